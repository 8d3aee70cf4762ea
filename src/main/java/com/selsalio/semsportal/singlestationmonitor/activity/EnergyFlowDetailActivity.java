/*
 * Displays an energy flow web page and gives it the station detail JSON through a JavaScript
 * bridge named android. The JSON lives in a static field shared by all instances. The String and
 * bean starters supply it through an intent extra, and onCreate overwrites the field only when
 * that extra is present. The bean starter copies just the powerflow fields into a fresh bean with
 * code "0" and serializes it with Gson.
 */
package com.selsalio.semsportal.singlestationmonitor.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;

import com.selsalio.semsportal.R;
import com.selsalio.semsportal.base.BaseActivity;
import com.selsalio.semsportal.singlestationmonitor.bean.PWStationDetailBean;
import com.selsalio.utils.SelsalioAPIs;
import com.google.gson.Gson;

public class EnergyFlowDetailActivity extends BaseActivity {
    private LinearLayout ll_back;
    private boolean isInit = true;
    private WebView webView;
    private static String json;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_energy_flow_detail);

        String extraJson = getIntent().getStringExtra("stationDetail");
        // Keeping the previous value when the extra is absent means start(Context) reopens the
        // page with whatever JSON was stored last, or null if none was.
        if (extraJson != null) {
            json = extraJson;
        }
        Log.d("stationDetail", String.valueOf(json));
        Log.d("stationDetail.length", String.valueOf(json == null ? 0 : json.length()));
        ll_back = (LinearLayout) findViewById(R.id.ll_back);
        ll_back.setOnClickListener(v -> finish());
        webView = findViewById(R.id.webView);
        webView.getSettings().setJavaScriptEnabled(true);
        // The page's script calls getStationDetail, which reads the static field at call time
        // rather than a copy taken here.
        class JsInteration {
            @JavascriptInterface
            public String getStationDetail() {
                return json;
            }
        }
        webView.addJavascriptInterface(new JsInteration(), "android");
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return true;
            }
        });
        webView.loadUrl(SelsalioAPIs.HOST_WEB + "Home/AppSelsalioBatteryFlow");
    }

    public static void start(Context context){
        Intent intent = new Intent(context, EnergyFlowDetailActivity.class);
        context.startActivity(intent);
    }
    public static void start(Context context,PWStationDetailBean bean){
        // Only the three powerflow fields are copied, so the rest of the station detail is not
        // serialized into the extra.
        PWStationDetailBean stationDetailBean = new PWStationDetailBean();
        PWStationDetailBean.DataBean dataBean = new PWStationDetailBean.DataBean();
        dataBean.setHasPowerflow(bean.getData().isHasPowerflow());
        dataBean.setPowerflow(bean.getData().getPowerflow());
        dataBean.setParallelData(bean.getData().getParallelData());
        stationDetailBean.setData(dataBean);
        stationDetailBean.setCode("0");
        String json = new Gson().toJson(stationDetailBean);
        Intent intent = new Intent(context, EnergyFlowDetailActivity.class);
        intent.putExtra("stationDetail",json);
        context.startActivity(intent);
    }
    public static void start(Context context,String json){
        // Also sets the static field directly, so the value is in place whether or not onCreate
        // finds the extra.
        EnergyFlowDetailActivity.json = json;
        Intent intent = new Intent(context, EnergyFlowDetailActivity.class);
        intent.putExtra("stationDetail",json);
        context.startActivity(intent);
    }
}
