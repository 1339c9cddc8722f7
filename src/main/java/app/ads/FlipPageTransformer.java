/*
 * Cancels the pager's slide by moving each page back by its offset, then turns it 180 degrees per
 * page of offset.
 */
package app.ads;

import android.support.v4.view.ViewPager;
import android.view.View;

/**
 * Pages stay in place and flip over like a card; only the half nearer the centre is shown.
 */
public class FlipPageTransformer implements ViewPager.PageTransformer {

    @Override
    public void transformPage(View page, float position) {
        page.setTranslationX(-position * page.getWidth());
        page.setRotationY(180f * position);
        // Past half a page the turn is over 90 degrees and the back would face the viewer, so the
        // page is hidden; at exactly 0.5 it is already invisible.
        page.setVisibility(Math.abs(position) < 0.5f ? View.VISIBLE : View.INVISIBLE);
    }
}
