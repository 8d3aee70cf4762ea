/*
 * Binds the views of ChargePileActivity's layout to its fields and routes clicks from several of
 * them to one handler. inject looks up each required id in source, casts it to the field's type
 * and stores it. Views that take clicks also get a listener that calls target.onViewClicked with
 * the tapped view. reset clears the same fields afterwards. The target's fields must stay
 * non-private because this class writes them directly.
 */
package com.selsalio.semsportal.evcharger.view;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.ButterKnife;

import com.selsalio.semsportal.R;
import com.kyleduo.switchbutton.SwitchButton;

public class ChargePileActivity$$ViewInjector {

    /**
     * target is final so the anonymous listeners below can capture it. Every lookup goes through
     * finder.findRequiredView, whose third argument names the field or method in the error
     * ButterKnife raises when the id is absent from the layout.
     */
    public static void inject(ButterKnife.Finder finder, final com.selsalio.semsportal.evcharger.view.ChargePileActivity target, Object source) {
        // Temporary holder, reused for each view that needs both a field and a listener.
        View view;
        target.tvChargePileSn = (TextView) finder.findRequiredView(source, R.id.tv_charge_pile_sn, "field 'tvChargePileSn'");
        target.tvWorkStatus = (TextView) finder.findRequiredView(source, R.id.tv_work_status, "field 'tvWorkStatus'");
        target.tvStandbyTips = (TextView) finder.findRequiredView(source, R.id.tv_standby_tips, "field 'tvStandbyTips'");
        // The listener passes the clicked View along, so all the bound views share one
        // onViewClicked callback, which gets the view to tell them apart, e.g. by its id.
        view = finder.findRequiredView(source, R.id.btn_start_charge, "field 'btnStartCharge' and method 'onViewClicked'");
        target.btnStartCharge = (Button) view;
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Plain lookups like this only store the view and set no listener; a layout view of a
        // different class fails at the cast.
        target.tvReadyTips = (TextView) finder.findRequiredView(source, R.id.tv_ready_tips, "field 'tvReadyTips'");
        target.llReadyLayout = (LinearLayout) finder.findRequiredView(source, R.id.ll_ready_layout, "field 'llReadyLayout'");
        // The spinner image and its enclosing layout are stored as separate fields so the activity
        // can reach each one.
        target.ivChargeSpinLoading = (ImageView) finder.findRequiredView(source, R.id.iv_charge_spin_loading, "field 'ivChargeSpinLoading'");
        target.clChargeLoadingLayout = (ConstraintLayout) finder.findRequiredView(source, R.id.cl_charge_loading_layout, "field 'clChargeLoadingLayout'");
        target.tvChargedKey = (TextView) finder.findRequiredView(source, R.id.tv_charged_key, "field 'tvChargedKey'");
        target.tvTotalCharged = (TextView) finder.findRequiredView(source, R.id.tv_total_charged, "field 'tvTotalCharged'");
        // The stop button uses the same route as the start button, so both taps arrive at
        // onViewClicked and differ only in the View passed.
        view = finder.findRequiredView(source, R.id.btn_stop_charge, "field 'btnStopCharge' and method 'onViewClicked'");
        target.btnStopCharge = (Button) view;
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.llStopChargeLayout = (LinearLayout) finder.findRequiredView(source, R.id.ll_stop_charge_layout, "field 'llStopChargeLayout'");
        target.ivChargePile = (ImageView) finder.findRequiredView(source, R.id.iv_charge_pile, "field 'ivChargePile'");
        target.tvChargeDurationKey = (TextView) finder.findRequiredView(source, R.id.tv_charge_duration_key, "field 'tvChargeDurationKey'");
        target.tvChargeDuration = (TextView) finder.findRequiredView(source, R.id.tv_charge_duration, "field 'tvChargeDuration'");
        target.tvChargeCurrentKey = (TextView) finder.findRequiredView(source, R.id.tv_charge_current_key, "field 'tvChargeCurrentKey'");
        target.tvChargeCurrent = (TextView) finder.findRequiredView(source, R.id.tv_charge_current, "field 'tvChargeCurrent'");
        target.tvChargePowerKey = (TextView) finder.findRequiredView(source, R.id.tv_charge_power_key, "field 'tvChargePowerKey'");
        target.tvChargePower = (TextView) finder.findRequiredView(source, R.id.tv_charge_power, "field 'tvChargePower'");
        target.llChargeData = (LinearLayout) finder.findRequiredView(source, R.id.ll_charge_data, "field 'llChargeData'");
        target.tvScheduledChargeKey = (TextView) finder.findRequiredView(source, R.id.tv_scheduled_charge_key, "field 'tvScheduledChargeKey'");
        // This TextView is made clickable through the same onViewClicked route as the buttons.
        view = finder.findRequiredView(source, R.id.tv_start_charge_time, "field 'tvStartChargeTime' and method 'onViewClicked'");
        target.tvStartChargeTime = (TextView) view;
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvImmediatelyChargeKey = (TextView) finder.findRequiredView(source, R.id.tv_immediately_charge_key, "field 'tvImmediatelyChargeKey'");
        // SwitchButton is a library view type; the cast succeeds only if the layout uses that
        // class or a subclass.
        target.sbImmediatelyCharge = (SwitchButton) finder.findRequiredView(source, R.id.sb_immediately_charge, "field 'sbImmediatelyCharge'");
        target.tvChargeModeKey = (TextView) finder.findRequiredView(source, R.id.tv_charge_mode_key, "field 'tvChargeModeKey'");
        // The three radio buttons and their RadioGroup are bound as separate fields; no
        // checked-change listener is set here, so mode changes are not reported through this
        // class.
        target.rbFast = (RadioButton) finder.findRequiredView(source, R.id.rb_fast, "field 'rbFast'");
        target.rbPv = (RadioButton) finder.findRequiredView(source, R.id.rb_pv, "field 'rbPv'");
        target.rbPvBattery = (RadioButton) finder.findRequiredView(source, R.id.rb_pv_battery, "field 'rbPvBattery'");
        target.rgChargeMode = (RadioGroup) finder.findRequiredView(source, R.id.rg_charge_mode, "field 'rgChargeMode'");
        target.llChargeMode = (LinearLayout) finder.findRequiredView(source, R.id.ll_charge_mode, "field 'llChargeMode'");
        // The clear-reserve-time icon also reports its taps through onViewClicked.
        view = finder.findRequiredView(source, R.id.iv_clear_reserve_time, "field 'ivClearReserveTime' and method 'onViewClicked'");
        target.ivClearReserveTime = (ImageView) view;
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvFinishedCharge = (TextView) finder.findRequiredView(source, R.id.tv_finished_charge, "field 'tvFinishedCharge'");
        target.tvMultipleTipsTitle = (TextView) finder.findRequiredView(source, R.id.tv_multiple_tips_title, "field 'tvMultipleTipsTitle'");
        target.tvMultipleTipsContent = (TextView) finder.findRequiredView(source, R.id.tv_multiple_tips_content, "field 'tvMultipleTipsContent'");
        target.llMultipleTipsLayout = (LinearLayout) finder.findRequiredView(source, R.id.ll_multiple_tips_layout, "field 'llMultipleTipsLayout'");
        target.tvAlarmContent = (TextView) finder.findRequiredView(source, R.id.tv_alarm_content, "field 'tvAlarmContent'");
        // The settings and alarm-record labels forward their taps to onViewClicked as well.
        view = finder.findRequiredView(source, R.id.tv_settings_key, "field 'tvSettingsKey' and method 'onViewClicked'");
        target.tvSettingsKey = (TextView) view;
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_alarm_record_key, "field 'tvAlarmRecordKey' and method 'onViewClicked'");
        target.tvAlarmRecordKey = (TextView) view;
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The Wi-Fi and cloud status views are bound for display only, without listeners.
        target.ivWifiConnectStatus = (ImageView) finder.findRequiredView(source, R.id.iv_wifi_connect_status, "field 'ivWifiConnectStatus'");
        target.tvWifiKey = (TextView) finder.findRequiredView(source, R.id.tv_wifi_key, "field 'tvWifiKey'");
        target.tvWifiConnectStatusKey = (TextView) finder.findRequiredView(source, R.id.tv_wifi_connect_status_key, "field 'tvWifiConnectStatusKey'");
        target.ivCloudConnectStatus = (ImageView) finder.findRequiredView(source, R.id.iv_cloud_connect_status, "field 'ivCloudConnectStatus'");
        target.tvCloudKey = (TextView) finder.findRequiredView(source, R.id.tv_cloud_key, "field 'tvCloudKey'");
        target.tvCloudConnectStatusKey = (TextView) finder.findRequiredView(source, R.id.tv_cloud_connect_status_key, "field 'tvCloudConnectStatusKey'");
        target.tvMaxPowerKey = (TextView) finder.findRequiredView(source, R.id.tv_max_power_key, "field 'tvMaxPowerKey'");
        target.tvMaxPowerRange = (TextView) finder.findRequiredView(source, R.id.tv_max_power_range, "field 'tvMaxPowerRange'");
        target.tvMaxPowerValue = (TextView) finder.findRequiredView(source, R.id.tv_max_power_value, "field 'tvMaxPowerValue'");
        // The whole max-power row takes the click rather than a single icon, again through
        // onViewClicked.
        view = finder.findRequiredView(source, R.id.con_max_power, "field 'conMaxPower' and method 'onViewClicked'");
        target.conMaxPower = (ConstraintLayout) view;
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The back view is bound only for its click: it has no field, so reset has nothing to
        // clear for it and its listener stays on the view.
        finder.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'").setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        target.onViewClicked(v);
                    }
                }
        );
    }

    /**
     * Nulls every field that inject assigned, in the same order; listeners already set on the
     * views are not removed.
     */
    public static void reset(com.selsalio.semsportal.evcharger.view.ChargePileActivity target) {
        target.tvChargePileSn = null;
        target.tvWorkStatus = null;
        target.tvStandbyTips = null;
        target.btnStartCharge = null;
        target.tvReadyTips = null;
        target.llReadyLayout = null;
        target.ivChargeSpinLoading = null;
        target.clChargeLoadingLayout = null;
        target.tvChargedKey = null;
        target.tvTotalCharged = null;
        target.btnStopCharge = null;
        target.llStopChargeLayout = null;
        target.ivChargePile = null;
        target.tvChargeDurationKey = null;
        target.tvChargeDuration = null;
        target.tvChargeCurrentKey = null;
        target.tvChargeCurrent = null;
        target.tvChargePowerKey = null;
        target.tvChargePower = null;
        target.llChargeData = null;
        target.tvScheduledChargeKey = null;
        target.tvStartChargeTime = null;
        target.tvImmediatelyChargeKey = null;
        target.sbImmediatelyCharge = null;
        target.tvChargeModeKey = null;
        target.rbFast = null;
        target.rbPv = null;
        target.rbPvBattery = null;
        target.rgChargeMode = null;
        target.llChargeMode = null;
        target.ivClearReserveTime = null;
        target.tvFinishedCharge = null;
        target.tvMultipleTipsTitle = null;
        target.tvMultipleTipsContent = null;
        target.llMultipleTipsLayout = null;
        target.tvAlarmContent = null;
        target.tvSettingsKey = null;
        target.tvAlarmRecordKey = null;
        target.ivWifiConnectStatus = null;
        target.tvWifiKey = null;
        target.tvWifiConnectStatusKey = null;
        target.ivCloudConnectStatus = null;
        target.tvCloudKey = null;
        target.tvCloudConnectStatusKey = null;
        // The max-power row fields are cleared last, matching their position in inject.
        target.tvMaxPowerKey = null;
        target.tvMaxPowerRange = null;
        target.tvMaxPowerValue = null;
        target.conMaxPower = null;
    }
}
