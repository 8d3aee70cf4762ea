/*
 * Shows one station's chart for a chosen day inside HorizontalCurveActivity, taking the station
 * id, chart index and date range from that activity. initView inflates the layout, binds the views
 * and applies blank chart options. initData picks the first chart index and its first date range,
 * shows the start date in the activity's date format and makes the first request. Each request
 * sends the shown date as yyyy-MM-dd. On success it rebuilds the legend rows, unit hints, axes and
 * series, and on failure or a parse error it blanks the chart. The text in tvChooseDate is the
 * shared state: the today button, the arrows and the date picker change it, keep dateAndTime in
 * step and fetch again, while the activity's label listener changes the chart index.
 */
package com.selsalio.semsportal.singlestationmonitor.fragment.fragment_storage;

import android.app.DatePickerDialog;
import android.app.ProgressDialog;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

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
import com.highsoft.highcharts.Common.HIChartsClasses.HIColumn;
import com.highsoft.highcharts.Common.HIChartsClasses.HICredits;
import com.highsoft.highcharts.Common.HIChartsClasses.HIExporting;
import com.highsoft.highcharts.Common.HIChartsClasses.HILegend;
import com.highsoft.highcharts.Common.HIChartsClasses.HIMarker;
import com.highsoft.highcharts.Common.HIChartsClasses.HIOptions;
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

public class PowerCureFragment extends BaseFragment {

    /**
     * dateAndTime follows the date currently shown and seeds the date picker. dateAndTimeNow is
     * read only when the range gives no current date.
     */
    Calendar dateAndTime = Calendar.getInstance(Locale.CHINA);
    Calendar dateAndTimeNow = Calendar.getInstance(Locale.CHINA);
    @InjectView(R.id.ll_leftLabels)
    LinearLayout llLeftLabels;
    @InjectView(R.id.btn_today)
    Button btnToday;
    @InjectView(R.id.iv_before)
    ImageView ivBefore;
    @InjectView(R.id.iv_after)
    ImageView ivAfter;
    @InjectView(R.id.ll_choose_date)
    LinearLayout llChooseDate;
    @InjectView(R.id.tv_choose_date)
    TextView tvChooseDate;
    @InjectView(R.id.tv_power_hint)
    TextView tvPowerHint;
    @InjectView(R.id.tv_soc_hint)
    TextView tvSocHint;

    /**
     * stationIdChart, range and chartIndexId are sent with every request. leftLabels and axis hold
     * the latest response.
     */
    private HorizontalCurveActivity horizontalCurveActivity;
    private List<ChartsTypesBean.DataBean> data;
    private String stationIdChart;
    private List<ChartsTypesBean.DataBean.ChartIndicesBean.DateRangeBean> dateRange;
    private String range;
    private String chartIndexId;
    private List<PowerCureBean.DataBean.LeftLabelsBean> leftLabels;
    private List<PowerCureBean.DataBean.AxisBean> axis;

    private ProgressDialog progressDialog;

    private HIChartView chartView;
    /**
     * The chart index used by the last label-triggered request.
     */
    private String preChartIndexId;
    /**
     * The range's current date in the activity's display format. The today button restores it, and
     * the highlight checks compare against it.
     */
    private String nowTime;
    /**
     * One options object is applied to the chart. initHIOptions replaces it, and initHightCharts
     * fills it.
     */
    private HIOptions options;

    @Override
    protected View initView() {
        View view = View.inflate(mContext, R.layout.fragment_power_cure, null);
        chartView = view.findViewById(R.id.hc);
        // Binding must follow inflation, and initViewEx must follow binding, because it uses the
        // bound text views.
        ButterKnife.inject(this,view);
        initViewEx();
        return view;
    }

    private void initViewEx(){

        initHIOptions();
        tvChooseDate.setAllCaps(false);
        tvPowerHint.setAllCaps(false);
        tvSocHint.setAllCaps(false);


    }



