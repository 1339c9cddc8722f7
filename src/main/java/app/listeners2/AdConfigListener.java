/*
 * Handles the reply to the ad-configuration request. It parses the JSON, copies each entry's
 * strings into the static AdConfig fields and passes them to the activity's
 * adDatabaseHelper.saveAdConfig, all inside one transaction on that helper's writable database.
 * When parsing fails, the transaction is ended without being marked successful and control falls
 * back to SplashActivity.loadAdConfigFor, the same fallback AdErrorListener uses for network
 * errors.
 */
package app.listeners2;

import android.database.sqlite.SQLiteDatabase;

import app.ads.AdConfig;

import com.android.volley.Response;

import com.dorronor.kidseducation.Main.SplashActivity;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AdConfigListener implements Response.Listener {
    public final SplashActivity activity;

    public AdConfigListener(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Object reply) {
        // Volley delivers the body as Object, so the cast relies on the request producing a
        // String.
        String response = (String) reply;
        JSONArray jsonArray;
        SQLiteDatabase db = null;

        try {
            JSONObject jsonOBJECT = new JSONObject(response);
            // The reply must be an object whose "message" key holds an array. Otherwise
            // JSONException is thrown here, before db is set, so the catch skips endTransaction
            // and only falls back.
            jsonArray = jsonOBJECT.getJSONArray("message");
            db = activity.adDatabaseHelper.getWritableDatabase();
            // Clear the stored configuration before saving the new one, in one transaction, so a
            // reply that fails part way leaves the stored rows as they were
            db.beginTransaction();
            try {
                // A failing delete is swallowed, so the transaction goes on and the new entries
                // are still saved.
                db.execSQL("delete from adview");
            } catch (Exception ignored) {
            }
            // Each entry overwrites the AdConfig statics, so with two entries the in-memory values
            // end up as the second's, while saveAdConfig is called for both. With an empty array
            // the delete is still committed and nothing is saved.
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject oneObject = jsonArray.getJSONObject(i);
                // A missing key on any of these lines throws JSONException, leaving AdConfig
                // partly updated from this entry.
                AdConfig.appId = oneObject.getString("admob_banner");
                AdConfig.bannerId = oneObject.getString("admob_inter");
                AdConfig.interstitialId = oneObject.getString("admob_banner1");
                AdConfig.nativeId = oneObject.getString("admob_inter1");
                AdConfig.openId = oneObject.getString("fb_banner");
                AdConfig.interstitial2Id = oneObject.getString("fb_inter");
                AdConfig.banner2Id = oneObject.getString("fb_banner1");
                AdConfig.native2Id = oneObject.getString("fb_inter1");
                AdConfig.nativeAdKey = oneObject.getString("admob_native");
                AdConfig.extraKey = oneObject.getString("fb_native");
                AdConfig.latestVersion = oneObject.getString("web_link");
                activity.adDatabaseHelper.saveAdConfig(
                        AdConfig.appId,
                        AdConfig.bannerId,
                        AdConfig.interstitialId,
                        AdConfig.nativeId,
                        AdConfig.openId,
                        AdConfig.interstitial2Id,
                        AdConfig.banner2Id,
                        AdConfig.native2Id,
                        AdConfig.nativeAdKey,
                        AdConfig.extraKey,
                        AdConfig.latestVersion);
            }
            // Only marking the transaction successful before ending it commits the delete and the
            // saves together.
            db.setTransactionSuccessful();
            db.endTransaction();
        } catch (JSONException e) {
            // Fallback when the reply can't be parsed as expected: the delete and the saves are
            // rolled back before the stored config is reloaded.
            if (db != null) {
                db.endTransaction();
            }
            SplashActivity.loadAdConfigFor(activity);
            e.printStackTrace();
        }
    }
}
