/*
 * Back-button click handler for the occupation flash cards. It drops taps within 1000 ms of the
 * activity's last accepted click, records the new time, plays the click sound on the activity's
 * player and calls onBackPressed.
 */
package app.listeners;

import android.media.MediaPlayer;
import android.os.SystemClock;
import android.view.View;

import com.dorronor.kidseducation.Activity.OccupationFlashActivity;
import com.dorronor.kidseducation.R;

public class OccupationFlashClickListener implements View.OnClickListener {
    public final OccupationFlashActivity activity;

    public OccupationFlashClickListener(OccupationFlashActivity activity) {

        this.activity = activity;
    }



    @Override
    public void onClick(View v) {
        if (SystemClock.elapsedRealtime()-OccupationFlashActivity.getLastClickTime(activity) < 1000) {
            return;
        }
        // The stamp is stored before any sound or navigation, so a second tap handled after this
        // one already sees the new time and is skipped.
        OccupationFlashActivity.setLastClickTime(activity,SystemClock.elapsedRealtime());
        activity.player = MediaPlayer.create(activity.context, R.raw.click); // Creating a MediaPlayer for the selected sound
        activity.player.start(); // Playing the sound
        activity.onBackPressed(); // Calling function onBackPressed() for switching the activity
    }
}
