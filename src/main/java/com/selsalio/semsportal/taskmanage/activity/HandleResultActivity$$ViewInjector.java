/*
 * Connects HandleResultActivity's record list and pull-to-refresh layout by id through the finder,
 * and sets both fields back to null in reset.
 */
package com.selsalio.semsportal.taskmanage.activity;

import butterknife.ButterKnife;

import com.selsalio.semsportal.R;
import com.selsalio.view.MyListView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class HandleResultActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final HandleResultActivity target, Object source) {
    target.chulijl_recycle = (MyListView) finder.findRequiredView(source, R.id.chulijl_recycle, "field 'chulijl_recycle'");
    target.refresh_layout = (SmartRefreshLayout) finder.findRequiredView(source, R.id.refresh_layout, "field 'refresh_layout'");
  }

  public static void reset(HandleResultActivity target) {
    target.chulijl_recycle = null;
    target.refresh_layout = null;
  }
}
