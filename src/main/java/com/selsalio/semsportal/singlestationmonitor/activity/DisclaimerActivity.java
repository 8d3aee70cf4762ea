/*
 * Shows the latest disclaimer; once the user ticks the agree box and taps next, it records the
 * acceptance on the server and forwards to the real-time device control screen. onCreate binds
 * views, applies localized labels, reads the station and inverter extras, then fetches the
 * disclaimer, keeping its id and showing its text keys. The next button posts the acceptance with
 * that id. Every extra read from the incoming intent is passed on unchanged to the control screen,
 * and an unticked box makes the check row shake instead.
 */
package com.selsalio.semsportal.singlestationmonitor.activity;

import android.animation.Keyframe;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.alibaba.fastjson.JSON;
import com.selsalio.semsportal.R;
import com.selsalio.semsportal.base.BaseActivity;
import com.selsalio.semsportal.listener.DataReceiveListener;
import com.selsalio.semsportal.singlestationmonitor.bean.DisclaimerBean;
import com.selsalio.semsportal.singlestationmonitor.bean.PWStationDetailBean;
import com.selsalio.semsportal.singlestationmonitor.bean.StoreInverter;
import com.selsalio.utils.SelsalioAPIs;
import com.selsalio.utils.LanguageUtils;
import com.selsalio.utils.SPUtils;
import com.selsalio.utils.ToolBarUtils;
import com.selsalio.utils.UiUtils;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class DisclaimerActivity extends BaseActivity {

    private Button btnNext;
    private CheckBox checkboxAgree;
    private LinearLayout layoutCheck;
    private Toolbar toolbar;
    private ProgressDialog progressDialog;
    private String token;
    /**
     * Holds the disclaimer id from the fetch; until that succeeds it is a single space, and that
     * is the value saveDisclaimer then sends.
     */
    private String id = " ";
    private String stationID;
    private String inverterSN;
    private String ownerName;
    private Context mContext;
    private StoreInverter storeinver;
    private String dateFormat;
    private String dateFormatYm;
    private PWStationDetailBean.DataBean.InverterBean inverterBean;
    private boolean isBPS;
    /**
     * The fields below are assigned by the view injector during ButterKnife.inject and nulled in
     * onDestroy, which is why they are package-visible rather than private.
     */
    @InjectView(R.id.tv_title_myaccount)
    TextView tvTitleMyaccount;
    @InjectView(R.id.tv_agree_disclaimer)
    TextView tvAgreeDisclaimer;
    @InjectView(R.id.tv_content1)
    TextView tvContent1;
    @InjectView(R.id.tv_content2)
    TextView tvContent2;
    @InjectView(R.id.tv_content3)
    TextView tvContent3;
    @InjectView(R.id.tv_content4)
    TextView tvContent4;
    @InjectView(R.id.tv_content5)
    TextView tvContent5;
    @InjectView(R.id.tv_content6)
    TextView tvContent6;
    @InjectView(R.id.tv_content7)
    TextView tvContent7;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_disclaimer);
        // Must follow setContentView, because the injector looks the ids up in the inflated
        // layout.
        ButterKnife.inject(this);
        mContext = this;
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        setTitle("");
        toolbar.setNavigationIcon(R.drawable.nav_back);
        ToolBarUtils.setToolBarColor(toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // Order matters: initView assigns btnNext before setLocalLanguage sets its text and
        // initListener attaches its handler; swapping them would hit a null button.
        initView();
        setLocalLanguage();
        initData();
        initListener();
    }

    private void setLocalLanguage() {
        btnNext.setText(LanguageUtils.loadLanguageKey("next"));
        tvTitleMyaccount.setText(LanguageUtils.loadLanguageKey("disclaimer"));
        tvAgreeDisclaimer.setText(LanguageUtils.loadLanguageKey("reDisclaimer6"));
    }

    private void initView() {
        btnNext = (Button) findViewById(R.id.btn_next);
        checkboxAgree = (CheckBox) findViewById(R.id.checkbox_agree);
        layoutCheck = (LinearLayout) findViewById(R.id.layout_check);
    }

    private void initData() {
        // None of these extras is used on this screen; they are stored only so saveDisclaimer can
        // forward them to the control screen.
        stationID = getIntent().getStringExtra("pw_id");
        inverterSN = getIntent().getStringExtra("inver_id");
        ownerName = getIntent().getStringExtra("owner_name");
        storeinver = (StoreInverter) getIntent().getSerializableExtra("storeinver");
        dateFormat = getIntent().getStringExtra("dateFormat");
        dateFormatYm = getIntent().getStringExtra("dateFormatYm");
        isBPS = getIntent().getBooleanExtra("isBPS", false);
        inverterBean = (PWStationDetailBean.DataBean.InverterBean) getIntent().getSerializableExtra("inverterBean");
        progressDialog = UiUtils.progressDialogManger(this, getString(R.string.loading));
        // The token defaults to an empty string when none has been saved, and the same value is
        // reused when saving the acceptance.
        token = (String) SPUtils.get(this, "token", "");
        SelsalioAPIs.getLastOneDisclaimer(progressDialog, token, new DataReceiveListener() {
            @Override
            public void onSuccess(String result) {
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    // The response is read twice: as raw JSON to pull the disclaimer id as a
                    // string, and through fastjson into DisclaimerBean to get the list of language
                    // keys.
                    String data = jsonObject.getString("data");
                    JSONObject jsonObject1 = new JSONObject(data);
                    id = jsonObject1.getString("id");
                    DisclaimerBean bean = JSON.parseObject(result, DisclaimerBean.class);
                    List<String> keys = bean.getData().getKeys();
                    // Seven keys fill content1 to content6 and hide content7; eight keys fill
                    // content1 to content7. In both cases the final key is not displayed, and any
                    // other count leaves the texts as laid out.
                    if (keys.size() == 7 ) {
                        tvContent1.setText(LanguageUtils.loadLanguageKey(keys.get(0)));
                        tvContent2.setText(LanguageUtils.loadLanguageKey(keys.get(1)));
                        tvContent3.setText(LanguageUtils.loadLanguageKey(keys.get(2)));
                        tvContent4.setText(LanguageUtils.loadLanguageKey(keys.get(3)));
                        tvContent5.setText(LanguageUtils.loadLanguageKey(keys.get(4)));
                        tvContent6.setText(LanguageUtils.loadLanguageKey(keys.get(5)));
                        tvContent7.setVisibility(View.GONE);
                    }else if (keys.size() == 8 ){
                        tvContent1.setText(LanguageUtils.loadLanguageKey(keys.get(0)));
                        tvContent2.setText(LanguageUtils.loadLanguageKey(keys.get(1)));
                        tvContent3.setText(LanguageUtils.loadLanguageKey(keys.get(2)));
                        tvContent4.setText(LanguageUtils.loadLanguageKey(keys.get(3)));
                        tvContent5.setText(LanguageUtils.loadLanguageKey(keys.get(4)));
                        tvContent6.setText(LanguageUtils.loadLanguageKey(keys.get(5)));
                        tvContent7.setText(LanguageUtils.loadLanguageKey(keys.get(6)));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailed(String msg) {

            }
        });

    }

    private void initListener() {
        btnNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The checkbox gates the server call; without it ticked no acceptance is recorded.
                if (checkboxAgree.isChecked()) {
                    saveDisclaimer();
                } else {
                    // A new animator is built on every rejected tap and started at once.
                    nope(layoutCheck).start();
                }
            }
        });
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
        ButterKnife.reset(this);
        // Dismisses the latest progress dialog so it is not left attached to the destroyed window.
        if (progressDialog != null){
            progressDialog.dismiss();
        }
    }

    private void saveDisclaimer() {
        // Replaces the field with a new dialog, so onDestroy only dismisses this most recent one.
        progressDialog = UiUtils.progressDialogManger(this, getString(R.string.loading));
        SelsalioAPIs.saveDisclaimerLog(progressDialog, id, "true", token, new DataReceiveListener() {
            @Override
            public void onSuccess(String result) {
                // Navigation happens only after the server accepts the log, and finish removes the
                // disclaimer so going back from the control screen does not return here.
                Intent intent = new Intent(mContext, RealTimeDeviceControlActivity.class);
                intent.putExtra("pw_id", stationID);
                intent.putExtra("inver_id", inverterSN);
                intent.putExtra("owner_name", ownerName);
                intent.putExtra("storeinver", storeinver);
                intent.putExtra("inverterBean", inverterBean);
                intent.putExtra("dateFormat", dateFormat);
                intent.putExtra("dateFormatYm", dateFormatYm);
                intent.putExtra("isBPS", isBPS);
                startActivity(intent);
                finish();
            }

            @Override
            public void onFailed(String msg) {

            }
        });
    }

    /**
     * Builds a horizontal shake: translationX swings between -delta and +delta six times in 500 ms
     * and ends at zero. With delta of 8 dp the view is 8 dp left at 50 ms and 8 dp right at 130
     * ms. It keeps alternating every 80 ms until 450 ms and is back at rest at 500 ms.
     */
    public ObjectAnimator nope(View view) {
        int delta = UiUtils.dp2px(8);//类似晃动原理   平移
        PropertyValuesHolder pvhTranslateX = PropertyValuesHolder.ofKeyframe(View.TRANSLATION_X,
                Keyframe.ofFloat(0f, 0),
                Keyframe.ofFloat(.1f, -delta),
                Keyframe.ofFloat(.26f, +delta),
                Keyframe.ofFloat(.42f, -delta),
                Keyframe.ofFloat(.58f, +delta),
                Keyframe.ofFloat(.74f, -delta),
                Keyframe.ofFloat(.90f, +delta),
                Keyframe.ofFloat(1f, 0f)
        );
        return ObjectAnimator.ofPropertyValuesHolder(view, pvhTranslateX).setDuration(500);
    }
}
