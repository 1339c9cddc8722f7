package app.ads;

import android.app.Activity;
import android.content.Intent;

import c.c.b.a.a.c_2;
import c.c.b.a.a.h_2;

/**
 * Loads an interstitial for its screen: index 0 uses AdConfig.interstitialId (shown by
 * launchFirst), index 1 AdConfig.interstitial2Id (shown by launchSecond).
 */
public class InterstitialLauncher {
    public final Activity activity;
    public final h_2 interstitialAd;

    public InterstitialLauncher(Activity activity, int index) {
        this.activity = activity;
        interstitialAd = new h_2(activity);
        interstitialAd.a(index == 0 ? AdConfig.interstitialId : AdConfig.interstitial2Id);
        interstitialAd.a_5.a(new c_2.a_2().a().a);
    }

    public void launchFirst(Intent intent) {
        launch(intent);
    }

    public void launchSecond(Intent intent) {
        launch(intent);
    }

    /**
     * Shows the interstitial when one has loaded, and starts the intent when one is given.
     */
    public void launch(Intent intent) {
        if (interstitialAd.a_5.a()) {
            interstitialAd.a_5.b();
        }
        if (intent != null) {
            activity.startActivity(intent);
        }
    }
}
