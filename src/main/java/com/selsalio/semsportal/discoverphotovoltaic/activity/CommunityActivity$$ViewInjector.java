/*
 * Fills CommunityActivity's web view and title fields from the given source by id, and reset sets
 * both back to null.
 */
package com.selsalio.semsportal.discoverphotovoltaic.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.selsalio.semsportal.R;

public class CommunityActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final CommunityActivity target, Object source) {
    View view;
    // Fails if the layout lacks either id, naming the field in the error.
    view = finder.findRequiredView(source, R.id.webview, "field 'webview'");
    target.webview = (WebView) view;
    
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = (TextView) view;
  }
  
  public static void reset(CommunityActivity target) {
    target.webview = null;
    target.tvTitle = null;
  }
}
