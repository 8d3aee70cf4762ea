/*
 * Shows a station's Tigo data as a paged, sortable list in one of two modes, per inverter or per
 * module, for a chosen minute of a chosen day. The flag gInverterModuleFlag decides which header,
 * adapter and request every fetch uses. Every fetch funnels through the six-argument getDataBySn,
 * which sends the matching request and appends the returned rows to that mode's accumulated list.
 * The selected time is read back from tvSelectTime's text and converted to and from the fixed
 * MM/dd/yyyy HH:mm form. The seek bar, the step buttons, the date picker and the server's gather
 * time all rewrite that text before fetching again. Paging, sort column, sort order and the
 * clear-before-load flag are shared fields, so callers run resetData before a fresh query, and
 * load-more turns clearing off so that pages are appended.
 */
package com.selsalio.semsportal.singlestationmonitor.activity;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.selsalio.semsportal.R;
import com.selsalio.semsportal.base.BaseActivity;
import com.selsalio.semsportal.listener.DataReceiveListener;
import com.selsalio.semsportal.singlestationmonitor.adapter.TigoInverterListAdapter;
import com.selsalio.semsportal.singlestationmonitor.adapter.TigoModuleListAdapter;
import com.selsalio.semsportal.singlestationmonitor.bean.TigoInverterRequestBean;
import com.selsalio.semsportal.singlestationmonitor.bean.TigoInverterResponseBean;
import com.selsalio.semsportal.singlestationmonitor.bean.TigoModuleRequestBean;
import com.selsalio.semsportal.singlestationmonitor.bean.TigoModuleResponseBean;
import com.selsalio.semsportal.singlestationmonitor.bean.TigoTimeResponseBean;
import com.selsalio.utils.DateConversionUtils;
import com.selsalio.utils.SelsalioAPIs;
import com.selsalio.utils.LanguageUtils;
import com.selsalio.utils.SPUtils;
import com.selsalio.utils.TLog;
import com.selsalio.utils.ToolBarUtils;
import com.selsalio.utils.UiUtils;
import com.selsalio.view.footer.ClassicsFooter;
import com.selsalio.view.header.ClassicsHeader;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Serves as the shared click listener for the search box, the mode buttons, the time controls and
 * the sort headers, so one switch in onClick routes all of them. The toolbar arrow, the seek bar
 * and the refresh layout use their own listeners.
 */
public class TigoInverterExActivity extends BaseActivity implements View.OnClickListener{
    private static final String TAG = "InverterModuleDetails";
    /**
     * Request code passed to startActivityForResult when the search tips page is opened, and
     * matched again in onActivityResult. It only has to differ from any other request code this
     * activity uses.
     */
    private static final int SEARCH_SN_TIPS_REQUEST = 4097;
    private Toolbar toolbar;
    private TextView tvPowerStationTitle;
    private TextView tvSearch;
    private TextView tvTotalPower;
    private TextView tvSelectTime;
    private Button btnInverterTitle;
    private Button btnModuleTitle;

    private LinearLayout llInverterList;
    private LinearLayout llModuleList;

    private ImageView ivClean;
    private ImageView ivNoInverter;
    private ImageView ivPowerSort;
    private ImageView ivVoltageSort;
    private ImageView ivCurrentSort;
    private ImageView ivModulePowerSort;
    private LinearLayout llPower;
    private LinearLayout llVoltage;
    private LinearLayout llCurrent;
    private LinearLayout llModulePower;

    private Context mContext;
    /**
     * Rows accumulated across every loaded page in inverter mode. The list is cleared before a
     * fresh query when clearDataFlag is true, and each non-empty response is appended to it.
     */
    private List<TigoInverterResponseBean.DataBean> inverterBeanAllList;
    /**
     * Holds only the rows of the most recent inverter response, before they are appended to
     * inverterBeanAllList.
     */
    private List<TigoInverterResponseBean.DataBean> inverterBeanList;
    private TigoInverterListAdapter tigoInverterListAdapter;

    /**
     * Module counterparts of the two inverter lists above, filled the same way by
     * getDataByModuleSn.
     */
    private List<TigoModuleResponseBean.DataBean> moduleBeanAllList;
    private List<TigoModuleResponseBean.DataBean> moduleBeanList;
    private TigoModuleListAdapter tigoModuleListAdapter;

    /** 清除数据标志位，默认为true */
    private boolean clearDataFlag = true;

    /**
     * Page size for sorted and load-more requests; the shorter getDataBySn overloads pass 500
     * themselves. Pages are 1-based, so gPageIndex starts at 1 and resetData returns it there.
     */
    private int gPageSize = 500;
    private int gPageIndex = 1;
    /** 记录加载失败的页码索引 */
    private int gPageFailIndex = 0;
    /**
     * Empty strings mean no sort. Both values persist between calls, so load-more, pull-to-refresh
     * and time changes keep the last chosen order until the unsorted getDataBySn overload clears
     * them.
     */
    private String gSortCol =""; // 不排序
    private String gSortType = "";
    /**
     * Click counters for the voltage, current and module power headers. Each of those three sort
     * methods resets the other two counters to 0, so a newly chosen column among them starts
     * ascending.
     */
    private int gVoltageSortType = 0; // 0:默认初始值，1:asc正序，2:desc反序
    private int gCurrentSortType = 0; // 0:默认初始值，1:asc正序，2:desc反序
    private int gPowerSortType = 0; // 0:默认初始值，1:asc正序，2:desc反序

    private String stationId = "";
    private String stationName = "";
    private String token = "";

    private RecyclerView rvInverterList;
    private SmartRefreshLayout srlInverterList;

    private Calendar calendar = Calendar.getInstance(Locale.getDefault());
    private DatePickerDialog.OnDateSetListener dateSetListener;
    private ImageView ivInverterModuleSearch;
    private ImageView ivInverterRefresh;
    private ImageView ivInverterBack;
    private ImageView ivInverterForward;

    private SeekBar sbTimeProgress;
    /**
     * Starts at 1, so the screen opens in module mode; initData and defaultOption both read it.
     */
    private int gInverterModuleFlag = 1; //点击Inverter为0，点击module为1
    /**
     * Midnight after the selected day, in milliseconds. It is refreshed on each user move of the
     * seek bar and stops the bar from moving the time onto the next day.
     */
    private double maxTime = System.currentTimeMillis();
    /**
     * Number of seek bar steps in one day, recomputed in initListener from the gather interval. A
     * 15-minute interval gives 1440 / 15 = 96 steps. timeToProgress divides by this value.
     */
    private int timescale = 96;
    /** 当前选择日期0点的时间，格式MM/dd/yyyy HH:mm */
    private String timeStart = "01/01/2021 00:00";

    private String dateFormat;
    private TextView tvHintTigoInverterSn;
    private TextView tvTigoInverterPowerW;
    private TextView tvTigoMouduleSn;
    private TextView tvTigoMouduleVoltage;
    private TextView tvTigoMouduleCurrent;
    private TextView tvTigoMoudulePower;
    private TextView tvInverterPowerW;
    private TextView tvModulePower;
    /**
     * Minutes between data samples, read from the intent. The back and forward buttons move the
     * time by this amount, and each seek bar step covers about the same span.
     */
    private int tigoIntervalTimeMinute;

