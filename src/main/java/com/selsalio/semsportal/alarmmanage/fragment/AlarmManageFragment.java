/*
 * Shows a paged, filterable list of station alarms with per-level counts, expandable detail rows
 * and a follow toggle. initData wires the views, builds the request bean and the adapter, and then
 * calls autoRefresh, which loads the first page through refreshAlarm. Each filter tap (warning
 * level, happen/recovery/total, single station) rewrites requestBean, clears alarmInfoList, and
 * calls getAlarm and upDateTopStatus. List and detail callbacks post messages to mHandler, which
 * appends rows to the list shared with AlarmManagerAdapter and ends the refresh or load-more
 * animation. A broadcast receiver, registered in initData and removed in onDestroyView, triggers
 * the same full refresh.
 */
package com.selsalio.semsportal.alarmmanage.fragment;

import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.selsalio.semsportal.R;
import com.selsalio.semsportal.alarmmanage.OnItemClickListener;
import com.selsalio.semsportal.alarmmanage.adapter.AlarmManagerAdapter;
import com.selsalio.semsportal.alarmmanage.bean.AlarmDetailBean;
import com.selsalio.semsportal.alarmmanage.bean.AlarmListBean;
import com.selsalio.semsportal.alarmmanage.bean.RequestAlarmBean;
import com.selsalio.semsportal.base.BaseFragment;
import com.selsalio.semsportal.listener.DataReceiveListener;
import com.selsalio.semsportal.singlestationmonitor.activity.PlantDetailsActivity;
import com.selsalio.utils.SelsalioAPIs;
import com.selsalio.utils.LanguageUtils;
import com.selsalio.utils.SPUtils;
import com.selsalio.utils.ThreadPool;
import com.selsalio.utils.UiUtils;
import com.selsalio.view.footer.ClassicsFooter;
import com.selsalio.view.header.ClassicsHeader;
import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.LinkedList;

import org.json.JSONException;
import org.json.JSONObject;

public class AlarmManageFragment extends BaseFragment implements View.OnClickListener {

    /**
     * Message codes for mHandler: list replies use 1000/1001, detail replies use 1100/1101 and
     * carry the row index in arg1, and a follow change sends 1200.
     */
    private static final int REQUEST_ALARM_SUCCESS = 1000;
    private static final int REQUEST_ALARM_FAIL = 1001;
    private static final int REQUEST_ALARM_DETAIL_SUCCESS = 1100;
    private static final int REQUEST_ALARM_DETAIL_FAIL = 1101;
    private static final int ATTENTION_ALARM_SUCCESS = 1200;
    private static final int ATTENTION_ALARM_FAIL = 1201;
    private ImageButton ivBtObsStation;
    private RecyclerView mRecyclerView;
    private RefreshLayout mRefreshLayout;//上拉下滑刷新控件
    /**
     * Reason and suggestion lines from the latest detail reply, split on the pipe character; they
     * reach the adapter only when the detail message is handled, so a later detail reply
     * overwrites them.
     */
    private String[] reasons;
    private String[] suggestions;
    private int hint = 0;
    private int Normal = 0;
    private int serious = 0;
    private TextView tvHint;
    private TextView tvNormal;
    private TextView tvSerious;
    private TextView tvTotal;
    private TextView tvHappen;
    private TextView tvRecovery;
    private RelativeLayout rlHint;
    private RelativeLayout rlNormal;
    private RelativeLayout rlSerious;
    private LinearLayoutManager layoutManager;
    private ProgressDialog progressDialog;
    private AlarmDetailBean mDetailBean;
    private AlarmListBean mAlarmListBean;
    private String token;
    private AlarmManagerAdapter mAlarmManagerAdapter;
    private TextView tvNoAlarm;
    private ImageView ivNoAlarm;
    private RequestAlarmBean requestBean;
    /**
     * The same list instance the adapter was built with, so its indices are adapter positions;
     * every filter change clears it and each list reply appends one page to it.
     */
    private LinkedList<AlarmListBean.DataBean> alarmInfoList;
    private RefreshSettingDateReceiver refreshSettingDateReciver;
    private TextView tvShowHint;
    private TextView tvShowSerious;
    private TextView tvShowNormal;
    private RelativeLayout rlStatus;
    private LinearLayout llStatus;
    private View viewLine;
    private ImageView ivStatusChoose;
    private TextView alarmStatus;
    /**
     * Set by a successful follow change, together with selectPos, which keeps that row's index;
     * the next collapse of an expanded row then moves that row to the head of the list.
     */
    private boolean isChangeAttention=false;
    private int selectPos=0;
    /**
     * Warning-level filter sent with the list and count requests: "1", "2" or "4" for the hint,
     * normal and serious tabs, and "7" when no level is picked, which getAllAlarm restores.
     */
    private String nowStatus = "7";
    /**
     * State filter sent with both requests: 2 after tv_happen (the start value), 1 after
     * tv_recovery, 3 after tv_total.
     */
    private int status = 2;
    /**
     * Empty means every station; onDisplayStation sets one station's ID and iv_obs_station clears
     * it again.
     */
    private String stationID = "";
    private TextView tvHintPlant;
    private TextView tvHintAlarm;

