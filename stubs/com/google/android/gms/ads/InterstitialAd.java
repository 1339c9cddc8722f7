// Stand-in for the ad SDK (not served by any registry): an interstitial ad. It never has an ad to
// give: every load ends in the listener's failed-to-load call with the no-fill code.
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.internal.ads.AdDelegate;

public class InterstitialAd {
    public final AdDelegate delegate = new AdDelegate();

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
        // The SDK throws on a second unit ID, but this overwrites it.
        delegate.unitId = adUnitId;
    }

    public void setAdListener(AdListener listener) {
        delegate.listener = listener;
    }
}
