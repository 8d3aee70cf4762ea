/*
 * Shows a station's generation-and-yield chart for a chosen day, month or year, reading the token,
 * station, chart types and display date patterns from the hosting HorizontalCurveActivity.
 * initData takes the day, month and year ranges and default dates from chart type 1. After that,
 * every change of mode, date or chart index calls getDataFromNet, which converts the displayed
 * date back to yyyy-MM-dd, requests the chart and on success rebuilds the legend rows, unit labels
 * and Highcharts options. The shared field position (0 day, 1 month, 2 year) decides which date
 * pattern the label uses, which arrow step applies and how x-axis categories are formatted, while
 * the prsTime*Format fields remember the last date shown in each mode. tvChooseDate holds the
 * selected date as text and each request re-parses it with the current mode's pattern, so text and
 * position must change together.
 */
package com.selsalio.semsportal.singlestationmonitor.fragment.fragment_storage;

import android.app.DatePickerDialog;
import android.app.ProgressDialog;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import cn.qqtheme.framework.picker.NumberPicker;

import com.alibaba.fastjson.JSON;
import com.bumptech.glide.Glide;
import com.selsalio.semsportal.R;
import com.selsalio.semsportal.base.BaseFragment;
import com.selsalio.semsportal.listener.DataReceiveListener;
import com.selsalio.semsportal.singlestationmonitor.activity.HorizontalCurveActivity;
import com.selsalio.semsportal.singlestationmonitor.bean.ChartsTypesBean;
import com.selsalio.semsportal.singlestationmonitor.bean.PowerCureBean;
import com.selsalio.utils.DateConversionUtils;
import com.selsalio.utils.SelsalioAPIs;
import com.selsalio.utils.ProgressDialogManager;
import com.selsalio.utils.SPUtils;
import com.selsalio.utils.UiUtils;
import com.highsoft.highcharts.Common.HIChartsClasses.HIArea;
import com.highsoft.highcharts.Common.HIChartsClasses.HIChart;
import com.highsoft.highcharts.Common.HIChartsClasses.HIColumn;
import com.highsoft.highcharts.Common.HIChartsClasses.HICredits;
import com.highsoft.highcharts.Common.HIChartsClasses.HIExporting;
import com.highsoft.highcharts.Common.HIChartsClasses.HILegend;
import com.highsoft.highcharts.Common.HIChartsClasses.HIMarker;
import com.highsoft.highcharts.Common.HIChartsClasses.HIOptions;
import com.highsoft.highcharts.Common.HIChartsClasses.HIPlotOptions;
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

public class GenAndYieldFragment extends BaseFragment {

    /**
     * View fields filled by the injector and cleared by ButterKnife.reset; they are null before
     * initView and after the view is destroyed.
     */
    @InjectView(R.id.ll_leftLabels)
    LinearLayout llLeftLabels;
    @InjectView(R.id.btn_day)
    Button btnDay;
    @InjectView(R.id.btn_month)
    Button btnMonth;
    @InjectView(R.id.btn_year)
    Button btnYear;

    @InjectView(R.id.tv_power_hint)
    TextView tvPowerHint;
    @InjectView(R.id.tv_profit)
    TextView tvProfit;
    /**
     * The Highcharts view is looked up by hand, not injected. options is rebuilt by initHIOptions
     * before each render, so earlier series never carry over.
     */
    private HIChartView chartView;
    private HIOptions options;
    /**
     * These patterns only format Calendar values into the yyyy-MM-dd, yyyy-MM and yyyy strings the
     * request side uses; displayed text uses the activity's own patterns instead.
     */
    DateFormat fmtDateDay = new SimpleDateFormat("yyyy-MM-dd");
    DateFormat fmtDateMonth = new SimpleDateFormat("yyyy-MM");
    DateFormat fmtDateYear = new SimpleDateFormat("yyyy");
    /**
     * Holds the day-mode selection so the DatePickerDialog opens on the date shown; showDate and
     * dateSetListener keep it in step with tvChooseDate.
     */
    Calendar dateAndTime = Calendar.getInstance(Locale.CHINA);
    /**
     * Fallback source for the current month or year when the server range has no parsable now
     * value.
     */
    Calendar dateAndTimeNow = Calendar.getInstance(Locale.CHINA);
    private String token;
    private String stationIdChart;
    /**
     * Chart type list from the activity; this fragment reads only entry 1 of it.
     */
    private List<ChartsTypesBean.DataBean> data;
    private List<ChartsTypesBean.DataBean.ChartIndicesBean.DateRangeBean> dateRange;
    private HorizontalCurveActivity horizontalCurveActivity;
    private String chartIndexId;
    private PowerCureBean powerCureBean;
    private List<PowerCureBean.DataBean.LeftLabelsBean> leftLabels;
    private List<PowerCureBean.DataBean.AxisBean> axis;
    /**
     * Range type sent with each request, taken from dateRange at index position, so it follows the
     * selected day, month or year button.
     */
    private String range;
    @InjectView(R.id.tv_choose_date)
    TextView tvChooseDate;
    @InjectView(R.id.ll_choose_date)
    LinearLayout llChooseDate;
    /**
     * Last mode that triggered a request. It starts at 0 like position, so tapping the day button
     * right after start sends no duplicate request.
     */
    public int PrePostion;
    public int position = 0;
    /**
     * Chart index id last requested through the label listener; an empty value blocks any further
     * label-driven request.
     */
    private String preChartIndexId;
    private ProgressDialog progressDialog;

    /**
     * Per-mode dates: the YMD values are the server's now strings and the Format values are what
     * tvChooseDate shows, restored when the user switches back to that mode.
     */
    private String prsTimeDayYMD;
    private String prsTimeDayFormat;
    private String prsTimeMonthYMD;
    private String prsTimeMonthFormat;
    private String prsTimeYearYMD;
    private String prsTimeYearFormat;

