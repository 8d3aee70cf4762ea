/*
 * Collects the fixed two-byte command codes of a binary request/reply protocol, most of them
 * paired with an int package number, together with a large pool of public static fields that the
 * rest of the program reads and writes as shared state. Each reply code equals its request code
 * with the top bit of the second byte set, and where two requests share one byte code, only the
 * package number tells them apart. Every member is static and most are mutable, so values last as
 * long as the class stays loaded and all callers share them; nothing here synchronizes access or
 * resets values. Timing values are milliseconds: TIMEOUT is 60 * 1000 = 60000, FREQUENCY 3 * 1000
 * = 3000 and FREQUENCYLONG 5000. Hex strings are parsed at class load, so MONITOR_ADDRESS is the
 * Integer 192 from "C0", while byteValue() turns "AA" into the signed byte -86.
 */
package com.selsalio.semsportal.evcharger.common;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Declared final and with only static members, so it is never extended and works as a namespace;
 * all state lives in the class, not in instances.
 */
public final class Constant {
    public static final String TAG = "SmartLink | ";

    //心跳包间隔时间
    public static final long monitor_frequency = 3000;

    //timeout断开连接时间60s
    public static final int TIMEOUT = 60 * 1000;
    //发送心跳包的间隔时间
    public static final int FREQUENCY = 3 * 1000;
    // 发送心跳包的间隔时间长
    public static final int FREQUENCYLONG = 5 * 1000;

    // wifi数据包数据


    //组播默认地址
    public static final Integer MONITOR_ADDRESS = Integer.parseInt("C0", 16);
    //组播SN号
    public static final byte[] MONITOR_SN = {'2', '1', '0', '0', '0', 'R', 'E', 'N', '1', '5', '3', '0', '0', '0', '0', '1'};

    //逆变器默认SN号
    public static final Integer INVENTER_DEFAULTSN = Integer.parseInt("7F", 16);
    // 逆变器数据包头
    public static final byte[] INVENTERPACKAGE_HEAD = {Integer.valueOf("AA", 16).byteValue(), Integer.valueOf("55", 16).byteValue()};

    // 查询
    public static final byte[] REGISTER_QUERY_CODE = {Integer.valueOf("00", 16).byteValue(), Integer.valueOf("00", 16).byteValue()};
    /**
     * Package number 0 pairs with the 00 00 code declared just above. Every reply code here is its
     * request code with 0x80 OR-ed into the second byte, for example 00 00 gives 00 80 and 00 01
     * gives 00 81, so a reply's code can be checked against the request that caused it.
     */
    public static final int REGISTER_QUERY_PACKAGE = 0;
    // 注册
    public static final byte[] REGISTER_REQUEST_CODE = {Integer.valueOf("00", 16).byteValue(), Integer.valueOf("80", 16).byteValue()};
    public static final int REGISTER_REQUEST_PACKAGE = 1;

    //注册注册地址
    public static final byte[] REGISTER_ADDRESS_CODE = {Integer.valueOf("00", 16).byteValue(), Integer.valueOf("01", 16).byteValue()};
    /**
     * The address code 00 01 answers as 00 81, declared with number 3 below, since 0x01 | 0x80 =
     * 0x81.
     */
    public static final int REGISTER_ADDRESS_PACKAGE = 2;

    //检查注册地址
    public static final byte[] REGISTER_CONFIRM_ADDRESS_CODE = {Integer.valueOf("00", 16).byteValue(), Integer.valueOf("81", 16).byteValue()};
    public static final int REGISTER_CONFIRM_ADDRESS_PACKAGE = 3;

    //取消注册
    public static final byte[] CANCEL_REQUEST_CODE = {Integer.valueOf("00", 16).byteValue(), Integer.valueOf("02", 16).byteValue()};
    public static final int CANCEL_REQUEST_PACKAGE = 4;

    //取消注册确认
    public static final byte[] CANCEL_CONFIRM_REQUEST_CODE = {Integer.valueOf("00", 16).byteValue(), Integer.valueOf("82", 16).byteValue()};
    public static final int CANCEL_CONFIRM_REQUEST_PACKAGE = 5;

    //获取index
    public static byte[] REQUEST_INDEX_CODE = {Integer.valueOf("01", 16).byteValue(), Integer.valueOf("00", 16).byteValue()};
    /**
     * From here on the byte-code arrays are declared without final, so any class can assign a
     * different array to the field; the int package numbers beside them stay final.
     */
    public static final int REQUEST_INDEX_PACKAGE = 6;

    //应答index
    public static byte[] RESPONSE_INDEX_CODE = {Integer.valueOf("01", 16).byteValue(), Integer.valueOf("80", 16).byteValue()};
    public static final int RESPONSE_INDEX_PACKAGE = 7;
    //获取ID数据
    public static byte[] REQUEST_IDInfo_CODE = {Integer.valueOf("01", 16).byteValue(), Integer.valueOf("02", 16).byteValue()};
    /**
     * Package numbers are not handed out in the order of the codes: the ID pair takes 14 and 15
     * while the index pair before it takes 6 and 7, so always look numbers up by name, never by
     * position.
     */
    public static final int IDInfo_REQUEST_PACKAGE = 14;
    //应答ID数据
    public static byte[] RESPONSE_IDInfo_CODE = {Integer.valueOf("01", 16).byteValue(), Integer.valueOf("82", 16).byteValue()};
    public static final int IDInfo_RESPONSE_PACKAGE = 15;

