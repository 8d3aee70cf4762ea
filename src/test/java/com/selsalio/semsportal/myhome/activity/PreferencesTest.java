package com.selsalio.semsportal.myhome.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.selsalio.semsportal.R;
import com.selsalio.semsportal.myhome.location.LocationService;
import com.selsalio.semsportal.singlestationmonitor.activity.PlantDetailsActivity;
import com.selsalio.testsupport.AppRunner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.Collections;

import stubs.server.PortalServer;

/**
 * Revenue setting (U20), date format (U21), sharing the maintenance position (U22), e-mailed
 * reports (U23) and their plant range (U24): each choice is kept by the portal and shown again.
 */
@RunWith(RobolectricTestRunner.class)
public class PreferencesTest {

    /** A new account on the stand-in (as the register form makes one), signed in. */
    private static void newAccount(String email, int orgType) throws Exception {
        org.json.JSONObject form = new org.json.JSONObject().put("email", email).put("password", "Settings1")
                .put("org_type", orgType).put("org_code", orgType == 1 ? "GW000000" : "");
        assertEquals(0, AppRunner.call(RuntimeEnvironment.getApplication(), "Account/Register", form).getInt("code"));
        AppRunner.login(RuntimeEnvironment.getApplication(), email, "Settings1");
    }

    /** Picks an entry of the wheel pop-up the screen shows and confirms it. */
    private static void pick(int index) {
        AppRunner.waitUntil(() -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null
                && shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().isShowing(), 10000);
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertEquals("[]", AppRunner.hidden(popup).toString());
        ListView wheel = popup.getContentView().findViewById(R.id.wheelview_ele_appliances);
        wheel.performItemClick(null, index, index);
        popup.getContentView().findViewById(R.id.tv_appele_confirm).performClick();
    }

    @Test
    public void revenueRateAndCurrencyAreSavedAndAnOutOfRangeRateIsNot() throws Exception {
        newAccount("revenue@portal.example", 1);
        SetProfitActivity profit = AppRunner.launch(SetProfitActivity.class, new Intent()).get();
        EditText rate = profit.findViewById(R.id.shouyi_ratio);
        TextView unit = profit.findViewById(R.id.revenue_unit);
        AppRunner.waitUntil(() -> "0.2".equals(rate.getText().toString()), 10000);
        assertEquals("(EUR/kWh)", unit.getText().toString());
        assertEquals("[]", AppRunner.outOfOrder(profit.findViewById(R.id.tv_title_myaccount), profit.findViewById(R.id.tv_hint), profit.findViewById(R.id.tv_default_revenue_rate),
                rate, unit, profit.findViewById(R.id.commit)).toString());
        rate.setText("6000");
        profit.findViewById(R.id.commit).performClick();
        assertFalse(profit.isFinishing());

        rate.setText("0.31");
        unit.performClick();
        pick(1);
        assertEquals("(USD/kWh)", unit.getText().toString());
        profit.findViewById(R.id.commit).performClick();
        AppRunner.waitUntil(profit::isFinishing, 10000);
        assertEquals("Saved", ShadowToast.getTextOfLatestToast());

        SetProfitActivity again = AppRunner.launch(SetProfitActivity.class, new Intent()).get();
        EditText rate2 = again.findViewById(R.id.shouyi_ratio);
        AppRunner.waitUntil(() -> "0.31".equals(rate2.getText().toString()), 10000);
        assertEquals("(USD/kWh)", ((TextView) again.findViewById(R.id.revenue_unit)).getText().toString());
    }

    @Test
    public void chosenDateFormatIsKept() throws Exception {
        newAccount("dates@portal.example", 0);
        Intent open = new Intent().putExtra("Email", "dates@portal.example");
        SettingDateActivity date = AppRunner.launch(SettingDateActivity.class, open).get();
        TextView shown = date.findViewById(R.id.tv_set_date_content);
        AppRunner.waitUntil(() -> "MM/dd/yyyy".equals(shown.getText().toString()), 10000);
        date.findViewById(R.id.rl_setting_date).performClick();
        pick(2);
        assertEquals("yyyy-MM-dd", shown.getText().toString());
        AppRunner.waitUntil(() -> shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents().stream()
                .anyMatch(i -> "com.refresh.setting.date".equals(i.getAction())), 10000);

        TextView again = AppRunner.launch(SettingDateActivity.class, open).get().findViewById(R.id.tv_set_date_content);
        AppRunner.waitUntil(() -> "yyyy-MM-dd".equals(again.getText().toString()), 10000);

        // The plant page shows the plant's creation date in the account's format.
        String plant = AppRunner.call(RuntimeEnvironment.getApplication(), "PowerStation/AddPowerStation", new org.json.JSONObject()
                .put("pw_name", "Shed").put("pw_capacity", "5").put("pw_type", "Residential")).getJSONObject("data").getString("id");
        PlantDetailsActivity page = AppRunner.launch(PlantDetailsActivity.class, new Intent().putExtra("pw_id", plant)).get();
        TextView total = page.findViewById(R.id.tv_total_generation_value);
        AppRunner.waitUntil(() -> total.getText().length() > 0, 10000);
        assertEquals(java.time.LocalDate.now().toString(), ((TextView) page.findViewById(R.id.tv_grid_time)).getText().toString());
    }

