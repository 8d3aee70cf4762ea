/*
 * Binds the month-chart fragment's seven view fields to views found by layout id in a given
 * source, and clears those same fields again. inject has to run after the layout is inflated, and
 * reset runs when that view is torn down.
 */
package com.selsalio.semsportal.singlestationmonitor.fragment;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.github.mikephil.charting.charts.CombinedChart;
import com.selsalio.semsportal.R;
import com.selsalio.view.GestureLayout;

public class MonthChartFragment$$ViewInjector {
  /**
   * Every lookup is required, so a layout missing any of these ids stops injection, and the quoted
   * field name identifies the missing one. Each cast assumes the view under that id has the
   * declared type.
   */
  public static void inject(ButterKnife.Finder finder, final com.selsalio.semsportal.singlestationmonitor.fragment.MonthChartFragment target, Object source) {
    target.combinedChartMonth = (CombinedChart) finder.findRequiredView(source, R.id.combined_chart_month, "field 'combinedChartMonth'");
    target.gesturelayout = (GestureLayout) finder.findRequiredView(source, R.id.gesturelayout, "field 'gesturelayout'");
    target.tvDate = (TextView) finder.findRequiredView(source, R.id.tv_date, "field 'tvDate'");
    target.tvPower = (TextView) finder.findRequiredView(source, R.id.tv_power, "field 'tvPower'");
    target.tvProfit = (TextView) finder.findRequiredView(source, R.id.tv_profit, "field 'tvProfit'");
    target.ivNoReturn = (ImageView) finder.findRequiredView(source, R.id.iv_no_return, "field 'ivNoReturn'");
    target.tvNoReturn = (TextView) finder.findRequiredView(source, R.id.tv_no_return, "field 'tvNoReturn'");
  }

  /**
   * Nulling the fields lets the destroyed view hierarchy be released; the fragment's network
   * callbacks test combinedChartMonth for null to detect this state.
   */
  public static void reset(com.selsalio.semsportal.singlestationmonitor.fragment.MonthChartFragment target) {
    target.combinedChartMonth = null;
    target.gesturelayout = null;
    target.tvDate = null;
    target.tvPower = null;
    target.tvProfit = null;
    target.ivNoReturn = null;
    target.tvNoReturn = null;
  }
}
