package com.selsalio.semsportal.singlestationmonitor.shortstorageremotecontrol;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.text.TextWatcher;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import com.google.gson.Gson;
import com.selsalio.semsportal.R;
import com.selsalio.semsportal.base.BaseActivity;
import com.selsalio.semsportal.evcharger.common.Constant;
import com.selsalio.semsportal.listener.DataReceiveListener;
import com.selsalio.semsportal.singlestationmonitor.bean.storage.RemoteControlBpBean;
import com.selsalio.semsportal.singlestationmonitor.view.CloudEditTextWacherLinsterBp;
import com.selsalio.utils.LanguageUtils;
import com.selsalio.utils.SPUtils;
import com.selsalio.utils.SelsalioAPIs;
import com.selsalio.utils.ToolBarUtils;
import com.selsalio.utils.UiUtils;

import org.json.JSONObject;

/**
 * Cloud settings of a BP storage inverter (extra inver_id): battery capacity, charge and discharge
 * limits, float and balance charge, power limits. The inverter's saved values are read with
 * v1/Remote/GetConfigParamForRemoteV3; each field's watcher checks what is typed and keeps it in
 * Constant; submit posts those values.
 */
public class BpCloudSettingActivity1 extends BaseActivity {
    /** The fields of the form, by view id; each one's watcher stores the value it accepts. */
    protected static final int[] FIELDS = {R.id.et_battery_capacity, R.id.et_charge_v, R.id.et_charge_a,
            R.id.et_discharge_v, R.id.et_discharge_a, R.id.et_discharge_depth, R.id.et_floatcharge_v,
            R.id.et_floatcharge_a, R.id.et_floatcharge_time, R.id.et_average_charge_v,
            R.id.et_average_charge_time, R.id.tv_charge_power_limit, R.id.tv_discharge_power_limit,
            R.id.et_backflow_limit};

