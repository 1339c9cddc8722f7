/*
 * Opens the animal flash-card screen from the learn menu. A tap is accepted only if a second has
 * passed since the activity's last accepted tap; it then releases the previous click player, plays
 * a new click and starts AnimalFlashActivity. The last-tap time and backgroundMusic belong to
 * LearnMenuActivity and are shared with the other menu listeners.
 */
package app.listeners2;

import android.content.Intent;
import android.media.MediaPlayer;
import android.os.SystemClock;
import android.view.View;

import com.dorronor.kidseducation.Activity.AnimalFlashActivity;
import com.dorronor.kidseducation.Main.LearnMenuActivity;
import com.dorronor.kidseducation.R;

public class LearnMenuAnimalsListener implements View.OnClickListener {
    public final LearnMenuActivity activity;

    public LearnMenuAnimalsListener(LearnMenuActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // All buttons on this activity share the guard, so an accepted tap blocks the others for
        // 1000 ms.
        if (SystemClock.elapsedRealtime() - LearnMenuActivity.getLastTime(activity) < 1000) {
            return;
        } else {
            LearnMenuActivity.setLastTime(activity, SystemClock.elapsedRealtime());
        }
        if (activity.backgroundMusic != null) {
            // Releasing first frees the earlier player before its reference is overwritten below.
            activity.backgroundMusic.release();
        }
        // A new player is created per accepted tap, overwriting the activity's backgroundMusic
        // reference.
        activity.backgroundMusic = MediaPlayer.create(activity.context, R.raw.click);
        activity.backgroundMusic.start();
        Intent intent = new Intent(activity.context, AnimalFlashActivity.class);
        activity.startActivity(intent);
    }
}
