/*
 * Binds the views of AddBatteryModuleActivity from a layout source and sends their clicks back to
 * it. inject looks up each required view by id and stores it in the matching activity field. For
 * the photo label, both submit buttons and the torch icon, it also attaches a listener that
 * forwards the clicked view to target.onClick, which then branches on the view id. reset nulls
 * every field that inject filled and is called from the activity's onDestroy.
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

public class AddBatteryModuleActivity$$ViewInjector {
  /**
   * Each findRequiredView call carries a description naming the field, and the method if any,
   * bound to that id; ButterKnife uses it in the error it raises when the view is absent from
   * source.
   */
  public static void inject(ButterKnife.Finder finder, final com.selsalio.semsportal.singlestationmonitor.activity.AddBatteryModuleActivity target, Object source) {
    target.tvTitle = (TextView) finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    // One local is reused for every clickable binding, so the same view object receives both the
    // typed field assignment and the click listener.
    View view;
    view = finder.findRequiredView(source, R.id.tv_photo, "field 'tvPhoto' and method 'onClick'");
    target.tvPhoto = (TextView) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          // All four listeners forward to the same onClick, so the activity tells the views apart
          // only by getId().
          target.onClick(p0);
        }
      });
    target.zxingview = (ZXingScannerView) finder.findRequiredView(source, R.id.zxingview, "field 'zxingview'");
    target.tvHintSn = (TextView) finder.findRequiredView(source, R.id.tv_hint_sn, "field 'tvHintSn'");
    target.edtInputModuleSn = (EditText) finder.findRequiredView(source, R.id.edt_input_module_sn, "field 'edtInputModuleSn'");
    target.tvHintModuleName = (TextView) finder.findRequiredView(source, R.id.tv_hint_module_name, "field 'tvHintModuleName'");
    target.edtInputModuleName = (EditText) finder.findRequiredView(source, R.id.edt_input_module_name, "field 'edtInputModuleName'");
    view = finder.findRequiredView(source, R.id.btn_submit_add_more, "field 'btnSubmitAddMore' and method 'onClick'");
    target.btnSubmitAddMore = (Button) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'onClick'");
    target.btnSubmit = (Button) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.iv_switch, "field 'ivSwitch' and method 'onClick'");
    target.ivSwitch = (ImageView) view;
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
   * Clears the ten fields set by inject; the listeners stay attached to the views themselves.
   */
  public static void reset(com.selsalio.semsportal.singlestationmonitor.activity.AddBatteryModuleActivity target) {
    target.tvTitle = null;
    target.tvPhoto = null;
    target.zxingview = null;
    target.tvHintSn = null;
    target.edtInputModuleSn = null;
    target.tvHintModuleName = null;
    target.edtInputModuleName = null;
    target.btnSubmitAddMore = null;
    target.btnSubmit = null;
    target.ivSwitch = null;
  }
}
