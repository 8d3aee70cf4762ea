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
import com.selsalio.testsupport.AppRunner;
import com.selsalio.utils.LanguageUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;

/** An owner, or an installer with an organisation code, registers (S4), then logs in with the new account. */
@RunWith(RobolectricTestRunner.class)
public class RegisterTest {

    private static void type(android.app.Activity a, int id, String text) {
        EditText field = a.findViewById(id);
        field.requestFocus();
        field.setText(text);
    }

    /** Fills the owner's form from the login screen and confirms it and the terms; returns the form. */
    private static OwnerRegisterActivity ownerConfirms(String email) {
        AppRunner.pointAppAtServer(RuntimeEnvironment.getApplication());
        LoginActivity login = AppRunner.launch(LoginActivity.class, new Intent()).get();
        login.findViewById(R.id.tv_register_account).performClick();
        OwnerRegisterActivity reg = AppRunner.launch(OwnerRegisterActivity.class, AppRunner.nextStarted(login, 5000)).get();
        type(reg, R.id.edt_username, email);
        type(reg, R.id.edt_input_psd, "Sunshine2025");
        type(reg, R.id.edt_input_psd_again, "Sunshine2025");
        reg.findViewById(R.id.tv_server_type).performClick();
        ListView areas = (ListView) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        AppRunner.waitUntil(() -> areas.getChildCount() > 1, 5000);
        areas.getChildAt(1).performClick();
        reg.findViewById(R.id.check_agree).performClick();
        reg.findViewById(R.id.btn_confirm).performClick();
        LoginTest.dialog(null).findViewById(R.id.tv_accept).performClick();
        return reg;
    }

    @Test
    public void registeredOwnerCanLogIn() {
        OwnerRegisterActivity reg = ownerConfirms("sun@home.example");
        Dialog notice = LoginTest.dialog(null);
        assertEquals("sun@home.example", LoginTest.text(notice, R.id.tv_email));
        notice.findViewById(R.id.btn_accept).performClick();
        AppRunner.waitUntilInRealTime(() -> shadowOf(reg).peekNextStartedActivity() != null, 15000);
        Intent next = shadowOf(reg).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());

        LoginActivity login = LoginTest.login("sun@home.example", "Sunshine2025");
        assertEquals(MainActivityByOwnerCreateStation.class.getName(), AppRunner.nextStarted(login, 15000).getComponent().getClassName());
    }

    @Test
    public void emailOfAClosingAccountOffersToWriteToService() {
        Dialog before = ShadowDialog.getLatestDialog();
        ownerConfirms("closed@portal.example");
        Dialog closing = LoginTest.dialog(before);
        assertTrue(LoginTest.text(closing, R.id.tv_content), LoginTest.text(closing, R.id.tv_content).contains("2026-12-31"));
        assertEquals(LanguageUtils.loadLanguageKey("send_email"), LoginTest.text(closing, R.id.tv_accept));
    }

    @Test
    public void ownerConfirmWaitsForAreaAndAgreement() {
        AppRunner.pointAppAtServer(RuntimeEnvironment.getApplication());
        OwnerRegisterActivity reg = AppRunner.launch(OwnerRegisterActivity.class, new Intent()).get();
        // the "Company" link beside the terms tells companies how they get an account
        reg.findViewById(R.id.tv_hint_register).performClick();
        Dialog company = LoginTest.dialog(null);
        assertEquals("Installers and other companies register with an organization code. Please contact your local service team to get one.",
                LoginTest.text(company, R.id.tv_content1));
        company.findViewById(R.id.btn_accept).performClick();
        android.view.View confirm = reg.findViewById(R.id.btn_confirm);
        assertFalse(confirm.isEnabled());
        reg.findViewById(R.id.check_agree).performClick();
        assertFalse(confirm.isEnabled());
        reg.findViewById(R.id.tv_server_type).performClick();
        ListView areas = (ListView) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        AppRunner.waitUntil(() -> areas.getChildCount() > 1, 5000);
        assertEquals("[]", AppRunner.hidden(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow()).toString());
        areas.getChildAt(1).performClick();
        assertTrue(confirm.isEnabled());
        reg.findViewById(R.id.check_agree).performClick();
        assertFalse(confirm.isEnabled());
    }

    @Test
    public void installerNeedsAKnownOrganisationCode() {
        AppRunner.pointAppAtServer(RuntimeEnvironment.getApplication());
        ResigterActivity reg = AppRunner.launch(ResigterActivity.class, new Intent()).get();
        assertEquals("[]", AppRunner.outOfOrder(AppRunner.withText(reg, "Register"), AppRunner.withText(reg, "Email"), reg.findViewById(R.id.edt_input_email), AppRunner.withText(reg, "Organisation code"),
                reg.findViewById(R.id.edt_dealer_code), reg.findViewById(R.id.btn_qr_code), AppRunner.withText(reg, "Password"), reg.findViewById(R.id.edt_input_psd),
                AppRunner.withText(reg, "Confirm password"), reg.findViewById(R.id.edt_input_psd_again), reg.findViewById(R.id.btn_confirm)).toString());
        type(reg, R.id.edt_input_email, "fitter@solar.example");
        type(reg, R.id.edt_input_psd, "Fitter2025");
        type(reg, R.id.edt_input_psd_again, "Fitter2025");
        type(reg, R.id.edt_dealer_code, "D9999");
        reg.findViewById(R.id.check_agree).performClick();
        reg.findViewById(R.id.btn_confirm).performClick();
        LoginTest.dialog(null).findViewById(R.id.btn_accept).performClick();
        TextView codeError = reg.findViewById(R.id.tv_show_error_checkcode);
        AppRunner.waitUntil(() -> codeError.getText().toString().contains("organisation code"), 15000);

        type(reg, R.id.edt_dealer_code, "D0001");
        reg.findViewById(R.id.btn_confirm).performClick();
        Dialog notice = LoginTest.dialog(null);
        assertEquals(LanguageUtils.loadLanguageKey("important_notice"), LoginTest.text(notice, R.id.tv_title));
        assertEquals(LanguageUtils.loadLanguageKey("hint_bind_email1"), LoginTest.text(notice, R.id.tv_content1));
        // its words stand off the dialog's edges
        int[] at = new int[2];
        notice.findViewById(R.id.tv_content1).getLocationInWindow(at);
        assertTrue(at[0] > 0);
        notice.findViewById(R.id.btn_accept).performClick();
        Dialog done = LoginTest.dialog(null);
        ArrayList<View> review = new ArrayList<>();
        done.getWindow().getDecorView().findViewsWithText(review, "waiting for review", View.FIND_VIEWS_WITH_TEXT);
        assertEquals(1, review.size());
        done.findViewById(R.id.btn_accept).performClick();
        assertEquals(LoginActivity.class.getName(), AppRunner.nextStarted(reg, 5000).getComponent().getClassName());
        LoginActivity login = LoginTest.login("fitter@solar.example", "Fitter2025");
        assertEquals(MainActivity.class.getName(), AppRunner.nextStarted(login, 15000).getComponent().getClassName());
    }
}
