package app.listeners;

import android.app.Dialog;
import android.os.SystemClock;
import android.view.View;

import com.dorronor.kidseducation.Activity.MemoryActivity;

/**
 * Closes the given dialog and starts a fresh round of the memory game.
 */
public class MemoryDialogDismissListener implements View.OnClickListener {
    public final MemoryActivity activity;
    public final Dialog dialog;

    public MemoryDialogDismissListener(MemoryActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }
    @Override
    public void onClick(View v) {

        if (SystemClock.elapsedRealtime() - MemoryActivity.getLastClickTime(this.activity) < 1000) { // Skipping the event if the user presses the button very fast
            return;
        }
        MemoryActivity.setLastClickTime(this.activity,SystemClock.elapsedRealtime());
        // The dialog closes before the game fragment launches. The timer is then rebased to now
        // and started, so time spent in the dialog is not counted.
        dialog.dismiss(); // Dismissing the dialog
        MemoryActivity.launchGameFragment(this.activity);

        activity.timer.setBase(SystemClock.elapsedRealtime()); // Resetting and starting the timer
        activity.timer.start();

    }
}
