/*
 * Shows the memory game menu as a full-screen screen with a banner ad. onCreate wires five game
 * images and a home image to separate listeners, each of which receives this activity. The static
 * Lastime accessors let those listeners read and write a shared time value. Pressing back calls
 * launchSecond on the interstitial launcher and then finishes.
 */
package com.dorronor.kidseducation.Main;

import android.support.v7.app.AppCompatActivity;

import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;

import app.ads.BannerAdLoader;
import app.ads.InterstitialLauncher;
import app.listeners2.AlphabetMemoryListener;
import app.listeners2.AnimalMemoryListener;
import app.listeners2.BirdMemoryListener;
import app.listeners2.ColourMemoryListener;
import app.listeners2.MemoryBackListener;
import app.listeners2.ShapeMemoryListener;

import com.dorronor.kidseducation.R;

public class MemoryMenuActivity extends AppCompatActivity {
    /**
     * Public so the listeners can reach them; all are assigned only in onCreate.
     */
    public ImageView alphabets, colours, shapes, animals, bird, home;
    public Context context;
    public Intent intent;
    //For Sound
    public MediaPlayer backgroundMusic;
    public InterstitialLauncher interstitialLauncher;
    /**
     * Starts at 0 and changes only through setLastTime or a direct write.
     */
    public long Lastime = 0;

    public static long getLastTime(MemoryMenuActivity activity) {
        return activity.Lastime;
    }

    /**
     * Returns the stored value so it can be used inline by the caller.
     */
    public static long setLastTime(MemoryMenuActivity activity, long lastime) {
        activity.Lastime = lastime;
        return lastime;
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Depends on the launcher created in onCreate; null is passed as the argument.
        interstitialLauncher.launchSecond(null);
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_memory_menu);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        context = this;
        // Kept as a field because onBackPressed needs it after onCreate.
        interstitialLauncher = new InterstitialLauncher(this, 1);
        View adView = findViewById(R.id.adView);

        // The banner loader is not stored in a field; it gets this activity and the ad view found
        // just above.
        BannerAdLoader bannerAdLoader = new BannerAdLoader(this, adView);

        bannerAdLoader.loadBanner();

        home = findViewById(R.id.home);

        alphabets = findViewById(R.id.alpha);

        colours = findViewById(R.id.colour);

        shapes = findViewById(R.id.shapes);

        animals = findViewById(R.id.animals);

        bird = findViewById(R.id.birds);

        // Every listener is built with this activity, so it can use the public fields set above.
        alphabets.setOnClickListener(new AlphabetMemoryListener(this));

        colours.setOnClickListener(new ColourMemoryListener(this));

        shapes.setOnClickListener(new ShapeMemoryListener(this));

        animals.setOnClickListener(new AnimalMemoryListener(this));

        bird.setOnClickListener(new BirdMemoryListener(this));

        home.setOnClickListener(new MemoryBackListener(this));
    }
}
