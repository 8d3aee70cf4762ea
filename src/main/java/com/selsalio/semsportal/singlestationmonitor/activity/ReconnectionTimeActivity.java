/*
 * Lets the user edit a reconnection time and send it as a remote-control setting, either to one
 * inverter or to every inverter of a station. onCreate injects the views, sets up the toolbar,
 * loads the labels and reads a RemoteControlBean and the stored token, then fills the edit field
 * from the bean. Pressing submit hides any earlier error and opens a confirmation dialog, and
 * confirming posts the trimmed text through SelsalioAPIs. A server code of "0" shows a success
 * toast, returns SETTING_SUCCESSED to the caller and finishes, while any other code shows the
 * server message below the field.
 */
package com.selsalio.semsportal.singlestationmonitor.activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.selsalio.semsportal.R;
import com.selsalio.semsportal.app.bean.RemoteControlBean;
import com.selsalio.semsportal.base.BaseActivity;
import com.selsalio.semsportal.listener.DataReceiveListener;
import com.selsalio.utils.SelsalioAPIs;
import com.selsalio.utils.LanguageUtils;
import com.selsalio.utils.SPUtils;
import com.selsalio.utils.ToolBarUtils;
import com.selsalio.utils.UiUtils;
import com.selsalio.view.MyDialog;

import org.json.JSONObject;

public class ReconnectionTimeActivity extends BaseActivity {

    @InjectView(R.id.tv_title)
    TextView tvTitle;
    @InjectView(R.id.tv_rt_set_title)
    TextView tvRtSetTitle;
    @InjectView(R.id.edt_rt_set_value)
    EditText edtRtSetValue;
    @InjectView(R.id.tv_hint_error_msg)
    TextView tvHintErrorMsg;
    @InjectView(R.id.btn_submit)
    Button btnSubmit;

    /**
     * Assigned in onCreate before initListener, which reads it.
     */
    private Toolbar toolbar;
    /**
     * Carries the values this screen edits from the launching intent, and getData dereferences it
     * at once, so the extra must be present.
     */
    private RemoteControlBean remoteControlBean;

