/*
 * Hides one image view and one text view when posted or run, acting only on the two views passed
 * to the constructor.
 */
package app.listeners;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.dorronor.kidseducation.Activity.PuzzleSolveActivity;

public class HideViewsRunnable implements Runnable {
    public final ImageView imageView;
    public final TextView textView;

    public HideViewsRunnable(PuzzleSolveActivity activity, ImageView imageView, TextView textView) {
        this.imageView = imageView;
        this.textView = textView;
    }

    @Override
    public void run() {
        // INVISIBLE rather than GONE keeps both views' space in the layout, so the views around
        // them do not shift.
        this.imageView.setVisibility(View.INVISIBLE);
        this.textView.setVisibility(View.INVISIBLE);
    }
}
