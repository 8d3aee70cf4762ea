/*
 * Binds the warranty details screen's views to the activity's fields and routes clicks on the
 * certification row to the activity's onViewClicked. Each lookup is required, so a missing id
 * fails at bind time rather than leaving a null field. reset drops the view references again.
 */
package com.selsalio.semsportal.discoverphotovoltaic.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.selsalio.semsportal.R;
import com.selsalio.view.MyListView;

public class WarrantyDetailsActivity$$ViewInjector {
    public static void inject(ButterKnife.Finder finder, final com.selsalio.semsportal.discoverphotovoltaic.activity.WarrantyDetailsActivity target, Object source) {
        target.tvTitle = (TextView) finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
        target.tvSn = (TextView) finder.findRequiredView(source, R.id.tv_sn, "field 'tvSn'");
        target.lvWarrantyTypeList = (MyListView) finder.findRequiredView(source, R.id.lv_warranty_type_list, "field 'lvWarrantyTypeList'");
        // One lookup serves both the field and the click listener, so the field and the handler
        // always refer to the same row.
        View view = finder.findRequiredView(source, R.id.rl_warranty_certification, "field 'rlWarrantyCertification' and method 'onViewClicked'");
        target.rlWarrantyCertification = (RelativeLayout) view;
        view.setOnClickListener(new View.OnClickListener() {
            public void onClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvWarrantyCertificationTitle = (TextView) finder.findRequiredView(source, R.id.tv_warranty_certification_title, "field 'tvWarrantyCertificationTitle'");
    }

    /**
     * Clears only the fields that inject set; the click listener stays on the view itself.
     */
    public static void reset(com.selsalio.semsportal.discoverphotovoltaic.activity.WarrantyDetailsActivity target) {
        target.tvTitle = null;
        target.tvSn = null;
        target.lvWarrantyTypeList = null;
        target.rlWarrantyCertification = null;
        target.tvWarrantyCertificationTitle = null;
    }
}
