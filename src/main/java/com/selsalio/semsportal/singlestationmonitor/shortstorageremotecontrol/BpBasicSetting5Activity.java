/*
 * Shows and edits the battery parameters for a storage inverter: capacity, charge and discharge
 * voltage and current, depth of discharge, float-charge voltage, current and time, plus an
 * SOC-protection switch. onCreate fills the fields from the read-back values in Constant. A
 * TextWatcher per field then checks each edit against a fixed range and turns out-of-range text
 * red. Pressing the set button rejects any red field, stages the parsed values in Constant
 * (voltages and currents in tenths), and may first warn about a high charge-current-to-capacity
 * ratio. It then runs four DataCollectUtil commands on a worker thread, and the main-thread
 * Handler persists the staged values through PropertyUtil on success.
 */
package com.selsalio.semsportal.singlestationmonitor.shortstorageremotecontrol;

import android.app.ProgressDialog;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;

import com.selsalio.semsportal.R;
import com.selsalio.semsportal.evcharger.common.Constant;
import com.selsalio.semsportal.evcharger.common.DataCollectUtil;
import com.selsalio.semsportal.evcharger.common.PropertyUtil;
import com.selsalio.semsportal.singlestationmonitor.utils.RefreshManager;
import com.selsalio.utils.LanguageUtils;
import com.selsalio.utils.MyApplication;

import java.text.SimpleDateFormat;

/**
 * Listens both for button clicks and for the SOC-protection switch, so one activity instance
 * handles every user action on the screen.
 */
public class BpBasicSetting5Activity extends AppCompatActivity implements View.OnClickListener, CompoundButton.OnCheckedChangeListener {
    /**
     * Log tag used only by the background SOC-protection thread when it catches an exception.
     */
    private String Tag = "BpBasicSetting5Fragment";
    private SimpleDateFormat sdf = new SimpleDateFormat("yy-MM-dd HH:mm:ss");
    /**
     * The nine editable fields each get their own MyTextWatcher keyed by view id; onClick parses
     * these fields again, so their text, not the watcher's side effects, is what gets sent.
     */
    private EditText etBatteryCapacity, //电池容量
            etChargeV, //充电电压
            etChargeA, //充电电流
            etDischargeV, //放电电压
            etDischargeA, //放电电流
            etDischargeDepth, //深度放电
            etFloatchargeV, //浮充电压
            etFloatchargeA, //浮充电流
            etFloatchargeTime, //浮充时间
            etAveragechargeV, //均充电压
            etAveragechargeTime; //均充时间
    private Button btnSetting;
    private Toast mToast;
    /**
     * Container rows whose visibility is switched at run time: the average-charge and
     * SOC-protection rows start hidden, and the depth row follows the SOC switch.
     */
    private LinearLayout layoutAverageParam, //均充参数
            layoutSocProtect, //SOC保护
            layoutDischargeDepth, //深度放电参数
            layoutDischargeV; //放电终止电压
    private SwitchCompat switchSocProtect;
    private boolean btnSocprotectState = false;
    private ScrollView scrollView;
    private TextView txtHelpChargeA, //充电子标题说明
            txtAverageChargeTime; //均充时间 sub

    private int curPosition = -1;
    private RefreshManager rm;
    /**
     * Holds the worker thread started by the direct send path in onClick; the popup's send path
     * starts its own anonymous thread instead.
     */
    private Thread setCmdThread = null;
    /**
     * Initialized true and not changed in this class, so initDatas always hides the
     * discharge-voltage row.
     */
    private boolean isNewFirewareVersion = true;
    private Button btn_left;
    private TextView tvTitle,
            tvHintCapacity, //电池容量sub
            tvHintAh, //电池容量单位
            tvHelpBatteryCapacity, //电池容量说明
            tvChargeV, //充电电压sub
            tvVoltageUnit, //充电电压单位
            tvSafetyCountryTips1, //充电电压说明
            tvChargeI, //充电电流sub
            tvParmUnit1, //充电电流单位
            tvSettingName, //放电电压 sub
            tvParmUnit, //放电电压单位
            tvHelpDisChargeV, //放电电压说明
            tvDischargeI, //放电电流sub
            tvCurrnetUnit, //放电电流单位
            tvSafetyCountryTips2, // 放电电流说明
            tvSocProtect, //soc保护 sub
            tvHelpSocprotect, //soc保护 说明
            tvDepthDischarge, //深度放电 sub
            tvDischargeDepth, //深度放电 sub
            tvSafetyCountryTips3, //深度放电 说明
            tvFloatChargeVoltage, //浮充电压 sub
            tvVoltageUnit1, //浮充电压单位
            tvHelpFloatchargeV, //浮充电压说明
            tvFloatChargeCurrent, //浮充电流 sub
            tvCurrentUnit2, //浮充电流单位
            tvHelpFloatchargeA, //浮充电流说明
            tvFloatChargeTime, //浮充间 sub
            tvFloatChargeMinute, //浮充间 单位
            tvHelpFloatchargeTime, //浮充间 说明
            tvDisChargeV, //均充电压 sub
            tvVoltageUnit3, //均充电压单位
            tvHelpAverageChargeV, //均充电压说明
            tvAverageChargeTime, //均充电 sub
            tvHelpAverageTime; // 均充时间 说明

    /**
     * Message.what code for the result of the four battery-parameter commands; msg.obj carries a
     * Boolean success flag.
     */
    private static final int BP_BATTERY_PARAM = 777;
    /**
     * Message.what code for the result of the SOC-protection command, also with a Boolean in
     * msg.obj.
     */
    private static final int BP_SOC_PROTECT = 77;


    /**
     * Background job for the battery-parameter send; it must not run on the main thread because
     * the DataCollectUtil calls talk to the device, and it reports back only through handler.
     */
    Runnable setCmdRunnable = () -> {
        try {
            // Each command result is stored in its own variable before combining, so all four
            // commands are attempted even when an earlier one returns false; only an exception
            // stops the later ones.
            boolean setSucceed1 = DataCollectUtil.setBatteryCmd();
            boolean setSucceed2 = DataCollectUtil.setBatteryChargeVICmd();
            boolean setSucceed3 = DataCollectUtil.setBatteryDischargeVICmd();
            boolean setSucceed4 = DataCollectUtil.setFloatChargeCmd();

            // Success requires all four commands to succeed; for example true, true, false, true
            // gives false and the handler shows the failure toast.
            boolean setResult = setSucceed1 && setSucceed2 && setSucceed3 && setSucceed4;
            if (setResult) {
                Message message = new Message();
                message.what = BP_BATTERY_PARAM;
                message.obj = true;
                // Inside a lambda, this is the enclosing activity, so this.handler is the
                // activity's main-thread handler rather than a field of the Runnable.
                this.handler.sendMessage(message);
            } else {
                Message message = new Message();
                message.what = BP_BATTERY_PARAM;
                message.obj = false;
                this.handler.sendMessage(message);
            }
        } catch (Exception e) {
            // Any exception from the commands is reported as a failed set, so the progress dialog
            // is still closed by the handler instead of spinning forever.
            e.printStackTrace();
            Message message = new Message();
            message.what = BP_BATTERY_PARAM;
            message.obj = false;
            this.handler.sendMessage(message);
        }

    };

