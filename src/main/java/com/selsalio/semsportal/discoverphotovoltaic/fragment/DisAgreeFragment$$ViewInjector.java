/*
 * Binds and clears the three views of DisAgreeFragment: inject finds each view by its resource id
 * in the given source and stores it in the fragment's package-visible field. reset sets those same
 * fields back to null so the fragment no longer holds the views after teardown.
 */
package com.selsalio.semsportal.discoverphotovoltaic.fragment;

import android.widget.ImageView;
import android.widget.ListView;

import butterknife.ButterKnife;

import com.selsalio.semsportal.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class DisAgreeFragment$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.selsalio.semsportal.discoverphotovoltaic.fragment.DisAgreeFragment target, Object source) {
    target.lv = (ListView) finder.findRequiredView(source, R.id.lv, "field 'lv'");
    target.srRefresh = (SmartRefreshLayout) finder.findRequiredView(source, R.id.sr_refresh, "field 'srRefresh'");
    target.ivNoDate = (ImageView) finder.findRequiredView(source, R.id.iv_no_date, "field 'ivNoDate'");
  }

  public static void reset(com.selsalio.semsportal.discoverphotovoltaic.fragment.DisAgreeFragment target) {
    target.lv = null;
    target.srRefresh = null;
    target.ivNoDate = null;
  }
}
