package com.selsalio.semsportal.myhome.framgment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.selsalio.semsportal.R;
import com.selsalio.semsportal.myhome.activity.MyForeignAccountActivity;
import com.selsalio.semsportal.myhome.activity.MyQRCodeActivity;
import com.selsalio.semsportal.myhome.activity.PushSetActivity;
import com.selsalio.semsportal.myhome.activity.SettingDateActivity;
import com.selsalio.semsportal.myhome.activity.UpLocationActivity;
import com.selsalio.testsupport.AppRunner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** The old Me tab (no caller): an installer's header, and its rows (QR code, push, date, location, account) open their screens. */
@RunWith(RobolectricTestRunner.class)
public class MyHomeTabTest {

    @Test
    public void showsTheInstallerAndOpensTheQrCodeAndAccountScreens() {
        AppRunner.login(RuntimeEnvironment.getApplication(), "installer@portal.example", "Install3r!");
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        MyHomeFragment me = new MyHomeFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, me).commitNow();
        TextView name = me.getView().findViewById(R.id.tv_name);
        AppRunner.waitUntil(() -> "installer@portal.example".equals(name.getText().toString()), 10000);
        assertEquals(View.VISIBLE, me.getView().findViewById(R.id.rl_my_qrcode).getVisibility());
        View window = host.getWindow().getDecorView();
        assertEquals("[]", AppRunner.hidden(window, window.getWidth(), window.getHeight()).toString());
        // each row holds its words and opens its screen
        Object[][] rows = {{R.id.rl_my_qrcode, R.id.tv_qrcode, MyQRCodeActivity.class}, {R.id.set_emailpush, R.id.tv_hint_push_setting, PushSetActivity.class},
                {R.id.ll_set_date, R.id.tv_hint_set_date, SettingDateActivity.class}, {R.id.up_location, R.id.up_location_isopen, UpLocationActivity.class}};
        for (Object[] row : rows) {
            View container = me.getView().findViewById((Integer) row[0]);
            assertNotNull(container.findViewById((Integer) row[1]));
            container.performClick();
            assertEquals(((Class<?>) row[2]).getName(), AppRunner.nextStarted(host, 5000).getComponent().getClassName());
        }
        me.getView().findViewById(R.id.rl_edit_account).performClick();
        Intent account = AppRunner.nextStarted(host, 5000);
        assertEquals(MyForeignAccountActivity.class.getName(), account.getComponent().getClassName());
        assertEquals("D0001", account.getStringExtra("orgCode"));
        me.getView().findViewById(R.id.rl_exit_login).performClick();
        android.app.Dialog out = ShadowDialog.getLatestDialog();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertTrue(out.isShowing());
        // the log-out question stands off the dialog's edges, on a dialog as wide as the others
        assertTrue(AppRunner.standsOffItsEdges(out, R.id.tv_content1, window));
    }
}
