/*
 * Lets the user change one inverter insulation value. It reads a RemoteControlBean and a label
 * flag from the launching intent, fills an editable field with the bean's current limit next to
 * its previous one, and on submit asks for confirmation before sending the trimmed text to the
 * server. onCreate must run its steps in order, because the labels need both the intent flag and
 * the views, and the prefill needs the bean. The server reply decides the outcome: code "0"
 * returns the value to the caller as the activity result and closes the screen, and any other code
 * shows the reply's msg under the field.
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
* 该界面进行逆变器的绝缘阻抗数据设值
*
* */
public class InverterInsulationActivity extends BaseActivity {
    /**
     * Kept so the anonymous click listener can hand the activity to ControlDialog.
     */
    private Context mContext;

    /**
     * Set once in getData from the "remoteControlBean" extra; every later field and both prefilled
     * values come from it.
     */
    private RemoteControlBean remoteControlBean;

    private Toolbar toolbar;

    private TextView tvOriginal;
    private TextView tvEditor;

    private Button btnSubmit;

    /**
     * Replaced on each confirm; onDestroy dismisses only the most recent one.
     */
    private ProgressDialog progressDialog;
    private boolean isCoincident = false;//是否表示设备一致

    private String inverterSN;
    private String token;
    private String stationID = "";
    /**
     * Sent back unchanged with every save request.
     */
    private String lastModifyDate;

    /**
     * Error line for a rejected save; each submit tap hides it, and it is shown again only when
     * the reply code is not "0".
     */
    private TextView tvHintValue;

    /**
     * When true, the save goes out for inverterSN alone; when false, it uses the call that also
     * receives stationID.
     */
    private boolean isThisEqu;
    /**
     * Picks the _HT label text; read from the "isPercentGridVoltage" extra, and false when that
     * extra is absent.
     */
    private boolean isPercentGridVoltages;

    /**
     * Filled by ButterKnife.inject in onCreate and set back to null by ButterKnife.reset in
     * onDestroy.
     */
    @InjectView(R.id.tv_title_myaccount)
    TextView tvTitleMyaccount;
    @InjectView(R.id.tv_orignal_value_2)
    TextView tvOrignalValue2;
    @InjectView(R.id.tv_set_value_2)
    TextView tvSetValue2;

    /**
     * Needs getData to have run first for the flag, and initView for btnSubmit; otherwise the flag
     * reads false and btnSubmit is still null.
     */
    private void setLocalLanguage() {
        tvTitleMyaccount.setText(LanguageUtils.loadLanguageKey("insulation_1"));
        tvOrignalValue2.setText(LanguageUtils.loadLanguageKey("orignal_value_2"));
        if (isPercentGridVoltages) {
            tvSetValue2.setText(LanguageUtils.loadLanguageKey("set_value_2_HT"));
        } else {
            tvSetValue2.setText(LanguageUtils.loadLanguageKey("set_value_2"));
        }
        btnSubmit.setText(LanguageUtils.loadLanguageKey("submit"));
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        setContentView(R.layout.activity_insulation);
        // Must follow setContentView so the three @InjectView ids can be found in the inflated
        // layout.
        ButterKnife.inject(this);

        toolbar = (Toolbar) findViewById(R.id.toolbar);
        // An empty title keeps the activity label off the toolbar once it becomes the action bar.
        setTitle("");

        toolbar.setNavigationIcon(R.drawable.nav_back);
        ToolBarUtils.setToolBarColor(toolbar);
        setSupportActionBar(toolbar);
        // getSupportActionBar is non-null here only because setSupportActionBar ran just before.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        getData();
        initView();
        setLocalLanguage();
        initListener();
        initData();
    }

