/*
 * Starts the app. It first copies stored ad ids and the latest version from a local SQLite table
 * into static AdConfig fields. When a network is available, it starts an interstitial ad load and
 * posts a config request through Volley, whose success and error callbacks receive this activity.
 * When offline, it shows a toast and posts SplashStartRunnable to run after 3000 ms. The intent to
 * MainActivity is prepared before either path so it is ready when any of these callbacks runs.
 */
package com.dorronor.kidseducation.Main;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Handler;
import android.view.WindowManager;
import android.widget.Toast;

import app.ads.AdConfig;
import app.ads.AdDatabaseHelper;
import app.listeners2.AdConfigListener;
import app.listeners2.AdErrorListener;
import app.listeners2.SplashAdListener;
import app.listeners2.SplashStartRunnable;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import com.dorronor.kidseducation.R;

public class SplashActivity extends Activity {
    public Context context;
    public InterstitialAd interstitialAd;
    public AdDatabaseHelper adDatabaseHelper;
    public Intent intent;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        context = this;
        adDatabaseHelper=new AdDatabaseHelper(this);
        // Must run before the ad block below, which reads AdConfig.bannerId filled by this call.
        loadAdConfig();
        // Set before branching, so the field exists before any listener or the delayed runnable
        // can run.
        intent = new Intent(context, MainActivity.class);
        if (isNetworkConnected()) {
            interstitialAd = new InterstitialAd(context);
            // Any exception during ad setup is swallowed, so the config request below is still
            // sent.
            try {
                interstitialAd.setAdUnitId(AdConfig.bannerId);
                interstitialAd.setAdListener(new SplashAdListener(this));
                AdRequest request = new AdRequest.Builder().build();
               interstitialAd.delegate.loadAd(request.parameters);
            } catch (Exception ignored) {
            }
            RequestQueue queue = Volley.newRequestQueue(this);
            // The request carries this app's package name as a query parameter.
            String url = "https://ads.example/advertise_id/config.php?pkg=" + getPackageName();

            StringRequest configRequest = new StringRequest(Request.Method.POST,url,
                    new AdConfigListener(this), new AdErrorListener(this));
            queue.add(configRequest);
        } else {
            Toast.makeText(context, "No Internet Connection!!", Toast.LENGTH_SHORT).show();
            Handler handler = new Handler();
            // Handler posts to the current thread's looper; the runnable receives this activity
            // after a 3000 ms delay.
            handler.postDelayed(new SplashStartRunnable(this), 3000);
        }
    }

    /**
     * Reads every row of adview in order and overwrites all eleven fields from each row, so the
     * last row wins. With no rows, AdConfig keeps its previous values. Columns are read by
     * position 0 to 10, so the table's column order must match these assignments.
     */
    public final void loadAdConfig(){
        SQLiteDatabase sqLiteDatabase= adDatabaseHelper.getReadableDatabase();
        Cursor cursor = sqLiteDatabase.rawQuery("select * from adview",null);
        while (cursor.moveToNext()){
            AdConfig.appId=cursor.getString(0);
            AdConfig.bannerId=cursor.getString(1);
            AdConfig.interstitialId=cursor.getString(2);
            AdConfig.nativeId=cursor.getString(3);
            AdConfig.openId=cursor.getString(4);
            AdConfig.interstitial2Id=cursor.getString(5);
            AdConfig.banner2Id=cursor.getString(6);
            AdConfig.native2Id=cursor.getString(7);
            AdConfig.nativeAdKey=cursor.getString(8);
            AdConfig.extraKey=cursor.getString(9);
            AdConfig.latestVersion=cursor.getString(10);
        }
        cursor.close();
    }

    /**
     * Static wrapper for callers that hold only the activity reference.
     */
    public static void loadAdConfigFor(SplashActivity activity) {
        activity.loadAdConfig();
    }

    /**
     * No active network counts as offline; a network that is still connecting counts as connected.
     */
    public boolean isNetworkConnected() {
        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = cm.getActiveNetworkInfo();
        return activeNetworkInfo != null && activeNetworkInfo.isConnectedOrConnecting();
    }

}
