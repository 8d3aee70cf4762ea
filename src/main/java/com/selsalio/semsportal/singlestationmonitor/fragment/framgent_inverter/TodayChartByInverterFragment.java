/*
 * Shows one inverter's power curve for a single day in a line chart and lets the user move between
 * days. initView inflates the layout and binds the views. initData then reads the token,
 * configures the chart, takes the inverter serial and station time from the hosting
 * RealTimeDeviceActivity, and loads the starting day. The text in tvDate is the shared state:
 * swipes on the gesture layout, flings on the chart and the date picker all change it, and getData
 * reads it back to request that day's points. initDatas turns the response into chart entries, and
 * days after the station's current day are refused.
 */
package com.selsalio.semsportal.singlestationmonitor.fragment.framgent_inverter;

import android.app.DatePickerDialog;
import android.app.ProgressDialog;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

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
import com.selsalio.semsportal.base.BaseFragment;
import com.selsalio.semsportal.listener.DataReceiveListener;
import com.selsalio.semsportal.singlestationmonitor.activity.RealTimeDeviceActivity;
import com.selsalio.semsportal.singlestationmonitor.bean.InverterPacBean;
import com.selsalio.semsportal.singlestationmonitor.bean.PacByDayBean;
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

import org.json.JSONObject;

public class TodayChartByInverterFragment extends BaseFragment {


    @InjectView(R.id.chart_today)
    LineChart chartToday;
    @InjectView(R.id.gesturelayout)
    GestureLayout gesturelayout;
    /**
     * The login token from preferences, sent with every power request; it is an empty string when
     * nothing has been saved.
     */
    private String token;
    private String stationID = "";
    /**
     * Passed to getInverterPacByDayForApp to choose which device's curve is fetched.
     */
    private String inverterSN = "";
    private View view;

    /**
     * The last non-empty point list from the server; initDatas reads index 0, so this must be set
     * before that call.
     */
    private List<InverterPacBean.DataBean> inverterData;
    private List<List<PacByDayBean.DataBean.PacsBean>> dataScroll;
    @InjectView(R.id.iv_no_return)
    ImageView ivNoReturn;
    @InjectView(R.id.tv_no_return)
    TextView tvNoReturn;

    @Override
    protected View initView() {
        view = UiUtils.getView(R.layout.fragment_today_inventer);
        // This must follow the inflate, because ids are looked up inside view.
        ButterKnife.inject(this, view);
        return view;
    }

    private void setLocalLanguage() {
        tvNoReturn.setText(LanguageUtils.loadLanguageKey("no_return_bg"));
    }