    private void getData() {
        // A missing extra leaves the bean null, and the next line then throws, so the caller must
        // always supply it.
        remoteControlBean = (RemoteControlBean) getIntent().getSerializableExtra("remoteControlBean");
        isPercentGridVoltages = getIntent().getBooleanExtra("isPercentGridVoltage", false);
        lastModifyDate = remoteControlBean.getLastModifyDate();
        stationID = remoteControlBean.getStationID();
        inverterSN = remoteControlBean.getInverterSN();
        isThisEqu = remoteControlBean.isThisEqu();
        // Falls back to an empty string when no token is stored; that value is sent as is.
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
                // Clears any message left from an earlier rejected save before the new attempt.
                tvHintValue.setVisibility(View.GONE);
                new ControlDialog(mContext, LanguageUtils.loadLanguageKey("send_hints")) {
                    @Override
                    public void onConfirm(View v, final MyDialog myDialog) {
                        // Sent as typed apart from trimming: " 500 " goes out as "500", and an
                        // empty field goes out as "".
                        final String sPoint = tvEditor.getText().toString().trim();
                        // A new progress dialog for each confirm; it is handed to the API call,
                        // and onDestroy dismisses the latest one.
                        progressDialog = UiUtils.progressDialogManger(InverterInsulationActivity.this, LanguageUtils.loadLanguageKey("loading"));

                        if (isThisEqu) {
                            // Of the 35 strings after lastModifyDate, all are "0" except slot 26,
                            // which is "1", and slot 27, which holds the entered value. The
                            // power-factor screen uses slots 22 and 23 instead, so these positions
                            // alone tell the two requests apart.
                            SelsalioAPIs.saveRemoteControlInverter(progressDialog, inverterSN, token, lastModifyDate,
                                    "0", "0", "0", "0",
                                    "0", "0", "0", "0",
                                    "0", "0", "0", "0",
                                    "0", "0", "0", "0",
                                    "0", "0", "0", "0",
                                    "0", "0", "0", "0", "0", "1", sPoint, "0", "0", "0", "0", "0", "0", "0",
                                    "0", new DataReceiveListener() {
                                        @Override
                                        public void onSuccess(String result) {
                                            // The confirm dialog closes on any reply, whether or
                                            // not the save was accepted.
                                            myDialog.dismiss();
                                            try {
                                                JSONObject object = new JSONObject(result);
                                                // getString throws if code or msg is missing, and so
                                                // does a body that is not JSON; the catch below only
                                                // logs it, leaving the screen open with no message.
                                                String code = object.getString("code");
                                                String msg = object.getString("msg");
                                                if ("0".equals(code)) {
                                                    Toast.makeText(InverterInsulationActivity.this, LanguageUtils.loadLanguageKey("setting_success"), Toast.LENGTH_SHORT).show();
                                                    Intent intent = new Intent();
                                                    intent.putExtra("result", sPoint);
                                                    // The caller receives the entered text under
                                                    // "result" together with this result code.
                                                    setResult(RealTimeDeviceControlActivity.SETTING_SUCCESSED, intent);
                                                    finish();
                                                } else {
                                                    // Shows the server's msg text as received; the
                                                    // activity stays open for another try.
                                                    tvHintValue.setVisibility(View.VISIBLE);
                                                    tvHintValue.setText(msg);
                                                }
                                            } catch (Exception e) {
                                                e.printStackTrace();
                                            }
                                        }

                                        @Override
                                        public void onFailed(String result) {
                                            // Only the confirm dialog is closed; no message is
                                            // shown and the activity stays open.
                                            myDialog.dismiss();
                                        }
                                    });
                        } else {
                            // Same argument layout and reply handling as the single-inverter
                            // branch; the only addition is stationID after inverterSN.
                            SelsalioAPIs.saveRemoteControlALLInverterByStationID(progressDialog, inverterSN, stationID, token, lastModifyDate,
                                    "0", "0", "0", "0",
                                    "0", "0", "0", "0",
                                    "0", "0", "0", "0",
                                    "0", "0", "0", "0",
                                    "0", "0", "0", "0",
                                    "0", "0", "0", "0", "0", "1", sPoint, "0", "0", "0", "0", "0", "0", "0",
                                    "0", new DataReceiveListener() {
                                @Override
                                public void onSuccess(String result) {
                                    myDialog.dismiss();
                                    try {
                                        JSONObject object = new JSONObject(result);
                                        String code = object.getString("code");
                                        String msg = object.getString("msg");
                                        if ("0".equals(code)) {
                                            Toast.makeText(InverterInsulationActivity.this, LanguageUtils.loadLanguageKey("setting_success"), Toast.LENGTH_SHORT).show();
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
                        // Cancelling sends nothing, and the hint stays hidden because the tap
                        // already hid it.
                        myDialog.dismiss();
                    }
                };
            }
        });

        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Leaves without calling setResult, so the caller gets no entered value.
                finish();
            }
        });
    }

    private void initData() {
        // Appending "" turns the bean value into text; the editable field starts at getIsoLimit,
        // and the original field shows getIsoLimitPre.
        tvEditor.setText(remoteControlBean.getIsoLimit() + "");
        tvOriginal.setText(remoteControlBean.getIsoLimitPre() + "");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Nulls the three injected TextViews through the injector's reset.
        ButterKnife.reset(this);
        // The dialog is null if submit was never confirmed; dismissing it here keeps a
        // still-showing progress dialog from outliving the activity window.
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
    }

}
