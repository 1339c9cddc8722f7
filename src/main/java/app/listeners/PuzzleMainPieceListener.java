package app.listeners;

import com.dorronor.kidseducation.Activity.PuzzleMainActivity;
import com.google.android.gms.ads.formats.UnifiedNativeAd;

public class PuzzleMainPieceListener implements UnifiedNativeAd.OnUnifiedNativeAdLoadedListener {
    public final PuzzleMainActivity activity;
    public PuzzleMainPieceListener(final PuzzleMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onUnifiedNativeAdLoaded(UnifiedNativeAd loadedItem) {
            // Collecting each loaded item; once three are in and loading has stopped, they are shown
            PuzzleMainActivity.getLoadedItems(activity).add(loadedItem);
            // The size check uses exact equality, so only the third add can trigger
            // showLoadedItems. A fourth add never does.
            if (!PuzzleMainActivity.getItemLoader(activity).isLoading() && PuzzleMainActivity.getLoadedItems(activity).size() ==3) {
                PuzzleMainActivity.showLoadedItems(activity);
            }

    }
}
