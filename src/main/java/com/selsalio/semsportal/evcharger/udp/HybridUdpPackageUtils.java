/*
 * Builds byte frames for UDP requests to a device. Integer request codes, declared as constants,
 * are mapped to fixed hex command strings, turned into bytes and closed with a two-byte CRC16
 * checksum. buildReadPackage handles read codes whose command strings are already complete.
 * buildSettingPackage joins a header, a per-code command and caller-supplied data before the
 * checksum is added. Both return null for a code their switch does not list, and every path ends
 * in one of the two getCrcUdpBytes overloads, which fix the checksum byte order; the class keeps
 * no state and all its members are static.
 */
package com.selsalio.semsportal.evcharger.udp;

import com.selsalio.semsportal.evcharger.utils.ArrayUtils;
import com.selsalio.semsportal.evcharger.utils.CRC16;
import com.selsalio.semsportal.evcharger.utils.NumberUtils;

/**
 * Hybrid Udp 指令生成
 */
public class HybridUdpPackageUtils {
    private static final String TAG = "UdpPackageUtils";
    /**
     * These codes are plain int identifiers that serve as switch labels in this class. A value
     * only has to be unique within the switch where it appears, so a read code and a setting code
     * may share a value, as 357 does.
     */
    public static final int READ_ARM_ETU_CODE = 257;
     public static final int READ_NEW_HISTORY_CODE = 256;
     public static final int READ_NEW_HISTORY_PAGE = 152;
     public static final int SET_NEW_HISTORY_PAGE = 153;
     public static final int READ_PU_TIME = 258;
     public static final int SET_BATTERRY_TRUE = 259;
     public static final int READ_PV_MODE = 260;
     public static final int SET_PV_MODE = 261;
     public static final int READ_NEW_WORK_MODE = 262;
     public static final int SET_NEW_WORK_MODE = 263;
     public static final int READ_Battery_DOD = 264;
     public static final int SET_Battery_ONLINE_DOD = 265;

     /**
      * Values jump here from 265 to 272, and there are other gaps further on. A new code can take
      * any free int, as long as no other label in the same switch already uses that value; a
      * duplicate label would not compile.
      */
     public static final int SET_Battery_OFFLINE_DOD = 272;
     public static final int READ_ADVANCED_MODE_DATA1 = 273;
     public static final int READ_ADVANCED_MODE_DATA2 = 274;
     public static final int READ_ADVANCED_MODE_DATA3 = 275;
     public static final int SET_BACK_UP_MODE = 276;
     public static final int SET_BACK_UP_CHARGE_VALUE = 277;
     public static final int SET_ECO_MODE = 278;
     public static final int SET_DELAY_MODE = 279;
     public static final int SET_MODE_CLEAR_MODE = 280;
     public static final int SET_MODE_CLEAR_ECO = 281;
     public static final int SET_DELAY_MONTH = 288;
     public static final int SET_DELAY_POWER = 289;
     public static final int SET_DELAY_SOC = 290;
     public static final int SET_DELAY_PV_CHARGE = 291;
     public static final int SET_DELAY_TIME = 292;
     public static final int SET_DELAY_ENABLE = 293;
     public static final int READ_EIGHT_DATA = 294;

     public static final int READ_BATTERY_ONE = 295;
     public static final int READ_BATTERY_TWO = 296;
     public static final int READ_COS_CURSE = 297;
     public static final int READ_QU_CURSE = 304;
     public static final int READ_POWER_REACTIVE_FACTOR = 305;
     public static final int READ_DIAGNOSE_CODE = 306;
     public static final int READ_PF_CURSE = 308;
     public static final int READ_PU_CURSE = 307;
     public static final int READ_THIRD_ORDER = 309;
     public static final int READ_OTHER_PARAM_DATA = 310;
     public static final int READ_CONNECT_PARAM_DATA = 311;
     public static final int READ_SOFT_RAMP_UP = 312;
     public static final int SET_COS_SWICH = 313;
     public static final int SET_QU_SWICH = 320;
     public static final int SET_PF_SWICH = 321;
     public static final int SET_Q_SWICH = 322;
     public static final int SET_SLOPE_SWICH = 323;
     public static final int SET_SLOPE_LOAD = 324;
     public static final int SET_SLOPE_LOAD_TIME = 325;
     public static final int SET_SLOPE_RE_LOAD= 326;
     public static final int SET_SLOPE_RE_LOAD_TIME = 327;
     public static final int SET_POWER_FACTOR = 328;
     public static final int SET_REACTIVE_POWER = 329;
     public static final int READ_SPD_HISTORY = 339;
     public static final int SET_SPD_SWICH = 341;
     public static final int READ_SPD_SWICH = 340;
     public static final int READ_SOC_PERCENT = 342;
     public static final int SET_SOC_PERCENT = 343;
     public static final int SET_SOC_SWICH = 344;
     public static final int SET_SOC_STOP = 345;
     public static final int READ_BATTERY_PV_ONE = 352;
     public static final int READ_BATTERY_PV_TWO = 353;
     public static final int READ_SAFETY_CODE = 354;
     public static final int READ_FAST_CHARGE_POWER_PERCENT = 355;
     public static final int SET_FAST_CHARGE_POWER_PERCENT = 356;
     public static final int READ_ETT_SECOND_WAY_BATTERY_PROTOCOL_INDEX_NEW = 357;
     public static final int READ_DELAY_ENABLE = 358;
     public static final int SET_EIJ_FREQUENCY_FEEDBACK_PERCENT = 359;
     public static final int READ_PARALLEL_NUM = 360;
     public static final int READ_PARALLEL_BATTERY_MODE = 361;
     public static final int SET_SINGLE_BATTERY_MODE = 368;
     public static final int READ_PARALLEL_DATA_TWO = 369;


