/*
 * Drives the step before Wi-Fi configuration: on first show it pops a notice dialog, and the next
 * button checks location services, then asks the device over UDP for a reply string and opens the
 * next screen from it. The click handler resets the stored "getStationWiFi" flag, calls
 * getAPstatus(), reads the flag back and sends up to three requests on a pool thread, filling
 * resultList. That thread then posts a message to handler, which reads resultList and starts
 * InverterRouterSettingActivity if a name could be read, otherwise GetWiFiActivity or
 * WifiConfigNextActivity2 depending on the flag.
 */
package com.selsalio.semsportal.wifi;

import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.selsalio.semsportal.R;
import com.selsalio.semsportal.base.BaseFragment;
import com.selsalio.utils.DialogUtils;
import com.selsalio.utils.LanguageUtils;
import com.selsalio.utils.MyApplication;
import com.selsalio.utils.SPUtils;
import com.selsalio.utils.ThreadPool;
import com.selsalio.utils.UiUtils;
import com.selsalio.view.MyDialog;
import com.selsalio.wifi.APLinkManager;
import com.selsalio.wifi.activity.GetWiFiActivity;
import com.selsalio.wifi.activity.InverterRouterSettingActivity;
import com.selsalio.wifi.activity.WifiConfigNextActivity2;
import com.selsalio.semsportal.evcharger.utils.NumberUtils;
import com.selsalio.semsportal.evcharger.common.Constant;
import com.selsalio.semsportal.evcharger.udp.UdpPackageUtils;
import com.selsalio.semsportal.evcharger.udp.UdpUtils;

import java.util.ArrayList;
import java.util.List;

public class WifiFragment extends BaseFragment {

    /**
     * Notice dialog built by showWifiDialog; set back to null on dismissal, so the next show
     * builds a new instance.
     */
    private MyDialog wifiDialog = null;
    /**
     * Becomes true on the first dismissal, including the one from onDestroyView, and stays true;
     * after that, every unhide of the fragment rebuilds and shows the notice again.
     */
    private boolean isWifiDialog = false;

    private static final int GET_MESSAGE_SUCCESS = 1;
    private static final int GET_MESSAGE_FAILED = 2;
    /**
     * Written by the UDP worker thread and read by handler after the message arrives; the worker
     * replaces it with a new list on each click and adds at most one reply.
     */
    private List<byte[]> resultList;
    /**
     * Copy of the stored "getStationWiFi" preference taken on each click; when no usable name is
     * read, true picks GetWiFiActivity and false picks WifiConfigNextActivity2.
     */
    private boolean getStationWiFi;
    /**
     * Created on the first GPS prompt and reused afterwards, with its confirm listener replaced
     * each time.
     */
    private DialogUtils dialogUt;
    private APLinkManager mApManager;
    private TextView tvHintWificonfig;
    private TextView tvWifiConfigLabelNext;
    private TextView btnNext;

