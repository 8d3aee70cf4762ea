package com.selsalio.semsportal.singlestationmonitor.activity;
import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import com.selsalio.semsportal.R;
import com.selsalio.semsportal.base.BaseActivity;
import com.selsalio.semsportal.singlestationmonitor.DistributeRecyclerView;
import com.selsalio.semsportal.singlestationmonitor.adapter.EnvMonitorAdapter;
import com.selsalio.semsportal.singlestationmonitor.adapter.InverterListAdapter;
import com.selsalio.semsportal.singlestationmonitor.bean.PWStationDetailBean;
import com.selsalio.utils.DateConversionUtils;
import com.selsalio.utils.DialogUtils;
import com.selsalio.utils.LanguageUtils;
import com.selsalio.utils.SPUtils;
import com.selsalio.utils.StringUtils;
import com.selsalio.utils.UiUtils;
import com.selsalio.utils.UnitUtils;
import com.selsalio.utils.WeatherImageUtil;
import com.selsalio.view.MyListView;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * Station detail screen. A 602 message fills every section from the stationDetail field, and a 604
 * message starts the owner relation query.
 */
public class PlantDetailsActivity extends BaseActivity implements View.OnClickListener {
    private RelativeLayout rlAddress, rlAddressOnlyBpu;
    private RelativeLayout rlExertControl;
    private RelativeLayout rlHomeEzcharger;
    private TextView tvTitleMyAccount;
    private TextView tvAddress;
    private TextView tvAddressOnlyBpu;
    private TextView tvGenerationPower, tv_month_generation_title, tv_total_generation_title, tv_today_generation_title;
    private TextView tvStatus, tv_battery_capacity, tv_soc_number;
    private TextView tvWeatherToday;
    private ImageView ivWeatherToday;

    private String owner_email;
    private ImageView ivTigoLogo;
    private TextView tvGridTime;
    private TextView tvStationCapacity;
    RelativeLayout rl_micro_inversion;//微型
    private int bgPicWidth = 0;
    private int bgPicHeight = 0;

    private View viewEnvMonitro;
    private MyListView lvEnvMonitor;
    private View view_env_com;

    public String unitmoney;
    private LinearLayout ll_button, ll_grid;
    private TextView tvTree, tvTodayGenerationValue, tvTodayGenerationCompany;
    private TextView tvMonthGenerationValue, tvMonthGenerationCompany;
    private TextView tvTotalGenerationValue, tvTotalGenerationCompany;
    private TextView tvTotalIncomeValue, tvTotalIncomeCompany;
    private TextView tvEcsnValue, tvEcmValue, tvTceValue, tvTceCompany, tvTctValue;
    private TextView tvCceValue, tvCmValue, tvCctValue, tvSvValue, tvCceCompany;
    private TextView tvMccValue, tvEzChargerStatus;
    private TextView tvCo2, tvCoal, tvEzchargerAlarm, tvEzchargerMoreAlarm;
    private ImageView iv_battery_cap, ivImgHome;
    private boolean isLightStorage, hasGenset;
    Button btn_micro_inversion;
    private String realPhone;
    public String stationID = "";
    private String stationname = "";
    public String time = "";
    private LinearLayout ll_statistics_charts;
    private LinearLayout ll_env_com;
    private View view_has_charts;
    private List<String> evchargerErrorMessageList = new ArrayList<>();
    private View view_light_storage;
    public String dateFormat = "yyyy/MM/dd";
    public String dateFormatYm = "yyyy/MM";
    public String dateFormatYYYY = "yyyy";
    private PWStationDetailBean stationDetail;
    private ImageView energyflow_image, right_arrow_center_dg, right_arrow_center_ezcharger;
    private ImageView is_parallel_Inventers, is_parallel_Inventers_no_homekit;
    View view_micro_inversion;
    /**
     * These coordinates and this address are replaced from the station info on each 602 message.
     */
    private double searchLat = 31.775144; // 纬度
    private double searchLng = 119.928574; // 经度
    private String searchAddress = "示例公司"; // 地址
    private String permissions;
    private LinearLayout ll_light_storage;
    private TextView center_tv_dg, centerTvLeftEzcharger, centerTvRightEzcharger;
    private String alarmList = "";
    private List<PWStationDetailBean.DataBean.WeatherBean.HeWeather6Bean.DailyForecastBean> weatherList;
    private ImageView left_arrow_top_ezcharger, left_arrow_bottom_ezcharger, right_arrow_center, energyflow_image_ezcharger;
    private TextView rightTvEzcharger, leftTopTvEzCharger, leftBottomTvEzCharger;
    /**
     * When true, the statistics section draws the today chart; when false, it draws the total
     * chart.
     */
    private boolean isCheckTodayOrTotal = true;
    private Button btnTigo;
    private int tigoIntervalTimeMinute = 1;
    private LinearLayout llHome, llEzCharger;
    private List<PWStationDetailBean.DataBean.InverterBean> mInverterBeen;
    private InverterListAdapter mListAdapter;
    private DistributeRecyclerView rcvInverterList;
    private View titleView;
    private boolean only_bps = false;
    private boolean only_bpu = false;
    private int homeKitBGPicHeight = 0;
    private Context mContext;
    private String exertControlHint = "";
    /**
     * Set when a refresh comes from a broadcast, so that refresh does not rebuild the fragments.
     */
    private boolean isFromBroadcast = false;

