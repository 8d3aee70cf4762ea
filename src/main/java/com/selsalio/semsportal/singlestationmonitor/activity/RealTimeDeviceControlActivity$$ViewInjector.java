/*
 * Attaches the activity's view fields to the views with matching ids in a source object and sends
 * taps on the share icon to the activity's no-argument onClick. reset later sets those same fields
 * back to null. inject must run after the activity's layout is set, because every lookup is
 * required and fails when its id is missing. Both methods write the target's package-private
 * fields directly, so this class has to stay in the activity's package.
 */
package com.selsalio.semsportal.singlestationmonitor.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.selsalio.semsportal.R;

public class RealTimeDeviceControlActivity$$ViewInjector {
  /**
   * Each findRequiredView call searches source, here the activity, for one id. If the id is
   * missing it throws, and the error message uses the third argument, which names the field (and,
   * for iv_share, the method). The casts to TextView or ImageView throw ClassCastException if the
   * layout puts a different view type under that id.
   */
  public static void inject(ButterKnife.Finder finder, final com.selsalio.semsportal.singlestationmonitor.activity.RealTimeDeviceControlActivity target, Object source) {
    target.tvModel = (TextView) finder.findRequiredView(source, R.id.tv_model, "field 'tvModel'");
    target.tvSnNumber = (TextView) finder.findRequiredView(source, R.id.tv_sn_number, "field 'tvSnNumber'");
    target.tvCapacity = (TextView) finder.findRequiredView(source, R.id.tv_capacity, "field 'tvCapacity'");
    target.tvDate = (TextView) finder.findRequiredView(source, R.id.tv_date, "field 'tvDate'");
    target.tvInverterStatus = (TextView) finder.findRequiredView(source, R.id.tv_inverter_status, "field 'tvInverterStatus'");
    target.ivInverter = (ImageView) finder.findRequiredView(source, R.id.iv_inverter, "field 'ivInverter'");
    // The share view is held in a local variable so that a single lookup can both set ivShare and
    // receive the click listener.
    View view;
    view = finder.findRequiredView(source, R.id.iv_share, "field 'ivShare' and method 'onClick'");
    target.ivShare = (ImageView) view;
    // The listener ignores the clicked view p0 and calls the target's no-argument onClick(). That
    // method is separate from onClick(View), which the activity uses for its rows and checkboxes.
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
              View p0
        ) {
          // target is declared final in the signature so this anonymous listener can capture it
          // and call back into the activity.
          target.onClick();
        }
      });
    target.tvTitleMyaccount = (TextView) finder.findRequiredView(source, R.id.tv_title_myaccount, "field 'tvTitleMyaccount'");
    target.tvCheckCode = (TextView) finder.findRequiredView(source, R.id.tv_check_code, "field 'tvCheckCode'");
    target.ivWrench = (ImageView) finder.findRequiredView(source, R.id.iv_wrench, "field 'ivWrench'");
    target.tvHintCheckCode1 = (TextView) finder.findRequiredView(source, R.id.tv_hint_checkcode1, "field 'tvHintCheckCode1'");
    target.tvHintModel = (TextView) finder.findRequiredView(source, R.id.tv_hint_model, "field 'tvHintModel'");
    target.tvHintCapacity1 = (TextView) finder.findRequiredView(source, R.id.tv_hint_capacity1, "field 'tvHintCapacity1'");
    target.tvHintConnected1 = (TextView) finder.findRequiredView(source, R.id.tv_hint_connected1, "field 'tvHintConnected1'");
    target.tvHintStatus1 = (TextView) finder.findRequiredView(source, R.id.tv_hint_status1, "field 'tvHintStatus1'");
    target.tvRemoteControlInstructions = (TextView) finder.findRequiredView(source, R.id.tv_remote_control_instructions, "field 'tvRemoteControlInstructions'");
    target.tvWarningTips = (TextView) finder.findRequiredView(source, R.id.tv_warning_tips, "field 'tvWarningTips'");
    target.tvStartDown = (TextView) finder.findRequiredView(source, R.id.tv_start_down, "field 'tvStartDown'");
    target.tvSecuritySettings = (TextView) finder.findRequiredView(source, R.id.tv_security_settings, "field 'tvSecuritySettings'");
    target.tvHintReactivePower = (TextView) finder.findRequiredView(source, R.id.tv_hint_reactive_power, "field 'tvHintReactivePower'");
    target.tvHintActivePower = (TextView) finder.findRequiredView(source, R.id.tv_hint_active_power, "field 'tvHintActivePower'");
    target.tvHintPowerFactor = (TextView) finder.findRequiredView(source, R.id.tv_hint_power_factor, "field 'tvHintPowerFactor'");
    target.tvInsulationK = (TextView) finder.findRequiredView(source, R.id.tv_insulation_k, "field 'tvInsulationK'");
    target.tvGridVoltage = (TextView) finder.findRequiredView(source, R.id.tv_grid_voltage, "field 'tvGridVoltage'");
    target.tvGridFrequency = (TextView) finder.findRequiredView(source, R.id.tv_grid_frequency, "field 'tvGridFrequency'");
    target.tvReconnectionTime = (TextView) finder.findRequiredView(source, R.id.tv_reconnection_time, "field 'tvReconnectionTime'");
    target.tvGridVoltageTitle = (TextView) finder.findRequiredView(source, R.id.tv_grid_voltage_title, "field 'tvGridVoltageTitle'");
    target.tvGridFrequencyTitle = (TextView) finder.findRequiredView(source, R.id.tv_grid_frequency_title, "field 'tvGridFrequencyTitle'");
    target.tvReconnectionTimeTitle = (TextView) finder.findRequiredView(source, R.id.tv_reconnection_time_title, "field 'tvReconnectionTimeTitle'");
  }

  /**
   * Nulls every field that inject assigned, in the same order, so the activity stops holding its
   * views. The click listener set on iv_share is not removed here.
   */
  public static void reset(com.selsalio.semsportal.singlestationmonitor.activity.RealTimeDeviceControlActivity target) {
    target.tvModel = null;
    target.tvSnNumber = null;
    target.tvCapacity = null;
    target.tvDate = null;
    target.tvInverterStatus = null;
    target.ivInverter = null;
    target.ivShare = null;
    target.tvTitleMyaccount = null;
    target.tvCheckCode = null;
    target.ivWrench = null;
    target.tvHintCheckCode1 = null;
    target.tvHintModel = null;
    target.tvHintCapacity1 = null;
    target.tvHintConnected1 = null;
    target.tvHintStatus1 = null;
    target.tvRemoteControlInstructions = null;
    target.tvWarningTips = null;
    target.tvStartDown = null;
    target.tvSecuritySettings = null;
    target.tvHintReactivePower = null;
    target.tvHintActivePower = null;
    target.tvHintPowerFactor = null;
    target.tvInsulationK = null;
    target.tvGridVoltage = null;
    target.tvGridFrequency = null;
    target.tvReconnectionTime = null;
    target.tvGridVoltageTitle = null;
    target.tvGridFrequencyTitle = null;
    target.tvReconnectionTimeTitle = null;
  }
}
