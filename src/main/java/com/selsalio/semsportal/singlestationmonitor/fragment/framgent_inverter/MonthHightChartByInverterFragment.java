/*
 * Shows an inverter's monthly yield as a Highcharts chart, paged seven months at a time, with
 * revenue added when the data includes it. initView inflates the layout and gives the chart a base
 * configuration, and initData localizes the labels, reads the token and starts the request through
 * getData. A parsed response is stored in monthPowerAndIncomeBean, and one second later the
 * handler shows either the no-data view or the chart. Swipes on gesturelayout change counts and
 * redraw through setData, which rebuilds the base options and then fills axes and series for the
 * current page. onDestroyView releases the views and drops pending handler messages.
 */
package com.selsalio.semsportal.singlestationmonitor.fragment.framgent_inverter;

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
import com.selsalio.semsportal.base.BaseFragment;
import com.selsalio.semsportal.listener.DataReceiveListener;
import com.selsalio.semsportal.singlestationmonitor.activity.RealTimeDeviceActivity;
import com.selsalio.semsportal.singlestationmonitor.bean.NewMonthPowerAndIncomeBean;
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

public class MonthHightChartByInverterFragment extends BaseFragment {
    /**
     * Found with findViewById in initView rather than injected, so it exists before initHIOptions
     * runs and is not cleared by ButterKnife.reset.
     */
    private HIChartView chartView;
    @InjectView(R.id.gesturelayout)
    GestureLayout gesturelayout;
    private String inverterSN;
    private String token;
    private ProgressDialog progressDialog;
    /**
     * Currency text appended to revenue tooltips, copied from the host activity in getData.
     */
    private String unitmoney;
    private HIOptions options;
    private int count;
    /**
     * Highest value counts may reach, set in initHightCharts to (list size - 1) / 7; for 12 months
     * it is 1, so there are two pages.
     */
    private int canScoll;
    /**
     * Stays null until onSuccess parses a response; the swipe handlers check it before paging.
     */
    private NewMonthPowerAndIncomeBean monthPowerAndIncomeBean;

    @InjectView(R.id.tv_date)
    TextView tvDate;
    @InjectView(R.id.tv_power)
    TextView tvPower;
    @InjectView(R.id.tv_profit)
    TextView tvProfit;
    @InjectView(R.id.iv_no_return)
    ImageView ivNoReturn;
    @InjectView(R.id.tv_no_return)
    TextView tvNoReturn;
    /**
     * Date patterns taken from the host activity in getData. dateFormatMM is cut from dateFormat
     * by getSubstringByLetter with 'M' and labels each column, while dateFormatYYYY formats the
     * header month.
     */
    private String dateFormat;
    private String dateFormatMM;
    private String dateFormatYYYY;

    @Override
    protected View initView() {
        View view = View.inflate(mContext, R.layout.fragment_month_inventer_hightcharts, null);
        chartView = (HIChartView) view.findViewById(R.id.hc);
        // The chart gets its base options before ButterKnife.inject binds the annotated fields,
        // and inject must finish before initData touches those fields.
        initHIOptions();
        ButterKnife.inject(this, view);
        return view;
    }

    private void setLocalLanguage() {
        // Labels come from LanguageUtils keys; tvProfit keeps its text even while it is hidden for
        // data without revenue.
        tvPower.setText(LanguageUtils.loadLanguageKey("yield"));
        tvProfit.setText(LanguageUtils.loadLanguageKey("revenue"));
        tvNoReturn.setText(LanguageUtils.loadLanguageKey("no_return_bg"));
    }


