package app.listeners;

import android.media.MediaPlayer;
import android.os.SystemClock;
import android.view.View;

import com.dorronor.kidseducation.Activity.NumberFlashActivity;
import com.dorronor.kidseducation.R;

public class NumberFlashClickListener implements View.OnClickListener {
    public final NumberFlashActivity activity;

    public NumberFlashClickListener(NumberFlashActivity activity) {
        this.activity = activity;
    }



    @Override
    public void onClick(View v) {
        // Uses a 1000 ms debounce on elapsedRealtime, which is monotonic. A previous tap at 4000
        // ms and one at 4500 ms gives 500, so the second is dropped.
        if (SystemClock.elapsedRealtime()-NumberFlashActivity.getLastClickTime(activity) < 1000) {// Skipping the event if the user presses the button very fast
            return;
        }
        // The stamp is saved before the sound plays, so taps during playback are also rejected.
        NumberFlashActivity.setLastClickTime(activity,SystemClock.elapsedRealtime() );
        activity.player = MediaPlayer.create(activity.context, R.raw.click); // Creating a MediaPlayer for the selected sound
        activity.player.start(); // Playing the sound
        activity.onBackPressed(); // Calling function onBackPressed() for switching the activity

    }
}
