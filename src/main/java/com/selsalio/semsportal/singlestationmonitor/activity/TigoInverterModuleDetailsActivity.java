/*
 * Shows the modules under one inverter serial number for a chosen moment. The activity reads the
 * station id, serial, display date format and sampling interval from its intent, asks the server
 * for the device's current gather time, and then pages module readings for that time into a
 * RecyclerView. The selected moment lives only in the tvSelectTime label: it is shown in the
 * intent's date format and converted back to MM/dd/yyyy HH:mm by getTvSelectTime whenever code
 * needs it. The date picker, the back and forward buttons, the seek bar, the sort headers and the
 * pull gestures each change that moment, the sort or the page state, and then call
 * getDataByInverterSn. The paging state (gPageIndex, gPageFailIndex, clearDataFlag) decides
 * whether a response replaces or extends dataBeanAllList, which the adapter displays.
 */
package com.selsalio.semsportal.singlestationmonitor.activity;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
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
import com.selsalio.semsportal.singlestationmonitor.adapter.TigoModuleDetailListAdapter;
import com.selsalio.semsportal.singlestationmonitor.bean.TigoModuleBySnRequestBean;
import com.selsalio.semsportal.singlestationmonitor.bean.TigoModuleBySnResponseBean;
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
 * Handles every clickable view itself through onClick; the toolbar arrow, the seek bar and the
 * list gestures use their own listeners.
 */
public class TigoInverterModuleDetailsActivity extends BaseActivity implements View.OnClickListener {
    private static final String TAG = "InverterModuleDetails";

    //region private view
    //标题
    private TextView tvPowerStationTitle;
    private TextView tvTotalPower;
    private TextView tvTigoMouduleSn;
    private TextView tvTigoMoudleVoltage;
    private TextView tvTigoModuleCurrent;
    private TextView tvTigoModulePower;

    //组件时间选择
    private TextView tvSelectTime;
    //模块刷新
    private ImageView ivModuleRefresh;
    //模块后退
    private ImageView ivModuleBack;
    //模块前进
    private ImageView ivModuleForward;
    //没有组件图
    private ImageView ivNoInverter;

    //滑动条
    private SeekBar sbTimeProgress;

    //排序项
    private LinearLayout llVoltage;
    private ImageView ivVoltageSort;
    private LinearLayout llCurrent;
    private ImageView ivCurrentSort;
    private LinearLayout llPower;
    private ImageView ivPowerSort;

    private RecyclerView rvModuleDetailList;
    private SmartRefreshLayout sflInverterList;

    private Toolbar toolbar;
    //功率
    private TextView tvModulePower;
    private Context mContext;
    private String dateFormat;
    private DatePickerDialog.OnDateSetListener dateSetListener;

    private TigoModuleDetailListAdapter tigoModuleDetailListAdapter;

    /**
     * Accumulates rows from every page since the last clear and is handed to the adapter after
     * each non-empty response.
     */
    private List<TigoModuleBySnResponseBean.DataBean> dataBeanAllList;
    /**
     * Holds only the rows of the most recent response.
     */
    private List<TigoModuleBySnResponseBean.DataBean> dataBeanList;
    /**
     * When true, the next request empties the list first, as for a new query; load-more sets it
     * false so the new page is appended.
     */
    private boolean clearDataFlag = true;


    //endregion

    //region Global Var

    public String inverterSn = "";
    private String stationId = "";
    private String token = "";
    /**
     * Rows requested per page; setPageSize ignores 0.
     */
    private int gPageSize = 500;
    private int gPageIndex = 1;
    /**
     * Page number of the last request that came back empty or failed, or 0 after a successful
     * page; while it is non-zero, load-more asks for this page again instead of advancing.
     */
    private int gPageFailIndex = 0;
    /**
     * Empty strings mean no sort column and no direction, as sent by getDataFromServer.
     */
    private String gSortCol = "";
    private String gSortType = "";
    /**
     * Per-column sort state: 0 unsorted, 1 ascending, 2 descending; choosing one column sets the
     * other two back to 0.
     */
    private int gVoltageSortType = 0;
    private int gCurrentSortType = 0;
    private int gPowerSortType = 0;
    private Calendar calendar = Calendar.getInstance(Locale.CHINA);
    //maxTime 某一天 00：00 到 次日00：00
    private double maxTime = System.currentTimeMillis();
    /**
     * Minutes between samples, read from the intent; it sets both the seek-bar resolution and the
     * step of the back and forward buttons.
     */
    private int tigoIntervalTimeMinute;
    //滑竿刻度
    private int timescale = 96;
    /**
     * Midnight of the selected day in MM/dd/yyyy HH:mm; the step, drag and gather-time code
     * overwrite it before using it.
     */
    private String timeStart = "12/19/2021 00:00";

