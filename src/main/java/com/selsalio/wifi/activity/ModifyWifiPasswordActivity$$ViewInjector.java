/*
 * Binds the views of ModifyWifiPasswordActivity's layout to its fields and routes clicks to the
 * activity. inject looks up each view by id in source and assigns it to the matching field of
 * target. It also attaches listeners to the two visibility toggles and the commit button, and each
 * listener forwards the clicked view to target.onClick. reset sets the same nine fields back to
 * null.
 */
package com.selsalio.wifi.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.ButterKnife;

import com.selsalio.semsportal.R;

public class ModifyWifiPasswordActivity$$ViewInjector {
  /**
   * Each findRequiredView call passes a description of the field, which ButterKnife uses in its
   * error when the id is not found in source, so a missing view fails here rather than later as a
   * null field.
   */
  public static void inject(ButterKnife.Finder finder, final com.selsalio.wifi.activity.ModifyWifiPasswordActivity target, Object source) {
    View view;
    target.toolbar = (Toolbar) finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.tv_title = (TextView) finder.findRequiredView(source, R.id.tv_title, "field 'tv_title'");
    target.etInputPwd = (EditText) finder.findRequiredView(source, R.id.et_input_pwd, "field 'etInputPwd'");
    target.ivDelete = (ImageView) finder.findRequiredView(source, R.id.iv_delete, "field 'ivDelete'");
    // The local view is reused so that one lookup both fills the field and receives the click
    // listener; the same pattern repeats for iv_show_renew and btn_commit.
    view = finder.findRequiredView(source, R.id.iv_show_new, "field 'ivShowNew' and method 'onClick'");
    target.ivShowNew = (ImageView) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          // All three listeners call the same target.onClick, which tells the clicks apart by view
          // id.
          target.onClick(p0);
        }
      });
    target.etReinputPwd = (EditText) finder.findRequiredView(source, R.id.et_re_input_pwd, "field 'etReinputPwd'");
    target.ivDelete2 = (ImageView) finder.findRequiredView(source, R.id.iv_delete2, "field 'ivDelete2'");
    view = finder.findRequiredView(source, R.id.iv_show_renew, "field 'ivShowRenew' and method 'onClick'");
    target.ivShowRenew = (ImageView) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.btn_commit, "field 'btnCommit' and method 'onClick'");
    target.btnCommit = (TextView) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
  }

  /**
   * Only the field references are cleared; the click listeners set in inject stay on the views.
   */
  public static void reset(com.selsalio.wifi.activity.ModifyWifiPasswordActivity target) {
    target.toolbar = null;
    target.tv_title = null;
    target.etInputPwd = null;
    target.ivDelete = null;
    target.ivShowNew = null;
    target.etReinputPwd = null;
    target.ivDelete2 = null;
    target.ivShowRenew = null;
    target.btnCommit = null;
  }
}
