/*
 * Back-button click handler for the alphabet flash cards. It drops taps that come too soon after
 * the last accepted one, using the activity's shared last-click time. It then plays the click
 * sound on the activity's player and calls onBackPressed.
 */
package app.listeners;

import android.media.MediaPlayer;
import android.os.SystemClock;
import android.view.View;

import com.dorronor.kidseducation.Activity.AlphabetFlashCardActivity;
import com.dorronor.kidseducation.R;

public class AlphabetFlashCardClickListener implements View.OnClickListener {
    public final AlphabetFlashCardActivity activity;

    public AlphabetFlashCardClickListener(AlphabetFlashCardActivity activity) {
        this.activity = activity;
    }



    @Override
    public void onClick(View v) {
        // A tap within 1000 ms of the last accepted one is ignored: with the last stamp at 5000
        // ms, a tap at 5600 ms gives 600 < 1000 and returns early.
        if (SystemClock.elapsedRealtime()-AlphabetFlashCardActivity.getLastClickTime(activity) < 1000) {
            return;
        }
        AlphabetFlashCardActivity.setLastClickTime(activity,SystemClock.elapsedRealtime() );
        activity.player = MediaPlayer.create(activity.context, R.raw.click); // Creating a MediaPlayer for the selected sound
        activity.player.start(); // Playing the sound
        activity.onBackPressed(); // Calling function onBackPressed() for switching the activity

    }
}
