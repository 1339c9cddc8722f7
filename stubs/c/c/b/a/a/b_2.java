// Stand-in for the ad SDK (not served by any registry): the native ad loader. Every load ends in
// the ad listener's failed-to-load call with the no-fill code, posted on the main thread.
package c.c.b.a.a;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import c.c.b.a.e.a.Kr;
import c.c.b.a.e.a.Wv;

public class b_2 {
    public final Kr builder;
    public boolean loading;

    public b_2(Context context, Kr builder) {
        this.builder = builder;
    }

    /** Loads up to count ads for the request. */
    public void a(c_2 request, int count) {
        loading = true;
        new Handler(Looper.getMainLooper()).post(new Finish(this));
    }

    /** Whether a load is still under way. */
    public boolean a() {
        return loading;
    }

    /** Ends a load with no ad. */
    public static class Finish implements Runnable {
        public final b_2 loader;

        public Finish(b_2 loader) {
            this.loader = loader;
        }

        @Override
        public void run() {
            loader.loading = false;
            new Wv.NoFill(loader.builder.adListener).run();
        }
    }
}
