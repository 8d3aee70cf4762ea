/*
 * Builds the byte frames for inverter commands and the chunk frames for firmware upgrades. A
 * caller picks a builder and passes one of the int action codes declared here, then gets back a
 * frame or null. In the int-switch builders the code only decides whether the call is accepted;
 * the bytes come from the hex address string and the optional payload. A command frame is the
 * address decoded by getByteArrayByString, then the payload, then a two-byte CRC16 from
 * getCrcUdpBytes or getCrcBleBytes, which run identical steps. Upgrade chunks instead get a
 * 12-byte header and a two-byte additive sum from getUdpFirmwareBytes.
 */
package com.selsalio.semsportal.evcharger.udp;

import com.selsalio.semsportal.evcharger.common.Constant;
import com.selsalio.semsportal.evcharger.model.GridDevice;
import com.selsalio.semsportal.evcharger.utils.ArrayUtils;
import com.selsalio.semsportal.evcharger.utils.CRC16;
import com.selsalio.semsportal.evcharger.utils.NumberUtils;
import com.selsalio.utils.MyApplication;
import com.selsalio.utils.TLog;

import java.util.ArrayList;
import java.util.List;

/**
 *
 * UDP数据包组装处理
 * 组装UDP数据包的16进制格式
 **/

public class UdpPackageUtils {
    /**
     * Log tag for the default branch of buildUpgradePackage, which logs any action code it does
     * not recognise before returning null.
     */
    private static final String TAG = "";
    /**
     * These alias the Constant fields of the same names, boxed as Integer, and each is read once
     * when this class is initialised.
     */
    public static final Integer MONITOR_ADDRESS = Constant.MONITOR_ADDRESS;
    public static final Integer INVENTER_DEFAULTSN = Constant.INVENTER_DEFAULTSN;

    /**
     * Holds the same array reference as Constant.INVENTERPACKAGE_HEAD rather than a copy. The
     * final modifier fixes only the reference, so writing an element through either name changes
     * the bytes seen through both.
     */
    public static final byte[] INVENTERPACKAGE_HEAD = Constant.INVENTERPACKAGE_HEAD;
    //UDP普通 请求(识别逆变器)
    public static final int JUDGMENT_DEVICE_TYPE = 8321;

    /**
     * 逆变器总揽
     **/
    //获取逆变器信息
    public static final int INVERTER_OVERVIEW_INFO = 4096;
    //获取逆变器运行数据
    public static final int INVERTER_OVERVIEW_DATA = 4097;
    //获取逆变器电网波动相关数据
    public static final int INVERTER_PARAM_GROUP_CURRENT = 4098;
    //获取逆变器误码数据
    public static final int INVERTER_PARAM_ERROR_DATA = 4099;
    //获取免维护错误码数据
    public static final int READ_AUTO_TEST_DATA = 4163;
    //请求免维护测试数据
    public static final int REQUEST_AUTO_TEST_DATA = 4162;

    /**
     * 发送修改用户密码
     */
    public static final int SETTING_PWD_KET_ACCOUNT = 4101;
    /**
     * As with SETTING_PWD_KET_ACCOUNT above, this code is listed only in buildSettingPackage,
     * which frames the decoded address, the caller's payload and a CRC16. SETTING_BLE_PWD_END_USER
     * and SETTING_BLE_PWD_KET_ACCOUNT are separate values, handled by buildHTSetPackageEx.
     */
    public static final int SETTING_PWD_END_USER = 4102;

    /**
     * 逆变器运行参数-当前值曲线
     **/
    //读取并发送运行时间
    public static final int SETTING_TIME = 4100;
    //修改输出模式
    public static final int SETTING_OUTPUT_WAY = 4104;
    //获取逆变器输出单相三相模式
    public static final int READ_OUTPUT_WAY = 4105;

    /**
     * 逆变器运行参数-设置工作模式
     **/
    //获取运行参数
    public static final int READ_SETTING_RUNNING_DATA = 4112;

    /**
     * 逆变器运行参数-设置工作模式-防逆流模式
     **/
    //修改有功功率控制参数
    public static final int SETTING_ACTIVE_POWER = 4114;
    //修改无功功率控制参数
    public static final int SETTING_REACTIVE_POWER = 4115;
    //修改功率因素
    public static final int SETTING_POWER_FACTOR = 4116;
    //修改防逆流功能开关
    public static final int SETTING_ANTI_BACK_FLOW_SWITCH = 4117;
    //修改逆功率限制值
    public static final int SETTING_BACK_FLOW_POWER = 4118;
    //获取防逆流相关参数
    public static final int READ_SETTING_BACKFLOW_DATA = 4113;

    /**
     * 逆变器运行参数-设置参数
     **/
    //修改ISO值
    public static final int SETTING_ISO_VALUE = 4120;
    //修改LVRT开关
    public static final int SETTING_LVRT_SWITCH = 4121;
    //Feather通讯进出参数
    public static final int READ_FEATHER_PARAM = 4119;
    // 读取连接参数
    public static final int READ_CONNECT_PARAM_VALUE = 8740;

    /**
     * 逆变器运行参数-WIFI参数
     **/
    public static final int READ_ROUTER_CONNECT_STATUS = 4130;
    //读取云端-wifi参数
    public static final int READ_WIFI_PARAM = 4131;
    //读取RS485参数
    public static final int READ_RS485_PARAM = 4132;
    //获取GPRS信号值
    public static final int READ_GPRS_SIGNAL = 4133;
    //设置RS485地址
    public static final int SETTING_RS485_ADDRESS = 4134;
    //获取WIFI模块列表
    public static final int READ_WIFI_LIST = 4135;
    //WIFI模块参数
    public static final int SETTING_WIFI_MODULE_PRAM = 4136;
    //WIFI模块密码
    public static final int SETTING_WIFI_MODULE_PWD = 4137;
    //Feather通讯进出参数-MT4110
    public static final int READ_MT4110 = 4210;

    /**
     * UDP免维护相关
     */
    //读取逆变器免维护标识
    public static final int READ_AUTO_TEST_LIMIT_DATA = 4153;
    //读取WIFI模块版本
    public static final int READ_WIFI_MODULE_VERSION = 4151;
    //WIFI模块心跳包
    public static final int SENDING_WIFI_MODULE_HEART_BEAT = 4152;
    //挂起WIFI模块
    public static final int SETTING_HOLD_WIFI_MODULE = 4147;
    //恢复WIFI模块
    public static final int SETTING_UNHOLD_WIFI_MODULE = 4148;
    //启动OFF-GRID模块
    public static final int SETTING_START_GRID = 4149;
    //挂起OFF-GRID模块
    public static final int SETTING_OFF_GRID = 4150;
    //重新挂起WIFI模块
    public static final int SETTING_RELOAD_WIFI_MODULE = 4146;
    //读取设备密码
    public static final int READ_DEVICE_PWD = 4145;
    /**
     * Listed in buildWifiPackage, which adds neither address nor payload, so the result is only
     * the two CRC16 bytes of an empty array.
     */
    public static final int READ_WIFI_AVAILABLE = 4144;
    //修改过压、欠压、过频、欠频
    public static final int SETTING_VOLTAGE_PROTECT_LOW = 4166;
    /**
     * Handled by buildSettingPackage like the other protection codes from
     * SETTING_VOLTAGE_PROTECT_LOW to SETTING_VOLTAGE_PROTECT__TIME_HIGH. Each of them takes the
     * address-plus-payload path there.
     */
    public static final int SETTING_FREQUENCY_PROTECT_HIGH = 4176;

    /**
     * 逆变器运行参数-MTJP进出参数
     **/
    //获取MTJP进出参数
    public static final int READ_MTJP_DATA = 4164;

    /**
     * ARM相关
     **/
    //读取ARM MCU
    public static final int READ_ARM_MCU = 4452;
    //读取ARM-105G并网参数
    public static final int READ_ARM105_GRID_PARAM = 4453;

    /**
     * 并网参数设置(DSP)
     **/
    //获取并网参数群组
    public static final int READ_GRID_PARAM = 4194;
    //修改故障自动恢复时间
    public static final int SETTING_AUTO_ERROR_RESTORE_TIME = 4192;
    //修改额定功率
    public static final int SETTING_RATED_POWER_ACTIVE = 4193;
    //并网联接电压上限阈值
    public static final int SETTING_CONNECT_VOLTAGE_UPPER_LIMIT = 8213;
    //并网联接频率上限阈值
    public static final int SETTING_CONNECT_FREQUENCY_UPPER_LIMIT = 8215;
    //读取并网参数组合1
    public static final int READ_GRID_PARAM_JIONT1 = 4211;
    //读取并网参数组合2
    public static final int READ_GRID_PARAM_JIONT2 = 4212;
    //修改并网时间
    public static final int SETTING_GRID_CONNECT_TIME = 4213;
    //修改过压1级过压阈值
    public static final int SETTING_OVER_VOLTAGE_LEVEL1 = 4217;
    //修改过压1级过压时间阈值
    public static final int SETTING_OVER_VOLTAGE_LEVEL1_TIME = 4224;
    //修改2级过压阈值
    public static final int SETTING_OVER_VOLTAGE_LEVEL2 = 4225;
    //修改2级过压时间阈值
    public static final int SETTING_OVER_VOLTAGE_LEVEL2_TIME = 4226;
    //修改1级欠压阈值
    public static final int SETTING_UNDER_VOLTAGE_LEVEL1 = 4227;
    //修改1级欠压时间阈值
    public static final int SETTING_UNDER_VOLTAGE_LEVEL1_TIME = 4228;
    //修改2级欠压阈值
    public static final int SETTING_UNDER_VOLTAGE_LEVEL2 = 4229;
    //修改2级欠压时间阈值
    public static final int SETTING_UNDER_VOLTAGE_LEVEL2_TIME = 4230;
    //修改1级过频阈值
    public static final int SETTING_OVER_FREQUENCY_LEVEL1 = 4231;
    //修改1级过频时间阈值
    public static final int SETTING_OVER_FREQUENCY_LEVEL1_TIME = 4232;
    //修改2级过频阈值
    public static final int SETTING_OVER_FREQUENCY_LEVEL2 = 4233;
    //修改2级过频时间阈值
    public static final int SETTING_OVER_FREQUENCY_LEVEL2_TIME = 4240;
    //修改1级欠频阈值
    public static final int SETTING_UNDER_FREQUENCY_LEVEL1 = 4241;
    //修改1级欠频时间阈值
    public static final int SETTING_UNDER_FREQUENCY_LEVEL1_TIME = 4242;
    //修改2级欠频阈值
    public static final int SETTING_UNDER_FREQUENCY_LEVEL2 = 4243;
    //修改2级欠频时间阈值
    public static final int SETTING_UNDER_FREQUENCY_LEVEL2_TIME = 4244;
    //修改QU开关
    public static final int SETTING_QU_SWITCH = 4352;
    //修改电压滤波时间
    public static final int SETTING_FILTER_TIME_CONSTANT = 4353;
    //修改LVRT K值
    public static final int SETTING_LVRT_K_VALUE = 4354;
    //修改有功功率梯度
    public static final int SETTING_ACTIVE_POWER_GRADIENT = 4355;
    /**
     * Accepted by buildSettingPackage, not by buildPackage, so it always needs a payload array. An
     * empty array yields a frame of address plus CRC only.
     */
    public static final int SETTING_DISCHARGE_OVER_FREQUENCY = 4215;
    //读取QP值
    public static final int READ_QP_VALUE = 4358;
    //读取逆变器蓝牙密码
    public static final int READ_BLE_PASSWORD = 4359;
    //读取DSP固件版本信息
    public static final int READ_BLE_DSP_FIRMWARE_INFO = 4360;
    //读取组串数据
    public static final int READ_BLE_PV_GROUP_STRING = 4361;
    /**
     * 固件升级
     */
    public static final int SEND_DATA_TO_DSP_INVERTER = 131073;
    /**
     * Used only by buildUpgradePackage. Both upgrade values exceed 65535, which puts them outside
     * the range of every other action code here. The ARM code writes 0x02 into header byte 7 and
     * the DSP code writes 0x01.
     */
    public static final int SEND_DATA_TO_ARM_INVERTER = 131074;

    /**
     * 防孤岛、主动孤岛
     **/
    //修改被动孤岛开关
    public static final int SETTING_PASSIVE_ISLAND_SWITCH = 4184;
    //修改主动孤岛开关
    public static final int SETTING_ACTIVE_ISLAND_SWITCH = 4183;
    //修改恢复模式
    public static final int SETTING_ERROR_RESTORE_MODE = 4185;
    //修改通讯中断触发开关
    public static final int SETTING_COMM_BREAK_SWITCH = 4182;
    //修改防电压上升-有功
    public static final int SETTING_ANTI_VOLTAGE_RISE_ACTIVE = 4180;
    //修改防电压上升-无功
    public static final int SETTING_ANTI_VOLTAGE_RISE_REACTIVE = 4181;

    /**
     * Accepted by buildSettingPackage, which places the decoded address ahead of the payload
     * before the CRC.
     */
    public static final int SETTING_GRID_VOLTAGE_FREQUENCY = 4165;
    //修改欠压、过压、过频、欠频时间
    public static final int SETTING_VOLTAGE_PROTECT_TIME_LOW = 4169;
    /**
     * These codes and the time codes below are separate cases in buildSettingPackage. Their values
     * must stay distinct from every other code in that switch, or the class will not compile.
     */
    public static final int SETTING_FREQUENCY_PROTECT_LOW = 4168;
    public static final int SETTING_VOLTAGE_PROTECT_HIGH = 4167;

    public static final int SETTING_FREQUENCY_PROTECT_TIME_LOW = 4178;
    public static final int SETTING_VOLTAGE_PROTECT_TIME_HIGH = 4177;
    /**
     * Differs from SETTING_VOLTAGE_PROTECT_TIME_HIGH (4177) only by the doubled underscore. Both
     * are accepted by buildSettingPackage, and the code never enters the bytes, so picking the
     * wrong name still compiles and builds the same frame for the same address and payload.
     */
    public static final int SETTING_VOLTAGE_PROTECT__TIME_HIGH = 4179;

    /**
     * Listed in buildPackage, so it yields a payload-free read made of the decoded address plus
     * the CRC.
     */
    public static final int READ_NEW_SUB_CODE_ERROR_MSG = 8568;        //读故障码新版

    public static final int MODBUS_CRC = 210;

