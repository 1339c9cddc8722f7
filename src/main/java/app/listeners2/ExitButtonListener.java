/*
 * Finishes MainActivity on click, with no sound.
 */
package app.listeners2;

import android.os.SystemClock;
import android.view.View;

import com.dorronor.kidseducation.Main.MainActivity;

public class ExitButtonListener implements View.OnClickListener {
    public final MainActivity activity;

    public ExitButtonListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Only a click at least 1000 ms after the last accepted one on MainActivity goes through,
        // so a quick double tap calls finish once.
        if (SystemClock.elapsedRealtime() - MainActivity.getLastTime(activity) < 1000){
            return;
        }else {
            MainActivity.setLastTime(activity, SystemClock.elapsedRealtime());
        }
        activity.finish();
    }

}
