/*
 * Runs a counting quiz: a random picture from numberImages is shown and the child taps one of
 * fifteen number labels. onClick ignores taps that come within a second of the last accepted one.
 * A right answer shows the tick, says a phrase and posts NumberCountingTask, which fires after two
 * seconds; a wrong one shows the cross and leaves the picture in place. showNextNumber picks each
 * of the 15 pictures once per round before starting a new round.
 */
package com.dorronor.kidseducation.Activity;

import android.support.v7.app.AppCompatActivity;

import android.graphics.Typeface;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.speech.tts.TextToSpeech;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import app.listeners.NumberCountingClickListener;
import app.listeners.NumberCountingInitListener;
import app.listeners.NumberCountingTask;
import app.ads.InterstitialLauncher;

import com.dorronor.kidseducation.R;

import java.util.ArrayList;
import java.util.Random;

public class NumberCounting extends AppCompatActivity implements View.OnClickListener {

    /**
     * Index i shows the value numbers[i], which is i + 1, so both arrays must keep 15 entries in
     * the same order.
     */
    public final int[] numberImages = {R.drawable.number_img_1, R.drawable.number_img_2, R.drawable.number_img_3, R.drawable.number_img_4, R.drawable.number_img_5,
            R.drawable.number_img_6, R.drawable.number_img_7, R.drawable.number_img_8, R.drawable.number_img_9, R.drawable.number_img_10,
            R.drawable.number_img_11, R.drawable.number_img_12, R.drawable.number_img_13, R.drawable.number_img_14, R.drawable.number_img_15};

    public int[] numbers = new int[]{1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15};
    public int currentIndex;
    /**
     * Indices already shown in the current round; replaced by an empty list once all 15 have
     * appeared.
     */
    public ArrayList<Integer> shownIndices = new ArrayList<>();

    public ImageView homeButton, numberImage, wrongImage, rightImage;
    public TextToSpeech tts;
    public TextView numberLabel1, numberLabel2, numberLabel3,
            numberLabel4, numberLabel5,
            numberLabel6, numberLabel7,
            numberLabel8, numberLabel9,
            numberLabel10, numberLabel11,
            numberLabel12, numberLabel13,
            numberLabel14, numberLabel15;

    public long lastClickTime = 0;
    public Typeface typeface;
    public Animation fadeOutAnimation, slideDownAnimation;
    public MediaPlayer player = new MediaPlayer();

    /**
     * Index 0 is spoken after a right answer and index 1 after a wrong one.
     */
    public String[] speechPhrases = {"Excellent", "Count Again"};
    public InterstitialLauncher backHelper;

    public static long getLastClickTime(NumberCounting counting) {
        return counting.lastClickTime;
    }

    public static long setLastClickTime(NumberCounting counting, long time) {
        counting.lastClickTime = time;
        return time;
    }