    /**
     * 读取命令
     */
    public static final int GET_BLE_PARAM = 4208;
    /**
     * Every code from here to READ_WIFI_SWITCH is a case in buildPackage, including those named
     * with BLE, HT or CLOUD. Each yields the decoded mesn followed by two CRC16 bytes, with no
     * payload. The switches compare plain ints, so a few of these values reappear as setting
     * codes; those are noted where they occur.
     */
    public static final int READ_AFCT_SELF_CHECK_STATUS = 8483;
    public static final int READ_AFCT_SWITCH_STATUS = 8482;
    public static final int READ_ANTI_BACK_FLOW_MODE = 8519;
    public static final int READ_ANTI_BACK_FLOW_PROTECTION_SWITCH = 8528;
    /**
     * Despite the BLE prefix, this read and the other READ_BLE_* codes are framed by buildPackage
     * exactly like the plain reads: address bytes, then CRC.
     */
    public static final int READ_BLE_DEVICE_SN = 4200;
    public static final int READ_BLE_FEATHER_PARAM = 4374;
    public static final int READ_BLE_GET_RTC = 4371;
    public static final int READ_BLE_GRID_PARAM_JIONT1 = 4377;
    public static final int READ_BLE_GRID_PARAM_JIONT2 = 4384;
    public static final int READ_BLE_GRID_PARAM_PF_CURVE = 4385;
    public static final int READ_BLE_GRID_PARAM_REACTIVE_VOLTAGE = 4386;
    public static final int READ_BLE_GRID_PARAM_VOLTAGE_POWER = 4387;
    public static final int READ_BLE_OUTPUT_WAY = 4376;
    public static final int READ_BLE_PROTOCOL_VERSION = 4370;
    public static final int READ_BLE_RS485_PARAM = 4375;
    public static final int READ_BLE_SETTING_BACKFLOW_DATA = 4373;
    public static final int READ_BLE_SETTING_RUNNING_DATA = 4372;
    public static final int READ_BLE_TAC_PID_TEMP_DAMP = 4369;
    public static final int READ_BLE_WORK_MODE = 4201;
    public static final int READ_BLE_WORK_MODE_EX = 4388;
    /**
     * The cloud reads in this block also go through buildPackage. Their writing partners, such as
     * SET_CLOUD_APN_PARAM and SET_CLOUD_GPRS_SWITCH, go through buildSettingPackage, which adds a
     * payload after the address.
     */
    public static final int READ_CLOUD_APN_PARAM = 8721;
    public static final int READ_CLOUD_BOARD_VERSION = 8729;
    public static final int READ_CLOUD_BOARD_WIFI_ENCRYPT_TYPE = 8736;
    public static final int READ_CLOUD_GPRS_SWITCH = 8713;
    public static final int READ_CLOUD_NETWORK_MODE = 8712;
    public static final int READ_COS_CURVE_PARAM = 8533;
    public static final int READ_COS_CURVE_SWITCH = 8532;
    public static final int READ_DC_SWITCH_TRIP_FAULT_NUM = 8552;
    public static final int READ_DER_AVM = 8484;
    public static final int READ_DEVICE_MODEL = 8326;
    public static final int READ_DEVICE_WORK_MODE = 8328;
    public static final int READ_DIAGNOSIS_STATUS = 8497;
    public static final int READ_DISABLE_INVERTER_WORK_FLAG = 8753;
    public static final int READ_DRED = 8545;
    public static final int READ_EQUIPMENT_RTC = 8499;
    public static final int READ_ERROR_CODE = 8329;
    public static final int READ_EXTERNAL_METER_CT_PARAM = 4450;
    public static final int READ_FEATHER_PARAM_MT41103 = 4246;
    public static final int READ_GRID_PARAM_PF_CURVE = 8341;
    /**
     * Same int as SETTING_LAN_DHCP. buildPackage turns 8600 into a payload-free read, while
     * buildSettingPackage turns the same number into an address-plus-payload write. The builder
     * that is called decides the frame, not the constant's name.
     */
    public static final int READ_GRID_PARAM_REACTIVE_MS = 8600;
    public static final int READ_GRID_PARAM_REACTIVE_VOLTAGE = 8342;
    public static final int READ_GRID_PARAM_VOLTAGE_POWER = 8343;
    public static final int READ_GRID_RECONNECT_TIME = 8727;
    public static final int READ_GRID_SLOPE_TIME = 8726;
    /**
     * Same int as SET_HISTORY_ERROR_READ_INDEX. The name never reaches the frame, so only the
     * choice between buildPackage and buildSettingPackage separates this read from the index
     * write.
     */
    public static final int READ_HISTORY_ERROR = 8582;
    public static final int READ_HISTORY_ERROR_LAST_INDEX = 8581;
    public static final int READ_HTJ_ADVANCED_PARAM = 8560;
    public static final int READ_HTJ_FREQUENCY_PARAM = 8561;
    public static final int READ_HT_ANTI_BACK_FLOW_MODE = 8520;
    public static final int READ_HT_ANTI_BACK_FLOW_PROTECTION_SWITCH = 8529;
    public static final int READ_HT_DEVICE_MODEL = 8327;
    public static final int READ_HT_DRED = 8546;
    public static final int READ_HT_EXTERNAL_METER_CT_PARAM = 8521;
    public static final int READ_HT_GRID_PARAM = 8512;
    public static final int READ_HT_ISLAND_PARAM = 8516;
    public static final int READ_HT_ON_GRID_POWER_SLOPE = 8513;
    public static final int READ_HT_PLANT_FORM_APN_PARAM = 8323;
    public static final int READ_HT_RATED_POWER = 8518;
    public static final int READ_HT_RECONNECT_SLOPE = 8535;
    public static final int READ_HT_RS_485_SET = 8503;
    public static final int READ_HT_SHADOW_SCAN_SWITCH = 8501;
    public static final int READ_HT_SOFT_RAMP_UP_SWITCH = 8505;
    public static final int READ_ISLAND_PARAM = 8515;
    public static final int READ_LAN_PARAM = 8711;
    public static final int READ_LAN_SWITCH = 8710;
    public static final int READ_LEAKAGE_CURRENT_VALUE = 8577;
    public static final int READ_LOAD_REDUCTION = 8578;
    /**
     * READ_LVRT_K_VALUE sits in the 4xxx range among 8xxx read codes. It is still a plain
     * buildPackage case with no payload.
     */
    public static final int READ_LVRT_K_VALUE = 4245;
    public static final int READ_MS_COS_CURVE_PARAM = 8596;
    public static final int READ_MTA_PF_DATA = 8580;
    public static final int READ_MT_UNDER_VOLTAGE_THREE = 8754;
    public static final int READ_NEW_HISTORY_CODE = 8752;
    public static final int READ_NEW_HISTORY_PAGE = 8745;
    public static final int READ_NEW_MASTER_CODE_ERROR_MSG = 8553;
    public static final int READ_NON_HT_PLANT_FORM_APN_PARAM = 8322;
    public static final int READ_N_PE_THRESHOLD_VALUE = 8550;
    public static final int READ_N_PE_VOLTAGE_DETECTION_SWITCH = 8549;
    public static final int READ_ON_GRID_POWER_SLOPE = 8339;
    public static final int READ_OUT_PUT_CONTROL_STATUS = 8487;
    public static final int READ_OVGR_SWITCH_STATUS = 8485;
    public static final int READ_PASS_THROUGH_HIGH = 8743;
    public static final int READ_PASS_THROUGH_LOW = 8742;
    public static final int READ_PASS_THROUGH_SWICH = 8741;
    public static final int READ_PF_CURVE_DATA = 8536;
    public static final int READ_PID_REPAIR = 8585;
    /**
     * Same int as SETTING_LAN_SWITCH. It has the same split as 8600 above: a read through
     * buildPackage, a write through buildSettingPackage.
     */
    public static final int READ_POWER_FACTOR_MS = 8599;
    public static final int READ_PU_TIME = 8744;
    public static final int READ_QU_CURVE_PARAM = 8531;
    public static final int READ_QU_CURVE_SWITCH = 8530;
    public static final int READ_RATED_POWER = 8517;
    public static final int READ_RCR = 8723;
    public static final int READ_REACTIVE_POWER = 8579;
    public static final int READ_RECONNECT_SLOPE = 8534;
    public static final int READ_RECONNECT_TIME = 8337;
    public static final int READ_REMOTE_SHUTDOWN = 8584;
    public static final int READ_RS485_PROTOCOL_CODE = 8569;
    public static final int READ_SAFETY_COUNTRY = 8728;
    public static final int READ_SCAN_SHADOW = 8725;
    public static final int READ_SHADOW_SCAN_INTERVAL_TIME = 8547;
    public static final int READ_SHADOW_SCAN_SWITCH = 8500;
    public static final int READ_SLOPE_DATA = 8537;
    public static final int READ_SLOPE_VALUE = 8739;
    public static final int READ_SOFT_RAMP_UP_SWITCH = 8504;
    public static final int READ_SPD = 8724;
    public static final int READ_TIME_RECOVERY = 8488;
    public static final int READ_TIME_VALUE = 8738;
    public static final int READ_USB_MODE = 8548;
    public static final int READ_WIFI_INFO = 8708;
    public static final int READ_WIFI_PARAM_CLOUD = 8709;
    public static final int READ_WIFI_SWITCH = 8707;

    /**
     * 设置命令
     */
    public static final int RESET_CLOUD_PARAM = 8706;
    /**
     * Most codes in this block are cases in buildSettingPackage. SETTING_CLEAR_DC_SWITCH_FAULT,
     * the SETTING_CONNECT_* limits, rates and wait time, SETTING_HT_PLANT_FORM_APN_PARAM,
     * SETTING_HT_SOFT_RAMP_UP, SETTING_START_VOLTAGE and the SET_HTJ_* codes belong to
     * buildHTSetPackageEx instead. Handing one of those to buildSettingPackage returns null.
     */
    public static final int SETTING_10_MIN_OVER = 8338;
    public static final int SETTING_ACTIVE_V1 = 8465;
    public static final int SETTING_ACTIVE_V2 = 8467;
    public static final int SETTING_ACTIVE_V3 = 8469;
    public static final int SETTING_ACTIVE_V4 = 8471;
    /**
     * In buildSettingPackage this code shares a group with the AFCI clear, OVGR, time value,
     * recovery mode, PF curve, protocol code, LAN, history index and diagnosis codes. That group
     * runs through getCrcBleBytes, which yields the same layout as getCrcUdpBytes.
     */
    public static final int SETTING_AFCI_SWITCH = 8481;
    public static final int SETTING_ANTI_ISLAND = 8472;
    public static final int SETTING_CHARGE_INCREASING_FREQUENCY = 4448;
    public static final int SETTING_CLEAR_AFCI_WARNNING = 8480;
    /**
     * Accepted only by buildHTSetPackageEx, which still frames the caller's data after the
     * address. Passing an empty array sends address plus CRC alone.
     */
    public static final int SETTING_CLEAR_DC_SWITCH_FAULT = 8551;
    /**
     * The SETTING_CONNECT_* codes here and SETTING_START_VOLTAGE below are cases in
     * buildHTSetPackageEx, not in buildSettingPackage. They sit beside
     * SETTING_CONNECT_VOLTAGE_UPPER_LIMIT and SETTING_CONNECT_FREQUENCY_UPPER_LIMIT, declared
     * earlier.
     */
    public static final int SETTING_CONNECT_FREQUENCY_LOWER_LIMIT = 8216;
    public static final int SETTING_CONNECT_POWER_RATE = 8224;
    public static final int SETTING_CONNECT_POWER_RATE_UNDER_FAULT = 8225;
    public static final int SETTING_CONNECT_VOLTAGE_LOWER_LIMIT = 8214;
    public static final int SETTING_CONNECT_WAIT_TIME = 8217;
    public static final int SETTING_COS_CURVE_SWITCH = 4248;
    public static final int SETTING_DIAGNOSIS_SWITCH = 8498;
    /**
     * Not the same values as SETTING_BLE_ENTRY_CURVE_POWER (8290) and
     * SETTING_BLE_EXIT_CURVE_POWER_2 (8291). These two go through buildSettingPackage; the BLE
     * ones go through buildHTSetPackageEx.
     */
    public static final int SETTING_ENTRY_CURVE_POWER = 8448;
    public static final int SETTING_EXIT_CURVE_POWER_2 = 8449;
    public static final int SETTING_EXTERNAL_METER_CT_PARAM = 4451;
    public static final int SETTING_FREQUENCY_LOWER_LIMIT = 4198;
    public static final int SETTING_FREQUENCY_UPPER_LIMIT = 4199;
    public static final int SETTING_GRID_LOAD_SHEDDINF_SLOPE = 4216;
    /**
     * Handled by buildHTSetPackageEx. There it is the one case that calls getCrcUdpBytes rather
     * than getCrcBleBytes, with no change in the bytes produced.
     */
    public static final int SETTING_HT_PLANT_FORM_APN_PARAM = 8325;
    /**
     * buildHTSetPackageEx handles this code inside a braced block whose break sits after the
     * closing brace. The block still ends the case, so control does not fall into the next one.
     */
    public static final int SETTING_HT_SOFT_RAMP_UP = 8514;
    public static final int SETTING_HVRT_SWITCH = 4128;
    public static final int SETTING_INCREASING_SLOPE = 4449;
    /**
     * These two share values with READ_GRID_PARAM_REACTIVE_MS and READ_POWER_FACTOR_MS. Inside
     * buildSettingPackage they take the getCrcBleBytes path, with a payload after the address.
     */
    public static final int SETTING_LAN_DHCP = 8600;
    public static final int SETTING_LAN_SWITCH = 8599;
    public static final int SETTING_MALFUNCTION_GRID_CONNECT_TIME = 4214;
    public static final int SETTING_NON_HT_PLANT_FORM_APN_PARAM = 8324;
    public static final int SETTING_ON_GRID_POWER_SLOPE = 8340;
    public static final int SETTING_OV1_TEST = 4357;
    /**
     * Distinct from SETTING_OVER_VOLTAGE_LEVEL1 (4217) and SETTING_OVER_VOLTAGE_LEVEL1_TIME
     * (4224), which differ only by the underscore before the 1. All four are buildSettingPackage
     * cases, so a slip between the names still compiles.
     */
    public static final int SETTING_OVER_VOLTAGE_LEVEL_1 = 4454;
    public static final int SETTING_OVER_VOLTAGE_LEVEL_1_TIME = 4455;
    public static final int SETTING_PF_CURVE = 8544;
    public static final int SETTING_PF_SWITCH = 4249;
    public static final int SETTING_POWER_FACTOR_MS = 8597;
    public static final int SETTING_PR_SWITCH = 4247;
    public static final int SETTING_PU_CURVE = 8345;
    public static final int SETTING_QP_SWITCH = 4356;
    public static final int SETTING_QU_CURVE = 8344;
    public static final int SETTING_REACTIVE_POWER_MS = 8598;
    public static final int SETTING_REACTIVE_V1 = 8451;
    public static final int SETTING_REACTIVE_V1_MS = 8592;
    public static final int SETTING_REACTIVE_V2 = 8453;
    public static final int SETTING_REACTIVE_V2_MS = 8593;
    public static final int SETTING_REACTIVE_V3 = 8455;
    public static final int SETTING_REACTIVE_V3_MS = 8594;
    public static final int SETTING_REACTIVE_V4 = 8457;
    public static final int SETTING_REACTIVE_V4_MS = 8595;
    public static final int SETTING_RECONNECT_TIME = 4195;
    public static final int SETTING_RECOVERY_MODE = 8496;
    /**
     * Separate from SETTING_BLE_SAFETY_COUNTRY (8211). This one is framed by buildSettingPackage,
     * the BLE one by buildHTSetPackageEx, both as address, payload and CRC.
     */
    public static final int SETTING_SAFETY_COUNTRY = 4103;
    public static final int SETTING_SCAN_SHADOW_SWITCH = 4129;
    public static final int SETTING_SINGLE_LIMIT = 8336;
    public static final int SETTING_START_SELF_CHECK = 8473;
    public static final int SETTING_START_VOLTAGE = 8226;
    public static final int SETTING_TIME_VALUE = 8489;
    public static final int SETTING_VOLTAGE_LOWER_LIMIT = 4196;
    public static final int SETTING_VOLTAGE_UPPER_LIMIT = 4197;
    public static final int SETTING_VOLTAGE_V1 = 8450;
    public static final int SETTING_VOLTAGE_V1_2 = 8464;
    public static final int SETTING_VOLTAGE_V2 = 8452;
    public static final int SETTING_VOLTAGE_V2_2 = 8466;
    public static final int SETTING_VOLTAGE_V3 = 8454;
    public static final int SETTING_VOLTAGE_V3_2 = 8468;
    public static final int SETTING_VOLTAGE_V4 = 8456;
    public static final int SETTING_VOLTAGE_V4_2 = 8470;
    public static final int SETTING_WIFI_DHCP = 8601;
    public static final int SETTING_WIFI_INFO = 8704;
    public static final int SETTING_WIFI_SWITCH = 8705;
    public static final int SET_CLOUD_APN_PARAM = 8720;
    public static final int SET_CLOUD_BOARD_WIFI_ENCRYPT_TYPE = 8737;
    public static final int SET_CLOUD_GPRS_SWITCH = 8722;
    /**
     * Same int as READ_HISTORY_ERROR. As a buildSettingPackage case it carries the caller's
     * payload after the address and goes through getCrcBleBytes.
     */
    public static final int SET_HISTORY_ERROR_READ_INDEX = 8582;
    /**
     * All six SET_HTJ_* codes are cases in buildHTSetPackageEx only. Each frames address, data and
     * CRC through getCrcBleBytes.
     */
    public static final int SET_HTJ_ACTIVE_ISLAND = 8563;
    public static final int SET_HTJ_COMM_BREAK = 8562;
    public static final int SET_HTJ_OVGR = 8565;
    public static final int SET_HTJ_PASSIVE_ISLAND = 8564;
    public static final int SET_HTJ_RESTORE_MODE = 8566;
    public static final int SET_HTJ_RESTORE_TIME = 8567;
    public static final int SET_MT_UNDER_VOLTAGE_THREE = 8755;
    public static final int SET_MT_UNDER_VOLTAGE_THREE_TIME = 8756;
    public static final int SET_OVGR_SWITCH = 8486;
    /**
     * SET_PREPARE_PVAUTOTEST and SWITCH_AUTO_TEST are payload-carrying writes in
     * buildSettingPackage, alongside REQUEST_AUTO_TEST_DATA.
     */
    public static final int SET_PREPARE_PVAUTOTEST = 4160;
    public static final int SET_PROTOCOL_CODE = 8576;
    public static final int SWITCH_AUTO_TEST = 4161;

