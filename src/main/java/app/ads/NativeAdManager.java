package app.ads;

import android.app.Activity;
import android.os.RemoteException;
import android.widget.FrameLayout;

import a.b.h.a.C;

import c.c.b.a.a.b.j;
import c.c.b.a.a.b_2;
import c.c.b.a.a.c_2;
import c.c.b.a.e.a.Ar;
import c.c.b.a.e.a.Kr;
import c.c.b.a.e.a.Mx;
import c.c.b.a.e.a.jv;

import com.google.android.gms.ads.formats.UnifiedNativeAdView;

/**
 * Requests a native ad for one placeholder of the screen and puts it there when one comes.
 */
public class NativeAdManager implements j.a_2 {
    public final Activity activity;
    public final int placeholderId;

    public NativeAdManager(Activity activity, int placeholderId) {
        this.activity = activity;
        this.placeholderId = placeholderId;
        Kr loaderBuilder = Ar.c().a(activity, AdConfig.nativeId, new Mx());
        try {
            loaderBuilder.a(new jv(this));
            new b_2(activity, loaderBuilder.sa()).a(new c_2.a_2().a(), 1);
        } catch (RemoteException e) {
            C.c("Failed to load native ad.", e);
        }
    }

    @Override
    public void a(j nativeAd) {
        UnifiedNativeAdView adView = new UnifiedNativeAdView(activity);
        adView.setNativeAd(nativeAd);
        FrameLayout placeholder = activity.findViewById(placeholderId);
        placeholder.removeAllViews();
        placeholder.addView(adView);
    }
}
