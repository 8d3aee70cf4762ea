/*
 * Shows a web page whose URL arrives in the "grid_remote_control_url" extra, with JavaScript, DOM
 * storage and file access on and caching off. A progress dialog opens before the load and closes
 * when the page reports full progress or the activity is destroyed. The page can close the screen
 * by calling webviewBack on the object exposed as nativeCode.
 */
package com.selsalio.semsportal.singlestationmonitor.activity;

import android.app.ProgressDialog;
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

public class GridRemoteControlActivity extends BaseActivity {

    @InjectView(R.id.webview)
    WebView webview;
    private ProgressDialog progressDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_grid_remote_control);
        ButterKnife.inject(this);
        String grid_remote_control_url = getIntent().getStringExtra("grid_remote_control_url");
        WebSettings webSettings = webview.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webview.addJavascriptInterface(new AndroidtoJs(), "nativeCode");
        // LOAD_NO_CACHE fetches from the network instead of the local cache on every load.
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        progressDialog = UiUtils.progressDialogManger(GridRemoteControlActivity.this,getString(R.string.loading));
        //兼容https和http混合问题
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // 0 is WebSettings.MIXED_CONTENT_ALWAYS_ALLOW. This setter only exists from Lollipop
            // on, hence the version check.
            webSettings.setMixedContentMode(0);
        }
        webSettings.setDomStorageEnabled(true);
        webSettings.setAllowFileAccess(true);
        webview.loadUrl(grid_remote_control_url);
        initListener();
    }

    private void initListener() {
        webview.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // The dialog is dismissed only at 100, so a page that never finishes keeps it open
                // until onDestroy.
                if (newProgress == 100) {
                    progressDialog.dismiss();
                }
            }
        });
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        //收回对话框
        progressDialog.dismiss();
    }
    public class AndroidtoJs {
        //定义JS需要调用的方法,JS里面安卓交互参数就是这个“nativeCode”
        @JavascriptInterface
        public void webviewBack() {
            finish();
        }
    }

}
