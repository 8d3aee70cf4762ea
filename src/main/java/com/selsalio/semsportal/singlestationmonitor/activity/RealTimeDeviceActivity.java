/*
 * Shows live data for one device: a header of model, serial, capacity, connection date and status,
 * a list of parameter rows, and four switchable chart fragments. `onCreate` binds the views, reads
 * the serial and station id from the launching intent, and calls `getData`. `getData` fetches the
 * device record, stores it in `storeinver`, fills the screen, rebuilds the chart fragments and
 * only then wires the click listeners. Swiping left or right swaps `inverterSN` for the
 * neighbouring device named in `storeinver` and reloads, so most fields describe whichever device
 * was loaded last. The remote-control button checks stored permissions and the server, then opens
 * one of several remote-control screens depending on the device's link type.
 */
package com.selsalio.semsportal.singlestationmonitor.activity;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentTransaction;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.alibaba.fastjson.JSON;
import com.selsalio.semsportal.R;
import com.selsalio.semsportal.base.BaseActivity;
import com.selsalio.semsportal.base.BaseFragment;
import com.selsalio.semsportal.listener.DataReceiveListener;
import com.selsalio.semsportal.singlestationmonitor.adapter.DeviceListAdapter;
import com.selsalio.semsportal.singlestationmonitor.bean.InverterLongOrShortLinkBean;
import com.selsalio.semsportal.singlestationmonitor.bean.StoreInverter;
import com.selsalio.semsportal.singlestationmonitor.fragment.framgent_inverter.DayHightChartByInverterFragment;
import com.selsalio.semsportal.singlestationmonitor.fragment.framgent_inverter.MonthHightChartByInverterFragment;
import com.selsalio.semsportal.singlestationmonitor.fragment.framgent_inverter.TodayHightChartByInverterFragment;
import com.selsalio.semsportal.singlestationmonitor.fragment.framgent_inverter.YearHightChartByInverterFragment;
import com.selsalio.semsportal.singlestationmonitor.shortstorageremotecontrol.BpCloudSettingActivity1;
import com.selsalio.semsportal.singlestationmonitor.shortstorageremotecontrol.EsCloudSettingActivity1;
import com.selsalio.utils.DateConversionUtils;
import com.selsalio.utils.SelsalioAPIs;
import com.selsalio.utils.LanguageUtils;
import com.selsalio.utils.SPUtils;
import com.selsalio.utils.ToolBarUtils;
import com.selsalio.utils.UiUtils;
import com.selsalio.view.GestureLayout;
import com.selsalio.view.MyCostomerScrollView;
import com.selsalio.view.MyListView;
import com.selsalio.view.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 实时数据类
 */
