package com.selsalio.semsportal.singlestationmonitor.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.ExpandableListView;
import android.widget.TextView;

import com.selsalio.semsportal.R;
import com.selsalio.testsupport.AppRunner;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** The remote button leads through the disclaimer to the remote settings (a setting is stored and read back) or to the web remote control. */
@RunWith(RobolectricTestRunner.class)
public class RemoteSettingTest {

    private final Context app = RuntimeEnvironment.getApplication();

    @Before
    public void signIn() {
        AppRunner.login(app, "installer@portal.example", "Install3r!");
    }

    private RealTimeDeviceControlActivity settings() {
        RealTimeDeviceActivity device = InverterDetailTest.open(app, "5080KDTU20D0001");
        device.findViewById(R.id.btn_remote_setting).performClick();
        Intent next = AppRunner.nextStarted(device, 10000);
        assertEquals(DisclaimerActivity.class.getName(), next.getComponent().getClassName());
        DisclaimerActivity disclaimer = AppRunner.launch(DisclaimerActivity.class, next).get();
        TextView first = disclaimer.findViewById(R.id.tv_content1);
        AppRunner.waitUntil(() -> "Remote settings change the parameters of your inverter over the internet."
                .contentEquals(first.getText()), 10000);
        ((CheckBox) disclaimer.findViewById(R.id.checkbox_agree)).setChecked(true);
        disclaimer.findViewById(R.id.btn_next).performClick();
        next = AppRunner.nextStarted(disclaimer, 10000);
        RealTimeDeviceControlActivity control = AppRunner.launch(RealTimeDeviceControlActivity.class, next).get();
        TextView active = control.findViewById(R.id.tv_active_power);
        AppRunner.waitUntil(() -> active.getText().length() > 0, 10000);
        return control;
    }

    @Test
    public void activePowerLimitIsStoredAndReadBack() {
        RealTimeDeviceControlActivity control = settings();
        // the check code stands beside its label, the SN not between them
        assertEquals("[]", AppRunner.outOfOrder(control.findViewById(R.id.tv_hint_checkcode1), control.findViewById(R.id.tv_check_code),
                control.findViewById(R.id.tv_sn_number)).toString());
        control.findViewById(R.id.layout_active_power).performClick();
        Intent toEdit = AppRunner.nextStarted(control, 5000);
        InverterActivePowerActivity edit = AppRunner.launch(InverterActivePowerActivity.class, toEdit).get();
        // the screen reads the current value under its label, then the field to type into under its label, then Submit
        assertEquals("[]", AppRunner.outOfOrder(edit.findViewById(R.id.tv_title_myaccount), edit.findViewById(R.id.tv_orignal_value_1),
                edit.findViewById(R.id.tv_original), edit.findViewById(R.id.tv_orignal_value_4), edit.findViewById(R.id.tv_editor),
                edit.findViewById(R.id.btn_submit)).toString());
        assertTrue(edit.findViewById(R.id.tv_editor).onCheckIsTextEditor());
        ((TextView) edit.findViewById(R.id.tv_editor)).setText("80");
        edit.findViewById(R.id.btn_submit).performClick();
        DeviceManageTest.readsInOrder(R.id.tv_title, R.id.tv_content2, R.id.btn_right);
        assertEquals("[]", AppRunner.hidden(ShadowDialog.getLatestDialog()).toString());
        // the question stands off the dialog's edges, on a dialog as wide as the others
        assertTrue(AppRunner.standsOffItsEdges(ShadowDialog.getLatestDialog(), R.id.tv_title, edit.getWindow().getDecorView()));
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_right).performClick();
        AppRunner.waitUntil(edit::isFinishing, 10000);
        // back on the settings, the notice reads title, message, then its button
        shadowOf(control).receiveResult(toEdit, shadowOf(edit).getResultCode(), shadowOf(edit).getResultIntent());
        android.app.Dialog[] shown = new android.app.Dialog[1];
        AppRunner.waitUntil(() -> (shown[0] = ShadowDialog.getShownDialogs().stream().filter(d -> d.findViewById(R.id.btn_accept) != null)
                .findFirst().orElse(null)) != null, 5000);
        android.app.Dialog done = shown[0];
        assertEquals("[]", AppRunner.hidden(done).toString());
        assertEquals("[]", AppRunner.outOfOrder(done.findViewById(R.id.tv_title), done.findViewById(R.id.tv_content1), done.findViewById(R.id.btn_accept)).toString());