    /**
     * Builds a fresh, empty chart setup: no title, no credits, no export menu, a shared tooltip, a
     * bottom-centred legend and two untitled y axes. It runs at start, before each draw so nothing
     * from the last response carries over, and after errors so an empty chart is left.
     */
    private void initHIOptions() {
        options = new HIOptions();
        HITitle title = new HITitle();
        title.setText("");
        options.setTitle(title);
        HICredits credits = new HICredits();
        credits.setEnabled(false);
        options.setCredits(credits);
        HIYAxis yAxis2 = new HIYAxis();
        yAxis2.setTitle(new HITitle());
        yAxis2.getTitle().setText("");
        HIYAxis yAxis3 = new HIYAxis();
        yAxis3.setTitle(new HITitle());
        yAxis3.getTitle().setText("");
        // Two y axes are created so that series can name axis index 0 or 1.
        options.setYAxis(new ArrayList<>(Arrays.asList(
                yAxis2, yAxis3)
        ));
        HITooltip tooltip = new HITooltip();
        tooltip.setShared(true);
        options.setTooltip(tooltip);
        HIExporting exporting = new HIExporting();
        exporting.setEnabled(false);
        options.setExporting(exporting);
        HILegend legend = new HILegend();
        legend.setShadow(false);
        legend.setVerticalAlign("bottom");
        legend.setAlign("center");
        options.setLegend(legend);
        chartView.setOptions(options);
    }

    @Override
    protected void initData() {
        horizontalCurveActivity = (HorizontalCurveActivity) mContext;
        // Any exception here, such as an empty list or a missing field, returns early. In that
        // case no request is made and no label listener is registered.
        try {
            data = horizontalCurveActivity.data;
            stationIdChart = horizontalCurveActivity.stationIdChart;
            // Only the first group's first chart index, and that index's first date range, are
            // used at start.
            dateRange = data.get(0).getChartIndices().get(0).getDateRange();
            range = dateRange.get(0).getType();
            btnToday.setText(dateRange.get(0).getText());
            chartIndexId = data.get(0).getChartIndices().get(0).getChartIndexId();
            preChartIndexId = chartIndexId;
            nowTime = dateRange.get(0).getNow();
        }catch (Exception e){
            return;
        }

        // If the range gives no current date, the device's date at construction is used, formatted
        // as yyyy-MM-dd.
        if(TextUtils.isEmpty(nowTime)){
            nowTime = fmtDate.format(dateAndTimeNow.getTime());
        }
        // The date is turned from yyyy-MM-dd into the activity's display format, which
        // tvChooseDate holds. getDataFromNet converts it back.
        nowTime=DateConversionUtils.dateSpecifiedFormat(nowTime,"yyyy-MM-dd",horizontalCurveActivity.dateFormat);
        tvChooseDate.setText(nowTime);

        getDataFromNet();


        // The listener reacts only while the activity's position is 0. It takes the chart index at
        // the clicked position in the first group and fetches again after storing it in
        // preChartIndexId.
        horizontalCurveActivity.setOnLabelClickListener(new HorizontalCurveActivity.onLabelListener() {
            @Override
            public void OnlabelListener(int position) {

                if(horizontalCurveActivity.position == 0){
                    chartIndexId = data.get(0).getChartIndices().get(position).getChartIndexId();

                    if(preChartIndexId != chartIndexId){
                        preChartIndexId = chartIndexId;
                        getDataFromNet();
                    }
                }
            }
        });
    }

    /**
     * Shows a progress dialog, reads the token from SPUtils (empty if absent) and converts the
     * shown date back to yyyy-MM-dd. It then requests the chart for the current station, range and
     * chart index.
     */
    private void getDataFromNet() {

        progressDialog = ProgressDialogManager.getProgressDialog(mContext,"加载中...");

        String token = (String) SPUtils.get(mContext, "token", "");
        String keyDate = tvChooseDate.getText().toString().trim();
        String paramsDate = DateConversionUtils.dateSpecifiedFormat(keyDate,horizontalCurveActivity.dateFormat,"yyyy-MM-dd");
        SelsalioAPIs.getChartByPlant(progressDialog, token, stationIdChart, paramsDate, range, chartIndexId, new DataReceiveListener() {
            @Override
            public void onSuccess(String data) {
               try{
                   PowerCureBean powerCureBean = JSON.parseObject(data, PowerCureBean.class);
                   // On success the order is: legend rows, hide both hints, show the hints that
                   // have units, reset the options, draw. A failure partway leaves the earlier
                   // steps applied.
                   leftLabels = powerCureBean.getData().getLeftLabels();
                   axis = powerCureBean.getData().getAxis();
                   initLeftLabels();
                   List<PowerCureBean.DataBean.LinesBean> lines = powerCureBean.getData().getLines();
                   // Both hints are hidden first, so a unit absent from the new axis list does not
                   // keep the last response's text visible.
                   tvPowerHint.setVisibility(View.INVISIBLE);
                   tvSocHint.setVisibility(View.INVISIBLE);
                   initUint(axis);
                   initHIOptions();
                   initHightCharts(lines);
               }catch (Exception e){
                   initHIOptions();
               }
            }
            @Override
            public void onFailed(String message) {
                initHIOptions();
                Toast.makeText(mContext, message, Toast.LENGTH_SHORT).show();
            }
        });

    }