    //设置桥接
    public static byte[] REQUEST_SetRelayControl_CODE = {Integer.valueOf("03", 16).byteValue(), Integer.valueOf("27", 16).byteValue()};
    /**
     * Request 03 27 and reply 03 A7 are numbered 51 and 52 here.
     */
    public static final int SetRelayControl_REQUEST_PACKAGE = 51;
    //设置桥接终端返回
    public static byte[] RESPONSE_SetRelayControl_CODE = {Integer.valueOf("03", 16).byteValue(), Integer.valueOf("A7", 16).byteValue()};
    public static final int SetRelayControl_RESPONSE_PACKAGE = 52;
    //设置离网充
    public static byte[] REQUEST_Setoffcharge_CODE = {Integer.valueOf("03", 16).byteValue(), Integer.valueOf("27", 16).byteValue()};
    /**
     * The code above holds exactly the bytes of REQUEST_SetRelayControl_CODE, 03 27, and its reply
     * matches RESPONSE_SetRelayControl_CODE, so these two requests differ only in package number,
     * 62 against 51; a reply carrying 03 A7 cannot be matched to one of them by its bytes alone.
     */
    public static final int Setoffcharge_REQUEST_PACKAGE = 62;
    //设置离网充终端返回
    public static byte[] RESPONSE_Setoffcharge_CODE = {Integer.valueOf("03", 16).byteValue(), Integer.valueOf("A7", 16).byteValue()};
    public static final int Setoffcharge_RESPONSE_PACKAGE = 63;
    //设置储能工作模式
    public static byte[] REQUEST_SetStoreEnergyMode_CODE = {Integer.valueOf("03", 16).byteValue(), Integer.valueOf("26", 16).byteValue()};
    /**
     * 03 26 sits one below the 03 27 pair above; its reply is 0x26 | 0x80 = 0xA6.
     */
    public static final int SetStoreEnergyMode_REQUEST_PACKAGE = 47;
    //设置储能工作模式返回
    public static byte[] RESPONSE_SetStoreEnergyMode_CODE = {Integer.valueOf("03", 16).byteValue(), Integer.valueOf("A6", 16).byteValue()};
    public static final int SetStoreEnergyMode_RESPONSE_PACKAGE = 48;
    //关机
    public static final int Guanji_REQUEST_PACKAGE = 49;
    //关机返回
    public static final int Guanji_RESPONSE_PACKAGE = 50;
    //设置shape shadow
    public static byte[] REQUEST_SetShadowScan_CODE = {Integer.valueOf("03", 16).byteValue(), Integer.valueOf("28", 16).byteValue()};
    public static final int SetShadowScan_REQUEST_PACKAGE = 60;
    //设置shape shadow返回
    public static byte[] RESPONSE_SetShadowScan_CODE = {Integer.valueOf("03", 16).byteValue(), Integer.valueOf("A8", 16).byteValue()};
    public static final int SetShadowScan_RESPONSE_PACKAGE = 61;
    //请求当前数据
    public static byte[] REQUEST_DATA_CODE = {Integer.valueOf("01", 16).byteValue(), Integer.valueOf("06", 16).byteValue()};
    /**
     * Request 01 06 and reply 01 86 share the 01 first byte with the index and ID pairs above.
     */
    public static final int REQUEST_DATA_PACKAGE = 8;
    //应答当前数据
    public static byte[] RESPONSE_DATA_CODE = {Integer.valueOf("01", 16).byteValue(), Integer.valueOf("86", 16).byteValue()};
    public static final int RESPONSE_DATA_PACKAGE = 9;
    /**
     * 请求PV Auto_test 数据
     */
    public static byte[] REQUEST_PV_AUTO_TEST_DATA_CODE = {Integer.valueOf("01", 16).byteValue(), Integer.valueOf("13", 16).byteValue()};
    /**
     * Numbers 200 and up stand apart from the small sequence used above; 200 and 201 pair the 01
     * 13 request with its 01 93 reply.
     */
    public static final int REQUEST_PV_AUTO_TEST_DATA_PACKAGE = 200;
    /**
     * 应答 PV Auto_test 数据
     */
    public static byte[] RESPONSE_PV_AUTO_TEST_DATA_CODE = {Integer.valueOf("01", 16).byteValue(), Integer.valueOf("93", 16).byteValue()};
    public static final int RESPONSE_PV_AUTO_TEST_DATA_PACKAGE = 201;
 /*
  *过载清除时间
  */
    public static byte[] REQUEST_OVERLOAD_CLEARANCE_TIME_CODE = {Integer.valueOf("03", 16).byteValue(), Integer.valueOf("5E", 16).byteValue()};
    /**
     * Request 03 5E answers with 03 DE, as 0x5E | 0x80 = 0xDE.
     */
    public static final int OVERLOAD_CLEARANCE_TIME_PACKAGE = 206;
    //过载清除时间返回
    public static byte[] RESPONSE_OVERLOAD_CLEARANCE_TIME_CODE = {Integer.valueOf("03", 16).byteValue(), Integer.valueOf("DE", 16).byteValue()};
    /**
     * Despite the _CODE suffix this field is an int package number, 207, one above the request's
     * 206; the reply bytes are in the array just above.
     */
    public static final int RESPONSE_PV_OVERLOAD_CLEARANCE_TIME_CODE = 207;
    //请求设置 PV Auto_test 数据
    public static byte[] REQUEST_PV_AUTO_TEST_SET_DATA_CODE = {Integer.valueOf("03", 16).byteValue(), Integer.valueOf("43", 16).byteValue()};
    /**
     * The set request uses the 03 group (03 43) while the read request above uses 01 13; each has
     * its own package pair, 202/203 and 200/201.
     */
    public static final int REQUEST_PV_AUTO_TEST_SET_DATA_PACKAGE = 202;
    /**
     * 应答设置 PV Auto_test 数据
     */
    public static byte[] RESPONSE_PV_AUTO_TEST_SET_DATA_CODE = {Integer.valueOf("03", 16).byteValue(), Integer.valueOf("C3", 16).byteValue()};
    public static final int RESPONSE_PV_AUTO_TEST_SET_DATA_PACKAGE = 203;
    //请求设置Soc电量保护
    public static byte[] REQUEST_SocProtect_CODE = {Integer.valueOf("03", 16).byteValue(), Integer.valueOf("3B", 16).byteValue()};
    /**
     * 0x3B | 0x80 = 0xBB gives the reply code below.
     */
    public static final int REQUEST_SOC_PROTECT_PACKAGE = 72;
    //应答设置Soc电量保护
    public static byte[] RESPONSE_SocProtect_CODE = {Integer.valueOf("03", 16).byteValue(), Integer.valueOf("BB", 16).byteValue()};
    public static final int RESPONSE_SOC_PROTECT_PACKAGE = 73;
    //请求设置"电池激活"
    public static byte[] REQUEST_BatteryActivated_CODE = {Integer.valueOf("03", 16).byteValue(), Integer.valueOf("37", 16).byteValue()};
    /**
     * These bytes, 03 37 and 03 B7, also appear in REQUEST_BATTERY_AVTIVATED_CODE and
     * RESPONSE_BATTERY_AVTIVATED_CODE further down; 70 and 71 are the only package numbers
     * declared for that pair.
     */
    public static final int REQUEST_BATTERY_ACTIVATED_PACKAGE = 70;
    //应答设置"电池激活"
    public static byte[] RESPONSE_BatteryActivated_CODE = {Integer.valueOf("03", 16).byteValue(), Integer.valueOf("B7", 16).byteValue()};
    public static final int RESPONSE_BATTERY_ACTIVATED_PACKAGE = 71;


    //请求设置选项
    public static byte[] REQUEST_SET_DATA_CODE = {Integer.valueOf("01", 16).byteValue(), Integer.valueOf("09", 16).byteValue()};
    //应答设置选项
    public static byte[] RESPONSE_SET_DATA_CODE = {Integer.valueOf("01", 16).byteValue(), Integer.valueOf("89", 16).byteValue()};
    //请求设置时间
    public static byte[] SETTIME_REQUEST_CODE = {Integer.valueOf("03", 16).byteValue(), Integer.valueOf("02", 16).byteValue()};
    /**
     * The REQUEST_SET_DATA_CODE and RESPONSE_SET_DATA_CODE arrays just above get no package
     * number; 10 belongs to the SETTIME_REQUEST_CODE array declared right before it.
     */
    public static final int SETTIME_REQUEST_PACKAGE = 10;
    //应答设置时间
    public static byte[] SETTIME_RESPONSE_CODE = {Integer.valueOf("03", 16).byteValue(), Integer.valueOf("82", 16).byteValue()};
    public static final int SETTIME_RESPONSE_PACKAGE = 11;
    //设置sci
    public static byte[] SWITCH_SCI_REQUEST_CODE = {Integer.valueOf("03", 16).byteValue(), Integer.valueOf("2A", 16).byteValue()};
    /**
     * 0x2A | 0x80 = 0xAA for the reply below, numbered 13; a second pair of numbers, 24 and 25,
     * follows with no byte codes of its own.
     */
    public static final int SWITCH_SCI_REQUEST_PACKAGE = 12;
    //设置sci返回
    public static byte[] SWITCH_SCI_RESPONSE_CODE = {Integer.valueOf("03", 16).byteValue(), Integer.valueOf("AA", 16).byteValue()};
    public static final int SWITCH_SCI_RESPONSE_PACKAGE = 13;

    //设置sci
    public static final int SWITCH_SCI_REQUEST_PACKAGE1 = 24;
    //设置sci返回
    public static final int SWITCH_SCI_RESPONSE_PACKAGE1 = 25;

    //限流
    public static byte[] LimitPower_REQUEST_CODE = {Integer.valueOf("03", 16).byteValue(), Integer.valueOf("1E", 16).byteValue()};
    /**
     * Request 03 1E maps to reply 03 9E, since 0x1E | 0x80 = 0x9E.
     */
    public static final int LimitPower_REQUEST_PACKAGE = 16;
    //限流返回
    public static byte[] LimitPower_RESPONSE_CODE = {Integer.valueOf("03", 16).byteValue(), Integer.valueOf("9E", 16).byteValue()};
    public static final int LimitPower_RESPONSE_PACKAGE = 17;

    //设置充电限功率
    public static byte[] LimitPower_REQUEST_CODE_CHARGE = {Integer.valueOf("03", 16).byteValue(), Integer.valueOf("2C", 16).byteValue()};
    /**
     * 03 2C and 03 2D below differ by one in the second byte; each gets its own request/reply
     * numbers, 53/54 and 55/56.
     */
    public static final int LimitPower_REQUEST_PACKAGE_CHARGE = 53;
    //设置充电限功率返回
    public static byte[] LimitPower_RESPONSE_CODE_CHARGE = {Integer.valueOf("03", 16).byteValue(), Integer.valueOf("AC", 16).byteValue()};
    public static final int LimitPower_RESPONSE_PACKAGE_CHARGE = 54;
    //设置放电限含
    public static byte[] LimitPower_REQUEST_CODE_DISCHARGE = {Integer.valueOf("03", 16).byteValue(), Integer.valueOf("2D", 16).byteValue()};
    public static final int LimitPower_REQUEST_PACKAGE_DISCHARGE = 55;
    //设置放电限含返回
    public static byte[] LimitPower_RESPONSE_CODE_DISCHARGE = {Integer.valueOf("03", 16).byteValue(), Integer.valueOf("AD", 16).byteValue()};
    public static final int LimitPower_RESPONSE_PACKAGE_DISCHARGE = 56;

