/*
 * Binds the webview field of LgAgreementActivity to the view with id webview, failing with the
 * quoted field description if that id is missing; reset nulls the field again.
 */
package com.selsalio.semsportal.app.activity;

import android.view.View;
import android.webkit.WebView;

import butterknife.ButterKnife;

import com.selsalio.semsportal.R;

public class LgAgreementActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.selsalio.semsportal.app.activity.LgAgreementActivity target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.webview, "field 'webview'");
    target.webview = (WebView) view;
  }

  public static void reset(com.selsalio.semsportal.app.activity.LgAgreementActivity target) {
    target.webview = null;
  }
}
