/*
 * An ad listener for the puzzle menu that keeps no reference to the activity passed in and
 * overrides only the failure callback.
 */
package app.listeners;

import com.dorronor.kidseducation.Activity.PuzzleMainActivity;
import com.google.android.gms.ads.AdListener;

public class PuzzleMainAdListener extends AdListener {
    public PuzzleMainAdListener(PuzzleMainActivity activity) {

    }

    /**
     * The body is empty, so this call has no effect here.
     */
    @Override
    public void onAdFailedToLoad(int errorCode) {

    }
}
