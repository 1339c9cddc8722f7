/*
 * Plays the click sound and goes back from the learn menu, ignoring clicks that come too soon
 * after the last accepted one.
 */
package app.listeners2;

import android.media.MediaPlayer;
import android.os.SystemClock;
import android.view.View;

import com.dorronor.kidseducation.Main.LearnMenuActivity;
import com.dorronor.kidseducation.R;

public class LearnMenuBackListener implements View.OnClickListener {
    public final LearnMenuActivity activity;

    public LearnMenuBackListener(LearnMenuActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Clicks under 1000 ms after the last accepted one return unrecorded. If the last was at
        // 5000 ms, a click at 5500 is dropped.
        if (SystemClock.elapsedRealtime() - LearnMenuActivity.getLastTime(activity) < 1000) {
            return;
        } else {
            LearnMenuActivity.setLastTime(activity, SystemClock.elapsedRealtime());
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
