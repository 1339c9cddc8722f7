/*
 * Robolectric tests for all thirteen flash-card screens. Each test runs the same four steps,
 * start, selectLast, tapCard and home, and shares the activity controller in the screen field. The
 * speech engines of both the activity and its pager adapter are reached by reflection on a public
 * field named tts, so every screen and adapter must keep that name. The last test covers an init
 * that fails and a ready signal that arrives only after a swipe.
 */
package com.dorronor.kidseducation.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.media.MediaPlayer;
import android.speech.tts.TextToSpeech;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.listeners.AlphabetFlashCardInitListener;
import app.listeners.AnimalFlashInitListener;
import app.listeners.BirdsFlashInitListener;
import app.listeners.ColourFlashInitListener;
import app.listeners.DayViewTtsInitListener;
import app.listeners.FruitFlashInitListener;
import app.listeners.EducationFlashTtsInitListener;
import app.listeners.HouseholdFlashInitListener;
import app.listeners.MonthViewInitListener;
import app.listeners.NumberFlashInitListener;
import app.listeners.OccupationFlashInitListener;
import app.listeners.ShapeFlashInitListener;
import app.listeners.VegetableFlashInitListener;

import com.dorronor.kidseducation.AppTest;
import com.dorronor.kidseducation.R;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowTextToSpeech;

/**
 * Each flash-card screen: the first card is spoken once speech is ready, selecting the last card speaks it, a tap on
 * each picture and word of that card speaks it, and home plays the click and leaves.
 */
@RunWith(RobolectricTestRunner.class)
public class FlashCardsTest extends AppTest {

    /**
     * Set by start and used by home to destroy the same activity, so every test must call start
     * first.
     */
    ActivityController<? extends Activity> screen;

    /** The public tts field every screen and every card adapter keeps its speech in. */
    static ShadowTextToSpeech speech(Object owner) throws ReflectiveOperationException {
        // getField finds only public fields, inherited ones included, so a private or renamed tts
        // makes this throw NoSuchFieldException.
        return shadowOf((TextToSpeech) owner.getClass().getField("tts").get(owner));
    }

    /** Starts the screen; nothing is spoken until its own init listener reports ready, then the first card is. */
    Activity start(Class<? extends Activity> type, Class<?> initListener, String first) throws Exception {
        // setup() runs the whole start-up lifecycle, so the screen is on display before its speech
        // is checked.
        screen = Robolectric.buildActivity(type).setup();
        ShadowTextToSpeech speech = speech(screen.get());
        // The exact class is compared, so the screen must register its own init listener and not a
        // subclass or a shared one.
        assertEquals(initListener, speech.getOnInitListener().getClass());
        assertNull(speech.getLastSpokenText());
        speech.getOnInitListener().onInit(TextToSpeech.SUCCESS);
        // A successful init must set UK English before the first card is spoken.
        assertEquals(Locale.UK, speech.getCurrentLanguage());
        assertEquals(first, speech.getLastSpokenText());
        return screen.get();
    }

    /**
     * Selects the last of the expected number of cards and checks the screen speaks its name; the cards' speech
     * engine of the first pages is shut down once later pages replace it.
     */
    static void selectLast(Activity activity, int cards, String spoken) throws Exception {
        ViewPager pager = activity.findViewById(R.id.pager);
        assertEquals(cards, pager.getAdapter().getCount());
        // The adapter's engine is captured before the jump so that its state can be checked once
        // the pager has moved.
        ShadowTextToSpeech firstPages = speech(pager.getAdapter());
        pager.setCurrentItem(cards - 1);
        // Advancing one second lets posted work run before the checks. The expected text is read
        // from the activity's engine, not the adapter's.
        advance(1000);
        assertEquals(cards - 1, pager.getCurrentItem());
        assertEquals(spoken, speech(activity).getLastSpokenText());
        assertTrue(firstPages.isShutdown());
        assertFalse(speech(pager.getAdapter()).isShutdown());
    }

    /** On the shown card, whose word is {@code shown}, taps each picture and word in turn: each speaks its text. */
    static void tapCard(Activity activity, String shown, String... spoken) throws Exception {
        ViewPager pager = activity.findViewById(R.id.pager);
        ViewGroup card = null;
        // The pager keeps several pages as children, and the card is the one whose R.id.text shows
        // the expected word, for example Z on the last alphabet card. A child without that view
        // would throw here.
        for (int i = 0; i < pager.getChildCount(); i++) {
            View child = pager.getChildAt(i);
            if (shown.equals(((TextView) child.findViewById(R.id.text)).getText().toString())) {
                card = (ViewGroup) child;
            }
        }
        assertNotNull(card);
        ShadowTextToSpeech speech = speech(pager.getAdapter());
        // The adapter's current engine replaced the one captured in selectLast, so it is reported
        // ready before any tap.
        speech.getOnInitListener().onInit(TextToSpeech.SUCCESS);
        List<String> said = new ArrayList<>();
        // Only children with click listeners count, in child order, so the expected list follows
        // the layout; the number card gives "Fifteen Fish" and then "15".
        for (int i = 0; i < card.getChildCount(); i++) {
            if (card.getChildAt(i).hasOnClickListeners()) {
                // Each click waits a second first, so a one-second guard between taps cannot drop
                // it.
                advance(1000);
                card.getChildAt(i).performClick();
                said.add(speech.getLastSpokenText());
            }
        }
        assertEquals(Arrays.asList(spoken), said);
    }

