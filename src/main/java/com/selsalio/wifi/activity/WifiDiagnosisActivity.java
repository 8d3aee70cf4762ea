/*
 * Runs a step-by-step Wi-Fi diagnosis of a device reached over the phone's Wi-Fi and shows each
 * result as it arrives. Tapping start or restart launches a background thread that walks a fixed
 * chain of blocking requests: software version, configured router parameters, router connection
 * state, network parameters, server connection state and packet counts. Later steps are skipped
 * once the version, router-state, network-parameter or server-state step fails. Each request goes
 * through DataCollectUtil and its reply is parsed into string fields. A message to UIHandler then
 * copies those fields into text views, or a message to GifHandler swaps the status animation. If
 * the phone is not on Wi-Fi, a dialog offers the system Wi-Fi settings, and the diagnosis reruns
 * from onResume when the user returns.
 */
package com.selsalio.wifi.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.Settings;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.controller.AbstractDraweeController;
import com.facebook.drawee.view.SimpleDraweeView;
import com.selsalio.semsportal.R;
import com.selsalio.semsportal.evcharger.common.DataCollectUtil;
import com.selsalio.semsportal.evcharger.utils.ArrayUtils;
import com.selsalio.utils.AppManager;
import com.selsalio.utils.LanguageUtils;
import com.selsalio.utils.SPUtils;
import com.selsalio.wifi.APLinkManager;
import com.selsalio.wifi.WifiDiagnosisDataCollectUtil;

import java.util.HashMap;
import java.util.Map;

/**
 * wifi 诊断
 */
public class WifiDiagnosisActivity extends AppCompatActivity {
    private static final String TAG = "WifiDiagnosisActivity";
    private Context context;
    private Toolbar toolbar;
    private APLinkManager mApManager;
    /**
     * Latest raw reply; every request method overwrites it before parsing, so it only ever holds
     * the reply of the step currently running.
     */
    private byte[] recvData;
    /**
     * The first sixteen views are fixed captions filled once by setLocalLanguage; the
     * tvWifiDiagnosis views show the parsed diagnosis values and tips.
     */
    private TextView tvTitle, tvConfigureTip, tvNetworkParameter, tvStatus, tvIp, tvSubnetMask, tvGateway, tvDns,
            tvWifiConfigurationParam, tvSsid, tvPassword, tvEncryptType, tvCommunicateServer, tvConnectStatus,
            tvSendCount, tvRecvCount, tvWifiDiagnosisTips, tvWifiDiagnosisStatus, tvWifiDiagnosisIP,
            tvWifiDiagnosisSubnetMask, tvWifiDiagnosisGateway, tvWifiDiagnosisDns, tvWifiDiagnosisSsid,
            tvWifiDiagnosisPassword, tvWifiDiagnosisEncryptMethod, tvWifiDiagnosisServerConnectStatus,
            tvWifiDiagnosisPacketsNumberSend, tvWifiDiagnosisPacketsNumberRecv;
    private Button btnWifiDiagnosisStart, btnWifiDiagnosisRestart;
    private LinearLayout llWifiDiagnosis, llWifiDiagnosisTips, llWifiDiagnosisRestart, llWifiDiagnosisResult;
    private ScrollView svWifiDiagnosisResult;
    private RelativeLayout rlWifiPacketsNumberSend, rlWifiPacketsNumberRecv;
    /**
     * Replaced on every openSetWindow call and kept here so the dialog's own buttons can dismiss
     * it.
     */
    private AlertDialog alertDialog;
    /**
     * Rebuilt on each image load; only the most recent controller is held.
     */
    private AbstractDraweeController draweeController;
    private SimpleDraweeView sdvWifiDiagnosisStatus;
    /**
     * These are static, so a newly created instance replaces the handlers that a
     * still-running worker thread of an earlier instance will use.
     */
    private static Handler UIHandler, GifHandler;
    /**
     * Message codes for GifHandler; code 0x1000N loads the image stored under key
     * wifiDiagnosisStatus0N in gifNamePath.
     */
    private static final int WIFI_DIAGNOSIS_STATUS00 = 0x10000;
    private static final int WIFI_DIAGNOSIS_STATUS01 = 0x10001;
    private static final int WIFI_DIAGNOSIS_STATUS02 = 0x10002;
    private static final int WIFI_DIAGNOSIS_STATUS03 = 0x10003;
    private static final int WIFI_DIAGNOSIS_STATUS04 = 0x10004;
    private static final int WIFI_DIAGNOSIS_STATUS05 = 0x10005;
    private static final int WIFI_DIAGNOSIS_STATUS06 = 0x10006;
    private static final int WIFI_DIAGNOSIS_STATUS07 = 0x10007;
    private static final int WIFI_DIAGNOSIS_STATUS08 = 0x10008;
    private static final int WIFI_DIAGNOSIS_STATUS09 = 0x10009;
    /**
     * Message codes for UIHandler; the same values are also passed to buildWifiDiagnosisPackage as
     * the request argument of the query methods below.
     */
    private static final int WIFI_DIAGNOSIS_APP_INVERTER_CONNECT_FAIL = 0x1001;
    private static final int WIFI_DIAGNOSIS_ROUTER_DISTRIBUTION_WIFI_PARAM = 0x1002;
    private static final int WIFI_DIAGNOSIS_INVERTER_ROUTER_CONNECT_FAIL = 0x1003;
    private static final int WIFI_DIAGNOSIS_SERVER_CONNECT_SUCCESS = 0x1004;
    private static final int WIFI_DIAGNOSIS_SERVER_CONNECT_FAIL = 0x1005;
    private static final int WIFI_DIAGNOSIS_PACKAGE_SEND_RECV_NUMBER = 0x1006;
    private static final int WIFI_DIAGNOSIS_RESTART = 0x1007;
    private static final int WIFI_DIAGNOSIS_INVERTER_VERSION_OLD = 0x1008;
    private static final int WIFI_DIAGNOSIS_WIFI_CONFIGURE_ROUTER_PARAM = 0x1009;

