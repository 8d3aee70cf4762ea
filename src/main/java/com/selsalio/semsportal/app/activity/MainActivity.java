package com.selsalio.semsportal.app.activity;

import android.annotation.TargetApi;
import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentTransaction;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.selsalio.semsportal.R;
import com.selsalio.semsportal.alarmmanage.bean.SaveFcmTokenBean;
import com.selsalio.semsportal.alarmmanage.fragment.AlarmPageFragment;
import com.selsalio.semsportal.app.bean.CheckClientIpBean;
import com.selsalio.semsportal.app.bean.UserInfo;
import com.selsalio.semsportal.base.BaseFragment;
import com.selsalio.semsportal.base.MyCustomBaseActivity;
import com.selsalio.semsportal.discoverphotovoltaic.bean.QueryWaitingRecordsResultBean;
import com.selsalio.semsportal.discoverphotovoltaic.bean.WarrantyPromotionResultBean;
import com.selsalio.semsportal.discoverphotovoltaic.fragment.DisCoverPhotoVoltaicFragment;
import com.selsalio.semsportal.fcm.MyNavigationService;
import com.selsalio.semsportal.jpush.bean.UnReadSheetBean;
import com.selsalio.semsportal.listener.DataReceiveListener;
import com.selsalio.semsportal.messagecenter.activity.ReceiveMessageSettingActivity;
import com.selsalio.semsportal.messagecenter.fragment.MessageCenterFragment;
import com.selsalio.semsportal.realtimemonitor.fragment.MultiStationFragment;
import com.selsalio.semsportal.taskmanage.activity.AlarmUnansweredActivity;
import com.selsalio.semsportal.taskmanage.fragment.TaskMangeFragment;
import com.selsalio.semsportal.wifi.WifiFragment;
import com.selsalio.utils.Constants;
import com.selsalio.utils.DialogUtils;
import com.selsalio.utils.SelsalioAPIs;
import com.selsalio.utils.LanguageUtils;
import com.selsalio.utils.MyApplication;
import com.selsalio.utils.OSUtils;
import com.selsalio.utils.PermissionUtils;
import com.selsalio.utils.SPUtils;
import com.selsalio.utils.StatusBarUtil;
import com.selsalio.utils.ToolBarUtils;
import com.selsalio.utils.UiUtils;
import com.selsalio.wifi.activity.WifiConfigNextActivity;
import com.google.gson.Gson;
import com.gyf.barlibrary.ImmersionBar;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

public class MainActivity extends MyCustomBaseActivity {

    @InjectView(R.id.fl_main)
    FrameLayout flMain;
    @InjectView(R.id.rb_alarmmanage)
    RadioButton rb_alarmmanage;
    @InjectView(R.id.rg_main)
    RadioGroup rgMain;
    @InjectView(R.id.tv_title)
    TextView tvTitle;
    @InjectView(R.id.iv_speech)
    ImageView ivSpeech;
    @InjectView(R.id.rl_bottom)
    RelativeLayout rlBottom;
    @InjectView(R.id.activity_main)
    LinearLayout activityMain;
    @InjectView(R.id.iv_share)
    public ImageView ivShare;
    @InjectView(R.id.tv_title2)
    TextView tv_title2;
    @InjectView(R.id.tv_title3)
    TextView tv_title3;
    @InjectView(R.id.pop_background)
    public LinearLayout pop_background;

    public Toolbar toolbar;
    private BaseFragment tempFragment;

    private RefreshMessageCenterBroadcastReceiver refreshMessageCenterBroadcastReceiver;
    private RefreshReadVersion refreshReadVersion;
    private RefreshReadWarranty refreshReadWarranty;
    private RefreshAuthStatus refreshAuthStatus;

    private DisCoverPhotoVoltaicFragment disCoverPhotoVoltaicFragment;

    private int position = 0;//标识符
    private String orgCode = null;//标识符
    private String jurisdiction = "";
    private ProgressDialog progressDialog;
    private ProgressDialog progressDialog2;

    private MultiStationFragment multiStationFragment;
    private AlarmPageFragment alarmPageFragment;
    private TaskMangeFragment taskMangeFragment;
    private WifiFragment wifiFragment;
    private MessageCenterFragment messageCenterFragment;
    private List<BaseFragment> fragments;

