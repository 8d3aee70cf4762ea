package com.selsalio.semsportal.singlestationmonitor.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.selsalio.semsportal.R;
import com.selsalio.testsupport.AppRunner;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A SEC device's detail, the plant's Tigo view with its search, discovering devices. */
@RunWith(RobolectricTestRunner.class)
public class PlantDevicesTest {

    private final Context app = RuntimeEnvironment.getApplication();

    @Before
    public void signIn() {
        AppRunner.login(app, "installer@portal.example", "Install3r!");
    }

    @Test
    public void secDetailShowsTheMeter() {
        SECDetailActivity a = AppRunner.launch(SECDetailActivity.class, new Intent(app, SECDetailActivity.class)
                .putExtra("SEC_SN", "5080KDTU20D0001").putExtra("dateFormat", "dd/MM/yyyy")).get();
        TextView model = a.findViewById(R.id.tv_model);
        AppRunner.waitUntil(() -> model.getText().length() > 0, 10000);
        assertEquals("GW8000-DT", model.getText().toString());
        // each value stands right of its label, row under row
        int[] order = {R.id.tv_sec_title, R.id.tv_sec_number, R.id.tv_hint_checkcode1, R.id.tv_check_code, R.id.tv_hint_model, R.id.tv_model,
            R.id.tv_hint_connected1, R.id.tv_date, R.id.tv_hint_status1, R.id.tv_status};
        assertEquals("[]", AppRunner.outOfOrder(java.util.Arrays.stream(order).mapToObj(a::findViewById).toArray(View[]::new)).toString());
        assertEquals(new java.text.SimpleDateFormat("dd/MM/yyyy").format(new java.util.Date()),
                ((TextView) a.findViewById(R.id.tv_date)).getText().toString());
    }

    @Test
    public void tigoViewListsInvertersModulesAndFindsOne() {
        TigoInverterExActivity a = AppRunner.launch(TigoInverterExActivity.class, new Intent(app, TigoInverterExActivity.class)
                .putExtra("pw_id", PlantEditTest.WORKSHOP).putExtra("stationName", "Workshop Roof")
                .putExtra("dateFormat", "dd/MM/yyyy").putExtra("tigoIntervalTimeMinute", 1)).get();
        RecyclerView list = a.findViewById(R.id.rv_module_detail_list);
        AppRunner.waitUntil(() -> list.getAdapter().getItemCount() == 12, 10000);
        a.findViewById(R.id.btn_inverter_title).performClick();
        AppRunner.waitUntil(() -> list.getAdapter().getItemCount() == 1, 10000);
        // the inverter row holds its SN and power, and a tap on it opens the inverter's modules
        View window = a.getWindow().getDecorView(), row = list.getChildAt(0);
        assertEquals("[]", AppRunner.hidden(list, window.getWidth(), window.getHeight()).toString());
        row.findViewById(R.id.ll_inverter_list).performClick();
        assertEquals(((TextView) row.findViewById(R.id.tv_inverter_sn)).getText().toString(), AppRunner.nextStarted(a, 5000).getStringExtra("inver_id"));
        a.findViewById(R.id.btn_module_title).performClick();
        AppRunner.waitUntil(() -> list.getAdapter().getItemCount() == 12, 10000);

        a.findViewById(R.id.tv_search).performClick();
        Intent search = AppRunner.nextStarted(a, 5000);
        TigoSearchTipsActivity tips = AppRunner.launch(TigoSearchTipsActivity.class, search).get();
        ((EditText) tips.findViewById(R.id.et_search)).setText("D0001-05");
        RecyclerView found = tips.findViewById(R.id.recyclerview_sn_tips);
        AppRunner.waitUntil(() -> found.getAdapter().getItemCount() == 1, 10000);
        tips.findViewById(R.id.iv_search).performClick();
        assertTrue(tips.isFinishing());
        shadowOf(a).receiveResult(search, shadowOf(tips).getResultCode(), shadowOf(tips).getResultIntent());
        AppRunner.waitUntil(() -> list.getAdapter().getItemCount() == 1, 10000);
    }

    @Test
    public void discoveredDeviceIsAddedToThePlant() {
        ScanDiscoverDeviceActivity a = AppRunner.launch(ScanDiscoverDeviceActivity.class,
                new Intent(app, ScanDiscoverDeviceActivity.class).putExtra("pw_id", PlantEditTest.WORKSHOP)).get();
        AppRunner.waitUntilInRealTime(() -> a.findViewById(R.id.btn_add_station).isShown(), 10000);
        assertTrue(AppRunner.describe(a), AppRunner.describe(a).contains("5048KDNS20G0001"));
        a.findViewById(R.id.btn_add_station).performClick();
        AppRunner.waitUntil(a::isFinishing, 10000);
        assertEquals(0, AppRunner.call(app, "v1/PowerStation/GetInverterKvBySnForApp?sn=5048KDNS20G0001", new org.json.JSONObject()).optInt("code", -1));
    }
}