    /**
     * Created while the activity is constructed on the main thread, so its no-argument constructor
     * binds it to the main Looper and handleMessage can touch views and show toasts for results
     * posted from worker threads.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // The progress dialog lives in a shared static on MyApplication; it is cancelled and
            // cleared on every message, including SOC results that never opened one.
            if (MyApplication.progressDialog != null) {
                if (MyApplication.progressDialog.isShowing()) {
                    MyApplication.progressDialog.cancel();
                }
                MyApplication.progressDialog = null;
            }

            try {
                int status = msg.what;
                switch (status) {

                    case BP_BATTERY_PARAM:
                        // msg.obj is the Boolean boxed by the sender; the cast unboxes it, and a
                        // non-Boolean would throw and land in the catch below.
                        if ((boolean) msg.obj) {
                            // On success the values that were sent are saved as the new read-back
                            // values, with the battery type index reset to "0".
                            PropertyUtil.SetValue(BpBasicSetting5Activity.this, "battery_type_index_back_bp", "0");
                            // Voltages and currents are saved as staged in Constant, that is in
                            // tenths; for example 52.5 V typed in the field is saved as "525.0".
                            PropertyUtil.SetValue(BpBasicSetting5Activity.this, "BatteryCapcityValueBp", "" + Constant.CapacityValue_set);
                            PropertyUtil.SetValue(BpBasicSetting5Activity.this, "LeadchargeVBp", "" + Constant.Charge_V_Value_set);
                            PropertyUtil.SetValue(BpBasicSetting5Activity.this, "LeadchargeIBp", "" + Constant.Charge_I_Value_set);
                            PropertyUtil.SetValue(BpBasicSetting5Activity.this, "LeadDischargeVBp", "" + Constant.Discharge_V_Value_set);
                            PropertyUtil.SetValue(BpBasicSetting5Activity.this, "LeadDischargeIEs", "" + Constant.Discharge_I_Value_set);
                            // The depth field holds the value the user typed, but the saved value
                            // is its complement: typing 80 stores "20". initDatas applies the same
                            // 100-minus step when it shows the read-back value, so the round trip
                            // returns 80.
                            PropertyUtil.SetValue(BpBasicSetting5Activity.this, "LeadDepthdischargeBp", "" + (100 - Constant.Depth_Discharge_Value_set));

                            PropertyUtil.SetValue(BpBasicSetting5Activity.this, "Float_set_voltage_back_Bp", "" + Constant.Float_set_voltage);
                            PropertyUtil.SetValue(BpBasicSetting5Activity.this, "Float_set_current_back_Bp", "" + Constant.Float_set_current);
                            PropertyUtil.SetValue(BpBasicSetting5Activity.this, "Float_set_time_back_Bp", "" + Constant.Float_set_time);

                            // Toasts are centered and loaded through LanguageUtils so the text
                            // follows the app's chosen language rather than the system locale.
                            Toast toast1 = Toast.makeText(BpBasicSetting5Activity.this, LanguageUtils.loadLanguageKey("str_SetSuccess"), Toast.LENGTH_LONG);
                            toast1.setGravity(Gravity.CENTER, 0, 0);
                            toast1.show();
                        } else {
                            Toast toast = Toast.makeText(BpBasicSetting5Activity.this, LanguageUtils.loadLanguageKey("str_SetFail"), Toast.LENGTH_LONG);
                            toast.setGravity(Gravity.CENTER, 0, 0);
                            toast.show();
                        }
                        break;

                    // SOC result: the switch and the depth row are brought in line with a state
                    // flag from Constant, not simply with what the user tapped.
                    case BP_SOC_PROTECT:
                        if ((boolean) msg.obj) {
                            // On success the BP flag decides the switch; a value above zero means
                            // protection is on.
                            if (Constant.BpSocProtectStateFlag > 0) {
                                // setChecked calls onCheckedChanged only when the checked state
                                // actually changes, so a state that already matches the switch
                                // does not start another command.
                                switchSocProtect.setChecked(true);
                                layoutDischargeDepth.setVisibility(View.VISIBLE);
                            } else {
                                switchSocProtect.setChecked(false);
                                layoutDischargeDepth.setVisibility(View.GONE);
                            }

                            Toast toast = Toast.makeText(BpBasicSetting5Activity.this, LanguageUtils.loadLanguageKey("str_SetSuccess"), Toast.LENGTH_SHORT);
                            toast.setGravity(Gravity.CENTER, 0, 0);
                            toast.show();
                        } else {
                            // On failure a different Constant flag, SocProtectStateFlag, is used
                            // to restore the switch position.
                            if (Constant.SocProtectStateFlag > 0) {
                                switchSocProtect.setChecked(true);
                                layoutDischargeDepth.setVisibility(View.VISIBLE);

                            } else {
                                switchSocProtect.setChecked(false);
                                layoutDischargeDepth.setVisibility(View.GONE);

                            }

                            Toast toast = Toast.makeText(BpBasicSetting5Activity.this, LanguageUtils.loadLanguageKey("str_SetFail"), Toast.LENGTH_SHORT);
                            toast.setGravity(Gravity.CENTER, 0, 0);
                            toast.show();
                        }
                        break;
                }

            } catch (Exception e) {
                // Exceptions here, such as a failed Boolean cast, are only logged, so the user
                // sees no toast for that message.
                Log.e("BatterySet handler", e.toString());
            }
        }
    };

    /**
     * Must run before initDatas and initEvents, since both dereference these views; a null from
     * findViewById would throw there.
     */
    private void initViews() {
        etBatteryCapacity = (EditText) findViewById(R.id.et_battery_capacity);
        etChargeV = findViewById(R.id.et_charge_v);
        etChargeA = findViewById(R.id.et_charge_a);
        etDischargeV = findViewById(R.id.et_discharge_v);
        etDischargeA = findViewById(R.id.et_discharge_a);
        etDischargeDepth = findViewById(R.id.et_discharge_depth);
        etFloatchargeV = findViewById(R.id.et_floatcharge_v);
        etFloatchargeA = findViewById(R.id.et_floatcharge_a);
        etFloatchargeTime = findViewById(R.id.et_floatcharge_time);
        layoutAverageParam = findViewById(R.id.average_param_layout);
        // The average-charge row is hidden; its views are still looked up and labelled but take no
        // input on this screen.
        layoutAverageParam.setVisibility(View.GONE);
        layoutDischargeV = findViewById(R.id.discharge_v_layout);
        layoutSocProtect = findViewById(R.id.soc_protect__layout);
        // The SOC-protection row starts hidden, so the switch listener set in initEvents can fire
        // only through a programmatic setChecked.
        layoutSocProtect.setVisibility(View.GONE);
        switchSocProtect = findViewById(R.id.switch_socprotect);
        layoutDischargeDepth = findViewById(R.id.discharge_depth_layout);
        btnSetting = findViewById(R.id.btn_setting);
        // The click listener is set here and again in initEvents; setOnClickListener replaces
        // rather than adds, so onClick still runs once per tap.
        btnSetting.setOnClickListener(this);


        txtHelpChargeA = findViewById(R.id.txt_help_charge_a);
        scrollView = findViewById(R.id.scrollView);

        tvTitle = findViewById(R.id.tv_tittle);
        tvHintCapacity = findViewById(R.id.tv_hint_capacity);
        tvHintAh = findViewById(R.id.tv_hint_ah);
        tvHelpBatteryCapacity = findViewById(R.id.tv_help_battery_capacity);

        tvChargeV = findViewById(R.id.tv_charge_v);
        tvVoltageUnit = findViewById(R.id.tv_voltage_unit);
        tvSafetyCountryTips1 = findViewById(R.id.textView_safety_country_tips1);
        tvChargeI = findViewById(R.id.tv_charge_i);
        tvParmUnit1 = findViewById(R.id.edit_param_unit1);
        tvSettingName = findViewById(R.id.setting_name);
        tvParmUnit = findViewById(R.id.edit_param_unit);

        tvHelpDisChargeV = findViewById(R.id.tv_help_discharge_v);
        tvDischargeI = findViewById(R.id.tv_discharge_I);
        tvCurrnetUnit = findViewById(R.id.tv_current_unit);
        tvSafetyCountryTips2 = findViewById(R.id.textView_safety_country_tips2);
        tvSocProtect = findViewById(R.id.tv_soc_protect);
        tvHelpSocprotect = findViewById(R.id.tv_help_socprotect);
        tvDepthDischarge = findViewById(R.id.tv_depth_discharge);
        tvDischargeDepth = findViewById(R.id.tv_discharge_depth);
        tvSafetyCountryTips3 = findViewById(R.id.textView_safety_country_tips3);
        tvFloatChargeVoltage = findViewById(R.id.tv_float_charge_voltage);
        tvVoltageUnit1 = findViewById(R.id.tv_voltage_unit1);
        tvHelpFloatchargeV = findViewById(R.id.tv_help_floatcharge_v);
        tvFloatChargeCurrent = findViewById(R.id.tv_float_charge_current);
        tvCurrentUnit2 = findViewById(R.id.tv_current_unit2);
        tvHelpFloatchargeA = findViewById(R.id.tv_help_floatcharge_a);
        tvFloatChargeTime = findViewById(R.id.tv_float_charge_time);
        tvFloatChargeMinute = findViewById(R.id.tv_float_charge_minute);
        tvHelpFloatchargeTime = findViewById(R.id.tv_help_floatcharge_time);
        tvDisChargeV = findViewById(R.id.dischargeV);
        tvVoltageUnit3 = findViewById(R.id.tv_voltage_unit3);
        tvHelpAverageChargeV = findViewById(R.id.tv_help_average_charge_v);
        tvAverageChargeTime = findViewById(R.id.tv_average_charge_time);
        txtAverageChargeTime = findViewById(R.id.txt_average_charge_time);
        tvHelpAverageTime = findViewById(R.id.tv_help_average_time);
    }

