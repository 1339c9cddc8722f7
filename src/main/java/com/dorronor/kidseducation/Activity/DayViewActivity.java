/*
 * Shows the seven weekday names as swipeable cards. DaysFlashPagerAdapter is built from dayNames
 * and the asset font alone, with no pictures and no page transformer. Page, text-to-speech and
 * home listeners each receive this activity. A banner ad loads at start, the back key requests an
 * interstitial before closing, and onDestroy releases the speech engine.
 */
package com.dorronor.kidseducation.Activity;

import android.support.v7.app.AppCompatActivity;

import android.content.Context;
import android.graphics.Typeface;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.speech.tts.TextToSpeech;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;

import app.ads.BannerAdLoader;
import app.ads.InterstitialLauncher;
import app.flash.adapters.DaysFlashPagerAdapter;
import app.listeners.DayViewBackListener;
import app.listeners.DayViewPageChangeListener;
import app.listeners.DayViewTtsInitListener;
import app.util.WindowHelper;

import com.dorronor.kidseducation.R;

public class DayViewActivity extends AppCompatActivity {
    public Typeface typeface;
    public ViewPager pager;
    public Context context;
    public ImageView homeButton;
    public MediaPlayer mediaPlayer;
    public TextToSpeech tts;
    public InterstitialLauncher helper;
    /**
     * Seven names in order from Sunday; setCurrentItem(0) below makes Sunday the first card shown.
     */
    public String[] dayNames = {"Sunday", "Monday", "Tuesday", "Wednesday",
            "Thursday", "Friday", "Saturday"};
    /**
     * Not read in this class; the listener classes use it through the accessors below.
     */
    public long lastClickTime = 0;

    // Accessors used by the listener classes
    public static long getLastClickTime(DayViewActivity activity) {
        return activity.lastClickTime;
    }

    public static long setLastClickTime(DayViewActivity activity, long time) {
        activity.lastClickTime = time;
        return time;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WindowHelper.setupWindow(this, R.layout.activity_day_view, WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        context = this;

        // Paired with launchFirst in onBackPressed.
        helper = new InterstitialLauncher(this, 0);
        View adView = findViewById(R.id.adView);
        new BannerAdLoader(this, adView).loadBanner();
        homeButton = (ImageView) findViewById(R.id.home);

        typeface = Typeface.createFromAsset(getAssets(), "aldora.otf");
        // Readiness is reported asynchronously to DayViewTtsInitListener; the engine is built on
        // the application context.
        tts = new TextToSpeech(getApplicationContext(), new DayViewTtsInitListener(this));

        DaysFlashPagerAdapter adapter = new DaysFlashPagerAdapter(context, dayNames, typeface);
        pager = (ViewPager) findViewById(R.id.pager);
        // pageChangeListener already exists here because field initializers run when the activity
        // is constructed.
        pager.setOnPageChangeListener(pageChangeListener);
        pager.setAdapter(adapter);
        pager.setCurrentItem(0);
        homeButton.setOnClickListener(new DayViewBackListener(this));
    }

    /**
     * Receives the activity during construction, before onCreate has found any views.
     */
    public ViewPager.OnPageChangeListener pageChangeListener =
            new DayViewPageChangeListener(this);

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        helper.launchFirst(null);
        finish();
    }

    @Override
    public void onDestroy() {
        // Stops and shuts down the engine before super; the null check covers an onCreate that
        // ended before tts was set.
        if (tts != null) {
            tts.stop();
            tts.shutdown();
        }
        super.onDestroy();
    }
}
