// Stand-in for the ad SDK's shrunk helper class (not served by any registry): a null check and two
// log calls.
package a.b.h.a;

import android.util.Log;

public class C {
    public static final String TAG = "Ads";

    public static <T> T a(T reference, Object errorMessage) {
        if (reference == null) {
            throw new NullPointerException(String.valueOf(errorMessage));
        }
        return reference;
    }

    public static void b(String message, Throwable error) {
        Log.e(TAG, message, error);
    }

    public static void c(String message, Throwable error) {
        Log.w(TAG, message, error);
    }
}