    /**
     * Every label, unit and help text is set from LanguageUtils keys instead of layout strings, so
     * this must run after initViews has bound all these TextViews.
     */
    private void setLocalLanguage() {
        txtHelpChargeA.setText(LanguageUtils.loadLanguageKey("help_bp_charge_a"));
        tvHintCapacity.setText(LanguageUtils.loadLanguageKey("tv_Capacity"));
        tvHintAh.setText(LanguageUtils.loadLanguageKey("Ah"));
        tvHelpBatteryCapacity.setText(LanguageUtils.loadLanguageKey("help_battery_capacity"));
        tvChargeV.setText(LanguageUtils.loadLanguageKey("charge_V"));
        tvVoltageUnit.setText(LanguageUtils.loadLanguageKey("Voltage_unit"));
        tvSafetyCountryTips1.setText(LanguageUtils.loadLanguageKey("help_charge_v"));
        tvChargeI.setText(LanguageUtils.loadLanguageKey("charge_I"));
        tvParmUnit1.setText(LanguageUtils.loadLanguageKey("Current_unit"));
        tvSettingName.setText(LanguageUtils.loadLanguageKey("discharge_V"));
        tvParmUnit.setText(LanguageUtils.loadLanguageKey("Voltage_unit"));

        tvHelpDisChargeV.setText(LanguageUtils.loadLanguageKey("help_discharge_v"));
        tvDischargeI.setText(LanguageUtils.loadLanguageKey("discharge_I"));
        tvCurrnetUnit.setText(LanguageUtils.loadLanguageKey("Current_unit"));
        tvSafetyCountryTips2.setText(LanguageUtils.loadLanguageKey("help_discharge_a"));
        tvSocProtect.setText(LanguageUtils.loadLanguageKey("str_btn_soc_protect"));
        tvHelpSocprotect.setText(LanguageUtils.loadLanguageKey("help_socprotect"));
        tvDepthDischarge.setText(LanguageUtils.loadLanguageKey("depth_discharge"));
        tvDischargeDepth.setText(LanguageUtils.loadLanguageKey("discharge_depth_setting"));
        tvSafetyCountryTips3.setText(LanguageUtils.loadLanguageKey("help_discharge_depth"));
        tvFloatChargeVoltage.setText(LanguageUtils.loadLanguageKey("title_float_charge_voltage"));
        tvVoltageUnit1.setText(LanguageUtils.loadLanguageKey("Voltage_unit"));
        tvHelpFloatchargeV.setText(LanguageUtils.loadLanguageKey("help_floatcharge_v"));
        tvFloatChargeCurrent.setText(LanguageUtils.loadLanguageKey("title_float_charge_current"));
        tvCurrentUnit2.setText(LanguageUtils.loadLanguageKey("Current_unit"));
        tvHelpFloatchargeA.setText(LanguageUtils.loadLanguageKey("help_floatcharge_a"));
        tvFloatChargeTime.setText(LanguageUtils.loadLanguageKey("title_float_charge_time"));
        tvFloatChargeMinute.setText(LanguageUtils.loadLanguageKey("title_float_charge_minute"));
        tvHelpFloatchargeTime.setText(LanguageUtils.loadLanguageKey("help_floatcharge_time"));
        tvDisChargeV.setText(LanguageUtils.loadLanguageKey("title_average_charge_voltage"));
        tvVoltageUnit3.setText(LanguageUtils.loadLanguageKey("Voltage_unit"));
        tvHelpAverageChargeV.setText(LanguageUtils.loadLanguageKey("help_average_charge_v"));
        tvAverageChargeTime.setText(LanguageUtils.loadLanguageKey("title_average_charge_time"));
        txtAverageChargeTime.setText(LanguageUtils.loadLanguageKey("tv_HistoryMain_QueryDayXTitle"));
        tvHelpAverageTime.setText(LanguageUtils.loadLanguageKey("help_average_time"));
        btnSetting.setText(LanguageUtils.loadLanguageKey("str_set"));

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before the Toolbar lookup and initViews, or findViewById returns
        // null.
        setContentView(R.layout.activity_bp_basic_setting5);
        Toolbar mToolbar = (Toolbar) this.findViewById(R.id.toolbar);
        this.setSupportActionBar(mToolbar);
        this.setTitle("");
        mToolbar.setNavigationIcon(R.drawable.navigation_btn_back);
        mToolbar.setNavigationOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                BpBasicSetting5Activity.this.finish();
            }
        }
        );
        // Order matters: fields are filled before the watchers are attached, so the prefilled
        // values are not validated and stay in the default text color; cursor placement comes last
        // because it needs the filled text lengths.
        initViews();
        initDatas();
        initEvents();
        setEditTextFocusEnd();

    }

    /**
     * Fills each field from Constant's read-back values after setting the labels; nothing is sent
     * to the device here.
     */
    private void initDatas() {
        setLocalLanguage();

        // Capacity, charge current and discharge current are shown as stored, while voltages and
        // float current are stored in tenths and divided by 10.0.
        etBatteryCapacity.setText(String.valueOf(Constant.CapacityValue_back_bp)); //电池容量
        // Example: a stored charge voltage of 545 is shown as "54.5"; the division by 10.0 keeps
        // the decimal digit.
        etChargeV.setText(String.valueOf(Constant.Charge_V_Value_back_bp / 10.0)); //充电电压
        etChargeA.setText(String.valueOf(Constant.Charge_I_Value_back_bp)); //充电电流
        // Hides the discharge-voltage row, but its field is still filled and still parsed and sent
        // by onClick.
        if (isNewFirewareVersion) {
            layoutDischargeV.setVisibility(View.GONE);
        } else {
            layoutDischargeV.setVisibility(View.VISIBLE);
        }
        etDischargeV.setText(String.valueOf(Constant.Discharge_V_Value_back_bp / 10.0)); //放电电压
        // The shown discharge current is capped at 50 to match the watcher's upper limit; a stored
        // 65 appears as "50.0" because dischargeA is a double.
        double dischargeA = Constant.Discharge_I_Value_back_bp;
        if (dischargeA >= 50) {
            dischargeA = 50;
        }
        etDischargeA.setText(String.valueOf(dischargeA)); //放电电流
        // Example: a stored depth value of 20 is shown as 80, the inverse of the 100-minus step
        // used when saving.
        etDischargeDepth.setText(String.valueOf((100 - Constant.Depth_Discharge_Value_back_bp))); //深度放电
        etFloatchargeV.setText(String.valueOf(Constant.Float_set_voltage_back_bp / 10.0)); //浮充电压 back
        etFloatchargeA.setText(String.valueOf(Constant.Float_set_current_back_bp / 10.0)); //浮充电流 back
        etFloatchargeTime.setText(String.valueOf(Constant.Float_set_time_back_bp)); //浮充时间 back

    }

    /**
     * Each watcher gets the id of its field, which is how the single MyTextWatcher class picks the
     * matching validation case.
     */
    private void initEvents() {
        etBatteryCapacity.addTextChangedListener(new MyTextWatcher(R.id.et_battery_capacity));
        etChargeV.addTextChangedListener(new MyTextWatcher(R.id.et_charge_v));
        etChargeA.addTextChangedListener(new MyTextWatcher(R.id.et_charge_a));

        etDischargeV.addTextChangedListener(new MyTextWatcher(R.id.et_discharge_v));
        etDischargeA.addTextChangedListener(new MyTextWatcher(R.id.et_discharge_a));
        etDischargeDepth.addTextChangedListener(new MyTextWatcher(R.id.et_discharge_depth));

        etFloatchargeV.addTextChangedListener(new MyTextWatcher(R.id.et_floatcharge_v));
        etFloatchargeA.addTextChangedListener(new MyTextWatcher(R.id.et_floatcharge_a));
        etFloatchargeTime.addTextChangedListener(new MyTextWatcher(R.id.et_floatcharge_time));

        // The switch listener is attached only after initDatas, so filling the screen never
        // triggers an SOC command.
        btnSetting.setOnClickListener(this);
        switchSocProtect.setOnCheckedChangeListener(this);
    }

    /**
     * Handles only the set button and btn_left; other views fall through both checks.
     */
    @Override
    public void onClick(View view) {

        if (view.getId() == R.id.btn_setting) {
            Log.d("BpBasicSetting5Activity", "onClick: BpBasicSetting5Activity btn_setting");
            // Red text is the only invalid marker the watchers leave, so any red field blocks
            // sending without reparsing.
            if (hasRedField()) {
                showToast(LanguageUtils.loadLanguageKey("str_SetFail"));
                return;
            }
            // Marks in Constant that a battery setting from this screen is in progress; it is set
            // before parsing, so it stays true even if parsing fails below.
            Constant.isSetBP = true;
            try {
                // Capacity and depth go through Integer.parseInt, so a value such as "100.5"
                // throws and ends in the failure toast.
                Constant.CapacityValue_set = Integer.parseInt(etBatteryCapacity.getEditableText().toString()); //电池容量

                // Voltages and currents are multiplied by 10 to get integer tenths; "52.5" becomes
                // 525.0.
                Constant.Charge_V_Value_set = Double.parseDouble(etChargeV.getEditableText().toString()) * 10; //充电电压
                Constant.Charge_I_Value_set = Double.parseDouble(etChargeA.getEditableText().toString()) * 10; //充电电流

                Constant.Discharge_V_Value_set = Double.parseDouble(etDischargeV.getEditableText().toString()) * 10; //放电电压
                Constant.Discharge_I_Value_set = Double.parseDouble(etDischargeA.getEditableText().toString()) * 10; //放电电流
                // Depth is staged as typed; the 100-minus conversion happens only when the handler
                // saves it.
                Constant.Depth_Discharge_Value_set = Integer.parseInt(etDischargeDepth.getEditableText().toString()); //深度放电

                Constant.Float_set_voltage = Double.parseDouble(etFloatchargeV.getEditableText().toString()) * 10; //浮充电压
                Constant.Float_set_current = Double.parseDouble(etFloatchargeA.getEditableText().toString()) * 10; //浮充电流
                Constant.Float_set_time = Integer.parseInt(etFloatchargeTime.getEditableText().toString()); //浮充时间
            } catch (NumberFormatException e) {
                showToast(LanguageUtils.loadLanguageKey("str_SetFail"));
                return;
            }

            // Staged before sending so the float-charge settings are tied to model 0 on this
            // screen.
            Constant.Float_set_battery_model_set_bp = 0;


            // Charge_I_Value_set is in tenths, so it is divided by 10 before dividing by capacity.
            // For example, 30 A on 100 Ah gives 300/10/100 = 0.3, which opens the level 1 warning;
            // 60 A gives 0.6 and level 2; 20 A gives 0.2 and sends at once.
            if (Constant.Charge_I_Value_set / 10.0 / Constant.CapacityValue_set > 0.25 && Constant.Charge_I_Value_set / 10.0 / Constant.CapacityValue_set <= 0.5) {
                showPopWindow(1);
            } else if (Constant.Charge_I_Value_set / 10.0 / Constant.CapacityValue_set > 0.5) {
                showPopWindow(2);
            } else {
                // A non-cancellable dialog blocks input until the handler receives the result and
                // clears it.
                MyApplication.progressDialog = new ProgressDialog(BpBasicSetting5Activity.this, 0);
                MyApplication.progressDialog.setMessage(LanguageUtils.loadLanguageKey("setting_wait"));
                MyApplication.progressDialog.setCancelable(false);
                MyApplication.progressDialog.show();
                // The network work runs on a fresh thread so the UI thread stays responsive; the
                // handler receives the outcome.
                setCmdThread = new Thread(setCmdRunnable);
                setCmdThread.start();
            }
        }
        // Finishes the activity when the clicked view's id is btn_left.
        if (view.getId() == R.id.btn_left) {
            finish();
        }
    }

    /**
     * Checks the same nine fields that onClick parses; a field is red only after a watcher saw an
     * out-of-range value and no later valid edit reset it to black.
     */
    private boolean hasRedField() {
        EditText[] fields = {etBatteryCapacity, etChargeV, etChargeA, etDischargeV, etDischargeA,
                etDischargeDepth, etFloatchargeV, etFloatchargeA, etFloatchargeTime};
        for (EditText field : fields) {
            if (field.getCurrentTextColor() == Color.RED) {
                return true;
            }
        }
        return false;
    }

    /**
     * Level 1 asks for confirmation and sends on "yes"; level 2 hides the cancel button, and its
     * "yes" only closes the popup, so nothing is sent.
     */
    private void showPopWindow(final int level) {
        Button reset_cancel, reset_set;
        TextView title, message;

        // 利用layoutInflater获得View
        LayoutInflater inflater = (LayoutInflater) this.getSystemService(LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.reset_layout, null);

        reset_cancel = (Button) view.findViewById(R.id.reset_cancel);
        reset_set = (Button) view.findViewById(R.id.reset_set);

        title = (TextView) view.findViewById(R.id.title);
        message = (TextView) view.findViewById(R.id.message);

        title.setText(LanguageUtils.loadLanguageKey("warning"));

        // Level 1 uses the hint_025c message for ratios above 0.25 up to 0.5; any other level uses
        // hint_05c.
        if (level == 1) {
            message.setText(LanguageUtils.loadLanguageKey("hint_025c"));
        } else {
            message.setText(LanguageUtils.loadLanguageKey("hint_05c"));
            reset_cancel.setVisibility(View.GONE);
        }

        reset_set.setText(LanguageUtils.loadLanguageKey("yes"));
        reset_cancel.setText(LanguageUtils.loadLanguageKey("NO"));

        // The final true makes the popup focusable, so it takes key and touch input while shown.
        final PopupWindow popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);

        // 设置整个布局的背景变暗
        WindowManager.LayoutParams params = getWindow().getAttributes();
        // Dims the whole activity window to 40 percent; the dismiss listener sets alpha back to 1,
        // so any dismissal, including an outside touch, restores brightness.
        params.alpha = 0.4f;
        getWindow().setAttributes(params);

        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        // 设置好参数之后再show
        popupWindow.showAtLocation(view, Gravity.CENTER, 0, 0);
        // Registered after showAtLocation, but it applies to the later dismissal, so the order
        // does not lose the callback.
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // 让整个布局恢复原来的亮度
                WindowManager.LayoutParams params = getWindow().getAttributes();
                params.alpha = 1f;
                getWindow().setAttributes(params);

            }
        });

        reset_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });
        // The confirm button dismisses the popup in every case; only level 1 also starts the send.
        reset_set.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Repeats the direct-send path: a shared progress dialog, then the four commands
                // on a new thread reporting BP_BATTERY_PARAM.
                if (level == 1) {
                    MyApplication.progressDialog = new ProgressDialog(BpBasicSetting5Activity.this, 0);
                    MyApplication.progressDialog.setMessage(LanguageUtils.loadLanguageKey("setting_wait"));
                    MyApplication.progressDialog.setCancelable(false);
                    MyApplication.progressDialog.show();
                    // A local copy of the field setCmdRunnable, written as an anonymous class, so
                    // handler here refers to the activity's field through the outer instance.
                    Runnable setCmdRunnable = new Runnable() {
                        @Override
                        public void run() {
                            try {
                                boolean setSucceed1 = DataCollectUtil.setBatteryCmd();
                                boolean setSucceed2 = DataCollectUtil.setBatteryChargeVICmd();
                                boolean setSucceed3 = DataCollectUtil.setBatteryDischargeVICmd();
                                boolean setSucceed4 = DataCollectUtil.setFloatChargeCmd();

                                boolean setResult = setSucceed1 && setSucceed2 && setSucceed3 && setSucceed4;
                                if (setResult) {
                                    Message message = new Message();
                                    message.what = BP_BATTERY_PARAM;
                                    message.obj = true;
                                    handler.sendMessage(message);
                                } else {
                                    Message message = new Message();
                                    message.what = BP_BATTERY_PARAM;
                                    message.obj = false;
                                    handler.sendMessage(message);
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                                Message message = new Message();
                                message.what = BP_BATTERY_PARAM;
                                message.obj = false;
                                handler.sendMessage(message);
                            }

                        }

                    };
                    // This thread is not stored in setCmdThread.
                    new Thread(setCmdRunnable).start();
                }

                // Dismissing triggers the listener that restores window brightness.
                popupWindow.dismiss();
            }
        });

    }

    /**
     * Runs for user taps and for setChecked calls from the handler; each call stages the new state
     * in Constant and starts an SOC command thread.
     */
    @Override
    public void onCheckedChanged(CompoundButton toggleButton, boolean isChecked) {
        if (isChecked) {
            // SOC_PROTECT_VALUE is staged as 1 or 0 before setSocProtect starts its thread.
            Constant.SOC_PROTECT_VALUE = 1;
            Constant.BP_SOC_PROTECT_FLAG = true;
            setSocProtect(true);
        } else {
            Constant.SOC_PROTECT_VALUE = 0;
            Constant.BP_SOC_PROTECT_FLAG = false;
            setSocProtect(false);
        }
        // The depth row follows the switch's current state right away, before the device confirms;
        // the handler may change it again when the result arrives.
        if (switchSocProtect.isChecked()) {
            layoutDischargeDepth.setVisibility(View.VISIBLE);
        } else {
            layoutDischargeDepth.setVisibility(View.GONE);
        }
    }

    /**
     * A single Toast is reused, so a new message replaces the visible one instead of queueing
     * behind it.
     */
    private void showToast(int stringID) {
        if (mToast == null) {
            mToast = Toast.makeText(BpBasicSetting5Activity.this, stringID, Toast.LENGTH_SHORT);
        } else {
            mToast.setText(stringID);
            mToast.setDuration(Toast.LENGTH_SHORT);
        }
        mToast.setGravity(Gravity.CENTER, 0, 0);
        mToast.show();
    }

    /**
     * String version used for LanguageUtils texts; same reuse and centering as the resource-id
     * version.
     */
    private void showToast(String str) {
        if (mToast == null) {
            mToast = Toast.makeText(BpBasicSetting5Activity.this, str, Toast.LENGTH_SHORT);
        } else {
            mToast.setText(str);
            mToast.setDuration(Toast.LENGTH_SHORT);
        }
        mToast.setGravity(Gravity.CENTER, 0, 0);
        mToast.show();
    }

    /**
     * Validates one field on every edit: it clears or fixes stray dots, limits decimals to one
     * digit, colors the text red or black by range, and stages valid values in Constant.
     */
    private class MyTextWatcher implements TextWatcher {
        private EditText editText;
        private int editTextId;

        /**
         * The constructor used by initEvents; editTextId selects the case in afterTextChanged.
         */
        public MyTextWatcher(int editTextId) {
            this.editTextId = editTextId;
        }

        /**
         * Only sets editText; afterTextChanged switches on editTextId alone.
         */
        public MyTextWatcher(EditText editText) {
            this.editText = editText;
        }

        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        /**
         * Changing the text here (setText or editable.delete) runs the watcher again with the new
         * text, so each fix-up ends in a second validation pass.
         */
        @Override
        public void afterTextChanged(Editable editable) {
            int point_index;
            Double currentVolume;
            String editableStr;
            // Any parse error, such as "12.3" in an integer field or "1.2.3" in a decimal field,
            // is caught below and leaves the text color as it was.
            try {
                switch (editTextId) {
                    case R.id.et_battery_capacity:
                        editableStr = editable.toString();
                        // Capacity takes whole numbers only, so a lone dot or a double dot clears
                        // the field instead of becoming "0.".
                        if (editableStr.equals(".")) {
                            etBatteryCapacity.setText("");
                            return;
                        }
                        if (editableStr.contains("..")) {
                            etBatteryCapacity.setText("");
                            return;
                        }

                        // An empty capacity field is left alone: no toast and no color change.
                        if (!editableStr.isEmpty()) {
                            int currentBatteryCapacity = Integer.parseInt(editable.toString());
                            // Valid capacity is 50 to 1000 inclusive; 40 or 1200 turn red.
                            if (currentBatteryCapacity < 50 || currentBatteryCapacity > 1000) {
                                etBatteryCapacity.setTextColor(Color.RED);
                                showToast(LanguageUtils.loadLanguageKey("Wall_Battery_capacity_BP"));
                            } else {
                                etBatteryCapacity.setTextColor(Color.BLACK);
                                // A valid capacity also makes the set button visible and stages
                                // the value right away.
                                btnSetting.setVisibility(View.VISIBLE);
                                Constant.CapacityValue_set = currentBatteryCapacity;

                            }
                        }
                        break;
                    case R.id.et_charge_v:
                        editableStr = editable.toString();
                        // A lone "." becomes "0." with the cursor after the dot; the rerun watcher
                        // parses "0." as 0.0, which is out of range and shows red.
                        if (editableStr.equals(".")) {
                            etChargeV.setText("0" + editable.toString());
                            etChargeV.setSelection(2);
                            return;
                        }
                        // Any ".." clears the whole field rather than trying to repair it.
                        if (editableStr.contains("..")) {
                            etChargeV.setText("");
                            return;
                        }
                        // indexOf gives -1 when there is no dot, so the "<= 0" test below sends
                        // both "no dot" and "dot first" (such as ".5") to the whole-number branch,
                        // where parseDouble still accepts them.
                        point_index = editableStr.indexOf(".");
                        if (!editableStr.isEmpty()) {
                            // Charge voltage must be 50 to 60 V; a valid value is staged in
                            // tenths, so 55 becomes 550.0.
                            if (point_index <= 0) {
                                currentVolume = Double.parseDouble(editable.toString());
                                if (currentVolume < 50 || currentVolume > 60) {
                                    etChargeV.setTextColor(Color.RED);
                                    showToast(LanguageUtils.loadLanguageKey("Wall_Charge_V_BP"));
                                } else {
                                    etChargeV.setTextColor(Color.BLACK);
                                    Constant.Charge_V_Value_set = currentVolume * 10;
                                }
                            } else {
                                // 存在一位小数
                                if ((editableStr.length() - point_index - 1) > 1) {
                                    // Deletes the second digit after the dot, one character per
                                    // pass. For "52.34", point_index is 2, the two digits after
                                    // the dot trigger a deletion of index 4, leaving "52.3", and
                                    // the rerun sees one decimal.
                                    editable.delete(point_index + 2, point_index + 3);
                                }

                                // Parses the trimmed text from editable, not editableStr, because
                                // editableStr still holds the text before the deletion.
                                currentVolume = Double.parseDouble(editable.toString());
                                if (currentVolume < 50 || currentVolume > 60) {
                                    etChargeV.setTextColor(Color.RED);
                                    showToast(LanguageUtils.loadLanguageKey("Wall_Charge_V_BP"));
                                } else {
                                    etChargeV.setTextColor(Color.BLACK);
                                    Constant.Charge_V_Value_set = currentVolume * 10;
                                }
                            }
                        }
                        break;
                    case R.id.et_charge_a:
                        editableStr = editable.toString();
                        if (editableStr.equals(".")) {
                            etChargeA.setText("0" + editable.toString());
                            etChargeA.setSelection(2);
                            return;
                        }
                        if (editableStr.contains("..")) {
                            etChargeA.setText("");
                            return;
                        }

                        point_index = editableStr.indexOf(".");
                        if (!editableStr.isEmpty()) {
                            if (point_index <= 0) {
                                currentVolume = Double.parseDouble(editable.toString());
                                // Charge current must be 5 to 50 A, staged in tenths: 30 becomes
                                // 300.0, which onClick also uses for the current-to-capacity
                                // ratio.
                                if (currentVolume < 5 || currentVolume > 50) {
                                    etChargeA.setTextColor(Color.RED);
                                    showToast(LanguageUtils.loadLanguageKey("Wall_Charge_I_BP"));
                                } else {
                                    etChargeA.setTextColor(Color.BLACK);
                                    Constant.Charge_I_Value_set = currentVolume * 10;
                                }
                            } else {
                                // 存在一位小数
                                if ((editableStr.length() - point_index - 1) > 1) {
                                    editable.delete(point_index + 2, point_index + 3);
                                }

                                currentVolume = Double.parseDouble(editable.toString());
                                if (currentVolume < 5 || currentVolume > 50) {
                                    etChargeA.setTextColor(Color.RED);
                                    showToast(LanguageUtils.loadLanguageKey("Wall_Charge_I_BP"));
                                } else {
                                    etChargeA.setTextColor(Color.BLACK);
                                    Constant.Charge_I_Value_set = currentVolume * 10;
                                }
                            }
                        } else {
                            // Unlike voltage and capacity, clearing the charge-current field shows
                            // the range hint immediately.
                            showToast(LanguageUtils.loadLanguageKey("Wall_Charge_I_BP"));
                        }
                        break;
                    case R.id.et_discharge_v:
                        editableStr = editable.toString();
                        if (editableStr.equals(".")) {
                            etDischargeV.setText("0" + editable.toString());
                            etDischargeV.setSelection(2);
                            return;
                        }
                        if (editableStr.contains("..")) {
                            etDischargeV.setText("");
                            return;

                        }

                        point_index = editableStr.indexOf(".");
                        if (!editableStr.isEmpty()) {
                            if (point_index <= 0) {
                                currentVolume = Double.parseDouble(editable.toString());
                                // Discharge voltage must be 40 to 48 V; this runs even though the
                                // row may be hidden, since the field is still prefilled and
                                // parsed.
                                if (currentVolume < 40 || currentVolume > 48) {
                                    etDischargeV.setTextColor(Color.RED);
                                    showToast(LanguageUtils.loadLanguageKey("Wall_Discharge_V_BP"));
                                } else {
                                    etDischargeV.setTextColor(Color.BLACK);
                                    Constant.Discharge_V_Value_set = currentVolume * 10;
                                }
                            } else {
                                // 存在一位小数
                                if ((editableStr.length() - point_index - 1) > 1) {
                                    editable.delete(point_index + 2, point_index + 3);
                                }

                                currentVolume = Double.parseDouble(editable.toString());
                                if (currentVolume < 40 || currentVolume > 48) {
                                    etDischargeV.setTextColor(Color.RED);
                                    showToast(LanguageUtils.loadLanguageKey("Wall_Discharge_V_BP"));
                                } else {
                                    etDischargeV.setTextColor(Color.BLACK);
                                    Constant.Discharge_V_Value_set = currentVolume * 10;
                                }
                            }
                        }
                        break;
                    case R.id.et_discharge_a:
                        editableStr = editable.toString();
                        if (editableStr.equals(".")) {
                            etDischargeA.setText("0" + editable.toString());
                            etDischargeA.setSelection(2);
                            return;
                        }
                        if (editableStr.contains("..")) {
                            etDischargeA.setText("");
                            return;
                        }

                        point_index = editableStr.indexOf(".");
                        if (!editableStr.isEmpty()) {
                            if (point_index <= 0) {
                                currentVolume = Double.parseDouble(editable.toString());
                                // Discharge current may be 0 to 50 A, matching the 50 A display
                                // cap in initDatas.
                                if (currentVolume < 0 || currentVolume > 50) {
                                    etDischargeA.setTextColor(Color.RED);
                                    showToast(LanguageUtils.loadLanguageKey("Wall_Discharge_I_BP"));
                                } else {
                                    etDischargeA.setTextColor(Color.BLACK);
                                    Constant.Discharge_I_Value_set = currentVolume * 10;
                                }
                            } else {
                                // 存在一位小数
                                if ((editableStr.length() - point_index - 1) > 1) {
                                    editable.delete(point_index + 2, point_index + 3);
                                }

                                currentVolume = Double.parseDouble(editable.toString());
                                if (currentVolume < 0 || currentVolume > 50) {
                                    etDischargeA.setTextColor(Color.RED);
                                    showToast(LanguageUtils.loadLanguageKey("Wall_Discharge_I_BP"));
                                } else {
                                    etDischargeA.setTextColor(Color.BLACK);
                                    Constant.Discharge_I_Value_set = currentVolume * 10;
                                }
                            }
                        } else {
                            // An empty discharge-current field also shows the range hint.
                            showToast(LanguageUtils.loadLanguageKey("Wall_Discharge_I_BP"));
                        }
                        break;
                    case R.id.et_discharge_depth:
                        editableStr = editable.toString();
                        if (editableStr.equals(".")) {
                            // A lone dot becomes "0.", but the rerun parses it with
                            // Integer.parseInt, which throws, so the catch leaves "0." in the
                            // field.
                            etDischargeDepth.setText("0" + editable.toString());
                            etDischargeDepth.setSelection(2);
                            return;
                        }
                        if (editableStr.contains("..")) {
                            etDischargeDepth.setText("");
                            return;
                        }

                        if (!editableStr.isEmpty()) {
                            int currentBatteryChargeDepth = Integer.parseInt(editable.toString());
                            // Depth is a whole number from 10 to 90; it is staged as typed and
                            // converted to 100 minus depth only when saved.
                            if (currentBatteryChargeDepth < 10 || currentBatteryChargeDepth > 90) {
                                etDischargeDepth.setTextColor(Color.RED);
                                showToast(LanguageUtils.loadLanguageKey("Wall_Depth_Discharge_BP"));
                            } else {
                                etDischargeDepth.setTextColor(Color.BLACK);
                                Constant.Depth_Discharge_Value_set = currentBatteryChargeDepth;

                            }
                        }
                        break;
                    case R.id.et_floatcharge_v:
                        editableStr = editable.toString();
                        if (editableStr.equals(".")) {
                            etFloatchargeV.setText("0" + editable.toString());
                            etFloatchargeV.setSelection(2);
                            return;
                        }
                        if (editableStr.contains("..")) {
                            etFloatchargeV.setText("");
                            return;
                        }
                        point_index = editableStr.indexOf(".");
                        if (!editableStr.isEmpty()) {
                            if (point_index <= 0) {
                                currentVolume = Double.parseDouble(editable.toString());
                                // Float-charge voltage has the same 50 to 60 V window as the
                                // charge voltage and is staged in tenths.
                                if (currentVolume < 50 || currentVolume > 60) {
                                    etFloatchargeV.setTextColor(Color.RED);
                                    showToast(LanguageUtils.loadLanguageKey("Wall_FLOAT_V"));
                                } else {
                                    etFloatchargeV.setTextColor(Color.BLACK);
                                    Constant.Float_set_voltage = currentVolume * 10;
                                }
                            } else {
                                // 存在一位小数
                                if ((editableStr.length() - point_index - 1) > 1) {
                                    editable.delete(point_index + 2, point_index + 3);
                                }

                                currentVolume = Double.parseDouble(editable.toString());
                                if (currentVolume < 50 || currentVolume > 60) {
                                    etFloatchargeV.setTextColor(Color.RED);
                                    showToast(LanguageUtils.loadLanguageKey("Wall_FLOAT_V"));
                                } else {
                                    etFloatchargeV.setTextColor(Color.BLACK);
                                    Constant.Float_set_voltage = currentVolume * 10;
                                }
                            }
                        }
                        break;
                    case R.id.et_floatcharge_a:
                        editableStr = editable.toString();
                        if (editableStr.equals(".")) {
                            etFloatchargeA.setText("0" + editable.toString());
                            etFloatchargeA.setSelection(2);
                            return;
                        }
                        if (editableStr.contains("..")) {
                            etFloatchargeA.setText("");
                            return;
                        }

                        point_index = editableStr.indexOf(".");
                        if (!editableStr.isEmpty()) {
                            if (point_index <= 0) {
                                currentVolume = Double.parseDouble(editable.toString());
                                // Float current may be 0 to 50 A, staged in tenths; initDatas
                                // shows it divided by 10.
                                if (currentVolume < 0 || currentVolume > 50) {
                                    etFloatchargeA.setTextColor(Color.RED);
                                    showToast(LanguageUtils.loadLanguageKey("Wall_FLOAT_I"));
                                } else {
                                    etFloatchargeA.setTextColor(Color.BLACK);
                                    Constant.Float_set_current = currentVolume * 10;
                                }
                            } else {
                                // 存在一位小数
                                if ((editableStr.length() - point_index - 1) > 1) {
                                    editable.delete(point_index + 2, point_index + 3);
                                }

                                currentVolume = Double.parseDouble(editable.toString());
                                if (currentVolume < 0 || currentVolume > 50) {
                                    etFloatchargeA.setTextColor(Color.RED);
                                    showToast(LanguageUtils.loadLanguageKey("Wall_FLOAT_I"));
                                } else {
                                    etFloatchargeA.setTextColor(Color.BLACK);
                                    Constant.Float_set_current = currentVolume * 10;
                                }
                            }
                        } else {
                            showToast(LanguageUtils.loadLanguageKey("Wall_FLOAT_I"));
                        }
                        break;

                    case R.id.et_floatcharge_time:
                        editableStr = editable.toString();
                        // Float time is whole minutes only, so any dot, alone or inside a number,
                        // clears the field.
                        if (editableStr.equals(".")) {
                            etFloatchargeTime.setText("");
                            return;
                        }
                        if (editableStr.contains(".")) {
                            etFloatchargeTime.setText("");
                            return;
                        }

                        if (!editableStr.isEmpty()) {
                            int currentFloatVolume = Integer.parseInt(editable.toString());
                            // Float time may be 0 to 60000; a valid value is staged unscaled.
                            if (currentFloatVolume < 0 || currentFloatVolume > 60000) {
                                etFloatchargeTime.setTextColor(Color.RED);
                                showToast(LanguageUtils.loadLanguageKey("Wall_FLOAT_T"));
                            } else {
                                etFloatchargeTime.setTextColor(Color.BLACK);
                                Constant.Float_set_time = currentFloatVolume;
                            }
                        }
                        break;
                }
            } catch (Exception e) {

            }
        }
    }

    /**
     * Moves each cursor to the end of its prefilled text so typing appends rather than inserts at
     * position 0; it must run after initDatas.
     */
    private void setEditTextFocusEnd() {
        etBatteryCapacity.setSelection(etBatteryCapacity.getText().length());
        etChargeV.setSelection(etChargeV.getText().length());
        etChargeA.setSelection(etChargeA.getText().length());
        etDischargeV.setSelection(etDischargeV.getText().length());
        etDischargeA.setSelection(etDischargeA.getText().length());
        etDischargeDepth.setSelection(etDischargeDepth.getText().length());
        etFloatchargeV.setSelection(etFloatchargeV.getText().length());
        etFloatchargeA.setSelection(etFloatchargeA.getText().length());
        etFloatchargeTime.setSelection(etFloatchargeTime.getText().length());

    }

    /**
     * Sends the SOC-protection setting on a background thread and reports BP_SOC_PROTECT to the
     * handler.
     */
    private void setSocProtect(boolean setFlag) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    // The call reads no argument here, so the state must already be staged in
                    // Constant by onCheckedChanged before this thread runs.
                    boolean setSucceed = DataCollectUtil.setSocProtect();
                    if (setSucceed) {
                        // setFlag is captured from the caller and records which way the switch was
                        // moved.
                        if (setFlag) {

                            Constant.BP_SOC_PROTECT_FLAG = true;
                            // Stores "0" in SocProtectEs when protection is turned on and "1" when
                            // it is turned off.
                            PropertyUtil.SetValue(BpBasicSetting5Activity.this, "SocProtectEs", "0");
                        } else {
                            Constant.BP_SOC_PROTECT_FLAG = false;
                            PropertyUtil.SetValue(BpBasicSetting5Activity.this, "SocProtectEs", "1");
                        }
                        // Success is posted after the flag and preference are written, so the
                        // handler sees the updated state.
                        Message message = new Message();
                        message.what = BP_SOC_PROTECT;
                        message.obj = true;
                        handler.sendMessage(message);
                    } else {
                        Message message = new Message();
                        message.what = BP_SOC_PROTECT;
                        message.obj = false;
                        handler.sendMessage(message);
                    }
                } catch (Exception e) {
                    // An exception is only logged and no message is sent, so the switch, the depth
                    // row and any toast are left unchanged.
                    Log.d(Tag, e.toString());
                }

            }
        }).start();
    }
}
