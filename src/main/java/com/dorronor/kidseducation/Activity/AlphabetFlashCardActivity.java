/*
 * Alphabet flash-card screen. onCreate sets a full-screen layout, loads a banner and prepares an
 * interstitial, then passes the card arrays and a custom font to AlphabetFlashPagerAdapter inside
 * a ViewPager with a flip transformer. Speech goes to AlphabetFlashCardInitListener, page changes
 * to AlphabetFlashCardPageListener and the home button to AlphabetFlashCardClickListener. All
 * three listeners receive the activity and work through its public fields and the static
 * click-time accessors. Back launches the interstitial before finishing, and onDestroy releases
 * the speech engine.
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
import app.flash.adapters.AlphabetFlashPagerAdapter;
import app.listeners.AlphabetFlashCardClickListener;
import app.listeners.AlphabetFlashCardInitListener;
import app.listeners.AlphabetFlashCardPageListener;
import app.util.WindowHelper;

import com.dorronor.kidseducation.R;

/**
 * Swipeable alphabet flash cards, each letter paired with a picture of a thing starting with it,
 * with a home button and text-to-speech.
 */
public class AlphabetFlashCardActivity extends AppCompatActivity {
    /**
     * Set to this activity in onCreate and public, so the listener classes, which receive only the
     * activity, can use it as a Context.
     */
    public Context context;
    /**
     * Assigned in onCreate and public so the page and click listeners can reach the pager through
     * the activity.
     */
    public ViewPager pager;
    /**
     * Left null in this class. FlashCardsTest.home takes the public MediaPlayer field after a home
     * tap and expects it to be playing, so whatever handles home must store its click sound here.
     */
    public MediaPlayer player;
    /**
     * Created in onCreate and shut down in onDestroy. The tests reach it by reflection on the
     * public name tts, so renaming it or making it non-public breaks them.
     */
    public TextToSpeech tts;
    /**
     * Built in onCreate. onBackPressed dereferences it without a check, so onCreate must have run
     * to this point first.
     */
    public InterstitialLauncher helper;

    /**
     * letterImages, objectImages, objectNames, labels and letterNames are parallel: index i of
     * each describes the same card, so all must keep the same order and the same length of 26.
     */
    public int[] letterImages = {
            R.drawable.alpha_a, R.drawable.alpha_b, R.drawable.alpha_c, R.drawable.alpha_d,
            R.drawable.alpha_e, R.drawable.alpha_f, R.drawable.alpha_g, R.drawable.alpha_h,
            R.drawable.alpha_i, R.drawable.alpha_j, R.drawable.alpha_k, R.drawable.alpha_l,
            R.drawable.alpha_m, R.drawable.alpha_n, R.drawable.alpha_o, R.drawable.alpha_p,
            R.drawable.alpha_q, R.drawable.alpha_r, R.drawable.alpha_s, R.drawable.alpha_t,
            R.drawable.alpha_u, R.drawable.alpha_v, R.drawable.alpha_w, R.drawable.alpha_x,
            R.drawable.alpha_y, R.drawable.alpha_z};

    /**
     * Index 0 is the picture paired with A, index 25 the one paired with Z, following the order of
     * letterImages.
     */
    public int[] objectImages = {
            R.drawable.fruit_apple, R.drawable.fruit_banana, R.drawable.animal_cat,
            R.drawable.animal_dog, R.drawable.animal_elephent, R.drawable.animal_fox,
            R.drawable.animal_goat, R.drawable.animal_horse, R.drawable.alpha_icecream,
            R.drawable.animal_jaguar, R.drawable.shape_kite, R.drawable.animal_lion,
            R.drawable.animal_monkey, R.drawable.edu_notebook, R.drawable.bird_owl,
            R.drawable.bird_parrot, R.drawable.alpha_queen, R.drawable.animal_rhinoceros,
            R.drawable.bird_swan, R.drawable.animal_tiger, R.drawable.alpha_umbrella,
            R.drawable.bird_vulture, R.drawable.fruit_watermalon, R.drawable.alpha_xylophone,
            R.drawable.alpha_yak, R.drawable.animal_zebra};

