/*
 * Lets the user change one inverter's power factor. It reads a RemoteControlBean and a label flag
 * from the launching intent, shows the bean's current and previous values, and on submit asks for
 * confirmation before sending the trimmed text to the server. The steps in onCreate must keep
 * their order: labels need the intent flag and the views, and the prefill needs the bean. A reply
 * with code "0" hands the value back to the caller and closes the screen; any other code shows the
 * reply's msg under the field.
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

/*
 * 该界面用于对逆变器的输出功率因数设值
 *
 *
 * */
public class InverterPowerFactorActivity extends BaseActivity {
    /**
     * Kept so the anonymous click listener can pass the activity to ControlDialog.
     */
    private Context mContext;

    /**
     * Read once in getData from the "remoteControlBean" extra; the request fields and both shown
     * values come from it.
     */
    private RemoteControlBean remoteControlBean;

    private Toolbar toolbar;

    private TextView tvOriginal;
    private TextView tvEditor;

    private Button btnSubmit;

    /**
     * Created again on every confirm; onDestroy dismisses only the latest one.
     */
    private ProgressDialog progressDialog;
    private boolean isCoincident = false;//是否表示设备一致

    private String inverterSN;
    private String token;
    private String stationID = "";
    /**
     * Passed unchanged into each save request.
     */
    private String lastModifyDate;

    /**
     * Error line for a rejected save; hidden on every submit tap, and shown only when the reply
     * code is not "0".
     */
    private TextView tvHintValue;

    /**
     * When true, only inverterSN is sent; when false, the call that also takes stationID is used.
     */
    private boolean isThisEqu;
    /**
     * Chooses the _HT text for tvOrignalValue6; comes from the "isPercentGridVoltage" extra and
     * defaults to false.
     */
    private boolean isPercentGridVoltages;

    /**
     * Set by ButterKnife.inject in onCreate and cleared by ButterKnife.reset in onDestroy.
     */
    @InjectView(R.id.tv_title_myaccount)
    TextView tvTitleMyaccount;
    @InjectView(R.id.tv_orignal_value_5)
    TextView tvOrignalValue5;
    @InjectView(R.id.tv_orignal_value_6)
    TextView tvOrignalValue6;

