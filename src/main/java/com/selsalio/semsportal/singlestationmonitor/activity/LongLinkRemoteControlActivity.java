/*
 * Shows a remote-control web page in a WebView. onCreate takes the URL from the "remoteControlUrl"
 * extra and sets up JavaScript, DOM storage and no-cache loading. It opens a loading dialog, then
 * loads the page only when the scheme is http or https; otherwise the activity closes at once. The
 * dialog is dismissed when page progress reaches 100 or the activity is destroyed. The page can
 * close the screen by calling webviewBack on the "nativeCode" object.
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

public class LongLinkRemoteControlActivity extends BaseActivity {

    @InjectView(R.id.webview)
    WebView webview;
    private ProgressDialog progressDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_long_link_remote_control);
        ButterKnife.inject(this);
        String remoteControlUrl = getIntent().getStringExtra("remoteControlUrl");

        WebSettings webSettings = webview.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webview.addJavascriptInterface(new AndroidtoJs(), "nativeCode");
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);

        // Created before the URL check, so onDestroy has a dialog to dismiss even when finish is
        // called below.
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
     * The scheme match ignores case, so HTTPS passes. A null URL, text with no scheme (getScheme
     * returns null) and schemes such as file or javascript all return false.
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
                if (newProgress == 100)
                    progressDialog.dismiss();
            }
        });
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        progressDialog.dismiss();
    }

    public class AndroidtoJs {
        @JavascriptInterface
        public void webviewBack() {//点击后退回到前一个界面
            finish();
        }
    }
}