    /**
     * 创建处理消息的Handle类
     */
    private Handler handler = new Handler() {

        // Both messages dismiss the loading dialog shown before the request; a failure and an
        // empty or unreadable reply lead to the same fallback screen chosen by getStationWiFi.
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case GET_MESSAGE_SUCCESS:
                    MyApplication.dismissDialog();
                    byte[] result = null;
                    // Only a single stored reply is parsed; an empty list, meaning all three
                    // attempts returned null, goes to the fallback.
                    if (resultList != null && resultList.size() == 1) {
                        //获取到数据成功，则解析信息
                        result = resultList.get(0);
                        // Two bytes at offset 4, converted by NumberUtils.bytes2Int2, give the
                        // length of the UTF-8 name that starts at offset 6.
                        int wifiName_leng = NumberUtils.bytes2Int2(NumberUtils.subArray(result, 4, 2));
                        String wifiName = "";
                        // If the reply is shorter than 6 plus that length, the String constructor
                        // throws, the catch swallows it and wifiName stays empty, which sends the
                        // user to the fallback screen.
                        try {
                            wifiName = new String(result, 6, wifiName_leng, "UTF-8");
                        } catch (Exception e) {

                        }
                        if (!TextUtils.isEmpty(wifiName)) {
                            Intent intent = new Intent(mContext, InverterRouterSettingActivity.class);
                            String str = wifiName;
                            // The flag depends on the second dot-separated segment: for "A1.23.5"
                            // that segment is "23", which contains "2", so
                            // IS_SUPPORT_WIFILAN_SWITCH is true; a name without a dot gives false.
                            String[] split = str.split("\\.");
                            if (split.length >= 2) {
                                str = split[1];
                                if (str.contains("2")) {
                                    intent.putExtra("IS_SUPPORT_WIFILAN_SWITCH", true);
                                } else {
                                    intent.putExtra("IS_SUPPORT_WIFILAN_SWITCH", false);
                                }
                            } else {
                                intent.putExtra("IS_SUPPORT_WIFILAN_SWITCH", false);
                            }
                            startActivity(intent);
                        } else {
                            if (getStationWiFi) {
                                Intent intent = new Intent(mContext, GetWiFiActivity.class);
                                startActivity(intent);
                            } else {
                                Intent intent = new Intent(mContext, WifiConfigNextActivity2.class);
                                startActivity(intent);
                            }
                        }
                    } else {
                        // 获取不到数据时
                        if (getStationWiFi) {
                            Intent intent = new Intent(mContext, GetWiFiActivity.class);
                            startActivity(intent);
                        } else {
                            Intent intent = new Intent(mContext, WifiConfigNextActivity2.class);
                            startActivity(intent);
                        }
                    }
                    break;
                // Sent when the worker throws, for example from building the package or from
                // sendForWifiData.
                case GET_MESSAGE_FAILED:
                    MyApplication.dismissDialog();
                    if (getStationWiFi) {
                        Intent intent = new Intent(mContext, GetWiFiActivity.class);
                        startActivity(intent);
                    } else {
                        Intent intent = new Intent(mContext, WifiConfigNextActivity2.class);
                        startActivity(intent);
                    }

                    break;
            }
        }
    };

    @Override
    protected View initView() {
        View view = UiUtils.getView(R.layout.fragment_wifi);
        tvHintWificonfig = (TextView) view.findViewById(R.id.tv_hint_wificonfig);
        tvWifiConfigLabelNext = (TextView) view.findViewById(R.id.tv_wificonfig_label_next);
        btnNext = (TextView) view.findViewById(R.id.btn_next);

        return view;
    }

    /**
     * Needs the views looked up in initView, so it must run after it.
     */
    private void setLocalLanguage() {
        tvHintWificonfig.setText(LanguageUtils.loadLanguageKey("wificonfig_plz_confirm_power_on"));
        tvWifiConfigLabelNext.setText(LanguageUtils.loadLanguageKey("wificonfig_label_next"));
        btnNext.setText(LanguageUtils.loadLanguageKey("str_next"));
    }

    @Override
    protected void initData() {
        setLocalLanguage();
        // Created here because onResume and the click handler both call getAPstatus on it.
        mApManager = new APLinkManager(mContext);
        showWifiDialog();
        initListener();

    }

    private void initListener() {
        btnNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // On API 27 and later the click stops here while GPS is off; the dialog's confirm
                // opens the system location settings, and nothing is sent until the user clicks
                // again.
                if (Build.VERSION.SDK_INT >= 27) {//8.1 及以上需先开启GPS
                    if (!isGPSOpen()) {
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
                        dialogUt.getDialogWithTitle(mContext, LanguageUtils.loadLanguageKey("notice"), LanguageUtils.loadLanguageKey("reminder_open_gps"), LanguageUtils.loadLanguageKey("open_gps"));
                        return;
                    }
                }
                // Resetting to false before getAPstatus() and reading the key back afterwards
                // means the value used below is whatever that call leaves stored, or false if
                // nothing else writes it.
                SPUtils.put(mContext, "getStationWiFi", false);
                mApManager.getAPstatus();
                getStationWiFi = (Boolean) SPUtils.get(mContext, "getStationWiFi", false);
                //发送UDP
                MyApplication.showDialog(mContext, getString(R.string.loading));
                // The network work runs off the UI thread; results reach the screen only through
                // handler messages.
                ThreadPool.getInatance().getGlobalThread().execute(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            resultList = new ArrayList<>();
                            UdpUtils udp = UdpUtils.getInstance();
                            // Each attempt waits up to this timeout, so a silent device costs
                            // three timeouts before the handler is told.
                            udp.setTimeOut(2000);
                            // 最多尝试3次，收到一次回复即停止
                            for (int i = 0; i < 3; i++) {
                                // Null means no reply for this attempt; the first non-null reply
                                // is stored and ends the loop.
                                byte[] result = udp.sendForWifiData(Constant.TCP_SERVER_IP, 8899, UdpPackageUtils.buildWifiPackage(UdpPackageUtils.READ_WIFI_MODULE_VERSION));
                                if (result != null) {
                                    resultList.add(result);
                                    break;
                                } else {
                                    continue;
                                }
                            }
                            // Sent even when every attempt returned null; the handler tells that
                            // case apart by the list being empty.
                            handler.sendEmptyMessage(GET_MESSAGE_SUCCESS);
                        } catch (Exception ioe) {
                            handler.sendEmptyMessage(GET_MESSAGE_FAILED);
                        }

                    }
                });

            }
        });
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Rebuilds the notice rather than reusing it, because dismissWifiDialog discards the old
        // instance.
        if (!hidden) {
            if (isWifiDialog) {
                dismissWifiDialog();
                showWifiDialog();
            }
        }
    }

    /**
     * Reuses wifiDialog if still present, otherwise creates one; back and outside touches cannot
     * cancel it, so the user closes it with the accept button, which calls dismissWifiDialog.
     */
    private void showWifiDialog() {
        if (wifiDialog == null) {
            wifiDialog = new MyDialog(mContext);
        }
        getLayoutInflater();
        View dialogView = LayoutInflater.from(mContext).inflate(R.layout.dialog_simple_with_title, null, false);
        TextView tvHint = dialogView.findViewById(R.id.tv_content1);
        TextView tvTitle = dialogView.findViewById(R.id.tv_title);
        Button tvAccept = dialogView.findViewById(R.id.btn_accept);
        tvTitle.setText(LanguageUtils.loadLanguageKey("notice"));
        tvHint.setText(LanguageUtils.loadLanguageKey("hint_solar_wifi"));
        tvAccept.setText(LanguageUtils.loadLanguageKey("hint_i_know"));
        tvAccept.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismissWifiDialog();
            }
        });
        wifiDialog.setCancelable(false);
        wifiDialog.setCanceledOnTouchOutside(false);
        wifiDialog.setContentView(dialogView);
        wifiDialog.show();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Same GPS check as the click path, but here it only warns and does not stop getAPstatus
        // from running.
        if (Build.VERSION.SDK_INT >= 27) {//8.1 及以上需先开启GPS
            if (!isGPSOpen()) {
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
                dialogUt.getDialogWithTitle(mContext, LanguageUtils.loadLanguageKey("notice"), LanguageUtils.loadLanguageKey("reminder_open_gps"), LanguageUtils.loadLanguageKey("hint_i_know"));
            }
        }
        mApManager.getAPstatus();
    }

    /**
     * 判断GPS是否开启
     *
     * @return true 表示开启
     */
    private boolean isGPSOpen() {
        // Checks only the GPS provider; network-based location being on does not count as open.
        LocationManager locationManager = (LocationManager) mContext.getSystemService(Context.LOCATION_SERVICE);
        return locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
    }

    /**
     * Also runs when no dialog exists, and still marks isWifiDialog true, so the notice is
     * re-shown on later unhides.
     */
    private void dismissWifiDialog() {
        if (wifiDialog != null) {
            wifiDialog.dismiss();
            wifiDialog = null;
        }
        isWifiDialog = true;
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Closes the notice together with the fragment's view so the dialog is not left on screen.
        dismissWifiDialog();
    }
}
