/*
 * Fills the six view fields of DayHightChartFragment from views in the given source, looked up
 * through ButterKnife's finder by resource id. reset sets those same fields back to null so the
 * fragment no longer holds them once its views are gone.
 */
package com.selsalio.semsportal.singlestationmonitor.fragment;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.selsalio.semsportal.R;
import com.selsalio.view.GestureLayout;

public class DayHightChartFragment$$ViewInjector {
    /**
     * The source must already contain the inflated layout. Each lookup is required, and the quoted
     * text names the field in the finder's error.
     */
    public static void inject(ButterKnife.Finder finder, final DayHightChartFragment target, Object source) {
        target.mGestureLayout = (GestureLayout) finder.findRequiredView(source, R.id.gesturelayout, "field 'mGestureLayout'");
        target.tvDate = (TextView) finder.findRequiredView(source, R.id.tv_date, "field 'tvDate'");
        target.tvPower = (TextView) finder.findRequiredView(source, R.id.tv_power, "field 'tvPower'");
        target.tvProfit = (TextView) finder.findRequiredView(source, R.id.tv_profit, "field 'tvProfit'");
        target.ivNoReturn = (ImageView) finder.findRequiredView(source, R.id.iv_no_return, "field 'ivNoReturn'");
        target.tvNoReturn = (TextView) finder.findRequiredView(source, R.id.tv_no_return, "field 'tvNoReturn'");
    }

    /**
     * Clears exactly the fields that inject sets. After this runs, any later use of them sees
     * null.
     */
    public static void reset(DayHightChartFragment target) {
        target.mGestureLayout = null;
        target.tvDate = null;
        target.tvPower = null;
        target.tvProfit = null;
        target.ivNoReturn = null;
        target.tvNoReturn = null;
    }
}
