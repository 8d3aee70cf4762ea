/*
 * Binds AlarmListActivity's four view fields to the views with matching ids in source, casting
 * each to its field type; findRequiredView's message names the field. reset sets the same four
 * fields back to null.
 */
package com.selsalio.semsportal.singlestationmonitor.activity;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.selsalio.semsportal.R;

public class AlarmListActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.selsalio.semsportal.singlestationmonitor.activity.AlarmListActivity target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_inverter_name, "field 'tvInverterName'");
    target.tvInverterName = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_inverter_sn, "field 'tvInverterSn'");
    target.tvInverterSn = (TextView) view;
    view = finder.findRequiredView(source, R.id.lv_alarm_list, "field 'lvAlarmList'");
    target.lvAlarmList = (ListView) view;
  }

  /**
   * Clears every reference that inject set.
   */
  public static void reset(com.selsalio.semsportal.singlestationmonitor.activity.AlarmListActivity target) {
    target.tvTitle = null;
    target.tvInverterName = null;
    target.tvInverterSn = null;
    target.lvAlarmList = null;
  }
}
