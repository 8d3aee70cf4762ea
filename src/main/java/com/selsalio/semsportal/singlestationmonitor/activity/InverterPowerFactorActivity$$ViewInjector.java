/*
 * Binds the power-factor screen's title and two label TextViews into the activity's
 * package-visible fields, and sets them back to null when the activity's onDestroy calls
 * ButterKnife.reset.
 */
package com.selsalio.semsportal.singlestationmonitor.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.selsalio.semsportal.R;

public class InverterPowerFactorActivity$$ViewInjector {
    /**
     * Each id is required, so a layout without it fails here, and the quoted text names the field
     * in that failure.
     */
    public static void inject(ButterKnife.Finder finder, final InverterPowerFactorActivity target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.tv_title_myaccount, "field 'tvTitleMyaccount'");
        target.tvTitleMyaccount = (TextView) view;
        view = finder.findRequiredView(source, R.id.tv_orignal_value_5, "field 'tvOrignalValue5'");
        target.tvOrignalValue5 = (TextView) view;
        view = finder.findRequiredView(source, R.id.tv_orignal_value_6, "field 'tvOrignalValue6'");
        target.tvOrignalValue6 = (TextView) view;
    }

    /**
     * After this runs, any use of the three fields throws.
     */
    public static void reset(InverterPowerFactorActivity target) {
        target.tvTitleMyaccount = null;
        target.tvOrignalValue5 = null;
        target.tvOrignalValue6 = null;
    }
}
