/*
 * Hosts a memory game: onCreate reads the "mem" string extra, loads the font and slide animation,
 * then places a new board fragment that gets that string as its "memo" argument. A Chronometer
 * times play; it runs from onResume, stops in onPause, and is frozen by showWinDialog, which
 * prints the final time. The reset, home and win-dialog buttons go to listeners that receive this
 * activity, and the static launchGameFragment lets other classes rebuild the board. Each rebuild
 * and each back press also calls launchFirst on the interstitial launcher.
 */
package com.dorronor.kidseducation.Activity;

import android.support.v7.app.AppCompatActivity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Chronometer;
import android.widget.ImageView;
import android.widget.LinearLayout;

import app.util.WindowHelper;
import app.listeners.MemoryBackClickListener;
import app.listeners.MemoryBoardFragment;
import app.listeners.MemoryDialogDismissListener;
import app.listeners.MemoryExitClickListener;
import app.listeners.MemoryStartClickListener;
import app.ads.InterstitialLauncher;

import com.dorronor.kidseducation.R;
import com.dorronor.kidseducation.Utility.CoustomTextView;

public class MemoryActivity extends AppCompatActivity {


    /**
     * winSound is created again for every win dialog and kept only in this field.
     */
    public MediaPlayer effectPlayer, winSound;
    public ImageView homeButton, resetButton;
    public Chronometer timer;
    public long lastClickTime = 0;
    public Context context;
    public String memoText;
    public InterstitialLauncher backHelper;
    public Typeface typeface;
    public Animation slideAnimation;

    /**
     * Static accessors for lastClickTime. The setter returns the value it stored.
     */
    public static long getLastClickTime(MemoryActivity activity) {
        return activity.lastClickTime;
    }

    public static long setLastClickTime(MemoryActivity activity, long time) {
        activity.lastClickTime = time;
        return time;
    }

    /**
     * Static entry point that rebuilds the board through showGameFragment, including its
     * interstitial call.
     */
    public static void launchGameFragment(MemoryActivity activity) {
        activity.showGameFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WindowHelper.setupWindow(this, R.layout.activity_memory, WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        context = this;

        backHelper = new InterstitialLauncher(MemoryActivity.this, 0);

        homeButton = (ImageView) findViewById(R.id.home);
        resetButton = (ImageView) findViewById(R.id.reset);
        timer = (Chronometer) findViewById(R.id.timer);

        typeface = Typeface.createFromAsset(getAssets(), "aldora.otf");

        timer.setTypeface(typeface);

        // Loaded once and reused by every win dialog.
        slideAnimation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.right_to_left);

        Intent sender = getIntent();
        // getStringExtra returns null when the extra is absent, and that null is forwarded to the
        // board unchanged.
        memoText = sender.getStringExtra("mem");

        showGameFragment();

        resetButton.setOnClickListener(new MemoryStartClickListener(MemoryActivity.this));
        homeButton.setOnClickListener(new MemoryBackClickListener(MemoryActivity.this));
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        backHelper.launchFirst(null);
        finish();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Only the display stops here; onResume restarts it.
        timer.stop();

    }

    @Override
    public void onResume() {
        super.onResume();
        // onResume also runs right after onCreate, so the clock starts when the screen first
        // appears.
        timer.start();
    }

    public final void showGameFragment() {
        // Runs on every call, including the first one from onCreate, so the launcher is invoked
        // when the screen opens.
        backHelper.launchFirst(null);

        Bundle arguments = new Bundle();
        arguments.putString("memo", memoText);
        MemoryBoardFragment board = new MemoryBoardFragment();
        board.setArguments(arguments);
        // place the board fragment in the game container
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        // replace removes whatever board is in the container, so a reset always starts from a
        // fresh fragment; commit only schedules the change.
        fragmentTransaction.replace(R.id.gameScreenContainer, board);
        fragmentTransaction.commit();
    }

    public void showWinDialog() {
        // Stopping first freezes the text, so the time copied into the dialog matches the moment
        // of the win.
        timer.stop();
        final Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // A transparent window background leaves only the layout's own drawing visible.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setContentView(R.layout.memory_win_dialogue);
        LinearLayout winLayout = (LinearLayout) dialog.findViewById(R.id.win_ly);
        winLayout.startAnimation(slideAnimation);
        winSound = MediaPlayer.create(context, R.raw.excellent);
        winSound.start();
        // Taps outside no longer dismiss the dialog; cancelable is not changed, so the back key
        // still can.
        dialog.setCanceledOnTouchOutside(false);

        CoustomTextView showTime = (CoustomTextView) dialog.findViewById(R.id.timeshow);
        // For example, a chronometer showing 01:05 gives the label "Win Time = 01:05".
        showTime.setText("Win Time = " + timer.getText().toString());

        CoustomTextView mainMenu = (CoustomTextView) dialog.findViewById(R.id.mainmenu);
        CoustomTextView playAgain = (CoustomTextView) dialog.findViewById(R.id.playagain);
        CoustomTextView winText = (CoustomTextView) dialog.findViewById(R.id.win);

        mainMenu.setTypeface(typeface);
        playAgain.setTypeface(typeface);
        winText.setTypeface(typeface);

        showTime.setTypeface(typeface);

        mainMenu.setOnClickListener(new MemoryExitClickListener(MemoryActivity.this));
        // The dialog itself is handed over so the play-again listener can dismiss it.
        playAgain.setOnClickListener(new MemoryDialogDismissListener(MemoryActivity.this, dialog));

        dialog.show();
    }

}
