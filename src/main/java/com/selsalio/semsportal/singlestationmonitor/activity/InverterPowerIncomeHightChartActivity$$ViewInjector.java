/*
 * Binds each view of the inverter yield and revenue screen to its field on the target activity,
 * casting the looked-up view to the field's widget type. Eight of the views also get a click
 * listener that forwards the tapped view to the target's single onClick method, which then
 * dispatches on the view id. reset undoes the binding by nulling every field that inject set. The
 * target must have its content view set before inject runs, because each lookup searches the given
 * source for the id.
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

public class InverterPowerIncomeHightChartActivity$$ViewInjector {
  /**
   * Runs once per activity instance after setContentView. target is final because the anonymous
   * listeners below capture it and call back into it on every tap.
   */
  public static void inject(ButterKnife.Finder finder, final InverterPowerIncomeHightChartActivity target, Object source) {
    View view;
    // findRequiredView fails with an exception if the id is not in the layout. The description
    // string ends up in that exception's message, so it names the field, and the method if one is
    // bound, that could not be wired.
    view = finder.findRequiredView(source, R.id.iv_back, "field 'ivBack'");
    target.ivBack = (ImageView) view;

    view = finder.findRequiredView(source, R.id.tv_inverter_name, "field 'tvInverterName'");
    target.tvInverterName = (TextView) view;

    view = finder.findRequiredView(source, R.id.ll_top, "field 'llTop'");
    target.llTop = (LinearLayout) view;

    // The view is assigned to its field first and then given a listener. The listener only
    // forwards to target.onClick, so the activity's switch on the view id decides what the tap
    // does.
    view = finder.findRequiredView(source, R.id.btn_power_chart, "field 'btnPowerChart' and method 'onClick'");
    target.btnPowerChart = (Button) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });

    // This button is bound as a field only. No listener is attached, so taps on it never reach
    // onClick.
    view = finder.findRequiredView(source, R.id.btn_power_income_chart, "field 'btnPowerIncomeChart'");
    target.btnPowerIncomeChart = (Button) view;

    view = finder.findRequiredView(source, R.id.tv_power, "field 'tvPower'");
    target.tvPower = (TextView) view;

    view = finder.findRequiredView(source, R.id.tv_du, "field 'tvDu'");
    target.tvDu = (TextView) view;

    view = finder.findRequiredView(source, R.id.ll_power, "field 'llPower'");
    target.llPower = (LinearLayout) view;

    view = finder.findRequiredView(source, R.id.tv_money, "field 'tvMoney'");
    target.tvMoney = (TextView) view;

    view = finder.findRequiredView(source, R.id.tv_yuan, "field 'tvYuan'");
    target.tvYuan = (TextView) view;

    view = finder.findRequiredView(source, R.id.btn_day, "field 'btnDay' and method 'onClick'");
    target.btnDay = (Button) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          View p0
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
          View p0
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
          View p0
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
          View p0
        ) {
          target.onClick(p0);
        }
      });

    view = finder.findRequiredView(source, R.id.tv_choose_date, "field 'tvChooseDate'");
    target.tvChooseDate = (TextView) view;

    view = finder.findRequiredView(source, R.id.ll_choose_date, "field 'llChooseDate' and method 'onClick'");
    target.llChooseDate = (LinearLayout) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          View p0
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
          View p0
        ) {
          target.onClick(p0);
        }
      });

    // The layout must declare this id as the custom GestureLayout type, otherwise the cast throws.
    view = finder.findRequiredView(source, R.id.gesturelayout, "field 'gesturelayout'");
    target.gesturelayout = (GestureLayout) view;

    view = finder.findRequiredView(source, R.id.tv_power_hint, "field 'tvPowerHint'");
    target.tvPowerHint = (TextView) view;

    view = finder.findRequiredView(source, R.id.tv_profit, "field 'tvProfit'");
    target.tvProfit = (TextView) view;

    view = finder.findRequiredView(source, R.id.iv_no_return, "field 'ivNoReturn'");
    target.ivNoReturn = (ImageView) view;

    view = finder.findRequiredView(source, R.id.tv_no_return, "field 'tvNoReturn'");
    target.tvNoReturn = (TextView) view;

    view = finder.findRequiredView(source, R.id.tv_hint_yield1, "field 'tvHintYield1'");
    target.tvHintYield1 = (TextView) view;

    view = finder.findRequiredView(source, R.id.tv_hint_revenue1, "field 'tvHintRevenue1'");
    target.tvHintRevenue1 = (TextView) view;

    view = finder.findRequiredView(source, R.id.fl_type_chart, "field 'flTypeChart'");
    target.flTypeChart = (RelativeLayout) view;

    view = finder.findRequiredView(source, R.id.activity_inverter_power_income_chart, "field 'activityInverterPowerIncomeChart'");
    target.activityInverterPowerIncomeChart = (RelativeLayout) view;

    view = finder.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onClick'");
    target.llBack = (LinearLayout) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });

    view = finder.findRequiredView(source, R.id.ll_income, "field 'llIncome'");
    target.llIncome = (LinearLayout) view;
  }

  /**
   * Clears every field that inject assigned so the activity no longer holds its views after
   * teardown. The listeners attached in inject are not removed here.
   */
  public static void reset(InverterPowerIncomeHightChartActivity target) {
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
    target.llIncome = null;
  }
}
