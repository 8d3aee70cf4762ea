/*
 * Shows a warranty help page with server-supplied body text, a package-dependent contact link and
 * a package-dependent header. onCreate binds the views, sets the labels, reads the token and
 * requests the warranty rule. It then maps the package to 0, 1 or 2 and uses that code to choose
 * between the rlSems layout and the warranty image. The contact click also branches on the package
 * name, but by its own checks rather than by that code.
 */
package com.selsalio.semsportal.discoverphotovoltaic.activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.selsalio.semsportal.R;
import com.selsalio.semsportal.base.BaseActivity;
import com.selsalio.semsportal.discoverphotovoltaic.bean.WarrantyRuleResultBean;
import com.selsalio.semsportal.listener.DataReceiveListener;
import com.selsalio.utils.SelsalioAPIs;
import com.selsalio.utils.LanguageUtils;
import com.selsalio.utils.SPUtils;
import com.selsalio.utils.ToolBarUtils;
import com.selsalio.utils.UiUtils;

/**
 * 产品保修说明页面
 */

public class WarrantyHelp55Activity extends BaseActivity {

    @InjectView(R.id.tv_contact)
    TextView tvContact;//联系售后
    @InjectView(R.id.tv_title)
    TextView tvTitle;//标题:Help
    @InjectView(R.id.tv_warranty_content)
    TextView tvWarrantyContent;//维保内容
    @InjectView(R.id.iv_warranty)
    ImageView ivWarranty;

    @InjectView(R.id.rl_sems)
    RelativeLayout rlSems;

    private ProgressDialog progressDialog;
    private String token;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_warranty_55_help);
        ButterKnife.inject(this);
        initToolbar();
        setLocalLanguage();

        token = (String) SPUtils.get(this, "token", "");

        // The request sends the token, so the token is read first. The dialog it uses is created
        // inside the call and handed to the API helper.
        getWarrantyRuleFromServer();

        // Code 1, used for the solar portal package and for any unmatched package, hits neither
        // branch, so both views keep their layout visibility. For example, the lg package returns
        // 2, which hides rlSems and shows the image.
        int currentPackageVersion = compatibleNeutralVersion();
        if (currentPackageVersion == 0) {//品牌商版
            rlSems.setVisibility(View.VISIBLE);
            ivWarranty.setVisibility(View.GONE);
        } else if (currentPackageVersion == 2) {//中性版
            rlSems.setVisibility(View.GONE);
            ivWarranty.setVisibility(View.VISIBLE);
        }
    }

    //查询维保许可规则
    private void getWarrantyRuleFromServer() {
        progressDialog = UiUtils.progressDialogManger(this, getString(R.string.loading));
        SelsalioAPIs.getWarrantyRule(progressDialog, token, new DataReceiveListener() {
            @Override
            public void onSuccess(String result) {
                try {
                    WarrantyRuleResultBean warrantyRuleResultBean = JSON.parseObject(result, WarrantyRuleResultBean.class);
                    String code = warrantyRuleResultBean.getCode();
                    // Content is filled only for code "0". Other codes, exceptions and failures
                    // leave it unchanged without telling the user.
                    if ("0".equals(code)) {
                        WarrantyRuleResultBean.DataBean data = warrantyRuleResultBean.getData();
                        String key = data.getKey();
                        tvWarrantyContent.setText(LanguageUtils.loadLanguageKey(key));
                    }
                } catch (Exception e) {

                }
            }

            @Override
            public void onFailed(String result) {

            }
        });
    }


    private void setLocalLanguage() {
        // The contact label is underlined through HTML so that it reads as a link.
        tvContact.setText(Html.fromHtml("<u>" + LanguageUtils.loadLanguageKey("contactAftersales") + "</u>"));
        tvTitle.setText(LanguageUtils.loadLanguageKey("titHelp"));
    }

    //兼容中性版
    private int compatibleNeutralVersion() {
        String packageName = UiUtils.getPackageName(this);
        if (getString(R.string.sems_portal_package_name).equals(packageName)) {//品牌商
            return 0;
        } else if (getString(R.string.solar_portal_package_name).equals(packageName)) {//中性版
            return 1;
        } else if (getString(R.string.power_sight_package_name).equals(packageName)) {//中性版
            return 2;
        } else if (getString(R.string.lg_package_name).equals(packageName)) {//中性版
            return 2;
        }
        return 1;
    }


    private void initToolbar() {
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setTitle("");
        toolbar.setNavigationIcon(R.drawable.nav_back);//返回按钮
        ToolBarUtils.setToolBarColor(toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);//添加默认的返回图标
        //设置 Navigation 点击事件  返回行为
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @OnClick(R.id.tv_contact)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_contact:
                // This does not use the code from compatibleNeutralVersion, so the lg package
                // falls to the final else and opens the native after-sales screen. Power sight
                // alone opens the fixed web address in a browser.
                String packageName = UiUtils.getPackageName(this);
                if (getString(R.string.sems_portal_package_name).equals(packageName)) {//品牌商
                    AfterSaleInformationH5Activity.start(this);
                } else if (getString(R.string.solar_portal_package_name).equals(packageName)) {//中性版
                    startActivity(new Intent(this, AfterSaleInformationActivity.class));
                } else if (getString(R.string.power_sight_package_name).equals(packageName)) {//中性版
                    Uri uri = Uri.parse("https://www.partner-brand.example/contact.html");
                    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                    startActivity(intent);
                } else {
                    startActivity(new Intent(this, AfterSaleInformationActivity.class));
                }

                break;
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the bound views after destruction.
        ButterKnife.reset(this);
    }
}
