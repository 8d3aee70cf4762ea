/*
 * An about and version screen that shows the installed version along with a logo, QR image,
 * website text and app name chosen by package name. It also asks the upgrade service whether a
 * newer build exists. onCreate binds the views, sets up the toolbar, sends a broadcast, fills in
 * the localized labels and picks the branding, and only then starts the asynchronous check. The
 * check's reply fills the new-version banner only when the code is "0" and the views are still
 * bound. The update button opens the store listing in the store app, or falls back to a browser.
 */
package com.selsalio.semsportal.discoverphotovoltaic.activity;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.selsalio.semsportal.R;
import com.selsalio.semsportal.app.bean.UpDateBean;
import com.selsalio.semsportal.base.BaseActivity;
import com.selsalio.semsportal.listener.DataReceiveListener;
import com.selsalio.utils.SelsalioAPIs;
import com.selsalio.utils.LanguageUtils;
import com.selsalio.utils.ToolBarUtils;
import com.selsalio.utils.UiUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class VersionUpdateActivity extends BaseActivity {

    @InjectView(R.id.iv_logo)
    ImageView ivLogo;
    @InjectView(R.id.tv_version)
    TextView tvVersion;
    @InjectView(R.id.tv_qr)
    ImageView tvQr;
    @InjectView(R.id.tv_scan1)
    TextView tvScan1;
    @InjectView(R.id.tv_des)
    TextView tvDes;
    @InjectView(R.id.tv_found_new_version)
    TextView tvFoundNewVersion;
    @InjectView(R.id.btn_update_immediately)
    TextView btnUpdateImmediately;
    @InjectView(R.id.tv_content)
    TextView tvContent;
    @InjectView(R.id.tv_website)
    TextView tvWebsite;
    @InjectView(R.id.rl_found_new_version)
    RelativeLayout rlFoundNewVersion;
    @InjectView(R.id.tv_title)
    TextView tvTitle;
    @InjectView(R.id.tv_app_name)
    TextView tvAppName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_version_update);
        ButterKnife.inject(this);
        initToolbar();
        // Sends a bare broadcast with this action and no extras each time the screen is created.
        Intent intent = new Intent();
        intent.setAction("com.refresh.read.version");
        sendBroadcast(intent);

        // Runs before compatibleNeutralVersion: this call sets tvDes's text, and the branding step
        // then decides whether tvDes is visible.
        setLocalLanguage();
        compatibleNeutralVersion();
        getDataFromNet();
    }

    private void getDataFromNet() {
        // The integer versionCode is sent as a decimal string, for example 57 becomes "57".
        String versionCode = getNowVersionCode();
        SelsalioAPIs.checkUpgrade(versionCode, new DataReceiveListener() {
            @Override
            public void onSuccess(String result) {
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    // If "code" is missing, getString throws JSONException and the catch below
                    // leaves the screen unchanged.
                    String code = jsonObject.getString("code");
                    jsonObject.getString("msg");
                    // Any code other than "0" is ignored. A null rlFoundNewVersion means
                    // ButterKnife.reset already ran, so the reply arrived after onDestroy and must
                    // not touch views.
                    if ("0".equals(code) && rlFoundNewVersion != null) {
                        UpDateBean tempUpdateBean = JSON.parseObject(result, UpDateBean.class);
                        // Null data hides the banner. INVISIBLE rather than GONE keeps its space
                        // in the layout.
                        if (tempUpdateBean.getData() == null) {
                            rlFoundNewVersion.setVisibility(View.INVISIBLE);
                            tvContent.setText("");
                        } else {
                            // Builds the localized "NewVersion" text, then " V", then the server's
                            // version. A version of 2.1 gives that text followed by " V2.1".
                            tvFoundNewVersion.setText(LanguageUtils.loadLanguageKey("NewVersion") + " V" + tempUpdateBean.getData().getVersion());
                            tvContent.setText(tempUpdateBean.getData().getDesc());
                            rlFoundNewVersion.setVisibility(View.VISIBLE);
                        }
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }

            // Failures are ignored, and the banner keeps its state from the layout.
            @Override
            public void onFailed(String result) {

            }
        });
    }

    private String getNowVersionCode() {
        PackageManager packageManager = getPackageManager();
        // Falls back to 1 if the app cannot find its own package info.
        int versionCode = 1;
        try {
            versionCode = packageManager.getPackageInfo(getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        return versionCode + "";
    }

    private void setLocalLanguage() {
        tvScan1.setText(LanguageUtils.loadLanguageKey("QRCodeTip"));
        // Prefixes the versionName with "V", so 1.2.3 shows as "V1.2.3".
        tvVersion.setText("V" + getVersion());
        btnUpdateImmediately.setText(LanguageUtils.loadLanguageKey("Upgrade"));
        tvDes.setText(LanguageUtils.loadLanguageKey("tMarkDesc"));
    }

    private String getVersion() {
        PackageManager packageManager = getPackageManager();
        try {
            PackageInfo info = packageManager.getPackageInfo(getPackageName(), 0);
            return info.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        // Reached only when the lookup of the app's own package throws.
        return null;
    }

    private void initToolbar() {
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        // An empty title keeps the toolbar from showing the default activity label.
        setTitle("");
        toolbar.setNavigationIcon(R.drawable.nav_back);
        //设置toolBar的颜色
        ToolBarUtils.setToolBarColor(toolbar);
        setSupportActionBar(toolbar);
        // Works only after setSupportActionBar, which is what makes getSupportActionBar non-null
        // here.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        ButterKnife.reset(this);
    }

    @OnClick({R.id.btn_update_immediately})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_update_immediately:
                //尝试在应用程序中打开Android市场中的该应用程序的详细页面
                String packageName = UiUtils.getPackageName(this);
                moveToGooglePlay(packageName);
                break;
        }
    }

    /**
     * Setting the store package limits the market URI to the store app. resolveActivity checks
     * that a handler exists before startActivity, so an explicit launch cannot fail for lack of
     * one. Each successful launch also finishes this screen.
     */
    private void moveToGooglePlay(String packageName) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setPackage("com.android.vending");
        Uri uri = Uri.parse("market://details?id=" + packageName);
        intent.setData(uri);
        if (intent.resolveActivity(getPackageManager()) != null) {//可以接收
            //打开app详情界面
            startActivity(intent);
            finish();
        } else {//没有应用市场，我们通过浏览器跳转到Google Play
            // The browser fallback has no resolve check, so a missing handler shows up as an
            // exception, and the toast reports it instead of crashing.
            try {
                String url = "https://play.google.com/store/apps/details?id=" + packageName;
                Uri uri1 = Uri.parse(url);
                //Intent.ACTION_VIEW是打开浏览器的动作
                Intent intent1 = new Intent();
                intent1.setAction(Intent.ACTION_VIEW);//设置意图动作为打开浏览器
                intent1.setData(uri1);
                startActivity(intent1);
                finish();
            } catch (Exception e) {
                Toast.makeText(this, "你还没有安装应用程序市场，甚至连浏览器都没有。", Toast.LENGTH_SHORT).show();
            }
        }

    }

    /**
     * 自动设置相应的logo和下载二维码和官网链接图片设置
     */
    private void compatibleNeutralVersion() {
        // The package name is compared with each string resource in turn and the first match wins.
        // Any unmatched package gets the first branch's site, QR image and names, but the
        // login_logo image.
        String packageName = UiUtils.getPackageName(this);
        if (getString(R.string.sems_portal_package_name).equals(packageName)) {
            ivLogo.setBackgroundResource(R.drawable.we_ogo);
            tvWebsite.setText("www.site-alpha.example");
            tvQr.setImageResource(R.drawable.semsportal_app_download);
            tvTitle.setText(getString(R.string.sems_portal));
            tvAppName.setText(getString(R.string.sems_portal));
            tvDes.setVisibility(View.INVISIBLE);
        } else if (getString(R.string.solar_portal_package_name).equals(packageName)) {
            //说明是Solar
            ivLogo.setBackgroundResource(R.drawable.appicon);
            tvWebsite.setText("www.site-beta.example");
            tvQr.setImageResource(R.drawable.solarportal_app_download_neutral);
            tvTitle.setText(getString(R.string.Solar_Portal));
            tvAppName.setText(getString(R.string.Solar_Portal));
            tvDes.setVisibility(View.INVISIBLE);
        } else if (getString(R.string.power_sight_package_name).equals(packageName)) {
            //说明是power_sight
            ivLogo.setBackgroundResource(R.drawable.about_img_appicon);
            tvWebsite.setText("portal.site-gamma.example");
            tvQr.setImageResource(R.drawable.powersight_app_download);
            tvTitle.setText(getString(R.string.Power_Sight));
            tvAppName.setText(getString(R.string.Power_Sight));
            // This is the only branch that shows the tMarkDesc description.
            tvDes.setVisibility(View.VISIBLE);
        } else if (getString(R.string.lg_package_name).equals(packageName)) {
            //说明是LG
            ivLogo.setBackgroundResource(R.drawable.lg_about_img_appicon);
            tvWebsite.setText("www.site-delta.example");
            tvQr.setImageResource(R.drawable.lg_app_download);
            tvTitle.setText(getString(R.string.LG_RESU_HOME));
            tvAppName.setText(getString(R.string.LG_RESU_HOME));
            tvDes.setVisibility(View.INVISIBLE);
        } else {
            ivLogo.setBackgroundResource(R.drawable.login_logo);
            tvWebsite.setText("www.site-alpha.example");
            tvQr.setImageResource(R.drawable.semsportal_app_download);
            tvTitle.setText(getString(R.string.sems_portal));
            tvAppName.setText(getString(R.string.sems_portal));
            tvDes.setVisibility(View.INVISIBLE);
        }
    }

}
