/*
 * Binds the views of AddBatteryDeviceActivity's layout to its fields and sends clicks on three of
 * them back to the activity. inject looks up each view id in source through the finder, casts the
 * view to the field's type and stores it in target. The photo label, the add button and the torch
 * icon also get listeners that pass the clicked view on to target.onClick. reset sets the same
 * fields back to null.
 */
package com.selsalio.semsportal.singlestationmonitor.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.selsalio.semsportal.R;
import com.selsalio.semsportal.scanner.ZXingScannerView;

public class AddBatteryDeviceActivity$$ViewInjector {
  /**
   * ButterKnife's findRequiredView throws when an id is missing from source, so the inflated
   * layout must contain every id looked up here. The quoted text names the field and method in
   * that failure message.
   */
  public static void inject(ButterKnife.Finder finder, final AddBatteryDeviceActivity target, Object source) {
    target.tvTitle = (TextView) finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    // This variable is reused for the three views that need both a field and a listener. The
    // listener is attached to the plain View, and the cast copy is kept in the field.
    View view;
    view = finder.findRequiredView(source, R.id.tv_photo, "field 'tvPhoto' and method 'onClick'");
    target.tvPhoto = (TextView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          View p0
        ) {
          // All three listeners pass the clicked view through unchanged, so target.onClick tells
          // them apart only by view id.
          target.onClick(p0);
        }
      });
    target.zxingview = (ZXingScannerView) finder.findRequiredView(source, R.id.zxingview, "field 'zxingview'");
    target.ivSwitch1 = (ImageView) finder.findRequiredView(source, R.id.iv_switch1, "field 'ivSwitch1'");
    target.tvHintSn = (TextView) finder.findRequiredView(source, R.id.tv_hint_sn, "field 'tvHintSn'");
    target.edtInputSn = (EditText) finder.findRequiredView(source, R.id.edt_input_sn, "field 'edtInputSn'");
    target.tvHintDeviceName = (TextView) finder.findRequiredView(source, R.id.tv_hint_device_name, "field 'tvHintDeviceName'");
    target.edtInputDeviceName = (EditText) finder.findRequiredView(source, R.id.edt_input_device_name, "field 'edtInputDeviceName'");
    target.tvHintModuleNum = (TextView) finder.findRequiredView(source, R.id.tv_hint_module_num, "field 'tvHintModuleNum'");
    target.edtInputModuleNum = (EditText) finder.findRequiredView(source, R.id.edt_input_module_num, "field 'edtInputModuleNum'");
    view = finder.findRequiredView(source, R.id.btn_add, "field 'btnAdd' and method 'onClick'");
    target.btnAdd = (Button) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.iv_switch, "field 'ivSwitch' and method 'onClick'");
    target.ivSwitch = (ImageView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
  }

  /**
   * Undoes inject by dropping every view reference. The activity reaches this through
   * ButterKnife.reset in onDestroy, and these fields are null from then on.
   */
  public static void reset(AddBatteryDeviceActivity target) {
    target.tvTitle = null;
    target.tvPhoto = null;
    target.zxingview = null;
    target.ivSwitch1 = null;
    target.tvHintSn = null;
    target.edtInputSn = null;
    target.tvHintDeviceName = null;
    target.edtInputDeviceName = null;
    target.tvHintModuleNum = null;
    target.edtInputModuleNum = null;
    target.btnAdd = null;
    target.ivSwitch = null;
  }
}
