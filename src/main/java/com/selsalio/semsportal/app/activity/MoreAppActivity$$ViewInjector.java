/*
 * Binds MoreAppActivity's list and title fields to the views lv_apps and tv_title, failing with
 * the quoted field description if either id is missing; reset nulls both fields again.
 */
package com.selsalio.semsportal.app.activity;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.selsalio.semsportal.R;

public class MoreAppActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.selsalio.semsportal.app.activity.MoreAppActivity target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.lv_apps, "field 'lvApps'");
    // The cast must match the widget type the layout declares.
    target.lvApps = (ListView) view;
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = (TextView) view;
  }

  public static void reset(com.selsalio.semsportal.app.activity.MoreAppActivity target) {
    target.lvApps = null;
    target.tvTitle = null;
  }
}
