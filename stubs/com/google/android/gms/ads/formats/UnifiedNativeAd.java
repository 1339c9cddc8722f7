// Stand-in for the ad SDK (not served by any registry): a native ad. The stand-in never makes one.
package com.google.android.gms.ads.formats;

public abstract class UnifiedNativeAd {

    /** Listener for a loaded native ad. */
    public interface OnUnifiedNativeAdLoadedListener {
        void onUnifiedNativeAdLoaded(UnifiedNativeAd ad);
    }
}
