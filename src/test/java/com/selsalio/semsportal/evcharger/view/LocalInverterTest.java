package com.selsalio.semsportal.evcharger.view;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.selsalio.semsportal.R;
import com.selsalio.semsportal.evcharger.common.Constant;
import com.selsalio.semsportal.evcharger.common.DataCollectUtil;
import com.selsalio.semsportal.evcharger.common.PropertyUtil;
import com.selsalio.semsportal.evcharger.utils.ServerIPSearcher;
import com.selsalio.testsupport.AppRunner;
import com.selsalio.utils.LanguageUtils;
import com.selsalio.utils.MyApplication;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stubs.devices.InverterStandIn;

/**
 * An inverter on the local network (V9), against the inverter stand-in on UDP 127.0.0.1:8899: the
 * LAN search lists it; tapping it probes its type and reads its passwords and identity (serial
 * number, model), and the login with its installer password opens its screen; an inverter that
 * stops answering ends "Connecting..." with a failure message.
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
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    public void loggingInWithTheInstallerPasswordOpensTheInverterScreen() {
        InverterListZhActivity list = AppRunner.launch(InverterListZhActivity.class, new Intent()).get();
        // the portal app's question, at a dialog's width: its message first, then Cancel and Confirm
        list.findViewById(R.id.iv_download_sems).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Dialog open = ShadowDialog.getLatestDialog();
        View question = open.findViewById(R.id.tv_content1);
        assertEquals("[]", AppRunner.hidden(open).toString());
        assertTrue(open.getWindow().getDecorView().getWidth() * 2 > list.getWindow().getDecorView().getWidth());
        assertEquals(((View) question.getParent()).getPaddingTop(), question.getTop());
        assertEquals("[]", AppRunner.outOfOrder(question, open.findViewById(R.id.btn_not_accept), open.findViewById(R.id.btn_accept)).toString());
        open.findViewById(R.id.btn_not_accept).performClick();
        RecyclerView rows = list.findViewById(R.id.rv_device_list);
        View[] row = new View[1];
        AppRunner.waitUntilInRealTime(() -> (row[0] = AppRunner.row(rows, R.id.tv_sn, InverterStandIn.NAME)) != null, 20000);
        row[0].findViewById(R.id.cl_root).performClick();

        Dialog[] login = new Dialog[1];
        AppRunner.waitUntilInRealTime(() -> (login[0] = ShadowDialog.getLatestDialog()) != null && login[0].isShowing()
                && login[0].findViewById(R.id.btn_login) != null, 20000);
        assertEquals(InverterStandIn.SERIAL, MyApplication.getInstance().getInverterSN());
        assertEquals("SIM-5K-HYB", MyApplication.getInstance().getModelName());
        // user type, password, remember me, then a Login that looks like a button
        assertEquals("[]", AppRunner.hidden(login[0]).toString());
        assertEquals("[]", AppRunner.outOfOrder(login[0].findViewById(R.id.ll_customer_type), login[0].findViewById(R.id.editText_password),
                login[0].findViewById(R.id.checkbox_remember), login[0].findViewById(R.id.btn_login)).toString());
        assertNotNull(login[0].findViewById(R.id.btn_login).getBackground());
        // a wrong password: the message says so
        ((TextView) login[0].findViewById(R.id.editText_password)).setText("0000");
        login[0].findViewById(R.id.btn_login).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Wrong password", ShadowToast.getTextOfLatestToast());
        ((TextView) login[0].findViewById(R.id.editText_password)).setText(InverterStandIn.INSTALLER_PASSWORD);
        login[0].findViewById(R.id.btn_login).performClick();

        Intent[] next = new Intent[1];
        AppRunner.waitUntilInRealTime(() -> (next[0] = shadowOf(list).getNextStartedActivity()) != null, 5000);
        assertEquals(InverterActivity.class.getName(), next[0].getComponent().getClassName());
        assertEquals("127.0.0.1", Constant.TCP_SERVER_IP);
    }

    @Test
    public void aSilentInverterEndsConnectingWithAFailureMessage() {
        InverterListZhActivity list = AppRunner.launch(InverterListZhActivity.class, new Intent()).get();
        RecyclerView rows = list.findViewById(R.id.rv_device_list);
        View[] row = new View[1];
        AppRunner.waitUntilInRealTime(() -> (row[0] = AppRunner.row(rows, R.id.tv_sn, InverterStandIn.NAME)) != null, 20000);
        inverter.stop();
        row[0].findViewById(R.id.cl_root).performClick();
        Dialog connecting = ShadowDialog.getLatestDialog();
        assertTrue(connecting.isShowing());
        // the type probe, then the legacy identity read: 2 s for each of their tries
        AppRunner.waitUntilInRealTime(() -> !connecting.isShowing(), 40000);
        assertEquals(LanguageUtils.loadLanguageKey("connection_failed"), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(list).getNextStartedActivity());
    }

    @Test
    public void theIdentityOfAnotherInverterClearsTheOldErrorHistory() throws Exception {
        Constant.InverterSN = "95000OLD00000001";
        Constant.listItem.add(new java.util.HashMap<>());
        DataCollectUtil.getParallelCode();
        assertTrue(Constant.listItem.isEmpty());
    }

    @Test
    public void theChargeLimitGoesOutAsTheChargeSetting() {
        assertTrue(DataCollectUtil.setETULimitPowerForCharge());
        // 00:00 to 00:00 at the charge limit of 60
        assertArrayEquals(new byte[]{0, 0, 0, 0, 60}, inverter.legacySetting(0x032C));
    }

    @Test
    public void aCheaperPriceFrameGetsARateInProportion() throws Exception {
        DataCollectUtil.init(RuntimeEnvironment.getApplication());
        String[][] frames = {{"Time1_begin", "0:00"}, {"Time1_end", "23:59"}, {"editText_time1_price", "3"},
                {"Time2_begin", "0:00"}, {"Time2_end", "0:00"}, {"editText_time2_price", "5"}};
        for (String[] f : frames) {
            PropertyUtil.SetValue(RuntimeEnvironment.getApplication(), f[0], f[1]);
        }
        assertTrue(new DataCollectUtil().GetLimitPowerRate());
        assertEquals(40, Constant.LimitPowerRate.intValue());
    }
}
