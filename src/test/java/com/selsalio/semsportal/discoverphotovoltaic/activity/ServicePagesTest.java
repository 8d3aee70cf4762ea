package com.selsalio.semsportal.discoverphotovoltaic.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;
import android.widget.TextView;

import com.selsalio.semsportal.R;
import com.selsalio.semsportal.app.activity.LoginActivity;
import com.selsalio.testsupport.AppRunner;
import com.selsalio.utils.SPUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Method;

import stubs.server.PortalServer;

/**
 * The after-sales page (U7), the country directory (U8), the GDPR contacts (U9), the community page
 * (U10) and the app version screen (U13).
 */
@RunWith(RobolectricTestRunner.class)
public class ServicePagesTest {

    @Test
    public void afterSalesPageIsTheOneOfTheChosenLanguage() {
        PortalServer server = AppRunner.pointAppAtServer(RuntimeEnvironment.getApplication());
        Robolectric.buildActivity(LoginActivity.class).setup();
        AppRunner.waitUntil(() -> !"".equals(SPUtils.get(RuntimeEnvironment.getApplication(), "languageData", "")), 10000);
        AfterSaleInformationH5Activity page = AppRunner.launch(AfterSaleInformationH5Activity.class, new Intent()).get();
        WebView web = page.findViewById(R.id.webView);
        assertEquals(server.webUrl() + "AfterSales/en", shadowOf(web).getLastLoadedUrl());
    }

    @Test
    public void countryDirectoryDialsAndMailsTheChosenOffice() {
        AfterSaleInformationActivity page = AppRunner.launch(AfterSaleInformationActivity.class, new Intent()).get();
        assertEquals("Germany", ((TextView) page.findViewById(R.id.tv_SelsaLio_Germany_sems)).getText().toString());
        // each row holds the address or number it shows, so a tap on the text reaches the row
        assertSame(page.findViewById(R.id.rl_Germany_email), page.findViewById(R.id.tv_Germany_email).getParent());
        assertSame(page.findViewById(R.id.rl_Germany_phone), page.findViewById(R.id.tv_Germany_phone).getParent());
        page.findViewById(R.id.rl_Germany_email).performClick();
        assertEquals("mailto:service.germany@company.example", shadowOf(page).getNextStartedActivity().getDataString());
        page.findViewById(R.id.rl_Germany_phone).performClick();
        Intent dial = shadowOf(page).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertTrue(dial.getDataString().startsWith("tel:"));
    }

    @Test
    public void gdprContactsOpenMailAndDialler() {
        GDPRActivity page = AppRunner.launch(GDPRActivity.class, new Intent()).get();
        page.findViewById(R.id.gdpr_eamil).performClick();
        assertEquals("mailto:privacy@company.example", shadowOf(page).getNextStartedActivity().getDataString());
        page.findViewById(R.id.gdpr_phone_No).performClick();
        assertEquals(Intent.ACTION_DIAL, shadowOf(page).getNextStartedActivity().getAction());
    }

    @Test
    public void communityPageLoadsAndItsBackCallClosesIt() throws Exception {
        CommunityActivity page = AppRunner.launch(CommunityActivity.class, new Intent()).get();
        WebView web = page.findViewById(R.id.webview);
        assertTrue(shadowOf(web).getLastLoadedUrl().endsWith("/home"));
        Object js = shadowOf(web).getJavascriptInterface("nativeCode");
        Method back = js.getClass().getMethod("webviewBack");
        back.invoke(js);
        assertTrue(page.isFinishing());
    }

    @Test
    public void versionScreenShowsTheInstalledVersionAndOpensTheStore() {
        AppRunner.pointAppAtServer(RuntimeEnvironment.getApplication());
        VersionUpdateActivity page = AppRunner.launch(VersionUpdateActivity.class, new Intent()).get();
        assertEquals("V1.0", ((TextView) page.findViewById(R.id.tv_version)).getText().toString());
        // The installed version is the portal's latest: no new version is offered.
        AppRunner.waitUntil(() -> page.findViewById(R.id.rl_found_new_version).getVisibility() == android.view.View.INVISIBLE, 10000);
        page.findViewById(R.id.btn_update_immediately).performClick();
        Intent store = shadowOf(page).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("https://play.google.com/store/apps/details?id=com.selsalio.semsportal", store.getDataString());
        assertTrue(page.isFinishing());
    }
}