    @Test
    public void sharingThePositionStartsTheServiceOnceThePortalAccepts() {
        AppRunner.login(RuntimeEnvironment.getApplication(), "installer@portal.example", "Install3r!");
        LocationManager gps = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        shadowOf(gps).setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        Intent open = new Intent().putExtra("userid", "u1").putExtra("is_upload", 0);
        UpLocationActivity share = AppRunner.launch(UpLocationActivity.class, open).get();
        assertEquals("Share maintenance position", ((TextView) share.findViewById(R.id.tv_title)).getText().toString());
        Dialog gpsOff = ShadowDialog.getLatestDialog();
        assertEquals("Open settings", ((TextView) gpsOff.findViewById(R.id.btn_org_confirm)).getText().toString());
        assertEquals("Cancel", ((TextView) gpsOff.findViewById(R.id.btn_org_cancel)).getText().toString());
        assertTrue(((TextView) gpsOff.findViewById(R.id.tv_content1)).getText().toString().startsWith("GPS is off."));
        assertEquals(Collections.emptyList(), AppRunner.hidden(gpsOff));
        gpsOff.findViewById(R.id.btn_org_cancel).performClick();

        shadowOf(gps).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        share.findViewById(R.id.six_loc).performClick();
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertEquals(LocationService.class.getName(), started.getComponent().getClassName());
        assertEquals(6, started.getIntExtra("time", 0));
        LocationService service = Robolectric.buildService(LocationService.class, started).create().startCommand(0, 1).get();
        AppRunner.waitUntil(() -> shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents().stream()
                .anyMatch(i -> "com.refresh.location".equals(i.getAction()) && i.getIntExtra("time", 0) == 6), 10000);
        assertEquals(View.VISIBLE, share.findViewById(R.id.on_off_info).getVisibility());

        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(47.3769);
        here.setLongitude(8.5417);
        shadowOf(gps).simulateLocation(here);
        PortalServer portal = AppRunner.pointAppAtServer(RuntimeEnvironment.getApplication());
        AppRunner.waitUntil(() -> String.valueOf(portal.setting("installer@portal.example", "position"))
                .matches(".*\"lon\":\"8.5417\".*\"lat\":\"47.3769\".*\"upload\":\"6\".*"), 10000);
        assertFalse(shadowOf(service).isStoppedBySelf());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofHours(6));
        assertTrue(shadowOf(service).isStoppedBySelf());
        assertEquals(View.GONE, share.findViewById(R.id.on_off_info).getVisibility());
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    public void weeklyReportsForAllPlantsAreKept() {
        AppRunner.login(RuntimeEnvironment.getApplication(), "installer@portal.example", "Install3r!");
        PushSetActivity push = AppRunner.launch(PushSetActivity.class, new Intent()).get();
        assertEquals("Email reports are not sent for battery storage plants.", ((TextView) push.findViewById(R.id.tv_push_hint2)).getText().toString());
        push.findViewById(R.id.is_receive_btn).performClick();
        AppRunner.waitUntil(() -> push.pushstate == 1, 10000);
        assertEquals(View.VISIBLE, push.findViewById(R.id.real_push).getVisibility());
        push.findViewById(R.id.weekly).performClick();
        AppRunner.waitUntil(() -> push.pushstate == 2, 10000);
        PushSetActivity again = AppRunner.launch(PushSetActivity.class, new Intent()).get();
        AppRunner.waitUntil(() -> again.pushstate == 2, 10000);

        push.findViewById(R.id.range_email).performClick();
        Intent next = AppRunner.nextStarted(push, 5000);
        PushStationRangeActicity range = AppRunner.launch(PushStationRangeActicity.class, next).get();
        RecyclerView plants = range.findViewById(R.id.select_plants);
        AppRunner.waitUntil(() -> plants.getAdapter().getItemCount() == 3, 10000);
        // "No subordinate plants" is not shown under a filled list
        assertFalse(range.findViewById(R.id.plant_hint).isShown());
        // the title clear of its dropdown image; a row is the plant's name with its box to the right, under "Send email"
        assertTrue(range.findViewById(R.id.title_image).getLeft() > range.findViewById(R.id.plant_title).getRight());
        AppRunner.waitUntil(() -> plants.getChildCount() > 0, 10000);
        assertTrue(plants.getChildAt(0).findViewById(R.id.plants_check).getLeft() >= plants.getChildAt(0).findViewById(R.id.plants_name).getRight());
        assertFalse(range.findViewById(R.id.push_save).isClickable());
        range.findViewById(R.id.select_all).performClick();
        range.findViewById(R.id.push_save).performClick();
        AppRunner.waitUntil(range::isFinishing, 10000);
        Activity reopened = AppRunner.launch(PushStationRangeActicity.class, next).get();
        AppRunner.waitUntil(() -> reopened.findViewById(R.id.push_save).isClickable(), 10000);
    }
}
