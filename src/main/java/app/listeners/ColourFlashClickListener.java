/*
 * Leaves the colour flash screen on a tap. A tap within 1000 ms of the last accepted one is
 * dropped. Otherwise the tap time is stored on the activity, a click sound plays and the
 * activity's back action runs.
 */
package app.listeners;

import android.media.MediaPlayer;
import android.os.SystemClock;
import android.view.View;

import com.dorronor.kidseducation.Activity.ColourFlashActivity;
import com.dorronor.kidseducation.R;

public class ColourFlashClickListener implements View.OnClickListener {
    public final ColourFlashActivity activity;

    public ColourFlashClickListener(ColourFlashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        if (SystemClock.elapsedRealtime() - ColourFlashActivity.getLastClickTime(this.activity) < 1000)
            return;

        ColourFlashActivity.setLastClickTime(this.activity, SystemClock.elapsedRealtime());
        // Each accepted tap creates a new player and assigns it to the activity's mediaPlayer
        // field, replacing the reference held there.
        this.activity.mediaPlayer = MediaPlayer.create(this.activity.context, R.raw.click);
        this.activity.mediaPlayer.start();

        this.activity.onBackPressed();
    }
}
