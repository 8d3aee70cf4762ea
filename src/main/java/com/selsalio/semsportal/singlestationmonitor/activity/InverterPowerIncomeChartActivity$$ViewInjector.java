/*
 * Binds the chart activity's layout views to its fields and wires up click handling, then undoes
 * that binding. inject looks up each view by resource id in source through the ButterKnife finder,
 * casts it to the field's type and stores it on target. Clickable views also get a listener that
 * forwards the event to target.onClick, which picks the action by view id. reset sets back to null
 * every field that inject assigned, so it belongs after inject, once the views are no longer used.
 */
package com.selsalio.semsportal.singlestationmonitor.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.github.mikephil.charting.charts.CombinedChart;
import com.selsalio.semsportal.R;
import com.selsalio.view.GestureLayout;

public class InverterPowerIncomeChartActivity$$ViewInjector {
  /**
   * findRequiredView fails with the given description when an id is not in the layout, so every
   * view listed here must exist. The description names the field and, for clickable views, the
   * handler as well.
   */
  public static void inject(ButterKnife.Finder finder, final InverterPowerIncomeChartActivity target, Object source) {
    // Plain views are stored straight from the lookup with a cast, which throws at once if the
    // layout holds a view of another type.
    target.ivBack = (ImageView) finder.findRequiredView(source, R.id.iv_back, "field 'ivBack'");
    target.tvInverterName = (TextView) finder.findRequiredView(source, R.id.tv_inverter_name, "field 'tvInverterName'");
    target.llTop = (LinearLayout) finder.findRequiredView(source, R.id.ll_top, "field 'llTop'");
    // One local holds each clickable view so that it can be cast into its field and also given a
    // listener.
    View view;
    view = finder.findRequiredView(source, R.id.btn_power_chart, "field 'btnPowerChart' and method 'onClick'");
    target.btnPowerChart = (Button) view;
    // Each anonymous listener captures the final target and passes the clicked view on unchanged,
    // so one onClick method serves all the clickable views.
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    // The yield-and-revenue button is bound without a listener, so tapping it runs no handler from
    // here.
    target.btnPowerIncomeChart = (Button) finder.findRequiredView(source, R.id.btn_power_income_chart, "field 'btnPowerIncomeChart'");
    target.tvPower = (TextView) finder.findRequiredView(source, R.id.tv_power, "field 'tvPower'");
    target.tvDu = (TextView) finder.findRequiredView(source, R.id.tv_du, "field 'tvDu'");
    target.llPower = (LinearLayout) finder.findRequiredView(source, R.id.ll_power, "field 'llPower'");
    target.tvMoney = (TextView) finder.findRequiredView(source, R.id.tv_money, "field 'tvMoney'");
    target.tvYuan = (TextView) finder.findRequiredView(source, R.id.tv_yuan, "field 'tvYuan'");
    view = finder.findRequiredView(source, R.id.btn_day, "field 'btnDay' and method 'onClick'");
    target.btnDay = (Button) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.btn_month, "field 'btnMonth' and method 'onClick'");
    target.btnMonth = (Button) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.btn_year, "field 'btnYear' and method 'onClick'");
    target.btnYear = (Button) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.iv_before, "field 'ivBefore' and method 'onClick'");
    target.ivBefore = (ImageView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    target.tvChooseDate = (TextView) finder.findRequiredView(source, R.id.tv_choose_date, "field 'tvChooseDate'");
    view = finder.findRequiredView(source, R.id.ll_choose_date, "field 'llChooseDate' and method 'onClick'");
    target.llChooseDate = (LinearLayout) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.iv_after, "field 'ivAfter' and method 'onClick'");
    target.ivAfter = (ImageView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    // The chart and the gesture layout get their gesture and touch listeners later, from the
    // activity's own setup.
    target.combinedChartDay = (CombinedChart) finder.findRequiredView(source, R.id.combined_chart_day, "field 'combinedChartDay'");
    target.gesturelayout = (GestureLayout) finder.findRequiredView(source, R.id.gesturelayout, "field 'gesturelayout'");
    target.tvPowerHint = (TextView) finder.findRequiredView(source, R.id.tv_power_hint, "field 'tvPowerHint'");
    target.tvProfit = (TextView) finder.findRequiredView(source, R.id.tv_profit, "field 'tvProfit'");
    target.ivNoReturn = (ImageView) finder.findRequiredView(source, R.id.iv_no_return, "field 'ivNoReturn'");
    target.tvNoReturn = (TextView) finder.findRequiredView(source, R.id.tv_no_return, "field 'tvNoReturn'");
    target.tvHintYield1 = (TextView) finder.findRequiredView(source, R.id.tv_hint_yield1, "field 'tvHintYield1'");
    target.tvHintRevenue1 = (TextView) finder.findRequiredView(source, R.id.tv_hint_revenue1, "field 'tvHintRevenue1'");
    target.flTypeChart = (RelativeLayout) finder.findRequiredView(source, R.id.fl_type_chart, "field 'flTypeChart'");
    target.activityInverterPowerIncomeChart = (RelativeLayout) finder.findRequiredView(source, R.id.activity_inverter_power_income_chart, "field 'activityInverterPowerIncomeChart'");
    view = finder.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onClick'");
    target.llBack = (LinearLayout) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
  }

  /**
   * Clears every field that inject set, including the clickable ones. Their listeners stay
   * attached to the views; only the activity's references are dropped.
   */
  public static void reset(InverterPowerIncomeChartActivity target) {
    target.ivBack = null;
    target.tvInverterName = null;
    target.llTop = null;
    target.btnPowerChart = null;
    target.btnPowerIncomeChart = null;
    target.tvPower = null;
    target.tvDu = null;
    target.llPower = null;
    target.tvMoney = null;
    target.tvYuan = null;
    target.btnDay = null;
    target.btnMonth = null;
    target.btnYear = null;
    target.ivBefore = null;
    target.tvChooseDate = null;
    target.llChooseDate = null;
    target.ivAfter = null;
    target.combinedChartDay = null;
    target.gesturelayout = null;
    target.tvPowerHint = null;
    target.tvProfit = null;
    target.ivNoReturn = null;
    target.tvNoReturn = null;
    target.tvHintYield1 = null;
    target.tvHintRevenue1 = null;
    target.flTypeChart = null;
    target.activityInverterPowerIncomeChart = null;
    target.llBack = null;
  }
}
