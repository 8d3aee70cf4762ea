package com.selsalio.semsportal.singlestationmonitor.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.selsalio.semsportal.R;
import com.selsalio.semsportal.app.activity.AddStationOwnerActivity;
import com.selsalio.semsportal.app.activity.MapSearchActivity;
import com.selsalio.semsportal.app.activity_by_owner.MainActivityByOwner;
import com.selsalio.semsportal.app.activity_by_owner.MainActivityByOwnerSingle;
import com.selsalio.semsportal.realtimemonitor.fragment.MultiStationFullMapListFragment;
import com.selsalio.testsupport.AppRunner;
import com.selsalio.utils.SPUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The portal's plant flow: an owner adds a plant through the add-plant screen, finds
 * it in the plant list, opens it, adds an inverter by serial number and sees it and its figures.
 */
@RunWith(RobolectricTestRunner.class)
public class NewPlantFlowTest {

    private final Context app = RuntimeEnvironment.getApplication();

    private static void type(android.app.Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    @Test
    public void addedPlantIsListedOpensAndTakesADeviceBySerialNumber() {
        AppRunner.login(app, "owner@portal.example", "Owner2024!");
        AppRunner.launch(MainActivityByOwnerSingle.class, new Intent());
        AppRunner.waitUntil(() -> !"".equals(SPUtils.get(app, "userInfo", "")), 10000);
        AddStationOwnerActivity add = AppRunner.launch(AddStationOwnerActivity.class, new Intent()).get();
        TextView unit = add.findViewById(R.id.revenue_unit_owner);
        AppRunner.waitUntil(() -> unit.getText().length() > 0, 10000);
        type(add, R.id.edt_station_name, "Garden Shed");
        type(add, R.id.edt_capacity, "5");
        type(add, R.id.edt_yield, "0.25");
        add.findViewById(R.id.btn_map).performClick();
        Intent toMap = AppRunner.nextStarted(add, 5000);
        MapSearchActivity map = AppRunner.launch(MapSearchActivity.class, toMap).get();
        type(map, R.id.edt_search_address, "Sonnenweg 3, Freiburg");
        map.findViewById(R.id.btn_confirm).performClick();
        AppRunner.waitUntil(map::isFinishing, 10000);
        shadowOf(add).receiveResult(toMap, shadowOf(map).getResultCode(), shadowOf(map).getResultIntent());
        add.findViewById(R.id.btn_addnew_station).performClick();
        Intent created = AppRunner.nextStarted(add, 10000);
        String plant = created.getStringExtra("pw_id");
        assertNotNull(plant);

        MultiStationFullMapListFragment.clear();
        MainActivityByOwner main = AppRunner.launch(MainActivityByOwner.class, new Intent()).get();
        View[] row = new View[1];
        AppRunner.waitUntil(() -> {
            RecyclerView list = main.findViewById(R.id.rv_fullmap_list);
            for (int i = 0; list != null && i < list.getAdapter().getItemCount(); i++) {
                View r = AppRunner.bind(list, i);
                row[0] = "Garden Shed".contentEquals(((TextView) r.findViewById(R.id.tv_station_name)).getText()) ? r : row[0];
            }
            return row[0] != null;
        }, 15000);
        row[0].findViewById(R.id.layout_fullmap_list).performClick();
        Intent open = AppRunner.nextStarted(main, 5000);
        assertEquals(plant, open.getStringExtra("pw_id"));

        PlantDetailsActivity page = AppRunner.launch(PlantDetailsActivity.class, open).get();
        TextView total = page.findViewById(R.id.tv_total_generation_value);
        AppRunner.waitUntil(() -> total.getText().length() > 0, 10000);
        assertEquals("0.00", total.getText().toString());
        page.findViewById(R.id.rl_add_device).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals("[]", AppRunner.hidden(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow()).toString());
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.tv_appele_confirm).performClick();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.CAMERA", "android.permission.READ_MEDIA_IMAGES");
        page.onRequestPermissionsResult(100, new String[]{"android.permission.CAMERA"}, new int[]{0});
        Intent toAdd = AppRunner.nextStarted(page, 5000);
        AddDeviceActivity device = AppRunner.launch(AddDeviceActivity.class, toAdd).get();
        type(device, R.id.edt_input_sn, "5036KSSU20C0001");
        type(device, R.id.edt_input_check_code, "C0001");
        device.findViewById(R.id.btn_add_device).performClick();
        AppRunner.waitUntil(device::isFinishing, 10000);
        shadowOf(page).receiveResult(toAdd, shadowOf(device).getResultCode(), shadowOf(device).getResultIntent());

        RecyclerView devices = page.findViewById(R.id.rcv_inverter_list);
        AppRunner.waitUntil(() -> devices.getAdapter().getItemCount() == 2, 10000);
        assertEquals("5036KSSU20C0001", ((TextView) PlantDetailsTest.device(devices, 0).findViewById(R.id.tv_inv_name)).getText().toString());
        AppRunner.waitUntil(() -> !"0.00".equals(total.getText().toString()), 10000);
        System.out.println(AppRunner.describe(page));
    }
}
