/*
 * Connects the eleven views of the change-email layout to the matching fields of a
 * ChangeEmailAddressActivity, and later releases them. inject resolves each field by resource id
 * through the finder, casting it to the field's type, and hooks the confirm button to
 * onViewClicked. reset, reached from the activity's onDestroy through ButterKnife.reset, sets
 * every field back to null.
 */
package com.selsalio.semsportal.myhome.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.selsalio.semsportal.R;

public class ChangeEmailAddressActivity$$ViewInjector {
    public static void inject(ButterKnife.Finder finder, final ChangeEmailAddressActivity target, Object source) {
        // A missing id makes findRequiredView throw with the quoted description, so inject either
        // sets each field or fails.
        target.tvOldEmail = (TextView) finder.findRequiredView(source, R.id.tv_old_email, "field 'tvOldEmail'");
        target.edtInputLoginPsd = (EditText) finder.findRequiredView(source, R.id.edt_input_login_psd, "field 'edtInputLoginPsd'");
        target.edtInputNewEmail = (EditText) finder.findRequiredView(source, R.id.edt_input_new_email, "field 'edtInputNewEmail'");
        View view;
        view = finder.findRequiredView(source, R.id.btn_confirm, "field 'btnConfirm' and method 'onViewClicked'");
        target.btnConfirm = (Button) view;
        view.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(
                            View p0
                    ) {
                        // The handler takes the clicked view and switches on its id, so p0 is
                        // passed through.
                        target.onViewClicked(p0);
                    }
                });
        target.tvShowErrorPsd = (TextView) finder.findRequiredView(source, R.id.tv_show_error_psd, "field 'tvShowErrorPsd'");
        target.tvShowErrorNew = (TextView) finder.findRequiredView(source, R.id.tv_show_error_new, "field 'tvShowErrorNew'");
        target.tvTitleMyaccount = (TextView) finder.findRequiredView(source, R.id.tv_title_myaccount, "field 'tvTitleMyaccount'");
        target.tvHintCurrent = (TextView) finder.findRequiredView(source, R.id.tv_hint_current, "field 'tvHintCurrent'");
        target.tvShowErrorEmail = (TextView) finder.findRequiredView(source, R.id.tv_show_error_email, "field 'tvShowErrorEmail'");
        target.tvHintPassword = (TextView) finder.findRequiredView(source, R.id.tv_hint_password, "field 'tvHintPassword'");
        target.tvHintNew = (TextView) finder.findRequiredView(source, R.id.tv_hint_new, "field 'tvHintNew'");
    }

    /**
     * Only the fields are cleared; the listener attached in inject stays on the button view.
     */
    public static void reset(ChangeEmailAddressActivity target) {
        target.tvOldEmail = null;
        target.edtInputLoginPsd = null;
        target.edtInputNewEmail = null;
        target.btnConfirm = null;
        target.tvShowErrorPsd = null;
        target.tvShowErrorNew = null;
        target.tvTitleMyaccount = null;
        target.tvHintCurrent = null;
        target.tvShowErrorEmail = null;
        target.tvHintPassword = null;
        target.tvHintNew = null;
    }
}