    /**
     * Maps keys wifiDiagnosisStatus00 to 09 to drawable resource ids written as decimal strings,
     * filled by initGifNamePath and read only by GifHandler.
     */
    private Map<String, String> gifNamePath = new HashMap<String, String>(10);
    /**
     * Set from the version reply and not read anywhere else in this class; a successful parse is
     * what lets the chain continue.
     */
    private String wifiSoftwareVersion = "";
    private String wifiRouterConnectState = "";
    private String ssidContent = "";
    private String passwordContent = "";
    private String encryptContent = "";
    /**
     * Raw comma-separated network text from the reply, kept before it is split into ipMode,
     * ipAddress, subnetMask, gateway and dnsAddress.
     */
    private String routerDistributionNetworkParam = "";
    /**
     * Status text for server 1 and server 2; the chain treats the link as up when either equals
     * "1".
     */
    private String wifiServerConnectState = "";
    private String wifiServerConnectState2 = "";
    /**
     * Client number parsed from the packet-count reply; only logged.
     */
    private String tcpSerialNumber = "";
    private String sendDataNumber = "";
    private String recvDataNumber = "";
    /**
     * Holds a localized label chosen from the reply, not the raw mode text from the device.
     */
    private String ipMode = "";
    private String ipAddress = "";
    private String subnetMask = "";
    private String gateway = "";
    private String dnsAddress = "";

    /**
     * Set when the user leaves for the system Wi-Fi settings from the dialog, so the next onResume
     * starts a fresh diagnosis and then clears it.
     */
    private boolean isShowDiagnosisView = false;

