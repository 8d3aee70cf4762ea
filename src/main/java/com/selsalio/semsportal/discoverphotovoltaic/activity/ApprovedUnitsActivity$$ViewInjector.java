/*
 * Wires the approved-units screen's views: it looks up seven views by id, stores them in the
 * activity's fields, and attaches a listener to the help icon that forwards clicks to the
 * activity's onViewClicked. reset sets those seven fields back to null when the screen is
 * destroyed.
 */
package com.selsalio.semsportal.discoverphotovoltaic.activity;

import android.view.View;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.selsalio.semsportal.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ApprovedUnitsActivity$$ViewInjector {
    public static void inject(ButterKnife.Finder finder, final com.selsalio.semsportal.discoverphotovoltaic.activity.ApprovedUnitsActivity target, Object source) {
        View view;
        // Each lookup is required: a missing id fails at once with a message naming the quoted
        // field, so the layout must provide every one of these ids.
        view = finder.findRequiredView(source, R.id.lv_approved_units, "field 'lvApprovedUnits'");
        target.lvApprovedUnits = (ListView) view;
        view = finder.findRequiredView(source, R.id.tv_bottom_warranty, "field 'tvBottomWarranty'");
        target.tvBottomWarranty = (TextView) view;
        view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
        target.tvTitle = (TextView) view;
        view = finder.findRequiredView(source, R.id.tv_top_hint, "field 'tvTopHint'");
        target.tvTopHint = (TextView) view;
        view = finder.findRequiredView(source, R.id.tv_sub_title, "field 'tvSubTitle'");
        target.tvSubTitle = (TextView) view;
        view = finder.findRequiredView(source, R.id.sl_list, "field 'slList'");
        target.slList = (SmartRefreshLayout) view;
        view = finder.findRequiredView(source, R.id.rl_bottom_warranty, "field 'rlBottomWarranty'");
        target.rlBottomWarranty = (RelativeLayout) view;
        // The help icon is not kept in a field; it only gets a listener, which passes on the
        // clicked view so the activity can switch on its id.
        view = finder.findRequiredView(source, R.id.iv_help, "method 'onViewClicked'");
        view.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(
                                        android.view.View clickedView
                                    ) {
                        target.onViewClicked(clickedView);
                    }
                });
    }

    /**
     * Only the stored fields are cleared; the listener on the help icon stays attached to that
     * view.
     */
    public static void reset(com.selsalio.semsportal.discoverphotovoltaic.activity.ApprovedUnitsActivity target) {
        target.lvApprovedUnits = null;
        target.tvBottomWarranty = null;
        target.tvTitle = null;
        target.tvTopHint = null;
        target.tvSubTitle = null;
        target.slList = null;
        target.rlBottomWarranty = null;
    }
}
