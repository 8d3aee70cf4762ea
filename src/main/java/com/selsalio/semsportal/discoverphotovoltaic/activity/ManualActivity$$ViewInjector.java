/*
 * Binds the two MyGridView grids, the scan ImageView and the three title TextViews of
 * ManualActivity to views found by id in the source, and forwards clicks on the scan icon to
 * onViewClicked; reset nulls all six fields when ButterKnife.reset is called in onDestroy.
 */
package com.selsalio.semsportal.discoverphotovoltaic.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.selsalio.semsportal.R;
import com.selsalio.view.MyGridView;

public class ManualActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.selsalio.semsportal.discoverphotovoltaic.activity.ManualActivity target, Object source) {
    View view;
    // findRequiredView fails when an id is absent, and uses the quoted description to name the
    // field in its error.
    view = finder.findRequiredView(source, R.id.gv_grid_tied,"field 'gvGridTied'");
    target.gvGridTied =  (MyGridView) view;
    view = finder.findRequiredView(source, R.id.gv_bybrid,"field 'gvBybrid'");
    target.gvBybrid =  (MyGridView) view;
    view = finder.findRequiredView(source, R.id.iv_scan,"field 'ivScan' and method 'onViewClicked'");
    target.ivScan =  (ImageView) view;
    // The clicked view is passed through so the switch in onViewClicked matches iv_scan and starts
    // the camera permission check.
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_title_myaccount,"field 'tvTitleMyaccount'");
    target.tvTitleMyaccount =  (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_title,"field 'tvTitle'");
    target.tvTitle =  (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_title_bybrid,"field 'tvTitleBybrid'");
    target.tvTitleBybrid =  (TextView) view;
  }

  public static void reset(com.selsalio.semsportal.discoverphotovoltaic.activity.ManualActivity target) {
    target.gvGridTied = null;
    target.gvBybrid = null;
    target.ivScan = null;
    target.tvTitleMyaccount = null;
    target.tvTitle = null;
    target.tvTitleBybrid = null;
  }
}
