/*
 * Back-button click handler for the puzzle menu. It skips taps within 1000 ms of the activity's
 * last accepted click, updates that time, plays the click sound on the activity's player and calls
 * onBackPressed.
 */
package app.listeners;

import android.media.MediaPlayer;
import android.os.SystemClock;
import android.view.View;

import com.dorronor.kidseducation.Activity.PuzzleMainActivity;
import com.dorronor.kidseducation.R;

public class PuzzleMainClickListener implements View.OnClickListener {

    public final PuzzleMainActivity activity;

    public PuzzleMainClickListener(PuzzleMainActivity activity) {
        this.activity = activity;
    }


    @Override
    public void onClick(View v) {
        // elapsedRealtime counts from boot and does not jump when the wall clock is changed, so
        // the 1000 ms gap stays reliable.
        if (SystemClock.elapsedRealtime()- PuzzleMainActivity.getLastClickTime(activity) < 1000) {
            return;
        }
        PuzzleMainActivity.setLastClickTime(activity,SystemClock.elapsedRealtime());
        activity.player = MediaPlayer.create(activity.context, R.raw.click); // Creating a MediaPlayer for the selected sound
        activity.player.start(); // Playing the sound
        activity.onBackPressed();   // Calling function onBackPressed() for switching the activity
    }
}