    /**
     * 根据读取码生成读取指令，未知读取码返回 null
     */
    public static byte[] buildReadPackage(int readCode) {

        // Stays null unless a case below matches, and the null check after the switch turns that
        // into the method's null result.
        String command = null;

        // Each case holds a whole request as hex text. Most start with F703, and the cloud, WiFi
        // and LAN reads start with FA03, so no header is added here, unlike in
        // buildSettingPackage.
        switch (readCode) {

            // 读取功能
            case READ_LOAD_CONTROL_STATUS:
                // READ_LOAD_CONTROL_STATUS and many other labels are declared at the bottom of the
                // class. Because they are static final int compile-time constants, using them as
                // case labels before their declaration is legal.
                command = "F703B9EB0003";
                break;
            // READ_DYNAMO_SWITCH and READ_GENERATOR_STATUS map to the same text, F703B9F40001, so
            // both codes produce identical frames.
            case READ_DYNAMO_SWITCH:
                command = "F703B9F40001";
                break;
            case READ_PE_RELAY_SWITCH:
                command = "F703B0E80001";
                break;
            case READ_BACKUP_BYPASS_SWITCH_STATUS:
                command = "F703B0E50001";
                break;
            case READ_FIRST_WAY_BATTERY_BMS:
                command = "F703908A0008";
                break;
            case READ_FIRST_WAY_BATTERY_ADVANCED_PARAM:
                command = "F703B126000A";
                break;
            case READ_SECOND_WAY_BATTERY_ADVANCED_PARAM:
                command = "F703B13F000A";
                break;
            case READ_LOAD_CONTROL_AND_ECO_DATA:
                command = "F703B9BB0030";
                break;
            case READ_APN_PARAM:
                command = "F703B7C1004B";
                break;
            case READ_ETR_BATTERY_ACTIVATION_STATUS:
                command = "F703B7340001";
                break;
            case READ_ETT_SECOND_WAY_BATTERY_PROTOCOL_INDEX:
                command = "F703B9FF0002";
                break;
            case READ_MICRO_GRID_WAKE_UP:
                command = "F703B0E00001";
                break;
            // This is the same text as READ_SPD_HISTORY further down, so either code yields the
            // same bytes.
            case READ_INVERTER_LOAD_CONTROL_SUPPORT_STATUS:
                command = "F70389690001";
                break;
            case READ_POWER_LIMIT:
                command = "F703B9950002";
                break;
            case READ_ETC_TOTAL_LAST_ERROR_DATA_NUMBER:
                command = "F703D73D0002";
                break;
            case READ_ETC_ERROR_DATA:
                command = "F703D73F0078";
                break;
            case READ_CLOUD_NETWORK_MODE:
                command = "FA0303E80001";
                break;
            case READ_CLOUD_APN_PARAM:
                command = "FA030427004B";
                break;
            case READ_CLOUD_GPRS_SWITCH:
                command = "FA0304260001";
                break;
            case READ_EV_TOTAL_POWER_TIME:
                command = "F70329770004";
                break;
            case READ_ACTIVE_POWER_VALUE:
                command = "F703B1AC0001";
                break;
            case READ_HARD_LIMIT_VALUE:
                command = "F703B9EF0001";
                break;
            case READ_DOD_VALUE:
                command = "F703B9F20001";
                break;
            case READ_NEW_HISTORY_CODE:
                command = "F703D7D40041";
                break;
            case READ_NEW_HISTORY_PAGE:
                command = "F703D8140001";
                break;
            case READ_ARM_ETU_CODE:
                command = "F70388CB0001";
                break;
            // Example: buildReadPackage(258) lands here, and the bytes of F703B1C80001 are passed
            // to getCrcUdpBytes, which appends two checksum bytes after them.
            case READ_PU_TIME:
                command = "F703B1C80001";
                break;
            case READ_PV_MODE:
                command = "F703B0EB0001";
                break;
            case READ_NEW_WORK_MODE:
                command = "F703B7980001";
                break;
            case READ_Battery_DOD:
                command = "F703B12C0003";
                break;
            case READ_ADVANCED_MODE_DATA1:
                command = "F703B9F50002";
                break;
            case READ_ADVANCED_MODE_DATA2:
                command = "F703B9F90001";
                break;
            case READ_ADVANCED_MODE_DATA3:
                command = "F703B9FC0002";
                break;
            case READ_EIGHT_DATA:
                command = "F703B9E50006";
                break;

            case READ_BATTERY_ONE:
                command = "F70389700001";
                break;

            case READ_BATTERY_TWO:
                command = "F70389C20001";
                break;

            case READ_COS_CURSE:
                command = "F703B179000A";
                break;

            case READ_QU_CURSE:
                command = "F703B190000D";
                break;

            case READ_POWER_REACTIVE_FACTOR:
                command = "F703B1AA0002";
                break;

            case READ_DIAGNOSE_CODE:
                command = "F70389940002";
                break;

            case READ_PF_CURSE:
                command = "F703B183000D";
                break;

            case READ_PU_CURSE:
                command = "F703B1A0000A";
                break;

            case READ_THIRD_ORDER:
                command = "F703B1B70004";
                break;

            case READ_OTHER_PARAM_DATA:
                command = "F703B1BB000B";
                break;

            case READ_CONNECT_PARAM_DATA:
                command = "F703B169000A";
                break;

            case READ_SOFT_RAMP_UP:
                command = "F703B16D000C";
                break;

            case READ_OTHER_PV_PARAM:
                command = "F70389E4001C";
                break;

            case READ_CPS_P_TIME:
                command = "F703B1C60001";
                break;
            case READ_ET_EH_CODE:
                command = "F70388CD000C";
                break;
            case READ_SPD_HISTORY:
                command = "F70389690001";
                break;
            case READ_SPD_SWICH:
                command = "F703B0ED0001";
                break;
            // READ_SOC_PERCENT and READ_FAST_CHARGE_POWER_PERCENT share this text, so the two
            // codes build the same frame.
            case READ_SOC_PERCENT:
                command = "F703B9F30001";
                break;
            case READ_BATTERY_PV_ONE:
                command = "F703896C0001";
                break;
            case READ_BATTERY_PV_TWO:
                command = "F70389BE0001";
                break;
            case READ_SAFETY_CODE:
                command = "F70389720001";
                break;
            case READ_FAST_CHARGE_POWER_PERCENT:
                command = "F703B9F30001";
                break;
            case READ_ETT_SECOND_WAY_BATTERY_PROTOCOL_INDEX_NEW:
                command = "F703BA010002";
                break;
            case READ_DELAY_ENABLE:
                command = "F703B9E70001";
                break;
            case READ_PARALLEL_NUM:
                command = "F7034E4F0001";
                break;
            case READ_PARALLEL_BATTERY_MODE:
                command = "F703BA7F0001";
                break;
            case READ_PARALLEL_DATA_TWO:
                command = "F70328E60005";
                break;

            case GET_EIJ_FRT_SWITCH:
                command = "F703B1BB0001";
                break;

            case READ_EI_ENABLE_STATUS:
                command = "F703B20F0001";
                break;


            case READ_BATTERY_SOC_SWITCH:
                command = "F703B98C0001";
                break;

            case READ_SECOND_WAY_BATTERY_INFO:
                command = "F70389BE0006";
                break;

            case READ_DUAL_WAY_BATTERY_PROTOCOL_CODE:
                command = "F703A7F80004";
                break;

            case READ_LIGHTNING_PROTECTION_DETECTION:
                command = "F703A4100001";
                break;

            case READ_DRED_GRID_CHECK_SWITCH:
                command = "F703B7A20001";
                break;
            case READ_PARALLEL_DATA_ONE:
                command = "F70328A00028";
                break;
            case READ_PARALLEL_SN:
                command = "F70307D00063";
                break;
            case READ_MULTI_WAY_BATTERY_MODE:
                command = "F703B14D0001";
                break;
            case READ_SECOND_WAY_BMS_PARAM:
                command = "F7039858000B";
                break;
            case READ_WIFI_SWITCH:
                command = "FA0303E90001";
                break;
            case READ_WIFI_INFO:
                command = "FA0303EA0028";
                break;
            case READ_WIFI_PARAM:
                command = "FA0304130009";
                break;
            case READ_LAN_SWITCH:
                command = "FA03041C0001";
                break;
            case READ_LAN_PARAM:
                command = "FA03041D0009";
                break;
            case READ_GENERATOR_STATUS:
                command = "F703B9F40001";
                break;
            case READ_AUTO_TEST_TYPE:
                command = "F703B1B20001";
                break;
            case READ_PARALLEL_SYSTEM_TYPE:
                command = "F70328A00001";
                break;
            case READ_OFF_GRID_CHARGE_SWITCH:
                command = "F7034F6C0001";
                break;
            // 充电桩
            case READ_EV_CHARGE_OVERVIEW_DATA:
                command = "F70329680013";
                break;
            case READ_EV_CHARGE_FAULT_RECORD_LAST_PAGE_INDEX:
                command = "F7032A0E0001";
                break;
            case READ_EV_CHARGE_FAULT_RECORD:
                command = "F70329CC0043";
                break;
            case READ_EV_CHARGE_CHARGE_RECORD_LAST_PAGE_INDEX:
                command = "F7032A720001";
                break;
            case READ_EV_CHARGE_CHARGE_RECORD:
                command = "F7032A300043";
                break;
            case READ_EV_CHARGE_SCHEDULED_TIME:
                command = "F7034F4C0014";
                break;
            case READ_EIJ_REGULATORY_TEST_DATA_1:
                command = "F703B158001B";
                break;
            case READ_EIJ_REGULATORY_TEST_DATA_2:
                command = "F703B2090010";
                break;
        }

        // An unknown code, for example 0, which no constant uses, ends here with null and never
        // reaches the checksum step, so callers must check the result before sending.
        if (command == null) {
            return null;
        }
        // The whole command string is the frame body; the CRC is computed over all of its bytes
        // and appended after them.
        return getCrcUdpBytes(UdpPackageUtils.getByteArrayByString(command));
    }

