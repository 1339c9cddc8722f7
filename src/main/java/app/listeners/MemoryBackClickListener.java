package app.listeners;

import android.media.MediaPlayer;
import android.os.SystemClock;
import android.view.View;

import com.dorronor.kidseducation.Activity.MemoryActivity;
import com.dorronor.kidseducation.R;

/**
 * This is the back button on the memory screen. It plays the click sound, then leaves through
 * onBackPressed.
 */
public class MemoryBackClickListener implements View.OnClickListener {
    public final MemoryActivity activity;

    public MemoryBackClickListener(final MemoryActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onClick(View v) {

        // It shares the last-click stamp with the start, exit and dialog buttons. One accepted tap
        // blocks all of them for 1000 ms.
        if (SystemClock.elapsedRealtime() - MemoryActivity.getLastClickTime(this.activity) < 1000) { // Skipping the event if the user presses the button very fast
            return;
        }
        MemoryActivity.setLastClickTime(this.activity,SystemClock.elapsedRealtime());
        activity.effectPlayer = MediaPlayer.create(activity.context, R.raw.click); // Creating a MediaPlayer for the selected sound
        activity.effectPlayer.start(); // Playing the sound
        activity.onBackPressed(); // Calling function onBackPressed() for switching the activity

    }
}
