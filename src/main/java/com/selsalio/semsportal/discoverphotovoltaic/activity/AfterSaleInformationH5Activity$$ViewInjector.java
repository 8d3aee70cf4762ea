/*
 * Binds the title TextView from the layout into the after-sales web screen's tvTitle field and
 * sets it back to null on reset.
 */
package com.selsalio.semsportal.discoverphotovoltaic.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.selsalio.semsportal.R;

public class AfterSaleInformationH5Activity$$ViewInjector {
    public static void inject(ButterKnife.Finder finder, final com.selsalio.semsportal.discoverphotovoltaic.activity.AfterSaleInformationH5Activity target, Object source) {
        View view;
        // findRequiredView fails with an error that names the quoted field when the id is absent,
        // so the screen's layout must contain tv_title.
        view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
        target.tvTitle = (TextView) view;
    }

    public static void reset(com.selsalio.semsportal.discoverphotovoltaic.activity.AfterSaleInformationH5Activity target) {
        target.tvTitle = null;
    }
}
