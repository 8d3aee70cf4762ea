/*
 * Binds the chart screen's layout views to the activity's fields and wires its clickable views to
 * the activity, then undoes the field binding. inject looks up each id in source through the
 * ButterKnife finder, casts the view to the field's type and stores it on target. Six of those
 * views also get a click listener that passes the clicked view to target.onClick, which tells them
 * apart by id. reset sets the same 23 fields back to null; the activity's network callbacks check
 * chartToday for null to detect this.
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

public class InverterPowerChartActivity$$ViewInjector
{
  /**
   * findRequiredView fails when an id is missing from source, and the quoted text names the field
   * (and method) in that failure. A layout missing any of these ids therefore stops injection at
   * that view, and fields assigned before it keep their values.
   */
  public static void inject(ButterKnife.Finder finder, final InverterPowerChartActivity target, Object source)
  {
    // One scratch variable is reused for every view that needs both a field and a listener, so the
    // same lookup serves the cast and the listener.
    View view;
    target.ivBack = ((ImageView)finder.findRequiredView(source, R.id.iv_back, "field 'ivBack'"));
    target.tvInverterName = ((TextView)finder.findRequiredView(source, R.id.tv_inverter_name, "field 'tvInverterName'"));
    target.llTop = ((LinearLayout)finder.findRequiredView(source, R.id.ll_top, "field 'llTop'"));
    target.btnPowerChart = ((Button)finder.findRequiredView(source, R.id.btn_power_chart, "field 'btnPowerChart'"));
    view = finder.findRequiredView(source, R.id.btn_power_income_chart, "field 'btnPowerIncomeChart' and method 'onClick'");

    target.btnPowerIncomeChart = ((Button)view);
    // target is declared final so this anonymous listener can capture it; the view is passed
    // through unchanged so onClick can switch on its id.
    view.setOnClickListener(new View.OnClickListener()
    {
      @Override
      public void onClick(View p1)
      {
        target.onClick(p1);
      }
    });
    target.tvPower = ((TextView)finder.findRequiredView(source, R.id.tv_power, "field 'tvPower'"));
    target.tvDu = ((TextView)finder.findRequiredView(source, R.id.tv_du, "field 'tvDu'"));
    target.llPower = ((LinearLayout)finder.findRequiredView(source, R.id.ll_power, "field 'llPower'"));
    target.tvMoney = ((TextView)finder.findRequiredView(source, R.id.tv_money, "field 'tvMoney'"));
    target.tvYuan = ((TextView)finder.findRequiredView(source, R.id.tv_yuan, "field 'tvYuan'"));
    view = finder.findRequiredView(source, R.id.btn_today, "field 'btnToday' and method 'onClick'");

    target.btnToday = ((Button)view);
    view.setOnClickListener(new View.OnClickListener()
    {
      @Override
      public void onClick(View p1)
      {
        target.onClick(p1);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_before, "field 'ivBefore' and method 'onClick'");

    target.ivBefore = ((ImageView)view);
    view.setOnClickListener(new View.OnClickListener()
    {
      @Override
      public void onClick(View p1)
      {
        target.onClick(p1);
      }
    });
    target.tvChooseDate = ((TextView)finder.findRequiredView(source, R.id.tv_choose_date, "field 'tvChooseDate'"));
    target.tvHintYield1 = ((TextView)finder.findRequiredView(source, R.id.tv_hint_yield1, "field 'tvHintYield1'"));
    view = finder.findRequiredView(source, R.id.ll_choose_date, "field 'llChooseDate' and method 'onClick'");

    target.llChooseDate = ((LinearLayout)view);
    view.setOnClickListener(new View.OnClickListener()
    {
      @Override
      public void onClick(View p1)
      {
        target.onClick(p1);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_after, "field 'ivAfter' and method 'onClick'");

    target.ivAfter = ((ImageView)view);
    view.setOnClickListener(new View.OnClickListener()
    {
      @Override
      public void onClick(View p1)
      {
        target.onClick(p1);
      }
    });
    // The casts must match the layout's declared types; a chart or gesture layout of another class
    // at these ids makes the cast throw a ClassCastException.
    target.chartToday = ((LineChart)finder.findRequiredView(source, R.id.chart_today, "field 'chartToday'"));
    target.gesturelayout = ((GestureLayout)finder.findRequiredView(source, R.id.gesturelayout, "field 'gesturelayout'"));
    target.ivNoReturn = ((ImageView)finder.findRequiredView(source, R.id.iv_no_return, "field 'ivNoReturn'"));
    target.tvNoReturn = ((TextView)finder.findRequiredView(source, R.id.tv_no_return, "field 'tvNoReturn'"));
    target.tvHintRevenue1 = ((TextView)finder.findRequiredView(source, R.id.tv_hint_revenue1, "field 'tvHintRevenue1'"));
    target.activityInverterPowerChart = ((RelativeLayout)finder.findRequiredView(source, R.id.activity_inverter_power_chart, "field 'activityInverterPowerChart'"));
    view = finder.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onClick'");

    target.llBack = ((LinearLayout)view);
    view.setOnClickListener(new View.OnClickListener()
    {
      @Override
      public void onClick(View p1)
      {
        target.onClick(p1);
      }
    });
  }

  /**
   * Clears exactly the fields inject set, in the same order; click listeners attached in inject
   * are not touched here. Afterwards any access to these fields in the activity finds null.
   */
  public static void reset(InverterPowerChartActivity target)
  {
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
    target.btnToday = null;
    target.ivBefore = null;
    target.tvChooseDate = null;
    target.tvHintYield1 = null;
    target.llChooseDate = null;
    target.ivAfter = null;
    target.chartToday = null;
    target.gesturelayout = null;
    target.ivNoReturn = null;
    target.tvNoReturn = null;
    target.tvHintRevenue1 = null;
    target.activityInverterPowerChart = null;
    target.llBack = null;
  }
}
