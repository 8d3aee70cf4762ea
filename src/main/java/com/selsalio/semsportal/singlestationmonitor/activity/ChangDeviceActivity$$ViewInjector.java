/*
 * Binds the device-replacement screen's views to fields of a ChangDeviceActivity and connects its
 * three clickable views to that activity's single onClick handler. inject looks up each view by
 * resource id through the ButterKnife finder, casts it to the field's widget type and stores it.
 * reset nulls the same fields again, so it belongs after inject, once the activity no longer
 * touches its views.
 */
package com.selsalio.semsportal.singlestationmonitor.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.selsalio.semsportal.R;

public class ChangDeviceActivity$$ViewInjector {
  /**
   * target is final because the anonymous click listeners below capture it. source is whatever the
   * finder resolves views from, such as the activity itself. The description text passed with each
   * lookup names the field and method that needed the view, for the error reported when the layout
   * lacks it.
   */
  public static void inject(ButterKnife.Finder finder, final ChangDeviceActivity target, Object source) {
    View view;
    // The shared view local holds the looked-up view so the same object can both be stored in the
    // field and receive a click listener.
    view = finder.findRequiredView(source, R.id.icon_scan, "field 'icon_scan' and method 'onClick'");
    target.icon_scan = (ImageView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          // All three listeners forward to the same target method, which tells the clickable views
          // apart by view id.
          target.onClick(p0);
        }
      });
    // Fields without a click method are cast and stored in one step. A view whose widget type
    // differs from the field's type fails the cast here.
    target.inverter_old_name = (TextView) finder.findRequiredView(source, R.id.inverter_old_name, "field 'inverter_old_name'");
    target.inverter_old_no = (TextView) finder.findRequiredView(source, R.id.inverter_old_no, "field 'inverter_old_no'");
    target.new_inverter_name = (EditText) finder.findRequiredView(source, R.id.new_inverter_name, "field 'new_inverter_name'");
    target.new_inverter_no = (EditText) finder.findRequiredView(source, R.id.new_inverter_no, "field 'new_inverter_no'");
    target.check_code = (EditText) finder.findRequiredView(source, R.id.check_code, "field 'check_code'");
    target.change_remark = (EditText) finder.findRequiredView(source, R.id.change_remark, "field 'change_remark'");
    target.show_error_name = (TextView) finder.findRequiredView(source, R.id.show_error_name, "field 'show_error_name'");
    target.show_error_na = (TextView) finder.findRequiredView(source, R.id.show_error_na, "field 'show_error_na'");
    target.tv_show_error = (TextView) finder.findRequiredView(source, R.id.tv_show_error, "field 'tv_show_error'");
    target.tv_show_erro = (TextView) finder.findRequiredView(source, R.id.tv_show_erro, "field 'tv_show_erro'");
    target.tvChangeTitle = (TextView) finder.findRequiredView(source, R.id.tv_change_title, "field 'tvChangeTitle'");
    target.tvHintOriginal = (TextView) finder.findRequiredView(source, R.id.tv_hint_original, "field 'tvHintOriginal'");
    target.tvHintInverter = (TextView) finder.findRequiredView(source, R.id.tv_hint_inverter, "field 'tvHintInverter'");
    target.tvHintNew = (TextView) finder.findRequiredView(source, R.id.tv_hint_new, "field 'tvHintNew'");
    target.tvInverterTips = (TextView) finder.findRequiredView(source, R.id.tv_inverter_tips, "field 'tvInverterTips'");
    target.tvHintCheckCode = (TextView) finder.findRequiredView(source, R.id.tv_hint_checkcode, "field 'tvHintCheckCode'");
    target.tvHintNote = (TextView) finder.findRequiredView(source, R.id.tv_hint_note, "field 'tvHintNote'");
    view = finder.findRequiredView(source, R.id.change_cancle, "field 'tvChangeCancle' and method 'onClick'");
    target.tvChangeCancle = (TextView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.change_sure, "field 'tvChangeSure' and method 'onClick'");
    target.tvChangeSure = (TextView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
  }

  /**
   * Nulls every field that inject assigned, so the activity keeps no view references after
   * teardown. The activity calls this from onDestroy.
   */
  public static void reset(ChangDeviceActivity target) {
    target.icon_scan = null;
    target.inverter_old_name = null;
    target.inverter_old_no = null;
    target.new_inverter_name = null;
    target.new_inverter_no = null;
    target.check_code = null;
    target.change_remark = null;
    target.show_error_name = null;
    target.show_error_na = null;
    target.tv_show_error = null;
    target.tv_show_erro = null;
    target.tvChangeTitle = null;
    target.tvHintOriginal = null;
    target.tvHintInverter = null;
    target.tvHintNew = null;
    target.tvInverterTips = null;
    target.tvHintCheckCode = null;
    target.tvHintNote = null;
    target.tvChangeCancle = null;
    target.tvChangeSure = null;
  }
}
