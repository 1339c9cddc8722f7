/*
 * From the activity menu, plays the click sound and opens PuzzleMainActivity, ignoring clicks that
 * come too soon after the last accepted one.
 */
package app.listeners2;

import android.content.Intent;
import android.media.MediaPlayer;
import android.os.SystemClock;
import android.view.View;

import com.dorronor.kidseducation.Activity.PuzzleMainActivity;
import com.dorronor.kidseducation.Main.ActivityMenuActivity;
import com.dorronor.kidseducation.R;

public class PuzzleMenuListener implements View.OnClickListener {
    public final ActivityMenuActivity activity;

    public PuzzleMenuListener(ActivityMenuActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Clicks under 1000 ms after the last accepted one return without updating the time. If
        // the last was at 3000 ms, a click at 3900 is dropped and one at 4000 passes and stores
        // 4000.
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
        Intent intent = new Intent(activity.context, PuzzleMainActivity.class);
        activity.startActivity(intent);
    }
}
