/*
 * Shows one inverter's details and remote-control settings, and opens a separate editor screen for
 * each setting. onCreate binds the views, sets localized labels, reads intent extras and fills the
 * header from the passed StoreInverter. It then loads the config list; only when that returns code
 * "0" does it query the inverter's parameters, which fill the rows and build remoteControlBean.
 * Every editor receives that bean. When an editor returns SETTING_SUCCESSED, a notice dialog is
 * shown and the same config-then-query chain reloads the screen; pull-to-refresh runs the same
 * chain. Any failed step ends the refresh with false.
 */
package com.selsalio.semsportal.singlestationmonitor.activity;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.Toolbar;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.selsalio.semsportal.R;
import com.selsalio.semsportal.app.bean.RemoteControlBean;
import com.selsalio.semsportal.app.bean.RemoteControlDataBean;
import com.selsalio.semsportal.app.bean.RemotingConfigBean;
import com.selsalio.semsportal.base.BaseActivity;
import com.selsalio.semsportal.listener.DataReceiveListener;
import com.selsalio.semsportal.singlestationmonitor.bean.SafetyCountyBean;
import com.selsalio.semsportal.singlestationmonitor.bean.StoreInverter;
import com.selsalio.utils.DateConversionUtils;
import com.selsalio.utils.SelsalioAPIs;
import com.selsalio.utils.LanguageUtils;
import com.selsalio.utils.SPUtils;
import com.selsalio.utils.ToolBarUtils;
import com.selsalio.utils.UiUtils;
import com.selsalio.view.MyDialog;
import com.selsalio.view.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * 设备远程控制
 */

