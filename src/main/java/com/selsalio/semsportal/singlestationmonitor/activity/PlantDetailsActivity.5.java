package com.selsalio.semsportal.singlestationmonitor.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import com.selsalio.semsportal.R;
import com.selsalio.semsportal.base.BaseActivity;
import com.selsalio.semsportal.singlestationmonitor.DistributeRecyclerView;
import com.selsalio.semsportal.singlestationmonitor.bean.PWStationDetailBean;
import com.selsalio.utils.DialogUtils;
import com.selsalio.utils.LanguageUtils;
import com.selsalio.view.GestureLayout;
import com.selsalio.view.MyListView;
import com.highsoft.highcharts.Core.HIChartView;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

/**
 * Station detail screen. Most widgets live in a separately inflated header layout (titleView);
 * only a few come from the activity's own content view. It also handles clicks as a
 * View.OnClickListener.
 */
public class PlantDetailsActivity extends BaseActivity implements View.OnClickListener {

    private MyListView lvEnvMonitor;
    private View titleView;
    private LinearLayout ll_button;
    private Button btnToday, btnDay, btnMonth, btnYear;
    private LinearLayout ll_grid;

    private FrameLayout fl_type_date;
    private Button btnTigo;
    private TextView tvGridTime, tvStationCapacity, tvStatus, tvAddDevice, tvGenerationPower;
    private LinearLayout ll_statistics_charts, ll_light_storage;
    private RelativeLayout rlWeather, rlAddress, rlAddressOnlyBpu, rlExertControl;
    private GestureLayout gesturelayout;
    private ScrollView svTitleView;
    private ImageView ivShare;

    private RelativeLayout rlHomeEzcharger;
    private ImageView ivImgHome, ivEzCharger, ivEdit, ivWeatherToday, ivTigoLogo;
    private LinearLayout llHome, llEzCharger;
    private TextView tvCceTitle, tvCceValue, tvCctTitle, tvCctValue, tvTceTitle, tvTceValue, tvTctTitle, tvTctValue,
            tvEcsTitle, tvEcmTitle, tvEcmValue, tvEcsnTitle, tvEcsnValue, tvMccTitle, tvMccValue, tvCmTitle, tvCmValue,
            tvSvTitle, tvSvValue, tvCceCompany, tvTceCompany, tvEzChargerStatus, tvEzchargerAlarm, tvEzchargerMoreAlarm, tvTitleMyAccount;

    private Button btnTotalData, btnTodayData;
    private TextView tvTodayGenerationValue, tvTodayGenerationCompany, tvMonthGenerationValue, tvMonthGenerationCompany,
            tvTotalGenerationValue, tvTotalGenerationCompany, tvTotalIncomeValue, tvTotalIncomeCompany;

    private DistributeRecyclerView rcvInverterList;
    private RefreshLayout mRefreshLayout;
    private ImageView left_arrow_top, ivChangeFullscreen, right_arrow_center_homekit, left_arrow_top_homekit, left_arrow_bottom_homekit,
            left_arrow_top_ezcharger, left_arrow_bottom_ezcharger, right_arrow_center_ezcharger, energyflow_image_ezcharger, left_arrow_bottom, right_arrow_center, right_arrow_center_house, right_arrow_center_dg;
    private TextView centerTvLeftEzcharger, centerTvRightEzcharger, tvCo2, tvCoal, tvTree, tvExertControl;
    private TextView leftTopTvEzCharger, leftBottomTvEzCharger, rightTvEzcharger, right_tv_homekit, left_middle_tv_homekit, center_tv_homekit;
    private TextView left_top_tv, center_tv_dg, left_bottom_tv, center_tv, right_tv;
    private ImageView energyflow_image, energyflow_image_homekit, is_parallel_Inventers, is_parallel_Inventers_no_homekit;

    private HIChartView cvSelfUseRatio, cvContributionRatio;
    private TextView tvContributionRatio, tvSelfUseRatio;
    private TextView tvHintInverter, tvHintPvYield;

    private TextView title1, title2, title3, title4, title6, title7;
    private TextView tvWeatherToday, tvAddress, tvAddressOnlyBpu;

