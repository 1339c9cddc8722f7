// Stand-in for the ad SDK (not served by any registry): the entry point that makes native ad
// loader builders.
package com.google.android.gms.internal.ads;

import android.content.Context;

public class AdClient {
    public static final AdClient INSTANCE = new AdClient();

    public static AdClient getInstance() {
        return INSTANCE;
    }

    /** A builder for a native ad loader of the given unit. */
    public AdLoaderBuilderDelegate createAdLoaderBuilder(Context context, String adUnitId,
            MediationAdapterCreator adapterCreator) {
        return new AdLoaderBuilderDelegate(context, adUnitId);
    }
}
