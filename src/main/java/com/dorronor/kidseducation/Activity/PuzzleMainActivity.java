package com.dorronor.kidseducation.Activity;

import android.support.v7.app.AppCompatActivity;

import android.content.Context;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.RemoteException;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.WindowManager;
import android.widget.ImageView;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.internal.ads.AdClient;
import com.google.android.gms.internal.ads.AdListenerWrapper;
import com.google.android.gms.internal.ads.AdLoaderBuilderDelegate;
import com.google.android.gms.internal.ads.AdsHelper;
import com.google.android.gms.internal.ads.MediationAdapterCreator;
import com.google.android.gms.internal.ads.UnifiedNativeAdListenerWrapper;
import app.ads.AdConfig;
import app.ads.InterstitialLauncher;
import app.flash.adapters.CardRecyclerAdapter;
import app.listeners.PuzzleMainClickListener;
import app.listeners.PuzzleMainAdListener;
import app.listeners.PuzzleMainNativeAdListener;

import com.dorronor.kidseducation.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Three-column grid of 12 puzzle pictures. Up to three native ads are mixed in once they load.
 */
public class PuzzleMainActivity extends AppCompatActivity {

	// Recycler view of the grid activity
	public RecyclerView recyclerView;

	// used to show the list of puzzles in the grid format
	public CardRecyclerAdapter adapter;

	public ImageView homeButton;
	public InterstitialLauncher navigator;

	public MediaPlayer player;

	// declare empty array list of puzzles
	public ArrayList<Object> items = new ArrayList<>();

	// to show the ads
	public AdLoader adLoader;

	// number of native ads to request
	public int nativeAdCount = 3;

	// SETUP ADS

	public String adUnitId = AdConfig.NATIVE_AD_UNIT_ID;

	// create an empty array list of Ads
	public List<UnifiedNativeAd> nativeAds = new ArrayList<>();

	// get the context of the activity
	public Context context;

	// START

	@Override
	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);

		// set the layout
		setContentView(R.layout.activity_puzzle_main);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

		context = PuzzleMainActivity.this;

		navigator = new InterstitialLauncher(PuzzleMainActivity.this, 1);
			
		// link the recyclerview to the activity xml
		recyclerView = (RecyclerView) findViewById(R.id.rcview);

		// link the home button
		homeButton = (ImageView) findViewById(R.id.home);

		// build the native ad loader
		AdsHelper.checkNotNull(this, "context cannot be null");
		AdLoaderBuilderDelegate loaderBuilder = AdClient.getInstance().createAdLoaderBuilder(this, adUnitId, new MediationAdapterCreator());

		// create the ads listner
		PuzzleMainNativeAdListener nativeAdListener = new PuzzleMainNativeAdListener(PuzzleMainActivity.this);
		// A failure to register this listener is logged, and onCreate carries on without it.
		try {
			loaderBuilder.setUnifiedNativeAdListener(new UnifiedNativeAdListenerWrapper(nativeAdListener));
		} catch (RemoteException e) {
			AdsHelper.logWarning("Failed to add google native ad listener", e);
		}

		// set the ads listner to create the Add
		PuzzleMainAdListener adListener = new PuzzleMainAdListener(PuzzleMainActivity.this);
		// A failure to register this listener is logged, and onCreate carries on without it.
		try {
			loaderBuilder.setAdListener(new AdListenerWrapper(adListener));
		} catch (RemoteException e) {
			AdsHelper.logWarning("Failed to set AdListener.", e);
		}

		try {
			adLoader = new AdLoader(this, loaderBuilder.build());
		} catch (RemoteException e) {
			AdsHelper.logError("Failed to build AdLoader.", e);
			adLoader = null;
		}

		// start loading ads here; a loader that failed to build leaves the grid without ads
		if (adLoader != null) {
			adLoader.loadAds(new AdRequest.Builder().build(), nativeAdCount);
		}

		// set the click listner on home button
		homeButton.setOnClickListener(new PuzzleMainClickListener(PuzzleMainActivity.this));

		// create layout and load horizontal / vertical
		GridLayoutManager mLayoutManager = new GridLayoutManager(context, 3, LinearLayoutManager.VERTICAL, false);

		// set the layout to recyclerview
		recyclerView.setLayoutManager(mLayoutManager);

		// add the array with the puzzle pieces in the layout
		items.add(R.drawable.puzzle_1);
		items.add(R.drawable.puzzle_2);
		items.add(R.drawable.puzzle_3);
		items.add(R.drawable.puzzle_4);
		items.add(R.drawable.puzzle_5);
		items.add(R.drawable.puzzle_6);
		items.add(R.drawable.puzzle_7);
		items.add(R.drawable.puzzle_8);
		items.add(R.drawable.puzzle_9);
		items.add(R.drawable.puzzle_10);
		items.add(R.drawable.puzzle_11);
		items.add(R.drawable.puzzle_12);

		// refresh the list of puzzle pieces
		adapter = new CardRecyclerAdapter(context, items);

		// set the puzzle piecees in recyclerview
		recyclerView.setAdapter(adapter);
	}

	public long lastClickTime = 0;

	public static long getLastClickTime(PuzzleMainActivity activity) {
		return activity.lastClickTime;
	}

	public static long setLastClickTime(PuzzleMainActivity activity, long lastClickTime) {
		activity.lastClickTime = lastClickTime;
		return lastClickTime;
	}

	/**
	 * Static accessors let listeners read this activity's ad list and loader.
	 */
	public static List<UnifiedNativeAd> getNativeAds(PuzzleMainActivity activity) {
		return activity.nativeAds;
	}

	public static AdLoader getAdLoader(PuzzleMainActivity activity) {
		return activity.adLoader;
	}

	public static void showNativeAds(PuzzleMainActivity activity) {

		// Ads go in only when at least one ad has arrived and all 12 puzzles are in the list. Each
		// insert shifts later entries, so indexes 2, 6 and 10 place ads after puzzles 2, 5 and 8.
		// With three ads the list has 15 entries.
		if (activity.nativeAds.size() > 0 && activity.items.size() > 11) {
			// add an ads at 2 position
			activity.items.add(2, activity.nativeAds.get(0));

			if (activity.nativeAds.size() > 1)
				activity.items.add(6, activity.nativeAds.get(1));

			if (activity.nativeAds.size() > 2)
				activity.items.add(10, activity.nativeAds.get(2));
		}

		// create the adapter and put the puzzle pieces && and ads
		activity.adapter = new CardRecyclerAdapter(activity.context, activity.items);
		activity.recyclerView.setAdapter(activity.adapter);
	}

	@Override
	public void onBackPressed() {
		super.onBackPressed();

		navigator.launchSecond(null);

		finish();

	}

}
