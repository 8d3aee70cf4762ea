/*
 * Loads and charts one day's battery SOC curve for the inverter selected in the hosting
 * RealTimeBatteryActivity. initView inflates the layout, builds the base chart options and binds
 * views. initData then copies the station, inverter, token and date format, sets the date label
 * and fetches. getData reads the selected date back out of the label and requests it. On success
 * the parsed bean goes to the handler a second later, which rebuilds options, axes and series and
 * fills them in setData, or shows the empty state. Picking a date rewrites the label and fetches
 * again, so the label text is the shared source of the selected date.
 */
package com.selsalio.semsportal.singlestationmonitor.fragment.framgent_inverter;

import android.app.DatePickerDialog;
import android.app.ProgressDialog;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.selsalio.semsportal.R;
import com.selsalio.semsportal.base.BaseFragment;
import com.selsalio.semsportal.listener.DataReceiveListener;
import com.selsalio.semsportal.singlestationmonitor.activity.RealTimeBatteryActivity;
import com.selsalio.semsportal.singlestationmonitor.bean.BatterySocBean;
import com.selsalio.semsportal.singlestationmonitor.bean.PacByDayBean;
import com.selsalio.utils.DateConversionUtils;
import com.selsalio.utils.SelsalioAPIs;
import com.selsalio.utils.LanguageUtils;
import com.selsalio.utils.SPUtils;
import com.selsalio.utils.UiUtils;
import com.selsalio.utils.UnitUtils;
import com.selsalio.view.GestureLayoutHorizontal;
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
import com.highsoft.highcharts.Common.HIGradient;
import com.highsoft.highcharts.Common.HIStop;
import com.highsoft.highcharts.Core.HIChartView;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;

/**
 * 今天
 */
public class TodayHightChartByBatteryFragment extends BaseFragment {
    /**
     * Filled by the generated injector and nulled by ButterKnife.reset in onDestroyView.
     */
    @InjectView(R.id.gesturelayout)
    GestureLayoutHorizontal gesturelayout;
    @InjectView(R.id.tv_date)
    TextView tvDate;
    @InjectView(R.id.iv_no_return)
    ImageView ivNoReturn;
    @InjectView(R.id.tv_no_return)
    TextView tvNoReturn;
    private String stationID = "";
    private String inverterSN = "";
    private HIChartView chartView;
    private HIOptions options;
    private HIYAxis yAxis1;
    private HIYAxis yAxis2;
    private HIArea series1;
    private List<List<PacByDayBean.DataBean.PacsBean>> dataScroll;
    DateFormat fmtDate = new SimpleDateFormat("yyyy-MM-dd");
    /**
     * Starts at the device's current date and changes only in onDateSet, so the picker opens here,
     * not at the station date shown in the label.
     */
    Calendar dateAndTime = Calendar.getInstance(Locale.CHINA);
    private View view;
    private String token;
    private ProgressDialog progressDialog;
    private boolean isConnect;

    /**
     * arg1 is the year, arg2 the zero-based month and arg3 the day. Calendar.MONTH is also
     * zero-based, so the month passes through unchanged.
     */
    DatePickerDialog.OnDateSetListener onDateSetListener = new DatePickerDialog.OnDateSetListener() {
        @Override
        public void onDateSet(DatePicker arg0, int arg1, int arg2, int arg3) {
            dateAndTime.set(Calendar.YEAR, arg1);
            dateAndTime.set(Calendar.MONTH, arg2);
            dateAndTime.set(Calendar.DAY_OF_MONTH, arg3);
            upDateDate();
        }
    };
    /**
     * Formats the picked day as yyyy-MM-dd and converts it to the user's dateFormat for the label.
     * getData parses the label with that same pattern, so the two conversions must stay in step.
     */
    private void upDateDate() {
        String timeStapm = fmtDate.format(dateAndTime.getTime());
        String format = DateConversionUtils.dateSpecifiedFormat(timeStapm,"yyyy-MM-dd",dateFormat);
        tvDate.setText(format);
        getData();
    }
    private String stationTime = "";  //当前电站的时间
    private String stationNowTime;  //日历可选的最大日期，即当前电站日期
    private HIColor hiColor;
    private BatterySocBean batterySocBean;
    /**
     * Display pattern from the host activity. It is used both to write the date label and to parse
     * it back in getData.
     */
    private String dateFormat;

