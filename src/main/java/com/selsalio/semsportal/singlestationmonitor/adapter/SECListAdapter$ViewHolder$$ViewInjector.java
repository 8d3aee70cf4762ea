/*
 * Binds the two views of a SECListAdapter row holder. inject finds each view by id through
 * ButterKnife's Finder and casts it to the field's type, and reset sets both fields back to null
 * so the holder drops its view references.
 */
package com.selsalio.semsportal.singlestationmonitor.adapter;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.selsalio.semsportal.R;

public class SECListAdapter$ViewHolder$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, SECListAdapter.ViewHolder target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_main_title, "field 'tvMainTitle'");
    target.tvMainTitle = (TextView) view;
    view = finder.findRequiredView(source, R.id.lv_sub_content, "field 'lvSubContent'");
    target.lvSubContent = (ListView) view;
  }

  public static void reset(SECListAdapter.ViewHolder target) {
    target.tvMainTitle = null;
    target.lvSubContent = null;
  }
}
