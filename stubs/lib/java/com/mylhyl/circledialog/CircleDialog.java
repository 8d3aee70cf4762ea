// Stand-in for circleDialog's CircleDialog: the Builder collects title, text, buttons and their
// colours, and show() puts them in an AlertDialog inside a DialogFragment.
package com.mylhyl.circledialog;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.mylhyl.circledialog.callback.ConfigButton;
import com.mylhyl.circledialog.callback.ConfigText;
import com.mylhyl.circledialog.callback.ConfigTitle;
import com.mylhyl.circledialog.params.ButtonParams;
import com.mylhyl.circledialog.params.TextParams;
import com.mylhyl.circledialog.params.TitleParams;

public class CircleDialog {

    public static class Builder {
        private String title, text;
        private final TitleParams titleParams = new TitleParams();
        private final TextParams textParams = new TextParams();
        private final String[] buttonText = new String[3];
        private final View.OnClickListener[] buttonListener = new View.OnClickListener[3];
        private final ButtonParams[] buttonParams = {new ButtonParams(), new ButtonParams(), new ButtonParams()};
        private boolean canceledOnTouchOutside = true;

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder configTitle(ConfigTitle config) {
            config.onConfig(titleParams);
            return this;
        }

        public Builder setText(String text) {
            this.text = text;
            return this;
        }

        public Builder configText(ConfigText config) {
            config.onConfig(textParams);
            return this;
        }

        public Builder setPositive(String text, View.OnClickListener listener) {
            buttonText[0] = text;
            buttonListener[0] = listener;
            return this;
        }

        public Builder configPositive(ConfigButton config) {
            config.onConfig(buttonParams[0]);
            return this;
        }

        public Builder setNegative(String text, View.OnClickListener listener) {
            buttonText[1] = text;
            buttonListener[1] = listener;
            return this;
        }

        public Builder configNegative(ConfigButton config) {
            config.onConfig(buttonParams[1]);
            return this;
        }

        public Builder setNeutral(String text, View.OnClickListener listener) {
            buttonText[2] = text;
            buttonListener[2] = listener;
            return this;
        }

        public Builder setCanceledOnTouchOutside(boolean cancel) {
            canceledOnTouchOutside = cancel;
            return this;
        }

        public DialogFragment show(FragmentManager manager) {
            CircleDialogFragment fragment = new CircleDialogFragment();
            fragment.builder = this;
            fragment.show(manager, "circleDialog");
            return fragment;
        }
    }

    public static class CircleDialogFragment extends DialogFragment {
        Builder builder;

        @Override
        public Dialog onCreateDialog(Bundle savedInstanceState) {
            if (builder == null) {
                setShowsDialog(false);
                dismissAllowingStateLoss();
                return super.onCreateDialog(savedInstanceState);
            }
            AlertDialog.Builder b = new AlertDialog.Builder(getActivity());
            int pad = (int) (16 * getResources().getDisplayMetrics().density);
            if (builder.title != null) {
                TextView title = new TextView(getActivity());
                title.setText(builder.title);
                title.setTextSize(18);
                title.setGravity(Gravity.CENTER);
                title.setPadding(pad, pad, pad, 0);
                title.setTextColor(builder.titleParams.textColor);
                b.setCustomTitle(title);
            }
            if (builder.text != null) {
                TextView text = new TextView(getActivity());
                text.setText(builder.text);
                text.setTextSize(15);
                text.setPadding(pad, pad, pad, pad);
                text.setGravity(builder.textParams.gravity);
                text.setTextColor(builder.textParams.textColor);
                b.setView(text);
            }
            if (builder.buttonText[0] != null) b.setPositiveButton(builder.buttonText[0], null);
            if (builder.buttonText[1] != null) b.setNegativeButton(builder.buttonText[1], null);
            if (builder.buttonText[2] != null) b.setNeutralButton(builder.buttonText[2], null);
            final AlertDialog dialog = b.create();
            dialog.setCanceledOnTouchOutside(builder.canceledOnTouchOutside);
            dialog.setOnShowListener(new DialogInterface.OnShowListener() {
                @Override
                public void onShow(DialogInterface d) {
                    int[] which = {DialogInterface.BUTTON_POSITIVE, DialogInterface.BUTTON_NEGATIVE,
                            DialogInterface.BUTTON_NEUTRAL};
                    for (int i = 0; i < 3; i++) {
                        Button button = dialog.getButton(which[i]);
                        if (button == null || builder.buttonText[i] == null) {
                            continue;
                        }
                        button.setTextColor(builder.buttonParams[i].textColor);
                        final View.OnClickListener listener = builder.buttonListener[i];
                        button.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dismissAllowingStateLoss();
                                if (listener != null) {
                                    listener.onClick(v);
                                }
                            }
                        });
                    }
                }
            });
            return dialog;
        }
    }
}
