/*
 * Puts the close-account screen's password field and confirm button into the activity's fields and
 * later clears them; inject runs when the activity calls ButterKnife.inject in onCreate, and reset
 * runs when it calls ButterKnife.reset in onDestroy.
 */
package com.selsalio.semsportal.myhome.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.ButterKnife;

import com.selsalio.semsportal.R;

public class CloseTheAccountActivity$$ViewInjector {
    public static void inject(ButterKnife.Finder finder, final com.selsalio.semsportal.myhome.activity.CloseTheAccountActivity target, Object source) {
        target.edtInputLoginPsd = (EditText) finder.findRequiredView(source, R.id.edt_input_login_psd, "field 'edtInputLoginPsd'");
        View view;
        // The description string names both the field and the click method, so if the id is
        // missing from the layout the error points at both.
        view = finder.findRequiredView(source, R.id.btn_confirm, "field 'btnConfirm' and method 'onViewClicked'");
        target.btnConfirm = (Button) view;
        view.setOnClickListener(
                new android.view.View.OnClickListener() {
                    @Override
                    public void onClick(
                            android.view.View p0
                    ) {
                        target.onViewClicked(p0);
                    }
                });
    }

    public static void reset(com.selsalio.semsportal.myhome.activity.CloseTheAccountActivity target) {
        target.edtInputLoginPsd = null;
        target.btnConfirm = null;
    }
}
