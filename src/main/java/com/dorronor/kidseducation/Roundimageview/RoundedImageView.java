/*
 * Rounds the corners of an ImageView by clipping the canvas before the normal draw. Each onDraw
 * builds a rounded-rectangle path the size of the view and clips to it, so whatever ImageView
 * paints in onDraw stays inside the rounded edge.
 */
package com.dorronor.kidseducation.Roundimageview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * ImageView that clips its picture to a rectangle with rounded corners (a 12 dp radius).
 */
public class RoundedImageView extends ImageView {

    public RoundedImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RoundedImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Converts 12 dp to pixels, used for both corner axes; on a screen with density 2.0 the
        // radius is 24 px.
        final float radius = 12 * getResources().getDisplayMetrics().density;
        final Path path = new Path();
        path.addRoundRect(new RectF(0, 0, getWidth(), getHeight()), radius, radius, Path.Direction.CW);
        canvas.clipPath(path);
        super.onDraw(canvas);
    }
}
