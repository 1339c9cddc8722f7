/*
 * Robolectric tests of the memory game. Each of the menu's five tiles opens MemoryActivity with
 * its set name in the mem extra. The board is sixteen toggle cards in eight pairs that fit on a
 * landscape screen. Two different cards turn back after about a second, and a full game ends in a
 * win dialog whose play-again button deals a new board. Cards are told apart by the ConstantState
 * of their background, which learnBoard records while it turns every card up two at a time.
 */
package com.dorronor.kidseducation.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.DisplayMetrics;
import android.widget.GridLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import com.dorronor.kidseducation.AppTest;
import com.dorronor.kidseducation.Main.MemoryMenuActivity;
import com.dorronor.kidseducation.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class MemoryActivityTest extends AppTest {

    static MemoryActivity startGame(String set) {
        Intent intent = new Intent().putExtra("mem", set);
        MemoryActivity game = Robolectric.buildActivity(MemoryActivity.class, intent).setup().get();
        // Advancing 100 ms lets work posted during start-up run before the board is read.
        advance(100);
        return game;
    }

    static ToggleButton card(MemoryActivity game, int i) {
        // Card i is child i of the board grid, from 0 to 15; the cast fails if the grid holds any
        // other kind of view.
        return (ToggleButton) ((GridLayout) game.findViewById(R.id.boardLayout)).getChildAt(i);
    }

    static Drawable.ConstantState face(MemoryActivity game, int i) {
        // Drawables loaded from the same resource share a ConstantState, so equal states mean the
        // same picture, and every card's back has a single state.
        return card(game, i).getBackground().getConstantState();
    }

    /** Turns up every card two by two, as a child would, and says where each picture lies. */
    static Map<Drawable.ConstantState, List<Integer>> learnBoard(MemoryActivity game) {
        Map<Drawable.ConstantState, List<Integer>> places = new HashMap<>();
        // Cards are turned up in fixed pairs 0-1, 2-3 and so on, and each face is read while the
        // card is up. A pair that matches by chance stays up, while the others turn back during
        // the one-second advance.
        for (int i = 0; i < 16; i += 2) {
            card(game, i).performClick();
            card(game, i + 1).performClick();
            places.computeIfAbsent(face(game, i), k -> new ArrayList<>()).add(i);
            places.computeIfAbsent(face(game, i + 1), k -> new ArrayList<>()).add(i + 1);
            advance(1000);
        }
        return places;
    }

    @Test
    public void memoryTilesOpenTheGameWithTheirSet() {
        MemoryMenuActivity menu = Robolectric.buildActivity(MemoryMenuActivity.class).setup().get();
        int[] tiles = {R.id.alpha, R.id.colour, R.id.shapes, R.id.animals, R.id.birds};
        // The indexes line up with tiles: alpha opens malphabet, colour opens mcolor, and so on.
        String[] sets = {"malphabet", "mcolor", "mshape", "manimal", "mbird"};
        for (int i = 0; i < tiles.length; i++) {
            tap(menu, tiles[i]);
            Intent intent = nextStarted(menu, MemoryActivity.class);
            assertEquals(sets[i], intent.getStringExtra("mem"));
            MemoryActivity game = startGame(sets[i]);
            Map<Drawable.ConstantState, List<Integer>> places = learnBoard(game);
            // Eight distinct faces, each seen exactly twice, prove that every set deals sixteen
            // cards in eight pairs.
            assertEquals(8, places.size());
            for (List<Integer> pair : places.values()) {
                assertEquals(2, pair.size());
            }
        }
    }

    /**
     * The qualifiers give a 640 by 360 dp landscape screen at xhdpi, which is 1280 by 720 px.
     * Every card's rectangle must be non-empty and lie inside that screen.
     */
    @Test
    @Config(qualifiers = "w640dp-h360dp-land-xhdpi")
    public void gameAsksForLandscapeWhereAllSixteenCardsLieOnTheScreen() throws PackageManager.NameNotFoundException {
        MemoryActivity game = startGame("manimal");
        ActivityInfo info = game.getPackageManager().getActivityInfo(game.getComponentName(), 0);
        // The orientation is read from the manifest entry for the activity, so it must be declared
        // there as landscape.
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, info.screenOrientation);
        DisplayMetrics screen = game.getResources().getDisplayMetrics();
        for (int i = 0; i < 16; i++) {
            int[] at = new int[2];
            card(game, i).getLocationOnScreen(at);
            Rect shown = new Rect(at[0], at[1], at[0] + card(game, i).getWidth(), at[1] + card(game, i).getHeight());
            assertTrue("card " + i + " at " + shown, !shown.isEmpty()
                    && new Rect(0, 0, screen.widthPixels, screen.heightPixels).contains(shown));
        }
    }

    @Test
    public void wholeGameEndsInTheWinDialogAndPlaysAgain() {
        MemoryActivity game = startGame("manimal");
        Drawable.ConstantState back = face(game, 0);
        for (List<Integer> pair : learnBoard(game).values()) {
            // Pairs that matched by chance during learnBoard are already checked, meaning face up,
            // and are skipped.
            if (card(game, pair.get(0)).isChecked()) {
                continue;
            }
            // No dialog may appear before the last pair is matched.
            assertNull(ShadowDialog.getLatestDialog());
            card(game, pair.get(0)).performClick();
            card(game, pair.get(1)).performClick();
            advance(100);
            // A matched card stays up and is disabled, so later taps cannot turn it back.
            assertTrue(card(game, pair.get(1)).isChecked());
            assertFalse(card(game, pair.get(1)).isEnabled());
        }
        Dialog win = ShadowDialog.getLatestDialog();
        assertTrue(win.isShowing());
        assertTrue(((TextView) win.findViewById(R.id.timeshow)).getText().toString().startsWith("Win Time = "));

        // The clock runs five seconds before play again, so the 00:00 check shows that the timer
        // was reset and not simply never started.
        advance(5000);
        GridLayout oldBoard = game.findViewById(R.id.boardLayout);
        win.findViewById(R.id.playagain).performClick();
        advance(100);
        assertFalse(win.isShowing());
        // Play again replaces the board grid with a new object, with every card unchecked and
        // showing the back.
        assertNotSame(oldBoard, game.findViewById(R.id.boardLayout));
        assertEquals("00:00", game.timer.getText().toString());
        for (int i = 0; i < 16; i++) {
            assertFalse(card(game, i).isChecked());
            assertEquals(back, face(game, i));
        }

        win = ShadowDialog.getLatestDialog();
        // The reset button on the game screen must also replace the board grid.
        tap(game, R.id.reset);
        advance(100);
        assertNotSame(oldBoard, game.findViewById(R.id.boardLayout));
    }

    @Test
    public void twoDifferentCardsTurnBackAndCanBeTurnedAgain() {
        MemoryActivity game = startGame("mbird");
        Drawable.ConstantState back = face(game, 0);
        Map<Drawable.ConstantState, List<Integer>> places = learnBoard(game);
        List<List<Integer>> pairs = new ArrayList<>(places.values());
        int first = pairs.get(0).get(0), other = pairs.get(1).get(0);
        // If either chosen card matched by chance earlier, the heads of pairs 2 and 3 are used
        // instead.
        if (card(game, first).isChecked() || card(game, other).isChecked()) {
            first = pairs.get(2).get(0);
            other = pairs.get(3).get(0);
        }
        card(game, first).performClick();
        card(game, other).performClick();
        assertTrue(card(game, other).isChecked());
        // Both cards are still up at 900 ms and both are down by 1000 ms, so the mismatch delay
        // lies between 0.9 and 1 second.
        advance(900);
        assertTrue(card(game, first).isChecked());
        assertTrue(card(game, other).isChecked());
        advance(100);
        assertFalse(card(game, first).isChecked());
        assertFalse(card(game, other).isChecked());
        assertEquals(back, face(game, first));
        // A card that turned back stays enabled and can be opened again, unlike a matched one.
        assertTrue(card(game, other).isEnabled());
        card(game, other).performClick();
        assertTrue(card(game, other).isChecked());
    }
}
