/*
 * Binds the time price screen's four text fields and attaches listeners to four clickable views.
 * Every listener forwards to the activity's single onClick, which chooses the action by view id.
 * The clickable views are looked up only to attach their listeners and get no field. inject needs
 * the layout already set, because every lookup is required.
 */
package com.selsalio.semsportal.app.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.selsalio.semsportal.R;

public class TimePriceActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.selsalio.semsportal.app.activity.TimePriceActivity target, Object source) {
    target.purchaseprice = (TextView) finder.findRequiredView(source, R.id.purchaseprice, "field 'purchaseprice'");
    target.sellprice = (TextView) finder.findRequiredView(source, R.id.sellprice, "field 'sellprice'");
    target.time_from = (TextView) finder.findRequiredView(source, R.id.time_from, "field 'time_from'");
    target.time_to = (TextView) finder.findRequiredView(source, R.id.time_to, "field 'time_to'");
    View view;
    // The string names the binding in the error raised when this id is not in the layout.
    view = finder.findRequiredView(source, R.id.cancle_price, "method 'onClick'");
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.submit_price, "method 'onClick'");
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.rule_from, "method 'onClick'");
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.rule_to, "method 'onClick'");
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
  }

  /**
   * Only the field references are dropped; the listeners on the click views remain.
   */
  public static void reset(com.selsalio.semsportal.app.activity.TimePriceActivity target) {
    target.purchaseprice = null;
    target.sellprice = null;
    target.time_from = null;
    target.time_to = null;
  }
}
