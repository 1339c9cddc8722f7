/*
 * Exercises the learning menu and the day and month menu, each built fresh through Robolectric,
 * with menu() as the learning menu's builder. Every tile tap is paired with the screen it must
 * start, and background music must keep playing through the taps. A one-second tap guard is
 * checked by clicking without advancing the clock. The native ad area's visibility depends on both
 * AdConfig.nativeAdKey and the shadowed network state.
 */
package com.dorronor.kidseducation.Main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.view.View;

import app.ads.AdConfig;

import com.dorronor.kidseducation.Activity.AlphabetFlashCardActivity;
import com.dorronor.kidseducation.Activity.AnimalFlashActivity;
import com.dorronor.kidseducation.Activity.BirdsFlashActivity;
import com.dorronor.kidseducation.Activity.ColourFlashActivity;
import com.dorronor.kidseducation.Activity.DayMonthFlashActivity;
import com.dorronor.kidseducation.Activity.DayViewActivity;
import com.dorronor.kidseducation.Activity.EducationFlashActivity;
import com.dorronor.kidseducation.Activity.FruitFlashActivity;
import com.dorronor.kidseducation.Activity.HouseholdFlashActivity;
import com.dorronor.kidseducation.Activity.MonthViewActivity;
import com.dorronor.kidseducation.Activity.NumberFlashActivity;
import com.dorronor.kidseducation.Activity.OccupationFlashActivity;
import com.dorronor.kidseducation.Activity.ShapeFlashActivity;
import com.dorronor.kidseducation.Activity.VegetableFlashActivity;
import com.dorronor.kidseducation.AppTest;
import com.dorronor.kidseducation.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LearnMenuActivityTest extends AppTest {

    static LearnMenuActivity menu() {
        return Robolectric.buildActivity(LearnMenuActivity.class).setup().get();
    }

    @Test
    public void tilesOpenTheirScreensAndHomeLeaves() {
        LearnMenuActivity menu = menu();
        // Rows of a view id and the activity class it must start; the casts below rely on each row
        // holding an Integer, then a Class.
        Object[][] tiles = {
                {R.id.alphabets, AlphabetFlashCardActivity.class}, {R.id.numbers, NumberFlashActivity.class},
                {R.id.colors, ColourFlashActivity.class}, {R.id.shapes, ShapeFlashActivity.class},
                {R.id.vegetables, VegetableFlashActivity.class}, {R.id.fruits, FruitFlashActivity.class},
                {R.id.animals, AnimalFlashActivity.class}, {R.id.birds, BirdsFlashActivity.class},
                {R.id.day_month, DayMonthFlashActivity.class}, {R.id.occupation, OccupationFlashActivity.class},
                {R.id.education, EducationFlashActivity.class}, {R.id.household, HouseholdFlashActivity.class}};
        for (Object[] tile : tiles) {
            tap(menu, (Integer) tile[0]);
            nextStarted(menu, (Class<?>) tile[1]);
            // Music is still playing after each start, so leaving for a tile does not stop it.
            assertTrue(menu.backgroundMusic.isPlaying());
        }
        // Any tile, or home, within a second of the last accepted tap is dropped.
        menu.findViewById(R.id.alphabets).performClick();
        menu.findViewById(R.id.home).performClick();
        // Each start was already taken off the queue by nextStarted, so a null here means the
        // clicks without a time gap started nothing.
        assertNull(shadowOf(menu).getNextStartedActivity());
        assertFalse(menu.isFinishing());

        // tap advances a second first, so this home click is accepted and finishes the menu while
        // the music keeps playing.
        tap(menu, R.id.home);
        assertTrue(menu.backgroundMusic.isPlaying());
        assertTrue(menu.isFinishing());
    }

    @Test
    public void nativeAdAreaShowsOnlyOnlineWithANativeKey() {
        // AppTest empties the key, and the shadowed network starts connected, so the area is gone.
        // A non-empty key makes it visible. Removing the active network hides it again even with
        // the key set.
        assertEquals(View.GONE, menu().native_ly.getVisibility());
        AdConfig.nativeAdKey = "key";
        assertEquals(View.VISIBLE, menu().native_ly.getVisibility());
        ConnectivityManager network = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network info is how the shadow reports no connection; the menu built next
        // sees it.
        shadowOf(network).setActiveNetworkInfo(null);
        assertEquals(View.GONE, menu().native_ly.getVisibility());
    }

    @Test
    public void dayMonthMenuOpensDaysAndMonthsAndHomeReturns() {
        // The day and month menu follows the same pattern: each tile, tapped a second apart,
        // starts its screen, and home finishes it while mediaPlayer still plays.
        DayMonthFlashActivity days = Robolectric.buildActivity(DayMonthFlashActivity.class).setup().get();
        tap(days, R.id.day);
        nextStarted(days, DayViewActivity.class);
        tap(days, R.id.month);
        nextStarted(days, MonthViewActivity.class);
        tap(days, R.id.home);
        assertTrue(days.mediaPlayer.isPlaying());
        assertTrue(days.isFinishing());
    }
}
