/*
 * Fills the eight TextView fields of AuthManageAdapter.ViewHolder from a row's views by resource
 * id in inject, and sets the same fields back to null in reset.
 */
package com.selsalio.semsportal.discoverphotovoltaic.adapter;

import android.widget.TextView;

import butterknife.ButterKnife;

import com.selsalio.semsportal.R;

public class AuthManageAdapter$ViewHolder$$ViewInjector {
  /**
   * findRequiredView fails with the given field description when source lacks the id, so every id
   * here has to exist in the inflated row layout, and each cast assumes that id names a TextView.
   */
  public static void inject(ButterKnife.Finder finder, final AuthManageAdapter.ViewHolder target, Object source) {
    target.tvAuthShortFor = (TextView) finder.findRequiredView(source, R.id.tv_auth_short_for, "field 'tvAuthShortFor'");
    target.tvAuthApp = (TextView) finder.findRequiredView(source, R.id.tv_auth_app, "field 'tvAuthApp'");
    target.tvAuthListCreateTime = (TextView) finder.findRequiredView(source, R.id.tv_auth_list_create_time, "field 'tvAuthListCreateTime'");
    target.tvAuthTermTitle = (TextView) finder.findRequiredView(source, R.id.tv_auth_term_title, "field 'tvAuthTermTitle'");
    target.tvAuthStartEndTime = (TextView) finder.findRequiredView(source, R.id.tv_auth_start_end_time, "field 'tvAuthStartEndTime'");
    target.tvDeviceName = (TextView) finder.findRequiredView(source, R.id.tv_device_name, "field 'tvDeviceName'");
    target.tvSn = (TextView) finder.findRequiredView(source, R.id.tv_sn, "field 'tvSn'");
    target.tvRedPoint = (TextView) finder.findRequiredView(source, R.id.tv_red_point, "field 'tvRedPoint'");
  }

  /**
   * Only the references are dropped; the views themselves are left unchanged.
   */
  public static void reset(AuthManageAdapter.ViewHolder target) {
    target.tvAuthShortFor = null;
    target.tvAuthApp = null;
    target.tvAuthListCreateTime = null;
    target.tvAuthTermTitle = null;
    target.tvAuthStartEndTime = null;
    target.tvDeviceName = null;
    target.tvSn = null;
    target.tvRedPoint = null;
  }
}
