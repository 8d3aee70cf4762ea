/*
 * Shows one station's power curve for a single day in a Highcharts view, and lets the user change
 * the day by swiping or through a date picker. initData takes the station id, its current time and
 * a display date pattern from the host activity, fills the date label, then getData requests that
 * day's data. The response is parsed in the callback and handed to a Handler, which rebuilds the
 * chart options and series and fills them with PV power and, for homekit stations, meter and load
 * curves. The date label text is the shared state: each fetch reads its day back from the label,
 * and each date change writes the label first. noDataXml and haveDataXml switch between the chart
 * and an empty-state image and message.
 */
package com.selsalio.semsportal.singlestationmonitor.fragment;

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
import com.github.mikephil.charting.data.Entry;
import com.selsalio.semsportal.R;
import com.selsalio.semsportal.app.activity_by_owner.MainActivityByOwnerSingle;
import com.selsalio.semsportal.base.BaseFragment;
import com.selsalio.semsportal.listener.DataReceiveListener;
import com.selsalio.semsportal.singlestationmonitor.activity.PlantDetailsActivity;
import com.selsalio.semsportal.singlestationmonitor.bean.HomeKitDataBean;
import com.selsalio.utils.DateConversionUtils;
import com.selsalio.utils.SelsalioAPIs;
import com.selsalio.utils.LanguageUtils;
import com.selsalio.utils.SPUtils;
import com.selsalio.utils.UiUtils;
import com.selsalio.utils.UnitUtils;
import com.selsalio.view.GestureLayoutHorizontal;
import com.highsoft.highcharts.Common.HIChartsClasses.HIArea;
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
 * 今日全站pac
 */
public class TodayHightChartFragment extends BaseFragment {
    @InjectView(R.id.gesturelayout)
    GestureLayoutHorizontal gesturelayout;
    @InjectView(R.id.tv_date)
    TextView tvDate;
    @InjectView(R.id.iv_no_return)
    ImageView ivNoReturn;
    @InjectView(R.id.tv_no_return)
    TextView tvNoReturn;
    @InjectView(R.id.tv_power)
    TextView tvPower;
    private HomeKitDataBean homeKitDataBean;
    private String token;
    /**
     * 电站ID
     */
    private String stationID = "";
    private ProgressDialog progressDialog;
    /**
     * Internal yyyy-MM-dd pattern used between the calendar, the request parameter and the
     * display-pattern conversions.
     */
    DateFormat fmtDate = new SimpleDateFormat("yyyy-MM-dd");
    /**
     * Day last picked or swiped to; it seeds the date picker, so each date change must also update
     * it.
     */
    Calendar dateAndTime = Calendar.getInstance(Locale.CHINA);
    /**
     * 电站今天的时间，默认等于手机时间
     */
    private String stationNowTime;
    /**
     * Display pattern for the date label, taken from the host; the label is converted back to
     * yyyy-MM-dd before every request.
     */
    private String dateFormat;

    /**
     * Copies the picked day into dateAndTime (month already zero-based as DatePicker gives it) and
     * reloads.
     */
    DatePickerDialog.OnDateSetListener dateSetListener = new DatePickerDialog.OnDateSetListener() {

        @Override
        public void onDateSet(DatePicker view, int year, int monthOfYear,
                              int dayOfMonth) {
            dateAndTime.set(Calendar.YEAR, year);
            dateAndTime.set(Calendar.MONTH, monthOfYear);
            dateAndTime.set(Calendar.DAY_OF_MONTH, dayOfMonth);
            upDateDate();
        }
    };

    private void upDateDate() {
        // Shows the day in the host's pattern before fetching, because getData reads the date back
        // from the label, so setText must come first.
        String dateStr = fmtDate.format(dateAndTime.getTime());
        String stationTimeUpdate = DateConversionUtils.dateSpecifiedFormat(dateStr, "yyyy-MM-dd",
                dateFormat);
        tvDate.setText(stationTimeUpdate);
        getData();
    }

    /**
     * 电站当前时间，取自宿主 Activity 或 Fragment
     */
    private String stationTime = "";

    @Override
    protected View initView() {
        // chartView is looked up by hand before ButterKnife.inject, because initHIOptions calls
        // chartView.setOptions and needs the view already set.
        View view = View.inflate(mContext, R.layout.fragment_today_hightcharts, null);
        chartView = (HIChartView) view.findViewById(R.id.hc);
        initHIOptions();
        ButterKnife.inject(this, view);
        return view;
    }

    private HIOptions options;