public class RealTimeDeviceControlActivity extends BaseActivity implements View.OnClickListener {
    @InjectView(R.id.tv_model)
    TextView tvModel;
    @InjectView(R.id.tv_sn_number)
    TextView tvSnNumber;
    @InjectView(R.id.tv_capacity)
    TextView tvCapacity;
    @InjectView(R.id.tv_date)
    TextView tvDate;
    @InjectView(R.id.tv_inverter_status)
    TextView tvInverterStatus;
    @InjectView(R.id.iv_inverter)
    ImageView ivInverter;
    @InjectView(R.id.iv_share)
    ImageView ivShare;
    @InjectView(R.id.tv_title_myaccount)
    TextView tvTitleMyaccount;
    @InjectView(R.id.tv_check_code)
    TextView tvCheckCode;
    @InjectView(R.id.iv_wrench)
    ImageView ivWrench;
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
    @InjectView(R.id.tv_remote_control_instructions)
    TextView tvRemoteControlInstructions;
    @InjectView(R.id.tv_warning_tips)
    TextView tvWarningTips;
    @InjectView(R.id.tv_start_down)
    TextView tvStartDown;
    @InjectView(R.id.tv_security_settings)
    TextView tvSecuritySettings;
    @InjectView(R.id.tv_hint_reactive_power)
    TextView tvHintReactivePower;
    @InjectView(R.id.tv_hint_active_power)
    TextView tvHintActivePower;
    @InjectView(R.id.tv_hint_power_factor)
    TextView tvHintPowerFactor;
    @InjectView(R.id.tv_insulation_k)
    TextView tvInsulationK;
    @InjectView(R.id.tv_grid_voltage)
    TextView tvGridVoltage;
    @InjectView(R.id.tv_grid_frequency)
    TextView tvGridFrequency;
    @InjectView(R.id.tv_reconnection_time)
    TextView tvReconnectionTime;
    @InjectView(R.id.tv_grid_voltage_title)
    TextView tvGridVoltageTitle;
    @InjectView(R.id.tv_grid_frequency_title)
    TextView tvGridFrequencyTitle;
    @InjectView(R.id.tv_reconnection_time_title)
    TextView tvReconnectionTimeTitle;
    private SmartRefreshLayout refreshLayoutFullMap;
    private Context mContext;
    private LinearLayout layoutSafety;
    private TextView tvSafety;
    private TextView tvReactivePower;
    private TextView tvActivePower;
    private LinearLayout layoutStartClose, layoutReactivePower, layoutActivePower, layoutPowerFactor,
            layoutInsulation, llRtSet, llGvSet, llGfSet;
    private TextView tvPowerFactor, tvInsulation;
    /**
     * Comes from the "storeinver" extra and is read only by initData, which dereferences it and
     * its getData() without a null check. The caller must therefore always supply it.
     */
    private StoreInverter storeinver;
    /**
     * Request codes for startActivityForResult, one per editor screen. onActivityResult uses them
     * to tell which editor returned, so they must stay distinct.
     */
    private static final int SELECT_SAFETY = 10;
    private static final int SELECT_START_CLOSE = 11;
    private static final int SELECT_REACTIVE_POWER = 12;
    private static final int SELECT_ACTIVE_POWER = 13;
    private static final int SELECT_POWER_FACTOR = 14;
    private static final int SELECT_INSULATION = 15;
    private static final int SWITCH = 16;
    private static final int SET_GRID_VOLTAGE = 17;
    private static final int SET_GRID_FREQUENCY = 18;
    private static final int SET_RECONNECTION_TIME = 19;
    private Toolbar toolbar;
    private TextView tvStatus;
    private ProgressDialog progressDialog, progressDialog1;
    private String ownerName;
    /**
     * These two checkboxes choose the scope of a change. onClick keeps exactly one of them
     * checked.
     */
    private AppCompatCheckBox deviceOnly, stationAll;
    private String stationID;
    private String inverterSN = "";
    /**
     * flag is true when a change applies to this device only and false for the whole station. It
     * is copied into remoteControlBean whenever a checkbox is tapped and whenever a new bean is
     * built.
     */
    private boolean flag = true, myFlag = false;
    private String token;
    private List<SafetyCountyBean> safetyCountyList;
    private String dateFormat, dateFormatYm;
    /**
     * Null until the first successful parameter query. Every successful query replaces it with a
     * new instance, and it is the object passed to every editor screen.
     */
    private RemoteControlBean remoteControlBean;
    private RemoteControlDataBean remoteControlDataBean;
    private RemotingConfigBean remotingConfigBean;
    /**
     * Set from the config response. It switches two labels in initUnit and is forwarded to the
     * power factor, insulation and grid voltage editors.
     */
    boolean isPercentGridVoltage;
    //挂起操作
    private boolean flagCanClick;
    /**
     * onActivityResult compares resultCode with this value. Any other result code skips both the
     * notice dialog and the reload.
     */
    public static final int SETTING_SUCCESSED = 0xBF; //配置语句执行后返回的resultCode
    /**
     * Reads isBPS from the intent here rather than in getData, because the capacity label depends
     * on it. Must run after initView, since it sets text on the deviceOnly and stationAll
     * checkboxes that initView looks up.
     */
    private void setLoaclLanguage() {
        tvHintCheckCode1.setText(LanguageUtils.loadLanguageKey("checkcode1"));
        tvHintModel.setText(LanguageUtils.loadLanguageKey("Model"));
        isBPS = getIntent().getBooleanExtra("isBPS", false);
        if (isBPS) {
            tvHintCapacity1.setText(LanguageUtils.loadLanguageKey("CapacityOfDeviceForBP") + ":");
        } else {
            tvHintCapacity1.setText(LanguageUtils.loadLanguageKey("DeviceParameter_capacity") + ":");
        }
        tvHintConnected1.setText(LanguageUtils.loadLanguageKey("connected1"));
        tvHintStatus1.setText(LanguageUtils.loadLanguageKey("status1"));
        tvTitleMyaccount.setText(LanguageUtils.loadLanguageKey("equ_control"));
        tvRemoteControlInstructions.setText(LanguageUtils.loadLanguageKey("remote_control_instructions"));
        tvWarningTips.setText(LanguageUtils.loadLanguageKey("Warning_Tips"));
        deviceOnly.setText(LanguageUtils.loadLanguageKey("only_for_equipment"));
        stationAll.setText(LanguageUtils.loadLanguageKey("only_for_station"));
        tvStartDown.setText(LanguageUtils.loadLanguageKey("start_down"));
        tvSecuritySettings.setText(LanguageUtils.loadLanguageKey("security_settings"));
        tvHintReactivePower.setText(LanguageUtils.loadLanguageKey("reactive_power"));
        tvHintActivePower.setText(LanguageUtils.loadLanguageKey("active_power"));
        tvHintPowerFactor.setText(LanguageUtils.loadLanguageKey("power_factor"));
        tvInsulationK.setText(LanguageUtils.loadLanguageKey("insulation_k"));
        tvGridVoltageTitle.setText(LanguageUtils.loadLanguageKey("rmtGridVSet"));
        tvGridFrequencyTitle.setText(LanguageUtils.loadLanguageKey("rmtGridFSet"));
        tvReconnectionTimeTitle.setText(LanguageUtils.loadLanguageKey("rmtReconSet"));
    }

