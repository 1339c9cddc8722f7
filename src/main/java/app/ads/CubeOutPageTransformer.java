/*
 * Rotates each page about its vertical axis by 90 degrees per page of offset, so a page at
 * position -1 stands at -90 degrees, edge-on.
 */
package app.ads;

import android.support.v4.view.ViewPager;
import android.view.View;

/**
 * Pages turn as the outer faces of a cube, each hinged on the edge it shares with its neighbour.
 */
public class CubeOutPageTransformer implements ViewPager.PageTransformer {

    @Override
    public void transformPage(View page, float position) {
        // Left-hand pages (negative position) pivot on their right edge and the others on their
        // left edge.
        page.setPivotX(position < 0 ? page.getWidth() : 0);
        page.setPivotY(page.getHeight() * 0.5f);
        page.setRotationY(90f * position);
    }
}
