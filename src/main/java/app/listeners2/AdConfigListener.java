package app.listeners2;

import android.database.sqlite.SQLiteDatabase;

import app.ads.AdConfig;

import com.dorronor.kidseducation.Main.SplashActivity;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AdConfigListener implements c.a.b.r.b_2 {
    public final SplashActivity activity;

    public AdConfigListener(SplashActivity activity) {
        this.activity = activity;
    }

    /**
     * Expects a String holding a JSON object with a "message" array. Any other type fails the
     * cast.
     */
    @Override
    public void a(Object response1) {
        String response = (String) response1;
        JSONArray jsonArray;
        SQLiteDatabase db;

        try {
            JSONObject jsonOBJECT = new JSONObject(response);
            // A missing "message" key or a missing field below throws JSONException and goes to
            // the fallback.
            jsonArray = jsonOBJECT.getJSONArray("message");
            db = activity.dbHelper.getWritableDatabase();
            // Clear the stored configuration before saving the new one
            try {
                db.execSQL("delete from adview");
            } catch (Exception ignored) {
            }
            // Each entry overwrites the static AdConfig fields, so the last entry wins in memory
            // while every entry is saved. An empty array leaves the table cleared and AdConfig
            // unchanged.
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject oneObject = jsonArray.getJSONObject(i);
                AdConfig.admobBanner = oneObject.getString("admob_banner");
                AdConfig.admobInter = oneObject.getString("admob_inter");
                AdConfig.admobBanner1 = oneObject.getString("admob_banner1");
                AdConfig.admobInter1 = oneObject.getString("admob_inter1");
                AdConfig.fbBanner = oneObject.getString("fb_banner");
                AdConfig.fbInter = oneObject.getString("fb_inter");
                AdConfig.fbBanner1 = oneObject.getString("fb_banner1");
                AdConfig.fbInter1 = oneObject.getString("fb_inter1");
                AdConfig.admobNative = oneObject.getString("admob_native");
                AdConfig.fbNative = oneObject.getString("fb_native");
                AdConfig.webLink = oneObject.getString("web_link");
                activity.dbHelper.saveAdConfig(
                        AdConfig.admobBanner,
                        AdConfig.admobInter,
                        AdConfig.admobBanner1,
                        AdConfig.admobInter1,
                        AdConfig.fbBanner,
                        AdConfig.fbInter,
                        AdConfig.fbBanner1,
                        AdConfig.fbInter1,
                        AdConfig.admobNative,
                        AdConfig.fbNative,
                        AdConfig.webLink);
            }
        } catch (JSONException e) {
            // Fallback when the reply can't be parsed as expected.
            SplashActivity.loadAdConfig(activity);
            e.printStackTrace();
        }
    }
}
