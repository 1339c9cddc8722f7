/*
 * Back-button click handler for the puzzle solve screen. It debounces taps against the activity's
 * last-click time with a 1000 ms gap, then plays the click sound and calls onBackPressed.
 */
package app.listeners;

import android.media.MediaPlayer;
import android.os.SystemClock;
import android.view.View;

import com.dorronor.kidseducation.Activity.PuzzleSolveActivity;
import com.dorronor.kidseducation.R;

public class PuzzleSolveClickListener implements View.OnClickListener {

    public final PuzzleSolveActivity activity;

    public PuzzleSolveClickListener(final PuzzleSolveActivity activity) {


        this.activity = activity;
    }


    @Override
    public void onClick(View v) {
        if (SystemClock.elapsedRealtime()-PuzzleSolveActivity.getLastClickTime(activity) < 1000) {
            return;
        }
        PuzzleSolveActivity.setLastClickTime(activity,SystemClock.elapsedRealtime());
        // On this screen the click sound is kept in the activity's audioPlayer field, and it is
        // started before onBackPressed is called.
        activity.audioPlayer = MediaPlayer.create(activity.context, R.raw.click);
        activity.audioPlayer.start();
        activity.onBackPressed();

    }
}
