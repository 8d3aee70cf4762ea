package com.selsalio.semsportal.singlestationmonitor.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.selsalio.semsportal.R;
import com.selsalio.testsupport.AppRunner;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Batteries of the installer's storage plant: adding them, their modules, detail, changes. */
@RunWith(RobolectricTestRunner.class)
public class BatteryTest {

    static final String WORKSHOP = PlantEditTest.WORKSHOP;
    static final String[] CAMERA = {Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_IMAGES};
    private final Context app = RuntimeEnvironment.getApplication();

    @Before
    public void signIn() {
        AppRunner.login(app, "installer@portal.example", "Install3r!");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(CAMERA);
    }

    private JSONObject battery(String sn) {
        return AppRunner.call(app, "v3/Battery/GetBatteryDetailsApp?pwId=" + WORKSHOP + "&sn=" + sn, new JSONObject());
    }

    private static <T extends Activity> T next(Activity from, Class<T> type) {
        Intent next = AppRunner.nextStarted(from, 10000);
        assertEquals(type.getName(), next.getComponent().getClassName());
        return AppRunner.launch(type, next).get();
    }

    /** The battery's page as the plant page's battery row opens it: the row's sn (the battery's own) as inver_id. */
    private RealTimeBatteryActivity detail(String sn) {
        Intent i = new Intent(app, RealTimeBatteryActivity.class).putExtra("batterySN", sn).putExtra("inver_id", sn)
                .putExtra("pw_id", WORKSHOP).putExtra("dateFormat", "dd/MM/yyyy").putExtra("withPermission", true);
        RealTimeBatteryActivity a = AppRunner.launch(RealTimeBatteryActivity.class, i).get();
        TextView sn0 = a.findViewById(R.id.tv_sn_number);
        AppRunner.waitUntil(() -> sn.equals(sn0.getText().toString()), 10000);
        return a;
    }

    private static View module(RealTimeBatteryActivity a, int row) {
        RecyclerView list = a.findViewById(R.id.rcv_battery_list);
        AppRunner.waitUntil(() -> list.getAdapter().getItemCount() > row && list.getChildCount() > row, 10000);
        return list.getChildAt(row);
    }

    private AddBatteryActivity addBattery() {
        return AppRunner.launch(AddBatteryActivity.class, new Intent(app, AddBatteryActivity.class).putExtra("stationID", WORKSHOP)).get();
    }

    @Test
    public void autoDetectionAddsTheInvertersBattery() throws Exception {
        AddBatteryActivity add = addBattery();
        add.findViewById(R.id.ll_automatic_detection).performClick();
        BatteryAutoDetectingActivity detect = next(add, BatteryAutoDetectingActivity.class);
        assertEquals("Detecting the devices connected to the plant…", ((TextView) detect.findViewById(R.id.tv_hint_decting)).getText().toString());
        // the screen reads its title, the picture, what it does, then its buttons
        assertEquals("[]", AppRunner.outOfOrder(detect.findViewById(R.id.tv_title), detect.findViewById(R.id.iv_search),
                detect.findViewById(R.id.tv_hint_decting), detect.findViewById(R.id.btn_cancel), detect.findViewById(R.id.btn_next)).toString());
        detect.findViewById(R.id.btn_next).performClick();
        // the scan's moving picture shows while it runs
        android.widget.ImageView picture = detect.findViewById(R.id.iv_search);
        AppRunner.waitUntil(() -> picture.getDrawable() instanceof com.bumptech.glide.load.resource.gif.GifDrawable, 10000);
        BatteryListActivity found = next(detect, BatteryListActivity.class);
        ListView list = found.findViewById(R.id.lv_list);
        assertTrue(AppRunner.describe(found), AppRunner.describe(found).contains("BAT0000000E0001"));
        list.performItemClick(list.getAdapter().getView(0, null, list), 0, 0);
        found.findViewById(R.id.btn_submit).performClick();
        AppRunner.waitUntilInRealTime(found::isFinishing, 10000);
        assertEquals(0, battery("BAT0000000E0001").getInt("code"));
    }

