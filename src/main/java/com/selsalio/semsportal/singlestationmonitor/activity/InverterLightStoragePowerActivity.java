/*
 * Shows one storage inverter's power curves for a single day and lets the user move between days.
 * initData reads the inverter and formatting extras, fills the date label and builds the chart
 * skeleton once. getData then fetches the day named by that label, and setHightChartsPowerData
 * loads the seven series and keeps only those whose names the response lists. The date label is
 * the shared source of truth: arrows, swipes, the date picker and the Today button all rewrite it
 * before refetching, and showDate and the picker also update dateAndTime. Results toggle between
 * the chart and a no-data view, and the income button hands the same extras to a sibling screen
 * and closes this one.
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

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.selsalio.semsportal.R;
import com.selsalio.semsportal.app.activity.BaseCompatActivity;
import com.selsalio.semsportal.listener.DataReceiveListener;
import com.selsalio.semsportal.singlestationmonitor.bean.LightStorageInverterPowerBean;
import com.selsalio.utils.DateConversionUtils;
import com.selsalio.utils.SelsalioAPIs;
import com.selsalio.utils.LanguageUtils;
import com.selsalio.utils.LogUitls;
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

/*
 *   储能逆变器详情界面中功率图表
 * */
public class InverterLightStoragePowerActivity extends BaseCompatActivity {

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
    @InjectView(R.id.ll_choose_date)
    LinearLayout llChooseDate;
    @InjectView(R.id.iv_after)
    ImageView ivAfter;
    @InjectView(R.id.gesturelayout)
    GestureLayout gesturelayout;
    @InjectView(R.id.iv_no_return)
    ImageView ivNoReturn;
    @InjectView(R.id.tv_no_return)
    TextView tvNoReturn;
    @InjectView(R.id.ll_power)
    LinearLayout ll_power;
    @InjectView(R.id.activity_inverter_power_chart)
    RelativeLayout activityInverterPowerChart;
    @InjectView(R.id.ll_back)
    LinearLayout llBack;
    /**
     * Read from the intent in initData and passed on unchanged to the income screen. only_bpu
     * picks which button row is shown, and only_bps switches the income button and generation hint
     * to output wording.
     */
    private boolean only_bps;
    private boolean only_bpu;
    private HIChartView chartView;
    private HIOptions options;
    /**
     * Built once in initHightCharts and refilled on each load: 1 PV, 2 Battery, 3 Meter, 4 SOC, 5
     * SOC2, 6 Battery2, 7 GensetPower. This numbering differs from the display order used with
     * viewFs.
     */
    private HIArea series1, series2, series3, series4, series5;
    private HIArea series6, series7;
    private String inverterSN = "", unitmoney;
    /**
     * The yyyy-MM-dd pattern is the internal date form: nowTime, showDate's parsing and the API
     * date all use it. dateAndTime tracks the picked day for the picker and upDateDate, while
     * dateAndTimeNow stays at creation time and only feeds nowTime.
     */
    DateFormat fmtDate = new SimpleDateFormat("yyyy-MM-dd");
    Calendar dateAndTime = Calendar.getInstance(Locale.CHINA);
    Calendar dateAndTimeNow = Calendar.getInstance(Locale.CHINA);
    private String stationNowTime;
    /**
     * The device's date in yyyy-MM-dd, set once in initData. It is compared with the shown day to
     * decide whether Today is highlighted and whether a Today tap needs a refetch.
     */
    private String nowTime;
    private String inverterName;


    @InjectView(R.id.tv_power_hint)
    TextView tv_power_hint;
    @InjectView(R.id.tv_soc_hint)
    TextView tv_soc_hint;
    @InjectView(R.id.ll_normal)
    LinearLayout ll_normal;

    /**
     * Display pattern for the date label, taken from the intent. Every read of tvChooseDate
     * converts from this pattern back to yyyy-MM-dd, so the label text and this pattern must stay
     * in step.
     */
    private String dateFormat;
    private String dateFormatYm;
    private String dateFormatYYYY;
    @InjectView(R.id.tv_generation_hint)
    TextView tvGenerationHint;
    @InjectView(R.id.tv_hint_revenue1)
    TextView tvHintRevenue1;
    @InjectView(R.id.btn_power_chart_only_bpu)
    Button btnPowrChartOnlyBpu;
    @InjectView(R.id.ll_only_bpu)
    LinearLayout ll_only_bpu;

