/*
 * Wires the views of the MainActivityByOwnerCreateStation layout into that activity's fields, and
 * sends clicks on three of them to its onClick method. inject finds each id through the Finder,
 * casts the view to the field's type and assigns it. reset sets the same twelve fields back to
 * null.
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

public class MainActivityByOwnerCreateStation$$ViewInjector {
  /**
   * source is the object whose view tree is searched. The activity reaches this through
   * ButterKnife.inject(this) right after setContentView. Every id must therefore exist in
   * activity_main_by_owner, or findRequiredView fails with the quoted description in its message.
   */
  public static void inject(ButterKnife.Finder finder, final MainActivityByOwnerCreateStation target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.fl_main, "field 'flMain'");
    target.flMain = (FrameLayout) view;
    view = finder.findRequiredView(source, R.id.rg_main, "field 'rgMain'");
    target.rgMain = (RadioGroup) view;
    // The description names both the field and the click method, so a missing view points at both
    // bindings.
    view = finder.findRequiredView(source, R.id.iv_speech, "field 'ivSpeech' and method 'onClick'");
    target.ivSpeech = (ImageView) view;
    // Each listener passes the clicked view on unchanged. target.onClick then switches on
    // view.getId(), so one handler serves all three clickable views.
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_exit_account, "field 'tvExitAccount' and method 'onClick'");
    target.tvExitAccount = (TextView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.activity_main_by_owner, "field 'activityMainByOwner'");
    target.activityMainByOwner = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.rb_realtime_monitor, "field 'rbRealtimeMonitor'");
    target.rbRealtimeMonitor = (RadioButton) view;
    view = finder.findRequiredView(source, R.id.rb_discoverphotovoltaic, "field 'rbDiscoverphotovoltaic'");
    target.rbDiscoverphotovoltaic = (RadioButton) view;
    view = finder.findRequiredView(source, R.id.rb_message, "field 'rbMessage'");
    target.rbMessage = (RadioButton) view;
    view = finder.findRequiredView(source, R.id.tv_setting, "field 'tvSetting' and method 'onClick'");
    target.tvSetting = (TextView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.rb_wifi, "field 'rbWifi'");
    target.rbWifi = (RadioButton) view;
    view = finder.findRequiredView(source, R.id.v_status, "field 'vStatus'");
    // vStatus is declared as a plain View, so it needs no cast.
    target.vStatus = view;
  }

  /**
   * The activity calls this through ButterKnife.reset in onDestroy. Only the field references are
   * cleared; the click listeners set in inject stay on their views.
   */
  public static void reset(MainActivityByOwnerCreateStation target) {
    target.flMain = null;
    target.rgMain = null;
    target.ivSpeech = null;
    target.tvTitle = null;
    target.tvExitAccount = null;
    target.activityMainByOwner = null;
    target.rbRealtimeMonitor = null;
    target.rbDiscoverphotovoltaic = null;
    target.rbMessage = null;
    target.tvSetting = null;
    target.rbWifi = null;
    target.vStatus = null;
  }
}
