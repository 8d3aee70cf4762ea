/*
 * Binds the scan screen's views to the matching fields of a ScanDeviceActivity and routes clicks
 * on three of them to its onClick method. inject looks up each view by resource id through the
 * finder, casts it to the field's declared type and stores it on the target. reset clears those
 * fields again, so it belongs after inject, once the activity's views are no longer used.
 */
package com.selsalio.semsportal.discoverphotovoltaic.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.selsalio.semsportal.R;

public class ScanDeviceActivity$$ViewInjector {
  /**
   * target is final because the anonymous listeners below capture it. Each lookup reuses the one
   * view local. The cast after a lookup fails if the layout's view with that id has a different
   * type. The description string passed with each lookup is used in the error raised when the view
   * is absent.
   */
  public static void inject(ButterKnife.Finder finder, final com.selsalio.semsportal.discoverphotovoltaic.activity.ScanDeviceActivity target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.zxingview, "field 'zxingview'");
    target.zxingview = (com.selsalio.semsportal.scanner.ZXingScannerView) view;
    view = finder.findRequiredView(source, R.id.edt_input_sn, "field 'edtInputSn'");
    target.edtInputSn = (android.widget.EditText) view;
    view = finder.findRequiredView(source, R.id.edt_input_check_code, "field 'edtInputCheckCode'");
    target.edtInputCheckCode = (android.widget.EditText) view;
    view = finder.findRequiredView(source, R.id.edt_input_equ_name, "field 'edtInputEquName'");
    target.edtInputEquName = (android.widget.EditText) view;
    // The manual button, the torch icon and the photo text all forward their clicks to the same
    // target.onClick, which tells them apart by view id.
    view = finder.findRequiredView(source, R.id.btn_get_manual, "field 'btnGetManual' and method 'onClick'");
    target.btnGetManual = (android.widget.Button) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.iv_switch, "field 'ivSwitch' and method 'onClick'");
    target.ivSwitch = (android.widget.ImageView) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_photo, "field 'tvPhoto' and method 'onClick'");
    target.tvPhoto = (android.widget.TextView) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_title_myaccount, "field 'tvTitleMyaccount'");
    target.tvTitleMyaccount = (android.widget.TextView) view;
    view = finder.findRequiredView(source, R.id.tv_hint_scan_sn, "field 'tvHintScanSN'");
    target.tvHintScanSN = (android.widget.TextView) view;
  }

  /**
   * Nulls only the injected fields. The click listeners attached in inject remain on the views.
   */
  public static void reset(com.selsalio.semsportal.discoverphotovoltaic.activity.ScanDeviceActivity target) {
    target.zxingview = null;
    target.edtInputSn = null;
    target.edtInputCheckCode = null;
    target.edtInputEquName = null;
    target.btnGetManual = null;
    target.ivSwitch = null;
    target.tvPhoto = null;
    target.tvTitleMyaccount = null;
    target.tvHintScanSN = null;
  }
}
