/*
 * Shows one inverter's power curve for a single day, together with that day's yield and revenue,
 * and lets the user move between days. onCreate binds the views, reads the inverter and currency
 * extras, configures the chart once and requests data for the current day. Later day changes
 * (arrows, swipes on the gesture layout, flings on the chart, the date picker, the Today button)
 * update tvChooseDate and then call getData. The shown text of tvChooseDate is the shared state:
 * getData sends it as the day, and showDate parses it back to step by one day. A successful
 * response fills the totals and rebuilds the curve, and any failure switches to the empty-state
 * views with zeroed totals.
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

/**
 * 逆变器功率曲线
 */
public class InverterPowerChartActivity extends BaseCompatActivity {


    @InjectView(R.id.iv_back)
    ImageView ivBack;
    @InjectView(R.id.tv_inverter_name)
    TextView tvInverterName;
    @InjectView(R.id.ll_top)
    LinearLayout llTop;
    @InjectView(R.id.btn_power_chart)
    Button btnPowerChart;
    @InjectView(R.id.btn_power_income_chart)
    Button btnPowerIncomeChart;
    @InjectView(R.id.tv_power)
    TextView tvPower;
    @InjectView(R.id.tv_du)
    TextView tvDu;
    @InjectView(R.id.ll_power)
    LinearLayout llPower;
    @InjectView(R.id.tv_money)
    TextView tvMoney;
    @InjectView(R.id.tv_yuan)
    TextView tvYuan;
    @InjectView(R.id.btn_today)
    Button btnToday;
    @InjectView(R.id.iv_before)
    ImageView ivBefore;
    @InjectView(R.id.tv_choose_date)
    TextView tvChooseDate;
    @InjectView(R.id.tv_hint_yield1)
    TextView tvHintYield1;
    @InjectView(R.id.ll_choose_date)
    LinearLayout llChooseDate;
    @InjectView(R.id.iv_after)
    ImageView ivAfter;
    @InjectView(R.id.chart_today)
    LineChart chartToday;
    @InjectView(R.id.gesturelayout)
    GestureLayout gesturelayout;
    @InjectView(R.id.iv_no_return)
    ImageView ivNoReturn;
    @InjectView(R.id.tv_no_return)
    TextView tvNoReturn;
    @InjectView(R.id.tv_hint_revenue1)
    TextView tvHintRevenue1;
    @InjectView(R.id.activity_inverter_power_chart)
    RelativeLayout activityInverterPowerChart;
    @InjectView(R.id.ll_back)
    LinearLayout llBack;

    /**
     * Samples from the last successful response, read by initDatas. A later response without
     * samples returns before this field is assigned, so it keeps the earlier day's list, but
     * initDatas is not called in that case.
     */
    private List<PacByDayByHorizontalBean.DataBean.PacsBean> pacs;
    private String inverterSN = "";
    private String inverterName;
    /**
     * Raw station time from the intent. Its first 10 characters become nowTime when it is longer
     * than 10, and it is passed on unchanged to the income chart screen.
     */
    private String stationNowTime;
    private ProgressDialog progressDialog;
    /**
     * Currency label from the intent. It is appended to the revenue unit, shown alone when there
     * is no data, and read in onCreate before any request is made.
     */
    private String unitmoney;

    /**
     * showDate and upDateDate rely on this fixed yyyy-MM-dd layout both for parsing and for
     * comparing against nowTime.
     */
    DateFormat fmtDate = new SimpleDateFormat("yyyy-MM-dd");//设置显示格式
    /**
     * Selected day. The date picker opens on it, and showDate and onDateSet change only its year,
     * month and day, so its time of day stays as it was at creation.
     */
    Calendar dateAndTime = Calendar.getInstance(Locale.CHINA);//获取当前日期
    Calendar dateAndTimeNow = Calendar.getInstance(Locale.CHINA);//获取当前日期
    /**
     * Today's date as set by initData, either the station time's prefix or a converted device
     * date; showDate compares it with both forms of a day.
     */
    private String nowTime;
    /**
     * Points of the drawn curve; the same list is handed to the marker view.
     */
    private List<Entry> entries;

