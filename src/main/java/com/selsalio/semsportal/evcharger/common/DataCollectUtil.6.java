package com.selsalio.semsportal.evcharger.common;

import com.selsalio.semsportal.evcharger.utils.LanguageUtils;
import com.selsalio.semsportal.evcharger.utils.ModelUtils;

/**
 * Maps numeric codes read from the device to localized text through LanguageUtils keys. Each
 * method is a fixed code-to-key table, and several codes share one key. Only getETUWorkMode
 * returns a value for every code; for codes outside their table the others return null, or an
 * empty string in get105ErrorMessage, so callers must check for both.
 */
public class DataCollectUtil {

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

}
