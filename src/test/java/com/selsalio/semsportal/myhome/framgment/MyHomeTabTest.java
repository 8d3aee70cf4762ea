package com.selsalio.semsportal.myhome.framgment;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.selsalio.semsportal.R;
import com.selsalio.semsportal.myhome.activity.MyForeignAccountActivity;
import com.selsalio.semsportal.myhome.activity.MyQRCodeActivity;
import com.selsalio.testsupport.AppRunner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The old Me tab (no caller): an installer's header, QR code row and account row. */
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
        me.getView().findViewById(R.id.rl_my_qrcode).performClick();
        assertEquals(MyQRCodeActivity.class.getName(), AppRunner.nextStarted(host, 5000).getComponent().getClassName());
        me.getView().findViewById(R.id.rl_edit_account).performClick();
        Intent account = AppRunner.nextStarted(host, 5000);
        assertEquals(MyForeignAccountActivity.class.getName(), account.getComponent().getClassName());
        assertEquals("D0001", account.getStringExtra("orgCode"));
    }
}
