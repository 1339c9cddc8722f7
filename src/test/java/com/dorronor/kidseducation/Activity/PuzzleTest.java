/*
 * Drives the jigsaw screens through Robolectric: the picker's twelve-card grid, and the solving
 * screen, where pieces are moved with synthetic touch events. The helpers build on each other.
 * startJigsaw opens a puzzle for a picture id. pieces collects the PuzzlePieceView children of the
 * layout. drag sends a down, move and up sequence through touch, then lets the clock run.
 * Assertions compare piece positions with each piece's homeX and homeY, and detect the win through
 * the latest shown dialog and the win player's state. PuzzleSolveActivity.winCount is static and
 * shared by every test, so the win test resets it first.
 */
package com.dorronor.kidseducation.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Point;
import android.graphics.Rect;
import android.media.MediaPlayer;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import app.ads.PuzzlePieceView;

import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.dorronor.kidseducation.AppTest;
import com.dorronor.kidseducation.R;

import java.util.ArrayList;
import java.util.EnumSet;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer.State;

@RunWith(RobolectricTestRunner.class)
public class PuzzleTest extends AppTest {

    /** The picture on the grid's card at a position, with the grid laid out tall enough to hold all 12. */
    static ImageView card(RecyclerView grid, int position) {
        // Measures at an exact 320 by 3000 so the RecyclerView lays out a holder for every
        // position; a card that was not laid out would have no holder, and the chained call below
        // would throw.
        grid.measure(View.MeasureSpec.makeMeasureSpec(320, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(3000, View.MeasureSpec.EXACTLY));
        grid.layout(0, 0, 320, 3000);
        return grid.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.roundimage);
    }

    /**
     * Passes the picture's drawable id under the "image" extra, the same key the picker test reads
     * back, then runs the looper 100 ms so work posted during setup has run before pieces are
     * read.
     */
    static PuzzleSolveActivity startJigsaw(int picture) {
        Intent intent = new Intent().putExtra("image", picture);
        PuzzleSolveActivity game = Robolectric.buildActivity(PuzzleSolveActivity.class, intent).setup().get();
        advance(100);
        return game;
    }

    /**
     * Keeps only direct children that are PuzzlePieceView, in child order; the list is a snapshot,
     * so later reordering of the layout does not change it.
     */
    static List<PuzzlePieceView> pieces(PuzzleSolveActivity game) {
        RelativeLayout layout = game.findViewById(R.id.layout);
        List<PuzzlePieceView> pieces = new ArrayList<>();
        for (int i = 0; i < layout.getChildCount(); i++) {
            if (layout.getChildAt(i) instanceof PuzzlePieceView) {
                pieces.add((PuzzlePieceView) layout.getChildAt(i));
            }
        }
        return pieces;
    }

    /**
     * Uses the same down and event time and no meta state, sends the event to the piece itself,
     * and recycles it afterwards; drag passes positions in layout coordinates, built from the
     * piece's left and top.
     */
    static void touch(View piece, int action, float x, float y) {
        long now = SystemClock.uptimeMillis();
        MotionEvent event = MotionEvent.obtain(now, now, action, x, y, 0);
        piece.dispatchTouchEvent(event);
        event.recycle();
    }

    /** Grabs the piece by its middle, moves the finger so the piece's corner comes to (left, top), lets go. */
    static void drag(PuzzlePieceView piece, int left, int top) {
        // Worked example: a 100 by 80 piece at (10, 20) dropped at (50, 60) gets a down at (60,
        // 60) and a move and up at (100, 100), so the finger travels the same 40 by 40 the corner
        // should.
        float halfW = piece.getWidth() / 2f, halfH = piece.getHeight() / 2f;
        touch(piece, MotionEvent.ACTION_DOWN, piece.getLeft() + halfW, piece.getTop() + halfH);
        touch(piece, MotionEvent.ACTION_MOVE, left + halfW, top + halfH);
        touch(piece, MotionEvent.ACTION_UP, left + halfW, top + halfH);
        // Runs the looper 100 ms after the lift so anything the piece posts on release has run
        // before the caller asserts.
        advance(100);
    }

    /** The clip was started (the win's 2 s animation runs the clock past its end, so it may have finished). */
    static void assertPlayed(MediaPlayer player, int clip) {
        // AppTest gives every clip 1000 ms, shorter than the win's run, which is why a completed
        // player is accepted as well as a started one.
        assertEquals(clip, shadowOf(player).getSourceResId());
        assertTrue(EnumSet.of(State.STARTED, State.PLAYBACK_COMPLETED).contains(shadowOf(player).getState()));
    }

    static void assertAt(PuzzlePieceView piece, int left, int top) {
        assertEquals(left, piece.getLeft());
        assertEquals(top, piece.getTop());
    }

