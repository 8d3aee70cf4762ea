/*
 * Lets the user set the minimum and maximum grid frequency and send them either to one inverter or
 * to a whole station. onCreate binds the views, wires the toolbar back button, loads localized
 * labels, reads the RemoteControlBean from the intent and fills the two fields from it. Pressing
 * submit opens a confirm dialog. On confirm, the typed values go to one of two SelsalioAPIs calls,
 * chosen by isThisEqu. The JSON reply then decides between closing with a success result and
 * showing the server message in tvHintMaxMsg. The token and identifiers that getData reads are
 * shared state, used by that later call.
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

public class GridFrequencyActivity extends BaseActivity {

    @InjectView(R.id.tv_title)
    TextView tvTitle;
    @InjectView(R.id.tv_gf_min_title)
    TextView tvGfMinTitle;
    @InjectView(R.id.edt_gf_min_value)
    EditText edtGfMinValue;
    @InjectView(R.id.tv_hint_min_msg)
    TextView tvHintMinMsg;
    @InjectView(R.id.tv_gf_max_title)
    TextView tvGfMaxTitle;
    @InjectView(R.id.edt_gf_max_value)
    EditText edtGfMaxValue;
    @InjectView(R.id.tv_hint_max_msg)
    TextView tvHintMaxMsg;
    @InjectView(R.id.btn_submit)
    Button btnSubmit;
    private Toolbar toolbar;
    private ProgressDialog progressDialog;
    /**
     * Read from SPUtils under "token", with "" when nothing is stored, and passed unchanged to
     * both save calls.
     */
    private String token;
    /**
     * Starts as "", but getData overwrites it from the bean. Only the station-wide call uses it.
     */
    private String stationID = "";
    private RemoteControlBean remoteControlBean;
    /**
     * Copied from the bean and sent back with each save call.
     */
    private String lastModifyDate;
    private String inverterSN;
    /**
     * Chooses the save call: true sends to inverterSN alone, while false uses
     * saveRemoteControlALLInverterByStationID with stationID as well.
     */
    private boolean isThisEqu;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setContentView must come before ButterKnife.inject, and inject must come before every
        // method below, because the injected fields are looked up in the inflated layout.
        setContentView(R.layout.activity_grid_frequency);
        ButterKnife.inject(this);
        // The toolbar is not an injected field, so it is fetched here by hand. initListener relies
        // on it already being set.
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        // Clearing the activity title leaves the toolbar with no label of its own; tvTitle carries
        // the localized title instead.
        setTitle("");
        toolbar.setNavigationIcon(R.drawable.nav_back);
        ToolBarUtils.setToolBarColor(toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        initListener();
        setLocalLanguage();
        // getData must run before initData, because initData reads remoteControlBean.
        getData();
        initData();
    }
    /**
     * Puts the bean's stored bounds into the fields, so submit sends them back unchanged unless
     * the user edits them.
     */
    private void initData() {
        edtGfMinValue.setText(UiUtils.doubleToString(remoteControlBean.getGfMin()));
        edtGfMaxValue.setText(UiUtils.doubleToString(remoteControlBean.getGfMax()));
    }

    /**
     * The intent must carry a RemoteControlBean under "remoteControlBean". It is dereferenced with
     * no null check, so a missing extra stops onCreate with a NullPointerException.
     */
    private void getData() {
        remoteControlBean = (RemoteControlBean) getIntent().getSerializableExtra("remoteControlBean");
        lastModifyDate = remoteControlBean.getLastModifyDate();
        stationID = remoteControlBean.getStationID();
        inverterSN = remoteControlBean.getInverterSN();
        isThisEqu = remoteControlBean.isThisEqu();
        token = (String) SPUtils.get(this, "token", "");
    }

    /**
     * Every title, hint and the button text come from LanguageUtils keys, so the screen text
     * follows the loaded language rather than layout strings.
     */
    private void setLocalLanguage() {
        tvTitle.setText(LanguageUtils.loadLanguageKey("rmtPlabelGridF"));
        tvGfMinTitle.setText(LanguageUtils.loadLanguageKey("rmtPlabelMinF"));
        tvGfMaxTitle.setText(LanguageUtils.loadLanguageKey("rmtPlabelMaxF"));
        edtGfMinValue.setHint(LanguageUtils.loadLanguageKey("rmtPGridFreq"));
        edtGfMaxValue.setHint(LanguageUtils.loadLanguageKey("rmtPGridFmaxreq"));
        btnSubmit.setText(LanguageUtils.loadLanguageKey("submit"));
    }


    private void initListener() {
        // The back arrow finishes without calling setResult, so the caller does not receive
        // SETTING_SUCCESSED.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Runs the injector's reset, which nulls every injected view field.
        ButterKnife.reset(this);
    }


    /**
     * Hides both hint messages left from an earlier attempt, then asks for confirmation with the
     * "send_hints" text. Nothing is sent unless onConfirm runs.
     */
    @OnClick(R.id.btn_submit)
    public void onViewClicked() {
        tvHintMaxMsg.setVisibility(View.GONE);
        tvHintMinMsg.setVisibility(View.GONE);
        new ControlDialog(GridFrequencyActivity.this, LanguageUtils.loadLanguageKey("send_hints")) {
            @Override
            public void onConfirm(View view, MyDialog dialog) {
                // The values are read at confirm time, not at click time. They are sent as trimmed
                // text with no numeric or range check here, so an empty field goes out as "".
                String minValue = edtGfMinValue.getText().toString().trim();
                String maxvalue = edtGfMaxValue.getText().toString().trim();
                //等待框
                progressDialog = UiUtils.progressDialogManger(GridFrequencyActivity.this, LanguageUtils.loadLanguageKey("loading"));
                // Both calls pass a long run of flags in which only three slots differ from "0".
                // After nine "0" values comes "1", then maxvalue, then minValue, so the maximum
                // fills the earlier slot. The station call adds stationID after inverterSN.
                if (isThisEqu) {
                    SelsalioAPIs.saveRemoteControlInverter(progressDialog, inverterSN, token, lastModifyDate, "0", "0", "0", "0", "0", "0", "0", "0", "0", "1", maxvalue, minValue, "0", "0", "0", "0", "0", "0", "0", "0",
                            "0", "0", "0", "0", "0", "0", "0", "0", "0", "0", "0", "0", "0", "0", "0", new DataReceiveListener() {
                                @Override
                                public void onSuccess(String result) {
                                    // The confirm dialog is dismissed first, whatever the reply
                                    // holds.
                                    dialog.dismiss();
                                    try {
                                        // The reply must be JSON whose "code" and "msg" keys both
                                        // exist, and getString also turns a numeric 0 into "0".
                                        // For example, {"code":"0","msg":"ok"} shows the success
                                        // toast, returns SETTING_SUCCESSED and closes the screen.
                                        // {"code":"1","msg":"x"} keeps the screen open and shows
                                        // x.
                                        JSONObject jsonObject = new JSONObject(result);
                                        String data = jsonObject.getString("code");
                                        String msg = jsonObject.getString("msg");
                                        if ("0".equals(data)) {
                                            Toast.makeText(GridFrequencyActivity.this, LanguageUtils.loadLanguageKey("setting_success"), Toast.LENGTH_SHORT).show();
                                            Intent intent = new Intent();
                                            setResult(RealTimeDeviceControlActivity.SETTING_SUCCESSED, intent);
                                            finish();
                                        } else {
                                            // A server error about either bound is shown only in
                                            // tvHintMaxMsg; tvHintMinMsg stays hidden.
                                            tvHintMaxMsg.setVisibility(View.VISIBLE);
                                            tvHintMaxMsg.setText(msg);
                                        }
                                    } catch (Exception e) {
                                        // A malformed body or a missing "code" or "msg" key ends
                                        // here; an "operation failed" toast is shown.
                                        e.printStackTrace();
                                        Toast.makeText(GridFrequencyActivity.this, LanguageUtils.loadLanguageKey("operationFailed"), Toast.LENGTH_SHORT).show();
                                    }
                                }

                                @Override
                                public void onFailed(String e) {
                                    // On failure the confirm dialog is closed and the error message
                                    // is shown.
                                    dialog.dismiss();
                                    Toast.makeText(GridFrequencyActivity.this, e, Toast.LENGTH_SHORT).show();
                                }
                            });
                } else {
                    // Used when isThisEqu is false. Its reply handling below repeats the
                    // single-inverter branch line for line, including the toast on an unreadable
                    // reply.
                    SelsalioAPIs.saveRemoteControlALLInverterByStationID(progressDialog, inverterSN, stationID, token, lastModifyDate, "0", "0", "0", "0", "0", "0", "0", "0", "0", "1", maxvalue, minValue,
                            "0", "0", "0", "0", "0", "0", "0", "0", "0", "0", "0", "0", "0", "0", "0", "0", "0", "0", "0", "0", "0", "0", "0", new DataReceiveListener() {
                                @Override
                                public void onSuccess(String result) {
                                    dialog.dismiss();
                                    try {
                                        JSONObject jsonObject = new JSONObject(result);
                                        String data = jsonObject.getString("code");
                                        String msg = jsonObject.getString("msg");
                                        if ("0".equals(data)) {
                                            Toast.makeText(GridFrequencyActivity.this, LanguageUtils.loadLanguageKey("setting_success"), Toast.LENGTH_SHORT).show();
                                            Intent intent = new Intent();
                                            setResult(RealTimeDeviceControlActivity.SETTING_SUCCESSED, intent);
                                            finish();
                                        } else {
                                            tvHintMaxMsg.setVisibility(View.VISIBLE);
                                            tvHintMaxMsg.setText(msg);
                                        }
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                        Toast.makeText(GridFrequencyActivity.this, LanguageUtils.loadLanguageKey("operationFailed"), Toast.LENGTH_SHORT).show();
                                    }
                                }

                                @Override
                                public void onFailed(String e) {
                                    dialog.dismiss();
                                    Toast.makeText(GridFrequencyActivity.this, e, Toast.LENGTH_SHORT).show();
                                }
                            });
                }
            }

            @Override
            public void onCancel(View view, MyDialog dialog) {
                // Cancel only closes the dialog; the fields keep their text and nothing is sent.
                dialog.dismiss();
            }

        };
    }

}
