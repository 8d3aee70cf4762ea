/*
 * Shows a station's monthly yield and revenue as a paged column-and-spline chart. getData reads
 * the station id, currency unit and date formats from the host activity. It then requests the
 * monthly data with the stored token and parses the reply into monthPowerAndIncomeBean. The
 * handler runs a second later, dismisses the progress dialog and either shows the no-data views or
 * draws the chart. Each draw rebuilds the HIOptions and fills a window of up to seven months, and
 * horizontal swipes move the window by changing counts. The injected views are nulled in
 * onDestroyView, so late callbacks check tvDate before using them.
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
import com.selsalio.semsportal.singlestationmonitor.bean.MonthPowerAndIncomeBean;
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
 * 月总结
 */
public class MonthHightChartFragment extends BaseFragment {

    @InjectView(R.id.gesturelayout)
    GestureLayout gesturelayout;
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
    private String stationID = "";
    private String token;
    /**
     * Found with findViewById in initView rather than injected, so ButterKnife.reset does not null
     * it.
     */
    private HIChartView chartView;
    /**
     * Rebuilt by initHIOptions before each draw and then filled in by initHightCharts.
     */
    private HIOptions options;
    private MonthPowerAndIncomeBean monthPowerAndIncomeBean;
    private String unitmoney = "";
    private String stationTime = "";
    /**
     * Page index of the chart window: 0 is the newest seven months, and each step goes seven
     * months further back.
     */
    private int counts = 0;
    private String dateFormat;
    private String dateFormatMM;
    private String dateFormatYYYY;
    private int canScoll;
    private int count;
    private ProgressDialog progressDialog;