    //endregion

    private void initView() {
        // Only binds views; tvModulePower further down binds the same id as tvTigoModulePower.
        tvPowerStationTitle = findViewById(R.id.tv_power_station_title);
        tvTotalPower = findViewById(R.id.tv_total_power);
        tvSelectTime = findViewById(R.id.tv_select_time);

        tvTigoMouduleSn = findViewById(R.id.tv_tigo_module_sn);
        tvTigoMoudleVoltage = findViewById(R.id.tv_tigo_module_voltage);
        tvTigoModuleCurrent = findViewById(R.id.tv_tigo_module_current);
        tvTigoModulePower = findViewById(R.id.tv_tigo_module_power);

        ivModuleRefresh = findViewById(R.id.iv_inverter_refresh);
        ivModuleBack = findViewById(R.id.iv_inverter_back);
        ivModuleForward = findViewById(R.id.iv_inverter_forward);
        ivNoInverter = findViewById(R.id.iv_no_inverter);

        sbTimeProgress = findViewById(R.id.sb_time_progress);

        llVoltage = findViewById(R.id.ll_voltage_1);
        ivVoltageSort = findViewById(R.id.iv_voltage_sort);
        llCurrent = findViewById(R.id.ll_current_1);
        ivCurrentSort = findViewById(R.id.iv_current_sort);
        llPower = findViewById(R.id.ll_power_1);
        ivPowerSort = findViewById(R.id.iv_power_sort);

        rvModuleDetailList = findViewById(R.id.rv_module_detail_list);
        sflInverterList = findViewById(R.id.srl_inverter_list);

        tvModulePower = findViewById(R.id.tv_tigo_module_power);//功率
    }

    //设置多语言文本
    private void setLocalLanguage() {
        // Reads the translated captions through LanguageUtils; because initData runs after
        // initViewEx, the power header ends up with this caption rather than the "(W)" text set
        // there.
        tvTigoMouduleSn.setText(com.selsalio.utils.LanguageUtils.loadLanguageKey("tigo_module_sn"));
        tvTigoMoudleVoltage.setText(com.selsalio.utils.LanguageUtils.loadLanguageKey("tigo_module_voltage"));
        tvTigoModuleCurrent.setText(com.selsalio.utils.LanguageUtils.loadLanguageKey("tigo_module_current"));
        tvTigoModulePower.setText(com.selsalio.utils.LanguageUtils.loadLanguageKey("tigo_module_power"));
        tvTotalPower.setText(LanguageUtils.loadLanguageKey("tigo_total_power") + ":");

    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // The call order matters: getIntentData must fill tigoIntervalTimeMinute before
        // initListener divides by it, and initData reads the token and starts the first request
        // only after the adapter and listeners exist.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tigo_inverter_detail);
        mContext = this;
        initToolbar();

        initView();
        initViewEx();

        getIntentData();

        initListener();
        initData();
    }

    public void getIntentData() {
        //region get info from intent
        Intent intent = getIntent();
        stationId = intent.getStringExtra("pw_id");
        inverterSn = intent.getStringExtra("inver_id");
        dateFormat = intent.getStringExtra("dateFormat");
        // A missing interval defaults to 1, which gives 1440 seek-bar ticks; the string extras
        // stay null when absent.
        tigoIntervalTimeMinute = intent.getIntExtra("tigoIntervalTimeMinute", 1);

        //endregion

    }

