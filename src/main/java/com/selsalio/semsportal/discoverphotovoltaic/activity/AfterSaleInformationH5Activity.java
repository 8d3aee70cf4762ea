/*
 * Shows an after-sales contact page in an in-app WebView under a toolbar with a back arrow. The
 * address comes from a language list cached in shared preferences as JSON: the entry whose code
 * equals the user's chosen language supplies the URL. A fixed English contact page is used when
 * the cache is empty or no entry matches. Other screens open this one through start().
 */
package com.selsalio.semsportal.discoverphotovoltaic.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.alibaba.fastjson.JSON;
import com.selsalio.semsportal.R;
import com.selsalio.semsportal.app.bean.ChooseBean;
import com.selsalio.semsportal.base.BaseActivity;
import com.selsalio.utils.LanguageUtils;
import com.selsalio.utils.MyApplication;
import com.selsalio.utils.SPUtils;
import com.selsalio.utils.ToolBarUtils;
import com.selsalio.utils.UiUtils;

public class AfterSaleInformationH5Activity extends BaseActivity {


    @InjectView(R.id.tv_title)
    TextView tvTitle;
    private WebView webView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_after_sale_information_h5);
        ButterKnife.inject(this);
        // Must come after ButterKnife.inject, because setLocalLanguage writes into tvTitle, which
        // is null until injection.
        setLocalLanguage();


        //标题
        Toolbar toolbar = findViewById(R.id.toolbar);
        // Blanking the activity title leaves tvTitle as the only visible heading.
        setTitle("");
        toolbar.setNavigationIcon(R.drawable.nav_back);
        ToolBarUtils.setToolBarColor(toolbar);
        setSupportActionBar(toolbar);
        //添加默认的返回图标
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        //设置返回点击事件
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AfterSaleInformationH5Activity.this.finish();
            }
        });

        webView = (WebView) findViewById(R.id.webView);
        // 启用javascript
        webView.getSettings().setJavaScriptEnabled(true);
        //设置不使用系统浏览器，直接使用WebView来显示网页，不会弹出第三方浏览器。
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return true;
            }
        });

        String languageData = (String) SPUtils.get(MyApplication.getContext(), "languageData", "");
        // Falls back to the device language from UiUtils when no choice has been stored.
        String currentLanguageChooseString = (String) SPUtils.get(this, "currentLanguageChooseString", UiUtils.getLocalLanguage());
        String data = "";
        if (TextUtils.isEmpty(languageData)) {
            data = "https://en.vendor.example/contact-us";
        } else {
            ChooseBean chooseBean = JSON.parseObject(languageData, ChooseBean.class);
            // The loop does not stop at the first hit, so if several entries share the code, the
            // last one's URL wins. An entry whose URL is empty or null leaves data empty, and the
            // default page is loaded below.
            for (int i = 0; i < chooseBean.getData().size(); i++) {
                if (!TextUtils.isEmpty(currentLanguageChooseString) && currentLanguageChooseString.equals(chooseBean.getData().get(i).getCode())) {
                    data = chooseBean.getData().get(i).getUrl();
                }
            }
        }
        if (TextUtils.isEmpty(data)) {
            webView.loadUrl("https://en.vendor.example/contact-us");
        } else {
            webView.loadUrl(data);
        }

    }

    private void setLocalLanguage() {
        tvTitle.setText(LanguageUtils.loadLanguageKey("after_sales1"));

    }


    public static void start(Context context) {
        Intent starter = new Intent(context, AfterSaleInformationH5Activity.class);
        context.startActivity(starter);
    }
}
