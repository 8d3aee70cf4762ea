/*
 * Binds the login screen's seven views from the source into the activity's fields and sends clicks
 * on the back icon, the login button and the password-visibility icon to the single handler
 * onViewClicked, which tells them apart by view id. reset nulls the same seven fields so the
 * activity no longer holds its views.
 */
package com.selsalio.semsportal.evcharger.view;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.selsalio.semsportal.R;

// Generated code from Butter Knife. Do not modify!
public class ChargePileLoginActivity$$ViewInjector {
  /**
   * findRequiredView fails at once if an id is missing from the layout, so every id here must
   * exist in the inflated view tree; the description string is only used in that error message.
   */
  public static void inject(ButterKnife.Finder finder, final com.selsalio.semsportal.evcharger.view.ChargePileLoginActivity target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = (ImageView) view;
    // All three listeners pass the clicked view through unchanged, so onViewClicked must switch on
    // its id.
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(View p0) {
          target.onViewClicked(p0);
        }
      });
    target.tvLoginKey = (TextView) finder.findRequiredView(source, R.id.tv_login_key, "field 'tvLoginKey'");
    target.etPwd = (EditText) finder.findRequiredView(source, R.id.et_pwd, "field 'etPwd'");
    view = finder.findRequiredView(source, R.id.tv_login, "field 'tvLogin' and method 'onViewClicked'");
    target.tvLogin = (TextView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(View p0) {
          target.onViewClicked(p0);
        }
      });
    target.tvUserNamePwdTips = (TextView) finder.findRequiredView(source, R.id.tv_user_name_pwd_tips, "field 'tvUserNamePwdTips'");
    view = finder.findRequiredView(source, R.id.iv_password_hide, "field 'ivPasswordHide' and method 'onViewClicked'");
    target.ivPasswordHide = (ImageView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(View p0) {
          target.onViewClicked(p0);
        }
      });
    target.cbRememberPwd = (CheckBox) finder.findRequiredView(source, R.id.cb_remember_pwd, "field 'cbRememberPwd'");
  }

  /**
   * Nulls exactly the fields that inject set, in the same order.
   */
  public static void reset(com.selsalio.semsportal.evcharger.view.ChargePileLoginActivity target) {
    target.ivBack = null;
    target.tvLoginKey = null;
    target.etPwd = null;
    target.tvLogin = null;
    target.tvUserNamePwdTips = null;
    target.ivPasswordHide = null;
    target.cbRememberPwd = null;
  }
}
