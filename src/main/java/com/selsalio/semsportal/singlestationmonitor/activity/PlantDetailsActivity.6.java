package com.selsalio.semsportal.singlestationmonitor.activity;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import com.selsalio.semsportal.base.BaseActivity;
import com.selsalio.semsportal.singlestationmonitor.DistributeRecyclerView;
import com.selsalio.semsportal.singlestationmonitor.adapter.InverterListAdapter;
import com.selsalio.semsportal.singlestationmonitor.bean.PWStationDetailBean;
import com.selsalio.utils.LanguageUtils;
import com.selsalio.utils.SPUtils;
import com.selsalio.view.header.ClassicsHeader;
import com.highsoft.highcharts.Common.HIChartsClasses.HIBackground;
import com.highsoft.highcharts.Common.HIChartsClasses.HIChart;
import com.highsoft.highcharts.Common.HIChartsClasses.HICredits;
import com.highsoft.highcharts.Common.HIChartsClasses.HIDataLabels;
import com.highsoft.highcharts.Common.HIChartsClasses.HIExporting;
import com.highsoft.highcharts.Common.HIChartsClasses.HIOptions;
import com.highsoft.highcharts.Common.HIChartsClasses.HIPane;
import com.highsoft.highcharts.Common.HIChartsClasses.HIPlotOptions;
import com.highsoft.highcharts.Common.HIChartsClasses.HISolidgauge;
import com.highsoft.highcharts.Common.HIChartsClasses.HITitle;
import com.highsoft.highcharts.Common.HIChartsClasses.HITooltip;
import com.highsoft.highcharts.Common.HIChartsClasses.HIYAxis;
import com.highsoft.highcharts.Common.HIColor;
import com.highsoft.highcharts.Core.HIChartView;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * @category PlantDetailsActivity (电站详情)
 */
public class PlantDetailsActivity extends BaseActivity implements View.OnClickListener {

    Button btn_micro_inversion;

    private HIChartView cvSelfUseRatio;//自用发电比图表
    private HIChartView cvContributionRatio;//贡献率图表
    /**
     * Kept as fields so the option objects stay reachable after the init methods return.
     */
    private HIOptions optionsSelfUse, contributionRatio;

    // Is Powestation has battery
    private boolean isLightStorage;

    private Context mContext;

    // Activity Header View
    private View titleView;
    private Button btnToday, btnDay, btnMonth, btnYear;
    private Button btnTigo;
    private TextView title1, title2, title3, title4, title6, title7;

    private DistributeRecyclerView rcvInverterList;
    private InverterListAdapter mListAdapter;

    TextView tv_pv_monitor, tv_online, tv_offline, tv_detail;
    private TextView tv_battery_capacity, tv_soc_number, tv_today_generation_title, tv_total_generation_title,
            tv_month_generation_title, tv_total_income_title, tv_contribution_ratio_title, tv_self_use_ratio_title, tv_hint_load_com, tv_buy_title, tv_sold, tvHintPvYield;
    private ImageView iv_battery_cap;

    private TextView tvHintInverter, tvAddDevice, tvExertControl;
    private TextView tvCceTitle, tvCctTitle, tvTceTitle, tvTctTitle;
    private TextView tvEcsTitle, tvEcmTitle, tvEcsnTitle, tvMccTitle, tvCmTitle, tvSvTitle;
    private TextView tvEzchargerMoreAlarm;

    /**
     * Equipment records of the power station
     */
    private List<PWStationDetailBean.DataBean.EquipmentBean> equipmentBean;

    private String token;
    /**
     * Starts as "" rather than null. initData keeps that rule when the extra is missing.
     */
    public String stationID = "";

    private List<PWStationDetailBean.DataBean.WeatherBean.HeWeather6Bean.DailyForecastBean> weatherList;
    private List<PWStationDetailBean.DataBean.InverterBean> mInverterBeen;

    private RefreshLayout mRefreshLayout;
    private int bgPicWidth;
    private int bgPicHeight;

    private String jurisdiction = "";// Jurisdiction authority

    private boolean isFromCreatePW = false;
    private boolean only_bps = false;
    private boolean only_bpu = false;
    private boolean needRefreshPermission = false;