    //并网上限功率
    public static byte[] LimitPower_REQUEST_CODE_Grid_UP = {Integer.valueOf("03", 16).byteValue(), Integer.valueOf("35", 16).byteValue()};
    /**
     * Request 03 35 answers as 03 B5 under package 67.
     */
    public static final int LimitPower_GridUp_REQUEST_PACKAGE = 66;
    //并网上限功率返回
    public static byte[] LimitPower_RESPONSE_CODE_Grid_UP = {Integer.valueOf("03", 16).byteValue(), Integer.valueOf("B5", 16).byteValue()};
    public static final int LimitPower_GridUp_RESPONSE_PACKAGE = 67;

    /**
     * A boxed Byte that stays null until assigned; unboxing it to a byte before then throws
     * NullPointerException.
     */
    public static Byte LimitPowerRate;

    //关机 BPS
    public static byte[] BMSCmd_REQUEST_CODE = {Integer.valueOf("04", 16).byteValue(), Integer.valueOf("01", 16).byteValue()};
    /**
     * Codes whose first byte is 04 form their own group: three requests 04 01 to 04 03 and their
     * replies 04 81 to 04 83, numbered 18 to 23.
     */
    public static final int BMSCmd_REQUEST_PACKAGE = 18;

    /**
     * Reply form of 04 01, as 0x01 | 0x80 = 0x81.
     */
    public static byte[] BMSCmd_RESPONSE_CODE = {Integer.valueOf("04", 16).byteValue(), Integer.valueOf("81", 16).byteValue()};
    public static final int BMSCmd_RESPONSE_PACKAGE = 19;

    //请求电池信息 BPS
    public static byte[] BatteryInformation_REQUEST_CODE = {Integer.valueOf("04", 16).byteValue(), Integer.valueOf("02", 16).byteValue()};
    public static final int BatteryInformation_REQUEST_PACKAGE = 20;
    //应答电池信息 BPS
    public static byte[] BatteryInformation_RESPONSE_CODE = {Integer.valueOf("04", 16).byteValue(), Integer.valueOf("82", 16).byteValue()};
    public static final int BatteryInformation_RESPONSE_PACKAGE = 21;
    //请求replyPacket 返回上一个请求的序号
    public static byte[] BMSReplyPacket_REQUEST_CODE = {Integer.valueOf("04", 16).byteValue(), Integer.valueOf("03", 16).byteValue()};
    /**
     * Request 04 03 and reply 04 83, numbered 22 and 23.
     */
    public static final int BMSReplyPacket_REQUEST_PACKAGE = 22;
    //应答replyPacket 返回上一个请求的序号
    public static byte[] BMSReplyPacket_RESPONSE_CODE = {Integer.valueOf("04", 16).byteValue(), Integer.valueOf("83", 16).byteValue()};
    public static final int BMSReplyPacket_RESPONSE_PACKAGE = 23;

    /**
     * Starts as an empty string, not null, so string methods can be called on it before any value
     * is stored.
     */
    public static String username = "";

    // 请求选项。安规
    public static byte[] SAFTY_REQUEST_CODE = {Integer.valueOf("03", 16).byteValue(), Integer.valueOf("01", 16).byteValue()};
    /**
     * The reply number for this request, 100, is declared after the AU request below rather than
     * next to it.
     */
    public static final int SAFTY_REQUEST_PACKAGE = 99;

    /**
     * An int static field with no initializer, so it starts at 0.
     */
    public static int GridMode;

    // 请求选项。安规
    public static byte[] SAFTY_AU_REQUEST_CODE = {Integer.valueOf("03", 16).byteValue(), Integer.valueOf("3C", 16).byteValue()};
    /**
     * 878 and 879 carry on the even-request, odd-reply run that the 862–877 pairs below follow.
     */
    public static final int SAFTY_AU_REQUEST_PACKAGE = 878;

    // 返回安规
    public static byte[] SAFTY_RESPONSE_CODE = {Integer.valueOf("03", 16).byteValue(), Integer.valueOf("81", 16).byteValue()};
    public static final int SAFTY_RESPONSE_PACKAGE = 100;
    // 返回安规
    public static byte[] SAFTY_AU_RESPONSE_CODE = {Integer.valueOf("03", 16).byteValue(), Integer.valueOf("BC", 16).byteValue()};
    public static final int SAFTY_AU_RESPONSE_PACKAGE = 879;

    // 防逆流
    public static byte[] BackflowPrevention_REQUEST_CODE = {Integer.valueOf("03", 16).byteValue(), Integer.valueOf("53", 16).byteValue()};
    /**
     * Request 03 53 and reply 03 D3 take 57 and 58.
     */
    public static final int BackflowPrevention_REQUEST_PACKAGE = 57;
    // 防逆流返回
    public static byte[] BackflowPrevention_RESPONSE_CODE = {Integer.valueOf("03", 16).byteValue(), Integer.valueOf("D3", 16).byteValue()};
    public static final int BackflowPrevention_RESPONSE_PACKAGE = 58;

    // 逆变器、BPS铅蓄电池

    // 请求铅酸电池
    public static byte[] LeadAcid_REQUEST_CODE = {Integer.valueOf("03", 16).byteValue(), Integer.valueOf("50", 16).byteValue()};
    /**
     * Its byte code 03 50 is also the first two bytes of REQUEST_BATTERY_PAEAM_CODE below.
     */
    public static final int LeadAcid_REQUEST_PACKAGE = 101;
    // 返回铅酸电池
    public static byte[] LeadAcid_RESPONSE_CODE = {Integer.valueOf("03", 16).byteValue(), Integer.valueOf("D0", 16).byteValue()};
    public static final int LeadAcid_RESPONSE_PACKAGE = 102;

    // 获取设置项
    public static final int GetSetting_REQUEST_PACKAGE = 103;
    public static final String settingLoginPassword = "<SETTING_LOGIN_PASSWORD>";

    // 返回设置项内容
    public static final int GetSetting_RESPONSE_PACKAGE = 104;

    // 设置充电电压电流
    public static byte[] SET_BATTERY_CHARGE_PAREMETERS_REQUEST_CODE = {Integer.valueOf("03", 16).byteValue(), Integer.valueOf("51", 16).byteValue()};
    /**
     * 03 51 is also bytes 2 and 3 of REQUEST_BATTERY_PAEAM_CODE; the reply 03 D1 matches bytes 2
     * and 3 of RESPONSE_BATTERY_PAEAM_CODE.
     */
    public static final int Lead_Charge_V_I_REQUEST_PACKAGE = 105;
    // 设置充电电压电流返回
    public static byte[] SET_BATTERY_CHARGE_PAREMETERS_RESPONSE_CODE = {Integer.valueOf("03", 16).byteValue(), Integer.valueOf("D1", 16).byteValue()};
    public static final int Lead_Charge_V_I_RESPONSE_PACKAGE = 106;

    // 设置放电电压电流
    public static byte[] SET_BATTERY_DISCHARGE_PAREMETERS_REQUEST_CODE = {Integer.valueOf("03", 16).byteValue(), Integer.valueOf("52", 16).byteValue()};
    public static final int Lead_Discharge_V_I_REQUEST_PACKAGE = 107;
    // 设置放电电压电流返回
    public static byte[] SET_BATTERY_DISCHARGE_PAREMETERS_RESPONSE_CODE = {Integer.valueOf("03", 16).byteValue(), Integer.valueOf("D2", 16).byteValue()};
    public static final int Lead_Discharge_V_I_RESPONSE_PACKAGE = 108;

