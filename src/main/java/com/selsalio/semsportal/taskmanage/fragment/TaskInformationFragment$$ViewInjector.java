/*
 * Binds the views of TaskInformationFragment's layout to its fields and routes two click targets
 * to its onClick method. inject reads each view from the given source by id and casts it, and
 * reset sets the same fields back to null. The pair must be used in that order: reset leaves the
 * click listeners on the views and clears only the fields.
 */
package com.selsalio.semsportal.taskmanage.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.selsalio.semsportal.R;
import com.selsalio.view.MyListView;

public class TaskInformationFragment$$ViewInjector
{
  /**
   * Each lookup uses findRequiredView. If the layout lacks one of these ids, the call fails here,
   * and the message names the quoted field or method instead of leaving a null field. The fragment
   * passes its inflated root view as source.
   */
  public static void inject(ButterKnife.Finder finder, final TaskInformationFragment target, Object source)
  {
    target.sheet_type = ((TextView)finder.findRequiredView(source, R.id.sheet_type, "field 'sheet_type'"));
    target.alarmtitle = ((TextView)finder.findRequiredView(source, R.id.alarmtitle, "field 'alarmtitle'"));
    target.taskinfo_text = ((TextView)finder.findRequiredView(source, R.id.taskinfo_text, "field 'taskinfo_text'"));
    target.taskinfo = ((TextView)finder.findRequiredView(source, R.id.taskinfo, "field 'taskinfo'"));
    target.dispatch_time = ((TextView)finder.findRequiredView(source, R.id.dispatch_time, "field 'dispatch_time'"));
    target.sheet_state = ((TextView)finder.findRequiredView(source, R.id.sheet_state, "field 'sheet_state'"));
    target.dispatcher_name = ((TextView)finder.findRequiredView(source, R.id.dispatcher_name, "field 'dispatcher_name'"));
    target.phone_No = ((TextView)finder.findRequiredView(source, R.id.phone_No, "field 'phone_No'"));
    target.station_name = ((TextView)finder.findRequiredView(source, R.id.station_name, "field 'station_name'"));
    target.warn_remark = ((TextView)finder.findRequiredView(source, R.id.warn_remark, "field 'warn_remark'"));
    target.station_address = ((TextView)finder.findRequiredView(source, R.id.station_address, "field 'station_address'"));
    target.owner_name = ((TextView)finder.findRequiredView(source, R.id.owner_name, "field 'owner_name'"));
    target.owner_telNo = ((TextView)finder.findRequiredView(source, R.id.owner_telNo, "field 'owner_telNo'"));
    // The cast needs the element with this id to be a MyListView, or it throws ClassCastException.
    target.gaojing_listview = ((MyListView)finder.findRequiredView(source, R.id.gaojing_listview, "field 'gaojing_listview'"));
    // Both image_dz and icon_station call the same target.onClick, which tells them apart by view
    // id.
    finder.findRequiredView(source, R.id.image_dz, "method 'onClick'").setOnClickListener(new View.OnClickListener()
    {
      @Override
      public void onClick(View view)
      {
        target.onClick(view);
      }
    });
    finder.findRequiredView(source, R.id.icon_station, "method 'onClick'").setOnClickListener(new View.OnClickListener()
    {
      @Override
      public void onClick(View view)
      {
        target.onClick(view);
      }
    });
  }
  
  /**
   * Clears the fourteen view fields set in inject and nothing more.
   */
  public static void reset(TaskInformationFragment target)
  {
    target.sheet_type = null;
    target.alarmtitle = null;
    target.taskinfo_text = null;
    target.taskinfo = null;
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
  }
}
