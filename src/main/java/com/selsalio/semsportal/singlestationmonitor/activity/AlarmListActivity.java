/*
 * Lists the current alarms of a single inverter. onCreate binds the views, reads the "inverterSn"
 * and "dateFormat" extras and the saved token, and attaches an empty adapter. It then requests the
 * inverter's warn list. A reply with code "0" fills the header with the inverter name and serial
 * and gives the warn infos to the adapter; any other reply, or a failure, leaves the screen
 * unchanged.
 */
package com.selsalio.semsportal.singlestationmonitor.activity;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.alibaba.fastjson.JSON;
import com.selsalio.semsportal.R;
import com.selsalio.semsportal.base.BaseActivity;
import com.selsalio.semsportal.listener.DataReceiveListener;
import com.selsalio.semsportal.singlestationmonitor.adapter.AlarmListAdapter;
import com.selsalio.semsportal.singlestationmonitor.bean.AlarmListBean;
import com.selsalio.utils.SelsalioAPIs;
import com.selsalio.utils.LanguageUtils;
import com.selsalio.utils.SPUtils;
import com.selsalio.utils.ToolBarUtils;
import com.selsalio.utils.UiUtils;

import java.util.List;

public class AlarmListActivity extends BaseActivity {

    @InjectView(R.id.tv_title)
    TextView tvTitle;
    @InjectView(R.id.tv_inverter_name)
    TextView tvInverterName;
    @InjectView(R.id.tv_inverter_sn)
    TextView tvInverterSn;
    @InjectView(R.id.lv_alarm_list)
    ListView lvAlarmList;
    private String inverterSn;
    private String token;
    private ProgressDialog progressDialog;
    private String dateFormat;
    private AlarmListAdapter alarmListAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_alarm_list);
        // Injection must follow setContentView and precede setLocalLanguage, which writes to the
        // injected tvTitle.
        ButterKnife.inject(this);
        initToolbar();
        setLocalLanguage();
        inverterSn = getIntent().getStringExtra("inverterSn");
        dateFormat = getIntent().getStringExtra("dateFormat");
        token = (String) SPUtils.get(this, "token", "");
        // The adapter gets the date format from the intent; this is null if the "dateFormat" extra
        // was not supplied.
        alarmListAdapter = new AlarmListAdapter(this, dateFormat);
        lvAlarmList.setAdapter(alarmListAdapter);
        getDataFromNet();
    }

    private void setLocalLanguage() {
        tvTitle.setText(LanguageUtils.loadLanguageKey("dD_alarmList"));
    }

    private void getDataFromNet() {
        progressDialog = UiUtils.progressDialogManger(AlarmListActivity.this, getString(R.string.loading));
        SelsalioAPIs.getInverterCurrentWarnList(progressDialog, token, inverterSn, new DataReceiveListener() {
            @Override
            public void onSuccess(String result) {
                Log.e("TAG", "result==" + result);
                try {
                    AlarmListBean alarmListBean = JSON.parseObject(result, AlarmListBean.class);
                    String code = alarmListBean.getCode();
                    // The code is compared as a string, and only "0" updates the screen.
                    if ("0".equals(code)) {
                        String name = alarmListBean.getData().getInverter().getName();
                        String sn = alarmListBean.getData().getInverter().getSn();
                        // Empty name, or a name equal to the serial, shows the serial alone so it
                        // is not repeated; otherwise, for example, name "Roof A" and serial "123"
                        // show "Roof A" with "(123)" in the serial view.
                        if (TextUtils.isEmpty(name)) {
                            tvInverterName.setText(sn);
                        } else if (name.equals(sn)) {
                            tvInverterName.setText(sn);
                        } else {
                            tvInverterName.setText(name);
                            tvInverterSn.setText("(" + sn + ")");
                        }
                        List<AlarmListBean.DataBean.WarnInfosBean> alarmDataList = alarmListBean.getData().getWarnInfos();
                        alarmListAdapter.setData(alarmDataList);
                        alarmListAdapter.notifyDataSetChanged();
                    }
                } catch (Exception e) {
                }
            }

            @Override
            public void onFailed(String result) {

            }
        });
    }

    private void initToolbar() {
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setTitle("");
        toolbar.setNavigationIcon(R.drawable.nav_back);
        ToolBarUtils.setToolBarColor(toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // The navigation icon closes the screen.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
