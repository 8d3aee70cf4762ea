/*
 * Binds the four TextViews and two ImageViews of GETWarrantyFree55Activity to views found by id in
 * the given source, and forwards clicks on the contact text to onViewClicked; reset nulls all six
 * fields.
 */
package com.selsalio.semsportal.discoverphotovoltaic.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.selsalio.semsportal.R;

public class GETWarrantyFree55Activity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.selsalio.semsportal.discoverphotovoltaic.activity.GETWarrantyFree55Activity target, Object source) {
    View view;
    // findRequiredView fails on an absent id and names the field from the quoted description, so
    // the layout must hold all six ids.
    view = finder.findRequiredView(source, R.id.tv_title,"field 'tvTitle'");
    target.tvTitle =  (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_warranty_content1,"field 'tvWarrantyContent1'");
    target.tvWarrantyContent1 =  (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_warranty_content2,"field 'tvWarrantyContent2'");
    target.tvWarrantyContent2 =  (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_contact,"field 'tvContact' and method 'onViewClicked'");
    target.tvContact =  (TextView) view;
    // The clicked view is passed through so onViewClicked can switch on its id.
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    // Both warranty images are bound because onCreate shows one and hides the other, depending on
    // the package.
    view = finder.findRequiredView(source, R.id.iv_warranty,"field 'ivWarranty'");
    target.ivWarranty =  (ImageView) view;
    view = finder.findRequiredView(source, R.id.iv_warranty_10,"field 'ivWarranty10'");
    target.ivWarranty10 =  (ImageView) view;
  }

  public static void reset(com.selsalio.semsportal.discoverphotovoltaic.activity.GETWarrantyFree55Activity target) {
    target.tvTitle = null;
    target.tvWarrantyContent1 = null;
    target.tvWarrantyContent2 = null;
    target.tvContact = null;
    target.ivWarranty = null;
    target.ivWarranty10 = null;
  }
}