    /**
     * The no-argument Handler binds to the Looper of the thread that constructs the activity, so
     * handleMessage runs on the UI thread that all these view updates need. The anonymous class
     * holds the activity, so queued messages keep it alive until they are handled.
     */
    @SuppressLint("HandlerLeak")
    Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 602:
                    // Message 602 carries no data and reads the stationDetail field, so the field
                    // must be set before the message is sent. Without station info, nothing on
                    // screen changes.
                    if (stationDetail == null || stationDetail.getData() == null || stationDetail.getData().getInfo() == null) {
                        return;
                    }
                    // Each section sits in its own try, so a failure skips only the rest of that
                    // section and later sections still run. Code outside a try, such as the
                    // getSmuggleInfo or getKpi reads, ends the whole update if it throws.
                    try {
                        boolean hasMicroInverter = stationDetail.getData().isHasMicroInverter();
                        boolean hasLayout = stationDetail.getData().isHasLayout();
                        if (hasLayout) {
                            rl_micro_inversion.setVisibility(View.VISIBLE);
                            view_micro_inversion.setVisibility(View.VISIBLE);
                            // The panel status is queried only when the station has a layout.
                            queryPanelStatusFromServer();
                        } else {
                            rl_micro_inversion.setVisibility(View.GONE);
                            view_micro_inversion.setVisibility(View.GONE);
                        }
                        if (hasMicroInverter) {
                            btn_micro_inversion.setVisibility(View.VISIBLE);
                        } else {
                            btn_micro_inversion.setVisibility(View.GONE);
                        }
                    } catch (Exception e) {
                    }

                    try {
                        int powerControlStatus = stationDetail.getData().getPowercontrol_status();
                        // Statuses 1, 2 and 3 each pick a background and a hint key. Any other
                        // value hides the row and leaves exertControlHint as it was.
                        if (powerControlStatus == 1) {
                            rlExertControl.setVisibility(View.VISIBLE);
                            rlExertControl.setBackgroundResource(R.drawable.bg_plant_green_3dp);
                            exertControlHint = LanguageUtils.loadLanguageKey("OutputControl_Normal_Tips");
                        } else if (powerControlStatus == 2) {
                            rlExertControl.setVisibility(View.VISIBLE);
                            rlExertControl.setBackgroundResource(R.drawable.bg_plant_red_3dp);
                            exertControlHint = LanguageUtils.loadLanguageKey("OutputControl_Error_Tips");
                        } else if (powerControlStatus == 3) {
                            rlExertControl.setVisibility(View.VISIBLE);
                            rlExertControl.setBackgroundResource(R.drawable.bg_plant_yellow_3dp);
                            exertControlHint = LanguageUtils.loadLanguageKey("OutputControl_Fault_Tips");
                        } else {
                            rlExertControl.setVisibility(View.GONE);
                        }
                    } catch (Exception e) {
                    }

                    //Tigo图标显示
                    if (stationDetail.getData().isTigo()) {
                        ivTigoLogo.setVisibility(View.VISIBLE);
                    } else {
                        // INVISIBLE keeps the logo's space, so neighbouring views don't move when
                        // Tigo is absent.
                        ivTigoLogo.setVisibility(View.INVISIBLE);
                    }

                    // This is overwritten from the server on every refresh. The field default of 1
                    // applies only until the first one.
                    tigoIntervalTimeMinute = stationDetail.getData().getTigoIntervalTimeMinute();

                    try {
                        dateFormat = stationDetail.getData().getInfo().getDate_format();
                        dateFormatYYYY = StringUtils.getSubstringByLetter(dateFormat, 'y');
                        dateFormatYm = stationDetail.getData().getInfo().getDate_format_ym();
                    } catch (Exception e) {
                    }

                    boolean b;
                    // These casts assume the stored preference has the same type as its default
                    // (Integer for "period", Long for "LastShowTime"). A value stored under
                    // another type would throw ClassCastException here, outside any try.
                    int period = (int) SPUtils.get(PlantDetailsActivity.this, "period", 60 * 24 * 7);
                    long lastShowTime = (long) SPUtils.get(PlantDetailsActivity.this, "LastShowTime", 0L);
                    long currentTimeMillis = System.currentTimeMillis();
                    // The product period * 60 * 1000 is computed in int before it is added to the
                    // long timestamp, so it stays correct only up to 35791 minutes. The default
                    // 10080 minutes gives 604,800,000 ms, which fits.
                    b = currentTimeMillis > lastShowTime + period * 60 * 1000;
                    if (stationDetail.getData().getSmuggleInfo().isSmuggle() && b) {
                        // The time is recorded before the dialog opens, so the notice appears at
                        // most once per period, even if this message arrives again while the
                        // dialog is still showing.
                        SPUtils.put(PlantDetailsActivity.this, "LastShowTime", System.currentTimeMillis());
                        DialogUtils dialogUtils = new DialogUtils();
                        dialogUtils.getDialogWithTitle(PlantDetailsActivity.this, LanguageUtils.loadLanguageKey("Tips"), stationDetail.getData().getSmuggleInfo().getDescriptionText(), LanguageUtils.loadLanguageKey("btn_ok"));
                    }