    @Override
    protected View initView() {
        View view = LayoutInflater.from(mContext).inflate(
                R.layout.fragment_alarm, null);
        // All view lookups finish here, before initData sets texts or listeners on these fields.
        alarmStatus=(TextView)view.findViewById(R.id.status1);
        rlStatus=(RelativeLayout)view.findViewById(R.id.rl_status);
        llStatus=(LinearLayout)view.findViewById(R.id.ll_status);
        ivStatusChoose=(ImageView)view.findViewById(R.id.iv_status_choose);
        viewLine=(View)view.findViewById(R.id.view_line);
        mRecyclerView = (RecyclerView) view
                .findViewById(R.id.rv_alarm_list);
        mRefreshLayout = (RefreshLayout) view.findViewById(R.id.refreshLayout_alarm);
        ivBtObsStation = (ImageButton) view.findViewById(R.id.iv_obs_station);
        //各告警级别的统计数
        tvHint = (TextView) view.findViewById(R.id.tv_hint);
        tvNormal = (TextView) view.findViewById(R.id.tv_normal);
        tvSerious = (TextView) view.findViewById(R.id.tv_serious);
        tvTotal = (TextView) view.findViewById(R.id.tv_total);
        tvHappen = (TextView) view.findViewById(R.id.tv_happen);
        tvRecovery = (TextView) view.findViewById(R.id.tv_recovery);
        rlHint = (RelativeLayout) view.findViewById(R.id.rl_hint);
        rlNormal = (RelativeLayout) view.findViewById(R.id.rl_normal);
        rlSerious = (RelativeLayout) view.findViewById(R.id.rl_serious);
        ivNoAlarm = (ImageView) view.findViewById(R.id.iv_no_alarm);
        tvNoAlarm = (TextView) view.findViewById(R.id.tv_no_alarm);
        tvShowHint=(TextView)view.findViewById(R.id.hint);
        tvShowSerious=(TextView)view.findViewById(R.id.tvserious);
        tvShowNormal=(TextView)view.findViewById(R.id.tvnormal);
        tvHintPlant=(TextView)view.findViewById(R.id.tv_hint_plant);
        tvHintAlarm=(TextView)view.findViewById(R.id.tv_hint_alarm);
        return view;
    }


    /**
     * Fills the labels from LanguageUtils keys rather than string resources; initData calls it
     * first, so the labels are set before any data arrives.
     */
    private void setLocalLanguage(){
        tvShowHint.setText(LanguageUtils.loadLanguageKey("Tips"));
        tvShowNormal.setText(LanguageUtils.loadLanguageKey("alarm_normal"));
        tvShowSerious.setText(LanguageUtils.loadLanguageKey("alarm_serious"));
        alarmStatus.setText(LanguageUtils.loadLanguageKey("station_status"));
        tvHintPlant.setText(LanguageUtils.loadLanguageKey("station_name"));
        tvHintAlarm.setText(LanguageUtils.loadLanguageKey("hint_alarms"));
        tvNoAlarm.setText(LanguageUtils.loadLanguageKey("plant_run_well"));
        tvTotal.setText(LanguageUtils.loadLanguageKey("total"));
        tvHappen.setText(LanguageUtils.loadLanguageKey("happen"));
        tvRecovery.setText(LanguageUtils.loadLanguageKey("restoration"));
    }


