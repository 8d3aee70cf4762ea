/*
 * Binds the views of MainActivity's layout to its fields and routes their clicks, then releases
 * them again. inject looks up each view by resource id through the ButterKnife Finder, casts it to
 * the field's type and, for six views, also sets a listener that forwards to target.onClick. reset
 * nulls the same seventeen fields that inject fills, so it belongs after the views are no longer
 * needed and inject must run again before they are used.
 */
package com.selsalio.semsportal.app.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.selsalio.semsportal.R;

public class MainActivity$$ViewInjector {
  /**
   * target is final so the anonymous listeners below can capture it. findRequiredView reports a
   * view that is missing from source using the quoted description, so a layout without any of
   * these ids stops binding at that lookup.
   */
  public static void inject(ButterKnife.Finder finder, final com.selsalio.semsportal.app.activity.MainActivity target, Object source) {
    // Reused for each view that needs both a field and a listener, so the same lookup result is
    // cast into the field and given the listener.
    View view;
    target.flMain = (FrameLayout) finder.findRequiredView(source, R.id.fl_main, "field 'flMain'");
    target.rb_alarmmanage = (RadioButton) finder.findRequiredView(source, R.id.rb_alarmmanage, "field 'rb_alarmmanage'");
    target.rgMain = (RadioGroup) finder.findRequiredView(source, R.id.rg_main, "field 'rgMain'");
    // The description names both the field and the method, so a missing tv_title reports both
    // bindings that depend on it.
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle' and method 'onClick'");
    target.tvTitle = (TextView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          android.view.View v
        ) {
          // All six listeners call the same target.onClick, so that method must tell the views
          // apart by v, for example by its id.
          target.onClick(v);
        }
      });
    view = finder.findRequiredView(source, R.id.iv_speech, "field 'ivSpeech' and method 'onClick'");
    target.ivSpeech = (ImageView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          android.view.View v
        ) {
          target.onClick(v);
        }
      });
    target.rlBottom = (RelativeLayout) finder.findRequiredView(source, R.id.rl_bottom, "field 'rlBottom'");
    target.activityMain = (LinearLayout) finder.findRequiredView(source, R.id.activity_main, "field 'activityMain'");
    view = finder.findRequiredView(source, R.id.iv_share, "field 'ivShare' and method 'onClick'");
    target.ivShare = (ImageView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          android.view.View v
        ) {
          target.onClick(v);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_title2, "field 'tv_title2' and method 'onClick'");
    target.tv_title2 = (TextView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          android.view.View v
        ) {
          target.onClick(v);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_title3, "field 'tv_title3' and method 'onClick'");
    target.tv_title3 = (TextView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          android.view.View v
        ) {
          target.onClick(v);
        }
      });
    // From here the remaining lookups follow the same pattern, and only tvSetting also gets a
    // click listener.
    target.pop_background = (LinearLayout) finder.findRequiredView(source, R.id.pop_background, "field 'pop_background'");
    target.rbRealtimeMonitor = (RadioButton) finder.findRequiredView(source, R.id.rb_realtime_monitor, "field 'rbRealtimeMonitor'");
    target.rbSolarenergyinstitute = (RadioButton) finder.findRequiredView(source, R.id.rb_solarenergyinstitute, "field 'rbSolarenergyinstitute'");
    target.rbMessageCenter = (RadioButton) finder.findRequiredView(source, R.id.rb_message, "field 'rbMessageCenter'");
    view = finder.findRequiredView(source, R.id.tv_setting, "field 'tvSetting' and method 'onClick'");
    target.tvSetting = (TextView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          android.view.View v
        ) {
          target.onClick(v);
        }
      });
    target.rbWifi = (RadioButton) finder.findRequiredView(source, R.id.rb_wifi, "field 'rbWifi'");
    // vStatus is stored as a plain View, so no cast is applied.
    target.vStatus = finder.findRequiredView(source, R.id.v_status, "field 'vStatus'");
  }

  /**
   * Only the field references are cleared. The click listeners set in inject stay attached to the
   * views themselves.
   */
  public static void reset(com.selsalio.semsportal.app.activity.MainActivity target) {
    target.flMain = null;
    target.rb_alarmmanage = null;
    target.rgMain = null;
    target.tvTitle = null;
    target.ivSpeech = null;
    target.rlBottom = null;
    target.activityMain = null;
    target.ivShare = null;
    target.tv_title2 = null;
    target.tv_title3 = null;
    target.pop_background = null;
    target.rbRealtimeMonitor = null;
    target.rbSolarenergyinstitute = null;
    target.rbMessageCenter = null;
    target.tvSetting = null;
    target.rbWifi = null;
    target.vStatus = null;
  }
}
