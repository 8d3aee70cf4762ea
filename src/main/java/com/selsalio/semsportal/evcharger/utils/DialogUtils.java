/*
 * Builds and shows modal dialogs from layouts obtained through UiUtils.getView, each in a MyDialog
 * that back-press and outside taps cannot close. Instance methods route button clicks to the
 * OnConfirm and OnCancel listeners stored on this object, so one DialogUtils used for several
 * dialogs gives them all the same listeners. The static variants only dismiss and report nothing.
 * Each method shows the dialog itself and returns it so the caller can dismiss it later.
 */
package com.selsalio.semsportal.evcharger.utils;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.selsalio.semsportal.R;
import com.selsalio.view.MyDialog;
import com.selsalio.utils.LanguageUtils;
import com.selsalio.utils.UiUtils;

public class DialogUtils {

    /**
     * Both listeners are read when a button is clicked, not when the dialog is built, so a
     * listener set after show still takes effect; null means the button only closes the dialog.
     */
    private OnConfirm onConfirm;
    private OnCancel onCancel;

    /**
     * title
     * 完成  1个button
     */
    public Dialog getDialogWithTitle(Context context, String title, String content, String accept) {
        final MyDialog mydialog = new MyDialog(context);
        // Together with setCanceledOnTouchOutside(false) below, only a button or a call on the
        // returned Dialog can close it.
        mydialog.setCancelable(false);
        View viewContent = UiUtils.getView(R.layout.dialog_simple_with_title);
        TextView tv_content = viewContent.findViewById(R.id.tv_content1);
        TextView tv_title = viewContent.findViewById(R.id.tv_title);
        Button btnAgree = viewContent.findViewById(R.id.btn_accept);

        tv_title.setText(title);
        tv_content.setText(content);
        btnAgree.setText(accept);
        btnAgree.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // The dialog is dismissed before the listener runs, so the callback sees it
                // already closing and may open another dialog.
                mydialog.dismiss();
                if (onConfirm != null) {
                    onConfirm.onConfirm();
                }
            }
        });

        mydialog.setCanceledOnTouchOutside(false);
        // The view is set before show so the dialog appears with its content.
        mydialog.setContentView(viewContent);
        mydialog.show();
        return mydialog;
    }

    /**
     * title
     * 一个提示信息，两个button(cancel confirm)
     */
    public Dialog getDialogWithTitleAndTwo(Context context, String title, String content, String accept, String disaccept) {
        final MyDialog mydialog = new MyDialog(context);
        mydialog.setCancelable(false);
        // Same flow as getDialogWithTitle, with a second button wired to onCancel.
        View viewContent = UiUtils.getView(R.layout.dialog_simple_with_title_two);

        TextView tv_content = (TextView) viewContent.findViewById(R.id.tv_content1);
        TextView tv_title = (TextView) viewContent.findViewById(R.id.tv_title);
        Button btnAgree = (Button) viewContent.findViewById(R.id.btn_accept);
        Button btnDisAgree = (Button) viewContent.findViewById(R.id.btn_not_accept);

        // Button labels come from the language keys dialog_cancel and dialog_confirm, so they
        // follow the app language.
        btnDisAgree.setText(LanguageUtils.loadLanguageKey("dialog_cancel"));
        btnAgree.setText(LanguageUtils.loadLanguageKey("dialog_confirm"));
        tv_title.setText(title);
        tv_content.setText(content);
        btnAgree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                mydialog.dismiss();
                if (onConfirm != null) {
                    onConfirm.onConfirm();
                }
            }
        });
        // The cancel button dismisses first and then calls onCancel if one is set.
        btnDisAgree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                mydialog.dismiss();
                if (onCancel != null) {
                    onCancel.onCancel();
                }
            }
        });
        mydialog.setCanceledOnTouchOutside(false);
        mydialog.setContentView(viewContent);
        mydialog.show();
        return mydialog;
    }


    /**
     * 无title
     * 一个提示信息，两个button(cancel confirm)
     */
    public Dialog getDialogWithoutTitleAndTwo(Context context, String content, String accept, String disaccept) {
        final MyDialog mydialog = new MyDialog(context);
        mydialog.setCancelable(false);
        // Same two-button flow over a layout without a title.
        View viewContent = UiUtils.getView(R.layout.dialog_simple_without_title_two);

        TextView tv_content = (TextView) viewContent.findViewById(R.id.tv_content1);
        TextView tv_title = (TextView) viewContent.findViewById(R.id.tv_title);
        Button btnAgree = (Button) viewContent.findViewById(R.id.btn_accept);
        Button btnDisAgree = (Button) viewContent.findViewById(R.id.btn_not_accept);

        btnDisAgree.setText(LanguageUtils.loadLanguageKey("dialog_cancel"));
        btnAgree.setText(LanguageUtils.loadLanguageKey("dialog_confirm"));
        tv_content.setText(content);
        btnAgree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                mydialog.dismiss();
                if (onConfirm != null) {
                    onConfirm.onConfirm();
                }
            }
        });
        btnDisAgree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                mydialog.dismiss();
                if (onCancel != null) {
                    onCancel.onCancel();
                }
            }
        });
        mydialog.setCanceledOnTouchOutside(false);
        mydialog.setContentView(viewContent);
        mydialog.show();
        return mydialog;
    }


    /**
     * 完成  1个button
     */
    public static Dialog getDailog(Context context, String content) {
        // Static, so it cannot reach the instance listeners: the button only dismisses.
        final MyDialog mydialog = new MyDialog(context);
        mydialog.setCancelable(false);
        View viewContent = UiUtils.getView(R.layout.dialog_my_simple);

        TextView tv_content = (TextView) viewContent.findViewById(R.id.tv_content1);
        Button btnAgree = (Button) viewContent.findViewById(R.id.btn_accept);

        tv_content.setText(content);
        btnAgree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                mydialog.dismiss();
            }
        });

        mydialog.setCanceledOnTouchOutside(false);
        mydialog.setContentView(viewContent);
        mydialog.show();
        return mydialog;
    }

    /**
     * 完成  2个button(cancel confirm)
     */
    public Dialog getDailogWithTwo(Context context, String content, String confirm, String cancel) {
        final MyDialog mydialog = new MyDialog(context);
        mydialog.setCancelable(false);
        View viewContent = UiUtils.getView(R.layout.dialog_my_simple_two);

        TextView tv_content = (TextView) viewContent.findViewById(R.id.tv_content1);
        Button btnCancel = (Button) viewContent.findViewById(R.id.btn_not_accept);
        Button btnConfirm = (Button) viewContent.findViewById(R.id.btn_accept);

        // Here both labels come from the arguments rather than language keys.
        btnConfirm.setText(confirm);
        btnCancel.setText(cancel);
        tv_content.setText(content);
        btnConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                mydialog.dismiss();
                if (onConfirm != null) {
                    onConfirm.onConfirm();
                }
            }
        });
        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                mydialog.dismiss();
                if (onCancel != null) {
                    onCancel.onCancel();
                }
            }
        });
        mydialog.setCanceledOnTouchOutside(false);
        mydialog.setContentView(viewContent);
        mydialog.show();
        return mydialog;
    }

    /**
     * title
     * 完成  1个button
     */
    public static Dialog getDailogWithTitleAndButton(Context context, String title, String content, String accept) {
        // Static counterpart of getDialogWithTitle: same layout and labels but no callback.
        final MyDialog mydialog = new MyDialog(context);
        mydialog.setCancelable(false);
        View viewContent = UiUtils.getView(R.layout.dialog_simple_with_title);
        TextView tv_content = viewContent.findViewById(R.id.tv_content1);
        TextView tv_title = viewContent.findViewById(R.id.tv_title);
        Button btnAgree = viewContent.findViewById(R.id.btn_accept);

        btnAgree.setText(accept);
        tv_title.setText(title);
        tv_content.setText(content);
        btnAgree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                mydialog.dismiss();
            }
        });

        mydialog.setCanceledOnTouchOutside(false);
        mydialog.setContentView(viewContent);
        mydialog.show();
        return mydialog;
    }

    /**
     * Called after the confirm or single button has dismissed the dialog, and only from the
     * instance methods.
     */
    public interface OnConfirm {
        public void onConfirm();
    }

    /**
     * Called after the cancel button has dismissed a two-button dialog.
     */
    public interface OnCancel {
        public void onCancel();
    }

    /**
     * One listener per instance: a new call replaces the old one for every dialog this instance
     * has built, including ones already showing.
     */
    public void setOnConfirmListener(OnConfirm onConfirm) {
        this.onConfirm = onConfirm;
    }

    public void setOnCancelListener(OnCancel onCancel) {
        this.onCancel = onCancel;
    }

}
