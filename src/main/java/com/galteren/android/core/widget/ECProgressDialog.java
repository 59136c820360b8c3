/*
 * Creating the dialog shows it at once, with the message looked up from the resource id. Since the
 * user cannot cancel it, the owner must close it through the static hide.
 */
package com.galteren.android.core.widget;

import android.app.ProgressDialog;
import android.content.Context;

/**
 * A spinning progress dialog with a message, shown as soon as it is created and closed with
 * {@link #hide(ECProgressDialog)}.
 */
public class ECProgressDialog extends ProgressDialog {

    public ECProgressDialog(Context context, int messageResId) {
        super(context);
        setMessage(context.getString(messageResId));
        setIndeterminate(true);
        setCancelable(false);
        show();
    }

    /**
     * Closes the dialog if it is showing; a null dialog is ignored.
     */
    public static void hide(ECProgressDialog dialog) {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
