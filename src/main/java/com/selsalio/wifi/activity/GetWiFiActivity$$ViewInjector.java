/*
 * Binds the activity's layout views to its fields and sends their clicks back into the activity.
 * inject finds each view in source through the ButterKnife finder and casts it to the field's
 * type. For clickable views, inject also attaches a listener that forwards the click to
 * onViewClicked. reset clears the same fields so the views can be let go. inject has to run after
 * the layout is set, because every lookup is required to succeed.
 */
package com.selsalio.wifi.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.selsalio.semsportal.R;

public class GetWiFiActivity$$ViewInjector {
  /**
   * Every lookup uses findRequiredView, so a view that is missing from source fails at once
   * instead of leaving a null field. The quoted text names the field and method the view was meant
   * for, for use in that failure message. The casts are unchecked, so an id that points to a view
   * of another class throws ClassCastException here.
   */
  public static void inject(ButterKnife.Finder finder, final GetWiFiActivity target, Object source) {
    View view;
    // The view is kept in a local variable so the same instance can both fill the field and
    // receive the click listener.
    view = finder.findRequiredView(source, R.id.iv_help, "field 'ivHelp' and method 'onViewClicked'");
    target.ivHelp = (ImageView) view;
    // Passes the tapped view along so that onViewClicked(View) can switch on its id.
    view.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views with no click handler are only looked up and assigned.
    target.hint_wifi_1 = (TextView) finder.findRequiredView(source, R.id.hint_wifi_1, "field 'hint_wifi_1'");
    target.hint_wifi_2 = (TextView) finder.findRequiredView(source, R.id.hint_wifi_2, "field 'hint_wifi_2'");
    target.imageView12 = (ImageView) finder.findRequiredView(source, R.id.imageView12, "field 'imageView12'");
    target.editTextPassword = (EditText) finder.findRequiredView(source, R.id.editText_password, "field 'editTextPassword'");
    view = finder.findRequiredView(source, R.id.iv_showlist, "field 'ivShowlist' and method 'onViewClicked'");
    target.ivShowlist = (ImageView) view;
    view.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_refresh, "field 'llRefresh' and method 'onViewClicked'");
    target.llRefresh = (LinearLayout) view;
    view.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_showpassword, "field 'ivShowpassword' and method 'onViewClicked'");
    target.ivShowpassword = (ImageView) view;
    view.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.activityMain = (LinearLayout) finder.findRequiredView(source, R.id.activity_main, "field 'activityMain'");
    target.etWifiName = (EditText) finder.findRequiredView(source, R.id.et_wifi_name, "field 'etWifiName'");
    view = finder.findRequiredView(source, R.id.btn_send, "field 'btnSend' and method 'onViewClicked'");
    target.btnSend = (TextView) view;
    view.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_config_help, "field 'llConfigHelp' and method 'onViewClicked'");
    target.llConfigHelp = (LinearLayout) view;
    view.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_config_video, "field 'llConfigVideo' and method 'onViewClicked'");
    target.llConfigVideo = (LinearLayout) view;
    view.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlDialogbox = (RelativeLayout) finder.findRequiredView(source, R.id.rl_dialogbox, "field 'rlDialogbox'");
    // Unlike the other clickable views, the back icon forwards to the no-argument onViewClicked
    // overload. That overload ends the activity directly and skips the id switch.
    view = finder.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = (ImageView) view;
    view.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View p0) {
        target.onViewClicked();
      }
    });
    target.title_wifi = (TextView) finder.findRequiredView(source, R.id.title_wifi, "field 'title_wifi'");
    target.wifi_hint = (TextView) finder.findRequiredView(source, R.id.wifi_hint, "field 'wifi_hint'");
    target.tvHintGetWifiAgain = (TextView) finder.findRequiredView(source, R.id.tv_hint_get_wifi_again, "field 'tvHintGetWifiAgain'");
    target.enter_netname = (LinearLayout) finder.findRequiredView(source, R.id.enter_netname, "field 'enter_netname'");
  }

  /**
   * Sets to null each of the nineteen fields that inject filled, in the same order. The click
   * listeners stay attached to the views themselves.
   */
  public static void reset(GetWiFiActivity target) {
    target.ivHelp = null;
    target.hint_wifi_1 = null;
    target.hint_wifi_2 = null;
    target.imageView12 = null;
    target.editTextPassword = null;
    target.ivShowlist = null;
    target.llRefresh = null;
    target.ivShowpassword = null;
    target.activityMain = null;
    target.etWifiName = null;
    target.btnSend = null;
    target.llConfigHelp = null;
    target.llConfigVideo = null;
    target.rlDialogbox = null;
    target.ivBack = null;
    target.title_wifi = null;
    target.wifi_hint = null;
    target.tvHintGetWifiAgain = null;
    target.enter_netname = null;
  }
}
