/*
 * Connects the alarm-finish screen's views to its fields and routes their clicks. inject looks up
 * twelve views by id through the finder, casts each one to its field's type and stores it on the
 * activity. It attaches a listener to the six check boxes and to the confirm text, and each
 * listener forwards to the activity's single onClick. reset sets all twelve fields back to null.
 */
package com.selsalio.semsportal.taskmanage.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.selsalio.semsportal.R;

public class AlarmFinishActivity$$ViewInjector {
  /**
   * The quoted description passed with each lookup names the field, and the bound method where
   * there is one, for the finder to use when a required view cannot be found.
   */
  public static void inject(ButterKnife.Finder finder, final AlarmFinishActivity target, Object source) {
    // This local is reused for every view that needs both a field assignment and a click listener,
    // so the view is looked up only once.
    View view;
    target.photo_tash = (RecyclerView) finder.findRequiredView(source, R.id.photo_tash, "field 'photo_tash'");
    view = finder.findRequiredView(source, R.id.check_rj, "field 'check_rj' and method 'onClick'");
    // The cast runs after the lookup. A layout view of another type under this id fails here,
    // before any listener is set.
    target.check_rj = (CheckBox) view;
    // Every listener in inject makes the same call. AlarmFinishActivity.onClick tells the sources
    // apart by view id, so a new clickable view needs a case there as well as a listener here.
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.check_yj, "field 'check_yj' and method 'onClick'");
    target.check_yj = (CheckBox) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.check_az, "field 'check_az' and method 'onClick'");
    target.check_az = (CheckBox) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.check_yhcz, "field 'check_yhcz' and method 'onClick'");
    target.check_yhcz = (CheckBox) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.check_ys, "field 'check_ys' and method 'onClick'");
    target.check_ys = (CheckBox) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.check_qt, "field 'check_qt' and method 'onClick'");
    target.check_qt = (CheckBox) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    target.analysis_reason = (TextView) finder.findRequiredView(source, R.id.analysis_reason, "field 'analysis_reason'");
    target.unfinish_solution = (TextView) finder.findRequiredView(source, R.id.unfinish_solution, "field 'unfinish_solution'");
    target.qita_reason = (LinearLayout) finder.findRequiredView(source, R.id.qita_reason, "field 'qita_reason'");
    // finished_sure is a TextView used as the submit button. Its click starts validation and the
    // upload.
    view = finder.findRequiredView(source, R.id.finished_sure, "field 'finished_sure' and method 'onClick'");
    target.finished_sure = (TextView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    target.other_cause = (EditText) finder.findRequiredView(source, R.id.other_cause, "field 'other_cause'");
  }

  /**
   * Clears every reference that inject set, so the activity no longer points at its views after
   * destruction. The listeners stay on the views themselves.
   */
  public static void reset(AlarmFinishActivity target) {
    target.photo_tash = null;
    target.check_rj = null;
    target.check_yj = null;
    target.check_az = null;
    target.check_yhcz = null;
    target.check_ys = null;
    target.check_qt = null;
    target.analysis_reason = null;
    target.unfinish_solution = null;
    target.qita_reason = null;
    target.finished_sure = null;
    target.other_cause = null;
  }
}
