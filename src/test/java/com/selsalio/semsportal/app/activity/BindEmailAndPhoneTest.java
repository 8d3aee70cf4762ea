package com.selsalio.semsportal.app.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;

import com.selsalio.semsportal.R;
import com.selsalio.semsportal.app.activity_by_owner.MainActivityByOwnerCreateStation;
import com.selsalio.semsportal.app.activity_by_owner.MainActivityByOwnerSingle;
import com.selsalio.testsupport.AppRunner;
import com.selsalio.utils.CodeUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** An account without an e-mail binds one at login (S2, S6); a phone number is set with a code (S6). */
@RunWith(RobolectricTestRunner.class)
public class BindEmailAndPhoneTest {

    @Test
    public void accountWithoutEmailBindsOneThenLogsIn() {
        LoginActivity login = LoginTest.login("legacy-user", "Legacy2019!");
        LoginTest.dialog(null).findViewById(R.id.btn_accept).performClick();
        Intent next = AppRunner.nextStarted(login, 5000);
        BindEmailActivity bind = AppRunner.launch(BindEmailActivity.class, next).get();
        assertEquals("[]", AppRunner.outOfOrder(bind.findViewById(R.id.tv_title_bind_email), bind.findViewById(R.id.tv_hint_email),
                bind.findViewById(R.id.edt_input_email), bind.findViewById(R.id.tv_hint_code), bind.findViewById(R.id.edt_idf_code),
                bind.findViewById(R.id.iv_code), bind.findViewById(R.id.btn_add_email)).toString());
        bind.findViewById(R.id.btn_add_email).performClick();
        Dialog empty = LoginTest.dialog(null);
        assertEquals("Please enter the email and the verification code", LoginTest.text(empty, R.id.tv_content1));
        empty.findViewById(R.id.btn_accept).performClick();
        ((EditText) bind.findViewById(R.id.edt_input_email)).setText("legacy@home.example");
        ((EditText) bind.findViewById(R.id.edt_idf_code)).setText(CodeUtils.getInstance().getCode());
        bind.findViewById(R.id.btn_add_email).performClick();
        Dialog d = LoginTest.dialog(empty);
        assertEquals("legacy@home.example", LoginTest.text(d, R.id.tv_email));
        d.findViewById(R.id.btn_accept).performClick();
        Dialog bound = LoginTest.dialog(d);
        assertEquals("Success", LoginTest.text(bound, R.id.tv_content1));
        bound.findViewById(R.id.btn_accept).performClick();
        AppRunner.waitUntil(bind::isFinishing, 5000);
        assertEquals(200, shadowOf(bind).getResultCode());

        shadowOf(login).receiveResult(next, 200, shadowOf(bind).getResultIntent());
        assertEquals("legacy@home.example", ((EditText) login.findViewById(R.id.editText_username)).getText().toString());
        login.findViewById(R.id.login_btn).performClick();
        assertEquals(MainActivityByOwnerCreateStation.class.getName(), AppRunner.nextStarted(login, 15000).getComponent().getClassName());
    }

    @Test
    public void phoneNumberIsSetWithTheTextedCode() {
        AppRunner.pointAppAtServer(RuntimeEnvironment.getApplication());
        Intent start = new Intent().putExtra("userName", "owner@portal.example").putExtra("passWord", "Owner2024!");
        SetPhoneNumberActivity a = AppRunner.launch(SetPhoneNumberActivity.class, start).get();
        assertEquals("[]", AppRunner.outOfOrder(a.findViewById(R.id.tv_title), a.findViewById(R.id.tv_hint_phone), a.findViewById(R.id.edt_input_phone_number),
                a.findViewById(R.id.tv_hint_code), a.findViewById(R.id.edt_input_check_code), a.findViewById(R.id.get_check_code),
                a.findViewById(R.id.btn_confirm)).toString());
        EditText phone = a.findViewById(R.id.edt_input_phone_number);
        phone.requestFocus();
        phone.setText("13800138000");
        PrintStream out = System.out;
        ByteArrayOutputStream sms = new ByteArrayOutputStream();
        System.setOut(new PrintStream(sms, true));
        Matcher m = Pattern.compile("code for 13800138000 is (\\d+)").matcher("");
        try {
            a.findViewById(R.id.get_check_code).performClick();
            AppRunner.waitUntil(() -> m.reset(sms.toString()).find(), 15000);
        } finally {
            System.setOut(out);
        }
        EditText code = a.findViewById(R.id.edt_input_check_code);
        code.requestFocus();
        code.setText(m.group(1));
        a.findViewById(R.id.btn_confirm).performClick();
        AppRunner.waitUntilInRealTime(() -> shadowOf(a).peekNextStartedActivity() != null, 15000);
        assertEquals(MainActivityByOwnerSingle.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
    }
}
