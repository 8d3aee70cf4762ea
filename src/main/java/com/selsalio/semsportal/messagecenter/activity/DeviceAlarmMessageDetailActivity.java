/*
 * Shows the detail of one device alarm message. onCreate wires the toolbar, reads the intent
 * extras, binds the views, applies localized labels and loads the token, and only then requests
 * the alarm detail by its message id. The "isShowFollow" extra picks one of two launch modes. In
 * follow mode the intent carries the station id, warning id, attention state, serial number and
 * plant name, and a follow icon toggles attention through a second request. In the other mode a
 * message id and a list index are read, and that index is handed back as the result when the
 * screen is left. The detail response fills the text views, replaces stationID for the
 * plant-details jump, and turns the reason and suggestion language keys into text split on "|".
 * The fields stationID and gAttention are shared between the request callbacks and the click
 * listeners, so a click acts on whatever the latest response left there.
 */
package com.selsalio.semsportal.messagecenter.activity;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import com.selsalio.semsportal.R;
import com.selsalio.semsportal.base.BaseActivity;
import com.selsalio.semsportal.listener.DataReceiveListener;
import com.selsalio.semsportal.messagecenter.bean.ResponseDeviceAlarmMessageDetailBean;
import com.selsalio.semsportal.singlestationmonitor.activity.PlantDetailsActivity;
import com.selsalio.utils.DateConversionUtils;
import com.selsalio.utils.SelsalioAPIs;
import com.selsalio.utils.LanguageUtils;
import com.selsalio.utils.SPUtils;
import com.selsalio.utils.StringUtils;
import com.selsalio.utils.TLog;
import com.selsalio.utils.ToolBarUtils;
import com.selsalio.utils.UiUtils;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.gyf.barlibrary.ImmersionBar;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 故障详情页面
 */
public class DeviceAlarmMessageDetailActivity extends BaseActivity {
    private Context mContext;
    private ProgressDialog progressDialog;
    private Toolbar toolbar;
    private TextView tvTitle;
    private ImageView iv_follow;
    private TextView tvPlantName;
    private ImageView iv_detail;
    private TextView tvOwnerNameKey;
    private TextView tvOwnerNameValue;
    private TextView tvDeviceKey;
    private TextView tvDeviceValue;
    private TextView tvSnKey;
    private TextView tvSnValue;
    private TextView tvFaultNameKey;
    private TextView tvFaultNameValue;
    private TextView tvStatusKey;
    private TextView tvStatusValue;
    private TextView tvOccurenceKey;
    private TextView tvOccurenceValue;
    private TextView tvRecoveryKey;
    private TextView tvRecoveryValue;
    private TextView tvCause;

    private TextView tvHappenDetail;
    private TextView tvHandleCause;
    private TextView tvHandleDetail;

    /**
     * Only read from the intent in the non-follow mode, so in follow mode it stays 0;
     * setReadPosition returns it unchanged to the caller.
     */
    private int readIndex;//点击查看后的列表索引
    private String plantName = "";//电站名称
    /**
     * getStringExtra yields null when the extra is absent, so this can be null rather than ""
     * after getIntentData.
     */
    private String messageId = "";//故障消息警告id
    /**
     * Starts as the "stationid" extra in follow mode, then is overwritten by the pwId of the
     * detail response; the detail icon only navigates while it is non-empty.
     */
    private String stationID = "";//电站ID
    private boolean isShowFollow;//是否显示关注
    /**
     * Only "0" and "1" are acted on; any other value, null included, shows the unfollowed icon and
     * makes the follow click do nothing.
     */
    private String gAttention;//关注状态
    private String deviceSn;//设备序列号
    private String token = "";

