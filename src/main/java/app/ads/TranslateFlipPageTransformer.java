/*
 * Only turns each page about its vertical axis, at -90 degrees per page of offset, and leaves the
 * pager's normal slide alone.
 */
package app.ads;

import android.support.v4.view.ViewPager;
import android.view.View;

/**
 * Pages slide as usual and turn about their vertical axis while sliding, edge-on at one page away.
 */
public class TranslateFlipPageTransformer implements ViewPager.PageTransformer {

    @Override
    public void transformPage(View page, float position) {
        page.setRotationY(-90f * position);
    }
}
