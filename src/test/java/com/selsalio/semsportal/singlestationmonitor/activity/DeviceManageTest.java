package com.selsalio.semsportal.singlestationmonitor.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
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

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The owner adds, renames, replaces and removes a plant's devices. */
@RunWith(RobolectricTestRunner.class)
public class DeviceManageTest {

    private final Context app = RuntimeEnvironment.getApplication();
    private String plant;

    @Before
    public void ownersNewPlant() throws Exception {
        AppRunner.login(app, "owner@portal.example", "Owner2024!");
        plant = AppRunner.call(app, "PowerStation/AddPowerStation", new JSONObject().put("pw_name", "Carport")
                .put("pw_capacity", "6").put("pw_type", "Residential")).getJSONObject("data").getString("id");
    }

    private static String name(RecyclerView devices, int i) {
        return ((TextView) PlantDetailsTest.device(devices, i).findViewById(R.id.tv_inv_name)).getText().toString();
    }

    /** Taps into a field and types, as its checks follow the focused field. */
    private static void type(android.app.Activity a, int id, String text) {
        a.findViewById(id).requestFocus();
        ((EditText) a.findViewById(id)).setText(text);
    }

    @Test
    public void storageInverterAddedBySerialNumberAsksForBatteryCapacityAndShowsItsStatistics() {
        AddDeviceActivity add = AppRunner.launch(AddDeviceActivity.class, new Intent()
                .putExtra("station_ID", plant).putExtra("powerstation_type", "Residential")).get();
        ((EditText) add.findViewById(R.id.edt_input_sn)).setText("95000SIM00000001");
        ((EditText) add.findViewById(R.id.edt_input_check_code)).setText("SIM001");
        add.findViewById(R.id.btn_add_device).performClick();
        AppRunner.waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.btn_submit) != null, 10000);
        readsInOrder(R.id.tv_title, R.id.tv_add_pvbs_notice_info, R.id.btn_submit);
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_submit).performClick();
        Intent toCapacity = AppRunner.nextStarted(add, 5000);
        InputBatteryCapatureActivity capacity = AppRunner.launch(InputBatteryCapatureActivity.class, toCapacity).get();
        assertEquals("[]", AppRunner.outOfOrder(capacity.findViewById(R.id.tv_title_myaccount), capacity.findViewById(R.id.tv_hint_battery_cap),
                capacity.findViewById(R.id.et_battery_capacity), capacity.findViewById(R.id.cancle_battery), capacity.findViewById(R.id.submit_battery)).toString());
        ((EditText) capacity.findViewById(R.id.et_battery_capacity)).setText("8.45");
        capacity.findViewById(R.id.submit_battery).performClick();
        assertFalse(capacity.isFinishing());
        assertTrue(ShadowToast.getTextOfLatestToast(), ShadowToast.getTextOfLatestToast().contains("1 decimal"));
        ((EditText) capacity.findViewById(R.id.et_battery_capacity)).setText("10");
        capacity.findViewById(R.id.submit_battery).performClick();
        AppRunner.waitUntil(capacity::isFinishing, 10000);
        shadowOf(add).receiveResult(toCapacity, shadowOf(capacity).getResultCode(), shadowOf(capacity).getResultIntent());
        assertTrue(add.isFinishing());

        PlantDetailsActivity page = PlantDetailsTest.open(app, plant);
        RecyclerView devices = page.findViewById(R.id.rcv_inverter_list);
        assertEquals("95000SIM00000001", name(devices, 0));
        // the storage row's battery: the capacity given above, with its unit
        assertEquals("10kWh", ((TextView) PlantDetailsTest.device(devices, 0).findViewById(R.id.tv_battery_value)).getText().toString());
        assertEquals(View.VISIBLE, page.findViewById(R.id.ll_statistics_charts).getVisibility());
        // the PV is used on site or sold
        page.findViewById(R.id.btn_total_data).performClick();
        assertEquals(kwh(page, R.id.tv_total_generation_value), kwh(page, R.id.tv_pv_yield_num) + kwh(page, R.id.tv_sell_yield), 0.011);
        page.findViewById(R.id.btn_today_data).performClick();
        assertEquals(kwh(page, R.id.tv_today_generation_value), kwh(page, R.id.tv_pv_yield_num) + kwh(page, R.id.tv_sell_yield), 0.011);
    }

    private static double kwh(android.app.Activity page, int id) {
        return Double.parseDouble(PlantDetailsTest.text(page, id).split(" ")[0]);
    }

    /** The views of the latest dialog, given by id, read in that order (title, message, label, field, ..., a button). */
    static void readsInOrder(int... ids) {
        shadowOf(android.os.Looper.getMainLooper()).idle();
        View[] parts = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            parts[i] = ShadowDialog.getLatestDialog().findViewById(ids[i]);
        }
        assertEquals("[]", AppRunner.outOfOrder(parts).toString());
    }

    /**
     * Swipes the first device's row open as a finger does and taps the menu entry that reads word; its dialog shows all
     * it holds and reads in the order of parts, the last its confirm button.
     */
    private static void menu(RecyclerView devices, int entry, String word, int... parts) {
        int confirm = parts[parts.length - 1];
        View row = PlantDetailsTest.shown(devices, 0);
        long t = android.os.SystemClock.uptimeMillis();
        float y = row.getHeight() / 2f;
        row.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, row.getWidth() - 10, y, 0));
        for (int x = row.getWidth() - 40; x > 0; x -= 40) {
            row.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t += 16, android.view.MotionEvent.ACTION_MOVE, x, y, 0));
        }
        row.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 16, android.view.MotionEvent.ACTION_UP, 0, y, 0));
        View item = row.findViewById(entry);
        assertEquals(word, ((TextView) ((android.view.ViewGroup) item).getChildAt(0)).getText().toString());
        PlantDetailsTest.tap(row, item.getLeft() + item.getWidth() / 2f - row.getScrollX(), item.getTop() + item.getHeight() / 2f);
        TextView button = ShadowDialog.getLatestDialog().findViewById(confirm);
        assertTrue(button.isShown() && button.getText().length() > 0);
        assertEquals("[]", AppRunner.hidden(ShadowDialog.getLatestDialog()).toString());
        readsInOrder(parts);
    }

    @Test
    public void deviceIsRenamedReplacedAndRemoved() throws Exception {
        AppRunner.call(app, "v2/PwInventers/AddPowerStationEquipments", new JSONObject().put("pw_id", plant)
                .put("it_sn", "5050KSSU20G00001").put("it_checkcode", "G00001").put("it_name", "Shed"));
        PlantDetailsActivity page = PlantDetailsTest.open(app, plant);
        RecyclerView devices = page.findViewById(R.id.rcv_inverter_list);

        menu(devices, R.id.ll_change_deviceName, "Rename", R.id.tv_title, R.id.tv_hint_title_old_name, R.id.tv_old_name,
                R.id.tv_sn_number, R.id.tv_new_name, R.id.edt_new_name, R.id.btn_confirm);
        assertEquals("New name", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_new_name)).getText().toString());
        ((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.edt_new_name)).setText("Carport West");
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_confirm).performClick();
        AppRunner.waitUntil(() -> "Carport West".contentEquals(((TextView) PlantDetailsTest.device(devices, 0)
                .findViewById(R.id.tv_inv_name)).getText()), 10000);

        menu(devices, R.id.ll_change_device, "Replace", R.id.tv_title, R.id.tv_hint_replace_inverter_content, R.id.btn_org_confirm);
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_org_confirm).performClick();
        Intent toReplace = shadowOf(page).getNextStartedActivity();
        ChangDeviceActivity replace = AppRunner.launch(ChangDeviceActivity.class, toReplace).get();
        // the screen reads title, the old device, each new field under its label, then Submit; no error before typing
        int[] order = {R.id.tv_change_title, R.id.tv_hint_original, R.id.tv_hint_inverter, R.id.inverter_old_name, R.id.inverter_old_no,
            R.id.tv_hint_new, R.id.tv_inverter_tips, R.id.new_inverter_name, R.id.new_inverter_no, R.id.tv_hint_checkcode, R.id.check_code,
            R.id.tv_hint_note, R.id.change_remark, R.id.change_sure};
        View[] parts = new View[order.length];
        for (int i = 0; i < order.length; i++) {
            parts[i] = replace.findViewById(order[i]);
        }
        assertEquals("[]", AppRunner.outOfOrder(parts).toString());
        for (int error : new int[]{R.id.show_error_name, R.id.show_error_na, R.id.tv_show_error, R.id.tv_show_erro}) {
            assertFalse(replace.findViewById(error).isShown());
        }
        type(replace, R.id.new_inverter_name, "Carport East");
        type(replace, R.id.new_inverter_no, "5050KSSU20G00002");
        type(replace, R.id.check_code, "G00002");
        type(replace, R.id.change_remark, "swapped after a fault");
        replace.findViewById(R.id.change_sure).performClick();
        AppRunner.waitUntil(replace::isFinishing, 10000);
        assertEquals("Saved", ShadowToast.getTextOfLatestToast());
        shadowOf(page).receiveResult(toReplace, shadowOf(replace).getResultCode(), shadowOf(replace).getResultIntent());
        AppRunner.waitUntil(() -> "Carport East".equals(name(devices, 0)), 10000);
        assertEquals(2, devices.getAdapter().getItemCount());

        menu(devices, R.id.ll_del, "Delete", R.id.tv_title, R.id.tv_cotent1, R.id.btn_org_confirm);
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_org_confirm).performClick();
        AppRunner.waitUntil(() -> devices.getAdapter().getItemCount() == 1, 10000);
    }

    @Test
    public void wrongCheckCodeKeepsTheAddScreenOpenWithTheServersMessage() {
        AddDeviceActivity add = AppRunner.launch(AddDeviceActivity.class, new Intent().putExtra("station_ID", plant)).get();
        ((EditText) add.findViewById(R.id.edt_input_sn)).setText("5050KSSU20G00001");
        ((EditText) add.findViewById(R.id.edt_input_check_code)).setText("X00000");
        add.findViewById(R.id.btn_add_device).performClick();
        AppRunner.waitUntil(() -> "serial number or check code is wrong".equals(ShadowToast.getTextOfLatestToast()), 10000);
        assertFalse(add.isFinishing());
    }
}
