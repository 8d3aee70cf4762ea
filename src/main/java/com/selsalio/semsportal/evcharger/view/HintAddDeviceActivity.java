package com.selsalio.semsportal.evcharger.view;

import android.os.Bundle;

import com.selsalio.semsportal.R;
import com.selsalio.semsportal.evcharger.base.BaseActivity;

/**
 * How nearby devices get into the local list: they are found over Wi-Fi and Bluetooth.
 */
public class HintAddDeviceActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.evcharger_activity_hint_add_device);
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
    }
}