    /**
     * An axis with id 0 fills the power hint, and an axis with id 1 fills the SOC hint. Other ids
     * are ignored, and a later entry with the same id overwrites an earlier one. For example, a
     * single entry with id 1 shows only the SOC hint.
     */
    private void initUint(List<PowerCureBean.DataBean.AxisBean> axis) {
        int size = axis.size();
        for (int i = 0; i < size; i++) {

            if (axis.get(i).getAxisId()==0){
                tvPowerHint.setText(axis.get(i).getUnit());
                tvPowerHint.setVisibility(View.VISIBLE);
            }else if (axis.get(i).getAxisId()==1){
                tvSocHint.setText(axis.get(i).getUnit());
                tvSocHint.setVisibility(View.VISIBLE);
            }

        }
    }

    /**
     * With one axis entry, only yAxis2 gets limits. It moves to the opposite side unless its id is
     * 0. With two entries, each axis is set from its own entry. Any other count leaves both axes
     * without limits.
     */
    private void initHightCharts(List<PowerCureBean.DataBean.LinesBean> lines) {

        HIYAxis yAxis2 = new HIYAxis();
        yAxis2.setTitle(new HITitle());
        yAxis2.getTitle().setText("");

        HIYAxis yAxis3 = new HIYAxis();
        yAxis3.setTitle(new HITitle());
        yAxis3.getTitle().setText("");

        int dataLength = axis.size();
        if (dataLength == 1) {
            if (axis.get(0).getAxisId()==0){
                yAxis2.setOpposite(false);
            }else {
                yAxis2.setOpposite(true);
            }


            yAxis2.setMax(axis.get(0).getMax());
            yAxis2.setMin(axis.get(0).getMin());

        } else {
            if (dataLength == 2) {
                if (axis.get(0).getAxisId()==0){
                    yAxis2.setOpposite(false);
                }else {
                    yAxis2.setOpposite(true);
                }
                if (axis.get(1).getAxisId()==0){
                    yAxis3.setOpposite(false);
                }else {
                    yAxis3.setOpposite(true);
                }
                yAxis2.setMax(axis.get(0).getMax());
                yAxis2.setMin(axis.get(0).getMin());
                yAxis3.setMax(axis.get(1).getMax());
                yAxis3.setMin(axis.get(1).getMin());
            }
        }
        // Replaces the two axes from initHIOptions. Series pick one of them by index through the
        // line's axis value.
        options.setYAxis(new ArrayList<>(Arrays.asList(yAxis2, yAxis3)));

        int length2 = lines.size();
        ArrayList<HISeries> series = new ArrayList<>();
        // Categories come only from the first line's x values. Other lines' y values are placed by
        // position against them.
        int length1 = lines.get(0).getXy().size();
        String[] categories = new String[length1];
        int tickInterval = 0;
        HIXAxis xaxis = new HIXAxis();
        xaxis.setTickLength(0);
        for (int j = 0; j < length1; j++) {
            categories[j] = lines.get(0).getXy().get(j).getX();
            tickInterval++;
        }
        // The tick interval is one sixth of the point count, with integer division. 288 points
        // give 48, 96 give 16, and fewer than 6 give 0.
        xaxis.setTickInterval(tickInterval * 48 / 288);

        xaxis.setCategories(new ArrayList<>(Arrays.asList(categories)));
        options.setXAxis(new ArrayList<HIXAxis>() {{
            add(xaxis);
        }});

        for (int j = 0; j < length2; j++) {
            // Type "1" becomes a column, "2" a spline line and "3" a filled area spline. Other
            // types are skipped. Each series takes its label, colour, unit suffix, two decimals
            // and axis index from the line.
            if ("1".equals(lines.get(j).getType())) {
                HIColumn c1 = new HIColumn();
                c1.setName(lines.get(j).getLabel());
                String color1 = lines.get(j).getFrontColor();
                c1.setColor(HIColor.initWithName(color1));
                c1.setTooltip(new HITooltip());
                String valueSuffix = lines.get(j).getUnit();
                c1.getTooltip().setValueSuffix(valueSuffix);
                int valueDecimals = 2;
                c1.getTooltip().setValueDecimals(valueDecimals);


                // These names get fixed padding and offsets so that several column series sit side
                // by side in one category. Other names keep the defaults, and a null name throws
                // into onSuccess's catch.
                String nameTemp = lines.get(j).getName();
                if (nameTemp.equals("PVGeneration")) {
                    c1.setPointPadding(0.37);
                    c1.setPointPlacement(-0.3);
                } else if (nameTemp.equals("SelfUse")) {
                    c1.setPointPadding(0.435);
                    c1.setPointPlacement(-0.34);
                } else if (nameTemp.equals("Sell")) {
                    c1.setPointPadding(0.37);
                    c1.setPointPlacement(-0.1);
                } else if (nameTemp.equals("Buy")) {
                    c1.setPointPadding(0.37);
                    c1.setPointPlacement(0.1);
                } else if ((nameTemp.equals("Output"))) {
                    c1.setPointPadding(0.37);
                    c1.setPointPlacement(0.3);
                }
                // Axis index 0 selects yAxis2 and index 1 selects yAxis3, in list order.
                c1.setYAxis(lines.get(j).getAxis());

                List<PowerCureBean.DataBean.LinesBean.XyBean> xyBeans = lines.get(j).getXy();
                int xyBeansSize = xyBeans.size();
                Number[] xyList = new Number[xyBeansSize];
                for (int index = 0; index < xyBeans.size(); index++) {
                    xyList[index] = xyBeans.get(index).getY();
                }

                c1.setData(new ArrayList<>(Arrays.asList(xyList)));
                series.add(c1);

            } else if ("2".equals(lines.get(j).getType())) {
                // An area series set to type "spline" draws a smoothed line. The same colour is
                // used for the line and the series.
                HIArea c1 = new HIArea();
                c1.setType("spline");
                String lineColor = lines.get(j).getFrontColor();
                c1.setLineColor(HIColor.initWithName(lineColor));
                c1.setColor(HIColor.initWithName(lineColor));
                c1.setTooltip(new HITooltip());
                String valueSuffix = lines.get(j).getUnit();
                c1.getTooltip().setValueSuffix(valueSuffix);
                int valueDecimals = 2;
                c1.getTooltip().setValueDecimals(valueDecimals);
                c1.setName(lines.get(j).getLabel());
                HIMarker marker = new HIMarker();
                marker.setEnabled(false);
                c1.setMarker(marker);
                int yTemp = lines.get(j).getAxis();
                c1.setYAxis(yTemp);

                List<PowerCureBean.DataBean.LinesBean.XyBean> xyBeans = lines.get(j).getXy();
                int xyBeansSize = xyBeans.size();
                Number[] dataInfo = new Number[xyBeansSize];
                for (int index = 0; index < xyBeans.size(); index++) {
                    dataInfo[index] = xyBeans.get(index).getY();
                }

                c1.setData(new ArrayList<>(Arrays.asList(dataInfo)));
                series.add(c1);
            } else if ("3".equals(lines.get(j).getType())) {
                // Same as the spline case, but drawn as an area spline filled in the line colour.
                HIArea c1 = new HIArea();
                c1.setType("areaspline");
                String color1 = lines.get(j).getFrontColor();
                c1.setLineColor(HIColor.initWithName(color1));
                c1.setFillColor(HIColor.initWithName(color1));
                c1.setTooltip(new HITooltip());
                String valueSuffix = lines.get(j).getUnit();
                c1.getTooltip().setValueSuffix(valueSuffix);
                int valueDecimals = 2;
                c1.getTooltip().setValueDecimals(valueDecimals);
                String label = lines.get(j).getLabel();
                c1.setName(label);
                HIMarker marker = new HIMarker();
                marker.setEnabled(false);
                c1.setMarker(marker);

                int yTemp = lines.get(j).getAxis();
                c1.setYAxis(yTemp);
                List<PowerCureBean.DataBean.LinesBean.XyBean> xyBeans = lines.get(j).getXy();
                int xyBeansSize = xyBeans.size();
                Number[] xyList = new Number[xyBeansSize];
                for (int index = 0; index < xyBeans.size(); index++) {
                    xyList[index] = xyBeans.get(index).getY();
                }
                c1.setData(new ArrayList<>(Arrays.asList(xyList)));
                series.add(c1);
            }

        }


        options.setSeries(series);

        // The options are applied and then the view is reloaded, so the new axes and series are
        // drawn.
        chartView.setOptions(options);
        chartView.reload();



    }

