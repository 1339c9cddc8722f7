/*
 * Tests the home screen: its music toggle, the three menu buttons, the update prompt driven by
 * AdConfig.latestVersion, and the exit dialog shown on back. Dialogs are read through
 * ShadowDialog.getLatestDialog. Started intents are read through the activity shadow's queue, and
 * each read removes one.
 */
package com.dorronor.kidseducation.Main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import app.ads.AdConfig;

import com.dorronor.kidseducation.AppTest;
import com.dorronor.kidseducation.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest extends AppTest {

    /**
     * The page that both the update prompt's confirm and the exit dialog's rate button must open,
     * compared as the intent's data string.
     */
    static final String STORE_PAGE = "market://details?id=com.dorronor.kidseducation";

    @Test
    public void homeButtonsOpenMenusAndMusicToggles() {
        // The controller is kept so the activity can be paused and resumed, to check that the
        // music choice outlasts a pause and resume.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity home = controller.get();
        assertTrue(home.audio.isPlaying());
        // AppTest leaves latestVersion empty, and in that case setup shows no update prompt.
        assertNull(ShadowDialog.getLatestDialog());

        // musicon stops the audio and shows musicoff, and a pause and resume must not restart it;
        // musicoff brings the audio back, and it still plays after another pause and resume.
        tap(home, R.id.musicon);
        assertFalse(home.audio.isPlaying());
        assertEquals(View.VISIBLE, home.musicoff.getVisibility());
        controller.pause().resume();
        assertFalse(home.audio.isPlaying());
        tap(home, R.id.musicoff);
        assertTrue(home.audio.isPlaying());
        controller.pause().resume();
        assertTrue(home.audio.isPlaying());

        tap(home, R.id.btn_learn);
        nextStarted(home, LearnMenuActivity.class);
        // Clicked again with no clock advance, so still inside the guard window; no second start
        // is queued.
        home.findViewById(R.id.btn_learn).performClick();
        assertNull(shadowOf(home).getNextStartedActivity());
        tap(home, R.id.btn_activity);
        nextStarted(home, ActivityMenuActivity.class);
        tap(home, R.id.btn_memory);
        nextStarted(home, MemoryMenuActivity.class);
    }

    @Test
    public void updatePromptConfirmOpensTheStorePage() {
        // With 9.9 as the latest version, setup shows the prompt; the next test shows that a value
        // equal to myVersionName does not.
        AdConfig.latestVersion = "9.9";
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        Dialog prompt = ShadowDialog.getLatestDialog();
        assertTrue(prompt.isShowing());
        prompt.findViewById(R.id.txtDialogConfirm).performClick();
        // Confirm closes the prompt and starts an ACTION_VIEW intent for the store page.
        assertFalse(prompt.isShowing());
        Intent store = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals(STORE_PAGE, store.getDataString());
    }

    @Test
    public void updatePromptCancelAndSameVersion() {
        AdConfig.latestVersion = "9.9";
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        Dialog prompt = ShadowDialog.getLatestDialog();
        prompt.findViewById(R.id.txtDialogCancel).performClick();
        assertFalse(prompt.isShowing());
        assertNull(shadowOf(home).getNextStartedActivity());

        // Clears the recorded dialogs so the null check below can only see a dialog from the new
        // activity.
        ShadowDialog.reset();
        // Equal to the app's own version name, so no prompt is expected.
        AdConfig.latestVersion = home.myVersionName;
        Robolectric.buildActivity(MainActivity.class).setup();
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void backShowsExitDialogWithShareRateAndExit() {
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Back does not finish the screen by itself; it opens the exit dialog, which stays open
        // while its share and rate buttons are used.
        home.onBackPressed();
        Dialog exit = ShadowDialog.getLatestDialog();
        assertTrue(exit.isShowing());
        assertFalse(home.isFinishing());

        exit.findViewById(R.id.share_app).performClick();
        Intent chooser = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser wraps the share intent under EXTRA_INTENT; the shared text must carry the
        // app's store id.
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains("id=com.dorronor.kidseducation"));

        exit.findViewById(R.id.rate_us).performClick();
        assertEquals(STORE_PAGE, shadowOf(home).getNextStartedActivity().getDataString());

        // Moves the clock a second past the share and rate clicks before exit is pressed, as tap
        // does.
        advance(1000);
        exit.findViewById(R.id.exit).performClick();
        assertTrue(home.isFinishing());
    }
}
