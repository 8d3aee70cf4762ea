/*
 * Binds the title, email and check-icon views of one email choice row to its ViewHolder; reset
 * clears them.
 */
package com.selsalio.semsportal.app.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.selsalio.semsportal.R;

public class ChooseEmailAdatper$ViewHolder$$ViewInjector {
    public static void inject(ButterKnife.Finder finder, ChooseEmailAdatper.ViewHolder target, Object source) {
        target.tvTitle = (TextView)finder.findRequiredView(source, R.id.tv_title, "field \'tvTitle\'");
        target.tvEmail = (TextView)finder.findRequiredView(source, R.id.tv_email, "field \'tvEmail\'");
        target.cbChoose = (ImageView)finder.findRequiredView(source, R.id.cb_choose, "field \'cbChoose\'");
    }

    /**
     * Drops the row's view references.
     */
    public static void reset(ChooseEmailAdatper.ViewHolder target) {
        target.tvTitle = null;
        target.tvEmail = null;
        target.cbChoose = null;
    }
}
