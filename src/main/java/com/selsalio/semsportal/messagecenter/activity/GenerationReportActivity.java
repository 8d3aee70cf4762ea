/*
 * Lists generation report messages. onCreate reads the message type, binds the views, loads the
 * permission string and token, and then starts two requests: one fetches the report list and one
 * marks messages of that type as read. A successful list response builds a
 * GenerationReportListAdapter from the message entities, the format set collections and the user
 * date format. Tapping a row's details opens GenerationReportDetailsActivity with the whole parsed
 * response and the row position. The clear label asks for confirmation, removes messages of type 3
 * and reloads the list on success. Two helpers switch between showing the list with the clear
 * label and showing the empty image.
 */
package com.selsalio.semsportal.messagecenter.activity;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.selsalio.semsportal.R;
import com.selsalio.semsportal.base.BaseActivity;
import com.selsalio.semsportal.listener.DataReceiveListener;
import com.selsalio.semsportal.messagecenter.adapter.GenerationReportListAdapter;
import com.selsalio.semsportal.messagecenter.bean.ReadMessageBean;
import com.selsalio.semsportal.messagecenter.bean.ResponseGenerationReportBean;
import com.selsalio.utils.DialogUtils;
import com.selsalio.utils.SelsalioAPIs;
import com.selsalio.utils.LanguageUtils;
import com.selsalio.utils.SPUtils;
import com.selsalio.utils.TLog;
import com.selsalio.utils.ToolBarUtils;
import com.selsalio.utils.UiUtils;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.gyf.barlibrary.ImmersionBar;

/**
 * 发电汇报
 */
public class GenerationReportActivity extends BaseActivity {
    private Context mContext;
    private ProgressDialog progressDialog;
    private Toolbar toolbar;
    private TextView tvTitle;
    private TextView tvClear;
    private RecyclerView rvMessageList;
    private ImageView ivNoInverter;

    /**
     * Defaults to 0 when the intent has no "messagetype" extra; the value is only sent to
     * readMessage.
     */
    private int messageType = 0;//消息类型
    private GenerationReportListAdapter generationReportListAdapter;
    /**
     * Kept as a field because the details click listener reads it later, when a row is tapped.
     * Each list load resets it to null before parsing.
     */
    private ResponseGenerationReportBean rgrb;