    /**
     * Fills static captions from language keys. initData calls it first and then overwrites the
     * income button and generation hint again according to only_bps.
     */
    private void setLocalLanguage() {
        btnPowerChart.setText(LanguageUtils.loadLanguageKey("power_curve"));
        btnPowerIncomeChart.setText(LanguageUtils.loadLanguageKey("yield_revenue"));
        btnPowrChartOnlyBpu.setText(LanguageUtils.loadLanguageKey("PowerOfGraph"));
        tvGenerationHint.setText(LanguageUtils.loadLanguageKey("yield1"));
        tvDu.setText(LanguageUtils.loadLanguageKey("kwh"));
        tvHintRevenue1.setText(LanguageUtils.loadLanguageKey("revenue1"));
        btnToday.setText(LanguageUtils.loadLanguageKey("today"));
        tv_soc_hint.setText(LanguageUtils.loadLanguageKey("SOC1"));
        tvNoReturn.setText(LanguageUtils.loadLanguageKey("no_return_bg"));

    }

    /**
     * 按照当前选择日期 更新图表数据
     */
    private void upDateDate() {
        // The picked day passes through three forms: yyyy-MM-dd from fmtDate, then yMDConversion,
        // whose result is read with the MM/dd/yyyy pattern, and finally the display pattern
        // dateFormat.
        String dateStrY_M_D = fmtDate.format(dateAndTime.getTime());
        String dateStr = DateConversionUtils.yMDConversion(dateStrY_M_D);
        String time = DateConversionUtils.dateSpecifiedFormat(dateStr, "MM/dd/yyyy", dateFormat);
        tvChooseDate.setText(time);
        //如果是今天 高亮今天按钮
        if (fmtDate.format(dateAndTime.getTime()).equals(nowTime)) {
            btnToday.setBackgroundResource(R.drawable.btn_blue);
            btnToday.setTextColor(Color.rgb(255, 255, 255));
        } else {
            btnToday.setBackgroundResource(R.drawable.btn_unchecked);
            btnToday.setTextColor(Color.rgb(138, 138, 138));
        }
        // getData takes its date from the label just set, not from dateAndTime, so the label has
        // to be updated before this call.
        getData();
    }