    /**
     * Power Element Animation: slide in from the right
     *
     * @param view Need set animation view element
     */
    private void animatorMethod(View view) {
        // The view starts 700 px to the right of its layout position and slides back to 0 over
        // 1000 ms. This is a translation only; the layout itself does not change.
        ObjectAnimator animator = ObjectAnimator.ofFloat(view, "translationX", 700, 0);
        animator.setDuration(1000);
        animator.start();
    }

    /**
     * init self use ratio
     */
    private void initHIOptionsSelfUse() {

        optionsSelfUse = new HIOptions();
        HIChart chart = new HIChart();
        chart.setType("solidgauge");
        optionsSelfUse.setChart(chart);

        HICredits credits = new HICredits();
        credits.setEnabled(false);
        optionsSelfUse.setCredits(credits);

        HIExporting exporting = new HIExporting();
        exporting.setEnabled(false);
        optionsSelfUse.setExporting(exporting);

        HITitle title = new HITitle();
        title.setText("");
        optionsSelfUse.setTitle(title);

        HITooltip tooltip = new HITooltip();
        tooltip.setBorderWidth(0);
        // The tooltip is both made invisible and disabled, so nothing shows on touch.
        tooltip.setBackgroundColor(HIColor.initWithName("none"));
        tooltip.setShadow(false);
        tooltip.setEnabled(false);
        optionsSelfUse.setTooltip(tooltip);

        HIPane pane = new HIPane();
        // A 0-360 pane turns the solid gauge into a full ring instead of an arc.
        pane.setStartAngle(0);
        pane.setEndAngle(360);

        HIBackground background = new HIBackground();
        // The grey track is the band between 88% and 112% of the pane radius. The value ring draws
        // over it.
        background.setOuterRadius("112%");
        background.setInnerRadius("88%");
        background.setBackgroundColor(HIColor.initWithHexValue("E8E8E8"));
        background.setBorderWidth(0);
        pane.setBackground(new ArrayList<HIBackground>(Arrays.asList(background)));
        optionsSelfUse.setPane(pane);


        HIYAxis yaxis = new HIYAxis();
        // A 0-100 axis means the series value is read as a percentage of the full ring.
        yaxis.setMin(0);
        yaxis.setMax(100);
        yaxis.setLineWidth(0);
        // An empty tick list draws no tick marks on the ring.
        yaxis.setTickPositions(new ArrayList<Number>());
        optionsSelfUse.setYAxis(new ArrayList<HIYAxis>(Collections.singletonList(yaxis)));


        HIPlotOptions hiPlotOptions = new HIPlotOptions();
        hiPlotOptions.setSolidgauge(new HISolidgauge());
        hiPlotOptions.getSolidgauge().setDataLabels(new HIDataLabels());
        // Data labels are off, so the chart itself shows no number. Any percentage text must come
        // from separate views.
        hiPlotOptions.getSolidgauge().getDataLabels().setEnabled(false);
        // Round line caps together with rounded=true give the value ring rounded ends.
        hiPlotOptions.getSolidgauge().setLinecap("round");
        hiPlotOptions.getSolidgauge().setStickyTracking(false);
        hiPlotOptions.getSolidgauge().setRounded(true);
        optionsSelfUse.setPlotOptions(hiPlotOptions);
        // cvSelfUseRatio must already be bound, or this throws a NullPointerException.
        cvSelfUseRatio.setOptions(optionsSelfUse);

    }


