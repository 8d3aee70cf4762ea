/*
 * Binds the reason box and the confirm button of TuihuiActivity by resource ID, forwards confirm
 * clicks to its onClick, and sets both fields to null in reset.
 */
package com.selsalio.semsportal.taskmanage.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.selsalio.semsportal.R;

public class TuihuiActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final TuihuiActivity target, Object source) {
    target.str_reason = (EditText) finder.findRequiredView(source, R.id.str_reason, "field 'str_reason'");
    View view;
    view = finder.findRequiredView(source, R.id.confirm_back, "field 'confirm_back' and method 'onClick'");
    target.confirm_back = (TextView) view;
    // Attaching the listener makes confirm_back clickable, so the activity must disable it after
    // injection.
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          android.view.View v
        ) {
          target.onClick(v);
        }
      });
  }

  public static void reset(TuihuiActivity target) {
    target.str_reason = null;
    target.confirm_back = null;
  }
}
