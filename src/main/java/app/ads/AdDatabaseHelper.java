/*
 * Creates and writes the SQLite database that stores the ad settings in one table of eleven text
 * columns. SQLiteOpenHelper calls onCreate the first time the database is opened, so the table
 * exists before saveAdConfig's first insert runs. saveAdConfig binds its values as parameters, so
 * quotes inside them need no escaping.
 */
package app.ads;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * Holds table adview: the 11 ad settings as text columns, in the order that
 * SplashActivity.loadAdConfig reads them.
 */
public class AdDatabaseHelper extends SQLiteOpenHelper {
    public static final String DATABASE_NAME = "adview.db";
    /**
     * Raising this makes SQLiteOpenHelper call onUpgrade, which changes nothing here.
     */
    public static final int DATABASE_VERSION = 1;

    public AdDatabaseHelper(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("create table adview (app_id text, banner_id text, interstitial_id text, native_id text, "
                + "open_id text, interstitial2_id text, banner2_id text, native2_id text, native_ad_key text, "
                + "extra_key text, latest_version text)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Version 1 is the only version.
    }

    public void saveAdConfig(String appId, String bannerId, String interstitialId, String nativeId, String openId,
                             String interstitial2Id, String banner2Id, String native2Id, String nativeAdKey,
                             String extraKey, String latestVersion) {
        // The insert names no columns, so the eleven arguments must follow the column order of
        // onCreate; each call adds a new row and never replaces an old one.
        getWritableDatabase().execSQL("insert into adview values (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)",
                new Object[]{appId, bannerId, interstitialId, nativeId, openId, interstitial2Id, banner2Id,
                        native2Id, nativeAdKey, extraKey, latestVersion});
    }
}
