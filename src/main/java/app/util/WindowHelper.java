/*
 * Static helper that a screen calls from onCreate to set its content layout first and then apply
 * the window flags under the given mask.
 */
package app.util;

import android.app.Activity;

/**
 * Sets a screen's layout, then its window flags (the screens pass FLAG_FULLSCREEN).
 */
public class WindowHelper {

    public static void setupWindow(Activity activity, int layoutId, int flags, int mask) {
        activity.setContentView(layoutId);
        activity.getWindow().setFlags(flags, mask);
    }
}
