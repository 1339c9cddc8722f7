/*
 * Shows a swipeable pager of shape flash cards. onCreate loads a banner ad, the font and a
 * text-to-speech engine. It then hands the image and name arrays, with the font, to
 * ShapeFlashPagerAdapter and sets a scale-rotate page transformer. Page changes go to
 * ShapeFlashPageListener and the home button to ShapeFlashClickListener. Leaving by back requests
 * an interstitial, and onDestroy shuts the speech engine down.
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
import app.ads.ScaleRotatePageTransformer;
import app.flash.adapters.ShapeFlashPagerAdapter;
import app.listeners.ShapeFlashClickListener;
import app.listeners.ShapeFlashInitListener;
import app.listeners.ShapeFlashPageListener;

import app.util.WindowHelper;

import com.dorronor.kidseducation.R;

/**
 * Flash-card pager of 20 shapes. image and shapeNames are parallel arrays: entry i of one
 * belongs with entry i of the other, so both must keep the same length and order.
 */
public class ShapeFlashActivity extends AppCompatActivity {

    public int[] image ={R.drawable.shape_circle, R.drawable.shape_rectangle, R.drawable.shape_square, R.drawable.shape_semicircle,
            R.drawable.shape_ellipse, R.drawable.shape_crescent, R.drawable.shape_cross, R.drawable.shape_kite,
            R.drawable.shape_heart, R.drawable.shape_star, R.drawable.shape_triangle, R.drawable.shape_arrow,
            R.drawable.shape_pentagon, R.drawable.shape_hexagon, R.drawable.shape_heptagon, R.drawable.shape_octagon,
            R.drawable.shape_decagon, R.drawable.shape_trapeze, R.drawable.shape_cube, R.drawable.shape_pyramid};
    public String[] shapeNames={"Circle","Rectangle","Square","Semi-Circle","Ellipse","Crescent","Cross","Kite",
            "Heart","star","Triangle","Arrow","Pentagon","Hexagon","Heptagon","Octagon","Decagon","Trapeze","Cube","Pyramid"};

    public ViewPager viewPager;
    public Context context;
    public TextToSpeech tts;
    public ImageView home;
    public MediaPlayer player;
    public Typeface tf;
    public InterstitialLauncher adManager;

    public long lastClickTime = 0;

    /**
     * Static accessors for lastClickTime. The setter returns the value it stored.
     */
    public static long getLastClickTime(ShapeFlashActivity activity) {
        return activity.lastClickTime;
    }

    public static long setLastClickTime(ShapeFlashActivity activity, long time) {
        activity.lastClickTime = time;
        return time;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WindowHelper.setupWindow(this, R.layout.activity_shape_flash, WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        context = this;
        adManager = new InterstitialLauncher(this, 0);
        // The banner view found by id is handed to BannerAdLoader, which starts loading during
        // onCreate.
        final View bannerAdView = (View)findViewById(R.id.adView);
        new BannerAdLoader(this, bannerAdView).loadBanner();

        tf = Typeface.createFromAsset(this.getAssets(), "aldora.otf");
        home = (ImageView) findViewById(R.id.home);
        // TextToSpeech initializes asynchronously and reports to ShapeFlashInitListener; the
        // engine gets the application context while the listener gets the activity.
        tts = new TextToSpeech(getApplicationContext(), new ShapeFlashInitListener(this));
        final ShapeFlashPagerAdapter shapeFlashPagerAdapter = new ShapeFlashPagerAdapter(this, image, shapeNames,tf);
        viewPager = (ViewPager) findViewById(R.id.pager);
        // pageChangeListener is already set here, because field initializers run during
        // construction, before onCreate.
        viewPager.setOnPageChangeListener(pageChangeListener);
        viewPager.setAdapter(shapeFlashPagerAdapter);
        // true makes the ViewPager draw pages in reverse order while ScaleRotatePageTransformer
        // animates them.
        viewPager.setPageTransformer(true, new ScaleRotatePageTransformer());
        // Starts on the first card, which is index 0 of both arrays.
        viewPager.setCurrentItem(0);
        home.setOnClickListener(new ShapeFlashClickListener(this));
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed finishes the activity by default; an interstitial is then requested
        // and finish() is called.
        super.onBackPressed();
        adManager.launchFirst(null);
        finish();
    }


    public ViewPager.OnPageChangeListener pageChangeListener=new ShapeFlashPageListener(this);

    @Override
    public void onDestroy() {
        // Stopping and shutting down releases the speech engine; the null check covers an onCreate
        // that ended before tts was assigned.
        if(tts != null){
            tts.stop();
            tts.shutdown();
        }
        super.onDestroy();
    }
}