    /** Home plays the click, leaves, and the screen's speech is released when it is destroyed. */
    void home(Activity activity) throws Exception {
        tap(activity, R.id.home);
        assertTrue(activity.isFinishing());
        MediaPlayer click = null;
        // The test expects a single public MediaPlayer field per screen: getFields has no fixed
        // order, and the last match found is the one taken.
        for (Field field : activity.getClass().getFields()) {
            if (field.getType() == MediaPlayer.class) {
                click = (MediaPlayer) field.get(activity);
            }
        }
        assertTrue(click.isPlaying());
        // Destroying through the controller runs onDestroy, which must shut down the activity's
        // engine.
        screen.destroy();
        assertTrue(speech(activity).isShutdown());
    }

    @Test
    public void alphabet() throws Exception {
        Activity cards = start(AlphabetFlashCardActivity.class, AlphabetFlashCardInitListener.class, "A for Apple");
        selectLast(cards, 26, "Z for Zebra");
        tapCard(cards, "Z", "Z", "Zebra");
        home(cards);
    }

    @Test
    public void numbers() throws Exception {
        // Number cards speak the number word together with the object, while the card's text is
        // the numeral, so tapping that text speaks "15".
        Activity cards = start(NumberFlashActivity.class, NumberFlashInitListener.class, "One Airplane");
        selectLast(cards, 15, "Fifteen Fish");
        tapCard(cards, "15", "Fifteen Fish", "15");
        home(cards);
    }

    @Test
    public void colours() throws Exception {
        Activity cards = start(ColourFlashActivity.class, ColourFlashInitListener.class, "Black");
        selectLast(cards, 15, "Maroon");
        tapCard(cards, "Maroon", "Maroon", "Maroon");
        home(cards);
    }

    @Test
    public void shapes() throws Exception {
        Activity cards = start(ShapeFlashActivity.class, ShapeFlashInitListener.class, "Circle");
        selectLast(cards, 20, "Pyramid");
        tapCard(cards, "Pyramid", "Pyramid", "Pyramid");
        home(cards);
    }

    @Test
    public void vegetables() throws Exception {
        Activity cards = start(VegetableFlashActivity.class, VegetableFlashInitListener.class, "Tomato");
        selectLast(cards, 18, "Corn");
        tapCard(cards, "Corn", "Corn", "Corn");
        home(cards);
    }

    @Test
    public void fruits() throws Exception {
        Activity cards = start(FruitFlashActivity.class, FruitFlashInitListener.class, "Apple");
        selectLast(cards, 23, "Lychee");
        tapCard(cards, "Lychee", "Lychee", "Lychee");
        home(cards);
    }

    @Test
    public void animals() throws Exception {
        Activity cards = start(AnimalFlashActivity.class, AnimalFlashInitListener.class, "Cat");
        selectLast(cards, 21, "Leopard");
        tapCard(cards, "Leopard", "Leopard", "Leopard");
        home(cards);
    }

    @Test
    public void birds() throws Exception {
        Activity cards = start(BirdsFlashActivity.class, BirdsFlashInitListener.class, "Dove");
        selectLast(cards, 22, "Hawk");
        tapCard(cards, "Hawk", "Hawk", "Hawk");
        home(cards);
    }

    @Test
    public void occupations() throws Exception {
        Activity cards = start(OccupationFlashActivity.class, OccupationFlashInitListener.class, "Teacher");
        selectLast(cards, 17, "Cook");
        tapCard(cards, "Cook", "Cook", "Cook");
        home(cards);
    }

    @Test
    public void education() throws Exception {
        Activity cards = start(EducationFlashActivity.class, EducationFlashTtsInitListener.class, "Black Board");
        selectLast(cards, 19, "Waterbag");
        tapCard(cards, "Waterbag", "Waterbag", "Waterbag");
        home(cards);
    }

    @Test
    public void household() throws Exception {
        Activity cards = start(HouseholdFlashActivity.class, HouseholdFlashInitListener.class, "Television");
        // Spoken text is compared exactly, so the lower-case washbasin must match the data as it
        // is written.
        selectLast(cards, 17, "washbasin");
        tapCard(cards, "washbasin", "washbasin", "washbasin");
        home(cards);
    }

    @Test
    public void days() throws Exception {
        Activity cards = start(DayViewActivity.class, DayViewTtsInitListener.class, "Sunday");
        selectLast(cards, 7, "Saturday");
        // Day and month cards have only one clickable view, so only one spoken text is expected.
        tapCard(cards, "Saturday", "Saturday");
        home(cards);
    }

    @Test
    public void months() throws Exception {
        Activity cards = start(MonthViewActivity.class, MonthViewInitListener.class, "January");
        selectLast(cards, 12, "December");
        tapCard(cards, "December", "December");
        home(cards);
    }

    @Test
    public void speechFailingOrReadyAfterASwipeDoesNotSayTheFirstCard() {
        DayViewActivity days = Robolectric.buildActivity(DayViewActivity.class).setup().get();
        ShadowTextToSpeech speech = shadowOf(days.tts);
        // A failed init must set no language and speak nothing.
        speech.getOnInitListener().onInit(TextToSpeech.ERROR);
        assertNull(speech.getCurrentLanguage());
        assertNull(speech.getLastSpokenText());
        // After a swipe to page 2, a late SUCCESS must speak the current card, Tuesday.
        // getSpokenTextList shows that Sunday was never said.
        days.pager.setCurrentItem(2);
        speech.getOnInitListener().onInit(TextToSpeech.SUCCESS);
        assertEquals(Locale.UK, speech.getCurrentLanguage());
        assertEquals(Arrays.asList("Tuesday"), speech.getSpokenTextList());
    }
}
