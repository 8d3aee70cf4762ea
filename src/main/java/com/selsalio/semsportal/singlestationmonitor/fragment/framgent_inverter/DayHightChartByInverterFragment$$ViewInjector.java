/*
 * Binds the six view fields of DayHightChartByInverterFragment from its inflated layout and clears
 * them again. inject has to run before the fragment touches those fields, and reset leaves all of
 * them null.
 */
package com.selsalio.semsportal.singlestationmonitor.fragment.framgent_inverter;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.selsalio.semsportal.R;
import com.selsalio.view.GestureLayout;

public class DayHightChartByInverterFragment$$ViewInjector {
    /**
     * Each lookup goes through findRequiredView, so a layout missing one of these ids fails here
     * instead of leaving a null field. Each cast assumes the view has the declared type.
     */
    public static void inject(ButterKnife.Finder finder, final DayHightChartByInverterFragment target, Object source) {
        target.gesturelayout = (GestureLayout) finder.findRequiredView(source, R.id.gesturelayout, "field 'gesturelayout'");
        target.tvDate = (TextView) finder.findRequiredView(source, R.id.tv_date, "field 'tvDate'");
        target.ivNoReturn = (ImageView) finder.findRequiredView(source, R.id.iv_no_return, "field 'ivNoReturn'");
        target.tvNoReturn = (TextView) finder.findRequiredView(source, R.id.tv_no_return, "field 'tvNoReturn'");
        target.tvPower = (TextView) finder.findRequiredView(source, R.id.tv_power, "field 'tvPower'");
        target.tvProfit = (TextView) finder.findRequiredView(source, R.id.tv_profit, "field 'tvProfit'");
    }

    /**
     * After reset, the fragment's null checks on tvDate are what keep late callbacks away from
     * released views.
     */
    public static void reset(DayHightChartByInverterFragment target) {
        target.gesturelayout = null;
        target.tvDate = null;
        target.ivNoReturn = null;
        target.tvNoReturn = null;
        target.tvPower = null;
        target.tvProfit = null;
    }
}