    /**
     * 蓝牙设置命令
     */
    public static final int SETTING_BLE_ACTIVE_POWER = 8197;
    /**
     * Every code in this block is a case in buildHTSetPackageEx, and no other builder here lists
     * any of them. Each is framed as the decoded address, then the payload, then the CRC16.
     */
    public static final int SETTING_BLE_ACTIVE_V1 = 8308;
    public static final int SETTING_BLE_ACTIVE_V2 = 8310;
    public static final int SETTING_BLE_ACTIVE_V3 = 8312;
    public static final int SETTING_BLE_ACTIVE_V4 = 8320;
    public static final int SETTING_BLE_ANTI_BACK_FLOW_SWITCH = 8196;
    public static final int SETTING_BLE_BACK_FLOW_POWER = 8200;
    public static final int SETTING_BLE_COS_CURVE = 8273;
    public static final int SETTING_BLE_ENTRY_CURVE_POWER = 8290;
    public static final int SETTING_BLE_ENTRY_CURVE_VOLTAGE = 8280;
    public static final int SETTING_BLE_EXIT_CURVE_POWER = 8288;
    public static final int SETTING_BLE_EXIT_CURVE_POWER_2 = 8291;
    public static final int SETTING_BLE_EXIT_CURVE_VOLTAGE = 8281;
    public static final int SETTING_BLE_HVRT_SWITCH = 8265;
    public static final int SETTING_BLE_ISO_VALUE = 8201;
    public static final int SETTING_BLE_LVRT_SWITCH = 8264;
    public static final int SETTING_BLE_OFF_GRID = 8210;
    public static final int SETTING_BLE_OUTPUT_WAY = 8212;
    public static final int SETTING_BLE_OVER_FREQUENCY_LEVEL1 = 8256;
    public static final int SETTING_BLE_OVER_FREQUENCY_LEVEL1_TIME = 8257;
    public static final int SETTING_BLE_OVER_FREQUENCY_LEVEL2 = 8258;
    public static final int SETTING_BLE_OVER_FREQUENCY_LEVEL2_TIME = 8259;
    public static final int SETTING_BLE_OVER_VOLTAGE_10MIN = 8241;
    public static final int SETTING_BLE_OVER_VOLTAGE_LEVEL1 = 8242;
    /**
     * The *_PHASE codes are separate values from the plain level codes below, for example 8227
     * against 8242. Both sets share the switch in buildHTSetPackageEx, so each value must stay
     * distinct or that switch will not compile.
     */
    public static final int SETTING_BLE_OVER_VOLTAGE_LEVEL1_PHASE = 8227;
    public static final int SETTING_BLE_OVER_VOLTAGE_LEVEL1_TIME = 8243;
    public static final int SETTING_BLE_OVER_VOLTAGE_LEVEL1_TIME_PHASE = 8228;
    public static final int SETTING_BLE_OVER_VOLTAGE_LEVEL2 = 8244;
    public static final int SETTING_BLE_OVER_VOLTAGE_LEVEL2_PHASE = 8229;
    public static final int SETTING_BLE_OVER_VOLTAGE_LEVEL2_TIME = 8245;
    public static final int SETTING_BLE_OVER_VOLTAGE_LEVEL2_TIME_PHASE = 8230;
    public static final int SETTING_BLE_POWER_FACTOR = 8199;
    public static final int SETTING_BLE_POWER_POINT_A = 8274;
    public static final int SETTING_BLE_POWER_POINT_A_COS = 8275;
    public static final int SETTING_BLE_POWER_POINT_B = 8276;
    public static final int SETTING_BLE_POWER_POINT_B_COS = 8277;
    public static final int SETTING_BLE_POWER_POINT_C = 8278;
    public static final int SETTING_BLE_POWER_POINT_C_COS = 8279;
    public static final int SETTING_BLE_PU_CURVE = 8306;
    /**
     * The BLE password codes sit in buildHTSetPackageEx. SETTING_PWD_END_USER and
     * SETTING_PWD_KET_ACCOUNT go through buildSettingPackage, with the same frame layout.
     */
    public static final int SETTING_BLE_PWD_END_USER = 8193;
    public static final int SETTING_BLE_PWD_KET_ACCOUNT = 8194;
    public static final int SETTING_BLE_QU_CURVE = 8289;
    public static final int SETTING_BLE_REACTIVE_POWER = 8198;
    public static final int SETTING_BLE_REACTIVE_V1 = 8293;
    public static final int SETTING_BLE_REACTIVE_V2 = 8295;
    public static final int SETTING_BLE_REACTIVE_V3 = 8297;
    public static final int SETTING_BLE_REACTIVE_V4 = 8305;
    public static final int SETTING_BLE_RS485_ADDRESS = 8208;
    /**
     * Separate from SETTING_TIME (4100), which buildSettingPackage handles. Both produce address,
     * payload and CRC, so only the builder and the address string differ.
     */
    public static final int SETTING_BLE_RTC_TIME = 8195;
    public static final int SETTING_BLE_SAFETY_COUNTRY = 8211;
    public static final int SETTING_BLE_SCAN_SHADOW_SWITCH = 8272;
    public static final int SETTING_BLE_START_GRID = 8209;
    public static final int SETTING_BLE_UNDER_FREQUENCY_LEVEL1 = 8260;
    public static final int SETTING_BLE_UNDER_FREQUENCY_LEVEL1_TIME = 8261;
    public static final int SETTING_BLE_UNDER_FREQUENCY_LEVEL2 = 8262;
    public static final int SETTING_BLE_UNDER_FREQUENCY_LEVEL2_TIME = 8263;
    public static final int SETTING_BLE_UNDER_VOLTAGE_LEVEL1 = 8246;
    public static final int SETTING_BLE_UNDER_VOLTAGE_LEVEL1_PHASE = 8231;
    public static final int SETTING_BLE_UNDER_VOLTAGE_LEVEL1_TIME = 8247;
    public static final int SETTING_BLE_UNDER_VOLTAGE_LEVEL1_TIME_PHASE = 8232;
    public static final int SETTING_BLE_UNDER_VOLTAGE_LEVEL2 = 8248;
    public static final int SETTING_BLE_UNDER_VOLTAGE_LEVEL2_PHASE = 8233;
    public static final int SETTING_BLE_UNDER_VOLTAGE_LEVEL2_TIME = 8249;
    public static final int SETTING_BLE_UNDER_VOLTAGE_LEVEL2_TIME_PHASE = 8240;
    public static final int SETTING_BLE_VOLTAGE_V1 = 8292;
    public static final int SETTING_BLE_VOLTAGE_V1_2 = 8307;
    public static final int SETTING_BLE_VOLTAGE_V2 = 8294;
    public static final int SETTING_BLE_VOLTAGE_V2_2 = 8309;
    public static final int SETTING_BLE_VOLTAGE_V3 = 8296;
    public static final int SETTING_BLE_VOLTAGE_V3_2 = 8311;
    public static final int SETTING_BLE_VOLTAGE_V4 = 8304;
    public static final int SETTING_BLE_VOLTAGE_V4_2 = 8313;

    /**
     * Builds only checksum bytes, with no address and no CRC16. The payload is empty, so the
     * running sum is 0 and the result is whatever ArrayUtils.int2Bytes2 returns for 0.
     */
    public static byte[] buildCheckSunReadPackage() {
        return getReadRequestPackageWithChecksum(new byte[]{});
    }

    /**
     * Calls MyApplication.getInstance().getInverterSN() afresh for each test. It returns true as
     * soon as the serial contains the toString() of any of the seven GridDevice values. The match
     * is on a substring, so the marker may sit anywhere in the serial. A null serial throws
     * NullPointerException on the first contains call.
     */
    public static boolean isNewMsG3() {

        return MyApplication.getInstance().getInverterSN().contains(GridDevice.MSS.toString()) ||
                MyApplication.getInstance().getInverterSN().contains(GridDevice.PST.toString()) ||
                MyApplication.getInstance().getInverterSN().contains(GridDevice.MSF.toString()) ||
                MyApplication.getInstance().getInverterSN().contains(GridDevice.MSC.toString()) ||
                MyApplication.getInstance().getInverterSN().contains(GridDevice.PSF.toString()) ||
                MyApplication.getInstance().getInverterSN().contains(GridDevice.PSD.toString()) ||
                MyApplication.getInstance().getInverterSN().contains(GridDevice.MSD.toString());
    }

