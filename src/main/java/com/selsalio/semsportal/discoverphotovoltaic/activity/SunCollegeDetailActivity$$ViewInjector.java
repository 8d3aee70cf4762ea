/*
 * Binds the detail screen's message field and its collect and share icons to the fields of a
 * SunCollegeDetailActivity by resource id, with no click wiring. reset sets those three fields
 * back to null.
 */
package com.selsalio.semsportal.discoverphotovoltaic.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.selsalio.semsportal.R;

public class SunCollegeDetailActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.selsalio.semsportal.discoverphotovoltaic.activity.SunCollegeDetailActivity target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.sun_message, "field 'sun_message'");
    target.sun_message = (android.widget.EditText) view;
    view = finder.findRequiredView(source, R.id.sun_collect, "field 'sun_collect'");
    target.sun_collect = (android.widget.ImageView) view;
    view = finder.findRequiredView(source, R.id.sun_share, "field 'sun_share'");
    target.sun_share = (android.widget.ImageView) view;
  }

  public static void reset(com.selsalio.semsportal.discoverphotovoltaic.activity.SunCollegeDetailActivity target) {
    target.sun_message = null;
    target.sun_collect = null;
    target.sun_share = null;
  }
}
