/*
 * Wires LoginActivity's view fields and click handling to its layout. inject looks up each view by
 * id through the ButterKnife finder, casts it to the field's type and stores it on the target;
 * fifteen of these views also get a listener that forwards every click to the single
 * target.onClick(View), so that method must tell views apart by id. reset later nulls all thirty
 * fields so the activity no longer holds its views.
 */
package com.selsalio.semsportal.app.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;

import butterknife.ButterKnife;

import com.selsalio.semsportal.R;

public class LoginActivity$$ViewInjector {
  /**
   * target is final because each anonymous listener below captures it. A missing id makes
   * findRequiredView fail with the quoted text naming the field, so every id here must exist in
   * the bound layout.
   */
  public static void inject(ButterKnife.Finder finder, final com.selsalio.semsportal.app.activity.LoginActivity target, Object source) {
    // One local is reused for every lookup; it always holds the view fetched on the line just
    // before its cast.
    View view;
    view = finder.findRequiredView(source, R.id.editText_username, "field 'editTextUsername'");
    // Each cast must match the widget type the layout declares for that id, or it throws
    // ClassCastException.
    target.editTextUsername = (EditText) view;
    view = finder.findRequiredView(source, R.id.editText_password, "field 'editTextPassword'");
    target.editTextPassword = (EditText) view;
    // The description names both the field and onClick, so a missing id reports both bindings.
    view = finder.findRequiredView(source, R.id.iv_showpassword, "field 'ivShowpassword' and method 'onClick'");
    target.ivShowpassword = (ImageView) view;
    // The listener goes on the found view, which is the same object just stored in the field.
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(android.view.View v) {
          // Passes the clicked view itself, so target.onClick can switch on v.getId().
          target.onClick(v);
        }
      });
    // Entries whose description lacks onClick, like this checkbox, get no listener here.
    view = finder.findRequiredView(source, R.id.checkbox_remember, "field 'checkboxRemember'");
    target.checkboxRemember = (AppCompatCheckBox) view;
    view = finder.findRequiredView(source, R.id.tv_forgetPw, "field 'tvForgetPw' and method 'onClick'");
    target.tvForgetPw = (TextView) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(android.view.View v) {
          target.onClick(v);
        }
      });
    // The login button shares the same target.onClick entry point as every other clickable view.
    view = finder.findRequiredView(source, R.id.login_btn, "field 'loginBtn' and method 'onClick'");
    target.loginBtn = (Button) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(android.view.View v) {
          target.onClick(v);
        }
      });
    // These two containers are bound as fields only, with no click handling.
    view = finder.findRequiredView(source, R.id.rl_input_username, "field 'rlInputUsername'");
    target.rlInputUsername = (RelativeLayout) view;
    view = finder.findRequiredView(source, R.id.ll_input_psd, "field 'llInputPsd'");
    target.llInputPsd = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.tv_error_msg, "field 'tvErrorMsg'");
    target.tvErrorMsg = (TextView) view;
    // The two clear icons ivClean and ivClean2 have separate ids, so onClick can tell which one
    // was tapped.
    view = finder.findRequiredView(source, R.id.iv_clean, "field 'ivClean' and method 'onClick'");
    target.ivClean = (ImageView) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(android.view.View v) {
          target.onClick(v);
        }
      });
    view = finder.findRequiredView(source, R.id.iv_clean2, "field 'ivClean2' and method 'onClick'");
    target.ivClean2 = (ImageView) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(android.view.View v) {
          target.onClick(v);
        }
      });
    view = finder.findRequiredView(source, R.id.iv_login_down, "field 'ivLoginDown' and method 'onClick'");
    target.ivLoginDown = (ImageView) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(android.view.View v) {
          target.onClick(v);
        }
      });
    // The list is bound without an item listener; item clicks are not routed through this method.
    view = finder.findRequiredView(source, R.id.lv_choose_account, "field 'lvChooseAccount'");
    target.lvChooseAccount = (ListView) view;
    view = finder.findRequiredView(source, R.id.tv_register_account, "field 'tvRegisterAccount' and method 'onClick'");
    target.tvRegisterAccount = (TextView) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(android.view.View v) {
          target.onClick(v);
        }
      });
    // tvRegisterAccount and tvWifiConfiguration are clickable text views, each forwarding to
    // onClick.
    view = finder.findRequiredView(source, R.id.tv_wifi_configuration, "field 'tvWifiConfiguration' and method 'onClick'");
    target.tvWifiConfiguration = (TextView) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(android.view.View v) {
          target.onClick(v);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_version, "field 'tvVersion'");
    target.tvVersion = (TextView) view;
    view = finder.findRequiredView(source, R.id.iv_server_choose, "field 'ivServerChoose' and method 'onClick'");
    target.ivServerChoose = (ImageView) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(android.view.View v) {
          target.onClick(v);
        }
      });
    view = finder.findRequiredView(source, R.id.ll_language_selection, "field 'llLanguageSelection' and method 'onClick'");
    target.llLanguageSelection = (LinearLayout) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(android.view.View v) {
          target.onClick(v);
        }
      });
    // lvLanguageList, ivDropDown and tvSelectedLanguage are fields only; taps on
    // llLanguageSelection reach onClick instead.
    view = finder.findRequiredView(source, R.id.lv_language_list, "field 'lvLanguageList'");
    target.lvLanguageList = (ListView) view;
    view = finder.findRequiredView(source, R.id.iv_drop_down, "field 'ivDropDown'");
    target.ivDropDown = (ImageView) view;
    view = finder.findRequiredView(source, R.id.tv_selected_language, "field 'tvSelectedLanguage'");
    target.tvSelectedLanguage = (TextView) view;
    // rlVersion is a RelativeLayout container, yet it forwards clicks to onClick like the buttons.
    view = finder.findRequiredView(source, R.id.rl_version, "field 'rlVersion' and method 'onClick'");
    target.rlVersion = (RelativeLayout) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(android.view.View v) {
          target.onClick(v);
        }
      });
    view = finder.findRequiredView(source, R.id.ll_top, "field 'llTop' and method 'onClick'");
    target.llTop = (LinearLayout) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(android.view.View v) {
          target.onClick(v);
        }
      });
    // tvDemoAccount forwards its clicks to onClick like the other clickable text views.
    view = finder.findRequiredView(source, R.id.tv_demo_account, "field 'tvDemoAccount' and method 'onClick'");
    target.tvDemoAccount = (TextView) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(android.view.View v) {
          target.onClick(v);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_version_name, "field 'tvVersionName'");
    target.tvVersionName = (TextView) view;
    view = finder.findRequiredView(source, R.id.iv_login_logo, "field 'ivLoginLogo'");
    target.ivLoginLogo = (ImageView) view;
    // tvInto is the last field that also receives a click listener.
    view = finder.findRequiredView(source, R.id.tv_into, "field 'tvInto' and method 'onClick'");
    target.tvInto = (TextView) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(android.view.View v) {
          target.onClick(v);
        }
      });
    view = finder.findRequiredView(source, R.id.iv_login_logo_ge, "field 'ivLoginLogoGe'");
    target.ivLoginLogoGe = (ImageView) view;
    view = finder.findRequiredView(source, R.id.tv_ge_introduce, "field 'tvGeIntroduce'");
    target.tvGeIntroduce = (TextView) view;
    // llToEvchargerList is bound as a field only, with no listener attached here.
    view = finder.findRequiredView(source, R.id.ll_to_evcharger_list, "field 'llToEvchargerList'");
    target.llToEvchargerList = (LinearLayout) view;
    // The root layout gets a listener but no field, because its description names only the method;
    // its clicks still arrive at target.onClick.
    view = finder.findRequiredView(source, R.id.activity_login, "method 'onClick'");
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(android.view.View v) {
          target.onClick(v);
        }
      });
  }

  /**
   * Nulls each field set by inject, in the same order; the click listeners attached in inject are
   * not removed here.
   */
  public static void reset(com.selsalio.semsportal.app.activity.LoginActivity target) {
    // After this, code touching these fields sees null, so reset must come only once the views are
    // no longer used.
    target.editTextUsername = null;
    target.editTextPassword = null;
    target.ivShowpassword = null;
    target.checkboxRemember = null;
    target.tvForgetPw = null;
    target.loginBtn = null;
    target.rlInputUsername = null;
    target.llInputPsd = null;
    target.tvErrorMsg = null;
    target.ivClean = null;
    target.ivClean2 = null;
    target.ivLoginDown = null;
    target.lvChooseAccount = null;
    target.tvRegisterAccount = null;
    target.tvWifiConfiguration = null;
    target.tvVersion = null;
    target.ivServerChoose = null;
    target.llLanguageSelection = null;
    target.lvLanguageList = null;
    target.ivDropDown = null;
    target.tvSelectedLanguage = null;
    target.rlVersion = null;
    target.llTop = null;
    target.tvDemoAccount = null;
    target.tvVersionName = null;
    target.ivLoginLogo = null;
    target.tvInto = null;
    target.ivLoginLogoGe = null;
    target.tvGeIntroduce = null;
    target.llToEvchargerList = null;
  }
}