    /**
     * The picker reports months zero-based, the same convention Calendar uses, so they are stored
     * without adjustment.
     */
    DatePickerDialog.OnDateSetListener dateSetListener = new DatePickerDialog.OnDateSetListener() {

        @Override
        public void onDateSet(DatePicker view, int year, int monthOfYear,
                              int dayOfMonth) {
            dateAndTime.set(Calendar.YEAR, year);
            dateAndTime.set(Calendar.MONTH, monthOfYear);
            dateAndTime.set(Calendar.DAY_OF_MONTH, dayOfMonth);
            upDateDate();
        }
    };

    /**
     * 点击选日期后更新选中日期
     */

    private void upDateDate() {
        // The selected day is formatted twice: converted for display, and raw yyyy-MM-dd for the
        // comparison with nowTime that decides the Today button's highlight.
        String chooseDateTime = fmtDate.format(dateAndTime.getTime());//选中的日期
        chooseDateTime = DateConversionUtils.yMDConversion(chooseDateTime);
        tvChooseDate.setText(chooseDateTime);
        if (fmtDate.format(dateAndTime.getTime()).equals(nowTime)) {
            btnToday.setBackgroundResource(R.drawable.btn_blue);
            btnToday.setTextColor(Color.rgb(255, 255, 255));
        } else {
            btnToday.setBackgroundResource(R.drawable.btn_unchecked);
            btnToday.setTextColor(Color.rgb(138, 138, 138));
        }
        // Fetches even when the picked day equals the one already shown.
        getData();
    }

    /**
     * 设置语言
     */
    private void setLocalLanguage() {
        // Texts come from language keys at startup; tvDu's text is later replaced by
        // setIncomeAndPower and restored by noDataXml.
        btnPowerChart.setText(LanguageUtils.loadLanguageKey("power_curve"));
        btnPowerIncomeChart.setText(LanguageUtils.loadLanguageKey("yield_revenue"));
        btnToday.setText(LanguageUtils.loadLanguageKey("today"));
        tvHintYield1.setText(LanguageUtils.loadLanguageKey("yield1"));
        tvDu.setText(LanguageUtils.loadLanguageKey("kwh"));
        tvHintRevenue1.setText(LanguageUtils.loadLanguageKey("revenue1"));
        tvNoReturn.setText(LanguageUtils.loadLanguageKey("no_return_bg"));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        // requestWindowFeature must run before setContentView, so the title-less, full-screen
        // window is set up before the layout is inflated.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_inverter_power_chart);
        // Injection must come before initData, which writes to the bound views right away.
        ButterKnife.inject(this);
        unitmoney = getIntent().getStringExtra("unitmoney");
        initData();
        initListener();
    }