        assertEquals("80", ((TextView) settings().findViewById(R.id.tv_active_power)).getText().toString());
    }

    @Test
    public void eachSettingReadsItsTitleLabelsAndFieldsThenSubmit() throws Exception {
        RealTimeDeviceControlActivity control = settings();
        int[][] screens = {
            {R.id.layout_start_close, R.id.tv_title_myaccount, R.id.rb_open, R.id.rb_stop, R.id.btn_submit},
            {R.id.layout_reactive_power, R.id.tv_title_myaccount, R.id.tv_orignal_value_1, R.id.tv_original, R.id.tv_orignal_value_3, R.id.tv_editor, R.id.btn_submit},
            {R.id.layout_power_factor, R.id.tv_title_myaccount, R.id.tv_orignal_value_5, R.id.tv_original, R.id.tv_orignal_value_6, R.id.tv_editor, R.id.btn_submit},
            {R.id.layout_insulation, R.id.tv_title_myaccount, R.id.tv_orignal_value_2, R.id.tv_original, R.id.tv_set_value_2, R.id.tv_editor, R.id.btn_submit},
            {R.id.ll_gv_set, R.id.tv_title, R.id.tv_set_min_title, R.id.edt_set_min_value, R.id.tv_set_max_title, R.id.edt_set_max_value, R.id.btn_submit},
            {R.id.ll_gf_set, R.id.tv_title, R.id.tv_gf_min_title, R.id.edt_gf_min_value, R.id.tv_gf_max_title, R.id.edt_gf_max_value, R.id.btn_submit},
            {R.id.ll_rt_set, R.id.tv_title, R.id.tv_rt_set_title, R.id.edt_rt_set_value, R.id.btn_submit}};
        for (int[] screen : screens) {
            control.findViewById(screen[0]).performClick();
            Intent next = AppRunner.nextStarted(control, 5000);
            android.app.Activity page = AppRunner.launch(Class.forName(next.getComponent().getClassName()).asSubclass(android.app.Activity.class), next).get();
            android.view.View[] parts = java.util.stream.IntStream.range(1, screen.length).mapToObj(k -> page.findViewById(screen[k])).toArray(android.view.View[]::new);
            String name = page.getClass().getSimpleName();
            assertEquals(name + "[]", name + AppRunner.outOfOrder(parts));
            for (android.view.View part : parts) {
                String id = app.getResources().getResourceEntryName(part.getId());
                assertTrue(name + " " + id, !(id.startsWith("edt_") || id.equals("tv_editor")) || part.onCheckIsTextEditor());
            }
            // the label of the field to type into names the value to set, not the one there now
            assertTrue(name, screen[screen.length - 2] != R.id.tv_editor
                    || ((TextView) page.findViewById(screen[screen.length - 3])).getText().toString().startsWith("Set value"));
            // the title stands out from its bar
            int bar = ((android.graphics.drawable.ColorDrawable) page.findViewById(R.id.toolbar).getBackground()).getColor();
            assertTrue(name, Math.abs(android.graphics.Color.luminance(((TextView) parts[0]).getCurrentTextColor()) - android.graphics.Color.luminance(bar)) > 0.3);
        }
    }

    @Test
    public void safetyCountryIsStoredAndReadBack() {
        RealTimeDeviceControlActivity control = settings();
        control.findViewById(R.id.layout_safety).performClick();
        Intent select = AppRunner.nextStarted(control, 5000);
        // the safety rules screen (no caller) lists the countries the settings screen built; a tap on a country's cell sets it
        SafetyRegulationsActivity rules = AppRunner.launch(SafetyRegulationsActivity.class, new Intent(select).setClass(app, SafetyRegulationsActivity.class)
                .putExtra("safetyCountyList", (java.io.Serializable) org.robolectric.util.ReflectionHelpers.getField(control, "safetyCountyList"))).get();
        android.view.View window = rules.getWindow().getDecorView();
        assertEquals("[]", AppRunner.hidden(window, window.getWidth(), window.getHeight()).toString());
        ((android.widget.GridView) rules.findViewById(R.id.gv_country)).getChildAt(1).findViewById(R.id.frame_safety).performClick();
        AppRunner.waitUntil(rules::isFinishing, 10000);
        assertEquals("Thailand", shadowOf(rules).getResultIntent().getStringExtra("county_name"));
        assertEquals("Thailand", ((TextView) settings().findViewById(R.id.tv_safety)).getText().toString());
        SelectSafetyCountryActivity pick = AppRunner.launch(SelectSafetyCountryActivity.class, select).get();
        // a dark title on the light bar
        assertTrue(android.graphics.Color.luminance(((TextView) pick.findViewById(R.id.tv_title_myaccount)).getCurrentTextColor()) < 0.5f);
        ExpandableListView countries = pick.findViewById(R.id.elv_country);
        AppRunner.waitUntil(() -> countries.getExpandableListAdapter() != null, 10000);
        countries.expandGroup(0);
        countries.performItemClick(null, 3, 0);
        AppRunner.waitUntil(pick::isFinishing, 10000);

        assertEquals("Germany", ((TextView) settings().findViewById(R.id.tv_safety)).getText().toString());
    }

    @Test
    public void webRemoteControlOpensWithARemoteToken() {
        String demoPlant = "7f6a1c0e-0000-4000-8000-000000000001";
        RealTimeDeviceActivity device = InverterDetailTest.open(app, demoPlant, "5010KDNS20A0001");
        device.findViewById(R.id.btn_remote_setting).performClick();
        LongLinkRemoteControlActivity longLink = AppRunner.launch(LongLinkRemoteControlActivity.class, AppRunner.nextStarted(device, 10000)).get();
        String url = shadowOf((WebView) longLink.findViewById(R.id.webview)).getLastLoadedUrl();
        assertTrue(url, url.matches(".*#/Configure\\?pid=" + demoPlant + "&invertersn=5010KDNS20A0001&apiUrl=http.*&token=\\w+&navh=56"));

        device = InverterDetailTest.open(app, demoPlant, "5010KDNS20A0002");
        device.findViewById(R.id.btn_remote_setting).performClick();
        GridRemoteControlActivity page = AppRunner.launch(GridRemoteControlActivity.class, AppRunner.nextStarted(device, 10000)).get();
        url = shadowOf((WebView) page.findViewById(R.id.webview)).getLastLoadedUrl();
        assertTrue(url, url.contains("invertersn=5010KDNS20A0002&") && url.endsWith("&isMicro=1"));
    }
}
