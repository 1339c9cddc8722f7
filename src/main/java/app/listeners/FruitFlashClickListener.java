/*
 * Handles the back button of the fruit flash-card screen. After a debounce on the activity's
 * last-click time, it plays the click sound on a new MediaPlayer stored in activity.player and
 * then leaves through onBackPressed.
 */
package app.listeners;

import android.media.MediaPlayer;
import android.os.SystemClock;
import android.view.View;

import com.dorronor.kidseducation.Activity.FruitFlashActivity;
import com.dorronor.kidseducation.R;

public class FruitFlashClickListener implements View.OnClickListener {
    public final FruitFlashActivity activity;

    public FruitFlashClickListener(FruitFlashActivity activity) {
        this.activity = activity;
    }



    @Override
    public void onClick(View v) {
        // This is a 1000 ms debounce on elapsedRealtime, which ignores wall-clock changes. With
        // the last tap at 5000 ms, a tap at 5800 gives 800 and is dropped.
        if (SystemClock.elapsedRealtime()-FruitFlashActivity.getLastClickTime(activity) < 1000) {// Skipping the event if the user presses the button very fast
            return;
        }
        // The stamp is saved before the sound plays, so taps during playback are rejected too.
        FruitFlashActivity.setLastClickTime(activity,SystemClock.elapsedRealtime());
        // MediaPlayer.create returns a prepared player, so start can follow at once; the earlier
        // player reference in activity.player is overwritten.
        activity.player = MediaPlayer.create(activity.context, R.raw.click); // Creating a MediaPlayer for the selected sound
        activity.player.start(); // Playing the sound
        // It is called after start, so the click has begun before the screen closes.
        activity.onBackPressed(); // Calling function onBackPressed() for switching the activity

    }
}
