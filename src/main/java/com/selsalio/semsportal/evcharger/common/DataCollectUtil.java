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
import com.selsalio.semsportal.evcharger.utils.ArrayUtils;
import com.selsalio.semsportal.evcharger.utils.LanguageUtils;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import java.io.IOException;

/**
 * This class holds static entry points and shared state for reading inverter data. Results are
 * written into Constant fields rather than returned.
 */
public class DataCollectUtil {
    private static final String TAG = "DataCollectUtil";
    //计数
    public static int iCount = 0;
    //逆变器SN-byte
    private static byte[] INVENTER_SN_BYTE = {0x31, 0x34, 0x30, 0x30, 0x30, 0x44, 0x53, 0x55, 0x31, 0x31, 0x31, 0x31, 0x31, 0x31, 0x31, 0x31};

    private static Context context = null;

    /**
     * wifi管理器
     */
    public static WifiManager wifiManager;
    public static ConnectivityManager connectManager;
    /**
     * One socket object is shared by every caller of this class.
     */
    public static UdpUnicast udp = new UdpUnicast();
    public static EIJBatteryListBean eijBatteryListBean;
    public static BatteryListBean mBatteryListBean;
    public static SafetyCountryListBean mSafetyCountryList;
    public static SafetyCountryListNewBean mSafetyCountryListNew;
    //-----------------get singleton instance-------------------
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
}
