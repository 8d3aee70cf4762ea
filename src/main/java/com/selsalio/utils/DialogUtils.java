/*
 * Builds, shows and returns dialogs whose views come from layouts inflated by UiUtils.getView,
 * filling texts from arguments or from LanguageUtils keys. Static methods only dismiss on their
 * button, while instance methods dismiss and then call the OnConfirm, OnCancel or
 * OnSelectForConfigListener held in this object's fields. Those fields are read when a button is
 * clicked, not when the dialog is built. So a listener may be set before or after the get call,
 * and one instance hands the same listener to every dialog it creates. Each builder calls show
 * itself, so callers receive an already visible dialog.
 */
package com.selsalio.utils;

import android.app.Dialog;
import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.selsalio.semsportal.R;
import com.selsalio.view.MyDialog;
import com.google.android.material.bottomsheet.BottomSheetDialog;

public class DialogUtils {

    /**
     * Called by the accept button of every instance-built dialog that has one; when null, the
     * button only dismisses.
     */
    private OnConfirm onConfirm;
    /**
     * Fired only by the decline text of the two-button dialogs.
     */
    private OnCancel onCancel;
    /**
     * Used only by the bottom sheet from getDailogForConfig.
     */
    private OnSelectForConfigListener onSelectForConfigListener;


    /**
     * 获取对话框
     *
     * @param context
     * @return
     */
    public static Dialog getDailog(Context context, String content) {
        // setCancelable(false) plus setCanceledOnTouchOutside(false) below leave the accept button
        // as the user's way to close this dialog.
        final MyDialog dialog = new MyDialog(context);
        dialog.setCancelable(false);

        View contentV = UiUtils.getView(R.layout.dialog_my_simple);
        TextView tvContent = (TextView) contentV.findViewById(R.id.tv_content1);
        Button btnAccept = (Button) contentV.findViewById(R.id.btn_accept);

        // The button label comes from the "confirm" language key and the body from the caller. No
        // callback is attached, since this static method cannot reach the listener fields.
        btnAccept.setText(LanguageUtils.loadLanguageKey("confirm"));

        tvContent.setText(content);

        btnAccept.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        dialog.setCanceledOnTouchOutside(false);
        dialog.setContentView(contentV);
        dialog.show();

        return dialog;
    }


