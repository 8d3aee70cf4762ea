/*
 * Shows one inverter's power readings for a single day as a Highcharts area spline, with a date
 * label that can be stepped by horizontal swipes or chosen from a date picker. initData reads the
 * inverter, token, station time and display date pattern from the hosting RealTimeDeviceActivity,
 * then getData requests that day's readings. The parsed bean is stored in a field, and a delayed
 * Handler message rebuilds the chart options, series and axes from it. The text in tvDate is the
 * shared state: every navigation path writes it and then calls getData, which reads it back and
 * converts it to yyyy-MM-dd for the request. Days after the station's current date cannot be
 * reached.
 */
package com.selsalio.semsportal.singlestationmonitor.fragment.framgent_inverter;

import android.annotation.SuppressLint;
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
import com.selsalio.semsportal.singlestationmonitor.activity.RealTimeDeviceActivity;
import com.selsalio.semsportal.singlestationmonitor.bean.InverterPacBean;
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
 * description：单电站监控中的实时监控
 */
public class TodayHightChartByInverterFragment extends BaseFragment {

    /**
     * These fields are filled by ButterKnife.inject in initView and set back to null by reset in
     * onDestroyView, which is why the visibility helpers check them for null.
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
    private String token;
    private ProgressDialog progressDialog;
    private HIChartView chartView;
    private HIOptions options;
    private HIColor hiColor;
    private View view;
    /**
     * Station timestamp from the activity; only its first ten characters are used, as the
     * station's current date.
     */
    private String stationTime = "";
    /**
     * Latest reachable day; swipes and the picker's maximum date are both capped at it, and it is
     * read as MM/dd/yyyy.
     */
    private String stationNowTime;
    DateFormat fmtDate = new SimpleDateFormat("yyyy-MM-dd");
    /**
     * Holds the selected day; the picker opens on it, and both the picker and swipes update it so
     * the dialog stays in step with tvDate.
     */
    Calendar dateAndTime = Calendar.getInstance(Locale.CHINA);
    /**
     * The picker's month is zero-based, as Calendar.MONTH is, so it is stored without adjustment.
     */
    DatePickerDialog.OnDateSetListener dateSetListener = new DatePickerDialog.OnDateSetListener() {
        public void onDateSet(DatePicker view, int year, int monthOfYear,
                              int dayOfMonth) {
            dateAndTime.set(Calendar.YEAR, year);
            dateAndTime.set(Calendar.MONTH, monthOfYear);
            dateAndTime.set(Calendar.DAY_OF_MONTH, dayOfMonth);
            upDateDate();
        }
    };

    /**
     * The picked day is written in the display pattern because getData parses tvDate back with
     * dateFormat; writing yyyy-MM-dd here would break that conversion.
     */
    private void upDateDate() {
        String yMDConversion = DateConversionUtils.dateSpecifiedFormat(fmtDate.format(dateAndTime.getTime()), "yyyy-MM-dd", dateFormat);
        tvDate.setText(yMDConversion);
        getData();
    }


