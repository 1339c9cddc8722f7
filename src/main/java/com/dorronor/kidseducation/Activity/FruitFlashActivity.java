/*
 * Shows a swipeable deck of fruit flash cards. onCreate loads the font, the banner ad and the
 * text-to-speech engine, then gives the matching image and name arrays to a pager adapter. The
 * activity passes itself to its home-click, page-change and speech-init listeners and keeps its
 * state in public fields. A back press calls the interstitial launcher before finishing, and
 * onDestroy stops and shuts down speech.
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
import app.flash.adapters.VegeFlashPagerAdapter;
import app.listeners.FruitFlashClickListener;
import app.listeners.FruitFlashInitListener;
import app.listeners.FruitFlashPageListener;
import app.ads.BannerAdLoader;
import app.ads.FlipPageTransformer;
import app.ads.InterstitialLauncher;

import com.dorronor.kidseducation.R;

public class FruitFlashActivity extends AppCompatActivity {
    public MediaPlayer player;
    public ViewPager pager;
    public ImageView homeButton;

    public long lastClickTime = 0;

    /**
     * Matches fruitNames entry for entry: the drawable at index i is shown with the name at index
     * i. Both arrays hold 23 items, so a new fruit must go into both at the same position.
     */
    public int[] fruitImages = {R.drawable.fruit_apple, R.drawable.fruit_banana, R.drawable.fruit_mango, R.drawable.fruit_graps, R.drawable.fruit_chiku,
            R.drawable.fruit_guava, R.drawable.fruit_orange, R.drawable.fruit_pomegranate, R.drawable.fruit_watermalon, R.drawable.fruit_papaya, R.drawable.fruit_kiwi,
            R.drawable.fruit_pinepel, R.drawable.fruit_raspbrry, R.drawable.fruit_peach, R.drawable.fruit_blueberry, R.drawable.fruit_apricot, R.drawable.fruit_cherry,
            R.drawable.fruit_cantaloupe, R.drawable.fruit_plum, R.drawable.fruit_coconut, R.drawable.fruit_strawberry, R.drawable.fruit_custard_apple, R.drawable.fruit_lychee};

    public String[] fruitNames = {"Apple", "Banana", "Mango", "Grapes", "Chikoo", "Guava", "Orange", "Pomegranate", "Watermelon", "Papaya", "Kiwi",
            "Pineapple", "Raspberry", "Peach", "Blueberry", "Apricot", "Cherry", "Cantaloupe", "Plum", "Coconut", "Strawberry", "Custard Apple", "Lychee"};

    public Context context;
    public TextToSpeech tts;
    public Typeface typeface;
    public InterstitialLauncher launcher;

    public static long getLastClickTime(FruitFlashActivity activity) {
        return activity.lastClickTime;
    }

    /**
     * Stores the time on the given activity and returns that same value.
     */
    public static long setLastClickTime(FruitFlashActivity activity, long time) {
        activity.lastClickTime = time;
        return time;
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        launcher.launchFirst(null);
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WindowHelper.setupWindow(this, R.layout.activity_fruit_flash, WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        context = this;

        launcher = new InterstitialLauncher(FruitFlashActivity.this, 0);

        // createFromAsset throws if aldora.otf is missing from assets, so onCreate stops here in
        // that case.
        typeface = Typeface.createFromAsset(getAssets(), "aldora.otf");

        homeButton = (ImageView) findViewById(R.id.home);
        View adView = findViewById(R.id.adView);

        BannerAdLoader adLoader = new BannerAdLoader(FruitFlashActivity.this, adView);
        adLoader.loadBanner();

        // The engine binds asynchronously and calls the init listener when it is ready, so speech
        // is not usable right after onCreate.
        tts = new TextToSpeech(getApplicationContext(), new FruitFlashInitListener(FruitFlashActivity.this));
        VegeFlashPagerAdapter adapter = new VegeFlashPagerAdapter(context, fruitImages, fruitNames, typeface);
        pager = (ViewPager) findViewById(R.id.pager);
        // pageListener is a field initializer, so it already exists here: initializers run during
        // construction, before onCreate.
        pager.setOnPageChangeListener(pageListener);
        pager.setAdapter(adapter);

        // true reverses the drawing order of the pages while FlipPageTransformer animates the
        // swipe.
        pager.setPageTransformer(true, new FlipPageTransformer());

        pager.setCurrentItem(0);

        homeButton.setOnClickListener(new FruitFlashClickListener(FruitFlashActivity.this));

    }

    /**
     * Built during construction, so the listener receives the activity before tts, pager or any
     * view field has been assigned.
     */
    public ViewPager.OnPageChangeListener pageListener = new FruitFlashPageListener(FruitFlashActivity.this);

    @Override
    public void onDestroy() {
        // tts is only assigned partway through onCreate, so it can still be null; shutdown
        // releases the engine once stop has ended any utterance.
        if (tts != null) {
            tts.stop();
            tts.shutdown();
        }
        super.onDestroy();
    }
}
