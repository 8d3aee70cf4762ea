package com.selsalio.semsportal.evcharger.view;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.selsalio.semsportal.R;
import com.selsalio.semsportal.evcharger.common.Constant;
import com.selsalio.semsportal.evcharger.utils.ServerIPSearcher;
import com.selsalio.testsupport.AppRunner;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubs.devices.InverterStandIn;

/**
 * An inverter on the local network (D2, D14), against the inverter stand-in on UDP 127.0.0.1:8899:
 * the LAN search lists it, and tapping it reads its identity (serial number, model) from it before
 * its series screen opens.
 */
@RunWith(RobolectricTestRunner.class)
public class LocalInverterTest {

    private InverterStandIn inverter;

    @Before
    public void setUp() throws Exception {
        AppRunner.waitUntilInRealTime(() -> true, 1000);
        inverter = InverterStandIn.start(InverterStandIn.DEFAULT_PORT);
        Constant.TCP_SERVER_IP = "127.0.0.1";
        ServerIPSearcher.searchAddress = "127.0.0.1";
    }

    @After
    public void tearDown() {
        inverter.stop();
    }

    @Test
    public void tappingTheFoundInverterReadsItsSerialNumberAndModel() {
        InverterListZhActivity list = AppRunner.launch(InverterListZhActivity.class, new Intent()).get();
        RecyclerView rows = list.findViewById(R.id.rv_device_list);
        View[] row = new View[1];
        AppRunner.waitUntilInRealTime(() -> (row[0] = AppRunner.row(rows, R.id.tv_sn, InverterStandIn.NAME)) != null, 20000);
        row[0].findViewById(R.id.cl_root).performClick();

        Intent[] next = new Intent[1];
        AppRunner.waitUntilInRealTime(() -> (next[0] = shadowOf(list).getNextStartedActivity()) != null, 20000);
        assertEquals(SeriesActivity.class.getName(), next[0].getComponent().getClassName());
        assertEquals("127.0.0.1", Constant.TCP_SERVER_IP);
        assertEquals(InverterStandIn.SERIAL, Constant.Inverter_sn);
        assertEquals("SIM-5K-HYB", Constant.Inverter_model_name);
    }
}
