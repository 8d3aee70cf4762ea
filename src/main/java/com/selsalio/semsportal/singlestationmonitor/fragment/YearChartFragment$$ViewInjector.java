/*
 * Binds the six view fields of YearChartFragment to their layout views by id and clears them
 * again. inject is reached through ButterKnife.inject when the fragment's view is built, and reset
 * through ButterKnife.reset in onDestroyView. The fragment's null checks on combinedChartYear rely
 * on reset having run.
 */
package com.selsalio.semsportal.singlestationmonitor.fragment;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.github.mikephil.charting.charts.CombinedChart;
import com.selsalio.semsportal.R;
import com.selsalio.view.GestureLayout;

public class YearChartFragment$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.selsalio.semsportal.singlestationmonitor.fragment.YearChartFragment target, Object source) {
    // findRequiredView fails, naming the quoted field in its message, when the id is missing from
    // the source view, so every id here must exist in the inflated layout.
    target.combinedChartYear = (CombinedChart) finder.findRequiredView(source, R.id.combined_chart_year, "field 'combinedChartYear'");
    target.gesturelayout = (GestureLayout) finder.findRequiredView(source, R.id.gesturelayout, "field 'gesturelayout'");
    target.tvPower = (TextView) finder.findRequiredView(source, R.id.tv_power, "field 'tvPower'");
    target.tvProfit = (TextView) finder.findRequiredView(source, R.id.tv_profit, "field 'tvProfit'");
    target.ivNoReturn = (ImageView) finder.findRequiredView(source, R.id.iv_no_return, "field 'ivNoReturn'");
    target.tvNoReturn = (TextView) finder.findRequiredView(source, R.id.tv_no_return, "field 'tvNoReturn'");
  }

  public static void reset(com.selsalio.semsportal.singlestationmonitor.fragment.YearChartFragment target) {
    target.combinedChartYear = null;
    target.gesturelayout = null;
    target.tvPower = null;
    target.tvProfit = null;
    target.ivNoReturn = null;
    target.tvNoReturn = null;
  }
}
