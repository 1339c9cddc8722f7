/*
 * Walks the app from its launch intent. Each pass builds the activity named by the current intent,
 * prints what it shows, then idles the main looper until that activity starts another one. The
 * walk ends on MainActivity. If a screen starts nothing within its wait, the intent stays null,
 * the loop exits and the test fails. print is a depth-first pass over the view tree.
 */
package com.dorronor.kidseducation;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

/**
 * Starts the app in its host, Robolectric: the manifest's launcher activity, then each screen it
 * moves on to, up to the home screen, printing the texts and buttons each one shows.
 * Run: mvn -q test -Dtest=StartApp
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() throws Exception {
        // Robolectric plays no sound files: give every clip a length, as a device would.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        Context context = RuntimeEnvironment.getApplication();
        // The launch intent comes from the package manager for this package; if it is null the
        // loop never runs and the test fails.
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        while (intent != null) {
            Activity activity = Robolectric.buildActivity(
                    Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent)
                    .setup().get();
            System.out.println("Screen: " + activity.getClass().getSimpleName());
            print(activity.getWindow().getDecorView(), activity);
            if (activity.getClass().getSimpleName().equals("MainActivity")) {
                return;
            }
            intent = null;
            // Up to 100 rounds of 20 ms real sleep plus 100 ms of looper time give each screen
            // about 10 s of app time and 2 s of real time to start the next one; the sleep lets
            // work on other threads finish.
            for (int i = 0; i < 100 && intent == null; i++) {
                Thread.sleep(20);
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
                intent = shadowOf(activity).getNextStartedActivity();
            }
            // The latest toast stays recorded across screens, so the same text may print again
            // under a later screen.
            if (ShadowToast.getTextOfLatestToast() != null) {
                System.out.println("  toast: " + ShadowToast.getTextOfLatestToast());
            }
        }
        throw new AssertionError("the app did not reach the home screen");
    }

    static void print(View view, Activity activity) {
        // Hidden and gone views are skipped together with all their children.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // A TextView with text prints as text, and any other clickable view with an id prints its
        // resource entry name; a clickable TextView with text prints only its text.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  text: " + ((TextView) view).getText());
        } else if (view.isClickable() && view.getId() != View.NO_ID) {
            System.out.println("  button: " + activity.getResources().getResourceEntryName(view.getId()));
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i), activity);
            }
        }
    }
}
