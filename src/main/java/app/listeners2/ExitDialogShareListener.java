/*
 * Builds an ACTION_SEND plain-text intent whose text ends with the store web link for this
 * package, and lets the user pick the target app.
 */
package app.listeners2;

import android.content.Intent;
import android.view.View;

import com.dorronor.kidseducation.Main.MainActivity;

/**
 * Shares a plain-text message carrying the app's store link, through the share chooser.
 */
public class ExitDialogShareListener implements View.OnClickListener {
    public final MainActivity activity;

    public ExitDialogShareListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent share = new Intent(Intent.ACTION_SEND);
        share.setType("text/plain");
        share.putExtra(Intent.EXTRA_TEXT, "Learn with this app: https://play.google.com/store/apps/details?id="
                + activity.getPackageName());
        // Wrapping in createChooser shows the picker every time, even if the user has set a
        // default app for text sharing.
        activity.startActivity(Intent.createChooser(share, "Share app"));
    }
}
