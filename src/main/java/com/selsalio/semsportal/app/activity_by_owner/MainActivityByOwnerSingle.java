/*
 * Hosts the owner's single-plant screen: a toolbar, a bottom radio-group tab bar and a frame in
 * which four fragments (plant monitor, Wi-Fi, message centre, discovery) are shown one at a time.
 * onCreate styles the status bar, inflates and binds the views, reads intent extras and stored
 * settings, then starts several network calls. The fragments are built only after the user-info
 * request returns, on success or failure, and checking the first tab then drives switchFragment
 * through the group listener. The position field links the checked tab to an index in fragments,
 * and tempFragment records which fragment is on screen. The add-device prompts, device-type popup,
 * camera permission request and the edit, delete and log-out dialogs branch off from the monitor
 * fragment's load callbacks and from the toolbar clicks.
 */
package com.selsalio.semsportal.app.activity_by_owner;

import android.Manifest;
import android.annotation.TargetApi;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.selsalio.semsportal.R;
import com.selsalio.semsportal.alarmmanage.bean.SaveFcmTokenBean;
import com.selsalio.semsportal.app.activity.AddStationOwnerActivity;
import com.selsalio.semsportal.app.activity.LoginActivity;
import com.selsalio.semsportal.app.bean.CheckClientIpBean;
import com.selsalio.semsportal.app.fragment.SingleStationMonitorLightStorageFragment;
import com.selsalio.semsportal.base.BaseActivity;
import com.selsalio.semsportal.base.BaseFragment;
import com.selsalio.semsportal.discoverphotovoltaic.fragment.DisCoverPhotoVoltaicFragment;
import com.selsalio.semsportal.evcharger.eventmsg.SingleStationStateEvent;
import com.selsalio.semsportal.listener.DataReceiveListener;
import com.selsalio.semsportal.messagecenter.activity.ReceiveMessageSettingActivity;
import com.selsalio.semsportal.messagecenter.fragment.MessageCenterFragment;
import com.selsalio.semsportal.singlestationmonitor.activity.AddBatteryActivity;
import com.selsalio.semsportal.singlestationmonitor.activity.AddDeviceActivity;
import com.selsalio.semsportal.singlestationmonitor.activity.EditorStationActivity;
import com.selsalio.semsportal.wifi.WifiFragment;
import com.selsalio.utils.ChangeIconUtils;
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
import com.selsalio.view.ChoosePopwindow;
import com.selsalio.view.MyDialog;
import com.selsalio.wifi.activity.WifiConfigNextActivity;
import com.gyf.barlibrary.ImmersionBar;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

public class MainActivityByOwnerSingle extends BaseActivity {
    /**
     * Taken from the "stationName" extra; it is passed on to AddDeviceActivity after the
     * permission grant.
     */
    private String stationName;
    @InjectView(R.id.fl_main)
    FrameLayout flMain;
    @InjectView(R.id.rg_main)
    RadioGroup rgMain;
    @InjectView(R.id.iv_speech)
    ImageView ivSpeech;
    @InjectView(R.id.tv_title)
    public TextView tvTitle;
    @InjectView(R.id.activity_main_by_owner)
    LinearLayout activityMainByOwner;
    @InjectView(R.id.iv_share)
    ImageView ivShare;
    @InjectView(R.id.iv_edit)
    public ImageView ivEdit;
    @InjectView(R.id.tv_cancellation)
    TextView tvCancellation;
    @InjectView(R.id.rb_realtime_monitor)
    RadioButton rbRealtimeMonitor;
    @InjectView(R.id.rb_discoverphotovoltaic)
    RadioButton rbDiscoverphotovoltaic;
    @InjectView(R.id.rb_message)
    RadioButton rbMessage;
    @InjectView(R.id.tv_setting)
    TextView tvSetting;
    @InjectView(R.id.rb_wifi)
    RadioButton rbWifi;
    @InjectView(R.id.iv_add)
    ImageView ivAdd;
    @InjectView(R.id.v_status)
    View vStatus;
    /**
     * Plant id taken from the "pw_id" extra and never null, because initData turns a missing extra
     * into an empty string.
     */
    private String stationID;
    public SingleStationMonitorLightStorageFragment singleStationMonitorLightStorageFragment;
    private DisCoverPhotoVoltaicFragment disCoverFragment;
    private WifiFragment wifiFragment;
    private MessageCenterFragment messageCenterFragment;
    /**
     * Index into fragments chosen by the checked tab: 0 monitor, 1 Wi-Fi, 2 message, 3 discovery,
     * which matches the order in which initFragments adds them.
     */
    private int position;
    /**
     * Stays null until initFragments runs after the user-info request; while it is null, the tab
     * listener changes the toolbar but does not switch fragments.
     */
    private List<BaseFragment> fragments;
    /**
     * Fragment currently shown in fl_main. It is null before the first switch, and switchFragment
     * uses that to hide any fragments the fragment manager has restored.
     */
    private BaseFragment tempFragment;
    /**
     * Set by the monitor fragment's list and data load callbacks; both flags must be true before
     * the add-device prompt can appear.
     */
    private boolean flagIsList;
    private boolean flagIsData;
    private boolean isFromCreatePW = false;
    private boolean isFromCreatePWCreate = false;
    /**
     * Makes sure the load callbacks show the add-device prompt at most once after initData resets
     * it.
     */
    private boolean isShow = false;
    public int myStationType;
    private Bitmap bitmap;
    private boolean flag;
    private String trim;

