// Stand-in for the ad SDK (not served by any registry): an interstitial ad. It never has an ad to
// give: every load ends in the listener's failed-to-load call with the no-fill code.
package c.c.b.a.a;

import android.content.Context;

import c.c.b.a.e.a.Wv;

public class h_2 {
    public final Wv a_5 = new Wv();

    public h_2(Context context) {
    }

    /** Sets the ad unit id. */
    public void a(String adUnitId) {
        a_5.unitId = adUnitId;
    }

    /** Sets the listener. */
    public void a(a_2 listener) {
        a_5.listener = listener;
    }
}
