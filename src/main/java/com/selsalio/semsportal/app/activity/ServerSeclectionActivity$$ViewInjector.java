/*
 * Binds ServerSeclectionActivity's nine view fields to their views by id, and sends clicks on the
 * three server rows to its onViewClicked. reset undoes the field binding. inject has to run after
 * the layout exists, because each lookup needs the view to be present in source. reset pairs with
 * it once the views are no longer needed.
 */
package com.selsalio.semsportal.app.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.selsalio.semsportal.R;

public class ServerSeclectionActivity$$ViewInjector {
  /**
   * Each lookup uses ButterKnife's findRequiredView, which throws an exception quoting the given
   * field and method description when source has no view with that id. A layout missing any of the
   * nine ids therefore stops injection rather than leaving a null field. The three rows get both a
   * field and a click listener; the text and image views get fields only.
   */
  public static void inject(final ButterKnife.Finder finder, final ServerSeclectionActivity target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.rl_european_server, "field 'rlEuropeanServer' and method 'onViewClicked'");
    target.rlEuropeanServer = (RelativeLayout) view;
    // All three row listeners pass the clicked view to the same onViewClicked, which tells the
    // rows apart by view id.
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.rl_aus_server, "field 'rlAusServer' and method 'onViewClicked'");
    target.rlAusServer = (RelativeLayout) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.rl_primary_server, "field 'rlPrimaryServer' and method 'onViewClicked'");
    target.rlPrimaryServer = (RelativeLayout) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    target.tvEuropeanServer = (TextView) finder.findRequiredView(source, R.id.tv_european_server, "field 'tvEuropeanServer'");
    target.tvAusServer = (TextView) finder.findRequiredView(source, R.id.tv_aus_server, "field 'tvAusServer'");
    target.tvPrimaryServer = (TextView) finder.findRequiredView(source, R.id.tv_primary_server, "field 'tvPrimaryServer'");
    target.ivChooseEuropeanServer = (ImageView) finder.findRequiredView(source, R.id.iv_choose_european_server, "field 'ivChooseEuropeanServer'");
    target.ivChooseAusServer = (ImageView) finder.findRequiredView(source, R.id.iv_choose_aus_server, "field 'ivChooseAusServer'");
    target.ivChoosePrimaryServer = (ImageView) finder.findRequiredView(source, R.id.iv_choose_primary_server, "field 'ivChoosePrimaryServer'");
  }

  /**
   * Nulls the same nine fields that inject sets, dropping the activity's references to its views.
   * The click listeners set in inject stay attached to the views themselves.
   */
  public static void reset(ServerSeclectionActivity target) {
    target.rlEuropeanServer = null;
    target.rlAusServer = null;
    target.rlPrimaryServer = null;
    target.tvEuropeanServer = null;
    target.tvAusServer = null;
    target.tvPrimaryServer = null;
    target.ivChooseEuropeanServer = null;
    target.ivChooseAusServer = null;
    target.ivChoosePrimaryServer = null;
  }
}
