/*
 * Runs the first step of Wi-Fi setup in AP mode: it checks that the device's Wi-Fi module answers,
 * then chooses where to go next. On creation the screen records itself by adding "1" to the
 * "wifiConfigViewMark" preference and registering with AppManager, so the error screen can close
 * it later. The next button first requires GPS on API 27 and later. It then sends up to three UDP
 * requests for the module version on a worker thread and reports the outcome to a handler on the
 * UI thread. A decoded version leads to a dialog offering a password change, and no reply leads to
 * GetWiFiActivity or WifiConfigNextActivity2. onDestroy blocks late handler messages.
 */
package com.selsalio.wifi.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.selsalio.semsportal.R;
import com.selsalio.semsportal.base.BaseActivity;
import com.selsalio.utils.AppManager;
import com.selsalio.utils.DialogUtils;
import com.selsalio.utils.LanguageUtils;
import com.selsalio.utils.MyApplication;
import com.selsalio.utils.SPUtils;
import com.selsalio.utils.TLog;
import com.selsalio.utils.ThreadPool;
import com.selsalio.utils.ToolBarUtils;
import com.selsalio.wifi.APLinkManager;
import com.selsalio.semsportal.evcharger.utils.NumberUtils;
import com.selsalio.semsportal.evcharger.common.Constant;
import com.selsalio.semsportal.evcharger.udp.UdpPackageUtils;
import com.selsalio.semsportal.evcharger.udp.UdpUtils;
import com.mylhyl.circledialog.CircleDialog;
import com.mylhyl.circledialog.callback.ConfigText;
import com.mylhyl.circledialog.params.TextParams;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Wifi配置
 * 采用AP方式
 */
