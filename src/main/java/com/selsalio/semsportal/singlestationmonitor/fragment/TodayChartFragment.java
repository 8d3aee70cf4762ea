/*
 * Shows one day of a station's power readings as a line chart and lets the user move between days.
 * initData reads the station id and station time from the host activity, sets the date label and
 * calls getData. getData always requests the day written in the label, so the date picker, swipes
 * on the gesture layout and chart flings each set the label first and then call getData. A
 * response with code 0 is drawn either as one PV series or, when ishomekit is set, as PV, meter
 * and load series; any other outcome shows the no-data views.
 */
package com.selsalio.semsportal.singlestationmonitor.fragment;

import android.app.DatePickerDialog;
import android.app.ProgressDialog;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.LegendEntry;
import com.github.mikephil.charting.components.LimitLine;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.listener.ChartTouchListener;
import com.github.mikephil.charting.listener.OnChartGestureListener;
import com.selsalio.semsportal.R;
import com.selsalio.semsportal.app.activity_by_owner.MainActivityByOwnerSingle;
import com.selsalio.semsportal.base.BaseFragment;
import com.selsalio.semsportal.listener.DataReceiveListener;
import com.selsalio.semsportal.singlestationmonitor.activity.PlantDetailsActivity;
import com.selsalio.semsportal.singlestationmonitor.bean.HomeKitDataBean;
import com.selsalio.utils.DateConversionUtils;
import com.selsalio.utils.SelsalioAPIs;
import com.selsalio.utils.LanguageUtils;
import com.selsalio.utils.MyMarkerView;
import com.selsalio.utils.SPUtils;
import com.selsalio.utils.UiUtils;
import com.selsalio.view.GestureLayout;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

/**
 * 电站图表
 */
public class TodayChartFragment extends BaseFragment {
    /**
     * The generated injector fills these view fields in initView, and ButterKnife.reset sets them
     * back to null.
     */
    @InjectView(R.id.chart_today)
    LineChart chartToday;
    @InjectView(R.id.gesturelayout)
    GestureLayout gesturelayout;
    @InjectView(R.id.tv_date)
    TextView tvDate;
    @InjectView(R.id.iv_no_return)
    ImageView ivNoReturn;
    @InjectView(R.id.tv_no_return)
    TextView tvNoReturn;
    @InjectView(R.id.tv_power)
    TextView tvPower;
    private View view;
    /**
     * Holds the dialog of the latest getData call; each call replaces it, and onDestroy dismisses
     * whichever one is current.
     */
    private ProgressDialog progressDialog;
    private List<String> powerDate;
    private List<Float> power;
    private int moveTwices;
    /**
     * Stays empty until initData copies it from a supported host activity, and it is sent with
     * every request.
     */
    private String stationID = "";
    private int count = 0;
    /**
     * Parses and formats the yyyy-MM-dd strings that showDate steps through and that are handed to
     * DateConversionUtils.
     */
    DateFormat fmtDate = new SimpleDateFormat("yyyy-MM-dd");
    /**
     * Holds the currently selected day; it seeds the date picker and is kept in step by showDate
     * and dateSetListener.
     */
    Calendar dateAndTime = Calendar.getInstance(Locale.CHINA);

