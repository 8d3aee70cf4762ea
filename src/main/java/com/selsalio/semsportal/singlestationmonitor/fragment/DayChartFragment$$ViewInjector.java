/*
 * Binds the seven view fields of a DayChartFragment to views found in a layout, and later clears
 * them. inject looks up each id through the ButterKnife Finder and casts the view to the field's
 * type. The quoted text names the field if a required view is missing. reset nulls the same seven
 * fields.
 */
package com.selsalio.semsportal.singlestationmonitor.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.github.mikephil.charting.charts.CombinedChart;
import com.selsalio.semsportal.R;
import com.selsalio.view.GestureLayout;

public class DayChartFragment$$ViewInjector {
  /**
   * The casts assume that the view with each id matches the field's type; any other type throws
   * ClassCastException here.
   */
  public static void inject(ButterKnife.Finder finder, final DayChartFragment target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.combined_chart_day, "field 'combinedChartDay'");
    target.combinedChartDay = (CombinedChart) view;
    view = finder.findRequiredView(source, R.id.gesturelayout, "field 'mGestureLayout'");
    target.mGestureLayout = (GestureLayout) view;
    view = finder.findRequiredView(source, R.id.tv_date, "field 'tvData'");
    target.tvData = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_power, "field 'tvPower'");
    target.tvPower = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_profit, "field 'tvProfit'");
    target.tvProfit = (TextView) view;
    view = finder.findRequiredView(source, R.id.iv_no_return, "field 'ivNoReturn'");
    target.ivNoReturn = (ImageView) view;
    view = finder.findRequiredView(source, R.id.tv_no_return, "field 'tvNoReturn'");
    target.tvNoReturn = (TextView) view;
  }

  /**
   * After this, the fragment's callbacks see null views, and it relies on that to detect a
   * torn-down layout.
   */
  public static void reset(DayChartFragment target) {
    target.combinedChartDay = null;
    target.mGestureLayout = null;
    target.tvData = null;
    target.tvPower = null;
    target.tvProfit = null;
    target.ivNoReturn = null;
    target.tvNoReturn = null;
  }
}
