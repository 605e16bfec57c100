package app.handlers;

import android.app.AlertDialog;
import android.view.View;

/**
 * Click listener for dismissing a dialog.
 * Implements View.OnClickListener interface to handle button click events.
 * Simply dismisses the dialog when the associated button is clicked.
 *
 */
public final class DialogDismissListener implements View.OnClickListener {
    public final AlertDialog dialog;

    public DialogDismissListener(AlertDialog dialog)
    {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v)
    {
        // Uses dismiss rather than cancel, so any cancel listener on the dialog is not triggered.
        dialog.dismiss();
    }
}
