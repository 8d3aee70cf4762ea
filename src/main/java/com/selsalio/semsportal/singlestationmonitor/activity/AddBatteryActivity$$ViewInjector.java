/*
 * Binds AddBatteryActivity's views for ButterKnife. inject looks up each view by id in source and
 * assigns it to the matching activity field. It also attaches click listeners to the two option
 * rows, and these forward to the activity's single onClick. reset clears the same fields again, so
 * the two methods must stay in step with the activity's annotated fields.
 */
package com.selsalio.semsportal.singlestationmonitor.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.selsalio.semsportal.R;

public class AddBatteryActivity$$ViewInjector {
  /**
   * findRequiredView fails if an id is absent from the inflated layout, and the quoted string
   * names the field or method in that failure. When ButterKnife.inject(this) is called from the
   * activity, source is the activity itself.
   */
  public static void inject(ButterKnife.Finder finder, final AddBatteryActivity target, Object source) {
    target.tvTitle = (TextView) finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvAutomaticDetection = (TextView) finder.findRequiredView(source, R.id.tv_automatic_detection, "field 'tvAutomaticDetection'");
    target.tvAutomaticDetectionDsc = (TextView) finder.findRequiredView(source, R.id.tv_automatic_detection_dsc, "field 'tvAutomaticDetectionDsc'");
    target.tvAddManually = (TextView) finder.findRequiredView(source, R.id.tv_add_manually, "field 'tvAddManually'");
    target.tvAddManuallyDes = (TextView) finder.findRequiredView(source, R.id.tv_add_manually_des, "field 'tvAddManuallyDes'");
    target.tvTips = (TextView) finder.findRequiredView(source, R.id.tv_tips, "field 'tvTips'");
    target.tvStep1 = (TextView) finder.findRequiredView(source, R.id.tv_step1, "field 'tvStep1'");
    target.tvStep1Des = (TextView) finder.findRequiredView(source, R.id.tv_step1_des, "field 'tvStep1Des'");
    target.tvStep2 = (TextView) finder.findRequiredView(source, R.id.tv_step2, "field 'tvStep2'");
    target.tvStep2Des = (TextView) finder.findRequiredView(source, R.id.tv_step2_des, "field 'tvStep2Des'");
    target.tvInsVideos = (TextView) finder.findRequiredView(source, R.id.tv_ins_videos, "field 'tvInsVideos'");
    // The row view is not kept in a field, and only its listener holds a reference to target.
    finder.findRequiredView(source, R.id.ll_automatic_detection, "method 'onClick'")
      .setOnClickListener(
        new View.OnClickListener() {
          @Override public void onClick(
            View view
          ) {
            // Both rows call the same method, which tells them apart by view id.
            target.onClick(view);
          }
        });
    finder.findRequiredView(source, R.id.ll_add_manually, "method 'onClick'")
      .setOnClickListener(
        new View.OnClickListener() {
          @Override public void onClick(
            View view
          ) {
            target.onClick(view);
          }
        });
  }

  /**
   * This nulls every field that inject assigned. The click listeners on the two rows stay attached
   * to their views.
   */
  public static void reset(AddBatteryActivity target) {
    target.tvTitle = null;
    target.tvAutomaticDetection = null;
    target.tvAutomaticDetectionDsc = null;
    target.tvAddManually = null;
    target.tvAddManuallyDes = null;
    target.tvTips = null;
    target.tvStep1 = null;
    target.tvStep1Des = null;
    target.tvStep2 = null;
    target.tvStep2Des = null;
    target.tvInsVideos = null;
  }
}
