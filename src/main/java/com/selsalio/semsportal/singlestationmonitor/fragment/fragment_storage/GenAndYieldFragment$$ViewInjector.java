/*
 * Binds a GenAndYieldFragment to its inflated layout. inject looks up each required view by id in
 * source, casts it and stores it in the fragment's package-visible fields. It also routes clicks
 * on the three range buttons, the date row and the two arrow images to the fragment's single
 * onViewClicked handler. reset clears those view fields again, so it belongs after inject, once
 * the fragment no longer touches the views.
 */
package com.selsalio.semsportal.singlestationmonitor.fragment.fragment_storage;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.selsalio.semsportal.R;

public class GenAndYieldFragment$$ViewInjector {
  /**
   * Each lookup passes a description naming the field and/or method so a missing id can be
   * reported. Every listener captures target and forwards the clicked view, letting onViewClicked
   * branch on its id.
   */
  public static void inject(ButterKnife.Finder finder, final GenAndYieldFragment target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.ll_leftLabels, "field 'llLeftLabels'");
    target.llLeftLabels = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.btn_day, "field 'btnDay' and method 'onViewClicked'");
    target.btnDay = (Button) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.btn_month, "field 'btnMonth' and method 'onViewClicked'");
    target.btnMonth = (Button) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.btn_year, "field 'btnYear' and method 'onViewClicked'");
    target.btnYear = (Button) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.ll_choose_date, "field 'llChooseDate' and method 'onViewClicked'");
    target.llChooseDate = (LinearLayout) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_choose_date, "field 'tvChooseDate'");
    target.tvChooseDate = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_power_hint, "field 'tvPowerHint'");
    target.tvPowerHint = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_profit, "field 'tvProfit'");
    target.tvProfit = (TextView) view;
    // The two arrow images get only a click listener and no field, so reset has nothing to clear
    // for them.
    view = finder.findRequiredView(source, R.id.iv_before, "method 'onViewClicked'");
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.iv_after, "method 'onViewClicked'");
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View p0
        ) {
          target.onViewClicked(p0);
        }
      });
  }

  /**
   * Nulls only the view fields; the listeners attached in inject stay on their views.
   */
  public static void reset(GenAndYieldFragment target) {
    target.llLeftLabels = null;
    target.btnDay = null;
    target.btnMonth = null;
    target.btnYear = null;
    target.llChooseDate = null;
    target.tvChooseDate = null;
    target.tvPowerHint = null;
    target.tvProfit = null;
  }
}
