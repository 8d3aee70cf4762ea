/*
 * Binds the fragment's views from a layout source. inject looks up each required view by id, casts
 * it into the matching field, and routes clicks on the date text to the fragment's onClick. reset
 * sets those same five fields back to null.
 */
package com.selsalio.semsportal.singlestationmonitor.fragment.framgent_inverter;

import android.view.View;

import butterknife.ButterKnife;

import com.selsalio.semsportal.R;

public class TodayChartByInverterFragment$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.selsalio.semsportal.singlestationmonitor.fragment.framgent_inverter.TodayChartByInverterFragment target, Object source) {
    // Each description names the field, and for the date view also the method, so that a missing
    // id can be reported by name.
    target.chartToday = (com.github.mikephil.charting.charts.LineChart) finder.findRequiredView(source, R.id.chart_today, "field 'chartToday'");
    target.gesturelayout = (com.selsalio.view.GestureLayout) finder.findRequiredView(source, R.id.gesturelayout, "field 'gesturelayout'");
    View view;
    view = finder.findRequiredView(source, R.id.tv_date, "field 'tvDate' and method 'onClick'");
    target.tvDate = (android.widget.TextView) view;
    // The listener ignores the clicked View and only calls target.onClick with no arguments.
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        public void onClick(
          android.view.View p0
        ) {
          target.onClick();
        }
      });
    target.ivNoReturn = (android.widget.ImageView) finder.findRequiredView(source, R.id.iv_no_return, "field 'ivNoReturn'");
    target.tvNoReturn = (android.widget.TextView) finder.findRequiredView(source, R.id.tv_no_return, "field 'tvNoReturn'");
  }

  /**
   * After this runs, the fragment's null checks in noDataXml and haveDataXml can tell that the
   * layout has been torn down.
   */
  public static void reset(com.selsalio.semsportal.singlestationmonitor.fragment.framgent_inverter.TodayChartByInverterFragment target) {
    target.chartToday = null;
    target.gesturelayout = null;
    target.tvDate = null;
    target.ivNoReturn = null;
    target.tvNoReturn = null;
  }
}
