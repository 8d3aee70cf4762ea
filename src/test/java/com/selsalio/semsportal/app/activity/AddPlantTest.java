package com.selsalio.semsportal.app.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.selsalio.semsportal.R;
import com.selsalio.semsportal.app.activity_by_owner.MainActivityByOwnerCreateStation;
import com.selsalio.semsportal.app.activity_by_owner.MainActivityByOwnerSingle;
import com.selsalio.testsupport.AppRunner;
import com.selsalio.view.HouseAppliancePicturesPopwindow;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** An owner without plants adds one (S9), picking its address on the map screen; it is then the owner's plant. */
@RunWith(RobolectricTestRunner.class)
public class AddPlantTest {

    @Test
    public void ownerAddsAPlantAndOwnsIt() {
        LoginActivity login = LoginTest.login("builder@portal.example", "Builder2024!");
        assertEquals(MainActivityByOwnerCreateStation.class.getName(), AppRunner.nextStarted(login, 15000).getComponent().getClassName());
        AddStationOwnerActivity add = AppRunner.launch(AddStationOwnerActivity.class, new Intent()).get();
        ((EditText) add.findViewById(R.id.edt_station_name)).setText("Barn roof");
        ((EditText) add.findViewById(R.id.edt_capacity)).setText("12.5");
        ((EditText) add.findViewById(R.id.edt_yield)).setText("0.3");
        add.findViewById(R.id.tv_station_type).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals("[]", AppRunner.hidden(shadowOf(add.getApplication()).getLatestPopupWindow()).toString());
        ((android.widget.ListView) shadowOf(add.getApplication()).getLatestPopupWindow().getContentView()).getChildAt(0).performClick();
        add.findViewById(R.id.btn_map).performClick();
        Intent toMap = AppRunner.nextStarted(add, 5000);
        MapSearchActivity map = AppRunner.launch(MapSearchActivity.class, toMap).get();
        ((EditText) map.findViewById(R.id.edt_search_address)).setText("12 Farm Road");
        map.findViewById(R.id.btn_confirm).performClick();
        AppRunner.waitUntil(map::isFinishing, 15000);
        shadowOf(add).receiveResult(toMap, shadowOf(map).getResultCode(), shadowOf(map).getResultIntent());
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
}