    private String dateMonth;
    private String dateYear;
    /**
     * DatePicker months are 0-based like Calendar.MONTH, so they can be set directly; upDateDate
     * then refreshes the label and requests the day chart.
     */
    DatePickerDialog.OnDateSetListener dateSetListener = new DatePickerDialog.OnDateSetListener() {
        @Override
        public void onDateSet(DatePicker view, int year, int month,
                              int dayOfMonth) {
            dateAndTime.set(Calendar.YEAR, year);
            dateAndTime.set(Calendar.MONTH, month);
            dateAndTime.set(Calendar.DAY_OF_MONTH, dayOfMonth);
            upDateDate();

        }
    };


    @Override
    protected View initView() {
        // The chart view is found before ButterKnife.inject, and initViewEx needs both the chart
        // and the injected text views, so this order is required.
        View view = View.inflate(mContext, R.layout.fragment_gen_and_yield, null);
        chartView = (HIChartView) view.findViewById(R.id.hc);
        ButterKnife.inject(this, view);
        initViewEx();
        return view;
    }

    private void initViewEx() {
        initHIOptions();
        tvChooseDate.setAllCaps(false);
        tvPowerHint.setAllCaps(false);
        tvProfit.setAllCaps(false);
    }

    private void upDateDate() {
        // Formats the picked day with the activity's day pattern; getDataFromNet then parses that
        // same text with the same pattern, so both must use dateFormat.
        prsTimeDayFormat = DateConversionUtils.dateSpecifiedFormat(fmtDateDay.format(dateAndTime.getTime()), "yyyy-MM-dd", horizontalCurveActivity.dateFormat);
        tvChooseDate.setText(prsTimeDayFormat);
        getDataFromNet(horizontalCurveActivity.dateFormat);
    }

    /**
     * Builds a fresh HIOptions with column as default type, xy zoom, an empty title, no credits or
     * exporting, a bottom-centred legend and a shared tooltip, and applies it to the chart. It
     * runs at start-up and before every render or failure display, which discards the previous
     * series and axes.
     */
    private void initHIOptions() {
        // 创建HIOptions对象
        options = new HIOptions();

        //创建滚动区域
        HIChart chart = new HIChart();
        // Zoom works on both axes; column is only the default type, since initHightCharts sets
        // each series' kind itself.
        chart.setZoomType("xy");
        chart.setType("column");
        options.setChart(chart);

        // 创建图表标题，并禁用
        HITitle title = new HITitle();
        title.setText("");
        options.setTitle(title);

        // 创建credits，并禁用
        HICredits credits = new HICredits();
        credits.setEnabled(false);
        options.setCredits(credits);

        // Create the yAxis
        HIYAxis yAxis1 = new HIYAxis();
        yAxis1.setAllowDecimals(false);

        HITitle yAxisTitle1 = new HITitle();
        yAxisTitle1.setText("");
        yAxis1.setTitle(yAxisTitle1);

        HIYAxis yAxis2 = new HIYAxis();
        HITitle yAxisTitle2 = new HITitle();
        yAxisTitle2.setText("");
        yAxis2.setTitle(yAxisTitle2);


        // set the yAxis array
        options.setYAxis(new ArrayList<>(Arrays.asList(yAxis1, yAxis2)));

        HIExporting exporting = new HIExporting();
        exporting.setEnabled(false);
        options.setExporting(exporting);

        // 创建legend并初始化部分属性
        HILegend legend = new HILegend();
        legend.setShadow(false);
        legend.setSymbolRadius(0);
        legend.setSquareSymbol(false);
        legend.setVerticalAlign("bottom");
        legend.setAlign("center");
        options.setLegend(legend);

        HITooltip tooltip = new HITooltip();
        // A shared tooltip shows every series' value for the hovered x point in one box.
        tooltip.setShared(true);
        options.setTooltip(tooltip);

        HIPlotOptions plotOptions = new HIPlotOptions();

        // 创建area图样式
        plotOptions.setArea(new HIArea());
        // Area-based series draw no point markers by default.
        plotOptions.getArea().setMarker(new HIMarker());
        plotOptions.getArea().getMarker().setEnabled(false);

        // 创建columnDay图样式
        plotOptions.setColumn(new HIColumn());
        // With grouping off, columns of different series sit in the same x slot, which the nested
        // layout in initHightCharts relies on.
        plotOptions.getColumn().setGrouping(false);//禁掉分组显示
        plotOptions.getColumn().setShadow(false);
        plotOptions.getColumn().setBorderWidth(0);
        plotOptions.getColumn().setBorderRadius(2);

        options.setPlotOptions(plotOptions);
        chartView.setOptions(options);
    }

