/*
 * Shows a charge pile's alarm records as a paged list with pull-to-refresh and load-more. initView
 * wires the list and the refresh callbacks, and initData opens a wait dialog and asks for page 1.
 * Each request sends a command built from the pile serial and the page number through
 * DataProcessUtil, and the reply is parsed on the main thread. Replies are cut into 11-byte
 * records; each becomes a FaultRecordBean with a time string and a fault text built from set bits,
 * and is appended to dataList, which the adapter shows. currentColumns tracks the page asked for
 * and isGetAll stops further loading; a refresh resets both, and failures roll the page back.
 */
package com.selsalio.semsportal.evcharger.view;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.selsalio.semsportal.R;
import com.selsalio.view.header.ClassicsHeader;
import com.selsalio.semsportal.evcharger.adapter.FaultRecordAdapter;
import com.selsalio.semsportal.evcharger.base.BaseToolbarActivity;
import com.selsalio.semsportal.evcharger.bean.FaultRecordBean;
import com.selsalio.semsportal.evcharger.common.Constant;
import com.selsalio.semsportal.evcharger.common.DataCollectUtil;
import com.selsalio.semsportal.evcharger.rxjava.BaseObserver;
import com.selsalio.semsportal.evcharger.udp.DataProcessUtil;
import com.selsalio.semsportal.evcharger.utils.ArrayUtils;
import com.selsalio.semsportal.evcharger.utils.ChargePileCmdUtils;
import com.selsalio.semsportal.evcharger.utils.NumberUtils;
import com.selsalio.semsportal.evcharger.utils.ToastUtils;
import com.selsalio.utils.LanguageUtils;
import com.selsalio.utils.MyApplication;
import com.selsalio.utils.StringUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class ChargePileAlarmRecordActivity extends BaseToolbarActivity {
    private static final String TAG = "ChargePileAlarmRecordAc";
    @InjectView(R.id.ch_header)
    ClassicsHeader chHeader;
    @InjectView(R.id.rv_alarm_record)
    RecyclerView rvAlarmRecord;
    @InjectView(R.id.srl_refresh_layout)
    SmartRefreshLayout srlRefreshLayout;
    /**
     * This list is shared with faultRecordAdapter. It is changed in place and followed by
     * notifyDataSetChanged, never replaced, so the adapter keeps seeing the same list.
     */
    private List<FaultRecordBean> dataList = new ArrayList<>();
    private FaultRecordAdapter faultRecordAdapter;
    /**
     * Holds the page last asked for. It starts at 1, a refresh sets it back to 1, load-more raises
     * it, and rollBackPage lowers it when that page's request fails.
     */
    private int currentColumns = 1;//从第一页开始
    /**
     * Set once the number of records gathered equals the total carried in a reply. While it is
     * true, load-more only shows a toast; only a refresh clears it.
     */
    private boolean isGetAll;
    private View noDataTipsView;
    private TextView tipsText;
    /**
     * Holds every request subscription so that onDestroy can dispose of them.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_charge_pile_alarm_record;
    }

    @Override
    protected void initToolBar() {
        setToolBarTitle(LanguageUtils.loadLanguageKey("Charge_copywriting80"));
    }

    @Override
    public void initData() {
        // The dialog opened here is closed by the reply's onSuccess or onFailure.
        MyApplication.showDialog(this, LanguageUtils.loadLanguageKey("dialog_wait"));
        getDataFromServer(1);
    }

    @Override
    public void initView() {
        chHeader.setRefreshHeaderRefreshingTip(LanguageUtils.loadLanguageKey("progress_get_params"));

        //无数据布局
        noDataTipsView = LayoutInflater.from(this).inflate(R.layout.layout_empty_data_hint_layout, null);
        // The hint text is set only when inflation returned a view.
        if (noDataTipsView != null) {
            tipsText = noDataTipsView.findViewById(R.id.tv_no_data_hint);
            tipsText.setText(LanguageUtils.loadLanguageKey("PvMaster_Upgrade_record1"));
        }

        rvAlarmRecord.setLayoutManager(new LinearLayoutManager(this));
        faultRecordAdapter = new FaultRecordAdapter(R.layout.item_charge_pile_alarm_record_layout, dataList);
        // The adapter shows this hint view while dataList is empty.
        faultRecordAdapter.setEmptyView(noDataTipsView);
        rvAlarmRecord.setAdapter(faultRecordAdapter);

        srlRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Refresh and load-more exclude each other: each listener returns at once while
                // the other one is running.
                if (refreshlayout.isLoading()) {
                    return;
                }
                //显示加载框
                MyApplication.showDialog(ChargePileAlarmRecordActivity.this, LanguageUtils.loadLanguageKey("dialog_wait"));
                // A refresh restarts at page 1. The flag, the counter and the list are all reset
                // before the request, so the reply appends to an empty list.
                isGetAll = false;
                currentColumns = 1;
                //下拉刷新的时候清空数据源
                dataList.clear();
                faultRecordAdapter.notifyDataSetChanged();
                // The refresh animation ends after 500 ms whatever the reply; the wait dialog
                // stays open until the reply arrives.
                refreshlayout.finishRefresh(500);
                getDataFromServer(currentColumns);
            }
        }).setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                if (refreshlayout.isRefreshing()) {
                    return;
                }
                // Once everything is loaded, load-more is ended at once and no request is sent.
                if (isGetAll) {
                    refreshlayout.finishLoadmore();
                    ToastUtils.showShort(LanguageUtils.loadLanguageKey("PvMaster_Upgrade_record1"));
                } else {
                    // The counter moves before the request so that rollBackPage can compare it
                    // with pageIndex if this page fails.
                    currentColumns++;
                    refreshlayout.finishLoadmore(500);
                    getDataFromServer(currentColumns);
                }
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @InjectView fields through ChargePileAlarmRecordActivity$$ViewInjector.
        ButterKnife.inject(this);
    }

    @Override
    protected void onDestroy() {
        // Disposing of pending requests keeps late replies from touching the list and adapter
        // after the activity is gone.
        disposables.clear();
        super.onDestroy();
    }

    /**
     * Undoes a load-more step only when the failed page is still the latest one asked for and is
     * above 1. Example: with the counter at 3, a failure for page 3 sets it to 2. A late failure
     * for page 2 while the counter is 3 leaves it at 3, and page 1 never takes the counter to 0.
     */
    private void rollBackPage(int pageIndex) {
        if (pageIndex > 1 && currentColumns == pageIndex) {
            currentColumns--;
        }
    }

    private void getDataFromServer(final int pageIndex) {
        // The page number is cast to one byte, so only its low 8 bits are sent. The serial is
        // Constant.charge_pile_sn encoded in the platform default charset.
        Observable<byte[]> alarmRecordObservable = DataProcessUtil.sendChargePileCmd(ChargePileCmdUtils.createChargePileCmd(Constant.charge_pile_sn.getBytes(), new byte[]{(byte) pageIndex}, "1600"));
        // The request runs on the IO scheduler and the callbacks on the main thread, so they can
        // change dataList and the adapter directly.
        alarmRecordObservable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) {
                        // Registered so that onDestroy can cancel the request.
                        disposables.add(disposable);
                    }
                })
                .subscribe(new BaseObserver<byte[]>() {
                    @Override
                    public void onSuccess(byte[] bytes) {
                        MyApplication.dismissDialog();
                        // Replies of 20 bytes or fewer are dropped, and the page counter is not
                        // rolled back.
                        if (bytes != null && bytes.length > 20) {
                            Log.e(TAG, "onSuccess: " + NumberUtils.bytesToHexString(bytes).toUpperCase());
                            // The list size before this reply; the catch block uses it to remove
                            // only the records this reply added.
                            int startSize = dataList.size();
                            try {
                                // A reply is parsed only if its bytes 18–19 hex-encode to 1680;
                                // any other reply is ignored.
                                if (NumberUtils.bytesToHexString(NumberUtils.subArray(bytes, 18, 2)).equalsIgnoreCase("1680")) {
                                    //分析实时数据
                                    byte[] realAlarmData = ArrayUtils.subArray(bytes, 20, bytes.length - 22);
                                    //1.首先截掉预留5位
                                    byte[] farmData = ArrayUtils.subArray(realAlarmData, 5, realAlarmData.length - 5);
                                    // The payload starts at byte 20 and leaves out the last 2
                                    // bytes; its first 5 bytes are skipped before the records
                                    // begin. Example: a 49-byte reply gives 27 payload bytes and
                                    // 22 record bytes, which make 2 records.
                                    Log.e(TAG, "onSuccess: realAlarmData length " + farmData.length);

                                    // This local list of raw records hides the field of the same
                                    // name, which is why the field is reached through
                                    // ChargePileAlarmRecordActivity.this below.
                                    List<byte[]> dataList = new ArrayList<>();
                                    //2.组包，每11位一组
                                    for (int i = 0; i < farmData.length; i++) {
                                        // Records are 11 bytes each. Bytes 0–6 hold the time
                                        // (century, year, month, day, hour, minute, second), and
                                        // bytes 7–10 hold the fault bits.
                                        if (i % 11 == 0) {
                                            // Takes 11 bytes at each offset that is a multiple of
                                            // 11, so a 22-byte block gives slices starting at 0
                                            // and 11.
                                            byte[] temp = ArrayUtils.subArray(farmData, i, 11);
                                            dataList.add(temp);
                                        }
                                    }
                                    Log.e(TAG, "onSuccess: " + dataList.size());
                                    //解析数据
                                    if (dataList.size() > 0) {
                                        // Each record is decoded and appended to the field list,
                                        // and a single notifyDataSetChanged follows the whole
                                        // batch.
                                        for (byte[] data : dataList) {
                                            //故障发生时间
                                            int year = ArrayUtils.byte2Int(data[0]);
                                            int month = ArrayUtils.byte2Int(data[1]);
                                            int day = ArrayUtils.byte2Int(data[2]);
                                            int hour = ArrayUtils.byte2Int(data[3]);
                                            int min = ArrayUtils.byte2Int(data[4]);
                                            int second = ArrayUtils.byte2Int(data[5]);
                                            int recovery = ArrayUtils.byte2Int(data[6]);
                                            Log.e(TAG, "onSuccess: " + year + month + "-" + day + "-" + hour + " " + min + ":" + second + ":" + recovery);
                                            //告警内容
                                            byte[] faultContent = ArrayUtils.subArray(data, 7, 4);
                                            Log.e(TAG, "onSuccess: " + parseErrorCode(faultContent));
                                            FaultRecordBean bean = new FaultRecordBean();
                                            // The first two values are joined with no separator,
                                            // then day, hour, minute, second and recovery follow
                                            // after "-", "-", " ", ":" and ":". Example: values 1
                                            // to 7 give "12-", then the StringUtils.concat forms
                                            // of 3 to 7 in that layout.
                                            bean.setFaultTime(String.format("%s%s%s%s%s%s%s%s%s%s%s%s", year, month, "-", StringUtils.concat(String.valueOf(day)), "-",
                                                    StringUtils.concat(String.valueOf(hour)), " ", StringUtils.concat(String.valueOf(min)), ":",
                                                    StringUtils.concat(String.valueOf(second)), ":", StringUtils.concat(String.valueOf(recovery))));
                                            // If bytes 7–10 read as a long equal 0, no fault bit
                                            // is set and the error_clearance text is shown.
                                            // Otherwise each set bit becomes a message.
                                            if(ArrayUtils.bytes2Long4(ArrayUtils.subArray(data, 7, 4)) == 0) {
                                                bean.setFaultContent(LanguageUtils.loadLanguageKey("error_clearance"));
                                            } else {
                                                bean.setFaultContent(parseErrorCode(ArrayUtils.subArray(data, 7, 4)));
                                            }
                                            // The bean goes to the field list, not to the local
                                            // list of raw records.
                                            ChargePileAlarmRecordActivity.this.dataList.add(bean);
                                        }
                                        faultRecordAdapter.notifyDataSetChanged();
                                    }
                                    //如果返回的总页数 = 当前保存数据的条数
                                    int realPageIndex = ArrayUtils.bytes2Int2(new byte[]{realAlarmData[1], realAlarmData[0]});
                                    if (ChargePileAlarmRecordActivity.this.dataList.size() == realPageIndex) {   //实际数据长度 = 服务器返回最大页数
                                        // Only exact equality sets the flag; nothing clears it
                                        // except a refresh.
                                        isGetAll = true;
                                    }
                                }
                            } catch (Exception e) {
                                // Records added from this reply are removed, and the page is
                                // asked for again on the next load-more.
                                e.printStackTrace();
                                List<FaultRecordBean> records = ChargePileAlarmRecordActivity.this.dataList;
                                // subList needs startSize to be within the list size. Clearing the
                                // view from startSize to the end removes those records from the
                                // shared list itself.
                                if (startSize <= records.size()) {
                                    records.subList(startSize, records.size()).clear();
                                }
                                faultRecordAdapter.notifyDataSetChanged();
                                // As in onFailure, the counter is rolled back so that the next
                                // load-more asks for this page again.
                                rollBackPage(pageIndex);
                            }

                        }
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        // The page counter is rolled back on failure, so the next load-more
                        // asks for the same page again.
                        MyApplication.dismissDialog();
                        rollBackPage(pageIndex);
                    }
                });
    }

    //解析错误码
    private String parseErrorCode(byte[] faultCode) {
        // Builds a comma-separated list of messages, one for each set bit, in the order that
        // DataCollectUtil.byteTobit gives. If no bit is set, it returns an empty string.
        StringBuilder stringBuilder = new StringBuilder();
        //将字节转换为位数组，置位的每一位对应一条故障信息
        int[] bits = DataCollectUtil.byteTobit(faultCode);
        for (int i = 0; i < bits.length; i++) {
            if (bits[i] == 1) {
                // A set bit at an index with no case gets the empty default message, still
                // followed by a comma.
                stringBuilder.append(getErrorMessage(i));
                stringBuilder.append(",");
            }
        }
        if (stringBuilder.toString().endsWith(",")) {
            //删掉最后一位的逗号
            stringBuilder.delete(stringBuilder.length() - 1, stringBuilder.length());
        }
        return stringBuilder.toString();
    }

    /**
     * Maps a bit index to its localized message key. The keys are not in sequence: index 7 maps to
     * Charge_copywriting18 and index 17 to Charge_copywriting90. Any other index returns an empty
     * string.
     */
    public static String getErrorMessage(int index) {
        String message = "";
        switch (index) {
            case 0:
                message = LanguageUtils.loadLanguageKey("Charge_copywriting10");
                break;
            case 1:
                message = LanguageUtils.loadLanguageKey("Charge_copywriting11");
                break;
            case 2:
                message = LanguageUtils.loadLanguageKey("Charge_copywriting12");
                break;
            case 3:
                message = LanguageUtils.loadLanguageKey("Charge_copywriting13");
                break;
            case 4:
                message = LanguageUtils.loadLanguageKey("Charge_copywriting14");
                break;
            case 5:
                message = LanguageUtils.loadLanguageKey("Charge_copywriting15");
                break;
            case 6:
                message = LanguageUtils.loadLanguageKey("Charge_copywriting16");
                break;
            case 7:
                message = LanguageUtils.loadLanguageKey("Charge_copywriting18");
                break;
            case 8:
                message = LanguageUtils.loadLanguageKey("Charge_copywriting19");
                break;
            case 9:
                message = LanguageUtils.loadLanguageKey("Charge_copywriting20");
                break;
            case 10:
                message = LanguageUtils.loadLanguageKey("Charge_copywriting21");
                break;
            case 11:
                message = LanguageUtils.loadLanguageKey("Charge_copywriting22");
                break;
            case 12:
                message = LanguageUtils.loadLanguageKey("Charge_copywriting23");
                break;
            case 13:
                message = LanguageUtils.loadLanguageKey("Charge_copywriting24");
                break;
            case 14:
                message = LanguageUtils.loadLanguageKey("Charge_copywriting25");
                break;
            case 15:
                message = LanguageUtils.loadLanguageKey("Charge_copywriting26");
                break;
            case 16:
                message = LanguageUtils.loadLanguageKey("Charge_copywriting27");
                break;
            case 17:
                message = LanguageUtils.loadLanguageKey("Charge_copywriting90");
                break;
            default:
                break;
        }
        return message;
    }
}
