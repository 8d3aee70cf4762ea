/*
 * Finds the auto-detection screen's six views by id in the given source and stores them in the
 * activity's fields. Both buttons send their clicks to the activity's single onClick, and reset
 * clears the same six fields.
 */
package com.selsalio.semsportal.singlestationmonitor.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.selsalio.semsportal.R;

public class BatteryAutoDetectingActivity$$ViewInjector {
  public static void inject(final ButterKnife.Finder finder, final BatteryAutoDetectingActivity target, Object source) {

    // ButterKnife's findRequiredView throws when the id is absent, and the quoted description
    // names the field in that error.
    target.tvTitle = (TextView) finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.ivSearch = (ImageView) finder.findRequiredView(source, R.id.iv_search, "field 'ivSearch'");
    target.tvHintDecting = (TextView) finder.findRequiredView(source, R.id.tv_hint_decting, "field 'tvHintDecting'");
    target.tvHintList = (TextView) finder.findRequiredView(source, R.id.tv_hint_list, "field 'tvHintList'");
    View view;
    // The view is kept in a local so the same lookup serves both the field cast and the listener.
    view = finder.findRequiredView(source, R.id.btn_cancel, "field 'btnCancel' and method 'onClick'");
    target.btnCancel = (Button) view;
    // Cancel and Next share target.onClick, which tells them apart by view id.
    view.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_next, "field 'btnNext' and method 'onClick'");
    target.btnNext = (Button) view;
    view.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        target.onClick(v);
      }
    });
  }

  /**
   * Sets every injected field back to null so the activity stops holding its views; the activity
   * calls ButterKnife.reset from onDestroy.
   */
  public static void reset(BatteryAutoDetectingActivity target) {

    target.tvTitle = null;
    target.ivSearch = null;
    target.tvHintDecting = null;
    target.tvHintList = null;
    target.btnCancel = null;
    target.btnNext = null;
  }
}
