/*
 * Binds three TextViews of InverterReactivePowerActivity by resource id and clears them again.
 * inject has to run before the activity reads those fields, and reset sets them back to null.
 */
package com.selsalio.semsportal.singlestationmonitor.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.selsalio.semsportal.R;

public class InverterReactivePowerActivity$$ViewInjector {
  /**
   * If an id is missing from the layout, findRequiredView fails and names the quoted field.
   */
  public static void inject(ButterKnife.Finder finder, final InverterReactivePowerActivity target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_title_myaccount, "field 'tvTitleMyaccount'");
    target.tvTitleMyaccount = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_orignal_value_1, "field 'tvOrignalValue1'");
    target.tvOrignalValue1 = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_orignal_value_3, "field 'tvOrignalValue3'");
    target.tvOrignalValue3 = (TextView) view;
  }

  public static void reset(InverterReactivePowerActivity target) {
    target.tvTitleMyaccount = null;
    target.tvOrignalValue1 = null;
    target.tvOrignalValue3 = null;
  }
}
