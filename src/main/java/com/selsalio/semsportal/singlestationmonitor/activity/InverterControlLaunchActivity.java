package com.selsalio.semsportal.singlestationmonitor.activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import com.selsalio.semsportal.R;
import com.selsalio.semsportal.app.bean.RemoteControlBean;
import com.selsalio.semsportal.base.BaseActivity;
import com.selsalio.semsportal.listener.DataReceiveListener;
import com.selsalio.utils.LanguageUtils;
import com.selsalio.utils.SPUtils;
import com.selsalio.utils.SelsalioAPIs;
import com.selsalio.utils.ToolBarUtils;
import com.selsalio.utils.UiUtils;
import com.selsalio.view.MyDialog;

import org.json.JSONObject;

/**
 * Starts or shuts down an inverter remotely (InverterStatus 4 runs it, 2 stops it), for the one
 * inverter or for every inverter of the plant as the remoteControlBean extra says. A saved setting
 * returns RealTimeDeviceControlActivity.SETTING_SUCCESSED.
 */
public class InverterControlLaunchActivity extends BaseActivity {
    private static final String STATUS_OPEN = "4";
    private static final String STATUS_STOP = "2";

    private RemoteControlBean remoteControlBean;
    private RadioButton rbOpen;
    private RadioButton rbStop;
    private TextView tvHintValue;
    private ProgressDialog progressDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_inverter_control_launch);
        remoteControlBean = (RemoteControlBean) getIntent().getSerializableExtra("remoteControlBean");

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setTitle("");
        toolbar.setNavigationIcon(R.drawable.nav_back);
        ToolBarUtils.setToolBarColor(toolbar);
        setSupportActionBar(toolbar);
        toolbar.setNavigationOnClickListener(v -> finish());

        ((TextView) findViewById(R.id.tv_title_myaccount)).setText(LanguageUtils.loadLanguageKey("start_down"));
        rbOpen = (RadioButton) findViewById(R.id.rb_open);
        rbStop = (RadioButton) findViewById(R.id.rb_stop);
        tvHintValue = (TextView) findViewById(R.id.tv_hint_range_value);
        rbOpen.setText(LanguageUtils.loadLanguageKey("open_control"));
        rbStop.setText(LanguageUtils.loadLanguageKey("stop_control"));
        if (STATUS_STOP.equals(String.valueOf(remoteControlBean.getInverterStatus()))) {
            rbStop.setChecked(true);
        } else {
            rbOpen.setChecked(true);
        }
        Button btnSubmit = (Button) findViewById(R.id.btn_submit);
        btnSubmit.setText(LanguageUtils.loadLanguageKey("submit"));
        btnSubmit.setOnClickListener(v -> new ControlDialog(this, LanguageUtils.loadLanguageKey("send_hints")) {
            @Override
            public void onConfirm(View view, MyDialog myDialog) {
                myDialog.dismiss();
                save(rbStop.isChecked() ? STATUS_STOP : STATUS_OPEN);
            }

            @Override
            public void onCancel(View view, MyDialog myDialog) {
                myDialog.dismiss();
            }
        });
    }

    private void save(final String status) {
        tvHintValue.setVisibility(View.GONE);
        String token = (String) SPUtils.get(this, "token", "");
        progressDialog = UiUtils.progressDialogManger(this, LanguageUtils.loadLanguageKey("loading"));
        DataReceiveListener listener = new DataReceiveListener() {
            @Override
            public void onSuccess(String result) {
                try {
                    JSONObject object = new JSONObject(result);
                    if ("0".equals(object.getString("code"))) {
                        Toast.makeText(InverterControlLaunchActivity.this, LanguageUtils.loadLanguageKey("setting_success"), Toast.LENGTH_SHORT).show();
                        Intent intent = new Intent();
                        intent.putExtra("result", status);
                        setResult(RealTimeDeviceControlActivity.SETTING_SUCCESSED, intent);
                        finish();
                    } else {
                        tvHintValue.setVisibility(View.VISIBLE);
                        tvHintValue.setText(object.getString("msg"));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    Toast.makeText(InverterControlLaunchActivity.this, LanguageUtils.loadLanguageKey("operationFailed"), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailed(String result) {
                Toast.makeText(InverterControlLaunchActivity.this, result, Toast.LENGTH_SHORT).show();
            }
        };
        // Only InverterStatusSettingMark and InverterStatus are set; every other slot stays "0".
        if (remoteControlBean.isThisEqu()) {
            SelsalioAPIs.saveRemoteControlInverter(progressDialog, remoteControlBean.getInverterSN(), token,
                    remoteControlBean.getLastModifyDate(),
                    "0", "0", "0", "0", "0", "0", "0", "0", "0", "0", "0", "0", "0", "0",
                    "0", "0", "0", "0", "0", "0", "0", "0", "0", "0", "0", "0", "0",
                    "1", status, "0", "0", "0", "0", "0", "0", listener);
        } else {
            SelsalioAPIs.saveRemoteControlALLInverterByStationID(progressDialog, remoteControlBean.getInverterSN(),
                    remoteControlBean.getStationID(), token, remoteControlBean.getLastModifyDate(),
                    "0", "0", "0", "0", "0", "0", "0", "0", "0", "0", "0", "0", "0", "0",
                    "0", "0", "0", "0", "0", "0", "0", "0", "0", "0", "0", "0", "0",
                    "1", status, "0", "0", "0", "0", "0", "0", listener);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
    }
}
