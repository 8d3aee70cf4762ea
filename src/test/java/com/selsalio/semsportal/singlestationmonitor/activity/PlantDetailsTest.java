package com.selsalio.semsportal.singlestationmonitor.activity;

import android.content.Context;
import android.content.Intent;

import com.selsalio.testsupport.AppRunner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PlantDetailsTest {

    static final String DEMO = "7f6a1c0e-0000-4000-8000-000000000001";
    private final Context app = RuntimeEnvironment.getApplication();

    @Test
    public void probe() {
        AppRunner.login(app, "installer@portal.example", "Install3r!");
        PlantDetailsActivity a = AppRunner.launch(PlantDetailsActivity.class, new Intent(app, PlantDetailsActivity.class).putExtra("pw_id", DEMO)).get();
        try { AppRunner.waitUntil(() -> false, 6000); } catch (AssertionError e) { }
        System.out.println("PROBE " + AppRunner.describe(a));
    }
}
