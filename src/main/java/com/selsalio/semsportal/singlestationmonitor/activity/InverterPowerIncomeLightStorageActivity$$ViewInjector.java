/*
 * Binds the activity's layout views into its fields, wires click handling, and later clears those
 * fields. inject looks up each id through the Finder, casts the view to the field's type and
 * stores it. For clickable ids it also attaches a listener that passes the clicked view to the
 * activity's single onClick, which tells the sources apart by view id. reset sets every bound
 * field back to null, so the activity holds no view references after it, and it is meant to follow
 * an inject on the same target.
 */
package com.selsalio.semsportal.singlestationmonitor.activity;

import butterknife.ButterKnife;

import com.selsalio.semsportal.R;

public class InverterPowerIncomeLightStorageActivity$$ViewInjector {
  /**
   * Each findRequiredView call raises an error quoting its description string when the id is
   * missing from source, so every id here must exist in the inflated layout. Each cast also
   * requires the view at that id to be of the cast type, or a ClassCastException stops the binding
   * partway.
   */
  public static void inject(ButterKnife.Finder finder, final com.selsalio.semsportal.singlestationmonitor.activity.InverterPowerIncomeLightStorageActivity target, Object source) {
    target.ivBack = (android.widget.ImageView) finder.findRequiredView(source, R.id.iv_back, "field 'ivBack'");
    target.tvInverterName = (android.widget.TextView) finder.findRequiredView(source, R.id.tv_inverter_name, "field 'tvInverterName'");
    android.view.View view;
    // The result is kept as a plain View so the same reference can be cast into the field and also
    // receive the click listener.
    view = finder.findRequiredView(source, R.id.btn_power_chart, "field 'btnPowerChart' and method 'onClick'");
    target.btnPowerChart = (android.widget.Button) view;
    // Every listener in this method forwards to target.onClick with the clicked view. Adding a
    // clickable id here therefore also needs a matching case in the activity's switch on view id,
    // or the click does nothing.
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        public void onClick(
          android.view.View clicked
        ) {
          target.onClick(clicked);
        }
      });
    // One lookup fills two fields of the activity with the same button. The activity sets its
    // label through btn_power_income_chart, and reset clears both names.
    target.btn_power_income_chart = target.btnPowerIncomeChart = (android.widget.Button) finder.findRequiredView(source, R.id.btn_power_income_chart, "field 'btnPowerIncomeChart' and field 'btn_power_income_chart'");
    target.tvPower = (android.widget.TextView) finder.findRequiredView(source, R.id.tv_power, "field 'tvPower'");
    target.tvDu = (android.widget.TextView) finder.findRequiredView(source, R.id.tv_du, "field 'tvDu'");
    target.llPower = (android.widget.LinearLayout) finder.findRequiredView(source, R.id.ll_power, "field 'llPower'");
    target.llIncome = (android.widget.LinearLayout) finder.findRequiredView(source, R.id.ll_income, "field 'llIncome'");
    target.tvMoney = (android.widget.TextView) finder.findRequiredView(source, R.id.tv_money, "field 'tvMoney'");
    target.tvYuan = (android.widget.TextView) finder.findRequiredView(source, R.id.tv_yuan, "field 'tvYuan'");
    android.view.View view1;
    view1 = finder.findRequiredView(source, R.id.btn_day, "field 'btnDay' and method 'onClick'");
    target.btnDay = (android.widget.Button) view1;
    view1.setOnClickListener(
      new android.view.View.OnClickListener() {
        public void onClick(
          android.view.View clicked
        ) {
          target.onClick(clicked);
        }
      });
    android.view.View view2;
    view2 = finder.findRequiredView(source, R.id.btn_month, "field 'btnMonth' and method 'onClick'");
    target.btnMonth = (android.widget.Button) view2;
    view2.setOnClickListener(
      new android.view.View.OnClickListener() {
        public void onClick(
          android.view.View clicked
        ) {
          target.onClick(clicked);
        }
      });
    android.view.View view3;
    view3 = finder.findRequiredView(source, R.id.btn_year, "field 'btnYear' and method 'onClick'");
    target.btnYear = (android.widget.Button) view3;
    view3.setOnClickListener(
      new android.view.View.OnClickListener() {
        public void onClick(
          android.view.View clicked
        ) {
          target.onClick(clicked);
        }
      });
    android.view.View view4;
    view4 = finder.findRequiredView(source, R.id.iv_before, "field 'ivBefore' and method 'onClick'");
    target.ivBefore = (android.widget.ImageView) view4;
    view4.setOnClickListener(
      new android.view.View.OnClickListener() {
        public void onClick(
          android.view.View clicked
        ) {
          target.onClick(clicked);
        }
      });
    target.tvChooseDate = (android.widget.TextView) finder.findRequiredView(source, R.id.tv_choose_date, "field 'tvChooseDate'");
    android.view.View view5;
    view5 = finder.findRequiredView(source, R.id.ll_choose_date, "field 'llChooseDate' and method 'onClick'");
    target.llChooseDate = (android.widget.LinearLayout) view5;
    view5.setOnClickListener(
      new android.view.View.OnClickListener() {
        public void onClick(
          android.view.View clicked
        ) {
          target.onClick(clicked);
        }
      });
    android.view.View view6;
    view6 = finder.findRequiredView(source, R.id.iv_after, "field 'ivAfter' and method 'onClick'");
    target.ivAfter = (android.widget.ImageView) view6;
    view6.setOnClickListener(
      new android.view.View.OnClickListener() {
        public void onClick(
          android.view.View clicked
        ) {
          target.onClick(clicked);
        }
      });
    // The activity installs its move and touch listeners on this field in initListner. That runs
    // from initData, after inject, so the field must be bound here first.
    target.gesturelayout = (com.selsalio.view.GestureLayout) finder.findRequiredView(source, R.id.gesturelayout, "field 'gesturelayout'");
    target.tvPowerHint = (android.widget.TextView) finder.findRequiredView(source, R.id.tv_power_hint, "field 'tvPowerHint'");
    target.tvProfit = (android.widget.TextView) finder.findRequiredView(source, R.id.tv_profit, "field 'tvProfit'");
    target.ivNoReturn = (android.widget.ImageView) finder.findRequiredView(source, R.id.iv_no_return, "field 'ivNoReturn'");
    target.tvNoReturn = (android.widget.TextView) finder.findRequiredView(source, R.id.tv_no_return, "field 'tvNoReturn'");
    target.flTypeChart = (android.widget.RelativeLayout) finder.findRequiredView(source, R.id.fl_type_chart, "field 'flTypeChart'");
    target.activityInverterPowerIncomeChart = (android.widget.RelativeLayout) finder.findRequiredView(source, R.id.activity_inverter_power_income_chart, "field 'activityInverterPowerIncomeChart'");
    android.view.View view7;
    view7 = finder.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onClick'");
    target.llBack = (android.widget.LinearLayout) view7;
    view7.setOnClickListener(
      new android.view.View.OnClickListener() {
        public void onClick(
          android.view.View clicked
        ) {
          target.onClick(clicked);
        }
      });
    target.tvYieldRevenue = (android.widget.TextView) finder.findRequiredView(source, R.id.tv_yield_revenue, "field 'tvYieldRevenue'");
    target.view_yield_revenue = (android.view.View) finder.findRequiredView(source, R.id.view_yield_revenue, "field 'view_yield_revenue'");
    android.view.View view8;
    // This tab and rl_self_use_ratio below choose which curve the chart draws on its right axis.
    // The activity may later replace the listener on rl_self_use_ratio with null, which stops that
    // tab's clicks.
    view8 = finder.findRequiredView(source, R.id.rl_yield_revenue, "field 'rl_yield_revenue' and method 'onClick'");
    target.rl_yield_revenue = (android.widget.RelativeLayout) view8;
    view8.setOnClickListener(
      new android.view.View.OnClickListener() {
        public void onClick(
          android.view.View clicked
        ) {
          target.onClick(clicked);
        }
      });
    target.tvSelfUseRatio = (android.widget.TextView) finder.findRequiredView(source, R.id.tv_self_use_ratio, "field 'tvSelfUseRatio'");
    target.tvHintRevenue1 = (android.widget.TextView) finder.findRequiredView(source, R.id.tv_hint_revenue1, "field 'tvHintRevenue1'");
    target.view_self_use_ratio = (android.view.View) finder.findRequiredView(source, R.id.view_self_use_ratio, "field 'view_self_use_ratio'");
    android.view.View view9;
    view9 = finder.findRequiredView(source, R.id.rl_self_use_ratio, "field 'rl_self_use_ratio' and method 'onClick'");
    target.rl_self_use_ratio = (android.widget.RelativeLayout) view9;
    view9.setOnClickListener(
      new android.view.View.OnClickListener() {
        public void onClick(
          android.view.View clicked
        ) {
          target.onClick(clicked);
        }
      });
    // The field called view is the divider that showOrHideTop hides; it has no click handling.
    target.view = (android.view.View) finder.findRequiredView(source, R.id.view, "field 'view'");
    target.tvGenerationHint = (android.widget.TextView) finder.findRequiredView(source, R.id.tv_generation_hint, "field 'tvGenerationHint'");
  }

  /**
   * Called from the activity's onDestroy. Afterwards any code that reaches these fields gets null,
   * which is why the activity's noDataXml and haveDataXml test them for null before touching them.
   */
  public static void reset(com.selsalio.semsportal.singlestationmonitor.activity.InverterPowerIncomeLightStorageActivity target) {
    target.ivBack = null;
    target.tvInverterName = null;
    target.btnPowerChart = null;
    // Both names for the income chart button are cleared, matching the double assignment in
    // inject.
    target.btnPowerIncomeChart = null;
    target.btn_power_income_chart = null;
    target.tvPower = null;
    target.tvDu = null;
    target.llPower = null;
    target.llIncome = null;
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
    target.flTypeChart = null;
    target.activityInverterPowerIncomeChart = null;
    target.llBack = null;
    target.tvYieldRevenue = null;
    target.view_yield_revenue = null;
    target.rl_yield_revenue = null;
    target.tvSelfUseRatio = null;
    target.tvHintRevenue1 = null;
    target.view_self_use_ratio = null;
    target.rl_self_use_ratio = null;
    target.view = null;
    target.tvGenerationHint = null;
  }
}
