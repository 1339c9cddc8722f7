/*
 * Handles touch for every puzzle piece, reading the PuzzlePieceView fields draggable, homeX and
 * homeY and moving a piece only by editing its RelativeLayout margins. ACTION_DOWN stores the
 * finger offset in xDelta and yDelta, ACTION_MOVE applies it, and ACTION_UP decides whether to
 * snap. A snapped piece has draggable cleared before sendViewToBack and checkPuzzleSolved run. One
 * listener serves all pieces, so xDelta and yDelta always belong to the piece touched last.
 */
package app.ads;

import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.dorronor.kidseducation.Activity.PuzzleSolveActivity;

/**
 * Drags a loose piece by its RelativeLayout margins. Dropped within a tenth of its diagonal of its
 * home, the piece snaps there, is fixed, goes behind the loose pieces and the activity checks for a
 * win. Dropped elsewhere it stays where it was let go. A placed piece ignores touches.
 */
public class PuzzleDragListener implements View.OnTouchListener {
    public final PuzzleSolveActivity activity;
    /**
     * Finger position minus the piece's margins at ACTION_DOWN, so the piece keeps its offset
     * under the finger while it moves.
     */
    public float xDelta, yDelta;

    public PuzzleDragListener(PuzzleSolveActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        final PuzzlePieceView piece = (PuzzlePieceView) view;
        if (!piece.draggable) {
            // Returning false lets the touch pass on, so a placed piece consumes no events.
            return false;
        }
        // Raw screen coordinates are used because view-relative ones would shift as the piece
        // itself moves under the finger.
        final float x = event.getRawX();
        final float y = event.getRawY();
        // The cast needs the piece's parent to be a RelativeLayout.
        final RelativeLayout.LayoutParams lParams = (RelativeLayout.LayoutParams) view.getLayoutParams();

        // ACTION_MASK strips the pointer-index bits; other actions such as ACTION_CANCEL match no
        // case and are still consumed.
        switch (event.getAction() & MotionEvent.ACTION_MASK) {
            case MotionEvent.ACTION_DOWN:
                xDelta = x - lParams.leftMargin;
                yDelta = y - lParams.topMargin;
                break;
            case MotionEvent.ACTION_MOVE:
                // Example: down at raw x 400 with leftMargin 100 gives xDelta 300, so moving to
                // 450 sets leftMargin 150.
                lParams.leftMargin = (int) (x - xDelta);
                lParams.topMargin = (int) (y - yDelta);
                // Setting the params again makes the view lay out with the new margins.
                view.setLayoutParams(lParams);
                break;
            case MotionEvent.ACTION_UP:
                // Example: a 300x400 piece has a 500-px diagonal, so it snaps within 50 px of home
                // on each axis.
                final double tolerance = Math.sqrt(Math.pow(view.getWidth(), 2) + Math.pow(view.getHeight(), 2)) / 10;
                // Both axes must be within tolerance, and margins are compared directly, so homeX
                // and homeY must be in the same margin coordinates.
                if (Math.abs(piece.homeX - lParams.leftMargin) <= tolerance
                        && Math.abs(piece.homeY - lParams.topMargin) <= tolerance) {
                    // The exact home margins replace the drop point.
                    lParams.leftMargin = piece.homeX;
                    lParams.topMargin = piece.homeY;
                    piece.setLayoutParams(lParams);
                    piece.draggable = false;
                    sendViewToBack(piece);
                    activity.checkPuzzleSolved();
                }
                break;
        }
        // Consuming the events of a loose piece keeps its later move and up events coming here.
        return true;
    }

    /**
     * Re-adds the piece just below the lowest piece in its parent: behind every loose piece, but
     * still above the layout's own views (picture, background, buttons).
     */
    public void sendViewToBack(final View child) {
        final ViewGroup parent = (ViewGroup) child.getParent();
        if (parent != null) {
            parent.removeView(child);
            // If no piece remains in the parent, the child is added at the end, on top.
            int index = parent.getChildCount();
            // The first PuzzlePieceView in child order is the lowest drawn piece, and the child
            // goes just before it.
            for (int i = 0; i < parent.getChildCount(); i++) {
                if (parent.getChildAt(i) instanceof PuzzlePieceView) {
                    index = i;
                    break;
                }
            }
            parent.addView(child, index);
        }
    }
}
