/*
 * Plays the click sound and goes back from the memory menu, ignoring clicks that come too soon
 * after the last accepted one.
 */
package app.listeners2;

import android.media.MediaPlayer;
import android.os.SystemClock;
import android.view.View;

import com.dorronor.kidseducation.Main.MemoryMenuActivity;
import com.dorronor.kidseducation.R;

public class MemoryBackListener implements View.OnClickListener {
    public final MemoryMenuActivity activity;

    public MemoryBackListener(MemoryMenuActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Clicks under 1000 ms after the last accepted one return unrecorded. If the last was at
        // 7000 ms, a click at 7300 is dropped.
        if (SystemClock.elapsedRealtime() - MemoryMenuActivity.getLastTime(activity) < 1000) {
            return;
        } else {
            MemoryMenuActivity.setLastTime(activity, SystemClock.elapsedRealtime());
        }
        if (activity.backgroundMusic != null) {
            activity.backgroundMusic.release();
        }
        activity.backgroundMusic = MediaPlayer.create(activity.context, R.raw.click);
        activity.backgroundMusic.start();
        // Going back through onBackPressed runs the activity's own back handling, as the system
        // back key would.
        activity.onBackPressed();

    }
}
