/*
 * Lets the user edit one inverter reactive-power setting and send it to the server. onCreate reads
 * the RemoteControlBean extra, binds views, applies localized texts, wires listeners, then fills
 * in the current and previous values. Submitting first asks for confirmation; on confirm the
 * trimmed text goes either to a single-inverter save or to a station-wide save, chosen by
 * isThisEqu. A reply with code "0" hands the text back as the activity result and closes the
 * screen; any other code shows the server message under the field.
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
import com.selsalio.view.MyDialog;

import org.json.JSONObject;

public class InverterReactivePowerActivity extends BaseActivity {

    @InjectView(R.id.tv_orignal_value_1)
    TextView tvOrignalValue1;
    @InjectView(R.id.tv_orignal_value_3)
    TextView tvOrignalValue3;
    @InjectView(R.id.tv_title_myaccount)
    TextView tvTitleMyaccount;
    private Context mContext;
    private TextView tvOriginal;
    private TextView tvEditor;
    private Toolbar toolbar;
    private Button btnSubmit;
    private ProgressDialog progressDialog;
    private TextView tvHintValue;
    /**
     * Passed in by the launching screen; getData copies lastModifyDate, stationID, inverterSN and
     * isThisEqu from it, and initData reads the two reactive-power values.
     */
    private RemoteControlBean remoteControlBean;
    private boolean isCoincident = false;  //默认修改的是分别修改
    private String lastModifyDate;
    private String stationID = "";
    private String token;
    private String inverterSN;
    /**
     * Chooses the save path: true sends by inverterSN through saveRemoteControlInverter, false
     * also passes stationID to the all-inverters call.
     */
    private boolean isThisEqu;

    /**
     * Needs ButterKnife injection and initView to have run first, since it writes to both injected
     * and looked-up views.
     */
    private void setLocalLanguage() {
        btnSubmit.setText(LanguageUtils.loadLanguageKey("submit"));
        tvTitleMyaccount.setText(LanguageUtils.loadLanguageKey("reactive_power_1"));
        tvOrignalValue1.setText(LanguageUtils.loadLanguageKey("orignal_value_1"));
        tvOrignalValue3.setText(LanguageUtils.loadLanguageKey("orignal_value_3"));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        setContentView(R.layout.activity_reactive_power);
        // Must come before setLocalLanguage, which writes to the three injected TextViews.
        ButterKnife.inject(this);
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        setTitle("");
        toolbar.setNavigationIcon(R.drawable.nav_back);
        ToolBarUtils.setToolBarColor(toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // Order matters: getData fills remoteControlBean before initData reads it, and initView
        // looks up btnSubmit and the text views that setLocalLanguage, initListener and initData
        // use.
        getData();
        initView();
        setLocalLanguage();
        initListener();
        initData();
    }

    private void getData() {
        remoteControlBean = (RemoteControlBean) getIntent().getSerializableExtra("remoteControlBean");
        if (remoteControlBean == null)
            return;
        lastModifyDate = remoteControlBean.getLastModifyDate();
        stationID = remoteControlBean.getStationID();
        inverterSN = remoteControlBean.getInverterSN();
        isThisEqu = remoteControlBean.isThisEqu();
        // The token is read from shared preferences with "" as the default, and only when the bean
        // extra is present.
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
                // Hides the hint left by an earlier failed attempt so a stale server message does
                // not stay on screen during the new submit.
                tvHintValue.setVisibility(View.GONE);
                // The click only constructs the confirmation dialog with the send_hints text; the
                // request itself starts from onConfirm.
                new ControlDialog(mContext, LanguageUtils.loadLanguageKey("send_hints")) {
                    @Override
                    public void onConfirm(View view, final MyDialog dialog) {
                        dialog.dismiss();
                        // Read at confirm time rather than click time, and kept final so the
                        // callbacks can return the exact string that was sent.
                        final String data = tvEditor.getText().toString().trim();
                        progressDialog = UiUtils.progressDialogManger(InverterReactivePowerActivity.this, LanguageUtils.loadLanguageKey("loading"));
                        // Both branches pass the same values: every setting argument is "0" except
                        // the pair "1" and the entered text. Only the target, one inverter or the
                        // whole station, differs.
                        if (isThisEqu) //如果是分别修改
                        {
                            SelsalioAPIs.saveRemoteControlInverter(progressDialog, inverterSN, token, lastModifyDate, 0 + "", 0 + "", 0 + "", 0 + "", 0 + "", 0 + "", 0 + "", 0 + "", 0 + "", 0 + "", 0 + "", 0 + "", 0 + "", 0 + "", 0 + "", 0 + "", 0 + "",
                                    1+"", data
                                    , 0 + "", 0 + "", 0 + "", 0 + "", 0 + "", 0 + "", 0 + "", 0 + "", 0 + "", 0 + "", 0 + "", 0 + "", 0 + "", 0 + "", 0 + "", 0 + "", new DataReceiveListener() {
                                @Override
                                public void onSuccess(String response) {
                                    dialog.dismiss();
                                    try {
                                        JSONObject jsonObject = new JSONObject(response);
                                        // getString throws if "code" or "msg" is absent, so a
                                        // reply missing either lands in the catch below; the
                                        // screen then stays open with no hint shown.
                                        String code = jsonObject.getString("code");
                                        String msg = jsonObject.getString("msg");
                                        if ("0".equals(code)) {
                                            Toast.makeText(InverterReactivePowerActivity.this, LanguageUtils.loadLanguageKey("setting_success"), Toast.LENGTH_SHORT).show();
                                            Intent intent=new Intent();
                                            intent.putExtra("result",data);
                                            // The caller receives the submitted text under the
                                            // "result" key together with the SETTING_SUCCESSED
                                            // result code.
                                            setResult(RealTimeDeviceControlActivity.SETTING_SUCCESSED,intent);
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
                                public void onFailed(String re) {
                                    dialog.dismiss();
                                }
                            });
                        } else //如果是统一修改
                        {
                            // Same request as above, but it also carries stationID; used when
                            // isThisEqu is false.
                            SelsalioAPIs.saveRemoteControlALLInverterByStationID(progressDialog, inverterSN, stationID, token, lastModifyDate, 0 + "", 0 + "", 0 + "", 0 + "", 0 + "", 0 + "", 0 + "", 0 + "", 0 + "", 0 + "", 0 + "", 0 + "", 0 + "", 0 + "", 0 + "", 0 + "", 0 + "",
                                    1+"", data,
                                    0 + "", 0 + "", 0 + "", 0 + "", 0 + "", 0 + "", 0 + "", 0 + "", 0 + "", 0 + "", 0 + "", 0 + "", 0 + "", 0 + "", 0 + "", 0 + "", new DataReceiveListener() {
                                @Override
                                public void onSuccess(String response) {
                                    dialog.dismiss();
                                    try {
                                        JSONObject jsonObject = new JSONObject(response);
                                        String code = jsonObject.getString("code");
                                        String msg = jsonObject.getString("msg");
                                        if ("0".equals(code)) {
                                            Toast.makeText(InverterReactivePowerActivity.this, LanguageUtils.loadLanguageKey("setting_success"), Toast.LENGTH_SHORT).show();
                                            Intent intent=new Intent();
                                            intent.putExtra("result",data);
                                            setResult(RealTimeDeviceControlActivity.SETTING_SUCCESSED,intent);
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
                                public void onFailed(String re) {
                                    dialog.dismiss();
                                }
                            });
                        }

                    }

                    @Override
                    public void onCancel(View view, MyDialog dialog) {
                        dialog.dismiss();
                    }
                };
            }
        });
        toolbar.setNavigationOnClickListener((view)-> {
            finish();
        });
    }

    private void initData() {
        // The cast drops any fractional part, so 12.7 shows as 12. The editable field starts at
        // the current value, and tvOriginal shows the previous one.
        tvEditor.setText((int) remoteControlBean.getReactivePower()  + "");
        tvOriginal.setText((int) remoteControlBean.getReactivePowerPre()  + "");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // progressDialog stays null until the first confirm, hence the check before dismissing.
        if (progressDialog != null)
            progressDialog.dismiss();
    }
}
