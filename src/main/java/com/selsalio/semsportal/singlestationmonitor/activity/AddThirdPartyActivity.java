/*
 * Shows a server-hosted page for adding a third party to a station inside a WebView. onCreate
 * enables JavaScript and DOM storage, and registers AndroidtoJs as "nativeCode" so the page can
 * close the screen. It then loads a URL built from the API host plus language, station id,
 * language version, token and a nav value. A loading dialog stays up until the page reports full
 * progress, and start() is the entry point that supplies the "stationId" extra.
 */
package com.selsalio.semsportal.singlestationmonitor.activity;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.selsalio.semsportal.R;
import com.selsalio.semsportal.base.BaseActivity;
import com.selsalio.utils.SelsalioAPIs;
import com.selsalio.utils.MyApplication;
import com.selsalio.utils.SPUtils;
import com.selsalio.utils.UiUtils;

public class AddThirdPartyActivity extends BaseActivity {

    @InjectView(R.id.webview)
    WebView webview;

    private ProgressDialog progressDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_third_party);
        ButterKnife.inject(this);
        WebSettings webSetting = webview.getSettings();
        // 允许Javascript执行
        webSetting.setJavaScriptEnabled(true);
        // 注册供JS调用的原生接口
        webview.addJavascriptInterface(new AndroidtoJs(), "nativeCode");
        // 不使用缓存，只从网络获取数据
        webSetting.setCacheMode(WebSettings.LOAD_NO_CACHE);
        // Created here, so the unconditional dismiss calls later always have a dialog.
        progressDialog = UiUtils.progressDialogManger(this, getString(R.string.loading));
        // 按兼容模式允许混合内容
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            webSetting.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        webSetting.setDomStorageEnabled(true);
        webSetting.setAllowFileAccess(false);
        webSetting.setJavaScriptEnabled(true);
        // Every navigation is loaded inside this WebView rather than handed to another app.
        // Returning true tells the WebView the URL has already been handled.
        webview.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return true;
            }
        });
        String token = String.valueOf(SPUtils.get(this, "token", ""));
        int langVer = MyApplication.currentLangVer;
        String stationId = getIntent().getStringExtra("stationId");
        // Falls back to the device language when no choice has been stored.
        String currentLanguageChooseString = (String) SPUtils.get(this, "currentLanguageChooseString", UiUtils.getLocalLanguage());

        // The "/api/" segment of the API host is replaced by "/", so the page path hangs off the
        // site root. Example: a host ending "/api/" becomes one ending "/" followed by
        // "Inner/MobilePage/AddThirdParty?...".
        String url = SelsalioAPIs.HOST.replace("/api/", "/") + "Inner/MobilePage/AddThirdParty?lang=" + currentLanguageChooseString + "&stationId="
                + stationId + "&langVer=" + langVer + "&appPlat=SemsPortal&token=" + token + "&nav=" + 64;

        initListener();
        //清除缓存
        webview.clearCache(true);
        webview.loadUrl(url);

    }

    private void initListener() {
        webview.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // Progress runs from 0 to 100, and only a finished load closes the dialog.
                if (newProgress == 100) {
                    progressDialog.dismiss();
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        progressDialog.dismiss();
    }

    public static void start (Context context, String stationId) {
        Intent intent = new Intent();
        intent.setClass(context, AddThirdPartyActivity.class);
        intent.putExtra("stationId", stationId);
        context.startActivity(intent);
    }

    public class AndroidtoJs {
        @JavascriptInterface
        public void webviewBack() {
            finish();
        }
    }
}
