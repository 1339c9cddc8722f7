package app.listeners;

import android.media.MediaPlayer;
import android.os.SystemClock;
import android.view.View;

import com.dorronor.kidseducation.Activity.MemoryActivity;
import com.dorronor.kidseducation.R;

public class MemoryStartClickListener implements View.OnClickListener {

    public final MemoryActivity activity;

    public MemoryStartClickListener(final MemoryActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onClick(View v) {
        // This stamp is shared with the back, exit and dialog buttons. An accepted tap on any of
        // them blocks all the others for 1000 ms.
        if (SystemClock.elapsedRealtime() - MemoryActivity.getLastClickTime(this.activity) < 1000) { // Skipping the event if the user presses the button very fast
            return;
        }
        MemoryActivity.setLastClickTime(this.activity,SystemClock.elapsedRealtime());
        activity.effectPlayer = MediaPlayer.create(activity.context, R.raw.click); // Creating a MediaPlayer for the selected sound
        activity.effectPlayer.start(); // Playing the sound
        // The base is set to now so the timer reads zero when the game fragment is launched.
        activity.timer.setBase(SystemClock.elapsedRealtime());
        MemoryActivity.launchGameFragment(this.activity);

    }
}
