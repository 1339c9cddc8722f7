/*
 * Shows occupation flash cards in a swipeable pager. onCreate passes the image and name arrays to
 * OccupationFlashPagerAdapter, attaches OccupationFlashPageListener and a cube-out page
 * transformer, loads a banner ad and creates a TextToSpeech engine that reports to
 * OccupationFlashInitListener. Back press runs the interstitial launcher's first route and
 * finishes, and onDestroy stops and shuts down the speech engine.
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
import app.ads.CubeOutPageTransformer;
import app.ads.InterstitialLauncher;
import app.flash.adapters.OccupationFlashPagerAdapter;
import app.listeners.OccupationFlashClickListener;
import app.listeners.OccupationFlashInitListener;
import app.listeners.OccupationFlashPageListener;

import com.dorronor.kidseducation.R;

public class OccupationFlashActivity extends AppCompatActivity
{


	public ViewPager pager;
	public MediaPlayer player;

	public InterstitialLauncher navigator;

	/**
	 * occupationNames and images are parallel: entry i of each describes card i, and both hold 17
	 * entries in the same order.
	 */
	public String[] occupationNames =
	{ "Teacher", "Doctor", "policeman", "Farmer", "Soldier", "Postman", "Barber", "Firman", "Civil Engineer", "Tailor",
			"Carpenter", "Mechanic", "Advocate",

			"Electrician", "Businessman", "Painter", "Cook" };

	public ImageView homeButton;

	public TextToSpeech tts;
	public int[] images =
	{ R.drawable.occu_teacher, R.drawable.occu_doctor, R.drawable.occu_policeman, R.drawable.occu_farmer,
			R.drawable.occu_soldier, R.drawable.occu_postman, R.drawable.occu_barber, R.drawable.occu_firman,
			R.drawable.occu_civil_engineer, R.drawable.occu_tailor, R.drawable.occu_carpenter,
			R.drawable.occu_mechanic, R.drawable.occu_advocate,

			R.drawable.occu_elecrician1, R.drawable.occu_businessman, R.drawable.occu_painter, R.drawable.occu_cook };

	public Context context;
	public Typeface typeface;
	/**
	 * Time of the last accepted tap, read and written by listener classes through the static
	 * accessors below.
	 */
	public long lastClickTime = 0;

	public static long getLastClickTime(OccupationFlashActivity activity)
	{
		return activity.lastClickTime;
	}

	public static long setLastClickTime(OccupationFlashActivity activity, long lastClickTime)
	{
		activity.lastClickTime = lastClickTime;
		return lastClickTime;
	}

	// START

	@Override
	public void onCreate(Bundle savedInstanceState)
	{

		super.onCreate(savedInstanceState);

		setContentView(R.layout.activity_occupation_flash);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);


		context = OccupationFlashActivity.this;

		typeface = Typeface.createFromAsset(OccupationFlashActivity.this.getAssets(), "aldora.otf");
		homeButton = (ImageView) findViewById(R.id.home);

		navigator = new InterstitialLauncher(OccupationFlashActivity.this, 0);
		

		View adPlaceholder = findViewById(R.id.adView);
		
		new BannerAdLoader(this, adPlaceholder).loadBanner();

		

		// The engine is ready only after the init listener is called, so speech asked for earlier
		// may not play.
		tts = new TextToSpeech(getApplicationContext(), new OccupationFlashInitListener(OccupationFlashActivity.this));

		// create the adpater

		OccupationFlashPagerAdapter myAdapter = new OccupationFlashPagerAdapter(context, images, occupationNames,
				typeface);
		pager = (ViewPager) findViewById(R.id.pager);
		// pageListener is already set here, because field initializers run during construction
		// before onCreate.
		pager.setOnPageChangeListener(pageListener);
		pager.setAdapter(myAdapter);

		// true makes the pager draw pages in reverse order while the transformer animates each
		// swipe.
		pager.setPageTransformer(true, new CubeOutPageTransformer());

		pager.setCurrentItem(0);

		homeButton.setOnClickListener(new OccupationFlashClickListener(OccupationFlashActivity.this));

	}

	/**
	 * Built with this activity during construction, before any view is bound.
	 */
	public ViewPager.OnPageChangeListener pageListener = new OccupationFlashPageListener(OccupationFlashActivity.this);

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
