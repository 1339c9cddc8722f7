// Stand-in for the ad SDK (not served by any registry): the interstitial's loader. There is never an
// ad to give: a load posts the listener's failed-to-load call with the no-fill code on the main
// thread; show does nothing.
package c.c.b.a.e.a;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import c.c.b.a.a.a_2;

public class Wv {
    public static final int ERROR_CODE_NO_FILL = 3;
    public String unitId;
    public a_2 listener;

    /** Loads an ad for the request. */
    public void a(Bundle request) {
        new Handler(Looper.getMainLooper()).post(new NoFill(listener));
    }

    /** Whether an ad has loaded: never. */
    public boolean a() {
        return false;
    }

    /** Shows the loaded ad: there is none. */
    public void b() {
    }

    /** Tells a listener that no ad came. */
    public static class NoFill implements Runnable {
        public final a_2 listener;

        public NoFill(a_2 listener) {
            this.listener = listener;
        }

        @Override
        public void run() {
            if (listener != null) {
                listener.a(ERROR_CODE_NO_FILL);
            }
        }
    }
}
