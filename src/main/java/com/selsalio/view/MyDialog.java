package com.selsalio.view;

import android.app.Dialog;
import android.content.Context;

import com.selsalio.semsportal.R;

/**
 * The app's plain dialog: no title, transparent frame, for a content view of its own.
 */
public class MyDialog extends Dialog {

    public MyDialog(Context context) {
        super(context, R.style.customerDialog);
    }
}
