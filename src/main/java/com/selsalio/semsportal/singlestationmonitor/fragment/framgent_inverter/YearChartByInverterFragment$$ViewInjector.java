/*
 * Binds the six view fields of YearChartByInverterFragment to views looked up by id in a source
 * object, and clears them again. inject must run before the fragment touches any of these fields.
 * reset sets every field back to null, so callbacks can test a field such as combinedChartYear to
 * see whether the views still exist.
 */
package com.selsalio.semsportal.singlestationmonitor.fragment.framgent_inverter;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.github.mikephil.charting.charts.CombinedChart;
import com.selsalio.semsportal.R;
import com.selsalio.view.GestureLayout;

public class YearChartByInverterFragment$$ViewInjector {
  /**
   * Each lookup uses findRequiredView, so a layout without one of these ids fails here with a
   * message naming the field, rather than leaving that field null.
   */
  public static void inject(ButterKnife.Finder finder, final com.selsalio.semsportal.singlestationmonitor.fragment.framgent_inverter.YearChartByInverterFragment target, Object source) {
    target.combinedChartYear = (CombinedChart) finder.findRequiredView(source, R.id.combined_chart_year, "field 'combinedChartYear'");
    target.gesturelayout = (GestureLayout) finder.findRequiredView(source, R.id.gesturelayout, "field 'gesturelayout'");
    target.tvPower = (TextView) finder.findRequiredView(source, R.id.tv_power, "field 'tvPower'");
    target.tvProfit = (TextView) finder.findRequiredView(source, R.id.tv_profit, "field 'tvProfit'");
    target.ivNoReturn = (ImageView) finder.findRequiredView(source, R.id.iv_no_return, "field 'ivNoReturn'");
    target.tvNoReturn = (TextView) finder.findRequiredView(source, R.id.tv_no_return, "field 'tvNoReturn'");
  }

  public static void reset(com.selsalio.semsportal.singlestationmonitor.fragment.framgent_inverter.YearChartByInverterFragment target) {
    target.combinedChartYear = null;
    target.gesturelayout = null;
    target.tvPower = null;
    target.tvProfit = null;
    target.ivNoReturn = null;
    target.tvNoReturn = null;
  }
}
