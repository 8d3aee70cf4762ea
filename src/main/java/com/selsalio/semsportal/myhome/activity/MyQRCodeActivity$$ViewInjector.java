/*
 * Binds the five views of the QR-code screen to MyQRCodeActivity's fields without attaching any
 * listeners. reset nulls the same five fields again.
 */
package com.selsalio.semsportal.myhome.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.selsalio.semsportal.R;

public class MyQRCodeActivity$$ViewInjector {
  /**
   * Each lookup fails with the quoted field name if the layout lacks that id.
   */
  public static void inject(ButterKnife.Finder finder, final MyQRCodeActivity target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_qrcode, "field 'ivQrcode'");
    target.ivQrcode = (ImageView) view;
    view = finder.findRequiredView(source, R.id.tv_title_myqrcode, "field 'tvTitleMyqrcode'");
    target.tvTitleMyqrcode = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_company_name, "field 'tvCompanyName'");
    target.tvCompanyName = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_company_code, "field 'tvCompanyCode'");
    target.tvCompanyCode = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_hint_code, "field 'tvHintCode'");
    target.tvHintCode = (TextView) view;
  }

  public static void reset(MyQRCodeActivity target) {
    target.ivQrcode = null;
    target.tvTitleMyqrcode = null;
    target.tvCompanyName = null;
    target.tvCompanyCode = null;
    target.tvHintCode = null;
  }
}
