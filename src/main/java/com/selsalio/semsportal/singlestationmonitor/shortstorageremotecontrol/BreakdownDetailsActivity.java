/*
 * Shows a fault description web page for one inverter error. onCreate binds the title and sets up
 * a back toolbar. It then reads the serial and error code from the launching intent along with a
 * language code. Finally it loads a page under Constants.IP_MARK with those three values in the
 * query string, with JavaScript enabled and network images allowed.
 */
package com.selsalio.semsportal.singlestationmonitor.shortstorageremotecontrol;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.selsalio.semsportal.R;
import com.selsalio.semsportal.evcharger.utils.Constants;
import com.selsalio.semsportal.evcharger.utils.LocaleUtil;
import com.selsalio.utils.LanguageUtils;

public class BreakdownDetailsActivity extends AppCompatActivity {
    @InjectView(R.id.tv_tittle)
    TextView tvTittle;
    private WebView webView;
    private Toolbar toolbar;
    private String inverterSN;
    private String errorCode;
    private String language;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_breakdown_details);
        ButterKnife.inject(this);
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        setTitle("");
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setNavigationIcon(R.drawable.navigation_btn_back);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        webView = (WebView) findViewById(R.id.webView);
        setLocalLanguage();
        // Must run before loadUrl below, which puts inverterSN, errorCode and language into the
        // query string.
        getData();

        WebSettings webSettings = webView.getSettings();
        // JavaScript is turned on for the loaded page, and network images are explicitly left
        // unblocked.
        webSettings.setJavaScriptEnabled(true);

        webView.getSettings().setBlockNetworkImage(false);
        webView.loadUrl(Constants.IP_MARK + "/Mobile//FaultDescription?InverterSN=" + inverterSN + "&ErrorCode=" + errorCode + "&Language=" + language);

    }

    private void setLocalLanguage() {
        tvTittle.setText(LanguageUtils.loadLanguageKey("fault_detail"));
    }

    /**
     * A missing extra comes back as null, and string concatenation then writes the text "null"
     * into the query.
     */
    private void getData() {
        inverterSN = getIntent().getStringExtra("InverterSN");
        errorCode = getIntent().getStringExtra("ErrorCode");
        String locale = LocaleUtil.getLocale();
        language = null;
        // Only the locale "en" maps to "en-US"; every other locale gets "zh-CN".
        if (locale.equals("en")) {
            language="en-US";
        } else {
            language="zh-CN";
        }

    }
}