    private void initLeftLabels() {

        // Old rows are removed first, so repeated responses do not stack legend rows. Each label
        // gets one horizontal row with a 10dp left and 8dp top margin.
        llLeftLabels.removeAllViews();
        int size = leftLabels.size();
        for(int i = 0;i<size ;i ++) {
            LinearLayout childView = new LinearLayout(mContext);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            params.setMargins(UiUtils.dp2px(10), UiUtils.dp2px(8), 0, 0);
            childView.setLayoutParams(params);
            setChildView(childView,i);
            llLeftLabels.addView(childView);
        }

    }

    /**
     * Adds a 15dp icon loaded by Glide from the label's image, with a placeholder, then the label
     * text. A Glide exception is printed and the row still gets its text.
     */
    private void setChildView(LinearLayout childView, int i) {

        ImageView imageView = new ImageView(mContext);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        params.gravity = Gravity.CENTER_VERTICAL;
        params.width = UiUtils.dp2px(15);
        params.height = UiUtils.dp2px(15);
        imageView.setLayoutParams(params);

        try {
            Glide.with(mContext).load(leftLabels.get(i).getImg()).placeholder(R.drawable.electricity).into(imageView);
        }catch (Exception e){
            e.printStackTrace();
        }
        childView.addView(imageView);

        setTextView(childView, i);
    }

