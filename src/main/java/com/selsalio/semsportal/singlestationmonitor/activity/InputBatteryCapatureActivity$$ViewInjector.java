/*
 * Binds the views of the battery capacity screen into an InputBatteryCapatureActivity and routes
 * its cancel and submit clicks. inject looks up each required view by id in source and stores it
 * in the matching field. Both buttons send their clicks to the activity's onClick. reset nulls the
 * same seven fields so the activity stops holding its views.
 */
package com.selsalio.semsportal.singlestationmonitor.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.selsalio.semsportal.R;

public class InputBatteryCapatureActivity$$ViewInjector {
  /**
   * Each lookup needs its id to exist in the inflated layout: findRequiredView fails with the
   * quoted description instead of returning null, so inject must run after the content view is
   * set.
   */
  public static void inject(ButterKnife.Finder finder, InputBatteryCapatureActivity target, Object source) {
    View view;
    target.tv_title_myaccount = (TextView) finder.findRequiredView(source, R.id.tv_title_myaccount, "field 'tv_title_myaccount'");
    target.et_capacity = (EditText) finder.findRequiredView(source, R.id.et_battery_capacity, "field 'et_capacity'");
    target.tvHintClassification = (TextView) finder.findRequiredView(source, R.id.tv_hint_classification, "field 'tvHintClassification'");
    target.tvHintPvBs = (TextView) finder.findRequiredView(source, R.id.tv_hint_pv_bs, "field 'tvHintPvBs'");
    target.tvHintBatteryCap = (TextView) finder.findRequiredView(source, R.id.tv_hint_battery_cap, "field 'tvHintBatteryCap'");
    view = finder.findRequiredView(source, R.id.cancle_battery, "field 'cancleBattery' and method 'onClick'");
    target.cancleBattery = (TextView) view;
    // The cancel and submit views share one handler, and the activity's onClick tells them apart
    // by view id.
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View clickedView
        ) {
          target.onClick(clickedView);
        }
      });
    view = finder.findRequiredView(source, R.id.submit_battery, "field 'submitBattery' and method 'onClick'");
    target.submitBattery = (TextView) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View clickedView
        ) {
          target.onClick(clickedView);
        }
      });
  }

  /**
   * Clears every field that inject set.
   */
  public static void reset(InputBatteryCapatureActivity target) {
    target.tv_title_myaccount = null;
    target.et_capacity = null;
    target.tvHintClassification = null;
    target.tvHintPvBs = null;
    target.tvHintBatteryCap = null;
    target.cancleBattery = null;
    target.submitBattery = null;
  }
}
