package com.selsalio.semsportal.realtimemonitor.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.selsalio.semsportal.R;
import com.selsalio.testsupport.AppRunner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** P3: searching the plants tab by name through the tips screen. */
@RunWith(RobolectricTestRunner.class)
public class PlantSearchTest {

    @Test
    public void typedKeySuggestsMatchingPlantsAndReturnsTheChosenOne() {
        AppRunner.login(RuntimeEnvironment.getApplication(), "installer@portal.example", "Install3r!");
        StationTipsActivitiy tips = AppRunner.launch(StationTipsActivitiy.class,
                new Intent().putExtra("serachContent", "")).get();
        ((EditText) tips.findViewById(R.id.et_search)).setText("roof");
        RecyclerView list = tips.findViewById(R.id.recyclerview_site);
        AppRunner.waitUntil(() -> AppRunner.row(list, R.id.tv_station_tip, "Home Roof") != null
                && AppRunner.row(list, R.id.tv_station_tip, "Demo Plant") == null, 10000);
        AppRunner.row(list, R.id.tv_station_tip, "Home Roof").findViewById(R.id.layout_map_search_list).performClick();
        assertEquals(5100, shadowOf(tips).getResultCode());
        assertEquals("Home Roof", shadowOf(tips).getResultIntent().getStringExtra("search_result"));
    }

    @Test
    public void keyMatchingNoPlantSaysSo() {
        AppRunner.login(RuntimeEnvironment.getApplication(), "installer@portal.example", "Install3r!");
        StationTipsActivitiy tips = AppRunner.launch(StationTipsActivitiy.class,
                new Intent().putExtra("serachContent", "")).get();
        ((EditText) tips.findViewById(R.id.et_search)).setText("lighthouse");
        View none = tips.findViewById(R.id.tv_no_search_result);
        AppRunner.waitUntil(() -> none.getVisibility() == View.VISIBLE, 10000);
        assertEquals("No results", ((TextView) none).getText().toString());
        assertEquals(View.GONE, tips.findViewById(R.id.recyclerview_site).getVisibility());
    }
}
