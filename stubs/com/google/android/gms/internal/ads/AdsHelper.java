// Stand-in for the ad SDK's helper class (not served by any registry): a null check and two log
// calls.
package com.google.android.gms.internal.ads;

import android.util.Log;

public class AdsHelper {
    public static final String TAG = "Ads";

    public static <T> T checkNotNull(T reference, Object errorMessage) {
        if (reference == null) {
            throw new NullPointerException(String.valueOf(errorMessage));
        }
        return reference;
    }

    public static void logError(String message, Throwable error) {
        Log.e(TAG, message, error);
    }

    public static void logWarning(String message, Throwable error) {
        Log.w(TAG, message, error);
    }
}
