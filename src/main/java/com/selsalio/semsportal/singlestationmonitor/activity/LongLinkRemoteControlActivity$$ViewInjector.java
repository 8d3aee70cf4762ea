/*
 * Binds the WebView field of LongLinkRemoteControlActivity by resource id on inject, failing if
 * the layout lacks it, and sets it back to null on reset.
 */
package com.selsalio.semsportal.singlestationmonitor.activity;

import android.view.View;
import android.webkit.WebView;

import butterknife.ButterKnife;

import com.selsalio.semsportal.R;

public class LongLinkRemoteControlActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final LongLinkRemoteControlActivity target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.webview, "field 'webview'");
    target.webview = (WebView) view;
  }

  public static void reset(LongLinkRemoteControlActivity target) {
    target.webview = null;
  }
}
