/*
 * Sets up process-wide state when the app starts, then holds session data. onCreate stores this
 * instance in static fields and requests a Firebase messaging token in the background. It then
 * picks Constants.NEUTRAL from the package name, configures two separate HTTP client libraries,
 * records the screen size, and initialises Fresco and the BLE manager. The inverter, user and
 * login values are plain fields reached through getInstance(), and showDialog and dismissDialog
 * share a single static ProgressDialog slot. getInstance() and getContext() return null until
 * onCreate has run.
 */
package com.selsalio.utils;

import android.app.Application;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.res.Configuration;
import android.os.Build;
import android.os.StrictMode;
import android.util.DisplayMetrics;
import android.util.Log;

import androidx.multidex.MultiDex;

import com.clj.fastble.BleManager;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.selsalio.semsportal.R;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.messaging.FirebaseMessaging;
import com.lzy.okhttputils.OkHttpUtils;
import com.lzy.okhttputils.cookie.store.PersistentCookieStore;
import com.lzy.okhttputils.model.HttpParams;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

public class MyApplication extends Application {

    /**
     * Only one dialog is tracked: showDialog replaces this reference, so dismissDialog reaches
     * only the most recently shown one.
     */
    public static ProgressDialog progressDialog;//弹框

    /**
     * Pixel size is captured once in onCreate; it stays 0 before that and is not refreshed in
     * onConfigurationChanged.
     */
    public static int screenWidth = 0;
    public static int screenHeight = 0;

    /**
     * Refreshed on each configuration change from the saved language choice, falling back to the
     * device language.
     */
    public static String currentLanguang;//当前选择的语言
    private String language;

    public static int currentLangVer;

    private String modelName;
    private String InverterIP;
    /**
     * Starts as an empty string rather than null, unlike the other device fields, so callers can
     * read it before any setter runs.
     */
    private String InverterSN = "";
    private String inverterMac;
    private int armVersionCode;
    private int dspVersionCode;
    private boolean isHtEquipment;
    private String devicePwd;
    private String token;
    private int clickType;
    private boolean demo;
    /**
     * Holds END_USER or INSTALLER_USER once set, and reads 0 until setUserType runs.
     */
    private int userType;//终端用户1 安装商用户2
    private int ratedPower;
    private int safetyCountryIndex;
    public static final int END_USER = 1;//终端用户
    public static final int INSTALLER_USER = 2;//安装商用户

    private int totalCount;
    private static MyApplication myApplication;

    public static final Object reslock = new Object();
    public static final Object dclock = new Object();
    public static final Object cellock = new Object();
    public static final Object sendlock = new Object();
    /**
     * Filled by the Firebase callback in initFirebaseMessage; stays null until that task succeeds
     * and is not changed on failure.
     */
    public static String clientToken;

    /**
     * Returns null if called before onCreate assigns myApplication.
     */
    public static MyApplication getInstance() {
        return myApplication;
    }

