/*
 * Binds the four views of a QualityQueryDetailsAdapter.ViewHolder from a row view and clears them
 * again.
 */
package com.selsalio.semsportal.myhome.adapter;

import butterknife.ButterKnife;

import com.selsalio.semsportal.R;

public class QualityQueryDetailsAdapter$ViewHolder$$ViewInjector {
  /**
   * Each view is looked up by id in source and cast to the field's type; findRequiredView fails
   * with the given field description if the id is missing.
   */
  public static void inject(ButterKnife.Finder finder, final QualityQueryDetailsAdapter.ViewHolder target, Object source) {
    target.tvSn = (android.widget.TextView) finder.findRequiredView(source, R.id.tv_sn, "field 'tvSn'");
    target.lvWarrantyTypeList = (com.selsalio.view.MyListView) finder.findRequiredView(source, R.id.lv_warranty_type_list, "field 'lvWarrantyTypeList'");
    target.tvWarrantyCertificationTitle = (android.widget.TextView) finder.findRequiredView(source, R.id.tv_warranty_certification_title, "field 'tvWarrantyCertificationTitle'");
    target.rlWarrantyCertification = (android.widget.RelativeLayout) finder.findRequiredView(source, R.id.rl_warranty_certification, "field 'rlWarrantyCertification'");
  }

  /**
   * Sets every field to null so the holder no longer holds the row's views.
   */
  public static void reset(QualityQueryDetailsAdapter.ViewHolder target) {
    target.tvSn = null;
    target.lvWarrantyTypeList = null;
    target.tvWarrantyCertificationTitle = null;
    target.rlWarrantyCertification = null;
  }
}
