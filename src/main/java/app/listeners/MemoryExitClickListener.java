package app.listeners;

import android.os.SystemClock;
import android.view.View;

import com.dorronor.kidseducation.Activity.MemoryActivity;

public class MemoryExitClickListener implements View.OnClickListener {
    public final MemoryActivity activity;

    public MemoryExitClickListener(final MemoryActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onClick(View v) {

        // The same shared 1000 ms stamp as the other memory buttons applies here. Unlike the back
        // button, no click sound is played.
        if (SystemClock.elapsedRealtime() - MemoryActivity.getLastClickTime(this.activity) < 1000) { // Skipping the event if the user presses the button very fast
            return;
        }
        MemoryActivity.setLastClickTime(this.activity,SystemClock.elapsedRealtime());

        activity.onBackPressed(); // Calling onBackPressed method to exit the game

    }
}