    @Override
    protected void initData() {
        // The token defaults to an empty string when none is stored.
        token = (String) SPUtils.get(mContext, "token", "");
        // The fragment must be hosted by HorizontalCurveActivity, which supplies the station,
        // chart types and every date pattern used here.
        horizontalCurveActivity = (HorizontalCurveActivity) mContext;
        stationIdChart = horizontalCurveActivity.stationIdChart;
        data = horizontalCurveActivity.data;
        // Any missing entry aborts setup before the first request and before the label listener is
        // registered, leaving the fragment without data. That covers fewer than two chart types,
        // fewer than three ranges, or null fields.
        try {
            // 设置日期范围 今日
            dateRange = data.get(1).getChartIndices().get(0).getDateRange();
            range = dateRange.get(0).getType();

            btnDay.setText(dateRange.get(0).getText());//日
            btnMonth.setText(dateRange.get(1).getText());//月
            btnYear.setText(dateRange.get(2).getText());//年

            chartIndexId = data.get(1).getChartIndices().get(0).getChartIndexId();//获取发电量和收益的动态chartIndexId
            preChartIndexId = chartIndexId;


            // Each server now value seeds that mode's starting date and is converted once into the
            // activity's display pattern.
            prsTimeDayYMD = dateRange.get(0).getNow(); // yyyy-MM-dd
            prsTimeDayFormat = DateConversionUtils.dateSpecifiedFormat(prsTimeDayYMD, "yyyy-MM-dd", horizontalCurveActivity.dateFormat);

            prsTimeMonthYMD = dateRange.get(1).getNow(); // yyyy-MM
            prsTimeMonthFormat = DateConversionUtils.dateSpecifiedFormat(prsTimeMonthYMD, "yyyy-MM", horizontalCurveActivity.dateFormatYm);

            prsTimeYearYMD = dateRange.get(2).getNow(); // yyyy
            prsTimeYearFormat = DateConversionUtils.dateSpecifiedFormat(prsTimeYearYMD, "yyyy", horizontalCurveActivity.dateFormatYYYY);
            // 默认选中日
            tvChooseDate.setText(prsTimeDayFormat);
        } catch (Exception e) {
            return;
        }
        // The first load always uses day mode, since position starts at 0 and tvChooseDate holds
        // the day date.
        getDataFromNet(horizontalCurveActivity.dateFormat);

        // 页面选择由activity传过来
        horizontalCurveActivity.setOnLabelClickListener(new HorizontalCurveActivity.onLabelListener() {
            @Override
            public void OnlabelListener(int position) {
                // Reacts only while the activity is on page 1, and requests only when the picked
                // chart index differs from the last one, so reselecting the same entry does
                // nothing.
                if (horizontalCurveActivity.position == 1) {
                    chartIndexId = data.get(1).getChartIndices().get(position).getChartIndexId();//下拉菜单改变时更新chartIndexId
                    if (!TextUtils.isEmpty(preChartIndexId) && !preChartIndexId.equals(chartIndexId)) {//上一次的跟改变过后的变量不相同的时候（只能请求一次而不能一直请求）
                        preChartIndexId = chartIndexId;

                        // Uses this fragment's own mode, not the listener's parameter, to pick the
                        // pattern matching tvChooseDate's current text.
                        int pos = GenAndYieldFragment.this.position;//设置显示的时间点（日月年）
                        if (pos == 0) { // 日(yyyy-MM-dd)
                            getDataFromNet(horizontalCurveActivity.dateFormat);
                        } else if (pos == 1) {//月(yyyy-MM)
                            getDataFromNet(horizontalCurveActivity.dateFormatYm);
                        } else {//年(yyyy)
                            getDataFromNet(horizontalCurveActivity.dateFormatYYYY);
                        }
                    }
                }
            }
        });
    }