    /**
     * Permission text read from SPUtils "Jurisdiction" in initToolbar; the add-plant button shows
     * only when it contains "menu_powerstation_add".
     */
    private String jurisdiction = "";

    /**
     * The tab and log-out labels come from LanguageUtils keys rather than from string resources;
     * it is called from initData after the views are bound.
     */
    private void setLocalLangugage() {
        rbRealtimeMonitor.setText(LanguageUtils.loadLanguageKey("plantMonitor"));
        rbDiscoverphotovoltaic.setText(LanguageUtils.loadLanguageKey("hint_discovery"));
        tvCancellation.setText(LanguageUtils.loadLanguageKey("Log_Out"));
        rbMessage.setText(LanguageUtils.loadLanguageKey("titMessage"));
        rbWifi.setText(LanguageUtils.loadLanguageKey("Wi-Fi"));
    }

    private Toolbar toolbar;

    public Toolbar getToolbar() {
        return toolbar;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ImmersionBar.with(this).init();

        ImmersionBar.with(this)
                .statusBarDarkFont(true)//白色状态栏，黑色文字
                .init();
        StatusBarUtil.setStatusBarColor(this, Color.rgb(0xf8, 0xf8, 0xf8));
        StatusBarUtil.statusBarLightMode(this);
        //小米状态栏字变黑色
        int romType = OSUtils.getRomType();
        // miui
        if (romType == 0) {
            StatusBarUtil.statusBarLightMode(this, 1); // 1为MIUI兼容
            // flyme
        } else if (romType == 1) {
            StatusBarUtil.statusBarLightMode(this, 2); // 2为Flyme兼容
            // other
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            StatusBarUtil.statusBarLightMode(this, 3); // 3为Android 6.0 兼容
        }


        // setContentView must come before ButterKnife.inject, because inject looks up the ids in
        // the inflated layout.
        setContentView(R.layout.activity_main_by_owner_single);
        ButterKnife.inject(this);

        // The order matters. initToolbar sets toolbar and jurisdiction, which the tab listener
        // reads. initData runs before initListener. getToken must run before saveFcmToken and
        // checkClientIpIsVN, because both send the token field, which is null until then.
        initToolbar();
        initData();
        initListener();
        getToken();
        getUserInfo();
        //提交FcmToken
        saveFcmToken();
        // The IP-country check is skipped when the device language code is already "vi".
        String language = Locale.getDefault().getLanguage();
        if (!"vi".equals(language)) {
            //检查客户ip所在国
            checkClientIpIsVN();
        }

        //获取检查点小红点
        getUnReadVersionStatus();
    }

    /**
     * 获取检查点未读
     */
    private void getUnReadVersionStatus() {

        // Both stored codes fall back to the installed version, so with nothing stored no dot
        // appears. Example: installed 10, stored versionCode 12 and readVersion 10 gives 12 > 10
        // and 12 > 10, so the tab gets the dotted icon. Once readVersion is stored as 12, the
        // first test fails and the plain icon returns.
        int nowVersionCode = getNowVersionCode();
        int versionCode = (int) SPUtils.get(this, "versionCode", nowVersionCode);
        int readVersion = (int) SPUtils.get(this, "readVersion", nowVersionCode);

        if ((versionCode > readVersion) && (versionCode > nowVersionCode)) {
            Drawable drawable = getResources().getDrawable(R.drawable.ia_tab_discovery_dot);
            rbDiscoverphotovoltaic.setCompoundDrawablesWithIntrinsicBounds(null, drawable, null, null);

        } else {
            Drawable drawable = getResources().getDrawable(R.drawable.ia_tab_discovery);
            rbDiscoverphotovoltaic.setCompoundDrawablesWithIntrinsicBounds(null, drawable, null, null);

        }

    }


