/*
 * Binds the reservation screen's layout views into ChargeAppointTimeActivity's fields and routes
 * taps on eight of them to that activity's single onClick. inject looks each view up by id in the
 * given source, casts it to the field's type, and attaches a click listener where a handler is
 * declared. reset nulls the same eighteen fields, so calls go in inject-then-reset order for one
 * target.
 */
package com.selsalio.semsportal.evcharger.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.ButterKnife;

import com.selsalio.semsportal.R;

/**
 * Works only through static methods and keeps no state; every view it sets goes straight into a
 * package-visible field of the target.
 */
public class ChargeAppointTimeActivity$$ViewInjector {
  /**
   * The third argument of each findRequiredView call names the field, and the handler if there is
   * one, so a missing id can be reported by name. Every cast must match the view type declared in
   * the layout, or inject throws ClassCastException.
   */
  public static void inject(ButterKnife.Finder finder, final ChargeAppointTimeActivity target, Object source) {
    target.tvTitle = (TextView) finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.toolbar = (Toolbar) finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.tvStartTimeMsg = (TextView) finder.findRequiredView(source, R.id.tv_start_time_msg, "field 'tvStartTimeMsg'");
    // Reused for each clickable view, so it holds that view while the cast and the listener both
    // use it.
    View view;
    // The start and end time labels open the picker in the activity, which tells the two apart by
    // view id.
    view = finder.findRequiredView(source, R.id.tv_start_time, "field 'tvStartTime' and method 'onClick'");
    target.tvStartTime = (TextView) view;
    // Each listener only forwards to target.onClick, so all branching by id happens in the
    // activity's switch.
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(View p0) {
          target.onClick(p0);
        }
      });
    target.conStartTime = (ConstraintLayout) finder.findRequiredView(source, R.id.con_start_time, "field 'conStartTime'");
    target.viewLi1 = finder.findRequiredView(source, R.id.view_li1, "field 'viewLi1'");
    target.tvEndTimeMsg = (TextView) finder.findRequiredView(source, R.id.tv_end_time_msg, "field 'tvEndTimeMsg'");
    view = finder.findRequiredView(source, R.id.tv_end_time, "field 'tvEndTime' and method 'onClick'");
    target.tvEndTime = (TextView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(View p0) {
          target.onClick(p0);
        }
      });
    target.conEndTime = (ConstraintLayout) finder.findRequiredView(source, R.id.con_end_time, "field 'conEndTime'");
    target.viewLi = finder.findRequiredView(source, R.id.view_li, "field 'viewLi'");
    target.tvStatus = (TextView) finder.findRequiredView(source, R.id.tv_status, "field 'tvStatus'");
    // The label and the icon for the single mode, and likewise for the cycle mode below, both send
    // taps to onClick, so either one selects that mode.
    view = finder.findRequiredView(source, R.id.tv_single, "field 'tvSingle' and method 'onClick'");
    target.tvSingle = (TextView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(View p0) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.img_single, "field 'imgSingle' and method 'onClick'");
    target.imgSingle = (ImageView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(View p0) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_cycle, "field 'tvCycle' and method 'onClick'");
    target.tvCycle = (TextView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(View p0) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.img_cycle, "field 'imgCycle' and method 'onClick'");
    target.imgCycle = (ImageView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(View p0) {
          target.onClick(p0);
        }
      });
    target.conSet = (ConstraintLayout) finder.findRequiredView(source, R.id.con_set, "field 'conSet'");
    // Delete and save are the last two of the eight clickable views, and they match the ids listed
    // in the activity's @OnClick annotation.
    view = finder.findRequiredView(source, R.id.tv_delete, "field 'tvDelete' and method 'onClick'");
    target.tvDelete = (TextView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(View p0) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_save, "field 'tvSave' and method 'onClick'");
    target.tvSave = (TextView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(View p0) {
          target.onClick(p0);
        }
      });
  }

  /**
   * Clears every field set by inject, including those that only hold a view without a listener, so
   * the activity holds no views after it runs.
   */
  public static void reset(ChargeAppointTimeActivity target) {
    target.tvTitle = null;
    target.toolbar = null;
    target.tvStartTimeMsg = null;
    target.tvStartTime = null;
    target.conStartTime = null;
    target.viewLi1 = null;
    target.tvEndTimeMsg = null;
    target.tvEndTime = null;
    target.conEndTime = null;
    target.viewLi = null;
    target.tvStatus = null;
    target.tvSingle = null;
    target.imgSingle = null;
    target.tvCycle = null;
    target.imgCycle = null;
    target.conSet = null;
    target.tvDelete = null;
    target.tvSave = null;
  }
}
