package app.ads;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import c.c.b.a.a.a_2;
import c.c.b.a.a.c_2;
import c.c.b.a.a.e_2;

/**
 * Puts a banner into the adView container, and hides the container when no banner comes.
 */
public class BannerAdLoader extends a_2 {
    public final Activity activity;
    public final View adView;

    public BannerAdLoader(Activity activity, View adView) {
        this.activity = activity;
        this.adView = adView;
    }

    public void loadBanner() {
        e_2 banner = new e_2(activity);
        banner.a(AdConfig.bannerId);
        banner.a(this);
        ((ViewGroup) adView).addView(banner);
        banner.a(new c_2.a_2().a());
    }

    @Override
    public void a(int errorCode) {
        adView.setVisibility(View.GONE);
    }
}