    @Override
    protected void initData() {
        setLocalLanguage();
        // The receiver is registered on each initData call and unregistered in onDestroyView,
        // which keeps one registration per view lifetime.
        IntentFilter filter = new IntentFilter();
        filter.addAction("com.refresh.setting.date");
        refreshSettingDateReciver=new RefreshSettingDateReceiver();
        getContext().registerReceiver(refreshSettingDateReciver,filter);
        //初始化请求参数
        resetQuest();
        // The token is read before the first count request and before autoRefresh, since every
        // request passes it; the default given here is an empty string.
        token= SPUtils.get(mContext,"token","").toString();
        alarmInfoList = new LinkedList<>();
        //首先实例化alarmadpter
        mAlarmManagerAdapter = new AlarmManagerAdapter(mContext, alarmInfoList);
        layoutManager = new LinearLayoutManager(mContext, OrientationHelper.VERTICAL, false);
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setAdapter(mAlarmManagerAdapter);
        initListener();
        // The first count request uses the start filters: level "7", status 2 and no station.
        getPowerStationWariningCountForMobile();
        mRefreshLayout.setRefreshFooter(new ClassicsFooter(mContext));//设置上拉的样式
        mRefreshLayout.setRefreshHeader(new ClassicsHeader(mContext));//设置下拉的样式
        // autoRefresh fires the OnRefreshListener set in initListener, so the first page is loaded
        // through refreshAlarm.
        mRefreshLayout.autoRefresh();
    }

