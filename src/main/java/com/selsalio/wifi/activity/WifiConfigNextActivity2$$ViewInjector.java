/*
 * Binds the views of WifiConfigNextActivity2 from a source by resource id into the activity's
 * fields, and detaches them again. inject looks up twelve views, casts each to its field's type
 * and stores it on the target. Seven of them also get a click listener that forwards the clicked
 * view to target.onViewClicked, which then tells them apart by id. reset sets the same twelve
 * fields back to null so the target no longer holds those views.
 */
package com.selsalio.wifi.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.ButterKnife;

import com.selsalio.semsportal.R;

public class WifiConfigNextActivity2$$ViewInjector {
  /**
   * Each step has the same order: find the view, cast it and assign the field, then attach a
   * listener if it has one. A cast fails with a ClassCastException if the layout's view under that
   * id has a different type. Clicks on ll_config_help, ll_config_video and rl_dialogbox reach
   * onViewClicked but match none of its cases, so they do nothing.
   */
  public static void inject(final ButterKnife.Finder finder, final WifiConfigNextActivity2 target, Object source) {
    View view;
    // findRequiredView fails when the id is missing from the source, and the description string
    // names the field and method in that error message.
    view = finder.findRequiredView(source, R.id.iv_help, "field 'ivHelp' and method 'onViewClicked'");
    target.ivHelp = (ImageView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.ll_config_help, "field 'llConfigHelp' and method 'onViewClicked'");
    target.llConfigHelp = (LinearLayout) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.ll_config_video, "field 'llConfigVideo' and method 'onViewClicked'");
    target.llConfigVideo = (LinearLayout) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.rl_dialogbox, "field 'rlDialogbox' and method 'onViewClicked'");
    target.rlDialogbox = (RelativeLayout) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_gotoset, "field 'tvGotoset' and method 'onViewClicked'");
    target.tvGotoset = (TextView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.btn_next, "field 'btnNext' and method 'onViewClicked'");
    target.btnNext = (TextView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    // These four text views and the toolbar are bound to fields only; they take no click listener.
    view = finder.findRequiredView(source, R.id.tv_hint_title, "field 'tvHintTitle'");
    target.tvHintTitle = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_wlan_solar_wifi, "field 'tvWlanSolarWifi'");
    target.tvWlanSolarWifi = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_wifi_pwd_hint, "field 'tvWifiPwdHint'");
    target.tvWifiPwdHint = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_wifi_help, "field 'tvWifiHelp'");
    target.tvWifiHelp = (TextView) view;
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = (Toolbar) view;
    view = finder.findRequiredView(source, R.id.ll_clickme, "field 'llClickme' and method 'onViewClicked'");
    target.llClickme = (LinearLayout) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0
        ) {
          target.onViewClicked(p0);
        }
      });
  }

  /**
   * Clears exactly the twelve fields that inject assigns.
   */
  public static void reset(WifiConfigNextActivity2 target) {
    target.ivHelp = null;
    target.llConfigHelp = null;
    target.llConfigVideo = null;
    target.rlDialogbox = null;
    target.tvGotoset = null;
    target.btnNext = null;
    target.tvHintTitle = null;
    target.tvWlanSolarWifi = null;
    target.tvWifiPwdHint = null;
    target.tvWifiHelp = null;
    target.toolbar = null;
    target.llClickme = null;
  }
}
