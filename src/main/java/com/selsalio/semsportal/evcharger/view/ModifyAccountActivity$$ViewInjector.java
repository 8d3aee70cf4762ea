/*
 * Binds the account-editing screen's title, save button, toolbar, four ClearEditText inputs and
 * the password-fields container to ModifyAccountActivity's fields, and makes tv_save call
 * onViewClicked; reset clears those fields again.
 */
package com.selsalio.semsportal.evcharger.view;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.ButterKnife;

import com.selsalio.semsportal.R;

public class ModifyAccountActivity$$ViewInjector {
    public static void inject(ButterKnife.Finder finder, final ModifyAccountActivity target, Object source) {
        target.tvTitle = (TextView) finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
        // tv_save is both stored as tvSave and given the listener; here the handler takes no
        // argument, as tv_save is the only view bound to it.
        View view = finder.findRequiredView(source, R.id.tv_save, "field 'tvSave' and method 'onViewClicked'");
        target.tvSave = (TextView) view;
        view.setOnClickListener(new View.OnClickListener() {
            public void onClick(View p0) {
                target.onViewClicked();
            }
        });
        target.toolbar = (Toolbar) finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
        // ClearEditText has no import, so it resolves to a class in this same package.
        target.etUserName = (ClearEditText) finder.findRequiredView(source, R.id.et_user_name, "field 'etUserName'");
        target.etOldPwd = (ClearEditText) finder.findRequiredView(source, R.id.et_old_pwd, "field 'etOldPwd'");
        target.etNewPwd = (ClearEditText) finder.findRequiredView(source, R.id.et_new_pwd, "field 'etNewPwd'");
        target.etAgainNewPwd = (ClearEditText) finder.findRequiredView(source, R.id.et_again_new_pwd, "field 'etAgainNewPwd'");
        target.llModifyUserPwdLayout = (LinearLayout) finder.findRequiredView(source, R.id.ll_modify_user_pwd_layout, "field 'llModifyUserPwdLayout'");
    }

    /**
     * Nulls all eight fields assigned in inject; the save listener stays on its view.
     */
    public static void reset(ModifyAccountActivity target) {
        target.tvTitle = null;
        target.tvSave = null;
        target.toolbar = null;
        target.etUserName = null;
        target.etOldPwd = null;
        target.etNewPwd = null;
        target.etAgainNewPwd = null;
        target.llModifyUserPwdLayout = null;
    }
}
