package com.selsalio.semsportal.singlestationmonitor.shortstorageremotecontrol;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.content.Intent;
import android.widget.EditText;

import com.selsalio.semsportal.R;
import com.selsalio.semsportal.singlestationmonitor.activity.RealTimeDeviceActivity;
import com.selsalio.testsupport.AppRunner;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The remote button of a storage inverter opens its cloud settings; a changed value is stored. */
@RunWith(RobolectricTestRunner.class)
public class CloudSettingTest {

    private final Context app = RuntimeEnvironment.getApplication();

    @Test
    public void dischargeDepthIsStoredOnThePortal() throws Exception {
        AppRunner.login(app, "installer@portal.example", "Install3r!");
        Intent i = new Intent(app, RealTimeDeviceActivity.class).putExtra("inver_id", "5030KETU20B0001")
                .putExtra("pw_id", "7f6a1c0e-0000-4000-8000-000000000002").putExtra("dateFormat", "dd/MM/yyyy");
        RealTimeDeviceActivity device = AppRunner.launch(RealTimeDeviceActivity.class, i).get();
        AppRunner.waitUntil(() -> device.findViewById(R.id.btn_remote_setting).isShown(), 10000);
        device.findViewById(R.id.btn_remote_setting).performClick();
        Intent next = AppRunner.nextStarted(device, 10000);
        assertEquals(EsCloudSettingActivity1.class.getName(), next.getComponent().getClassName());

        EsCloudSettingActivity1 settings = AppRunner.launch(EsCloudSettingActivity1.class, next).get();
        // the title (the inverter's SN) reads on its bar
        int bar = ((android.graphics.drawable.ColorDrawable) settings.findViewById(R.id.toolbar).getBackground()).getColor();
        int title = ((android.widget.TextView) settings.findViewById(R.id.tv_title_myaccount)).getCurrentTextColor();
        org.junit.Assert.assertTrue(Math.abs(android.graphics.Color.luminance(title) - android.graphics.Color.luminance(bar)) > 0.3);
        EditText depth = settings.findViewById(R.id.et_discharge_depth);
        AppRunner.waitUntil(() -> depth.getText().length() > 0, 10000);
        depth.setText("45");
        settings.findViewById(R.id.btn_submit).performClick();
        AppRunner.waitUntil(settings::isFinishing, 10000);
        JSONObject saved = AppRunner.call(app, "v1/Remote/GetConfigParamForRemoteV3?inverterSN=5030KETU20B0001", new JSONObject());
        assertEquals(45, saved.getJSONObject("data").getInt("dischargeDepth"));
    }

    @Test
    public void averageChargeVoltageIsTypedDigitByDigit() throws Exception {
        AppRunner.login(app, "installer@portal.example", "Install3r!");
        Intent i = new Intent(app, EsCloudSettingActivity1.class).putExtra("inver_id", "5030KETU20B0001");
        EsCloudSettingActivity1 settings = AppRunner.launch(EsCloudSettingActivity1.class, i).get();
        EditText voltage = settings.findViewById(R.id.et_average_charge_v);
        AppRunner.waitUntil(() -> voltage.getText().length() > 0, 10000);
        voltage.setText("");
        voltage.getText().append("5");
        voltage.getText().append("6");
        assertEquals("56", voltage.getText().toString());
        settings.findViewById(R.id.btn_submit).performClick();
        AppRunner.waitUntil(settings::isFinishing, 10000);
        JSONObject saved = AppRunner.call(app, "v1/Remote/GetConfigParamForRemoteV3?inverterSN=5030KETU20B0001", new JSONObject());
        assertEquals(56.0, saved.getJSONObject("data").getDouble("balanceChargeVoltage"), 0.0);
    }

    @Test
    public void bpAverageChargeVoltageWithADecimalIsStored() throws Exception {
        AppRunner.login(app, "installer@portal.example", "Install3r!");
        Intent i = new Intent(app, BpCloudSettingActivity1.class).putExtra("inver_id", "5030KETU20B0001");
        BpCloudSettingActivity1 settings = AppRunner.launch(BpCloudSettingActivity1.class, i).get();
        EditText voltage = settings.findViewById(R.id.et_average_charge_v);
        AppRunner.waitUntil(() -> voltage.getText().length() > 0, 10000);
        voltage.setText("30.5");
        settings.findViewById(R.id.btn_submit).performClick();
        AppRunner.waitUntil(settings::isFinishing, 10000);
        JSONObject saved = AppRunner.call(app, "v1/Remote/GetConfigParamForRemoteV3?inverterSN=5030KETU20B0001", new JSONObject());
        assertEquals(30.5, saved.getJSONObject("data").getDouble("balanceChargeVoltage"), 0.0);
    }
}
