/*
 * Requests one native ad in the constructor through the ads SDK's internal loader builder, with
 * this object, wrapped, as the unified-native listener. When an ad arrives,
 * onUnifiedNativeAdLoaded puts it in a new UnifiedNativeAdView and makes that view the only child
 * of the placeholder FrameLayout. AdConfig.nativeId is read once when the builder is created, so
 * it must be loaded before construction.
 */
package app.ads;

import android.app.Activity;
import android.os.RemoteException;
import android.widget.FrameLayout;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;
import com.google.android.gms.internal.ads.AdClient;
import com.google.android.gms.internal.ads.AdLoaderBuilderDelegate;
import com.google.android.gms.internal.ads.AdsHelper;
import com.google.android.gms.internal.ads.MediationAdapterCreator;
import com.google.android.gms.internal.ads.UnifiedNativeAdListenerWrapper;

/**
 * Requests a native ad for one placeholder of the screen and puts it there when one comes.
 */
public class NativeAdManager implements UnifiedNativeAd.OnUnifiedNativeAdLoadedListener {
    public final Activity activity;
    public final int placeholderId;

    public NativeAdManager(Activity activity, int placeholderId) {
        this.activity = activity;
        this.placeholderId = placeholderId;
        AdLoaderBuilderDelegate loaderBuilder = AdClient.getInstance().createAdLoaderBuilder(activity, AdConfig.nativeId, new MediationAdapterCreator());
        try {
            loaderBuilder.setUnifiedNativeAdListener(new UnifiedNativeAdListenerWrapper(this));
            // The count 1 asks for a single ad; the listener is called later, after the
            // constructor has returned.
            new AdLoader(activity, loaderBuilder.build()).loadAds(new AdRequest.Builder().build(), 1);
        } catch (RemoteException e) {
            AdsHelper.logWarning("Failed to load native ad.", e);
        }
    }

    @Override
    public void onUnifiedNativeAdLoaded(UnifiedNativeAd nativeAd) {
        UnifiedNativeAdView adView = new UnifiedNativeAdView(activity);
        adView.setNativeAd(nativeAd);
        // placeholderId must name a FrameLayout in the activity's current layout.
        FrameLayout placeholder = activity.findViewById(placeholderId);
        // Clearing first means a later ad replaces the earlier one instead of stacking on it.
        placeholder.removeAllViews();
        placeholder.addView(adView);
    }
}
