/*
 * Binds QualityQueryActivity's view fields to views found in a source and wires their clicks back
 * to the activity. inject looks up each id with ButterKnife's finder, casts the view to the
 * field's type and stores it. For four ids it also attaches a listener that forwards to onClick or
 * onViewClicked. reset clears the same fourteen fields again.
 */
package com.selsalio.semsportal.discoverphotovoltaic.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.selsalio.semsportal.R;
import com.selsalio.view.MyListView;

public class QualityQueryActivity$$ViewInjector {
    /**
     * target is final so the anonymous listeners below can call back into it; the text argument
     * names the field or method and is used in the error ButterKnife raises when a required id is
     * absent from the source.
     */
    public static void inject(ButterKnife.Finder finder, final QualityQueryActivity target, Object source) {
        target.tvHintWarranty = (TextView) finder.findRequiredView(source, R.id.tv_hint_warranty, "field 'tvHintWarranty'");
        target.tvNoRead = (TextView) finder.findRequiredView(source, R.id.tv_no_read, "field 'tvNoRead'");
        target.rlNoData = (RelativeLayout) finder.findRequiredView(source, R.id.rl_no_data, "field 'rlNoData'");
        target.tvNoData = (TextView) finder.findRequiredView(source, R.id.tv_no_data, "field 'tvNoData'");
        target.lvWarrantyTypeList = (MyListView) finder.findRequiredView(source, R.id.lv_warranty_type_list, "field 'lvWarrantyTypeList'");
        target.serialNo = (EditText) finder.findRequiredView(source, R.id.serialNo, "field 'serialNo'");
        target.tvTitleMyaccount = (TextView) finder.findRequiredView(source, R.id.tv_title_myaccount, "field 'tvTitleMyaccount'");
        // The search view is both stored in a field and given a listener; the local variable view
        // is reused later for scan_zhibao.
        View view = finder.findRequiredView(source, R.id.search, "field 'search' and method 'onClick'");
        target.search = (ImageView) view;
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                target.onClick(v);
            }
        });
        target.ivSemsPlus = (ImageView) finder.findRequiredView(source, R.id.iv_sems_plus, "field 'ivSemsPlus'");
        // The listener routes to onViewClicked, not onClick, so the activity's switch there must
        // have a case for this id.
        View view2 = finder.findRequiredView(source, R.id.rl_quality_bottom_hint, "field 'rlQualityBottomHint' and method 'onViewClicked'");
        target.rlQualityBottomHint = (
                RelativeLayout) view2;
        view2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.llWarrantySearchResult = (LinearLayout) finder.findRequiredView(source, R.id.ll_warranty_search_result, "field 'llWarrantySearchResult'");
        target.tvWarrantySearchResultSN = (TextView) finder.findRequiredView(source, R.id.tv_sn, "field 'tvWarrantySearchResultSN'");
        View view3 = finder.findRequiredView(source, R.id.rl_warranty_certification, "field 'rlWarrantyCertification' and method 'onViewClicked'");
        target.rlWarrantyCertification = (
                RelativeLayout) view3;
        view3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvWarrantyCertificationTitle = (TextView) finder.findRequiredView(source, R.id.tv_warranty_certification_title, "field 'tvWarrantyCertificationTitle'");
        // scan_zhibao has no field, only a click binding, so it is looked up purely to attach the
        // listener that forwards to onClick.
        view = finder.findRequiredView(source, R.id.scan_zhibao, "method 'onClick'");
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                target.onClick(v);
            }
        });
    }

    /**
     * Only the field references are cleared; listeners already set on the views stay attached. The
     * activity calls this through ButterKnife.reset in onDestroy.
     */
    public static void reset(QualityQueryActivity target) {
        target.tvHintWarranty = null;
        target.tvNoRead = null;
        target.rlNoData = null;
        target.tvNoData = null;
        target.lvWarrantyTypeList = null;
        target.serialNo = null;
        target.tvTitleMyaccount = null;
        target.search = null;
        target.ivSemsPlus = null;
        target.rlQualityBottomHint = null;
        target.llWarrantySearchResult = null;
        target.tvWarrantySearchResultSN = null;
        target.rlWarrantyCertification = null;
        target.tvWarrantyCertificationTitle = null;
    }
}
