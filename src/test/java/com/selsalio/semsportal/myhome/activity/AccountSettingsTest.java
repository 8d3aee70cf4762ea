package com.selsalio.semsportal.myhome.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.selsalio.semsportal.R;
import com.selsalio.semsportal.app.activity.LoginActivity;
import com.selsalio.testsupport.AppRunner;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Account settings (U14) and what they open: change e-mail (U15), change password (U16), close the
 * account (U17), bind (U18) and unbind (U19) a second account.
 */
@RunWith(RobolectricTestRunner.class)
public class AccountSettingsTest {

    /** A new owner account on the stand-in (as the register form makes one), signed in. */
    private static void newOwner(String email, String password) throws Exception {
        AppRunner.pointAppAtServer(RuntimeEnvironment.getApplication());
        assertEquals(0, AppRunner.call(RuntimeEnvironment.getApplication(), "Account/Register", new JSONObject().put("email", email).put("password", password)).getInt("code"));
        AppRunner.login(RuntimeEnvironment.getApplication(), email, password);
    }

    private static int loginCode(String email, String password) throws Exception {
        return AppRunner.call(RuntimeEnvironment.getApplication(), "v2/Common/CrossLogin", new JSONObject().put("account", email).put("pwd", password)).getInt("code");
    }

    /** The account screen as the Discover tab opens it, and the screen its row opens. */
    private static Activity open(String email, String orgCode, int row, Class<? extends Activity> screen) {
        Intent settings = new Intent().putExtra("Email", email).putExtra("orgCode", orgCode);
        MyForeignAccountActivity account = AppRunner.launch(MyForeignAccountActivity.class, settings).get();
        account.findViewById(row).performClick();
        return AppRunner.launch(screen, AppRunner.nextStarted(account, 5000)).get();
    }

    private static void type(Activity screen, int field, String text) {
        EditText e = screen.findViewById(field);
        e.requestFocus();
        e.setText(text);
    }