    /**
     * Stays false when the "isBPS" extra is absent.
     */
    boolean isBPS ;
    /**
     * The call order matters. The injector fills the annotated fields, initView finds the rest,
     * and only then can the labels and data be set. getData must come before getDataFromNet,
     * because the network calls use the inverterSN it reads.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        setContentView(R.layout.activity_device_control);
        ButterKnife.inject(this);
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        setTitle("");
        toolbar.setNavigationIcon(R.drawable.nav_back);
        ToolBarUtils.setToolBarColor(toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        initView();//绑定界面
        setLoaclLanguage();//设置语言
        getData();//获取intent传来的数据
        initListener();
        getDataFromNet();//从网络获取设备参数
    }

    /**
     * The token defaults to "" when none is stored, and each intent extra is null when absent.
     * initData runs last because it relies on storeinver and dateFormat being set.
     */
    private void getData() {
        token = (String) SPUtils.get(this, "token", "");
        stationID = getIntent().getStringExtra("pw_id");
        inverterSN = getIntent().getStringExtra("inver_id");
        ownerName = getIntent().getStringExtra("owner_name");
        dateFormat = getIntent().getStringExtra("dateFormat");
        dateFormatYm = getIntent().getStringExtra("dateFormatYm");
        storeinver = (StoreInverter) getIntent().getSerializableExtra("storeinver");

        initData();
    }

    /**
     * Fills the header rows from the StoreInverter extra. It uses refreshLayoutFullMap, so
     * initView must already have run.
     */
    private void initData() {
        refreshLayoutFullMap.setRefreshHeader(new ClassicsHeader(mContext));

        tvTitleMyaccount.setText(ownerName);
        if (storeinver.getData().getModel() != null) {
            tvModel.setText(storeinver.getData().getModel());
        }

        String dateSpecifiedFormat;

        //判断时间格式
        String connectedDate = storeinver.getData().getConnected();
        // A connection time of at least 10 characters is converted using the full date-time
        // pattern into dateFormat. Anything shorter or empty shows "--".
        if (!TextUtils.isEmpty(connectedDate) && connectedDate.length() >= 10) {
            dateSpecifiedFormat = DateConversionUtils.dateSpecifiedFormat(connectedDate, "MM/dd/yyyy HH:mm:ss", dateFormat);
            tvDate.setText(dateSpecifiedFormat);//连接日期
        } else {
            tvDate.setText("--");//连接日期
        }

        // The capacity string is shown exactly as stored, with no formatting.
        String storeinverData = storeinver.getData().getCapacity();
        tvCapacity.setText(storeinverData);
        String dateSpecifiedFormatFormat2 = storeinver.getData().getConnected();

        //判断是时间自否合法
        String strDate;
        // Runs the same length test again and overwrites tvDate using the date-only pattern. So
        // whenever the string has 10 or more characters, the displayed date comes from this second
        // conversion. If that conversion returns empty, "--" is shown instead.
        if (!TextUtils.isEmpty(dateSpecifiedFormatFormat2)) {
            if (dateSpecifiedFormatFormat2.length() >= 10) {
                strDate = DateConversionUtils.dateSpecifiedFormat(dateSpecifiedFormatFormat2, "MM/dd/yyyy", dateFormat);
                if (!TextUtils.isEmpty(strDate)) {
                    tvDate.setText(strDate);//连接日期
                } else {
                    tvDate.setText("--");//连接日期
                }
            }
        }

        tvSnNumber.setText(inverterSN);
        tvCheckCode.setText(storeinver.getData().getCheckCode());
        // The status stays -1 when Integer.valueOf throws on a null or non-numeric value, which
        // leads to the grey offline label. Codes 0, 1 and 2 each set their own text and color. Any
        // other number leaves tvInverterStatus unchanged.
        int status = -1;
        try {
            status = Integer.valueOf(storeinver.getData().getStatus());
        } catch (Exception e) {

        }

        if (status != -1) {
            switch (status) {
                case 0:
                    tvInverterStatus.setText(R.string.await);
                    tvInverterStatus.setTextColor(Color.rgb(252, 184, 2));
                    break;
                case 1:
                    tvInverterStatus.setText(R.string.generate_electricity);
                    tvInverterStatus.setTextColor(Color.rgb(0, 159, 0));
                    break;
                case 2:
                    tvInverterStatus.setText(R.string.stop);
                    tvInverterStatus.setTextColor(Color.rgb(230, 0, 18));
                    break;
            }
        } else {
            tvInverterStatus.setText(R.string.offline);
            tvInverterStatus.setTextColor(Color.rgb(160, 160, 160));

        }
    }