    /**
     * The order is required: getIntentData must run before initData, which reads isShowFollow and
     * gAttention; initView must run before initData, which sets the icon and labels; and initData
     * loads the token before getWariningDetailByID sends it.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_message_device_alarm_details);
        mContext = this;
        //新建沉浸式
        ImmersionBar.with(this).init();
        ImmersionBar.with(this).statusBarDarkFont(true).init();
        initToolbar();
        getIntentData();
        initView();
        initData();
        initListener();
        getWariningDetailByID(messageId);
    }

    /**
     * Only the static key labels are set here; the reason and advice bodies are filled later from
     * the detail response.
     */
    private void setLocalLanguage() {
        tvTitle.setText(LanguageUtils.loadLanguageKey("alarmDetails"));
        tvOwnerNameKey.setText(LanguageUtils.loadLanguageKey("laOwner"));
        tvDeviceKey.setText(LanguageUtils.loadLanguageKey("itemDevice"));
        tvSnKey.setText(LanguageUtils.loadLanguageKey("DeviceInfo_SNNo"));
        tvFaultNameKey.setText(LanguageUtils.loadLanguageKey("itemAlarm"));
        tvStatusKey.setText(LanguageUtils.loadLanguageKey("DeviceInfo_Status"));
        tvOccurenceKey.setText(LanguageUtils.loadLanguageKey("Alarms_troubleOccurrence"));
        tvRecoveryKey.setText(LanguageUtils.loadLanguageKey("Alarms_troubleRecovery"));
        tvCause.setText(LanguageUtils.loadLanguageKey("rmReason"));
        tvHandleCause.setText(LanguageUtils.loadLanguageKey("rmAdvice"));
    }

