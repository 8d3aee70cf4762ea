/*
 * Shows the details of one SEC unit, named by the "SEC_SN" intent extra, and reloads them from the
 * server on demand. onCreate injects the views, sets up the toolbar and captions, reads the
 * serial, token and date format, then loads once; pull-to-refresh repeats the same load.
 * getDataFromNet sends the request, and on code "0" initDataFromServer fills in the check code,
 * model, connection date, status and monitoring list. onDestroy resets the injected views, and the
 * callbacks test for that to skip updates once the screen is gone.
 */
package com.selsalio.semsportal.singlestationmonitor.activity;

import android.app.ProgressDialog;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.alibaba.fastjson.JSON;
import com.selsalio.semsportal.R;
import com.selsalio.semsportal.base.BaseActivity;
import com.selsalio.semsportal.listener.DataReceiveListener;
import com.selsalio.semsportal.singlestationmonitor.adapter.SECListAdapter;
import com.selsalio.semsportal.singlestationmonitor.bean.SECDetailsBean;
import com.selsalio.utils.DateConversionUtils;
import com.selsalio.utils.SelsalioAPIs;
import com.selsalio.utils.LanguageUtils;
import com.selsalio.utils.SPUtils;
import com.selsalio.utils.ToolBarUtils;
import com.selsalio.utils.UiUtils;
import com.selsalio.view.MyCostomerScrollView;
import com.selsalio.view.MyListView;
import com.selsalio.view.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;

public class SECDetailActivity extends BaseActivity {

    @InjectView(R.id.tv_hint_checkcode1)
    TextView tvHintCheckCode1;
    @InjectView(R.id.tv_hint_model)
    TextView tvHintModel;
    @InjectView(R.id.tv_hint_connected1)
    TextView tvHintConnected1;
    @InjectView(R.id.tv_hint_status1)
    TextView tvHintStatus1;
    @InjectView(R.id.tv_sec_title)
    TextView tvSecTitle;
    @InjectView(R.id.tv_sec_number)
    TextView tvSecNumber;
    @InjectView(R.id.tv_check_code)
    TextView tvCheckCode;
    @InjectView(R.id.tv_model)
    TextView tvModel;
    @InjectView(R.id.tv_date)
    TextView tvDate;
    @InjectView(R.id.tv_status)
    TextView tvStatus;
    @InjectView(R.id.real_text_list)
    MyListView realTextList;
    @InjectView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @InjectView(R.id.scrollview)
    MyCostomerScrollView scrollview;

    private Toolbar toolbar;

