/*
 * Builds an AdView in code, attaches it to the given container and requests one banner, acting as
 * that banner's own listener. loadBanner reads AdConfig.bannerId once, when it builds the banner,
 * so the id must be loaded first.
 */
package app.ads;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

/**
 * Puts a banner into the adView container, and hides the container when no banner comes.
 */
public class BannerAdLoader extends AdListener {
    public final Activity activity;
    public final View adView;

    public BannerAdLoader(Activity activity, View adView) {
        this.activity = activity;
        this.adView = adView;
    }

    public void loadBanner() {
        AdView banner = new AdView(activity);
        banner.setAdUnitId(AdConfig.bannerId);
        banner.setAdListener(this);
        ((ViewGroup) adView).addView(banner);
        banner.loadAd(new AdRequest.Builder().build());
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
        // GONE rather than INVISIBLE, so the empty container takes no layout space.
        adView.setVisibility(View.GONE);
    }
}
