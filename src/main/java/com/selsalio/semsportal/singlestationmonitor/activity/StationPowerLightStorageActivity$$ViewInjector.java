/*
 * Binds the views of the light-storage power screen to the activity's fields and wires its
 * clickable views back to the activity. inject looks up each view by its resource id inside
 * source, casts it to the field's declared type and stores it on target. Seven of those views also
 * get a listener that passes the clicked view to target.onClick, which tells them apart by id.
 * reset sets every field that inject fills back to null. The activity must therefore call inject
 * after its content view exists, and call reset when it is destroyed.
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

public class StationPowerLightStorageActivity$$ViewInjector {
  /**
   * Every lookup uses findRequiredView, so a layout without one of these ids makes injection fail
   * at once instead of leaving a null field. The quoted text names the field, and the method where
   * there is one, only for that error message. target is final so the anonymous listeners below
   * can capture it.
   */
  public static void inject(ButterKnife.Finder finder, final StationPowerLightStorageActivity target, Object source) {
    target.activityFullScreen = (RelativeLayout) finder.findRequiredView(source, R.id.activity_full_screen, "field 'activityFullScreen'");
    // view is reused for each lookup that needs both a field and a click listener, so the listener
    // is attached to the same instance that was stored in the field.
    View view;
    view = finder.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
    target.ivBack = (ImageView) view;
    // Every listener in this method passes the clicked view straight to target.onClick. Telling
    // the buttons apart is left to that method's switch on the view id, so a new clickable id has
    // to be handled there as well.
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    target.llTop = (LinearLayout) finder.findRequiredView(source, R.id.ll_top, "field 'llTop'");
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
    target.btnPowerChartOnlyBpu = (Button) finder.findRequiredView(source, R.id.btn_power_chart_only_bpu, "field 'btnPowerChartOnlyBpu'");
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
    target.tv_power_hint = (TextView) finder.findRequiredView(source, R.id.tv_power_hint, "field 'tv_power_hint'");
    target.tv_soc_hint = (TextView) finder.findRequiredView(source, R.id.tv_soc_hint, "field 'tv_soc_hint'");
    target.tvIncomeHint = (TextView) finder.findRequiredView(source, R.id.tv_income_hint, "field 'tvIncomeHint'");
    target.tvGenerationHint = (TextView) finder.findRequiredView(source, R.id.tv_generation_hint, "field 'tvGenerationHint'");
    target.ll_normal = (LinearLayout) finder.findRequiredView(source, R.id.ll_normal, "field 'll_normal'");
    target.ll_only_bpu = (LinearLayout) finder.findRequiredView(source, R.id.ll_only_bpu, "field 'll_only_bpu'");
    target.ll_power = (LinearLayout) finder.findRequiredView(source, R.id.ll_power, "field 'll_power'");
    target.ll_income = (LinearLayout) finder.findRequiredView(source, R.id.ll_income, "field 'll_income'");
  }

  /**
   * Clears only the field references; the views and the click listeners set in inject are not
   * touched. After this runs, any activity code that reads these fields, such as a network
   * callback that arrives late, sees null.
   */
  public static void reset(StationPowerLightStorageActivity target) {
    target.activityFullScreen = null;
    target.ivBack = null;
    target.llTop = null;
    target.btnPowerChart = null;
    target.btnPowerIncomeChart = null;
    target.btnPowerChartOnlyBpu = null;
    target.tvMoney = null;
    target.tvYuan = null;
    target.ivBefore = null;
    target.llChooseDate = null;
    target.ivAfter = null;
    target.gesturelayout = null;
    target.ivNoReturn = null;
    target.tvNoReturn = null;
    target.tvChooseDate = null;
    target.btnToday = null;
    target.tvPower = null;
    target.tvDu = null;
    target.tvStationName = null;
    target.llBack = null;
    target.tv_power_hint = null;
    target.tv_soc_hint = null;
    target.tvIncomeHint = null;
    target.tvGenerationHint = null;
    target.ll_normal = null;
    target.ll_only_bpu = null;
    target.ll_power = null;
    target.ll_income = null;
  }
}
