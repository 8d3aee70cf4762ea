/*
 * Shows a confirmation dialog as soon as a subclass is constructed. It inflates the device control
 * layout, fills the title and buttons from language keys and the body with the given text, and
 * sends taps on the right button to onConfirm and on the left button to onCancel.
 */
package com.selsalio.semsportal.singlestationmonitor.activity;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.selsalio.semsportal.R;
import com.selsalio.utils.LanguageUtils;
import com.selsalio.utils.UiUtils;
import com.selsalio.view.MyDialog;

public abstract class ControlDialog {
    protected ControlDialog(Context context, String content) {
        final MyDialog dialog = new MyDialog(context);
        View dialogView = UiUtils.getView(R.layout.dialog_device_control);
        Button ok = dialogView.findViewById(R.id.btn_right);
        Button cancel = dialogView.findViewById(R.id.btn_left);
        TextView contentTv2 = dialogView.findViewById(R.id.tv_content2);
        TextView title = dialogView.findViewById(R.id.tv_title);
        title.setText(LanguageUtils.loadLanguageKey("notice"));
        ok.setText(LanguageUtils.loadLanguageKey("confirm"));
        cancel.setText(LanguageUtils.loadLanguageKey("cancel"));
        contentTv2.setText(content);
        // Neither callback dismisses the dialog here; each receives it so the subclass decides
        // whether and when to close it.
        ok.setOnClickListener(v -> ControlDialog.this.onConfirm(v, dialog));
        cancel.setOnClickListener(v -> ControlDialog.this.onCancel(v, dialog));
        // Outside taps are ignored, so an accidental touch cannot skip the confirm-or-cancel
        // choice.
        dialog.setCanceledOnTouchOutside(false);
        dialog.setContentView(dialogView);
        dialog.show();
    }

    public abstract void onConfirm(View v, MyDialog dialog);

    public abstract void onCancel(View v, MyDialog dialog);
}
