/*
 * Shows one station's yearly yield and revenue as a Highcharts column-plus-spline chart, seven
 * years per page, paged by horizontal swipes. initData reads the token and calls getData, which
 * takes the station id, currency unit and year format from the host activity and requests the
 * yearly data. A successful parse posts a handler message one second later that dismisses the
 * progress dialog, switches to the chart layout and draws. setData rebuilds base options through
 * initHIOptions, then initHightCharts adds axes and series for the window that counts selects. A
 * request failure, parse failure or exception while drawing shows the empty-state image instead.
 */
package com.selsalio.semsportal.singlestationmonitor.fragment;

import android.app.ProgressDialog;
import android.os.Handler;
import android.os.Message;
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
import com.selsalio.semsportal.singlestationmonitor.bean.YearPowerAndIncomeBean;
import com.selsalio.utils.DateConversionUtils;
import com.selsalio.utils.SelsalioAPIs;
import com.selsalio.utils.LanguageUtils;
import com.selsalio.utils.SPUtils;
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
 * 年
 */

public class YearHightChartFragment extends BaseFragment {

    /**
     * Replaced with a fresh instance on every setData call; chartView renders whatever it holds.
     */
    private HIOptions options;
    private HIChartView chartView;
    @InjectView(R.id.gesturelayout)
    GestureLayout gesturelayout;
    /**
     * These stay "" (and dateFormatYYYY null) when the host activity provides no station context.
     */
    private String stationID = "";
    private String unitmoney = "";
    private String stationTime = "";
    private String token;
    /**
     * Parsed response; initHightCharts may pad its list in place, so later redraws see the padded
     * list.
     */
    private YearPowerAndIncomeBean yearPowerAndIncomeBean;
    private ProgressDialog progressDialog;
    /**
     * Page offset counted back from the newest data: 0 shows the last seven entries, and each step
     * moves the window seven entries earlier.
     */
    private int counts = 0;
    /**
     * Highest valid counts, recomputed on each draw; e.g. 15 entries give (15 - 1) / 7 = 2.
     */
    private int canScoll = 0;
    private int count;
    @InjectView(R.id.tv_power)
    TextView tvPower;
    @InjectView(R.id.tv_profit)
    TextView tvProfit;
    @InjectView(R.id.iv_no_return)
    ImageView ivNoReturn;
    @InjectView(R.id.tv_no_return)
    TextView tvNoReturn;
    /**
     * 年份显示格式
     */
    private String dateFormatYYYY;

    @Override
    protected View initView() {
        // chartView is found and given base options before data arrives, so the chart has a config
        // while loading.
        View view = View.inflate(mContext, R.layout.fragment_year_hightcharts, null);
        // 0.初始化表格
        chartView = view.findViewById(R.id.hc);
        initHIOptions();
        // Fills the @InjectView fields through YearHightChartFragment$$ViewInjector.
        ButterKnife.inject(this, view);
        return view;
    }

    /*
     2.配置项的初始化
     */
    private void initHIOptions() {
        // A new instance each call, so when setData runs this, the previous window's axes and
        // series are discarded.
        options = new HIOptions();  //所有的东西都配置在HIOptions里
        // 1 首先配置 chart
        HIChart chart = new HIChart();
        chart.setZoomType("xy");// 可以放大缩小
        chart.setType("column");  //柱状
        // The two y axes keep independent tick positions instead of aligning to each other.
        chart.setAlignTicks(false);
        options.setChart(chart);
        // 2 title
        HITitle title = new HITitle();
        title.setText("");
        options.setTitle(title);
        // 3 credits
        HICredits credits = new HICredits();
        credits.setEnabled(false);
        options.setCredits(credits);
        // 4 yAxis
        HIYAxis yAxisL = new HIYAxis();
        yAxisL.setAllowDecimals(false);//防止刻度平分后出现小数
        yAxisL.setTitle(new HITitle());
        yAxisL.getTitle().setText("");
        HIYAxis yAxisR = new HIYAxis();
        yAxisR.setTitle(new HITitle());
        yAxisR.getTitle().setText("");
        // Placeholders only; initHightCharts replaces them, with index 0 for power and index 1 for
        // revenue.
        ArrayList<HIYAxis> yAxisList = new ArrayList<>(Arrays.asList(yAxisL, yAxisR));
        options.setYAxis(yAxisList);
        // 5 exporting
        HIExporting exporting = new HIExporting();
        exporting.setEnabled(false);
        options.setExporting(exporting);
        //6 legend
        HILegend legend = new HILegend();
        legend.setShadow(false);
        legend.setSymbolRadius(0);
        legend.setSquareSymbol(false);
        legend.setVerticalAlign("top");
        legend.setAlign("right");
        options.setLegend(legend);
        //7 tooltip
        HITooltip tooltip = new HITooltip();
        // One tooltip lists both series for the hovered year.
        tooltip.setShared(true);
        options.setTooltip(tooltip);
        // 8 plotOptions
        HIPlotOptions plotOptions = new HIPlotOptions();
        plotOptions.setArea(new HIArea());
        plotOptions.getArea().setMarker(new HIMarker());
        plotOptions.getArea().getMarker().setEnabled(false);
        plotOptions.setColumn(new HIColumn());
        plotOptions.getColumn().setGrouping(false);
        plotOptions.getColumn().setShadow(false);
        plotOptions.getColumn().setBorderWidth(0);
        plotOptions.getColumn().setBorderRadius(2);
        options.setPlotOptions(plotOptions);
        // Applied at once so the view has a config before any data is drawn.
        chartView.setOptions(options);
    }