    private String token = "";
    private String permission = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_message_generation_report);
        mContext = this;
        //新建沉浸式
        ImmersionBar.with(this).init();
        ImmersionBar.with(this).statusBarDarkFont(true).init();
        // Views and the token must be ready before the two requests start. Both requests assign
        // progressDialog, so the field ends up holding the dialog created last, the one from
        // readMessage.
        initToolbar();
        getIntentData();
        initView();
        initData();
        initListener();
        getGenerationDetialList();
        readMessage(messageType);
    }

    /**
     * The new type is stored, but neither readMessage nor the list load runs again here.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        messageType = intent.getIntExtra("messagetype", 0);
    }

    private void initToolbar() {
        toolbar = findViewById(R.id.toolbar);
        setTitle("");
        toolbar.setNavigationIcon(R.drawable.nav_back);
        ToolBarUtils.setToolBarColor(toolbar);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true); //让导航按钮显示出来
        }
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    private void getIntentData() {
        messageType = getIntent().getIntExtra("messagetype", 0);
    }

    private void initView() {
        tvTitle = findViewById(R.id.tv_title);
        tvClear = (TextView) findViewById(R.id.tv_clear);
        rvMessageList = (RecyclerView) findViewById(R.id.rv_message_list);
        ivNoInverter = findViewById(R.id.iv_no_inverter);
    }

    private void setLocalLanguage() {
        tvTitle.setText(LanguageUtils.loadLanguageKey("genReport"));
        tvClear.setText(LanguageUtils.loadLanguageKey("tipClear"));
    }

    private void initData() {
        /** 获取 权限信息 */
        permission = (String) SPUtils.get(mContext, "Jurisdiction", "");
        // The layout manager is set up front because the adapter is only attached later, inside
        // the list callback.
        rvMessageList.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));
        getToken();
        setLocalLanguage();
    }

    /**
     * The clear action always removes type 3, whatever messageType was passed in, and it only runs
     * after the dialog's confirm button is pressed.
     */
    private void initListener() {
        tvClear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DialogUtils d = new DialogUtils();
                String title = LanguageUtils.loadLanguageKey("clearMsg");
                String positive = LanguageUtils.loadLanguageKey("yes");
                String nevigate = LanguageUtils.loadLanguageKey("no");
                d.getDailogWithTwo(GenerationReportActivity.this, title, positive, nevigate);
                d.setOnConfirmListener(new DialogUtils.OnConfirm() {
                    @Override
                    public void onConfrim() {
                        removeMessage(3);
                    }
                });
            }
        });
    }

    private void getToken() {
        token = (String) SPUtils.get(mContext, "token", "");
    }

    @Override
    protected void onResume() {
        super.onResume();

    }

    /**
     * 标记消息已读
     *
     * @param mstypeSn 消息类型
     */
    private void readMessage(int mstypeSn) {
        progressDialog = UiUtils.progressDialogManger(mContext, "");
        SelsalioAPIs.readMessage(progressDialog, token, mstypeSn,
                new DataReceiveListener() {
                    @Override
                    public void onSuccess(String result) {
                        TLog.log(result);
                        try {
                            Gson gson = new Gson();
                            ReadMessageBean r = gson.fromJson(result, ReadMessageBean.class);
                            if (r != null) {
                                r.getData();
                            }
                        } catch (JsonSyntaxException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onFailed(String msg) {
                        Toast.makeText(mContext, msg, Toast.LENGTH_SHORT).show();
                    }
                });
    }

    /**
     * 获取 发电汇报 列表
     */
    private void getGenerationDetialList() {
        progressDialog = UiUtils.progressDialogManger(mContext, "");
        SelsalioAPIs.getGenerationDetialList(progressDialog, token,
                new DataReceiveListener() {
                    @Override
                    public void onSuccess(String result) {
                        TLog.log(result);
                        rgrb = null;
                        try {
                            Gson gson = new Gson();
                            rgrb = gson.fromJson(result, ResponseGenerationReportBean.class);
                            // When data is null, the empty view is shown.
                            if (rgrb != null && rgrb.getData() != null) {
                                if (rgrb.getData().getListMessageEntity().size() > 0) {
                                    generationReportListAdapter = new GenerationReportListAdapter(mContext,
                                            rgrb.getData().getListMessageEntity(),
                                            rgrb.getData().getMessageFormatSetCollections(),
                                            rgrb.getData().getUserDateFormatSet());
                                    rvMessageList.setAdapter(generationReportListAdapter);
                                    generationReportListAdapter.setOnDetailsClickListener(new GenerationReportListAdapter.onDetailsClickListener() {
                                        @Override
                                        public void onDetailsClick(int position) {
                                            Intent intent = new Intent(GenerationReportActivity.this, GenerationReportDetailsActivity.class);
                                            // The whole response is passed as an extra along with
                                            // the tapped index, so the detail screen receives
                                            // every entity rather than a single row.
                                            intent.putExtra("ResponseGenerationReportBean", rgrb);
                                            intent.putExtra("position", position);
                                            startActivity(intent);
                                        }
                                    });
                                    noDataInvisible();
                                } else {
                                    noDataVisible();
                                }
                            } else {
                                noDataVisible();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            noDataVisible();
                        }
                    }

                    @Override
                    public void onFailed(String msg) {
                        Toast.makeText(mContext, msg, Toast.LENGTH_SHORT).show();
                        noDataVisible();
                    }
                });
    }

    /**
     * 清除消息
     *
     * @param mgtypeSn 消息类型
     */
    private void removeMessage(int mgtypeSn) {
        progressDialog = UiUtils.progressDialogManger(mContext, "");
        SelsalioAPIs.removeMessage(progressDialog, token, mgtypeSn,
                new DataReceiveListener() {
                    @Override
                    public void onSuccess(String result) {
                        TLog.log(result);
                        getGenerationDetialList();
                    }

                    @Override
                    public void onFailed(String msg) {
                        Toast.makeText(mContext, msg, Toast.LENGTH_SHORT).show();
                    }
                });
    }

    /**
     * Used when rows exist: the list and the clear label are shown and the empty image is hidden.
     */
    private void noDataInvisible() {
        rvMessageList.setVisibility(View.VISIBLE);
        ivNoInverter.setVisibility(View.INVISIBLE);
        tvClear.setVisibility(View.VISIBLE);
    }

    /**
     * Hides the clear label as well, so the clear action cannot be reached while there is nothing
     * to show.
     */
    private void noDataVisible() {
        rvMessageList.setVisibility(View.INVISIBLE);
        ivNoInverter.setVisibility(View.VISIBLE);
        tvClear.setVisibility(View.INVISIBLE);
    }


}
