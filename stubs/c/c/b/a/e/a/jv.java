// Stand-in for the ad SDK (not served by any registry): wraps the loaded-native-ad listener.
package c.c.b.a.e.a;

import c.c.b.a.a.b.j;

public class jv {
    public final j.a_2 listener;

    public jv(j.a_2 listener) {
        this.listener = listener;
    }
}
