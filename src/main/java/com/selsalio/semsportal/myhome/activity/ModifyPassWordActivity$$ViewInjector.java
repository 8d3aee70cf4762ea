/*
 * Puts the change-password screen's three password inputs, its submit button and eight text views
 * into the activity's fields, and routes button clicks to onViewClicked. reset sets the same
 * twelve fields to null. inject runs from ButterKnife.inject in the activity's onCreate, which
 * must come before setLocalLanguage and initData because both write to these views.
 */
package com.selsalio.semsportal.myhome.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.selsalio.semsportal.R;

public class ModifyPassWordActivity$$ViewInjector {
    public static void inject(ButterKnife.Finder finder, final com.selsalio.semsportal.myhome.activity.ModifyPassWordActivity target, Object source) {
        target.edtLoginPsd = (EditText) finder.findRequiredView(source, R.id.edt_login_psd, "field 'edtLoginPsd'");
        target.edtInputNewPsd = (EditText) finder.findRequiredView(source, R.id.edt_input_new_psd, "field 'edtInputNewPsd'");
        target.edtInputNewPsdAgain = (EditText) finder.findRequiredView(source, R.id.edt_input_new_psd_again, "field 'edtInputNewPsdAgain'");
        View view;
        // findRequiredView fails when the id is absent from the layout, and the description string
        // names the field, and here also the click method, that could not be bound.
        view = finder.findRequiredView(source, R.id.btn_confirm, "field 'btnConfirm' and method 'onViewClicked'");
        target.btnConfirm = (Button) view;
        // The listener passes the clicked view through, so onViewClicked can switch on its id.
        view.setOnClickListener(
                new android.view.View.OnClickListener() {
                    @Override
                    public void onClick(
                            android.view.View p0
                    ) {
                        target.onViewClicked(p0);
                    }
                });
        target.tvShowErrorPsd = (TextView) finder.findRequiredView(source, R.id.tv_show_error_psd, "field 'tvShowErrorPsd'");
        target.tvShowErrorNewPsd = (TextView) finder.findRequiredView(source, R.id.tv_show_error_new_psd, "field 'tvShowErrorNewPsd'");
        target.tvErrorNewPsdAgain = (TextView) finder.findRequiredView(source, R.id.tv_error_new_psd_again, "field 'tvErrorNewPsdAgain'");
        target.tvTitleMyaccount = (TextView) finder.findRequiredView(source, R.id.tv_title_myaccount, "field 'tvTitleMyaccount'");
        target.tvCurrent = (TextView) finder.findRequiredView(source, R.id.tv_current, "field 'tvCurrent'");
        target.tvPassword = (TextView) finder.findRequiredView(source, R.id.tv_password, "field 'tvPassword'");
        target.tvConfirm = (TextView) finder.findRequiredView(source, R.id.tv_confirm, "field 'tvConfirm'");
        target.tvPsdHint = (TextView) finder.findRequiredView(source, R.id.tv_psd_hint, "field 'tvPsdHint'");
    }

    /**
     * Called from ButterKnife.reset in onDestroy; after it returns, no code may use these twelve
     * fields.
     */
    public static void reset(com.selsalio.semsportal.myhome.activity.ModifyPassWordActivity target) {
        target.edtLoginPsd = null;
        target.edtInputNewPsd = null;
        target.edtInputNewPsdAgain = null;
        target.btnConfirm = null;
        target.tvShowErrorPsd = null;
        target.tvShowErrorNewPsd = null;
        target.tvErrorNewPsdAgain = null;
        target.tvTitleMyaccount = null;
        target.tvCurrent = null;
        target.tvPassword = null;
        target.tvConfirm = null;
        target.tvPsdHint = null;
    }
}
