/*
 * Binds each view field of StationPowerChartActivity to its layout id and sends clicks from seven
 * of those views to the activity's single onClick method. inject looks up each view through the
 * ButterKnife finder and casts it to the field's declared type. The activity calls it right after
 * setContentView. reset sets the same 22 fields back to null when the activity is destroyed. The
 * two methods must stay in step: any field added to inject needs a matching null assignment in
 * reset.
 */
package com.selsalio.semsportal.singlestationmonitor.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.github.mikephil.charting.charts.LineChart;
import com.selsalio.semsportal.R;
import com.selsalio.view.GestureLayout;

public class StationPowerChartActivity$$ViewInjector {
  /**
   * findRequiredView fails with an exception that names the quoted field when the id is not in the
   * source. A layout change that drops one of these ids therefore breaks the activity at startup
   * instead of leaving a null field, and a view of the wrong type fails at the cast.
   */
  public static void inject(ButterKnife.Finder finder, final StationPowerChartActivity target, Object source) {
    // Reused for each view that needs both a field and a click listener, so the found view is
    // still at hand after the cast for the setOnClickListener call.
    View view;
    target.activityFullScreen = (RelativeLayout) finder.findRequiredView(source, R.id.activity_full_screen, "field 'activityFullScreen'");
    view = finder.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
    target.ivBack = (ImageView) view;
    // Each listener captures the final target and passes the clicked view on, so the activity
    // tells the sources apart by view id in its switch.
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    target.llTop = (LinearLayout) finder.findRequiredView(source, R.id.ll_top, "field 'llTop'");
    // btnPowerChart is bound without a listener, so taps on it reach no handler here.
    target.btnPowerChart = (Button) finder.findRequiredView(source, R.id.btn_power_chart, "field 'btnPowerChart'");
    view = finder.findRequiredView(source, R.id.btn_power_income_chart, "field 'btnPowerIncomeChart' and method 'onClick'");
    target.btnPowerIncomeChart = (Button) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    target.tvMoney = (TextView) finder.findRequiredView(source, R.id.tv_money, "field 'tvMoney'");
    target.tvYuan = (TextView) finder.findRequiredView(source, R.id.tv_yuan, "field 'tvYuan'");
    view = finder.findRequiredView(source, R.id.iv_before, "field 'ivBefore' and method 'onClick'");
    target.ivBefore = (ImageView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.ll_choose_date, "field 'llChooseDate' and method 'onClick'");
    target.llChooseDate = (LinearLayout) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.iv_after, "field 'ivAfter' and method 'onClick'");
    target.ivAfter = (ImageView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    target.chartToday = (LineChart) finder.findRequiredView(source, R.id.chart_today, "field 'chartToday'");
    target.gesturelayout = (GestureLayout) finder.findRequiredView(source, R.id.gesturelayout, "field 'gesturelayout'");
    target.ivNoReturn = (ImageView) finder.findRequiredView(source, R.id.iv_no_return, "field 'ivNoReturn'");
    target.tvNoReturn = (TextView) finder.findRequiredView(source, R.id.tv_no_return, "field 'tvNoReturn'");
    target.tvChooseDate = (TextView) finder.findRequiredView(source, R.id.tv_choose_date, "field 'tvChooseDate'");
    view = finder.findRequiredView(source, R.id.btn_today, "field 'btnToday' and method 'onClick'");
    target.btnToday = (Button) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    target.tvPower = (TextView) finder.findRequiredView(source, R.id.tv_power, "field 'tvPower'");
    target.tvDu = (TextView) finder.findRequiredView(source, R.id.tv_du, "field 'tvDu'");
    target.tvStationName = (TextView) finder.findRequiredView(source, R.id.tv_station_name, "field 'tvStationName'");
    target.tvHintYield1 = (TextView) finder.findRequiredView(source, R.id.tv_hint_yield1, "field 'tvHintYield1'");
    view = finder.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onClick'");
    target.llBack = (LinearLayout) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    // The field name tvHintRevenun1 is paired with the id tv_hint_revenue1. The spellings differ,
    // so renaming either one means editing this line.
    target.tvHintRevenun1 = (TextView) finder.findRequiredView(source, R.id.tv_hint_revenue1, "field 'tvHintRevenun1'");
  }

  /**
   * Clears every field set by inject, including the seven clickable ones. The listeners stay
   * attached to the views, but the activity no longer holds references to them.
   */
  public static void reset(StationPowerChartActivity target) {
    target.activityFullScreen = null;
    target.ivBack = null;
    target.llTop = null;
    target.btnPowerChart = null;
    target.btnPowerIncomeChart = null;
    target.tvMoney = null;
    target.tvYuan = null;
    target.ivBefore = null;
    target.llChooseDate = null;
    target.ivAfter = null;
    target.chartToday = null;
    target.gesturelayout = null;
    target.ivNoReturn = null;
    target.tvNoReturn = null;
    target.tvChooseDate = null;
    target.btnToday = null;
    target.tvPower = null;
    target.tvDu = null;
    target.tvStationName = null;
    target.tvHintYield1 = null;
    target.llBack = null;
    target.tvHintRevenun1 = null;
  }
}