    private TextView tv_buy_title;

    private LinearLayout ll_env_com;

    /**
     * Read at tap time by the header click handlers, not while the views are being bound.
     */
    private PWStationDetailBean stationDetail;
    private ImageView iv_battery_cap;
    private TextView tv_battery_capacity;
    private RelativeLayout rl_without_homekit, rl_with_homekit, rlAddDevice;
    Button btn_micro_inversion;
    RelativeLayout rl_micro_inversion;
    /**
     * Passed unchanged to EnergyFlowDetailActivity when a parallel-inverter station's energy flow
     * block is tapped.
     */
    private String resultStr;

    /**
     * Binds every widget field and wires the header's click listeners. Lookups through the
     * activity's own findViewById (ivEdit, ivShare, tvTitleMyAccount, rcvInverterList,
     * mRefreshLayout) only resolve once the content view is set, so this must run after
     * setContentView. Lookups through titleView work as soon as the inflate below has run.
     */
    private void initView() {
        // Inflated with no parent and attachToRoot false, so titleView is not in the window yet.
        // Whatever later adds it to a container decides its layout params. Every titleView lookup
        // below depends on this line running first.
        titleView = getLayoutInflater().inflate(R.layout.item_light_storage_title, null, false);
        rl_without_homekit = titleView.findViewById(R.id.rl_without_homekit);
        rl_micro_inversion = titleView.findViewById(R.id.rl_micro_inversion);
        view_micro_inversion = titleView.findViewById(R.id.view_micro_inversion);
        tv_pv_monitor = titleView.findViewById(R.id.tv_pv_monitor);
        tv_detail = titleView.findViewById(R.id.tv_detail);
        tv_online = titleView.findViewById(R.id.tv_online);
        tv_online_num = titleView.findViewById(R.id.tv_online_num);
        tv_offline = titleView.findViewById(R.id.tv_offline);
        tv_offline_num = titleView.findViewById(R.id.tv_offline_num);
        btn_micro_inversion = titleView.findViewById(R.id.btn_micro_inversion);
        ivTigoLogo = titleView.findViewById(R.id.iv_tigo_logo);
        rl_with_homekit = titleView.findViewById(R.id.rl_with_homekit);
        energyflow_image_homekit = titleView.findViewById(R.id.energyflow_image_homekit);
        left_middle_tv_homekit = titleView.findViewById(R.id.left_middle_tv_homekit);
        center_tv_homekit = titleView.findViewById(R.id.center_tv_homekit);
        right_tv_homekit = titleView.findViewById(R.id.right_tv_homekit);
        left_arrow_top_homekit = titleView.findViewById(R.id.left_arrow_top_homekit);
        right_arrow_center_homekit = titleView.findViewById(R.id.right_arrow_center_homekit);
        left_arrow_bottom_homekit = titleView.findViewById(R.id.left_arrow_bottom_homekit);
        tv_soc_number = titleView.findViewById(R.id.tv_soc_number);
        // Explicit cast kept because the field is typed as the custom MyListView.
        lvEnvMonitor = (MyListView) titleView.findViewById(R.id.lv_env_monitor);
        ll_grid = titleView.findViewById(R.id.ll_grid);
        ll_button = titleView.findViewById(R.id.ll_button);
        view_has_charts = titleView.findViewById(R.id.view_has_charts);
        ll_light_storage = titleView.findViewById(R.id.ll_light_storage);
        view_light_storage = titleView.findViewById(R.id.view_light_storage);
        ll_statistics_charts = titleView.findViewById(R.id.ll_statistics_charts);
        tv_pv_yield_num = titleView.findViewById(R.id.tv_pv_yield_num);
        tv_con_of_load = titleView.findViewById(R.id.tv_con_of_load);
        tv_sell_yield = titleView.findViewById(R.id.tv_sell_yield);
        tv_buy_yield = titleView.findViewById(R.id.tv_buy_yield);

        left_arrow_top = titleView.findViewById(R.id.left_arrow_top);
        left_arrow_bottom = titleView.findViewById(R.id.left_arrow_bottom);
        right_arrow_center = titleView.findViewById(R.id.right_arrow_center);
        right_arrow_center_house = titleView.findViewById(R.id.right_arrow_center_house);
        right_arrow_center_dg = titleView.findViewById(R.id.right_arrow_center_dg);
        center_tv_dg = titleView.findViewById(R.id.center_tv_dg);

        energyflow_image = titleView.findViewById(R.id.energyflow_image);

        left_top_tv = titleView.findViewById(R.id.left_top_tv);
        left_bottom_tv = titleView.findViewById(R.id.left_bottom_tv);
        center_tv = titleView.findViewById(R.id.center_tv);
        right_tv = titleView.findViewById(R.id.right_tv);

        //电池容量
        tv_battery_capacity = titleView.findViewById(R.id.tv_battery_capacity);
        iv_battery_cap = titleView.findViewById(R.id.iv_battery_cap);
        //时间
        tvGridTime = titleView.findViewById(R.id.tv_grid_time);
        tvStationCapacity = titleView.findViewById(R.id.tv_station_capacity);
        tvStatus = titleView.findViewById(R.id.tv_status);
        btnToday = titleView.findViewById(R.id.btn_today);
        btnDay = titleView.findViewById(R.id.btn_day);
        btnMonth = titleView.findViewById(R.id.btn_month);
        btnYear = titleView.findViewById(R.id.btn_year);
        rlAddDevice = titleView.findViewById(R.id.rl_add_device);
        tvAddDevice = titleView.findViewById(R.id.tv_add_device);
        // Taken from the activity layout, not the header, so these views stay outside titleView.
        ivEdit = findViewById(R.id.iv_edit);
        ivShare = findViewById(R.id.iv_share);
        tvTree = titleView.findViewById(R.id.tv_tree);
        tvCo2 = titleView.findViewById(R.id.tv_co2);
        tvCoal = titleView.findViewById(R.id.tv_coal);
        btnTigo = titleView.findViewById(R.id.btn_inverter);
        tvGenerationPower = titleView.findViewById(R.id.tv_generation_power);

        viewEnvMonitro = titleView.findViewById(R.id.view_env_monitor);

        ivChangeFullscreen = titleView.findViewById(R.id.iv_change_fullscreen);

        fl_type_date = titleView.findViewById(R.id.fl_type_date);
        gesturelayout = titleView.findViewById(R.id.gesturelayout);
        tvTitleMyAccount = findViewById(R.id.tv_title_myaccount);
        // The inverter list and the refresh layout also belong to the activity layout, so they
        // exist whether or not titleView has been placed yet.
        rcvInverterList = findViewById(R.id.rcv_inverter_list);
        mRefreshLayout = findViewById(R.id.refreshLayout_alarm);
        tvHintPvYield = titleView.findViewById(R.id.tv_hint_pv_yield);
        title1 = titleView.findViewById(R.id.title1);
        title7 = titleView.findViewById(R.id.title7);
        title2 = titleView.findViewById(R.id.title2);
        title6 = titleView.findViewById(R.id.title6);
        title4 = titleView.findViewById(R.id.title4);
        title3 = titleView.findViewById(R.id.title3);
        tvHintInverter = titleView.findViewById(R.id.tv_hint_inverter);

        rlWeather = titleView.findViewById(R.id.rl_weather);
        svTitleView = titleView.findViewById(R.id.sv_title_view);
        ivWeatherToday = titleView.findViewById(R.id.iv_weather);
        tvWeatherToday = titleView.findViewById(R.id.tv_weather);

        rlAddress = titleView.findViewById(R.id.rl_address);
        rlAddressOnlyBpu = titleView.findViewById(R.id.rl_address_only_bpu);
        tvContributionRatio = titleView.findViewById(R.id.tv_contribution_ratio);
        tvSelfUseRatio = titleView.findViewById(R.id.tv_self_use_ratio);
        tvAddress = titleView.findViewById(R.id.tv_address);
        tvAddressOnlyBpu = titleView.findViewById(R.id.tv_address_only_bpu);

        tvTodayGenerationValue = titleView.findViewById(R.id.tv_today_generation_value);
        tvTodayGenerationCompany = titleView.findViewById(R.id.tv_today_generation_company);

        tvMonthGenerationValue = titleView.findViewById(R.id.tv_month_generation_value);
        tvMonthGenerationCompany = titleView.findViewById(R.id.tv_month_generation_company);

        tvTotalGenerationValue = titleView.findViewById(R.id.tv_total_generation_value);
        tvTotalGenerationCompany = titleView.findViewById(R.id.tv_total_generation_company);

        tvTotalIncomeValue = titleView.findViewById(R.id.tv_total_income_value);
        tvTotalIncomeCompany = titleView.findViewById(R.id.tv_total_income_company);

        btnTodayData = titleView.findViewById(R.id.btn_today_data);
        btnTotalData = titleView.findViewById(R.id.btn_total_data);

        tv_today_generation_title = titleView.findViewById(R.id.tv_today_generation_title);
        tv_month_generation_title = titleView.findViewById(R.id.tv_month_generation_title);
        tv_total_generation_title = titleView.findViewById(R.id.tv_total_generation_title);
        tv_total_income_title = titleView.findViewById(R.id.tv_total_income_title);
        tv_contribution_ratio_title = titleView.findViewById(R.id.tv_contribution_ratio_title);
        tv_self_use_ratio_title = titleView.findViewById(R.id.tv_self_use_ratio_title);
        tv_hint_load_com = titleView.findViewById(R.id.tv_hint_load_com);
        tv_buy_title = titleView.findViewById(R.id.tv_buy_title);
        tv_sold = titleView.findViewById(R.id.tv_sold);

        ll_env_com = titleView.findViewById(R.id.ll_env_com);
        view_env_com = titleView.findViewById(R.id.view_env_com);

        rlExertControl = titleView.findViewById(R.id.rl_exert_control);
        tvExertControl = titleView.findViewById(R.id.tv_exert_control);

        // Cast to HIChartView so the Highcharts option setup below can be applied to these views.
        cvSelfUseRatio = (HIChartView) titleView.findViewById(R.id.cv_self_use_ratio);
        cvContributionRatio = (HIChartView) titleView.findViewById(R.id.cv_contribution_ratio);
        // Both chart views are assigned just above, so the two option setups run with those fields
        // already set. Moving these calls earlier would run them while the fields are still
        // unassigned.
        initHIOptionsSelfUse();
        initHIOptionsContributionRatio();
        // Labels come from the language table at runtime, so they follow the app language rather
        // than any text set in the layout.
        btnTodayData.setText(LanguageUtils.loadLanguageKey("Today"));
        btnTotalData.setText(LanguageUtils.loadLanguageKey("Total"));

        ivImgHome = titleView.findViewById(R.id.iv_img_home);
        ivEzCharger = titleView.findViewById(R.id.iv_ez_charger);
        rlHomeEzcharger = titleView.findViewById(R.id.rl_home_ezcharger);
        llHome = titleView.findViewById(R.id.ll_home);
        llEzCharger = titleView.findViewById(R.id.ll_ev_charger);
        tvCceTitle = titleView.findViewById(R.id.tv_cce_title);
        tvCceValue = titleView.findViewById(R.id.tv_cce_value);
        tvCctTitle = titleView.findViewById(R.id.tv_cct_title);
        tvCctValue = titleView.findViewById(R.id.tv_cct_value);
        tvTceTitle = titleView.findViewById(R.id.tv_tce_title);
        tvTceValue = titleView.findViewById(R.id.tv_tce_value);
        tvTctTitle = titleView.findViewById(R.id.tv_tct_title);
        tvTctValue = titleView.findViewById(R.id.tv_tct_value);
        tvEcsTitle = titleView.findViewById(R.id.tv_ecs_title);
        tvEcmTitle = titleView.findViewById(R.id.tv_ecm_title);
        tvEcmValue = titleView.findViewById(R.id.tv_ecm_value);
        tvEcsnTitle = titleView.findViewById(R.id.tv_ecsn_title);
        tvEcsnValue = titleView.findViewById(R.id.tv_ecsn_value);
        tvMccTitle = titleView.findViewById(R.id.tv_mcc_title);
        tvMccValue = titleView.findViewById(R.id.tv_mcc_value);
        tvCmTitle = titleView.findViewById(R.id.tv_cm_title);
        tvCmValue = titleView.findViewById(R.id.tv_cm_value);
        tvSvTitle = titleView.findViewById(R.id.tv_sv_title);
        tvSvValue = titleView.findViewById(R.id.tv_sv_value);
        tvCceCompany = titleView.findViewById(R.id.tv_cce_company);
        tvTceCompany = titleView.findViewById(R.id.tv_tce_company);

        leftTopTvEzCharger = titleView.findViewById(R.id.left_top_tv_ezcharger);
        leftBottomTvEzCharger = titleView.findViewById(R.id.left_bottom_tv_ezcharger);
        centerTvLeftEzcharger = titleView.findViewById(R.id.center_tv_left_ezcharger);
        centerTvRightEzcharger = titleView.findViewById(R.id.center_tv_right_ezcharger);
        rightTvEzcharger = titleView.findViewById(R.id.right_tv_ezcharger);
        tvEzChargerStatus = titleView.findViewById(R.id.tv_ezcharger_status);
        left_arrow_top_ezcharger = titleView.findViewById(R.id.left_arrow_top_ezcharger);
        left_arrow_bottom_ezcharger = titleView.findViewById(R.id.left_arrow_bottom_ezcharger);
        right_arrow_center_ezcharger = titleView.findViewById(R.id.right_arrow_center_ezcharger);
        energyflow_image_ezcharger = titleView.findViewById(R.id.energyflow_image_ezcharger);
        tvEzchargerAlarm = titleView.findViewById(R.id.tv_ezcharger_alarm);
        tvEzchargerMoreAlarm = titleView.findViewById(R.id.tv_ezcharger_more_alarm);

        is_parallel_Inventers = titleView.findViewById(R.id.is_parallel_Inventers);
        is_parallel_Inventers_no_homekit = titleView.findViewById(R.id.is_parallel_Inventers_no_homekit);

        // Only stations whose data reports parallel inverters open the energy flow detail, which
        // receives resultStr as it stands. For other stations the tap does nothing. stationDetail
        // and its data are read at tap time, so they must be loaded before this view can be
        // tapped.
        ll_light_storage.setOnClickListener(v -> {
            if (stationDetail.getData().isParallelInventers()) {
                EnergyFlowDetailActivity.start(this, resultStr);
            }
        });

        tvEzchargerMoreAlarm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // TextUtils.isEmpty treats both null and "" as empty, so no dialog opens until
                // some alarm text has been set. The dialog is titled with stationname and closed
                // with the localized OK label.
                if (!TextUtils.isEmpty(alarmList)) {
                    DialogUtils dialogUtils = new DialogUtils();
                    dialogUtils.getDialogWithTitleAlignLeft(PlantDetailsActivity.this, stationname, alarmList, LanguageUtils.loadLanguageKey("AuthManage_OK_Btn"));
                }

            }
        });
        // Tapping the charger icon brings back the home panel: the home block is shown, the
        // charger block hidden, and the shared container animated. Visibility is switched before
        // animatorMethod runs.
        ivEzCharger.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                llHome.setVisibility(View.VISIBLE);
                llEzCharger.setVisibility(View.GONE);
                animatorMethod(rlHomeEzcharger);
                try {
                    // The charts view follows the station's chart flag here. If the station data
                    // is not there yet, the exception is caught and ignored, and view_has_charts
                    // keeps whatever visibility it had.
                    if (stationDetail.getData().isHasEnergeStatisticsCharts()) {
                        view_has_charts.setVisibility(View.VISIBLE);
                    } else {
                        view_has_charts.setVisibility(View.GONE);
                    }
                } catch (Exception e) {
                }
            }
        });
        // Switches the other way, to the charger panel. Unlike the handler above, view_has_charts
        // is shown unconditionally and no station data is read, so this path does not depend on
        // stationDetail being loaded.
        ivImgHome.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                llHome.setVisibility(View.GONE);
                llEzCharger.setVisibility(View.VISIBLE);
                animatorMethod(rlHomeEzcharger);
                view_has_charts.setVisibility(View.VISIBLE);
            }
        });
    }
}
