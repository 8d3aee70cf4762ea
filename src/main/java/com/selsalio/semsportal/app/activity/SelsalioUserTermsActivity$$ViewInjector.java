/*
 * Binds the terms screen's web view and title text from the given source by resource id, requiring
 * each to exist, and nulls both fields when the target is reset.
 */
package com.selsalio.semsportal.app.activity;

import android.webkit.WebView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.selsalio.semsportal.R;

public class SelsalioUserTermsActivity$$ViewInjector {
  public static void inject(final ButterKnife.Finder finder, final SelsalioUserTermsActivity target, Object source) {
    target.webView = (WebView) finder.findRequiredView(source, R.id.webView, "field 'webView'");
    target.tvTitle = (TextView) finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
  }

  public static void reset(SelsalioUserTermsActivity target) {
    target.webView = null;
    target.tvTitle = null;
  }
}
