/*
 * Shows an agreement page in an embedded WebView and lets the page's JavaScript close the screen
 * or report acceptance to the caller. onCreate configures the injected WebView, exposes an
 * AndroidtoJs instance as nativeCode, loads the page and installs a progress listener that
 * dismisses the loading dialog. Back walks the page history before leaving, and onDestroy tears
 * the WebView down.
 */
package com.selsalio.semsportal.app.activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.selsalio.semsportal.R;
import com.selsalio.semsportal.base.BaseActivity;
import com.selsalio.utils.UiUtils;

public class LgAgreementActivity extends BaseActivity {

    @InjectView(R.id.webview)
    WebView webview;
    private ProgressDialog progressDialog;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_long_link_remote_control);
        // Must run before the settings below, since webview stays null until injection fills it.
        ButterKnife.inject(this);
        WebSettings webSettings = webview.getSettings();
        webSettings.setJavaScriptEnabled(true);
        // Page scripts call nativeCode.webviewBack() or nativeCode.agree(), which works only
        // because JavaScript is enabled above.
        webview.addJavascriptInterface(new AndroidtoJs(), "nativeCode");
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        progressDialog = UiUtils.progressDialogManger(LgAgreementActivity.this,getString(R.string.loading));
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        }
        webSettings.setDomStorageEnabled(true);
        webSettings.setAllowFileAccess(true);
        webview.loadUrl("https://portal.example/terms/agreement");
        initListener();
    }

    private void initListener() {
        webview.setWebChromeClient(new WebChromeClient(){
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // Only full progress dismisses the dialog, so intermediate updates leave it
                // showing.
                if(newProgress == 100){
                    progressDialog.dismiss();
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        progressDialog.dismiss();
        if (webview!=null){
            webview.clearCache(true);
            webview.clearHistory();
            webview.destroy();
            webview = null;
        }

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Consumes Back while the page has history; otherwise the default handling closes the
        // activity.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && webview.canGoBack()) {
            webview.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    public class AndroidtoJs{

        @JavascriptInterface
        public void webviewBack(){
            finish();
        }

        @JavascriptInterface
        public void agree(){
            Intent intent = new Intent();
            // Result code 300 with extra state_back set to 1 is what a caller that started this
            // screen for a result receives on acceptance.
            intent.putExtra("state_back",1);
            setResult(300,intent);
            finish();
        }

    }

}
