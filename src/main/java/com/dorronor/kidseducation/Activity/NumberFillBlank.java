/*
 * Runs a spell-the-number quiz. setupQuestion picks a number from 1 to 29, shows its digits, turns
 * it into words with NumberWords and replaces about half of the uppercase letters with
 * underscores. Each tap on one of the 26 letter views goes through onClick, which checks the
 * letter only against the leftmost remaining blank and fills that blank on a match. When the last
 * blank is filled, a success sound and a blink play and a NumberFillBlankTask is posted to run
 * three seconds later. Each round rebuilds answerUpper, blankIndexes and the text of blankText,
 * and each tap reads them.
 */
package com.dorronor.kidseducation.Activity;

import android.support.v7.app.AppCompatActivity;

import android.graphics.Typeface;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import app.ads.InterstitialLauncher;
import app.ads.NumberWords;
import app.listeners.NumberFillBlankClickListener;
import app.listeners.NumberFillBlankTask;

import com.dorronor.kidseducation.R;
import com.dorronor.kidseducation.Utility.CoustomTextView;

import java.util.ArrayList;
import java.util.Random;

public class NumberFillBlank extends AppCompatActivity implements View.OnClickListener
{

	/**
	 * numberText shows the digits and blankText shows the partly blanked answer; onClick indexes
	 * blankText's text with answerUpper's positions, so the two must stay the same length.
	 */
	public CoustomTextView numberText, blankText;

	/**
	 * Each letter view's text must be one uppercase letter, because onClick compares it with a
	 * character of answerUpper.
	 */
	public CoustomTextView letterA, letterB, letterC, letterD, letterE, letterF, letterG, letterH, letterI, letterJ, letterK,
			letterL, letterM, letterN, letterO, letterP, letterQ, letterR, letterS, letterT, letterU, letterV, letterW,
			letterX, letterY, letterZ;

	public String answerText;

	public ImageView homeButton;
	public Animation slideDownAnim, fadeOutAnim, blinkAnim;
	/**
	 * Holds the shown number only until the blank loop in setupQuestion, which reuses it for blank
	 * positions.
	 */
	public int randomNumber;
	public Typeface typeface;

	public InterstitialLauncher navigator;

	public MediaPlayer successPlayer = new MediaPlayer();
	public MediaPlayer player = new MediaPlayer();

	/**
	 * Elapsed-realtime milliseconds of the last accepted letter tap; onClick ignores taps that
	 * come within 1000 ms of it.
	 */
	public long lastClickTime = 0;

	/**
	 * Positions in answerUpper picked for blanking; the same index can appear more than once.
	 */
	public ArrayList<Integer> blankIndexes;
	public String answerUpper;

	/**
	 * Counts completed words from 0 to 4 and wraps back to 0 on the fifth.
	 */
	public int streakCount = 0;

	/**
	 * Static accessors let listener classes read and update the tap timestamp of a given activity.
	 */
	public static long getLastClickTime(NumberFillBlank blank)
	{
		return blank.lastClickTime;
	}

	public static long setLastClickTime(NumberFillBlank blank, long lastClickTime)
	{
		blank.lastClickTime = lastClickTime;
		return lastClickTime;
	}

	/**
	 * Lets code outside the activity start a new round on the given instance.
	 */
	public static void showNextQuestion(NumberFillBlank blank)
	{
		blank.setupQuestion();
	}

	// START

	@Override
	public void onCreate(Bundle savedInstanceState)
	{

		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_number_fill_blank);

		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

		typeface = Typeface.createFromAsset(getAssets(), "aldora.otf");
		navigator = new InterstitialLauncher(NumberFillBlank.this, 1);
		homeButton = (ImageView) findViewById(R.id.home);

