/*
 * Opens the store's details page for this package with an ACTION_VIEW intent on a market: URI.
 */
package app.listeners2;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.dorronor.kidseducation.Main.MainActivity;

/**
 * Opens the app's page in the store, to rate it.
 */
public class ExitDialogRateListener implements View.OnClickListener {
    public final MainActivity activity;

    public ExitDialogRateListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The link is built from getPackageName, so it follows the installed package id; with no
        // app to handle market: URIs, startActivity throws ActivityNotFoundException.
        activity.startActivity(new Intent(Intent.ACTION_VIEW,
                Uri.parse("market://details?id=" + activity.getPackageName())));
    }
}
