/*
 * Shows an inverter's daily yield as a Highcharts column chart, with revenue added when the data
 * has it, and pages through the days seven at a time. initData requests the data through
 * SelsalioAPIs. On success the JSON is parsed into dailyPowerAndIncomeBean, and the handler, a
 * second later, switches between the chart and a no-data view. counts is the page index and
 * canScoll is its upper limit; swipes on the GestureLayout change counts and call setData, which
 * rebuilds the options and redraws. Views are injected in initView and reset in onDestroyView, so
 * late callbacks check tvDate for null first.
 */
package com.selsalio.semsportal.singlestationmonitor.fragment.framgent_inverter;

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
import com.selsalio.semsportal.base.BaseFragment;
import com.selsalio.semsportal.listener.DataReceiveListener;
import com.selsalio.semsportal.singlestationmonitor.activity.RealTimeDeviceActivity;
import com.selsalio.semsportal.singlestationmonitor.bean.NewDailyPowerAndIncomeBean;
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
 * Needs a RealTimeDeviceActivity as its host, because getData reads the inverter serial, money
 * unit and date formats from it.
 */
@SuppressWarnings("FieldCanBeLocal")
public class DayHightChartByInverterFragment extends BaseFragment {


    /**
     * Page index counted back from the end of the list: 0 shows the last seven entries, and each
     * increment moves one page of seven toward index 0.
     */
    private int counts = 0;
    private HIChartView chartView;
    private View view;
    private NewDailyPowerAndIncomeBean dailyPowerAndIncomeBean;
    private String token;
    private ProgressDialog progressDialog;
    /**
     * Runs the UI update for a successful response. It first closes the loading dialog, then shows
     * either the no-data view or the chart for the current page.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            try {
                if (progressDialog != null) {
                    progressDialog.dismiss();
                }
                // tvDate is null once ButterKnife.reset has run, which means the view is gone and
                // there is nothing to update.
                if (tvDate == null) {
                    return;
                }

                if (dailyPowerAndIncomeBean.getData() == null) {
                    noDataXml();
                } else {
                    haveDataXml();
                    // Last reachable page. With 15 entries, (15-1)/7 = 2, so counts runs 0..2;
                    // with 7 entries it is 0. Subtracting one keeps an exact multiple of seven
                    // from adding an empty page.
                    canScoll = (dailyPowerAndIncomeBean.getData().getList().size() - 1) / 7;
                    setData();
                }
            } catch (Exception e) {
                noDataXml();
            }
        }
    };
    private String inverterSN;
    private String unitmoney;
    private HIOptions options;
    private String dateFormat;
    private String dateFormatDD;
    private String dateFormatYm;

    @InjectView(R.id.gesturelayout)
    GestureLayout gesturelayout;
    @InjectView(R.id.tv_date)
    TextView tvDate;
    @InjectView(R.id.iv_no_return)
    ImageView ivNoReturn;
    @InjectView(R.id.tv_no_return)
    TextView tvNoReturn;
    @InjectView(R.id.tv_power)
    TextView tvPower;
    @InjectView(R.id.tv_profit)
    TextView tvProfit;

    /**
     * chartView must be found before initHIOptions, which hands the options to it.
     * ButterKnife.inject then fills the annotated fields from the same view.
     */
    @Override
    protected View initView() {
        view = View.inflate(mContext, R.layout.fragment_day_inventer_hightcharts, null);
        chartView = view.findViewById(R.id.hc);
        initHIOptions();
        ButterKnife.inject(this, view);
        return view;
    }


