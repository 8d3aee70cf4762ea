/*
 * Binds the grid-frequency screen's views to GridFrequencyActivity's fields and connects its
 * submit button to onViewClicked. reset undoes the binding. ButterKnife.inject reaches this code
 * from the activity's onCreate, and ButterKnife.reset reaches it from onDestroy, so the fields
 * hold views only between those two calls.
 */
package com.selsalio.semsportal.singlestationmonitor.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.selsalio.semsportal.R;

public class GridFrequencyActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final GridFrequencyActivity target, Object source) {
    View view;
    // Each lookup searches source for the id and casts the view it finds. The text names the
    // field, so a missing id fails with a message saying which binding broke instead of leaving
    // the field null.
    target.tvTitle = (TextView) finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvGfMinTitle = (TextView) finder.findRequiredView(source, R.id.tv_gf_min_title, "field 'tvGfMinTitle'");
    target.edtGfMinValue = (EditText) finder.findRequiredView(source, R.id.edt_gf_min_value, "field 'edtGfMinValue'");
    target.tvHintMinMsg = (TextView) finder.findRequiredView(source, R.id.tv_hint_min_msg, "field 'tvHintMinMsg'");
    target.tvGfMaxTitle = (TextView) finder.findRequiredView(source, R.id.tv_gf_max_title, "field 'tvGfMaxTitle'");
    target.edtGfMaxValue = (EditText) finder.findRequiredView(source, R.id.edt_gf_max_value, "field 'edtGfMaxValue'");
    target.tvHintMaxMsg = (TextView) finder.findRequiredView(source, R.id.tv_hint_max_msg, "field 'tvHintMaxMsg'");
    view = finder.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'onViewClicked'");
    target.btnSubmit = (Button) view;
    // The listener keeps the final target and forwards every click on the submit button to
    // onViewClicked, ignoring which view was clicked.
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
   * Setting each field to null drops the activity's references to its destroyed views.
   */
  public static void reset(GridFrequencyActivity target) {
    target.tvTitle = null;
    target.tvGfMinTitle = null;
    target.edtGfMinValue = null;
    target.tvHintMinMsg = null;
    target.tvGfMaxTitle = null;
    target.edtGfMaxValue = null;
    target.tvHintMaxMsg = null;
    target.btnSubmit = null;
  }
}