    /**
     * Replaces requestBean with a new one for page 1 of 15 rows, filtered by the current status,
     * nowStatus and stationID; iv_obs_station calls it after clearing stationID, so only the
     * station filter is dropped.
     */
    private void resetQuest(){
        //初始化请求参数
        requestBean = new RequestAlarmBean();
        requestBean.setPage_size(15);
        requestBean.setPage_index(1);
        requestBean.setStatus(status);
        requestBean.setWarninglevel(nowStatus);
        requestBean.setStationid(stationID);
    }
    /**
     * 设置每一项的监听，以及下拉刷新，上滑加载更多
     */
    private void initListener() {

        ivBtObsStation.setOnClickListener(this);
        rlHint.setOnClickListener(this);
        rlNormal.setOnClickListener(this);
        rlSerious.setOnClickListener(this);
        rlStatus.setOnClickListener(this);
        tvTotal.setOnClickListener(this);
        tvHappen.setOnClickListener(this);
        tvRecovery.setOnClickListener(this);
        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                refreshAlarm();
            }
        });
        // Load-more advances the page before requesting it; if the reply fails, the
        // REQUEST_ALARM_FAIL case steps the page back (e.g. 3 to 2), so the next pull asks for
        // page 3 again.
        mRefreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(@NonNull RefreshLayout refreshLayout) {
                refreshLayout.autoLoadmore();
                requestBean.setPage_index(requestBean.getPage_index() + 1);
                //加载数据
                getAlarm();
            }
        });
        // Only one row is expanded at a time, and the adapter's hid position records which one.
        mAlarmManagerAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View v, int pos, boolean isDateVisible, View view) {
                // If the tapped row is already expanded, it is collapsed; otherwise the row at the
                // hid position is collapsed, pos is expanded and recorded, and its detail is
                // requested with pos so the reply redraws that row. Both branches check the size
                // against a stale position.
                if (isDateVisible && alarmInfoList.size() > pos) {
                    alarmInfoList.get(pos).setExpand(false);
                    // After a follow change, collapsing moves the row at selectPos to the front;
                    // addFirst shifts the others by one, so the old copy is removed at selectPos+1
                    // (selectPos 4 adds that row at 0 and removes index 5). If selectPos is out of
                    // range, the flag stays set.
                    if (isChangeAttention) {
                        //说明原来展开的是上一个被置顶的数据
                        if(selectPos<alarmInfoList.size()){
                            //先额外在置顶
                            alarmInfoList.addFirst(alarmInfoList.get(selectPos));
                            //remove原来置顶的数据
                            alarmInfoList.remove(selectPos+1);
                            isChangeAttention=false;
                            mAlarmManagerAdapter.notifyDataSetChanged();
                        }
                    } else {
                        //说明原来原来不是置顶的数据
                        mAlarmManagerAdapter.notifyItemChanged(mAlarmManagerAdapter.getHidPosition());
                    }
                } else if(alarmInfoList.size() > pos){
                    //首先，将正展开的数据隐藏
                    alarmInfoList.get(mAlarmManagerAdapter.getHidPosition()).setExpand(false);
                    //刷新正展开的布局
                    mAlarmManagerAdapter.notifyItemChanged(mAlarmManagerAdapter.getHidPosition());
                    //将要点击展开的数据置为展开
                    alarmInfoList.get(pos).setExpand(true);
                    //记录展开的位置
                    mAlarmManagerAdapter.setHidPosition(pos);
                    //开始执行网络请求
                    getPowerStationWariningDetailInfo(alarmInfoList.get(pos).getStationId(),
                            alarmInfoList.get(pos).getWarningid(),alarmInfoList.get(pos).getDevicesn(),pos);
                }
                // The tapped row is redrawn in every case so that its expanded state shows; the
                // detail text arrives later through REQUEST_ALARM_DETAIL_SUCCESS.
                mAlarmManagerAdapter.notifyItemChanged(pos);
            }

            @Override
            public void onDisplayStation(View v, int pos) {
                //将之前展开的先收起来
                mAlarmManagerAdapter.setHidPosition(0);
                // Collapses any open row and scrolls to the top before the list is cleared for the
                // station filter.
                mAlarmManagerAdapter.notifyDataSetChanged();
                mRecyclerView.smoothScrollToPosition(0);
                //然后将选中的ID传过去，并且刷新
                ivBtObsStation.setVisibility(View.VISIBLE);
                // Filters by the tapped row's station while keeping the level and status, and
                // restarts at page 1; the ID is read before the list is cleared, because clearing
                // makes pos invalid.
                stationID = alarmInfoList.get(pos).getStationId();
                requestBean.setStationid(stationID);
                requestBean.setWarninglevel(nowStatus);
                requestBean.setPage_index(1);
                selectPos=0;
                alarmInfoList.clear();
                mAlarmManagerAdapter.notifyDataSetChanged();
                //刷新Status
                getAlarm();
                upDateTopStatus();
            }

            @Override
            public void onFollowAlarm(View v,int pos,ImageView image,String attention ) {
                String stationId = alarmInfoList.get(pos).getStationId();
                String warningId = alarmInfoList.get(pos).getWarningid();
                // The row's current value decides the request: "1" sends "0" to unfollow, and any
                // other value sends "1".
                if(attention.equals("1")){
                    //现在已经是关注的状态，点击即为取消关注
                    setPowerStationWariningAttention(stationId,warningId,"0",pos);
                }else{
                    setPowerStationWariningAttention(stationId,warningId,"1",pos);
                }
            }

            @Override
            public void onToStationHome(View v, int pos) {
                // Opens the station's detail screen, passing the row's station ID under the key
                // pw_id.
                Intent intent=new Intent(getActivity(),PlantDetailsActivity.class);
                intent.putExtra("pw_id",alarmInfoList.get(pos).getStationId());
                startActivity(intent);
            }
        });
    }

    /**
     * Restarts from page 1 with the current filters; pull-down refresh, the initial autoRefresh
     * and the settings broadcast all come here. The list is cleared first because getAlarm appends
     * rows rather than replacing them.
     */
    private void refreshAlarm() {
        requestBean.setPage_index(1);
        selectPos=0;
        alarmInfoList.clear();
        mAlarmManagerAdapter.notifyDataSetChanged();
        upDateTopStatus();
        getAlarm();
    }
    /**
     * Runs the count request on a pool thread; nowStatus, status and stationID are read when it
     * runs, so every caller sets them before calling it.
     */
    private void upDateTopStatus(){
        ThreadPool.getInatance().getGlobalThread().execute(new Runnable() {
            @Override
            public void run() {
                getPowerStationWariningCountForMobile();
            }
        });
    }


    @Override
    public void onClick(View v) {
        // Each filter case follows the same order: change one filter in requestBean, reset to page
        // 1 and selectPos 0, clear the list, then request the list and the counts.
        switch (v.getId()) {
            case R.id.iv_obs_station:
                //返回首页
                stationID = "";//将选中状态置为空
                ivBtObsStation.setVisibility(View.GONE);
                selectPos=0;
                alarmInfoList.clear();
                mAlarmManagerAdapter.notifyDataSetChanged();
                resetQuest();
                getAlarm();
                upDateTopStatus();
                break;
            case R.id.rl_hint:
                // Tapping the level that is already selected clears the level filter through
                // getAllAlarm; otherwise that level is chosen and highlighted. For example, with
                // nowStatus "2", tapping hint gives "1" and tapping normal gives "7".
                if("1".equals(nowStatus)){
                    getAllAlarm();
                }else{
                    requestBean.setWarninglevel(String.valueOf(1));
                    tvShowHint.setBackgroundResource(R.drawable.choosed);
                    tvShowNormal.setBackgroundResource(0);
                    tvShowSerious.setBackgroundResource(0);
                    requestBean.setPage_index(1);
                    requestBean.setStationid(stationID);
                    selectPos=0;
                    alarmInfoList.clear();
                    mAlarmManagerAdapter.notifyDataSetChanged();
                    nowStatus="1";
                    //刷新Status
                    getAlarm();
                    upDateTopStatus();
                }
                break;
            case R.id.rl_normal:
                if("2".equals(nowStatus)){
                    getAllAlarm();
                }else {
                    requestBean.setWarninglevel(String.valueOf(2));
                    tvShowNormal.setBackgroundResource(R.drawable.choosed);
                    tvShowHint.setBackgroundResource(0);
                    tvShowSerious.setBackgroundResource(0);
                    requestBean.setPage_index(1);
                    requestBean.setStationid(stationID);
                    selectPos = 0;
                    alarmInfoList.clear();
                    mAlarmManagerAdapter.notifyDataSetChanged();
                    nowStatus = "2";
                    //刷新Status
                    getAlarm();
                    upDateTopStatus();
                }
                break;
            case R.id.rl_serious:
                if("4".equals(nowStatus)){
                    getAllAlarm();
                }else {
                    requestBean.setWarninglevel(String.valueOf(4));
                    tvShowSerious.setBackgroundResource(R.drawable.choosed);
                    tvShowHint.setBackgroundResource(0);
                    tvShowNormal.setBackgroundResource(0);
                    requestBean.setPage_index(1);
                    requestBean.setStationid(stationID);
                    selectPos = 0;
                    alarmInfoList.clear();
                    mAlarmManagerAdapter.notifyDataSetChanged();
                    nowStatus = "4";
                    //刷新Status
                    getAlarm();
                    upDateTopStatus();
                }
                break;
            case R.id.rl_status:
                // Toggles the status filter panel; the list handler also closes it whenever a
                // reply arrives.
                if(llStatus.getVisibility()==View.GONE){
                    llStatus.setVisibility(View.VISIBLE);
                    viewLine.setVisibility(View.VISIBLE);
                    ivStatusChoose.setImageResource(R.drawable.dropup_1);
                }else{
                    llStatus.setVisibility(View.GONE);
                    viewLine.setVisibility(View.GONE);
                    ivStatusChoose.setImageResource(R.drawable.dropdown_1);
                }
                break;
            case R.id.tv_happen:
                //发生
                status = 2;
                // A status change keeps the selected station and level, and only the state filter
                // and page change.
                requestBean.setStatus(status);
                requestBean.setStationid(stationID);
                requestBean.setPage_index(1);
                selectPos=0;
                alarmInfoList.clear();
                mAlarmManagerAdapter.notifyDataSetChanged();
                tvHappen.setTextColor(getResources().getColor(R.color.blueUsual));
                tvRecovery.setTextColor(getResources().getColor(R.color.hint_color));
                tvTotal.setTextColor(getResources().getColor(R.color.hint_color));
                getAlarm();
                upDateTopStatus();
                break;
            case R.id.tv_recovery:
                // 恢复
                status = 1;
                requestBean.setStatus(status);
                requestBean.setStationid(stationID);
                requestBean.setPage_index(1);
                selectPos=0;
                alarmInfoList.clear();
                mAlarmManagerAdapter.notifyDataSetChanged();
                tvRecovery.setTextColor(getResources().getColor(R.color.blueUsual));
                tvHappen.setTextColor(getResources().getColor(R.color.hint_color));
                tvTotal.setTextColor(getResources().getColor(R.color.hint_color));
                getAlarm();
                upDateTopStatus();
                break;
            case R.id.tv_total:
                // 概览
                status = 3;
                // Same reset as the other status tabs, with status 3 and tv_total highlighted.
                requestBean.setPage_index(1);
                selectPos=0;
                alarmInfoList.clear();
                mAlarmManagerAdapter.notifyDataSetChanged();
                requestBean.setStatus(status);
                requestBean.setStationid(stationID);
                tvHappen.setTextColor(getResources().getColor(R.color.hint_color));
                tvRecovery.setTextColor(getResources().getColor(R.color.hint_color));
                tvTotal.setTextColor(getResources().getColor(R.color.blueUsual));
                getAlarm();
                upDateTopStatus();
                break;
        }
    }

    /**
     * Drops the level filter by sending "7" and removing every level highlight, then reloads page
     * 1 and the counts.
     */
    private void getAllAlarm(){
        requestBean.setWarninglevel(String.valueOf(7));
        tvShowHint.setBackgroundResource(0);
        tvShowNormal.setBackgroundResource(0);
        tvShowSerious.setBackgroundResource(0);
        requestBean.setPage_index(1);
        requestBean.setStationid(stationID);
        selectPos = 0;
        alarmInfoList.clear();
        mAlarmManagerAdapter.notifyDataSetChanged();
        nowStatus = "7";
        //刷新Status
        getAlarm();
        upDateTopStatus();
    }
    /**
     * Requests the page held in requestBean. mHandler appends the rows, so callers that want a
     * fresh list clear alarmInfoList first, while load-more relies on the old rows staying.
     */
    private void getAlarm() {
        //在请求网络的时候，要重新置为第一个
        mAlarmManagerAdapter.setHidPosition(0);
        // A new dialog is made for each request and passed to the API call; only the latest one is
        // kept for onDestroyView to dismiss.
        progressDialog = UiUtils.progressDialogManger(mContext,getString(R.string.loading));
        //开始网络请求
        SelsalioAPIs.getAlarmReport(progressDialog, token, requestBean, new DataReceiveListener() {
            @Override
            public void onSuccess(String result) {
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    String msg = jsonObject.getString("msg");
                    // The reply is parsed twice: once for code and msg, then in full into
                    // mAlarmListBean, which the handler reads. A non-zero code shows msg and is
                    // treated as a failure, as is any parse exception.
                    if (jsonObject.getInt("code") == 0) {
                        Gson gson = new Gson();
                        mAlarmListBean = gson.fromJson(result, AlarmListBean.class);
                        //请求数据成功
                        mHandler.sendEmptyMessage(REQUEST_ALARM_SUCCESS);
                    } else{
                        Toast.makeText(mContext,msg,Toast.LENGTH_SHORT).show();
                        mHandler.sendEmptyMessage(REQUEST_ALARM_FAIL);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    mHandler.sendEmptyMessage(REQUEST_ALARM_FAIL);
                }
            }

            @Override
            public void onFailed(String result) {
                // A transport failure also goes through REQUEST_ALARM_FAIL, so the page index is
                // rolled back here too.
                Toast.makeText(mContext,LanguageUtils.loadLanguageKey("net_error"),Toast.LENGTH_SHORT).show();
                mHandler.sendEmptyMessage(REQUEST_ALARM_FAIL);
            }
        });
    }


    /**
     * Built with the no-argument constructor, so it runs on the Looper of the thread that creates
     * the fragment; it turns list and detail results into view updates.
     */
    Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case REQUEST_ALARM_SUCCESS:
                    //请求成功
                    //首先要把展示暂无告警数据等放到gone
                    ivNoAlarm.setVisibility(View.GONE);
                    tvNoAlarm.setVisibility(View.GONE);
                    //收起筛选界面
                    if(llStatus.getVisibility()==View.VISIBLE){
                        llStatus.setVisibility(View.GONE);
                        viewLine.setVisibility(View.GONE);
                        ivStatusChoose.setImageResource(R.drawable.dropdown_1);
                    }
                    try {
                        // Appends this page to the existing rows; if getData() returns null,
                        // addAll throws and the catch leaves the list unchanged.
                        alarmInfoList.addAll(mAlarmListBean.getData());
                    } catch (Exception e) {
                        if (alarmInfoList == null) {
                            alarmInfoList = new LinkedList<>();
                        }
                    }
                    // An empty list after appending shows only the image; tvNoAlarm stays hidden
                    // in both branches.
                    if (alarmInfoList.size() == 0) {
                        ivNoAlarm.setVisibility(View.VISIBLE);
                        tvNoAlarm.setVisibility(View.GONE);
                    } else {
                        ivNoAlarm.setVisibility(View.GONE);
                        tvNoAlarm.setVisibility(View.GONE);
                    }
                    mAlarmManagerAdapter.setData(alarmInfoList);
                    mAlarmManagerAdapter.notifyDataSetChanged();
                    // Both finish calls are made because one handler serves both pull-down refresh
                    // and load-more.
                    mRefreshLayout.finishRefresh(true);
                    mRefreshLayout.finishLoadmore(true);
                    break;
                case REQUEST_ALARM_FAIL:
                    //请求失败
                    ivNoAlarm.setVisibility(View.VISIBLE);
                    tvNoAlarm.setVisibility(View.GONE);
                    if(llStatus.getVisibility()==View.VISIBLE){
                        llStatus.setVisibility(View.GONE);
                        viewLine.setVisibility(View.GONE);
                        ivStatusChoose.setImageResource(R.drawable.dropdown_1);
                    }
                    // Only pages above 1 are rolled back, so a failed first page stays at 1.
                    if (requestBean.getPage_index() > 1) {
                        requestBean.setPage_index(requestBean.getPage_index() - 1);
                    }
                    //收起加载的动画
                    mRefreshLayout.finishRefresh(false);
                    mRefreshLayout.finishLoadmore(false);
                    break;
                case REQUEST_ALARM_DETAIL_SUCCESS:
                    // Hands the latest reason and suggestion arrays to the adapter and redraws the
                    // row whose index came in arg1.
                    mAlarmManagerAdapter.setDetailInfo(reasons, suggestions);
                    mAlarmManagerAdapter.notifyItemChanged(msg.arg1);
                    break;
                case REQUEST_ALARM_DETAIL_FAIL:
                    break;
            }
        }
    };

    /**
     * Fetches one alarm's detail; on code 0 it splits the reason and suggestion strings and posts
     * them with the row index. Non-zero codes and JSON errors only show a toast, and a transport
     * failure posts a message whose case does nothing.
     */
    private void getPowerStationWariningDetailInfo(String stationId, String warningId, String deviceSn, final int pos) {
        //开始网络请求
        SelsalioAPIs.getPowerStationWariningDetailInfo(token, stationId, warningId, deviceSn, new DataReceiveListener() {
            @Override
            public void onSuccess(String result) {
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    int code = jsonObject.getInt("code");
                    String msg = jsonObject.getString("msg");
                    if (code == 0) {
                        Gson gson = new Gson();
                        mDetailBean = gson.fromJson(result, AlarmDetailBean.class);
                        //拆分字符串
                        reasons = mDetailBean.getData().getReason().split("\\|");
                        suggestions = mDetailBean.getData().getSuggestion().split("\\|");
                        Message message = new Message();
                        message.arg1 = pos;
                        message.what = REQUEST_ALARM_DETAIL_SUCCESS;
                        mHandler.sendMessage(message);
                    }else {
                        Toast.makeText(mContext,msg,Toast.LENGTH_SHORT).show();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    Toast.makeText(mContext,LanguageUtils.loadLanguageKey("net_error"),Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailed(String result) {
                mHandler.sendEmptyMessage(REQUEST_ALARM_DETAIL_FAIL);
            }
        });
    }

    /**
     * Requests per-level counts for the current level, status and station, with an empty fifth
     * argument, and writes the three numbers straight into the count views; a non-zero code or a
     * failure leaves the old numbers shown.
     */
    private void getPowerStationWariningCountForMobile(){
        SelsalioAPIs.getPowerStationWariningCountForMobile(token, nowStatus, status+"", stationID, "", new DataReceiveListener() {
            @Override
            public void onSuccess(String result) {
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    int code = jsonObject.getInt("code");
                    String msg = jsonObject.getString("msg");
                    if (code == 0) {
                        JSONObject jsonObject2 = jsonObject.getJSONObject("data");
                        int tipWarningCount = jsonObject2.getInt("tipWarningCount");
                        int commonWarningCount = jsonObject2.getInt("commonWarningCount");
                        int seriousWarningCount = jsonObject2.getInt("seriousWarningCount");
                        tvHint.setText(tipWarningCount+"");
                        tvNormal.setText(commonWarningCount+"");
                        tvSerious.setText(seriousWarningCount+"");
                    }else {
                        Toast.makeText(mContext,msg,Toast.LENGTH_SHORT).show();
                    }
                }catch (JSONException e){
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailed(String result) {

            }
        });
    }

    /**
     * Sends the wanted attention value, but stores on the row the value the server returns in
     * data.attention.
     */
    private void setPowerStationWariningAttention(String pwId,String warningId,String attention,final int pos){
        SelsalioAPIs.setPowerStationWariningAttention(token, pwId, warningId, attention, new DataReceiveListener() {
            @Override
            public void onSuccess(String result) {
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    int code = jsonObject.getInt("code");
                    String msg = jsonObject.getString("msg");
                    if (code == 0) {
                        JSONObject jsonObject1 = jsonObject.getJSONObject("data");
                        String attention = jsonObject1.getString("attention");
                        // pos is the index captured when the request was made. It is used only
                        // while the row there is still the same alarm.
                        if (pos < alarmInfoList.size()
                                && TextUtils.equals(pwId, alarmInfoList.get(pos).getStationId())
                                && TextUtils.equals(warningId, alarmInfoList.get(pos).getWarningid())) {
                            alarmInfoList.get(pos).setAttention(attention);
                            // Marks this row so that the next collapse in onItemClick moves it to
                            // the head of the list.
                            selectPos=pos;
                            isChangeAttention = true;
                            mAlarmManagerAdapter.notifyItemChanged(pos);
                        }
                        mHandler.sendEmptyMessage(ATTENTION_ALARM_SUCCESS);
                    }else {
                        Toast.makeText(mContext,msg,Toast.LENGTH_SHORT).show();
                    }
                }catch (JSONException e){
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailed(String result) {

            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dismisses only the last dialog that getAlarm created.
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
        // Unregisters the receiver added in initData; setting the field to null keeps a second
        // call from unregistering again, which would throw IllegalArgumentException.
        if (refreshSettingDateReciver != null) {
            getContext().unregisterReceiver(refreshSettingDateReciver);
            refreshSettingDateReciver = null;
        }

    }

    /**
     * Handles the action registered in initData by reloading from page 1; the action check ignores
     * any other intent that reaches it.
     */
    public class RefreshSettingDateReceiver extends BroadcastReceiver{

        @Override
        public void onReceive(Context context, Intent intent) {
            if("com.refresh.setting.date".equals(intent.getAction())){
                refreshAlarm();
            }
        }
    }
}
