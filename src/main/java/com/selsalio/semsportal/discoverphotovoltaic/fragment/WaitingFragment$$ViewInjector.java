/*
 * Binds the three views that WaitingFragment marks with @InjectView and clears them on reset;
 * inject must run before the fragment uses lv, srRefresh or ivNoDate.
 */
package com.selsalio.semsportal.discoverphotovoltaic.fragment;

import android.widget.ImageView;
import android.widget.ListView;

import butterknife.ButterKnife;

import com.selsalio.semsportal.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class WaitingFragment$$ViewInjector {

  /**
   * findRequiredView fails instead of returning null when an id is missing, so a layout without
   * any of these three ids stops injection at that field.
   */
  public static void inject(ButterKnife.Finder finder, final com.selsalio.semsportal.discoverphotovoltaic.fragment.WaitingFragment target, Object source) {
    target.lv = (ListView) finder.findRequiredView(source, R.id.lv, "field 'lv'");
    target.srRefresh = (SmartRefreshLayout) finder.findRequiredView(source, R.id.sr_refresh, "field 'srRefresh'");
    target.ivNoDate = (ImageView) finder.findRequiredView(source, R.id.iv_no_date, "field 'ivNoDate'");
  }

  public static void reset(com.selsalio.semsportal.discoverphotovoltaic.fragment.WaitingFragment target) {
    target.lv = null;
    target.srRefresh = null;
    target.ivNoDate = null;
  }
}
