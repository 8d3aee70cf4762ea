/*
 * Shows one power station's detail page: a header with an energy-flow diagram, totals, self-use
 * and contribution gauges, weather, environmental and EV-charger panels, followed by the station's
 * equipment list with add, rename, delete and replace actions. requestStationInfo fetches the
 * station JSON, stores it in stationDetail and posts GET_STATION_INFO_SUCCESS to mHandler. The
 * handler fills every header view and rebuilds the list adapter and its listeners.
 * Pull-to-refresh, swipes to neighbouring stations, a refresh broadcast and results from child
 * screens all lead back to requestStationInfo. Diagram offsets scale with sizes computed first in
 * onCreate, so that order must hold.
 */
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
import android.annotation.SuppressLint;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.ViewGroup;
import androidx.recyclerview.widget.LinearLayoutManager;
import com.selsalio.semsportal.R;
import com.selsalio.semsportal.singlestationmonitor.adapter.EnvMonitorAdapter;
import com.selsalio.utils.DateConversionUtils;
import com.selsalio.utils.DialogUtils;
import com.selsalio.utils.SPUtils;
import com.selsalio.utils.StringUtils;
import com.selsalio.utils.UiUtils;
import com.selsalio.utils.UnitUtils;
import com.selsalio.utils.WeatherImageUtil;
import java.math.BigDecimal;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.MotionEvent;
import com.alibaba.fastjson.JSON;
import com.selsalio.semsportal.listener.DataReceiveListener;
import com.selsalio.semsportal.singlestationmonitor.bean.PanelStatusBean;
import com.selsalio.utils.AppManager;
import com.selsalio.utils.Constants;
import com.selsalio.utils.SelsalioAPIs;
import com.selsalio.utils.PopupWindowUtils;
import com.selsalio.utils.ToolBarUtils;
import com.highsoft.highcharts.Common.HIChartsClasses.HIData;
import com.highsoft.highcharts.Common.HIChartsClasses.HISolidgauge;
import com.highsoft.highcharts.Common.HIColor;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import java.util.Arrays;
import java.util.Collections;
import androidx.fragment.app.FragmentTransaction;
import com.selsalio.semsportal.singlestationmonitor.fragment.DayHightChartFragment;
import com.selsalio.semsportal.singlestationmonitor.fragment.MonthHightChartFragment;
import com.selsalio.semsportal.singlestationmonitor.fragment.TodayHightChartFragment;
import com.selsalio.semsportal.singlestationmonitor.fragment.YearHightChartFragment;
import android.animation.ObjectAnimator;
import com.selsalio.view.header.ClassicsHeader;
import com.highsoft.highcharts.Common.HIChartsClasses.HIBackground;
import com.highsoft.highcharts.Common.HIChartsClasses.HIChart;
import com.highsoft.highcharts.Common.HIChartsClasses.HICredits;
import com.highsoft.highcharts.Common.HIChartsClasses.HIDataLabels;
import com.highsoft.highcharts.Common.HIChartsClasses.HIExporting;
import com.highsoft.highcharts.Common.HIChartsClasses.HIPane;
import com.highsoft.highcharts.Common.HIChartsClasses.HIPlotOptions;
import com.highsoft.highcharts.Common.HIChartsClasses.HITitle;
import com.highsoft.highcharts.Common.HIChartsClasses.HITooltip;
import com.highsoft.highcharts.Common.HIChartsClasses.HIYAxis;
import android.view.ViewTreeObserver;
import android.widget.EditText;
import android.widget.Toast;
import com.selsalio.semsportal.singlestationmonitor.minterface.OnInverterItemListener;
import com.selsalio.view.CustomToast;
import com.selsalio.view.MyDialog;
import java.util.Objects;
import net.lemonsoft.lemonbubble.LemonBubble;
import org.json.JSONObject;
import android.Manifest;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import com.selsalio.semsportal.singlestationmonitor.bean.GatewayResultBean;
import com.selsalio.utils.ProgressDialogManager;
import java.io.Serializable;
import org.json.JSONException;
import android.annotation.TargetApi;
import android.content.pm.PackageInfo;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.GridView;
import androidx.annotation.NonNull;
import com.selsalio.semsportal.app.activity.LoginActivity;
import com.selsalio.semsportal.listener.DataReceiveGenericListener;
import com.selsalio.semsportal.realtimemonitor.bean.FullMapStationsBean;
import com.selsalio.semsportal.realtimemonitor.bean.QueryPwRequestBean;
import com.selsalio.utils.PermissionUtils;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.util.Log;
import com.selsalio.utils.ChangeIconUtils;
import com.google.gson.Gson;

/**
 * The activity itself is the click listener for the header buttons registered in initListener, and
 * onClick dispatches on the view id. Header views live in titleView, which is inflated separately
 * and handed to the list adapter as its header, so most lookups in initView go through titleView
 * rather than through the activity layout.
 */
