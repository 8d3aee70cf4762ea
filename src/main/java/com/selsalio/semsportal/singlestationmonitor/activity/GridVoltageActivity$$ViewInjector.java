/*
 * Binds the grid-voltage screen's views to GridVoltageActivity's fields and connects its submit
 * button to onViewClicked. reset undoes the binding. ButterKnife.inject and ButterKnife.reset
 * reach this code from the activity's onCreate and onDestroy, so the fields hold views only
 * between them.
 */
package com.selsalio.semsportal.singlestationmonitor.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.selsalio.semsportal.R;

public class GridVoltageActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final GridVoltageActivity target, Object source) {
    View view;
    target.tvTitle = (TextView) finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvSetMinTitle = (TextView) finder.findRequiredView(source, R.id.tv_set_min_title, "field 'tvSetMinTitle'");
    // edt_set_min_value is cast to TextView to match the field's declared type, so only the
    // TextView API is available on it.
    target.edtSetMinValue = (TextView) finder.findRequiredView(source, R.id.edt_set_min_value, "field 'edtSetMinValue'");
    target.tvSetMaxTitle = (TextView) finder.findRequiredView(source, R.id.tv_set_max_title, "field 'tvSetMaxTitle'");
    target.edtSetMaxValue = (EditText) finder.findRequiredView(source, R.id.edt_set_max_value, "field 'edtSetMaxValue'");
    target.tvHintMinMsg = (TextView) finder.findRequiredView(source, R.id.tv_hint_min_msg, "field 'tvHintMinMsg'");
    target.tvHintMaxMsg = (TextView) finder.findRequiredView(source, R.id.tv_hint_max_msg, "field 'tvHintMaxMsg'");
    view = finder.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'onViewClicked'");
    target.btnSubmit = (Button) view;
    // The listener captures the final target and forwards every click to onViewClicked.
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View clickedView
        ) {
          target.onViewClicked();
        }
      });
  }

  /**
   * Nulling every field drops the activity's references to the destroyed view tree.
   */
  public static void reset(GridVoltageActivity target) {
    target.tvTitle = null;
    target.tvSetMinTitle = null;
    target.edtSetMinValue = null;
    target.tvSetMaxTitle = null;
    target.edtSetMaxValue = null;
    target.tvHintMinMsg = null;
    target.tvHintMaxMsg = null;
    target.btnSubmit = null;
  }
}