    // BP离网充电
    public static byte[] BP_OFFCHARGE_REQUEST_CODE = {Integer.valueOf("03", 16).byteValue(), Integer.valueOf("2E", 16).byteValue()};
    /**
     * Numbers 862 to 879 all pair an even request n with its reply n + 1: 862/863, 864/865 and so
     * on up to 878/879.
     */
    public static final int SetBPoffcharge_REQUEST_PACKAGE = 862;
    /**
     * 0x2E | 0x80 = 0xAE, so the reply is 03 AE.
     */
    public static byte[] BP_OFFCHARGE_RESPONSE_CODE = {Integer.valueOf("03", 16).byteValue(), Integer.valueOf("AE", 16).byteValue()};
    public static final int SetBPoffcharge_RESPONSE_PACKAGE = 863;

    // BP PV放电
    public static byte[] BP_PVDISCHARGE_REQUEST_CODE = {Integer.valueOf("03", 16).byteValue(), Integer.valueOf("2F", 16).byteValue()};
    public static final int SetBPpvDischarge_REQUEST_PACKAGE = 864;
    public static byte[] BP_PVDISCHARGE_RESPONSE_CODE = {Integer.valueOf("03", 16).byteValue(), Integer.valueOf("AF", 16).byteValue()};
    public static final int SetBPpvDischarge_RESPONSE_PACKAGE = 865;

    // BP BMS协议
    public static byte[] BP_BMS_REQUEST_CODE = {Integer.valueOf("03", 16).byteValue(), Integer.valueOf("04", 16).byteValue()};
    /**
     * 03 04 is the lowest second byte in this group; its reply 03 84 follows the same top-bit
     * rule.
     */
    public static final int SetBPbms_REQUEST_PACKAGE = 866;
    public static byte[] BP_BMS_RESPONSE_CODE = {Integer.valueOf("03", 16).byteValue(), Integer.valueOf("84", 16).byteValue()};
    public static final int SetBPbms_RESPONSE_PACKAGE = 867;

    // 浮充
    public static byte[] FLOATCHARGE_REQUEST_CODE = {Integer.valueOf("03", 16).byteValue(), Integer.valueOf("56", 16).byteValue()};
    /**
     * 03 56 is also bytes 6 and 7 of REQUEST_BATTERY_PAEAM_CODE.
     */
    public static final int SetFloatCharge_REQUEST_PACKAGE = 868;
    public static byte[] FLOATCHARGE_RESPONSE_CODE = {Integer.valueOf("03", 16).byteValue(), Integer.valueOf("D6", 16).byteValue()};
    public static final int SetFloatCharge_RESPONSE_PACKAGE = 869;

    // 均充
    public static byte[] AVGCHARGE_REQUEST_CODE = {Integer.valueOf("03", 16).byteValue(), Integer.valueOf("57", 16).byteValue()};
    /**
     * 03 57 closes REQUEST_BATTERY_PAEAM_CODE as its bytes 8 and 9.
     */
    public static final int SET_AVG_CHARGE_REQUEST_PACKAGE = 870;
    public static byte[] AVGCHARGE_RESPONSE_CODE = {Integer.valueOf("03", 16).byteValue(), Integer.valueOf("D7", 16).byteValue()};
    public static final int SET_AVG_CHARGE_RESPONSE_PACKAGE = 871;

    // 功率因数
    public static byte[] PF_REQUEST_CODE = {Integer.valueOf("03", 16).byteValue(), Integer.valueOf("1F", 16).byteValue()};
    /**
     * 68 and 69 break away from the 800s run around them.
     */
    public static final int PF_REQUEST_PACKAGE = 68;
    public static byte[] PF_RESPONSE_CODE = {Integer.valueOf("03", 16).byteValue(), Integer.valueOf("9F", 16).byteValue()};
    public static final int PF_RESPONSE_PACKAGE = 69;

    // BP复位
    public static byte[] RESET_BP_REQUEST_CODE = {Integer.valueOf("03", 16).byteValue(), Integer.valueOf("1D", 16).byteValue()};
    /**
     * Request 03 1D answers as 03 9D, since 0x1D | 0x80 = 0x9D.
     */
    public static final int SET_BP_RESET_REQUEST_PACKAGE = 874;
    public static byte[] RESET_BP_RESPONSE_CODE = {Integer.valueOf("03", 16).byteValue(), Integer.valueOf("9D", 16).byteValue()};
    public static final int SET_BP_RESET_RESPONSE_PACKAGE = 875;

    // ES离网工作模式
    public static byte[] OFFGRID_WORKMODE_ES_REQUEST_CODE = {Integer.valueOf("03", 16).byteValue(), Integer.valueOf("36", 16).byteValue()};
    /**
     * 03 36 sits next to 03 35 and 03 37 above; its reply is 03 B6.
     */
    public static final int SET_ES_OFFGRID_WORKMODE_REQUEST_PACKAGE = 876;
    public static byte[] OFFGRID_WORKMODE_ES_RESPONSE_CODE = {Integer.valueOf("03", 16).byteValue(), Integer.valueOf("B6", 16).byteValue()};
    public static final int SET_ES_OFFGRID_WORKMODE_RESPONSE_PACKAGE = 877;

    // 电池激活
    public static byte[] REQUEST_BATTERY_AVTIVATED_CODE = {Integer.valueOf("03", 16).byteValue(), Integer.valueOf("37", 16).byteValue()};
    /**
     * Holds the same bytes as REQUEST_BatteryActivated_CODE and RESPONSE_BatteryActivated_CODE and
     * has no package number of its own.
     */
    public static byte[] RESPONSE_BATTERY_AVTIVATED_CODE = {Integer.valueOf("03", 16).byteValue(), Integer.valueOf("B7", 16).byteValue()};

    // 电网质量检测低灵敏度
    public static byte[] REQUEST_GRID_QUALITY_CHECK_LOW_SENSITIVITY_CODE = {Integer.valueOf("03", 16).byteValue(), Integer.valueOf("5B", 16).byteValue()};
    /**
     * 0x5B | 0x80 = 0xDB for the reply, numbered 77.
     */
    public static final int REQUEST_GRID_QUALITY_CHECK_LOW_SENSITIVITY_PACKAGE = 76;
    public static byte[] RESPONSE_GRID_QUALITY_CHECK_LOW_SENSITIVITY_CODE = {Integer.valueOf("03", 16).byteValue(), Integer.valueOf("DB", 16).byteValue()};
    public static final int RESPONSE_GRID_QUALITY_CHECK_LOW_SENSITIVITY_PACKAGE = 77;

    // 工作模式
    public static byte[] REQUEST_WORK_MODE_CODE = {Integer.valueOf("03", 16).byteValue(), Integer.valueOf("59", 16).byteValue()};
    public static final int REQUEST_WORK_MODE_PACKAGE = 74;
    public static byte[] RESPONSE_WORK_MODE_CODE = {Integer.valueOf("03", 16).byteValue(), Integer.valueOf("D9", 16).byteValue()};
    public static final int RESPONSE_WORK_MODE_PACKAGE = 75;

    // 电池参数（铅酸、充电、放电、浮充、均充）
    public static byte[] REQUEST_BATTERY_PAEAM_CODE = {Integer.valueOf("03", 16).byteValue(), Integer.valueOf("50", 16).byteValue(),
            Integer.valueOf("03", 16).byteValue(), Integer.valueOf("51", 16).byteValue(),
            Integer.valueOf("03", 16).byteValue(), Integer.valueOf("52", 16).byteValue(),
            Integer.valueOf("03", 16).byteValue(), Integer.valueOf("56", 16).byteValue(),
            Integer.valueOf("03", 16).byteValue(), Integer.valueOf("57", 16).byteValue()};
    /**
     * The array above is ten bytes: five two-byte request codes in a fixed order, 03 50, 03 51, 03
     * 52, 03 56, 03 57, the same values as LeadAcid_REQUEST_CODE,
     * SET_BATTERY_CHARGE_PAREMETERS_REQUEST_CODE, SET_BATTERY_DISCHARGE_PAREMETERS_REQUEST_CODE,
     * FLOATCHARGE_REQUEST_CODE and AVGCHARGE_REQUEST_CODE; pair i sits at bytes 2i and 2i + 1.
     */
    public static final int SET_BATTERY_PAEAM_REQUEST_PACKAGE = 872;
    /**
     * Holds the five matching replies in the same order, each second byte with 0x80 set; for
     * example the float reply 03 D6 is pair 3, at bytes 6 and 7.
     */
    public static byte[] RESPONSE_BATTERY_PAEAM_CODE = {Integer.valueOf("03", 16).byteValue(), Integer.valueOf("D0", 16).byteValue(),
            Integer.valueOf("03", 16).byteValue(), Integer.valueOf("D1", 16).byteValue(),
            Integer.valueOf("03", 16).byteValue(), Integer.valueOf("D2", 16).byteValue(),
            Integer.valueOf("03", 16).byteValue(), Integer.valueOf("D6", 16).byteValue(),
            Integer.valueOf("03", 16).byteValue(), Integer.valueOf("D7", 16).byteValue()};
    public static final int SET_BATTERY_PAEAM_RESPONSE_PACKAGE = 873;