    /**
     * Builds the base options every redraw starts from: an xy-zoom column chart, no title, credits
     * or export menu, a top-right legend, a shared tooltip, ungrouped borderless columns and areas
     * without point markers. It assigns a new options object each time.
     */
    private void initHIOptions() {
        options = new HIOptions();
        HIChart chart1 = new HIChart();
        chart1.setZoomType("xy");
        chart1.setType("column");
        options.setChart(chart1);

        HITitle title = new HITitle();
        title.setText("");
        options.setTitle(title);

        HICredits credits = new HICredits();
        credits.setEnabled(false);
        options.setCredits(credits);

        HIYAxis hiyAxis = new HIYAxis();
        hiyAxis.setAllowDecimals(false);
        HITitle title1 = new HITitle();
        hiyAxis.setTitle(title1);
        hiyAxis.getTitle().setText("");
        HIYAxis hiyAxis1 = new HIYAxis();
        HITitle title2 = new HITitle();
        hiyAxis1.setTitle(title2);
        hiyAxis1.getTitle().setText("");
        // Placeholder pair of y-axes; initHightCharts replaces both with axes fitted to the page.
        options.setYAxis(new ArrayList<HIYAxis>(Arrays.asList(hiyAxis, hiyAxis1)));

        HIExporting exporting = new HIExporting();
        exporting.setEnabled(false);
        options.setExporting(exporting);

        HILegend legend = new HILegend();
        legend.setShadow(false);
        legend.setSymbolRadius(0);
        legend.setSquareSymbol(false);
        //top属性为垂直位置 可选值为top middle bottom
        legend.setVerticalAlign("top");
        //align属性为水平位置
        legend.setAlign("right");
        options.setLegend(legend);

        HITooltip tooltip = new HITooltip();
        tooltip.setShared(true);
        options.setTooltip(tooltip);

        HIPlotOptions plotOptions1 = new HIPlotOptions();
        HIArea hiarea = new HIArea();
        plotOptions1.setArea(hiarea);
        HIMarker marker = new HIMarker();
        plotOptions1.getArea().setMarker(marker);
        plotOptions1.getArea().getMarker().setEnabled(false);

        HIColumn column = new HIColumn();
        plotOptions1.setColumn(column);
        plotOptions1.getColumn().setGrouping(false);
        plotOptions1.getColumn().setShadow(false);
        plotOptions1.getColumn().setBorderWidth(0);
        plotOptions1.getColumn().setBorderRadius(2);
        options.setPlotOptions(plotOptions1);

        chartView.setOptions(options);
    }


