/*
 * Finds the battery list screen's eight views by id in the given source and assigns them to the
 * activity's fields. The add-manually text and the submit button forward their clicks to the
 * activity's onClick, and reset nulls the same eight fields.
 */
package com.selsalio.semsportal.singlestationmonitor.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.selsalio.semsportal.R;

public class BatteryListActivity$$ViewInjector {
  public static void inject(final ButterKnife.Finder finder, final BatteryListActivity target, Object source) {

    // Each findRequiredView throws with the quoted field description if the id is missing from the
    // layout.
    target.tvTitle = (TextView) finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvHint0 = (TextView) finder.findRequiredView(source, R.id.tv_hint0, "field 'tvHint0'");
    target.lvList = (ListView) finder.findRequiredView(source, R.id.lv_list, "field 'lvList'");
    target.ivNoData = (ImageView) finder.findRequiredView(source, R.id.iv_no_data, "field 'ivNoData'");
    target.tvNoBattery = (TextView) finder.findRequiredView(source, R.id.tv_no_battery, "field 'tvNoBattery'");
    View view;
    // A TextView gets a click listener here, so the underlined add-manually text acts as a button.
    view = finder.findRequiredView(source, R.id.tv_add_manually, "field 'tvAddManually' and method 'onClick'");
    target.tvAddManually = (TextView) view;
    view.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'onClick'");
    target.btnSubmit = (Button) view;
    // Submit shares the same onClick, which branches on view id.
    view.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        target.onClick(v);
      }
    });
    // Each lookup is independent, so binding rlNoData after the listeners changes nothing.
    target.rlNoData = (RelativeLayout) finder.findRequiredView(source, R.id.rl_no_data, "field 'rlNoData'");
  }

  /**
   * Drops the references to all eight views so they are not held after the activity is destroyed.
   */
  public static void reset(BatteryListActivity target) {

    target.tvTitle = null;
    target.tvHint0 = null;
    target.lvList = null;
    target.ivNoData = null;
    target.tvNoBattery = null;
    target.tvAddManually = null;
    target.btnSubmit = null;
    target.rlNoData = null;
  }
}
