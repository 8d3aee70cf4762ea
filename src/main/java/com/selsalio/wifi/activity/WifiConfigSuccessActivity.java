/*
 * Shows the last page of the Wi-Fi or LAN configuration flow: a translated success message with
 * hints, an OK button and a Wi-Fi diagnosis button. onCreate sets the layout, binds the views
 * through ButterKnife and sets up the toolbar. It then fills every label from LanguageUtils,
 * choosing the title from the CONFIG_TYPE extra. OK and the back key both go through moveToMain,
 * which reads the wifiConfigViewMark preference to close earlier pages of the flow and then
 * finishes. The diagnosis button opens WifiDiagnosisActivity instead.
 */
package com.selsalio.wifi.activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.selsalio.semsportal.R;
import com.selsalio.semsportal.base.BaseActivity;
import com.selsalio.utils.AppManager;
import com.selsalio.utils.Constants;
import com.selsalio.utils.LanguageUtils;
import com.selsalio.utils.SPUtils;
import com.selsalio.utils.ToolBarUtils;

public class WifiConfigSuccessActivity extends BaseActivity {


    private static final String TAG = "WifiConfigNextActivity";

    private ProgressDialog progressDialog;

    @InjectView(R.id.btn_next)
    Button btnNext;
    @InjectView(R.id.tv_title_myqrcode)
    TextView tvTitleMyqrcode;
    @InjectView(R.id.tv_toast_apconfig_success)
    TextView tvToastApconfigSuccess;
    @InjectView(R.id.tv_hint_0)
    TextView tvHint0;
    @InjectView(R.id.tv_hint_1)
    TextView tvHint1;
    @InjectView(R.id.tv_hint_2)
    TextView tvHint2;
    @InjectView(R.id.btn_wifi_diagnosis)
    Button btnWifiDiagnosis;

    /**
     * Writes into the bound views, so it can only run after ButterKnife.inject in onCreate.
     */
    private void setLocalLanguage() {
        tvTitleMyqrcode.setText(LanguageUtils.loadLanguageKey("title_fragment_wifi_config1"));
        tvToastApconfigSuccess.setText(LanguageUtils.loadLanguageKey("toast_apconfig_success"));
        tvHint0.setText(LanguageUtils.loadLanguageKey("WifiSetMsg"));
        tvHint1.setText(LanguageUtils.loadLanguageKey("diagnosis_conn"));
        tvHint2.setText(LanguageUtils.loadLanguageKey("other_wifi"));

        btnWifiDiagnosis.setText(LanguageUtils.loadLanguageKey("WiFi_Diagnosis"));

        btnNext.setText(LanguageUtils.loadLanguageKey("ok"));

        // Only the router settings' LAN choice (1) shows the LAN configuration title. Wi-Fi (0)
        // and the Wi-Fi set-up screens, which pass no type, keep the Wi-Fi configuration title.
        int type = getIntent().getIntExtra("CONFIG_TYPE", 100);


        // The default of 100 only has to differ from 1 for a missing extra to fall into this
        // branch.
        if (type != 1) {
            tvTitleMyqrcode.setText(LanguageUtils.loadLanguageKey("title_fragment_wifi_config1"));
        } else {
            tvTitleMyqrcode.setText(LanguageUtils.loadLanguageKey("LAN_Configuration"));
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.wifi_config_success);
        // Must follow setContentView, because binding looks the views up in the layout that was
        // just set. setLocalLanguage then relies on these fields being filled.
        ButterKnife.inject(this);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // Clears the activity title that the action bar would otherwise display.
        setTitle("");
        getSupportActionBar().setDisplayHomeAsUpEnabled(false);
        toolbar.setNavigationIcon(R.drawable.nav_back);
        ToolBarUtils.setToolBarColor(toolbar);
        setLocalLanguage();


    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * The view injector sends clicks from both buttons here, and the switch tells them apart by
     * view id.
     */
    @OnClick({R.id.btn_next, R.id.btn_wifi_diagnosis})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_next:
                moveToMain();
                break;
            case R.id.btn_wifi_diagnosis:
                startActivity(new Intent(WifiConfigSuccessActivity.this, WifiDiagnosisActivity.class));
                break;
        }
    }

    /**
     * An empty or absent mark means no earlier pages are recorded, so the screen only finishes.
     * Otherwise each listed page is removed through AppManager before this screen finishes.
     */
    private void moveToMain() {
        String wifiConfigViewMark = (String) SPUtils.get(WifiConfigSuccessActivity.this, "wifiConfigViewMark", "");

        if (TextUtils.isEmpty(wifiConfigViewMark)) {
            finish();
            return;
        }
        //Each digit in the mark stands for a page of the configuration flow that is closed here
        if (wifiConfigViewMark.contains("1")) {
            AppManager.removeActivity(new WifiConfigNextActivity());
        }
        if (wifiConfigViewMark.contains("2")) {
            AppManager.removeActivity(new WifiConfigNextActivity2());
        }
        if (wifiConfigViewMark.contains("3")) {
            AppManager.removeActivity(new GetWiFiActivity());
        }
        if (Constants.wifiConfigViewMark.contains("4")) {
            AppManager.removeActivity(new InverterRouterSettingActivity());
        }
        if (Constants.wifiConfigViewMark.contains("5")) {
            AppManager.removeActivity(new SetWifiPassWordActivity());
        }
        //Close the WiFi diagnosis page and drop its mark
        if (wifiConfigViewMark.contains("6")) {
            AppManager.removeActivity(new WifiDiagnosisActivity());
            // With mark "136", pages 1, 3 and 6 are removed and "13" is stored back, so the
            // diagnosis page is not removed again on a later pass.
            SPUtils.put(WifiConfigSuccessActivity.this, "wifiConfigViewMark", wifiConfigViewMark.replace("6", ""));
        }
        finish();


    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Runs after the parent's teardown and nulls the bound view fields, so no code should
        // touch those fields past this point.
        ButterKnife.reset(this);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                moveToMain();
                break;
        }
        return super.onKeyDown(keyCode, event);
    }
}
