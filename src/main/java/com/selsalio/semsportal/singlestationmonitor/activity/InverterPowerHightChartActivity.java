/*
 * Shows one inverter's power curve for a single chosen day as a Highcharts area-spline, with that
 * day's yield and revenue totals beside it. Days are shown in the display pattern passed in the
 * intent (dateFormat). tvChooseDate's text is the working state and is converted back to
 * yyyy-MM-dd whenever data is fetched, while dateAndTime mirrors the same day for the date picker.
 * The arrows, swipes, today button and picker each move the day and then call getData. getData's
 * success callback either fills the chart through setHightChartsPowerData or switches to the
 * no-data view. The yield/revenue button hands the same intent extras to the companion revenue
 * chart screen and closes this one.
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
import com.selsalio.semsportal.R;
import com.selsalio.semsportal.app.activity.BaseCompatActivity;
import com.selsalio.semsportal.listener.DataReceiveListener;
import com.selsalio.semsportal.singlestationmonitor.bean.PacByDayByHorizontalBean;
import com.selsalio.utils.DateConversionUtils;
import com.selsalio.utils.SelsalioAPIs;
import com.selsalio.utils.LanguageUtils;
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
import com.highsoft.highcharts.Common.HIGradient;
import com.highsoft.highcharts.Common.HIStop;
import com.highsoft.highcharts.Core.HIChartView;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class InverterPowerHightChartActivity extends BaseCompatActivity {


    @InjectView(R.id.iv_before)
    ImageView ivBefore;
    @InjectView(R.id.iv_after)
    ImageView ivAfter;
    @InjectView(R.id.ll_choose_date)
    LinearLayout llChooseDate;
    @InjectView(R.id.ll_power)
    LinearLayout llPower;
    @InjectView(R.id.tv_choose_date)
    TextView tvChooseDate;
    @InjectView(R.id.iv_no_return)
    ImageView ivNoReturn;
    @InjectView(R.id.tv_no_return)
    TextView tvNoReturn;
    @InjectView(R.id.tv_hint_revenue1)
    TextView tvHintRevenue1;
    @InjectView(R.id.tv_hint_yield1)
    TextView tvHintYield1;
    @InjectView(R.id.gesturelayout)
    GestureLayout gesturelayout;
    @InjectView(R.id.btn_power_chart)
    Button btnPowerChart;
    @InjectView(R.id.btn_power_income_chart)
    Button btnPowerIncomeChart;
    @InjectView(R.id.tv_power)
    TextView tvPower;
    @InjectView(R.id.tv_du)
    TextView tvDu;
    @InjectView(R.id.tv_money)
    TextView tvMoney;
    @InjectView(R.id.tv_yuan)
    TextView tvYuan;
    @InjectView(R.id.btn_today)
    Button btnToday;
    @InjectView(R.id.ll_back)
    LinearLayout llBack;
    @InjectView(R.id.iv_back)
    ImageView ivBack;
    @InjectView(R.id.tv_inverter_name)
    TextView tvInverterName;
    @InjectView(R.id.ll_top)
    LinearLayout llTop;
    @InjectView(R.id.activity_inverter_power_chart)
    RelativeLayout activityInverterPowerChart;
    /**
     * Power samples from the last response that carried a list; setHightChartsPowerData reads it,
     * and a response without a list returns before it is reassigned.
     */
    private List<PacByDayByHorizontalBean.DataBean.PacsBean> pacs;
    private String inverterSN = "";
    private String inverterName;
    private ProgressDialog progressDialog;
    private HIChartView chartView;
    private HIOptions options;
    private HIArea series1;
    private HIYAxis yAxis1;
    private HIYAxis yAxis2;
    private HIColor hiColor;
    /**
     * stationNowTime is the raw station clock string from the intent; nowTime is the station's
     * today normalized to yyyy-MM-dd, and every today comparison on this screen uses nowTime.
     */
    private String stationNowTime;
    private String nowTime;
    /**
     * dateFormat drives the day label and every conversion to and from it; the month and year
     * patterns are only forwarded to the revenue chart screen.
     */
    private String dateFormat;
    private String dateFormatYm;
    private String dateFormatYYYY;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestWindowFeature must come before setContentView, because Android rejects window
        // features requested after content has been added.
        Window window = getWindow();
        //设置全屏，并且隐藏状态栏
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_inverter_power_hightcharts);
        // initHightCharts only needs chartView, so it can run before inject. initData must follow
        // inject because it sets text on the injected views, and unitmoney is read first so the
        // no-data and revenue labels have a currency unit.
        chartView = (HIChartView) findViewById(R.id.hc);
        //组装属性
        initHightCharts();
        ButterKnife.inject(this);
        unitmoney = getIntent().getStringExtra("unitmoney");
        //请求数据
        initData();
        initListener();
    }

    private void initListener() {
        //设置滑动监听
        gesturelayout.setOnMoveListener(new GestureLayout.OnMoveListener() {

            /**
             * 向左滑动
             */
            @Override
            public void onLeft() {
                // A left swipe advances one day: the shown label is read back into yyyy-MM-dd, and
                // showDate ignores the move if it would land after the current time.
                String chooseDate = tvChooseDate.getText().toString();
                String date = DateConversionUtils.dateSpecifiedFormat(chooseDate, dateFormat, "yyyy-MM-dd");
                try {
                    showDate(date, 1);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            /**
             * 向右滑动
             */
            @Override
            public void onRight() {
                // A right swipe goes back one day, using the same label round trip as onLeft.
                String chooseDate = tvChooseDate.getText().toString();
                String date = DateConversionUtils.dateSpecifiedFormat(chooseDate, dateFormat, "yyyy-MM-dd");
                try {
                    showDate(date, -1);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            /**
             * 向下滑动
             */
            @Override
            public void onDown() {
            }


            /**
             * 向上滑动
             */
            @Override
            public void onUp() {
            }
        });

        gesturelayout.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Every touch is fed into the gesture layout's own onTouchEvent, which is how it
                // detects the swipes handled above; its return value tells Android whether the
                // event was consumed.
                return gesturelayout.onTouchEvent(event);
            }
        });

    }

    /**
     * 切换上一天或下一天
     * @param date
     * @param day
     * @throws Exception
     */
    private void showDate(String date, int day) throws Exception {
        //时间戳, shifted by whole calendar days so a daylight-saving change cannot skip or repeat a day
        Calendar shifted = Calendar.getInstance();
        // fmtDate.parse yields local midnight of the given day, so adding one day gives midnight
        // of the next day. Moving forward from today, that midnight is still in the future, so the
        // method returns without changing the label or reloading.
        shifted.setTime(fmtDate.parse(date));
        shifted.add(Calendar.DAY_OF_MONTH, day);
        long timestamp = shifted.getTimeInMillis();
        if (timestamp > System.currentTimeMillis()) {
            return;
        }
        //时间转换为yyyy-MM-dd格式
        String format = fmtDate.format(timestamp);
        //系统选择的时间
        String systemTime = DateConversionUtils.yMDConversion(format);
        //判断当前选择的时间是否为当天的时间
        if (format.equals(nowTime)) {
            //btn变蓝
            btnToday.setBackgroundResource(R.drawable.btn_blue);
            //btn字体变白
            btnToday.setTextColor(Color.rgb(255, 255, 255));
        } else {
            //btn变白
            btnToday.setBackgroundResource(R.drawable.btn_unchecked);
            //btn字体变灰
            btnToday.setTextColor(Color.rgb(138, 138, 138));
        }
        //日期转换
        String convertTime = DateConversionUtils.dateSpecifiedFormat(systemTime, "MM/dd/yyyy", dateFormat);
        //设置系统选择的日期
        tvChooseDate.setText(convertTime);
        //将选择的日期转换成年月日
        int year = Integer.valueOf(format.substring(0, 4));
        // format is the new day as yyyy-MM-dd. Calendar months are zero based, so a month field of
        // 03 becomes 2 here. dateAndTime is kept in step so the date picker opens on the day now
        // shown.
        int month = Integer.valueOf(format.substring(5, 7)) - 1;
        int day1 = Integer.valueOf(format.substring(8, 10));
        dateAndTime.set(Calendar.YEAR, year);
        dateAndTime.set(Calendar.MONTH, month);
        dateAndTime.set(Calendar.DAY_OF_MONTH, day1);
        // getData reads the request day from tvChooseDate, so the label must already be updated
        // before this call.
        getData();
    }

    private void initData() {
        //设置本地语言
        setLocalLanguage();
        // These extras, together with unitmoney from onCreate, are forwarded unchanged to the
        // revenue chart screen when its button is pressed.
        inverterSN = getIntent().getStringExtra("inverterSN");
        inverterName = getIntent().getStringExtra("inverterName");
        stationNowTime = getIntent().getStringExtra("stationNowTime");//电站系统时间
        dateFormat = getIntent().getStringExtra("dateFormat");//界面的时间格式
        dateFormatYm = getIntent().getStringExtra("dateFormatYm");//界面的时间格式（年月）
        dateFormatYYYY = getIntent().getStringExtra("dateFormatYYYY");//界面的时间格式（年）
        //设置逆变器的名称
        tvInverterName.setText(inverterName);
        String time;
        //获取当前时间
        if (!TextUtils.isEmpty(stationNowTime)) {
            // A station time is used only when it is longer than ten characters, and then its
            // first ten characters are treated as MM/dd/yyyy by the conversions below. A shorter
            // or empty value falls back to the device's current day taken from dateAndTime.
            if (stationNowTime.length() > 10) {
                time = stationNowTime.substring(0, 10);
            } else {
                //获取当前日期
                time = DateConversionUtils.yMDConversion(fmtDate.format(dateAndTime.getTime()));
            }
        } else {
            //获取当前日期
            time = DateConversionUtils.yMDConversion(fmtDate.format(dateAndTime.getTime()));
        }
        //将日期转换为yyyy-MM-dd的格式
        nowTime = DateConversionUtils.dateSpecifiedFormat(time, "MM/dd/yyyy", "yyyy-MM-dd");
        //转化日期的格式
        time = DateConversionUtils.dateSpecifiedFormat(time, "MM/dd/yyyy", dateFormat);
        tvChooseDate.setText(time);
        //获取网络数据
        getData();

    }

    /**
     * 获取网络数据
     */
    private void getData() {
        // The token comes from shared preferences with an empty-string default, and the request
        // day comes from the visible label, converted from dateFormat to yyyy-MM-dd.
        String token = (String) SPUtils.get(this, "token", "");
        String chooseDate = tvChooseDate.getText().toString().trim();
        String date = DateConversionUtils.dateSpecifiedFormat(chooseDate, dateFormat, "yyyy-MM-dd");
        //加载的操作
        progressDialog = UiUtils.progressDialogManger(this, getString(R.string.loading));
        // The progress dialog is passed to the API call and is also kept in the field, so that
        // onSuccess and onDestroy can dismiss it.
        SelsalioAPIs.getInverterPacByDayForHorizontal(progressDialog, inverterSN, date, token, new DataReceiveListener() {
            @Override
            public void onSuccess(String result) {
                Log.e("TAG", "result==" + result);

                progressDialog.dismiss();
                try {
                    //将数据放置到bean中
                    PacByDayByHorizontalBean pacByDayByHorizontalBean = JSON.parseObject(result, PacByDayByHorizontalBean.class);
                    // A response whose data has no pacs list switches straight to the no-data
                    // view, before the response code is checked.
                    if (pacByDayByHorizontalBean.getData().getPacs() == null) {
                        noDataXml();
                        return;
                    }
                    // A code of 0 marks success; any other code shows the localized net_error
                    // toast and the no-data view. Any exception while parsing or charting,
                    // including an empty pacs list reaching get(0), is caught below and also ends
                    // in the no-data view.
                    if (pacByDayByHorizontalBean.getCode() == 0) {
                        haveDataXml();
                        if (pacByDayByHorizontalBean.getData() != null) {
                            if (pacByDayByHorizontalBean.getData().getPacs() != null) {
                                pacs = pacByDayByHorizontalBean.getData().getPacs();
                            }
                            setIncomeAndPower(pacByDayByHorizontalBean.getData().getIncome(), pacByDayByHorizontalBean.getData().getPower());
                            //设置值
                            setData();
                        }

                    } else {
                        //显示没有数据
                        Toast.makeText(InverterPowerHightChartActivity.this, LanguageUtils.loadLanguageKey("net_error"), Toast.LENGTH_SHORT).show();
                        noDataXml();
                    }
                } catch (Exception e) {
                    noDataXml();
                }
            }

            @Override
            public void onFailed(String error) {
                noDataXml();
                // The error text from the API layer is shown as is.
                Toast.makeText(InverterPowerHightChartActivity.this, error, Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * 设置值
     */
    private void setData() {
        setHightChartsPowerData();
    }

    private void setHightChartsPowerData() {
        //组装X轴
        HIXAxis xAxis = new HIXAxis();
        //去除刻度
        xAxis.setTickLength(0);
        //组装数据(X轴)
        String[] columnXAxisData = new String[pacs.size()];
        // The minimum and maximum start from the first raw sample, and the loop below widens them
        // with each value returned by UnitUtils.formatDouble. Both y axes get these bounds, so the
        // curve fills the plot height.
        double minColumn = pacs.get(0).getPac();
        double maxColumn = pacs.get(0).getPac();
        for (int j = 0; j < pacs.size(); j++) {
            // Characters 10 to 15 of each sample date form its category label; for a yyyy-MM-dd
            // HH:mm:ss string that is the separator followed by HH:mm.
            columnXAxisData[j] = pacs.get(j).getDate().substring(10, 16);
        }
        //添加数据
        xAxis.setTickInterval(12);
        // With the tick interval of 12, only every twelfth of these categories gets an axis label,
        // which keeps the time axis readable when there are many samples.
        xAxis.setCategories(new ArrayList<>(Arrays.asList(columnXAxisData)));
        // A new x axis list is built on every load, so categories from a previously shown day do
        // not carry over.
        options.setXAxis(new ArrayList<HIXAxis>() {{
            add(xAxis);
        }});

        //组装Y轴
        Number[] data1 = new Number[pacs.size()];
        //组装数据
        for (int j = 0; j < pacs.size(); j++) {
            //接受Y轴最大值、最小值
            double pac = pacs.get(j).getPac();
            double format = UnitUtils.formatDouble(pac);
            if (format > maxColumn) {
                maxColumn = format;
            } else if (format < minColumn) {
                minColumn = format;
            }
            //添加数据
            data1[j] = format;
        }
        // series1 is the same object created in initHightCharts, so only its data, tooltip
        // decimals, type and colors are updated here before the series list is set again.
        series1.setData(new ArrayList<>(Arrays.asList(data1)));
        series1.getTooltip().setValueDecimals(2);
        //添加数据
        ArrayList<HISeries> hiSeries = new ArrayList<>();
        // The type changes from spline to areaspline here. The fill is a linear gradient from
        // light blue at stop 0 to white at stop 1, under a light blue line.
        series1.setType("areaspline");
        LinkedList<HIStop> linkedList = new LinkedList<>();
        linkedList.add(new HIStop(0f, HIColor.initWithRGBA(230, 240, 253, 1)));
        linkedList.add(new HIStop(1f, HIColor.initWithRGBA(255, 255, 255, 1)));
        HIGradient gradient = new HIGradient();
        series1.setFillColor(HIColor.initWithLinearGradient(gradient, linkedList));
        series1.setLineColor(HIColor.initWithRGBA(18, 186, 249, 1));
        hiSeries.add(series1);
        //设置Y轴范围
        yAxis1.setMax(maxColumn);
        yAxis1.setMin(minColumn);
        yAxis2.setMax(maxColumn);
        yAxis2.setMin(minColumn);
        //设置数据
        options.setSeries(hiSeries);
        chartView.setOptions(options);
        // reload makes the chart view redraw with the updated options.
        chartView.reload();
    }

    /**
     * 初始化HightCharts
     */
    private void initHightCharts() {
        options = new HIOptions();
        HITitle title = new HITitle();
        title.setText("");
        options.setTitle(title);
        HICredits credits = new HICredits();
        credits.setEnabled(false);
        options.setCredits(credits);

        /**
         * 设置Y轴
         */
        yAxis1 = new HIYAxis();
        yAxis1.setTitle(new HITitle());
        // yAxis1 sits on the opposite side and yAxis2 on the default side. series1 is bound to
        // index 1, which is yAxis2, and setHightChartsPowerData gives both axes the same range.
        yAxis1.setOpposite(true);
        yAxis1.getTitle().setText("");
        yAxis2 = new HIYAxis();
        yAxis2.setTitle(new HITitle());
        yAxis2.getTitle().setText("");
        options.setYAxis(new ArrayList<>(Arrays.asList(yAxis1, yAxis2)));

        /**
         * 提示框
         */
        HITooltip tooltip = new HITooltip();
        tooltip.setShared(true);
        options.setTooltip(tooltip);

        /**
         * 导出
         */
        HIExporting exporting = new HIExporting();
        exporting.setEnabled(false);
        options.setExporting(exporting);

        /**
         * 图例
         */
        HILegend legend = new HILegend();
        legend.setShadow(false);
        legend.setVerticalAlign("bottom");
        legend.setAlign("center");
        options.setLegend(legend);

        /**
         * 设置series
         */
        series1 = new HIArea();
        // The tooltip shows values with two decimals and a W suffix, and markers are disabled so
        // the curve draws without point dots.
        series1.setType("spline");
        HITooltip tooltip1 = new HITooltip();
        series1.setTooltip(tooltip1);
        series1.getTooltip().setValueSuffix("W");
        series1.getTooltip().setValueDecimals(2);
        series1.setYAxis(1);
        series1.setName(LanguageUtils.loadLanguageKey("PowerOfGraph"));
        HIMarker marker1 = new HIMarker();
        marker1.setEnabled(false);
        hiColor = HIColor.initWithRGBA(87, 134, 231, 1);
        series1.setLineColor(hiColor);
        series1.setColor(hiColor);
        series1.setMarker(marker1);
        options.setSeries(new ArrayList<>(Arrays.asList(series1)));
        // The options are set once here without data; the real series values arrive later in
        // setHightChartsPowerData.
        chartView.setOptions(options);
    }

    /**
     * Hides the chart as INVISIBLE, which keeps its space in the layout. It then resets both
     * totals to 0.00 with the kWh label and the plain currency unit, with no magnitude prefix.
     */
    private void noDataXml() {
        //表格设置为不可见
        chartView.setVisibility(View.INVISIBLE);
        ivNoReturn.setVisibility(View.VISIBLE);
        tvNoReturn.setVisibility(View.VISIBLE);
        tvPower.setText("0.00");
        tvDu.setText(LanguageUtils.loadLanguageKey("kwh"));
        tvMoney.setText("0.00");
        tvYuan.setText(unitmoney);
    }

    private void haveDataXml() {
        //表格设置为可见
        chartView.setVisibility(View.VISIBLE);
        ivNoReturn.setVisibility(View.INVISIBLE);
        tvNoReturn.setVisibility(View.INVISIBLE);
    }

    /**
     * Only the ids listed here reach this method, through the six listeners set by the view
     * injector; btn_power_chart is not among them.
     */
    @OnClick({R.id.btn_power_income_chart, R.id.btn_today, R.id.iv_before, R.id.iv_after,
            R.id.ll_choose_date, R.id.ll_back,})
    public void onClick(View view) {
        switch (view.getId()) {
            //电量和电费
            case R.id.btn_power_income_chart:
                // The revenue screen receives every date and unit extra this screen got. This
                // activity then finishes with no transition animation, so the two screens swap in
                // place.
                Intent intent = new Intent(InverterPowerHightChartActivity.this, InverterPowerIncomeHightChartActivity.class);
                intent.putExtra("inverterSN", inverterSN);
                intent.putExtra("inverterName", inverterName);
                intent.putExtra("unitmoney", unitmoney);
                intent.putExtra("stationNowTime", stationNowTime);
                intent.putExtra("dateFormat", dateFormat);
                intent.putExtra("dateFormatYm", dateFormatYm);
                intent.putExtra("dateFormatYYYY", dateFormatYYYY);
                startActivity(intent);
                // 取消跳转动画
                overridePendingTransition(0, 0);
                //结束当前界面
                finish();
                break;
            //当前日期
            case R.id.btn_today:
                //bt变蓝
                btnToday.setBackgroundResource(R.drawable.btn_blue);
                //bt字体变白
                btnToday.setTextColor(Color.rgb(255, 255, 255));
                //获取当前界面的内部时间
                String intTime = tvChooseDate.getText().toString().trim();
                // intTime is the shown day in MM/dd/yyyy, and today is nowTime in that same form.
                // The network reload is skipped when the label already showed today, but the
                // label, button style and dateAndTime are reset either way.
                intTime = DateConversionUtils.dateSpecifiedFormat(intTime, dateFormat, "MM/dd/yyyy");
                String today = DateConversionUtils.yMDConversion(nowTime);
                String convertTime = DateConversionUtils.dateSpecifiedFormat(today, "MM/dd/yyyy", dateFormat);
                tvChooseDate.setText(convertTime);
                dateAndTime.set(Calendar.YEAR, Integer.valueOf(nowTime.substring(0, 4)));
                dateAndTime.set(Calendar.MONTH, Integer.valueOf(nowTime.substring(5, 7)) - 1);
                dateAndTime.set(Calendar.DAY_OF_MONTH, Integer.valueOf(nowTime.substring(8, 10)));
                if (!intTime.equals(today)) {
                    getData();
                }
                break;
            //上一天
            case R.id.iv_before:
                String chooseDate = tvChooseDate.getText().toString();
                String date = DateConversionUtils.dateSpecifiedFormat(chooseDate, dateFormat, "yyyy-MM-dd");
                try {
                    showDate(date, -1);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            //下一天
            case R.id.iv_after:
                String choose = tvChooseDate.getText().toString();
                String afterDate = DateConversionUtils.dateSpecifiedFormat(choose, dateFormat, "yyyy-MM-dd");
                try {
                    showDate(afterDate, 1);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            //日历dialog
            case R.id.ll_choose_date:
                // The picker opens on dateAndTime and cannot go past the device's current time.
                // Choosing a day calls the listener d, which updates dateAndTime and then calls
                // upDateDate.
                DatePickerDialog dateDialog = new DatePickerDialog(this, d,
                        dateAndTime.get(Calendar.YEAR), dateAndTime.get(Calendar.MONTH),
                        dateAndTime.get(Calendar.DAY_OF_MONTH));
                dateDialog.getDatePicker().setMaxDate(new Date().getTime());
                dateDialog.show();
                break;
            //返回
            case R.id.ll_back:
                finish();
                break;
        }
    }

    /**
     * These fields are instance initializers, so they are set before onCreate runs, even though
     * they are declared after the methods that use them. dateAndTime starts at the moment the
     * activity is created.
     */
    DateFormat fmtDate = new SimpleDateFormat("yyyy-MM-dd");
    Calendar dateAndTime = Calendar.getInstance(Locale.CHINA);
    // 设置日期和时间
    DatePickerDialog.OnDateSetListener d = new DatePickerDialog.OnDateSetListener() {
        //时间选择器
        @Override
        public void onDateSet(DatePicker view, int year, int monthOfYear,
                              int dayOfMonth) {
            // monthOfYear from the picker is already zero based, so it goes into Calendar.MONTH
            // unchanged.
            dateAndTime.set(Calendar.YEAR, year);
            dateAndTime.set(Calendar.MONTH, monthOfYear);
            dateAndTime.set(Calendar.DAY_OF_MONTH, dayOfMonth);
            upDateDate();
        }
    };
    /**
     * The currency unit from the intent: it is appended after any magnitude unit in the revenue
     * label and forwarded to the revenue screen.
     */
    private String unitmoney;


    /**
     * 显示系统选择的日期
     */
    private void upDateDate() {
        //获取选择的时间
        String time = fmtDate.format(dateAndTime.getTime());
        //转换为界面的时间格式
        String chooseDate = DateConversionUtils.dateSpecifiedFormat(time, "yyyy-MM-dd", dateFormat);
        // The label is set before getData because getData reads the request day from it; the today
        // button style then follows from comparing the picked day with nowTime.
        tvChooseDate.setText(chooseDate);
        if (fmtDate.format(dateAndTime.getTime()).equals(nowTime)) {
            //bt变蓝
            btnToday.setBackgroundResource(R.drawable.btn_blue);
            //bt字体变白
            btnToday.setTextColor(Color.rgb(255, 255, 255));
        } else {
            //btn变白
            btnToday.setBackgroundResource(R.drawable.btn_unchecked);
            //btn字体变灰
            btnToday.setTextColor(Color.rgb(138, 138, 138));
        }
        getData();
    }


    /**
     * 设置本地语言
     */

    private void setLocalLanguage() {
        // The fixed labels come from LanguageUtils keys, so they follow whichever language table
        // is loaded.
        btnPowerChart.setText(LanguageUtils.loadLanguageKey("power_curve"));
        btnPowerIncomeChart.setText(LanguageUtils.loadLanguageKey("yield_revenue"));
        btnToday.setText(LanguageUtils.loadLanguageKey("today"));
        tvHintYield1.setText(LanguageUtils.loadLanguageKey("yield1"));
        tvDu.setText(LanguageUtils.loadLanguageKey("kwh"));
        tvHintRevenue1.setText(LanguageUtils.loadLanguageKey("revenue1"));
        tvNoReturn.setText(LanguageUtils.loadLanguageKey("no_return_bg"));
    }

    /**
     * 设置电量电费
     *
     * @param income
     * @param power
     */
    private void setIncomeAndPower(double income, double power) {
        // Both UnitUtils helpers return a map holding a price text and a unit. The money unit is
        // placed before unitmoney, while the power unit replaces the kWh label.
        Map map = UnitUtils.unitFormatMoney(income);
        tvMoney.setText((CharSequence) map.get("price"));
        tvYuan.setText((String) map.get("unit") + unitmoney);

        Map<String, String> mapPower = UnitUtils.unitFormatEn(power);
        tvPower.setText(mapPower.get("price"));
        tvDu.setText(mapPower.get("unit"));
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // ButterKnife.reset nulls the injected views, and the dialog is dismissed so it does not
        // outlive the activity's window.
        ButterKnife.reset(this);
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
    }
}
