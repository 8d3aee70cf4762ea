/*
 * Binds four views of the battery chart fragment from a source object and clears them again.
 * inject looks up each required view by id, casts it to the field's type and assigns it to the
 * target. It also makes a click on the date label call the fragment's onClick.
 */
package com.selsalio.semsportal.singlestationmonitor.fragment.framgent_inverter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.selsalio.semsportal.R;
import com.selsalio.view.GestureLayoutHorizontal;

public class TodayHightChartByBatteryFragment$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final TodayHightChartByBatteryFragment target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.gesturelayout, "field 'gesturelayout'");
    target.gesturelayout = (GestureLayoutHorizontal) view;
    view = finder.findRequiredView(source, R.id.tv_date, "field 'tvDate' and method 'onClick'");
    target.tvDate = (TextView) view;
    view.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View p0) {
        target.onClick();
      }
    });
    view = finder.findRequiredView(source, R.id.iv_no_return, "field 'ivNoReturn'");
    target.ivNoReturn = (ImageView) view;
    view = finder.findRequiredView(source, R.id.tv_no_return, "field 'tvNoReturn'");
    target.tvNoReturn = (TextView) view;
  }

  /**
   * Nulls every bound view. The fragment's noDataXml and haveDataXml test these fields for null,
   * so late network callbacks stop before touching a destroyed view.
   */
  public static void reset(TodayHightChartByBatteryFragment target) {
    target.gesturelayout = null;
    target.tvDate = null;
    target.ivNoReturn = null;
    target.tvNoReturn = null;
  }
}
