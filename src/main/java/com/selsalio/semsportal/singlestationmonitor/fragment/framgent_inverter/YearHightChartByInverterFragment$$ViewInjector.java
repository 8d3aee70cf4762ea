/*
 * Binds the fragment's chart container, two legend labels and the no-data image and text to the
 * views with the matching ids, and clears those fields again.
 */
package com.selsalio.semsportal.singlestationmonitor.fragment.framgent_inverter;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.selsalio.semsportal.R;
import com.selsalio.view.GestureLayout;

public class YearHightChartByInverterFragment$$ViewInjector {
  /**
   * Each lookup goes through ButterKnife's required-view check, so a layout missing any of these
   * ids fails at inject time, not later on use.
   */
  public static void inject(ButterKnife.Finder finder, YearHightChartByInverterFragment target, Object source) {
    target.gesturelayout = (GestureLayout) finder.findRequiredView(source, R.id.gesturelayout, "field 'gesturelayout'");
    target.tvPower = (TextView) finder.findRequiredView(source, R.id.tv_power, "field 'tvPower'");
    target.tvProfit = (TextView) finder.findRequiredView(source, R.id.tv_profit, "field 'tvProfit'");
    target.ivNoReturn = (ImageView) finder.findRequiredView(source, R.id.iv_no_return, "field 'ivNoReturn'");
    target.tvNoReturn = (TextView) finder.findRequiredView(source, R.id.tv_no_return, "field 'tvNoReturn'");
  }

  public static void reset(YearHightChartByInverterFragment target) {
    target.gesturelayout = null;
    target.tvPower = null;
    target.tvProfit = null;
    target.ivNoReturn = null;
    target.tvNoReturn = null;
  }
}