    //逆变器数据
    public static int CollectorFailCount = 4;
    /**
     * Starts at 0, while CollectorFailCount above starts at 4; both are plain ints that any caller
     * may change.
     */
    public static int BroadcastFailCount = 0; //广播

    /**
     * Null until some caller assigns a model, so readers must check for null first; the two mode
     * lists below also start null.
     */
    public static BatteryModel CURRENT_BATTERY_MODEL = null;

    /**
     * BKU BATTERY MODES
     */
    public static List<BatteryAutoSetModel> BKU_BATTERY_MODES;
    /**
     * ETU BATTERY MODES
     */
    public static List<BatteryAutoSetModel> ETU_BATTERY_MODES;
    //currentdata界面
    /**
     * 标准分数据
     */
    public static String REL_pv1Mode = "";
    /**
     * The string readings start empty rather than null, while the numeric readings below start at
     * 0.
     */
    public static String REL_pv2Mode = "";
    public static double REL_vgrid;  // U相电压(V)
    public static double REL_igrid;  // U相电流（A）
    public static double REL_totalPower; // 输出功率(W)
    public static double REL_fgrid;   //频率
    public static String REL_gridMode = "";   //模式

    /**
     * An int with no initializer, so it reads 0 until set.
     */
    public static int REL_Meter_Status;

    public static double REL_vpv1;  //PV1 电压
    public static double REL_ipv1;  //PV1 电流
    public static double REL_vpv2;  //PV2 电压
    public static double REL_ipv2;  //PV2 电流
    /**
     * The explicit = 0 gives the same value Java already assigns to an uninitialized static
     * double, as PV1 and PV2 above get.
     */
    public static double REL_vpv3 = 0;  //PV3 电压
    public static double REL_ipv3 = 0;  //PV3 电流
    public static double REL_vpv4 = 0;  //PV4 电压
    public static double REL_ipv4 = 0;  //PV4 电流
    public static double REL_vpv5 = 0;  //PV5 电压
    public static double REL_ipv5 = 0;  //PV5 电流
    public static double REL_vpv6 = 0;  //PV6 电压
    public static double REL_ipv6 = 0;  //PV6 电流

    public static String REL_errorMessage = "";//错误信息（不知是否显示）

    public static String REL_loadMode = "";//负载模式

    /**
     * An int kept beside the string REL_loadMode; neither field updates the other.
     */
    public static int REL_loadModeVlaue;

    public static String REL_effectiveWorkMode = "";//当前工作模式

    /**
     * An int twin of the string above; each must be set on its own.
     */
    public static int REL_int_effectiveWorkMode;

    public static String REL_strworkMode = "";//当前操作模式

    public static String REL_gridInOutFlag = "";//来网

    public static String REL_effectiveRelayControl = "";//接地设置

    /**
     * Like the work-mode pair, the string and the int forms are separate fields that can drift
     * apart if only one is written.
     */
    public static int REL_int_effectiveRelayControl;

    public static String REL_battery1Mode = "";//电池1模式

    public static String REL_battery2Mode = "";//电池2模式
    public static String REL_battery3Mode = "";//电池3模式
    public static String REL_batteryBMS = ""; // 电池bms

    /**
     * //新模式参数
     */
    public static byte[] REL_batteryBMSBytes = null;

    /**
     * The running totals all start at 0 and hold whatever value was last written.
     */
    public static double REL_eTotal = 0;//累计发电总量eTotal
    public static double REL_hTotal = 0;//累计发电总时间hTotal
    public static double REL_eDay = 0;//今日发电
    public static double REL_sDay = 0;
    public static double REL_sTotal = 0;
    public static double REL_pback_up = 0;
    public static double REL_eLoadDay = 0;
    public static double REL_eTotalLoad = 0;

    public static double REL_vgrid2 = 0;
    public static double REL_igrid2 = 0;

    public static double REL_pgrid2 = 0;
    public static double REL_fgrid2 = 0;

    public static double REL_vgrid3 = 0;
    public static double REL_igrid3 = 0;
    public static double REL_pgrid3 = 0;
    public static double REL_fgrid3 = 0;

    public static double REL_vload = 0;
    public static double REL_iload = 0;
    public static double REL_pload_R = 0;
    public static double REL_pload_S = 0;
    public static double REL_pload_T = 0;
    public static double REL_fload = 0;

    /**
     * Protocol code, section number and index code of the battery start at 0 until a reading sets
     * them.
     */
    public static int REL_battery_protocolCode = 0;
    public static int REL_battery_sectionNumber = 0;
    public static int REL_battery_indexCode = 0;

    public static int REL_battery_BMSStatus = 0;

    public static double REL_vbattery1 = 0;
    public static double REL_ibattery1 = 0;
    public static double REL_cbattery1 = 0;
    public static double REL_pbattery1 = 0;

    public static double REL_vbattery2 = 0;
    public static double REL_ibattery2 = 0;
    public static double REL_cbattery2 = 0;

    public static double REL_vbattery3 = 0;
    public static double REL_ibattery3 = 0;
    public static double REL_cbattery3 = 0;

    public static double REL_vbattery4 = 0;
    public static double REL_ibattery4 = 0;
    public static double REL_cbattery4 = 0;
    /**
     * A byte array beside the double REL_ibattery4, starting null until assigned.
     */
    public static byte[] REL_ibattery4_bytes = null;

    public static double REL_pmeter = 0;

    public static double REL_pload = 0;
    public static double REL_pload_BKU = 0;

    public static double REL_pgrid = 0;

    public static double REL_temperature = 0;
    /**
     * A double despite the _int suffix in its name.
     */
    public static double REL_PVPower_int = 0;  //总PV功率

    /**
     * 新增参数
     */

    public static double REL_LOADPOWER = 0;

    /**
     * A primitive byte with no initializer, so it is 0 until set; the string and int battery-1
     * mode fields are kept separately.
     */
    public static byte REL_battery1ModeByte;

    public static int REL_battery1Mode_int = 0;

    public static int REL_gridInOutFlag_int = 0;

    public static int REL_safty_country_standard;  //安规

    /**
     * Starts null; ERRORMESSAGE_H_INDEX and ERRORMESSAGE_L_INDEX below name positions 16 and 17.
     */
    public static byte[] iErrorMessage_bytes;

    public static int iErrorMessage = 0;

    public static int iDiagStatusMessage = 0;

    /**
     * Starts at -1, unlike most int readings here, which start at 0.
     */
    public static int REL_RUNSTATUS_CODE = -1;

    /**
     * Starts null, like the other byte-array readings.
     */
    public static byte[] REL_battery_BMSWarningBytes;

    ////////////参数设置
    public static int SelectStoreEnergyMode;  //工作模式
    public static int SelectoffchargeControl;
    /**
     * Starts at -1, while SelectStoreEnergyMode and SelectoffchargeControl above start at the
     * default 0.
     */
    public static int SelectRelayControl = -1;    //桥接模式
    public static boolean BATTERY_ACTIVATED_FLAG = false;

    public static int BATTERY_ACTIVATED_VALUE = 0;

    /**
     * A BP flag and int kept apart from BATTERY_ACTIVATED_FLAG and BATTERY_ACTIVATED above;
     * setting one pair leaves the other unchanged.
     */
    public static boolean BP_BATTERY_ACTIVATED_FLAG = false;
    public static int BATTERY_ACTIVATED = 0;

    public static int BP_BATTERY_ACTIVATED = 0;
    //标志位 0-手动 1-自动
    public static int BatteryActivatedStateFlag = 0;
    /**
     * BP电池激活标志位
     */
    public static int BpBatteryActivatedStateFlag = 0;

    public static boolean SOC_PROTECT_FLAG = false;

