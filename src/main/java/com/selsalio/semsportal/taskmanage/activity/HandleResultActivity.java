/*
 * Lists the handling records of one task sheet. The sheet's "id" extra is read once in initview.
 * The same request runs when the screen opens and on every pull-to-refresh. mList is the adapter's
 * backing list, so each successful response is copied into it in place and the adapter is
 * notified.
 */
package com.selsalio.semsportal.taskmanage.activity;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.selsalio.semsportal.R;
import com.selsalio.semsportal.base.BaseActivity;
import com.selsalio.semsportal.listener.DataReceiveGenericListener;
import com.selsalio.semsportal.taskmanage.adapter.ChuliJiluAdapter;
import com.selsalio.semsportal.taskmanage.bean.HandleRecord;
import com.selsalio.utils.SelsalioAPIs;
import com.selsalio.utils.SPUtils;
import com.selsalio.utils.ToolBarUtils;
import com.selsalio.utils.UiUtils;
import com.selsalio.view.MyListView;
import com.selsalio.view.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 处理完成的记录
 */
public class HandleResultActivity extends BaseActivity {

    @InjectView(R.id.chulijl_recycle)
    MyListView chulijl_recycle;

    @InjectView(R.id.refresh_layout)
    SmartRefreshLayout refresh_layout;
    private ChuliJiluAdapter chuliJiluAdapter;
    /**
     * The adapter holds this same list instance, so it is cleared and refilled but never
     * reassigned.
     */
    private List<HandleRecord.DataBean> mList;
    private ProgressDialog progressDialog;
    private TextView alarm_title;
    private Toolbar toolbar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_handle_result);
        ButterKnife.inject(this);
        setTitle("");
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        alarm_title = (TextView) findViewById(R.id.alarm_title);
        toolbar.setNavigationIcon(R.drawable.nav_back);
        ToolBarUtils.setToolBarColor(toolbar);
        setSupportActionBar(toolbar);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                HandleResultActivity.this.finish();
            }
        });

        initview();
    }


    public void initview() {
        // The id is captured by the refresh listener. A missing extra gives null, which is passed
        // to every request unchanged.
        String id = getIntent().getStringExtra("id");
        mList = new ArrayList<>();
        chuliJiluAdapter = new ChuliJiluAdapter(HandleResultActivity.this, mList);
        chulijl_recycle.setAdapter(chuliJiluAdapter);
        refresh_layout.setRefreshHeader(new ClassicsHeader(HandleResultActivity.this));
        refresh_layout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                requestHandleResultList(id);
            }
        });
        // The first load runs without a pull gesture.
        requestHandleResultList(id);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ButterKnife.reset(this);
        // Only the latest dialog can be dismissed here, because each request overwrites
        // progressDialog.
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
    }


    /**
     * 获取任务单处理记录
     */
    private void requestHandleResultList(String id) {
        String token = String.valueOf(SPUtils.get(HandleResultActivity.this, "token", ""));
        // A new dialog is built for every request and handed to the API call, which is not shown
        // here.
        progressDialog = UiUtils.progressDialogManger(HandleResultActivity.this, getString(R.string.loading));
        SelsalioAPIs.requestHandleResultList(token, id, progressDialog, new DataReceiveGenericListener<HandleRecord>() {
            @Override
            public void onSuccess(HandleRecord result) {
                // refresh_layout is null after ButterKnife.reset in onDestroy, so a response that
                // arrives after the screen is gone is ignored.
                if (refresh_layout == null) {
                    return;
                }
                // Ends the refresh animation as successful, then replaces the whole list with the
                // response data.
                refresh_layout.finishRefresh(true);
                mList.clear();
                mList.addAll(result.getData());
                chuliJiluAdapter.notifyDataSetChanged();
            }

            @Override
            public void onFailed(String errMsg) {
                if (refresh_layout == null) {
                    return;
                }
                // On failure the refresh animation ends as failed, and the previously loaded
                // records stay on screen.
                refresh_layout.finishRefresh(false);
            }
        });
    }
}
