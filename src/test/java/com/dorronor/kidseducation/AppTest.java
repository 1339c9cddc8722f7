/*
 * Base class for the screen tests: it gives every media clip a fixed length, clears all AdConfig
 * fields before each test, and resets the media shadow after it. The static helpers move the
 * shadowed main looper and its clock, tap views a second apart, and pop the last started intent.
 */
package com.dorronor.kidseducation;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import app.ads.AdConfig;

import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.robolectric.shadows.ShadowMediaPlayer;

/**
 * What every screen test sets up: sound clips that play as on a device, and empty ad settings.
 */
public abstract class AppTest {

    @Before
    public void setUpHost() {
        // MediaInfo(1000, 0) means each clip lasts 1000 ms with no preparation delay, so players
        // can reach started and then completed states.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        // AdConfig's fields are static and tests fill them, for example from a config reply, so
        // each is emptied before every test.
        AdConfig.appId = AdConfig.bannerId = AdConfig.interstitialId = AdConfig.nativeId = AdConfig.openId = "";
        AdConfig.interstitial2Id = AdConfig.banner2Id = AdConfig.native2Id = AdConfig.nativeAdKey = "";
        AdConfig.extraKey = AdConfig.latestVersion = "";
    }

    @After
    public void tearDownHost() {
        ShadowMediaPlayer.resetStaticState();
    }

    /** Lets the main looper and the clock run on by the given time. */
    public static void advance(long millis) {
        // idleFor runs every task due within the span and moves the clock with it, so time-based
        // guards and delays see the time pass.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** Taps the view with the given id, a second after the last tap so no tap guard drops it. */
    public static void tap(Activity activity, int id) {
        advance(1000);
        View view = activity.findViewById(id);
        view.performClick();
    }

    /** The screen that the activity started last, checked against the expected class. */
    public static Intent nextStarted(Activity activity, Class<?> expected) {
        // The shadow's queue loses this intent once read, so each call checks a different start; a
        // null intent throws at getComponent rather than failing the assertion.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return intent;
    }
}
