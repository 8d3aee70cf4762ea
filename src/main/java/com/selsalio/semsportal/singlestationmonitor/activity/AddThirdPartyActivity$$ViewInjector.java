package com.selsalio.semsportal.singlestationmonitor.activity;

import android.webkit.WebView;

import butterknife.ButterKnife;

import com.selsalio.semsportal.R;

/**
 * Class that uses static code generation rather than process reflection for
 * target object member population. The class is introspected for annotations
 * and generates a class using the same name and package with {@code $$ViewInjector} appended to
 * the end. This companion class is then invoked transparently via
 * {@link AddThirdPartyActivity}.
 */
public class AddThirdPartyActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final AddThirdPartyActivity target, Object source) {
    target.webview = (WebView) finder.findRequiredView(source, R.id.webview, "field 'webview'");
  }

  public static void reset(AddThirdPartyActivity target) {
    target.webview = null;
  }
}
