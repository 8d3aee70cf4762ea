/*
 * Shows the screen that tells the user a Wi-Fi setup attempt failed, and lets them leave the setup
 * flow. onCreate loads the layout, binds the views, sets up a toolbar whose back arrow just closes
 * the screen, and fills every text from language keys. The next button reads the
 * "wifiConfigViewMark" string from shared preferences. Each digit in it maps to one setup screen,
 * and the button asks AppManager to remove those screens before closing this one.
 */
package com.selsalio.wifi.activity;

import android.os.Bundle;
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
import com.selsalio.utils.LanguageUtils;
import com.selsalio.utils.SPUtils;
import com.selsalio.utils.ToolBarUtils;

/**
 * Wifi配置失败提示页面
 */
public class WifiConfigErrorActivity extends BaseActivity{
    private static final String TAG = "WifiConfigNextActivity";
    @InjectView(R.id.btn_next)
    Button btnNext;
    @InjectView(R.id.tv_wifi_configure_error)
    TextView tvWifiConfigureError;
    @InjectView(R.id.tv_wifi_config_tips)
    TextView tvWifiConfigTips;
    @InjectView(R.id.tv_wifi_config_tips1)
    TextView tvWifiConfigTips1;
    @InjectView(R.id.tv_wifi_config_tips_2)
    TextView tvWifiConfigTips2;
    @InjectView(R.id.tv_config_help)
    TextView tvConfigHelp;
    @InjectView(R.id.tv_reconfigure)
    TextView tvReconfigure;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.wifi_config_error_dialog);
        // Must run after setContentView, because the injector finds the views it binds in the
        // layout just set.
        ButterKnife.inject(this);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        setTitle(LanguageUtils.loadLanguageKey("title_fragment_wifi_config1"));
        // getSupportActionBar gives the toolbar set just above, so this call depends on
        // setSupportActionBar running first.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setNavigationIcon(R.drawable.nav_back);
        ToolBarUtils.setToolBarColor(toolbar);
        // 设置返回点击事件
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Runs after inject, since the text views are null until then.
        setLocalLanguage();
    }

    /**
     * Sets all six visible texts from language keys; the button's own label is not set here.
     */
    private void setLocalLanguage() {
            tvWifiConfigureError.setText(LanguageUtils.loadLanguageKey("wifi_configure_error"));
        tvWifiConfigTips.setText(LanguageUtils.loadLanguageKey("wifi_config_tips"));
        tvWifiConfigTips1.setText(LanguageUtils.loadLanguageKey("wifi_config_tips_1"));
        tvWifiConfigTips2.setText(LanguageUtils.loadLanguageKey("wifi_config_tips_2"));
        tvReconfigure.setText(LanguageUtils.loadLanguageKey("configure_again"));
        tvConfigHelp.setText(LanguageUtils.loadLanguageKey("wifi_config_help"));
    }

    @Override
    protected void onResume() {
        super.onResume();
    }


    @OnClick(R.id.btn_next)
    public void onViewClicked() {
        // The cast assumes the stored value is a String. The empty default holds no digits, so no
        // screen is removed and the page only closes.
        String wifiConfigViewMark = (String) SPUtils.get(WifiConfigErrorActivity.this, "wifiConfigViewMark", "");
        // contains is used, so a repeated digit such as "11" matches the same as "1", and the
        // digits can come in any order.
        if(wifiConfigViewMark.contains("1")) {
            AppManager.removeActivity(new WifiConfigNextActivity());
        }
        if(wifiConfigViewMark.contains("2")) {
            AppManager.removeActivity(new WifiConfigNextActivity2());
        }
        if(wifiConfigViewMark.contains("3")) {
            AppManager.removeActivity(new GetWiFiActivity());
        }
        // Example: a mark of "136" removes the three matching screens, then stores "13" and drops
        // only the 6.
        if(wifiConfigViewMark.contains("6")) {
            AppManager.removeActivity(new WifiDiagnosisActivity());
            SPUtils.put(WifiConfigErrorActivity.this, "wifiConfigViewMark", wifiConfigViewMark.replace("6",""));
        }
        // Closes this screen in every case, whatever the mark held.
        finish();
    }
}
