/*
 * Binds each view the activity needs to its matching field, and sends clicks on eleven of those
 * views to the activity's single onClick handler. inject looks up every id through the Finder,
 * casts the result to the field's declared type and, for the clickable views, attaches a listener.
 * reset clears the same fields afterwards. The activity calls inject right after setContentView
 * and reset in onDestroy, so the fields hold views only between those two calls.
 */
package com.selsalio.semsportal.singlestationmonitor.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.selsalio.semsportal.R;
import com.selsalio.view.GestureLayout;

public class StationPowerIncomeLightStorageActivity$$ViewInjector {
  /**
   * source is the object the Finder searches for each id. findRequiredView fails when an id is
   * missing and uses the description string, which names the field and the handler, in its
   * message. A view whose layout type does not match its field fails here with a
   * ClassCastException, not at first use.
   */
  public static void inject(ButterKnife.Finder finder, final com.selsalio.semsportal.singlestationmonitor.activity.StationPowerIncomeLightStorageActivity target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
    target.ivBack = (ImageView) view;
    // Every listener captures the final target and forwards the clicked view itself, so onClick
    // can tell the source apart by view id. All eleven clickable views share that one handler.
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.btn_power_chart, "field 'btnPowerChart' and method 'onClick'");
    target.btnPowerChart = (Button) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.btn_day, "field 'btnDay' and method 'onClick'");
    target.btnDay = (Button) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.btn_month, "field 'btnMonth' and method 'onClick'");
    target.btnMonth = (Button) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.iv_before, "field 'ivBefore' and method 'onClick'");
    target.ivBefore = (ImageView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    // Bound as a field only, with no listener; taps on the date area are handled through
    // ll_choose_date, which is bound next.
    view = finder.findRequiredView(source, R.id.tv_choose_date, "field 'tvChooseDate'");
    target.tvChooseDate = (TextView) view;
    view = finder.findRequiredView(source, R.id.ll_choose_date, "field 'llChooseDate' and method 'onClick'");
    target.llChooseDate = (LinearLayout) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.iv_after, "field 'ivAfter' and method 'onClick'");
    target.ivAfter = (ImageView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.btn_year, "field 'btnYear' and method 'onClick'");
    target.btnYear = (Button) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_generation_hint, "field 'tvGenerationHint'");
    target.tvGenerationHint = (TextView) view;
    // The GestureLayout is kept only as a field here; the activity attaches its own swipe and
    // touch listeners to it later.
    view = finder.findRequiredView(source, R.id.gesturelayout, "field 'gesturelayout'");
    target.gesturelayout = (GestureLayout) view;
    view = finder.findRequiredView(source, R.id.tv_power_hint, "field 'tvPowerHint'");
    target.tvPowerHint = (TextView) view;
    view = finder.findRequiredView(source, R.id.iv_no_return, "field 'ivNoReturn'");
    target.ivNoReturn = (ImageView) view;
    view = finder.findRequiredView(source, R.id.tv_no_return, "field 'tvNoReturn'");
    target.tvNoReturn = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_profit, "field 'tvProfit'");
    target.tvProfit = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_power, "field 'tvPower'");
    target.tvPower = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_du, "field 'tvDu'");
    target.tvDu = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_money, "field 'tvMoney'");
    target.tvMoney = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_yuan, "field 'tvYuan'");
    target.tvYuan = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_station_name, "field 'tvStationName'");
    target.tvStationName = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_hint_revenue1, "field 'tvHintRevenue1'");
    target.tvHintRevenue1 = (TextView) view;
    // ll_back gets the same forwarding listener as iv_back, and onClick gives both ids the same
    // branch.
    view = finder.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onClick'");
    target.llBack = (LinearLayout) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.rl_self_use_ratio, "field 'rl_self_use_ratio' and method 'onClick'");
    target.rl_self_use_ratio = (RelativeLayout) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    // Stored as a plain View with no cast because the field is declared as View; the same holds
    // for view_yield_revenue and view below.
    view = finder.findRequiredView(source, R.id.view_self_use_ratio, "field 'view_self_use_ratio'");
    target.view_self_use_ratio = view;
    view = finder.findRequiredView(source, R.id.view_yield_revenue, "field 'view_yield_revenue'");
    target.view_yield_revenue = view;
    view = finder.findRequiredView(source, R.id.tv_yield_revenue, "field 'tvYieldRevenue'");
    target.tvYieldRevenue = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_self_use_ratio, "field 'tvSelfUseRatio'");
    target.tvSelfUseRatio = (TextView) view;
    view = finder.findRequiredView(source, R.id.rl_yield_revenue, "field 'rl_yield_revenue' and method 'onClick'");
    target.rl_yield_revenue = (RelativeLayout) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.ll_income, "field 'll_income'");
    target.ll_income = (LinearLayout) view;
    // This button is bound without a click listener; the activity only changes its text.
    view = finder.findRequiredView(source, R.id.btn_power_income_chart, "field 'btn_power_income_chart'");
    target.btn_power_income_chart = (Button) view;
    view = finder.findRequiredView(source, R.id.view, "field 'view'");
    target.view = view;
  }

  /**
   * Nulls every field that inject set, in the same order, so the activity keeps no view references
   * after onDestroy. A field added to inject must also be cleared here to keep the two lists in
   * step.
   */
  public static void reset(com.selsalio.semsportal.singlestationmonitor.activity.StationPowerIncomeLightStorageActivity target) {
    target.ivBack = null;
    target.btnPowerChart = null;
    target.btnDay = null;
    target.btnMonth = null;
    target.ivBefore = null;
    target.tvChooseDate = null;
    target.llChooseDate = null;
    target.ivAfter = null;
    target.btnYear = null;
    target.tvGenerationHint = null;
    target.gesturelayout = null;
    target.tvPowerHint = null;
    target.ivNoReturn = null;
    target.tvNoReturn = null;
    target.tvProfit = null;
    target.tvPower = null;
    target.tvDu = null;
    target.tvMoney = null;
    target.tvYuan = null;
    target.tvStationName = null;
    target.tvHintRevenue1 = null;
    target.llBack = null;
    target.rl_self_use_ratio = null;
    target.view_self_use_ratio = null;
    target.view_yield_revenue = null;
    target.tvYieldRevenue = null;
    target.tvSelfUseRatio = null;
    target.rl_yield_revenue = null;
    target.ll_income = null;
    target.btn_power_income_chart = null;
    target.view = null;
  }
}