    @InjectView(R.id.rb_realtime_monitor)
    RadioButton rbRealtimeMonitor;
    @InjectView(R.id.rb_solarenergyinstitute)
    RadioButton rbSolarenergyinstitute;
    @InjectView(R.id.rb_message)
    RadioButton rbMessageCenter;
    @InjectView(R.id.tv_setting)
    TextView tvSetting;
    @InjectView(R.id.rb_wifi)
    RadioButton rbWifi;
    @InjectView(R.id.v_status)
    View vStatus;

    private String email = "";
    private Intent intentService;
    private String token;
    private IntentFilter intentFilter;
    private int record = 0;
    private int type = 3;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ImmersionBar.with(this).init();
        ImmersionBar.with(this).statusBarDarkFont(true).init();
        if (getIntent().getIntExtra("status", 0) == 1) {
            String tuisong = (String) SPUtils.get(this, "tuisong", "");
            Intent intent = new Intent(this, AlarmUnansweredActivity.class);
            UnReadSheetBean unReadSheetBean = new Gson().fromJson(tuisong, UnReadSheetBean.class);
            if (unReadSheetBean.getTask_type() == 0) {
                intent.putExtra("sheettype", 0);
            } else {
                intent.putExtra("sheettype", 1);
            }
            intent.putExtra("id", unReadSheetBean.getTask_id());
            intent.putExtra("taskNo", unReadSheetBean.getTask_no());
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
        }
        setContentView(R.layout.activity_main);

        IntentFilter intentFilterV = new IntentFilter();
        intentFilterV.addAction("com.refresh.read.version");
        refreshReadVersion = new RefreshReadVersion();
        registerReceiver(refreshReadVersion, intentFilterV);

        IntentFilter intentFilterW = new IntentFilter();
        intentFilterW.addAction("com.refresh.read.warranty");
        refreshReadWarranty = new RefreshReadWarranty();
        registerReceiver(refreshReadWarranty, intentFilterW);

        IntentFilter intentFilterA = new IntentFilter();
        intentFilterA.addAction("com.refresh.auth.status");
        refreshAuthStatus = new RefreshAuthStatus();
        registerReceiver(refreshAuthStatus, intentFilterA);

