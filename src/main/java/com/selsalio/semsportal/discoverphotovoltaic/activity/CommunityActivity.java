/*
 * Shows a community web page in a WebView with JavaScript and DOM storage on and caching off, plus
 * a toolbar whose back arrow closes the screen. A loading dialog is dismissed once the page
 * reports full progress. Page script can also close the screen through the object exposed as
 * nativeCode. progressDialog is created in onCreate before initListener installs the callback that
 * dismisses it, and onDestroy dismisses it again.
 */
package com.selsalio.semsportal.discoverphotovoltaic.activity;

import android.app.ProgressDialog;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.selsalio.semsportal.R;
import com.selsalio.semsportal.base.BaseActivity;
import com.selsalio.utils.LanguageUtils;
import com.selsalio.utils.ToolBarUtils;
import com.selsalio.utils.UiUtils;

/**
 * 社区页面
 */
public class CommunityActivity extends BaseActivity {

    @InjectView(R.id.webview)
    WebView webview;
    @InjectView(R.id.tv_title)
    TextView tvTitle;

    private ProgressDialog progressDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_community);
        ButterKnife.inject(this);

        setLocalLanguage();

        initToolbar();

        WebSettings webSettings = webview.getSettings();
        webSettings.setJavaScriptEnabled(true);
        // Exposes AndroidtoJs to page script under the name nativeCode, so the page can call
        // nativeCode.webviewBack().
        webview.addJavascriptInterface(new AndroidtoJs(), "nativeCode");
        //设置WebView的缓存模式
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);

        progressDialog = UiUtils.progressDialogManger(this,getString(R.string.loading));

        // setMixedContentMode exists only from API 21, so older versions keep their default mixed
        // content handling.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        }
        webSettings.setDomStorageEnabled(true); //启用DOM存储
        webSettings.setAllowFileAccess(true);

        webview.loadUrl("https://community.solarportal.example/home");

        initListener();
    }

    private void setLocalLanguage(){
        tvTitle.setText(LanguageUtils.loadLanguageKey("toolCommunity"));
    }

    private void initToolbar() {
        Toolbar toolbar = findViewById(R.id.toolbar);
        setTitle("");
        toolbar.setNavigationIcon(R.drawable.nav_back);
        ToolBarUtils.setToolBarColor(toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    private void initListener(){
        webview.setWebChromeClient(new WebChromeClient(){
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // Only a value of 100 dismisses the dialog; intermediate progress leaves it
                // showing.
                if (newProgress == 100) {
                    //网页加载完成
                    progressDialog.dismiss();
                }
            }
        });
    }

    public class AndroidtoJs {

        //定义JS须要调用的方法
        //被JS调用的方法必须加入@JavascriptInterface注解
        @JavascriptInterface
        public void webviewBack() {
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dismisses the dialog on destroy so it does not outlive the activity's window.
        progressDialog.dismiss();
    }
}
