package com.selsalio.semsportal.app.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.selsalio.semsportal.R;
import com.selsalio.semsportal.app.activity_by_owner.MainActivityByOwnerCreateStation;
import com.selsalio.semsportal.app.activity_by_owner.MainActivityByOwnerSingle;
import com.selsalio.testsupport.AppRunner;
import com.selsalio.utils.LanguageUtils;
import com.selsalio.utils.SPUtils;
import com.selsalio.view.MyDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;

/**
 * The login screen's mistakes (S2) and the demo login (S3), against the seed's accounts; the
 * account without an e-mail is in BindEmailAndPhoneTest.
 */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {

    static LoginActivity login(String user, String pwd) {
        AppRunner.pointAppAtServer(RuntimeEnvironment.getApplication());
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.editText_username)).setText(user);
        ((EditText) login.findViewById(R.id.editText_password)).setText(pwd);
        login.findViewById(R.id.login_btn).performClick();
        return login;
    }

    /** Waits for a new dialog of the app's own (not a progress one or a bubble) and returns it. */
    static Dialog dialog(Dialog before) {
        AppRunner.waitUntilInRealTime(() -> ShadowDialog.getLatestDialog() != before
                && ShadowDialog.getLatestDialog() instanceof MyDialog && ShadowDialog.getLatestDialog().isShowing(), 15000);
        return ShadowDialog.getLatestDialog();
    }

    static void type(Dialog d, int id, String text) {
        ((EditText) d.findViewById(id)).setText(text);
    }

    static String text(Dialog d, int id) {
        return ((TextView) d.findViewById(id)).getText().toString();
    }

    /** The dialog shows all it holds, its parts (given as ids) in the order a user reads them. */
    static void readsInOrder(Dialog d, int... ids) {
        assertEquals("[]", AppRunner.hidden(d).toString());
        assertEquals("[]", AppRunner.outOfOrder(java.util.Arrays.stream(ids).mapToObj(d::findViewById).toArray(View[]::new)).toString());
    }

    @Test
    public void emptyFieldAsksForItAndWrongPasswordIsShown() {
        LoginActivity login = login("owner@portal.example", "");
        assertEquals(LanguageUtils.loadLanguageKey("empty_email_psd"), text(dialog(null), R.id.tv_content1));
        ((EditText) login.findViewById(R.id.editText_password)).setText("Wrong2024!");
        login.findViewById(R.id.login_btn).performClick();
        TextView error = login.findViewById(R.id.tv_error_msg);
        AppRunner.waitUntil(() -> error.getVisibility() == View.VISIBLE, 15000);
        assertEquals(LanguageUtils.loadLanguageKey("email_password_error"), error.getText().toString());
    }

    @Test
    public void closedAccountTellsWhenItCloses() {
        login("closed@portal.example", "Closed2024!");
        Dialog d = dialog(ShadowDialog.getLatestDialog());
        assertTrue(text(d, R.id.tv_content), text(d, R.id.tv_content).contains("2026-12-31"));
        readsInOrder(d, R.id.tv_content, R.id.tv_not_accept, R.id.tv_accept);
    }

    @Test
    public void weakPasswordIsChangedThenLogsIn() {
        Dialog before = ShadowDialog.getLatestDialog();
        LoginActivity login = login("weak@portal.example", "abc123");
        Dialog d = dialog(before);
        assertEquals("Your password is too weak. To keep your data safe under the General Data Protection Regulation, please set a new password.",
                text(d, R.id.tv_content1));
        readsInOrder(d, R.id.tv_title, R.id.tv_content1, R.id.tv_hint_password, R.id.edt_input_psd, R.id.tv_confirm,
                R.id.edt_input_psd_again, R.id.tv_content3, R.id.btn_left, R.id.btn_right);
        type(d, R.id.edt_input_psd, "Stronger2025");
        type(d, R.id.edt_input_psd_again, "Stronger2025");
        d.findViewById(R.id.btn_right).performClick();
        EditText pwd = login.findViewById(R.id.editText_password);
        AppRunner.waitUntilInRealTime(() -> pwd.getText().length() == 0, 15000);
        assertEquals(MainActivityByOwnerCreateStation.class.getName(),
                AppRunner.nextStarted(login("weak@portal.example", "Stronger2025"), 15000).getComponent().getClassName());
    }

    @Test
    public void firstLoginChecksTheNameAndSetsAPassword() {
        Dialog before = ShadowDialog.getLatestDialog();
        LoginActivity login = login("new-owner@portal.example", "Welcome1");
        Dialog d = dialog(before);
        assertEquals("Nora", text(d, R.id.tv_first_name));
        readsInOrder(d, R.id.tv_title, R.id.tv_content1, R.id.tv_hint_first_name, R.id.tv_first_name, R.id.tv_name, R.id.edt_name,
                R.id.btn_cancel, R.id.btn_confirm);
        type(d, R.id.edt_name, " Berg");
        d.findViewById(R.id.btn_confirm).performClick();
        d = dialog(d);
        ArrayList<View> bubble = new ArrayList<>();
        ShadowDialog.getShownDialogs().forEach(b -> b.getWindow().getDecorView().findViewsWithText(bubble, "Name verified", View.FIND_VIEWS_WITH_TEXT));
        assertEquals(1, bubble.size());
        readsInOrder(d, R.id.tv_title, R.id.tv_content, R.id.tv_hint_psd, R.id.edt_input_psd, R.id.tv_hint_psd_again,
                R.id.edt_input_psd_again, R.id.tv_psd_rule, R.id.btn_cancel_set_password, R.id.btn_confirm_set_password);
        type(d, R.id.edt_input_psd, "Noraberg2025");
        type(d, R.id.edt_input_psd_again, "Noraberg2025");
        d.findViewById(R.id.btn_confirm_set_password).performClick();
        EditText pwd = login.findViewById(R.id.editText_password);
        AppRunner.waitUntilInRealTime(() -> pwd.getText().length() == 0, 15000);
        assertEquals(MainActivityByOwnerCreateStation.class.getName(),
                AppRunner.nextStarted(login("new-owner@portal.example", "Noraberg2025"), 15000).getComponent().getClassName());
    }

    @Test
    public void newTermsAreAgreedToBeforeLogin() {
        LoginActivity login = login("terms@portal.example", "Terms2024!");
        Intent terms = AppRunner.nextStarted(login, 15000);
        StateMentActivity statement = AppRunner.launch(StateMentActivity.class, terms).get();
        assertFalse(statement.findViewById(R.id.btn_confirm).isEnabled());
        // the agreement is ticked before the buttons it unlocks
        assertEquals("[]", AppRunner.outOfOrder(statement.findViewById(R.id.check_agree), statement.findViewById(R.id.tv_hint2),
                statement.findViewById(R.id.btn_cancel), statement.findViewById(R.id.btn_confirm)).toString());
        statement.findViewById(R.id.check_agree).performClick();
        statement.findViewById(R.id.btn_confirm).performClick();
        shadowOf(login).receiveResult(terms, shadowOf(statement).getResultCode(), shadowOf(statement).getResultIntent());
        assertEquals(MainActivityByOwnerCreateStation.class.getName(), AppRunner.nextStarted(login, 15000).getComponent().getClassName());
    }

    @Test
    public void lastThreeAccountsAreRememberedNewestFirst() {
        String[][] users = {{"owner@portal.example", "Owner2024!"}, {"installer@portal.example", "Install3r!"},
                {"builder@portal.example", "Builder2024!"}};
        for (String[] u : users) {
            AppRunner.nextStarted(login(u[0], u[1]), 15000);
        }
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.findViewById(R.id.iv_login_down).performClick();
        ListView saved = login.findViewById(R.id.lv_choose_account);
        assertEquals(3, saved.getAdapter().getCount());
        AppRunner.waitUntil(() -> saved.getChildCount() > 0, 5000);
        assertEquals(3, saved.getChildCount());
        assertTrue(saved.getChildAt(2).getHeight() > 0 && saved.getChildAt(2).getBottom() <= saved.getHeight());
        saved.performItemClick(null, 0, 0);
        assertEquals("builder@portal.example", ((EditText) login.findViewById(R.id.editText_username)).getText().toString());
        assertEquals("Builder2024!", ((EditText) login.findViewById(R.id.editText_password)).getText().toString());
        Dialog before = ShadowDialog.getLatestDialog();
        saved.getAdapter().getView(0, null, saved).findViewById(R.id.iv_delete_account).performClick();
        Dialog d = dialog(before);
        readsInOrder(d, R.id.tv_title, R.id.tv_content1, R.id.tv_content2, R.id.btn_not_accept, R.id.btn_accept);
    }

    /** A session that expires on the home screen sends the installer back to login, where signing in again goes through. */
    @Test
    public void expiredSessionLeadsToALoginThatWorks() {
        String token = AppRunner.login(RuntimeEnvironment.getApplication(), "installer@portal.example", "Install3r!");
        SPUtils.put(RuntimeEnvironment.getApplication(), "token", token.replaceAll("\"token\":\"\\w+\"", "\"token\":\"expired\""));
        AppRunner.launch(MainActivity.class, new Intent());
        Intent[] next = new Intent[1];
        AppRunner.waitUntil(() -> (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null
                && LoginActivity.class.getName().equals(next[0].getComponent().getClassName()), 15000);
        LoginActivity again = login("installer@portal.example", "Install3r!");
        AppRunner.waitUntil(() -> (next[0] = shadowOf(again).getNextStartedActivity()) != null
                && MainActivity.class.getName().equals(next[0].getComponent().getClassName()), 15000);
    }

    @Test
    public void demoButtonLogsInWithTheDemoAccount() {
        AppRunner.pointAppAtServer(RuntimeEnvironment.getApplication());
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.findViewById(R.id.tv_demo_account).performClick();
        Intent next = AppRunner.nextStarted(login, 15000);
        assertEquals(MainActivityByOwnerSingle.class.getName(), next.getComponent().getClassName());
        assertTrue((Boolean) SPUtils.get(login, "isDemoAccountLogin", false));
        MainActivityByOwnerSingle main = AppRunner.launch(MainActivityByOwnerSingle.class, next).get();
        AppRunner.waitUntilInRealTime(() -> AppRunner.describe(main).contains("Demo Plant"), 15000);
    }
}
