/*
 * Back-button click handler for the household flash cards. It ignores taps too close to the last
 * accepted one, stores the new click time, plays the click sound on the activity's player and
 * calls onBackPressed.
 */
package app.listeners;

import android.media.MediaPlayer;
import android.os.SystemClock;
import android.view.View;

import com.dorronor.kidseducation.Activity.HouseholdFlashActivity;
import com.dorronor.kidseducation.R;

public class HouseholdFlashClickListener implements View.OnClickListener {
    public final HouseholdFlashActivity activity;

    public HouseholdFlashClickListener(HouseholdFlashActivity activity) {
        this.activity = activity;
    }



    @Override
    public void onClick(View v) {
        // The check is strictly less than 1000, so a tap exactly 1000 ms after the last accepted
        // one passes, while one at 999 ms is dropped.
        if (SystemClock.elapsedRealtime()-HouseholdFlashActivity.getLastClickTime(activity) < 1000) {
            return;
        }
        HouseholdFlashActivity.setLastClickTime(activity,SystemClock.elapsedRealtime());
        activity.player = MediaPlayer.create(activity.context, R.raw.click); // Creating a MediaPlayer for the selected sound
        activity.player.start(); // Playing the sound
        activity.onBackPressed(); // Calling function onBackPressed() for switching the activity

    }
}
