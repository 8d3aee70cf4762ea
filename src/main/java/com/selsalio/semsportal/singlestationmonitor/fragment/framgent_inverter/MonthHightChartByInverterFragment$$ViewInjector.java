/*
 * Binds and releases the view fields of MonthHightChartByInverterFragment. inject looks up six
 * views in source by layout id and casts them onto the target. reset sets the same fields back to
 * null so the fragment stops holding its views.
 */
package com.selsalio.semsportal.singlestationmonitor.fragment.framgent_inverter;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.selsalio.semsportal.R;
import com.selsalio.view.GestureLayout;

public class MonthHightChartByInverterFragment$$ViewInjector {
  /**
   * findRequiredView fails with the given field description if an id is absent, so all six ids
   * must exist in the inflated layout. Each cast assumes the id holds the matching widget type.
   */
  public static void inject(ButterKnife.Finder finder, final com.selsalio.semsportal.singlestationmonitor.fragment.framgent_inverter.MonthHightChartByInverterFragment target, Object source) {
    target.gesturelayout = (GestureLayout) finder.findRequiredView(source, R.id.gesturelayout, "field 'gesturelayout'");
    target.tvDate = (TextView) finder.findRequiredView(source, R.id.tv_date, "field 'tvDate'");
    target.tvPower = (TextView) finder.findRequiredView(source, R.id.tv_power, "field 'tvPower'");
    target.tvProfit = (TextView) finder.findRequiredView(source, R.id.tv_profit, "field 'tvProfit'");
    target.ivNoReturn = (ImageView) finder.findRequiredView(source, R.id.iv_no_return, "field 'ivNoReturn'");
    target.tvNoReturn = (TextView) finder.findRequiredView(source, R.id.tv_no_return, "field 'tvNoReturn'");
  }

  /**
   * ButterKnife.reset in the fragment's onDestroyView leads here. Afterwards, the fragment's null
   * check on tvDate lets late callbacks skip the released views.
   */
  public static void reset(com.selsalio.semsportal.singlestationmonitor.fragment.framgent_inverter.MonthHightChartByInverterFragment target) {
    target.gesturelayout = null;
    target.tvDate = null;
    target.tvPower = null;
    target.tvProfit = null;
    target.ivNoReturn = null;
    target.tvNoReturn = null;
  }
}
