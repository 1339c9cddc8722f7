package app.listeners;

import android.media.MediaPlayer;
import android.os.SystemClock;
import android.view.View;

import com.dorronor.kidseducation.Activity.NumberFillBlank;
import com.dorronor.kidseducation.R;

public class NumberFillBlankClickListener implements View.OnClickListener {
    public final NumberFillBlank activity;

    public NumberFillBlankClickListener(NumberFillBlank activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Taps within 1000 ms of the last accepted one are ignored. elapsedRealtime is unaffected
        // by clock changes.
        if (SystemClock.elapsedRealtime()-NumberFillBlank.getLastClickTime(activity) < 1000) {
            return;
        }
        // The stamp is stored before sound and navigation, so repeat taps are dropped meanwhile.
        NumberFillBlank.setLastClickTime(activity,SystemClock.elapsedRealtime());
        activity.player.release();
        activity.player = MediaPlayer.create(activity, R.raw.click); // Creating a MediaPlayer for the selected sound
        activity.player.start(); // Playing the sound
        activity.onBackPressed(); // Calling method onBackPressed to switch to the previous activity

    }
}
