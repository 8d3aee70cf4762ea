/*
 * Binds the views and click handlers of AlarmUnansweredActivity by resource id. It also clears
 * those view references again when the activity is torn down. The activity calls inject from
 * onCreate, through ButterKnife.inject. inject looks up each view in the given source and casts it
 * to the field's type. It stores the view in the matching field and, for clickable ids, installs a
 * listener that forwards to the activity's single onClick(View) method. The activity calls reset
 * from onDestroy, and it nulls every field that inject filled.
 */
package com.selsalio.semsportal.taskmanage.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.selsalio.semsportal.R;
import com.selsalio.view.MyListView;

public class AlarmUnansweredActivity$$ViewInjector {
  /**
   * Every lookup goes through findRequiredView, so binding fails at once if the inflated layout
   * lacks one of these ids. The description string names the field or method in that failure
   * message. The views must be in place, as after setContentView, before this runs.
   */
  public static void inject(ButterKnife.Finder finder, final AlarmUnansweredActivity target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.layout, "field 'layout'");
    target.layout = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.back_reason, "field 'back_reason'");
    target.back_reason = (TextView) view;
    view = finder.findRequiredView(source, R.id.text_reason, "field 'text_reason'");
    target.text_reason = (TextView) view;
    // For ids that are both a field and a click target, the view is stored first and then given a
    // listener. One lookup therefore serves both bindings.
    view = finder.findRequiredView(source, R.id.gaojing_back, "field 'gaojing_back' and method 'onClick'");
    target.gaojing_back = (TextView) view;
    // All listeners here call the same target.onClick. That method tells the sources apart by
    // view.getId(), so adding a clickable id means adding a case there too.
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View v
        ) {
          target.onClick(v);
        }
      });
    view = finder.findRequiredView(source, R.id.gaojing_unsolve, "field 'gaojing_unsolve' and method 'onClick'");
    target.gaojing_unsolve = (TextView) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View v
        ) {
          target.onClick(v);
        }
      });
    view = finder.findRequiredView(source, R.id.gaojing_solve, "field 'gaojing_solve' and method 'onClick'");
    target.gaojing_solve = (TextView) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View v
        ) {
          target.onClick(v);
        }
      });
    view = finder.findRequiredView(source, R.id.sheet_type, "field 'sheet_type'");
    target.sheet_type = (TextView) view;
    view = finder.findRequiredView(source, R.id.dispatch_time, "field 'dispatch_time'");
    target.dispatch_time = (TextView) view;
    view = finder.findRequiredView(source, R.id.sheet_state, "field 'sheet_state'");
    target.sheet_state = (TextView) view;
    view = finder.findRequiredView(source, R.id.dispatcher_name, "field 'dispatcher_name'");
    target.dispatcher_name = (TextView) view;
    // A tap on the dispatcher phone number also goes to onClick, which starts the dial and
    // permission flow.
    view = finder.findRequiredView(source, R.id.phone_No, "field 'phone_No' and method 'onClick'");
    target.phone_No = (TextView) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View v
        ) {
          target.onClick(v);
        }
      });
    view = finder.findRequiredView(source, R.id.station_name, "field 'station_name'");
    target.station_name = (TextView) view;
    view = finder.findRequiredView(source, R.id.warn_remark, "field 'warn_remark'");
    target.warn_remark = (TextView) view;
    view = finder.findRequiredView(source, R.id.station_address, "field 'station_address'");
    target.station_address = (TextView) view;
    view = finder.findRequiredView(source, R.id.owner_name, "field 'owner_name'");
    target.owner_name = (TextView) view;
    view = finder.findRequiredView(source, R.id.owner_telNo, "field 'owner_telNo'");
    target.owner_telNo = (TextView) view;
    view = finder.findRequiredView(source, R.id.gaojing_listview, "field 'gaojing_listview'");
    target.gaojing_listview = (MyListView) view;
    view = finder.findRequiredView(source, R.id.alarmtitle, "field 'alarmtitle'");
    target.alarmtitle = (TextView) view;
    view = finder.findRequiredView(source, R.id.bj_pop, "field 'bj_pop'");
    target.bj_pop = (LinearLayout) view;
    // These four ids are bound only to onClick and get no field. That is why reset has nothing to
    // clear for them.
    view = finder.findRequiredView(source, R.id.btn_back, "method 'onClick'");
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View v
        ) {
          target.onClick(v);
        }
      });
    view = finder.findRequiredView(source, R.id.btn_receive, "method 'onClick'");
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View v
        ) {
          target.onClick(v);
        }
      });
    view = finder.findRequiredView(source, R.id.image_dz, "method 'onClick'");
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View v
        ) {
          target.onClick(v);
        }
      });
    view = finder.findRequiredView(source, R.id.icon_station, "method 'onClick'");
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View v
        ) {
          target.onClick(v);
        }
      });
  }

  /**
   * Sets every bound field back to null. The activity's network callbacks check dispatch_time
   * against null to detect that the screen is gone. Click listeners stay attached to their views.
   */
  public static void reset(AlarmUnansweredActivity target) {
    target.layout = null;
    target.back_reason = null;
    target.text_reason = null;
    target.gaojing_back = null;
    target.gaojing_unsolve = null;
    target.gaojing_solve = null;
    target.sheet_type = null;
    target.dispatch_time = null;
    target.sheet_state = null;
    target.dispatcher_name = null;
    target.phone_No = null;
    target.station_name = null;
    target.warn_remark = null;
    target.station_address = null;
    target.owner_name = null;
    target.owner_telNo = null;
    target.gaojing_listview = null;
    target.alarmtitle = null;
    target.bj_pop = null;
  }
}
