/*
 * Shows a device's warranty entries and, in some app variants, a row that opens its warranty
 * certificate. onCreate binds the views, picks the variant and reads the token, then calls
 * setLocalLanguage. Its page request supplies the label keys, and only then does getData fetch the
 * warranty list by SN and fill the list through WarrantyTypeAdapter. The two requests run one
 * after the other, share one progress dialog and write the same inverterSN field that the
 * certificate click reads.
 */
package com.selsalio.semsportal.discoverphotovoltaic.activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.selsalio.semsportal.R;
import com.selsalio.semsportal.base.BaseActivity;
import com.selsalio.semsportal.discoverphotovoltaic.bean.WarrantyPromotionResultBean;
import com.selsalio.semsportal.discoverphotovoltaic.bean.WarrantyTypeListResultBean;
import com.selsalio.semsportal.listener.DataReceiveListener;
import com.selsalio.semsportal.myhome.adapter.WarrantyTypeAdapter;
import com.selsalio.utils.SelsalioAPIs;
import com.selsalio.utils.LanguageUtils;
import com.selsalio.utils.MyApplication;
import com.selsalio.utils.SPUtils;
import com.selsalio.utils.ToolBarUtils;
import com.selsalio.utils.UiUtils;
import com.selsalio.view.MyListView;

import java.util.List;

/**
 * 产品保修
 */

public class WarrantyDetailsActivity extends BaseActivity {

    @InjectView(R.id.tv_title)
    TextView tvTitle;//标题
    @InjectView(R.id.tv_sn)
    TextView tvSn;//SN号
    @InjectView(R.id.lv_warranty_type_list)
    MyListView lvWarrantyTypeList;//保修列表

    @InjectView(R.id.rl_warranty_certification)
    RelativeLayout rlWarrantyCertification;//保修证书布局

    @InjectView(R.id.tv_warranty_certification_title)
    TextView tvWarrantyCertificationTitle;//保修证书标题

    /**
     * Assigned only inside getData, so it is still null until the page-language request has
     * succeeded.
     */
    private String inverterSN;//SN号

    private ProgressDialog progressDialog;
    private boolean isSolarPortal;
    private String token;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_warranty_details);
        ButterKnife.inject(this);
        // Created once here and passed to both requests, so every show and dismiss acts on this
        // same dialog.
        progressDialog = UiUtils.progressDialogManger(this, getString(R.string.loading));
        // The certificate row is hidden only for the solar portal variant and shown for every
        // other package.
        isSolarPortal = compatibleNeutralVersion();
        if (isSolarPortal) {
            rlWarrantyCertification.setVisibility(View.GONE);
        } else {
            rlWarrantyCertification.setVisibility(View.VISIBLE);
        }

        // Falls back to an empty string when no token has been stored; both requests send it as
        // is.
        token = (String) SPUtils.get(this, "token", "");
        initToolbar();
        setLocalLanguage();
    }


    //兼容中性版
    private boolean compatibleNeutralVersion() {
        String packageName = UiUtils.getPackageName(this);
        if (getString(R.string.sems_portal_package_name).equals(packageName)) {//品牌商
            return false;
        } else if (getString(R.string.solar_portal_package_name).equals(packageName)) {//中性版
            return true;
        } else if (getString(R.string.power_sight_package_name).equals(packageName)) {//中性版

        }
        return false;
    }


    /**
     * Takes the two label keys from the page response so that the adapter can title each warranty
     * row. The SN is read from the launching intent under "InverterSN" and is shown as both the
     * title and the SN text.
     */
    private void getData(String keyForWarrantyDateTitle, String keyForValidTill) {
        inverterSN = getIntent().getStringExtra("InverterSN");
        tvTitle.setText(inverterSN);
        tvSn.setText(inverterSN);

        //联网获取产品保修信息
        progressDialog.show();
        SelsalioAPIs.getWarrantyBySN(progressDialog, token, inverterSN, new DataReceiveListener() {
            @Override
            public void onSuccess(String result) {
                Log.d("WarrantyDetailActivity", "getData: " + result);
                try {
                    WarrantyTypeListResultBean warrantyTypeListResultBean = JSON.parseObject(result, WarrantyTypeListResultBean.class);
                    WarrantyTypeListResultBean.DataBean data = warrantyTypeListResultBean.getData();
                    // With no data the list keeps its previous adapter, so a first load shows an
                    // empty list and no message.
                    if (data != null) {
                        String dateFormat = data.getDateFormat();//日期格式
                        List<WarrantyTypeListResultBean.DataBean.ContentBean> contentList = data.getContentList();//列表
                        WarrantyTypeAdapter warrantyTypeAdapter = new WarrantyTypeAdapter(WarrantyDetailsActivity.this, dateFormat, keyForWarrantyDateTitle, keyForValidTill);
                        warrantyTypeAdapter.setData(contentList);
                        lvWarrantyTypeList.setAdapter(warrantyTypeAdapter);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    Toast.makeText(MyApplication.getContext(), LanguageUtils.loadLanguageKey("net_error"), Toast.LENGTH_SHORT).show();
                } finally {
                    // Dismissed in finally so the dialog closes on a parse error as well as on
                    // success.
                    progressDialog.dismiss();
                }
            }

            @Override
            public void onFailed(String result) {
                progressDialog.dismiss();
                Toast.makeText(MyApplication.getContext(), LanguageUtils.loadLanguageKey("net_error"), Toast.LENGTH_SHORT).show();
            }
        });
    }

    private void setLocalLanguage() {
        SelsalioAPIs.getWarrantyPage(progressDialog, token, new DataReceiveListener() {
            @Override
            public void onSuccess(String result) {
                Log.d("WarrantyDetailActivity", result);
                try {
                    WarrantyPromotionResultBean resultBean = JSON.parseObject(result, WarrantyPromotionResultBean.class);
                    WarrantyPromotionResultBean.DataBean data = resultBean.getData();
                    // A null data or langKeys throws here. The catch then shows the network error
                    // toast, and getData is never reached.
                    WarrantyPromotionResultBean.DataBean.LangKeysBean langKeys = data.getLangKeys();

                    String warrCer = langKeys.getWarrCer();//保修证书
                    // The server returns a language key rather than text, so it is looked up in
                    // the local language table before display.
                    tvWarrantyCertificationTitle.setText(LanguageUtils.loadLanguageKey(warrCer));

                    String warrantyDate = langKeys.getWarrantyDate();//保单日期
                    String validTill = langKeys.getValidTill();//有效期至
                    // The warranty list is requested only after this response, because the adapter
                    // needs these two keys.
                    getData(warrantyDate, validTill);
                } catch (Exception e) {
                    e.printStackTrace();
                    Toast.makeText(MyApplication.getContext(), LanguageUtils.loadLanguageKey("net_error"), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailed(String result) {
                Log.d("QualityQueryActivity", "error:" + result);
                Toast.makeText(MyApplication.getContext(), LanguageUtils.loadLanguageKey("net_error"), Toast.LENGTH_SHORT).show();
            }
        });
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

    /**
     * Forwards the SN under "inverterSN", lowercase, which differs from the key this activity
     * itself reads.
     */
    @OnClick(R.id.rl_warranty_certification)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_warranty_certification:
                Intent intent = new Intent(WarrantyDetailsActivity.this, WarrantyPdfActivity.class);
                intent.putExtra("inverterSN", inverterSN);
                startActivity(intent);
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Nulls the injected views after destruction so that late callbacks no longer hold them.
        ButterKnife.reset(this);
    }
}
