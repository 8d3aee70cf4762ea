package com.selsalio.semsportal.evcharger.view;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.location.LocationManager;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.clj.fastble.sim.SimSettings;
import com.clj.fastble.sim.SimulatedCharger;
import com.selsalio.semsportal.R;
import com.selsalio.semsportal.evcharger.common.Constant;
import com.selsalio.semsportal.evcharger.utils.ServerIPSearcher;
import com.selsalio.testsupport.AppRunner;
import com.selsalio.utils.LanguageUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.management.ManagementFactory;

/**
 * The EV charger over Bluetooth (V2, V3, V4, V6, V7), against the simulated charger of the fastble
 * stand-in: found in the local device list, logged in to, started and stopped, its maximum power
 * set, its Wi-Fi given a static address, its alarm records read.
 */
@RunWith(RobolectricTestRunner.class)
public class ChargePileTest {

    private ActivityController<ChargePileActivity> chargerScreen;

    @Before
    public void setUp() {
        AppRunner.waitUntilInRealTime(() -> true, 1000);
        Constant.TCP_SERVER_IP = "127.0.0.1";
        ServerIPSearcher.searchAddress = "127.0.0.1";
        Context app = RuntimeEnvironment.getApplication();
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE))
                .setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        SimulatedCharger.reset();
    }

    @After
    public void tearDown() {
        if (chargerScreen != null) {
            chargerScreen.pause().stop().destroy();
        }
        // The screens' last retries end before the next test talks to the charger.
        long[] last = {-1, 0};
        AppRunner.waitUntilInRealTime(() -> {
            long now = ManagementFactory.getRuntimeMXBean().getUptime();
            if (SimulatedCharger.get().getWrites() != last[0]) {
                last[0] = SimulatedCharger.get().getWrites();
                last[1] = now;
            }
            return now - last[1] > 3000;
        }, 30000);
    }

    private static Intent next(Activity activity, long timeoutMillis) {
        Intent[] next = new Intent[1];
        AppRunner.waitUntilInRealTime(() -> (next[0] = shadowOf(activity).getNextStartedActivity()) != null, timeoutMillis);
        return next[0];
    }

    /** The device list finds the charger; tapping it connects and opens its login screen. */
    private static ChargePileLoginActivity openLogin() {
        InverterListZhActivity list = AppRunner.launch(InverterListZhActivity.class, new Intent()).get();
        RecyclerView rows = list.findViewById(R.id.rv_device_list);
        View[] row = new View[1];
        AppRunner.waitUntilInRealTime(() -> (row[0] = AppRunner.row(rows, R.id.tv_sn, SimSettings.chargerName)) != null, 20000);
        row[0].findViewById(R.id.cl_root).performClick();
        Intent next = next(list, 10000);
        assertEquals(ChargePileLoginActivity.class.getName(), next.getComponent().getClassName());
        return AppRunner.launch(ChargePileLoginActivity.class, next).get();
    }

    /** The view of the dialog that shows the text of the language key. */
    private static View shown(AlertDialog dialog, String key) {
        java.util.ArrayList<View> found = new java.util.ArrayList<>();
        dialog.getWindow().getDecorView().findViewsWithText(found, LanguageUtils.loadLanguageKey(key), View.FIND_VIEWS_WITH_TEXT);
        return found.get(0);
    }

    private ChargePileActivity logIn() {
        ChargePileLoginActivity login = openLogin();
        AppRunner.waitUntilInRealTime(() -> !ShadowDialog.getLatestDialog().isShowing(), 10000);
        ((EditText) login.findViewById(R.id.et_pwd)).setText(SimSettings.chargerPassword);
        // title, the password's hint and field, then Login
        assertEquals("[]", AppRunner.outOfOrder(login.findViewById(R.id.tv_login_key), login.findViewById(R.id.tv_user_name_pwd_tips),
                login.findViewById(R.id.et_pwd), login.findViewById(R.id.cb_remember_pwd), login.findViewById(R.id.tv_login)).toString());
        login.findViewById(R.id.tv_login).performClick();
        Intent next = next(login, 10000);
        assertEquals(ChargePileActivity.class.getName(), next.getComponent().getClassName());
        chargerScreen = AppRunner.launch(ChargePileActivity.class, next);
        return chargerScreen.get();
    }

    @Test
    public void loginWithTheChargersPasswordOpensTheChargerScreen() {
        ChargePileActivity charger = logIn();
        TextView maxPower = charger.findViewById(R.id.tv_max_power_value);
        AppRunner.waitUntilInRealTime(() -> maxPower.getText().toString().startsWith("22.0"), 10000);
        System.out.println("charger: " + AppRunner.describe(charger));
        // one word names both the live charging power and the power limit row
        assertEquals("Charging power", ((TextView) charger.findViewById(R.id.tv_charge_power_key)).getText().toString());
        assertEquals("Charging power", ((TextView) charger.findViewById(R.id.tv_max_power_key)).getText().toString());
    }

    @Test
    public void startAndStopChargingReachTheCharger() {
        ChargePileActivity charger = logIn();
        charger.findViewById(R.id.btn_start_charge).performClick();
        AppRunner.waitUntilInRealTime(() -> SimulatedCharger.get().isCharging(), 10000);
        charger.findViewById(R.id.btn_stop_charge).performClick();
        AppRunner.waitUntilInRealTime(() -> SimulatedCharger.get().getStatus() == SimulatedCharger.FINISHED, 10000);
    }

    /** Opens the maximum-power editor from the charger screen once it shows the charger's 22.0 kW. */
    private ChargeMaxPowerActivity maxPowerScreen(ChargePileActivity charger, TextView shown) {
        AppRunner.waitUntilInRealTime(() -> shown.getText().toString().startsWith("22.0"), 10000);
        charger.findViewById(R.id.con_max_power).performClick();
        Intent next = next(charger, 5000);
        chargerScreen.pause();
        return AppRunner.launch(ChargeMaxPowerActivity.class, next).get();
    }

    @Test
    public void maximumPowerIsSetOnTheCharger() {
        ChargePileActivity charger = logIn();
        TextView shown = charger.findViewById(R.id.tv_max_power_value);
        ChargeMaxPowerActivity screen = maxPowerScreen(charger, shown);
        ((EditText) screen.findViewById(R.id.et_max_power)).setText("11");
        screen.findViewById(R.id.img_max_power).performClick();
        AppRunner.waitUntilInRealTime(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog
                && ShadowDialog.getLatestDialog().isShowing(), 5000);
        AlertDialog ask = (AlertDialog) ShadowDialog.getLatestDialog();
        // the notice, its question, then Cancel and Confirm
        assertEquals("[]", AppRunner.hidden(ask).toString());
        assertEquals("[]", AppRunner.outOfOrder(shown(ask, "title_notice"), shown(ask, "Charge_copywriting97"),
                ask.getButton(DialogInterface.BUTTON_NEGATIVE), ask.getButton(DialogInterface.BUTTON_POSITIVE)).toString());
        ask.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppRunner.waitUntilInRealTime(screen::isFinishing, 10000);
        assertEquals(110, SimulatedCharger.get().getMaxPowerTenthKw());
    }

    @Test
    public void aMaximumPowerOfSevenPointThreeIsShownAsSet() {
        ChargePileActivity charger = logIn();
        TextView shown = charger.findViewById(R.id.tv_max_power_value);
        ChargeMaxPowerActivity screen = maxPowerScreen(charger, shown);
        ((EditText) screen.findViewById(R.id.et_max_power)).setText("7.3");
        screen.findViewById(R.id.img_max_power).performClick();
        AppRunner.waitUntilInRealTime(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog
                && ShadowDialog.getLatestDialog().isShowing(), 5000);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppRunner.waitUntilInRealTime(screen::isFinishing, 10000);
        chargerScreen.resume();
        AppRunner.waitUntilInRealTime(() -> shown.getText().toString().startsWith("7."), 10000);
        assertEquals("7.3" + LanguageUtils.loadLanguageKey("power_unit_kw"), shown.getText().toString());
    }

    @Test
    public void aScheduleEndingEarlierInItsStartHourIsTakenAsOvernight() {
        ChargePileActivity charger = logIn();
        charger.findViewById(R.id.tv_start_charge_time).performClick();
        Intent next = next(charger, 5000);
        chargerScreen.pause();
        ChargeAppointTimeActivity screen = AppRunner.launch(ChargeAppointTimeActivity.class, next).get();
        // as picked on the wheels: 10:30 to 10:15 the next morning, 23 h 45 min, over the 12 h limit
        ((TextView) screen.findViewById(R.id.tv_start_time)).setText("10:30");
        ((TextView) screen.findViewById(R.id.tv_end_time)).setText("10:15");
        screen.findViewById(R.id.tv_save).performClick();
        java.util.ArrayList<View> found = new java.util.ArrayList<>();
        AppRunner.waitUntilInRealTime(() -> {
            ShadowDialog.getLatestDialog().getWindow().getDecorView().findViewsWithText(found,
                    LanguageUtils.loadLanguageKey("Charge_copywriting96"), View.FIND_VIEWS_WITH_TEXT);
            return !found.isEmpty();
        }, 5000);
    }

    @Test
    public void chargerWifiTakesAStaticAddress() {
        ChargePileActivity charger = logIn();
        charger.findViewById(R.id.tv_settings_key).performClick();
        chargerScreen.pause();
        ChargePileSetActivity settings = AppRunner.launch(ChargePileSetActivity.class, next(charger, 5000)).get();
        settings.findViewById(R.id.tv_wifi_config_key).performClick();
        ChargePileWifiActivity wifi = AppRunner.launch(ChargePileWifiActivity.class, next(settings, 5000)).get();
        AppRunner.waitUntilInRealTime(() -> !ShadowDialog.getLatestDialog().isShowing(), 15000);
        ((EditText) wifi.findViewById(R.id.et_wifi_ssid)).setText("Garage-AP");
        ((EditText) wifi.findViewById(R.id.et_wifi_pwd)).setText("Tool-Shed-9");
        ((CompoundButton) wifi.findViewById(R.id.sw_wifi_dhcp)).setChecked(false);
        ((EditText) wifi.findViewById(R.id.et_wifi_ip)).setText("192.168.1.80");
        ((EditText) wifi.findViewById(R.id.et_wifi_subnet_mask)).setText("255.255.255.0");
        ((EditText) wifi.findViewById(R.id.et_wifi_gateway)).setText("192.168.1.1");
        ((EditText) wifi.findViewById(R.id.et_wifi_dns)).setText("8.8.8.8");
        wifi.findViewById(R.id.tv_save_param).performClick();
        String done = LanguageUtils.loadLanguageKey("str_SetSuccess");
        AppRunner.waitUntilInRealTime(() -> done.equals(ShadowToast.getTextOfLatestToast()), 25000);
        assertEquals("192.168.1.80,255.255.255.0,192.168.1.1,8.8.8.8", SimulatedCharger.get().getIpSetting());
        assertEquals("Garage-AP", SimulatedCharger.get().getSsid());
    }

    @Test
    public void alarmRecordsShowTheChargersDatesAndFaults() {
        ChargePileActivity charger = logIn();
        charger.findViewById(R.id.tv_alarm_record_key).performClick();
        chargerScreen.pause();
        ChargePileAlarmRecordActivity records = AppRunner.launch(ChargePileAlarmRecordActivity.class, next(charger, 5000)).get();
        RecyclerView list = records.findViewById(R.id.rv_alarm_record);
        View[] row = new View[2];
        AppRunner.waitUntilInRealTime(() -> (row[0] = AppRunner.row(list, R.id.tv_fault_record_date, "2026-03-14 09:41:07")) != null
                && (row[1] = AppRunner.row(list, R.id.tv_fault_record_date, "2026-03-14 09:52:30")) != null, 15000);
        assertEquals(ChargePileAlarmRecordActivity.getErrorMessage(2),
                ((TextView) row[0].findViewById(R.id.tv_fault_record_content)).getText().toString());
        assertEquals(LanguageUtils.loadLanguageKey("error_clearance"),
                ((TextView) row[1].findViewById(R.id.tv_fault_record_content)).getText().toString());
        assertEquals(2, list.getAdapter().getItemCount());
    }
}
