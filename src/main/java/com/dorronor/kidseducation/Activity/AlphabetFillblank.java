/*
 * Runs an alphabet fill-in-the-blank game. loadPuzzle picks four consecutive letters of A to Z,
 * hides one of them behind an underscore and shows the result in blankText. All 26 letter views
 * send their taps to onClick, which fills the first blank when the tapped letter matches and plays
 * a correct or incorrect sound. When a word is finished, onClick schedules AlphabetFillblankTask
 * three seconds later. The fields answer, hiddenIndexes, lastClickTime and completedCount carry
 * state between these calls, and the static accessors expose it to the separate listener classes.
 */
package com.dorronor.kidseducation.Activity;

import android.support.v7.app.AppCompatActivity;

import android.content.Context;
import android.graphics.Typeface;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import app.ads.InterstitialLauncher;
import app.listeners.AlphabetFillblankClickListener;
import app.listeners.AlphabetFillblankTask;
import app.util.WindowHelper;

import com.dorronor.kidseducation.R;

import java.util.ArrayList;
import java.util.Random;

public class AlphabetFillblank extends AppCompatActivity implements View.OnClickListener {
    public ImageView homeButton;
    public TextView blankText, letterA, letterB, letterC, letterD, letterE,
            letterF, letterG, letterH, letterI, letterJ, letterK, letterL, letterM,
            letterN, letterO, letterP, letterQ, letterR, letterS, letterT, letterU,
            letterV, letterW, letterX, letterY, letterZ;

    /**
     * Time of the last accepted letter tap, in elapsedRealtime milliseconds; onClick ignores taps
     * within 1000 ms of it, and the listener classes read and write it through the static
     * accessors.
     */
    public long lastClickTime = 0;
    public Context context;
    public MediaPlayer mediaPlayer;
    public InterstitialLauncher helper;
    public Animation slideAnimation;
    public Animation blinkAnimation;
    public Typeface typeface;

    /**
     * Holds the random start offset while loadPuzzle slices the alphabet, then is overwritten by
     * each hidden index it draws, so afterwards it holds the last hidden index.
     */
    public int hiddenStart;
    /**
     * The full four-letter sequence of the current puzzle; onClick checks each tap and the rebuilt
     * display against it.
     */
    public String answer;
    public ArrayList<Integer> hiddenIndexes;

    /**
     * Counts finished puzzles since the last interstitial; onClick resets it to 0 after launching
     * one, so a launch happens on every fifth finished puzzle.
     */
    public int completedCount = 0;

    // Accessors used by the listener classes
    public static long getLastClickTime(AlphabetFillblank activity) {
        return activity.lastClickTime;
    }

    /**
     * Stores the time and returns it unchanged, so a caller can assign and use it in one
     * expression.
     */
    public static long setLastClickTime(AlphabetFillblank activity, long time) {
        activity.lastClickTime = time;
        return time;
    }