    /**
     * 设置本地语言
     */
    private void setLocalLanguage() {
        // Label text comes from LanguageUtils keys, so it follows the app's chosen language.
        tvPower.setText(LanguageUtils.loadLanguageKey("yield"));
        tvProfit.setText(LanguageUtils.loadLanguageKey("revenue"));
        tvNoReturn.setText(LanguageUtils.loadLanguageKey("no_return_bg"));
    }

    @Override
    protected void initData() {
        setLocalLanguage();
        // Read from SharedPreferences with "" as the default when no token is stored.
        token = (String) SPUtils.get(mContext, "token", "");
        //获取数据
        getData();
        // Touches are forwarded to GestureLayout, which detects swipes and calls the
        // OnMoveListener below.
        gesturelayout.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                return gesturelayout.onTouchEvent(motionEvent);
            }
        });
        gesturelayout.setOnMoveListener(new GestureLayout.OnMoveListener() {
            // counts stays within 0..canScoll, and it only moves once data has been loaded.
            @Override
            public void onLeft() {
                // 左滑
                if (counts > 0) {
                    // Moves toward newer years; counts 0 is the newest window.
                    if (yearPowerAndIncomeBean != null) {
                        counts--;
                        setData();
                    }
                }
            }

            @Override
            public void onRight() {
                // 右滑
                if (counts < canScoll) {
                    // Moves toward older years, one seven-entry page per swipe.
                    if (yearPowerAndIncomeBean != null) {
                        counts++;
                        setData();
                    }
                }
            }

            @Override
            public void onDown() {

            }

            @Override
            public void onUp() {

            }
        });
    }

    /**
     * 获取数据
     */
    private void getData() {
        // Station context comes from the host activity; an owner activity without its monitoring
        // fragment leaves the fields unchanged.
        if (mContext instanceof MainActivityByOwnerSingle) {
            MainActivityByOwnerSingle m = (MainActivityByOwnerSingle) mContext;
            if (m.singleStationMonitorLightStorageFragment != null) {
                stationID = m.singleStationMonitorLightStorageFragment.stationID;
                unitmoney = m.singleStationMonitorLightStorageFragment.unitmoney;
                stationTime = m.singleStationMonitorLightStorageFragment.time;
                dateFormatYYYY = m.singleStationMonitorLightStorageFragment.dateFormatYYYY;
            }

        } else if (mContext instanceof PlantDetailsActivity) {
            PlantDetailsActivity p = (PlantDetailsActivity) mContext;
            stationID = p.stationID;
            unitmoney = p.unitmoney;
            stationTime = p.time;
            dateFormatYYYY = p.dateFormatYYYY;
        }
        // The same dialog is handed to the request and later dismissed by the parse-failure path
        // or the handler.
        progressDialog = UiUtils.progressDialogManger(mContext, "loading...");
        SelsalioAPIs.getPowerStationPowerAndIncomeByYear(progressDialog, stationID, token, new DataReceiveListener() {
            @Override
            public void onSuccess(String result) {
                try {
                    yearPowerAndIncomeBean = JSON.parseObject(result, YearPowerAndIncomeBean.class);
                    // Drawing is deferred one second through the handler, which also dismisses the
                    // dialog.
                    handler.sendEmptyMessageDelayed(0, 1000);
                } catch (Exception e) {
                    // A response that fails to parse leaves the bean as before and shows the empty
                    // state.
                    progressDialog.dismiss();
                    noDataXml();
                }
            }

            @Override
            public void onFailed(String result) {
                // Failure shows the empty state and toasts the message returned by the request.
                noDataXml();
                Toast.makeText(mContext, result, Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * 设置所有数据
     */
    private void setData() {
        // Order matters: fresh base options first, then axes and series are added on top.
        initHIOptions();
        initHightCharts();
    }

    /**
     * HightCharts数据
     */
    private void initHightCharts() {
        // Size is read before padding; a single entry becomes [blank, real, blank], the same blank
        // bean inserted at both ends, and a later redraw sees size 3 and does not pad again.
        int size = yearPowerAndIncomeBean.getData().size();
        if (size == 1) {
            YearPowerAndIncomeBean.DataBean dataBean = new YearPowerAndIncomeBean.DataBean();
            dataBean.setPower(0.0);
            dataBean.setIncome(0.0);
            dataBean.setDate("");
            yearPowerAndIncomeBean.getData().add(0, dataBean);
            yearPowerAndIncomeBean.getData().add(dataBean);
        }
        // Number of full pages beyond the first; counts may not exceed it.
        canScoll = (yearPowerAndIncomeBean.getData().size() - 1) / 7;
        int listSize = 7;
        int index = 0;
        int dateRecord;
        double maxPowwer;
        double minPowwer;
        double maxIncome;
        double minIncome;
        // Worked example with 10 entries: counts 0 gives 10 - 7 = 3, so dateRecord 3, listSize 7,
        // indices 3..9; counts 1 gives 10 - 14 = -4, so dateRecord 0, listSize 3, indices 0..2. An
        // empty list makes get(0) throw, which the handler's catch turns into the empty state.
        if (yearPowerAndIncomeBean.getData().size() - (counts + 1) * 7 < 0) {
            // 不足7条时，从第0条开始显示剩余部分
            dateRecord = 0;
            listSize += yearPowerAndIncomeBean.getData().size() - (counts + 1) * 7;
            // Extremes are seeded from the window's first entry, which makes the else-if updates
            // below sufficient.
            maxPowwer = yearPowerAndIncomeBean.getData().get(dateRecord).getPower();
            minPowwer = yearPowerAndIncomeBean.getData().get(dateRecord).getPower();
            maxIncome = yearPowerAndIncomeBean.getData().get(dateRecord).getIncome();
            minIncome = yearPowerAndIncomeBean.getData().get(dateRecord).getIncome();
        } else {
            listSize = 7;
            dateRecord = yearPowerAndIncomeBean.getData().size() - (counts + 1) * 7;
            maxPowwer = yearPowerAndIncomeBean.getData().get(dateRecord).getPower();
            minPowwer = yearPowerAndIncomeBean.getData().get(dateRecord).getPower();
            maxIncome = yearPowerAndIncomeBean.getData().get(dateRecord).getIncome();
            minIncome = yearPowerAndIncomeBean.getData().get(dateRecord).getIncome();
        }
        String[] categories = new String[listSize];

        HIXAxis xAxis = new HIXAxis();
        xAxis.setTickLength(0);
        Number[] Income = new Number[listSize];
        Number[] Power = new Number[listSize];

        // The end bound N - counts * 7 is exclusive, so index fills the arrays from 0 to listSize
        // - 1.
        for (int i = dateRecord; i < yearPowerAndIncomeBean.getData().size() - counts * 7; i++) {
            // Each date is parsed as "yyyy" and reformatted with the host's year format for the
            // x-axis label.
            categories[index] = DateConversionUtils.dateSpecifiedFormat("" + yearPowerAndIncomeBean.getData().get(i).getDate(),
                    "yyyy", dateFormatYYYY);
            double power = yearPowerAndIncomeBean.getData().get(i).getPower();
            double income = yearPowerAndIncomeBean.getData().get(i).getIncome();
            Income[index] = income;
            Power[index] = power;
            index++;
            if (power > maxPowwer) {
                maxPowwer = power;
            } else if (power < minPowwer) {
                minPowwer = power;
            }
            if (income > maxIncome) {
                maxIncome = income;
            } else if (income < minIncome) {
                minIncome = income;
            }
        }
        xAxis.setCategories(new ArrayList<>(Arrays.asList(categories)));
        options.setXAxis(new ArrayList<HIXAxis>() {
            {
                add(xAxis);
            }
        });
        //4 yAxis
        HIYAxis yAxisL = new HIYAxis();
        yAxisL.setTitle(new HITitle());
        yAxisL.getTitle().setText("");
        HIYAxis yAxisR = new HIYAxis();
        yAxisR.setTitle(new HITitle());
        yAxisR.getTitle().setText("");

        yAxisL.setOpposite(false); // 控制是否出现在右侧
        yAxisR.setOpposite(true);    // true在右侧显示
        // Each axis is bounded to the current window's own range, with the lower limit kept at or
        // below zero, so both scales change whenever the window moves.
        yAxisL.setMax(maxPowwer > Math.min(0, minPowwer) ? maxPowwer : null);
        yAxisL.setMin(Math.min(0, minPowwer));
        // As on the left axis, a max is set only when above the floor; an all-zero window (max 0,
        // min 0) gives null, leaving the top to the library.
        yAxisR.setMax(maxIncome > Math.min(0, minIncome) ? maxIncome : null);
        yAxisR.setMin(Math.min(0, minIncome));
        // Interval is a fifth of the maximum, e.g. 1234.5 gives 246; a maximum below 5 gives 0, so
        // only the tick amount is set and the library picks the interval.
        int yAxisLInterval = (int) Math.floor(maxPowwer / 5.0);
        int yAxisRInterval = (int) Math.floor(maxIncome / 5.0);
        if (yAxisLInterval == 0) {
            yAxisL.setTickAmount(3);
        } else {
            yAxisL.setTickInterval(yAxisLInterval);    //刻度尺
            yAxisL.setTickAmount(3);
        }
        if (yAxisRInterval == 0) {
            yAxisR.setTickAmount(3);
        } else {
            yAxisR.setTickInterval(yAxisRInterval);    //刻度尺
            yAxisR.setTickAmount(3);
        }
        // Replaces the placeholder axes from initHIOptions.
        options.setYAxis(new ArrayList<>(Arrays.asList(yAxisL, yAxisR)));    //设置yAxis数据
        //9 series
        ArrayList<HISeries> series = new ArrayList<>();
        HIColumn column = new HIColumn();
        column.setName(LanguageUtils.loadLanguageKey("yield"));
        column.setColor(HIColor.initWithRGBA(70, 149, 248, 1));
        column.setData(new ArrayList<>(Arrays.asList(Power)));
        column.setTooltip(new HITooltip());
        column.getTooltip().setValueSuffix(LanguageUtils.loadLanguageKey("kwh"));
        column.getTooltip().setValueDecimals(2);    //设置保留2位小数
        // Power columns use the left axis; revenue uses the right axis through setYAxis(1) below.
        column.setYAxis(0);

        HIArea area = new HIArea();
        // Declared as an area series but drawn as a smooth line by overriding its type.
        area.setType("spline");
        area.setName(LanguageUtils.loadLanguageKey("revenue"));
        area.setLineColor(HIColor.initWithRGBA(0, 204, 0, 1));
        area.setColor(HIColor.initWithRGBA(0, 204, 0, 1));
        HIMarker marker = new HIMarker();
        marker.setEnabled(false);
        area.setMarker(marker);
        area.setYAxis(1);
        area.setTooltip(new HITooltip());
        area.getTooltip().setValueSuffix(unitmoney);
        area.getTooltip().setValueDecimals(2);    //设置保留2位小数
        area.setData(new ArrayList<>(Arrays.asList(Income)));
        series.add(column);
        series.add(area);
        options.setSeries(series);

        // setOptions alone does not redraw; reload renders the new window.
        chartView.setOptions(options);
        chartView.reload();

    }

    /**
     * 无数据，显示暂无显示
     */
    private void noDataXml() {
        // Views are null after ButterKnife.reset in onDestroyView, so late network callbacks
        // return here.
        if (ivNoReturn == null) {
            return;
        }
        chartView.setVisibility(View.INVISIBLE);
        ivNoReturn.setVisibility(View.VISIBLE);
        tvNoReturn.setVisibility(View.VISIBLE);
        tvPower.setVisibility(View.INVISIBLE);
        tvProfit.setVisibility(View.INVISIBLE);
    }

    /**
     * 有数据，显示走势图
     */
    private void haveDataXml() {
        // Same guard as noDataXml, for a draw arriving after the view is gone.
        if (ivNoReturn == null) {
            return;
        }
        chartView.setVisibility(View.VISIBLE);
        ivNoReturn.setVisibility(View.INVISIBLE);
        tvNoReturn.setVisibility(View.INVISIBLE);
        tvPower.setVisibility(View.VISIBLE);
        tvProfit.setVisibility(View.VISIBLE);
    }

    /**
     * Bound to the looper of the thread that creates the fragment; it receives the delayed message
     * 0 from onSuccess.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            try {
                if (progressDialog != null) progressDialog.dismiss();
                // Null data shows the empty state. Any exception while drawing also shows the
                // empty state.
                if (yearPowerAndIncomeBean.getData() == null) {
                    noDataXml();
                } else {
                    haveDataXml();
                    setData();
                }
            } catch (Exception e) {
                // Covers a missing bean or an exception from setData, such as an empty data list.
                noDataXml();
            }

        }
    };

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops a pending delayed draw so it cannot touch views that ButterKnife.reset is about to
        // clear.
        handler.removeCallbacksAndMessages(null);
        ButterKnife.reset(this);
        if (progressDialog != null) progressDialog.dismiss();

    }
}
