/*
 * Binds the WebView field of PvMonitorActivity by resource id when injecting and sets it back to
 * null on reset.
 */
package com.selsalio.semsportal.singlestationmonitor.activity;

import android.view.View;
import android.webkit.WebView;

import butterknife.ButterKnife;

import com.selsalio.semsportal.R;

public class PvMonitorActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final PvMonitorActivity target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.webview, "field 'webview'");
    target.webview = (WebView) view;
  }

  public static void reset(PvMonitorActivity target) {
    target.webview = null;
  }
}