    /**
     * 获取当前版本号
     *
     * @return 当前版本号
     */
    private int getNowVersionCode() {
        PackageManager manager = this.getPackageManager();
        try {

            PackageInfo info = manager.getPackageInfo(this.getPackageName(), 0);
            return info.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        // Falls back to 1 when the package lookup fails, and the unread check then compares the
        // stored codes against 1.
        return 1;
    }

    private void saveFcmToken() {
        // Registers MyApplication.clientToken with the server under this device's id; the result
        // is only logged and a failure is ignored.
        SaveFcmTokenBean saveFcmTokenBean = new SaveFcmTokenBean();
        saveFcmTokenBean.setClientToken(MyApplication.clientToken);
        saveFcmTokenBean.setClientType(1);
        saveFcmTokenBean.setPhoneUuid(UiUtils.getDeviceID());
        saveFcmTokenBean.setSaveType(1);
        SelsalioAPIs.saveFcmToken(saveFcmTokenBean, token, new DataReceiveListener() {
            @Override
            public void onSuccess(String result) {
                Log.e("TAG", "saveFcmToken result" + result);
            }

            @Override
            public void onFailed(String result) {

            }
        });
    }

    private void initToolbar() {
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        setTitle("");
        toolbar.setNavigationIcon(R.drawable.nav_plus);
        ToolBarUtils.setToolBarColor(toolbar);
        setSupportActionBar(toolbar);
        // getSupportActionBar returns the toolbar only after setSupportActionBar, so these two
        // lines must stay in this order.
        getSupportActionBar().setDisplayHomeAsUpEnabled(false);
        // contains is a substring test, so any stored permission text that holds
        // "menu_powerstation_add" shows the add button.
        jurisdiction = (String) SPUtils.get(this, "Jurisdiction", "");
        if (jurisdiction.contains("menu_powerstation_add")) {
            ivAdd.setVisibility(View.VISIBLE);
        } else {
            ivAdd.setVisibility(View.GONE);
        }

    }

    private String token;

    private void getToken() {
        // String.valueOf turns the stored value into text; with no stored token the field becomes
        // "".
        token = String.valueOf(SPUtils.get(this, "token", ""));
    }


    private void checkClientIpIsVN() {
        SelsalioAPIs.checkClientIpIsVN(token, new DataReceiveListener() {
            @Override
            public void onSuccess(String result) {
                try {
                    // Any parse error or missing data object is swallowed, and the app locale
                    // stays unchanged.
                    CheckClientIpBean clientIpBean = JSON.parseObject(result, CheckClientIpBean.class);
                    CheckClientIpBean.DataBean data = clientIpBean.getData();
                    boolean isVietnam = data.isIs_vietnam();
                    UiUtils.setAppLocal(MainActivityByOwnerSingle.this, isVietnam);
                } catch (Exception e) {
                }
            }

            @Override
            public void onFailed(String result) {
            }
        });
    }

    /**
     * 数据初始化
     */
    private void initData() {
        setLocalLangugage();
        isShow = false;
        Intent intent = getIntent();
        String string = intent.getStringExtra("pw_id");
        if (string == null) {
            string = "";
        }
        stationID = string;
        isFromCreatePW = getIntent().getBooleanExtra("fromCreatePW", false);
        isFromCreatePWCreate = getIntent().getBooleanExtra("fromCreatePWCreate", false);
        // Type 0 switches the device-type popup to the list without the battery entry. qus and
        // qusWithoutBattery are field initialisers, so both exist by the time this runs.
        myStationType = getIntent().getIntExtra("myStationType", 0);
        if (myStationType == 0) {
            qus = qusWithoutBattery;
        }
        stationName = getIntent().getStringExtra("stationName");
        // Called with count -1. Unless "fromCreatePWCreate" is set, addDeviceDialog returns at
        // once because -1 is not 0, so this call only ever shows the "plant created" prompt.
        addDeviceDialog(stationID, isFromCreatePWCreate, -1);
    }


    /**
     * 初始化fragment
     */
    private void initFragments() {
        fragments = new ArrayList<>();

        // Fragments are looked up by the same tags that switchFragment adds them with, so
        // instances restored after the activity is recreated are reused rather than added twice.
        singleStationMonitorLightStorageFragment = (SingleStationMonitorLightStorageFragment) getSupportFragmentManager().findFragmentByTag("singleStationMonitorLightStorageFragment");
        if (singleStationMonitorLightStorageFragment == null) {
            singleStationMonitorLightStorageFragment = new SingleStationMonitorLightStorageFragment();
        }

        wifiFragment = (WifiFragment) getSupportFragmentManager().findFragmentByTag("wifiFragment");
        if (wifiFragment == null) {
            wifiFragment = new WifiFragment();
        }
        messageCenterFragment = (MessageCenterFragment) getSupportFragmentManager().findFragmentByTag("messageCenterFragment");
        if (messageCenterFragment == null) {
            messageCenterFragment = new MessageCenterFragment();
        }
        disCoverFragment = (DisCoverPhotoVoltaicFragment) getSupportFragmentManager().findFragmentByTag("disCoverFragment");
        if (disCoverFragment == null) {
            disCoverFragment = new DisCoverPhotoVoltaicFragment();
        }

        // The add order fixes the index that position selects in the tab listener; the two must
        // stay in step.
        fragments.add(singleStationMonitorLightStorageFragment);
        fragments.add(wifiFragment);
        fragments.add(messageCenterFragment);
        fragments.add(disCoverFragment);


        // Checking the first tab fires the listener set in initListener, which shows the monitor
        // fragment. initListener must therefore run before this. Run again here, it also hands the
        // load listeners to the monitor fragment that now exists.
        try {
            initListener();
            rgMain.check(R.id.rb_realtime_monitor);
        } catch (Exception e) {
        }
    }

    private ProgressDialog progressDialog;

    private void getUserInfo() {
        // The dialog is kept in a field so onDestroy can dismiss it if the request is still
        // running.
        progressDialog = UiUtils.progressDialogManger(this, getString(R.string.loading));
        String token = (String) SPUtils.get(this, "token", "");
        SelsalioAPIs.getUser(progressDialog, token, new DataReceiveListener() {
            @Override
            public void onSuccess(String result) {
                try {
                    JSONObject json = new JSONObject(result);
                    String code = json.getString("code");
                    String code1 = "0";
                    // The data text is stored under "userInfo" only when the response code is "0";
                    // JSON errors are printed and otherwise ignored.
                    if (code1.equals(code)) {
                        String data = json.getString("data");
                        SPUtils.put(MainActivityByOwnerSingle.this, "userInfo", data);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // The fragments are built on both success and failure, so the tabs work even when
                // user info cannot be fetched.
                initFragments();
            }

            @Override
            public void onFailed(String result) {
                initFragments();
            }
        });
    }

    /**
     * 监听
     */
    private void initListener() {

        // One listener handles every tab. It sets the toolbar and status-bar style, the title and
        // the button visibility, then sets position, and switches the fragment at the end.
        rgMain.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.rb_realtime_monitor:
                        toolbar.setVisibility(View.VISIBLE);
                        vStatus.setVisibility(View.VISIBLE);

                        ImmersionBar.with(MainActivityByOwnerSingle.this)
                                .statusBarDarkFont(true)//白色状态栏，黑色文字
                                .init();

                        ivEdit.setVisibility(View.VISIBLE);
                        tvCancellation.setVisibility(View.GONE);
                        if (singleStationMonitorLightStorageFragment != null) {
                            // The title is the monitor fragment's stationname as it stands at the
                            // moment of the switch.
                            tvTitle.setText(singleStationMonitorLightStorageFragment.stationname);
                        }
                        if (jurisdiction.contains("menu_powerstation_add")) {
                            ivAdd.setVisibility(View.VISIBLE);
                        } else {
                            ivAdd.setVisibility(View.GONE);
                        }
                        compatibleNeutralVersion(true);
                        position = 0;
                        invisibleSetting();
                        // Posts a SingleStationStateEvent to EventBus subscribers each time the
                        // monitor tab is selected.
                        EventBus.getDefault().post(new SingleStationStateEvent());
                        break;
                    case R.id.rb_wifi:
                        toolbar.setVisibility(View.VISIBLE);
                        vStatus.setVisibility(View.VISIBLE);

                        ImmersionBar.with(MainActivityByOwnerSingle.this)
                                .statusBarDarkFont(true)//白色状态栏，黑色文字
                                .init();

                        ivEdit.setVisibility(View.GONE);
                        tvCancellation.setVisibility(View.GONE);
                        tvTitle.setText(LanguageUtils.loadLanguageKey("title_fragment_wifi_config1"));
                        ivAdd.setVisibility(View.GONE);
                        compatibleNeutralVersion(false);
                        position = 1;
                        invisibleSetting();
                        break;
                    case R.id.rb_message:
                        toolbar.setVisibility(View.VISIBLE);
                        vStatus.setVisibility(View.VISIBLE);

                        ImmersionBar.with(MainActivityByOwnerSingle.this)
                                .statusBarDarkFont(true)//白色状态栏，黑色文字
                                .init();

                        ivEdit.setVisibility(View.GONE);
                        tvCancellation.setVisibility(View.GONE);
                        tvTitle.setText(LanguageUtils.loadLanguageKey("titMessage"));
                        ivAdd.setVisibility(View.GONE);
                        compatibleNeutralVersion(false);
                        position = 2;
                        visibleSetting();
                        // Sets the shared Constants.NeedRefrshMessage flag, which onDestroy clears
                        // again.
                        Constants.NeedRefrshMessage = true;
                        break;
                    case R.id.rb_discoverphotovoltaic:
                        toolbar.setVisibility(View.GONE);
                        vStatus.setVisibility(View.GONE);
                        ImmersionBar.with(MainActivityByOwnerSingle.this)
                                .statusBarDarkFont(false)
                                .init();

                        ivEdit.setVisibility(View.GONE);
                        tvCancellation.setVisibility(View.VISIBLE);
                        tvTitle.setText(LanguageUtils.loadLanguageKey("hint_discovery"));
                        compatibleNeutralVersion(false);
                        ivAdd.setVisibility(View.GONE);
                        position = 3;
                        invisibleSetting();
                        break;
                    // -1 means the group was cleared. position keeps its last value, so the switch
                    // below targets the fragment already shown and switchFragment does nothing.
                    case -1:
                        break;
                }
                // Before initFragments has run, only the toolbar state changes and no fragment is
                // switched.
                if (fragments != null && fragments.size() > 0) {
                    BaseFragment fragment = fragments.get(position);
                    switchFragment(fragment);
                }
            }

        });

