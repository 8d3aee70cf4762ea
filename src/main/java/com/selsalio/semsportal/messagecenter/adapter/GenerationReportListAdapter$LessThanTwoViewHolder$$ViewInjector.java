/*
 * Binds each view field of the LessThanTwoViewHolder row to its child view by resource id, and
 * clears those fields again. inject is the only place here that assigns the fields, so it must run
 * before the holder's setData reads any of them. reset sets back to null every field that inject
 * assigned, so the holder stops referencing those views.
 */
package com.selsalio.semsportal.messagecenter.adapter;

import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.selsalio.semsportal.R;

public class GenerationReportListAdapter$LessThanTwoViewHolder$$ViewInjector {
  /**
   * Looks up each id in source through the finder and casts the result to the field's declared
   * type. Each lookup is required and carries a field description, so a missing id is reported by
   * field name. The llMessageDetails cast only works if that view really is a LinearLayout.
   */
  public static void inject(ButterKnife.Finder finder, GenerationReportListAdapter.LessThanTwoViewHolder target, Object source) {
    target.tvTime = (TextView) finder.findRequiredView(source, R.id.tv_time, "field 'tvTime'");
    target.tvTitle = (TextView) finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvDate = (TextView) finder.findRequiredView(source, R.id.tv_date, "field 'tvDate'");
    target.tvStationName = (TextView) finder.findRequiredView(source, R.id.tv_station_name, "field 'tvStationName'");
    target.tvTodayGeneration = (TextView) finder.findRequiredView(source, R.id.tv_today_generation, "field 'tvTodayGeneration'");
    target.tvTodayGenerationValue = (TextView) finder.findRequiredView(source, R.id.tv_today_generation_value, "field 'tvTodayGenerationValue'");
    target.tvTodayGenerationUnit = (TextView) finder.findRequiredView(source, R.id.tv_today_generation_unit, "field 'tvTodayGenerationUnit'");
    target.tvTotalGeneration = (TextView) finder.findRequiredView(source, R.id.tv_total_generation, "field 'tvTotalGeneration'");
    target.tvTotalGenerationValue = (TextView) finder.findRequiredView(source, R.id.tv_total_generation_value, "field 'tvTotalGenerationValue'");
    target.tvTotalGenerationUnit = (TextView) finder.findRequiredView(source, R.id.tv_total_generation_unit, "field 'tvTotalGenerationUnit'");
    target.llMessageDetails = (LinearLayout) finder.findRequiredView(source, R.id.ll_message_details, "field 'llMessageDetails'");
    target.tvNoRead = (TextView) finder.findRequiredView(source, R.id.tv_no_read, "field 'tvNoRead'");
  }

  /**
   * Nulls exactly the twelve fields that inject assigns and touches nothing else on the holder.
   */
  public static void reset(GenerationReportListAdapter.LessThanTwoViewHolder target) {
    target.tvTime = null;
    target.tvTitle = null;
    target.tvDate = null;
    target.tvStationName = null;
    target.tvTodayGeneration = null;
    target.tvTodayGenerationValue = null;
    target.tvTodayGenerationUnit = null;
    target.tvTotalGeneration = null;
    target.tvTotalGenerationValue = null;
    target.tvTotalGenerationUnit = null;
    target.llMessageDetails = null;
    target.tvNoRead = null;
  }
}