    /**
     * Builds a write frame for the codes in its switch: the address string is hex-decoded and
     * placed ahead of data, then a two-byte CRC16 over both is appended. The action code never
     * enters the bytes; it only decides between that frame and null. Data is used as given, so an
     * empty array gives address plus CRC.
     */
    public static byte[] buildHTSetPackageEx(String mesn, int action, byte[] data) {

        // Stays null unless a case matches, so a caller must check for null before using the
        // result.
        byte[] checkTypeData = null;
        switch (action) {
            case SETTING_HT_SOFT_RAMP_UP: {
                // mesn + "" turns a null address into the text "null". getByteArrayByString then
                // fails to parse "nu" as hex and throws NumberFormatException. An empty address
                // gives no prefix bytes at all.
                checkTypeData = getCrcBleBytes(data, getByteArrayByString(mesn + ""));
            }
            break;


            // A clear command still appends data after the address. The device sees whatever the
            // caller passes, so an empty array is the way to send only address and CRC.
            case SETTING_CLEAR_DC_SWITCH_FAULT://清空故障
                checkTypeData = getCrcBleBytes(data, getByteArrayByString(mesn + ""));
                break;

            case SETTING_BLE_PWD_END_USER:
                checkTypeData = getCrcBleBytes(data, getByteArrayByString(mesn + ""));
                break;

            case SETTING_BLE_PWD_KET_ACCOUNT:
                checkTypeData = getCrcBleBytes(data, getByteArrayByString(mesn + ""));
                break;

            case SETTING_BLE_RTC_TIME://修改时间
                checkTypeData = getCrcBleBytes(data, getByteArrayByString(mesn + ""));
                break;

            case SETTING_BLE_ANTI_BACK_FLOW_SWITCH://修改防逆流功能开关
                checkTypeData = getCrcBleBytes(data, getByteArrayByString(mesn + ""));
                break;

            case SETTING_BLE_ACTIVE_POWER://修改有功功率
                checkTypeData = getCrcBleBytes(data, getByteArrayByString(mesn + ""));
                break;

            case SETTING_BLE_REACTIVE_POWER://修改无功功率
                checkTypeData = getCrcBleBytes(data, getByteArrayByString(mesn + ""));
                break;

            case SETTING_BLE_POWER_FACTOR://修改功率因子
                checkTypeData = getCrcBleBytes(data, getByteArrayByString(mesn + ""));
                break;

            case SETTING_BLE_BACK_FLOW_POWER://修改逆功率值
                checkTypeData = getCrcBleBytes(data, getByteArrayByString(mesn + ""));
                break;

            case SETTING_BLE_ISO_VALUE:
                checkTypeData = getCrcBleBytes(data, getByteArrayByString(mesn + ""));
                break;

            case SETTING_BLE_OFF_GRID:
                checkTypeData = getCrcBleBytes(data, getByteArrayByString(mesn + ""));
                break;

            case SETTING_BLE_START_GRID:
                checkTypeData = getCrcBleBytes(data, getByteArrayByString(mesn + ""));
                break;

            case SETTING_BLE_RS485_ADDRESS:
                checkTypeData = getCrcBleBytes(data, getByteArrayByString(mesn + ""));
                break;

            case SETTING_BLE_SAFETY_COUNTRY:
                checkTypeData = getCrcBleBytes(data, getByteArrayByString(mesn + ""));
                break;

            case SETTING_BLE_OUTPUT_WAY:
                checkTypeData = getCrcBleBytes(data, getByteArrayByString(mesn + ""));
                break;

            // Connection limit codes like this one are accepted here and not by
            // buildSettingPackage. Calling the other builder with them yields null.
            case SETTING_CONNECT_VOLTAGE_UPPER_LIMIT:
                checkTypeData = getCrcBleBytes(data, getByteArrayByString(mesn + ""));
                break;

            case SETTING_CONNECT_VOLTAGE_LOWER_LIMIT:
                checkTypeData = getCrcBleBytes(data, getByteArrayByString(mesn + ""));
                break;

            case SETTING_CONNECT_FREQUENCY_UPPER_LIMIT:
                checkTypeData = getCrcBleBytes(data, getByteArrayByString(mesn + ""));
                break;

            case SETTING_CONNECT_FREQUENCY_LOWER_LIMIT:
                checkTypeData = getCrcBleBytes(data, getByteArrayByString(mesn + ""));
                break;

            case SETTING_CONNECT_WAIT_TIME:
                checkTypeData = getCrcBleBytes(data, getByteArrayByString(mesn + ""));
                break;

            case SETTING_CONNECT_POWER_RATE:
                checkTypeData = getCrcBleBytes(data, getByteArrayByString(mesn + ""));
                break;
            case SETTING_CONNECT_POWER_RATE_UNDER_FAULT:
                checkTypeData = getCrcBleBytes(data, getByteArrayByString(mesn + ""));
                break;

            // SETTING_START_VOLTAGE is one of the few non-BLE codes in this switch, together with
            // the connect limits, HT codes and SET_HTJ_* codes.
            case SETTING_START_VOLTAGE:
                checkTypeData = getCrcBleBytes(data, getByteArrayByString(mesn + ""));
                break;
            // The phase variants run through the same getCrcBleBytes call as the plain level codes
            // that follow. Only the caller's address and data make the frames differ.
            case SETTING_BLE_OVER_VOLTAGE_LEVEL1_PHASE:
                checkTypeData = getCrcBleBytes(data, getByteArrayByString(mesn + ""));
                break;

            case SETTING_BLE_OVER_VOLTAGE_LEVEL1_TIME_PHASE:
                checkTypeData = getCrcBleBytes(data, getByteArrayByString(mesn + ""));
                break;

            case SETTING_BLE_OVER_VOLTAGE_LEVEL2_PHASE:
                checkTypeData = getCrcBleBytes(data, getByteArrayByString(mesn + ""));
                break;

            case SETTING_BLE_OVER_VOLTAGE_LEVEL2_TIME_PHASE:
                checkTypeData = getCrcBleBytes(data, getByteArrayByString(mesn + ""));
                break;
            case SETTING_BLE_UNDER_VOLTAGE_LEVEL1_PHASE:
                checkTypeData = getCrcBleBytes(data, getByteArrayByString(mesn + ""));
                break;

            case SETTING_BLE_UNDER_VOLTAGE_LEVEL1_TIME_PHASE:
                checkTypeData = getCrcBleBytes(data, getByteArrayByString(mesn + ""));
                break;
            case SETTING_BLE_UNDER_VOLTAGE_LEVEL2_PHASE:
                checkTypeData = getCrcBleBytes(data, getByteArrayByString(mesn + ""));
                break;
            case SETTING_BLE_UNDER_VOLTAGE_LEVEL2_TIME_PHASE:
                checkTypeData = getCrcBleBytes(data, getByteArrayByString(mesn + ""));
                break;

            // The ten-minute overvoltage code takes the same path as the level thresholds. The
            // value to set travels entirely in data.
            case SETTING_BLE_OVER_VOLTAGE_10MIN:
                checkTypeData = getCrcBleBytes(data, getByteArrayByString(mesn + ""));
                break;

            case SETTING_BLE_OVER_VOLTAGE_LEVEL1:
                checkTypeData = getCrcBleBytes(data, getByteArrayByString(mesn + ""));
                break;

            case SETTING_BLE_OVER_VOLTAGE_LEVEL1_TIME:
                checkTypeData = getCrcBleBytes(data, getByteArrayByString(mesn + ""));
                break;

            case SETTING_BLE_OVER_VOLTAGE_LEVEL2:
                checkTypeData = getCrcBleBytes(data, getByteArrayByString(mesn + ""));
                break;

            case SETTING_BLE_OVER_VOLTAGE_LEVEL2_TIME:
                checkTypeData = getCrcBleBytes(data, getByteArrayByString(mesn + ""));
                break;

            case SETTING_BLE_UNDER_VOLTAGE_LEVEL1:
                checkTypeData = getCrcBleBytes(data, getByteArrayByString(mesn + ""));
                break;

            case SETTING_BLE_UNDER_VOLTAGE_LEVEL1_TIME:
                checkTypeData = getCrcBleBytes(data, getByteArrayByString(mesn + ""));
                break;

            case SETTING_BLE_UNDER_VOLTAGE_LEVEL2:
                checkTypeData = getCrcBleBytes(data, getByteArrayByString(mesn + ""));
                break;

            case SETTING_BLE_UNDER_VOLTAGE_LEVEL2_TIME:
                checkTypeData = getCrcBleBytes(data, getByteArrayByString(mesn + ""));
                break;

            case SETTING_BLE_OVER_FREQUENCY_LEVEL1:
                checkTypeData = getCrcBleBytes(data, getByteArrayByString(mesn + ""));
                break;

            case SETTING_BLE_OVER_FREQUENCY_LEVEL1_TIME:
                checkTypeData = getCrcBleBytes(data, getByteArrayByString(mesn + ""));
                break;

            case SETTING_BLE_OVER_FREQUENCY_LEVEL2:
                checkTypeData = getCrcBleBytes(data, getByteArrayByString(mesn + ""));
                break;

            case SETTING_BLE_OVER_FREQUENCY_LEVEL2_TIME:
                checkTypeData = getCrcBleBytes(data, getByteArrayByString(mesn + ""));
                break;

            case SETTING_BLE_UNDER_FREQUENCY_LEVEL1:
                checkTypeData = getCrcBleBytes(data, getByteArrayByString(mesn + ""));
                break;

            case SETTING_BLE_UNDER_FREQUENCY_LEVEL1_TIME:
                checkTypeData = getCrcBleBytes(data, getByteArrayByString(mesn + ""));
                break;

            case SETTING_BLE_UNDER_FREQUENCY_LEVEL2:
                checkTypeData = getCrcBleBytes(data, getByteArrayByString(mesn + ""));
                break;

            case SETTING_BLE_UNDER_FREQUENCY_LEVEL2_TIME:
                checkTypeData = getCrcBleBytes(data, getByteArrayByString(mesn + ""));
                break;

            case SETTING_BLE_LVRT_SWITCH:
                checkTypeData = getCrcBleBytes(data, getByteArrayByString(mesn + ""));
                break;

            case SETTING_BLE_HVRT_SWITCH:
                checkTypeData = getCrcBleBytes(data, getByteArrayByString(mesn + ""));
                break;

            case SETTING_BLE_SCAN_SHADOW_SWITCH:
                checkTypeData = getCrcBleBytes(data, getByteArrayByString(mesn + ""));
                break;
            case SETTING_BLE_COS_CURVE:
                checkTypeData = getCrcBleBytes(data, getByteArrayByString(mesn + ""));
                break;
            // The power point codes, A to C and their COS partners, are separate cases with
            // identical framing. Each call sets one point.
            case SETTING_BLE_POWER_POINT_A:
                checkTypeData = getCrcBleBytes(data, getByteArrayByString(mesn + ""));
                break;
            case SETTING_BLE_POWER_POINT_A_COS:
                checkTypeData = getCrcBleBytes(data, getByteArrayByString(mesn + ""));
                break;
            case SETTING_BLE_POWER_POINT_B:
                checkTypeData = getCrcBleBytes(data, getByteArrayByString(mesn + ""));
                break;
            case SETTING_BLE_POWER_POINT_B_COS:
                checkTypeData = getCrcBleBytes(data, getByteArrayByString(mesn + ""));
                break;
            case SETTING_BLE_POWER_POINT_C:
                checkTypeData = getCrcBleBytes(data, getByteArrayByString(mesn + ""));
                break;
            case SETTING_BLE_POWER_POINT_C_COS:
                checkTypeData = getCrcBleBytes(data, getByteArrayByString(mesn + ""));
                break;
            case SETTING_BLE_ENTRY_CURVE_VOLTAGE:
                checkTypeData = getCrcBleBytes(data, getByteArrayByString(mesn + ""));
                break;
            case SETTING_BLE_EXIT_CURVE_VOLTAGE:
                checkTypeData = getCrcBleBytes(data, getByteArrayByString(mesn + ""));
                break;
            case SETTING_BLE_ENTRY_CURVE_POWER:
                checkTypeData = getCrcBleBytes(data, getByteArrayByString(mesn + ""));
                break;
            case SETTING_BLE_EXIT_CURVE_POWER_2:
                checkTypeData = getCrcBleBytes(data, getByteArrayByString(mesn + ""));
                break;
            case SETTING_BLE_QU_CURVE:
                checkTypeData = getCrcBleBytes(data, getByteArrayByString(mesn + ""));
                break;
            case SETTING_BLE_EXIT_CURVE_POWER:
                checkTypeData = getCrcBleBytes(data, getByteArrayByString(mesn + ""));
                break;
            case SETTING_BLE_VOLTAGE_V1:
                checkTypeData = getCrcBleBytes(data, getByteArrayByString(mesn + ""));
                break;
            case SETTING_BLE_REACTIVE_V1:
                checkTypeData = getCrcBleBytes(data, getByteArrayByString(mesn + ""));
                break;
            case SETTING_BLE_VOLTAGE_V2:
                checkTypeData = getCrcBleBytes(data, getByteArrayByString(mesn + ""));
                break;
            case SETTING_BLE_REACTIVE_V2:
                checkTypeData = getCrcBleBytes(data, getByteArrayByString(mesn + ""));
                break;
            case SETTING_BLE_VOLTAGE_V3:
                checkTypeData = getCrcBleBytes(data, getByteArrayByString(mesn + ""));
                break;
            case SETTING_BLE_REACTIVE_V3:
                checkTypeData = getCrcBleBytes(data, getByteArrayByString(mesn + ""));
                break;
            case SETTING_BLE_VOLTAGE_V4:
                checkTypeData = getCrcBleBytes(data, getByteArrayByString(mesn + ""));
                break;
            case SETTING_BLE_REACTIVE_V4:
                checkTypeData = getCrcBleBytes(data, getByteArrayByString(mesn + ""));
                break;
            case SETTING_BLE_PU_CURVE:
                checkTypeData = getCrcBleBytes(data, getByteArrayByString(mesn + ""));
                break;
            case SETTING_BLE_VOLTAGE_V1_2:
                checkTypeData = getCrcBleBytes(data, getByteArrayByString(mesn + ""));
                break;
            case SETTING_BLE_ACTIVE_V1:
                checkTypeData = getCrcBleBytes(data, getByteArrayByString(mesn + ""));
                break;
            case SETTING_BLE_VOLTAGE_V2_2:
                checkTypeData = getCrcBleBytes(data, getByteArrayByString(mesn + ""));
                break;
            case SETTING_BLE_ACTIVE_V2:
                checkTypeData = getCrcBleBytes(data, getByteArrayByString(mesn + ""));
                break;
            case SETTING_BLE_VOLTAGE_V3_2:
                checkTypeData = getCrcBleBytes(data, getByteArrayByString(mesn + ""));
                break;
            case SETTING_BLE_ACTIVE_V3:
                checkTypeData = getCrcBleBytes(data, getByteArrayByString(mesn + ""));
                break;
            case SETTING_BLE_VOLTAGE_V4_2:
                checkTypeData = getCrcBleBytes(data, getByteArrayByString(mesn + ""));
                break;
            case SETTING_BLE_ACTIVE_V4:
                checkTypeData = getCrcBleBytes(data, getByteArrayByString(mesn + ""));
                break;
            //HT云平台APN参数设置
            case SETTING_HT_PLANT_FORM_APN_PARAM:
                // The only case here that calls getCrcUdpBytes. Its output matches the
                // getCrcBleBytes cases byte for byte, because the two helpers have the same body.
                checkTypeData = getCrcUdpBytes(data, getByteArrayByString(mesn + ""));
                break;

            // The SET_HTJ_* cases reuse the shared framing, so the switch setting or time value
            // must already be encoded in data.
            case SET_HTJ_COMM_BREAK://通讯中断开关设置
                checkTypeData = getCrcBleBytes(data, getByteArrayByString(mesn + ""));
                break;
            case SET_HTJ_ACTIVE_ISLAND://主动孤岛保护开关设置
                checkTypeData = getCrcBleBytes(data, getByteArrayByString(mesn + ""));
                break;
            case SET_HTJ_PASSIVE_ISLAND://被动孤岛保护开关设置
                checkTypeData = getCrcBleBytes(data, getByteArrayByString(mesn + ""));
                break;
            case SET_HTJ_OVGR://OVGR
                checkTypeData = getCrcBleBytes(data, getByteArrayByString(mesn + ""));
                break;
            case SET_HTJ_RESTORE_MODE://恢复模式
                checkTypeData = getCrcBleBytes(data, getByteArrayByString(mesn + ""));
                break;
            case SET_HTJ_RESTORE_TIME://恢复时间
                checkTypeData = getCrcBleBytes(data, getByteArrayByString(mesn + ""));
                break;
            // Codes not listed above leave checkTypeData null. This includes every read code
            // handled by buildPackage.
            default:
                break;
        }
        return checkTypeData;
    }