		numberText = (CoustomTextView) findViewById(R.id.txtnumber);
		blankText = (CoustomTextView) findViewById(R.id.txtblank);
		letterA = (CoustomTextView) findViewById(R.id.txt_a);
		letterB = (CoustomTextView) findViewById(R.id.txt_b);
		letterC = (CoustomTextView) findViewById(R.id.txt_c);
		letterD = (CoustomTextView) findViewById(R.id.txt_d);
		letterE = (CoustomTextView) findViewById(R.id.txt_e);
		letterF = (CoustomTextView) findViewById(R.id.txt_f);
		letterG = (CoustomTextView) findViewById(R.id.txt_g);
		letterH = (CoustomTextView) findViewById(R.id.txt_h);
		letterI = (CoustomTextView) findViewById(R.id.txt_i);
		letterJ = (CoustomTextView) findViewById(R.id.txt_j);
		letterK = (CoustomTextView) findViewById(R.id.txt_k);
		letterL = (CoustomTextView) findViewById(R.id.txt_l);
		letterM = (CoustomTextView) findViewById(R.id.txt_m);
		letterN = (CoustomTextView) findViewById(R.id.txt_n);
		letterO = (CoustomTextView) findViewById(R.id.txt_o);
		letterP = (CoustomTextView) findViewById(R.id.txt_p);
		letterQ = (CoustomTextView) findViewById(R.id.txt_q);
		letterR = (CoustomTextView) findViewById(R.id.txt_r);
		letterS = (CoustomTextView) findViewById(R.id.txt_s);
		letterT = (CoustomTextView) findViewById(R.id.txt_t);
		letterU = (CoustomTextView) findViewById(R.id.txt_u);
		letterV = (CoustomTextView) findViewById(R.id.txt_v);
		letterW = (CoustomTextView) findViewById(R.id.txt_w);
		letterX = (CoustomTextView) findViewById(R.id.txt_x);
		letterY = (CoustomTextView) findViewById(R.id.txt_y);
		letterZ = (CoustomTextView) findViewById(R.id.txt_z);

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

		numberText.setTypeface(typeface);
		blankText.setTypeface(typeface);
		letterA.setTypeface(typeface);
		letterB.setTypeface(typeface);
		letterC.setTypeface(typeface);
		letterD.setTypeface(typeface);
		letterE.setTypeface(typeface);
		letterF.setTypeface(typeface);
		letterG.setTypeface(typeface);
		letterH.setTypeface(typeface);
		letterI.setTypeface(typeface);
		letterJ.setTypeface(typeface);
		letterK.setTypeface(typeface);
		letterL.setTypeface(typeface);
		letterM.setTypeface(typeface);
		letterN.setTypeface(typeface);
		letterO.setTypeface(typeface);
		letterP.setTypeface(typeface);
		letterQ.setTypeface(typeface);
		letterR.setTypeface(typeface);
		letterS.setTypeface(typeface);
		letterT.setTypeface(typeface);
		letterU.setTypeface(typeface);
		letterV.setTypeface(typeface);
		letterW.setTypeface(typeface);
		letterX.setTypeface(typeface);
		letterY.setTypeface(typeface);
		letterZ.setTypeface(typeface);

		// The home button has its own listener, so its taps never reach the letter check in
		// onClick.
		homeButton.setOnClickListener(new NumberFillBlankClickListener(NumberFillBlank.this));

