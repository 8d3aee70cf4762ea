/*
 * Shows an inverter's yearly yield as columns and, when the response reports revenue, yearly
 * revenue as a line, on a two-axis Highcharts chart seven years per page. initView builds the base
 * options and binds the views; initData reads the saved token and requests the data, and the
 * success callback parses it and posts a delayed message to the handler. The handler computes the
 * last page index and calls setData, which rebuilds the options and fills the current page.
 * Horizontal swipes on the gesture layout move the page index counts between 0 and canScoll and
 * redraw. A failed request, an unparseable response or any exception while drawing switches to the
 * no-data view.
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
import com.selsalio.semsportal.singlestationmonitor.bean.NewYearPowerAndIncomeBean;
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
 * 逆变器年视图图表
 */
public class YearHightChartByInverterFragment extends BaseFragment {
    /**
     * 年视图报表信息
     */
    private HIOptions options;
    private HIChartView chartView;
    private ProgressDialog progressDialog;
    /**
     * 当前页（每页7条）
     */
    private int counts = 0;
    /**
     * Stays null until a response parses, which the swipe handlers check before redrawing. Its
     * list is padded in place when it holds a single year.
     */
    private NewYearPowerAndIncomeBean yearPowerAndIncomeBean;
    @InjectView(R.id.gesturelayout)
    GestureLayout gesturelayout;
    /**
     * 逆变器序列号
     */
    private String inverterSN;
    /**
     * 币种
     */
    private String unitmoney;
    /**
     * 年格式
     */
    private String dateFormatYYYY;

    /**
     * canScoll is the highest page index, set by the handler once data arrives.
     */
    private int count, canScoll;
    @InjectView(R.id.tv_power)
    TextView tvPower;
    @InjectView(R.id.tv_profit)
    TextView tvProfit;
    @InjectView(R.id.iv_no_return)
    ImageView ivNoReturn;
    @InjectView(R.id.tv_no_return)
    TextView tvNoReturn;
    /**
     * Login token read through SPUtils under the key "token" in initData and sent with the year
     * request.
     */
    private String token;

    @Override
    protected View initView() {
        // initHIOptions needs chartView, so the lookup comes first; ButterKnife.inject then fills
        // the @InjectView fields from the same inflated view.
        View view = View.inflate(mContext, R.layout.fragment_year_inventer_hightcharts, null);
        chartView = (HIChartView) view.findViewById(R.id.hc);
        initHIOptions();
        ButterKnife.inject(this, view);
        return view;
    }

    /**
     * 初始化年-视图信息
     */
    private void initHIOptions() {
        // 整个图表的所有数据
        options = new HIOptions();
        HIChart chart = new HIChart();
        chart.setZoomType("xy");
        // 默认图表类型为柱状图
        chart.setType("column");
        // 不对齐多个y轴的刻度
        chart.setAlignTicks(false);
        // 设置属性
        options.setChart(chart);
        HITitle title = new HITitle();
        title.setText("");
        options.setTitle(title);
        // 去掉右下角链接
        HICredits hiCredits = new HICredits();
        hiCredits.setEnabled(false);
        options.setCredits(hiCredits);
        // 左y轴
        HIYAxis yAxis3 = new HIYAxis();
        yAxis3.setAllowDecimals(false);
        yAxis3.setTitle(new HITitle());
        yAxis3.getTitle().setText("");
        // 右y轴
        HIYAxis yAxis4 = new HIYAxis();
        yAxis4.setTitle(new HITitle());
        yAxis4.getTitle().setText("");
        // These two placeholder axes are replaced by configured left and right axes in
        // initHightCharts.
        options.setYAxis(new ArrayList<>(Arrays.asList(yAxis3, yAxis4)));
        // 去掉导出按钮
        HIExporting hiExporting = new HIExporting();
        hiExporting.setEnabled(false);
        options.setExporting(hiExporting);

        // 标题所在的位置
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
        // 图表和折线图的设置
        HIPlotOptions plotOptions = new HIPlotOptions();
        plotOptions.setArea(new HIArea());
        // 折线图无标志点
        plotOptions.getArea().setMarker(new HIMarker());
        plotOptions.getArea().getMarker().setEnabled(false);
        plotOptions.setColumn(new HIColumn());
        // 图表属性
        plotOptions.getColumn().setGrouping(false);
        plotOptions.getColumn().setShadow(false);
        plotOptions.getColumn().setBorderWidth(0);
        // 圆角
        plotOptions.getColumn().setBorderRadius(2);
        options.setPlotOptions(plotOptions);
        chartView.setOptions(options);
    }