    private List<List<PacByDayBean.DataBean.PacsBean>> dataScroll;
    /**
     * Written in the request's onSuccess callback and read one second later by the handler and by
     * setData.
     */
    private InverterPacBean inverterPacBean;
    /**
     * Display date pattern taken from the activity; the text in tvDate is always in this pattern.
     */
    private String dateFormat;
    @SuppressLint("HandlerLeak")
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            try {
                if (progressDialog != null) {
                    progressDialog.dismiss();
                }
                if (inverterPacBean.getData() == null) {
                    noDataXml();
                } else {
                    haveDataXml();
                    // Options are rebuilt from scratch for each response, so the previous day's
                    // categories and axis limits do not carry over; initHightCharts and setData
                    // both depend on the new yAxis fields and options made here.
                    initHIOptions();
                    initHightCharts();
                    setData();
                }
            } catch (Exception e) {
                noDataXml();
            }
        }
    };
    private int count;
    /**
     * The only series; it is created in initHightCharts and filled in setData, so the two must run
     * in that order.
     */
    private HIArea series1;
    private HIYAxis yAxis2;
    private HIYAxis yAxis1;

    @Override
    protected View initView() {
        // chartView is looked up before initHIOptions, which calls setOptions on it and would fail
        // if it were still null.
        view = View.inflate(mContext, R.layout.fragment_today_inventer_hightcharts, null);
        chartView = view.findViewById(R.id.hc);
        initHIOptions();
        ButterKnife.inject(this, view);
        return view;
    }

    private void setLocalLanguage() {
        tvNoReturn.setText(LanguageUtils.loadLanguageKey("no_return_bg"));
    }

    /*chart设置*/
    private void initHIOptions() {
        options = new HIOptions();
        //构建直角坐标系
        HIChart chart = new HIChart();
        chart.setZoomType("xy");
        chart.setType("column");//标识图标类型 柱状图
        options.setChart(chart);
        HITitle title = new HITitle();//主标题
        title.setText("");
        options.setTitle(title);
        HICredits credits = new HICredits();
        credits.setEnabled(false);
        options.setCredits(credits);
        yAxis1 = new HIYAxis();
        yAxis1.setTitle(new HITitle());
        // series1 is bound to axis index 1, which is yAxis2 in the list below, so this
        // opposite-side axis carries no series.
        yAxis1.setOpposite(true);
        yAxis1.getTitle().setText("");
        yAxis2 = new HIYAxis();
        yAxis2.setTitle(new HITitle());
        yAxis2.getTitle().setText("");
        // The order of this list fixes the axis indexes that series refer to.
        options.setYAxis(new ArrayList<>(Arrays.asList(yAxis1, yAxis2)));
        HIExporting hiExport = new HIExporting();
        hiExport.setEnabled(false);
        options.setExporting(hiExport);
        HILegend hiLegend = new HILegend();
        hiLegend.setShadow(false);
        hiLegend.setVerticalAlign("top");
        hiLegend.setAlign("right");
        options.setLegend(hiLegend);
        HITooltip hiTooltip = new HITooltip();
        // With a shared tooltip, one hover shows every series' value at that x position.
        hiTooltip.setShared(true);
        options.setTooltip(hiTooltip);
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
        series1 = new HIArea();
        // setData switches this series to areaspline before the chart reloads.
        series1.setType("spline");//连续平滑
        series1.setTooltip(new HITooltip());
        // Readings are shown in watts; setData also fixes the tooltip to two decimals.
        series1.getTooltip().setValueSuffix("W");
        series1.setYAxis(1);
        series1.setName(LanguageUtils.loadLanguageKey("PowerOfGraph"));
        HIMarker hiMarker = new HIMarker();
        hiMarker.setEnabled(false);
        hiColor = HIColor.initWithRGBA(87, 134, 231, 1);
        series1.setLineColor(hiColor);
        series1.setColor(hiColor);
        series1.setMarker(hiMarker);
        options.setSeries(new ArrayList<>(Arrays.asList(series1)));
        chartView.setOptions(options);
    }

    @Override
    protected void initData() {
        setLocalLanguage();
        token = (String) SPUtils.get(mContext, "token", "");
        // The fragment must be hosted by RealTimeDeviceActivity; any other host makes these casts
        // throw ClassCastException.
        stationID = ((RealTimeDeviceActivity) mContext).stationID;
        inverterSN = ((RealTimeDeviceActivity) mContext).inverterSN;
        stationTime = ((RealTimeDeviceActivity) mContext).time;
        dateFormat = ((RealTimeDeviceActivity) mContext).dateFormat;
        stationNowTime = "";
        // A value shorter than ten characters cannot hold a full date, so the device's current
        // day, converted by yMDConversion, is used instead.
        if (TextUtils.isEmpty(stationTime) || stationTime.length() < 10) {
            stationNowTime = DateConversionUtils.yMDConversion(fmtDate.format(dateAndTime.getTime()));
        } else {
            stationNowTime = stationTime.substring(0, 10);
        }
        // stationNowTime is treated as MM/dd/yyyy here and converted into the display pattern for
        // the label.
        String yMDConversion = DateConversionUtils.dateSpecifiedFormat(stationNowTime, "MM/dd/yyyy", dateFormat);
        tvDate.setText(yMDConversion);
        getData();
        // A left swipe moves to the next day and a right swipe to the previous one.
        gesturelayout.setOnMoveListener(new GestureLayoutHorizontal.OnMoveListener() {
            @Override
            public void onLeft() {
                // The label is converted from the display pattern back to the yyyy-MM-dd that
                // showDate parses.
                String yMDConversion = DateConversionUtils.dateSpecifiedFormat(tvDate.getText().toString(), dateFormat, "yyyy-MM-dd");
                try {
                    showDate(yMDConversion, 1);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onRight() {
                String yMDConversion = DateConversionUtils.dateSpecifiedFormat(tvDate.getText().toString(), dateFormat, "yyyy-MM-dd");
                try {
                    showDate(yMDConversion, -1);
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
        // Touches on the chart are passed to the gesture layout, so swipes over the chart also
        // change the day; its return value decides whether the event is consumed.
        chartView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return gesturelayout.onTouchEvent(event);
            }
        });
    }

    /**
     * Steps the shown day by the offset, skips steps past the station date, then updates tvDate
     * and dateAndTime and fetches again. Parse errors reach the swipe handlers, which only print
     * them.
     */
    private void showDate(String nowDay, int day) throws Exception {
        // day is only ever +1 or -1 here. It is applied in calendar days, so days of 23 or 25
        // hours still change the date.
        Calendar stepCal = Calendar.getInstance();
        stepCal.setTime(fmtDate.parse(nowDay));
        stepCal.add(Calendar.DAY_OF_MONTH, day);
        long time = stepCal.getTimeInMillis();
        // Both values are milliseconds; a step forward from the station date itself gives a larger
        // value, so that swipe does nothing.
        long nowTime = UiUtils.dateToStamp2(stationNowTime);
        // 判断是否大于电站当前日期
        if (time > nowTime) {
            return;
        }
        String nDate = fmtDate.format(time);
        String yMDConversion = DateConversionUtils.dateSpecifiedFormat(nDate, "yyyy-MM-dd", dateFormat);
        tvDate.setText(yMDConversion);
        // The yyyy-MM-dd string is split by position; one is taken off the month because
        // Calendar.MONTH is zero-based, so 03 becomes 2.
        int year = Integer.valueOf(nDate.substring(0, 4));
        int month = Integer.valueOf(nDate.substring(5, 7)) - 1;
        int d = Integer.valueOf(nDate.substring(8, 10));
        dateAndTime.set(Calendar.YEAR, year);
        dateAndTime.set(Calendar.MONTH, month);
        dateAndTime.set(Calendar.DAY_OF_MONTH, d);
        getData();
    }

    /**
     * Every request takes its date from the label, so callers must update tvDate before calling
     * this.
     */
    private void getData() {
        String time = tvDate.getText().toString().trim();
        String serverDate = DateConversionUtils.dateSpecifiedFormat(time, dateFormat, "yyyy-MM-dd");
        // Each call creates a new dialog and stores it in the field, which the handler and
        // onDestroyView then dismiss.
        progressDialog = UiUtils.progressDialogManger(mContext, getString(R.string.loading));
        SelsalioAPIs.getInverterPacByDayForApp(progressDialog, serverDate, inverterSN, token, new DataReceiveListener() {
            @Override
            public void onSuccess(String inverterPacString) {
                try {
                    inverterPacBean = JSON.parseObject(inverterPacString, InverterPacBean.class);
                    // The chart update runs one second later through the handler; a JSON parse
                    // failure instead shows the no-data view at once.
                    handler.sendEmptyMessageDelayed(0, 1000);
                } catch (Exception e) {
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

    private void setData() {
        HIXAxis xaxis = new HIXAxis();//x轴
        xaxis.setTickLength(0);
        String[] timeArray = new String[inverterPacBean.getData().size()];
        double max = inverterPacBean.getData().get(0).getPac();
        double min = inverterPacBean.getData().get(0).getPac();
        for (int i = 0; i < inverterPacBean.getData().size(); i++) {
            // Characters 10 to 15 of each timestamp become the x label; for a value shaped like
            // yyyy-MM-dd HH:mm:ss this is a space followed by HH:mm.
            timeArray[i] = inverterPacBean.getData().get(i).getDate().substring(10, 16);
        }
        // One label every 12 categories; with readings every five minutes that is one label per
        // hour.
        xaxis.setTickInterval(12);
        xaxis.setCategories(new ArrayList<>(Arrays.asList(timeArray)));
        options.setXAxis(new ArrayList<HIXAxis>() {{
            add(xaxis);//x轴
        }});
        Number[] data = new Number[inverterPacBean.getData().size()];
        for (int i = 0; i < inverterPacBean.getData().size(); i++) {
            // Each reading is rounded by formatDouble before it is plotted and compared with the
            // running bounds.
            double realData = UnitUtils.formatDouble(inverterPacBean.getData().get(i).getPac());
            // The running max and min become both axes' limits further down.
            if (realData > max) {
                max = realData;
            } else if (realData < min) {
                min = realData;
            }
            data[i] = realData;
        }
        series1.setData(new ArrayList<>(Arrays.asList(data)));
        series1.getTooltip().setValueDecimals(2);
        ArrayList<HISeries> seriesList = new ArrayList<>();
        {
            // Overrides the spline type set in initHightCharts so the area under the line is
            // filled with the gradient below.
            series1.setType("areaspline");
            LinkedList<HIStop> stops = new LinkedList<>();
            stops.add(new HIStop(0.0f, HIColor.initWithRGBA(230, 240, 253, 1)));
            stops.add(new HIStop(1.0f, HIColor.initWithRGBA(255, 255, 255, 1)));
            HIGradient linearGradient = new HIGradient();
            series1.setFillColor(HIColor.initWithLinearGradient(linearGradient, stops));
            series1.setLineColor(HIColor.initWithRGBA(18, 186, 249, 1));
            seriesList.add(series1);
        }
        // Both axes get the same limits; if every reading is equal, min and max are the same
        // value.
        yAxis1.setMax(max);
        yAxis1.setMin(min);
        yAxis2.setMax(max);
        yAxis2.setMin(min);
        options.setSeries(seriesList);
        chartView.setOptions(options);
        // setOptions alone is followed by reload so the view redraws with the new series and axes.
        chartView.reload();
    }

    private void noDataXml() {
        // The injected views are null after onDestroyView, so a late response or handler message
        // returns here instead of throwing.
        if (tvDate == null || ivNoReturn == null || tvNoReturn == null) {
            return;
        }
        chartView.setVisibility(View.INVISIBLE);
        tvDate.setVisibility(View.VISIBLE);
        ivNoReturn.setVisibility(View.VISIBLE);
        tvNoReturn.setVisibility(View.VISIBLE);
    }

    private void haveDataXml() {
        if (tvDate == null || ivNoReturn == null || tvNoReturn == null) {
            return;
        }
        chartView.setVisibility(View.VISIBLE);
        tvDate.setVisibility(View.VISIBLE);
        ivNoReturn.setVisibility(View.INVISIBLE);
        tvNoReturn.setVisibility(View.INVISIBLE);

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the injected view fields; callbacks that arrive afterwards depend on the null
        // checks in noDataXml and haveDataXml.
        ButterKnife.reset(this);
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
    }

    @OnClick(R.id.tv_date)
    public void onClick() {
        DatePickerDialog dialog = new DatePickerDialog(mContext, dateSetListener, dateAndTime.get(Calendar.YEAR),
                dateAndTime.get(Calendar.MONTH),
                dateAndTime.get(Calendar.DAY_OF_MONTH));
        try {
            // The picker's latest selectable day is the station's current date; if that cannot be
            // parsed, the device's current time is used.
            long millisTimeInMillis = UiUtils.dateToStamp2(DateConversionUtils.dateSpecifiedFormat(stationNowTime, "MM/dd/yyyy", "yyyy-MM-dd"));
            dialog.getDatePicker().setMaxDate(millisTimeInMillis);
        } catch (ParseException e) {
            e.printStackTrace();
            dialog.getDatePicker().setMaxDate(System.currentTimeMillis());
        }
        dialog.show();
    }
}
