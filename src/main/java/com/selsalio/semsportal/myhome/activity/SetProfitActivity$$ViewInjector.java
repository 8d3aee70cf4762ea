/*
 * Binds each field of SetProfitActivity to its view in the source layout and wires the two
 * clickable views to the activity's onClick. inject is called once the layout is set, and reset
 * clears the bindings again. Each lookup is required, so a layout missing any of these ids fails
 * during inject rather than leaving a null field.
 */
package com.selsalio.semsportal.myhome.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.selsalio.semsportal.R;

public class SetProfitActivity$$ViewInjector {
    /**
     * Each view is found by id and cast to its field's widget type; the description string names
     * the field, and the method where there is one, for the failure ButterKnife raises if the id
     * is absent.
     */
    public static void inject(ButterKnife.Finder finder, final com.selsalio.semsportal.myhome.activity.SetProfitActivity target, Object source) {
        target.shouyi_ratio = (android.widget.EditText) finder.findRequiredView(source, R.id.shouyi_ratio, "field 'shouyi_ratio'");
        target.show_error_warn = (android.widget.TextView) finder.findRequiredView(source, R.id.show_error_warn, "field 'show_error_warn'");
        // The local view is reused for both clickable widgets: each is stored in its field, then
        // given a listener that passes the clicked view to target.onClick, which switches on its
        // id.
        View view = finder.findRequiredView(source, R.id.revenue_unit, "field 'revenue_unit' and method 'onClick'");
        target.revenue_unit = (android.widget.TextView) view;
        view.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(
                            android.view.View clicked
                    ) {
                        target.onClick(clicked);
                    }
                });
        target.tvTitleMyaccount = (android.widget.TextView) finder.findRequiredView(source, R.id.tv_title_myaccount, "field 'tvTitleMyaccount'");
        target.tvDefaultRevenunRate = (android.widget.TextView) finder.findRequiredView(source, R.id.tv_default_revenue_rate, "field 'tvDefaultRevenunRate'");
        target.tvHint = (android.widget.TextView) finder.findRequiredView(source, R.id.tv_hint, "field 'tvHint'");
        view = finder.findRequiredView(source, R.id.commit, "field 'commit' and method 'onClick'");
        target.commit = (android.widget.TextView) view;
        view.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(
                            android.view.View clicked
                    ) {
                        target.onClick(clicked);
                    }
                });
        target.tvProfitRatioTips = (android.widget.TextView) finder.findRequiredView(source, R.id.tv_profit_ratio_tips, "field 'tvProfitRatioTips'");
    }

    /**
     * Nulls every field set by inject, so asynchronous callbacks that test a view against null can
     * tell that the screen has been torn down.
     */
    public static void reset(com.selsalio.semsportal.myhome.activity.SetProfitActivity target) {
        target.shouyi_ratio = null;
        target.show_error_warn = null;
        target.revenue_unit = null;
        target.tvTitleMyaccount = null;
        target.tvDefaultRevenunRate = null;
        target.tvHint = null;
        target.commit = null;
        target.tvProfitRatioTips = null;
    }
}
