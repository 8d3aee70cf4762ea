/*
 * Shows one station's power curve for a single day as a full-screen line chart, with that day's
 * yield and revenue totals beside it. The chosen day is kept in two places that the code keeps in
 * agreement: the text of tvChooseDate, which getData sends to the server and showDate parses, and
 * the dateAndTime calendar, which seeds the date picker. Arrow taps, swipes on the gesture layout,
 * chart flings, the picker and the today button all end in getData. Its callback either fills the
 * chart through initDatas or switches to the empty-data layout. The income-chart button hands the
 * same station extras to StationPowerIncomeChartActivity and closes this screen.
 */
package com.selsalio.semsportal.singlestationmonitor.activity;

import android.app.DatePickerDialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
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
import com.selsalio.semsportal.app.activity.BaseCompatActivity;
import com.selsalio.semsportal.listener.DataReceiveListener;
import com.selsalio.semsportal.singlestationmonitor.bean.PacByDayByHorizontalBean;
import com.selsalio.utils.DateConversionUtils;
import com.selsalio.utils.SelsalioAPIs;
import com.selsalio.utils.LanguageUtils;
import com.selsalio.utils.MyApplication;
import com.selsalio.utils.MyMarkerView;
import com.selsalio.utils.SPUtils;
import com.selsalio.utils.UiUtils;
import com.selsalio.utils.UnitUtils;
import com.selsalio.view.GestureLayout;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class StationPowerChartActivity extends BaseCompatActivity {

    @InjectView(R.id.activity_full_screen)
    RelativeLayout activityFullScreen;
    @InjectView(R.id.ll_back)
    LinearLayout llBack;
    @InjectView(R.id.tv_station_name)
    TextView tvStationName;
    @InjectView(R.id.iv_back)
    ImageView ivBack;
    @InjectView(R.id.ll_top)
    LinearLayout llTop;
    @InjectView(R.id.btn_power_chart)
    Button btnPowerChart;
    @InjectView(R.id.btn_power_income_chart)
    Button btnPowerIncomeChart;
    @InjectView(R.id.tv_money)
    TextView tvMoney;
    @InjectView(R.id.tv_yuan)
    TextView tvYuan;
    @InjectView(R.id.iv_before)
    ImageView ivBefore;
    @InjectView(R.id.tv_choose_date)
    TextView tvChooseDate;
    @InjectView(R.id.ll_choose_date)
    LinearLayout llChooseDate;
    @InjectView(R.id.iv_after)
    ImageView ivAfter;
    @InjectView(R.id.tv_no_return)
    TextView tvNoReturn;
    @InjectView(R.id.iv_no_return)
    ImageView ivNoReturn;
    @InjectView(R.id.chart_today)
    LineChart chartToday;
    @InjectView(R.id.gesturelayout)
    GestureLayout gesturelayout;
    @InjectView(R.id.btn_today)
    Button btnToday;
    @InjectView(R.id.tv_power)
    TextView tvPower;
    @InjectView(R.id.tv_du)
    TextView tvDu;
    @InjectView(R.id.tv_hint_yield1)
    TextView tvHintYield1;
    @InjectView(R.id.tv_hint_revenue1)
    TextView tvHintRevenun1;


    /**
     * Station id read from the intent and sent with every data request. It is empty only until
     * initData overwrites it with the extra, which is null when the extra is absent.
     */
    private String stationIdChart = "";
    private String stationName;
    private String unit;
    /**
     * Optional station-local timestamp from the intent. Its first ten characters become nowTime,
     * and it is passed on unchanged to the income chart.
     */
    private String stationTime;
    /**
     * The string treated as today. Every newly selected date is compared with it to decide whether
     * the today button is highlighted, and the today button restores it.
     */
    private String nowTime;
    /**
     * Power samples from the last successful response. The list is replaced only when a response
     * carries a non-null one, and initDatas reads it to build the chart points.
     */
    private List<PacByDayByHorizontalBean.DataBean.PacsBean> pacs;
    /**
     * Shared by showDate, upDateDate and the today button for both parsing and printing the
     * displayed date, so the chosen-date text is expected in month/day/year form.
     */
    DateFormat fmtDate = new SimpleDateFormat("MM/dd/yyyy");
    /**
     * Holds the selected day. Only year, month and day are kept in step with the text, and it
     * supplies the date picker's starting value.
     */
    Calendar dateAndTime = Calendar.getInstance(Locale.CHINA);
    Calendar dateAndTimeNow = Calendar.getInstance(Locale.CHINA);

    /**
     * Replaced on every getData call, so onDestroy dismisses only the most recent dialog.
     */
    private ProgressDialog progressDialog;
    /**
     * Chart points of the last rendered day, shared with the marker view built in initDatas.
     */
    private List<Entry> entries;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        // requestWindowFeature must come before setContentView, because Android rejects the
        // request once content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_full_screen);
        // Views must be bound before initData, which writes to text views and configures the chart
        // straight away.
        ButterKnife.inject(this);

        initData();
        initListener();
    }

    /**
     * 初始化监听
     */
    private void initListener() {
        // A left swipe on the gesture layout moves one day forward and a right swipe moves one day
        // back. Up and down swipes are ignored.
        gesturelayout.setOnMoveListener(new GestureLayout.OnMoveListener() {
            @Override
            public void onUp() {
            }

            @Override
            public void onLeft() {
                String etDate = tvChooseDate.getText().toString();
                // showDate throws when the displayed text cannot be parsed as a date. The
                // exception is only logged, and the current day stays shown.
                try {
                    showDate(etDate, 1);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onRight() {
                String etDate = tvChooseDate.getText().toString();
                try {
                    showDate(etDate, -1);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onDown() {

            }
        });
        // Passes raw touches to the layout's own gesture handling so that swipes over it reach the
        // move listener.
        gesturelayout.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return gesturelayout.onTouchEvent(event);
            }
        });

        // The chart's gesture callbacks only log, except a fling, which steps the day the same way
        // the swipe listener does.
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
            public void onChartFling(MotionEvent me1, MotionEvent me2,
                                     float velocityX, float velocityY) {
                Log.e("TAG", "甩动");
                // Only the sign of the horizontal velocity matters, so a fling with zero
                // horizontal velocity changes nothing.
                if (velocityX > 0) {// 向右甩
                    String etDate = tvChooseDate.getText().toString();
                    try {
                        showDate(etDate, -1);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                } else if (velocityX < 0) {//向左甩
                    String etDate = tvChooseDate.getText().toString();
                    try {
                        showDate(etDate, 1);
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
     * Moves the displayed date by minusDay days, where a negative value goes back, and refuses any
     * result later than the current moment. It then updates the today button, the date text and
     * dateAndTime before fetching that day. The parsed date falls at midnight, so stepping onto
     * today is allowed because that midnight has already passed. Stepping onto tomorrow is
     * rejected and leaves everything unchanged.
     */
    private void showDate(String forwardDate, int minusDay) throws Exception {
        // Steps whole calendar days, so days of 23 or 25 hours still change the date.
        Calendar stepCal = Calendar.getInstance();
        stepCal.setTime(fmtDate.parse(forwardDate));
        stepCal.add(Calendar.DAY_OF_MONTH, minusDay);
        long selectedTime = stepCal.getTimeInMillis();
        if (selectedTime > System.currentTimeMillis()) {
            return;
        }
        String date = fmtDate.format(selectedTime);
        if (date.equals(nowTime)) {//选择的日期是当前日期
            btnToday.setBackgroundResource(R.drawable.btn_blue);
            btnToday.setTextColor(Color.rgb(255, 255, 255));
        } else {
            btnToday.setBackgroundResource(R.drawable.btn_unchecked);
            btnToday.setTextColor(Color.rgb(138, 138, 138));
        }
        tvChooseDate.setText(date);
        // dateAndTime is filled by slicing a second form of the date: characters 0-3 are the year,
        // 5-6 the month and 8-9 the day. This relies on the string from DateConversionUtils having
        // that layout.
        String date2 = DateConversionUtils.yMDConversionReverse(date);
        Integer startYear = Integer.valueOf(date2.substring(0, 4));
        // Calendar months count from zero, so a month field of 3 is stored as 2.
        Integer startMonth = Integer.valueOf(date2.substring(5, 7)) - 1;
        Integer startDay = Integer.valueOf(date2.substring(8, 10));
        dateAndTime.set(Calendar.YEAR, startYear);
        dateAndTime.set(Calendar.MONTH, startMonth);
        dateAndTime.set(Calendar.DAY_OF_MONTH, startDay);
        getData();
    }

    /**
     * Receives the date picker's choice. DatePicker months are zero-based like Calendar's, so they
     * are copied without adjustment.
     */
    DatePickerDialog.OnDateSetListener d = new DatePickerDialog.OnDateSetListener() {
        @Override
        public void onDateSet(DatePicker view, int year, int month,
                              int dayOfMonth) {
            dateAndTime.set(Calendar.YEAR, year);
            dateAndTime.set(Calendar.MONTH, month);
            dateAndTime.set(Calendar.DAY_OF_MONTH, dayOfMonth);
            upDateDate();
        }
    };

    /**
     * Shows the day held in dateAndTime, highlights the today button only when that day equals
     * nowTime, and fetches its data. Unlike showDate it makes no future check and relies on the
     * picker's maximum date instead.
     */
    private void upDateDate() {
        tvChooseDate.setText(fmtDate.format(dateAndTime.getTime()));
        String date = fmtDate.format(dateAndTime.getTime());
        if (date.equals(nowTime)) {
            btnToday.setBackgroundResource(R.drawable.btn_blue);
            btnToday.setTextColor(Color.rgb(255, 255, 255));
        } else {
            btnToday.setBackgroundResource(R.drawable.btn_unchecked);
            btnToday.setTextColor(Color.rgb(138, 138, 138));
        }
        getData();
    }

    /**
     * 初始化数据
     */
    private void initData() {
        setLocalLanguage();
        stationIdChart = getIntent().getStringExtra("stationIdChart");
        stationName = getIntent().getStringExtra("stationName");
        unit = getIntent().getStringExtra("unit");

        stationTime = getIntent().getStringExtra("stationTime");
        // When stationTime is missing or shorter than ten characters, the code falls back to the
        // device's current date, converted by DateConversionUtils from the month/day/year form.
        if (stationTime != null && !TextUtils.isEmpty(stationTime) && stationTime.length() >= 10) {
            nowTime = stationTime.substring(0, 10);
        } else {
            nowTime = DateConversionUtils.yMDConversion(fmtDate.format(dateAndTime.getTime()));
        }
        tvChooseDate.setText(nowTime);

        tvStationName.setText(stationName);


        // The chart is configured before the first request, so the response handler only has to
        // supply data and the x-axis formatter.
        initChart();
        getData();

    }

    /**
     * Requests the day shown in tvChooseDate with the stored token and shows a loading dialog that
     * the API call receives. On success with code 0 the chart is shown, the totals are updated and
     * the points are drawn. A null sample list, a non-zero code, or any exception thrown while
     * parsing or drawing switches to the empty layout. A non-zero code or a failed request also
     * shows a toast.
     */
    private void getData() {
        String token = (String) SPUtils.get(this, "token", "");
        String date = tvChooseDate.getText().toString().trim();
        progressDialog = UiUtils.progressDialogManger(this, MyApplication.getContext().getString(R.string.loading));
        SelsalioAPIs.getPowerStationPacByDayForHorizontal(progressDialog, stationIdChart, date, token, new DataReceiveListener() {
            @Override
            public void onSuccess(String json) {
                try {
                    PacByDayByHorizontalBean bean = JSON.parseObject(json, PacByDayByHorizontalBean.class);
                    // A missing sample list is treated as an empty day before the status code is
                    // checked, so no toast appears in that case.
                    if (bean.getData().getPacs() == null) {//返回空数据时
                        noDataXml();
                        return;
                    }

                    if (bean.getCode() == 0) {
                        haveDataXml();
                        if (bean.getData() != null) {
                            if (bean.getData().getPacs() != null) {
                                pacs = bean.getData().getPacs();
                            }
                            setIncomeAndPower(bean.getData().getIncome(), bean.getData().getPower());

                            initDatas();
                        }

                    } else {
                        Toast.makeText(StationPowerChartActivity.this, LanguageUtils.loadLanguageKey("request_data_failure"), Toast.LENGTH_SHORT).show();
                        noDataXml();
                    }
                } catch (Exception e) {
                    noDataXml();
                }
            }

            @Override
            public void onFailed(String message) {
                noDataXml();
                Toast.makeText(StationPowerChartActivity.this, message, Toast.LENGTH_SHORT).show();
            }
        });

    }

    /**
     * Hides the chart with INVISIBLE, which keeps its space in the layout, and shows the no-data
     * placeholder. Both totals reset to 0.00, with the kWh label and the currency unit from the
     * intent.
     */
    private void noDataXml() {
        chartToday.setVisibility(View.INVISIBLE);
        ivNoReturn.setVisibility(View.VISIBLE);
        tvNoReturn.setVisibility(View.VISIBLE);
        tvPower.setText("0.00");
        tvDu.setText(LanguageUtils.loadLanguageKey("kwh"));
        tvMoney.setText("0.00");
        tvYuan.setText(unit);
    }

    /**
     * Reverses the visibility changes of noDataXml. The totals are left for setIncomeAndPower to
     * fill.
     */
    private void haveDataXml() {
        chartToday.setVisibility(View.VISIBLE);
        ivNoReturn.setVisibility(View.INVISIBLE);
        tvNoReturn.setVisibility(View.INVISIBLE);
    }

    /**
     * One handler for every clickable view, dispatched by view id. The annotation lists the same
     * seven ids that get listeners when the views are bound, and btn_power_chart is not among
     * them.
     */
    @OnClick({R.id.ll_back, R.id.iv_back, R.id.ll_choose_date, R.id.iv_before, R.id.iv_after, R.id.btn_today, R.id.btn_power_income_chart})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
            case R.id.iv_back:
                finish();
                break;
            case R.id.ll_choose_date://选择指定日期
                // The picker opens on the day in dateAndTime and cannot go past the current
                // moment, so future days are blocked here rather than in upDateDate.
                DatePickerDialog dpDialog = new DatePickerDialog(StationPowerChartActivity.this, d, dateAndTime
                        .get(Calendar.YEAR), dateAndTime.get(Calendar.MONTH), dateAndTime
                        .get(Calendar.DAY_OF_MONTH));
                dpDialog.getDatePicker().setMaxDate(new Date().getTime());
                dpDialog.show();
                break;
            case R.id.iv_before://向前一天
                String forwardDate = tvChooseDate.getText().toString();
                try {
                    showDate(forwardDate, -1);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case R.id.iv_after://向后一天

                String afterDate = tvChooseDate.getText().toString();
                try {
                    showDate(afterDate, 1);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            // Highlights the button and restores nowTime into both the text and dateAndTime. It
            // refetches only when the displayed day actually changed, so tapping it while already
            // on today sends no request.
            case R.id.btn_today:
                btnToday.setBackgroundResource(R.drawable.btn_blue);
                btnToday.setTextColor(Color.rgb(255, 255, 255));
                String old = tvChooseDate.getText().toString().trim();
                tvChooseDate.setText(nowTime);
                try {
                    // Parsing uses the month/day/year pattern. If nowTime is in another form the
                    // parse throws, the exception is logged, and dateAndTime keeps its previous
                    // day.
                    dateAndTime.setTime(fmtDate.parse(nowTime));
                } catch (Exception e) {
                    e.printStackTrace();
                }

                if (!old.equals(nowTime)) {
                    getData();
                }
                break;
            case R.id.btn_power_income_chart:
                // Passes on the same four extras this activity reads, under the same keys, so the
                // income chart opens for the same station and day. The zero transition and finish
                // make it replace this screen rather than stack on top of it.
                Intent intent = new Intent(StationPowerChartActivity.this, StationPowerIncomeChartActivity.class);
                intent.putExtra("stationIdChart", stationIdChart);
                intent.putExtra("stationName", stationName);
                intent.putExtra("unit", unit);
                intent.putExtra("stationTime", stationTime);

                startActivity(intent);
                overridePendingTransition(0, 0);
                finish();
                break;
        }
    }

    /**
     * Sets the chart's behaviour once: dragging is allowed, all zooming is off, and a one-second
     * animation runs on both axes. A single custom legend entry stands in for the data set's
     * label, the x axis shows nine evenly spaced labels, and both y axes start at zero.
     */
    private void initChart() {
        chartToday.getDescription().setEnabled(false);
        chartToday.setNoDataText(LanguageUtils.loadLanguageKey("no_data"));
        chartToday.setDrawBorders(false);
        chartToday.setBorderColor(Color.GRAY);
        chartToday.setBorderWidth(1);
        // 设置可以触摸
        chartToday.setTouchEnabled(true);
        // 是否可以拖拽
        chartToday.setDragEnabled(true);
        // 是否可以缩放
        chartToday.setScaleEnabled(false);
        chartToday.setDoubleTapToZoomEnabled(false);

        // 插入动画
        chartToday.animateXY(1000, 1000);
        // 图例位置
        Legend legend = chartToday.getLegend();
        legend.setVerticalAlignment(Legend.LegendVerticalAlignment.TOP);
        legend.setHorizontalAlignment(Legend.LegendHorizontalAlignment.RIGHT);
        legend.setOrientation(Legend.LegendOrientation.HORIZONTAL);
        legend.setWordWrapEnabled(true);
        XAxis xAxis = chartToday.getXAxis();
        xAxis.setGridColor(Color.rgb(221, 221, 221));
        // 不绘制每个单位的坐标线
        xAxis.setDrawGridLines(false);
        // x轴显示
        xAxis.setEnabled(true);
        xAxis.setDrawAxisLine(false);
        xAxis.setDrawLabels(true);
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        // 设置显示个数
        xAxis.setLabelCount(9, true);
        // 限制线（未添加到坐标轴）
        LimitLine line = new LimitLine(12f);
        line.setLineWidth(1f);
        line.setLineColor(Color.RED);
        line.setLabelPosition(LimitLine.LimitLabelPosition.LEFT_TOP);
        line.setLabel("马丹我是基线，也可以叫我水位线");
        line.enableDashedLine(10f, 10f, 0f);

        YAxis axisLeft = chartToday.getAxisLeft();
        axisLeft.setDrawAxisLine(false);
        axisLeft.setEnabled(true);
        axisLeft.setAxisMinimum(0f);
        // setCustom replaces the legend computed from the data sets, so the label given to the
        // line data set is never shown.
        ArrayList<LegendEntry> legendEntryArrayList = new ArrayList<>();
        LegendEntry legendEntry = new LegendEntry();
        legendEntry.formColor = (Color.rgb(29, 137, 228));
        legendEntry.label = (LanguageUtils.loadLanguageKey("power1"));
        legendEntryArrayList.add(legendEntry);
        legend.setCustom(legendEntryArrayList);

        chartToday.setBackgroundColor(Color.WHITE);

        YAxis axisRight = chartToday.getAxisRight();
        axisRight.setDrawAxisLine(false);
        axisRight.setEnabled(true);
        axisRight.setGridLineWidth(2);
        axisRight.setGridColor(Color.rgb(221, 221, 221));
        axisRight.setAxisMinimum(0f);

    }

    /**
     * Turns pacs into chart points spaced 30 x units apart (index times 5 times 6) and styles one
     * filled curve. It then installs the hour-label formatter and the marker, and redraws. It
     * assumes pacs is non-null, which getData checks before calling it.
     */
    private void initDatas() {
        entries = new ArrayList<>();

        for (int i = 0; i < pacs.size(); i++) {
            float pac = (float) pacs.get(i).getPac();

            // With 30 units per point and 360 units per hour in the formatter, twelve consecutive
            // points cover one hour label. Point 24 sits at x = 720, which the formatter prints as
            // 2:00.
            entries.add(new Entry(i * 5 * 6, pac));
        }
        //  create a data set and give it a type
        LineDataSet set1 = new LineDataSet(entries, "该线标签1");
        set1.setCircleColor(Color.YELLOW);
        set1.setMode(LineDataSet.Mode.HORIZONTAL_BEZIER);
        set1.setLineWidth(2f);
        set1.setDrawCircles(false);
        set1.setDrawFilled(true);
        set1.setColor(Color.rgb(18, 105, 249));// blue
        set1.setFillDrawable(ContextCompat.getDrawable(this, R.drawable.shape_gradient));
        set1.setDrawValues(false);
        List<ILineDataSet> iLineDataSetList3 = new ArrayList<>();
        iLineDataSetList3.add(set1);

        // create a data object with the datasets
        LineData data = new LineData(iLineDataSetList3);
        chartToday.getXAxis().setValueFormatter(new IAxisValueFormatter() {
            @Override
            public String getFormattedValue(float value, AxisBase axis) {

                // 每小时只显示一次标签
                int i = (int) (value / 60 / 6 + 0.5);
                // When consecutive axis labels round to the same hour, only the first one gets
                // text and the rest render as "".
                for (int k = 1; k < axis.mEntryCount; k++) {
                    // With labels 180 apart, 180 prints as 1:00. 360 also rounds to 1 and so does
                    // its predecessor, so 360 prints empty; 540 gives 2:00 and 720 is blanked. The
                    // label at index 0 is never blanked because k starts at 1.
                    if (axis.mEntries[k] == value
                            && (int) (axis.mEntries[k - 1] / 60 / 6 + 0.5) == i) {
                        return "";
                    }
                }
                return i + ":00";
            }
        });
        // set data
        chartToday.setData(data);
        // The marker receives the same entries list that the data set uses.
        MyMarkerView mv = new MyMarkerView(this, entries, "");
        mv.setChartView(chartToday); // For bounds control
        chartToday.setMarker(mv); // Set the marker to the chart


        // Forces a redraw with the new data and formatter.
        chartToday.invalidate();

    }

    /**
     * 设置图表下面的收益和功率
     */
    private void setIncomeAndPower(double income, double power) {
        // UnitUtils returns a map with a scaled "price" string and its matching "unit" label. The
        // money and energy formatters are separate but are read with the same two keys.
        Map<String, String> incomeMap = UnitUtils.unitFormatMoney(income);
        tvMoney.setText(incomeMap.get("price"));
        tvYuan.setText(incomeMap.get("unit"));
        Map<String, String> powerMap = UnitUtils.unitFormatEn(power);
        tvPower.setText(powerMap.get("price"));
        tvDu.setText(powerMap.get("unit"));
    }

    /**
     * 设置语言
     */
    private void setLocalLanguage() {
        // Runs first in initData, after binding, so every label comes from LanguageUtils before
        // any data arrives. tvDu gets its kWh label here and again in noDataXml.
        btnPowerChart.setText(LanguageUtils.loadLanguageKey("power_curve"));
        btnPowerIncomeChart.setText(LanguageUtils.loadLanguageKey("yield_revenue"));
        btnToday.setText(LanguageUtils.loadLanguageKey("today"));
        tvHintYield1.setText(LanguageUtils.loadLanguageKey("yield1"));
        tvDu.setText(LanguageUtils.loadLanguageKey("kwh"));
        tvHintRevenun1.setText(LanguageUtils.loadLanguageKey("revenue1"));
        tvNoReturn.setText(LanguageUtils.loadLanguageKey("no_return_bg"));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the bound view fields. A dialog still open from the last request is then
        // dismissed.
        ButterKnife.reset(this);
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
    }
}
