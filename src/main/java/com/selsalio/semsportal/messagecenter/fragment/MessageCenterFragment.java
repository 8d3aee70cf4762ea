/*
 * Shows the home-page message center: a pull-to-refresh list of message categories fetched with
 * the stored token, plus fixed station-fault and generation-report rows. initView must run before
 * initData, because initData reads the views found there. initData then loads the token and
 * permission string from preferences, builds the adapter, wires the listeners, fetches the list
 * and registers a refresh broadcast receiver. Pull-to-refresh, a return from a detail page and
 * that broadcast all call getMessageCenterList, which fills the shared userMessageCollections
 * field that item clicks index into. onDestroy unregisters the receiver.
 */
package com.selsalio.semsportal.messagecenter.fragment;

import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.selsalio.semsportal.R;
import com.selsalio.semsportal.base.BaseFragment;
import com.selsalio.semsportal.listener.DataReceiveListener;
import com.selsalio.semsportal.messagecenter.activity.DeviceAlarmMessageActivity;
import com.selsalio.semsportal.messagecenter.activity.GenerationReportActivity;
import com.selsalio.semsportal.messagecenter.adapter.MessageCenterListAdapter;
import com.selsalio.semsportal.messagecenter.bean.MessageCenterListBean;
import com.selsalio.utils.Constants;
import com.selsalio.utils.SelsalioAPIs;
import com.selsalio.utils.LanguageUtils;
import com.selsalio.utils.SPUtils;
import com.selsalio.utils.TLog;
import com.selsalio.utils.UiUtils;
import com.selsalio.view.header.ClassicsHeader;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.List;

/**
 * 首页 - 消息中心
 */
public class MessageCenterFragment extends BaseFragment {

    private RecyclerView rvMessageList;
    private SmartRefreshLayout srlMessageList;
    private MessageCenterListAdapter messageCenterListAdapter;
    /**
     * Read once in initData; refreshes reuse this value and do not read preferences again.
     */
    private String token;
    private ProgressDialog progressDialog;
    private LinearLayout rlNoMessage;
    /**
     * Replaced by each parsed response and indexed by adapter position in goActivityByMessageType,
     * so it must hold the same order the adapter shows; null until the first response is parsed.
     */
    private List<MessageCenterListBean.DataBean.UserMessageCollectionsBean> userMessageCollections;

    // 添加本地消息变更的监听
    private IntentFilter intentFilter;
    /**
     * Created and registered in initData; the null check in onDestroy skips unregistering when it
     * was never created.
     */
    private RefreshMessageCenterBroadcastReceiver refreshBroadcastReceiver;


    /**
     * 权限判断字段
     */
    private String jurisdiction;
    private RelativeLayout rlStationFault, rlGenerationReport;
    private View vLine2;
    private TextView tv_station_fault, tv_no_message, tv_generation_report, tv_generation_no_message;

    /**
     * Request codes for startActivityForResult; onActivityResult reloads the list for either one.
     */
    public static final int ALARM_PAGE_REQUEST = 100;
    public static final int GENERATION_PAGE_REQUEST = 101;


    @Override
    protected View initView() {
        // setLocalLanguage, noDataVisible and the listeners dereference these fields, so every
        // lookup here must succeed before initData runs.
        View view = UiUtils.getView(R.layout.fragment_message_center);


        rlNoMessage = (LinearLayout) view.findViewById(R.id.rl_no_message);
        srlMessageList = (SmartRefreshLayout) view.findViewById(R.id.srl_message_list);
        rvMessageList = (RecyclerView) view.findViewById(R.id.rv_message_list);
        rlStationFault = (RelativeLayout) view.findViewById(R.id.rl_station_fault);
        rlGenerationReport = (RelativeLayout) view.findViewById(R.id.rl_generation_report);
        vLine2 = (View) view.findViewById(R.id.v_line2);
        tv_station_fault = (TextView) view.findViewById(R.id.tv_station_fault);
        tv_no_message = (TextView) view.findViewById(R.id.tv_no_message);
        tv_generation_report = (TextView) view.findViewById(R.id.tv_generation_report);
        tv_generation_no_message = (TextView) view.findViewById(R.id.tv_generation_no_message);


        return view;
    }

    private void setLocalLanguage() {
        tv_station_fault.setText(LanguageUtils.loadLanguageKey("alarm_name"));
        tv_no_message.setText(LanguageUtils.loadLanguageKey("noMess"));
        tv_generation_report.setText(LanguageUtils.loadLanguageKey("genReport"));
        tv_generation_no_message.setText(LanguageUtils.loadLanguageKey("noMess"));

    }