    /**
     * Starts a fresh puzzle on the given activity; the answer, the hidden positions and both
     * animations are all replaced.
     */
    public static void restartPuzzle(AlphabetFillblank activity) {
        activity.loadPuzzle();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Receives this activity's layout and the fullscreen flag; the findViewById calls below
        // rely on that layout being in place.
        WindowHelper.setupWindow(this, R.layout.activity_alphabet_fillblank, WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        context = this;
        // Paired with the launchSecond calls in onClick and onBackPressed.
        helper = new InterstitialLauncher(this, 1);

        typeface = Typeface.createFromAsset(getAssets(), "aldora.otf");
        homeButton = (ImageView) findViewById(R.id.home);
        blankText = (TextView) findViewById(R.id.txtblank);
        // Only the puzzle text gets the asset font; the letter views keep whatever font the layout
        // gives them.
        blankText.setTypeface(typeface);

        letterA = (TextView) findViewById(R.id.txt_a);
        letterB = (TextView) findViewById(R.id.txt_b);
        letterC = (TextView) findViewById(R.id.txt_c);
        letterD = (TextView) findViewById(R.id.txt_d);
        letterE = (TextView) findViewById(R.id.txt_e);
        letterF = (TextView) findViewById(R.id.txt_f);
        letterG = (TextView) findViewById(R.id.txt_g);
        letterH = (TextView) findViewById(R.id.txt_h);
        letterI = (TextView) findViewById(R.id.txt_i);
        letterJ = (TextView) findViewById(R.id.txt_j);
        letterK = (TextView) findViewById(R.id.txt_k);
        letterL = (TextView) findViewById(R.id.txt_l);
        letterM = (TextView) findViewById(R.id.txt_m);
        letterN = (TextView) findViewById(R.id.txt_n);
        letterO = (TextView) findViewById(R.id.txt_o);
        letterP = (TextView) findViewById(R.id.txt_p);
        letterQ = (TextView) findViewById(R.id.txt_q);
        letterR = (TextView) findViewById(R.id.txt_r);
        letterS = (TextView) findViewById(R.id.txt_s);
        letterT = (TextView) findViewById(R.id.txt_t);
        letterU = (TextView) findViewById(R.id.txt_u);
        letterV = (TextView) findViewById(R.id.txt_v);
        letterW = (TextView) findViewById(R.id.txt_w);
        letterX = (TextView) findViewById(R.id.txt_x);
        letterY = (TextView) findViewById(R.id.txt_y);
        letterZ = (TextView) findViewById(R.id.txt_z);

        // Every letter view shares this activity as its listener, so onClick tells the letters
        // apart only by their displayed text.
        letterA.setOnClickListener(this);
        letterB.setOnClickListener(this);
        letterC.setOnClickListener(this);
        letterD.setOnClickListener(this);
        letterE.setOnClickListener(this);
        letterF.setOnClickListener(this);
        letterG.setOnClickListener(this);
        letterH.setOnClickListener(this);
        letterI.setOnClickListener(this);
        letterJ.setOnClickListener(this);
        letterK.setOnClickListener(this);
        letterL.setOnClickListener(this);
        letterM.setOnClickListener(this);
        letterN.setOnClickListener(this);
        letterO.setOnClickListener(this);
        letterP.setOnClickListener(this);
        letterQ.setOnClickListener(this);
        letterR.setOnClickListener(this);
        letterS.setOnClickListener(this);
        letterT.setOnClickListener(this);
        letterU.setOnClickListener(this);
        letterV.setOnClickListener(this);
        letterW.setOnClickListener(this);
        letterX.setOnClickListener(this);
        letterY.setOnClickListener(this);
        letterZ.setOnClickListener(this);

        // The home button has its own listener class, so its taps never reach the letter-matching
        // code in onClick.
        homeButton.setOnClickListener(new AlphabetFillblankClickListener(this));
        // Runs last because it animates and writes blankText, which must already be found; it also
        // sets answer and blinkAnimation, which onClick needs before any tap.
        loadPuzzle();
    }

    public final void loadPuzzle() {
        // Both animations are reloaded for each puzzle; the blink that onClick plays on a solved
        // word is the instance created here.
        slideAnimation = AnimationUtils.loadAnimation(getApplicationContext(),
                R.anim.slide_down);
        blinkAnimation = AnimationUtils.loadAnimation(getApplicationContext(),
                R.anim.blink);

        // false lets each added animation keep its own interpolator; the set holds only the
        // slide-down.
        AnimationSet animationset = new AnimationSet(false);
        animationset.addAnimation(slideAnimation);
        blankText.startAnimation(animationset);

        // Determine where to start playing the game
        hiddenStart = new Random().nextInt(21);
        hiddenIndexes = new ArrayList<>();

        // nextInt(21) gives 0 to 20, so the four-letter slice ends at index 24 at most and stays
        // inside the 26 letters; for example, a start of 2 gives "CDEF".
        String playedStr = "ABCDEFGHIJKLMNOPQRSTUVWXYZ".substring(hiddenStart,
                hiddenStart + 4);
        answer = playedStr;

        // Determine which letters should be hidden depending on the length of
        // the string
        int unknownLetters = (int) Math.ceil((playedStr.length() - 1) / 2);

        // With four letters, (4 - 1) / 2 is integer division and gives 1 before Math.ceil sees it,
        // so exactly one index is hidden.
        String plays = "";
        for (int i = 0; i < unknownLetters; i++) {
            // Each hidden index is drawn from 0 to 3; if there were more draws the same index
            // could repeat, and contains() below would still work.
            hiddenStart = new Random().nextInt(playedStr.length());
            hiddenIndexes.add(hiddenStart);
        }
        char[] playedLetters = playedStr.toCharArray();
        for (int i = 0; i < playedLetters.length; i++) {
            // Positions listed in hiddenIndexes become "_" and the rest keep their letter, so
            // "CDEF" with hidden index 1 shows "C_EF".
            if (!hiddenIndexes.contains(i))
                plays = plays + playedLetters[i];
            else {
                // A space at a hidden position stays a space instead of becoming a blank.
                if (String.valueOf(playedLetters[i]).equals(" "))
                    plays = plays + " ";
                else
                    plays = plays + "_";
            }
        }
        blankText.setText(plays);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // The interstitial is requested after the default back handling, and finish then closes
        // the game.
        helper.launchSecond(null);
        finish();
    }

    @Override
    public void onClick(View v) {
        // Taps within one second of the last accepted tap are dropped, so a double tap cannot
        // count twice or start overlapping sounds.
        if (SystemClock.elapsedRealtime() - lastClickTime < 1000) {
            return;
        }
        lastClickTime = SystemClock.elapsedRealtime();

        // The cast holds because onClick is registered only on the letter TextViews.
        TextView btn = (TextView) v;
        String keyChar = btn.getText().toString();
        // The current display, for example "C_EF", is compared position by position with answer,
        // for example "CDEF".
        char[] playedLetters = blankText.getText().toString().toCharArray();
        char[] answerLetters = answer.toCharArray();

        // Only the first blank is checked against the pressed letter
        for (int i = 0; i < answerLetters.length; i++) {
            String blankFetched = String.valueOf(playedLetters[i]);
            if (blankFetched.equals("_")) {
                String answerFetched = String.valueOf(answerLetters[i]);

                // A letter that does not match plays the incorrect sound.
                if (keyChar.equals(answerFetched)) {
                    // Filling "C_EF" with a tapped "D" gives "CDEF", which equals answer and
                    // finishes the puzzle.
                    playedLetters[i] = answerLetters[i];
                    String toDisplay = "";
                    for (int j = 0; j < playedLetters.length; j++) {
                        toDisplay += playedLetters[j];
                    }
                    blankText.setText(toDisplay);

                    if (toDisplay.equals(answer)) {
                        // The previous player is released before the next one is created, which
                        // frees its resources and stops a sound that is still playing.
                        if (mediaPlayer != null) {
                            mediaPlayer.release();
                        }
                        mediaPlayer = MediaPlayer.create(this,
                                R.raw.excellent);
                        mediaPlayer.start();

                        blankText.startAnimation(blinkAnimation);
                        // The count runs 0 to 4 over finished puzzles, so the interstitial fires
                        // on the fifth and the count starts over.
                        if (completedCount == 4) {
                            helper.launchSecond(null);
                            completedCount = 0;
                        } else {
                            completedCount++;
                        }

                        Handler handler = new Handler();
                        // AlphabetFillblankTask runs with this activity after three seconds, which
                        // leaves time for the sound and the blink.
                        handler.postDelayed(new AlphabetFillblankTask(this), 3000);

                    }
                } else {
                    if (mediaPlayer != null) {
                        mediaPlayer.release();
                    }
                    mediaPlayer = MediaPlayer
                            .create(this, R.raw.incorrect_1);
                    mediaPlayer.start();
                }
                // The loop stops at the first blank whether or not the tap matched, so one tap
                // fills at most one position.
                break;
            }
        }
    }
}
