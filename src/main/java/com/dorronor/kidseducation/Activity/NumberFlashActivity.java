/*
 * Shows number flash cards for one to fifteen in a swipeable pager. onCreate passes the image,
 * name, digit and word arrays to NumberFlashPagerAdapter, attaches NumberFlashPageListener and a
 * cube-scale page transformer, loads a banner ad and creates a TextToSpeech engine that reports to
 * NumberFlashInitListener. Back press runs the interstitial launcher's first route and finishes,
 * and onDestroy stops and shuts down the speech engine.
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
import app.ads.CubeScalePageTransformer;
import app.ads.InterstitialLauncher;
import app.flash.adapters.NumberFlashPagerAdapter;
import app.listeners.NumberFlashClickListener;
import app.listeners.NumberFlashInitListener;
import app.listeners.NumberFlashPageListener;

import com.dorronor.kidseducation.R;

public class NumberFlashActivity extends AppCompatActivity
{


	public ViewPager pager;

	public InterstitialLauncher navigator;

	/**
	 * numberNames, digitStrings, wordStrings and images are parallel arrays: entry i of each
	 * describes card i. All four must keep 15 entries in the same order.
	 */
	public String[] numberNames =
	{ "One Airplane", "Two Strawberry", "Three sparrow", "Four Butterfly", "Five Mango", "Six Bicycle", "Seven Dog",
			"Eight Bag", "Nine Ball", "Ten Car", "Eleven Duck", "twelve Pencil", "Thirteen Mug", "Fourteen Apple",
			"Fifteen Fish" };

	public String[] digitStrings =
	{ "1", "2", "3", "4", "5", "6", "7", "8", "9", "10", "11", "12", "13", "14", "15" };

	public String[] wordStrings =
	{ "One", "Two", "Three", "Four", "Five", "Six", "Seven", "Eight", "Nine", "Ten", "Eleven", "Twelve", "Thirteen",
			"Fourteen", "Fifteen" };

	public TextToSpeech tts;

	public ImageView homeButton;
	public Typeface typeface;


	// stores all images in an array
	public int[] images =
	{ R.drawable.number_img_1, R.drawable.number_img_2, R.drawable.number_img_3, R.drawable.number_img_4,
			R.drawable.number_img_5, R.drawable.number_img_6, R.drawable.number_img_7, R.drawable.number_img_8,
			R.drawable.number_img_9, R.drawable.number_img_10, R.drawable.number_img_11, R.drawable.number_img_12,
			R.drawable.number_img_13, R.drawable.number_img_14, R.drawable.number_img_15 };

	public Context context;

	public MediaPlayer player;
	
	
	/**
	 * Time of the last accepted tap, which listener classes read and update through the static
	 * accessors below.
	 */
	public long lastClickTime = 0;

	public static long getLastClickTime(NumberFlashActivity activity)
	{
		return activity.lastClickTime;
	}

	public static long setLastClickTime(NumberFlashActivity activity, long lastClickTime)
	{
		activity.lastClickTime = lastClickTime;
		return lastClickTime;
	}

	// START

	@Override
	public void onCreate(Bundle savedInstanceState)
	{

		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_number_flash);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);


		context = NumberFlashActivity.this;

		navigator = new InterstitialLauncher(NumberFlashActivity.this, 0);
		

		View adPlaceholder = findViewById(R.id.adView);
		
		new BannerAdLoader(this, adPlaceholder).loadBanner();

		
		homeButton = (ImageView) findViewById(R.id.home);
		typeface = Typeface.createFromAsset(NumberFlashActivity.this.getAssets(), "aldora.otf");

		// TextToSpeech starts asynchronously and calls the listener when it is ready, so speech
		// asked for before that may not play.
		tts = new TextToSpeech(getApplicationContext(), new NumberFlashInitListener(NumberFlashActivity.this));

		// create the adpater

		NumberFlashPagerAdapter myAdapter = new NumberFlashPagerAdapter(this, images, numberNames, digitStrings,
				wordStrings, typeface);

		pager = (ViewPager) findViewById(R.id.pager);
		// pageListener is a field initializer, which runs during construction before onCreate, so
		// it is already set here even though it is declared further down.
		pager.setOnPageChangeListener(pageListener);

		pager.setAdapter(myAdapter);

		// true makes the pager draw pages in reverse order while the transformer animates each
		// swipe.
		pager.setPageTransformer(true, new CubeScalePageTransformer());

		// Opens on card 0, the first entry of each parallel array.
		pager.setCurrentItem(0);

		homeButton.setOnClickListener(new NumberFlashClickListener(NumberFlashActivity.this));

	}

	/**
	 * Built with this activity during construction, before any view is bound.
	 */
	public ViewPager.OnPageChangeListener pageListener = new NumberFlashPageListener(NumberFlashActivity.this);

	@Override
	public void onBackPressed()
	{
		// The default back handling runs first, then the interstitial route, then finish.
		super.onBackPressed();

		navigator.launchFirst(null);

		finish();
	}

	// APPLICATION stopped
	@Override
	public void onDestroy()
	{

		// Destroy the TS
		if (tts != null)
		{
			// tts is null if onCreate never reached its creation; stop ends current speech before
			// shutdown frees the engine.
			tts.stop();

			tts.shutdown();
		}

		super.onDestroy();

	}

}
