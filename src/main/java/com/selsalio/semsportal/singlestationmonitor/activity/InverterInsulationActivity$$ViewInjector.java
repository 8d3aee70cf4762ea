/*
 * Binds three TextViews from the insulation layout into the activity's package-visible fields and
 * clears them again: inject runs from ButterKnife.inject in onCreate, and reset runs from
 * ButterKnife.reset in onDestroy.
 */
package com.selsalio.semsportal.singlestationmonitor.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.selsalio.semsportal.R;

public class InverterInsulationActivity$$ViewInjector {
    /**
     * Each lookup is required, so a layout that lacks any of the three ids fails here, and the
     * quoted text names the field in that failure.
     */
    public static void inject(ButterKnife.Finder finder, final InverterInsulationActivity target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.tv_title_myaccount, "field 'tvTitleMyaccount'");
        target.tvTitleMyaccount = (TextView) view;
        view = finder.findRequiredView(source, R.id.tv_orignal_value_2, "field 'tvOrignalValue2'");
        target.tvOrignalValue2 = (TextView) view;
        view = finder.findRequiredView(source, R.id.tv_set_value_2, "field 'tvSetValue2'");
        target.tvSetValue2 = (TextView) view;
    }

    /**
     * Leaves the fields null, so any use of them after onDestroy throws.
     */
    public static void reset(InverterInsulationActivity target) {
        target.tvTitleMyaccount = null;
        target.tvOrignalValue2 = null;
        target.tvSetValue2 = null;
    }
}
