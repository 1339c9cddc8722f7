/*
 * Plays the click sound and goes back from the activity menu, ignoring clicks that come too soon
 * after the last accepted one.
 */
package app.listeners2;

import android.media.MediaPlayer;
import android.os.SystemClock;
import android.view.View;

import com.dorronor.kidseducation.Main.ActivityMenuActivity;
import com.dorronor.kidseducation.R;

public class MenuBackListener implements View.OnClickListener {
    public final ActivityMenuActivity activity;

    public MenuBackListener(ActivityMenuActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Clicks under 1000 ms after the last accepted one return unrecorded. If the last was at
        // 9000 ms, a click at 9100 is dropped.
        if (SystemClock.elapsedRealtime() - ActivityMenuActivity.getLastTime(activity) < 1000) {
            return;
        } else {
            ActivityMenuActivity.setLastTime(activity, SystemClock.elapsedRealtime());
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