    /**
     * initView must run before initData and initListener, because setLocalLanguage and the
     * listeners reach the views through these fields. mApManager is created before onCreate
     * returns, so it exists before any click can start a diagnosis.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wifi_diagnosis_start);
        context = this;
        initToolbar();
        initView();
        initListener();
        initData();
        initGifNamePath();
        mApManager = new APLinkManager(this);
        AppManager.addActivity(this);
        // Appends one "6" to the stored mark on each creation; a stored "5" becomes "56", and an
        // absent value becomes "6".
        SPUtils.put(this, "wifiConfigViewMark", ((String) SPUtils.get(this, "wifiConfigViewMark", "")) + "6");
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Only a return from the settings screen opened by the dialog sets this flag; ordinary
        // resumes do nothing.
        if (isShowDiagnosisView) {
            // The diagnosis blocks on device requests, so it runs on a new thread and never on the
            // main thread.
            new Thread(new Runnable() {
                @Override
                public void run() {
                    showDiagnosisView("");
                    isShowDiagnosisView = false;
                }
            }).start();
        }
    }

    private void initToolbar() {
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        setTitle("");
        toolbar.setNavigationIcon(R.drawable.navigation_btn_back);
        // The back arrow only closes this screen; a diagnosis thread already running keeps going.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * Sets the captions, then creates both handlers. A Handler built with no arguments binds to
     * the Looper of the calling thread, which is the main thread here because initData runs from
     * onCreate.
     */
    private void initData() {
        setLocalLanguage();
        // UI处理
        UIHandler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                switch (msg.what) {
                    // Shows the tips panel with a prompt text; this code is not sent by the shown
                    // chain, which opens the settings dialog instead when Wi-Fi is off.
                    case WIFI_DIAGNOSIS_APP_INVERTER_CONNECT_FAIL:
                        llWifiDiagnosisTips.setVisibility(View.VISIBLE);
                        tvWifiDiagnosisTips.setText(LanguageUtils.loadLanguageKey("Diagnose_toConnectWifi"));
                        break;
                    // Fills the network and SSID rows together. The SSID, password and encryption
                    // fields were set earlier by getWifiConfigureRouterParam, so they are shown
                    // again here.
                    case WIFI_DIAGNOSIS_ROUTER_DISTRIBUTION_WIFI_PARAM:
                        tvWifiDiagnosisStatus.setText(ipMode); //设置值
                        tvWifiDiagnosisIP.setText(ipAddress);
                        tvWifiDiagnosisSubnetMask.setText(subnetMask);
                        tvWifiDiagnosisGateway.setText(gateway);
                        tvWifiDiagnosisDns.setText(dnsAddress);
                        tvWifiDiagnosisSsid.setText(ssidContent);
                        tvWifiDiagnosisPassword.setText(passwordContent);
                        tvWifiDiagnosisEncryptMethod.setText(encryptContent);
                        break;
                    case WIFI_DIAGNOSIS_INVERTER_ROUTER_CONNECT_FAIL:
                        llWifiDiagnosisTips.setVisibility(View.VISIBLE);
                        tvWifiDiagnosisTips.setText(LanguageUtils.loadLanguageKey("Diagnose_toConnectRouter"));
                        break;
                    case WIFI_DIAGNOSIS_SERVER_CONNECT_SUCCESS:
                        tvWifiDiagnosisServerConnectStatus.setText(LanguageUtils.loadLanguageKey("Diagnose_connectSeverSuccess"));
                        break;
                    case WIFI_DIAGNOSIS_SERVER_CONNECT_FAIL:
                        llWifiDiagnosisTips.setVisibility(View.VISIBLE);
                        tvWifiDiagnosisTips.setText(LanguageUtils.loadLanguageKey("Diagnose_toConnectSever"));
                        tvWifiDiagnosisServerConnectStatus.setText(LanguageUtils.loadLanguageKey("Diagnose_connectSeverFail"));
                        break;
                    case WIFI_DIAGNOSIS_PACKAGE_SEND_RECV_NUMBER:
                        rlWifiPacketsNumberSend.setVisibility(View.VISIBLE);
                        rlWifiPacketsNumberRecv.setVisibility(View.VISIBLE);
                        tvWifiDiagnosisPacketsNumberSend.setText(sendDataNumber);
                        tvWifiDiagnosisPacketsNumberRecv.setText(recvDataNumber);
                        break;
                    case WIFI_DIAGNOSIS_RESTART:
                        llWifiDiagnosisRestart.setVisibility(View.VISIBLE);
                        break;
                    // Only reveals the tips panel; its text stays whatever was set last, which on
                    // a first run is the server prompt from setLocalLanguage.
                    case WIFI_DIAGNOSIS_INVERTER_VERSION_OLD:
                        llWifiDiagnosisTips.setVisibility(View.VISIBLE);
                        break;
                    // Posted after the configured router parameters parse, so these rows fill
                    // before the router-state check runs.
                    case WIFI_DIAGNOSIS_WIFI_CONFIGURE_ROUTER_PARAM:
                        tvWifiDiagnosisSsid.setText(ssidContent);
                        tvWifiDiagnosisPassword.setText(passwordContent);
                        tvWifiDiagnosisEncryptMethod.setText(encryptContent);
                        break;
                }
            }
        };
        // Gif处理
        GifHandler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                switch (msg.what) {
                    // Each case only differs in the map key it looks up; a key missing from
                    // gifNamePath would pass null as the path.
                    case WIFI_DIAGNOSIS_STATUS00:
                        gifImageLoad(sdvWifiDiagnosisStatus, gifNamePath.get("wifiDiagnosisStatus00"));
                        break;
                    case WIFI_DIAGNOSIS_STATUS01:
                        gifImageLoad(sdvWifiDiagnosisStatus, gifNamePath.get("wifiDiagnosisStatus01"));
                        break;
                    case WIFI_DIAGNOSIS_STATUS02:
                        gifImageLoad(sdvWifiDiagnosisStatus, gifNamePath.get("wifiDiagnosisStatus02"));
                        break;
                    case WIFI_DIAGNOSIS_STATUS03:
                        gifImageLoad(sdvWifiDiagnosisStatus, gifNamePath.get("wifiDiagnosisStatus03"));
                        break;
                    case WIFI_DIAGNOSIS_STATUS04:
                        gifImageLoad(sdvWifiDiagnosisStatus, gifNamePath.get("wifiDiagnosisStatus04"));
                        break;
                    case WIFI_DIAGNOSIS_STATUS05:
                        gifImageLoad(sdvWifiDiagnosisStatus, gifNamePath.get("wifiDiagnosisStatus05"));
                        break;
                    case WIFI_DIAGNOSIS_STATUS06:
                        gifImageLoad(sdvWifiDiagnosisStatus, gifNamePath.get("wifiDiagnosisStatus06"));
                        break;
                    case WIFI_DIAGNOSIS_STATUS07:
                        gifImageLoad(sdvWifiDiagnosisStatus, gifNamePath.get("wifiDiagnosisStatus07"));
                        break;
                    case WIFI_DIAGNOSIS_STATUS08:
                        gifImageLoad(sdvWifiDiagnosisStatus, gifNamePath.get("wifiDiagnosisStatus08"));
                        break;
                    case WIFI_DIAGNOSIS_STATUS09:
                        gifImageLoad(sdvWifiDiagnosisStatus, gifNamePath.get("wifiDiagnosisStatus09"));
                        break;
                }
            }
        };
    }

    /**
     * Both buttons swap the intro layout for the scrolling result view and hide the tips and
     * restart panels before starting a new run.
     */
    private void initListener() {
        btnWifiDiagnosisStart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                llWifiDiagnosis.setVisibility(View.GONE);
                svWifiDiagnosisResult.setVisibility(View.VISIBLE);
                llWifiDiagnosisTips.setVisibility(View.GONE);
                llWifiDiagnosisRestart.setVisibility(View.GONE);
                showDiagnosisViewEx();
            }
        });

        // Restart also hides the packet-count rows and wipes the old values, so a run that stops
        // early does not leave results from the previous run on screen.
        btnWifiDiagnosisRestart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                llWifiDiagnosis.setVisibility(View.GONE);
                svWifiDiagnosisResult.setVisibility(View.VISIBLE);
                llWifiDiagnosisTips.setVisibility(View.GONE);
                llWifiDiagnosisRestart.setVisibility(View.GONE);
                rlWifiPacketsNumberSend.setVisibility(View.GONE);
                rlWifiPacketsNumberRecv.setVisibility(View.GONE);
                wipeDiagnosisData();
                showDiagnosisViewEx();
            }
        });
    }

    /**
     * Runs on the main thread from the restart click, so it may set texts directly instead of
     * going through UIHandler.
     */
    private void wipeDiagnosisData() {
        ipMode = "";
        ipAddress = "";
        subnetMask = "";
        gateway = "";
        dnsAddress = "";
        ssidContent = "";
        passwordContent = "";
        encryptContent = "";
        wifiServerConnectState = "";
        wifiServerConnectState2 = "";
        sendDataNumber = "";
        recvDataNumber = "";
        // The packet-count texts are not cleared here; their rows are hidden instead and only
        // shown again when new counts arrive.
        tvWifiDiagnosisStatus.setText(ipMode);
        tvWifiDiagnosisIP.setText(ipAddress);
        tvWifiDiagnosisSubnetMask.setText(subnetMask);
        tvWifiDiagnosisGateway.setText(gateway);
        tvWifiDiagnosisDns.setText(dnsAddress);
        tvWifiDiagnosisSsid.setText(ssidContent);
        tvWifiDiagnosisPassword.setText(passwordContent);
        tvWifiDiagnosisEncryptMethod.setText(encryptContent);
        tvWifiDiagnosisServerConnectStatus.setText(wifiServerConnectState);
    }

    /**
     * Starts the diagnosis on a new thread, which keeps the blocking requests off the main thread.
     */
    private void showDiagnosisViewEx() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                isShowDiagnosisView = false;
                if (!isShowDiagnosisView) {
                    showDiagnosisView("");
                }
            }
        }).start();
    }

    /**
     * Runs on a worker thread. It shows the first image, then checks the phone's connection: on
     * Wi-Fi it runs the whole request chain synchronously, otherwise it asks the main thread to
     * open the settings dialog.
     */
    private void showDiagnosisView(String test) {
        // 获取ap 在线状态
        mApManager.getAPstatus();
        GifHandler.sendEmptyMessage(WIFI_DIAGNOSIS_STATUS00);
        if (isWiFiOpen(context)) {
            GifHandler.sendEmptyMessage(WIFI_DIAGNOSIS_STATUS01);
            getWifiSoftwareVersion();
            // 显示重新诊断按钮
            UIHandler.sendEmptyMessage(WIFI_DIAGNOSIS_RESTART);
        } else {
            // 弹出dialog提示
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    openSetWindow(); //去设置
                }
            });
        }
    }

    /**
     * First device query. On success it runs both router steps in order; on failure it stops the
     * chain and shows the tips panel.
     */
    private void getWifiSoftwareVersion() {
        // wifi连通后，获取wifi软件版本
        if (getWifiSoftwareVersion(context)) {
            GifHandler.sendEmptyMessage(WIFI_DIAGNOSIS_STATUS02);
            GifHandler.sendEmptyMessage(WIFI_DIAGNOSIS_STATUS04);
            /*******配置逆变器连接的路由参数********/
            getWifiConfigureRouterParam();
            // wifi连接到已配置的路由状态
            getWifiRouterConnectState();
        } else {
            GifHandler.sendEmptyMessage(WIFI_DIAGNOSIS_STATUS03);
            UIHandler.sendEmptyMessage(WIFI_DIAGNOSIS_INVERTER_VERSION_OLD);
        }
    }

    /**
     * Shows the configured SSID, password and encryption only when the reply parsed; on failure
     * those rows keep their previous text.
     */
    private void getWifiConfigureRouterParam() {
        if (getWifiConfigureRouterParam(context)) {
            UIHandler.sendEmptyMessage(WIFI_DIAGNOSIS_WIFI_CONFIGURE_ROUTER_PARAM);
        }
    }

    /**
     * Same branching as getWifiRouterConnectState but without the router-state query in front;
     * nothing in this class calls it.
     */
    private void getWifiRouterConnectState_old() {
        if (getRouterDistributionWifiParam(context)) {
            GifHandler.sendEmptyMessage(WIFI_DIAGNOSIS_STATUS05);
            GifHandler.sendEmptyMessage(WIFI_DIAGNOSIS_STATUS07);
            getRouterDistributionWifi();
        } else {
            GifHandler.sendEmptyMessage(WIFI_DIAGNOSIS_STATUS06);
            UIHandler.sendEmptyMessage(WIFI_DIAGNOSIS_INVERTER_ROUTER_CONNECT_FAIL);
        }
    }

    /**
     * Two gates must both pass: the router-state reply must carry a non-empty SSID, and the
     * network-parameter reply must parse. Either failure shows STATUS06 and the router prompt.
     */
    private void getWifiRouterConnectState() {
        if (getWifiRouterConnectState(context)) {
            if (getRouterDistributionWifiParam(context)) {
                GifHandler.sendEmptyMessage(WIFI_DIAGNOSIS_STATUS05);
                GifHandler.sendEmptyMessage(WIFI_DIAGNOSIS_STATUS07);
                // getRouterDistributionWifi sends the network-parameter request again before it
                // fills the rows and checks the server.
                getRouterDistributionWifi();
            } else {
                GifHandler.sendEmptyMessage(WIFI_DIAGNOSIS_STATUS06);
                UIHandler.sendEmptyMessage(WIFI_DIAGNOSIS_INVERTER_ROUTER_CONNECT_FAIL);
            }
        } else {
            GifHandler.sendEmptyMessage(WIFI_DIAGNOSIS_STATUS06);
            UIHandler.sendEmptyMessage(WIFI_DIAGNOSIS_INVERTER_ROUTER_CONNECT_FAIL);
        }
    }

    /**
     * On a parsed reply it shows the network rows and moves on to the server check; otherwise the
     * chain ends with the server-failure image and prompt.
     */
    private void getRouterDistributionWifi() {
        // 获取路由分配的联网参数
        if (getRouterDistributionWifiParam(context)) {
            UIHandler.sendEmptyMessage(WIFI_DIAGNOSIS_ROUTER_DISTRIBUTION_WIFI_PARAM);
            // wifi服务器连接状态
            getRouterServerConnectState();
        } else {
            GifHandler.sendEmptyMessage(WIFI_DIAGNOSIS_STATUS09);
            UIHandler.sendEmptyMessage(WIFI_DIAGNOSIS_SERVER_CONNECT_FAIL);
        }
    }

    /**
     * Ends the chain. If either server reports "1", it shows success and then asks for packet
     * counts; if the query fails or neither server reports "1", it shows the server failure.
     */
    private void getRouterServerConnectState() {
        if (getWifiServerConnectState(context)) {
            if (wifiServerConnectState.equals("1") || wifiServerConnectState2.equals("1")) {
                GifHandler.sendEmptyMessage(WIFI_DIAGNOSIS_STATUS08);
                UIHandler.sendEmptyMessage(WIFI_DIAGNOSIS_SERVER_CONNECT_SUCCESS);
                // If the count request fails, the count rows stay hidden and nothing else is
                // reported.
                if (getWifiServerDataNumber(context)) {
                    UIHandler.sendEmptyMessage(WIFI_DIAGNOSIS_PACKAGE_SEND_RECV_NUMBER);
                }
            } else {
                GifHandler.sendEmptyMessage(WIFI_DIAGNOSIS_STATUS09);
                UIHandler.sendEmptyMessage(WIFI_DIAGNOSIS_SERVER_CONNECT_FAIL);
            }
        } else {
            GifHandler.sendEmptyMessage(WIFI_DIAGNOSIS_STATUS09);
            UIHandler.sendEmptyMessage(WIFI_DIAGNOSIS_SERVER_CONNECT_FAIL);
        }
    }

    /**
     * 获取wifi软件版本接口
     */
    private boolean getWifiSoftwareVersion(Context context) {
        boolean result = false;
        recvData = DataCollectUtil.sendWifiDiagnosisData(WifiDiagnosisDataCollectUtil.buildWifiDiagnosisPackage(WIFI_DIAGNOSIS_APP_INVERTER_CONNECT_FAIL));
        if (recvData != null) {
            try {
                Log.d(TAG, DataCollectUtil.toHexString1(recvData));
                byte[] dataLength = new byte[]{recvData[4], recvData[5]};
                int length = ArrayUtils.bytes2Int2(dataLength);
                // A length that runs past the end of the reply makes the String constructor throw;
                // the catch turns that into false.
                wifiSoftwareVersion = new String(recvData, 6, length);
                Log.d(TAG, "getWifiSoftwareVersion---" + wifiSoftwareVersion);
                result = true;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return result;
    }

    /**
     * 配置逆变器连接的路由参数接口
     */
    private boolean getWifiConfigureRouterParam(Context context) {
        boolean result = false;
        recvData = DataCollectUtil.sendWifiDiagnosisData(WifiDiagnosisDataCollectUtil.buildWifiDiagnosisPackage(WIFI_DIAGNOSIS_PACKAGE_SEND_RECV_NUMBER));
        if (recvData != null) {
            try {
                // 依次为SSID、密码、加密方式，各以一个长度字节开头
                int ssidLength = ArrayUtils.byte2Int(recvData[6]);
                ssidContent = new String(recvData, 7, ssidLength);
                int passwordLength = ArrayUtils.byte2Int(recvData[7 + ssidLength]);
                passwordContent = new String(recvData, 8 + ssidLength, passwordLength);
                int encryptLength = ArrayUtils.byte2Int(recvData[8 + ssidLength + passwordLength]);
                encryptContent = new String(recvData, 9 + ssidLength + passwordLength, encryptLength);
                // The password is masked in the log on purpose; only the SSID and encryption text
                // are written out.
                Log.d(TAG, "getWifiConfigureRouterParam---" + ssidContent + ";" + "******" + ";" + encryptContent);
                result = true;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return result;
    }

    /**
     * wifi连接到已配置的路由状态接口
     */
    private boolean getWifiRouterConnectState(Context context) {
        boolean result = false;
        recvData = DataCollectUtil.sendWifiDiagnosisData(WifiDiagnosisDataCollectUtil.buildWifiDiagnosisPackage(WIFI_DIAGNOSIS_ROUTER_DISTRIBUTION_WIFI_PARAM));
        if (recvData != null) {
            try {
                // 依次为SSID、密码、加密方式，各以一个长度字节开头
                int ssidLength = ArrayUtils.byte2Int(recvData[6]);
                String ssid = new String(recvData, 7, ssidLength);
                int passwordLength = ArrayUtils.byte2Int(recvData[7 + ssidLength]);
                String password = new String(recvData, 8 + ssidLength, passwordLength);
                int encryptLength = ArrayUtils.byte2Int(recvData[8 + ssidLength + passwordLength]);
                String encrypt = new String(recvData, 9 + ssidLength + passwordLength, encryptLength);
                Log.d(TAG, "getWifiRouterConnectState---" + ssid + ";" + "******" + ";" + encrypt);
                // SSID长度为0表示未连接到路由
                result = ssidLength > 0;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return result;
    }

    /**
     * 联网参数接口
     */
    private boolean getRouterDistributionWifiParam(Context context) {
        boolean result = false;
        recvData = DataCollectUtil.sendWifiDiagnosisData(WifiDiagnosisDataCollectUtil.buildWifiDiagnosisPackage(WIFI_DIAGNOSIS_INVERTER_ROUTER_CONNECT_FAIL));
        if (recvData != null) {
            try {
                Log.d(TAG, DataCollectUtil.toHexString1(recvData));
                byte[] dataLength = new byte[]{recvData[4], recvData[5]};
                int length = ArrayUtils.bytes2Int2(dataLength);
                routerDistributionNetworkParam = new String(recvData, 6, length);
                String[] info = routerDistributionNetworkParam.split(",");
                // For a reply shaped like MODE,ip,mask,gateway,dns, the five parts fill the fields
                // in that order. Any first part containing "DHCP" selects the DHCP label, and
                // every other first part selects the static label.
                if (info.length == 5) {
                    if (info[0].contains("DHCP")) {
                        ipMode = LanguageUtils.loadLanguageKey("Diagnose_IPModeDHCP");
                    } else {
                        ipMode = LanguageUtils.loadLanguageKey("Diagnose_IPModeStatic");
                    }
                    ipAddress = info[1];
                    subnetMask = info[2];
                    gateway = info[3];
                    dnsAddress = info[4];
                }
                Log.d(TAG, "getRouterDistributionWifiParam---" + ipMode + ";" + ipAddress + ";" + subnetMask + ";" + gateway + ";" + dnsAddress);
                result = true;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return result;
    }

    /**
     * wifi服务器1和服务器2连接状态接口
     */
    private boolean getWifiServerConnectState(Context context) {
        boolean result = false;
        recvData = DataCollectUtil.sendWifiDiagnosisData(WifiDiagnosisDataCollectUtil.buildWifiDiagnosisPackage(WIFI_DIAGNOSIS_SERVER_CONNECT_SUCCESS, (byte) 0x01));
        if (recvData != null) {
            try {
                Log.d(TAG, DataCollectUtil.toHexString1(recvData));
                byte[] dataLength = new byte[]{recvData[4], recvData[5]};
                int length = ArrayUtils.bytes2Int2(dataLength);
                if (length == 1) {
                    try {
                        wifiServerConnectState = String.valueOf(ArrayUtils.byte2Int(recvData[6]));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    wifiServerConnectState = new String(recvData, 6, length);
                }
                Log.d(TAG, "getWifiServerConnectState---" + wifiServerConnectState);
                result = true;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // 有第二个服务器的回复时，以它的解析结果为准
        byte[] recvData2 = DataCollectUtil.sendWifiDiagnosisData(WifiDiagnosisDataCollectUtil.buildWifiDiagnosisPackage(WIFI_DIAGNOSIS_SERVER_CONNECT_SUCCESS, (byte) 0x02));
        if (recvData2 != null) {
            try {
                Log.d(TAG, DataCollectUtil.toHexString1(recvData2));
                byte[] dataLength = new byte[]{recvData2[4], recvData2[5]};
                int length = ArrayUtils.bytes2Int2(dataLength);
                if (length == 1) {
                    try {
                        wifiServerConnectState2 = String.valueOf(ArrayUtils.byte2Int(recvData2[6]));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    wifiServerConnectState2 = new String(recvData2, 6, length);
                }
                Log.d(TAG, "getWifiServerConnectState2---" + wifiServerConnectState2);
                result = true;
            } catch (Exception e) {
                e.printStackTrace();
                result = false;
            }
        }
        return result;
    }

    /**
     * wifi服务器客户端编号和服务器发送接收数量接口
     */
    private boolean getWifiServerDataNumber(Context context) {
        boolean result = false;
        recvData = DataCollectUtil.sendWifiDiagnosisData(WifiDiagnosisDataCollectUtil.buildWifiDiagnosisPackage(WIFI_DIAGNOSIS_SERVER_CONNECT_FAIL, (byte) 0x01));
        if (recvData != null) {
            try {
                Log.d(TAG, DataCollectUtil.toHexString1(recvData));
                tcpSerialNumber = ArrayUtils.byte2Int(recvData[6]) + "";
                byte[] dataLength = new byte[]{recvData[7], recvData[8]};
                sendDataNumber = ArrayUtils.bytes2Int2(dataLength) + "";
                dataLength = new byte[]{recvData[9], recvData[10]};
                recvDataNumber = ArrayUtils.bytes2Int2(dataLength) + "";
                Log.d(TAG, "getWifiServerDataNumber---" + tcpSerialNumber + ";" + sendDataNumber + ";" + recvDataNumber);
                result = true;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return result;
    }

    /**
     * Sets every caption and button label from the language table; it must run after initView,
     * because it writes into those fields.
     */
    private void setLocalLanguage() {
        tvTitle.setText(LanguageUtils.loadLanguageKey("WIFIDiagnose"));
        tvConfigureTip.setText(LanguageUtils.loadLanguageKey("Diagnose_startNote"));
        btnWifiDiagnosisStart.setText(LanguageUtils.loadLanguageKey("Diagnose_startDiagBtnTitle"));
        tvWifiDiagnosisTips.setText(LanguageUtils.loadLanguageKey("Diagnose_toConnectSever"));
        btnWifiDiagnosisRestart.setText(LanguageUtils.loadLanguageKey("Diagnose_reDiagnose"));
        tvNetworkParameter.setText(LanguageUtils.loadLanguageKey("Diagnose_networkParam"));
        tvStatus.setText(LanguageUtils.loadLanguageKey("status"));
        tvIp.setText(LanguageUtils.loadLanguageKey("IP_Address"));
        tvSubnetMask.setText(LanguageUtils.loadLanguageKey("Subnet_Mask"));
        tvGateway.setText(LanguageUtils.loadLanguageKey("Gateway_Address"));
        tvDns.setText(LanguageUtils.loadLanguageKey("Dns_server"));
        tvWifiConfigurationParam.setText(LanguageUtils.loadLanguageKey("Diagnose_WIFISetParam"));
        tvSsid.setText(LanguageUtils.loadLanguageKey("SSID"));
        tvPassword.setText(LanguageUtils.loadLanguageKey("password"));
        tvEncryptType.setText(LanguageUtils.loadLanguageKey("Encryption"));
        tvCommunicateServer.setText(LanguageUtils.loadLanguageKey("Diagnose_commitWithSever"));
        tvConnectStatus.setText(LanguageUtils.loadLanguageKey("Diagnose_isConnectSever"));
        tvSendCount.setText(LanguageUtils.loadLanguageKey("Diagnose_sendNumber"));
        tvRecvCount.setText(LanguageUtils.loadLanguageKey("Diagnose_receveNumber"));
    }

    /**
     * Binds every view field from the start layout; all other methods assume these lookups found
     * their views.
     */
    private void initView() {
        tvTitle = (TextView) findViewById(R.id.tv_title);
        tvConfigureTip = (TextView) findViewById(R.id.tv_configure_tip);
        tvNetworkParameter = (TextView) findViewById(R.id.tv_network_parameter);
        tvStatus = (TextView) findViewById(R.id.tv_status);
        tvIp = (TextView) findViewById(R.id.tv_ip);
        tvSubnetMask = (TextView) findViewById(R.id.tv_subnet_mask);
        tvGateway = (TextView) findViewById(R.id.tv_gateway);
        tvDns = (TextView) findViewById(R.id.tv_dns);
        tvWifiConfigurationParam = (TextView) findViewById(R.id.tv_wifi_configuration_param);
        tvSsid = (TextView) findViewById(R.id.tv_ssid);
        tvPassword = (TextView) findViewById(R.id.tv_password);
        tvEncryptType = (TextView) findViewById(R.id.tv_encrypt_type);
        tvCommunicateServer = (TextView) findViewById(R.id.tv_communicate_server);
        tvConnectStatus = (TextView) findViewById(R.id.tv_connect_status);
        tvSendCount = (TextView) findViewById(R.id.tv_send_count);
        tvRecvCount = (TextView) findViewById(R.id.tv_recv_count);

        tvWifiDiagnosisTips = (TextView) findViewById(R.id.tv_wifi_diagnosis_tips);
        tvWifiDiagnosisStatus = (TextView) findViewById(R.id.tv_wifi_diagnosis_status);
        tvWifiDiagnosisIP = (TextView) findViewById(R.id.tv_wifi_diagnosis_ip);
        tvWifiDiagnosisSubnetMask = (TextView) findViewById(R.id.tv_wifi_diagnosis_subnet_mask);
        tvWifiDiagnosisGateway = (TextView) findViewById(R.id.tv_wifi_diagnosis_gateway);
        tvWifiDiagnosisDns = (TextView) findViewById(R.id.tv_wifi_diagnosis_dns);
        tvWifiDiagnosisSsid = (TextView) findViewById(R.id.tv_wifi_diagnosis_ssid);
        tvWifiDiagnosisPassword = (TextView) findViewById(R.id.tv_wifi_diagnosis_password);
        tvWifiDiagnosisEncryptMethod = (TextView) findViewById(R.id.tv_wifi_diagnosis_encrypt_method);
        tvWifiDiagnosisServerConnectStatus = (TextView) findViewById(R.id.tv_wifi_diagnosis_server_connect_status);
        tvWifiDiagnosisPacketsNumberSend = (TextView) findViewById(R.id.tv_wifi_diagnosis_packets_number_send);
        tvWifiDiagnosisPacketsNumberRecv = (TextView) findViewById(R.id.tv_wifi_diagnosis_packets_number_recv);

        btnWifiDiagnosisStart = (Button) findViewById(R.id.btn_wifi_diagnosis_start);
        btnWifiDiagnosisRestart = (Button) findViewById(R.id.btn_wifi_diagnosis_restart);

        sdvWifiDiagnosisStatus = (SimpleDraweeView) this.findViewById(R.id.sdv_wifi_diagnosis_status);

        llWifiDiagnosis = (LinearLayout) findViewById(R.id.ll_wifi_diagnosis);
        svWifiDiagnosisResult = (ScrollView) findViewById(R.id.sv_wifi_diagnosis_result);
        llWifiDiagnosisTips = (LinearLayout) findViewById(R.id.ll_wifi_diagnosis_tips);
        llWifiDiagnosisRestart = (LinearLayout) findViewById(R.id.ll_wifi_diagnosis_restart);
        rlWifiPacketsNumberSend = (RelativeLayout) findViewById(R.id.rl_wifi_packets_number_send);
        rlWifiPacketsNumberRecv = (RelativeLayout) findViewById(R.id.rl_wifi_packets_number_recv);

    }

    /**
     * 提示跳转设置
     */
    private void openSetWindow() {
        View weiget = View.inflate(context, R.layout.wifi_diagnosis_config_tip_dialog, null);
        TextView tvNotice = weiget.findViewById(R.id.tv_notice);
        TextView tvConfigureWifi = weiget.findViewById(R.id.tv_configure_wifi);
        TextView tvCancel = weiget.findViewById(R.id.tv_cancel);
        TextView tvGoConfig = weiget.findViewById(R.id.tv_go_config);

        tvNotice.setText(LanguageUtils.loadLanguageKey("notice"));
        tvConfigureWifi.setText(LanguageUtils.loadLanguageKey("Diagnose_toConnectWifi"));
        tvCancel.setText(LanguageUtils.loadLanguageKey("Cancel"));
        tvGoConfig.setText(LanguageUtils.loadLanguageKey("Toset"));

        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (alertDialog != null) {
                    alertDialog.dismiss();
                }
            }
        });

        tvGoConfig.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (alertDialog != null) {
                    alertDialog.dismiss();
                }
                Intent intent = new Intent(Settings.ACTION_WIFI_SETTINGS);
                startActivity(intent);
                // Set after startActivity, so the diagnosis reruns once this screen resumes after
                // the user comes back from settings.
                isShowDiagnosisView = true;
            }
        });

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setView(weiget);
        alertDialog = builder.create();
        //设置背景
        alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable());
        alertDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface arg0) {
                Log.d(TAG, "onCancel: ");
            }
        });
        // Screen width in pixels; on a 1080-pixel-wide screen the dialog becomes 756 pixels wide.
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        int width = dm.widthPixels;

        // A window feature has to be requested before show, which is why this comes first and the
        // width is set afterwards.
        alertDialog.requestWindowFeature(Window.FEATURE_NO_TITLE); // 隐藏标题
        alertDialog.show();
        Window window = alertDialog.getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        // The width can only be set after show, because the window attributes are only in effect
        // once the dialog is showing.
        params.width = (int) (width * 0.7);
        alertDialog.getWindow().setAttributes(params);
        //设置弹出框在界面中的位置
        window.setGravity(Gravity.CENTER);
    }

    /**
     * Stores each status drawable's resource id as a decimal string under its key; gifImageLoad
     * later turns that string into a res-scheme URI.
     */
    private void initGifNamePath() {
        String wifiDiagnosisStatus00Drawable = String.valueOf(R.drawable.wifi_diagnosis_status_00);
        String wifiDiagnosisStatus01Drawable = String.valueOf(R.drawable.wifi_diagnosis_status_01);
        String wifiDiagnosisStatus02Drawable = String.valueOf(R.drawable.wifi_diagnosis_status_02);
        String wifiDiagnosisStatus03Drawable = String.valueOf(R.drawable.wifi_diagnosis_status_03);
        String wifiDiagnosisStatus04Drawable = String.valueOf(R.drawable.wifi_diagnosis_status_04);
        String wifiDiagnosisStatus05Drawable = String.valueOf(R.drawable.wifi_diagnosis_status_05);
        String wifiDiagnosisStatus06Drawable = String.valueOf(R.drawable.wifi_diagnosis_status_06);
        String wifiDiagnosisStatus07Drawable = String.valueOf(R.drawable.wifi_diagnosis_status_07);
        String wifiDiagnosisStatus08Drawable = String.valueOf(R.drawable.wifi_diagnosis_status_08);
        String wifiDiagnosisStatus09Drawable = String.valueOf(R.drawable.wifi_diagnosis_status_09);

        gifNamePath.put("wifiDiagnosisStatus00", wifiDiagnosisStatus00Drawable);
        gifNamePath.put("wifiDiagnosisStatus01", wifiDiagnosisStatus01Drawable);
        gifNamePath.put("wifiDiagnosisStatus02", wifiDiagnosisStatus02Drawable);
        gifNamePath.put("wifiDiagnosisStatus03", wifiDiagnosisStatus03Drawable);
        gifNamePath.put("wifiDiagnosisStatus04", wifiDiagnosisStatus04Drawable);
        gifNamePath.put("wifiDiagnosisStatus05", wifiDiagnosisStatus05Drawable);
        gifNamePath.put("wifiDiagnosisStatus06", wifiDiagnosisStatus06Drawable);
        gifNamePath.put("wifiDiagnosisStatus07", wifiDiagnosisStatus07Drawable);
        gifNamePath.put("wifiDiagnosisStatus08", wifiDiagnosisStatus08Drawable);
        gifNamePath.put("wifiDiagnosisStatus09", wifiDiagnosisStatus09Drawable);
    }

    /**
     * Posts the code that loads status image 00, the same one showDiagnosisView sends first.
     */
    private void showWifiDiagnosisDefaultStatus() {
        GifHandler.sendEmptyMessage(WIFI_DIAGNOSIS_STATUS00);
    }

    /**
     * 加载gif
     */
    private void gifImageLoad(SimpleDraweeView mSimpleDraweeView, String name) {
        Uri uri = (new Uri.Builder()).scheme("res").path(name).build();
        displayGifImage(mSimpleDraweeView, uri.toString());
    }

    /**
     * 显示gif
     */
    public void displayGifImage(SimpleDraweeView mSimpleDraweeView, String uriPath) {
        if (mSimpleDraweeView == null) {
            return;
        }
        draweeController = Fresco.newDraweeControllerBuilder()
                .setAutoPlayAnimations(true)
                .setUri(uriPath)
                .build();
        // Keeps the view at a 1.33 width-to-height ratio; a 400-pixel-wide view is about 300
        // pixels high.
        mSimpleDraweeView.setAspectRatio(1.33f);
        mSimpleDraweeView.setController(draweeController);
    }

    /**
     * 判断wifi是否连接
     */
    public static boolean isWiFiOpen(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo mWiFiNetworkInfo = cm.getActiveNetworkInfo();
        if (mWiFiNetworkInfo != null) {
            if (mWiFiNetworkInfo.getType() == ConnectivityManager.TYPE_WIFI) {
                return true;
            }
        }
        return false;
    }

}
