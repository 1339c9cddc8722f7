// Stand-in for the ad SDK (not served by any registry): the entry point that makes native ad
// loader builders.
package c.c.b.a.e.a;

import android.content.Context;

public class Ar {
    public static final Ar INSTANCE = new Ar();

    public static Ar c() {
        return INSTANCE;
    }

    /** A builder for a native ad loader of the given unit. */
    public Kr a(Context context, String adUnitId, Mx adapterCreator) {
        return new Kr(context, adUnitId);
    }
}
