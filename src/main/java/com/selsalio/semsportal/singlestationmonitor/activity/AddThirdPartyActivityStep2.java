/*
 * Shows a third-party analytics web page for a station and lets the user submit after accepting a
 * disclaimer. onCreate reads the station id from the intent and the saved token, then builds the
 * page URL from the app platform, language version and language, and loads it in a
 * JavaScript-enabled WebView. Submit opens a dialog that cannot be dismissed by the back key or an
 * outside touch. Confirming sends saveThirdPartyPlantUser with the token and station id, and the
 * activity closes only on success. start() is the launcher that supplies the "stationId" extra
 * onCreate expects.
 */
package com.selsalio.semsportal.singlestationmonitor.activity;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.selsalio.semsportal.R;
import com.selsalio.semsportal.base.BaseActivity;
import com.selsalio.semsportal.listener.DataReceiveListener;
import com.selsalio.utils.SelsalioAPIs;
import com.selsalio.utils.LanguageUtils;
import com.selsalio.utils.MyApplication;
import com.selsalio.utils.SPUtils;
import com.selsalio.utils.ToolBarUtils;
import com.selsalio.utils.UiUtils;
import com.selsalio.view.MyDialog;

import java.util.Objects;

public class AddThirdPartyActivityStep2 extends BaseActivity {


    /**
     * Hosts the analytics page; JavaScript is switched on before the URL is loaded.
     */
    WebView webView;
    /**
     * Comes from the "stationId" extra that start() puts in; it is null if the activity is
     * launched without it, and it is sent unchanged with the submit request.
     */
    String stationId;
    TextView tvCancel;
    TextView tvSubmit;
    /**
     * Saved login token, or an empty string when none is stored; it is passed to the save request.
     */
    private String token;
    /**
     * Created only when the disclaimer is confirmed, handed to the save call, and dismissed in
     * both of its callbacks.
     */
    private ProgressDialog progressDialog;
    private Toolbar toolbar;

    /**
     * JavaScript is enabled for the WebView below, so the lint warning for that is suppressed
     * here.
     */
    @SuppressLint("SetJavaScriptEnabled")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_third_party_step2);
        //获取intent信息
        stationId = getIntent().getStringExtra("stationId");
        // The cast assumes the stored "token" value is a String; any other stored type would throw
        // ClassCastException here.
        token = (String) SPUtils.get(this, "token", "");
        // Must run after setContentView, because initToolbar looks up R.id.toolbar in the inflated
        // layout.
        initToolbar();
        String url = SelsalioAPIs.HOST_WEB + "PowerStation/SelsalioSolarAnalyticsInfo";
        String appPlat = UiUtils.getPackageName(this);
        // Only a package name equal to the power_sight_package_name resource gives "PowerSight";
        // every other package name gives "SemsPortal".
        if (getString(R.string.power_sight_package_name).equals(appPlat)) {
            appPlat = "PowerSight";
        } else {
            appPlat = "SemsPortal";
        }
        // Language and version are read once from MyApplication's static fields, so a later
        // language change is not reflected until the page is built again.
        String currentLanguang = MyApplication.currentLanguang;
        int langVer = MyApplication.currentLangVer;

        // For example, appPlat SemsPortal, langVer 3 and lang "en" give
        // "...SelsalioSolarAnalyticsInfo?appPlat=SemsPortal&langVer=3&lang=en".
        url = url + "?appPlat=" + appPlat + "&langVer=" + langVer + "&lang=" + currentLanguang;

        webView = (WebView) findViewById(R.id.webView);
        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webView.loadUrl(url);

        tvCancel = findViewById(R.id.tv_cancel);
        tvCancel.setText(LanguageUtils.loadLanguageKey("cancel"));
        tvCancel.setOnClickListener(view -> finish());
        tvSubmit = findViewById(R.id.tv_submit);
        tvSubmit.setText(LanguageUtils.loadLanguageKey("submit"));
        // Submit sends nothing by itself; the request goes out only from the dialog's confirm
        // button.
        tvSubmit.setOnClickListener(view -> showDialog());
    }

    /**
     * 免责声明确认弹框
     */
    private void showDialog() {

        // Back-key cancel is off here and outside-touch cancel is off below, so only the two
        // buttons can close the dialog.
        final MyDialog dialog = new MyDialog(this);
        dialog.setCancelable(false);
        // The del_owner layout is reused, and each of its texts is replaced with the disclaimer
        // strings.
        View v = UiUtils.getView(R.layout.del_owner);
        TextView tvTitle = v.findViewById(R.id.tv_title);
        TextView tvContent1 = v.findViewById(R.id.tv_content1);
        Button btnCancel = v.findViewById(R.id.btn_org_cancel);
        Button btnConfirm = v.findViewById(R.id.btn_org_confirm);
        tvTitle.setText(LanguageUtils.loadLanguageKey("disclaimer"));
        tvContent1.setText(LanguageUtils.loadLanguageKey("PlantManagement_3rdParty_Disclaimer"));
        btnCancel.setText(LanguageUtils.loadLanguageKey("cancel"));
        btnConfirm.setText(LanguageUtils.loadLanguageKey("confirm"));

        //取消按钮

        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        // The dialog is dismissed before the progress dialog appears, so the two are never shown
        // together.
        btnConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                progressDialog = UiUtils.progressDialogManger(AddThirdPartyActivityStep2.this, getString(R.string.loading));
                // On success the activity finishes and returns to the previous screen; on failure
                // only the progress dialog closes, and the user stays here and can submit again.
                SelsalioAPIs.saveThirdPartyPlantUser(progressDialog, token, stationId, new DataReceiveListener() {
                    @Override
                    public void onSuccess(String result) {
                        progressDialog.dismiss();
                        finish();
                    }

                    @Override
                    public void onFailed(String result) {
                        progressDialog.dismiss();
                    }
                });
            }
        });

        dialog.setCanceledOnTouchOutside(false);
        dialog.setContentView(v);
        dialog.show();

    }

    public static void start(Context mContext, String stationId) {
        Intent intent = new Intent();
        intent.setClass(mContext, AddThirdPartyActivityStep2.class);
        intent.putExtra("stationId", stationId);
        mContext.startActivity(intent);
    }

    /**
     * Both the navigation icon and the up arrow close this screen.
     */
    private void initToolbar() {
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        setTitle("");
        toolbar.setNavigationIcon(R.drawable.nav_back);
        ToolBarUtils.setToolBarColor(toolbar);
        setSupportActionBar(toolbar);
        // requireNonNull throws if there is no support action bar; setSupportActionBar on the line
        // above installs one.
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        toolbar.setNavigationOnClickListener(view -> finish());
    }

    public interface OnAddThirdPartyListener {
        void onSuccess();
    }
}
