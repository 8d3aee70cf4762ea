/*
 * Shows the user terms and the data protection statement in two web views and lets the user accept
 * or cancel. onCreate sets the layout, binds the views, sets up a toolbar whose back arrow closes
 * the screen and fills the labels from the language table. It then calls initView, which prepares
 * both web views and picks the pair of pages to load from the running package name. Confirm
 * reports acceptance to the caller through setResult before closing, while cancel and back close
 * without setting a result here. Ticking the agreement box is what enables confirm.
 */
package com.selsalio.semsportal.app.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.Toolbar;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.selsalio.semsportal.R;
import com.selsalio.semsportal.base.BaseActivity;
import com.selsalio.utils.LanguageUtils;
import com.selsalio.utils.ToolBarUtils;
import com.selsalio.utils.UiUtils;

/**
 * 用户协议和隐私声明界面
 */
public class StateMentActivity extends BaseActivity {

    @InjectView(R.id.wv_selsalio_user_terms)
    WebView wvSelsalioUserTerms;
    @InjectView(R.id.wv_protection_claims)
    WebView wvProtectionClaims;
    @InjectView(R.id.btn_cancel)
    Button btnCancel;
    @InjectView(R.id.btn_confirm)
    Button btnConfirm;
    @InjectView(R.id.check_agree)
    AppCompatCheckBox checkAgree;
    @InjectView(R.id.tv_title)
    TextView tvTitle;
    @InjectView(R.id.tv_hint2)
    TextView tvHint2;
    /**
     * Looked up directly in onCreate, not through the injector.
     */
    private Toolbar toolbar;

    /**
     * Must run after ButterKnife.inject, because it writes through the injected text views; each
     * label comes from a language key lookup.
     */
    private void setLocalLanguage() {
        tvTitle.setText(LanguageUtils.loadLanguageKey("Login_notice"));
        tvHint2.setText(LanguageUtils.loadLanguageKey("userTermsAgree"));
        btnCancel.setText(LanguageUtils.loadLanguageKey("cancel"));
        btnConfirm.setText(LanguageUtils.loadLanguageKey("ok"));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_state_ment);
        // Binds the annotated fields, so it has to follow setContentView and come before
        // setLocalLanguage and initView, which both use them.
        ButterKnife.inject(this);

        toolbar = (Toolbar) findViewById(R.id.toolbar);
        setTitle("");
        toolbar.setNavigationIcon(R.drawable.nav_back);// 替换自定义ToolBar
        ToolBarUtils.setToolBarColor(toolbar);//设置toolBar颜色
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);//显示返回箭头按钮
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            // 自定义的Toolbar设置返回事件
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        setLocalLanguage();
        initView();
    }

    private void initView() {
        WebSettings webSettings = wvSelsalioUserTerms.getSettings();
        // JavaScript is on for the terms page. The client loads every link the page follows in
        // this same web view and returns true, so navigation is not handed to another app.
        webSettings.setJavaScriptEnabled(true);
        wvSelsalioUserTerms.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                //使用WebView加载显示url
                view.loadUrl(url);
                //返回true
                return true;
            }

        });

        // Same setup for the protection statement view, so links there also stay inside it.
        WebSettings webSettings2 = wvProtectionClaims.getSettings();
        webSettings2.setJavaScriptEnabled(true);
        wvProtectionClaims.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                //使用WebView加载显示url
                view.loadUrl(url);
                //返回true
                return true;
            }

        });

        // Called last, once both clients are set, so the first pages load with them already in
        // effect.
        compatibleNeutralVersion();
    }

    //按包名加载对应版本的协议页面
    private void compatibleNeutralVersion() {
        // The running package name is compared to four package name resources in turn, and the
        // first match picks the host and page suffix for both views. A name matching none of them
        // falls back to the same pair as the first branch.
        String packageName = UiUtils.getPackageName(this);
        if (getString(R.string.sems_portal_package_name).equals(packageName)) {
            wvSelsalioUserTerms.loadUrl("https://www.portal-a.example/home/UserTermsViewEn");
            wvProtectionClaims.loadUrl("https://www.portal-a.example/home/DataProtectionClaimsViewEn");
        } else if (getString(R.string.solar_portal_package_name).equals(packageName)) {
            wvSelsalioUserTerms.loadUrl("https://www.portal-b.example/home/UserTermsViewEnNeutral");
            wvProtectionClaims.loadUrl("https://www.portal-b.example/home/DataProtectionClaimsViewEnNeutral");
        } else if (getString(R.string.power_sight_package_name).equals(packageName)) {
            wvSelsalioUserTerms.loadUrl("https://portal.portal-c.example/home/UserTermsViewEnC");
            wvProtectionClaims.loadUrl("https://portal.portal-c.example/home/DataProtectionClaimsViewEnC");
        } else if (getString(R.string.lg_package_name).equals(packageName)) {
            wvSelsalioUserTerms.loadUrl("https://www.portal-d.example/home/UserTermsViewEnD");
            wvProtectionClaims.loadUrl("https://www.portal-d.example/home/DataProtectionClaimsViewEnD");
        } else {//默认
            wvSelsalioUserTerms.loadUrl("https://www.portal-a.example/home/UserTermsViewEn");
            wvProtectionClaims.loadUrl("https://www.portal-a.example/home/DataProtectionClaimsViewEn");
        }
    }

    @OnClick({R.id.btn_cancel, R.id.btn_confirm, R.id.check_agree})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_cancel:
                finish();
                break;
            case R.id.btn_confirm:
                Intent mIntent = new Intent();
                // Result code 300 with extra state_back set to 1 is the only signal of acceptance
                // that this screen sends back.
                mIntent.putExtra("state_back", 1);
                // 设置结果，并进行传送
                this.setResult(300, mIntent);
                finish();
                break;
            case R.id.check_agree:
                // Reads the box state after the click has already toggled it. A first tap on an
                // unticked box therefore makes confirm blue and enabled, and a second tap makes it
                // gray and disabled again.
                if (checkAgree.isChecked()) {
                    btnConfirm.setBackgroundResource(R.drawable.btn_blue);
                    btnConfirm.setEnabled(true);
                } else {
                    btnConfirm.setBackgroundResource(R.drawable.btn_gray);
                    btnConfirm.setEnabled(false);
                }
                break;
        }
    }
}
