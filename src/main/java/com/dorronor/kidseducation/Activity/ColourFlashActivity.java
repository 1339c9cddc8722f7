/*
 * Shows a swipeable deck of colour cards, with a banner ad. onCreate builds a
 * ColourFlashPagerAdapter from a picture array and a name array, then attaches page,
 * text-to-speech and home listeners that each receive this activity. The back key requests an
 * interstitial before finishing, and onDestroy stops and shuts down the speech engine created in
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
import app.flash.adapters.ColourFlashPagerAdapter;
import app.listeners.ColourFlashClickListener;
import app.listeners.ColourFlashInitListener;
import app.listeners.ColourFlashPageListener;
import app.util.WindowHelper;

import com.dorronor.kidseducation.R;

public class ColourFlashActivity extends AppCompatActivity {
    public ImageView homeButton;
    public Context context;
    public Typeface typeface;
    public ViewPager pager;
    public MediaPlayer mediaPlayer;
    public InterstitialLauncher helper;
    public TextToSpeech tts;

    /**
     * Entry i pairs with entry i of colourNames; both arrays hold 15 items and must stay in the
     * same order.
     */
    public int[] colourImages = {
            R.drawable.colour_black,
            R.drawable.colour_white,
            R.drawable.colour_blue,
            R.drawable.colour_red,
            R.drawable.colour_yellow,
            R.drawable.colour_green,
            R.drawable.colour_pink,
            R.drawable.colour_gray,
            R.drawable.colour_purple,
            R.drawable.colour_orange,
            R.drawable.colour_lime_green,
            R.drawable.colour_brown,
            R.drawable.colour_light_blue,
            R.drawable.colour_peach,
            R.drawable.colour_maroon};

    /**
     * Two names contain a space, so each entry is shown as one card label and is not split into
     * words.
     */
    public String[] colourNames = {
            "Black",
            "White",
            "Blue",
            "Red",
            "Yellow",
            "Green",
            "Pink",
            "Gray",
            "Purple",
            "Orange",
            "Lime Green",
            "Brown",
            "Light Blue",
            "Peach",
            "Maroon"};

    /**
     * Not read in this class; the listener classes use it through the accessors below.
     */
    public long lastClickTime = 0;

    // Accessors used by the listener classes
    public static long getLastClickTime(ColourFlashActivity activity) {
        return activity.lastClickTime;
    }

    public static long setLastClickTime(ColourFlashActivity activity, long time) {
        activity.lastClickTime = time;
        return time;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WindowHelper.setupWindow(this, R.layout.activity_colour_flash, WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        context = this;

        // Paired with launchFirst in onBackPressed.
        helper = new InterstitialLauncher(this, 0);
        View view = findViewById(R.id.adView);
        new BannerAdLoader(this, view).loadBanner();

        typeface = Typeface.createFromAsset(getAssets(), "aldora.otf");
        homeButton = (ImageView) findViewById(R.id.home);
        // The engine starts asynchronously and ColourFlashInitListener is told when it is ready;
        // it is built on the application context.
        tts = new TextToSpeech(getApplicationContext(), new ColourFlashInitListener(this));

        ColourFlashPagerAdapter adapter = new ColourFlashPagerAdapter(
                this, colourImages, colourNames, typeface);

        pager = (ViewPager) findViewById(R.id.pager);
        // pageChangeListener is set by a field initializer during construction, so it is not null
        // here even though it is declared below.
        pager.setOnPageChangeListener(pageChangeListener);
        pager.setAdapter(adapter);
        // true reverses the drawing order of pages so the transformer's effect shows on top.
        pager.setPageTransformer(true, new TranslateFlipPageTransformer());
        pager.setCurrentItem(0);
        homeButton.setOnClickListener(new ColourFlashClickListener(this));
    }

    /**
     * Built during construction, so the listener receives the activity before onCreate runs.
     */
    public ViewPager.OnPageChangeListener pageChangeListener =
            new ColourFlashPageListener(this);

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        helper.launchFirst(null);
        finish();
    }

    @Override
    public void onDestroy() {
        // Releases the speech engine before the activity is destroyed; the null check covers an
        // onCreate that ended before tts was set.
        if (tts != null) {
            tts.stop();
            tts.shutdown();
        }
        super.onDestroy();
    }
}
