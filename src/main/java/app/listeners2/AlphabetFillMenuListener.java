/*
 * From the activity menu, plays the click sound and opens AlphabetFillblank, ignoring clicks that
 * come too soon after the last accepted one.
 */
package app.listeners2;

import android.content.Intent;
import android.media.MediaPlayer;
import android.os.SystemClock;
import android.view.View;

import com.dorronor.kidseducation.Activity.AlphabetFillblank;
import com.dorronor.kidseducation.Main.ActivityMenuActivity;
import com.dorronor.kidseducation.R;

public class AlphabetFillMenuListener implements View.OnClickListener {
    public final ActivityMenuActivity activity;

    public AlphabetFillMenuListener(ActivityMenuActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Clicks under 1000 ms after the last accepted one return without updating the time. If
        // the last was at 4000 ms, a click at 4600 is dropped and one at 5000 passes and stores
        // 5000.
        if (SystemClock.elapsedRealtime() - ActivityMenuActivity.getLastTime(activity) < 1000) {
            return;
        } else {
            ActivityMenuActivity.setLastTime(activity, SystemClock.elapsedRealtime());
        }
        // The old player, which another listener on this activity may have set, is released before
        // being replaced, so it is not leaked.
        if (activity.backgroundMusic != null) {
            activity.backgroundMusic.release();
        }
        activity.backgroundMusic = MediaPlayer.create(activity.context, R.raw.click);
        activity.backgroundMusic.start();
        Intent intent = new Intent(activity.context, AlphabetFillblank.class);
        activity.startActivity(intent);
    }
}
