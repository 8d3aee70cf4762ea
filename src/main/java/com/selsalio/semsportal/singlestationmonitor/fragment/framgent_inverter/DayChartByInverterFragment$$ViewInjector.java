/*
 * Binds the fragment's chart, gesture layout and text and image views to their layout ids, and
 * clears them again, so inject must run after the fragment's layout is inflated and reset when its
 * view is torn down.
 */
package com.selsalio.semsportal.singlestationmonitor.fragment.framgent_inverter;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.github.mikephil.charting.charts.CombinedChart;
import com.selsalio.semsportal.R;
import com.selsalio.view.GestureLayout;

public class DayChartByInverterFragment$$ViewInjector {
  /**
   * Each lookup uses findRequiredView, which fails with the quoted field description when source
   * has no view with that id, so the layout must contain all seven ids.
   */
  public static void inject(ButterKnife.Finder finder, final DayChartByInverterFragment target, Object source) {
    target.combinedChartDay = (CombinedChart) finder.findRequiredView(source, R.id.combined_chart_day1, "field 'combinedChartDay'");
    target.gesturelayout = (GestureLayout) finder.findRequiredView(source, R.id.gesturelayout, "field 'gesturelayout'");
    target.tvDate = (TextView) finder.findRequiredView(source, R.id.tv_date, "field 'tvDate'");
    target.ivNoReturn = (ImageView) finder.findRequiredView(source, R.id.iv_no_return, "field 'ivNoReturn'");
    target.tvNoReturn = (TextView) finder.findRequiredView(source, R.id.tv_no_return, "field 'tvNoReturn'");
    target.tvPower = (TextView) finder.findRequiredView(source, R.id.tv_power, "field 'tvPower'");
    target.tvProfit = (TextView) finder.findRequiredView(source, R.id.tv_profit, "field 'tvProfit'");
  }

  public static void reset(DayChartByInverterFragment target) {
    // The fragment checks combinedChartDay for null to detect a destroyed view.
    target.combinedChartDay = null;
    target.gesturelayout = null;
    target.tvDate = null;
    target.ivNoReturn = null;
    target.tvNoReturn = null;
    target.tvPower = null;
    target.tvProfit = null;
  }
}
