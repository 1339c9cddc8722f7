/*
 * An ImageView carrying the state PuzzleDragListener needs per piece: the home margins it snaps to
 * and whether it can still be moved.
 */
package app.ads;

import android.content.Context;
import android.widget.ImageView;

/**
 * One jigsaw piece. homeX and homeY are the left and top margins at which the piece sits in its
 * place, in the layout's coordinates. pieceWidth and pieceHeight are the piece bitmap's size.
 */
public class PuzzlePieceView extends ImageView {
    public int homeX, homeY;
    public int pieceWidth, pieceHeight;
    /**
     * True until the piece is dropped at its home; a placed piece no longer moves.
     */
    public boolean draggable = true;

    public PuzzlePieceView(Context context) {
        super(context);
    }
}
