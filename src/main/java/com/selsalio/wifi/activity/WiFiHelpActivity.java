package com.selsalio.wifi.activity;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.selsalio.semsportal.R;
import com.selsalio.semsportal.base.BaseActivity;
import com.selsalio.utils.LanguageUtils;
import com.selsalio.utils.ToolBarUtils;

/**
 * Help for a failed Wi-Fi configuration: the steps to check before trying again.
 */
public class WiFiHelpActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wifi_help);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        setTitle(LanguageUtils.loadLanguageKey("wifi_config_help"));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setNavigationIcon(R.drawable.nav_back);
        ToolBarUtils.setToolBarColor(toolbar);
        toolbar.setNavigationOnClickListener(v -> finish());
        ((TextView) findViewById(R.id.tv_wifi_config_tips)).setText(LanguageUtils.loadLanguageKey("wifi_config_tips"));
        ((TextView) findViewById(R.id.tv_wifi_config_tips1)).setText(LanguageUtils.loadLanguageKey("wifi_config_tips_1"));
        ((TextView) findViewById(R.id.tv_wifi_config_tips_2)).setText(LanguageUtils.loadLanguageKey("wifi_config_tips_2"));
    }
}
