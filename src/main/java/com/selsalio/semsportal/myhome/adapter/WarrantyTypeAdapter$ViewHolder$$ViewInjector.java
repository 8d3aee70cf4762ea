/*
 * Binds the three text views of a WarrantyTypeAdapter.ViewHolder from a row view and clears them
 * again.
 */
package com.selsalio.semsportal.myhome.adapter;

import butterknife.ButterKnife;

import com.selsalio.semsportal.R;

public class WarrantyTypeAdapter$ViewHolder$$ViewInjector {
  /**
   * Each view is found by id in source and cast to TextView; findRequiredView fails with the given
   * field description if the id is missing.
   */
  public static void inject(ButterKnife.Finder finder, final WarrantyTypeAdapter.ViewHolder target, Object source) {
    target.tvWarrantyTitle = (android.widget.TextView) finder.findRequiredView(source, R.id.tv_warranty_title, "field 'tvWarrantyTitle'");
    target.tvWarrantyDateTitle = (android.widget.TextView) finder.findRequiredView(source, R.id.tv_warranty_date_title, "field 'tvWarrantyDateTitle'");
    target.tvWarrantyDate = (android.widget.TextView) finder.findRequiredView(source, R.id.tv_warranty_date, "field 'tvWarrantyDate'");
  }

  /**
   * Sets every field to null so the holder no longer holds the row's views.
   */
  public static void reset(WarrantyTypeAdapter.ViewHolder target) {
    target.tvWarrantyTitle = null;
    target.tvWarrantyDateTitle = null;
    target.tvWarrantyDate = null;
  }
}
