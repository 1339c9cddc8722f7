/*
 * Shows the learn menu: twelve topic images plus a home image, each wired in onCreate to its own
 * listener that receives this activity. Three native ad managers are created against separate
 * placeholder ids. The container holding them is made visible only when a network is available and
 * a native ad key is configured. The static Lastime accessors expose a shared time value to the
 * listeners, and pressing back calls launchSecond on the interstitial launcher and then finishes.
 */
package com.dorronor.kidseducation.Main;

import android.support.v7.app.AppCompatActivity;

import android.content.Context;
import android.media.MediaPlayer;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;

import app.ads.AdConfig;
import app.ads.InterstitialLauncher;
import app.ads.NativeAdManager;
import app.listeners2.AlphabetFlashListener;
import app.listeners2.ColourFlashListener;
import app.listeners2.DayMonthFlashListener;
import app.listeners2.EducationFlashListener;
import app.listeners2.HouseholdFlashListener;
import app.listeners2.LearnMenuAnimalsListener;
import app.listeners2.LearnMenuBackListener;
import app.listeners2.LearnMenuBirdsListener;
import app.listeners2.LearnMenuFruitsListener;
import app.listeners2.LearnMenuVegetablesListener;
import app.listeners2.NumberFlashListener;
import app.listeners2.OccupationFlashListener;
import app.listeners2.ShapeFlashListener;

import com.dorronor.kidseducation.R;

public class LearnMenuActivity extends AppCompatActivity {
    /**
     * Public so the listeners built in onCreate can reach them; all are null until onCreate
     * assigns them.
     */
    public ImageView alphabets, numbers, colours, shapes, fruits, vegetables, education, days, animals, occupation, household, birds, home;
    public Context context;
    //For Sound
    public MediaPlayer backgroundMusic;
    public InterstitialLauncher interstitialLauncher;
    public long Lastime = 0;

    /**
     * Holds the native ad placeholders; its visibility changes only in onCreate.
     */
    public LinearLayout native_ly;

    public static long getLastTime(LearnMenuActivity activity) {
        return activity.Lastime;
    }

    /**
     * Returns what it stored, so a caller can set and use the value in one expression.
     */
    public static long setLastTime(LearnMenuActivity activity, long lastime) {
        activity.Lastime = lastime;
        return lastime;
    }

    /**
     * No active network counts as offline, and a network that is still connecting counts as
     * connected, so the ad area may be shown before the link is fully up.
     */
    public boolean isNetworkConnected() {
        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = cm.getActiveNetworkInfo();
        return activeNetworkInfo != null && activeNetworkInfo.isConnectedOrConnecting();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Uses the launcher created in onCreate with a null argument, then closes this screen.
        interstitialLauncher.launchSecond(null);
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.learn_activity_menu);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        context = this;
        native_ly = findViewById(R.id.native_ly);
        // Stored in a field so onBackPressed can reach it later.
        interstitialLauncher = new InterstitialLauncher(this, 1);
        // Each manager gets this activity and one placeholder id; the references are not stored in
        // fields.
        NativeAdManager nativeAdManager1 = new NativeAdManager(this, R.id.fl_adplaceholder);
        NativeAdManager nativeAdManager2 = new NativeAdManager(this, R.id.fl_adplaceholder2);
        NativeAdManager nativeAdManager3 = new NativeAdManager(this, R.id.fl_adplaceholder3);
        // This code only ever makes the container visible and never hides it. For example, an
        // online device with an empty nativeAdKey leaves it as the layout defines it.
        if (isNetworkConnected() && !AdConfig.nativeAdKey.isEmpty())
            native_ly.setVisibility(View.VISIBLE);

        home = findViewById(R.id.home);
        alphabets = findViewById(R.id.alphabets);
        numbers = findViewById(R.id.numbers);
        colours = findViewById(R.id.colors);
        shapes = findViewById(R.id.shapes);
        vegetables = findViewById(R.id.vegetables);
        fruits = findViewById(R.id.fruits);
        animals = findViewById(R.id.animals);
        birds = findViewById(R.id.birds);
        days = findViewById(R.id.day_month);
        occupation = findViewById(R.id.occupation);
        household = findViewById(R.id.household);
        education = findViewById(R.id.education);

        // From here on, each image gets a distinct listener class that is constructed with this
        // activity.
        home.setOnClickListener(new LearnMenuBackListener(this));

        alphabets.setOnClickListener(new AlphabetFlashListener(this));

        numbers.setOnClickListener(new NumberFlashListener(this));

        colours.setOnClickListener(new ColourFlashListener(this));

        shapes.setOnClickListener(new ShapeFlashListener(this));

        vegetables.setOnClickListener(new LearnMenuVegetablesListener(this));

        fruits.setOnClickListener(new LearnMenuFruitsListener(this));

        animals.setOnClickListener(new LearnMenuAnimalsListener(this));

        birds.setOnClickListener(new LearnMenuBirdsListener(this));

        days.setOnClickListener(new DayMonthFlashListener(this));

        occupation.setOnClickListener(new OccupationFlashListener(this));

        education.setOnClickListener(new EducationFlashListener(this));

        household.setOnClickListener(new HouseholdFlashListener(this));

    }
}
