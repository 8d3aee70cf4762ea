/*
 * Binds the views of the second-account layout to the fields of an AddSecondAccountActivity and
 * later releases them. inject looks up each view by resource id through the supplied finder and
 * casts it to the field's type. The confirm button also gets a click listener that forwards to the
 * activity's onViewClicked. reset nulls every field that inject set.
 */
package com.selsalio.semsportal.myhome.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.selsalio.semsportal.R;

public class AddSecondAccountActivity$$ViewInjector {
    public static void inject(ButterKnife.Finder finder, final AddSecondAccountActivity target, Object source) {
        // In ButterKnife, findRequiredView throws with the quoted description when the id is not
        // found, so inject either sets each field or fails.
        target.tvTitle = (TextView) finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
        target.tvHintEmail = (TextView) finder.findRequiredView(source, R.id.tv_hint_email, "field 'tvHintEmail'");
        target.edtInputEmail = (EditText) finder.findRequiredView(source, R.id.edt_input_email, "field 'edtInputEmail'");
        target.rlShowErrorEmail = (RelativeLayout) finder.findRequiredView(source, R.id.rl_show_error_email, "field 'rlShowErrorEmail'");
        target.tvHintPassword = (TextView) finder.findRequiredView(source, R.id.tv_hint_password, "field 'tvHintPassword'");
        target.edtInputLoginPsd = (EditText) finder.findRequiredView(source, R.id.edt_input_login_psd, "field 'edtInputLoginPsd'");
        target.rlShowErrorPsd = (RelativeLayout) finder.findRequiredView(source, R.id.rl_show_error_psd, "field 'rlShowErrorPsd'");
        View view;
        // The button is looked up once and serves both as the field value and as the click target,
        // so the description names both the field and the handler.
        view = finder.findRequiredView(source, R.id.btn_confirm, "field 'btnConfirm' and method 'onViewClicked'");
        target.btnConfirm = (Button) view;
        view.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(
                            View p0
                    ) {
                        // The clicked view p0 is not passed on because the activity's handler
                        // takes no arguments.
                        target.onViewClicked();
                    }
                });
        target.tvShowErrorEmail = (TextView) finder.findRequiredView(source, R.id.tv_show_error_email, "field 'tvShowErrorEmail'");
        target.tvShowErrorPsd = (TextView) finder.findRequiredView(source, R.id.tv_show_error_psd, "field 'tvShowErrorPsd'");
    }

    /**
     * Clears each of the ten fields bound in inject; the click listener stays attached to the
     * button view itself.
     */
    public static void reset(AddSecondAccountActivity target) {
        target.tvTitle = null;
        target.tvHintEmail = null;
        target.edtInputEmail = null;
        target.rlShowErrorEmail = null;
        target.tvHintPassword = null;
        target.edtInputLoginPsd = null;
        target.rlShowErrorPsd = null;
        target.btnConfirm = null;
        target.tvShowErrorEmail = null;
        target.tvShowErrorPsd = null;
    }
}