    /**
     * 获取并且显示数据
     */
    private void setData() {
        // 初始化基本信息
        initHIOptions();
        // 设置数据
        initHightCharts();
    }

    /**
     * 初始化highcharts信息 年视图
     */
    private void initHightCharts() {
        // Pads a single-year list to three entries by inserting one blank zero entry at the front
        // and at the end (the same object both times), so the lone year sits in the middle. The
        // list changes in place, so later redraws see size 3 and skip this.
        if (yearPowerAndIncomeBean.getData().getList().size() == 1) {
            NewYearPowerAndIncomeBean.DataBean.ListBean yearXiangQingBean = new NewYearPowerAndIncomeBean.DataBean.ListBean();
            yearXiangQingBean.setPower(0.0);
            yearXiangQingBean.setIncome(0.0);
            yearXiangQingBean.setDate("");
            yearPowerAndIncomeBean.getData().getList().add(0, yearXiangQingBean);
            yearPowerAndIncomeBean.getData().getList().add(yearXiangQingBean);
        }
        // 默认是7条数据 当数据少于7条时只取剩余的条数
        int sum = 7;
        // Pages count back from the newest entry: page counts covers indices from size -
        // 7*(counts+1) up to size - 7*counts. E.g. size 10: page 0 gives indices 3..9 with sum 7;
        // page 1 gives startTable -4, so sum becomes 3 and indices 0..2. An empty list leaves sum
        // 0 and startTable 0, so get(startTable) below throws and the handler's catch shows the
        // no-data view.
        int startTable = yearPowerAndIncomeBean.getData().getList().size() - 7 * (counts + 1);
        if (startTable < 0) {
            sum = startTable + 7;
            startTable = 0;
        }
        // 默认值
        double maxPower = yearPowerAndIncomeBean.getData().getList().get(startTable).getPower();
        // The extremes are seeded from the first entry of the page, so the axis range follows only
        // the years shown.
        double minPower = yearPowerAndIncomeBean.getData().getList().get(startTable).getPower();
        double maxIncome = yearPowerAndIncomeBean.getData().getList().get(startTable).getIncome();
        double minIncome = yearPowerAndIncomeBean.getData().getList().get(startTable).getIncome();
        String[] dateName;
        dateName = new String[sum];
        // 设置X轴
        final HIXAxis xAxis4 = new HIXAxis();
        xAxis4.setTickLength(0);
        Number[] incomeTemp;
        Number[] powerTemp;
        incomeTemp = new Number[sum];
        powerTemp = new Number[sum];
        // i fills the page arrays from 0 while j walks the list up to the page end; the number of
        // steps equals sum in both the full and the clipped case, so every slot of the arrays is
        // filled.
        for (int i = 0, j = startTable; j < yearPowerAndIncomeBean.getData().getList().size() - 7 * counts; i++, j++) {
            // 有效数据时
            dateName[i] = DateConversionUtils.
                    dateSpecifiedFormat("" + yearPowerAndIncomeBean.getData().getList().get(j).getDate(), "yyyy", dateFormatYYYY);
            // 发电量 可能是非法0.0 也可能是小数或者正整数
            double setPower = yearPowerAndIncomeBean.getData().getList().get(j).getPower();
            // 收益 可能是非法0.0 也可能是小数或者整数
            double setIncome = yearPowerAndIncomeBean.getData().getList().get(j).getIncome();
            incomeTemp[i] = setIncome;
            powerTemp[i] = setPower;
            // 当发电量大于默认值时
            if (setPower > maxPower) {
                maxPower = setPower;
            } else if (setPower < minPower) {
                minPower = setPower;
            }
            // 当收益大于默认值时
            if (setIncome > maxIncome) {
                maxIncome = setIncome;
            } else if (setIncome < minIncome) {
                minIncome = setIncome;
            }
        }
        // The formatted years become the category labels, one per column, oldest first.
        xAxis4.setCategories(new ArrayList<>(Arrays.asList(dateName)));
        options.setXAxis(new ArrayList<HIXAxis>() {
            {
                add(xAxis4);
            }
        });
        // 下面是y轴 左轴要用
        HIYAxis left = new HIYAxis();
        left.setTitle(new HITitle());
        left.getTitle().setText("");
        // 下面是y轴 右轴要用
        HIYAxis right = new HIYAxis();
        right.setTitle(new HITitle());
        right.getTitle().setText("");
        left.setOpposite(false);
        right.setOpposite(true);
        //设置最大值 和 最小值
        left.setMax(maxPower);
        left.setMin(minPower);
        // Without revenue the right axis mirrors the left axis range, so both scales match.
        if (yearPowerAndIncomeBean.getData().isHasInCome()) {
            right.setMax(maxIncome);
            right.setMin(minIncome);
        } else {
            right.setMax(maxPower);
            right.setMin(minPower);
        }
        // The tick step is a fifth of the page maximum, floored: maxPower 1234 gives 246. Below 5
        // the floor is 0, so only the tick count of 3 is set and Highcharts chooses the step
        // itself.
        int interval = 5;
        // 分割间隔刻度
        int leftAverage0 = (int) Math.floor(maxPower / interval);
        // 分割间隔刻度
        int rightAverage0 = (int) Math.floor(maxIncome / interval);
        if (leftAverage0 == 0) {
            left.setTickAmount(3);
        } else {
            left.setTickInterval(leftAverage0);
            // 隐藏多余的tickAmount(刻度值的总和，当且仅当设置tickInterval时有效)
            left.setTickAmount(3);
        }
        if (rightAverage0 == 0) {
            right.setTickAmount(3);
        } else {
            right.setTickInterval(rightAverage0);
            // 隐藏多余的tickAmount(刻度值的总和，当且仅当设置tickInterval时有效)
            right.setTickAmount(3);
        }
        // 将y轴添加进数据源
        options.setYAxis(new ArrayList<>(Arrays.asList(left, right)));

        // 处理数据源，这是xy轴的赋值，以及图表内容
        ArrayList<HISeries> dataSeries = new ArrayList<>();
        // 发电图表信息
        HIColumn col = new HIColumn();
        // Yield bars go on axis 0 and revenue on axis 1, matching the left-then-right order of the
        // list passed to setYAxis.
        col.setName(LanguageUtils.loadLanguageKey("yield"));
        col.setColor(HIColor.initWithRGBA(70, 149, 248, 1.0));
        col.setData(new ArrayList<>(Arrays.asList(powerTemp)));
        col.setTooltip(new HITooltip());
        col.getTooltip().setValueSuffix(LanguageUtils.loadLanguageKey("kwh"));
        col.getTooltip().setValueDecimals(2);
        col.setYAxis(0);
        dataSeries.add(col);
        if (yearPowerAndIncomeBean.getData().isHasInCome()) {
            // 收益图表信息
            HIArea area = new HIArea();
            // Although built as an HIArea, the revenue series is drawn as a spline line.
            area.setType("spline");
            area.setName(LanguageUtils.loadLanguageKey("revenue"));
            // 收益图表样式设置
            area.setLineColor(HIColor.initWithRGBA(0, 204, 0, 1.0));
            area.setColor(HIColor.initWithRGBA(0, 204, 0, 1.0));
            area.setMarker(new HIMarker());
            // 是否显示折线上标点
            area.getMarker().setEnabled(false);
            area.setYAxis(1);
            area.setTooltip(new HITooltip());
            area.getTooltip().setValueSuffix(unitmoney);
            area.getTooltip().setValueDecimals(2);
            area.setData(new ArrayList<>(Arrays.asList(incomeTemp)));
            dataSeries.add(area);
        } else {
            // The handler calls haveDataXml, which shows tvProfit, just before setData, so this
            // hiding must come after that call to take effect.
            tvProfit.setVisibility(View.INVISIBLE);
        }
        // 设置数据源数据
        options.setSeries(dataSeries);
        // The replaced options take effect on the view through setOptions followed by reload.
        chartView.setOptions(options);
        chartView.reload();
    }

