/*
 * Opens the splash activity's prepared intent, then finishes the splash so back does not return to
 * it.
 */
package app.listeners2;

import com.dorronor.kidseducation.Main.SplashActivity;

public class SplashStartRunnable implements Runnable {
    public final SplashActivity activity;

    public SplashStartRunnable(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.startActivity(activity.intent);
        activity.finish();
    }
}