    /**
     * Starts at 1, while SOC_PROTECT on the next line starts at 0.
     */
    public static int SOC_PROTECT_VALUE = 1;
    public static int SOC_PROTECT = 0;
    /**
     * BP SOC 保护
     */
    public static int BP_SOC_PROTECT = 1;
    /**
     * 标志 0-手动 1-自动
     */
    public static int SocProtectStateFlag = 2;
    /**
     * BP SOC保护标志位
     */
    public static int BpSocProtectStateFlag = 2;
    //Backflow
    public static boolean BackflowPreventionState = false;
    //OffgridOut
    public static int OffgridOut = 2;
    //OffgridOutFlag
    public static int OffgridOutFlag = 2;
    /**
     * A boolean beside the int OffgridOut and OffgridOutFlag, which both start at 2.
     */
    public static boolean OFF_GRID_FLAG = false;
    //ShadowScan
    public static boolean ShadowscanPreventionState = false;
    /**
     * 标准分成员变量
     */
    public static String TCP_SERVER_IP = "10.10.100.253";
    /**
     * Starts at 1, not the default 0.
     */
    public static int INVERTER_TYPE = 1;
    public static String SSID = "SelsaLio-HF";
    //客户端连接成功
    public static boolean reconnectionFlag = true;
    //模式标志  0 -"开回路"那个包  1-常规那三个包
    public static int sendType = 0;
    /**
     * Starts at 0 and is not final.
     */
    public static int VersionFlag = 0;
    //快速激活是否成功
    public static boolean fristFlag = false;

    /**
     * The three receive flags start false, the default for a static boolean with no initializer.
     */
    public static boolean isReceSN;

    public static boolean isReceSetting;

    public static boolean isReceRunning;

    /**
     * Fixed positions of two-part values: in each pair the high part sits one position before the
     * low part, for example ETOTAL at 18 (high) and 19 (low) and HTOTAL at 20 (high) and 21 (low).
     */
    public static final int HTOTAL_L_INDEX = 21;
    public static final int HTOTAL_H_INDEX = 20;
    public static final int ETOTAL_L_INDEX = 19;
    public static final int ETOTAL_H_INDEX = 18;
    /**
     * A single position, 32, with no high/low split.
     */
    public static final int EDAY_INDEX = 32;

    /**
     * Same high-then-low order as the totals above: high part at 16, low part at 17.
     */
    public static final int ERRORMESSAGE_H_INDEX = 16;
    public static final int ERRORMESSAGE_L_INDEX = 17;

    public static final int LOADPOWER_INDEX = 39;

    public static final int ELOADDAY_INDEX = 40;

    /**
     * High part at 41, low part at 42.
     */
    public static final int ETOTALLOAD_H_INDEX = 41;
    public static final int ETOTALLOAD_L_INDEX = 42;

    /**
     * Single positions: 13, 14 and, below, 46.
     */
    public static final int PAC_INDEX = 13;

    public static final int WORKMODE_INDEX = 14;

    public static final int OPERATIONMODE_INDEX = 46;


    /**
     * 断开通知按钮
     */
    public static boolean bRelayControlLow = false;


    /**
     * 逆变器信息
     */
    public static String InverterSN;//SN号
    /**
     * An int with no initializer, so it starts at 0.
     */
    public static int REL_workMode;//工作模式

    /**
     * These three strings have no initializer, so they start null, unlike Inverter_sn below, which
     * starts empty.
     */
    public static String Inverter_software_version;  //ARM软件版本
    public static String Inverter_manufacturer;  //厂家
    public static String Inverter_model_name;    //型号名称


    /**
     * 返回值
     */
    public static boolean BTU_BACKUP_SWITCH = false;//备份开关
    public static boolean BP_SOC_PROTECT_FLAG = false;

    /**
     * A boxed Byte that is null until assigned.
     */
    public static Byte TempValue;

    public static String Inverter_sn = ""; //逆变器SN号
    /**
     * Starts as a single space rather than empty, so isEmpty() is false on it even before a
     * version arrives.
     */
    public static String Inverter_fireware_version = " ";
    /**
     * Version numbers start at fixed non-zero values, 6, 5 and 2 for the first three.
     */
    public static int Inverter_fireware_version_code = 6;
    public static int Inverter_arm_version_code = 5;
    public static int Inverter_fireware_version_code_bp = 2;

    public static int Inverter_arm_version_105 = 5;
    public static int Inverter_arm_version_205 = 3;
    public static int Inverter_dsp_version_205 = 0;


    public static String Inverter_sn_cloud = ""; //逆变器SN号
    /**
     * Starts at 33, as do SaftyCountryIndex, Inverter_safty_country_bp_Index and
     * ETU_safety_country_index; they are separate fields, so writing one leaves the others
     * unchanged.
     */
    public static int SaftyCountry_Index = 33;  //安规
    /**
     * Backup
     */
    public static int Backup = 0;


    /**
     * Starts empty, not null.
     */
    public static String SaftyCountrySet = "";
    /**
     * 电池容量的设置值
     */
    public static int BatteryCapicitySet = 100;
    /**
     * Integer settings with defaults 10, 60, 30 and 0.
     */
    public static int GridPowerLimitSet = 10;
    public static int ChargePowerLimitSet = 60;
    public static int DischargePowerLimitSet = 30;
    public static int BatteryTypeSet = 0;
    /**
     * 描述  电压单位V，电流单位A
     */
    public static double ChargeVoltageSet = 57.5;   //充电电压
    /**
     * Charge current default 5.5 beside a charge voltage default of 57.5.
     */
    public static double ChargeCurrentSet = 5.5;  //充电电流

    /**
     * Discharge defaults: 40.5 for voltage and 5.0 for current.
     */
    public static double DischargeVoltageSet = 40.5;  //放电电压
    public static double DischargeCurrentSet = 5.0; //放电电流

    /**
     * An int default of 90.
     */
    public static int DischargeDepthSet = 90; //放电深度

    /**
     * Floating defaults are 55.0, 3.0 and 30.
     */
    public static double FloatingVoltageSet = 55.0; //浮充-硼吸收
    public static double FloatingCurrentSet = 3.0;  //浮充-硼吸收 电流
    public static int FloatingTimeSet = 30; //浮充-硼吸收 时间

    /**
     * Balance-charge voltage starts at 55.0 and its time at 0.
     */
    public static double BalanceChargeVoltageSet = 55.0;
    public static int BalanceChargeTimeSet = 0;

    /**
     * Time windows are stored as text in the 00:00 form and are not parsed here.
     */
    public static String Time_begin_charge = "00:00";
    public static String Time_end_charge = "00:00";
    public static String Time_begin_discharge = "00:00";
    public static String Time_end_discharge = "00:00";

    /**
     * The string "60" is held apart from the int ChargePowerLimitSet, which also starts at 60;
     * changing one does not change the other.
     */
    public static String ChargePowerLimitValue = "60";
    public static String DischargePowerLimitValue = "30";

    /**
     * 设置时间段1 出售
     */
    public static String Time1_begin_sell;
    /**
     * The sell and plain time slots have no initializer, so they start null, unlike the charge
     * windows above, which start at "00:00".
     */
    public static String Time1_end_sell;
    /**
     * 设置时间段2
     */
    public static String Time2_begin_sell;
    public static String Time2_end_sell;
    /**
     * 设置时间段3
     */
    public static String Time3_begin_sell;
    public static String Time3_end_sell;
    /**
     * 设置时间段1
     */
    public static String Time1_begin;
    public static String Time1_end;
    /**
     * 设置时间段2
     */
    public static String Time2_begin;
    public static String Time2_end;
    /**
     * 设置时间段3
     */
    public static String Time3_begin;
    public static String Time3_end;

    /**
     * _set copies of the charge windows, also starting at "00:00".
     */
    public static String Time_begin_charge_set = "00:00";
    public static String Time_end_charge_set = "00:00";
    public static String Time_begin_discharge_set = "00:00";
    public static String Time_end_discharge_set = "00:00";

    /**
     * String copies "60" and "30" kept apart from the fields above with the same values.
     */
    public static String ChargePowerLimitValue_set = "60";
    public static String DischargePowerLimitValue_set = "30";
    public static int SaftyCountryIndex = 33;
    /**
     * A float frequency default of 50; SaftyCountryIndex_Show below starts at 12, not 33.
     */
    public static float SaftyCountryFrequency = 50;
    public static int Inverter_safty_country_bp_Index = 33;
    public static int SaftyCountryIndex_Show = 12;

