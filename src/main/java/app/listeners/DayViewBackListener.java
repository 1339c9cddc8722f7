/*
 * Handles the back button on the day screen: plays a click sound and goes back, at most once per
 * second, using a timestamp kept on the activity.
 */
package app.listeners;

import android.media.MediaPlayer;
import android.os.SystemClock;
import android.view.View;

import com.dorronor.kidseducation.Activity.DayViewActivity;
import com.dorronor.kidseducation.R;

public class DayViewBackListener implements View.OnClickListener {
    public final DayViewActivity activity;

    public DayViewBackListener(DayViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (SystemClock.elapsedRealtime() - DayViewActivity.getLastClickTime(this.activity) < 1000) {
            return;
        }
        DayViewActivity.setLastClickTime(this.activity, SystemClock.elapsedRealtime());
        // Each accepted tap creates a fresh MediaPlayer for the click sound and stores it on the
        // activity before going back.
        this.activity.mediaPlayer = MediaPlayer.create(this.activity.context, R.raw.click);
        this.activity.mediaPlayer.start();
        this.activity.onBackPressed();
    }
}
