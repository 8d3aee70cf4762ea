/*
 * Shows a paged, pull-to-refresh list of alarm messages, with three status tabs (all, happened,
 * recovered) and their counts, a happen-time sort toggle and a keyword search. All queries share
 * one request object, gRequestFaultMessageSearchBean: each action writes its status, pager, sort
 * or key into it before calling the list or count API, so it always holds the last query sent. A
 * new query resets paging to page 1 and clears the accumulated list. Each successful page is then
 * appended to allDataBeanList, which the adapter displays and item clicks index into. Load-more
 * advances the page number, or retries the page that last failed, and the search screen's result
 * feeds its key back in through onActivityResult.
 */
package com.selsalio.semsportal.alarmmanage.fragment;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.selsalio.semsportal.R;
import com.selsalio.semsportal.alarmmanage.adapter.FaultMessageListAdapter;
import com.selsalio.semsportal.alarmmanage.bean.RequestFaultMessageSearchBean;
import com.selsalio.semsportal.alarmmanage.bean.ResponseFaultDataBean;
import com.selsalio.semsportal.alarmmanage.bean.ResponseFaultMessageSearchBean;
import com.selsalio.semsportal.base.BaseFragment;
import com.selsalio.semsportal.listener.DataReceiveListener;
import com.selsalio.semsportal.messagecenter.activity.DeviceAlarmMessageDetailActivity;
import com.selsalio.semsportal.realtimemonitor.activity.StationTipsActivitiy;
import com.selsalio.utils.SelsalioAPIs;
import com.selsalio.utils.LanguageUtils;
import com.selsalio.utils.MyApplication;
import com.selsalio.utils.SPUtils;
import com.selsalio.utils.TLog;
import com.selsalio.utils.UiUtils;
import com.selsalio.view.footer.ClassicsFooter;
import com.selsalio.view.header.ClassicsHeader;
import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class AlarmPageFragment extends BaseFragment {

    /**
     * Request code for the station search screen. onActivityResult acts only on results that come
     * back with this code.
     */
    private static final int SEARCH_SN_TIPS_REQUEST = 4097;
    private static final int REQUEST_REFRESH_LIST_DATA = 4099;

    @InjectView(R.id.rl_all)
    RelativeLayout rlAll;
    @InjectView(R.id.rl_happen)
    RelativeLayout rlHappen;
    @InjectView(R.id.rl_recover)
    RelativeLayout rlRecover;
    @InjectView(R.id.ll_happen_time_sort)
    LinearLayout llHappenTimeSort;
    @InjectView(R.id.srl_fault_message)
    SmartRefreshLayout srlFaultMessage;
    @InjectView(R.id.tv_all)
    TextView tvAll;
    @InjectView(R.id.tv_all_num)
    TextView tvAllNum;
    @InjectView(R.id.tv_happen)
    TextView tvHappen;
    @InjectView(R.id.tv_hanppen_num)
    TextView tvHanppenNum;
    @InjectView(R.id.tv_recover)
    TextView tvRecover;
    @InjectView(R.id.tv_recover_num)
    TextView tvRecoverNum;
    @InjectView(R.id.rv_fault_message_list)
    RecyclerView rvFaultMessageList;
    @InjectView(R.id.tv_search)
    TextView tvSearch;
    @InjectView(R.id.iv_no_station)
    ImageView ivNoStation;
    @InjectView(R.id.iv_clean)
    ImageView ivClean;
    @InjectView(R.id.iv_sort)
    ImageView ivSort;
    @InjectView(R.id.tv_hint_station_name)
    TextView tvHintStationName;
    @InjectView(R.id.tv_hint_alarm)
    TextView tvHintAlarm;
    @InjectView(R.id.tv_hint_rm_happentime)
    TextView tvHintRmHappentime;
    private String token;

    /**
     * The enum only drives which tab is highlighted. The status actually sent to the server is
     * held separately in gStatus, which the click handlers keep in step with it.
     */
    SelectType selectType;//0ALL , 1Happen , 2Recover

    /**
     * Holds just the most recently received page. It is kept only long enough to append its items
     * to allDataBeanList.
     */
    private List<ResponseFaultMessageSearchBean.DataBean> dataBeanList;
    /**
     * Every page loaded since the last reset, in arrival order. The adapter shows this list, item
     * click positions index into it, and noDataVisible shows the empty image only when it is
     * empty.
     */
    private List<ResponseFaultMessageSearchBean.DataBean> allDataBeanList;

    private FaultMessageListAdapter faultMessageAdapter;

    private ProgressDialog progressDialog;

    /**
     * Warning status sent with each query. The tab handlers set 3 for all, 2 for happened and 1
     * for recovered, so the starting value 2 matches the HAPPEN tab chosen in initData.
     */
    private int gStatus = 2;
    private int gPageSize = 40;
    /**
     * One-based page number. resetData sets it back to 1 for every fresh query, and load-more
     * moves it forward.
     */
    private int gPageIndex = 1;
    private String searchResult = "";
    /**
     * Sort key sent in the pager. It starts empty (no sort), and the sort button then alternates
     * between "ht_asc" and "ht_desc" without ever returning to empty.
     */
    private String sord = "";//ht_asc:,ht_desc,

    /**
     * Page number of the last failed list request, used so that load-more retries that page
     * instead of skipping it. For example, if page 3 fails this becomes 3 and the next load-more
     * requests page 3 again rather than page 4.
     */
    private int gPageFailIndex = 0;//failed index , if success ,gPageFailIndex equals 0;

    private ResponseFaultDataBean.DataBean faultDataBean;
    /**
     * The single request object that every query mutates and reuses; see getWarning and
     * getWarningStatistics.
     */
    private RequestFaultMessageSearchBean  gRequestFaultMessageSearchBean;


    @Override
    protected View initView() {
        // Injection must happen here, before initData, because initData and everything after it
        // dereference the bound fields.
        View view = UiUtils.getView(R.layout.fragment_alarm_page);
        ButterKnife.inject(this, view);

        return view;
    }

    @Override
    protected void initData() {

        setLocalLanguage();

        // Reads the session token once, defaulting to an empty string. Every API call in this
        // fragment sends this stored value.
        token = (String) SPUtils.get(mContext, "token", "");

        srlFaultMessage.setEnableRefresh(true);
        srlFaultMessage.setRefreshHeader(new ClassicsHeader(mContext));
        srlFaultMessage.setRefreshFooter(new ClassicsFooter(mContext));

        // HAPPEN is chosen here to match the starting gStatus of 2.
        selectType = SelectType.HAPPEN;

        // Built once, empty key first. Status, pager and key are overwritten later by each action,
        // while the plant query type and plant status set here stay for the fragment's lifetime.
        gRequestFaultMessageSearchBean = new RequestFaultMessageSearchBean();
        gRequestFaultMessageSearchBean.setKey(searchResult);//search_result is empty
        gRequestFaultMessageSearchBean.setPlantQueryType(1);
        gRequestFaultMessageSearchBean.setPlantStatus(99);

        // Created before any fetch, because the success callback appends to it and noDataVisible
        // reads its size.
        allDataBeanList = new ArrayList<>();
        faultMessageAdapter = new FaultMessageListAdapter(mContext);
        rvFaultMessageList.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        rvFaultMessageList.setAdapter(faultMessageAdapter);

        faultMessageAdapter.setOnItemClickListener(new FaultMessageListAdapter.FaultMessageListOnItemClick() {
            @Override
            public void onItemClick(View view, int position) {

                Intent gotoAlarmMessageDetailIntent = new Intent(mContext, DeviceAlarmMessageDetailActivity.class);
                // The extras are copied inside a try, so an exception thrown by a getter leaves
                // the remaining extras unset. The detail screen is opened either way.
                if (null != allDataBeanList && null != allDataBeanList.get(position)) {

                    try {
                        gotoAlarmMessageDetailIntent.putExtra("stationid", allDataBeanList.get(position).getStationId());
                        gotoAlarmMessageDetailIntent.putExtra("warningid", allDataBeanList.get(position).getWarningid());
                        // attention is passed as a String, not as its original type, so the detail
                        // screen must read it with getStringExtra.
                        gotoAlarmMessageDetailIntent.putExtra("attention", String.valueOf(allDataBeanList.get(position).getAttention()));
                        gotoAlarmMessageDetailIntent.putExtra("devicesn", allDataBeanList.get(position).getDevicesn());
                        gotoAlarmMessageDetailIntent.putExtra("plantname", allDataBeanList.get(position).getStationname());
                        gotoAlarmMessageDetailIntent.putExtra("isShowFollow", true);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }


                }
                AlarmPageFragment.this.startActivityForResult(gotoAlarmMessageDetailIntent, REQUEST_REFRESH_LIST_DATA);
            }
        });

        initListener();

        // Counts are requested for status 2, page 1 and size 40, then the list is requested.
        // getWarning gives the shared request a new pager that also carries sord.
        getWarningStatistics(gStatus, gPageIndex, gPageSize);//First Get Warning Counts

        getWarning(gStatus, gPageIndex, gPageSize, sord);
    }

    private void setLocalLanguage() {
        tvSearch.setHint(LanguageUtils.loadLanguageKey("edittext_search_hint"));
        tvAll.setText(LanguageUtils.loadLanguageKey("Alarms_all"));
        tvHappen.setText(LanguageUtils.loadLanguageKey("happen"));
        tvRecover.setText(LanguageUtils.loadLanguageKey("Alarms_restoration"));
        tvHintStationName.setText(LanguageUtils.loadLanguageKey("station_name"));
        tvHintAlarm.setText(LanguageUtils.loadLanguageKey("Alarms_alarmName"));
        tvHintRmHappentime.setText(LanguageUtils.loadLanguageKey("rmHappenTime"));
    }

    private void initListener() {

        srlFaultMessage.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {

                // A zero marker means the previous page loaded, so the page number advances.
                // Otherwise the failed page is requested again.
                if(0 == gPageFailIndex){
                    gPageIndex++;
                }else{
                    gPageIndex = gPageFailIndex;
                }
                getWarning(gStatus, gPageIndex, gPageSize, sord);
            }
        });

        srlFaultMessage.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {

                // Counts are refetched from the shared request exactly as it stands, that is with
                // the last query's status, key and pager. Paging is then reset and the list
                // cleared before page 1 is fetched, so refreshed results replace the old ones
                // instead of being appended to them.
                getWarningStatistics(gRequestFaultMessageSearchBean);
                resetData();
                clearFaultMessageData();
                getWarning(gStatus, gPageIndex, gPageSize, sord);
            }
        });
    }

    /**
     * Always used together with clearFaultMessageData before a fresh query. Otherwise new results
     * would be appended after the old pages and numbered from the wrong page.
     */
    private void resetData(){

        gPageIndex = 1;
        gPageFailIndex = 0;
    }
    private void clearFaultMessageData(){

        // The adapter is notified only when something was actually removed.
        if(null != allDataBeanList && allDataBeanList.size() > 0){
            allDataBeanList.clear();
            faultMessageAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Writes the status and a new pager (index, size and sort) into the shared request before
     * sending it. That is why the object always reflects the last list query, which the refresh
     * counts and getRequestString reuse later.
     */
    private void getWarning(int status,int pageIndex,int pageSize,String sord){

        gRequestFaultMessageSearchBean.setWarningStatus(status);
        RequestFaultMessageSearchBean.PagerBean pagerBean = new RequestFaultMessageSearchBean.PagerBean();
        pagerBean.setPageIndex(pageIndex);
        pagerBean.setPageSize(pageSize);
        pagerBean.setSord(sord);
        gRequestFaultMessageSearchBean.setPager(pagerBean);

        getWarning(gRequestFaultMessageSearchBean);
    }

    private void getWarning(RequestFaultMessageSearchBean requestFaultMessageSearchBean){

        // The empty-state image is hidden while the request is in flight and shown again only by
        // noDataVisible.
        noDataInvisible();
        progressDialog = UiUtils.progressDialogManger(mContext,"");
        SelsalioAPIs.getWarning(progressDialog, token, requestFaultMessageSearchBean, new DataReceiveListener() {
            @Override
            public void onSuccess(String result) {
                Log.d("getWarning Result",result);
                // After onDestroyView, ButterKnife.reset has nulled the views, so a response that
                // arrives then is dropped.
                if (null == srlFaultMessage) {
                    return;
                }

                try {
                    ResponseFaultMessageSearchBean faultMessageSearchBean = new Gson().fromJson(result,ResponseFaultMessageSearchBean.class);
                    dataBeanList = faultMessageSearchBean.getData();
                    // A null data list or JSON that Gson cannot parse throws inside this try.
                    // Either case then falls to the catch block and is handled like an empty page.
                    if(dataBeanList.size() > 0) {
                        allDataBeanList.addAll(dataBeanList);
                        // The adapter receives the whole accumulated list each time, not only the
                        // new page.
                        faultMessageAdapter.setDataList(allDataBeanList);
                        faultMessageAdapter.notifyDataSetChanged();
                        noDataInvisible();
                    }else{
                        // An empty later page leaves the earlier rows visible, because the image
                        // appears only when nothing has been loaded at all.
                        noDataVisible();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    noDataVisible();
                }
                // The retry marker is cleared on any success response, including one whose body
                // failed to parse.
                gPageFailIndex = 0;
                loadSuccess();
            }

            @Override
            public void onFailed(String message) {
                Toast.makeText(mContext, message, Toast.LENGTH_SHORT).show();
                if (null == srlFaultMessage) {
                    return;
                }
                // Records the page that failed, because gPageIndex has already moved forward for
                // this request.
                gPageFailIndex = gPageIndex;
                loadFail();
                noDataVisible();
            }
        });
    }

    /**
     * Same as the list overload except that the pager carries no sort key.
     */
    private void getWarningStatistics(int status,int pageIndex,int pageSize){

        gRequestFaultMessageSearchBean.setWarningStatus(status);
        RequestFaultMessageSearchBean.PagerBean pagerBean = new RequestFaultMessageSearchBean.PagerBean();
        pagerBean.setPageIndex(pageIndex);
        pagerBean.setPageSize(pageSize);
        gRequestFaultMessageSearchBean.setPager(pagerBean);
        getWarningStatistics(gRequestFaultMessageSearchBean);
    }

    private void getWarningStatistics(RequestFaultMessageSearchBean requestFaultMessageSearchBean){

        // Passes null where the list call passes a progress dialog.
        SelsalioAPIs.getWarningStatistics(null, token, requestFaultMessageSearchBean, new DataReceiveListener() {
            @Override
            public void onSuccess(String result) {
                TLog.log(result);
                try {
                    ResponseFaultDataBean responseFaultDataBean = new Gson().fromJson(result,ResponseFaultDataBean.class);
                    faultDataBean = responseFaultDataBean.getData();
                    // When the body parses but has no data, the counts show "--" instead of
                    // numbers.
                    if(null != faultDataBean){
                        showFaultData(faultDataBean);
                    }else{
                        initTopTitleUI();
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                    // Only this catch path checks that tvAllNum is still bound before updating the
                    // views.
                    if (null != tvAllNum) {
                        initTopTitleUI();
                    }
                }
            }

            @Override
            public void onFailed(String message) {
                Toast.makeText(mContext, message, Toast.LENGTH_SHORT).show();
                initTopTitleUI();
            }
        });
    }

    /**
     * Placeholder counts. The tab highlight is then applied again so the header matches
     * selectType.
     */
    private void initTopTitleUI(){
        tvAllNum.setText("--");
        tvHanppenNum.setText("--");
        tvRecoverNum.setText("--");
        // Reapplies the highlight for the current tab.
        switchByType(selectType);
    }

    private void showFaultData(ResponseFaultDataBean.DataBean dataBean){
        tvAllNum.setText(String.valueOf(dataBean.getTotal()));
        tvHanppenNum.setText(String.valueOf(dataBean.getHappened()));
        tvRecoverNum.setText(String.valueOf(dataBean.getRecovery()));
        switchByType(selectType);
    }

    private void loadSuccess(){
        // Both the load-more and refresh animations are finished, because this method cannot tell
        // which of them started the request.
        srlFaultMessage.finishLoadmore(true);
        srlFaultMessage.finishRefresh(true);
    }
    private void loadFail(){
        srlFaultMessage.finishLoadmore(false);
        srlFaultMessage.finishRefresh(false);
    }

    @OnClick({R.id.rl_all, R.id.rl_happen, R.id.rl_recover, R.id.ll_happen_time_sort, R.id.tv_search,R.id.iv_clean})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Each tab click highlights the tab, resets paging, clears the list and sets gStatus
            // before fetching page 1. The counts are not refetched on a tab switch.
            case R.id.rl_all:
                selectType = SelectType.ALL;
                switchByType(selectType);
                resetData();
                clearFaultMessageData();
                gStatus = 3;
                getWarning(gStatus, gPageIndex, gPageSize, sord);
                break;
            case R.id.rl_happen:
                selectType = SelectType.HAPPEN;
                switchByType(selectType);
                resetData();
                clearFaultMessageData();
                gStatus = 2;
                getWarning(gStatus, gPageIndex, gPageSize, sord);
                break;
            case R.id.rl_recover:
                selectType = SelectType.RECOVER;
                switchByType(selectType);
                resetData();
                clearFaultMessageData();
                gStatus = 1;
                getWarning(gStatus, gPageIndex, gPageSize, sord);
                break;

            case R.id.ll_happen_time_sort:
                // The toggle runs "" → ht_asc → ht_desc → ht_asc, with icon screen_3 for ascending
                // and screen_2 for descending. Every step restarts from page 1 with the current
                // status.
                if(sord.equals("")){
                    sord = "ht_asc";
                    ivSort.setImageResource(R.drawable.screen_3);
                    resetData();
                    clearFaultMessageData();
                    getWarning(gStatus, gPageIndex, gPageSize, sord);
                }else{
                    if(sord.equals("ht_asc")){
                        sord = "ht_desc";
                        ivSort.setImageResource(R.drawable.screen_2);
                        resetData();
                        clearFaultMessageData();
                        getWarning(gStatus, gPageIndex, gPageSize, sord);
                    }else if(sord.equals("ht_desc")){
                        sord = "ht_asc";
                        ivSort.setImageResource(R.drawable.screen_3);
                        resetData();
                        clearFaultMessageData();
                        getWarning(gStatus, gPageIndex, gPageSize, sord);
                    }
                }
                break;

            case R.id.tv_search:
                Intent intent = new Intent(mContext, StationTipsActivitiy.class);
                intent.putExtra("serachContent",tvSearch.getText().toString().trim());
                // getRequestString overwrites the shared pager with page 1 and size 5. That pager
                // stays in place until the next getWarning replaces it, so a pull-to-refresh count
                // request made before then sends it.
                intent.putExtra("requestString",getRequestString());
                intent.putExtra("isFromWhere",3);
                startActivityForResult(intent,SEARCH_SN_TIPS_REQUEST);
                break;
            case R.id.iv_clean:
                // A tap is ignored while the list is scrolling or settling.
                if (rvFaultMessageList.getScrollState() != RecyclerView.SCROLL_STATE_IDLE) {
                    return;
                }
                ivClean.setVisibility(View.GONE);
                tvSearch.setText("");
                // The key is cleared on the shared request, so the refetch below and later queries
                // run unfiltered.
                gRequestFaultMessageSearchBean.setKey("");
                resetData();
                clearFaultMessageData();
                getWarning(gStatus, gPageIndex, gPageSize, sord);
                break;
        }
    }

    /**
     * Returns the shared request as JSON with a page-1, size-5 pager, or an empty string if
     * serialization throws. The pager change stays on the shared object after this returns.
     */
    private String getRequestString(){

        String tipsRequestString = "";
        RequestFaultMessageSearchBean.PagerBean pagerBean = new RequestFaultMessageSearchBean.PagerBean();
        pagerBean.setPageIndex(1);
        pagerBean.setPageSize(5);
        gRequestFaultMessageSearchBean.setPager(pagerBean);

        try {
            tipsRequestString = new Gson().toJson(gRequestFaultMessageSearchBean);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return tipsRequestString;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After this, every bound field is null, which the network callbacks check for.
        ButterKnife.reset(this);
    }

    public enum SelectType {ALL, HAPPEN, RECOVER}

    /**
     * Dispatches on the enum. A type other than these three constants changes no styling.
     */
    private void switchByType(SelectType type) {
        if (type.equals(SelectType.ALL)) {
            selectAll();
        } else if (type.equals(SelectType.HAPPEN)) {
            selectHappen();
        } else if (type.equals(SelectType.RECOVER)) {
            selectRecover();
        }
    }

    /**
     * The selected tab gets the blue background and blueUsual text for its label and count. The
     * other two tabs get the grey background and black_666666 text. selectHappen and selectRecover
     * follow the same pattern.
     */
    private void selectAll() {
        rlAll.setBackgroundResource(R.drawable.error_bg_blue);
        tvAll.setTextColor(getResourcesEx().getColor(R.color.blueUsual));
        tvAllNum.setTextColor(getResourcesEx().getColor(R.color.blueUsual));
        rlHappen.setBackgroundResource(R.drawable.error_bg_grey);
        tvHappen.setTextColor(getResourcesEx().getColor(R.color.black_666666));
        tvHanppenNum.setTextColor(getResourcesEx().getColor(R.color.black_666666));
        rlRecover.setBackgroundResource(R.drawable.error_bg_grey);
        tvRecover.setTextColor(getResourcesEx().getColor(R.color.black_666666));
        tvRecoverNum.setTextColor(getResourcesEx().getColor(R.color.black_666666));
    }

    private void selectHappen() {
        rlAll.setBackgroundResource(R.drawable.error_bg_grey);
        tvAll.setTextColor(getResourcesEx().getColor(R.color.black_666666));
        tvAllNum.setTextColor(getResourcesEx().getColor(R.color.black_666666));
        rlHappen.setBackgroundResource(R.drawable.error_bg_blue);
        tvHappen.setTextColor(getResourcesEx().getColor(R.color.blueUsual));
        tvHanppenNum.setTextColor(getResourcesEx().getColor(R.color.blueUsual));
        rlRecover.setBackgroundResource(R.drawable.error_bg_grey);
        tvRecover.setTextColor(getResourcesEx().getColor(R.color.black_666666));
        tvRecoverNum.setTextColor(getResourcesEx().getColor(R.color.black_666666));
    }

    private void selectRecover() {
        rlAll.setBackgroundResource(R.drawable.error_bg_grey);
        tvAll.setTextColor(getResourcesEx().getColor(R.color.black_666666));
        tvAllNum.setTextColor(getResourcesEx().getColor(R.color.black_666666));
        rlHappen.setBackgroundResource(R.drawable.error_bg_grey);
        tvHappen.setTextColor(getResourcesEx().getColor(R.color.black_666666));
        tvHanppenNum.setTextColor(getResourcesEx().getColor(R.color.black_666666));
        rlRecover.setBackgroundResource(R.drawable.error_bg_blue);
        tvRecover.setTextColor(getResourcesEx().getColor(R.color.blueUsual));
        tvRecoverNum.setTextColor(getResourcesEx().getColor(R.color.blueUsual));
    }

    /**
     * Colors are read through the application context returned by MyApplication.getContext, not
     * through the fragment's own context.
     */
    private Resources getResourcesEx() {
        return getAppContext().getResources();
    }

    private Context getAppContext() {
        return MyApplication.getContext();
    }

    private void noDataInvisible(){
        ivNoStation.setVisibility(View.GONE);
    }

    private void noDataVisible(){
        // The image is shown only when no page has been loaded since the last reset.
        if(allDataBeanList.size() == 0){
            ivNoStation.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only a tips result with code SEARCH_FOR_ACTIVITY_RESULT and non-null data applies a search. Other results,
        // including those from the detail screen, change nothing here.
        if(requestCode == SEARCH_SN_TIPS_REQUEST && resultCode == StationTipsActivitiy.SEARCH_FOR_ACTIVITY_RESULT){
            if(null != data){
                // The returned keyword is shown in the search field, and the clear icon is made
                // visible so it can be removed.
                searchResult = data.getStringExtra("search_result");
                ivClean.setVisibility(View.VISIBLE);
                tvSearch.setText(searchResult);
                tvSearch.setTextColor(Color.BLACK);

                resetData();
                clearFaultMessageData();
                // This pager is replaced by getWarning below, which builds its own pager that also
                // includes sord.
                RequestFaultMessageSearchBean.PagerBean pagerBean = new RequestFaultMessageSearchBean.PagerBean();
                pagerBean.setPageIndex(gPageIndex);
                pagerBean.setPageSize(gPageSize);
                gRequestFaultMessageSearchBean.setPager(pagerBean);
                // The key must be set before the fetch, since getWarning sends the shared request
                // as it stands.
                gRequestFaultMessageSearchBean.setKey(searchResult);
                getWarning(gStatus, gPageIndex, gPageSize, sord);
            }
        }

    }
}
