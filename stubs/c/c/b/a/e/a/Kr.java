// Stand-in for the ad SDK (not served by any registry): the native ad loader builder. Its calls
// declare RemoteException as the SDK's do; the stand-in never throws it.
package c.c.b.a.e.a;

import android.content.Context;
import android.os.RemoteException;

import c.c.b.a.a.a_2;
import c.c.b.a.a.b.j;

public class Kr {
    public final Context context;
    public final String adUnitId;
    public j.a_2 nativeAdListener;
    public a_2 adListener;

    public Kr(Context context, String adUnitId) {
        this.context = context;
        this.adUnitId = adUnitId;
    }

    public void a(jv nativeAdListener) throws RemoteException {
        this.nativeAdListener = nativeAdListener.listener;
    }

    public void a(ir adListener) throws RemoteException {
        this.adListener = adListener.listener;
    }

    /** Builds: the loader reads this builder's settings. */
    public Kr sa() throws RemoteException {
        return this;
    }
}
