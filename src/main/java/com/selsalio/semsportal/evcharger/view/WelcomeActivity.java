/*
 * Startup screen that sets the app language, makes sure location and Bluetooth permissions are
 * granted, and then either opens InverterListZhActivity directly or first runs an app-version
 * check and a batch of network fetches. The version check chains into getBatteryVersion, whose
 * callbacks call goToMian, so navigation waits for that reply or for a choice in an update dialog.
 * The other fetches run in parallel and only refresh cached data. Each cached list goes to
 * SharedPreferences through SPUtils and, when a newer version arrives, to a text file written on a
 * background thread by one of the small Runnable tasks. A one-second ticker thread feeds a
 * main-thread Handler that re-checks the language package after a configurable number of ticks.
 */
package com.selsalio.semsportal.evcharger.view;

import android.Manifest;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.alibaba.fastjson.JSON;
import com.selsalio.semsportal.R;
import com.selsalio.semsportal.evcharger.bean.ApnBean;
import com.selsalio.semsportal.evcharger.bean.ApnBeanHybrid;
import com.selsalio.semsportal.evcharger.bean.FlashBinFileBean;
import com.selsalio.semsportal.evcharger.bean.LanguageListBean;
import com.selsalio.semsportal.evcharger.bean.ResponseLanguageListBean;
import com.selsalio.semsportal.app.bean.UpDateBean;
import com.selsalio.semsportal.evcharger.utils.Constants;
import com.selsalio.semsportal.evcharger.utils.FileUtils;
import com.selsalio.semsportal.evcharger.utils.MyUtil;
import com.selsalio.semsportal.evcharger.utils.PermissionsChecker;
import com.selsalio.semsportal.evcharger.utils.ReadJsonFileUtils;
import com.selsalio.utils.SPUtils;
import com.selsalio.semsportal.evcharger.utils.ToastUtils;
import com.selsalio.semsportal.evcharger.utils.UpdateTools;
import com.selsalio.view.MyDialog;
import com.selsalio.semsportal.listener.DataReceiveListener;
import com.selsalio.utils.SelsalioAPIs;
import com.selsalio.utils.LanguageUtils;
import com.selsalio.utils.MyApplication;
import com.selsalio.utils.TLog;
import com.selsalio.utils.UiUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.File;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class WelcomeActivity extends AppCompatActivity {

    private static final String TAG = "WelcomeActivity";
    private PermissionsChecker mPermissionsChecker; // 权限检测器
    /**
     * Default language re-check interval, counted in ticks (one per second from UpdateLangThread);
     * used whenever the stored or server interval is 0.
     */
    private static final int gFixedUpdateLangTime = 43200;


    /**
     * Permissions requested below Android 12; PERMISSIONS_NEW adds the Bluetooth scan and connect
     * permissions, which only exist from API 31.
     */
    static final String[] PERMISSIONS = new String[] {
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.BLUETOOTH_ADMIN,
    };

    static final String[] PERMISSIONS_NEW = new String[] {
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.BLUETOOTH_ADMIN,
            Manifest.permission.BLUETOOTH_SCAN,
            Manifest.permission.BLUETOOTH_CONNECT,
    };

    /**
     * Dialog for a forced update, created lazily and reused across calls to
     * showMyDialogByMustUPdata; dialog1 plays the same role for the optional update.
     */
    private MyDialog dialog;
    private MyDialog dialog1;

    /**
     * Locally stored APN versions, read from preferences right before each request and compared in
     * its callback; only a server version strictly greater than these refreshes the cache.
     */
    private int apnCountryVersion;
    private int apnCountryVersionHybrid;
    /**
     * Latest battery-list versions reported by the server, kept so the later list download can
     * hand them to WriteFileTask together with the preference key.
     */
    private int batteryVersion;
    private int EIJBatteryVersion;
    /**
     * Stored flash check-list version, reloaded from preferences at the start of
     * getFlashFileCheckList.
     */
    private int flashBinVersion = 0;

    /**
     * Filled by getLocalLanguageList; keeps its previous value if parsing fails.
     */
    private List<LanguageListBean> gLanguageList;

    /**
     * Ticks counted by updateLangHandler since the last language check; reset to 0 when it reaches
     * langTimeInterval.
     */
    private int gCount = 0;
    /**
     * Static, so the values outlive this activity instance; gCurrentLangVersion is loaded from the
     * "langVer" preference in initData and langTimeInterval from "langTimeInterval" in
     * timingUpdateLangFile.
     */
    private static int gCurrentLangVersion = 0;
    private static int langTimeInterval = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.welcome_layout);
        // The language is applied before any dialog is built, since the later texts come from
        // LanguageUtils.loadLanguageKey.
        setAppLanguage();   //设置app内容语言
        initView();
        // 创建权限检测器
        mPermissionsChecker = new PermissionsChecker(this);
        // 缺少权限时, 进入权限配置页面
        if (mPermissionsChecker.lacksPermissions(needNewPermission() ? PERMISSIONS_NEW : PERMISSIONS)) {
            startPermissionsActivity();
        } else {
            initData();
        }
    }

    /**
     * True from Android 12 (API 31), where Bluetooth scanning and connecting need their own
     * runtime permissions.
     */
    private boolean needNewPermission() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.S;
    }

    private void startPermissionsActivity() {
        // The request code 49374 must match the check in onActivityResult, which either finishes
        // this screen or continues to initData.
        PermissionsActivity.startActivityForResult(this, 49374, needNewPermission() ? PERMISSIONS_NEW : PERMISSIONS);
    }


    public void initData() {
        // The cached language version that language downloads compare against; defaults to 0 when
        // nothing is stored.
        gCurrentLangVersion = (int) SPUtils.get(this, "langVer", 0);
        // When MyUtil.isSolarWiFi reports true, all network fetches are skipped and the main list
        // opens at once; the language ticker below starts in both cases.
        if (MyUtil.isSolarWiFi(this)) {
            goToMian();
        } else {
            // In this branch checkUpdate is the only call that leads to navigation, through
            // getBatteryVersion or an update dialog; the calls after it just refresh caches and
            // may finish in any order.
            checkUpdate();
            getFlashFileCheckList();
            //在线获取apn设置列表:
            getApn();
            //在线获取安规列表：
            getSafetyCountryList();
            //联系我们商家信息：
            getContactInfo();
            //充电桩问题反馈，查询支持的设备型号列表
            getSupportDiagnosisInfo();
            getLangPackage();

            getApnByHybrid();
        }
        //定时更新语言包下载
        timingUpdateLangFile();

    }


    /**
     * Fetches the hybrid APN list and caches it only if its version beats the stored one. Example:
     * stored version 2, server apnVersion 3, so the raw JSON and 3 are saved to preferences and
     * HYBRID_APN_FILE.txt is rewritten; a server version of 2 or lower leaves everything as is.
     * With the stored default of 0, a server version of 0 is never cached.
     */
    private void getApnByHybrid() {
        apnCountryVersionHybrid = (int) SPUtils.get(this, "HybridApnCountryVersionKey", 0);
        SelsalioAPIs.getApnList(this, new DataReceiveListener() {
            @Override
            public void onSuccess(String data) {
                Log.e("WelcomeActivity", "onSuccess: " + data);
                try {
                    ApnBeanHybrid apnBean = JSON.parseObject(data, ApnBeanHybrid.class);
                    if (apnBean != null && apnBean.getData() != null) {
                        int apn_version = apnBean.getData().getApnVersion();
                        if (apn_version > apnCountryVersionHybrid) {
                            SPUtils.put(WelcomeActivity.this, "HybridApnCountryKey", data);
                            SPUtils.put(WelcomeActivity.this, "HybridApnCountryVersionKey", apn_version);
                            new Thread(new WriteContactInfoTask(data, "HYBRID_APN_FILE.txt")).start();
                        }
                    }
                } catch (Exception e) {
                    // A parse or preference error keeps the previous cache and does not affect
                    // startup.
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailed(String code) {
                Log.e("WelcomeActivity", "onFailed: ");
            }
        });
    }


    /**
     * Runs after the app-version check and drives navigation: after a version reply, an error
     * code, a JSON error or a failed request it calls goToMian. A newer battery-list version
     * (stored default -1, so any version of 0 or more counts on the first run) first starts
     * getBatterysV5, and goToMian follows right away without waiting for that download.
     */
    private void getBatteryVersion() {
        SelsalioAPIs.getBatteryVersion("0", new DataReceiveListener() {
            @Override
            public void onSuccess(String data) {
                try {
                    JSONObject object = new JSONObject(data);
                    if (object.getInt("code") == 0) {
                        // Stored in the field so getBatterysV5 can pass it to WriteFileTask once
                        // the list arrives.
                        WelcomeActivity.this.batteryVersion = Integer.parseInt(object.getString("data"));
                        int currentVersion = (int) SPUtils.get(WelcomeActivity.this, "BATTERY_VERSION_KEY", -1);
                        if (batteryVersion > currentVersion) {
                            getBatterysV5();
                        }
                        goToMian();
                    } else {
                        goToMian();
                    }


                } catch (JSONException e) {
                    // On malformed JSON the progress dialog is closed and the app still moves on.
                    MyApplication.dismissDialog();
                    e.printStackTrace();
                    goToMian();
                }
            }

            @Override
            public void onFailed(String code) {
                MyApplication.dismissDialog();
                goToMian();
                TLog.error(code);
            }
        });
        // Started right after the request above, not after its reply, so both version checks are
        // in flight together.
        getEIJBatteryVersion();
    }

    /**
     * Same check for the EIJ battery list with category "4"; a success only refreshes the cache,
     * while a failure also calls goToMian, which returns early if the screen has already finished.
     */
    private void getEIJBatteryVersion() {
        SelsalioAPIs.getEIJBatteryVersion("4", new DataReceiveListener() {
            @Override
            public void onSuccess(String data) {
                try {
                    JSONObject object = new JSONObject(data);
                    if (object.getInt("code") == 0) {
                        EIJBatteryVersion = Integer.parseInt(object.getString("data"));
                        int currentVersion = (int) SPUtils.get(WelcomeActivity.this, "EIJ_BATTERY_VERSION_KEY", -1);
                        if (EIJBatteryVersion > currentVersion) {
                            getEIJBattery();
                        }
                    }


                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailed(String code) {
                MyApplication.dismissDialog();
                goToMian();
                TLog.error(code);
            }
        });
    }


    /**
     * Downloads the EIJ battery list and writes it off the main thread; WriteFileTask passes the
     * version and "EIJ_BATTERY_VERSION_KEY" on to FileUtils.writeBatteryListToFile, and this class
     * never writes that key itself.
     */
    private void getEIJBattery() {
        SelsalioAPIs.getEIJBatterys("4", new DataReceiveListener() {
            @Override
            public void onSuccess(String data) {
                TLog.log(data);
                try {
                    new Thread(new WriteFileTask(data, "EIJ_BATTERY_LIST_HIGH_NAME.txt", EIJBatteryVersion, "EIJ_BATTERY_VERSION_KEY")).start();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailed(String code) {
                TLog.error(code);
            }
        });
    }


    /**
     * Counterpart of getEIJBattery for category "0", writing BATTERY_LIST_HIGH_NAME.txt with the
     * "BATTERY_VERSION_KEY" key.
     */
    private void getBatterysV5() {
        SelsalioAPIs.getBatterysV5("0", new DataReceiveListener() {
            @Override
            public void onSuccess(String data) {
                TLog.log(data);
                try {
                    new Thread(new WriteFileTask(data, "BATTERY_LIST_HIGH_NAME.txt", batteryVersion, "BATTERY_VERSION_KEY")).start();

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailed(String code) {
                TLog.error(code);
            }
        });
    }

    /**
     * 定时更新语言包
     */
    private void timingUpdateLangFile() {
        // A stored interval of 0, the default on first run, falls back to gFixedUpdateLangTime.
        langTimeInterval = (int) SPUtils.get(this, "langTimeInterval", 0);
        if (langTimeInterval == 0) {
            langTimeInterval = gFixedUpdateLangTime;
        }
        // The ticker runs on its own thread so its one-second sleeps never block the main thread.
        new Thread(new UpdateLangThread()).start();
    }

    //定时更新语言包线程
    class UpdateLangThread implements Runnable {

        @Override
        public void run() {
            // Posts one message a second to updateLangHandler, which does the counting on the main
            // thread; an interrupt is printed and the loop goes on.
            while (true) {
                try {
                    Thread.sleep(1000);
                    updateLangHandler.sendEmptyMessage(1);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Bound to the main looper, so gCount, langTimeInterval and the request it triggers are all
     * handled on the main thread. Example: with langTimeInterval 43200, the 43200th tick calls
     * getLangPackage and sets gCount back to 0, starting the next cycle.
     */
    private Handler updateLangHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            gCount++;
            if (gCount > Integer.MAX_VALUE) {
                gCount = 0;
            }

            if (gCount == langTimeInterval) {
                getLangPackage();
                gCount = 0;
            }
        }
    };



    /**
     * Queries the server's language package description with Gson; only when its langVer exceeds
     * gCurrentLangVersion does it save the new re-check interval, cache the language list JSON
     * under "languageListKey" and download the package file. Example: cached version 5, server
     * version 6 with interval 0, so langTimeInterval becomes gFixedUpdateLangTime, the list is
     * stored and downloadFile(url, 6) runs.
     */
    private void getLangPackage1() {
        SelsalioAPIs.getLangPackage(new DataReceiveListener() {
            @Override
            public void onSuccess(String data) {
                TLog.log(data);
                Gson gson = new Gson();
                try {
                    ResponseLanguageListBean getLangInfoList = gson.fromJson(data, ResponseLanguageListBean.class);
                    ResponseLanguageListBean.DataBean langInfo = getLangInfoList.getData();
                    if (langInfo != null) {
                        int langVer = langInfo.getLangVer();
                        if (langVer > gCurrentLangVersion) {
                            //更新语言包更新间隔
                            if (langInfo.getLangTimeInterval() != 0) {
                                // A server interval replaces the running one at once, so the
                                // handler's next comparisons use it; it is also persisted for
                                // timingUpdateLangFile on the next launch.
                                langTimeInterval = langInfo.getLangTimeInterval();
                            } else {
                                langTimeInterval = gFixedUpdateLangTime;
                            }
                            SPUtils.put(WelcomeActivity.this, "langTimeInterval", langTimeInterval);

                            //复制语言列表;
                            List<ResponseLanguageListBean.DataBean.LangListBean> langList = langInfo.getLangList();
                            if (langList != null) {
                                String toJson = gson.toJson(langList);
                                SPUtils.put(WelcomeActivity.this, "languageListKey", toJson);
                            }
                            // An empty or null URL skips the download, so "langVer" is not bumped
                            // and the next check that sees the same version tries again.
                            String url = langInfo.getLangUrl();
                            if (!TextUtils.isEmpty(url)) {
                                downloadFile(url, langVer);  //下载语言并保存语言版本号
                            }
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailed(String code) {
                TLog.error(code);
            }
        });
    }


    /**
     * Same version pattern as getApn, using FlashBinFileBean's getVersion and FLASH_BIN_FILE.txt.
     */
    private void getFlashFileCheckList() {
        flashBinVersion = (int) SPUtils.get(this, "flashBinVersionKey", 0);
        SelsalioAPIs.getFlashFileCheckList(this, new DataReceiveListener() {
            @Override
            public void onSuccess(String data) {
                TLog.log(TAG, data);
                try {
                    FlashBinFileBean flashBinBean = JSON.parseObject(data, FlashBinFileBean.class);
                    if (flashBinBean != null && flashBinBean.getData() != null) {
                        int version = flashBinBean.getData().getVersion();
                        if (version > flashBinVersion) {
                            new Thread(new WriteBinFileTask(data, "FLASH_BIN_FILE.txt")).start();
                            // The version is stored right after the write thread starts, without
                            // waiting for the write to finish.
                            SPUtils.put(WelcomeActivity.this, "flashBinVersionKey", version);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailed(String s) {
                TLog.log(s);
            }
        });
    }


    /**
     * Asks the server for the latest app version and compares it with getNowVersionCode. A failed
     * request, a JSON error, a code other than "0", missing data or a version that is not higher
     * all continue to getBatteryVersion; only a higher version stops here and shows a dialog, the
     * forced one when is_force is set. Example: installed 120, server 121 with is_force false
     * opens showMyDialog.
     */
    private void checkUpdate() {
        // Returns early once the activity is finishing or destroyed, so no progress dialog is
        // shown for a closing window.
        if (valActivity()) {
            return;
        }
        MyApplication.showDialog(this, LanguageUtils.loadLanguageKey("checking_version"));
        final String nowVersionCode = getNowVersionCode();
        SelsalioAPIs.getAppVersion(this, nowVersionCode,
                new DataReceiveListener() {
                    @Override
                    public void onSuccess(final String data) {
                        MyApplication.dismissDialog();
                        try {
                            JSONObject object = new JSONObject(data);
                            String code = object.getString("code");
                            String msg = object.getString("msg");
                            if ("0".equals(code)) {
                                UpDateBean upDateBean = JSON.parseObject(data, UpDateBean.class);
                                if (upDateBean.getData() == null) {
                                    getBatteryVersion();
                                } else {
                                    if (upDateBean.getData().getCode() > Integer.parseInt(nowVersionCode)) {
                                        if (upDateBean.getData().isIs_force()) {
                                            showMyDialogByMustUPdata(upDateBean);
                                        } else {
                                            showMyDialog(upDateBean);
                                        }
                                    } else {
                                        getBatteryVersion();
                                    }
                                }
                            } else {
                                // A code other than "0" shows the server's message but does not
                                // block startup.
                                ToastUtils.showShort(msg);
                                getBatteryVersion();
                            }
                        } catch (JSONException e) {
                            getBatteryVersion();
                        }
                    }

                    @Override
                    public void onFailed(String code) {
                        MyApplication.dismissDialog();
                        getBatteryVersion();
                    }
                });


    }

    /**
     * Fetches the APN country list; the stored version defaults to 0, and only a server version
     * above it saves the raw JSON, the version and APN_FILE.txt.
     */
    private void getApn() {
        apnCountryVersion = (int) SPUtils.get(WelcomeActivity.this, "apnCountryVersionKey", 0);
        SelsalioAPIs.getApnCountrys(this, new DataReceiveListener() {
            @Override
            public void onSuccess(String data) {
                Log.e("WelcomeActivity", "onSuccess: " + data);
                try {
                    ApnBean apnBean = JSON.parseObject(data, ApnBean.class);
                    if (apnBean != null && apnBean.getData() != null) {
                        int apn_version = apnBean.getData().getApn_version();
                        if (apn_version > apnCountryVersion) {
                            SPUtils.put(WelcomeActivity.this, "apnCountryKey", data);
                            SPUtils.put(WelcomeActivity.this, "apnCountryVersionKey", apn_version);
                            new Thread(new WriteBinFileTask(data, "APN_FILE.txt")).start();
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailed(String code) {
                Log.e("WelcomeActivity", "onFailed: ");
            }
        });
    }

    /**
     * 安规列表异步更新
     */
    private void getSafetyCountryList() {
        SelsalioAPIs.getSafetyCountryList(new DataReceiveListener() {
            @Override
            public void onSuccess(String data) {
                try {
                    JSONObject object = new JSONObject(data);
                    if (object.getInt("code") == 0) {
                        // The data field is parsed again as its own JSON object to read version,
                        // which is then parsed as an int; the stored default of -1 makes the first
                        // fetch always count as newer.
                        int new_version = Integer.parseInt(new JSONObject(object.getString("data")).getString("version"));
                        int currentVersion = (int) SPUtils.get(WelcomeActivity.this, "SAFETY_COUNTRY_VERSION_KEY", -1);
                        if (new_version > currentVersion) {
                            // Version and raw response go to preferences on the calling thread;
                            // only the file copy is written in the background.
                            SPUtils.put(WelcomeActivity.this, "SAFETY_COUNTRY_VERSION_KEY", new_version);
                            SPUtils.put(WelcomeActivity.this, "SAFETY_COUNTRY_CONTENT_KEY", data);
                            new Thread(new WriteSafetyCountryListFileTask(data, "SAFETY_COUNTRY_LIST.txt")).start();
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailed(String code) {
                TLog.error(code);

            }
        });
    }

    /**
     * 联系我们：商家信息
     */
    private void getContactInfo() {
        // Unlike the versioned lists, contact info is overwritten on every response whose code is
        // 0, both in preferences and in CONTACT_INFO.txt.
        SelsalioAPIs.getContactInfo(new DataReceiveListener() {
            @Override
            public void onSuccess(String data) {
                try {
                    JSONObject object = new JSONObject(data);
                    if (object.getInt("code") == 0) {
                        SPUtils.put(WelcomeActivity.this, "CONTACT_INFO_KEY", data);
                        new Thread(new WriteSafetyCountryListFileTask(data, "CONTACT_INFO.txt")).start();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailed(String code) {
                TLog.error(code);

            }
        });
    }


    /**
     * 充电桩问题诊断，支持的列表，如果查询成功就存文件到本地
     */
    private void getSupportDiagnosisInfo() {
        // Same unversioned refresh as getContactInfo, stored under SUPPORT_DIAGNOSIS_INFO_KEY and
        // in SUPPORT_DIAGNOSIS_INFO.txt.
        SelsalioAPIs.getSupportDiagnosisInfo(new DataReceiveListener() {
            @Override
            public void onSuccess(String data) {
                try {
                    JSONObject object = new JSONObject(data);
                    if (object.getInt("code") == 0) {
                        SPUtils.put(WelcomeActivity.this, "SUPPORT_DIAGNOSIS_INFO_KEY", data);
                        new Thread(new WriteSafetyCountryListFileTask(data, "SUPPORT_DIAGNOSIS_INFO.txt")).start();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailed(String code) {
                TLog.error(code);

            }
        });
    }


    /**
     * Several callbacks may call this; the valActivity guard makes every call after finish()
     * return without starting a second main screen.
     */
    private void goToMian() {
        if (valActivity()) {
            return;
        }
        startActivity(new Intent(this, InverterListZhActivity.class));
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
        finish();
    }

    private boolean valActivity() {
        return isDestroyed() || isFinishing();
    }


    /**
     * Reads the installed versionCode as a string for the version request and for the
     * Integer.parseInt comparison in checkUpdate; if the package lookup fails it returns "1".
     */
    private String getNowVersionCode() {
        int versionCode = 1;
        PackageManager packageManager = this.getPackageManager();
        PackageInfo packageInfo;
        try {
            packageInfo = packageManager.getPackageInfo(this.getPackageName(), 0);
            versionCode = packageInfo.versionCode;
            return versionCode + "";
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return "1";
    }


    /**
     * Forced-update dialog: it cannot be dismissed by the back key or by outside taps, and its
     * only button closes it and starts updateApp with the server URL, so startup never reaches
     * getBatteryVersion from here.
     */
    private void showMyDialogByMustUPdata(final UpDateBean upDateBean) {
        if (dialog == null) {
            dialog = new MyDialog(this);
        }
        dialog.setCancelable(false);
        View view0 = UiUtils.getView(R.layout.update_must_update);
        TextView tvProblem = view0.findViewById(R.id.tv_problem);
        TextView tvTitle = view0.findViewById(R.id.tv_title);
        tvTitle.setText(LanguageUtils.loadLanguageKey("update_app_title"));
        Button btnAccept = view0.findViewById(R.id.btn_accept);
        btnAccept.setText(LanguageUtils.loadLanguageKey("update_now"));
        String problem = upDateBean.getData().getDesc();
        try {
            // The regex matches a literal backslash followed by n, turning escaped line breaks in
            // the server description into real ones, so "Fix A\nFix B" sent as plain text shows as
            // two lines. A null description throws, and the catch shows an empty text instead.
            problem = problem.replaceAll("\\\\n", "\n");
        } catch (Exception e) {
            e.printStackTrace();
            problem = "";
        }
        tvProblem.setText(problem);
        btnAccept.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dialog != null) {
                    dialog.dismiss();
                    dialog = null;
                }
                updateApp(upDateBean.getData().getUrl());
            }
        });
        dialog.setCanceledOnTouchOutside(false);
        dialog.setContentView(view0);
        dialog.show();
    }

    /**
     * Optional-update dialog: cancel resumes startup through getBatteryVersion, while update
     * closes it and opens the store listing through UpdateTools.moveToGooglePlay for a fixed
     * package name, without moving on to the main screen.
     */
    private void showMyDialog(final UpDateBean upDateBean) {
        if (dialog1 == null) {
            dialog1 = new MyDialog(this);
        }
        dialog1.setCancelable(false);
        View view0 = UiUtils.getView(R.layout.update_by_choose);
        TextView tvQuestion = view0.findViewById(R.id.tv_question);
        TextView tvTitle = view0.findViewById(R.id.tv_title);
        Button btnNoUpdate = view0.findViewById(R.id.btn_no_update);
        Button btnUpdate = view0.findViewById(R.id.btn_update);

        tvTitle.setText(LanguageUtils.loadLanguageKey("title_update_app"));
        btnNoUpdate.setText(LanguageUtils.loadLanguageKey("dialog_cancel"));
        btnUpdate.setText(LanguageUtils.loadLanguageKey("btn_ok"));

        String question = upDateBean.getData().getDesc();
        try {
            question = question.replaceAll("\\\\n", "\n");
        } catch (Exception e) {
            e.printStackTrace();
            question = "";
        }
        tvQuestion.setText(question);
        btnNoUpdate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dialog1 != null) {
                    dialog1.dismiss();
                    dialog = null;
                }
                getBatteryVersion();
            }
        });
        btnUpdate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dialog1 != null) {
                    dialog1.dismiss();
                }
                UpdateTools.moveToGooglePlay(WelcomeActivity.this, "com.selsalio.solargo");
            }
        });
        dialog1.setCanceledOnTouchOutside(false);
        dialog1.setContentView(view0);
        dialog1.show();
    }


    /**
     * Progress dialog passed to UpdateTools.downloadFile; a new one is created on each updateApp
     * call.
     */
    private ProgressDialog progressDialog2;

    //下载以及安装
    void updateApp(String downloadUrl) {
        // Returns early if the screen is closing, since the progress dialog needs a live window.
        if (valActivity()) {
            return;
        }
        progressDialog2 = new ProgressDialog(this);
        progressDialog2.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        progressDialog2.setCancelable(false);
        progressDialog2.show();
        File cacheDir = null;
        // Picks the download directory: on API 29 and later with scoped storage, the app-specific
        // external Downloads folder; otherwise the app's external files root when external storage
        // is mounted, or the internal files directory as the last resort.
        if ((Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) && !Environment.isExternalStorageLegacy()) {
            cacheDir = new File(MyApplication.getContext().getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), "");
        } else if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            cacheDir = this.getExternalFilesDir("");
        } else {
            cacheDir = this.getFilesDir();
        }

        // Both branches pass a Handler on the main looper; the download is delegated to
        // UpdateTools.downloadFile with the progress dialog, this activity, InverterListZhActivity
        // and the chosen directory.
        if ((Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q)) {
            UpdateTools.downloadFile(progressDialog2, this, InverterListZhActivity.class, new Handler(Looper.getMainLooper()), downloadUrl, cacheDir);
        } else {
            Handler handler = new Handler(getMainLooper());
            UpdateTools.downloadFile(progressDialog2, this, InverterListZhActivity.class, handler, downloadUrl, cacheDir);
        }

    }

    void exitApp() {
        // Only finishes this activity.
        finish();
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result code 1 for request 49374 closes this screen; any other result, including
        // other request codes, goes on to initData.
        if (requestCode == 49374 && resultCode == 1) {
            this.finish();
        } else {
            initData();
        }
    }


    private void getLangPackage() {

    }


    private void initView() {

    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * Reapplies the chosen language, falling back to "en" when LanguageUtils.currentLanguageChoose
     * is null or empty.
     */
    private void setAppLanguage() {
        //在APP重启时 ，应该调用该方法切换语言；
        if (!TextUtils.isEmpty(LanguageUtils.currentLanguageChoose)) {
            MyApplication.getInstance().setLanguage(LanguageUtils.currentLanguageChoose);  //用于设置app语言；
        } else {
            MyApplication.getInstance().setLanguage("en");
        }
    }


    /**
     * Downloads the language package text. On success it starts the file write, records the
     * version as "langVer" and sets Constants.LANGUAGE_IS_NEED_UPDATE, all without waiting for the
     * write to finish; a failure leaves "langVer" unchanged.
     */
    private void downloadFile(String downloadUrl, int version) {
        Log.e("TAG", "" + downloadUrl);
        SelsalioAPIs.downloadFile(downloadUrl, new DataReceiveListener() {
            @Override
            public void onSuccess(String data) {
                TLog.log(data);
                new Thread(new WriteLangFileTask(data, "LANG_FONT_LIBRARY.txt")).start();
                SPUtils.put(WelcomeActivity.this, "langVer", version);
                Constants.LANGUAGE_IS_NEED_UPDATE = true;
            }

            @Override
            public void onFailed(String code) {
                TLog.error(code);
            }
        });
    }


    /**
     * 更新语言文件任务
     */
    class WriteLangFileTask implements Runnable {
        /**
         * Content and target file for the language write, which runs through
         * FileUtils.writeTextToFile off the main thread and keeps a reference to the activity
         * until it ends.
         */
        String content;
        String fileName;

        public WriteLangFileTask(String fileContent, String fileName) {
            this.content = fileContent;
            this.fileName = fileName;
        }

        @Override
        public void run() {
            FileUtils.writeTextToFile(WelcomeActivity.this, content, fileName);
        }
    }


    /**
     * Loads the language list with a three-step fallback: preferences under "languageListKey",
     * then LANGUAGE_LIST.txt, then the bundled LanguageListModel.json. The first non-empty text
     * found is parsed with Gson and written back to preferences, so later calls stop at the first
     * step; if all three are empty, nothing changes.
     */
    private void getLocalLanguageList() {
        String content = (String) SPUtils.get(this, "languageListKey", "");
        if (TextUtils.isEmpty(content)) {
            content = FileUtils.read(this, "LANGUAGE_LIST.txt");
            if (TextUtils.isEmpty(content)) {
                content = ReadJsonFileUtils.readLocalJsonFile(this, "LanguageListModel.json");
            }
        }
        if (!TextUtils.isEmpty(content)) {
            try {
                gLanguageList = new Gson().fromJson(content, new TypeToken<List<LanguageListBean>>() {
                }.getType());
            } catch (Exception e) {
                e.printStackTrace();
            }
            // The text is saved even when parsing failed.
            SPUtils.put(this, "languageListKey", content);
        }
    }


    /**
     * WriteBinFileTask, WriteSafetyCountryListFileTask and WriteContactInfoTask have the same
     * body: each writes its content to the named file through FileUtils.writeTextToFile when run
     * on a background thread.
     */
    class WriteBinFileTask implements Runnable {
        String content;
        String fileName;

        public WriteBinFileTask(String content, String fileName) {
            this.content = content;
            this.fileName = fileName;
        }

        @Override
        public void run() {
            FileUtils.writeTextToFile(WelcomeActivity.this, content, fileName);
        }
    }


    class WriteSafetyCountryListFileTask implements Runnable {
        String content;
        String fileName;

        public WriteSafetyCountryListFileTask(String content, String fileName) {
            this.content = content;
            this.fileName = fileName;
        }

        @Override
        public void run() {
            FileUtils.writeTextToFile(WelcomeActivity.this, content, fileName);
        }
    }

    class WriteContactInfoTask implements Runnable {
        String content;
        String fileName;

        public WriteContactInfoTask(String content, String fileName) {
            this.content = content;
            this.fileName = fileName;
        }

        @Override
        public void run() {
            FileUtils.writeTextToFile(WelcomeActivity.this, content, fileName);
        }
    }


    /**
     * Battery-list variant that also carries the version and preference key, handing all four
     * values to FileUtils.writeBatteryListToFile.
     */
    class WriteFileTask implements Runnable {
        String content;
        String fileName;
        int batteryVersion;
        String key;

        public WriteFileTask(String fileContent, String fileName, int fileVersion,String key) {
            this.content = fileContent;
            this.batteryVersion = fileVersion;
            this.fileName = fileName;
            this.key = key;
        }

        @Override
        public void run() {
            FileUtils.writeBatteryListToFile(WelcomeActivity.this, content, fileName, batteryVersion,key);
        }
    }

    /**
     * Opens this screen from a given Context with a plain Intent.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, WelcomeActivity.class);
        context.startActivity(intent);
    }

    /**
     * Joins its arguments in order with no separator; with no arguments the result is an empty
     * string.
     */
    static public String concat(String... str) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < str.length; i++) {
            sb.append(str[i]);
        }
        return sb.toString();
    }

}
