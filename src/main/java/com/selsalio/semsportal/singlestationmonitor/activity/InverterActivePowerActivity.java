/*
 * Lets the user set an inverter's active power limit and sends it either for this inverter alone
 * or for every inverter of its station. onCreate reads a RemoteControlBean, finds views, sets
 * localized text, wires listeners and fills values, in that order because each step uses fields
 * set by the one before. Submit opens a confirmation dialog, and confirming posts the edited
 * value. Success returns the value to the caller as extra "result" with SETTING_SUCCESSED; any
 * other code shows the server message under the field.
 */
package com.selsalio.semsportal.singlestationmonitor.activity;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.selsalio.semsportal.R;
import com.selsalio.semsportal.app.bean.RemoteControlBean;
import com.selsalio.semsportal.base.BaseActivity;
import com.selsalio.semsportal.listener.DataReceiveListener;
import com.selsalio.utils.SelsalioAPIs;
import com.selsalio.utils.LanguageUtils;
import com.selsalio.utils.SPUtils;
import com.selsalio.utils.ToolBarUtils;
import com.selsalio.utils.UiUtils;
import com.selsalio.utils.UnitUtils;
import com.selsalio.view.MyDialog;

import org.json.JSONObject;

public class InverterActivePowerActivity extends BaseActivity {
    private TextView tvOriginal;
    private TextView tvEditor;
    private Button btnSubmit;
    private Context mContext;
    /**
     * Sent back with every save request, taken unchanged from the bean.
     */
    private String lastModifyDate;
    private String inverterSN;
    /**
     * Replaced by the bean's station id in getData; it is used only by the station-wide request.
     */
    private String stationID = "";
    private String token;
    private RemoteControlBean remoteControlBean;
    private ProgressDialog progressDialog;
    private TextView tvHintValue;
    /**
     * Chooses the request: true saves for this inverter only, false saves for all inverters in the
     * station.
     */
    private boolean isThisEqu;
    private boolean isCoincident = false;
    //标题
    @InjectView(R.id.tv_title_myaccount)
    TextView tvTitleMyaccount;
    //名称
    @InjectView(R.id.tv_orignal_value_1)
    TextView tvOrignalValue1;
    //单位
    @InjectView(R.id.tv_orignal_value_4)
    TextView tvOrignalValue4;

    /**
     * btnSubmit must already be found by initView and inverterSN read by getData, since the unit
     * label depends on UnitUtils.isHt for that serial.
     */
    private void setLocalLanguage() {
        btnSubmit.setText(LanguageUtils.loadLanguageKey("submit"));
        tvTitleMyaccount.setText(LanguageUtils.loadLanguageKey("activie_power_1"));
        tvOrignalValue1.setText(LanguageUtils.loadLanguageKey("orignal_value_1"));
        if (UnitUtils.isHt(inverterSN)) {
            tvOrignalValue4.setText(LanguageUtils.loadLanguageKey("orignal_value_4A"));
        } else {
            tvOrignalValue4.setText(LanguageUtils.loadLanguageKey("orignal_value_4"));
        }
    }


    private Toolbar toolbar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.mContext = this;
        setContentView(R.layout.activity_active_power);
        ButterKnife.inject(this);
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        setTitle("");
        toolbar.setNavigationIcon(R.drawable.nav_back);
        ToolBarUtils.setToolBarColor(toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // This order is required: initView needs the inflated layout, setLocalLanguage needs
        // btnSubmit, and initListener and initData need the views and the bean.
        getData();
        initView();
        setLocalLanguage();
        initListener();
        initData();
    }

    /**
     * The "remoteControlBean" extra is a precondition: if it is missing, the first getter call
     * here throws a NullPointerException.
     */
    private void getData() {
        Intent intent = getIntent();
        remoteControlBean = (RemoteControlBean) intent.getSerializableExtra("remoteControlBean");
        lastModifyDate = remoteControlBean.getLastModifyDate();
        stationID = remoteControlBean.getStationID();
        inverterSN = remoteControlBean.getInverterSN();
        isThisEqu = remoteControlBean.isThisEqu();
        token = (String) SPUtils.get(this, "token", "");

    }

    private void initView() {
        tvOriginal = (TextView) findViewById(R.id.tv_original);
        tvEditor = (TextView) findViewById(R.id.tv_editor);
        btnSubmit = (Button) findViewById(R.id.btn_submit);
        tvHintValue = (TextView) findViewById(R.id.tv_hint_range_value);
    }