    /**
     * 根据设置码生成设置指令，未知设置码返回 null
     */
    public static byte[] buildSettingPackage(int writeCode, byte[] data) {
        // This is the default prefix for writes. Cases that need another prefix overwrite it
        // inside the switch, and the final byte order is header, then command, then data.
        String header = "F706";
        // Null marks an unknown writeCode. In that case the header is ignored and the method
        // returns null.
        String command = null;
        byte[] finalData;

        // Cases that keep the default F706 prefix set only the part after the header, usually four
        // hex digits. Cases that switch the header to F710 carry a longer command, and cases that
        // set it to empty carry a full prefix beginning FA10 in the command itself.
        switch (writeCode) {
            case SETTING_LOAD_CONTROL_SWITCH:
                command = "B9EB";
                break;
            case SETTING_ETR_BATTERY_ACTIVATION_STATUS:
                command = "B734";
                break;
            case SETTING_GENERATOR_STATUS:
                command = "B9F4";
                break;
            case SET_ETC_READ_ERROR_DATA_START_NUMBER:
                command = "D73C";
                break;
            case SETTING_BACKUP_BYPASS_SWITCH_STATUS:
                command = "B0E5";
                break;
            case SET_EV_CHARGE_MAX_CHARGE_CURRENT:
                command = "4F63";
                break;
            case SET_EV_CHARGE_CHARGE_MODE:
                command = "4F60";
                break;
            case SET_MULTI_FUNCTION_REGISTER:
                command = "B209";
                break;
            case SET_APN_PARAM:
                // With header F710, this case puts F710B7C1001932 ahead of data. Everything after
                // B7C1 is fixed here, so only data varies between calls.
                command = "B7C1001932";
                header = "F710";
                break;
            case SETTING_LAN_SWITCH:
                command = "FA10041c000102";
                // The header is emptied because the command already begins with FA10; leaving F706
                // in place would put two prefixes in front of the data.
                header = "";
                break;
            case SETTING_LAN_DHCP:
                command = "FA10041d000912";
                header = "";
                break;
            case SETTING_WIFI_SWITCH:
                command = "FA1003e9000102";
                header = "";
                break;
            case SETTING_WIFI_DHCP:
                command = "FA100413000912";
                header = "";
                break;
            case SETTING_WIFI_INFO:
                command = "FA1003ea002850";
                header = "";
                break;
            case SET_EV_CHARGE_FAULT_RECORD_READ_PAGE_INDEX:
                command = "4F61";
                break;
            case SET_EV_CHARGE_CHARGE_RECORD_READ_PAGE_INDEX:
                command = "4F62";
                break;
            case SETTING_BATTERY_WAY_NUM:
                command = "B14D";
                break;
            case SETTING_FIRST_WAY_BATTERY_ADVANCED_PARAM:
                command = "B12600070E";
                header = "F710";
                break;
            case SETTING_SECOND_WAY_BATTERY_PARAM:
                command = "B14100070E";
                header = "F710";
                break;
            case SETTING_SECOND_WAY_BATTERY_DOD:
                command = "B145";
                break;
            case SETTING_SECOND_WAY_BATTERY_OFFLINE_DOD:
                command = "B147";
                break;
            case SETTING_SECOND_WAY_BATTERY_ADVANCED_PARAM:
                command = "B13F00070E";
                header = "F710";
                break;
            case SETTING_SECOND_WAY_BATTERY_CAPACITY:
                command = "B13F";
                break;
            case SETTING_SWITCH_MODE_TURN_ON_OFF_STATUS:
                command = "B9EC";
                break;
            case SETTING_ETC_FIRST_WAY_BATTERY_PROTOCOL_CODE:
                command = "A7F8";
                break;
            case SETTING_ETC_SECOND_WAY_BATTERY_PROTOCOL_CODE:
                command = "A7F9";
                break;
            case SETTING_ETC_FIRST_WAY_BATTERY_INDEX_CODE:
                command = "A7FA";
                break;
            case SETTING_ETC_SECOND_WAY_BATTERY_INDEX_CODE:
                command = "A7FB";
                break;
            case SETTING_LIGHTNING_PROTECTION_DETECTION:
                command = "A410";
                break;
            case SET_DRED_GRID_CHECK_SWITCH:
                command = "B7A2";
                break;
            case SET_PE_RELAY_SWITCH:
                command = "B0E8";
                break;
            case SET_PARALLEL_NUM:
                command = "4E4F";
                break;
            case SETTING_BATTERY_COEFFICIENT:
                command = "059B";
                break;
            // B9FF is also used by SETTING_ET_SECOND_WAY_BATTERY_INDEX_CODE, so for the same data
            // the two codes build identical frames.
            case SETTING_BATTERY_COEFFICIENT_V2:
                command = "B9FF";
                break;
            case SET_OFF_GRID_CHARGE_SWITCH:
                command = "4F6C";
                break;
            case SETTING_ET_FIRST_WAY_BATTERY_PROTOCOL_CODE:
                command = "B99A";
                break;
            case SETTING_ET_SECOND_WAY_BATTERY_PROTOCOL_CODE:
                command = "BA00";
                break;
            case SETTING_ETT_SECOND_WAY_BATTERY_PROTOCOL_CODE:
                command = "BA02";
                break;
            case SETTING_ET_SECOND_WAY_BATTERY_INDEX_CODE:
                command = "B9FF";
                break;
            case SET_CLOUD_APN_PARAM:
                command = "FA100427004B96";
                header = "";
                break;
            case SET_CLOUD_GPRS_SWITCH:
                command = "FA100426000102";
                header = "";
                break;
            case SET_EIJ_FRT_SWITCH:
                command = "B1BB";
                break;
            case RESET_CLOUD_PARAM:
                command = "FA100482000102";
                header = "";
                break;
            case SET_EI_ENABLE_STATUS:
                command = "B20F";
                break;

            case SET_ACTIVE_POWER_VALUE:
                command = "B1AC";
                break;
            case SET_HARD_LIMIT_VALUE:
                command = "B9EF";
                break;
            case SET_DOD_VALUE:
                command = "B9F2";
                break;
            case SET_NEW_HISTORY_PAGE:
                command = "B7A8";
                break;
            case SET_BATTERRY_TRUE:
                command = "07A2";
                break;
            case SET_PV_MODE:
                command = "B0EB";
                break;
            case SET_NEW_WORK_MODE:
                command = "B798";
                break;
            case SET_Battery_ONLINE_DOD:
                command = "B12C";
               break;
            case SET_Battery_OFFLINE_DOD:
                command = "B12E";
                break;
            case SET_BACK_UP_MODE:
                command = "B9F5";
                break;
            case SET_BACK_UP_CHARGE_VALUE:
                command = "B9F6";
                break;
            case SET_ECO_MODE:
                command = "B9FC";
                break;
            case SET_DELAY_MODE:
                command = "B9F9";
                break;
            case SET_MODE_CLEAR_MODE:
                // This is one of the few F710 cases outside the battery and APN settings; the
                // digits after B997 are fixed, so data is appended after them unchanged.
                command = "B997000204";
                header = "F710";
                break;
            case SET_MODE_CLEAR_ECO:
                command = "B9AD";
                break;
            case SET_DELAY_MONTH:
                command = "B9EA";
                break;
            case SET_DELAY_POWER:
                command = "B9E8";
                break;
            case SET_DELAY_SOC:
                command = "B9E9";
                break;
            case SET_DELAY_PV_CHARGE:
                command = "B9FD";
                break;
            case SET_DELAY_TIME:
                command = "B9E6";
                break;
            case SET_DELAY_ENABLE:
                command = "B9E7";
                break;
            case SET_COS_SWICH:
                command = "B179";
                break;

            // SET_PF_SWICH and SET_POWER_FACTOR both use B1AA, and SET_Q_SWICH and
            // SET_REACTIVE_POWER both use B1AB, so each pair builds identical frames for the same
            // data.
            case SET_PF_SWICH:
                command = "B1AA";
                break;

            case SET_QU_SWICH:
                command = "B190";
                break;

            case SET_Q_SWICH:
                command = "B1AB";
                break;

            case SET_SLOPE_SWICH:
                command = "B178";
                break;

            case SET_SLOPE_LOAD:
                command = "B174";
                break;

            case SET_SLOPE_LOAD_TIME:
                command = "B16D";
                break;

            case SET_SLOPE_RE_LOAD:
                command = "B175";
                break;

            case SET_SLOPE_RE_LOAD_TIME:
                command = "B172";
                break;

            case SET_POWER_FACTOR:
                command = "B1AA";
                break;

            case SET_REACTIVE_POWER:
                command = "B1AB";
                break;

            case SET_SPD_SWICH:
                command = "B0ED";
                break;
            case SET_SOC_STOP:
                command = "B9BA";
                break;
            case SET_SOC_SWICH:
                command = "B9B9";
                break;
            // SET_SOC_PERCENT and SET_FAST_CHARGE_POWER_PERCENT both use B9F3, matching the shared
            // B9F3 text of their read counterparts.
            case SET_SOC_PERCENT:
                command = "B9F3";
                break;
            case SET_FAST_CHARGE_POWER_PERCENT:
                command = "B9F3";
                break;
            case SET_EIJ_FREQUENCY_FEEDBACK_PERCENT:
                command = "B218";
                break;
            case SET_SINGLE_BATTERY_MODE:
                command = "BA7F";
                break;


        }
        // This check runs before any concatenation, so an unknown code returns null even when data
        // is supplied.
        if (command == null) {
            return null;
        }
        // Example: buildSettingPackage(SET_PV_MODE, data) makes header plus command F706B0EB.
        // Those bytes are placed before data, and the checksum covers header, command and data
        // together.
        finalData = getCrcUdpBytes(data, UdpPackageUtils.getByteArrayByString(header + command));
        return finalData;
    }

