/*
 * Binds the views that MonthHightChartFragment needs by resource id and clears them again. inject
 * is called when the fragment's view is built and reset when it is torn down, so the fields are
 * non-null only between those two calls.
 */
package com.selsalio.semsportal.singlestationmonitor.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.selsalio.semsportal.R;
import com.selsalio.view.GestureLayout;

public class MonthHightChartFragment$$ViewInjector {
  /**
   * Looks up each view in source through the finder and casts it to the field's type.
   * findRequiredView takes a description of each field, and a missing id stops the binding.
   */
  public static void inject(ButterKnife.Finder finder, final com.selsalio.semsportal.singlestationmonitor.fragment.MonthHightChartFragment target, Object source) {
    View view;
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
   * Sets every bound field back to null so the fragment keeps no views after its layout is gone.
   */
  public static void reset(com.selsalio.semsportal.singlestationmonitor.fragment.MonthHightChartFragment target) {
    target.gesturelayout = null;
    target.tvDate = null;
    target.tvPower = null;
    target.tvProfit = null;
    target.ivNoReturn = null;
    target.tvNoReturn = null;
  }
}
