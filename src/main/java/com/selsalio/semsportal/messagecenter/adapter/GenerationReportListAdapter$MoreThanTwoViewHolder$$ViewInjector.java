/*
 * Binds each view field of the MoreThanTwoViewHolder row to its child view by resource id, and
 * clears those fields again. inject fills the eleven fields that the holder's setData writes to,
 * including the rlDetails click area, so it has to run before binding. reset nulls the same eleven
 * fields.
 */
package com.selsalio.semsportal.messagecenter.adapter;

import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.selsalio.semsportal.R;

public class GenerationReportListAdapter$MoreThanTwoViewHolder$$ViewInjector {
  /**
   * Every id requested here must exist in the inflated row, because each lookup is required. A
   * missing id is reported by the field name given. The rlDetails cast needs that view to really
   * be a RelativeLayout.
   */
  public static void inject(ButterKnife.Finder finder, GenerationReportListAdapter.MoreThanTwoViewHolder target, Object source) {
    target.tvTime = (TextView) finder.findRequiredView(source, R.id.tv_time, "field 'tvTime'");
    target.tvTitle = (TextView) finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvDate = (TextView) finder.findRequiredView(source, R.id.tv_date, "field 'tvDate'");
    target.tvPlantAmountTitle = (TextView) finder.findRequiredView(source, R.id.tv_plant_amount_title, "field 'tvPlantAmountTitle'");
    target.tvPlantAmountValue = (TextView) finder.findRequiredView(source, R.id.tv_plant_amount_value, "field 'tvPlantAmountValue'");
    target.tvTodayGeneration = (TextView) finder.findRequiredView(source, R.id.tv_today_generation, "field 'tvTodayGeneration'");
    target.tvTodayGenerationValue = (TextView) finder.findRequiredView(source, R.id.tv_today_generation_value, "field 'tvTodayGenerationValue'");
    target.tvTodayGenerationUnit = (TextView) finder.findRequiredView(source, R.id.tv_today_generation_unit, "field 'tvTodayGenerationUnit'");
    target.rlDetails = (RelativeLayout) finder.findRequiredView(source, R.id.rl_details, "field 'rlDetails'");
    target.tvNoRead = (TextView) finder.findRequiredView(source, R.id.tv_no_read, "field 'tvNoRead'");
    target.tvDetails = (TextView) finder.findRequiredView(source, R.id.tv_details, "field 'tvDetails'");
  }

  /**
   * Clears the same eleven fields in the same order that inject sets them.
   */
  public static void reset(GenerationReportListAdapter.MoreThanTwoViewHolder target) {
    target.tvTime = null;
    target.tvTitle = null;
    target.tvDate = null;
    target.tvPlantAmountTitle = null;
    target.tvPlantAmountValue = null;
    target.tvTodayGeneration = null;
    target.tvTodayGenerationValue = null;
    target.tvTodayGenerationUnit = null;
    target.rlDetails = null;
    target.tvNoRead = null;
    target.tvDetails = null;
  }
}
