/*
 * Binds the activity's views from a layout source and routes clicks on two of them to the
 * activity's onClick, then clears those references on teardown. inject looks up each id through
 * the Finder and casts it to the field's type. reset nulls the same six fields, so inject must run
 * before any field is used and reset only once the views are no longer needed.
 */
package com.selsalio.semsportal.app.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.selsalio.semsportal.R;
import com.selsalio.view.CountDownButton;

// Generated code from Butter Knife. Do not modify!
public class SetPhoneNumberActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.selsalio.semsportal.app.activity.SetPhoneNumberActivity target, Object source) {
    View view;
    target.edtInputPhoneNumber = (EditText) finder.findRequiredView(source, R.id.edt_input_phone_number, "field 'edtInputPhoneNumber'");
    target.edtInputCheckCode = (EditText) finder.findRequiredView(source, R.id.edt_input_check_code, "field 'edtInputCheckCode'");
    // The description names both the field and the handler, so a missing view reports which
    // binding failed; one view lookup serves as both the field value and the click source.
    view = finder.findRequiredView(source, R.id.get_check_code, "field 'getCheckCode' and method 'onClick'");
    target.getCheckCode = (CountDownButton) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.btn_confirm, "field 'btnConfirm' and method 'onClick'");
    target.btnConfirm = (Button) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    target.tvShowErrorNumber = (TextView) finder.findRequiredView(source, R.id.tv_show_error_number, "field 'tvShowErrorNumber'");
    target.tvShowErrorCode = (TextView) finder.findRequiredView(source, R.id.tv_show_error_code, "field 'tvShowErrorCode'");
  }

  /**
   * Nulls exactly the six fields inject assigns; the click listeners set in inject are not removed
   * here and stay attached to the views.
   */
  public static void reset(com.selsalio.semsportal.app.activity.SetPhoneNumberActivity target) {
    target.edtInputPhoneNumber = null;
    target.edtInputCheckCode = null;
    target.getCheckCode = null;
    target.btnConfirm = null;
    target.tvShowErrorNumber = null;
    target.tvShowErrorCode = null;
  }
}
