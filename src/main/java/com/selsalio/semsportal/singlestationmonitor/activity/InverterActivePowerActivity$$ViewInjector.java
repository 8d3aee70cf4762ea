/*
 * Binds the title, name label and unit label of an InverterActivePowerActivity by id when
 * injected, and nulls them again on reset. No click handlers are wired.
 */
package com.selsalio.semsportal.singlestationmonitor.activity;

import android.widget.TextView;

import butterknife.ButterKnife;

import com.selsalio.semsportal.R;

public class InverterActivePowerActivity$$ViewInjector {
  /**
   * All three ids must be in the inflated layout, or the required lookup fails.
   */
  public static void inject(ButterKnife.Finder finder, InverterActivePowerActivity target, Object source) {
    target.tvTitleMyaccount = (TextView) finder.findRequiredView(source, R.id.tv_title_myaccount, "field 'tvTitleMyaccount'");
    target.tvOrignalValue1 = (TextView) finder.findRequiredView(source, R.id.tv_orignal_value_1, "field 'tvOrignalValue1'");
    target.tvOrignalValue4 = (TextView) finder.findRequiredView(source, R.id.tv_orignal_value_4, "field 'tvOrignalValue4'");
  }

  public static void reset(InverterActivePowerActivity target) {
    target.tvTitleMyaccount = null;
    target.tvOrignalValue1 = null;
    target.tvOrignalValue4 = null;
  }
}
