package app.listeners;

import android.media.MediaPlayer;
import android.os.SystemClock;
import android.view.View;

import com.dorronor.kidseducation.Activity.NumberCounting;
import com.dorronor.kidseducation.R;

public class NumberCountingClickListener implements View.OnClickListener {
    public final NumberCounting activity;

    public NumberCountingClickListener(NumberCounting activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Uses a 1000 ms window on elapsedRealtime. With the last tap at 3000 ms, a tap at 3700 ms
        // gives 700 and is skipped.
        if (SystemClock.elapsedRealtime()-NumberCounting.getLastClickTime(activity) < 1000) {   // Skipping the event if the user presses the button very fast
            return;
        }
        NumberCounting.setLastClickTime(activity,SystemClock.elapsedRealtime());
        activity.player.release();
        // The activity itself is passed as the Context here, not activity.context.
        activity.player = MediaPlayer.create(activity, R.raw.click); // Creating a MediaPlayer for the selected sound
        activity.player.start(); // Playing the sound
        activity.onBackPressed(); // Calling method onBackPressed to switch to the previous activity

    }
}