    /**
     * Starts as a single space, while Inverter_safty_country below starts empty.
     */
    public static String Inverter_safty_country_bp = " ";

    public static String Inverter_safty_country = "";
    /**
     * Each list is created once at class load and shared by every caller until the field is
     * reassigned; ArrayList has no synchronization of its own.
     */
    public static ArrayList<HashMap<String, String>> listItem = new ArrayList<HashMap<String, String>>();
    public static ArrayList<HashMap<String, String>> listItem2 = new ArrayList<HashMap<String, String>>();
    public static ArrayList<HashMap<String, String>> listItem3 = new ArrayList<HashMap<String, String>>();


    public static final int UDP_PORT = 48899;

    /**
     * 备份切换标志  oncreat判断  0 - 备份   1-离网供电
     */
    public static int BackupOrOffchargeFlag = 0; //0表示关闭

    /**
     * 电池参数设置值与返回值
     */
    public static int CapacityValue_set = 100;
    /**
     * Each _set value starts equal to its _back twin (100 and 100, 575.0 and 575.0), except
     * discharge depth, where the set value starts at 90 and the back value at 10.
     */
    public static int CapacityValue_back = 100;
    public static double Charge_V_Value_set = 575.0;
    public static double Charge_V_Value_back = 575.0;
    public static double Charge_I_Value_set = 55.0;
    public static double Charge_I_Value_back = 55.0;
    public static double Discharge_V_Value_set = 400.0;
    public static double Discharge_V_Value_back = 400.0;
    public static double Discharge_I_Value_set = 50.0;
    public static double Discharge_I_Value_back = 50.0;
    public static int Depth_Discharge_Value_set = 90;
    public static int Depth_Discharge_offgrid_Value_set = 90;
    public static int Depth_Discharge_Value_back = 10;
    /**
     * Starts false.
     */
    public static boolean CmdFlag = false;
    public static int CapacityValue_back_bp = 100;
    public static double Charge_V_Value_back_bp = 575.0;
    public static double Charge_I_Value_back_bp = 55.0;
    /**
     * The BP discharge voltage read-back starts at 405.0, while the ES twin Discharge_V_Value_back
     * starts at 400.0.
     */
    public static double Discharge_V_Value_back_bp = 405.0;
    public static double Discharge_I_Value_back_bp = 50.0;
    public static int Depth_Discharge_Value_back_bp = 10;


    /**
     * Dialogflag
     */
    public static boolean isRemberSettingLoginPassword = false;

    /**
     * Both grid limit values start at 0.
     */
    public static int GridUp_limitPower = 0;
    public static int GridUp_limitPower_back = 0;

    /**
     * Starts at 1, as does Bp_pvDischarge below; the other state flags here start at 0.
     */
    public static int Bp_offGridCharge = 1;
    public static int BackflowStateFlag = 0;
    public static int ShadowscanStateFlag = 0;
    public static int Off_GridchargeStateFlag = 0;
    public static int BackupStateFlag = 0;

    public static int Bp_pvDischarge = 1;
    public static int Bp_bmsProtocol = 0;

    /**
     * Float settings start at 550, 30 and 30, with matching _back fields.
     */
    public static int Float_set_battery_model = 0;
    /**
     * 浮充电压
     */
    public static double Float_set_voltage = 550;
    /**
     * The float current and time are doubles here, while the BP float time below is an int.
     */
    public static double Float_set_current = 30;
    public static double Float_set_time = 30;
    public static int Float_set_battery_model_back = 0;
    public static int Float_set_battery_model_set = 0;
    public static double Float_set_voltage_back = 550;
    public static double Float_set_current_back = 30;
    public static double Float_set_time_back = 30;

    /**
     * Average-charge voltage starts at 550 and its time at 0, and the _back fields match them.
     */
    public static double Average_set_voltage = 550;
    public static double Average_set_time = 0;
    public static double Average_set_voltage_back = 550;
    public static double Average_set_time_back = 0;


    /**
     * The BP float model fields start at 0, unlike the per-brand fields below, which start at -1.
     */
    public static int Float_set_battery_model_back_bp = 0;
    public static int Float_set_battery_model_set_bp = 0;
    /**
     * Checked row of each battery group, -1 for none.
     */
    public static int Float_set_battery_model_back_byd = -1;
    public static int Float_set_battery_model_back_gcl = -1;
    public static int Float_set_battery_model_back_lg = -1;
    public static int Float_set_battery_model_back_pylon = -1;
    public static int Float_set_battery_model_back_alpha = -1;
    public static int Float_set_battery_model_back_hoppecke = -1;
    public static int Float_set_battery_model_back_default = -1;
    /**
     * The BP per-brand fields use the same -1 start as the _back_ group above; each field stands
     * alone, so setting one does not clear the others.
     */
    public static int BP_Battery_Set_BYD = -1;
    public static int BP_Battery_Set_GCL = -1;
    public static int BP_Battery_Set_LG = -1;
    public static int BP_Battery_Set_PYLON = -1;
    public static int BP_Battery_Set_ALPHA = -1;
    public static int BP_Battery_Set_HOPPECKE = -1;
    public static int BP_Battery_Set_DEFAULT = -1;
    /**
     * Both battery name strings start empty.
     */
    public static String batteryName = "";
    public static String ES_BATTERY_MODE_NAME = "";
    public static double Float_set_voltage_back_bp = 550;
    public static double Float_set_current_back_bp = 30;
    /**
     * An int, while Float_set_time_back for ES is a double; both start at 30.
     */
    public static int Float_set_time_back_bp = 30;

    public static double Average_set_voltage_back_bp = 550;
    /**
     * An int start of 0, matching the double Average_set_time_back.
     */
    public static int Average_set_time_back_bp = 0;


    /**
     * 静默下发ES设置标志
     */
    public static int ES_safety_set_result = 0;
    /**
     * All ES result fields start at 0 and are separate ints; nothing here resets them together.
     */
    public static int ES_pf_set_result = 0;
    public static int ES_batteryCapacity_set_result = 0;
    public static int ES_batteryCharge_set_result = 0;
    public static int ES_batteryDisCharge_set_result = 0;
    public static int ES_advExportPower_set_result = 0;
    public static int ES_advExportPowerLimit_set_result = 0;
    public static int ES_advShadowScan_set_result = 0;
    public static int ES_advOffGridCharge_set_result = 0;
    public static int ES_advBackup_set_result = 0;
    public static int ES_advOffGridOut_set_result = 0;
    public static int ES_charge_set_result = 0;
    public static int ES_discharge_set_result = 0;
    public static int ES_batteryFloat_set_result = 0;
    public static int ES_batteryAverage_set_result = 0;

    /**
     * 静默下发BP设置标志
     */
    public static int BP_batteryCapacity_set_result = 0;
    /**
     * The BP result fields also start at 0.
     */
    public static int BP_batteryCharge_set_result = 0;
    public static int BP_batteryDisCharge_set_result = 0;
    public static int BP_batteryAverage_set_result = 0;
    public static int BP_batteryFloat_set_result = 0;
    public static int BP_advOffGridCharge_set_result = 0;
    public static int BP_batteryDischargeWithPV_set_result = 0;
    public static int BP_BMS_set_result = 0;

    /**
     * A double default of 90 beside an int Power_Factor_Set of 90.
     */
    public static double Power_Factor = 90;//功率因数
    public static int Power_Factor_Set = 90;//功率因数
    /**
     * Computed once at class load: 90 / 100 is 0.9 in double arithmetic, so the string is "0.9";
     * later changes to Power_Factor do not update it.
     */
    public static String Power_Factor1 = "" + Power_Factor / 100;

    /**
     * Both flags start false.
     */
    public static boolean isSetES = false;
    public static boolean isSetBP = false;

    /**
     * Starts at 0.
     */
    public static int IS_OFFGRID_WORKMODE = 0;

    /**
     * The set and back work-mode indexes both start at 0.
     */
    public static int WORK_MODE_INDEX_SET = 0;
    public static int WORK_MODE_INDEX_BACK = 0;

    public static int CURRENT_ES_BATTERY_INDEX = 0;