    private Legend legend;
    /**
     * These point lists are rebuilt on each render and are also passed to MyMarkerView.
     */
    private List<Entry> entriesPacs;
    private List<Entry> entriesMeter;
    private List<Entry> entriesLoad;
    /**
     * Series from the latest successful response; meter and load are only replaced when that
     * response has ishomekit set.
     */
    private List<HomeKitDataBean.DataBean.PacsBean> pacs;
    private List<HomeKitDataBean.DataBean.MeterBean> meter;
    private List<HomeKitDataBean.DataBean.LoadBean> load;
    /**
     * Picker months are zero-based like Calendar.MONTH, so the values are stored unchanged before
     * upDateDate reloads.
     */
    DatePickerDialog.OnDateSetListener dateSetListener = new DatePickerDialog.OnDateSetListener() {
        public void onDateSet(DatePicker view, int year, int monthOfYear,
                              int dayOfMonth) {
            dateAndTime.set(Calendar.YEAR, year);
            dateAndTime.set(Calendar.MONTH, monthOfYear);
            dateAndTime.set(Calendar.DAY_OF_MONTH, dayOfMonth);
            upDateDate();
        }
    };
    /**
     * The host's station time string; initData keeps only its first ten characters, as the latest
     * day that can be shown.
     */
    private String stationTime = "";
    /**
     * Upper bound for stepping in showDate and for the date picker's maximum date.
     */
    private String stationNowTime;
    private String token;
    private boolean ishomekit = false;

    private void setLocalLanguage() {

        tvNoReturn.setText(LanguageUtils.loadLanguageKey("no_return_bg"));

    }

    /**
     * Formats dateAndTime, converts it for display with yMDConversion and reloads; the label must
     * be set before getData, because getData reads its date back from the label.
     */
    private void upDateDate() {
        String timeFormat;
        String format = fmtDate.format(dateAndTime.getTime());
        timeFormat = DateConversionUtils.yMDConversion(format);
        tvDate.setText(timeFormat);
        getData();
    }

    @Override
    protected View initView() {
        // ButterKnife.inject has to run here, before initData touches any bound view.
        view = UiUtils.getView(R.layout.fragment_today);
        ButterKnife.inject(this, view);
        return view;

    }

    @Override
    protected void initData() {
        setLocalLanguage();
        // initChart runs before the first getData so that the legend field is set when a render
        // uses it.
        initChart();

        token = (String) SPUtils.get(mContext, "token", "");
        // Only these two host activities supply station data; under any other host, stationID and
        // stationTime keep their empty defaults.
        if (mContext instanceof MainActivityByOwnerSingle) {
            MainActivityByOwnerSingle mainActivityByOwnerSingle = (MainActivityByOwnerSingle) mContext;
            if (mainActivityByOwnerSingle != null && null != mainActivityByOwnerSingle.singleStationMonitorLightStorageFragment) {
                stationID = mainActivityByOwnerSingle.singleStationMonitorLightStorageFragment.stationID;
                stationTime = mainActivityByOwnerSingle.singleStationMonitorLightStorageFragment.time;
            }
        } else if (mContext instanceof PlantDetailsActivity) {
            PlantDetailsActivity mainActivityByOwnerSingle = (PlantDetailsActivity) mContext;
            stationID = mainActivityByOwnerSingle.stationID;
            stationTime = mainActivityByOwnerSingle.time;
        }
        stationNowTime = "";
        // An empty string or one shorter than ten characters falls back to dateAndTime's date,
        // which is today when the fragment starts.
        if (!TextUtils.isEmpty(stationTime) && stationTime.length() >= 10) {
            stationNowTime = stationTime.substring(0, 10);
        } else {
            stationNowTime = DateConversionUtils.yMDConversion(fmtDate.format(dateAndTime.getTime()));
        }
        tvDate.setText(stationNowTime);
        initListener();
        getData();
    }