    /**
     * 初始化监听
     */
    private void initListener() {
        gesturelayout.setOnMoveListener(new GestureLayout.OnMoveListener() {
            @Override
            public void onRight() {
                // Swiping right steps back one day and swiping left steps forward. The shown date
                // is turned back into yyyy-MM-dd before showDate parses it, and any exception is
                // printed while the day stays unchanged.
                String toBeChange = DateConversionUtils.yMDConversionReverse(tvChooseDate.getText().toString());
                try {
                    showDate(toBeChange, -1);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onLeft() {
                String toBeChange = DateConversionUtils.yMDConversionReverse(tvChooseDate.getText().toString());
                try {
                    showDate(toBeChange, +1);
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
        gesturelayout.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Touches go straight to the layout's own onTouchEvent so its gesture detection
                // sees them; its return value decides whether the event is consumed.
                return gesturelayout.onTouchEvent(event);
            }
        });
        // Only flings change the day; every other chart gesture callback just logs.
        chartToday.setOnChartGestureListener(new OnChartGestureListener() {
            @Override
            public void onChartGestureStart(MotionEvent me, ChartTouchListener.ChartGesture lastPerformedGesture) {
                Log.e("TAG","按下");
            }

            @Override
            public void onChartGestureEnd(MotionEvent me, ChartTouchListener.ChartGesture lastPerformedGesture) {
                Log.e("TAG","抬起,取消");
            }

            @Override
            public void onChartLongPressed(MotionEvent me) {
                Log.e("TAG","长按");
            }

            @Override
            public void onChartDoubleTapped(MotionEvent me) {
                Log.e("TAG","双击");
            }

            @Override
            public void onChartSingleTapped(MotionEvent me) {
                Log.e("TAG","单击");
            }

            @Override
            public void onChartFling(MotionEvent me1, MotionEvent me2, float velocityX, float velocityY) {
                Log.e("TAG","甩动");
                // Same direction rule as the layout swipes: a positive horizontal velocity goes to
                // the previous day, a negative one to the next, and zero does nothing.
                if (velocityX > 0) {
                    //右
                    String toBeChange = DateConversionUtils.yMDConversionReverse(tvChooseDate.getText().toString());
                    try {
                        showDate(toBeChange, -1);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else if (velocityX < 0) {
                    //左
                    String toBeChange = DateConversionUtils.yMDConversionReverse(tvChooseDate.getText().toString());
                    try {
                        showDate(toBeChange, +1);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onChartScale(MotionEvent me, float scaleX, float scaleY) {
                Log.e("TAG","缩放");
            }

            @Override
            public void onChartTranslate(MotionEvent me, float dX, float dY) {
                Log.e("TAG","移动");
                Log.e("TAG","dX=="+dX);
            }
        });
    }

    /**
     * Moves the day by i days from a yyyy-MM-dd string and refuses future days. It then syncs the
     * Today button, the shown date and dateAndTime before fetching. Parse errors propagate to the
     * callers, which print them.
     */
    private void showDate(String toBeChange, int i) throws Exception {
        // Shifts by whole calendar days, so a daylight-saving change cannot skip or repeat a day.
        Calendar shifted = Calendar.getInstance();
        shifted.setTime(fmtDate.parse(toBeChange));
        shifted.add(Calendar.DAY_OF_MONTH, i);
        long nowDate = shifted.getTimeInMillis();
        // The parsed day starts at midnight, so stepping forward to today works at any hour.
        // Stepping past today gives a time after now and returns with nothing changed.
        if (nowDate > System.currentTimeMillis()) {
            return;
        }
        String toBeChangeTime = fmtDate.format(nowDate);//选中的日期
        String toBeChangeTimeTry = DateConversionUtils.yMDConversion(toBeChangeTime);
        // nowTime may hold either the station's raw prefix or a converted string, so both forms of
        // the new day are compared.
        if (toBeChangeTimeTry.equals(nowTime) || toBeChangeTime.equals(nowTime)) {
            btnToday.setBackgroundResource(R.drawable.btn_blue);
            btnToday.setTextColor(Color.rgb(255, 255, 255));
        } else {
            btnToday.setBackgroundResource(R.drawable.btn_unchecked);
            btnToday.setTextColor(Color.rgb(138, 138, 138));
        }
        tvChooseDate.setText(toBeChangeTimeTry);
        //把字符串的年月日取出来并设置给dateAndTime
        int yearNow = Integer.valueOf(toBeChangeTime.substring(0, 4));
        int monthOfYear = Integer.valueOf(toBeChangeTime.substring(5, 7)) - 1;
        int dayOfMonth = Integer.valueOf(toBeChangeTime.substring(8, 10));
        dateAndTime.set(Calendar.YEAR, yearNow);
        dateAndTime.set(Calendar.MONTH, monthOfYear);
        dateAndTime.set(Calendar.DAY_OF_MONTH, dayOfMonth);
        getData();
    }

    /**
     * 初始化数据
     */
    private void initData() {
        setLocalLanguage();
        inverterSN = getIntent().getStringExtra("inverterSN");
        inverterName = getIntent().getStringExtra("inverterName");
        stationNowTime = getIntent().getStringExtra("stationNowTime");
        tvInverterName.setText(inverterName);
        // A station time longer than 10 characters is cut to its first 10. Otherwise the device's
        // current day is used, converted to the same display form as the other shown dates.
        if (!TextUtils.isEmpty(stationNowTime) && stationNowTime.length() > 10) {
            nowTime = stationNowTime.substring(0, 10);
        } else {
            nowTime = fmtDate.format(dateAndTime.getTime());//当前的日期
            nowTime = DateConversionUtils.yMDConversion(nowTime);
        }
        tvChooseDate.setText(nowTime);
        // The chart is configured once here, before the first request is sent.
        initChart();
        getData();
    }

    /**
     * 获取水平逆变器的功率以及收益以及pacs
     */
    private void getData() {
        String token = (String) SPUtils.get(this, "token", "");
        // The request uses the shown text, so whatever form tvChooseDate holds is what the server
        // receives as the day.
        String today = tvChooseDate.getText().toString().trim();
        // Each request creates a new dialog and stores it here, replacing the reference to any
        // earlier one; onDestroy dismisses only the latest.
        progressDialog = UiUtils.progressDialogManger(this, getString(R.string.loading));
        SelsalioAPIs.getInverterPacByDayForHorizontal(progressDialog, inverterSN, today, token, new DataReceiveListener() {
            @Override
            public void onSuccess(String result) {
                Log.e("TAG", "result==" + result);
                progressDialog.dismiss();
                // After onDestroy, ButterKnife.reset has set the views to null, so a response
                // arriving later returns here instead of touching them.
                if (chartToday == null) {
                    return;
                }
                try {
                    PacByDayByHorizontalBean pacByDayByHorizontalBean = JSON.parseObject(result, PacByDayByHorizontalBean.class);
                    // Missing samples are checked before the status code. If getData() itself is
                    // null, this line throws and the catch shows the empty state.
                    if (pacByDayByHorizontalBean.getData().getPacs() == null) {
                        noDataXml();
                        return;
                    }
                    if (pacByDayByHorizontalBean.getCode() == 0) {
                        haveDataXml();
                        if (pacByDayByHorizontalBean.getData() != null) {
                            if (pacByDayByHorizontalBean.getData().getPacs() != null) {
                                pacs = pacByDayByHorizontalBean.getData().getPacs();
                            }
                            // Totals are set before the curve is rebuilt from pacs.
                            setIncomeAndPower(pacByDayByHorizontalBean.getData().getIncome(), pacByDayByHorizontalBean.getData().getPower());
                            initDatas();
                        }
                    } else {
                        Toast.makeText(InverterPowerChartActivity.this, LanguageUtils.loadLanguageKey("net_error"), Toast.LENGTH_SHORT).show();
                        noDataXml();
                    }
                } catch (Exception e) {
                    // Any parse or rendering failure ends in the empty state.
                    noDataXml();
                }
            }

            @Override
            public void onFailed(String error) {
                if (chartToday == null) {
                    return;
                }
                noDataXml();
                Toast.makeText(InverterPowerChartActivity.this, error, Toast.LENGTH_SHORT).show();
            }
        });
    }

    private void noDataXml() {
        // INVISIBLE keeps the chart's space in the layout. Totals drop to 0.00 with the energy
        // label from the "kwh" key and the plain currency label.
        chartToday.setVisibility(View.INVISIBLE);
        ivNoReturn.setVisibility(View.VISIBLE);
        tvNoReturn.setVisibility(View.VISIBLE);
        tvPower.setText("0.00");
        tvDu.setText(LanguageUtils.loadLanguageKey("kwh"));
        tvMoney.setText("0.00");
        tvYuan.setText(unitmoney);
    }

    private void haveDataXml() {
        // Only toggles visibility; the totals and curve are filled afterwards by the success path
        // in getData.
        chartToday.setVisibility(View.VISIBLE);
        ivNoReturn.setVisibility(View.INVISIBLE);
        tvNoReturn.setVisibility(View.INVISIBLE);
    }

    /**
     * The view injector wires the same six ids to this method; each case below is chosen by the
     * clicked view's id.
     */
    @OnClick({R.id.btn_power_income_chart, R.id.iv_after, R.id.ll_choose_date, R.id.iv_before, R.id.btn_today, R.id.ll_back})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
                finish();
                break;
            //今天按钮
            case R.id.btn_today:
                btnToday.setBackgroundResource(R.drawable.btn_blue);
                btnToday.setTextColor(Color.rgb(255, 255, 255));
                // The old shown date is read before it is replaced, so a request is made only when
                // the day actually changes.
                String chooseDate = tvChooseDate.getText().toString().trim();
                String today = DateConversionUtils.yMDConversion(nowTime);
                tvChooseDate.setText(today);
                if (chooseDate.equals(today)) {
                    break;
                } else {
                    getData();
                }
                break;
            //选中日期前一天
            case R.id.iv_before:
                String toBeChange = DateConversionUtils.yMDConversionReverse(tvChooseDate.getText().toString());
                try {
                    showDate(toBeChange, -1);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            //选中日期后一天
            case R.id.iv_after:
                String toBeChange1 = DateConversionUtils.yMDConversionReverse(tvChooseDate.getText().toString());
                try {
                    showDate(toBeChange1, +1);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            //调日历
            case R.id.ll_choose_date:
                DatePickerDialog chooseDisplay = new DatePickerDialog(InverterPowerChartActivity.this, dateSetListener,
                        dateAndTime.get(Calendar.YEAR), dateAndTime.get(Calendar.MONTH),
                        dateAndTime.get(Calendar.DAY_OF_MONTH));
                // Caps the picker at the current moment so future days cannot be chosen; the
                // dialog opens on dateAndTime.
                chooseDisplay.getDatePicker().setMaxDate(new Date().getTime());
                chooseDisplay.show();
                break;
            //功率收益图
            case R.id.btn_power_income_chart:
                // Hands the same four extras to the yield-and-revenue screen, opens it without a
                // transition and finishes this one, so the two screens replace each other instead
                // of stacking.
                Intent intent = new Intent(InverterPowerChartActivity.this, InverterPowerIncomeChartActivity.class);
                intent.putExtra("inverterSN", inverterSN);
                intent.putExtra("inverterName", inverterName);
                intent.putExtra("unitmoney", unitmoney);
                intent.putExtra("stationNowTime", stationNowTime);
                startActivity(intent);
                overridePendingTransition(0, 0);
                finish();
                break;
        }
    }


    /**
     * 初始化Chart
     */
    //设置曲线
    private void initChart() {
        // no description text
        chartToday.getDescription().setEnabled(false);
        chartToday.setNoDataText(LanguageUtils.loadLanguageKey("no_data"));// 没有数据的时候显示
        chartToday.setDrawBorders(false); // 不绘制边框
        chartToday.setBorderColor(Color.GRAY);
        chartToday.setBorderWidth(1f);
        // 启用触摸
        chartToday.setTouchEnabled(true);
        // 移动手势
        chartToday.setDragEnabled(true);
        // 设置禁止缩放功能
        chartToday.setScaleEnabled(false);
        // 禁止双击缩放
        chartToday.setDoubleTapToZoomEnabled(false);

        // 图表出现的时候动画
        chartToday.animateXY(1000, 1000);

        // 配置图例
        Legend l = chartToday.getLegend();
        l.setVerticalAlignment(Legend.LegendVerticalAlignment.TOP);// 图例在图表的哪块展示（上下）
        l.setHorizontalAlignment(Legend.LegendHorizontalAlignment.RIGHT);// 图例在图表的哪个展示（左中右）
        l.setOrientation(Legend.LegendOrientation.HORIZONTAL);
        l.setWordWrapEnabled(true);// 图例换行

        // 设置X轴信息
        XAxis xl = chartToday.getXAxis();
        xl.setGridColor(Color.rgb(221, 221, 221));
        xl.setDrawGridLines(false); // X轴的竖线不绘制线条
        xl.setEnabled(true);
        xl.setDrawAxisLine(false); // 不绘画X的边线
        xl.setDrawLabels(true);
        xl.setPosition(XAxis.XAxisPosition.BOTTOM);
        // Forces exactly nine evenly spaced labels from the first to the last x value. Their
        // positions usually fall between whole hours, which is why the formatter rounds them.
        xl.setLabelCount(9, true);
        //加个基准线
        LimitLine ll = new LimitLine(12f);
        ll.setLineWidth(1f);
        ll.setLineColor(Color.RED);
        ll.setLabelPosition(LimitLine.LimitLabelPosition.LEFT_TOP);
        ll.setLabel("马丹我是基线，也可以叫我水位线");
        ll.enableDashedLine(10f, 10f, 0f);
        // 左边
        YAxis leftAxis = chartToday.getAxisLeft();
        leftAxis.setDrawAxisLine(false);// 不绘画左侧Y轴线
        leftAxis.setEnabled(true); // 设置边线显示不显示,这条边线指得是有数字的那一侧那条边线

        // 自定义图例，并写入信息
        List<LegendEntry> entries1 = new ArrayList<>();
        // The legend shows this single custom entry instead of one taken from the data set, so the
        // data set's own label is not displayed.
        LegendEntry entry = new LegendEntry();
        entry.formColor = Color.rgb(29, 137, 228);
        entry.label = LanguageUtils.loadLanguageKey("power1");
        entries1.add(entry);
        l.setCustom(entries1);

        chartToday.setBackgroundColor(Color.WHITE);

        YAxis rightYAxis = chartToday.getAxisRight();
        rightYAxis.setDrawAxisLine(false);// 不绘画Y的右边线
        // The right axis stays enabled so its 2-pixel-wide light grid lines are drawn.
        rightYAxis.setEnabled(true); // 设置右边Y轴信息，线和数字的false的話就都沒了
        rightYAxis.setGridLineWidth(2f);
        rightYAxis.setGridColor(Color.rgb(221, 221, 221));

    }

    /**
     * 初始化数据
     */
    private void initDatas() {
        // A new list is built on every successful response, so no points carry over from the
        // previous day.
        entries = new ArrayList<>();
        for (int i = 0; i < pacs.size(); i++) {
            double pac = pacs.get(i).getPac();
            double values = UnitUtils.formatDouble(pac);
            //i * 5 * 6 折线点位置
            Entry entry = new Entry(i * 5 * 6, (float) values);
            entries.add(entry);
        }

        // 创建LineDataSet集合对象，点集合对象
        LineDataSet set;
        // 创建设置显示的LineDataSet
        set = new LineDataSet(entries, "该线标签1");// 把需要编辑的点集合加载到具体的一个线对象中
        set.setCircleColor(Color.YELLOW);
        set.setMode(LineDataSet.Mode.HORIZONTAL_BEZIER);
        set.setLineWidth(2f);
        set.setDrawCircles(false);
        set.setDrawFilled(true);
        // 设置
        set.setColor(Color.rgb(18, 105, 249));
        // create a drawable and set as fill drawable
        set.setFillDrawable(ContextCompat.getDrawable(this, R.drawable.shape_gradient));
        set.setDrawValues(false);

        List<ILineDataSet> iLinesList = new ArrayList<>();
        iLinesList.add(set);

        LineData data = new LineData(iLinesList);

        // X轴数字规则，使一天的时间显示为整点，而不是现在的0:24:48 和1：12：36 这样显示
        chartToday.getXAxis().setValueFormatter(new IAxisValueFormatter() {
            @Override
            public String getFormattedValue(float value, AxisBase axis) {
                // Converts x to hours and rounds half up. x = 540 gives 1.5 + 0.5 = 2, so the
                // label is "2:00"; x = 510 gives about 1.42 + 0.5, which truncates to 1.
                int hour = (int) ((value / 60 / 6) + 0.5);
                // When consecutive axis labels round to the same hour, only the first one gets
                // text and the rest render as "".
                for (int k = 1; k < axis.mEntryCount; k++) {
                    // The loop starts at k = 1, so the axis's first label is never blanked.
                    if (axis.mEntries[k] == value
                            && (int) (axis.mEntries[k - 1] / 60 / 6 + 0.5) == hour) {
                        return "";
                    }
                }
                return hour + ":00";
            }
        });

        chartToday.setData(data);
        // The marker gets the same entries list and the currency label, and setChartView lets it
        // keep itself inside the chart bounds.
        MyMarkerView mv = new MyMarkerView(this, entries, unitmoney);
        mv.setChartView(chartToday); // For bounds control
        chartToday.setMarker(mv); // Set the marker to the chart
        // invalidate redraws the chart with the new data and formatter.
        chartToday.invalidate();//绘制图标
    }


    /**
     * @param revenueDouble 收益
     * @param powerDouble   发电量
     */

    private void setIncomeAndPower(double revenueDouble, double powerDouble) {
        //收益
        Map revenueMap = UnitUtils.unitFormatMoney(revenueDouble);
        //收益数字
        tvMoney.setText((CharSequence) revenueMap.get("price"));
        //收益单位
        String unit = (String) revenueMap.get("unit");
        // tvMoney gets the "price" entry, and the revenue label gets the returned unit followed by
        // the currency label.
        tvYuan.setText(unit + unitmoney);
        //发电量
        Map<String, String> powerMap = UnitUtils.unitFormatEn(powerDouble);
        // Energy uses its own formatter, whose "unit" replaces the label from the "kwh" key set in
        // setLocalLanguage.
        tvPower.setText(powerMap.get("price"));
        tvDu.setText(powerMap.get("unit"));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // reset nulls the bound views, which is what the null checks in getData's callbacks
        // detect. The latest progress dialog is then dismissed if a request ever created one.
        ButterKnife.reset(this);
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
    }
}
