/*
 * Binds the views of ResigterActivity's layout to its fields, and hooks four clickable views to
 * the activity's single onClick(View), which branches on the view id. ButterKnife.inject in
 * onCreate reaches inject after setContentView, so every id can be found. ButterKnife.reset in
 * onDestroy reaches reset, which nulls the same nineteen fields.
 */
package com.selsalio.semsportal.app.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;

import butterknife.ButterKnife;

import com.selsalio.semsportal.R;

public class ResigterActivity$$ViewInjector {
  /**
   * findRequiredView throws when an id is absent from source, and the quoted text names the field
   * or method in that error. The shared local view lets one lookup feed both the field cast and
   * the click listener.
   */
  public static void inject(ButterKnife.Finder finder, final ResigterActivity target, Object source) {
    View view;
    target.edtInputEmail = (EditText) finder.findRequiredView(source, R.id.edt_input_email, "field 'edtInputEmail'");
    target.rlUsername = (RelativeLayout) finder.findRequiredView(source, R.id.rl_username, "field 'rlUsername'");
    target.tvShowErrorName = (TextView) finder.findRequiredView(source, R.id.tv_show_error_name, "field 'tvShowErrorName'");
    target.edtDealerCode = (EditText) finder.findRequiredView(source, R.id.edt_dealer_code, "field 'edtDealerCode'");
    target.rlDealerCode = (RelativeLayout) finder.findRequiredView(source, R.id.rl_dealer_code, "field 'rlDealerCode'");
    // The same view object becomes the field and also gets a listener that forwards the click,
    // with the view itself, to target.onClick.
    view = finder.findRequiredView(source, R.id.btn_qr_code, "field 'btnQrCode' and method 'onClick'");
    target.btnQrCode = (Button) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    target.llDealerCode = (LinearLayout) finder.findRequiredView(source, R.id.ll_dealer_code, "field 'llDealerCode'");
    target.tvShowErrorCheckcode = (TextView) finder.findRequiredView(source, R.id.tv_show_error_checkcode, "field 'tvShowErrorCheckcode'");
    target.edtInputPsd = (EditText) finder.findRequiredView(source, R.id.edt_input_psd, "field 'edtInputPsd'");
    target.rlInputPassword = (RelativeLayout) finder.findRequiredView(source, R.id.rl_input_password, "field 'rlInputPassword'");
    target.llInputPassword = (LinearLayout) finder.findRequiredView(source, R.id.ll_input_password, "field 'llInputPassword'");
    target.tvShowErrorPsd = (TextView) finder.findRequiredView(source, R.id.tv_show_error_psd, "field 'tvShowErrorPsd'");
    target.edtInputPsdAgain = (EditText) finder.findRequiredView(source, R.id.edt_input_psd_again, "field 'edtInputPsdAgain'");
    target.rlInputPsdAgain = (RelativeLayout) finder.findRequiredView(source, R.id.rl_input_psd_again, "field 'rlInputPsdAgain'");
    target.llInputPsdAgain = (LinearLayout) finder.findRequiredView(source, R.id.ll_input_psd_again, "field 'llInputPsdAgain'");
    target.tvShowErrorPsdAgain = (TextView) finder.findRequiredView(source, R.id.tv_show_error_psd_again, "field 'tvShowErrorPsdAgain'");
    view = finder.findRequiredView(source, R.id.btn_confirm, "field 'btnConfirm' and method 'onClick'");
    target.btnConfirm = (Button) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    // The checkbox's click, not a checked-change callback, drives target.onClick. That handler
    // reads isChecked to enable or grey out the confirm button.
    view = finder.findRequiredView(source, R.id.check_agree, "field 'checkAgree' and method 'onClick'");
    target.checkAgree = (AppCompatCheckBox) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    target.tvHint2 = (TextView) finder.findRequiredView(source, R.id.tv_hint2, "field 'tvHint2'");
    // tv_owner_station has no field; it is looked up only to attach the click forwarder.
    view = finder.findRequiredView(source, R.id.tv_owner_station, "method 'onClick'");
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
  }

  /**
   * Nulls each injected field so the destroyed activity no longer holds its views.
   */
  public static void reset(ResigterActivity target) {
    target.edtInputEmail = null;
    target.rlUsername = null;
    target.tvShowErrorName = null;
    target.edtDealerCode = null;
    target.rlDealerCode = null;
    target.btnQrCode = null;
    target.llDealerCode = null;
    target.tvShowErrorCheckcode = null;
    target.edtInputPsd = null;
    target.rlInputPassword = null;
    target.llInputPassword = null;
    target.tvShowErrorPsd = null;
    target.edtInputPsdAgain = null;
    target.rlInputPsdAgain = null;
    target.llInputPsdAgain = null;
    target.tvShowErrorPsdAgain = null;
    target.btnConfirm = null;
    target.checkAgree = null;
    target.tvHint2 = null;
  }
}
