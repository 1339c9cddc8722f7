/*
 * Builds the puzzle board when run. It loads the chosen picture into the view, splits it into
 * pieces stored on the activity, shuffles them and adds each one to the layout with one shared
 * drag listener. Each piece is placed at a random horizontal offset along the bottom edge. It
 * reads the layout's width and height, so it must run after the layout has been measured.
 */
package app.listeners;

import android.widget.ImageView;
import android.widget.RelativeLayout;

import app.ads.PuzzleDragListener;
import app.ads.PuzzlePieceView;

import com.dorronor.kidseducation.Activity.PuzzleSolveActivity;

import java.util.Collections;
import java.util.Random;

public class PuzzleLayoutRunnable implements Runnable {
    public final PuzzleSolveActivity activity;
    public final int index;
    public final ImageView view;
    public final RelativeLayout layout;

    public PuzzleLayoutRunnable(PuzzleSolveActivity activity, int index, ImageView view, RelativeLayout layout) {
        this.activity = activity;
        this.index = index;
        this.view = view;
        this.layout = layout;
    }

    @Override
    public void run() {
        PuzzleSolveActivity.loadImageInto(this.activity, this.index, this.view);

        this.activity.pieces = PuzzleSolveActivity.splitIntoPieces(this.activity);

        // One drag listener instance is shared by every piece.
        PuzzleDragListener puzzleDragListener = new PuzzleDragListener(this.activity);

        // The shuffle sets the order in which pieces are added, and later children draw above
        // earlier ones.
        Collections.shuffle(this.activity.pieces);

        for (PuzzlePieceView piece : this.activity.pieces) {
            try {
                piece.setOnTouchListener(puzzleDragListener);
                // The piece is added before its margins are set. If placement throws, the piece
                // stays in the layout at its default position.
                this.layout.addView(piece);

                // Scatter the piece horizontally along the bottom of the layout
                RelativeLayout.LayoutParams lParams = (RelativeLayout.LayoutParams) piece.getLayoutParams();
                // nextInt needs a positive bound. If the width is not above piece.pieceWidth, the
                // catch skips placing that piece. Width 1080 and pieceWidth 200 give 0 to 879.
                lParams.leftMargin = new Random().nextInt(this.layout.getWidth() - piece.pieceWidth);
                // topMargin puts the piece's top edge pieceHeight above the bottom. For example,
                // height 1600 and pieceHeight 200 give 1400.
                lParams.topMargin = this.layout.getHeight() - piece.pieceHeight;

                piece.setLayoutParams(lParams);
            }
            catch (Exception e) {
            }
        }
    }
}
