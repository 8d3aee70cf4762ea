/*
 * Takes a plant's battery capacity, checks it, and either changes an existing storage device or
 * adds a new one. onCreate reads the station, inverter and optional ChangBean extras. The submit
 * click then picks the request: a non-null ChangBean means change, otherwise add. Each request
 * reports through a DataReceiveListener. A "0" code sets RESULT_CODE and closes the screen, while
 * other codes show the server message. ButterKnife binds views after setContentView and releases
 * them in onDestroy.
 */
package com.selsalio.semsportal.singlestationmonitor.activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.selsalio.semsportal.R;
import com.selsalio.semsportal.base.BaseActivity;
import com.selsalio.semsportal.listener.DataReceiveListener;
import com.selsalio.semsportal.realtimemonitor.bean.QueryPwRequestBean;
import com.selsalio.semsportal.singlestationmonitor.bean.ChangBean;
import com.selsalio.utils.DialogUtils;
import com.selsalio.utils.SelsalioAPIs;
import com.selsalio.utils.LanguageUtils;
import com.selsalio.utils.ProgressDialogManager;
import com.selsalio.utils.SPUtils;
import com.selsalio.utils.ToolBarUtils;

import java.util.regex.Pattern;

import org.json.JSONException;
import org.json.JSONObject;

public class InputBatteryCapatureActivity extends BaseActivity {

    @InjectView(R.id.tv_title_myaccount)
    TextView tv_title_myaccount;
    @InjectView(R.id.et_battery_capacity)
    EditText et_capacity;
    @InjectView(R.id.tv_hint_classification)
    TextView tvHintClassification;
    @InjectView(R.id.tv_hint_pv_bs)
    TextView tvHintPvBs;
    @InjectView(R.id.tv_hint_battery_cap)
    TextView tvHintBatteryCap;
    @InjectView(R.id.cancle_battery)
    TextView cancleBattery;
    @InjectView(R.id.submit_battery)
    TextView submitBattery;
    /**
     * Looked up by hand rather than injected; it must be set as the support action bar before
     * getSupportActionBar is used.
     */
    private Toolbar toolbar;

    /**
     * 整数部分最多 10 位，小数点后最多一位
     */
    Pattern decimalPattern = Pattern.compile("^(\\d{1,10}|\\d{1,10}\\.\\d{1,1})$");
    /**
     * These four extras feed only the add request; they can be absent when the caller passes
     * change_bean instead.
     */
    private String stationId;
    private String inverterSn;
    private String checkCode;
    private String inverterName;
    /**
     * When present, submit edits this device: its battery capacity is overwritten with the parsed
     * value and the bean is sent as-is.
     */
    private ChangBean changBean;

    /**
     * Order matters: views must be inflated before injection, and setSupportActionBar must come
     * before getSupportActionBar, which would otherwise return null here.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_input_battery_capature);
        ButterKnife.inject(this);
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        setTitle("");
        toolbar.setNavigationIcon(R.drawable.nav_back);
        ToolBarUtils.setToolBarColor(toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Extra keys must match what the launching screen puts, or the fields stay null.
        stationId = getIntent().getStringExtra("station_ID");
        inverterSn = getIntent().getStringExtra("invertersn");
        checkCode = getIntent().getStringExtra("checkcode");
        inverterName = getIntent().getStringExtra("invertername");
        changBean = (ChangBean) getIntent().getSerializableExtra("change_bean");

        initData();
    }

    /**
     * Fills every label from LanguageUtils keys; the title and the input hint share the same key.
     */
    private void initData() {

        tv_title_myaccount.setText(LanguageUtils.loadLanguageKey("battery_capacity_of_the_plant"));
        tvHintClassification.setText(LanguageUtils.loadLanguageKey("classification"));
        tvHintPvBs.setText(LanguageUtils.loadLanguageKey("pv_bs"));
        tvHintBatteryCap.setText(LanguageUtils.loadLanguageKey("battery_capacity_unit"));
        cancleBattery.setText(LanguageUtils.loadLanguageKey("cancel"));
        submitBattery.setText(LanguageUtils.loadLanguageKey("submit"));
        et_capacity.setHint(LanguageUtils.loadLanguageKey("battery_capacity_of_the_plant"));

    }

    /**
     * Set only on a successful add or change, so the caller can tell a completed submit from a
     * back or cancel.
     */
    public static final int RESULT_CODE = 8888;

    /**
     * Bound to both buttons through the injector; the navigation icon and cancel both just finish
     * without a result.
     */
    @OnClick({R.id.cancle_battery, R.id.submit_battery})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.cancle_battery:
                finish();
                break;
            case R.id.submit_battery:
                String capacity = et_capacity.getText().toString().trim();