    /**
     * 写点表信息
     */
    public static byte[] buildWritePackage(String command, byte[] data) {
        // There is no code lookup and no header here: command is the caller's full prefix text,
        // data follows it, and the checksum covers both.
        return getCrcUdpBytes(data, UdpPackageUtils.getByteArrayByString(command));
    }

    /**
     * Appends a two-byte CRC16 to data as it stands. buildReadPackage uses this overload because
     * its command string is already the complete frame body.
     */
    public static byte[] getCrcUdpBytes(byte[] data) {
        // The checksum is rendered as hex text and then split. The code reads characters 0 to 2
        // and 2 to 4, so it needs that text to have at least four characters.
        String crc = ArrayUtils.numToHex8(CRC16.calcCrc16(data));
        // crcHigh holds the first two hex characters, and it is written after the other pair.
        String crcHigh = crc.substring(0, 2);
        // Example: if crc were 1A2B, the appended bytes would be 0x2B then 0x1A, with the pair at
        // 2 to 4 going first. Integer.valueOf with radix 16 followed by byteValue keeps the low
        // eight bits, so FF becomes -1 as a Java byte.
        return ArrayUtils.concatArray(data,
                new byte[]{Integer.valueOf(crc.substring(2, 4), 16).byteValue(), Integer.valueOf(crcHigh, 16).byteValue()});
    }