    @Override
    protected void initData() {
        setLocalLanguage();
        // A missing token comes back as an empty string, which is still passed to the request.
        token = (String) SPUtils.get(mContext, "token", "");
        getData();
        gesturelayout.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Forwards each touch to gesturelayout's own onTouchEvent and returns its result
                // as whether the touch was consumed.
                return gesturelayout.onTouchEvent(event);
            }
        });
        gesturelayout.setOnMoveListener(new GestureLayout.OnMoveListener() {
            @Override
            public void onLeft() {
                // Swipes change counts only after data has loaded, and counts stays within
                // 0..canScoll.
                if (counts > 0&&monthPowerAndIncomeBean != null) {
                    counts--;
                    setData();
                }
            }

            @Override
            public void onRight() {

                // Raising counts moves to an older seven-month page; onLeft steps back toward the
                // newest one.
                if (counts < canScoll&&monthPowerAndIncomeBean != null) {
                    counts++;
                    setData();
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

    private void getData() {
        // The cast requires the host to be RealTimeDeviceActivity; any other host throws
        // ClassCastException here. The local name shadows the mContext field.
        RealTimeDeviceActivity mContext = (RealTimeDeviceActivity) this.mContext;
        inverterSN = mContext.inverterSN;
        unitmoney = mContext.unitmoney;
        dateFormat = mContext.dateFormat;
        dateFormatMM = StringUtils.getSubstringByLetter(dateFormat, 'M');
        dateFormatYYYY = mContext.dateFormatYm;

        progressDialog = UiUtils.progressDialogManger(this.mContext, "loading...");
        SelsalioAPIs.getInverterPowerAndIncomeByMonthNew(progressDialog, inverterSN, token, new DataReceiveListener() {
            @Override
            public void onSuccess(String jsondata) {
                try {
                    monthPowerAndIncomeBean = JSON.parseObject(jsondata, NewMonthPowerAndIncomeBean.class);
                    // Drawing runs one second later through the handler, not in this callback;
                    // onDestroyView removes the delayed message if the view is destroyed first.
                    handler.sendEmptyMessageDelayed(0, 1000);
                } catch (Exception e) {
                    // A parse failure dismisses the dialog here, because the handler that would
                    // otherwise dismiss it is never reached.
                    progressDialog.dismiss();
                    noDataXml();
                }

            }

            @Override
            public void onFailed(String msg) {
                noDataXml();
                Toast.makeText(MonthHightChartByInverterFragment.this.mContext, msg, Toast.LENGTH_SHORT).show();
            }

        });


    }


    /**
     * Built with the no-argument constructor, so it handles messages on the looper of the thread
     * that creates the fragment.
     */
    private Handler handler = new Handler() {


        @Override
        public void handleMessage(Message msg) {
            try {
                if (progressDialog != null)
                    progressDialog.dismiss();
                // Any exception while drawing also ends in noDataXml; an empty list, for example,
                // fails on get(position) in initHightCharts.
                if (monthPowerAndIncomeBean.getData() == null) {
                    noDataXml();
                } else {
                    haveDataXml();
                    // haveDataXml runs first so that initHightCharts can hide tvProfit again when
                    // there is no revenue.
                    setData();
                }
            } catch (Exception e) {
                noDataXml();
            }


        }
    };

    /**
     * 0 is the newest page, the last seven entries of the list; each step up skips another seven
     * entries from the end.
     */
    private int counts = 0;//切换页数计数

    private void setData() {
        // Each page starts from fresh base options, so no axes or series from the previous page
        // carry over.
        initHIOptions();
        initHightCharts();
    }

    /**
     * Builds the settings shared by every page: an xy-zoomable column chart with no title, credits
     * or export button, two untitled y axes, a top-right legend and a shared tooltip. They are
     * pushed to chartView at once, and initHightCharts later replaces the axes and adds series on
     * this same options object.
     */
    private void initHIOptions() {

        options = new HIOptions();

        HIChart chart = new HIChart();
        chart.setZoomType("xy");
        chart.setType("column");
        options.setChart(chart);

        HITitle title = new HITitle();
        title.setText("");
        options.setTitle(title);
        //去除右下角水印
        HICredits credits = new HICredits();
        credits.setEnabled(false);
        options.setCredits(credits);
        HIYAxis primaryAxis = new HIYAxis();
        primaryAxis.setAllowDecimals(false);
        primaryAxis.setTitle(new HITitle());
        primaryAxis.getTitle().setText("");
        HIYAxis secondaryAxis = new HIYAxis();
        secondaryAxis.setTitle(new HITitle());
        secondaryAxis.getTitle().setText("");
        ArrayList<HIYAxis> yAxises = new ArrayList<>(Arrays.asList(primaryAxis, secondaryAxis));
        options.setYAxis(yAxises);
        //去除导出按钮
        HIExporting hiExporting = new HIExporting();
        hiExporting.setEnabled(false);
        options.setExporting(hiExporting);

        HILegend legend = new HILegend();
        legend.setShadow(false);
        legend.setSymbolRadius(0);
        legend.setSquareSymbol(false);
        legend.setVerticalAlign("top");
        legend.setAlign("right");
        options.setLegend(legend);

        HITooltip tooltip = new HITooltip();
        tooltip.setShared(true);
        options.setTooltip(tooltip);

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

        chartView.setOptions(options);


    }

    private void initHightCharts() {
        // A single month is padded with an empty zero entry on each side, so it is drawn between
        // two blanks. This changes the bean's own list, so every later page sees three entries.
        if (monthPowerAndIncomeBean.getData().getList().size() == 1) {
            NewMonthPowerAndIncomeBean.DataBean.ListBean listBean = new NewMonthPowerAndIncomeBean.DataBean.ListBean();
            listBean.setPower(0.0);
            listBean.setIncome(0.0);
            listBean.setDate("");
            monthPowerAndIncomeBean.getData().getList().add(0, listBean);
            monthPowerAndIncomeBean.getData().getList().add(listBean);

        }
        canScoll = (monthPowerAndIncomeBean.getData().getList().size() - 1) / 7;
        int below = 7;
        // Pages are cut from the end of the list. With 12 entries and counts 0, position is 5 and
        // entries 5..11 are shown. With counts 1, position is -2, so below becomes 5 and entries
        // 0..4 are shown.
        int position = monthPowerAndIncomeBean.getData().getList().size() - (counts + 1) * 7;
        if (position < 0) {
            below = position + 7;
            position = 0;
        }
        // The header shows the first real month of the page. getDate() is concatenated to a string and
        // parsed as yyyyMM.
        int datePosition = "".equals(monthPowerAndIncomeBean.getData().getList().get(position).getDate()) ? position + 1 : position;
        String date = DateConversionUtils.dateSpecifiedFormat(monthPowerAndIncomeBean.getData().getList().get(datePosition).getDate() + "", "yyyyMM", dateFormatYYYY);
        tvDate.setText(date);
        /** power y轴的范围*/
        double maxPower = monthPowerAndIncomeBean.getData().getList().get(position).getPower();
        double minPower = monthPowerAndIncomeBean.getData().getList().get(position).getPower();

        /**earnings y轴的范围*/
        double maxEarnings = monthPowerAndIncomeBean.getData().getList().get(position).getIncome();
        double minEarnings = monthPowerAndIncomeBean.getData().getList().get(position).getIncome();

        // Arrays are sized to the page length below. The loop stops at size - counts * 7, which
        // fills exactly below slots whether or not position was clipped to 0.
        Number[] earnings = new Number[below];
        Number[] power = new Number[below];
        String[] days = new String[below];
        HIXAxis xaxis = new HIXAxis();
        xaxis.setTickLength(0);
        int i = 0;
        while (position < monthPowerAndIncomeBean.getData().getList().size() - counts * 7) {
            days[i] = DateConversionUtils.dateSpecifiedFormat(monthPowerAndIncomeBean.getData().getList().get(position).getDate() + "", "yyyyMM", dateFormatMM);

            double currentPower = monthPowerAndIncomeBean.getData().getList().get(position).getPower();
            double earningsData = monthPowerAndIncomeBean.getData().getList().get(position).getIncome();
            earnings[i] = earningsData;
            power[i] = currentPower;
            i++;
            //获得power y轴的最值
            if (currentPower > maxPower) {
                maxPower = currentPower;
            } else if (currentPower < minPower) {
                minPower = currentPower;
            }

            //获得earnings y轴的最值
            if (earningsData > maxEarnings) {
                maxEarnings = earningsData;
            } else if (earningsData < minEarnings) {
                minEarnings = earningsData;
            }
            position++;
        }

        ArrayList<String> categories = new ArrayList<>(Arrays.asList(days));
        xaxis.setCategories(categories);
        // A single x axis holds this page's month labels, formatted with dateFormatMM.
        options.setXAxis(new ArrayList<HIXAxis>() {{
            add(xaxis);

        }});

        /**Y接的范围*/
        HIYAxis yAxis0 = new HIYAxis();
        yAxis0.setTitle(new HITitle());
        yAxis0.getTitle().setText("");
        HIYAxis yAxis1 = new HIYAxis();
        yAxis1.setTitle(new HITitle());
        yAxis1.getTitle().setText("");
        // yAxis0 on the left carries yield; yAxis1 on the right carries revenue or a copy of the
        // yield range.
        yAxis0.setOpposite(false);
        yAxis1.setOpposite(true);
        // The power axis spans the page's smallest and largest values, with the lower limit kept at
        // or below zero.
        yAxis0.setMax(maxPower > Math.min(minPower, 0) ? maxPower : null);
        yAxis0.setMin(Math.min(minPower, 0));
        if (monthPowerAndIncomeBean.getData().isHasInCome()) {

            yAxis1.setMax(maxEarnings > Math.min(minEarnings, 0) ? maxEarnings : null);
            yAxis1.setMin(Math.min(minEarnings, 0));
        } else {
            // Without revenue, the right axis mirrors the yield range so both sides share one
            // scale.
            yAxis1.setMax(maxPower > Math.min(minPower, 0) ? maxPower : null);
            yAxis1.setMin(Math.min(minPower, 0));
        }
        options.setYAxis(new ArrayList<>(Arrays.asList(yAxis0, yAxis1)));

        ArrayList<HISeries> bar = new ArrayList<HISeries>();
        HIColumn column = new HIColumn();
        column.setName(LanguageUtils.loadLanguageKey("yield"));
        column.setColor(HIColor.initWithRGBA(70, 149, 248, 1));
        // Yield columns are bound to the left axis (index 0) and show two-decimal tooltips with
        // the kWh suffix.
        column.setData(new ArrayList(Arrays.asList(power)));
        column.setTooltip(new HITooltip());
        column.getTooltip().setValueSuffix(LanguageUtils.loadLanguageKey("kwh"));
        column.getTooltip().setValueDecimals(2);
        column.setYAxis(0);
        bar.add(column);

        if (monthPowerAndIncomeBean.getData().isHasInCome()) {
            tvProfit.setVisibility(View.VISIBLE);
            HIArea area = new HIArea();
            // The HIArea is switched to type spline, so revenue draws as a line on the right axis
            // (index 1).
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
            area.getTooltip().setValueDecimals(2);
            area.setData(new ArrayList(Arrays.asList(earnings)));
            bar.add(area);
        } else {
            // INVISIBLE hides the label but keeps its space in the layout.
            tvProfit.setVisibility(View.INVISIBLE);
        }
        options.setSeries(bar);
        chartView.setOptions(options);
        // setOptions installs the finished options, and reload redraws the view with them.
        chartView.reload();

    }

    /**
     * 无数据样式
     */
    private void noDataXml() {
        // tvDate is null before injection and after ButterKnife.reset, so late request callbacks
        // return here without touching released views.
        if (tvDate == null) {
            return;
        }
        chartView.setVisibility(View.INVISIBLE);
        tvDate.setVisibility(View.INVISIBLE);
        ivNoReturn.setVisibility(View.VISIBLE);
        tvNoReturn.setVisibility(View.VISIBLE);
        tvPower.setVisibility(View.INVISIBLE);
        tvProfit.setVisibility(View.INVISIBLE);
    }

    /**
     * 有数据样式
     */
    private void haveDataXml() {
        // Called only from handleMessage, whose pending message onDestroyView removes, so the
        // views are still bound whenever this runs.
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
        ButterKnife.reset(this);
        // Reset and message removal happen in this same call, so handleMessage cannot run between
        // them against null views.
        handler.removeCallbacksAndMessages(null);
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
    }
}