public class WifiConfigNextActivity extends BaseActivity {
    private static final String TAG = "WifiConfigNextActivity";
    @InjectView(R.id.iv_help)
    ImageView ivHelp;
    @InjectView(R.id.ll_config_help)
    LinearLayout llConfigHelp;
    @InjectView(R.id.ll_config_video)
    LinearLayout llConfigVideo;
    @InjectView(R.id.rl_dialogbox)
    RelativeLayout rlDialogbox;
    @InjectView(R.id.tv_title)
    TextView tvTitle;
    @InjectView(R.id.tv_hint_wificonfig)
    TextView tvHintWificonfig;
    @InjectView(R.id.tv_wificonfig_label_next)
    TextView tvWifiConfigLabelNext;
    @InjectView(R.id.tv_wifi_config_help)
    TextView tvWifiConfigHelp;
    @InjectView(R.id.tv_wifi_vidio_help)
    TextView tvWifiVidioHelp;
    @InjectView(R.id.btn_next)
    TextView btnNext;
    /**
     * Created in onCreate; onResume and the next button call getAPstatus on it.
     */
    private APLinkManager mApManager;
    /**
     * Chooses GetWiFiActivity over WifiConfigNextActivity2 when the module gave no usable reply or
     * the probe failed.
     */
    private boolean getStationWiFi;
    /**
     * Written by the worker thread and read by the handler; holds at most one reply, because the
     * probe stops at the first answer.
     */
    private List<byte[]> resultList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wifi_config);
        ButterKnife.inject(this);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        toolbar.setNavigationIcon(R.drawable.nav_back);
        ToolBarUtils.setToolBarColor(toolbar);
        // 设置返回点击事件
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Clears the window title, so the heading comes only from tvTitle.
        setTitle("");
        tvTitle.setText(LanguageUtils.loadLanguageKey("title_fragment_wifi_config1"));
        setLocalLanguage();
        // AP模块
        mApManager = new APLinkManager(this);
        // Registered so that WifiConfigErrorActivity can remove this screen when the mark contains
        // "1".
        AppManager.addActivity(this);
        // Adds "1" on each creation, e.g. "" becomes "1" and a second creation gives "11"; the
        // error screen matches with contains, so repeats are harmless.
        String wifiConfigViewNum = SPUtils.get(this,"wifiConfigViewMark","")+"1";
        SPUtils.put(this,"wifiConfigViewMark",wifiConfigViewNum);
    }

    private void setLocalLanguage() {
        tvTitle.setText(LanguageUtils.loadLanguageKey("title_fragment_wifi_config1"));
        tvHintWificonfig.setText(LanguageUtils.loadLanguageKey("wificonfig_plz_confirm_power_on"));
        tvWifiConfigLabelNext.setText(LanguageUtils.loadLanguageKey("wificonfig_label_next"));
        tvWifiConfigHelp.setText(LanguageUtils.loadLanguageKey("wifi_config_help"));
        tvWifiVidioHelp.setText(LanguageUtils.loadLanguageKey("wifi_vidio_help"));
        btnNext.setText(LanguageUtils.loadLanguageKey("str_next"));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The GPS check runs only on API 27 and later; older versions go straight to getAPstatus.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1 && !isGPSOpen()){
            // The dialog helper is made once and kept in dialogUt, so later checks reuse it.
            if(dialogUt == null) {
                dialogUt = new DialogUtils();
            }
            dialogUt.setOnConfirmListener(new DialogUtils.OnConfirm() {
                @Override
                public void onConfrim() {
                    Intent intent = new Intent();
                    intent.setAction(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                    // onResume runs again when the user returns from settings, so GPS is checked
                    // anew.
                    startActivityForResult(intent, 1315);
                }
            });
            dialogUt.getDialogWithTitle(this, LanguageUtils.loadLanguageKey("notice"),
                    LanguageUtils.loadLanguageKey("reminder_open_gps"),LanguageUtils.loadLanguageKey("hint_i_know"));
        }
        // Runs on every resume, even when the GPS dialog has just been shown.
        mApManager.getAPstatus();
    }

    /**判断gps是否开启*/
    private boolean isGPSOpen(){
        LocationManager locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        return locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
    }

    @OnClick({R.id.btn_next, R.id.ll_config_help, R.id.ll_config_video,R.id.iv_help})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_help:
                startActivity(new Intent(this,WiFiHelpActivity.class));
                break;
            case R.id.btn_next:
                // Same GPS gate as in onResume; while GPS is off, the probe never starts.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
                    if(!isGPSOpen()) {
                        if (dialogUt == null) {
                            dialogUt = new DialogUtils();
                        }
                        dialogUt.setOnConfirmListener(new DialogUtils.OnConfirm() {
                            @Override
                            public void onConfrim() {
                                Intent intent = new Intent();
                                intent.setAction(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                                startActivityForResult(intent, 1315);
                            }
                        });
                        dialogUt.getDialogWithTitle(this, LanguageUtils.loadLanguageKey("notice"),
                                LanguageUtils.loadLanguageKey("reminder_open_gps"),LanguageUtils.loadLanguageKey("open_gps"));
                    }else{
                        // The flag is reset to false first. The field then reads true only if
                        // something stores true under this key between this put and the get below.
                        SPUtils.put(this, "getStationWiFi", false);
                        mApManager.getAPstatus();
                        getStationWiFi = (boolean) SPUtils.get(WifiConfigNextActivity.this,"getStationWiFi",false);
                        // The loading dialog is dismissed in both handler branches, so each probe
                        // ends with it closed.
                        MyApplication.showDialog(this,LanguageUtils.loadLanguageKey("loading"));
                        ThreadPool.getInatance().getGlobalThread().execute(new Runnable() {
                            @Override
                            public void run() {
                                try {
                                    // A fresh list on each run, so a reply from an earlier click
                                    // is not reused.
                                    resultList = new ArrayList<>();
                                    UdpUtils.getInstance();
                                    // The timeout is set once before the loop and covers every
                                    // attempt.
                                    UdpUtils.setTimeOut(2000);
                                    // 最多尝试3次，收到数据即停止
                                    for (int i = 0; i < 3; i++) {
                                        byte[] bytes = UdpUtils.sendForWifiData(Constant.TCP_SERVER_IP, 8899, UdpPackageUtils.buildWifiPackage(UdpPackageUtils.READ_WIFI_MODULE_VERSION));
                                        // A null reply uses up one attempt; after three nulls the
                                        // list stays empty.
                                        if (bytes == null) {
                                            continue;
                                        }
                                        resultList.add(bytes);
                                        break;
                                    }
                                    // Reports success even when all three attempts got nothing;
                                    // the handler then takes the empty-list path.
                                    handler.sendEmptyMessage(GET_MESSAGE_SUCCESS);
                                } catch (IOException e1) {
                                    // Any exception ends the probe early and reports failure,
                                    // which leads to the same screens as an empty result.
                                    handler.sendEmptyMessage(GET_MESSAGE_FAILED);
                                }catch (Exception e){
                                    handler.sendEmptyMessage(GET_MESSAGE_FAILED);
                                }
                            }
                        });
                    }

                }else{
                    // Below API 27 the GPS check is skipped, and the same flag reset and three-try
                    // UDP probe run at once.
                    SPUtils.put(this, "getStationWiFi", false);
                    mApManager.getAPstatus();
                    getStationWiFi = (boolean) SPUtils.get(WifiConfigNextActivity.this,"getStationWiFi",false);
                    MyApplication.showDialog(this,LanguageUtils.loadLanguageKey("loading"));
                    ThreadPool.getInatance().getGlobalThread().execute(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                resultList = new ArrayList<>();
                                UdpUtils.getInstance();
                                UdpUtils.setTimeOut(2000);
                                // 最多尝试3次，收到数据即停止
                                for (int i = 0; i < 3; i++) {
                                    byte[] bytes = UdpUtils.sendForWifiData(Constant.TCP_SERVER_IP, 8899, UdpPackageUtils.buildWifiPackage(UdpPackageUtils.READ_WIFI_MODULE_VERSION));
                                    if (bytes == null) {
                                        continue;
                                    }
                                    resultList.add(bytes);
                                    break;
                                }
                                handler.sendEmptyMessage(GET_MESSAGE_SUCCESS);
                            } catch (IOException e1) {
                                handler.sendEmptyMessage(GET_MESSAGE_FAILED);
                            }catch (Exception e){
                                handler.sendEmptyMessage(GET_MESSAGE_FAILED);
                            }
                        }
                    });
                }
                break;
            // Clicks on the help and video rows are bound but do nothing here.
            case R.id.ll_config_help:
                break;
            case R.id.ll_config_video:
                break;
        }
    }

    /**
     * Message codes the worker thread sends to handler to report the probe result.
     */
    private static final int GET_MESSAGE_SUCCESS = 1;
    private static final int GET_MESSAGE_FAILED = 2;
    /**
     * Set in onDestroy so that handler ignores any message that still arrives.
     */
    private boolean destroyed;

    /**
     * Built in a field initializer on the main thread, so handleMessage runs on the UI thread and
     * may start activities.
     */
    private Handler handler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (destroyed) {
                return;
            }
            switch (msg.what){
                case GET_MESSAGE_SUCCESS:
                    MyApplication.dismissDialog();
                    // Takes the version path only when exactly one reply was stored.
                    if (resultList != null && resultList.size() == 1) {
                        byte[] bytes = resultList.get(0);
                        // The two bytes at offset 4 give the string's length, e.g. a value of 5
                        // decodes bytes 6 to 10, which could read "1.1.2".
                        int commandCode2 = NumberUtils.bytes2Int2(NumberUtils.subArray(bytes, 4, 2));
                        String wifiSsid = "";
                        try {
                            // If the length runs past the end of the reply, the String constructor
                            // throws, the catch keeps the empty string, and the flow goes to
                            // WifiConfigNextActivity2.
                            wifiSsid = new String(bytes, 6, commandCode2, "UTF-8");
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        if (!TextUtils.isEmpty(wifiSsid)) {
                                // The decoded string is passed on as the module's software
                                // version.
                                modifyWifiPassword(wifiSsid);
                        } else {
                            Intent intent = new Intent(WifiConfigNextActivity.this, WifiConfigNextActivity2.class);
                            WifiConfigNextActivity.this.startActivity(intent);
                        }
                    } else {
                        Intent intent = new Intent(WifiConfigNextActivity.this, getStationWiFi ? GetWiFiActivity.class : WifiConfigNextActivity2.class);
                        WifiConfigNextActivity.this.startActivity(intent);
                    }

                    break;
                case GET_MESSAGE_FAILED:
                    MyApplication.dismissDialog();
                    // A failed probe takes the same choice as a missing reply, decided by
                    // getStationWiFi.
                    Intent intent = new Intent(WifiConfigNextActivity.this,getStationWiFi?GetWiFiActivity.class:WifiConfigNextActivity2.class);
                    startActivity(intent);
                    break;
            }
        }
    };
    private DialogUtils dialogUt;


    @Override
    protected void onDestroy() {
        // Set before the queue is cleared, so a message handled during teardown is ignored;
        // removeCallbacksAndMessages(null) drops every pending one.
        destroyed = true;
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
        // Nulls the bound views through the generated reset, after the parent's onDestroy.
        ButterKnife.reset(this);
    }

    /**
     * Shows a two-button dialog about the Wi-Fi password. Confirm picks a password screen or the
     * browser from the version numbers, and cancel opens the router settings with a switch-support
     * flag.
     */
    private void modifyWifiPassword(String wifiSoftwareVersion) {
        // Used only by the cancel branch, and matched with contains against the version's second
        // part.
        final String versionPrefixToReset = "2";
        DialogUtils dialogUtils = new DialogUtils();
        dialogUtils.getDailogWithTitleAndTwo(this, LanguageUtils.loadLanguageKey("notice"),
                LanguageUtils.loadLanguageKey("semsportal_update_wifi_password_tip1"),
                LanguageUtils.loadLanguageKey("semsportal_modify_now"),
                LanguageUtils.loadLanguageKey("semsportal_no_modify_temporarily"));
        dialogUtils.setOnConfirmListener(new DialogUtils.OnConfirm() {
            @Override
            public void onConfrim() {
                if (!TextUtils.isEmpty(wifiSoftwareVersion)) {
                    TLog.log(TAG,wifiSoftwareVersion);
                    // Starts empty, so a failed split gives length 0 and falls to the browser
                    // path.
                    String[] split = new String[0];
                    try {
                        split = wifiSoftwareVersion.split("\\.");
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // Example: "1.1.2" gives 1 and 2, which opens ModifyWifiPasswordActivity;
                    // "1.1.1" or "2.0" goes to the browser.
                    if(split.length >= 3){
                        int secondVersionNum = 0;
                        try {
                            // A part that does not parse stays 0, which fails the check below and
                            // leads to the browser.
                            secondVersionNum = Integer.parseInt(split[1]);
                        } catch (NumberFormatException e) {
                            e.printStackTrace();
                        }
                        int thirdVersionNum = 0;
                        try {
                            thirdVersionNum = Integer.parseInt(split[2]);
                        } catch (NumberFormatException e) {
                            e.printStackTrace();
                        }
                        if (secondVersionNum == 1 && thirdVersionNum >= 2) {
                            Intent intent = new Intent(WifiConfigNextActivity.this, ModifyWifiPasswordActivity.class);
                            WifiConfigNextActivity.this.startActivity(intent);
                        } else {
                            gotoBrowserConfig2();
                        }
                    }else {
                        gotoBrowserConfig2();
                    }
                }
            }
        });
        dialogUtils.setOnCancelListener(new DialogUtils.OnCancel() {
            @Override
            public void onCancel() {
                Intent intent = new Intent(WifiConfigNextActivity.this,InverterRouterSettingActivity.class);
                // Example: "1.20.3" and "1.12" both have a second part containing "2", so the flag
                // is true; "1.1.2" gives false.
                String[] split = wifiSoftwareVersion.split("\\.");
                if (split.length >= 2) {
                    if (split[1].contains(versionPrefixToReset)) {
                        intent.putExtra("IS_SUPPORT_WIFILAN_SWITCH", true);
                    } else {
                        intent.putExtra("IS_SUPPORT_WIFILAN_SWITCH", false);
                    }
                } else {
                    intent.putExtra("IS_SUPPORT_WIFILAN_SWITCH", false);
                }
                startActivity(intent);
            }
        });
    }

    /**
     * Fallback for gotoBrowserConfig2: shows a grey, left-aligned notice whose button opens the
     * module's local config page with a plain VIEW intent.
     */
    private void gotoBrowserConfig() {
        new CircleDialog.Builder()
                .setText(LanguageUtils.loadLanguageKey("semsportal_update_wifi_password_tip2"))
                .setNeutral(LanguageUtils.loadLanguageKey("hint_i_know"),new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Uri uri = Uri.parse("http://10.10.100.253/index_en.html");
                        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                        WifiConfigNextActivity.this.startActivity(intent);
                    }
                })
                .configText(new ConfigText() {
                    @Override
                    public void onConfig(TextParams params) {
                        params.textColor = Color.parseColor("#666666");
                        params.gravity = Gravity.LEFT;
                    }
                })
                .show(getSupportFragmentManager());
    }

    /**
     * Tries to open the module's local config page in one browser chosen by class name, and falls
     * back to the dialog when starting it throws.
     */
    private void gotoBrowserConfig2() {
        try {
            Intent intent = new Intent();
            intent.setAction("android.intent.action.VIEW");
            Uri content_url = Uri.parse("http://10.10.100.253/index_en.html");
            intent.setData(content_url);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            // Pins a single browser activity; if it is not installed, startActivity throws and the
            // catch below runs instead.
            intent.setClassName("com.android.browser","com.android.browser.BrowserActivity");
            startActivity(intent);
        } catch (Exception e) {
            gotoBrowserConfig();
        }
    }
}
