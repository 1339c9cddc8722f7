/*
 * Drives the splash interstitial: it shows the ad once loaded and opens the prepared intent when
 * it closes. If the ad fails to load, DelayedStartRunnable opens the prepared intent 1000 ms
 * later. Each path ends by finishing the splash.
 */
package app.listeners2;

import android.os.Handler;

import com.dorronor.kidseducation.Main.SplashActivity;
import com.google.android.gms.ads.AdListener;

public class SplashAdListener extends AdListener {
    public final SplashActivity activity;

    public SplashAdListener(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdClosed() {
        activity.startActivity(activity.intent);
        activity.finish();
    }

    @Override
    public void onAdLoaded() {
        activity.interstitialAd.delegate.show();
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
        new Handler().postDelayed(new DelayedStartRunnable(this), 1000);
    }
}
