/*
 * Handles taps on the home screen's memory button. An accepted tap plays the click sound and opens
 * MemoryMenuActivity. A tap that comes within one second of the last accepted home-screen tap is
 * dropped, because the last-tap time on MainActivity is shared.
 */
package app.listeners2;

import android.content.Intent;
import android.media.MediaPlayer;
import android.os.SystemClock;
import android.view.View;

import com.dorronor.kidseducation.Main.MemoryMenuActivity;
import com.dorronor.kidseducation.Main.MainActivity;
import com.dorronor.kidseducation.R;

public class MainMemoryListener implements View.OnClickListener {
    public final MainActivity activity;

    public MainMemoryListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // All home buttons share the activity's last-tap time, so an accepted tap blocks the others
        // for one second.
        if (SystemClock.elapsedRealtime() - MainActivity.getLastTime(activity) < 1000) {
            return;
        } else {
            MainActivity.setLastTime(activity, SystemClock.elapsedRealtime());
        }
        // Each accepted tap creates a new MediaPlayer and stores it in activity.menusound, which
        // replaces the activity's reference to the previous one.
        activity.menusound = MediaPlayer.create(activity.context, R.raw.click);
        activity.menusound.start();
        Intent intent = new Intent(activity.context, MemoryMenuActivity.class);
        activity.startActivity(intent);
    }
}
