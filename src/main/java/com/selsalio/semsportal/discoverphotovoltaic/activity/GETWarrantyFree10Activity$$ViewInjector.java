/*
 * Binds the four TextView fields of GETWarrantyFree10Activity to views found by id in the given
 * source, and routes clicks on the contact text to the activity's onViewClicked; reset clears the
 * same fields again.
 */
package com.selsalio.semsportal.discoverphotovoltaic.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.selsalio.semsportal.R;

public class GETWarrantyFree10Activity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.selsalio.semsportal.discoverphotovoltaic.activity.GETWarrantyFree10Activity target, Object source) {
    View view;
    // findRequiredView fails when the id is absent, and uses the quoted text to name the field in
    // its error.
    view = finder.findRequiredView(source, R.id.tv_title,"field 'tvTitle'");
    target.tvTitle =  (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_warranty_content1,"field 'tvWarrantyContent1'");
    target.tvWarrantyContent1 =  (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_warranty_content2,"field 'tvWarrantyContent2'");
    target.tvWarrantyContent2 =  (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_contact,"field 'tvContact' and method 'onViewClicked'");
    target.tvContact =  (TextView) view;
    // The listener passes the clicked view itself, so the switch on getId in onViewClicked matches
    // tv_contact.
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          View p0
        ) {
          target.onViewClicked(p0);
        }
      });
  }

  public static void reset(com.selsalio.semsportal.discoverphotovoltaic.activity.GETWarrantyFree10Activity target) {
    target.tvTitle = null;
    target.tvWarrantyContent1 = null;
    target.tvWarrantyContent2 = null;
    target.tvContact = null;
  }
}
