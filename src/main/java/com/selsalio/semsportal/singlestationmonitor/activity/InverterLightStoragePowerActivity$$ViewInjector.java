/*
 * Binds the power-chart screen's layout views to the activity's fields and wires its click
 * handlers. inject looks up each view by resource id in the given source, casts it to the field's
 * type and stores it on the target. Six of the views also get a listener that passes the clicked
 * view to the target's single onClick, which then branches on the view id. reset sets every field
 * that inject filled back to null, so code that still runs after it has to tolerate null fields.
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

public class InverterLightStoragePowerActivity$$ViewInjector {
    /**
     * Must run after the layout is in place on source, because every lookup goes through
     * findRequiredView. When an id is absent it fails with the quoted field description instead of
     * returning null. The single view variable is reused for each view that needs both a field and
     * a listener. target is final so the anonymous listeners can capture it.
     */
    public static void inject(ButterKnife.Finder finder, final InverterLightStoragePowerActivity target, Object source) {
        View view;
        target.ivBack = (ImageView) finder.findRequiredView(source, R.id.iv_back, "field 'ivBack'");
        target.tvInverterName = (TextView) finder.findRequiredView(source, R.id.tv_inverter_name, "field 'tvInverterName'");
        target.llTop = (LinearLayout) finder.findRequiredView(source, R.id.ll_top, "field 'llTop'");
        target.btnPowerChart = (Button) finder.findRequiredView(source, R.id.btn_power_chart, "field 'btnPowerChart'");
        view = finder.findRequiredView(source, R.id.btn_power_income_chart, "field 'btnPowerIncomeChart' and method 'onClick'");
        target.btnPowerIncomeChart = (Button) view;
        // The listener keeps a reference to target and only forwards the view. The activity's
        // onClick decides which action runs by view id, so a new clickable view needs both a
        // listener here and a case there.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View p0) {
                target.onClick(p0);
            }
        });
        target.tvPower = (TextView) finder.findRequiredView(source, R.id.tv_power, "field 'tvPower'");
        target.tvDu = (TextView) finder.findRequiredView(source, R.id.tv_du, "field 'tvDu'");
        // The ll_power id is bound to two fields, llPower and ll_power, so both name the same
        // LinearLayout. A visibility change through either one affects that one view.
        view =  finder.findRequiredView(source, R.id.ll_power, "field 'llPower' and field 'll_power'");
        target.llPower = (LinearLayout) view;
        target.ll_power = (LinearLayout) view;
        target.tvMoney = (TextView) finder.findRequiredView(source, R.id.tv_money, "field 'tvMoney'");
        target.tvYuan = (TextView) finder.findRequiredView(source, R.id.tv_yuan, "field 'tvYuan'");
        view = finder.findRequiredView(source, R.id.btn_today, "field 'btnToday' and method 'onClick'");
        target.btnToday = (Button) view;
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.iv_before, "field 'ivBefore' and method 'onClick'");
        target.ivBefore = (ImageView) view;
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View p0) {
                target.onClick(p0);
            }
        });
        target.tvChooseDate = (TextView) finder.findRequiredView(source, R.id.tv_choose_date, "field 'tvChooseDate'");
        view = finder.findRequiredView(source, R.id.ll_choose_date, "field 'llChooseDate' and method 'onClick'");
        target.llChooseDate = (LinearLayout) view;
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.iv_after, "field 'ivAfter' and method 'onClick'");
        target.ivAfter = (ImageView) view;
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View p0) {
                target.onClick(p0);
            }
        });
        // No click listener is attached to gesturelayout here; the activity sets up its swipe and
        // touch handling itself in initListener.
        target.gesturelayout = (GestureLayout) finder.findRequiredView(source, R.id.gesturelayout, "field 'gesturelayout'");
        target.ivNoReturn = (ImageView) finder.findRequiredView(source, R.id.iv_no_return, "field 'ivNoReturn'");
        target.tvNoReturn = (TextView) finder.findRequiredView(source, R.id.tv_no_return, "field 'tvNoReturn'");
        target.activityInverterPowerChart = (RelativeLayout) finder.findRequiredView(source, R.id.activity_inverter_power_chart, "field 'activityInverterPowerChart'");
        view = finder.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onClick'");
        target.llBack = (LinearLayout) view;
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View p0) {
                target.onClick(p0);
            }
        });
        target.tv_power_hint = (TextView) finder.findRequiredView(source, R.id.tv_power_hint, "field 'tv_power_hint'");
        target.tv_soc_hint = (TextView) finder.findRequiredView(source, R.id.tv_soc_hint, "field 'tv_soc_hint'");
        target.tvGenerationHint = (TextView) finder.findRequiredView(source, R.id.tv_generation_hint, "field 'tvGenerationHint'");
        target.tvHintRevenue1 = (TextView) finder.findRequiredView(source, R.id.tv_hint_revenue1, "field 'tvHintRevenue1'");
        target.btnPowrChartOnlyBpu = (Button) finder.findRequiredView(source, R.id.btn_power_chart_only_bpu, "field 'btnPowrChartOnlyBpu'");
        target.ll_normal = (LinearLayout) finder.findRequiredView(source, R.id.ll_normal, "field 'll_normal'");
        target.ll_only_bpu = (LinearLayout) finder.findRequiredView(source, R.id.ll_only_bpu, "field 'll_only_bpu'");
    }

    /**
     * Clears the references but leaves the views and their listeners as they are. After this, any
     * late callback that reads these fields sees null, which is why the activity's no-data and
     * have-data helpers check for null first.
     */
    public static void reset(InverterLightStoragePowerActivity target) {
        target.ivBack = null;
        target.tvInverterName = null;
        target.llTop = null;
        target.btnPowerChart = null;
        target.btnPowerIncomeChart = null;
        target.tvPower = null;
        target.tvDu = null;
        target.llPower = null;
        target.ll_power = null;
        target.tvMoney = null;
        target.tvYuan = null;
        target.btnToday = null;
        target.ivBefore = null;
        target.tvChooseDate = null;
        target.llChooseDate = null;
        target.ivAfter = null;
        target.gesturelayout = null;
        target.ivNoReturn = null;
        target.tvNoReturn = null;
        target.activityInverterPowerChart = null;
        target.llBack = null;
        target.tv_power_hint = null;
        target.tv_soc_hint = null;
        target.tvGenerationHint = null;
        target.tvHintRevenue1 = null;
        target.btnPowrChartOnlyBpu = null;
        target.ll_normal = null;
        target.ll_only_bpu = null;
    }
}
