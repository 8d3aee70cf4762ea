/*
 * Binds the activity's view fields to widgets from its inflated layout, and later releases them.
 * `inject` looks up each view by resource id through the ButterKnife Finder, casts it to the
 * field's declared type and stores it directly on the target. `reset` sets the same fields back to
 * null. `RealTimeDeviceActivity` calls `inject` in `onCreate` right after `setContentView`, and
 * `reset` in `onDestroy`. Every field written here must exist in the activity with at least
 * package visibility. Adding or removing a bound view means changing `inject`, `reset` and the
 * matching `@InjectView` field together.
 */
package com.selsalio.semsportal.singlestationmonitor.activity;

import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.selsalio.semsportal.R;
import com.selsalio.view.GestureLayout;
import com.selsalio.view.MyCostomerScrollView;
import com.selsalio.view.MyListView;

/**
 * Holds no state; both methods are static and work only on the target passed in, so one class
 * serves every activity instance.
 */
public class RealTimeDeviceActivity$$ViewInjector {
    /**
     * `source` is the object the Finder searches, here the activity itself. `findRequiredView`
     * fails with an error that quotes the third argument when the id is missing from the layout,
     * so every id listed here must be present in activity_real_time_device. Each result is cast to
     * the field's type, so a layout element of an incompatible class fails at this point rather
     * than later.
     */
    public static void inject(ButterKnife.Finder finder, final RealTimeDeviceActivity target, Object source) {
        // Header and summary labels are bound first; their order has no effect on behaviour, since
        // each lookup is independent.
        target.inverterTitle = (TextView) finder.findRequiredView(source, R.id.inverter_title, "field 'inverterTitle'");
        target.tvModel = (TextView) finder.findRequiredView(source, R.id.tv_model, "field 'tvModel'");
        target.tvSnNumber = (TextView) finder.findRequiredView(source, R.id.tv_sn_number, "field 'tvSnNumber'");
        target.tvCapacity = (TextView) finder.findRequiredView(source, R.id.tv_capacity, "field 'tvCapacity'");
        target.tvDate = (TextView) finder.findRequiredView(source, R.id.tv_date, "field 'tvDate'");
        target.tvStatus = (TextView) finder.findRequiredView(source, R.id.tv_status, "field 'tvStatus'");
        // Fields whose names mention Vac, Iac, Fac and division are bound here, with each id used
        // exactly as it stands in the layout, including its capitalisation.
        target.tvPac = (TextView) finder.findRequiredView(source, R.id.tv_Pac, "field 'tvPac'");
        target.tvEDay = (TextView) finder.findRequiredView(source, R.id.tv_eDay, "field 'tvEDay'");
        target.tvETotal = (TextView) finder.findRequiredView(source, R.id.tv_ETotal, "field 'tvETotal'");
        target.tvHTotal = (TextView) finder.findRequiredView(source, R.id.tv_HTotal, "field 'tvHTotal'");
        target.tvVac3 = (TextView) finder.findRequiredView(source, R.id.tv_Vac3, "field 'tvVac3'");
        target.tvDivision2 = (TextView) finder.findRequiredView(source, R.id.tv_division2, "field 'tvDivision2'");
        target.tvVac2 = (TextView) finder.findRequiredView(source, R.id.tv_Vac2, "field 'tvVac2'");
        target.tvDivision1 = (TextView) finder.findRequiredView(source, R.id.tv_division1, "field 'tvDivision1'");
        target.tvVac1 = (TextView) finder.findRequiredView(source, R.id.tv_Vac1, "field 'tvVac1'");
        target.tvIac3 = (TextView) finder.findRequiredView(source, R.id.tv_Iac3, "field 'tvIac3'");
        target.tvDivision4 = (TextView) finder.findRequiredView(source, R.id.tv_division4, "field 'tvDivision4'");
        target.tvIac2 = (TextView) finder.findRequiredView(source, R.id.tv_Iac2, "field 'tvIac2'");
        target.tvDivision3 = (TextView) finder.findRequiredView(source, R.id.tv_division3, "field 'tvDivision3'");
        target.tvIac1 = (TextView) finder.findRequiredView(source, R.id.tv_Iac1, "field 'tvIac1'");
        target.tvFac3 = (TextView) finder.findRequiredView(source, R.id.tv_Fac3, "field 'tvFac3'");
        target.tvDivision6 = (TextView) finder.findRequiredView(source, R.id.tv_division6, "field 'tvDivision6'");
        target.tvFac2 = (TextView) finder.findRequiredView(source, R.id.tv_Fac2, "field 'tvFac2'");
        target.tvDivision5 = (TextView) finder.findRequiredView(source, R.id.tv_division5, "field 'tvDivision5'");
        target.tvFac1 = (TextView) finder.findRequiredView(source, R.id.tv_Fac1, "field 'tvFac1'");
        // Some current fields drop underscores from their ids, e.g. id tv_electric_current_12_4
        // goes to field tvElectricCurrent124. Keep that mapping in mind when searching the layout
        // by field name.
        target.tvElectricCurrent9 = (TextView) finder.findRequiredView(source, R.id.tv_electric_current9, "field 'tvElectricCurrent9'");
        target.tvVoltage9 = (TextView) finder.findRequiredView(source, R.id.tv_voltage9, "field 'tvVoltage9'");
        target.tvElectricCurrent4 = (TextView) finder.findRequiredView(source, R.id.tv_electric_current_4, "field 'tvElectricCurrent4'");
        target.tvElectricCurrent3 = (TextView) finder.findRequiredView(source, R.id.tv_electric_current_3, "field 'tvElectricCurrent3'");
        target.tvElectricCurrent2 = (TextView) finder.findRequiredView(source, R.id.tv_electric_current_2, "field 'tvElectricCurrent2'");
        target.tvElectricCurrent1 = (TextView) finder.findRequiredView(source, R.id.tv_electric_current_1, "field 'tvElectricCurrent1'");
        target.tvVoltage11 = (TextView) finder.findRequiredView(source, R.id.tv_voltage11, "field 'tvVoltage11'");
        target.tvElectricCurrent11 = (TextView) finder.findRequiredView(source, R.id.tv_electric_current11, "field 'tvElectricCurrent11'");
        target.tvElectricCurrent124 = (TextView) finder.findRequiredView(source, R.id.tv_electric_current_12_4, "field 'tvElectricCurrent124'");
        target.tvElectricCurrent123 = (TextView) finder.findRequiredView(source, R.id.tv_electric_current_12_3, "field 'tvElectricCurrent123'");
        target.tvElectricCurrent122 = (TextView) finder.findRequiredView(source, R.id.tv_electric_current_12_2, "field 'tvElectricCurrent122'");
        target.tvElectricCurrent121 = (TextView) finder.findRequiredView(source, R.id.tv_electric_current_12_1, "field 'tvElectricCurrent121'");
        target.tvVoltage13 = (TextView) finder.findRequiredView(source, R.id.tv_voltage13, "field 'tvVoltage13'");
        target.tvElectricCurrent13 = (TextView) finder.findRequiredView(source, R.id.tv_electric_current13, "field 'tvElectricCurrent13'");
        target.tvElectricCurrent144 = (TextView) finder.findRequiredView(source, R.id.tv_electric_current_14_4, "field 'tvElectricCurrent144'");
        target.tvElectricCurrent143 = (TextView) finder.findRequiredView(source, R.id.tv_electric_current_14_3, "field 'tvElectricCurrent143'");
        target.tvElectricCurrent142 = (TextView) finder.findRequiredView(source, R.id.tv_electric_current_14_2, "field 'tvElectricCurrent142'");
        target.tvElectricCurrent141 = (TextView) finder.findRequiredView(source, R.id.tv_electric_current_14_1, "field 'tvElectricCurrent141'");
        target.tvVoltage15 = (TextView) finder.findRequiredView(source, R.id.tv_voltage15, "field 'tvVoltage15'");
        target.tvElectricCurrent15 = (TextView) finder.findRequiredView(source, R.id.tv_electric_current15, "field 'tvElectricCurrent15'");
        target.tvElectricCurrent164 = (TextView) finder.findRequiredView(source, R.id.tv_electric_current_16_4, "field 'tvElectricCurrent164'");
        target.tvElectricCurrent163 = (TextView) finder.findRequiredView(source, R.id.tv_electric_current_16_3, "field 'tvElectricCurrent163'");
        target.tvElectricCurrent162 = (TextView) finder.findRequiredView(source, R.id.tv_electric_current_16_2, "field 'tvElectricCurrent162'");
        target.tvElectricCurrent161 = (TextView) finder.findRequiredView(source, R.id.tv_electric_current_16_1, "field 'tvElectricCurrent161'");
        // These rows are cast to RelativeLayout, so the layout must declare them as RelativeLayout
        // or a subclass, or the cast fails here.
        target.rlVoltage = (RelativeLayout) finder.findRequiredView(source, R.id.rl_voltage, "field 'rlVoltage'");
        target.rlCurrent1 = (RelativeLayout) finder.findRequiredView(source, R.id.rl_current1, "field 'rlCurrent1'");
        target.rlVoltage1 = (RelativeLayout) finder.findRequiredView(source, R.id.rl_voltage1, "field 'rlVoltage1'");
        target.rlCurrent2 = (RelativeLayout) finder.findRequiredView(source, R.id.rl_current2, "field 'rlCurrent2'");
        target.rlVoltage2 = (RelativeLayout) finder.findRequiredView(source, R.id.rl_voltage2, "field 'rlVoltage2'");
        target.rlCurrent3 = (RelativeLayout) finder.findRequiredView(source, R.id.rl_current3, "field 'rlCurrent3'");
        target.rlVoltage3 = (RelativeLayout) finder.findRequiredView(source, R.id.rl_voltage3, "field 'rlVoltage3'");
        target.rlCurrent4 = (RelativeLayout) finder.findRequiredView(source, R.id.rl_current4, "field 'rlCurrent4'");
        // The tvCompany fields are bound by ids of the same pattern, e.g. tv_company10_4 becomes
        // tvCompany104.
        target.tvCompany104 = (TextView) finder.findRequiredView(source, R.id.tv_company10_4, "field 'tvCompany104'");
        target.tvCompany103 = (TextView) finder.findRequiredView(source, R.id.tv_company10_3, "field 'tvCompany103'");
        target.tvCompany124 = (TextView) finder.findRequiredView(source, R.id.tv_company12_4, "field 'tvCompany124'");
        target.tvCompany123 = (TextView) finder.findRequiredView(source, R.id.tv_company12_3, "field 'tvCompany123'");
        target.tvCompany144 = (TextView) finder.findRequiredView(source, R.id.tv_company14_4, "field 'tvCompany144'");
        target.tvCompany143 = (TextView) finder.findRequiredView(source, R.id.tv_company14_3, "field 'tvCompany143'");
        target.tvCompany164 = (TextView) finder.findRequiredView(source, R.id.tv_company16_4, "field 'tvCompany164'");
        target.tvCompany163 = (TextView) finder.findRequiredView(source, R.id.tv_company16_3, "field 'tvCompany163'");
        target.tvCompany161 = (TextView) finder.findRequiredView(source, R.id.tv_company16_1, "field 'tvCompany161'");
        // `icon_set` keeps its snake_case field name, so the error text quotes 'icon_set' exactly.
        target.icon_set = (ImageView) finder.findRequiredView(source, R.id.icon_set, "field 'icon_set'");
        target.tvCheckCode = (TextView) finder.findRequiredView(source, R.id.tv_check_code, "field 'tvCheckCode'");
        target.tvInsideTemperature = (TextView) finder.findRequiredView(source, R.id.tv_inside_temperature, "field 'tvInsideTemperature'");
        target.tvTitleMyaccount = (TextView) finder.findRequiredView(source, R.id.tv_title_myaccount, "field 'tvTitleMyaccount'");
        // These two are cast to the app's own view classes, `GestureLayout` and
        // `MyCostomerScrollView`. The activity relies on `gesturelayout` for swipe callbacks and
        // for forwarded list touches.
        target.gesturelayout = (GestureLayout) finder.findRequiredView(source, R.id.gesturelayout, "field 'gesturelayout'");
        target.scrollview = (MyCostomerScrollView) finder.findRequiredView(source, R.id.scrollview, "field 'scrollview'");
        // `tvFault_msg` mixes naming styles; the string in quotes must match the field name so
        // that an error names the right field.
        target.tvFault_msg = (TextView) finder.findRequiredView(source, R.id.tv_fault_msg, "field 'tvFault_msg'");
        target.tvFaultMsgLeft = (TextView) finder.findRequiredView(source, R.id.tv_fault_msg_left, "field 'tvFaultMsgLeft'");
        target.rl_power = (RelativeLayout) finder.findRequiredView(source, R.id.rl_power, "field 'rl_power'");
        target.tvFaultHint = (TextView) finder.findRequiredView(source, R.id.tv_fault_hint, "field 'tvFaultHint'");
        // The hint labels bound here receive their translated text in the activity's
        // `setLocalLanguage`, which runs after this method.
        target.tvHintCheckCode1 = (TextView) finder.findRequiredView(source, R.id.tv_hint_checkcode1, "field 'tvHintCheckCode1'");
        target.tvHintModel = (TextView) finder.findRequiredView(source, R.id.tv_hint_model, "field 'tvHintModel'");
        target.tvHintCapacity1 = (TextView) finder.findRequiredView(source, R.id.tv_hint_capacity1, "field 'tvHintCapacity1'");
        target.tvHintConnected1 = (TextView) finder.findRequiredView(source, R.id.tv_hint_connected1, "field 'tvHintConnected1'");
        target.tvHintStatus1 = (TextView) finder.findRequiredView(source, R.id.tv_hint_status1, "field 'tvHintStatus1'");
        target.tvHintOperationData = (TextView) finder.findRequiredView(source, R.id.tv_hint_operation_data, "field 'tvHintOperationData'");
        target.tvRealTimeObserver = (TextView) finder.findRequiredView(source, R.id.tv_real_time_observer, "field 'tvRealTimeObserver'");
        target.tvHintPower = (TextView) finder.findRequiredView(source, R.id.tv_hint_power, "field 'tvHintPower'");
        target.tvHintDailyPower = (TextView) finder.findRequiredView(source, R.id.tv_hint_daily_power, "field 'tvHintDailyPower'");
        // Unit and caption labels for the power totals and the DC/string rows follow; each is also
        // re-labelled in `setLocalLanguage`.
        target.tvCompany2 = (TextView) finder.findRequiredView(source, R.id.tv_company2, "field 'tvCompany2'");
        target.tvAllPowerTotal1 = (TextView) finder.findRequiredView(source, R.id.tv_all_power_total1, "field 'tvAllPowerTotal1'");
        target.tvCompany3 = (TextView) finder.findRequiredView(source, R.id.tv_company3, "field 'tvCompany3'");
        target.tvCumulativeHours = (TextView) finder.findRequiredView(source, R.id.tv_cumulative_hours, "field 'tvCumulativeHours'");
        target.tvInnerTemperature = (TextView) finder.findRequiredView(source, R.id.tv_inner_temperature, "field 'tvInnerTemperature'");
        target.tvAcVoltage = (TextView) finder.findRequiredView(source, R.id.tv_ac_voltage, "field 'tvAcVoltage'");
        target.tvAcCurrent = (TextView) finder.findRequiredView(source, R.id.tv_ac_current, "field 'tvAcCurrent'");
        target.tvAcFrequency = (TextView) finder.findRequiredView(source, R.id.tv_ac_frequency, "field 'tvAcFrequency'");
        target.tvDcVoltageCurrent1 = (TextView) finder.findRequiredView(source, R.id.tv_dc_voltage_current1, "field 'tvDcVoltageCurrent1'");
        target.tvStringCurrent1 = (TextView) finder.findRequiredView(source, R.id.tv_string_current1, "field 'tvStringCurrent1'");
        target.tvDcVoltageCurrent2 = (TextView) finder.findRequiredView(source, R.id.tv_dc_voltage_current2, "field 'tvDcVoltageCurrent2'");
        target.tvStringCurrent2 = (TextView) finder.findRequiredView(source, R.id.tv_string_current2, "field 'tvStringCurrent2'");
        target.tvDcVoltageCurrent3 = (TextView) finder.findRequiredView(source, R.id.tv_dc_voltage_current3, "field 'tvDcVoltageCurrent3'");
        target.tvStringCurrent3 = (TextView) finder.findRequiredView(source, R.id.tv_string_current3, "field 'tvStringCurrent3'");
        target.tvDcVoltageCurrent4 = (TextView) finder.findRequiredView(source, R.id.tv_dc_voltage_current4, "field 'tvDcVoltageCurrent4'");
        target.tvStringCurrent4 = (TextView) finder.findRequiredView(source, R.id.tv_string_current4, "field 'tvStringCurrent4'");
        // The parallel-system row and the remote-control and module buttons are bound here. The
        // activity changes their visibility after each data load.
        target.tvViewSlaves = (TextView) finder.findRequiredView(source, R.id.tv_view_slaves, "field 'tvViewSlaves'");
        target.rlViewSlaves = (RelativeLayout) finder.findRequiredView(source, R.id.rl_view_slaves, "field 'rlViewSlaves'");
        target.btnRemoteSetting = (Button) finder.findRequiredView(source, R.id.btn_remote_setting, "field 'btnRemoteSetting'");
        target.btnInverter = (Button) finder.findRequiredView(source, R.id.btn_inverter, "field 'btnInverter'");
        // The field name differs from its id, which is real_text_list. The activity sets a
        // `DeviceListAdapter` on this list and forwards its touches to `gesturelayout`.
        target.lvLightStorageParam = (MyListView) finder.findRequiredView(source, R.id.real_text_list, "field 'lvLightStorageParam'");
        // `ll_gird_param` is the last binding. `reset` nulls it last as well, which keeps the two
        // lists easy to compare side by side.
        target.ll_gird_param = (LinearLayout) finder.findRequiredView(source, R.id.ll_gird_param, "field 'll_gird_param'");
    }

