package app.listeners;

import android.media.MediaPlayer;
import android.os.SystemClock;
import android.view.View;

import com.dorronor.kidseducation.Activity.ShapeFlashActivity;
import com.dorronor.kidseducation.R;

public class ShapeFlashClickListener implements View.OnClickListener {
    public final ShapeFlashActivity activity;

    public ShapeFlashClickListener(ShapeFlashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Taps less than 1000 ms apart are ignored. With the last tap at 5000 and this tap at 5600,
        // the 600 ms gap drops it.
        if (SystemClock.elapsedRealtime() - ShapeFlashActivity.getLastClickTime(this.activity) < 1000)
            return;

        ShapeFlashActivity.setLastClickTime(this.activity, SystemClock.elapsedRealtime());
        // A new player is created on every accepted tap and replaces the previous one.
        this.activity.player = MediaPlayer.create(this.activity.context, R.raw.click);
        this.activity.player.start();

        this.activity.onBackPressed();
    }
}