		// The first round is built only after every view is bound, because setupQuestion writes to
		// numberText and blankText.
		setupQuestion();

	}

	// SETUP QUESTION

	public final void setupQuestion()
	{
		// Fresh animation objects are loaded every round; blinkAnim is the one onClick plays when
		// a word is finished.
		slideDownAnim = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.slide_down);
		fadeOutAnim = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.fade_out);
		blinkAnim = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.blink);

		numberText.startAnimation(slideDownAnim);
		blankText.startAnimation(fadeOutAnim);

		// nextInt(29) returns 0 to 28, so the shown number is 1 to 29.
		randomNumber = new Random().nextInt(29) + 1;

		blankIndexes = new ArrayList<Integer>();

		numberText.setText(String.valueOf(randomNumber));

		// long too int
		try
		{
			// The round trip through String and Long gives back the same int.
			answerText = NumberWords.numberToWords((int) Long.parseLong(String.valueOf(randomNumber)));
		}
		catch (NumberFormatException e)
		{
		}
		answerUpper = answerText.toUpperCase();

		// Half the length minus one, rounded down: an 11-character answer gives (11 - 1) / 2 = 5
		// draws.
		int numberOfBlanks = (answerUpper.length() - 1) / 2;

		for (int i = 0; i < numberOfBlanks; i++)
		{
			// Draws are independent and can repeat, so 5 draws may blank fewer than 5 places.
			randomNumber = new Random().nextInt(answerUpper.length());

			blankIndexes.add(randomNumber);
		}

		char[] chars = answerUpper.toCharArray();
		String temp = "";

		for (int i = 0; i < chars.length; i++)
		{
			// Each character is kept or turned into "_", but a chosen space stays a space so word
			// breaks remain visible; the result has exactly as many characters as answerUpper.
			if (!blankIndexes.contains(i))
			{
				temp = temp + chars[i];
			}
			else
			{
				if (String.valueOf(chars[i]).equals(" "))
				{
					temp = temp + " ";
				}
				else
				{
					temp = temp + "_";
				}
			}

		}
		blankText.setText(temp);

	}

	@Override
	public void onBackPressed()
	{
		// The interstitial route runs after the default back handling, and finish then closes this
		// screen.
		super.onBackPressed();

		navigator.launchSecond(null);

		finish();

	}

	@Override
	public void onDestroy()
	{
		// Both players are released when the activity is destroyed.
		successPlayer.release();
		player.release();
		super.onDestroy();
	}

	@Override
	public void onClick(View view)
	{

		// Taps within one second of the last accepted tap are dropped; elapsedRealtime is
		// monotonic, so clock changes do not affect this.
		if (SystemClock.elapsedRealtime() - lastClickTime < 1000)
		{
			return;
		}
		lastClickTime = SystemClock.elapsedRealtime();

		// The cast assumes a TextView; only the 26 letter views register this activity as their
		// click listener.
		TextView letterClicked = (TextView) (view);

		String blankString = blankText.getText().toString();

		char[] blankChars = blankString.toCharArray();

		char[] answerChars = answerUpper.toCharArray();

		// Because of the break below, only the first underscore is examined, so blanks must be
		// filled left to right and a wrong letter changes nothing; if no underscore is left, the
		// loop ends with no effect.
		for (int i = 0; i < answerChars.length; i++)
		{

			String checkUnderscore = String.valueOf(blankChars[i]);

			if (checkUnderscore.equals("_"))
			{

				// finally got the letter correct
				if (letterClicked.getText().toString().equals(String.valueOf(answerChars[i])))
				{

					// Example: answer "TEN" shown as "T_N"; tapping E puts 'E' at index 1, which
					// rebuilds "TEN".
					blankChars[i] = answerChars[i];
					String temp = "";

					for (int j = 0; j < blankChars.length; j++)
					{
						temp = temp + blankChars[j];

					}

					blankText.setText(temp);

					// every blank is filled
					if (temp.equals(answerUpper))
					{
						// A new player replaces successPlayer, released first, each time a word is completed.
						successPlayer.release();
						successPlayer = MediaPlayer.create(this, R.raw.excellent);
						successPlayer.start();
						blankText.startAnimation(blinkAnim);

						// Both branches post the same task; only the counter differs.
						if (streakCount == 4)
						{
							streakCount = 0;

							// The 3000 ms delay gives the sound and blink time to play first.
							new Handler().postDelayed(new NumberFillBlankTask(NumberFillBlank.this), 3000);

						}
						else
						{
							streakCount++;

							new Handler().postDelayed(new NumberFillBlankTask(NumberFillBlank.this), 3000);

						}

					}

				}
				break;
			}

		}

	}

}
