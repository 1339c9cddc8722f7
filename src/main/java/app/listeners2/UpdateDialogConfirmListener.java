/*
 * Confirm button of the update prompt. It dismisses the dialog it was built with, then starts an
 * ACTION_VIEW intent on a market URI and lets the system choose the handler.
 */
package app.listeners2;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.dorronor.kidseducation.Main.MainActivity;

/**
 * Closes the update prompt and opens the app's page in the store.
 */
public class UpdateDialogConfirmListener implements View.OnClickListener {
    public final MainActivity activity;
    public final Dialog dialog;

    public UpdateDialogConfirmListener(MainActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
        // getPackageName() gives the running app's own id, so the link always points at whatever
        // package is installed and no name is hard-coded.
        activity.startActivity(new Intent(Intent.ACTION_VIEW,
                Uri.parse("market://details?id=" + activity.getPackageName())));
    }
}