    /**
     * This is the first half of the load chain. It fetches the config list for inverterSN with the
     * "0" argument, and only after code "0" does it go on to getInvertenData. It reads the token
     * from SPUtils again into a local variable rather than using the field.
     */
    private void getDataFromNet() {

        progressDialog = UiUtils.progressDialogManger(this, getString(R.string.loading));
        String token = (String) SPUtils.get(this, "token", "");
        SelsalioAPIs.getRemotingConfigSelectListItem(progressDialog, inverterSN, "0", token, new DataReceiveListener() {
            @Override
            public void onSuccess(String result) {
                try {
                    JSONObject jsonObject1 = new JSONObject(result);
                    // JSONObject.getString throws when "code" is missing. The catch below then
                    // ends the refresh with false, just as a non-"0" code does.
                    String code = jsonObject1.getString("code");
                    if ("0".equals(code)) {
                        remotingConfigBean = JSON.parseObject(result, RemotingConfigBean.class);
                        //电压还是功率
                        isPercentGridVoltage = remotingConfigBean.getData().isPercentGridVoltage();
                        // initUnit has to run before the query, so the labels already match the
                        // unit mode when the values appear.
                        initUnit();
                        getInvertenData();
                    } else {
                        Toast.makeText(RealTimeDeviceControlActivity.this, jsonObject1.optString("msg"), Toast.LENGTH_SHORT).show();
                        refreshLayoutFullMap.finishRefresh(false);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    refreshLayoutFullMap.finishRefresh(false);

                }
            }

            @Override
            public void onFailed(String result) {
                refreshLayoutFullMap.finishRefresh(false);
            }
        });
    }

    /**
     * Chooses between two sets of labels for the grid voltage title and the insulation row, based
     * on isPercentGridVoltage from the config response.
     */
    private void initUnit() {
        if (isPercentGridVoltage) {
            tvGridVoltageTitle.setText(LanguageUtils.loadLanguageKey("rmtGridPSet"));
            tvInsulationK.setText(LanguageUtils.loadLanguageKey("RemoteSetting_ISOresistor"));
        } else {
            tvGridVoltageTitle.setText(LanguageUtils.loadLanguageKey("rmtGridVSet"));
            tvInsulationK.setText(LanguageUtils.loadLanguageKey("insulation_k"));
        }

    }

    /**
     * This is the second half of the load chain. It fills the setting rows and builds a fresh
     * remoteControlBean. Unlike getDataFromNet, it uses the token field set in getData.
     */
    private void getInvertenData() {
        progressDialog1 = UiUtils.progressDialogManger(this, getString(R.string.loading));
        SelsalioAPIs.remoteControlDataInverterParaQueryBySN(progressDialog1, inverterSN, "0", token, new DataReceiveListener() {
            @Override
            public void onSuccess(String result) {
                try {
                    JSONObject jsonObject1 = new JSONObject(result);
                    String code = jsonObject1.getString("code");
                    String msg = jsonObject1.getString("msg");
                    // Cleared before the code check, so a non-"0" response leaves the editors
                    // locked. The catch block clears it again.
                    flagCanClick = false;
                    if ("0".equals(code)) {
                        flagCanClick = true;
                        remoteControlDataBean = JSON.parseObject(result, RemoteControlDataBean.class);
                        remoteControlBean = new RemoteControlBean();

                        //关机
                        int inverterStatus = remoteControlDataBean.getData().getQueryObject().getInverterStatus();
                        int inverterStatus1 = remoteControlDataBean.getData().getQueryObject().getInverterStatus1();

                        // Only 2 and 4 change the start/stop label. For any other value, tvStatus
                        // keeps its previous text.
                        if (inverterStatus1 == 2) {
                            tvStatus.setText(LanguageUtils.loadLanguageKey("stop_control"));
                        } else if (inverterStatus1 == 4) {
                            tvStatus.setText(LanguageUtils.loadLanguageKey("open_control"));
                        }

                        // For each setting, the plain value goes to the bean's main setter. The
                        // value with the "1" suffix is shown on screen and also stored as the
                        // matching "Pre" value.
                        remoteControlBean.setInverterStatus(inverterStatus);
                        remoteControlBean.setInverterStatusPre(remoteControlDataBean.getData().getQueryObject().getInverterStatus1());

                        //无功
                        int reactivePower = remoteControlDataBean.getData().getQueryObject().getReactivePower();//无功
                        int reactivePower1 = remoteControlDataBean.getData().getQueryObject().getReactivePower1();//无功
                        tvReactivePower.setText(reactivePower1 + "");
                        remoteControlBean.setReactivePower(reactivePower);
                        remoteControlBean.setReactivePowerPre(remoteControlDataBean.getData().getQueryObject().getReactivePower1());

                        //有功限值
                        int activePowerLimit = remoteControlDataBean.getData().getQueryObject().getActivePowerLimit();//有功限值
                        int activePowerLimit1 = remoteControlDataBean.getData().getQueryObject().getActivePowerLimit1();//有功限值
                        tvActivePower.setText(activePowerLimit1 + "");
                        remoteControlBean.setActivePowerLimit(activePowerLimit);
                        remoteControlBean.setActivePowerLimitPre(remoteControlDataBean.getData().getQueryObject().getActivePowerLimit1());

                        //功率因数
                        double powerFactor = remoteControlDataBean.getData().getQueryObject().getPowerFactor();//功率因数
                        double powerFactor1 = remoteControlDataBean.getData().getQueryObject().getPowerFactor1();//功率因数
                        tvPowerFactor.setText(powerFactor1 + "");
                        remoteControlBean.setPowerFactor(powerFactor);
                        remoteControlBean.setPowerFactorPre(remoteControlDataBean.getData().getQueryObject().getPowerFactor1());

                        //隔离信号限值
                        int isoLimit = remoteControlDataBean.getData().getQueryObject().getIsoLimit();//隔离信号限值
                        int isoLimit1 = remoteControlDataBean.getData().getQueryObject().getIsoLimit1();//隔离信号限值
                        tvInsulation.setText(isoLimit1 + "");
                        remoteControlBean.setIsoLimit(isoLimit);
                        remoteControlBean.setIsoLimitPre(remoteControlDataBean.getData().getQueryObject().getIsoLimit1());

                        //上一次修改日期
                        remoteControlBean.setLastModifyDate(remoteControlDataBean.getData().getQueryObject().getLastModifyDate());

                        //安规
                        int saftyCountry1 = remoteControlDataBean.getData().getQueryObject().getSaftyCountry1();
                        String saftyCountryName = remoteControlDataBean.getData().getQueryObject().getSaftyCountryName();
                        // An empty or null country name shows the localized choose prompt instead.
                        if (TextUtils.isEmpty(saftyCountryName)) {
                            tvSafety.setText(LanguageUtils.loadLanguageKey("choose_control"));
                        } else {
                            tvSafety.setText(saftyCountryName);
                        }

                        // Both the current and the Pre safety country receive saftyCountry1. By
                        // contrast, saveSafelyBean marks its selected entry using the unsuffixed
                        // getSaftyCountry().
                        remoteControlBean.setSaftyCountry(saftyCountry1);
                        remoteControlBean.setSaftyCountryPre(remoteControlDataBean.getData().getQueryObject().getSaftyCountry1());

                        //电网限值
                        double gridVoltageMin1 = remoteControlDataBean.getData().getQueryObject().getGridVoltageMin1();
                        double gridVoltageMax1 = remoteControlDataBean.getData().getQueryObject().getGridVoltageMax1();
                        double gridFrequencyMin1 = remoteControlDataBean.getData().getQueryObject().getGridFrequencyMin1();
                        double gridFrequencyMax1 = remoteControlDataBean.getData().getQueryObject().getGridFrequencyMax1();
                        double reConnectTime1 = remoteControlDataBean.getData().getQueryObject().getReConnectTime1();

                        remoteControlBean.setGvMin(gridVoltageMin1);
                        remoteControlBean.setGvMax(gridVoltageMax1);
                        remoteControlBean.setGfMin(gridFrequencyMin1);
                        remoteControlBean.setGfMax(gridFrequencyMax1);
                        remoteControlBean.setReconTime(reConnectTime1);

                        // Each range is shown as min~max. Both numbers are formatted by
                        // UiUtils.doubleToString, and the reconnection time uses the same
                        // formatting.
                        tvGridVoltage.setText(UiUtils.doubleToString(gridVoltageMin1) + "~" + UiUtils.doubleToString(gridVoltageMax1));
                        tvGridFrequency.setText(UiUtils.doubleToString(gridFrequencyMin1) + "~" + UiUtils.doubleToString(gridFrequencyMax1));
                        tvReconnectionTime.setText(UiUtils.doubleToString(reConnectTime1) + "");

                        remoteControlBean.setInverterSN(inverterSN);
                        remoteControlBean.setStationID(stationID);
                        // Carries the current checkbox choice into the new bean, including any
                        // choice made while the bean was still null.
                        remoteControlBean.setThisEqu(flag);

                        // The refresh is marked successful before saveSafelyBean runs. If that
                        // method throws, the catch calls finishRefresh(false) and locks the
                        // editors again.
                        refreshLayoutFullMap.finishRefresh(true);

                        //遍历集合
                        saveSafelyBean();

                    } else {
                        Toast.makeText(RealTimeDeviceControlActivity.this, msg, Toast.LENGTH_SHORT).show();
                        refreshLayoutFullMap.finishRefresh(false);
                    }

                } catch (Exception e) {
                    flagCanClick = false;
                    refreshLayoutFullMap.finishRefresh(false);
                }
            }

            @Override
            public void onFailed(String result) {
                refreshLayoutFullMap.finishRefresh(false);
            }
        });
    }

    /**
     * Rebuilds safetyCountyList from the config's country list. It starts at index 1, so entry 0
     * never appears. Values 11, 22, 39 and 36 take the county_icon entry at i - 1; any other value
     * takes icon 0. For example, value 39 at i = 3 gets icon index 2, while value 5 at i = 3 gets
     * icon 0. Integer.valueOf throws on a non-numeric value, and that exception reaches the
     * query's catch.
     */
    private void saveSafelyBean() {
        safetyCountyList = new ArrayList<>();
        List<RemotingConfigBean.DataBean.AllSaftyCountryBean> allSaftyCountryList = remotingConfigBean.getData().getAllSaftyCountry();

        int safetyId1 = remoteControlDataBean.getData().getQueryObject().getSaftyCountry();

        TypedArray array = mContext.getResources().obtainTypedArray(R.array.county_icon);

        for (int i = 1; i < allSaftyCountryList.size(); i++) {
            SafetyCountyBean safetyCountyBean = new SafetyCountyBean();
            safetyCountyBean.setCountyName(allSaftyCountryList.get(i).getText());
            Integer safetyId = Integer.valueOf(allSaftyCountryList.get(i).getValue());

            if (safetyId == 11) {
                safetyCountyBean.setCountyIcon(array.getResourceId((i - 1), 0));
            } else if (safetyId == 22) {
                safetyCountyBean.setCountyIcon(array.getResourceId((i - 1), 0));
            } else if (safetyId == 39) {
                safetyCountyBean.setCountyIcon(array.getResourceId((i - 1), 0));
            } else if (safetyId == 36) {
                safetyCountyBean.setCountyIcon(array.getResourceId((i - 1), 0));
            } else {
                safetyCountyBean.setCountyIcon(array.getResourceId(0, 0));
            }

            // safetyId is an Integer but safetyId1 is an int, so == unboxes and compares by value.
            // An entry is selected only when it matches the queried country.
            if (safetyId1 == safetyId) {
                safetyCountyBean.setSelected(true);
            } else {
                safetyCountyBean.setSelected(false);
            }

            safetyCountyList.add(safetyCountyBean);
        }


    }

    /**
     * The view injector routes share icon taps here. This is separate from onClick(View), which
     * handles the rows and checkboxes.
     */
    @OnClick(R.id.iv_share)
    public void onClick() {
    }

    /**
     * The code reacts only to SETTING_SUCCESSED. Every listed request code shows the same notice,
     * and the reload below runs even for request codes not listed.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == SETTING_SUCCESSED) {
            switch (requestCode) {
                case SELECT_START_CLOSE:
                    showMyDialog();
                    break;
                case SELECT_REACTIVE_POWER:
                    showMyDialog();
                    break;
                case SELECT_ACTIVE_POWER:
                    showMyDialog();
                    break;
                case SELECT_POWER_FACTOR:
                    showMyDialog();
                    break;
                case SELECT_INSULATION:
                    showMyDialog();
                    break;
                case SELECT_SAFETY:
                    showMyDialog();
                    break;
                case SWITCH:
                    showMyDialog();
                    break;
                case SET_GRID_VOLTAGE:
                    showMyDialog();
                    break;
                case SET_GRID_FREQUENCY:
                    showMyDialog();
                    break;
                case SET_RECONNECTION_TIME:
                    showMyDialog();
                    break;
            }
            // Reloads through the config-then-query chain, which replaces remoteControlBean with
            // fresh values from the device.
            getDataFromNet();

        }
    }

    /**
     * The notice dialog cannot be closed with back or an outside touch. Only its accept button
     * dismisses it.
     */
    private void showMyDialog() {
        final MyDialog dialog1 = new MyDialog(this);
        dialog1.setCancelable(false);
        View view = UiUtils.getView(R.layout.wait_for_refresh);
        Button btnAccept = (Button) view.findViewById(R.id.btn_accept);
        TextView tvNotice = (TextView) view.findViewById(R.id.tv_title);
        TextView tvContent = (TextView) view.findViewById(R.id.tv_content1);
        tvNotice.setText(LanguageUtils.loadLanguageKey("notice"));
        btnAccept.setText(LanguageUtils.loadLanguageKey("confirm"));
        tvContent.setText(LanguageUtils.loadLanguageKey("success"));
        btnAccept.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog1.dismiss();
            }
        });
        dialog1.setCanceledOnTouchOutside(false);
        dialog1.setContentView(view);
        dialog1.show();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * While flagCanClick is false, only the two scope checkboxes respond. The return stops any
     * editor from opening.
     */
    @Override
    public void onClick(View v) {
        if (!flagCanClick) {
            switch (v.getId()) {
                case R.id.checkbox_device_only:
                    flag = true;
                    // Both boxes are set explicitly after the tap, so tapping the box that is
                    // already checked leaves it checked rather than clearing it.
                    stationAll.setChecked(!flag);
                    deviceOnly.setChecked(flag);
                    // remoteControlBean is null before the first successful query, so setThisEqu
                    // would throw. The exception is swallowed, but flag keeps the choice and the
                    // next query copies it into the new bean.
                    try {
                        remoteControlBean.setThisEqu(flag);
                    } catch (Exception e) {

                    }

                    break;
                case R.id.checkbox_station_all:
                    flag = false;
                    stationAll.setChecked(!flag);
                    deviceOnly.setChecked(flag);
                    try {
                        remoteControlBean.setThisEqu(flag);
                    } catch (Exception e) {

                    }

                    break;
            }
            return;
        }

        // Each row opens its own editor, passing the current remoteControlBean and its own request
        // code, so onActivityResult can tell which one returned.
        switch (v.getId()) {
            case R.id.layout_safety: //安规
                Intent safetySetIntent = new Intent(this, SelectSafetyCountryActivity.class);
                safetySetIntent.putExtra("remoteControlBean", remoteControlBean);
                startActivityForResult(safetySetIntent, SELECT_SAFETY);
                break;
            case R.id.layout_start_close: //开关机

                Intent startShutdownIntent = new Intent(this, InverterControlLaunchActivity.class);
                startShutdownIntent.putExtra("remoteControlBean", remoteControlBean);
                startActivityForResult(startShutdownIntent, SWITCH);
                break;
            case R.id.layout_reactive_power: //无功功率
                Intent reactivePowerIntent = new Intent(this, InverterReactivePowerActivity.class);
                reactivePowerIntent.putExtra("remoteControlBean", remoteControlBean);
                startActivityForResult(reactivePowerIntent, SELECT_REACTIVE_POWER);

                break;
            case R.id.layout_active_power:  //有功功率
                Intent insulationIntent = new Intent(this, InverterActivePowerActivity.class);
                // Logs the bean's device-only scope before opening the active power editor.
                String this_equ = remoteControlBean.isThisEqu() + "";
                Log.e("TAG_isThisEqu", this_equ);
                insulationIntent.putExtra("remoteControlBean", remoteControlBean);
                startActivityForResult(insulationIntent, SELECT_ACTIVE_POWER);
                break;
            case R.id.layout_power_factor: //功率因数
                Intent powerFactorIntent = new Intent(this, InverterPowerFactorActivity.class);
                powerFactorIntent.putExtra("remoteControlBean", remoteControlBean);
                // Only the power factor, insulation and grid voltage editors also receive the unit
                // mode.
                powerFactorIntent.putExtra("isPercentGridVoltage", isPercentGridVoltage);
                startActivityForResult(powerFactorIntent, SELECT_POWER_FACTOR);
                break;
            case R.id.layout_insulation: //绝缘
                Intent insulationIntent1 = new Intent(this, InverterInsulationActivity.class);
                insulationIntent1.putExtra("remoteControlBean", remoteControlBean);
                insulationIntent1.putExtra("isPercentGridVoltage", isPercentGridVoltage);

                startActivityForResult(insulationIntent1, SELECT_INSULATION);
                break;
            case R.id.ll_gv_set: //GridVoltage
                Intent gridVoltageIntent = new Intent(this, GridVoltageActivity.class);
                gridVoltageIntent.putExtra("remoteControlBean", remoteControlBean);
                gridVoltageIntent.putExtra("isPercentGridVoltage", isPercentGridVoltage);
                startActivityForResult(gridVoltageIntent, SET_GRID_VOLTAGE);
                break;
            case R.id.ll_gf_set: //GridFrequency
                Intent gridFrequencyIntent = new Intent(this, GridFrequencyActivity.class);
                gridFrequencyIntent.putExtra("remoteControlBean", remoteControlBean);
                startActivityForResult(gridFrequencyIntent, SET_GRID_FREQUENCY);
                break;
            case R.id.ll_rt_set: //ReconnectionTime
                Intent reconnectionTimeIntent = new Intent(this, ReconnectionTimeActivity.class);
                reconnectionTimeIntent.putExtra("remoteControlBean", remoteControlBean);

                startActivityForResult(reconnectionTimeIntent, SET_RECONNECTION_TIME);
                break;
            case R.id.checkbox_device_only:
                flag = true;
                stationAll.setChecked(!flag);
                deviceOnly.setChecked(flag);
                try {
                    remoteControlBean.setThisEqu(flag);
                } catch (Exception e) {

                }

                break;
            case R.id.checkbox_station_all:
                flag = false;
                stationAll.setChecked(!flag);
                deviceOnly.setChecked(flag);
                try {
                    remoteControlBean.setThisEqu(flag);
                } catch (Exception e) {

                }

                break;
        }
    }

    /**
     * Looks up the views that have no injection annotation. It must run before setLoaclLanguage,
     * initData and initListener, because all three use these fields.
     */
    private void initView() {
        refreshLayoutFullMap = (SmartRefreshLayout) findViewById(R.id.refreshLayout_fullMap);
        layoutSafety = (LinearLayout) findViewById(R.id.layout_safety);
        layoutStartClose = (LinearLayout) findViewById(R.id.layout_start_close);
        layoutReactivePower = (LinearLayout) findViewById(R.id.layout_reactive_power);
        layoutActivePower = (LinearLayout) findViewById(R.id.layout_active_power);
        layoutPowerFactor = (LinearLayout) findViewById(R.id.layout_power_factor);
        layoutInsulation = (LinearLayout) findViewById(R.id.layout_insulation);
        llGvSet = (LinearLayout) findViewById(R.id.ll_gv_set);
        llGfSet = (LinearLayout) findViewById(R.id.ll_gf_set);
        llRtSet = (LinearLayout) findViewById(R.id.ll_rt_set);
        deviceOnly = (AppCompatCheckBox) findViewById(R.id.checkbox_device_only);
        stationAll = (AppCompatCheckBox) findViewById(R.id.checkbox_station_all);
        tvSafety = (TextView) findViewById(R.id.tv_safety);
        tvReactivePower = (TextView) findViewById(R.id.tv_reactive_power);
        tvActivePower = (TextView) findViewById(R.id.tv_active_power);
        tvPowerFactor = (TextView) findViewById(R.id.tv_power_factor);
        tvInsulation = (TextView) findViewById(R.id.tv_insulation);
        tvStatus = (TextView) findViewById(R.id.tv_status);
    }

    /**
     * The activity itself listens to every row and both checkboxes, so all of them are dispatched
     * through onClick(View) by view id. Pull-to-refresh reruns the full load chain.
     */
    private void initListener() {

        layoutSafety.setOnClickListener(this);
        layoutStartClose.setOnClickListener(this);
        layoutReactivePower.setOnClickListener(this);
        layoutActivePower.setOnClickListener(this);
        layoutPowerFactor.setOnClickListener(this);
        layoutInsulation.setOnClickListener(this);
        llGvSet.setOnClickListener(this);
        llGfSet.setOnClickListener(this);
        llRtSet.setOnClickListener(this);
        deviceOnly.setOnClickListener(this);
        stationAll.setOnClickListener(this);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        refreshLayoutFullMap.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                getDataFromNet();
            }
        });
    }

    /**
     * Builds a support dialog in which both the left and right buttons simply dismiss it. Touching
     * outside does not close it.
     */
    private void showHintDialog() {
        final MyDialog dialog = new MyDialog(mContext);
        View view = UiUtils.getView(R.layout.dialog_my_support);
        Button btnRight = (Button) view.findViewById(R.id.btn_right);
        Button btnLeft = (Button) view.findViewById(R.id.btn_left);
        btnRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        btnLeft.setOnClickListener(new View.OnClickListener() {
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
     * Dismisses whichever progress dialogs the load chain created, so no dialog stays attached to
     * the destroyed window. A field is null here only if its request was never started.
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
    }
}
