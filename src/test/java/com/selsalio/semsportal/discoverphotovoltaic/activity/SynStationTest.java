package com.selsalio.semsportal.discoverphotovoltaic.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.selsalio.semsportal.R;
import com.selsalio.testsupport.AppRunner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** Tigo plant sync (U11): authorise on Tigo's page, confirm, see the result; a second run finds nothing new. */
@RunWith(RobolectricTestRunner.class)
public class SynStationTest {

    /** Opens Tigo's authorisation page from the screen and presses its Allow button (the page's script call). */
    private static void authorise(SynStationActivity screen) throws Exception {
        screen.findViewById(R.id.iv_appicon_tigo).performClick();
        AppRunner.waitUntil(() -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null
                && shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().isShowing(), 10000);
        assertEquals("[]", AppRunner.hidden(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow()).toString());
        WebView web = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.webView);
        String page;
        try (okhttp3.Response r = new okhttp3.OkHttpClient().newCall(new okhttp3.Request.Builder()
                .url(shadowOf(web).getLastLoadedUrl()).build()).execute()) {
            page = r.body().string();
        }
        Matcher allow = Pattern.compile("sendAuth\\('([^']*)'\\)").matcher(page);
        assertTrue(allow.find());
        Object js = shadowOf(web).getJavascriptInterface("nativeCode");
        js.getClass().getMethod("sendAuth", String.class).invoke(js, allow.group(1));
    }

    private static Dialog dialogWith(int id) {
        Dialog[] d = new Dialog[1];
        AppRunner.waitUntil(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            d[0] = ShadowDialog.getLatestDialog();
            return d[0] != null && d[0].isShowing() && d[0].findViewById(id) != null;
        }, 20000);
        return d[0];
    }

    @Test
    public void tigoSystemsBecomePlantsOnceOnly() throws Exception {
        // An installer of its own organisation, so that the new plant shows in no other account's list.
        org.json.JSONObject installer = new org.json.JSONObject().put("email", "tigo-installer@portal.example")
                .put("password", "Install3r!").put("org_type", 1).put("org_code", "GW000000");
        assertEquals(0, AppRunner.call(RuntimeEnvironment.getApplication(), "Account/Register", installer).getInt("code"));
        AppRunner.login(RuntimeEnvironment.getApplication(), "tigo-installer@portal.example", "Install3r!");
        SynStationActivity screen = AppRunner.launch(SynStationActivity.class, new Intent()).get();
        authorise(screen);
        dialogWith(R.id.tv_ok).findViewById(R.id.tv_ok).performClick();
        Dialog done = dialogWith(R.id.tv_success_value);
        assertEquals("[]", AppRunner.hidden(done).toString());
        assertEquals("[]", AppRunner.outOfOrder(done.findViewById(R.id.tv_title), done.findViewById(R.id.tv_content1), done.findViewById(R.id.tv_success),
                done.findViewById(R.id.tv_success_value), done.findViewById(R.id.tv_failed), done.findViewById(R.id.tv_failed_value),
                done.findViewById(R.id.tv_syn_result), done.findViewById(R.id.btn_ok)).toString());
        assertEquals("1", ((TextView) done.findViewById(R.id.tv_success_value)).getText().toString());
        assertEquals("0", ((TextView) done.findViewById(R.id.tv_failed_value)).getText().toString());
        done.findViewById(R.id.btn_ok).performClick();

        authorise(screen);
        View close = dialogWith(R.id.btn_accept).findViewById(R.id.tv_content1);
        assertEquals("These plants are already synced.", ((TextView) close).getText().toString());
    }
}
