/*
 * Shows one station's daily yield and revenue as a chart of seven days at a time, with swipes to
 * move between pages. initView inflates the layout and builds the base chart options. initData
 * reads the token, wires the swipe gestures and calls getData, which takes station settings from
 * the host activity and requests the daily data. On success the parsed bean is handed to a handler
 * after a short delay. The handler switches to the data views, works out how many pages exist and
 * draws page 0. Later swipes change the shared page index and redraw through setData. The bean,
 * the page index and the options object are the state all these steps share.
 */
package com.selsalio.semsportal.singlestationmonitor.fragment;

import android.app.ProgressDialog;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.alibaba.fastjson.JSON;
import com.selsalio.semsportal.R;
import com.selsalio.semsportal.app.activity_by_owner.MainActivityByOwnerSingle;
import com.selsalio.semsportal.base.BaseFragment;
import com.selsalio.semsportal.listener.DataReceiveListener;
import com.selsalio.semsportal.singlestationmonitor.activity.PlantDetailsActivity;
import com.selsalio.semsportal.singlestationmonitor.bean.DailyPowerAndIncomeBean;
import com.selsalio.utils.DateConversionUtils;
import com.selsalio.utils.SelsalioAPIs;
import com.selsalio.utils.LanguageUtils;
import com.selsalio.utils.SPUtils;
import com.selsalio.utils.StringUtils;
import com.selsalio.utils.UiUtils;
import com.selsalio.view.GestureLayout;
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

import java.util.ArrayList;
import java.util.Arrays;

/**
 * The injected view fields are set by DayHightChartFragment$$ViewInjector during initView and set
 * to null in onDestroyView.
 */
public class DayHightChartFragment extends BaseFragment {

    private View view;

    private HIChartView chartView;
    /**
     * Station settings are copied from the host activity in getData. If the host is neither
     * supported activity type, they keep their initial values.
     */
    private String stationID = "";
    private DailyPowerAndIncomeBean dailyPowerAndIncomeBean;
    private String token;
    private String dateFormatYm;
    private String dateFormat;
    /**
     * Day-only format, derived from dateFormat in getData, used for the x-axis labels.
     */
    private String dateFormatDD;
    /**
     * 手势
     */
    @InjectView(R.id.gesturelayout)
    GestureLayout mGestureLayout;
    /**
     * 时间
     */
    @InjectView(R.id.tv_date)
    TextView tvDate;

    /**
     * Current page index: 0 is the last seven entries of the data list, and each step up moves
     * seven entries toward the start of the list.
     */
    private int count = 0;
    /**
     * The chart configuration. It is rebuilt by initHIOptions before every redraw and then filled
     * in by setHightCharts.
     */
    private HIOptions options;
    /**
     * Tooltip suffix for the revenue series.
     */
    private String unitmoney = "";
    /**
     * Copy of count that setHightCharts reads to pick the page.
     */
    private int counts = 0;
    /**
     * Highest allowed page index, set when data arrives.
     */
    private int canScoll;


    @InjectView(R.id.tv_power)//发电量
            TextView tvPower;
    @InjectView(R.id.tv_profit)//收益
            TextView tvProfit;

    @InjectView(R.id.iv_no_return)//无返回数据背景
            ImageView ivNoReturn;
    @InjectView(R.id.tv_no_return)//无返回数据背景
            TextView tvNoReturn;

    private ProgressDialog progressDialog;

    @Override
    protected View initView() {
        // The chart view is found directly, so initHIOptions can run before ButterKnife.inject.
        // The injected fields are only used later, from initData on.
        view = View.inflate(mContext, R.layout.fragment_day_hightcharts, null);
        chartView = (HIChartView) view.findViewById(R.id.hc);
        initHIOptions();
        ButterKnife.inject(this, view);
        return view;
    }

    private void setLocalLanguage() {
        tvPower.setText(LanguageUtils.loadLanguageKey("yield"));
        tvProfit.setText(LanguageUtils.loadLanguageKey("revenue"));
        tvNoReturn.setText(LanguageUtils.loadLanguageKey("no_return_bg"));
    }

