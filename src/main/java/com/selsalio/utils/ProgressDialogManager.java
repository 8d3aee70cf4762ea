package com.selsalio.utils;

import android.app.ProgressDialog;
import android.content.Context;

/**
 * Builds the app's loading dialog.
 */
public class ProgressDialogManager {

    /** Shows and returns a loading dialog with the message that a back press or outside tap does not close. */
    public static ProgressDialog getProgressDialog(Context context, String message) {
        ProgressDialog dialog = new ProgressDialog(context);
        dialog.setMessage(message);
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
        return dialog;
    }
}
