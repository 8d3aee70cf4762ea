/*
 * Shows the terms-of-use document in a web view under a back-arrow toolbar titled with a localized
 * string. onCreate inflates and binds the layout and configures the toolbar, then initView enables
 * JavaScript, keeps clicked links in the web view and chooses the page; the title is set
 * afterwards. compatibleNeutralVersion compares the running package name with known package-name
 * resources: one builds a server URL carrying the stored or device language, the others load fixed
 * pages, and an unmatched name falls back to a default page.
 */
package com.selsalio.semsportal.app.activity;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.selsalio.semsportal.R;
import com.selsalio.semsportal.base.BaseActivity;
import com.selsalio.utils.SelsalioAPIs;
import com.selsalio.utils.LanguageUtils;
import com.selsalio.utils.SPUtils;
import com.selsalio.utils.ToolBarUtils;
import com.selsalio.utils.UiUtils;

public class SelsalioUserTermsActivity extends BaseActivity {

    @InjectView(R.id.webView)
    WebView webView;
    @InjectView(R.id.tv_title)
    TextView tvTitle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_selsalio_user_terms);
        // Injection needs the content view already set, since it looks views up in that layout.
        ButterKnife.inject(this);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setTitle("");
        toolbar.setNavigationIcon(R.drawable.nav_back);
        ToolBarUtils.setToolBarColor(toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        initView();
        setLocalLanguage();
    }

    private void setLocalLanguage(){
        tvTitle.setText(LanguageUtils.loadLanguageKey("CookieSet_TermsUse"));
    }

    private void initView() {
        webView = (WebView) findViewById(R.id.webView);
        webView.getSettings().setJavaScriptEnabled(true);// 可用JS
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Returning true after loading the link here stops the system from opening it in
                // another app.
                view.loadUrl(url);
                return true;
            }
        });

        compatibleNeutralVersion();
    }

    private void compatibleNeutralVersion(){
        String packageNameString = UiUtils.getPackageName(this);
        // A stored language choice takes precedence; the device locale is used only when none is
        // saved.
        String language = (String)SPUtils.get(this,"currentLanguageChooseString", UiUtils.getLocalLanguage());

        // Package names are compared by exact string equality; an unknown one reaches the final
        // branch.
        if (getString(R.string.sems_portal_package_name).equals(packageNameString)) {
            // With language "de", the query ends "docType=Terms_use&langAbbr=de&appId=Selsalio".
            String url = SelsalioAPIs.HOST_WEB+"Home/SelsalioReadLiteratureApp?docType=Terms_use&langAbbr="+language+"&appId=Selsalio";
            webView.loadUrl(url);
        } else if (getString(R.string.solar_portal_package_name).equals(packageNameString)){
            webView.loadUrl("https://www.portal-neutral.example/home/SelsalioUserTermsViewEnNeutral");
        } else if (getString(R.string.power_sight_package_name).equals(packageNameString)){
            webView.loadUrl("https://portal.portal-ps.example/home/SelsalioUserTermsViewEnGe");
        }else if (getString(R.string.lg_package_name).equals(packageNameString)){
            webView.loadUrl("https://www.portal-partner.example/home/UserTermsViewEnLg");
        }else {
            webView.loadUrl("https://www.portal-main.example/home/SelsalioUserTermsViewEn");
        }
    }
}
