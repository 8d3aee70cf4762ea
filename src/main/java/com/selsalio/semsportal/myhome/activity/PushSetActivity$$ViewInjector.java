/*
 * Binds the push-settings screen's views to its fields and sends its taps to one click handler.
 * inject looks up each view by resource id through the ButterKnife finder and casts it to the
 * field's type. For the switch, the three frequency labels and the range link, it also attaches a
 * listener that passes the tapped view to PushSetActivity.onClick. reset clears every field that
 * inject assigned. inject needs the layout already set on source, or the lookups fail.
 */
package com.selsalio.semsportal.myhome.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.selsalio.semsportal.R;

public class PushSetActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final PushSetActivity target, Object source) {
    View view;
    // findRequiredView throws instead of returning null when the id is absent from source. The
    // description string names the field and method that needed the view, for that error message.
    view = finder.findRequiredView(source, R.id.is_receive_btn, "field 'is_receive_btn' and method 'onClick'");
    target.is_receive_btn = (ImageView) view;
    // Every listener forwards to the same target.onClick, which tells the controls apart by view
    // id, so a new clickable id must also be handled there.
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.daily, "field 'daily' and method 'onClick'");
    target.daily = (TextView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.weekly, "field 'weekly' and method 'onClick'");
    target.weekly = (TextView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.monthly, "field 'monthly' and method 'onClick'");
    target.monthly = (TextView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    // These views are only stored for later text or visibility changes. No listener is attached to
    // them.
    target.real_push = (RelativeLayout) finder.findRequiredView(source, R.id.real_push, "field 'real_push'");
    target.push_title = (TextView) finder.findRequiredView(source, R.id.push_title, "field 'push_title'");
    target.tvTitlePushsetting = (TextView) finder.findRequiredView(source, R.id.tv_title_pushsetting, "field 'tvTitlePushsetting'");
    view = finder.findRequiredView(source, R.id.range_email, "field 'RangeEmail' and method 'onClick'");
    target.RangeEmail = (TextView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    target.tvHintOpenPush = (TextView) finder.findRequiredView(source, R.id.tv_hint_open_push, "field 'tvHintOpenPush'");
    target.tvPushHint = (TextView) finder.findRequiredView(source, R.id.tv_push_hint, "field 'tvPushHint'");
    target.pushHint1 = (TextView) finder.findRequiredView(source, R.id.push_hint1, "field 'pushHint1'");
    target.tvPushHint2 = (TextView) finder.findRequiredView(source, R.id.tv_push_hint2, "field 'tvPushHint2'");
  }

  /**
   * Nulls exactly the twelve fields that inject assigns. Listeners already set on those views are
   * left in place.
   */
  public static void reset(PushSetActivity target) {
    target.is_receive_btn = null;
    target.daily = null;
    target.weekly = null;
    target.monthly = null;
    target.real_push = null;
    target.push_title = null;
    target.tvTitlePushsetting = null;
    target.RangeEmail = null;
    target.tvHintOpenPush = null;
    target.tvPushHint = null;
    target.pushHint1 = null;
    target.tvPushHint2 = null;
  }
}
