/*
 * Binds the account text, the divider view and the delete icon of one account row to its
 * ViewHolder; reset clears them again.
 */
package com.selsalio.semsportal.app.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.selsalio.semsportal.R;

public class AccountsAndPasswordsAdapter$ViewHolder$$ViewInjector {
    public static void inject(ButterKnife.Finder finder, AccountsAndPasswordsAdapter.ViewHolder target, Object source) {
        target.tvAccount = (TextView)finder.findRequiredView(source, R.id.tv_account, "field \'tvAccount\'");
        target.view = finder.findRequiredView(source, R.id.view, "field \'view\'");
        target.ivDeleteAccount = (ImageView)finder.findRequiredView(source, R.id.iv_delete_account, "field \'ivDeleteAccount\'");
    }

    /**
     * Drops the row's view references.
     */
    public static void reset(AccountsAndPasswordsAdapter.ViewHolder target) {
        target.tvAccount = null;
        target.view = null;
        target.ivDeleteAccount = null;
    }
}
