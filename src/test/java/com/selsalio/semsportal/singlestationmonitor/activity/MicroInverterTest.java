package com.selsalio.semsportal.singlestationmonitor.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.selsalio.semsportal.R;
import com.selsalio.testsupport.AppRunner;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A plant with a datalogger: its PV panel monitor, and the micro inverters found behind the logger. */
@RunWith(RobolectricTestRunner.class)
public class MicroInverterTest {

    private static String plant;
    private final Context app = RuntimeEnvironment.getApplication();

    @Before
    public void ownersPlantWithALogger() throws Exception {
        AppRunner.login(app, "owner@portal.example", "Owner2024!");
        if (plant == null) {
            plant = AppRunner.call(app, "PowerStation/AddPowerStation", new JSONObject().put("pw_name", "Balcony")
                    .put("pw_capacity", "2").put("pw_type", "Residential")).getJSONObject("data").getString("id");
            AppRunner.call(app, "v2/PwInventers/AddPowerStationEquipments", new JSONObject().put("pw_id", plant)
                    .put("it_sn", "9010DLOG20H00001").put("it_checkcode", "H00001"));
        }
    }

    @Test
    public void pvMonitorOpensThePanelPageWithARemoteToken() {
        PlantDetailsActivity page = PlantDetailsTest.open(app, plant);
        View monitor = page.findViewById(R.id.rl_micro_inversion);
        assertEquals(View.VISIBLE, monitor.getVisibility());
        monitor.performClick();
        Intent next = AppRunner.nextStarted(page, 10000);
        assertEquals(PvMonitorActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(next.getStringExtra("micro_inversion_url").contains("pid=" + plant + "&token="));
        AppRunner.launch(PvMonitorActivity.class, next);
    }

    @Test
    public void autoDetectionAddsTheMicroInvertersBehindTheLogger() {
        PlantDetailsActivity page = PlantDetailsTest.open(app, plant);
        page.findViewById(R.id.btn_micro_inversion).performClick();
        Intent toDetect = AppRunner.nextStarted(page, 10000);
        AutoDectingActivity detect = AppRunner.launch(AutoDectingActivity.class, toDetect).get();
        // the search picture has its room from the start, also before its image has loaded
        assertTrue(detect.findViewById(R.id.iv_search).getHeight() > 0);
        detect.findViewById(R.id.btn_next).performClick();
        // the scan's moving picture shows while it runs
        android.widget.ImageView picture = detect.findViewById(R.id.iv_search);
        AppRunner.waitUntil(() -> picture.getDrawable() instanceof com.bumptech.glide.load.resource.gif.GifDrawable, 10000);
        ListView found = detect.findViewById(R.id.lv_micro_list);
        AppRunner.waitUntil(() -> found.getAdapter() != null && found.getAdapter().getCount() == 1, 10000);
        // the list found reads under its title, above the buttons that answer it
        assertEquals("[]", AppRunner.outOfOrder(detect.findViewById(R.id.tv_hint_list), found, detect.findViewById(R.id.btn_cancel),
                detect.findViewById(R.id.btn_next)).toString());
        detect.findViewById(R.id.btn_next).performClick();
        AppRunner.waitUntil(detect::isFinishing, 10000);
        shadowOf(page).receiveResult(toDetect, shadowOf(detect).getResultCode(), shadowOf(detect).getResultIntent());
        RecyclerView devices = page.findViewById(R.id.rcv_inverter_list);
        AppRunner.waitUntil(() -> devices.getAdapter().getItemCount() == 3, 10000);
        assertEquals("GW2000-MIS", ((TextView) PlantDetailsTest.device(devices, 1).findViewById(R.id.tv_inv_name)).getText().toString());
    }
}