    /**
     * Fills options with the page chosen by counts and redraws. It only works when
     * dailyPowerAndIncomeBean has a non-empty list, since every list access assumes one.
     */
    private void initHightCharts() {

        // hasCount is the first index of the page. With 10 entries and counts 0: 10-7 = 3, so the
        // page is indices 3..9 with slideCount 7. With counts 1: 10-14 = -4, so the start is
        // clamped to 0 and slideCount becomes -4+7 = 3, giving indices 0..2.
        int hasCount = (dailyPowerAndIncomeBean.getData().getList().size()
                - (counts + 1) * 7);
        int slideCount = 0;
        if (hasCount < 0) {
            slideCount = hasCount + 7;
            hasCount = 0;
        } else {
            slideCount = 7;
        }
        String firstDate = DateConversionUtils.dateSpecifiedFormat(dailyPowerAndIncomeBean.getData().getList().get(hasCount).getD(),
                "MM/dd/yyyy", dateFormatYm);
        tvDate.setText(firstDate);

        String powerMoths[];
        Number powerNum[];
        Number incomeNum[];
        // Min and max start from the window's first entry. The y-axes are then fitted to the
        // visible bars, with the lower limit kept at or below zero.
        double maxPower = dailyPowerAndIncomeBean.getData().getList().get(hasCount).getP();
        double minPower = dailyPowerAndIncomeBean.getData().getList().get(hasCount).getP();
        double maxIncome = dailyPowerAndIncomeBean.getData().getList().get(hasCount).getI();
        double minIncome = dailyPowerAndIncomeBean.getData().getList().get(hasCount).getI();

        powerMoths = new String[slideCount];
        HIXAxis xaxis = new HIXAxis();
        xaxis.setTickLength(0);
        powerNum = new Number[slideCount];
        incomeNum = new Number[slideCount];

        int mi = 0;
        // The bound size - counts*7 stops just before the page already shown, so the loop writes
        // exactly slideCount entries and mi stays inside the arrays.
        for (int i = hasCount; i < dailyPowerAndIncomeBean.getData().getList().size() - (counts * 7); i++) {
            powerMoths[mi] = DateConversionUtils.dateSpecifiedFormat(dailyPowerAndIncomeBean.getData().getList().get(i).getD(),
                    "MM/dd/yyyy", dateFormatDD);
            double power = dailyPowerAndIncomeBean.getData().getList().get(i).getP();
            double income = dailyPowerAndIncomeBean.getData().getList().get(i).getI();
            incomeNum[mi] = income;
            powerNum[mi] = power;
            mi++;

            // else-if is enough because both limits start at the first entry, and a value above
            // the maximum cannot also be below the minimum.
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
        //x轴
        xaxis.setCategories(new ArrayList<String>(Arrays.asList(powerMoths)));
        options.setXAxis(new ArrayList<HIXAxis>() {
            {
                add(xaxis);
            }
        });

        HIYAxis yAxis1 = new HIYAxis();
        HITitle title1 = new HITitle();
        yAxis1.setTitle(title1);
        yAxis1.getTitle().setText("");

        HIYAxis yAxis3 = new HIYAxis();
        HITitle title3 = new HITitle();
        yAxis3.setTitle(title3);
        yAxis3.getTitle().setText("");
        yAxis3.setOpposite(true);
        yAxis1.setOpposite(false);

        // If the maximum does not exceed the lower limit, as with a page of all-zero yield giving
        // 0 and 0, the maximum is left null and the chart picks its own scale.
        yAxis1.setMax(maxPower > Math.min(minPower, 0) ? maxPower : null);
        yAxis1.setMin(Math.min(minPower, 0));

        // Without revenue, the right-hand axis copies the yield scale.
        if (dailyPowerAndIncomeBean.getData().isHasInCome()) {
            yAxis3.setMax(maxIncome > Math.min(minIncome, 0) ? maxIncome : null);
            yAxis3.setMin(Math.min(minIncome, 0));
        } else {
            yAxis3.setMax(maxPower > Math.min(minPower, 0) ? maxPower : null);
            yAxis3.setMin(Math.min(minPower, 0));
        }
        options.setYAxis(new ArrayList<HIYAxis>(Arrays.asList(yAxis1, yAxis3)));
        ArrayList<HISeries> series = new ArrayList<HISeries>();
        HIColumn column = new HIColumn();
        column.setName(LanguageUtils.loadLanguageKey("yield"));
        column.setColor(HIColor.initWithRGBA(70, 149, 248, 1));
        column.setData(new ArrayList<Number>(Arrays.asList(powerNum)));
        column.setTooltip(new HITooltip());
        column.getTooltip().setValueSuffix(LanguageUtils.loadLanguageKey("kwh"));
        column.getTooltip().setValueSuffix(LanguageUtils.loadLanguageKey("kwh"));
        column.getTooltip().setValueDecimals(2);
        // Yield goes on axis 0, the left one; revenue goes on axis 1, the opposite one.
        column.setYAxis(0);
        series.add(column);

        if (dailyPowerAndIncomeBean.getData().isHasInCome()) {
            HIArea area = new HIArea();
            // The HIArea is given type spline, so revenue is drawn as a line.
            area.setType("spline");
            area.setName(LanguageUtils.loadLanguageKey("revenue"));
            area.setLineColor(HIColor.initWithRGBA(0, 204, 0, 1));
            area.setColor(HIColor.initWithRGBA(0, 204, 0, 1));
            area.setTooltip(new HITooltip());
            area.getTooltip().setValueSuffix(unitmoney);
            area.getTooltip().setValueDecimals(2);
            HIMarker hiMarker = new HIMarker();
            hiMarker.setEnabled(false);
            area.setMarker(hiMarker);
            area.setYAxis(1);
            area.setData(new ArrayList<Number>(Arrays.asList(incomeNum)));
            series.add(area);
        } else {
            // Hides the revenue label when there is no revenue series; haveDataXml shows it again
            // on the next successful load.
            tvProfit.setVisibility(View.INVISIBLE);
        }
        options.setSeries(series);

        chartView.setOptions(options);
        // Redraws the view with the options just set.
        chartView.reload();
    }


    private void setLocalLanguage() {
        tvPower.setText(LanguageUtils.loadLanguageKey("yield"));
        tvProfit.setText(LanguageUtils.loadLanguageKey("revenue"));
        tvNoReturn.setText(LanguageUtils.loadLanguageKey("no_return_bg"));
    }

    @Override
    protected void initData() {
        setLocalLanguage();
        // The token is read before getData, which passes it to the request.
        token = (String) SPUtils.get(mContext, "token", "");
        getData();
        gesturelayout.setOnMoveListener(new GestureLayout.OnMoveListener() {
            @Override
            public void onLeft() {
                // Paging is ignored until data has arrived. counts is held within 0..canScoll.
                if (counts > 0 && dailyPowerAndIncomeBean != null) {
                    counts--;
                    setData();
                }

            }

            @Override
            public void onRight() {

                // Moves one page toward index 0 of the list. canScoll is only set once data has
                // arrived.
                if (counts < canScoll && dailyPowerAndIncomeBean != null) {
                    counts++;
                    setData();
                }

            }

            @Override
            public void onUp() {

            }

            @Override
            public void onDown() {

            }
        });
        // Touches are forwarded to the layout's own onTouchEvent, which detects the swipes handled
        // above. Its result decides whether the touch is consumed.
        gesturelayout.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return gesturelayout.onTouchEvent(event);
            }
        });
    }

    /**
     * The cast throws unless the fragment is hosted by a RealTimeDeviceActivity.
     */
    private void getData() {
        RealTimeDeviceActivity realTimeDeviceActivity = (RealTimeDeviceActivity) mContext;
        inverterSN = realTimeDeviceActivity.inverterSN;
        unitmoney = realTimeDeviceActivity.unitmoney;
        dateFormat = realTimeDeviceActivity.dateFormat;
        dateFormatDD = StringUtils.getSubstringByLetter(dateFormat, 'd');
        dateFormatYm = realTimeDeviceActivity.dateFormatYm;
        // The dialog goes to the request and is dismissed by the handler, or here on a parse
        // failure.
        progressDialog = UiUtils.progressDialogManger(mContext, "loading...");
        SelsalioAPIs.getInverterPowerAndIncomeByDayNew(progressDialog, inverterSN, token, new DataReceiveListener() {
            @Override
            public void onSuccess(String result) {
                Log.e("TAG", "result==" + result);
                try {
                    dailyPowerAndIncomeBean = JSON.parseObject(result, NewDailyPowerAndIncomeBean.class);
                    // The one-second delay postpones the UI update, so handleMessage checks tvDate
                    // in case the view was destroyed in the meantime.
                    handler.sendEmptyMessageDelayed(0, 1000);
                } catch (Exception e) {
                    // A parse failure never reaches the handler, so the dialog has to be dismissed
                    // here.
                    progressDialog.dismiss();
                    e.printStackTrace();
                    noDataXml();
                }
            }

            @Override
            public void onFailed(String error) {
                // The no-data view needs the injected fields; the toast does not.
                if (tvDate != null) {
                    noDataXml();
                }
                Toast.makeText(mContext, error, Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Starting from fresh base options keeps axes and series from the last page out of the new
     * one.
     */
    private void setData() {
        initHIOptions();
        initHightCharts();
    }

    /**
     * Shows the empty-state image and text and hides the chart, date and legend labels;
     * haveDataXml sets each of these six views the opposite way.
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
        // Clearing the injected fields is what makes tvDate null for the checks in the handler and
        // onFailed.
        ButterKnife.reset(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        ButterKnife.reset(this);
        // Closes a dialog still showing if the fragment is destroyed before the response arrives.
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
    }

    private int count;
    /**
     * Highest value counts may reach. It is set in the handler and stays 0 until data arrives.
     */
    private int canScoll;

}
