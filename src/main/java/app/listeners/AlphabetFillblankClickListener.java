package app.listeners;

import android.media.MediaPlayer;
import android.os.SystemClock;
import android.view.View;

import com.dorronor.kidseducation.Activity.AlphabetFillblank;
import com.dorronor.kidseducation.R;

public class AlphabetFillblankClickListener implements View.OnClickListener {
    public final AlphabetFillblank activity;

    public AlphabetFillblankClickListener(AlphabetFillblank activity) {
        this.activity = activity;
    }
    @Override
    public void onClick(View v) {
        // Uses a 1000 ms window on elapsedRealtime, which is unaffected by wall-clock changes. A
        // last tap at 1000 ms and a new one at 1800 ms gives 800, so the new tap is skipped.
        if (SystemClock.elapsedRealtime() - AlphabetFillblank.getLastClickTime(activity) < 1000) {  // Skipping the event if the user presses the button very fast
            return;
        }
        // The stamp is stored before the sound, so taps during playback are dropped.
        AlphabetFillblank.setLastClickTime(activity,SystemClock.elapsedRealtime());
        activity.mediaPlayer = MediaPlayer.create(activity.context, R.raw.click); // Creating a MediaPlayer for the selected sound
        activity.mediaPlayer.start(); // Playing the sound
        activity.onBackPressed(); // Calling method onBackPressed to switch to the previous activity

    }
}