    /**
     * Builds a fresh options object with two y axes and pushes it to the chart view. The axes are
     * index 0 (yield) and index 1 (revenue), and the series in setHightCharts refer to them by
     * these indexes.
     */
    private void initHIOptions() {
        options = new HIOptions();
        //点击面积会变大的操作
        HIChart chart = new HIChart();
        chart.setZoomType("xy");
        //这行代码设置应该创建的图表系列类型
        chart.setType("column");
        options.setChart(chart);

        HITitle title = new HITitle();
        title.setText("");
        options.setTitle(title);

        //不显示右下角Highcharts标识
        HICredits credits = new HICredits();
        credits.setEnabled(false);
        options.setCredits(credits);

        HIYAxis axis1 = new HIYAxis();
        axis1.setAllowDecimals(false);
        HITitle axisTitle1 = new HITitle();
        axisTitle1.setText("");
        axis1.setTitle(axisTitle1);

        HIYAxis axis2 = new HIYAxis();
        HITitle axisTitle2 = new HITitle();
        axisTitle2.setText("");
        axis2.setTitle(axisTitle2);
        // The first axis allows no decimal tick labels; the second keeps the chart's default.
        options.setYAxis(new ArrayList<>(Arrays.asList(axis1, axis2)));

        //不显示导出菜单
        HIExporting exporting = new HIExporting();
        exporting.setEnabled(false);
        options.setExporting(exporting);

        //图例
        HILegend legend = new HILegend();
        legend.setShadow(false);
        legend.setSymbolRadius(0);
        legend.setSquareSymbol(false);
        legend.setVerticalAlign("top");
        legend.setAlign("right");
        this.options.setLegend(legend);

        HITooltip tooltip = new HITooltip();
        tooltip.setShared(true);
        options.setTooltip(tooltip);

        HIPlotOptions plotOptions = new HIPlotOptions();
        plotOptions.setArea(new HIArea());
        plotOptions.getArea().setMarker(new HIMarker());
        plotOptions.getArea().getMarker().setEnabled(false);
        //柱状图样式
        plotOptions.setColumn(new HIColumn());
        // With grouping off, columns are not arranged side by side in groups.
        plotOptions.getColumn().setGrouping(false);
        plotOptions.getColumn().setShadow(false);
        plotOptions.getColumn().setBorderWidth(0);
        plotOptions.getColumn().setBorderRadius(2);
        options.setPlotOptions(plotOptions);
        chartView.setOptions(options);
    }

