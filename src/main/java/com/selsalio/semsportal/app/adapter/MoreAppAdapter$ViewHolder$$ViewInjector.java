/*
 * Binds the logo, title, install button and description views of one app row to its ViewHolder;
 * reset clears all four.
 */
package com.selsalio.semsportal.app.adapter;

import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.selsalio.semsportal.R;

public class MoreAppAdapter$ViewHolder$$ViewInjector {
    public static void inject(ButterKnife.Finder finder, MoreAppAdapter.ViewHolder target, Object source) {
        target.ivAppLogo = (ImageView)finder.findRequiredView(source, R.id.iv_app_logo, "field \'ivAppLogo\'");
        target.tvAppTitle = (TextView)finder.findRequiredView(source, R.id.tv_app_title, "field \'tvAppTitle\'");
        target.btnInstall = (Button)finder.findRequiredView(source, R.id.btn_install, "field \'btnInstall\'");
        target.tvAppDescribe = (TextView)finder.findRequiredView(source, R.id.tv_app_describe, "field \'tvAppDescribe\'");
    }

    /**
     * Drops the row's view references.
     */
    public static void reset(MoreAppAdapter.ViewHolder target) {
        target.ivAppLogo = null;
        target.tvAppTitle = null;
        target.btnInstall = null;
        target.tvAppDescribe = null;
    }
}
