package com.selsalio.semsportal.app.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.TextView;

import com.selsalio.semsportal.R;
import com.selsalio.testsupport.AppRunner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubs.server.PortalServer;

/** More apps opens the store entry (S10); the terms and data-protection pages come from the portal's web host (S10). */
@RunWith(RobolectricTestRunner.class)
public class MoreAppAndTermsTest {

    @Test
    public void moreAppsOpensTheStoreEntry() {
        AppRunner.pointAppAtServer(RuntimeEnvironment.getApplication());
        PackageInfo store = new PackageInfo();
        store.packageName = "com.android.vending";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(store);
        LoginActivity login = AppRunner.launch(LoginActivity.class, new Intent()).get();
        login.findViewById(R.id.tv_into).performClick();
        MoreAppActivity more = AppRunner.launch(MoreAppActivity.class, AppRunner.nextStarted(login, 5000)).get();
        ListView apps = more.findViewById(R.id.lv_apps);
        AppRunner.waitUntil(() -> apps.getChildCount() > 0, 5000);
        assertEquals("[]", AppRunner.outOfOrder(more.findViewById(R.id.tv_title), apps).toString());
        assertEquals("Set up and check your inverter on site",
                ((TextView) apps.getChildAt(0).findViewById(R.id.tv_app_describe)).getText().toString());
        apps.getChildAt(0).findViewById(R.id.btn_install).performClick();
        Intent next = shadowOf(more).getNextStartedActivity();
        assertEquals("market://details?id=com.selsalio.solargo", next.getDataString());
        assertEquals("com.android.vending", next.getPackage());
    }

    @Test
    public void termsAndDataProtectionPagesComeFromThePortal() {
        PortalServer server = AppRunner.pointAppAtServer(RuntimeEnvironment.getApplication());
        WebView terms = AppRunner.launch(SelsalioUserTermsActivity.class, new Intent()).get().findViewById(R.id.webView);
        assertTrue(shadowOf(terms).getLastLoadedUrl(), shadowOf(terms).getLastLoadedUrl()
                .startsWith(server.webUrl() + "Home/SelsalioReadLiteratureApp?docType=Terms_use&"));
        WebView privacy = AppRunner.launch(GoodewePortalDataProtectionActivity.class, new Intent()).get().findViewById(R.id.webView);
        assertTrue(shadowOf(privacy).getLastLoadedUrl(), shadowOf(privacy).getLastLoadedUrl()
                .startsWith(server.webUrl() + "Home/SelsalioReadLiteratureApp?docType=Privacy_policy&"));
    }
}
