package com.selsalio.semsportal.discoverphotovoltaic.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.widget.EditText;

import androidx.fragment.app.FragmentManager;

import com.selsalio.semsportal.R;
import com.selsalio.semsportal.app.activity.LoginActivity;
import com.selsalio.semsportal.app.activity_by_owner.MainActivityByOwnerSingle;
import com.selsalio.testsupport.AppRunner;
import com.selsalio.utils.SPUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

/** An owner logs out from the Discover tab (S11): the push token is dropped, and the login screen opens. */
@RunWith(RobolectricTestRunner.class)
public class LogoutTest {

    private static boolean fcmAnswered() {
        return ShadowLog.getLogsForTag("TAG").stream().anyMatch(l -> l.msg.startsWith("saveFcmToken result") && l.msg.contains("\"code\":0"));
    }

    @Test
    public void ownerLogsOutFromTheDiscoverTab() {
        AppRunner.pointAppAtServer(RuntimeEnvironment.getApplication());
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.editText_username)).setText("owner@portal.example");
        ((EditText) login.findViewById(R.id.editText_password)).setText("Owner2024!");
        login.findViewById(R.id.login_btn).performClick();
        MainActivityByOwnerSingle main = AppRunner.launch(MainActivityByOwnerSingle.class, AppRunner.nextStarted(login, 15000)).get();
        AppRunner.waitUntil(() -> fcmAnswered(), 15000);
        main.findViewById(R.id.rb_discoverphotovoltaic).performClick();
        FragmentManager fm = main.getSupportFragmentManager();
        AppRunner.waitUntil(() -> fm.findFragmentByTag("disCoverFragment") != null && fm.findFragmentByTag("disCoverFragment").getView() != null, 10000);
        fm.findFragmentByTag("disCoverFragment").getView().findViewById(R.id.rl_exit_login).performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals("[]", AppRunner.hidden(confirm).toString());
        assertEquals("[]", AppRunner.outOfOrder(confirm.findViewById(R.id.tv_title), confirm.findViewById(R.id.tv_content),
                confirm.findViewById(R.id.tv_not_accept), confirm.findViewById(R.id.tv_accept)).toString());
        ShadowLog.clear();
        confirm.findViewById(R.id.tv_accept).performClick();
        assertEquals(LoginActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        assertFalse((Boolean) SPUtils.get(main, "isLogined", true));
        AppRunner.waitUntil(() -> fcmAnswered(), 15000);
    }
}