public class PlantDetailsActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Evaluates to 604, one above GET_STATION_INFO_FAILED. changeBatteryInfoFromNet posts the
     * literal 604, so a battery edit lands in this same handler case and reloads the station just
     * as a device rename does.
     */
    private static final int CHANGE_INVERTER_NAME_SUCCESS = 603 + 1;
    /**
     * Request code for AddBatteryModuleActivity, used both when no permission request is needed
     * and after the permission result for request 101. onActivityResult reloads the station for
     * this code whatever result code comes back.
     */
    private static final int REQUEST_CODE_ADD_MODULE = 200;
    /**
     * Request code for RealTimeBatteryActivity. The reload in onActivityResult also needs
     * Constants.isNeedRefresh to be true, and the item click clears that flag right before
     * starting the screen.
     */
    private static final int REQUEST_CODE_REALTIME_BATTERY_MODIFY = 12;

    /**
     * Recomputed on every click of an ordinary device from characters 5 to 7 of the matched
     * inverter SN and forwarded as the isBPUDevice extra; it stays false for SNs shorter than
     * eight characters.
     */
    private boolean isBpuDevice;
    /**
     * Decided in the battery edit dialog before the modify request is sent, and read later when
     * AddBatteryModuleActivity is started, either directly or after the permission prompt.
     */
    private boolean isCanAdd;
    // Is Powestation has battery
    private boolean isLightStorage;
    /**
     * Labels for the diagram used when isShowBattery() is false (rl_with_homekit); their margins
     * scale with homeKitBGPicWidth and homeKitBGPicHeight.
     */
    private TextView center_tv_homekit;
    private TextView left_middle_tv_homekit;
    private TextView right_tv_homekit;
    /**
     * Generator label; the handler positions it only while it shows genset text, and clears it
     * when gensetStatus is 1.
     */
    private TextView center_tv_dg;
    /**
     * Labels for the diagram with a battery box (rl_without_homekit), holding the PV, battery,
     * load and grid texts and scaled from bgPicWidth and bgPicHeight.
     */
    private TextView center_tv, left_top_tv, left_bottom_tv, right_tv;
    //EV Charger text
    private TextView centerTvLeftEzcharger;
    private TextView centerTvRightEzcharger;
    private TextView rightTvEzcharger;
    private TextView tv_self_use_ratio_title;
    private TextView tv_contribution_ratio_title;

    //是否有发电机
    private boolean hasGenset;
    private TextView tvSvTitle, tvSvValue;
    /**
     * Both option objects are built once in initView and later mutated by setSelfUseRate and
     * setContributionRate, which replace only the series before reloading the chart view.
     */
    private HIOptions optionsSelfUse;
    private HIOptions contributionRatio;

    /**
     * Registered for the plant-list refresh action at the end of onCreate and unregistered in
     * onDestroy; the null check there covers a destroy that happens before registration.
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
            // Other actions are ignored. The flag is set before the request, so it is already true
            // when the response arrives.
            if ("com.refresh.plant.list".equals(intent.getAction())) {
                try {
                    // Set before the request starts, so requestStationInfo can tell this reload
                    // came from the broadcast and not from the user.
                    // The flag is set before the request, so it is already true while
                    // requestStationInfo runs. Exceptions are swallowed so a failed refresh cannot
                    // crash the receiver.
                    // The flag is set before the reload starts so requestStationInfo sees that
                    // this refresh came from the broadcast. Any exception from the reload is
                    // dropped.
                    isFromBroadcast = true;
                    requestStationInfo();
                } catch (Exception e) {

                }
            }
        }
    }

    /**
     * Currency text from the KPI block, set on each load before the income total is formatted.
     * conversionUnitIncome appends it to the unit label, and the battery and device screens
     * receive it as the unit extra.
     */
    public String unitmoney;

    //自用发电比图表
    private HIChartView cvSelfUseRatio;
    private TextView tvContributionRatio;
    //贡献率图表
    private HIChartView cvContributionRatio;
    private TextView tvSelfUseRatio;

    /**
     * Read from shared preferences in initData and passed unchanged to every API call made here;
     * getUserConfig receives it as its argument.
     */
    private String token;
    private Context mContext;
    /**
     * Device-type chooser built in addDevice from qus; itemsOnClick dismisses it and restores the
     * background alpha before acting on the choice.
     */
    private ChoosePopwindow mPopwindow;
    /**
     * Map chooser created in showWindow; it is set to null after dismissal so both the cancel row
     * and the navigation row can close it without touching a stale popup.
     */
    private PopupWindow mPopupWindow;
    private Dialog dialog;
    private Bitmap bitmap;

    private String owner_email;
    /**
     * Owner phone copied from the station info on each load; the tv_phone click dials it only when
     * it is not empty.
     */
    private String realPhone;
    /**
     * Set in the battery edit dialog just before the modify request, and read afterwards by
     * checkBatteryPermission and by the permission result for request 101, so those paths rely on
     * a confirmed edit having run first.
     */
    private String batterySN;

    private Toolbar toolbar;
    private TextView title1, title2, title3, title4, title6, title7;

    /**
     * 网络请求
     */
    private static final int REQUEST_CODE = 10;
    /**
     * Posted by requestStationInfo after a response with code 0 has been parsed into
     * stationDetail; the handler case then does all header rendering on the main thread.
     */
    private static final int GET_STATION_INFO_SUCCESS = 602;
    private static final int GET_STATION_INFO_FAILED = 603;
    /**
     * Raw response text of the last successful station request; the energy-flow panel click passes
     * it to EnergyFlowDetailActivity when parallel inverters are present.
     */
    private String resultStr;

    /**
     * 电站数据详情
     */
    public String stationID = "";  //电站ID
    /**
     * Read from the launching intent and cleared by addDeviceDialog, so the forced add-device
     * dialog appears only once per launch even though the handler calls addDeviceDialog on every
     * load.
     */
    private boolean isFromCreatePW = false; //是否是从添加电站界面跳转过来的
    /**
     * Null until the first successful load and replaced by a fresh Gson parse on each later one;
     * nearly every handler branch and click handler reads it.
     */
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
    /**
     * Online and offline counts of the panel monitor, filled by queryPanelStatusFromServer when
     * the station reports a layout.
     */
    TextView tv_pv_monitor, tv_online_num, tv_offline_num, tv_online, tv_offline, tv_detail;
    private Button btnToday, btnMonth, btnYear, btnTodayData, btnTotalData, btnTigo;
    private ScrollView svTitleView;
    // Activity Header View
    private View titleView;
    /**
     * Their wording switches between output titles and generation titles on each load, depending
     * on only_bps.
     */
    private TextView tv_today_generation_title, tv_month_generation_title, tv_total_generation_title, tv_total_income_title;
    private ImageView ivTigoLogo;
    private ImageView ivChangeFullscreen;
    private ImageView ivEdit, ivShare;
    /**
     * The battery icon is shown only for stations whose info reports is_stored; the two
     * parallel-inverter badges only when the power-flow panel is present and isParallelInventers()
     * is true.
     */
    private ImageView iv_battery_cap, energyflow_image, is_parallel_Inventers, is_parallel_Inventers_no_homekit;


    /**
     * Each progress dialog is handed to one kind of request, and onDestroy dismisses all eight;
     * starting the same kind of request again overwrites the reference to the earlier dialog.
     */
    private ProgressDialog progressDialog, progressDialog1, progressDialog2, progressDialog3,
            progressDialog4, progressDialog5, progressDialog6, progressDialog7;
    /**
     * Made INVISIBLE, so it keeps its space, for only_bpu stations and shown otherwise.
     */
    private LinearLayout ll_button;

    private LinearLayout llHome, llEzCharger;
    /**
     * rlHomeEzcharger holds the swappable home and charger panels; ivImgHome and ivEzCharger
     * switch between them with a slide-in animation.
     */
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


    /**
     * Sections toggled per station on each load: environmental contribution, grid totals,
     * statistics charts and the power-flow diagram.
     */
    private LinearLayout ll_env_com, ll_grid, ll_statistics_charts, ll_light_storage;
    private View view_has_charts, view_env_com, view_light_storage,
            viewEnvMonitro;
    View view_micro_inversion;
    //微型
    RelativeLayout rl_micro_inversion;
    Button btn_micro_inversion;
    private MyListView lvEnvMonitor;
    private FrameLayout fl_type_date;
    private Button btnDay;
    /**
     * Equipment list; titleView is set as its header through the adapter, so the whole header
     * scrolls together with the list.
     */
    private DistributeRecyclerView rcvInverterList;
    private TextView tvTitleMyAccount;

    /**
     * Real-time inverter records from the station response. Clicks on ordinary devices look up the
     * matching record here by SN, and the module button becomes visible when any record has
     * has_tigo.
     */
    private List<PWStationDetailBean.DataBean.InverterBean> mInverterBeen;
    private InverterListAdapter mListAdapter;
    /**
     * Equipment records of the power station
     */
    private List<PWStationDetailBean.DataBean.EquipmentBean> equipmentBean;
    /**
     * Daily forecast list from the weather block. initData starts it empty, so the weather sheet
     * shows no forecast until a load has filled it.
     */
    private List<PWStationDetailBean.DataBean.WeatherBean.HeWeather6Bean.DailyForecastBean> weatherList;
    private HomepageWeatherAdapter homepageWeatherAdapter;

    /**
     * True while the Today statistics are selected; each load redraws the gauges from the selected
     * source.
     */
    private boolean isCheckTodayOrTotal = true;

    /**
     * Four chart fragments indexed 0 today, 1 day, 2 month and 3 year, matching position and the
     * tab buttons; initFragment rebuilds the whole set.
     */
    List<BaseFragment> fragments;
    /**
     * Header layout that reports horizontal swipes; initListeners turns them into switches to the
     * neighbouring station.
     */
    private GestureLayout gesturelayout;
    /**
     * Fragment currently shown in fl_type_date; switchFragment hides it before showing another
     * one.
     */
    private BaseFragment tempFragment;

    private TextView tv_battery_capacity;

    /**
     * Both flags come from the station info on each load and are also passed to the
     * InverterListAdapter constructor.
     */
    private boolean only_bps = false;
    private boolean only_bpu = false;
    /**
     * Station time string from the info block, replaced on each load.
     */
    public String time = "";

    /**
     * Module counts parsed in the battery edit dialog. A value that cannot be parsed becomes -1,
     * and both are compared again when the modify response arrives.
     */
    private int edtNumInt;
    private int batteryModuleAddedInt;
    /**
     * Index of the selected chart fragment, kept across reloads so a rebuilt fragment set shows
     * the same tab.
     */
    private int position;
    /**
     * Device width in pixels; both diagram widths are set equal to it.
     */
    private int screenWidth;

    /**
     * Lets the layout callback build the fragments only on its first run; initListener registers a
     * new callback on every load, and the later ones find this false.
     */
    private boolean isFirst = true;
    /**
     * Station type from the info block, forwarded to the add-device and change-device screens.
     */
    private String powerstation_type;

    /**
     * Set when the activity was opened right after creating a station; it asks addDeviceDialog to
     * refetch the permission list into shared preferences.
     */
    private boolean needRefreshPermission = false;
    /**
     * Text of the response's function list in List.toString form, for example "[EDIT, VIEW]";
     * every permission check is a substring test on it. It is null until the first load.
     */
    private String permissions;

    /**
     * Date patterns start with these values and are replaced from the station info on each load;
     * they are passed to the chart, device and landscape screens.
     */
    public String dateFormat = "yyyy/MM/dd";
    /**
     * 报表日期格式
     */
    public String dateFormatYm = "yyyy/MM";
    /**
     * Derived from dateFormat on each load through StringUtils.getSubstringByLetter with the
     * letter 'y'.
     */
    public String dateFormatYYYY = "yyyy";

    /**
     * Tigo 实时刷新时间间隔
     */
    private int tigoIntervalTimeMinute = 1;
    /**
     * Text of the output-control popup, chosen from powercontrol_status 1, 2 or 3; when another
     * status hides the badge it keeps its previous value.
     */
    private String exertControlHint = "";

    /**
     * Error keys of the first charger, translated through LanguageUtils only when shown.
     */
    private List<String> evchargerErrorMessageList = new ArrayList<>();
    /**
     * Newline-joined charger alarms for the more-alarms dialog. requestStationInfo resets it, and
     * it stays empty when there is one alarm or none.
     */
    private String alarmList = "";
    /**
     * Tells the handler that the current load came from RefreshPlantList, so it skips rebuilding
     * the chart fragments; the handler clears it again in that case.
     */
    private boolean isFromBroadcast = false;

    /**
     * Size of the battery-box diagram: width equal to the screen, height in the ratio 600:1364.
     * For a 1080 px screen the height is 1080 * 600 / 1364 = 475 px after integer division.
     */
    private int bgPicHeight, bgPicWidth;
    /**
     * Size of the diagram without a battery box, ratio 384:1310; a 1080 px screen gives 1080 * 384
     * / 1310 = 316 px.
     */
    private int homeKitBGPicHeight, homeKitBGPicWidth;
    // 地址
    private String searchAddress = "示例公司";
    /**
     * These coordinates and this address are replaced from the station info on each 602 message.
     */
    // 纬度
    // 经度
    private double searchLat = 31.775144, searchLng = 119.928574;

    /**
     * Reset to false each time the delete dialog opens and sent as the text "false" with the
     * station removal request.
     */
    private boolean checked = false;
    private int posflag = -1;
    // Jurisdiction authority
    private String jurisdiction = "";
    /**
     * Station name from the last load, used as toolbar title, dialog title and as an extra for the
     * chart and device screens.
     */
    private String stationname = "";
    /**
     * 1 when the last opened device record reports is_stored, else 0; also sent as the is_store
     * extra on the add-device path that passes through the permission result.
     */
    private int statType = 1;

    // Device types offered when adding a device, with and without the battery entry
    private String[] qus = {LanguageUtils.loadLanguageKey("SelectdeviceType_Popup_Inverter"),
            LanguageUtils.loadLanguageKey("SelectdeviceType_Popup_MicroInverter"),
            LanguageUtils.loadLanguageKey("SelectdeviceType_Popup_Dataloger"),
            LanguageUtils.loadLanguageKey("devicetype_EVCharge"),
            LanguageUtils.loadLanguageKey("SelectdeviceType_Popup_SELSALIO_Battery")};
    /**
     * Four-entry variant; the handler switches qus between this and a copy with the battery entry
     * appended, depending on is_stored.
     */
    private String[] qusWithoutBattery = {LanguageUtils.loadLanguageKey("SelectdeviceType_Popup_Inverter"),
            LanguageUtils.loadLanguageKey("SelectdeviceType_Popup_MicroInverter"),
            LanguageUtils.loadLanguageKey("SelectdeviceType_Popup_Dataloger"),
            LanguageUtils.loadLanguageKey("devicetype_EVCharge")};
    /**
     * Sent as the equipmentType extra only on the add-device path that passes through the
     * permission result.
     */
    private String equipmentType = "5";

    /**
     * Pull-to-refresh container; requestStationInfo ends its refresh animation on both success and
     * failure.
     */
    private RefreshLayout mRefreshLayout;


    /**
     * Created on the main thread, so messages posted from API callbacks are handled there; only
     * two message codes have a case.
     */
    @SuppressLint("HandlerLeak")
    Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case GET_STATION_INFO_SUCCESS:
                    // Nothing is drawn unless data and info are present, so such a response leaves
                    // the previous screen as it was.
                    if (stationDetail == null || stationDetail.getData() == null || stationDetail.getData().getInfo() == null) {
                        return;
                    }
                    // hasLayout decides the panel monitor row and triggers a fresh panel-status
                    // request; hasMicroInverter only decides the auto-detect button. An exception
                    // here is swallowed so the rest of the header still renders.
                    try {
                        boolean hasMicroInverter = stationDetail.getData().isHasMicroInverter();
                        boolean hasLayout = stationDetail.getData().isHasLayout();
                        if (hasLayout) {
                            rl_micro_inversion.setVisibility(View.VISIBLE);
                            view_micro_inversion.setVisibility(View.VISIBLE);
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

                    // Status 1, 2 and 3 show the badge in green, red or yellow with the matching
                    // popup text; any other value hides it.
                    try {
                        int powerControlStatus = stationDetail.getData().getPowercontrol_status();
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
                        // INVISIBLE rather than GONE keeps the logo's space in the header.
                        ivTigoLogo.setVisibility(View.VISIBLE);
                    } else {
                        ivTigoLogo.setVisibility(View.INVISIBLE);
                    }

                    // Passed to the device and module screens as their refresh interval in
                    // minutes.
                    tigoIntervalTimeMinute = stationDetail.getData().getTigoIntervalTimeMinute();

                    // When a pattern is missing or the helper throws, the remaining assignments
                    // are skipped and the earlier patterns stay in effect.
                    try {
                        dateFormat = stationDetail.getData().getInfo().getDate_format();
                        dateFormatYYYY = StringUtils.getSubstringByLetter(dateFormat, 'y');
                        dateFormatYm = stationDetail.getData().getInfo().getDate_format_ym();
                    } catch (Exception e) {
                    }

                    boolean b;
                    // The notice is throttled with a stored period in minutes, default 60 * 24 * 7
                    // = 10080. The product period * 60 * 1000 is computed in int before the
                    // addition: 10080 gives 604,800,000 ms, so the dialog reappears at most once
                    // every seven days. LastShowTime is written before the dialog is shown.
                    int period = (int) SPUtils.get(PlantDetailsActivity.this, "period", 60 * 24 * 7);
                    long lastShowTime = (long) SPUtils.get(PlantDetailsActivity.this, "LastShowTime", 0L);
                    long currentTimeMillis = System.currentTimeMillis();
                    b = currentTimeMillis > lastShowTime + period * 60 * 1000;
                    if (stationDetail.getData().getSmuggleInfo().isSmuggle() && b) {
                        SPUtils.put(PlantDetailsActivity.this, "LastShowTime", System.currentTimeMillis());
                        DialogUtils dialogUtils = new DialogUtils();
                        dialogUtils.getDialogWithTitle(PlantDetailsActivity.this, LanguageUtils.loadLanguageKey("Tips"), stationDetail.getData().getSmuggleInfo().getDescriptionText(), LanguageUtils.loadLanguageKey("btn_ok"));
                    }

                    // The adapter is set even for a null or empty list; in that case the section
                    // and its divider are hidden.
                    List<PWStationDetailBean.DataBean.EnvironmentalBean> environmentalList = stationDetail.getData().getEnvironmental();
                    EnvMonitorAdapter environmentalAdapter = new EnvMonitorAdapter(PlantDetailsActivity.this, environmentalList);
                    lvEnvMonitor.setAdapter(environmentalAdapter);
                    if (environmentalList != null && environmentalList.size() > 0) {
                        viewEnvMonitro.setVisibility(View.VISIBLE);
                        lvEnvMonitor.setVisibility(View.VISIBLE);
                    } else {
                        viewEnvMonitro.setVisibility(View.GONE);
                        lvEnvMonitor.setVisibility(View.GONE);
                    }
                    // only_bps switches the KPI titles to output wording; only_bpu hides the
                    // address row, grid totals, chart buttons and environmental section and shows
                    // a separate address row. Both share one try block, so an exception in the
                    // first part also skips the second.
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
                            ll_button.setVisibility(View.INVISIBLE);
                            ll_env_com.setVisibility(View.GONE);
                            view_env_com.setVisibility(View.GONE);
                        } else {
                            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                            // The negative top margin of 20dp pulls the home and charger block up
                            // by the 20dp top padding the layout leaves for it. It is applied only
                            // when the station is not only_bpu.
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
                    // Copied on each load; it chooses between the eight-image generator set and
                    // the two-image set below and is forwarded to RealTimeDeviceActivity.
                    hasGenset = stationDetail.getData().isHasGenset();
                    try {
                        // Defaults of 1 apply when the power-flow block is absent, so the
                        // generator label is cleared and no generator arrow shows.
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

                        // Status 2 with text that UiUtils.isShowArrow accepts shows both the label
                        // and a 20 px arrow; status 1 clears the label; any other value keeps only
                        // the label, and only when a generator exists and the text is not empty.
                        if (gensetStatus == 2 && UiUtils.isShowArrow(genset)) {
                            right_arrow_center_dg.setVisibility(View.VISIBLE);
                            center_tv_dg.setText(genset);
                            center_tv_dg.setVisibility(View.VISIBLE);
                            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) center_tv_dg.getLayoutParams();
                            // On a 1080 px screen with a 475 px diagram: right margin 1080 * 510 /
                            // 1364 = 403 px and top margin 475 * 220 / 600 = 174 px.
                            layoutParams.rightMargin = bgPicWidth * 510 / 1364;
                            layoutParams.topMargin = bgPicHeight * 220 / 600;
                            center_tv_dg.setLayoutParams(layoutParams);

                            FrameLayout.LayoutParams arrowParams = (FrameLayout.LayoutParams) right_arrow_center_dg.getLayoutParams();
                            arrowParams.width = 20;
                            arrowParams.height = 20;
                            arrowParams.rightMargin = bgPicWidth * 569 / 1364;
                            // Arrow position on a 1080 px screen: right 1080 * 569 / 1364 = 450 px
                            // and top 475 * 298 / 600 - 8 = 227 px.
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

                        // In the battery layout showPvBatteryGridRelation runs later in this
                        // handler and sets right_arrow_center again from the load status, so that
                        // later decision is the one that stays.
                        if (gridGensetStatus == 2) {
                            right_arrow_center.setVisibility(View.VISIBLE);
                        } else {
                            right_arrow_center.setVisibility(View.GONE);
                        }

                        // With a generator the image number works out as 4 for hasEquipment, plus
                        // 2 when gensetStatus is 0 or 2, plus 1 when gridGensetStatus is 0 or 2.
                        // For example equipment present, genset 2 and grid 1 gives 4 + 2 + 0,
                        // energyflow6. A status outside 0, 1 and 2 matches no branch and the
                        // previous image stays.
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
                            // Without a generator only hasEquipment matters: energyflow_1 with
                            // equipment, energyflow_2 without.
                            if (!hasEquipment) {
                                energyflow_image.setImageDrawable(getResources().getDrawable(R.drawable.energyflow_2));
                            } else {
                                energyflow_image.setImageDrawable(getResources().getDrawable(R.drawable.energyflow_1));
                            }
                        }
                        // The image is sized to the computed diagram so the ratio-based label and
                        // arrow margins line up with it.
                        ViewGroup.LayoutParams layoutParams = energyflow_image.getLayoutParams();
                        layoutParams.width = bgPicWidth;
                        layoutParams.height = bgPicHeight;
                        energyflow_image.setLayoutParams(layoutParams);
                    } catch (Exception e) {
                    }

                    // The name feeds the toolbar title here and later dialogs and intents.
                    stationname = stationDetail.getData().getInfo().getStationname();
                    time = stationDetail.getData().getInfo().getTime();
                    tvTitleMyAccount.setText(stationname);
                    tvAddress.setText(stationDetail.getData().getInfo().getAddress());
                    tvAddressOnlyBpu.setText(stationDetail.getData().getInfo().getAddress());
                    // pac is divided by 1000.0 for kW, so 3456 becomes 3.456 before
                    // keepThreeDecDig formats it.
                    tvGenerationPower.setText(UnitUtils.keepThreeDecDig(stationDetail.getData().getKpi().getPac() / 1000.0) + " kW");
                    owner_email = stationDetail.getData().getInfo().getOwner_email();
                    double battery_capacity;

                    String owner_name = stationDetail.getData().getInfo().getOwner_name();
                    String owner_phone = stationDetail.getData().getInfo().getOwner_phone();

                    // The server flag overrides the is_Stored extra used in initData, and it also
                    // decides whether the add-device chooser lists the battery entry.
                    isLightStorage = stationDetail.getData().getInfo().isIs_stored();
                    if (isLightStorage) {
                        tv_battery_capacity.setVisibility(View.VISIBLE);
                        iv_battery_cap.setVisibility(View.VISIBLE);
                        tv_soc_number.setVisibility(View.VISIBLE);
                        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) tv_soc_number.getLayoutParams();
                        // The SOC label uses 215/600 of the diagram height here, replacing the
                        // 205/600 set in initData; on a 1080 px screen the margins are left 1080 *
                        // 150 / 1364 = 118 px and bottom 475 * 215 / 600 = 170 px.
                        layoutParams.leftMargin = bgPicWidth * 150 / 1364;
                        layoutParams.bottomMargin = bgPicHeight * 215 / 600;
                        tv_soc_number.setLayoutParams(layoutParams);
                        if (stationDetail.getData().getPowerflow() != null)
                            tv_soc_number.setText(stationDetail.getData().getPowerflow().getSocText());
                        battery_capacity = stationDetail.getData().getInfo().getBattery_capacity();
                        // BigDecimal.toPlainString avoids the exponent form Double.toString uses
                        // for large values: a capacity of 1.0E7 prints as 10000000, while 13.5
                        // stays 13.5.
                        tv_battery_capacity.setText(new BigDecimal("" + battery_capacity).toPlainString() + " " + getString(R.string.kwh));
                        // Rebuilds the five-entry list from the four-entry one plus the battery
                        // key, so the battery choice sits at index 4 as itemsOnClick expects.
                        qus = Arrays.copyOf(qusWithoutBattery, qusWithoutBattery.length + 1);
                        qus[qusWithoutBattery.length] = LanguageUtils.loadLanguageKey("SelectdeviceType_Popup_SELSALIO_Battery");
                    } else {
                        tv_battery_capacity.setVisibility(View.GONE);
                        iv_battery_cap.setVisibility(View.GONE);
                        tv_soc_number.setVisibility(View.GONE);
                        qus = qusWithoutBattery;
                    }

                    // showPvBatteryGridRelation reads getPowerflow() throughout, and this branch
                    // calls it only when the response reports a power flow.
                    if (stationDetail.getData().isHasPowerflow()) {
                        view_light_storage.setVisibility(View.VISIBLE);
                        ll_light_storage.setVisibility(View.VISIBLE);
                        showPvBatteryGridRelation();

                        if (stationDetail.getData().isParallelInventers()) {
                            is_parallel_Inventers.setVisibility(View.VISIBLE);
                            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) is_parallel_Inventers.getLayoutParams();
                            // The badge offsets use a divisor of 1634: on a 1080 px screen the
                            // first badge starts 1080 * 230 / 1634 = 152 px in and the second 1080
                            // * 370 / 1634 = 244 px in.
                            layoutParams.setMarginStart(bgPicWidth * 230 / 1634);
                            is_parallel_Inventers.setLayoutParams(layoutParams);

                            is_parallel_Inventers_no_homekit.setVisibility(View.VISIBLE);
                            FrameLayout.LayoutParams layoutParams2 = (FrameLayout.LayoutParams) is_parallel_Inventers_no_homekit.getLayoutParams();
                            layoutParams2.setMarginStart(bgPicWidth * 370 / 1634);
                            // Top margin of the second badge on a 316 px diagram: 316 * 195 / 384
                            // - 10 = 150 px.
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
                        // Only the first charger of getEvCharge() is shown; an empty list throws
                        // inside the try below and leaves every charger view as it was.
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
                                // The first error is shown inline. With more than one, all
                                // translated keys are joined with newlines into alarmList for the
                                // more-alarms dialog, so two errors give "first\nsecond"; a single
                                // error hides the more link.
                                evchargerErrorMessageList = stationDetail.getData().getEvCharge().get(0).getEvchargerErrorMessage();
                                if (evchargerErrorMessageList != null && evchargerErrorMessageList.size() > 0) {
                                    tvEzchargerAlarm.setVisibility(View.VISIBLE);
                                    tvEzchargerAlarm.setText(LanguageUtils.loadLanguageKey(evchargerErrorMessageList.get(0)));
                                    if (evchargerErrorMessageList.size() == 1) {
                                        tvEzchargerMoreAlarm.setVisibility(View.INVISIBLE);
                                    } else {
                                        tvEzchargerMoreAlarm.setVisibility(View.VISIBLE);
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
                                // Either energy may be empty and then skips its views; a
                                // non-numeric value throws and skips the rest of this inner try.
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

                            // Times go through DateConversionUtils.TimeConversion; the other
                            // fields are written only when non-empty, so an empty value keeps the
                            // text shown for the previous station.
                            tvCctValue.setText(DateConversionUtils.TimeConversion(currentChargeTime));
                            tvTctValue.setText(DateConversionUtils.TimeConversion(totalChargeTime));
                            if (!TextUtils.isEmpty(evChargerModelName))
                                tvEcmValue.setText(evChargerModelName);
                            if (!TextUtils.isEmpty(inventerSN))
                                tvEcsnValue.setText(inventerSN);
                            if (!TextUtils.isEmpty(maxChargeCurrent))
                                tvMccValue.setText(maxChargeCurrent + " A");
                            // Modes "0" to "3" map to language keys; any other value leaves the
                            // mode text unchanged.
                            if (!TextUtils.isEmpty(chargingMode)) {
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

                            // Power values get a W suffix and the charge current an A suffix as
                            // plain text; no unit scaling is applied here.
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
                                // Solar supply also picks the diagram background,
                                // energyflow_ezcharger_1 with solar and energyflow_ezcharger_2
                                // without; the battery and grid flags only toggle their arrows.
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
                                // -1 and any unknown status show offline in grey; 0 waiting in
                                // orange, 1 charging in blue and 2 fault in red.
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
                        // Without a charger the home panel is forced visible and the switch icon
                        // hidden, so a swipe from a charger station cannot leave the charger panel
                        // showing.
                        llHome.setVisibility(View.VISIBLE);
                        llEzCharger.setVisibility(View.GONE);
                        ivImgHome.setVisibility(View.GONE);
                    }

                    // The divider and the statistics section both follow
                    // isHasEnergeStatisticsCharts; the gauges are filled only when the charts
                    // block is present, from the Today or Total source currently selected.
                    if (stationDetail.getData().isHasEnergeStatisticsCharts()) {
                        view_has_charts.setVisibility(View.VISIBLE);
                    } else {
                        view_has_charts.setVisibility(View.GONE);
                    }

                    if (stationDetail.getData().isHasEnergeStatisticsCharts()) {
                        ll_statistics_charts.setVisibility(View.VISIBLE);
                        if (stationDetail.getData().getEnergeStatisticsCharts() != null) {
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

                    // This local time shadows the field of the same name, which keeps the value
                    // from getTime. The creation time is read as MM/dd/yyyy HH:mm:ss and
                    // reformatted to dateFormat; an empty result shows "--".
                    String time = stationDetail.getData().getInfo().getCreate_time();
                    try {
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
                    // Capacity goes through keepTwoDecDig with a kW suffix.
                    tvStationCapacity.setText(UnitUtils.keepTwoDecDig(stationDetail.getData().getInfo().getCapacity()) + " kW");
                    try {
                        // These coordinates drive the navigation intent built in showWindow.
                        searchLat = Double.valueOf(stationDetail.getData().getInfo().getLatitude());
                        searchLng = Double.valueOf(stationDetail.getData().getInfo().getLongitude());
                    } catch (Exception e) {
                        // 纬度或经度解析失败时使用默认经纬度
                        searchLat = 31.362773428534332;
                        searchLng = 120.41246965527536;
                    }
                    // Kept alongside the coordinates; the navigation intent itself uses only
                    // latitude and longitude.
                    searchAddress = stationDetail.getData().getInfo().getAddress();
                    int status = stationDetail.getData().getInfo().getStatus();

                    // -1 offline, 0 waiting, 1 generating and 2 stopped; other values keep the
                    // previous text.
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
                        // Only the first forecast day drives the header: max and min temperature
                        // as max/min℃ and the day condition code mapped to a white icon. A
                        // non-numeric code throws before weatherList is replaced, leaving both the
                        // header weather and the list unchanged.
                        if (stationDetail.getData().getWeather().getHeWeather6().size() > 0) {
                            String weather0 = "";
                            weather0 += stationDetail.getData().getWeather().getHeWeather6().get(0).getDaily_forecast().get(0).getTmp_max() + "/";
                            weather0 += stationDetail.getData().getWeather().getHeWeather6().get(0).getDaily_forecast().get(0).getTmp_min() + "℃";
                            String cond_code_d = stationDetail.getData().getWeather().getHeWeather6().get(0).getDaily_forecast().get(0).getCond_code_d();
                            String cond_code_n = stationDetail.getData().getWeather().getHeWeather6().get(0).getDaily_forecast().get(0).getCond_code_n();
                            int code_d = Integer.valueOf(cond_code_d);
                            int code_n = Integer.valueOf(cond_code_n);//今天只显示白天

                            weatherList = stationDetail.getData().getWeather().getHeWeather6().get(0).getDaily_forecast();

                            ivWeatherToday.setImageDrawable(WeatherImageUtil.getWhiteWeatherImage(code_d));
                            tvWeatherToday.setText(weather0);
                        }
                    } catch (Exception e) {
                    }

                    // Must be set before conversionUnitIncome runs below, since that method
                    // appends it to the unit label.
                    unitmoney = stationDetail.getData().getKpi().getCurrency();
                    //今日发电量
                    double power = stationDetail.getData().getKpi().getPower();
                    // conversionUnit picks the unit by magnitude; for example 2500 is shown as
                    // 2500 / 1000 = 2.5 with MWh.
                    conversionUnit(power, tvTodayGenerationValue, tvTodayGenerationCompany);

                    //本月发电量
                    double month_generation = stationDetail.getData().getKpi().getMonth_generation();
                    conversionUnit(month_generation, tvMonthGenerationValue, tvMonthGenerationCompany);

                    //全部发电量
                    double total_power = stationDetail.getData().getKpi().getTotal_power();
                    conversionUnit(total_power, tvTotalGenerationValue, tvTotalGenerationCompany);

                    //全部收益
                    double total_income = stationDetail.getData().getKpi().getTotal_income();
                    // Income above one million is divided by 1,000,000 and labelled M plus the
                    // currency; every smaller value keeps the plain currency.
                    conversionUnitIncome(total_income, tvTotalIncomeValue, tvTotalIncomeCompany);

                    //环境贡献
                    if (stationDetail.getData().getHjgx() != null) {
                        // Adding 0.5 before the int cast rounds non-negative counts half up: 12.5
                        // trees become 13 and 12.4 become 12.
                        tvTree.setText("" + (int) (stationDetail.getData().getHjgx().getTree() + 0.5));
                        tvCo2.setText(UnitUtils.keepTwoDecDig(stationDetail.getData().getHjgx().getCo2()));
                        tvCoal.setText(UnitUtils.keepTwoDecDig(stationDetail.getData().getHjgx().getCoal()));
                    }

                    //获取逆变器设备列表信息
                    mInverterBeen = stationDetail.getData().getInverter();
                    // The loop stops at the first inverter with has_tigo and shows the module
                    // button; if none has it, the passes hide it, and an empty list hides it
                    // directly.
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


                    // A new adapter is created on each load with the equipment list and
                    // permissions, so its listeners must be registered again; initListener does
                    // that right after.
                    powerstation_type = stationDetail.getData().getInfo().getPowerstation_type();
                    equipmentBean = stationDetail.getData().getEquipment();
                    mListAdapter = new InverterListAdapter(mContext, equipmentBean, only_bps, only_bpu);
                    mListAdapter.setInverterBeen(equipmentBean, permissions);
                    rcvInverterList.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
                    rcvInverterList.setAdapter(mListAdapter);
                    mListAdapter.setTitleView(titleView);
                    // initListener also resets the header click listeners and adds a one-shot
                    // layout callback, which does nothing after the first run because isFirst is
                    // then false.
                    initListener();
                    // Runs on each load: it may prompt to add equipment when the station has none,
                    // or show the post-creation dialog once.
                    addDeviceDialog(stationID);
                    // A broadcast refresh keeps the existing chart fragments; every other load
                    // rebuilds them for the current position.
                    if (isFromBroadcast) {
                        isFromBroadcast = false;
                    } else {
                        initFragment();
                    }
                    break;
                // Reached after a device rename and after a battery edit, which posts 604; both
                // reload the station.
                case CHANGE_INVERTER_NAME_SUCCESS:
                    getPowerStationOwnerRelation();
                    break;
            }
        }
    };

    /**
     * Handles the confirm button of the device-type chooser; the chosen index itself is kept in
     * Constants.IntAppPos.
     */
    private View.OnClickListener itemsOnClick = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            if (view.getId() == R.id.tv_appele_confirm) {
                if (mPopwindow != null) {
                    mPopwindow.dismiss();
                    mPopwindow.backgroundAlpha(PlantDetailsActivity.this, 1.0F);
                }
                // 4 is the index of the battery entry in qus; every other type goes through the
                // camera-permission check to AddDeviceActivity.
                if (Constants.IntAppPos == 4) {
                    Intent intent = new Intent(PlantDetailsActivity.this, AddBatteryActivity.class);
                    intent.putExtra("stationID", stationID);
                    startActivity(intent);
                } else {
                    checkPermission();
                }
            }
        }
    };

    /**
     * Diagram sizes come first because initData already positions the SOC label from them; then
     * the toolbar, views, texts, swipe listeners, pull-to-refresh, the first station request and
     * finally the refresh receiver.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_light_storage);

        // 计算合适的首页顶部效果图的宽高
        screenWidth = UiUtils.getDeviceWidth(this);
        bgPicWidth = screenWidth;
        // Integer division: a 1080 px screen gives 475 px here and 316 px for the diagram without
        // a battery box.
        bgPicHeight = bgPicWidth * 600 / 1364;
        homeKitBGPicWidth = screenWidth;
        homeKitBGPicHeight = homeKitBGPicWidth * 384 / 1310;

        // Adds this activity to the list kept by AppManager.
        AppManager.addActivity(this);
        mContext = this;

        toolbar = (Toolbar) findViewById(R.id.toolbar);
        setTitle("");
        toolbar.setNavigationIcon(R.drawable.nav_back);
        ToolBarUtils.setToolBarColor(toolbar);
        setSupportActionBar(toolbar);

        //代表的是系统自带的那个返回图标
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // initView must run before compatibleNeutralVersion and initData, both of which use views
        // it looks up.
        initView();
        compatibleNeutralVersion();
        initData();
        initListeners();
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        // Pull-to-refresh reloads the current station; requestStationInfo ends the refresh
        // animation.
        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                getPowerStationOwnerRelation();
            }
        });
        // First station load; the handler fills the header once the response arrives.
        getPowerStationOwnerRelation();

        // The receiver listens only for the plant-list refresh action.
        IntentFilter intentReceive = new IntentFilter();
        intentReceive.addAction("com.refresh.plant.list");
        refreshPlantList = new RefreshPlantList();
        registerReceiver(refreshPlantList, intentReceive);
    }

    /**
     * Every branch hides the share icon, whichever package name the app runs under.
     */
    private void compatibleNeutralVersion() {
        String packageName = UiUtils.getPackageName(this);
        if (getString(R.string.sems_portal_package_name).equals(packageName)) {
            ivShare.setVisibility(View.GONE);
        } else if (getString(R.string.solar_portal_package_name).equals(packageName)) {
            ivShare.setVisibility(View.GONE);
        } else if (getString(R.string.power_sight_package_name).equals(packageName)) {
            ivShare.setVisibility(View.GONE);
        } else if (getString(R.string.lg_package_name).equals(packageName)) {
            ivShare.setVisibility(View.GONE);
        } else {
            ivShare.setVisibility(View.GONE);
        }
    }

    /**
     * Wires the header swipe gestures and the output-control badge popup; called once from
     * onCreate.
     */
    private void initListeners() {

        // A swipe left loads the next station and a swipe right the previous one, using ids from
        // the last response; an empty id at either end does nothing. The home panel is forced back
        // before the reload.
        gesturelayout.setOnMoveListener(new GestureLayout.OnMoveListener() {
            @Override
            public void onLeft() {
                if (stationDetail != null && stationDetail.getData() != null) {
                    String nexPlantId = stationDetail.getData().getNex_powerstation_id();
                    if (!TextUtils.isEmpty(nexPlantId)) {
                        llHome.setVisibility(View.VISIBLE);
                        llEzCharger.setVisibility(View.GONE);
                        stationID = nexPlantId;
                        getPowerStationOwnerRelation();
                    }
                }
            }

            @Override
            public void onRight() {
                if (stationDetail != null && stationDetail.getData() != null) {
                    String prePlantId = stationDetail.getData().getPre_powerstation_id();
                    if (!TextUtils.isEmpty(prePlantId)) {
                        llHome.setVisibility(View.VISIBLE);
                        llEzCharger.setVisibility(View.GONE);
                        stationID = prePlantId;
                        getPowerStationOwnerRelation();
                    }
                }
            }

            @Override
            public void onDown() {

            }

            @Override
            public void onUp() {

            }
        });

        // Forwards each touch to the gesture layout's own handler and returns its result as the
        // consumed flag.
        gesturelayout.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return gesturelayout.onTouchEvent(event);
            }
        });

        // Shows the hint text chosen at the last load; the popup's button listener does nothing.
        rlExertControl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PopupWindowUtils popupWindowUtils = new PopupWindowUtils();
                popupWindowUtils.showTipPopupWindow(rlExertControl, exertControlHint, false, UiUtils.dp2px(23), new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                    }
                });
            }
        });
    }


    /**
     * 面板在线离线状态的接口不考虑缓存，直接请求最新的数据
     */
    private void queryPanelStatusFromServer() {

        // Runs on each load that reports a layout, with its own progress dialog.
        progressDialog5 = UiUtils.progressDialogManger(this, getString(R.string.loading));
        SelsalioAPIs.queryPanelStatus(progressDialog5, token,stationID, new DataReceiveListener() {
            @Override
            public void onSuccess(String result) {

                try {
                    PanelStatusBean  bean = JSON.parseObject(result, PanelStatusBean.class);
                    // Code 0 shows the online and offline counts; any other code shows "--" in
                    // both. A failed request leaves the last counts in place.
                    if(bean.getCode()==0){//有数据
                        String offline_num = bean.getData().getOffline() + "";
                        String online_num = bean.getData().getOnline() + "";

                        tv_offline_num.setText(offline_num);
                        tv_online_num.setText(online_num);
                    }else {//没数据
                        tv_offline_num.setText("--");
                        tv_online_num.setText("--");
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailed(String errorMessage) {


            }
        });

    }

    /**
     * Values are in kWh: above 1,000,000 they are divided by one million and labelled BWh, above
     * 1000 divided by 1000 and labelled MWh. The comparisons are strict, so exactly 1000 stays
     * 1000 kWh.
     */
    private void conversionUnit(double energeValue, TextView value, TextView unit) {
        if (energeValue > 1000000) {
            value.setText(UnitUtils.keepTwoDecDig(energeValue / 1000000));
            unit.setText("BWh");
        } else if (energeValue > 1000) {
            value.setText(UnitUtils.keepTwoDecDig(energeValue / 1000));
            unit.setText("MWh");
        } else {
            value.setText(UnitUtils.keepTwoDecDig(energeValue));
            unit.setText("kWh");
        }
    }

    /**
     * Only one scaling step: above 1,000,000 the value is divided by one million and the unit
     * becomes M plus unitmoney, so 2,500,000 shows 2.5.
     */
    private void conversionUnitIncome(double energeValue, TextView value, TextView unit) {
        if (energeValue > 1000000) {
            value.setText(UnitUtils.keepTwoDecDig(energeValue / 1000000));
            unit.setText("M" + unitmoney);
        } else {
            value.setText(UnitUtils.keepTwoDecDig(energeValue));
            unit.setText(unitmoney);
        }
    }

    /**
     * Replaces the contribution gauge's series with one point whose value is the percentage on the
     * 0 to 100 axis, then reloads the chart. The label shows the same double with a % sign, so
     * 45.0 appears as 45.0%.
     */
    private void setContributionRate(double rate) {
        HISolidgauge solidGauge = new HISolidgauge();
        solidGauge.setName("");

        HIData currentData = new HIData();
        currentData.setColor(HIColor.initWithHexValue("1D89E4"));
        // The point's radii match the grey ring built in initHIOptionsContributionRatio, so the
        // coloured arc lies exactly over it.
        currentData.setRadius("112%");
        currentData.setInnerRadius("88%");
        currentData.setY(rate);

        solidGauge.setAllowPointSelect(false);
        ArrayList<HIData> dataList = new ArrayList<>(Collections.singletonList(currentData));
        solidGauge.setData(dataList);
        contributionRatio.setSeries(new ArrayList<>(Arrays.asList(solidGauge)));
        cvContributionRatio.setOptions(contributionRatio);
        cvContributionRatio.reload();
        tvContributionRatio.setText(rate + "%");
    }

    /**
     * Same construction as setContributionRate with the green colour, drawn into the self-use
     * chart.
     */
    private void setSelfUseRate(double rate) {
        HISolidgauge solidGauge = new HISolidgauge();
        solidGauge.setName("");

        HIData currentData = new HIData();
        currentData.setColor(HIColor.initWithHexValue("8CC44D"));
        currentData.setRadius("112%");
        currentData.setInnerRadius("88%");
        currentData.setY(rate);

        solidGauge.setAllowPointSelect(false);
        ArrayList<HIData> dataList = new ArrayList<>(Collections.singletonList(currentData));
        solidGauge.setData(dataList);
        optionsSelfUse.setSeries(new ArrayList<>(Arrays.asList(solidGauge)));
        cvSelfUseRatio.setOptions(optionsSelfUse);
        cvSelfUseRatio.reload();
        tvSelfUseRatio.setText(rate + "%");
    }

    // Label and arrow margins are scaled from the background image size (1310x384 or 1364x600)
    void showPvBatteryGridRelation() {
        // Two diagram variants: without a battery box the home layout shows PV, load and grid;
        // with one, the battery label and arrow appear too. getPowerflow() is read throughout
        // without a check, which the caller covers through isHasPowerflow().
        if (!stationDetail.getData().isShowBattery()) {//家用家居(无电池箱)
            rl_with_homekit.setVisibility(View.VISIBLE);
            ViewGroup.LayoutParams layoutParamsHome = energyflow_image_homekit.getLayoutParams();
            FrameLayout.LayoutParams layoutParamsNew = (FrameLayout.LayoutParams) layoutParamsHome;
            layoutParamsNew.width = homeKitBGPicWidth;
            layoutParamsNew.height = homeKitBGPicHeight;
            energyflow_image_homekit.setLayoutParams(layoutParamsNew);
            rl_without_homekit.setVisibility(View.GONE);
            // A null PV value shows as --W.
            String left_top = this.stationDetail.getData().getPowerflow().getPv();
            left_middle_tv_homekit.setText(left_top == null ? "--W" : left_top);
            // Without equipment the PV label keeps its earlier margins and visibility, and the PV
            // arrow block below is skipped as well.
            if (this.stationDetail.getData().getPowerflow().isHasEquipment()) {//根据"HasEquipment"来显示PV数值
                left_middle_tv_homekit.setVisibility(View.VISIBLE);
                FrameLayout.LayoutParams layoutParams6 = (FrameLayout.LayoutParams) left_middle_tv_homekit.getLayoutParams();
                // On a 1080 px screen with a 316 px diagram: left 1080 * 400 / 1310 = 329 px and
                // top 316 * 125 / 384 = 102 px.
                layoutParams6.leftMargin = homeKitBGPicWidth * 400 / 1310;
                layoutParams6.topMargin = homeKitBGPicHeight * 125 / 384;
                left_middle_tv_homekit.setLayoutParams(layoutParams6);
            }
            String top_right = this.stationDetail.getData().getPowerflow().getLoad();
            center_tv_homekit.setText(top_right);
            String right = this.stationDetail.getData().getPowerflow().getGrid();
            right_tv_homekit.setText(right);

            int pvStatus = this.stationDetail.getData().getPowerflow().getPvStatus();
            int load_power_status = this.stationDetail.getData().getPowerflow().getLoadStatus();
            int gridStatus = this.stationDetail.getData().getPowerflow().getGridStatus();
            // In this layout only a PV status of -1 shows the PV arrow, drawn as arrow_2; any
            // other status hides it.
            if (this.stationDetail.getData().getPowerflow().isHasEquipment()) {
                if (pvStatus == -1 && UiUtils.isShowArrow(left_middle_tv_homekit.getText().toString().trim())) {
                    left_arrow_bottom_homekit.setVisibility(View.VISIBLE);
                    left_arrow_bottom_homekit.setImageDrawable(getResources().getDrawable(R.drawable.arrow_2));
                    FrameLayout.LayoutParams layoutParams1 = (FrameLayout.LayoutParams) left_arrow_bottom_homekit.getLayoutParams();
                    layoutParams1.width = 20;
                    layoutParams1.height = 20;
                    layoutParams1.leftMargin = homeKitBGPicWidth * 415 / 1310;
                    // Top margin on a 316 px diagram: 316 * 208 / 384 - 10 = 161 px.
                    layoutParams1.topMargin = homeKitBGPicHeight * 208 / 384 - 10;
                    left_arrow_bottom_homekit.setLayoutParams(layoutParams1);
                } else {
                    left_arrow_bottom_homekit.setVisibility(View.GONE);
                }
            }


            // This arrow sits by the load label but is gated by the grid status; any non-zero
            // status shows it, arrow_1 for power sold (1) and arrow_2 for power bought (-1).
            if (gridStatus != 0 && UiUtils.isShowArrow(top_right)) {
                left_arrow_top_homekit.setVisibility(View.VISIBLE);
                left_arrow_top_homekit.setImageDrawable(getResources().getDrawable(gridStatus == 1 ? R.drawable.arrow_1 : R.drawable.arrow_2));
                FrameLayout.LayoutParams layoutParams2 = (FrameLayout.LayoutParams) left_arrow_top_homekit.getLayoutParams();
                layoutParams2.width = 20;
                layoutParams2.height = 20;
                layoutParams2.rightMargin = homeKitBGPicWidth * 410 / 1310;
                layoutParams2.topMargin = homeKitBGPicHeight * 67 / 384 - 10;
                left_arrow_top_homekit.setLayoutParams(layoutParams2);
            } else {
                left_arrow_top_homekit.setVisibility(View.GONE);
            }
            // The load label is shown whenever it has text, independent of the arrow above.
            if (!TextUtils.isEmpty(top_right)) {
                center_tv_homekit.setVisibility(View.VISIBLE);
                FrameLayout.LayoutParams layoutParams4 = (FrameLayout.LayoutParams) center_tv_homekit.getLayoutParams();
                layoutParams4.rightMargin = homeKitBGPicWidth * 380 / 1310;
                layoutParams4.topMargin = homeKitBGPicHeight * 5 / 384;
                center_tv_homekit.setLayoutParams(layoutParams4);
            } else {
                center_tv_homekit.setVisibility(View.GONE);
            }
            // This arrow sits by the grid label but is gated by the load status: 1 draws arrow_1
            // and -1 draws arrow_2, both only when isShowArrow accepts the grid text.
            if (load_power_status == 1 && UiUtils.isShowArrow(right)) {
                right_arrow_center_homekit.setVisibility(View.VISIBLE);
                right_arrow_center_homekit.setImageDrawable(getResources().getDrawable(R.drawable.arrow_1));
                FrameLayout.LayoutParams layoutParams3 = (FrameLayout.LayoutParams) right_arrow_center_homekit.getLayoutParams();
                layoutParams3.width = 20;
                layoutParams3.height = 20;
                layoutParams3.rightMargin = homeKitBGPicWidth * 420 / 1310;
                layoutParams3.bottomMargin = homeKitBGPicHeight * 60 / 384 - 10;
                right_arrow_center_homekit.setLayoutParams(layoutParams3);
            } else if (load_power_status == -1 && UiUtils.isShowArrow(right)) {
                right_arrow_center_homekit.setVisibility(View.VISIBLE);
                right_arrow_center_homekit.setImageDrawable(getResources().getDrawable(R.drawable.arrow_2));
                FrameLayout.LayoutParams layoutParams3 = (FrameLayout.LayoutParams) right_arrow_center_homekit.getLayoutParams();
                layoutParams3.width = 20;
                layoutParams3.height = 20;
                layoutParams3.rightMargin = homeKitBGPicWidth * 420 / 1310;
                layoutParams3.bottomMargin = homeKitBGPicHeight * 60 / 384 - 10;
                right_arrow_center_homekit.setLayoutParams(layoutParams3);
            } else {
                right_arrow_center_homekit.setVisibility(View.GONE);
            }
            // The grid label follows the same rule as the load label and is visible whenever it
            // has text.
            if (!TextUtils.isEmpty(right)) {
                right_tv_homekit.setVisibility(View.VISIBLE);
                FrameLayout.LayoutParams layoutParams5 = (FrameLayout.LayoutParams) right_tv_homekit.getLayoutParams();
                layoutParams5.rightMargin = homeKitBGPicWidth * 380 / 1310;
                layoutParams5.bottomMargin = homeKitBGPicHeight * 90 / 384;
                right_tv_homekit.setLayoutParams(layoutParams5);
            } else {
                right_tv_homekit.setVisibility(View.GONE);
            }

        } else {//家用家居(有电池箱)
            rl_with_homekit.setVisibility(View.GONE);
            rl_without_homekit.setVisibility(View.VISIBLE);
            // In the battery layout all four texts are set first; their visibility then depends on
            // the statuses below.
            String left_top = this.stationDetail.getData().getPowerflow().getPv();
            String left_bottom = this.stationDetail.getData().getPowerflow().getBettery();
            String top_right = this.stationDetail.getData().getPowerflow().getLoad();
            String right = this.stationDetail.getData().getPowerflow().getGrid();

            left_top_tv.setText(left_top);
            left_bottom_tv.setText(left_bottom);
            center_tv.setText(top_right);
            right_tv.setText(right);
            // With equipment the PV label sits at left 1080 * 400 / 1364 = 316 px and top 475 * 60
            // / 600 = 47 px on a 1080 px screen; without equipment it is hidden.
            if (this.stationDetail.getData().getPowerflow().isHasEquipment()) {//根据"HasEquipment"来显示PV数值
                left_top_tv.setVisibility(View.VISIBLE);
                FrameLayout.LayoutParams layoutParams6 = (FrameLayout.LayoutParams) left_top_tv.getLayoutParams();
                layoutParams6.leftMargin = bgPicWidth * 400 / 1364;
                layoutParams6.topMargin = bgPicHeight * 60 / 600;
                left_top_tv.setLayoutParams(layoutParams6);
            } else {
                left_top_tv.setVisibility(View.GONE);
            }

            int pvStatus = this.stationDetail.getData().getPowerflow().getPvStatus();
            // PV status 1 draws arrow_1 and -1 draws arrow_2 at the same spot; 0 or any other
            // value hides the arrow.
            if (pvStatus == 1 && UiUtils.isShowArrow(left_top)) {
                left_arrow_top.setVisibility(View.VISIBLE);
                left_arrow_top.setImageDrawable(getResources().getDrawable(R.drawable.arrow_1));
                FrameLayout.LayoutParams layoutParams1 = (FrameLayout.LayoutParams) left_arrow_top.getLayoutParams();
                layoutParams1.width = 20;
                layoutParams1.height = 20;
                layoutParams1.leftMargin = bgPicWidth * 450 / 1364;
                layoutParams1.topMargin = bgPicHeight * 140 / 600 - 10;
                left_arrow_top.setLayoutParams(layoutParams1);
            } else if (pvStatus == -1 && UiUtils.isShowArrow(left_top)) {
                left_arrow_top.setVisibility(View.VISIBLE);
                left_arrow_top.setImageDrawable(getResources().getDrawable(R.drawable.arrow_2));
                FrameLayout.LayoutParams layoutParams1 = (FrameLayout.LayoutParams) left_arrow_top.getLayoutParams();
                layoutParams1.width = 20;
                layoutParams1.height = 20;
                layoutParams1.leftMargin = bgPicWidth * 450 / 1364;
                layoutParams1.topMargin = bgPicHeight * 140 / 600 - 10;
                left_arrow_top.setLayoutParams(layoutParams1);
            } else {
                left_arrow_top.setVisibility(View.GONE);
            }

            int betteryStatus = this.stationDetail.getData().getPowerflow().getBetteryStatus();
            // The battery label appears only together with its arrow, for status 1 or -1 with text
            // that isShowArrow accepts; status 0 hides both even when battery text is set.
            if (betteryStatus == 1 && UiUtils.isShowArrow(left_bottom)) {
                left_arrow_bottom.setVisibility(View.VISIBLE);
                left_arrow_bottom.setImageDrawable(getResources().getDrawable(R.drawable.arrow_1));
                FrameLayout.LayoutParams layoutParams1 = (FrameLayout.LayoutParams) left_arrow_bottom.getLayoutParams();
                layoutParams1.width = 20;
                layoutParams1.height = 20;
                layoutParams1.leftMargin = bgPicWidth * 450 / 1364;
                // Bottom margin on a 475 px diagram: 475 * 140 / 600 - 8 = 102 px.
                layoutParams1.bottomMargin = bgPicHeight * 140 / 600 - 8;
                left_arrow_bottom.setLayoutParams(layoutParams1);

                left_bottom_tv.setVisibility(View.VISIBLE);
                FrameLayout.LayoutParams layoutParams4 = (FrameLayout.LayoutParams) left_bottom_tv.getLayoutParams();
                layoutParams4.leftMargin = bgPicWidth * 450 / 1364;
                layoutParams4.bottomMargin = bgPicHeight * 60 / 600;
                left_bottom_tv.setLayoutParams(layoutParams4);
            } else if (betteryStatus == -1 && UiUtils.isShowArrow(left_bottom)) {
                left_arrow_bottom.setVisibility(View.VISIBLE);
                left_arrow_bottom.setImageDrawable(getResources().getDrawable(R.drawable.arrow_2));
                FrameLayout.LayoutParams layoutParams1 = (FrameLayout.LayoutParams) left_arrow_bottom.getLayoutParams();
                layoutParams1.width = 20;
                layoutParams1.height = 20;
                layoutParams1.leftMargin = bgPicWidth * 450 / 1364;
                layoutParams1.bottomMargin = bgPicHeight * 140 / 600 - 8;
                left_arrow_bottom.setLayoutParams(layoutParams1);

                left_bottom_tv.setVisibility(View.VISIBLE);
                FrameLayout.LayoutParams layoutParams4 = (FrameLayout.LayoutParams) left_bottom_tv.getLayoutParams();
                layoutParams4.leftMargin = bgPicWidth * 450 / 1364;
                layoutParams4.bottomMargin = bgPicHeight * 60 / 600;
                left_bottom_tv.setLayoutParams(layoutParams4);
            } else {
                left_arrow_bottom.setVisibility(View.GONE);
                left_bottom_tv.setVisibility(View.GONE);
            }

            int loadStatus = this.stationDetail.getData().getPowerflow().getLoadStatus();
            // Load status 1 draws arrow_1 and -1 draws arrow_2, tested against the grid text; any
            // other status hides the arrow.
            if (loadStatus == 1 && UiUtils.isShowArrow(right)) {
                right_arrow_center.setVisibility(View.VISIBLE);
                right_arrow_center.setImageDrawable(getResources().getDrawable(R.drawable.arrow_1));
                FrameLayout.LayoutParams layoutParams2 = (FrameLayout.LayoutParams) right_arrow_center.getLayoutParams();
                layoutParams2.width = 20;
                layoutParams2.height = 20;
                layoutParams2.rightMargin = bgPicWidth * 375 / 1364;
                layoutParams2.bottomMargin = bgPicHeight * 140 / 600 - 8;
                right_arrow_center.setLayoutParams(layoutParams2);
            } else if (loadStatus == -1 && UiUtils.isShowArrow(right)) {
                right_arrow_center.setVisibility(View.VISIBLE);
                right_arrow_center.setImageDrawable(getResources().getDrawable(R.drawable.arrow_2));
                FrameLayout.LayoutParams layoutParams2 = (FrameLayout.LayoutParams) right_arrow_center.getLayoutParams();
                layoutParams2.width = 20;
                layoutParams2.height = 20;
                layoutParams2.rightMargin = bgPicWidth * 375 / 1364;
                layoutParams2.bottomMargin = bgPicHeight * 140 / 600 - 8;
                right_arrow_center.setLayoutParams(layoutParams2);
            } else {
                right_arrow_center.setVisibility(View.GONE);
            }
            if (!TextUtils.isEmpty(right)) {
                right_tv.setVisibility(View.VISIBLE);
                FrameLayout.LayoutParams layoutParams5 = (FrameLayout.LayoutParams) right_tv.getLayoutParams();
                layoutParams5.rightMargin = bgPicWidth * 375 / 1364;
                layoutParams5.bottomMargin = bgPicHeight * 60 / 600;
                right_tv.setLayoutParams(layoutParams5);
            } else {
                right_tv.setVisibility(View.GONE);
            }


            int gridStatus = this.stationDetail.getData().getPowerflow().getGridStatus();
            // The house arrow is gated by the grid status but tested against the load text; as
            // without a battery, arrow_1 for power sold (1) and arrow_2 for power bought (-1).
            if (gridStatus != 0 && UiUtils.isShowArrow(top_right)) {
                right_arrow_center_house.setVisibility(View.VISIBLE);
                right_arrow_center_house.setImageDrawable(getResources().getDrawable(gridStatus == 1 ? R.drawable.arrow_1 : R.drawable.arrow_2));
                FrameLayout.LayoutParams layoutParams3 = (FrameLayout.LayoutParams) right_arrow_center_house.getLayoutParams();
                layoutParams3.width = 20;
                layoutParams3.height = 20;
                layoutParams3.rightMargin = bgPicWidth * 375 / 1364;
                layoutParams3.topMargin = bgPicHeight * 140 / 600 - 8;
                right_arrow_center_house.setLayoutParams(layoutParams3);
            } else {
                right_arrow_center_house.setVisibility(View.GONE);
            }
            // The load label depends only on the grid status being non-zero, not on whether it has
            // text.
            if (gridStatus != 0) {
                center_tv.setVisibility(View.VISIBLE);
                FrameLayout.LayoutParams layoutParams4 = (FrameLayout.LayoutParams) center_tv.getLayoutParams();
                layoutParams4.rightMargin = bgPicWidth * 325 / 1364;
                layoutParams4.topMargin = bgPicHeight * 60 / 600;
                center_tv.setLayoutParams(layoutParams4);
            } else {
                center_tv.setVisibility(View.GONE);
            }
        }
        // With several batteries the SOC label is hidden, after the handler made it visible for
        // stored stations.
        if (this.stationDetail.getData().getPowerflow().isMoreBettery()) {
            tv_soc_number.setVisibility(View.GONE);
        }
    }

    /**
     * Removes each fragment of the previous set that is added or currently shown, and clears
     * tempFragment so switchFragment does not skip the new one; then builds four new fragments and
     * shows the one at position. commitAllowingStateLoss lets this run even after the activity
     * state was saved.
     */
    private void initFragment() {
        if (fragments != null) {
            FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
            for (BaseFragment f : fragments) {
                if (f.isAdded() || f == tempFragment) {
                    ft.remove(f);
                }
            }
            ft.commitAllowingStateLoss();
            tempFragment = null;
        }
        fragments = new ArrayList<>();
        fragments.add(new TodayHightChartFragment());
        fragments.add(new DayHightChartFragment());
        fragments.add(new MonthHightChartFragment());
        fragments.add(new YearHightChartFragment());
        switchFragment(fragments.get(position));
    }

    /**
     * Does nothing when the target is already current. Otherwise the current fragment is hidden
     * and the target added into fl_type_date the first time or just shown afterwards; tempFragment
     * is updated even when the argument is null.
     */
    private void switchFragment(BaseFragment fragment) {
        if (tempFragment != fragment) {
            if (fragment != null) {
                FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
                if (!fragment.isAdded()) {
                    if (tempFragment != null) {
                        ft.hide(tempFragment);
                    }
                    ft.add(R.id.fl_type_date, fragment);
                } else {
                    if (tempFragment != null) {
                        ft.hide(tempFragment);
                    }
                    ft.show(fragment);
                }
                ft.commitAllowingStateLoss();
            }
            tempFragment = fragment;
        }
    }


    /**
     * Looks up the header views inside titleView; the edit and share icons, title, list and
     * refresh layout come from the activity layout instead. The gauge options and the panel-switch
     * listeners are set up here as well.
     */
    private void initView() {
        // Inflated without a parent so the list adapter can host it as its header.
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

        cvSelfUseRatio = (HIChartView) titleView.findViewById(R.id.cv_self_use_ratio);
        cvContributionRatio = (HIChartView) titleView.findViewById(R.id.cv_contribution_ratio);
        // The gauge options need cvSelfUseRatio and cvContributionRatio, so they are built right
        // after those lookups.
        initHIOptionsSelfUse();
        initHIOptionsContributionRatio();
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

        // Opens the detail screen only for parallel inverters, passing the raw response text kept
        // by requestStationInfo.
        ll_light_storage.setOnClickListener(v -> {
            if (stationDetail.getData().isParallelInventers()) {
                EnergyFlowDetailActivity.start(this, resultStr);
            }
        });

        // Shows the joined alarm text only when more than one alarm was collected.
        tvEzchargerMoreAlarm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!TextUtils.isEmpty(alarmList)) {
                    DialogUtils dialogUtils = new DialogUtils();
                    dialogUtils.getDialogWithTitleAlignLeft(PlantDetailsActivity.this, stationname, alarmList, LanguageUtils.loadLanguageKey("AuthManage_OK_Btn"));
                }

            }
        });
        // Switches back to the home panel and slides the block in; the chart divider follows the
        // statistics flag again, with exceptions ignored.
        ivEzCharger.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                llHome.setVisibility(View.VISIBLE);
                llEzCharger.setVisibility(View.GONE);
                animatorMethod(rlHomeEzcharger);
                try {
                    if (stationDetail.getData().isHasEnergeStatisticsCharts()) {
                        view_has_charts.setVisibility(View.VISIBLE);
                    } else {
                        view_has_charts.setVisibility(View.GONE);
                    }
                } catch (Exception e) {
                }
            }
        });
        // Switches to the charger panel; in this state the chart divider is always shown.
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

    /**
     * @category PlantDetailsActivity (电站详情)
     */


    /**
     * Power Element Animation: slide in from the right
     *
     * @param view Need set animation view element
     */
    private void animatorMethod(View view) {
        // Moves the view from 700 px right of its place back to 0 over one second.
        ObjectAnimator animator = ObjectAnimator.ofFloat(view, "translationX", 700, 0);
        animator.setDuration(1000);
        animator.start();
    }

    /**
     * init self use ratio
     */
    private void initHIOptionsSelfUse() {

        // A full-circle solid gauge: the pane runs 0 to 360 degrees, the 0 to 100 axis has no
        // ticks, and title, credits, exporting, tooltip and data labels are off, so only the ring
        // and its arc are drawn.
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
        tooltip.setBackgroundColor(HIColor.initWithName("none"));
        tooltip.setShadow(false);
        tooltip.setEnabled(false);
        optionsSelfUse.setTooltip(tooltip);

        HIPane pane = new HIPane();
        pane.setStartAngle(0);
        pane.setEndAngle(360);

        // Grey ring from 88% to 112% of the pane radius; setSelfUseRate gives its data point the
        // same radii.
        HIBackground background = new HIBackground();
        background.setOuterRadius("112%");
        background.setInnerRadius("88%");
        background.setBackgroundColor(HIColor.initWithHexValue("E8E8E8"));
        background.setBorderWidth(0);
        pane.setBackground(new ArrayList<HIBackground>(Arrays.asList(background)));
        optionsSelfUse.setPane(pane);


        HIYAxis yaxis = new HIYAxis();
        yaxis.setMin(0);
        yaxis.setMax(100);
        yaxis.setLineWidth(0);
        // An empty tick list removes every axis tick.
        yaxis.setTickPositions(new ArrayList<Number>());
        optionsSelfUse.setYAxis(new ArrayList<HIYAxis>(Collections.singletonList(yaxis)));


        HIPlotOptions hiPlotOptions = new HIPlotOptions();
        hiPlotOptions.setSolidgauge(new HISolidgauge());
        hiPlotOptions.getSolidgauge().setDataLabels(new HIDataLabels());
        hiPlotOptions.getSolidgauge().getDataLabels().setEnabled(false);
        hiPlotOptions.getSolidgauge().setLinecap("round");
        hiPlotOptions.getSolidgauge().setStickyTracking(false);
        hiPlotOptions.getSolidgauge().setRounded(true);
        optionsSelfUse.setPlotOptions(hiPlotOptions);
        // Options are attached once here; later updates change only the series and call reload.
        cvSelfUseRatio.setOptions(optionsSelfUse);

    }


    /**
     * init contribution ratio
     */
    private void initHIOptionsContributionRatio() {

        // Same setup as initHIOptionsSelfUse, for the contribution chart.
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
        cvContributionRatio.setOptions(contributionRatio);
    }


    /**
     * Set all texts in the current language
     */
    private void setLocalLanguage() {
        // Every static header label comes from LanguageUtils keys; the KPI titles set here are
        // overwritten on each load for only_bps stations.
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

        // The link reads the translated key followed by ">>".
        tvEzchargerMoreAlarm.setText(LanguageUtils.loadLanguageKey("morePriceSetting") + ">>");

    }

    /**
     * Runs once from onCreate after initView: sets texts, reads intent extras and stored
     * preferences, creates an initial list adapter and fires the station check. A missing pw_id
     * becomes an empty string and triggers the notice dialog.
     */
    private void initData() {
        setLocalLanguage();

        // A first guess from the launching intent; the first response replaces it.
        isLightStorage = getIntent().getBooleanExtra("is_Stored", false);
        if (isLightStorage) {
            tv_battery_capacity.setVisibility(View.VISIBLE);
            iv_battery_cap.setVisibility(View.VISIBLE);
            tv_soc_number.setVisibility(View.VISIBLE);

            // LayoutParams, Set ImageView, SOC number Left, Bottom
            FrameLayout.LayoutParams socLayoutParams = (FrameLayout.LayoutParams) tv_soc_number.getLayoutParams();
            // 150/1364 and 205/600 of the diagram give 118 px left and 162 px bottom on a 1080 px
            // screen, until the handler repositions the label.
            socLayoutParams.leftMargin = 150 * bgPicWidth / 1364;
            socLayoutParams.bottomMargin = 205 * bgPicHeight / 600;
            tv_soc_number.setLayoutParams(socLayoutParams);


        } else {
            tv_battery_capacity.setVisibility(View.GONE);
            iv_battery_cap.setVisibility(View.GONE);
            tv_soc_number.setVisibility(View.GONE);
            // Without a battery the chooser lists only the four base types.
            qus = qusWithoutBattery;
        }
        // Set header
        mRefreshLayout.setRefreshHeader(new ClassicsHeader(mContext));

        // Empty lists so lookups have something to read before the first response.
        weatherList = new ArrayList<>();
        mInverterBeen = new ArrayList<>();

        // Get the powerstation Id
        stationID = getIntent().getStringExtra("pw_id");
        // A missing id is stored as an empty string, so the empty check below and later string use
        // do not meet null.
        stationID = stationID == null ? "" : stationID;
        isFromCreatePW = getIntent().getBooleanExtra("fromCreatePW", false);
        needRefreshPermission = getIntent().getBooleanExtra("needRefreshPermission", false);


        // Read once here; a later update of the stored value is not copied into this field.
        jurisdiction = (String) SPUtils.get(mContext, "Jurisdiction", "");
        token = String.valueOf(SPUtils.get(mContext, "token", ""));

        // Initialize Inverter/Module List
        mListAdapter = new InverterListAdapter(mContext, equipmentBean, only_bps, only_bpu);
        // equipmentBean is still null at this point; the handler replaces this adapter once data
        // arrives.
        rcvInverterList.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        rcvInverterList.setAdapter(mListAdapter);
        mListAdapter.setTitleView(titleView);

        // if ID is empty, show dialog
        if (TextUtils.isEmpty(stationID)) {
            showDialog();
        }

        // Runs on every launch, also with an empty id.
        checkPowerStation();
    }

    /**
     * Called from the handler after each load because the adapter is new; it re-registers the same
     * header click listeners, and each call replaces the earlier one on its view.
     */
    private void initListener() {
        //日统计监听
        btnToday.setOnClickListener(this);
        btnDay.setOnClickListener(this);
        btnMonth.setOnClickListener(this);
        btnYear.setOnClickListener(this);
        rlAddDevice.setOnClickListener(this);
        rlAddress.setOnClickListener(this);
        rlAddressOnlyBpu.setOnClickListener(this);
        btnTigo.setOnClickListener(this);
        //修改电站信息监听
        ivEdit.setOnClickListener(this);
        ivShare.setOnClickListener(this);
        ivChangeFullscreen.setOnClickListener(this);
        rlWeather.setOnClickListener(this);
        //切换当日发电量和总发电量
        btnTodayData.setOnClickListener(this);
        btnTotalData.setOnClickListener(this);

        rl_micro_inversion.setOnClickListener(this);
        btn_micro_inversion.setOnClickListener(this);

        //item监听
        mListAdapter.setOnInverterItemListener(new OnInverterItemListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Type "9" opens the battery screen, "8" the charger screen, and everything else
                // the matching real-time inverter by SN; Objects.equals treats a null type as no
                // match.
                if(Objects.equals(equipmentBean.get(position).getType(), "9")){//储能
                    Intent intent = new Intent(mContext,RealTimeBatteryActivity.class);
                    intent.putExtra("batterySN",equipmentBean.get(position).getBatterySN());
                    intent.putExtra("inver_id",equipmentBean.get(position).getSn());
                    intent.putExtra("pw_id",stationID);
                    intent.putExtra("dateFormat",dateFormat);
                    intent.putExtra("unit",unitmoney);
                    // The battery screen gets withPermission true only when the permission text
                    // contains EDIT.
                    if (!TextUtils.isEmpty(permissions) && permissions.contains("EDIT")) {
                        intent.putExtra("withPermission",true);
                    }else {
                        intent.putExtra("withPermission",false);
                    }
                    // Cleared so onActivityResult reloads only if the flag has become true again
                    // by the time the result returns.
                    Constants.isNeedRefresh = false;
                    startActivityForResult(intent,REQUEST_CODE_REALTIME_BATTERY_MODIFY);
                } else if (Objects.equals(equipmentBean.get(position).getType(),"8")){//充电桩
                    // The charger screen receives the full station detail together with the chosen
                    // record.
                    EvChargerDetailActivity.start(PlantDetailsActivity.this, stationDetail, equipmentBean.get(position));
                }else {
                    String inver_SN = equipmentBean.get(position).getSn();
                    //根据序列号查找对应的实时设备列表
                    int positionRealTimeIn = getPositionFromInverterBeen(inver_SN);
                    // -1 means the SN is not in the real-time list; then only SEC records open a
                    // screen, and other items do nothing.
                    if(positionRealTimeIn == -1){//没有关联对应设备 ,直接返回
                        //SEC设备进入详情
                        if(equipmentBean.get(position).isIs_sec()){
                            Intent intent = new Intent(PlantDetailsActivity.this, SECDetailActivity.class);
                            intent.putExtra("dateFormat", dateFormat);
                            intent.putExtra("SEC_SN", equipmentBean.get(position).getSn());
                            startActivity(intent);
                        }
                        return;
                    }
                    // The stored flag of the matched record becomes statType, 1 or 0, which also
                    // feeds the is_store extra of a later add-device flow.
                    boolean isInvStored = mInverterBeen.get(positionRealTimeIn).isIs_stored();
                    String inver_id = mInverterBeen.get(positionRealTimeIn).getSn();
                    Intent intent = new Intent(mContext,RealTimeDeviceActivity.class);
                    intent.putExtra("inver_id", inver_id);
                    intent.putExtra("tigoIntervalTimeMinute", tigoIntervalTimeMinute);
                    intent.putExtra("dateFormat", dateFormat);
                    intent.putExtra("pw_id", stationID);
                    intent.putExtra("hasGenset",hasGenset);
                    intent.putExtra("unit",unitmoney);
                    isBpuDevice = false;
                    // Characters 5 to 7 are compared with "BPU": for an SN such as ABCDEBPU123 the
                    // substring is BPU and the flag is set.
                    if (!TextUtils.isEmpty(inver_id) && inver_id.length() >= 8) {
                        String typeCode = inver_id.substring(5, 8);
                        if (typeCode.equals("BPU")) {
                            isBpuDevice = true;
                        }
                    }
                    intent.putExtra("isBPUDevice",isBpuDevice);
                    if (isInvStored) {
                        statType = 1;
                    } else {
                        statType = 0;
                    }
                    intent.putExtra("stationType", statType);
                    String name = mInverterBeen.get(positionRealTimeIn).getName() + "";
                    // A null name becomes the text "null" through concatenation; that text and an
                    // empty name are both sent as an empty owner_name.
                    name = TextUtils.isEmpty(name) || "null".equals(name) ? "" : name;
                    intent.putExtra("owner_name", name);
                    intent.putExtra("inverterBean", mInverterBeen.get(positionRealTimeIn));
                    intent.putExtra("inverterSize", mInverterBeen.size());
                    startActivity(intent);

                }
            }
        });

        // The adapter's second argument is compared with "9": that opens the battery unbind
        // dialog, anything else the device dialog in delete mode, flag 1.
        mListAdapter.setOnInventerDelListener(new InverterListAdapter.OnInventerDelListener() {
            @Override
            public void onInverterDel(int position, String sn) {
                if ("9".equals(sn)) {
                    showDelBatteryDialog(position);
                }else {
                    showDelDialog(position, 1, sn);
                }
            }
        });

        // Same split for replacement: "9" opens the battery replacement dialog, anything else the
        // device dialog in replace mode, flag 2.
        mListAdapter.setOnInventerChangeListener(new InverterListAdapter.OnInventerChangeListener() {
            @Override
            public void onInventerChange(int position, String sn) {
                if ("9".equals(sn)) {
                    showReplaceBatteryDialog(position);
                }else {
                    showDelDialog(position, 2, sn);
                }
            }
        });

        // Battery records, type "9", get the edit dialog with a module count; others get the plain
        // rename dialog.
        mListAdapter.setOnInverterChangeNameListener(new InverterListAdapter.OnInverterChangeNameListener() {
            @Override
            public void onInverterChangeName(int position) {
                if ("9".equals(equipmentBean.get(position).getType())) {
                    changeBatteryName(position);
                }else {
                    changeInverterName(position);
                }
            }
        });

        // Runs on the next layout pass of fl_type_date and then removes itself. The isFirst flag
        // makes initFragment run only once, after the container has been laid out for the first time.
        fl_type_date.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                fl_type_date.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                if (isFirst) {
                    isFirst = false;
                    initFragment();
                }
            }
        });
    }

    //通过SN号返回这个SN对应的下标。
    private int getPositionFromInverterBeen(String inver_sn) {
        // Linear scan returning the index of the first record whose non-empty SN equals the
        // argument, or -1; a null or empty SN in a record never matches.
        for (int i = 0; i < mInverterBeen.size(); i++) {
            String sn = mInverterBeen.get(i).getSn();
            if (!TextUtils.isEmpty(sn) && sn.equals(inver_sn)) {
                return i;
            }
        }
        return -1;
    }
    /**
     * Builds the battery edit dialog with the name and module count prefilled; a count of "-" is
     * left blank. Confirm validates the input, stores batterySN and isCanAdd in fields and sends
     * the change.
     */
    private void changeBatteryName(final int equipPosition) {
        final MyDialog dialog = new MyDialog(this);
        dialog.setCancelable(false);

        View view = UiUtils.getView(R.layout.change_battery_name);
        TextView tv_title = view.findViewById(R.id.tv_title);
        TextView tv_sn_number = view.findViewById(R.id.tv_sn_number);
        TextView tv_sn_hint = view.findViewById(R.id.tv_sn_hint);
        TextView tv_name_hint = view.findViewById(R.id.tv_name_hint);
        TextView tv_new_num_tips = view.findViewById(R.id.tv_new_num_tips);
        TextView tv_hint = view.findViewById(R.id.tv_hint);
        Button btn_confirm = view.findViewById(R.id.btn_confirm);
        Button btn_cancel = view.findViewById(R.id.btn_cancel);
        final EditText edt_new_name = view.findViewById(R.id.edt_new_name);
        final EditText edt_new_module_num = view.findViewById(R.id.edt_new_module_num);

        btn_confirm.setText(LanguageUtils.loadLanguageKey("Batteryinfo_Submit"));
        btn_cancel.setText(LanguageUtils.loadLanguageKey("Batteryinfo_Cancel"));
        tv_title.setText(LanguageUtils.loadLanguageKey("Batteryinfo_BatteryModify"));
        tv_sn_hint.setText(LanguageUtils.loadLanguageKey("DeviceInfo_SNNo1"));
        tv_name_hint.setText(LanguageUtils.loadLanguageKey("DeviceInfo_Name"));
        tv_new_num_tips.setText(LanguageUtils.loadLanguageKey("Batteryinfo_ModuleNUM"));
        tv_hint.setText(LanguageUtils.loadLanguageKey("Batteryinfo_ModuleNUM_tip3"));
        edt_new_name.setHint(LanguageUtils.loadLanguageKey("hint_input_new_name"));
        edt_new_module_num.setHint(LanguageUtils.loadLanguageKey("Batteryinfo_ModuleNUM_tip1"));
        tv_sn_number.setText(equipmentBean.get(equipPosition).getBatterySN());
        edt_new_name.setText(equipmentBean.get(equipPosition).getTitle());
        String batteryModuleNum = equipmentBean.get(equipPosition).getBatteryModuleNum();
        if (!TextUtils.isEmpty(batteryModuleNum) && !"-".equals(batteryModuleNum)){
            edt_new_module_num.setText(batteryModuleNum);
        }

        btn_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog closes before validation, so an empty name or count shows an error
                // bubble and the user has to reopen the dialog.
                dialog.dismiss();
                String newName = edt_new_name.getText().toString().trim();
                if (TextUtils.isEmpty(newName)) {
                    LemonBubble.showError(mContext, LanguageUtils.loadLanguageKey("snname_isempty"), 3000);
                    return;
                }
                String newModuleNum = edt_new_module_num.getText().toString().trim();
                if (TextUtils.isEmpty(newModuleNum)) {
                    LemonBubble.showError(mContext, LanguageUtils.loadLanguageKey("Batteryinfo_ModuleNUM_tip2"), 3000);
                    return;
                }
                batterySN = equipmentBean.get(equipPosition).getBatterySN();
                String batteryModuleAdded = equipmentBean.get(equipPosition).getBatteryModuleAdded();
                // Both counts fall back to -1 when they cannot be parsed, for example an empty
                // added count.
                batteryModuleAddedInt = -1;
                try {
                    batteryModuleAddedInt = Integer.valueOf(batteryModuleAdded);
                }catch (Exception ignore){
                }
                edtNumInt = -1;
                try {
                    edtNumInt = Integer.valueOf(newModuleNum);
                }catch (Exception ignore){
                }
                // isCanAdd is true only when the new count is at least two above the added count:
                // with 2 added, 4 gives true and 3 gives false.
                if (edtNumInt > batteryModuleAddedInt + 1) {
                    isCanAdd = true;
                }else {
                    isCanAdd = false;
                }
                // Without a battery SN nothing is sent.
                if (TextUtils.isEmpty(batterySN)) {
                    return;
                }
                changeBatteryInfoFromNet(newName, newModuleNum, batterySN);

            }
        });
        btn_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.setCanceledOnTouchOutside(false);
        dialog.setContentView(view);
        dialog.show();
    }

    //修改设备的名称
    private void changeInverterName(final int position) {
        // Shows the old name and SN, then sends the new name with the record's relation id, SN and
        // type; an empty name stops with an error bubble after the dialog has closed.
        final MyDialog dialog = new MyDialog(this);
        dialog.setCancelable(false);

        View view = UiUtils.getView(R.layout.change_inverter_name);
        TextView tv_title = view.findViewById(R.id.tv_title);
        TextView tv_hint_title_old_name = view.findViewById(R.id.tv_hint_title_old_name);
        TextView tv_new_name = view.findViewById(R.id.tv_new_name);
        final EditText edt_new_name = view.findViewById(R.id.edt_new_name);
        Button btn_confirm = view.findViewById(R.id.btn_confirm);
        Button btn_cancel = view.findViewById(R.id.btn_cancel);

        tv_title.setText(LanguageUtils.loadLanguageKey("Renamethedevice"));
        tv_hint_title_old_name.setText(LanguageUtils.loadLanguageKey("title_old_name"));
        tv_new_name.setText(LanguageUtils.loadLanguageKey("NewName"));
        edt_new_name.setHint(LanguageUtils.loadLanguageKey("NewName"));
        btn_confirm.setText(LanguageUtils.loadLanguageKey("confirm"));
        btn_cancel.setText(LanguageUtils.loadLanguageKey("cancel"));

        TextView tv_old_name = view.findViewById(R.id.tv_old_name);
        TextView tv_sn_number = view.findViewById(R.id.tv_sn_number);

        tv_sn_number.setText(equipmentBean.get(position).getSn());
        tv_old_name.setText(equipmentBean.get(position).getTitle());

        btn_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                String newName = edt_new_name.getText().toString().trim();
                if (TextUtils.isEmpty(newName)) {
                    LemonBubble.showError(mContext, LanguageUtils.loadLanguageKey("snname_isempty"), 3000);
                    return;
                }
                String relationId = equipmentBean.get(position).getRelationId();
                String sn = equipmentBean.get(position).getSn();
                String type = equipmentBean.get(position).getType();
                // Arguments go by position: relation id, SN and type fill the parameters named
                // station, psId and plantId, which are then forwarded in that order.
                changeNameFromNet(newName, relationId, sn, type);
            }
        });
        btn_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.setCanceledOnTouchOutside(false);
        dialog.setContentView(view);
        dialog.show();
    }

    /**
     * On code 0 it posts 604 to reload the station; then an unchanged module count or a count of 0
     * ends with a toast, and any other count offers to add modules. Another code shows the
     * translated server message, and a failure is ignored.
     */
    private void changeBatteryInfoFromNet(String newName, String newModuleNum, String batterySN) {
        progressDialog1 = UiUtils.progressDialogManger(this, getString(R.string.loading));
        SelsalioAPIs.batteryModify(progressDialog1,
                batterySN, newName, newModuleNum, token,new DataReceiveListener() {
                    @Override
                    public void onSuccess(String result) {
                        try {
                            JSONObject root = new JSONObject(result);
                            int code = root.getInt("code");
                            String msg = root.getString("msg");
                            if (code == 0) {
                                mHandler.sendEmptyMessage(604);
                                // An unparsed new count of -1 differs from the added count unless
                                // that was -1 too, so it leads to the add-modules offer.
                                if (batteryModuleAddedInt == edtNumInt || edtNumInt == 0){
                                    Toast.makeText(PlantDetailsActivity.this,
                                            LanguageUtils.loadLanguageKey("Batteryinfo_success"),
                                            Toast.LENGTH_SHORT).show();
                                    return;
                                }else {
                                    showModifyDialog();
                                }
                            }else {
                                new CustomToast(PlantDetailsActivity.this).showToast(LanguageUtils.loadLanguageKey(msg), 3000);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onFailed(String error) {
                    }
                });
    }

    /**
     * Confirming goes to the module-add screen through the permission check; the other button only
     * closes the dialog.
     */
    private void showModifyDialog() {
        DialogUtils dialogUtils = new DialogUtils();
        dialogUtils.getDailogWithTitleAndTwo(this,
                LanguageUtils.loadLanguageKey("Batteryinfo_success"),
                LanguageUtils.loadLanguageKey("Batteryinfo_Module_add_quickly"),
                LanguageUtils.loadLanguageKey("Batteryinfo_Module_add"),
                LanguageUtils.loadLanguageKey("Batteryinfo_Module_not_to_add"));
        dialogUtils.setOnConfirmListener(new DialogUtils.OnConfirm() {
            @Override
            public void onConfrim() {
                checkBatteryPermission();
            }
        });
    }

    /**
     * The intent is prepared first so the path without a request can start it directly. On API 33
     * and later READ_MEDIA_IMAGES is always added, so the list is never empty there and the start
     * always passes through onRequestPermissionsResult with code 101.
     */
    private void checkBatteryPermission() {
        List<String> mPermissionList = new ArrayList<>();
        Intent intent = new Intent(this, AddBatteryModuleActivity.class);
        intent.putExtra("moveType", Constants.PLANT_DETAILS_ACTIVITY);
        intent.putExtra("batterySN", batterySN);
        intent.putExtra("isCanAdd", isCanAdd);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (checkSelfPermission(Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                mPermissionList.add(Manifest.permission.CAMERA);
            }
            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU){
                mPermissionList.add(Manifest.permission.READ_MEDIA_IMAGES);
            }
            if (mPermissionList.size() == 0){//未授予的权限为0，表示所有权限都已授权
                startActivityForResult(intent, REQUEST_CODE_ADD_MODULE);
            }else {//请求权限方法
                requestPermissions(mPermissionList.toArray(new String[mPermissionList.size()]), 101);
            }
        }else {
            // Below API 23 permissions are granted at install time, so the screen starts directly.
            startActivityForResult(intent, REQUEST_CODE_ADD_MODULE);
        }
    }

    private void changeNameFromNet(String name, String station, String psId, String plantId) {
        progressDialog1 = UiUtils.progressDialogManger(this, getString(R.string.loading));

        // On code 0 it toasts and posts CHANGE_INVERTER_NAME_SUCCESS, which reloads the station;
        // otherwise it shows the server message untranslated.
        SelsalioAPIs.updatePowerStationEquipments(progressDialog1, token, stationID, station, name, psId, plantId, new DataReceiveListener() {
            @Override
            public void onSuccess(String result) {
                try {
                    JSONObject jsonObj = new JSONObject(result);
                    int code = jsonObj.getInt("code");
                    String msg = jsonObj.getString("msg");

                    if (code == 0) {
                        Toast.makeText(PlantDetailsActivity.this, LanguageUtils.loadLanguageKey("operationSuccess"), Toast.LENGTH_SHORT).show();
                        mHandler.sendEmptyMessage(CHANGE_INVERTER_NAME_SUCCESS);
                    } else {
                        Toast.makeText(PlantDetailsActivity.this, msg, Toast.LENGTH_SHORT).show();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailed(String result) {
            }
        });
    }

    /**
     * Removes a device by relation id, sending the record's type as the second value. Nothing is
     * sent when the relation id is empty; on code "0" the station reloads.
     */
    private void DelInventerFromServer(int idx) {
        String inverter_id = equipmentBean.get(idx).getRelationId();
        String inverter_sn = equipmentBean.get(idx).getType();

        if (!TextUtils.isEmpty(inverter_id)) {
            progressDialog2 = ProgressDialogManager.getProgressDialog(this,"努力删除中...");

            SelsalioAPIs.RemovePowerStationEquipments(progressDialog2, inverter_id, inverter_sn, token, new DataReceiveListener() {
                @Override
                public void onSuccess(String result) {
                    try {
                        JSONObject jsonObj = new JSONObject(result);
                        String ret = jsonObj.getString("code");

                        // JSONObject.getString turns a numeric code into its text, so a code of 0
                        // equals "0".
                        if ("0".equals(ret)) {
                            requestStationInfo();
                        } else {
                            Toast.makeText(PlantDetailsActivity.this, "failed", Toast.LENGTH_SHORT).show();
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onFailed(String result) {
                    Toast.makeText(PlantDetailsActivity.this, result, Toast.LENGTH_SHORT).show();
                }
            });
        }
    }

    // 解除电池绑定
    private void DelBatteryFromServer(int idx) {
        // Unbinds a battery by its battery SN; an empty SN sends nothing. Code "0" reloads the
        // station; other codes show the translated message in an error bubble.
        String BatSN = equipmentBean.get(idx).getBatterySN();

        if (!TextUtils.isEmpty(BatSN)) {
            progressDialog2 = ProgressDialogManager.getProgressDialog(this,"努力删除中...");
            SelsalioAPIs.batteryDelete(progressDialog2, BatSN, token, new DataReceiveListener() {
                @Override
                public void onSuccess(String result) {
                    try {
                        JSONObject jsonObj = new JSONObject(result);
                        String retCode = jsonObj.getString("code");
                        String msg = jsonObj.getString("msg");

                        if ("0".equals(retCode)) {
                            requestStationInfo();
                        } else {
                            LemonBubble.showError(PlantDetailsActivity.this, LanguageUtils.loadLanguageKey(msg), 3000);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onFailed(String result) {
                    Toast.makeText(PlantDetailsActivity.this, result, Toast.LENGTH_SHORT).show();
                }
            });
        }
    }


    /**
     * Dismisses any progress or custom dialog still referenced and unregisters the refresh
     * receiver.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();

        if (progressDialog != null) {
            progressDialog.dismiss();
        }
        if (progressDialog1 != null) {
            progressDialog1.dismiss();
        }
        if (progressDialog2 != null) {
            progressDialog2.dismiss();
        }
        if (progressDialog3 != null) {
            progressDialog3.dismiss();
        }
        if (progressDialog4 != null) {
            progressDialog4.dismiss();
        }
        if (progressDialog5 != null) {
            progressDialog5.dismiss();
        }
        if (progressDialog6 != null) {
            progressDialog6.dismiss();
        }
        if (progressDialog7 != null) {
            progressDialog7.dismiss();
        }
        if (dialog != null) {
            dialog.dismiss();
        }
        if (refreshPlantList != null){
            unregisterReceiver(refreshPlantList);
        }
    }

    /**
     * Dispatches header clicks by view id; the tab buttons rely on initFragment having filled
     * fragments already.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Fetches a remote token, then opens the panel monitor page with the language, station
            // id, token, header height and API host built into its address.
            case R.id.rl_micro_inversion:
                progressDialog7 = UiUtils.progressDialogManger(this, getString(R.string.loading));

                SelsalioAPIs.getTokenByRemote(progressDialog7, token, new DataReceiveListener() {
                    @Override
                    public void onSuccess(String result) {
                        try {
                            JSONObject jsonObj = new JSONObject(result);

                            int code = jsonObj.getInt("code");
                            String msg = jsonObj.getString("msg");

                            if (code == 0) {
                                String data = jsonObj.getString("data");
                                String deviceLanguage = (String) SPUtils.get(PlantDetailsActivity.this, "Language_Portal", "");

                                // A stored language is lower-cased; an empty one stays empty.
                                String language = !TextUtils.isEmpty(deviceLanguage) ?
                                        deviceLanguage.toLowerCase() : deviceLanguage;

                                Intent micro_intent = new Intent(PlantDetailsActivity.this, PvMonitorActivity.class);
                                // The API host comes from preferences, with the default host
                                // constant as fallback.
                                String sems_api= (String) SPUtils.get(PlantDetailsActivity.this, "sems_api_new", SelsalioAPIs.HOST_DEFAULT);
                                micro_intent.putExtra("micro_inversion_url", SelsalioAPIs.MICRO_INVERSION_HOST +
                                        "remote/index/" + language + "#/Configure?pid=" + stationID + "&token=" + data +
                                        "&navh=56&pageUrl=PvMonitoring&apiUrl=" +sems_api);

                                PlantDetailsActivity.this.startActivity(micro_intent);
                            } else {
                                Toast.makeText(PlantDetailsActivity.this, msg, Toast.LENGTH_SHORT).show();
                            }

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onFailed(String result) {
                        Toast.makeText(PlantDetailsActivity.this, result, Toast.LENGTH_SHORT).show();
                    }
                });
                break;
            // Both address rows behave alike: with Google Maps installed they open the map
            // chooser, otherwise a notice.
            case R.id.rl_address_only_bpu:
                if (isAvilible(PlantDetailsActivity.this, "com.google.android.apps.maps")) {
                    showWindow();
                } else {
                    new DialogUtils().getDialogWithTitle(mContext, LanguageUtils.loadLanguageKey("notice"), LanguageUtils.loadLanguageKey("downloadTip"), LanguageUtils.loadLanguageKey("hint_i_know"));
                }
                break;
            case R.id.rl_address:// 看地图
                if (isAvilible(PlantDetailsActivity.this, "com.google.android.apps.maps")) {
                    showWindow();
                } else {
                    new DialogUtils().getDialogWithTitle(mContext, LanguageUtils.loadLanguageKey("notice"), LanguageUtils.loadLanguageKey("downloadTip"), LanguageUtils.loadLanguageKey("hint_i_know"));
                }
                break;
            case R.id.iv_edit:// 点击电站头部编辑页面跳转
                // EDIT or VIEW opens the editor, whose result 7777 reloads the station; UNBIND
                // alone offers to delete the station; otherwise, or before data exists, a notice
                // is shown.
                if (!TextUtils.isEmpty(permissions) && (permissions.contains("EDIT") || permissions.contains("VIEW"))) {
                    if (stationDetail != null && stationDetail.getData() != null && stationDetail.getData().getInfo() != null) {
                        String stationId = stationDetail.getData().getInfo().getPowerstation_id();
                        Intent intent = new Intent(this, EditorStationActivity.class);
                        intent.putExtra("permissions", permissions);
                        intent.putExtra("stationId", stationId);
                        startActivityForResult(intent, 1001);
                    } else {
                        showDialog();
                    }
                } else if (!TextUtils.isEmpty(permissions) && permissions.contains("UNBIND")) {
                    showMyDialog();
                } else {
                    showDialog();
                }
                break;
            // ACTION_DIAL opens the dialer with the number filled in and needs no call permission.
            case R.id.tv_phone:
                if (!TextUtils.isEmpty(realPhone)){
                    Intent intent = new Intent(Intent.ACTION_DIAL);
                    intent.setData(Uri.parse("tel:" + realPhone));
                    startActivity(intent);
                }
                break;
            case R.id.rl_weather://点击天气
                showWeatherDialog(PlantDetailsActivity.this);
                break;
            case R.id.rl_add_device://绑定设备
                addDevice(v);
                break;
            // Opens the landscape chart screen with the station name, id and the three date
            // patterns; overridePendingTransition(0, 0) removes the transition animation.
            case R.id.iv_change_fullscreen://横屏显示
                Intent intent = new Intent(this, HorizontalCurveActivity.class);
                intent.putExtra("stationName", stationname);
                intent.putExtra("dateFormat", dateFormat);
                intent.putExtra("dateFormatYm", dateFormatYm);
                intent.putExtra("dateFormatYYYY", dateFormatYYYY);
                intent.putExtra("stationIdChart", stationID);
                startActivity(intent);
                overridePendingTransition(0,0);

                break;

            case R.id.btn_inverter://tigo 详情

                Intent intent18 = new Intent(this, TigoInverterExActivity.class);
                intent18.putExtra("pw_id", stationID);
                intent18.putExtra("tigoIntervalTimeMinute", tigoIntervalTimeMinute); // 添加时间间隔  以分钟为单位
                intent18.putExtra("stationName", stationname);
                intent18.putExtra("dateFormat", dateFormat);
                startActivity(intent18);

                break;
            // Toggling Today or Total redraws the gauges at once and remembers the choice for the
            // next load.
            case R.id.btn_today_data:
                isCheckTodayOrTotal = true;
                btnTodayData.setBackgroundResource(R.drawable.btn_checked);
                btnTodayData.setTextColor(Color.rgb(0, 149, 219));
                btnTotalData.setBackgroundResource(R.drawable.btn_unchecked);
                btnTotalData.setTextColor(Color.rgb(191, 191, 191));
            setTodayData();
                break;
            case R.id.btn_total_data:
                isCheckTodayOrTotal = false;
                btnTodayData.setBackgroundResource(R.drawable.btn_unchecked);
                btnTodayData.setTextColor(Color.rgb(191, 191, 191));
                btnTotalData.setBackgroundResource(R.drawable.btn_checked);
                btnTotalData.setTextColor(Color.rgb(0, 149, 219));
            setTotalData();
                break;
            // Each tab sets position, shows its fragment, highlights itself and resets the other
            // three through initOthers.
            case R.id.btn_today:
                position = 0;
                switchFragment(fragments.get(position));
                btnToday.setBackgroundResource(R.drawable.btn_checked);
                btnToday.setTextColor(Color.rgb(0, 149, 219));
                initOthers();
                break;
            case R.id.btn_day:
                position = 1;
                switchFragment(fragments.get(position));
                btnDay.setBackgroundResource(R.drawable.btn_checked);
                btnDay.setTextColor(Color.rgb(0, 149, 219));
                initOthers();
                break;
            case R.id.btn_month:
                position = 2;
                switchFragment(fragments.get(position));
                btnMonth.setBackgroundResource(R.drawable.btn_checked);
                btnMonth.setTextColor(Color.rgb(0, 149, 219));
                initOthers();
                break;
            case R.id.btn_year:
                position = 3;
                switchFragment(fragments.get(position));
                btnYear.setBackgroundResource(R.drawable.btn_checked);
                btnYear.setTextColor(Color.rgb(0, 149, 219));
                initOthers();
                break;
            case R.id.btn_micro_inversion:
                getGatewayFromServer();
                break;
            default:
                break;
        }
    }

    /**
     * Loads the station's gateways: code 0 with an empty list shows a toast, a non-empty list
     * opens auto detection with request 1234, whose result 2222 reloads the station.
     */
    private void getGatewayFromServer() {
        progressDialog6 = UiUtils.progressDialogManger(this, getString(R.string.loading));

        SelsalioAPIs.queryDataloggerBystationId(progressDialog6, stationID, token, new DataReceiveListener() {
            @Override
            public void onSuccess(String result) {
                try {
                    GatewayResultBean resultBean = JSON.parseObject(result, GatewayResultBean.class);
                    int code = resultBean.getCode();
                    String msg = resultBean.getMsg();

                    if (code == 0) {
                        List<String> data = resultBean.getData();
                        if (resultBean.getData().size() == 0) {
                            Toast.makeText(PlantDetailsActivity.this, "No gateway!", Toast.LENGTH_SHORT).show();
                        } else {
                            Intent intent = new Intent(PlantDetailsActivity.this, AutoDectingActivity.class);
                            intent.putExtra("gatewayList", (Serializable) data);
                            intent.putExtra("stationId", stationID);
                            startActivityForResult(intent, 1234);
                        }
                    } else {
                        Toast.makeText(PlantDetailsActivity.this, msg, Toast.LENGTH_SHORT).show();
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailed(String result) {
            }
        });
    }

    /**
     * Fills the gauges and energy texts from the totals block. Rates arrive as fractions and are
     * shown as percent with one decimal: 0.4567 * 1000 = 456.7, rounded to 457 and divided by
     * 10.0, gives 45.7. Any exception leaves the previous values.
     */
    private void setTotalData() {
        try {
            double selfUseRate = stationDetail.getData().getEnergeStatisticsTotals().getSelfUseRate();
            double contribut_rate = stationDetail.getData().getEnergeStatisticsTotals().getContributingRate();

            selfUseRate = Math.round(selfUseRate * 100 * 10) / 10.0; // 保留1位小数
            contribut_rate = Math.round(contribut_rate * 100 * 10) / 10.0; // 保留1位小数


            setSelfUseRate(selfUseRate);
            setContributionRate(contribut_rate);

            tv_pv_yield_num.setText(UnitUtils.keepTwoDecDig(stationDetail.getData().getEnergeStatisticsTotals().getSelfUseOfPv())
                    + " " + LanguageUtils.loadLanguageKey("kwh")
            );
            tv_con_of_load.setText(UnitUtils.keepTwoDecDig(stationDetail.getData().getEnergeStatisticsTotals().getConsumptionOfLoad())
                    + " " + LanguageUtils.loadLanguageKey("kwh")
            );
            tv_sell_yield.setText(UnitUtils.keepTwoDecDig(stationDetail.getData().getEnergeStatisticsTotals().getSell())
                    + " " + LanguageUtils.loadLanguageKey("kwh")
            );
            tv_buy_yield.setText(UnitUtils.keepTwoDecDig(stationDetail.getData().getEnergeStatisticsTotals().getBuy())
                    + " " + LanguageUtils.loadLanguageKey("kwh")
            );
        } catch (Exception e) {
        }
    }

    /**
     * Same conversion as setTotalData, taken from the charts block instead of the totals block.
     */
    private void setTodayData() {
        try {
            double selfUseRate = stationDetail.getData().getEnergeStatisticsCharts().getSelfUseRate();
            double contribut_rate = stationDetail.getData().getEnergeStatisticsCharts().getContributingRate();

            selfUseRate = Math.round(selfUseRate * 100 * 10) / 10.0; // 保留1位小数
            contribut_rate = Math.round(contribut_rate * 100 * 10) / 10.0; // 保留1位小数


            setSelfUseRate(selfUseRate);
            setContributionRate(contribut_rate);

            tv_pv_yield_num.setText(UnitUtils.keepTwoDecDig(stationDetail.getData().getEnergeStatisticsCharts().getSelfUseOfPv())
                    + " " + LanguageUtils.loadLanguageKey("kwh")
            );
            tv_con_of_load.setText(UnitUtils.keepTwoDecDig(stationDetail.getData().getEnergeStatisticsCharts().getConsumptionOfLoad())
                    + " " + LanguageUtils.loadLanguageKey("kwh")
            );
            tv_sell_yield.setText(UnitUtils.keepTwoDecDig(stationDetail.getData().getEnergeStatisticsCharts().getSell())
                    + " " + LanguageUtils.loadLanguageKey("kwh")
            );
            tv_buy_yield.setText(UnitUtils.keepTwoDecDig(stationDetail.getData().getEnergeStatisticsCharts().getBuy())
                    + " " + LanguageUtils.loadLanguageKey("kwh")
            );
        } catch (Exception e) {
        }
    }

    /**
     * The chooser needs INVERTER_A in the permission text; otherwise a notice appears.
     */
    private void addDevice(View v) {
        if (!TextUtils.isEmpty(permissions) && permissions.contains("INVERTER_A")) {
            //初始化弹窗
            mPopwindow = new ChoosePopwindow(this, qus, itemsOnClick);

            //显示窗口
            mPopwindow.showAtLocation(v, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        } else {
            showDialog();
        }
    }


    /**
     * Bottom sheet with today's icon and temperature and a grid of every forecast day in
     * weatherList; an empty list throws at get(0) and the sheet shows only its titles.
     */
    void showWeatherDialog(final Context context) {

        View bottom = View.inflate(this, R.layout.weather_bottom_dialog, null);

        final BottomSheetDialog dialog = new BottomSheetDialog(context);
        dialog.setCancelable(true);
        dialog.setContentView(bottom, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // Clears the background of the design bottom-sheet container so only the inflated layout's
        // own background shows.
        View view = dialog.getWindow().findViewById(R.id.design_bottom_sheet);
        view.setBackgroundResource(android.R.color.transparent);
        dialog.show();


        ImageView iv_weatherIcon = bottom.findViewById(R.id.iv_today_weather);
        TextView tv_temp = bottom.findViewById(R.id.tv_today_temp);
        TextView tv_title = bottom.findViewById(R.id.tv_weather_title);
        TextView tv_hainan = bottom.findViewById(R.id.tv_today);
        tv_title.setText(LanguageUtils.loadLanguageKey("titWeather"));
        tv_hainan.setText(LanguageUtils.loadLanguageKey("Today"));


        try {
            iv_weatherIcon.setImageDrawable(WeatherImageUtil.getWeatherImage(Integer.valueOf(weatherList.get(0).getCond_code_d()), WeatherImageUtil.IMAGE_SIZE_MEDIUM));

            tv_temp.setText(weatherList.get(0).getTmp_max() + "/" + weatherList.get(0).getTmp_min() + "°");

            GridView gv_weather = bottom.findViewById(R.id.gv_weather);

            homepageWeatherAdapter = new HomepageWeatherAdapter(context, weatherList);
            gv_weather.setAdapter(homepageWeatherAdapter);

        } catch (Exception e) {
            e.printStackTrace();
        }


    }




    /**
     * Confirming closes the dialog and removes the station.
     */
    private void showMyDialog() {
        final MyDialog dialog = new MyDialog(mContext);
        dialog.setCancelable(false);
        View view = UiUtils.getView(R.layout.del_station1);
        Button btn_org_cancel = view.findViewById(R.id.btn_org_cancel);
        Button btn_org_confirm = view.findViewById(R.id.btn_org_confirm);
        TextView tv_title = view.findViewById(R.id.tv_title);
        TextView tv_content1 = view.findViewById(R.id.tv_content1);
        TextView tv_content2 = view.findViewById(R.id.tv_content2);
        tv_title.setText(LanguageUtils.loadLanguageKey("notice"));
        tv_content1.setText(LanguageUtils.loadLanguageKey("plant_delete_hint"));
        tv_content2.setText(LanguageUtils.loadLanguageKey("plant_delete_content"));
        btn_org_cancel.setText(LanguageUtils.loadLanguageKey("cancel"));
        btn_org_confirm.setText(LanguageUtils.loadLanguageKey("confirm"));
        checked = false;
        btn_org_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        btn_org_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                delStation();
            }
        });
        dialog.setCanceledOnTouchOutside(false);
        dialog.setContentView(view);
        dialog.show();
    }

    /**
     * On code "0" a jurisdiction text without android_login_powerstation_list_org goes through
     * getStationNumberFromNet; otherwise the activity leaves with the stationDeled flag and result
     * 8888. Other codes and parse errors are ignored.
     */
    private void delStation() {
        progressDialog3 = ProgressDialogManager.getProgressDialog(this, getString(R.string.loading));
        SelsalioAPIs.removePowerStation(progressDialog3, stationID, checked + "", token, new DataReceiveListener() {
            @Override
            public void onSuccess(String backData) {
                try {
                    JSONObject jsonObject = new JSONObject(backData);
                    if ("0".equals(jsonObject.getString("code"))) {
                        Toast.makeText(PlantDetailsActivity.this, LanguageUtils.loadLanguageKey("operationSuccess"), Toast.LENGTH_SHORT).show();
                        if (!jurisdiction.contains("android_login_powerstation_list_org")) {
                            getStationNumberFromNet();
                        } else {
                            SPUtils.put(PlantDetailsActivity.this, "stationDeled", true);
                            setResult(8888);
                            finish();
                            AppManager.removeActivity(new PlantDetailsActivity());
                        }
                    }
                } catch (Exception e) {

                }
            }

            @Override
            public void onFailed(String s) {
                Toast.makeText(PlantDetailsActivity.this, LanguageUtils.loadLanguageKey("net_error"), Toast.LENGTH_SHORT).show();
            }
        });
    }

    private void getStationNumberFromNet() {
        QueryPwRequestBean pwRequestBean = new QueryPwRequestBean();
        pwRequestBean.setPage_index(1);
        pwRequestBean.setKey("");
        // One page of up to 500 stations is requested to see how many remain.
        pwRequestBean.setPage_size(500);
        progressDialog4 = ProgressDialogManager.getProgressDialog(this, getString(R.string.loading));
        SelsalioAPIs.queryPowerStationMonitorForApp(token, pwRequestBean, new DataReceiveGenericListener<FullMapStationsBean>() {
            @Override
            public void onSuccess(FullMapStationsBean fullMapStationBean) {
                progressDialog4.dismiss();
                if (fullMapStationBean == null) {
                    return;
                }
                List<?> fullMapStationsBeanList = fullMapStationBean.getData();
                // With at most one station in the list the app restarts at LoginActivity in a
                // cleared task with LoginAgain stored; otherwise the activity finishes with result
                // 8888 as in delStation.
                if (fullMapStationsBeanList.size() <= 1) {
                    SPUtils.put(PlantDetailsActivity.this, "LoginAgain", true);
                    Intent gotoHome = new Intent(mContext, LoginActivity.class);
                    gotoHome.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    startActivity(gotoHome);
                    overridePendingTransition(0, 0);
                } else {
                    SPUtils.put(PlantDetailsActivity.this, "stationDeled", true);
                    setResult(8888);
                    finish();
                    AppManager.removeActivity(new PlantDetailsActivity());
                }
            }

            @Override
            public void onFailed(String msg) {
                progressDialog4.dismiss();
                Toast.makeText(PlantDetailsActivity.this, LanguageUtils.loadLanguageKey("net_error"), Toast.LENGTH_SHORT).show();
            }
        });
    }


    /**
     * 检查权限
     */
    private void checkPermission() {
        // Starts AddDeviceActivity with request 10, whose result 11 reloads the station. On API 33
        // and later READ_MEDIA_IMAGES is always requested, so that path always goes through the
        // permission result with code 100.
        List<String> permissionList = new ArrayList<>();
        Intent it = new Intent(PlantDetailsActivity.this, AddDeviceActivity.class);
        it.putExtra("station_ID", stationID);
        it.putExtra("powerstation_type", powerstation_type);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (checkSelfPermission("android.permission.CAMERA") != PackageManager.PERMISSION_GRANTED) {
                permissionList.add("android.permission.CAMERA");
            }
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                permissionList.add("android.permission.READ_MEDIA_IMAGES");
            }
            if (permissionList.size() != 0) {
                requestPermissions(permissionList.toArray(new String[permissionList.size()]), 100);
            } else {
                startActivityForResult(it, 10);
            }
        } else {
            startActivityForResult(it, 10);
        }
    }

    /**
     * Codes 100 and 101 start the add-device or add-module screen. Grants are rechecked with
     * checkSelfPermission: a missing media permission on API 33 and later is reported first with
     * dialog type 2, then a missing camera permission with type 1. An empty grant array skips both
     * checks and starts the screen.
     */
    @TargetApi(Build.VERSION_CODES.M)
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 100) {
            // This intent carries three more extras than the one in checkPermission: is_store,
            // equipmentType and stationName.
            Intent it = new Intent(PlantDetailsActivity.this, AddDeviceActivity.class);
            it.putExtra("station_ID", stationID);
            it.putExtra("is_store", statType);
            it.putExtra("powerstation_type", powerstation_type);
            it.putExtra("equipmentType", equipmentType);
            it.putExtra("stationName", stationname);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                if (grantResults.length > 0
                        && checkSelfPermission("android.permission.READ_MEDIA_IMAGES") != PackageManager.PERMISSION_GRANTED) {
                    PermissionUtils.showSettingPermissionDialog(this, 2);
                } else if (grantResults.length > 0
                        && checkSelfPermission("android.permission.CAMERA") != PackageManager.PERMISSION_GRANTED) {
                    PermissionUtils.showSettingPermissionDialog(this, 1);
                } else {
                    startActivityForResult(it, 10);
                }
            } else {
                if (grantResults.length > 0
                        && checkSelfPermission("android.permission.CAMERA") != PackageManager.PERMISSION_GRANTED) {
                    PermissionUtils.showSettingPermissionDialog(this, 1);
                } else {
                    startActivityForResult(it, 10);
                }
            }
        } else if (requestCode == 101) {
            Intent intent = new Intent(PlantDetailsActivity.this, AddBatteryModuleActivity.class);
            intent.putExtra("moveType", Constants.PLANT_DETAILS_ACTIVITY);
            intent.putExtra("batterySN", batterySN);
            intent.putExtra("isCanAdd", isCanAdd);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                if (grantResults.length > 0
                        && checkSelfPermission("android.permission.READ_MEDIA_IMAGES") != PackageManager.PERMISSION_GRANTED) {
                    PermissionUtils.showSettingPermissionDialog(this, 2);
                } else if (grantResults.length > 0
                        && checkSelfPermission("android.permission.CAMERA") != PackageManager.PERMISSION_GRANTED) {
                    PermissionUtils.showSettingPermissionDialog(this, 1);
                } else {
                    startActivityForResult(intent, REQUEST_CODE_ADD_MODULE);
                }
            } else {
                if (grantResults.length > 0
                        && checkSelfPermission("android.permission.CAMERA") != PackageManager.PERMISSION_GRANTED) {
                    PermissionUtils.showSettingPermissionDialog(this, 1);
                } else {
                    startActivityForResult(intent, REQUEST_CODE_ADD_MODULE);
                }
            }
        }
    }


    /**
     * Resets the three tab buttons other than the one at position; the caller highlights the
     * selected button itself.
     */
    private void initOthers() {
        switch (position) {
            case 0:
                btnDay.setBackgroundResource(R.drawable.btn_unchecked);
                btnDay.setTextColor(Color.rgb(191, 191, 191));
                btnMonth.setBackgroundResource(R.drawable.btn_unchecked);
                btnMonth.setTextColor(Color.rgb(191, 191, 191));
                btnYear.setBackgroundResource(R.drawable.btn_unchecked);
                btnYear.setTextColor(Color.rgb(191, 191, 191));
                break;
            case 1:
                btnToday.setBackgroundResource(R.drawable.btn_unchecked);
                btnToday.setTextColor(Color.rgb(191, 191, 191));
                btnMonth.setBackgroundResource(R.drawable.btn_unchecked);
                btnMonth.setTextColor(Color.rgb(191, 191, 191));
                btnYear.setBackgroundResource(R.drawable.btn_unchecked);
                btnYear.setTextColor(Color.rgb(191, 191, 191));
                break;
            case 2:
                btnToday.setBackgroundResource(R.drawable.btn_unchecked);
                btnToday.setTextColor(Color.rgb(191, 191, 191));
                btnDay.setBackgroundResource(R.drawable.btn_unchecked);
                btnDay.setTextColor(Color.rgb(191, 191, 191));
                btnYear.setBackgroundResource(R.drawable.btn_unchecked);
                btnYear.setTextColor(Color.rgb(191, 191, 191));
                break;
            case 3:
                btnToday.setBackgroundResource(R.drawable.btn_unchecked);
                btnToday.setTextColor(Color.rgb(191, 191, 191));
                btnDay.setBackgroundResource(R.drawable.btn_unchecked);
                btnDay.setTextColor(Color.rgb(191, 191, 191));
                btnMonth.setBackgroundResource(R.drawable.btn_unchecked);
                btnMonth.setTextColor(Color.rgb(191, 191, 191));
                break;
            default:
                break;
        }
    }


    /**
     * Dims the window to 60% alpha and shows a bottom popup offering navigation; the dismiss
     * listener restores full alpha however the popup closes.
     */
    private void showWindow() {
        final Window window = getWindow();
        final WindowManager.LayoutParams wl = window.getAttributes();
        wl.alpha = 0.6f;
        window.setAttributes(wl);
        View view = View.inflate(this, R.layout.window_goto, null);
        RelativeLayout rl_goto = view.findViewById(R.id.rl_Google_maps);
        RelativeLayout rl_cancel = view.findViewById(R.id.rl_cancel);
        TextView tv_gotoMap = view.findViewById(R.id.tv_googlemaps);
        TextView tv_cancel = view.findViewById(R.id.tv_cancel);
        tv_gotoMap.setText(LanguageUtils.loadLanguageKey("googlemaps"));
        tv_cancel.setText(LanguageUtils.loadLanguageKey("cancel"));
        // the plant page navigates with Google Maps alone; the task screens offer the other two rows
        view.findViewById(R.id.rl_gaode).setVisibility(View.GONE);
        view.findViewById(R.id.rl_baidu).setVisibility(View.GONE);
        rl_goto.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (isAvilible(PlantDetailsActivity.this, "com.google.android.apps.maps")) {
                    // The navigation intent is bound to the Google Maps package and uses the
                    // coordinates of the last load, or the fallback values when parsing failed.
                    Uri mUri = Uri.parse("google.navigation:q=" + searchLat + "," + searchLng);
                    Intent mIntent = new Intent(Intent.ACTION_VIEW, mUri);
                    mIntent.setPackage("com.google.android.apps.maps");
                    startActivity(mIntent);
                } else {
                    Toast.makeText(PlantDetailsActivity.this, LanguageUtils.loadLanguageKey("hint_install_Google"), Toast.LENGTH_SHORT).show();
                }

                // Dismisses and drops the popup after starting navigation, then restores the
                // window alpha.
                if (mPopupWindow != null) {
                    mPopupWindow.dismiss();
                    mPopupWindow = null;
                }
                wl.alpha = 1f;
                window.setAttributes(wl);
            }
        });
        rl_cancel.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                window_cancel();
            }
        });

        // Full-width popup sized to its content and anchored at the bottom centre below.
        mPopupWindow = new PopupWindow(view, WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT, true);
        mPopupWindow.setTouchable(true);
        // 点击窗口外部时关闭
        mPopupWindow.setOutsideTouchable(true);
        // 设置背景后才能响应back键
        mPopupWindow.setBackgroundDrawable(new BitmapDrawable(getResources(), (Bitmap) null));
        mPopupWindow.showAtLocation(view, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        mPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {

            @Override
            public void onDismiss() {
                WindowManager.LayoutParams wl = getWindow().getAttributes();
                wl.alpha = 1f;
                getWindow().setAttributes(wl);
            }
        });
    }

    /**
     * 检查是否安装了指定包名的应用
     *
     * @param packageName 应用的包名
     */
    private boolean isAvilible(Context context, String packageName) {
        // True only when the package name is among the installed packages the package manager
        // returns to this app.
        final PackageManager packageManager = context.getPackageManager();
// 获取所有已安装程序的包信息
        List<PackageInfo> pinfo = packageManager.getInstalledPackages(0);
        List<String> pName = new ArrayList<String>();

// 用于存储所有已安装程序的包名
        if (pinfo != null) {
            for (int i = 0; i < pinfo.size(); i++) {

                pName.add(pinfo.get(i).packageName);
            }
        }

// 判断pName中是否有目标程序的包名，有TRUE，没有FALSE

        return pName.contains(packageName);
    }

    /**
     * 打开高德地图
     */
    public static void startNative_Gaode(Context context,double lat,double lng,String ToAddr) {
        // Static helper that opens a view intent for the given coordinates in a fixed map package;
        // a missing app throws ActivityNotFoundException, which is caught and printed.
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("androidamap://viewReGeo?sourceApplication="
                    + "某某公司" + "&lat=" + lat
                    + "&lon=" + lng + "&dev=0"));
            intent.setPackage("com.autonavi.minimap");
            intent.addCategory("android.intent.category.DEFAULT");
            context.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 打开百度地图导航
     */
    public static void startNative_Baidu(Context context, double lat,
                                         double lng, String ToAddr) {
        // Static helper that parses an intent URI with ToAddr as the destination and transit mode;
        // parse or start failures are caught and printed.
        try {
            Intent intent = Intent
                    .getIntent("intent://map/direction?"
                            + "destination=" + ToAddr
                            + "&mode=transit&"
                            + "src=" + "某某公司" + "#Intent;"
                            + "scheme=bdapp;" + "package=com.baidu.BaiduMap;"
                            + "end");
            context.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Cancel path of the map popup: dismiss it, drop the reference and restore full window alpha.
     */
    private void window_cancel() {
        if (mPopupWindow != null) {
            mPopupWindow.dismiss();
            mPopupWindow = null;
        }
        WindowManager.LayoutParams wl = getWindow().getAttributes();
        wl.alpha = 1f;
        getWindow().setAttributes(wl);
    }

    /**
     * Single entry point for loading the station. Each call shows a progress dialog and clears
     * alarmList so an old alarm list cannot reach the more-alarms dialog.
     */
    private void requestStationInfo() {
        progressDialog = UiUtils.progressDialogManger(this, getString(R.string.loading));
        Log.e("stationID11=", stationID);
        alarmList = "";
        SelsalioAPIs.getMonitorDetailByPowerstationId(progressDialog, token, stationID, new DataReceiveListener() {
            @Override
            public void onSuccess(String str) {
                // The refresh animation stops on any answer, also when the code is not 0.
                mRefreshLayout.finishRefresh(true);
                try {
                    // Kept before parsing so the energy-flow screen can receive the raw text.
                    resultStr = str;
                    Log.e("TAG", "str==" + str);
                    JSONObject retJson = new JSONObject(str);
                    String msg = retJson.getString("msg");
                    int code = retJson.getInt("code");
                    if (0 == code) {
                        if (null == stationDetail) {
                            stationDetail = new PWStationDetailBean();
                        }
                        Gson gson = new Gson();
                        // Gson creates a new object on each parse, so the instance created just
                        // above is replaced.
                        stationDetail = gson.fromJson(str, PWStationDetailBean.class);
                        List<String> function = stationDetail.getFunction();
                        // List.toString gives text such as "[EDIT, VIEW]"; the checks below and
                        // elsewhere are substring tests on it.
                        permissions = function.toString();

                        // EDIT or VIEW shows the edit icon and the active add-device style; UNBIND
                        // alone shows the delete icon; otherwise the edit icon is hidden and the
                        // add-device row switches to the inverter_3 background.
                        if (!TextUtils.isEmpty(permissions) && (permissions.contains("EDIT") || permissions.contains("VIEW"))) {
                            ivEdit.setVisibility(View.VISIBLE);
                            ivEdit.setBackgroundResource(R.drawable.nav_ic_edit);
                            rlAddDevice.setBackgroundResource(R.drawable.inverter);
                            tvAddDevice.setTextColor(Color.rgb(255, 255, 255));

                        } else if (!TextUtils.isEmpty(permissions) && permissions.contains("UNBIND")) {
                            ivEdit.setVisibility(View.VISIBLE);
                            ivEdit.setBackgroundResource(R.drawable.nav_ic_delete);
                        } else {
                            ivEdit.setVisibility(View.INVISIBLE);
                            rlAddDevice.setBackgroundResource(R.drawable.inverter_3);
                            tvAddDevice.setTextColor(Color.rgb(255, 255, 255));
                        }
                        // Rendering happens in mHandler after the permission views above are set.
                        mHandler.sendEmptyMessage(GET_STATION_INFO_SUCCESS);
                    } else {
                        Toast.makeText(mContext, msg, Toast.LENGTH_SHORT).show();
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                    Log.e("TAG", e.getMessage());
                    mHandler.sendEmptyMessage(GET_STATION_INFO_FAILED);
                }
            }

            @Override
            public void onFailed(String str) {
                mRefreshLayout.finishRefresh(false);
                Toast.makeText(PlantDetailsActivity.this, str, Toast.LENGTH_SHORT).show();
            }
        });
    }


    /**
     * Delegate used by every reload except the device and battery removals and most child results:
     * pull-to-refresh, swipes, renames and the editor result.
     */
    public void getPowerStationOwnerRelation() {
        requestStationInfo();
    }

    /**
     * Notice about missing station rights, closed only by its button.
     */
    private void showDialog() {
        MyDialog dialog = new MyDialog(this);
        dialog.setCancelable(false);
        View view = View.inflate(this, R.layout.dialog_simple, null);
        Button button = (Button) view.findViewById(R.id.btn_accept);
        TextView title = (TextView) view.findViewById(R.id.tv_title1);
        TextView info = (TextView) view.findViewById(R.id.tv_title);
        title.setText(LanguageUtils.loadLanguageKey("notice"));
        info.setText(LanguageUtils.loadLanguageKey("no_self_plant"));
        button.setText(LanguageUtils.loadLanguageKey("ok"));
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.setContentView(view);
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }

    /**
     * 第一次进入电站强制打开新增PW对话框 现提供 确定完成 和 取消 两个按钮 点确定 进去新增PW  点取消 直接关闭对话框
     */
    private void addDeviceDialog(final String stationId) {
        // Without the creation flag the prompt appears on every load while the station has no
        // equipment, and confirming opens the device chooser; equipmentBean must be non-null here.
        if (!isFromCreatePW) {
            if (equipmentBean.size() == 0) {
                DialogUtils dialogUtils = new DialogUtils();
                dialogUtils.getDailogWithTitleAndTwo(PlantDetailsActivity.this, LanguageUtils.loadLanguageKey("notice"),
                        LanguageUtils.loadLanguageKey("emptyPlantTip"),
                        LanguageUtils.loadLanguageKey("Add_immediately"), LanguageUtils.loadLanguageKey("Do_not_add"));
                dialogUtils.setOnConfirmListener(new DialogUtils.OnConfirm() {
                    @Override
                    public void onConfrim() {
                        if (null != stationId) {
                            stationID = stationId;
                            addDevice(titleView);
                        }
                    }
                });
            }
        } else {
            // Cleared first so later loads take the other branch.
            isFromCreatePW = false;
            final MyDialog myDialog = new MyDialog(mContext);
            View viewInitDialog = UiUtils.getView(R.layout.dialog_device_control);
            Button btnConfirm = (Button) viewInitDialog.findViewById(R.id.btn_right);
            TextView tvTitle = (TextView) viewInitDialog.findViewById(R.id.tv_title);
            tvTitle.setText(LanguageUtils.loadLanguageKey("notice"));
            Button btnNotAdd = (Button) viewInitDialog.findViewById(R.id.btn_left);
            btnConfirm.setText(LanguageUtils.loadLanguageKey("Add_immediately"));
            btnNotAdd.setText(LanguageUtils.loadLanguageKey("Do_not_add"));
            TextView tvInfo2 = (TextView) viewInitDialog.findViewById(R.id.tv_content2);
            tvInfo2.setText(LanguageUtils.loadLanguageKey("add_equ_to_plant"));
            btnConfirm.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (null != stationId) {
                        // Scrolls the list to its second row before opening the chooser.
                        rcvInverterList.smoothScrollToPosition(1);
                        stationID = stationId;
                        addDevice(titleView);
                    }
                    myDialog.dismiss();
                }
            });
            btnNotAdd.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    myDialog.dismiss();
                }
            });
            myDialog.setCanceledOnTouchOutside(false);
            myDialog.setContentView(viewInitDialog);
            myDialog.show();

            // The refreshed permission list goes only to preferences; the jurisdiction field read
            // in initData keeps its old value.
            if (needRefreshPermission) {
                SelsalioAPIs.getPermissionList(token, new DataReceiveListener() {
                    @Override
                    public void onSuccess(String str) {
                        try {
                            JSONObject retJson = new JSONObject(str);
                            String info = retJson.getString("data");
                            SPUtils.put(PlantDetailsActivity.this, "Jurisdiction", info);
                        } catch (Exception e) {

                        }
                    }

                    @Override
                    public void onFailed(String str) {

                    }
                });
            }
        }
    }

    /**
     * The text depends on whether modules were added: an empty, "0", "-" or "--" count chooses the
     * second tip. Confirming unbinds the battery.
     */
    private void showDelBatteryDialog(int position) {
        MyDialog myDialog = new MyDialog(mContext);
        myDialog.setCancelable(false);
        View view = UiUtils.getView(R.layout.del_battery);
        TextView tvTitle = (TextView) view.findViewById(R.id.tv_title);
        tvTitle.setText(LanguageUtils.loadLanguageKey("notice"));
        Button btnCancel = (Button) view.findViewById(R.id.btn_org_cancel);
        Button btnConfirm = (Button) view.findViewById(R.id.btn_org_confirm);

        TextView tvConent = (TextView) view.findViewById(R.id.tv_cotent1);
        String batteryModeAdd = equipmentBean.get(position).getBatteryModuleAdded();
        if (TextUtils.isEmpty(batteryModeAdd) || "0".equals(batteryModeAdd) || "-".equals(batteryModeAdd) || "--".equals(batteryModeAdd)) {
            tvConent.setText(LanguageUtils.loadLanguageKey("Batteryinfo_BatteryDELtip2"));
        } else {
            tvConent.setText(LanguageUtils.loadLanguageKey("Batteryinfo_BatteryDELtip1"));
        }

        btnCancel.setText(LanguageUtils.loadLanguageKey("Batteryinfo_Cancel"));
        btnConfirm.setText(LanguageUtils.loadLanguageKey("Batteryinfo_Submit"));
        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                myDialog.dismiss();
            }
        });
        btnConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                myDialog.dismiss();
                DelBatteryFromServer(position);
            }
        });
        myDialog.setCanceledOnTouchOutside(false);
        myDialog.setContentView(view);
        myDialog.show();
    }


    /**
     * Confirming opens ChangBatteryActivity with request 1234, whose result 2222 reloads the
     * station.
     */
    private void showReplaceBatteryDialog(final int position) {
        final MyDialog myDialog = new MyDialog(mContext);
        myDialog.setCancelable(false);
        View view = UiUtils.getView(R.layout.replace_battery);
        TextView tvTitle = (TextView) view.findViewById(R.id.tv_title);
        Button btnCancel = (Button) view.findViewById(R.id.btn_org_cancel);
        Button btnConfirm = (Button) view.findViewById(R.id.btn_org_confirm);
        TextView tvConent = (TextView) view.findViewById(R.id.tv_cotent1);

        tvTitle.setText(LanguageUtils.loadLanguageKey("notice"));
        tvConent.setText(LanguageUtils.loadLanguageKey("Batteryinfo_BatteryModifuy_APPtip"));
        btnCancel.setText(LanguageUtils.loadLanguageKey("Batteryinfo_Cancel"));
        btnConfirm.setText(LanguageUtils.loadLanguageKey("Batteryinfo_Submit"));
        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                myDialog.dismiss();
            }
        });
        btnConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                myDialog.dismiss();
                Intent intent = new Intent(PlantDetailsActivity.this, ChangBatteryActivity.class);
                intent.putExtra("pwid", stationID);
                intent.putExtra("sn", equipmentBean.get(position).getBatterySN());
                intent.putExtra("name", equipmentBean.get(position).getTitle());
                intent.putExtra("type", Constants.REPLACE_BATTERY);
                startActivityForResult(intent, 1234);
            }
        });
        myDialog.setCanceledOnTouchOutside(false);
        myDialog.setContentView(view);
        myDialog.show();
    }

    /**
     * Flag 1 deletes the device and shows the second text unless the third argument is "1". Flag 2
     * shows replacement instructions, with a title that depends on whether that argument is "5",
     * and opens ChangDeviceActivity with request 1234.
     */
    private void showDelDialog(final int position, final int flag, String invertersn) {
        final MyDialog myDialog = new MyDialog(mContext);
        myDialog.setCancelable(false);
        View view = UiUtils.getView(R.layout.del_inventer);
        TextView tvTitle = (TextView) view.findViewById(R.id.tv_title);
        TextView tvTitle1 = (TextView) view.findViewById(R.id.tv_hint_replace_inverter_content);
        Button btnCancel = (Button) view.findViewById(R.id.btn_org_cancel);
        Button btnConfirm = (Button) view.findViewById(R.id.btn_org_confirm);
        tvTitle.setText(LanguageUtils.loadLanguageKey("notice"));
        tvTitle1.setText(LanguageUtils.loadLanguageKey("AlertView_changeDeviceNotice"));
        btnCancel.setText(LanguageUtils.loadLanguageKey("cancel"));
        TextView tvConent = (TextView) view.findViewById(R.id.tv_cotent1);
        TextView tvConent2 = (TextView) view.findViewById(R.id.tv_cotent2);
        tvConent.setText(LanguageUtils.loadLanguageKey("delete_inverter_hint"));
        tvConent2.setText(LanguageUtils.loadLanguageKey("delete_inverter_content"));

        LinearLayout layout_instruction = (LinearLayout) view.findViewById(R.id.layout_instruction);
        if (flag == 1) {
            tvConent.setVisibility(View.VISIBLE);
            if ("1".equals(invertersn)) {
                tvConent2.setVisibility(View.GONE);
            } else {
                tvConent2.setVisibility(View.VISIBLE);
            }
            layout_instruction.setVisibility(View.GONE);
            btnConfirm.setText(LanguageUtils.loadLanguageKey("confirm"));
        } else {
            tvConent.setVisibility(View.GONE);
            tvConent2.setVisibility(View.GONE);
            layout_instruction.setVisibility(View.VISIBLE);
            btnConfirm.setText(LanguageUtils.loadLanguageKey("submit"));
            if ("5".equals(invertersn)) {
                tvTitle1.setText(LanguageUtils.loadLanguageKey("AlertView_changeDeviceNotice"));
            } else {
                tvTitle1.setText(LanguageUtils.loadLanguageKey("changeDeviceNotice"));
            }

        }
        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                myDialog.dismiss();
            }
        });
        btnConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                myDialog.dismiss();
                if (flag == 1) {
                    DelInventerFromServer(position);
                } else {
                    Intent intent = new Intent(PlantDetailsActivity.this, ChangDeviceActivity.class);
                    intent.putExtra("stationID", stationID);
                    intent.putExtra("stationName", stationname);
                    intent.putExtra("invertername", equipmentBean.get(position).getTitle());
                    intent.putExtra("inverterno", equipmentBean.get(position).getSn());
                    intent.putExtra("powerstation_type", powerstation_type);
                    intent.putExtra("inver_type", equipmentBean.get(position).getType());
                    startActivityForResult(intent, 1234);
                }
            }
        });
        myDialog.setCanceledOnTouchOutside(false);
        myDialog.setContentView(view);
        myDialog.show();
    }

    /**
     * Maps child results to reloads: add device 10 with 11, editor 1001 with 7777, change and
     * detection screens 1234 with 2222, the battery screen when it flags a refresh, and module add
     * with any result.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        super.onActivityResult(requestCode, resultCode, data);
        // After adding a device, the solar portal package also refreshes the launcher icon from
        // the user config.
        if (requestCode == 10 && resultCode == 11) {
            requestStationInfo();
            String marketName = UiUtils.getPackageName(this);
            if (!getString(R.string.sems_portal_package_name).equals(marketName)) {
                if (getString(R.string.solar_portal_package_name).equals(marketName))
                    getUserConfig(token);
            }
        } else if (requestCode == 1001 && resultCode == 7777) {
            getPowerStationOwnerRelation();
        } else if (requestCode == 1234 && resultCode == 2222) {
            requestStationInfo();
        } else if (requestCode == REQUEST_CODE_REALTIME_BATTERY_MODIFY && Constants.isNeedRefresh) {
            requestStationInfo();
        } else if (requestCode == REQUEST_CODE_ADD_MODULE) {
            requestStationInfo();
        }
    }

    /**
     * 改变应用图标
     */
    private void getUserConfig(String token) {
        SelsalioAPIs.getUserConfig(token, new DataReceiveListener() {
            @Override
            public void onSuccess(String str) {
                try {
                    JSONObject retJson = new JSONObject(str);
                    String data = retJson.getString("data");
                    JSONObject retJson1 = new JSONObject(data);
                    String orgCode = retJson1.getString("orgCode");
                    // The organisation code selects icon variant 1, 2 or the default 0.
                    if ("D055056000".equals(orgCode)) {
                        ChangeIconUtils changeIconUtils = new ChangeIconUtils();
                        changeIconUtils.changeIcon(PlantDetailsActivity.this, 1);
                    } else if ("D550033000".equals(orgCode)) {
                        ChangeIconUtils changeIconUtils = new ChangeIconUtils();
                        changeIconUtils.changeIcon(PlantDetailsActivity.this, 2);
                    } else {
                        ChangeIconUtils changeIconUtils = new ChangeIconUtils();
                        changeIconUtils.changeIcon(PlantDetailsActivity.this, 0);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailed(String str) {

            }
        });
    }

    private void checkPowerStation() {
        // The success callback does not inspect the response, so every successful check shows the
        // recall dialog; failures are silent.
        SelsalioAPIs.checkPowerStation(token, stationID, new DataReceiveListener() {
            @Override
            public void onSuccess(String str) {
                String email = getString(R.string.recall_tip_email);

                String s1 = getString(R.string.recall_tip);
                String s3 = getString(R.string.recall_tip_end);
                String ss = s1 + email + s3;
                SpannableStringBuilder builder = new SpannableStringBuilder(ss);
                ClickableSpan clickableSpan = new ClickableSpan() {
                    @Override
                    public void onClick(@NonNull View widget) {
                        Intent intent = new Intent(Intent.ACTION_SENDTO);
                        intent.setData(Uri.parse("mailto:" + getString(R.string.recall_tip_email)));
                        intent.putExtra(Intent.EXTRA_SUBJECT, "");
                        intent.putExtra(Intent.EXTRA_TEXT, "");
                        startActivity(intent);
                    }

                    @Override
                    public void updateDrawState(@NonNull TextPaint ds) {
                        ds.setColor(Color.BLUE);        //设置文字颜色
                        ds.setUnderlineText(true);      //设置下划线
                    }
                };
                // The span covers just the email inside the joined text: with a 10-character lead
                // text and a 15-character address it spans characters 10 to 25, end exclusive.
                builder.setSpan(clickableSpan, s1.length(), s1.length() + email.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                DialogUtils.getDialogWithTitle(PlantDetailsActivity.this, builder);
            }

            @Override
            public void onFailed(String str) {

            }
        });
    }
}
