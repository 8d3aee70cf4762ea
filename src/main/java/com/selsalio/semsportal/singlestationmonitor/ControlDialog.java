/*
 * Shows a two-button confirmation dialog as soon as a subclass is constructed. The given text goes
 * into the layout's content view. The right button leads to onConfirm and the left button to
 * onCancel.
 */
package com.selsalio.semsportal.singlestationmonitor;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.selsalio.semsportal.R;
import com.selsalio.utils.UiUtils;
import com.selsalio.view.MyDialog;

public abstract class ControlDialog {

    protected ControlDialog(Context context, String content) {

        final MyDialog dialog = new MyDialog(context);
        View view = UiUtils.getView(R.layout.dialog_device_control);
        Button btnRight = view.findViewById(R.id.btn_right);
        Button btnLeft = view.findViewById(R.id.btn_left);
        TextView tvContent2 = view.findViewById(R.id.tv_content2);
        tvContent2.setText(content);

        btnRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                // The dialog is dismissed before the callback runs, so onConfirm or onCancel find
                // it already closed and may open another dialog.
                dialog.dismiss();
                onConfirm(v);
            }
        });
        btnLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                dialog.dismiss();
                onCancel(v);
            }
        });
        // Outside touches do not close the dialog. Neither callback runs if the dialog is closed
        // any way other than its two buttons.
        dialog.setCanceledOnTouchOutside(false);
        dialog.setContentView(view);
        dialog.show();
    }

    public abstract void onConfirm(View v);

    public abstract void onCancel(View v);
}