    /**
     * Builds a read request with no payload: the hex-decoded mesn followed by two CRC16 bytes from
     * the public one-argument getCrcUdpBytes. There is no length check, so an empty mesn yields a
     * two-byte frame holding only the CRC. Codes not listed return null.
     */
    public static byte[] buildPackage(String mesn, int action) {

        byte[] checkTypeData = null;
        switch (action) {

            case JUDGMENT_DEVICE_TYPE://识别逆变器
                // The action code is not written anywhere, so every case here produces the same
                // bytes for the same mesn. Whatever distinguishes one read from another has to be
                // carried in mesn. Example: mesn "0A1B" gives 0x0A, 0x1B and then the two CRC
                // bytes, four bytes in all.
                checkTypeData = getCrcUdpBytes(getByteArrayByString(mesn + ""));
                break;


            //获取逆变器信息
            case INVERTER_OVERVIEW_INFO:
                checkTypeData = getCrcUdpBytes(getByteArrayByString(mesn + ""));
                break;
            //获取逆变器运行数据
            case INVERTER_OVERVIEW_DATA:
                checkTypeData = getCrcUdpBytes(getByteArrayByString(mesn + ""));
                break;
            //获取逆变器电网波动相关数据
            case INVERTER_PARAM_GROUP_CURRENT:
                checkTypeData = getCrcUdpBytes(getByteArrayByString(mesn + ""));
                break;
            // READ_AUTO_TEST_DATA is a payload-free read here, while REQUEST_AUTO_TEST_DATA goes
            // through buildSettingPackage with a payload.
            case READ_AUTO_TEST_DATA://获取免维护错误码数据
                checkTypeData = getCrcUdpBytes(getByteArrayByString(mesn + ""));
                break;

            //获取逆变器输出单相三相模式
            case READ_OUTPUT_WAY:
                checkTypeData = getCrcUdpBytes(getByteArrayByString(mesn + ""));
                break;

            case READ_DEVICE_PWD://读取密码
                checkTypeData = getCrcUdpBytes(getByteArrayByString(mesn + ""));
                break;

            //读取RS485参数
            case READ_RS485_PARAM:
                checkTypeData = getCrcUdpBytes(getByteArrayByString(mesn + ""));
                break;

            case READ_GPRS_SIGNAL://读取GPRS信号
                checkTypeData = getCrcUdpBytes(getByteArrayByString(mesn + ""));
                break;

            // Despite their setting names, SETTING_START_GRID and SETTING_OFF_GRID take no payload
            // here and are framed exactly like the reads. SETTING_BLE_START_GRID and
            // SETTING_BLE_OFF_GRID are different codes, framed with a payload by
            // buildHTSetPackageEx.
            case SETTING_START_GRID:
                checkTypeData = getCrcUdpBytes(getByteArrayByString(mesn + ""));
                break;

            case SETTING_OFF_GRID:
                checkTypeData = getCrcUdpBytes(getByteArrayByString(mesn + ""));
                break;

            case READ_GRID_PARAM://获取并网参数
                checkTypeData = getCrcUdpBytes(getByteArrayByString(mesn + ""));
                break;
            case READ_AUTO_TEST_LIMIT_DATA:
                checkTypeData = getCrcUdpBytes(getByteArrayByString(mesn + ""));
                break;
            case READ_MT4110:
                checkTypeData = getCrcUdpBytes(getByteArrayByString(mesn + ""));
                break;
            //读取Feather通讯进出参数
            case READ_FEATHER_PARAM:
                checkTypeData = getCrcUdpBytes(getByteArrayByString(mesn + ""));
                break;
            //读取Feather通讯进出参数-MT4110
            case READ_FEATHER_PARAM_MT41103:
                checkTypeData = getCrcUdpBytes(getByteArrayByString(mesn + ""));
                break;

            case READ_SETTING_RUNNING_DATA://获取运行参数
                checkTypeData = getCrcUdpBytes(getByteArrayByString(mesn + ""));
                break;

            case READ_SETTING_BACKFLOW_DATA://获取防逆流参数
                checkTypeData = getCrcUdpBytes(getByteArrayByString(mesn + ""));
                break;

            //获取MTJP进出参数
            case READ_MTJP_DATA:
                checkTypeData = getCrcUdpBytes(getByteArrayByString(mesn + ""));
                break;
            case READ_GRID_PARAM_JIONT1://结合功能1
                checkTypeData = getCrcUdpBytes(getByteArrayByString(mesn + ""));
                break;
            case READ_GRID_PARAM_JIONT2://结合功能2
                checkTypeData = getCrcUdpBytes(getByteArrayByString(mesn + ""));
                break;
            case READ_LVRT_K_VALUE:
                checkTypeData = getCrcUdpBytes(getByteArrayByString(mesn + ""));
                break;
            case READ_QP_VALUE:
                checkTypeData = getCrcUdpBytes(getByteArrayByString(mesn + ""));
                break;
            case READ_BLE_DSP_FIRMWARE_INFO:
                checkTypeData = getCrcUdpBytes(getByteArrayByString(mesn + ""));
                break;
            case READ_BLE_PV_GROUP_STRING:
                checkTypeData = getCrcUdpBytes(getByteArrayByString(mesn + ""));
                break;
            case READ_ARM_MCU:
                checkTypeData = getCrcUdpBytes(getByteArrayByString(mesn + ""));
                break;
            case READ_ARM105_GRID_PARAM:
                checkTypeData = getCrcUdpBytes(getByteArrayByString(mesn + ""));
                break;
            /**
             * 读取蓝牙相关
             */
            case READ_BLE_PASSWORD:
                // The Bluetooth-named reads below are handled by this UDP-named builder too, with
                // the same two-byte CRC appended by getCrcUdpBytes.
                checkTypeData = getCrcUdpBytes(getByteArrayByString(mesn + ""));
                break;
            case READ_BLE_PROTOCOL_VERSION:
                checkTypeData = getCrcUdpBytes(getByteArrayByString(mesn + ""));
                break;
            case READ_BLE_GET_RTC:
                checkTypeData = getCrcUdpBytes(getByteArrayByString(mesn + ""));
                break;
            case READ_BLE_TAC_PID_TEMP_DAMP:
                checkTypeData = getCrcUdpBytes(getByteArrayByString(mesn + ""));
                break;
            case READ_BLE_GRID_PARAM_JIONT1:
                checkTypeData = getCrcUdpBytes(getByteArrayByString(mesn + ""));
                break;
            case READ_BLE_GRID_PARAM_JIONT2:
                checkTypeData = getCrcUdpBytes(getByteArrayByString(mesn + ""));
                break;
            case READ_BLE_GRID_PARAM_VOLTAGE_POWER:
                checkTypeData = getCrcUdpBytes(getByteArrayByString(mesn + ""));
                break;
            case READ_BLE_GRID_PARAM_REACTIVE_VOLTAGE:
                checkTypeData = getCrcUdpBytes(getByteArrayByString(mesn + ""));
                break;
            case READ_BLE_GRID_PARAM_PF_CURVE:
                checkTypeData = getCrcUdpBytes(getByteArrayByString(mesn + ""));
                break;
            case READ_BLE_OUTPUT_WAY:
                checkTypeData = getCrcUdpBytes(getByteArrayByString(mesn + ""));
                break;
            case READ_BLE_DEVICE_SN:
                checkTypeData = getCrcUdpBytes(getByteArrayByString(mesn + ""));
                break;
            case READ_BLE_WORK_MODE:
                checkTypeData = getCrcUdpBytes(getByteArrayByString(mesn + ""));
                break;
            case READ_BLE_WORK_MODE_EX:
                checkTypeData = getCrcUdpBytes(getByteArrayByString(mesn + ""));
                break;
            case GET_BLE_PARAM:
                checkTypeData = getCrcUdpBytes(getByteArrayByString(mesn + ""));
                break;
            case READ_BLE_FEATHER_PARAM:
                checkTypeData = getCrcUdpBytes(getByteArrayByString(mesn + ""));
                break;
            case READ_BLE_SETTING_RUNNING_DATA:
                checkTypeData = getCrcUdpBytes(getByteArrayByString(mesn + ""));
                break;
            case READ_BLE_RS485_PARAM:
                checkTypeData = getCrcUdpBytes(getByteArrayByString(mesn + ""));
                break;
            case READ_BLE_SETTING_BACKFLOW_DATA:
                checkTypeData = getCrcUdpBytes(getByteArrayByString(mesn + ""));
                break;

            case READ_DEVICE_MODEL:
                checkTypeData = getCrcUdpBytes(getByteArrayByString(mesn + ""));
                break;
            case READ_NON_HT_PLANT_FORM_APN_PARAM://读取NON-HT-APN参数
                checkTypeData = getCrcUdpBytes(getByteArrayByString(mesn + ""));
                break;

            case READ_HT_PLANT_FORM_APN_PARAM://读取HT-APN参数
                checkTypeData = getCrcUdpBytes(getByteArrayByString(mesn + ""));
                break;

            case READ_HT_DEVICE_MODEL:
                checkTypeData = getCrcUdpBytes(getByteArrayByString(mesn + ""));
                break;

            case READ_DEVICE_WORK_MODE:
                checkTypeData = getCrcUdpBytes(getByteArrayByString(mesn + ""));
                break;

            case READ_ERROR_CODE: //请求逆变器故障码
                checkTypeData = getCrcUdpBytes(getByteArrayByString(mesn + ""));
                break;

            case READ_RECONNECT_TIME:
                checkTypeData = getCrcUdpBytes(getByteArrayByString(mesn + ""));
                break;

            case READ_ON_GRID_POWER_SLOPE:
                checkTypeData = getCrcUdpBytes(getByteArrayByString(mesn + ""));
                break;

            case READ_GRID_PARAM_PF_CURVE:
                checkTypeData = getCrcUdpBytes(getByteArrayByString(mesn + ""));
                break;

            case READ_GRID_PARAM_REACTIVE_VOLTAGE:
                checkTypeData = getCrcUdpBytes(getByteArrayByString(mesn + ""));
                break;

            case READ_GRID_PARAM_VOLTAGE_POWER:
                checkTypeData = getCrcUdpBytes(getByteArrayByString(mesn + ""));
                break;

            case READ_AFCT_SWITCH_STATUS:
                checkTypeData = getCrcUdpBytes(getByteArrayByString(mesn + ""));
                break;

            case READ_AFCT_SELF_CHECK_STATUS:
                checkTypeData = getCrcUdpBytes(getByteArrayByString(mesn + ""));
                break;

            case READ_DER_AVM:
                checkTypeData = getCrcUdpBytes(getByteArrayByString(mesn + ""));
                break;

            case READ_OVGR_SWITCH_STATUS:
                checkTypeData = getCrcUdpBytes(getByteArrayByString(mesn + ""));
                break;

            case READ_OUT_PUT_CONTROL_STATUS:
                checkTypeData = getCrcUdpBytes(getByteArrayByString(mesn + ""));
                break;

            case READ_TIME_RECOVERY:
                checkTypeData = getCrcUdpBytes(getByteArrayByString(mesn + ""));
                break;

            case READ_HT_RS_485_SET://读取HT-RS-485-SET
                checkTypeData = getCrcUdpBytes(getByteArrayByString(mesn + ""));
                break;

            case READ_HT_GRID_PARAM://读取HT-GRID-PARAM
                checkTypeData = getCrcUdpBytes(getByteArrayByString(mesn + ""));
                break;

            case READ_HT_ON_GRID_POWER_SLOPE://读取HT-ON-GRID-POWER-SLOPE
                checkTypeData = getCrcUdpBytes(getByteArrayByString(mesn + ""));
                break;

            case READ_ISLAND_PARAM://读取READ-ISLAND-PARAM
                checkTypeData = getCrcUdpBytes(getByteArrayByString(mesn + ""));
                break;

            case READ_HT_ISLAND_PARAM://读取HT-ISLAND-PARAM
                checkTypeData = getCrcUdpBytes(getByteArrayByString(mesn + ""));
                break;

            case READ_RATED_POWER://读取RATED-POWER
                checkTypeData = getCrcUdpBytes(getByteArrayByString(mesn + ""));
                break;
            case READ_HT_RATED_POWER://读取HT-RATED-POWER
                checkTypeData = getCrcUdpBytes(getByteArrayByString(mesn + ""));
                break;

            case READ_HT_ANTI_BACK_FLOW_MODE://读取HT-ANTI-BACK-FLOW-MODE
                checkTypeData = getCrcUdpBytes(getByteArrayByString(mesn + ""));
                break;

            case READ_ANTI_BACK_FLOW_MODE://读取ANTI-BACK-FLOW-MODE
                checkTypeData = getCrcUdpBytes(getByteArrayByString(mesn + ""));
                break;

            case READ_HT_EXTERNAL_METER_CT_PARAM ://读取HT-EXTERNAL-METER-CT-PARAM
                checkTypeData = getCrcUdpBytes(getByteArrayByString(mesn + ""));
                break;

            case READ_EXTERNAL_METER_CT_PARAM ://读取EXTERNAL-METER-CT-PARAM
                checkTypeData = getCrcUdpBytes(getByteArrayByString(mesn + ""));
                break;

            case READ_HT_ANTI_BACK_FLOW_PROTECTION_SWITCH ://读取READ-HT-ANTI-BACK-FLOW-PROTECTION-SWITCH
                checkTypeData = getCrcUdpBytes(getByteArrayByString(mesn + ""));
                break;

            case READ_ANTI_BACK_FLOW_PROTECTION_SWITCH ://读取READ-ANTI-BACK-FLOW-PROTECTION-SWITCH
                checkTypeData = getCrcUdpBytes(getByteArrayByString(mesn + ""));
                break;

            case READ_QU_CURVE_SWITCH://读取READ-QU-CURVE-SWITCH
                checkTypeData = getCrcUdpBytes(getByteArrayByString(mesn + ""));
                break;

            case READ_QU_CURVE_PARAM://读取READ-QU-CURVE-PARAM
                checkTypeData = getCrcUdpBytes(getByteArrayByString(mesn + ""));
                break;

            case READ_COS_CURVE_SWITCH://读取COS-CURVE-SWITCH
                checkTypeData = getCrcUdpBytes(getByteArrayByString(mesn + ""));
                break;

            case READ_COS_CURVE_PARAM://读取COS-CURVE-PARAM
                checkTypeData = getCrcUdpBytes(getByteArrayByString(mesn + ""));
                break;

            case READ_RECONNECT_SLOPE://读取RECONNECT-SLOPE
                checkTypeData = getCrcUdpBytes(getByteArrayByString(mesn + ""));
                break;

            case READ_HT_RECONNECT_SLOPE://读取HT-RECONNECT-SLOPE
                checkTypeData = getCrcUdpBytes(getByteArrayByString(mesn + ""));
                break;

            case READ_PF_CURVE_DATA://读取PF-CURVE-DATA
                checkTypeData = getCrcUdpBytes(getByteArrayByString(mesn + ""));
                break;

            case READ_SLOPE_DATA://读取SLOPE-DATA
                checkTypeData = getCrcUdpBytes(getByteArrayByString(mesn + ""));
                break;

            case READ_DRED://读取DRED
                checkTypeData = getCrcUdpBytes(getByteArrayByString(mesn + ""));
                break;

            case READ_HT_DRED://读取HT-DRED
                checkTypeData = getCrcUdpBytes(getByteArrayByString(mesn + ""));
                break;

            case READ_SHADOW_SCAN_INTERVAL_TIME://读取SHADOW-SCAN-INTERVAL-TIME
                checkTypeData = getCrcUdpBytes(getByteArrayByString(mesn + ""));
                break;

            case READ_USB_MODE://读取USB-MODE
                checkTypeData = getCrcUdpBytes(getByteArrayByString(mesn + ""));
                break;

            case READ_N_PE_VOLTAGE_DETECTION_SWITCH://读取N-PE-VOLTAGE-DETECTION-SWITCH
                checkTypeData = getCrcUdpBytes(getByteArrayByString(mesn + ""));
                break;

            case READ_N_PE_THRESHOLD_VALUE://读取N-PE-THRESHOLD-VALUE
                checkTypeData = getCrcUdpBytes(getByteArrayByString(mesn + ""));
                break;

            case READ_DC_SWITCH_TRIP_FAULT_NUM://读取DC-SWITCH-TRIP-FAULT-NUM
                checkTypeData = getCrcUdpBytes(getByteArrayByString(mesn + ""));
                break;

            // READ_NEW_MASTER_CODE_ERROR_MSG and READ_NEW_SUB_CODE_ERROR_MSG below are both plain
            // reads here. Any selector for them has to be part of mesn.
            case READ_NEW_MASTER_CODE_ERROR_MSG://历史记忆
                checkTypeData = getCrcUdpBytes(getByteArrayByString(mesn + ""));
                break;

            case READ_NEW_SUB_CODE_ERROR_MSG://读故障码新版
                checkTypeData = getCrcUdpBytes(getByteArrayByString(mesn + ""));
                break;

            case READ_RS485_PROTOCOL_CODE:
                checkTypeData = getCrcUdpBytes(getByteArrayByString(mesn + ""));
                break;

            case READ_NEW_HISTORY_CODE://读取最新历史记忆
                checkTypeData = getCrcUdpBytes(getByteArrayByString(mesn + ""));
                break;

            case READ_HTJ_ADVANCED_PARAM://读取HTJ-ADVANCED-PARAM
                checkTypeData = getCrcUdpBytes(getByteArrayByString(mesn + ""));
                break;

            case READ_HTJ_FREQUENCY_PARAM://读取HTJ-FREQUENCY-PARAM
                checkTypeData = getCrcUdpBytes(getByteArrayByString(mesn + ""));
                break;

            case READ_EQUIPMENT_RTC://EquipmentTime
                checkTypeData = getCrcUdpBytes(getByteArrayByString(mesn + ""));
                break;

            case READ_SCAN_SHADOW://读取SCAN-SHADOW
                checkTypeData = getCrcUdpBytes(getByteArrayByString(mesn + ""));
                break;

            case READ_SPD://读取SPD
                checkTypeData = getCrcUdpBytes(getByteArrayByString(mesn + ""));
                break;

            case READ_RCR://读取RCR
                checkTypeData = getCrcUdpBytes(getByteArrayByString(mesn + ""));
                break;

            case READ_SAFETY_COUNTRY://读取SAFETY-COUNTRY
                checkTypeData = getCrcUdpBytes(getByteArrayByString(mesn + ""));
                break;

            case READ_SHADOW_SCAN_SWITCH://读取SHADOW-SCAN-SWITCH
                checkTypeData = getCrcUdpBytes(getByteArrayByString(mesn + ""));
                break;

            case READ_DIAGNOSIS_STATUS://读取DIAGNOSIS-STATUS
                checkTypeData = getCrcUdpBytes(getByteArrayByString(mesn + ""));
                break;

            case READ_HT_SOFT_RAMP_UP_SWITCH://读取HT-SOFT-RAMP-UP-SWITCH
                checkTypeData = getCrcUdpBytes(getByteArrayByString(mesn + ""));
                break;

            case READ_SOFT_RAMP_UP_SWITCH://读取SOFT-RAMP-UP-SWITCH
                checkTypeData = getCrcUdpBytes(getByteArrayByString(mesn + ""));
                break;

            case READ_REACTIVE_POWER://读取REACTIVE-POWER
                checkTypeData = getCrcUdpBytes(getByteArrayByString(mesn + ""));
                break;

            case READ_LOAD_REDUCTION://读取LOAD-REDUCTION
                checkTypeData = getCrcUdpBytes(getByteArrayByString(mesn + ""));
                break;

            case READ_LEAKAGE_CURRENT_VALUE://读取LEAKAGE-CURRENT-VALUE
                checkTypeData = getCrcUdpBytes(getByteArrayByString(mesn + ""));
                break;

            case READ_REMOTE_SHUTDOWN://读取READ-REMOTE-SHUTDOWN
                checkTypeData = getCrcUdpBytes(getByteArrayByString(mesn + ""));
                break;

            case READ_PID_REPAIR://读取READ-PID-REPAIR
                checkTypeData = getCrcUdpBytes(getByteArrayByString(mesn + ""));
                break;

            // The last-index read and READ_HISTORY_ERROR, whose 8582 is also
            // SET_HISTORY_ERROR_READ_INDEX, build payload-free reads in this method. The write
            // with the same number lives in buildSettingPackage.
            case READ_HISTORY_ERROR_LAST_INDEX://读取最后一个误码索引
                checkTypeData = getCrcUdpBytes(getByteArrayByString(mesn + ""));
                break;

            case READ_HISTORY_ERROR://读取误码
                checkTypeData = getCrcUdpBytes(getByteArrayByString(mesn + ""));
                break;

            case READ_MTA_PF_DATA://读取MT-PF-DATA
                checkTypeData = getCrcUdpBytes(getByteArrayByString(mesn + ""));
                break;

            case READ_MS_COS_CURVE_PARAM://读取MS-COS-CURVE-PARAM
                checkTypeData = getCrcUdpBytes(getByteArrayByString(mesn + ""));
                break;

            case READ_PASS_THROUGH_SWICH://读取PASS-THROUGH-SWICH
                checkTypeData = getCrcUdpBytes(getByteArrayByString(mesn + ""));
                break;

            case READ_PASS_THROUGH_LOW://读取PASS-THROUGH-LOW
                checkTypeData = getCrcUdpBytes(getByteArrayByString(mesn + ""));
                break;

            case READ_PASS_THROUGH_HIGH://读取PASS-THROUGH-HIGH
                checkTypeData = getCrcUdpBytes(getByteArrayByString(mesn + ""));
                break;

            case READ_PU_TIME://读取PU-TIME
                checkTypeData = getCrcUdpBytes(getByteArrayByString(mesn + ""));
                break;

            case READ_SLOPE_VALUE://读取SLOPE-VALUE
                checkTypeData = getCrcUdpBytes(getByteArrayByString(mesn + ""));
                break;

            case READ_TIME_VALUE://读取TIME-VALUE
                checkTypeData = getCrcUdpBytes(getByteArrayByString(mesn + ""));
                break;

            case READ_CONNECT_PARAM_VALUE://读取连接参数值
                checkTypeData = getCrcUdpBytes(getByteArrayByString(mesn + ""));
                break;

            // 8599 and 8600, read here as POWER-FACTOR-MS and REACTIVE-MS, are the LAN switch and
            // LAN DHCP writes in buildSettingPackage.
            case READ_POWER_FACTOR_MS://读取POWER-FACTOR-MS
                checkTypeData = getCrcUdpBytes(getByteArrayByString(mesn + ""));
                break;

            case READ_GRID_PARAM_REACTIVE_MS://读取REACTIVE-MS
                checkTypeData = getCrcUdpBytes(getByteArrayByString(mesn + ""));
                break;

            case READ_LAN_PARAM://读取LAN网络参数
                checkTypeData = getCrcUdpBytes(getByteArrayByString(mesn + ""));
                break;

            case READ_LAN_SWITCH://读取LAN开关
                checkTypeData = getCrcUdpBytes(getByteArrayByString(mesn + ""));
                break;

            case READ_NEW_HISTORY_PAGE://读取历史页码
                checkTypeData = getCrcUdpBytes(getByteArrayByString(mesn + ""));
                break;

            case READ_WIFI_SWITCH://读取wifi开关
                checkTypeData = getCrcUdpBytes(getByteArrayByString(mesn + ""));
                break;

            case READ_WIFI_INFO://读取wifi信息
                checkTypeData = getCrcUdpBytes(getByteArrayByString(mesn + ""));
                break;

            case READ_WIFI_PARAM_CLOUD:
                checkTypeData = getCrcUdpBytes(getByteArrayByString(mesn + ""));
                break;

            case READ_CLOUD_NETWORK_MODE:
                checkTypeData = getCrcUdpBytes(getByteArrayByString(mesn + ""));
                break;

            case READ_CLOUD_GPRS_SWITCH:
                checkTypeData = getCrcUdpBytes(getByteArrayByString(mesn + ""));
                break;

            case READ_CLOUD_APN_PARAM:
                checkTypeData = getCrcUdpBytes(getByteArrayByString(mesn + ""));
                break;

            case READ_GRID_SLOPE_TIME:
                checkTypeData = getCrcUdpBytes(getByteArrayByString(mesn + ""));
                break;

            case READ_GRID_RECONNECT_TIME:
                checkTypeData = getCrcUdpBytes(getByteArrayByString(mesn + ""));
                break;

            case READ_CLOUD_BOARD_VERSION:
                checkTypeData = getCrcUdpBytes(getByteArrayByString(mesn + ""));
                break;

            case READ_CLOUD_BOARD_WIFI_ENCRYPT_TYPE:
                checkTypeData = getCrcUdpBytes(getByteArrayByString(mesn + ""));
                break;

            case READ_DISABLE_INVERTER_WORK_FLAG:
                checkTypeData = getCrcUdpBytes(getByteArrayByString(mesn + ""));
                break;
            //图腾-随机读写系列
            case READ_HT_SHADOW_SCAN_SWITCH://读取HT-SHADOW-SCAN-SWITCH
                checkTypeData = getCrcUdpBytes(getByteArrayByString(mesn + ""));
                break;

            // The last listed case. Its settings partners SET_MT_UNDER_VOLTAGE_THREE and
            // SET_MT_UNDER_VOLTAGE_THREE_TIME go through buildSettingPackage with a payload.
            case READ_MT_UNDER_VOLTAGE_THREE://读取低压穿越参数设置命令
                checkTypeData = getCrcUdpBytes(getByteArrayByString(mesn + ""));
                break;
            // Any unlisted code returns null. This includes write codes and the module codes of
            // buildWifiPackage, which would otherwise frame an address they do not use.
            default:
                checkTypeData = null;
                break;
        }
        return checkTypeData;
    }