    /**
     * The label text is 12sp dark grey, placed 7dp right of the icon and centred vertically.
     */
    private void setTextView(LinearLayout childView, int i) {

        TextView textView = new TextView(mContext);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        params.gravity = Gravity.CENTER_VERTICAL;
        params.setMargins(UiUtils.dp2px(7),0,0,0);
        textView.setTextSize(12);
        textView.setTextColor(0xFF333333);
        textView.setLayoutParams(params);
        textView.setText(leftLabels.get(i).getLabel());
        textView.setAllCaps(false);
        childView.addView(textView);

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Only the bindings are cleared here. onDestroy also dismisses the progress dialog.
        ButterKnife.reset(this);
    }

    /**
     * Today highlights its button, restores nowTime and resyncs dateAndTime. It fetches only if
     * the shown date changed, so pressing it while already on that date sends no request.
     */
    @OnClick({R.id.btn_today, R.id.iv_after, R.id.iv_before, R.id.ll_choose_date})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_today: {
                btnToday.setBackgroundResource(R.drawable.btn_blue);
                btnToday.setTextColor(Color.rgb(255,255,255));
                String old = tvChooseDate.getText().toString().trim();
                tvChooseDate.setText(nowTime);
                try {
                    // nowTime is in display format, so it is converted to yyyy-MM-dd before
                    // parsing. If parsing fails, dateAndTime is left as it was.
                    dateAndTime.setTime(fmtDate.parse(DateConversionUtils.dateSpecifiedFormat(nowTime,horizontalCurveActivity.dateFormat,"yyyy-MM-dd")));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if(!old.equals(nowTime)) {
                    getDataFromNet();
                }
                break;
            }
            case R.id.iv_before: {
                String old = tvChooseDate.getText().toString();
                // The arrows convert the shown date to yyyy-MM-dd and step one day back or
                // forward. Any exception is printed, and the date stays unchanged.
                old= DateConversionUtils.dateSpecifiedFormat(old,horizontalCurveActivity.dateFormat,"yyyy-MM-dd");
                try {
                    showDate(old,-1);
                } catch (Exception e) {
                    e.printStackTrace();
                }

                break;
            }
            case R.id.iv_after:
                String old1 = tvChooseDate.getText().toString();
                old1= DateConversionUtils.dateSpecifiedFormat(old1,horizontalCurveActivity.dateFormat,"yyyy-MM-dd");
                try {
                    showDate(old1,1);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case R.id.ll_choose_date:
                // Opens on dateAndTime, which follows the date currently shown.
                final DatePickerDialog dialog = new DatePickerDialog(mContext,dateSetListener,dateAndTime.get(Calendar.YEAR),dateAndTime.get(Calendar.MONTH),dateAndTime.get(Calendar.DAY_OF_MONTH));

                // The picker cannot go past the range's current date, or past the present time if
                // that date fails to convert.
                long time = 0;
                try{
                    time = UiUtils.dateToStamp(dateRange.get(0).getNow());
                }catch (Exception e){
                    e.printStackTrace();
                    time  = new Date().getTime();
                }
                dialog.getDatePicker().setMaxDate(time);
                dialog.show();
                break;
        }
    }

