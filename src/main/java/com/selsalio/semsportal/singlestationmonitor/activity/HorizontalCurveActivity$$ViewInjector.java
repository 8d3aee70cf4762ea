/*
 * Binds HorizontalCurveActivity's view fields to views looked up by id in source. It also sends
 * clicks on the two back views to the activity's onViewClicked, and reset clears those fields
 * again.
 */
package com.selsalio.semsportal.singlestationmonitor.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.selsalio.semsportal.R;

public class HorizontalCurveActivity$$ViewInjector {
  /**
   * Each findRequiredView call fails if its id is missing from source. The quoted text names the
   * field or method that needed the view, for that failure's message.
   */
  public static void inject(ButterKnife.Finder finder, final HorizontalCurveActivity target, Object source) {
    target.tvStationName = (TextView) finder.findRequiredView(source, R.id.tv_station_name, "field 'tvStationName'");
    target.llRight = (LinearLayout) finder.findRequiredView(source, R.id.ll_right, "field 'llRight'");
    target.llNormal = (LinearLayout) finder.findRequiredView(source, R.id.ll_normal, "field 'llNormal'");
    View view;
    // One view is both stored in its field and given a listener. Both listeners pass the clicked
    // view on, so onViewClicked tells them apart by id.
    view = finder.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = (ImageView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onViewClicked'");
    target.llBack = (LinearLayout) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.onViewClicked(p0);
        }
      });
  }

  /**
   * Nulls each field that inject assigned. The click listeners already set on those views stay in
   * place.
   */
  public static void reset(HorizontalCurveActivity target) {
    target.tvStationName = null;
    target.llRight = null;
    target.llNormal = null;
    target.ivBack = null;
    target.llBack = null;
  }
}