    @Override
    protected View initView() {
        // The chart view is looked up and given base options before injection. It is not one of
        // the injected fields, so this order works.
        View view = View.inflate(mContext, R.layout.fragment_month_hightcharts, null);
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

    @Override
    protected void initData() {
        setLocalLanguage();
        // The saved token is read before getData, which sends it with the request.
        token = (String) SPUtils.get(mContext, "token", "");
        getData();

        // Touches are handed to the gesture layout so that it can detect swipes and call the move
        // listener below.
        gesturelayout.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return gesturelayout.onTouchEvent(event);
            }
        });

        gesturelayout.setOnMoveListener(new GestureLayout.OnMoveListener() {
            @Override
            public void onUp() {
            }

            @Override
            public void onRight() {
                // Swipes are ignored until the response has been parsed, and counts stays within
                // the pages the data can fill.
                if (monthPowerAndIncomeBean != null && monthPowerAndIncomeBean.getData() != null
                        && (counts + 1) * 7 < monthPowerAndIncomeBean.getData().size()) {
                    counts++;
                    setData();
                }
            }

            @Override
            public void onLeft() {
                // Moves one page back toward the newest months. The page is only redrawn once a
                // response has been parsed.
                if (counts > 0 && monthPowerAndIncomeBean != null) {
                    counts--;
                    setData();
                }
            }

            @Override
            public void onDown() {

            }
        });
    }

    private void getData() {
        // The station settings come from whichever host activity holds the fragment. If the owner
        // activity's monitor fragment is null, or the host is neither activity, the field defaults
        // stay as they are.
        if (mContext instanceof MainActivityByOwnerSingle) {
            MainActivityByOwnerSingle mainActivityByOwner = (MainActivityByOwnerSingle) mContext;
            if (mainActivityByOwner.singleStationMonitorLightStorageFragment != null) {
                stationID = mainActivityByOwner.singleStationMonitorLightStorageFragment.stationID;
                unitmoney = mainActivityByOwner.singleStationMonitorLightStorageFragment.unitmoney;
                stationTime = mainActivityByOwner.singleStationMonitorLightStorageFragment.time;
                dateFormat = mainActivityByOwner.singleStationMonitorLightStorageFragment.dateFormat;
                dateFormatYYYY = mainActivityByOwner.singleStationMonitorLightStorageFragment.dateFormatYYYY;
            }
        } else if (mContext instanceof PlantDetailsActivity) {
            PlantDetailsActivity plantDetails = (PlantDetailsActivity) mContext;
            stationID = plantDetails.stationID;
            unitmoney = plantDetails.unitmoney;
            stationTime = plantDetails.time;
            dateFormat = plantDetails.dateFormat;
            dateFormatYYYY = plantDetails.dateFormatYYYY;
        }
        // The month-only pattern for the x-axis labels is taken from the full date format with
        // StringUtils.getSubstringByLetter and 'M'.
        dateFormatMM = StringUtils.getSubstringByLetter(dateFormat, 'M');
        progressDialog = UiUtils.progressDialogManger(mContext, "loading...");
        SelsalioAPIs.getPowerStationPowerAndIncomeByMonth(progressDialog, stationID, token, new DataReceiveListener() {
            @Override
            public void onSuccess(String resultString) {
                try {
                    monthPowerAndIncomeBean = JSON.parseObject(resultString, MonthPowerAndIncomeBean.class);
                    // Drawing is posted one second later to the handler, which dismisses the
                    // dialog and picks the no-data or chart layout.
                    handler.sendEmptyMessageDelayed(0, 1000);
                } catch (Exception e) {
                    progressDialog.dismiss();
                    noDataXml();
                }
            }

            @Override
            public void onFailed(String resultString) {
                // tvDate is null once the view has been reset, so the no-data layout is only
                // applied while the views still exist. The toast is shown either way.
                if (tvDate != null) {
                    noDataXml();
                }
                Toast.makeText(mContext, resultString, Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Each page starts from fresh base options, so the axes and series from the previous window
     * are not carried over.
     */
    private void setData() {
        initHIOptions();
        initHightCharts();
    }

    private void initHIOptions() {
        options = new HIOptions();

        HIChart chart = new HIChart();
        // The base chart is a zoomable column chart with no title, credits, exporting, or column
        // grouping. The legend sits at the top right and the tooltip is shared.
        chart.setZoomType("xy");
        chart.setType("column");
        options.setChart(chart);

        HITitle title = new HITitle();
        title.setText("");
        options.setTitle(title);

        HICredits credits = new HICredits();
        credits.setEnabled(false);
        options.setCredits(credits);

        //yAxis
        HIYAxis yAxis = new HIYAxis();
        yAxis.setAllowDecimals(false);
        yAxis.setTitle(new HITitle());
        yAxis.getTitle().setText("");
        HIYAxis yAxis1 = new HIYAxis();
        yAxis1.setTitle(new HITitle());
        yAxis1.getTitle().setText("");

        // These two empty y axes are placeholders. initHightCharts replaces them with axes scaled
        // to the window's data.
        options.setYAxis(new ArrayList<>(Arrays.asList(yAxis, yAxis1)));
        HIExporting exporting = new HIExporting();
        exporting.setEnabled(false);
        options.setExporting(exporting);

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
        final String[] categories;

        // With a single month, a blank zero entry is added before and after it, so the chart draws
        // three slots. This changes the bean's list, so later pages see three entries.
        if (monthPowerAndIncomeBean.getData().size() == 1) {
            MonthPowerAndIncomeBean.DataBean dataBean = new MonthPowerAndIncomeBean.DataBean();
            dataBean.setPower(0.00);
            dataBean.setIncome(0.00);
            dataBean.setDate("");
            monthPowerAndIncomeBean.getData().add(0, dataBean);
            monthPowerAndIncomeBean.getData().add(dataBean);
        }

        // show at most 7 months, ending counts pages before the latest one
        int a = 7;
        // k is the first index of the window and a is its length. Example with 10 months: counts 0
        // gives k = 3 and a = 7 (indexes 3 to 9). counts 1 gives k = -4, so a becomes 3 and k
        // becomes 0 (indexes 0 to 2).
        int k = monthPowerAndIncomeBean.getData().size() - (counts + 1) * a;
        if (k < 0) {
            a = a + k;
            k = 0;
        } else {
            a = 7;
        }
        // An empty data list throws here, and the catch in handleMessage shows the no-data view. The header
        // shows the oldest month in the window.
        String da = monthPowerAndIncomeBean.getData().get(k).getDate() + "";
        String dataUs = DateConversionUtils.dateSpecifiedFormat(da, "yyyyMM", dateFormatYYYY);
        tvDate.setText(dataUs);
        // powerMax，powerMin，incomeMax，incomeMin
        double powerMax = monthPowerAndIncomeBean.getData().get(k).getPower();
        double powerMin = monthPowerAndIncomeBean.getData().get(k).getPower();
        double incomeMax = monthPowerAndIncomeBean.getData().get(k).getIncome();
        double incomeMin = monthPowerAndIncomeBean.getData().get(k).getIncome();
        categories = new String[a];
        HIXAxis xAxis = new HIXAxis();
        xAxis.setTickLength(0);
        Number[] income = new Number[a];
        Number[] power = new Number[a];
        int item = 0;
        // The upper bound is the end of the window, size - counts * 7, so exactly a entries fill
        // categories, income and power.
        while (k < monthPowerAndIncomeBean.getData().size() - counts * 7) {
            categories[item] = DateConversionUtils.dateSpecifiedFormat(monthPowerAndIncomeBean.getData().get(k).getDate() + "", "yyyyMM", dateFormatMM);
            double powerItem = monthPowerAndIncomeBean.getData().get(k).getPower();
            double incomeItem = monthPowerAndIncomeBean.getData().get(k).getIncome();
            income[item] = incomeItem;
            power[item] = powerItem;
            item++;
            if (powerItem > powerMax) {
                powerMax = powerItem;
            } else if (powerItem < powerMin) {
                powerMin = powerItem;
            }
            if (incomeItem > incomeMax) {
                incomeMax = incomeItem;
            } else if (incomeItem < incomeMin) {
                incomeMin = incomeItem;
            }
            k++;
        }
        xAxis.setCategories(new ArrayList<>(Arrays.asList(categories)));
        // The x axis is set per page, which gives the labels only the months in the current
        // window.
        options.setXAxis(new ArrayList<HIXAxis>() {{
            add(xAxis);
        }});

        //yAxis
        HIYAxis yAxis0 = new HIYAxis();
        yAxis0.setTitle(new HITitle());
        yAxis0.getTitle().setText("");
        HIYAxis yAxis1 = new HIYAxis();
        yAxis1.setTitle(new HITitle());
        yAxis1.getTitle().setText("");

        yAxis0.setOpposite(false);
        yAxis1.setOpposite(true);
        // Each axis spans the window's own extremes, with the lower limit kept at or below zero, so
        // the scale changes from page to page.
        yAxis0.setMax(powerMax > Math.min(powerMin, 0) ? powerMax : null);
        yAxis0.setMin(Math.min(powerMin, 0));
        yAxis1.setMax(incomeMax > Math.min(incomeMin, 0) ? incomeMax : null);
        yAxis1.setMin(Math.min(incomeMin, 0));
        options.setYAxis(new ArrayList<HIYAxis>(Arrays.asList(yAxis0, yAxis1)));

        //series0
        ArrayList<HISeries> series = new ArrayList<>();
        // Yield is drawn as columns on the left axis 0, with two decimals and the kWh suffix.
        HIColumn column = new HIColumn();
        column.setName(LanguageUtils.loadLanguageKey("yield"));
        column.setColor(HIColor.initWithRGBA(70, 149, 248, 1));
        column.setData(new ArrayList<Number>(Arrays.asList(power)));
        column.setTooltip(new HITooltip());
        column.getTooltip().setValueSuffix(LanguageUtils.loadLanguageKey("kwh"));
        column.getTooltip().setValueDecimals(2);
        column.setYAxis(0);
        //series1
        HIArea area = new HIArea();
        // The revenue series is an HIArea with its type set to spline. It is drawn as a line
        // without markers on the right axis 1, with the currency unit as the tooltip suffix.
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
        area.setData(new ArrayList<Number>(Arrays.asList(income)));

        series.add(column);
        series.add(area);
        options.setSeries(series);
        chartView.setOptions(options);
        // reload makes the chart view render the options that were just set.
        chartView.reload();
    }


    private void noDataXml() {
        // Hides the chart, date and labels and shows the no-return image and text. haveDataXml
        // below does the reverse.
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
        // The injected views become null here, which is why the callbacks check tvDate before
        // touching the layout.
        ButterKnife.reset(this);
        // The dialog may still be showing if the view is destroyed before the response or the
        // delayed message arrives.
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
    }


    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            try {
                if (progressDialog != null) {
                    progressDialog.dismiss();
                }
                // If the bean itself is null, this line throws, and the catch shows the no-data
                // view.
                if (monthPowerAndIncomeBean.getData() == null) {
                    noDataXml();
                } else {
                    haveDataXml();
                    // Any exception while drawing, such as an empty data list, also falls through
                    // to the catch.
                    setData();
                }

            } catch (Exception e) {
                // Skipped when the views are already reset, since noDataXml would then touch null
                // fields.
                if (tvDate != null) {
                    noDataXml();
                }
            }
        }
    };

}
