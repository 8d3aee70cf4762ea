/*
 * Binds the three TextViews of a MicroInverterListAdapter.ViewHolder by resource id through
 * ButterKnife's finder, and reset sets them back to null. findRequiredView fails when an id is
 * missing from the source, naming the quoted field in its message.
 */
package com.selsalio.semsportal.singlestationmonitor.adapter;

import android.widget.TextView;

import butterknife.ButterKnife;

import com.selsalio.semsportal.R;

public class MicroInverterListAdapter$ViewHolder$$ViewInjector {
    public static void inject(ButterKnife.Finder finder, final MicroInverterListAdapter.ViewHolder target, Object source) {
        target.tvHintSn = (TextView) finder.findRequiredView(source, R.id.tv_hint_sn, "field 'tvHintSn'");
        target.tvSn = (TextView) finder.findRequiredView(source, R.id.tv_sn, "field 'tvSn'");
        target.tvInverterTitle = (TextView) finder.findRequiredView(source, R.id.tv_inverter_title, "field 'tvInverterTitle'");
    }

    public static void reset(MicroInverterListAdapter.ViewHolder target) {
        target.tvHintSn = null;
        target.tvSn = null;
        target.tvInverterTitle = null;
    }
}
