/*
 * Looks up each required view of BPSelectDayOrNightActivity in source by resource id, casts it to
 * the type of its field and stores it on the target. findRequiredView is given a description of
 * the field for when the id is absent. The prev and next buttons also get click listeners that
 * forward to the target's onViewClicked, and reset clears every bound field.
 */
package com.selsalio.semsportal.singlestationmonitor.shortstorageremotecontrol;

import android.view.View;
import android.widget.Button;
import android.widget.ListView;

import androidx.appcompat.widget.Toolbar;

import butterknife.ButterKnife;

import com.selsalio.semsportal.R;

public class BPSelectDayOrNightActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final BPSelectDayOrNightActivity target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.lv_bpbattery, "field 'lvBpbattery'");
    target.lvBpbattery = (ListView) view;
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = (Toolbar) view;
    view = finder.findRequiredView(source, R.id.btn_prev, "field 'btnPrev' and method 'onViewClicked'");
    target.btnPrev = (Button) view;
    // The listener passes on the clicked view, so onViewClicked can tell the two buttons apart by
    // id.
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.btn_next, "field 'btnNext' and method 'onViewClicked'");
    target.btnNext = (Button) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_label_bp_battery, "field 'tvLabelBpBattery'");
    // Both label ids are cast to Button, which matches the field types the activity declares.
    target.tvLabelBpBattery = (Button) view;
    view = finder.findRequiredView(source, R.id.tv_help_battery_diacharge, "field 'tvHelpBatteryDiacharge'");
    target.tvHelpBatteryDiacharge = (Button) view;
  }

  public static void reset(BPSelectDayOrNightActivity target) {
    target.lvBpbattery = null;
    target.toolbar = null;
    target.btnPrev = null;
    target.btnNext = null;
    target.tvLabelBpBattery = null;
    target.tvHelpBatteryDiacharge = null;
  }
}