    /**
     * Computes the same checksum as the single-argument overload, but first places header before
     * data and covers the joined bytes. The parameters come as data then header, the reverse of
     * their order on the wire.
     */
    public static byte[] getCrcUdpBytes(byte[] data, byte[] header) {
        byte[] command = ArrayUtils.concatArray(header, data);
        // The CRC is calculated after concatenation, so the header bytes are covered along with
        // the data.
        String crc = ArrayUtils.numToHex8(CRC16.calcCrc16(command));
        String crcHigh = crc.substring(0, 2);
        // Builds the two checksum bytes by rejoining the hex pairs as the pair at 2 to 4 followed
        // by crcHigh, then converting them with NumberUtils.hexStringToBytes. This keeps the same
        // order as the Integer.valueOf path in the other overload.
        return ArrayUtils.concatArray(command, NumberUtils.hexStringToBytes(crc.substring(2, 4) + crcHigh));
    }


    /**
     * Codes from here down are the remaining request identifiers. READ_ codes are matched in
     * buildReadPackage and SET_ or SETTING_ codes in buildSettingPackage, and each value only
     * needs to be unique within its own switch.
     */
    public static final int READ_LOAD_CONTROL_STATUS = 1; //负载控制开关状态
    public static final int SET_ACTIVE_POWER_VALUE = 147;
    public static final int READ_ACTIVE_POWER_VALUE = 146;
    public static final int READ_DYNAMO_SWITCH = 97; //发电机开关状态
    public static final int READ_PE_RELAY_SWITCH = 98; //PE继电器
    public static final int SET_PE_RELAY_SWITCH = 99; //PE继电器
    public static final int READ_BACKUP_BYPASS_SWITCH_STATUS = 22;
    public static final int SETTING_BACKUP_BYPASS_SWITCH_STATUS = 23;
    public static final int READ_PARALLEL_DATA_ONE = 102;
    public static final int READ_PARALLEL_SN = 103;
    public static final int SET_PARALLEL_NUM = 104;
    public static final int READ_MULTI_WAY_BATTERY_MODE = 72;
    public static final int READ_SECOND_WAY_BMS_PARAM = 73;
    public static final int READ_FIRST_WAY_BATTERY_ADVANCED_PARAM = 96; //第一路电池
    public static final int READ_BATTERY_SOC_SWITCH = 114;
    public static final int READ_FIRST_WAY_BATTERY_BMS = 116; //第一路电池
    public static final int SETTING_BATTERY_WAY_NUM = 115; //电池个数
    public static final int SETTING_FIRST_WAY_BATTERY_ADVANCED_PARAM = 117; //第一路电池
    public static final int SETTING_SECOND_WAY_BATTERY_DOD = 118;
    public static final int SETTING_SECOND_WAY_BATTERY_OFFLINE_DOD = 119;
    public static final int SETTING_SECOND_WAY_BATTERY_PARAM = 89;
    public static final int SETTING_SECOND_WAY_BATTERY_ADVANCED_PARAM = 120;
    public static final int SETTING_SECOND_WAY_BATTERY_CAPACITY = 88;
    public static final int READ_SECOND_WAY_BATTERY_INFO = 80; //第2路电池
    public static final int READ_SECOND_WAY_BATTERY_ADVANCED_PARAM = 113;
    public static final int SETTING_SWITCH_MODE_TURN_ON_OFF_STATUS = 3;
    public static final int SETTING_BATTERY_COEFFICIENT = 5; //电量补偿系数
    public static final int SETTING_BATTERY_COEFFICIENT_V2 = 55; //电量补偿系数
    public static final int READ_LOAD_CONTROL_AND_ECO_DATA = 4; //负载控制和能量管理
    public static final int READ_INVERTER_LOAD_CONTROL_SUPPORT_STATUS = 6;
    public static final int READ_POWER_LIMIT = 7;
    public static final int READ_MICRO_GRID_WAKE_UP = 8;
    public static final int READ_ETR_BATTERY_ACTIVATION_STATUS = 9;
    public static final int READ_APN_PARAM = 37; //APN
    public static final int SET_APN_PARAM = 38; //APN
    public static final int SET_MULTI_FUNCTION_REGISTER = 36; //多功能寄存器
    public static final int SET_OFF_GRID_CHARGE_SWITCH = 54; //离网充电开关
    /**
     * These three codes use 336 to 338, the same range as the codes at the top of the class, so
     * they must stay distinct from the other read labels for the switch to compile.
     */
    public static final int READ_OTHER_PV_PARAM = 336;
    public static final int READ_CPS_P_TIME = 337;
    public static final int READ_ET_EH_CODE = 338;
    public static final int READ_OFF_GRID_CHARGE_SWITCH = 53; //离网充电开关
    public static final int READ_GENERATOR_STATUS = 17; //发电机开关
    public static final int READ_AUTO_TEST_TYPE = 51;
    public static final int READ_PARALLEL_SYSTEM_TYPE = 52;
    public static final int SETTING_GENERATOR_STATUS = 18; //发电机开关设置
    public static final int READ_EIJ_REGULATORY_TEST_DATA_1 = 34;
    public static final int READ_EIJ_REGULATORY_TEST_DATA_2 = 35;
    public static final int READ_DOD_VALUE = 150; //读取硬件DOD
    public static final int READ_HARD_LIMIT_VALUE = 148; //读取硬件限流值
    public static final int SET_HARD_LIMIT_VALUE = 149; //设置硬件限流值
    public static final int SET_DOD_VALUE = 151; //设置硬件DOD
    public static final int GET_EIJ_FRT_SWITCH = 137;
    public static final int SET_EIJ_FRT_SWITCH = 144;
    public static final int SETTING_ETR_BATTERY_ACTIVATION_STATUS = 16; //电池激活
    /**
     * 357 equals READ_ETT_SECOND_WAY_BATTERY_PROTOCOL_INDEX_NEW. There is no clash because that
     * code is matched in buildReadPackage and this one in buildSettingPackage, so the method
     * called decides which frame 357 builds.
     */
    public static final int SETTING_ETT_SECOND_WAY_BATTERY_PROTOCOL_CODE = 357; //第二路电池设置
    public static final int READ_ETT_SECOND_WAY_BATTERY_PROTOCOL_INDEX = 121; //第二路电池设置
    public static final int SETTING_LOAD_CONTROL_SWITCH = 2; //负载控制开关
    public static final int SETTING_ET_FIRST_WAY_BATTERY_PROTOCOL_CODE = 128; //第一路电池通信协议
    public static final int SETTING_ET_SECOND_WAY_BATTERY_PROTOCOL_CODE = 129; //第二路电池通信协议
    public static final int SETTING_ET_SECOND_WAY_BATTERY_INDEX_CODE = 130;
    public static final int SETTING_ETC_FIRST_WAY_BATTERY_PROTOCOL_CODE = 84; //第一路电池通信协议
    public static final int SETTING_ETC_FIRST_WAY_BATTERY_INDEX_CODE = 86;
    public static final int SETTING_ETC_SECOND_WAY_BATTERY_PROTOCOL_CODE = 85; //第2路电池通信协议
    public static final int SETTING_ETC_SECOND_WAY_BATTERY_INDEX_CODE = 87;

