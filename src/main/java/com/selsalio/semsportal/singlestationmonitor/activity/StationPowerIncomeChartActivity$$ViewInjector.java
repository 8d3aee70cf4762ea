/*
 * Binds the activity's views from a layout source into its fields and wires their clicks. inject
 * looks up each id through the ButterKnife finder, casts the view to the field's declared type and
 * stores it on target. For nine clickable views it also attaches a listener that forwards to
 * target.onClick, so one method handles every click and dispatches on view id. reset clears every
 * field that inject assigned. inject must run after the layout exists, and reset once the views
 * are no longer needed.
 */
package com.selsalio.semsportal.singlestationmonitor.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.github.mikephil.charting.charts.CombinedChart;
import com.selsalio.semsportal.R;
import com.selsalio.view.GestureLayout;

public class StationPowerIncomeChartActivity$$ViewInjector {
  /**
   * Every lookup is required. The finder fails with the quoted description when the id is absent,
   * and a widget of another type fails at the cast. In either case the exception leaves the fields
   * bound so far set and the rest unbound.
   */
  public static void inject(ButterKnife.Finder finder, final StationPowerIncomeChartActivity target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
    target.ivBack = (ImageView) view;
    // The listener captures the final target and passes the clicked view on unchanged. onClick
    // must therefore switch on the view id to tell the nine sources apart.
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          View v
        ) {
          target.onClick(v);
        }
      });
    view = finder.findRequiredView(source, R.id.btn_power_chart, "field 'btnPowerChart' and method 'onClick'");
    target.btnPowerChart = (Button) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          View v
        ) {
          target.onClick(v);
        }
      });
    view = finder.findRequiredView(source, R.id.btn_day, "field 'btnDay' and method 'onClick'");
    target.btnDay = (Button) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          View v
        ) {
          target.onClick(v);
        }
      });
    view = finder.findRequiredView(source, R.id.btn_month, "field 'btnMonth' and method 'onClick'");
    target.btnMonth = (Button) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          View v
        ) {
          target.onClick(v);
        }
      });
    view = finder.findRequiredView(source, R.id.iv_before, "field 'ivBefore' and method 'onClick'");
    target.ivBefore = (ImageView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          View v
        ) {
          target.onClick(v);
        }
      });
    // Display-only views are bound without a listener; only the click-annotated ids get one.
    target.tvChooseDate = (TextView) finder.findRequiredView(source, R.id.tv_choose_date, "field 'tvChooseDate'");
    view = finder.findRequiredView(source, R.id.ll_choose_date, "field 'llChooseDate' and method 'onClick'");
    target.llChooseDate = (LinearLayout) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          View v
        ) {
          target.onClick(v);
        }
      });
    view = finder.findRequiredView(source, R.id.iv_after, "field 'ivAfter' and method 'onClick'");
    target.ivAfter = (ImageView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          View v
        ) {
          target.onClick(v);
        }
      });
    view = finder.findRequiredView(source, R.id.btn_year, "field 'btnYear' and method 'onClick'");
    target.btnYear = (Button) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          View v
        ) {
          target.onClick(v);
        }
      });
    // From here the chart and labels are only bound. The activity attaches its own chart gesture
    // and touch listeners in initListner.
    target.combinedChartDay = (CombinedChart) finder.findRequiredView(source, R.id.combined_chart_day, "field 'combinedChartDay'");
    target.gesturelayout = (GestureLayout) finder.findRequiredView(source, R.id.gesturelayout, "field 'gesturelayout'");
    target.tvPowerHint = (TextView) finder.findRequiredView(source, R.id.tv_power_hint, "field 'tvPowerHint'");
    target.ivNoReturn = (ImageView) finder.findRequiredView(source, R.id.iv_no_return, "field 'ivNoReturn'");
    target.tvNoReturn = (TextView) finder.findRequiredView(source, R.id.tv_no_return, "field 'tvNoReturn'");
    target.tvProfit = (TextView) finder.findRequiredView(source, R.id.tv_profit, "field 'tvProfit'");
    target.tvPower = (TextView) finder.findRequiredView(source, R.id.tv_power, "field 'tvPower'");
    target.tvDu = (TextView) finder.findRequiredView(source, R.id.tv_du, "field 'tvDu'");
    target.tvMoney = (TextView) finder.findRequiredView(source, R.id.tv_money, "field 'tvMoney'");
    target.tvYuan = (TextView) finder.findRequiredView(source, R.id.tv_yuan, "field 'tvYuan'");
    target.btnPowerIncomeChart = (TextView) finder.findRequiredView(source, R.id.btn_power_income_chart, "field 'btnPowerIncomeChart'");
    target.tvStationName = (TextView) finder.findRequiredView(source, R.id.tv_station_name, "field 'tvStationName'");
    target.tvHintYield1 = (TextView) finder.findRequiredView(source, R.id.tv_hint_yield1, "field 'tvHintYield1'");
    // llBack and ivBack both forward to onClick, where they share the finish branch.
    view = finder.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onClick'");
    target.llBack = (LinearLayout) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          View v
        ) {
          target.onClick(v);
        }
      });
  }

  /**
   * Nulls every field that inject assigned, but leaves the click listeners on the views, and those
   * listeners still reference target.
   */
  public static void reset(StationPowerIncomeChartActivity target) {
    target.ivBack = null;
    target.btnPowerChart = null;
    target.btnDay = null;
    target.btnMonth = null;
    target.ivBefore = null;
    target.tvChooseDate = null;
    target.llChooseDate = null;
    target.ivAfter = null;
    target.btnYear = null;
    target.combinedChartDay = null;
    target.gesturelayout = null;
    target.tvPowerHint = null;
    target.ivNoReturn = null;
    target.tvNoReturn = null;
    target.tvProfit = null;
    target.tvPower = null;
    target.tvDu = null;
    target.tvMoney = null;
    target.tvYuan = null;
    target.btnPowerIncomeChart = null;
    target.tvStationName = null;
    target.tvHintYield1 = null;
    target.llBack = null;
  }
}
