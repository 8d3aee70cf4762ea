package com.selsalio.semsportal.app.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.selsalio.semsportal.R;
import com.selsalio.semsportal.app.activity_by_owner.MainActivityByOwnerSingle;
import com.selsalio.testsupport.AppRunner;
import com.selsalio.utils.ChooseServerUitls;
import com.selsalio.utils.Constants;
import com.selsalio.utils.LanguageUtils;
import com.selsalio.utils.SPUtils;
import com.selsalio.utils.SelsalioAPIs;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import stubs.server.PortalServer;

/** The server region (S7), the login screen's language list (S7) and a custom API address (S8). */
@RunWith(RobolectricTestRunner.class)
public class ServerChoiceTest {

    @Test
    public void regionPointsRequestsAtItsServer() {
        ServerSeclectionActivity a = AppRunner.launch(ServerSeclectionActivity.class, new Intent()).get();
        assertEquals("Choose server", ((android.widget.TextView) a.findViewById(R.id.tv_title)).getText().toString());
        a.findViewById(R.id.rl_european_server).performClick();
        assertEquals(ChooseServerUitls.SERVER_EUROPEAN, SelsalioAPIs.HOST);
        assertEquals(ChooseServerUitls.SERVER_EUROPEAN, SelsalioAPIs.HOST_DEFAULT);
        assertEquals("european", SPUtils.get(a, "Server_Portal", ""));
    }

    private final String header = SelsalioAPIs.token1;

    /** The language is kept in static fields too: the next test starts again in the phone's language. */
    @After
    public void reloadTheLanguage() {
        Constants.LANGUAGE_IS_NEED_CHANGE = true;
        SelsalioAPIs.token1 = header;
    }

    @Test
    public void languageListSwitchesTheLanguage() {
        AppRunner.pointAppAtServer(RuntimeEnvironment.getApplication());
        LoginActivity login = AppRunner.launch(LoginActivity.class, new Intent()).get();
        ListView languages = login.findViewById(R.id.lv_language_list);
        AppRunner.waitUntil(() -> languages.getAdapter() != null && languages.getAdapter().getCount() == 3, 15000);
        login.findViewById(R.id.ll_language_selection).performClick();
        languages.performItemClick(null, 1, 1);
        assertEquals("de-de", SPUtils.get(login, "Language_Portal", ""));
        assertTrue(SelsalioAPIs.token1, SelsalioAPIs.token1.contains("\"language\":\"de-de\""));
        Intent again = AppRunner.nextStarted(login, 5000);
        assertEquals(LoginActivity.class.getName(), again.getComponent().getClassName());

        // The portal's language package (a newer version than the app's) is in: the screen reads German,
        // and a text without a German translation reads English.
        AppRunner.waitUntil(() -> (int) SPUtils.get(login, "langVer", 0) > 179, 15000);
        LoginActivity german = AppRunner.launch(LoginActivity.class, again).get();
        assertEquals("Anmelden", ((TextView) german.findViewById(R.id.login_btn)).getText().toString());
        assertEquals("Passwort merken", ((TextView) german.findViewById(R.id.checkbox_remember)).getText().toString());
        assertEquals("Alarme", LanguageUtils.loadLanguageKey("hint_alarms"));
        assertEquals("After sales", LanguageUtils.loadLanguageKey("after_sales"));
    }

    @Test
    public void customApiAddressIsCheckedThenUsedToLogIn() {
        PortalServer server = AppRunner.pointAppAtServer(RuntimeEnvironment.getApplication());
        LoginActivity login = AppRunner.launch(LoginActivity.class, new Intent()).get();
        login.findViewById(R.id.rl_version).performLongClick();
        Dialog d = LoginTest.dialog(null);
        LoginTest.readsInOrder(d, R.id.edt_input_cusotom_apis, R.id.lv_apis, R.id.btn_not_accept, R.id.btn_accept);
        ((EditText) d.findViewById(R.id.edt_input_cusotom_apis)).setText("ftp://portal.example");
        d.findViewById(R.id.btn_accept).performClick();
        assertEquals("亲，请输入合法的API地址！", ShadowToast.getTextOfLatestToast());
        assertTrue(d.isShowing());
        ((EditText) d.findViewById(R.id.edt_input_cusotom_apis)).setText(server.url().replaceAll("/$", ""));
        d.findViewById(R.id.btn_accept).performClick();
        SelsalioAPIs.HOST_DEFAULT = "http://localhost:1/api/";
        ((EditText) login.findViewById(R.id.editText_username)).setText("owner@portal.example");
        ((EditText) login.findViewById(R.id.editText_password)).setText("Owner2024!");
        login.findViewById(R.id.login_btn).performClick();
        assertEquals(MainActivityByOwnerSingle.class.getName(), AppRunner.nextStarted(login, 15000).getComponent().getClassName());
        assertEquals(server.url(), SelsalioAPIs.HOST_DEFAULT);
    }
}
