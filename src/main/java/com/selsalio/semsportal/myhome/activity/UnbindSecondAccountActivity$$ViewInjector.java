/*
 * Binds UnbindSecondAccountActivity's eight view fields to views found by id under a source
 * object, and clears them. inject uses the finder to look up and cast each required view, and
 * makes the confirm button's click call the activity's no-argument onViewClicked. reset sets all
 * eight fields back to null.
 */
package com.selsalio.semsportal.myhome.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.selsalio.semsportal.R;

public class UnbindSecondAccountActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.selsalio.semsportal.myhome.activity.UnbindSecondAccountActivity target, Object source) {
    View view;
    target.tvTitle = (TextView) finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvHintEmail = (TextView) finder.findRequiredView(source, R.id.tv_hint_email, "field 'tvHintEmail'");
    target.tvHintPassword = (TextView) finder.findRequiredView(source, R.id.tv_hint_password, "field 'tvHintPassword'");
    target.edtInputLoginPsd = (EditText) finder.findRequiredView(source, R.id.edt_input_login_psd, "field 'edtInputLoginPsd'");
    // The view is kept in a local because it is both stored in btnConfirm and given the click
    // listener.
    view = finder.findRequiredView(source, R.id.btn_confirm, "field 'btnConfirm' and method 'onViewClicked'");
    target.btnConfirm = (Button) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          View p0
        ) {
          // The clicked view p0 is dropped because onViewClicked takes no arguments.
          target.onViewClicked();
        }
      });
    target.tvEmail = (TextView) finder.findRequiredView(source, R.id.tv_email, "field 'tvEmail'");
    target.tvShowErrorPsd = (TextView) finder.findRequiredView(source, R.id.tv_show_error_psd, "field 'tvShowErrorPsd'");
    target.tvShowErrorEmail = (TextView) finder.findRequiredView(source, R.id.tv_show_error_email, "field 'tvShowErrorEmail'");
  }

  /**
   * reset clears only the fields; the click listener stays on the button.
   */
  public static void reset(com.selsalio.semsportal.myhome.activity.UnbindSecondAccountActivity target) {
    target.tvTitle = null;
    target.tvHintEmail = null;
    target.tvHintPassword = null;
    target.edtInputLoginPsd = null;
    target.btnConfirm = null;
    target.tvEmail = null;
    target.tvShowErrorPsd = null;
    target.tvShowErrorEmail = null;
  }
}