    @Override
    protected void initData() {

        getToken();
        setLocalLanguage();

        /** 权限相关字段 */
        jurisdiction = (String) SPUtils.get(mContext, "Jurisdiction", "");
        // Computed once and given to the adapter; a later change to the stored permission string
        // does not reach the adapter until the fragment is rebuilt.
        boolean org = isOrg(jurisdiction);

        messageCenterListAdapter = new MessageCenterListAdapter(mContext, org);
        rvMessageList.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        rvMessageList.setAdapter(messageCenterListAdapter);
        messageCenterListAdapter.setOnItemClickListener(new MessageCenterListAdapter.MessageCenterListOnItemClick() {
            @Override
            public void onItemClick(View view, int position) {
                //跳转到消息类型对应的页面
                goActivityByMessageType(position);
            }
        });

        srlMessageList.setRefreshHeader(new ClassicsHeader(mContext));

        initListener();

        getMessageCenterList();

        createMessageReceiveBroadcast();
    }

    private void goActivityByMessageType(int position) {
        // Only types 1 and 3 open a page; any other type does nothing. For example, type 1 starts
        // DeviceAlarmMessageActivity with request code 100, and type 3 starts
        // GenerationReportActivity with 101.
        int messageType = userMessageCollections.get(position).getMessageType();
        Class myClass;
        if (messageType == 1) {
            myClass = DeviceAlarmMessageActivity.class;
            Intent intent = new Intent(mContext, myClass);
            intent.putExtra("messagetype", messageType);
            startActivityForResult(intent, ALARM_PAGE_REQUEST);
        } else if (messageType == 3) {
            myClass = GenerationReportActivity.class;
            Intent intent = new Intent(mContext, myClass);
            intent.putExtra("messagetype", messageType);
            startActivityForResult(intent, GENERATION_PAGE_REQUEST);
        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // resultCode and data are ignored, so any return from either page, including a back press,
        // clears the list and fetches it again.
        if (requestCode == ALARM_PAGE_REQUEST) {
            clearMessageCenterData();
            getMessageCenterList();
        } else if (requestCode == GENERATION_PAGE_REQUEST) {
            clearMessageCenterData();
            getMessageCenterList();
        }
    }

    private void goActivityByMessageType_V2(int messageType) {
        Class myClass;
        // Unlike goActivityByMessageType, unknown types fall back to the alarm page, and
        // startActivity is used without a request code, so returning from these pages does not
        // reload the list.
        if (messageType == 1) {
            myClass = DeviceAlarmMessageActivity.class;
        } else if (messageType == 3) {
            myClass = GenerationReportActivity.class;
        } else {
            myClass = DeviceAlarmMessageActivity.class;
        }
        Intent intent = new Intent(mContext, myClass);
        intent.putExtra("messagetype", messageType);
        startActivity(intent);
    }

    /**
     * @return 是否拥有组织权限
     */
    private boolean isOrg(String jurisdiction) {
        // Plain substring test: the default empty string gives false, and any permission string
        // containing the key gives true.
        if (jurisdiction.contains("android_login_powerstation_list_org")) {
            return true;
        } else {
            return false;
        }
    }


    private void initListener() {
        srlMessageList.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Clearing first empties the current list and shows the list view before the fetch
                // replaces the data.
                clearMessageCenterData();
                getMessageCenterList();
            }
        });
        rlStationFault.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goActivityByMessageType_V2(1);
            }
        });
        rlGenerationReport.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goActivityByMessageType_V2(3);
            }
        });
    }


    /**
     * 获取Token
     */
    private void getToken() {
        token = (String) SPUtils.get(mContext, "token", "");
    }

    /**
     * 获取消息中心列表数据
     */
    private void getMessageCenterList() {
        // Creates a new dialog on every call and overwrites the field; the API call receives it
        // with the request.
        progressDialog = UiUtils.progressDialogManger(mContext, "");
        SelsalioAPIs.getMessageCenterList(progressDialog, token, new DataReceiveListener() {
            @Override
            public void onSuccess(String result) {
                TLog.log(result);
                try {
                    Gson gson = new Gson();
                    MessageCenterListBean messageCenterListBean = gson.fromJson(result, MessageCenterListBean.class);
                    MessageCenterListBean.DataBean data = messageCenterListBean.getData();
                    // The field is replaced before the size check, so an empty response also
                    // becomes the current list, which the click handler then indexes into.
                    userMessageCollections = messageCenterListBean.getData().getUserMessageCollections();
                    if (userMessageCollections.size() > 0) {
                        noDataInvisible();
                        // Both adapter overloads are fed: first the whole data object, then the
                        // list together with the message format sets and the user date format.
                        messageCenterListAdapter.setDataList(data);
                        messageCenterListAdapter.setDataList(userMessageCollections, messageCenterListBean.getData().getMessageFormatSetCollections(), messageCenterListBean.getData().getUserDateFormatSet());
                        messageCenterListAdapter.notifyDataSetChanged();
                        // Scans until the first category with an unread count above zero. For
                        // example, counts 0, 2, 5 stop at the second entry with isRead false, so
                        // no broadcast is sent. A failure reading a count leaves it at 0.
                        boolean isRead = true;
                        //判断是否有未读消息
                        for (int i = 0; i < userMessageCollections.size(); i++) {
                            int unread_count = 0;
                            try {
                                unread_count = userMessageCollections.get(i).getMessageData().getUnread_count();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            if (unread_count > 0) {
                                isRead = false;
                                break;
                            }

                        }
                        // The main-page refresh broadcast goes out only when every category
                        // reports zero unread.
                        if (isRead) {
                            Intent intent = new Intent(Constants.MESSAGE_CENTER_MAIN_PAGE_REFRESH);
                            mContext.sendBroadcast(intent);
                        }
                    } else {
                        noDataVisible();
                    }
                } catch (JsonSyntaxException e) {
                    e.printStackTrace();
                    noDataVisible();
                }
                loadSuccess();
            }

            @Override
            public void onFailed(String result) {
                // Shows the failure text passed to onFailed, then ends the refresh with a failure
                // flag.
                Toast.makeText(mContext, result, Toast.LENGTH_SHORT).show();
                noDataVisible();
                loadFail();
            }
        });
    }

    private void clearMessageCenterData() {
        // Shows the list view while loading; the list is only emptied once a response has set the
        // field, since it is null before.
        noDataInvisible();
        if (userMessageCollections != null) {
            userMessageCollections.clear();
            messageCenterListAdapter.notifyDataSetChanged();
        }
    }

    private void loadSuccess() {
        // Ends both the load-more and refresh states with the same success flag, whichever one
        // started the load.
        srlMessageList.finishLoadmore(true);
        srlMessageList.finishRefresh(true);
    }

    private void loadFail() {
        srlMessageList.finishLoadmore(false);
        srlMessageList.finishRefresh(false);
    }

    private void noDataInvisible() {
        rvMessageList.setVisibility(View.VISIBLE);
        rlNoMessage.setVisibility(View.GONE);
    }

    private void noDataVisible() {
        // The station-fault row and its divider stay visible only for holders of the organisation
        // permission.
        rvMessageList.setVisibility(View.GONE);
        rlNoMessage.setVisibility(View.VISIBLE);
        if (!isOrg(jurisdiction)) {
            rlStationFault.setVisibility(View.GONE);
            vLine2.setVisibility(View.GONE);
        } else {
            rlStationFault.setVisibility(View.VISIBLE);
            vLine2.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 创建用于接收消息变更的Broadcast
     */
    private void createMessageReceiveBroadcast() {
        // Listens only for the fragment refresh action; the receiver is registered on mContext,
        // the same context onDestroy unregisters it from.
        intentFilter = new IntentFilter();
        // 添加IntentFilter的动作，只要我们需要用来区分的消息的不同即可
        intentFilter.addAction(Constants.MESSAGE_CENTER_FRAGMENT_PAGE_REFRESH);
        // 创建一个广播监听类
        refreshBroadcastReceiver = new RefreshMessageCenterBroadcastReceiver();
        // 注册动态监听
        mContext.registerReceiver(refreshBroadcastReceiver, intentFilter);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // 移除监听
        if (refreshBroadcastReceiver != null) {
            mContext.unregisterReceiver(refreshBroadcastReceiver);
        }
    }

    /**
     * Refetches without clearing first, unlike pull-to-refresh and onActivityResult, and may run
     * while a previous request is still pending.
     */
    public class RefreshMessageCenterBroadcastReceiver extends BroadcastReceiver {
        // 收到刷新广播后重新获取消息列表
        @Override
        public void onReceive(Context context, Intent intent) {
            getMessageCenterList();
        }
    }

}
