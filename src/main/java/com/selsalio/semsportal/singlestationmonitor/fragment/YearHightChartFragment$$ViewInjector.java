/*
 * Binds the year chart fragment's five view fields to views looked up by id in the given source,
 * and clears them again on reset.
 */
package com.selsalio.semsportal.singlestationmonitor.fragment;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.selsalio.semsportal.R;
import com.selsalio.view.GestureLayout;

public class YearHightChartFragment$$ViewInjector {
    /**
     * findRequiredView throws when the id is absent, and the quoted field name is used in that
     * error message.
     */
    public static void inject(ButterKnife.Finder finder, final YearHightChartFragment target, Object source) {
        target.gesturelayout = (GestureLayout) finder.findRequiredView(source, R.id.gesturelayout, "field 'gesturelayout'");
        target.tvPower = (TextView) finder.findRequiredView(source, R.id.tv_power, "field 'tvPower'");
        target.tvProfit = (TextView) finder.findRequiredView(source, R.id.tv_profit, "field 'tvProfit'");
        target.ivNoReturn = (ImageView) finder.findRequiredView(source, R.id.iv_no_return, "field 'ivNoReturn'");
        target.tvNoReturn = (TextView) finder.findRequiredView(source, R.id.tv_no_return, "field 'tvNoReturn'");
    }

    /**
     * Runs from ButterKnife.reset in the fragment's onDestroyView; the fragment's layout-toggling
     * methods check ivNoReturn for null so late callbacks skip these cleared views.
     */
    public static void reset(YearHightChartFragment target) {
        target.gesturelayout = null;
        target.tvPower = null;
        target.tvProfit = null;
        target.ivNoReturn = null;
        target.tvNoReturn = null;
    }
}
