package com.selsalio.semsportal.app.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.selsalio.semsportal.R;
import com.selsalio.semsportal.app.activity_by_owner.MainActivityByOwnerCreateStation;
import com.selsalio.semsportal.app.activity_by_owner.MainActivityByOwnerSingle;
import com.selsalio.semsportal.singlestationmonitor.activity.PlantDetailsActivity;
import com.selsalio.testsupport.AppRunner;
import com.selsalio.view.HouseAppliancePicturesPopwindow;
import com.selsalio.view.addresschoose.adapter.ViewPagerAdapter;
import com.selsalio.view.addresschoose.bean.DistrictBean;
import com.selsalio.view.addresschoose.dialog.ChooseAddressDialog;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * An owner without plants adds one (S9), picking its address on the map screen; it is then the owner's plant. An
 * installer adds one for an owner who has no account yet.
 */
@RunWith(RobolectricTestRunner.class)
public class AddPlantTest {

    @Test
    public void ownerAddsAPlantAndOwnsIt() {
        LoginActivity login = LoginTest.login("builder@portal.example", "Builder2024!");
        Intent home = AppRunner.nextStarted(login, 15000);
        assertEquals(MainActivityByOwnerCreateStation.class.getName(), home.getComponent().getClassName());
        MainActivityByOwnerCreateStation main = AppRunner.launch(MainActivityByOwnerCreateStation.class, home).get();
        // Create immediately is a button: it stands on a button's background
        assertTrue(main.findViewById(R.id.rl_username).getBackground() != null);
        main.findViewById(R.id.rl_username).performClick();
        AddStationOwnerActivity add = AppRunner.launch(AddStationOwnerActivity.class, AppRunner.nextStarted(main, 5000)).get();
        assertEquals("[]", AppRunner.outOfOrder(add.findViewById(R.id.tv_title_myaccount), add.findViewById(R.id.edt_name), add.findViewById(R.id.edt_station_name),
                add.findViewById(R.id.tv_hint_classification), add.findViewById(R.id.tv_station_type), add.findViewById(R.id.tv_capacity_tips)).toString());
        ((EditText) add.findViewById(R.id.edt_station_name)).setText("Barn roof");
        ((EditText) add.findViewById(R.id.edt_capacity)).setText("12.5");
        ((EditText) add.findViewById(R.id.edt_yield)).setText("0.3");
        add.findViewById(R.id.tv_station_type).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals("[]", AppRunner.hidden(shadowOf(add.getApplication()).getLatestPopupWindow()).toString());
        ((android.widget.ListView) shadowOf(add.getApplication()).getLatestPopupWindow().getContentView()).getChildAt(0).performClick();
        chooseAddress(add, "12 Farm Road");
        assertEquals("12 Farm Road", ((EditText) add.findViewById(R.id.edt_search_address)).getText().toString());

        add.findViewById(R.id.revenue_unit_owner).performClick();
        AppRunner.waitUntil(() -> shadowOf(add.getApplication()).getLatestPopupWindow() instanceof HouseAppliancePicturesPopwindow, 15000);
        assertEquals("[]", AppRunner.hidden(shadowOf(add.getApplication()).getLatestPopupWindow()).toString());
        shadowOf(add.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.tv_appele_confirm).performClick();
        TextView currency = add.findViewById(R.id.revenue_unit_owner);
        assertTrue(currency.getText().toString(), currency.getText().toString().endsWith("/kWh"));
        add.findViewById(R.id.btn_addnew_station).performClick();
        Intent next = AppRunner.nextStarted(add, 15000);
        assertEquals(MainActivityByOwnerSingle.class.getName(), next.getComponent().getClassName());
        assertEquals("Barn roof", next.getStringExtra("stationName"));
        login = LoginTest.login("builder@portal.example", "Builder2024!");
        assertEquals(MainActivityByOwnerSingle.class.getName(), AppRunner.nextStarted(login, 15000).getComponent().getClassName());
    }

    @Test
    public void installerConfirmsALargeCapacityAndAPlantForANewOwner() throws Exception {
        AppRunner.login(RuntimeEnvironment.getApplication(), "installer@portal.example", "Install3r!");
        AddStationDealerActivity add = AppRunner.launch(AddStationDealerActivity.class, new Intent()).get();
        fillDealerForm(add, "farmer@home.example", "Dairy roof", "3100", "3 Dairy Lane");

        add.findViewById(R.id.btn_addnew_station).performClick();
        // the typed 3100 kW is asked back in MW
        Dialog capacity = LoginTest.dialog(null);
        assertEquals("The capacity you entered is 3.1 MW. Is this correct?", LoginTest.text(capacity, R.id.tv_hint_enter_capture));
        assertTrue(AppRunner.standsOffItsEdges(capacity, R.id.tv_title, add.getWindow().getDecorView()));
        capacity.findViewById(R.id.btn_confirm_cap).performClick();
        Dialog owner = LoginTest.dialog(capacity);
        assertEquals("This email is not registered yet.|An owner account will be created for it, and its password sent to this email.",
                LoginTest.text(owner, R.id.tv_content4) + "|" + LoginTest.text(owner, R.id.tv_content5));
        assertTrue(AppRunner.standsOffItsEdges(owner, R.id.tv_title, add.getWindow().getDecorView()));
        owner.findViewById(R.id.btn_accept).performClick();
        assertEquals(PlantDetailsActivity.class.getName(), AppRunner.nextStarted(add, 15000).getComponent().getClassName());
        assertEquals(0, AppRunner.call(add, "Account/ValidateEmailExists?email=farmer@home.example", new JSONObject()).getInt("code"));
    }

