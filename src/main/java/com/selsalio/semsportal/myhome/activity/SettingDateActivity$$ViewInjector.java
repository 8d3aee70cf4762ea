/*
 * Binds SettingDateActivity's view fields to views found by id under a source object, and clears
 * them again. inject uses the finder to look up each required view, casts it to the field's type,
 * and makes the date-format row's click call the activity's onViewClicked. reset sets the same six
 * fields back to null, so the activity no longer holds the views.
 */
package com.selsalio.semsportal.myhome.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.selsalio.semsportal.R;

public class SettingDateActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.selsalio.semsportal.myhome.activity.SettingDateActivity target, Object source) {
    View view;
    // The description string names the field and the method, so if the view is missing,
    // findRequiredView's error message points at them.
    view = finder.findRequiredView(source, R.id.rl_setting_date, "field 'rlSettingDate' and method 'onViewClicked'");
    target.rlSettingDate = (RelativeLayout) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          View p0
        ) {
          // The clicked view is passed through so that onViewClicked can switch on its id.
          target.onViewClicked(p0);
        }
      });
    target.tvSetDateContent = (TextView) finder.findRequiredView(source, R.id.tv_set_date_content, "field 'tvSetDateContent'");
    target.view1 = finder.findRequiredView(source, R.id.view1, "field 'view1'");
    target.tvDateFormatTips = (TextView) finder.findRequiredView(source, R.id.tv_date_format_tips, "field 'tvDateFormatTips'");
    target.tvTitle = (TextView) finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvHintDateFormat = (TextView) finder.findRequiredView(source, R.id.tv_hint_date_format, "field 'tvHintDateFormat'");
  }

  public static void reset(com.selsalio.semsportal.myhome.activity.SettingDateActivity target) {
    target.rlSettingDate = null;
    target.tvSetDateContent = null;
    target.view1 = null;
    target.tvDateFormatTips = null;
    target.tvTitle = null;
    target.tvHintDateFormat = null;
  }
}
