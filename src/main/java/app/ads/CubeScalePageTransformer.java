/*
 * Applies the cube rotation and also scales each page by 1 minus its distance from the centre,
 * with 0.8 as the floor.
 */
package app.ads;

import android.support.v4.view.ViewPager;
import android.view.View;

/**
 * Cube turn as in CubeOutPageTransformer, with pages shrinking as they move away from the centre.
 */
public class CubeScalePageTransformer implements ViewPager.PageTransformer {

    @Override
    public void transformPage(View page, float position) {
        // Example: at position 0.1 the scale is 0.9; from 0.2 outward it stays at 0.8.
        float scale = Math.max(0.8f, 1f - Math.abs(position));
        page.setPivotX(position < 0 ? page.getWidth() : 0);
        page.setPivotY(page.getHeight() * 0.5f);
        page.setRotationY(90f * position);
        page.setScaleX(scale);
        page.setScaleY(scale);
    }
}
