package com.selsalio.semsportal.app.activity;

import static org.junit.Assert.assertEquals;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import com.selsalio.semsportal.R;
import com.selsalio.testsupport.AppRunner;
import com.selsalio.utils.CodeUtils;
import com.selsalio.utils.LanguageUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** A forgotten password is reset by e-mail or through a device's serial number (S5). */
@RunWith(RobolectricTestRunner.class)
public class PasswordRetrievalTest {

    private static PassWordRetrievalActivity askByEmail(String email) {
        PassWordRetrievalActivity a = AppRunner.launch(PassWordRetrievalActivity.class, new Intent()).get();
        assertEquals(View.INVISIBLE, a.findViewById(R.id.tv_show_error_number).getVisibility());
        assertEquals(View.INVISIBLE, a.findViewById(R.id.tv_show_error_check_code).getVisibility());
        EditText field = a.findViewById(R.id.edt_input_number);
        field.requestFocus();
        field.setText(email);
        field = a.findViewById(R.id.edt_input_check_code);
        field.requestFocus();
        field.setText(CodeUtils.getInstance().getCode());
        a.findViewById(R.id.btn_next).performClick();
        return a;
    }

    @Test
    public void resetMailIsSentOnceThenToldItWasSent() {
        AppRunner.pointAppAtServer(RuntimeEnvironment.getApplication());
        askByEmail("owner@portal.example");
        Dialog sent = LoginTest.dialog(null);
        assertEquals(LanguageUtils.loadLanguageKey("email_has_been_sent"), LoginTest.text(sent, R.id.tv_title));
        LoginTest.readsInOrder(sent, R.id.tv_title, R.id.tv_content1, R.id.tv_content2, R.id.tv_content3, R.id.btn_accept);
        askByEmail("owner@portal.example");
        assertEquals(LanguageUtils.loadLanguageKey("hint_email_has_been_send"),
                LoginTest.text(LoginTest.dialog(ShadowDialog.getLatestDialog()), R.id.tv_content1));
    }

    @Test
    public void serialNumberFindsTheOwnersToMail() {
        AppRunner.pointAppAtServer(RuntimeEnvironment.getApplication());
        PDRetrievalBySNActivity a = AppRunner.launch(PDRetrievalBySNActivity.class, new Intent()).get();
        assertEquals(View.GONE, a.findViewById(R.id.tv_show_error_sn).getVisibility());
        assertEquals(View.GONE, a.findViewById(R.id.tv_show_error_check_code).getVisibility());
        ((EditText) a.findViewById(R.id.edt_input_sn)).setText("5010KDNS20A0001");
        ((EditText) a.findViewById(R.id.edt_input_check_code)).setText("A0001");
        a.findViewById(R.id.btn_next).performClick();
        ListView emails = a.findViewById(R.id.lv_choose_email);
        AppRunner.waitUntil(() -> emails.getChildCount() > 0, 15000);
        emails.performItemClick(emails.getChildAt(0), 0, 0);
        a.findViewById(R.id.btn_confirm).performClick();
        LoginTest.dialog(null).findViewById(R.id.btn_accept).performClick();
        assertEquals(LoginActivity.class.getName(), AppRunner.nextStarted(a, 5000).getComponent().getClassName());
    }
}