public class RealTimeDeviceActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Passed to the full-screen chart screens as "stationNowTime"; within this class it is only
     * initialised to an empty string.
     */
    public String time = "";
    @InjectView(R.id.inverter_title)
    TextView inverterTitle;
    @InjectView(R.id.tv_model)
    TextView tvModel;
    @InjectView(R.id.tv_sn_number)
    TextView tvSnNumber;
    @InjectView(R.id.tv_capacity)
    TextView tvCapacity;
    @InjectView(R.id.tv_date)
    TextView tvDate;
    @InjectView(R.id.tv_status)
    TextView tvStatus;
    @InjectView(R.id.tv_Pac)
    TextView tvPac;
    @InjectView(R.id.tv_eDay)
    TextView tvEDay;
    @InjectView(R.id.tv_ETotal)
    TextView tvETotal;
    @InjectView(R.id.tv_HTotal)
    TextView tvHTotal;
    @InjectView(R.id.tv_Vac3)
    TextView tvVac3;
    @InjectView(R.id.tv_division2)
    TextView tvDivision2;
    @InjectView(R.id.tv_Vac2)
    TextView tvVac2;
    @InjectView(R.id.tv_division1)
    TextView tvDivision1;
    @InjectView(R.id.tv_Vac1)
    TextView tvVac1;
    @InjectView(R.id.tv_Iac3)
    TextView tvIac3;
    @InjectView(R.id.tv_division4)
    TextView tvDivision4;
    @InjectView(R.id.tv_Iac2)
    TextView tvIac2;
    @InjectView(R.id.tv_division3)
    TextView tvDivision3;
    @InjectView(R.id.tv_Iac1)
    TextView tvIac1;
    @InjectView(R.id.tv_Fac3)
    TextView tvFac3;
    @InjectView(R.id.tv_division6)
    TextView tvDivision6;
    @InjectView(R.id.tv_Fac2)
    TextView tvFac2;
    @InjectView(R.id.tv_division5)
    TextView tvDivision5;
    @InjectView(R.id.tv_Fac1)
    TextView tvFac1;
    @InjectView(R.id.tv_electric_current9)
    TextView tvElectricCurrent9;
    @InjectView(R.id.tv_voltage9)
    TextView tvVoltage9;
    @InjectView(R.id.tv_electric_current_4)
    TextView tvElectricCurrent4;
    @InjectView(R.id.tv_electric_current_3)
    TextView tvElectricCurrent3;
    @InjectView(R.id.tv_electric_current_2)
    TextView tvElectricCurrent2;
    @InjectView(R.id.tv_electric_current_1)
    TextView tvElectricCurrent1;
    @InjectView(R.id.tv_voltage11)
    TextView tvVoltage11;
    @InjectView(R.id.tv_electric_current11)
    TextView tvElectricCurrent11;
    @InjectView(R.id.tv_electric_current_12_4)
    TextView tvElectricCurrent124;
    @InjectView(R.id.tv_electric_current_12_3)
    TextView tvElectricCurrent123;
    @InjectView(R.id.tv_electric_current_12_2)
    TextView tvElectricCurrent122;
    @InjectView(R.id.tv_electric_current_12_1)
    TextView tvElectricCurrent121;
    @InjectView(R.id.tv_voltage13)
    TextView tvVoltage13;
    @InjectView(R.id.tv_electric_current13)
    TextView tvElectricCurrent13;
    @InjectView(R.id.tv_electric_current_14_4)
    TextView tvElectricCurrent144;
    @InjectView(R.id.tv_electric_current_14_3)
    TextView tvElectricCurrent143;
    @InjectView(R.id.tv_electric_current_14_2)
    TextView tvElectricCurrent142;
    @InjectView(R.id.tv_electric_current_14_1)
    TextView tvElectricCurrent141;
    @InjectView(R.id.tv_voltage15)
    TextView tvVoltage15;
    @InjectView(R.id.tv_electric_current15)
    TextView tvElectricCurrent15;
    @InjectView(R.id.tv_electric_current_16_4)
    TextView tvElectricCurrent164;
    @InjectView(R.id.tv_electric_current_16_3)
    TextView tvElectricCurrent163;
    @InjectView(R.id.tv_electric_current_16_2)
    TextView tvElectricCurrent162;
    @InjectView(R.id.tv_electric_current_16_1)
    TextView tvElectricCurrent161;
    @InjectView(R.id.rl_voltage)
    RelativeLayout rlVoltage;
    @InjectView(R.id.rl_current1)
    RelativeLayout rlCurrent1;
    @InjectView(R.id.rl_voltage1)
    RelativeLayout rlVoltage1;
    @InjectView(R.id.rl_current2)
    RelativeLayout rlCurrent2;
    @InjectView(R.id.rl_voltage2)
    RelativeLayout rlVoltage2;
    @InjectView(R.id.rl_current3)
    RelativeLayout rlCurrent3;
    @InjectView(R.id.rl_voltage3)
    RelativeLayout rlVoltage3;
    @InjectView(R.id.rl_current4)
    RelativeLayout rlCurrent4;
    @InjectView(R.id.tv_company10_4)
    TextView tvCompany104;
    @InjectView(R.id.tv_company10_3)
    TextView tvCompany103;
    @InjectView(R.id.tv_company12_4)
    TextView tvCompany124;
    @InjectView(R.id.tv_company12_3)
    TextView tvCompany123;
    @InjectView(R.id.tv_company14_4)
    TextView tvCompany144;
    @InjectView(R.id.tv_company14_3)
    TextView tvCompany143;
    @InjectView(R.id.tv_company16_4)
    TextView tvCompany164;
    @InjectView(R.id.tv_company16_3)
    TextView tvCompany163;
    @InjectView(R.id.tv_company16_1)
    TextView tvCompany161;
    @InjectView(R.id.icon_set)
    ImageView icon_set;
    @InjectView(R.id.tv_check_code)
    TextView tvCheckCode;
    @InjectView(R.id.tv_inside_temperature)
    TextView tvInsideTemperature;
    @InjectView(R.id.tv_title_myaccount)
    TextView tvTitleMyaccount;
    @InjectView(R.id.gesturelayout)
    GestureLayout gesturelayout;
    @InjectView(R.id.scrollview)
    MyCostomerScrollView scrollview;
    @InjectView(R.id.tv_fault_msg)
    TextView tvFault_msg;
    @InjectView(R.id.tv_fault_msg_left)
    TextView tvFaultMsgLeft;
    @InjectView(R.id.rl_power)
    RelativeLayout rl_power;
    @InjectView(R.id.tv_fault_hint)
    TextView tvFaultHint;
    @InjectView(R.id.tv_hint_checkcode1)
    TextView tvHintCheckCode1;
    @InjectView(R.id.tv_hint_model)
    TextView tvHintModel;
    @InjectView(R.id.tv_hint_capacity1)
    TextView tvHintCapacity1;
    @InjectView(R.id.tv_hint_connected1)
    TextView tvHintConnected1;
    @InjectView(R.id.tv_hint_status1)
    TextView tvHintStatus1;
    @InjectView(R.id.tv_hint_operation_data)
    TextView tvHintOperationData;
    @InjectView(R.id.tv_real_time_observer)
    TextView tvRealTimeObserver;
    @InjectView(R.id.tv_hint_power)
    TextView tvHintPower;
    @InjectView(R.id.tv_hint_daily_power)
    TextView tvHintDailyPower;
    @InjectView(R.id.tv_company2)
    TextView tvCompany2;
    @InjectView(R.id.tv_all_power_total1)
    TextView tvAllPowerTotal1;
    @InjectView(R.id.tv_company3)
    TextView tvCompany3;
    @InjectView(R.id.tv_cumulative_hours)
    TextView tvCumulativeHours;
    @InjectView(R.id.tv_inner_temperature)
    TextView tvInnerTemperature;
    @InjectView(R.id.tv_ac_voltage)
    TextView tvAcVoltage;
    @InjectView(R.id.tv_ac_current)
    TextView tvAcCurrent;
    @InjectView(R.id.tv_ac_frequency)
    TextView tvAcFrequency;
    @InjectView(R.id.tv_dc_voltage_current1)
    TextView tvDcVoltageCurrent1;
    @InjectView(R.id.tv_string_current1)
    TextView tvStringCurrent1;
    @InjectView(R.id.tv_dc_voltage_current2)
    TextView tvDcVoltageCurrent2;
    @InjectView(R.id.tv_string_current2)
    TextView tvStringCurrent2;
    @InjectView(R.id.tv_dc_voltage_current3)
    TextView tvDcVoltageCurrent3;
    @InjectView(R.id.tv_string_current3)
    TextView tvStringCurrent3;
    @InjectView(R.id.tv_dc_voltage_current4)
    TextView tvDcVoltageCurrent4;
    @InjectView(R.id.tv_string_current4)
    TextView tvStringCurrent4;
    @InjectView(R.id.tv_view_slaves)
    TextView tvViewSlaves;
    @InjectView(R.id.rl_view_slaves)
    RelativeLayout rlViewSlaves;
    @InjectView(R.id.btn_remote_setting)
    Button btnRemoteSetting;
    @InjectView(R.id.btn_inverter)
    Button btnInverter;
    @InjectView(R.id.ll_gird_param)
    LinearLayout ll_gird_param;
    /**
     * Starts as an empty list in `initView` and is replaced by the response's cols list on each
     * successful load.
     */
    private List<StoreInverter.DataBean.ColsBean> list;

    /**
     * sn号
     */
    public String inverterSN;
    /**
     * 电站id
     */
    public String stationID;

    /**
     * Taken from the "owner_name" intent extra and forwarded unchanged to the disclaimer and chart
     * screens.
     */
    private String inverterName;

    /**
     * 电费币种符号
     */
    public String unitmoney;

    /**
     * From the "isBPUDevice" extra; when true, `initView` hides the four chart tab buttons.
     */
    private boolean isBPUDevice;

    /**
     * Recreated with fresh data and fault text on each successful load rather than updated in
     * place.
     */
    private DeviceListAdapter deviceListAdapter;
    @InjectView(R.id.real_text_list)
    MyListView lvLightStorageParam;
    /**
     * The toolbar and the views below are looked up with `findViewById` in `onCreate` and
     * `initView`, not injected, so `reset` leaves them untouched.
     */
    private Toolbar toolbar;
    private String token;

    private Button btnToday;
    private Button btnDay;
    private Button btnMonth;
    private Button btnYear;
    private LinearLayout llButton;
    private ImageView ivInverter;
    private ImageView ivShare;
    private ImageView ivChangeFullscreen;
    /**
     * 逆变器辅助信息
     */
    private StoreInverter storeinver;

    private boolean isFirstUseByInventer = true;

    /**
     * Overwritten in `initView` by the "dateFormat" extra, which is null when the caller did not
     * supply one.
     */
    public String dateFormat = "yyyy/MM/dd";
    public String dateFormatYm = "yyyy/MM";
    public String dateFormatYYYY = "yyyy";
    /**
     * only_bpu and only_bps are recomputed from inverterSN each time isBpuOrBps runs, including
     * after swiping to another device.
     */
    private boolean only_bpu;
    /**
     * Set together with `only_bpu` by `isBpuOrBps`; at most one of the two is true.
     */
    private boolean only_bps;
    /**
     * True when either `only_bpu` or `only_bps` is true; sent to the disclaimer screen as "isBPS".
     */
    private boolean isBPS;
    /**
     * Refreshed from each loaded record and from the neighbour entry on swipe. It chooses between
     * the storage and standard chart screens, and between storage and other remote control.
     */
    private boolean isStore = false;//是否为储能产品
    /**
     * From the loaded record; when true, a positive permission check still leaves the remote
     * button invisible.
     */
    private boolean is_hidden_remote_control = false;

    private Context mContext;
    /**
     * Pull-to-refresh container. Each `getData` callback ends the refresh with success or failure,
     * and a pull triggers `getData` again.
     */
    private RefreshLayout mRefreshLayout;
    /**
     * Null until the first `getData` callback, then always four chart fragments in tab order:
     * today, day, month, year.
     */
    List<BaseFragment> fragments;
    /**
     * 是否安装有tigo模块
     */
    private boolean hasTigo = false;


    /**
     * 这个Fragment是上一个Fragment
     */
    private BaseFragment tempFragment;

    /**
     * Selected chart tab, 0 to 3, starting at 0. It is kept across reloads so `initFragment`
     * reopens the same tab.
     */
    private int position;

    /**
     * From the intent extra of the same name, defaulting to 1; passed on to the module details
     * screen.
     */
    private int tigoIntervalTimeMinute;

    /**
     * One dialog per kind of request, created by `UiUtils` each time that request starts. A new
     * request replaces the reference, and `onDestroy` dismisses whichever instances are still
     * referenced.
     */
    private ProgressDialog progressDialog;
    private ProgressDialog progressDialog1;
    private ProgressDialog progressDialog2;
    private ProgressDialog progressDialog3;
    private ProgressDialog progressDialog4;


    /**
     * 语言切换适配
     */
    private void setLocalLanguage() {
        //设置界面语言
        tvHintCheckCode1.setText(LanguageUtils.loadLanguageKey("checkcode1"));
        // Labels come from `LanguageUtils` by key. The `btnToday`–`btnYear` lines need the buttons
        // already found, which is why `initView` calls this only after its `findViewById` calls.
        tvHintModel.setText(LanguageUtils.loadLanguageKey("Model"));
        tvHintConnected1.setText(LanguageUtils.loadLanguageKey("connected1"));
        tvHintStatus1.setText(LanguageUtils.loadLanguageKey("status1"));
        tvHintOperationData.setText(LanguageUtils.loadLanguageKey("operation_data"));
        // These four are looked up by `findViewById` in `initView`, not injected, so they are null
        // if this runs earlier.
        btnToday.setText(LanguageUtils.loadLanguageKey("today"));
        btnDay.setText(LanguageUtils.loadLanguageKey("day"));
        btnMonth.setText(LanguageUtils.loadLanguageKey("month"));
        btnYear.setText(LanguageUtils.loadLanguageKey("year"));
        tvRealTimeObserver.setText(LanguageUtils.loadLanguageKey("real_time_observer"));
        btnRemoteSetting.setText(LanguageUtils.loadLanguageKey("remote_control"));
        tvFaultHint.setText(LanguageUtils.loadLanguageKey("fault_message"));
        tvHintPower.setText(LanguageUtils.loadLanguageKey("Power"));
        tvHintDailyPower.setText(LanguageUtils.loadLanguageKey("sort_daily_power1"));
        tvCompany2.setText(LanguageUtils.loadLanguageKey("kwh"));
        tvAllPowerTotal1.setText(LanguageUtils.loadLanguageKey("all_power_total1"));
        tvCompany3.setText(LanguageUtils.loadLanguageKey("kwh"));
        tvCumulativeHours.setText(LanguageUtils.loadLanguageKey("Cumulative_Hours"));
        tvInnerTemperature.setText(LanguageUtils.loadLanguageKey("Inner_Temperature"));
        tvAcVoltage.setText(LanguageUtils.loadLanguageKey("AC_Voltage"));
        tvAcCurrent.setText(LanguageUtils.loadLanguageKey("AC_Current"));
        tvAcFrequency.setText(LanguageUtils.loadLanguageKey("AC_Frequency"));
        tvDcVoltageCurrent1.setText(LanguageUtils.loadLanguageKey("DC_Voltage_Current1"));
        tvStringCurrent1.setText(LanguageUtils.loadLanguageKey("String_Current1"));
        tvDcVoltageCurrent2.setText(LanguageUtils.loadLanguageKey("DC_Voltage_Current2"));
        tvStringCurrent2.setText(LanguageUtils.loadLanguageKey("String_Current2"));
        tvDcVoltageCurrent3.setText(LanguageUtils.loadLanguageKey("DC_Voltage_Current3"));
        tvStringCurrent3.setText(LanguageUtils.loadLanguageKey("String_Current3"));
        tvDcVoltageCurrent4.setText(LanguageUtils.loadLanguageKey("DC_Voltage_Current4"));
        tvStringCurrent4.setText(LanguageUtils.loadLanguageKey("String_Current4"));
        btnInverter.setText(LanguageUtils.loadLanguageKey("Module"));
        tvViewSlaves.setText(LanguageUtils.loadLanguageKey("Parallel_System_View_Slaves"));
    }

    /**
     * Order matters here. The content view must exist before injection and lookups. `initView`
     * must run before `initListeners` and `compatibleNeutralVersion`, which use views it finds.
     * `getData` comes last, because it needs `inverterSN` and the refresh layout set by
     * `initView`.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_real_time_device);
        // Fills every `@InjectView` field from the layout set just above; this fails if a bound id
        // is missing.
        ButterKnife.inject(this);
        mContext = this;
        // The toolbar is looked up by hand because it has no `@InjectView` field.
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        /**
         * 主页面，标题栏要空
         */
        setTitle("");
        /**
         * 导航按钮图标
         */
        toolbar.setNavigationIcon(R.drawable.nav_back);
        // Colours the toolbar before it becomes the action bar.
        ToolBarUtils.setToolBarColor(toolbar);
        /**
         * 将Toolbar显示到界面
         */
        setSupportActionBar(toolbar);
        /**
         * 给左上角图标的左边加上一个返回的图标
         */
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // Reads the intent extras and finds the remaining views; nothing after this line works
        // without it.
        initView();

        // Registers swipe handling only; click listeners are wired later by `initListener` once
        // the first load has answered.
        initListeners();
        // Needs `ivShare`, which `initView` found.
        compatibleNeutralVersion();
        // Starts the first load for the serial taken from the intent.
        getData();


    }

    /**
     * 按包名区分中性版本，目前各版本均隐藏分享按钮
     */
    private void compatibleNeutralVersion() {
        // Every branch, including the fallback, sets `ivShare` to GONE, so the share icon stays
        // hidden whatever the package name is.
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

    private void initListeners() {

        // Swipes navigate between devices using the neighbour entries of the last loaded record.
        // Until a load succeeds, `storeinver` is null and swipes do nothing.
        gesturelayout.setOnMoveListener(new GestureLayout.OnMoveListener() {

            // Vertical gestures are ignored; only `onLeft` and `onRight` change the device.
            @Override
            public void onUp() {
            }

            @Override
            public void onRight() {

                if (storeinver != null && storeinver.getData() != null) {
                    if (storeinver.getData().getPrevDevice() != null) {

                        String prevInverterSn = storeinver.getData().getPrevDevice().getSn();
                        if (TextUtils.isEmpty(prevInverterSn)) {
                            return;
                        }

                        // `isStore` is taken from the neighbour entry now, so a remote or
                        // full-screen tap before the reload finishes already uses the new device's
                        // kind.
                        isStore = storeinver.getData().getPrevDevice().isIsStored();//是否为光储

                        inverterSN = prevInverterSn;
                        // Recomputes the BPU/BPS flags and capacity label from the new serial
                        // before the request is sent.
                        isBpuOrBps();
                        getData();
                    }
                }
            }

            @Override
            public void onLeft() {

                if (storeinver != null && storeinver.getData() != null) {
                    if (storeinver.getData().getNextDevice() == null) {
                        return;
                    }
                    String nextInverterSn = storeinver.getData().getNextDevice().getSn();
                    if (TextUtils.isEmpty(nextInverterSn)) {
                        return;
                    }

                    isStore = storeinver.getData().getNextDevice().isIsStored();//是否为光储
                    inverterSN = nextInverterSn;
                    isBpuOrBps();
                    getData();
                }
            }

            @Override
            public void onDown() {
            }
        });
        //给动态listview设置监听
        lvLightStorageParam.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return gesturelayout.onTouchEvent(event);
            }
        });

    }

    /**
     * Reads the token from preferences on each call, so a token refreshed since `onCreate` is
     * used. A new progress dialog is created per request and handed to the API call.
     */
    private void getData() {
        String currentToken = (String) SPUtils.get(RealTimeDeviceActivity.this, "token", "");
        progressDialog = UiUtils.progressDialogManger(this, getString(R.string.loading));
        SelsalioAPIs.getInverterKvBySnForApp(progressDialog, inverterSN, "", currentToken, new DataReceiveListener() {
            @Override
            public void onSuccess(String result) {
                Log.e("TAG", "resultdd==" + result);
                try {
                    // The refresh is marked successful before parsing, so a later exception in
                    // this block also reaches the catch below.
                    mRefreshLayout.finishRefresh(true);
                    storeinver = JSON.parseObject(result, StoreInverter.class);
                    StoreInverter.DataBean data = storeinver.getData();
                    // The server's serial replaces the requested one, and flags are recomputed
                    // from it. If data is null, this line throws and control goes to the catch
                    // path.
                    inverterSN = data.getSn();
                    isBpuOrBps();
                    // Fills the screen first; `initFragment` and `initListener` then run on the
                    // success path, the exception path and `onFailed` alike. The chart tabs and
                    // click handlers are therefore always set up once any answer arrives.
                    initLightStorageInverter(storeinver);
                    initFragment();
                    // Calling this after every load re-registers the same handlers; each
                    // `setOnClickListener` replaces the previous one, so nothing stacks.
                    initListener();
                } catch (Exception e) {
                    mRefreshLayout.finishRefresh(false);
                    initFragment();
                    initListener();
                }
            }

            @Override
            public void onFailed(String error) {
                // Shows a generic translated network error rather than the error text passed to
                // this callback.
                Toast.makeText(RealTimeDeviceActivity.this, LanguageUtils.loadLanguageKey("net_error"), Toast.LENGTH_SHORT).show();
                mRefreshLayout.finishRefresh(false);
                initFragment();
                initListener();
            }
        });
    }


    /**
     * 初始化头条、列表、图表数据
     */
    private void initLightStorageInverter(StoreInverter storeinver) {

        // Returns early without touching the screen when the record has no data.
        if (storeinver.getData() == null) {
            return;
        }

        // Only master value 1 shows the "view slaves" row; any other value hides it.
        if (storeinver.getData().getMaster() == 1) {
            rlViewSlaves.setVisibility(View.VISIBLE);
        } else {
            rlViewSlaves.setVisibility(View.GONE);
        }


        isStore = storeinver.getData().isIsStored();//是否为光储
        is_hidden_remote_control = storeinver.getData().isIs_hidden_remote_control();

        if (storeinver.getData().getModel() != null) {
            tvModel.setText(storeinver.getData().getModel());
        }
        // Kept in the field `sn`, which the slaves row later sends on instead of `inverterSN`.
        sn = storeinver.getData().getSn();
        tvSnNumber.setText(sn);

        hasTigo = storeinver.getData().isIs_tigo();
        // The module button appears only when the serial is non-empty and the record reports Tigo;
        // otherwise it is hidden.
        if(sn!=null && sn.length()>0){
            if(hasTigo){
                btnInverter.setVisibility(View.VISIBLE);
            }else{
                btnInverter.setVisibility(View.GONE);
            }
        }else{
            btnInverter.setVisibility(View.GONE);
        }
        tvCheckCode.setText(storeinver.getData().getCheckCode());
        tvCapacity.setText(storeinver.getData().getCapacity());

        // Converted from "MM/dd/yyyy HH:mm:ss" to the chosen display format, showing "--" when
        // conversion yields nothing. An empty `connected` value skips this block, leaving whatever
        // date `tvDate` already shows.
        String connected = storeinver.getData().getConnected();

        if (!TextUtils.isEmpty(connected)) {
            String connectedDate = DateConversionUtils.dateSpecifiedFormat(connected, "MM/dd/yyyy HH:mm:ss", dateFormat);
            if (!TextUtils.isEmpty(connectedDate)) {
                tvDate.setText(connectedDate);
            } else {
                tvDate.setText("--");
            }
        }

        // -1 marks a status that is missing or not an integer; such a record is shown as offline
        // in grey. A status of 1 gives the "generate_electricity" text in green. A status outside
        // 0 to 2, such as 3, matches no case and leaves the previous text and colour.
        int statusCode = -1;
        try {
            statusCode = Integer.valueOf(storeinver.getData().getStatus());
        } catch (Exception e) {

        }
        if (statusCode != -1) {
            switch (statusCode) {
                case 0:
                    tvStatus.setText(LanguageUtils.loadLanguageKey("await"));
                    tvStatus.setTextColor(Color.rgb(252, 184, 2));
                    break;
                case 1:
                    tvStatus.setText(LanguageUtils.loadLanguageKey("generate_electricity"));
                    tvStatus.setTextColor(Color.rgb(0, 159, 0));
                    break;
                case 2:
                    tvStatus.setText(LanguageUtils.loadLanguageKey("stop"));
                    tvStatus.setTextColor(Color.rgb(230, 0, 18));
                    break;
            }
        } else {
            tvStatus.setText(LanguageUtils.loadLanguageKey("offline"));
            tvStatus.setTextColor(Color.rgb(160, 160, 160));
        }

        list = storeinver.getData().getCols();

        /**
         * 故障信息
         */
        List<String> warningCodes = storeinver.getData().getCols().get(0).getWarning_codes();
        // Fault text is read from the first cols entry, so an empty cols list throws here and
        // `getData`'s catch path runs. Codes are translated and joined with "/" and no trailing
        // separator, e.g. codes A and B become "textA/textB".
        StringBuilder stringBuilder = new StringBuilder();
        if (warningCodes != null) {
            for (int i = 0; i < warningCodes.size(); i++) {
                String warning = LanguageUtils.loadLanguageKey(warningCodes.get(i));
                Log.d("warningCodes-- key", warningCodes.get(i));
                Log.d("warningCodes-- value", warning);
                if (i == (warningCodes.size() - 1)) {
                    stringBuilder.append(warning);
                } else {
                    stringBuilder.append(warning);
                    stringBuilder.append("/");
                }
            }
        }
        Log.d("fult_message:", stringBuilder.toString());
        // The adapter receives the joined fault text alongside the rows; an empty string means no
        // faults were listed.
        deviceListAdapter = new DeviceListAdapter(RealTimeDeviceActivity.this, list, stringBuilder.toString());
        lvLightStorageParam.setAdapter(deviceListAdapter);
        /**
         * 图标的点击事件
         */
        deviceListAdapter.setMyOnClickListener(new DeviceListAdapter.MyOnClickListener() {
            @Override
            public void onMyClick(View v, int position) {
                Intent i = new Intent(RealTimeDeviceActivity.this, AlarmListActivity.class);
                i.putExtra("inverterSn", inverterSN);
                i.putExtra("dateFormat", dateFormat);
                startActivity(i);
            }
        });

        /**
         * 设备名称赋值
         */
        tvTitleMyaccount.setText(storeinver.getData().getName());
        // The same name is shown in both the account title and the device title.
        inverterTitle.setText(storeinver.getData().getName());
        // Re-evaluated after each load, so the remote button's visibility follows the device now
        // shown.
        getCachePermission();
    }

    /**
     * 初始化图表的4个Fragment
     */
    private void initFragment() {
        // Before building a new set, any fragment from the previous set that is added or currently
        // shown is removed. Clearing `tempFragment` stops `switchFragment` from hiding a removed
        // fragment or skipping the switch.
        if (fragments != null) {
            FragmentTransaction removeFt = getSupportFragmentManager().beginTransaction();
            for (BaseFragment f : fragments) {
                if (f.isAdded() || f == tempFragment) {
                    removeFt.remove(f);
                }
            }
            // `commitAllowingStateLoss` lets this run in a network callback even after the
            // activity state has been saved, at the cost of the change not being restored.
            removeFt.commitAllowingStateLoss();
            tempFragment = null;
        }
        // A fresh set is built on each load so the chart fragments start again for the newly
        // loaded device.
        fragments = new ArrayList<>();
        TodayHightChartByInverterFragment todayFragment = new TodayHightChartByInverterFragment();
        fragments.add(todayFragment);
        DayHightChartByInverterFragment dayFragment = new DayHightChartByInverterFragment();
        fragments.add(dayFragment);
        MonthHightChartByInverterFragment monthFragment = new MonthHightChartByInverterFragment();
        fragments.add(monthFragment);
        YearHightChartByInverterFragment yearFragment = new YearHightChartByInverterFragment();
        fragments.add(yearFragment);
        // Instances from earlier loads are removed above before the new set is shown.
        switchFragment(fragments.get(position));
    }


    /**
     * Fragment的切换
     *
     * @param currentFragment
     */
    private void switchFragment(BaseFragment currentFragment) {
        // Returns without change when asked for the fragment already shown. Otherwise it hides the
        // old fragment, then either adds the new one to `fl_type_date` for the first time or shows
        // it again.
        if (tempFragment != currentFragment) {
            if (currentFragment != null) {
                FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
                // 判断当前的Fragment是否被添加
                if (!currentFragment.isAdded()) {
                    if (tempFragment != null) {
                        ft.hide(tempFragment);
                    }
                    ft.add(R.id.fl_type_date, currentFragment);
                } else {
                    if (tempFragment != null) {
                        ft.hide(tempFragment);
                    }
                    ft.show(currentFragment);
                }
                // Uses state-loss-tolerant commit for the same reason as the removal in
                // `initFragment`.
                ft.commitAllowingStateLoss();
            }
            // Updated even when `currentFragment` is null, in which case nothing is recorded as
            // shown.
            tempFragment = currentFragment;
        }
    }

    private void initView() {
        // An empty adapter is attached at once, so the list exists before any data arrives.
        list = new ArrayList<>();
        deviceListAdapter = new DeviceListAdapter(RealTimeDeviceActivity.this, list, "");
        lvLightStorageParam.setAdapter(deviceListAdapter);
        btnToday = (Button) findViewById(R.id.btn_today);
        llButton = (LinearLayout) findViewById(R.id.ll_button);
        btnDay = (Button) findViewById(R.id.btn_day);
        btnMonth = (Button) findViewById(R.id.btn_month);
        btnYear = (Button) findViewById(R.id.btn_year);
        ivInverter = (ImageView) findViewById(R.id.iv_inverter);
        ivShare = (ImageView) findViewById(R.id.iv_share);
        ivChangeFullscreen = (ImageView) findViewById(R.id.iv_change_fullscreen);
        // The pull-to-refresh layout is found here but gets its listener only in `initListener`.
        mRefreshLayout = (RefreshLayout) findViewById(R.id.refreshLayout_alarm);
        // Cached once for the permission and remote-control calls, while `getData` reads the token
        // again on every load.
        token = (String) SPUtils.get(this, "token", "");
        // Must follow the `findViewById` calls above, because it sets text on the chart tab
        // buttons.
        setLocalLanguage();
        //获取逆变器sn
        Intent intent = getIntent();
        unitmoney = intent.getStringExtra("unit");
        // The serial comes from the "inver_id" extra, and the capacity label is set from it before
        // any data loads.
        inverterSN = intent.getStringExtra("inver_id");
        isBpuOrBps();
        dateFormat = intent.getStringExtra("dateFormat");
        Log.e("TAG", "inverterSN==" + inverterSN);
        stationID = intent.getStringExtra("pw_id");
        inverterName = intent.getStringExtra("owner_name");
        // Read from preferences with default true.
        isFirstUseByInventer = (Boolean) SPUtils.get(mContext, "isFirstUseByInventer", true);
        isBPUDevice = intent.getBooleanExtra("isBPUDevice", false);

        // Defaults to 1 when the caller did not pass this extra.
        tigoIntervalTimeMinute = intent.getIntExtra("tigoIntervalTimeMinute", 1);

        // INVISIBLE rather than GONE keeps the row's space in the layout.
        if (isBPUDevice) {
            //BPU设备隐藏四个tab按钮
            llButton.setVisibility(View.INVISIBLE);
        }


        //设置上下拉属性
        mRefreshLayout.setRefreshHeader(new ClassicsHeader(mContext));

    }

    /**
     * 远程设置权限判断
     */
    private void getCachePermission() {
        // With no stored permissions string, the empty default matches none of the keys, and the
        // button is hidden without contacting the server.
        String jurisdiction = (String) SPUtils.get(RealTimeDeviceActivity.this, "Jurisdiction", "");

        // Any one of the three permission keys is enough to ask the server whether the user may
        // control this station.
        if (jurisdiction.contains("powerstation_remote_selsalio") || jurisdiction.contains("powerstation_remote_org") || jurisdiction.contains("powerstation_remote_owner")) {//遠程控制
            //判断是否是最终用户，判断是否要显示远程控制
            progressDialog1 = UiUtils.progressDialogManger(this, getString(R.string.loading));
            SelsalioAPIs.checkPowerStationOwner(progressDialog1, token, stationID, new DataReceiveListener() {
                @Override
                public void onSuccess(String result) {
                    try {
                        JSONObject jsonObject = new JSONObject(result);
                        String code = jsonObject.getString("code");
                        // Only code "0" is acted on. Data "1" shows the button unless the record
                        // hides remote control, and "0" hides it. Any other code or data leaves
                        // visibility unchanged.
                        if ("0".equals(code)) {
                            String data = jsonObject.getString("data");
                            if ("1".equals(data)) {
                                if (is_hidden_remote_control) {
                                    btnRemoteSetting.setVisibility(View.INVISIBLE);
                                } else {
                                    btnRemoteSetting.setVisibility(View.VISIBLE);
                                }

                            } else if ("0".equals(data)) {
                                //没有显示远程控制的权限
                                btnRemoteSetting.setVisibility(View.INVISIBLE);
                            }
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onFailed(String error) {
                    // Shows the raw error text and leaves the button's visibility as it was.
                    Toast.makeText(RealTimeDeviceActivity.this, error, Toast.LENGTH_SHORT).show();
                }
            });
        } else {
            btnRemoteSetting.setVisibility(View.INVISIBLE);
        }

    }

    private void initListener() {
        // The activity itself handles these clicks in `onClick`, branching on view id.
        btnToday.setOnClickListener(this);
        btnDay.setOnClickListener(this);
        btnMonth.setOnClickListener(this);
        btnYear.setOnClickListener(this);
        ivShare.setOnClickListener(this);
        ivChangeFullscreen.setOnClickListener(this);
        rlViewSlaves.setOnClickListener(this);


        /**
         * 设置导航按钮点击事件，比如我们点击后退箭头，finish当前的activity
         */
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The back arrow simply closes this screen.
                finish();
            }
        });

        //设置刷新监听
        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // A pull reloads the current `inverterSN`, which may differ from the intent's
                // serial after swipes.
                getData();
            }
        });

        // The remote and module buttons also route through `onClick`; their visibility is
        // controlled elsewhere.
        btnRemoteSetting.setOnClickListener(this);
        btnInverter.setOnClickListener(this);

    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            //远程设置
            case R.id.btn_remote_setting:
                // Without a serial there is nothing to query, so the tap is ignored.
                if (TextUtils.isEmpty(inverterSN)) {
                    return;
                }
                progressDialog2 = UiUtils.progressDialogManger(this, getString(R.string.loading));
                // The link type decides the target. Type "0" with a storage device opens cloud
                // storage settings. Type "0" with page type 0 opens the disclaimer, and with any
                // other page type fetches a remote token and opens the grid page. Type "1" fetches
                // a token and opens the long-link page.
                SelsalioAPIs.checkLinksTypeBySn(progressDialog2, inverterSN, token, new DataReceiveListener() {
                    @Override
                    public void onSuccess(String result) {
                        try {
                            InverterLongOrShortLinkBean bean = JSON.parseObject(result, InverterLongOrShortLinkBean.class);
                            if (bean.getCode() == 0) {
                                String type = bean.getData().getType();
                                if ("0".equals(type)) {
                                    /**
                                     * 0：短连接,跳转到短连接远程控制
                                     */
                                    if (isStore) {
                                        /**
                                         * 跳转到云储能的远程控制
                                         */
                                        storageRemoteSetting(inverterSN);
                                    } else {


                                        // The disclaimer screen receives the whole last-loaded
                                        // record plus the station, serial and BPS flag.
                                        if (bean.getData().getRemoteControlPageType() == 0) {
                                            Intent intent = new Intent(mContext, DisclaimerActivity.class);
                                            intent.putExtra("owner_name", inverterName);
                                            intent.putExtra("storeinver", storeinver);
                                            intent.putExtra("dateFormat", dateFormat);
                                            intent.putExtra("pw_id", stationID);
                                            intent.putExtra("inver_id", inverterSN);
                                            intent.putExtra("isBPS", isBPS);
                                            startActivity(intent);
                                        } else {
                                            progressDialog4 = UiUtils.progressDialogManger(RealTimeDeviceActivity.this, getString(R.string.loading));
                                            SelsalioAPIs.getTokenByRemote(progressDialog4, token, new DataReceiveListener() {
                                                @Override
                                                public void onSuccess(String result) {
                                                    try {
                                                        JSONObject jsonObject = new JSONObject(result);
                                                        int code = jsonObject.getInt("code");
                                                        String msg = jsonObject.getString("msg");

                                                        // Only code 0 opens the page; any other code shows
                                                        // the server's msg.
                                                        if (code == 0) {
                                                            String remoteToken = jsonObject.getString("data");

                                                            Intent intent = new Intent(RealTimeDeviceActivity.this, GridRemoteControlActivity.class);

                                                            // The stored language is lowercased before it goes
                                                            // into the URL path; an empty value is left as it
                                                            // is.
                                                            String language = (String) SPUtils.get(RealTimeDeviceActivity.this, "Language_Portal", "");//语言切换

                                                            //返回后台的是全小写的字符串
                                                            if (!TextUtils.isEmpty(language)) {
                                                                language = language.toLowerCase();
                                                            }
                                                            // Falls back to `SelsalioAPIs.HOST_DEFAULT` when no
                                                            // API address is stored.
                                                            String apiUrl = (String) SPUtils.get(RealTimeDeviceActivity.this, "sems_api_new", SelsalioAPIs.HOST_DEFAULT);
                                                            // Built from `MICRO_INVERSION_HOST`, then
                                                            // "remote/index/", the language, and a fragment
                                                            // query carrying station id, serial, API address,
                                                            // remote token, navh=56 and isMicro=1.
                                                            String gridRemoteControlUrl = SelsalioAPIs.MICRO_INVERSION_HOST + "remote/index/" + language + "#/Configure?pid=" + stationID + "&invertersn=" + inverterSN + "&apiUrl=" + apiUrl + "&token=" + remoteToken + "&navh=56" +"&isMicro=1";
                                                            intent.putExtra("grid_remote_control_url", gridRemoteControlUrl);
                                                            startActivity(intent);
                                                        } else {
                                                            Toast.makeText(mContext, msg, Toast.LENGTH_SHORT).show();
                                                        }
                                                    } catch (Exception e) {
                                                        e.printStackTrace();
                                                    }
                                                }

                                                @Override
                                                public void onFailed(String error) {
                                                    Toast.makeText(RealTimeDeviceActivity.this, error, Toast.LENGTH_SHORT).show();
                                                }
                                            });

                                        }
                                    }
                                } else if ("1".equals(type)) {

                                    progressDialog3 = UiUtils.progressDialogManger(RealTimeDeviceActivity.this, getString(R.string.loading));
                                    SelsalioAPIs.getTokenByRemote(progressDialog3, token, new DataReceiveListener() {
                                        @Override
                                        public void onSuccess(String result) {
                                            try {
                                                JSONObject jsonObject = new JSONObject(result);
                                                int code = jsonObject.getInt("code");
                                                String msg = jsonObject.getString("msg");

                                                if (code == 0) {
                                                    String remoteToken = jsonObject.getString("data");

                                                    Intent intent = new Intent(RealTimeDeviceActivity.this, LongLinkRemoteControlActivity.class);

                                                    String language = (String) SPUtils.get(RealTimeDeviceActivity.this, "Language_Portal", "");//语言切换

                                                    //返回后台的是全小写的字符串
                                                    if (!TextUtils.isEmpty(language)) {
                                                        language = language.toLowerCase();
                                                    }
                                                    String apiUrl = (String) SPUtils.get(RealTimeDeviceActivity.this, "sems_api_new", SelsalioAPIs.HOST_DEFAULT);
                                                    // Same shape as the grid URL, but rooted at
                                                    // `REMOTE_CONTROL_HOST` and without isMicro.
                                                    String remoteControlUrl = SelsalioAPIs.REMOTE_CONTROL_HOST + "remote/index/" + language + "#/Configure?pid=" + stationID + "&invertersn=" + inverterSN + "&apiUrl=" + apiUrl + "&token=" + remoteToken + "&navh=56";
                                                    intent.putExtra("remoteControlUrl", remoteControlUrl);
                                                    startActivity(intent);
                                                } else {
                                                    Toast.makeText(mContext, msg, Toast.LENGTH_SHORT).show();
                                                }
                                            } catch (Exception e) {
                                                e.printStackTrace();
                                            }
                                        }

                                        @Override
                                        public void onFailed(String error) {
                                            Toast.makeText(RealTimeDeviceActivity.this, error, Toast.LENGTH_SHORT).show();
                                        }
                                    });


                                } else {
                                    // Any link type other than "0" or "1" only shows a fixed
                                    // message.
                                    Toast.makeText(RealTimeDeviceActivity.this, "Interface exception", Toast.LENGTH_SHORT).show();
                                }
                            } else {
                                Toast.makeText(RealTimeDeviceActivity.this, bean.getMsg(), Toast.LENGTH_SHORT).show();
                            }

                        } catch (Exception e) {

                        }
                    }

                    @Override
                    public void onFailed(String error) {
                        Toast.makeText(RealTimeDeviceActivity.this, error, Toast.LENGTH_SHORT).show();
                    }
                });
                break;
            //今日
            case R.id.btn_today:
                // `position` is set before `initOthers`, which uses it to pick the three buttons
                // to grey out. `fragments` is non-null here because these listeners are only
                // attached after `initFragment` has run.
                position = 0;
                btnToday.setBackgroundResource(R.drawable.btn_checked);
                btnToday.setTextColor(Color.rgb(0, 149, 219));
                initOthers();
                switchFragment(fragments.get(position));
                break;
            //天
            case R.id.btn_day:
                position = 1;
                btnDay.setBackgroundResource(R.drawable.btn_checked);
                btnDay.setTextColor(Color.rgb(0, 149, 219));
                initOthers();
                switchFragment(fragments.get(position));
                break;
            //月
            case R.id.btn_month:
                position = 2;
                btnMonth.setBackgroundResource(R.drawable.btn_checked);
                btnMonth.setTextColor(Color.rgb(0, 149, 219));
                initOthers();
                switchFragment(fragments.get(position));
                break;
            //年
            case R.id.btn_year:
                position = 3;
                btnYear.setBackgroundResource(R.drawable.btn_checked);
                btnYear.setTextColor(Color.rgb(0, 149, 219));
                initOthers();
                switchFragment(fragments.get(position));
                break;
            case R.id.btn_inverter:
                // Opens module details for the current serial, passing the station id and refresh
                // interval.
                Intent intent = new Intent(RealTimeDeviceActivity.this, TigoInverterModuleDetailsActivity.class);
                intent.putExtra("pw_id", stationID);
                intent.putExtra("tigoIntervalTimeMinute", tigoIntervalTimeMinute);
                intent.putExtra("inver_id", inverterSN);
                intent.putExtra("dateFormat", dateFormat);
                startActivity(intent);
                break;

            case R.id.iv_change_fullscreen:
                // Storage devices open the light-storage chart screen, which additionally gets the
                // two BPU/BPS flags; other devices open the standard chart screen.
                if (isStore) {
                    Intent i = new Intent(this, InverterLightStoragePowerActivity.class);
                    i.putExtra("inverterSN", inverterSN);
                    i.putExtra("inverterName", inverterName);
                    i.putExtra("unitmoney", unitmoney);
                    i.putExtra("stationNowTime", time);
                    i.putExtra("dateFormat", dateFormat);
                    i.putExtra("dateFormatYm", dateFormatYm);
                    i.putExtra("dateFormatYYYY", dateFormatYYYY);
                    i.putExtra("only_bps", only_bps);
                    i.putExtra("only_bpu", only_bpu);
                    startActivity(i);
                } else {
                    Intent i = new Intent(this, InverterPowerHightChartActivity.class);
                    i.putExtra("inverterSN", inverterSN);
                    i.putExtra("inverterName", inverterName);
                    i.putExtra("unitmoney", unitmoney);
                    i.putExtra("stationNowTime", time);
                    i.putExtra("dateFormat", dateFormat);
                    i.putExtra("dateFormatYm", dateFormatYm);
                    i.putExtra("dateFormatYYYY", dateFormatYYYY);
                    startActivity(i);
                }

                break;
            case R.id.rl_view_slaves:
                // Sends `sn` from the last successful load, not `inverterSN`, so a swipe whose
                // reload has not finished still opens the previous device's slaves.
                Intent detailsIntent = new Intent(this, ParallerSystemDetailsActivity.class);
                detailsIntent.putExtra("stationId", stationID);
                detailsIntent.putExtra("sn", sn);
                startActivity(detailsIntent);


                break;
        }
    }

    /**
     * Set only in `initLightStorageInverter`; stays null until a load with data succeeds.
     */
    private String sn; // inverter sn

    private void isBpuOrBps() {

        // Both flags are cleared first, so a serial that is null, shorter than 8 characters or
        // without a matching tag leaves both false.
        only_bpu = false;
        only_bps = false;
        if (!TextUtils.isEmpty(inverterSN)) {
            if (inverterSN.length() >= 8) {
                // Looks at characters 5 to 7. For example "12345BPU99" gives "BPU", so `only_bpu`
                // is true. "12345BHN99" matches the second group, so `only_bps` is true.
                String substring = inverterSN.substring(5, 8);
                if (substring.equals("BPU")) {
                    only_bpu = true;
                } else if (substring.equals("BPS") || substring.equals("BHU") || substring.equals("BHN") || substring.equals("BTU")) {
                    only_bps = true;
                }
            }
        }

        if (only_bps || only_bpu) {
            isBPS = true;
        } else {
            isBPS = false;
        }

        // The capacity caption follows the result, using the BP-specific key for either flag.
        if (isBPS) {
            tvHintCapacity1.setText(LanguageUtils.loadLanguageKey("CapacityOfDeviceForBP") + ":");
        } else {
            tvHintCapacity1.setText(LanguageUtils.loadLanguageKey("DeviceParameter_capacity") + ":");
        }
    }

    /**
     * 云存储远程设置
     */

    private void storageRemoteSetting(String inverterSn) {
        // Also checks `isStore`, so it does nothing when called for a non-storage device.
        if (isStore) {
            /**
             * bpu 是bp  bps是es
             */
            if (inverterSn.contains("BPU")) {
                Intent intent = new Intent(RealTimeDeviceActivity.this, BpCloudSettingActivity1.class);
                intent.putExtra("inver_id", inverterSN);
                intent.putExtra("pw_id", stationID);
                startActivity(intent);
            } else {
                Intent intent = new Intent(RealTimeDeviceActivity.this, EsCloudSettingActivity1.class);
                intent.putExtra("inver_id", inverterSN);
                intent.putExtra("pw_id", stationID);
                startActivity(intent);
            }
        }
    }


    private void initOthers() {
        // Greys out the three tab buttons other than `position`; the tapped button is highlighted
        // by the caller. A value outside 0 to 3 changes nothing.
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
        }
    }


    @Override
    protected void onDestroy() {
        // After `reset`, the injected fields are null, so any later code here uses only the dialog
        // fields, which are not injected.
        super.onDestroy();
        ButterKnife.reset(this);
        // Each dialog is checked separately because only requests that actually started have
        // created one.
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
    }
}