    /** An installer holding two organisation codes chooses the second in the form; the plant is made under it. */
    @Test
    public void installerMakesAPlantUnderItsSecondOrganisationCode() throws Exception {
        AppRunner.login(RuntimeEnvironment.getApplication(), "service@portal.example", "Serv1ce!");
        AddStationDealerActivity add = AppRunner.launch(AddStationDealerActivity.class, new Intent()).get();
        TextView code = add.findViewById(R.id.tv_choose_org_code);
        AppRunner.waitUntil(code::isShown, 15000);
        code.performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals("[]", AppRunner.hidden(shadowOf(add.getApplication()).getLatestPopupWindow()).toString());
        shadowOf(add.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.rl_sub_account).performClick();
        assertEquals("GW000000", code.getText().toString());
        fillDealerForm(add, "owner@portal.example", "Service hall", "20", "5 Hall Street");
        add.findViewById(R.id.btn_addnew_station).performClick();
        Intent details = AppRunner.nextStarted(add, 15000);
        assertEquals("GW000000", AppRunner.call(add, "PowerStation/GetPowerStationByID?id=" + details.getStringExtra("pw_id"), new JSONObject())
                .getJSONObject("data").getString("org_code"));
    }

    /** In the form's address dialog with three levels, a swipe back to the second level stays there. */
    @Test
    public void addressDialogStaysOnTheLevelSwipedTo() {
        AppRunner.login(RuntimeEnvironment.getApplication(), "builder@portal.example", "Builder2024!");
        AddStationOwnerActivity add = AppRunner.launch(AddStationOwnerActivity.class, new Intent()).get();
        ChooseAddressDialog dialog = new ChooseAddressDialog(add);
        dialog.show();
        ViewPager pager = (ViewPager) ((ViewGroup) ((ViewGroup) dialog.findViewById(android.R.id.content)).getChildAt(0)).getChildAt(1);
        for (String name : new String[]{"Province", "City", "District"}) {
            DistrictBean level = new DistrictBean();
            level.setName(name);
            ((ViewPagerAdapter) pager.getAdapter()).addDistrict(new java.util.ArrayList<>(java.util.List.of(level)));
            shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        }
        pager.setCurrentItem(1, false);
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        assertEquals(1, pager.getCurrentItem());
    }

    /** Relocating on the map indoors, with GPS on but no fix ever coming, stops listening after a minute. */
    @Test
    public void mapRelocateWithoutAFixStopsListening() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION);
        LocationManager gps = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        shadowOf(gps).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        MapSearchActivity map = AppRunner.launch(MapSearchActivity.class, new Intent().putExtra("longitude", 0d).putExtra("latitude", 0d)).get();
        map.findViewById(R.id.btn_location).performClick();
        assertEquals(1, shadowOf(gps).getLocationUpdateListeners(LocationManager.GPS_PROVIDER).size());
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMinutes(1));
        assertEquals(0, shadowOf(gps).getLocationUpdateListeners(LocationManager.GPS_PROVIDER).size());
    }

    /** Types the owner, the plant's name, its capacity (kW) and a yield of 0.3 into the dealer's form, then chooses its address. */
    private static void fillDealerForm(android.app.Activity add, String owner, String name, String capacity, String address) {
        ((EditText) add.findViewById(R.id.edt_name)).setText(owner);
        ((EditText) add.findViewById(R.id.edt_station_name)).setText(name);
        ((EditText) add.findViewById(R.id.edt_capacity)).setText(capacity);
        ((EditText) add.findViewById(R.id.edt_yield)).setText("0.3");
        chooseAddress(add, address);
    }

    /** Types the address on the map search screen the form opens, and hands its result back to the form. */
    private static void chooseAddress(android.app.Activity add, String address) {
        add.findViewById(R.id.btn_map).performClick();
        Intent toMap = AppRunner.nextStarted(add, 5000);
        MapSearchActivity map = AppRunner.launch(MapSearchActivity.class, toMap).get();
        ((EditText) map.findViewById(R.id.edt_search_address)).setText(address);
        map.findViewById(R.id.btn_confirm).performClick();
        AppRunner.waitUntil(map::isFinishing, 15000);
        shadowOf(add).receiveResult(toMap, shadowOf(map).getResultCode(), shadowOf(map).getResultIntent());
    }
}