    /**
     * Parses old as yyyy-MM-dd at local midnight and steps offset days. If the result lies beyond
     * the range's current date (or beyond now, if that date fails to convert), it returns without
     * changing anything. Otherwise it updates the today highlight, the shown date and dateAndTime,
     * then fetches.
     */
    private void showDate(String old,int offset) throws Exception{

        // Steps offset calendar days, so days of 23 or 25 hours still change the date.
        Calendar stepCal = Calendar.getInstance();
        stepCal.setTime(fmtDate.parse(old));
        stepCal.add(Calendar.DAY_OF_MONTH, offset);
        long newDate = stepCal.getTimeInMillis();
        long nowDateD = 0;
        try{
            nowDateD = UiUtils.dateToStamp(dateRange.get(0).getNow());
        }catch (Exception e){
            nowDateD  = System.currentTimeMillis();
        }
        if(newDate > nowDateD){
            return;
        }
        String newDateStr = fmtDate.format(newDate);

        // The today button is highlighted only when the new day equals nowTime, compared in
        // yyyy-MM-dd form.
        if(newDateStr.equals(DateConversionUtils.dateSpecifiedFormat(nowTime,horizontalCurveActivity.dateFormat,"yyyy-MM-dd"))){
            btnToday.setBackgroundResource(R.drawable.btn_blue);
            btnToday.setTextColor(Color.rgb(255,255,255));
        }else {
            btnToday.setBackgroundResource(R.drawable.btn_unchecked);
            btnToday.setTextColor(Color.rgb(0x8a,0x8a,0x8a));
        }
        String dateMainTemp = DateConversionUtils.dateSpecifiedFormat(newDateStr,"yyyy-MM-dd",horizontalCurveActivity.dateFormat);
        tvChooseDate.setText(dateMainTemp);

        // Fields are cut from yyyy-MM-dd by position. The month has one subtracted because
        // Calendar months start at 0.
        int year = Integer.valueOf(newDateStr.substring(0,4));
        int monthOfYear = Integer.valueOf(newDateStr.substring(5,7)) -1;
        int dayOfMonth = Integer.valueOf(newDateStr.substring(8,10));

        dateAndTime.set(Calendar.YEAR, year);
        dateAndTime.set(Calendar.MONTH, monthOfYear);
        dateAndTime.set(Calendar.DAY_OF_MONTH, dayOfMonth);

        getDataFromNet();

    }

    /**
     * The yyyy-MM-dd format used to parse and format every date sent in requests or stepped by
     * day.
     */
    DateFormat fmtDate = new SimpleDateFormat("yyyy-MM-dd");


    /**
     * The picker's month is zero-based like Calendar's, so it is stored without adjustment.
     */
    DatePickerDialog.OnDateSetListener dateSetListener = new DatePickerDialog.OnDateSetListener() {
        @Override
        public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
            dateAndTime.set(Calendar.YEAR, year);
            dateAndTime.set(Calendar.MONTH, monthOfYear);
            dateAndTime.set(Calendar.DAY_OF_MONTH, dayOfMonth);

            upDateDate();

        }
    };

    /**
     * Shows the picked day in display format and highlights today only if it equals nowTime. It
     * fetches every time, even when the same day is picked again.
     */
    private void upDateDate() {
        String ToShowTime = fmtDate.format(dateAndTime.getTime());
        String dateMainTemp = DateConversionUtils.dateSpecifiedFormat(ToShowTime,"yyyy-MM-dd",horizontalCurveActivity.dateFormat);
        tvChooseDate.setText(dateMainTemp);
        if(dateMainTemp.equals(nowTime)){
            btnToday.setBackgroundResource(R.drawable.btn_blue);
            btnToday.setTextColor(Color.rgb(255,255,255));
        }else {
            btnToday.setBackgroundResource(R.drawable.btn_unchecked);
            btnToday.setTextColor(Color.rgb(0x8a,0x8a,0x8a));
        }
        getDataFromNet();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The dialog from the last request is dismissed, if one was created, before the bindings
        // are cleared.
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
        ButterKnife.reset(this);
    }
}
