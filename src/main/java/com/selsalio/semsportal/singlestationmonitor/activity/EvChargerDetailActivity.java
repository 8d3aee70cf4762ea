/*
 * Opens the EV charger web page for one device in a WebView. The serial number, name, language,
 * language version, app platform and login token go in as query parameters of a hash route. The
 * page host follows the API host: a 192.168 address selects a separate host, otherwise a region
 * substring picks the au, eu, hk or us host, with hk as the fallback. The page can close the
 * activity through the nativeCode bridge, and a loading dialog stays up until the page reports
 * full progress.
 */
package com.selsalio.semsportal.singlestationmonitor.activity;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.selsalio.semsportal.R;
import com.selsalio.semsportal.base.BaseActivity;
import com.selsalio.semsportal.singlestationmonitor.bean.PWStationDetailBean;
import com.selsalio.utils.SelsalioAPIs;
import com.selsalio.utils.LanguageUtils;
import com.selsalio.utils.MyApplication;
import com.selsalio.utils.SPUtils;
import com.selsalio.utils.UiUtils;

public class EvChargerDetailActivity extends BaseActivity {
    private ProgressDialog progressDialog;
    private WebView webView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_evcharger_detail);
        // Shown before loading starts; onProgressChanged dismisses it once progress reaches 100.
        progressDialog = UiUtils.progressDialogManger(this,LanguageUtils.loadLanguageKey("loading"));
        progressDialog.show();
        String SN = getIntent().getStringExtra("SN");
        String inverterName = getIntent().getStringExtra("inverterName");
        String lang = getIntent().getStringExtra("lang");
        String appPlat = getAppPlat();
        // String.valueOf turns the stored preference object into a String without a cast, with an
        // empty string as the default.
        String token = String.valueOf(SPUtils.get(this,"token",""));
        int langVer = MyApplication.currentLangVer;
        webView = findViewById(R.id.webView);
        webView.getSettings().setJavaScriptEnabled(true);
        class JsInteration {
            @JavascriptInterface
            public void webviewBack(){
                finish();
            }
        }
        webView.addJavascriptInterface(new JsInteration(), "nativeCode");
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return true;
            }
        });
        webView.setWebChromeClient(new WebChromeClient(){
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                // Dismisses at full progress; later loads that reach 100 call dismiss again on the
                // already closed dialog.
                if (newProgress == 100)
                    progressDialog.dismiss();
            }
        });
        String evChargerUrlPart;
        // Checks run in order and contains matches anywhere in the host string, so the first
        // region found wins. A host containing both "au" and "eu" picks au, and one with "eu" but
        // no "au" yields the eu page.
        if (SelsalioAPIs.HOST.contains("http://192.168")) {
            evChargerUrlPart = "https://test.mobile-page.example/";
        }else {
            if (SelsalioAPIs.HOST.contains("au")){
                evChargerUrlPart = "https://au.mobile-page.example/";
            }else if (SelsalioAPIs.HOST.contains("eu")){
                evChargerUrlPart = "https://eu.mobile-page.example/";
            }else if (SelsalioAPIs.HOST.contains("hk")){
                evChargerUrlPart = "https://hk.mobile-page.example/";
            }else if (SelsalioAPIs.HOST.contains("us")){
                evChargerUrlPart = "https://us.mobile-page.example/";
            }else {
                evChargerUrlPart = "https://hk.mobile-page.example/";
            }
        }
        // Free-text values pass through Uri.encode so characters such as & or # cannot break the
        // query. For example, the name Garage & Pool becomes Garage%20%26%20Pool. langVer is a
        // number and appPlat is one of fixed words, so both go in as is.
        String url = evChargerUrlPart + "#/Main/ChargingPileHome?SN="+Uri.encode(SN) +
                "&inverterName=" + Uri.encode(inverterName) +
                "&langVer="+langVer+
                "&lang="+Uri.encode(lang)+
                "&appPlat="+appPlat+
                "&token="+Uri.encode(token);
        webView.loadUrl(url);
    }

    /**
     * Maps the running package name to a platform label by comparing it with four package-name
     * resources. An unmatched package keeps the default "SemsPortal", the same label as the first
     * branch.
     */
    private String getAppPlat() {
        String appPlat = "SemsPortal";
        String packageName = UiUtils.getPackageName(this);
        if (this.getString(R.string.sems_portal_package_name).equals(packageName)){
            appPlat = "SemsPortal";
        }else if (this.getString(R.string.solar_portal_package_name).equals(packageName)){
            appPlat = "SolarPortal";
        }else if (this.getString(R.string.power_sight_package_name).equals(packageName)) {
            appPlat = "PowerSight";
        }else if (this.getString(R.string.lg_package_name).equals(packageName)){
            appPlat = "LgOdm";
        }
        return appPlat;
    }

    /**
     * Only SN, inverterName and lang travel in the intent; onCreate takes the token from stored
     * preferences and the language version from MyApplication instead.
     */
    public static void start(Context context, PWStationDetailBean stationDetailBean, PWStationDetailBean.DataBean.EquipmentBean equipment) {
        String SN = equipment.getSn();
        String inverterName = equipment.getTitle();
        String lang = stationDetailBean.getLanguage();
        Intent intent = new Intent(context, EvChargerDetailActivity.class);
        intent.putExtra("SN",SN);
        intent.putExtra("inverterName",inverterName);
        intent.putExtra("lang",lang);
        context.startActivity(intent);
    }

}