    /**
     * 构建
     *
     * @param action
     * @return
     */
    public static byte[] buildWifiPackage(int action) {
        // Each listed code gets a frame with neither address nor payload, only the CRC16 of an
        // empty array. All nine cases therefore return identical bytes, and the action only
        // decides between that two-byte frame and null.
        byte[] checksum = null;
        switch (action) {

            case READ_ROUTER_CONNECT_STATUS:
                // The empty array passes through getCrcUdpBytes unchanged, so the result is just
                // the two reordered CRC bytes.
                checksum = getCrcUdpBytes(new byte[]{});
                break;

            case READ_WIFI_AVAILABLE:
                checksum = getCrcUdpBytes(new byte[]{});
                break;

            case READ_WIFI_MODULE_VERSION://WIFI模块版本
                checksum = getCrcUdpBytes(new byte[]{});
                break;

            case READ_WIFI_LIST://获取WIFI模块列表
                checksum = getCrcUdpBytes(new byte[]{});
                break;

            case SETTING_RELOAD_WIFI_MODULE://重新挂起wifi模块
                checksum = getCrcUdpBytes(new byte[]{});
                break;

            case READ_WIFI_PARAM://读取WIFI参数
                checksum = getCrcUdpBytes(new byte[]{});
                break;

            case SENDING_WIFI_MODULE_HEART_BEAT://WIFI模块心跳包
                checksum = getCrcUdpBytes(new byte[]{});
                break;

            case SETTING_HOLD_WIFI_MODULE://挂起WIFI模块
                checksum = getCrcUdpBytes(new byte[]{});
                break;

            case SETTING_UNHOLD_WIFI_MODULE://恢复WIFI模块
                checksum = getCrcUdpBytes(new byte[]{});
                break;

            // Codes not in this switch, including READ_WIFI_LIST's neighbours
            // SETTING_WIFI_MODULE_PRAM and SETTING_WIFI_MODULE_PWD, return null. Those two need
            // buildSettingPackage or buildWifiSettingPackage, which accept a payload.
            default:
                checksum = null;
                break;
        }
        return checksum;
    }

    /**
     * UDP数据生成
     * 在数据后追加CRC16(低字节在前)
     *
     * @param data
     * @return
     */
    public static byte[] getCrcUdpBytes(byte[] data) {
        // ArrayUtils.numToHex8 renders the CRC16 as hex. The code takes characters 0–2 as one byte
        // and 2–4 as another, and appends the 2–4 byte first. If the string begins "1A2B", the
        // frame ends 0x2B, 0x1A. A string shorter than four characters makes substring throw
        // StringIndexOutOfBoundsException.
        String crc = ArrayUtils.numToHex8(CRC16.calcCrc16(data));
        String mesn_server = crc.substring(0, 2);
        // Integer.valueOf(pair, 16).byteValue() keeps the low eight bits, so "FF" becomes byte -1
        // in Java's signed view and still goes out as 0xFF. The data array comes first, so the CRC
        // bytes always close the frame.
        return NumberUtils.concatArray(data, new byte[]{
                Integer.valueOf(crc.substring(2, 4), 16).byteValue(),
                Integer.valueOf(mesn_server, 16).byteValue()});
    }