    @Test
    public void batteryIsAddedBySerialNumber() throws Exception {
        AddBatteryActivity add = addBattery();
        add.findViewById(R.id.ll_add_manually).performClick();
        add.onRequestPermissionsResult(100, CAMERA, new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED});
        AddBatteryDeviceActivity bySn = next(add, AddBatteryDeviceActivity.class);
        ((EditText) bySn.findViewById(R.id.edt_input_sn)).setText("BAT00000000E0003");
        ((EditText) bySn.findViewById(R.id.edt_input_device_name)).setText("Garage battery");
        ((EditText) bySn.findViewById(R.id.edt_input_module_num)).setText("2");
        bySn.findViewById(R.id.btn_add).performClick();
        AppRunner.waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.btn_left) != null, 10000);
        // the dialog asks whether to add the battery's modules now, and its buttons say what they do
        android.app.Dialog modules = ShadowDialog.getLatestDialog();
        assertEquals("[]", AppRunner.hidden(modules).toString());
        assertEquals("Battery added|Add the battery modules now?|Do not add|Add modules", ((TextView) modules.findViewById(R.id.tv_title)).getText()
                + "|" + ((TextView) modules.findViewById(R.id.tv_content2)).getText() + "|" + ((TextView) modules.findViewById(R.id.btn_left)).getText()
                + "|" + ((TextView) modules.findViewById(R.id.btn_right)).getText());
        modules.findViewById(R.id.btn_left).performClick();
        assertTrue(bySn.isFinishing());
        assertEquals("Garage battery", battery("BAT00000000E0003").getJSONObject("data").getString("name"));
    }

    @Test
    public void wrongOrTakenSerialNumberIsRefused() {
        AddBatteryDeviceActivity bySn = AppRunner.launch(AddBatteryDeviceActivity.class, new Intent(app, AddBatteryDeviceActivity.class)
                .putExtra("stationID", WORKSHOP).putExtra("moveType", 2)).get();
        ((EditText) bySn.findViewById(R.id.edt_input_module_num)).setText("2");
        ((EditText) bySn.findViewById(R.id.edt_input_sn)).setText("BAT0000E0003");
        bySn.findViewById(R.id.btn_add).performClick();
        assertEquals(com.selsalio.utils.LanguageUtils.loadLanguageKey("code_100110"), ShadowToast.getTextOfLatestToast());
        assertEquals(null, ShadowDialog.getLatestDialog());

        ((EditText) bySn.findViewById(R.id.edt_input_sn)).setText("BAT00000000E0002");
        bySn.findViewById(R.id.btn_add).performClick();
        AppRunner.waitUntil(() -> texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("already belongs to a plant"), 10000);
        assertTrue(!bySn.isFinishing());
    }

    private static String texts(View v) {
        if (v instanceof TextView) {
            return ((TextView) v).getText().toString();
        }
        StringBuilder b = new StringBuilder();
        for (int i = 0; v instanceof android.view.ViewGroup && i < ((android.view.ViewGroup) v).getChildCount(); i++) {
            b.append(texts(((android.view.ViewGroup) v).getChildAt(i))).append('|');
        }
        return b.toString();
    }

    @Test
    public void moduleIsAddedFromTheDetail() throws Exception {
        RealTimeBatteryActivity a = detail("BAT00000000E0002");
        int before = battery("BAT00000000E0002").getJSONObject("data").getJSONArray("addBatteryList").length();
        a.findViewById(R.id.rl_add_module).performClick();
        a.onRequestPermissionsResult(101, CAMERA, new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED});
        AddBatteryModuleActivity add = next(a, AddBatteryModuleActivity.class);
        ((EditText) add.findViewById(R.id.edt_input_module_sn)).setText("MOD0000000000M0009");
        add.findViewById(R.id.btn_submit).performClick();
        AppRunner.waitUntil(add::isFinishing, 10000);
        JSONArray mods = battery("BAT00000000E0002").getJSONObject("data").getJSONArray("addBatteryList");
        assertEquals(before + 1, mods.length());
        assertEquals("MOD0000000000M0009", mods.getJSONObject(before).getString("sn"));
    }

    @Test
    public void detailShowsTheBatteryAndItsSocChart() {
        // its inverter holds another battery (E0001, 64 %), listed before it
        AppRunner.call(app, "v3/Battery/ManualAddBattery?pwId=" + WORKSHOP + "&batterySn=BAT0000000E0001&moduleNum=2", new JSONObject());
        RealTimeBatteryActivity a = detail("BAT00000000E0002");
        assertTrue(AppRunner.describe(a), AppRunner.describe(a).contains("71"));
        // the battery's state in words (its inverter works, waits or is off), not the portal's code
        String status = ((TextView) a.findViewById(R.id.tv_status)).getText().toString();
        assertTrue(status, java.util.List.of("Normal", "Offline", "Fault").contains(status));
        // a user taps each period the screen shows; each shows its chart
        for (int period : new int[]{R.id.btn_today, R.id.btn_day, R.id.btn_month, R.id.btn_year}) {
            if (a.findViewById(period).isShown()) {
                a.findViewById(period).performClick();
            }
        }
        // the chart is this battery's SOC in % through the day, not its inverter's power in W nor its first battery's SOC
        com.highsoft.highcharts.Common.HIChartsClasses.HISeries soc = InverterDetailTest.chart(a.findViewById(R.id.fl_type_date)).getSeries().get(0);
        assertTrue(soc.getData().size() > 0);
        for (Object v : soc.getData()) {
            assertEquals(71.0, ((Number) v).doubleValue(), 0);
        }
    }

    @Test
    public void batteryIsEditedFromThePlantPage() throws Exception {
        PlantDetailsActivity page = AppRunner.launch(PlantDetailsActivity.class,
                new Intent(app, PlantDetailsActivity.class).putExtra("pw_id", WORKSHOP)).get();
        RecyclerView devices = page.findViewById(R.id.rcv_inverter_list);
        AppRunner.waitUntil(() -> devices.getAdapter().getItemCount() > 3, 10000);
        View row = null;
        for (int i = 0; row == null; i++) {
            View r = PlantDetailsTest.device(devices, i);
            row = "BAT00000000E0002".equals(((TextView) r.findViewById(R.id.tv_sn)).getText().toString()) ? r : null;
        }
        assertEquals("2", ((TextView) row.findViewById(R.id.tv_module_num)).getText().toString());
        // the battery has modules: deleting it asks about them too
        row.findViewById(R.id.ll_del).performClick();
        assertEquals("Delete this battery and all its modules?", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_cotent1)).getText().toString());
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_org_cancel).performClick();
        row.findViewById(R.id.ll_change_deviceName).performClick();
        DeviceManageTest.readsInOrder(R.id.tv_title, R.id.tv_sn_hint, R.id.tv_sn_number, R.id.tv_name_hint, R.id.edt_new_name,
                R.id.tv_new_num_tips, R.id.edt_new_module_num, R.id.tv_hint, R.id.btn_confirm);
        ((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.edt_new_name)).setText("House battery");
        ((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.edt_new_module_num)).setText("3");
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_confirm).performClick();
        AppRunner.waitUntil(() -> "House battery".equals(battery("BAT00000000E0002").optJSONObject("data").optString("name")), 10000);
        assertEquals("3", battery("BAT00000000E0002").getJSONObject("data").getString("moduleNum"));
        // one module more than added: the edit is confirmed and adding it is offered
        android.app.Dialog[] saved = new android.app.Dialog[1];
        AppRunner.waitUntil(() -> (saved[0] = ShadowDialog.getShownDialogs().stream().filter(d -> d.isShowing()
                && d.findViewById(R.id.tv_accept) != null).findFirst().orElse(null)) != null, 10000);
        assertEquals("Changes saved", ((TextView) saved[0].findViewById(R.id.tv_title)).getText().toString());
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    public void batteryIsReplacedAndModulesRenamedReplacedDeleted() throws Exception {
        AppRunner.call(app, "v3/Battery/ManualAddBattery?pwId=" + WORKSHOP + "&batterySn=BAT00000000E0004&moduleNum=2", new JSONObject());
        ChangBatteryActivity change = AppRunner.launch(ChangBatteryActivity.class, new Intent(app, ChangBatteryActivity.class)
                .putExtra("pwid", WORKSHOP).putExtra("sn", "BAT00000000E0004").putExtra("name", "BAT00000000E0004").putExtra("type", 0)).get();
        replaceWith(change, "BAT00000000E0005");
        assertEquals(0, battery("BAT00000000E0005").getInt("code"));
        assertTrue(battery("BAT00000000E0004").getInt("code") != 0);


        RealTimeBatteryActivity a = detail("BAT00000000E0002");
        // the row's swipe words stand whole in it
        for (int id : new int[]{R.id.tv_hint_rename, R.id.tv_hint_replace, R.id.tv_hint_delete}) {
            TextView word = module(a, 0).findViewById(id);
            assertTrue(word.getText().toString(), word.getHeight() >= word.getLayout().getHeight() + word.getTotalPaddingTop() + word.getTotalPaddingBottom());
        }
        module(a, 0).findViewById(R.id.ll_change_deviceName).performClick();
        DeviceManageTest.readsInOrder(R.id.tv_title, R.id.tv_hint_title_old_name, R.id.tv_old_name, R.id.tv_sn_number, R.id.tv_new_name,
                R.id.edt_new_name, R.id.btn_confirm);
        ((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.edt_new_name)).setText("Top module");
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_confirm).performClick();
        AppRunner.waitUntil(() -> AppRunner.describe(a).contains("Top module"), 10000);
        assertEquals("Changes saved", ShadowToast.getTextOfLatestToast());

        module(a, 0).findViewById(R.id.ll_change_device).performClick();
        DeviceManageTest.readsInOrder(R.id.tv_title, R.id.tv_cotent1, R.id.btn_org_confirm);
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_org_confirm).performClick();
        replaceWith(next(a, ChangBatteryActivity.class), "MOD0000000000M0007");
        JSONArray mods = battery("BAT00000000E0002").getJSONObject("data").getJSONArray("addBatteryList");
        assertEquals("MOD0000000000M0007", mods.getJSONObject(0).getString("sn"));

        RealTimeBatteryActivity again = detail("BAT00000000E0002");
        module(again, 0).findViewById(R.id.ll_del).performClick();
        DeviceManageTest.readsInOrder(R.id.tv_title, R.id.tv_cotent1, R.id.btn_org_confirm);
        assertEquals("Delete this device?", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_cotent1)).getText().toString());
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_org_confirm).performClick();
        AppRunner.waitUntil(() -> !AppRunner.describe(again).contains("MOD0000000000M0007"), 10000);
        assertEquals(mods.length() - 1, battery("BAT00000000E0002").getJSONObject("data").getJSONArray("addBatteryList").length());
    }

    private static void replaceWith(ChangBatteryActivity change, String sn) {
        // the screen reads title, the old device, each new field under its label, then Submit; no error before typing
        int[] order = {R.id.tv_change_title, R.id.tv_hint_original, R.id.tv_hint_inverter, R.id.inverter_old_name, R.id.inverter_old_no,
            R.id.tv_hint_new, R.id.tv_inverter_tips, R.id.new_inverter_name, R.id.new_inverter_no, R.id.tv_hint_note, R.id.change_remark,
            R.id.change_sure};
        View[] parts = new View[order.length];
        for (int i = 0; i < order.length; i++) {
            parts[i] = change.findViewById(order[i]);
        }
        assertEquals("[]", AppRunner.outOfOrder(parts).toString());
        for (int error : new int[]{R.id.show_error_name, R.id.show_error_na, R.id.tv_show_erro}) {
            assertFalse(change.findViewById(error).isShown());
        }
        EditText no = change.findViewById(R.id.new_inverter_no);
        no.requestFocus();
        no.setText(sn);
        EditText note = change.findViewById(R.id.change_remark);
        note.requestFocus();
        note.setText("faulty");
        change.findViewById(R.id.change_sure).performClick();
        AppRunner.waitUntil(change::isFinishing, 10000);
    }
}
