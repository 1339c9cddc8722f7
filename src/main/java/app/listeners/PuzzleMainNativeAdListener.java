/*
 * Collects native ads into the puzzle menu activity's list as they arrive and hands the batch to
 * showNativeAds once loading has stopped. The list and the AdLoader are reached through static
 * accessors on PuzzleMainActivity, so this listener holds only the activity.
 */
package app.listeners;

import com.dorronor.kidseducation.Activity.PuzzleMainActivity;
import com.google.android.gms.ads.formats.UnifiedNativeAd;

public class PuzzleMainNativeAdListener implements UnifiedNativeAd.OnUnifiedNativeAdLoadedListener {
    public final PuzzleMainActivity activity;
    public PuzzleMainNativeAdListener(final PuzzleMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onUnifiedNativeAdLoaded(UnifiedNativeAd nativeAd) {
            // Collecting each loaded item; once three are in and loading has stopped, they are shown
            PuzzleMainActivity.getNativeAds(activity).add(nativeAd);
            // The size check uses exact equality, so only the third add can trigger
            // showNativeAds. A fourth add never does.
            if (!PuzzleMainActivity.getAdLoader(activity).isLoading() && PuzzleMainActivity.getNativeAds(activity).size() ==3) {
                PuzzleMainActivity.showNativeAds(activity);
            }

    }
}
