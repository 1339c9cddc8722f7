// Stand-in for the ad SDK (not served by any registry): an ad request and its builder.
package c.c.b.a.a;

import android.os.Bundle;

public class c_2 {
    /** What the request asks for; the stand-in sends nothing anywhere. */
    public final Bundle a = new Bundle();

    public static class a_2 {
        /** Builds the request. */
        public c_2 a() {
            return new c_2();
        }
    }
}
