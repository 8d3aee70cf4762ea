package com.selsalio.semsportal.singlestationmonitor.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.selsalio.semsportal.R;
import com.selsalio.testsupport.AppRunner;
import com.selsalio.utils.LanguageUtils;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** The installer edits a plant of the organisation, deletes it, adds and removes a visitor. */
@RunWith(RobolectricTestRunner.class)
public class PlantEditTest {

    static final String WORKSHOP = "7f6a1c0e-0000-4000-8000-000000000002";
    private final Context app = RuntimeEnvironment.getApplication();

    @Before
    public void signIn() {
        AppRunner.login(app, "installer@portal.example", "Install3r!");
    }

    private EditorStationActivity editor(String plant) {
        Intent i = new Intent(app, EditorStationActivity.class)
                .putExtra("stationId", plant).putExtra("permissions", "VIEW,EDIT,DELETE,UNBIND");
        EditorStationActivity a = AppRunner.launch(EditorStationActivity.class, i).get();
        EditText name = a.findViewById(R.id.edt_station_name);
        AppRunner.waitUntil(() -> name.getText().length() > 0, 10000);
        return a;
    }

    @Test
    public void editPlantSavesTheNewNameAndANewOwner() throws Exception {
        String id = newPlant();
        EditorStationActivity a = editor(id);
        assertEquals("Commercial rooftop", ((android.widget.TextView) a.findViewById(R.id.tv_station_type)).getText().toString());
        ((EditText) a.findViewById(R.id.edt_station_name)).setText("Barn Roof");
        ((EditText) a.findViewById(R.id.edt_name)).setText("tenant@home.example");
        a.findViewById(R.id.btn_confirm).performClick();
        // the e-mail has no account yet: the notice says one will be created, and the owner confirms
        AppRunner.waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.btn_accept) != null, 10000);
        assertEquals("[]", AppRunner.hidden(ShadowDialog.getLatestDialog()).toString());
        DeviceManageTest.readsInOrder(R.id.tv_title, R.id.tv_content4, R.id.tv_content5, R.id.btn_accept);
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_accept).performClick();
        AppRunner.waitUntilInRealTime(a::isFinishing, 15000);
        assertEquals(7777, shadowOf(a).getResultCode());
        assertEquals("Barn Roof", ((EditText) editor(id).findViewById(R.id.edt_station_name)).getText().toString());
        assertEquals(0, AppRunner.call(app, "Account/ValidateEmailExists?email=tenant@home.example", new JSONObject()).getInt("code"));
        assertEquals("tenant@home.example", plant(id).getJSONObject("data").getJSONArray("list_pwowner").getJSONObject(0).getString("owner_email"));
    }

    @Test
    public void savingKeepsTheAddressDetails() throws Exception {
        String id = AppRunner.call(app, "PowerStation/AddPowerStation", new JSONObject().put("pw_name", "Harbour Roof").put("pw_capacity", "4")
                .put("pw_type", "commercial rooftop").put("location", "Germany,Hamburg,Hamburg,Altona")
                .put("pw_address", "Hafenstrasse 9, Hamburg, Germany")).getJSONObject("data").getString("id");
        EditorStationActivity a = editor(id);
        a.findViewById(R.id.btn_confirm).performClick();
        AppRunner.waitUntilInRealTime(a::isFinishing, 15000);
        assertEquals("Hafenstrasse 9, Hamburg, Germany", plant(id).getJSONObject("data").getString("pw_address"));
    }

    private String newPlant() throws Exception {
        return AppRunner.call(app, "PowerStation/AddPowerStation", new JSONObject().put("pw_name", "Spare Roof")
                .put("pw_capacity", "4").put("pw_type", "commercial rooftop")).getJSONObject("data").getString("id");
    }

    private static void confirmDialog() {
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_org_confirm).performClick();
    }

    private JSONObject plant(String id) throws Exception {
        return AppRunner.call(app, "PowerStation/GetPowerStationByID?id=" + id, new JSONObject());
    }

    @Test
    public void deletePlantRemovesItFromThePortal() throws Exception {
        String id = newPlant();
        EditorStationActivity a = editor(id);
        a.findViewById(R.id.tv_del_station).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        // the owner notice, which the code hides, is hidden with its check box
        org.junit.Assert.assertFalse(ShadowDialog.getLatestDialog().findViewById(R.id.cb_notice_owner).isShown());
        assertEquals("[]", AppRunner.hidden(ShadowDialog.getLatestDialog()).toString());
        confirmDialog();
        AppRunner.waitUntil(a::isFinishing, 10000);
        assertEquals(8888, shadowOf(a).getResultCode());
        assertTrue(plant(id).getInt("code") != 0);
    }

    @Test
    public void visitorIsAddedThenRemoved() throws Exception {
        String id = newPlant();
        for (String visitor : new String[]{"owner@portal.example", "builder@portal.example"}) {
            AddOwnerActivity add = AppRunner.launch(AddOwnerActivity.class,
                    new Intent(app, AddOwnerActivity.class).putExtra("stationID", id)).get();
            EditText email = add.findViewById(R.id.edt_input_owner_name);
            // the screen says what a visitor may do, then asks the e-mail under its label, then Confirm; no error before typing
            assertEquals("[]", AppRunner.outOfOrder(add.findViewById(R.id.tv_title_addowner), add.findViewById(R.id.tv_hint_add_visitor),
                    add.findViewById(R.id.tv_hint_add_visitor2), add.findViewById(R.id.tv_owner_name), email, add.findViewById(R.id.btn_confirm)).toString());
            org.junit.Assert.assertFalse(add.findViewById(R.id.tv_hint_ownername).isShown());
            email.requestFocus();
            email.setText(visitor);
            add.findViewById(R.id.btn_confirm).performClick();
            AppRunner.waitUntil(add::isFinishing, 10000);
            assertEquals(8888, shadowOf(add).getResultCode());
        }

        EditorStationActivity a = editor(id);
        ListView visitors = a.findViewById(R.id.lv_owner_info);
        assertEquals(2, visitors.getAdapter().getCount());
        // the page shows both visitors, one under the other
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals(2, visitors.getChildCount());
        View second = visitors.getChildAt(1);
        assertEquals("builder@portal.example", ((TextView) second.findViewById(R.id.tv_phone_number)).getText().toString());
        assertTrue(second.getHeight() > 0 && second.getTop() >= visitors.getChildAt(0).getBottom());
        // a finger swipes the row to the left, which opens its menu, and taps Delete
        long t = android.os.SystemClock.uptimeMillis();
        float y = second.getTop() + second.getHeight() / 2f;
        visitors.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, second.getWidth() - 10, y, 0));
        for (int x = second.getWidth() - 40; x > 0; x -= 40) {
            visitors.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t += 16, android.view.MotionEvent.ACTION_MOVE, x, y, 0));
        }
        visitors.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 16, android.view.MotionEvent.ACTION_UP, 0, y, 0));
        View delete = second.findViewById(R.id.ll_del);
        assertEquals("Delete", ((TextView) second.findViewById(R.id.tv_delete_visitor)).getText().toString());
        PlantDetailsTest.tap(visitors, delete.getLeft() - second.getScrollX() + delete.getWidth() / 2f, y);
        confirmDialog();
        AppRunner.waitUntilInRealTime(() -> visitors.getAdapter().getCount() == 1, 10000);
        org.json.JSONArray left = plant(id).getJSONObject("data").getJSONArray("list_pwowner");
        assertEquals(1, left.length());
        assertEquals("owner@portal.example", left.getJSONObject(0).getString("owner_email"));
    }

    @Test
    public void thirdPartyAnalyticsIsGrantedThePlantThenRemoved() throws Exception {
        String id = newPlant();
        EditorStationActivity editor = editor(id);
        editor.findViewById(R.id.tv_hint_add_third_party).performClick();
        AddThirdPartyActivityStep2 a = AppRunner.launch(AddThirdPartyActivityStep2.class, AppRunner.nextStarted(editor, 5000)).get();
        a.findViewById(R.id.tv_submit).performClick();
        confirmDialog();
        AppRunner.waitUntil(a::isFinishing, 10000);
        assertEquals(1, plant(id).getJSONObject("data").getJSONArray("list_pwowner").length());

        EditorStationActivity again = editor(id);
        TextView button = again.findViewById(R.id.tv_hint_add_third_party);
        AppRunner.waitUntil(() -> LanguageUtils.loadLanguageKey("PlantEdit_Btn_3rdParty_Remove").contentEquals(button.getText()), 10000);
        button.performClick();
        assertEquals("Remove this third party? It can no longer view this plant's data.",
                ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_content1)).getText().toString());
        confirmDialog();
        AppRunner.waitUntilInRealTime(() -> LanguageUtils.loadLanguageKey("PlantEdit_Btn_3rdParty_Add").contentEquals(button.getText()), 10000);
        assertEquals(0, plant(id).getJSONObject("data").getJSONArray("list_pwowner").length());
    }
}