    /**
     * init contribution ratio
     */
    private void initHIOptionsContributionRatio() {

        // This mirrors initHIOptionsSelfUse setting for setting. Change both together to keep the
        // two rings looking alike.
        contributionRatio = new HIOptions();
        HIChart chart = new HIChart();
        chart.setType("solidgauge");
        contributionRatio.setChart(chart);

        HICredits credits = new HICredits();
        credits.setEnabled(false);
        contributionRatio.setCredits(credits);

        HIExporting exporting = new HIExporting();
        exporting.setEnabled(false);
        contributionRatio.setExporting(exporting);

        HITitle title = new HITitle();
        title.setText("");
        contributionRatio.setTitle(title);

        HITooltip tooltip = new HITooltip();
        tooltip.setBorderWidth(0);
        tooltip.setBackgroundColor(HIColor.initWithName("none"));
        tooltip.setShadow(false);
        tooltip.setEnabled(false);
        contributionRatio.setTooltip(tooltip);

        HIPane pane = new HIPane();
        pane.setStartAngle(0);
        pane.setEndAngle(360);

        HIBackground background = new HIBackground();
        background.setOuterRadius("112%");
        background.setInnerRadius("88%");
        background.setBackgroundColor(HIColor.initWithHexValue("E8E8E8"));
        background.setBorderWidth(0);
        pane.setBackground(new ArrayList<HIBackground>(Arrays.asList(background)));
        contributionRatio.setPane(pane);


        HIYAxis yaxis = new HIYAxis();
        yaxis.setMin(0);
        yaxis.setMax(100);
        yaxis.setLineWidth(0);
        yaxis.setTickPositions(new ArrayList<Number>());
        contributionRatio.setYAxis(new ArrayList<HIYAxis>(Collections.singletonList(yaxis)));


        HIPlotOptions hiPlotOptions = new HIPlotOptions();
        hiPlotOptions.setSolidgauge(new HISolidgauge());
        hiPlotOptions.getSolidgauge().setDataLabels(new HIDataLabels());
        hiPlotOptions.getSolidgauge().getDataLabels().setEnabled(false);
        hiPlotOptions.getSolidgauge().setLinecap("round");
        hiPlotOptions.getSolidgauge().setStickyTracking(false);
        hiPlotOptions.getSolidgauge().setRounded(true);
        contributionRatio.setPlotOptions(hiPlotOptions);
        // cvContributionRatio must already be bound, or this throws a NullPointerException.
        cvContributionRatio.setOptions(contributionRatio);
    }


    /**
     * Set all texts in the current language
     */
    private void setLocalLanguage() {
        // Keys are looked up exactly as written. Each one must match the language data verbatim,
        // including spacing and case.
        tv_pv_monitor.setText(LanguageUtils.loadLanguageKey("PVmonitor_Label"));
        tv_detail.setText(LanguageUtils.loadLanguageKey("Details"));
        tv_online.setText(LanguageUtils.loadLanguageKey("PVmonitor_Online"));
        tv_offline.setText(LanguageUtils.loadLanguageKey("PVmonitor_Offline"));

        btn_micro_inversion.setText(LanguageUtils.loadLanguageKey("Mirco_New_AutoDetect"));
        tv_today_generation_title.setText(LanguageUtils.loadLanguageKey("Daily Generation"));
        tv_month_generation_title.setText(LanguageUtils.loadLanguageKey("Month Generation"));
        tv_total_generation_title.setText(LanguageUtils.loadLanguageKey("Total Generation"));
        tv_total_income_title.setText(LanguageUtils.loadLanguageKey("Total Income"));
        tv_contribution_ratio_title.setText(LanguageUtils.loadLanguageKey("contriRatio"));
        tv_self_use_ratio_title.setText(LanguageUtils.loadLanguageKey("selfuse_ratio"));

        tv_hint_load_com.setText(LanguageUtils.loadLanguageKey("consLoad"));
        tv_buy_title.setText(LanguageUtils.loadLanguageKey("buyGen"));
        tv_sold.setText(LanguageUtils.loadLanguageKey("sellGen"));
        tvHintPvYield.setText(LanguageUtils.loadLanguageKey("Self_use_of_PV1"));

        btnToday.setText(LanguageUtils.loadLanguageKey("today"));
        btnDay.setText(LanguageUtils.loadLanguageKey("day"));
        btnMonth.setText(LanguageUtils.loadLanguageKey("month"));
        btnYear.setText(LanguageUtils.loadLanguageKey("year"));

        title1.setText(LanguageUtils.loadLanguageKey("co2"));
        // The titles pair up out of numeric order: title1/title7, title2/title6 and title4/title3
        // each form one two-part caption.
        title7.setText(LanguageUtils.loadLanguageKey("reduction"));
        title2.setText(LanguageUtils.loadLanguageKey("planted"));
        title6.setText(LanguageUtils.loadLanguageKey("trees"));
        title4.setText(LanguageUtils.loadLanguageKey("coal"));
        title3.setText(LanguageUtils.loadLanguageKey("savings"));


        tvHintInverter.setText(LanguageUtils.loadLanguageKey("InfoOfDeivceAtManagement"));
        tvAddDevice.setText(LanguageUtils.loadLanguageKey("ADD"));

        btnTigo.setText(LanguageUtils.loadLanguageKey("Module"));
        tvExertControl.setText(LanguageUtils.loadLanguageKey("OutputControl_Label"));


        tvCceTitle.setText(LanguageUtils.loadLanguageKey("EVCharger_Stat_CurrentEnergy"));
        tvCctTitle.setText(LanguageUtils.loadLanguageKey("EVCharger_Stat_CurrentTime"));

        tvTceTitle.setText(LanguageUtils.loadLanguageKey("EVCharger_Stat_TotalEnergy"));
        tvTctTitle.setText(LanguageUtils.loadLanguageKey("EVCharger_Stat_TotalTime"));

        tvEcsTitle.setText(LanguageUtils.loadLanguageKey("EVCharger_Set"));
        tvEcmTitle.setText(LanguageUtils.loadLanguageKey("EVCharger_Info_Model"));
        tvEcsnTitle.setText(LanguageUtils.loadLanguageKey("EVCharger_Info_SN"));
        tvMccTitle.setText(LanguageUtils.loadLanguageKey("EVCharger_Info_MaxCurrent"));
        tvCmTitle.setText(LanguageUtils.loadLanguageKey("EVCharger_Info_Mode"));
        tvSvTitle.setText(LanguageUtils.loadLanguageKey("EVCharger_Info_SWVersion"));

        // ">>" is appended after translation, so it appears in every language.
        tvEzchargerMoreAlarm.setText(LanguageUtils.loadLanguageKey("morePriceSetting") + ">>");

    }

