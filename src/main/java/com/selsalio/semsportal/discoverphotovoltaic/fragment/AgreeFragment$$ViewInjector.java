/*
 * Binds the list, refresh layout and empty-state image that AgreeFragment uses by looking each one
 * up by id in source, and clears the same three fields in reset.
 */
package com.selsalio.semsportal.discoverphotovoltaic.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;

import butterknife.ButterKnife;

import com.selsalio.semsportal.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class AgreeFragment$$ViewInjector {
    public static void inject(ButterKnife.Finder finder, final com.selsalio.semsportal.discoverphotovoltaic.fragment.AgreeFragment target, Object source) {
        View view;
        // findRequiredView is given the field name so that a missing view can be reported against
        // that field instead of leaving it null.
        view = finder.findRequiredView(source, R.id.lv, "field 'lv'");
        target.lv = (ListView) view;
        view = finder.findRequiredView(source, R.id.sr_refresh, "field 'srRefresh'");
        target.srRefresh = (SmartRefreshLayout) view;
        view = finder.findRequiredView(source, R.id.iv_no_date, "field 'ivNoDate'");
        target.ivNoDate = (ImageView) view;
    }

    public static void reset(com.selsalio.semsportal.discoverphotovoltaic.fragment.AgreeFragment target) {
        target.lv = null;
        target.srRefresh = null;
        target.ivNoDate = null;
    }
}
