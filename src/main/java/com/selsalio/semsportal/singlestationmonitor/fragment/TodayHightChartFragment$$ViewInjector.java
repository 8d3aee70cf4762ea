/*
 * Binds the fragment's annotated view fields from an inflated layout and sends clicks on the date
 * label to the fragment's onClick. The fragment calls inject through ButterKnife.inject after
 * inflating its layout. It calls reset through ButterKnife.reset to null the same five fields when
 * its views go away.
 */
package com.selsalio.semsportal.singlestationmonitor.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.selsalio.semsportal.R;
import com.selsalio.view.GestureLayoutHorizontal;

public class TodayHightChartFragment$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final TodayHightChartFragment target, Object source) {
    // findRequiredView fails when the id is absent from the layout; the quoted text names the
    // field in that failure.
    target.gesturelayout = (GestureLayoutHorizontal) finder.findRequiredView(source, R.id.gesturelayout, "field 'gesturelayout'");
    View view;
    view = finder.findRequiredView(source, R.id.tv_date, "field 'tvDate' and method 'onClick'");
    target.tvDate = (TextView) view;
    // One listener per inject call; every click calls target.onClick with no arguments.
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0
        ) {
          target.onClick();
        }
      });
    target.ivNoReturn = (ImageView) finder.findRequiredView(source, R.id.iv_no_return, "field 'ivNoReturn'");
    target.tvNoReturn = (TextView) finder.findRequiredView(source, R.id.tv_no_return, "field 'tvNoReturn'");
    target.tvPower = (TextView) finder.findRequiredView(source, R.id.tv_power, "field 'tvPower'");
  }

  public static void reset(TodayHightChartFragment target) {
    target.gesturelayout = null;
    target.tvDate = null;
    target.ivNoReturn = null;
    target.tvNoReturn = null;
    target.tvPower = null;
  }
}