    @Override
    protected void initData() {
        // The labels must be loaded before getData can switch between the data views and the empty
        // views.
        setLocalLanguage();
        token = (String) SPUtils.get(mContext, "token", "");
        getData();

        mGestureLayout.setOnMoveListener(new GestureLayout.OnMoveListener() {
                                             @Override
                                             public void onLeft() {
                                                 Log.e("TAG", "1111");
                                                 //向左滑动    canScoll  count -> 上一屏
                                                 if (count > 0 && dailyPowerAndIncomeBean != null) {
                                                     count--;
                                                     counts = count;
                                                     setData();
                                                 }
                                             }

                                             @Override
                                             public void onDown() {

                                             }

                                             @Override
                                             public void onRight() {
                                                 Log.e("TAG", "222");
                                                 //向右滑动    canScoll  count -> 下一屏
                                                 if (count < canScoll && dailyPowerAndIncomeBean != null) {
                                                     count++;
                                                     counts = count;
                                                     setData();
                                                 }
                                             }

                                             @Override
                                             public void onUp() {

                                             }
                                         }

        );
        // 通过添加 OnTouchListener来让 onTouchEvent执行
        mGestureLayout.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Passes every touch to the gesture layout's own handler, so its move callbacks
                // fire.
                return mGestureLayout.onTouchEvent(event);
            }
        });

    }

    /**
     * Runs after the delayed message from getData, so the bean has already been set. Any exception
     * thrown here is caught and dropped, and the views stay as they were.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            try {
                if (progressDialog != null) {
                    progressDialog.dismiss();
                }
                if (dailyPowerAndIncomeBean.getData() != null && dailyPowerAndIncomeBean.getData().size() != 0) {
                    haveDataXml();
                    // Every new load starts again at the page holding the last seven entries.
                    counts = 0;
                    count = 0;
                    // Index of the last page. For example, 7 entries give 0 (one page), 8 give 1,
                    // and 17 give 2.
                    canScoll = (dailyPowerAndIncomeBean.getData().size() - 1) / 7;
                    setData();
                } else {
                    noDataXml();
                }
            } catch (Exception e) {
            }

        }
    };

    private void getData() {
        // The station ID, money unit and date formats come from whichever of the two known host
        // types this fragment is attached to. The light-storage fragment may be missing, and then
        // the values stay unchanged.
        if (mContext instanceof MainActivityByOwnerSingle) {
            MainActivityByOwnerSingle owner = (MainActivityByOwnerSingle) mContext;
            if (owner.singleStationMonitorLightStorageFragment != null) {
                stationID = owner.singleStationMonitorLightStorageFragment.stationID;
                unitmoney = owner.singleStationMonitorLightStorageFragment.unitmoney;
                dateFormatYm = owner.singleStationMonitorLightStorageFragment.dateFormatYm;
                dateFormat = owner.singleStationMonitorLightStorageFragment.dateFormat;
            }
        } else if (mContext instanceof PlantDetailsActivity) {
            PlantDetailsActivity plantDetails = (PlantDetailsActivity) mContext;
            stationID = plantDetails.stationID;
            unitmoney = plantDetails.unitmoney;
            dateFormatYm = plantDetails.dateFormatYm;
            dateFormat = plantDetails.dateFormat;
        }
        dateFormatDD = StringUtils.getSubstringByLetter(dateFormat, 'd');
        progressDialog = UiUtils.progressDialogManger(mContext, getString(R.string.loading));
        // The progress dialog is passed to the API call and is also dismissed here when the result
        // is handled.
        SelsalioAPIs.getPowerStationPowerAndIncomeByDay(progressDialog, stationID, token, new DataReceiveListener() {
            @Override
            public void onSuccess(String data) {
                try {
                    dailyPowerAndIncomeBean = JSON.parseObject(data, DailyPowerAndIncomeBean.class);
                    // The parsed bean is stored first, and the view updates happen one second
                    // later in the handler.
                    handler.sendEmptyMessageDelayed(0, 1000);
                } catch (Exception e) {
                    // A response that cannot be parsed shows the empty state immediately.
                    progressDialog.dismiss();
                    noDataXml();
                }
            }

            @Override
            public void onFailed(String error) {
                Toast.makeText(mContext, error, Toast.LENGTH_SHORT).show();
                // tvDate is null after onDestroyView, so this skips the view changes once the
                // views are gone.
                if (tvDate != null) {
                    noDataXml();
                }
            }
        });

    }


    /**
     * Resets the options before drawing, so axes and series from the previous page do not carry
     * over.
     */
    private void setData() {
        initHIOptions();
        setHightCharts();

    }

    private void setHightCharts() {
        // Start index of the page: size − (counts + 1) × 7. With 17 entries, page 0 starts at 10
        // and page 1 at 3. Page 2 gives −4, so size becomes 7 − 4 = 3, the start is clamped to 0,
        // and that page holds entries 0–2.
        int Ranges = dailyPowerAndIncomeBean.getData().size() - (counts + 1) * 7;
        int size;
        if (Ranges < 0) {
            size = 7 + Ranges;
            Ranges = 0;
        } else {
            size = 7;
        }

        // The first day of the page, converted from MM/dd/yyyy to the year-month format, becomes
        // the date header.
        String firstCoordinateDate = DateConversionUtils.dateSpecifiedFormat(dailyPowerAndIncomeBean.getData().get(Ranges).getD(), "MM/dd/yyyy", dateFormatYm);
        tvDate.setText(firstCoordinateDate);

        // The extremes start from the page's first entry, so a page needs at least one entry.
        double maxPower = dailyPowerAndIncomeBean.getData().get(Ranges).getP();
        double minPower = dailyPowerAndIncomeBean.getData().get(Ranges).getP();
        double maxIncome = dailyPowerAndIncomeBean.getData().get(Ranges).getI();
        double minIncome = dailyPowerAndIncomeBean.getData().get(Ranges).getI();

        String[] stringArrayX = new String[size];
        // This local count is a write index into the arrays, running from 0 to size−1. It shadows
        // the page-index field.
        int count = 0;

        HIXAxis xAxis = new HIXAxis();
        xAxis.setTickLength(0);

        Number[] doubleArrayInCome = new Number[size];
        Number[] doubleArrayPower = new Number[size];
        // The exclusive end is size − counts × 7, so the loop runs exactly size times. With 17
        // entries on page 0, i runs from 10 to 16.
        for (int i = Ranges; i < dailyPowerAndIncomeBean.getData().size() - counts * 7; i++) {
            String substring = DateConversionUtils.dateSpecifiedFormat(dailyPowerAndIncomeBean.getData().get(i).getD(), "MM/dd/yyyy", dateFormatDD);
            stringArrayX[count] = substring;
            double power = dailyPowerAndIncomeBean.getData().get(i).getP();
            double income = dailyPowerAndIncomeBean.getData().get(i).getI();
            doubleArrayInCome[count] = income;
            doubleArrayPower[count] = power;
            count++;
            if (power > maxPower) {
                maxPower = power;
            } else if (power < minPower) {
                minPower = power;
            }

            if (income > maxIncome) {
                maxIncome = income;
            } else if (income < minIncome) {
                minIncome = income;
            }
        }
        xAxis.setCategories(new ArrayList<>(Arrays.asList(stringArrayX)));
        options.setXAxis(new ArrayList<HIXAxis>() {{
            add(xAxis);
        }});

        //左Y轴用于设置图标信息左边Y轴的标识
        HIYAxis axis1 = new HIYAxis();
        HITitle axisTitle1 = new HITitle();
        axisTitle1.setText("");
        axis1.setTitle(axisTitle1);

        //右Y轴用于设置图标信息右边Y轴的标识
        HIYAxis axis2 = new HIYAxis();
        HITitle axisTitle2 = new HITitle();
        axisTitle2.setText("");
        axis2.setTitle(axisTitle2);
        axis1.setOpposite(false);
        //前者Yaxis是左边，只需定义前者opposite为false
        axis2.setOpposite(true);
        // The axis limits come from the extremes of the visible window, with the lower limit kept at
        // or below zero, so each page rescales both axes on its own.
        axis1.setMax(maxPower > Math.min(minPower, 0) ? maxPower : null);
        axis1.setMin(Math.min(minPower, 0));
        // When the maximum is not above the lower limit, for example when every value on the page
        // is 0, null is passed and the chart picks the upper limit itself. The revenue axis
        // follows the same rule as the yield axis.
        axis2.setMax(maxIncome > Math.min(minIncome, 0) ? maxIncome : null);
        axis2.setMin(Math.min(minIncome, 0));


        this.options.setYAxis(new ArrayList<>(Arrays.asList(axis1, axis2)));


        ArrayList<HISeries> series = new ArrayList<>();


        HIColumn column = new HIColumn();
        column.setName(LanguageUtils.loadLanguageKey("yield"));
        column.setColor(HIColor.initWithRGBA(70, 149, 248, 1));
        column.setData(new ArrayList<>(Arrays.asList(doubleArrayPower)));
        column.setTooltip(new HITooltip());
        column.getTooltip().setValueSuffix(LanguageUtils.loadLanguageKey("kwh"));
        column.getTooltip().setValueDecimals(2);
        // Yield is drawn as columns on the left axis, index 0.
        column.setYAxis(0);

        HIArea splinearea = new HIArea();
        // The revenue series is an area object but uses the spline type. It is drawn on the right
        // axis, index 1, with no point markers.
        splinearea.setType("spline");
        splinearea.setName(LanguageUtils.loadLanguageKey("revenue"));
        splinearea.setLineColor(HIColor.initWithRGBA(0, 204, 0, 1));
        splinearea.setColor(HIColor.initWithRGBA(0, 204, 0, 1));
        splinearea.setTooltip(new HITooltip());
        splinearea.getTooltip().setValueSuffix(unitmoney);
        splinearea.getTooltip().setValueDecimals(2);
        HIMarker marker = new HIMarker();
        marker.setEnabled(false);
        splinearea.setMarker(marker);
        splinearea.setYAxis(1);
        splinearea.setData(new ArrayList<>(Arrays.asList(doubleArrayInCome)));


        series.add(column);
        series.add(splinearea);

        options.setSeries(series);

        // The options are set again and reloaded, so the chart redraws with the new page.
        chartView.setOptions(options);
        chartView.reload();
    }

    /**
     * Empty state: it hides the chart, the date and the labels and shows the no-data image and
     * text. haveDataXml reverses every one of these changes.
     */
    private void noDataXml() {
        chartView.setVisibility(View.INVISIBLE);
        tvDate.setVisibility(View.INVISIBLE);
        ivNoReturn.setVisibility(View.VISIBLE);
        tvNoReturn.setVisibility(View.VISIBLE);
        tvPower.setVisibility(View.INVISIBLE);
        tvProfit.setVisibility(View.INVISIBLE);
    }

    private void haveDataXml() {
        chartView.setVisibility(View.VISIBLE);
        tvDate.setVisibility(View.VISIBLE);
        ivNoReturn.setVisibility(View.INVISIBLE);
        tvNoReturn.setVisibility(View.INVISIBLE);
        tvPower.setVisibility(View.VISIBLE);
        tvProfit.setVisibility(View.VISIBLE);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The views are cleared after the superclass teardown, and the dialog is dismissed in case
        // a request is still loading.
        ButterKnife.reset(this);
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
    }
}