    DatePickerDialog.OnDateSetListener dateSetListener = new DatePickerDialog.OnDateSetListener() {

        @Override
        public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
            // DatePicker's month is zero-based like Calendar.MONTH, so it is stored without
            // adjustment.
            dateAndTime.set(Calendar.YEAR, year);
            dateAndTime.set(Calendar.MONTH, monthOfYear);
            dateAndTime.set(Calendar.DAY_OF_MONTH, dayOfMonth);
            upDateDate();
        }
    };
    private ProgressDialog progressDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //去掉顶部电量图标
        Window window = getWindow();
        // Window features must be requested before content is set, so this call has to stay ahead
        // of setContentView.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_inverter_light_storage_chart);
        // Binding needs the inflated layout, so it follows setContentView and precedes initData,
        // which uses the bound views.
        ButterKnife.inject(this);
        initData();
        initListener();
    }

    private void initListener() {
        // A left swipe moves one day forward and a right swipe one day back, both through
        // showDate. A forward move past today is ignored there, and a parse error is only printed.
        gesturelayout.setOnMoveListener(new GestureLayout.OnMoveListener() {
            @Override
            public void onLeft() {
                String date = DateConversionUtils.dateSpecifiedFormat(tvChooseDate.getText().toString(), dateFormat, "yyyy-MM-dd");
                try {
                    showDate(date, 1);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onRight() {
                String date = DateConversionUtils.dateSpecifiedFormat(tvChooseDate.getText().toString(), dateFormat, "yyyy-MM-dd");
                try {
                    showDate(date, -1);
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

        // Hands every touch to the layout's own gesture handling so that the move callbacks above
        // fire.
        gesturelayout.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return gesturelayout.onTouchEvent(event);
            }
        });
    }

    /**
     * Moves the shown day by flag days (1 forward, -1 back) from a yyyy-MM-dd date. It then
     * updates the Today highlight, the label and dateAndTime before refetching. It throws if date
     * cannot be parsed, and its callers catch and print that.
     */
    private void showDate(String date, int flag) throws Exception {
        // Shifts local midnight by whole calendar days, so a daylight-saving change cannot skip or
        // repeat a day.
        Calendar from = Calendar.getInstance();
        from.setTime(fmtDate.parse(date));
        from.add(Calendar.DAY_OF_MONTH, flag);
        long fromTime = from.getTimeInMillis();
        long currentTime = System.currentTimeMillis();
        // Blocks moving into the future. From today, +1 gives tomorrow's midnight, which is later
        // than now, so nothing changes. From yesterday, +1 gives today's midnight, which is
        // earlier than now and passes.
        if (fromTime > currentTime) {
            return;
        }
        String dayStr = fmtDate.format(fromTime);

        String dateStr = DateConversionUtils.yMDConversion(dayStr);
        //如果是今天 高亮今天按钮
        if (dayStr.equals(nowTime)) {
            btnToday.setBackgroundResource(R.drawable.btn_blue);
            btnToday.setTextColor(Color.rgb(255, 255, 255));
        } else {
            btnToday.setBackgroundResource(R.drawable.btn_unchecked);
            btnToday.setTextColor(Color.rgb(138, 138, 138));
        }
        String time = DateConversionUtils.dateSpecifiedFormat(dateStr, "MM/dd/yyyy", dateFormat);
        tvChooseDate.setText(time);
        //同时修改选择时间的年月日
        String year = dayStr.substring(0, 4);
        String month = dayStr.substring(5, 7);
        String day = dayStr.substring(8, 10);
        dateAndTime.set(Calendar.YEAR, Integer.valueOf(year));
        dateAndTime.set(Calendar.MONTH, Integer.valueOf(month) - 1);
        dateAndTime.set(Calendar.DAY_OF_MONTH, Integer.valueOf(day));
        // The refetch reads the label set above.
        getData();
    }

    /**
     * Order matters here: captions first, then extras, the layout choice, the initial label and
     * the chart skeleton. getData comes last because it needs both the label and the series
     * objects.
     */
    private void initData() {
        setLocalLanguage();
        unitmoney = getIntent().getStringExtra("unitmoney");
        inverterSN = getIntent().getStringExtra("inverterSN");
        inverterName = getIntent().getStringExtra("inverterName");
        stationNowTime = getIntent().getStringExtra("stationNowTime");
        dateFormat = getIntent().getStringExtra("dateFormat");
        dateFormatYm = getIntent().getStringExtra("dateFormatYm");
        dateFormatYYYY = getIntent().getStringExtra("dateFormatYYYY");
        only_bps = getIntent().getBooleanExtra("only_bps", false);
        only_bpu = getIntent().getBooleanExtra("only_bpu", false);
        // only_bpu shows the single-button row instead of the normal one; ll_power is hidden in
        // both branches.
        if (only_bpu) {
            ll_normal.setVisibility(View.GONE);
            ll_only_bpu.setVisibility(View.VISIBLE);
            ll_power.setVisibility(View.INVISIBLE);
        } else {
            ll_normal.setVisibility(View.VISIBLE);
            ll_only_bpu.setVisibility(View.GONE);
            ll_power.setVisibility(View.INVISIBLE);

        }
        if (only_bps) {
            btnPowerIncomeChart.setText(LanguageUtils.loadLanguageKey("OutPut"));
            tvGenerationHint.setText(LanguageUtils.loadLanguageKey("OutPut_point"));
        } else {
            btnPowerIncomeChart.setText(LanguageUtils.loadLanguageKey("yield_revenue"));
            tvGenerationHint.setText(LanguageUtils.loadLanguageKey("yield1"));
        }
        String str = "";
        // Without a usable station time (empty, or at most 10 characters) the label starts at the
        // device date. Otherwise the first 10 characters of stationNowTime are used and read below
        // as MM/dd/yyyy. dateAndTime is not changed here, so it still holds the device date.
        if (TextUtils.isEmpty(stationNowTime) || stationNowTime.length() <= 10) {

            String currentDate = fmtDate.format(dateAndTime.getTime());
            str = DateConversionUtils.yMDConversion(currentDate);
        } else {
            str = stationNowTime.substring(0, 10);
        }
        nowTime = fmtDate.format(dateAndTimeNow.getTime());
        String time = DateConversionUtils.dateSpecifiedFormat(str, "MM/dd/yyyy", dateFormat);
        tvChooseDate.setText(time);
        tvInverterName.setText(inverterName);
        // The chart skeleton must exist before getData, since a successful load writes into
        // options and the series fields.
        initHightCharts();
        getData();

    }

    /**
     * Builds the chart options once: no title, credits or export button, a shared tooltip, a
     * bottom-centred legend, two Y axes and seven series without point markers. Later loads change
     * only the X axis, the series data and the series list, then reapply these options.
     */
    private void initHightCharts() {
        chartView = (HIChartView) findViewById(R.id.hc);
        options = new HIOptions();
        HITitle title = new HITitle();
        title.setText("");
        options.setTitle(title);
        HICredits credits = new HICredits();
        credits.setEnabled(false);
        options.setCredits(credits);
//        y轴集合的初始化
        HIYAxis yaxis = new HIYAxis();
        yaxis.setTitle(new HITitle());
        // This axis is index 0 in the axis list, drawn on the opposite side and used by the SOC
        // series through setYAxis(0). yaxis2 is index 1 and carries every power series in W.
        yaxis.setOpposite(true);
        yaxis.getTitle().setText("");

        HIYAxis yaxis2 = new HIYAxis();
        yaxis2.setTitle(new HITitle());
        yaxis2.getTitle().setText("");
        options.setYAxis(new ArrayList<>(Arrays.asList(yaxis, yaxis2)));
        HITooltip tooltip = new HITooltip();
        // The shared tooltip shows every visible series' value at the hovered category in one box.
        tooltip.setShared(true);


        options.setTooltip(tooltip);
        //隐藏右上角导出按钮
        HIExporting exporting = new HIExporting();
        exporting.setEnabled(false);
        options.setExporting(exporting);
        HILegend legend = new HILegend();
        legend.setShadow(false);
        legend.setVerticalAlign("bottom");
        legend.setAlign("center");
        options.setLegend(legend);
//        series1 pv的初始化
        series1 = new HIArea();
        // Each HIArea is given the spline type, and all seven series here are set up the same way.
        series1.setType("spline");
        series1.setTooltip(new HITooltip());
        series1.getTooltip().setValueSuffix("W");
        series1.setYAxis(1);
        series1.setName(LanguageUtils.loadLanguageKey("PV(W)"));
        HIMarker marker1 = new HIMarker();
        marker1.setEnabled(false);
        HIColor HIColor1 = HIColor.initWithRGBA(0, 134, 255, 1d);
        series1.setLineColor(HIColor1);
        series1.setColor(HIColor1);
        series1.setMarker(marker1);

//        series2 battery的初始化
        series2 = new HIArea();
        series2.setType("spline");
        series2.setName(LanguageUtils.loadLanguageKey("Battery(W)"));
        series2.setTooltip(new HITooltip());
        series2.getTooltip().setValueSuffix("W");
        series2.setYAxis(1);
        HIMarker marker2 = new HIMarker();
        marker2.setEnabled(false);
        series2.setMarker(marker2);
        series2.setLineColor(HIColor.initWithRGBA(1, 180, 241, 1d));
        series2.setColor(HIColor.initWithRGBA(1, 180, 241, 1d));

//        series6 battery2的初始化
        series6 = new HIArea();
        series6.setType("spline");
        series6.setName(LanguageUtils.loadLanguageKey("Battery2(W)"));
        series6.setTooltip(new HITooltip());
        series6.getTooltip().setValueSuffix("W");
        series6.setYAxis(1);
        HIMarker marker6 = new HIMarker();
        marker6.setEnabled(false);
        series6.setMarker(marker6);
        series6.setLineColor(HIColor.initWithRGBA(115, 194, 197, 1d));
        series6.setColor(HIColor.initWithRGBA(115, 194, 197, 1d));


        // series3 meter的初始化
        series3 = new HIArea();
        series3.setType("spline");
        series3.setTooltip(new HITooltip());
        series3.getTooltip().setValueSuffix("W");
        series3.setName(LanguageUtils.loadLanguageKey("MeterOfGraph"));
        series3.setYAxis(1);
        HIMarker marker3 = new HIMarker();
        marker3.setEnabled(false);
        series3.setMarker(marker3);
        series3.setLineColor(HIColor.initWithRGBA(255, 155, 0, 1d));
        series3.setColor(HIColor.initWithRGBA(255, 155, 0, 1d));


        // series4 soc的初始化
        series4 = new HIArea();
        series4.setType("spline");
        series4.setTooltip(new HITooltip());
        series4.getTooltip().setValueSuffix("%");
        // The percent series get two decimals here at setup, while the PV, battery and meter
        // series get theirs when data is loaded.
        series4.getTooltip().setValueDecimals(2);
        series4.setName(LanguageUtils.loadLanguageKey("SOC(%)"));
        series4.setYAxis(0);
        HIMarker marker4 = new HIMarker();
        marker4.setEnabled(false);
        HIColor iColor = HIColor.initWithRGBA(140, 196, 77, 1d);
        series4.setLineColor(iColor);
        series4.setColor(iColor);
        series4.setMarker(marker4);


        // series7 GensetPower的初始化
        series7 = new HIArea();
        series7.setType("spline");
        series7.setTooltip(new HITooltip());
        series7.getTooltip().setValueSuffix("W");
        series7.getTooltip().setValueDecimals(2);
        series7.setName(LanguageUtils.loadLanguageKey("GensetPower"));
        series7.setYAxis(1);
        HIMarker marker7 = new HIMarker();
        marker7.setEnabled(false);
        HIColor iColor7 = HIColor.initWithRGBA(155, 76, 154, 1d);
        series7.setLineColor(iColor7);
        series7.setColor(iColor7);
        series7.setMarker(marker7);


        // series5 soc2的初始化
        series5 = new HIArea();
        series5.setType("spline");
        series5.setTooltip(new HITooltip());
        series5.getTooltip().setValueSuffix("%");
        series5.getTooltip().setValueDecimals(2);
        series5.setName(LanguageUtils.loadLanguageKey("SOC2(%)"));
        series5.setYAxis(0);
        HIMarker marker5 = new HIMarker();
        marker5.setEnabled(false);
        HIColor iColor5 = HIColor.initWithRGBA(64, 35, 155, 1d);
        series5.setLineColor(iColor5);
        series5.setColor(iColor5);
        series5.setMarker(marker5);

        // This full list shows only until the first successful load, when setHightChartsPowerData
        // replaces it with the filtered list.
        options.setSeries(new ArrayList<>(Arrays.asList(series1, series2, series3, series4, series5, series6, series7)));
        chartView.setOptions(options);
    }


    /**
     * Names matched against the response's viewFiled. Position i pairs with position i of the
     * series list built in setHightChartsPowerData, so both orders must change together.
     */
    private String[] viewFs = {"Pv", "Meter", "Battery", "Battery2", "SOC", "SOC2", "GensetPower"};

    /**
     * 获取图表数据
     */
    private void getData() {
        // The token defaults to an empty string when none is stored.
        String token = (String) SPUtils.get(InverterLightStoragePowerActivity.this, "token", "");
        String d = tvChooseDate.getText().toString().trim();
        // The request date is the label text converted from dateFormat to yyyy-MM-dd, so whatever
        // last set the label decides which day is loaded.
        final String date = DateConversionUtils.dateSpecifiedFormat(d, dateFormat, "yyyy-MM-dd");
        // A new dialog is created per request, and the field keeps only the latest one, which
        // onDestroy dismisses.
        progressDialog = UiUtils.progressDialogManger(this, getString(R.string.loading));
        SelsalioAPIs.getInverterPowerChartsBySn(progressDialog, inverterSN, date, token, new DataReceiveListener() {
            @Override
            public void onSuccess(String json) {

                LogUitls.e("TAG", json);
                progressDialog.dismiss();
                try {
                    LightStorageInverterPowerBean lightStorageInverterPowerBean = JSON.parseObject(json, LightStorageInverterPowerBean.class);
                    // A missing data block goes straight to the no-data view, whatever the code.
                    if (lightStorageInverterPowerBean.getData() == null) {
                        noDataXml();
                        return;
                    }
                    String code = lightStorageInverterPowerBean.getCode();
                    // Only code "0" counts as success. The chart is made visible before the series
                    // are filled, and an empty xy list later switches back to no data.
                    if ("0".equals(code)) {
                        haveDataXml();
                        List<LightStorageInverterPowerBean.DataBean.PvBean> pv = lightStorageInverterPowerBean.getData().getPv();
                        List<LightStorageInverterPowerBean.DataBean.BatteryBean> battery = lightStorageInverterPowerBean.getData().getBattery();
                        List<LightStorageInverterPowerBean.DataBean.BatteryBean> battery2 = lightStorageInverterPowerBean.getData().getBattery2();
                        List<LightStorageInverterPowerBean.DataBean.MeterBean> meter = lightStorageInverterPowerBean.getData().getMeter();
                        List<LightStorageInverterPowerBean.DataBean.SocBean> soc = lightStorageInverterPowerBean.getData().getSoc();
                        List<LightStorageInverterPowerBean.DataBean.GensetPowerBean> genSetPower = lightStorageInverterPowerBean.getData().getGensetPower();
                        List<LightStorageInverterPowerBean.DataBean.SocBean> soc2 = lightStorageInverterPowerBean.getData().getSoc2();
                        List<String> viewFiled = lightStorageInverterPowerBean.getData().getViewFiled();
                        List<String> xy = lightStorageInverterPowerBean.getData().getXy();
                        // A null yield, income or list throws here or in setHightChartsPowerData.
                        // The catch below then shows the no-data view, hiding the chart made
                        // visible above.
                        tvPower.setText(lightStorageInverterPowerBean.getData().getYield().trim());
                        tvMoney.setText(lightStorageInverterPowerBean.getData().getIncome().trim());
                        setHightChartsPowerData(pv, battery, battery2, meter, xy, soc, soc2, viewFiled, genSetPower);
                    } else {
                        noDataXml();
                    }
                } catch (Exception e) {
                    noDataXml();
                }
            }

            @Override
            public void onFailed(String s) {
                // A request failure shows the same no-data view as an empty result, with zeroed
                // yield and revenue.
                noDataXml();
            }
        });
    }

    /**
     * Fills the chart for one day: the X categories come from the PV timestamps and each series'
     * values come from its own list. The visible series are those whose names appear in viewFiled.
     * Lists may differ in length, since each series is sized by its own list.
     */
    private void setHightChartsPowerData(List<LightStorageInverterPowerBean.DataBean.PvBean> pv,
                                         List<LightStorageInverterPowerBean.DataBean.BatteryBean> battery,
                                         List<LightStorageInverterPowerBean.DataBean.BatteryBean> battery2,
                                         List<LightStorageInverterPowerBean.DataBean.MeterBean> meter,
                                         List<String> xy,
                                         List<LightStorageInverterPowerBean.DataBean.SocBean> soc,
                                         List<LightStorageInverterPowerBean.DataBean.SocBean> soc2, List<String> viewFiled,
                                         List<LightStorageInverterPowerBean.DataBean.GensetPowerBean> genSetPower) {

        // xy is checked only for emptiness; its values are not used for the axis.
        if (xy.size() == 0) {
            noDataXml();
            return;
        }

        HIXAxis xAxis = new HIXAxis();
        xAxis.setTickLength(0);
        String[] str = new String[pv.size()];
        int sum = 0;
        for (int i = 0; i < pv.size(); i++) {
            // Keeps characters 10 to 15 of each PV x value. For a timestamp laid out as yyyy-MM-dd
            // HH:mm:ss, that is the space and HH:mm, so the labels are times of day.
            str[i] = pv.get(i).getX().substring(10, 16);
            sum++;
        }
        // Integer division gives roughly one label per six points: 288 points give 288*48/288 =
        // 48, and 100 points give 4800/288 = 16.
        xAxis.setTickInterval(sum * 48 / 288);
        xAxis.setCategories(new ArrayList<>(Arrays.asList(str)));
        // A fresh axis list replaces the previous day's axis on every load.
        options.setXAxis(new ArrayList<HIXAxis>() {{
            add(xAxis);
        }});

        //series1 pv
        Number[] pvs = new Number[pv.size()];
        for (int i = 0; i < pv.size(); i++) {
            // Power values pass through UnitUtils.formatDouble, while the SOC and genset values
            // below are used as received.
            pvs[i] = UnitUtils.formatDouble(pv.get(i).getY());
        }
        series1.setData(new ArrayList<>(Arrays.asList(pvs)));
        series1.getTooltip().setValueDecimals(2);
        //series2 battery
        Number[] batterys_1 = new Number[battery.size()];
        for (int i = 0; i < battery.size(); i++) {
            batterys_1[i] = UnitUtils.formatDouble(battery.get(i).getY());
        }
        series2.setData(new ArrayList<>(Arrays.asList(batterys_1)));
        series2.getTooltip().setValueDecimals(2);
        //series6 battery2
        Number[] batterys_2 = new Number[battery2.size()];
        for (int i = 0; i < battery2.size(); i++) {
            batterys_2[i] = UnitUtils.formatDouble(battery2.get(i).getY());
        }
        series6.setData(new ArrayList<>(Arrays.asList(batterys_2)));
        series6.getTooltip().setValueDecimals(2);
        //series3 meter
        Number[] meterList = new Number[meter.size()];
        for (int i = 0; i < meter.size(); i++) {
            meterList[i] = UnitUtils.formatDouble(meter.get(i).getY());
        }
        series3.setData(new ArrayList<>(Arrays.asList(meterList)));
        series3.getTooltip().setValueDecimals(2);
        //series4 soc
        Number[] socs = new Number[soc.size()];
        for (int i = 0; i < soc.size(); i++) {
            socs[i] = soc.get(i).getY();
        }
        series4.setData(new ArrayList<>(Arrays.asList(socs)));

        //series5 soc2
        Number[] socs2 = new Number[soc2.size()];
        for (int i = 0; i < soc2.size(); i++) {
            socs2[i] = soc2.get(i).getY();
        }
        series5.setData(new ArrayList<>(Arrays.asList(socs2)));

        //series7 genSetPower
        Number[] genSetPowers = new Number[genSetPower.size()];
        for (int i = 0; i < genSetPower.size(); i++) {
            genSetPowers[i] = genSetPower.get(i).getY();
        }
        series7.setData(new ArrayList<>(Arrays.asList(genSetPowers)));


        List<HISeries> setViewFiled = new ArrayList<>();
        String vString = "";
        // Joins the names with a trailing comma after each, so [Pv, SOC] becomes "Pv,SOC,".
        for (int i=0;i<viewFiled.size();i++){
            vString+=viewFiled.get(i)+",";
        }
        Log.e("TAG","vString=="+vString);
        // Order matches viewFs, not the series numbering, so index i here is the series for
        // viewFs[i].
        List<HISeries> series = new ArrayList<>();
        series.add(series1);//Pv
        series.add(series3);//Meter
        series.add(series2);//Battery
        series.add(series6);//Battery2
        series.add(series4);//SOC
        series.add(series5);//SOC2
        series.add(series7);//GensetPower
        if (!TextUtils.isEmpty(vString)){
            for (int i=0;i<viewFs.length;i++){
                // Matching the name plus a comma keeps Battery from matching Battery2: "Battery2,"
                // contains "Battery" but not "Battery,". With "Pv,SOC," only the PV and SOC series
                // are kept. An empty viewFiled leaves the list empty and the chart has no series.
                if (vString.contains(viewFs[i]+",")){
                    setViewFiled.add(series.get(i));
                }
            }
        }

        options.setSeries(setViewFiled);
        chartView.setOptions(options);
        chartView.reload();
    }

    private void noDataXml() {
        // Returns quietly if views are gone, for example after ButterKnife.reset in onDestroy has
        // nulled the bound fields while a request was still pending. chartView is not a bound
        // field and is null only before initHightCharts.
        if (chartView == null || ivNoReturn == null || tvNoReturn == null || tvPower == null || tvMoney == null || tv_power_hint == null || tv_soc_hint == null) {
            return;
        }
        chartView.setVisibility(View.INVISIBLE);
        ivNoReturn.setVisibility(View.VISIBLE);
        tvNoReturn.setVisibility(View.VISIBLE);
        // Shows zero yield in kWh and zero revenue with the currency unit from the intent.
        tvPower.setText(0 + ".00" + LanguageUtils.loadLanguageKey("kwh"));
        tvMoney.setText(0 + ".00" + unitmoney);
        tv_power_hint.setVisibility(View.INVISIBLE);
        tv_soc_hint.setVisibility(View.INVISIBLE);

    }

    private void haveDataXml() {
        // Same guard as noDataXml, minus tvPower and tvMoney, which this method does not touch.
        if (chartView == null || ivNoReturn == null || tvNoReturn == null || tv_soc_hint == null || tv_power_hint == null) {
            return;
        }
        chartView.setVisibility(View.VISIBLE);
        ivNoReturn.setVisibility(View.INVISIBLE);
        tvNoReturn.setVisibility(View.INVISIBLE);
        tv_soc_hint.setVisibility(View.VISIBLE);
        tv_power_hint.setVisibility(View.VISIBLE);
    }

    /**
     * All six clickable views route here through their own listeners, and the view id picks the
     * action.
     */
    @OnClick({R.id.btn_power_income_chart, R.id.btn_today, R.id.iv_before, R.id.ll_choose_date, R.id.iv_after, R.id.ll_back})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
                finish();
                break;
            case R.id.btn_power_income_chart:
                // 产出图表
                Intent intent = new Intent(this, InverterPowerIncomeLightStorageActivity.class);
                intent.putExtra("inverterSN", inverterSN);
                intent.putExtra("inverterName", inverterName);
                intent.putExtra("unitmoney", unitmoney);
                intent.putExtra("stationNowTime", stationNowTime);
                intent.putExtra("only_bpu", only_bpu);
                intent.putExtra("only_bps", only_bps);
                intent.putExtra("dateFormat",dateFormat);
                intent.putExtra("dateFormatYm",dateFormatYm);
                intent.putExtra("dateFormatYYYY",dateFormatYYYY);
                startActivity(intent);
                // No transition animation runs, and this screen finishes, so the two screens swap
                // in place and Back does not return here.
                this.overridePendingTransition(0, 0);
                finish();
                break;
            case R.id.btn_today:
                //今天
                btnToday.setBackgroundResource(R.drawable.btn_blue);
                btnToday.setTextColor(Color.rgb(255, 255, 255));
                String d = tvChooseDate.getText().toString().trim();
                final String date = DateConversionUtils.dateSpecifiedFormat(d, dateFormat, "yyyy-MM-dd");
                String todayDate = DateConversionUtils.yMDConversion(nowTime);
                String time = DateConversionUtils.dateSpecifiedFormat(todayDate, "MM/dd/yyyy", dateFormat);
                tvChooseDate.setText(time);
                if (!date.equals(nowTime)) {
                    getData();
                }

                break;
            case R.id.iv_before:
                //前一天
                String date2 = DateConversionUtils.dateSpecifiedFormat(tvChooseDate.getText().toString(), dateFormat, "yyyy-MM-dd");
                // Back one day; an unparseable label only prints the exception.
                try {
                    showDate(date2, -1);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case R.id.ll_choose_date:
                //点击图片改变日期
                DatePickerDialog dialog = new DatePickerDialog(InverterLightStoragePowerActivity.this, dateSetListener, dateAndTime.get(Calendar.YEAR),
                        dateAndTime.get(Calendar.MONTH), dateAndTime.get(Calendar.DAY_OF_MONTH));
                //设置最大日期不能超过今天
                dialog.getDatePicker().setMaxDate(new Date().getTime());
                // The picker opens on dateAndTime and refuses days after now; a chosen day comes
                // back through dateSetListener.
                dialog.show();
                break;
            case R.id.iv_after:
                //后一天
                String date3 = DateConversionUtils.dateSpecifiedFormat(tvChooseDate.getText().toString(), dateFormat, "yyyy-MM-dd");
                try {
                    // Forward one day; showDate ignores the move when the result would be in the
                    // future.
                    showDate(date3, 1);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;

        }
    }


    /**
     * 设置总发电量和总收益
     */
    private void setIncomeAndPower(double money, double hsp) {
        Map<String, String> map_price_money = UnitUtils.unitFormatMoney(money);
        tvMoney.setText(map_price_money.get("price") + unitmoney);
        tvYuan.setText(map_price_money.get("unit") + unitmoney);
        Map<String, String> map_price = UnitUtils.unitFormatEn(hsp);
        tvPower.setText(map_price.get("price"));
        tvDu.setText(map_price.get("unit"));

    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Bound fields are nulled after the framework teardown. The last progress dialog is
        // dismissed so that it does not outlive the activity's window.
        ButterKnife.reset(this);
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
    }
}
