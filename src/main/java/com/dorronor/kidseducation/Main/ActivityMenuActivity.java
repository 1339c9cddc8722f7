/*
 * Shows the activity menu as a full-screen screen. onCreate starts a banner ad load and gives each
 * of the five menu images its own click listener, and each listener receives this activity so it
 * can use the public fields. The static getLastTime/setLastTime pair reads and writes Lastime for
 * those callers. Pressing back calls launchFirst on the interstitial launcher and then finishes
 * the screen.
 */
package com.dorronor.kidseducation.Main;

import android.support.v7.app.AppCompatActivity;

import android.content.Context;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;

import app.ads.BannerAdLoader;
import app.ads.InterstitialLauncher;
import app.listeners2.AlphabetFillMenuListener;
import app.listeners2.MenuBackListener;
import app.listeners2.NumberCountingMenuListener;
import app.listeners2.NumberFillMenuListener;
import app.listeners2.PuzzleMenuListener;

import com.dorronor.kidseducation.R;

public class ActivityMenuActivity extends AppCompatActivity {
    /**
     * Public so the listener classes, which hold a reference to this activity, can reach the
     * views; all are assigned in onCreate and stay null before it runs.
     */
    public ImageView puzzle, numberFill, alphabetFill, counting, home;
    public Context context;
    //For Sound
    public MediaPlayer backgroundMusic;
    public InterstitialLauncher interstitialLauncher;
    /**
     * Starts at 0 and changes only through setLastTime or direct writes to this public field.
     */
    public long Lastime = 0;

    public static long getLastTime(ActivityMenuActivity activity) {
        return activity.Lastime;
    }

    /**
     * Returns the stored value, so a caller can record and use it in one expression.
     */
    public static long setLastTime(ActivityMenuActivity activity, long lastime) {
        activity.Lastime = lastime;
        return lastime;
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Relies on the launcher created in onCreate; null is passed as its only argument.
        interstitialLauncher.launchFirst(null);
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_activity_menu);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        context = this;
        // Kept in a field because onBackPressed uses it after onCreate has returned.
        interstitialLauncher = new InterstitialLauncher(this, 0);

        View adView = findViewById(R.id.adView);

        BannerAdLoader bannerAdLoader = new BannerAdLoader(this, adView);

        bannerAdLoader.loadBanner();

        home = findViewById(R.id.home);

        puzzle = findViewById(R.id.puzzle);

        numberFill = findViewById(R.id.fillnumber);

        alphabetFill = findViewById(R.id.fillabcd);

        counting = findViewById(R.id.counting);

        // Each listener is handed this activity rather than a view, so it works with the
        // activity's public state.
        home.setOnClickListener(new MenuBackListener(this));

        puzzle.setOnClickListener(new PuzzleMenuListener(this));

        numberFill.setOnClickListener(new NumberFillMenuListener(this));

        alphabetFill.setOnClickListener(new AlphabetFillMenuListener(this));

        counting.setOnClickListener(new NumberCountingMenuListener(this));
    }
}
