/*
 * Creates one interstitial for an activity and starts loading it in the constructor. launchFirst
 * and launchSecond both go through launch, which shows the ad only if that load has finished by
 * then and then starts the given intent.
 */
package app.ads;

import android.app.Activity;
import android.content.Intent;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

/**
 * Loads an interstitial for its screen: index 0 uses AdConfig.interstitialId (shown by
 * launchFirst), index 1 AdConfig.interstitial2Id (shown by launchSecond).
 */
public class InterstitialLauncher {
    public final Activity activity;
    public final InterstitialAd interstitialAd;

    public InterstitialLauncher(Activity activity, int index) {
        this.activity = activity;
        interstitialAd = new InterstitialAd(activity);
        // Any index other than 0 selects interstitial2Id.
        interstitialAd.setAdUnitId(index == 0 ? AdConfig.interstitialId : AdConfig.interstitial2Id);
        interstitialAd.delegate.loadAd(new AdRequest.Builder().build().parameters);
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
        // An ad that has not loaded yet is skipped, and navigation still happens.
        if (interstitialAd.delegate.isLoaded()) {
            interstitialAd.delegate.show();
        }
        // A null intent shows the ad without navigating.
        if (intent != null) {
            activity.startActivity(intent);
        }
    }
}
