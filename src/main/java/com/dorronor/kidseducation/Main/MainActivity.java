/*
 * Runs the home screen. It compares the installed version name with AdConfig.latestVersion to
 * decide whether to show an update dialog, and it loads a font that the exit dialog uses later. It
 * also plays looping welcome music, and the playback follows which of the musicon/musicoff images
 * is visible: onPause always pauses, onResume restarts only while musicon is visible, and
 * onDestroy releases the player. Back opens a custom exit dialog instead of closing the screen.
 * The static Lastime accessors expose a time value to the listeners that receive this activity.
 */
package com.dorronor.kidseducation.Main;

import android.support.v7.app.AppCompatActivity;

import android.app.Dialog;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import app.ads.AdConfig;
import app.listeners2.DialogDismissListener;
import app.listeners2.ExitButtonListener;
import app.listeners2.ExitDialogRateListener;
import app.listeners2.ExitDialogShareListener;
import app.listeners2.MainActivityListener;
import app.listeners2.MainLearnListener;
import app.listeners2.MainMemoryListener;
import app.listeners2.MainMusicOffListener;
import app.listeners2.MainMusicOnListener;
import app.listeners2.UpdateDialogConfirmListener;

import com.dorronor.kidseducation.R;
import com.dorronor.kidseducation.Utility.CoustomTextView;

public class MainActivity extends AppCompatActivity {
    public ImageView btn_learn, btn_activity, btn_memory;
    public ImageView musicon, musicoff;
    public Context context;
    public MediaPlayer audio;
    public MediaPlayer menusound;
    public Typeface tf;
    public long Lastime = 0;
    /**
     * Fallback that is compared against the latest version only if the package lookup below
     * throws.
     */
    public String myVersionName = "3.4";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        context = this;
        try {
            // On NameNotFoundException the fallback value above is kept.
            myVersionName = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        // An empty latestVersion never shows the dialog. Otherwise any mismatch shows it: an
        // installed "3.4" against a latest "3.5" shows the dialog, and equal strings do not.
        if (!myVersionName.equals(AdConfig.latestVersion) && !AdConfig.latestVersion.isEmpty()) {
            final Dialog dialog = new Dialog(context, R.style.CustomDialog);
            dialog.setContentView(R.layout.update_dialogue);
            // Touches outside do not dismiss it; both buttons get listeners that receive the
            // dialog so they can close it.
            dialog.setCanceledOnTouchOutside(false);
            dialog.findViewById(R.id.txtDialogCancel).setOnClickListener(new DialogDismissListener(this,dialog));
            dialog.findViewById(R.id.txtDialogConfirm).setOnClickListener(new UpdateDialogConfirmListener(this, dialog));
            dialog.show();
        }

        // Created once per onCreate; showExitDialog applies it to its four text views.
        tf = Typeface.createFromAsset(getAssets(), "aldora.otf");

        musicon = findViewById(R.id.musicon);
        musicoff = findViewById(R.id.musicoff);
        btn_learn = findViewById(R.id.btn_learn);
        btn_activity = findViewById(R.id.btn_activity);
        btn_memory = findViewById(R.id.btn_memory);

        audio = MediaPlayer.create(this, R.raw.welcome_music);
        // The player is started and then paused if musicoff is visible, so the initial playback
        // state follows the layout's visibility of the two toggle images.
        audio.setLooping(true);
        audio.setVolume(100, 100);
        audio.start();

        if (musicoff.getVisibility() == View.VISIBLE)
            audio.pause();

        musicon.setOnClickListener(new MainMusicOnListener(this));

        musicoff.setOnClickListener(new MainMusicOffListener(this));

        btn_learn.setOnClickListener(new MainLearnListener(this));

        btn_activity.setOnClickListener(new MainActivityListener(this));

        btn_memory.setOnClickListener(new MainMemoryListener(this));
    }

    /**
     * Static accessors let listeners that hold only the activity reference read and write Lastime.
     */
    public static long getLastTime(MainActivity activity) {
        return activity.Lastime;
    }

    public static long setLastTime(MainActivity activity, long lastime) {
        activity.Lastime = lastime;
        return lastime;
    }

    /**
     * Builds a new dialog on every call. The no-title feature must be requested before any content
     * is added, and the content is set after show, so the text views are looked up on the dialog
     * only after that. The transparent window background lets the custom layout's own shape show
     * through.
     */
    public void showExitDialog() {
        final Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.show();
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setContentView(R.layout.exit_custom);

        CoustomTextView tv1 = dialog.findViewById(R.id.title);
        CoustomTextView tv2 = dialog.findViewById(R.id.share_app);
        CoustomTextView tv3 = dialog.findViewById(R.id.rate_us);
        CoustomTextView tv4 = dialog.findViewById(R.id.exit);

        tv1.setTypeface(tf);
        tv2.setTypeface(tf);
        tv3.setTypeface(tf);
        tv4.setTypeface(tf);

        tv2.setOnClickListener(new ExitDialogShareListener(this));

        tv3.setOnClickListener(new ExitDialogRateListener(this));

        tv4.setOnClickListener(new ExitButtonListener(this));
    }

    @Override
    public void onBackPressed() {
        // Back never closes the screen directly; leaving happens through the exit dialog's
        // listener.
        showExitDialog();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // After release the player cannot be used again, so it must not be touched after this
        // point.
        audio.pause();
        audio.release();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pauses unconditionally; onResume decides whether to restart.
        audio.pause();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Restarts only when musicon is visible, so the user's music-off choice survives a pause
        // and resume.
        if (musicon.getVisibility() == View.VISIBLE)
            audio.start();
    }
}
