/*
 * Shows a swipeable deck of animal cards, with a banner ad. onCreate builds a
 * BirdFlashPagerAdapter from two parallel arrays of pictures and names, then attaches page,
 * text-to-speech and home listeners that each receive this activity. The listeners reach shared
 * state through the public fields and the lastClickTime accessors. onDestroy stops and shuts down
 * the speech engine created in onCreate, and the back key requests an interstitial before closing.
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
import app.listeners.AnimalFlashClickListener;
import app.listeners.AnimalFlashInitListener;
import app.listeners.AnimalFlashPageListener;
import app.util.WindowHelper;

import com.dorronor.kidseducation.R;

public class AnimalFlashActivity extends AppCompatActivity {
    public Typeface typeface;
    public ViewPager pager;
    public Context context;
    public ImageView homeButton;
    public MediaPlayer mediaPlayer;
    public TextToSpeech tts;
    public InterstitialLauncher helper;

    /**
     * Entry i here pairs with entry i of animalNames; both arrays hold 21 items, and the adapter
     * receives them together.
     */
    public int[] animalImages = {
            R.drawable.animal_cat,
            R.drawable.animal_cow,
            R.drawable.animal_goat,
            R.drawable.animal_dog,
            R.drawable.animal_elephent,
            R.drawable.animal_monkey,
            R.drawable.animal_bear,
            R.drawable.animal_camal,
            R.drawable.animal_cheeta,
            R.drawable.animal_lion,
            R.drawable.animal_horse,
            R.drawable.animal_crocodle,
            R.drawable.animal_donkey,
            R.drawable.animal_fox,
            R.drawable.animal_pig,
            R.drawable.animal_zebra,
            R.drawable.animal_tiger,
            R.drawable.animal_snack,
            R.drawable.animal_rhinoceros,
            R.drawable.animal_hedgehod,
            R.drawable.animal_lapperd};
    public String[] animalNames = {"Cat", "Cow", "Goat", "Dog",
            "Elephant", "Monkey", "Bear", "Camel", "Cheetah", "Lion", "Horse",
            "Crocodile", "Donkey", "Fox", "Pig", "Zebra", "Tiger", "Snake",
            "Rhinoceros", "Hedgehog", "Leopard",};
    /**
     * Not read in this class; the listener classes use it through the accessors below.
     */
    public long lastClickTime = 0;

    // Accessors used by the listener classes
    public static long getLastClickTime(AnimalFlashActivity activity) {
        return activity.lastClickTime;
    }

    public static long setLastClickTime(AnimalFlashActivity activity, long time) {
        activity.lastClickTime = time;
        return time;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WindowHelper.setupWindow(this, R.layout.activity_animal_flash, WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        context = this;

        // Paired with launchFirst in onBackPressed.
        helper = new InterstitialLauncher(this, 0);
        View view = findViewById(R.id.adView);
        new BannerAdLoader(this, view).loadBanner();

        typeface = Typeface.createFromAsset(getAssets(), "aldora.otf");
        homeButton = (ImageView) findViewById(R.id.home);
        // The engine starts asynchronously and reports readiness to AnimalFlashInitListener; it is
        // built on the application context.
        tts = new TextToSpeech(getApplicationContext(),
                new AnimalFlashInitListener(this));

        BirdFlashPagerAdapter adapter = new BirdFlashPagerAdapter(context, animalImages, animalNames, typeface);

        pager = (ViewPager) findViewById(R.id.pager);
        // pageChangeListener is set by a field initializer, which runs during construction, so it
        // already exists here even though it is declared further down.
        pager.setOnPageChangeListener(pageChangeListener);
        pager.setAdapter(adapter);
        // true makes the pager draw pages in reverse order, so the transformer's animation shows
        // on top.
        pager.setPageTransformer(true, new TranslateFlipPageTransformer());
        pager.setCurrentItem(0);
        homeButton.setOnClickListener(new AnimalFlashClickListener(this));
    }

    /**
     * Built while the activity is constructed, so the listener receives the activity before
     * onCreate has found any views.
     */
    public ViewPager.OnPageChangeListener pageChangeListener =
            new AnimalFlashPageListener(this);

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        helper.launchFirst(null);
        finish();
    }

    @Override
    public void onDestroy() {
        // The null check covers an onCreate that failed before tts was set; stopping and shutting
        // down before super releases the engine together with the activity.
        if (tts != null) {
            tts.stop();
            tts.shutdown();
        }
        super.onDestroy();
    }
}