    /**
     * Builds fresh options: no title, credits or export, a shared tooltip, a top-right legend,
     * markerless areas and ungrouped borderless columns. It replaces options, yAxis1 and yAxis2,
     * so calling it again drops earlier series and axis ranges.
     */
    private void initHIOptions() {
        options = new HIOptions();

        HITitle title = new HITitle();
        title.setText("");
        options.setTitle(title);
        HICredits credits = new HICredits();
        credits.setEnabled(false);
        options.setCredits(credits);
        yAxis1 = new HIYAxis();
        yAxis1.setTitle(new HITitle());
        yAxis1.setOpposite(true);
        yAxis1.getTitle().setText("");

        yAxis2 = new HIYAxis();
        yAxis2.setTitle(new HITitle());
        yAxis2.getTitle().setText("");
        // List order fixes the axis indexes: yAxis1 is index 0 and yAxis2 is index 1, which the
        // series select with setYAxis(1).
        options.setYAxis(new ArrayList(Arrays.asList(yAxis1, yAxis2)));

        HITooltip tooltip = new HITooltip();
        tooltip.setShared(true);

        options.setTooltip(tooltip);
        HIExporting exporting = new HIExporting();
        exporting.setEnabled(false);
        options.setExporting(exporting);
        HILegend legend = new HILegend();
        legend.setShadow(false);
        legend.setVerticalAlign("top");
        legend.setAlign("right");
        options.setLegend(legend);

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

    @Override
    protected void initData() {
        setLocalLanguage();
        // Login token from preferences, sent with each request; empty string when none is stored.
        token = (String) SPUtils.get(mContext, "token", "");
        // Station id, time and date pattern come from whichever host holds the fragment; with any
        // other host, or no monitor fragment in MainActivityByOwnerSingle, stationID stays empty
        // and dateFormat stays null.
        if (mContext instanceof MainActivityByOwnerSingle) {
            MainActivityByOwnerSingle mainActivityByOwnerSingle = (MainActivityByOwnerSingle) mContext;
            if (mainActivityByOwnerSingle.singleStationMonitorLightStorageFragment != null) {
                stationID = mainActivityByOwnerSingle.singleStationMonitorLightStorageFragment.stationID;
                stationTime = mainActivityByOwnerSingle.singleStationMonitorLightStorageFragment.time;
                dateFormat = mainActivityByOwnerSingle.singleStationMonitorLightStorageFragment.dateFormat;
            }
        } else if (mContext instanceof PlantDetailsActivity) {
            PlantDetailsActivity plantDetailsActivity = (PlantDetailsActivity) mContext;
            stationID = plantDetailsActivity.stationID;
            stationTime = plantDetailsActivity.time;
            dateFormat = plantDetailsActivity.dateFormat;
        }
        // Fewer than 10 characters cannot hold a full date, so today's device date is used.
        // Otherwise the first 10 characters are kept; both branches give a value the next line
        // reads as MM/dd/yyyy.
        if (TextUtils.isEmpty(stationTime) || stationTime.length() < 10) {
            stationNowTime = "";
            stationNowTime = DateConversionUtils.yMDConversion(fmtDate.format(dateAndTime.getTime()));
        } else {
            stationNowTime = stationTime.substring(0, 10);
        }
        String stationTimeUpdate = DateConversionUtils.dateSpecifiedFormat(stationNowTime, "MM/dd/yyyy",
                dateFormat);
        tvDate.setText(stationTimeUpdate);
        // Listeners and the first fetch come after the label is set, because both read the date
        // from it.
        initListener();
        getData();
    }

    private void initListener() {
        gesturelayout.setOnMoveListener(new GestureLayoutHorizontal.OnMoveListener() {
            @Override
            public void onLeft() { //向左滑动
                String dateStr = tvDate.getText().toString();
                dateStr = DateConversionUtils.dateSpecifiedFormat(dateStr, dateFormat, "yyyy-MM-dd");
                try {
                    showDate(dateStr, +1);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onRight() { //向右滑动
                String dateStr = tvDate.getText().toString();
                dateStr = DateConversionUtils.dateSpecifiedFormat(dateStr, dateFormat, "yyyy-MM-dd");
                try {

                    showDate(dateStr, -1);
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
        //触摸事件交给图表处理
        gesturelayout.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Passes every touch to the chart and returns the chart's result as whether the
                // event was consumed.
                return chartView.onTouchEvent(event);
            }
        });
    }

    private void showDate(String dateStr, int i) throws Exception {
        // Steps whole calendar days, so days of 23 or 25 hours still change the date.
        Calendar stepCal = Calendar.getInstance();
        stepCal.setTime(fmtDate.parse(dateStr));
        stepCal.add(Calendar.DAY_OF_MONTH, i);
        long afterDate = stepCal.getTimeInMillis();
        // Moving past the station's current day is refused. The new day is compared with the stamp
        // of stationNowTime converted from MM/dd/yyyy to yyyy-MM-dd, and nothing changes if it is
        // later.
        if (afterDate > UiUtils.dateToStamp2(DateConversionUtils.dateSpecifiedFormat(stationNowTime, "MM/dd/yyyy", "yyyy-MM-dd"))) {
            return;
        }
        String dateString = fmtDate.format(afterDate);
        String stationTimeUpdate = DateConversionUtils.dateSpecifiedFormat(dateString, "yyyy-MM-dd",
                dateFormat);
        tvDate.setText(stationTimeUpdate);

        // Splits the yyyy-MM-dd string by position; the month is reduced by 1 because Calendar
        // months start at 0, so "-03-" becomes 2.
        int year = Integer.valueOf(dateString.substring(0, 4));
        int month = Integer.valueOf(dateString.substring(5, 7)) - 1;
        int day = Integer.valueOf(dateString.substring(8, 10));
        dateAndTime.set(Calendar.YEAR, year);
        dateAndTime.set(Calendar.MONTH, month);
        dateAndTime.set(Calendar.DAY_OF_MONTH, day);
        getData();
    }


    private void setLocalLanguage() {
        // Empty-state message text is looked up in the language table by key.
        tvNoReturn.setText(LanguageUtils.loadLanguageKey("no_return_bg"));
    }

    private HIArea series1;
    private HIColor hiColor;

    private HIArea series2;
    private HIArea series3;
    private HIYAxis yAxis1;
    private HIYAxis yAxis2;

    /**
     * Creates three series, all on axis index 1 with a W suffix in their tooltips: PV power, meter
     * and load, each with a fixed RGBA colour and no point markers.
     */
    private void initHightCharts() {
        // 添加 seriesChartView.Options.series 样式
        series1 = new HIArea();
        series1.setType("spline");
        series1.setTooltip(new HITooltip());
        series1.getTooltip().setValueSuffix("W");

        series1.setYAxis(1);
        series1.setName(LanguageUtils.loadLanguageKey("PowerOfGraph"));
        HIMarker marker1 = new HIMarker();
        marker1.setEnabled(false);

        // Kept in a field so setHightChartsPowerData can restore this line colour for homekit
        // stations.
        hiColor = HIColor.initWithRGBA(87, 134, 231, 1.0);
        series1.setLineColor(hiColor);
        series1.setColor(hiColor);
        series1.setMarker(marker1);

        series2 = new HIArea();
        series2.setType("spline");
        series2.setName(LanguageUtils.loadLanguageKey("Meter"));
        series2.setTooltip(new HITooltip());
        series2.getTooltip().setValueSuffix("W");
        series2.getTooltip().setValueDecimals(2);
        series2.setYAxis(1);
        HIMarker marker2 = new HIMarker();
        marker2.setEnabled(false);
        series2.setMarker(marker2);

        series2.setLineColor(HIColor.initWithRGBA(251, 176, 59, 1.0));
        series2.setColor(HIColor.initWithRGBA(251, 176, 59, 1.0));


        series3 = new HIArea();
        series3.setType("spline");
        series3.setTooltip(new HITooltip());
        series3.getTooltip().setValueSuffix("W");
        series3.setName(LanguageUtils.loadLanguageKey("Load"));
        series3.setYAxis(1);
        HIMarker marker3 = new HIMarker();
        marker3.setEnabled(false);
        series3.setMarker(marker3);


        series3.setLineColor(HIColor.initWithRGBA(155, 76, 154, 1.0));
        series3.setColor(HIColor.initWithRGBA(155, 76, 154, 1.0));
        // All three series are set here; setHightChartsPowerData later replaces the list and keeps
        // only series1 when the station is not homekit.
        options.setSeries(new ArrayList<HISeries>(Arrays.asList(series1, series2, series3)));
        chartView.setOptions(options);

    }

    private void getData() {
        // The label text in the host pattern is converted back to yyyy-MM-dd for the request, so
        // the label must always hold a valid date in dateFormat.
        String dateStr = tvDate.getText().toString().trim();
        String parameters = DateConversionUtils.dateSpecifiedFormat(dateStr, dateFormat, "yyyy-MM-dd");
        // Each call makes a new dialog in the field; it goes to the API call and is closed in the
        // handler or on a parse error.
        progressDialog = UiUtils.progressDialogManger(mContext, getString(R.string.loading));

        SelsalioAPIs.getPowerStationVerticalScreenForApp(progressDialog, stationID, parameters, token, new DataReceiveListener() {
            @Override
            public void onSuccess(String data) {
                try {
                    // Parsing happens in the callback, and drawing waits for the handler message
                    // sent one second later. On a parse error no message is sent, so the dialog is
                    // closed here.
                    homeKitDataBean = JSON.parseObject(data, HomeKitDataBean.class);
                    handler.sendEmptyMessageDelayed(0, 1000);
                } catch (Exception e) {
                    noDataXml();
                    progressDialog.dismiss();
                }
            }

            @Override
            public void onFailed(String erro) {
                // On failure the empty state is shown and no message reaches the handler.
                noDataXml();
            }
        });
    }

    private Handler handler = new Handler() {
        //重写handleMessage()方法，此方法在UI线程运行
        @Override
        public void handleMessage(Message msg) {
            try {
                if (progressDialog != null) {
                    progressDialog.dismiss();
                }
                // A response with no data object throws here and falls into the catch, which shows
                // the empty state.
                ishomekit = homeKitDataBean.getData().isIshomekit();

                // Null pacs means there is nothing to draw. A non-zero code shows a network-error
                // toast and the empty state.
                if (homeKitDataBean.getData().getPacs() == null) {
                    noDataXml();
                } else {
                    if (homeKitDataBean.getCode() == 0) {
                        haveDataXml();
                        pacs = homeKitDataBean.getData().getPacs();
                        if (homeKitDataBean.getData().isIshomekit()) {
                            // meter and load are filled only for homekit stations, and they are
                            // only read in the homekit branch of setHightChartsPowerData.
                            meter = homeKitDataBean.getData().getMeter();
                            load = homeKitDataBean.getData().getLoad();
                        }
                        // Options are rebuilt before the series, so each load starts from new axes
                        // and series rather than the previous day's.
                        initHIOptions();
                        initHightCharts();
                        setHightChartsPowerData();
                    } else {
                        Toast.makeText(mContext, LanguageUtils.loadLanguageKey("net_error"), Toast.LENGTH_SHORT).show();
                        noDataXml();
                    }
                }

            } catch (Exception e) {
                noDataXml();
            }

        }
    };
    private HIChartView chartView;

    private void setHightChartsPowerData() {
        HIXAxis xAxis = new HIXAxis();
        xAxis.setTickLength(0);
        // pacs supplies the x categories and seeds the value range; an empty list throws at
        // get(0), and the handler then shows the empty state.
        String[] categories2 = new String[pacs.size()];
        double maxPac = pacs.get(0).getPac();
        double minPac = pacs.get(0).getPac();
        for (int i = 0; i < pacs.size(); i++) {
            // Keeps characters 10 to 15 of each timestamp as the label, so a "yyyy-MM-dd HH:mm..."
            // value gives " HH:mm" with its leading space.
            categories2[i] = pacs.get(i).getDate().substring(10, 16);
        }
        // Puts a tick on every 12th category, so 288 points give 24 labels.
        xAxis.setTickInterval(12);
        xAxis.setCategories(new ArrayList(Arrays.asList(categories2)));
        options.setXAxis(new ArrayList<HIXAxis>() {
            {
                add(xAxis);
            }
        });

        Number[] number1 = new Number[pacs.size()];

        // Each value is rounded by UnitUtils.formatDouble before it is stored. maxPac and minPac
        // track the range across all plotted series. The min test can sit in the else, because a
        // value above the maximum cannot also be below the minimum.
        for (int i = 0; i < pacs.size(); i++) {
            //1、pac
            double pac = pacs.get(i).getPac();
            pac = UnitUtils.formatDouble(pac);
            if (pac > maxPac) {
                maxPac = pac;
            } else {
                if (pac < minPac) {
                    minPac = pac;
                }
            }
            number1[i] = pac;
        }
        series1.setData(new ArrayList(Arrays.asList(number1)));
        series1.getTooltip().setValueDecimals(2);
        ArrayList<HISeries> seriesList = new ArrayList<>();
        // Homekit stations get three spline lines; the meter and load arrays are sized from their
        // own lists, which need not match pacs in length.
        if (ishomekit) {
            series1.setType("spline");
            series1.setLineColor(hiColor);


            //2、meter
            Number[] number2 = new Number[meter.size()];
            for (int i = 0; i < meter.size(); i++) {
                double pac = meter.get(i).getPac();
                pac = UnitUtils.formatDouble(pac);
                if (pac > maxPac) {
                    maxPac = pac;
                } else {
                    if (pac < minPac) {
                        minPac = pac;
                    }
                }
                number2[i] = pac;
            }
            series2.setData(new ArrayList<Number>(Arrays.asList(number2)));
            series2.getTooltip().setValueDecimals(2);

            //3、load
            Number[] number3 = new Number[load.size()];
            for (int i = 0; i < load.size(); i++) {
                double pac = load.get(i).getPac();
                pac = UnitUtils.formatDouble(pac);
                if (pac > maxPac) {
                    maxPac = pac;
                } else {
                    if (pac < minPac) {
                        minPac = pac;
                    }
                }
                number3[i] = pac;
            }
            series3.setData(new ArrayList<Number>(Arrays.asList(number3)));
            series3.getTooltip().setValueDecimals(2);

            seriesList.add(series1);
            seriesList.add(series2);
            seriesList.add(series3);
        } else {
            // Other stations show PV power alone as a filled curve, shaded by a gradient from the
            // 0.0 stop colour to white at 1.0, with its own line colour.
            series1.setType("areaspline");
            LinkedList<HIStop> stops = new LinkedList<>();
            stops.add(new HIStop(0.0f, HIColor.initWithRGBA(230, 240, 253, 1.0)));
            stops.add(new HIStop(1.0f, HIColor.initWithRGBA(255, 255, 255, 1.0)));

            series1.setFillColor(HIColor.initWithLinearGradient(new HIGradient(), stops));
            series1.setLineColor(HIColor.initWithRGBA(18, 186, 249, 1.0));
            seriesList.add(series1);
        }
        // Both axes get the same range, so the series axis and the opposite-side axis show
        // matching scales. For example, values 0, 1500.5 and 3200 give min 0 and max 3200.
        yAxis1.setMax(maxPac);
        yAxis1.setMin(minPac);
        yAxis2.setMax(maxPac);
        yAxis2.setMin(minPac);
        options.setSeries(seriesList);
        chartView.setOptions(options);
        // setOptions followed by reload redraws the chart with the new series and ranges.
        chartView.reload();
    }

    private List<HomeKitDataBean.DataBean.MeterBean> meter;
    private List<HomeKitDataBean.DataBean.LoadBean> load;
    private boolean ishomekit = false;

    private List<Entry> entriesMeter;
    private List<Entry> entriesLoad;
    private List<Entry> entriesPacs;
    private List<HomeKitDataBean.DataBean.PacsBean> pacs;

    private void noDataXml() {
        // Returns when the views were nulled by ButterKnife.reset, since network callbacks can
        // arrive after the view is destroyed.
        if (tvDate == null || ivNoReturn == null || tvNoReturn == null) {
            return;
        }
        chartView.setVisibility(View.INVISIBLE);
        tvDate.setVisibility(View.VISIBLE);
        ivNoReturn.setVisibility(View.VISIBLE);
        tvNoReturn.setVisibility(View.VISIBLE);
        tvPower.setVisibility(View.GONE);
    }

    /**
     * Shows the chart and power label and hides the empty-state image and text, under the same
     * guard as noDataXml.
     */
    private void haveDataXml() {
        if (tvDate == null || ivNoReturn == null || tvNoReturn == null) {
            return;
        }
        chartView.setVisibility(View.VISIBLE);
        tvDate.setVisibility(View.VISIBLE);
        ivNoReturn.setVisibility(View.INVISIBLE);
        tvNoReturn.setVisibility(View.INVISIBLE);
        tvPower.setVisibility(View.VISIBLE);
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the injected view fields so late callbacks find them null and the guards in
        // noDataXml and haveDataXml skip the update.
        ButterKnife.reset(this);
    }

    @OnClick(R.id.tv_date)
    public void onClick() {
        // The picker opens on the last chosen day held in dateAndTime.
        DatePickerDialog dlg = new DatePickerDialog(mContext,
                dateSetListener,
                dateAndTime.get(Calendar.YEAR),
                dateAndTime.get(Calendar.MONTH),
                dateAndTime.get(Calendar.DAY_OF_MONTH));
        try {
            // The latest selectable day is the station's current day; if the conversion throws
            // ParseException, the device's current time is the limit.
            long time = UiUtils.dateToStamp2(DateConversionUtils.dateSpecifiedFormat(stationNowTime, "MM/dd/yyyy", "yyyy-MM-dd"));
            dlg.getDatePicker().setMaxDate(time);
        } catch (ParseException e) {
            e.printStackTrace();
            dlg.getDatePicker().setMaxDate(System.currentTimeMillis());
        }
        dlg.show();
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        ButterKnife.reset(this);
        // Closes a loading dialog that is still open so it does not outlive the fragment.
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
    }


}