                    List<PWStationDetailBean.DataBean.EnvironmentalBean> environmentalList = stationDetail.getData().getEnvironmental();
                    // The adapter is set even for an empty or null list, so rows from an earlier
                    // refresh are replaced before the section is hidden.
                    EnvMonitorAdapter environmentalAdapter = new EnvMonitorAdapter(PlantDetailsActivity.this, environmentalList);
                    lvEnvMonitor.setAdapter(environmentalAdapter);
                    if (environmentalList != null && environmentalList.size() > 0) {
                        viewEnvMonitro.setVisibility(View.VISIBLE);
                        lvEnvMonitor.setVisibility(View.VISIBLE);
                    } else {
                        viewEnvMonitro.setVisibility(View.GONE);
                        lvEnvMonitor.setVisibility(View.GONE);
                    }
                    try {
                        only_bpu = stationDetail.getData().getInfo().isOnly_bpu();
                        only_bps = stationDetail.getData().getInfo().isOnly_bps();
                        if (only_bps) {
                            tv_today_generation_title.setText(LanguageUtils.loadLanguageKey("Daily Output"));
                            tv_month_generation_title.setText(LanguageUtils.loadLanguageKey("Month Output"));
                            tv_total_generation_title.setText(LanguageUtils.loadLanguageKey("Total Output"));
                        } else {
                            tv_today_generation_title.setText(LanguageUtils.loadLanguageKey("Daily Generation"));
                            tv_month_generation_title.setText(LanguageUtils.loadLanguageKey("Month Generation"));
                            tv_total_generation_title.setText(LanguageUtils.loadLanguageKey("Total Generation"));
                        }

                        if (only_bpu) {
                            rlAddress.setVisibility(View.GONE);
                            rlAddressOnlyBpu.setVisibility(View.VISIBLE);
                            ll_grid.setVisibility(View.GONE);
                            // The button row turns INVISIBLE rather than GONE, so it keeps its
                            // space while the grid row collapses.
                            ll_button.setVisibility(View.INVISIBLE);
                            ll_env_com.setVisibility(View.GONE);
                            view_env_com.setVisibility(View.GONE);
                        } else {
                            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                            // The negative top margin of 20dp pulls the home and charger block up
                            // over the view above it. It is applied only when the station is not
                            // only_bpu.
                            params.setMargins(0, UiUtils.dp2px(-20), 0, 0);
                            rlHomeEzcharger.setLayoutParams(params);
                            rlAddress.setVisibility(View.VISIBLE);
                            rlAddressOnlyBpu.setVisibility(View.GONE);
                            ll_grid.setVisibility(View.VISIBLE);
                            ll_button.setVisibility(View.VISIBLE);
                            ll_env_com.setVisibility(View.VISIBLE);
                            view_env_com.setVisibility(View.VISIBLE);
                        }
                    } catch (Exception e) {
                    }
                    hasGenset = stationDetail.getData().isHasGenset();
                    try {
                        // When powerflow is null, both statuses stay 1, which hides the genset
                        // arrow and picks energyflow0 or energyflow4 below.
                        int gensetStatus = 1;
                        int gridGensetStatus = 1;
                        String genset = "";
                        boolean hasEquipment = false;
                        if (stationDetail.getData().getPowerflow() != null) {
                            hasEquipment = stationDetail.getData().getPowerflow().isHasEquipment();
                            gensetStatus = stationDetail.getData().getPowerflow().getGensetStatus();
                            gridGensetStatus = stationDetail.getData().getPowerflow().getGridGensetStatus();
                        }
                        if (stationDetail.getData().getPowerflow() != null)
                            genset = stationDetail.getData().getPowerflow().getGenset();

                        // Status 2 shows the label and arrow only if UiUtils.isShowArrow accepts
                        // the text. Status 1 clears both. Any other status shows the label without
                        // the arrow, and only when there is a genset and the text is non-empty.
                        if (gensetStatus == 2 && UiUtils.isShowArrow(genset)) {
                            right_arrow_center_dg.setVisibility(View.VISIBLE);
                            center_tv_dg.setText(genset);
                            center_tv_dg.setVisibility(View.VISIBLE);
                            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) center_tv_dg.getLayoutParams();
                            // Integer math multiplies before dividing so the margin scales with
                            // the measured background. With bgPicWidth 682, 682 * 510 / 1364 =
                            // 255. Dividing first would give 0.
                            layoutParams.rightMargin = bgPicWidth * 510 / 1364;
                            layoutParams.topMargin = bgPicHeight * 220 / 600;
                            center_tv_dg.setLayoutParams(layoutParams);

                            FrameLayout.LayoutParams arrowParams = (FrameLayout.LayoutParams) right_arrow_center_dg.getLayoutParams();
                            // These are raw pixels, not dp, so the arrow's physical size differs
                            // between screen densities.
                            arrowParams.width = 20;
                            arrowParams.height = 20;
                            arrowParams.rightMargin = bgPicWidth * 569 / 1364;
                            // The 8 px is subtracted after scaling, so this offset does not change
                            // with the background size.
                            arrowParams.topMargin = bgPicHeight * 298 / 600 - 8;
                            right_arrow_center_dg.setLayoutParams(arrowParams);

                        } else if (gensetStatus == 1) {
                            center_tv_dg.setText("");
                            right_arrow_center_dg.setVisibility(View.GONE);
                        } else {
                            if (!TextUtils.isEmpty(genset) && hasGenset) {
                                center_tv_dg.setVisibility(View.VISIBLE);
                                FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) center_tv_dg.getLayoutParams();
                                layoutParams.rightMargin = bgPicWidth * 510 / 1364;
                                layoutParams.topMargin = bgPicHeight * 220 / 600;
                                center_tv_dg.setLayoutParams(layoutParams);
                                center_tv_dg.setText(genset);
                            } else {
                                center_tv_dg.setText("");
                            }
                            right_arrow_center_dg.setVisibility(View.GONE);
                        }

                        if (gridGensetStatus == 2) {
                            right_arrow_center.setVisibility(View.VISIBLE);
                        } else {
                            right_arrow_center.setVisibility(View.GONE);
                        }

                        // With a genset, the image is chosen from eight combinations of
                        // hasEquipment and the two statuses, where 0 and 2 count alike. A status
                        // outside 0 to 2 matches no branch, so the previous image stays.
                        if (hasGenset) {
                            if (!hasEquipment && gensetStatus == 1 && gridGensetStatus == 1) {
                                energyflow_image.setImageDrawable(getResources().getDrawable(R.drawable.energyflow0));
                            } else if (!hasEquipment && gensetStatus == 1 && (gridGensetStatus == 0 || gridGensetStatus == 2)) {
                                energyflow_image.setImageDrawable(getResources().getDrawable(R.drawable.energyflow1));
                            } else if (!hasEquipment && (gensetStatus == 0 || gensetStatus == 2) && gridGensetStatus == 1) {
                                energyflow_image.setImageDrawable(getResources().getDrawable(R.drawable.energyflow2));
                            } else if (!hasEquipment && (gensetStatus == 0 || gensetStatus == 2) && (gridGensetStatus == 0 || gridGensetStatus == 2)) {
                                energyflow_image.setImageDrawable(getResources().getDrawable(R.drawable.energyflow3));
                            } else if (hasEquipment && gensetStatus == 1 && gridGensetStatus == 1) {
                                energyflow_image.setImageDrawable(getResources().getDrawable(R.drawable.energyflow4));
                            } else if (hasEquipment && gensetStatus == 1 && (gridGensetStatus == 0 || gridGensetStatus == 2)) {
                                energyflow_image.setImageDrawable(getResources().getDrawable(R.drawable.energyflow5));
                            } else if (hasEquipment && (gensetStatus == 0 || gensetStatus == 2) && gridGensetStatus == 1) {
                                energyflow_image.setImageDrawable(getResources().getDrawable(R.drawable.energyflow6));
                            } else if (hasEquipment && (gensetStatus == 0 || gensetStatus == 2) && (gridGensetStatus == 0 || gridGensetStatus == 2)) {
                                energyflow_image.setImageDrawable(getResources().getDrawable(R.drawable.energyflow7));
                            }
                        } else {
                            if (!hasEquipment) {
                                energyflow_image.setImageDrawable(getResources().getDrawable(R.drawable.energyflow_2));
                            } else {
                                energyflow_image.setImageDrawable(getResources().getDrawable(R.drawable.energyflow_1));
                            }
                        }
                        // The energy-flow image is resized to the measured background size. While
                        // bgPicWidth and bgPicHeight are still 0, it collapses to zero size.
                        ViewGroup.LayoutParams layoutParams = energyflow_image.getLayoutParams();
                        layoutParams.width = bgPicWidth;
                        layoutParams.height = bgPicHeight;
                        energyflow_image.setLayoutParams(layoutParams);
                    } catch (Exception e) {
                    }

                    stationname = stationDetail.getData().getInfo().getStationname();
                    time = stationDetail.getData().getInfo().getTime();
                    tvTitleMyAccount.setText(stationname);
                    tvAddress.setText(stationDetail.getData().getInfo().getAddress());
                    tvAddressOnlyBpu.setText(stationDetail.getData().getInfo().getAddress());
                    // The value is divided by 1000 and labelled kW, so getPac is read in watts.
                    // For example, 2500 shows as 2.5 kW, formatted by keepThreeDecDig.
                    tvGenerationPower.setText(UnitUtils.keepThreeDecDig(stationDetail.getData().getKpi().getPac() / 1000.0) + " kW");
                    owner_email = stationDetail.getData().getInfo().getOwner_email();
                    double battery_capacity;

                    String owner_name = stationDetail.getData().getInfo().getOwner_name();
                    String owner_phone = stationDetail.getData().getInfo().getOwner_phone();

                    isLightStorage = stationDetail.getData().getInfo().isIs_stored();
                    if (isLightStorage) {
                        tv_battery_capacity.setVisibility(View.VISIBLE);
                        iv_battery_cap.setVisibility(View.VISIBLE);
                        tv_soc_number.setVisibility(View.VISIBLE);
                        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) tv_soc_number.getLayoutParams();
                        // The SoC label is positioned relative to the measured background, the
                        // same way as the genset label.
                        layoutParams.leftMargin = bgPicWidth * 150 / 1364;
                        layoutParams.bottomMargin = bgPicHeight * 215 / 600;
                        tv_soc_number.setLayoutParams(layoutParams);
                        if (stationDetail.getData().getPowerflow() != null)
                            tv_soc_number.setText(stationDetail.getData().getPowerflow().getSocText());
                        battery_capacity = stationDetail.getData().getInfo().getBattery_capacity();
                        // Building the BigDecimal from the double's string avoids scientific
                        // notation in the label. For example, 1.0E7 becomes "10000000" and 12.5
                        // stays "12.5".
                        tv_battery_capacity.setText(new BigDecimal("" + battery_capacity).toPlainString() + " " + getString(R.string.kwh));
                    } else {
                        tv_battery_capacity.setVisibility(View.GONE);
                        iv_battery_cap.setVisibility(View.GONE);
                        tv_soc_number.setVisibility(View.GONE);
                        qus = qusWithoutBattery;
                    }

                    if (stationDetail.getData().isHasPowerflow()) {
                        view_light_storage.setVisibility(View.VISIBLE);
                        ll_light_storage.setVisibility(View.VISIBLE);
                        showPvBatteryGridRelation();

                        if (stationDetail.getData().isParallelInventers()) {
                            is_parallel_Inventers.setVisibility(View.VISIBLE);
                            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) is_parallel_Inventers.getLayoutParams();
                            layoutParams.setMarginStart(bgPicWidth * 230 / 1634);
                            is_parallel_Inventers.setLayoutParams(layoutParams);

                            is_parallel_Inventers_no_homekit.setVisibility(View.VISIBLE);
                            FrameLayout.LayoutParams layoutParams2 = (FrameLayout.LayoutParams) is_parallel_Inventers_no_homekit.getLayoutParams();
                            layoutParams2.setMarginStart(bgPicWidth * 370 / 1634);
                            // The 10 px is taken off after scaling by homeKitBGPicHeight, which is
                            // still 0 until it is measured.
                            layoutParams2.topMargin = (homeKitBGPicHeight * 195 / 384) - 10;
                            is_parallel_Inventers_no_homekit.setLayoutParams(layoutParams2);
                        } else {
                            is_parallel_Inventers.setVisibility(View.GONE);
                            is_parallel_Inventers_no_homekit.setVisibility(View.GONE);
                        }
                    } else {
                        ll_light_storage.setVisibility(View.GONE);
                        view_light_storage.setVisibility(View.GONE);
                    }

                    //显示EV-charger信息
                    if (stationDetail.getData().isEvCharge()) {
                        String batteryPowerForCharge;
                        String currentChargeEnergy, currentChargeTime, totalChargeEnergy, totalChargeTime, evChargerModelName, inventerSN, maxChargeCurrent, chargingMode, softWareVer, chargeCurrent, solarPowerForCharge, gridPowerForCharge, currentChargePower;
                        ivImgHome.setVisibility(View.VISIBLE);
                        boolean isBatteryPowerForCharge, isGridPowerForCharge, isSolarPowerForCharge;
                        int evchargerStatus;
                        //读取第一个充电桩的数据
                        try {
                            currentChargeEnergy = stationDetail.getData().getEvCharge().get(0).getCurrentChargeEnergy();
                            currentChargeTime = stationDetail.getData().getEvCharge().get(0).getCurrentChargeTime();
                            totalChargeEnergy = stationDetail.getData().getEvCharge().get(0).getTotalChargeEnergy();
                            totalChargeTime = stationDetail.getData().getEvCharge().get(0).getTotalChargeTime();
                            evChargerModelName = stationDetail.getData().getEvCharge().get(0).getEvChargerModelName();
                            inventerSN = stationDetail.getData().getEvCharge().get(0).getInventerSN();
                            maxChargeCurrent = stationDetail.getData().getEvCharge().get(0).getMaxChargeCurrent();
                            chargingMode = stationDetail.getData().getEvCharge().get(0).getChargingMode();
                            softWareVer = stationDetail.getData().getEvCharge().get(0).getSoftWareVer();
                            solarPowerForCharge = stationDetail.getData().getEvCharge().get(0).getSolarPowerForCharge();
                            gridPowerForCharge = stationDetail.getData().getEvCharge().get(0).getGridPowerForCharge();
                            batteryPowerForCharge = stationDetail.getData().getEvCharge().get(0).getBatteryPowerForCharge();
                            currentChargePower = stationDetail.getData().getEvCharge().get(0).getCurrentChargePower();
                            chargeCurrent = stationDetail.getData().getEvCharge().get(0).getChargeCurrent();
                            isSolarPowerForCharge = stationDetail.getData().getEvCharge().get(0).isIsSolarPowerForCharge();
                            isBatteryPowerForCharge = stationDetail.getData().getEvCharge().get(0).isIsBatteryPowerForCharge();
                            isGridPowerForCharge = stationDetail.getData().getEvCharge().get(0).isIsGridPowerForCharge();
                            evchargerStatus = stationDetail.getData().getEvCharge().get(0).getEvchargerStatus();
                            //EV-Charger 故障告警
                            try {
                                // This replaces the field with the server list, which may be null.
                                // The null case falls through to hiding both alarm views.
                                evchargerErrorMessageList = stationDetail.getData().getEvCharge().get(0).getEvchargerErrorMessage();
                                if (evchargerErrorMessageList != null && evchargerErrorMessageList.size() > 0) {
                                    tvEzchargerAlarm.setVisibility(View.VISIBLE);
                                    tvEzchargerAlarm.setText(LanguageUtils.loadLanguageKey(evchargerErrorMessageList.get(0)));
                                    if (evchargerErrorMessageList.size() == 1) {
                                        tvEzchargerMoreAlarm.setVisibility(View.INVISIBLE);
                                    } else {
                                        tvEzchargerMoreAlarm.setVisibility(View.VISIBLE);
                                        // Messages are translated and joined with newlines in list
                                        // order. For example, keys A and B give "A\nB" once
                                        // translated.
                                        StringBuffer stringBuffer = new StringBuffer();
                                        stringBuffer.append(LanguageUtils.loadLanguageKey(evchargerErrorMessageList.get(0)));
                                        for (int i = 1; i < evchargerErrorMessageList.size(); i++) {
                                            stringBuffer.append("\n" + LanguageUtils.loadLanguageKey(evchargerErrorMessageList.get(i)));
                                        }
                                        alarmList = stringBuffer.toString();
                                    }
                                } else {
                                    tvEzchargerAlarm.setVisibility(View.INVISIBLE);
                                    tvEzchargerMoreAlarm.setVisibility(View.INVISIBLE);
                                }
                            } catch (Exception e) {
                            }
                            //充电总电量,两个可能有为空的情况
                            try {
                                // Both values are parsed in one try, so a non-numeric
                                // currentChargeEnergy also skips totalChargeEnergy. Empty strings
                                // are skipped and leave the previous text shown.
                                if (!TextUtils.isEmpty(currentChargeEnergy)) {
                                    double cce = Double.valueOf(currentChargeEnergy);
                                    conversionUnit(cce, tvCceValue, tvCceCompany);
                                }
                                if (!TextUtils.isEmpty(totalChargeEnergy)) {
                                    double tce = Double.valueOf(totalChargeEnergy);
                                    conversionUnit(tce, tvTceValue, tvTceCompany);
                                }
                            } catch (Exception e) {
                            }

                            tvCctValue.setText(DateConversionUtils.TimeConversion(currentChargeTime));
                            tvTctValue.setText(DateConversionUtils.TimeConversion(totalChargeTime));
                            if (!TextUtils.isEmpty(evChargerModelName))
                                tvEcmValue.setText(evChargerModelName);
                            if (!TextUtils.isEmpty(inventerSN))
                                tvEcsnValue.setText(inventerSN);
                            if (!TextUtils.isEmpty(maxChargeCurrent))
                                tvMccValue.setText(maxChargeCurrent + " A");
                            if (!TextUtils.isEmpty(chargingMode)) {
                                // A mode other than "0" to "3" leaves the previous mode text
                                // unchanged.
                                switch (chargingMode) {
                                    case "0":
                                        tvCmValue.setText(LanguageUtils.loadLanguageKey("EVCharger_Info_Mode_Type0"));
                                        break;
                                    case "1":
                                        tvCmValue.setText(LanguageUtils.loadLanguageKey("EVCharger_Info_Mode_Type1"));
                                        break;
                                    case "2":
                                        tvCmValue.setText(LanguageUtils.loadLanguageKey("EVCharger_Info_Mode_Type2"));
                                        break;
                                    case "3":
                                        tvCmValue.setText(LanguageUtils.loadLanguageKey("EVCharger_Info_Mode_Type3"));
                                        break;
                                }
                            }

                            if (!TextUtils.isEmpty(softWareVer))
                                tvSvValue.setText(softWareVer);

                            if (!TextUtils.isEmpty(solarPowerForCharge))
                                leftTopTvEzCharger.setText(solarPowerForCharge + "W");
                            if (!TextUtils.isEmpty(batteryPowerForCharge))
                                leftBottomTvEzCharger.setText(batteryPowerForCharge + "W");
                            if (!TextUtils.isEmpty(currentChargePower))
                                centerTvLeftEzcharger.setText(currentChargePower + "W");
                            if (!TextUtils.isEmpty(chargeCurrent))
                                centerTvRightEzcharger.setText(chargeCurrent + "A");
                            if (!TextUtils.isEmpty(gridPowerForCharge))
                                rightTvEzcharger.setText(gridPowerForCharge + "W");

                            //判断是否有太阳能或者电网或电池为充电桩供电,来确定箭头显示
                            if (isSolarPowerForCharge) {
                                left_arrow_top_ezcharger.setVisibility(View.VISIBLE);
                                energyflow_image_ezcharger.setImageDrawable(getResources().getDrawable(R.drawable.energyflow_ezcharger_1));
                            } else {
                                left_arrow_top_ezcharger.setVisibility(View.INVISIBLE);
                                energyflow_image_ezcharger.setImageDrawable(getResources().getDrawable(R.drawable.energyflow_ezcharger_2));
                            }
                            if (isBatteryPowerForCharge) {
                                left_arrow_bottom_ezcharger.setVisibility(View.VISIBLE);
                            } else {
                                left_arrow_bottom_ezcharger.setVisibility(View.INVISIBLE);
                            }
                            if (isGridPowerForCharge) {
                                right_arrow_center_ezcharger.setVisibility(View.VISIBLE);
                            } else {
                                right_arrow_center_ezcharger.setVisibility(View.INVISIBLE);
                            }
                            //EV-Charger状态
                            switch (evchargerStatus) {
                                case -1:
                                    tvEzChargerStatus.setText(LanguageUtils.loadLanguageKey("EVCharger_Stauts_Offline"));
                                    tvEzChargerStatus.setTextColor(getResources().getColor(R.color.color_txt_999999));
                                    break;
                                case 0:
                                    tvEzChargerStatus.setText(LanguageUtils.loadLanguageKey("EVCharger_Stauts_Waiting"));
                                    tvEzChargerStatus.setTextColor(getResources().getColor(R.color.color_alarm_hint_orange));
                                    break;
                                case 1:
                                    tvEzChargerStatus.setText(LanguageUtils.loadLanguageKey("EVCharger_Stauts_Charging"));
                                    tvEzChargerStatus.setTextColor(getResources().getColor(R.color.blueUsual));
                                    break;
                                case 2:
                                    tvEzChargerStatus.setText(LanguageUtils.loadLanguageKey("EVCharger_Stauts_Fault"));
                                    tvEzChargerStatus.setTextColor(getResources().getColor(R.color.color_alarm_hint_red));
                                    break;
                                default:
                                    tvEzChargerStatus.setText(LanguageUtils.loadLanguageKey("EVCharger_Stauts_Offline"));
                                    tvEzChargerStatus.setTextColor(getResources().getColor(R.color.color_txt_999999));
                                    break;
                            }
                        } catch (Exception e) {
                        }

                    } else {
                        llHome.setVisibility(View.VISIBLE);
                        llEzCharger.setVisibility(View.GONE);
                        ivImgHome.setVisibility(View.GONE);
                    }

                    if (stationDetail.getData().isHasEnergeStatisticsCharts()) {
                        view_has_charts.setVisibility(View.VISIBLE);
                    } else {
                        view_has_charts.setVisibility(View.GONE);
                    }

                    if (stationDetail.getData().isHasEnergeStatisticsCharts()) {
                        ll_statistics_charts.setVisibility(View.VISIBLE);
                        if (stationDetail.getData().getEnergeStatisticsCharts() != null) {
                            // The today or total choice in isCheckTodayOrTotal survives refreshes,
                            // so a reload redraws the chart the user last picked. Neither draw
                            // runs when the chart data is null.
                            if (isCheckTodayOrTotal) {
                                setTodayData();
                            } else {
                                setTotalData();
                            }
                        }
                    } else {
                        ll_statistics_charts.setVisibility(View.GONE);
                    }

                    realPhone = owner_phone;

                    // This local variable shadows the field time. The field keeps the getTime
                    // value set above, while this one holds the creation time.
                    String time = stationDetail.getData().getInfo().getCreate_time();
                    try {
                        // The creation time is parsed as "MM/dd/yyyy HH:mm:ss" and re-rendered
                        // with the server's dateFormat. An empty result shows "--", and an
                        // exception leaves the previous text.
                        String newdate = DateConversionUtils.dateSpecifiedFormat(time, "MM/dd/yyyy HH:mm:ss", dateFormat);
                        if (!TextUtils.isEmpty(newdate)) {
                            tvGridTime.setText(newdate);
                        } else {
                            tvGridTime.setText("--");
                        }
                    } catch (Exception e) {
                    }

                    TextUtils.isEmpty(owner_name);
                    if (!TextUtils.isEmpty(owner_phone) && owner_phone.length() == 11) {
                        String showPhone = owner_phone.substring(0, 3) + "****" + owner_phone.substring(7, 11);
                    }
                    tvStationCapacity.setText(UnitUtils.keepTwoDecDig(stationDetail.getData().getInfo().getCapacity()) + " kW");
                    try {
                        // If either value fails to parse, both are replaced by the fixed fallback
                        // pair, so a bad longitude also discards a parsed latitude.
                        searchLat = Double.valueOf(stationDetail.getData().getInfo().getLatitude());
                        searchLng = Double.valueOf(stationDetail.getData().getInfo().getLongitude());
                    } catch (Exception e) {
                        // 纬度或经度解析失败时使用默认经纬度
                        searchLat = 31.362773428534332;
                        searchLng = 120.41246965527536;
                    }
                    searchAddress = stationDetail.getData().getInfo().getAddress();
                    int status = stationDetail.getData().getInfo().getStatus();

                    // An unknown status leaves the previous status text unchanged.
                    switch (status) {
                        case -1: // 离线
                            tvStatus.setText(LanguageUtils.loadLanguageKey("offline"));
                            break;
                        case 0:// 等待
                            tvStatus.setText(LanguageUtils.loadLanguageKey("await"));
                            break;
                        case 1: // 正常
                            tvStatus.setText(LanguageUtils.loadLanguageKey("generate_electricity"));
                            break;
                        case 2:// 故障
                            tvStatus.setText(LanguageUtils.loadLanguageKey("stop"));
                            break;
                        default:
                            break;
                    }

                    //天气
                    try {
                        // Only today's forecast is shown, and only the day condition code picks
                        // the icon. A non-numeric code throws before the icon and text are set, so
                        // both keep their old values.
                        if (stationDetail.getData().getWeather().getHeWeather6().size() > 0) {
                            String weather0 = "";
                            weather0 += stationDetail.getData().getWeather().getHeWeather6().get(0).getDaily_forecast().get(0).getTmp_max() + "/";
                            weather0 += stationDetail.getData().getWeather().getHeWeather6().get(0).getDaily_forecast().get(0).getTmp_min() + "℃";
                            String cond_code_d = stationDetail.getData().getWeather().getHeWeather6().get(0).getDaily_forecast().get(0).getCond_code_d();
                            String cond_code_n = stationDetail.getData().getWeather().getHeWeather6().get(0).getDaily_forecast().get(0).getCond_code_n();
                            int code_d = Integer.valueOf(cond_code_d);
                            int code_n = Integer.valueOf(cond_code_n);//今天只显示白天

                            // The whole daily forecast list is kept in weatherList, not just
                            // today's entry.
                            weatherList = stationDetail.getData().getWeather().getHeWeather6().get(0).getDaily_forecast();

                            ivWeatherToday.setImageDrawable(WeatherImageUtil.getWhiteWeatherImage(code_d));
                            tvWeatherToday.setText(weather0);
                        }
                    } catch (Exception e) {
                    }

                    // unitmoney is taken from the KPI currency before the income is formatted
                    // below.
                    unitmoney = stationDetail.getData().getKpi().getCurrency();
                    //今日发电量
                    double power = stationDetail.getData().getKpi().getPower();
                    conversionUnit(power, tvTodayGenerationValue, tvTodayGenerationCompany);

                    //本月发电量
                    double month_generation = stationDetail.getData().getKpi().getMonth_generation();
                    conversionUnit(month_generation, tvMonthGenerationValue, tvMonthGenerationCompany);

                    //全部发电量
                    double total_power = stationDetail.getData().getKpi().getTotal_power();
                    conversionUnit(total_power, tvTotalGenerationValue, tvTotalGenerationCompany);

                    //全部收益
                    double total_income = stationDetail.getData().getKpi().getTotal_income();
                    conversionUnitIncome(total_income, tvTotalIncomeValue, tvTotalIncomeCompany);

                    //环境贡献
                    if (stationDetail.getData().getHjgx() != null) {
                        // Adding 0.5 before the int cast rounds non-negative values half up. For
                        // example, 3.5 becomes 4 and 3.4 becomes 3.
                        tvTree.setText("" + (int) (stationDetail.getData().getHjgx().getTree() + 0.5));
                        tvCo2.setText(UnitUtils.keepTwoDecDig(stationDetail.getData().getHjgx().getCo2()));
                        tvCoal.setText(UnitUtils.keepTwoDecDig(stationDetail.getData().getHjgx().getCoal()));
                    }

                    //获取逆变器设备列表信息
                    mInverterBeen = stationDetail.getData().getInverter();
                    // The Tigo button is shown as soon as any inverter has Tigo, and the loop
                    // stops there. It is hidden when none has Tigo or the list is empty.
                    if (mInverterBeen.size() > 0) {
                        for (int i = 0; i < mInverterBeen.size(); i++) {
                            if (mInverterBeen.get(i).isHas_tigo()) {
                                btnTigo.setVisibility(View.VISIBLE);
                                break;
                            } else {
                                btnTigo.setVisibility(View.GONE);
                            }
                        }
                    } else {
                        btnTigo.setVisibility(View.GONE);
                    }


                    powerstation_type = stationDetail.getData().getInfo().getPowerstation_type();
                    equipmentBean = stationDetail.getData().getEquipment();
                    // The adapter is rebuilt on every refresh from the equipment list, not from
                    // mInverterBeen. Here mInverterBeen drives just the Tigo button.
                    mListAdapter = new InverterListAdapter(mContext, equipmentBean, only_bps, only_bpu);
                    mListAdapter.setInverterBeen(equipmentBean, permissions);
                    rcvInverterList.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
                    rcvInverterList.setAdapter(mListAdapter);
                    mListAdapter.setTitleView(titleView);
                    initListener();
                    addDeviceDialog(stationID);
                    // isFromBroadcast is a one-shot flag. A refresh it marks skips initFragment
                    // once and then clears the flag, so the next refresh runs initFragment again.
                    if (isFromBroadcast) {
                        isFromBroadcast = false;
                    } else {
                        initFragment();
                    }
                    break;
                // Message 604 only triggers the owner relation query and reads no station data.
                case 604:
                    getPowerStationOwnerRelation();
                    break;
            }
        }
    };
    private List<PWStationDetailBean.DataBean.EquipmentBean> equipmentBean;
    private String powerstation_type;
}