    private void initListener() {
        btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Hides the previous server error before a new attempt.
                tvHintValue.setVisibility(View.GONE);
                new ControlDialog(mContext, LanguageUtils.loadLanguageKey("send_hints")) {

                    @Override
                    public void onConfirm(View v, MyDialog dialog) {
                        // The value is read at confirm time and kept final so the callbacks can
                        // return exactly what was sent.
                        final String editorValue = tvEditor.getText().toString().trim();
                        // Stored in a field so onDestroy can dismiss it if the screen closes while
                        // a request is running.
                        progressDialog = UiUtils.progressDialogManger(InverterActivePowerActivity.this, LanguageUtils.loadLanguageKey("loading"));
                        if (isThisEqu) {
                            // Every setting slot is "0" except a "1" and the edited value right
                            // after it; their positions must match the API's parameter order, so
                            // shifting any argument sends the value to the wrong setting.
                            SelsalioAPIs.saveRemoteControlInverter(progressDialog, inverterSN, token, lastModifyDate,
                                    "0", "0", "0", "0", "0", "0",
                                    "0", "0", "0", "0", "0", "0",
                                    "0", "0", "0", "0", "0", "0",
                                    "0", "1", editorValue, "0", "0",
                                    "0", "0", "0", "0", "0", "0",
                                    "0", "0", "0", "0", "0", "0", new DataReceiveListener() {
                                        @Override
                                        public void onSuccess(String data) {
                                            // The confirmation dialog is closed first, so it goes
                                            // away on every server reply, including error codes.
                                            dialog.dismiss();
                                            try {
                                                JSONObject object = new JSONObject(data);
                                                String code = object.getString("code");
                                                String msg = object.getString("msg");
                                                if ("0".equals(code)) {
                                                    Toast.makeText(InverterActivePowerActivity.this, LanguageUtils.loadLanguageKey("setting_success"), Toast.LENGTH_SHORT).show();
                                                    Intent backIntent = new Intent();
                                                    backIntent.putExtra("result", editorValue);
                                                    setResult(RealTimeDeviceControlActivity.SETTING_SUCCESSED, backIntent);
                                                    finish();
                                                } else {
                                                    tvHintValue.setText(msg);
                                                    tvHintValue.setVisibility(View.VISIBLE);
                                                }
                                            } catch (Exception e) {
                                                e.printStackTrace();
                                            }
                                        }

                                        @Override
                                        public void onFailed(String failedMsg) {
                                            dialog.dismiss();
                                        }
                                    });


                        } else {
                            // The station-wide request has the same argument layout, with
                            // stationID added after the serial.
                            SelsalioAPIs.saveRemoteControlALLInverterByStationID(progressDialog,
                                    inverterSN, stationID, token, lastModifyDate,
                                    "0", "0", "0", "0", "0", "0",
                                    "0", "0", "0", "0", "0", "0",
                                    "0", "0", "0", "0", "0", "0",
                                    "0", "1", editorValue, "0", "0",
                                    "0", "0", "0", "0", "0", "0",
                                    "0", "0", "0", "0", "0", "0", new DataReceiveListener() {
                                        // Handles the response exactly as the single-inverter
                                        // branch does.
                                        @Override
                                        public void onSuccess(String data) {
                                            dialog.dismiss();
                                            try {
                                                JSONObject object = new JSONObject(data);
                                                String code = object.getString("code");
                                                String msg = object.getString("msg");
                                                if ("0".equals(code)) {
                                                    Toast.makeText(InverterActivePowerActivity.this, LanguageUtils.loadLanguageKey("setting_success"), Toast.LENGTH_SHORT).show();
                                                    Intent backIntent = new Intent();
                                                    backIntent.putExtra("result", editorValue);
                                                    setResult(RealTimeDeviceControlActivity.SETTING_SUCCESSED, backIntent);
                                                    finish();
                                                } else {
                                                    tvHintValue.setText(msg);
                                                    tvHintValue.setVisibility(View.VISIBLE);
                                                }
                                            } catch (Exception e) {
                                                e.printStackTrace();
                                            }
                                        }

                                        @Override
                                        public void onFailed(String failedMsg) {
                                            dialog.dismiss();
                                        }
                                    });

                        }

                    }

                    @Override
                    public void onCancel(View v, MyDialog dialog) {
                        dialog.dismiss();
                    }


                };
            }

        });
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }


    /**
     * The empty-string concatenation turns the bean values into text; the editable field starts at
     * the current limit and the reference field at the previous one.
     */
    private void initData() {
        tvEditor.setText("" + remoteControlBean.getActivePowerLimit());
        tvOriginal.setText("" + remoteControlBean.getActivePowerLimitPre());
    }

    /**
     * Dismisses a progress dialog still showing so it does not stay attached to a destroyed
     * window.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        ButterKnife.reset(this);
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
    }
}