    /**
     * Static entry point that shows the next picture from outside this class.
     */
    public static void advanceNumber(NumberCounting counting) {
        counting.showNextNumber();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();


        backHelper.launchSecond(null);
        finish();

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_number_counting);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);


        typeface = Typeface.createFromAsset(getAssets(), "aldora.otf");
        backHelper = new InterstitialLauncher(NumberCounting.this, 1);

        homeButton = (ImageView) findViewById(R.id.home);
        numberImage = (ImageView) findViewById(R.id.imageview);

        numberLabel1 = (TextView) findViewById(R.id.txt1);
        numberLabel2 = (TextView) findViewById(R.id.txt2);
        numberLabel3 = (TextView) findViewById(R.id.txt3);
        numberLabel4 = (TextView) findViewById(R.id.txt4);
        numberLabel5 = (TextView) findViewById(R.id.txt5);
        numberLabel6 = (TextView) findViewById(R.id.txt6);
        numberLabel7 = (TextView) findViewById(R.id.txt7);
        numberLabel8 = (TextView) findViewById(R.id.txt8);
        numberLabel9 = (TextView) findViewById(R.id.txt9);
        numberLabel10 = (TextView) findViewById(R.id.txt10);
        numberLabel11 = (TextView) findViewById(R.id.txt11);
        numberLabel12 = (TextView) findViewById(R.id.txt12);
        numberLabel13 = (TextView) findViewById(R.id.txt13);
        numberLabel14 = (TextView) findViewById(R.id.txt14);
        numberLabel15 = (TextView) findViewById(R.id.txt15);
        wrongImage = (ImageView) findViewById(R.id.wrong);
        rightImage = (ImageView) findViewById(R.id.right);

        numberLabel1.setOnClickListener(this);
        numberLabel2.setOnClickListener(this);
        numberLabel3.setOnClickListener(this);
        numberLabel4.setOnClickListener(this);
        numberLabel5.setOnClickListener(this);
        numberLabel6.setOnClickListener(this);
        numberLabel7.setOnClickListener(this);
        numberLabel8.setOnClickListener(this);
        numberLabel9.setOnClickListener(this);
        numberLabel10.setOnClickListener(this);
        numberLabel11.setOnClickListener(this);
        numberLabel12.setOnClickListener(this);
        numberLabel13.setOnClickListener(this);
        numberLabel14.setOnClickListener(this);
        numberLabel15.setOnClickListener(this);

        numberLabel1.setTypeface(typeface);
        numberLabel2.setTypeface(typeface);
        numberLabel3.setTypeface(typeface);
        numberLabel4.setTypeface(typeface);
        numberLabel5.setTypeface(typeface);
        numberLabel6.setTypeface(typeface);
        numberLabel7.setTypeface(typeface);
        numberLabel8.setTypeface(typeface);
        numberLabel9.setTypeface(typeface);
        numberLabel10.setTypeface(typeface);
        numberLabel11.setTypeface(typeface);
        numberLabel12.setTypeface(typeface);
        numberLabel13.setTypeface(typeface);
        numberLabel14.setTypeface(typeface);
        numberLabel15.setTypeface(typeface);

        homeButton.setOnClickListener(new NumberCountingClickListener(NumberCounting.this));
        tts = new TextToSpeech(getApplicationContext(), new NumberCountingInitListener(NumberCounting.this));

        // Must run before any tap can be handled, because it loads fadeOutAnimation, which onClick
        // starts.
        showNextNumber();

    }

    @Override
    public void onClick(View v) {
        // Taps are debounced against elapsed time since boot. For example, an accepted tap at 5000
        // ms sets lastClickTime to 5000; a tap at 5600 is dropped and one at 6100 is accepted. A
        // dropped tap leaves lastClickTime unchanged.
        if (SystemClock.elapsedRealtime() - lastClickTime < 1000) {
            return;
        }
        lastClickTime = SystemClock.elapsedRealtime();

        TextView currentText = (TextView) v;
        // parseInt throws NumberFormatException on text that is not a plain integer, so only
        // labels showing digits may use this listener.
        int clickedNum = Integer.parseInt(currentText.getText().toString());

        // A right answer is the label equal to currentIndex + 1. For example, currentIndex 6 shows
        // number_img_7, so tapping "7" is correct.
        if (clickedNum == currentIndex + 1) {
            rightImage.setVisibility(View.VISIBLE);
            rightImage.startAnimation(fadeOutAnimation);
            wrongImage.setVisibility(View.GONE);

            tts.speak(speechPhrases[0], TextToSpeech.QUEUE_FLUSH, null);
            tts.setPitch(1.2f);
            tts.setSpeechRate(0.7f);

            Handler h = new Handler();
            // This Handler is created on the main thread, so the next-number task runs there after
            // 2000 ms, once the tick and speech have had time to play.
            h.postDelayed(new NumberCountingTask(NumberCounting.this), 2000);
        } else {
            // currentIndex is not changed, so the same picture stays up for another try.
            wrongImage.setVisibility(View.VISIBLE);
            wrongImage.startAnimation(fadeOutAnimation);

            tts.speak(speechPhrases[1], TextToSpeech.QUEUE_FLUSH, null);
            tts.setPitch(1.2f);
            tts.setSpeechRate(0.7f);
        }
    }

    public final void showNextNumber() {
        rightImage.setVisibility(View.GONE);
        wrongImage.setVisibility(View.GONE);

        // Both animations are reloaded on every call, which also resets them before they are used
        // again.
        slideDownAnimation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.slide_down);
        fadeOutAnimation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.fade_out);

        numberImage.startAnimation(slideDownAnimation);
        // This first pick is discarded when the round is full, because the recursive call picks
        // again.
        currentIndex = new Random().nextInt(numbers.length);

        // The 15 must not exceed numbers.length: with fewer numbers the retry loop below would
        // never find an unused index.
        if (shownIndices.size() < 15) {
            // pick again until a number not shown in this round comes up
            while (shownIndices.contains(currentIndex))
                currentIndex = new Random().nextInt(numbers.length);
            // Late in a round most draws are rejected; with 14 indices shown, only one passes,
            // which takes about 15 draws on average.
            shownIndices.add(currentIndex);
            numberImage.setImageResource(numberImages[currentIndex]);
        } else {
            shownIndices = new ArrayList<>();
            // The recursive call starts with an empty list, so it takes the first branch and
            // recurses only one level.
            showNextNumber();
        }
    }

    @Override
    public void onDestroy() {
        if (tts != null) {
            tts.stop();
            tts.shutdown();
        }
        // player is created when the object is constructed, so it is not null here and is released
        // with the activity.
        player.release();
        super.onDestroy();
    }
}
