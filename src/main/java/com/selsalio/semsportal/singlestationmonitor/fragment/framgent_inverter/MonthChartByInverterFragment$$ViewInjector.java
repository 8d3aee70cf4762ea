/*
 * Binds the seven view fields of MonthChartByInverterFragment to views looked up by id in a
 * source, and clears them again. inject has to run before the fragment reads any of these fields.
 * reset sets every one of them back to null, and the fragment's network callbacks use a null chart
 * field to tell that its view is gone.
 */
package com.selsalio.semsportal.singlestationmonitor.fragment.framgent_inverter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.github.mikephil.charting.charts.CombinedChart;
import com.selsalio.semsportal.R;
import com.selsalio.view.GestureLayout;

public class MonthChartByInverterFragment$$ViewInjector {
  /**
   * Each lookup passes a description naming the target field, which ButterKnife uses when
   * reporting an absent view. The view is then cast to the field's type, so the layout must
   * declare matching widget classes under these ids.
   */
  public static void inject(ButterKnife.Finder finder, final com.selsalio.semsportal.singlestationmonitor.fragment.framgent_inverter.MonthChartByInverterFragment target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.combined_chart_month, "field 'combinedChartMonth'");
    target.combinedChartMonth = (CombinedChart) view;
    view = finder.findRequiredView(source, R.id.gesturelayout, "field 'gesturelayout'");
    target.gesturelayout = (GestureLayout) view;
    view = finder.findRequiredView(source, R.id.tv_date, "field 'tvDate'");
    target.tvDate = (TextView) view;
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
   * Clears exactly the seven fields inject assigned, leaving the fragment holding no views after
   * its view is destroyed.
   */
  public static void reset(com.selsalio.semsportal.singlestationmonitor.fragment.framgent_inverter.MonthChartByInverterFragment target) {
    target.combinedChartMonth = null;
    target.gesturelayout = null;
    target.tvDate = null;
    target.tvPower = null;
    target.tvProfit = null;
    target.ivNoReturn = null;
    target.tvNoReturn = null;
  }
}
