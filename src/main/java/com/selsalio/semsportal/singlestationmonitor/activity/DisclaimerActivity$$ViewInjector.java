/*
 * Binds and releases the disclaimer screen's nine text views. inject looks up each id in the
 * source view hierarchy and stores the view in the matching package-visible field of
 * DisclaimerActivity. reset sets every one of those fields back to null. The activity calls inject
 * right after setContentView in onCreate and reset in onDestroy, so the fields hold views only
 * between those two calls.
 */
package com.selsalio.semsportal.singlestationmonitor.activity;

import android.widget.TextView;

import butterknife.ButterKnife;

import com.selsalio.semsportal.R;

public class DisclaimerActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.selsalio.semsportal.singlestationmonitor.activity.DisclaimerActivity target, Object source) {
    // findRequiredView fails when the id is absent from the layout, and the quoted field name in
    // the last argument identifies which binding broke.
    target.tvTitleMyaccount = (TextView) finder.findRequiredView(source, R.id.tv_title_myaccount, "field 'tvTitleMyaccount'");
    target.tvAgreeDisclaimer = (TextView) finder.findRequiredView(source, R.id.tv_agree_disclaimer, "field 'tvAgreeDisclaimer'");
    target.tvContent1 = (TextView) finder.findRequiredView(source, R.id.tv_content1, "field 'tvContent1'");
    target.tvContent2 = (TextView) finder.findRequiredView(source, R.id.tv_content2, "field 'tvContent2'");
    target.tvContent3 = (TextView) finder.findRequiredView(source, R.id.tv_content3, "field 'tvContent3'");
    target.tvContent4 = (TextView) finder.findRequiredView(source, R.id.tv_content4, "field 'tvContent4'");
    target.tvContent5 = (TextView) finder.findRequiredView(source, R.id.tv_content5, "field 'tvContent5'");
    target.tvContent6 = (TextView) finder.findRequiredView(source, R.id.tv_content6, "field 'tvContent6'");
    target.tvContent7 = (TextView) finder.findRequiredView(source, R.id.tv_content7, "field 'tvContent7'");
  }

  /**
   * Clearing the references lets the destroyed activity's views be released even while the
   * activity object is still reachable.
   */
  public static void reset(com.selsalio.semsportal.singlestationmonitor.activity.DisclaimerActivity target) {
    target.tvTitleMyaccount = null;

    target.tvAgreeDisclaimer = null;

    target.tvContent1 = null;

    target.tvContent2 = null;

    target.tvContent3 = null;

    target.tvContent4 = null;

    target.tvContent5 = null;

    target.tvContent6 = null;

    target.tvContent7 = null;

  }
}