    private void initData() {
        // Runs first and dereferences every label and button. All views must be bound before
        // initData, or this throws a NullPointerException.
        setLocalLanguage();

        // Defaults to false when the extra is absent. The battery views are then hidden.
        isLightStorage = getIntent().getBooleanExtra("is_Stored", false);
        if (isLightStorage) {
            tv_battery_capacity.setVisibility(View.VISIBLE);
            iv_battery_cap.setVisibility(View.VISIBLE);
            tv_soc_number.setVisibility(View.VISIBLE);

            // LayoutParams, Set ImageView, SOC number Left, Bottom
            FrameLayout.LayoutParams socLayoutParams = (FrameLayout.LayoutParams) tv_soc_number.getLayoutParams();
            // Offsets are scaled from a 1364x600 reference background. Multiplying before dividing
            // keeps precision: with bgPicWidth 682, 150 * 682 / 1364 = 75, whereas 150 / 1364
            // first would give 0. A bgPicWidth or bgPicHeight of 0 puts the SOC text at the
            // corner.
            socLayoutParams.leftMargin = 150 * bgPicWidth / 1364;
            // Same scaling on the vertical axis. With bgPicHeight 300, 205 * 300 / 600 = 102
            // (integer division truncates 102.5).
            socLayoutParams.bottomMargin = 205 * bgPicHeight / 600;
            tv_soc_number.setLayoutParams(socLayoutParams);


        } else {
            tv_battery_capacity.setVisibility(View.GONE);
            iv_battery_cap.setVisibility(View.GONE);
            tv_soc_number.setVisibility(View.GONE);
            qus = qusWithoutBattery;
        }
        // Set header
        mRefreshLayout.setRefreshHeader(new ClassicsHeader(mContext));

        // Fresh empty lists replace any earlier ones, so later code can add to them without null
        // checks.
        weatherList = new ArrayList<>();
        mInverterBeen = new ArrayList<>();

        // Get the powerstation Id
        stationID = getIntent().getStringExtra("pw_id");
        // Normalises a missing extra to "". The isEmpty check below and later uses of stationID
        // then never see null.
        stationID = stationID == null ? "" : stationID;
        isFromCreatePW = getIntent().getBooleanExtra("fromCreatePW", false);
        needRefreshPermission = getIntent().getBooleanExtra("needRefreshPermission", false);


        // The cast assumes the stored value is a String. The token line below uses String.valueOf,
        // which accepts any stored type.
        jurisdiction = (String) SPUtils.get(mContext, "Jurisdiction", "");
        token = String.valueOf(SPUtils.get(mContext, "token", ""));

        // Initialize Inverter/Module List
        mListAdapter = new InverterListAdapter(mContext, equipmentBean, only_bps, only_bpu);
        rcvInverterList.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        rcvInverterList.setAdapter(mListAdapter);
        // The header view is handed to the adapter after the adapter is attached to the list.
        mListAdapter.setTitleView(titleView);

        // if ID is empty, show dialog
        if (TextUtils.isEmpty(stationID)) {
            showDialog();
        }

        checkPowerStation();
    }

}
