// Stand-in for the ad SDK (not served by any registry): a banner view. It never has an ad to give:
// every load ends in the listener's failed-to-load call with the no-fill code.
package c.c.b.a.a;

import android.content.Context;
import android.widget.FrameLayout;

import c.c.b.a.e.a.Wv;

public class e_2 extends FrameLayout {
    public final Wv a_5 = new Wv();

    public e_2(Context context) {
        super(context);
    }

    /** Sets the ad unit id. */
    public void a(String adUnitId) {
        a_5.unitId = adUnitId;
    }

    /** Sets the listener. */
    public void a(a_2 listener) {
        a_5.listener = listener;
    }

    /** Loads a banner for the request. */
    public void a(c_2 request) {
        a_5.a(request.a);
    }
}
