/*
 * Shows a privacy document in a web view under a back-arrow toolbar with a localized title.
 * onCreate inflates the layout, binds the views and sets up the toolbar, then calls initView,
 * which enables JavaScript, keeps link navigation inside the web view and picks the page through
 * compatibleNeutralVersion; the title is set last. The page depends on which of the known
 * package-name strings the running app matches: one gets a server-built URL with the stored
 * language choice, the others get a fixed page, and unknown packages get a fixed fallback.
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

public class GoodewePortalDataProtectionActivity extends BaseActivity {

    @InjectView(R.id.webView)
    WebView webView;
    @InjectView(R.id.tv_title)
    TextView tvTitle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_goodewe_portal_data_protection);
        // Binding must follow setContentView, since views are looked up in the inflated layout.
        ButterKnife.inject(this);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setTitle("");
        toolbar.setNavigationIcon(R.drawable.nav_back);
        ToolBarUtils.setToolBarColor(toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // Tapping the toolbar arrow ends this activity, returning to whatever screen started it.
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
        tvTitle.setText(LanguageUtils.loadLanguageKey("CookieSet_PrivacyPolicy"));
    }

    private void initView() {
        webView = (WebView) findViewById(R.id.webView);
        webView.getSettings().setJavaScriptEnabled(true);// 可用JS
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Loading each clicked link into this same view and returning true keeps
                // navigation inside the app rather than handing it to another app.
                view.loadUrl(url);
                return true;
            }
        });

        compatibleNeutralVersion();
    }

    private void compatibleNeutralVersion(){
        String packageNameString = UiUtils.getPackageName(this);
        // The language saved under currentLanguageChooseString wins; the device language is only
        // the default when nothing is stored.
        String language = (String)SPUtils.get(this,"currentLanguageChooseString", UiUtils.getLocalLanguage());

        if (getString(R.string.sems_portal_package_name).equals(packageNameString)) {
            // With language "en", the query ends "&langAbbr=en&appId=Selsalio". The value is
            // inserted as stored.
            String url = SelsalioAPIs.HOST_WEB+"Home/SelsalioReadLiteratureApp?docType=Privacy_policy&langAbbr="+language+"&appId=Selsalio";
            webView.loadUrl(url);
        } else if (getString(R.string.solar_portal_package_name).equals(packageNameString)){
            webView.loadUrl("https://www.portal-neutral.example/home/SelsalioDataProtectionClaimsViewEnNeutral");
        } else if (getString(R.string.power_sight_package_name).equals(packageNameString)){
            webView.loadUrl("https://portal.portal-ps.example/home/SelsalioDataProtectionClaimsViewEnGe");
        }else  if (getString(R.string.lg_package_name).equals(packageNameString)){
            webView.loadUrl("https://www.portal-partner.example/home/DataProtectionClaimsViewEnLg");
        }else {
            webView.loadUrl("https://www.portal-main.example/home/SelsalioDataProtectionClaimsViewEn");
        }
    }

}
