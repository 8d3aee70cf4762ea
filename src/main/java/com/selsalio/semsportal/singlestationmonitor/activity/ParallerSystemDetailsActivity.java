/*
 * Shows details of a parallel inverter system: name, serial number, data logger code, slave count
 * and a list of slave devices. onCreate sets up the toolbar and views, applies localized labels,
 * reads the "stationId" and "sn" extras, and attaches an empty slave adapter before requesting the
 * data. The reply is parsed with fastjson and written into the views by initData. initData swaps
 * in a new adapter holding the returned slaves and shows a placeholder when there are none.
 */
package com.selsalio.semsportal.singlestationmonitor.activity;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.selsalio.semsportal.R;
import com.selsalio.semsportal.base.BaseActivity;
import com.selsalio.semsportal.listener.DataReceiveListener;
import com.selsalio.semsportal.singlestationmonitor.adapter.SlavesAdapter;
import com.selsalio.semsportal.singlestationmonitor.bean.InventerParallelsResultBean;
import com.selsalio.utils.SelsalioAPIs;
import com.selsalio.utils.LanguageUtils;
import com.selsalio.utils.SPUtils;
import com.selsalio.utils.ToolBarUtils;
import com.selsalio.utils.UiUtils;

import java.util.ArrayList;
import java.util.List;

public class ParallerSystemDetailsActivity extends BaseActivity {


    private RecyclerView rvSlaves;
    private TextView tvTitle, tvSnTips, tvDataLoggerSnTips, tvSlaves;
    private TextView tvName;
    private TextView tvSn;
    private TextView tvDataLoggerSn;
    private TextView tvSlavesNum;
    /**
     * Starts as an empty list so the RecyclerView has an adapter before the reply arrives;
     * initData replaces it with the server's list, which may be null.
     */
    private List<InventerParallelsResultBean.DataBean.SlavesBean> list;
    private SlavesAdapter mListAdapter;
    private String stationId;
    private String sn;
    private RelativeLayout rlNoData;
    private TextView tvNoData;
    private ProgressDialog progressDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_paraller_system_details);
        initToolbar();
        initView();
        setLocalLanguage();
        getIntentData();
        list = new ArrayList<>();
        mListAdapter = new SlavesAdapter(this, list);
        rvSlaves.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        rvSlaves.setAdapter(mListAdapter);
        rvSlaves.setNestedScrollingEnabled(false);
        getDataFromServer();

    }

    private void getDataFromServer() {
        String token = (String) SPUtils.get(this, "token", "");
        progressDialog = UiUtils.progressDialogManger(this, getString(R.string.loading));
        // The request is sent only when both extras are non-empty; the progress dialog is created
        // either way.
        if (!TextUtils.isEmpty(stationId) && !TextUtils.isEmpty(sn))
            SelsalioAPIs.getInventerParallelsBySn(progressDialog, stationId, sn, token, new DataReceiveListener() {
                @Override
                public void onSuccess(String response) {
                    Log.e("TAG", "resultdd==" + response);
                    try {
                        // Any parse failure is caught and ignored, as is a reply with no data
                        // object, since initData then dereferences null. The labels and list stay
                        // as they were.
                        InventerParallelsResultBean resultBean = JSON.parseObject(response, InventerParallelsResultBean.class);
                        InventerParallelsResultBean.DataBean data = resultBean.getData();
                        initData(data);
                    } catch (Exception e) {
                    }

                }

                @Override
                public void onFailed(String re) {
                    // A network failure only shows a toast; the screen keeps its empty state.
                    Toast.makeText(ParallerSystemDetailsActivity.this, LanguageUtils.loadLanguageKey("net_error"), Toast.LENGTH_SHORT).show();
                }
            });
    }

    /**
     * Each empty text field falls back to "--"; for example, a reply with parallel_name "" shows
     * "--" as the name.
     */
    private void initData(InventerParallelsResultBean.DataBean data) {
        String parallel_name = data.getParallel_name();
        if (TextUtils.isEmpty(parallel_name))
            parallel_name = "--";
        tvName.setText(parallel_name);

        // This local sn shadows the sn field read from the intent, which stays unchanged.
        String sn = data.getSn();
        if (TextUtils.isEmpty(sn))
            sn = "--";
        tvSn.setText(sn);

        String parallel_code = data.getParallel_code();
        if (TextUtils.isEmpty(parallel_code))
            parallel_code = "--";
        tvDataLoggerSn.setText(parallel_code);

        // Concatenating with "" turns the slave count into text, so 3 shows as "3".
        tvSlavesNum.setText(data.getSlave_count() + "");
        list = data.getSlaves();
        // A new adapter is built and set instead of updating the old one, because list now points
        // to a different object than the one the first adapter holds.
        mListAdapter = new SlavesAdapter(this, list);
        rvSlaves.setAdapter(mListAdapter);
        // The placeholder shows for a null or empty slave list and hides otherwise.
        if (list == null || list.size() == 0) {
            rlNoData.setVisibility(View.VISIBLE);
        } else {
            rlNoData.setVisibility(View.GONE);
        }
    }

    private void getIntentData() {
        stationId = getIntent().getStringExtra("stationId");
        sn = getIntent().getStringExtra("sn");
    }

    private void setLocalLanguage() {
        tvTitle.setText(LanguageUtils.loadLanguageKey("Parallel_System_Details"));
        // The trailing colon is appended here, after the localized label text.
        tvSnTips.setText(LanguageUtils.loadLanguageKey("DeviceInfo_SNNo1") + ":");
        tvDataLoggerSnTips.setText(LanguageUtils.loadLanguageKey("Parallel_System_data_logger_ai") + ":");
        tvSlaves.setText(LanguageUtils.loadLanguageKey("Parallel_System_Slaves"));
        tvNoData.setText(LanguageUtils.loadLanguageKey("empty_data"));
    }

    private void initToolbar() {
        Toolbar toolbar = findViewById(R.id.toolbar);
        setTitle("");
        toolbar.setNavigationIcon(R.drawable.nav_back);
        ToolBarUtils.setToolBarColor(toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // Back navigation in the toolbar just finishes the activity.
        toolbar.setNavigationOnClickListener((view) -> finish());
    }

    /**
     * Must run before setLocalLanguage and before the adapter is attached, since both use these
     * views.
     */
    private void initView() {
        rvSlaves = findViewById(R.id.rv_slaves);
        tvTitle = findViewById(R.id.tv_title);
        tvSnTips = findViewById(R.id.tv_sn_tips);
        tvDataLoggerSnTips = findViewById(R.id.tv_data_logger_sn_tips);
        tvSlaves = findViewById(R.id.tv_slaves);
        tvName = findViewById(R.id.tv_name);
        tvSn = findViewById(R.id.tv_sn);
        tvDataLoggerSn = findViewById(R.id.tv_data_logger_sn);
        tvSlavesNum = findViewById(R.id.tv_slaves_num);
        rlNoData =findViewById(R.id.rl_no_data);
        tvNoData =findViewById(R.id.tv_no_data);
    }
}
