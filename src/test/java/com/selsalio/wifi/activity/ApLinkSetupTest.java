package com.selsalio.wifi.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.widget.EditText;
import android.widget.ListView;

import com.selsalio.semsportal.R;
import com.selsalio.semsportal.evcharger.common.Constant;
import com.selsalio.testsupport.AppRunner;
import com.selsalio.wifi.APLinkManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowWifiInfo;

import stubs.devices.InverterStandIn;

/**
 * Inverter Wi-Fi set-up by AP link (A1, A3): the phone joined to the module's access point, the
 * module's network list, the chosen router and its password sent to the module's web server
 * (the inverter stand-in on 127.0.0.1).
 */
@RunWith(RobolectricTestRunner.class)
public class ApLinkSetupTest {

    private InverterStandIn inverter;

    @Before
    public void setUp() throws Exception {
        AppRunner.waitUntilInRealTime(() -> true, 1000);
        inverter = InverterStandIn.start(InverterStandIn.DEFAULT_PORT);
        Constant.TCP_SERVER_IP = "127.0.0.1";
        APLinkManager.webPort = inverter.webPort();
        Context app = RuntimeEnvironment.getApplication();
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE))
                .setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        WifiManager wifi = (WifiManager) app.getSystemService(Context.WIFI_SERVICE);
        wifi.setWifiEnabled(true);
        WifiInfo joined = ShadowWifiInfo.newInstance();
        shadowOf(joined).setSSID(InverterStandIn.NAME);
        shadowOf(wifi).setConnectionInfo(joined);
    }

    @After
    public void tearDown() {
        inverter.stop();
    }

    private static Intent next(Activity activity, long timeoutMillis) {
        Intent[] next = new Intent[1];
        AppRunner.waitUntilInRealTime(() -> (next[0] = shadowOf(activity).getNextStartedActivity()) != null, timeoutMillis);
        return next[0];
    }

    @Test
    public void routerNameAndPasswordReachTheModule() {
        WifiConfigNextActivity start = AppRunner.launch(WifiConfigNextActivity.class, new Intent()).get();
        start.findViewById(R.id.btn_next).performClick();
        Intent next = next(start, 15000);
        assertEquals(GetWiFiActivity.class.getName(), next.getComponent().getClassName());

        GetWiFiActivity networks = AppRunner.launch(GetWiFiActivity.class, next).get();
        ListView list = networks.findViewById(R.id.listView);
        AppRunner.waitUntilInRealTime(() -> list.getAdapter().getCount() > 1, 10000);
        list.performItemClick(null, 0, 0);
        next = next(networks, 5000);
        assertEquals("Home-WiFi", next.getStringExtra("WifiName"));

        SetWifiPassWordActivity password = AppRunner.launch(SetWifiPassWordActivity.class, next).get();
        ((EditText) password.findViewById(R.id.editText_password)).setText("SunPower2024");
        password.findViewById(R.id.btn_send).performClick();
        next = next(password, 15000);
        assertEquals(WifiConfigSuccessActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("Home-WiFi", inverter.wifi().routerSsid());
        assertEquals("SunPower2024", inverter.wifi().routerPassword());
    }
}
