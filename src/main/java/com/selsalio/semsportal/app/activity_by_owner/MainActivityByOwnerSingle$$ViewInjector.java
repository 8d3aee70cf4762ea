/*
 * Binds the views of MainActivityByOwnerSingle into its fields and connects its clickable views to
 * its single onClick method. inject looks up every view by layout id in the given source through
 * the finder and casts each one to its field's type. Six of the views also get a listener that
 * passes the click to target.onClick, which then branches on the view id. reset drops the fifteen
 * view references again and is called from the activity's onDestroy through ButterKnife.reset.
 */
package com.selsalio.semsportal.app.activity_by_owner;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.selsalio.semsportal.R;

public class MainActivityByOwnerSingle$$ViewInjector {
  /**
   * target is final so the anonymous click listeners below can capture it; each listener keeps the
   * activity reachable for as long as its view holds the listener.
   */
  public static void inject(ButterKnife.Finder finder, final com.selsalio.semsportal.app.activity_by_owner.MainActivityByOwnerSingle target, Object source) {
    target.flMain = (FrameLayout) finder.findRequiredView(source, R.id.fl_main, "field 'flMain'");
    target.rgMain = (RadioGroup) finder.findRequiredView(source, R.id.rg_main, "field 'rgMain'");
    // One local is reused for every view that needs both a field and a listener, so the same found
    // instance is stored in the field and given the click forwarding.
    View view;
    // findRequiredView fails, quoting the description string, if the id is absent from the
    // inflated layout, so every id used here must exist in activity_main_by_owner_single.
    view = finder.findRequiredView(source, R.id.iv_speech, "field 'ivSpeech' and method 'onClick'");
    target.ivSpeech = (ImageView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    target.tvTitle = (TextView) finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.activityMainByOwner = (LinearLayout) finder.findRequiredView(source, R.id.activity_main_by_owner, "field 'activityMainByOwner'");
    view = finder.findRequiredView(source, R.id.iv_share, "field 'ivShare' and method 'onClick'");
    target.ivShare = (ImageView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.iv_edit, "field 'ivEdit' and method 'onClick'");
    target.ivEdit = (ImageView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_cancellation, "field 'tvCancellation' and method 'onClick'");
    target.tvCancellation = (TextView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    target.rbRealtimeMonitor = (RadioButton) finder.findRequiredView(source, R.id.rb_realtime_monitor, "field 'rbRealtimeMonitor'");
    target.rbDiscoverphotovoltaic = (RadioButton) finder.findRequiredView(source, R.id.rb_discoverphotovoltaic, "field 'rbDiscoverphotovoltaic'");
    target.rbMessage = (RadioButton) finder.findRequiredView(source, R.id.rb_message, "field 'rbMessage'");
    view = finder.findRequiredView(source, R.id.tv_setting, "field 'tvSetting' and method 'onClick'");
    target.tvSetting = (TextView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    target.rbWifi = (RadioButton) finder.findRequiredView(source, R.id.rb_wifi, "field 'rbWifi'");
    view = finder.findRequiredView(source, R.id.iv_add, "field 'ivAdd' and method 'onClick'");
    target.ivAdd = (ImageView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    // vStatus is declared as a plain View, so unlike the other lookups no cast is needed.
    target.vStatus = finder.findRequiredView(source, R.id.v_status, "field 'vStatus'");
  }

  /**
   * Clears the same fifteen fields that inject fills; only the field references are dropped, and
   * the listeners set in inject are not removed here.
   */
  public static void reset(com.selsalio.semsportal.app.activity_by_owner.MainActivityByOwnerSingle target) {
    target.flMain = null;
    target.rgMain = null;
    target.ivSpeech = null;
    target.tvTitle = null;
    target.activityMainByOwner = null;
    target.ivShare = null;
    target.ivEdit = null;
    target.tvCancellation = null;
    target.rbRealtimeMonitor = null;
    target.rbDiscoverphotovoltaic = null;
    target.rbMessage = null;
    target.tvSetting = null;
    target.rbWifi = null;
    target.ivAdd = null;
    target.vStatus = null;
  }
}