    /** The dialog the screen shows with this message. */
    private static Dialog dialogSaying(String message) {
        AppRunner.waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.tv_content1) != null
                && message.equals(((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_content1)).getText().toString()), 10000);
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void accountScreenShowsTheMaskedAddressAndTheOrganisationRow() {
        AppRunner.login(RuntimeEnvironment.getApplication(), "installer@portal.example", "Install3r!");
        Intent settings = new Intent().putExtra("Email", "installer@portal.example").putExtra("orgCode", "D0001");
        MyForeignAccountActivity account = AppRunner.launch(MyForeignAccountActivity.class, settings).get();
        assertEquals("in****ler@portal.example", ((TextView) account.findViewById(R.id.tv_old_email)).getText().toString());
        AppRunner.waitUntil(() -> account.findViewById(R.id.rl_master_sub_account).getVisibility() == View.VISIBLE, 10000);
        assertTrue(account.findViewById(R.id.tv_cancellation).getVisibility() != View.VISIBLE);
    }

    @Test
    public void changedEmailIsTheAccountsAndSignsIn() throws Exception {
        newOwner("mail-old@portal.example", "Mailpass1");
        Activity change = open("mail-old@portal.example", "", R.id.rl_modify_email, ChangeEmailAddressActivity.class);
        assertEquals("[]", AppRunner.outOfOrder(change.findViewById(R.id.tv_title_myaccount), change.findViewById(R.id.tv_hint_current), change.findViewById(R.id.tv_old_email),
                change.findViewById(R.id.tv_hint_password), change.findViewById(R.id.edt_input_login_psd), change.findViewById(R.id.tv_hint_new),
                change.findViewById(R.id.edt_input_new_email), change.findViewById(R.id.btn_confirm)).toString());
        type(change, R.id.edt_input_login_psd, "Mailpass1");
        type(change, R.id.edt_input_new_email, "mail-new@portal.example");
        change.findViewById(R.id.btn_confirm).performClick();
        AppRunner.waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.tv_email) != null, 10000);
        assertEquals("mail-new@portal.example", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_email)).getText().toString());
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_accept).performClick();
        dialogSaying("The email address has been changed").findViewById(R.id.btn_accept).performClick();
        AppRunner.waitUntil(change::isFinishing, 5000);
        assertEquals(21000, shadowOf(change).getResultCode());
        assertEquals(0, loginCode("mail-new@portal.example", "Mailpass1"));
        assertEquals(100005, loginCode("mail-old@portal.example", "Mailpass1"));
        assertEquals("mail-new@portal.example", AppRunner.call(RuntimeEnvironment.getApplication(), "Account/GetUser", new JSONObject())
                .getJSONObject("data").getString("email"));
    }

    @Test
    public void changedPasswordSignsInAndTheOldOneFails() throws Exception {
        newOwner("pwd-change@portal.example", "Oldpass123");
        Activity change = open("pwd-change@portal.example", "", R.id.rl_modify_psd, ModifyPassWordActivity.class);
        assertEquals("[]", AppRunner.outOfOrder(change.findViewById(R.id.tv_title_myaccount), change.findViewById(R.id.tv_current), change.findViewById(R.id.edt_login_psd),
                change.findViewById(R.id.tv_password), change.findViewById(R.id.edt_input_new_psd), change.findViewById(R.id.tv_confirm),
                change.findViewById(R.id.edt_input_new_psd_again), change.findViewById(R.id.btn_confirm)).toString());
        assertEquals("Current password", ((TextView) change.findViewById(R.id.tv_current)).getText().toString());
        type(change, R.id.edt_login_psd, "Wrongpass1");
        type(change, R.id.edt_input_new_psd, "Newpass456");
        type(change, R.id.edt_input_new_psd_again, "Newpass456");
        change.findViewById(R.id.btn_confirm).performClick();
        AppRunner.waitUntil(() -> ShadowToast.getLatestToast() != null, 10000);
        assertEquals(0, loginCode("pwd-change@portal.example", "Oldpass123"));

        type(change, R.id.edt_login_psd, "Oldpass123");
        change.findViewById(R.id.btn_confirm).performClick();
        AppRunner.waitUntilInRealTime(change::isFinishing, 10000);
        assertEquals(100005, loginCode("pwd-change@portal.example", "Oldpass123"));
        assertEquals(0, loginCode("pwd-change@portal.example", "Newpass456"));
    }

    @Test
    public void closingTheAccountNeedsItsPasswordAndEndsSignIn() throws Exception {
        newOwner("close-me@portal.example", "Closepass1");
        Activity close = open("close-me@portal.example", "", R.id.rl_close_account, CloseTheAccountActivity.class);
        assertEquals("[]", AppRunner.outOfOrder(close.findViewById(R.id.tv_title), close.findViewById(R.id.tv_hint_password),
                close.findViewById(R.id.edt_input_login_psd), close.findViewById(R.id.btn_confirm)).toString());
        type(close, R.id.edt_input_login_psd, "Wrongpass1");
        close.findViewById(R.id.btn_confirm).performClick();
        dialogSaying("Password error").findViewById(R.id.btn_accept).performClick();

        type(close, R.id.edt_input_login_psd, "Closepass1");
        close.findViewById(R.id.btn_confirm).performClick();
        AppRunner.waitUntil(() -> ShadowDialog.getLatestDialog().findViewById(R.id.tv_not_accept) != null, 10000);
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_not_accept).performClick();
        Intent[] next = new Intent[1];
        AppRunner.waitUntilInRealTime(() -> (next[0] = shadowOf(close).getNextStartedActivity()) != null, 5000);
        assertEquals(LoginActivity.class.getName(), next[0].getComponent().getClassName());
        assertEquals(100068, loginCode("close-me@portal.example", "Closepass1"));
    }

    @Test
    public void secondAccountIsBoundWithItsPasswordThenUnbound() throws Exception {
        newOwner("second@portal.example", "Secondpw1");
        AppRunner.login(RuntimeEnvironment.getApplication(), "installer@portal.example", "Install3r!");
        Activity add = open("installer@portal.example", "D0001", R.id.rl_master_sub_account, AddSecondAccountActivity.class);
        type(add, R.id.edt_input_email, "second@portal.example");
        type(add, R.id.edt_input_login_psd, "Wrongpass1");
        add.findViewById(R.id.btn_confirm).performClick();
        AppRunner.waitUntil(() -> add.findViewById(R.id.tv_show_error_psd).getVisibility() == View.VISIBLE, 10000);
        type(add, R.id.edt_input_login_psd, "Secondpw1");
        add.findViewById(R.id.btn_confirm).performClick();
        AppRunner.waitUntil(add::isFinishing, 10000);

        Intent settings = new Intent().putExtra("Email", "installer@portal.example").putExtra("orgCode", "D0001");
        MyForeignAccountActivity account = AppRunner.launch(MyForeignAccountActivity.class, settings).get();
        TextView second = account.findViewById(R.id.tv_master_sub_email);
        AppRunner.waitUntil(() -> "second@portal.example".equals(second.getText().toString()), 10000);
        account.findViewById(R.id.rl_master_sub_account).performClick();
        Activity unbind = AppRunner.launch(UnbindSecondAccountActivity.class, AppRunner.nextStarted(account, 5000)).get();
        assertEquals("second@portal.example", ((TextView) unbind.findViewById(R.id.tv_email)).getText().toString());
        assertEquals("[]", AppRunner.outOfOrder(unbind.findViewById(R.id.tv_title), unbind.findViewById(R.id.tv_hint_email), unbind.findViewById(R.id.tv_email),
                unbind.findViewById(R.id.tv_hint_password), unbind.findViewById(R.id.edt_input_login_psd), unbind.findViewById(R.id.btn_confirm)).toString());
        type(unbind, R.id.edt_input_login_psd, "Secondpw1");
        unbind.findViewById(R.id.btn_confirm).performClick();
        AppRunner.waitUntil(unbind::isFinishing, 10000);
        assertEquals("", AppRunner.call(RuntimeEnvironment.getApplication(), "Account/GetUser", new JSONObject()).getJSONObject("data").getString("other_account"));
    }

    @Test
    public void profileEditorSavesTheDisplayName() throws Exception {
        newOwner("profile@portal.example", "Profile12");
        MyAccountActivity profile = AppRunner.launch(MyAccountActivity.class, new Intent().putExtra("orgCode", "")).get();
        EditText name = profile.findViewById(R.id.edt_name);
        AppRunner.waitUntil(() -> "profile@portal.example".equals(name.getText().toString()), 10000);
        assertEquals("[]", AppRunner.outOfOrder(profile.findViewById(R.id.toolbar), AppRunner.withText(profile, "User name"), name, AppRunner.withText(profile, "Display name"),
                profile.findViewById(R.id.edt_username), AppRunner.withText(profile, "Phone number"), profile.findViewById(R.id.edt_phoneNumber), AppRunner.withText(profile, "Verification code"),
                profile.findViewById(R.id.edt_input_check_code), profile.findViewById(R.id.get_check_code), AppRunner.withText(profile, "Email"), profile.findViewById(R.id.edt_input_email),
                AppRunner.withText(profile, "New password"), profile.findViewById(R.id.edt_input_psd), AppRunner.withText(profile, "Confirm new password"),
                profile.findViewById(R.id.edt_input_psd_again), profile.findViewById(R.id.btn_cancel), profile.findViewById(R.id.btn_confirm)).toString());
        type(profile, R.id.edt_username, "李小明");
        profile.findViewById(R.id.btn_confirm).performClick();
        AppRunner.waitUntil(() -> shadowOf(profile).getResultCode() == 30000, 10000);
        assertEquals("李小明", AppRunner.call(RuntimeEnvironment.getApplication(), "Account/GetUser", new JSONObject())
                .getJSONObject("data").getString("display_name"));
    }

    @Test
    public void profileEditorRefusesANewPasswordWithoutItsRepeat() throws Exception {
        newOwner("repeat@portal.example", "Repeat123");
        MyAccountActivity profile = AppRunner.launch(MyAccountActivity.class, new Intent().putExtra("orgCode", "")).get();
        EditText name = profile.findViewById(R.id.edt_name);
        AppRunner.waitUntil(() -> "repeat@portal.example".equals(name.getText().toString()), 10000);
        type(profile, R.id.edt_input_psd, "Changed456");
        profile.findViewById(R.id.btn_confirm).performClick();
        AppRunner.waitUntil(() -> ShadowToast.getLatestToast() != null || shadowOf(profile).getResultCode() == 30000, 10000);
        assertEquals(profile.getString(R.string.please_input_correct_information), ShadowToast.getTextOfLatestToast());
        assertEquals(0, loginCode("repeat@portal.example", "Repeat123"));
    }

    /** While typed, a code of the wrong length is called a wrong code, and an address without its domain a wrong format. */
    @Test
    public void profileEditorNamesAShortCodeAndAnAddressWithoutDomain() throws Exception {
        newOwner("hints@portal.example", "Hints1234");
        MyAccountActivity profile = AppRunner.launch(MyAccountActivity.class, new Intent().putExtra("orgCode", "")).get();
        type(profile, R.id.edt_input_check_code, "123");
        assertEquals("Wrong verification code", ((TextView) profile.findViewById(R.id.tv_hint_check_code)).getText().toString());
        type(profile, R.id.edt_input_email, "hints@");
        assertEquals("The email format is incorrect", ((TextView) profile.findViewById(R.id.tv_hint_email)).getText().toString());
    }
}
