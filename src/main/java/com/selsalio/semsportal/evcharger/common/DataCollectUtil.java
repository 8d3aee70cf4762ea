package com.selsalio.semsportal.evcharger.common;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.wifi.WifiManager;
import android.text.TextUtils;
import android.util.Log;
import com.selsalio.semsportal.evcharger.bean.BatteryListBean;
import com.selsalio.semsportal.evcharger.bean.EIJBatteryListBean;
import com.selsalio.semsportal.evcharger.bean.SafetyCountryListBean;
import com.selsalio.semsportal.evcharger.bean.SafetyCountryListNewBean;
import com.selsalio.semsportal.evcharger.rxjava.BaseObserver;
import com.selsalio.semsportal.evcharger.udp.DataProcessUtil;
import com.selsalio.semsportal.evcharger.udp.HybridUdpPackageUtils;
import com.selsalio.semsportal.evcharger.utils.ArrayUtils;
import com.selsalio.semsportal.evcharger.utils.LanguageUtils;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import java.io.IOException;
import java.util.List;
import com.alibaba.fastjson.JSON;
import com.selsalio.semsportal.evcharger.utils.DataUtils;
import com.selsalio.semsportal.evcharger.utils.FileUtils;
import com.selsalio.semsportal.evcharger.utils.NumberUtils;
import org.greenrobot.eventbus.EventBus;
import java.util.Calendar;
import com.selsalio.semsportal.evcharger.ble.BleAPIs;
import com.selsalio.semsportal.evcharger.fragment.RunningParamFragment;
import java.nio.charset.StandardCharsets;
import com.selsalio.semsportal.evcharger.utils.ModelUtils;
import android.annotation.SuppressLint;
import androidx.annotation.NonNull;
import com.selsalio.semsportal.evcharger.utils.StringUtil;
import java.util.HashMap;
import java.util.UUID;
import android.content.res.Resources;
import com.selsalio.semsportal.evcharger.utils.CRC16;
import com.selsalio.semsportal.evcharger.udp.UdpPackageUtils;
import java.io.UnsupportedEncodingException;
import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import java.util.ArrayList;
import android.app.Activity;
import androidx.annotation.RequiresApi;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.lang.reflect.Type;
import com.selsalio.semsportal.evcharger.utils.CheckSumUtils;
import com.selsalio.utils.MyApplication;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.Observer;

/**
 * This class holds static entry points and shared state for reading inverter data. Results are
 * written into Constant fields rather than returned.
 */
public class DataCollectUtil {
    private static final String TAG = "DataCollectUtil";
    //计数
    /**
     * Gate for the Wi-Fi setup in init; it is read there but never written in this file.
     */
    public static int iCount = 0;
    //逆变器SN-byte
    /**
     * Sixteen serial bytes sent as the payload of type 2. That case builds no frame unless this
     * array is non-null and exactly 16 long.
     */
    private static byte[] INVENTER_SN_BYTE = {0x31, 0x34, 0x30, 0x30, 0x30, 0x44, 0x53, 0x55, 0x31, 0x31, 0x31, 0x31, 0x31, 0x31, 0x31, 0x31};

    /**
     * Starts null in this class; case 51 passes it to PropertyUtil.SetValue when storing the
     * relay-control choice.
     */
    /**
     * Passed to every PropertyUtil.GetValue call in this class. It is not assigned anywhere in
     * this class.
     */
    private static Context context = null;

    /**
     * wifi管理器
     */
    public static WifiManager wifiManager;
    public static ConnectivityManager connectManager;
    /**
     * One socket object is shared by every caller of this class.
     */
    /**
     * Shared by every ET method; ET frames go out through sendForETUData on this object instead of
     * sendForData.
     */
    //Udp通信类
    /**
     * Public, static and not final. Every method reads this field when it runs, so reassigning it
     * changes the target of all later subscriptions, and concurrent subscriptions share one
     * instance.
     */
    /**
     * This one static instance carries every request made by this class, whichever method sends
     * it.
     */
    /**
     * One shared UdpUnicast serves every request in this class, so observables that run at the
     * same time all go through this single instance.
     */
    /**
     * A single UdpUnicast shared by every method in this class, including those run inside
     * Observables.
     */
    public static UdpUnicast udp = new UdpUnicast();
    public static EIJBatteryListBean eijBatteryListBean;
    public static BatteryListBean mBatteryListBean;
    public static SafetyCountryListBean mSafetyCountryList;
    public static SafetyCountryListNewBean mSafetyCountryListNew;
    //-----------------get singleton instance-------------------
    /**
     * Created eagerly and used for the instance calls sendForDataWithClose and byte2ToIntNew.
     */
    /**
     * Shared instance through which the static command methods build, send and parse packages.
     */
    /**
     * A single shared instance, used only to reach the instance method sendForData from these
     * static methods.
     */
    /**
     * A single instance, created when the class loads, builds, sends and parses every package for
     * all the static methods.
     */
    /**
     * Instance used only for the instance-level package helpers called in set105BackType.
     */
    private static DataCollectUtil dcUtil = new DataCollectUtil();

    private byte[] sendByteData;
    private int sendByteDataCount = 0;

    private static final int RUNNING_DATA = 1;
    private static final int PV_AUTO_TEST_DATA = 2;

    /**
     * These are message codes. Hex literals share the same sequence, so 0x10003 is 65539, between
     * 65538 and 65540, and 0x10106 is 65798, between 65797 and 65799. Any new code must not reuse
     * an existing value.
     */
    public static final int SETTING_SAFETY_COUNTRY = 65537;
    public static final int SETTING_SAFETY_CURVE = 65538;
    public static final int READ_DEVICE_VERSION_INFO = 0x10003;
    public static final int READ_DEVICE_RUNNING_DATA1 = 65540;
    public static final int READ_DEVICE_RUNNING_DATA2 = 65541;
    public static final int READ_BATTERY_INFO = 65542;
    public static final int READ_ETU_WORK_MODE = 65543;
    public static final int SETTING_ETU_WORK_MODE = 65544;
    public static final int SETTING_ETU_OFFLINE = 65545;
    /**
     * After 65545 (0x10009) the next value is 65552 (0x10010). The low hex digits step like
     * decimal digits, which leaves gaps in the decimal sequence.
     */
    public static final int SETTING_ETU_COLD_START = 65552;
    public static final int SETTING_ETU_BACKUP = 65553;
    public static final int READ_ETU_ECONOMIC_MODE_PARAM = 65554;
    public static final int SETTING_ETU_BATTERY1 = 65555;
    public static final int SETTING_ETU_BATTERY2 = 65556;
    public static final int SETTING_ETU_BATTERY3 = 65557;
    public static final int SETTING_ETU_BATTERY4 = 65558;
    public static final int SETTING_ETU_BATTERY1_SWITCH = 65559;
    public static final int SETTING_ETU_BATTERY2_SWITCH = 65560;
    public static final int SETTING_ETU_BATTERY3_SWITCH = 65561;
    public static final int SETTING_ETU_BATTERY4_SWITCH = 65568;
    public static final int READ_ETU_BATTERY_INDEX = 65569;
    public static final int READ_ETU_BATTERY_SOC_SWITCH = 65570;
    public static final int READ_ETU_BATTERY_PARAM = 65571;
    public static final int SETTING_ETU_BATTERY_INDEX = 65572;
    public static final int SETTING_ETU_BATTERY_PARAM = 65573;
    public static final int SETTING_ETU_BATTERY_RESET = 65574;
    public static final int SETTING_ETU_BATTERY_SOC = 65575;
    public static final int SETTING_ETU_BATTERY_SOC_SWITCH = 65576;
    public static final int READ_ETU_ADVANCED_PARAM1 = 65577;
    public static final int READ_ETU_ADVANCED_PARAM2 = 65584;
    public static final int READ_ETU_ADVANCED_PARAM3 = 65585;
    public static final int READ_ETU_ADVANCED_PARAM4 = 65586;
    public static final int READ_ETU_ADVANCED_PARAM5 = 65587;
    public static final int SETTING_ETU_BACKFLOW_SWITCH = 65588;
    public static final int SETTING_ETU_BACKFLOW_VALUE = 65589;
    public static final int SETTING_ETU_SHADOW_SCAN_SWITCH = 65590;
    public static final int SETTING_ETU_POWER_FACTOR = 65591;
    public static final int SETTING_ETU_BATTERY_ACTIVATION_SWITCH = 65592;
    public static final int SETTING_ETU_GRID_QUALITY_CHECK = 65593;
    public static final int SETTING_ETU_GRID_LOW_SENSITIVIY_SWITCH = 65600;
    public static final int SETTING_CLEAR_ETU_OVERLOAD_MALFUNCTION = 65601;
    public static final int SETTING_ETU_DISCHARGE_DEPTH = 65602;
    public static final int SWITCH_ETU_AUTO_TEST = 65603;
    public static final int READ_ETU_AUTO_TEST_DATA = 65604;
    public static final int REQUEST_ETU_AUTO_TEST_DATA = 65605;
    public static final int READ_ETU_AUTO_TEST_SET_DATA = 65606;
    public static final int READ_BKU_DATA = 65607;
    public static final int SETTING_BKU_BATTERY_PARAM = 65608;
    public static final int READ_BATTERY_MODE_LIST = 65609;
    public static final int CLEAR_ETU_BATTERY_MODE_PARAM = 65616;
    public static final int SETTING_BATTERY_MODE1 = 65617;
    public static final int SETTING_BATTERY_MODE2 = 65618;
    public static final int SETTING_BATTERY_MODE3 = 65619;
    public static final int SETTING_BATTERY_MODE4 = 65620;
    public static final int SETTING_BATTERY_MODE1_SWITCH = 65621;
    public static final int SETTING_BATTERY_MODE2_SWITCH = 65622;
    public static final int SETTING_BATTERY_MODE3_SWITCH = 65623;
    public static final int SETTING_BATTERY_MODE4_SWITCH = 65624;
    public static final int CLEAR_BATTERY_MODE_PARAM = 65625;
    public static final int READ_ETU_BATTERY_VENDOR_CODE_MODE = 65632;
    public static final int READ_ETU_BATTERY_INFO = 65633;
    public static final int SET_ETU_BATTERY_VENDOR_CODE = 65634;
    public static final int SET_ETU_BATTERY_PARAM_AUTO = 65635;
    public static final int READ_CT_CHECK_INFO = 65636;
    public static final int SETTING_CT_START_CHECK = 65637;
    public static final int READ_ETU_CT_CHECK_INFO = 65638;
    public static final int SETTING_ETU_START_CT_CHECK = 65639;
    public static final int SET_ETU_BATTERY_SOC_PARAM = 65640;
    public static final int READ_WIFI_LIST = 65641;
    public static final int SETTING_WIFI_MODULE_PRAM = 65648;
    public static final int SETTING_WIFI_MODULE_PWD = 65649;
    public static final int SETTING_RELOAD_WIFI_MODULE = 65650;
    public static final int READ_WIFI_PARAM = 65651;
    public static final int READ_ROUTER_CONNECT_STATUS = 65652;
    public static final int SETTING_ETU_OFFLINE_DISCHARGE_DEPTH = 65653;
    public static final int SETTING_OFFLINE_DOD = 65654;
    public static final int READ_OFFLINE_DOD = 65655;
    public static final int SETTING_OFFLINE_DOD_AND_VOLTAGE = 65656;
    public static final int READ_WIFI_MODULE_VERSION = 65657;
    public static final int READ_BKU_BATTERY_PROTOCOL_BMS = 65664;
    public static final int SETTING_BKU_BATTERY_VENDOR_CODE = 65665;
    public static final int SETTING_BKU_BATTERY_SOC_PARAM = 65666;
    public static final int SETTING_BKU_RESTART = 65667;
    public static final int SETTING_ETU_RESTART = 65668;
    public static final int SET_ETU_UNBALANCE_OUTPUT_SWITCH = 65669;
    public static final int READ_ETU_UNBALANCE_OUTPUT = 65670;
    public static final int SETTING_BATTERY_INDEX_AND_PROTOCOL = 65671;
    public static final int SETTING_BATTERY_PROTOCOL_CODE = 65672;
    public static final int SET_ETU_BATTERY_CAPACITY = 65673;
    public static final int SET_ETU_BATTERY_PARAM = 65680;
    public static final int SETTING_ETU_STOP_CT_CHECK = 65681;
    public static final int SETTING_CT_STOP_CHECK = 65682;
    public static final int SETTING_PREPARE_AUTOTEST = 65683;
    public static final int SET_ETU_PREPARE_PVAUTOTEST = 65684;
    public static final int SET_ETU_COMM_ADDR = 65685;
    public static final int READ_ETU_COMM_ADDR = 65686;
    public static final int READ_ETU_BATTERY_ACTIVATION = 65687;
    public static final int SETTING_ETU_ACTIVATION_CODE = 65688;
    public static final int SET_ETU_RESTART_NEW = 65689;
    public static final int READ_CT2_CHECK_INFO = 65792;
    public static final int READ_ETU_ANTI_BACK_FLOW = 65793;
    public static final int READ_BHU_CT2_INFO = 65794;
    public static final int READ_BHU_CT2_CHECK_INFO = 65795;
    public static final int READ_ALARM_HISTORY = 65796;
    public static final int SETTING_ALARM_HISTORY_PAGE = 65797;
    public static final int READ_AES_ARC_CHECK_SWITCH = 0x10106;
    public static final int READ_AES_ARC_CHECK_STATUS = 65799;
    public static final int SETTING_ARC_SELF_CHECK = 65800;
    public static final int SETTING_ARC_CLEAR_MALFUNCTION = 65801;
    public static final int SETTING_ARC_CHECK_SWITCH = 65802;
    public static final int SEND_DATA_TO_DSP_INVERTER = 65803;
    public static final int SEND_DATA_TO_ARM_INVERTER = 65804;
    public static final int SYNC_205_TIME = 65805;
    public static final int SETTING_105_BATTERY_ACTIVE_MODE = 65806;
    public static final int READ_AUTO_TEST_DATA_2019 = 65808;
    public static final int CHANGE_WIFI_MODULE_PWD = 65809;
    public static final int READ_SAFTY_COUNTRY_STANDARD = 65810;
    public static final int SETTING_SAFTY_COUNTRY_STANDARD_INDEX = 65811;
    public static final int READ_SAFTY_COUNTRY_STANDARD_105 = 65812;
    public static final int SETTING_SAFTY_COUNTRY_STANDARD_105 = 65813;
    public static final int SETTING_BACK_TYPE_105 = 65814;
    public static final int SETTING_BACK_TYPE_205 = 65815;
    public static final int SETTING_MICRO_GRID_FORCED_WAKEUP = 65816;
    public static final int READ_BATTERY_SOC_UPPER_LIMIT_105 = 65817;
    public static final int READ_OFF_GRID_CHARGE = 65824;
    public static final int SETTING_BATTERY_FORCE_CHARGE_SWITCH = 65825;
    public static final int SETTING_BATTERY_SOC_UPPER_LIMIT = 65826;
    public static final int SETTING_OFF_GRID_CHARGE = 65827;
    public static final int SETTING_SWITCH_MODE_STATUS = 65828;
    public static final int SETTING_SOC_PROTECTION_VALUE = 65829;
    public static final int READ_BATTERY_PROTOCOL_CODE = 65830;
    public static final int READ_ETC_ANTI_BACK_FLOW = 65831;
    public static final int READ_ETC_POWER_LIMIT = 65832;
    public static final int SET_ETC_POWER_LIMIT = 65833;
    public static final int SET_ETC_ANTI_FLOW = 65840;
    public static final int READ_ETC_DSP_VERSION = 65841;
    public static final int SETTING_EHR_MACHINE_CODE = 65842;
    public static final int READ_WIFI_LIST_NEW = 65843;

    /**
     * This does the same as the type-1 branch of dataCollect. wifiManager must be set before this
     * is called, and the port and IP are set before open.
     */
    public void setUdp() throws IOException {
        if (!wifiManager.isWifiEnabled()) {
            Log.w(TAG, "WiFi closed");
            Constant.reconnectionFlag = true;
        }
        udp.setLocalPort(8898);
        udp.setIp(Constant.TCP_SERVER_IP);
        udp.open();
    }

    /**
     * 数据采集
     * @param cx
     * @throws Exception
     */
    public static void dataCollect(Context cx) throws Exception {
        // Only inverter type 1 opens the UDP socket here. Other types only run init, then both go
        // on to collection.
        if (Constant.INVERTER_TYPE == 1) {
            Log.d(TAG, "--数据采集开始ʼ");
            init(cx);
             // wifiManager is read after init, so it must be non-null by then. With WiFi off, the
             // code only raises the reconnection flag and still opens the socket.
             if (!wifiManager.isWifiEnabled()) {
                Log.w(TAG, "WiFi closed");
                Constant.reconnectionFlag = true;
            }
            udp.setLocalPort(8898);
            udp.setIp(Constant.TCP_SERVER_IP);
            udp.open();
        } else {
            init(cx);
        }
        // This runs for every inverter type, whether or not a socket was opened above.
        mcollectData();
    }

    /**
     * 按逆变器SN型号选择读取流程
     *
     * @throws Exception
     */
    private static void mcollectData() throws Exception {
        // Any exception from the reads is printed and swallowed here, so dataCollect returns
        // normally even when collection fails.
        try {
            Log.w(TAG, "Constant.Inverter_sn:" + Constant.Inverter_sn);
            //读取逆变器SN是否成功
            if(!TextUtils.isEmpty(Constant.Inverter_sn)){
                // The match is a case-sensitive substring test anywhere in the SN. Any listed code
                // sends the SN to the 205 path, and all other SNs take the older read sequence.
                if (Constant.Inverter_sn.contains("ETU") || Constant.Inverter_sn.contains("ETL") || Constant.Inverter_sn.contains("EHU")||Constant.Inverter_sn.contains("AES")|| Constant.Inverter_sn.contains("EHR")|| Constant.Inverter_sn.contains("BTU")||Constant.Inverter_sn.contains("BHU")||Constant.Inverter_sn.contains("AMS")|| Constant.Inverter_sn.contains("HSB") || Constant.Inverter_sn.contains("EHB")|| Constant.Inverter_sn.contains("ABP")|| Constant.Inverter_sn.contains("ETC") || Constant.Inverter_sn.contains("ETR") || Constant.Inverter_sn.contains("HUA") || Constant.Inverter_sn.contains("CUA")|| Constant.Inverter_sn.contains("CUB") || Constant.Inverter_sn.contains("EIJ") || Constant.Inverter_sn.contains("HUB")|| Constant.Inverter_sn.contains("ESN") || Constant.Inverter_sn.contains("SPN") || Constant.Inverter_sn.contains("ETT") || Constant.Inverter_sn.contains("AEB") || Constant.Inverter_sn.contains("EMN") || Constant.Inverter_sn.contains("SPB") || Constant.Inverter_sn.contains("BTN")) {
                    read205PlatformData();
                } else {
                    getBKUBatteryModelList();
                    getRunningData();
                    // The country standard is read only when the ARM version code is 11 or higher.
                    if (Constant.Inverter_arm_version_code >= 11){
                        read105SaftyCountryStandard();
                    }
                    // Setting data is read only while Constant.isRunning is true, and the BHN
                    // battery name only within that case.
                    if (Constant.isRunning) {
                        GetSettingData();
                        if (Constant.Inverter_sn.contains("BHN")) {
                            readBKUBatteryName();
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * 关于205的读数都在这里
     */
    private static void read205PlatformData() {

        Log.e(TAG,"read205PlatformData...........................");
        // The pause flag is checked between reads, so a pause takes effect at the next step. A
        // read that has already started runs to completion.
        if (Constant.isPauseReadData)
            return;
        //设备版本信息
        boolean isSuccess = readETUVersionInfo();
        if (Constant.isPauseReadData) return;
        //read ETU Battery Name
        readETUBatteryName();
        if (Constant.isPauseReadData) return;

        /*------设备运行数据READ_DEVICE_RUNNING_DATA1---------*/
        boolean isSuccess2 = readETURunningData1();
        if (Constant.isPauseReadData) return;

        /*---------设备运行数据READ_DEVICE_RUNNING_DATA2--------*/
        boolean isSuccess3 = readETURunningData2();
        if (Constant.isPauseReadData) return;
        //电池板信息READ_BATTERY_INFO
        boolean isSuccess4 = readETUBatteryInfo();
        if (Constant.isPauseReadData) return;
        //read ETU 备用开关
        boolean isSuccess5 = readBackupSwitch();
        if (Constant.isPauseReadData) return;

        if (Constant.Inverter_sn.contains("BHU")|| Constant.Inverter_sn.contains("ABP") || Constant.Inverter_sn.contains("CUA") || Constant.Inverter_sn.contains("CUB")
                ||Constant.Inverter_sn.contains("SPB") ||Constant.Inverter_sn.contains("SPN") || Constant.Inverter_sn.contains("EIJ") || Constant.Inverter_sn.contains("ESN")|| Constant.Inverter_sn.contains("ETT")|| Constant.Inverter_sn.contains("BTT") || Constant.Inverter_sn.contains("HUB") ||Constant.Inverter_sn.contains("AEB") ||Constant.Inverter_sn.contains("EMN")) {
            //read BHU CT2 Info
            readBHUCT2Info();
        }
        if (Constant.isPauseReadData) return;

        if (Constant.Inverter_sn.contains("ETC") || Constant.Inverter_sn.contains("BTN")|| Constant.Inverter_sn.contains("ETT")) {
            // The 9100KETC check has to come before the general ETC case, which falls through to
            // the DSP version read, as BTN does.
            if(Constant.Inverter_sn.contains("9100KETC")){
                getMultiWayBatteryMode();
            }else if(Constant.Inverter_sn.contains("ETT") ){
                getEttBattery();
                getEttPv();
                getPVParam();
            }
            else {
                //获取DSP版本
                readETCDspVersion();
            }
        }

        // 全部读取失败时累计失败次数，达到13次后回落到10
        if (!isSuccess && !isSuccess2 && !isSuccess3 && !isSuccess4 && !isSuccess5) {
            // Only the five results above are counted; the BHU CT2, ETC and ETT reads are left
            // out, and their asynchronous results arrive after this check anyway.
            Constant.CollectorFailCount++;
            // The counter never passes 12. Failures raise it 1, 2, ... 12, the thirteenth gives 13
            // and drops to 10, and after that it cycles 10, 11, 12, 10 until a read succeeds.
            if (Constant.CollectorFailCount >= 13)
                Constant.CollectorFailCount = 10;
        }else {
            // One successful read out of the five is enough to reset the failure count to 0.
            Constant.ETU_READ_DATA_SUCCESS = true;
            Constant.CollectorFailCount = 0;
            Constant.fristFlag =false;
        }
    }

    /**
     * Chains a read of 0x160 into a read of 0x161 and sets ett_battery_pv from the two values.
     */
    private static void getEttPv() {
        // The reply is handled later on the main thread, after read205PlatformData has returned,
        // and it does not affect the failure count.
        DataProcessUtil.getCommonModbus(0x160, 2).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseObserver<byte[]>() {
            @Override
            public void onSuccess(byte[] bytes) {

                // The second argument to getCommonModbus matches the expected byte count here, and
                // any other reply length is ignored.
                if (bytes != null && bytes.length == 2) {
                    int type =byte2ToInt(bytes);
                    // The second read starts only after the first succeeds, so both values are
                    // available for the comparison.
                    getEttPv2(type);
                }
            }

            // Failures are ignored, so the Constant fields keep whatever they held before.
            @Override
            public void onFailure(Throwable e) {

            }
        });
    }
    private static void getEttPv2(int type) {
        DataProcessUtil.getCommonModbus(0x161, 2).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseObserver<byte[]>() {
            @Override
            public void onSuccess(byte[] bytes) {

                if (bytes != null && bytes.length == 2) {
                    int type2 =byte2ToInt(bytes);
                    // Both readings must be at least 350. For example, 350 and 351 give 1, while
                    // 350 and 349 give 0.
                    if(type>=350 && type2 >=350){
                        Constant.ett_battery_pv=1;
                    }else{
                        Constant.ett_battery_pv=0;
                    }


                }
            }

            @Override
            public void onFailure(Throwable e) {

            }
        });
    }


    /**
     * Reads the 0x150 block and stores the fifth and sixth PV voltage and current values.
     */
    private static void getPVParam() {
        DataProcessUtil.getCommonModbus(0x150, 56).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseObserver<byte[]>() {
            @Override
            public void onSuccess(byte[] bs) {
                // Only bytes 8 to 15 of the 56-byte block are used. Each voltage is the raw value
                // times 0.1, so 3512 becomes 351.2.
                if (bs != null && bs.length == 56) {

                    Constant.REL_vpv5 = ArrayUtils.bytes2Int2(ArrayUtils.subArray(bs, 8, 2))*0.1;
                    Constant.REL_ipv5 = getCurrentRealData(ArrayUtils.subArray(bs, 10, 2));
                    Constant.REL_vpv6 = ArrayUtils.bytes2Int2(ArrayUtils.subArray(bs, 12, 2))*0.1;
                    Constant.REL_ipv6 = getCurrentRealData(ArrayUtils.subArray(bs, 14, 2));
                }

            }

            @Override
            public void onFailure(Throwable e) {
            }
        });
    }

    private static void getETTSecondWayBatteryProtocolCode() {
        //第二组电池协议代码
        DataProcessUtil.getETSecondWayBatteryProtocolIndex().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseObserver<byte[]>() {
            @Override
            public void onSuccess(byte[] bytes) {
                // Only a 4-byte reply is used, with the index in bytes 0-1 and the protocol code
                // in bytes 2-3. Other lengths are dropped silently.
                if (bytes != null && bytes.length == 4) {

                    Constant.second_way_battery_index = byte2ToInt(ArrayUtils.subArray(bytes, 0, 2));//电池索引
                    Constant.second_way_battery_protocol_code = byte2ToInt(ArrayUtils.subArray(bytes, 2, 2));
                    // The state is built from the stored BMS bytes, not from this response.
                    String state = getBatteryBMSAlarmStringETU(Constant.second_way_battery_bms_bytes);
                    Log.e("zws", "state==" + Constant.second_way_bms_status);
                    // An empty state leaves the previous second-way name unchanged.
                    if (!TextUtils.isEmpty(state)) {
                        // The name is resolved only when the state equals the localized text for
                        // "communication_status"; any other state shows "--".
                        if (LanguageUtils.loadLanguageKey("communication_status").equals(state)) {
                            Constant.second_way_battery_name = getHighBatteryName(Constant.second_way_battery_protocol_code, Constant.second_way_battery_index, Constant.second_way_battery_strings);
                        } else {
                            Constant.second_way_battery_name = "--";
                        }
                    }
                }
            }

            @Override
            public void onFailure(Throwable e) {

            }
        });
    }

    private static void getETCBatteryProtocolCode() {

        DataProcessUtil.getETCTwoWayBatteryProtocolCode().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseObserver<byte[]>() {
            @Override
            public void onSuccess(byte[] bytes) {
                // This response is laid out as code 1, code 2, index 1, index 2. The second-way
                // reply is laid out as index then code, so the two parsers are not
                // interchangeable.
                if (bytes != null && bytes.length == 8) {
                    //第一组电池协议代码
                    Constant.first_way_battery_protocol_code = ArrayUtils.bytes2Int2(ArrayUtils.subArray(bytes, 0, 2));
                    //第二组电池协议代码
                    Constant.second_way_battery_protocol_code = ArrayUtils.bytes2Int2(ArrayUtils.subArray(bytes, 2, 2));
                    //第一组电池索引
                    Constant.first_way_battery_index = ArrayUtils.bytes2Int2(ArrayUtils.subArray(bytes, 4, 2));
                    //第二组电池索引
                    Constant.second_way_battery_index = ArrayUtils.bytes2Int2(ArrayUtils.subArray(bytes, 6, 2));
                    // The first way uses REL_battery_sectionNumber as its string count, and the
                    // second way uses second_way_battery_strings.
                    Constant.first_way_battery_name = getBusinessBatteryName(Constant.first_way_battery_protocol_code, Constant.first_way_battery_index,Constant.REL_battery_sectionNumber);
                    Constant.second_way_battery_name = getBusinessBatteryName(Constant.second_way_battery_protocol_code, Constant.second_way_battery_index,Constant.second_way_battery_strings);

                    // The names above are already stored when this check runs, so a pause only
                    // skips the follow-on version read.
                    if (Constant.isPauseReadData) return;
                    // This read is chained here so it starts only after the protocol codes have
                    // been received and stored.
                    getETCHighPowerVersion();

                }

            }

            @Override
            public void onFailure(Throwable e) {

            }
        });
    }


    /**
     * Expects two blocks: a 22-byte status block and a 12-byte data block. Each block is decoded
     * only when its length matches. Otherwise the matching Constant fields keep their previous
     * values.
     */
    private static void getSecondWayBMSStatus() {
        DataProcessUtil.getSecondWayBatteryData()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<List<byte[]>>() {
                    @Override
                    public void onSuccess(List<byte[]> pairList) {
                        if (pairList != null && pairList.size() == 2) {
                            byte[] bmsStatusBytes = pairList.get(0);
                            if (bmsStatusBytes.length == 22) {
                                Constant.second_way_bms_status = ArrayUtils.bytes2Int2(ArrayUtils.subArray(bmsStatusBytes, 0, 2));
                                double tem = ArrayUtils.bytes2Int2(ArrayUtils.subArray(bmsStatusBytes, 2, 2)) * 0.1;
                                if (tem > 32767) {
                                    tem = tem - 65535;
                                }
                                Constant.second_way_battery_package_temperature = tem;
                                Constant.second_way_battery_max_charge_i = ArrayUtils.bytes2Int2(ArrayUtils.subArray(bmsStatusBytes, 4, 2));
                                Constant.second_way_battery_max_disCharge_i = ArrayUtils.bytes2Int2(ArrayUtils.subArray(bmsStatusBytes, 6, 2));
                                Constant.second_way_battery_soc = ArrayUtils.bytes2Int2(ArrayUtils.subArray(bmsStatusBytes, 10, 2));
                                Constant.second_way_battery_soh = ArrayUtils.bytes2Int2(ArrayUtils.subArray(bmsStatusBytes, 12, 2));
                                Constant.second_way_battery_strings = ArrayUtils.bytes2Int2(ArrayUtils.subArray(bmsStatusBytes, 14, 2));
                                // The two bytes are stored in the reverse of their frame order (9
                                // then 8, 17 then 16). Readers of these fields rely on that order.
                                Constant.second_way_battery_bms_bytes = new byte[]{bmsStatusBytes[9], bmsStatusBytes[8]};
                                Constant.second_way_battery_bms_waring_bytes = new byte[]{bmsStatusBytes[17], bmsStatusBytes[16]};
                            }

                            byte[] bmsDateBytes = pairList.get(1);
                            if (bmsDateBytes.length == 12) {
                                // Raw 2-byte values are scaled by 0.1, so 4835 gives 483.5. Power
                                // below is a 4-byte value scaled by 0.001, so 12500 gives 12.5.
                                Constant.second_way_battery_v = ArrayUtils.bytes2Int2(ArrayUtils.subArray(bmsDateBytes, 0, 2)) * 0.1;
                                Constant.second_way_battery_i = ArrayUtils.bytes2Int2(ArrayUtils.subArray(bmsDateBytes, 2, 2)) * 0.1;
                                Constant.second_way_battery_p = ArrayUtils.bytes2Int4(ArrayUtils.subArray(bmsDateBytes, 4, 4)) * 0.001;
                                Constant.second_way_battery_mode = ArrayUtils.bytes2Int2(ArrayUtils.subArray(bmsDateBytes, 8, 2));
                            }


                            // The values above are stored even while paused. The pause only stops
                            // the chained protocol-code read.
                            if (Constant.isPauseReadData)
                                return;

                            // The SN substring picks which protocol-code read follows.
                            if (Constant.Inverter_sn.contains("9100KETC"))
                                getETCBatteryProtocolCode();
                            else
                                getETTSecondWayBatteryProtocolCode();
                        }
                    }

                    @Override
                    public void onFailure(Throwable e) {
                    }
                });
    }

    private static void getEttBattery() {

        DataProcessUtil.getCommonModbus(0x127, 2)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<byte[]>() {
                    @Override
                    public void onSuccess(byte[] bytes) {
                        if (bytes != null && bytes.length == 2) {
                            // This callback runs on the main thread, so the second read's callback
                            // cannot run until this one returns. The 1 set below is therefore
                            // written first and may then be overwritten with 2. The second read
                            // starts even when this register is zero.
                            getETTBatteryTwo(byte2ToInt(bytes));
                            if (byte2ToInt(bytes) != 0)
                                Constant.ett_dual_battery_mode = 1;

                        }
                    }

                    @Override
                    public void onFailure(Throwable e) {

                    }
                });
    }


    /**
     * The type argument is the first register's value. A nonzero second register sets
     * ett_dual_battery_mode to 2 and sets dual_battery_mode from type. A zero second register
     * clears only dual_battery_mode and leaves ett_dual_battery_mode as it was.
     */
    private static void getETTBatteryTwo(final int type) {

        DataProcessUtil.getCommonModbus(0x128, 2)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<byte[]>() {
                    @Override
                    public void onSuccess(byte[] bytes) {
                        if (bytes != null && bytes.length == 2) {
                            if (byte2ToInt(bytes) != 0) {
                                Constant.ett_dual_battery_mode = 2;
                                if (type != 0) {
                                    Constant.dual_battery_mode = 1;
                                } else {
                                    Constant.dual_battery_mode = 0;
                                }
                                if (Constant.isPauseReadData)
                                    return;

                                getSecondWayBMSStatus();
                            } else {
                                Constant.dual_battery_mode = 0;
                            }
                        }
                    }

                    @Override
                    public void onFailure(Throwable e) {

                    }
                });
    }

    /**
     * The reply is stored in dual_battery_mode as is. Only the value 1 starts the second-way BMS
     * read.
     */
    private static void getMultiWayBatteryMode() {
        DataProcessUtil.getMultiWayBatteryMode()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<byte[]>() {
                    @Override
                    public void onSuccess(byte[] bytes) {
                        if (bytes != null && bytes.length == 2) {
                            Constant.dual_battery_mode = ArrayUtils.bytes2Int2(bytes);
                            if (Constant.isPauseReadData)
                                return;

                            if (Constant.dual_battery_mode == 1)
                                getSecondWayBMSStatus();
                        }
                    }

                    @Override
                    public void onFailure(Throwable e) {

                    }
                });
    }

    public static PVAutoTestDataSource getPVAutoTestDatas() {
        byte[] responseBytes;
        try {
            responseBytes = dcUtil.getDataPackage(2);

            checkPackageType(responseBytes);
            // Only a type-201 reply is parsed. Any other type, or any exception, returns null.
            if (checkPackageType(responseBytes) == 201)
                return getPVAutoTestData(savePVAutoTestData(responseBytes));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Parse Italian safety auto-test data
     */
    private static PVAutoTestDataSource getPVAutoTestData(byte[] responseBytes) {
        // Needs at least 48 bytes as 24 two-byte fields. A shorter array throws inside the try and
        // returns null. Voltages are scaled by 0.1 and frequencies by 0.01, so raw 5000 gives
        // 50.00. Times and codes are kept raw.
        try {
            PVAutoTestDataSource autoTestDataSource = new PVAutoTestDataSource();
            autoTestDataSource.setVac1(byte2ToInt(new byte[]{responseBytes[0], responseBytes[1]}) * 0.1);
            autoTestDataSource.setFac1(byte2ToInt(new byte[]{responseBytes[2], responseBytes[3]}) * 0.01);
            autoTestDataSource.setPacL(byte2ToInt(new byte[]{responseBytes[4], responseBytes[5]}));
            autoTestDataSource.setWorkMode(byte2ToInt(new byte[]{responseBytes[6], responseBytes[7]}));
            autoTestDataSource.setErrorMessageH(byte2ToInt(new byte[]{responseBytes[8], responseBytes[9]}));
            autoTestDataSource.setErrorMessageL(byte2ToInt(new byte[]{responseBytes[10], responseBytes[11]}));
            autoTestDataSource.setLine1AvgFaultValue(byte2ToInt(new byte[]{responseBytes[12], responseBytes[13]}) * 0.1);
            autoTestDataSource.setLine1AvgFaultTime((double) byte2ToInt(new byte[]{responseBytes[14], responseBytes[15]}));
            autoTestDataSource.setLine1VHighFaultValue(byte2ToInt(new byte[]{responseBytes[16], responseBytes[17]}) * 0.1);
            autoTestDataSource.setLine1VHighFaultTime((double) byte2ToInt(new byte[]{responseBytes[18], responseBytes[19]}));
            autoTestDataSource.setLine1VLowFaultValue(byte2ToInt(new byte[]{responseBytes[20], responseBytes[21]}) * 0.1);
            autoTestDataSource.setLine1VLowFaultTime((double) byte2ToInt(new byte[]{responseBytes[22], responseBytes[23]}));
            autoTestDataSource.setLine1FHighFaultValueCom(byte2ToInt(new byte[]{responseBytes[24], responseBytes[25]}) * 0.01);
            autoTestDataSource.setLine1FHighFaultTimeCom((double) byte2ToInt(new byte[]{responseBytes[26], responseBytes[27]}));
            autoTestDataSource.setLine1FLowFaultValueCom(byte2ToInt(new byte[]{responseBytes[28], responseBytes[29]}) * 0.01);
            autoTestDataSource.setLine1FLowFaultTimeCom((double) byte2ToInt(new byte[]{responseBytes[30], responseBytes[31]}));
            autoTestDataSource.setLine1FHighFaultValue(byte2ToInt(new byte[]{responseBytes[32], responseBytes[33]}) * 0.01);
            autoTestDataSource.setLine1FHighFaultTime((double) byte2ToInt(new byte[]{responseBytes[34], responseBytes[35]}));
            autoTestDataSource.setLine1FLowFaultValue(byte2ToInt(new byte[]{responseBytes[36], responseBytes[37]}) * 0.01);
            autoTestDataSource.setLine1FLowFaultTime((double) byte2ToInt(new byte[]{responseBytes[38], responseBytes[39]}));
            autoTestDataSource.setSelfTestStep(byte2ToInt(new byte[]{responseBytes[40], responseBytes[41]}));
            autoTestDataSource.setSimVoltage(byte2ToInt(new byte[]{responseBytes[42], responseBytes[43]}) * 0.1);
            autoTestDataSource.setSimFrequency(byte2ToInt(new byte[]{responseBytes[44], responseBytes[45]}) * 0.01);
            int testResult = byte2ToInt(new byte[]{responseBytes[46], responseBytes[47]});
            autoTestDataSource.setTestResult(testResult);
            Log.d("意大利安规 0407==++", "------testResult = " + testResult);
            return autoTestDataSource;
        } catch (Exception e) {
            Log.e("DataCollectUtilsaveData", e.toString());
        }
        return null;
    }

    /**
     * get collector SN
     */
    private static void getSNData() {
        Log.e("DataCollectUtil", "getSNData:");
        Constant.isReceSN = true;
        if (Constant.INVERTER_TYPE == 2) {
            DataCollectUtil.GetIDInfo();
            // The flag is cleared after sending, so the time goes out once each time the flag is
            // set.
            if (Constant.isSendInventerDateTime) { //send time to inverter
                DataCollectUtil.setInventerDateTime();
                Constant.isSendInventerDateTime = false;
            }
        } else {
            if (DataCollectUtil.GetIDInfo()) {
                if (Constant.isSendInventerDateTime) {
                    DataCollectUtil.setInventerDateTime();
                    Constant.isSendInventerDateTime = false;
                }
                Constant.reconnectionFlag = false;
                Constant.isGetSN = false;
            } else {
                Constant.isGetSN = true;
            }
        }
    }

    /**
     * Sends package request 1 and expects reply type 9. A valid, saved reply resets
     * CollectorFailCount to 0 and sets isRunning. Every other outcome increments the count and
     * clears isRunning.
     */
    private static void getRunningData() throws Exception {
        Log.e("DataCollectUtil", "getRunningData: 发送0106指令");
        Constant.isReceRunning = true;

        byte[] responseBytes;
        Log.d("DataCollectUtil", "获取数据包");
        Log.d("DataCollectUtil", "--Constant.CollectorFailCount = " + Constant.CollectorFailCount);
        responseBytes = dcUtil.getDataPackage(1);
        Log.d("DataCollectUtil", "获取数据包成功");
        if (DataCollectUtil.checkPackageType(responseBytes) == 9) {
            Log.d("DataCollectUtil", "开始处理数据包");
            boolean isSuccess = DataCollectUtil.saveInventerData(responseBytes);
            Log.d("DataCollectUtil", "数据包处理完毕");
            if (isSuccess) {
                Log.d("SN 0321==++", "-----------获取0106成功-----------");
                Constant.CollectorFailCount = 0;
                Constant.fristFlag = false;
                Constant.isRunning = true;
            } else {
                Constant.CollectorFailCount++;
                Constant.isRunning = false;
            }
            iCount = 1;
            // isStopSend is cleared on both paths, whether the reply type matched or not.
            Constant.isStopSend = false;
        } else {
            Constant.isStopSend = false;
            Constant.CollectorFailCount++;
            Constant.isRunning = false;
            // iCount is never reset to 0 in this class, so only the first wrong-type reply raises
            // fristFlag here.
            if (iCount == 0) {
                iCount = 1;
                Constant.fristFlag = true;
                Log.d("SN 0321==++", "--Constant.fristFlag =--" + Constant.fristFlag);
            }
            // Once the count reaches 13 it is pulled back to 10, so repeated wrong-type replies
            // keep it between 10 and 12. The isSuccess failure path above is not clamped.
            if (Constant.CollectorFailCount >= 13)
                Constant.CollectorFailCount = 10;
        }
    }

    /**
     * Static holder for the settings read-back. GetSettingData asks the device for its settings and
     * copies each field into Constant and into stored properties through PropertyUtil. init must run
     * first, since every store uses the static context.
     */
    public static boolean GetSettingData(){

        byte[] sendArray = new byte[0];
        boolean result = false;
        Log.e("DataCollectUtil", "GetSettingData: 发送0109指令");
        // Set before sending and never cleared in this method.
        Constant.isReceSetting = true;
        try {
            // Request type 103. Only a reply whose type checks as 104 is parsed; any other reply
            // leaves result false.
            sendArray = buildPackage(103);
            byte[] sendResulet = dcUtil.sendForDataWithClose(sendArray);

            int dataType = checkPackageType(sendResulet);
            if(dataType == 104)
            {
                byte[] MonitorData = fetchData(sendResulet);
                int len=MonitorData.length;
                byte b1 = MonitorData[0];
                if(MonitorData[0] == (byte)6)
                {
                    Log.e("", "");
                }
                // A one-byte payload of 6 is taken as a bare acknowledgement. It reports success
                // and changes no stored setting.
                if(MonitorData != null && MonitorData.length == 1 && MonitorData[0] == (byte)6)
                {
                    result = true;
                    Log.d("SN 0321==++", "-----------获取0109成功-----------");
                }
                else
                {
                    if(MonitorData != null )
                    {
                        result = true;
                        Log.d("SN 0321==++", "-----------获取0109成功-----------");
                        // Any other payload of zero or one byte also reports success without
                        // storing anything.
                        if( MonitorData.length <=1)
                            return true;

                        // Layout: charge window at bytes 0-3 with its power limit at 4-5, and
                        // discharge window at 6-9 with its limit at 10-11. Bytes are signed, so a
                        // value above 127 reads as negative.
                        byte time_begin_charge_hour = MonitorData[0];
                        byte time_begin_charge_min  = MonitorData[1];
                        byte time_end_charge_hour = MonitorData[2];
                        byte time_end_charge_min  = MonitorData[3];
                        byte time_begin_discharge_hour = MonitorData[6];
                        byte time_begin_discharge_min = MonitorData[7];
                        byte time_end_discharge_hour = MonitorData[8];
                        byte time_end_discharge_min = MonitorData[9];

                        // An hour byte of 48 marks the slot as unset, so hour and minute both
                        // become 0 and it shows as 0:00.
                        if(time_begin_charge_hour == 48)
                        {
                            time_begin_charge_hour = 0;
                            time_begin_charge_min = 0 ;
                        }
                        if(time_end_charge_hour == 48)
                        {
                            time_end_charge_hour = 0;
                            time_end_charge_min = 0 ;
                        }
                        if(time_begin_discharge_hour == 48)
                        {
                            time_begin_discharge_hour = 0;
                            time_begin_discharge_min = 0 ;
                        }
                        if(time_end_discharge_hour == 48)
                        {
                            time_end_discharge_hour = 0;
                            time_end_discharge_min = 0 ;
                        }

                        // Only the minute is zero padded: hour 7, minute 5 gives "7:05", and
                        // minute 30 gives "7:30".
                        Constant.Time_begin_charge = time_begin_charge_hour+":"+(time_begin_charge_min>9?time_begin_charge_min:"0"+time_begin_charge_min);
                        Constant.Time_end_charge = time_end_charge_hour+":"+(time_end_charge_min>9?time_end_charge_min:"0"+time_end_charge_min);
                        Constant.Time_begin_discharge = time_begin_discharge_hour+":"+(time_begin_discharge_min>9?time_begin_discharge_min:"0"+time_begin_discharge_min);
                        Constant.Time_end_discharge = time_end_discharge_hour+":"+(time_end_discharge_min>9?time_end_discharge_min:"0"+time_end_discharge_min);


                        byte2ToInt(new byte[]{MonitorData[4], MonitorData[5]});
                        byte2ToInt(new byte[]{MonitorData[10], MonitorData[11]});


                        Constant.ChargePowerLimitValue = "" +byte2ToInt(new byte[]{MonitorData[4], MonitorData[5]});
                        Constant.DischargePowerLimitValue = "" +byte2ToInt(new byte[]{MonitorData[10], MonitorData[11]});
                        PropertyUtil.SetValue(context,"Time_begin_charge",Constant.Time_begin_charge);
                        PropertyUtil.SetValue(context,"Time_end_charge",Constant.Time_end_charge);
                        PropertyUtil.SetValue(context,"Time_begin_discharge",Constant.Time_begin_discharge);
                        PropertyUtil.SetValue(context,"Time_end_discharge",Constant.Time_end_discharge);
                        PropertyUtil.SetValue(context,"ChargePowerLimitValue",Constant.ChargePowerLimitValue);
                        PropertyUtil.SetValue(context,"DischargePowerLimitValue",Constant.DischargePowerLimitValue);


                        // Byte 13 maps 0 to relay choice 2 with backup flag 0, and 1 to choice 3
                        // with flag 2. Any other value leaves the previous settings untouched.
                        if (MonitorData[13] == (byte) (0)) {
                            Constant.SelectRelayControl = 2;
                            Constant.BackupStateFlag = 0;
                            PropertyUtil.SetValue(context, "SelectRelayControl", "" + Constant.SelectRelayControl);
                            PropertyUtil.SetValue(context, "BackupStateFlag", "0");
                            Constant.bRelayControlLow = false;
                        } else if(MonitorData[13] == (byte) (1)){
                            Constant.SelectRelayControl = 3;
                            Constant.BackupStateFlag = 2;
                            PropertyUtil.SetValue(context, "SelectRelayControl", "" + Constant.SelectRelayControl);
                            PropertyUtil.SetValue(context, "BackupStateFlag", "2");
                            Constant.bRelayControlLow = true;
                        }

                        // Byte 15 works the same way: 1 stores 2, 0 stores 0, and other values
                        // keep the old flag.
                        if (MonitorData[15] == (byte) (1)) {
                            PropertyUtil.SetValue(context, "Off_GridchargeStateFlag", "2");
                            Constant.Off_GridchargeStateFlag = 2;
                        } else if (MonitorData[15] == (byte) (0)){
                            PropertyUtil.SetValue(context, "Off_GridchargeStateFlag", "0");
                            Constant.Off_GridchargeStateFlag = 0;
                        }

                        // Unlike the two flags above, any value other than 1 resets this flag to
                        // 0.
                        if (MonitorData[17] == (byte) (1)) {
                            Constant.ShadowscanStateFlag = 2;
                            PropertyUtil.SetValue(context, "ShadowscanStateFlag", "2");
                        } else {
                            Constant.ShadowscanStateFlag = 0;
                            PropertyUtil.SetValue(context, "ShadowscanStateFlag", "0");
                        }

                        // Inverted mapping: a raw 1 stores 0 and every other value stores 2.
                        if (byte2ToInt(new byte[]{MonitorData[18], MonitorData[19]}) == 1) {
                            Constant.BackflowStateFlag = 0;
                            PropertyUtil.SetValue(context, "BackflowStateFlag", "0");
                        } else {
                            Constant.BackflowStateFlag = 2;
                            PropertyUtil.SetValue(context, "BackflowStateFlag", "2");
                        }

                        // Each length guard ends the parse with success, so a shorter reply
                        // updates only the leading fields.
                        if( MonitorData.length <= 21)
                                return true;

                        int Capacity = byte2ToInt(new byte[]{MonitorData[22], MonitorData[23]});
                        // From here on, a serial containing "BPU" sends each value to its _bp
                        // field and Bp property key. Every other serial uses the plain field and
                        // the Es key. A null serial throws into the catch.
                        if(Constant.Inverter_sn.contains("BPU"))
                        {
                            Constant.CapacityValue_back_bp = Capacity;
                            PropertyUtil.SetValue(context, "BatteryCapcityValueBp", String.valueOf(Capacity));
                        }
                        else {
                            Constant.CapacityValue_back = Capacity;
                            PropertyUtil.SetValue(context, "BatteryCapcityValueEs", String.valueOf(Capacity));
                        }
                        // 铅酸电池 充电电压
                        int Charge_V = byte2ToInt(new byte[]{MonitorData[24], MonitorData[25]});
                        if(Constant.Inverter_sn.contains("BPU"))
                        {
                            Constant.Charge_V_Value_back_bp = Charge_V;
                            PropertyUtil.SetValue(context, "LeadchargeVBp", String.valueOf(Charge_V));

                            // The battery dialog is posted at most once per arming of
                            // isCheckBatteryChargeV, and only when the read-back voltage differs
                            // from Charge_V_Value_set. The flag is cleared after the first
                            // read-back whether or not the values match.
                            if(Constant.Charge_V_Value_back_bp != Constant.Charge_V_Value_set){
                                if(Constant.isCheckBatteryChargeV){
                                    EventBus.getDefault().post("showBatteryDialog");
                                    Constant.isCheckBatteryChargeV = false;
                                }
                            }
                            Constant.isCheckBatteryChargeV = false;
                        }
                        else {
                            Constant.Charge_V_Value_back = Charge_V;
                            PropertyUtil.SetValue(context, "LeadchargeVEs", String.valueOf(Charge_V));

                            if(Constant.Charge_V_Value_back != Constant.Charge_V_Value_set){
                                if(Constant.isCheckBatteryChargeV){
                                    EventBus.getDefault().post("showBatteryDialog");
                                    Constant.isCheckBatteryChargeV = false;
                                }
                            }
                            Constant.isCheckBatteryChargeV = false;
                        }

                        // 铅酸电池 充电电流
                        int Charge_I= byte2ToInt(new byte[]{MonitorData[26], MonitorData[27]});
                        if(Constant.Inverter_sn.contains("BPU"))
                        {
                            Constant.Charge_I_Value_back_bp = Charge_I;
                            PropertyUtil.SetValue(context, "LeadchargeIBp", String.valueOf(Charge_I));
                        }
                        else {
                            // Serials with "BHN" keep the raw current. Other non-BPU serials
                            // divide by 0.266, so a raw 100 is stored as about 375.94.
                            if (Constant.Inverter_sn.contains("BHN")) {
                                Constant.Charge_I_Value_back = Charge_I;
                                PropertyUtil.SetValue(context, "LeadchargeIEs", String.valueOf(Constant.Charge_I_Value_back));
                            } else {
                                Constant.Charge_I_Value_back = Charge_I / 0.266;
                                PropertyUtil.SetValue(context, "LeadchargeIEs", String.valueOf(Constant.Charge_I_Value_back));
                            }
                        }

                        // 铅酸电池 放电电压
                        int Discharge_V = byte2ToInt(new byte[]{MonitorData[30], MonitorData[31]});
                        if(Constant.Inverter_sn.contains("BPU"))
                        {
                            Constant.Discharge_V_Value_back_bp = Discharge_V;
                            PropertyUtil.SetValue(context, "LeadDischargeVBp", String.valueOf(Discharge_V));
                        }
                        else {
                            Constant.Discharge_V_Value_back = Discharge_V;
                            PropertyUtil.SetValue(context, "LeadDischargeVEs", String.valueOf(Discharge_V));
                        }


                        // 铅酸电池 放电电流
                        int Discharge_I = byte2ToInt(new byte[]{MonitorData[28], MonitorData[29]});
                        if(Constant.Inverter_sn.contains("BPU"))
                        {
                            Constant.Discharge_I_Value_back_bp = Discharge_I;
                            PropertyUtil.SetValue(context, "LeadDischargeIBp", String.valueOf(Discharge_I));
                        }
                        else {
                            if (Constant.Inverter_sn.contains("BHN")) {
                                Constant.Discharge_I_Value_back = Discharge_I;
                                PropertyUtil.SetValue(context, "LeadDischargeIEs", String.valueOf(Constant.Discharge_I_Value_back));
                            } else {
                                // The raw value is divided by 0.128, so a raw 64 is stored as
                                // 500.0.
                                Constant.Discharge_I_Value_back = Discharge_I / 0.128;
                                PropertyUtil.SetValue(context, "LeadDischargeIEs", String.valueOf(Constant.Discharge_I_Value_back));
                            }
                        }



                        // 铅酸电池 放电深度
                        int Depth_Discharge = byte2ToInt(new byte[]{MonitorData[32], MonitorData[33]});
                        if(!Constant.Inverter_sn.contains("BPU"))
                        {
                            Constant.Depth_Discharge_Value_back = Depth_Discharge;
                            PropertyUtil.SetValue(context, "LeadDepthdischargeEs", String.valueOf(Depth_Discharge));
                        }
                        else {
                            Constant.Depth_Discharge_Value_back_bp = Depth_Discharge;
                            PropertyUtil.SetValue(context, "LeadDepthdischargeBp", String.valueOf(Depth_Discharge));
                        }


                        // 铅酸电池 电池激活电压
                        int battery_activatedVlaue = byte2ToInt(new byte[]{MonitorData[34], MonitorData[35]});
                        if(Constant.Inverter_sn.contains("BPU"))
                        {
                            Constant.BP_BATTERY_ACTIVATED = battery_activatedVlaue;
                            PropertyUtil.SetValue(context, "batteryActivatedVlaueBp", String.valueOf(battery_activatedVlaue));
                        }
                        else {
                            Constant.BATTERY_ACTIVATED = battery_activatedVlaue;
                            PropertyUtil.SetValue(context, "batteryActivatedVlaueEs", String.valueOf(battery_activatedVlaue));
                        }


                        // Loads the stored value first. When the payload reaches byte 69, the
                        // device value below replaces it. A stored string that is not a number
                        // throws into the catch.
                        if (!PropertyUtil.GetValue(context, "GRID_QUALITY_CHECK_VALUE_KEY").isEmpty()) {
                            Constant.GRID_QUALITY_CHECK_VALUE = Integer.parseInt(PropertyUtil.GetValue(context, "GRID_QUALITY_CHECK_VALUE_KEY"));
                        }

                        if( MonitorData.length <= 36)
                            return true;

                        Constant.Bp_offGridCharge = byte2ToInt(new byte[]{MonitorData[36], MonitorData[37]});
                        Constant.Bp_pvDischarge = byte2ToInt(new byte[]{MonitorData[38], MonitorData[39]});
                        Constant.Bp_bmsProtocol = byte2ToInt(new byte[]{MonitorData[40], MonitorData[41]});

                        PropertyUtil.SetValue(context, "Bp_bmsProtocol", String.valueOf(Constant.Bp_offGridCharge));
                        PropertyUtil.SetValue(context, "Bp_pvDischarge", String.valueOf(Constant.Bp_pvDischarge));
                        PropertyUtil.SetValue(context, "Bp_bmsProtocol", String.valueOf(Constant.Bp_bmsProtocol));


                        if( MonitorData.length <= 42)
                                return true;
                        // 功率因数
                        int cosPsi = dcUtil.byte2ToIntNew(new byte[]{MonitorData[42], MonitorData[43]});
                        Log.d("DataCollectUtil", "GetSettingData: " + cosPsi);
                        if(!Constant.Inverter_sn.contains("BPU"))
                        {

                            Constant.Power_Factor = cosPsi;
                            PropertyUtil.SetValue(context, "Power_FactorEs", String.valueOf(cosPsi));
                        }

                        //锂电池 浮充电压
                        int Float_set_voltage = byte2ToInt(new byte[]{MonitorData[44], MonitorData[45]});
                        if(Constant.Inverter_sn.contains("BPU"))
                        {
                            Constant.Float_set_voltage_back_bp = Float_set_voltage;
                            PropertyUtil.SetValue(context, "Float_set_voltage_back_Bp", String.valueOf(Float_set_voltage));
                        }
                        else {
                            Constant.Float_set_voltage_back = Float_set_voltage;
                            PropertyUtil.SetValue(context, "Float_set_voltage_back_Es", String.valueOf(Float_set_voltage));
                        }

                        //锂电池 浮充电流
                        int Float_set_current = byte2ToInt(new byte[]{MonitorData[46], MonitorData[47]});
                        if(Constant.Inverter_sn.contains("BPU"))
                        {
                            Constant.Float_set_current_back_bp = Float_set_current;
                            PropertyUtil.SetValue(context, "Float_set_current_back_Bp", String.valueOf(Float_set_current));
                        }
                        else {
                            // Only values strictly above 32768 clear ploadIsPositive; 32768 itself
                            // counts as positive.
                            if(Float_set_current > 32768 ){
                                Constant.ploadIsPositive = false;
                            }else {
                                Constant.ploadIsPositive = true;
                            }

                            Constant.Float_set_current_back = Float_set_current;
                            PropertyUtil.SetValue(context, "Float_set_current_back_Es", String.valueOf(Float_set_current));
                        }

                        //锂电池 浮充间隔
                        int Float_set_time = byte2ToInt(new byte[]{MonitorData[48], MonitorData[49]});
                        if(Constant.Inverter_sn.contains("BPU"))
                        {
                            Constant.Float_set_time_back_bp = Float_set_time;
                            PropertyUtil.SetValue(context, "Float_set_time_back_Bp", String.valueOf(Float_set_time));
                        }
                        else {
                            Constant.Float_set_time_back = Float_set_time;
                            PropertyUtil.SetValue(context, "Float_set_time_back_Es", String.valueOf(Float_set_time));
                        }

                        //锂电池 电池型号索引
                        int batteryModel = byte2ToInt(new byte[]{MonitorData[50], MonitorData[51]});
                        if(Constant.Inverter_sn.contains("BPU"))
                        {
                            Constant.Float_set_battery_model_back_bp = batteryModel;
                            PropertyUtil.SetValue(context, "battery_type_index_back_bp", String.valueOf(batteryModel));
                        }
                        else {
                            Constant.Float_set_battery_model_back = batteryModel;
                            PropertyUtil.SetValue(context, "battery_type_index_back_es", String.valueOf(batteryModel));
                        }
                        // Both the BPU and the non-BPU slot end up holding batteryModel, whichever
                        // branch ran above.
                        Constant.Float_set_battery_model_back_bp = batteryModel;
                        PropertyUtil.SetValue(context, "battery_type_index_back_bp", String.valueOf(batteryModel));

                        Constant.Float_set_battery_model_back = batteryModel;
                        PropertyUtil.SetValue(context, "battery_type_index_back_es", String.valueOf(batteryModel));



                        if( MonitorData.length <= 52)
                                return true;

                        // Read with NumberUtils.bytes2Int2_V2 and stored for every serial type.
                        // Bytes 54-55, 58-59 and 64-65 are not read.
                        int nAntiFlood = NumberUtils.bytes2Int2_V2(new byte[]{MonitorData[52], MonitorData[53]});
                        Log.e("DataCollectUtil", "GetSettingData: " + nAntiFlood);
                        Constant.GridUp_limitPower_back = nAntiFlood;
                        PropertyUtil.SetValue(context, "GridUplimitPower", String.valueOf(nAntiFlood));

                        // 电池保护
                        int battery_Protect_Value = byte2ToInt(new byte[]{MonitorData[56], MonitorData[57]});
                        if(Constant.Inverter_sn.contains("BPU"))
                        {
                            Constant.BP_SOC_PROTECT = battery_Protect_Value;
                            PropertyUtil.SetValue(context, "SocProtectBp", String.valueOf(battery_Protect_Value));
                        }
                        else {
                            Constant.SOC_PROTECT = battery_Protect_Value;
                            PropertyUtil.SetValue(context, "SocProtectEs", String.valueOf(battery_Protect_Value));
                        }

                        //锂电池 均充电压
                        int Average_set_voltage_back = byte2ToInt(new byte[]{MonitorData[60], MonitorData[61]});
                        if(Constant.Inverter_sn.contains("BPU"))
                        {
                            Constant.Average_set_voltage_back_bp = Average_set_voltage_back;
                            PropertyUtil.SetValue(context, "Average_set_voltage_back_Bp", String.valueOf(Average_set_voltage_back));
                        }
                        else {
                            Constant.Average_set_voltage_back = Average_set_voltage_back;
                            PropertyUtil.SetValue(context, "Average_set_voltage_backe_Es", String.valueOf(Average_set_voltage_back));
                        }

                        int Average_set_time_back = byte2ToInt(new byte[]{MonitorData[62], MonitorData[63]});
                        if(Constant.Inverter_sn.contains("BPU"))
                        {
                            Constant.Average_set_time_back_bp = Average_set_time_back;
                            PropertyUtil.SetValue(context, "Average_set_time_back_Bp", String.valueOf(Average_set_time_back));
                        }
                        else {
                            Constant.Average_set_time_back = Average_set_time_back;
                            PropertyUtil.SetValue(context, "Average_set_time_back_Es", String.valueOf(Average_set_time_back));
                        }

                        //当前工作模式的用户设定值
                        if( MonitorData.length <= 66)
                                return true;

                        int nWorkModeIndex = byte2ToInt(new byte[]{MonitorData[66], MonitorData[67]});
                        // Only indexes 0 to 3 are kept; any other value is stored as 0.
                        if(nWorkModeIndex == 0 || nWorkModeIndex == 1 || nWorkModeIndex == 2 || nWorkModeIndex == 3)
                        {
                            Constant.WORK_MODE_INDEX_BACK = nWorkModeIndex;
                            PropertyUtil.SetValue(context, "work_mode_index_back_Es", String.valueOf(nWorkModeIndex));
                        }
                        else
                        {
                            Constant.WORK_MODE_INDEX_BACK = 0;
                            PropertyUtil.SetValue(context, "work_mode_index_back_Es", "0");
                        }

                        // Battery count at 82-83 and protocol code at 84-85 are read only from
                        // payloads of at least 86 bytes. A count of 0 keeps the earlier
                        // BATTERY_COUNT.
                        if( MonitorData.length >= 86)
                        {
                            int batteryCount = ArrayUtils.bytes2Int2(new byte[]{MonitorData[82], MonitorData[83]});

                            if (batteryCount != 0) Constant.BATTERY_COUNT = batteryCount;

                            Constant.PROTOCOL_CODE = ArrayUtils.bytes2Int2(new byte[]{MonitorData[84], MonitorData[85]});
                        }

                        int curLimitPower = byte2ToInt(new byte[]{MonitorData[68], MonitorData[69]});
                        // Overrides the value loaded from the stored property above.
                        Constant.GRID_QUALITY_CHECK_VALUE = byte2ToInt(new byte[]{MonitorData[68], MonitorData[69]});
                        Log.e("DataCollectUtil", "GetSettingData: " + curLimitPower);
                        return true;

                    }
                }
            }
        } catch (Exception e) {
            Log.e("DataCollectUtil", e.toString());
        }
        // Any exception ends up here after logging. Once a non-null payload has been seen, result is
        // already true. So a payload that runs out part way still reports success, with only the
        // fields before that point stored.
        return result;
    }
    /**
     * Stores the context used by GetSettingData and loads the two battery lists. Each list is
     * parsed only while its field is still null, so later calls keep the first result. The country
     * data is re-initialised on every call.
     */
    public static void init(Context context) throws IOException {
        DataCollectUtil.context = context;
        if(mBatteryListBean == null){

            mBatteryListBean = JSON.parseObject(FileUtils.readJsonFile(DataCollectUtil.context,"BATTERY_LIST_HIGH_NAME.txt", "BatteryListNew.json"), BatteryListBean.class);
        }
        if(eijBatteryListBean == null){

            eijBatteryListBean = JSON.parseObject(FileUtils.readJsonFile(DataCollectUtil.context,"EIJ_BATTERY_LIST_HIGH_NAME.txt", "EIJBatteryList.json"), EIJBatteryListBean.class);
        }

        DataUtils.initSaftyCountryBean(context);

        // Inverter type 2 skips the Wi-Fi and connectivity setup, leaving both managers null
        // unless they were set earlier.
        if(Constant.INVERTER_TYPE == 2) return;

        // The managers are fetched only while iCount is 0, and this class never changes iCount.
        if (iCount == 0) {
            wifiManager = (WifiManager) DataCollectUtil.context.getSystemService(Context.WIFI_SERVICE);
            connectManager =( ConnectivityManager) DataCollectUtil.context.getSystemService(Context.CONNECTIVITY_SERVICE);


            String wifiName = wifiManager.getConnectionInfo().getSSID();

            if (wifiName != null) {
                wifiName.equals("<unknown ssid>");
            }
        }
    }

    // This file is an excerpt of the DataCollectUtil class. It holds the part that builds request
    // packets for each command code, adding a checksum to every packet.
    // Members used here but declared elsewhere in the class:
    //   public static byte intToByte(int i)
    //   public static byte[] intTo2Byte(int i)
    //   public static int byteToInt(byte b)

    /**
     * Builds one request frame for the given command type. Every frame is two head bytes, the
     * monitor address, one serial byte, a two-byte command code, a payload-length byte, the
     * payload and a two-byte checksum, so it is 9 bytes plus the payload. Returns null for an
     * unlisted type, and for type 2 when INVENTER_SN_BYTE is not 16 bytes long, so callers must
     * check for null. Several types also write shared fields in Constant or a stored property
     * while building, even if the frame is never sent.
     */
    public static byte[] buildPackage(int type) {
        Byte premble1 = Constant.INVENTERPACKAGE_HEAD[0];
        Byte premble2 = Constant.INVENTERPACKAGE_HEAD[1];
        Byte monitorAddress = Constant.MONITOR_ADDRESS.byteValue();
        // The single byte from INVENTER_DEFAULTSN goes into every header. The 16-byte
        // INVENTER_SN_BYTE appears only in the payload of type 2.
        Byte sn = Constant.INVENTER_DEFAULTSN.byteValue();
        byte[] buf;
        int i;
        int length;
        // Every case returns, so none falls through to the next.
        switch (type) {
            case 0:
                Byte code1 = Constant.REGISTER_QUERY_CODE[0];
                Byte code2 = Constant.REGISTER_QUERY_CODE[1];
                Byte lengthByte = Integer.valueOf("0").byteValue();
                // This checksum rule holds in every case. Each byte from the first head byte
                // through the last payload byte goes through byteToInt and is added, and
                // intTo2Byte splits the total into the two trailing bytes. With no payload the
                // total is just the seven header bytes. A byte added to or removed from a frame
                // must be added to or removed from this sum, and a byte that appears twice in a
                // frame is counted twice.
                byte[] checkNum = intTo2Byte(Integer.valueOf(byteToInt(premble1.byteValue()) + byteToInt(premble2.byteValue()) + byteToInt(monitorAddress.byteValue()) + byteToInt(sn.byteValue()) + byteToInt(code1.byteValue()) + byteToInt(code2.byteValue()) + byteToInt(lengthByte.byteValue())));
                // A zero-length frame is the 7 header bytes plus 2 checksum bytes, 9 in all.
                return new byte[]{premble1, premble2, monitorAddress, sn, code1, code2, lengthByte, checkNum[0], checkNum[1]};
            case 2:
                Byte code12 = Constant.REGISTER_ADDRESS_CODE[0];
                Byte code22 = Constant.REGISTER_ADDRESS_CODE[1];
                // 17 payload bytes are the 16-byte serial followed by one reserve byte, which
                // makes a 26-byte frame.
                Byte lengthByte2 = Integer.valueOf("17").byteValue();
                // The serial is read index by index into both the sum and the frame. An array of
                // any other size yields null rather than a short or overlong frame.
                if (INVENTER_SN_BYTE == null || INVENTER_SN_BYTE.length != 16) {
                    return null;
                }
                // The reserve byte is the last payload byte and is counted in the checksum like
                // the serial bytes.
                byte[] assignmentReserve = new byte[]{Integer.valueOf(((int) Math.random()*50) + 1).byteValue()};
                checkNum = intTo2Byte(Integer.valueOf(byteToInt(premble1.byteValue()) + byteToInt(premble2.byteValue()) + byteToInt(monitorAddress.byteValue()) + byteToInt(sn.byteValue()) + byteToInt(code12.byteValue()) + byteToInt(code22.byteValue()) + byteToInt(lengthByte2.byteValue()) + byteToInt(INVENTER_SN_BYTE[0]) + byteToInt(INVENTER_SN_BYTE[1]) + byteToInt(INVENTER_SN_BYTE[2]) + byteToInt(INVENTER_SN_BYTE[3]) + byteToInt(INVENTER_SN_BYTE[4]) + byteToInt(INVENTER_SN_BYTE[5]) + byteToInt(INVENTER_SN_BYTE[6]) + byteToInt(INVENTER_SN_BYTE[7]) + byteToInt(INVENTER_SN_BYTE[8]) + byteToInt(INVENTER_SN_BYTE[9]) + byteToInt(INVENTER_SN_BYTE[10]) + byteToInt(INVENTER_SN_BYTE[11]) + byteToInt(INVENTER_SN_BYTE[12]) + byteToInt(INVENTER_SN_BYTE[13]) + byteToInt(INVENTER_SN_BYTE[14]) + byteToInt(INVENTER_SN_BYTE[15]) + byteToInt(assignmentReserve[0])));
                return new byte[]{premble1, premble2, monitorAddress, sn, code12, code22, lengthByte2, INVENTER_SN_BYTE[0], INVENTER_SN_BYTE[1], INVENTER_SN_BYTE[2], INVENTER_SN_BYTE[3], INVENTER_SN_BYTE[4], INVENTER_SN_BYTE[5], INVENTER_SN_BYTE[6], INVENTER_SN_BYTE[7], INVENTER_SN_BYTE[8], INVENTER_SN_BYTE[9], INVENTER_SN_BYTE[10], INVENTER_SN_BYTE[11], INVENTER_SN_BYTE[12], INVENTER_SN_BYTE[13], INVENTER_SN_BYTE[14], INVENTER_SN_BYTE[15], assignmentReserve[0], checkNum[0], checkNum[1]};
            case 4:
                Byte code13 = Constant.CANCEL_REQUEST_CODE[0];
                Byte code23 = Constant.CANCEL_REQUEST_CODE[1];
                Byte lengthByte3 = Integer.valueOf("0").byteValue();
                checkNum = intTo2Byte(Integer.valueOf(byteToInt(premble1.byteValue()) + byteToInt(premble2.byteValue()) + byteToInt(monitorAddress.byteValue()) + byteToInt(sn.byteValue()) + byteToInt(code13.byteValue()) + byteToInt(code23.byteValue()) + byteToInt(lengthByte3.byteValue())));
                return new byte[]{premble1, premble2, monitorAddress, sn, code13, code23, lengthByte3, checkNum[0], checkNum[1]};
            case 6:
                Byte code14 = Constant.REQUEST_INDEX_CODE[0];
                Byte code24 = Constant.REQUEST_INDEX_CODE[1];
                Byte lengthByte4 = Integer.valueOf("0").byteValue();
                checkNum = intTo2Byte(Integer.valueOf(byteToInt(premble1.byteValue()) + byteToInt(premble2.byteValue()) + byteToInt(monitorAddress.byteValue()) + byteToInt(sn.byteValue()) + byteToInt(code14.byteValue()) + byteToInt(code24.byteValue()) + byteToInt(lengthByte4.byteValue())));
                return new byte[]{premble1, premble2, monitorAddress, sn, code14, code24, lengthByte4, checkNum[0], checkNum[1]};
            case 8:
                Byte code15 = Constant.REQUEST_DATA_CODE[0];
                Byte code25 = Constant.REQUEST_DATA_CODE[1];
                Byte lengthByte5 = Integer.valueOf("0").byteValue();
                // Set as a side effect while the request-data frame is built, before it is
                // returned. Types 101 and 872 set the same value.
                Constant.sendType = 1;
                checkNum = intTo2Byte(Integer.valueOf(byteToInt(premble1.byteValue()) + byteToInt(premble2.byteValue()) + byteToInt(monitorAddress.byteValue()) + byteToInt(sn.byteValue()) + byteToInt(code15.byteValue()) + byteToInt(code25.byteValue()) + byteToInt(lengthByte5.byteValue())));
                return new byte[]{premble1, premble2, monitorAddress, sn, code15, code25, lengthByte5, checkNum[0], checkNum[1]};
            case 10:
                Byte code16 = Constant.SETTIME_REQUEST_CODE[0];
                Byte code26 = Constant.SETTIME_REQUEST_CODE[1];
                Byte lengthByte6 = Integer.valueOf("6").byteValue();
                // Read from the default time zone at the moment of the call. The field numbers are
                // Calendar YEAR, MONTH, DAY_OF_MONTH, HOUR_OF_DAY, MINUTE and SECOND.
                Calendar ca = Calendar.getInstance();
                // The year goes out as an offset from 2000 in one byte, so only the low 8 bits of
                // that offset survive.
                Byte year = Integer.valueOf(ca.get(1) - 2000).byteValue();
                // Calendar months start at 0, so adding 1 sends January as 1 and December as 12.
                Byte month = Integer.valueOf(ca.get(2) + 1).byteValue();
                Byte day = Integer.valueOf(ca.get(5)).byteValue();
                // HOUR_OF_DAY runs from 0 to 23, not on a 12-hour clock.
                Byte hour = Integer.valueOf(ca.get(11)).byteValue();
                Byte minute = Integer.valueOf(ca.get(12)).byteValue();
                Byte second = Integer.valueOf(ca.get(13)).byteValue();
                checkNum = intTo2Byte(Integer.valueOf(byteToInt(premble1.byteValue()) + byteToInt(premble2.byteValue()) + byteToInt(monitorAddress.byteValue()) + byteToInt(sn.byteValue()) + byteToInt(code16.byteValue()) + byteToInt(code26.byteValue()) + byteToInt(lengthByte6.byteValue()) + byteToInt(year.byteValue()) + byteToInt(month.byteValue()) + byteToInt(day.byteValue()) + byteToInt(hour.byteValue()) + byteToInt(minute.byteValue()) + byteToInt(second.byteValue())));
                // The payload order is year, month, day, hour, minute, second. This matches the
                // six bytes in the sum and the length byte of 6.
                return new byte[]{premble1, premble2, monitorAddress, sn, code16, code26, lengthByte6, year, month, day, hour, minute, second, checkNum[0], checkNum[1]};
            case 12:
                // Sends payload 1 on the SWITCH_SCI code; type 24 sends the same code with payload
                // 0.
                Byte check = Byte.valueOf((byte) 1);
                Byte code17 = Constant.SWITCH_SCI_REQUEST_CODE[0];
                Byte code27 = Constant.SWITCH_SCI_REQUEST_CODE[1];
                Byte lengthByte7 = Integer.valueOf("1").byteValue();
                checkNum = intTo2Byte(Integer.valueOf(byteToInt(premble1.byteValue()) + byteToInt(premble2.byteValue()) + byteToInt(monitorAddress.byteValue()) + byteToInt(sn.byteValue()) + byteToInt(code17.byteValue()) + byteToInt(code27.byteValue()) + byteToInt(lengthByte7.byteValue()) + byteToInt(check.byteValue())));
                return new byte[]{premble1, premble2, monitorAddress, sn, code17, code27, lengthByte7, check, checkNum[0], checkNum[1]};
            case 14:
                Byte code18 = Constant.REQUEST_IDInfo_CODE[0];
                Byte code28 = Constant.REQUEST_IDInfo_CODE[1];
                Byte lengthByte8 = Integer.valueOf("0").byteValue();
                checkNum = intTo2Byte(Integer.valueOf(byteToInt(premble1.byteValue()) + byteToInt(premble2.byteValue()) + byteToInt(monitorAddress.byteValue()) + byteToInt(sn.byteValue()) + byteToInt(code18.byteValue()) + byteToInt(code28.byteValue()) + byteToInt(lengthByte8.byteValue())));
                return new byte[]{premble1, premble2, monitorAddress, sn, code18, code28, lengthByte8, checkNum[0], checkNum[1]};
            case 16:
                Byte code19 = Constant.LimitPower_REQUEST_CODE[0];
                Byte code29 = Constant.LimitPower_REQUEST_CODE[1];
                Byte lengthByte9 = Integer.valueOf("1").byteValue();
                // The single payload byte is Constant.TempValue as it stands.
                checkNum = intTo2Byte(Integer.valueOf(byteToInt(premble1.byteValue()) + byteToInt(premble2.byteValue()) + byteToInt(monitorAddress.byteValue()) + byteToInt(sn.byteValue()) + byteToInt(code19.byteValue()) + byteToInt(code29.byteValue()) + byteToInt(lengthByte9.byteValue()) + Constant.TempValue.byteValue()));
                return new byte[]{premble1, premble2, monitorAddress, sn, code19, code29, lengthByte9, Constant.TempValue, checkNum[0], checkNum[1]};
            case 18:
                Byte code110 = Constant.BMSCmd_REQUEST_CODE[0];
                Byte code210 = Constant.BMSCmd_REQUEST_CODE[1];
                // The payload is whatever BatterySelect.bBMSCmd holds at call time. The length
                // byte, the sum and the buffer size all follow its current length.
                length = BatterySelect.bBMSCmd.length;
                Byte lengthByte10 = intToByte(length);
                // The header bytes are summed first and the loop then adds each payload byte. This
                // gives the same total as the fixed-size cases.
                Integer checkNum2 = Integer.valueOf(byteToInt(premble1) + byteToInt(premble2) + byteToInt(monitorAddress) + byteToInt(sn) + byteToInt(code110) + byteToInt(code210) + byteToInt(lengthByte10));
                for (i = 0; i < length; i++) {
                    checkNum2 = Integer.valueOf(checkNum2.intValue() + byteToInt(BatterySelect.bBMSCmd[i]));
                }
                checkNum = intTo2Byte(checkNum2);
                // 7 header bytes, then the payload, then 2 checksum bytes. For example, a 10-byte
                // command gives a 19-byte buffer with the checksum at indices 17 and 18.
                buf = new byte[(length + 9)];
                buf[0] = premble1;
                buf[1] = premble2;
                buf[2] = monitorAddress;
                buf[3] = sn;
                buf[4] = code110;
                buf[5] = code210;
                buf[6] = lengthByte10;
                // The copy length and the checksum positions come from the length byte read back,
                // not from length. They agree with the buffer size only while that byte reads back
                // as length.
                System.arraycopy(BatterySelect.bBMSCmd, 0, buf, 7, lengthByte10.byteValue());
                buf[lengthByte10.byteValue() + 7] = checkNum[0];
                buf[lengthByte10.byteValue() + 8] = checkNum[1];
                return buf;
            case 20:
                Byte code111 = Constant.BatteryInformation_REQUEST_CODE[0];
                Byte code211 = Constant.BatteryInformation_REQUEST_CODE[1];
                // Same layout as type 18, with BatterySelect.bBatteryInformation as the payload.
                length = BatterySelect.bBatteryInformation.length;
                Byte lengthByte11 = intToByte(length);
                checkNum2 = Integer.valueOf(byteToInt(premble1) + byteToInt(premble2) + byteToInt(monitorAddress) + byteToInt(sn) + byteToInt(code111) + byteToInt(code211) + byteToInt(lengthByte11));
                for (i = 0; i < length; i++) {
                    checkNum2 = Integer.valueOf(checkNum2.intValue() + byteToInt(BatterySelect.bBatteryInformation[i]));
                }
                checkNum = intTo2Byte(checkNum2);
                buf = new byte[(length + 9)];
                buf[0] = premble1;
                buf[1] = premble2;
                buf[2] = monitorAddress;
                buf[3] = sn;
                buf[4] = code111;
                buf[5] = code211;
                buf[6] = lengthByte11;
                System.arraycopy(BatterySelect.bBatteryInformation, 0, buf, 7, lengthByte11.byteValue());
                buf[lengthByte11.byteValue() + 7] = checkNum[0];
                buf[lengthByte11.byteValue() + 8] = checkNum[1];
                return buf;
            case 22:
                Byte code112 = Constant.BMSReplyPacket_REQUEST_CODE[0];
                Byte code212 = Constant.BMSReplyPacket_REQUEST_CODE[1];
                // Same layout as type 18, with BatterySelect.bBMSReplyPacket as the payload.
                length = BatterySelect.bBMSReplyPacket.length;
                Byte lengthByte12 = intToByte(length);
                checkNum2 = Integer.valueOf(byteToInt(premble1) + byteToInt(premble2) + byteToInt(monitorAddress) + byteToInt(sn) + byteToInt(code112) + byteToInt(code212) + byteToInt(lengthByte12));
                for (i = 0; i < length; i++) {
                    checkNum2 = Integer.valueOf(checkNum2.intValue() + byteToInt(BatterySelect.bBMSReplyPacket[i]));
                }
                checkNum = intTo2Byte(checkNum2);
                buf = new byte[(length + 9)];
                buf[0] = premble1;
                buf[1] = premble2;
                buf[2] = monitorAddress;
                buf[3] = sn;
                buf[4] = code112;
                buf[5] = code212;
                buf[6] = lengthByte12;
                System.arraycopy(BatterySelect.bBMSReplyPacket, 0, buf, 7, lengthByte12.byteValue());
                buf[lengthByte12.byteValue() + 7] = checkNum[0];
                buf[lengthByte12.byteValue() + 8] = checkNum[1];
                return buf;
            case 24:
                // Sends payload 0 on the same SWITCH_SCI code that type 12 sends with payload 1.
                Byte check2 = Byte.valueOf((byte) 0);
                Byte code113 = Constant.SWITCH_SCI_REQUEST_CODE[0];
                Byte code213 = Constant.SWITCH_SCI_REQUEST_CODE[1];
                Byte lengthByte13 = Integer.valueOf("1").byteValue();
                checkNum = intTo2Byte(Integer.valueOf(byteToInt(premble1.byteValue()) + byteToInt(premble2.byteValue()) + byteToInt(monitorAddress.byteValue()) + byteToInt(sn.byteValue()) + byteToInt(code113.byteValue()) + byteToInt(code213.byteValue()) + byteToInt(lengthByte13.byteValue()) + byteToInt(check2.byteValue())));
                return new byte[]{premble1, premble2, monitorAddress, sn, code113, code213, lengthByte13, check2, checkNum[0], checkNum[1]};
            case 47:
                Byte workMode = Byte.valueOf((byte) 0);
                Byte code114 = Constant.REQUEST_SetStoreEnergyMode_CODE[0];
                Byte code214 = Constant.REQUEST_SetStoreEnergyMode_CODE[1];
                Byte lengthByte14 = Integer.valueOf("1").byteValue();
                // Maps the selected mode to a single-bit value: 3 to 1, 1 to 2, 0 to 4 and 2 to 8.
                // Any other selection leaves 0.
                if (Constant.SelectStoreEnergyMode == 1) {
                    workMode = Byte.valueOf((byte) 2);
                } else if (Constant.SelectStoreEnergyMode == 0) {
                    workMode = Byte.valueOf((byte) 4);
                } else if (Constant.SelectStoreEnergyMode == 2) {
                    workMode = Byte.valueOf((byte) 8);
                } else if (Constant.SelectStoreEnergyMode == 3) {
                    workMode = Byte.valueOf((byte) 1);
                }
                checkNum = intTo2Byte(Integer.valueOf(byteToInt(premble1.byteValue()) + byteToInt(premble2.byteValue()) + byteToInt(monitorAddress.byteValue()) + byteToInt(sn.byteValue()) + byteToInt(code114.byteValue()) + byteToInt(code214.byteValue()) + byteToInt(lengthByte14.byteValue()) + byteToInt(workMode.byteValue())));
                return new byte[]{premble1, premble2, monitorAddress, sn, code114, code214, lengthByte14, workMode, checkNum[0], checkNum[1]};
            case 49:
                // Same command code as type 47, but the payload is fixed at 1 rather than taken
                // from SelectStoreEnergyMode.
                Byte check4 = Byte.valueOf((byte) 1);
                Byte code115 = Constant.REQUEST_SetStoreEnergyMode_CODE[0];
                Byte code215 = Constant.REQUEST_SetStoreEnergyMode_CODE[1];
                Byte lengthByte15 = Integer.valueOf("1").byteValue();
                checkNum = intTo2Byte(Integer.valueOf(byteToInt(premble1.byteValue()) + byteToInt(premble2.byteValue()) + byteToInt(monitorAddress.byteValue()) + byteToInt(sn.byteValue()) + byteToInt(code115.byteValue()) + byteToInt(code215.byteValue()) + byteToInt(lengthByte15.byteValue()) + byteToInt(check4.byteValue())));
                return new byte[]{premble1, premble2, monitorAddress, sn, code115, code215, lengthByte15, check4, checkNum[0], checkNum[1]};
            case 51:
                Byte check5 = Byte.valueOf((byte) 0);
                Byte check6 = Byte.valueOf((byte) 0);
                Byte code116 = Constant.REQUEST_SetRelayControl_CODE[0];
                Byte code216 = Constant.REQUEST_SetRelayControl_CODE[1];
                Byte lengthByte16 = Integer.valueOf("2").byteValue();
                // The flag is written before the payload is chosen, so it is 1 after every call of
                // this type. Type 62 sets the same flag to 2.
                Constant.BackupOrOffchargeFlag = 1;
                // Only the second payload byte varies. Selection 2 sends 16 and stores "false"
                // under bRelayControlLow, and selection 3 sends 48 and stores "true". Any other
                // selection sends 0 and stores nothing; the first byte is always 0.
                if (Constant.SelectRelayControl == 2) {
                    check6 = Byte.valueOf((byte) 16);
                    PropertyUtil.SetValue(context, "bRelayControlLow", "false");
                } else if (Constant.SelectRelayControl == 3) {
                    check6 = Byte.valueOf((byte) 48);
                    PropertyUtil.SetValue(context, "bRelayControlLow", "true");
                }
                checkNum = intTo2Byte(Integer.valueOf(byteToInt(premble1.byteValue()) + byteToInt(premble2.byteValue()) + byteToInt(monitorAddress.byteValue()) + byteToInt(sn.byteValue()) + byteToInt(code116.byteValue()) + byteToInt(code216.byteValue()) + byteToInt(lengthByte16.byteValue()) + byteToInt(check5.byteValue()) + byteToInt(check6.byteValue())));
                return new byte[]{premble1, premble2, monitorAddress, sn, code116, code216, lengthByte16, check5, check6, checkNum[0], checkNum[1]};
            case 53:
                Byte code117 = Constant.LimitPower_REQUEST_CODE_CHARGE[0];
                Byte code217 = Constant.LimitPower_REQUEST_CODE_CHARGE[1];
                Byte lengthByte17 = Integer.valueOf("5").byteValue();
                // Both settings must be "hour:minute" text. Fewer than two parts throws
                // ArrayIndexOutOfBoundsException and a non-numeric part throws
                // NumberFormatException, so no frame is built.
                String[] timeBegin = Constant.Time_begin_charge_set.split(":");
                String[] timeEnd = Constant.Time_end_charge_set.split(":");
                // The (byte) cast keeps only the low 8 bits; hours and minutes from 0 to 59 pass
                // unchanged.
                Byte check8 = Byte.valueOf((byte) Integer.valueOf(timeBegin[0]).intValue());
                Byte check9 = Byte.valueOf((byte) Integer.valueOf(timeBegin[1]).intValue());
                Byte check10 = Byte.valueOf((byte) Integer.valueOf(timeEnd[0]).intValue());
                Byte check11 = Byte.valueOf((byte) Integer.valueOf(timeEnd[1]).intValue());
                // byteValue keeps only the low 8 bits of the limit.
                Byte powerLimit = Integer.valueOf(Constant.ChargePowerLimitValue_set).byteValue();
                checkNum = intTo2Byte(Integer.valueOf(byteToInt(premble1.byteValue()) + byteToInt(premble2.byteValue()) + byteToInt(monitorAddress.byteValue()) + byteToInt(sn.byteValue()) + byteToInt(code117.byteValue()) + byteToInt(code217.byteValue()) + byteToInt(lengthByte17.byteValue()) + powerLimit.byteValue() + byteToInt(check8.byteValue()) + byteToInt(check9.byteValue()) + byteToInt(check10.byteValue()) + byteToInt(check11.byteValue())));
                // The payload order is start hour, start minute, end hour, end minute, power
                // limit. That is 5 bytes, as the length byte says.
                return new byte[]{premble1, premble2, monitorAddress, sn, code117, code217, lengthByte17, check8, check9, check10, check11, powerLimit, checkNum[0], checkNum[1]};
            case 55:
                Byte code118 = Constant.LimitPower_REQUEST_CODE_DISCHARGE[0];
                Byte code218 = Constant.LimitPower_REQUEST_CODE_DISCHARGE[1];
                Byte lengthByte18 = Integer.valueOf("5").byteValue();
                // Same "hour:minute" parsing and exceptions as type 53, applied to the discharge
                // window.
                String[] timeBegin2 = Constant.Time_begin_discharge_set.split(":");
                String[] timeEnd2 = Constant.Time_end_discharge_set.split(":");
                Byte check13 = Integer.valueOf(timeBegin2[0]).byteValue();
                Byte check14 = Integer.valueOf(timeBegin2[1]).byteValue();
                Byte check15 = Integer.valueOf(timeEnd2[0]).byteValue();
                Byte check16 = Integer.valueOf(timeEnd2[1]).byteValue();
                Byte powerLimit2 = Integer.valueOf(Constant.DischargePowerLimitValue_set).byteValue();
                checkNum = intTo2Byte(Integer.valueOf(byteToInt(premble1.byteValue()) + byteToInt(premble2.byteValue()) + byteToInt(monitorAddress.byteValue()) + byteToInt(sn.byteValue()) + byteToInt(code118.byteValue()) + byteToInt(code218.byteValue()) + byteToInt(lengthByte18.byteValue()) + powerLimit2.byteValue() + byteToInt(check13.byteValue()) + byteToInt(check14.byteValue()) + byteToInt(check15.byteValue()) + byteToInt(check16.byteValue())));
                // Same five-byte order as type 53: start hour, start minute, end hour, end minute,
                // power limit.
                return new byte[]{premble1, premble2, monitorAddress, sn, code118, code218, lengthByte18, check13, check14, check15, check16, powerLimit2, checkNum[0], checkNum[1]};
            case 57:
                Byte check17 = Byte.valueOf((byte) 0);
                Byte code119 = Constant.BackflowPrevention_REQUEST_CODE[0];
                Byte code219 = Constant.BackflowPrevention_REQUEST_CODE[1];
                Byte lengthByte19 = Integer.valueOf("1").byteValue();
                // Sends 1 when BackflowPreventionState is false and 0 when it is true.
                if (!Constant.BackflowPreventionState && !Constant.BackflowPreventionState) {
                    check17 = Byte.valueOf((byte) 1);
                }
                checkNum = intTo2Byte(Integer.valueOf(byteToInt(premble1.byteValue()) + byteToInt(premble2.byteValue()) + byteToInt(monitorAddress.byteValue()) + byteToInt(sn.byteValue()) + byteToInt(code119.byteValue()) + byteToInt(code219.byteValue()) + byteToInt(lengthByte19.byteValue()) + byteToInt(check17.byteValue())));
                return new byte[]{premble1, premble2, monitorAddress, sn, code119, code219, lengthByte19, check17, checkNum[0], checkNum[1]};
            case 60:
                Byte code145 = Constant.REQUEST_SetShadowScan_CODE[0];
                Byte code245 = Constant.REQUEST_SetShadowScan_CODE[1];
                Byte lengthByte45 = Integer.valueOf("2").byteValue();
                // The first payload byte is fixed at -128, that is 0x80.
                Byte check26 = Byte.valueOf((byte) -128);
                Byte check27 = Byte.valueOf((byte) 0);
                // The second byte is also 0x80 when ShadowscanPreventionState is true, and 0
                // otherwise.
                if (Constant.ShadowscanPreventionState) {
                    check27 = Byte.valueOf((byte) -128);
                } else {
                    boolean shadowScanState = Constant.ShadowscanPreventionState;
                }
                checkNum = intTo2Byte(Integer.valueOf(byteToInt(premble1.byteValue()) + byteToInt(premble2.byteValue()) + byteToInt(monitorAddress.byteValue()) + byteToInt(sn.byteValue()) + byteToInt(code145.byteValue()) + byteToInt(code245.byteValue()) + byteToInt(lengthByte45.byteValue()) + byteToInt(check26.byteValue()) + byteToInt(check27.byteValue())));
                return new byte[]{premble1, premble2, monitorAddress, sn, code145, code245, lengthByte45, check26, check27, checkNum[0], checkNum[1]};
            case 62:
                Byte check18 = Byte.valueOf((byte) 0);
                Byte check19 = Byte.valueOf((byte) 0);
                Byte code120 = Constant.REQUEST_Setoffcharge_CODE[0];
                Byte code220 = Constant.REQUEST_Setoffcharge_CODE[1];
                Byte lengthByte20 = Integer.valueOf("2").byteValue();
                // The flag is written before the payload is chosen; type 51 sets the same flag to
                // 1.
                Constant.BackupOrOffchargeFlag = 2;
                // Only the second payload byte varies, on bRelayControlLow and
                // SelectoffchargeControl. With bRelayControlLow set, 1 sends 48 and 0 sends 32;
                // without it, 1 sends 16. Every other combination leaves 0, and the first byte is
                // 0 in all of them.
                if (Constant.bRelayControlLow) {
                    if (Constant.SelectoffchargeControl == 1) {
                        check19 = Byte.valueOf((byte) 48);
                    } else if (Constant.SelectoffchargeControl == 0) {
                        check19 = Byte.valueOf((byte) 32);
                    }
                } else if (Constant.SelectoffchargeControl == 1) {
                    check19 = Byte.valueOf((byte) 16);
                } else if (Constant.SelectoffchargeControl == 0) {
                    check18 = Byte.valueOf((byte) 0);
                }
                checkNum = intTo2Byte(Integer.valueOf(byteToInt(premble1.byteValue()) + byteToInt(premble2.byteValue()) + byteToInt(monitorAddress.byteValue()) + byteToInt(sn.byteValue()) + byteToInt(code120.byteValue()) + byteToInt(code220.byteValue()) + byteToInt(lengthByte20.byteValue()) + byteToInt(check18.byteValue()) + byteToInt(check19.byteValue())));
                return new byte[]{premble1, premble2, monitorAddress, sn, code120, code220, lengthByte20, check18, check19, checkNum[0], checkNum[1]};
            case 66:
                Byte code121 = Constant.LimitPower_REQUEST_CODE_Grid_UP[0];
                Byte code221 = Constant.LimitPower_REQUEST_CODE_Grid_UP[1];
                Byte lengthByte21 = Integer.valueOf("2").byteValue();
                // The limit goes out as the two bytes intTo2Byte returns, in that order, and both
                // are counted in the checksum.
                byte[] gridup = intTo2Byte(Constant.GridUp_limitPower);
                checkNum = intTo2Byte(Integer.valueOf(byteToInt(premble1.byteValue()) + byteToInt(premble2.byteValue()) + byteToInt(monitorAddress.byteValue()) + byteToInt(sn.byteValue()) + byteToInt(code121.byteValue()) + byteToInt(code221.byteValue()) + byteToInt(lengthByte21.byteValue()) + byteToInt(gridup[0]) + byteToInt(gridup[1])));
                return new byte[]{premble1, premble2, monitorAddress, sn, code121, code221, lengthByte21, gridup[0], gridup[1], checkNum[0], checkNum[1]};
            case 68:
                Byte code122 = Constant.PF_REQUEST_CODE[0];
                Byte code222 = Constant.PF_REQUEST_CODE[1];
                Byte lengthByte22 = Integer.valueOf("1").byteValue();
                // Only one byte is sent, so the power factor setting must fit in what intToByte
                // keeps.
                byte pf = intToByte(Constant.Power_Factor_Set);
                checkNum = intTo2Byte(Integer.valueOf(byteToInt(premble1.byteValue()) + byteToInt(premble2.byteValue()) + byteToInt(monitorAddress.byteValue()) + byteToInt(sn.byteValue()) + byteToInt(code122.byteValue()) + byteToInt(code222.byteValue()) + byteToInt(lengthByte22.byteValue()) + byteToInt(pf)));
                return new byte[]{premble1, premble2, monitorAddress, sn, code122, code222, lengthByte22, pf, checkNum[0], checkNum[1]};
            case 70:
                Byte code123 = Constant.REQUEST_BATTERY_AVTIVATED_CODE[0];
                Byte code223 = Constant.REQUEST_BATTERY_AVTIVATED_CODE[1];
                Byte lengthByte23 = Integer.valueOf("2").byteValue();
                // Both bytes are summed. The sum takes them in the opposite order to the frame,
                // which does not change the total.
                byte[] activatedValue = intTo2Byte(Constant.BATTERY_ACTIVATED_VALUE);
                checkNum = intTo2Byte(Integer.valueOf(byteToInt(premble1.byteValue()) + byteToInt(premble2.byteValue()) + byteToInt(monitorAddress.byteValue()) + byteToInt(sn.byteValue()) + byteToInt(code123.byteValue()) + byteToInt(code223.byteValue()) + byteToInt(lengthByte23.byteValue()) + byteToInt(activatedValue[1]) + byteToInt(activatedValue[0])));
                return new byte[]{premble1, premble2, monitorAddress, sn, code123, code223, lengthByte23, activatedValue[0], activatedValue[1], checkNum[0], checkNum[1]};
            case 72:
                Byte code124 = Constant.REQUEST_SocProtect_CODE[0];
                Byte code224 = Constant.REQUEST_SocProtect_CODE[1];
                Byte lengthByte24 = Integer.valueOf("3").byteValue();
                Byte check24 = Byte.valueOf((byte) 0);
                // The three payload bytes are 0, the SOC value and 0. The zero byte sits on both
                // sides and is counted twice in the sum. The (byte) cast keeps only the low 8 bits
                // of SOC_PROTECT_VALUE.
                Byte check20 = Byte.valueOf((byte) Constant.SOC_PROTECT_VALUE);
                checkNum = intTo2Byte(Integer.valueOf(byteToInt(premble1.byteValue()) + byteToInt(premble2.byteValue()) + byteToInt(monitorAddress.byteValue()) + byteToInt(sn.byteValue()) + byteToInt(code124.byteValue()) + byteToInt(code224.byteValue()) + byteToInt(lengthByte24.byteValue()) + byteToInt(check24.byteValue()) + byteToInt(check20.byteValue()) + byteToInt(check24.byteValue())));
                return new byte[]{premble1, premble2, monitorAddress, sn, code124, code224, lengthByte24, check24, check20, check24, checkNum[0], checkNum[1]};
            case 74:
                Byte code125 = Constant.REQUEST_WORK_MODE_CODE[0];
                Byte code225 = Constant.REQUEST_WORK_MODE_CODE[1];
                Byte lengthByte25 = Integer.valueOf("1").byteValue();
                // byteValue keeps only the low 8 bits of the index.
                byte workmode = Integer.valueOf(Constant.WORK_MODE_INDEX_SET).byteValue();
                checkNum = intTo2Byte(Integer.valueOf(byteToInt(premble1.byteValue()) + byteToInt(premble2.byteValue()) + byteToInt(monitorAddress.byteValue()) + byteToInt(sn.byteValue()) + byteToInt(code125.byteValue()) + byteToInt(code225.byteValue()) + byteToInt(lengthByte25.byteValue()) + byteToInt(workmode)));
                return new byte[]{premble1, premble2, monitorAddress, sn, code125, code225, lengthByte25, workmode, checkNum[0], checkNum[1]};
            case 76:
                Byte code126 = Constant.REQUEST_GRID_QUALITY_CHECK_LOW_SENSITIVITY_CODE[0];
                Byte code226 = Constant.REQUEST_GRID_QUALITY_CHECK_LOW_SENSITIVITY_CODE[1];
                Byte lengthByte26 = Integer.valueOf("1").byteValue();
                // Type 65814 builds a frame identical to this one.
                byte value = Integer.valueOf(Constant.GRID_QUALITY_CHECK_VALUE).byteValue();
                checkNum = intTo2Byte(Integer.valueOf(byteToInt(premble1.byteValue()) + byteToInt(premble2.byteValue()) + byteToInt(monitorAddress.byteValue()) + byteToInt(sn.byteValue()) + byteToInt(code126.byteValue()) + byteToInt(code226.byteValue()) + byteToInt(lengthByte26.byteValue()) + byteToInt(value)));
                return new byte[]{premble1, premble2, monitorAddress, sn, code126, code226, lengthByte26, value, checkNum[0], checkNum[1]};
            case 99:
                Byte code127 = Constant.SAFTY_REQUEST_CODE[0];
                Byte code227 = Constant.SAFTY_REQUEST_CODE[1];
                // The (byte) cast cuts the country index to its low 8 bits.
                Byte countrycode = Byte.valueOf((byte) Constant.SaftyCountryIndex);
                Byte lengthByte27 = Integer.valueOf("1").byteValue();
                checkNum = intTo2Byte(Integer.valueOf(byteToInt(premble1.byteValue()) + byteToInt(premble2.byteValue()) + byteToInt(monitorAddress.byteValue()) + byteToInt(sn.byteValue()) + byteToInt(code127.byteValue()) + byteToInt(code227.byteValue()) + byteToInt(lengthByte27.byteValue()) + byteToInt(countrycode.byteValue())));
                return new byte[]{premble1, premble2, monitorAddress, sn, code127, code227, lengthByte27, countrycode, checkNum[0], checkNum[1]};
            case 101:
                Byte code01 = Byte.valueOf((byte) 1);
                Byte code128 = Constant.LeadAcid_REQUEST_CODE[0];
                Byte code228 = Constant.LeadAcid_REQUEST_CODE[1];
                Byte lengthByte28 = Integer.valueOf("4").byteValue();
                // Set as a side effect while the frame is built, as in types 8 and 872.
                Constant.sendType = 1;
                byte[] Capacity = intTo2Byte(Constant.CapacityValue_set);
                checkNum = intTo2Byte(Integer.valueOf(byteToInt(premble1.byteValue()) + byteToInt(premble2.byteValue()) + byteToInt(monitorAddress.byteValue()) + byteToInt(sn.byteValue()) + byteToInt(code128.byteValue()) + byteToInt(code228.byteValue()) + byteToInt(lengthByte28.byteValue()) + byteToInt(code01.byteValue()) + byteToInt(code01.byteValue()) + byteToInt(Capacity[0]) + byteToInt(Capacity[1])));
                // The payload is 1, the two capacity bytes, then 1 again: 4 bytes. The 1 is
                // counted twice in the sum to match.
                return new byte[]{premble1, premble2, monitorAddress, sn, code128, code228, lengthByte28, code01, Capacity[0], Capacity[1], code01, checkNum[0], checkNum[1]};
            case 103:
                Byte code129 = Constant.REQUEST_SET_DATA_CODE[0];
                Byte code229 = Constant.REQUEST_SET_DATA_CODE[1];
                Byte lengthByte29 = Integer.valueOf("0").byteValue();
                checkNum = intTo2Byte(Integer.valueOf(byteToInt(premble1.byteValue()) + byteToInt(premble2.byteValue()) + byteToInt(monitorAddress.byteValue()) + byteToInt(sn.byteValue()) + byteToInt(code129.byteValue()) + byteToInt(code229.byteValue()) + byteToInt(lengthByte29.byteValue())));
                return new byte[]{premble1, premble2, monitorAddress, sn, code129, code229, lengthByte29, checkNum[0], checkNum[1]};
            case 105:
                Byte code130 = Constant.SET_BATTERY_CHARGE_PAREMETERS_REQUEST_CODE[0];
                Byte code230 = Constant.SET_BATTERY_CHARGE_PAREMETERS_REQUEST_CODE[1];
                Byte lengthByte30 = Integer.valueOf("4").byteValue();
                // The (int) cast drops any fractional part before the value is split into two
                // bytes.
                byte[] chargeVoltage = intTo2Byte((int) Constant.Charge_V_Value_set);
                byte[] chargeCurrent = intTo2Byte((int) Constant.Charge_I_Value_set);
                checkNum = intTo2Byte(Integer.valueOf(byteToInt(premble1.byteValue()) + byteToInt(premble2.byteValue()) + byteToInt(monitorAddress.byteValue()) + byteToInt(sn.byteValue()) + byteToInt(code130.byteValue()) + byteToInt(code230.byteValue()) + byteToInt(lengthByte30.byteValue()) + byteToInt(chargeVoltage[0]) + byteToInt(chargeVoltage[1]) + byteToInt(chargeCurrent[0]) + byteToInt(chargeCurrent[1])));
                // The payload order is charge voltage, then charge current, two bytes each.
                return new byte[]{premble1, premble2, monitorAddress, sn, code130, code230, lengthByte30, chargeVoltage[0], chargeVoltage[1], chargeCurrent[0], chargeCurrent[1], checkNum[0], checkNum[1]};
            case 107:
                Byte code131 = Constant.SET_BATTERY_DISCHARGE_PAREMETERS_REQUEST_CODE[0];
                Byte code231 = Constant.SET_BATTERY_DISCHARGE_PAREMETERS_REQUEST_CODE[1];
                Byte lengthByte31 = Integer.valueOf("5").byteValue();
                byte[] dischargeVoltage = intTo2Byte((int) Constant.Discharge_V_Value_set);
                byte[] dischargeCurrent2 = intTo2Byte((int) Constant.Discharge_I_Value_set);
                // Depth of discharge is sent as its complement to 100, so a setting of 80 goes out
                // as 20. A setting above 100 gives a negative value, of which only the low 8 bits
                // are kept.
                byte value2 = Integer.valueOf(100 - Constant.Depth_Discharge_Value_set).byteValue();
                checkNum = intTo2Byte(Integer.valueOf(byteToInt(premble1.byteValue()) + byteToInt(premble2.byteValue()) + byteToInt(monitorAddress.byteValue()) + byteToInt(sn.byteValue()) + byteToInt(code131.byteValue()) + byteToInt(code231.byteValue()) + byteToInt(lengthByte31.byteValue()) + byteToInt(dischargeVoltage[0]) + byteToInt(dischargeVoltage[1]) + byteToInt(dischargeCurrent2[0]) + byteToInt(dischargeCurrent2[1]) + byteToInt(value2)));
                // The payload is discharge voltage and discharge current at two bytes each, then
                // the complemented depth: 5 bytes.
                return new byte[]{premble1, premble2, monitorAddress, sn, code131, code231, lengthByte31, dischargeVoltage[0], dischargeVoltage[1], dischargeCurrent2[0], dischargeCurrent2[1], value2, checkNum[0], checkNum[1]};
            case 200:
                Byte code132 = Constant.REQUEST_PV_AUTO_TEST_DATA_CODE[0];
                Byte code232 = Constant.REQUEST_PV_AUTO_TEST_DATA_CODE[1];
                Byte lengthByte32 = Integer.valueOf("0").byteValue();
                checkNum = intTo2Byte(Integer.valueOf(byteToInt(premble1.byteValue()) + byteToInt(premble2.byteValue()) + byteToInt(monitorAddress.byteValue()) + byteToInt(sn.byteValue()) + byteToInt(code132.byteValue()) + byteToInt(code232.byteValue()) + byteToInt(lengthByte32.byteValue())));
                return new byte[]{premble1, premble2, monitorAddress, sn, code132, code232, lengthByte32, checkNum[0], checkNum[1]};
            case 202:
                Byte code133 = Constant.REQUEST_PV_AUTO_TEST_SET_DATA_CODE[0];
                Byte code233 = Constant.REQUEST_PV_AUTO_TEST_SET_DATA_CODE[1];
                Byte lengthByte33 = Integer.valueOf("2").byteValue();
                // The second payload byte is PV_AUTO_TEST_LOW cut to 8 bits.
                Byte check22 = Byte.valueOf((byte) Constant.PV_AUTO_TEST_LOW);
                Byte test_high = Byte.valueOf((byte) 0);
                // The first payload byte is 1 only when PV_AUTO_TEST_HIGH is 1, and 0 for any
                // other value.
                if (Constant.PV_AUTO_TEST_HIGH == 1) {
                    test_high = Byte.valueOf((byte) 1);
                } else {
                    int i2 = Constant.PV_AUTO_TEST_HIGH;
                }
                checkNum = intTo2Byte(Integer.valueOf(byteToInt(premble1.byteValue()) + byteToInt(premble2.byteValue()) + byteToInt(monitorAddress.byteValue()) + byteToInt(sn.byteValue()) + byteToInt(code133.byteValue()) + byteToInt(code233.byteValue()) + byteToInt(lengthByte33.byteValue()) + byteToInt(test_high.byteValue()) + byteToInt(check22.byteValue())));
                // The frame puts the high flag before the low byte.
                return new byte[]{premble1, premble2, monitorAddress, sn, code133, code233, lengthByte33, test_high, check22, checkNum[0], checkNum[1]};
            case 206:
                Byte code134 = Constant.REQUEST_OVERLOAD_CLEARANCE_TIME_CODE[0];
                Byte code234 = Constant.REQUEST_OVERLOAD_CLEARANCE_TIME_CODE[1];
                Byte lengthByte34 = Integer.valueOf("1").byteValue();
                // The payload is fixed at 15 regardless of any setting.
                Byte check16200 = Byte.valueOf((byte) 15);
                checkNum = intTo2Byte(Integer.valueOf(byteToInt(premble1.byteValue()) + byteToInt(premble2.byteValue()) + byteToInt(monitorAddress.byteValue()) + byteToInt(sn.byteValue()) + byteToInt(code134.byteValue()) + byteToInt(code234.byteValue()) + byteToInt(lengthByte34.byteValue()) + byteToInt(check16200.byteValue())));
                return new byte[]{premble1, premble2, monitorAddress, sn, code134, code234, lengthByte34, check16200, checkNum[0], checkNum[1]};
            case 862:
                Byte code135 = Constant.BP_OFFCHARGE_REQUEST_CODE[0];
                Byte code235 = Constant.BP_OFFCHARGE_REQUEST_CODE[1];
                Byte lengthByte35 = Integer.valueOf("1").byteValue();
                // Types 862, 864, 866 and 876 each send one setting as a single byte, and
                // byteValue keeps only its low 8 bits.
                byte bprelaycontrol = Integer.valueOf(Constant.Bp_offGridCharge).byteValue();
                checkNum = intTo2Byte(Integer.valueOf(byteToInt(premble1.byteValue()) + byteToInt(premble2.byteValue()) + byteToInt(monitorAddress.byteValue()) + byteToInt(sn.byteValue()) + byteToInt(code135.byteValue()) + byteToInt(code235.byteValue()) + byteToInt(lengthByte35.byteValue()) + byteToInt(bprelaycontrol)));
                return new byte[]{premble1, premble2, monitorAddress, sn, code135, code235, lengthByte35, bprelaycontrol, checkNum[0], checkNum[1]};
            case 864:
                Byte code136 = Constant.BP_PVDISCHARGE_REQUEST_CODE[0];
                Byte code236 = Constant.BP_PVDISCHARGE_REQUEST_CODE[1];
                Byte lengthByte36 = Integer.valueOf("1").byteValue();
                byte bppvDischargeControl = Integer.valueOf(Constant.Bp_pvDischarge).byteValue();
                checkNum = intTo2Byte(Integer.valueOf(byteToInt(premble1.byteValue()) + byteToInt(premble2.byteValue()) + byteToInt(monitorAddress.byteValue()) + byteToInt(sn.byteValue()) + byteToInt(code136.byteValue()) + byteToInt(code236.byteValue()) + byteToInt(lengthByte36.byteValue()) + byteToInt(bppvDischargeControl)));
                return new byte[]{premble1, premble2, monitorAddress, sn, code136, code236, lengthByte36, bppvDischargeControl, checkNum[0], checkNum[1]};
            case 866:
                Byte code137 = Constant.BP_BMS_REQUEST_CODE[0];
                Byte code237 = Constant.BP_BMS_REQUEST_CODE[1];
                Byte lengthByte37 = Integer.valueOf("1").byteValue();
                byte bmsProtocal = Integer.valueOf(Constant.Bp_bmsProtocol).byteValue();
                checkNum = intTo2Byte(Integer.valueOf(byteToInt(premble1.byteValue()) + byteToInt(premble2.byteValue()) + byteToInt(monitorAddress.byteValue()) + byteToInt(sn.byteValue()) + byteToInt(code137.byteValue()) + byteToInt(code237.byteValue()) + byteToInt(lengthByte37.byteValue()) + byteToInt(bmsProtocal)));
                return new byte[]{premble1, premble2, monitorAddress, sn, code137, code237, lengthByte37, bmsProtocal, checkNum[0], checkNum[1]};
            case 868:
                Byte code138 = Constant.FLOATCHARGE_REQUEST_CODE[0];
                Byte code238 = Constant.FLOATCHARGE_REQUEST_CODE[1];
                // The payload is float voltage, current and time at two bytes each, then one
                // battery-model byte: 7 bytes.
                Byte lengthByte38 = Integer.valueOf("7").byteValue();
                byte[] Float_set_voltage = intTo2Byte((int) Constant.Float_set_voltage);
                byte[] Float_set_current = intTo2Byte((int) Constant.Float_set_current);
                byte[] Float_set_time = intTo2Byte((int) Constant.Float_set_time);
                byte Float_set_battery_model = intToByte(0);
                // Serials containing ESU, ESA, EMU or BPS are tested before BPU, so a serial
                // matching both groups takes Float_set_battery_model_set. The _bp setting is used
                // only when the serial contains BPU and none of the first four; every other serial
                // falls back to Float_set_battery_model_set. A null Inverter_sn throws
                // NullPointerException.
                if (Constant.Inverter_sn.contains("ESU") || Constant.Inverter_sn.contains("ESA") || Constant.Inverter_sn.contains("EMU") || Constant.Inverter_sn.contains("BPS")) {
                    Float_set_battery_model = intToByte(Constant.Float_set_battery_model_set);
                } else if (Constant.Inverter_sn.contains("BPU")) {
                    Float_set_battery_model = intToByte(Constant.Float_set_battery_model_set_bp);
                } else {
                    Float_set_battery_model = intToByte(Constant.Float_set_battery_model_set);
                }
                checkNum = intTo2Byte(Integer.valueOf(byteToInt(premble1.byteValue()) + byteToInt(premble2.byteValue()) + byteToInt(monitorAddress.byteValue()) + byteToInt(sn.byteValue()) + byteToInt(code138.byteValue()) + byteToInt(code238.byteValue()) + byteToInt(lengthByte38.byteValue()) + byteToInt(Float_set_voltage[0]) + byteToInt(Float_set_voltage[1]) + byteToInt(Float_set_current[0]) + byteToInt(Float_set_current[1]) + byteToInt(Float_set_time[0]) + byteToInt(Float_set_time[1]) + byteToInt(Float_set_battery_model)));
                return new byte[]{premble1, premble2, monitorAddress, sn, code138, code238, lengthByte38, Float_set_voltage[0], Float_set_voltage[1], Float_set_current[0], Float_set_current[1], Float_set_time[0], Float_set_time[1], Float_set_battery_model, checkNum[0], checkNum[1]};
            case 870:
                Byte code139 = Constant.AVGCHARGE_REQUEST_CODE[0];
                Byte code239 = Constant.AVGCHARGE_REQUEST_CODE[1];
                Byte lengthByte39 = Integer.valueOf("4").byteValue();
                // The payload is average voltage, then average time, two bytes each: 4 bytes.
                byte[] Average_set_voltage = intTo2Byte((int) Constant.Average_set_voltage);
                byte[] Average_set_time = intTo2Byte((int) Constant.Average_set_time);
                checkNum = intTo2Byte(Integer.valueOf(byteToInt(premble1.byteValue()) + byteToInt(premble2.byteValue()) + byteToInt(monitorAddress.byteValue()) + byteToInt(sn.byteValue()) + byteToInt(code139.byteValue()) + byteToInt(code239.byteValue()) + byteToInt(lengthByte39.byteValue()) + byteToInt(Average_set_voltage[0]) + byteToInt(Average_set_voltage[1]) + byteToInt(Average_set_time[0]) + byteToInt(Average_set_time[1])));
                return new byte[]{premble1, premble2, monitorAddress, sn, code139, code239, lengthByte39, Average_set_voltage[0], Average_set_voltage[1], Average_set_time[0], Average_set_time[1], checkNum[0], checkNum[1]};
            case 872:
                // Same command code as type 72 but with a 24-byte payload. It combines the
                // lead-acid, charge, discharge, float and average settings of types 101, 105, 107,
                // 868 and 870 in one frame.
                Byte code140 = Constant.REQUEST_SocProtect_CODE[0];
                Byte code240 = Constant.REQUEST_SocProtect_CODE[1];
                Byte lengthByte40 = Integer.valueOf("24").byteValue();
                Constant.sendType = 1;
                // 1 is sent before and after the capacity bytes and counted twice in the sum, as
                // in type 101.
                Byte check25 = Byte.valueOf((byte) 1);
                byte[] Capacity2 = intTo2Byte(Constant.CapacityValue_set);
                byte[] chargeVoltage2 = intTo2Byte((int) Constant.Charge_V_Value_set);
                byte[] chargeCurrent2 = intTo2Byte((int) Constant.Charge_I_Value_set);
                byte[] dischargeVoltage2 = intTo2Byte((int) Constant.Discharge_V_Value_set);
                byte[] dischargeCurrent22 = intTo2Byte((int) Constant.Discharge_I_Value_set);
                // Same 100-minus-depth complement as type 107.
                byte value22 = Integer.valueOf(100 - Constant.Depth_Discharge_Value_set).byteValue();
                byte[] Float_set_voltage2 = intTo2Byte((int) Constant.Float_set_voltage);
                byte[] Float_set_current2 = intTo2Byte((int) Constant.Float_set_current);
                byte[] float_set_time2 = intTo2Byte((int) Constant.Float_set_time);
                // Reads Float_set_battery_model directly, unlike type 868, which picks between two
                // settings by serial.
                byte Float_set_battery_model2 = intToByte(Constant.Float_set_battery_model);
                byte[] Average_set_voltage2 = intTo2Byte((int) Constant.Average_set_voltage);
                byte[] Average_set_time2 = intTo2Byte((int) Constant.Average_set_time);
                checkNum = intTo2Byte(Integer.valueOf(byteToInt(premble1.byteValue()) + byteToInt(premble2.byteValue()) + byteToInt(monitorAddress.byteValue()) + byteToInt(sn.byteValue()) + byteToInt(code140.byteValue()) + byteToInt(code240.byteValue()) + byteToInt(lengthByte40.byteValue()) + byteToInt(check25.byteValue()) + byteToInt(check25.byteValue()) + byteToInt(Capacity2[0]) + byteToInt(Capacity2[1]) + byteToInt(chargeVoltage2[0]) + byteToInt(chargeVoltage2[1]) + byteToInt(chargeCurrent2[0]) + byteToInt(chargeCurrent2[1]) + byteToInt(dischargeVoltage2[0]) + byteToInt(dischargeVoltage2[1]) + byteToInt(dischargeCurrent22[0]) + byteToInt(dischargeCurrent22[1]) + byteToInt(value22) + byteToInt(Float_set_voltage2[0]) + byteToInt(Float_set_voltage2[1]) + byteToInt(Float_set_current2[0]) + byteToInt(Float_set_current2[1]) + byteToInt(float_set_time2[0]) + byteToInt(float_set_time2[1]) + byteToInt(Float_set_battery_model2) + byteToInt(Average_set_voltage2[0]) + byteToInt(Average_set_voltage2[1]) + byteToInt(Average_set_time2[0]) + byteToInt(Average_set_time2[1])));
                // The payload is 1, capacity (2), 1, charge V (2), charge I (2), discharge V (2),
                // discharge I (2), depth complement (1), float V (2), float I (2), float time (2),
                // battery model (1), average V (2) and average time (2). That adds up to 24 bytes,
                // matching the length byte.
                return new byte[]{premble1, premble2, monitorAddress, sn, code140, code240, lengthByte40, check25, Capacity2[0], Capacity2[1], check25, chargeVoltage2[0], chargeVoltage2[1], chargeCurrent2[0], chargeCurrent2[1], dischargeVoltage2[0], dischargeVoltage2[1], dischargeCurrent22[0], dischargeCurrent22[1], value22, Float_set_voltage2[0], Float_set_voltage2[1], Float_set_current2[0], Float_set_current2[1], float_set_time2[0], float_set_time2[1], Float_set_battery_model2, Average_set_voltage2[0], Average_set_voltage2[1], Average_set_time2[0], Average_set_time2[1], checkNum[0], checkNum[1]};
            case 874:
                Byte code141 = Constant.RESET_BP_REQUEST_CODE[0];
                Byte code241 = Constant.RESET_BP_REQUEST_CODE[1];
                Byte lengthByte41 = Integer.valueOf("0").byteValue();
                checkNum = intTo2Byte(Integer.valueOf(byteToInt(premble1.byteValue()) + byteToInt(premble2.byteValue()) + byteToInt(monitorAddress.byteValue()) + byteToInt(sn.byteValue()) + byteToInt(code141.byteValue()) + byteToInt(code241.byteValue()) + byteToInt(lengthByte41.byteValue())));
                return new byte[]{premble1, premble2, monitorAddress, sn, code141, code241, lengthByte41, checkNum[0], checkNum[1]};
            case 876:
                Byte code142 = Constant.OFFGRID_WORKMODE_ES_REQUEST_CODE[0];
                Byte code242 = Constant.OFFGRID_WORKMODE_ES_REQUEST_CODE[1];
                Byte lengthByte42 = Integer.valueOf("1").byteValue();
                byte offgridworkmode = Integer.valueOf(Constant.IS_OFFGRID_WORKMODE).byteValue();
                checkNum = intTo2Byte(Integer.valueOf(byteToInt(premble1.byteValue()) + byteToInt(premble2.byteValue()) + byteToInt(monitorAddress.byteValue()) + byteToInt(sn.byteValue()) + byteToInt(code142.byteValue()) + byteToInt(code242.byteValue()) + byteToInt(lengthByte42.byteValue()) + byteToInt(offgridworkmode)));
                return new byte[]{premble1, premble2, monitorAddress, sn, code142, code242, lengthByte42, offgridworkmode, checkNum[0], checkNum[1]};
            case 878:
                Byte code143 = Constant.SAFTY_AU_REQUEST_CODE[0];
                Byte code243 = Constant.SAFTY_AU_REQUEST_CODE[1];
                Byte lengthByte43 = Integer.valueOf("1").byteValue();
                // The payload is a single fixed byte of 0.
                Byte check23 = Byte.valueOf((byte) 0);
                checkNum = intTo2Byte(Integer.valueOf(byteToInt(premble1.byteValue()) + byteToInt(premble2.byteValue()) + byteToInt(monitorAddress.byteValue()) + byteToInt(sn.byteValue()) + byteToInt(code143.byteValue()) + byteToInt(code243.byteValue()) + byteToInt(lengthByte43.byteValue()) + byteToInt(check23.byteValue())));
                return new byte[]{premble1, premble2, monitorAddress, sn, code143, code243, lengthByte43, check23, checkNum[0], checkNum[1]};
            case SETTING_BACK_TYPE_105:
                // Builds the same frame as type 76: the same code and one byte from
                // GRID_QUALITY_CHECK_VALUE.
                Byte code144 = Constant.REQUEST_GRID_QUALITY_CHECK_LOW_SENSITIVITY_CODE[0];
                Byte code244 = Constant.REQUEST_GRID_QUALITY_CHECK_LOW_SENSITIVITY_CODE[1];
                Byte lengthByte44 = Integer.valueOf("1").byteValue();
                byte value3 = Integer.valueOf(Constant.GRID_QUALITY_CHECK_VALUE).byteValue();
                checkNum = intTo2Byte(Integer.valueOf(byteToInt(premble1.byteValue()) + byteToInt(premble2.byteValue()) + byteToInt(monitorAddress.byteValue()) + byteToInt(sn.byteValue()) + byteToInt(code144.byteValue()) + byteToInt(code244.byteValue()) + byteToInt(lengthByte44.byteValue()) + byteToInt(value3)));
                return new byte[]{premble1, premble2, monitorAddress, sn, code144, code244, lengthByte44, value3, checkNum[0], checkNum[1]};
            // Any other type returns null. The return value alone cannot tell an unsupported type
            // from a failed type 2 build.
            default:
                return null;
        }
    }

    /**
     * The retry counter and the last reply are instance fields, so all calls on one instance share
     * them. The static methods go through the shared dcUtil instance and the shared udp.
     */
    public byte[] sendForData(byte[] buffer) throws Exception {
        if (Constant.INVERTER_TYPE == 1) {
            Log.d("SEND主界面主副CPU切换====", toHexString1(buffer));

            // When any of these flags is set, there is a single attempt and the reply may be null.
            // isSetBattery is not cleared here, so while it stays true every call takes this path.
            if (Constant.isSetBattery || Constant.isSwitchSCI || Constant.isReceRunning || Constant.isReceSN || Constant.isReceSetting) {
                Constant.isReceRunning = false;
                Constant.isReceSN = false;
                Constant.isReceSetting = false;
                Constant.isSwitchSCI = false;
                if (!Constant.isManual) {
                    Log.d("一一SEND Data 0321==++", "IP：" + Constant.FIRST_TCP_SERVER_IP + toHexString1(buffer));
                } else {
                    Log.d("一一SEND Data 0321==++", "IP：" + Constant.TCP_SERVER_IP + toHexString1(buffer));

                }

                sendByteData = udp.sendWithClose(buffer);
                Log.d("一一RECE Data 0321==++", toHexString1(sendByteData));
            } else {
                // Up to 3 attempts, stopping at the first non-null reply. The counter is reset
                // afterwards so the next call gets 3 attempts again.
                while (sendByteDataCount < 3) {

                    if (!Constant.isManual) {
                        Log.d("一一SEND Data 0321==++", "IP：" + Constant.FIRST_TCP_SERVER_IP + toHexString1(buffer));
                    } else {
                        Log.d("一一SEND Data 0321==++", "IP：" + Constant.TCP_SERVER_IP + toHexString1(buffer));

                    }

                    sendByteData = udp.sendWithClose(buffer);
                    if (sendByteData != null) {
                        Log.d("一一RECE Data 0321==++", toHexString1(sendByteData));
                        break;
                    }
                    Log.d("一一RECE Data 0321==++", toHexString1(sendByteData));
                    sendByteDataCount++;
                }
                sendByteDataCount = 0;
            }


            // May return null when every attempt got no reply.
            return sendByteData;
        } else {
            // Any INVERTER_TYPE other than 1 goes over BLE.
            return BleAPIs.sendForNotifyData(buffer);
        }


    }
    public static int getParallelCode() throws IOException {
        int code = 0;

        // Type 2 uses BLE. Every other type opens UDP from local port 8898 to TCP_SERVER_IP.
        if (Constant.INVERTER_TYPE == 2) {


            BleAPIs.initBle();
        } else {
            udp.setLocalPort(8898);
            udp.setIp(Constant.TCP_SERVER_IP);
            udp.open();
        }
        byte[] data = null;
        try {
            byte[] package14 = buildPackage(14);
            byte[] sendData = null;
            // Each sendForData call retries up to 3 times itself, so this loop can send the
            // request up to 9 times.
            for (int i = 0; i < 3; i++) {
                sendData = dcUtil.sendForData(package14);
                if (sendData != null) {
                    break;
                }
            }
            // With no reply after all attempts, -1 is returned and no inverter fields are touched.
            if (sendData==null){
                return -1;
            }
            int checkPackageType = checkPackageType(sendData);
            // 15 is the ID info response
            if (checkPackageType == 15) {
                data = fetchData(sendData);
            }

            // Fixed payload layout: firmware version 0-4, model 5-14, manufacturer 15-30, serial
            // 31-46, code 47, software version 51-62, safety country 63, and arm version 64-75
            // when present. A payload shorter than 64 bytes throws inside this block and is caught
            // below. The code may already be set by then, and it is still returned.
            if (data != null) {
                byte[] bt_SN = new byte[16];
                System.arraycopy(data, 31, bt_SN, 0, 16);
                Constant.Inverter_sn = new String(bt_SN);
                code = byteToInt(data[47]);

                PropertyUtil.SetValue(context, "InverterSN", Constant.Inverter_sn);

                byte[] bt_fireware_version = new byte[5];
                System.arraycopy(data, 0, bt_fireware_version, 0, 5);
                Constant.Inverter_fireware_version = new String(bt_fireware_version);
                // The first two version characters are parsed as a decimal number ("04…" gives 4).
                // If they are not digits, the code becomes -1.
                if (Constant.Inverter_fireware_version.length() >= 2) {
                    String loaderNumber = Constant.Inverter_fireware_version.substring(0, 2);
                    try {
                        Constant.Inverter_fireware_version_code = Integer.parseInt(loaderNumber);
                    } catch (Exception e) {
                        e.printStackTrace();
                        Constant.Inverter_fireware_version_code = -1;
                    }
                    PropertyUtil.SetValue(context, "Inverter_fireware_version_code", String.valueOf(Constant.Inverter_fireware_version_code));

                }
                // The fifth version character is read as one hex digit ("A" gives 10).
                if (Constant.Inverter_fireware_version != null && Constant.Inverter_fireware_version.length() >= 5) {
                    try {
                        Constant.Inverter_arm_version_code = Integer.parseInt(Constant.Inverter_fireware_version.substring(4, 5), 16);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                byte[] bt_model_name = new byte[10];
                System.arraycopy(data, 5, bt_model_name, 0, 10);
                Constant.Inverter_model_name = new String(bt_model_name);

                byte[] bt_manufacturer = new byte[16];
                System.arraycopy(data, 15, bt_manufacturer, 0, 16);
                Constant.Inverter_manufacturer = new String(bt_manufacturer);

                if (!Constant.Inverter_sn.equals(Constant.InverterSN)) {


                    PropertyUtil.SetValue(context, "InverterSN", Constant.Inverter_sn);

                    if (Constant.Inverter_sn.contains("EMU")) {
                        Constant.Inverter_fireware_version_code = 10;
                        PropertyUtil.SetValue(context, "Inverter_fireware_version_code", String.valueOf(Constant.Inverter_fireware_version_code));

                    } else if (Constant.Inverter_sn.contains("BPS")) {
                        PropertyUtil.SetValue(context, "Inverter_fireware_version_code_bp", String.valueOf(Constant.Inverter_fireware_version_code));
                    }

                    Constant.InverterSN = Constant.Inverter_sn;
                    Constant.listItem.clear();
                }



                byte[] bt_software_version = new byte[12];
                System.arraycopy(data, 51, bt_software_version, 0, 12);
                Constant.Inverter_software_version = new String(bt_software_version);

                byte[] bt_safty_country = new byte[1];
                System.arraycopy(data, 63, bt_safty_country, 0, 1);
                if (data.length >= 76) {
                    byte[] bt_arm_version = new byte[12];
                    System.arraycopy(data, 64, bt_arm_version, 0, 12);
                    // The third "-"-separated field is parsed as a decimal number ("AB-CD-12"
                    // gives 12). Padding bytes left in the 12-byte field make the parse fail, and
                    // the previous values are kept.
                    String middleNcharact = new String(bt_arm_version, StandardCharsets.UTF_8);
                    String[] parts = middleNcharact.split("-");
                    if (parts.length >= 3) {
                        try {
                            Constant.Inverter_arm_version_105 = Integer.parseInt(parts[2]);
                            Constant.Inverter_arm_version_code = Constant.Inverter_arm_version_105;
                        } catch (NumberFormatException e) {
                            e.printStackTrace();
                        }
                    }
                }

                byte safetyCountry = bt_safty_country[0];
                Constant.SaftyCountryIndex = safetyCountry;
                if (TextUtils.isEmpty(DataUtils.getSafetyCountry(safetyCountry))) {
                    RunningParamFragment.getSafeCountryStr(safetyCountry);
                }
                // With safety index 0, the arm version code falls back to
                // Inverter_arm_version_105. That value may come from an earlier reply if this
                // payload was shorter than 76 bytes.
                if (Constant.SaftyCountryIndex == 0) {
                    Constant.Inverter_arm_version_code = Constant.Inverter_arm_version_105;
                }

                    // The BPU match is a substring match. ESU and DSU need the whole decoded
                    // serial to be equal.
                    if (Constant.Inverter_sn.contains("BPU")) {
                        Constant.Inverter_safty_country_bp_Index = Constant.SaftyCountryIndex;
                        PropertyUtil.SetValue(context, "Inverter_safty_country_bp", Constant.Inverter_safty_country);
                        PropertyUtil.SetValue(context, "Inverter_safty_country_bp_Index", Constant.Inverter_safty_country_bp_Index + "");
                    } else if (Constant.Inverter_sn.equals("ESU")) {
                        PropertyUtil.SetValue(context, "Inverter_safty_country_es", Constant.Inverter_safty_country);
                        PropertyUtil.SetValue(context, "Inverter_safty_country_es_Index", Constant.SaftyCountryIndex + "");
                    } else if (Constant.Inverter_sn.equals("DSU")) {
                        PropertyUtil.SetValue(context, "Inverter_safty_country_es", Constant.Inverter_safty_country);
                        PropertyUtil.SetValue(context, "Inverter_safty_country_es_Index", Constant.SaftyCountryIndex + "");
                    }
                return code;
            }

            return code;
        } catch (Exception e) {
            e.printStackTrace();
        }

        return code;
    }
    /**
     * Same as the UDP branch of sendForData, but it always uses UDP whatever INVERTER_TYPE is.
     */
    public byte[] sendForData0106Instruction(byte[] buffer) throws Exception {

        Log.d("SEND主界面主副CPU切换====", toHexString1(buffer));

        if (Constant.isSetBattery || Constant.isSwitchSCI || Constant.isReceRunning || Constant.isReceSN || Constant.isReceSetting) {

            Constant.isReceRunning = false;
            Constant.isReceSN = false;
            Constant.isReceSetting = false;
            Constant.isSwitchSCI = false;
            if (!Constant.isManual) {
                Log.d("一一SEND Data 0321==++", "IP：" + Constant.FIRST_TCP_SERVER_IP + toHexString1(buffer));
            } else {
                Log.d("一一SEND Data 0321==++", "IP：" + Constant.TCP_SERVER_IP + toHexString1(buffer));

            }

            sendByteData = udp.sendWithClose(buffer);
            Log.d("一一RECE Data 0321==++", toHexString1(sendByteData));
        } else {
            while (sendByteDataCount < 3) {

                if (!Constant.isManual) {
                    Log.d("一一SEND Data 0321==++", "IP：" + Constant.FIRST_TCP_SERVER_IP + toHexString1(buffer));
                } else {
                    Log.d("一一SEND Data 0321==++", "IP：" + Constant.TCP_SERVER_IP + toHexString1(buffer));

                }

                sendByteData = udp.sendWithClose(buffer);
                if (sendByteData != null) {
                    Log.d("一一RECE Data 0321==++", toHexString1(sendByteData));
                    break;
                }
                Log.d("一一RECE Data 0321==++", toHexString1(sendByteData));
                sendByteDataCount++;
            }
            sendByteDataCount = 0;
        }
        return sendByteData;

    }
    public static String toHexString1(byte[] b) {
        // Null prints as "null" so the send and receive logs never throw. Each byte is followed by
        // a space, including the last.
        if (b == null) {
            return "null";
        }
        StringBuffer buffer = new StringBuffer();
        for (int i = 0; i < b.length; ++i) {
            buffer.append(toHexString1(b[i]) + " ");
        }
        return buffer.toString();
    }
    public static String toHexString1(byte b) {
        // Masking with 0xFF avoids sign extension, so -1 prints "ff" and not "ffffffff". Single
        // digits are zero-padded ("0a").
        String s = Integer.toHexString(b & 0xFF);
        return s.length() == 1 ? "0" + s : s;
    }
    /**
     * Arrays of different length are never equal. A null argument throws.
     */
    public static boolean compareByte(byte[] b1, byte[] b2) {
        if (b1.length != b2.length) {
            return false;
        }

        for (int i = 0; i < b1.length; i++) {
            if (b1[i] != b2[i]) {
                return false;
            }
        }
        return true;
    }
    public static int checkPackageType(byte[] data) {
        // check length
        if (data == null || data.length <= 8) {
            return -1;
        }
        // check sum
        int sum = 0;
        byte[] dataLen = new byte[2];
        dataLen[0] = data[data.length - 2];
        dataLen[1] = data[data.length - 1];
        int lenOfData = byte2ToInt(dataLen);
        for (int i = 0; i < data.length - 2; i++) {
            sum += byteToInt(data[i]);
        }
        if (sum != lenOfData) {
            return -1;
        }

        // Bytes 4 and 5 hold the command code. The first constant that matches wins, so the order
        // of this chain decides overlaps.
        byte[] firstByte = new byte[] { data[4], data[5] };




        if (compareByte(Constant.REGISTER_QUERY_CODE, firstByte)) {
            return 0;
        } else if (compareByte(Constant.REGISTER_REQUEST_CODE, firstByte)) {
            return 1;
        } else if (compareByte(Constant.REGISTER_ADDRESS_CODE, firstByte)) {
            return 2;
        } else if (compareByte(Constant.REGISTER_CONFIRM_ADDRESS_CODE, firstByte)) {
            return 3;
        } else if (compareByte(Constant.REQUEST_INDEX_CODE, firstByte)) {
            return 6;
        } else if (compareByte(Constant.RESPONSE_INDEX_CODE, firstByte)) {
            return 7;
        } else if (compareByte(Constant.REQUEST_DATA_CODE, firstByte)) {
            return 8;
        } else if (compareByte(Constant.RESPONSE_DATA_CODE, firstByte)) {
            return 9;
        } else if (compareByte(Constant.CANCEL_REQUEST_CODE, firstByte)) {
            return 4;
        } else if (compareByte(Constant.CANCEL_CONFIRM_REQUEST_CODE, firstByte)) {
            return 5;
        }else if(compareByte(Constant.SETTIME_REQUEST_CODE, firstByte)){
            return 10;
        }else if(compareByte(Constant.SETTIME_RESPONSE_CODE, firstByte)){
            return 11;
        }else if(compareByte(Constant.SWITCH_SCI_REQUEST_CODE, firstByte)){
            return 12;
        }else if(compareByte(Constant.SWITCH_SCI_RESPONSE_CODE, firstByte)){
            return 13;
        }

        else if(compareByte(Constant.RESPONSE_SetStoreEnergyMode_CODE, firstByte)){
            return 48;
        }
        else if(compareByte(Constant.RESPONSE_SetShadowScan_CODE, firstByte)){
            return 61;
        }else if(compareByte(Constant.RESPONSE_SetRelayControl_CODE, firstByte)){

            // A relay-control response gives 52 or 63 only when BackupOrOffchargeFlag is 1 or 2.
            // Any other flag value falls through to the -1 at the end.
            if(Constant.BackupOrOffchargeFlag==1)
                return 52;
            else if(Constant.BackupOrOffchargeFlag==2)
                return 63;

        }

        else if(compareByte(Constant.RESPONSE_IDInfo_CODE, firstByte)){
            return 15;
        }

        else if(compareByte(Constant.LimitPower_RESPONSE_CODE, firstByte)){
            return 17;
        }else if(compareByte(Constant.BMSCmd_REQUEST_CODE, firstByte)){
            return 18;
        }else if(compareByte(Constant.BMSCmd_RESPONSE_CODE, firstByte)){
            return 19;
        }else if(compareByte(Constant.BatteryInformation_REQUEST_CODE, firstByte)){
            return 20;
        }else if(compareByte(Constant.BatteryInformation_RESPONSE_CODE, firstByte)){
            return 21;
        }else if(compareByte(Constant.BMSReplyPacket_REQUEST_CODE, firstByte)){
            return 22;
        }else if(compareByte(Constant.BMSReplyPacket_RESPONSE_CODE, firstByte)){
            return 23;
        }else if(compareByte(Constant.LimitPower_RESPONSE_CODE_CHARGE, firstByte)){
            return 54;
        }else if(compareByte(Constant.LimitPower_RESPONSE_CODE_DISCHARGE, firstByte)){
            return 56;
        }else if(compareByte(Constant.SAFTY_RESPONSE_CODE, firstByte)){
            return 100;
        }else if(compareByte(Constant.LeadAcid_RESPONSE_CODE, firstByte)){
            return 102;
        }else if(compareByte(Constant.BackflowPrevention_RESPONSE_CODE, firstByte)){
            return 58;
        }else if(compareByte(Constant.RESPONSE_SET_DATA_CODE, firstByte)){
            return 104;
        }
        else if(compareByte(Constant.SET_BATTERY_CHARGE_PAREMETERS_RESPONSE_CODE, firstByte)){
            return 106;
        }
        else if(compareByte(Constant.SET_BATTERY_DISCHARGE_PAREMETERS_RESPONSE_CODE, firstByte)){
            return 108;
        }
        else if(compareByte(Constant.LimitPower_RESPONSE_CODE_Grid_UP, firstByte)){
            return 67;
        }
        else if(compareByte(Constant.BP_OFFCHARGE_RESPONSE_CODE, firstByte)){
            return 863;
        }
        else if(compareByte(Constant.BP_PVDISCHARGE_RESPONSE_CODE, firstByte)){
            return 865;
        }
        else if(compareByte(Constant.BP_BMS_RESPONSE_CODE, firstByte)){
            return 867;
        }
        else if(compareByte(Constant.FLOATCHARGE_RESPONSE_CODE, firstByte)){

            return 869;
        }

        else if(compareByte(Constant.PF_RESPONSE_CODE, firstByte)){

            return 69;
        } else if(compareByte(Constant.AVGCHARGE_RESPONSE_CODE, firstByte)){

            return 871;
        }else if(compareByte(Constant.RESPONSE_BATTERY_AVTIVATED_CODE, firstByte)){
            return 71;
        }else if(compareByte(Constant.RESPONSE_GRID_QUALITY_CHECK_LOW_SENSITIVITY_CODE, firstByte)){

            return 77;
        }

        else if(compareByte(Constant.RESPONSE_SocProtect_CODE, firstByte)){
            return 73;
        }

        else if(compareByte(Constant.RESPONSE_BATTERY_PAEAM_CODE, firstByte)){
            return 873;
        }
        else if(compareByte(Constant.OFFGRID_WORKMODE_ES_RESPONSE_CODE, firstByte)){
            return 877;
        }
        else if(compareByte(Constant.RESET_BP_RESPONSE_CODE, firstByte)){
            return 875;
        }


        else if(compareByte(Constant.RESPONSE_WORK_MODE_CODE, firstByte)){
            return 75;
        }
        else if(compareByte(Constant.SAFTY_AU_RESPONSE_CODE, firstByte)){
            return 879;
        }
        else if(compareByte(Constant.RESPONSE_PV_AUTO_TEST_DATA_CODE, firstByte)){
            return 201;
        }else if(compareByte(Constant.RESPONSE_PV_AUTO_TEST_SET_DATA_CODE, firstByte)){
            return 203;
        }else if(compareByte(Constant.RESPONSE_OVERLOAD_CLEARANCE_TIME_CODE, firstByte)){
            return 206;
        }
        else {
            return -1;
        }

        return -1;

    }
    public static byte[] fetchData(byte[] data) {
        byte[] resData = null;
        if (data == null || data.length <= 8) {
            return null;
        }
        // Byte 6 is the payload length and the payload starts at byte 7. A whole frame is payload
        // + 9 bytes, so a payload of 83 needs a 92-byte frame. Any other size returns null.
        int lenOfdata = byteToInt(data[6]);
        if ((data.length) == lenOfdata + 9) {
            resData = new byte[lenOfdata];
            for (int i = 0; i < lenOfdata; i++) {
                resData[i] = data[i + 7];
            }
        }

        // VersionFlag follows the length byte even when the frame size did not match and null is
        // returned.
        if (lenOfdata == 83) {
            Constant.VersionFlag = 1;
        }
        else if (lenOfdata == 81) {
            Constant.VersionFlag = 0;
        }




        return resData;
    }
    private static String getWorkMode(int b) {
        String value = null;
        switch (b) {
            case 0:
                value = "workmode_00";
                break;
            case 1:
                value = "workmode_01";
                break;
            case 2:
                value = "workmode_02";
                break;
            case 3:
                value = "workmode_03";
                break;
            default:
                return null;
        }
        return LanguageUtils.loadLanguageKey(value);
    }

    private static String getPVMode(int b) {
        String value = null;
        switch (b) {
            case 0:
                value = "pvmode_00";
                break;
            case 1:
                value = "pvmode_01";
                break;
            case 2:
                value = "pvmode_02";
                break;

            default:
                return null;
        }
        return LanguageUtils.loadLanguageKey(value);
    }
    public static String getBatteryMode(int b) {
        String value = null;
        switch (b) {
            case 0:
                value = "batterymode_00";
                break;
            case 1:
                value = "batterymode_01";
                break;
            case 2:
                value = "battery_discharge";
                break;
            case 3:
                value = "battery_charge";
                break;
            case 4:
                value = "batterymode_04";
                break;
            case 5:
                value = "batterymode_05";
                break;

            default:
                return null;
        }
        return LanguageUtils.loadLanguageKey(value);
    }

    private static String getLoadMode(int b) {
        String value = null;
        switch (b) {
            case 0:
                value = "loadmode_00";
                break;
            case 1:
                value = "loadmode_01";
                break;

            default:
                return null;
        }
        return LanguageUtils.loadLanguageKey(value);
    }

    /**
     * Inputs are single bit values. The key suffix is the value in hex, so 16 maps to
     * "effectivemode_10" and 32 to "effectivemode_20". Combined bits return null.
     */
    private static String getEffectiveWorkMode(int b) {
        String value = null;
        switch (b) {
            case 0:
                value = "effectivemode_00";
                break;
            case 1:
                value = "effectivemode_01";
                break;
            case 2:
                value = "effectivemode_02";
                break;
            case 4:
                value = "effectivemode_04";
                break;
            case 8:
                value = "effectivemode_08";
                break;
            case 16:
                value = "effectivemode_10";
                break;
            case 32:
                value = "effectivemode_20";
                break;

            default:
                return null;
        }
        return LanguageUtils.loadLanguageKey(value);
    }

    private static String getGridInOutFlagMode(int b) {
        String value = null;
        switch (b) {
            case 0:
                value = "gridinoutflagmode_00";
                break;
            case 1:
                value = "gridinoutflagmode_01";
                break;
            case 2:
                value = "gridinoutflagmode_02";
                break;

            default:
                return null;
        }
        return LanguageUtils.loadLanguageKey(value);
    }
    /**
     * Unknown values return "" here, while the other mode lookups return null. Keys follow the
     * same hex-suffix rule, so 128 maps to "storeenergymode_80".
     */
    public static String getStoreEnergyMode(int b) {
        String value = "";
        switch (b) {
            case 0:
                value = "storeenergymode_00";
                break;
            case 1:
                value = "storeenergymode_01";
                break;
            case 2:
                value = "storeenergymode_02";
                break;
            case 4:
                value = "storeenergymode_04";
                break;
            case 8:
                value = "storeenergymode_08";
                break;
            case 16:
                value = "storeenergymode_10";
                break;
            case 32:
                value = "storeenergymode_20";
                break;
            case 64:
                value = "storeenergymode_40";
                break;
            case 128:
                value = "storeenergymode_80";
                break;

            default:
                return "";
        }
        return LanguageUtils.loadLanguageKey(value);
    }

    /**
     * Maps numeric codes read from the device to localized text through LanguageUtils keys. Each
     * method is a fixed code-to-key table, and several codes share one key. Only getETUWorkMode
     * returns a value for every code; for codes outside their table the others return null, or an
     * empty string in get105ErrorMessage, so callers must check for both.
     */

    /**
     * Work mode codes 0 to 5 do not map to keys in numeric order. For example, code 3 gives
     * storeenergymode_10 and code 5 gives storeenergymode_00. Any other code, including negative
     * ones, returns the literal "NA", which is not localized.
     */
    public static String getETUWorkMode(int code) {
        switch (code) {
            case 0:
                return LanguageUtils.loadLanguageKey("storeenergymode_01");
            case 1:
                return LanguageUtils.loadLanguageKey("storeenergymode_02");
            case 2:
                return LanguageUtils.loadLanguageKey("storeenergymode_04");
            case 3:
                return LanguageUtils.loadLanguageKey("storeenergymode_10");
            case 4:
                return LanguageUtils.loadLanguageKey("storeenergymode_08");
            case 5:
                return LanguageUtils.loadLanguageKey("storeenergymode_00");
            default:
                return "NA";
        }
    }

    /**
     * Covers codes 0 to 15 only; anything else returns null. Codes 14 and 15 both resolve to
     * errormsg_14_BMS, so the two are shown with identical text.
     */
    public static String getErrorMessage_BMS(int button) {
        switch (button) {
            case 0:
                return LanguageUtils.loadLanguageKey("errormsg_00_BMS");
            case 1:
                return LanguageUtils.loadLanguageKey("errormsg_01_BMS");
            case 2:
                return LanguageUtils.loadLanguageKey("errormsg_02_BMS");
            case 3:
                return LanguageUtils.loadLanguageKey("errormsg_03_BMS");
            case 4:
                return LanguageUtils.loadLanguageKey("errormsg_04_BMS");
            case 5:
                return LanguageUtils.loadLanguageKey("errormsg_05_BMS");
            case 6:
                return LanguageUtils.loadLanguageKey("errormsg_06_BMS");
            case 7:
                return LanguageUtils.loadLanguageKey("errormsg_07_BMS");
            case 8:
                return LanguageUtils.loadLanguageKey("errormsg_08_BMS");
            case 9:
                return LanguageUtils.loadLanguageKey("errormsg_09_BMS");
            case 10:
                return LanguageUtils.loadLanguageKey("errormsg_10_BMS");
            case 11:
                return LanguageUtils.loadLanguageKey("errormsg_11_BMS");
            case 12:
                return LanguageUtils.loadLanguageKey("errormsg_12_BMS");
            case 13:
                return LanguageUtils.loadLanguageKey("errormsg_13_BMS");
            case 14:
                return LanguageUtils.loadLanguageKey("errormsg_14_BMS");
            case 15:
                return LanguageUtils.loadLanguageKey("errormsg_14_BMS");
            default:
                return null;
        }
    }

    /**
     * Codes 0 to 15 use the _ETU_ALARM keys, while 16 to 19 reuse the plain BMS keys shared with
     * get105BMSWarningMsg. Codes above 19 or below 0 return null.
     */
    public static String get205BMSAlarmMsg(int button) {
        switch (button) {
            case 0:
                return LanguageUtils.loadLanguageKey("errormsg_00_BMS_ETU_ALARM");
            case 1:
                return LanguageUtils.loadLanguageKey("errormsg_01_BMS_ETU_ALARM");
            case 2:
                return LanguageUtils.loadLanguageKey("errormsg_02_BMS_ETU_ALARM");
            case 3:
                return LanguageUtils.loadLanguageKey("errormsg_03_BMS_ETU_ALARM");
            case 4:
                return LanguageUtils.loadLanguageKey("errormsg_04_BMS_ETU_ALARM");
            case 5:
                return LanguageUtils.loadLanguageKey("errormsg_05_BMS_ETU_ALARM");
            case 6:
                return LanguageUtils.loadLanguageKey("errormsg_06_BMS_ETU_ALARM");
            case 7:
                return LanguageUtils.loadLanguageKey("errormsg_07_BMS_ETU_ALARM");
            case 8:
                return LanguageUtils.loadLanguageKey("errormsg_08_BMS_ETU_ALARM");
            case 9:
                return LanguageUtils.loadLanguageKey("errormsg_09_BMS_ETU_ALARM");
            case 10:
                return LanguageUtils.loadLanguageKey("errormsg_10_BMS_ETU_ALARM");
            case 11:
                return LanguageUtils.loadLanguageKey("errormsg_11_BMS_ETU_ALARM");
            case 12:
                return LanguageUtils.loadLanguageKey("errormsg_12_BMS_ETU_ALARM");
            case 13:
                return LanguageUtils.loadLanguageKey("errormsg_13_BMS_ETU_ALARM");
            case 14:
                return LanguageUtils.loadLanguageKey("errormsg_14_BMS_ETU_ALARM");
            case 15:
                return LanguageUtils.loadLanguageKey("errormsg_15_BMS_ETU_ALARM");
            case 16:
                return LanguageUtils.loadLanguageKey("errormsg_16_BMS");
            case 17:
                return LanguageUtils.loadLanguageKey("errormsg_17_BMS");
            case 18:
                return LanguageUtils.loadLanguageKey("errormsg_18_BMS");
            case 19:
                return LanguageUtils.loadLanguageKey("errormsg_19_BMS");
            default:
                return null;
        }
    }

    /**
     * On the 105 platform alarms and warnings share one table, so this returns the same text as
     * getBMSWarningMsg for any code. Only other platforms look up a separate alarm table.
     */
    public static String getBMSAlarmMsg(int warningcode) {
        if (ModelUtils.is105PlatForm()) {
            return get105BMSWarningMsg(warningcode);
        } else {
            return get205BMSAlarmMsg(warningcode);
        }
    }

    /**
     * 获得BMS的报警信息
     */
    public static String getBMSWarningMsg(int warningcode) {
        if (ModelUtils.is105PlatForm()) {
            return get105BMSWarningMsg(warningcode);
        } else {
            return get205BMSWarningMsg(warningcode);
        }
    }

    /**
     * 获得BMS的报警信息
     */
    private static String get105BMSWarningMsg(int warningcode) {
        // Codes 14 and 15 share errormsg_14_BMS, as in getErrorMessage_BMS. Codes 0 to 19 are
        // covered; anything else returns null.
        switch (warningcode) {
            case 0:
                return LanguageUtils.loadLanguageKey("errormsg_00_BMS");
            case 1:
                return LanguageUtils.loadLanguageKey("errormsg_01_BMS");
            case 2:
                return LanguageUtils.loadLanguageKey("errormsg_02_BMS");
            case 3:
                return LanguageUtils.loadLanguageKey("errormsg_03_BMS");
            case 4:
                return LanguageUtils.loadLanguageKey("errormsg_04_BMS");
            case 5:
                return LanguageUtils.loadLanguageKey("errormsg_05_BMS");
            case 6:
                return LanguageUtils.loadLanguageKey("errormsg_06_BMS");
            case 7:
                return LanguageUtils.loadLanguageKey("errormsg_07_BMS");
            case 8:
                return LanguageUtils.loadLanguageKey("errormsg_08_BMS");
            case 9:
                return LanguageUtils.loadLanguageKey("errormsg_09_BMS");
            case 10:
                return LanguageUtils.loadLanguageKey("errormsg_10_BMS");
            case 11:
                return LanguageUtils.loadLanguageKey("errormsg_11_BMS");
            case 12:
                return LanguageUtils.loadLanguageKey("errormsg_12_BMS");
            case 13:
                return LanguageUtils.loadLanguageKey("errormsg_13_BMS");
            case 14:
                return LanguageUtils.loadLanguageKey("errormsg_14_BMS");
            case 15:
                return LanguageUtils.loadLanguageKey("errormsg_14_BMS");
            case 16:
                return LanguageUtils.loadLanguageKey("errormsg_16_BMS");
            case 17:
                return LanguageUtils.loadLanguageKey("errormsg_17_BMS");
            case 18:
                return LanguageUtils.loadLanguageKey("errormsg_18_BMS");
            case 19:
                return LanguageUtils.loadLanguageKey("errormsg_19_BMS");
            default:
                return null;
        }
    }

    /**
     * 获得BMS的报警信息
     */
    private static String get205BMSWarningMsg(int warningcode) {

        // Only codes 0 to 11 have their own _ETU_WARNING keys. Codes 12 to 14 fall back to the
        // generic errormsg_02 text, and 15 reuses errormsg_14_BMS. Codes outside 0 to 15 return
        // null.
        switch (warningcode) {

            case 0:
                return LanguageUtils.loadLanguageKey("errormsg_00_BMS_ETU_WARNING");
            case 1:
                return LanguageUtils.loadLanguageKey("errormsg_01_BMS_ETU_WARNING");
            case 2:
                return LanguageUtils.loadLanguageKey("errormsg_02_BMS_ETU_WARNING");
            case 3:
                return LanguageUtils.loadLanguageKey("errormsg_03_BMS_ETU_WARNING");
            case 4:
                return LanguageUtils.loadLanguageKey("errormsg_04_BMS_ETU_WARNING");
            case 5:
                return LanguageUtils.loadLanguageKey("errormsg_05_BMS_ETU_WARNING");
            case 6:
                return LanguageUtils.loadLanguageKey("errormsg_06_BMS_ETU_WARNING");
            case 7:
                return LanguageUtils.loadLanguageKey("errormsg_07_BMS_ETU_WARNING");
            case 8:
                return LanguageUtils.loadLanguageKey("errormsg_08_BMS_ETU_WARNING");
            case 9:
                return LanguageUtils.loadLanguageKey("errormsg_09_BMS_ETU_WARNING");
            case 10:
                return LanguageUtils.loadLanguageKey("errormsg_10_BMS_ETU_WARNING");
            case 11:
                return LanguageUtils.loadLanguageKey("errormsg_11_BMS_ETU_WARNING");
            case 12:
                return LanguageUtils.loadLanguageKey("errormsg_02");
            case 13:
                return LanguageUtils.loadLanguageKey("errormsg_02");
            case 14:
                return LanguageUtils.loadLanguageKey("errormsg_02");
            case 15:
                return LanguageUtils.loadLanguageKey("errormsg_14_BMS");
            default:
                return null;
        }
    }

    /**
     * Mixes etu_-prefixed keys with plain errormsg_ keys, so renaming a key in the language files
     * affects both this table and the 105 table. Codes 0 and 6 share etu_errormsg_00.
     */
    public static String get205ErrorMessage(int errorcode) {

        switch (errorcode) {
            case 0:
                return LanguageUtils.loadLanguageKey("etu_errormsg_00");
            case 1:
                return LanguageUtils.loadLanguageKey("errormsg_01");
            case 2:
                // The result depends on global state read at call time, so
                // Constant.ETU_firmware_version_arm and Constant.afci_type_code must be set before
                // calling. Firmware 18 or lower always gets etu_errormsg_02, whatever the AFCI
                // type. From firmware 19 on, AFCI types 1 and 2 share one message and type 3 gets
                // another. Any other type falls back to etu_errormsg_02.
                if (Constant.ETU_firmware_version_arm >= 19) {
                    if (Constant.afci_type_code == 1 || Constant.afci_type_code == 2) {
                        return LanguageUtils.loadLanguageKey("PvMaster_AFCIalert1");
                    } else if (Constant.afci_type_code == 3) {
                        return LanguageUtils.loadLanguageKey("PvMaster_AFCIalert2");
                    } else {
                        return LanguageUtils.loadLanguageKey("etu_errormsg_02");
                    }
                } else {
                    return LanguageUtils.loadLanguageKey("etu_errormsg_02");
                }


            case 3:
                return LanguageUtils.loadLanguageKey("etu_errormsg_03");
            case 4:
                return LanguageUtils.loadLanguageKey("errormsg_04");
            case 5:
                return LanguageUtils.loadLanguageKey("etu_errormsg_05");
            case 6:
                return LanguageUtils.loadLanguageKey("etu_errormsg_00");
            case 7:
                return LanguageUtils.loadLanguageKey("errormsg_07");
            case 8:
                return LanguageUtils.loadLanguageKey("etu_errormsg_08");
            case 9:
                return LanguageUtils.loadLanguageKey("etu_errormsg_09");
            case 10:
                return LanguageUtils.loadLanguageKey("errormsg_10");
            case 11:
                return LanguageUtils.loadLanguageKey("etu_errormsg_11");
            case 12:
                return LanguageUtils.loadLanguageKey("etu_errormsg_12");
            case 13:
                return LanguageUtils.loadLanguageKey("errormsg_13");
            case 14:
                return LanguageUtils.loadLanguageKey("etu_errormsg_14");
            case 15:
                return LanguageUtils.loadLanguageKey("etu_errormsg_15");
            case 16:
                return LanguageUtils.loadLanguageKey("errormsg_16");
            case 17:
                return LanguageUtils.loadLanguageKey("errormsg_17");
            case 18:
                return LanguageUtils.loadLanguageKey("errormsg_18");
            case 19:
                return LanguageUtils.loadLanguageKey("etu_errormsg_19");
            case 20:
                return LanguageUtils.loadLanguageKey("etu_errormsg_20");
            case 21:
                return LanguageUtils.loadLanguageKey("etu_errormsg_21");
            case 22:
                return LanguageUtils.loadLanguageKey("errormsg_22");
            case 23:
                return LanguageUtils.loadLanguageKey("errormsg_23");
            case 24:
                return LanguageUtils.loadLanguageKey("etu_errormsg_24");
            case 25:
                return LanguageUtils.loadLanguageKey("errormsg_25");
            case 26:
                // contains() matches "EHR" anywhere in the serial, not just as a prefix.
                // Constant.Inverter_sn must be non-null here, or the call throws
                // NullPointerException.
                if (Constant.Inverter_sn.contains("EHR")) {
                    return LanguageUtils.loadLanguageKey("ehr_errormsg_26");
                } else {
                    return LanguageUtils.loadLanguageKey("etu_errormsg_26");
                }
            case 27:
                return LanguageUtils.loadLanguageKey("etu_errormsg_27");
            case 28:
                return LanguageUtils.loadLanguageKey("etu_errormsg_28");
            case 29:
                return LanguageUtils.loadLanguageKey("errormsg_29");
            case 30:
                return LanguageUtils.loadLanguageKey("errormsg_30");
            case 31:
                return LanguageUtils.loadLanguageKey("etu_errormsg_31");
        }
        // Unknown codes return null here, but get105ErrorMessage returns "" for them. Callers of
        // getErrorMessage must treat both null and empty as "no message".
        return null;
    }

    /**
     * Picks the code table by platform on every call, so the same code can map to different keys
     * on 105 and on other platforms. For example, code 2 gives errormsg_02 on 105 but may give an
     * AFCI message elsewhere.
     */
    public static String getErrorMessage(int errorcode) {
        if (ModelUtils.is105PlatForm()) {
            return get105ErrorMessage(errorcode);
        } else {
            return get205ErrorMessage(errorcode);
        }

    }

    /**
     * 获得故障信息内容
     */
    public static String get105ErrorMessage(int errorcode) {
        switch (errorcode) {
            case 0:
                return LanguageUtils.loadLanguageKey("etu_errormsg_00");
            case 1:
                return LanguageUtils.loadLanguageKey("errormsg_01");
            case 2:
                return LanguageUtils.loadLanguageKey("errormsg_02");
            case 3:
                return LanguageUtils.loadLanguageKey("errormsg_03");
            case 4:
                return LanguageUtils.loadLanguageKey("errormsg_04");
            case 5:
                return LanguageUtils.loadLanguageKey("errormsg_02");
            case 6:
                return LanguageUtils.loadLanguageKey("etu_errormsg_00");
            case 7:
                return LanguageUtils.loadLanguageKey("errormsg_07");
            case 8:
                return LanguageUtils.loadLanguageKey("etu_errormsg_08");
            case 9:
                return LanguageUtils.loadLanguageKey("errormsg_09");
            case 10:
                return LanguageUtils.loadLanguageKey("errormsg_10");
            case 11:
                return LanguageUtils.loadLanguageKey("errormsg_11");
            case 12:
                // Reached through getErrorMessage, is105PlatForm() has just returned true, so that
                // path gets etu_errormsg_12. errormsg_12 comes back only when this public method
                // is called directly on another platform.
                if (ModelUtils.is105PlatForm()) {
                    return LanguageUtils.loadLanguageKey("etu_errormsg_12");
                } else {
                    return LanguageUtils.loadLanguageKey("errormsg_12");
                }
            case 13:
                return LanguageUtils.loadLanguageKey("errormsg_13");
            case 14:
                // Each prefix is a substring match anywhere in Constant.Inverter_sn, which must be
                // non-null. Adding a model here only changes code 14; every other code ignores the
                // serial.
                if (Constant.Inverter_sn.contains("ETU")
                        ||Constant.Inverter_sn.contains("ETL")
                        || Constant.Inverter_sn.contains("EHU")
                        || Constant.Inverter_sn.contains("AES")
                        || Constant.Inverter_sn.contains("EHR")
                        || Constant.Inverter_sn.contains("BTU")
                        || Constant.Inverter_sn.contains("BHU")
                        || Constant.Inverter_sn.contains("AMS")
                        || Constant.Inverter_sn.contains("EHB")
                        || Constant.Inverter_sn.contains("HSB")
                        || Constant.Inverter_sn.contains("ETC")
                        || Constant.Inverter_sn.contains("ETR")
                        || Constant.Inverter_sn.contains("HUA")
                        || Constant.Inverter_sn.contains("EIJ")
                        || Constant.Inverter_sn.contains("HUB")
                        || Constant.Inverter_sn.contains("ETT")
                        || Constant.Inverter_sn.contains("AEB")
                        || Constant.Inverter_sn.contains("BTN")) {

                    return LanguageUtils.loadLanguageKey("errormsg_14_ETU");
                } else {
                    return LanguageUtils.loadLanguageKey("errormsg_14");
                }

            case 15:
                return LanguageUtils.loadLanguageKey("errormsg_15");
            case 16:
                return LanguageUtils.loadLanguageKey("errormsg_16");
            case 17:
                return LanguageUtils.loadLanguageKey("errormsg_17");
            case 18:
                return LanguageUtils.loadLanguageKey("errormsg_18");
            case 19:
                return LanguageUtils.loadLanguageKey("errormsg_19");
            case 20:
                // Codes 5, 20, 21, 24, 26, 27 and 28 all share the generic errormsg_02 text on
                // this platform, so the distinct codes collapse to one message.
                return LanguageUtils.loadLanguageKey("errormsg_02");
            case 21:
                return LanguageUtils.loadLanguageKey("errormsg_02");
            case 22:
                return LanguageUtils.loadLanguageKey("errormsg_22");
            case 23:
                return LanguageUtils.loadLanguageKey("errormsg_23");
            case 24:
                return LanguageUtils.loadLanguageKey("errormsg_02");
            case 25:
                return LanguageUtils.loadLanguageKey("errormsg_25");
            case 26:
                return LanguageUtils.loadLanguageKey("errormsg_02");
            case 27:
                return LanguageUtils.loadLanguageKey("errormsg_02");
            case 28:
                return LanguageUtils.loadLanguageKey("errormsg_02");
            case 29:
                return LanguageUtils.loadLanguageKey("errormsg_29");
            case 30:
                return LanguageUtils.loadLanguageKey("errormsg_30");
            case 31:
                return LanguageUtils.loadLanguageKey("errormsg_31");
        }
        // Codes outside 0 to 31 return an empty string rather than null, unlike the other lookups
        // in this class.
        return "";
    }


    /**
     * Covers codes 0 to 28 and returns null for anything else. Codes 27 and 28 share
     * msg_diagnose_27_ESBP.
     */
    public static String getDiagMessageES(int button) {

        switch (button) {

            case 0:
                return LanguageUtils.loadLanguageKey("msg_diagnose_00");
            case 1:
                return LanguageUtils.loadLanguageKey("msg_diagnose_01");
            case 2:
                return LanguageUtils.loadLanguageKey("msg_diagnose_02");
            case 3:
                return LanguageUtils.loadLanguageKey("msg_diagnose_03");
            case 4:
                return LanguageUtils.loadLanguageKey("msg_diagnose_04");
            case 5:
                return LanguageUtils.loadLanguageKey("msg_diagnose_05");
            case 6:
                return LanguageUtils.loadLanguageKey("msg_diagnose_06");
            case 7:
                return LanguageUtils.loadLanguageKey("msg_diagnose_07");
            case 8:
                return LanguageUtils.loadLanguageKey("msg_diagnose_08");
            case 9:
                return LanguageUtils.loadLanguageKey("msg_diagnose_09");
            case 10:
                return LanguageUtils.loadLanguageKey("msg_diagnose_10");
            case 11:
                return LanguageUtils.loadLanguageKey("msg_diagnose_11");
            case 12:
                return LanguageUtils.loadLanguageKey("msg_diagnose_12");
            case 13:
                // The message for code 13 depends on whether the serial contains "SBP" anywhere.
                // Constant.Inverter_sn must be non-null before this is called.
                if (Constant.Inverter_sn.contains("SBP")) {
                    return LanguageUtils.loadLanguageKey("msg_diagnose_131");
                } else {
                    return LanguageUtils.loadLanguageKey("msg_diagnose_13");

                }
            case 14:
                return LanguageUtils.loadLanguageKey("msg_diagnose_14");
            case 15:
                return LanguageUtils.loadLanguageKey("msg_diagnose_15");
            case 16:
                return LanguageUtils.loadLanguageKey("msg_diagnose_16");
            case 17:
                return LanguageUtils.loadLanguageKey("msg_diagnose_17");
            case 18:
                return LanguageUtils.loadLanguageKey("msg_diagnose_18");
            case 19:
                return LanguageUtils.loadLanguageKey("msg_diagnose_19");
            case 20:
                return LanguageUtils.loadLanguageKey("msg_diagnose_20");
            case 21:
                return LanguageUtils.loadLanguageKey("msg_diagnose_21");
            case 22:
                return LanguageUtils.loadLanguageKey("msg_diagnose_22");
            case 23:
                return LanguageUtils.loadLanguageKey("msg_diagnose_23");
            case 24:
                return LanguageUtils.loadLanguageKey("msg_diagnose_24");
            case 25:
                return LanguageUtils.loadLanguageKey("msg_diagnose_25");
            case 26:
                return LanguageUtils.loadLanguageKey("msg_diagnose_26");
            case 27:
                return LanguageUtils.loadLanguageKey("msg_diagnose_27_ESBP");
            case 28:
                return LanguageUtils.loadLanguageKey("msg_diagnose_27_ESBP");
        }
        return null;
    }

    /**
     * Same table as getDiagMessageES except for three codes. Code 10 and code 13 use _BP keys, and
     * code 13 has no serial check. Code 29 is added, so this covers 0 to 29 and returns null
     * outside that range.
     */
    private static String getDiagMessageBP(int button) {
        switch (button) {

            case 0:
                return LanguageUtils.loadLanguageKey("msg_diagnose_00");
            case 1:
                return LanguageUtils.loadLanguageKey("msg_diagnose_01");
            case 2:
                return LanguageUtils.loadLanguageKey("msg_diagnose_02");
            case 3:
                return LanguageUtils.loadLanguageKey("msg_diagnose_03");
            case 4:
                return LanguageUtils.loadLanguageKey("msg_diagnose_04");
            case 5:
                return LanguageUtils.loadLanguageKey("msg_diagnose_05");
            case 6:
                return LanguageUtils.loadLanguageKey("msg_diagnose_06");
            case 7:
                return LanguageUtils.loadLanguageKey("msg_diagnose_07");
            case 8:
                return LanguageUtils.loadLanguageKey("msg_diagnose_08");
            case 9:
                return LanguageUtils.loadLanguageKey("msg_diagnose_09");
            case 10:
                return LanguageUtils.loadLanguageKey("msg_diagnose_10_BP");
            case 11:
                return LanguageUtils.loadLanguageKey("msg_diagnose_11");
            case 12:
                return LanguageUtils.loadLanguageKey("msg_diagnose_12");
            case 13:
                return LanguageUtils.loadLanguageKey("msg_diagnose_13_BP");
            case 14:
                return LanguageUtils.loadLanguageKey("msg_diagnose_14");
            case 15:
                return LanguageUtils.loadLanguageKey("msg_diagnose_15");
            case 16:
                return LanguageUtils.loadLanguageKey("msg_diagnose_16");
            case 17:
                return LanguageUtils.loadLanguageKey("msg_diagnose_17");
            case 18:
                return LanguageUtils.loadLanguageKey("msg_diagnose_18");
            case 19:
                return LanguageUtils.loadLanguageKey("msg_diagnose_19");
            case 20:
                return LanguageUtils.loadLanguageKey("msg_diagnose_20");
            case 21:
                return LanguageUtils.loadLanguageKey("msg_diagnose_21");
            case 22:
                return LanguageUtils.loadLanguageKey("msg_diagnose_22");
            case 23:
                return LanguageUtils.loadLanguageKey("msg_diagnose_23");
            case 24:
                return LanguageUtils.loadLanguageKey("msg_diagnose_24");
            case 25:
                return LanguageUtils.loadLanguageKey("msg_diagnose_25");
            case 26:
                return LanguageUtils.loadLanguageKey("msg_diagnose_26");
            case 27:
                return LanguageUtils.loadLanguageKey("msg_diagnose_27_ESBP");
            case 28:
                return LanguageUtils.loadLanguageKey("msg_diagnose_27_ESBP");
            case 29:
                return LanguageUtils.loadLanguageKey("msg_diagnose_29_BP");
        }
        return null;
    }

    /**
     * This maps a diagnostic bit index from 0 to 29 to its help text for serials containing "BPU".
     * Any other index returns null. Several indexes share one key, for example 9 and 14, and 15
     * and 17.
     */
    private static String getDiagMessageHelpBP(int nIndex) {
        switch (nIndex) {
            case 0:
                return LanguageUtils.loadLanguageKey("msg_help_00");
            case 1:
                return LanguageUtils.loadLanguageKey("msg_help_01");
            case 2:
                return LanguageUtils.loadLanguageKey("msg_help_02");
            case 3:
                return LanguageUtils.loadLanguageKey("msg_help_03");
            case 4:
                return LanguageUtils.loadLanguageKey("msg_help_04");
            case 5:
                return LanguageUtils.loadLanguageKey("msg_help_05");
            case 6:
                return LanguageUtils.loadLanguageKey("msg_diagnose_27_ESBP");
            case 7:
                return LanguageUtils.loadLanguageKey("msg_help_07");
            case 8:
                return LanguageUtils.loadLanguageKey("msg_help_08");
            case 9:
                return LanguageUtils.loadLanguageKey("msg_help_09");
            case 10:
                return LanguageUtils.loadLanguageKey("msg_help_10_BP");
            case 11:
                return LanguageUtils.loadLanguageKey("msg_help_11");
            case 12:
                return LanguageUtils.loadLanguageKey("msg_diagnose_27_ESBP");
            case 13:
                return LanguageUtils.loadLanguageKey("msg_help_13_BP");
            case 14:
                return LanguageUtils.loadLanguageKey("msg_help_09");
            case 15:
                return LanguageUtils.loadLanguageKey("msg_help_15");
            case 16:
                return LanguageUtils.loadLanguageKey("msg_help_16");
            case 17:
                return LanguageUtils.loadLanguageKey("msg_help_15");
            case 18:
                return LanguageUtils.loadLanguageKey("msg_help_18");
            case 19:
                return LanguageUtils.loadLanguageKey("msg_help_19");
            case 20:
                return LanguageUtils.loadLanguageKey("msg_help_20");
            case 21:
                return LanguageUtils.loadLanguageKey("msg_help_21");
            case 22:
                return LanguageUtils.loadLanguageKey("msg_help_22");
            case 23:
            case 24:
            case 25:
            case 26:
            case 27:
            case 28:
                return LanguageUtils.loadLanguageKey("msg_diagnose_27_ESBP");
            case 29:
                return LanguageUtils.loadLanguageKey("msg_help_29");
            default:
                return null;
        }
    }

    /**
     * This is the help table for the ES family of serials. Unlike the BP table, 9 and 10 share a
     * key, 13 uses the plain key, and 29 returns null.
     */
    public static String getLinkDiagMessageHelpES(int nIndex) {
        switch (nIndex) {
            case 0:
                return LanguageUtils.loadLanguageKey("msg_help_00");
            case 1:
                return LanguageUtils.loadLanguageKey("msg_help_01");
            case 2:
                return LanguageUtils.loadLanguageKey("msg_help_02");
            case 3:
                return LanguageUtils.loadLanguageKey("msg_help_03");
            case 4:
                return LanguageUtils.loadLanguageKey("msg_help_04");
            case 5:
                return LanguageUtils.loadLanguageKey("msg_help_05");
            case 6:
                return LanguageUtils.loadLanguageKey("msg_diagnose_27_ESBP");
            case 7:
                return LanguageUtils.loadLanguageKey("msg_help_07");
            case 8:
                return LanguageUtils.loadLanguageKey("msg_help_08");
            case 9:
            case 10:
                return LanguageUtils.loadLanguageKey("msg_help_09");
            case 11:
                return LanguageUtils.loadLanguageKey("msg_help_11");
            case 12:
                return LanguageUtils.loadLanguageKey("msg_diagnose_27_ESBP");
            case 13:
                return LanguageUtils.loadLanguageKey("msg_help_13");
            case 14:
                return LanguageUtils.loadLanguageKey("msg_help_09");
            case 15:
                return LanguageUtils.loadLanguageKey("msg_help_15");
            case 16:
                return LanguageUtils.loadLanguageKey("msg_help_16");
            case 17:
                return LanguageUtils.loadLanguageKey("msg_help_15");
            case 18:
                return LanguageUtils.loadLanguageKey("msg_help_18");
            case 19:
                return LanguageUtils.loadLanguageKey("msg_help_19");
            case 20:
                return LanguageUtils.loadLanguageKey("msg_help_20");
            case 21:
                return LanguageUtils.loadLanguageKey("msg_help_21");
            case 22:
                return LanguageUtils.loadLanguageKey("msg_help_22");
            case 23:
            case 24:
            case 25:
            case 26:
            case 27:
            case 28:
                return LanguageUtils.loadLanguageKey("msg_diagnose_27_ESBP");
            default:
                return null;
        }
    }

    // nType 1: 0106 instruction (direct or over BLE), nType 2: package 200
    private byte[] getDataPackage(int nType) throws Exception {
        Log.d("DataCollectUtil", "\u5f00\u59cb\u83b7\u53d6\u6570\u636e\u5305");
        // Package 8 is built once here for the log and again for the actual send.
        Log.d("\u4e00\u4e00SEND 0106 0321==++", toHexString1(buildPackage(8)));
        byte[] rett;
        if (nType == 1) {
            if (Constant.INVERTER_TYPE == 1) {
                rett = sendForData0106Instruction(buildPackage(8));
            } else {
                rett = BleAPIs.sendForNotifyData(buildPackage(8));
            }
        } else if (nType == 2) {
            rett = sendForData(buildPackage(200));
        } else {
            rett = null;
        }
        Log.d("\u4e00\u4e00SEND 0106 0321==++", toHexString1(rett));
        Log.d("DataCollectUtil", "--\u5f00\u59cb\u83b7\u53d6\u6570\u636e\u5305\u957f\u5ea6\uff1a"
                + (rett == null ? 0 : rett.length));
        return rett;
    }

    /**
     * The frame is fetched from the raw bytes first and then parsed by saveData.
     */
    public static boolean saveInventerData(byte[] bytes) throws Exception {
        return saveData(fetchData(bytes));
    }

    /**
     * This returns the fetched frame as it is, without parsing it.
     */
    public static byte[] savePVAutoTestData(byte[] bytes) throws Exception {

        return fetchData( bytes);
    }

    @SuppressLint("LongLogTag")
    public static boolean  saveData(byte[] bytes) throws Exception {//保存数据
        boolean rett = false;

        // Every parsed field is written into the shared Constant state as soon as it is read, so
        // if a later read throws, the earlier fields keep their new values while the method
        // returns false.
        try{
            TinventerDataSource data = new TinventerDataSource();
            data.setCreationDate(StringUtil.GetSysNow());
            data.setId(UUID.randomUUID().toString());
            data.setInventerSN(Constant.Inverter_sn);
            // Voltages and currents arrive in tenths, so a raw value of 2305 becomes 230.5.
            Constant.REL_vpv1 =  byte2ToInt(new byte[]{bytes[0],bytes[1]}) * 0.1;
            data.setvpv1(Constant.REL_vpv1);
            Constant.REL_ipv1=  byte2ToInt(new byte[]{bytes[2],bytes[3]}) * 0.1;
            data.setipv1(Constant.REL_ipv1);

            Constant.REL_pv1Mode = getPVMode(byteToInt(bytes[4]));
            data.setpv1Mode(Constant.REL_pv1Mode);

            Constant.REL_vpv2 = byte2ToInt(new byte[]{bytes[5],bytes[6]}) * 0.1;
            data.setvpv2(Constant.REL_vpv2);
            Constant.REL_ipv2 = byte2ToInt(new byte[]{bytes[7],bytes[8]}) * 0.1;
            data.setipv2(Constant.REL_ipv2);
            // The PV power is V1 times I1 plus V2 times I2, with the fraction dropped. For
            // example, 300.0 V at 5.0 A with PV2 idle gives 1500.
            Constant.REL_PVPower_int = (int) (Constant.REL_vpv1*Constant.REL_ipv1+Constant.REL_vpv2*Constant.REL_ipv2);
            Constant.REL_pv2Mode = getPVMode(byteToInt(bytes[9]));
            data.setpv2Mode(Constant.REL_pv2Mode);

            Constant.REL_vbattery1 = byte2ToInt(new byte[]{bytes[10],bytes[11]}) * 0.1;
            data.setvbattery1(Constant.REL_vbattery1);
            Constant.REL_vbattery2 =  byte2ToInt(new byte[]{bytes[12],bytes[13]}) * 0.1;
            data.setvbattery2(Constant.REL_vbattery2);
            Constant.REL_vbattery3 =  byte2ToInt(new byte[]{bytes[14],bytes[15]}) * 0.1;
            data.setvbattery3(Constant.REL_vbattery3);
            Constant.REL_vbattery4 =  byte2ToInt(new byte[]{bytes[16],bytes[17]}) * 0.1;
            if(Constant.REL_vbattery4 > 32767){
                Constant.REL_vbattery4 -= 65535;
            }
            data.setvbattery4(Constant.REL_vbattery4);
            if(Constant.Inverter_sn.contains("BHN")) {

                Constant.REL_ibattery1 = byte2ToInt(new byte[]{bytes[18],bytes[19]}) * 0.1;
            }else {
                Constant.REL_ibattery1 = byte2ToInt(new byte[]{bytes[18],bytes[19]}) * 0.1;
            }
            data.setibattery1(Constant.REL_ibattery1);
            Constant.REL_BATTERY_CHARGE_LIMIT = byte2ToInt(new byte[]{bytes[20],bytes[21]});
            data.setibattery2(Constant.REL_BATTERY_CHARGE_LIMIT);
            Constant.REL_BATTERY_DISCHARGE_LIMIT = byte2ToInt(new byte[]{bytes[22],bytes[23]});
            data.setibattery3(Constant.REL_BATTERY_CHARGE_LIMIT);
            Constant.REL_ibattery4 = byte2ToInt(bytes);
            // The two BMS bytes are passed with index 25 first and index 24 second, the reverse of
            // the order used for the 2-byte reads.
            Constant.REL_batteryBMSBytes = new byte[] {bytes[25],bytes[24]};
            Constant.REL_batteryBMS = getBatteryBMSString(Constant.REL_batteryBMSBytes);

            data.setibattery4(StringUtil.FormatDouble(Constant.REL_ibattery4)+Constant.REL_batteryBMS);

            Constant.REL_cbattery1 =  byteToInt(bytes[26]);
            data.setcbattery1(Constant.REL_cbattery1);
            Constant.REL_cbattery2 = byteToInt(bytes[27]);
            data.setcbattery2(Constant.REL_cbattery2);
            Constant.REL_cbattery3 = byteToInt(bytes[28]);
            data.setcbattery3(Constant.REL_cbattery3);
            Constant.REL_BATTERY_SOH = byteToInt(bytes[29]);
            data.setcbattery4(Constant.REL_BATTERY_SOH);


            int batteryMode = byteToInt(bytes[30]);
            Constant.REL_battery1ModeByte = bytes[30];
            Constant.REL_battery1Mode = getBatteryMode(Constant.REL_battery1ModeByte);
            data.setbattery1Mode(Constant.REL_battery1Mode);
            Constant.REL_battery1Mode_int = batteryMode;

            Constant.REL_ibattery4 = byte2ToInt(new byte[] {bytes[31],bytes[32]});
            // The warning bytes are also kept with index 32 first, the reverse of the read order
            // on the line above.
            Constant.REL_ibattery4_bytes = new byte[] {bytes[32],bytes[31]};
            Constant.REL_BATTERY_WARNING = getStringBMSWarning(Constant.REL_ibattery4_bytes);
            data.setibattery4(StringUtil.FormatDouble(Constant.REL_ibattery4)+Constant.REL_BATTERY_WARNING);

            Constant.REL_Meter_Status = byteToInt(bytes[33]);
            Log.d("DataCollectUtil","Constant.REL_Meter_Status: " + Constant.REL_Meter_Status);

            data.setbattery4Mode(Constant.REL_Meter_Status);


            Constant.REL_vgrid = byte2ToInt(new byte[]{bytes[34],bytes[35]}) * 0.1;
            data.setvgrid(Constant.REL_vgrid);
            Constant.REL_igrid = byte2ToInt(new byte[]{bytes[36],bytes[37]}) * 0.1;
            data.setigrid(Constant.REL_igrid);
            int nPgrid;
            if(Constant.Inverter_sn.contains("BPU")) {
                Constant.REL_pgrid = byte2ToInt(new byte[]{bytes[38],bytes[39]});
                data.setpgrid(Constant.REL_pgrid);
            }else {
                nPgrid =  byte2ToInt(new byte[]{bytes[38],bytes[39]});
                // Raw values above 32768 are treated as negative, so 65436 becomes -100 and
                // pmeterIsPositive becomes false. A raw value of exactly 32768 stays positive.
                if(nPgrid > 32768) {
                    Constant.pmeterIsPositive = false;
                }else{
                    Constant.pmeterIsPositive = true;
                }

                // 网示负数处理
                if(nPgrid > 32768)
                    Constant.REL_pgrid = nPgrid - 65536;
                else
                    Constant.REL_pgrid = nPgrid;

                data.setpgrid(Constant.REL_pgrid);
            }
            // The frequency arrives in hundredths, so a raw value of 5000 becomes 50.00.
            Constant.REL_fgrid =  byte2ToInt(new byte[]{bytes[40],bytes[41]}) * 0.01;
            data.setfgrid(Constant.REL_fgrid);
            Constant.GridMode =  byteToInt(bytes[42]);
            Constant.REL_gridMode = getWorkMode(Constant.GridMode);
            data.setgridMode(Constant.REL_gridMode);

            Constant.REL_vload =   byte2ToInt(new byte[]{bytes[43],bytes[44]}) * 0.1;
            data.setvload(Constant.REL_vload);

            Constant.REL_iload = byte2ToInt(new byte[]{bytes[45],bytes[46]}) * 0.1;
            data.setiload(Constant.REL_iload);

            if(Constant.Inverter_sn.contains("BHN")) {
                Constant.REL_pload = byte2ToInt(new byte[]{bytes[47],bytes[48]});
                if(Constant.REL_pload > 32768){
                    Constant.REL_pload = 65535 - Constant.REL_pload;
                }
            }
            Constant.REL_pload = byte2ToInt(new byte[]{bytes[47],bytes[48]});
            data.setpload(Constant.REL_pload);

            Constant.REL_fload =byte2ToInt(new byte[]{bytes[49],bytes[50]})  * 0.01;
            data.setfload(Constant.REL_fload);
            Constant.REL_loadModeVlaue = byteToInt(bytes[51]);
            Constant.REL_loadMode = getLoadMode(Constant.REL_loadModeVlaue);
            data.setloadMode(Constant.REL_loadMode);
            int workMode = byteToInt(bytes[52]);
            Constant.REL_workMode = workMode;
            Constant.REL_strworkMode = getStoreEnergyMode(workMode);
            data.setWorkMode(Constant.REL_strworkMode);
            data.iworkMode =  workMode;

            Constant.REL_temperature =  byte2ToInt(new byte[]{bytes[53],bytes[54]}) * 0.1;
            data.settemperature(Constant.REL_temperature);

            Constant.iErrorMessage = byte4ToInt(new byte[]{bytes[55],bytes[56],bytes[57],bytes[58]});
            // The error word is also kept and split into bits with its four bytes reversed, 58
            // down to 55.
            Constant.iErrorMessage_bytes =  new byte[]{bytes[58],bytes[57],bytes[56],bytes[55]};
            int[] bit = byteTobit(new byte[]{bytes[58],bytes[57],bytes[56],bytes[55]});
            String errorMessage ="";
            for(int i=0;i<bit.length;i++)
            {
                if(bit[i]==1)
                {
                    String errorcode= "1";
                    // The code is "1" followed by i zeros and is read back as binary, so it equals
                    // 2 to the power i. For example, bit 3 gives "1000", which is stored as "8".
                    for(int n = 0;n<i;n++){
                        errorcode+="0";
                    }
                    errorMessage = get105ErrorMessage(i);
                    // Bits whose text contains "TBD" are not added to the history, but
                    // errorMessage still keeps that text.
                    if(!errorMessage.contains("TBD")){
                        // The error history keeps at most 20 entries. Once it is full, the oldest
                        // entry at index 0 is dropped before the new one is added.
                        if(Constant.listItem.size()<20){
                            HashMap map = new HashMap<>();
                            map.put("time",StringUtil.GetSysNow());
                            map.put("errormessage",errorMessage);
                            map.put("errorcode",""+Long.valueOf(errorcode, 2));
                            Constant.listItem.add(map);
                        }else{
                            Constant.listItem.remove(0);

                            HashMap map = new HashMap<>();
                            map.put("time",StringUtil.GetSysNow());
                            map.put("errormessage",errorMessage);
                            map.put("errorcode",""+Long.valueOf(errorcode, 2));
                            Constant.listItem.add(map);
                        }

                    }
                }
            }

            // errorMessage holds the text of the last set bit the loop visited, or an empty string
            // when no bit is set.
            Constant.REL_errorMessage = errorMessage;
            data.setErrorMessage(errorMessage);
            Constant.REL_eTotal = byte4ToInt(new byte[]{bytes[59],bytes[60],bytes[61],bytes[62]}) * 0.1;
            data.seteTotal(Constant.REL_eTotal);
            Constant.REL_hTotal = byte4ToInt(new byte[] {bytes[63],bytes[64],bytes[65],bytes[66]});
            data.sethTotal(Constant.REL_hTotal);
            Constant.REL_eDay = byte2ToInt(new byte[]{bytes[67],bytes[68]})* 0.1;
            data.seteDay(Constant.REL_eDay);
            Constant.REL_eLoadDay =   byte2ToInt(new byte[]{bytes[69],bytes[70]})* 0.1;
            data.seteLoadDay(Constant.REL_eLoadDay);
            Constant.REL_eTotalLoad =byte4ToInt(new byte[]{bytes[71],bytes[72],bytes[73],bytes[74]}) * 0.1;
            data.seteTotalLoad(Constant.REL_eTotalLoad);
            Constant.REL_totalPower = byte2ToInt(new byte[]{bytes[75],bytes[76]});
            data.settotalPower(Constant.REL_totalPower);
            Constant.REL_pmeter= byte2ToInt(new byte[]{bytes[38],bytes[39]});
            data.settotalPower(Constant.REL_pmeter);
            int effectiveWorkMode =  byteToInt(bytes[77]);
            Constant.REL_int_effectiveWorkMode = effectiveWorkMode;
            Log.d("DataCollectUtil","---effectiveworkmode====="+effectiveWorkMode);
            Constant.REL_effectiveWorkMode =  getEffectiveWorkMode(effectiveWorkMode);
            data.seteffectiveWorkMode(Constant.REL_effectiveWorkMode);
            int effectiveRelayControl = byte2ToInt(new byte[]{bytes[78],bytes[79]});
            Constant.REL_effectiveRelayControl =getEffectiveRelayControlMode(effectiveRelayControl);
            data.seteffectiveRelayControl(Constant.REL_effectiveRelayControl);
            Constant.REL_int_effectiveRelayControl = effectiveRelayControl;
            int gridInOutFlag = byteToInt(bytes[80]);
            Constant.REL_gridInOutFlag =  getGridInOutFlagMode(gridInOutFlag);
            data.setgridInOutFlag(Constant.REL_gridInOutFlag);
            Constant.REL_gridInOutFlag_int = gridInOutFlag;

            // Frames of 81 bytes or fewer end after the grid in/out flag and still count as a
            // success.
            if (bytes.length<=81){
                return true;
            }
            if (1==Constant.VersionFlag) {
                Constant.REL_pback_up = byte2ToInt(new byte[]{bytes[81], bytes[82]});
            }else{
                Constant.REL_pback_up = byte2ToInt(new byte[]{bytes[81],bytes[82]});
            }

            // The CT type at index 133 and the CT2 power at indexes 138 and 139 are read only when
            // the frame is long enough to hold them.
            if (bytes.length>=134) {
                Constant.BPS_CT_TYPE = bytes[133];
            }

            if (bytes.length>=140) {
                Constant.CT2_POWER = byte2ToInt(new byte[]{bytes[138],bytes[139]});
            }

            // Frames of 83 bytes or fewer stop before the diagnostic word and count as a success.
            if (bytes.length<=83){
                return true;
            }
            int diagStatusCode = byte4ToInt(new byte[]{bytes[89],bytes[90],bytes[91],bytes[92]});
            int[] diagStatusMessage = byteTobit(new byte[]{bytes[92],bytes[91],bytes[90],bytes[89]});
            String diagStatusMsg = "";
            String diagStatusHelp = "";
            int diagCount = 0;
            // Both diagnostic lists are cleared on every call, so they show only the bits of the
            // current frame.
            Constant.listItem2.clear();
            Constant.listItem3.clear();
            Constant.iDiagStatusMessage = diagStatusCode;
            for (int i=0;i<diagStatusMessage.length;i++)
            {
                // Bits 6, 12 and 23 to 28 never produce an entry, even though both help tables map
                // them to a text.
                if (diagStatusMessage[i]==1 &&
                        (i!=6) && (i!=12) && (i!=23) && (i!=24) && (i!=25) && (i!=26) && (i!=27) && (i!=28))
                {
                    HashMap tempMap = new HashMap<>();
                    // Only these serial prefixes fill a list. For any other serial, the message
                    // and help strings keep their values from an earlier bit, or stay empty, and
                    // nothing is added.
                    if (Constant.Inverter_sn.contains("ESU") || Constant.Inverter_sn.contains("ESA") || Constant.Inverter_sn.contains("EMU") || Constant.Inverter_sn.contains("BPS"))
                    {
                        diagStatusMsg = getDiagMessageES(i);
                        diagStatusHelp = getLinkDiagMessageHelpES(i);
                    } else if (Constant.Inverter_sn.contains("BPU")) {
                        diagStatusMsg = getDiagMessageBP(i);
                        diagStatusHelp = getDiagMessageHelpBP(i);
                    }

                    diagCount++;
                    // Entries are numbered from 1 in the order of their bits, with a trailing
                    // space after the number.
                    tempMap.put("diagstatus_num",diagCount+" ");
                    tempMap.put("diagstatus_msg",diagStatusMsg);
                    tempMap.put("diagstatus_help",diagStatusHelp);
                    if (i==0)
                    {
                        // The discharge voltage setting is kept in tenths, so 480 is shown as
                        // 48.0.
                        tempMap.put("diagstatus_param", LanguageUtils.loadLanguageKey("msg_param_00") + String.valueOf(Constant.Discharge_V_Value_back/10.0));
                    } else if (i==1)
                    {
                        // This shows 100 minus the depth-of-discharge setting, so a depth of 20 is
                        // shown as 80.
                        tempMap.put("diagstatus_param", LanguageUtils.loadLanguageKey("msg_param_00") + String.valueOf(100-Constant.Depth_Discharge_Value_back));
                    }
                    else if (i==4){
                        tempMap.put("diagstatus_param", LanguageUtils.loadLanguageKey("msg_param_disV_00")+Constant.Time_begin_discharge
                                + LanguageUtils.loadLanguageKey("msg_param_disI_00") +Constant.Time_end_discharge);
                    } else if (i==5)
                    {
                        tempMap.put("diagstatus_param", LanguageUtils.loadLanguageKey("msg_param_cV_00") + Constant.Time_begin_charge
                                +LanguageUtils.loadLanguageKey("msg_param_cI_00") + Constant.Time_end_charge);
                    }
                    else if (i==8) {
                        tempMap.put("diagstatus_param", LanguageUtils.loadLanguageKey("msg_param_disI_01") + String.valueOf(Constant.Discharge_I_Value_back/10.0));
                    }
                    else {
                        tempMap.put("diagstatus_param", "");
                    }

                    if(Constant.Inverter_sn.contains("ESU") || Constant.Inverter_sn.contains("ESA") ||Constant.Inverter_sn.contains("EMU") || Constant.Inverter_sn.contains("BPS")) {
                        Constant.listItem2.add(tempMap);
                    }
                    else if(Constant.Inverter_sn.contains("BPU")) {
                        Constant.listItem3.add(tempMap);
                    }

                }
            }
            Constant.diagStatusCode = diagStatusCode;
            rett = true;
        }
        catch (Exception e)
        {
            // Any exception, including an index past the end of a short frame, is logged and turns
            // into false instead of being passed up.
            rett = false;
            Log.e("DataCollectUtil--saveData()",e.toString());

        }
        return rett;
    }

    @NonNull
    public static String getStringBMS(byte[] bytes){
        // On the 105 platform the bytes are decoded as BMS warnings, and otherwise as BMS status.
        return  ModelUtils.is105PlatForm()
                ? getStringBMSWarning(bytes)
                : DataUtils.getBatteryBMSStatusString(bytes); 
    }

    @NonNull
    public static String getStringBMSWarning(byte[] errorMsg) {
        // Null input gives "", while input with no set bits gives the localized "status_normal"
        // text. Each set bit's index is mapped to a message, and the messages are joined with
        // commas without a trailing one.
        String rs = "";
        if (errorMsg == null) {
            return rs;
        }
        int[] bits = byteTobit(errorMsg);
        for (int i = 0; i < bits.length; i++) {
            if (bits[i] == 1) {
                rs += get105BMSWarningMsg(i) + ",";
            }
        }
        if (rs.length() > 0) {
            // Drops the trailing comma left by the loop.
            rs = rs.substring(0, rs.length() - 1);
        } else {
            rs = LanguageUtils.loadLanguageKey("status_normal");
        }
        return rs;
    }

    @NonNull
    public static String getStringBMSWarningETU(byte[] data) {
        // Same rules as getStringBMSWarning, using the 205 message table.
        String str = "";
        if (data == null) {
            return str;
        }
        int[] msg = byteTobit(data);
        for (int i = 0; i < msg.length; i++) {
            if (msg[i] == 1) {
                str += (get205BMSWarningMsg(i) + ",");
            }
        }
        if (str.length() > 0) {
            str = str.substring(0, str.length() - 1);
        } else {
            str = LanguageUtils.loadLanguageKey("status_normal");
        }
        return str;
    }

    @NonNull
    public static String getBatteryBMSString(byte[] errorMsg) {
        // Null input and any exception during decoding give "NA"; no set bits gives the localized
        // "communication_status" text.
        String rs = "";
        if (errorMsg == null) {
            return "NA";
        }
        try {
            int[] bits = byteTobit(errorMsg);

            for (int i = 0; i < bits.length; i++) {
                if (bits[i] == 1 ) {
                    rs += getErrorMessage_BMS(i) + ",";
                }
            }
            if (rs.length() > 0) {
                rs = rs.substring(0, rs.length() - 1);
            } else {
                rs = LanguageUtils.loadLanguageKey("communication_status");
            }
        }catch (Exception e){
            rs = "NA";
        }
        return rs;
    }

    @NonNull
    public static String getBatteryBMSAlarmStringETU(byte[] errorMsg) {
        // Only Resources.NotFoundException is turned into ""; other exceptions reach the caller.
        // Null gives "" and no set bits gives "communication_status".
        String rs = "";
        if (errorMsg == null) {
            return rs;
        }
        try {
            int[] bits = byteTobit(errorMsg);
            for (int i = 0; i < bits.length; i++) {
                if (bits[i] == 1) {
                    rs += get205BMSAlarmMsg(i) + ",";
                }
            }
            if (rs.length() > 0) {
                rs = rs.substring(0, rs.length() - 1);
            } else {
                rs = LanguageUtils.loadLanguageKey("communication_status");
            }
        }catch (Resources.NotFoundException e){
            rs ="";
        }
        return rs;
    }


    /**
     * 将一个int整数转换成16进制byte
     *
     * @param num 要转换的int数字
     * @return 16进制byte
     */
    public static byte intToByte(int num) {
        //转换byte
        byte[] b = new byte[2];
        // Only the low 8 bits are kept: 300 gives 0x2C (44), and 255 gives the byte -1.
        b[0] = new Integer(num & 0xff).byteValue();
        return b[0];
    }

    /**
     * 将一个int整数转换成2字节的16进制byte类型
     *
     * @param num 要转换的int数字
     * @return 16进制byte
     */
    public static byte[] intTo2Byte(int num) {
        //转换byte
        byte[] b = new byte[2];

        // Big-endian, keeping only the low 16 bits: 500 gives {0x01, 0xF4}, and 65536 gives {0x00,
        // 0x00}.
        b[1] = new Integer(num & 0xff).byteValue();
        b[0] = new Integer((num >> 8) & 0xff).byteValue();
        return b;
    }

    /**
     * 根据一个2字节的比数组转化成10进制的int数
     */
    public static int byte2ToInt(byte[] data) {
        int temp = 0;
        temp = data[0] >= 0 ? data[0] : 256 + data[0];
        // Two bytes, big-endian and unsigned: {0x01, 0xF4} gives 500. Only data[0] and data[1] are
        // read; a shorter array throws.
        temp = (temp << 8) + (data[1] >= 0 ? data[1] : 256 + data[1]);
        return temp;
    }

    public static int byte4ToInt(byte[] data) {
        int temp = 0;

        for (int i = 0; i < data.length - 1; i++) {
            temp = (temp + (data[i] >= 0 ? data[i] : (256 + data[i]))) << 8;
        }
        temp = temp + (data[3] >= 0 ? data[3] : 256 + data[3]);
        return temp;
    }

    /**
     * byte转bit（包括bit0~bit7）
     */
    public static int[] byteTobit(byte[] data) {
        // Bits come out least significant first within each byte, at index i * 8 + j. For {0x05,
        // 0x80}, bits 0, 2 and 15 are 1. A negative byte sign-extends on the shift, but the 0x01
        // mask keeps only bit j, so all eight bits still read correctly. An empty array gives an
        // empty result.
        int[] bitArray = new int[data.length * 8];

        for (int i = 0; i < data.length; i++) {
            for (int j = 0; j < 8; j++) {
                int temp = data[i] >> j;            //每次把data[i]的第j位右移到第0位
                temp &= 0x01;                        //把data[i]的第j位取出来
                bitArray[j + i * 8] = temp;
            }
        }
        return bitArray;
    }

    /**
     * 合并两个数组
     */
    private byte[] mergeByte(byte[] data1, byte[] data2) {
        // Null if either input is null; otherwise data1 followed by data2.
        byte[] data = null;
        if (data1 != null && data2 != null) {
            data = new byte[data1.length + data2.length];
            for (int i = 0; i < data.length; i++) {
                if (i < data1.length) {
                    data[i] = data1[i];
                } else {
                    data[i] = data2[i - data1.length];
                }
            }
        }
        return data;
    }


    /**
     * 中央继电器控制主入口
     *
     * @return boolean
     */
    public static boolean SetRelayControl() {
        try {
            // Each command in this class expects a reply whose package type is one above the
            // request type (51→52 here). A wrong type, a null payload or any exception gives
            // false.
            byte[] pkg = DataCollectUtil.dcUtil.buildPackage(51);
            byte[] data = DataCollectUtil.dcUtil.sendForData(pkg);
            if (DataCollectUtil.dcUtil.checkPackageType(data) == 52) {
                byte[] sbuf = DataCollectUtil.dcUtil.fetchData(data);
                // Success requires a one-byte payload equal to 0x06.
                if (sbuf != null && sbuf.length == 1 && sbuf[0] == 0x06) {
                    return true;
                }
            }
        } catch (Exception e) {
            Log.e("DataCollectUtil", e.toString());
        }

        return false;
    }

    /**
     * 中央继电器控制主入口
     *
     * @return boolean
     */
    public static boolean SetRelayControl1() {
        try {
            byte[] pkg = DataCollectUtil.dcUtil.buildPackage(51);
            byte[] data = DataCollectUtil.dcUtil.sendForData(pkg);
            if (DataCollectUtil.dcUtil.checkPackageType(data) == 52) {
                byte[] sbuf = DataCollectUtil.dcUtil.fetchData(data);
                // Unlike SetRelayControl, any one-byte payload counts as success here.
                if (sbuf != null && sbuf.length == 1) {
                    return true;
                }
            }
        } catch (Exception e) {
            Log.e("DataCollectUtil", e.toString());
        }

        return false;
    }


    /**
     * ID信息获取
     *
     * @return boolean
     */
    public static boolean GetIDInfo() {
        Log.e("DataCollectUtil", "GetIDInfo: 发送0102指令");

        try {
            byte[] pkg = DataCollectUtil.dcUtil.buildPackage(14);
            byte[] data = DataCollectUtil.dcUtil.sendForData(pkg);
            Log.d("qqqqq", "BBBBBBBBBBBB");
            if (DataCollectUtil.dcUtil.checkPackageType(data) == 15) {
                data = DataCollectUtil.dcUtil.fetchData(data);
                if (data == null) {
                    return false;
                }
                byte[] sbuf = new byte[16];
                // Reply layout read by this method: bytes 0-4 firmware version, 5-14 model name,
                // 15-30 manufacturer, 31-46 serial number, 51-62 software version, 63 safety
                // country, 64-75 ARM version. A payload shorter than 64 bytes throws here or
                // further down; the throw is caught below and the method returns false, keeping
                // any Constant fields already set.
                System.arraycopy(data, 31, sbuf, 0, 16);
                Constant.Inverter_sn = new String(sbuf);
                PropertyUtil.SetValue(context, "InverterSN", Constant.Inverter_sn);


                Log.d("SN 0321==++", "--------------获取0102成功------------" + Constant.Inverter_sn);

                // For these serial-number types the method returns at once. Firmware, model,
                // manufacturer, software version, safety country and ARM version are then not
                // refreshed, and the serial-number change handling further down never runs.
                if (Constant.Inverter_sn.contains("ETU") || Constant.Inverter_sn.contains("ETL") || Constant.Inverter_sn.contains("EHU") ||
                        Constant.Inverter_sn.contains("AMS") || Constant.Inverter_sn.contains("AES") || Constant.Inverter_sn.contains("EHR") ||
                        Constant.Inverter_sn.contains("BTU") || Constant.Inverter_sn.contains("BHU") || Constant.Inverter_sn.contains("EHB") ||
                        Constant.Inverter_sn.contains("HSB")|| Constant.Inverter_sn.contains("ABP")||
                        Constant.Inverter_sn.contains("ETC") || Constant.Inverter_sn.contains("ETR") || Constant.Inverter_sn.contains("HUA")||
                        Constant.Inverter_sn.contains("CUA") || Constant.Inverter_sn.contains("CUB") || Constant.Inverter_sn.contains("EIJ")||
                        Constant.Inverter_sn.contains("HUB") || Constant.Inverter_sn.contains("ESN") || Constant.Inverter_sn.contains("SPN")||
                        Constant.Inverter_sn.contains("ETT") || Constant.Inverter_sn.contains("AEB") || Constant.Inverter_sn.contains("EMN")||
                        Constant.Inverter_sn.contains("SPB") || Constant.Inverter_sn.contains("BTN")
                ) {
                    return true;
                }
                sbuf = new byte[5];
                System.arraycopy(data, 0, sbuf, 0, 5);
                Constant.Inverter_fireware_version = new String(sbuf);
                if (Constant.Inverter_fireware_version != null && Constant.Inverter_fireware_version.length() >= 2) {
                    // The first two characters are parsed as a decimal version code, e.g. "10..."
                    // gives 10. A non-numeric prefix gives -1, and the code is persisted in either
                    // case.
                    String temp = Constant.Inverter_fireware_version.substring(0, 2);
                    if (temp != null) {
                        try {
                            Constant.Inverter_fireware_version_code = Integer.parseInt(temp);
                        } catch (Exception ex) {
                            ex.printStackTrace();
                            Constant.Inverter_fireware_version_code = -1;
                        }
                    }
                    PropertyUtil.SetValue(context, "Inverter_fireware_version_code", String.valueOf(Constant.Inverter_fireware_version_code));
                }

                //获取arm版本
                if (Constant.Inverter_fireware_version != null && Constant.Inverter_fireware_version.length() >= 5) {
                    // The fifth character is read as one hex digit, e.g. "A" gives 10. This value
                    // can be overwritten below by the ARM version field.
                    String temp2 = Constant.Inverter_fireware_version.substring(4, 5);
                    if (temp2 != null) {
                        try {
                            Constant.Inverter_arm_version_code = Integer.parseInt(temp2, 16);
                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }
                    }
                }

                sbuf = new byte[10];
                System.arraycopy(data, 5, sbuf, 0, 10);
                Constant.Inverter_model_name = new String(sbuf);

                sbuf = new byte[16];
                System.arraycopy(data, 15, sbuf, 0, 16);
                Constant.Inverter_manufacturer = new String(sbuf);

                // A new serial number is persisted and clears Constant.listItem, so data cached
                // for the previous device is dropped.
                if (!Constant.Inverter_sn.equals(Constant.InverterSN)) {
                    PropertyUtil.SetValue(context, "InverterSN", Constant.Inverter_sn);
                    if (Constant.Inverter_sn.contains("EMU") || Constant.Inverter_sn.contains("BPS")) {
                        Constant.Inverter_fireware_version_code = 10;
                        PropertyUtil.SetValue(context, "Inverter_fireware_version_code", String.valueOf(Constant.Inverter_fireware_version_code));
                    } else if (Constant.Inverter_sn.contains("BPS")) {
                        PropertyUtil.SetValue(context, "Inverter_fireware_version_code_bp", String.valueOf(Constant.Inverter_fireware_version_code));
                    }
                    Constant.InverterSN = Constant.Inverter_sn;
                    Constant.listItem.clear();
                }

                //获取软件版本；
                sbuf = new byte[12];
                System.arraycopy(data, 51, sbuf, 0, 12);
                Constant.Inverter_software_version = new String(sbuf);

                //获取国家码
                byte[] safeCountryBytes = new byte[1];
                System.arraycopy(data, 63, safeCountryBytes, 0, 1);
                byte safeCountry = safeCountryBytes[0];
                if (TextUtils.isEmpty(DataUtils.getSafetyCountry(safeCountry))) {
                    RunningParamFragment.getSafeCountryStr(safeCountry);
                }
                // The ARM version field is read only when the payload is at least 76 bytes (64 +
                // 12). Its third "-"-separated part must parse as an integer, or the stored
                // versions stay unchanged.
                int arm_len = 76;
                //获取arm版本
                if (data.length >= arm_len) {
                    sbuf = new byte[12];
                    System.arraycopy(data, 64, sbuf, 0, 12);
                    String arm_var = new String(sbuf, "utf-8");

                    String[] arrays = arm_var.split("-");
                    if (null != arrays && arrays.length >= 3) {
                        try {
                            Constant.Inverter_arm_version_105 = Integer.valueOf(arrays[2]);
                            Constant.Inverter_arm_version_code = Constant.Inverter_arm_version_105;

                        } catch (NumberFormatException e) {
                            e.printStackTrace();
                        }
                    }
                }
                // When the ARM field was absent or did not parse, this assigns whatever
                // Inverter_arm_version_105 already held.
                if (Constant.SaftyCountryIndex == 0) {
                    Constant.Inverter_arm_version_code = Constant.Inverter_arm_version_105;
                }

                if (Constant.Inverter_sn.contains("BPU")) {
                    Constant.Inverter_safty_country_bp_Index = Constant.SaftyCountryIndex;
                    PropertyUtil.SetValue(context, "Inverter_safty_country_bp", Constant.Inverter_safty_country);
                    PropertyUtil.SetValue(context, "Inverter_safty_country_bp_Index", Constant.SaftyCountryIndex + "");
                } else if (Constant.Inverter_sn.contains("ESU")) {
                    // ESU and DSU serial numbers both store under the "_es" keys.
                    PropertyUtil.SetValue(context, "Inverter_safty_country_es", Constant.Inverter_safty_country);
                    PropertyUtil.SetValue(context, "Inverter_safty_country_es_Index", Constant.SaftyCountryIndex + "");
                } else if (Constant.Inverter_sn.contains("DSU")) {
                    PropertyUtil.SetValue(context, "Inverter_safty_country_es", Constant.Inverter_safty_country);
                    PropertyUtil.SetValue(context, "Inverter_safty_country_es_Index", Constant.SaftyCountryIndex + "");
                }

                return true;
            }

        } catch (Exception e) {
            Log.w("DataCollectUtil", e.toString());
        }

        return false;
    }

    public static boolean setStoreEnergyMode() {
        try {
            byte[] pkg = DataCollectUtil.dcUtil.buildPackage(47);
            byte[] data = DataCollectUtil.dcUtil.sendForData(pkg);
            if (DataCollectUtil.dcUtil.checkPackageType(data) == 48) {
                data = DataCollectUtil.dcUtil.fetchData(data);
                if (data != null && data.length == 1 && data[0] == 0x06) {
                    Constant.isSetStoreEnergyMode = true;
                    return true;
                }
            }
        } catch (Exception e) {
            Log.e("DataCollectUtil", e.toString());
        }
        // The flag always ends up matching the return value; a missing reply or an exception
        // clears it.
        Constant.isSetStoreEnergyMode = false;
        return false;

    }

    /**
     * 存储式能源
     */
    public static boolean setStoreEnergyMode1() {
        try {
            byte[] pkg = DataCollectUtil.dcUtil.buildPackage(47);
            byte[] data = DataCollectUtil.dcUtil.sendForData(pkg);
            if (DataCollectUtil.dcUtil.checkPackageType(data) == 48) {
                data = DataCollectUtil.dcUtil.fetchData(data);
                // Any one-byte payload is accepted, not only 0x06.
                if (data != null && data.length == 1 ) {
                    Constant.isSetStoreEnergyMode = true;
                    return true;
                }
            }
        } catch (Exception e) {
            Log.e("DataCollectUtil", e.toString());
        }
        Constant.isSetStoreEnergyMode = false;
        return false;

    }

    /**
     * 存储式能源
     * @return boolean
     */
    public static boolean setETUStoreEnergyMode1() {
        try {
            byte[] pkg = DataCollectUtil.dcUtil.buildPackage(47);
            byte[] data = DataCollectUtil.dcUtil.sendForData(pkg);
            if (DataCollectUtil.dcUtil.checkPackageType(data) == 48) {
                data = DataCollectUtil.dcUtil.fetchData(data);
                if (data != null && data.length == 1 ) {
                    Constant.isSetStoreEnergyMode = true;
                    return true;
                }
            }
        } catch (Exception e) {
            Log.e("DataCollectUtil", e.toString());
        }
        Constant.isSetStoreEnergyMode = false;
        return false;

    }



    /**
     * 阴影扫描
     *
     * @return boolean
     */
    public static boolean setShadowScan() {
        try {
            byte[] pkg = DataCollectUtil.dcUtil.buildPackage(60);
            byte[] data = DataCollectUtil.dcUtil.sendForData(pkg);
            if (DataCollectUtil.dcUtil.checkPackageType(data) == 61) {
                data = DataCollectUtil.dcUtil.fetchData(data);
                if (data != null && data.length == 1 && data[0] == 0x06) {
                    return true;
                }
            }
        } catch (Exception e) {
            Log.e("DataCollectUtil", e.toString());
        }

        return false;
    }


    /**
     * 关闭充电控制
     */
    public static boolean SetOffCharge() {
        try {
            byte[] pkg = DataCollectUtil.dcUtil.buildPackage(62);
            byte[] data = DataCollectUtil.dcUtil.sendForData(pkg);
            if (DataCollectUtil.dcUtil.checkPackageType(data) == 63) {
                data = DataCollectUtil.dcUtil.fetchData(data);
                if (data != null && data.length == 1 && data[0] == 0x06) {
                    return true;
                }
            }
        } catch (Exception e) {
            Log.e("DataCollectUtil", e.toString());
        }

        return false;
    }

    /**
     * 关闭放电
     * @return boolean
     */
    public static boolean SetBPOffCharge() {
        try {
            byte[] pkg = DataCollectUtil.dcUtil.buildPackage(862);
            byte[] data = DataCollectUtil.dcUtil.sendForData(pkg);
            if (DataCollectUtil.dcUtil.checkPackageType(data) == 863) {
                data = DataCollectUtil.dcUtil.fetchData(data);
                if (data != null && data.length == 1 && data[0] == 0x06) {
                    return true;
                }
            }
        } catch (Exception e) {
            Log.e("DataCollectUtil", e.toString());
        }

        return false;
    }

    /**
     * PV充电
     */
    public static boolean SetBPPvDischarge() {
        try {
            byte[] pkg = DataCollectUtil.dcUtil.buildPackage(864);
            byte[] data = DataCollectUtil.dcUtil.sendForData(pkg);
            if (DataCollectUtil.dcUtil.checkPackageType(data) == 865) {
                data = DataCollectUtil.dcUtil.fetchData(data);
                if (data != null && data.length == 1 && data[0] == 0x06) {
                    return true;
                }
            }
        } catch (Exception e) {
            Log.e("DataCollectUtil", e.toString());
        }

        return false;
    }

    /**
     * BMS充电
     */
    public static boolean SetBPBMS() {
        try {
            byte[] pkg = DataCollectUtil.dcUtil.buildPackage(866);
            byte[] data = DataCollectUtil.dcUtil.sendForData(pkg);
            if (DataCollectUtil.dcUtil.checkPackageType(data) == 867) {
                data = DataCollectUtil.dcUtil.fetchData(data);
                if (data != null && data.length == 1 && data[0] == 0x06) {
                    return true;
                }
            }
        } catch (Exception e) {
            Log.e("DataCollectUtil", e.toString());
        }

        return false;
    }

    /**
     * 浮充
     */
    public static boolean setFloatChargeCmd(){
        // Up to three attempts. The short-circuit stops at the first success.
        return setFloatCharge()||setFloatCharge()||setFloatCharge();
    }

    /**
     * 均充
     */
    public static boolean setAverageChargeCmd(){
        // SCI is switched before the attempts. For ESU/ESA units with firmware code 10 or less,
        // recover is sent twice afterwards whether or not the charge command succeeded.
        setInventerSwitchSCI();
        if(setAverageCharge()||setAverageCharge()||setAverageCharge()){
            if ((Constant.Inverter_sn.contains("ESU") || Constant.Inverter_sn.contains("ESA")) && Constant.Inverter_fireware_version_code <= 10) {
                setInventerrecoverSCI();
                setInventerrecoverSCI();
            }
            return true;
        }else {
            if ((Constant.Inverter_sn.contains("ESU") || Constant.Inverter_sn.contains("ESA")) && Constant.Inverter_fireware_version_code <= 10) {
                setInventerrecoverSCI();
                setInventerrecoverSCI();
            }
            return false;
        }

    }


    /***
     * 浮充重发
     */
    public static boolean setFloatChargeForThree(){
        Log.d("DataCollectUtil", "setFloatChargeForThree: ");
        // Up to three attempts, stopping at the first success.
        if(setFloatCharge()||setFloatCharge()||setFloatCharge()){
            Log.d("DataCollectUtil", "setFloatChargeForThree: true");
            return true;
        }else {
            Log.d("DataCollectUtil", "setFloatCharge()----->");
            Log.d("DataCollectUtil", "setFloatChargeForThree: false");
            return false;
        }
    }

    /**
     * 浮充
     */
    public static boolean setFloatCharge() {
        Log.d("DataCollectUtil", "setFloatCharge: ");
        try {
            byte[] pkg = DataCollectUtil.dcUtil.buildPackage(868);
            byte[] data = DataCollectUtil.dcUtil.sendForData(pkg);
            // Float charge: request 868, expecting reply 869 with payload 0x06.
            if (DataCollectUtil.dcUtil.checkPackageType(data) == 869) {

                data = DataCollectUtil.dcUtil.fetchData(data);
                Log.d("DataCollectUtil", "setFloatCharge: data.toString():"+data.toString());
                if (data != null && data.length == 1 && data[0] == 0x06) {
                    return true;
                }
            }
        } catch (Exception e) {
            Log.e("DataCollectUtil", e.toString());
        }

        return false;
    }

    /**
     * 均充重发
     */
    public static boolean setAverageChargeForThree(){
        // This variant sends neither the SCI switch nor the recover commands that
        // setAverageChargeCmd wraps around the attempts.
        if(setAverageCharge()||setAverageCharge()||setAverageCharge()){
            return true;
        }else {
            Log.d("DataCollectUtil", "setAverageCharge()----->");
            return false;
        }
    }

    /**
     * Every set method built on buildPackage follows one rule. It succeeds only when the reply
     * type is the expected code and the payload is exactly the single byte 0x06. Any exception is
     * logged and reported as false rather than thrown.
     */
    public static boolean setAverageCharge() {
        try {
            byte[] c = buildPackage(0x366);
            byte[] response = dcUtil.sendForData(c);
            if (checkPackageType(response) == 0x367) {
                byte[] data = fetchData(response);
                if (data != null && data.length == 1 && data[0] == 0x06)
                    return true;
            }
        } catch (Exception e) {
            Log.e("DataCollectUtil", e.toString());
        } finally {
        }
        return false;
    }
    public static boolean setSocProtect() {
        try {
            byte[] c = buildPackage(0x48);
            byte[] response = dcUtil.sendForData(c);
            if (checkPackageType(response) == 0x49) {
                byte[] data = fetchData(response);
                if (data != null && data.length == 1 && data[0] == 0x06)
                    return true;
            }
        } catch (Exception e) {
            Log.e("DataCollectUtil", e.toString());
        } finally {
        }
        return false;
    }
    public static boolean setBatteryActivated() {   //激活
        try {
            byte[] c = buildPackage(0x46);
            byte[] response = dcUtil.sendForData(c);
            if (checkPackageType(response) == 0x47) {
                byte[] data = fetchData(response);
                if (data != null && data.length == 1 && data[0] == 0x06)
                    return true;
            }
        } catch (Exception e) {
            Log.e("DataCollectUtil", e.toString());
        } finally {
        }
        return false;
    }

    public static boolean setGridQualityCheck() {
        try {
            // setGridQualityCheck, setLowSensitivity and setDetectionMode all send type 0x4C and
            // expect 0x4D, so whatever tells them apart is not in the type code.
            byte[] c = buildPackage(0x4C);
            byte[] response = dcUtil.sendForData(c);
            if (checkPackageType(response) == 0x4D) {
                byte[] data = fetchData(response);
                if (data != null && data.length == 1 && data[0] == 0x06)
                    return true;
            }
        } catch (Exception e) {
            Log.e("DataCollectUtil", e.toString());
        } finally {
        }
        return false;
    }

    public static boolean setLowSensitivity() {
        try {
            byte[] c = buildPackage(0x4C);
            byte[] response = dcUtil.sendForData(c);
            if (checkPackageType(response) == 0x4D) {
                byte[] data = fetchData(response);
                if (data != null && data.length == 1 && data[0] == 0x06)
                    return true;
            }
        } catch (Exception e) {
            Log.e("DataCollectUtil", e.toString());
        } finally {
        }
        return false;
    }

    public static boolean setDetectionMode() {
        try {
            byte[] c = buildPackage(0x4C);
            byte[] response = dcUtil.sendForData(c);
            if (checkPackageType(response) == 0x4D) {
                byte[] data = fetchData(response);
                if (data != null && data.length == 1 && data[0] == 0x06)
                    return true;
            }
        } catch (Exception e) {
            Log.e("DataCollectUtil", e.toString());
        } finally {
        }
        return false;
    }

    public static byte[] getETWorkMode(){
        // ET requests are built with buildETPackage and sent over udp, and their replies are
        // judged by CRC rather than by package type.
        byte[] cmd_smile = buildETPackage(READ_ETU_WORK_MODE);
        String tx_smile_cmd = NumberUtils.bytesToHexString(cmd_smile);
        byte[] response = null;
        // up to three attempts, stop at the first reply with a valid CRC
        for (int i = 0; i < 3; i++) {
            response = udp.sendForETUData(cmd_smile);
            if (response != null) {
                String rx_smile_data = NumberUtils.bytesToHexString(response);
                if (isCrcCheckPassed(response))
                    break;
            }
        }

        if(response == null){
            return null;
        }

        // Drops the five leading bytes and the two CRC bytes, so a 20-byte reply yields the 13
        // bytes at indexes 5 to 17.
        return ArrayUtils.subArray(response,5,response.length-7);

    }

    public static boolean setWorkMode() {
        try {
            byte[] c = buildPackage(0x4A);
            byte[] response = dcUtil.sendForData(c);
            if (checkPackageType(response) == 0x4B) {
                byte[] data = fetchData(response);
                if (data != null && data.length == 1 && data[0] == 0x06)
                    return true;
            }
        } catch (Exception e) {
            Log.e("DataCollectUtil", e.toString());
        } finally {
        }
        return false;
    }

    public static boolean setETUWorkMode() {
        try {
            byte[] c = buildPackage(0x4A);
            byte[] response = dcUtil.sendForData(c);
            if (checkPackageType(response) == 0x4B) {
                byte[] data = fetchData(response);
                if (data != null && data.length == 1 && data[0] == 0x06)
                    return true;
            }
        } catch (Exception e) {
            Log.e("DataCollectUtil", e.toString());
        } finally {
        }
        return false;
    }


    public static boolean setInventerDateTime() {
        try {
            byte[] c = buildPackage(0x0A);
            Log.d("发送***同步时间====",toHexString1(c));
            byte[] response = dcUtil.sendForData(c);
            Log.d("接收***同步时间====",toHexString1(response));
            if (checkPackageType(response) == 0x0B) {
                byte[] data = fetchData(response);
                if (data != null && data.length == 1 && data[0] == 0x06)
                    return true;
            }
        } catch (Exception e) {
            Log.e("DataCollectUtil", e.toString());
        } finally {
        }
        return false;
    }

    public static boolean setInventerSaftyCountry() {
        try {
            byte[] c = buildPackage(0x63);
            byte[] response = dcUtil.sendForData(c);
            Log.d("Receive data===", toHexString1(response));
            if (checkPackageType(response) == 0x64) {
                byte[] data = fetchData(response);
                if (data != null && data.length == 1 && data[0] == 0x06)
                    return true;
            }
        } catch (Exception e) {
            Log.e("DataCollectUtil", e.toString());
        } finally {
        }
        return false;
    }

    /**
     * This is a single attempt with no try block. It returns false on no reply or a failed CRC,
     * and accepts status byte 0x06, 0x10 or 0x03 at index 3.
     */
    public static boolean setETInventerSaftyCountryOnce(byte[] params) {
        byte[] cmd = buildETSettingPackage(SETTING_SAFETY_COUNTRY,params);//0x10001
        String strCmd = NumberUtils.bytesToHexString(cmd);
        byte[] response = udp.sendForETUData(cmd);
        if(response == null){
            return false;
        }
        String rst = NumberUtils.bytesToHexString(response);
        // This is the same check as isCrcCheckPassed, written out here: the CRC of bytes 2 to
        // length-3, byte-swapped to match the last two bytes.
        String rx_crc16 = String.format("%04x", CRC16.calcCrc16(ArrayUtils.subArray(response, 2, response.length- 4)));
        rx_crc16=rx_crc16.substring(2,4)+rx_crc16.substring(0,2);
        String current_cmd_result_result = NumberUtils.bytesToHexString(ArrayUtils.subArray(response, response.length - 2, 2));

        if(rx_crc16.equals(current_cmd_result_result )//crc check pass
                &&(response[3] == 0x06 ||  response[3] == 0x10 || response[3] == 0x03)//and cmd execute ok
                ){
            return true;
        }else{
            return false;
        }
    }

    public static boolean setETInventerSaftyCountry(byte[] params) {
        // The short-circuit OR stops at the first accepted reply, so the setting is sent at most
        // three times and resent only after a failure.
        return setETInventerSaftyCountryOnce(params) || setETInventerSaftyCountryOnce(params) || setETInventerSaftyCountryOnce(params);
    }

    public static boolean setETAuErgonEnergex() {
        // Up to three attempts, stopping at the first accepted reply.
        return setETAuErgonEnergexOnce() || setETAuErgonEnergexOnce() || setETAuErgonEnergexOnce();
    }

    public static boolean setOverloadClearanceTime() {
        try {
            byte[] c = buildPackage(0xCE);//206
            Log.d("DataCollectUtil", "setOverloadClearanceTime: " + c.toString());
            byte[] response = dcUtil.sendForData(c);
            Log.d("DataCollectUtil", toHexString1(response));
            if (checkPackageType(response) == 206) {
                byte[] data = fetchData(response);
                if (data != null && data.length == 1 && data[0] == 0x06)
                    return true;
            }
        } catch (Exception e) {
            Log.e("DataCollectUtil", e.toString());
        } finally {
        }
        return false;
    }

    public static boolean setAuErgonEnergex() {
        try {
            byte[] c = buildPackage(0x36e);
            byte[] response = dcUtil.sendForData(c);
            if (checkPackageType(response) == 0x36F) {
                byte[] data = fetchData(response);
                if (data != null && data.length == 1 && data[0] == 0x06)
                    return true;
            }
        } catch (Exception e) {
            Log.e("DataCollectUtil", e.toString());
        } finally {
        }
        return false;
    }


    /**
     * Unlike the buildPackage methods, this one has no try block, so an exception from building or
     * sending reaches the caller.
     */
    public static boolean setETAuErgonEnergexOnce() {
        byte[] cmd = buildETPackage(SETTING_SAFETY_CURVE);
        String strCmd = NumberUtils.bytesToHexString(cmd);
        byte[] response = udp.sendForETUData(cmd);
        if(response == null){
            return false;
        }
        String rst = NumberUtils.bytesToHexString(response);
        if(isCrcCheckPassed(response)//crc check pass
                &&(response[3] == 0x06 ||  response[3] == 0x10 || response[3] == 0x03)//and cmd execute ok
        ){
            return true;
        }else{
            return false;
        }
    }

    public static boolean isCrcCheckPassed(byte[] bs){
        // A null reply fails the check instead of throwing.
        if (bs == null) return false;

        // The CRC covers everything after the two header bytes and before the two trailing CRC
        // bytes, so an n-byte frame contributes n-4 bytes starting at index 2.
        String pre_crc16 = String.format("%04x", CRC16.calcCrc16(ArrayUtils.subArray(bs, 2, bs.length- 4)));//remove header and tail
        // The two hex byte pairs are swapped because the frame stores the CRC low byte first, so a
        // CRC of 0x1234 must appear as the trailing bytes 0x34 0x12.
        pre_crc16 = pre_crc16.substring(2,4) + pre_crc16.substring(0,2);
        String cmd_ok = NumberUtils.bytesToHexString(ArrayUtils.subArray(bs, bs.length- 2, 2));//last two bytes hold the crc
        return pre_crc16.equals(cmd_ok);
    }

    public static boolean setBackflowPrevention() {
        try {
            byte[] c = buildPackage(0x39);
            byte[] response = dcUtil.sendForData(c);
            if (checkPackageType(response) == 0x3A) {
                byte[] data = fetchData(response);
                if (data != null && data.length == 1 && data[0] == 0x06)
                    return true;
            }
        } catch (Exception e) {
            Log.e("DataCollectUtil", e.toString());
        } finally {
        }
        return false;
    }

    public static boolean setPVAutoTest() {
        try {
            byte[] c = buildPackage(0xCA);
            byte[] response = dcUtil.sendForData(c);
            // 203 is 0xCB, the request type 0xCA plus one.
            if (checkPackageType(response) == 203) {
                byte[] data = fetchData(response);
                if (data != null && data.length == 1 && data[0] == 0x06)
                    return true;
            }
        } catch (Exception e) {
            Log.e("DataCollectUtil", e.toString());
        } finally {
        }
        return false;
    }

    public static boolean setGridUpPowerLimit() {
        try {
            byte[] c = buildPackage(0x42);
            byte[] response = dcUtil.sendForData(c);
            if (checkPackageType(response) == 0x43) {
                byte[] data = fetchData(response);
                if (data != null && data.length == 1 && data[0] == 0x06)
                    return true;
            }
        } catch (Exception e) {
            Log.e("DataCollectUtil", e.toString());
        } finally {
        }
        return false;
    }




    public static boolean setInventerSwitchSCI() {
        // This is set before the try, so the flag is already true while the frame is built and
        // stays true even when the exchange fails.
        Constant.isSwitchSCI=true;
        try {
            byte[] c = buildPackage(0x0C);
            byte[] response = dcUtil.sendForData(c);
            if (checkPackageType(response) == 0x0D) {
                byte[] data = fetchData(response);
                if (data != null && data.length == 1 && data[0] == 0x06)
                    return true;
            }
        } catch (Exception e) {
            Log.e("DataCollectUtil", e.toString());
        } finally {
        }
        return false;
    }

    public static boolean setInventerrecoverSCI() {
        try {
            // This is set before the frame is built, and nothing here clears it when the exchange
            // fails.
            Constant.isSwitchInventerSCI=true;
            byte[] c = buildPackage(0x18);
            Log.d("发送***主副CPU切换====",toHexString1(c));
            byte[] response = dcUtil.sendForData(c);
            Log.d("接收***主副CPU切换===",toHexString1(response));
            if (checkPackageType(response) == 0x19) {
                byte[] data = fetchData(response);
                if (data != null && data.length == 1 && data[0] == 0x06)
                    return true;
            }
        } catch (Exception e) {
            Log.e("DataCollectUtil", e.toString());
        } finally {
        }
        return false;
    }

    /**
     * Up to three tries, stopping at the first success; only the final failure is logged.
     */
    public static boolean setLeadAcidCmdForThree(){//判断是否下发成功
        if(setLeadAcidCmd())
            return true;
        else if(setLeadAcidCmd())
            return true;
        else if(setLeadAcidCmd())
            return true;
        else{
            Log.d("DataCollectUtil", "setLeadAcidCmd()----->");
            return false;
        }
    }

    public static boolean setLeadAcidCmd(){
        try {
            // This is set again on every attempt, including each retry from
            // setLeadAcidCmdForThree.
            Constant.CmdFlag = true;
            byte[] c = buildPackage(0x65);
            byte[] response = dcUtil.sendForData(c);
            if (checkPackageType(response) == 0x66) {
                byte[] data = fetchData(response);
                if (data != null && data.length == 1 && data[0] == 0x06)
                    return true;
            }
        } catch (Exception e) {
            Log.e("DataCollectUtil", e.toString());
        } finally {
        }
        return false;

    }

    public static boolean setLeadCharge_V_I_CmdForThree(){
        // Each further call runs only while the previous one failed, so the first success skips
        // the rest and returns true.
        if(!setLeadCharge_V_I_Cmd() && !setLeadCharge_V_I_Cmd() && !setLeadCharge_V_I_Cmd()){
            Log.d("DataCollectUtil", "setLeadCharge_V_I_Cmd()----->");
            Log.d("DataCollectUtil", "setLeadCharge_V_I_CmdForThree: false");
            return false;
        }
        Log.d("DataCollectUtil", "setLeadCharge_V_I_CmdForThree: true");
        return true;
    }
    public static boolean setLeadCharge_V_I_Cmd(){
        try {
            // This is set again on every attempt, including each retry from
            // setLeadCharge_V_I_CmdForThree.
            Constant.CmdFlag = true;
            byte[] c = buildPackage(0x69);
            byte[] response = dcUtil.sendForData(c);
            if (checkPackageType(response) == 0x6A) {
                byte[] data = fetchData(response);
                if (data != null && data.length == 1 && data[0] == 0x06)
                    return true;
            }
        } catch (Exception e) {
            Log.e("DataCollectUtil", e.toString());
        } finally {
        }
        return false;

    }

    public static boolean setLeadDischarge_V_I_CmdForThree(){
        // Same retry rule as setLeadCharge_V_I_CmdForThree: up to three sends, stopping at the
        // first success.
        if(!setLeadDischarge_V_I_Cmd() && !setLeadDischarge_V_I_Cmd() && !setLeadDischarge_V_I_Cmd()){
            Log.d("DataCollectUtil", "setLeadDischarge_V_I_Cmd()----->");
            Log.d("DataCollectUtil", "setLeadDischarge_V_I_CmdForThree: false");
            return false;
        }
        Log.d("DataCollectUtil", "setLeadDischarge_V_I_CmdForThree: true");
        return true;
    }
    public static boolean setLeadDischarge_V_I_Cmd(){
        try {
            // This is set again on every attempt, including each retry from
            // setLeadDischarge_V_I_CmdForThree.
            Constant.CmdFlag = true;
            byte[] c = buildPackage(0x6B);
            byte[] response = dcUtil.sendForData(c);
            if (checkPackageType(response) == 0x6C) {
                byte[] data = fetchData(response);
                if (data != null && data.length == 1 && data[0] == 0x06)
                    return true;
            }
        } catch (Exception e) {
            Log.e("DataCollectUtil", e.toString());
        } finally {
        }
        return false;

    }

    //----------------------------------------------------------------------------------------------------------------------------
    // bms相关
    public static boolean setBMSCmd(){
        try {
            byte[] c = buildPackage(0x12);

            byte[] response = dcUtil.sendForData(c);
            if (checkPackageType(response) == 0x13) {
                byte[] data = fetchData(response);
                if (data != null && data.length == 1 && data[0] == 0x06)
                    return true;
            }
        } catch (Exception e) {
            Log.e("DataCollectUtil", e.toString());
        } finally {
        }
        return false;

    }
    public static boolean setBatteryInformation(){
        try {
            byte[] c = buildPackage(0x14);
            byte[] response = dcUtil.sendForData(c);
            if (checkPackageType(response) == 0x15) {
                byte[] data = fetchData(response);
                if (data != null && data.length == 1 && data[0] == 0x06)
                    return true;
            }
        } catch (Exception e) {
            Log.e("DataCollectUtil", e.toString());
        } finally {
        }
        return false;

    }

    /**
     * Each setter sends one request package and expects a reply whose type is the request type plus
     * one (22 → 23, 876 → 877). It succeeds only if that reply carries exactly one 0x06 byte. A wrong
     * reply type, a longer payload or any exception gives false.
     */
    public static boolean setBMSReplyPacket() {
        try {
            byte[] data = dcUtil.buildPackage(22);
            byte[] recData = dcUtil.sendForData(data);
            // Any other reply type skips the payload check and falls through to false.
            if (dcUtil.checkPackageType(recData) == 23) {
                byte[] fetchData = dcUtil.fetchData(recData);
                // the device acknowledges with a single 0x06 (ACK) byte
                if (fetchData != null && fetchData.length == 1 && fetchData[0] == 0x06) {
                    return true;
                }
            }
        } catch (Exception e) {
            Log.e("DataCollectUtil", e.toString());
            return false;
        }
        // Reached when the reply type matched but the payload was null, longer than one byte, or
        // not 0x06.
        return false;
    }
    public static boolean setLimitPower() {
        try {
            byte[] data = dcUtil.buildPackage(16);
            byte[] recData = dcUtil.sendForData(data);
            if (dcUtil.checkPackageType(recData) == 17) {
                byte[] fetchData = dcUtil.fetchData(recData);
                if (fetchData != null && fetchData.length == 1 && fetchData[0] == 0x06) {
                    return true;
                }
            }
        } catch (Exception e) {
            Log.e("DataCollectUtil", e.toString());
            return false;
        }
        return false;
    }
    public static boolean setLimitPowerForChargeandDischarge() {
        // Because && short-circuits, the discharge request is never sent if the charge request
        // fails. The result is true only if both were acknowledged.
        return setLimitPowerForCharge() && setLimitPowerForDischarge();
    }
    public static boolean setLimitPowerForCharge() {
        try {
            // This check runs before any package is built, so nothing is sent while either charge
            // time is null.
            if (Constant.Time_begin_charge==null || Constant.Time_end_charge==null) {
                Log.e("DataCollectUtil", "--充电时间为NULL");
                return false;
            }
            byte[] data = dcUtil.buildPackage(53);
            byte[] recData = dcUtil.sendForData(data);
            if (dcUtil.checkPackageType(recData) == 54) {
                byte[] fetchData = dcUtil.fetchData(recData);
                if (fetchData != null && fetchData.length == 1 && fetchData[0] == 0x06) {
                    return true;
                }
            }
        } catch (Exception e) {
            Log.e("DataCollectUtil", e.toString());
            return false;
        }
        return false;
    }
    public static boolean setETULimitPowerForCharge() {
        try {
            if (Constant.Time_begin_charge==null || Constant.Time_end_charge==null) {
                Log.e("DataCollectUtil", "--充电时间为NULL");
                return false;
            }
            byte[] data = dcUtil.buildPackage(53);
            byte[] recData = dcUtil.sendForData(data);
            if (dcUtil.checkPackageType(recData) == 54) {
                byte[] fetchData = dcUtil.fetchData(recData);
                if (fetchData != null && fetchData.length == 1 && fetchData[0] == 0x06) {
                    return true;
                }
            }
        } catch (Exception e) {
            Log.e("DataCollectUtil", e.toString());
            return false;
        }
        return false;
    }
    public static boolean setLimitPowerForDischarge() {
        try {
            // Nothing is sent unless both discharge times are set.
            if (Constant.Time_begin_discharge==null || Constant.Time_end_discharge==null) {
                Log.e("DataCollectUtil", "--放电时间为NULL");
                return false;
            }
            byte[] data = dcUtil.buildPackage(55);
            byte[] recData = dcUtil.sendForData(data);
            if (dcUtil.checkPackageType(recData) == 56) {
                byte[] fetchData = dcUtil.fetchData(recData);
                if (fetchData != null && fetchData.length == 1 && fetchData[0] == 0x06) {
                    return true;
                }
            }
        } catch (Exception e) {
            Log.e("DataCollectUtil", e.toString());
            return false;
        }
        return false;
    }
    public static boolean setETULimitPowerForDischarge() {
        try {
            if (Constant.Time_begin_discharge==null || Constant.Time_end_discharge==null) {
                Log.e("DataCollectUtil", "--放电时间为NULL");
                return false;
            }
            byte[] data = dcUtil.buildPackage(55);
            byte[] recData = dcUtil.sendForData(data);
            if (dcUtil.checkPackageType(recData) == 56) {
                byte[] fetchData = dcUtil.fetchData(recData);
                if (fetchData != null && fetchData.length == 1 && fetchData[0] == 0x06) {
                    return true;
                }
            }
        } catch (Exception e) {
            Log.e("DataCollectUtil", e.toString());
            return false;
        }
        return false;
    }
    public static boolean setOffgridWorkMode() {
        try {
            // The reply must be type 877; the same one-byte 0x06 acknowledgement rule applies.
            byte[] data = dcUtil.buildPackage(876);
            byte[] recData = dcUtil.sendForData(data);
            if (dcUtil.checkPackageType(recData) == 877) {
                byte[] fetchData = dcUtil.fetchData(recData);
                if (fetchData != null && fetchData.length == 1 && fetchData[0] == 0x06) {
                    return true;
                }
            }
        } catch (Exception e) {
            Log.e("DataCollectUtil", e.toString());
            return false;
        }
        return false;
    }
    public static boolean setETUOffgridWorkMode() {
        try {
            byte[] data = dcUtil.buildPackage(876);
            byte[] recData = dcUtil.sendForData(data);
            if (dcUtil.checkPackageType(recData) == 877) {
                byte[] fetchData = dcUtil.fetchData(recData);
                if (fetchData != null && fetchData.length == 1 && fetchData[0] == 0x06) {
                    return true;
                }
            }
        } catch (Exception e) {
            Log.e("DataCollectUtil", e.toString());
            return false;
        }
        return false;
    }

    /**
     * Works out a charging power rate from up to three user-set time frames and writes it to
     * Constant.LimitPowerRate. Every setting is read through PropertyUtil on each call, so nothing is
     * cached between calls.
     */

    /**
     * Returns true only after writing Constant.LimitPowerRate; every false return leaves the
     * previous rate in place, so callers must not read the rate after a false result. The outer
     * branches are tried in order: load power above 4600 first, then battery above 20, then
     * everything else.
     */
    public boolean GetLimitPowerRate()
    {

        // This test comes before the battery test, so while load power is above 4600 the sell-side
        // frames are never consulted, whatever the battery level.
        if(Constant.REL_LOADPOWER > 4600) {
            // Boxed Booleans; the "== false" tests below unbox them, which works because each is
            // initialised to false here.
            Boolean isTimeFrameSet1 = false;
            Boolean isTimeFrameSet2 = false;
            Boolean isTimeFrameSet3 = false;
            String begin1 = "";
            String end1 = "";
            String price1 = "";
            int result_begin1 =0;
            int result_end1=0;
            // Despite the name, this holds the minutes part (after the colon) of the begin time,
            // and result_end1Price holds the minutes of the end time.
            int result_begin1Price = 0;
            int result_end1Price = 0;
            int result_price1 = 0;

            String begin2 = "";
            String end2 = "";
            String price2 = "";
            int result_begin2 =0;
            int result_end2=0;
            int result_begin2Price = 0;
            int result_end2Price = 0;
            int result_price2 = 0;

            String begin3 = "";
            String end3 = "";
            String price3 = "";
            int result_begin3 = 0;
            int result_end3 = 0;
            int result_begin3Price = 0;
            int result_end3Price = 0;
            int result_price3 = 0;

            // GetValue must not return null, because isEmpty() is called on every result; an
            // absent setting has to come back as an empty string.
            begin1 = PropertyUtil.GetValue(context, "Time1_begin");
            end1 = PropertyUtil.GetValue(context, "Time1_end");
            price1 = PropertyUtil.GetValue(context, "editText_time1_price");

            begin2 = PropertyUtil.GetValue(context, "Time2_begin");
            end2 = PropertyUtil.GetValue(context, "Time2_end");
            price2 = PropertyUtil.GetValue(context, "editText_time2_price");

            begin3 = PropertyUtil.GetValue(context, "Time3_begin");
            end3 = PropertyUtil.GetValue(context, "Time3_end");
            price3 = PropertyUtil.GetValue(context, "editText_time3_price");


            // A frame counts as set only when begin, end and price are all non-empty and the price
            // is not zero. Any other frame keeps begin and end at 0:00 and price 0.
            if(!begin1.isEmpty() && !end1.isEmpty() && !price1.isEmpty()) {
                // Integer.valueOf throws NumberFormatException on text that is not a whole number,
                // such as "1.5", and that exception escapes this method.
                result_price1 = Integer.valueOf(price1);
                if (result_price1 != 0) {
                    // Times must be "H:M" or "HH:MM". A value without a colon makes index 1 throw
                    // ArrayIndexOutOfBoundsException, and each part must parse as an int.
                    String[] arryTime1 = begin1.split(":");
                    result_begin1 = Integer.valueOf(arryTime1[0]);
                    result_begin1Price = Integer.valueOf(arryTime1[1]);

                    arryTime1 = end1.split(":");
                    result_end1 = Integer.valueOf(arryTime1[0]);
                    result_end1Price = Integer.valueOf(arryTime1[1]);

                    isTimeFrameSet1 = true;
                }
            }

            if(!begin2.isEmpty() && !end2.isEmpty() && !price2.isEmpty()) {
                result_price2 = Integer.valueOf(price2);
                if (result_price2 != 0) {
                    String[] arryTime2 = begin2.split(":");
                    result_begin2 = Integer.valueOf(arryTime2[0]);
                    result_begin2Price = Integer.valueOf(arryTime2[1]);

                    arryTime2 = end2.split(":");
                    result_end2 = Integer.valueOf(arryTime2[0]);
                    result_end2Price = Integer.valueOf(arryTime2[1]);

                    isTimeFrameSet2 = true;
                }
            }

            if(!begin3.isEmpty() && !end3.isEmpty() && !price3.isEmpty()) {
                result_price3 = Integer.valueOf(price3);
                if (result_price3 != 0) {
                    String[] arryTime3 = begin3.split(":");
                    result_begin3 = Integer.valueOf(arryTime3[0]);
                    result_begin3Price = Integer.valueOf(arryTime3[1]);

                    arryTime3 = end3.split(":");
                    result_end3 = Integer.valueOf(arryTime3[0]);
                    result_end3Price = Integer.valueOf(arryTime3[1]);

                    isTimeFrameSet3 = true;
                }
            }


            // Uses the device's default time zone, so the frames are compared against local
            // wall-clock time.
            Calendar cal=Calendar.getInstance();//使用日历类
            // HOUR_OF_DAY is 0 to 23 and MINUTE is 0 to 59, so both fit in a byte; the comparisons
            // below unbox them back to int.
            Byte hour=Integer.valueOf(cal.get(Calendar.HOUR_OF_DAY)).byteValue();//获取当前小时
            Byte minutes=Integer.valueOf(cal.get(Calendar.MINUTE)).byteValue();//获取当前分钟

            // Both ends are inclusive to the minute. For 8:30 to 17:00, the frame matches at 8:30
            // and at 17:00 but not at 17:01. A frame cannot wrap past midnight: 22:00 to 6:00
            // never matches, because no hour is both at least 22 and at most 6. Frames are tried
            // 1, 2, 3, and the first match wins when they overlap.
            if((hour > result_begin1 || (hour == result_begin1 && minutes>=result_begin1Price)) && (hour < result_end1 || (hour == result_end1 && minutes<=result_end1Price))) {
                //计算给出的充电功率
                if(isTimeFrameSet1) {
                    // In this branch the most expensive set frame gets rate 0. A cheaper frame
                    // gets a rate from its price against the most expensive other set frame.
                    // Prices of unset frames are never compared.
                    if (isTimeFrameSet2 && isTimeFrameSet3) {
                        // Ties count as most expensive. With equal prices in all three frames, the
                        // rate is 0.
                        if (result_price1 >= result_price2 && result_price1 >= result_price3) {
                            //第一段为0
                            Constant.LimitPowerRate = 0;
                            return true;
                        } else if (result_price1 >= result_price2 && result_price1 <= result_price3) {
                            Constant.LimitPowerRate = (byte) (100 - result_price1 * 100 / result_price3);
                            return true;
                        } else if (result_price1 >= result_price3 && result_price1 <= result_price2) {
                            Constant.LimitPowerRate = (byte) (100 - result_price1 * 100 / result_price2);
                            return true;
                        } else if (result_price1 <= result_price3 && result_price1 <= result_price2) {
                            // Both other frames cost at least as much, so the larger of the two is
                            // the reference. When price2 equals price3, neither inner branch runs,
                            // control reaches the final return false, and the rate is left
                            // unchanged.
                            if (result_price2 < result_price3) {
                                Constant.LimitPowerRate = (byte) (100 - result_price1 * 100 / result_price3);
                                return true;
                            } else if (result_price2 > result_price3) {
                                Constant.LimitPowerRate = (byte) (100 - result_price1 * 100 / result_price2);
                                return true;
                            }
                        }
                    } else if (isTimeFrameSet2 && isTimeFrameSet3 == false) {
                        // With only frames 1 and 2 set, equal prices also give 0.
                        if (result_price1 >= result_price2) {
                            //第一段为0
                            Constant.LimitPowerRate = 0;
                            return true;
                        } else if (result_price1 <= result_price2) {
                            Constant.LimitPowerRate = (byte) (100 - result_price1 * 100 / result_price2);
                            return true;
                        }
                    } else if (isTimeFrameSet3 && isTimeFrameSet2 == false) {
                        if (result_price1 >= result_price3) {
                            //第一段为0
                            Constant.LimitPowerRate = 0;
                            return true;
                        } else if (result_price1 <= result_price3) {
                            Constant.LimitPowerRate = (byte) (100 - result_price1 * 100 / result_price3);
                            return true;
                        }
                    } else if (isTimeFrameSet3 == false && isTimeFrameSet2 == false) {
                        // When frame 1 is the only set frame, it is the most expensive by
                        // definition and gets 0.
                        Constant.LimitPowerRate = 0;
                        return true;
                    }
                }
                else
                {
                    return false;
                }
            }
            else if((hour > result_begin2 || (hour == result_begin2 && minutes>=result_begin2Price)) && (hour < result_end2 || (hour == result_end2 && minutes<=result_end2Price)))
            {
                //计算给出的充电功率
                if(isTimeFrameSet2) {
                    // Same rules as frame 1, applied to frame 2. This is reached only when frame
                    // 1's window does not cover the current minute.
                    if (isTimeFrameSet1 && isTimeFrameSet3) {
                        if (result_price2 >= result_price1 && result_price2 >= result_price3) {
                            //第二段为0
                            Constant.LimitPowerRate = 0;
                            return true;
                        } else if (result_price2 >= result_price1 && result_price2 <= result_price3) {
                            Constant.LimitPowerRate = (byte) (100 - result_price2 * 100 / result_price3);
                            return true;
                        } else if (result_price2 >= result_price3 && result_price2 <= result_price1) {
                            Constant.LimitPowerRate = (byte) (100 - result_price2 * 100 / result_price1);
                            return true;
                        } else if (result_price2 <= result_price3 && result_price2 <= result_price2) {
                            // When price1 equals price3, neither inner branch runs and the method
                            // falls through to return false.
                            if (result_price1 < result_price3) {
                                Constant.LimitPowerRate = (byte) (100 - result_price2 * 100 / result_price3);
                                return true;
                            } else if (result_price1 > result_price3) {
                                Constant.LimitPowerRate = (byte) (100 - result_price2 * 100 / result_price1);
                                return true;
                            }
                        }
                    } else if (isTimeFrameSet1 && isTimeFrameSet3 == false) {
                        if (result_price2 >= result_price1) {
                            //第二段为0
                            Constant.LimitPowerRate = 0;
                            return true;
                        } else if (result_price2 <= result_price1) {
                            Constant.LimitPowerRate = (byte) (100 - result_price2 * 100 / result_price1);
                            return true;
                        }
                    } else if (isTimeFrameSet3 && isTimeFrameSet1 == false) {
                        if (result_price2 >= result_price3) {
                            //第二段为0
                            Constant.LimitPowerRate = 0;
                            return true;
                        } else if (result_price2 <= result_price3) {
                            Constant.LimitPowerRate = (byte) (100 - result_price2 * 100 / result_price3);
                            return true;
                        }
                    } else if (isTimeFrameSet3 == false && isTimeFrameSet1 == false) {
                        // When frame 2 is the only set frame, it gets 0.
                        Constant.LimitPowerRate = 0;
                        return true;
                    }
                }
                else
                {
                    return false;
                }
            }
            else if((hour > result_begin3 || (hour == result_begin3 && minutes>=result_begin3Price)) && (hour < result_end3 || (hour == result_end3 && minutes<=result_end3Price)))
            {
                //计算给出的充电功率
                if(isTimeFrameSet3) {
                    // Same rules for frame 3. This is reached only when neither frame 1 nor frame
                    // 2 covers the current minute.
                    if (isTimeFrameSet1 && isTimeFrameSet2) {
                        if (result_price3 >= result_price1 && result_price3 >= result_price2) {
                            //第三段为0
                            Constant.LimitPowerRate = 0;
                            return true;
                        } else if (result_price3 >= result_price1 && result_price3 <= result_price2) {
                            Constant.LimitPowerRate = (byte) (100 - result_price3 * 100 / result_price2);
                            return true;
                        } else if (result_price3 <= result_price1 && result_price3 >= result_price2) {
                            Constant.LimitPowerRate = (byte) (100 - result_price3 * 100 / result_price1);
                            return true;
                        } else if (result_price3 <= result_price1 && result_price3 <= result_price2) {
                            // When price1 equals price2, neither inner branch runs and the method
                            // falls through to return false.
                            if (result_price1 < result_price2) {
                                Constant.LimitPowerRate = (byte) (100 - result_price3 * 100 / result_price2);
                                return true;
                            } else if (result_price1 > result_price2) {
                                Constant.LimitPowerRate = (byte) (100 - result_price3 * 100 / result_price1);
                                return true;
                            }
                        }
                    } else if (isTimeFrameSet1 && isTimeFrameSet2 == false) {
                        if (result_price3 >= result_price1) {
                            //第三段为0
                            Constant.LimitPowerRate = 0;
                            return true;
                        } else if (result_price3 <= result_price1) {
                            Constant.LimitPowerRate = (byte) (100 - result_price3 * 100 / result_price1);
                            return true;
                        }
                    } else if (isTimeFrameSet2 && isTimeFrameSet1 == false) {
                        if (result_price3 >= result_price2) {
                            //第三段为0
                            Constant.LimitPowerRate = 0;
                            return true;
                        } else if (result_price3 <= result_price2) {
                            Constant.LimitPowerRate = (byte) (100 - result_price3 * 100 / result_price2);
                            return true;
                        }
                    } else if (isTimeFrameSet1 == false && isTimeFrameSet2 == false) {
                        // When frame 3 is the only set frame, it gets 0.
                        Constant.LimitPowerRate = 0;
                        return true;
                    }
                }
                else
                {
                    return false;
                }
            }
        }
        else if(Constant.REL_cbattery1 > 20)
        {
            // Both limits default to 100 and are kept at 100 when their setting is empty.
            int fangdianlimitpower = 100;
            int sellpowerlimit = 100;
            //卖电设置界面
            String sellpower = PropertyUtil.GetValue(context, "editText_sell_power_limit");
            // An empty sell limit keeps the default of 100.
            if(sellpower.isEmpty())
            {
                sellpowerlimit = 100;
            }
            else {
                // Non-numeric text throws NumberFormatException out of this method.
                sellpowerlimit = Integer.valueOf(sellpower);
            }

            //放电设置界面
            sellpower = PropertyUtil.GetValue(context, "editText_fangdian_power_limit");
            // The same local variable is reused to hold the second setting; the sell limit has
            // already been parsed above.
            if(sellpower.isEmpty())
            {
                fangdianlimitpower = 100;
            }
            else {
                // Non-numeric text throws NumberFormatException, as above.
                fangdianlimitpower = Integer.valueOf(sellpower);
            }
            // The sell-side frames are a separate set of three, parsed by the same rules as the
            // charge frames. A frame is set only with non-empty begin, end and price and a
            // non-zero price.
            String begin1 = "";
            String end1 = "";
            String price1 = "";
            int result_begin1 =0;
            int result_end1=0;
            int result_begin1Price = 0;
            int result_end1Price = 0;
            int result_price1 = 0;

            String begin2 = "";
            String end2 = "";
            String price2 = "";
            int result_begin2 =0;
            int result_end2=0;
            int result_begin2Price = 0;
            int result_end2Price = 0;
            int result_price2 = 0;

            String begin3 = "";
            String end3 = "";
            String price3 = "";
            int result_begin3 = 0;
            int result_end3 = 0;
            int result_begin3Price = 0;
            int result_end3Price = 0;
            int result_price3 = 0;

            Boolean isTimeFrameSet1 = false;
            Boolean isTimeFrameSet2 = false;
            Boolean isTimeFrameSet3 = false;

            // These keys carry the "_sell" suffix, so these frames do not share any values with
            // the frames read in the other two branches.
            begin1 = PropertyUtil.GetValue(context, "Time1_begin_sell");
            end1 = PropertyUtil.GetValue(context, "Time1_end_sell");
            price1 = PropertyUtil.GetValue(context, "editText_time1_price_sell");

            begin2 = PropertyUtil.GetValue(context, "Time2_begin_sell");
            end2 = PropertyUtil.GetValue(context, "Time2_end_sell");
            price2 = PropertyUtil.GetValue(context, "editText_time2_price_sell");

            begin3 = PropertyUtil.GetValue(context, "Time3_begin_sell");
            end3 = PropertyUtil.GetValue(context, "Time3_end_sell");
            price3 = PropertyUtil.GetValue(context, "editText_time3_price_sell");

            if(!begin1.isEmpty() && !end1.isEmpty() && !price1.isEmpty()) {
                result_price1 = Integer.valueOf(price1);
                if (result_price1 != 0) {
                    String[] arryTime1 = begin1.split(":");
                    result_begin1 = Integer.valueOf(arryTime1[0]);
                    result_begin1Price = Integer.valueOf(arryTime1[1]);

                    arryTime1 = end1.split(":");
                    result_end1 = Integer.valueOf(arryTime1[0]);
                    result_end1Price = Integer.valueOf(arryTime1[1]);

                    isTimeFrameSet1 = true;
                }
            }

            if(!begin2.isEmpty() && !end2.isEmpty() && !price2.isEmpty()) {
                result_price2 = Integer.valueOf(price2);
                if (result_price2 != 0) {
                    String[] arryTime2 = begin2.split(":");
                    result_begin2 = Integer.valueOf(arryTime2[0]);
                    result_begin2Price = Integer.valueOf(arryTime2[1]);

                    arryTime2 = end2.split(":");
                    result_end2 = Integer.valueOf(arryTime2[0]);
                    result_end2Price = Integer.valueOf(arryTime2[1]);

                    isTimeFrameSet2 = true;
                }
            }

            if(!begin3.isEmpty() && !end3.isEmpty() && !price3.isEmpty()) {
                result_price3 = Integer.valueOf(price3);
                if (result_price3 != 0) {
                    String[] arryTime3 = begin3.split(":");
                    result_begin3 = Integer.valueOf(arryTime3[0]);
                    result_begin3Price = Integer.valueOf(arryTime3[1]);

                    arryTime3 = end3.split(":");
                    result_end3 = Integer.valueOf(arryTime3[0]);
                    result_end3Price = Integer.valueOf(arryTime3[1]);

                    isTimeFrameSet3 = true;
                }
            }

            // Same clock read as above: local time, with the hour and minute narrowed to bytes.
            Calendar cal=Calendar.getInstance();//使用日历类
            Byte hour=Integer.valueOf(cal.get(Calendar.HOUR_OF_DAY)).byteValue();//获取当前小时
            Byte minutes=Integer.valueOf(cal.get(Calendar.MINUTE)).byteValue();//获取当前分钟

            // Same inclusive, non-wrapping window test. Frames are tried 1, 2, 3. At exactly 00:00
            // an unset frame 1 matches and causes a false return.
            if((hour > result_begin1 || (hour == result_begin1 && minutes>=result_begin1Price)) && (hour < result_end1 || (hour == result_end1 && minutes<=result_end1Price))) {
                if(isTimeFrameSet1) {
                    if (isTimeFrameSet2 && isTimeFrameSet3) {
                        // This branch runs in the opposite direction to the first branch. The most
                        // expensive set frame, ties included, gets the full rate of 100, capped by
                        // the sell limit and the discharge limit.
                        if (result_price1 >= result_price2 && result_price1 >= result_price3) {
                            // The result is cast to byte, so any value above 127 that reaches the
                            // cast wraps: 200 becomes -56.
                            Constant.LimitPowerRate = (byte)min((byte)100,sellpowerlimit, fangdianlimitpower);
                            return true;
                        } else if (result_price1 >= result_price2 && result_price1 <= result_price3) {
                            // A cheaper frame gets a rate from its price against the most
                            // expensive other frame. The rate is still capped by both user limits.
                            Constant.LimitPowerRate = (byte)min(result_price1 * 100 / result_price3, sellpowerlimit, fangdianlimitpower);
                            return true;
                        } else if (result_price1 >= result_price3 && result_price1 <= result_price2) {
                            Constant.LimitPowerRate = (byte)min(result_price1 * 100 / result_price2, sellpowerlimit, fangdianlimitpower);
                            return true;
                        } else if (result_price1 <= result_price3 && result_price1 <= result_price2) {
                            // When price2 equals price3, neither inner branch runs and the method
                            // returns false without writing the rate.
                            if (result_price2 < result_price3) {
                                Constant.LimitPowerRate = (byte)min(result_price1 * 100 / result_price3, sellpowerlimit, fangdianlimitpower);
                                return true;
                            } else if (result_price2 > result_price3) {
                                Constant.LimitPowerRate = (byte)min(result_price1 * 100 / result_price2, sellpowerlimit, fangdianlimitpower);
                                return true;
                            }
                        }
                    } else if (isTimeFrameSet2 && isTimeFrameSet3 == false) {
                        // With only frames 1 and 2 set, a tie gives the capped full rate.
                        if (result_price1 >= result_price2) {
                            Constant.LimitPowerRate = (byte)min((byte)100, sellpowerlimit, fangdianlimitpower);
                            return true;
                        } else if (result_price1 <= result_price2) {
                            Constant.LimitPowerRate = (byte)min(result_price1 * 100 / result_price2, sellpowerlimit, fangdianlimitpower);
                            return true;
                        }
                    } else if (isTimeFrameSet3 && isTimeFrameSet2 == false) {
                        if (result_price1 >= result_price3) {
                            Constant.LimitPowerRate = (byte)min((byte)100, sellpowerlimit, fangdianlimitpower);
                            return true;
                        } else if (result_price1 <= result_price3) {
                            Constant.LimitPowerRate = (byte)min(result_price1 * 100 / result_price3, sellpowerlimit, fangdianlimitpower);
                            return true;
                        }
                    } else if (isTimeFrameSet3 == false && isTimeFrameSet2 == false) {
                        // When frame 1 is the only set sell frame, it gets the capped full rate.
                        Constant.LimitPowerRate = (byte)min((byte)100, sellpowerlimit, fangdianlimitpower);
                        return true;
                    }
                }
                else
                {
                    return false;
                }
            }
            else if((hour > result_begin2 || (hour == result_begin2 && minutes>=result_begin2Price)) && (hour < result_end2 || (hour == result_end2 && minutes<=result_end2Price)))
            {
                if(isTimeFrameSet2) {
                    // Same rules for sell frame 2. This is reached only when sell frame 1 does not
                    // cover the current minute.
                    if (isTimeFrameSet1 && isTimeFrameSet3) {
                        if (result_price2 >= result_price1 && result_price2 >= result_price3) {
                            Constant.LimitPowerRate = (byte)min((byte)100, sellpowerlimit, fangdianlimitpower);
                            return true;
                        } else if (result_price2 >= result_price1 && result_price2 <= result_price3) {
                            Constant.LimitPowerRate = (byte)min(result_price2 * 100 / result_price3, sellpowerlimit, fangdianlimitpower);
                            return true;
                        } else if (result_price2 >= result_price3 && result_price2 <= result_price1) {
                            Constant.LimitPowerRate = (byte)min(result_price2 * 100 / result_price1, sellpowerlimit, fangdianlimitpower);
                            return true;
                        } else if (result_price2 <= result_price3 && result_price2 <= result_price2) {
                            // When price1 equals price3, neither inner branch runs and the method
                            // falls through to return false.
                            if (result_price1 < result_price3) {
                                Constant.LimitPowerRate = (byte)min(result_price2 * 100 / result_price3, sellpowerlimit, fangdianlimitpower);
                                return true;
                            } else if (result_price1 > result_price3) {
                                Constant.LimitPowerRate = (byte)min(result_price2 * 100 / result_price1, sellpowerlimit, fangdianlimitpower);
                                return true;
                            }
                        }
                    } else if (isTimeFrameSet1 && isTimeFrameSet3 == false) {
                        if (result_price2 >= result_price1) {
                            Constant.LimitPowerRate = (byte)min((byte)100, sellpowerlimit, fangdianlimitpower);
                            return true;
                        } else if (result_price2 <= result_price1) {
                            Constant.LimitPowerRate = (byte)min(result_price2 * 100 / result_price1, sellpowerlimit, fangdianlimitpower);
                            return true;
                        }
                    } else if (isTimeFrameSet3 && isTimeFrameSet1 == false) {
                        if (result_price2 >= result_price3) {
                            Constant.LimitPowerRate = (byte)min((byte)100, sellpowerlimit, fangdianlimitpower);
                            return true;
                        } else if (result_price2 <= result_price3) {
                            Constant.LimitPowerRate = (byte)min(result_price2 * 100 / result_price3, sellpowerlimit, fangdianlimitpower);
                            return true;
                        }
                    } else if (isTimeFrameSet3 == false && isTimeFrameSet1 == false) {
                        // When frame 2 is the only set sell frame, it gets the capped full rate.
                        Constant.LimitPowerRate = (byte)min((byte)100, sellpowerlimit, fangdianlimitpower);
                        return true;
                    }
                }
                else
                {
                    return false;
                }
            }
            else if((hour > result_begin3 || (hour == result_begin3 && minutes>=result_begin3Price)) && (hour < result_end3 || (hour == result_end3 && minutes<=result_end3Price)))
            {
                if(isTimeFrameSet3) {
                    // Same rules for sell frame 3. This is reached only when neither earlier sell
                    // frame covers the current minute.
                    if (isTimeFrameSet1 && isTimeFrameSet2) {
                        if (result_price3 >= result_price1 && result_price3 >= result_price2) {
                            Constant.LimitPowerRate =  (byte)min((byte)100, sellpowerlimit, fangdianlimitpower);
                            return true;
                        } else if (result_price3 >= result_price1 && result_price3 <= result_price2) {
                            Constant.LimitPowerRate =  (byte)min(result_price3 * 100 / result_price2, sellpowerlimit, fangdianlimitpower);
                            return true;
                        } else if (result_price3 <= result_price1 && result_price3 >= result_price2) {
                            Constant.LimitPowerRate =  (byte)min(result_price3 * 100 / result_price1, sellpowerlimit, fangdianlimitpower);
                            return true;
                        } else if (result_price3 <= result_price1 && result_price3 <= result_price2) {
                            // When price1 equals price2, neither inner branch runs and the method
                            // falls through to return false.
                            if (result_price1 < result_price2) {
                                Constant.LimitPowerRate =  (byte)min(result_price3 * 100 / result_price2, sellpowerlimit, fangdianlimitpower);
                                return true;
                            } else if (result_price1 > result_price2) {
                                Constant.LimitPowerRate =  (byte)min(result_price3 * 100 / result_price1, sellpowerlimit, fangdianlimitpower);
                                return true;
                            }
                        }
                    } else if (isTimeFrameSet1 && isTimeFrameSet2 == false) {
                        if (result_price3 >= result_price1) {
                            Constant.LimitPowerRate =  (byte)min((byte)100, sellpowerlimit, fangdianlimitpower);
                            return true;
                        } else if (result_price3 <= result_price1) {
                            Constant.LimitPowerRate =  (byte)min(result_price3 * 100 / result_price1, sellpowerlimit, fangdianlimitpower);
                            return true;
                        }
                    } else if (isTimeFrameSet2 && isTimeFrameSet1 == false) {
                        if (result_price3 >= result_price2) {
                            Constant.LimitPowerRate =  (byte)min((byte)100, sellpowerlimit, fangdianlimitpower);
                            return true;
                        } else if (result_price3 <= result_price2) {
                            Constant.LimitPowerRate =  (byte)min(result_price3 * 100 / result_price2, sellpowerlimit, fangdianlimitpower);
                            return true;
                        }
                    } else if (isTimeFrameSet1 == false && isTimeFrameSet2 == false) {
                        // When frame 3 is the only set sell frame, it gets the capped full rate.
                        Constant.LimitPowerRate =  (byte)min((byte)100, sellpowerlimit, fangdianlimitpower);
                        return true;
                    }
                }
                else
                {
                    return false;
                }
            }
        }
        else{
            // Reached when load power is at most 4600 and the battery value is at most 20. From
            // here on it repeats the first branch: the same keys, the same parsing, and the same
            // rule of 0 for the most expensive frame.
            String begin1 = "";
            String end1 = "";
            String price1 = "";
            int result_begin1 =0;
            int result_end1=0;
            int result_begin1Price = 0;
            int result_end1Price = 0;
            int result_price1 = 0;

            String begin2 = "";
            String end2 = "";
            String price2 = "";
            int result_begin2 =0;
            int result_end2=0;
            int result_begin2Price = 0;
            int result_end2Price = 0;
            int result_price2 = 0;

            String begin3 = "";
            String end3 = "";
            String price3 = "";
            int result_begin3 = 0;
            int result_end3 = 0;
            int result_begin3Price = 0;
            int result_end3Price = 0;
            int result_price3 = 0;

            Boolean isTimeFrameSet1 = false;
            Boolean isTimeFrameSet2 = false;
            Boolean isTimeFrameSet3 = false;

            // These are the same keys as the first branch, so both branches give the same result
            // for the same settings and time.
            begin1 = PropertyUtil.GetValue(context, "Time1_begin");
            end1 = PropertyUtil.GetValue(context, "Time1_end");
            price1 = PropertyUtil.GetValue(context, "editText_time1_price");

            begin2 = PropertyUtil.GetValue(context, "Time2_begin");
            end2 = PropertyUtil.GetValue(context, "Time2_end");
            price2 = PropertyUtil.GetValue(context, "editText_time2_price");

            begin3 = PropertyUtil.GetValue(context, "Time3_begin");
            end3 = PropertyUtil.GetValue(context, "Time3_end");
            price3 = PropertyUtil.GetValue(context, "editText_time3_price");

            if(!begin1.isEmpty() && !end1.isEmpty() && !price1.isEmpty()) {
                result_price1 = Integer.valueOf(price1);
                if (result_price1 != 0) {
                    String[] arryTime1 = begin1.split(":");
                    result_begin1 = Integer.valueOf(arryTime1[0]);
                    result_begin1Price = Integer.valueOf(arryTime1[1]);

                    arryTime1 = end1.split(":");
                    result_end1 = Integer.valueOf(arryTime1[0]);
                    result_end1Price = Integer.valueOf(arryTime1[1]);

                    isTimeFrameSet1 = true;
                }
            }

            if(!begin2.isEmpty() && !end2.isEmpty() && !price2.isEmpty()) {
                result_price2 = Integer.valueOf(price2);
                if (result_price2 != 0) {
                    String[] arryTime2 = begin2.split(":");
                    result_begin2 = Integer.valueOf(arryTime2[0]);
                    result_begin2Price = Integer.valueOf(arryTime2[1]);

                    arryTime2 = end2.split(":");
                    result_end2 = Integer.valueOf(arryTime2[0]);
                    result_end2Price = Integer.valueOf(arryTime2[1]);

                    isTimeFrameSet2 = true;
                }
            }

            if(!begin3.isEmpty() && !end3.isEmpty() && !price3.isEmpty()) {
                result_price3 = Integer.valueOf(price3);
                if (result_price3 != 0) {
                    String[] arryTime3 = begin3.split(":");
                    result_begin3 = Integer.valueOf(arryTime3[0]);
                    result_begin3Price = Integer.valueOf(arryTime3[1]);

                    arryTime3 = end3.split(":");
                    result_end3 = Integer.valueOf(arryTime3[0]);
                    result_end3Price = Integer.valueOf(arryTime3[1]);

                    isTimeFrameSet3 = true;
                }
            }


            Calendar cal=Calendar.getInstance();//使用日历类
            Byte hour=Integer.valueOf(cal.get(Calendar.HOUR_OF_DAY)).byteValue();//获取当前小时
            Byte minutes=Integer.valueOf(cal.get(Calendar.MINUTE)).byteValue();//获取当前分钟

            // Inclusive window, no wrap past midnight, frames tried 1 to 3. An unset frame 1 still
            // matches at exactly 00:00.
            if((hour > result_begin1 || (hour == result_begin1 && minutes>=result_begin1Price)) && (hour < result_end1 || (hour == result_end1 && minutes<=result_end1Price))) {
                //计算给出的充电功率
                if(isTimeFrameSet1) {
                    // The most expensive set frame, ties included, gets 0. A cheaper frame is
                    // compared against the most expensive other set frame.
                    if (isTimeFrameSet2 && isTimeFrameSet3) {
                        if (result_price1 >= result_price2 && result_price1 >= result_price3) {
                            //第一段为0
                            Constant.LimitPowerRate = 0;
                            return true;
                        } else if (result_price1 >= result_price2 && result_price1 <= result_price3) {
                            Constant.LimitPowerRate = (byte) (100 - result_price1 * 100 / result_price3);
                            return true;
                        } else if (result_price1 >= result_price3 && result_price1 <= result_price2) {
                            Constant.LimitPowerRate = (byte) (100 - result_price1 * 100 / result_price2);
                            return true;
                        } else if (result_price1 <= result_price3 && result_price1 <= result_price2) {
                            // When price2 equals price3, neither inner branch runs and the method
                            // falls through to return false.
                            if (result_price2 < result_price3) {
                                Constant.LimitPowerRate = (byte) (100 - result_price1 * 100 / result_price3);
                                return true;
                            } else if (result_price2 > result_price3) {
                                Constant.LimitPowerRate = (byte) (100 - result_price1 * 100 / result_price2);
                                return true;
                            }
                        }
                    } else if (isTimeFrameSet2 && isTimeFrameSet3 == false) {
                        if (result_price1 >= result_price2) {
                            //第一段为0
                            Constant.LimitPowerRate = 0;
                            return true;
                        } else if (result_price1 <= result_price2) {
                            Constant.LimitPowerRate = (byte) (100 - result_price1 * 100 / result_price2);
                            return true;
                        }
                    } else if (isTimeFrameSet3 && isTimeFrameSet2 == false) {
                        if (result_price1 >= result_price3) {
                            //第一段为0
                            Constant.LimitPowerRate = 0;
                            return true;
                        } else if (result_price1 <= result_price3) {
                            Constant.LimitPowerRate = (byte) (100 - result_price1 * 100 / result_price3);
                            return true;
                        }
                    } else if (isTimeFrameSet3 == false && isTimeFrameSet2 == false) {
                        Constant.LimitPowerRate = 0;
                        return true;
                    }
                }
                else
                {
                    return false;
                }
            }
            else if((hour > result_begin2 || (hour == result_begin2 && minutes>=result_begin2Price)) && (hour < result_end2 || (hour == result_end2 && minutes<=result_end2Price)))
            {
                //计算给出的充电功率
                if(isTimeFrameSet2) {
                    if (isTimeFrameSet1 && isTimeFrameSet3) {
                        if (result_price2 >= result_price1 && result_price2 >= result_price3) {
                            //第二段为0
                            Constant.LimitPowerRate = 0;
                            return true;
                        } else if (result_price2 >= result_price1 && result_price2 <= result_price3) {
                            Constant.LimitPowerRate = (byte) (100 - result_price2 * 100 / result_price3);
                            return true;
                        } else if (result_price2 >= result_price3 && result_price2 <= result_price1) {
                            Constant.LimitPowerRate = (byte) (100 - result_price2 * 100 / result_price1);
                            return true;
                        } else if (result_price2 <= result_price3 && result_price2 <= result_price2) {
                            // When price1 equals price3, neither inner branch runs and the method
                            // falls through to return false.
                            if (result_price1 < result_price3) {
                                Constant.LimitPowerRate = (byte) (100 - result_price2 * 100 / result_price3);
                                return true;
                            } else if (result_price1 > result_price3) {
                                Constant.LimitPowerRate = (byte) (100 - result_price2 * 100 / result_price1);
                                return true;
                            }
                        }
                    } else if (isTimeFrameSet1 && isTimeFrameSet3 == false) {
                        if (result_price2 >= result_price1) {
                            //第二段为0
                            Constant.LimitPowerRate = 0;
                            return true;
                        } else if (result_price2 <= result_price1) {
                            Constant.LimitPowerRate = (byte) (100 - result_price2 * 100 / result_price1);
                            return true;
                        }
                    } else if (isTimeFrameSet3 && isTimeFrameSet1 == false) {
                        if (result_price2 >= result_price3) {
                            //第二段为0
                            Constant.LimitPowerRate = 0;
                            return true;
                        } else if (result_price2 <= result_price3) {
                            Constant.LimitPowerRate = (byte) (100 - result_price2 * 100 / result_price3);
                            return true;
                        }
                    } else if (isTimeFrameSet3 == false && isTimeFrameSet1 == false) {
                        Constant.LimitPowerRate = 0;
                        return true;
                    }
                }
                else
                {
                    return false;
                }
            }
            else if((hour > result_begin3 || (hour == result_begin3 && minutes>=result_begin3Price)) && (hour < result_end3 || (hour == result_end3 && minutes<=result_end3Price)))
            {
                //计算给出的充电功率
                if(isTimeFrameSet3) {
                    if (isTimeFrameSet1 && isTimeFrameSet2) {
                        if (result_price3 >= result_price1 && result_price3 >= result_price2) {
                            //第三段为0
                            Constant.LimitPowerRate = 0;
                            return true;
                        } else if (result_price3 >= result_price1 && result_price3 <= result_price2) {
                            Constant.LimitPowerRate = (byte) (100 - result_price3 * 100 / result_price2);
                            return true;
                        } else if (result_price3 <= result_price1 && result_price3 >= result_price2) {
                            Constant.LimitPowerRate = (byte) (100 - result_price3 * 100 / result_price1);
                            return true;
                        } else if (result_price3 <= result_price1 && result_price3 <= result_price2) {
                            // When price1 equals price2, neither inner branch runs and the method
                            // falls through to return false.
                            if (result_price1 < result_price2) {
                                Constant.LimitPowerRate = (byte) (100 - result_price3 * 100 / result_price2);
                                return true;
                            } else if (result_price1 > result_price2) {
                                Constant.LimitPowerRate = (byte) (100 - result_price3 * 100 / result_price1);
                                return true;
                            }
                        }
                    } else if (isTimeFrameSet1 && isTimeFrameSet2 == false) {
                        if (result_price3 >= result_price1) {
                            //第三段为0
                            Constant.LimitPowerRate = 0;
                            return true;
                        } else if (result_price3 <= result_price1) {
                            Constant.LimitPowerRate = (byte) (100 - result_price3 * 100 / result_price1);
                            return true;
                        }
                    } else if (isTimeFrameSet2 && isTimeFrameSet1 == false) {
                        if (result_price3 >= result_price2) {
                            //第三段为0
                            Constant.LimitPowerRate = 0;
                            return true;
                        } else if (result_price3 <= result_price2) {
                            Constant.LimitPowerRate = (byte) (100 - result_price3 * 100 / result_price2);
                            return true;
                        }
                    } else if (isTimeFrameSet1 == false && isTimeFrameSet2 == false) {
                        Constant.LimitPowerRate = 0;
                        return true;
                    }
                }
                else
                {
                    return false;
                }
            }
        }
        // Reached when no frame window covers the current minute, or when a tie between the two
        // other prices skips every assignment. Constant.LimitPowerRate keeps its previous value.
        return false;
    }

    /**
     * 设备信息获取工具
     */

    /**
     * 设置铅酸电池参数，失败时最多尝试三次
     */
    public static boolean setBatteryCmd() throws UnsupportedEncodingException {
        return setLeadAcidCmd() || setLeadAcidCmd() || setLeadAcidCmd();
    }

    public static boolean setBatteryChargeVICmd() {
        return setLeadCharge_V_I_Cmd() || setLeadCharge_V_I_Cmd() || setLeadCharge_V_I_Cmd();
    }

    public static boolean setBatteryDischargeVICmd() {
        return setLeadDischarge_V_I_Cmd() || setLeadDischarge_V_I_Cmd() || setLeadDischarge_V_I_Cmd();
    }

    public static boolean setPF() {
        boolean result = false;
        try {
            byte[] sendBytes = dcUtil.buildPackage(0x44);
            byte[] data = dcUtil.sendForData(sendBytes);
            int packType = dcUtil.checkPackageType(data);
            if (packType == 0x45) {
                //读到返回帧
                byte[] rcvData = dcUtil.fetchData(data);
                if ((rcvData != null) && (rcvData.length == 1)) {
                    if (rcvData[0] == 6) {
                        result = true;
                    }
                }
            }

        } catch (Exception e) {
            Log.e("DataCollectUtil", e.toString());
        }
        return result;

    }

    private int byte2ToIntNew(byte[] bs) {
        int value;
        value = bs[0] == -1 ? -1 : 0; //补码
        value = value << 8 | bs[0] & 0xff; //移8位加最低8位
        value = value << 8 | bs[1] & 0xff; //移8位加最低8位
        return value;
    }

    public static boolean setBatteryParamAdv() {
        Log.d("DataCollectUtil", "setBatteryParamAdv: ");
        if (((Constant.Inverter_sn.contains("") || (Constant.Inverter_sn.contains("")))&& Constant.Inverter_fireware_version_code < 6)) {
            setInventerSwitchSCI();
        }
        if (setLeadCharge_V_I_CmdForThree() && setLeadDischarge_V_I_CmdForThree() && setFloatChargeForThree()) {
            if (((Constant.Inverter_sn.contains("") || (Constant.Inverter_sn.contains("")))&& Constant.Inverter_fireware_version_code < 6)) {
                setInventerSwitchSCI();
                setInventerSwitchSCI();
            }
            return true;
        }
        if (((Constant.Inverter_sn.contains("") || (Constant.Inverter_sn.contains("")))&&Constant.Inverter_fireware_version_code < 6)) {
            setInventerSwitchSCI();
            setInventerSwitchSCI();
        }
         return false;

    }

    public static boolean setBatteryParamAdvOld() {
        Log.d("DataCollectUtil", "setBatteryParamAdvOld: ");
        setInventerSwitchSCI();
        if (setLeadCharge_V_I_CmdForThree() && setLeadDischarge_V_I_CmdForThree() && setFloatChargeForThree()) {
            setInventerrecoverSCI();    //恢复
            setInventerrecoverSCI();
            return true;
        }
        setInventerrecoverSCI();    //恢复
        setInventerrecoverSCI();
        return false;

    }

    public static boolean setBatteryParamAdvOld04() {
        Log.d("DataCollectUtil", "setBatteryParamAdvOld04: ");
        setInventerSwitchSCI();
        if (setLeadCharge_V_I_CmdForThree() && setLeadDischarge_V_I_CmdForThree()) {
            setInventerrecoverSCI();    //恢复
            setInventerrecoverSCI();
            return true;
        }
        setInventerrecoverSCI();    //恢复
        setInventerrecoverSCI();
        return false;

    }

    public static boolean setBatteryParamCmdNoSCI() {
        if (setLeadAcidCmdForThree() && setLeadCharge_V_I_CmdForThree() && setLeadDischarge_V_I_CmdForThree() &&
                setFloatChargeForThree() && setAverageChargeForThree()) {
            return true;
        }
        return false;
    }
    public static boolean setBatteryParamCmd() {
        if (((Constant.Inverter_sn.contains("") || (Constant.Inverter_sn.contains("")))&& Constant.Inverter_fireware_version_code<=10)) {
            setInventerSwitchSCI(); //切换
        }
        if (setLeadAcidCmdForThree() && setLeadCharge_V_I_CmdForThree() && setLeadDischarge_V_I_CmdForThree() &&
                setFloatChargeForThree()) {
            if (((Constant.Inverter_sn.contains("") || (Constant.Inverter_sn.contains("")))&& Constant.Inverter_fireware_version_code<=10)) {
                setInventerrecoverSCI();    //恢复
            }
            return true;
        }
        if (((Constant.Inverter_sn.contains("") || (Constant.Inverter_sn.contains("")))&& Constant.Inverter_fireware_version_code<=10)) {
            setInventerrecoverSCI();    //恢复
        }
        return false;

    }
    public static boolean setBatteryDod() {
        if (((Constant.Inverter_sn.contains("") || (Constant.Inverter_sn.contains("")))&& Constant.Inverter_fireware_version_code<=10)) {
            setInventerSwitchSCI(); //切换
        }
        if (setLeadDischarge_V_I_CmdForThree()) {
            if (((Constant.Inverter_sn.contains("") || (Constant.Inverter_sn.contains("")))&& Constant.Inverter_fireware_version_code<=10)) {
                setInventerSwitchSCI();
            }
            return true;
        }
        if (((Constant.Inverter_sn.contains("") || (Constant.Inverter_sn.contains("")))&& Constant.Inverter_fireware_version_code<=10)) {
            setInventerSwitchSCI();
        }
        return false;
    }

    public static boolean setBatteryParamCmdVersion05() {
        setInventerSwitchSCI(); //切换
        if (setLeadAcidCmdForThree() && setLeadCharge_V_I_CmdForThree() && setLeadDischarge_V_I_CmdForThree() &&
                setFloatChargeForThree()) {
            setInventerrecoverSCI();    //恢复
            return true;
        }
        setInventerrecoverSCI();    //恢复
        return false;
    }

    public static boolean setBatteryDobCmdVersion05() {
        setInventerSwitchSCI(); //切换
        if ( setLeadDischarge_V_I_CmdForThree()) {
            setInventerrecoverSCI();
            return true;
        }
            setInventerrecoverSCI();    //恢复
        return false;
    }

    public static boolean setBatteryParamCmdVersion04() {
        setInventerSwitchSCI(); //切换
        if (setLeadAcidCmdForThree() && setLeadCharge_V_I_CmdForThree() && setLeadDischarge_V_I_CmdForThree()) {
            setInventerrecoverSCI();    //恢复
            setInventerrecoverSCI();
            return true;
        }
        setInventerrecoverSCI();    //恢复
        setInventerrecoverSCI();
        return false;
    }
    public static boolean setBatteryDodVersion04() {
        setInventerSwitchSCI(); //切换
        if (setLeadDischarge_V_I_CmdForThree()) {
            setInventerrecoverSCI();    //恢复
            return true;
        }
        setInventerrecoverSCI();    //恢复
        return false;
    }



    public static boolean setResetInverter() {
        boolean result = false;
        try {
            byte[] sendBytes = dcUtil.buildPackage(0x36a);
            byte[] data = dcUtil.sendForData(sendBytes);
            int packType = dcUtil.checkPackageType(data);
            if (packType == 0x36b) {
                //读到返回帧
                byte[] rcvData = dcUtil.fetchData(data);
                if ((rcvData != null) && (rcvData.length == 1)) {
                    if (rcvData[0] == 6) {
                        result = true;
                    }
                }
            }

        } catch (Exception e) {
            Log.e("DataCollectUtil", e.toString());
        }
        return result;
    }


    public static void handleIDinfo(byte[] data) {
        GetIDInfo();
    }

    public static byte[] buildETSettingPackage(int pid, byte[] data) {
        byte[] dataValue = null;
        switch (pid) {
            case SETTING_SAFETY_COUNTRY:
                dataValue = getUdpBytes(data, new byte[]{});
                break;
            case SETTING_ETU_WORK_MODE:
                dataValue = getUdpBytes(data, new byte[]{});
                break;
            case SETTING_ETU_OFFLINE:
                dataValue = getUdpBytes(data, new byte[]{});
                break;
            case SETTING_ETU_COLD_START:
                dataValue = getUdpBytes(data, new byte[]{});
                break;
            case SETTING_ETU_BACKUP:
                dataValue = getUdpBytes(data, new byte[]{});
                break;
            case SETTING_ETU_BATTERY1:
                dataValue = getUdpBytes(data, new byte[]{});
                break;
            case SETTING_ETU_BATTERY2:
                dataValue = getUdpBytes(data, new byte[]{});
                break;
            case SETTING_ETU_BATTERY3:
                dataValue = getUdpBytes(data, new byte[]{});
                break;
            case SETTING_ETU_BATTERY4:
                dataValue = getUdpBytes(data, new byte[]{});
                break;
            case SETTING_ETU_BATTERY1_SWITCH:
                dataValue = getUdpBytes(data, new byte[]{});
                break;
            case SETTING_ETU_BATTERY2_SWITCH:
                dataValue = getUdpBytes(data, new byte[]{});
                break;
            case SETTING_ETU_BATTERY3_SWITCH:
                dataValue = getUdpBytes(data, new byte[]{});
                break;
            case SETTING_ETU_BATTERY4_SWITCH:
                dataValue = getUdpBytes(data, new byte[]{});
                break;
            case SETTING_ETU_BATTERY_INDEX:
                dataValue = getUdpBytes(data, new byte[]{});
                break;
            case SETTING_ETU_BATTERY_PARAM:
                dataValue = getUdpBytes(data, new byte[]{});
                break;
            case SETTING_ETU_BATTERY_SOC_SWITCH:
                dataValue = getUdpBytes(data, new byte[]{});
                break;
            case SETTING_ETU_BACKFLOW_SWITCH:
                dataValue = getUdpBytes(data, new byte[]{});
                break;
            case SETTING_ETU_BACKFLOW_VALUE:
                dataValue = getUdpBytes(data, new byte[]{});
                break;
            case SETTING_ETU_SHADOW_SCAN_SWITCH:
                dataValue = getUdpBytes(data, new byte[]{});
                break;
            case SETTING_ETU_POWER_FACTOR:
                dataValue = getUdpBytes(data, new byte[]{});
                break;
            case SETTING_ETU_BATTERY_ACTIVATION_SWITCH:
                dataValue = getUdpBytes(data, new byte[]{});
                break;
            case SETTING_ETU_GRID_QUALITY_CHECK:
                getUdpBytes(data, new byte[]{});
                // 无 break，继续执行下一分支
            case SETTING_ETU_GRID_LOW_SENSITIVIY_SWITCH:
                dataValue = getUdpBytes(data, new byte[]{});
                break;
            case SETTING_ETU_DISCHARGE_DEPTH:
                dataValue = getUdpBytes(data, new byte[]{});
                break;
            case SWITCH_ETU_AUTO_TEST:
                dataValue = getUdpBytes(data, new byte[]{});
                break;
            case REQUEST_ETU_AUTO_TEST_DATA:
                dataValue = getUdpBytes(data, new byte[]{});
                break;
            case CLEAR_ETU_BATTERY_MODE_PARAM:
                dataValue = getUdpBytes(data, new byte[]{});
                break;
            case SET_ETU_BATTERY_VENDOR_CODE:
                dataValue = getUdpBytes(data, new byte[]{});
                break;
            case SET_ETU_BATTERY_PARAM_AUTO:
                dataValue = getUdpBytes(data, new byte[]{});
                break;
            case SET_ETU_BATTERY_SOC_PARAM:
                dataValue = getUdpBytes(data, new byte[]{});
                break;
            case SETTING_ETU_OFFLINE_DISCHARGE_DEPTH:
                dataValue = getUdpBytes(data, new byte[]{});
                break;
            case SET_ETU_UNBALANCE_OUTPUT_SWITCH:
                dataValue = getUdpBytes(data, new byte[]{});
                break;
            case SET_ETU_BATTERY_CAPACITY:
                dataValue = getUdpBytes(data, new byte[]{});
                break;
            case SET_ETU_BATTERY_PARAM:
                dataValue = getUdpBytes(data, new byte[]{});
                break;
            case SET_ETU_PREPARE_PVAUTOTEST:
                dataValue = getUdpBytes(data, new byte[]{});
                break;
            case SET_ETU_COMM_ADDR:
                dataValue = getUdpBytes(data, new byte[]{});
                break;
            case SETTING_ETU_ACTIVATION_CODE:
                dataValue = getUdpBytes(data, new byte[]{});
                break;
            case SETTING_ALARM_HISTORY_PAGE:
                dataValue = getUdpBytes(data, UdpPackageUtils.getByteArrayByString(""));
                break;
            case SETTING_ARC_SELF_CHECK:
                dataValue = getUdpBytes(data, UdpPackageUtils.getByteArrayByString(""));
                break;
            case SETTING_ARC_CLEAR_MALFUNCTION:
                dataValue = getUdpBytes(data, UdpPackageUtils.getByteArrayByString(""));
                break;
            case SETTING_ARC_CHECK_SWITCH:
                dataValue = getUdpBytes(data, UdpPackageUtils.getByteArrayByString(""));
                break;
            case SYNC_205_TIME:
                dataValue = getUdpBytes(data, UdpPackageUtils.getByteArrayByString(""));
                break;
            case SETTING_SAFTY_COUNTRY_STANDARD_INDEX:
                dataValue = getUdpBytes(data, UdpPackageUtils.getByteArrayByString(""));
                break;
            case SETTING_BACK_TYPE_205:
                dataValue = getUdpBytes(data, UdpPackageUtils.getByteArrayByString(""));
                break;
            case SETTING_MICRO_GRID_FORCED_WAKEUP:
                dataValue = getUdpBytes(data, UdpPackageUtils.getByteArrayByString(""));
                break;
            case SETTING_BATTERY_FORCE_CHARGE_SWITCH:
                dataValue = getUdpBytes(data, UdpPackageUtils.getByteArrayByString(""));
                break;
            case SETTING_BATTERY_SOC_UPPER_LIMIT:
                dataValue = getUdpBytes(data, UdpPackageUtils.getByteArrayByString(""));
                break;
            case SETTING_SWITCH_MODE_STATUS:
                dataValue = getUdpBytes(data, UdpPackageUtils.getByteArrayByString(""));
                break;
            case SETTING_SOC_PROTECTION_VALUE:
                dataValue = getUdpBytes(data, UdpPackageUtils.getByteArrayByString(""));
                break;
            case SET_ETC_POWER_LIMIT:
                dataValue = getUdpBytes(data, UdpPackageUtils.getByteArrayByString(""));
                break;
            case SET_ETC_ANTI_FLOW:
                dataValue = getUdpBytes(data, UdpPackageUtils.getByteArrayByString(""));
                break;
            case SETTING_EHR_MACHINE_CODE:
                dataValue = getUdpBytes(data, UdpPackageUtils.getByteArrayByString(""));
                break;
        }
        return dataValue;
    }

    public static byte[] buildUpgradePackage(int pid, byte[] fileData, int version) {
        byte[] dataValue = null;
        switch (pid) {
            case SEND_DATA_TO_DSP_INVERTER:
                byte[] versionBytes = NumberUtils.int2Bytes(version);
                byte[] before = {};
                byte[] head = new byte[12];
                for (int i = 0; i < before.length; i++) {
                    head[i] = before[i];
                }
                head[6] = (byte) 0xff;
                head[7] = 1;
                head[8] = versionBytes[0];
                head[9] = versionBytes[1];
                byte[] len = NumberUtils.int2Bytes(fileData.length);
                head[10] = len[0];
                head[11] = len[1];
                dataValue = getUdpFirmwareBytes(head, fileData);
                break;

            case SEND_DATA_TO_ARM_INVERTER:

                versionBytes = NumberUtils.int2Bytes(version);
                before = new byte[]{};
                head = new byte[12];
                for (int i = 0; i < before.length; i++) {
                    head[i] = before[i];
                }
                head[6] = (byte) 0xff;
                head[7] = 2;
                head[8] = versionBytes[0];
                head[9] = versionBytes[1];
                len = NumberUtils.intTo2Byte(fileData.length);
                head[10] = len[0];
                head[11] = len[1];
                dataValue = getUdpFirmwareBytes(head, fileData);
                break;
            default:
                Log.d("buildUpgradePackage()", pid + "");
                break;
        }
        return dataValue;
    }

    private static byte[] getUdpFirmwareBytes(byte[] head, byte[] fileData) {
        byte[] dataValue;
        int len = head.length + fileData.length + 2;
        dataValue = new byte[len];
        for (int i = 0; i < head.length; i++) {
            dataValue[i] = head[i];
        }
        for (int i = 0; i < fileData.length; i++) {
            dataValue[head.length + i] = fileData[i];
        }
        int sum = 0;
        for (int i = 0; i < dataValue.length; i++) {
            sum += NumberUtils.byte2Int(dataValue[i]);
            if (sum > Integer.MAX_VALUE) {
                sum = Integer.MAX_VALUE;
                break;
            }
        }
        byte[] sumBytes = intTo2Byte(sum);
        dataValue[len - 2] = sumBytes[0];
        dataValue[len - 1] = sumBytes[1];
        return dataValue;
    }

    private static byte[] getReadRequestPackageWithChecksum(byte[] dataValue) {
        int sum = 0;
        for (int i = 0; i < dataValue.length; i++) {
            sum += byteToInt(dataValue[i]);
        }
        byte[] sumBytes = ArrayUtils.int2Bytes2(sum);
        return ArrayUtils.concatArray(dataValue, sumBytes);
    }

    private static byte[] getBKUSettingPackage(byte[] modeData, byte[] SOCDoD) {
        return getReadRequestPackageWithChecksum(ArrayUtils.concatArray(modeData, SOCDoD));
    }

    //数采的Data区信息，105
    public static byte[] build105ReadingPackage(int command) {
        byte[] receive_bytes = null;

        switch (command) {
            case READ_BATTERY_MODE_LIST:
                receive_bytes = getReadRequestPackageWithChecksum(new byte[]{});
                break;
            case READ_CT_CHECK_INFO:
                receive_bytes = getReadRequestPackageWithChecksum(new byte[]{});
                break;
            case READ_OFFLINE_DOD:
                receive_bytes = getReadRequestPackageWithChecksum(new byte[]{});
                break;
            case READ_BKU_BATTERY_PROTOCOL_BMS:
                receive_bytes = getReadRequestPackageWithChecksum(new byte[]{});
                break;
            case SETTING_BKU_RESTART:
                receive_bytes = getReadRequestPackageWithChecksum(new byte[]{});
                break;
            case READ_CT2_CHECK_INFO:
                receive_bytes = getReadRequestPackageWithChecksum(new byte[]{});
                break;
            case READ_AUTO_TEST_DATA_2019:
                receive_bytes = getReadRequestPackageWithChecksum(new byte[]{});
                break;
            case READ_SAFTY_COUNTRY_STANDARD_105:
                receive_bytes = getReadRequestPackageWithChecksum(new byte[]{});
                break;
            case READ_OFF_GRID_CHARGE:
                receive_bytes = getReadRequestPackageWithChecksum(new byte[]{});
                break;
            case READ_WIFI_LIST_NEW:
                receive_bytes = getReadRequestPackageWithChecksum(new byte[]{});
                break;
            default: {
                break;
            }
        }

        return receive_bytes;
    }

    //ET的DATA区信息
    public static byte[] buildETPackage(int command) {
        byte[] receive_bytes = null;

        switch (command) {
            case SETTING_SAFETY_CURVE:
                receive_bytes = getUdpBytes(new byte[]{});
                break;
            case READ_DEVICE_VERSION_INFO:
                receive_bytes = getUdpBytes(new byte[]{});
                break;
            case READ_DEVICE_RUNNING_DATA1:
                receive_bytes = getUdpBytes(new byte[]{});
                break;
            case READ_DEVICE_RUNNING_DATA2:
                receive_bytes = getUdpBytes(new byte[]{});
                break;
            case READ_BATTERY_INFO:
                receive_bytes = getUdpBytes(new byte[]{});
                break;
            case READ_ETU_WORK_MODE:
                receive_bytes = getUdpBytes(new byte[]{});
                break;
            case READ_ETU_ECONOMIC_MODE_PARAM:
                receive_bytes = getUdpBytes(new byte[]{});
                break;
            case READ_ETU_BATTERY_INDEX:
                receive_bytes = getUdpBytes(new byte[]{});
                break;
            case READ_ETU_BATTERY_SOC_SWITCH:
                receive_bytes = getUdpBytes(new byte[]{});
                break;
            case READ_ETU_BATTERY_PARAM:
                receive_bytes = getUdpBytes(new byte[]{});
                break;
            case SETTING_ETU_BATTERY_RESET:
                receive_bytes = getUdpBytes(new byte[]{});
                break;
            case READ_ETU_ADVANCED_PARAM1:
                receive_bytes = getUdpBytes(new byte[]{});
                break;
            case READ_ETU_ADVANCED_PARAM2:
                receive_bytes = getUdpBytes(new byte[]{});
                break;
            case READ_ETU_ADVANCED_PARAM3:
                receive_bytes = getUdpBytes(new byte[]{});
                break;
            case READ_ETU_ADVANCED_PARAM4:
                receive_bytes = getUdpBytes(new byte[]{});
                break;
            case READ_ETU_ADVANCED_PARAM5:
                receive_bytes = getUdpBytes(new byte[]{});
                break;
            case SETTING_CLEAR_ETU_OVERLOAD_MALFUNCTION:
                receive_bytes = getUdpBytes(new byte[]{});
                break;
            case READ_ETU_AUTO_TEST_DATA:
                receive_bytes = getUdpBytes(new byte[]{});
                break;
            case READ_ETU_AUTO_TEST_SET_DATA:
                receive_bytes = getUdpBytes(new byte[]{});
                break;
            case READ_ETU_BATTERY_VENDOR_CODE_MODE:
                receive_bytes = getUdpBytes(new byte[]{});
                break;
            case READ_ETU_BATTERY_INFO:
                receive_bytes = getUdpBytes(new byte[]{});
                break;
            case READ_ETU_CT_CHECK_INFO:
                receive_bytes = getUdpBytes(new byte[]{});
                break;
            case SETTING_ETU_START_CT_CHECK:
                receive_bytes = getUdpBytes(new byte[]{});
                break;
            case SETTING_ETU_RESTART:
                receive_bytes = getUdpBytes(new byte[]{});
                break;
            case READ_ETU_UNBALANCE_OUTPUT:
                receive_bytes = getUdpBytes(new byte[]{});
                break;
            case SETTING_ETU_STOP_CT_CHECK:
                receive_bytes = getUdpBytes(new byte[]{});
                break;
            case READ_ETU_COMM_ADDR:
                receive_bytes = getUdpBytes(new byte[]{});
                break;
            case READ_ETU_BATTERY_ACTIVATION:
                receive_bytes = getUdpBytes(new byte[]{});
                break;
            case SET_ETU_RESTART_NEW:
                receive_bytes = getUdpBytes(new byte[]{});
                break;
            case READ_ETU_ANTI_BACK_FLOW:
                receive_bytes = getUdpBytes(new byte[]{});
                break;
            case READ_BHU_CT2_INFO:
                receive_bytes = getUdpBytes(new byte[]{});
                break;
            case READ_ALARM_HISTORY:
                receive_bytes = getUdpBytes(UdpPackageUtils.getByteArrayByString(""));
                break;
            case READ_AES_ARC_CHECK_SWITCH:
                receive_bytes = getUdpBytes(UdpPackageUtils.getByteArrayByString(""));
                break;
            case READ_AES_ARC_CHECK_STATUS:
                receive_bytes = getUdpBytes(UdpPackageUtils.getByteArrayByString(""));
                break;
            case READ_AUTO_TEST_DATA_2019:
                receive_bytes = getUdpBytes(new byte[]{});
                break;
            case READ_SAFTY_COUNTRY_STANDARD:
                receive_bytes = getUdpBytes(UdpPackageUtils.getByteArrayByString(""));
                break;
            case READ_BATTERY_SOC_UPPER_LIMIT_105:
                receive_bytes = getUdpBytes(UdpPackageUtils.getByteArrayByString(""));
                break;
            case READ_BATTERY_PROTOCOL_CODE:
                receive_bytes = getUdpBytes(UdpPackageUtils.getByteArrayByString(""));
                break;
            case READ_ETC_ANTI_BACK_FLOW:
                receive_bytes = getUdpBytes(UdpPackageUtils.getByteArrayByString(""));
                break;
            case READ_ETC_DSP_VERSION:
                receive_bytes = getUdpBytes(UdpPackageUtils.getByteArrayByString(""));
                break;

            default: {
                break;
            }
        }

        return receive_bytes;
    }

    //数采的Data区信息，105
    public static byte[] build105SettingPackage(int command, byte[] dataArr) {
        byte[] receive_bytes = null;

        switch (command) {
            case SETTING_BKU_BATTERY_PARAM:
                receive_bytes = getBKUSettingPackage(new byte[]{}, dataArr);
                break;
            case SETTING_BATTERY_MODE1:
                receive_bytes = getBKUSettingPackage(new byte[]{}, dataArr);
                break;
            case SETTING_BATTERY_MODE2:
                receive_bytes = getBKUSettingPackage(new byte[]{}, dataArr);
                break;
            case SETTING_BATTERY_MODE3:
                receive_bytes = getBKUSettingPackage(new byte[]{}, dataArr);
                break;
            case SETTING_BATTERY_MODE4:
                receive_bytes = getBKUSettingPackage(new byte[]{}, dataArr);
                break;
            case SETTING_BATTERY_MODE1_SWITCH:
                receive_bytes = getBKUSettingPackage(new byte[]{}, dataArr);
                break;
            case SETTING_BATTERY_MODE2_SWITCH:
                receive_bytes = getBKUSettingPackage(new byte[]{}, dataArr);
                break;
            case SETTING_BATTERY_MODE3_SWITCH:
                receive_bytes = getBKUSettingPackage(new byte[]{}, dataArr);
                break;
            case SETTING_BATTERY_MODE4_SWITCH:
                receive_bytes = getBKUSettingPackage(new byte[]{}, dataArr);
                break;
            case CLEAR_BATTERY_MODE_PARAM:
                receive_bytes = getBKUSettingPackage(new byte[]{}, dataArr);
                break;
            case SETTING_CT_START_CHECK:
                receive_bytes = getBKUSettingPackage(new byte[]{}, dataArr);
                break;

            case SETTING_WIFI_MODULE_PWD:
                receive_bytes = getUdpBytes(dataArr, new byte[]{});
                break;

            case SETTING_OFFLINE_DOD:
                receive_bytes = getBKUSettingPackage(new byte[]{}, dataArr);
                break;
            case SETTING_OFFLINE_DOD_AND_VOLTAGE:
                receive_bytes = getBKUSettingPackage(new byte[]{}, dataArr);
                break;
            case SETTING_BKU_BATTERY_VENDOR_CODE:
                receive_bytes = getBKUSettingPackage(new byte[]{}, dataArr);
                break;
            case SETTING_BKU_BATTERY_SOC_PARAM:
                receive_bytes = getBKUSettingPackage(new byte[]{}, dataArr);
                break;
            case SETTING_BATTERY_INDEX_AND_PROTOCOL:
                receive_bytes = getBKUSettingPackage(new byte[]{}, dataArr);
                break;
            case SETTING_BATTERY_PROTOCOL_CODE:
                receive_bytes = getBKUSettingPackage(new byte[]{}, dataArr);
                break;
            case SETTING_CT_STOP_CHECK:
                receive_bytes = getBKUSettingPackage(new byte[]{}, dataArr);
                break;
            case SETTING_PREPARE_AUTOTEST:
                receive_bytes = getBKUSettingPackage(new byte[]{}, dataArr);
                break;

            case SETTING_105_BATTERY_ACTIVE_MODE:
                // 此命令不带数据
                receive_bytes = getBKUSettingPackage(new byte[]{}, new byte[]{});
                break;

            case SETTING_SAFTY_COUNTRY_STANDARD_105: {
                byte[] temp = new byte[14];  //14个字节的0
                byte[] data = NumberUtils.concatArray(dataArr, temp);
                receive_bytes = getBKUSettingPackage(new byte[]{}, data);
            }
            break;

            case SETTING_OFF_GRID_CHARGE:
                receive_bytes = getBKUSettingPackage(new byte[]{}, dataArr);
                break;

            default: {
                break;
            }
        }

        return receive_bytes;
    }

    /**
     * 读取ETU型号、固件版本等信息，最多尝试3次
     */
    public static boolean readETUVersionInfo() {
        boolean rlt = false;
        for (int i = 0; i < 3; i++) {
            rlt = readETUVersionInfoOnce();
            if (rlt) {
                return true;
            }
        }
        return false;
    }

    /**
     * 读取ETU型号、固件版本等信息
     */
    public static boolean readETUVersionInfoOnce() {
        boolean rlt = false;

        byte[] postData = buildETPackage(READ_DEVICE_VERSION_INFO);
        Log.e("", "send:" + NumberUtils.bytesToHexString(postData));
        byte[] receiveData = udp.sendForETUDataWithClose(postData);
        Log.e("", "receive:" + NumberUtils.bytesToHexString(receiveData));

        if (receiveData != null && receiveData.length == 73) {
            // 有数据返回

            NumberUtils.bytesToHexString(receiveData);

            // 校验结果作为返回值，数据区无论校验是否通过都会解析
            rlt = isCrcCheckPassed(receiveData);
            Log.e("", rlt + "");
            if (rlt) {
                rlt = true;
                Log.e("DataCollectUtil", "readETUVersionInfoOnce...........................");

            }

            byte[] cmd = ArrayUtils.subArray(receiveData, 5, receiveData.length - 7);//data区的数据

            // =========== 额定功率 ========== kW
            byte[] power_array = ArrayUtils.subArray(cmd, 2, 2);

            double power_coef = 0.001;
            int power = 0;
            power = byte2ToInt(power_array);

            Constant.ETU_rated_power = power * power_coef;
            Log.e("DataCollectUtil", "readETUVersionInfoOnce: power = " + Constant.ETU_rated_power);

            // ===========　ET固件版本　============
            int dsp_index = 32;
            int arm_index = 38;
            byte[] dsp1_bytes = ArrayUtils.subArray(cmd, dsp_index, 2);
            Constant.ETU_firmware_version_dsp1 = ArrayUtils.bytes2Int2(dsp1_bytes);
            byte[] dsp2_bytes = ArrayUtils.subArray(cmd, dsp_index + 2, 2);
            Constant.ETU_firmware_version_dsp2 = ArrayUtils.bytes2Int2(dsp2_bytes);
            byte[] arm_bytes = ArrayUtils.subArray(cmd, arm_index, 2);
            Constant.ETU_firmware_version_arm = ArrayUtils.bytes2Int2(arm_bytes);

            // =========== inverter arm版本号 ============
            try {
                String str = new String(cmd, 54, 12, "utf-8");
                String[] arr = str.split("");
                if (arr.length >= 3) {
                    Constant.Inverter_arm_version_205 = Integer.valueOf(arr[1]);
                }

                str = new String(cmd, 42, 12, "utf-8");
                arr = str.split("");
                if (arr.length >= 3) {
                    Constant.Inverter_dsp_version_205 = Integer.parseInt(arr[1]);
                }

            } catch (UnsupportedEncodingException e) {
                Constant.Inverter_arm_version_code = Constant.ETU_firmware_version_arm;
            }

            Constant.Inverter_arm_version_code = Constant.ETU_firmware_version_arm;
            Constant.Inverter_model_name = (new String(cmd, 22, 10));
            return rlt;
        }
        return rlt;
    }


    private static byte[] getUdpBytes(byte[] dataArr, byte[] d7) {
        byte[] cmd = ArrayUtils.concatArray(d7, dataArr);
        int crc_int = CRC16.calcCrc16(cmd);
        String crc_str1 = ArrayUtils.numToHex8(crc_int);
        String crc_start = crc_str1.substring(0, 2);
        String crc_end = crc_str1.substring(2, 4);
        byte[] send_bytes = ArrayUtils.hexStringToBytes(crc_end + crc_start);
        return ArrayUtils.concatArray(cmd, send_bytes);
    }


    private static byte[] getUdpBytes(byte[] dataArr) {
        int crc_int = CRC16.calcCrc16(dataArr);
        String crc_str1 = ArrayUtils.numToHex8(crc_int);
        String crc_start = crc_str1.substring(0, 2);
        String crc_end = crc_str1.substring(2, 4);
        byte[] send_bytes = new byte[]{Integer.valueOf(crc_end, 16).byteValue(), Integer.valueOf(crc_start, 16).byteValue()};
        return ArrayUtils.concatArray(dataArr, send_bytes);
    }

    /**
     * Static helpers that send a fixed read command through the shared udp instance. Each checks the
     * reply length and CRC, then decodes fixed offsets into static Constant fields shared by every
     * caller.
     */

    /**
     * Sends request 0x1_0004 once. The return value is the CRC result only.
     */
    public static boolean readETURunningData1Once() {
        byte[] readETUrunningData = buildETPackage(0x1_0004);
        NumberUtils.bytesToHexString(readETUrunningData);
        BleAPIs.BLE_PACKAGE_COUNT = 2;
        boolean isCheckOut = false;
        byte[] packageData = udp.sendForETUDataWithClose(readETUrunningData);
        // Every offset below is fixed, so only a 257-byte reply (275 - 18) is decoded. Any other
        // length returns false and leaves all fields untouched.
        if (packageData != null && packageData.length == 275 - 18) {
            NumberUtils.bytesToHexString(packageData);
            isCheckOut = isCrcCheckPassed(packageData);
            if (isCheckOut) {
                Log.e("DataCollectUtil", "readETURunningData1Once...........................");
            }
            // Drops the first 5 bytes and the last 2. A 257-byte reply leaves 250 bytes, and the
            // highest index read below is 243.
            byte[] tmp = ArrayUtils.subArray(packageData, 5, packageData.length - 7);
            // Voltages use a 0.1 scale: raw 3905 gives 390.5.
            Constant.REL_vpv1 = 0.1 * ArrayUtils.bytes2Int2(ArrayUtils.subArray(tmp, 6, 2));
            Constant.REL_ipv1 = getCurrentRealData(ArrayUtils.subArray(tmp, 8, 2));
            Constant.REL_vpv2 = 0.1 * ArrayUtils.bytes2Int2(ArrayUtils.subArray(tmp, 14, 2));
            Constant.REL_ipv2 = getCurrentRealData(ArrayUtils.subArray(tmp, 16, 2));
            Constant.REL_vpv3 = 0.1 * ArrayUtils.bytes2Int2(ArrayUtils.subArray(tmp, 22, 2));
            Constant.REL_ipv3 = getCurrentRealData(ArrayUtils.subArray(tmp, 24, 2));
            Constant.REL_vpv4 = 0.1 * ArrayUtils.bytes2Int2(ArrayUtils.subArray(tmp, 30, 2));
            Constant.REL_ipv4 = getCurrentRealData(ArrayUtils.subArray(tmp, 32, 2));
            Constant.REL_vgrid = 0.1 * ArrayUtils.bytes2Int2(ArrayUtils.subArray(tmp, 42, 2));
            Constant.REL_igrid = getCurrentRealData(ArrayUtils.subArray(tmp, 44, 2));
            Constant.REL_pgrid = getPowerRealData(ArrayUtils.subArray(tmp, 48, 4));
            // Frequency uses a 0.01 scale: raw 5002 gives 50.02.
            Constant.REL_fgrid = 0.01 * ArrayUtils.bytes2Int2(ArrayUtils.subArray(tmp, 46, 2));
            Constant.REL_vgrid2 = 0.1 * ArrayUtils.bytes2Int2(ArrayUtils.subArray(tmp, 52, 2));
            Constant.REL_igrid2 = getCurrentRealData(ArrayUtils.subArray(tmp, 54, 2));
            Constant.REL_pgrid2 = getPowerRealData(ArrayUtils.subArray(tmp, 58, 4));
            Constant.REL_fgrid2 = 0.01 * ArrayUtils.bytes2Int2(ArrayUtils.subArray(tmp, 56, 2));
            Constant.REL_vgrid3 = 0.1 * ArrayUtils.bytes2Int2(ArrayUtils.subArray(tmp, 62, 2));
            Constant.REL_igrid3 = getCurrentRealData(ArrayUtils.subArray(tmp, 64, 2));
            Constant.REL_pgrid3 = getPowerRealData(ArrayUtils.subArray(tmp, 68, 4));
            Constant.REL_fgrid3 = 0.01 * ArrayUtils.bytes2Int2(ArrayUtils.subArray(tmp, 66, 2));
            Constant.REL_sDay = 0.1 * byte2ToInt(ArrayUtils.subArray(tmp, 200, 2));
            Constant.REL_sTotal = 0.1 * byte2ToInt(ArrayUtils.subArray(tmp, 192, 2));
            Constant.ETU_backup_v1 = 0.1 * ArrayUtils.bytes2Int2(ArrayUtils.subArray(tmp, 90, 2));
            // Backup phases start at 90 and are 12 bytes apart: voltage at +0, frequency at +4,
            // power at +8. Phase 3 voltage is at 114 and its power at 122.
            Constant.ETU_backup_v2 = 0.1 * ArrayUtils.bytes2Int2(ArrayUtils.subArray(tmp, 90 + 12, 2));
            Constant.ETU_backup_v3 = 0.1 * ArrayUtils.bytes2Int2(ArrayUtils.subArray(tmp, 90 + 12 + 12, 2));
            Constant.ETU_backup_p1 = getPowerRealData(ArrayUtils.subArray(tmp, 90 + 8, 4));
            Constant.ETU_backup_p2 = getPowerRealData(ArrayUtils.subArray(tmp, 90 + 12 + 8, 4));
            Constant.ETU_backup_p3 = getPowerRealData(ArrayUtils.subArray(tmp, 90 + 12 + 12 + 8, 4));
            Constant.ETU_backup_f1 = 0.01 * ArrayUtils.bytes2Int2(ArrayUtils.subArray(tmp, 90 + 4, 2));
            Constant.ETU_backup_f2 = 0.01 * ArrayUtils.bytes2Int2(ArrayUtils.subArray(tmp, 90 + 12 + 4, 2));
            Constant.ETU_backup_f3 = 0.01 * ArrayUtils.bytes2Int2(ArrayUtils.subArray(tmp, 90 + 12 + 12 + 4, 2));

            Constant.ETU_load_p1 = getPowerRealData(ArrayUtils.subArray(tmp, 126, 4));
            Constant.ETU_load_p2 = getPowerRealData(ArrayUtils.subArray(tmp, 130, 4));
            Constant.ETU_load_p3 = getPowerRealData(ArrayUtils.subArray(tmp, 134, 4));
            Constant.ETU_load_ptotal = Constant.ETU_load_p1 + Constant.ETU_load_p2 + Constant.ETU_load_p3;
            Constant.ETU_active_power = getPowerRealData(ArrayUtils.subArray(tmp, 78, 4));
            Constant.ETU_total_inverter_power = getPowerRealData(ArrayUtils.subArray(tmp, 74, 4));
            // Reads the same 4 bytes at offset 78 as ETU_active_power, but unsigned, so the sign
            // is restored by hand. On the listed models 0xFFFFFF9C (4294967196) becomes -100.
            // Elsewhere only the low 16 bits are signed, so 0xFF9C (65436) becomes 65436 - 65535 =
            // -99. Values exactly equal to either bound are left as they are.
            long activePower = ArrayUtils.bytes2Long4(ArrayUtils.subArray(tmp, 78, 4));
            if (ModelUtils.isPvmaster745NewPlatform() || Constant.Inverter_sn.contains("ETC") || Constant.Inverter_sn.contains("BTN") || Constant.ETU_firmware_version_arm > 0x10) {
                if (activePower > 2147483648L)
                    activePower = activePower - 0x1_0000_0000L;
            } else if (activePower > 32768) {
                activePower = activePower - 0xFFFF;
            }
            // Flag with a dead band: activePower of -91 or lower gives 2, activePower of 90 or higher gives 1, and
            // -90 through 89 gives 0.
            if (activePower < -90) {
                Constant.REL_gridInOutFlag_int = 2;
            } else if (activePower >= 90) {
                Constant.REL_gridInOutFlag_int = 1;
            } else {
                Constant.REL_gridInOutFlag_int = 0;
            }

            Constant.REL_battery1Mode_int = ArrayUtils.bytes2Int2(ArrayUtils.subArray(tmp, 168, 2));
            Constant.REL_vbattery1 = 0.1 * ArrayUtils.bytes2Int2(ArrayUtils.subArray(tmp, 160, 2));
            Constant.REL_ibattery1 = getCurrentRealData(ArrayUtils.subArray(tmp, 162, 2));
            // The product of the already scaled values, times 0.001: 52.0 × 10.0 gives 0.52.
            Constant.REL_pbattery1 = 0.001 * (Constant.REL_vbattery1 * Constant.REL_ibattery1);
            Constant.ETU_backup_ptotal = getPowerRealData(ArrayUtils.subArray(tmp, 138, 4));
            Constant.REL_pload = getPowerRealData(ArrayUtils.subArray(tmp, 142, 4));
            // Same offsets as ETU_load_p1..p3, so these equal the per-phase load values.
            Constant.REL_pload_R = getPowerRealData(ArrayUtils.subArray(tmp, 126, 4));
            Constant.REL_pload_S = getPowerRealData(ArrayUtils.subArray(tmp, 130, 4));
            Constant.REL_pload_T = getPowerRealData(ArrayUtils.subArray(tmp, 134, 4));
            int safecountry = ArrayUtils.bytes2Int2(ArrayUtils.subArray(tmp, 172, 2));
            // The index is stored even when the lookup below finds no name. In that case the name
            // and SaftyCountryIndex keep their earlier values.
            Constant.ETU_safety_country_index = safecountry;
            getSaftyCountryNameAndIndex(safecountry);

            Constant.REL_workMode = ArrayUtils.bytes2Int2(ArrayUtils.subArray(tmp, 174, 2));
            Constant.REL_strworkMode = getETUWorkMode(Constant.REL_workMode);

            // The error word is tmp[178..181] (90 + 6 + 2 + 80 = 178), passed in reversed byte
            // order. The same reversed order is used for the stored bytes and the bit list, so all
            // three agree.
            int errorMessage = ArrayUtils.bytes2Int4(new byte[]{tmp[90 + 6 + 2 + 80 + 3], tmp[90 + 6 + 2 + 80 + 2], tmp[90 + 6 + 2 + 80 + 1], tmp[90 + 6 + 2 + 80]});
            // The stored code and its bytes are replaced only when the word changes, which keeps
            // them in step.
            if (errorMessage != Constant.iErrorMessage) {
                Constant.iErrorMessage = errorMessage;
                Constant.iErrorMessage_bytes = new byte[]{tmp[90 + 6 + 2 + 80 + 3], tmp[90 + 6 + 2 + 80 + 2], tmp[90 + 6 + 2 + 80 + 1], tmp[90 + 6 + 2 + 80]};
            }
            int[] bits = byteTobit(new byte[]{tmp[90 + 6 + 2 + 80 + 3], tmp[90 + 6 + 2 + 80 + 2], tmp[90 + 6 + 2 + 80 + 1], tmp[90 + 6 + 2 + 80]});
            for (int j = 0; j < bits.length; j++) {
                if (bits[j] == 1) {
                    // This is set before the "TBD" skip, so bit 2 always sets it. Nothing in this
                    // method resets it to 0.
                    if (j == 2){
                        Constant.AES_ARC_CHECK_STATUS = 1;
                    }
                    // binary code of the single set bit: "1" followed by j zeros
                    String temp = "1";
                    for (int i = 0; i < j; i++) {
                        temp += "0";
                    }
                    String message = get205ErrorMessage(j);
                    if (message.contains("TBD")) {
                        continue;
                    }
                    // The list is capped at 20. When full, the oldest entry is dropped first.
                    // Every read that sees a bit set appends again, even if the error word has not
                    // changed.
                    if (Constant.listItem.size() < 20) {
                        HashMap map = new HashMap<>();
                        map.put("time", StringUtil.GetSysNow());
                        map.put("errormessage", message);
                        // The code is 2^j: for j = 3, "1000" parses to 8.
                        map.put("errorcode", "" + Long.valueOf(temp, 2));
                        Constant.listItem.add(map);
                    } else {
                        Constant.listItem.remove(0);
                        HashMap map = new HashMap<>();
                        map.put("time", StringUtil.GetSysNow());
                        map.put("errormessage", message);
                        map.put("errorcode", "" + Long.valueOf(temp, 2));
                        Constant.listItem.add(map);
                    }
                }
            }
            double s1;
            double s2;
            double s3;
            double s4;
            // Each PV string has an 8-byte block: voltage at +0, current at +2 and power at +4. So
            // string 1 is at 6/8/10 (0x0A), and string 4's power is at 0x22 = 34.
            if (Constant.Inverter_sn.contains("ETC") || Constant.Inverter_sn.contains("BTN")) {
                s1 = getETCPowerRealData(ArrayUtils.subArray(tmp, 0x0A, 4));
                s2 = getETCPowerRealData(ArrayUtils.subArray(tmp, 0x12, 4));
                s3 = getETCPowerRealData(ArrayUtils.subArray(tmp, 0x1A, 4));
                s4 = getETCPowerRealData(ArrayUtils.subArray(tmp, 0x22, 4));
            } else {
                s1 = getPowerRealData(ArrayUtils.subArray(tmp, 0x0A, 4));
                s2 = getPowerRealData(ArrayUtils.subArray(tmp, 0x12, 4));
                s3 = getPowerRealData(ArrayUtils.subArray(tmp, 0x1A, 4));
                s4 = getPowerRealData(ArrayUtils.subArray(tmp, 0x22, 4));
            }
            // Serial checks are substring matches and the first matching branch wins. The string
            // count comes from the model type, for example two strings or four.
            if (Constant.Inverter_sn.contains("AES") || Constant.Inverter_sn.contains("HUA") || Constant.Inverter_sn.contains("HUB")) {
                if (ModelUtils.getAESType() == 2 || ModelUtils.getHUBType() == 2) {
                    Constant.REL_PVPower_int = s1 + s2 + s3 + s4;
                } else {
                    Constant.REL_PVPower_int = s1 + s2;
                }
            } else if (Constant.Inverter_sn.contains("HSB") || Constant.Inverter_sn.contains("EHB")) {
                if (ModelUtils.getEHBHSBType() == 2) {
                    Constant.REL_PVPower_int = s1 + s2 + s3 + s4;
                } else {
                    Constant.REL_PVPower_int = s1 + s2 + s3;
                }
            } else if (Constant.Inverter_sn.contains("EIJ")) {
                Constant.REL_PVPower_int = s1 + s2 + s3 + s4;
            } else if (Constant.Inverter_sn.contains("ETT")) {
                Constant.REL_PVPower_int = 0.001 * (Constant.REL_vpv5 * Constant.REL_ipv5 + Constant.REL_vpv6 * Constant.REL_ipv6 + Constant.REL_vpv1 * Constant.REL_ipv1 + Constant.REL_vpv2 * Constant.REL_ipv2 + Constant.REL_vpv3 * Constant.REL_ipv3 + Constant.REL_vpv4 * Constant.REL_ipv4);
            } else {
                Constant.REL_PVPower_int = s1 + s2;
            }

            // Four-byte counters scaled by 0.1: raw 123456 gives 12345.6.
            Constant.REL_eTotal = ArrayUtils.bytes2Int4(ArrayUtils.subArray(tmp, 182, 4)) * 0.1;
            Constant.REL_eDay = ArrayUtils.bytes2Int4(ArrayUtils.subArray(tmp, 186, 4)) * 0.1;

            // Bytes 240..243 (192 + 0x30). The stored array is reversed, but diagStatusCode
            // decodes the same bytes in reply order, unlike the error word above.
            Constant.ETU_diagnose_result = new byte[]{tmp[192 + 0x30 + 3], tmp[192 + 0x30 + 2], tmp[192 + 0x30 + 1], tmp[192 + 0x30]};
            Constant.diagStatusCode = ArrayUtils.bytes2Int4(ArrayUtils.subArray(tmp, 192 + 0x30, 4));
        }
        return isCheckOut;
    }

    /**
     * Uses the old list only on the 105 platform with arm version below 11, and the new list
     * otherwise. The first entry whose code matches wins. A null list or data, or no match, leaves
     * both fields unchanged. Codes that do not parse, null included, compare as 0, so an index of
     * 0 can match them.
     */
    public static void getSaftyCountryNameAndIndex(int safecountry) {
        if (ModelUtils.is105PlatForm() && Constant.Inverter_arm_version_code < 11) {
            if (mSafetyCountryList != null) {
                if (mSafetyCountryList.getData() != null) {
                    List<SafetyCountryListBean.DataBean.CountrysBeanX> countrys = mSafetyCountryList.getData().getCountrys();
                    boolean flag = false;
                    A:
                    for (SafetyCountryListBean.DataBean.CountrysBeanX countrysBeanX : countrys) {
                        List<SafetyCountryListBean.DataBean.CountrysBeanX.CountrysBean> countrysBeans = countrysBeanX.getCountrys();
                        for (SafetyCountryListBean.DataBean.CountrysBeanX.CountrysBean countrysBean : countrysBeans) {
                            int safeCode = 0;
                            try {
                                safeCode = Integer.valueOf(countrysBean.getSafecode());
                            } catch (NumberFormatException e) {
                                // non-numeric codes are compared as 0
                            }
                            if (safeCode == safecountry) {
                                String safecountry1 = countrysBean.getSafecountry();
                                Constant.Inverter_safty_country = safecountry1;
                                Constant.SaftyCountryIndex = safecountry;
                                flag = true;
                                break A;
                            }
                        }
                        if (flag) break;
                    }
                }
            }
        } else {
            if (mSafetyCountryListNew != null) {
                if (mSafetyCountryListNew.getData() != null) {
                    List<SafetyCountryListNewBean.DataBeanX.ContinentsBean> continentsBeans = mSafetyCountryListNew.getData().getContinents();
                    boolean flag = false;
                    A:
                    for (SafetyCountryListNewBean.DataBeanX.ContinentsBean continentsBean : continentsBeans) {
                        List<SafetyCountryListNewBean.DataBeanX.ContinentsBean.CountrysBean> countrysBeans = continentsBean.getCountrys();
                        for (SafetyCountryListNewBean.DataBeanX.ContinentsBean.CountrysBean countrysBean : countrysBeans) {
                            int safeCode = 0;
                            try {
                                safeCode = Integer.valueOf(countrysBean.getSafecode());
                            } catch (NumberFormatException e) {
                                // non-numeric codes are compared as 0
                            }
                            if (safeCode == safecountry) {
                                String safecountry1 = countrysBean.getSafecountry();
                                Constant.Inverter_safty_country = safecountry1;
                                Constant.SaftyCountryIndex = safecountry;
                                flag = true;
                                break A;
                            }
                        }
                        if (flag) break;
                    }
                }
            }
        }
    }



    /**
     * Up to three attempts, stopping at the first CRC pass. Each attempt that gets a 257-byte
     * reply overwrites the fields again.
     */
    public static boolean readETURunningData1() {
        boolean result = false;
        result = readETURunningData1Once();
        if (!result) {
            result = readETURunningData1Once();
            if (!result) {
                result = readETURunningData1Once();
            }
        }
        return result;
    }

    public static boolean readETURunningData2Once() {
        byte[] readETUrunningData = buildETPackage(0x1_0005);
        NumberUtils.bytesToHexString(readETUrunningData);
        boolean isCheckOut = false;
        byte[] packageData = udp.sendForETUDataWithClose(readETUrunningData);
        // A 61-byte reply leaves 54 bytes in tmp. The 4-byte read at 0x32 (50..53) ends on its
        // last byte.
        if (packageData != null && packageData.length == 79 - 18) {
            NumberUtils.bytesToHexString(packageData);
            isCheckOut = isCrcCheckPassed(packageData);
            if (isCheckOut) {
                Log.e("DataCollectUtil", "readETURunningData2Once...........................");
            }
            byte[] tmp = ArrayUtils.subArray(packageData, 5, packageData.length - 7);
            // EIJ is grouped with ETC/BTN here, unlike the PV power branch in
            // readETURunningData1Once.
            if (Constant.Inverter_sn.contains("ETC") || Constant.Inverter_sn.contains("EIJ") || Constant.Inverter_sn.contains("BTN")) {
                Constant.ETU_total_active_power = getETCCurrentRealData(ArrayUtils.subArray(tmp, 0x32, 4)) * 0.01;
            } else {
                Constant.ETU_total_active_power = getCurrentRealData(ArrayUtils.subArray(tmp, 16, 2)) * 0.01;
            }
            Constant.REL_Meter_Status = ArrayUtils.bytes2Int2(ArrayUtils.subArray(tmp, 8, 2));
            // Stored raw, with no scaling or sign handling.
            Constant.REL_pmeter = ArrayUtils.bytes2Int2(ArrayUtils.subArray(tmp, 18, 2));
        }
        return isCheckOut;
    }

    public static boolean readETURunningData2() {
        boolean result = false;
        result = readETURunningData2Once();
        if (!result) {
            result = readETURunningData2Once();
            if (!result) {
                result = readETURunningData2Once();
            }
        }
        return result;
    }

    public static boolean readBackupSwitch() {
        boolean result = false;
        result = readBTUBackupSwitchOnce();
        if (!result) {
            result = readBTUBackupSwitchOnce();
            if (!result) {
                result = readBTUBackupSwitchOnce();
            }
        }
        return result;
    }

    public static boolean readBHUCT2Info() {
        boolean result = false;
        result = readBHUCT2InfoOnce();
        if (!result) {
            result = readBHUCT2InfoOnce();
            if (!result) {
                result = readBHUCT2InfoOnce();
            }
        }
        return result;
    }

    /**
     * Issues the same 0x1_0102 read as readBHUCT2Info, so it refreshes BHU_CT_TYPE and CT2_POWER.
     */
    public static boolean readBHUInverterPower() {
        boolean result = false;
        result = readBHUCT2InfoOnce();
        if (!result) {
            result = readBHUCT2InfoOnce();
            if (!result) {
                result = readBHUCT2InfoOnce();
            }
        }
        return result;
    }


    public static boolean readBTUBackupSwitchOnce() {
        byte[] readETUrunningData = buildETPackage(0x1_0031);
        NumberUtils.bytesToHexString(readETUrunningData);
        boolean isCheckOut = false;
        byte[] packageData = udp.sendForETUDataWithClose(readETUrunningData);
        // A 21-byte reply leaves 14 bytes in tmp.
        if (packageData != null && packageData.length == 39 - 18) {
            NumberUtils.bytesToHexString(packageData);
            isCheckOut = isCrcCheckPassed(packageData);
            byte[] tmp = ArrayUtils.subArray(packageData, 5, packageData.length - 7);
            int readswitch = ArrayUtils.bytes2Int2(ArrayUtils.subArray(tmp, 8, 2));
            // Only a value of exactly 1 counts as on. Any other value switches it off.
            if (readswitch == 1) {
                Constant.BTU_BACKUP_SWITCH = true;
            } else {
                Constant.BTU_BACKUP_SWITCH = false;
            }
        }
        return isCheckOut;
    }

    /**
     * Same 0x1_0031 request and fields as readBTUBackupSwitchOnce, but sent with sendForETUData
     * instead of sendForETUDataWithClose.
     */
    public static boolean read205AntiBackFlowOnce() {
        byte[] readEssModel = buildETPackage(0x1_0031);
        NumberUtils.bytesToHexString(readEssModel);
        boolean isCheckOut = false;
        byte[] packageData = udp.sendForETUData(readEssModel);
        if (packageData != null && packageData.length == 39 - 18) {
            NumberUtils.bytesToHexString(packageData);
            isCheckOut = isCrcCheckPassed(packageData);
            byte[] tmp = ArrayUtils.subArray(packageData, 5, packageData.length - 7);
            int readswitch = ArrayUtils.bytes2Int2(ArrayUtils.subArray(tmp, 8, 2));
            if (readswitch == 1) {
                Constant.BTU_BACKUP_SWITCH = true;
            } else {
                Constant.BTU_BACKUP_SWITCH = false;
            }
        }
        return isCheckOut;
    }

    public static boolean readBHUCT2InfoOnce() {
        byte[] readETUrunningData = buildETPackage(0x1_0102);
        NumberUtils.bytesToHexString(readETUrunningData);
        boolean isCheckOut = false;
        byte[] packageData = udp.sendForETUDataWithClose(readETUrunningData);
        // A 25-byte reply leaves 18 bytes in tmp.
        if (packageData != null && packageData.length == 43 - 18) {
            NumberUtils.bytesToHexString(packageData);
            isCheckOut = isCrcCheckPassed(packageData);
            byte[] tmp = ArrayUtils.subArray(packageData, 5, packageData.length - 7);
            Constant.BHU_CT_TYPE = ArrayUtils.bytes2Int2(ArrayUtils.subArray(tmp, 0, 2));
            Constant.CT2_POWER = getPowerRealData(ArrayUtils.subArray(tmp, 4, 4));
        }
        return isCheckOut;
    }

    public static boolean readETUBatteryInfoOnce() {
        byte[] readETUrunningData = buildETPackage(0x1_0006);
        NumberUtils.bytesToHexString(readETUrunningData);
        boolean isCheckOut = false;
        byte[] packageData = udp.sendForETUDataWithClose(readETUrunningData);
        // A 29-byte reply leaves 22 bytes in tmp, so tmp[21] below is its last byte.
        if (packageData != null && packageData.length == 47 - 18) {
            NumberUtils.bytesToHexString(packageData);
            isCheckOut = isCrcCheckPassed(packageData);
            if (isCheckOut) {
                Log.e("DataCollectUtil", "readETUBatteryInfoOnce...........................");
            }
            byte[] tmp = ArrayUtils.subArray(packageData, 5, packageData.length - 7);
            Constant.REL_cbattery1 = ArrayUtils.bytes2Int2(ArrayUtils.subArray(tmp, 14, 2));
            Constant.ETU_battery_index = ArrayUtils.bytes2Int2(ArrayUtils.subArray(tmp, 2, 2));
            Constant.ETU_battery_index = ArrayUtils.bytes2Int2(ArrayUtils.subArray(tmp, 2, 2));
            Constant.ETU_BATTERY_BMS = ArrayUtils.bytes2Int2(ArrayUtils.subArray(tmp, 0, 2));
            Constant.REL_BATTERY_SOH = ArrayUtils.bytes2Int2(ArrayUtils.subArray(tmp, 16, 2));
            Constant.REL_BATTERY_CHARGE_LIMIT = ArrayUtils.bytes2Int2(ArrayUtils.subArray(tmp, 8, 2));
            Constant.REL_BATTERY_DISCHARGE_LIMIT = ArrayUtils.bytes2Int2(ArrayUtils.subArray(tmp, 10, 2));
            // Both 2-byte fields are stored with their bytes swapped relative to the reply.
            Constant.REL_battery_BMSWarningBytes = new byte[]{tmp[21], tmp[20]};
            Constant.REL_batteryBMSBytes = new byte[]{tmp[13], tmp[12]};
            Constant.REL_BATTERY_TEMPERATURE = 0.1 * ArrayUtils.bytes2Int2(ArrayUtils.subArray(tmp, 6, 2));
            if (Constant.REL_BATTERY_TEMPERATURE > 32767) {
                Constant.REL_BATTERY_TEMPERATURE -= 65535;
            }
        }
        return isCheckOut;
    }

    public static boolean readETUBatteryInfo() {
        boolean result = false;
        result = readETUBatteryInfoOnce();
        if (!result) {
            result = readETUBatteryInfoOnce();
            if (!result) {
                result = readETUBatteryInfoOnce();
            }
        }
        return result;
    }

    public static boolean readETUBatteryName() {
        boolean result = false;
        result = readETUBatteryNameOnce();
        if (!result) {
            result = readETUBatteryNameOnce();
            if (!result) {
                result = readETUBatteryNameOnce();
            }
        }
        return result;
    }

    public static boolean readBKUBatteryName() {
        boolean result = false;
        result = readBKUBatteryNameOnce();
        if (!result) {
            result = readBKUBatteryNameOnce();
            if (!result) {
                result = readBKUBatteryNameOnce();
            }
        }
        return result;
    }

    /**
     * Every method here sends through this one shared UdpUnicast and calls it synchronously. The
     * Observable variants do this work on whichever thread subscribes.
     */

    /**
     * 此方法专门用于读取ETU电池厂家
     */
    public static boolean readETUBatteryNameOnce() {
        byte[] bytes = buildETPackage(READ_ETU_BATTERY_VENDOR_CODE_MODE);

        byte[] packageResult = udp.sendForETUDataWithClose(bytes);
        if (packageResult != null && packageResult.length == 11 && isCrcCheckPassed(packageResult)) {
            // Replies carry five header bytes and two trailing CRC bytes, so the payload is length
            // minus 7 bytes starting at index 5. An 11-byte reply gives a 4-byte payload: two
            // bytes for the safety standard, then two for the protocol code.
            packageResult = ArrayUtils.subArray(packageResult, 5, packageResult.length - 7);
            Constant.REL_safty_country_standard = byte2ToInt(ArrayUtils.subArray(packageResult, 0, 2));// 安规
            Constant.REL_battery_protocolCode = ArrayUtils.bytes2Int2(ArrayUtils.subArray(packageResult, 2, 2));
            //如果电池协议码为0x120，则为自定义电池
            if (Constant.REL_battery_protocolCode == Integer.parseInt("120", 16)) {
                // This path returns before the index, BMS status and section number reads, so
                // those Constant fields keep whatever values they held before.
                Constant.ETU_BATTERY_NAME = "Self-Define";
                return true;
            }
            byte[] bytes1 = buildETPackage(READ_ETU_BATTERY_INDEX);
            byte[] packageResult1 = udp.sendForETUData(bytes1);
            if (packageResult1 != null && packageResult1.length == 9 && isCrcCheckPassed(packageResult1)) {
                packageResult1 = ArrayUtils.subArray(packageResult1, 5, packageResult1.length - 7);
                // A 9-byte reply leaves a 2-byte payload, which becomes the battery index code.
                Constant.REL_battery_indexCode = byte2ToInt(packageResult1);


                //获取电池监测信息
                byte[] bytes2 = buildETPackage(READ_ETU_BATTERY_INFO);
                byte[] packageResult2 = udp.sendForETUData(bytes2);
                if (packageResult2 != null && packageResult2.length == 23 && isCrcCheckPassed(packageResult2)) {
                    // A 23-byte reply leaves a 16-byte payload. BMS status is in bytes 0 to 1 and
                    // the section number in the last two bytes, 14 to 15.
                    packageResult2 = ArrayUtils.subArray(packageResult2, 5, packageResult2.length - 7);
                    Constant.REL_battery_BMSStatus = ArrayUtils.bytes2Int2(ArrayUtils.subArray(packageResult2, 0, 2));
                    //BMS状态为1或ESN/SPN/EMN机型时，才读取分机数量并解析电池名称
                    if (
                            (Constant.REL_battery_BMSStatus == 1) || (Constant.Inverter_sn.contains("ESN") || Constant.Inverter_sn.contains("SPN") || Constant.Inverter_sn.contains("EMN"))
                    ) {
                        Constant.REL_battery_sectionNumber = ArrayUtils.bytes2Int2(ArrayUtils.subArray(packageResult2, 14, 2));


                        // The serial checks run in this order and the first match wins, so a
                        // serial containing both ETC and ESN is resolved by
                        // getBusinessBatteryName.
                        if (Constant.Inverter_sn.contains("ETC") || Constant.Inverter_sn.contains("BTN")) {
                            getBusinessBatteryName(Constant.REL_battery_protocolCode, Constant.REL_battery_indexCode, Constant.REL_battery_sectionNumber);
                        } else if ((Constant.Inverter_sn.contains("ESN") || Constant.Inverter_sn.contains("SPN") || Constant.Inverter_sn.contains("EMN"))) {
                            // ESN, SPN and EMN serials always reach this branch whatever the BMS
                            // status, and only the index code is passed.
                            getLowBatteryNameNew(Constant.REL_battery_indexCode);
                        } else if (Constant.Inverter_sn.contains("EIJ")) {
                            getEIJHighBatteryName(Constant.REL_battery_protocolCode, Constant.REL_battery_indexCode, Constant.REL_battery_sectionNumber);
                        } else {
                            getHighBatteryName(Constant.REL_battery_protocolCode, Constant.REL_battery_indexCode, Constant.REL_battery_sectionNumber);
                        }
                        return true;
                    }
                    // Reached when BMS status is not 1 and the serial is not ESN, SPN or EMN. The
                    // read still counts as a success although no battery name is resolved.
                    return true;
                }
            } else {
                return false;
            }
        }

        // Reached when the first reply or the BMS status reply fails its length or CRC check.
        return false;
    }

    /**
     * 此方法专门用于读取工商储电池厂家
     */
    public static boolean readBKUBatteryNameOnce() {
        byte[] bytes = build105ReadingPackage(READ_BKU_BATTERY_PROTOCOL_BMS);
        byte[] packageResult = udp.sendForData(READ_BKU_BATTERY_PROTOCOL_BMS, bytes);
        if (packageResult != null) {
            // Byte 0 selects a vendor lookup (0) or a model lookup (1), byte 1 is the sub-code,
            // and bytes 2 to 3 form the code.
            int code = ArrayUtils.bytes2Int2(new byte[]{packageResult[2], packageResult[3]});
            byte type = packageResult[0];
            byte subCode = packageResult[1];
            if (type == 0) {
                getBKUBatteryVendorName(code);
            } else if (type == 1) {
                getBKUBatteryName(code, subCode);
            }

            // Any non-null reply returns true, including a type other than 0 or 1, for which no
            // name is looked up.
            return true;
        } else {
            return false;
        }
    }


    /**
     * 用于读取工作模式
     */
    public static byte[] readETUWorkMode() {
        byte[] bytes = buildETPackage(READ_ETU_WORK_MODE);
        NumberUtils.bytesToHexString(bytes);
        byte[] packageResult = udp.sendForETUData(bytes);
        if (packageResult == null) {
            return null;
        }
        NumberUtils.bytesToHexString(packageResult);
        if (isCrcCheckPassed(packageResult)) {
            // Unlike the other reads, the whole reply is returned, header and CRC included, not
            // just the payload.
            return packageResult;
        } else {
            return null;
        }
    }

    /**
     * 设置ETU工作模式，单次操作
     */
    public static boolean setETUWorkModeOnce(byte[] workModeValue) {
        byte[] bytes = buildETSettingPackage(SETTING_ETU_WORK_MODE, workModeValue);
        NumberUtils.bytesToHexString(bytes);
        byte[] packageResult = udp.sendForETUData(bytes);
        if (packageResult == null) {
            return false;
        }
        // The CRC covers every byte except the first two and the last two. It is printed as four
        // hex digits and its halves are swapped, so a CRC of 0x1234 becomes "3412" and must match
        // the last two reply bytes read low byte first.
        NumberUtils.bytesToHexString(packageResult);
        String crc = String.format("%04x", CRC16.calcCrc16(ArrayUtils.subArray(packageResult, 2, packageResult.length - 4)));
        String calcCrc = crc.substring(2, 4) + crc.substring(0, 2);
        // Success needs both a matching CRC and a byte 3 of 3, 6 or 16. Any other value counts as
        // a failed attempt, which lets the caller retry.
        if (calcCrc.equals(NumberUtils.bytesToHexString(ArrayUtils.subArray(packageResult, packageResult.length - 2, 2))) && (
                packageResult[3] == 6
                        || packageResult[3] == 16
                        || packageResult[3] == 3)) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * 设置ETU工作模式，三次机会
     */
    public static boolean setETUWorkMode(byte[] workModeValue) {
        // Up to three attempts. The || stops at the first success, so a rejected write is resent
        // at most twice.
        return setETUWorkModeOnce(workModeValue) || setETUWorkModeOnce(workModeValue) || setETUWorkModeOnce(workModeValue);
    }

    /**
     * 清除ETU电池模式参数
     */
    public static boolean clearETUBatteryModeParamOnce() {
        // The value 1 is written to 0x10050, and clearETUBatteryModeParam retries it up to three
        // times.
        byte[] bytes = buildETSettingPackage(CLEAR_ETU_BATTERY_MODE_PARAM, ArrayUtils.int2Bytes2(0x01));
        NumberUtils.bytesToHexString(bytes);
        byte[] packageResult = udp.sendForETUData(bytes);
        if (packageResult == null) {
            return false;
        }
        NumberUtils.bytesToHexString(packageResult);
        String crc = String.format("%04x", CRC16.calcCrc16(ArrayUtils.subArray(packageResult, 2, packageResult.length - 4)));
        String calcCrc = crc.substring(2, 4) + crc.substring(0, 2);
        if (calcCrc.equals(NumberUtils.bytesToHexString(ArrayUtils.subArray(packageResult, packageResult.length - 2, 2))) && (
                packageResult[3] == 6
                        || packageResult[3] == 16
                        || packageResult[3] == 3)) {
            return true;
        } else {
            return false;
        }
    }

    public static boolean clearETUBatteryModeParam() {
        return clearETUBatteryModeParamOnce() || clearETUBatteryModeParamOnce() || clearETUBatteryModeParamOnce();
    }

    /**
     * 设置ETU离线参数，单次操作
     */
    public static boolean setETUOfflineOnce(byte[] offlineParam) {
        byte[] bytes = buildETSettingPackage(SETTING_ETU_OFFLINE, offlineParam);
        NumberUtils.bytesToHexString(bytes);
        byte[] packageResult = udp.sendForETUData(bytes);
        if (packageResult == null) {
            return false;
        }
        // A reply shorter than seven bytes is treated as a failure before any CRC slicing.
        if (packageResult.length < 7) {
            return false;
        }
        NumberUtils.bytesToHexString(packageResult);
        String crc = String.format("%04x", CRC16.calcCrc16(ArrayUtils.subArray(packageResult, 2, packageResult.length - 4)));
        String calcCrc = crc.substring(2, 4) + crc.substring(0, 2);
        if (calcCrc.equals(NumberUtils.bytesToHexString(ArrayUtils.subArray(packageResult, packageResult.length - 2, 2))) && (
                packageResult[3] == 6
                        || packageResult[3] == 16
                        || packageResult[3] == 3)) {
            return true;
        } else {
            return false;
        }
    }

    public static boolean setETUOffline(byte[] offlineParam) {
        return setETUOfflineOnce(offlineParam) || setETUOfflineOnce(offlineParam) || setETUOfflineOnce(offlineParam);
    }

    /**
     * 设置ETU冷启动参数，单次操作
     */
    public static boolean setETUColdStartOnce(byte[] coldStartParam) {
        byte[] bytes = buildETSettingPackage(SETTING_ETU_COLD_START, coldStartParam);
        NumberUtils.bytesToHexString(bytes);
        byte[] packageResult = udp.sendForETUData(bytes);
        if (packageResult == null) {
            return false;
        }
        NumberUtils.bytesToHexString(packageResult);
        String crc = String.format("%04x", CRC16.calcCrc16(ArrayUtils.subArray(packageResult, 2, packageResult.length - 4)));
        String calcCrc = crc.substring(2, 4) + crc.substring(0, 2);
        if (calcCrc.equals(NumberUtils.bytesToHexString(ArrayUtils.subArray(packageResult, packageResult.length - 2, 2))) && (
                packageResult[3] == 6
                        || packageResult[3] == 16
                        || packageResult[3] == 3)) {
            return true;
        } else {
            return false;
        }
    }

    public static boolean setETUColdStart(byte[] coldStartParam) {
        return setETUColdStartOnce(coldStartParam) || setETUColdStartOnce(coldStartParam) || setETUColdStartOnce(coldStartParam);
    }


    /**
     * 设置ETU备电参数，单次操作
     */
    public static boolean setETUBackupOnce(byte[] backupParam) {
        byte[] bytes = buildETSettingPackage(SETTING_ETU_BACKUP, backupParam);
        NumberUtils.bytesToHexString(bytes);
        byte[] packageResult = udp.sendForETUData(bytes);
        if (packageResult == null) {
            return false;
        }
        NumberUtils.bytesToHexString(packageResult);
        String crc = String.format("%04x", CRC16.calcCrc16(ArrayUtils.subArray(packageResult, 2, packageResult.length - 4)));
        String calcCrc = crc.substring(2, 4) + crc.substring(0, 2);
        if (calcCrc.equals(NumberUtils.bytesToHexString(ArrayUtils.subArray(packageResult, packageResult.length - 2, 2))) && (
                packageResult[3] == 6
                        || packageResult[3] == 16
                        || packageResult[3] == 3)) {
            return true;
        } else {
            return false;
        }
    }

    public static boolean setETUBackup(byte[] backupParam) {
        return setETUBackupOnce(backupParam) || setETUBackupOnce(backupParam) || setETUBackupOnce(backupParam);
    }

    /**
     * 读取节电模式参数
     */
    public static Observable getETUEconomicModeParams() {
        return Observable.create(new ObservableOnSubscribe<byte[]>() {
            @Override
            public void subscribe(ObservableEmitter<byte[]> e) throws Exception {
                try {
                    byte[] bytes = buildETPackage(READ_ETU_ECONOMIC_MODE_PARAM);
                    NumberUtils.bytesToHexString(bytes);
                    byte[] packageResult = null;
                    for (int i = 0; i < 3; i++) {
                        packageResult = udp.sendForETUData(bytes);
                        // Only a 39-byte reply with a valid CRC is accepted, and its 32-byte
                        // payload replaces the raw reply.
                        if (packageResult != null && packageResult.length == 39 && isCrcCheckPassed(packageResult)) {
                            packageResult = ArrayUtils.subArray(packageResult, 5, packageResult.length - 7);
                            break;
                        }
                    }
                    // If all three attempts fail, the last raw reply, which may be null, is
                    // emitted as it is.
                    NumberUtils.bytesToHexString(packageResult);
                    e.onNext(packageResult);
                } catch (Exception ex) {
                    e.onError(ex);
                }
                // This also runs after onError, and RxJava ignores it once the emitter has
                // terminated.
                e.onComplete();
            }
        });
    }

    /**
     * ETU设置电池模式
     */
    public static Observable setETUBatteryMode(final int modeIndex, final byte[] batteryParam) {
        return Observable.create(new ObservableOnSubscribe<Boolean>() {
            @Override
            public void subscribe(ObservableEmitter<Boolean> e) throws Exception {
                try {
                    // Any modeIndex other than 1 to 3, including 0, writes to 0x10013. For
                    // example, modeIndex 2 writes to 0x10015.
                    int addr = 0x10013;
                    if (modeIndex == 1) {
                        addr = 0x10014;
                    } else if (modeIndex == 2) {
                        addr = 0x10015;
                    } else if (modeIndex == 3) {
                        addr = 0x10016;
                    }

                    //设置工作模式
                    byte[] valueWorkModel = ArrayUtils.int2Bytes2(0x03);
                    byte[] valueOffline = {0x01, 0x00, 0x00};//设置离线模式
                    // Offline is set only after the work mode write succeeds, and neither result
                    // is checked, so the battery write below runs either way.
                    if (setETUWorkMode(valueWorkModel)) {
                        setETUOffline(valueOffline);
                    }

                    byte[] bytes = buildETSettingPackage(addr, batteryParam);
                    NumberUtils.bytesToHexString(bytes);
                    boolean result = false;
                    // Each attempt resends the same package. Only a CRC-valid reply whose byte 3
                    // is 3, 6 or 16 ends the loop with true.
                    for (int i = 0; i < 3; i++) {
                        byte[] packageResult = udp.sendForETUData(bytes);

                        if (!(packageResult == null) && isCrcCheckPassed(packageResult)) {
                            NumberUtils.bytesToHexString(packageResult);

                            if (packageResult[3] == 6
                                    || packageResult[3] == 16
                                    || packageResult[3] == 3) {
                                result = true;
                                break;
                            }
                        }
                    }
                    e.onNext(result);
                } catch (Exception ex) {
                    // An exception here is passed on as onNext(null) rather than onError, unlike
                    // setETUBatteryModeSwitch.
                    e.onNext(null);
                }

                e.onComplete();
            }
        });
    }

    /**
     * 设置电池类型
     */
    public static Observable setBatteryModeSwitch(final int modeIndex, final byte[] batteryModeParam) {
        return Observable.create(new ObservableOnSubscribe<Boolean>() {
            @Override
            public void subscribe(ObservableEmitter<Boolean> e) throws Exception {
                try {
                    // modeIndex 1 to 3 select 0x10056 to 0x10058, and any other value selects
                    // 0x10055.
                    int addr = 0x10055;
                    if (modeIndex == 1) {
                        addr = 0x10056;
                    } else if (modeIndex == 2) {
                        addr = 0x10057;
                    } else if (modeIndex == 3) {
                        addr = 0x10058;
                    }

                    setWorkMode();


                    byte[] bytes = build105SettingPackage(addr, batteryModeParam);

                    NumberUtils.bytesToHexString(bytes);

                    // One attempt only. Unlike the ETU writes, there is no retry loop here.
                    boolean result = udp.sendForSettingData(addr, bytes);
                    e.onNext(result);
                } catch (Exception ex) {
                    e.onNext(null);
                }

                e.onComplete();
            }
        });
    }

    public static Observable setOfflineDod(final byte[] batteryModeParam) {
        return Observable.create(new ObservableOnSubscribe<Boolean>() {
            @Override
            public void subscribe(ObservableEmitter<Boolean> e) throws Exception {
                try {

                    int addr = 0x10076;

                    byte[] bytes = build105SettingPackage(addr, batteryModeParam);

                    NumberUtils.bytesToHexString(bytes);

                    boolean result = udp.sendForSettingData(addr, bytes);
                    e.onNext(result);
                } catch (Exception ex) {
                    e.onNext(null);
                }
                e.onComplete();
            }
        });
    }


    public static boolean setBatteryIndex(final byte[] batteryParam) {
        try {

            int addr = 0x10087;
            byte[] bytes = build105SettingPackage(addr, batteryParam);
            NumberUtils.bytesToHexString(bytes);
            // Exceptions from building or sending are caught and reported as false.
            return udp.sendForSettingData(addr, bytes);
        } catch (Exception ex) {

        }
        return false;
    }


    public static boolean setBatteryProtocolCode(final byte[] batteryParam) {
        try {

            int addr = 0x10088;
            byte[] bytes = build105SettingPackage(addr, batteryParam);

            NumberUtils.bytesToHexString(bytes);
            return udp.sendForSettingData(addr, bytes);
        } catch (Exception ex) {

        }
        return false;
    }


    public static boolean setOfflineDodAndVoltage(final byte[] batteryParam) {
        try {

            int addr = 0x10078;
            byte[] bytes = build105SettingPackage(addr, batteryParam);
            NumberUtils.bytesToHexString(bytes);

            return udp.sendForSettingData(addr, bytes);
        } catch (Exception ex) {

        }
        return false;
    }

    /**
     * 设置电池类型
     */
    public static Observable setETUBatteryModeSwitch(final int modeIndex, final byte[] batterySwitch) {
        return Observable.create(new ObservableOnSubscribe<Boolean>() {
            @Override
            public void subscribe(ObservableEmitter<Boolean> e) throws Exception {
                try {
                    // These addresses are not consecutive in hex: modeIndex 3 selects 0x10020, not
                    // 0x1001A. Any value outside 1 to 3 selects 0x10017.
                    int addr = 0x10017;
                    if (modeIndex == 1) {
                        addr = 0x10018;
                    } else if (modeIndex == 2) {
                        addr = 0x10019;
                    } else if (modeIndex == 3) {
                        addr = 0x10020;
                    }

                    //设置工作模式
                    byte[] valueWorkModel = ArrayUtils.int2Bytes2(0x03);
                    byte[] valueOffline = {0x01, 0x00, 0x00};//设置离线模式
                    // As in setETUBatteryMode, offline follows only a successful work mode write,
                    // and the switch write below runs regardless.
                    if (setETUWorkMode(valueWorkModel)) {
                        setETUOffline(valueOffline);
                    }


                    byte[] bytes = buildETSettingPackage(addr, batterySwitch);

                    NumberUtils.bytesToHexString(bytes);
                    boolean result = false;
                    for (int i = 0; i < 3; i++) {
                        byte[] packageResult = udp.sendForETUData(bytes);
                        if (!(packageResult == null) && isCrcCheckPassed(packageResult)) {
                            NumberUtils.bytesToHexString(packageResult);

                            if (packageResult[3] == 6
                                    || packageResult[3] == 16
                                    || packageResult[3] == 3) {
                                result = true;
                                break;
                            }
                        }
                    }
                    e.onNext(result);
                } catch (Exception ex) {
                    e.onError(ex);
                }
                e.onComplete();
            }
        });
    }

    /**
     * 通过ETU的指令直接获取电池型号
     */
    public static Observable readETUBatteryIndex() {
        return Observable.create(new ObservableOnSubscribe<byte[]>() {
            @Override
            public void subscribe(ObservableEmitter<byte[]> e) throws Exception {
                try {
                    byte[] bytes = buildETPackage(READ_ETU_BATTERY_INDEX);
                    NumberUtils.bytesToHexString(bytes);
                    byte[] packageResult = null;
                    for (int i = 0; i < 3; i++) {
                        packageResult = udp.sendForETUDataWithClose(bytes);
                        // A 9-byte reply carries the 2-byte index code. After three failures the
                        // last raw reply, possibly null, is emitted.
                        if (packageResult != null && packageResult.length == 9 && isCrcCheckPassed(packageResult)) {
                            packageResult = ArrayUtils.subArray(packageResult, 5, packageResult.length - 7);
                            break;
                        }
                    }
                    NumberUtils.bytesToHexString(packageResult);
                    e.onNext(packageResult);
                } catch (Exception ex) {
                    e.onError(ex);
                }

                e.onComplete();
            }
        });
    }

    /**
     * 读取ETU电池参数，依次读取两组数据放入列表
     */
    public static Observable readETUBatteryParam() {
        return Observable.create(new ObservableOnSubscribe<List<byte[]>>() {
            @Override
            public void subscribe(ObservableEmitter<List<byte[]>> e) throws Exception {
                try {
                    List<byte[]> list = new ArrayList<>();
                    byte[] bytes0 = buildETPackage(READ_ETU_BATTERY_PARAM);
                    NumberUtils.bytesToHexString(bytes0);
                    for (int i = 0; i < 3; i++) {
                        byte[] packageResult0 = udp.sendForETUDataWithClose(bytes0);
                        // Each read may fail on its own, so the list holds zero, one or two
                        // entries. When the first read fails, index 0 holds the 2-byte 0x10022
                        // payload instead of the 14-byte 0x10023 payload.
                        if (packageResult0 != null && packageResult0.length == 21 && isCrcCheckPassed(packageResult0)) {
                            packageResult0 = ArrayUtils.subArray(packageResult0, 5, packageResult0.length - 7);
                            list.add(packageResult0);
                            break;
                        }
                    }

                    byte[] bytes1 = buildETPackage(READ_ETU_BATTERY_SOC_SWITCH);
                    for (int i = 0; i < 3; i++) {
                        byte[] packageResult1 = udp.sendForETUData(bytes1);
                        if (packageResult1 != null && packageResult1.length == 9 && isCrcCheckPassed(packageResult1)) {
                            packageResult1 = ArrayUtils.subArray(packageResult1, 5, packageResult1.length - 7);
                            list.add(packageResult1);
                            break;
                        }
                    }
                    e.onNext(list);
                } catch (Exception ex) {
                    e.onError(ex);
                }

                e.onComplete();
            }
        });
    }

    /**
     * 设置自定义电池参数
     */
    public static Observable setBKUSelfdefineBatteryParam(final byte[] batteryParam) {
        return Observable.create(new ObservableOnSubscribe<Boolean>() {
            @Override
            public void subscribe(ObservableEmitter<Boolean> e) throws Exception {
                try {
                    int addr = 0x10048;
                    byte[] bytes = build105SettingPackage(addr, batteryParam);
                    NumberUtils.bytesToHexString(bytes);
                    boolean result = udp.sendForSettingData(addr, bytes);
                    e.onNext(result);
                } catch (Exception ex) {
                    e.onError(ex);
                }

                e.onComplete();
            }
        });
    }

    /**
     * 设置电池参数，成功后再设置SOC参数
     */
    public static Observable setBKUBatteryParam(final byte[] batteryParam, final byte[] batterySocParam) {
        return Observable.create(new ObservableOnSubscribe<Boolean>() {
            @Override
            public void subscribe(ObservableEmitter<Boolean> e) throws Exception {
                try {
                    int addr = 0x10048;
                    byte[] bytes = build105SettingPackage(addr, batteryParam);
                    NumberUtils.bytesToHexString(bytes);
                    boolean result = udp.sendForSettingData(addr, bytes);
                    // The SOC write is skipped when the first write fails, so a false result does
                    // not say which of the two writes failed.
                    if (result) {
                        int addrSoc = 0x10082;
                        byte[] bytesSoc = build105SettingPackage(addrSoc, batterySocParam);
                        NumberUtils.bytesToHexString(bytesSoc);
                        result = udp.sendForSettingData(addrSoc, bytesSoc);
                    }
                    e.onNext(result);
                } catch (Exception ex) {
                    e.onError(ex);
                }

                e.onComplete();
            }
        });
    }

    /**
     * 清除电池模式参数
     */
    public static Observable clearBatteryModeParamRX() {
        return Observable.create(new ObservableOnSubscribe<Boolean>() {
            @Override
            public void subscribe(ObservableEmitter<Boolean> e) throws Exception {
                try {
                    int addr = 0x10059;
                    byte[] batteryParam = ArrayUtils.int2Bytes(0x01, 2);
                    byte[] bytes = build105SettingPackage(addr, batteryParam);
                    NumberUtils.bytesToHexString(bytes);
                    boolean result = udp.sendForSettingData(addr, bytes);
                    e.onNext(result);
                } catch (Exception ex) {
                    e.onError(ex);
                }
            }
        });
    }

    /**
     * 清除电池模式参数
     */
    public static boolean clearBatteryModeParam() {
        int addr = 0x10059;
        byte[] batteryParam = ArrayUtils.int2Bytes(0x01, 2);
        byte[] bytes = build105SettingPackage(addr, batteryParam);
        NumberUtils.bytesToHexString(bytes);
        return udp.sendForSettingData(addr, bytes);
    }

    /**
     * 设置电池模式参数
     */
    public static Observable setBatteryModeParam(final int modeIndex, final byte[] batteryModeParam) {
        return Observable.create(new ObservableOnSubscribe<Boolean>() {
            @Override
            public void subscribe(ObservableEmitter<Boolean> e) throws Exception {
                try {
                    int addr = 0x10051;
                    if (modeIndex == 1) {
                        addr = 0x10052;
                    } else if (modeIndex == 2) {
                        addr = 0x10053;
                    } else if (modeIndex == 3) {
                        addr = 0x10054;
                    }

                    setWorkMode();

                    byte[] bytes = build105SettingPackage(addr, batteryModeParam);
                    NumberUtils.bytesToHexString(bytes);
                    boolean result = udp.sendForSettingData(addr, bytes);
                    e.onNext(result);
                } catch (Exception ex) {
                    e.onError(ex);
                }
            }
        });
    }


    //读取电池模式列表
    public static Observable getBatteryModeList() {
        return Observable.create(new ObservableOnSubscribe<byte[]>() {
            @Override
            public void subscribe(ObservableEmitter<byte[]> e) throws Exception {
                try {
                    int addr = 0x10049;
                    byte[] bytes = build105ReadingPackage(addr);
                    NumberUtils.bytesToHexString(bytes);
                    // The reply from sendForData is emitted as it is, with no slicing or CRC check
                    // here, and may be null.
                    byte[] bs = udp.sendForData(addr, bytes);
                    e.onNext(bs);
                } catch (Exception ex) {
                    e.onError(ex);
                }
            }
        });
    }


    public static Observable getOffineDod() {
        return Observable.create(new ObservableOnSubscribe<byte[]>() {
            @Override
            public void subscribe(ObservableEmitter<byte[]> e) throws Exception {
                try {
                    int addr = 0x10077;
                    byte[] bytes = build105ReadingPackage(addr);
                    NumberUtils.bytesToHexString(bytes);
                    // The reply is emitted as it is, with no slicing or CRC check here, and may be
                    // null.
                    byte[] bs = udp.sendForData(addr, bytes);
                    e.onNext(bs);
                } catch (Exception ex) {
                    e.onError(ex);
                }
            }
        });
    }

    /**
     * Static helpers that exchange frames with the inverter over one shared UdpUnicast. Each method
     * returns an Observable that sends nothing until subscribed, and every new subscription repeats
     * the whole exchange. The Observables are raw types: setters emit Boolean, readers emit
     * List<byte[]> or byte[].
     */

    /**
     * Writes battery settings in two steps: batteryIndex under 0x10024, then batteryParam under
     * 0x10025. Each step sends up to three times and stops at the first CRC-valid reply whose byte
     * 3 is 0x06, 0x10 or 0x03.
     */
    public static Observable setETUBattery(byte[] batteryIndex, byte[] batteryParam) {
        return Observable.create(new ObservableOnSubscribe<Boolean>() {
            @Override
            public void subscribe(ObservableEmitter<Boolean> emitter) throws Exception {
                try {
                    byte[] request = buildETSettingPackage(SETTING_ETU_BATTERY_INDEX, batteryIndex);
                    String requestString = NumberUtils.bytesToHexString(request);

                    boolean result1 = false;
                    boolean result2 = false;

                    for (int i = 0; i < 3; i++) {
                        byte[] datas = udp.sendForETUData(request);
                        // The CRC check runs before byte 3 is read, so a corrupted reply counts as
                        // a failed attempt and is retried rather than judged.
                        if (datas != null && isCrcCheckPassed(datas)) {
                            String dataString = NumberUtils.bytesToHexString(datas);
                            // function code 0x06 / 0x10 / 0x03 acknowledges the write
                            if (datas[3] == 0x06 || datas[3] == 0x10 || datas[3] == 0x0003) {
                                result1 = true;
                                break;
                            }
                        }
                    }
                    // The parameter write is sent only after the index write was acknowledged. If
                    // the index write never was, batteryParam is never sent.
                    if (result1) {
                        request = buildETSettingPackage(SETTING_ETU_BATTERY_PARAM, batteryParam);
                        requestString = NumberUtils.bytesToHexString(request);
                        for (int i = 0; i < 3; i++) {
                            byte[] datas = udp.sendForETUData(request);
                            if (datas != null && isCrcCheckPassed(datas)) {
                                String dataString = NumberUtils.bytesToHexString(datas);
                                if (datas[3] == 0x06 || datas[3] == 0x10 || datas[3] == 0x0003) {
                                    result2 = true;
                                    break;
                                }
                            }
                        }
                        emitter.onNext(result2);
                    } else {
                        emitter.onNext(result1);
                    }

                } catch (Exception e) {
                    emitter.onNext(null);
                }
                emitter.onComplete();
            }
        });
    }

    /**
     * Sends command 0x10026 with no payload. Emits true only when a CRC-valid reply with 0x06,
     * 0x10 or 0x03 in byte 3 arrives within three sends. Three missing, corrupted or differently
     * coded replies emit false. An exception is delivered through onError instead.
     */
    public static Observable setETUBatteryReset() {
        return Observable.create(new ObservableOnSubscribe<Boolean>() {
            @Override
            public void subscribe(ObservableEmitter<Boolean> emitter) throws Exception {
                try {
                    byte[] datas_send = buildETPackage(SETTING_ETU_BATTERY_RESET);
                    String requestString = NumberUtils.bytesToHexString(datas_send);
                    boolean result = false;
                    // Up to three sends. sendForETUData hands back the reply directly, so each
                    // attempt waits on the subscribing thread.
                    for (int i = 0; i < 3; i++) {
                        byte[] datas_return = udp.sendForETUData(datas_send);
                        String dataString = NumberUtils.bytesToHexString(datas_return);
                        if (datas_return != null && isCrcCheckPassed(datas_return)) {
                            // Byte 3 of the reply is read as the function code. A CRC-valid reply
                            // shorter than four bytes throws here and ends in onError.
                            byte functionCode = datas_return[3];
                            if (functionCode == 0x06 || functionCode == 0x10 || functionCode == 0x0003) {
                                result = true;
                                break;
                            }
                        }
                    }
                    emitter.onNext(result);
                } catch (Exception e) {
                    emitter.onError(e);
                }
                emitter.onComplete();
            }
        });
    }

    /**
     * Writes socSwitch under 0x10028, using the same three-send acknowledgement rule as
     * setETUBatteryReset.
     */
    public static Observable setETUBatterySocSwitch(byte[] socSwitch) {
        return Observable.create(new ObservableOnSubscribe<Boolean>() {
            @Override
            public void subscribe(ObservableEmitter<Boolean> emitter) throws Exception {
                try {
                    byte[] datas_send = buildETSettingPackage(SETTING_ETU_BATTERY_SOC_SWITCH, socSwitch);
                    String requestString = NumberUtils.bytesToHexString(datas_send);
                    boolean result = false;
                    for (int i = 0; i < 3; i++) {
                        byte[] datas_return = udp.sendForETUData(datas_send);
                        String dataString = NumberUtils.bytesToHexString(datas_return);
                        if (datas_return != null && isCrcCheckPassed(datas_return)) {
                            byte functionCode = datas_return[3];
                            if (functionCode == 0x06 || functionCode == 0x10 || functionCode == 0x0003) {
                                result = true;
                                break;
                            }
                        }
                    }
                    emitter.onNext(result);
                } catch (Exception e) {
                    emitter.onError(e);
                }
                emitter.onComplete();
            }
        });
    }

    /**
     * Writes batteryParam alone under 0x10025. This is the same command setETUBattery sends as its
     * second step, but here no index write precedes it.
     */
    public static Observable setETUBatteryParam(byte[] batteryParam) {
        return Observable.create(new ObservableOnSubscribe<Boolean>() {
            @Override
            public void subscribe(ObservableEmitter<Boolean> emitter) throws Exception {
                try {
                    byte[] datas_send = buildETSettingPackage(SETTING_ETU_BATTERY_PARAM, batteryParam);
                    String requestString = NumberUtils.bytesToHexString(datas_send);
                    boolean result = false;
                    for (int i = 0; i < 3; i++) {
                        byte[] datas_return = udp.sendForETUData(datas_send);
                        String dataString = NumberUtils.bytesToHexString(datas_return);
                        if (datas_return != null && isCrcCheckPassed(datas_return)) {
                            byte functionCode = datas_return[3];
                            if (functionCode == 0x06 || functionCode == 0x10 || functionCode == 0x0003) {
                                result = true;
                                break;
                            }
                        }
                    }
                    emitter.onNext(result);
                } catch (Exception e) {
                    emitter.onError(e);
                }
                emitter.onComplete();
            }
        });
    }

    /**
     * Reads two parameter blocks: 0x10033 (27-byte reply), then 0x10022 (9-byte reply), each with
     * up to three sends. A failed request adds nothing, so the list holds zero, one or two
     * payloads. A single entry may come from either request, so position alone does not tell
     * callers which block it is.
     */
    public static Observable readBatteryFunction745Param() {
        return Observable.create(new ObservableOnSubscribe<List<byte[]>>() {
            @Override
            public void subscribe(ObservableEmitter<List<byte[]>> emitter) throws Exception {
                try {
                    List<byte[]> paramList = new ArrayList<>();
                    byte[] datas_send = buildETPackage(READ_ETU_ADVANCED_PARAM5);
                    // 发送3次
                    for (int i = 0; i < 3; i++) {
                        byte[] datas_return = udp.sendForETUData(datas_send);
                        if (datas_return != null && datas_return.length == 27 && isCrcCheckPassed(datas_return)) {
                            // For the 27-byte reply the slice arguments are 5 and 20. For the
                            // 9-byte reply below they are 5 and 2.
                            byte[] validData = ArrayUtils.subArray(datas_return, 5, datas_return.length - 7);
                            paramList.add(validData);
                            break;
                        }
                    }
                    // Sent whether or not the first request succeeded.
                    datas_send = buildETPackage(READ_ETU_BATTERY_SOC_SWITCH);
                    for (int i = 0; i < 3; i++) {
                        byte[] datas_return = udp.sendForETUData(datas_send);
                        if (datas_return != null && datas_return.length == 9 && isCrcCheckPassed(datas_return)) {
                            byte[] validData = ArrayUtils.subArray(datas_return, 5, datas_return.length - 7);
                            paramList.add(validData);
                            break;
                        }
                    }
                    emitter.onNext(paramList);
                } catch (Exception e) {
                    emitter.onError(e);
                }
                emitter.onComplete();
            }
        });
    }

    /**
     * Reads advanced parameters with up to five requests in a fixed order: 0x10029, 0x10031,
     * 0x10032, 0x10033, then 0x10022. Replies must be exactly 29, 21, 9, 27 and 9 bytes long. Each
     * request is tried up to three times. The first four form a chain: once a chained stage fails,
     * the stages after it are not sent. The emitted list therefore holds a prefix of the chain
     * payloads, plus the 0x10022 payload at the end if that request answered. Only a five-entry
     * list has every block at its own index. Up to fifteen sends can run on the subscribing
     * thread.
     */
    public static Observable readETUAdvancedParam() {
        return Observable.create(new ObservableOnSubscribe<List<byte[]>>() {
            @Override
            public void subscribe(ObservableEmitter<List<byte[]>> emitter) throws Exception {
                try {
                    List<byte[]> paramList = new ArrayList<>();
                    byte[] datas_send = buildETPackage(READ_ETU_ADVANCED_PARAM1);
                    String s = NumberUtils.bytesToHexString(datas_send);

                    // Set only when a chained stage fails all three attempts. The loop conditions
                    // of the later chained stages read it.
                    boolean hasException = false;
                    // 发送3次
                    for (int i = 0; i < 3; i++) {
                        byte[] datas_return = udp.sendForETUData(datas_send);
                        if (datas_return != null && datas_return.length == 29 && isCrcCheckPassed(datas_return)) {
                            // Strips the reply frame. The two arguments always sum to length − 2,
                            // e.g. 5 and 22 for a 29-byte reply, or 5 and 14 for the 21-byte reply
                            // below.
                            byte[] validData = ArrayUtils.subArray(datas_return, 5, datas_return.length - 7);
                            paramList.add(validData);
                            break;
                        } else {
                            if (i == 2) {
                                // Reaching the third failed attempt means this stage added
                                // nothing, so the list is empty here and the flag is set. The next
                                // three requests are then skipped, but 0x10022 below is still
                                // sent.
                                if (paramList.size() != 1) {
                                    hasException = true;
                                }
                            }
                        }
                    }
                    datas_send = buildETPackage(READ_ETU_ADVANCED_PARAM3);
                    for (int i = 0; i < 3 && !hasException; i++) {
                        byte[] datas_return = udp.sendForETUData(datas_send);
                        if (datas_return != null && datas_return.length == 21 && isCrcCheckPassed(datas_return)) {
                            byte[] validData = ArrayUtils.subArray(datas_return, 5, datas_return.length - 7);
                            paramList.add(validData);
                            break;
                        } else {
                            if (i == 2) {
                                // On the last failed attempt the list holds only the 0x10029
                                // entry, so its size is 1 and the flag is set. This skips the
                                // 0x10032 and 0x10033 stages.
                                if (paramList.size() != 3) {
                                    hasException = true;
                                }
                            }
                        }
                    }
                    datas_send = buildETPackage(READ_ETU_ADVANCED_PARAM4);
                    for (int i = 0; i < 3 && !hasException; i++) {
                        byte[] datas_return = udp.sendForETUData(datas_send);
                        if (datas_return != null && datas_return.length == 9 && isCrcCheckPassed(datas_return)) {
                            byte[] validData = ArrayUtils.subArray(datas_return, 5, datas_return.length - 7);
                            paramList.add(validData);
                            break;
                        } else {
                            if (i == 2) {
                                // The list holds two entries here, so a third failure sets the
                                // flag and skips the 0x10033 stage.
                                if (paramList.size() != 4) {
                                    hasException = true;
                                }
                            }
                        }
                    }
                    datas_send = buildETPackage(READ_ETU_ADVANCED_PARAM5);
                    // This stage has no failure branch, so a missing reply leaves hasException
                    // false. No chained stage follows it.
                    for (int i = 0; i < 3 && !hasException; i++) {
                        byte[] datas_return = udp.sendForETUData(datas_send);
                        if (datas_return != null && datas_return.length == 27 && isCrcCheckPassed(datas_return)) {
                            byte[] validData = ArrayUtils.subArray(datas_return, 5, datas_return.length - 7);
                            paramList.add(validData);
                            break;
                        }
                    }
                    datas_send = buildETPackage(READ_ETU_BATTERY_SOC_SWITCH);
                    // 发送3次
                    for (int i = 0; i < 3; i++) {
                        byte[] datas_return = udp.sendForETUData(datas_send);
                        if (datas_return != null && datas_return.length == 9 && isCrcCheckPassed(datas_return)) {
                            byte[] validData = ArrayUtils.subArray(datas_return, 5, datas_return.length - 7);
                            paramList.add(validData);
                            break;
                        }
                    }
                    emitter.onNext(paramList);
                } catch (Exception e) {
                    emitter.onError(e);
                }
                emitter.onComplete();
            }
        });
    }

    /**
     * Reads the 0x10031 block alone. On success the item is the sliced payload, using slice
     * arguments 5 and 14 on the 21-byte reply. After three failures the item is whatever the last
     * send returned: unsliced, of any length, or null. Callers must check the length before
     * parsing.
     */
    public static Observable readETUAdvancedParamNew() {
        return Observable.create(new ObservableOnSubscribe<byte[]>() {
            @Override
            public void subscribe(ObservableEmitter<byte[]> emitter) throws Exception {
                try {
                    byte[] validData = null;
                    byte[] datas_send = buildETPackage(READ_ETU_ADVANCED_PARAM3);
                    // 发送3次; without a valid reply the last raw reply is emitted
                    for (int i = 0; i < 3; i++) {
                        // Overwritten on every attempt, which is why the emitted value is the last
                        // reply when none passes the checks.
                        validData = udp.sendForETUData(datas_send);
                        if (validData != null && validData.length == 21 && isCrcCheckPassed(validData)) {
                            validData = ArrayUtils.subArray(validData, 5, validData.length - 7);
                            break;
                        }
                    }
                    emitter.onNext(validData);
                } catch (Exception e) {
                    emitter.onError(e);
                }
                emitter.onComplete();
            }
        });
    }

    /**
     * The first block depends on the inverter serial. Serials containing "ETC" or "BTN" use
     * 0x10127 with a 13-byte reply; all others use 0x10029 with a 29-byte reply. The 0x10032 block
     * (9-byte reply) is always requested afterwards. The list holds zero to two payloads, and the
     * first entry's layout depends on which branch ran.
     */
    public static Observable readOnGridSettingParam() {
        return Observable.create(new ObservableOnSubscribe<List<byte[]>>() {
            @Override
            public void subscribe(ObservableEmitter<List<byte[]>> emitter) throws Exception {
                try {
                    List<byte[]> paramList = new ArrayList<>();
                    // If Constant.Inverter_sn is null, contains throws here and the catch turns
                    // that into onError.
                    if (Constant.Inverter_sn.contains("ETC") || Constant.Inverter_sn.contains("BTN")) {
                        byte[] datas_send = buildETPackage(READ_ETC_ANTI_BACK_FLOW);
                        String s = NumberUtils.bytesToHexString(datas_send);

                        // 发送3次
                        for (int i = 0; i < 3; i++) {
                            byte[] datas_return = udp.sendForETUData(datas_send);
                            if (datas_return != null && datas_return.length == 13 && isCrcCheckPassed(datas_return)) {
                                // For the 13-byte reply the slice arguments are 5 and 6.
                                byte[] validData = ArrayUtils.subArray(datas_return, 5, datas_return.length - 7);
                                paramList.add(validData);
                                break;
                            }
                        }
                    } else {
                        byte[] datas_send = buildETPackage(READ_ETU_ADVANCED_PARAM1);
                        String s = NumberUtils.bytesToHexString(datas_send);

                        // 发送3次
                        for (int i = 0; i < 3; i++) {
                            byte[] datas_return = udp.sendForETUData(datas_send);
                            if (datas_return != null && datas_return.length == 29 && isCrcCheckPassed(datas_return)) {
                                byte[] validData = ArrayUtils.subArray(datas_return, 5, datas_return.length - 7);
                                paramList.add(validData);
                                break;
                            }
                        }
                    }

                    // Sent regardless of whether the first request answered, so a one-entry list
                    // may hold either block.
                    byte[] datas_send = buildETPackage(READ_ETU_ADVANCED_PARAM4);
                    // 发送3次
                    for (int i = 0; i < 3; i++) {
                        byte[] datas_return = udp.sendForETUData(datas_send);
                        if (datas_return != null && datas_return.length == 9 && isCrcCheckPassed(datas_return)) {
                            byte[] validData = ArrayUtils.subArray(datas_return, 5, datas_return.length - 7);
                            paramList.add(validData);
                            break;
                        }
                    }
                    emitter.onNext(paramList);
                } catch (Exception e) {
                    emitter.onError(e);
                }
                emitter.onComplete();
            }
        });
    }

    /**
     * Writes backflowSwitch under 0x10034. True only on an acknowledged reply within three sends.
     */
    public static Observable setETUBackflowSwitch(byte[] backflowSwitch) {
        return Observable.create(new ObservableOnSubscribe<Boolean>() {
            @Override
            public void subscribe(ObservableEmitter<Boolean> emitter) throws Exception {
                try {
                    byte[] datas_send = buildETSettingPackage(SETTING_ETU_BACKFLOW_SWITCH, backflowSwitch);
                    String requestString = NumberUtils.bytesToHexString(datas_send);
                    boolean result = false;
                    for (int i = 0; i < 3; i++) {
                        byte[] datas_return = udp.sendForETUData(datas_send);
                        String dataString = NumberUtils.bytesToHexString(datas_return);
                        if (datas_return != null && isCrcCheckPassed(datas_return)) {
                            byte functionCode = datas_return[3];
                            if (functionCode == 0x06 || functionCode == 0x10 || functionCode == 0x0003) {
                                result = true;
                                break;
                            }
                        }
                    }
                    emitter.onNext(result);
                } catch (Exception e) {
                    emitter.onError(e);
                }
                emitter.onComplete();
            }
        });
    }

    /**
     * Writes the given bytes under 0x10035, with the same acknowledgement rule.
     */
    public static Observable setETUBackflowValue(byte[] backflowSwitchValue) {
        return Observable.create(new ObservableOnSubscribe<Boolean>() {
            @Override
            public void subscribe(ObservableEmitter<Boolean> emitter) throws Exception {
                try {
                    byte[] datas_send = buildETSettingPackage(SETTING_ETU_BACKFLOW_VALUE, backflowSwitchValue);
                    String requestString = NumberUtils.bytesToHexString(datas_send);
                    boolean result = false;
                    for (int i = 0; i < 3; i++) {
                        byte[] datas_return = udp.sendForETUData(datas_send);
                        String dataString = NumberUtils.bytesToHexString(datas_return);
                        if (datas_return != null && isCrcCheckPassed(datas_return)) {
                            byte functionCode = datas_return[3];
                            if (functionCode == 0x06 || functionCode == 0x10 || functionCode == 0x0003) {
                                result = true;
                                break;
                            }
                        }
                    }
                    emitter.onNext(result);
                } catch (Exception e) {
                    emitter.onError(e);
                }
                emitter.onComplete();
            }
        });
    }

    /**
     * Writes the given bytes under 0x10036. The parameter shares its name with the 0x10035 setter,
     * but the command differs.
     */
    public static Observable setETUShadowScanSwitch(byte[] backflowSwitchValue) {
        return Observable.create(new ObservableOnSubscribe<Boolean>() {
            @Override
            public void subscribe(ObservableEmitter<Boolean> emitter) throws Exception {
                try {
                    byte[] datas_send = buildETSettingPackage(SETTING_ETU_SHADOW_SCAN_SWITCH, backflowSwitchValue);
                    String requestString = NumberUtils.bytesToHexString(datas_send);
                    boolean result = false;
                    for (int i = 0; i < 3; i++) {
                        byte[] datas_return = udp.sendForETUData(datas_send);
                        String dataString = NumberUtils.bytesToHexString(datas_return);
                        if (datas_return != null && isCrcCheckPassed(datas_return)) {
                            byte functionCode = datas_return[3];
                            if (functionCode == 0x06 || functionCode == 0x10 || functionCode == 0x0003) {
                                result = true;
                                break;
                            }
                        }
                    }
                    emitter.onNext(result);
                } catch (Exception e) {
                    emitter.onError(e);
                }
                emitter.onComplete();
            }
        });
    }

    /**
     * Writes the given bytes under 0x10011, with the same acknowledgement rule.
     */
    public static Observable setETUBackupSwitch(byte[] backflowSwitchValue) {
        return Observable.create(new ObservableOnSubscribe<Boolean>() {
            @Override
            public void subscribe(ObservableEmitter<Boolean> emitter) throws Exception {
                try {
                    byte[] datas_send = buildETSettingPackage(SETTING_ETU_BACKUP, backflowSwitchValue);
                    String requestString = NumberUtils.bytesToHexString(datas_send);
                    boolean result = false;
                    for (int i = 0; i < 3; i++) {
                        byte[] datas_return = udp.sendForETUData(datas_send);
                        String dataString = NumberUtils.bytesToHexString(datas_return);
                        if (datas_return != null && isCrcCheckPassed(datas_return)) {
                            byte functionCode = datas_return[3];
                            if (functionCode == 0x06 || functionCode == 0x10 || functionCode == 0x0003) {
                                result = true;
                                break;
                            }
                        }
                    }
                    emitter.onNext(result);
                } catch (Exception e) {
                    emitter.onError(e);
                }
                emitter.onComplete();
            }
        });
    }

    /**
     * Writes coldstartSwitch under 0x10010, with the same acknowledgement rule.
     */
    public static Observable setETUColdstartSwitch(byte[] coldstartSwitch) {
        return Observable.create(new ObservableOnSubscribe<Boolean>() {
            @Override
            public void subscribe(ObservableEmitter<Boolean> emitter) throws Exception {
                try {
                    byte[] datas_send = buildETSettingPackage(SETTING_ETU_COLD_START, coldstartSwitch);
                    String requestString = NumberUtils.bytesToHexString(datas_send);
                    boolean result = false;
                    for (int i = 0; i < 3; i++) {
                        byte[] datas_return = udp.sendForETUData(datas_send);
                        String dataString = NumberUtils.bytesToHexString(datas_return);
                        if (datas_return != null && isCrcCheckPassed(datas_return)) {
                            byte functionCode = datas_return[3];
                            if (functionCode == 0x06 || functionCode == 0x10 || functionCode == 0x0003) {
                                result = true;
                                break;
                            }
                        }
                    }
                    emitter.onNext(result);
                } catch (Exception e) {
                    emitter.onError(e);
                }
                emitter.onComplete();
            }
        });
    }

    /**
     * Writes powerFactor under 0x10037. The bytes are passed through unchanged, so any scaling
     * must be done by the caller.
     */
    public static Observable setETUPowerFactor(byte[] powerFactor) {
        return Observable.create(new ObservableOnSubscribe<Boolean>() {
            @Override
            public void subscribe(ObservableEmitter<Boolean> emitter) throws Exception {
                try {
                    byte[] datas_send = buildETSettingPackage(SETTING_ETU_POWER_FACTOR, powerFactor);
                    String requestString = NumberUtils.bytesToHexString(datas_send);
                    boolean result = false;
                    for (int i = 0; i < 3; i++) {
                        byte[] datas_return = udp.sendForETUData(datas_send);
                        String dataString = NumberUtils.bytesToHexString(datas_return);
                        if (datas_return != null && isCrcCheckPassed(datas_return)) {
                            byte functionCode = datas_return[3];
                            if (functionCode == 0x06 || functionCode == 0x10 || functionCode == 0x0003) {
                                result = true;
                                break;
                            }
                        }
                    }
                    emitter.onNext(result);
                } catch (Exception e) {
                    emitter.onError(e);
                }
                emitter.onComplete();
            }
        });
    }

    /**
     * Writes activationSwitch under 0x10038, with the same acknowledgement rule.
     */
    public static Observable setETUBatteryActivationSwitch(byte[] activationSwitch) {
        return Observable.create(new ObservableOnSubscribe<Boolean>() {
            @Override
            public void subscribe(ObservableEmitter<Boolean> emitter) throws Exception {
                try {
                    byte[] datas_send = buildETSettingPackage(SETTING_ETU_BATTERY_ACTIVATION_SWITCH, activationSwitch);
                    String requestString = NumberUtils.bytesToHexString(datas_send);
                    boolean result = false;
                    for (int i = 0; i < 3; i++) {
                        byte[] datas_return = udp.sendForETUData(datas_send);
                        String dataString = NumberUtils.bytesToHexString(datas_return);
                        if (datas_return != null && isCrcCheckPassed(datas_return)) {
                            byte functionCode = datas_return[3];
                            if (functionCode == 0x06 || functionCode == 0x10 || functionCode == 0x0003) {
                                result = true;
                                break;
                            }
                        }
                    }
                    emitter.onNext(result);
                } catch (Exception e) {
                    emitter.onError(e);
                }
                emitter.onComplete();
            }
        });
    }

    /**
     * Writes checkSwitch under 0x10039, with the same acknowledgement rule.
     */
    public static Observable setETUGridQualityCheck(byte[] checkSwitch) {
        return Observable.create(new ObservableOnSubscribe<Boolean>() {
            @Override
            public void subscribe(ObservableEmitter<Boolean> emitter) throws Exception {
                try {
                    byte[] datas_send = buildETSettingPackage(SETTING_ETU_GRID_QUALITY_CHECK, checkSwitch);
                    String requestString = NumberUtils.bytesToHexString(datas_send);
                    boolean result = false;
                    for (int i = 0; i < 3; i++) {
                        byte[] datas_return = udp.sendForETUData(datas_send);
                        String dataString = NumberUtils.bytesToHexString(datas_return);
                        if (datas_return != null && isCrcCheckPassed(datas_return)) {
                            byte functionCode = datas_return[3];
                            if (functionCode == 0x06 || functionCode == 0x10 || functionCode == 0x0003) {
                                result = true;
                                break;
                            }
                        }
                    }
                    emitter.onNext(result);
                } catch (Exception e) {
                    emitter.onError(e);
                }
                emitter.onComplete();
            }
        });
    }

    /**
     * Writes checkSwitch under 0x10040. This is a different command from setETUGridQualityCheck,
     * though both take a parameter of the same name.
     */
    public static Observable setETUGridCheckLowSensitySwitch(byte[] checkSwitch) {
        return Observable.create(new ObservableOnSubscribe<Boolean>() {
            @Override
            public void subscribe(ObservableEmitter<Boolean> emitter) throws Exception {
                try {
                    byte[] datas_send = buildETSettingPackage(SETTING_ETU_GRID_LOW_SENSITIVIY_SWITCH, checkSwitch);
                    String requestString = NumberUtils.bytesToHexString(datas_send);
                    boolean result = false;
                    for (int i = 0; i < 3; i++) {
                        byte[] datas_return = udp.sendForETUData(datas_send);
                        String dataString = NumberUtils.bytesToHexString(datas_return);
                        if (datas_return != null && isCrcCheckPassed(datas_return)) {
                            byte functionCode = datas_return[3];
                            if (functionCode == 0x06 || functionCode == 0x10 || functionCode == 0x0003) {
                                result = true;
                                break;
                            }
                        }
                    }
                    emitter.onNext(result);
                } catch (Exception e) {
                    emitter.onError(e);
                }
                emitter.onComplete();
            }
        });
    }

    /**
     * Sends 0x10041 with no payload, built like setETUBatteryReset, under the same acknowledgement
     * rule.
     */
    public static Observable clearETUOverloadMalfunction() {
        return Observable.create(new ObservableOnSubscribe<Boolean>() {
            @Override
            public void subscribe(ObservableEmitter<Boolean> emitter) throws Exception {

                try {
                    byte[] datas_send = buildETPackage(SETTING_CLEAR_ETU_OVERLOAD_MALFUNCTION);
                    String requestString = NumberUtils.bytesToHexString(datas_send);
                    boolean result = false;
                    for (int i = 0; i < 3; i++) {
                        byte[] datas_return = udp.sendForETUData(datas_send);
                        String dataString = NumberUtils.bytesToHexString(datas_return);
                        if (datas_return != null && isCrcCheckPassed(datas_return)) {
                            byte functionCode = datas_return[3];
                            if (functionCode == 0x06 || functionCode == 0x10 || functionCode == 0x0003) {
                                result = true;
                                break;
                            }
                        }
                    }
                    emitter.onNext(result);
                } catch (Exception e) {
                    emitter.onError(e);
                }
                emitter.onComplete();
            }
        });
    }

    /**
     * 设置ETU 放电深度
     */
    public static Observable setETUDischargeDepth(final byte[] batteryParam) {
        // This is a cold observable: nothing is sent until subscription, and every new
        // subscription repeats the whole exchange.
        return Observable.create(new ObservableOnSubscribe<Boolean>() {
            @Override
            public void subscribe(ObservableEmitter<Boolean> e) throws Exception {
                boolean result = false;
                try {
                    byte[] data = DataCollectUtil.buildETSettingPackage(SETTING_ETU_DISCHARGE_DEPTH, batteryParam);
                    byte[] res = null;
                    NumberUtils.bytesToHexString(data);

                    // This sends up to three times and stops at the first reply that passes CRC
                    // and carries status 0x06, 0x10 or 0x03. If none does, result stays false.
                    for (int i = 0; i < 3; i++) {
                        res = udp.sendForETUData(data);
                        NumberUtils.bytesToHexString(res);

                        if (res != null) {
                            if (isCrcCheckPassed(res)) {
                                if (res[3] == (byte)0x06 || res[3] == (byte)0x10 || res[3] == (byte)0x03){
                                    result = true;
                                    break;
                                }
                            }
                        }

                    }
                    e.onNext(result);
                } catch (Exception exception) {
                    e.onError(exception);
                }

                // On the error path the emitter has already terminated, so this onComplete has no
                // effect there.
                e.onComplete();
            }
        });
    }

    /**
     * 设置ETU 离网放电深度
     */
    public static Observable setETUOfflieDischargeDepth(final byte[] batteryParam) {
        return Observable.create(new ObservableOnSubscribe<Boolean>() {
            @Override
            public void subscribe(ObservableEmitter<Boolean> e) throws Exception {
                boolean result = false;
                try {
                    byte[] data = DataCollectUtil.buildETSettingPackage(SETTING_ETU_OFFLINE_DISCHARGE_DEPTH, batteryParam);
                    byte[] res = null;
                    NumberUtils.bytesToHexString(data);

                    for (int i = 0; i < 3; i++) {
                        res = udp.sendForETUData(data);
                        NumberUtils.bytesToHexString(res);

                        if (res != null) {
                            if (isCrcCheckPassed(res)) {
                                if (res[3] == (byte)0x06 || res[3] == (byte)0x10 || res[3] == (byte)0x03){
                                    result = true;
                                    break;
                                }
                            }
                        }

                    }
                    e.onNext(result);
                } catch (Exception exception) {
                    e.onError(exception);
                }

                e.onComplete();
            }
        });
    }

    /**
     * 设置ETU 自动测试开关
     */
    public static boolean switchETUAutoTest(byte[] param) {
        byte[] data = DataCollectUtil.buildETSettingPackage(SWITCH_ETU_AUTO_TEST, param);
        NumberUtils.bytesToHexString(data);
        byte[] res = udp.sendForETUData(data);
        if (res == null)return false;
        NumberUtils.bytesToHexString(res);
        // The CRC covers everything after the first two bytes and before the last two, that is
        // res.length - 4 bytes starting at index 2.
        String crc = String.format("%04x", CRC16.calcCrc16(ArrayUtils.subArray(res, 2, res.length - 4)));
        // The reply carries the CRC low byte first, so the two hex byte pairs are swapped before
        // comparing. A computed 0x1a2b becomes "2b1a", and that must match the hex of the last two
        // bytes.
        crc = crc.substring(2, 4) + crc.substring(0, 2);
        // The reply is accepted only when the CRC matches and byte 3 is 0x06, 0x10 or 0x03, the
        // same status bytes the other write methods treat as success.
        return crc.equals(NumberUtils.bytesToHexString(ArrayUtils.subArray(res, res.length - 2, 2))) && (res[3] == (byte)0x06 || res[3] == (byte)0x10 || res[3] == (byte)0x03);
    }

    /**
     * 发送ETU 自动测试请求
     */
    public static boolean requestETUAutoTestData(byte[] param) {
        byte[] data = DataCollectUtil.buildETSettingPackage(REQUEST_ETU_AUTO_TEST_DATA, param);
        NumberUtils.bytesToHexString(data);
        byte[] res = udp.sendForETUData(data);
        if (res == null)return false;
        NumberUtils.bytesToHexString(res);

        // This is the same CRC and status check as in switchETUAutoTest, with the CRC bytes
        // swapped the same way.
        String crc = String.format("%04x", CRC16.calcCrc16(ArrayUtils.subArray(res, 2, res.length - 4)));
        crc = crc.substring(2, 4) + crc.substring(0, 2);
        return crc.equals(NumberUtils.bytesToHexString(ArrayUtils.subArray(res, res.length - 2, 2))) && (res[3] == (byte)0x06 || res[3] == (byte)0x10 || res[3] == (byte)0x03);
    }

    /**
     * 读取ETU 自动测试数据
     */
    public static byte[] readETUAutoTestData() {
        byte[] data = DataCollectUtil.buildETPackage(READ_ETU_AUTO_TEST_DATA);
        NumberUtils.bytesToHexString(data);
        byte[] value = null;
        byte[] res = udp.sendForETUData(data);
        // Only a 143-byte reply is accepted. Any other length or a failed CRC returns null.
        if (res != null && res.length == 143) {
            NumberUtils.bytesToHexString(res);
            if (isCrcCheckPassed(res)) {
                // This keeps 136 bytes (143 - 7) starting at offset 5, leaving out the first five
                // bytes and the two CRC bytes at the end.
                value = ArrayUtils.subArray(res, 5, res.length - 7);
            }
        }
        return value;
    }

    /**
     * 读取2019 自动测试数据
     */
    public static byte[] readAutoTestData2019() {
        byte[] data = DataCollectUtil.build105ReadingPackage(READ_AUTO_TEST_DATA_2019);
        NumberUtils.bytesToHexString(data);
        byte[] res = null;
        byte[] value = null;
        // Any exception from the exchange or from the slicing is swallowed and reported to the
        // caller as null.
        try {
            res = dcUtil.sendForData(data);
            Log.e("AUTOTEST", NumberUtils.bytesToHexString(res));
            // This drops the first 7 bytes and keeps everything after them through the end of the
            // reply.
            value = ArrayUtils.subArray(res, 7, res.length - 7);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
        if (value == null) {
            return null;
        } else {
            return value;
        }
    }

    /**
     * 读ETU 自动测试误差值
     */
    public static Observable readETUAutoTestLimitData() {
        return Observable.create(new ObservableOnSubscribe<byte[]>() {
            @Override
            public void subscribe(ObservableEmitter<byte[]> e) throws Exception {

                try {
                    byte[] data = DataCollectUtil.buildETPackage(READ_ETU_AUTO_TEST_SET_DATA);
                    byte[] res = null;
                    NumberUtils.bytesToHexString(data);

                    for (int i = 0; i < 3; i++) {
                        res = udp.sendForETUData(data);
                        // A 41-byte reply yields 34 payload bytes. If none of the three attempts
                        // passes, res still holds the last unsliced reply, or null.
                        if (res != null && res.length == 41) {
                            if (isCrcCheckPassed(res)) {
                                res = ArrayUtils.subArray(res, 5, res.length - 7);
                                break;
                            }
                        }
                    }
                    // RxJava 2 does not deliver a null item; the emitter turns it into a
                    // NullPointerException on onError.
                    e.onNext(res);
                } catch (Exception exception) {

                    e.onError(exception);
                }
                e.onComplete();
            }
        });
    }

    /**
     * 清除ETU 电池参数C3
     */
    public static Observable clearETUBatteryModeParamRX() {
        return Observable.create(new ObservableOnSubscribe<Boolean>() {
            @Override
            public void subscribe(ObservableEmitter<Boolean> e) throws Exception {
                boolean result = false;
                try {
                    // The parameter is the value 1 packed into two bytes.
                    byte[] param = ArrayUtils.int2Bytes2(1);
                    byte[] data = DataCollectUtil.buildETSettingPackage(CLEAR_ETU_BATTERY_MODE_PARAM, param);
                    byte[] res = null;
                    NumberUtils.bytesToHexString(data);

                    for (int i = 0; i < 3; i++) {
                        res = udp.sendForETUData(data);
                        NumberUtils.bytesToHexString(res);

                        if (res != null) {
                            if (isCrcCheckPassed(res)) {
                                if (res[3] == (byte)0x06 || res[3] == (byte)0x10 || res[3] == (byte)0x03){
                                    result = true;
                                    break;
                                }
                            }
                        }
                    }
                    e.onNext(result);
                } catch (Exception exception) {
                    e.onError(exception);
                }
                e.onComplete();
            }
        });
    }

    // 16位原始值按有符号处理，乘以0.1
    private static double getCurrentRealData(byte[] bytes) {
        // Raw values above 32768 are shifted down by 65535 to give a negative reading. For
        // example, raw 65526 becomes (65526 - 65535) * 0.1 = -0.9, while raw 32768 itself is not
        // shifted and gives 3276.8.
        if (ArrayUtils.bytes2Int2(bytes) > 32768) {
            return (ArrayUtils.bytes2Int2(bytes) - 65535) * 0.1;
        } else {
            return ArrayUtils.bytes2Int2(bytes) * 0.1;
        }
    }

    // 32位原始值按有符号处理，乘以0.1
    private static double getETCCurrentRealData(byte[] bytes) {
        // The 32-bit version uses the same scheme. Raw 0xFFFFFFF6 (4294967286) becomes (4294967286
        // - 4294967296) * 0.1 = -1.0. Raw 0x80000000 is not above the threshold, so it stays
        // positive at 214748364.8.
        if (ArrayUtils.bytes2Long4(bytes) > 0x80000000L) {
            return (ArrayUtils.bytes2Long4(bytes) - 0x100000000L) * 0.1;
        } else {
            return ArrayUtils.bytes2Long4(bytes) * 0.1;
        }
    }

    /**
     * This reads four bytes but applies the 16-bit threshold, and scales to thousandths. Raw 1500
     * gives 1.5, and raw 40000 gives (40000 - 65535) * 0.001 = -25.535.
     */
    private static double getPowerRealData(byte[] bytes) {
        if (ArrayUtils.bytes2Long4(bytes) > 32768) {
            return (ArrayUtils.bytes2Long4(bytes) - 65535) * 0.001;
        } else {
            return ArrayUtils.bytes2Long4(bytes) * 0.001;
        }
    }

    /**
     * There is no sign handling here: the value from bytes2Long4 is only scaled by 0.001, so raw
     * 2500 gives 2.5.
     */
    private static double getETCPowerRealData(byte[] bytes) {
        return ArrayUtils.bytes2Long4(bytes) * 0.001;
    }

    /**
     * 读取ETU 电池厂商代码
     */
    public static Observable readETUBatteryVendorCode() {
        return Observable.create(new ObservableOnSubscribe<byte[]>() {
            @Override
            public void subscribe(ObservableEmitter<byte[]> e) throws Exception {
                try {
                    byte[] data = DataCollectUtil.buildETPackage(READ_ETU_BATTERY_VENDOR_CODE_MODE);
                    byte[] res = null;
                    NumberUtils.bytesToHexString(data);

                    for (int i = 0; i < 3; i++) {
                        res = udp.sendForETUData(data);
                        // An 11-byte reply yields 4 payload bytes once the 5 leading and 2
                        // trailing bytes are removed.
                        if (res != null && res.length == 11) {
                            if (isCrcCheckPassed(res)) {
                                res = ArrayUtils.subArray(res, 5, res.length - 7);
                                break;
                            }
                        }
                    }
                    e.onNext(res);
                } catch (Exception exception) {
                    e.onError(exception);
                }
                e.onComplete();
            }
        });
    }

    /**
     * 读取ETU 电池BMS版本
     */
    public static Observable readETUBatteryBMS() {
        return Observable.create(new ObservableOnSubscribe<byte[]>() {
            @Override
            public void subscribe(ObservableEmitter<byte[]> e) throws Exception {
                try {
                    byte[] data = DataCollectUtil.buildETPackage(READ_ETU_BATTERY_INFO);
                    byte[] res = null;
                    NumberUtils.bytesToHexString(data);

                    for (int i = 0; i < 3; i++) {
                        res = udp.sendForETUData(data);
                        // A 23-byte reply yields 16 payload bytes once the 5 leading and 2
                        // trailing bytes are removed.
                        if (res != null && res.length == 23) {
                            if (isCrcCheckPassed(res)) {
                                res = ArrayUtils.subArray(res, 5, res.length - 7);
                                break;
                            }
                        }
                    }
                    e.onNext(res);
                } catch (Exception exception) {
                    e.onError(exception);
                }
                e.onComplete();
            }
        });
    }

    /**
     * 读取ETU 电池支路信息
     */
    public static Observable readETUBatteryString() {
        return Observable.create(new ObservableOnSubscribe<byte[]>() {
            @Override
            public void subscribe(ObservableEmitter<byte[]> e) throws Exception {
                try {
                    byte[] data = DataCollectUtil.buildETPackage(READ_ETU_BATTERY_INFO);
                    byte[] res = null;
                    NumberUtils.bytesToHexString(data);
                    for (int i = 0; i < 3; i++) {
                        res = udp.sendForETUData(data);
                        // A 23-byte reply yields 16 payload bytes once the 5 leading and 2
                        // trailing bytes are removed; the string count is in the last two.
                        if (res != null && res.length == 23) {
                            if (isCrcCheckPassed(res)) {

                                res = ArrayUtils.subArray(res, 5, res.length - 7);
                                break;
                            }
                        }
                    }
                    e.onNext(res);
                } catch (Exception exception) {
                    e.onError(exception);
                }
                e.onComplete();
            }
        });
    }

    /**
     * 设置ETU 电池厂商代码
     */
    public static Observable setETUBatteryVendorCodeRX(final byte[] vendorParam) {
        return Observable.create(new ObservableOnSubscribe<Boolean>() {
            @Override
            public void subscribe(ObservableEmitter<Boolean> e) throws Exception {
                boolean result = false;
                try {
                    byte[] data = DataCollectUtil.buildETSettingPackage(SET_ETU_BATTERY_VENDOR_CODE, vendorParam);
                    byte[] res = null;
                    NumberUtils.bytesToHexString(data);

                    for (int i = 0; i < 3; i++) {
                        res = udp.sendForETUData(data);
                        if (res != null) {
                            if (isCrcCheckPassed(res)) {
                                NumberUtils.bytesToHexString(res);

                                if (res[3] == (byte)0x06 || res[3] == (byte)0x10 || res[3] == (byte)0x03){
                                    result = true;
                                    break;
                                }
                            }
                        }
                    }
                    e.onNext(result);
                } catch (Exception exception) {
                    e.onError(exception);
                }
                e.onComplete();
            }
        });
    }

    /**
     * 设置ETU 电池厂商代码
     */
    public static boolean setETUVendorCode(byte[] param) {
        // This blocks the caller for up to three exchanges and returns the same outcome that
        // setETUBatteryVendorCodeRX emits.
        byte[] data = DataCollectUtil.buildETSettingPackage(SET_ETU_BATTERY_VENDOR_CODE, param);
        NumberUtils.bytesToHexString(data);
        byte[] res = null;
        // 重复3次让模块能正确收到指令
        boolean result = false;
        for(int i=0;i<3;i++){
            res = udp.sendForETUData(data);
            if(res!=null){
                if(DataCollectUtil.isCrcCheckPassed(res)){
                    NumberUtils.bytesToHexString(res);

                    if (res[3] == (byte)0x06 || res[3] == (byte)0x10 || res[3] == (byte)0x03){
                        result = true;
                        break;
                    }
                }
            }
        }
        return result;
    }

    /**
     * 设置ETU 电池C2C3（电池类型、放电模式）
     */
    public static Observable setETUBatteryParamAuto(final byte[] batteryTypeCode, final byte[] modeParam) {
        return Observable.create(new ObservableOnSubscribe<Boolean>() {
            @Override
            public void subscribe(ObservableEmitter<Boolean> e) throws Exception {
                boolean result = false;
                try {
                    // The battery type code is written first and the mode parameter second, each
                    // with its own three attempts.
                    byte[] data = DataCollectUtil.buildETSettingPackage(SET_ETU_BATTERY_PARAM_AUTO, batteryTypeCode);
                    byte[] res = null;

                    NumberUtils.bytesToHexString(data);

                    for (int i = 0; i < 3; i++) {
                        res = udp.sendForETUData(data);
                        if (res != null) {
                            if (isCrcCheckPassed(res)) {
                                NumberUtils.bytesToHexString(res);

                                if (res[3] == (byte)0x06 || res[3] == (byte)0x10 || res[3] == (byte)0x03){
                                    result = true;
                                    break;
                                }
                            }
                        }
                    }

                    // The second write is sent no matter what the first one returned. Its loop
                    // overwrites result only on a reply that passes CRC. So if every second
                    // attempt gets no reply or fails CRC, the emitted value is still the first
                    // write's outcome.
                    byte[] data2 = DataCollectUtil.buildETSettingPackage(SET_ETU_BATTERY_SOC_PARAM, modeParam);
                    byte[] res2 = null;


                    NumberUtils.bytesToHexString(data2);

                    for (int i = 0; i < 3; i++) {
                        res2 = udp.sendForETUData(data2);

                        if (res2 != null) {
                            if (isCrcCheckPassed(res2)) {
                                NumberUtils.bytesToHexString(res2);

                                if (res2[3] == (byte)0x06 || res2[3] == (byte)0x10 || res2[3] == (byte)0x03){
                                    result = true;
                                    break;
                                }
                                // 应答状态异常时结果置为失败
                                result = false;
                            }
                        }
                    }
                    e.onNext(result);
                } catch (Exception exception) {
                    e.onError(exception);
                }
                e.onComplete();
            }
        });
    }

    /**
     * 设置ETU 电池C类型C2建议C3放电功率
     */
    public static Observable setETUBatteryParamNew(final byte[] batteryTypeCode, final byte[] modeParam, final byte[] socParam, final byte[] presetBatteryCodePram) {
        return Observable.create(new ObservableOnSubscribe<Boolean>() {
            @Override
            public void subscribe(ObservableEmitter<Boolean> e) throws Exception {
                boolean result = false;
                try {
                    byte[] data = DataCollectUtil.buildETSettingPackage(SET_ETU_BATTERY_CAPACITY, batteryTypeCode);
                    byte[] res = null;
                    NumberUtils.bytesToHexString(data);

                    for (int i = 0; i < 3; i++) {
                        res = udp.sendForETUData(data);
                        if (res != null) {
                            if (isCrcCheckPassed(res)) {
                                NumberUtils.bytesToHexString(res);

                                if (res[3] == (byte)0x06 || res[3] == (byte)0x10 || res[3] == (byte)0x03){
                                    result = true;
                                    break;
                                }
                            }
                        }
                    }
                    // The first write (0x10089) decides whether the other three are sent. They
                    // follow in a fixed order: 0x10090, then 0x10068, then 0x10024.
                    if (result) {
                        byte[] data2 = DataCollectUtil.buildETSettingPackage(SET_ETU_BATTERY_PARAM, modeParam);
                        byte[] res2 = null;
                        NumberUtils.bytesToHexString(data2);

                        for (int i = 0; i < 3; i++) {
                            res2 = udp.sendForETUData(data2);

                            if (res2 != null) {
                                if (isCrcCheckPassed(res2)) {
                                    NumberUtils.bytesToHexString(res2);

                                    if (res2[3] == (byte)0x06 || res2[3] == (byte)0x10 || res2[3] == (byte)0x03){
                                        result = true;
                                        break;
                                    }
                                }
                            }
                        }
                    }
                    if (result) {
                        byte[] data2 = DataCollectUtil.buildETSettingPackage(SET_ETU_BATTERY_SOC_PARAM, socParam);
                        byte[] res2 = null;
                        NumberUtils.bytesToHexString(data2);

                        for (int i = 0; i < 3; i++) {
                            res2 = udp.sendForETUData(data2);

                            if (res2 != null) {
                                if (isCrcCheckPassed(res2)) {
                                    NumberUtils.bytesToHexString(res2);

                                    if (res2[3] == (byte)0x06 || res2[3] == (byte)0x10 || res2[3] == (byte)0x03){
                                        result = true;
                                        break;
                                    }
                                }
                            }
                        }
                    }
                    if (result) {
                        byte[] data2 = DataCollectUtil.buildETSettingPackage(SETTING_ETU_BATTERY_INDEX, presetBatteryCodePram);
                        byte[] res2 = null;
                        NumberUtils.bytesToHexString(data2);

                        for (int i = 0; i < 3; i++) {
                            res2 = udp.sendForETUData(data2);

                            if (res2 != null) {
                                if (isCrcCheckPassed(res2)) {
                                    NumberUtils.bytesToHexString(res2);

                                    if (res2[3] == (byte)0x06 || res2[3] == (byte)0x10 || res2[3] == (byte)0x03){
                                        result = true;
                                        break;
                                    }
                                }
                            }
                        }
                    }

                    e.onNext(result);
                } catch (Exception exception) {
                    e.onError(exception);
                }
                e.onComplete();
            }
        });
    }

    /**
     * 启动CT识别
     */
    public static Observable startCTCheck() {
        return Observable.create(new ObservableOnSubscribe<Boolean>() {
            @Override
            public void subscribe(ObservableEmitter<Boolean> e) throws Exception {
                boolean result = true;
                try {
                    // Starting sends the value 1 under 0x10065, and stopCTCheck sends 0 under
                    // 0x10092.
                    byte[] param = ArrayUtils.int2Bytes2(1);
                    byte[] data = DataCollectUtil.build105SettingPackage(SETTING_CT_START_CHECK, param);
                    NumberUtils.bytesToHexString(data);
                    result = udp.sendForSettingData(SETTING_CT_START_CHECK, data);
                    // This source emits a single value and does not signal completion. An
                    // exception goes to onError instead.
                    e.onNext(result);
                } catch (Exception exception) {
                    e.onError(exception);

                }

            }
        });
    }

    /**
     * 停止CT识别
     */
    public static Observable stopCTCheck() {
        return Observable.create(new ObservableOnSubscribe<Boolean>() {
            @Override
            public void subscribe(ObservableEmitter<Boolean> e) throws Exception {
                boolean result = true;
                try {
                    byte[] param = ArrayUtils.int2Bytes2(0);
                    byte[] data = DataCollectUtil.build105SettingPackage(SETTING_CT_STOP_CHECK, param);
                    NumberUtils.bytesToHexString(data);
                    result = udp.sendForSettingData(SETTING_CT_STOP_CHECK, data);
                    // Like startCTCheck, this emits a single value and does not signal completion.
                    e.onNext(result);
                } catch (Exception exception) {
                    e.onError(exception);
                }

            }
        });
    }

    /**
     * 读取CT识别信息
     */
    public static Observable readCTCheckInfo() {
        return Observable.create(new ObservableOnSubscribe<byte[]>() {
            @Override
            public void subscribe(ObservableEmitter<byte[]> e) throws Exception {
                try {
                    byte[] data = DataCollectUtil.build105ReadingPackage(READ_CT_CHECK_INFO);
                    NumberUtils.bytesToHexString(data);

                    byte[] res = null;
                    res = udp.sendForData(READ_CT_CHECK_INFO, data);
                    // A missing reply becomes an error carrying an empty Exception rather than a
                    // null item.
                    if (res == null) {
                        e.onError(new Exception());
                    } else {
                        e.onNext(res);
                    }
                } catch (Exception exception) {
                    e.onError(exception);
                }
            }
        });
    }

    /**
     * 读取CT2识别状态
     */
    public static Observable readCT2CheckInfo() {
        return Observable.create(new ObservableOnSubscribe<byte[]>() {
            @Override
            public void subscribe(ObservableEmitter<byte[]> e) throws Exception {
                try {
                    byte[] data = DataCollectUtil.build105ReadingPackage(READ_CT2_CHECK_INFO);
                    NumberUtils.bytesToHexString(data);
                    byte[] res = udp.sendForData(READ_CT2_CHECK_INFO, data);
                    // A null reply reaches onNext, which RxJava 2 reports as a
                    // NullPointerException on onError.
                    e.onNext(res);
                } catch (Exception exception) {
                    e.onError(exception);
                }
            }
        });
    }

    /**
     * 读取ETU CT识别信息
     */
    public static Observable getETUCTCheckInfo() {
        return Observable.create(new ObservableOnSubscribe<byte[]>() {
            @Override
            public void subscribe(ObservableEmitter<byte[]> e) throws Exception {
                try {
                    byte[] data = DataCollectUtil.buildETPackage(READ_ETU_CT_CHECK_INFO);
                    NumberUtils.bytesToHexString(data);
                    byte[] res = null;
                    for (int i = 0; i < 3; i++) {
                        res = udp.sendForETUData(data);
                        // An 11-byte reply yields 4 payload bytes. If no attempt passes, the last
                        // raw reply or null is emitted as is.
                        if (res != null && res.length == 11) {

                            if (isCrcCheckPassed(res)) {
                                res = ArrayUtils.subArray(res, 5, res.length - 7);
                                break;
                            }
                        }
                    }
                    NumberUtils.bytesToHexString(res);

                    e.onNext(res);
                } catch (Exception exception) {
                    e.onError(exception);

                }
                e.onComplete();

            }
        });
    }

    /**
     * 读取BHU CT 识别信息
     */
    public static Observable getBHUCT2CheckInfo() {
        return Observable.create(new ObservableOnSubscribe<byte[]>() {
            @Override
            public void subscribe(ObservableEmitter<byte[]> e) throws Exception {
                try {
                    byte[] data = DataCollectUtil.buildETPackage(READ_BHU_CT2_INFO);
                    NumberUtils.bytesToHexString(data);
                    byte[] res = null;
                    for (int i = 0; i < 3; i++) {
                        res = udp.sendForETUData(data);
                        // A 9-byte reply yields 2 payload bytes. If no attempt passes, the last
                        // raw reply or null is emitted as is.
                        if (res != null && res.length == 9) {

                            if (isCrcCheckPassed(res)) {
                                res = ArrayUtils.subArray(res, 5, res.length - 7);
                                break;
                            }
                        }
                    }
                    NumberUtils.bytesToHexString(res);
                    e.onNext(res);
                } catch (Exception exception) {
                    e.onError(exception);
                }
                e.onComplete();
            }
        });
    }

    /**
     * 启动ETU CT识别
     */
    public static Observable startETUCTCheck() {
        return Observable.create(new ObservableOnSubscribe<Boolean>() {
            @Override
            public void subscribe(ObservableEmitter<Boolean> e) throws Exception {
                boolean result = false;
                try {
                    // The request carries no parameter, but success uses the same three-attempt
                    // acknowledgement check as the write methods.
                    byte[] data = DataCollectUtil.buildETPackage(SETTING_ETU_START_CT_CHECK);
                    NumberUtils.bytesToHexString(data);

                    byte[] res = null;
                    for (int i = 0; i < 3; i++) {
                        res = udp.sendForETUData(data);
                        NumberUtils.bytesToHexString(res);

                        if (res != null) {
                            if (isCrcCheckPassed(res)) {

                                if (res[3] == (byte)0x06 || res[3] == (byte)0x10 || res[3] == (byte)0x03){
                                    result = true;
                                    break;
                                }

                            }
                        }
                    }
                    e.onNext(result);
                } catch (Exception exception) {
                    e.onError(exception);
                }
                e.onComplete();
            }
        });
    }


    public static Observable stopETUCTCheck() {
        return Observable.create(new ObservableOnSubscribe<Boolean>() {

            @Override
            public void subscribe(ObservableEmitter<Boolean> e) throws Exception {
                try {
                    byte[] bytes = buildETPackage(SETTING_ETU_STOP_CT_CHECK);
                    NumberUtils.bytesToHexString(bytes);
                    boolean result = false;
                    for (int i = 0; i < 3; i++) {
                        byte[] bytes1 = udp.sendForETUData(bytes);
                        NumberUtils.bytesToHexString(bytes1);
                        // 6、16、3都算成功
                        if (bytes1 != null && isCrcCheckPassed(bytes1) &&
                                (bytes1[3] == 6 ||
                                        bytes1[3] == 16 ||
                                        bytes1[3] == 3)) {
                            result = true;
                            break;
                        }
                    }
                    e.onNext(result);

                } catch (Exception ex) {
                    e.onError(ex);
                }
                e.onComplete();
            }

        });
    }





    public static byte[] sendWifiDiagnosisData(byte[] bytes) {

        return udp.sendWithClose(bytes);
    }

    public static byte[] sendWifiDiagnosisDataNew(byte[] bytes) {

        byte[] bytes1 = null;
        // 增加重发机制
        for (int i = 0; i < 3; i++) {
            bytes1 = udp.sendWifiDiagnosisData(bytes);
            if (bytes1 != null) {
                break;
            }
        }

        return bytes1;

    }


    //  1. 从json里读取电池类型列表  ETU json数据
    public static void getETUBatteryModelList() {
        if (Constant.ETU_BATTERY_MODES == null) {
            Constant.ETU_BATTERY_MODES = new ArrayList<>();
        }
        if (Constant.ETU_BATTERY_MODES.size() != 0) {
            //  表示模型列表中已有数据
            //   不需要再读取json 数据
            return;
        }
        Gson gson = new Gson();
        Type type = new TypeToken<List<BatteryAutoSetModel>>() {
        }.getType();//设置List集合的范型类型。
        Constant.ETU_BATTERY_MODES = gson.fromJson(readETUJsonFile(), type);

    }


    /************************************* 配置电池 *****************************************/

    // 1. 从json里读取电池类型列表 BKU json数据
    public static void getBKUBatteryModelList() {
        if (Constant.BKU_BATTERY_MODES == null) {
            Constant.BKU_BATTERY_MODES = new ArrayList<>();
        }
        if (Constant.BKU_BATTERY_MODES.size() != 0) {
            //  表示模型列表中已有数据
            //   不需要再读取json 数据
            return;
        }
        Gson gson = new Gson();
        Type type = new TypeToken<List<BatteryAutoSetModel>>() {
        }.getType();//设置List集合的范型类型。
        Constant.BKU_BATTERY_MODES = gson.fromJson(readBKUJsonFile(), type);
    }


    // 读取json  ETU
    public static String readETUJsonFile() {
        StringBuffer result = new StringBuffer();
        try {
            InputStreamReader inputReader = new InputStreamReader(context.getResources().getAssets().open("ETUAutoSetBatteryModel.json"), "UTF-8");
            BufferedReader bufReader = new BufferedReader(inputReader);
            int line = 0;
            while ((line = bufReader.read()) > -1) {
                result.append((char) line);
            }
            bufReader.close();
            return result.toString();

        } catch (IOException e) {
            return "error";
        }

    }



    // 读取json  BKU
    public static String readBKUJsonFile() {
        StringBuffer result = new StringBuffer();
        try {
            InputStreamReader inputReader = new InputStreamReader(context.getResources().getAssets().open("BKUBatteryModel.json"), "UTF-8");
            BufferedReader bufReader = new BufferedReader(inputReader);
            int line = 0;
            while ((line = bufReader.read()) > -1) {
                result.append((char) line);
            }
            bufReader.close();
            return result.toString();

        } catch (IOException e) {
            return "error";
        }

    }



    // 根据 indexCode 获取对应的低压电池名字
    public static String getLowBatteryNameNew(int indexCode) {

        if (mBatteryListBean == null) {
            return "";
        }

        for (BatteryListBean.DataBean.LowBean low : mBatteryListBean.getData().getLow()) {
            boolean same = false;
            for (int i = 0; i < low.getBatterys().size(); i++) {
                if (indexCode == low.getBatterys().get(i).getIndexCode()) {
                    same = true;
                    Constant.ETU_BATTERY_NAME = low.getBatterys().get(i).getModel();
                    break;
                }

            }
            if (same)
                break;
        }
        // 如果还为空，设置为自定义电池
        if (TextUtils.isEmpty(Constant.ETU_BATTERY_NAME)) {
            Constant.ETU_BATTERY_NAME = "Self-Define";
        }
        return Constant.ETU_BATTERY_NAME;
    }


    /**
     * 从电池json中查询电池名
     * 高压
     */
    public static String getHighBatteryName(int protocolCode, int indexCode, int hexNumber) {
        String batteryName = "";
        if (mBatteryListBean == null) {
            return "";
        }
        List<BatteryListBean.DataBean.HighBean.DimensionsBean.BatterysBean> batterysList = new ArrayList<>();
        for (BatteryListBean.DataBean.HighBean highBean : mBatteryListBean.getData().getHigh()) {
            boolean isFindName = false;
            for (int i = 0; i < highBean.getDimensions().size(); i++) {
                if (protocolCode == highBean.getDimensions().get(i).getProtocolCode() &&
                        indexCode == highBean.getDimensions().get(i).getIndexCode()) {
                    // 找到在哪个电池组
                    batterysList = highBean.getDimensions().get(i).getBatterys();
                    for (int j = 0; j < batterysList.size(); j++) {
                        int sectionNumber = 0;
                        try {
                            sectionNumber = Integer.parseInt(batterysList.get(j).getSectionNumber());
                        } catch (NumberFormatException e) {
                            e.printStackTrace();
                        }
                        if (hexNumber == sectionNumber) {
                            batteryName = batterysList.get(j).getModel();
                            isFindName = true;
                            Constant.ETU_BATTERY_NAME = batteryName;
                            break;
                        }
                    }
                }
                // 跳出整个循环
                if (isFindName) {
                    break;
                }
            }
            if (isFindName) {
                break;
            }
        }

        // 如果还为空，设置为自定义电池
        if (TextUtils.isEmpty(Constant.ETU_BATTERY_NAME)) {
            Constant.ETU_BATTERY_NAME = "Self-Define";
        }
        return Constant.ETU_BATTERY_NAME;
    }

    /**
     * 从 EIJ 电池json中查询电池名
     */
    public static String getEIJHighBatteryName(int protocolCode, int indexCode, int hexNumber) {
        String batteryName = "";
        if (eijBatteryListBean == null) {
            return "";
        }
        List<EIJBatteryListBean.DataBean.HighBean.DimensionsBean.BatterysBean> batterysList = new ArrayList<>();
        for (EIJBatteryListBean.DataBean.HighBean highBean : eijBatteryListBean.getData().getHigh()) {
            boolean isFindName = false;
            for (int i = 0; i < highBean.getDimensions().size(); i++) {
                if (protocolCode == highBean.getDimensions().get(i).getProtocolCode() &&
                        indexCode == highBean.getDimensions().get(i).getIndexCode()) {
                    // 找到在哪个电池组
                    batterysList = highBean.getDimensions().get(i).getBatterys();
                    for (int j = 0; j < batterysList.size(); j++) {
                        int sectionNumber = 0;
                        try {
                            sectionNumber = Integer.parseInt(batterysList.get(j).getSectionNumber());
                        } catch (NumberFormatException e) {
                            e.printStackTrace();
                        }
                        if (hexNumber == sectionNumber) {
                            batteryName = batterysList.get(j).getModel();
                            isFindName = true;
                            Constant.ETU_BATTERY_NAME = batteryName;
                            break;
                        }
                    }
                }
                // 跳出整个循环
                if (isFindName) {
                    break;
                }
            }
            if (isFindName) {
                break;
            }
        }

        // 如果还为空，设置为自定义电池
        if (TextUtils.isEmpty(Constant.ETU_BATTERY_NAME)) {
            Constant.ETU_BATTERY_NAME = "Self-Define";
        }
        return Constant.ETU_BATTERY_NAME;

    }



    /**
     * 通过电池机型码 查找电池名字
     * 商用
     */
    public static String getBusinessBatteryName(int protocolCode, int indexCode, int hexNumber) {
        String batteryName = "";
        if (mBatteryListBean == null) {
            return "";
        }
        List<BatteryListBean.DataBean.IndustryHighBean.DimensionsBeanX.BatterysBeanX> batterysList = new ArrayList<>();
        for (BatteryListBean.DataBean.IndustryHighBean highBean : mBatteryListBean.getData().getIndustryHigh()) {
            boolean isFindName = false;
            for (int i = 0; i < highBean.getDimensions().size(); i++) {
                if (protocolCode == highBean.getDimensions().get(i).getProtocolCode() &&
                        indexCode == highBean.getDimensions().get(i).getIndexCode()) {
                    // 找到在哪个电池组
                    batterysList = highBean.getDimensions().get(i).getBatterys();
                    for (int j = 0; j < batterysList.size(); j++) {
                        int sectionNumber = 0;
                        try {
                            sectionNumber = Integer.parseInt(batterysList.get(j).getSectionNumber());
                        } catch (NumberFormatException e) {
                            e.printStackTrace();
                        }
                        if (hexNumber == sectionNumber) {
                            batteryName = batterysList.get(j).getModel();
                            isFindName = true;
                            Constant.ETU_BATTERY_NAME = batteryName;
                            break;
                        }
                    }
                }
                // 跳出整个循环
                if (isFindName) {
                    break;
                }
            }
            if (isFindName) {
                break;
            }
        }

        // 如果还为空，设置为自定义电池
        if (TextUtils.isEmpty(Constant.ETU_BATTERY_NAME)) {
            Constant.ETU_BATTERY_NAME = "Self-Define";
        }
        return Constant.ETU_BATTERY_NAME;

    }

    /**
     * 通过电池机型码 查找电池名字
     * eut
     */
    public static String getETUBatteryName(int vendorCode, int batteryCount) {
        getETUBatteryModelList();
        for (BatteryAutoSetModel batteryAutoSetModel : Constant.ETU_BATTERY_MODES) {
            int vendor = Integer.parseInt(batteryAutoSetModel.getVendorCode(), 16);
            int amount = batteryAutoSetModel.getBatteryCount();
            //判断厂商编码是否相同
            if (vendorCode == vendor) {
                Constant.ETU_BATTERY_NAME = batteryAutoSetModel.getVendorName();
                //判断串联个数是否相同
                if (batteryCount == amount) {
                    Constant.ETU_BATTERY_NAME = batteryAutoSetModel.getName();
                    break;
                }
            }
        }
        return Constant.ETU_BATTERY_NAME;
    }

    /**
     * 通过电池机型码 查找电池厂商
     * 查找 BKU 电池型号
     */
    public static String getBKUBatteryVendorName(int vendorCode) {
        // 从json文件里加载 BKU电池列表
        getBKUBatteryModelList();
        boolean isChanged = false;
        for (BatteryAutoSetModel batteryAutoSetModel : Constant.BKU_BATTERY_MODES) {
            int vendor = Integer.parseInt(batteryAutoSetModel.getVendorCode(), 16);
            //判断厂商编码是否相同
            if (vendorCode == vendor) {
                isChanged = true;
                Constant.BKU_BATTERY_NAME = batteryAutoSetModel.getVendorName();
                Constant.BKU_BATTERY_DOD = batteryAutoSetModel.getDisChargeDepth();

            }
        }


        // 未找到电池
        if (!isChanged) {

            Constant.BKU_BATTERY_NAME = "Self-Define";
            Constant.BKU_BATTERY_DOD = 95;

        }


        return Constant.BKU_BATTERY_NAME;
    }


    /**
     * 通过电池机型码 查找电池名字
     * BKU 电池型号
     */
    public static String getBKUBatteryName(int vendorCode, int batteryCount) {
        // 从json文件里加载 BKU电池列表
        getBKUBatteryModelList();
        Constant.BKU_BATTERY_DOD = 95;

        for (BatteryAutoSetModel batteryAutoSetModel : Constant.BKU_BATTERY_MODES) {
            int vendor = Integer.parseInt(batteryAutoSetModel.getVendorCode(), 16);
            int amount = batteryAutoSetModel.getBatteryCount();
            //判断厂商编码是否相同
            if (vendorCode == vendor) {
                Constant.BKU_BATTERY_NAME = batteryAutoSetModel.getVendorName();
                //判断串联个数是否相同
                if (batteryCount == amount) {
                    Constant.BKU_BATTERY_NAME = batteryAutoSetModel.getName();
                    Constant.BKU_BATTERY_DOD = batteryAutoSetModel.getDisChargeDepth();
                    break;
                }
            }
        }


        return Constant.BKU_BATTERY_NAME;
    }


    /**
     * 通过电池机型码 查找电池名字
     * eut
     */
    public static String getETUBatteryName(int vendorCode) {
        getETUBatteryModelList();
        for (BatteryAutoSetModel batteryAutoSetModel : Constant.ETU_BATTERY_MODES) {
            int vendor = Integer.parseInt(batteryAutoSetModel.getVendorCode(), 16);
            //判断厂商编码是否相同
            if (vendorCode == vendor) {
                Constant.ETU_BATTERY_NAME = batteryAutoSetModel.getVendorName();
                break;
            }
        }
        return Constant.ETU_BATTERY_NAME;
    }


    /**
     * 无线模块 获取wifi列表
     */

    public static Observable getWifiList() {
        return Observable.create(new ObservableOnSubscribe<List<byte[]>>() {

            @Override
            public void subscribe(ObservableEmitter e) throws Exception {

                try {
                    List<byte[]> list = new ArrayList<>();
                    try {
                        for (int i = 0; i < 3; i++) {
                            byte[] readValue = udp.sendForWifiData(DataCollectUtil.buildWifiPackage(READ_WIFI_LIST));
                            if (readValue != null) {
                                list.add(readValue);
                                break;
                            }
                        }
                        e.onNext(list);

                    } catch (IOException ioException) {
                        e.onError(ioException);
                    }
                } catch (Exception ex) {
                    e.onError(ex);
                }
                e.onComplete();
            }
        });
    }


    /**
     * 读取无线模块 当前连接WIFI 名称等信息
     */

    public static Observable getWifiModuleParam() {
        return Observable.create(new ObservableOnSubscribe<List<byte[]>>() {

            @Override
            public void subscribe(ObservableEmitter e) throws Exception {

                try {
                    List<byte[]> list = new ArrayList<>();
                    try {
                        for (int i = 0; i < 3; i++) {
                            byte[] readValue = udp.sendForWifiData(DataCollectUtil.buildWifiPackage(READ_WIFI_PARAM));
                            if (readValue != null) {
                                list.add(readValue);
                                break;
                            }
                        }
                        e.onNext(list);

                    } catch (IOException ioException) {
                        e.onError(ioException);
                    }
                } catch (Exception ex) {
                    e.onError(ex);
                }
                e.onComplete();
            }
        });
    }

    /**
     * 设置无线模块 连接WIFI
     */
    public static Observable setWifiModelParam(byte[] noCRCWifiPackage, byte[] passwordBytes) {
        return Observable.create(new ObservableOnSubscribe<List<byte[]>>() {

            @Override
            public void subscribe(ObservableEmitter e) throws Exception {

                try {
                    List<byte[]> list = new ArrayList<>();

                    try {
                        for (int i = 0; i < 3; i++) {
                            byte[] readValue = udp.sendForWifiData(DataCollectUtil.build105SettingPackage(SETTING_WIFI_MODULE_PWD, passwordBytes));
                            if (readValue != null) {
                                list.add(readValue);
                                break;
                            }
                        }

                        for (int i = 0; i < 3; i++) {
                            byte[] readValue = udp.sendForWifiData(DataCollectUtil.buildSolarGoSettingPackage(SETTING_WIFI_MODULE_PRAM, noCRCWifiPackage));
                            if (readValue != null) {
                                list.add(readValue);
                                break;
                            }
                        }

                        e.onNext(list);

                    } catch (IOException ioException) {
                        e.onError(ioException);
                    }
                } catch (Exception ex) {
                    e.onError(ex);
                }
                e.onComplete();
            }
        });
    }


    /**
     * 读取无线模块  软件和硬件版本
     */
    public static Observable readWifiVersionCode() {
        return Observable.create(new ObservableOnSubscribe<List<byte[]>>() {

            @Override
            public void subscribe(ObservableEmitter e) throws Exception {

                try {
                    List<byte[]> list = new ArrayList<>();
                    try {
                        for (int i = 0; i < 3; i++) {
                            byte[] readValue = udp.sendForWifiData(DataCollectUtil.buildWifiPackage(READ_WIFI_MODULE_VERSION));
                            if (readValue != null) {
                                list.add(readValue);
                                break;
                            }
                        }
                        e.onNext(list);

                    } catch (IOException ioException) {
                        e.onError(ioException);
                    }
                } catch (Exception ex) {
                    e.onError(ex);
                }
                e.onComplete();
            }
        });
    }

    // 重新加载无线模块
    public static Observable reLoadWifiModule() {
        return Observable.create(new ObservableOnSubscribe<List<byte[]>>() {

            @Override
            public void subscribe(ObservableEmitter e) throws Exception {

                try {
                    List<byte[]> list = new ArrayList<>();
                    try {
                        for (int i = 0; i < 3; i++) {
                            byte[] readValue = udp.sendForWifiData(DataCollectUtil.buildWifiPackage(SETTING_RELOAD_WIFI_MODULE));
                            if (readValue != null) {
                                list.add(readValue);
                                break;
                            }
                        }
                        e.onNext(list);

                    } catch (IOException ioException) {
                        e.onError(ioException);
                    }
                } catch (Exception ex) {
                    e.onError(ex);
                }
                e.onComplete();
            }
        });
    }

    // 读取逆变器与无线模块之间的通讯参数
    public static Observable getCommunicationParam(Activity activity) {
        return Observable.create(new ObservableOnSubscribe<byte[]>() {

            @RequiresApi(api = 17)
            @Override
            public void subscribe(ObservableEmitter<byte[]> e) throws Exception {
                byte[] readValue = null;
                try {
                    // 增加重发机制
                    for (int i = 0; i < 3; i++) {
                        readValue = udp.sendForWifiData(DataCollectUtil.buildWifiPackage(READ_ROUTER_CONNECT_STATUS));
                        if (readValue != null) {
                            break;
                        }
                    }
                    if (activity != null && !activity.isDestroyed() && !activity.isFinishing()) {
                        e.onNext(readValue);
                    } else {
                        e.onComplete();
                    }

                } catch (Exception ex) {
                    e.onError(ex);
                }
                e.onComplete();
            }
        });
    }


    /**
     * 无线模块 命令
     */
    public static byte[] buildWifiPackage(int command) {
        byte[] byteValue = null;
        switch (command) {
            case READ_WIFI_PARAM:
                byteValue = getUdpBytes(new byte[]{});
                break;
            case READ_ROUTER_CONNECT_STATUS:
                byteValue = getUdpBytes(new byte[]{});

                break;
            case READ_WIFI_LIST:
                byteValue = getUdpBytes(new byte[]{});

                break;
            case SETTING_RELOAD_WIFI_MODULE:
                byteValue = getUdpBytes(new byte[]{});

                break;
            case READ_WIFI_MODULE_VERSION:
                byteValue = getUdpBytes(new byte[]{});
                break;
            default:
                break;
        }

        return byteValue;

    }


    /**
     * 设置无线模块 命令
     */
    public static byte[] buildSolarGoSettingPackage(int command, byte[] passwordPackage) {
        byte[] byteValue = null;
        switch (command) {
            case SETTING_WIFI_MODULE_PRAM:
                byteValue = getUdpBytes(passwordPackage, new byte[]{});

                break;
            case SETTING_WIFI_MODULE_PWD:

                byteValue = getUdpBytes(passwordPackage, new byte[]{});

                break;

            case CHANGE_WIFI_MODULE_PWD:
                byteValue = getUdpBytes(passwordPackage, new byte[]{});

                break;

            default:
                break;
        }

        return byteValue;

    }


    /**
     * 读取电池类型 协议编号
     */

    public static Observable readBKUBatteryBMSProtocolCode() {
        return Observable.create(new ObservableOnSubscribe<byte[]>() {

            @Override
            public void subscribe(ObservableEmitter<byte[]> e) throws Exception {
                try {
                    byte[] bytes = DataCollectUtil.build105ReadingPackage(READ_BKU_BATTERY_PROTOCOL_BMS);
                    NumberUtils.bytesToHexString(bytes);
                    byte[] bytes1 = udp.sendForData(READ_BKU_BATTERY_PROTOCOL_BMS, bytes);
                    if (bytes1 == null) {
                        bytes1 = new byte[0];
                    }
                    e.onNext(bytes1);

                } catch (Exception ex) {
                    e.onError(ex);
                }
            }
        });
    }


    /**
     * 设置电池 为指定编码的电池
     *
     * @return true 表示 设置逆变器电池成功， false 表示 设置逆变器电池失败
     */

    public static Observable setBKUBatteryVendorCode(byte[] pvTypeBytes) {
        return Observable.create(new ObservableOnSubscribe<Boolean>() {

            @Override
            public void subscribe(ObservableEmitter<Boolean> e) throws Exception {
                try {
                    byte[] bytes = DataCollectUtil.build105SettingPackage(SETTING_BKU_BATTERY_VENDOR_CODE, pvTypeBytes);
                    NumberUtils.bytesToHexString(bytes);
                    boolean result = udp.sendForSettingData(SETTING_BKU_BATTERY_VENDOR_CODE, bytes);
                    e.onNext(result);

                } catch (Exception ex) {
                    e.onError(ex);
                }
                e.onComplete();
            }
        });
    }


    /**
     * 设置BKU 电池参数
     *
     * @return true 表示 设置逆变器电池成功， false 表示 设置逆变器电池失败
     */

    public static Observable setBKUVendorBatteryParam(byte[] pvTypeBytes) {
        return Observable.create(new ObservableOnSubscribe<Boolean>() {

            @Override
            public void subscribe(ObservableEmitter<Boolean> e) throws Exception {
                try {
                    byte[] bytes = DataCollectUtil.build105SettingPackage(SETTING_BKU_BATTERY_SOC_PARAM, pvTypeBytes);
                    NumberUtils.bytesToHexString(bytes);
                    boolean result = udp.sendForSettingData(SETTING_BKU_BATTERY_SOC_PARAM, bytes);
                    e.onNext(result);

                } catch (Exception ex) {
                    e.onError(ex);
                }
                e.onComplete();
            }
        });
    }


    /**
     * 逆变器重启
     *
     * @return true 表示 重启命令发送成功
     */

    public static Observable setBKURestart() {
        return Observable.create(new ObservableOnSubscribe<Boolean>() {

            @Override
            public void subscribe(ObservableEmitter<Boolean> e) throws Exception {
                try {
                    byte[] bytes = DataCollectUtil.build105ReadingPackage(SETTING_BKU_RESTART);
                    NumberUtils.bytesToHexString(bytes);
                    boolean result = udp.sendForSettingData(SETTING_BKU_RESTART, bytes);
                    e.onNext(result);
                } catch (Exception ex) {
                    e.onError(ex);
                }
                e.onComplete();
            }
        });
    }


    /**
     * 【ETU cold start】ETU 重启操作
     *
     * @return true 表示 重启成功
     */
    public static boolean setETURestart(byte[] bytes) {
        // 循环3次校验
        if (setETUColdStartOnce(bytes) || setETUColdStartOnce(bytes) || setETUColdStartOnce(bytes)) {
            return true;
        } else {
            return false;

        }
    }


    public static boolean setETURestart() {
        byte[] bytes = buildETPackage(SETTING_ETU_RESTART);
        NumberUtils.bytesToHexString(bytes);
        boolean result = false;
        for (int i = 0; i < 3; i++) {
            byte[] bytes1 = udp.sendForETUData(bytes);
            NumberUtils.bytesToHexString(bytes1);
            // 6、16、3都算成功
            if (bytes1 != null && isCrcCheckPassed(bytes1) &&
                    (bytes1[3] == 6 ||
                            bytes1[3] == 16 ||
                            bytes1[3] == 3)) {
                result = true;
                break;
            }
        }
        return result;

    }

    /**
     * Reactive wrappers that send device setting, read and upgrade requests over
     * UDP and BLE and report the results to an emitter.
     */

    /**
     * This runs on the calling thread and waits for up to three replies. Unlike the observables,
     * it is not moved to the io scheduler here.
     */
    public static boolean setETURestartNew() {
        byte[] sendStr = buildETPackage(SET_ETU_RESTART_NEW);
        NumberUtils.bytesToHexString(sendStr);

        boolean result = false;
        // Up to three attempts; the first reply that passes the checks ends the loop.
        for (int i = 0; i < 3; i++) {
            byte[] backbs = udp.sendForETUData(sendStr);
            NumberUtils.bytesToHexString(backbs);
            // The null check comes first so that neither isCrcCheckPassed nor backbs[3] sees a
            // null array. Byte 3 equal to 0x06, 0x10 or 0x03 is accepted as success.
            if (null != backbs && isCrcCheckPassed(backbs)
                    && (backbs[3] == 0x06 || backbs[3] == 0x10 || backbs[3] == 0x03)) {
                result = true;
                break;
            }
        }
        return result;
    }

    /**
     * This emits true once a reply passes the CRC and status-byte check within three attempts,
     * otherwise false.
     */
    public static Observable setETUnbalanceOutputSwitch(byte[] unbalanceOutputSwitch) {
        return Observable.create(new ObservableOnSubscribe<Boolean>() {
            @Override
            public void subscribe(ObservableEmitter<Boolean> e) throws Exception {
                try {
                    byte[] sendStr = buildETSettingPackage(SET_ETU_UNBALANCE_OUTPUT_SWITCH, unbalanceOutputSwitch);
                    NumberUtils.bytesToHexString(sendStr);

                    boolean result = false;
                    for (int i = 0; i < 3; i++) {
                        byte[] backbs = udp.sendForETUData(sendStr);
                        NumberUtils.bytesToHexString(backbs);
                        if (null != backbs && isCrcCheckPassed(backbs)
                                && (backbs[3] == 0x06 || backbs[3] == 0x10 || backbs[3] == 0x03)) {
                            result = true;
                            break;
                        }
                    }
                    e.onNext(result);
                } catch (Exception exception) {
                    e.onError(exception);
                }
                // After onError the emitter ignores this onComplete; on success it ends the stream
                // after the single boolean.
                e.onComplete();
            }
        });
    }

    /**
     * This emits the stripped payload of a 9-byte reply.
     */
    public static Observable readETUnbalanceOutputSwitch() {
        return Observable.create(new ObservableOnSubscribe<byte[]>() {
            @Override
            public void subscribe(ObservableEmitter<byte[]> e) throws Exception {
                try {
                    byte[] sendStr = buildETPackage(READ_ETU_UNBALANCE_OUTPUT);
                    NumberUtils.bytesToHexString(sendStr);

                    byte[] resultStr = null;
                    for (int i = 0; i < 3; i++) {
                        resultStr = udp.sendForETUData(sendStr);
                        // Any length other than 9, or a failed CRC, counts as a failed attempt and
                        // the request is sent again.
                        if (null != resultStr && resultStr.length == 9 && isCrcCheckPassed(resultStr)) {
                            // For the required 9-byte reply this passes 5 and 2, so only the bytes
                            // after the 5-byte header are kept.
                            resultStr = ArrayUtils.subArray(resultStr, 5, resultStr.length - 7);
                            break;
                        }
                    }
                    // If no attempt passes, resultStr still holds the last raw reply, unstripped
                    // and possibly null. RxJava 2 turns a null onNext into an error.
                    NumberUtils.bytesToHexString(resultStr);
                    e.onNext(resultStr);
                } catch (Exception exception) {
                    e.onError(exception);
                }
                e.onComplete();
            }
        });
    }

    public static Observable setBatteryParam(byte[] offlineParam, byte[] batteryIndexAndProtocol) {
        return Observable.create(new ObservableOnSubscribe<Boolean>() {
            @Override
            public void subscribe(ObservableEmitter<Boolean> e) throws Exception {
                try {
                    // The steps run in order, and each one runs only if every step before it
                    // returned true. The first failure leaves result false and skips the rest.
                    boolean result = setLeadAcidCmdForThree();
                    if (result){
                        result = setLeadCharge_V_I_CmdForThree() ? true : false;
                    }
                    if (result){
                        result = setLeadDischarge_V_I_CmdForThree() ? true : false;
                    }
                    // Serial numbers containing "BPU" skip the offline DOD and voltage step; the
                    // battery index step still runs.
                    if (!Constant.Inverter_sn.contains("BPU")) {
                        if (result){
                            result = setOfflineDodAndVoltage(offlineParam) ? true : false;
                        }
                    }
                    if (result){
                        result = setBatteryIndex(batteryIndexAndProtocol) ? true : false;
                    }
                    e.onNext(result);
                } catch (Exception exception) {
                    e.onNext(false);
                    MyApplication.dismissDialog();
                }
                e.onComplete();
            }
        });
    }

    /**
     * 设置自动检测前准备
     */
    public static Observable prepareAutoTest(byte[] autoTestType) {
        return Observable.create(new ObservableOnSubscribe<Boolean>() {
            @Override
            public void subscribe(ObservableEmitter<Boolean> e) throws Exception {
                try {
                    byte[] sendStr = build105SettingPackage(SETTING_PREPARE_AUTOTEST, autoTestType);
                    NumberUtils.bytesToHexString(sendStr);
                    // A single call with no retry loop here; the stream never calls onComplete
                    // after its one value.
                    boolean settingResult = udp.sendForSettingData(SETTING_PREPARE_AUTOTEST, sendStr);
                    e.onNext(settingResult);
                } catch (Exception exception) {
                    e.onError(exception);
                }
            }
        });
    }

    /**
     * 设置ETU自动检测
     */
    public static Observable prepareETUAutoTest(byte[] autoTestType) {
        return Observable.create(new ObservableOnSubscribe<Boolean>() {
            @Override
            public void subscribe(ObservableEmitter<Boolean> e) throws Exception {
                try {
                    // This uses the same three-attempt rule as the other ET setters, with code
                    // 65684.
                    byte[] sendStr = buildETSettingPackage(SET_ETU_PREPARE_PVAUTOTEST, autoTestType);
                    NumberUtils.bytesToHexString(sendStr);

                    boolean result = false;
                    for (int i = 0; i < 3; i++) {
                        byte[] backbs = udp.sendForETUData(sendStr);
                        NumberUtils.bytesToHexString(backbs);
                        if (null != backbs && isCrcCheckPassed(backbs)
                                && (backbs[3] == 0x06 || backbs[3] == 0x10 || backbs[3] == 0x03)) {
                            result = true;
                            break;
                        }
                    }
                    e.onNext(result);
                } catch (Exception exception) {
                    e.onError(exception);
                }
                e.onComplete();
            }
        });
    }

    /**
     * 设置ETU通讯地址
     */
    public static Observable setCommAddr(byte[] commAddr) {
        return Observable.create(new ObservableOnSubscribe<Boolean>() {
            @Override
            public void subscribe(ObservableEmitter<Boolean> e) throws Exception {
                try {
                    // This uses the same three-attempt rule as the other ET setters, with code
                    // 65685.
                    byte[] sendStr = buildETSettingPackage(SET_ETU_COMM_ADDR, commAddr);
                    NumberUtils.bytesToHexString(sendStr);

                    boolean result = false;
                    for (int i = 0; i < 3; i++) {
                        byte[] backbs = udp.sendForETUData(sendStr);
                        NumberUtils.bytesToHexString(backbs);
                        if (null != backbs && isCrcCheckPassed(backbs)
                                && (backbs[3] == 0x06 || backbs[3] == 0x10 || backbs[3] == 0x03)) {
                            result = true;
                            break;
                        }
                    }
                    e.onNext(result);
                } catch (Exception exception) {
                    e.onError(exception);
                }
                e.onComplete();
            }
        });
    }

    /**
     * 读ETU通讯地址
     */
    public static Observable readETCommAddr() {
        return Observable.create(new ObservableOnSubscribe<byte[]>() {
            @Override
            public void subscribe(ObservableEmitter<byte[]> e) throws Exception {
                try {
                    // The result bytes follow the same 9-byte reply rule as
                    // readETUnbalanceOutputSwitch.
                    byte[] sendStr = buildETPackage(READ_ETU_COMM_ADDR);
                    NumberUtils.bytesToHexString(sendStr);
                    byte[] resultStr = null;
                    for (int i = 0; i < 3; i++) {
                        resultStr = udp.sendForETUData(sendStr);
                        if (null != resultStr && resultStr.length == 9 && isCrcCheckPassed(resultStr)) {
                            resultStr = ArrayUtils.subArray(resultStr, 5, resultStr.length - 7);
                            break;
                        }
                    }
                    NumberUtils.bytesToHexString(resultStr);
                    e.onNext(resultStr);
                } catch (Exception exception) {
                    e.onError(exception);
                }
                e.onComplete();
            }
        });
    }

    /**
     * 读取电池激活状态
     */
    public static Observable readBatteryActivationStatus() {
        return Observable.create(new ObservableOnSubscribe<byte[]>() {
            @Override
            public void subscribe(ObservableEmitter<byte[]> e) throws Exception {
                try {
                    // The result bytes follow the same 9-byte reply rule as
                    // readETUnbalanceOutputSwitch.
                    byte[] sendStr = buildETPackage(READ_ETU_BATTERY_ACTIVATION);
                    NumberUtils.bytesToHexString(sendStr);
                    byte[] resultStr = null;
                    for (int i = 0; i < 3; i++) {
                        resultStr = udp.sendForETUData(sendStr);
                        if (null != resultStr && resultStr.length == 9 && isCrcCheckPassed(resultStr)) {
                            resultStr = ArrayUtils.subArray(resultStr, 5, resultStr.length - 7);
                            break;
                        }
                    }
                    NumberUtils.bytesToHexString(resultStr);
                    e.onNext(resultStr);
                } catch (Exception exception) {
                    e.onError(exception);
                }
                e.onComplete();
            }
        });
    }

    /**
     * 写入激活码
     */
    public static Observable setEHRActivationCode(byte[] activationCode) {
        return Observable.create(new ObservableOnSubscribe<Boolean>() {
            @Override
            public void subscribe(ObservableEmitter<Boolean> e) throws Exception {
                try {
                    byte[] sendStr = buildETSettingPackage(SETTING_ETU_ACTIVATION_CODE, activationCode);
                    NumberUtils.bytesToHexString(sendStr);

                    boolean result = false;
                    for (int i = 0; i < 3; i++) {
                        byte[] backbs = udp.sendForETUData(sendStr);
                        // This is the same acceptance rule as the other setters: a valid CRC and
                        // byte 3 equal to 0x06, 0x10 or 0x03.
                        if (null != backbs && isCrcCheckPassed(backbs)) {
                            NumberUtils.bytesToHexString(backbs);
                            if (backbs[3] == 0x06 || backbs[3] == 0x10 || backbs[3] == 0x03) {
                                result = true;
                                break;
                            }
                        }
                    }
                    e.onNext(result);
                } catch (Exception exception) {
                    e.onError(exception);
                }
                e.onComplete();
            }
        });
    }

    /**
     * 写入EHR机器码
     */
    public static Observable setEHRMachineCode(byte[] activationCode) {
        return Observable.create(new ObservableOnSubscribe<Boolean>() {
            @Override
            public void subscribe(ObservableEmitter<Boolean> e) throws Exception {
                try {
                    // The payload bytes go out as given, under code 65842.
                    byte[] sendStr = buildETSettingPackage(SETTING_EHR_MACHINE_CODE, activationCode);
                    NumberUtils.bytesToHexString(sendStr);

                    boolean result = false;
                    for (int i = 0; i < 3; i++) {
                        byte[] backbs = udp.sendForETUData(sendStr);
                        if (null != backbs && isCrcCheckPassed(backbs)) {
                            NumberUtils.bytesToHexString(backbs);
                            if (backbs[3] == 0x06 || backbs[3] == 0x10 || backbs[3] == 0x03) {
                                result = true;
                                break;
                            }
                        }
                    }
                    e.onNext(result);
                } catch (Exception exception) {
                    e.onError(exception);
                }
                e.onComplete();
            }
        });
    }

    /**
     * 获取告警历史记录
     */
    public static Observable getAlarmHistory() {
        return Observable.create(new ObservableOnSubscribe<byte[]>() {
            @Override
            public void subscribe(ObservableEmitter<byte[]> e) throws Exception {
                try {
                    byte[] sendStr = buildETPackage(READ_ALARM_HISTORY);
                    NumberUtils.bytesToHexString(sendStr);
                    byte[] resultStr = null;
                    for (int i = 0; i < 3; i++) {
                        resultStr = udp.sendForETUData(sendStr);
                        if (null != resultStr && resultStr.length == 141 && isCrcCheckPassed(resultStr)) {
                            NumberUtils.bytesToHexString(resultStr);
                            // The reply must be exactly 141 bytes; this passes 5 and 134.
                            resultStr = ArrayUtils.subArray(resultStr, 5, resultStr.length - 7);
                            break;
                        }
                    }
                    NumberUtils.bytesToHexString(resultStr);
                    e.onNext(resultStr);
                } catch (Exception exception) {
                    e.onError(exception);
                }
                e.onComplete();
            }
        });
    }

    /**
     * 设置获取告警历史记录界面索引
     */
    public static Observable setAlarmHistoryPageIndex(byte[] pageIndex) {
        return Observable.create(new ObservableOnSubscribe<Boolean>() {
            @Override
            public void subscribe(ObservableEmitter<Boolean> e) throws Exception {
                try {
                    // The page index is sent as given; the alarm history read then uses it.
                    byte[] sendStr = buildETSettingPackage(SETTING_ALARM_HISTORY_PAGE, pageIndex);
                    NumberUtils.bytesToHexString(sendStr);

                    boolean result = false;
                    for (int i = 0; i < 3; i++) {
                        byte[] backbs = udp.sendForETUData(sendStr);
                        NumberUtils.bytesToHexString(backbs);
                        if (null != backbs && isCrcCheckPassed(backbs)
                                && (backbs[3] == 0x06 || backbs[3] == 0x10 || backbs[3] == 0x03)) {
                            result = true;
                            break;
                        }
                    }
                    e.onNext(result);
                } catch (Exception exception) {
                    e.onError(exception);
                }
                e.onComplete();
            }
        });
    }

    /**
     * The observer is subscribed here, inside apply. Anything that later subscribes to the
     * returned observable starts a second, independent run of the upstream subscribe body, which
     * sends the request again.
     */
    public static <T> ObservableTransformer<T, T> applySchedulers(Observer<T> observer) {
        return new ObservableTransformer<T, T>() {
            @Override
            public ObservableSource<T> apply(Observable<T> upstream) {
                // Device I/O runs on the io scheduler and results arrive on the Android main
                // thread, so observers can touch views.
                Observable<T> observable = upstream.subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread());
                observable.subscribe(observer);
                return observable;
            }
        };
    }

    /**
     * 获取AESARC检测信息
     */
    public static Observable readAESArcCheckInfo() {
        return Observable.create(new ObservableOnSubscribe<List<byte[]>>() {
            @Override
            public void subscribe(ObservableEmitter<List<byte[]>> e) throws Exception {
                try {
                    // Both reads require a 9-byte reply with a valid CRC; only the stripped middle
                    // bytes are kept.
                    byte[] readInfo = buildETPackage(READ_AES_ARC_CHECK_SWITCH);
                    NumberUtils.bytesToHexString(readInfo);
                    List<byte[]> output = new ArrayList<>();
                    byte[] resultStr1 = null;
                    for (int i = 0; i < 3; i++) {
                        byte[] backbs = udp.sendForETUData(readInfo);
                        if (null != backbs && backbs.length == 9 && isCrcCheckPassed(backbs)) {
                            resultStr1 = ArrayUtils.subArray(backbs, 5, backbs.length - 7);
                            output.add(resultStr1);
                            break;
                        }
                    }
                    // The second read runs only when the first one succeeded. The emitted list
                    // therefore has 0, 1 or 2 entries, and subscribers must check its size before
                    // indexing.
                    if (output.size() != 1) {
                        e.onNext(output);
                        return;
                    }
                    byte[] resultStr2 = null;
                    byte[] readInfo2 = buildETPackage(READ_AES_ARC_CHECK_STATUS);
                    for (int i = 0; i < 3; i++) {
                        byte[] backbs = udp.sendForETUData(readInfo2);
                        if (null != backbs && backbs.length == 9 && isCrcCheckPassed(backbs)) {
                            resultStr2 = ArrayUtils.subArray(backbs, 5, backbs.length - 7);
                            output.add(resultStr2);
                            break;
                        }
                    }
                    e.onNext(output);
                } catch (Exception exception) {
                    e.onError(exception);
                }
                e.onComplete();
            }
        });
    }

    /**
     * 获取EHBARC检测信息
     */
    public static Observable readEHBArcCheckInfo() {
        return Observable.create(new ObservableOnSubscribe<List<byte[]>>() {
            @Override
            public void subscribe(ObservableEmitter<List<byte[]>> e) throws Exception {
                try {
                    byte[] readInfo = buildETPackage(READ_AES_ARC_CHECK_SWITCH);
                    NumberUtils.bytesToHexString(readInfo);
                    byte[] resultStr = null;
                    List<byte[]> output = new ArrayList<>();
                    for (int i = 0; i < 3; i++) {
                        byte[] backbs = udp.sendForETUData(readInfo);
                        if (null != backbs && backbs.length == 9 && isCrcCheckPassed(backbs)) {
                            resultStr = ArrayUtils.subArray(backbs, 5, backbs.length - 7);
                            output.add(resultStr);
                            break;
                        }
                    }
                    // The list holds 0 or 1 entries; only the first of the two AES reads is made
                    // here.
                    e.onNext(output);
                } catch (Exception exception) {
                    e.onError(exception);
                }
                e.onComplete();
            }
        });
    }

    /**
     * 发送参数设置
     */
    public static Observable setAacParam(int funcCode, byte[] settingParam) {
        return Observable.create(new ObservableOnSubscribe<Boolean>() {
            @Override
            public void subscribe(ObservableEmitter<Boolean> e) throws Exception {
                try {
                    // The function code comes from the caller, so the same retry and acceptance
                    // rule covers any ET setting.
                    byte[] sendStr = buildETSettingPackage(funcCode, settingParam);
                    NumberUtils.bytesToHexString(sendStr);

                    boolean result = false;
                    for (int i = 0; i < 3; i++) {
                        byte[] backbs = udp.sendForETUData(sendStr);
                        NumberUtils.bytesToHexString(backbs);
                        if (null != backbs && isCrcCheckPassed(backbs)
                                && (backbs[3] == 0x06 || backbs[3] == 0x10 || backbs[3] == 0x03)) {
                            result = true;
                            break;
                        }
                    }
                    e.onNext(result);
                } catch (Exception exception) {
                    e.onError(exception);
                }
                e.onComplete();
            }
        });
    }

    /**
     * 上传bin文件
     */
    public static Observable<Integer> getUploadBinObservable(int funcCode, byte[] bytes, int count) {
        return Observable.create(new ObservableOnSubscribe<Integer>() {
            @Override
            public void subscribe(ObservableEmitter<Integer> e) throws Exception {
                try {
                    // The package is built from the function code, this packet's bytes and its
                    // count, and is sent over BLE rather than UDP.
                    byte[] sendStr = buildUpgradePackage(funcCode, bytes, count);
                    Log.e("DataCollectUtil", "subscribe:   sendStr   =====  " + NumberUtils.bytesToHexString(sendStr));
                    int result = -1;
                    for (int i = 0; i < 3; i++) {
                        byte[] backbs = BleAPIs.sendForNotifyData(sendStr);
                        Log.e("DataCollectUtil", "subscribe:   recvData  =====  " + NumberUtils.bytesToHexString(backbs));
                        // Only replies longer than 12 bytes are examined, so bytes 8 to 10 always
                        // exist when they are read.
                        if (null != backbs && backbs.length > 12) {
                            // The checksum is skipped for the packet whose count equals the total
                            // count; every other reply must pass CheckSumUtils.checkSum.
                            if (count == MyApplication.getInstance().getTotalCount() || CheckSumUtils.checkSum(backbs)) {
                                // Bytes 8 and 9 of the reply carry the packet count the device
                                // acknowledged. It must echo the count that was sent, and byte 10
                                // must be 0x06.
                                int backCount = NumberUtils.byte2ToInt(new byte[]{backbs[8], backbs[9]});
                                if (backCount == count && backbs[10] == 0x06) {
                                    // On success the emitted value is the payload length; -1 means
                                    // none of the three BLE attempts was acknowledged.
                                    result = bytes.length;
                                    break;
                                }
                            }
                        }
                    }
                    e.onNext(result);
                } catch (Exception exception) {
                    // An exception is only printed and no value is emitted, so subscribers then
                    // see completion with no onNext.
                    exception.printStackTrace();
                }
                e.onComplete();
            }
        });
    }

    /**
     * 获取AESARC检测执行状态
     */
    public static Observable readAESArcCheckStatus() {
        return Observable.create(new ObservableOnSubscribe<List<byte[]>>() {
            @Override
            public void subscribe(ObservableEmitter<List<byte[]>> e) throws Exception {
                try {
                    byte[] readInfo = buildETPackage(READ_DEVICE_RUNNING_DATA1);
                    NumberUtils.bytesToHexString(readInfo);
                    byte[] resultStr1 = null;
                    List<byte[]> output = new ArrayList<>();
                    for (int i = 0; i < 3; i++) {
                        byte[] backbs = udp.sendForETUData(readInfo);
                        if (null != backbs && backbs.length == 257 && isCrcCheckPassed(backbs)) {
                            // The status reply must be exactly 257 bytes; this passes 5 and 250.
                            resultStr1 = ArrayUtils.subArray(backbs, 5, backbs.length - 7);
                            output.add(resultStr1);
                            break;
                        }
                    }
                    e.onNext(output);
                } catch (Exception exception) {
                    e.onError(exception);
                }
                e.onComplete();
            }
        });
    }

    public static Observable sync205PlatformTime(byte[] time) {
        return Observable.create(new ObservableOnSubscribe<Boolean>() {
            @Override
            public void subscribe(ObservableEmitter<Boolean> e) throws Exception {
                try {
                    // The time bytes are sent as given; this code does no formatting.
                    byte[] sendStr = buildETSettingPackage(SYNC_205_TIME, time);
                    NumberUtils.bytesToHexString(sendStr);

                    boolean result = false;
                    for (int i = 0; i < 3; i++) {
                        byte[] backbs = udp.sendForETUData(sendStr);
                        NumberUtils.bytesToHexString(backbs);
                        if (null != backbs && isCrcCheckPassed(backbs)
                                && (backbs[3] == 0x06 || backbs[3] == 0x10 || backbs[3] == 0x03)) {
                            result = true;
                            break;
                        }
                    }
                    e.onNext(result);
                } catch (Exception exception) {
                    e.onError(exception);
                }
                e.onComplete();
            }
        });
    }

    public static Observable<Boolean> set105BatteryActiveMode() {
        return Observable.create(new ObservableOnSubscribe<Boolean>() {
            @Override
            public void subscribe(ObservableEmitter<Boolean> e) throws Exception {
                // The package is built with a null payload. With no try block, an exception from
                // here reaches subscribers through Observable.create as onError.
                byte[] sendStr = build105SettingPackage(SETTING_105_BATTERY_ACTIVE_MODE, null);
                NumberUtils.bytesToHexString(sendStr);
                // This stream emits one value and never calls onComplete.
                boolean settingResult = udp.sendForSettingDataSpecial(SETTING_105_BATTERY_ACTIVE_MODE, sendStr);
                e.onNext(settingResult);
            }
        });
    }

    public static Observable read105IDInfo(){
        return Observable.create(new ObservableOnSubscribe() {
            @Override
            public void subscribe(ObservableEmitter e) throws Exception {
                try {
                    // On success, 1 is emitted only as a marker. On failure, null is emitted,
                    // which RxJava 2 delivers as an error.
                    GetIDInfo();
                    e.onNext(1);
                } catch (Exception exception) {
                    e.onNext(null);
                }
                e.onComplete();
            }
        });
    }

    public static Observable changeWifiModelParam(byte[] param) {
        return Observable.create(new ObservableOnSubscribe<List<byte[]>>() {
            @Override
            public void subscribe(ObservableEmitter e) throws Exception {
                try {
                    List<byte[]> results = new ArrayList<>();
                    for (int i = 0; i < 3; i++) {
                        // The package is rebuilt on every attempt.
                        byte[] sendStr = buildSolarGoSettingPackage(CHANGE_WIFI_MODULE_PWD, param);
                            byte[] backbs = udp.sendForWifiData(sendStr);
                            // Any non-null reply counts as a result; no CRC or status byte is
                            // checked. The list holds at most one reply.
                            if (null != backbs){
                                results.add(backbs);
                                break;
                            }
                    }
                    e.onNext(results);
                } catch (Exception exception) {
                    e.onError(exception);
                }
                e.onComplete();
            }
        });
    }

    /**
     * Static helpers that build command packages, send them over the shared UDP link and check the
     * replies. Reads strip a 5-byte header and a 2-byte CRC. Most exchanges are tried up to three
     * times.
     */


    /*保护国安标读取*/
    public static Observable read205SaftyCountryStandard() {

        // The UDP exchange runs on the subscribing thread unless a scheduler is applied with
        // subscribeOn.
        return Observable.create(new ObservableOnSubscribe<byte[]>() {
            @Override
            public void subscribe(ObservableEmitter<byte[]> emitter) throws Exception {
                try {
                    byte[] readSafeStandardPack = buildETPackage(READ_SAFTY_COUNTRY_STANDARD);
                    NumberUtils.bytesToHexString(readSafeStandardPack);
                    byte[] bytes = null;
                    for (int i = 0; i < 3; i++) {
                        bytes = udp.sendForETUData(readSafeStandardPack);
                        if (bytes != null && bytes.length == 0x09 && DataCollectUtil.isCrcCheckPassed(bytes)) {
                            //去掉地址、长度、校验码
                            bytes = ArrayUtils.subArray(bytes, 0x05, bytes.length - 0x07);
                            break;
                        }
                    }
                    NumberUtils.bytesToHexString(bytes);
                    // If all three attempts fail, bytes is still the last unstripped reply or
                    // null, not a 2-byte payload. RxJava 2 turns a null passed to onNext into a
                    // NullPointerException error instead of a value.
                    emitter.onNext(bytes);
                } catch (Exception ex) {
                    emitter.onError(ex);
                }
                // Also reached after onError; the emitter ignores onComplete once it has
                // terminated.
                emitter.onComplete();
            }
        });
    }

    //下发保护国安标对应index
    public static boolean setSaftyCountryStandardIndexOnce(byte[] data) {

        byte[] setSafeStandardPack = buildETSettingPackage(SETTING_SAFTY_COUNTRY_STANDARD_INDEX, data);
        NumberUtils.bytesToHexString(setSafeStandardPack);
        byte[] response = udp.sendForETUData(setSafeStandardPack);

        if (response == null) {
            return false;
        }

        NumberUtils.bytesToHexString(response);


        // The CRC covers the reply from offset 2 up to, but not including, the two trailing CRC
        // bytes; for a 10-byte reply that is bytes 2 to 7. The trailer holds the low byte first,
        // so a CRC of 0x1234 formats as "1234" and is compared against "3412". The string
        // comparison is case-sensitive, so it matches only when bytesToHexString yields the same
        // lowercase hex as %04x.
        String checkSumStr = String.format("%04x", CRC16.calcCrc16(ArrayUtils.subArray(response, 0x02, response.length - 4)));
        //CRC校验不通过：返回失败
        if (!(checkSumStr.substring(2, 4) + checkSumStr.substring(0, 2)).equals(NumberUtils.bytesToHexString(ArrayUtils.subArray(response, response.length - 2, 2)))) {
            return false;
        }

        //数据设定写入失败：返回失败
        if (!(response[3] == 0x06 || response[3] == 0x10 || response[3] == 0x03)) {
            return false;
        }
        // A reply counts as accepted when the status byte at offset 3 is 0x06, 0x10 or 0x03. Every
        // setter in this class uses the same set.
        return true;
    }

    public static boolean setSaftyCountryStandardIndex(byte[] data) {

        // The short-circuit || stops at the first success, so the command goes out at most three
        // times. This method does not catch exceptions, so one thrown during an attempt ends the
        // chain and reaches the caller.
        return setSaftyCountryStandardIndexOnce(data)
                || setSaftyCountryStandardIndexOnce(data)
                || setSaftyCountryStandardIndexOnce(data);

    }

    /*通讯返回设定*/
    public static boolean set105PlatformBackType() {

        // Up to three set105BackType attempts, stopping at the first true. Each attempt catches
        // its own exceptions, so a failing attempt does not end the chain.
        return set105BackType()
                || set105BackType()
                || set105BackType();

    }

    /**
     * Success needs a reply of package type 0x4D whose data is exactly the single byte 0x06. Any
     * exception is logged and reported as false.
     */
    public static boolean set105BackType() {
        try {
            byte[] sendPkg = dcUtil.buildPackage(SETTING_BACK_TYPE_105);
            byte[] response = dcUtil.sendForData(sendPkg);
            int type = dcUtil.checkPackageType(response);
            if (type == 0x4D) {
                byte[] data = fetchData(response);
                if ((data != null) && (data.length == 1)) {
                    // 获取数据成功
                    if (data[0] == 0x06) {
                        // 获取数据成功，写入数据成功
                        return true;
                    }
                }
            }
        } catch (Exception ex) {
            Log.e("DataCollectUtil", ex.toString());
        }
        return false;
    }

    /*通讯返回设定*/
    public static boolean set205PlatformBackType(byte[] data) {

        // Up to three set205BackType attempts. That method does not catch, so an exception from
        // one attempt ends the chain.
        return set205BackType(data)
                || set205BackType(data)
                || set205BackType(data);

    }

    public static boolean set205BackType(byte[] data) {

        // Uses the same CRC and status checks as setSaftyCountryStandardIndexOnce, for command
        // 0x10117.
        byte[] setSafeStandardPack = buildETSettingPackage(SETTING_BACK_TYPE_205, data);
        NumberUtils.bytesToHexString(setSafeStandardPack);
        byte[] response = udp.sendForETUData(setSafeStandardPack);

        if (response == null) {
            return false;
        }
        NumberUtils.bytesToHexString(response);


        String checkSumStr = String.format("%04x", CRC16.calcCrc16(ArrayUtils.subArray(response, 0x02, response.length - 4)));
        //CRC校验不通过：返回失败
        if (!(checkSumStr.substring(2, 4) + checkSumStr.substring(0, 2)).equals(NumberUtils.bytesToHexString(ArrayUtils.subArray(response, response.length - 2, 2)))) {
            return false;
        }

        //数据设定写入失败：返回失败
        if (!(response[3] == 0x06 || response[3] == 0x10 || response[3] == 0x03)) {
            return false;
        }
        return true;
    }

    //下发保护国安标数据
    public static boolean setSaftyCountryStandardDataOnce(byte[] data) {

        // The outgoing package is built by getUdpBytes from data as given, with no command number
        // passed here.
        byte[] setSafeStandardPack = getUdpBytes(data);

        NumberUtils.bytesToHexString(data);
        byte[] response = udp.sendForETUData(setSafeStandardPack);

        if (response == null) {
            return false;
        }
        NumberUtils.bytesToHexString(response);


        String check = String.format("%04x", CRC16.calcCrc16(ArrayUtils.subArray(response, 0x02, response.length - 4)));
        //CRC校验不通过：返回失败
        if (!(check.substring(2, 4) + check.substring(0, 2)).equals(NumberUtils.bytesToHexString(ArrayUtils.subArray(response, response.length - 2, 2)))) {
            return false;
        }

        //数据设定写入失败：返回失败
        if (!(response[3] == 0x06 || response[3] == 0x10 || response[3] == 0x03)) {
            return false;
        }
        return true;
    }


    public static boolean setSaftyCountryStandardData(byte[] data) {

        return setSaftyCountryStandardDataOnce(data)
                || setSaftyCountryStandardDataOnce(data)
                || setSaftyCountryStandardDataOnce(data);

    }


    /**
     * Single attempt. It needs more than two bytes but reads only the first two, combines them
     * with bytes2Int2 and stores the result in the global Constant.REL_safty_country_standard. On
     * failure that value is left unchanged and false is returned.
     */
    public static boolean read105SaftyCountryStandard() {
        byte[] readPack = build105ReadingPackage(READ_SAFTY_COUNTRY_STANDARD_105);
        byte[] bytes = udp.sendForData(READ_SAFTY_COUNTRY_STANDARD_105, readPack);
        boolean result = false;
        if (bytes != null && bytes.length > 2) {
            byte[] sumByte = {bytes[0], bytes[1]};
            int tmp = ArrayUtils.bytes2Int2(sumByte);
            Constant.REL_safty_country_standard = tmp;
            result = true;
        }
        return result;
    }


    /**
     * Emits a list with at most one entry, the 4-byte payload of an 11-byte reply (11 − 7). The
     * list is empty when no attempt gives a valid reply.
     */
    public static Observable readBatterySoc() {

        return Observable.create(new ObservableOnSubscribe<List<byte[]>>() {
            @Override
            public void subscribe(ObservableEmitter<List<byte[]>> emitter) throws Exception {
                List<byte[]> batteryFuncList = new ArrayList<>();
                try {
                    byte[] readBatterySocPack = buildETPackage(READ_BATTERY_SOC_UPPER_LIMIT_105);
                    NumberUtils.bytesToHexString(readBatterySocPack);
                    byte[] bytes = null;
                    for (int i = 0; i < 3; i++) {
                        bytes = udp.sendForETUDataWithClose(readBatterySocPack);
                        if (bytes != null && bytes.length == 0x0B && DataCollectUtil.isCrcCheckPassed(bytes)) {
                            //去掉地址、长度、校验码
                            bytes = ArrayUtils.subArray(bytes, 0x05, bytes.length - 0x07);
                            batteryFuncList.add(bytes);
                            break;
                        }
                    }
                    emitter.onNext(batteryFuncList);
                } catch (Exception ex) {
                    emitter.onError(ex);
                }
            }
        });

    }

    // 设定电池SOC上限
    public static Observable<Boolean> setBatterySocUpperLimit(byte[] param) {

        // Up to three sends. Emits true on the first reply that passes CRC and has an accepted
        // status byte, otherwise false. Reply length is not checked. Only exceptions reach
        // onError.
        return Observable.create(new ObservableOnSubscribe<Boolean>() {

            @Override
            public void subscribe(ObservableEmitter<Boolean> emitter) throws Exception {
                try {

                    byte[] getSafeStandardPack = buildETSettingPackage(SETTING_BATTERY_SOC_UPPER_LIMIT, param);
                    byte[] bytes = null;

                    boolean succ = false;
                    for (int i = 0; i < 3; i++) {
                        bytes = udp.sendForETUData(getSafeStandardPack);

                        if (bytes != null && DataCollectUtil.isCrcCheckPassed(bytes)) {

                            //数据设定写入成功
                            if (bytes[3] == 0x06 || bytes[3] == 0x10 || bytes[3] == 0x03) {
                                succ = true;
                                break;
                            }
                        }

                    }


                    emitter.onNext(succ);
                } catch (Exception ex) {
                    emitter.onError(ex);
                }
                emitter.onComplete();
            }
        });

    }

    // 强制充电
    public static Observable<Boolean> setForceCharge(byte[] param) {

        // Same retry and status rule as setBatterySocUpperLimit, for command 0x10121. It also logs
        // the outgoing package.
        return Observable.create(new ObservableOnSubscribe<Boolean>() {

            @Override
            public void subscribe(ObservableEmitter<Boolean> emitter) throws Exception {
                try {

                    byte[] getSafeStandardPack = buildETSettingPackage(SETTING_BATTERY_FORCE_CHARGE_SWITCH, param);
                    String s = NumberUtils.bytesToHexString(getSafeStandardPack);
                    Log.e("DataCollectUtil" , "subscribe: " + s);
                    byte[] bytes = null;

                    boolean succ = false;
                    for (int i = 0; i < 3; i++) {
                        bytes = udp.sendForETUData(getSafeStandardPack);

                        if (bytes != null && DataCollectUtil.isCrcCheckPassed(bytes)) {

                            //数据设定写入成功
                            if (bytes[3] == 0x06 || bytes[3] == 0x10 || bytes[3] == 0x03) {
                                succ = true;
                                break;
                            }
                        }

                    }

                    emitter.onNext(succ);
                } catch (Exception ex) {
                    emitter.onError(ex);
                }
                emitter.onComplete();
            }
        });

    }

    // 离网充电开关
    public static Observable<Boolean> setOffGridCharge(byte[] param) {

        // Single attempt, using the 105 package format and sendForSettingDataSpecial. The emitted
        // result comes straight from that call, with no CRC or status check here.
        return Observable.create(new ObservableOnSubscribe<Boolean>() {

            @Override
            public void subscribe(ObservableEmitter<Boolean> emitter) throws Exception {
                try {

                    byte[] getSafeStandardPack = build105SettingPackage(SETTING_OFF_GRID_CHARGE, param);
                    boolean result = udp.sendForSettingDataSpecial(SETTING_OFF_GRID_CHARGE, getSafeStandardPack);

                    emitter.onNext(result);
                } catch (Exception ex) {
                    emitter.onError(ex);
                }
                emitter.onComplete();
            }
        });

    }

    // SOC保护值
    public static Observable<Boolean> setSocProtectionValue(byte[] param) {

        // Same retry and status rule as setBatterySocUpperLimit, for command 0x10125.
        return Observable.create(new ObservableOnSubscribe<Boolean>() {

            @Override
            public void subscribe(ObservableEmitter<Boolean> emitter) throws Exception {
                try {

                    byte[] getSafeStandardPack = buildETSettingPackage(SETTING_SOC_PROTECTION_VALUE, param);
                    byte[] bytes = null;
                    boolean succ = false;
                    for (int i = 0; i < 3; i++) {
                        bytes = udp.sendForETUData(getSafeStandardPack);

                        if (bytes != null && DataCollectUtil.isCrcCheckPassed(bytes)) {

                            //数据设定写入成功
                            if (bytes[3] == 0x06 || bytes[3] == 0x10 || bytes[3] == 0x03) {
                                succ = true;
                                break;
                            }
                        }

                    }
                    emitter.onNext(succ);
                } catch (Exception ex) {
                    emitter.onError(ex);
                }
                emitter.onComplete();
            }
        });

    }

    public static boolean setSaftyCountryStandardIndex105(byte[] data) {

        return setSaftyCountryStandardIndexOnce105(data)
                || setSaftyCountryStandardIndexOnce105(data)
                || setSaftyCountryStandardIndexOnce105(data);

    }

    /**
     * Any exception is swallowed and reported as false, so the retry chain in
     * setSaftyCountryStandardIndex105 moves on to the next attempt.
     */
    public static boolean setSaftyCountryStandardIndexOnce105(byte[] data) {
        try {
            byte[] mInvWRPackage = build105SettingPackage(SETTING_SAFTY_COUNTRY_STANDARD_105, data);
            Log.e("DataCollectUtil", "setSaftyCountryStandardIndexOnce105: " + NumberUtils.bytesToHexString(mInvWRPackage));
            return udp.sendForSettingData(SETTING_SAFTY_COUNTRY_STANDARD_105, mInvWRPackage);
        } catch (Exception ex) {
        }
        return false;
    }


    public static Observable<Boolean> setCustomSaftyParam(String cmd, byte[] param) {

        // cmd is a string that UdpPackageUtils turns into command bytes. The package is sent once
        // with no retry. Emits false when there is no reply, the CRC does not match or the status
        // byte is not accepted.
        return Observable.create(new ObservableOnSubscribe<Boolean>() {

            @Override
            public void subscribe(ObservableEmitter<Boolean> emitter) throws Exception {
                try {

                    byte[] cmdByte = UdpPackageUtils.getByteArrayByString(cmd);

                    byte[] data = getUdpBytes(param, cmdByte);

                    NumberUtils.bytesToHexString(data);


                    byte[] response = udp.sendForETUData(data);
                    boolean result = false;
                    if (response == null) {
                        result = false;
                    } else {
                        NumberUtils.bytesToHexString(response);


                        String checkSumStr = String.format("%04x", CRC16.calcCrc16(ArrayUtils.subArray(response, 0x02, response.length - 4)));
                        //CRC校验不通过：返回失败
                        if (!(checkSumStr.substring(2, 4) + checkSumStr.substring(0, 2)).equals(NumberUtils.bytesToHexString(ArrayUtils.subArray(response, response.length - 2, 2)))) {
                            result = false;
                        } else {
                            //数据设定写入失败：返回失败
                            if (!(response[3] == 0x06 || response[3] == 0x10 || response[3] == 0x03)) {
                                result = false;
                            } else {
                                result = true;
                            }
                        }
                    }

                    emitter.onNext(result);
                } catch (Exception ex) {
                    emitter.onError(ex);
                }
                emitter.onComplete();
            }
        });

    }

    public static Observable getCustomSaftyParam(String... cmd) {

        // Each command gets up to three tries, and only a reply longer than 7 bytes adds its
        // payload, so no added payload is empty. A command with no valid reply adds nothing, so
        // later entries move up and list positions need not match cmd positions. An empty cmd
        // emits an empty list.
        return Observable.create(new ObservableOnSubscribe<List<byte[]>>() {

            @Override
            public void subscribe(ObservableEmitter<List<byte[]>> emitter) throws Exception {
                try {
                    List<byte[]> data = new ArrayList<>();


                    for (int index = 0; index < cmd.length; index++) {

                        String s = cmd[index];
                        byte[] cmdByteArray = UdpPackageUtils.getByteArrayByString(s);
                        byte[] sendData = getUdpBytes(cmdByteArray);
                        NumberUtils.bytesToHexString(sendData);

                        byte[] response = null;

                        for (int i = 0; i < 3; i++) {
                            response = udp.sendForETUData(sendData);

                            if (response != null && response.length > 7 && DataCollectUtil.isCrcCheckPassed(response)) {
                                NumberUtils.bytesToHexString(response);
                                //去掉地址、长度、校验码
                                response = ArrayUtils.subArray(response, 0x05, response.length - 0x07);
                                data.add(response);
                                break;
                            }

                        }


                        NumberUtils.bytesToHexString(response);
                    }

                    emitter.onNext(data);
                } catch (Exception ex) {
                    emitter.onError(ex);
                }
                emitter.onComplete();
            }
        });

    }

    // 微电网强制唤醒开关
    public static Observable setABPMicroGridForcedWakeupSwitch(byte[] microGridForcedWakeupSwitch) {

        // Same retry and status rule as setBatterySocUpperLimit, for command 0x10118.
        return Observable.create(new ObservableOnSubscribe<Boolean>() {

            @Override
            public void subscribe(ObservableEmitter<Boolean> emitter) throws Exception {
                try {

                    byte[] getSafeStandardPack = buildETSettingPackage(SETTING_MICRO_GRID_FORCED_WAKEUP, microGridForcedWakeupSwitch);
                    NumberUtils.bytesToHexString(getSafeStandardPack);
                    byte[] bytes = null;

                    boolean succ = false;
                    for (int i = 0; i < 3; i++) {
                        bytes = udp.sendForETUData(getSafeStandardPack);

                        NumberUtils.bytesToHexString(bytes);
                        if (bytes != null && DataCollectUtil.isCrcCheckPassed(bytes)) {

                            //数据设定写入成功
                            if (bytes[3] == 0x06 || bytes[3] == 0x10 || bytes[3] == 0x03) {
                                succ = true;
                                break;
                            }
                        }

                    }
                    emitter.onNext(succ);
                } catch (Exception ex) {
                    emitter.onError(ex);
                }
                emitter.onComplete();
            }
        });

    }

    // ETC Backflow Switch
    public static Observable setETCBackflowSwitch(byte[] backflowSwitch) {

        // Same retry and status rule as setBatterySocUpperLimit, for command 0x10130.
        return Observable.create(new ObservableOnSubscribe<Boolean>() {

            @Override
            public void subscribe(ObservableEmitter<Boolean> emitter) throws Exception {
                try {

                    byte[] getSafeStandardPack = buildETSettingPackage(SET_ETC_ANTI_FLOW, backflowSwitch);
                    NumberUtils.bytesToHexString(getSafeStandardPack);
                    byte[] bytes = null;

                    boolean succ = false;
                    for (int i = 0; i < 3; i++) {
                        bytes = udp.sendForETUData(getSafeStandardPack);

                        NumberUtils.bytesToHexString(bytes);
                        if (bytes != null && DataCollectUtil.isCrcCheckPassed(bytes)) {

                            //数据设定写入成功
                            if (bytes[3] == 0x06 || bytes[3] == 0x10 || bytes[3] == 0x03) {
                                succ = true;
                                break;
                            }
                        }

                    }
                    emitter.onNext(succ);
                } catch (Exception ex) {
                    emitter.onError(ex);
                }
                emitter.onComplete();
            }
        });

    }

    // ETC Backflow Value
    public static Observable setETCBackflowValue(byte[] backflowSwitchValue) {

        // Same retry and status rule as setBatterySocUpperLimit, for command 0x10129.
        return Observable.create(new ObservableOnSubscribe<Boolean>() {

            @Override
            public void subscribe(ObservableEmitter<Boolean> emitter) throws Exception {
                try {

                    byte[] getSafeStandardPack = buildETSettingPackage(SET_ETC_POWER_LIMIT, backflowSwitchValue);
                    String s = NumberUtils.bytesToHexString(getSafeStandardPack).toUpperCase();
                    Log.e("DataCollectUtil" , "subscribe: " + s);
                    byte[] bytes = null;

                    boolean succ = false;
                    for (int i = 0; i < 3; i++) {
                        bytes = udp.sendForETUData(getSafeStandardPack);

                        NumberUtils.bytesToHexString(bytes);
                        if (bytes != null && DataCollectUtil.isCrcCheckPassed(bytes)) {

                            //数据设定写入成功
                            if (bytes[3] == 0x06 || bytes[3] == 0x10 || bytes[3] == 0x03) {
                                succ = true;
                                break;
                            }
                        }

                    }
                    emitter.onNext(succ);
                } catch (Exception ex) {
                    emitter.onError(ex);
                }
                emitter.onComplete();
            }
        });

    }


    public static Observable readETUBatteryParamNew() {

        // Three queries run in fixed order: 0x10033 expects 27 bytes (a 20-byte payload), while
        // 0x10126 and 0x10022 expect 9 bytes (2 bytes each). A failed query is skipped, not
        // filled, so later entries move up. Check the list size before reading entries by
        // position.
        return Observable.create(new ObservableOnSubscribe<List<byte[]>>() {
            @Override
            public void subscribe(ObservableEmitter<List<byte[]>> emitter) throws Exception {
                try {
                    List<byte[]> data = new ArrayList<>();


                    byte[] baseInquireSendData = buildETPackage(READ_ETU_ADVANCED_PARAM5);
                    NumberUtils.bytesToHexString(baseInquireSendData);

                    byte[] baseInquireReceiveData = null;

                    for (int i = 0; i < 3; i++) {
                        baseInquireReceiveData = udp.sendForETUData(baseInquireSendData);

                        // The reply length is fixed per query; a reply of any other length is
                        // retried just like a CRC failure.
                        if (baseInquireReceiveData != null && baseInquireReceiveData.length == 27 && DataCollectUtil.isCrcCheckPassed(baseInquireReceiveData)) {
                            //去掉地址、长度、校验码
                            baseInquireReceiveData = ArrayUtils.subArray(baseInquireReceiveData, 0x05, baseInquireReceiveData.length - 0x07);
                            data.add(baseInquireReceiveData);
                            break;
                        }

                    }


                    byte[] totalInquireSendData = buildETPackage(READ_BATTERY_PROTOCOL_CODE);
                    byte[] totalInquireReceiveData = null;

                    for (int i = 0; i < 3; i++) {
                        totalInquireReceiveData = udp.sendForETUData(totalInquireSendData);

                        if (totalInquireReceiveData != null && totalInquireReceiveData.length == 9 && DataCollectUtil.isCrcCheckPassed(totalInquireReceiveData)) {
                            //去掉地址、长度、校验码
                            totalInquireReceiveData = ArrayUtils.subArray(totalInquireReceiveData, 0x05, totalInquireReceiveData.length - 0x07);
                            data.add(totalInquireReceiveData);
                            break;
                        }

                    }

                    byte[] timeInquireSendData = buildETPackage(READ_ETU_BATTERY_SOC_SWITCH);
                    byte[] timeInquireReceiveData = null;

                    for (int i = 0; i < 3; i++) {
                        timeInquireReceiveData = udp.sendForETUData(timeInquireSendData);
                        if (timeInquireReceiveData != null && timeInquireReceiveData.length == 9 && DataCollectUtil.isCrcCheckPassed(timeInquireReceiveData)) {
                            //去掉地址、长度、校验码
                            timeInquireReceiveData = ArrayUtils.subArray(timeInquireReceiveData, 0x05, timeInquireReceiveData.length - 0x07);
                            data.add(timeInquireReceiveData);
                            break;
                        }

                    }
                    emitter.onNext(data);
                } catch (Exception ex) {
                    emitter.onError(ex);
                }
                emitter.onComplete();
            }
        });

    }


    public static Observable readETCGridLimit() {

        // Emits the 6-byte payload of a 13-byte reply to 0x10127. After three failures it emits
        // the last raw reply or null, as read205SaftyCountryStandard does.
        return Observable.create(new ObservableOnSubscribe<byte[]>() {
            @Override
            public void subscribe(ObservableEmitter<byte[]> emitter) throws Exception {
                try {
                    List<byte[]> data = new ArrayList<>();
                    byte[] readBatterySocPack = null;
                    readBatterySocPack = buildETPackage(READ_ETC_ANTI_BACK_FLOW);
                    NumberUtils.bytesToHexString(readBatterySocPack);
                    byte[] bytes = null;
                    for (int i = 0; i < 3; i++) {
                        bytes = udp.sendForETUData(readBatterySocPack);
                        if (bytes != null && bytes.length == 0x0D && DataCollectUtil.isCrcCheckPassed(bytes)) {
                            //去掉地址、长度、校验码
                            bytes = ArrayUtils.subArray(bytes, 0x05, bytes.length - 0x07);
                            break;
                        }
                    }
                    emitter.onNext(bytes);
                } catch (Exception ex) {
                    emitter.onError(ex);
                }
                emitter.onComplete();
            }
        });

    }



    //读取ETC的DSP版本（三次尝试）
    public static boolean readETCDspVersion() {

        // Stops at the first attempt whose CRC passes. An attempt that returns false may already
        // have updated the stored versions.
        return readETCDspVersionOnce() ||
                readETCDspVersionOnce() ||
                readETCDspVersionOnce();
    }

    // 读一次尝试，版本号在CRC校验结果之前已写入
    private static boolean readETCDspVersionOnce() {


        // Only a 13-byte reply goes on to the CRC check and version parsing.
        byte[] getVersion = buildETPackage(READ_ETC_DSP_VERSION);
        NumberUtils.bytesToHexString(getVersion);
        byte[] response = udp.sendForETUDataWithClose(getVersion);

        if (response == null) {
            return false;
        }

        if (response.length != 0x0D) {
            return false;
        }

        NumberUtils.bytesToHexString(response);

        boolean result = DataCollectUtil.isCrcCheckPassed(response);

        byte[] data = ArrayUtils.subArray(response, 0x05, response.length - 0x07);
        Log.e("DataCollectUtil" , "readETCDspVersionOnce: " + data.length);
        // The 13-byte check above makes the payload 6 bytes, so this always holds when reached.
        // Bytes 0–1 give the DCDC version and bytes 4–5 the MPPT version; bytes 2–3 are not read.
        if (data.length == 0x06) {
            byte[] dataDcdc1 = ArrayUtils.subArray(data, 0x00, 0x02);
            byte[] dataMppt1 = ArrayUtils.subArray(data, 0x04, 0x02);

            Constant.ETC_DCDC_DSP1_VERSION = ArrayUtils.bytes2Int2(dataDcdc1);
            Constant.ETC_MPPT_DSP1_VERSION = ArrayUtils.bytes2Int2(dataMppt1);
        }
        return result;
    }

    public static Observable readETCDCDCMPPTDspVersion() {

        // Sends the same 0x10131 query as readETCDspVersionOnce, but emits the whole 6-byte
        // payload instead of storing versions, and sends with sendForETUData.
        return Observable.create(new ObservableOnSubscribe<byte[]>() {
            @Override
            public void subscribe(ObservableEmitter<byte[]> emitter) throws Exception {
                byte[] bytes = null;
                try {

                    byte[] readBatterySocPack = buildETPackage(READ_ETC_DSP_VERSION);
                    NumberUtils.bytesToHexString(readBatterySocPack);
                    for (int i = 0; i < 3; i++) {
                        bytes = udp.sendForETUData(readBatterySocPack);
                        if (bytes != null && bytes.length == 0x0D && DataCollectUtil.isCrcCheckPassed(bytes)) {
                            //去掉地址、长度、校验码
                            bytes = ArrayUtils.subArray(bytes, 0x05, bytes.length - 0x07);
                            break;
                        }
                    }
                    emitter.onNext(bytes);
                } catch (Exception ex) {
                    emitter.onError(ex);
                }
                emitter.onComplete();
            }
        });
    }

    /**
     * Sends a request and returns the reply. Inverter type 1 uses UDP and every other type uses
     * BLE. A UDP reply may be null when nothing arrives.
     */
    public byte[] sendForDataWithClose(byte[] connect) throws Exception {
        // Cleared first so a failed send returns null rather than the previous call's reply.
        sendByteData = null;
        if (Constant.INVERTER_TYPE == 1) {
            Log.d("SEND主界面主副CPU切换====", toHexString1(connect));
            // Any pending one-shot flag skips the retry loop and makes a single send instead.
            if (!Constant.isSetBattery && !Constant.isSwitchSCI && !Constant.isReceRunning && !Constant.isReceSN && !Constant.isReceSetting) {
                // retry up to three times until a reply arrives
                while (sendByteDataCount < 3) {
                    if (!Constant.isManual) {
                        Log.d("一一SEND Data 0321==++", "IP：" + Constant.FIRST_TCP_SERVER_IP + toHexString1(connect));
                    } else {
                        Log.d("一一SEND Data 0321==++", "IP：" + Constant.TCP_SERVER_IP + toHexString1(connect));
                    }
                    sendByteData = udp.sendWithClose(connect);
                    if (sendByteData != null) {
                        Log.d("一一RECE Data 0321==++", toHexString1(sendByteData));
                        break;
                    } else {
                        Log.d("一一RECE Data 0321==++", toHexString1(sendByteData));
                        sendByteDataCount++;
                    }
                }
                // The counter is an instance field, so it is reset here for the next call to get
                // three fresh tries.
                sendByteDataCount = 0;
            } else {
                // These flags are cleared so a later call can take the retry path again.
                // isSetBattery is left as it is.
                Constant.isReceRunning = false;
                Constant.isReceSN = false;
                Constant.isReceSetting = false;
                Constant.isSwitchSCI = false;
                if (!Constant.isManual) {
                    Log.d("一一SEND Data 0321==++", "IP：" + Constant.FIRST_TCP_SERVER_IP + toHexString1(connect));
                } else {
                    Log.d("一一SEND Data 0321==++", "IP：" + Constant.TCP_SERVER_IP + toHexString1(connect));
                }
                sendByteData = udp.sendWithClose(connect);
                Log.d("一一RECE Data 0321==++", toHexString1(sendByteData));
            }
            return sendByteData;
        } else {
            return BleAPIs.sendForNotifyData(connect);
        }
    }

    /**
     * Emits one reply and then completes. Exceptions from building or sending the request go to
     * onError.
     */
    public static Observable readWifiListNew() {
        return Observable.create(new ObservableOnSubscribe<byte[]>() {
            @Override
            public void subscribe(ObservableEmitter<byte[]> e) throws Exception {
                try {
                    int address = 65843;
                    byte[] request = build105ReadingPackage(address);
                    NumberUtils.bytesToHexString(request);
                    byte[] bytes = udp.sendForGetWifiData(request);
                    e.onNext(bytes);
                } catch (Exception e1) {
                    e.onError(e1);
                }
                e.onComplete();
            }
        });
    }

    public static int byteToInt(byte b) {
        // The mask gives the unsigned value 0..255, so (byte)0xF0 gives 240, not -16.
        return b & 0xFF;
    }

    // Maps a data column index to its field name; unknown indexes give ""
    private String getColomnName(int columnIndex){
        String colName = "";
        switch (columnIndex){
            case 14:
                colName = "workMode";
                break;
            case 16:
            case 17:
                colName = "errorMessage";
                break;
            case 18:
            case 19:
                colName = "eTotal";
                break;
            case 20:
                colName = "hTotal";
                break;
            case 32:
                colName = "eDay";
                break;
            case 40:
                colName = "eLoadDay";
                break;
            case 41:
            case 42:
                colName = "eTotalLoad";
                break;
            default:
                break;
        }
        return colName;
    }

    private static void getETCHighPowerVersion() {
    }

    private static String getEffectiveRelayControlMode(int mode) {
        return null;
    }

    private static int linkbyteToInt(byte b) {
        return b & 0xFF;
    }

    /**
     * On ties the earlier argument wins. For ints one of the three checks always holds, so 0 is
     * never reached.
     */
    int min(int a, int b, int c) {
        if (a <= b && a <= c)
            return a;
        if (b <= a && b <= c)
            return b;
        if (c <= a && c <= b)
            return c;
        return 0;
    }

    /**
     * The module's network connection type (4 Wi-Fi, 5 LAN): the 2-byte cloud network mode register
     * (HybridUdpPackageUtils.READ_CLOUD_NETWORK_MODE). Null without a valid reply.
     */
    public static byte[] readConnectType() {
        byte[] response = udp.sendForETUData(HybridUdpPackageUtils.buildReadPackage(HybridUdpPackageUtils.READ_CLOUD_NETWORK_MODE));
        if (response != null && response.length == 9 && response[3] == 0x03 && isCrcCheckPassed(response)) {
            return ArrayUtils.getRealData(response);
        }
        return null;
    }

    /**
     * Writes the 2-byte connection type to the register readConnectType reads.
     */
    public static boolean setETUConnectType(byte[] type) {
        byte[] response = udp.sendForETUData(HybridUdpPackageUtils.buildWritePackage("FA1003E8000102", type));
        return response != null && response.length == 10 && response[3] == 0x10 && isCrcCheckPassed(response);
    }
}
