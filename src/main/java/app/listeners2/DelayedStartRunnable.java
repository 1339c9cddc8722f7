/*
 * Posted by SplashAdListener.onAdFailedToLoad with a 1000 ms delay, then opens the splash
 * activity's prepared intent and finishes the splash.
 */
package app.listeners2;

public class DelayedStartRunnable implements Runnable {
    public final SplashAdListener callback;

    public DelayedStartRunnable(SplashAdListener callback) {
        this.callback = callback;
    }

    @Override
    public void run() {
        callback.activity.startActivity(callback.activity.intent);
        callback.activity.finish();
    }
}
