package app.listeners;

import android.media.MediaPlayer;
import android.os.SystemClock;
import android.view.View;

import com.dorronor.kidseducation.Activity.MonthViewActivity;
import com.dorronor.kidseducation.R;

public class MonthViewClickListener implements View.OnClickListener {
    public final MonthViewActivity activity;

    public MonthViewClickListener(MonthViewActivity activity) {
        this.activity = activity;
    }



    @Override
    public void onClick(View v) {
        // Uses a 1000 ms debounce on elapsedRealtime. A last tap at 2000 ms and a new one at 2900
        // ms gives 900, so the new tap is ignored.
        if (SystemClock.elapsedRealtime()-MonthViewActivity.getLastClickTime(activity) < 1000) {// Skipping the event if the user presses the button very fast
            return;
        }
        // The stamp is recorded before sound and navigation, so taps during them are dropped.
        MonthViewActivity.setLastClickTime(activity,SystemClock.elapsedRealtime());
        activity.player = MediaPlayer.create(activity.context, R.raw.click); // Creating a MediaPlayer for the selected sound
        activity.player.start(); // Playing the sound
        activity.onBackPressed(); // Calling function onBackPressed() for switching the activity

    }
}
