/*
 * Binds and clears the welcome screen's root layout field: inject looks up the required view by id
 * on the source and casts it, and reset sets the field back to null.
 */
package com.selsalio.semsportal.app.activity;

import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import com.selsalio.semsportal.R;

public class WelcomeActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final WelcomeActivity target, Object source) {
    target.activityWelcome = (RelativeLayout) finder.findRequiredView(source, R.id.activity_welcome, "field 'activityWelcome'");
  }

  public static void reset(WelcomeActivity target) {
    target.activityWelcome = null;
  }
}