    private ProgressDialog progressDialog;
    private SECListAdapter secListAdapter;
    private String sec_sn;
    private String token;
    /**
     * Default display pattern; getData replaces it with the "dateFormat" extra.
     */
    private String dateFormat = "yyyy/MM/dd";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_secdetail);
        ButterKnife.inject(this);
        initToolbar();
        setLocalLanguage();
        getData();
        // 得到数据
        getDataFromNet();
        // Refresh reuses getDataFromNet, so each pull opens a new progress dialog and, on success,
        // rebuilds the list adapter.
        refreshLayout.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {

            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                getDataFromNet();

            }
        });
    }

    private void initToolbar() {
        toolbar = findViewById(R.id.toolbar);
        setTitle("");
        toolbar.setNavigationIcon(R.drawable.nav_back);
        ToolBarUtils.setToolBarColor(toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SECDetailActivity.this.finish();
            }
        });
    }

    private void getData() {

        refreshLayout.setRefreshHeader(new ClassicsHeader(this));
        token = (String) SPUtils.get(this, "token", "");
        // The serial is shown at once, before the server answers.
        sec_sn = getIntent().getStringExtra("SEC_SN");
        // Overrides the default with whatever the caller passed, which is null when the extra is
        // absent.
        dateFormat = getIntent().getStringExtra("dateFormat");
        tvSecNumber.setText(sec_sn);

    }

    private void getDataFromNet() {
        progressDialog = UiUtils.progressDialogManger(this, getString(R.string.loading));
        // Without a serial there is nothing to request: the dialog just opened is dismissed and
        // the refresh is closed as failed.
        if (TextUtils.isEmpty(sec_sn)) {
            if (progressDialog != null) {
                progressDialog.dismiss();
            }
            refreshLayout.finishRefresh(false);
            return;
        }
        SelsalioAPIs.getSecKvBySnForApp(progressDialog, sec_sn, token, new DataReceiveListener() {
            @Override
            public void onSuccess(String result) {
                // ButterKnife.reset in onDestroy nulls refreshLayout, so a reply that arrives
                // after the screen is destroyed is dropped here.
                if (refreshLayout == null) {
                    return;
                }
                try {
                    SECDetailsBean secDetailsBean = JSON.parseObject(result, SECDetailsBean.class);
                    String code = secDetailsBean.getCode();

                    // A non-zero code shows the server's msg but still ends the refresh as
                    // successful. Only an exception while parsing or filling the views ends it as
                    // failed.
                    if ("0".equals(code)) {
                        initDataFromServer(secDetailsBean);

                    } else {
                        Toast.makeText(SECDetailActivity.this, secDetailsBean.getMsg(), Toast.LENGTH_SHORT).show();

                    }
                    refreshLayout.finishRefresh(true);


                } catch (Exception e) {
                    refreshLayout.finishRefresh(false);
                }

            }

            @Override
            public void onFailed(String error) {
                if (refreshLayout == null) {
                    return;
                }
                Toast.makeText(SECDetailActivity.this, LanguageUtils.loadLanguageKey("net_error"), Toast.LENGTH_SHORT).show();
                refreshLayout.finishRefresh(false);

            }
        });
    }

    private void initDataFromServer(SECDetailsBean secDetailsBean) {
        tvCheckCode.setText(secDetailsBean.getData().getCheckCode());
        tvModel.setText(secDetailsBean.getData().getModel());
        String connected = secDetailsBean.getData().getConnected();
        // Only strings of at least ten characters are converted, read as MM/dd/yyyy and rewritten
        // in dateFormat. Shorter or empty values leave tvDate unchanged.
        if (!TextUtils.isEmpty(connected) && connected.length() >= 10) {
            String formatConnected = "";
            formatConnected = DateConversionUtils.dateSpecifiedFormat(connected, "MM/dd/yyyy", dateFormat);
            // If the conversion yields an empty string, "--" is shown instead.
            if (!TextUtils.isEmpty(formatConnected)) {
                tvDate.setText(formatConnected);
            } else {
                tvDate.setText("--");
            }
        }
        String pgstatus = secDetailsBean.getData().getStatus();
        // -1 marks a status that could not be parsed. A null or non-numeric string makes
        // Integer.valueOf throw, the exception is swallowed and the offline branch runs. For
        // example, "2" shows fault in red, "7" shows "--" in green and "abc" shows offline in
        // grey.
        int status = -1;
        try {
            status = Integer.valueOf(pgstatus);
        } catch (Exception e) {
        }
        if (status != -1) {
            switch (status) {
                case 1:
                    // 在线状态
                    tvStatus.setText(LanguageUtils.loadLanguageKey("Online"));
                    tvStatus.setTextColor(Color.rgb(0, 159, 0));
                    break;
                case 2:
                    // 故障状态
                    tvStatus.setText(LanguageUtils.loadLanguageKey("status_fault"));
                    tvStatus.setTextColor(Color.rgb(255, 0, 0));
                    break;
                default:
                    tvStatus.setText("--");
                    tvStatus.setTextColor(Color.rgb(0, 159, 0));
                    break;
            }

        } else {
            // 显示下线
            tvStatus.setText(LanguageUtils.loadLanguageKey("offline"));
            tvStatus.setTextColor(Color.rgb(160, 160, 160));
        }
        //初始化数据
        secListAdapter = new SECListAdapter(this,secDetailsBean.getData().getMonitoring());
        realTextList.setAdapter(secListAdapter);

    }


    private void setLocalLanguage() {
        tvHintCheckCode1.setText(LanguageUtils.loadLanguageKey("checkcode1"));
        tvHintModel.setText(LanguageUtils.loadLanguageKey("Model"));
        tvHintConnected1.setText(LanguageUtils.loadLanguageKey("connected1"));
        tvHintStatus1.setText(LanguageUtils.loadLanguageKey("status1"));
        tvSecTitle.setText(LanguageUtils.loadLanguageKey("sec"));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Runs before the dialog is dismissed; from here on, pending callbacks see null views and
        // return.
        ButterKnife.reset(this);
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
    }
}
