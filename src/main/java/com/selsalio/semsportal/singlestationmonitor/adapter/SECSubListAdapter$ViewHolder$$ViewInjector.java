/*
 * Binds the key and value text views of a SECSubListAdapter row holder. inject finds each one by
 * id through ButterKnife's Finder and casts it, and reset sets both fields back to null.
 */
package com.selsalio.semsportal.singlestationmonitor.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.selsalio.semsportal.R;

public class SECSubListAdapter$ViewHolder$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, SECSubListAdapter.ViewHolder target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_sub_key, "field 'tvSubKey'");
    target.tvSubKey = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_sub_value, "field 'tvSubValue'");
    target.tvSubValue = (TextView) view;
  }

  public static void reset(SECSubListAdapter.ViewHolder target) {
    target.tvSubKey = null;
    target.tvSubValue = null;
  }
}
