package com.selsalio.semsportal.discoverphotovoltaic.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.selsalio.semsportal.R;
import com.selsalio.semsportal.app.activity.LoginActivity;
import com.selsalio.semsportal.app.activity.MainActivity;
import com.selsalio.semsportal.app.activity.MoreAppActivity;
import com.selsalio.semsportal.discoverphotovoltaic.activity.AfterSaleInformationH5Activity;
import com.selsalio.semsportal.discoverphotovoltaic.activity.AuthManagementActivity;
import com.selsalio.semsportal.discoverphotovoltaic.activity.CommunityActivity;
import com.selsalio.semsportal.discoverphotovoltaic.activity.GDPRActivity;
import com.selsalio.semsportal.discoverphotovoltaic.activity.QualityQueryActivity;
import com.selsalio.semsportal.discoverphotovoltaic.activity.SynStationActivity;
import com.selsalio.semsportal.myhome.activity.MyQRCodeActivity;
import com.selsalio.testsupport.AppRunner;
import com.selsalio.utils.SPUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.util.LinkedHashMap;
import java.util.Map;

/** The Discover tab of an installer (U1, U2, U12) and the screens its tiles open. */
@RunWith(RobolectricTestRunner.class)
public class DiscoverTabTest {

    private MainActivity main;

    /** Signs the installer in through the login screen and opens the Discover tab of the main screen. */
    private View openTab() {
        AppRunner.pointAppAtServer(RuntimeEnvironment.getApplication());
        SPUtils.put(RuntimeEnvironment.getApplication(), "goto_login", true);
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.editText_username)).setText("installer@portal.example");
        ((EditText) login.findViewById(R.id.editText_password)).setText("Install3r!");
        login.findViewById(R.id.login_btn).performClick();
        main = AppRunner.launch(MainActivity.class, AppRunner.nextStarted(login, 15000)).get();
        main.findViewById(R.id.rb_solarenergyinstitute).performClick();
        androidx.fragment.app.FragmentManager fm = ((FragmentActivity) main).getSupportFragmentManager();
        AppRunner.waitUntil(() -> fm.findFragmentByTag("disCoverPhotoVoltaicFragment") != null, 10000);
        View tab = fm.findFragmentByTag("disCoverPhotoVoltaicFragment").getView();
        TextView name = tab.findViewById(R.id.tv_name);
        AppRunner.waitUntil(() -> "installer@portal.example".equals(name.getText().toString())
                && ((GridView) tab.findViewById(R.id.gv_discover)).getAdapter() != null, 15000);
        return tab;
    }

    private Intent next() {
        return AppRunner.nextStarted(main, 10000);
    }

    @Test
    public void headerShowsTheUserWithTheOrganisationRows() {
        View tab = openTab();
        assertEquals(View.VISIBLE, tab.findViewById(R.id.rl_my_qrcode).getVisibility());
        assertEquals(View.VISIBLE, tab.findViewById(R.id.rl_edit_account).getVisibility());
        assertEquals(View.VISIBLE, tab.findViewById(R.id.set_shouyi).getVisibility());
        assertNotEquals("no newer version than the installed one", View.VISIBLE, tab.findViewById(R.id.tv_no_read).getVisibility());
        assertEquals("V1.0", ((TextView) tab.findViewById(R.id.tv_version)).getText().toString());
    }

    @Test
    public void eachTileOpensTheScreenItNames() {
        GridView grid = openTab().findViewById(R.id.gv_discover);
        Map<String, Class<?>> screens = new LinkedHashMap<>();
        screens.put("After sales", AfterSaleInformationH5Activity.class);
        screens.put("Warranty", QualityQueryActivity.class);
        screens.put("GDPR contacts", GDPRActivity.class);
        screens.put("Apps", MoreAppActivity.class);
        screens.put("Sync plants", SynStationActivity.class);
        screens.put("Community", CommunityActivity.class);
        for (int i = 0; i < grid.getAdapter().getCount(); i++) {
            View tile = grid.getAdapter().getView(i, null, grid);
            TextView second = tile.findViewById(R.id.tv_title_second);
            String title = ((TextView) tile.findViewById(R.id.tv_title)).getText()
                    + (second.getVisibility() == View.VISIBLE ? " " + second.getText() : "");
            Class<?> screen = screens.remove(title);
            if (screen != null) {
                grid.performItemClick(tile, i, i);
                assertEquals(title, screen.getName(), next().getComponent().getClassName());
            }
        }
        assertTrue("tiles missing: " + screens.keySet(), screens.isEmpty());
    }

    @Test
    public void myQrCodeCarriesTheOrganisationCode() throws Exception {
        openTab().findViewById(R.id.rl_my_qrcode).performClick();
        Activity qr = AppRunner.launch(MyQRCodeActivity.class, next()).get();
        assertEquals("D0001", ((TextView) qr.findViewById(R.id.tv_company_code)).getText().toString());
        assertEquals("Sunny Installers", ((TextView) qr.findViewById(R.id.tv_company_name)).getText().toString());
        Bitmap b = ((BitmapDrawable) ((ImageView) qr.findViewById(R.id.iv_qrcode)).getDrawable()).getBitmap();
        int[] px = new int[b.getWidth() * b.getHeight()];
        b.getPixels(px, 0, b.getWidth(), 0, 0, b.getWidth(), b.getHeight());
        String text = new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(
                new RGBLuminanceSource(b.getWidth(), b.getHeight(), px)))).getText();
        assertEquals("D0001", text);
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void approvingAWaitingRemoteAccessRequestClearsTheBadge() {
        View tab = openTab();
        View badge = tab.findViewById(R.id.tv_no_read_am);
        AppRunner.waitUntil(() -> badge.getVisibility() == View.VISIBLE, 10000);
        tab.findViewById(R.id.rl_am).performClick();
        Intent open = next();
        AuthManagementActivity am = AppRunner.launch(AuthManagementActivity.class, open).get();
        ListView waiting = am.findViewById(R.id.lv);
        AppRunner.waitUntil(() -> waiting.getAdapter() != null && waiting.getAdapter().getCount() == 1, 10000);
        assertEquals("[]", AppRunner.outOfOrder(am.findViewById(R.id.tv_title), am.findViewById(R.id.tab_layout), am.findViewById(R.id.pagers)).toString());
        // the requester's letter reads centred in a small circle
        TextView letter = waiting.getAdapter().getView(0, null, waiting).findViewById(R.id.tv_auth_short_for);
        letter.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.AT_MOST), View.MeasureSpec.UNSPECIFIED);
        letter.layout(0, 0, letter.getMeasuredWidth(), letter.getMeasuredHeight());
        Bitmap circle = Bitmap.createBitmap(letter.getWidth(), letter.getHeight(), Bitmap.Config.ARGB_8888);
        letter.draw(new Canvas(circle));
        assertEquals(letter.getWidth(), letter.getHeight());
        assertEquals(0, Color.alpha(circle.getPixel(0, 0)));
        float words = Color.luminance(letter.getCurrentTextColor());
        float behind = Color.luminance(circle.getPixel(letter.getWidth() / 2, 4));
        assertTrue(AppRunner.contrast(words, behind) >= 4.5);
        assertEquals(Gravity.CENTER, letter.getGravity());
        waiting.performItemClick(null, 0, 0);
        AppRunner.waitUntil(() -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null, 10000);
        PopupWindow details = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        View content = details.getContentView();
        assertEquals("[]", AppRunner.hidden(details).toString());
        assertEquals("5010KDNS20A0001", ((TextView) content.findViewById(R.id.tv_sn_content)).getText().toString());
        assertEquals("Energy Analytics Ltd", ((TextView) content.findViewById(R.id.tv_company_content)).getText().toString());
        AppRunner.waitUntilInRealTime(() -> true, 600);
        content.findViewById(R.id.tv_agree).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_accept).performClick();
        AppRunner.waitUntil(() -> waiting.getAdapter().getCount() == 0 || waiting.getVisibility() != View.VISIBLE, 10000);

        shadowOf(main).receiveResult(open, Activity.RESULT_CANCELED, null);
        AppRunner.waitUntil(() -> badge.getVisibility() != View.VISIBLE, 10000);
    }

    /** Backs out of the screen before the answers in flight have come, then lets them come. */
    private static void leaveAtOnce(Activity screen) {
        android.app.Instrumentation back = androidx.test.platform.app.InstrumentationRegistry.getInstrumentation();
        back.callActivityOnPause(screen);
        back.callActivityOnStop(screen);
        back.callActivityOnDestroy(screen);
        okhttp3.Dispatcher calls = com.zhy.http.okhttp.OkHttpUtils.getOkHttpClient().dispatcher();
        AppRunner.waitUntil(() -> calls.runningCallsCount() == 0, 10000);
        AppRunner.waitUntil(() -> true, 1000);
    }

    @Test
    public void leavingRemoteAccessWhileItsListsLoadDoesNotCrash() {
        openTab().findViewById(R.id.rl_am).performClick();
        AuthManagementActivity am = AppRunner.launch(AuthManagementActivity.class, next()).get();
        ((com.google.android.material.tabs.TabLayout) am.findViewById(R.id.tab_layout)).getTabAt(2).select();
        leaveAtOnce(am);
    }

    @Test
    public void approvingARequestAndLeavingAtOnceDoesNotCrash() {
        openTab().findViewById(R.id.rl_am).performClick();
        AuthManagementActivity am = AppRunner.launch(AuthManagementActivity.class, next()).get();
        ListView waiting = am.findViewById(R.id.lv);
        AppRunner.waitUntil(() -> waiting.getAdapter() != null && waiting.getAdapter().getCount() == 1, 10000);
        waiting.performItemClick(null, 0, 0);
        AppRunner.waitUntil(() -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null, 10000);
        AppRunner.waitUntilInRealTime(() -> true, 600);
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.tv_agree).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_accept).performClick();
        leaveAtOnce(am);
    }
}
