/*
 * Checks the activity menu. Each of four tiles, tapped a second apart, starts its own game screen.
 * The home tile finishes the menu. On a second, fresh menu the back button alone finishes it.
 */
package com.dorronor.kidseducation.Main;

import static org.junit.Assert.assertTrue;

import com.dorronor.kidseducation.Activity.AlphabetFillblank;
import com.dorronor.kidseducation.Activity.NumberCounting;
import com.dorronor.kidseducation.Activity.NumberFillBlank;
import com.dorronor.kidseducation.Activity.PuzzleMainActivity;
import com.dorronor.kidseducation.AppTest;
import com.dorronor.kidseducation.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ActivityMenuActivityTest extends AppTest {

    @Test
    public void tilesOpenTheirGamesAndHomeOrBackLeaves() {
        ActivityMenuActivity menu = Robolectric.buildActivity(ActivityMenuActivity.class).setup().get();
        // Parallel arrays: the tile at index i must start the game class at the same index.
        int[] tiles = {R.id.puzzle, R.id.fillnumber, R.id.fillabcd, R.id.counting};
        Class<?>[] games = {PuzzleMainActivity.class, NumberFillBlank.class, AlphabetFillblank.class,
                NumberCounting.class};
        for (int i = 0; i < tiles.length; i++) {
            tap(menu, tiles[i]);
            nextStarted(menu, games[i]);
        }
        tap(menu, R.id.home);
        assertTrue(menu.isFinishing());

        ActivityMenuActivity other = Robolectric.buildActivity(ActivityMenuActivity.class).setup().get();
        other.onBackPressed();
        assertTrue(other.isFinishing());
    }
}