        // Skipped on the call from onCreate because the monitor fragment does not exist yet; the
        // call from initFragments sets these listeners.
        if (singleStationMonitorLightStorageFragment != null) {
            singleStationMonitorLightStorageFragment.setOnLoadSuccessDataListener(new SingleStationMonitorLightStorageFragment.OnLoadSuccessData() {
                @Override
                public void OnLoadSuccessData(boolean sucess, String no_data, int count_Of_Device) {
                    flagIsData = sucess;
                    // The prompt waits for both the data load and the list load. Whichever
                    // callback sees both flags true first shows the prompt and sets isShow.
                    if (flagIsData && flagIsList && !isShow) {
                        isShow = true;
                        // Passes the real device count. With isFromCreatePW false, an empty plant
                        // (count 0) gets the "empty plant" dialog, and any other count returns
                        // without a dialog.
                        addDeviceDialog(stationID, isFromCreatePW, count_Of_Device);
                    }
                }
            });

            singleStationMonitorLightStorageFragment.setOnloadSuccessListListener(new SingleStationMonitorLightStorageFragment.OnLoadSuccessList() {
                @Override
                public void onLoadSuccessList(boolean sucess) {
                    flagIsList = sucess;
                    if (flagIsList && flagIsData && !isShow) {
                        isShow = true;
                        // Passes -1, so this path shows a dialog only when isFromCreatePW is true;
                        // otherwise addDeviceDialog returns at once.
                        addDeviceDialog(stationID, isFromCreatePW, -1);
                    }
                }
            });
        }
    }

    /**
     * 针对中性版本，去除分享按钮
     */
    private void compatibleNeutralVersion(boolean isVisble) {
        // Every branch, including the else branch, ends by hiding ivShare, whatever isVisble and
        // the package name are.
        if (isVisble) {
            String packgeName = UiUtils.getPackageName(this);
            if (this.getString(R.string.sems_portal_package_name).equals(packgeName)) {
                ivShare.setVisibility(View.GONE);
            } else if (this.getString(R.string.solar_portal_package_name).equals(packgeName)) {
                ivShare.setVisibility(View.GONE);
            } else if (this.getString(R.string.power_sight_package_name).equals(packgeName)) {
                ivShare.setVisibility(View.GONE);
            } else if (this.getString(R.string.lg_package_name).equals(packgeName)) {
                ivShare.setVisibility(View.GONE);
            } else {
                ivShare.setVisibility(View.GONE);
            }
        } else {
            ivShare.setVisibility(View.GONE);
        }
    }

    /**
     * There are two outcomes. Without bFromCreatePWCreate, only count_of_device 0 shows a confirm
     * dialog that offers to add a device, and -1 or a positive count returns. With it, the create
     * flags are cleared and the "plant created" dialog is shown. In both cases the confirm action
     * copies str into myStationId before it opens the device-type popup.
     */
    private void addDeviceDialog(final String str, boolean bFromCreatePWCreate, int count_of_device) {
        if (!bFromCreatePWCreate) {
            if (count_of_device != 0) {
                return;
            } else {
                DialogUtils dialogUtils = new DialogUtils();
                dialogUtils.getDailogWithTitleAndTwo(this, LanguageUtils.loadLanguageKey("notice")
                        , LanguageUtils.loadLanguageKey("emptyPlant")
                        , LanguageUtils.loadLanguageKey("Add_immediately")
                        , LanguageUtils.loadLanguageKey("cancel"));

                dialogUtils.setOnConfirmListener(new DialogUtils.OnConfirm() {
                    @Override
                    public void onConfrim() {
                        if (str != null) {
                            myStationId = str;
                            addDevice();
                        }
                    }
                });
                return;
            }
        }
        // Clears both create flags so that later load callbacks, which pass isFromCreatePW, no
        // longer reach this branch.
        isFromCreatePW = false;
        isFromCreatePWCreate = false;
        final MyDialog dialog = new MyDialog(this);
        View view = UiUtils.getView(R.layout.dialog_device_control);
        Button btn_right = (Button) view.findViewById(R.id.btn_right);
        Button btn_left = (Button) view.findViewById(R.id.btn_left);
        btn_right.setText(LanguageUtils.loadLanguageKey("Add_immediately"));
        btn_left.setText(LanguageUtils.loadLanguageKey("Do_not_add"));
        TextView tv_content2 = (TextView) view.findViewById(R.id.tv_content2);
        TextView tv_title = (TextView) view.findViewById(R.id.tv_title);
        tv_content2.setText(LanguageUtils.loadLanguageKey("add_equ_to_plant"));
        tv_title.setText(LanguageUtils.loadLanguageKey("Plant_created_successfully"));
        btn_right.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (str != null) {
                    myStationId = str;
                    addDevice();
                }
                dialog.dismiss();
            }
        });
        btn_left.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        // The user must press a button, because touching outside the dialog does not close it.
        dialog.setCanceledOnTouchOutside(false);
        dialog.setContentView(view);
        dialog.show();
    }

    private ChoosePopwindow mPopwindow;

    private void addDevice() {
        View rootview = getWindow().getDecorView();
        // The popup lists qus and reports item clicks to itemsOnClick. It is kept in mPopwindow so
        // the click handler can dismiss it.
        mPopwindow = new ChoosePopwindow(MainActivityByOwnerSingle.this, qus, itemsOnClick);
        mPopwindow.showAtLocation(rootview, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }

    /**
     * Only the confirm view is handled. It dismisses the popup, restores the window alpha to 1,
     * then branches on the shared Constants.IntAppPos.
     */
    private View.OnClickListener itemsOnClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.tv_appele_confirm:
                    if (mPopwindow != null) {
                        mPopwindow.dismiss();
                        mPopwindow.backgroundAlpha(MainActivityByOwnerSingle.this, 1f);
                    }
                    // When IntAppPos is 4, the battery screen opens with stationID; any other
                    // value goes through the camera permission check for the device screen.
                    if (Constants.IntAppPos == 4) {
                        Intent intent = new Intent(MainActivityByOwnerSingle.this, AddBatteryActivity.class);
                        intent.putExtra("stationID", stationID);
                        startActivity(intent);
                    } else {
                        checkPermission(myStationId);
                    }
                    break;
            }
        }
    };

    /**
     * The station chosen in addDeviceDialog's confirm handlers; it is passed to checkPermission.
     */
    private String myStationId;
    /**
     * These labels are loaded when the activity object is constructed, before onCreate; initData
     * may replace qus with qusWithoutBattery.
     */
    private String[] qus = {
            LanguageUtils.loadLanguageKey("SelectdeviceType_Popup_Inverter"),
            LanguageUtils.loadLanguageKey("SelectdeviceType_Popup_MicroInverter"),
            LanguageUtils.loadLanguageKey("SelectdeviceType_Popup_Dataloger"),
            LanguageUtils.loadLanguageKey("devicetype_EVCharge"),
            LanguageUtils.loadLanguageKey("SelectdeviceType_Popup_SELSALIO_Battery")
    };
    private String[] qusWithoutBattery = {
            LanguageUtils.loadLanguageKey("SelectdeviceType_Popup_Inverter"),
            LanguageUtils.loadLanguageKey("SelectdeviceType_Popup_MicroInverter"),
            LanguageUtils.loadLanguageKey("SelectdeviceType_Popup_Dataloger"),
            LanguageUtils.loadLanguageKey("devicetype_EVCharge")
    };
    /**
     * Sent as the "equipmentType" extra only from onRequestPermissionsResult.
     */
    private String equipmentType = "5";

    /**
     * Below Android 6.0 the device screen opens directly. From 6.0 on, CAMERA is requested if it
     * is not granted, and from Android 13 READ_MEDIA_IMAGES is added to the list unconditionally,
     * so on 13 and later requestPermissions is called every time. Code 0x67 is matched in
     * onRequestPermissionsResult and code 0xC0DE in onActivityResult.
     */
    private void checkPermission(String stationId) {
        List<String> permissionsList = new ArrayList<>();
        Intent intent = new Intent(MainActivityByOwnerSingle.this, AddDeviceActivity.class);
        intent.putExtra("station_ID", stationId);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (checkSelfPermission(Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED)
                permissionsList.add(Manifest.permission.CAMERA);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                //android 13版本的
                permissionsList.add(Manifest.permission.READ_MEDIA_IMAGES);
            }
            if (permissionsList.size() == 0) {
                startActivityForResult(intent, 0xC0DE);
            } else {
                requestPermissions(permissionsList.toArray(new String[permissionsList.size()]), 0x67);
            }
        } else {
            startActivityForResult(intent, 0xC0DE);
        }
    }

    @TargetApi(Build.VERSION_CODES.M)
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        Intent intent = new Intent(MainActivityByOwnerSingle.this, AddDeviceActivity.class);
        intent.putExtra("station_ID", stationID);
        intent.putExtra("stationName", stationName);
        intent.putExtra("equipmentType", equipmentType);
        switch (requestCode) {
            case 0x67:
                if (grantResults.length > 0
                        && checkSelfPermission(Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
                    startActivityForResult(intent, 0xC0DE);
                } else {
                    // Permission Denied
                    PermissionUtils.showSettingPermissionDialog(this, 1);
                }
        }
    }

    private void initStatus() {
        if (Build.VERSION.SDK_INT >= 21) {
            getWindow().setStatusBarColor(Color.rgb(0x2A, 0x9A, 0xF0));
        }
        activityMainByOwner.setBackgroundColor(Color.WHITE);
        toolbar.setVisibility(View.VISIBLE);
    }

    private void invisibleSetting() {
        tvSetting.setVisibility(View.GONE);
    }

    /**
     * The settings link shows only on the message tab; every other tab calls invisibleSetting.
     */
    private void visibleSetting() {
        tvSetting.setVisibility(View.VISIBLE);
        tvSetting.setText(LanguageUtils.loadLanguageKey("_lSetting"));
    }


    /**
     * Shows `to` in fl_main and hides the previous fragment. On first use it adds `to` under the
     * tag that initFragments searches for. Nothing happens when `to` is already the current
     * fragment.
     */
    private void switchFragment(BaseFragment to) {
        if (to != tempFragment) {
            FragmentManager supportFragmentManager = getSupportFragmentManager();
            FragmentTransaction ft = supportFragmentManager.beginTransaction();
            // On the first switch tempFragment is null, so any fragment already added, for example
            // one restored by the fragment manager, is hidden and only `to` stays visible.
            if (tempFragment == null) {
                for (BaseFragment f : fragments) {
                    if (f != to && f.isAdded()) {
                        ft.hide(f);
                    }
                }
            }
            if (!to.isAdded()) {
                if (tempFragment != null) {
                    ft.hide(tempFragment);
                }
                if (to instanceof SingleStationMonitorLightStorageFragment) {
                    ft.add(R.id.fl_main, to, "singleStationMonitorLightStorageFragment");
                } else if (to instanceof MessageCenterFragment) {
                    ft.add(R.id.fl_main, to, "messageCenterFragment");
                } else if (to instanceof WifiFragment) {
                    ft.add(R.id.fl_main, to, "wifiFragment");
                } else if (to instanceof DisCoverPhotoVoltaicFragment) {
                    ft.add(R.id.fl_main, to, "disCoverFragment");
                }
            } else {
                if (tempFragment != null) {
                    ft.hide(tempFragment);
                }
                ft.show(to);
            }
            // commitAllowingStateLoss does not throw if the activity state has already been saved,
            // but then this change may be lost when the state is restored.
            ft.commitAllowingStateLoss();
            // Recorded after the commit so the next call knows which fragment to hide.
            tempFragment = to;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the bound view fields through the view injector's reset.
        ButterKnife.reset(this);
        Constants.NeedRefrshMessage = false;
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result code 11 from the add-device request 0xC0DE triggers a station refresh;
        // exceptions, such as a null monitor fragment, are swallowed.
        if (requestCode == 0xC0DE && resultCode == 11) {
            try {
                singleStationMonitorLightStorageFragment.requestStationInfo();
            } catch (Exception e) {
            }
            String packageName = UiUtils.getPackageName(this);
            // The sems portal package does nothing more; only the solar portal package fetches the
            // user config again.
            if (this.getString(R.string.sems_portal_package_name).equals(packageName)) {
            } else if (this.getString(R.string.solar_portal_package_name).equals(packageName)) {
                getUserConfig(token);
            }
        }
    }

    /**
     * Reads data.orgCode from the response. The two listed codes select icon variants 1 and 2, and
     * any other code selects 0; a parse error is printed and leaves the icon unchanged.
     */
    private void getUserConfig(String token) {
        SelsalioAPIs.getUserConfig(token, new DataReceiveListener() {
            @Override
            public void onSuccess(String result) {
                try {
                    JSONObject json = new JSONObject(result);
                    String data = json.getString("data");
                    JSONObject jsData = new JSONObject(data);
                    String orCode = jsData.getString("orgCode");
                    ChangeIconUtils changeIconUtils = new ChangeIconUtils();
                    if ("D055056000".equals(orCode)) {
                        changeIconUtils.changeIcon(MainActivityByOwnerSingle.this, 1);
                    } else if ("D550033000".equals(orCode)) {
                        changeIconUtils.changeIcon(MainActivityByOwnerSingle.this, 2);
                    } else {
                        changeIconUtils.changeIcon(MainActivityByOwnerSingle.this, 0);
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
     * Reached through the listeners that the view injector sets on six views; iv_share has no case
     * below.
     */
    @OnClick({R.id.iv_speech, R.id.iv_share, R.id.iv_edit, R.id.tv_cancellation, R.id.tv_setting,R.id.iv_add})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_speech:
                DialogUtils dialogUtils = new DialogUtils();
                // The dialog's confirm action opens the Wi-Fi configuration screen.
                dialogUtils.getDailogWithTitle(MainActivityByOwnerSingle.this, LanguageUtils.loadLanguageKey("hint_solar_wifi"), LanguageUtils.loadLanguageKey("hint_i_know"));
                dialogUtils.setOnConfirmListener(new DialogUtils.OnConfirm() {
                    @Override
                    public void onConfrim() {
                        startActivity(new Intent(MainActivityByOwnerSingle.this, WifiConfigNextActivity.class));
                    }
                });
                break;
            case R.id.iv_edit:

                if (singleStationMonitorLightStorageFragment != null) {
                    // contains is case-sensitive. "EDIT" or "View" opens the editor, "UNBIND"
                    // alone offers deletion, and anything else shows the no-own-plant notice. For
                    // example, "VIEW" matches neither of the first two tests.
                    if (!TextUtils.isEmpty(singleStationMonitorLightStorageFragment.permissions) &&
                            (singleStationMonitorLightStorageFragment.permissions.contains("EDIT") || singleStationMonitorLightStorageFragment.permissions.contains("View"))) {

                        // The editor needs the loaded station detail; while any part of it is
                        // still null, the notice dialog is shown instead.
                        if (singleStationMonitorLightStorageFragment != null &&
                                singleStationMonitorLightStorageFragment.stationDetail != null &&
                                singleStationMonitorLightStorageFragment.stationDetail.getData() != null &&
                                singleStationMonitorLightStorageFragment.stationDetail.getData().getInfo() != null
                        ) {
                            String stationId = singleStationMonitorLightStorageFragment.stationDetail.getData().getInfo().getPowerstation_id();
                            Intent intents = new Intent(MainActivityByOwnerSingle.this, EditorStationActivity.class);
                            intents.putExtra("stationId", stationId);
                            intents.putExtra("permissions", singleStationMonitorLightStorageFragment.permissions);
                            startActivityForResult(intents, 0x3E9);
                        } else {
                            showDialog();
                        }
                    } else if (!TextUtils.isEmpty(singleStationMonitorLightStorageFragment.permissions) &&
                            (singleStationMonitorLightStorageFragment.permissions.contains("UNBIND"))) {
                        showMyDialog();
                    } else {
                        showDialog();
                    }
                }
                break;
            case R.id.tv_cancellation:
                showHint();
                break;
            case R.id.tv_setting:
                startActivity(new Intent(MainActivityByOwnerSingle.this, ReceiveMessageSettingActivity.class));
                break;
            case R.id.iv_add:
                //添加PW
                startActivity(new Intent(MainActivityByOwnerSingle.this, AddStationOwnerActivity.class));
                break;
        }
    }

    private void showHint() {
        final MyDialog dialog = new MyDialog(MainActivityByOwnerSingle.this);
        dialog.setCancelable(false);
        View view = UiUtils.getView(R.layout.logon_logon);
        TextView tv_title = (TextView) view.findViewById(R.id.tv_title);
        TextView tv_content1 = (TextView) view.findViewById(R.id.tv_content1);
        Button btn_left = (Button) view.findViewById(R.id.btn_org_cancel);
        Button btn_right = (Button) view.findViewById(R.id.btn_org_confirm);
        tv_title.setText(LanguageUtils.loadLanguageKey("notice"));
        tv_content1.setText(LanguageUtils.loadLanguageKey("hint_log_out"));
        btn_left.setText(LanguageUtils.loadLanguageKey("cancel"));
        btn_right.setText(LanguageUtils.loadLanguageKey("confirm"));

        btn_left.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        btn_right.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                // Sets the exit flag, then opens login with NEW_TASK and CLEAR_TASK, which removes
                // this task's activities, and last marks the user as not logged in.
                SPUtils.put(MainActivityByOwnerSingle.this, "ExitedByOwner", true);
                Intent intent = new Intent(MainActivityByOwnerSingle.this, LoginActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                        | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
                SPUtils.put(MainActivityByOwnerSingle.this, "isLogined", false);
            }
        });

        dialog.setCanceledOnTouchOutside(false);
        dialog.setContentView(view);
        dialog.show();
    }

    /**
     * A notice with a single button built from dialog_simple; it is shown when editing is not
     * allowed or the station detail has not loaded.
     */
    private void showDialog() {
        final MyDialog dialog = new MyDialog(MainActivityByOwnerSingle.this);
        dialog.setCancelable(false);
        View view = View.inflate(MainActivityByOwnerSingle.this, R.layout.dialog_simple, null);
        Button btn_ok = (Button) view.findViewById(R.id.btn_accept);
        TextView tv_title1 = (TextView) view.findViewById(R.id.tv_title1);
        TextView tv_title2 = (TextView) view.findViewById(R.id.tv_title);
        btn_ok.setText(LanguageUtils.loadLanguageKey("ok"));
        tv_title2.setText(LanguageUtils.loadLanguageKey("no_self_plant"));
        tv_title1.setText(LanguageUtils.loadLanguageKey("notice"));
        btn_ok.setOnClickListener(new View.OnClickListener() {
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
     * Asks for confirmation before deleting the plant; it is reached only from the iv_edit case
     * after the monitor fragment has been null-checked.
     */
    private void showMyDialog() {
        final MyDialog dialog = new MyDialog(this);
        dialog.setCancelable(false);
        View view = UiUtils.getView(R.layout.del_station1);
        TextView tv_title = (TextView) view.findViewById(R.id.tv_title);
        TextView tv_content1 = (TextView) view.findViewById(R.id.tv_content1);
        TextView tv_content2 = (TextView) view.findViewById(R.id.tv_content2);
        Button btn_left = (Button) view.findViewById(R.id.btn_org_cancel);
        Button btn_right = (Button) view.findViewById(R.id.btn_org_confirm);
        tv_title.setText(LanguageUtils.loadLanguageKey("notice"));
        tv_content1.setText(LanguageUtils.loadLanguageKey("plant_delete_hint"));
        tv_content2.setText(LanguageUtils.loadLanguageKey("plant_delete_content"));
        btn_left.setText(LanguageUtils.loadLanguageKey("cancel"));
        btn_right.setText(LanguageUtils.loadLanguageKey("confirm"));

        btn_left.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        btn_right.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                // Deletion is left to the monitor fragment's delStation.
                singleStationMonitorLightStorageFragment.delStation();
            }
        });

        dialog.setCanceledOnTouchOutside(false);
        dialog.setContentView(view);
        dialog.show();
    }
}