    private void initToolbar() {
        toolbar = findViewById(R.id.toolbar);
        setTitle("");
        toolbar.setNavigationIcon(R.drawable.nav_back);
        ToolBarUtils.setToolBarColor(toolbar);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true); //让导航按钮显示出来
        }
        // The toolbar back arrow mirrors onBackPressed: it posts the read index as the result
        // before finishing, so the caller gets it either way.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setReadPosition();
                finish();
            }
        });
    }

    /**
     * The id is adopted only when the current one is null or empty, and no new detail request is
     * made here, so the shown detail stays the one loaded in onCreate; getIntent() is also not
     * replaced, so setReadPosition keeps using the original intent.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        if (TextUtils.isEmpty(messageId)) {
            messageId = intent.getStringExtra("messageid");

        }
    }

    /**
     * In follow mode the id comes from "warningid", not "messageid", and readIndex is left at 0.
     */
    private void getIntentData() {
        isShowFollow = getIntent().getBooleanExtra("isShowFollow", false);
        if (isShowFollow) {
            stationID = getIntent().getStringExtra("stationid");
            messageId = getIntent().getStringExtra("warningid");
            gAttention = getIntent().getStringExtra("attention");
            deviceSn = getIntent().getStringExtra("devicesn");
            plantName = getIntent().getStringExtra("plantname");
        } else {
            messageId = getIntent().getStringExtra("messageid");
            readIndex = getIntent().getIntExtra("readindex", 0);
            plantName = getIntent().getStringExtra("plantname");
        }
    }

    private void initView() {
        tvTitle = findViewById(R.id.tv_title);
        iv_follow = findViewById(R.id.iv_follow);
        tvPlantName = findViewById(R.id.tv_plant_name);
        iv_detail = findViewById(R.id.iv_detail);
        tvOwnerNameKey = findViewById(R.id.tv_owner_name_key);
        tvOwnerNameValue = findViewById(R.id.tv_owner_name_value);
        tvDeviceKey = findViewById(R.id.tv_device_key);
        tvDeviceValue = findViewById(R.id.tv_device_value);
        tvSnKey = findViewById(R.id.tv_sn_key);
        tvSnValue = findViewById(R.id.tv_sn_value);
        tvFaultNameKey = findViewById(R.id.tv_fault_name_key);
        tvFaultNameValue = findViewById(R.id.tv_fault_name_value);
        tvStatusKey = findViewById(R.id.tv_status_key);
        tvStatusValue = findViewById(R.id.tv_status_value);
        tvOccurenceKey = findViewById(R.id.tv_occurence_key);
        tvOccurenceValue = findViewById(R.id.tv_occurence_value);
        tvRecoveryKey = findViewById(R.id.tv_recovery_key);
        tvRecoveryValue = findViewById(R.id.tv_recovery_value);
        tvCause = findViewById(R.id.tv_cause);

        tvHappenDetail = findViewById(R.id.tv_happen_detail);
        tvHandleCause = findViewById(R.id.tv_handle_cause);
        tvHandleDetail = findViewById(R.id.tv_handle_detail);
    }

    /**
     * An attention value of "1" shows the followed icon; every other value, including null, shows
     * the "_pre" icon. Outside follow mode the icon is hidden, so its click listener cannot fire.
     */
    private void initData() {
        getToken();
        if (isShowFollow) {
            iv_follow.setVisibility(View.VISIBLE);
            if ("1".equals(gAttention)) {
                iv_follow.setImageDrawable(UiUtils.getDrawable(R.drawable.warning_icon_follow));
            } else {
                iv_follow.setImageDrawable(UiUtils.getDrawable(R.drawable.warning_icon_follow_pre));
            }
        } else {
            iv_follow.setVisibility(View.GONE);
        }
        setLocalLanguage();
    }

    /**
     * 关注接口
     *
     * @param token       用户token
     * @param stationId   电站id
     * @param warningSn   消息id
     * @param attentionSn 是否关注 0:不关注 1：关注
     */
    private void setPowerStationWariningAttention(String token, String stationId, String warningSn, String attentionSn) {
        SelsalioAPIs.setPowerStationWariningAttention(token, stationId, warningSn, attentionSn,
                new DataReceiveListener() {
                    @Override
                    public void onSuccess(String result) {
                        TLog.log(result);
                        try {
                            JSONObject object = new JSONObject(result);
                            int code = object.getInt("code");
                            if (code == 0) {
                                JSONObject data = object.getJSONObject("data");
                                String attention = data.getString("attention");
                                if (attention.equals("0")) {
                                    iv_follow.setImageDrawable(UiUtils.getDrawable(R.drawable.warning_icon_follow_pre));
                                    gAttention = "0";
                                } else if (attention.equals("1")) {
                                    iv_follow.setImageDrawable(UiUtils.getDrawable(R.drawable.warning_icon_follow));
                                    gAttention = "1";
                                }
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onFailed(String msg) {
                        Toast.makeText(mContext, msg, Toast.LENGTH_SHORT).show();
                    }
                });
    }

    /**
     * Each tap sends the opposite of the current state. Repeated taps before a reply arrives all
     * send the same value, because gAttention is only updated in the success callback.
     */
    private void initListener() {
        iv_follow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if ("0".equals(gAttention)) {
                    setPowerStationWariningAttention(token, stationID, messageId, "1");
                } else if ("1".equals(gAttention)) {
                    setPowerStationWariningAttention(token, stationID, messageId, "0");
                }
            }
        });
        iv_detail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // In the non-follow mode stationID is empty until the detail response supplies
                // pwId, so a tap before that does nothing.
                if (!TextUtils.isEmpty(stationID)) {
                    Intent intent = new Intent(DeviceAlarmMessageDetailActivity.this, PlantDetailsActivity.class);
                    intent.putExtra("pw_id", stationID);
                    startActivity(intent);
                }
            }
        });
    }

    private void getToken() {
        token = (String) SPUtils.get(mContext, "token", "");
    }

    @Override
    public void onBackPressed() {
        setReadPosition();
        super.onBackPressed();
    }

    /**
     * The launching intent is reused as the result data with "readindex" put back on it, so the
     * caller receives the same index it passed in, or 0 in follow mode.
     */
    private void setReadPosition() {
        Intent intent = getIntent();
        intent.putExtra("readindex", readIndex);
        setResult(RESULT_OK, intent);
    }

    /**
     * The progress dialog is created here and passed to the API call. A reply that fails to parse,
     * or that has no data, leaves every value view as the layout set it.
     */
    private void getWariningDetailByID(String messageId) {
        progressDialog = UiUtils.progressDialogManger(mContext, "");
        SelsalioAPIs.getWariningDetailByID(progressDialog, token, messageId,
                new DataReceiveListener() {
                    @Override
                    public void onSuccess(String result) {
                        Log.d("result", result);
                        try {
                            ResponseDeviceAlarmMessageDetailBean r =
                                    new Gson().fromJson(result, ResponseDeviceAlarmMessageDetailBean.class);
                            if (r != null && r.getData() != null) {
                                // This is set before the views are filled, so the plant-details
                                // jump works as soon as the detail has arrived.
                                stationID = r.getData().getPwId();
                                showFaultDetail(r);
                                try {
                                    // The reason field is a language key. Its localized text is
                                    // split on "|" and the pieces are passed to
                                    // StringUtils.concatString. Any exception here is caught, so
                                    // the suggestion block below still runs.
                                    String _cause = r.getData().getReason();
                                    String _causes = LanguageUtils.loadLanguageKey(_cause);
                                    String[] _cause_arr = _causes.split("\\|");
                                    String _cause_ = StringUtils.concatString(_cause_arr);
                                    tvHappenDetail.setText(_cause_);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                                try {
                                    // The same key, split and join steps as for the reason, with
                                    // their own catch, so a failure here cannot undo the text
                                    // already set.
                                    String _suggestion = r.getData().getSuggestion();
                                    String _suggestions = LanguageUtils.loadLanguageKey(_suggestion);
                                    String[] _suggestions_arr = _suggestions.split("\\|");
                                    String _suggestion_ = StringUtils.concatString(_suggestions_arr);
                                    tvHandleDetail.setText(_suggestion_);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        } catch (JsonSyntaxException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onFailed(String msg) {
                        Toast.makeText(mContext, msg, Toast.LENGTH_SHORT).show();
                    }
                });
    }

    /**
     * Every text field falls back to "" when it is null or empty, so a blank server value clears
     * the view rather than leaving layout text.
     */
    private void showFaultDetail(ResponseDeviceAlarmMessageDetailBean r) {
        if (!TextUtils.isEmpty(r.getData().getPwName())) {
            tvPlantName.setText(r.getData().getPwName());
        } else {
            tvPlantName.setText("");
        }
        if (!TextUtils.isEmpty(r.getData().getOwnerName())) {
            tvOwnerNameValue.setText(r.getData().getOwnerName());
        } else {
            tvOwnerNameValue.setText("");
        }
        if (!TextUtils.isEmpty(r.getData().getDeviceName())) {
            tvDeviceValue.setText(r.getData().getDeviceName());
        } else {
            tvDeviceValue.setText("");
        }
        if (!TextUtils.isEmpty(r.getData().getSn())) {
            tvSnValue.setText(r.getData().getSn());
        } else {
            tvSnValue.setText("");
        }
        if (!TextUtils.isEmpty(r.getData().getWarning_name())) {
            // The warning name is a language key, not display text, so it is resolved through
            // LanguageUtils.
            tvFaultNameValue.setText(LanguageUtils.loadLanguageKey(r.getData().getWarning_name()));
        } else {
            tvFaultNameValue.setText("");
        }

        // Status 0 shows "happen" in red, and 1 shows "Recovered" in blueUsual. Any other value
        // blanks the text but leaves the text color unchanged.
        if (r.getData().getStatus() == 0) {
            tvStatusValue.setText(LanguageUtils.loadLanguageKey("happen"));
            tvStatusValue.setTextColor(getResources().getColor(R.color.red));
        } else if (r.getData().getStatus() == 1) {
            tvStatusValue.setText(LanguageUtils.loadLanguageKey("Recovered"));
            tvStatusValue.setTextColor(getResources().getColor(R.color.blueUsual));
        } else {
            tvStatusValue.setText("");
        }

        // Times are parsed as "yyyy-MM-dd HH:mm:ss" and re-emitted with the server's date_format
        // plus " HH:mm:ss"; for example, date_format "dd.MM.yyyy" gives the pattern "dd.MM.yyyy
        // HH:mm:ss".
        String happentime = r.getData().getHappentime();
        String date_format = r.getData().getDate_format();
        if (!TextUtils.isEmpty(happentime)) {
            String ht = DateConversionUtils.dateSpecifiedFormat(happentime,
                    "yyyy-MM-dd HH:mm:ss", date_format + " HH:mm:ss");
            tvOccurenceValue.setText(ht);
        } else {
            tvOccurenceValue.setText("");
        }
        // The same date_format is applied here; an empty recovery time leaves this row blank.
        String recoverytime = r.getData().getRecoverytime();
        if (!TextUtils.isEmpty(recoverytime)) {
            String rt = DateConversionUtils.dateSpecifiedFormat(recoverytime,
                    "yyyy-MM-dd HH:mm:ss", date_format + " HH:mm:ss");
            tvRecoveryValue.setText(rt);
        } else {
            tvRecoveryValue.setText("");
        }
    }
}
