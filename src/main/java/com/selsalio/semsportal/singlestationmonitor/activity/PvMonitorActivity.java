/*
 * Shows the PV monitor web page in a WebView, using the same layout as the remote-control page.
 * The URL comes from the "micro_inversion_url" extra. JavaScript, DOM storage and no-cache loading
 * are on and file access is off, and a loading dialog shows until progress reaches 100 or the
 * activity is destroyed. A URL without an http or https scheme makes the activity finish before
 * loading anything. Page script can close the screen through webviewBack on the "nativeCode"
 * object.
 */
package com.selsalio.semsportal.singlestationmonitor.activity;

import android.app.ProgressDialog;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.selsalio.semsportal.R;
import com.selsalio.semsportal.base.BaseActivity;
import com.selsalio.utils.UiUtils;

public class PvMonitorActivity extends BaseActivity
{
    @InjectView(R.id.webview)
    WebView webview;
    private ProgressDialog progressDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_long_link_remote_control);
        ButterKnife.inject(this);
        String remoteControlUrl = getIntent().getStringExtra("micro_inversion_url");

        WebSettings webSettings = webview.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webview.addJavascriptInterface(new AndroidtoJs(), "nativeCode");
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);

        // Created ahead of the URL check, so onDestroy can dismiss it even when the activity
        // finishes without loading.
        progressDialog = UiUtils.progressDialogManger(this, getString(R.string.loading));
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }

        webSettings.setDomStorageEnabled(true);
        webSettings.setAllowFileAccess(false);

        if (!isWebUrl(remoteControlUrl)) {
            finish();
            return;
        }
        webview.loadUrl(remoteControlUrl);

        initListener();
    }

    /**
     * Returns false for null, for text with no scheme, and for any scheme other than http or
     * https, compared ignoring case.
     */
    private static boolean isWebUrl(String url) {
        if (url == null)
            return false;
        String scheme = Uri.parse(url).getScheme();
        return "https".equalsIgnoreCase(scheme) || "http".equalsIgnoreCase(scheme);
    }

    private void initListener() {
        webview.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // Only full progress closes the dialog; values below 100 leave it showing.
                if(newProgress==100)
                    progressDialog.dismiss();
            }
        });
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        progressDialog.dismiss();
    }
    public   class AndroidtoJs {
        @JavascriptInterface
        public void webviewBack() {
            finish();
        }
    }
}