                // Starts at 0 so text that fails to parse ends up at the range1 message, because
                // cap > 0 then fails.
                double cap = 0.0d;
                try {
                    cap = Double.valueOf(capacity);
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
                // Worked cases: "12.5" passes both checks and is submitted; "12.55" fails the
                // pattern (one decimal allowed) and shows range1; "abc" parses to nothing, cap
                // stays 0, so range1; "20000000000" exceeds 1e10 and shows range2; "10000000000"
                // equals the limit, passes this check, but has 11 digits and fails the pattern, so
                // range1.
                if (cap <= 10000000000L){
                    if (decimalPattern.matcher(capacity).matches()&&cap>0) {
                        // The token comes from shared preferences, with an empty string as the
                        // default when none is stored.
                        String toke = (String) SPUtils.get(this, "token", "");
                        if (changBean != null) {
                            // The change path sends the parsed double, while the add path below
                            // sends the trimmed text, so "12.0" reaches the two endpoints in
                            // different forms.
                            changBean.setBattery_capacity(cap);
                            changeStorageDevice(changBean, toke);
                        } else {
                            addStorageDevice(stationId, inverterSn, checkCode, inverterName, capacity, toke);
                        }
                    } else {
                        Toast.makeText(this, (LanguageUtils.loadLanguageKey("battery_capacity_range1")), Toast.LENGTH_SHORT).show();
                    }
                }else {
                    Toast.makeText(this, (LanguageUtils.loadLanguageKey("battery_capacity_range2")), Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ButterKnife.reset(this);
    }

    /**
     * 添加储能设备
     */
    private void addStorageDevice(String stationId, String inverterSn,
                                  String checkCode, String inverterName,
                                  String battery_capacity, String toke) {
        // The progress dialog is handed to the API call together with the listener; this method
        // only builds the request.
        ProgressDialog progressDialog = ProgressDialogManager.getProgressDialog(this, getString(R.string.loading));
        SelsalioAPIs.addPowerStationEquipments_V2(progressDialog, stationId, inverterSn, checkCode, inverterName, toke, battery_capacity, new DataReceiveListener() {
            @Override
            public void onSuccess(String data) {
                try {
                    JSONObject jsonObject = new JSONObject(data);
                    // A missing "code" or "msg" key throws JSONException, which is only printed,
                    // so the user then sees no feedback.
                    String code = jsonObject.getString("code");
                    String msg = jsonObject.getString("msg");
                    if ("0".equals(code)) {
                        Toast.makeText(InputBatteryCapatureActivity.this, LanguageUtils.loadLanguageKey("add_success"), Toast.LENGTH_SHORT).show();
                        Intent intent = new Intent();
                        setResult(RESULT_CODE, intent);
                        finish();
                    } else if ("100083".equals(code)) {
                        new DialogUtils().getDialogWithTitle(InputBatteryCapatureActivity.this, LanguageUtils.loadLanguageKey("operationFailed"), msg, LanguageUtils.loadLanguageKey("btn_ok"));
                    } else {
                        Toast.makeText(InputBatteryCapatureActivity.this, msg, Toast.LENGTH_SHORT).show();
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailed(String failedMsg) {
                // The failure text from the listener is not shown; every network failure gets the
                // same generic message.
                Toast.makeText(InputBatteryCapatureActivity.this, LanguageUtils.loadLanguageKey("net_error"), Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * 修改储能设备
     */
    private void changeStorageDevice(ChangBean changeBean, String toke) {
        // Same response handling as addStorageDevice, with a different endpoint and its own
        // special code; the success toast reuses the add_success key.
        ProgressDialog progressDialog = ProgressDialogManager.getProgressDialog(this, getString(R.string.loading));
        SelsalioAPIs.changePowerStationEquipments(progressDialog, toke, changeBean,new DataReceiveListener() {
            @Override
            public void onSuccess(String data) {
                try {
                    JSONObject jsonObject = new JSONObject(data);
                    String code = jsonObject.getString("code");
                    String msg = jsonObject.getString("msg");
                    if ("0".equals(code)) {
                        Toast.makeText(InputBatteryCapatureActivity.this, LanguageUtils.loadLanguageKey("add_success"), Toast.LENGTH_SHORT).show();
                        Intent intent = new Intent();
                        setResult(RESULT_CODE, intent);
                        finish();
                    }else if("100084".equals(code)){
                        new DialogUtils().getDialogWithTitle(InputBatteryCapatureActivity.this, LanguageUtils.loadLanguageKey("operationFailed"),msg, LanguageUtils.loadLanguageKey("btn_ok"));
                    }else{
                        Toast.makeText(InputBatteryCapatureActivity.this, msg, Toast.LENGTH_SHORT).show();
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailed(String failedMsg) {
                Toast.makeText(InputBatteryCapatureActivity.this, LanguageUtils.loadLanguageKey("net_error"), Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * 修改电站容量
     */
    private void updatebatteryCapacity(String pw, String inverterSn, String capacity) {
        // The query bean is filled with page 1, size 500 and an empty key, but the request below
        // is built only from the token, pw, inverterSn and capacity.
        QueryPwRequestBean queryPwRequestBean = new QueryPwRequestBean();
        queryPwRequestBean.setPage_index(1);
        queryPwRequestBean.setKey("");
        queryPwRequestBean.setPage_size(500);
        String toke = (String) SPUtils.get(this, "token", "");

        ProgressDialog progressDialog = ProgressDialogManager.getProgressDialog(this, getString(R.string.loading));
        // On success this shows modify_success and finishes without calling setResult, so the
        // caller gets no RESULT_CODE.
        SelsalioAPIs.updateCapacity(progressDialog, toke, pw, inverterSn, capacity, new DataReceiveListener() {
            @Override
            public void onSuccess(String data) {
                try {
                    JSONObject jsonObject = new JSONObject(data);
                    String code = jsonObject.getString("code");
                    String msg = jsonObject.getString("msg");
                    if ("0".equals(code)) {
                        Toast.makeText(InputBatteryCapatureActivity.this, (LanguageUtils.loadLanguageKey("modify_success")), Toast.LENGTH_SHORT).show();
                        finish();
                    } else {
                        Toast.makeText(InputBatteryCapatureActivity.this, msg, Toast.LENGTH_SHORT).show();
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                    // Unlike the add and change paths, a malformed response here also shows the
                    // network error toast.
                    Toast.makeText(InputBatteryCapatureActivity.this, (LanguageUtils.loadLanguageKey("net_error")), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailed(String failedMsg) {
                Toast.makeText(InputBatteryCapatureActivity.this, (LanguageUtils.loadLanguageKey("net_error")), Toast.LENGTH_SHORT).show();
            }
        });
    }
}
