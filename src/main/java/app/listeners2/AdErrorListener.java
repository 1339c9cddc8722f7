/*
 * When the request fails, falls back to SplashActivity.loadAdConfigFor, as AdConfigListener does
 * for unparseable replies, then logs the error at debug level.
 */
package app.listeners2;

import android.util.Log;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import com.dorronor.kidseducation.Main.SplashActivity;

public class AdErrorListener implements Response.ErrorListener {
    public final SplashActivity activity;

    public AdErrorListener(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        SplashActivity.loadAdConfigFor(activity);
        Log.d("Error=", String.valueOf(error));
    }
}
