/*
 * Binds the college screen's views to the matching fields of a SunCollegeActivity and routes
 * clicks on the storeup icon and the search view to its onClick. inject finds each view by
 * resource id through the finder and casts it to its field's type. reset nulls those fields, for
 * use when the activity is destroyed.
 */
package com.selsalio.semsportal.discoverphotovoltaic.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.selsalio.semsportal.R;

public class SunCollegeActivity$$ViewInjector {
  /**
   * Each description string names the field or method and is used in the error raised when a view
   * with that id is absent. A view of the wrong type fails at the cast that follows.
   */
  public static void inject(ButterKnife.Finder finder, final com.selsalio.semsportal.discoverphotovoltaic.activity.SunCollegeActivity target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.suncollege_list, "field 'suncollege_list'");
    target.suncollege_list = (androidx.recyclerview.widget.RecyclerView) view;
    view = finder.findRequiredView(source, R.id.sun_title, "field 'sun_title'");
    target.sun_title = (android.widget.TextView) view;
    view = finder.findRequiredView(source, R.id.storeup, "field 'storeup' and method 'onClick'");
    target.storeup = (android.widget.ImageView) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.article_icon, "field 'article_icon'");
    target.article_icon = (android.widget.ImageView) view;
    view = finder.findRequiredView(source, R.id.sun_no_data, "field 'sun_no_data'");
    target.sun_no_data = (android.widget.LinearLayout) view;
    view = finder.findRequiredView(source, R.id.sun_college, "field 'sun_college'");
    target.sun_college = (android.widget.LinearLayout) view;
    view = finder.findRequiredView(source, R.id.sun_refresh_task, "field 'sun_refresh_task'");
    target.sun_refresh_task = (com.scwang.smartrefresh.layout.SmartRefreshLayout) view;
    view = finder.findRequiredView(source, R.id.sun_refresh_nodata, "field 'sun_refresh_nodata'");
    target.sun_refresh_nodata = (com.scwang.smartrefresh.layout.SmartRefreshLayout) view;
    // The search view is looked up only to attach a click listener. No field keeps it, so reset
    // has nothing to clear for it.
    view = finder.findRequiredView(source, R.id.search_suncollege, "method 'onClick'");
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
  }

  /**
   * Clears the eight fields set by inject. The click listeners remain attached to their views.
   */
  public static void reset(com.selsalio.semsportal.discoverphotovoltaic.activity.SunCollegeActivity target) {
    target.suncollege_list = null;
    target.sun_title = null;
    target.storeup = null;
    target.article_icon = null;
    target.sun_no_data = null;
    target.sun_college = null;
    target.sun_refresh_task = null;
    target.sun_refresh_nodata = null;
  }
}
