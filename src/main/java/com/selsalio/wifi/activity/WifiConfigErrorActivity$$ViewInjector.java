/*
 * Binds the views of the Wi-Fi setup error screen to fields of WifiConfigErrorActivity and clears
 * them again. inject looks up each view by id as a required view, casts it to the field's type and
 * stores it, and makes the next button call onViewClicked. reset sets the same seven fields back
 * to null, so inject must run first for the fields to hold anything.
 */
package com.selsalio.wifi.activity;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.selsalio.semsportal.R;

public class WifiConfigErrorActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final WifiConfigErrorActivity target, Object source) {
    View view;
    // The description names both the field and the click method, so an error for a missing
    // btn_next says what needed it.
    view = finder.findRequiredView(source, R.id.btn_next, "field 'btnNext' and method 'onViewClicked'");
    target.btnNext = (Button) view;
    // The listener keeps the final target, so each click calls onViewClicked on the activity it
    // was injected into.
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(View p0) {
          target.onViewClicked();
        }
      });
    target.tvWifiConfigureError = (TextView) finder.findRequiredView(source, R.id.tv_wifi_configure_error, "field 'tvWifiConfigureError'");
    target.tvWifiConfigTips = (TextView) finder.findRequiredView(source, R.id.tv_wifi_config_tips, "field 'tvWifiConfigTips'");
    target.tvWifiConfigTips1 = (TextView) finder.findRequiredView(source, R.id.tv_wifi_config_tips1, "field 'tvWifiConfigTips1'");
    target.tvWifiConfigTips2 = (TextView) finder.findRequiredView(source, R.id.tv_wifi_config_tips_2, "field 'tvWifiConfigTips2'");
    target.tvConfigHelp = (TextView) finder.findRequiredView(source, R.id.tv_config_help, "field 'tvConfigHelp'");
    target.tvReconfigure = (TextView) finder.findRequiredView(source, R.id.tv_reconfigure, "field 'tvReconfigure'");
  }

  /**
   * Clears every field that inject set, so the activity stops holding views after its layout is
   * gone.
   */
  public static void reset(WifiConfigErrorActivity target) {
    target.btnNext = null;
    target.tvWifiConfigureError = null;
    target.tvWifiConfigTips = null;
    target.tvWifiConfigTips1 = null;
    target.tvWifiConfigTips2 = null;
    target.tvConfigHelp = null;
    target.tvReconfigure = null;
  }
}
