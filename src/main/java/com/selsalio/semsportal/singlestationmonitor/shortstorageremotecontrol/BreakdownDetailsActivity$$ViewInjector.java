/*
 * Binds the tv_tittle view to the tvTittle field of BreakdownDetailsActivity, failing through
 * findRequiredView when it is missing; reset clears the field again.
 */
package com.selsalio.semsportal.singlestationmonitor.shortstorageremotecontrol;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.selsalio.semsportal.R;

public class BreakdownDetailsActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, BreakdownDetailsActivity target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_tittle, "field 'tvTittle'");
    target.tvTittle = (TextView) view;
  }

  public static void reset(BreakdownDetailsActivity target) {
    target.tvTittle = null;
  }
}