    /**
     * 构建设置参数包
     *
     * @param mesn
     * @param action
     * @param data
     * @return
     */
    public static byte[] buildSettingPackage(String mesn, int action, byte[] data) {
        // Builds write frames. In most cases the result is the hex-decoded mesn, then data, then a
        // CRC16 over both. The two WIFI module cases drop the address. Cases from
        // SETTING_START_SELF_CHECK to SETTING_DIAGNOSIS_SWITCH call getCrcBleBytes and the rest
        // call getCrcUdpBytes, with no change in layout. Unlisted codes give null.
        byte[] datas = null;
        switch (action) {

            case SETTING_PWD_KET_ACCOUNT:
                // Argument order here is data first, address second, while the bytes come out
                // address first. With mesn "0A" and data {0x01}, the CRC covers 0A 01 and the
                // frame is 0A 01 plus two CRC bytes.
                datas = getCrcUdpBytes(data, getByteArrayByString(mesn + ""));
                break;

            case SETTING_PWD_END_USER:
                datas = getCrcUdpBytes(data, getByteArrayByString(mesn + ""));
                break;

            //修改运行时间
            case SETTING_TIME:
                datas = getCrcUdpBytes(data, getByteArrayByString(mesn + ""));
                break;

            //修改输出模式
            case SETTING_OUTPUT_WAY:
                datas = getCrcUdpBytes(data, getByteArrayByString(mesn + ""));
                break;

            case SETTING_ACTIVE_POWER://修改有功功率
                datas = getCrcUdpBytes(data, getByteArrayByString(mesn + ""));
                break;

            case SETTING_REACTIVE_POWER://修改无功功率
                datas = getCrcUdpBytes(data, getByteArrayByString(mesn + ""));
                break;

            case SETTING_ANTI_BACK_FLOW_SWITCH://修改防逆流功能开关
                datas = getCrcUdpBytes(data, getByteArrayByString(mesn + ""));
                break;

            case SETTING_BACK_FLOW_POWER://修改逆功率值
                datas = getCrcUdpBytes(data, getByteArrayByString(mesn + ""));
                break;

            case SETTING_POWER_FACTOR://修改功率因子
                datas = getCrcUdpBytes(data, getByteArrayByString(mesn + ""));
                break;

            /* 修改过压， 欠压，过频，欠频===========================================*/
            case SETTING_VOLTAGE_PROTECT_LOW:
                // The protection codes in this group frame identically; the threshold or time to
                // set has to be encoded in data by the caller.
                datas = getCrcUdpBytes(data, getByteArrayByString(mesn + ""));
                break;
            case SETTING_FREQUENCY_PROTECT_HIGH:
                datas = getCrcUdpBytes(data, getByteArrayByString(mesn + ""));
                break;
            case SETTING_FREQUENCY_PROTECT_LOW:
                datas = getCrcUdpBytes(data, getByteArrayByString(mesn + ""));
                break;
            case SETTING_VOLTAGE_PROTECT_TIME_HIGH:
                datas = getCrcUdpBytes(data, getByteArrayByString(mesn + ""));
                break;
            case SETTING_VOLTAGE_PROTECT_HIGH:
                datas = getCrcUdpBytes(data, getByteArrayByString(mesn + ""));
                break;
            /*======================================================================*/

            case SETTING_ISO_VALUE: //设置ISO值
                datas = getCrcUdpBytes(data, getByteArrayByString(mesn + ""));
                break;

            case SET_MT_UNDER_VOLTAGE_THREE://设置低压穿越
                datas = getCrcUdpBytes(data, getByteArrayByString(mesn + ""));
                break;
            case SET_MT_UNDER_VOLTAGE_THREE_TIME://设置低压穿越时间
                datas = getCrcUdpBytes(data, getByteArrayByString(mesn + ""));
                break;
            case SETTING_LVRT_SWITCH://设置LVRT开关
                datas = getCrcUdpBytes(data, getByteArrayByString(mesn + ""));
                break;

            case SETTING_HVRT_SWITCH://设置HVRT开关
                datas = getCrcUdpBytes(data, getByteArrayByString(mesn + ""));
                break;

            case SETTING_WIFI_MODULE_PRAM://WIFI模块参数
                // An empty address array means the frame is data plus CRC only. mesn is ignored
                // here and in the next case, so a null mesn causes no parse failure for these two
                // codes.
                datas = getCrcUdpBytes(data, new byte[]{});
                break;

            case SETTING_WIFI_MODULE_PWD://WIFI模块密码
                datas = getCrcUdpBytes(data, new byte[]{});
                break;

            case SETTING_RS485_ADDRESS://修改485地址
                datas = getCrcUdpBytes(data, getByteArrayByString(mesn + ""));
                break;

            // SETTING_SAFETY_COUNTRY keeps the address prefix. The BLE safety-country code goes
            // through buildHTSetPackageEx instead, with the same layout.
            case SETTING_SAFETY_COUNTRY://修改国家/地区
                datas = getCrcUdpBytes(data, getByteArrayByString(mesn + ""));
                break;

            case SETTING_NON_HT_PLANT_FORM_APN_PARAM://修改NON-HT-APN参数
                datas = getCrcUdpBytes(data, getByteArrayByString(mesn + ""));
                break;
            case SETTING_AUTO_ERROR_RESTORE_TIME://修改逆变器错误恢复时间
                datas = getCrcUdpBytes(data, getByteArrayByString(mesn + ""));
                break;
            case SETTING_ANTI_VOLTAGE_RISE_REACTIVE:
                datas = getCrcUdpBytes(data, getByteArrayByString(mesn + ""));
                break;
            case SETTING_ANTI_VOLTAGE_RISE_ACTIVE:
                datas = getCrcUdpBytes(data, getByteArrayByString(mesn + ""));
                break;

            case SETTING_RATED_POWER_ACTIVE://修改额定功率
                datas = getCrcUdpBytes(data, getByteArrayByString(mesn + ""));
                break;

            case SETTING_COMM_BREAK_SWITCH://通讯中断开关设置
                datas = getCrcUdpBytes(data, getByteArrayByString(mesn + ""));
                break;

            /*
             * 让并网参数支持修改阈值
             * */
            case SETTING_VOLTAGE_PROTECT_TIME_LOW://修改欠压时间
                datas = getCrcUdpBytes(data, getByteArrayByString(mesn + ""));
                break;

            case SETTING_FREQUENCY_PROTECT_TIME_LOW:
                datas = getCrcUdpBytes(data, getByteArrayByString(mesn + ""));
                break;

            case SETTING_VOLTAGE_PROTECT__TIME_HIGH://修改过压时间
                datas = getCrcUdpBytes(data, getByteArrayByString(mesn + ""));
                break;

            case SETTING_GRID_VOLTAGE_FREQUENCY://修改电网频率
                datas = getCrcUdpBytes(data, getByteArrayByString(mesn + ""));
                break;

            case SETTING_VOLTAGE_UPPER_LIMIT://修改电压上限
                datas = getCrcUdpBytes(data, getByteArrayByString(mesn + ""));
                break;

            case SETTING_VOLTAGE_LOWER_LIMIT://修改电压下限
                datas = getCrcUdpBytes(data, getByteArrayByString(mesn + ""));
                break;

            case SETTING_FREQUENCY_UPPER_LIMIT://修改频率上限
                datas = getCrcUdpBytes(data, getByteArrayByString(mesn + ""));
                break;

            case SETTING_FREQUENCY_LOWER_LIMIT://修改频率下限
                datas = getCrcUdpBytes(data, getByteArrayByString(mesn + ""));
                break;

            case SETTING_RECONNECT_TIME://修改重连时间
                datas = getCrcUdpBytes(data, getByteArrayByString(mesn + ""));
                break;

            case SETTING_ACTIVE_ISLAND_SWITCH://主动孤岛保护开关设置
                datas = getCrcUdpBytes(data, getByteArrayByString(mesn + ""));
                break;

            case SETTING_PASSIVE_ISLAND_SWITCH://被动孤岛保护开关设置
                datas = getCrcUdpBytes(data, getByteArrayByString(mesn + ""));
                break;

            case SETTING_ERROR_RESTORE_MODE://恢复模式
                datas = getCrcUdpBytes(data, getByteArrayByString(mesn + ""));
                break;

            case SETTING_GRID_CONNECT_TIME://修改并网时间
                datas = getCrcUdpBytes(data, getByteArrayByString(mesn + ""));
                break;

            case SETTING_MALFUNCTION_GRID_CONNECT_TIME://修改故障后并网时间
                datas = getCrcUdpBytes(data, getByteArrayByString(mesn + ""));
                break;

            case SETTING_DISCHARGE_OVER_FREQUENCY:
                datas = getCrcUdpBytes(data, getByteArrayByString(mesn + ""));
                break;

            case SETTING_GRID_LOAD_SHEDDINF_SLOPE:
                datas = getCrcUdpBytes(data, getByteArrayByString(mesn + ""));
                break;

            case SETTING_OVER_VOLTAGE_LEVEL1://修改1级过压阈值
                datas = getCrcUdpBytes(data, getByteArrayByString(mesn + ""));
                break;

            // SETTING_OVER_VOLTAGE_LEVEL_1 and its _TIME partner below are separate cases from
            // SETTING_OVER_VOLTAGE_LEVEL1 and SETTING_OVER_VOLTAGE_LEVEL1_TIME further down. All
            // four frame the same way.
            case SETTING_OVER_VOLTAGE_LEVEL_1://修改L1过压
                datas = getCrcUdpBytes(data, getByteArrayByString(mesn + ""));
                break;

            case SETTING_OVER_VOLTAGE_LEVEL_1_TIME://修改L1过压时间
                datas = getCrcUdpBytes(data, getByteArrayByString(mesn + ""));
                break;

            case SETTING_OVER_VOLTAGE_LEVEL1_TIME://修改过压1级过压时间阈值
                datas = getCrcUdpBytes(data, getByteArrayByString(mesn + ""));
                break;

            case SETTING_OVER_VOLTAGE_LEVEL2://修改2级过压阈值
                datas = getCrcUdpBytes(data, getByteArrayByString(mesn + ""));
                break;

            case SETTING_OVER_VOLTAGE_LEVEL2_TIME://修改2级过压时间阈值
                datas = getCrcUdpBytes(data, getByteArrayByString(mesn + ""));
                break;

            case SETTING_UNDER_VOLTAGE_LEVEL1://修改1级欠压阈值
                datas = getCrcUdpBytes(data, getByteArrayByString(mesn + ""));
                break;

            case SETTING_UNDER_VOLTAGE_LEVEL1_TIME://修改1级欠压时间阈值
                datas = getCrcUdpBytes(data, getByteArrayByString(mesn + ""));
                break;

            case SETTING_UNDER_VOLTAGE_LEVEL2://修改2级欠压阈值
                datas = getCrcUdpBytes(data, getByteArrayByString(mesn + ""));
                break;

            case SETTING_UNDER_VOLTAGE_LEVEL2_TIME://修改2级欠压时间阈值
                datas = getCrcUdpBytes(data, getByteArrayByString(mesn + ""));
                break;

            case SETTING_OVER_FREQUENCY_LEVEL1://修改1级过频阈值
                datas = getCrcUdpBytes(data, getByteArrayByString(mesn + ""));
                break;

            case SETTING_OVER_FREQUENCY_LEVEL1_TIME://修改1级过频时间阈值
                datas = getCrcUdpBytes(data, getByteArrayByString(mesn + ""));
                break;

            case SETTING_OVER_FREQUENCY_LEVEL2://修改2级过频阈值
                datas = getCrcUdpBytes(data, getByteArrayByString(mesn + ""));
                break;

            case SETTING_OVER_FREQUENCY_LEVEL2_TIME://修改2级过频时间阈值
                datas = getCrcUdpBytes(data, getByteArrayByString(mesn + ""));
                break;

            case SETTING_UNDER_FREQUENCY_LEVEL1://修改1级欠频阈值
                datas = getCrcUdpBytes(data, getByteArrayByString(mesn + ""));
                break;

            case SETTING_UNDER_FREQUENCY_LEVEL1_TIME://修改1级欠频时间阈值
                datas = getCrcUdpBytes(data, getByteArrayByString(mesn + ""));
                break;

            case SETTING_UNDER_FREQUENCY_LEVEL2://修改2级欠频阈值
                datas = getCrcUdpBytes(data, getByteArrayByString(mesn + ""));
                break;

            case SETTING_UNDER_FREQUENCY_LEVEL2_TIME://修改2级欠频时间阈值
                datas = getCrcUdpBytes(data, getByteArrayByString(mesn + ""));
                break;

            case SETTING_PR_SWITCH://PR开关
                datas = getCrcUdpBytes(data, getByteArrayByString(mesn + ""));
                break;

            case SETTING_COS_CURVE_SWITCH://设置cos开关
                datas = getCrcUdpBytes(data, getByteArrayByString(mesn + ""));
                break;

            case SETTING_PF_SWITCH://PF开关
                datas = getCrcUdpBytes(data, getByteArrayByString(mesn + ""));
                break;

            case SETTING_QU_SWITCH://修改QU开关
                datas = getCrcUdpBytes(data, getByteArrayByString(mesn + ""));
                break;

            case SETTING_FILTER_TIME_CONSTANT://修改电压滤波时间
                datas = getCrcUdpBytes(data, getByteArrayByString(mesn + ""));
                break;

            case SETTING_LVRT_K_VALUE://修改LVRT K值
                datas = getCrcUdpBytes(data, getByteArrayByString(mesn + ""));
                break;

            case SETTING_ACTIVE_POWER_GRADIENT://修改有功功率梯度
                datas = getCrcUdpBytes(data, getByteArrayByString(mesn + ""));
                break;

            case SETTING_QP_SWITCH://QP开关
                datas = getCrcUdpBytes(data, getByteArrayByString(mesn + ""));
                break;

            case SETTING_OV1_TEST://逆变器OV1测试
                datas = getCrcUdpBytes(data, getByteArrayByString(mesn + ""));
                break;

            case SETTING_CHARGE_INCREASING_FREQUENCY:
                datas = getCrcUdpBytes(data, getByteArrayByString(mesn + ""));
                break;

            case SETTING_INCREASING_SLOPE:
                datas = getCrcUdpBytes(data, getByteArrayByString(mesn + ""));
                break;

            case SETTING_EXTERNAL_METER_CT_PARAM://外接电表CT参数
                datas = getCrcUdpBytes(data, getByteArrayByString(mesn + ""));
                break;

            // SETTING_SINGLE_LIMIT and SETTING_10_MIN_OVER use the default address path, the same
            // as the curve and V-point codes that follow.
            case SETTING_SINGLE_LIMIT:
                datas = getCrcUdpBytes(data, getByteArrayByString(mesn + ""));
                break;

            case SETTING_10_MIN_OVER:
                datas = getCrcUdpBytes(data, getByteArrayByString(mesn + ""));
                break;

            case SETTING_ON_GRID_POWER_SLOPE:
                datas = getCrcUdpBytes(data, getByteArrayByString(mesn + ""));
                break;

            case SETTING_QU_CURVE:
                datas = getCrcUdpBytes(data, getByteArrayByString(mesn + ""));
                break;

            case SETTING_PU_CURVE:
                datas = getCrcUdpBytes(data, getByteArrayByString(mesn + ""));
                break;

            case SETTING_ENTRY_CURVE_POWER:
                datas = getCrcUdpBytes(data, getByteArrayByString(mesn + ""));
                break;
            case SETTING_EXIT_CURVE_POWER_2:
                datas = getCrcUdpBytes(data, getByteArrayByString(mesn + ""));
                break;
            case SETTING_VOLTAGE_V1:
                datas = getCrcUdpBytes(data, getByteArrayByString(mesn + ""));
                break;
            case SETTING_REACTIVE_V1:
                datas = getCrcUdpBytes(data, getByteArrayByString(mesn + ""));
                break;
            case SETTING_VOLTAGE_V2:
                datas = getCrcUdpBytes(data, getByteArrayByString(mesn + ""));
                break;
            case SETTING_REACTIVE_V2:
                datas = getCrcUdpBytes(data, getByteArrayByString(mesn + ""));
                break;
            case SETTING_VOLTAGE_V3:
                datas = getCrcUdpBytes(data, getByteArrayByString(mesn + ""));
                break;
            case SETTING_REACTIVE_V3:
                datas = getCrcUdpBytes(data, getByteArrayByString(mesn + ""));
                break;
            case SETTING_VOLTAGE_V4:
                datas = getCrcUdpBytes(data, getByteArrayByString(mesn + ""));
                break;
            case SETTING_REACTIVE_V4:
                datas = getCrcUdpBytes(data, getByteArrayByString(mesn + ""));
                break;
            case SETTING_VOLTAGE_V1_2:
                datas = getCrcUdpBytes(data, getByteArrayByString(mesn + ""));
                break;
            case SETTING_ACTIVE_V1:
                datas = getCrcUdpBytes(data, getByteArrayByString(mesn + ""));
                break;
            case SETTING_VOLTAGE_V2_2:
                datas = getCrcUdpBytes(data, getByteArrayByString(mesn + ""));
                break;
            case SETTING_ACTIVE_V2:
                datas = getCrcUdpBytes(data, getByteArrayByString(mesn + ""));
                break;
            case SETTING_VOLTAGE_V3_2:
                datas = getCrcUdpBytes(data, getByteArrayByString(mesn + ""));
                break;
            case SETTING_ACTIVE_V3:
                datas = getCrcUdpBytes(data, getByteArrayByString(mesn + ""));
                break;
            case SETTING_VOLTAGE_V4_2:
                datas = getCrcUdpBytes(data, getByteArrayByString(mesn + ""));
                break;
            case SETTING_ACTIVE_V4:
                datas = getCrcUdpBytes(data, getByteArrayByString(mesn + ""));
                break;
            case SETTING_ANTI_ISLAND://主动防孤岛
                datas = getCrcUdpBytes(data, getByteArrayByString(mesn + ""));
                break;

            case SET_PREPARE_PVAUTOTEST:
                datas = getCrcUdpBytes(data, getByteArrayByString(mesn + ""));
                break;

            case SWITCH_AUTO_TEST:
                datas = getCrcUdpBytes(data, getByteArrayByString(mesn + ""));
                break;

            // Although named as a request, this is framed as a write carrying data after the
            // address. READ_AUTO_TEST_DATA in buildPackage carries no payload.
            case REQUEST_AUTO_TEST_DATA://请求免维护测试数据
                datas = getCrcUdpBytes(data, getByteArrayByString(mesn + ""));
                break;
            case SETTING_REACTIVE_V1_MS:
                datas = getCrcUdpBytes(data, getByteArrayByString(mesn + ""));
                break;
            case SETTING_REACTIVE_V2_MS:
                datas = getCrcUdpBytes(data, getByteArrayByString(mesn + ""));
                break;
            case SETTING_REACTIVE_V3_MS:
                datas = getCrcUdpBytes(data, getByteArrayByString(mesn + ""));
                break;
            case SETTING_REACTIVE_V4_MS:
                datas = getCrcUdpBytes(data, getByteArrayByString(mesn + ""));
                break;
            case SETTING_REACTIVE_POWER_MS://配置无功功率MS
                datas = getCrcUdpBytes(data, getByteArrayByString(mesn + ""));
                break;

            case SETTING_POWER_FACTOR_MS://配置功率因子 MS
                datas = getCrcUdpBytes(data, getByteArrayByString(mesn + ""));
                break;
            /*
             *启动自检
             * */
            case SETTING_START_SELF_CHECK:
                // From here to SETTING_DIAGNOSIS_SWITCH the cases call getCrcBleBytes. Its steps
                // match getCrcUdpBytes, so moving a code between the groups does not change its
                // bytes.
                datas = getCrcBleBytes(data, getByteArrayByString(mesn + ""));
                break;
            case SETTING_CLEAR_AFCI_WARNNING://清除AFCI告警
                datas = getCrcBleBytes(data, getByteArrayByString(mesn + ""));
                break;
            case SETTING_AFCI_SWITCH://AFCI开关
                datas = getCrcBleBytes(data, getByteArrayByString(mesn + ""));
                break;
            case SET_OVGR_SWITCH://OVGR
                datas = getCrcBleBytes(data, getByteArrayByString(mesn + ""));
                break;
            case SETTING_TIME_VALUE:
                datas = getCrcBleBytes(data, getByteArrayByString(mesn + ""));
                break;
            case SETTING_RECOVERY_MODE://恢复模式
                datas = getCrcBleBytes(data, getByteArrayByString(mesn + ""));
                break;
            case SETTING_PF_CURVE://PF曲线
                datas = getCrcBleBytes(data, getByteArrayByString(mesn + ""));
                break;
            case SET_PROTOCOL_CODE://设置协议码
                datas = getCrcBleBytes(data, getByteArrayByString(mesn + ""));
                break;

            case SETTING_LAN_DHCP://修改LAN网络分配方式
                datas = getCrcBleBytes(data, getByteArrayByString(mesn + ""));
                break;
            case SETTING_LAN_SWITCH://修改LAN网络开关
                datas = getCrcBleBytes(data, getByteArrayByString(mesn + ""));
                break;
            case SET_HISTORY_ERROR_READ_INDEX://设置历史错误码读取索引
                // 8582 here builds a write with the caller's index payload. The same number in
                // buildPackage builds the read READ_HISTORY_ERROR.
                datas = getCrcBleBytes(data, getByteArrayByString(mesn + ""));
                break;

            case SETTING_DIAGNOSIS_SWITCH://设置诊断开关
                datas = getCrcBleBytes(data, getByteArrayByString(mesn + ""));
                break;

            case SETTING_SCAN_SHADOW_SWITCH://扫描阴影
                // The group after this point returns to getCrcUdpBytes, again with the address
                // prefix.
                datas = getCrcUdpBytes(data, getByteArrayByString(mesn + ""));
                break;

            case SETTING_WIFI_DHCP://设置WiFi DHCP
                datas = getCrcUdpBytes(data, getByteArrayByString(mesn + ""));
                break;
            // RESET_CLOUD_PARAM still appends data. An empty array is how a caller sends the bare
            // command of address plus CRC.
            case RESET_CLOUD_PARAM://恢复云参数
                datas = getCrcUdpBytes(data, getByteArrayByString(mesn + ""));
                break;

            case SETTING_WIFI_INFO://设置WiFi信息
                datas = getCrcUdpBytes(data, getByteArrayByString(mesn + ""));
                break;

            case SETTING_WIFI_SWITCH://设置WiFi开关
                datas = getCrcUdpBytes(data, getByteArrayByString(mesn + ""));
                break;

            case SET_CLOUD_APN_PARAM://设置云端APN参数
                datas = getCrcUdpBytes(data, getByteArrayByString(mesn + ""));
                break;

            case SET_CLOUD_GPRS_SWITCH://设置云端GPRS开关
                datas = getCrcUdpBytes(data, getByteArrayByString(mesn + ""));
                break;

            // Any unlisted code leaves datas null, including the BLE setting codes that only
            // buildHTSetPackageEx accepts.
            default:
                datas = null;
                break;
        }
        return datas;
    }