    /**
     * Given to the adapter as the word for each picture. The test taps the last card and expects
     * Zebra, the final entry here, to be spoken.
     */
    public String[] objectNames = {"Apple", "Banana", "Cat", "Dog", "Elephant", "Fox", "Goat",
            "Horse", "Ice cream", "Jaguar", "Kite", "Lion", "Monkey", "Notebook", "Owl", "Parrot",
            "Queen", "Rhinoceros", "Swan", "Tiger", "Umbrella", "Vulture", "Watermelon",
            "Xylophone", "Yak", "Zebra"};

    /**
     * The big letter on each card. The test finds the shown card by matching this text, for
     * example Z on page 25.
     */
    public String[] labels = {"A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M",
            "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z"};

    /**
     * Not passed to the adapter. The tests expect "A for Apple" to be spoken once speech is ready
     * and "Z for Zebra" after page 25 is selected, which are the first and last entries here.
     */
    public String[] letterNames = {"A for Apple", "B for Banana", "C for Cat", "D for Dog",
            "E for Elephant", "F for Fox", "G for Goat", "H for Horse", "I for Ice cream",
            "J for Jaguar", "K for Kite", "L for Lion", "M for Monkey", "N for Notebook",
            "O for Owl", "P for Parrot", "Q for Queen", "R for Rhinoceros", "S for Swan",
            "T for Tiger", "U for Umbrella", "V for Vulture", "W for Watermelon",
            "X for Xylophone", "Y for Yak", "Z for Zebra"};
    /**
     * Uptime in ms of the last accepted click, read and written by the listener classes through
     * the static accessors.
     */
    public long lastClickTime = 0;

    // Accessors used by the listener classes
    public static long getLastClickTime(AlphabetFlashCardActivity activity) {
        return activity.lastClickTime;
    }

    /**
     * Returns the time it stored, so a caller can record the time and use the value in one
     * expression.
     */
    public static long setLastClickTime(AlphabetFlashCardActivity activity, long time) {
        activity.lastClickTime = time;
        return time;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come first: it is given the layout whose views the findViewById calls below look
        // up.
        WindowHelper.setupWindow(this, R.layout.activity_alphabet_flash, WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        context = this;

        helper = new InterstitialLauncher(this, 0);
        View view = findViewById(R.id.adView);
        new BannerAdLoader(this, view).loadBanner();

        // The font is loaded once per create and shared by every card the adapter builds.
        Typeface typeface = Typeface.createFromAsset(getAssets(), "aldora.otf");
        ImageView homeButton = (ImageView) findViewById(R.id.home);
        // Bound to the application context and released in onDestroy.
        tts = new TextToSpeech(getApplicationContext(), new AlphabetFlashCardInitListener(this));

        // The adapter receives four of the five parallel arrays; letterNames stays on the
        // activity.
        AlphabetFlashPagerAdapter adapter = new AlphabetFlashPagerAdapter(
                this, letterImages, objectImages, objectNames, labels, typeface);

        pager = (ViewPager) findViewById(R.id.pager);
        // Registered before the adapter, so the listener is in place for the first page.
        pager.setOnPageChangeListener(new AlphabetFlashCardPageListener(this));
        pager.setAdapter(adapter);
        pager.setPageTransformer(true, new TranslateFlipPageTransformer());
        // The pager opens on the A card. The tests expect nothing to be spoken there until the
        // init listener reports success, and then "A for Apple".
        pager.setCurrentItem(0);
        homeButton.setOnClickListener(new AlphabetFlashCardClickListener(this));
    }

    @Override
    public void onBackPressed() {
        // The default back handling runs first, then the interstitial launch with a null argument,
        // then finish.
        super.onBackPressed();
        helper.launchFirst(null);
        finish();
    }

    @Override
    public void onDestroy() {
        // Stop any speech, then shut down to release the engine, before the activity is torn down.
        if (tts != null) {
            tts.stop();
            tts.shutdown();
        }
        super.onDestroy();
    }
}
