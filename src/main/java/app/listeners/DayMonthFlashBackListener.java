/*
 * Handles the back button on the day/month screen: plays a click sound and goes back, at most once
 * per second, using a timestamp kept on the activity.
 */
package app.listeners;

import android.media.MediaPlayer;
import android.os.SystemClock;
import android.view.View;

import com.dorronor.kidseducation.Activity.DayMonthFlashActivity;
import com.dorronor.kidseducation.R;

public class DayMonthFlashBackListener implements View.OnClickListener {
    public final DayMonthFlashActivity activity;

    public DayMonthFlashBackListener(DayMonthFlashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The timestamp is read and written through static accessors on the activity, so this
        // debounce is shared with the screen's day and month listeners.
        if (SystemClock.elapsedRealtime() - DayMonthFlashActivity.getLastClickTime(this.activity) < 1000) {
            return;
        }
        DayMonthFlashActivity.setLastClickTime(this.activity, SystemClock.elapsedRealtime());
        // A new MediaPlayer is created on each accepted tap and stored on the activity, replacing
        // the previous reference.
        this.activity.mediaPlayer = MediaPlayer.create(this.activity.context, R.raw.click);
        this.activity.mediaPlayer.start();
        this.activity.onBackPressed();
    }
}