    /**
     * Position i must show the drawable named puzzle_(i+1); then positions 0, 7 and 11 check that
     * the first, a middle and the last card each start the solve screen with the id held at that
     * index of picker.items.
     */
    @Test
    public void pickerListsTheTwelvePicturesAndATapOpensThatPicture() {
        PuzzleMainActivity picker = Robolectric.buildActivity(PuzzleMainActivity.class).setup().get();
        advance(100);
        RecyclerView grid = picker.findViewById(R.id.rcview);
        assertEquals(12, grid.getAdapter().getItemCount());
        for (int i = 0; i < 12; i++) {
            int shown = shadowOf(card(grid, i).getDrawable()).getCreatedFromResId();
            assertEquals("puzzle_" + (i + 1), picker.getResources().getResourceEntryName(shown));
        }
        for (int i : new int[] {0, 7, 11}) {
            // A second passes before each tap, as in AppTest.tap, so the second and third taps are
            // not dropped by a tap guard.
            advance(1000);
            card(grid, i).performClick();
            Intent intent = nextStarted(picker, PuzzleSolveActivity.class);
            assertEquals(picker.items.get(i), intent.getIntExtra("image", 0));
        }
    }

    /**
     * Every piece starts with its bottom on the layout's bottom edge, and each has its own home
     * inside the shown picture; a drop 3 px off home snaps it there. After the twelfth drop, the
     * win dialog shows with Glide's fire image, the excellent clip plays and winCount goes from 0
     * to 1. A second full solve plays the clip again but brings winCount back to 0.
     */
    @Test
    public void piecesDraggedHomeSnapAndTheLastOneWinsEverySecondWinCounts() throws InterruptedException {
        // The static count outlives each activity, so it is reset for the exact counts below,
        // whichever test ran before.
        PuzzleSolveActivity.winCount = 0;
        PuzzleSolveActivity game = startJigsaw(R.drawable.puzzle_3);
        RelativeLayout layout = game.findViewById(R.id.layout);
        List<PuzzlePieceView> pieces = pieces(game);
        assertEquals(12, pieces.size());
        View picture = game.findViewById(R.id.imageView);
        Set<Point> homes = new HashSet<>();
        for (PuzzlePieceView piece : pieces) {
            assertTrue(piece.getWidth() > 0);
            assertEquals(layout.getHeight(), piece.getBottom());
            // Set.add returns false on a repeat, so this fails if two pieces share a home point.
            assertTrue(homes.add(new Point(piece.homeX, piece.homeY)));
            // The piece's own size placed at its home must fit wholly inside the picture view's
            // bounds.
            assertTrue(new Rect(picture.getLeft(), picture.getTop(), picture.getRight(), picture.getBottom()).contains(
                    new Rect(piece.homeX, piece.homeY, piece.homeX + piece.getWidth(), piece.homeY + piece.getHeight())));
        }
        for (int i = pieces.size() - 1; i >= 0; i--) { // topmost first: each placed one goes behind the loose ones
            assertNull(ShadowDialog.getLatestDialog());
            PuzzlePieceView piece = pieces.get(i);
            // A near miss, 3 px right and 3 px up, must end exactly at homeX, homeY.
            drag(piece, piece.homeX + 3, piece.homeY - 3);
            assertAt(piece, piece.homeX, piece.homeY);
            // subList(0, i) holds the pieces not yet dragged; the placed piece must now have a
            // lower child index than each of them.
            for (PuzzlePieceView loose : pieces.subList(0, i)) {
                assertTrue(layout.indexOfChild(piece) < layout.indexOfChild(loose));
            }
        }
        Dialog win = ShadowDialog.getLatestDialog();
        assertTrue(win.isShowing());
        ImageView fire = win.findViewById(R.id.imageView);
        long until = System.currentTimeMillis() + 5000; // Glide decodes on its own threads; the app's clock stands still
        // Idles the main looper so Glide's result can be delivered, polling every 10 ms of real
        // time for up to 5 s, and stops as soon as a GlideDrawable is shown.
        while (!(fire.getDrawable() instanceof GlideDrawable) && System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue(fire.getDrawable() instanceof GlideDrawable);
        assertPlayed(game.MP_win, R.raw.excellent);
        assertEquals(1, PuzzleSolveActivity.winCount);

        // The second solve uses a fresh activity and its own pieces, dropping each exactly at
        // home.
        PuzzleSolveActivity again = startJigsaw(R.drawable.puzzle_10);
        for (PuzzlePieceView piece : pieces(again)) {
            drag(piece, piece.homeX, piece.homeY);
        }
        assertPlayed(again.MP_win, R.raw.excellent);
        assertEquals(0, PuzzleSolveActivity.winCount);
    }

    @Test
    public void aPieceDroppedAwayStaysLooseAndAPlacedPieceIgnoresTouches() {
        PuzzleSolveActivity game = startJigsaw(R.drawable.puzzle_6);
        PuzzlePieceView piece = pieces(game).get(5);
        // The cast applies before the division: for a 100 by 80 piece, hypot is about 128.06,
        // giving 128 / 5 = 25 px.
        int away = (int) Math.hypot(piece.getWidth(), piece.getHeight()) / 5;
        drag(piece, piece.homeX + away, piece.homeY);
        assertAt(piece, piece.homeX + away, piece.homeY);
        drag(piece, piece.homeX, piece.homeY + away);
        assertAt(piece, piece.homeX, piece.homeY + away);

        drag(piece, piece.homeX, piece.homeY);
        assertAt(piece, piece.homeX, piece.homeY);
        drag(piece, 0, 0);
        assertAt(piece, piece.homeX, piece.homeY);
        assertNull(ShadowDialog.getLatestDialog());
    }
}
