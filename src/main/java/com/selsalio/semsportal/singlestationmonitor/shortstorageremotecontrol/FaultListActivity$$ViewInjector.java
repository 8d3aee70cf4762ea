/*
 * Binds lv_fault_list and tv_tittle to the list and title fields of FaultListActivity, failing
 * through findRequiredView if either is missing; reset sets both fields back to null.
 */
package com.selsalio.semsportal.singlestationmonitor.shortstorageremotecontrol;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.selsalio.semsportal.R;

public class FaultListActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, FaultListActivity target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.lv_fault_list, "field 'lvFaultList'");
    target.lvFaultList = (ListView) view;
    view = finder.findRequiredView(source, R.id.tv_tittle, "field 'tvTittle'");
    target.tvTittle = (TextView) view;
  }

  public static void reset(FaultListActivity target) {
    target.lvFaultList = null;
    target.tvTittle = null;
  }
}
