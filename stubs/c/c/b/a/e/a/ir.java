// Stand-in for the ad SDK (not served by any registry): wraps the ad listener of a native loader.
package c.c.b.a.e.a;

import c.c.b.a.a.a_2;

public class ir {
    public final a_2 listener;

    public ir(a_2 listener) {
        this.listener = listener;
    }
}