    private void initToolbar() {
        toolbar = findViewById(R.id.toolbar);
        setTitle("");
        toolbar.setNavigationIcon(R.drawable.nav_back);
        ToolBarUtils.setToolBarColor(toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        //返回事件
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The toolbar back arrow simply closes the screen.
                finish();
            }
        });
    }

    private void initData() {
        //设置多语言文本
        setLocalLanguage();

        // The list must exist before the gather-time response reaches getDataByInverterSn, which
        // appends to it.
        dataBeanAllList = new ArrayList<TigoModuleBySnResponseBean.DataBean>();

        //标题
        tvPowerStationTitle.setText(inverterSn);

        //list
        sflInverterList.setRefreshFooter(new ClassicsFooter(mContext));
        sflInverterList.setRefreshHeader(new ClassicsHeader(mContext));
        tigoModuleDetailListAdapter = new TigoModuleDetailListAdapter(mContext);
        rvModuleDetailList.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        rvModuleDetailList.setAdapter(tigoModuleDetailListAdapter);
        //获取缓存中的token
        getToken();

        // Needs the token read just above; its callbacks set the selected time and send the first
        // page request.
        getTigoGatherTime(inverterSn);
    }

    private void getToken() {
        // Reads the stored value under key "token" with an empty default; String.valueOf turns
        // whatever SPUtils returns into text.
        token = String.valueOf(SPUtils.get(mContext, "token", ""));
    }

    private void initViewEx() {
        // The underlined label is the tap target that opens the date picker in onClick.
        tvSelectTime.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);//下划线
        tvSelectTime.getPaint().setAntiAlias(true);//抗锯齿

        tvModulePower.setText(getString(R.string.power1) + "(W)");
    }


    /**
     * Moves the selected time forward by one sampling interval, not one minute: with a 15-minute
     * interval, 10:30 becomes 10:45. timeStart is midnight of the old day, so a step from 23:45
     * lands on the next day's 00:00 with a difference of 96 ticks, which the modulo in
     * timeToProgress folds back to 0. A label that cannot be parsed ends the step with no request.
     */
    private void goNextMinute() {
        try {
            String timeStr = getTvSelectTime();
            long stampMinute = dateToStamp(timeStr);
            // tigoIntervalTimeMinute * 60 * 1000 is computed as an int and widened to long when it
            // is added.
            long newStamp = stampMinute + tigoIntervalTimeMinute * 60 * 1000;
            String time = getFormatedDateTime("MM/dd/yyyy HH:mm", newStamp);
            timeStart = timeStr.substring(0, 10) + " 00:00";
            long startStamp = dateToStamp(timeStart);
            //当前分钟刻度-当天零点刻度
            int scaleMinutesDiff = timeToProgress(newStamp, startStamp);
            setTvSelectTime(time);
            setSeekBarProgress(scaleMinutesDiff);
            getDataByInverterSn(getSn(), gSortCol, gSortType);

        } catch (ParseException e) {
            e.printStackTrace();
        }
    }

    /**
     * Mirror of goNextMinute. Stepping back from 00:00 with a 15-minute interval gives the
     * previous day's 23:45; its distance from the old midnight is -1 tick, which timeToProgress
     * turns into 95 of 96.
     */
    private void goPrevMinute() {
        try {
            String timeStr = getTvSelectTime();

            long stampMinute = dateToStamp(timeStr);
            long newStamp = stampMinute - tigoIntervalTimeMinute * 60 * 1000;
            String time = getFormatedDateTime("MM/dd/yyyy HH:mm", newStamp);
            timeStart = timeStr.substring(0, 10) + " 00:00";
            long startStamp = dateToStamp(timeStart);
            //当前分钟刻度-当天零点刻度
            int scaleMinutesDiff = timeToProgress(newStamp, startStamp);
            setTvSelectTime(time);
            setSeekBarProgress(scaleMinutesDiff);
            getDataByInverterSn(getSn(), gSortCol, gSortType);

        } catch (ParseException e) {
            e.printStackTrace();
        }
    }


    /**
     * The dialog opens on the calendar's current day. On confirm, the chosen day is written into
     * the passed calendar (the field, in the only call), the label's date is replaced while its
     * hours and minutes stay, the thumb is re-placed, and the page set by resetData in onClick is
     * requested.
     */
    private void selectDate(final Calendar calendar) {

        dateSetListener = new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                // DatePicker months are 0-based like Calendar.MONTH, so they are set without
                // adjustment.
                calendar.set(Calendar.YEAR, year);
                calendar.set(Calendar.MONTH, month);
                calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                updateByDate(TigoInverterModuleDetailsActivity.this.calendar);
                showSeekBarProgress();
                getDataByInverterSn(getSn(), gSortCol, gSortType);
            }
        };

        DatePickerDialog dialog = new DatePickerDialog(mContext, dateSetListener, calendar.get(Calendar.YEAR),
                calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        dialog.show();
    }


    /**
     * Replaces only the date. Everything after the label's first 10 characters (such as " 10:30")
     * is kept, so this relies on the displayed date being ten characters long. Any exception,
     * including a label shorter than ten characters, leaves the label unchanged.
     */
    private void updateByDate(Calendar calendar) {
        try {
            SimpleDateFormat sdf = new SimpleDateFormat("MM/dd/yyyy", Locale.getDefault());
            setTvSelectTime(sdf.format(calendar.getTime()) +
                    tvSelectTime.getText().toString().trim().substring(10));
        } catch (Exception e) {
        }
    }


    /**
     * stampTime is in milliseconds; setTvSelectTime then shows it in the user's date format.
     */
    private void updateByMinute(long stampTime) {
        String time = getFormatedDateTime("MM/dd/yyyy HH:mm", stampTime);
        setTvSelectTime(time);
    }

    //时间戳
    public static String getFormatedDateTime(String pattern, long currentTime) {
        // Formats in the device's default locale and time zone, the same zone dateToStamp parses
        // in, so a stamp round-trips to the same text.
        SimpleDateFormat sDateFormat = new SimpleDateFormat(pattern);
        return sDateFormat.format(new Date(currentTime + 0));
    }

    //时间转时间戳
    public static long dateToStamp(String s) throws ParseException {
        // Parses in the default time zone; text that does not match MM/dd/yyyy HH:mm throws
        // ParseException, which every caller here catches.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("MM/dd/yyyy HH:mm");
        Date date = simpleDateFormat.parse(s);
        long ts = date.getTime();
        return ts;
    }


    private String getSn() {
        return inverterSn;
    }


    private void noDataInvisible() {
        ivNoInverter.setVisibility(View.GONE);
    }

    private void noDataVisible() {
        // The placeholder image appears only when the first page is empty; an empty later page
        // leaves the rows already loaded in view.
        if (gPageIndex == 1 && dataBeanAllList.size() == 0) {
            ivNoInverter.setVisibility(View.VISIBLE);
        }
    }

    private void setPageIndex(int i) {
        gPageIndex = i;
    }

    private void setPageSize(int i) {
        // A size of 0 is ignored, so gPageSize never becomes 0 through this setter.
        if (i != 0)
            gPageSize = i;
    }

    private void setgSortCol(String str) {
        gSortCol = str;
    }

    private void setgSortType(String str) {
        gSortType = str;
    }

    private String getTvSelectTime() {
        // The label is shown as dateFormat + " HH:mm"; this converts it to MM/dd/yyyy HH:mm, the
        // form that dateToStamp, substring(0, 10) and the request time all expect.
        String originalTime = DateConversionUtils.dateSpecifiedFormat(tvSelectTime.getText().toString(), dateFormat + " HH:mm", "MM/dd/yyyy HH:mm");
        return originalTime;
    }

    private void setTvSelectTime(String time) {
        // Inverse of getTvSelectTime: callers pass MM/dd/yyyy HH:mm and the label shows the user's
        // format.
        String displayTime = DateConversionUtils.dateSpecifiedFormat(time, "MM/dd/yyyy HH:mm", dateFormat + " HH:mm");
        tvSelectTime.setText(displayTime);
    }

    private void setTvTotalPower(String power) {
        String totalPower = LanguageUtils.loadLanguageKey("tigo_total_power") + ":" + power;
        tvTotalPower.setText(totalPower);
    }

    private void setSeekBarProgress(int progress) {
        sbTimeProgress.setProgress(progress);
    }

    public void setClearDataFlag(boolean clearDataFlag) {
        this.clearDataFlag = clearDataFlag;
    }

    public boolean isClearDataFlag() {
        return clearDataFlag;
    }


    /**
     * Moves the thumb to match the label without changing the label. For example, 10:30 with 96
     * ticks is 37,800,000 ms after midnight, which gives tick 42. This setProgress is not from the
     * user, so the seek-bar listener does not rewrite the label.
     */
    private void showSeekBarProgress() {
        String time = "";
        try {
            time = getTvSelectTime();
            long stampMinute = dateToStamp(time);
            long stampStart = dateToStamp(time.substring(0, 10) + " 00:00");
            //当前分钟刻度-当天零点刻度
            int scaleMinutesDiff = timeToProgress(stampMinute, stampStart);
            setSeekBarProgress(scaleMinutesDiff);
        } catch (ParseException e) {
            e.printStackTrace();
        }
    }

    /**
     * 根据选择时间，获取进度刻度
     *
     * @param currentStampTime 当前选择的时间戳
     * @param startStampTime   当天零点时间戳
     * @return 进度刻度
     */
    private int timeToProgress(long currentStampTime, long startStampTime) {
        //当天第几个刻度
        int increasingProgress = (int) ((currentStampTime - startStampTime) / (86400000 / timescale)) % timescale;
        // Each tick spans 86,400,000 / timescale ms (900,000 ms at 96 ticks), and integer division
        // truncates, so 10:37 still maps to tick 42. The modulo keeps results within
        // 0..timescale-1, and a negative gap from a time before startStampTime is shifted up: -1
        // becomes 95.
        if (increasingProgress < 0)
            increasingProgress += timescale;
        return increasingProgress;
    }


    private void showCurrentDate() {
        // Fallback when the server time is unavailable. It puts the calendar's date (the current
        // day unless the picker changed it) in front of the label's existing time, re-places the
        // thumb and loads unsorted rows.
        updateByDate(calendar);
        showSeekBarProgress();
        getDataFromServer();
    }

    private void initListener() {
        tvSelectTime.setOnClickListener(this);

        ivModuleRefresh.setOnClickListener(this);
        ivModuleBack.setOnClickListener(this);
        ivModuleForward.setOnClickListener(this);

        // Integer division: a 15-minute interval gives 96 ticks, and an interval of 0 throws
        // ArithmeticException.
        timescale = 1440 / tigoIntervalTimeMinute;

        // The maximum equals timescale, one step past the last tick of the day; that position maps
        // to the next midnight, which onProgressChanged does not apply.
        sbTimeProgress.setMax(timescale);
        sbTimeProgress.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            // Seconds per tick, computed once when the listener is built, after timescale is set
            // above; 86400 / timescale is integer division before widening to double.
            double slice = 24 * 60 * 60 / timescale;//每格多少秒
            double startTime = 0;
            double currentTime = 0;
            double time = 0;
            int multiple = 1000;

            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                TLog.log("滑动条选择时间,progress:" + progress);
                String selectedTime;
                // Only drags update the label; programmatic setProgress calls arrive with fromUser
                // false.
                if (fromUser) {
                    try {
                        selectedTime = getTvSelectTime();
                        maxTime = getMaxTime(selectedTime);
                        currentTime = dateToStamp(selectedTime) / 1000;
                        timeStart = selectedTime.substring(0, 10) + " 00:00";
                        // If parsing fails, startTime keeps its value from the previous drag (0 on
                        // the first).
                        startTime = dateToStamp(timeStart) / 1000;
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                    // With 96 ticks, progress 40 gives startTime + 36,000 s, which is 10:00 on the
                    // selected day; multiplying by 1000 turns it back into milliseconds for the
                    // comparison and the label.
                    time = startTime + progress * slice;
                    if (time * multiple >= maxTime) {
                        return;
                    } else {
                        updateByMinute((long) time * multiple);
                    }
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                TLog.log("滑动开始");
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                TLog.log("滑动结束");

                // The query runs once when the finger lifts rather than on each progress change,
                // always from page 1 into a cleared list.
                resetData();
                getDataByInverterSn(getSn(), gPageIndex, gPageSize, gSortCol, gSortType);
            }
        });


        llVoltage.setOnClickListener(this);
        llCurrent.setOnClickListener(this);
        llPower.setOnClickListener(this);

        sflInverterList.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // Appends rather than replaces. After a page that came back empty or failed,
                // gPageFailIndex holds that page and it is requested again instead of skipping
                // ahead.
                setClearDataFlag(false);
                if (gPageFailIndex == 0) {
                    gPageIndex++;
                } else {
                    gPageIndex = gPageFailIndex;
                }
                getDataByInverterSn(getSn(), gPageIndex, gPageSize, gSortCol, gSortType);
            }
        });

        sflInverterList.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Reloads page 1 with the current sort and time, replacing the list.
                setClearDataFlag(true);
                gPageIndex = 1;
                getDataByInverterSn(getSn(), gPageIndex, gPageSize, gSortCol, gSortType);
            }
        });

        turnOnRefresh();
    }

    @Override
    public void onClick(View v) {
        // Every branch calls resetData first, so each action reloads from page 1 into an emptied
        // list.
        switch (v.getId()) {
            case R.id.tv_select_time: //日期选择
                TLog.log("日期选择");
                resetData();
                selectDate(calendar);
                break;

            case R.id.iv_inverter_refresh://刷新
                TLog.log("左下角刷新图片");
                resetData();
                // Re-reads the device's current time, which moves the label and reloads the list.
                getTigoGatherTime(inverterSn);
                break;

            case R.id.iv_inverter_back://后退
                TLog.log("点击一次，查询当前时间之前1分钟的数据");
                resetData();
                goPrevMinute();
                break;

            case R.id.iv_inverter_forward://前进
                TLog.log("点击一次，查询当前时间之后1分钟的数据");
                resetData();
                goNextMinute();
                break;

            case R.id.ll_voltage_1://电压排序
                TLog.log("点击voltage按钮排序");
                resetData();
                voltageSort();
                break;

            case R.id.ll_current_1://电流排序
                TLog.log("点击current按钮排序");
                resetData();
                currentSort();
                break;

            case R.id.ll_power_1://功率排序
                TLog.log("点击Power按钮排序");
                resetData();
                powerSort();
                break;
        }
    }

    /**
     * Clearing gPageFailIndex lets the next load-more advance normally after a fresh query.
     */
    private void resetData() {
        gPageIndex = 1;
        gPageFailIndex = 0;
        setClearDataFlag(true);
    }

    private void resetSortUI() {
        // screen is the neutral icon; the sort methods then give the active column screen_3 for
        // ascending or screen_2 for descending.
        ivVoltageSort.setImageResource(R.drawable.screen);
        ivCurrentSort.setImageResource(R.drawable.screen);
        ivPowerSort.setImageResource(R.drawable.screen);
    }

    /**
     * Cycles 0 → ascending → descending → ascending. The first click on a column is always
     * ascending because choosing a column sets the other two states to 0. Each branch sends the
     * request with the new column and direction.
     */
    private void voltageSort() {
        gCurrentSortType = 0;
        gPowerSortType = 0;
        resetSortUI();
        setgSortCol("voltage");
        String sn = getSn();

        switch (gVoltageSortType) {
            case 0:
                gVoltageSortType = 1;
                ivVoltageSort.setImageResource(R.drawable.screen_3);
                setgSortType("asc");
                getDataByInverterSn(sn, gSortCol, gSortType);
                break;
            case 1:
                gVoltageSortType = 2;
                ivVoltageSort.setImageResource(R.drawable.screen_2);
                setgSortType("desc");
                getDataByInverterSn(sn, gSortCol, gSortType);
                break;
            case 2:
                gVoltageSortType = 1;
                setgSortType("asc");
                ivVoltageSort.setImageResource(R.drawable.screen_3);
                getDataByInverterSn(sn, gSortCol, gSortType);
                break;
        }
    }

    /**
     * Same cycle as voltageSort, applied to the current column.
     */
    private void currentSort() {
        gVoltageSortType = 0;
        gPowerSortType = 0;
        resetSortUI();
        setgSortCol("current");
        String sn = getSn();

        switch (gCurrentSortType) {
            case 0:
                gCurrentSortType = 1;
                ivCurrentSort.setImageResource(R.drawable.screen_3);
                setgSortType("asc");
                getDataByInverterSn(sn, gSortCol, gSortType);
                break;
            case 1:
                gCurrentSortType = 2;
                ivCurrentSort.setImageResource(R.drawable.screen_2);
                setgSortType("desc");
                getDataByInverterSn(sn, gSortCol, gSortType);
                break;
            case 2:
                gCurrentSortType = 1;
                setgSortType("asc");
                ivCurrentSort.setImageResource(R.drawable.screen_3);
                getDataByInverterSn(sn, gSortCol, gSortType);
                break;
        }
    }

    /**
     * Same cycle as voltageSort, applied to the power column.
     */
    private void powerSort() {
        gVoltageSortType = 0;
        gCurrentSortType = 0;
        resetSortUI();
        setgSortCol("power");
        String sn = getSn();

        switch (gPowerSortType) {
            case 0:
                gPowerSortType = 1;
                ivPowerSort.setImageResource(R.drawable.screen_3);
                setgSortType("asc");
                getDataByInverterSn(sn, gSortCol, gSortType);
                break;
            case 1:
                gPowerSortType = 2;
                ivPowerSort.setImageResource(R.drawable.screen_2);
                setgSortType("desc");
                getDataByInverterSn(sn, gSortCol, gSortType);
                break;
            case 2:
                gPowerSortType = 1;
                setgSortType("asc");
                ivPowerSort.setImageResource(R.drawable.screen_3);
                getDataByInverterSn(sn, gSortCol, gSortType);
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

    }

    //获取模块当前时间
    private void getTigoGatherTime(String sn) {

        // A loading dialog from UiUtils goes with the call. A null body, bad JSON, a time string
        // that is not 16 characters after trimming, a thrown exception or a failed request each
        // fall back to showCurrentDate.
        SelsalioAPIs.getTigoTime(UiUtils.progressDialogManger(mContext, getString(R.string.loading))
                , token, stationId, sn
                , new DataReceiveListener() {
                    @Override
                    public void onSuccess(String result) {
                        com.selsalio.utils.TLog.log(result);
                        try {
                            if (result != null) {
                                Gson gson = new Gson();
                                final TigoTimeResponseBean responBean = gson.fromJson(result, TigoTimeResponseBean.class);
                                String time = responBean.getData().getCurrentTime();
                                //去掉秒
                                String timeStr = time.substring(0, time.lastIndexOf(":"));
                                if (timeStr.length() == 16) {
                                    // The label is set before showSeekBarProgress and
                                    // getDataFromServer because both read the time back from the
                                    // label.
                                    timeStart = timeStr.substring(0, 10) + " 00:00";
                                    setTvSelectTime(timeStr);
                                    showSeekBarProgress();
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
                    public void onFailed(String resultFailed) {
                        //没数据 显示当前时间
                        showCurrentDate();
                    }
                });
    }

    /**
     * 获取当日日期时间戳的最大值（00：00 --- 次日00：00）
     * 某个时间点，的当天最大时间戳（毫秒）
     *
     * @param time SelectTime
     */
    private double getMaxTime(String time) {
        String str = null;
        double currentTime;
        try {
            // Midnight of the given day plus 86,400,000 ms is the next midnight, so a time of
            // 10:30 yields the stamp of 00:00 on the following day; if parsing fails, the current
            // moment is used instead.
            str = time.substring(0, 10) + " 00:00";
            currentTime = dateToStamp(str) + 24 * 60 * 60 * 1000;
        } catch (ParseException e) {
            e.printStackTrace();
            currentTime = System.currentTimeMillis();
        }
        return currentTime;
    }


    private void getDataFromServer() {
        // Loads with no sort column or direction; page index and size come from the fields.
        getDataByInverterSn(inverterSn, "", "");
    }

    public void getDataByInverterSn(String sn, int pageIndex, String sortCol, String sortType) {
        // Fixes the page size at 500 and ignores gPageSize.
        getDataByInverterSn(sn, pageIndex, 500, sortCol, sortType);
    }

    public void getDataByInverterSn(String sn, String sortCol, String sortType) {
        getDataByInverterSn(sn, gPageIndex, gPageSize, sortCol, sortType);
    }

    private void getDataByInverterSn(String sn, int pageIndex, int pageSize, String sortCol, String sortType) {
        // The list is cleared before the request is sent, so the old rows disappear even if the
        // call then fails.
        if (isClearDataFlag())
            clearData();

        TigoModuleBySnRequestBean queryBean = new TigoModuleBySnRequestBean();
        queryBean.setInverterSN(sn);
        queryBean.setPageIndex(pageIndex);
        queryBean.setPageSize(pageSize);
        queryBean.setSortCol(sortCol);
        queryBean.setSortType(sortType);
        // The request time is the label converted to MM/dd/yyyy HH:mm.
        queryBean.setTime(getTvSelectTime());


        SelsalioAPIs.getTigoModuleInfoByInverterSn(UiUtils.progressDialogManger(mContext, getString(R.string.loading))
                , token, queryBean
                , new DataReceiveListener() {
                    @Override
                    public void onSuccess(String result) {
                        com.selsalio.utils.TLog.log(result);
                        try {
                            TigoModuleBySnResponseBean responseBean = new Gson().fromJson(result, TigoModuleBySnResponseBean.class);
                            Object power = responseBean.getTotelPower();
                            // A null total power shows the placeholder --kW; any other value is
                            // shown as its String.valueOf text.
                            String totalPower = power == null ? "" : String.valueOf(power);
                            if (!TextUtils.isEmpty(totalPower)) {
                                setTvTotalPower(totalPower);
                            } else {
                                setTvTotalPower("--kW");
                            }

                            dataBeanList = responseBean.getData();

                            // A non-empty page is appended and resets gPageFailIndex; an empty or
                            // null page records gPageIndex as failed so that load-more requests it
                            // again.
                            if (dataBeanList != null && dataBeanList.size() > 0) {
                                dataBeanAllList.addAll(dataBeanList);
                                tigoModuleDetailListAdapter.setTigoModuleDetailBeanList(dataBeanAllList);
                                tigoModuleDetailListAdapter.notifyDataSetChanged();
                                gPageFailIndex = 0;
                                noDataInvisible();
                            } else {
                                gPageFailIndex = gPageIndex;
                                noDataVisible();
                            }
                        } catch (JsonSyntaxException e) {
                            e.printStackTrace();
                            gPageFailIndex = gPageIndex;
                            noDataVisible();
                        } catch (Exception e) {
                            e.printStackTrace();
                            gPageFailIndex = gPageIndex;
                            noDataVisible();
                        }
                        // Ends both the refresh and load-more animations after every outcome,
                        // including parse errors and failed calls.
                        finishRefresh();
                    }

                    @Override
                    public void onFailed(String resultFailed) {
                        gPageFailIndex = gPageIndex;
                        noDataVisible();
                        finishRefresh();
                    }
                });


    }

    private void clearData() {
        // Skips the clear when the list does not exist yet; the placeholder is hidden either way
        // until a response decides.
        if (dataBeanAllList != null) {
            dataBeanAllList.clear();
            tigoModuleDetailListAdapter.notifyDataSetChanged();
        }
        noDataInvisible();
    }

    private void turnOnRefresh() {
        sflInverterList.setEnableRefresh(true);
        sflInverterList.setEnableLoadmore(true);
    }

    private void finishRefresh() {
        // Both are ended because the same response callback serves refresh and load-more.
        sflInverterList.finishRefresh();
        sflInverterList.finishLoadmore();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