    /**
     * Binds every view field. It must run before any method touches those views, which is why
     * onCreate calls it right after initToolbar.
     */
    private void initView() {
        //region 实例化toolbar布局控件
        tvPowerStationTitle = findViewById(R.id.tv_power_station_title);
        //endregion

        //region 实例化导航栏控件
        tvSearch = findViewById(R.id.tv_search);
        tvTotalPower = findViewById(R.id.tv_total_power);
        tvSelectTime = findViewById(R.id.tv_select_time);
        btnInverterTitle = findViewById(R.id.btn_inverter_title);
        btnModuleTitle = findViewById(R.id.btn_module_title);
        ivClean = findViewById(R.id.iv_clean);
        ivInverterModuleSearch = findViewById(R.id.iv_inverter_module_search);
        ivInverterRefresh = findViewById(R.id.iv_inverter_refresh);
        ivInverterBack = findViewById(R.id.iv_inverter_back);
        ivInverterForward = findViewById(R.id.iv_inverter_forward);
        ivNoInverter = findViewById(R.id.iv_no_inverter);

        sbTimeProgress = findViewById(R.id.sb_time_progress);
        //endregion

        // region 实例化显示列表相关的控件
        llInverterList = findViewById(R.id.ll_inverter_list);
        llModuleList = findViewById(R.id.ll_module_list);
        llPower = findViewById(R.id.ll_power_1);
        ivPowerSort = findViewById(R.id.iv_power_sort);
        llVoltage = findViewById(R.id.ll_voltage_1);
        ivVoltageSort = findViewById(R.id.iv_voltage_sort);
        llCurrent = findViewById(R.id.ll_current_1);
        ivCurrentSort = findViewById(R.id.iv_current_sort);
        llModulePower = findViewById(R.id.ll_module_power_1);
        ivModulePowerSort = findViewById(R.id.iv_module_power_sort);
        rvInverterList = findViewById(R.id.rv_module_detail_list);
        srlInverterList = findViewById(R.id.srl_inverter_list);
        tvHintTigoInverterSn = findViewById(R.id.tv_hint_tigo_inverter_sn);
        tvTigoInverterPowerW = findViewById(R.id.tv_tigo_inverter_power_w);
        tvTigoMouduleSn = findViewById(R.id.tv_tigo_module_sn);
        tvTigoMouduleVoltage = findViewById(R.id.tv_tigo_module_voltage);
        tvTigoMouduleCurrent = findViewById(R.id.tv_tigo_module_current);
        tvTigoMoudulePower = findViewById(R.id.tv_tigo_module_power);
        // Uses the same id as tvTigoInverterPowerW, so both fields point at one view. The same
        // holds for tvModulePower and tvTigoMoudulePower on the next line.
        tvInverterPowerW = findViewById(R.id.tv_tigo_inverter_power_w);
        tvModulePower = findViewById(R.id.tv_tigo_module_power);
        //endregion
    }

    /**
     * 设置本地化语言
     */
    private void setLocalLanguage(){
        btnInverterTitle.setText(LanguageUtils.loadLanguageKey("tigo_inverter"));
        btnModuleTitle.setText(LanguageUtils.loadLanguageKey("tigo_module"));
        tvHintTigoInverterSn.setText(LanguageUtils.loadLanguageKey("tigo_inverter_sn"));
        tvTigoInverterPowerW.setText(LanguageUtils.loadLanguageKey("tigo_inverter_power_w"));
        tvTigoMouduleSn.setText(LanguageUtils.loadLanguageKey("tigo_module_sn"));
        tvTigoMouduleVoltage.setText(LanguageUtils.loadLanguageKey("tigo_module_voltage"));
        tvTigoMouduleCurrent.setText(LanguageUtils.loadLanguageKey("tigo_module_current"));
        tvTigoMoudulePower.setText(LanguageUtils.loadLanguageKey("tigo_module_power"));
        // The total power label gets a trailing colon here. setTvTotalPower later rebuilds the
        // same prefix with the value appended.
        tvTotalPower.setText(LanguageUtils.loadLanguageKey("tigo_total_power") + ":");
        tvSearch.setHint(LanguageUtils.loadLanguageKey("tigo_inverter_search_tip"));
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tigo_inverter_2);

        // Kept as the Context for adapters, dialogs and API calls made from the anonymous
        // listeners below.
        mContext = this;