    @Override
    protected View initView() {
        view = View.inflate(mContext, R.layout.fragment_today_battery_hightcharts, null);
        // Looked up directly and before injection, because initHIOptions needs chartView and
        // touches no injected field.
        chartView =  view.findViewById(R.id.hc);
        initHIOptions();
        ButterKnife.inject(this,view);
        return view;
    }

    /**
     * 设置本地语言
     */
    private void setLocalLanguage(){
          tvNoReturn.setText(LanguageUtils.loadLanguageKey("Batteryinfo_batterydetail_tip1"));
    }

    /**
     * Builds a fresh option set each time it is called. The handler calls it before every redraw,
     * so axes and series from an earlier day are dropped.
     */
    private void initHIOptions() {
        //Initialize options
        options = new HIOptions();
        //Set chart types
        HIChart chart = new HIChart();
        chart.setZoomType("xy");
        chart.setType("column");
        options.setChart(chart);
        //Set chart title
        HITitle title = new HITitle();
        title.setText("");
        options.setTitle(title);
        //Remove highcharts.com logo displaying in every highcharts graphics
        HICredits credits = new HICredits();
        credits.setEnabled(false);
        options.setCredits(credits);
        //Add Y axes
        yAxis1 = new HIYAxis();
        yAxis1.setTitle(new HITitle());
        yAxis1.setOpposite(true);
        yAxis1.getTitle().setText("");
        yAxis2 = new HIYAxis();
        yAxis2.setTitle(new HITitle());
        yAxis2.getTitle().setText("");
        // List order sets axis indices: 0 is yAxis1 on the opposite side, 1 is yAxis2, which
        // series1 targets through setYAxis(1).
        options.setYAxis(new ArrayList<>(Arrays.asList(yAxis1, yAxis2)));
        HIExporting exporting = new HIExporting();
        exporting.setEnabled(false);
        options.setExporting(exporting);
        HILegend legend=new HILegend();
        legend.setShadow(false);
        legend.setVerticalAlign("top");
        legend.setAlign("right");
        options.setLegend(legend);
        HITooltip tooltip = new HITooltip();
        tooltip.setShared(true);
        options.setTooltip(tooltip);
        //Set Plot options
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
    /**
     * Must run after initHIOptions, because it puts series1 into the current options. setData
     * later changes its type to areaspline and fills in the data.
     */
    private void initHightCharts() {
        series1 = new HIArea();
        series1.setType("spline");
        series1.setTooltip(new HITooltip());
        series1.getTooltip().setValueSuffix("%");
        series1.setYAxis(1);
        series1.setName(LanguageUtils.loadLanguageKey("PeakShaving_Setting_SOC"));
        HIMarker marker = new HIMarker();
        marker.setEnabled(false);
        hiColor = HIColor.initWithRGBA(87, 134, 231, 1);
        series1.setLineColor(hiColor);
        series1.setColor(hiColor);
        series1.setMarker(marker);
        options.setSeries(new ArrayList<>(Arrays.asList(series1)));
        chartView.setOptions(options);
    }


    @Override
    protected void initData() {
        //设置本地语言
        setLocalLanguage();
        token = (String) SPUtils.get(mContext, "token", "");
        // Throws ClassCastException unless the fragment is hosted by RealTimeBatteryActivity.
        final RealTimeBatteryActivity realTimeBatteryActivity = (RealTimeBatteryActivity) mContext;

        isConnect = realTimeBatteryActivity.isConnect;
        // Overwrites the tip that setLocalLanguage just set. When connected, the empty state reads
        // no_data and the date stays pickable. Otherwise the tip stays and the date label is
        // hidden.
        if (isConnect){
            tvNoReturn.setText(LanguageUtils.loadLanguageKey("no_data"));
            tvDate.setVisibility(View.VISIBLE);
        }else{
            tvNoReturn.setText(LanguageUtils.loadLanguageKey("Batteryinfo_batterydetail_tip1"));
            tvDate.setVisibility(View.INVISIBLE);
        }

        stationID = realTimeBatteryActivity.stationID;
        inverterSN = realTimeBatteryActivity.inverterSN;
        stationTime = realTimeBatteryActivity.time;
        dateFormat = realTimeBatteryActivity.dateFormat;
        stationNowTime = "";
        // The first ten characters of the station time are taken as the day; the next step parses
        // them as MM/dd/yyyy.
        if (!TextUtils.isEmpty(stationTime) && stationTime.length() >= 10) {
            stationNowTime = stationTime.substring(0, 10);
        } else {
            // With no usable station time, the device's date is converted instead, and its result
            // is read as MM/dd/yyyy at the next step.
            stationNowTime = DateConversionUtils.yMDConversion(fmtDate.format(dateAndTime.getTime()));
        }
        String timeStr10 = DateConversionUtils.dateSpecifiedFormat(stationNowTime,"MM/dd/yyyy", dateFormat);
        tvDate.setText(timeStr10);
        getData();
        // Forwards the chart's touches to the gesture layout, whose return value decides whether
        // the event is consumed.
        chartView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                return gesturelayout.onTouchEvent(motionEvent);
            }
        });
    }

    private void getData() {
        //所选日期
        final String dateTime= DateConversionUtils.dateSpecifiedFormat(tvDate.getText().toString().trim(),dateFormat,"yyyy-MM-dd");
        // With no inverter serial nothing is requested and the empty state shows at once.
        if (TextUtils.isEmpty(inverterSN)) {
            noDataXml();
            return;
        }

        progressDialog = UiUtils.progressDialogManger(mContext, getString(R.string.loading));
        //获取逆变器所选日期的电池SOC数据
        SelsalioAPIs.getInverterDataByColumn(progressDialog, dateTime, "Cbattery1",inverterSN, token, new DataReceiveListener() {
            @Override
            public void onSuccess(String result) {
                try {
                    batterySocBean = JSON.parseObject(result, BatterySocBean.class);
                    // Rendering waits 1000 ms in the handler, which also dismisses the progress
                    // dialog.
                    handler.sendEmptyMessageDelayed(0, 1000);
                } catch (Exception e) {
                    // The handler is not reached on a parse error, so the dialog is dismissed
                    // here.
                    progressDialog.dismiss();
                    noDataXml();
                }
            }
            @Override
            public void onFailed(String errorMsg) {
                noDataXml();
                Toast.makeText(mContext, errorMsg, Toast.LENGTH_SHORT).show();
            }
        });

    }

    /**
     * Each failure inside, such as a null bean, an empty point list or a date shorter than 16
     * characters in setData, ends in the empty state. The order matters: initHIOptions creates the
     * axes and initHightCharts creates series1, and setData then writes into both.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            try {
                if (progressDialog != null) {
                    progressDialog.dismiss();
                }
                if (batterySocBean.getData() == null) {
                    noDataXml();
                } else {
                    haveDataXml();
                    initHIOptions();
                    initHightCharts();
                    setData();
                }
            } catch (Exception e) {
                noDataXml();
            }
        }
    };

    /**
     * Fills x categories, series values and axis ranges from the bean's point list, then reloads
     * the chart.
     */
    private void setData() {
        HIXAxis xaxis = new HIXAxis();
        xaxis.setTickLength(0);
        String[] xData = new String[batterySocBean.getData().getColumn1().size()];
        // Max and min start from the first raw value, so an empty list throws here and the handler
        // shows the empty state.
        double yMax = batterySocBean.getData().getColumn1().get(0).getColumn();
        double yMin = batterySocBean.getData().getColumn1().get(0).getColumn();
        for (int i = 0; i < batterySocBean.getData().getColumn1().size(); i++) {
            // Keeps characters 10 to 15 of each timestamp; for a yyyy-MM-dd HH:mm:ss string that
            // is a leading space plus HH:mm.
            xData[i] = batterySocBean.getData().getColumn1().get(i).getDate().substring(10, 16);

        }
        // Shows a label on every 12th category only.
        xaxis.setTickInterval(12);
        xaxis.setCategories(new ArrayList<>(Arrays.asList(xData)));
        options.setXAxis(new ArrayList<HIXAxis>() {{
            add(xaxis);
        }});
        Number[] seriesValue1 = new Number[batterySocBean.getData().getColumn1().size()];
        for (int i = 0; i < batterySocBean.getData().getColumn1().size(); i++) {
            double value = UnitUtils.formatDouble(batterySocBean.getData().getColumn1().get(i).getColumn());
            // For values 40, 55 and 30, max becomes 55 and min 30. The comparisons use the rounded
            // values, while the seeds were raw.
            if (value>yMax){
                yMax = value;
            }else if (value<yMin){
                yMin = value;
            }
            seriesValue1[i] = value;
        }
        series1.setData(new ArrayList<>(Arrays.asList(seriesValue1)));
        series1.getTooltip().setValueDecimals(2);
        ArrayList<HISeries> series = new ArrayList<>();
        // Replaces the spline type set in initHightCharts. The fill runs from a pale blue at the
        // top stop (0) to white at the bottom (1).
        series1.setType("areaspline");
        LinkedList<HIStop> stops1 = new LinkedList<HIStop>();
        stops1.add(new HIStop(0f, HIColor.initWithRGBA(230, 240, 253, 1)));
        stops1.add(new HIStop(1f, HIColor.initWithRGBA(255, 255, 255, 1)));
        series1.setFillColor(HIColor.initWithLinearGradient(new HIGradient(), stops1));
        series1.setLineColor(HIColor.initWithRGBA(18, 186, 249, 1));
        series.add(series1);

        // Both axes get the same range so they line up, and the range hugs the data, for example
        // 30 to 55 rather than 0 to 100.
        yAxis1.setMax(yMax);
        yAxis1.setMin(yMin);
        yAxis2.setMax(yMax);
        yAxis2.setMin(yMin);
        options.setSeries(series);
        chartView.setOptions(options);
        //Reload chart view data
        chartView.reload();

    }

    /**
     * Returns when the views are already reset after onDestroyView. INVISIBLE keeps the chart's
     * layout space while the empty image and text show.
     */
    private void noDataXml() {
        if (tvDate == null||ivNoReturn == null||tvNoReturn == null){
            return;
        }
        chartView.setVisibility(View.INVISIBLE);
        ivNoReturn.setVisibility(View.VISIBLE);
        tvNoReturn.setVisibility(View.VISIBLE);
    }

    private void haveDataXml() {
        if (tvDate == null||ivNoReturn == null||tvNoReturn == null){
            return;
        }
        chartView.setVisibility(View.VISIBLE);
        // GONE removes the empty-state views from layout so the chart gets their space.
        ivNoReturn.setVisibility(View.GONE);
        tvNoReturn.setVisibility(View.GONE);

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Views are nulled here so callbacks arriving later stop at the null guards. The dialog is
        // dismissed so it does not outlive the view.
        ButterKnife.reset(this);
        if (progressDialog != null) progressDialog.dismiss();
    }

    @OnClick(R.id.tv_date)
    public void onClick() {
        DatePickerDialog d = new DatePickerDialog(mContext, onDateSetListener, dateAndTime.get(Calendar.YEAR), dateAndTime.get(Calendar.MONTH), dateAndTime.get(Calendar.DAY_OF_MONTH));
        try {
            // The latest pickable day is the station's date, converted from MM/dd/yyyy to
            // yyyy-MM-dd and then to a timestamp. If parsing fails, the device's current time is
            // the limit instead.
            long aLong = UiUtils.dateToStamp2(DateConversionUtils.dateSpecifiedFormat(stationNowTime, "MM/dd/yyyy", "yyyy-MM-dd"));
            d.getDatePicker().setMaxDate(aLong);
        } catch (ParseException e) {
            e.printStackTrace();
            d.getDatePicker().setMaxDate(System.currentTimeMillis());
        }
        d.show();
    }
}
