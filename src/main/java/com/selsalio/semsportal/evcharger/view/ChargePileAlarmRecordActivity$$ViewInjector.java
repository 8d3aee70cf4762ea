/*
 * Binds the alarm-record screen's header, record list and refresh layout to the activity's fields.
 * It runs the toolbar base class's binding first, and reset nulls the fields in the same
 * parent-first order.
 */
package com.selsalio.semsportal.evcharger.view;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.selsalio.semsportal.R;
import com.selsalio.view.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ChargePileAlarmRecordActivity$$ViewInjector {
  public static void inject(final ButterKnife.Finder finder, final com.selsalio.semsportal.evcharger.view.ChargePileAlarmRecordActivity target, Object source) {
    com.selsalio.semsportal.evcharger.base.BaseToolbarActivity$$ViewInjector.inject(finder, target, source);
    // findRequiredView fails, naming the quoted field, if the source has no view with that id.
    target.chHeader = (ClassicsHeader) finder.findRequiredView(source, R.id.ch_header, "field 'chHeader'");
    target.rvAlarmRecord = (RecyclerView) finder.findRequiredView(source, R.id.rv_alarm_record, "field 'rvAlarmRecord'");
    target.srlRefreshLayout = (SmartRefreshLayout) finder.findRequiredView(source, R.id.srl_refresh_layout, "field 'srlRefreshLayout'");
  }

  /**
   * Clears the base class's view fields first, then this screen's three view references.
   */
  public static void reset(com.selsalio.semsportal.evcharger.view.ChargePileAlarmRecordActivity target) {
    com.selsalio.semsportal.evcharger.base.BaseToolbarActivity$$ViewInjector.reset(target);
    target.chHeader = null;
    target.rvAlarmRecord = null;
    target.srlRefreshLayout = null;
  }
}