    private void initListener() {
        // A left swipe moves one day forward and a right swipe one day back; showDate ignores
        // steps past stationNowTime, and parse errors are only printed.
        gesturelayout.setOnMoveListener(new GestureLayout.OnMoveListener() {
            @Override
            public void onLeft() {
                String s = tvDate.getText().toString();
                String s2 = DateConversionUtils.yMDConversionReverse(s);
                try {
                    showDate(s2, 1);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onRight() {
                String s = tvDate.getText().toString();
                String s2 = DateConversionUtils.yMDConversionReverse(s);
                try {
                    showDate(s2, -1);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onUp() {

            }

            @Override
            public void onDown() {

            }
        });

        // Passes raw touches to the layout's own gesture handling and reports them as consumed
        // whenever it does.
        gesturelayout.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return gesturelayout.onTouchEvent(event);
            }
        });

        // Most callbacks only log; onChartFling is the one that changes the day.
        chartToday.setOnChartGestureListener(new OnChartGestureListener() {

            @Override
            public void onChartGestureStart(MotionEvent me, ChartTouchListener.ChartGesture lastPerformedGesture) {
                Log.e("TAG", "按下");
            }

            @Override
            public void onChartGestureEnd(MotionEvent me, ChartTouchListener.ChartGesture lastPerformedGesture) {
                Log.e("TAG", "抬起,取消");

            }

            @Override
            public void onChartLongPressed(MotionEvent me) {
                Log.e("TAG", "长按");

            }

            @Override
            public void onChartDoubleTapped(MotionEvent me) {
                Log.e("TAG", "双击");
            }

            @Override
            public void onChartSingleTapped(MotionEvent me) {
                Log.e("TAG", "单击");
            }

            @Override
            public void onChartFling(MotionEvent me1, MotionEvent me2, float velocityX, float velocityY) {
                Log.e("TAG", "甩动");
                // A rightward fling (positive velocity) goes back one day and a leftward one goes
                // forward, matching the swipe directions above; zero velocity does nothing.
                if (velocityX > 0) {
                    String s = tvDate.getText().toString();
                    String s2 = DateConversionUtils.yMDConversionReverse(s);
                    try {
                        showDate(s2, -1);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else if (velocityX < 0) {
                    String s = tvDate.getText().toString();
                    String s2 = DateConversionUtils.yMDConversionReverse(s);
                    try {
                        showDate(s2, 1);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onChartScale(MotionEvent me, float scaleX, float scaleY) {
                Log.e("TAG", "缩放");

            }

            @Override
            public void onChartTranslate(MotionEvent me, float dX, float dY) {
                Log.e("TAG", "移动");
                Log.e("TAG", "dX==" + dX);

            }
        });


    }

    /**
     * Applies styling that is set once: chart, legend and axes. The series, legend entries and
     * x-axis formatter are set per response by the render methods.
     */
    private void initChart() {
        chartToday.getDescription().setEnabled(false);
        chartToday.setNoDataText("No data");
        chartToday.setDrawBorders(false);
        chartToday.setBorderColor(Color.GRAY);
        chartToday.setBorderWidth(1);
        // Touch stays enabled so the gesture listener from initListener receives events, while
        // pinch and double-tap zoom are turned off.
        chartToday.setTouchEnabled(true);
        chartToday.setDragEnabled(true);
        chartToday.setScaleEnabled(false);
        chartToday.setDoubleTapToZoomEnabled(false);
        // 设置XY轴动画效果
        chartToday.animateXY(1000, 1000);
        legend = chartToday.getLegend();
        legend.setVerticalAlignment(Legend.LegendVerticalAlignment.TOP);
        legend.setHorizontalAlignment(Legend.LegendHorizontalAlignment.RIGHT);
        legend.setOrientation(Legend.LegendOrientation.HORIZONTAL);
        legend.setWordWrapEnabled(true);

        // 构建X轴

        XAxis xAxis = chartToday.getXAxis();
        xAxis.setGridColor(Color.rgb(221, 221, 221)); //设置网格线颜色
        xAxis.setDrawGridLines(false);
        xAxis.setEnabled(true);
        xAxis.setDrawAxisLine(false);
        xAxis.setDrawLabels(true);
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        // Forces nine evenly spaced x labels; the render methods' formatter rounds each one to an
        // hour.
        xAxis.setLabelCount(9, true);

        // 设置分界线
        LimitLine ll = new LimitLine(12);
        ll.setLineWidth(1f); // 分界线高亮线宽
        ll.setLineColor(Color.RED);
        ll.setLabelPosition(LimitLine.LimitLabelPosition.LEFT_TOP);// 分界线描述的位置
        ll.setLabel(" "); // 分界线描述
        ll.enableDashedLine(10f, 10f, 0f);// 启用一个LimitLine对象虚线（分界线虚线）
        // 获取左侧Y轴
        YAxis axisLeft = chartToday.getAxisLeft();
        axisLeft.setDrawAxisLine(false);
        axisLeft.setEnabled(true);
        // 获取右侧Y轴
        YAxis axisRight = chartToday.getAxisRight();
        axisRight.setDrawAxisLine(false);
        // Only the left Y axis is shown.
        axisRight.setEnabled(false);

        axisRight.setGridLineWidth(2f);
        axisRight.setGridColor(Color.rgb(221, 221, 221)); //设置网格线颜色
    }

    /**
     * 初始化LineChart
     */
    private void initDatas() {

        // Draws the single PV series: a one-item custom legend that replaces the dataset labels,
        // points built from pacs, the hour formatter and a marker.
        ArrayList<LegendEntry> legendEntries = new ArrayList<>();
        LegendEntry legendOut = new LegendEntry();
        legendOut.formColor = (Color.rgb(29, 137, 228));
        legendOut.label = LanguageUtils.loadLanguageKey("power1");
        legendEntries.add(legendOut);
        legend.setCustom(legendEntries);
        chartToday.setBackgroundColor(Color.WHITE);

        entriesPacs = new ArrayList<Entry>();


        float pac = 0;

        // 首个数据点的时刻换算为 5 分钟的序号，默认从 4:00 开始
        String date = pacs.get(0).getDate();
        // Index of the first reading in five-minute slots from midnight. A time part "06:35" from
        // index 11 gives 6*12 + 35/5 = 79. Strings of 15 characters or fewer, or unparsable
        // digits, keep 48.
        int whereTime = 48;
        try {
            if (date.length() > 15) {
                String s = date.substring(11, date.length());
                String s1 = s.substring(0, 2);
                String s2 = s.substring(3, 5);
                int i = Integer.valueOf(s1) * 12 + Integer.valueOf(s2) / 5;
                whereTime = i;
            }
        } catch (Exception e) {
            whereTime = 48;
        }
        for (int i = 0; i < pacs.size(); i++) {
            pac = (float) pacs.get(i).getPac();
            // Readings are taken as consecutive five-minute slots, and x = slot * 30 (minutes *
            // 6), so one hour spans 360. Slot 79 gives x = 2370, and the next reading gives 2400.
            entriesPacs.add(new Entry((whereTime + i) * 5 * 6, pac));
        }


        // 获得LineDataSet
        LineDataSet lineDataSet = getLineDataSet();

        List<ILineDataSet> dataSets = new ArrayList<ILineDataSet>();
        dataSets.add(lineDataSet);
        LineData lineData = new LineData(dataSets);

        chartToday.getXAxis().setValueFormatter(new IAxisValueFormatter() {
            @Override
            public String getFormattedValue(float value, AxisBase axis) {
                // Dividing by 360 gives hours, and adding 0.5 before truncating rounds to the
                // nearest hour: 2370 is 6.58 h, which becomes 7.08 and shows as 7:00.
                int x = (int) (value / 60 / 6 + 0.5);//取出整数部分

                // An hour equal to the previous axis entry's hour is blanked, so two ticks rounding
                // to the same hour don't both carry a label. Only the immediately previous entry
                // is compared.
                for (int k = 1; k < axis.mEntryCount; k++) {
                    if (axis.mEntries[k] == value && (int) (axis.mEntries[k - 1] / 60 / 6 + 0.5) == x) {
                        return "";
                    }
                }
                return x + ":00";
            }
        });
        // The marker is given the same entry list as the chart, and invalidate redraws with the
        // new data.
        chartToday.setData(lineData);
        MyMarkerView mv = new MyMarkerView(mContext, entriesPacs, "");
        mv.setChartView(chartToday); // For bounds control
        chartToday.setMarker(mv);
        chartToday.invalidate();
    }

    @NonNull
    private LineDataSet getLineDataSet() {
        // Builds a filled curve with a gradient drawable; the label is a single space because
        // initDatas replaces the legend with custom entries.
        LineDataSet lineDataSet = new LineDataSet(entriesPacs, " ");
        lineDataSet.setCircleColor(Color.YELLOW);


        lineDataSet.setMode(LineDataSet.Mode.HORIZONTAL_BEZIER);
        lineDataSet.setLineWidth(2);
        lineDataSet.setDrawCircles(false);

        lineDataSet.setDrawFilled(true);
        lineDataSet.setColor(Color.rgb(18, 105, 249));
        lineDataSet.setFillDrawable(ContextCompat.getDrawable(mContext, R.drawable.shape_gradient));
        lineDataSet.setDrawValues(false);
        return lineDataSet;
    }

    /**
     * Parses date as yyyy-MM-dd and steps it by count days, then reloads, unless the result lies
     * after stationNowTime as converted by UiUtils.dateToStamp2. Exceptions propagate to the
     * callers' catch blocks, which print them.
     */
    private void showDate(String date, int count) throws Exception {
        // Steps count calendar days, so days of 23 or 25 hours still change the date.
        Calendar stepCal = Calendar.getInstance();
        stepCal.setTime(fmtDate.parse(date));
        stepCal.add(Calendar.DAY_OF_MONTH, count);
        long yesTime = stepCal.getTimeInMillis();
        // Only strictly later times are rejected, so stepping onto the bound itself is allowed.
        if (yesTime > UiUtils.dateToStamp2(stationNowTime)) {
            return;
        } else {
            String s = fmtDate.format(yesTime);
            String s1 = DateConversionUtils.yMDConversion(s);
            tvDate.setText(s1);
            // Year, month and day are cut from fixed yyyy-MM-dd positions, and the month is made
            // zero-based for Calendar.
            int year = Integer.valueOf(s.substring(0, 4));
            int month = Integer.valueOf(s.substring(5, 7)) - 1;
            int day = Integer.valueOf(s.substring(8, 10));
            dateAndTime.set(Calendar.YEAR, year);
            dateAndTime.set(Calendar.MONTH, month);
            dateAndTime.set(Calendar.DAY_OF_MONTH, day);
            getData();
        }
    }

    private void getData() {
        // The request date comes from the label, converted back with yMDConversionReverse.
        String date = tvDate.getText().toString().trim();
        String s2 = DateConversionUtils.yMDConversionReverse(date);
        // Creates a new loading dialog on each call and also passes it to the API call.
        progressDialog = UiUtils.progressDialogManger(mContext, getString(R.string.loading));

        SelsalioAPIs.getPowerStationVerticalScreenForApp(progressDialog, stationID, s2, token, new DataReceiveListener() {
            @Override
            public void onSuccess(String data) {
                progressDialog.dismiss();
                try {
                    HomeKitDataBean homeKitDataBean = JSON.parseObject(data, HomeKitDataBean.class);
                    // ishomekit is recorded before the pacs check, so even a response without
                    // readings updates it.
                    ishomekit = homeKitDataBean.getData().isIshomekit();

                    // A missing pacs list shows no-data whatever the code is; an empty list fails
                    // later, in the render methods.
                    if (homeKitDataBean.getData().getPacs() == null) {
                        noDataXml();
                        return;
                    }
                    // Only code 0 is drawn; meter and load are refreshed just for ishomekit
                    // responses, which are the only ones that read them.
                    if (homeKitDataBean.getCode() == 0) {
                        haveDataXml();
                        pacs = homeKitDataBean.getData().getPacs();
                        if (homeKitDataBean.getData().isIshomekit()) {
                            meter = homeKitDataBean.getData().getMeter();
                            load = homeKitDataBean.getData().getLoad();
                        }

                        if (ishomekit) {
                            initDatasByHomeKit();
                        } else {
                            initDatas();
                        }
                    } else {
                        // Any non-zero code shows the network-error text and the no-data views.
                        Toast.makeText(mContext, LanguageUtils.loadLanguageKey("net_error"), Toast.LENGTH_SHORT).show();
                        noDataXml();
                    }
                } catch (Exception e) {
                    // Parse failures, a missing data object and render errors such as index
                    // overruns all end here.
                    noDataXml();
                }
            }

            @Override
            public void onFailed(String msg) {
                // A failed request only switches to the no-data views.
                noDataXml();
            }
        });
    }

    /**
     * Uses the same slot timing as initDatas but with three series and a three-item legend. meter
     * and load are read at each index of pacs, so each must hold at least pacs.size() readings;
     * otherwise the render fails into getData's catch.
     */
    private void initDatasByHomeKit() {

        ArrayList<LegendEntry> legendEntries = new ArrayList<>();
        LegendEntry legendOut = new LegendEntry();
        LegendEntry legendMeter = new LegendEntry();
        LegendEntry legendLoad = new LegendEntry();
        legendOut.formColor = (Color.rgb(87, 134, 231));
        legendOut.label = LanguageUtils.loadLanguageKey("PV");
        legendMeter.formColor = (Color.rgb(251, 176, 59));
        legendMeter.label = LanguageUtils.loadLanguageKey("Meter");
        legendLoad.formColor = (Color.rgb(155, 76, 154));
        legendLoad.label = LanguageUtils.loadLanguageKey("Load");
        legendEntries.add(legendOut);
        legendEntries.add(legendMeter);
        legendEntries.add(legendLoad);
        legend.setCustom(legendEntries);
        chartToday.setBackgroundColor(Color.WHITE);

        entriesPacs = new ArrayList<Entry>();
        entriesMeter = new ArrayList<Entry>();
        entriesLoad = new ArrayList<Entry>();
        float pac = 0;

        String date = pacs.get(0).getDate();
        int whereTime = 48;
        try {
            if (date.length() > 15) {
                String s = date.substring(11, date.length());
                String s1 = s.substring(0, 2);
                String s2 = s.substring(3, 5);
                int i = Integer.valueOf(s1) * 12 + Integer.valueOf(s2) / 5;
                whereTime = i;
            }
        } catch (Exception e) {
            whereTime = 48;
        }
        for (int i = 0; i < pacs.size(); i++) {
            pac = (float) pacs.get(i).getPac();
            entriesPacs.add(new Entry((whereTime + i) * 5 * 6, pac));
            pac = (float) meter.get(i).getPac();
            entriesMeter.add(new Entry((whereTime + i) * 5 * 6, pac));
            pac = (float) load.get(i).getPac();
            entriesLoad.add(new Entry((whereTime + i) * 5 * 6, pac));
        }


        // 获得LineDataSet
        LineDataSet lineDataSetPV = getLineDataSetting(entriesPacs, Color.rgb(87, 134, 231), LanguageUtils.loadLanguageKey("PV"));

        LineDataSet lineDataSetMeter = getLineDataSetting(entriesMeter, Color.rgb(251, 176, 59), LanguageUtils.loadLanguageKey("Meter"));

        LineDataSet lineDataSetLoad = getLineDataSetting(entriesLoad, Color.rgb(155, 76, 154), LanguageUtils.loadLanguageKey("Load"));

        List<ILineDataSet> dataSets = new ArrayList<ILineDataSet>();
        dataSets.add(lineDataSetPV);
        dataSets.add(lineDataSetMeter);
        dataSets.add(lineDataSetLoad);
        LineData lineData = new LineData(dataSets);

        chartToday.getXAxis().setValueFormatter(new IAxisValueFormatter() {
            @Override
            public String getFormattedValue(float value, AxisBase axis) {
                int x = (int) (value / 60 / 6 + 0.5);//取出整数部分

                for (int k = 1; k < axis.mEntryCount; k++) {
                    if (axis.mEntries[k] == value && (int) (axis.mEntries[k - 1] / 60 / 6 + 0.5) == x) {
                        return "";
                    }
                }
                return x + ":00";
            }
        });
        chartToday.setData(lineData);
        // The marker receives all three entry lists, the ishomekit flag and "W".
        MyMarkerView mv = new MyMarkerView(mContext, ishomekit, entriesPacs, entriesMeter, entriesLoad, "W");
        mv.setChartView(chartToday); // For bounds control
        chartToday.setMarker(mv);
        chartToday.invalidate();
    }

    @NonNull
    private LineDataSet getLineDataSetting(List<Entry> entries, int color, String label) {
        // Builds an unfilled, colored curve; all three home-kit series use it, so they differ only
        // in color and label.
        LineDataSet lineDataSet = new LineDataSet(entries, label);
        // 曲线颜色
        lineDataSet.setColor(color);
        lineDataSet.setCircleColor(color);
        lineDataSet.setMode(LineDataSet.Mode.HORIZONTAL_BEZIER);
        lineDataSet.setLineWidth(2);
        lineDataSet.setDrawCircles(false);
        lineDataSet.setDrawValues(false);
        return lineDataSet;
    }

    /**
     * Hides the chart but keeps its space, shows the no-return image and text, and removes the
     * power label. The null checks cover a response arriving after onDestroyView, once
     * ButterKnife.reset has cleared the fields.
     */
    private void noDataXml() {
        if (chartToday != null && tvDate != null && ivNoReturn != null && tvNoReturn != null) {
            chartToday.setVisibility(View.INVISIBLE);
            tvDate.setVisibility(View.VISIBLE);
            ivNoReturn.setVisibility(View.VISIBLE);
            tvNoReturn.setVisibility(View.VISIBLE);
            tvPower.setVisibility(View.GONE);
        }
    }

    /**
     * The reverse of noDataXml, with the same null guard.
     */
    private void haveDataXml() {
        if (chartToday != null && tvDate != null && ivNoReturn != null && tvNoReturn != null) {
            chartToday.setVisibility(View.VISIBLE);
            tvDate.setVisibility(View.VISIBLE);
            ivNoReturn.setVisibility(View.INVISIBLE);
            tvNoReturn.setVisibility(View.INVISIBLE);
            tvPower.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the view fields together with the view, which is why later callbacks go through
        // null-guarded helpers.
        ButterKnife.reset(this);
    }


    @OnClick(R.id.tv_date)
    public void onClick() {
        // The picker opens on dateAndTime's day, and the chosen date goes to dateSetListener.
        DatePickerDialog datePickerDialog = new DatePickerDialog(mContext, dateSetListener,
                dateAndTime.get(Calendar.YEAR), dateAndTime.get(Calendar.MONTH),
                dateAndTime.get(Calendar.DAY_OF_MONTH));
        try {
            // The latest selectable day is stationNowTime read as MM/dd/yyyy; if that parse fails,
            // the current time becomes the limit.
            long yesTime = UiUtils.dateToStamp2(DateConversionUtils.dateSpecifiedFormat(stationNowTime, "MM/dd/yyyy", "yyyy-MM-dd"));
            datePickerDialog.getDatePicker().setMaxDate(yesTime);
        } catch (ParseException e) {
            e.printStackTrace();
            datePickerDialog.getDatePicker().setMaxDate(System.currentTimeMillis());
        }
        datePickerDialog.show();

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        ButterKnife.reset(this);
        // Dismisses the last loading dialog so it does not stay open after the fragment is
        // destroyed.
        if (null != progressDialog) {
            progressDialog.dismiss();
        }
    }
}
