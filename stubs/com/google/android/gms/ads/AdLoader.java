// Stand-in for the ad SDK (not served by any registry): the native ad loader. Every load ends in
// the ad listener's failed-to-load call with the no-fill code, posted on the main thread.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.internal.ads.AdDelegate;
import com.google.android.gms.internal.ads.AdLoaderBuilderDelegate;

public class AdLoader {
    public final AdLoaderBuilderDelegate builder;
    public boolean loading;

    public AdLoader(Context context, AdLoaderBuilderDelegate builder) {
        this.builder = builder;
    }

    /** Loads up to count ads for the request. */
    public void loadAds(AdRequest request, int count) {
        // The request and count are ignored, whereas the SDK's loader would ask for up to count
        // native ads.
        loading = true;
        new Handler(Looper.getMainLooper()).post(new Finish(this));
    }

    /** Whether a load is still under way. */
    public boolean isLoading() {
        return loading;
    }

    /** Ends a load with no ad. */
    public static class Finish implements Runnable {
        public final AdLoader loader;

        public Finish(AdLoader loader) {
            this.loader = loader;
        }

        @Override
        public void run() {
            loader.loading = false;
            new AdDelegate.NoFill(loader.builder.adListener).run();
        }
    }
}
