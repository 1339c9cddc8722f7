/*
 * Shows the twelve months as swipeable text-only cards. onCreate sets a full-screen layout and
 * loads the banner ad, the font and text-to-speech, then gives the month names and typeface to a
 * pager adapter. Page changes, home clicks and speech readiness go to listeners that get this
 * activity. A back press calls the interstitial launcher, and onDestroy releases speech.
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

import app.util.WindowHelper;
import app.flash.adapters.DaysFlashPagerAdapter;
import app.listeners.MonthViewClickListener;
import app.listeners.MonthViewInitListener;
import app.listeners.MonthViewPageListener;
import app.ads.BannerAdLoader;
import app.ads.InterstitialLauncher;

import com.dorronor.kidseducation.R;

public class MonthViewActivity extends AppCompatActivity {

    public MediaPlayer player;
    public ViewPager pager;
    public ImageView homeButton;
    public long lastClickTime = 0;

    public Context context;
    public TextToSpeech tts;
    public Typeface typeface;
    /**
     * Twelve names in calendar order, one page each; no image array is paired with them.
     */
    public String[] monthNames = {"January", "February", "March", "April", "May", "June", "July", "August", "September", "October", "November", "December"};
    public InterstitialLauncher backHelper;

    public static long getLastClickTime(MonthViewActivity activity) {
        return activity.lastClickTime;
    }

    public static long setLastClickTime(MonthViewActivity activity, long time) {
        activity.lastClickTime = time;
        return time;
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();

        backHelper.launchFirst(null);
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WindowHelper.setupWindow(this, R.layout.activity_month_view, WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        context = this;
        backHelper = new InterstitialLauncher(MonthViewActivity.this, 0);

        View adView = findViewById(R.id.adView);
        BannerAdLoader adLoader = new BannerAdLoader(MonthViewActivity.this, adView);
        adLoader.loadBanner();

        homeButton = (ImageView) findViewById(R.id.home);
        typeface = Typeface.createFromAsset(getAssets(), "aldora.otf");

        // The engine starts asynchronously, and the init listener is told when it can speak.
        tts = new TextToSpeech(getApplicationContext(), new MonthViewInitListener(MonthViewActivity.this));
        DaysFlashPagerAdapter adapter = new DaysFlashPagerAdapter(context, monthNames, typeface);
        pager = (ViewPager) findViewById(R.id.pager);
        // pageListener already holds its listener here, because field initializers run before
        // onCreate.
        pager.setOnPageChangeListener(pageListener);
        pager.setAdapter(adapter);
        // No page transformer is set, so the pager uses its default sliding animation.
        pager.setCurrentItem(0);

        homeButton.setOnClickListener(new MonthViewClickListener(MonthViewActivity.this));
    }

    /**
     * Created at construction, before the pager, tts or home button exist.
     */
    public ViewPager.OnPageChangeListener pageListener = new MonthViewPageListener(MonthViewActivity.this);

    @Override
    public void onDestroy() {
        // The null check covers an onCreate that stopped before tts was assigned.
        if (tts != null) {
            tts.stop();
            tts.shutdown();
        }
        super.onDestroy();
    }

}
