/*
 * From the learn menu, plays the click sound and opens DayMonthFlashActivity, ignoring clicks that
 * come too soon after the last accepted one.
 */
package app.listeners2;

import android.content.Intent;
import android.media.MediaPlayer;
import android.os.SystemClock;
import android.view.View;

import com.dorronor.kidseducation.Activity.DayMonthFlashActivity;
import com.dorronor.kidseducation.Main.LearnMenuActivity;
import com.dorronor.kidseducation.R;

public class DayMonthFlashListener implements View.OnClickListener {
    public final LearnMenuActivity activity;

    public DayMonthFlashListener(LearnMenuActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Clicks under 1000 ms after the last accepted one return without updating the time. If
        // the last was at 8000 ms, a click at 8400 is dropped and one at 9000 passes and stores
        // 9000.
        if (SystemClock.elapsedRealtime() - LearnMenuActivity.getLastTime(activity) < 1000) {
            return;
        } else {
            LearnMenuActivity.setLastTime(activity, SystemClock.elapsedRealtime());
        }
        // The old player, which another listener on this activity may have set, is released before
        // being replaced, so it is not leaked.
        if (activity.backgroundMusic != null) {
            activity.backgroundMusic.release();
        }
        activity.backgroundMusic = MediaPlayer.create(activity.context, R.raw.click);
        activity.backgroundMusic.start();
        Intent intent = new Intent(activity.context, DayMonthFlashActivity.class);
        activity.startActivity(intent);

    }
}
