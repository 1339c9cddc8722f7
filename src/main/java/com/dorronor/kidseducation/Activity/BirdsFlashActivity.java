/*
 * Shows a swipeable deck of bird cards, with a banner ad. onCreate builds a BirdFlashPagerAdapter
 * from parallel picture and name arrays, then attaches page, text-to-speech and home listeners
 * that each receive this activity and share its public fields. The back key requests an
 * interstitial and closes the screen, and onDestroy stops and shuts down the speech engine made in
 * onCreate.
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
import app.ads.TranslateFlipPageTransformer;
import app.flash.adapters.BirdFlashPagerAdapter;
import app.listeners.BirdsFlashClickListener;
import app.listeners.BirdsFlashInitListener;
import app.listeners.BirdsFlashPageListener;
import app.util.WindowHelper;

import com.dorronor.kidseducation.R;

public class BirdsFlashActivity extends AppCompatActivity {
    public Typeface typeface;
    public ViewPager pager;
    public Context context;
    public ImageView homeButton;
    public MediaPlayer mediaPlayer;
    public TextToSpeech tts;
    public InterstitialLauncher helper;

    /**
     * Entry i here pairs with entry i of birdNames; both arrays hold 22 items, so adding a bird
     * means adding to both at the same position.
     */
    public int[] birdImages = {R.drawable.bird_dove,
            R.drawable.bird_crow,
            R.drawable.bird_parrot,
            R.drawable.bird_peacock,
            R.drawable.bird_pigeon,
            R.drawable.bird_duck,
            R.drawable.bird_rooster,
            R.drawable.bird_sparrow,
            R.drawable.bird_flamingo,
            R.drawable.bird_myna,
            R.drawable.bird_owl,
            R.drawable.bird_penguim,
            R.drawable.bird_bat,
            R.drawable.bird_eagle,
            R.drawable.bird_lapwing,
            R.drawable.bird_kite,
            R.drawable.bird_ostrich,
            R.drawable.bird_swan,
            R.drawable.bird_woodspecker,
            R.drawable.bird_vulture,
            R.drawable.bird_kingfisher,
            R.drawable.bird_hawk};

    public String[] birdNames = {"Dove", "Crow", "Parrot", "Peacock",
            "Pigeon", "Duck", "Rooster", "Sparrow", "Flamingo", "Myna", "Owl",
            "Penguin", "Bat", "Eagle", "Lapwing", "Kite", "Ostrich", "Swan",
            "Woodpecker",
            "Vulture", "Kingfisher", "Hawk"};
    /**
     * Not read in this class; the listener classes use it through the accessors below.
     */
    public long lastClickTime = 0;

    // Accessors used by the listener classes
    public static long getLastClickTime(BirdsFlashActivity activity) {
        return activity.lastClickTime;
    }

    public static long setLastClickTime(BirdsFlashActivity activity, long time) {
        activity.lastClickTime = time;
        return time;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WindowHelper.setupWindow(this, R.layout.activity_birds_flash, WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        context = this;

        // Paired with launchFirst in onBackPressed.
        helper = new InterstitialLauncher(this, 0);

        typeface = Typeface.createFromAsset(getAssets(), "aldora.otf");
        homeButton = (ImageView) findViewById(R.id.home);

        View view = findViewById(R.id.adView);
        new BannerAdLoader(this, view).loadBanner();

        // Speech is ready only after BirdsFlashInitListener is told the engine has started, so
        // code that speaks cannot assume the engine is ready right after this line.
        tts = new TextToSpeech(getApplicationContext(),
                new BirdsFlashInitListener(this));

        BirdFlashPagerAdapter adapter = new BirdFlashPagerAdapter(
                context, birdImages, birdNames, typeface);

        pager = (ViewPager) findViewById(R.id.pager);
        // pageChangeListener already exists here because field initializers run during
        // construction, before onCreate.
        pager.setOnPageChangeListener(pageChangeListener);
        pager.setAdapter(adapter);
        // true reverses the pager's drawing order, so the transformer's animation is drawn over
        // the other pages.
        pager.setPageTransformer(true, new TranslateFlipPageTransformer());
        pager.setCurrentItem(0);
        homeButton.setOnClickListener(new BirdsFlashClickListener(this));
    }

    /**
     * Created when the activity object is constructed, so it holds the activity before any view
     * has been found.
     */
    public ViewPager.OnPageChangeListener pageChangeListener =
            new BirdsFlashPageListener(this);

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        helper.launchFirst(null);
        finish();
    }

    @Override
    public void onDestroy() {
        // Stopping and shutting down before super frees the speech engine; the null check covers
        // an onCreate that ended before tts was set.
        if (tts != null) {
            tts.stop();
            tts.shutdown();
        }

        super.onDestroy();
    }
}
