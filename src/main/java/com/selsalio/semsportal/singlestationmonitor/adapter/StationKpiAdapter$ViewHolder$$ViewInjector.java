/*
 * Binds the five views of a StationKpiAdapter row holder: the icon, two title lines, the unit and
 * the number. inject finds each view by id through ButterKnife's Finder, which fails with the
 * quoted field description if the row layout lacks that id. reset sets every field back to null.
 */
package com.selsalio.semsportal.singlestationmonitor.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.selsalio.semsportal.R;

public class StationKpiAdapter$ViewHolder$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, StationKpiAdapter.ViewHolder target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_img, "field 'ivImg'");
    target.ivImg = (ImageView) view;
    view = finder.findRequiredView(source, R.id.tv_tilte, "field 'tvTilte'");
    target.tvTilte = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_tilte_second, "field 'tvTilteSecond'");
    target.tvTilteSecond = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_company, "field 'tvCompany'");
    target.tvCompany = (TextView) view;
    // The id tv_num_item feeds the field tvNum, so the id and field names differ here.
    view = finder.findRequiredView(source, R.id.tv_num_item, "field 'tvNum'");
    target.tvNum = (TextView) view;
  }

  public static void reset(StationKpiAdapter.ViewHolder target) {
    target.ivImg = null;
    target.tvTilte = null;
    target.tvTilteSecond = null;
    target.tvCompany = null;
    target.tvNum = null;
  }
}
