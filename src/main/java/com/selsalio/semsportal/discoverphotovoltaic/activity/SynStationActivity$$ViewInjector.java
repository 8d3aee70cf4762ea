/*
 * Connects the SynStationActivity views to their fields and wires its click targets, the code a
 * ButterKnife injector would produce for the @InjectView and @OnClick annotations. inject must run
 * after the layout is set, because every lookup goes through the finder against source. reset
 * undoes only the field assignments.
 */
package com.selsalio.semsportal.discoverphotovoltaic.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.selsalio.semsportal.R;

public class SynStationActivity$$ViewInjector {
  /**
   * Each findRequiredView looks the id up in source and fails with the quoted description if the
   * view is absent. The result is cast to TextView and stored straight into the activity's
   * package-visible field.
   */
  public static void inject(ButterKnife.Finder finder, final SynStationActivity target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_hint, "field 'tvHint'");
    target.tvHint = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_select, "field 'tvSelect'");
    target.tvSelect = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_verify, "field 'tvVerify'");
    target.tvVerify = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_synchronize, "field 'tvSynchronize'");
    target.tvSynchronize = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_select_party, "field 'tvSelectParty'");
    target.tvSelectParty = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_third_party, "field 'tvThirdParty'");
    target.tvThirdParty = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_tigo, "field 'tvTigo'");
    target.tvTigo = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_bottom_hint, "field 'tvBottomHint'");
    target.tvBottomHint = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_first_hint, "field 'tvFirstHint'");
    target.tvFirstHint = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_second_hint, "field 'tvSecondHint'");
    target.tvSecondHint = (TextView) view;
    // Both clickable ids get separate listeners that call the same onViewClicked. That method
    // tells the two apart by view id.
    view = finder.findRequiredView(source, R.id.rl_back, "method 'onViewClicked'");
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          View v
        ) {
          target.onViewClicked(v);
        }
      });
    view = finder.findRequiredView(source, R.id.iv_appicon_tigo, "method 'onViewClicked'");
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          View v
        ) {
          target.onViewClicked(v);
        }
      });
  }

  /**
   * Nulls the ten text fields after destroy. The two click listeners stay on their views.
   */
  public static void reset(SynStationActivity target) {
    target.tvHint = null;
    target.tvSelect = null;
    target.tvVerify = null;
    target.tvSynchronize = null;
    target.tvSelectParty = null;
    target.tvThirdParty = null;
    target.tvTigo = null;
    target.tvBottomHint = null;
    target.tvFirstHint = null;
    target.tvSecondHint = null;
  }
}