    /**
     * Runs after getData and initView: btnSubmit would still be null before initView, and the flag
     * would still read false before getData.
     */
    private void setLocalLanguage() {
        btnSubmit.setText(LanguageUtils.loadLanguageKey("submit"));
        tvTitleMyaccount.setText(LanguageUtils.loadLanguageKey("power_factor"));
        tvOrignalValue5.setText(LanguageUtils.loadLanguageKey("orignal_value_5"));
        if (isPercentGridVoltages) {
            tvOrignalValue6.setText(LanguageUtils.loadLanguageKey("orignal_value_6_HT"));
        } else {
            tvOrignalValue6.setText(LanguageUtils.loadLanguageKey("orignal_value_6"));
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        setContentView(R.layout.activity_power_factor);
        // Has to come after setContentView, or the injected ids cannot be found.
        ButterKnife.inject(this);

        toolbar = (Toolbar) findViewById(R.id.toolbar);
        // An empty title keeps the activity label off the toolbar once it serves as the action
        // bar.
        setTitle("");

        toolbar.setNavigationIcon(R.drawable.nav_back);
        ToolBarUtils.setToolBarColor(toolbar);
        setSupportActionBar(toolbar);
        // Non-null only because setSupportActionBar ran on the line above.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        getData();
        initView();
        setLocalLanguage();
        initListener();
        initData();
    }

    private void getData() {
        // Without this extra the bean is null and the next line throws.
        remoteControlBean = (RemoteControlBean) getIntent().getSerializableExtra("remoteControlBean");
        isPercentGridVoltages = getIntent().getBooleanExtra("isPercentGridVoltage", false);
        lastModifyDate = remoteControlBean.getLastModifyDate();
        stationID = remoteControlBean.getStationID();
        inverterSN = remoteControlBean.getInverterSN();
        isThisEqu = remoteControlBean.isThisEqu();
        // An empty string stands in when no token has been saved, and it is sent that way.
        token = (String) SPUtils.get(this, "token", "");
    }

    private void initView() {
        tvOriginal = (TextView) findViewById(R.id.tv_original);
        tvEditor = (TextView) findViewById(R.id.tv_editor);
        btnSubmit = findViewById(R.id.btn_submit);

        tvHintValue = (TextView) findViewById(R.id.tv_hint_range_value);
    }

    private void initListener() {
        btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Hides the message from any earlier rejected attempt before the new one starts.
                tvHintValue.setVisibility(View.GONE);
                new ControlDialog(mContext, LanguageUtils.loadLanguageKey("send_hints")) {
                    @Override
                    public void onConfirm(View v, final MyDialog myDialog) {
                        // Only trimmed, so " 0.95 " is sent as "0.95" and a blank field as "".
                        final String sPoint = tvEditor.getText().toString().trim();
                        // The progress text here is a fixed literal, not a language key, so it
                        // does not follow the app language.
                        progressDialog = UiUtils.progressDialogManger(InverterPowerFactorActivity.this, "修改中...");

                        if (isThisEqu) {
                            // Of the 35 strings after lastModifyDate, every one is "0" except slot
                            // 22, which is "1", and slot 23, which holds the entered value. The
                            // insulation screen uses slots 26 and 27 for its value, so these
                            // positions are what separate the two requests.
                            SelsalioAPIs.saveRemoteControlInverter(progressDialog, inverterSN, token, lastModifyDate,
                                    "0", "0", "0", "0",
                                    "0", "0", "0", "0",
                                    "0", "0", "0", "0",
                                    "0", "0", "0", "0",
                                    "0", "0", "0", "0",
                                    "0", "1", sPoint, "0", "0", "0", "0", "0", "0",
                                    "0", "0", "0", "0", "0", "0", new DataReceiveListener() {
                                        @Override
                                        public void onSuccess(String result) {
                                            // The confirm dialog is dismissed for every reply,
                                            // accepted or not.
                                            myDialog.dismiss();
                                            try {
                                                JSONObject object = new JSONObject(result);
                                                // A body that is not JSON, or one missing code or
                                                // msg, throws into the catch below, which only logs
                                                // it, so the screen stays open without any message.
                                                String code = object.getString("code");
                                                String msg = object.getString("msg");
                                                if ("0".equals(code)) {
                                                    Toast.makeText(InverterPowerFactorActivity.this, LanguageUtils.loadLanguageKey("setting_success"), Toast.LENGTH_SHORT).show();
                                                    Intent intent = new Intent();
                                                    intent.putExtra("result", sPoint);
                                                    // The caller gets the entered text under "result"
                                                    // with this result code.
                                                    setResult(RealTimeDeviceControlActivity.SETTING_SUCCESSED, intent);
                                                    finish();
                                                } else {
                                                    // The server's msg is shown as received, and the
                                                    // user can edit and submit again.
                                                    tvHintValue.setVisibility(View.VISIBLE);
                                                    tvHintValue.setText(msg);
                                                }
                                            } catch (Exception e) {
                                                e.printStackTrace();
                                            }

                                        }

                                        @Override
                                        public void onFailed(String result) {
                                            // Only the confirm dialog closes; nothing is shown and
                                            // the screen stays open.
                                            myDialog.dismiss();
                                        }
                                    });
                        } else {
                            // Same slots and reply handling as the single-inverter call; stationID
                            // is added after inverterSN.
                            SelsalioAPIs.saveRemoteControlALLInverterByStationID(progressDialog, inverterSN, stationID, token, lastModifyDate,
                                    "0", "0", "0", "0",
                                    "0", "0", "0", "0",
                                    "0", "0", "0", "0",
                                    "0", "0", "0", "0",
                                    "0", "0", "0", "0",
                                    "0", "1", sPoint, "0", "0", "0", "0", "0", "0",
                                    "0", "0", "0", "0", "0", "0", new DataReceiveListener() {
                                        @Override
                                        public void onSuccess(String result) {
                                            myDialog.dismiss();
                                            try {
                                                JSONObject object = new JSONObject(result);
                                                String code = object.getString("code");
                                                String msg = object.getString("msg");
                                                if ("0".equals(code)) {
                                                    Toast.makeText(InverterPowerFactorActivity.this, LanguageUtils.loadLanguageKey("setting_success"), Toast.LENGTH_SHORT).show();
                                                    Intent intent = new Intent();
                                                    intent.putExtra("result", sPoint);
                                                    setResult(RealTimeDeviceControlActivity.SETTING_SUCCESSED, intent);
                                                    finish();
                                                } else {
                                                    tvHintValue.setVisibility(View.VISIBLE);
                                                    tvHintValue.setText(msg);
                                                }
                                            } catch (Exception e) {
                                                e.printStackTrace();
                                            }
                                        }

                                        @Override
                                        public void onFailed(String result) {
                                            myDialog.dismiss();
                                        }
                                    });
                        }
                    }

                    @Override
                    public void onCancel(View v, MyDialog myDialog) {
                        // Nothing is sent, and the hint stays hidden from the tap.
                        myDialog.dismiss();
                    }
                };
            }
        });

        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Finishes without calling setResult, so the caller receives no entered value.
                finish();
            }
        });
    }

    private void initData() {
        // Appending "" turns the value into text; the editor starts at getPowerFactor, and the
        // original field shows getPowerFactorPre.
        tvEditor.setText(remoteControlBean.getPowerFactor() + "");
        tvOriginal.setText(remoteControlBean.getPowerFactorPre() + "");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the three injected TextViews through the injector's reset.
        ButterKnife.reset(this);
        // Null until a confirm has happened; dismissing here keeps a showing progress dialog from
        // outliving the window.
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
    }

}