    public static final int SET_ETC_READ_ERROR_DATA_START_NUMBER = 20;
    public static final int READ_ETC_TOTAL_LAST_ERROR_DATA_NUMBER = 19;
    public static final int READ_ETC_ERROR_DATA = 21;
    public static final int READ_DUAL_WAY_BATTERY_PROTOCOL_CODE = 81; //双路电池通信协议
    public static final int READ_LIGHTNING_PROTECTION_DETECTION = 82; //防雷器检测
    public static final int READ_DRED_GRID_CHECK_SWITCH = 100;
    public static final int SETTING_LIGHTNING_PROTECTION_DETECTION = 83; //防雷器检测开关
    public static final int SET_DRED_GRID_CHECK_SWITCH = 101;
    public static final int READ_EI_ENABLE_STATUS = 105;
    public static final int SET_EI_ENABLE_STATUS = 112;
    public static final int READ_CLOUD_APN_PARAM = 131;
    public static final int SET_CLOUD_APN_PARAM = 132;
    public static final int READ_CLOUD_NETWORK_MODE = 133;
    public static final int READ_CLOUD_GPRS_SWITCH = 134;
    public static final int SET_CLOUD_GPRS_SWITCH = 135;
    public static final int RESET_CLOUD_PARAM = 136;
    public static final int READ_EV_TOTAL_POWER_TIME = 145;
    // 读取Wifi开关
    public static final int READ_WIFI_SWITCH = 56;
    /**
     * The WiFi and LAN codes map to frames beginning FA03 for reads and FA10 for settings, which
     * is why their setting cases clear the header.
     */
    public static final int READ_WIFI_INFO = 57;
    public static final int READ_WIFI_PARAM = 64;
    public static final int READ_LAN_SWITCH = 65;
    public static final int READ_LAN_PARAM = 66;
    public static final int SETTING_WIFI_SWITCH = 67;
    public static final int SETTING_WIFI_INFO = 68;
    public static final int SETTING_WIFI_DHCP = 69;
    public static final int SETTING_LAN_DHCP = 71;
    public static final int SETTING_LAN_SWITCH = 70;