    @Override
    protected void initData() {

        setLocalLanguage();

        token = (String) SPUtils.get(mContext, "token", "");

        initChart();

        // The cast requires the host to be a RealTimeDeviceActivity; any other host throws
        // ClassCastException here.
        RealTimeDeviceActivity mContext_ = (RealTimeDeviceActivity) mContext;
        stationID = mContext_.stationID;
        inverterSN = mContext_.inverterSN;
        stationTime = mContext_.time;
        stationNowTime = "";
        // Keeps the first ten characters of the station time as the current day; a null, empty or
        // shorter value falls back to today from dateAndTime. The result is the upper bound for
        // every later date change.
        if (!TextUtils.isEmpty(stationTime) && stationTime.length() >= 10) {
            stationNowTime = stationTime.substring(0, 10);
        } else {
            stationNowTime = DateConversionUtils.yMDConversion(fmtDate.format(dateAndTime.getTime()));
        }

        // getData reads the day back from tvDate, so the text must be set before the request.
        tvDate.setText(stationNowTime);

        getData();

        gesturelayout.setOnMoveListener(new GestureLayout.OnMoveListener() {
            @Override
            public void onLeft() {
                // A left swipe moves forward one day; a parse failure is printed, and the date
                // stays as it was.
                String tvDataString = DateConversionUtils.yMDConversionReverse(tvDate.getText().toString());
                try {
                    showDate(tvDataString, 1);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onRight() {
                // A right swipe moves back one day.
                String tvDataString = DateConversionUtils.yMDConversionReverse(tvDate.getText().toString());
                try {
                    showDate(tvDataString, -1);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onDown() {

            }

            @Override
            public void onUp() {

            }
        });

        gesturelayout.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Raw touches are forwarded to the layout's own onTouchEvent so that it can detect
                // the swipes handled above.
                return gesturelayout.onTouchEvent(event);
            }
        });

        // Only a fling changes the date; the other chart gestures only log.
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
                // Positive X velocity goes back a day and negative goes forward, matching onRight
                // and onLeft; zero velocity does nothing.
                if (velocityX > 0) {

                    String tvDataString = DateConversionUtils.yMDConversionReverse(tvDate.getText().toString());
                    try {
                        showDate(tvDataString, -1);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else if (velocityX < 0) {
                    String tvDataString = DateConversionUtils.yMDConversionReverse(tvDate.getText().toString());
                    try {
                        showDate(tvDataString, 1);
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
     * Appearance is set once here, and data is attached later by initDatas. Dragging stays on,
     * while pinch scaling and double-tap zoom are off.
     */
    private void initChart() {
        // 不显示图表描述
        chartToday.getDescription().setEnabled(false);
        // 没有数据的时候，显示的文字
        chartToday.setNoDataText("No data");
        // 是否绘制边框
        chartToday.setDrawBorders(false);
        // 边框颜色
        chartToday.setBorderColor(Color.GRAY);
        // 边框线的宽度
        chartToday.setBorderWidth(1f);

        // 触摸
        chartToday.setTouchEnabled(true);
        // 拖拽
        chartToday.setDragEnabled(true);
        // 缩放
        chartToday.setScaleEnabled(false);
        chartToday.setDoubleTapToZoomEnabled(false);
        // 执行动画
        chartToday.animateXY(1000, 1000);

        // 获取图例
        Legend legend = chartToday.getLegend();
        // 设置图例的位置
        legend.setVerticalAlignment(Legend.LegendVerticalAlignment.TOP);
        legend.setHorizontalAlignment(Legend.LegendHorizontalAlignment.RIGHT);
        legend.setOrientation(Legend.LegendOrientation.HORIZONTAL);
        // 换行
        legend.setWordWrapEnabled(true);

        // 设置X轴
        XAxis xAxis = chartToday.getXAxis();
        xAxis.setGridColor(Color.rgb(221, 221, 221)); // 网格线的颜色
        xAxis.setDrawGridLines(false); // 是否绘制网格线(竖线)
        xAxis.setEnabled(true);
        xAxis.setDrawAxisLine(true);
        xAxis.setDrawLabels(true);
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);//设置x轴标签在坐标轴底部

        // 底部X坐标
        xAxis.setLabelCount(9, true);

        LimitLine limitLine = new LimitLine(12);
        limitLine.setLineWidth(1f);
        limitLine.setLineColor(Color.RED);
        limitLine.setLabelPosition(LimitLine.LimitLabelPosition.LEFT_TOP);
        limitLine.setLabel(" ");
        // 设置style
        limitLine.enableDashedLine(10f, 10f, 0);

        // 设置左侧Y轴（因为每一个图表可以有多个Y轴）
        YAxis leftAxis = chartToday.getAxisLeft();
        leftAxis.setDrawAxisLine(false);
        leftAxis.setEnabled(true);

        // 加个图注吧
        List<LegendEntry> legendEntryList = new ArrayList<>();
        LegendEntry legendEntry = new LegendEntry();
        legendEntry.formColor = Color.rgb(29, 137, 228);
        legendEntry.label = LanguageUtils.loadLanguageKey("power1");
        legendEntryList.add(legendEntry);

        // The custom list replaces the legend built from datasets, so the blank dataset label is
        // not shown and the single entry carries the power1 text.
        legend.setCustom(legendEntryList);
        chartToday.setBackgroundColor(Color.WHITE);
        //右边的坐标轴
        YAxis rightAxis = chartToday.getAxisRight();
        rightAxis.setDrawAxisLine(false);
        rightAxis.setEnabled(true);
        rightAxis.setGridLineWidth(2f);
        rightAxis.setGridColor(Color.rgb(221, 221, 221)); // 网格线的颜色
    }

    /**
     * Converts inverterData into chart entries at 360 x-units per hour and installs them, the axis
     * formatter and the marker.
     */
    private void initDatas() {
        List<Entry> values = new ArrayList<>();
        int start = 48; // 用于计算24小时,偏移多少个5分钟
        String dataTime = inverterData.get(0).getDate();
        try {
            // For a time such as "yyyy-MM-dd HH:mm", characters from index 11 give "HH:mm". For
            // example, "06:35" gives start = 6*12 + 35/5 = 79 five-minute slots after midnight.
            if (dataTime.length() > 15) {
                dataTime = dataTime.substring(11, dataTime.length());
                String da1 = dataTime.substring(0, 2);
                String da2 = dataTime.substring(3, 5);
                start = Integer.valueOf(da1) * 12 + (Integer.valueOf(da2) / 5);
            }
        } catch (Exception e) {
            // An unparsable hour or minute falls back to slot 48, which is 4:00.
            start = 48;
        }

        for (int i = 0; i < inverterData.size(); i++) {
            float pac = (float) inverterData.get(i).getPac();
            // Points are placed one 5-minute slot apart, whatever their own timestamps, at 30
            // x-units per slot. For example, i = 0 with start = 79 lands at 2370, which the
            // formatter labels as 7:00.
            values.add(new Entry((i + start) * 5 * 6, pac));
        }

        // 线
        LineDataSet set;
        set = new LineDataSet(values, " ");
        set.setCircleColor(Color.YELLOW);
        set.setMode(LineDataSet.Mode.HORIZONTAL_BEZIER);
        set.setLineWidth(2f);
        set.setDrawCircles(false);
        set.setDrawFilled(true);//这个设置为true 才会起作用
        set.setColor(Color.rgb(18, 105, 249));//颜色
        // The gradient fill only shows because setDrawFilled(true) is set above.
        Drawable drawable = ContextCompat.getDrawable(mContext, R.drawable.shape_gradient);
        set.setFillDrawable(drawable);
        set.setDrawValues(false);

        List<ILineDataSet> dataSets = new ArrayList<>();
        dataSets.add(set);

        LineData data = new LineData(dataSets);

        //自定义x轴显示
        chartToday.getXAxis().setValueFormatter(new IAxisValueFormatter() {
            @Override
            public String getFormattedValue(float value, AxisBase axis) {
                // value / 360 gives hours, and + 0.5 rounds to the nearest hour. Example: 3090 /
                // 360 = 8.58, which becomes "9:00". A label whose hour equals the previous axis
                // entry's hour is left blank.
                int anInt = (int) ((value / 60 / 6) + 0.5);
                // k starts at 1, so the first tick always keeps its label.
                for (int k = 1; k < axis.mEntryCount; k++) {
                    if (axis.mEntries[k] == value && (int) (axis.mEntries[k - 1] / 60 / 6 + 0.5) == anInt) {
                        return "";
                    }
                }
                return anInt + ":" + "00";
            }
        });

        //自定义显示指示器
        MyMarkerView markerView = new MyMarkerView(mContext, values, "");
        markerView.setChartView(chartToday);
        chartToday.setMarker(markerView);

        // 设置新数据
        chartToday.setData(data);

        // 重绘图表
        chartToday.invalidate();
    }

    private void showDate(String tvDataString, int cs) throws Exception {

        // Moves by cs calendar days, so days of 23 or 25 hours still change the date. A result
        // later than stationNowTime returns early, leaving both the date and the data as they
        // were. Parse errors go to the caller.
        Calendar stepCal = Calendar.getInstance();
        stepCal.setTime(fmtDate.parse(tvDataString));
        stepCal.add(Calendar.DAY_OF_MONTH, cs);
        long time = stepCal.getTimeInMillis();
        if (time > UiUtils.dateToStamp2(stationNowTime)) {
            return;
        }
        // fmtDate yields yyyy-MM-dd, which is what the substrings below and getData's request
        // expect.
        String format = fmtDate.format(time);
        String displayDate = DateConversionUtils.yMDConversion(format);
        tvDate.setText(displayDate);

        // Copies the new day into dateAndTime so the picker opens on the day now shown. Month is
        // reduced by one because Calendar months start at 0, so "03" becomes 2.
        int year_send = Integer.valueOf(format.substring(0, 4));
        int month_send = Integer.valueOf(format.substring(5, 7)) - 1;
        int day_send = Integer.valueOf(format.substring(8, 10));

        dateAndTime.set(Calendar.YEAR, year_send);
        dateAndTime.set(Calendar.MONTH, month_send);
        dateAndTime.set(Calendar.DAY_OF_MONTH, day_send);

        getData();
    }

    /**
     * Requests the power points for the day in tvDate. Code "0" with a non-empty list draws the
     * chart. An empty list, any other code, an unreadable body or a failed call shows the no-data
     * view instead, and the other codes and failures also show a toast.
     */
    private void getData() {
        String tvDateString = DateConversionUtils.yMDConversionReverse(tvDate.getText().toString().trim());

        // The field is replaced on each request, so onDestroyView dismisses only the newest
        // dialog.
        progressDialog = UiUtils.progressDialogManger(mContext, getString(R.string.loading));

        SelsalioAPIs.getInverterPacByDayForApp(progressDialog, tvDateString, inverterSN, token, new DataReceiveListener() {
            @Override
            public void onSuccess(String data) {
                progressDialog.dismiss();
                try {
                    // The code field is read with org.json first, and the body goes through
                    // fastjson only when that field is "0". A missing code throws and ends in the
                    // catch, which shows the no-data view.
                    JSONObject dataJson = new JSONObject(data);
                    String codeJson = dataJson.getString("code");
                    if ("0".equals(codeJson)) {
                        InverterPacBean inverterPacBean = JSON.parseObject(data, InverterPacBean.class);
                        if (inverterPacBean.getData() == null || inverterPacBean.getData().size() == 0) {
                            noDataXml();
                            return;
                        }
                        haveDataXml();
                        inverterData = inverterPacBean.getData();
                        initDatas();
                    } else {
                        Toast.makeText(mContext, LanguageUtils.loadLanguageKey("net_error"), Toast.LENGTH_SHORT).show();
                        noDataXml();
                    }
                } catch (Exception e) {
                    noDataXml();
                }
            }

            @Override
            public void onFailed(String error) {
                noDataXml();
                Toast.makeText(mContext, error, Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * 设置下无数据的页面
     */
    private void noDataXml() {
        // The views are null after ButterKnife.reset, so a response that arrives after the view is
        // destroyed changes nothing here.
        if (chartToday == null || tvDate == null || ivNoReturn == null || tvNoReturn == null) {
            return;
        }
        // INVISIBLE rather than GONE keeps the chart's space in the layout; the date stays visible
        // so the user can still pick another day.
        chartToday.setVisibility(View.INVISIBLE);
        tvDate.setVisibility(View.VISIBLE);
        ivNoReturn.setVisibility(View.VISIBLE);
        tvNoReturn.setVisibility(View.VISIBLE);
    }

    /**
     * 有数据的页面
     */
    private void haveDataXml() {
        // This uses the same guard as noDataXml.
        if (chartToday == null || tvDate == null || ivNoReturn == null || tvNoReturn == null) {
            return;
        }
        chartToday.setVisibility(View.VISIBLE);
        tvDate.setVisibility(View.VISIBLE);
        ivNoReturn.setVisibility(View.INVISIBLE);
        tvNoReturn.setVisibility(View.INVISIBLE);
    }

    private void setData() {
        List<Entry> values = new ArrayList<Entry>();
        for (int i = 0; i < inverterData.size(); i++) {

            float pac = (float) inverterData.get(i).getPac();
            values.add(new Entry((i + 48) * 5 * 6, pac));
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The views are cleared first, and then any loading dialog still open is dismissed so it
        // does not outlive the view.
        ButterKnife.reset(this);
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
    }

    private int moveTwices;
    private int count;
    private List<Float> power;
    private List<String> powerDate;


    /**
     * Parses and formats dates in yyyy-MM-dd form; it is shared by showDate, upDateDate and the
     * fallback in initData.
     */
    DateFormat fmtDate = new SimpleDateFormat("yyyy-MM-dd");
    /**
     * Holds the day the date picker opens on; onDateSet and showDate keep it in step with tvDate.
     */
    Calendar dateAndTime = Calendar.getInstance(Locale.CHINA);

    DatePickerDialog.OnDateSetListener dateSetListener = new DatePickerDialog.OnDateSetListener() {

        public void onDateSet(DatePicker view, int year, int monthOfYear,
                              int dayOfMonth) {
            // monthOfYear comes from DatePicker as 0-based, which matches Calendar.MONTH directly.
            dateAndTime.set(Calendar.YEAR, year);
            dateAndTime.set(Calendar.MONTH, monthOfYear);
            dateAndTime.set(Calendar.DAY_OF_MONTH, dayOfMonth);
            upDateDate();
        }
    };

    private ProgressDialog progressDialog;
    private String stationTime = "";
    private String stationNowTime;
    private int flagScoll;

    /**
     * Formats dateAndTime for display, writes it to tvDate and reloads, because getData reads the
     * day from tvDate.
     */
    private void upDateDate() {
        String datetime = fmtDate.format(dateAndTime.getTime());
        datetime = DateConversionUtils.yMDConversion(datetime);
        tvDate.setText(datetime);
        getData();
    }

    @InjectView(R.id.tv_date)
    TextView tvDate;

    @OnClick(R.id.tv_date)
    public void onClick() {
        // The picker opens on the day now held in dateAndTime.
        DatePickerDialog datePickerDialog = new DatePickerDialog(mContext, dateSetListener,
                dateAndTime.get(Calendar.YEAR),
                dateAndTime.get(Calendar.MONTH),
                dateAndTime.get(Calendar.DAY_OF_MONTH));

        try {
            // stationNowTime is converted from MM/dd/yyyy to yyyy-MM-dd so that days after the
            // station's current day cannot be picked. If the text does not parse, the limit falls
            // back to the device's current time.
            long time = UiUtils.dateToStamp2(DateConversionUtils.dateSpecifiedFormat(stationNowTime, "MM/dd/yyyy", "yyyy-MM-dd"));
            datePickerDialog.getDatePicker().setMaxDate(time);
        } catch (ParseException e) {
            e.printStackTrace();
            datePickerDialog.getDatePicker().setMaxDate(System.currentTimeMillis());
        }
        datePickerDialog.show();
    }
}
