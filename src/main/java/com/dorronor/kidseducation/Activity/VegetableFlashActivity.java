/*
 * Shows a swipeable pager of vegetable flash cards. onCreate loads the font, a banner ad and a
 * text-to-speech engine. It then gives the image and name arrays, with the font, to
 * VegeFlashPagerAdapter and sets a flip page transformer. Page changes go to
 * VegetableFlashPageListener and the home button to VegetableFlashClickListener. Back requests an
 * interstitial before finishing, and onDestroy shuts the speech engine down.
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
import app.ads.FlipPageTransformer;
import app.ads.InterstitialLauncher;
import app.flash.adapters.VegeFlashPagerAdapter;
import app.listeners.VegetableFlashClickListener;
import app.listeners.VegetableFlashInitListener;
import app.listeners.VegetableFlashPageListener;

import app.util.WindowHelper;

import com.dorronor.kidseducation.R;

/**
 * Flash-card pager of 18 vegetables. image and vegetableNames are parallel arrays: entry i of
 * one belongs with entry i of the other, so both must keep the same length and order.
 */
public class VegetableFlashActivity extends AppCompatActivity {
    public int[] image ={R.drawable.vege_tomato, R.drawable.vege_potato, R.drawable.vege_onion, R.drawable.vege_brinjal,
            R.drawable.vege_chilly_peper, R.drawable.vege_bitter_gourd, R.drawable.vege_beetroot, R.drawable.vege_lady_finger,
            R.drawable.vege_bottle_gourd, R.drawable.vege_pea, R.drawable.vege_broccoli, R.drawable.vege_cabbige,
            R.drawable.vege_carrot, R.drawable.vege_cauliflower, R.drawable.vege_spinch, R.drawable.vege_bell_pepper,
            R.drawable.vege_cucumber, R.drawable.vege_corn};

    public String[] vegetableNames={"Tomato","Potato","Onion","Brinjal","Chili Pepper","Bitter Melon","Beetroot",
            "Ladyfinger","Bottle Gourd","Pea","Broccoli","Cabbage","Carrot","Cauliflower",
            "Spinach","Bell Pepper","Cucumber","Corn"};

    public ViewPager viewPager;
    public Context context;
    public TextToSpeech tts;
    public ImageView home;
    public Typeface tf;
    public InterstitialLauncher adManager;

    /**
     * Built with this during construction, so it exists before onCreate attaches it to the pager.
     */
    public ViewPager.OnPageChangeListener pageChangeListener=new VegetableFlashPageListener(this);

    public MediaPlayer player;
    public long lastClickTime = 0;

    /**
     * Static accessors for lastClickTime. The setter returns the value it stored.
     */
    public static long getLastClickTime(VegetableFlashActivity activity) {
        return activity.lastClickTime;
    }

    public static long setLastClickTime(VegetableFlashActivity activity, long time) {
        activity.lastClickTime = time;
        return time;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        WindowHelper.setupWindow(this, R.layout.activity_vegetable_flash, WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        context=this;
        tf=Typeface.createFromAsset(this.getAssets(),"aldora.otf");
        home=(ImageView)findViewById(R.id.home);

        adManager = new InterstitialLauncher(this, 0);
        final View bannerAdView = (View)findViewById(R.id.adView);
        // The banner view found by id is handed to BannerAdLoader, which starts loading during
        // onCreate.
        new BannerAdLoader(this, bannerAdView).loadBanner();


        // TextToSpeech initializes asynchronously and reports to VegetableFlashInitListener; the
        // engine uses the application context while the listener gets the activity.
        tts = new TextToSpeech(getApplicationContext(), new VegetableFlashInitListener(this));
        final VegeFlashPagerAdapter vegeFlashPagerAdapter=new VegeFlashPagerAdapter(this,image,vegetableNames,tf);
        viewPager=(ViewPager)findViewById(R.id.pager);
        viewPager.setOnPageChangeListener(pageChangeListener);
        viewPager.setAdapter(vegeFlashPagerAdapter);
        // true makes the ViewPager draw pages in reverse order while FlipPageTransformer animates
        // them.
        viewPager.setPageTransformer(true, new FlipPageTransformer());
        // Opens on the first card, index 0 of both arrays.
        viewPager.setCurrentItem(0);
        home.setOnClickListener(new VegetableFlashClickListener(this));
    }
    @Override
    public void onBackPressed() {

        // super.onBackPressed finishes the activity by default; the interstitial request and the
        // explicit finish() follow it.
        super.onBackPressed();
        adManager.launchFirst(null);
        finish();
    }

    @Override
    public void onDestroy() {
        // Stopping and shutting down frees the speech engine; the null check covers an onCreate
        // that ended before tts was assigned.
        if(tts != null){
            tts.stop();
            tts.shutdown();
        }
        super.onDestroy();
    }
}