        StatusBarUtil.setStatusBarColor(this, Color.rgb(248, 248, 248));
        StatusBarUtil.statusBarLightMode(this);
        // light status bar mode depends on the ROM type
        int romType = OSUtils.getRomType();
        if (romType == 0) {
            StatusBarUtil.statusBarLightMode(this, 1);
        } else if (romType == 1) {
            StatusBarUtil.statusBarLightMode(this, 2);
        } else if (Build.VERSION.SDK_INT >= 23) {
            StatusBarUtil.statusBarLightMode(this, 3);
        }
        ButterKnife.inject(this);
        setLocalLanguage();
        initToolbar();
        token = (String) SPUtils.get(this, "token", "");
        initListener();
        getUserInfo();
        if ("vi".equals(Locale.getDefault().getLanguage())) {
            checkClientIpIsVN();
        }
        saveFcmToken();
        getUnReadMessageStatus();
        createMessageReceiveBroadcast();
        getUnReadVersionStatus();
        getWarrantyType();
        queryWaitingRecords();
        queryWaitingRecordsResult();
    }

    private void queryWaitingRecordsResult() {
        SelsalioAPIs.queryWaitingRecords(token, new DataReceiveListener() {
            @Override
            public void onSuccess(String data) {
                try {
                    final QueryWaitingRecordsResultBean queryWaitingRecordsResultBean = JSON.parseObject(data, QueryWaitingRecordsResultBean.class);
                    if (queryWaitingRecordsResultBean.getCode() == 0) {
                        record = queryWaitingRecordsResultBean.getData().getRecord();
                        if (record < 1 && (type != 1 && type != 2)) {
                            Drawable drawable = getResources().getDrawable(R.drawable.ia_tab_discovery);
                            rbSolarenergyinstitute.setCompoundDrawablesWithIntrinsicBounds(null, drawable, null, null);
                        } else {
                            Drawable drawable = getResources().getDrawable(R.drawable.ia_tab_discovery_dot);
                            rbSolarenergyinstitute.setCompoundDrawablesWithIntrinsicBounds(null, drawable, null, null);
                        }

                        Intent intent = new Intent();
                        intent.setAction("com.refresh.auth.management");
                        sendBroadcast(intent);
                    }
                } catch (Exception e) {
                }
            }

            @Override
            public void onFailed(String data) {

            }
        });
    }

    private void queryWaitingRecords() {
        SelsalioAPIs.queryWaitingRecords(token, new DataReceiveListener() {
            @Override
            public void onSuccess(String data) {
                try {
                    final QueryWaitingRecordsResultBean queryWaitingRecordsResultBean = JSON.parseObject(data, QueryWaitingRecordsResultBean.class);
                    if (queryWaitingRecordsResultBean.getCode() == 0) {
                        record = queryWaitingRecordsResultBean.getData().getRecord();
                        if (record < 1 && (type != 1 && type != 2)) {
                            Drawable drawable = getResources().getDrawable(R.drawable.ia_tab_discovery);
                            rbSolarenergyinstitute.setCompoundDrawablesWithIntrinsicBounds(null, drawable, null, null);
                        } else {
                            Drawable drawable = getResources().getDrawable(R.drawable.ia_tab_discovery_dot);
                            rbSolarenergyinstitute.setCompoundDrawablesWithIntrinsicBounds(null, drawable, null, null);
                        }
                    }
                } catch (Exception e) {
                }
            }

            @Override
            public void onFailed(String data) {

            }
        });
    }

    private void getWarrantyType() {
        boolean readWarrantyType = (boolean) SPUtils.get(this, "readWarrantyType", false);
        if (!readWarrantyType) {
            progressDialog2 = UiUtils.progressDialogManger(this, getString(R.string.loading));
            SelsalioAPIs.getWarrantyPage(progressDialog2, token, new DataReceiveListener() {
                @Override
                public void onSuccess(String data) {
                    try {
                        boolean isHasPromotion = JSON.parseObject(data, WarrantyPromotionResultBean.class).getData().isHasEntrance();
                        if (record < 1 && !isHasPromotion) {
                            Drawable drawable = getResources().getDrawable(R.drawable.ia_tab_discovery);
                            rbSolarenergyinstitute.setCompoundDrawablesWithIntrinsicBounds(null, drawable, null, null);
                        } else {
                            Drawable drawable = getResources().getDrawable(R.drawable.ia_tab_discovery_dot);
                            rbSolarenergyinstitute.setCompoundDrawablesWithIntrinsicBounds(null, drawable, null, null);
                        }
                    } catch (Exception e) {

                    }
                }

                @Override
                public void onFailed(String data) {

                }
            });
        } else {
            Drawable drawable = getResources().getDrawable(R.drawable.ia_tab_discovery);
            rbSolarenergyinstitute.setCompoundDrawablesWithIntrinsicBounds(null, drawable, null, null);
        }
    }

    private void getUnReadVersionStatus() {
        int nowVersionCode = getNowVersionCode();
        int versionCodeSp = (int) SPUtils.get(this, "versionCode", nowVersionCode);
        int readVersionSp = (int) SPUtils.get(this, "readVersion", nowVersionCode);

        if (versionCodeSp > readVersionSp && versionCodeSp > nowVersionCode) {
            Drawable drawable = getResources().getDrawable(R.drawable.ia_tab_discovery_dot);
            rbSolarenergyinstitute.setCompoundDrawablesWithIntrinsicBounds(null, drawable, null, null);
        } else {
            Drawable drawable = getResources().getDrawable(R.drawable.ia_tab_discovery);
            rbSolarenergyinstitute.setCompoundDrawablesWithIntrinsicBounds(null, drawable, null, null);
        }
    }

    private int getNowVersionCode() {
        PackageManager manager = getPackageManager();
        try {
            PackageInfo info = manager.getPackageInfo(getPackageName(), 0);
            return info.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return 1;
        }
    }

    private void createMessageReceiveBroadcast() {
        intentFilter = new IntentFilter();
        intentFilter.addAction(Constants.MESSAGE_CENTER_MAIN_PAGE_REFRESH);
        refreshMessageCenterBroadcastReceiver = new RefreshMessageCenterBroadcastReceiver();
        registerReceiver(refreshMessageCenterBroadcastReceiver, intentFilter);
    }

    public class RefreshMessageCenterBroadcastReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            getUnReadMessageStatus();
        }
    }

    public class RefreshReadVersion extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            if ("com.refresh.read.version".equals(intent.getAction())) {
                try {
                    getUnReadVersionStatus();
                } catch (Exception e) {

                }
            }
        }
    }

    public class RefreshReadWarranty extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            if ("com.refresh.read.warranty".equals(intent.getAction())) {
                try {
                    getWarrantyType();
                } catch (Exception e) {

                }
            }
        }
    }

    public class RefreshAuthStatus extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (!UiUtils.isFastClick()) {
                return;
            }
            "com.refresh.auth.status".equals(intent.getAction());
        }
    }

    private void getUnReadMessageStatus() {
        SelsalioAPIs.getUnreadCount(token, new DataReceiveListener() {
            @Override
            public void onSuccess(String data) {
                try {
                    JSONObject value = new JSONObject(data);
                    int code = value.getInt("code");
                    int value1 = value.getInt("data");
                    if (code == 0 && value1 > 0) {
                        Drawable drawable = getResources().getDrawable(R.drawable.ia_tab_message_center_dot);
                        rbMessageCenter.setCompoundDrawablesWithIntrinsicBounds(null, drawable, null, null);
                    } else {
                        Drawable drawable = getResources().getDrawable(R.drawable.ia_message_center);
                        rbMessageCenter.setCompoundDrawablesWithIntrinsicBounds(null, drawable, null, null);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    Drawable drawable = getResources().getDrawable(R.drawable.ia_message_center);
                    rbMessageCenter.setCompoundDrawablesWithIntrinsicBounds(null, drawable, null, null);
                }
            }

            @Override
            public void onFailed(String data) {

            }
        });
    }

    private void initToolbar() {
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        setTitle("");
        toolbar.setNavigationIcon(R.drawable.nav_plus);
        ToolBarUtils.setToolBarColor(toolbar);
        setSupportActionBar(toolbar);
        jurisdiction = (String) SPUtils.get(this, "Jurisdiction", "");
        if (!TextUtils.isEmpty(jurisdiction) && jurisdiction.contains("android_login_powerstation_list_owner")) {
            rb_alarmmanage.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(jurisdiction) && jurisdiction.contains("menu_powerstation_add")) {
            setActionBar(true);
        } else {
            setActionBar(false);
        }
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (TextUtils.isEmpty(orgCode)) {
                    Intent intent = new Intent(MainActivity.this, AddStationOwnerActivity.class);
                    startActivity(intent);
                } else {
                    Intent intent = new Intent(MainActivity.this, AddStationDealerActivity.class);
                    startActivityForResult(intent, 1001);
                }
            }
        });
    }

    private void setActionBar(boolean enable) {
        if (getSupportActionBar() != null) {
            if (enable) {
                getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            } else {
                getSupportActionBar().setDisplayHomeAsUpEnabled(false);
            }
        }
    }

    private void saveFcmToken() {
        SaveFcmTokenBean saveFcmTokenBean = new SaveFcmTokenBean();
        saveFcmTokenBean.setClientToken(MyApplication.clientToken);
        saveFcmTokenBean.setClientType(1);
        saveFcmTokenBean.setPhoneUuid(UiUtils.getDeviceID());
        saveFcmTokenBean.setSaveType(1);
        SelsalioAPIs.saveFcmToken(saveFcmTokenBean, token, new DataReceiveListener() {
            @Override
            public void onSuccess(String data) {
                Log.e("TAG", "saveFcmToken result" + data);
            }

            @Override
            public void onFailed(String data) {

            }
        });
    }

    private void checkClientIpIsVN() {
        SelsalioAPIs.checkClientIpIsVN(token, new DataReceiveListener() {
            @Override
            public void onSuccess(String data) {
                try {
                    boolean is_vietnam = JSON.parseObject(data, CheckClientIpBean.class).getData().isIs_vietnam();
                    UiUtils.setAppLocal(MainActivity.this, is_vietnam);
                } catch (Exception e) {
                }
            }

            @Override
            public void onFailed(String data) {

            }
        });
    }

    private void setLocalLanguage() {
        tvTitle.setText(LanguageUtils.loadLanguageKey("plantMonitor"));
        rbRealtimeMonitor.setText(LanguageUtils.loadLanguageKey("plantMonitor"));
        rb_alarmmanage.setText(LanguageUtils.loadLanguageKey("hint_alarms"));
        rbSolarenergyinstitute.setText(LanguageUtils.loadLanguageKey("hint_discovery"));
        rbMessageCenter.setText(LanguageUtils.loadLanguageKey("titMessage"));
        rbWifi.setText(LanguageUtils.loadLanguageKey("Wi-Fi"));
    }

    private void getUserInfo() {
        progressDialog = UiUtils.progressDialogManger(this, getString(R.string.loading));
        SelsalioAPIs.getUser(progressDialog, token, new DataReceiveListener() {
            @Override
            public void onSuccess(String data) {
                try {
                    JSONObject jsonObject = new JSONObject(data);
                    String code = jsonObject.getString("code");
                    if ("0".equals(code)) {
                        String userData = jsonObject.getString("data");
                        UserInfo userInfo = JSON.parseObject(userData, UserInfo.class);
                        email = userInfo.getEmail();
                        orgCode = userInfo.getOrg_code();
                        SPUtils.put(MainActivity.this, "userInfo", userData);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                initFragments();
            }

            @Override
            public void onFailed(String data) {
                initFragments();
            }
        });
    }

    public void compatibleNeutralVersion(boolean enable) {
        if (enable) {
            String packageName = UiUtils.getPackageName(this);
            if (getString(R.string.sems_portal_package_name).equals(packageName)) { //sems
                ivShare.setVisibility(View.GONE);
            } else if (getString(R.string.solar_portal_package_name).equals(packageName)) { //solar
                ivShare.setVisibility(View.GONE);
            } else if (getString(R.string.power_sight_package_name).equals(packageName)) { //powersight
                ivShare.setVisibility(View.GONE);
            } else if (getString(R.string.lg_package_name).equals(packageName)) { //LG
                ivShare.setVisibility(View.GONE);
            } else { //others
                ivShare.setVisibility(View.GONE);
            }
        } else {
            ivShare.setVisibility(View.GONE);
        }
    }


    private void initListener() {
        rgMain.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int checkID) {
                switch (checkID) {
                    case R.id.rb_realtime_monitor:
                        vStatus.setVisibility(View.VISIBLE);
                        ImmersionBar.with(MainActivity.this).statusBarDarkFont(true).init();
                        tvTitle.setTextColor(getResources().getColor(R.color.black_333333));
                        toolbar.setVisibility(View.VISIBLE);
                        ToolBarUtils.setToolBarColor(toolbar);
                        tvTitle.setVisibility(View.VISIBLE);
                        tvTitle.setText(LanguageUtils.loadLanguageKey("plantMonitor"));
                        if (!TextUtils.isEmpty(jurisdiction) && jurisdiction.contains("menu_powerstation_add")) {
                            setActionBar(true);
                        } else {
                            setActionBar(false);
                        }
                        if (multiStationFragment != null && multiStationFragment.mFullMapTitleFragment != null) {
                            if (multiStationFragment.mFullMapTitleFragment.isExpand) {
                                compatibleNeutralVersion(true);
                            } else {
                                compatibleNeutralVersion(false);
                            }
                        }
                        position = 0;
                        invisibleSetting();
                        break;
                    case R.id.rb_alarmmanage:
                        toolbar.setVisibility(View.VISIBLE);
                        vStatus.setVisibility(View.VISIBLE);
                        ImmersionBar.with(MainActivity.this).statusBarDarkFont(true).init();
                        tvTitle.setTextColor(getResources().getColor(R.color.black_333333));
                        ToolBarUtils.setToolBarColor(toolbar);
                        tvTitle.setVisibility(View.VISIBLE);
                        tvTitle.setText(LanguageUtils.loadLanguageKey("hint_alarms"));
                        setActionBar(false);
                        compatibleNeutralVersion(false);
                        position = 1;
                        invisibleSetting();
                        break;
                    case R.id.rb_wifi:
                        toolbar.setVisibility(View.VISIBLE);
                        vStatus.setVisibility(View.VISIBLE);
                        ImmersionBar.with(MainActivity.this).statusBarDarkFont(true).init();
                        tvTitle.setTextColor(getResources().getColor(R.color.black_333333));
                        ToolBarUtils.setToolBarColor(toolbar);
                        tvTitle.setVisibility(View.VISIBLE);
                        tvTitle.setText(LanguageUtils.loadLanguageKey("title_fragment_wifi_config1"));
                        setActionBar(false);
                        compatibleNeutralVersion(false);
                        position = 2;
                        invisibleSetting();
                        break;
                    case R.id.rb_message:
                        toolbar.setVisibility(View.VISIBLE);
                        vStatus.setVisibility(View.VISIBLE);
                        ImmersionBar.with(MainActivity.this).statusBarDarkFont(true).init();
                        tvTitle.setTextColor(getResources().getColor(R.color.black_333333));
                        ToolBarUtils.setToolBarColor(toolbar);
                        tvTitle.setVisibility(View.VISIBLE);
                        tvTitle.setText(LanguageUtils.loadLanguageKey("titMessage"));
                        setActionBar(false);
                        compatibleNeutralVersion(false);
                        position = 3;
                        visibleSetting();
                        Constants.NeedRefrshMessage = true;
                        break;
                    case R.id.rb_solarenergyinstitute:
                        toolbar.setBackgroundResource(R.drawable.nav_bg);
                        toolbar.setVisibility(View.GONE);
                        vStatus.setVisibility(View.GONE);
                        ImmersionBar.with(MainActivity.this).statusBarDarkFont(false).init();
                        tvTitle.setTextColor(getResources().getColor(R.color.white));
                        tvTitle.setVisibility(View.VISIBLE);
                        tvTitle.setText(LanguageUtils.loadLanguageKey("hint_discovery"));
                        setActionBar(false);
                        compatibleNeutralVersion(false);
                        position = 4;
                        invisibleSetting();
                        break;
                }
                tv_title2.setVisibility(position == 1 ? View.VISIBLE : View.GONE);
                tv_title3.setVisibility(position == 1 ? View.VISIBLE : View.GONE);
                if (fragments != null && fragments.size() > 0) {
                    BaseFragment tempFragment = fragments.get(position);
                    switchFragment(tempFragment);
                }
            }
        });
    }


    private void invisibleSetting() {
        tvSetting.setVisibility(View.GONE);
    }

    private void visibleSetting() {
        if (!"demo@selsalio.com".equals(email) && !"demo_ge@selsalio.com".equals(email)
                && !"demo@spsolarinverter.com".equals(email) && !"demo@gesolarinverter.com".equals(email)
                && !"demo@lgsolarinverter.com".equals(email)) {
            tvSetting.setVisibility(View.VISIBLE);
            tvSetting.setText(LanguageUtils.loadLanguageKey("_lSetting"));
        } else {
            tvSetting.setVisibility(View.INVISIBLE);
        }
    }

    private void switchFragment(BaseFragment fragment) {
        if (fragment != tempFragment) {
            FragmentTransaction beginTransaction = getSupportFragmentManager().beginTransaction();
            if (!fragment.isAdded()) {
                if (tempFragment != null) {
                    beginTransaction.hide(tempFragment);
                }
                if (fragment instanceof MultiStationFragment) {
                    beginTransaction.add(R.id.fl_main, fragment, "multiStationFragment");
                } else if (fragment instanceof AlarmPageFragment) {
                    beginTransaction.add(R.id.fl_main, fragment, "alarmPageFragment");
                } else if (fragment instanceof TaskMangeFragment) {
                    beginTransaction.add(R.id.fl_main, fragment, "taskMangeFragment");
                } else if (fragment instanceof DisCoverPhotoVoltaicFragment) {
                    beginTransaction.add(R.id.fl_main, fragment, "disCoverPhotoVoltaicFragment");
                } else if (fragment instanceof MessageCenterFragment) {
                    beginTransaction.add(R.id.fl_main, fragment, "messageCenterFragment");
                } else if (fragment instanceof WifiFragment) {
                    beginTransaction.add(R.id.fl_main, fragment, "wifiFragment");
                }
            } else {
                if (tempFragment != null) {
                    beginTransaction.hide(tempFragment);
                }
                beginTransaction.show(fragment);
            }
            beginTransaction.commitAllowingStateLoss();
            tempFragment = fragment;
        }
    }

    private void initFragments() {
        fragments = new ArrayList<BaseFragment>();
        multiStationFragment = (MultiStationFragment) getSupportFragmentManager().findFragmentByTag("multiStationFragment");
        if (multiStationFragment == null) {
            multiStationFragment = new MultiStationFragment();
        }

        alarmPageFragment = (AlarmPageFragment) getSupportFragmentManager().findFragmentByTag("alarmPageFragment");
        if (alarmPageFragment == null) {
            alarmPageFragment = new AlarmPageFragment();
        }

        taskMangeFragment = (TaskMangeFragment) getSupportFragmentManager().findFragmentByTag("taskMangeFragment");
        if (taskMangeFragment == null) {
            taskMangeFragment = new TaskMangeFragment();
        }

        wifiFragment = (WifiFragment) getSupportFragmentManager().findFragmentByTag("wifiFragment");
        if (wifiFragment == null) {
            wifiFragment = new WifiFragment();
        }

        messageCenterFragment = (MessageCenterFragment) getSupportFragmentManager().findFragmentByTag("messageCenterFragment");
        if (messageCenterFragment == null) {
            messageCenterFragment = new MessageCenterFragment();
        }

        disCoverPhotoVoltaicFragment = (DisCoverPhotoVoltaicFragment) getSupportFragmentManager().findFragmentByTag("disCoverPhotoVoltaicFragment");
        if (disCoverPhotoVoltaicFragment == null) {
            disCoverPhotoVoltaicFragment = new DisCoverPhotoVoltaicFragment();
        }
        fragments.add(multiStationFragment);
        fragments.add(alarmPageFragment);
        fragments.add(wifiFragment);
        fragments.add(messageCenterFragment);
        fragments.add(disCoverPhotoVoltaicFragment);
        rgMain.check(R.id.rb_realtime_monitor);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ButterKnife.reset(this);
        Constants.NeedRefrshMessage = false;
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
        if (refreshMessageCenterBroadcastReceiver != null) {
            unregisterReceiver(refreshMessageCenterBroadcastReceiver);
        }
        if (refreshReadWarranty != null) {
            unregisterReceiver(refreshReadWarranty);
        }
        if (refreshReadVersion != null) {
            unregisterReceiver(refreshReadVersion);
        }
        if (refreshAuthStatus != null) {
            unregisterReceiver(refreshAuthStatus);
        }
        if (intentService != null) {
            stopService(intentService);
        }
        ImmersionBar.with(this).destroy();
    }

    @OnClick({R.id.tv_title, R.id.iv_speech, R.id.iv_share, R.id.tv_title2, R.id.tv_title3, R.id.tv_setting})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_speech:
                DialogUtils dialogUtils = new DialogUtils();
                dialogUtils.getDailogWithTitle(MainActivity.this, LanguageUtils.loadLanguageKey("hint_solar_wifi"),
                        LanguageUtils.loadLanguageKey("hint_i_know"));
                dialogUtils.setOnConfirmListener(new DialogUtils.OnConfirm() {
                    @Override
                    public void onConfrim() {
                        startActivity(new Intent(MainActivity.this, WifiConfigNextActivity.class));
                    }
                });
                break;
            case R.id.tv_title2:
                changBackground(tv_title2, tv_title3);
                tv_title3.setBackgroundResource(R.drawable.two_round_right);
                fragments.set(1, taskMangeFragment);
                switchFragment(taskMangeFragment);
                break;
            case R.id.tv_title3:
                changBackground(tv_title3, tv_title2);
                tv_title2.setBackgroundResource(R.drawable.two_round_left);
                fragments.set(1, alarmPageFragment);
                switchFragment(alarmPageFragment);
                break;
            case R.id.tv_setting:
                startActivity(new Intent(this, ReceiveMessageSettingActivity.class));
                break;
        }
    }

    private void changBackground(TextView textView, TextView otherView) {
        textView.setBackgroundResource(0);
        textView.setTextColor(ContextCompat.getColor(this, R.color.blue_10));
        otherView.setTextColor(ContextCompat.getColor(this, R.color.white));
    }

    @TargetApi(Build.VERSION_CODES.M)
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case 6060:
                if (grantResults.length > 0 && checkSelfPermission("android.permission.ACCESS_FINE_LOCATION") ==
                        PackageManager.PERMISSION_GRANTED) {
                    intentService = new Intent(this, MyNavigationService.class);
                    startService(intentService);
                } else {
                    PermissionUtils.showSettingPermissionDialog(this, 0);
                }
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1001 && resultCode == 1002) {
            Constants.FlagIsRefresh = -1;
            if (multiStationFragment == null) {
                return;
            }
            multiStationFragment.requestStationListMethod();
        } else if (requestCode == 2002) {
            queryWaitingRecordsResult();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        Boolean bol = (boolean) SPUtils.get(this, "stationDeled", false);
        if (bol && Constants.FlagIsRefresh == 0) {
            SPUtils.put(this, "stationDeled", false);

            if (multiStationFragment == null) {
                return;
            }
            multiStationFragment.requestStationListMethod();
        }
    }
}
