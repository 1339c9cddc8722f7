/*
 * Tests the splash screen's timing and how it handles the ad configuration reply. entry and REPLY
 * build a fake reply. AdConfigListener.onResponse and AdErrorListener.onErrorResponse are called
 * directly with the splash activity, with no network request. Rows are counted in the adview table
 * of the activity's adDatabaseHelper, and AdConfig's static fields show which entry was loaded.
 * startOffline clears the shadowed network before building the activity, so these tests start from
 * the offline path.
 */
package com.dorronor.kidseducation.Main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.database.Cursor;
import android.net.ConnectivityManager;

import app.ads.AdConfig;
import app.listeners2.AdConfigListener;
import app.listeners2.AdErrorListener;

import com.android.volley.VolleyError;
import com.dorronor.kidseducation.AppTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest extends AppTest {

    /**
     * A message array with two entries, old then new; the assertions expect the new entry's values
     * to be the ones loaded.
     */
    static final String REPLY = "{\"message\":[" + entry("old") + "," + entry("new") + "]}";

    /**
     * Each of the 11 keys gets v followed by its index, so entry("new") gives admob_banner new0,
     * admob_inter new1, and so on up to web_link new10; an assertion's value then shows which key
     * fed which AdConfig field.
     */
    static String entry(String v) {
        String[] keys = {"admob_banner", "admob_inter", "admob_banner1", "admob_inter1", "fb_banner", "fb_inter",
                "fb_banner1", "fb_inter1", "admob_native", "fb_native", "web_link"};
        StringBuilder json = new StringBuilder("{");
        for (int i = 0; i < keys.length; i++) {
            json.append(i == 0 ? "" : ",").append('"').append(keys[i]).append("\":\"").append(v).append(i).append('"');
        }
        return json.append('}').toString();
    }

    static void goOffline() {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setActiveNetworkInfo(null);
    }

    static SplashActivity startOffline() {
        goOffline();
        return Robolectric.buildActivity(SplashActivity.class).setup().get();
    }

    /**
     * Counts every row of adview with a raw query and closes the cursor afterwards.
     */
    static int rows(SplashActivity splash) {
        Cursor cursor = splash.adDatabaseHelper.getReadableDatabase().rawQuery("select * from adview", null);
        int count = cursor.getCount();
        cursor.close();
        return count;
    }

    /**
     * Offline, a toast shows at once, and home starts after 2900 ms but by 3100 ms.
     */
    @Test
    public void offlineShowsToastAndReachesHomeAfterThreeSeconds() {
        SplashActivity splash = startOffline();
        assertEquals("No Internet Connection!!", ShadowToast.getTextOfLatestToast());
        advance(2900);
        assertNull(shadowOf(splash).getNextStartedActivity());
        advance(200);
        nextStarted(splash, MainActivity.class);
        assertTrue(splash.isFinishing());
    }

    /**
     * With the shadow's default network online and no ad filled, home starts after 900 ms but by
     * 1100 ms.
     */
    @Test
    public void onlineNoFillReachesHomeAfterOneSecond() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        advance(900);
        assertNull(shadowOf(splash).getNextStartedActivity());
        advance(200);
        nextStarted(splash, MainActivity.class);
        assertTrue(splash.isFinishing());
    }

    @Test
    public void configReplyIsStoredAndReadByTheNextStart() {
        SplashActivity splash = startOffline();
        // Both entries are stored as rows, and the new one is loaded: admob_inter's new1 as
        // bannerId and web_link's new10 as latestVersion.
        new AdConfigListener(splash).onResponse(REPLY);
        assertEquals(2, rows(splash));
        assertEquals("new1", AdConfig.bannerId);
        assertEquals("new10", AdConfig.latestVersion);

        // Clears some loaded fields; a fresh offline start, with no reply, must refill them and
        // appId from the stored rows.
        AdConfig.bannerId = AdConfig.latestVersion = AdConfig.nativeAdKey = "";
        startOffline();
        assertEquals("new0", AdConfig.appId);
        assertEquals("new1", AdConfig.bannerId);
        assertEquals("new8", AdConfig.nativeAdKey);
        assertEquals("new10", AdConfig.latestVersion);
    }

    @Test
    public void badReplyAndRequestErrorReloadTheStoredConfig() {
        SplashActivity splash = startOffline();
        new AdConfigListener(splash).onResponse(REPLY);

        AdConfig.bannerId = "changed";
        // A reply with no message array keeps both rows and reloads the stored values over the
        // changed bannerId; a request error below does the same.
        new AdConfigListener(splash).onResponse("{\"other\":[]}");
        assertEquals("new1", AdConfig.bannerId);
        assertEquals(2, rows(splash));

        AdConfig.bannerId = "changed";
        new AdErrorListener(splash).onErrorResponse(new VolleyError("unreachable"));
        assertEquals("new1", AdConfig.bannerId);
    }

    @Test
    public void emptyReplyEmptiesTheTableAndKeepsTheConfig() {
        SplashActivity splash = startOffline();
        new AdConfigListener(splash).onResponse(REPLY);
        // An empty message array deletes every row but leaves AdConfig as last loaded, and the
        // splash does not finish because of it.
        new AdConfigListener(splash).onResponse("{\"message\":[]}");
        assertEquals(0, rows(splash));
        assertEquals("new1", AdConfig.bannerId);
        assertFalse(splash.isFinishing());
    }
}
