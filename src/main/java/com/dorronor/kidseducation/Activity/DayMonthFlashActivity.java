/*
 * Shows a menu with day and month image buttons and a home button, each wired in onCreate to its
 * own listener class that receives this activity. Unlike the flash screens, it creates no ads and
 * no speech engine, and it keeps the default back behaviour.
 */
package com.dorronor.kidseducation.Activity;

import android.support.v7.app.AppCompatActivity;

import android.content.Context;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.WindowManager;
import android.widget.ImageView;

import app.listeners.DayMonthFlashBackListener;
import app.listeners.DayMonthFlashDayViewListener;
import app.listeners.DayMonthFlashMonthViewListener;
import app.util.WindowHelper;

import com.dorronor.kidseducation.R;

public class DayMonthFlashActivity extends AppCompatActivity {
    public ImageView homeButton, dayButton, monthButton;
    public Context context;
    public MediaPlayer mediaPlayer;
    /**
     * Not read in this class; the listener classes use it for tap timing through the accessors
     * below.
     */
    public long lastClickTime = 0;

    // Accessors used by the listener classes
    public static long getLastClickTime(DayMonthFlashActivity activity) {
        return activity.lastClickTime;
    }

    public static long setLastClickTime(DayMonthFlashActivity activity, long time) {
        activity.lastClickTime = time;
        return time;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The buttons are looked up after this call receives the layout, so the lookups depend on
        // that layout being in place.
        WindowHelper.setupWindow(this, R.layout.activity_day_month_flash, WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        context = this;

        homeButton = (ImageView) findViewById(R.id.home);
        dayButton = (ImageView) findViewById(R.id.day);
        monthButton = (ImageView) findViewById(R.id.month);

        // Each button gets a separate listener class, so the day, month and home actions live
        // outside this activity.
        dayButton.setOnClickListener(new DayMonthFlashDayViewListener(this));
        monthButton.setOnClickListener(new DayMonthFlashMonthViewListener(this));
        homeButton.setOnClickListener(new DayMonthFlashBackListener(this));
    }
}
