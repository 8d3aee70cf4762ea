/*
 * Binds AutoDectingActivity's seven view fields to the views with matching ids in source, casting
 * each to its field type. The cancel and next buttons also get click listeners that forward to the
 * activity's onViewClicked. reset sets all seven fields back to null.
 */
package com.selsalio.semsportal.singlestationmonitor.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.selsalio.semsportal.R;

public class AutoDectingActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.selsalio.semsportal.singlestationmonitor.activity.AutoDectingActivity target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_search, "field 'ivSearch'");
    target.ivSearch = (ImageView) view;
    view = finder.findRequiredView(source, R.id.tv_hint_decting, "field 'tvHintDecting'");
    target.tvHintDecting = (TextView) view;
    // Both buttons share onViewClicked, which tells them apart by view id.
    view = finder.findRequiredView(source, R.id.btn_cancel, "field 'btnCancel' and method 'onViewClicked'");
    target.btnCancel = (Button) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.btn_next, "field 'btnNext' and method 'onViewClicked'");
    target.btnNext = (Button) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_hint_list, "field 'tvHintList'");
    target.tvHintList = (TextView) view;
    view = finder.findRequiredView(source, R.id.lv_micro_list, "field 'lvMicroList'");
    target.lvMicroList = (ListView) view;
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = (TextView) view;
  }

  /**
   * After this runs, btnNext is null; the activity's network callbacks check for that and stop
   * updating the UI.
   */
  public static void reset(com.selsalio.semsportal.singlestationmonitor.activity.AutoDectingActivity target) {
    target.ivSearch = null;
    target.tvHintDecting = null;
    target.btnCancel = null;
    target.btnNext = null;
    target.tvHintList = null;
    target.lvMicroList = null;
    target.tvTitle = null;
  }
}
