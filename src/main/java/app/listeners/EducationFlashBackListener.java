/*
 * Handles the back button on the education screen: plays a click sound and goes back, at most once
 * per second, using a timestamp stored on the activity.
 */
package app.listeners;

import android.media.MediaPlayer;
import android.os.SystemClock;
import android.view.View;

import com.dorronor.kidseducation.Activity.EducationFlashActivity;
import com.dorronor.kidseducation.R;

public class EducationFlashBackListener implements View.OnClickListener {
    public final EducationFlashActivity activity;

    public EducationFlashBackListener(EducationFlashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // For example, last accepted at 3000 and a tap at 3500 gives 500, so the tap is ignored;
        // at 4100 it passes.
        if (SystemClock.elapsedRealtime() - EducationFlashActivity.getLastClickTime(activity) < 1000) {
            return;
        }
        EducationFlashActivity.setLastClickTime(activity, SystemClock.elapsedRealtime());
        // A new MediaPlayer for the click is created on every accepted tap and kept on the
        // activity.
        activity.mediaPlayer = MediaPlayer.create(activity.context, R.raw.click);
        activity.mediaPlayer.start();
        activity.onBackPressed();
    }
}
