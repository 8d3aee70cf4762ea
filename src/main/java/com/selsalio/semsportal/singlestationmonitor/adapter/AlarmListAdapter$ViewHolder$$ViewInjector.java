/*
 * Wires the three text views of an alarm row holder to its layout: inject finds each one by id
 * through the ButterKnife finder and stores it in the holder field, and reset sets the same three
 * fields back to null.
 */
package com.selsalio.semsportal.singlestationmonitor.adapter;

import android.widget.TextView;

import butterknife.ButterKnife;

import com.selsalio.semsportal.R;

public class AlarmListAdapter$ViewHolder$$ViewInjector {
  /**
   * Each field name string goes into the error that findRequiredView raises when no view with that
   * id exists in the source.
   */
  public static void inject(ButterKnife.Finder finder, final AlarmListAdapter.ViewHolder target, Object source) {
    target.tvErrorMsg = (TextView) finder.findRequiredView(source, R.id.tv_error_msg, "field 'tvErrorMsg'");
    target.tvOccurrence = (TextView) finder.findRequiredView(source, R.id.tv_occurrence, "field 'tvOccurrence'");
    target.tvOccurrenceDate = (TextView) finder.findRequiredView(source, R.id.tv_occurrence_date, "field 'tvOccurrenceDate'");
  }

  /**
   * Clears the references so the holder no longer points at the row's views.
   */
  public static void reset(AlarmListAdapter.ViewHolder target) {
    target.tvErrorMsg = null;
    target.tvOccurrence = null;
    target.tvOccurrenceDate = null;
  }
}