    protected String inverterSN;
    protected String token;
    protected ProgressDialog progressDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cloud_setting);
        inverterSN = getIntent().getStringExtra("inver_id");
        token = (String) SPUtils.get(this, "token", "");
        Constant.Inverter_sn = inverterSN;

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setTitle("");
        toolbar.setNavigationIcon(R.drawable.nav_back);
        ToolBarUtils.setToolBarColor(toolbar);
        setSupportActionBar(toolbar);
        toolbar.setNavigationOnClickListener(v -> finish());
        ((TextView) findViewById(R.id.tv_title_myaccount)).setText(inverterSN);

        Button btnSubmit = (Button) findViewById(R.id.btn_submit);
        btnSubmit.setText(LanguageUtils.loadLanguageKey("submit"));
        btnSubmit.setOnClickListener(v -> {
            progressDialog = UiUtils.progressDialogManger(this, LanguageUtils.loadLanguageKey("loading"));
            save(resultListener);
        });
        query();
    }

    protected TextWatcher newWatcher(EditText editText, int id) {
        return new CloudEditTextWacherLinsterBp(this, editText, id);
    }

    protected RemoteControlBpBean newBean() {
        return new RemoteControlBpBean();
    }

    protected void post(RemoteControlBpBean bean, DataReceiveListener listener) {
        SelsalioAPIs.saveStorageRemoteControlDataBPEx(progressDialog, token, bean, listener);
    }

    private void save(DataReceiveListener listener) {
        RemoteControlBpBean bean = newBean();
        bean.setInverterSN(inverterSN);
        bean.setBatteryCapacity(Constant.BatteryCapicitySet);
        bean.setChargeVoltage(Constant.ChargeVoltageSet);
        bean.setChargeCurrent(Constant.ChargeCurrentSet);
        bean.setDischargeVoltage(Constant.DischargeVoltageSet);
        bean.setDischargeCurrent(Constant.DischargeCurrentSet);
        bean.setDischargeDepth(Constant.DischargeDepthSet);
        bean.setFloatVoltage(Constant.FloatingVoltageSet);
        bean.setFloatCurrent(Constant.FloatingCurrentSet);
        bean.setFloatTime(Constant.FloatingTimeSet);
        bean.setBalanceChargeVoltage(Constant.BalanceChargeVoltageSet);
        bean.setBalanceChargeTime(Constant.BalanceChargeTimeSet);
        bean.setChargePowerLimit(Constant.ChargePowerLimitSet);
        bean.setDischargePowerLimit(Constant.DischargePowerLimitSet);
        bean.setGridPowerLimit(Constant.GridPowerLimitSet);
        post(bean, listener);
    }

    /** Shows the saved settings; a field the inverter has no value for shows the current one. */
    private void query() {
        progressDialog = UiUtils.progressDialogManger(this, LanguageUtils.loadLanguageKey("loading"));
        SelsalioAPIs.obtainStorageRemoteControlQueryBySN(progressDialog, token, inverterSN, new DataReceiveListener() {
            @Override
            public void onSuccess(String result) {
                JSONObject data = null;
                try {
                    JSONObject object = new JSONObject(result);
                    if ("0".equals(object.optString("code"))) {
                        data = object.optJSONObject("data");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (data != null) {
                    RemoteControlBpBean saved = new Gson().fromJson(data.toString(), RemoteControlBpBean.class);
                    Constant.BatteryCapicitySet = data.has("batteryCapacity") ? saved.getBatteryCapacity() : Constant.BatteryCapicitySet;
                    Constant.ChargeVoltageSet = data.has("chargeVoltage") ? saved.getChargeVoltage() : Constant.ChargeVoltageSet;
                    Constant.ChargeCurrentSet = data.has("chargeCurrent") ? saved.getChargeCurrent() : Constant.ChargeCurrentSet;
                    Constant.DischargeVoltageSet = data.has("dischargeVoltage") ? saved.getDischargeVoltage() : Constant.DischargeVoltageSet;
                    Constant.DischargeCurrentSet = data.has("dischargeCurrent") ? saved.getDischargeCurrent() : Constant.DischargeCurrentSet;
                    Constant.DischargeDepthSet = data.has("dischargeDepth") ? saved.getDischargeDepth() : Constant.DischargeDepthSet;
                    Constant.FloatingVoltageSet = data.has("floatVoltage") ? saved.getFloatVoltage() : Constant.FloatingVoltageSet;
                    Constant.FloatingCurrentSet = data.has("floatCurrent") ? saved.getFloatCurrent() : Constant.FloatingCurrentSet;
                    Constant.FloatingTimeSet = data.has("floatTime") ? saved.getFloatTime() : Constant.FloatingTimeSet;
                    Constant.BalanceChargeVoltageSet = data.has("balanceChargeVoltage") ? saved.getBalanceChargeVoltage() : Constant.BalanceChargeVoltageSet;
                    Constant.BalanceChargeTimeSet = data.has("balanceChargeTime") ? saved.getBalanceChargeTime() : Constant.BalanceChargeTimeSet;
                    Constant.ChargePowerLimitSet = data.has("chargePowerLimit") ? saved.getChargePowerLimit() : Constant.ChargePowerLimitSet;
                    Constant.DischargePowerLimitSet = data.has("dischargePowerLimit") ? saved.getDischargePowerLimit() : Constant.DischargePowerLimitSet;
                    Constant.GridPowerLimitSet = data.has("gridPowerLimit") ? saved.getGridPowerLimit() : Constant.GridPowerLimitSet;
                }
                showValues();
            }

            @Override
            public void onFailed(String error) {
                Toast.makeText(BpCloudSettingActivity1.this, error, Toast.LENGTH_SHORT).show();
                showValues();
            }
        });
    }

    private void showValues() {
        Object[] values = {Constant.BatteryCapicitySet, Constant.ChargeVoltageSet, Constant.ChargeCurrentSet,
                Constant.DischargeVoltageSet, Constant.DischargeCurrentSet, Constant.DischargeDepthSet,
                Constant.FloatingVoltageSet, Constant.FloatingCurrentSet, Constant.FloatingTimeSet,
                Constant.BalanceChargeVoltageSet, Constant.BalanceChargeTimeSet, Constant.ChargePowerLimitSet,
                Constant.DischargePowerLimitSet, Constant.GridPowerLimitSet};
        for (int i = 0; i < FIELDS.length; i++) {
            EditText editText = (EditText) findViewById(FIELDS[i]);
            editText.setText(String.valueOf(values[i]));
            editText.addTextChangedListener(newWatcher(editText, FIELDS[i]));
        }
    }

    private final DataReceiveListener resultListener = new DataReceiveListener() {
        @Override
        public void onSuccess(String result) {
            try {
                JSONObject object = new JSONObject(result);
                if ("0".equals(object.optString("code"))) {
                    Toast.makeText(BpCloudSettingActivity1.this, LanguageUtils.loadLanguageKey("setting_success"), Toast.LENGTH_SHORT).show();
                    finish();
                } else {
                    Toast.makeText(BpCloudSettingActivity1.this, object.optString("msg"), Toast.LENGTH_SHORT).show();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onFailed(String error) {
            Toast.makeText(BpCloudSettingActivity1.this, error, Toast.LENGTH_SHORT).show();
        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
    }
}
