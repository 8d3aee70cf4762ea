/*
 * Binds the views of the AP-mode Wi-Fi setup screen to fields of WifiConfigNextActivity and clears
 * them again. Four clickable views all route to onViewClicked(View) with the clicked view, and the
 * activity tells them apart by id. The other six views are only bound. reset nulls all ten fields.
 */
package com.selsalio.wifi.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.selsalio.semsportal.R;

public class WifiConfigNextActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final WifiConfigNextActivity target, Object source) {
    // One local is reused for each clickable view, because each needs both the field assignment
    // and a listener.
    View view;
    view = finder.findRequiredView(source, R.id.btn_next, "field 'btnNext' and method 'onViewClicked'");
    // Stored as a TextView, so the view behind btn_next must be a TextView or a subclass, or the
    // cast fails.
    target.btnNext = (TextView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(View p0) {
          // Passing the clicked view lets the activity's switch on getId pick the branch for this
          // button.
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.iv_help, "field 'ivHelp' and method 'onViewClicked'");
    target.ivHelp = (ImageView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(View p0) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.ll_config_help, "field 'llConfigHelp' and method 'onViewClicked'");
    target.llConfigHelp = (LinearLayout) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(View p0) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.ll_config_video, "field 'llConfigVideo' and method 'onViewClicked'");
    target.llConfigVideo = (LinearLayout) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(View p0) {
          target.onViewClicked(p0);
        }
      });
    // The views from here on get no listener, so clicks on them never reach onViewClicked.
    target.rlDialogbox = (RelativeLayout) finder.findRequiredView(source, R.id.rl_dialogbox, "field 'rlDialogbox'");
    target.tvTitle = (TextView) finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvHintWificonfig = (TextView) finder.findRequiredView(source, R.id.tv_hint_wificonfig, "field 'tvHintWificonfig'");
    target.tvWifiConfigLabelNext = (TextView) finder.findRequiredView(source, R.id.tv_wificonfig_label_next, "field 'tvWifiConfigLabelNext'");
    target.tvWifiConfigHelp = (TextView) finder.findRequiredView(source, R.id.tv_wifi_config_help, "field 'tvWifiConfigHelp'");
    target.tvWifiVidioHelp = (TextView) finder.findRequiredView(source, R.id.tv_wifi_vidio_help, "field 'tvWifiVidioHelp'");
  }

  /**
   * Nulls all ten fields. WifiConfigNextActivity reaches this through ButterKnife.reset in
   * onDestroy.
   */
  public static void reset(WifiConfigNextActivity target) {
    target.btnNext = null;
    target.ivHelp = null;
    target.llConfigHelp = null;
    target.llConfigVideo = null;
    target.rlDialogbox = null;
    target.tvTitle = null;
    target.tvHintWificonfig = null;
    target.tvWifiConfigLabelNext = null;
    target.tvWifiConfigHelp = null;
    target.tvWifiVidioHelp = null;
  }
}