        initToolbar();
        initView();
        initViewEx();
        // Must run before initListener, which divides a day by tigoIntervalTimeMinute, and before
        // initData, which shows stationName and requests data for stationId.
        getIntentData();
        initListener();
        // initData starts the asynchronous gather-time request. defaultOption then applies the
        // default mode's header, layout and adapter.
        initData();
        defaultOption();
    }

    // region Toolbar显示
    public void getIntentData() {
        // pw_id is the station id sent with every request. dateFormat is the display pattern for
        // the date part of tvSelectTime and is combined with " HH:mm" when converting.
        stationId = getIntent().getStringExtra("pw_id");
        stationName = getIntent().getStringExtra("stationName");
        dateFormat = getIntent().getStringExtra("dateFormat");
        // Falls back to 1 minute when the extra is missing. It must be positive, since
        // initListener divides 1440 by it.
        tigoIntervalTimeMinute = getIntent().getIntExtra("tigoIntervalTimeMinute", 1);
    }

    /**
     * toolbar初始化样式与点击事件
     */
    private void initToolbar() {
        //region 初始化toolbar
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        setTitle("");

        toolbar.setNavigationIcon(R.drawable.nav_back);
        ToolBarUtils.setToolBarColor(toolbar);

        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        //endregion
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    /**
     * 启动其他页面的结果监听，并获取返回数据
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only the result of the search tips page started from the search box is handled. Any
        // other request code or result code leaves the list as it is.
        if (requestCode == SEARCH_SN_TIPS_REQUEST) {
            if (resultCode == TigoSearchTipsActivity.SEARCH_FOR_ACTIVITY_RESULT && data != null) {
                String searchContent = data.getStringExtra("search_result");
                // The chosen text becomes both the search box content and the keyword. resetData
                // must precede the fetch so that the old rows are cleared rather than appended to.
                if (searchContent != null) {
                    // 显示clean图片
                    ivClean.setVisibility(View.VISIBLE);

                    // 输入框输入内容
                    tvSearch.setText(searchContent);
                    tvSearch.setTextColor(Color.BLACK);

                    // 重置数据索引、重置数据清除标志为true
                    resetData();

                    // 根据sn进行查询
                    getDataBySn(stationId, searchContent, gSortCol, gSortType);
                }
            }
        }
    }
    // endregion

    /**
     * 活动组件监听
     */
    private void initListener() {
        // 搜索框点击跳转查询提示界面
        tvSearch.setOnClickListener(this);

        // 顶部标题监听
        btnInverterTitle.setOnClickListener(this);
        btnModuleTitle.setOnClickListener(this);
        tvSelectTime.setOnClickListener(this);
        ivClean.setOnClickListener(this);
        ivInverterModuleSearch.setOnClickListener(this);
        ivInverterRefresh.setOnClickListener(this);
        ivInverterBack.setOnClickListener(this);
        ivInverterForward.setOnClickListener(this);

        // A 1-minute interval gives 1440 steps and a 15-minute one gives 96. This must happen
        // before the listener below is built, because its slice field is initialised from
        // timescale when the anonymous object is created.
        timescale = 24 * 60 / tigoIntervalTimeMinute;
        sbTimeProgress.setMax(timescale);
        // slice is 86400 / timescale seconds, computed in integer arithmetic before being stored
        // as a double. With 96 steps each step is 900 seconds.
        sbTimeProgress.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {

            //秒/格
            double slice = 24 * 60 * 60 / timescale;
            //开始的秒
            double startTime = 0;
            //当前的秒
            double currentTime = 0;
            //最终的秒
            double resultTime = 0;
            //一秒的毫秒
            int millisSecond = 1000;

            //定义拖动事件
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                Log.d(TAG, "滑动条选择时间,progress:" + progress);
                TLog.log("滑动条选择时间,progress:" + progress);
                //设置UI界面时间
                if (fromUser) {
                    try {
                        String selectTime = getTvSelectTime();
                        // All of these values are recomputed from the current text on each user
                        // move, so the bar always works relative to the day shown in tvSelectTime.
                        maxTime = getMaxTime(selectTime);
                        currentTime = dateToStamp(selectTime) / millisSecond;
                        // substring(0, 10) is the MM/dd/yyyy part of the canonical text. Appending
                        // " 00:00" gives that day's midnight.
                        timeStart = selectTime.substring(0, 10) + " 00:00";
                        startTime = dateToStamp(timeStart) / millisSecond;
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                    //progress格 转化为秒
                    resultTime = startTime + progress * slice;
                    //存在秒误差可能会超出最大时间（0:00）
                    if (resultTime * 1000 >= maxTime) {
                        // With 96 steps, progress 96 gives startTime + 96 * 900 seconds, which is
                        // exactly the next midnight, so the text stays unchanged at the very end
                        // of the bar.
                        return;
                    }
                    // Only the text changes while dragging; the request waits for
                    // onStopTrackingTouch. The cast applies to resultTime before the
                    // multiplication, turning seconds back into milliseconds.
                    updateByMinute((long) resultTime * millisSecond);
                }
            }

            //滑动开始 可空
            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                TLog.log("滑动开始");
            }

            //滑动结束，重新获取数据
            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                TLog.log("滑动结束");
                // Releasing the bar starts a fresh, cleared query at page 1 for the current
                // keyword, keeping the current sort.
                resetData();
                String sn = getSn();
                getDataBySn(stationId, sn, gSortCol, gSortType);
            }
        });

        // 列表排序监听
        llPower.setOnClickListener(this);
        llVoltage.setOnClickListener(this);
        llCurrent.setOnClickListener(this);
        llModulePower.setOnClickListener(this);

        // 下拉刷新、上拉加载
        srlInverterList.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {
                // Appending mode: the next page's rows are added to the accumulated list instead
                // of replacing it.
                setClearDataFlag(false);
                // 获取当前请求服务器数据的页面索引,存在加载失败而增加页码默认导致中间索引遗留的问题，这里增加兼容代码
                if (gPageFailIndex == 0) {
                    gPageIndex = gPageIndex + 1;
                } else {
                    // After an empty or failed page, the same page number is requested again. For
                    // example, with pages 1 and 2 loaded and page 3 coming back empty,
                    // gPageFailIndex is 3 and the next pull asks for page 3, not 4.
                    gPageIndex = gPageFailIndex;
                }

                String sn = getSn();
                // Passes the stored sort column and order, so later pages follow the order of page
                // 1.
                getDataBySn(stationId, sn, gPageIndex, gPageSize, gSortCol, gSortType);
            }
        });
        srlInverterList.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // 重置数据索引、重置数据清除标志为true
                resetData();
                // 获取当前请求服务器数据的页面索引
                gPageIndex = 1;
                // Pull-to-refresh reloads from page 1 with the current keyword and sort, replacing
                // the list.
                String sn = getSn();
                getDataBySn(stationId, sn, gPageIndex, gPageSize, gSortCol, gSortType);
            }
        });

        // 开启上拉加载、下拉刷新
        turnOnRefresh();
    }

    /**
     * 多个控件点击事件监听，合并至onClick事件单独处理
     *
     * @param view
     */
    @Override
    public void onClick(View view) {
        int id = view.getId();
        switch (id) {
            //region 顶部导航栏点击事件-查询框、模块切换按钮
            case R.id.tv_search:
                TLog.log("Inverter Module search content.");
                // The hint text for the current mode is passed to the search tips page as
                // searchContent, together with the station id. The chosen result comes back
                // through onActivityResult.
                Intent intent = new Intent(TigoInverterExActivity.this, TigoSearchTipsActivity.class);
                String tmpStr = "";
                if (gInverterModuleFlag == 0) {
                    tmpStr = LanguageUtils.loadLanguageKey("tigo_inverter_search_tip");
                } else if (gInverterModuleFlag == 1){
                    tmpStr = LanguageUtils.loadLanguageKey("tigo_module_search_tip");
                }

                intent.putExtra("searchContent", tmpStr);
                intent.putExtra("stationId", stationId);
                startActivityForResult(intent, SEARCH_SN_TIPS_REQUEST);
                break;
            case R.id.btn_inverter_title:
                TLog.log("Inverter title.");
                // Resets paging and clearing, then sets the flag before initInverterData swaps
                // header, layout and adapter. It then fetches unsorted page 1 with no keyword.
                resetData();
                gInverterModuleFlag = 0;
                initInverterData();
                getDataFromServer();
                break;
            case R.id.btn_module_title:
                TLog.log("Module title.");
                // Same sequence as the inverter button, for module mode.
                resetData();
                gInverterModuleFlag = 1;
                initModuleData();
                getDataFromServer();
                break;
            // Ignored while the list is still scrolling. Otherwise it hides the clear icon,
            // empties the box and reloads page 1 with an empty keyword and the current sort.
            case R.id.iv_clean:
                // 列表滚动中时，不响应按钮点击
                if (rvInverterList.getScrollState() != RecyclerView.SCROLL_STATE_IDLE) return;

                // 隐藏clean图片
                ivClean.setVisibility(View.GONE);

                // 清空输入框内容
                tvSearch.setText("");

                // 重置数据索引、重置数据清除标志为true
                resetData();

                // 根据sn进行查询
                getDataBySn(stationId, "", gSortCol, gSortType);

                break;
            case R.id.iv_inverter_module_search:
                // Runs the search again from page 1 with whatever text the search box currently
                // holds.
                TLog.log("ImageView Inverter Module search.");
                // 重置数据索引、重置数据清除标志为true
                resetData();

                // 获取搜索框内容，供查询使用
                String searchContent = getSn();

                // 根据sn进行查询
                getDataBySn(stationId, searchContent, gSortCol, gSortType);
                break;

            case R.id.ll_power_1:
                TLog.log("点击Power按钮排序");
                // 重置数据索引、重置数据清除标志为true
                resetData();
                // Each header click clears the list and restarts at page 1 before the sort method
                // sends its own request.
                powerSort();
                break;
            case R.id.ll_voltage_1:
                TLog.log("点击Voltage按钮排序");
                // 重置数据索引、重置数据清除标志为true
                resetData();
                voltageSort();
                break;
            case R.id.ll_current_1:
                TLog.log("点击Current按钮排序");
                // 重置数据索引、重置数据清除标志为true
                resetData();
                currentSort();
                break;
            case R.id.ll_module_power_1:
                TLog.log("点击Module power按钮排序");
                // 重置数据索引、重置数据清除标志为true
                resetData();
                modulePowerSort();
                break;
            case R.id.iv_inverter_refresh:
                TLog.log("左下角刷新图片");
                // 重置数据索引、重置数据清除标志为true
                resetData();
                // Asks the server for its latest gather time. getTigoGatherTime then moves the
                // displayed time there and fetches unsorted data with no keyword.
                getTigoGatherTime("");
                break;
            case R.id.iv_inverter_back:
                TLog.log("点击一次，查询当前时间之前1分钟的数据");
                // 重置数据索引、重置数据清除标志为true
                resetData();

                // Steps the displayed time back by one gather interval and fetches again; the
                // forward button below does the same in the other direction.
                goPrevMinute();
                break;
            case R.id.iv_inverter_forward:
                TLog.log("点击一次，查询当前时间之后1分钟的数据");
                // 重置数据索引、重置数据清除标志为true
                resetData();

                goNextMinute();
                break;
            case R.id.tv_select_time:
                TLog.log("日期选择-通过日历控件选择");

                // Opens the date picker on the calendar field, which keeps the last picked date.
                selectDate(calendar);
                break;
            default:
                break;

            //endregion
        }
    }

    /**
     * Only one of the two list header rows is visible at a time, matching the active mode.
     */
    private void switchInverterLayout() {
        llInverterList.setVisibility(View.VISIBLE);
        llModuleList.setVisibility(View.GONE);
    }

    private void switchModuleLayout() {
        llInverterList.setVisibility(View.GONE);
        llModuleList.setVisibility(View.VISIBLE);
    }

    /**
     * Highlights the inverter tab and dims the module tab; switchModuleTitle does the reverse.
     */
    private void switchInverterTitle() {
        btnInverterTitle.setBackground(getDrawable(R.drawable.tigo_left_half_circle_rectangle_true));
        btnInverterTitle.setTextColor(getResources().getColor(R.color.white));
        btnModuleTitle.setBackground(getDrawable(R.drawable.tigo_right_half_circle_rectangle_false));
        btnModuleTitle.setTextColor(getResources().getColor(R.color.black_8a8a8a));
    }

    private void switchModuleTitle() {
        btnInverterTitle.setBackground(getDrawable(R.drawable.tigo_left_half_circle_rectangle_false));
        btnInverterTitle.setTextColor(getResources().getColor(R.color.black_8a8a8a));
        btnModuleTitle.setBackground(getDrawable(R.drawable.tigo_right_half_circle_rectangle_true));
        btnModuleTitle.setTextColor(getResources().getColor(R.color.white));
    }

    /**
     * 重置数据索引
     * 重置数据清除标志为true
     */
    private void resetData (){
        // 重置当前请求服务器数据的页面索引为1
        gPageIndex = 1;
        // 重置加载失败的页面索引为0
        gPageFailIndex = 0;
        // 重置数据清除标志为true
        setClearDataFlag(true);
    }

    /**
     * 重置排序按钮UI界面
     */
    private void resetSortUI (){
        // 还原各控件默认样式
        ivPowerSort.setImageResource(R.drawable.screen);
        // All four header icons return to the neutral image. Each sort method then sets the icon
        // of the clicked column.
        ivVoltageSort.setImageResource(R.drawable.screen);
        ivCurrentSort.setImageResource(R.drawable.screen);
        ivModulePowerSort.setImageResource(R.drawable.screen);
    }

    /**
     * 按功率排序
     *
     * 根据当前排序方式请求数据，并切换下一次的正序/反序
     */
    private void powerSort (){
        // 重置排序列表UI界面
        resetSortUI();

        // gSortType is shared by every column. After this method it holds the order just
        // requested: empty and desc request asc, asc requests desc.
        setgSortCol("power");

        // Sorting keeps the current keyword filter.
        String sn = getSn();

        // 3个切换状态
        if (gSortType.equals("")) {
            // screen_3 marks an ascending column and screen_2 a descending one; the other sort
            // methods use the same pairing.
            ivPowerSort.setImageResource(R.drawable.screen_3);
            setgSortType("asc");
            getDataBySn(stationId, sn, gSortCol, gSortType);
        } else if (gSortType.equals("asc")) {
            ivPowerSort.setImageResource(R.drawable.screen_2);
            setgSortType("desc");
            getDataBySn(stationId, sn, gSortCol, gSortType);
        } else if (gSortType.equals("desc")) {
            ivPowerSort.setImageResource(R.drawable.screen_3);
            setgSortType("asc");
            getDataBySn(stationId, sn, gSortCol, gSortType);
        }
    }

    /**
     * 按电压进行排序
     *
     * 无排序，0，初始状态
     * 正序，1
     * 反序，2
     */
    private void voltageSort () {
        // Resetting the other two counters makes a later click on those headers start ascending
        // again.
        gCurrentSortType = 0;
        gPowerSortType = 0;
        // 重置排序列表UI界面
        resetSortUI();

        setgSortCol("voltage");

        String sn = getSn();

        // Counter 0 only occurs before the first click or after a reset. Once set, it cycles 1, 2,
        // 1, so a column never returns to unsorted through clicks alone.
        if (gVoltageSortType == 0) {
            gVoltageSortType = 1;
            ivVoltageSort.setImageResource(R.drawable.screen_3);
            setgSortType("asc");
            getDataBySn(stationId, sn, gSortCol, gSortType);
        } else if (gVoltageSortType == 1) {
            gVoltageSortType = 2;
            ivVoltageSort.setImageResource(R.drawable.screen_2);
            setgSortType("desc");
            getDataBySn(stationId, sn, gSortCol, gSortType);
        } else if (gVoltageSortType == 2) {
            gVoltageSortType = 1;
            setgSortType("asc");
            ivVoltageSort.setImageResource(R.drawable.screen_3);
            getDataBySn(stationId, sn, gSortCol, gSortType);
        }

    }

    /**
     * 按电流进行排序
     *
     * 无排序，0，初始状态
     * 正序，1
     * 反序，2
     */
    private void currentSort () {
        // Same three-state cycle as voltageSort, kept in gCurrentSortType.
        gVoltageSortType = 0;
        gPowerSortType = 0;
        // 重置排序列表UI界面
        resetSortUI();

        setgSortCol("current");

        String sn = getSn();

        if (gCurrentSortType == 0) {
            gCurrentSortType = 1;
            ivCurrentSort.setImageResource(R.drawable.screen_3);
            setgSortType("asc");
            getDataBySn(stationId, sn, gSortCol, gSortType);
        } else if (gCurrentSortType == 1) {
            gCurrentSortType = 2;
            setgSortType("desc");
            ivCurrentSort.setImageResource(R.drawable.screen_2);
            getDataBySn(stationId, sn, gSortCol, gSortType);
        } else if (gCurrentSortType == 2) {
            gCurrentSortType = 1;
            setgSortType("asc");
            ivCurrentSort.setImageResource(R.drawable.screen_3);
            getDataBySn(stationId, sn, gSortCol, gSortType);
        }

    }

    /**
     * 按组件功率进行排序
     *
     * 无排序，0，初始状态
     * 正序，1
     * 反序，2
     */
    private void modulePowerSort () {
        // Module power cycles through gPowerSortType, whereas powerSort keys off the shared
        // gSortType string.
        gVoltageSortType = 0;
        gCurrentSortType = 0;

        // 重置排序列表UI界面
        resetSortUI();

        // Both power headers send the same column name; the active mode decides which endpoint
        // receives it.
        setgSortCol("power");

        String sn = getSn();

        if (gPowerSortType == 0) {
            gPowerSortType = 1;
            ivModulePowerSort.setImageResource(R.drawable.screen_3);
            setgSortType("asc");
            getDataBySn(stationId, sn, gSortCol, gSortType);
        } else if (gPowerSortType == 1) {
            gPowerSortType = 2;
            setgSortType("desc");
            ivModulePowerSort.setImageResource(R.drawable.screen_2);
            getDataBySn(stationId, sn, gSortCol, gSortType);
        } else if (gPowerSortType == 2) {
            gPowerSortType = 1;
            setgSortType("asc");
            ivModulePowerSort.setImageResource(R.drawable.screen_3);
            getDataBySn(stationId, sn, gSortCol, gSortType);
        }

    }

    /**
     * 列表、token初始化，并获取数据
     *
     */
    private void initData() {
        setLocalLanguage();
        // Both accumulated lists are created once here and reused for the life of the page. Later
        // queries clear them instead of replacing them.
        inverterBeanAllList = new ArrayList<>();
        moduleBeanAllList = new ArrayList<>();
        tvPowerStationTitle.setText(stationName);
        // With gInverterModuleFlag at its initial value of 1, the module branch runs.
        // defaultOption then calls initModuleData, which installs a new module adapter.
        if (gInverterModuleFlag == 0){
            tigoInverterListAdapter = new TigoInverterListAdapter(mContext);
            //  垂直方向，不反向布局
            rvInverterList.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
            rvInverterList.setAdapter(tigoInverterListAdapter);

            tigoInverterListAdapter.setOnItemClickListener(new TigoInverterListAdapter.TigoInverterListOnItemClick() {
                @Override
                public void onItemClick(View v, int position) {
                    // Opens the module details page for the tapped inverter, keyed by the station
                    // id and that row's inverter serial number.
                    if (inverterBeanAllList != null && inverterBeanAllList.get(position) != null) {
                        // 点击逆变器信息显示电池板相关的数据状态
                        Intent intent = new Intent(TigoInverterExActivity.this, TigoInverterModuleDetailsActivity.class);
                        intent.putExtra("pw_id", stationId);
                        intent.putExtra("inver_id", inverterBeanAllList.get(position).getInverterSN());
                        startActivity(intent);
                    }
                }
            });
        }
        else if (gInverterModuleFlag == 1) {
            tigoModuleListAdapter = new TigoModuleListAdapter(mContext);
            rvInverterList.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
            rvInverterList.setAdapter(tigoModuleListAdapter);
        }

        srlInverterList.setRefreshFooter(new ClassicsFooter(mContext));
        srlInverterList.setRefreshHeader(new ClassicsHeader(mContext));

        // The token must be read before getTigoGatherTime, because that request and every data
        // request send it.
        getToken();

        // 联网获取当前时间
        getTigoGatherTime("");
    }

    /**
     * Applies the header, layout, search hint and adapter for whichever mode the flag holds at
     * start-up.
     */
    private void defaultOption() {
        if (gInverterModuleFlag == 0) {
            initInverterData();
        } else if (gInverterModuleFlag == 1) {
            initModuleData();
        }
    }

    /**
     * Prepares inverter mode without fetching. Sort icons and paging are reset, the search box is
     * emptied, and a new adapter with an item click handler replaces the old one. Callers fetch
     * afterwards.
     */
    private void initInverterData() {
        // 重置排序列表UI界面
        resetSortUI();

        // 重置数据索引、重置数据清除标志
        resetData();

        // 切换界面样式初始化
        switchInverterTitle();
        switchInverterLayout();

        // 隐藏clean图片
        ivClean.setVisibility(View.GONE);

        // 清空输入框内容、设置友好提示语
        tvSearch.setText("");
        tvSearch.setHint(LanguageUtils.loadLanguageKey("tigo_inverter_search_tip"));

        // 切换当前显示数据集
        tigoInverterListAdapter = new TigoInverterListAdapter(mContext);
        //  垂直方向，不反向布局
        rvInverterList.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        rvInverterList.setAdapter(tigoInverterListAdapter);

        tigoInverterListAdapter.setOnItemClickListener(new TigoInverterListAdapter.TigoInverterListOnItemClick() {
            @Override
            public void onItemClick(View v, int position) {
                if (inverterBeanAllList != null && inverterBeanAllList.get(position) != null) {
                    // 点击逆变器信息显示电池板相关的数据状态
                    Intent intent = new Intent(TigoInverterExActivity.this, TigoInverterModuleDetailsActivity.class);
                    intent.putExtra("pw_id", stationId);
                    intent.putExtra("inver_id", inverterBeanAllList.get(position).getInverterSN());
                    startActivity(intent);
                }
            }
        });
    }

    /**
     * Module counterpart of initInverterData; the module adapter gets no item click handler.
     */
    private void initModuleData() {
        // 重置排序列表UI界面
        resetSortUI();

        // 重置数据索引、重置数据清除标志
        resetData();

        // 切换界面样式初始化
        switchModuleTitle();
        switchModuleLayout();

        // 隐藏clean图片
        ivClean.setVisibility(View.GONE);

        // 清空输入框内容、设置友好提示语
        tvSearch.setText("");
        tvSearch.setHint(LanguageUtils.loadLanguageKey("tigo_module_search_tip"));

        // 切换当前显示数据集
        tigoModuleListAdapter = new TigoModuleListAdapter(mContext);
        rvInverterList.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        rvInverterList.setAdapter(tigoModuleListAdapter);
    }

    /**
     * 从SharedPreferences中获取Token
     */
    private void getToken() {
        // Reads the stored token with "" as the default. Every request sends this value.
        token = String.valueOf(SPUtils.get(mContext, "token", ""));
    }

    /**
     * 进入下一个时间间隔
     */
    private void goNextMinute() {
        // Adds one gather interval to the displayed time, then updates the text, the seek bar and
        // the data in that order. With a 15-minute interval, 23:45 becomes 00:00 of the next day,
        // and timeToProgress gives 96 % 96 = 0, so the bar wraps to its start while the text shows
        // the next day.
        try {
            // 01/01/2021 16:00
            String selectTime = getTvSelectTime();
            // 获取当前选择时间的时间戳，并加上一个采集间隔
            long currentTime = dateToStamp(selectTime) + tigoIntervalTimeMinute * 60 *1000;
            String dateText = getFormatedDateTime("MM/dd/yyyy HH:mm", currentTime);
            // timeStart is taken from the time before the step, so progress is measured from the
            // original day's midnight and relies on timeToProgress wrapping.
            timeStart = selectTime.substring(0, 10) + " 00:00";
            int progress = timeToProgress(currentTime, dateToStamp(timeStart));

            // region 更新显示文本时间，请求数据，与滑动条结束联动，有请求
            // 更新显示文本时间
            setTvSelectTime(dateText);
            // 更新进度条
            setSeekBarProgress(progress);
            // 重新获取数据
            String sn = getSn();
            getDataBySn(stationId, sn, gSortCol, gSortType);
            // endregion
        } catch (ParseException e) {
            e.printStackTrace();
        }
    }

    /**
     * 进入上一个时间间隔
     */
    private void goPrevMinute() {
        // With a 15-minute interval, stepping back from 00:00 gives 23:45 of the previous day,
        // 900,000 ms before timeStart. timeToProgress yields -1 there, corrected to 95, the bar's
        // last-but-one step.
        try {
            // 01/01/2021 16:00
            String selectTime = getTvSelectTime();
            // 获取当前选择时间的时间戳，并减去一个采集间隔
            long currentTime = dateToStamp(selectTime) - tigoIntervalTimeMinute * 60 *1000;
            String dateText = getFormatedDateTime("MM/dd/yyyy HH:mm", currentTime);
            timeStart = selectTime.substring(0, 10) + " 00:00";
            int progress = timeToProgress(currentTime, dateToStamp(timeStart));

            // region 更新显示文本时间，请求数据，与滑动条结束联动，有请求
            // 更新显示文本时间
            setTvSelectTime(dateText);
            // 更新进度条
            setSeekBarProgress(progress);
            // 重新获取数据
            String sn = getSn();
            getDataBySn(stationId, sn, gSortCol, gSortType);
            // endregion
        } catch (ParseException e) {
            e.printStackTrace();
        }
    }

    /**
     * 最大允许时间返回
     *
     * @param selectTime MM/dd/yyyy HH:mm
     * @return 选取时间的第二天的凌晨0点的时间戳，单位为ms
     */
    private double getMaxTime(String selectTime) {
        // Adds 86,400,000 ms to the selected day's midnight. Only the seek bar uses it, refusing a
        // position at or past that value.
        double maxTime;

        try {
            // 获取选择时间的0点时间戳，并加上1天：24 * 60 * 60 * 1000 毫秒
            maxTime = dateToStamp(selectTime.substring(0, 10) + " 00:00") + 24 * 60 * 60 * 1000;
        } catch (ParseException e) {
            // 异常处理：返回当前系统时间戳
            e.printStackTrace();
            // On a parse failure the current time is used instead, so the bar refuses positions at
            // or past the present moment.
            maxTime = System.currentTimeMillis();
        }

        return maxTime;
    }

    /**
     * Midnight of the selected day in milliseconds, or 0 when the text does not parse.
     */
    private long getMinTime(String selectTime) {
        long minTime;
        try {
            minTime = dateToStamp(selectTime.substring(0, 10) + " 00:00");
        } catch (ParseException e) {
            // 异常处理：返回默认时间
            e.printStackTrace();
            minTime = 0;
        }

        return minTime;
    }

    /**
     * 展开日历控件
     *
     * @param calendar
     */
    private void selectDate(Calendar calendar) {
        // A new listener is built each time the picker opens. It writes the picked date into the
        // same calendar the dialog starts from.
        dateSetListener = new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                // Picking a date keeps the displayed hour and minute, moves the seek bar to match,
                // and reloads page 1 with the current keyword and sort.
                calendar.set(Calendar.YEAR, year);
                // 日历月份从0开始，对应可变区间为[0,11]
                calendar.set(Calendar.MONTH, month);
                // 日历日期从1开始，对应可变区间为[1,31]，若操作超过最大值，则自动变化为下个月
                calendar.set(Calendar.DATE, dayOfMonth);

                // 重置数据索引、重置数据清除标志为true
                resetData();

                // 根据控件点击确定聚焦时间，改变文本UI显示
                updateByDate(calendar);
                // 设置选择日期下时间设置拖动条UI显示
                updateSeekBarProgress();
                // 重新获取数据
                String sn = getSn();
                getDataBySn(stationId, sn, gSortCol, gSortType);
            }
        };
        new DatePickerDialog(mContext, dateSetListener,
                calendar.get(Calendar.YEAR),
                // 日历月份从0开始，对应可变区间为[0,11]，所以与系统设置一致
                calendar.get(Calendar.MONTH),
                calendar.get(Calendar.DAY_OF_MONTH)).show();
    }

    /**
     * 根据控件点击确定聚焦时间，改变文本UI显示
     *
     * @param calendar
     */
    private void updateByDate(Calendar calendar) {
        // Rebuilds the text from the calendar's date plus the current time of day. Any exception,
        // for example text shorter than ten characters, is swallowed and the text stays as it was.
        try {
            SimpleDateFormat sdf = new SimpleDateFormat("MM/dd/yyyy", Locale.getDefault());
            // substring(10) keeps the displayed text after its first ten characters, which carries
            // the " HH:mm" part when the displayed date is ten characters long.
            String dateText = sdf.format(calendar.getTime())
                    // 保留当前显示的时分部分
                    + tvSelectTime.getText().toString().trim().substring(10);
            setTvSelectTime(dateText);
        } catch (Exception ex) {
        }
    }

    /**
     * Formats a millisecond timestamp as MM/dd/yyyy HH:mm and shows it in the display format; used
     * while dragging the seek bar.
     */
    private void updateByMinute(long timestamp) {
        String dateText = getFormatedDateTime("MM/dd/yyyy HH:mm", timestamp);

        // 更新显示文本时间
        setTvSelectTime(dateText);
    }

    /**
     * Formats in the device's default time zone and locale. Callers here pass the canonical
     * pattern MM/dd/yyyy HH:mm.
     */
    public static String getFormatedDateTime(String pattern, long dateTime) {
        SimpleDateFormat sDateFormat = new SimpleDateFormat(pattern);
        return sDateFormat.format(new Date(dateTime + 0));
    }

    /**
     * Parses the canonical MM/dd/yyyy HH:mm form in the device's default time zone into epoch
     * milliseconds. Text that does not match throws ParseException, which every caller in this
     * class catches.
     */
    public static long dateToStamp(String s) throws ParseException {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("MM/dd/yyyy HH:mm");
        Date date = simpleDateFormat.parse(s);
        long ts = date.getTime();

        return ts;
    }

    /**
     * Variant of dateToStamp that expects seconds as well, in the form MM/dd/yyyy HH:mm:ss.
     */
    public static long dateToStampEx(String s) throws ParseException {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("MM/dd/yyyy HH:mm:ss");
        Date date = simpleDateFormat.parse(s);
        long ts = date.getTime();

        return ts;
    }

    /**
     * 获取搜索框内容
     */
    private String getSn() {
        // Trimmed search box text, used as the serial-number keyword. An empty box sends an empty
        // keyword.
        return tvSearch.getText().toString().trim();
    }

    private void noDataInvisible() {
        ivNoInverter.setVisibility(View.GONE);
    }

    private void noDataVisible() {
        // The placeholder image appears only when the page index is 1 and at least one of the two
        // accumulated lists is empty. On later pages, an empty response leaves the loaded rows in
        // place and shows no image.
        if (gPageIndex == 1 && (inverterBeanAllList.size() == 0|| moduleBeanAllList.size() == 0)) {
            ivNoInverter.setVisibility(View.VISIBLE);
        }
    }

    private void setPageIndex (int pIndex){
        gPageIndex = pIndex;
    }

    private void setPageSize (int pSize){
        // A zero size is ignored so that the stored page size stays usable.
        if(pSize == 0) return;
        gPageSize = pSize;
    }

    private void setgSortCol(String sortCol) {
        gSortCol = sortCol;
    }

    private void setgSortType(String sortType) {
        gSortType = sortType;
    }

    private String getTvSelectTime() {
        String selectTime = tvSelectTime.getText().toString();
        // Converts the displayed text from dateFormat + " HH:mm" into the canonical MM/dd/yyyy
        // HH:mm form. dateToStamp and the substring(0, 10) calls depend on that form, and requests
        // send it as their time.
        selectTime = DateConversionUtils.dateSpecifiedFormat(selectTime, dateFormat+" HH:mm", "MM/dd/yyyy HH:mm");
        return selectTime;
    }

    private void setTvSelectTime(String selectTime) {
        // Reverse of getTvSelectTime: callers pass canonical text and the view shows it in
        // dateFormat.
        selectTime = DateConversionUtils.dateSpecifiedFormat(selectTime, "MM/dd/yyyy HH:mm", dateFormat+" HH:mm");
        tvSelectTime.setText(selectTime);
    }

    private void setTvTotalPower(String totalPower) {
        // The value is shown exactly as given, so callers supply any unit.
        String tmpTotalPower = LanguageUtils.loadLanguageKey("tigo_total_power") + ":" + totalPower;
        tvTotalPower.setText(tmpTotalPower);
    }

    private void setSeekBarProgress(int progress) {
        sbTimeProgress.setProgress(progress);
    }

    /**
     * True makes the next request clear the accumulated list before it is sent. Load-more sets it
     * false so its page is appended, and resetData sets it back to true.
     */
    public void setClearDataFlag(boolean dataFlag) {
        clearDataFlag = dataFlag;
    }

    public boolean isClearDataFlag() {
        return clearDataFlag;
    }

    /**
     * 设置选择日期下时间设置拖动条UI显示
     */
    private void updateSeekBarProgress (){
        try {
            // 01/01/2021 16:00
            String selectTime = getTvSelectTime();

            // Places the bar by the displayed time, measured from that day's midnight. For
            // example, 16:00 with 96 steps gives 57,600,000 / 900,000 = 64.
            long currentTime = dateToStamp(selectTime);
            // 需要跟具体选择日期进行绑定的时间戳
            long minTime = dateToStamp(selectTime.substring(0, 10) + " 00:00");

            // 自动按当前时间，更新拖动条位置
            int progress = timeToProgress(currentTime, minTime);
            setSeekBarProgress(progress);
        } catch (ParseException e) {
            e.printStackTrace();
        }
    }

    /**
     * Counts steps from minTime to currentTime using a step of 86,400,000 / timescale ms, computed
     * in integer arithmetic. The count is taken modulo timescale, so a time on the next day wraps
     * to the start, and integer division drops any partial step.
     */
    private int timeToProgress (long currentTime, long minTime){
        // 获取当前时间距离初始时间相差多少个刻度
        // 对刻度数取模，超过最大值后，重头开始
        int gapProgress =(int)((currentTime - minTime) / (24 * 60 * 60 * 1000 / timescale)) % timescale;
        // Java's % keeps the sign of the dividend, so a time before minTime gives a negative
        // remainder. Adding timescale maps it into 0..timescale-1; with 96 steps, -1 becomes 95.
        if (gapProgress < 0) {
            gapProgress += timescale;
        }

        return gapProgress;
    }

    /**
     * 按当前选择日期显示时间并获取数据
     */
    private void showCurrentDate() {
        // 根据控件点击确定聚焦时间，改变文本UI显示
        updateByDate(calendar);
        // 设置选择日期下时间设置拖动条UI显示
        updateSeekBarProgress();

        // 切换至根据时间获取数据
        getDataFromServer();
    }

    /**
     * 额外的视图设置
     */
    private void initViewEx (){
        // 文本加底线
        tvSelectTime.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        // setFlags replaces all paint flags, so anti-aliasing is switched back on afterwards.
        tvSelectTime.getPaint().setAntiAlias(true);

        // 设置功率列标题及单位
        tvInverterPowerW.setText(getString(R.string.power1) + "(kW)");
        // Inverter power is labelled in kW and module power in W.
        tvModulePower.setText(getString(R.string.power1) + "(W)");
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * 获取Tigo数据采集时间
     *
     * @param gatherType 查询实时数据or历史数据，默认传空
     */
    private void getTigoGatherTime(String gatherType) {
        // Shows a loading dialog while the server's gather time is fetched. A failure, a null
        // result, an unexpected length or an exception all fall back to showCurrentDate, which
        // uses the calendar field's date and keeps the displayed hour and minute. Either way a
        // data request follows.
        SelsalioAPIs.getTigoTime(UiUtils.progressDialogManger(mContext, getString(R.string.loading)), token, stationId, gatherType, new DataReceiveListener() {
            @Override
            public void onSuccess(String result) {
                TLog.log(result);
                try {
                    if (result != null) {
                        TigoTimeResponseBean tigoTimeResponseBean = new Gson().fromJson(result, TigoTimeResponseBean.class);
                        String currentTime = tigoTimeResponseBean.getData().getCurrentTime();
                        // 去掉秒部分
                        String toSetTime = currentTime.substring(0, currentTime.lastIndexOf(":"));

                        // The server time with its seconds cut off must be exactly 16 characters,
                        // the length of MM/dd/yyyy HH:mm. A value in the form MM/dd/yyyy HH:mm:ss,
                        // cut at its last colon, qualifies.
                        if (toSetTime.length() == 16) {
                            // The trimmed server value goes to setTvSelectTime, which expects
                            // canonical text. The seek bar then follows, and an unsorted page 1 is
                            // fetched.
                            timeStart = toSetTime.substring(0, 10) + " 00:00";
                            setTvSelectTime(toSetTime);
                            updateSeekBarProgress();
                            getDataFromServer();
                        } else {
                            showCurrentDate();
                        }
                    } else {
                        showCurrentDate();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    showCurrentDate();
                }
            }

            @Override
            public void onFailed(String error) {
                showCurrentDate();
            }
        });
    }

    /**
     * 目前仅需Tab选中切换时获取数据
     */
    private void getDataFromServer() {
        // 按当前选中的逆变器/组件模式获取数据
        getDataBySn(stationId, "");
    }

    /**
     * 根据输入的SN或默认SN查询数据
     *
     * @param stationId
     * @param searchContent
     */
    public void getDataBySn(String stationId, String searchContent) {
        // The overloads fill in defaults step by step: page 1, then size 500, then an empty sort,
        // before reaching the six-argument dispatcher.
        getDataBySn(stationId, searchContent, 1);
    }

    /**
     * 额外的重载函数
     *
     * @param stationId
     * @param searchContent
     * @param pIndex
     */
    public void getDataBySn(String stationId, String searchContent, int pIndex) {
        getDataBySn(stationId, searchContent, pIndex, 500);
    }

    public void getDataBySn(String stationId, String searchContent, int pIndex, int pSize) {
        // This request is unsorted, so the sort state is cleared to keep later pages unsorted too.
        setgSortCol("");
        setgSortType("");
        gVoltageSortType = 0;
        gCurrentSortType = 0;
        gPowerSortType = 0;
        resetSortUI();
        getDataBySn(stationId, searchContent, pIndex, pSize, "", "");
    }

    /**
     * Uses the stored page index and size, so callers run resetData first when they want page 1.
     */
    public void getDataBySn(String stationId, String searchContent, String sortCol, String sortType) {
        getDataBySn(stationId, searchContent, gPageIndex, gPageSize, sortCol, sortType);
    }

    /**
     * 该函数是根据搜索框里的输入信息进行的数据获取
     * 根据输入的SN或默认SN查询数据
     *
     * @param sn
     */
    private void getDataBySn(String stationId, String sn, int pIndex, int pSize, String sortCol, String sortType) {
        // Routes by mode. The flag only ever holds 0 or 1 in this class, so exactly one request is
        // sent.
        if (gInverterModuleFlag == 0) {
            getDataByInverterSn(stationId, sn, pIndex, pSize, sortCol, sortType);
        }
        else if (gInverterModuleFlag == 1) {
            getDataByModuleSn(stationId, sn, pIndex, pSize, sortCol, sortType);
        }
    }

    /**
     * 该函数是根据搜索框里的输入信息进行的数据获取
     * 通过输入的SN号进行查询
     *
     * @param sn
     */
    private void getDataByInverterSn(String stationId, String sn, int pIndex, int pSize, String sortCol, String sortType) {
        // 判断当前是查询结果，还是上拉加载状态，查询结果数据需要清空
        if (isClearDataFlag()) clearInverterData();

        // Clearing happens before the request, so the old rows disappear as soon as a fresh query
        // starts and stay gone if it fails.
        TigoInverterRequestBean tigoInverterRequestBean = new TigoInverterRequestBean();
        tigoInverterRequestBean.setPlantId(stationId);
        tigoInverterRequestBean.setInverterSNKeyWord(sn);
        tigoInverterRequestBean.setPageIndex(pIndex);
        tigoInverterRequestBean.setPageSize(pSize);
        tigoInverterRequestBean.setSortCol(sortCol);
        tigoInverterRequestBean.setSortType(sortType);
        // The request time is the canonical MM/dd/yyyy HH:mm form of the displayed time.
        tigoInverterRequestBean.setTime(getTvSelectTime());

        // The listener updates the total, appends rows, records a failed page and ends the refresh
        // indicators in every branch.
        SelsalioAPIs.getTigoInverter(UiUtils.progressDialogManger(mContext, getString(R.string.loading)), token, tigoInverterRequestBean, new DataReceiveListener() {
            @Override
            public void onSuccess(String result) {
                TLog.log(result);
                try {
                    TigoInverterResponseBean tigoInverterResponseBean = new Gson().fromJson(result, TigoInverterResponseBean.class);

                    // 获取tigo总功率，并设置显示
                    String totalPower = tigoInverterResponseBean.getTotelPower().trim();
                    // The total is trimmed before the emptiness check, so whitespace-only text
                    // counts as missing. A null total throws on trim and is handled by the generic
                    // catch below, like a failed page.
                    if (!TextUtils.isEmpty(totalPower)) {
                        setTvTotalPower(totalPower);
                    } else {
                        setTvTotalPower("--kW");
                    }

                    // 转换为对象集合
                    inverterBeanList = tigoInverterResponseBean.getData();
                    // A non-empty page is appended and the adapter is told to redraw. Success also
                    // clears gPageFailIndex, so the next load-more advances normally.
                    if (inverterBeanList != null && inverterBeanList.size() > 0) {
                        inverterBeanAllList.addAll(inverterBeanList);
                        tigoInverterListAdapter.setTigoInverterBeanList(inverterBeanAllList);
                        tigoInverterListAdapter.notifyDataSetChanged();
                        noDataInvisible();
                        // 请求数据成功，清空无效索引记录
                        gPageFailIndex = 0;
                    } else {
                        // 显示暂无数据UI提示
                        noDataVisible();
                        // 记录无数据的页码索引，以便再次加载数据时使用
                        gPageFailIndex = gPageIndex;
                    }
                } catch (JsonSyntaxException e) {
                    e.printStackTrace();
                    // 记录无数据的页码索引，以便再次加载数据时使用
                    gPageFailIndex = gPageIndex;
                    // 显示暂无数据UI提示
                    noDataVisible();
                } catch (Exception e){
                    e.printStackTrace();
                    // 记录无数据的页码索引，以便再次加载数据时使用
                    gPageFailIndex = gPageIndex;
                    // 显示暂无数据UI提示
                    noDataVisible();
                }

                finishRefresh();
            }

            @Override
            public void onFailed(String error) {
                // 记录无数据的页码索引，以便再次加载数据时使用
                gPageFailIndex = gPageIndex;
                // 显示暂无数据UI提示
                noDataVisible();
                // Network failures are handled like an empty page: the page number is kept for a
                // retry and the refresh indicators are stopped.
                finishRefresh();
            }
        });
    }

    /**
     * 该函数是根据搜索框里的输入信息进行的数据获取
     * 通过输入的SN号进行查询
     *
     * @param sn
     */
    private void getDataByModuleSn(String stationId, String sn, int pIndex, int pSize, String sortCol, String sortType) {
        // 判断当前是查询结果，还是上拉加载状态，查询结果数据需要清空
        if (isClearDataFlag()) clearModuleData();

        TigoModuleRequestBean tigoModuleRequestBean = new TigoModuleRequestBean();
        tigoModuleRequestBean.setPlantId(stationId);
        tigoModuleRequestBean.setModuleSNKeyWord(sn);
        tigoModuleRequestBean.setPageIndex(pIndex);
        tigoModuleRequestBean.setPageSize(pSize);
        tigoModuleRequestBean.setSortCol(sortCol);
        tigoModuleRequestBean.setSortType(sortType);
        // Module requests carry the same station, keyword, paging, sort and time fields as
        // inverter requests.
        tigoModuleRequestBean.setTime(getTvSelectTime());

        SelsalioAPIs.getTigoModule(UiUtils.progressDialogManger(mContext, getString(R.string.loading)), token, tigoModuleRequestBean, new DataReceiveListener() {
            @Override
            public void onSuccess(String result) {
                TLog.log(result);
                try {
                    TigoModuleResponseBean tigoModuleResponseBean = new Gson().fromJson(result, TigoModuleResponseBean.class);
                    // The total is shown as received, with no unit added, unlike the "--kW"
                    // placeholder shown when it is missing.
                    String totalPower = tigoModuleResponseBean.getTotelPower();
                    if (!TextUtils.isEmpty(totalPower)) {
                        setTvTotalPower(totalPower);
                    } else {
                        setTvTotalPower("--kW");
                    }
                    moduleBeanList = tigoModuleResponseBean.getData();
                    if (moduleBeanList != null && moduleBeanList.size() > 0) {
                        moduleBeanAllList.addAll(moduleBeanList);
                        tigoModuleListAdapter.setTigoModuleBeanList(moduleBeanAllList);
                        tigoModuleListAdapter.notifyDataSetChanged();
                        noDataInvisible();
                        // 请求数据成功，清空无效索引记录
                        gPageFailIndex = 0;
                    } else {
                        // 显示暂无数据UI提示
                        noDataVisible();
                        // 记录无数据的页码索引，以便再次加载数据时使用
                        gPageFailIndex = gPageIndex;
                    }
                } catch (JsonSyntaxException e) {
                    e.printStackTrace();
                    // 记录无数据的页码索引，以便再次加载数据时使用
                    gPageFailIndex = gPageIndex;
                    // 显示暂无数据UI提示
                    noDataVisible();
                } catch (Exception e){
                    e.printStackTrace();
                    // 记录无数据的页码索引，以便再次加载数据时使用
                    gPageFailIndex = gPageIndex;
                    // 显示暂无数据UI提示
                    noDataVisible();
                }

                finishRefresh();
            }

            @Override
            public void onFailed(String error) {
                // 记录无数据的页码索引，以便再次加载数据时使用
                gPageFailIndex = gPageIndex;
                // 显示暂无数据UI提示
                noDataVisible();

                finishRefresh();
            }
        });
    }

    /**
     * 清空数据
     */
    private void clearInverterData() {
        // Reached only in inverter mode, where initInverterData has already created
        // tigoInverterListAdapter.
        if (inverterBeanAllList != null) {
            inverterBeanAllList.clear();
            tigoInverterListAdapter.notifyDataSetChanged();
        }
        noDataInvisible();
    }

    /**
     * 清空数据
     */
    private void clearModuleData() {
        // The module adapter exists from initData onward, so it is present whenever this runs.
        if (moduleBeanAllList != null) {
            moduleBeanAllList.clear();
            tigoModuleListAdapter.notifyDataSetChanged();
        }
        noDataInvisible();
    }

    /**
     * 打开刷新功能
     */
    private void turnOnRefresh() {
        // Enables both pull gestures; their listeners are set earlier in initListener.
        srlInverterList.setEnableLoadmore(true);
        srlInverterList.setEnableRefresh(true);
    }

    /**
     * 刷新结束
     */
    private void finishRefresh() {
        // Ends both indicators, whichever gesture, if any, started the request.
        srlInverterList.finishLoadmore();
        srlInverterList.finishRefresh();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