    public static byte[] buildWifiSettingPackage(int action, byte[] data) {
        // The values 2 and 3 return null at once. The two accepted codes are 4136 and 4137, so
        // that guard changes nothing for them. Both frame data with no address, matching the same
        // two cases in buildSettingPackage.
        if (action != 2 && action != 3) {
            if (action == SETTING_WIFI_MODULE_PRAM) {
                return getCrcUdpBytes(data, new byte[]{});
            }
            if (action == SETTING_WIFI_MODULE_PWD) {
                return getCrcUdpBytes(data, new byte[]{});
            }
        }
        // Reached for 2, 3 and every code other than the two WIFI module codes.
        return null;
    }

    /**
     * UDP数据生成
     *
     * @param data
     * @param action
     * @return
     */
    public static byte[] buildReadPackage(String data, String action) {
        // Joins the two hex strings before decoding, so unlike the int-switch builders the action
        // text enters the frame. An odd-length data can pair up with action: "0" and "A1B" decode
        // to 0x0A, 0x1B. An odd total length drops the last character.
        return getCrcUdpBytes(getByteArrayByString(data + action));
    }

    /**
     * 数据生成
     *
     * @param data
     * @param action
     * @param parma
     * @return
     */
    public static byte[] buildWritePackage(String data, String action, byte[] parma) {
        // The decoded data+action string goes first, then parma, then the CRC over both, via the
        // private two-array getCrcUdpBytes. This is the layout buildSettingPackage produces, with
        // the command text supplied directly instead of chosen by an int.
        return getCrcUdpBytes(parma, getByteArrayByString(data + action));
    }

    /**
     * 在数据后追加累加和校验
     *
     * @param data
     * @return
     */
    private static byte[] getReadRequestPackageWithChecksum(byte[] data) {
        // Adds each byte, as converted by NumberUtils.byteToInt, into an int, then appends the
        // total through ArrayUtils.int2Bytes2. That helper decides how a sum above one byte is
        // split. The method is private and its only caller passes an empty array, so the sum is 0
        // there.
        int sum = 0;
        for (int i = 0; i < data.length; i++) {
            sum += NumberUtils.byteToInt(data[i]);
        }
        return NumberUtils.concatArray(data, ArrayUtils.int2Bytes2(sum));
    }

    /**
     * UDP数据生成(按照16进制格式)
     *
     * @param combine_address
     * @param data
     * @return
     */
    private static byte[] getCrcUdpBytes(byte[] data, byte[] combine_address) {
        // The parameter order is payload first, address second, but the bytes come out address
        // first: combine_address, then data, then the CRC16 computed over both. With address 0x0A
        // and data 0x01, 0x02, the CRC covers 0A 01 02 and the frame is five bytes long. The CRC
        // hex pairs are reordered as in the one-argument overload.
        byte[] input = NumberUtils.concatArray(combine_address, data);
        int crcValue = CRC16.calcCrc16(input);
        String crc = ArrayUtils.numToHex8(crcValue);
        String mesn_server = crc.substring(0, 2);
        // NumberUtils.hexStringToBytes decodes the four reordered hex characters. Characters 2–4
        // of the CRC string become the first appended byte and characters 0–2 the last.
        return NumberUtils.concatArray(input, NumberUtils.hexStringToBytes(crc.substring(2, 4) + mesn_server));
    }

    /**
     * Ble数据生成(按照16进制格式)
     *
     * @param combine_address
     * @param data
     * @return
     */
    private static byte[] getCrcBleBytes(byte[] data, byte[] combine_address) {

        // Runs the same steps as the two-array getCrcUdpBytes: address, then data, then the CRC16
        // of both in the same byte order, so either helper yields the same frame for the same
        // inputs. Changing one without the other would make the BLE-path cases of
        // buildSettingPackage and buildHTSetPackageEx differ from their neighbours.
        byte[] input = NumberUtils.concatArray(combine_address, data);
        int crcValue = CRC16.calcCrc16(input);
        String crc = ArrayUtils.numToHex8(crcValue);
        String mesn_server = crc.substring(0, 2);
        return NumberUtils.concatArray(input, NumberUtils.hexStringToBytes(crc.substring(2, 4) + mesn_server));
    }

    /**
     * 升级专用生成数据包
     * 包头 + 固件数据 + 2字节累加和
     *
     * @param data
     * @param combine_address
     * @return
     */
    private static byte[] getUdpFirmwareBytes(byte[] data, byte[] combine_address) {

        // The first argument, the 12-byte header from buildUpgradePackage, is copied to the front.
        // The second, the firmware chunk, follows it, and two bytes are reserved at the end for
        // the sum. A 12-byte header and a 256-byte chunk give a 270-byte frame.
        int length = data.length + combine_address.length + 2;
        byte[] input = new byte[length];
        for (int i = 0; i < data.length; i++) {
            input[i] = data[i];
        }
        for (int i = 0; i < combine_address.length; i++) {
            input[data.length + i] = combine_address[i];
        }
        // The sum runs over the whole buffer, including the two trailing bytes, which are still
        // zero and add nothing. Each byte is first converted by NumberUtils.byte2Int.
        int checkSum = 0;
        for (int i = 0; i < input.length; i++) {
            checkSum += NumberUtils.byte2Int(input[i]);
            if (checkSum > Integer.MAX_VALUE) {
                checkSum = Integer.MAX_VALUE;
                break;
            }
        }
        // The sum is written into the last two positions in the order NumberUtils.intTo2Byte
        // returns. There is no CRC16 here, unlike the command frames.
        byte[] check = NumberUtils.intTo2Byte(checkSum);
        input[length - 2] = check[0];
        input[length - 1] = check[1];
        return input;
    }

    /**
     * 升级数据生成
     */
    public static byte[] buildUpgradePackage(int action, byte[] data, int index) {
        // Chooses the target from action and fills a 12-byte header. The index argument, the
        // chunk's sequence number, goes into bytes 8–9, and the chunk length into bytes 10–11.
        // Header and chunk then go to getUdpFirmwareBytes. Any other action is logged through TLog
        // and returns null.
        byte[] datas = null;
        switch (action) {
            //arm升级
            case SEND_DATA_TO_ARM_INVERTER: {

                // packageData is empty, so this copy loop does nothing and header bytes 0–5 stay
                // zero.
                byte[] packageData = new byte[]{};
                byte[] packageData_T = new byte[12];
                for (int i = 0; i < packageData.length; i++) {
                    packageData_T[i] = packageData[i];
                }
                // seq & 0xFF keeps 0xFF, so the cast stores byte -1, which is 0xFF on the wire.
                int seq = 0xFF;
                packageData_T[6] = (byte) (seq & 0xFF);//控制位
                packageData_T[7] = 0x02;//发给Arm
                // Only the first two bytes returned by NumberUtils.int2Bytes are used, so the
                // index has to fit in whatever part of the int those two bytes carry.
                byte[] pacKageIndex = NumberUtils.int2Bytes(index);
                packageData_T[8] = pacKageIndex[0];//序号位
                packageData_T[9] = pacKageIndex[1];

                // The ARM branch encodes the chunk length with NumberUtils.intTo2Byte, the same
                // helper that writes the trailing sum. The DSP branch below uses
                // NumberUtils.int2Bytes and takes its first two bytes.
                byte[] pacKageLimitLength = NumberUtils.intTo2Byte(data.length);
                packageData_T[10] = pacKageLimitLength[0];//数据包长度
                packageData_T[11] = pacKageLimitLength[1];
                datas = getUdpFirmwareBytes(packageData_T, data);
            }
            break;
            //DSP升级
            case SEND_DATA_TO_DSP_INVERTER: {

                byte[] packageData = new byte[]{};
                byte[] packageData_T = new byte[12];
                for (int i = 0; i < packageData.length; i++) {
                    packageData_T[i] = packageData[i];
                }

                int seq = 0xFF;
                packageData_T[6] = (byte) (seq & 0xFF);//控制位
                // Differs from the ARM branch only in byte 7, which is 0x01 here, and in the
                // helper used for the length bytes.
                packageData_T[7] = 0x01;//发给DSP

                byte[] pacKageIndex = NumberUtils.int2Bytes(index);
                packageData_T[8] = pacKageIndex[0];//序号位
                packageData_T[9] = pacKageIndex[1];

                // The length is data.length, the chunk size alone, without the 12 header bytes or
                // the two sum bytes.
                byte[] pacKageLimitLength = NumberUtils.int2Bytes(data.length);
                packageData_T[10] = pacKageLimitLength[0];
                packageData_T[11] = pacKageLimitLength[1];
                datas = getUdpFirmwareBytes(packageData_T, data);
            }
            break;
            default: {
                // The unknown code is logged as text, and null is returned for the caller to
                // check.
                TLog.log(TAG, action + "");
                datas = null;
            }
            break;
        }
        return datas;
    }

    /**
     * 将16进制字符串转换为byte[]
     *
     * @param str
     * @return
     */
    public static byte[] getByteArrayByString(String str) {
        // Splits the string into str.length()/2 two-character groups, so a trailing odd character
        // is dropped: "0A1" yields the single byte 0x0A. An empty string returns an empty array,
        // and a null string throws NullPointerException on length().
        List<String> list = new ArrayList<String>();
        // 每两个字符切分为一组
        for (int i = 0; i < str.length() / 2; i++) {
            String inputData = str.substring(i * 2, i * 2 + 2);
            list.add(inputData);
        }
        // Prints the list of groups to standard output on every call, which includes every frame
        // the builders above decode.
        System.out.println(list);
        byte[] bytesSrc = new byte[list.size()];
        // 将每一组按照16进制转换为byte
        for (int i = 0; i < list.size(); i++) {
            // Each group is parsed as base 16 and narrowed to a byte, so "FF" becomes -1. A group
            // that is not hex throws NumberFormatException. Integer.parseInt also accepts a sign,
            // so "-1" parses to -1 and is stored as 0xFF.
            int numInt = Integer.parseInt(list.get(i), 16);
            byte bytesNumMonit = (byte) numInt;
            bytesSrc[i] = bytesNumMonit;
        }
        return bytesSrc;
    }
}
