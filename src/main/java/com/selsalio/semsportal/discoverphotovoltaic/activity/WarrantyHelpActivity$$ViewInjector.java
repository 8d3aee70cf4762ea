/*
 * Binds the warranty help screen's five views to the activity's fields by resource id and routes
 * taps on the contact text to the activity's click handler. The reset method clears the same five
 * fields.
 */
package com.selsalio.semsportal.discoverphotovoltaic.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.selsalio.semsportal.R;

public class WarrantyHelpActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final WarrantyHelpActivity target, Object source) {
    View view;
    // The description string names the field and method bound to this id. It is only used to
    // describe the binding.
    view = finder.findRequiredView(source, R.id.tv_contact, "field 'tvContact' and method 'onViewClicked'");
    target.tvContact = (TextView) view;
    view.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(
        View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_warranty_content, "field 'tvWarrantyContent'");
    target.tvWarrantyContent = (TextView) view;
    view = finder.findRequiredView(source, R.id.iv_sems_plus, "field 'ivSemsPlusLogo'");
    target.ivSemsPlusLogo = (ImageView) view;
    view = finder.findRequiredView(source, R.id.iv_sems_bg, "field 'ivSemsBgImage'");
    target.ivSemsBgImage = (ImageView) view;
  }

  /**
   * Nulls every field that inject set, so the activity keeps no view references once reset runs.
   */
  public static void reset(WarrantyHelpActivity target) {
    target.tvContact = null;
    target.tvTitle = null;
    target.tvWarrantyContent = null;
    target.ivSemsPlusLogo = null;
    target.ivSemsBgImage = null;
  }
}
