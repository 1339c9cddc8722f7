/*
 * From the learn menu, plays the click sound and opens HouseholdFlashActivity, ignoring clicks
 * that come too soon after the last accepted one.
 */
package app.listeners2;

import android.content.Intent;
import android.media.MediaPlayer;
import android.os.SystemClock;
import android.view.View;

import com.dorronor.kidseducation.Activity.HouseholdFlashActivity;
import com.dorronor.kidseducation.Main.LearnMenuActivity;
import com.dorronor.kidseducation.R;

public class HouseholdFlashListener implements View.OnClickListener {
    public final LearnMenuActivity activity;

    public HouseholdFlashListener(LearnMenuActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Clicks under 1000 ms after the last accepted one return without updating the time. If
        // the last was at 3000 ms, a click at 3200 is dropped and one at 4000 passes and stores
        // 4000.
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
        Intent intent = new Intent(activity.context, HouseholdFlashActivity.class);
        activity.startActivity(intent);
    }
}
