/*
 * Binds the chart activity's layout views into its fields and wires up click handling, as the
 * generated counterpart of the activity's @InjectView and @OnClick annotations. inject runs each
 * lookup against source through the ButterKnife Finder, casts the view to the field's declared
 * type and stores it on target. Six of the views also get a listener that forwards the click to
 * target.onClick, which tells them apart by view id. reset clears the fields that inject set.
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

public class InverterPowerHightChartActivity$$ViewInjector {
  /**
   * Each findRequiredView call is a required lookup, so a source that lacks the id makes
   * ButterKnife fail instead of leaving the field null. The quoted text names the field and method
   * being bound, for that error message. Each cast assumes the layout declares the id with a
   * compatible widget type; if it does not, a ClassCastException is thrown.
   */
  public static void inject(ButterKnife.Finder finder, final InverterPowerHightChartActivity target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_back, "field 'ivBack'");
    target.ivBack = (ImageView) view;
    view = finder.findRequiredView(source, R.id.tv_inverter_name, "field 'tvInverterName'");
    target.tvInverterName = (TextView) view;
    view = finder.findRequiredView(source, R.id.ll_top, "field 'llTop'");
    target.llTop = (LinearLayout) view;
    // btnPowerChart is bound only as a field; unlike btnPowerIncomeChart it receives no click
    // listener here.
    view = finder.findRequiredView(source, R.id.btn_power_chart, "field 'btnPowerChart'");
    target.btnPowerChart = (Button) view;
    view = finder.findRequiredView(source, R.id.btn_power_income_chart, "field 'btnPowerIncomeChart' and method 'onClick'");
    target.btnPowerIncomeChart = (Button) view;
    // The anonymous listener captures the final target, so a click on this view always reaches the
    // activity instance that was injected.
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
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
    view = finder.findRequiredView(source, R.id.tv_choose_date, "field 'tvChooseDate'");
    target.tvChooseDate = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_hint_yield1, "field 'tvHintYield1'");
    target.tvHintYield1 = (TextView) view;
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
    // The gesture layout is bound as a plain field; its swipe and touch handlers are attached
    // later by the activity's initListener, not here.
    view = finder.findRequiredView(source, R.id.gesturelayout, "field 'gesturelayout'");
    target.gesturelayout = (GestureLayout) view;
    view = finder.findRequiredView(source, R.id.iv_no_return, "field 'ivNoReturn'");
    target.ivNoReturn = (ImageView) view;
    view = finder.findRequiredView(source, R.id.tv_no_return, "field 'tvNoReturn'");
    target.tvNoReturn = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_hint_revenue1, "field 'tvHintRevenue1'");
    target.tvHintRevenue1 = (TextView) view;
    view = finder.findRequiredView(source, R.id.activity_inverter_power_chart, "field 'activityInverterPowerChart'");
    target.activityInverterPowerChart = (RelativeLayout) view;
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
  }

  /**
   * Nulls the same 22 fields that inject assigned; the click listeners set on those views are not
   * removed here.
   */
  public static void reset(InverterPowerHightChartActivity target) {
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
    target.gesturelayout = null;
    target.ivNoReturn = null;
    target.tvNoReturn = null;
    target.tvHintRevenue1 = null;
    target.activityInverterPowerChart = null;
    target.llBack = null;
  }
}