    /**
     * Nulls every field that `inject` set, so the activity stops holding widgets from its
     * destroyed view tree. Any code that reads these fields after this call sees null.
     */
    public static void reset(RealTimeDeviceActivity target) {
        // The order matches `inject` one for one; a field set in `inject` but left out here would
        // keep its view reachable after destruction.
        target.inverterTitle = null;
        target.tvModel = null;
        target.tvSnNumber = null;
        target.tvCapacity = null;
        target.tvDate = null;
        target.tvStatus = null;
        target.tvPac = null;
        target.tvEDay = null;
        target.tvETotal = null;
        target.tvHTotal = null;
        target.tvVac3 = null;
        target.tvDivision2 = null;
        target.tvVac2 = null;
        target.tvDivision1 = null;
        target.tvVac1 = null;
        target.tvIac3 = null;
        target.tvDivision4 = null;
        target.tvIac2 = null;
        target.tvDivision3 = null;
        target.tvIac1 = null;
        target.tvFac3 = null;
        target.tvDivision6 = null;
        target.tvFac2 = null;
        target.tvDivision5 = null;
        target.tvFac1 = null;
        target.tvElectricCurrent9 = null;
        target.tvVoltage9 = null;
        target.tvElectricCurrent4 = null;
        target.tvElectricCurrent3 = null;
        target.tvElectricCurrent2 = null;
        target.tvElectricCurrent1 = null;
        target.tvVoltage11 = null;
        target.tvElectricCurrent11 = null;
        target.tvElectricCurrent124 = null;
        target.tvElectricCurrent123 = null;
        target.tvElectricCurrent122 = null;
        target.tvElectricCurrent121 = null;
        target.tvVoltage13 = null;
        target.tvElectricCurrent13 = null;
        target.tvElectricCurrent144 = null;
        target.tvElectricCurrent143 = null;
        target.tvElectricCurrent142 = null;
        target.tvElectricCurrent141 = null;
        target.tvVoltage15 = null;
        target.tvElectricCurrent15 = null;
        target.tvElectricCurrent164 = null;
        target.tvElectricCurrent163 = null;
        target.tvElectricCurrent162 = null;
        target.tvElectricCurrent161 = null;
        target.rlVoltage = null;
        target.rlCurrent1 = null;
        target.rlVoltage1 = null;
        target.rlCurrent2 = null;
        target.rlVoltage2 = null;
        target.rlCurrent3 = null;
        target.rlVoltage3 = null;
        target.rlCurrent4 = null;
        target.tvCompany104 = null;
        target.tvCompany103 = null;
        target.tvCompany124 = null;
        target.tvCompany123 = null;
        target.tvCompany144 = null;
        target.tvCompany143 = null;
        target.tvCompany164 = null;
        target.tvCompany163 = null;
        target.tvCompany161 = null;
        target.icon_set = null;
        target.tvCheckCode = null;
        target.tvInsideTemperature = null;
        target.tvTitleMyaccount = null;
        target.gesturelayout = null;
        target.scrollview = null;
        target.tvFault_msg = null;
        target.tvFaultMsgLeft = null;
        target.rl_power = null;
        target.tvFaultHint = null;
        target.tvHintCheckCode1 = null;
        target.tvHintModel = null;
        target.tvHintCapacity1 = null;
        target.tvHintConnected1 = null;
        target.tvHintStatus1 = null;
        target.tvHintOperationData = null;
        target.tvRealTimeObserver = null;
        target.tvHintPower = null;
        target.tvHintDailyPower = null;
        target.tvCompany2 = null;
        target.tvAllPowerTotal1 = null;
        target.tvCompany3 = null;
        target.tvCumulativeHours = null;
        target.tvInnerTemperature = null;
        target.tvAcVoltage = null;
        target.tvAcCurrent = null;
        target.tvAcFrequency = null;
        target.tvDcVoltageCurrent1 = null;
        target.tvStringCurrent1 = null;
        target.tvDcVoltageCurrent2 = null;
        target.tvStringCurrent2 = null;
        target.tvDcVoltageCurrent3 = null;
        target.tvStringCurrent3 = null;
        target.tvDcVoltageCurrent4 = null;
        target.tvStringCurrent4 = null;
        target.tvViewSlaves = null;
        target.rlViewSlaves = null;
        target.btnRemoteSetting = null;
        target.btnInverter = null;
        target.lvLightStorageParam = null;
        // Last field cleared; the list ends at the same field as `inject`.
        target.ll_gird_param = null;
    }
}