    // 充电电流调节
    public static final int SET_EV_CHARGE_MAX_CHARGE_CURRENT = 25;
    // 充电模式参数设置
    public static final int SET_EV_CHARGE_CHARGE_MODE = 33;
    // 查询预约充电设置
    public static final int READ_EV_CHARGE_SCHEDULED_TIME = 32;
    // 电桩总览数据
    public static final int READ_EV_CHARGE_OVERVIEW_DATA = 24;
    // 设置充电桩故障记录起始页码
    public static final int SET_EV_CHARGE_FAULT_RECORD_READ_PAGE_INDEX = 48;
    // 电桩故障记录最新页码
    public static final int READ_EV_CHARGE_FAULT_RECORD_LAST_PAGE_INDEX = 41;
    // 电桩故障记录
    public static final int READ_EV_CHARGE_FAULT_RECORD = 39;
    // 设置充电桩充电记录起始页码
    public static final int SET_EV_CHARGE_CHARGE_RECORD_READ_PAGE_INDEX = 50;
    // 电桩充电记录最新页码
    public static final int READ_EV_CHARGE_CHARGE_RECORD_LAST_PAGE_INDEX = 49;
    // 电桩充电记录
    public static final int READ_EV_CHARGE_CHARGE_RECORD = 40;


}