    private String lastModifyDate;
    private String stationID = "";
    private String inverterSN;
    /**
     * Chooses the request: true sends to the single inverter by serial number, false sends to
     * every inverter under stationID.
     */
    private boolean isThisEqu;
    /**
     * Read from SPUtils under "token", defaulting to an empty string when nothing is stored.
     */
    private String token;
    /**
     * Replaced on each confirm and handed to the API call along with the request.
     */
    private ProgressDialog progressDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reconnection_time);
        ButterKnife.inject(this);
        toolbar = findViewById(R.id.toolbar);
        setTitle("");
        toolbar.setNavigationIcon(R.drawable.nav_back);
        ToolBarUtils.setToolBarColor(toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // Order matters: views must be injected before setLocalLanguage, and getData must fill
        // remoteControlBean before initData reads it.
        initListener();
        setLocalLanguage();
        getData();
        initData();
    }

    private void initData() {
        // Shows the bean's current reconnection time, formatted by UiUtils.doubleToString, as the
        // starting value the user edits.
        edtRtSetValue.setText(UiUtils.doubleToString(remoteControlBean.getReconTime()));

    }

    private void getData() {
        // Plain cast of the serializable extra with no null check, so the launching intent must
        // supply "remoteControlBean".
        remoteControlBean = (RemoteControlBean) getIntent().getSerializableExtra("remoteControlBean");
        lastModifyDate = remoteControlBean.getLastModifyDate();
        stationID = remoteControlBean.getStationID();
        inverterSN = remoteControlBean.getInverterSN();
        isThisEqu = remoteControlBean.isThisEqu();
        token = (String) SPUtils.get(this, "token", "");
    }

    private void setLocalLanguage() {
        // Labels come from the language table at runtime, not from string resources, so they
        // follow the app's selected language.
        tvTitle.setText(LanguageUtils.loadLanguageKey("rmtReconTime"));
        tvRtSetTitle.setText(LanguageUtils.loadLanguageKey("rmtReconTimes"));
        edtRtSetValue.setHint(LanguageUtils.loadLanguageKey("rmtReconrequired"));
        btnSubmit.setText(LanguageUtils.loadLanguageKey("submit"));
    }

    private void initListener() {
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ReconnectionTimeActivity.this.finish();
            }
        });
    }

    @OnClick(R.id.btn_submit)
    public void onViewClicked() {
        // Hides the error from a previous failed attempt before a new confirmation is shown.
        tvHintErrorMsg.setVisibility(View.GONE);
        new ControlDialog(this, LanguageUtils.loadLanguageKey("send_hints")) {
            @Override
            public void onConfirm(View view, MyDialog dialog) {
                // Read at confirm time, so the value sent is whatever the field holds then. It is
                // sent as typed, with no numeric check here.
                String setValue = edtRtSetValue.getText().toString().trim();
                progressDialog = UiUtils.progressDialogManger(ReconnectionTimeActivity.this, LanguageUtils.loadLanguageKey("loading"));
                if (isThisEqu) {
                    // Positional arguments: after lastModifyDate every slot is "0" except the
                    // fifth, "1", and the sixth, the entered value. The station branch below uses
                    // the same layout.
                    SelsalioAPIs.saveRemoteControlInverter(progressDialog, inverterSN, token, lastModifyDate,
                            "0", "0", "0", "0", "1", setValue,
                            "0", "0", "0", "0", "0", "0", "0", "0", "0", "0",
                            "0", "0", "0", "0", "0", "0", "0", "0", "0", "0",
                            "0", "0", "0", "0", "0", "0", "0", "0", "0",
                            new DataReceiveListener() {
                                @Override
                                public void onSuccess(String result) {
                                    // The confirmation dialog is closed on every reply, whatever
                                    // the code.
                                    dialog.dismiss();

                                    try {
                                        JSONObject jsonObject = new JSONObject(result);
                                        String code = jsonObject.getString("code");
                                        String msg = jsonObject.getString("msg");

                                        // Only code "0" counts as success; any other code keeps
                                        // the screen open with the server's msg shown below the
                                        // field.
                                        if ("0".equals(code)) {
                                            Toast.makeText(ReconnectionTimeActivity.this, LanguageUtils.loadLanguageKey("setting_success"),
                                                    Toast.LENGTH_SHORT).show();
                                            Intent intent = new Intent();
                                            // This branch returns an empty intent, so the caller
                                            // gets only the result code.
                                            ReconnectionTimeActivity.this.setResult(RealTimeDeviceControlActivity.SETTING_SUCCESSED, intent);
                                            ReconnectionTimeActivity.this.finish();

                                        } else {
                                            tvHintErrorMsg.setVisibility(View.VISIBLE);
                                            tvHintErrorMsg.setText(msg);

                                        }

                                    } catch (Exception e) {
                                        // A reply that is not JSON or lacks "code" or "msg" is
                                        // only logged; the screen stays open with no message.
                                        e.printStackTrace();
                                    }
                                }

                                @Override
                                public void onFailed(String error) {
                                    // A failed request closes the dialog without showing
                                    // tvHintErrorMsg.
                                    dialog.dismiss();
                                }
                            });


                } else {
                    // Same request shape as above, but it also passes stationID so the setting
                    // applies across the station.
                    SelsalioAPIs.saveRemoteControlALLInverterByStationID(progressDialog, inverterSN, stationID,
                            token, lastModifyDate,
                            "0", "0", "0", "0", "1", setValue,
                            "0", "0", "0", "0", "0", "0", "0", "0", "0", "0",
                            "0", "0", "0", "0", "0", "0", "0", "0", "0", "0",
                            "0", "0", "0", "0", "0", "0", "0", "0", "0",
                            new DataReceiveListener() {
                                @Override
                                public void onSuccess(String result) {
                                    dialog.dismiss();

                                    try {
                                        JSONObject jsonObject = new JSONObject(result);
                                        String code = jsonObject.getString("code");
                                        String msg = jsonObject.getString("msg");

                                        if ("0".equals(code)) {
                                            Toast.makeText(ReconnectionTimeActivity.this, LanguageUtils.loadLanguageKey("setting_success"),
                                                    Toast.LENGTH_SHORT).show();
                                            Intent intent = new Intent();
                                            // Unlike the single-inverter branch, the entered value
                                            // goes back to the caller under "setValue".
                                            intent.putExtra("setValue", setValue);
                                            ReconnectionTimeActivity.this.setResult(RealTimeDeviceControlActivity.SETTING_SUCCESSED, intent);
                                            ReconnectionTimeActivity.this.finish();

                                        } else {
                                            tvHintErrorMsg.setVisibility(View.VISIBLE);
                                            tvHintErrorMsg.setText(msg);

                                        }

                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }

                                @Override
                                public void onFailed(String error) {
                                    dialog.dismiss();
                                }
                            });
                }
            }

            @Override
            public void onCancel(View view, MyDialog dialog) {
                // Cancelling only closes the dialog; nothing is sent.
                dialog.dismiss();
            }
        };
    }

}
