/*
 * Leaves the puzzle screen on an accepted tap. It records the tap time on the activity, plays the
 * click sound through a new player stored in audioPlayer, then runs the activity's back action.
 */
package app.listeners;

import android.media.MediaPlayer;
import android.os.SystemClock;
import android.view.View;

import com.dorronor.kidseducation.Activity.PuzzleSolveActivity;
import com.dorronor.kidseducation.R;

public class PuzzleBackClickListener implements View.OnClickListener {
    public final PuzzleSolveActivity activity;

    public PuzzleBackClickListener(PuzzleSolveActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Ignore taps that follow the previous one within a second
        if (SystemClock.elapsedRealtime() - PuzzleSolveActivity.getLastClickTime(this.activity) < 1000)
            return;

        // The time is stored before the sound starts, so a second tap 600 ms later is dropped even
        // while the click is still playing.
        PuzzleSolveActivity.setLastClickTime(this.activity, SystemClock.elapsedRealtime());
        this.activity.audioPlayer = MediaPlayer.create(this.activity.context, R.raw.click);
        this.activity.audioPlayer.start();

        this.activity.onBackPressed();
    }
}
