/*
 * Scales each page by 1 minus its distance from the centre, with 0.7 as the floor, and tilts it 30
 * degrees per page of offset against the direction of its offset.
 */
package app.ads;

import android.support.v4.view.ViewPager;
import android.view.View;

/**
 * Pages shrink and tilt in the screen plane as they move away from the centre.
 */
public class ScaleRotatePageTransformer implements ViewPager.PageTransformer {

    @Override
    public void transformPage(View page, float position) {
        float scale = Math.max(0.7f, 1f - Math.abs(position));
        page.setScaleX(scale);
        page.setScaleY(scale);
        // Example: at position 0.5 the scale is 0.7 and the tilt is -15 degrees.
        page.setRotation(-30f * position);
    }
}
