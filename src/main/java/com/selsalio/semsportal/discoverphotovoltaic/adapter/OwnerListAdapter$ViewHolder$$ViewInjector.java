/*
 * Binds the owner title and email TextViews of OwnerListAdapter.ViewHolder to the row's views by
 * resource id in inject, and sets both fields back to null in reset.
 */
package com.selsalio.semsportal.discoverphotovoltaic.adapter;

import android.widget.TextView;

import butterknife.ButterKnife;

import com.selsalio.semsportal.R;

public class OwnerListAdapter$ViewHolder$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final OwnerListAdapter.ViewHolder target, Object source) {
    target.tvOwnerTitle = (TextView) finder.findRequiredView(source, R.id.tv_owner_title, "field 'tvOwnerTitle'");
    target.tvOwnerEmail = (TextView) finder.findRequiredView(source, R.id.tv_owner_email, "field 'tvOwnerEmail'");
  }

  public static void reset(OwnerListAdapter.ViewHolder target) {
    target.tvOwnerTitle = null;
    target.tvOwnerEmail = null;
  }
}
