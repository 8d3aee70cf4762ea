package com.selsalio.wifi.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.selsalio.semsportal.R;
import com.selsalio.semsportal.app.activity.MainActivity;
import com.selsalio.semsportal.evcharger.common.Constant;
import com.selsalio.testsupport.AppRunner;
import com.selsalio.utils.LanguageUtils;
import com.selsalio.utils.ThreadPool;
import com.selsalio.wifi.APLinkManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowWifiInfo;

import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import stubs.devices.InverterStandIn;

/**
 * The inverter's Wi-Fi module, with the phone joined to the module's access point (the inverter
 * stand-in on 127.0.0.1): set-up by AP link (W2: network list, router and password sent to the
 * module's web server), and over the module's UDP channel the Wi-Fi tab's read (W1), the module's
 * own password (W3), the router settings (W4) and the diagnosis (W5).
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
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    public void routerNameAndPasswordReachTheModule() throws Exception {
        // A module that answers only on its web server: nothing listens on UDP 8899.
        inverter.stop();
        inverter = InverterStandIn.start(0);
        APLinkManager.webPort = inverter.webPort();
        WifiConfigNextActivity start = AppRunner.launch(WifiConfigNextActivity.class, new Intent()).get();
        // title, the steps, then Next
        assertEquals("[]", AppRunner.outOfOrder(start.findViewById(R.id.tv_title), start.findViewById(R.id.tv_hint_wificonfig),
                start.findViewById(R.id.tv_wificonfig_label_next), start.findViewById(R.id.btn_next)).toString());
        start.findViewById(R.id.btn_next).performClick();
        Intent next = next(start, 15000);
        assertEquals(GetWiFiActivity.class.getName(), next.getComponent().getClassName());

        GetWiFiActivity networks = AppRunner.launch(GetWiFiActivity.class, next).get();
        ListView list = networks.findViewById(R.id.listView);
        AppRunner.waitUntilInRealTime(() -> list.getAdapter().getCount() > 1, 10000);
        assertEquals("[]", AppRunner.outOfOrder(networks.findViewById(R.id.title_wifi), networks.findViewById(R.id.wifi_hint),
                networks.findViewById(R.id.et_wifi_name), networks.findViewById(R.id.editText_password), networks.findViewById(R.id.btn_send)).toString());
        // a name with a space breaks the rule of letters, digits, "_" and "-": the notice says that rule
        ((EditText) networks.findViewById(R.id.et_wifi_name)).setText("Home WiFi");
        ((EditText) networks.findViewById(R.id.editText_password)).setText("SunPower2024");
        networks.findViewById(R.id.btn_send).performClick();
        Dialog rule = dialogWith(R.id.btn_accept, 5000);
        assertTrue(((TextView) rule.findViewById(R.id.tv_content1)).getText().toString().contains("letters, digits, _ and -"));
        rule.dismiss();
        // a router the module does not see: the not-found dialog shows its words at a dialog's width
        ((EditText) networks.findViewById(R.id.et_wifi_name)).setText("Neighbour-WiFi");
        ((EditText) networks.findViewById(R.id.editText_password)).setText("SunPower2024");
        networks.findViewById(R.id.btn_send).performClick();
        Dialog notFound = dialogWith(R.id.ll_cancel, 10000);
        assertEquals("[]", AppRunner.hidden(notFound).toString());
        assertTrue(notFound.getWindow().getDecorView().getWidth() * 2 > networks.getWindow().getDecorView().getWidth());
        assertEquals(LanguageUtils.loadLanguageKey("wifi_config_tips"), ((TextView) notFound.findViewById(R.id.tv_wifi_config_tips)).getText().toString());
        // title, tips, the two links, then Cancel; every tip whole
        assertEquals("[]", AppRunner.outOfOrder(notFound.findViewById(R.id.tv_click_wifi_dialog_help), notFound.findViewById(R.id.tv_wifi_config_tips),
                notFound.findViewById(R.id.tv_wifi_config_tips_1), notFound.findViewById(R.id.tv_wifi_config_tips_2), notFound.findViewById(R.id.tv_config_help),
                notFound.findViewById(R.id.tv_config_again), notFound.findViewById(R.id.ll_cancel)).toString());
        for (int id : new int[]{R.id.tv_wifi_config_tips, R.id.tv_wifi_config_tips_1, R.id.tv_wifi_config_tips_2}) {
            TextView tip = notFound.findViewById(id);
            assertTrue(tip.getText().toString(), tip.getHeight() >= tip.getLayout().getHeight() + tip.getTotalPaddingTop() + tip.getTotalPaddingBottom());
        }
        notFound.findViewById(R.id.ll_cancel).performClick();
        list.performItemClick(null, 0, 0);
        next = next(networks, 5000);
        assertEquals("Home-WiFi", next.getStringExtra("WifiName"));

        SetWifiPassWordActivity password = AppRunner.launch(SetWifiPassWordActivity.class, next).get();
        assertEquals("[]", AppRunner.outOfOrder(password.findViewById(R.id.toolbar), password.findViewById(R.id.tv_hint_enter_password),
                password.findViewById(R.id.tv_wifi_name), password.findViewById(R.id.editText_password), password.findViewById(R.id.btn_send)).toString());
        ((EditText) password.findViewById(R.id.editText_password)).setText("SunPower2024");
        // the module's web server out of reach: the failure popup is a panel on the dimmed screen, its tips in order
        int webPort = APLinkManager.webPort;
        try (java.net.ServerSocket closed = new java.net.ServerSocket(0)) {
            APLinkManager.webPort = closed.getLocalPort();
        }
        password.findViewById(R.id.btn_send).performClick();
        PopupWindow[] failed = new PopupWindow[1];
        AppRunner.waitUntilInRealTime(() -> (failed[0] = shadowOf(password.getApplication()).getLatestPopupWindow()) != null
                && failed[0].isShowing(), 10000);
        android.view.View tips = failed[0].getContentView();
        assertEquals("[]", AppRunner.hidden(failed[0]).toString());
        assertTrue(((android.view.View) tips.findViewById(R.id.tv_click_wifi_dialog_help).getParent()).getTop() > 0);
        assertEquals("[]", AppRunner.outOfOrder(tips.findViewById(R.id.tv_click_wifi_dialog_help), tips.findViewById(R.id.tv_wifi_config_tips),
                tips.findViewById(R.id.tv_wifi_config_tips_2), tips.findViewById(R.id.tv_config_help), tips.findViewById(R.id.tv_config_again),
                tips.findViewById(R.id.ll_cancel)).toString());
        APLinkManager.webPort = webPort;
        tips.findViewById(R.id.tv_config_again).performClick();
        next = next(password, 15000);
        assertEquals(WifiConfigSuccessActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("Home-WiFi", inverter.wifi().routerSsid());
        assertEquals("SunPower2024", inverter.wifi().routerPassword());
    }

    /** The module joined to a router through its web server (the AP-link set-up). */
    private void joinRouter(String ssid, String key) throws Exception {
        HttpURLConnection web = (HttpURLConnection) new URL("http://127.0.0.1:" + inverter.webPort() + "/config").openConnection();
        web.setRequestMethod("POST");
        web.setDoOutput(true);
        web.setRequestProperty("Authorization", "Basic " + Base64.getEncoder().encodeToString("admin:admin".getBytes(StandardCharsets.UTF_8)));
        web.getOutputStream().write(("ssid=" + ssid + "&key=" + key).getBytes(StandardCharsets.UTF_8));
        assertEquals(200, web.getResponseCode());
    }

    /** Waits for the latest dialog that shows the view id, shown. */
    private static Dialog dialogWith(int viewId, long timeoutMillis) {
        AppRunner.waitUntilInRealTime(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(viewId) != null, timeoutMillis);
        return ShadowDialog.getLatestDialog();
    }

    /** Checks that the dialog shows its title, message, then its two buttons, each with a size in its window. */
    private static Dialog readsInOrder(Dialog dialog) {
        assertEquals("[]", AppRunner.hidden(dialog).toString());
        assertEquals("[]", AppRunner.outOfOrder(dialog.findViewById(R.id.tv_title), dialog.findViewById(R.id.tv_content),
                dialog.findViewById(R.id.tv_not_accept), dialog.findViewById(R.id.tv_accept)).toString());
        return dialog;
    }

    /** Taps a row of the bottom picker that is showing and confirms it. */
    private static void pick(Activity activity, int position) {
        PopupWindow[] popup = new PopupWindow[1];
        AppRunner.waitUntilInRealTime(() -> (popup[0] = shadowOf(activity.getApplication()).getLatestPopupWindow()) != null
                && popup[0].isShowing(), 10000);
        ListView wheel = popup[0].getContentView().findViewById(R.id.wheel_view);
        wheel.performItemClick(null, position, position);
        popup[0].getContentView().findViewById(R.id.tv_confirm).performClick();
    }

    private static String text(Activity activity, int id) {
        return String.valueOf(((TextView) activity.findViewById(id)).getText());
    }

    @Test
    public void wifiTabReadsTheModuleAndOpensItsRouterSettings() {
        AppRunner.login(RuntimeEnvironment.getApplication(), "installer@portal.example", "Install3r!");
        MainActivity main = AppRunner.launch(MainActivity.class, new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)).get();
        main.findViewById(R.id.rb_wifi).performClick();
        AppRunner.waitUntilInRealTime(() -> main.getSupportFragmentManager().findFragmentByTag("wifiFragment") != null, 5000);
        main.getSupportFragmentManager().findFragmentByTag("wifiFragment").getView().findViewById(R.id.btn_next).performClick();
        Intent[] next = new Intent[1];
        AppRunner.waitUntilInRealTime(() -> (next[0] = shadowOf(main).getNextStartedActivity()) != null
                && next[0].getComponent() != null, 15000);
        assertEquals(InverterRouterSettingActivity.class.getName(), next[0].getComponent().getClassName());
        // Module version 1.2.3: its second part has a 2, so the screen offers Wi-Fi/LAN.
        assertTrue(next[0].getBooleanExtra("IS_SUPPORT_WIFILAN_SWITCH", false));
    }

    @Test
    public void newModulePasswordIsSetAndTheModuleReloaded() {
        inverter.wifi().setVersion("2.1.2");
        WifiConfigNextActivity start = AppRunner.launch(WifiConfigNextActivity.class, new Intent()).get();
        start.findViewById(R.id.btn_next).performClick();
        readsInOrder(dialogWith(R.id.tv_accept, 15000)).findViewById(R.id.tv_accept).performClick();
        Intent modify = next(start, 5000);
        assertEquals(ModifyWifiPasswordActivity.class.getName(), modify.getComponent().getClassName());
        ModifyWifiPasswordActivity screen = AppRunner.launch(ModifyWifiPasswordActivity.class, modify).get();
        ((EditText) screen.findViewById(R.id.et_input_pwd)).setText("Garden2025");
        ((EditText) screen.findViewById(R.id.et_re_input_pwd)).setText("Garden2025");
        // Submit a button below the two fields
        assertEquals("[]", AppRunner.outOfOrder(screen.findViewById(R.id.tv_title), screen.findViewById(R.id.et_input_pwd),
                screen.findViewById(R.id.et_re_input_pwd), screen.findViewById(R.id.btn_commit)).toString());
        assertNotNull(screen.findViewById(R.id.btn_commit).getBackground());
        screen.findViewById(R.id.btn_commit).performClick();
        Dialog done = readsInOrder(dialogWith(R.id.tv_not_accept, 15000));
        assertEquals("Garden2025", inverter.wifi().apPassword());
        assertEquals(1, inverter.wifi().reloads());
        done.findViewById(R.id.tv_not_accept).performClick();
        assertEquals(WifiConfigNextActivity.class.getName(), next(screen, 5000).getComponent().getClassName());
    }

    @Test
    public void routerSettingsAreReadAndSetOnTheModule() throws Exception {
        // The module cannot tell the screen's reads apart (their request bodies are blank in the
        // code), so the app's background work runs one task after the other, in the order the
        // screen starts it, for the module's answers to come in that order.
        ExecutorService inOrder = Executors.newSingleThreadExecutor();
        Field pool = ThreadPool.class.getDeclaredField("instance");
        pool.setAccessible(true);
        pool.set(null, new ThreadPool() {
            @Override
            public ExecutorService getGlobalThread() {
                return inOrder;
            }
        });
        joinRouter("Home-WiFi", "Kitchen-42");
        try {
            routerSettings();
        } finally {
            pool.set(null, null);
            inOrder.shutdown();
        }
    }

    private void routerSettings() {
        // Not now on the module's own password: on to the router settings.
        WifiConfigNextActivity start = AppRunner.launch(WifiConfigNextActivity.class, new Intent()).get();
        start.findViewById(R.id.btn_next).performClick();
        dialogWith(R.id.tv_not_accept, 15000).findViewById(R.id.tv_not_accept).performClick();
        InverterRouterSettingActivity screen = AppRunner.launch(InverterRouterSettingActivity.class, next(start, 5000)).get();
        AppRunner.waitUntilInRealTime(() -> "192.168.1.66".equals(text(screen, R.id.et_ip_address))
                && "Home-WiFi".equals(text(screen, R.id.et_network_name))
                && LanguageUtils.loadLanguageKey("Wi-Fi").equals(text(screen, R.id.tv_connect_type)), 15000);
        assertTrue(((CompoundButton) screen.findViewById(R.id.sb_dhcp)).isChecked());
        assertEquals("WPA2PSK/AES", text(screen, R.id.tv_encrypt_info));

        screen.findViewById(R.id.iv_wifi_list).performClick();
        pick(screen, 1);
        assertEquals("Garage-AP", text(screen, R.id.et_network_name));
        assertEquals("WPAPSK/AES", text(screen, R.id.tv_encrypt_info));
        screen.findViewById(R.id.rl_encrypt_method).performClick();
        // the encryption picker's rows read Cancel and Confirm, with a size
        AppRunner.waitUntilInRealTime(() -> shadowOf(screen.getApplication()).getLatestPopupWindow().isShowing(), 10000);
        PopupWindow encryption = shadowOf(screen.getApplication()).getLatestPopupWindow();
        android.view.View sheet = encryption.getContentView();
        assertEquals("Cancel|Confirm", ((TextView) sheet.findViewById(R.id.tv_cancel)).getText() + "|" + ((TextView) sheet.findViewById(R.id.tv_confirm)).getText());
        assertEquals("[]", AppRunner.hidden(encryption).toString());
        pick(screen, 1);
        assertEquals("Garage-AP", text(screen, R.id.et_network_name));
        assertEquals("WPA2PSK/AES", text(screen, R.id.tv_encrypt_info));
        ((EditText) screen.findViewById(R.id.edt_password)).setText("Barn-Door-77");
        ((CompoundButton) screen.findViewById(R.id.sb_dhcp)).setChecked(false);
        ((EditText) screen.findViewById(R.id.et_ip_address)).setText("192.168.1.80");
        ((EditText) screen.findViewById(R.id.et_mask)).setText("255.255.255.0");
        ((EditText) screen.findViewById(R.id.et_gateway)).setText("192.168.1.1");
        ((EditText) screen.findViewById(R.id.et_dns)).setText("192.168.1.1");
        int reloads = inverter.wifi().reloads();
        screen.findViewById(R.id.tv_send_cmd).performClick();

        assertEquals(WifiConfigSuccessActivity.class.getName(), next(screen, 20000).getComponent().getClassName());
        assertEquals("static,192.168.1.80,255.255.255.0,192.168.1.1,192.168.1.1", inverter.wifi().ipSetting());
        assertEquals("Garage-AP", inverter.wifi().routerSsid());
        assertEquals("WPA2PSK,AES", inverter.wifi().routerEncryption());
        assertEquals("Barn-Door-77", inverter.wifi().routerPassword());
        AppRunner.waitUntilInRealTime(() -> inverter.wifi().reloads() == reloads + 1, 10000);
        // the module's reload reply opens no second success screen
        long settled = System.currentTimeMillis() + 2000;
        AppRunner.waitUntilInRealTime(() -> System.currentTimeMillis() > settled, 5000);
        assertNull(shadowOf(screen).getNextStartedActivity());
    }

    @Test
    public void diagnosisShowsTheModulesRouterAndServerState() throws Exception {
        joinRouter("Home-WiFi", "Kitchen-42");
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));

        WifiDiagnosisActivity screen = AppRunner.launch(WifiDiagnosisActivity.class, new Intent()).get();
        screen.findViewById(R.id.btn_wifi_diagnosis_start).performClick();
        String connected = LanguageUtils.loadLanguageKey("Diagnose_connectSeverSuccess");
        AppRunner.waitUntilInRealTime(() -> connected.equals(text(screen, R.id.tv_wifi_diagnosis_server_connect_status))
                && "192.168.1.66".equals(text(screen, R.id.tv_wifi_diagnosis_ip)), 20000);
        assertEquals(LanguageUtils.loadLanguageKey("Diagnose_IPModeDHCP"), text(screen, R.id.tv_wifi_diagnosis_status));
        assertEquals("255.255.255.0", text(screen, R.id.tv_wifi_diagnosis_subnet_mask));
        assertEquals("Home-WiFi", text(screen, R.id.tv_wifi_diagnosis_ssid));
        assertEquals("Kitchen-42", text(screen, R.id.tv_wifi_diagnosis_password));
        assertEquals("WPA2PSK,AES", text(screen, R.id.tv_wifi_diagnosis_encrypt_method));
        // connected to the server: the module's send and receive counts are shown
        AppRunner.waitUntilInRealTime(() -> text(screen, R.id.tv_wifi_diagnosis_packets_number_recv).matches("\\d+"), 10000);
        assertTrue(screen.findViewById(R.id.rl_wifi_packets_number_recv).isShown());
        assertTrue(screen.findViewById(R.id.rl_wifi_packets_number_send).isShown());
        assertTrue(text(screen, R.id.tv_wifi_diagnosis_packets_number_send).matches("\\d+"));
    }

    @Test
    public void diagnosisOfAModuleWithoutARouterPointsToTheRouter() {
        // a module that has joined no router yet: the diagnosis stops at the router, with its tip
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));

        WifiDiagnosisActivity screen = AppRunner.launch(WifiDiagnosisActivity.class, new Intent()).get();
        screen.findViewById(R.id.btn_wifi_diagnosis_start).performClick();
        AppRunner.waitUntilInRealTime(() -> screen.findViewById(R.id.ll_wifi_diagnosis_restart).isShown(), 20000);
        assertEquals(LanguageUtils.loadLanguageKey("Diagnose_toConnectRouter"), text(screen, R.id.tv_wifi_diagnosis_tips));
    }
}
