/*
 * From the memory menu, opens MemoryActivity with "mem" set to "mcolor", with no click sound,
 * ignoring clicks within 1000 ms of the last accepted one.
 */
package app.listeners2;

import android.content.Intent;
import android.os.SystemClock;
import android.view.View;

import com.dorronor.kidseducation.Activity.MemoryActivity;
import com.dorronor.kidseducation.Main.MemoryMenuActivity;

public class ColourMemoryListener implements View.OnClickListener {
    public final MemoryMenuActivity activity;

    public ColourMemoryListener(MemoryMenuActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The time is stored only when a click passes, so a click at 500 ms after an accepted one
        // is dropped and one at 1500 ms goes through.
        if (SystemClock.elapsedRealtime() - MemoryMenuActivity.getLastTime(activity) < 1000) {
            return;
        } else {
            MemoryMenuActivity.setLastTime(activity, SystemClock.elapsedRealtime());
        }
        activity.intent = new Intent(activity.context, MemoryActivity.class);
        // The extra value is the only difference between this listener and the other memory-menu
        // listeners.
        activity.intent.putExtra("mem", "mcolor");
        activity.startActivity(activity.intent);

    }
}