    private void setLocalLanguage() {
        // Legend labels are loaded through LanguageUtils keys, the same keys used for the series
        // names.
        tvPower.setText(LanguageUtils.loadLanguageKey("yield"));
        tvProfit.setText(LanguageUtils.loadLanguageKey("revenue"));
        tvNoReturn.setText(LanguageUtils.loadLanguageKey("no_return_bg"));
    }

    @Override
    protected void initData() {
        setLocalLanguage();
        token = (String) SPUtils.get(mContext, "token", "");
        getData();
        // Generic motion events on the chart are forwarded to the gesture layout, whose move
        // callbacks below do the paging; the returned flag reports whether the layout consumed the
        // event.
        chartView.setOnGenericMotionListener(new View.OnGenericMotionListener() {
            @Override
            public boolean onGenericMotion(View v, MotionEvent event) {
                return gesturelayout.onTouchEvent(event);
            }
        });
        gesturelayout.setOnMoveListener(new GestureLayout.OnMoveListener() {
            @Override
            public void onLeft() {
                Toast.makeText(mContext, "当前已经最右边了", Toast.LENGTH_SHORT).show();

                // counts stays between 0 and canScoll and moves only once data has been loaded. The
                // toast shows even when counts does not change.
                if (counts > 0 && yearPowerAndIncomeBean != null) {
                    // Decreasing counts steps toward newer years, since page 0 holds the newest
                    // seven.
                    counts--;
                    setData();
                }
            }

            @Override
            public void onRight() {
                Toast.makeText(mContext, "当前已经最左边了", Toast.LENGTH_SHORT).show();
                if (counts < canScoll && yearPowerAndIncomeBean != null) {
                    // Increasing counts steps toward older years, up to the last page canScoll.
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

    }

    /**
     * 获取数据
     */
    private void getData() {
        // The cast requires a RealTimeDeviceActivity host; the serial number, currency suffix and
        // year format are copied from it for the request and the chart.
        RealTimeDeviceActivity activity = (RealTimeDeviceActivity) mContext;
        inverterSN = activity.inverterSN;
        unitmoney = activity.unitmoney;
        dateFormatYYYY = activity.dateFormatYYYY;
        progressDialog = UiUtils.progressDialogManger(mContext, "loading...");
        // The progress dialog created just above is handed to the request, and the parse-error
        // path and the handler dismiss it.
        SelsalioAPIs.getInverterPowerAndIncomeByYearNew(progressDialog, inverterSN, token, new DataReceiveListener() {
            @Override
            public void onSuccess(String result) {
                try {

                    // Drawing is deferred to the handler by one second; onDestroyView removes that
                    // pending message if the view goes away first.
                    yearPowerAndIncomeBean = JSON.parseObject(result, NewYearPowerAndIncomeBean.class);
                    // 获取数据成功
                    handler.sendEmptyMessageDelayed(0, 1000);
                } catch (Exception e) {
                    // A response that cannot be parsed into the bean ends here and shows the
                    // no-data view instead of a chart.
                    progressDialog.dismiss();
                    //返回数据出错，给用户界面显示'没有返回数据'
                    noDataXml();
                }
            }

            @Override
            public void onFailed(final String error) {
                //获取数据失败，给用户界面显示'没有返回数据'
                noDataXml();
                Toast.makeText(mContext, error, Toast.LENGTH_SHORT).show();
            }
        });

    }

    /**
     * 没有数据的时候，显示的默认样式
     */
    private void noDataXml() {
        // After ButterKnife.reset the bound views are null, so a callback arriving after the view
        // is destroyed returns here without touching any view.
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
     * 有数据的时候，显示的样式
     */
    private void haveDataXml() {
        // No null guard here: haveDataXml runs only from the handler, and onDestroyView clears the
        // handler's pending messages before the views are reset.
        chartView.setVisibility(View.VISIBLE);
        ivNoReturn.setVisibility(View.INVISIBLE);
        tvNoReturn.setVisibility(View.INVISIBLE);
        tvPower.setVisibility(View.VISIBLE);
        tvProfit.setVisibility(View.VISIBLE);
    }

    /**
     * 更新UI
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            try {
                if (progressDialog != null) {
                    progressDialog.dismiss();
                }
                // A null bean throws inside this try, and the catch shows the no-data view instead
                // of a chart.
                if (yearPowerAndIncomeBean.getData() == null) {
                    noDataXml();
                } else {
                    // Integer division gives the last page index: 7 years give 0, 14 give 1, 15
                    // give 2, and an empty list gives 0.
                    canScoll = (yearPowerAndIncomeBean.getData().getList().size() - 1) / 7;
                    haveDataXml();
                    setData();
                }
            } catch (Exception e) {
                noDataXml();
            }
        }
    };

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing pending messages keeps the delayed draw from running against views that reset
        // is about to null.
        handler.removeCallbacksAndMessages(null);
        ButterKnife.reset(this);
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
    }
}