    /**
     * Starts true, unlike most flags here.
     */
    public static boolean isSetStoreEnergyMode = true;

    /**
     * Starts false.
     */
    public static boolean isManual = false;

    public static int LowSensitivityStateFlag = 1; //0开， 1 关

    /**
     * 控制界面开始刷新界面
     */
    public static boolean isStartGetDatas = true;

    /**
     * 控制界面暂停发送刷新数据
     */
    public static boolean isPauseReadData = false;

    /**
     * Starts false.
     */
    public static boolean isCheckBatteryChargeV = false;
    /**
     * 判断是否发送sci
     **/
    public static boolean isSwitchInventerSCI = false;

    public static String FIRST_TCP_SERVER_IP = "10.10.100.254";
    /**
     * Apart from isGetSN and isSendInventerDateTime, which start true, these flags start false.
     */
    public static boolean isSwitchSCI = false;
    public static boolean isSetBattery = false;
    public static boolean isStopSend = false;
    public static boolean isRunning = false;
    public static boolean isGetSN = true;
    public static boolean isSendInventerDateTime = true;
    public static int PV_AUTO_TEST = 0;
    /**
     * The high value starts at 0 and the low value at 1.
     */
    public static int PV_AUTO_TEST_HIGH = 0;
    public static int PV_AUTO_TEST_LOW = 1;
    public static int PVAutoTestCount = 0;

    /**
     * Both sign flags start false.
     */
    public static boolean pmeterIsPositive = false;
    public static boolean ploadIsPositive = false;

    //字符串表示
    public static String inventerSN = "";


    /**
     * ETU 新增参数
     */
    //ETU
    public static double ETU_active_power = 0;
    /**
     * ETU power readings start at 0.
     */
    public static double ETU_total_active_power = 0;
    public static double ETU_total_inverter_power = 0;
    public static double ETU_BATTERY_BMS = 0;
    public static double ETU_TotalINVPowerr = 0;
    /**
     * An int with no initializer, so it starts at 0.
     */
    public static int diagStatusCode;
    /**
     * Starts null until a result array is assigned.
     */
    public static byte[] ETU_diagnose_result;
    public static double ETU_backup_p1 = 0.0;
    public static double ETU_backup_p2 = 0.0;
    public static double ETU_backup_p3 = 0.0;
    public static double ETU_backup_ptotal = 0.0;

    /**
     * Load powers per phase and their total start at 0.0.
     */
    public static double ETU_load_p1 = 0.0;
    public static double ETU_load_p2 = 0.0;
    public static double ETU_load_p3 = 0.0;
    public static double ETU_load_ptotal = 0.0;

    public static double ETU_backup_v1 = 0.0;
    public static double ETU_backup_v2 = 0.0;
    public static double ETU_backup_v3 = 0.0;

    /**
     * Backup frequencies per phase start at 0.0.
     */
    public static double ETU_backup_f1 = 0.0;
    public static double ETU_backup_f2 = 0.0;
    public static double ETU_backup_f3 = 0.0;

    public static int ETU_battery_index = 0;

    /**
     * Firmware version numbers start at 0.
     */
    public static int ETU_firmware_version_dsp1 = 0;

    public static int ETU_firmware_version_dsp2 = 0;
    public static int ETU_firmware_version_arm = 0;

    public static int ETU_safety_country_index = 33;

    public static int afci_type_code = 0;

    /**
     * Rated power starts at 0.0.
     */
    public static double ETU_rated_power = 0.0;

    /**
     * Starts false.
     */
    public static boolean ETU_READ_DATA_SUCCESS = false;

    /**
     * Starts at 0.
     */
    public static int PROTOCOL_CODE = 0;

    public static int BATTERY_COUNT = 0;

    /**
     * An int with no initializer, so it starts at 0.
     */
    public static int GRID_QUALITY_CHECK_VALUE;

    /**
     * Battery health starts at 0.
     */
    public static double REL_BATTERY_SOH = 0;

    public static double REL_BATTERY_TEMPERATURE = 0;
    public static double REL_BATTERY_CHARGE_LIMIT = 0;
    public static double REL_BATTERY_DISCHARGE_LIMIT = 0;

    /**
     * Starts empty.
     */
    public static String REL_BATTERY_WARNING = "";

    /**
     * Starts at 0 by default.
     */
    public static int PARALLEL_NUM;

    /**
     * Starts as "--", while BKU_BATTERY_NAME starts empty.
     */
    public static String ETU_BATTERY_NAME = "--";
    public static String BKU_BATTERY_NAME = "";

    /**
     * Starts null, so reading its length or an element before an array is assigned throws
     * NullPointerException.
     */
    public static int[] CT_CHECK_RESULT_BIT;

    /**
     * Starts at 95.
     */
    public static int BKU_BATTERY_DOD = 95;
    public static boolean IS_CT_CHECK_START = false;

    /**
     * Both switches start false.
     */
    public static boolean ANTI_BACKFLOW_SWITCH_205 = false;
    public static boolean UNBALANCE_OUTPUT_SWITCH_205 = false;

    /**
     * BPS CT type starts at 0.
     */
    public static int BPS_CT_TYPE = 0;

    public static double CT2_POWER = 0.0;

    /**
     * Starts at 100, as do the CT check fields below.
     */
    public static int BHU_CT_TYPE = 100;

    public static int CT_CHECK_STATUS = 100;
    public static int CT_CHECK_RESULT = 100;
    public static int CT2_CHECK_RESULT = 100;

    public static int CT_CHECK_RESULT_205 = 100;
    public static int CT_CHECK_STATUS_205 = 100;

    /**
     * Starts at 0.
     */
    public static int AES_ARC_CHECK_STATUS = 0;

    /**
     * DCDC and MPPT DSP versions all start at 0.
     */
    public static int ETC_DCDC_DSP1_VERSION = 0;
    public static int ETC_DCDC_DSP2_VERSION = 0;

    public static int ETC_MPPT_DSP1_VERSION = 0;
    public static int ETC_MPPT_DSP2_VERSION = 0;

    /**
     * dual_battery_mode starts at 0 and ett_dual_battery_mode at 1.
     */
    public static int dual_battery_mode = 0;
    public static int ett_dual_battery_mode = 1;
    public static int ett_battery_pv = 0;

    //存储第二路电池的数据
    public static double second_way_battery_soc = 0;
    /**
     * Second-path battery readings start at 0.
     */
    public static double second_way_battery_soh = 0;
    public static double second_way_battery_package_temperature = 0;

    public static double second_way_battery_max_charge_i = 0;
    public static double second_way_battery_max_disCharge_i = 0;

    /**
     * Strings count and BMS status are ints starting at 0.
     */
    public static int second_way_battery_strings = 0;
    public static int second_way_bms_status = 0;
    public static double second_way_battery_v = 0;
    public static double second_way_battery_i = 0;
    public static double second_way_battery_p = 0;

    /**
     * The second path's battery mode starts at 0.
     */
    public static int second_way_battery_mode = 0;
    public static int first_way_battery_protocol_code = 0;
    public static int second_way_battery_protocol_code = 0;

    /**
     * Per-path indexes start at 0.
     */
    public static int first_way_battery_index = 0;
    public static int second_way_battery_index = 0;

    /**
     * Per-path names start empty.
     */
    public static String first_way_battery_name = "";
    public static String second_way_battery_name = "";

    //第二路BMS
    public static byte[] second_way_battery_bms_bytes = null;
    /**
     * Starts null, like second_way_battery_bms_bytes above.
     */
    public static byte[] second_way_battery_bms_waring_bytes = null;

    //修改WiFi密码Dialog
    public static boolean show_modify_inverter_wifi_pwd = false;

    /////////////////////////安规切换
    public static boolean updateSaftyCountryUIFlag = true;
    /**
     * Starts false, while updateSaftyCountryUIFlag above starts true.
     */
    public static boolean is_parallel_system = false;

    ////////////////////////////添加电桩
    public static String charge_pile_sn = "";
    /**
     * These strings start empty, not null.
     */
    public static String charge_pile_user_name = "";
    public static String charge_pile_user_pwd = "";
    /**
     * A float starting at 0f.
     */
    public static float charge_pile_rated_power = 0f;
    /**
     * Starts empty.
     */
    public static String charge_pile_su_pwd = "";
}
