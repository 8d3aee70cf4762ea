package com.selsalio.semsportal.singlestationmonitor.shortstorageremotecontrol;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.selsalio.semsportal.R;
import com.selsalio.semsportal.evcharger.common.Constant;
import com.selsalio.semsportal.evcharger.utils.Constants;
import com.selsalio.testsupport.AppRunner;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import stubs.devices.InverterStandIn;

/** The on-site settings of a BP storage inverter, written over the local link to the inverter stand-in. */
@RunWith(RobolectricTestRunner.class)
public class OnSiteStorageSettingTest {

    private InverterStandIn inverter;

    @Before
    public void setUp() throws Exception {
        inverter = InverterStandIn.start(InverterStandIn.DEFAULT_PORT);
        Constant.TCP_SERVER_IP = "127.0.0.1";
        Constant.Inverter_sn = "95000BPU00000001";
    }

    @After
    public void tearDown() {
        inverter.stop();
    }

    @Test
    public void safetyCountryIsWrittenToTheInverter() {
        BPSelectCountryActivity a = Robolectric.buildActivity(BPSelectCountryActivity.class).setup().get();
        GridView countries = a.findViewById(R.id.countrylist);
        countries.dispatchTouchEvent(MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(), MotionEvent.ACTION_DOWN, 1, 1, 0));
        countries.performItemClick(countries.getAdapter().getView(0, null, countries), 0, 0);
        AppRunner.waitUntil(() -> ShadowToast.getLatestToast() != null, 15000);
        assertEquals("Set successfully", ShadowToast.getTextOfLatestToast());
        assertArrayEquals(new byte[]{33}, inverter.legacySetting(0x0301));
    }

    @Test
    public void dischargeModeIsWrittenToTheInverter() {
        BPSelectDayOrNightActivity a = Robolectric.buildActivity(BPSelectDayOrNightActivity.class).setup().get();
        assertEquals("Previous|Next", ((Button) a.findViewById(R.id.btn_prev)).getText() + "|" + ((Button) a.findViewById(R.id.btn_next)).getText());
        ListView modes = a.findViewById(R.id.lv_bpbattery);
        // the toolbar, the mode's label, its list, then Previous and Next
        assertEquals("[]", AppRunner.outOfOrder(a.findViewById(R.id.toolbar), a.findViewById(R.id.tv_label_bp_battery), modes,
                a.findViewById(R.id.btn_prev), a.findViewById(R.id.btn_next)).toString());
        modes.performItemClick(modes.getAdapter().getView(1, null, modes), 1, 1);
        AppRunner.waitUntil(() -> ShadowToast.getLatestToast() != null, 15000);
        assertEquals("Set successfully", ShadowToast.getTextOfLatestToast());
        assertArrayEquals(new byte[]{2}, inverter.legacySetting(0x032F));
    }

    @Test
    public void batteryModelIsPickedFromItsBrandsList() {
        BPSelectBatteryActivity a = Robolectric.buildActivity(BPSelectBatteryActivity.class).setup().get();
        a.findViewById(R.id.ll_lg).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        // the brand's list opens with all its models, one under the other
        ListView models = a.findViewById(R.id.lv_lg);
        assertEquals(4, models.getCount());
        assertEquals(4, models.getChildCount());
        assertTrue(models.getChildAt(3).getHeight() > 0 && models.getChildAt(3).getTop() >= models.getChildAt(2).getBottom());
        models.performItemClick(models.getChildAt(3), 3, 3);
        AppRunner.waitUntil(() -> inverter.legacySetting(0x0350) != null, 30000);
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void batteryParametersAreWrittenToTheInverter() {
        BpBasicSetting5Activity a = Robolectric.buildActivity(BpBasicSetting5Activity.class).setup().get();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        // its name in its toolbar: the words of the battery-model row that opens it
        assertEquals("Self-defined", ((TextView) a.findViewById(R.id.tv_tittle)).getText().toString());
        assertEquals(a.findViewById(R.id.toolbar), a.findViewById(R.id.tv_tittle).getParent());
        // each description stands whole in its row
        for (int id : new int[]{R.id.tv_help_battery_capacity, R.id.tv_help_floatcharge_v}) {
            assertTrue(a.findViewById(id).getBottom() <= ((android.view.View) a.findViewById(id).getParent()).getHeight());
        }
        // the unit column: % beside the depth of discharge, min beside the float-charge time, each right of its field in its row
        assertEquals("%|min", ((TextView) a.findViewById(R.id.tv_discharge_depth)).getText() + "|" + ((TextView) a.findViewById(R.id.tv_float_charge_minute)).getText());
        for (int[] row : new int[][]{{R.id.et_discharge_depth, R.id.tv_discharge_depth}, {R.id.et_floatcharge_time, R.id.tv_float_charge_minute}}) {
            assertEquals(a.findViewById(row[0]).getParent(), a.findViewById(row[1]).getParent());
            assertEquals("[]", AppRunner.outOfOrder(a.findViewById(row[0]), a.findViewById(row[1])).toString());
        }
        ((EditText) a.findViewById(R.id.et_battery_capacity)).setText("200");
        ((EditText) a.findViewById(R.id.et_charge_a)).setText("20");
        a.findViewById(R.id.btn_setting).performClick();
        AppRunner.waitUntil(() -> ShadowToast.getLatestToast() != null, 30000);
        assertEquals("Set successfully", ShadowToast.getTextOfLatestToast());
        assertArrayEquals(new byte[]{1, 0, (byte) 200, 1}, inverter.legacySetting(0x0350));
    }

    @Test
    public void anEmptiedBatteryFieldIsRefusedNotSent() {
        BpBasicSetting5Activity a = Robolectric.buildActivity(BpBasicSetting5Activity.class).setup().get();
        ((EditText) a.findViewById(R.id.et_battery_capacity)).setText("");
        a.findViewById(R.id.btn_setting).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals("Setting failed", ShadowToast.getTextOfLatestToast());
        assertNull(inverter.legacySetting(0x0350));
    }

    @Test
    public void faultListOpensTheFaultDescription() {
        AppRunner.login(RuntimeEnvironment.getApplication(), "installer@portal.example", "Install3r!");
        Constant.inventerSN = "5080KDTU20D0001";
        Constants.stationId = "7f6a1c0e-0000-4000-8000-000000000002";
        FaultListActivity a = Robolectric.buildActivity(FaultListActivity.class).setup().get();
        ListView faults = a.findViewById(R.id.lv_fault_list);
        AppRunner.waitUntil(() -> faults.getAdapter() != null && faults.getAdapter().getCount() > 0, 10000);
        faults.performItemClick(faults.getAdapter().getView(0, null, faults), 0, 0);
        BreakdownDetailsActivity detail = AppRunner.launch(BreakdownDetailsActivity.class, AppRunner.nextStarted(a, 5000)).get();
        String url = shadowOf((WebView) detail.findViewById(R.id.webView)).getLastLoadedUrl();
        assertTrue(url, url.contains("InverterSN=5080KDTU20D0001&ErrorCode=32768&"));
    }
}
