/*
 * Binds the views of SetWifiPassWordActivity's layout to its fields, routes two of them to its
 * click handler, and clears the fields again. inject must run after the activity's layout is set
 * so the ids can be found; reset undoes every assignment that inject makes.
 */
package com.selsalio.wifi.activity;

import butterknife.ButterKnife;

import com.selsalio.semsportal.R;

public class SetWifiPassWordActivity$$ViewInjector {
  /**
   * Each view is looked up with findRequiredView, which fails at once if an id is missing from the
   * layout. The message names the field, and the method too where one is wired, so that failure
   * points to the binding at fault.
   */
  public static void inject(ButterKnife.Finder finder, final com.selsalio.wifi.activity.SetWifiPassWordActivity target, Object source) {
    target.tvWifiName = (android.widget.TextView) finder.findRequiredView(source, R.id.tv_wifi_name, "field 'tvWifiName'");
    target.editTextPassword = (android.widget.EditText) finder.findRequiredView(source, R.id.editText_password, "field 'editTextPassword'");
    android.view.View view;
    view = finder.findRequiredView(source, R.id.iv_showpassword, "field 'ivShowpassword' and method 'onViewClicked'");
    target.ivShowpassword = (android.widget.ImageView) view;
    // The eye icon and the send button both forward to the same onViewClicked, which tells them
    // apart by view id.
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.btn_send, "field 'btnSend' and method 'onViewClicked'");
    target.btnSend = (android.widget.TextView) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    target.tvHintEnterPassword = (android.widget.TextView) finder.findRequiredView(source, R.id.tv_hint_enter_password, "field 'tvHintEnterPassword'");
    target.tvHintPwd = (android.widget.TextView) finder.findRequiredView(source, R.id.tv_hint_pwd, "field 'tvHintPwd'");
  }

  /**
   * Nulls each of the six fields set by inject, so the activity keeps no view references after it
   * is torn down.
   */
  public static void reset(com.selsalio.wifi.activity.SetWifiPassWordActivity target) {
    target.tvWifiName = null;
    target.editTextPassword = null;
    target.ivShowpassword = null;
    target.btnSend = null;
    target.tvHintEnterPassword = null;
    target.tvHintPwd = null;
  }
}
