/*
 * Binds GridRemoteControlActivity's webview field to the layout's webview on inject and clears it
 * on reset. No listeners are attached.
 */
package com.selsalio.semsportal.singlestationmonitor.activity;

import android.webkit.WebView;

import butterknife.ButterKnife;

import com.selsalio.semsportal.R;

public class GridRemoteControlActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final GridRemoteControlActivity target, Object source) {
    target.webview = (WebView) finder.findRequiredView(source, R.id.webview, "field 'webview'");
  }

  public static void reset(GridRemoteControlActivity target) {
    target.webview = null;
  }
}
