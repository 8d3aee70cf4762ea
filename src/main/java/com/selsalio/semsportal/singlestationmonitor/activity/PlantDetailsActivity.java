package com.selsalio.semsportal.singlestationmonitor.activity;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;
import com.selsalio.semsportal.base.BaseActivity;
import com.selsalio.semsportal.base.BaseFragment;
import com.selsalio.semsportal.singlestationmonitor.DistributeRecyclerView;
import com.selsalio.semsportal.singlestationmonitor.adapter.HomepageWeatherAdapter;
import com.selsalio.semsportal.singlestationmonitor.adapter.InverterListAdapter;
import com.selsalio.semsportal.singlestationmonitor.bean.PWStationDetailBean;
import com.selsalio.utils.LanguageUtils;
import com.selsalio.view.ChoosePopwindow;
import com.selsalio.view.GestureLayout;
import com.selsalio.view.MyListView;
import com.highsoft.highcharts.Common.HIChartsClasses.HIOptions;
import com.highsoft.highcharts.Core.HIChartView;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import java.util.ArrayList;
import java.util.List;

public class PlantDetailsActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Works out to 604, one above GET_STATION_INFO_FAILED, so the three message codes 602, 603 and
     * 604 stay distinct. A change to 603 moves this code with it.
     */
    private static final int CHANGE_INVERTER_NAME_SUCCESS = 603 + 1;
    /**
     * These request codes and REQUEST_CODE (10) must all differ, or a returned result cannot be
     * matched to the screen that produced it.
     */
    private static final int REQUEST_CODE_ADD_MODULE = 200;
    private static final int REQUEST_CODE_REALTIME_BATTERY_MODIFY = 12;

    private boolean isBpuDevice;
    private boolean isCanAdd;
    private boolean isLightStorage;
    private TextView center_tv_homekit;
    private TextView left_middle_tv_homekit;
    private TextView right_tv_homekit;
    private TextView center_tv_dg;
    private TextView center_tv, left_top_tv, left_bottom_tv, right_tv;
    //EV Charger text
    private TextView centerTvLeftEzcharger;
    private TextView centerTvRightEzcharger;
    private TextView rightTvEzcharger;
    private TextView tv_self_use_ratio_title;
    private TextView tv_contribution_ratio_title;

    private boolean hasGenset;
    private TextView tvSvTitle, tvSvValue;
    private HIOptions optionsSelfUse;
    private HIOptions contributionRatio;

    /**
     * Receiver instance kept in a field so the same object that was registered can also be
     * unregistered.
     */
    private RefreshPlantList refreshPlantList;

    /**
     * Re-requests the station information when a plant list refresh is broadcast.
     */
    public class RefreshPlantList extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            // Only this action triggers a reload. Any other broadcast delivered to this receiver
            // is ignored.
            if ("com.refresh.plant.list".equals(intent.getAction())) {
                try {
                    // Set before the request starts, so requestStationInfo can tell this reload
                    // came from the broadcast and not from the user.
                    isFromBroadcast = true;
                    requestStationInfo();
                } catch (Exception e) {

                }
            }
        }
    }

    public String unitmoney;

    private HIChartView cvSelfUseRatio;
    private TextView tvContributionRatio;
    private HIChartView cvContributionRatio;
    private TextView tvSelfUseRatio;

    private String token;
    private Context mContext;
    private ChoosePopwindow mPopwindow;
    private PopupWindow mPopupWindow;
    private Dialog dialog;
    private Bitmap bitmap;

    private String owner_email;
    private String realPhone;
    private String batterySN;

    private Toolbar toolbar;
    private TextView title1, title2, title3, title4, title6, title7;

    /**
     * 网络请求
     */
    private static final int REQUEST_CODE = 10;
    /**
     * Message codes for the station info request. CHANGE_INVERTER_NAME_SUCCESS follows directly
     * after GET_STATION_INFO_FAILED.
     */
    private static final int GET_STATION_INFO_SUCCESS = 602;
    private static final int GET_STATION_INFO_FAILED = 603;
    private String resultStr;

    /**
     * 电站数据详情
     */
    public String stationID = "";  //电站ID
    private boolean isFromCreatePW = false; //是否是从添加电站界面跳转过来的
    private PWStationDetailBean stationDetail;

    private String[] kpis;      //汇总数据

    /**
     * UI控件
     */
    private TextView tvTodayGenerationValue, tvMonthGenerationValue, tvTotalGenerationValue,
            tvTotalIncomeValue, tvMccValue, tvCctValue, tvCmValue, tvEcsnValue, tvCceValue, tvTctValue;
    private TextView tvCctTitle, tvCmTitle, tvEcsnTitle, tvCceTitle, tvTctTitle, tvCceCompany;
    private TextView tv_hint_pv_yield, tv_pv_yield_num, tv_self_use_ratio, tv_buy_yield, tv_sell_yield,
            tv_con_of_load, tv_soc_number, tv_hint_load_com, tv_buy_title, tv_sold;
    TextView tv_pv_monitor, tv_online_num, tv_offline_num, tv_online, tv_offline, tv_detail;
    private Button btnToday, btnMonth, btnYear, btnTodayData, btnTotalData, btnTigo;
    private ScrollView svTitleView;
    private View titleView;
    private TextView tv_today_generation_title, tv_month_generation_title, tv_total_generation_title, tv_total_income_title;
    private ImageView ivTigoLogo;
    private ImageView ivChangeFullscreen;
    private ImageView ivEdit, ivShare;
    private ImageView iv_battery_cap, energyflow_image, is_parallel_Inventers, is_parallel_Inventers_no_homekit;


    private ProgressDialog progressDialog, progressDialog1, progressDialog2, progressDialog3,
            progressDialog4, progressDialog5, progressDialog6, progressDialog7;
    private LinearLayout ll_button;

    private LinearLayout llHome, llEzCharger;
    private RelativeLayout rlAddress, rlWeather, rlExertControl, rlAddDevice, rlAddressOnlyBpu, rlHomeEzcharger;
    private RelativeLayout rl_without_homekit, rl_with_homekit;
    private ImageView ivWeatherToday, ivImgHome, left_arrow_top, left_arrow_bottom, energyflow_image_homekit,
            right_arrow_center, left_arrow_top_homekit, left_arrow_bottom_homekit, right_arrow_center_homekit;
    //ezcharger
    private ImageView ivEzCharger, left_arrow_top_ezcharger, right_arrow_center_ezcharger, energyflow_image_ezcharger;
    private ImageView right_arrow_center_dg, right_arrow_center_house;
    private TextView tvAddress, tvWeatherToday, tvExertControl, tvHintInverter, tvHintPvYield, tvAddDevice,
            tvAddressOnlyBpu, tvStationCapacity, tvGenerationPower, tvStatus, tvTodayGenerationCompany,
            tvMonthGenerationCompany, tvTotalGenerationCompany, tvTotalIncomeCompany, tvCo2, tvTree,
            tvCoal, tvEcmTitle, tvEcmValue, tvTceTitle, tvTceValue, tvTceCompany, tvGridTime, tvMccTitle, tvEcsTitle;
    //ezcharger
    private TextView tvEzChargerStatus, tvEzchargerMoreAlarm, tvEzchargerAlarm, leftTopTvEzCharger, leftBottomTvEzCharger;
    private ImageView left_arrow_bottom_ezcharger;


    private LinearLayout ll_env_com, ll_grid, ll_statistics_charts, ll_light_storage;
    private View view_has_charts, view_env_com, view_light_storage,
            viewEnvMonitro;
    View view_micro_inversion;
    RelativeLayout rl_micro_inversion;
    Button btn_micro_inversion;
    private MyListView lvEnvMonitor;
    private FrameLayout fl_type_date;
    private Button btnDay;
    private DistributeRecyclerView rcvInverterList;
    private TextView tvTitleMyAccount;

    /**
     * Inverter rows shown by mListAdapter in rcvInverterList.
     */
    private List<PWStationDetailBean.DataBean.InverterBean> mInverterBeen;
    private InverterListAdapter mListAdapter;
    private List<PWStationDetailBean.DataBean.EquipmentBean> equipmentBean;
    /**
     * Daily forecast entries shown by homepageWeatherAdapter.
     */
    private List<PWStationDetailBean.DataBean.WeatherBean.HeWeather6Bean.DailyForecastBean> weatherList;
    private HomepageWeatherAdapter homepageWeatherAdapter;

    private boolean isCheckTodayOrTotal = true;

    List<BaseFragment> fragments;
    private GestureLayout gesturelayout;
    private BaseFragment tempFragment;

    private TextView tv_battery_capacity;

    /**
     * Both start false and only change once the station's device makeup is known.
     */
    private boolean only_bps = false;
    private boolean only_bpu = false;
    public String time = "";

    private int edtNumInt;
    private int batteryModuleAddedInt;
    private int position;
    private int screenWidth;

    private boolean isFirst = true;
    private String powerstation_type;

    private boolean needRefreshPermission = false;
    private String permissions;

    /**
     * Date patterns at day, month and year granularity. Each keeps the same separator as the finer
     * pattern with the trailing fields dropped.
     */
    public String dateFormat = "yyyy/MM/dd";
    public String dateFormatYm = "yyyy/MM";
    public String dateFormatYYYY = "yyyy";

    /**
     * Interval is counted in minutes.
     */
    private int tigoIntervalTimeMinute = 1;
    private String exertControlHint = "";

    private List<String> evchargerErrorMessageList = new ArrayList<>();
    private String alarmList = "";
    /**
     * Stays false until RefreshPlantList receives a refresh broadcast.
     */
    private boolean isFromBroadcast = false;

    private int bgPicHeight, bgPicWidth;
    private int homeKitBGPicHeight, homeKitBGPicWidth;
    private String searchAddress = "示例公司";
    /**
     * Latitude and longitude in decimal degrees, paired with searchAddress as the starting search
     * location.
     */
    private double searchLat = 31.775144, searchLng = 119.928574;

    private boolean checked = false;
    private int posflag = -1;
    private String jurisdiction = "";
    private String stationname = "";
    private int statType = 1;

    // Device types offered when adding a device, with and without the battery entry
    private String[] qus = {LanguageUtils.loadLanguageKey("SelectdeviceType_Popup_Inverter"),
            LanguageUtils.loadLanguageKey("SelectdeviceType_Popup_MicroInverter"),
            LanguageUtils.loadLanguageKey("SelectdeviceType_Popup_Dataloger"),
            LanguageUtils.loadLanguageKey("devicetype_EVCharge"),
            LanguageUtils.loadLanguageKey("SelectdeviceType_Popup_SELSALIO_Battery")};
    /**
     * Holds the same first four entries in the same order as qus, so an index chosen from either
     * list names the same device type. Both arrays are filled from LanguageUtils when the activity
     * object is constructed, so they keep the texts loaded at that moment.
     */
    private String[] qusWithoutBattery = {LanguageUtils.loadLanguageKey("SelectdeviceType_Popup_Inverter"),
            LanguageUtils.loadLanguageKey("SelectdeviceType_Popup_MicroInverter"),
            LanguageUtils.loadLanguageKey("SelectdeviceType_Popup_Dataloger"),
            LanguageUtils.loadLanguageKey("devicetype_EVCharge")};
    private String equipmentType = "5";

    private RefreshLayout mRefreshLayout;
}
