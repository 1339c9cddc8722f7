// Stand-in for the ad SDK (not served by any registry): the loader behind an interstitial or a
// banner. There is never an ad to give: a load posts the listener's failed-to-load call with the
// no-fill code on the main thread; show does nothing.
package com.google.android.gms.internal.ads;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdListener;

public class AdDelegate {
    public static final int ERROR_CODE_NO_FILL = 3;
    public String unitId;
    public AdListener listener;

    /** Loads an ad for the request. */
    public void loadAd(Bundle request) {
        new Handler(Looper.getMainLooper()).post(new NoFill(listener));
    }

    /** Whether an ad has loaded: never. */
    public boolean isLoaded() {
        return false;
    }

    /** Shows the loaded ad: there is none. */
    public void show() {
    }

    /** Tells a listener that no ad came. */
    public static class NoFill implements Runnable {
        public final AdListener listener;

        public NoFill(AdListener listener) {
            this.listener = listener;
        }

        @Override
        public void run() {
            if (listener != null) {
                listener.onAdFailedToLoad(ERROR_CODE_NO_FILL);
            }
        }
    }
}
