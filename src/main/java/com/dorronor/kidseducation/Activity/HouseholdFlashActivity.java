/*
 * Shows a swipeable deck of household-object flash cards, each pairing a picture with its spoken
 * and printed name. onCreate sets a full-screen layout, loads the font, the banner ad and
 * text-to-speech, then hands the matching arrays to the pager adapter. Home clicks, page changes
 * and speech readiness go to listeners that receive this activity and read its public fields.
 * Leaving is split between onBackPressed, which calls the interstitial launcher, and onDestroy,
 * which releases speech.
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
import app.flash.adapters.HouseholdFlashPagerAdapter;
import app.listeners.HouseholdFlashClickListener;
import app.listeners.HouseholdFlashInitListener;
import app.listeners.HouseholdFlashPageListener;
import app.ads.BannerAdLoader;
import app.ads.InterstitialLauncher;
import app.ads.TranslateFlipPageTransformer;

import com.dorronor.kidseducation.R;

public class HouseholdFlashActivity extends AppCompatActivity {
    public MediaPlayer player;
    public ViewPager pager;
    public ImageView homeButton;

    public long lastClickTime = 0;
    public TextToSpeech tts;
    public Context context;
    public Typeface typeface;
    public InterstitialLauncher launcher;

    public static long getLastClickTime(HouseholdFlashActivity activity) {
        return activity.lastClickTime;
    }

    /**
     * Writes lastClickTime on the given activity and returns the same value, so the result can be
     * used in one expression.
     */
    public static long setLastClickTime(HouseholdFlashActivity activity, long time) {
        activity.lastClickTime = time;
        return time;
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();

        launcher.launchFirst(null);
        finish();
    }

    /**
     * Index i here must match index i of householdNames. Both hold 17 entries, for example
     * house_refrigrator at index 7 pairs with "Fridge".
     */
    public int[] householdImages = {R.drawable.house_tv, R.drawable.house_sofa, R.drawable.house_curtain, R.drawable.house_wardrobe, R.drawable.house_mirror,
            R.drawable.house_bed, R.drawable.house_fan, R.drawable.house_refrigrator, R.drawable.house_toilet,
            R.drawable.house_chairs, R.drawable.house_watch, R.drawable.house_doormat, R.drawable.house_broom, R.drawable.house_dustbin,
            R.drawable.house_dustpan, R.drawable.house_bucket, R.drawable.house_washbasing};

    public String[] householdNames = {"Television", "Sofa", "Curtain", "Wardrobe", "Mirror",
            "Bed", "Fan", "Fridge", "Toilet", "Chairs", "Watch", "Doormat", "Broom", "Dustbin",
            "Dustpan", "Bucket", "washbasin"};

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WindowHelper.setupWindow(this, R.layout.activity_household_flash, WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        context = this;

        // Throws at startup if aldora.otf is not in assets; the same typeface is passed to the
        // adapter.
        typeface = Typeface.createFromAsset(getAssets(), "aldora.otf");

        homeButton = (ImageView) findViewById(R.id.home);

        launcher = new InterstitialLauncher(HouseholdFlashActivity.this, 0);

        View adView = findViewById(R.id.adView);

        BannerAdLoader adLoader = new BannerAdLoader(HouseholdFlashActivity.this, adView);
        adLoader.loadBanner();

        // The init listener is called once the engine is bound, which happens after onCreate
        // returns.
        tts = new TextToSpeech(getApplicationContext(), new HouseholdFlashInitListener(HouseholdFlashActivity.this));

        HouseholdFlashPagerAdapter adapter = new HouseholdFlashPagerAdapter(context, householdImages, householdNames, typeface);
        pager = (ViewPager) findViewById(R.id.pager);
        // Safe to reference here because pageListener is assigned by a field initializer before
        // onCreate runs.
        pager.setOnPageChangeListener(pageListener);
        pager.setAdapter(adapter);

        // Page drawing order is reversed, and TranslateFlipPageTransformer animates each swipe.
        pager.setPageTransformer(true, new TranslateFlipPageTransformer());
        pager.setCurrentItem(0);

        homeButton.setOnClickListener(new HouseholdFlashClickListener(HouseholdFlashActivity.this));
    }

    /**
     * The listener gets the activity at construction time, when its view and speech fields are
     * still null.
     */
    public ViewPager.OnPageChangeListener pageListener = new HouseholdFlashPageListener(HouseholdFlashActivity.this);

    @Override
    public void onDestroy() {
        // Guarded because onCreate may not have reached the TextToSpeech assignment.
        if (tts != null) {
            tts.stop();
            tts.shutdown();
        }
        super.onDestroy();
    }
}
