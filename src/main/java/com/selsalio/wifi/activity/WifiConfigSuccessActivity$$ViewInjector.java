/*
 * Binds the success screen's views to a WifiConfigSuccessActivity and clears them again. inject
 * looks up each required view in source by resource id, casts it, and stores it in the matching
 * package-visible field of the target. It also routes clicks on both buttons to the target's
 * onViewClicked. reset nulls the same seven fields. The activity reaches these methods through
 * ButterKnife.inject and ButterKnife.reset, so inject must run after the layout is set.
 */
package com.selsalio.wifi.activity;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.selsalio.semsportal.R;

public class WifiConfigSuccessActivity$$ViewInjector {
    public static void inject(ButterKnife.Finder finder, final WifiConfigSuccessActivity target, Object source) {
        View view;
        // The description string names the field and method being bound, so a missing id is
        // reported against them.
        view = finder.findRequiredView(source, R.id.btn_next, "field 'btnNext' and method 'onViewClicked'");
        target.btnNext = (Button) view;
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.tvTitleMyqrcode = (TextView) finder.findRequiredView(source, R.id.tv_title_myqrcode, "field 'tvTitleMyqrcode'");
        target.tvToastApconfigSuccess = (TextView) finder.findRequiredView(source, R.id.tv_toast_apconfig_success, "field 'tvToastApconfigSuccess'");
        target.tvHint0 = (TextView) finder.findRequiredView(source, R.id.tv_hint_0, "field 'tvHint0'");
        target.tvHint1 = (TextView) finder.findRequiredView(source, R.id.tv_hint_1, "field 'tvHint1'");
        target.tvHint2 = (TextView) finder.findRequiredView(source, R.id.tv_hint_2, "field 'tvHint2'");
        view = finder.findRequiredView(source, R.id.btn_wifi_diagnosis, "field 'btnWifiDiagnosis' and method 'onViewClicked'");
        target.btnWifiDiagnosis = (Button) view;
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
    }

    /**
     * Every field assigned in inject is nulled here, so a view added to one method has to be added
     * to the other as well.
     */
    public static void reset(WifiConfigSuccessActivity target) {
        target.btnNext = null;
        target.tvTitleMyqrcode = null;
        target.tvToastApconfigSuccess = null;
        target.tvHint0 = null;
        target.tvHint1 = null;
        target.tvHint2 = null;
        target.btnWifiDiagnosis = null;
    }
}
