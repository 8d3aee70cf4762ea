/*
 * Shows one day of power curves for a light-storage station and lets the user move between days.
 * onCreate goes full screen and binds the views. initData then reads the station extras, chooses
 * which panels are visible, sets the starting date, builds the chart options once and fetches
 * data. Each date change that moves to another day, whether from the picker, the arrows, a swipe
 * or the Today button, ends in getData. getData sends the date shown in tvChooseDate together with
 * the stored token, and then either fills the chart and totals or switches to the empty view. The
 * label text, the dateAndTime calendar and the Today button's colours are kept in step by each of
 * these paths.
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

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.github.mikephil.charting.data.Entry;
import com.selsalio.semsportal.R;
import com.selsalio.semsportal.app.activity.BaseCompatActivity;
import com.selsalio.semsportal.listener.DataReceiveListener;
import com.selsalio.semsportal.singlestationmonitor.bean.LightStoragePowerBean;
import com.selsalio.utils.DateConversionUtils;
import com.selsalio.utils.SelsalioAPIs;
import com.selsalio.utils.LanguageUtils;
import com.selsalio.utils.LogUitls;
import com.selsalio.utils.MyApplication;
import com.selsalio.utils.SPUtils;
import com.selsalio.utils.UiUtils;
import com.selsalio.utils.UnitUtils;
import com.selsalio.view.GestureLayout;
import com.highsoft.highcharts.Common.HIChartsClasses.HIArea;
import com.highsoft.highcharts.Common.HIChartsClasses.HICredits;
import com.highsoft.highcharts.Common.HIChartsClasses.HIExporting;
import com.highsoft.highcharts.Common.HIChartsClasses.HILegend;
import com.highsoft.highcharts.Common.HIChartsClasses.HIMarker;
import com.highsoft.highcharts.Common.HIChartsClasses.HIOptions;
import com.highsoft.highcharts.Common.HIChartsClasses.HISeries;
import com.highsoft.highcharts.Common.HIChartsClasses.HITitle;
import com.highsoft.highcharts.Common.HIChartsClasses.HITooltip;
import com.highsoft.highcharts.Common.HIChartsClasses.HIXAxis;
import com.highsoft.highcharts.Common.HIChartsClasses.HIYAxis;
import com.highsoft.highcharts.Common.HIColor;
import com.highsoft.highcharts.Core.HIChartView;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class StationPowerLightStorageActivity extends BaseCompatActivity {
    @InjectView(R.id.iv_before)
    ImageView ivBefore;
    @InjectView(R.id.tv_choose_date)
    TextView tvChooseDate;
    @InjectView(R.id.iv_after)
    ImageView ivAfter;

    @InjectView(R.id.tv_money)
    TextView tvMoney;
    @InjectView(R.id.tv_power)
    TextView tvPower;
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
    @InjectView(R.id.tv_yuan)
    TextView tvYuan;
    @InjectView(R.id.tv_du)
    TextView tvDu;
    private String stationIdChart = "";
    /**
     * Pattern for the date label and for nowTime. showDate parses the label back with this
     * pattern; if the label text does not match, parse throws, the caller catches it and the date
     * does not move.
     */
    DateFormat fmtDate = new SimpleDateFormat("MM/dd/yyyy");
    /**
     * The selected day: the date picker opens on it, and each path that changes the label also
     * sets it. dateAndTimeNow holds the moment the activity was created, and the Today button
     * copies it back in.
     */
    Calendar dateAndTime = Calendar.getInstance(Locale.CHINA);
    Calendar dateAndTimeNow = Calendar.getInstance(Locale.CHINA);
    @InjectView(R.id.ll_choose_date)
    LinearLayout llChooseDate;
    @InjectView(R.id.gesturelayout)
    GestureLayout gesturelayout;
    @InjectView(R.id.iv_no_return)
    ImageView ivNoReturn;
    @InjectView(R.id.tv_no_return)
    TextView tvNoReturn;
    @InjectView(R.id.btn_today)
    Button btnToday;
    private String stationName;
    private String nowTime;
    private HIChartView chartView;
    private List<Entry> entries;
    @InjectView(R.id.activity_full_screen)
    RelativeLayout activityFullScreen;
    private ProgressDialog progressDialog;
    private HIOptions options;
    /**
     * Chart series kept across reloads. series1 is SOC on y axis 0; series2 PV, series3 Battery,
     * series4 Meter and series5 Load are on y axis 1. Only their data and the chosen subset change
     * after initLineChart.
     */
    private HIArea series1;
    private HIArea series2;
    private HIArea series3;
    private HIArea series4;
    private HIArea series5;
    /**
     * Raw extra. initData uses its first ten characters as the starting day, and the chart button
     * passes it on unchanged.
     */
    private String stationTime;
    private String unit;
    @InjectView(R.id.ll_back)
    LinearLayout llBack;
    @InjectView(R.id.tv_power_hint)
    TextView tv_power_hint;
    private int flag;
    @InjectView(R.id.tv_soc_hint)
    TextView tv_soc_hint;
    @InjectView(R.id.ll_normal)
    LinearLayout ll_normal;
    @InjectView(R.id.ll_only_bpu)
    LinearLayout ll_only_bpu;
    @InjectView(R.id.btn_power_chart_only_bpu)
    Button btnPowerChartOnlyBpu;
    @InjectView(R.id.ll_power)
    LinearLayout ll_power;
    @InjectView(R.id.ll_income)
    LinearLayout ll_income;

    @InjectView(R.id.tv_income_hint)
    TextView tvIncomeHint;
    @InjectView(R.id.tv_generation_hint)
    TextView tvGenerationHint;

    /**
     * The month arrives zero-based, the same as Calendar.MONTH, so it is stored without
     * adjustment. upDateDate then refreshes the label and reloads.
     */
    DatePickerDialog.OnDateSetListener d = new DatePickerDialog.OnDateSetListener() {
        @Override
        public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
            dateAndTime.set(Calendar.YEAR, year);
            dateAndTime.set(Calendar.MONTH, monthOfYear);
            dateAndTime.set(Calendar.DAY_OF_MONTH, dayOfMonth);
            upDateDate();
        }
    };
    /**
     * Both flags come from the extras. They choose the layout in initData and are passed on by the
     * chart button.
     */
    private boolean only_bpu;
    private boolean only_bps;

    /**
     * Writes the picked date into the label. The Today button turns blue with white text only when
     * the label equals nowTime, and grey otherwise. Then that day's data is fetched.
     */
    private void upDateDate() {
        tvChooseDate.setText(fmtDate.format(dateAndTime.getTime()));

        if (fmtDate.format(dateAndTime.getTime()).equals(nowTime)) {
            btnToday.setBackgroundResource(R.drawable.btn_blue);
            btnToday.setTextColor(Color.rgb(255, 255, 255));
        } else {
            btnToday.setBackgroundResource(R.drawable.btn_unchecked);
            btnToday.setTextColor(Color.rgb(138, 138, 138));
        }

        getData();
    }

    /**
     * Fills the fixed texts from language keys. initData calls this first, so its only_bps branch
     * can later overwrite the chart button text and the generation hint.
     */
    private void setLocalLanguage() {
        btnPowerChart.setText(LanguageUtils.loadLanguageKey("power_curve"));
        btnPowerIncomeChart.setText(LanguageUtils.loadLanguageKey("yield_revenue"));
        tvGenerationHint.setText(LanguageUtils.loadLanguageKey("yield1"));
        tvIncomeHint.setText(LanguageUtils.loadLanguageKey("revenue1"));
        btnToday.setText(LanguageUtils.loadLanguageKey("today"));
        btnPowerChartOnlyBpu.setText(LanguageUtils.loadLanguageKey("power_curve"));
        tvDu.setText(LanguageUtils.loadLanguageKey("kwh"));
        tv_soc_hint.setText(LanguageUtils.loadLanguageKey("SOC1"));
        tvNoReturn.setText(LanguageUtils.loadLanguageKey("no_return_bg"));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Window window = this.getWindow();
        // Android requires window features to be requested before any content is added, so this
        // must stay ahead of setContentView.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        setContentView(R.layout.activity_station_power_light_storage);
        // Injection has to follow setContentView, because the lookups search the inflated layout.
        ButterKnife.inject(this);

        initData();
        initListener();
    }

    /**
     * 手势滑动头部
     */
    private void initListener() {
        // A left swipe moves forward one day and a right swipe moves back, like the arrows.
        // showDate refuses future days, so swiping left while today is shown does nothing.
        gesturelayout.setOnMoveListener(new GestureLayout.OnMoveListener() {
            @Override
            public void onUp() {
            }

            @Override
            public void onDown() {
            }

            @Override
            public void onLeft() {
                String choose_date = tvChooseDate.getText().toString();
                try {
                    showDate(choose_date, 1);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onRight() {
                String choose_date = tvChooseDate.getText().toString();
                try {
                    showDate(choose_date, -1);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        // Hands every touch to the layout's own gesture handling so it can fire the move callbacks
        // above. Its return value decides whether the touch is consumed.
        gesturelayout.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return gesturelayout.onTouchEvent(event);
            }
        });
    }

    /**
     * 查询日期的判断
     *
     * @param choose_date
     * @param flag        1为明天，-1为查询前一天
     */
    private void showDate(String choose_date, int flag) throws Exception {
        // Throws ParseException when the label does not match fmtDate's pattern; both callers
        // catch it, so the date stays as it was.
        long oldDate = fmtDate.parse(choose_date).getTime();
        // Steps one calendar day by flag (1 or -1), so days of 23 or 25 hours still change the date.
        Calendar stepCal = Calendar.getInstance();
        stepCal.setTimeInMillis(oldDate);
        stepCal.add(Calendar.DAY_OF_MONTH, flag);
        long date = stepCal.getTimeInMillis();
        // Example: with today's label and flag 1, the result is the next midnight, which is later
        // than now, so the method returns with nothing changed.
        if (date > System.currentTimeMillis()) {
            //给选择日期不能超过现在的今天的时间
            return;
        }
        String day = fmtDate.format(date);

        //给今天按钮做颜色变换
        if (day.equals(nowTime)) {
            btnToday.setBackgroundResource(R.drawable.btn_blue);
            btnToday.setTextColor(Color.rgb(255, 255, 255));
        } else {
            btnToday.setBackgroundResource(R.drawable.btn_unchecked);
            btnToday.setTextColor(Color.rgb(138, 138, 138));
        }

        tvChooseDate.setText(day);

        // The substrings below expect the converted string to hold the year at characters 0–3, the
        // month at 5–6 and the day at 8–9. The month is reduced by one because Calendar.MONTH
        // counts from zero.
        String s = DateConversionUtils.yMDConversionReverse(day);
        int year = Integer.valueOf(s.substring(0, 4));
        int monthOfYear = Integer.valueOf(s.substring(5, 7)) - 1;
        int dayOfMonth = Integer.valueOf(s.substring(8, 10));
        // The calendar is kept equal to the label so the date picker, if opened next, starts on
        // the same day.
        dateAndTime.set(Calendar.YEAR, year);
        dateAndTime.set(Calendar.MONTH, monthOfYear);
        dateAndTime.set(Calendar.DAY_OF_MONTH, dayOfMonth);
        getData();
    }

    /**
     * 初始化数据
     */
    private void initData() {
        setLocalLanguage();
        // These are extras from the opening screen. The chart button forwards the same four
        // strings and two flags to the revenue screen.
        stationIdChart = getIntent().getStringExtra("stationIdChart");
        stationName = getIntent().getStringExtra("stationName");
        unit = getIntent().getStringExtra("unit");
        stationTime = getIntent().getStringExtra("stationTime");
        only_bps = getIntent().getBooleanExtra("only_bps", false);
        only_bpu = getIntent().getBooleanExtra("only_bpu", false);
        // only_bpu hides the normal panel and blanks the income and power totals, using INVISIBLE
        // so they keep their space. Otherwise only_bps relabels the chart button and the
        // generation hint as output and hides only the income total.
        if (only_bpu) {
            ll_normal.setVisibility(View.GONE);
            ll_only_bpu.setVisibility(View.VISIBLE);
            ll_income.setVisibility(View.INVISIBLE);
            ll_power.setVisibility(View.INVISIBLE);
        } else {
            ll_normal.setVisibility(View.VISIBLE);
            ll_only_bpu.setVisibility(View.GONE);
            ll_income.setVisibility(View.VISIBLE);
            ll_power.setVisibility(View.VISIBLE);
            if (only_bps) {
                btnPowerIncomeChart.setText(LanguageUtils.loadLanguageKey("OutPut"));
                ll_income.setVisibility(View.INVISIBLE);
                tvGenerationHint.setText(LanguageUtils.loadLanguageKey("OutPut_point"));
            } else {
                btnPowerIncomeChart.setText(LanguageUtils.loadLanguageKey("yield_revenue"));
                ll_income.setVisibility(View.VISIBLE);
                tvGenerationHint.setText(LanguageUtils.loadLanguageKey("yield1"));
            }
        }

        String time;

        // A stationTime of at least ten characters gives the starting day from its first ten
        // characters. Otherwise the current date is formatted and passed through yMDConversion.
        if (TextUtils.isEmpty(stationTime) || stationTime.length() < 10) {
            time = DateConversionUtils.yMDConversion(fmtDate.format(dateAndTime.getTime()));
        } else {
            time = stationTime.substring(0, 10);
        }

        // nowTime is the text the label is compared with when colouring the Today button, and the
        // text that Today writes into the label.
        nowTime = fmtDate.format(dateAndTimeNow.getTime());

        tvStationName.setText(stationName);
        tvChooseDate.setText(time);
        // The chart options must exist before getData, because the success path writes into
        // options and the series fields.
        initLineChart();

        getData();
    }

    /**
     * Builds the chart once, with no title, credits or export, a shared tooltip and the legend at
     * the top right. Y axis 0 sits on the opposite side and carries SOC in percent; y axis 1
     * carries the four power series in watts. findViewById is used because the chart view is not
     * one of the injected fields.
     */
    private void initLineChart() {
        chartView = (HIChartView) findViewById(R.id.hc);
        options = new HIOptions();

        HITitle title = new HITitle();
        title.setText("");
        options.setTitle(title);

        HICredits credits = new HICredits();
        credits.setEnabled(false);
        options.setCredits(credits);

        HIYAxis yaxis = new HIYAxis();
        yaxis.setTitle(new HITitle());
        yaxis.setOpposite(true);
        yaxis.getTitle().setText("");

        HIYAxis yaxis2 = new HIYAxis();
        yaxis2.setTitle(new HITitle());
        yaxis2.getTitle().setText("");

        options.setYAxis(new ArrayList<>(Arrays.asList(yaxis, yaxis2)));

        //一条线多个数据共用提示框
        HITooltip tooltip = new HITooltip();
        tooltip.setShared(true);
        options.setTooltip(tooltip);

        HIExporting exporting = new HIExporting();
        exporting.setEnabled(false);
        options.setExporting(exporting);

        HILegend legend = new HILegend();
        legend.setShadow(false);
        legend.setVerticalAlign("top");
        legend.setAlign("right");
        options.setLegend(legend);

        series1 = new HIArea();
        series1.setType("spline");
        series1.setTooltip(new HITooltip());
        series1.getTooltip().setValueSuffix("%");
        series1.getTooltip().setValueDecimals(2);
        series1.setName(LanguageUtils.loadLanguageKey("SOC"));
        series1.setYAxis(0);
        HIMarker marker1 = new HIMarker();
        marker1.setEnabled(false);
        HIColor color1 = HIColor.initWithRGBA(140, 196, 77, 1);
        series1.setLineColor(color1);
        series1.setColor(color1);
        series1.setMarker(marker1);

        series2 = new HIArea();
        series2.setYAxis(1);
        series2.setType("spline");
        series2.setTooltip(new HITooltip());
        series2.getTooltip().setValueSuffix("W");
        series2.getTooltip().setValueDecimals(2);
        series2.setName(LanguageUtils.loadLanguageKey("PV"));
        HIMarker marker2 = new HIMarker();
        marker2.setEnabled(false);
        series2.setMarker(marker2);
        series2.setLineColor(HIColor.initWithRGBA(0, 134, 255, 1));
        series2.setColor(HIColor.initWithRGBA(0, 134, 255, 1));

        series3 = new HIArea();
        series3.setType("spline");
        series3.setTooltip(new HITooltip());
        series3.getTooltip().setValueSuffix("W");
        series3.getTooltip().setValueDecimals(2);
        series3.setName(LanguageUtils.loadLanguageKey("Battery"));
        series3.setYAxis(1);
        HIMarker marker3 = new HIMarker();
        marker3.setEnabled(false);
        series3.setMarker(marker3);
        series3.setLineColor(HIColor.initWithRGBA(1, 180, 241, 1));
        series3.setColor(HIColor.initWithRGBA(1, 180, 241, 1));

        series4 = new HIArea();
        series4.setType("spline");
        series4.setTooltip(new HITooltip());
        series4.getTooltip().setValueSuffix("W");
        series4.getTooltip().setValueDecimals(2);
        series4.setName(LanguageUtils.loadLanguageKey("Meter"));
        series4.setYAxis(1);
        HIMarker marker4 = new HIMarker();
        marker4.setEnabled(false);
        series4.setMarker(marker4);
        series4.setLineColor(HIColor.initWithRGBA(255, 155, 0, 1));
        series4.setColor(HIColor.initWithRGBA(255, 155, 0, 1));

        series5 = new HIArea();
        series5.setType("spline");
        series5.setTooltip(new HITooltip());
        series5.getTooltip().setValueSuffix("W");
        series5.getTooltip().setValueDecimals(2);
        series5.setName(LanguageUtils.loadLanguageKey("Load"));
        series5.setYAxis(1);

        HIMarker marker7 = new HIMarker();
        marker7.setEnabled(false);
        series5.setMarker(marker7);
        series5.setLineColor(HIColor.initWithRGBA(146, 7, 131, 1));
        series5.setColor(HIColor.initWithRGBA(146, 7, 131, 1));

        // This starting order puts Load first. setHightChartsPowerData later replaces the list
        // with one built in viewFs order.
        options.setSeries(new ArrayList<HISeries>(Arrays.asList(series5, series1, series2, series3, series4)));
        chartView.setOptions(options);


    }

    private void getData() {

        // Uses an empty token when none is saved. The trimmed label text is the date sent to the
        // server, so every caller updates the label before calling this.
        String token = (String) SPUtils.get(this, "token", "");
        String date = tvChooseDate.getText().toString().trim();
        //获取加载框
        progressDialog = UiUtils.progressDialogManger(this, MyApplication.getContext().getString(R.string.loading));
        // A new progress dialog is created on each call and handed to the API. The field keeps
        // only the latest one, which the success path dismisses and onDestroy dismisses.
        SelsalioAPIs.getPowerCharts(progressDialog, token, stationIdChart, date, new DataReceiveListener() {
            @Override
            public void onSuccess(String data) {
                LogUitls.e("TAG", "getPowerCharts==" + data);
                progressDialog.dismiss();
                try {
                    LightStoragePowerBean powerBean = JSON.parseObject(data, LightStoragePowerBean.class);
                    // Missing data always means the empty view, whatever the code. Code "0" with
                    // data fills the screen. Any other code, or any exception while parsing or
                    // filling (for example a null yield or income reaching trim), also ends in the
                    // empty view.
                    if(powerBean.getData() == null){
                        noDataXml();//无数据
                        return;
                    }else if ("0".equals(powerBean.getCode())) {
                        // The data views are shown before the totals and chart are filled.
                        // setHightChartsPowerData can still switch back to the empty view when xy
                        // is empty.
                        haveDataXml();
                        if(powerBean.getData() != null) {
                            List<LightStoragePowerBean.DataBean.LoadBean> load = powerBean.getData().getLoad();
                            List<LightStoragePowerBean.DataBean.BatteryBean> battery = powerBean.getData().getBattery();
                            List<LightStoragePowerBean.DataBean.PvBean> pv = powerBean.getData().getPv();
                            List<LightStoragePowerBean.DataBean.SocBean> soc = powerBean.getData().getSoc();
                            List<LightStoragePowerBean.DataBean.MeterBean> meter = powerBean.getData().getMeter();
                            List<String> xy = powerBean.getData().getXy();
                            List<String> viewFiled = powerBean.getData().getViewFiled();
                            tvPower.setText(powerBean.getData().getYield().trim());
                            tvMoney.setText(powerBean.getData().getIncome().trim());
                            setHightChartsPowerData(xy, load, battery, pv, soc, meter, viewFiled);
                        }
                    } else {
                        noDataXml();//无数据
                    }
                } catch (Exception e) {
                    noDataXml();//无数据
                }
            }

            @Override
            public void onFailed(String data) {
                noDataXml();//无数据
                // After switching to the empty view, the text the API reported is shown as a short
                // toast.
                Toast.makeText(StationPowerLightStorageActivity.this, data, Toast.LENGTH_SHORT).show();
            }
        });

    }

    /**
     * Names matched against the server's viewFiled list. Index j here must match index j of
     * listSeries in setHightChartsPowerData (SOC, PV, Battery, Meter, Load), because that index
     * picks the series.
     */
    private String[] viewFs = {"SOC", "Pv", "Battery", "Meter", "Load"};

    /**
     * Turns the response lists into chart data. xy gives the x-axis labels and the point count,
     * each power list fills its series, and viewFiled decides which series are drawn. An empty xy
     * shows the empty view and leaves the chart unchanged.
     */
    private void setHightChartsPowerData(List<String> xy, List<LightStoragePowerBean.DataBean.LoadBean> load, List<LightStoragePowerBean.DataBean.BatteryBean> battery, List<LightStoragePowerBean.DataBean.PvBean> pv, List<LightStoragePowerBean.DataBean.SocBean> soc, List<LightStoragePowerBean.DataBean.MeterBean> meter, List<String> viewFiled) {
        int size = xy.size();
        if (size == 0) {
            noDataXml();//无数据
            return;
        }
        HIXAxis xaxis = new HIXAxis();
        xaxis.setTickLength(0);
        String[] category = new String[size];
        String sub = "";
        int count = 0;
        // Each label is the six characters at indexes 10 to 15 of the x value. A value shorter
        // than 16 characters leaves its category null. count ends equal to size.
        for (int i = 0; i < size; i++) {
            String x = xy.get(i);
            if (x.length() >= 16) {
                sub = x.substring(10, 16);
                category[i] = sub;
            }
            count++;
        }
        // Integer division gives one tick every 48 points per 288. For example, 288 points give a
        // tick interval of 48, 144 points give 24, and fewer than 6 points give 0.
        final int tickInterval = 48 * count / 288;
        xaxis.setTickInterval(tickInterval);
        xaxis.setCategories(new ArrayList<>(Arrays.asList(category)));
        // Double-brace initialisation builds the one-element axis list. It captures xaxis, so
        // xaxis must stay effectively final.
        options.setXAxis(new ArrayList<HIXAxis>() {{
            add(xaxis);
        }});

        //负载
        Number[] element = new Number[size];
        // Load is read at every x index, so it needs at least as many entries as xy. Otherwise get
        // throws, and onSuccess's catch shows the empty view.
        for (int i = 0; i < size; i++) {
            element[i] = load.get(i).getY();
        }
        series5.setData(new ArrayList<>(Arrays.asList(element)));

        //电池
        Number[] element1 = new Number[size];
        // The battery array has one slot per x value, so slots beyond battery's length stay null.
        for (int i = 0; i < battery.size(); i++) {
            element1[i] = battery.get(i).getY();
        }
        series3.setData(new ArrayList<>(Arrays.asList(element1)));

        //pv
        Number[] element2 = new Number[pv.size()];
        for (int i = 0; i < pv.size(); i++) {
            element2[i] = pv.get(i).getY();

        }
        series2.setData(new ArrayList<>(Arrays.asList(element2)));

        //SOC
        Number[] element3 = new Number[soc.size()];
        for (int i = 0; i < soc.size(); i++) {
            element3[i] = soc.get(i).getY();
        }
        series1.setData(new ArrayList<>(Arrays.asList(element3)));


        //meter
        Number[] element5 = new Number[meter.size()];
        for (int i = 0; i < meter.size(); i++) {
            element5[i] = meter.get(i).getY();

        }
        series4.setData(new ArrayList<>(Arrays.asList(element5)));

        ArrayList<HISeries> list=new ArrayList<>();

        //根据匹配显示
        String vString = "";
        // Joins viewFiled into a comma-terminated string: ["Pv","Load"] becomes "Pv,Load,".
        // Searching it for each viewFs name plus a comma then selects series2 and series5, in that
        // order.
        for (int i = 0; i < viewFiled.size(); i++) {
            vString += (viewFiled.get(i) + ",");
        }
        Log.e("TAG", "vString==" + vString);
        List<HISeries> listSeries = new ArrayList<>();
        listSeries.add(series1);//soc
        listSeries.add(series2);//PV链
        listSeries.add(series3);//蓄电池链
        listSeries.add(series4);
        listSeries.add(series5);
        // An empty viewFiled leaves list empty, so the reloaded chart draws no series.
        if (!TextUtils.isEmpty(vString)) {//根据接口匹配字段显示
            for (int j = 0; j < viewFs.length; j++) {
                if (vString.contains(viewFs[j] + ",")) {
                    list.add(listSeries.get(j));
                }
            }
        }
        options.setSeries(list);
        chartView.setOptions(options);
        // Redraws the view with the new axis, data and series list.
        chartView.reload();
    }

    /**
     * 设置无数据界面
     */
    private void noDataXml() {

        // Returns early when any injected view is null, as happens after onDestroy's
        // ButterKnife.reset, so a response that arrives after the screen closes changes nothing.
        // The totals are set to zero followed by the kWh text and the currency unit from the
        // extras.
        if (chartView == null || tv_power_hint == null || tv_soc_hint == null || ivNoReturn == null || ivNoReturn == null || tvNoReturn == null || tvPower == null || tvMoney == null) {
            return;
        }

        chartView.setVisibility(View.INVISIBLE);
        tv_power_hint.setVisibility(View.INVISIBLE);
        tv_soc_hint.setVisibility(View.INVISIBLE);
        ivNoReturn.setVisibility(View.VISIBLE);
        tvNoReturn.setVisibility(View.VISIBLE);
        tvPower.setText("0.00" + LanguageUtils.loadLanguageKey("kwh"));
        tvMoney.setText("0.00" + unit);
    }

    private void haveDataXml() {

        // Undoes noDataXml's visibility changes but leaves the totals alone, because the success
        // path sets them right after. It uses the same null guard against callbacks after
        // onDestroy.
        if (chartView == null || tv_soc_hint == null || tv_power_hint == null || ivNoReturn == null || tvNoReturn == null) {
            return;
        }

        chartView.setVisibility(View.VISIBLE);
        tv_soc_hint.setVisibility(View.VISIBLE);
        tv_power_hint.setVisibility(View.VISIBLE);
        ivNoReturn.setVisibility(View.INVISIBLE);
        tvNoReturn.setVisibility(View.INVISIBLE);
    }

    @OnClick({R.id.iv_back, R.id.btn_power_income_chart, R.id.iv_before, R.id.ll_choose_date, R.id.iv_after, R.id.btn_today, R.id.ll_back})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
            case R.id.ll_back:
                finish();
                break;

            //跳发电收益
            case R.id.btn_power_income_chart:
                //跳转到发电收益图表界面
                Intent intent = new Intent(StationPowerLightStorageActivity.this, StationPowerIncomeLightStorageActivity.class);
                // Opens the revenue screen with the same extras and no transition animation, then
                // finishes this one so Back does not return here.
                intent.putExtra("stationIdChart", stationIdChart);
                intent.putExtra("stationName", stationName);
                intent.putExtra("unit", unit);
                intent.putExtra("stationTime", stationTime);
                intent.putExtra("only_bpu", only_bpu);
                intent.putExtra("only_bps", only_bps);
                startActivity(intent);
                overridePendingTransition(0, 0);
                finish();
                break;

            case R.id.ll_choose_date:
                // The picker opens on the selected day, and its maximum date is now, so future
                // days cannot be picked. Its result goes through d.
                DatePickerDialog dpd = new DatePickerDialog(StationPowerLightStorageActivity.this,
                        d,
                        dateAndTime.get(Calendar.YEAR),
                        dateAndTime.get(Calendar.MONTH),
                        dateAndTime.get(Calendar.DAY_OF_MONTH));
                dpd.getDatePicker().setMaxDate(new Date().getTime());
                dpd.show();
                break;

            case R.id.iv_before:
                String choose_date = tvChooseDate.getText().toString();
                try {
                    showDate(choose_date, -1);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case R.id.iv_after:
                String choose_date1 = tvChooseDate.getText().toString();
                try {
                    showDate(choose_date1, 1);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case R.id.btn_today:
                btnToday.setBackgroundResource(R.drawable.btn_blue);
                btnToday.setTextColor(Color.rgb(255, 255, 255));

                // The label and calendar are set to the creation-time date first. Nothing is
                // fetched when the label already showed that date.
                String choose_date2 = tvChooseDate.getText().toString().trim();
                tvChooseDate.setText(nowTime);
                dateAndTime.setTime(dateAndTimeNow.getTime());

                if (choose_date2.equals(nowTime)) return;
                getData();
                break;
        }
    }

    /**
     * Fills both totals and their unit labels from UnitUtils maps, read with the keys price and
     * unit. v is formatted as money and d as energy.
     */
    private void setIncomeAndPower(double v, double d) {
        Map<String, String> map = UnitUtils.unitFormatMoney(v);
        tvMoney.setText(map.get("price"));
        tvYuan.setText(map.get("unit"));

        Map<String, String> map2 = UnitUtils.unitFormatEn(d);
        tvPower.setText(map2.get("price"));
        tvDu.setText(map2.get("unit"));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // reset nulls the injected view fields, which is what lets the null guards in noDataXml
        // and haveDataXml ignore late callbacks. The last progress dialog is dismissed so it does
        // not outlive the window.
        ButterKnife.reset(this);
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
    }

    private void initTestData() {
    }
}
