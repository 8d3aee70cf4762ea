/*
 * Shows the list of device alarm messages. On creation it reads the message type from the
 * launching intent, loads the stored token and permission string, fetches the alarm list and sends
 * a read request for that type. Each request builds a progress dialog, hands it to SelsalioAPIs
 * and answers through a DataReceiveListener with onSuccess or onFailed. A parsed, non-empty list
 * goes to the adapter together with its format settings; every other outcome switches to the empty
 * view. The clear action asks for confirmation, removes the messages on the server and then
 * reloads the list, and tapping a row opens the detail screen for a result.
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
import com.selsalio.semsportal.messagecenter.adapter.DeviceAlarmMessageListAdapter;
import com.selsalio.semsportal.messagecenter.bean.ReadMessageBean;
import com.selsalio.semsportal.messagecenter.bean.ResponseDeviceAlarmMessageBean;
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

import java.util.List;

public class DeviceAlarmMessageActivity extends BaseActivity {

    private Toolbar toolbar;
    private TextView tvTitle;
    private TextView tvClear;
    private RecyclerView rvMessageList;
    private ImageView ivNoInverter;
    private DeviceAlarmMessageListAdapter damListAdapter;

    private String token;
    /**
     * Set only after a successful fetch, and row clicks index into it by adapter position.
     */
    private List<ResponseDeviceAlarmMessageBean.DataBean.ListMessageEntityBean> dataBeanList;
    private int messageType = 0;
    /**
     * Request code passed to startActivityForResult when a row opens the detail screen.
     */
    private static final int MESSAGE_READ_FLAG = 4097;  //设备警报消息列表的标记
    private Context mContext;
    private ProgressDialog progressDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_message_alarm);
        mContext = this;
        //透明状态栏
        ImmersionBar.with(this).init();
        //状态栏字体深色
        ImmersionBar.with(this).statusBarDarkFont(true).init();
        // The order matters: initView must find the views before initData attaches the adapter and
        // sets their texts, and initData loads the token that both requests below send.
        initToolbar();
        getIntentData();
        initView();
        initData();
        initListener();
        getWarningDetialList();
        // Sends the message type from the intent, which is 0 when no extra was given.
        readMessage(messageType);
    }

    private void initToolbar() {
        toolbar = findViewById(R.id.toolbar);
        setTitle("");
        toolbar.setNavigationIcon(R.drawable.nav_back);
        ToolBarUtils.setToolBarColor(toolbar);
        setSupportActionBar(toolbar);
        if(getSupportActionBar() != null){
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    //获取消息类型
    private void getIntentData() {
        // getIntExtra returns 0 when the launching intent has no "messagetype" extra.
        messageType = getIntent().getIntExtra("messagetype", 0);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Only the field changes here. The list fetch and the read request from onCreate are not
        // repeated, so a new type has no effect until they run again.
        messageType = intent.getIntExtra("messagetype", 0);
    }

    private void initView() {
        tvTitle = findViewById(R.id.tv_title);
        tvClear = findViewById(R.id.tv_clear);
        rvMessageList = findViewById(R.id.rv_message_list);
        ivNoInverter = findViewById(R.id.iv_no_inverter);
    }

    private void setLocalLanguage() {
        tvTitle.setText(LanguageUtils.loadLanguageKey("alarm_name"));
        tvClear.setText(LanguageUtils.loadLanguageKey("tipClear"));
    }

    private void initData() {
        // The stored "Jurisdiction" string is read, or "" if it was never saved, and the adapter
        // receives it when it is built.
        String jurisdiction = (String)SPUtils.get(this, "Jurisdiction","");
        damListAdapter = new DeviceAlarmMessageListAdapter(mContext, jurisdiction);
        rvMessageList.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        rvMessageList.setAdapter(damListAdapter);
        damListAdapter.setOnItemClickListener(new DeviceAlarmMessageListAdapter.DeviceAlarmMessageListOnItemClick() {
            @Override
            public void onItemClick(View view, int postion) {
                // The detail screen gets the clicked message's id, its list position and plant
                // name, and isShowFollow set to false.
                Intent intent = new Intent(DeviceAlarmMessageActivity.this, DeviceAlarmMessageDetailActivity.class);
                intent.putExtra("isShowFollow", false);
                intent.putExtra("messageid", dataBeanList.get(postion).getMessage_id());
                intent.putExtra("readindex", postion);
                intent.putExtra("plantname", dataBeanList.get(postion).getPlant_name());
                startActivityForResult(intent, MESSAGE_READ_FLAG);
            }
        });
        // Stored as "" when no token was saved, and that empty value is still sent with the
        // requests.
        getToken();
        setLocalLanguage();
    }

    private void initListener() {
        tvClear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DialogUtils utils = new DialogUtils();
                String content = LanguageUtils.loadLanguageKey("clearMsg");
                String btn_positive = LanguageUtils.loadLanguageKey("yes");
                String btn_negative = LanguageUtils.loadLanguageKey("no");
                utils.getDailogWithTwo(DeviceAlarmMessageActivity.this, content, btn_positive, btn_negative);
                utils.setOnConfirmListener(new DialogUtils.OnConfirm() {
                    @Override
                    public void onConfrim() {
                        // Runs only after the user confirms in the two-button dialog; the clear
                        // request sends type 1.
                        removeMessage(1);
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

    private void readMessage(int type) {
        // The field holds only the most recently created dialog, because each request replaces it.
        progressDialog = UiUtils.progressDialogManger(mContext, "");
        SelsalioAPIs.readMessage(progressDialog, token, type, new DataReceiveListener() {
            @Override
            public void onSuccess(String data) {
                TLog.log(data);
                try {
                    // A malformed response is caught and printed here, and nothing in the UI
                    // changes.
                    ReadMessageBean messageData = new Gson().fromJson(data, ReadMessageBean.class);
                    if(messageData != null){
                        messageData.getData();
                    }
                } catch (JsonSyntaxException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailed(String msg) {
                // Failures are shown only as a short toast; the list is left as it was.
                Toast.makeText(mContext, msg, Toast.LENGTH_SHORT).show();
            }
        });
    }

    private void getWarningDetialList() {
        progressDialog = UiUtils.progressDialogManger(mContext, "");
        SelsalioAPIs.getWarningDetialList(progressDialog,token, new DataReceiveListener() {
            @Override
            public void onSuccess(String data) {
                TLog.log(data);
                // Stays null if parsing throws, so the check below falls through to the empty
                // view.
                ResponseDeviceAlarmMessageBean messageBean = null;
                try {
                    messageBean = new Gson().fromJson(data, ResponseDeviceAlarmMessageBean.class);
                } catch (JsonSyntaxException e) {
                    e.printStackTrace();
                    noDataVisible();
                }
                // A response with no data object is treated the same as an empty list.
                if(messageBean != null && messageBean.getData() != null){
                    dataBeanList = messageBean.getData().getListMessageEntity();
                    if(dataBeanList.size() > 0) {
                        // The adapter receives the rows together with the message format settings
                        // and the user's date format, and is then refreshed.
                        damListAdapter.setDataList(dataBeanList,
                                messageBean.getData().getMessageFormatSetCollections(),
                                messageBean.getData().getUserDateFormatSet());
                        damListAdapter.notifyDataSetChanged();
                        noDataInvisible();
                    } else {
                        noDataVisible();
                    }

                } else {
                    noDataVisible();
                }
            }

            @Override
            public void onFailed(String msg) {
                Toast.makeText(mContext, msg, Toast.LENGTH_SHORT).show();
                // On failure the toast is shown and the empty view replaces whatever list was on
                // screen.
                noDataVisible();
            }
        });
    }

    private void removeMessage(int type) {
        progressDialog = UiUtils.progressDialogManger(mContext, "");
        SelsalioAPIs.removeMessage(progressDialog, token, type, new DataReceiveListener() {

            @Override
            public void onSuccess(String data) {
                TLog.log(data);
                // The list is fetched again after a successful remove so the screen matches the
                // server; an emptied list then shows the empty view.
                getWarningDetialList();
            }

            @Override
            public void onFailed(String msg) {
                // On failure only the toast appears and the list is not reloaded.
                Toast.makeText(mContext, msg, Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Used when data exists: it shows the list and the clear button and hides the empty-state
     * image.
     */
    private void noDataInvisible() {
        rvMessageList.setVisibility(View.VISIBLE);
        ivNoInverter.setVisibility(View.INVISIBLE);
        tvClear.setVisibility(View.VISIBLE);
    }

    /**
     * Used when there is no data: it shows the empty-state image and hides both the list and the
     * clear button, so clear cannot be tapped while nothing is listed.
     */
    private void noDataVisible() {
        rvMessageList.setVisibility(View.INVISIBLE);
        ivNoInverter.setVisibility(View.VISIBLE);
        tvClear.setVisibility(View.INVISIBLE);
    }
}