    /**
     * @param context
     * @param content
     * @return
     */
    public Dialog getDailogWithTwo(Context context, String content, String accept, String notAccept) {
        final MyDialog dialog = new MyDialog(context);
        dialog.setCancelable(false);

        View contentV = UiUtils.getView(R.layout.dialog_without_title_two);
        TextView tvContent = (TextView) contentV.findViewById(R.id.tv_content);
        TextView tvAccept = (TextView) contentV.findViewById(R.id.tv_accept);
        TextView tvNotAccept = (TextView) contentV.findViewById(R.id.tv_not_accept);

        tvNotAccept.setText(notAccept);
        tvAccept.setText(accept);
        tvContent.setText(content);

        // The dialog is dismissed before the callback runs, so a callback that opens another
        // dialog does so after this one starts closing.
        tvAccept.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();

                if (onConfirm != null) {
                    onConfirm.onConfrim();
                }
            }
        });

        // Decline also dismisses first, and only onCancel fires, never onConfirm.
        tvNotAccept.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                if (onCancel != null) {
                    onCancel.onCancel();
                }
            }
        });

        dialog.setCanceledOnTouchOutside(false);
        dialog.setContentView(contentV);
        dialog.show();

        return dialog;
    }

    /**
     * @param context
     * @param content
     * @return
     */
    public Dialog getDailogWithTitle(Context context, String content, String accept) {
        final MyDialog dialog = new MyDialog(context);
        dialog.setCancelable(false);

        View contentV = UiUtils.getView(R.layout.dialog_simple_with_title);
        TextView tvContent = (TextView) contentV.findViewById(R.id.tv_content1);
        TextView tv = (TextView) contentV.findViewById(R.id.tv_title);
        Button btnAccept = (Button) contentV.findViewById(R.id.btn_accept);

        // The title is always the "notice" language key here; only the body and button text come
        // from the caller.
        tv.setText(LanguageUtils.loadLanguageKey("notice"));
        tvContent.setText(content);
        btnAccept.setText(accept);

        btnAccept.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                if (onConfirm != null) {
                    onConfirm.onConfrim();
                }
            }
        });

        dialog.setCanceledOnTouchOutside(false);
        dialog.setContentView(contentV);
        dialog.show();

        return dialog;
    }


    /**
     * @param context
     * @param content
     * @return
     */
    public Dialog getDialogWithTitle(Context context, String title, String content, String accept) {
        final MyDialog dialog = new MyDialog(context);
        dialog.setCancelable(false);

        View contentV = UiUtils.getView(R.layout.dialog_simple_with_title);
        TextView tvContent = (TextView) contentV.findViewById(R.id.tv_content1);
        TextView tv = (TextView) contentV.findViewById(R.id.tv_title);
        Button btnAccept = (Button) contentV.findViewById(R.id.btn_accept);

        // An empty or null title hides the title view instead of leaving a blank row;
        // getDialogWithTitleAlignLeft has no such check and sets the title as given.
        if (TextUtils.isEmpty(title)) {
            tv.setVisibility(View.GONE);
        } else {
            tv.setText(title);
        }
        tvContent.setText(content);
        btnAccept.setText(accept);

        btnAccept.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                if (onConfirm != null) {
                    onConfirm.onConfrim();
                }
            }
        });

        dialog.setCanceledOnTouchOutside(false);
        dialog.setContentView(contentV);
        dialog.show();

        return dialog;
    }

    /**
     * 标题左对齐、单个确认按钮
     *
     * @param context
     * @param content
     * @return
     */
    public Dialog getDialogWithTitleAlignLeft(Context context, String title, String content, String accept) {
        final MyDialog dialog = new MyDialog(context);
        dialog.setCancelable(false);

        // Uses the left-aligned title layout but wires the button the same way as
        // getDialogWithTitle.
        View contentV = UiUtils.getView(R.layout.dialog_simple_with_title_left);
        TextView tvContent = contentV.findViewById(R.id.tv_content1);
        TextView tv = contentV.findViewById(R.id.tv_title);
        Button btnAccept = contentV.findViewById(R.id.btn_accept);

        tv.setText(title);
        tvContent.setText(content);
        btnAccept.setText(accept);

        btnAccept.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                if (onConfirm != null) {
                    onConfirm.onConfrim();
                }
            }
        });

        dialog.setCanceledOnTouchOutside(false);
        dialog.setContentView(contentV);
        dialog.show();

        return dialog;
    }


    /**
     * 获取对话框
     *
     * @param context
     * @return
     */
    public static Dialog getDailogWithTitleAndButton(Context context, String title, String content, String button) {
        final MyDialog dialog = new MyDialog(context);
        dialog.setCancelable(false);

        View contentV = UiUtils.getView(R.layout.dialog_simple_with_title);
        TextView tvContent = contentV.findViewById(R.id.tv_content1);
        TextView tvTitle = contentV.findViewById(R.id.tv_title);
        Button btnAccept = contentV.findViewById(R.id.btn_accept);

        // A static variant with caller-supplied title and button text; clicking only dismisses.
        btnAccept.setText(button);

        tvTitle.setText(title);
        tvContent.setText(content);

        btnAccept.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        dialog.setCanceledOnTouchOutside(false);
        dialog.setContentView(contentV);
        dialog.show();

        return dialog;
    }


    /**
     * @param context
     * @param content
     * @return
     */
    public Dialog getDailogWithTitleAndTwo(Context context, String title, String content, String accept, String notAccept) {
        final MyDialog dialog = new MyDialog(context);
        dialog.setCancelable(false);

        // Title plus two choices: accept leads to onConfirm and decline to onCancel, each after
        // dismissing.
        View contentV = UiUtils.getView(R.layout.dialog_with_title_two);
        TextView tvContent = (TextView) contentV.findViewById(R.id.tv_content);
        TextView tvTitle = (TextView) contentV.findViewById(R.id.tv_title);
        TextView tvAccept = (TextView) contentV.findViewById(R.id.tv_accept);
        TextView tvNotAccept = (TextView) contentV.findViewById(R.id.tv_not_accept);

        tvNotAccept.setText(notAccept);
        tvAccept.setText(accept);
        tvTitle.setText(title);
        tvContent.setText(content);

        tvAccept.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();

                if (onConfirm != null) {
                    onConfirm.onConfrim();
                }
            }
        });

        tvNotAccept.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();

                if (onCancel != null) {
                    onCancel.onCancel();
                }
            }
        });

        dialog.setCanceledOnTouchOutside(false);
        dialog.setContentView(contentV);
        dialog.show();

        return dialog;
    }


    /**
     * Implemented by callers that want code to run after an accept button closes a dialog.
     */
    public interface OnConfirm {
        void onConfrim();
    }

    /**
     * Implemented by callers that react to the decline button of a two-button dialog.
     */
    public interface OnCancel {
        void onCancel();
    }


    /**
     * Replaces any earlier listener; passing null makes later clicks only dismiss.
     */
    public void setOnConfirmListener(OnConfirm onConfirm) {
        this.onConfirm = onConfirm;
    }

    public void setOnCancelListener(OnCancel onCancel) {
        this.onCancel = onCancel;
    }


    /**
     * 配置方式
     *
     * @param listener
     */
    public void setOnSelectForConfigListener(OnSelectForConfigListener listener) {
        onSelectForConfigListener = listener;
    }

    /**
     * One method per row of the configuration bottom sheet.
     */
    public interface OnSelectForConfigListener {
        void onSelectWifi();

        void onSelectEvCharger();
    }


    /**
     * 配置方式
     *
     * @param context
     * @return
     */
    public BottomSheetDialog getDailogForConfig(Context context) {
        // A bottom sheet rather than MyDialog, with both row labels taken from language keys.
        final BottomSheetDialog dialog = new BottomSheetDialog(context);

        View contentV = UiUtils.getView(R.layout.dialog_with_for_config);

        TextView tvWifi = contentV.findViewById(R.id.tv_wifi_config);
        TextView tvEvCharger = contentV.findViewById(R.id.tv_ev_charger);

        tvWifi.setText(LanguageUtils.loadLanguageKey("configuraionWiFi"));
        tvEvCharger.setText(LanguageUtils.loadLanguageKey("configuraionEVCharger"));

        LinearLayout llWifi = contentV.findViewById(R.id.ll_wifi_config);
        LinearLayout llEvCharger = contentV.findViewById(R.id.ll_ev_charger);

        // Each row dismisses the sheet and then reports which option was chosen.
        llWifi.setOnClickListener(v -> {
            dialog.dismiss();

            if (onSelectForConfigListener != null) {
                onSelectForConfigListener.onSelectWifi();
            }

        });


        llEvCharger.setOnClickListener(v -> {
            dialog.dismiss();

            if (onSelectForConfigListener != null) {
                onSelectForConfigListener.onSelectEvCharger();
            }
        });

        // This sheet closes on back or an outside touch, and closing it that way calls neither
        // listener method.
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setContentView(contentV);
        dialog.show();

        return dialog;
    }


    /**
     * 获取对话框
     *
     * @param context
     * @return
     */
    public static Dialog getDialogWithTitle(Context context, SpannableStringBuilder strBuilder) {
        final MyDialog dialog = new MyDialog(context);
        dialog.setCancelable(false);


        View contentV = UiUtils.getView(R.layout.dialog_simple_with_recall);
        TextView tv = (TextView) contentV.findViewById(R.id.tv_title);
        TextView tvContent = (TextView) contentV.findViewById(R.id.wb_content);

        Button btnAccept = (Button) contentV.findViewById(R.id.btn_accept);

        tvContent.setText(strBuilder);
        // LinkMovementMethod lets clickable spans in the builder react to taps; without it, links
        // in the text would show but not respond.
        tvContent.setMovementMethod(LinkMovementMethod.getInstance());

        btnAccept.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        // Outside-touch cancelling is enabled here, unlike the other MyDialog builders in this
        // class.
        dialog.setCanceledOnTouchOutside(true);
        dialog.setContentView(contentV);
        dialog.show();

        return dialog;
    }


}
