/*
 * Dismisses the given dialog on any click. The MainActivity constructor argument is not kept.
 */
package app.listeners2;

import android.app.Dialog;
import android.view.View;

import com.dorronor.kidseducation.Main.MainActivity;

public class DialogDismissListener implements View.OnClickListener {
    public final Dialog dialog;

    public DialogDismissListener(MainActivity activity, Dialog dialog) {
        this.dialog = dialog;

    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
