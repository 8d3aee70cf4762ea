/*
 * Builds and shows a two-button confirmation dialog from the dialog_with_title_two layout and
 * reports which button was pressed. The confirm and cancel callbacks live in instance fields that
 * are read at click time, so a setter called after the dialog is built still takes effect. Every
 * dialog built by the same instance shares these callbacks.
 */
package com.selsalio.utils;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.selsalio.semsportal.R;
import com.selsalio.view.MyDialog;

/**
 * 公共dialog
 */

public class MyDialogUtils {
    private OnConfirm onConfirm;
    private OnCancel onCancel;

    public interface OnConfirm {
        void onConfrim();
    }

    public interface OnCancel {
        void onCancel();
    }

    /**
     * 公共弹窗，带标题，两个按钮
     */
    public Dialog getDialogWithTitleAndTwo(Context context, String title, String content, String no, String ok) {
        final MyDialog dialog = new MyDialog(context);
        // Together with setCanceledOnTouchOutside(false), this means only the two buttons can
        // close the dialog.
        dialog.setCancelable(false);
        View view = UiUtils.getView(R.layout.dialog_with_title_two);
        TextView tvContent = (TextView) view.findViewById(R.id.tv_content);
        TextView tvTitle = (TextView) view.findViewById(R.id.tv_title);
        TextView tvAccept = (TextView) view.findViewById(R.id.tv_accept);
        TextView tvNotAccept = (TextView) view.findViewById(R.id.tv_not_accept);
        tvNotAccept.setText(no);
        tvAccept.setText(ok);

        tvTitle.setText(title);
        tvContent.setText(content);

        tvAccept.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is dismissed before the callback runs, and it still closes when no
                // listener is set.
                dialog.dismiss();
                if (onConfirm != null)
                    onConfirm.onConfrim();
            }
        });
        tvNotAccept.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                if (onCancel != null)
                    onCancel.onCancel();
            }
        });
        dialog.setCanceledOnTouchOutside(false);
        dialog.setContentView(view);
        dialog.show();
        return dialog;
    }

    /**
     * Replaces any earlier listener; passing null makes the confirm button only dismiss the
     * dialog.
     */
    public void setOnConfirmListener(OnConfirm onConfirm) {
        this.onConfirm = onConfirm;
    }

    public void setOnCancelListener(OnCancel onCancel) {
        this.onCancel = onCancel;
    }
}
