// Stand-in for the ad SDK (not served by any registry): the native ad loader builder. Its calls
// declare RemoteException as the SDK's do; the stand-in never throws it.
package com.google.android.gms.internal.ads;

import android.content.Context;
import android.os.RemoteException;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.formats.UnifiedNativeAd;

public class AdLoaderBuilderDelegate {
    public final Context context;
    public final String adUnitId;
    public UnifiedNativeAd.OnUnifiedNativeAdLoadedListener nativeAdListener;
    public AdListener adListener;

    public AdLoaderBuilderDelegate(Context context, String adUnitId) {
        this.context = context;
        this.adUnitId = adUnitId;
    }

    public void setUnifiedNativeAdListener(UnifiedNativeAdListenerWrapper nativeAdListener)
            throws RemoteException {
        this.nativeAdListener = nativeAdListener.listener;
    }

    public void setAdListener(AdListenerWrapper adListener) throws RemoteException {
        this.adListener = adListener.listener;
    }

    /** Builds: the loader reads this builder's settings. */
    public AdLoaderBuilderDelegate build() throws RemoteException {
        return this;
    }
}
