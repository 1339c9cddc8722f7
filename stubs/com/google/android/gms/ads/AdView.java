// Stand-in for the ad SDK (not served by any registry): a banner view. It never has an ad to give:
// every load ends in the listener's failed-to-load call with the no-fill code.
package com.google.android.gms.ads;

import android.content.Context;
import android.widget.FrameLayout;

import com.google.android.gms.internal.ads.AdDelegate;

public class AdView extends FrameLayout {
    public final AdDelegate delegate = new AdDelegate();

    public AdView(Context context) {
        super(context);
    }

    public void setAdUnitId(String adUnitId) {
        // The SDK throws on a second unit ID, but this stub overwrites it.
        delegate.unitId = adUnitId;
    }

    public void setAdListener(AdListener listener) {
        delegate.listener = listener;
    }

    /** Loads a banner for the request. */
    public void loadAd(AdRequest request) {
        delegate.loadAd(request.parameters);
    }
}
