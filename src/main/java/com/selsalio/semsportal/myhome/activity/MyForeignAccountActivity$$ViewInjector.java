/*
 * Binds the account-settings screen's layout views to fields of MyForeignAccountActivity and sends
 * clicks on five of them to its single onViewClicked handler. The activity calls inject once its
 * layout is set, and calls reset when it is destroyed. reset drops every view reference that
 * inject set.
 */
package com.selsalio.semsportal.myhome.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.selsalio.semsportal.R;

public class MyForeignAccountActivity$$ViewInjector {
  /**
   * The finder looks each view up by id inside source. Every binding is then written straight into
   * the package-visible fields of target.
   */
  public static void inject(ButterKnife.Finder finder, final MyForeignAccountActivity target, Object source) {
    View view;
    // findRequiredView fails if the id is absent from the layout. The description string names the
    // field and method in that error message.
    view = finder.findRequiredView(source, R.id.rl_modify_email, "field 'rlModifyEmail' and method 'onViewClicked'");
    target.rlModifyEmail = (RelativeLayout) view;
    // Each listener passes the clicked view on unchanged, so onViewClicked can tell the five
    // clickable views apart only by their ids.
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override public void onClick(
          android.view.View clicked
        ) {
          target.onViewClicked(clicked);
        }
      });
    view = finder.findRequiredView(source, R.id.rl_modify_psd, "field 'rlModifyPsd' and method 'onViewClicked'");
    target.rlModifyPsd = (RelativeLayout) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override public void onClick(
          android.view.View clicked
        ) {
          target.onViewClicked(clicked);
        }
      });
    view = finder.findRequiredView(source, R.id.rl_close_account, "field 'rlCloseAccount' and method 'onViewClicked'");
    target.rlCloseAccount = (RelativeLayout) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override public void onClick(
          android.view.View clicked
        ) {
          target.onViewClicked(clicked);
        }
      });
    // tvOldEmail is display-only and gets no listener. The activity fills it with the masked
    // email.
    view = finder.findRequiredView(source, R.id.tv_old_email, "field 'tvOldEmail'");
    target.tvOldEmail = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_cancellation, "field 'tvCancellation' and method 'onViewClicked'");
    target.tvCancellation = (TextView) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override public void onClick(
          android.view.View clicked
        ) {
          target.onViewClicked(clicked);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_title_myaccount, "field 'tvTitleMyaccount'");
    target.tvTitleMyaccount = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_hint_email_address, "field 'tvHintEmailAddress'");
    target.tvHintEmailAddress = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_hint_pwd, "field 'tvHintPwd'");
    target.tvHintPwd = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_hint_close_account, "field 'tvHintCloseAccount'");
    target.tvHintCloseAccount = (TextView) view;
    // The remaining hint, tips and email views are bound without listeners. The activity sets
    // their text at runtime from language keys and user data.
    view = finder.findRequiredView(source, R.id.tv_tips, "field 'tvTips'");
    target.tvTips = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_hint_master_sub_account, "field 'tvHintMasterSubAccount'");
    target.tvHintMasterSubAccount = (TextView) view;
    view = finder.findRequiredView(source, R.id.iv_add_or_unbind, "field 'ivAddOrUnbind'");
    target.ivAddOrUnbind = (ImageView) view;
    view = finder.findRequiredView(source, R.id.tv_master_sub_email, "field 'tvMasterSubEmail'");
    target.tvMasterSubEmail = (TextView) view;
    // This row's listener can later be cleared by the activity with setOnClickListener(null) when
    // the user's account type is neither 0 nor 1.
    view = finder.findRequiredView(source, R.id.rl_master_sub_account, "field 'rlMasterSubAccount' and method 'onViewClicked'");
    target.rlMasterSubAccount = (RelativeLayout) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override public void onClick(
          android.view.View clicked
        ) {
          target.onViewClicked(clicked);
        }
      });
  }

  /**
   * Nulls all fourteen fields set by inject, so that later code such as an async callback can
   * detect a torn-down screen by a null check. The listeners attached to the views are not removed
   * here.
   */
  public static void reset(MyForeignAccountActivity target) {
    target.rlModifyEmail = null;
    target.rlModifyPsd = null;
    target.rlCloseAccount = null;
    target.tvOldEmail = null;
    target.tvCancellation = null;
    target.tvTitleMyaccount = null;
    target.tvHintEmailAddress = null;
    target.tvHintPwd = null;
    target.tvHintCloseAccount = null;
    target.tvTips = null;
    target.tvHintMasterSubAccount = null;
    target.ivAddOrUnbind = null;
    target.tvMasterSubEmail = null;
    target.rlMasterSubAccount = null;
  }
}
