/*
 * Binds the views of the fault detail screen to fields of JiediStoppageActivity and later undoes
 * that binding. inject looks up each view by its resource ID in source, casts it to the field's
 * type, assigns it, and routes clicks on btn_solved to the activity's onClick. reset sets the same
 * fields back to null. The activity calls these through ButterKnife.inject and ButterKnife.reset,
 * in that order.
 */
package com.selsalio.semsportal.taskmanage.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.selsalio.semsportal.R;

public class JiediStoppageActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final JiediStoppageActivity target, Object source) {
    // findRequiredView fails with the quoted description in its message if the layout has no view
    // with that ID, so each of these views must exist in the inflated layout.
    target.layout_edittext = (LinearLayout) finder.findRequiredView(source, R.id.layout_edittext, "field 'layout_edittext'");
    target.chuli_time = (LinearLayout) finder.findRequiredView(source, R.id.chuli_time, "field 'chuli_time'");
    target.bitian = (TextView) finder.findRequiredView(source, R.id.bitian, "field 'bitian'");
    View view;
    view = finder.findRequiredView(source, R.id.btn_solved, "field 'btn_solved' and method 'onClick'");
    target.btn_solved = (TextView) view;
    // Setting the listener also makes btn_solved clickable, which is why the activity disables the
    // button again after injection.
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          android.view.View v
        ) {
          target.onClick(v);
        }
      });
    target.invertername = (TextView) finder.findRequiredView(source, R.id.invertername, "field 'invertername'");
    target.inverter_number = (TextView) finder.findRequiredView(source, R.id.inverter_number, "field 'inverter_number'");
    target.guzhang_name = (TextView) finder.findRequiredView(source, R.id.guzhang_name, "field 'guzhang_name'");
    target.guzhang_time = (TextView) finder.findRequiredView(source, R.id.guzhang_time, "field 'guzhang_time'");
    target.fault_cause = (TextView) finder.findRequiredView(source, R.id.fault_cause, "field 'fault_cause'");
    target.suggestion = (TextView) finder.findRequiredView(source, R.id.suggestion, "field 'suggestion'");
    // The field name differs from its ID here: R.id.feedback fills strfeedback.
    target.strfeedback = (EditText) finder.findRequiredView(source, R.id.feedback, "field 'strfeedback'");
    target.chuli_shuoming = (TextView) finder.findRequiredView(source, R.id.chuli_shuoming, "field 'chuli_shuoming'");
    target.chulifankui = (LinearLayout) finder.findRequiredView(source, R.id.chulifankui, "field 'chulifankui'");
  }

  public static void reset(JiediStoppageActivity target) {
    // Only the fields are cleared; the click listener stays attached to the view.
    target.layout_edittext = null;
    target.chuli_time = null;
    target.bitian = null;
    target.btn_solved = null;
    target.invertername = null;
    target.inverter_number = null;
    target.guzhang_name = null;
    target.guzhang_time = null;
    target.fault_cause = null;
    target.suggestion = null;
    target.strfeedback = null;
    target.chuli_shuoming = null;
    target.chulifankui = null;
  }
}