    private static Context context;

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Re-reads the choice saved under currentLanguageChooseString on every change, defaulting
        // to UiUtils.getLocalLanguage(), then re-applies it.
        MyApplication.currentLanguang = (String) SPUtils.get(this, "currentLanguageChooseString", UiUtils.getLocalLanguage());
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            LanguageUtils.selectLanguage(this, MyApplication.currentLanguang);
        }
        // getContext() holds this same instance once onCreate has run, so both version branches
        // apply the language to the application itself.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            LanguageUtils.selectLanguage(getContext(), MyApplication.currentLanguang);
        }
    }

    public String getLanguage() {
        return language;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public String getModelName() {
        return modelName;
    }

    public void setModelName(String modelName) {
        this.modelName = modelName;
    }

    public String getInverterIP() {
        return InverterIP;
    }

    public void setInverterIP(String inverterIP) {
        InverterIP = inverterIP;
    }

    public int getClickType() {
        return clickType;
    }

    public void setClickType(int clickType) {
        this.clickType = clickType;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getDevicePwd() {
        return devicePwd;
    }

    public void setDevicePwd(String devicePwd) {
        this.devicePwd = devicePwd;
    }

    public int getUserType() {
        return userType;
    }

    public void setUserType(int userType) {
        this.userType = userType;
    }

    public boolean isDemo() {
        return demo;
    }

    public void setDemo(boolean demo) {
        this.demo = demo;
    }

    public String getInverterSN() {
        return InverterSN;
    }

    public void setInverterSN(String inverterSN) {
        InverterSN = inverterSN;
    }

    public int getRatedPower() {
        return ratedPower;
    }

    public void setRatedPower(int ratedPower) {
        this.ratedPower = ratedPower;
    }

    public int getSafetyCountryIndex() {
        return safetyCountryIndex;
    }

    public void setSafetyCountryIndex(int safetyCountryIndex) {
        this.safetyCountryIndex = safetyCountryIndex;
    }

    public int getArmVersionCode() {
        return armVersionCode;
    }

    public void setArmVersionCode(int armVersionCode) {
        this.armVersionCode = armVersionCode;
    }

    public boolean isHtEquipment() {
        return isHtEquipment;
    }

    public void setHtEquipment(boolean htEquipment) {
        isHtEquipment = htEquipment;
    }

    public int getDspVersionCode() {
        return dspVersionCode;
    }

    public void setDspVersionCode(int dspVersionCode) {
        this.dspVersionCode = dspVersionCode;
    }


    public int getTotalCount() {
        return totalCount;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }

    public String getInverterMac() {
        return inverterMac;
    }

    public void setInverterMac(String inverterMac) {
        this.inverterMac = inverterMac;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // The static references are set first because compatibleNeutralVersion reads getContext(),
        // which would still be null if it ran earlier.
        context = this;
        myApplication = this;
        initFirebaseMessage();
        compatibleNeutralVersion();

        //必须调用初始化
        HttpParams httpParams = new HttpParams();
        // init must precede the getInstance() chain below; all three timeouts are 10 000 ms.
        OkHttpUtils.init(this);
        OkHttpUtils.getInstance()
                .debug("OkHttpUtils")
                .setConnectTimeout(10000)               //全局的连接超时时间
                .setReadTimeOut(10000)                  //全局的读取超时时间
                .setWriteTimeOut(10000)                 //全局的写入超时时间
                .setCookieStore(new PersistentCookieStore())
                .addCommonParams(httpParams);

        // A second, independent OkHttp client for the com.zhy library, with 30 000 ms connect and
        // read timeouts; requests through it get neither the 10 s settings nor the cookie store
        // above.
        com.zhy.http.okhttp.OkHttpUtils.initClient(new OkHttpClient.Builder().connectTimeout(30000L, TimeUnit.MILLISECONDS).readTimeout(30000L, TimeUnit.MILLISECONDS).build());
        //获取屏幕尺寸
        DisplayMetrics dm = getApplicationContext().getResources().getDisplayMetrics();
        screenWidth = dm.widthPixels;
        screenHeight = dm.heightPixels;

        // The builder gets no detect or penalty calls, so the VM policy installed here checks
        // nothing and replaces any earlier one.
        StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
        StrictMode.setVmPolicy(builder.build());
        //初始化 Fresco
        Fresco.initialize(this);
        progressDialog = null;

        // init must run before the settings chain; a dropped connection is retried once after 5000
        // ms, and each BLE operation times out after 5000 ms.
        BleManager.getInstance().init(this);
        BleManager.getInstance()
                .enableLog(true)
                .setReConnectCount(1, 5000)
                .setOperateTimeout(5000);
    }

    /**
     * Maps the running package name onto Constants.NEUTRAL: sems_portal_package_name gives 0,
     * solar_portal_package_name 1, power_sight_package_name 3 and lg_package_name 4; any other
     * package also gets 0, so an unmatched build behaves like the sems portal one.
     */
    private void compatibleNeutralVersion() {
        String packageName = UiUtils.getPackageName(this.getContext());
        if (getString(R.string.sems_portal_package_name).equals(packageName)) {
            Constants.NEUTRAL = "0";
        } else if (getString(R.string.solar_portal_package_name).equals(packageName)) {
            Constants.NEUTRAL = "1";
        } else if (getString(R.string.power_sight_package_name).equals(packageName)) {
            Constants.NEUTRAL = "3";
        } else if (getString(R.string.lg_package_name).equals(packageName)) {
            Constants.NEUTRAL = "4";
        } else {
            Constants.NEUTRAL = "0";
        }

    }

    /**
     * Runs asynchronously: the listener fires later, so clientToken may still be null just after
     * onCreate returns, and a failed task is only logged.
     */
    private void initFirebaseMessage() {
        FirebaseMessaging.getInstance().setAutoInitEnabled(true);
        FirebaseInstanceId.getInstance().getInstanceId().addOnCompleteListener(task -> {
            if (!task.isSuccessful()) {
                TLog.log("MainActivity", "getInstanceId failed" + task.getException().toString());
                return;
            }
            String token;
            token = task.getResult().getToken();
            clientToken = token;
            Log.e("TAG", "token received");
        });
    }

    public static Context getContext() {
        return context;
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Installed in attachBaseContext, which runs before onCreate, so classes in secondary dex
        // files can be loaded by everything onCreate touches.
        MultiDex.install(this);
    }

    /**
     * 取消进度框
     */
    public static void dismissDialog() {
        // The null check makes repeat calls harmless, and clearing the field lets the next
        // showDialog start fresh.
        if (null != progressDialog) {
            progressDialog.dismiss();
            progressDialog = null;
        }
    }

    /**
     * 显示ProgressDialog
     */
    public static void showDialog(Context context, String message) {
        // The dialog is stored before show(), so a later dismissDialog can close it from anywhere.
        progressDialog = ProgressDialogManager.getProgressDialog(context, message);
        progressDialog.show();
    }

    @Override
    public void onTerminate() {
        super.onTerminate();
    }
}