    /**
     * format must be the pattern tvChooseDate is currently displayed in. The text is converted to
     * yyyy-MM-dd for prsTime and sent with range and chartIndexId, so callers update the label and
     * range before calling.
     */
    private void getDataFromNet(String format) {
        progressDialog = ProgressDialogManager.getProgressDialog(mContext, "加载中...");
        String prsTime = DateConversionUtils.dateSpecifiedFormat(tvChooseDate.getText().toString().trim(), format, "yyyy-MM-dd");
        // Results come back through DataReceiveListener. Any exception while parsing or drawing in
        // onSuccess is handled like a failure, by resetting the options and hiding the chart.
        SelsalioAPIs.getChartByPlant(progressDialog, token, stationIdChart, prsTime, range, chartIndexId, new DataReceiveListener() {
            @Override
            public void onSuccess(String json) {
                //有数据时才显示图表
                try {
                    chartView.setVisibility(View.VISIBLE);
                    //解析JSON数据
                    powerCureBean = JSON.parseObject(json, PowerCureBean.class);
                    // leftLabels and axis are kept in fields because initLeftLabels, setChildView,
                    // setTextView and initHightCharts read them later.
                    leftLabels = powerCureBean.getData().getLeftLabels();
                    axis = powerCureBean.getData().getAxis();

                    //设置左边标签
                    initLeftLabels();

                    List<PowerCureBean.DataBean.LinesBean> lines = powerCureBean.getData().getLines();

                    //设置右边单位
                    tvPowerHint.setVisibility(View.INVISIBLE);
                    // Both unit labels are hidden first, so a unit missing from this response does
                    // not linger from an earlier one; initUint shows only those present.
                    tvProfit.setVisibility(View.INVISIBLE);
                    initUint(powerCureBean.getData().getAxis());

                    //切换时清空数据
                    initHIOptions();
                    //创建图表
                    initHightCharts(lines);
                } catch (Exception e) {
                    //无数据时 清空图表数据并不显示图表
                    initHIOptions();
                    // Reached, for example, when lines is empty, because initHightCharts reads
                    // lines.get(0) for the x categories.
                    chartView.setVisibility(View.INVISIBLE);
                }

            }

            @Override
            public void onFailed(String error) {
                //无数据时 清空图表数据并不显示图表
                initHIOptions();
                chartView.setVisibility(View.INVISIBLE);
                // Also shows the API's error text.
                Toast.makeText(mContext, error, Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Maps axis id 0 to the power unit label and id 1 to the profit label. Other ids are ignored,
     * and when an id appears twice the later entry wins.
     */
    private void initUint(List<PowerCureBean.DataBean.AxisBean> axis) {
        int size = axis.size();
        for (int i = 0; i < size; i++) {
            if (axis.get(i).getAxisId() == 0) {
                tvPowerHint.setText(axis.get(i).getUnit());
                tvPowerHint.setVisibility(View.VISIBLE);
            } else if (axis.get(i).getAxisId() == 1) {
                tvProfit.setText(axis.get(i).getUnit());
                tvProfit.setVisibility(View.VISIBLE);
            }
        }
    }

    //创建图表
    private void initHightCharts(List<PowerCureBean.DataBean.LinesBean> lines) {

        // 创建 yAxis1
        HIYAxis yAxis1 = new HIYAxis();
        HITitle yAxisTitle1 = new HITitle();
        yAxisTitle1.setText("");
        yAxis1.setTitle(yAxisTitle1);

        HIYAxis yAxis2 = new HIYAxis();
        HITitle yAxisTitle2 = new HITitle();
        yAxisTitle2.setText("");
        yAxis2.setTitle(yAxisTitle2);


        // With one axis only yAxis1 gets a side and limits, with two both do, and any other count
        // leaves both axes with defaults. Axis id 0 is drawn on the left and any other id on the
        // right.
        if (axis.size() == 1) {
            if (axis.get(0).getAxisId() == 0) {
                yAxis1.setOpposite(false);//左边显示y轴
            } else {
                yAxis1.setOpposite(true);//右边显示y轴
            }
            yAxis1.setMax(axis.get(0).getMax());
            yAxis1.setMin(axis.get(0).getMin());
        } else if (axis.size() == 2) {
            if (axis.get(0).getAxisId() == 0) {
                yAxis1.setOpposite(false);//左边显示y轴1
            } else {
                yAxis1.setOpposite(true);//右边显示y轴1
            }
            if (axis.get(1).getAxisId() == 0) {
                yAxis2.setOpposite(false);//左边显示y轴2
            } else {
                yAxis2.setOpposite(true);//右边显示y轴2
            }

            yAxis1.setMax(axis.get(0).getMax());
            yAxis1.setMin(axis.get(0).getMin());
            yAxis2.setMax(axis.get(1).getMax());
            yAxis2.setMin(axis.get(1).getMin());
        }


        // Replaces the default axes from initHIOptions; series refer to them by index 0 or 1
        // through setYAxis.
        options.setYAxis(new ArrayList<>(Arrays.asList(yAxis1, yAxis2)));

        int length = lines.size();
        ArrayList<HISeries> series = new ArrayList<>();

        // X categories come only from the first line, so every line is expected to share its x
        // points; an empty lines list throws here.
        int lineXySize = lines.get(0).getXy().size();
        String[] strings = new String[lineXySize];
        HIXAxis lineXAxis = new HIXAxis();

        //设置X轴刻度不显示隐藏
        lineXAxis.setTickLength(0);

        for (int i = 0; i < lineXySize; i++) {
            String time_x = lines.get(0).getXy().get(i).getX();
            // position selects the label pattern: days use dateFormatDD, months dateFormatMM,
            // years dateFormatYYYY, and any other value gives blank labels.
            switch (position) {
                case 0://日(yyyy-MM-dd)
                    strings[i] = DateConversionUtils.dateSpecifiedFormat(time_x, "yyyy-MM-dd", horizontalCurveActivity.dateFormatDD);
                    break;
                case 1://月(yyyy-MM)
                    strings[i] = DateConversionUtils.dateSpecifiedFormat(time_x, "yyyy-MM", horizontalCurveActivity.dateFormatMM);
                    break;
                case 2://年(yyyy)
                    strings[i] = DateConversionUtils.dateSpecifiedFormat(time_x, "yyyy", horizontalCurveActivity.dateFormatYYYY);
                    break;
                default:
                    strings[i] = "";
                    break;
            }


        }

        lineXAxis.setCategories(new ArrayList<>(Arrays.asList(strings)));

        options.setXAxis(new ArrayList<HIXAxis>() {{
            add(lineXAxis);
        }});

        for (int i = 0; i < length; i++) {
            // Type 1 becomes a column series, 2 a spline and 3 an areaspline; lines of any other
            // type are skipped and do not appear.
            if ("1".equals(lines.get(i).getType())) {
                HIColumn lineColumn = new HIColumn();
                lineColumn.setName(lines.get(i).getLabel());
                HIColor lineColumnColor = HIColor.initWithName(lines.get(i).getFrontColor());
                lineColumn.setColor(lineColumnColor);
                lineColumn.setTooltip(new HITooltip());
                String unit = lines.get(i).getUnit();
                lineColumn.getTooltip().setValueSuffix(unit);
                lineColumn.getTooltip().setValueDecimals(2);//保留两位小数

                //按照服务器返回的字段，设置是否分组
                if (powerCureBean.getData().getNestedGraph().isUseNested()) {
                    // Each known name gets a fixed pointPadding and pointPlacement so the columns
                    // overlap at offsets inside one x slot. A larger padding draws a narrower
                    // column, so SelfUse at 0.435 is thinner than PVGeneration at 0.37 and sits
                    // near it (-0.34 against -0.3). Unknown names keep the defaults.
                    lineColumn.setGrouping(false);//不分组，柱子按位置嵌套显示
                    //嵌套包括：发电量、使用、消费、买入和输出

                    String name = lines.get(i).getName();
                    // name is dereferenced directly, so in nested mode every column line needs a
                    // name or the whole render falls into onSuccess's catch.
                    if (name.equals("PVGeneration")) {
                        //发电量
                        lineColumn.setPointPadding(0.37);//设置显示图表的宽度
                        lineColumn.setPointPlacement(-0.3);//设置图表的位置
                    } else if (name.equals("SelfUse")) {
                        //使用
                        lineColumn.setPointPadding(0.435);
                        lineColumn.setPointPlacement(-0.34);
                    } else if (name.equals("Consumption")) {
                        //消费
                        lineColumn.setPointPadding(0.37);
                        lineColumn.setPointPlacement(-0.1);
                    } else if (name.equals("Buy")) {
                        //买入
                        lineColumn.setPointPadding(0.37);
                        lineColumn.setPointPlacement(0.1);
                    } else if (name.equals("Output")) {
                        //输出
                        lineColumn.setPointPadding(0.37);
                        lineColumn.setPointPlacement(0.3);
                    }


                } else {
                    lineColumn.setGrouping(true);//分组显示
                }
                // Binds the series to yAxis1 or yAxis2 by the index the server gives.
                lineColumn.setYAxis(lines.get(i).getAxis());


                List<PowerCureBean.DataBean.LinesBean.XyBean> lineXy = lines.get(i).getXy();
                // Copies the y values in order; they line up with the categories taken from the
                // first line.
                Number[] numbers = new Number[lineXy.size()];
                for (int j = 0; j < lineXy.size(); j++) {
                    numbers[j] = lineXy.get(j).getY();
                }
                lineColumn.setData(new ArrayList<>(Arrays.asList(numbers)));
                series.add(lineColumn);
            } else if ("2".equals(lines.get(i).getType())) {

                HIArea lineAreaSpline = new HIArea();
                // An HIArea typed as spline draws a plain curve; the same colour is used for line
                // and points.
                lineAreaSpline.setType("spline");

                HIColor tempColor = HIColor.initWithName(lines.get(i).getFrontColor());
                lineAreaSpline.setLineColor(tempColor);
                lineAreaSpline.setColor(tempColor);

                lineAreaSpline.setTooltip(new HITooltip());
                String unit = lines.get(i).getUnit();
                lineAreaSpline.getTooltip().setValueSuffix(unit);
                lineAreaSpline.getTooltip().setValueDecimals(2);//保留2位小数

                lineAreaSpline.setName(lines.get(i).getLabel());

                HIMarker marker = new HIMarker();
                marker.setEnabled(false);
                lineAreaSpline.setMarker(marker);

                lineAreaSpline.setYAxis(lines.get(i).getAxis());

                List<PowerCureBean.DataBean.LinesBean.XyBean> lineXy = lines.get(i).getXy();
                Number[] numbers = new Number[lineXy.size()];
                for (int j = 0; j < lineXy.size(); j++) {
                    numbers[j] = lineXy.get(j).getY();
                }
                lineAreaSpline.setData(new ArrayList<>(Arrays.asList(numbers)));
                series.add(lineAreaSpline);
            } else if ("3".equals(lines.get(i).getType())) {
                HIArea lineArea = new HIArea();
                // areaspline fills below the curve, using the line colour as fill.
                lineArea.setType("areaspline");

                HIColor tempColor = HIColor.initWithName(lines.get(i).getFrontColor());
                lineArea.setLineColor(tempColor);
                lineArea.setFillColor(tempColor);
                lineArea.setTooltip(new HITooltip());
                String unit = lines.get(i).getUnit();
                lineArea.getTooltip().setValueSuffix(unit);
                lineArea.getTooltip().setValueDecimals(2);// 保留2位小数

                lineArea.setName(lines.get(i).getLabel());

                HIMarker marker = new HIMarker();
                marker.setEnabled(false);
                lineArea.setMarker(marker);

                lineArea.setYAxis(lines.get(i).getAxis());

                List<PowerCureBean.DataBean.LinesBean.XyBean> lineXy = lines.get(i).getXy();
                Number[] numbers = new Number[lineXy.size()];
                for (int j = 0; j < lineXy.size(); j++) {
                    numbers[j] = lineXy.get(j).getY();
                }
                lineArea.setData(new ArrayList<>(Arrays.asList(numbers)));
                series.add(lineArea);
            }
        }

        // setOptions followed by reload redraws the chart with the new axes and series.
        options.setSeries(series);

        chartView.setOptions(options);
        chartView.reload();
    }

    /**
     * 设置ll_leftLabels的子View
     */
    private void initLeftLabels() {
        // Cleared first so repeated loads do not stack rows. Each label gets one row with a 10dp
        // left and 8dp top margin.
        llLeftLabels.removeAllViews();
        int size = leftLabels.size();
        LinearLayout ll;
        LinearLayout.LayoutParams layoutParams;
        for (int i = 0; i < size; i++) {
            ll = new LinearLayout(mContext);
            layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            layoutParams.setMargins(UiUtils.dp2px(10), UiUtils.dp2px(8), 0, 0);
            ll.setLayoutParams(layoutParams);
            //添加子View
            setChildView(ll, i);
            llLeftLabels.addView(ll);
        }
    }

    /**
     * Adds a 15dp icon loaded from the label's image with a placeholder, then the label text. A
     * failure starting the load is only logged, so the text is still added.
     */
    private void setChildView(LinearLayout ll, int pos) {

        ImageView iv = new ImageView(mContext);
        LinearLayout.LayoutParams ivLayoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        ivLayoutParams.gravity = Gravity.CENTER_VERTICAL;
        ivLayoutParams.width = UiUtils.dp2px(15);
        ivLayoutParams.height = UiUtils.dp2px(15);
        iv.setLayoutParams(ivLayoutParams);
        try {
            Glide.with(mContext).load(leftLabels.get(pos).getImg()).placeholder(R.drawable.electricity).into(iv);
        } catch (Exception e) {
            e.printStackTrace();
        }

        ll.addView(iv);

        //添加TextView
        setTextView(ll, pos);
    }

    /**
     * Text is 12sp with a 7dp gap after the icon.
     */
    private void setTextView(LinearLayout ll, int pos) {
        TextView tv = new TextView(mContext);
        LinearLayout.LayoutParams tvlayoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        tvlayoutParams.gravity = Gravity.CENTER_VERTICAL;
        tvlayoutParams.setMargins(UiUtils.dp2px(7), 0, 0, 0);
        tv.setTextSize(12);

        tv.setTextColor(Color.rgb(51, 51, 51));
        tv.setLayoutParams(tvlayoutParams);
        tv.setText(leftLabels.get(pos).getLabel());
        tv.setAllCaps(false);
        ll.addView(tv);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the injected views so nothing holds them once the view hierarchy is gone.
        ButterKnife.reset(this);
    }


    /**
     * Every bound view routes here, and clicks are told apart by id.
     */
    @OnClick({R.id.iv_before, R.id.iv_after,R.id.ll_choose_date, R.id.btn_day, R.id.btn_month, R.id.btn_year})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_day://日
                // Restores the date last shown in this mode before any request, since
                // getDataFromNet parses tvChooseDate with the mode's pattern.
                tvChooseDate.setText(prsTimeDayFormat);
                initOthers();
                btnDay.setBackgroundResource(R.drawable.btn_blue);
                btnDay.setTextColor(Color.rgb(255, 255, 255));
                position = 0;
                // Requests only when the mode changes; repeated taps on the active button just
                // restyle it.
                if (PrePostion != position) {
                    PrePostion = position;
                    // range follows the button's index in dateRange.
                    range = dateRange.get(position).getType();
                    getDataFromNet(horizontalCurveActivity.dateFormat);
                }
                break;
            case R.id.btn_month://月
                tvChooseDate.setText(prsTimeMonthFormat);
                initOthers();
                btnMonth.setBackgroundResource(R.drawable.btn_blue);
                btnMonth.setTextColor(Color.rgb(255, 255, 255));
                position = 1;
                if (PrePostion != position) {
                    PrePostion = position;
                    range = dateRange.get(position).getType();
                    getDataFromNet(horizontalCurveActivity.dateFormatYm);
                }
                break;
            case R.id.btn_year://年
                tvChooseDate.setText(prsTimeYearFormat);
                initOthers();
                btnYear.setBackgroundResource(R.drawable.btn_blue);
                btnYear.setTextColor(Color.rgb(255, 255, 255));
                position = 2;
                if (PrePostion != position) {
                    PrePostion = position;
                    range = dateRange.get(position).getType();
                    getDataFromNet(horizontalCurveActivity.dateFormatYYYY);
                }

                break;
            // The arrows step one unit in the current mode; any other position does nothing.
            case R.id.iv_before:
                switch (position) {
                    case 0://日 yyyy-MM-dd
                        dayBefore();
                        break;
                    case 1://月 yyyy-MM
                        monthBefore();
                        break;
                    case 2://年 yyyy
                        yearBefore();
                        break;
                }
                break;
            case R.id.iv_after:
                switch (position) {
                    case 0://日 yyyy-MM-dd
                        dayAfter();
                        break;
                    case 1://月 yyyy-MM
                        monthAfter();
                        break;
                    case 2://年 yyyy
                        yearAfter();
                        break;
                }
                break;
            case R.id.ll_choose_date:
                switch (position) {
                    case 0: {//日 yyyy-MM-dd
                        // Opens on dateAndTime and is capped at the server's current day, or at
                        // the device's time if that string cannot be converted.
                        DatePickerDialog dateDialog = new DatePickerDialog(mContext, dateSetListener,
                                dateAndTime.get(Calendar.YEAR),
                                dateAndTime.get(Calendar.MONTH),
                                dateAndTime.get(Calendar.DAY_OF_MONTH));

                        long timeStampMax;
                        try {
                            timeStampMax = UiUtils.dateToStamp(dateRange.get(0).getNow());
                        } catch (Exception e) {
                            e.printStackTrace();
                            timeStampMax = new Date().getTime();
                        }
                        dateDialog.getDatePicker().setMaxDate(timeStampMax);
                        dateDialog.show();
                        break;
                    }
                    case 1: {//月 yyyy-MM
                        // The label is converted back to yyyy-MM so year and month can be cut at
                        // fixed offsets 0-4 and 5-7.
                        String yearMonth = DateConversionUtils.dateSpecifiedFormat(tvChooseDate.getText().toString(), horizontalCurveActivity.dateFormatYm, "yyyy-MM");
                        int selectedYear_sdfMonth = Integer.valueOf(yearMonth.substring(0, 4));
                        int selectedMonth_sdfMonth = Integer.valueOf(yearMonth.substring(5, 7));
                        // 只选择年和月
                        cn.qqtheme.framework.picker.DatePicker picker = new cn.qqtheme.framework.picker.DatePicker(getActivity(), 1);
                        picker.setCycleDisable(true);
                        picker.setGravity(Gravity.CENTER);
                        picker.setWidth((int) (picker.getScreenWidthPixels() * 0.6));
                        //设置最早时间
                        picker.setRangeStart(1950, 1, 1);
                        //设置最大时间
                        int endYear;
                        int endMonth;
                        try {
                            String now = dateRange.get(1).getNow();
                            endYear = Integer.valueOf(now.substring(0, 4));
                            endMonth = Integer.valueOf(now.substring(5, 7));
                        } catch (Exception e) {
                            String now = fmtDateMonth.format(dateAndTimeNow.getTime());
                            endYear = Integer.valueOf(now.substring(0, 4));
                            endMonth = Integer.valueOf(now.substring(5, 7));
                        }

                        // The picker spans month 1 of 1950 up to the server's current month,
                        // falling back to the device's current month.
                        picker.setRangeEnd(endYear, endMonth, 1);
                        picker.setSelectedItem(selectedYear_sdfMonth, selectedMonth_sdfMonth);
                        picker.setLabel("", "", "");//设置标签
                        picker.setOnDatePickListener(new cn.qqtheme.framework.picker.DatePicker.OnYearMonthPickListener() {
                            @Override
                            public void onDatePicked(String year, String month) {
                                // The picker's year and month are joined as yyyy-MM. The mode's
                                // remembered label is updated before the request, so switching
                                // modes later restores it.
                                dateMonth = year + "-" + month;
                                String dataFormate = DateConversionUtils.dateSpecifiedFormat(dateMonth, "yyyy-MM", horizontalCurveActivity.dateFormatYm);
                                tvChooseDate.setText(dataFormate);
                                prsTimeMonthFormat = dataFormate;
                                getDataFromNet(horizontalCurveActivity.dateFormatYm);

                            }
                        });
                        picker.show();
                        break;
                    }
                    case 2: {//年 yyyy
                        // Expects the year label to convert to a plain number.
                        int pickedYear = Integer.valueOf(DateConversionUtils.dateSpecifiedFormat(tvChooseDate.getText().toString(), horizontalCurveActivity.dateFormatYYYY, "yyyy"));
                        NumberPicker numberPicker = new NumberPicker(getActivity());
                        numberPicker.setWidth(numberPicker.getScreenWidthPixels() / 2);
                        numberPicker.setCycleDisable(true);
                        numberPicker.setDividerVisible(false);
                        numberPicker.setGravity(Gravity.CENTER);
                        numberPicker.setOffset(2);

                        int endYear;
                        try {
                            endYear = Integer.valueOf(dateRange.get(2).getNow());
                        } catch (Exception e) {
                            endYear = Integer.valueOf(fmtDateYear.format(dateAndTimeNow.getTime()));
                        }
                        // Years run from 1950 up to the server's current year, or the device's
                        // year as fallback.
                        numberPicker.setRange(1950, endYear, 1);
                        numberPicker.setSelectedItem(pickedYear);

                        numberPicker.setLabel("");

                        numberPicker.setOnNumberPickListener(new NumberPicker.OnNumberPickListener() {
                            @Override
                            public void onNumberPicked(int index, Number item) {
                                // The picked number becomes a yyyy string and is stored as this
                                // mode's label before the request.
                                dateYear = item.intValue() + "";
                                String dateFormat = DateConversionUtils.dateSpecifiedFormat(dateYear, "yyyy", horizontalCurveActivity.dateFormatYYYY);
                                tvChooseDate.setText(dateFormat);
                                prsTimeYearFormat = dateFormat;
                                getDataFromNet(horizontalCurveActivity.dateFormatYYYY);

                            }
                        });
                        numberPicker.show();
                        break;
                    }
                }

                break;
        }
    }

    /**
     * Puts all three buttons in the unchecked look; callers then highlight the chosen one.
     */
    private void initOthers() {
        btnDay.setBackgroundResource(R.drawable.btn_unchecked);
        btnDay.setTextColor(Color.rgb(138, 138, 138));

        btnMonth.setBackgroundResource(R.drawable.btn_unchecked);
        btnMonth.setTextColor(Color.rgb(138, 138, 138));

        btnYear.setBackgroundResource(R.drawable.btn_unchecked);
        btnYear.setTextColor(Color.rgb(138, 138, 138));
    }

    //点击小于号
    private void dayBefore() {
        // Converts the shown day to yyyy-MM-dd. Parsing errors in showDate are only logged,
        // leaving the date and chart unchanged.
        String dataFormate = DateConversionUtils.dateSpecifiedFormat(tvChooseDate.getText().toString(), horizontalCurveActivity.dateFormat, "yyyy-MM-dd");
        try {
            showDate(dataFormate, -1);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //点击大于号
    private void dayAfter() {
        String dataFormate = DateConversionUtils.dateSpecifiedFormat(tvChooseDate.getText().toString(), horizontalCurveActivity.dateFormat, "yyyy-MM-dd");
        try {
            showDate(dataFormate, 1);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // 向前一个月
    private void monthBefore() {
        int year;
        int month;
        String yearAndMonth = DateConversionUtils.dateSpecifiedFormat(tvChooseDate.getText().toString(), horizontalCurveActivity.dateFormatYm, "yyyy-MM");
        year = Integer.valueOf(yearAndMonth.substring(0, 4));
        // The month is taken from the last two characters. A value ending in 01 gives month 1,
        // which steps to month 12 of the year before.
        month = Integer.valueOf(yearAndMonth.substring(yearAndMonth.length() - 2, yearAndMonth.length()));
        if (month == 1) {
            year -= 1;
            month = 12;
        } else {
            month -= 1;
        }

        String yearMonth;
        // Months below 10 are zero-padded so the yyyy-MM pattern matches; month 9 gives -09.
        if (month < 10) {
            yearMonth = year + "-0" + month;
            String dateF = DateConversionUtils.dateSpecifiedFormat(yearMonth, "yyyy-MM", horizontalCurveActivity.dateFormatYm);
            tvChooseDate.setText(dateF);
        } else {
            yearMonth = year + "-" + month;
            String dateF = DateConversionUtils.dateSpecifiedFormat(yearMonth, "yyyy-MM", horizontalCurveActivity.dateFormatYm);
            tvChooseDate.setText(dateF);
        }
        // Stores the new label for this mode before the request, so leaving and returning to month
        // mode keeps it.
        prsTimeMonthFormat = tvChooseDate.getText().toString();
        getDataFromNet(horizontalCurveActivity.dateFormatYm);
    }

    // 向后一个月
    private void monthAfter() {
        int year;
        int month;
        String dateFormate = DateConversionUtils.dateSpecifiedFormat(tvChooseDate.getText().toString(), horizontalCurveActivity.dateFormatYm, "yyyy-MM");
        year = Integer.valueOf(dateFormate.substring(0, 4));
        month = Integer.valueOf(dateFormate.substring(dateFormate.length() - 2, dateFormate.length()));
        if (month == 12) {
            year += 1;
            month = 1;
        } else {
            month += 1;
        }

        // The latest allowed month is the server's current month, or the device's when that string
        // cannot be parsed.
        int endYear;
        int endMonth;
        try {
            String now = dateRange.get(1).getNow();
            endYear = Integer.valueOf(now.substring(0, 4));
            endMonth = Integer.valueOf(now.substring(5, 7));
        } catch (Exception e) {
            String now = fmtDateMonth.format(dateAndTimeNow.getTime());
            endYear = Integer.valueOf(now.substring(0, 4));
            endMonth = Integer.valueOf(now.substring(5, 7));
        }

        String yearMonth;
        if (month < 10) {
            yearMonth = year + "-0" + month;
            int newDateYear = Integer.valueOf(yearMonth.substring(0, 4));
            int newDateMonth = Integer.valueOf(yearMonth.substring(5, 7));
            // A step past the latest month returns before any change. With end month 6 of year Y,
            // stepping from month 6 of Y gives month 7 and is refused, while month 12 of Y-1 steps
            // to month 1 of Y.
            if (newDateYear > endYear) {
                return;
            } else if (newDateYear == endYear) {
                if (newDateMonth > endMonth) {
                    return;
                }
            }
            String dateF = DateConversionUtils.dateSpecifiedFormat(yearMonth, "yyyy-MM", horizontalCurveActivity.dateFormatYm);
            tvChooseDate.setText(dateF);
        } else {
            yearMonth = year + "-" + month;
            int newDateYear = Integer.valueOf(yearMonth.substring(0, 4));
            int newDateMonth = Integer.valueOf(yearMonth.substring(5, 7));
            if (newDateYear > endYear) {
                return;
            } else if (newDateYear == endYear) {
                if (newDateMonth > endMonth) {
                    return;
                }
            }
            String dateF = DateConversionUtils.dateSpecifiedFormat(yearMonth, "yyyy-MM", horizontalCurveActivity.dateFormatYm);
            tvChooseDate.setText(dateF);
        }
        prsTimeMonthFormat = tvChooseDate.getText().toString();
        getDataFromNet(horizontalCurveActivity.dateFormatYm);
    }

    // 向前一年
    private void yearBefore() {
        int year;
        // The year label is parsed directly as an integer, so the year pattern must show digits
        // only; earlier years have no lower limit here.
        year = Integer.valueOf(tvChooseDate.getText().toString());
        year -= 1;
        String format = DateConversionUtils.dateSpecifiedFormat(year + "", "yyyy", horizontalCurveActivity.dateFormatYYYY);
        tvChooseDate.setText(format);
        prsTimeYearFormat = format;
        getDataFromNet(horizontalCurveActivity.dateFormatYYYY);
    }

    // 向后一年
    private void yearAfter() {
        int year, endYear;
        year = Integer.valueOf(tvChooseDate.getText().toString());
        year++;

        try {
            endYear = Integer.valueOf(dateRange.get(2).getNow());
        } catch (Exception e) {
            endYear = Integer.valueOf(fmtDateYear.format(dateAndTimeNow.getTime()));
        }

        // Stops at the latest year: with end year Y, stepping from Y to Y+1 returns without a
        // request.
        if (year > endYear) {
            return;
        }
        String format = DateConversionUtils.dateSpecifiedFormat(year + "", "yyyy", horizontalCurveActivity.dateFormatYYYY);
        tvChooseDate.setText(format);
        prsTimeYearFormat = format;
        getDataFromNet(horizontalCurveActivity.dateFormatYYYY);
    }


    /**
     * Moves the yyyy-MM-dd date by interval days and accepts it only if it is not after the
     * server's current day, or the device's time when that fails. It then updates the label, the
     * remembered day label and dateAndTime before requesting.
     */
    private void showDate(String dateResult, int interval) throws Exception {

        // Steps interval calendar days, so days of 23 or 25 hours still change the date.
        Calendar stepCal = Calendar.getInstance();
        stepCal.setTime(fmtDateDay.parse(dateResult));
        stepCal.add(Calendar.DAY_OF_MONTH, interval);
        long timeDate = stepCal.getTimeInMillis();

        long timeStampMax;
        try {
            timeStampMax = UiUtils.dateToStamp(dateRange.get(0).getNow());
        } catch (Exception e) {
            timeStampMax = System.currentTimeMillis();
        }

        // Both values are millisecond times; returning here leaves the label, dateAndTime and the
        // chart unchanged.
        if (timeDate > timeStampMax) {
            return;
        }

        String date = fmtDateDay.format(timeDate);
        String resultformat = DateConversionUtils.dateSpecifiedFormat(date, "yyyy-MM-dd", horizontalCurveActivity.dateFormat);
        tvChooseDate.setText(resultformat);
        prsTimeDayFormat = resultformat;

        // Copies the new date into dateAndTime so the next DatePickerDialog opens on it.
        int selectedYear = Integer.valueOf(date.substring(0, 4));
        int selectedMonth = Integer.valueOf(date.substring(5, 7)) - 1; // 0代表1月
        int selectedDay = Integer.valueOf(date.substring(8, 10));

        dateAndTime.set(Calendar.YEAR, selectedYear);
        dateAndTime.set(Calendar.MONTH, selectedMonth);
        dateAndTime.set(Calendar.DAY_OF_MONTH, selectedDay);
        getDataFromNet(horizontalCurveActivity.dateFormat);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // A progress dialog still open when the fragment is destroyed is dismissed here.
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
        ButterKnife.reset(this);
    }
}
