/*
 * Binds the statement screen's views into its fields and sends clicks from the cancel button, the
 * confirm button and the agreement check box to one shared handler, onViewClicked, which tells
 * them apart by view id. inject must run after the layout is set, because every lookup is required
 * and fails if its id is absent from the layout. reset clears the same seven fields so the
 * activity no longer holds its views.
 */
package com.selsalio.semsportal.app.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;

import butterknife.ButterKnife;

import com.selsalio.semsportal.R;

public class StateMentActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.selsalio.semsportal.app.activity.StateMentActivity target, Object source) {
    target.wvSelsalioUserTerms = (WebView) finder.findRequiredView(source, R.id.wv_selsalio_user_terms, "field 'wvSelsalioUserTerms'");
    target.wvProtectionClaims = (WebView) finder.findRequiredView(source, R.id.wv_protection_claims, "field 'wvProtectionClaims'");
    View view;
    // One local view is reused for each clickable control: it is cast and stored in its field,
    // then given a listener that forwards the clicked view.
    view = finder.findRequiredView(source, R.id.btn_cancel, "field 'btnCancel' and method 'onViewClicked'");
    target.btnCancel = (Button) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.btn_confirm, "field 'btnConfirm' and method 'onViewClicked'");
    target.btnConfirm = (Button) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.check_agree, "field 'checkAgree' and method 'onViewClicked'");
    target.checkAgree = (AppCompatCheckBox) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    target.tvTitle = (TextView) finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvHint2 = (TextView) finder.findRequiredView(source, R.id.tv_hint2, "field 'tvHint2'");
  }

  /**
   * Nulls exactly the fields that inject set; the click listeners stay attached to their views.
   */
  public static void reset(com.selsalio.semsportal.app.activity.StateMentActivity target) {
    target.wvSelsalioUserTerms = null;
    target.wvProtectionClaims = null;
    target.btnCancel = null;
    target.btnConfirm = null;
    target.checkAgree = null;
    target.tvTitle = null;
    target.tvHint2 = null;
  }
}
