package com.selsalio.semsportal.evcharger.view;

import android.os.Bundle;
import android.widget.TextView;

import com.selsalio.semsportal.R;
import com.selsalio.semsportal.evcharger.base.BaseActivity;
import com.selsalio.utils.MyApplication;

/**
 * The inverter logged in to over the local link: its serial number, model, rated power and
 * firmware versions as read at login.
 */
public class InverterActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.evcharger_activity_inverter);
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
        MyApplication app = MyApplication.getInstance();
        ((TextView) findViewById(R.id.tv_sn)).setText(getString(R.string.ev_sn) + ": " + app.getInverterSN());
        ((TextView) findViewById(R.id.tv_model)).setText(getString(R.string.ev_model) + ": " + app.getModelName());
        ((TextView) findViewById(R.id.tv_rated_power)).setText(getString(R.string.ev_rated_power) + ": " + app.getRatedPower());
        ((TextView) findViewById(R.id.tv_firmware)).setText(getString(R.string.ev_firmware) + ": "
                + app.getArmVersionCode() + " / " + app.getDspVersionCode());
    }
}
