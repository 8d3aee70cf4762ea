/*
 * Classifies the connected inverter or charger from its serial number (SN) text, its
 * safety-country index and its firmware version codes, so callers can switch features by model
 * family. The checks read two separate sources of state. One is the MyApplication singleton: the
 * inverter SN, rated power, safety index, and ARM and DSP version codes. The other is the static
 * fields of Constant: Inverter_sn, SaftyCountryIndex, and the firmware and version codes. Both
 * must be filled before any check runs, and checks on a similar idea may read different sources.
 * Most checks are substring tests on the SN, and some add a power figure read as a decimal from SN
 * characters 2 and 3.
 */
package com.selsalio.semsportal.evcharger.utils;

import android.content.Context;
import android.text.TextUtils;

import com.clj.fastble.data.BleDevice;
import com.selsalio.semsportal.evcharger.bean.DeviceErpSnBean;
import com.selsalio.semsportal.evcharger.common.Constant;
import com.selsalio.semsportal.evcharger.model.GridDevice;
import com.selsalio.utils.MyApplication;
import com.selsalio.utils.SPUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.List;

/**
 * 设备相关
 *
 */
public class ModelUtils {

    /**
     * Maps an SN to a GridDevice model string. It starts from the string of GridDevice.MT and
     * overrides it in the first matching branch, so branch order decides ties: an SN holding both
     * the HT and MTJ strings is reported as HT. The power branches read characters 2 and 3 as a
     * decimal; if they are "30" and the SN holds the MTU string, 30 < 50 gives SMT. A null SN, or
     * non-digits at those positions, throws before any override, so the MT string is returned.
     */
    public static String getInverterModel(String sn) {
        String inverterModel = GridDevice.MT.toString();
        try {
            if (sn.contains(GridDevice.HT.toString())) {
                inverterModel = GridDevice.HT.toString();
            } else if (sn.contains(GridDevice.MTJ.toString())) {
                // The MTJ match yields the MTJP string, not MTJ itself.
                inverterModel = GridDevice.MTJP.toString();
            } else if (sn.contains(GridDevice.MTT.toString())) {
                // MTT yields SMT with no power check, unlike the MTU and MTS branch below it.
                inverterModel = GridDevice.SMT.toString();
            } else if ((sn.contains(GridDevice.MTU.toString()) || sn.contains(GridDevice.MTS.toString()))
                    && Integer.valueOf(sn.substring(2, 4)).intValue() < 50) {
                //MTU、MTS 根据功率直接判定SMT
                inverterModel = GridDevice.SMT.toString();
            } else if (sn.contains(GridDevice.MT.toString())) {
                //前7位含K时按功率判断，小于50K为SMT；不含K直接为SMT
                String type = sn.substring(0, 7);
                // Only the first seven characters are searched for K. With a K, the cut is 50:
                // "60" keeps MT while "40" gives SMT. Without a K, every SN reaching this branch
                // becomes SMT.
                if (type.contains("K")) {
                    int anInt = Integer.valueOf(sn.substring(2, 4)).intValue();
                    if (anInt < 50) {
                        inverterModel = GridDevice.SMT.toString();
                    }
                } else {
                    inverterModel = GridDevice.SMT.toString();
                }
            }
        } catch (NumberFormatException e) {
            e.printStackTrace();
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
        return inverterModel;
    }

    /**
     * Reads the SN and rated power from the MyApplication singleton. The result is true only for
     * an HTU SN with a rated power of 1000 or more, so 999 fails. A null SN is not caught here.
     */
    public static boolean isHT1115() {
        String sn = MyApplication.getInstance().getInverterSN();
        int rated_power = MyApplication.getInstance().getRatedPower();
        return sn.contains("HTU") && rated_power >= 1000;
    }

    /**
     * Returns 10 only for SNs holding 100KHT. Every other SN, including the 136KHT, 120KHT and
     * 73KHT ones, gets the starting value of 12.
     */
    public static int getHTMPPTCount(String sn) {
        int cruCount = 12;
        if (sn.contains("100KHT")) {
            cruCount = 10;
        } else if (sn.contains("136KHT") || sn.contains("120KHT") || sn.contains("73KHT")) {
            //136KHT 120KHT 73KHT 12个mppt
        } else {
            try {
                Integer.valueOf(sn.substring(1, 4)).intValue();
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        }
        return cruCount;
    }


    /**
     * True when the SN contains the string of GridDevice.HT; a null SN throws rather than
     * returning false.
     */
    public static boolean isGprsHt(String sn) {
        if (sn.contains(GridDevice.HT.toString())) {
            return true;
        }
        return false;
    }

    /**
     * Compares the safety index held by MyApplication with 28; no other index gives true.
     */
    public static boolean isKorea() {
        return MyApplication.getInstance().getSafetyCountryIndex() == 28;

    }

    /**
     * All three conditions must hold: the SN contains the GridDevice.MT string, the safety index
     * is 28, and the ARM version code is above 14. An ARM code of exactly 14 gives false.
     */
    public static boolean isSupportAvm() {
        int SaftyCountryIndex = MyApplication.getInstance().getSafetyCountryIndex();
        int ARM_versionCode = MyApplication.getInstance().getArmVersionCode();
        return MyApplication.getInstance().getInverterSN().contains(GridDevice.MT.toString()) && SaftyCountryIndex == 28 && ARM_versionCode > 14;

    }

    /**
     * Tests the SN families in the order MTU, MTL, MTS, then a fixed list that is always
     * supported. Each capped family reads characters 2 and 3 as the power and accepts values up to
     * its own cap. For example, "40" passes for MTU (cap 40) but fails for MTL (cap 20). A parse
     * failure, or an SN outside all the lists, gives false.
     */
    public static boolean isSupportCurv() {
        String sn = MyApplication.getInstance().getInverterSN();
        boolean isCurv = false;
        if (sn.contains("MTU")) {
            // <= 40K
            try {
                int anInt = Integer.valueOf(sn.substring(2, 4)).intValue();
                isCurv = !(anInt > 40);
            } catch (Exception e) {
                e.printStackTrace();
                isCurv = false;
            }

        } else if (sn.contains("MTL")) {// <= 20K

            try {
                int anInt = Integer.valueOf(sn.substring(2, 4)).intValue();
                isCurv = !(anInt > 20);
            } catch (Exception e) {
                e.printStackTrace();
                isCurv = false;
            }

        } else if (sn.contains("MTS")) {// <= 36K
            try {
                int anInt = Integer.valueOf(sn.substring(2, 4)).intValue();
                isCurv = !(anInt > 36);
            } catch (Exception e) {
                e.printStackTrace();
                isCurv = false;
            }
        } else if (sn.contains("MTT") || sn.contains("PTL")
                || sn.contains("PSB") || sn.contains("PSC")
                || sn.contains("DTS")) {
            isCurv = true;
        } else {
            isCurv = false;
        }
        return isCurv;

    }

    /**
     * True once the ARM version code from MyApplication reaches 10; a code of 9 gives false.
     */
    public static boolean isSupportHomeKit() {
        boolean isSupportHomekit = false;
        int armVersionCode = MyApplication.getInstance().getArmVersionCode();
        isSupportHomekit = armVersionCode >= 10;
        return isSupportHomekit;

    }

    /**
     * Returns the HT-equipment flag kept by MyApplication as is; no SN test is made.
     */
    public static boolean isHTEquipment() {
        boolean isHTE = false;
        isHTE = MyApplication.getInstance().isHtEquipment();
        return isHTE;

    }

    // 105 platform_device
    public static boolean is105Platform() {
        // Tests the MyApplication SN against nine GridDevice codes and is true if any one appears.
        // is105PlatForm below asks a similar question of Constant.Inverter_sn with a different
        // code list, so the two can disagree for the same device.
        boolean result = false;
        String sn = MyApplication.getInstance().getInverterSN();
        boolean msu = sn.contains(GridDevice.MSU.toString());
        boolean psc = sn.contains(GridDevice.PSC.toString());
        boolean ssx = sn.contains(GridDevice.SSX.toString());
        boolean ssy = sn.contains(GridDevice.SSY.toString());
        boolean nsu = sn.contains(GridDevice.NSU.toString());
        boolean ssn = sn.contains(GridDevice.SSN.toString());
        boolean dsn = sn.contains(GridDevice.DSN.toString());
        boolean dst = sn.contains(GridDevice.DST.toString());
        boolean sst = sn.contains(GridDevice.SST.toString());
        result = msu || psc || ssx || ssy || nsu || ssn || dsn || dst || sst;
        return result;
    }


    public static boolean isThreePhase() {
        boolean threePhase = false;
        String sn = MyApplication.getInstance().getInverterSN();
        try {
            // The phase comes from the single character at index 6, where "T" means three-phase.
            // An SN shorter than seven characters, or a null SN, throws inside the try and yields
            // false.
            threePhase = sn.substring(6, 7).equals("T");

        } catch (Exception e) {
            e.printStackTrace();
            threePhase = false;
        }
        return threePhase;

    }

    /**
     * Answers the same as isSMTModel, except that an SN reaching the last list only through MTA is
     * rejected here. MTU accepts power up to 36 plus the 40KMTU SN, but the parse runs first, so
     * non-digit characters at 2 and 3 give false before the 40KMTU test. MTT passes only at
     * exactly 40, 50 or 60.
     */
    public static boolean isSMTHistory() {
        boolean isSMT_smlHistory = false;
        String sn = MyApplication.getInstance().getInverterSN();
        //本地根据SN判断是否支持历史记录
        if (sn.contains("MTU")) {
            // <= 36K 或 40KMTU
            try {
                int anInt = Integer.parseInt(sn.substring(2, 4));
                isSMT_smlHistory = anInt <= 36 || sn.contains("40KMTU");
            } catch (Exception e) {
                e.printStackTrace();
                isSMT_smlHistory = false;
            }

        } else if (sn.contains("MTL")) {// <= 20K

            try {
                int anInt = Integer.parseInt(sn.substring(2, 4));
                isSMT_smlHistory = !(anInt > 20);
            } catch (Exception e) {
                e.printStackTrace();
                isSMT_smlHistory = false;
            }

        } else if (sn.contains("MTS")) {// <= 36K
            try {
                int anInt = Integer.parseInt(sn.substring(2, 4));
                isSMT_smlHistory = !(anInt > 36);
            } catch (Exception e) {
                e.printStackTrace();
                isSMT_smlHistory = false;
            }
        } else if (sn.contains("MTT")) {
            // 检查 MTT 的型号是否为 40K 或 50K 或 60K
            try {
                int anInt = Integer.parseInt(sn.substring(2, 4));
                isSMT_smlHistory = anInt == 40 || anInt == 50 || anInt == 60;
            } catch (Exception e) {
                e.printStackTrace();
                isSMT_smlHistory = false;
            }
        } else if (sn.contains("PTL") || sn.contains("MTV") || sn.contains("MTM")
                || sn.contains("MTC") || sn.contains("MTP") || sn.contains("MTW")
                || sn.contains("MTO")
                || sn.contains("PAL")) {
            isSMT_smlHistory = true;
        } else {
            isSMT_smlHistory = false;
        }
        return isSMT_smlHistory;

    }

    /**
     * The first family code found fixes the rule, so an SN holding both MTU and PTL is judged by
     * the MTU power rule rather than accepted outright. A power of "36" passes for MTU and MTS,
     * while "37" passes for neither.
     */
    public static boolean isSMTModel() {
        boolean isSMT_sml = false;
        String sn = MyApplication.getInstance().getInverterSN();

        if (sn.contains("MTU")) {
            // <= 36K 或 40KMTU
            try {
                int anInt = Integer.parseInt(sn.substring(2, 4));
                isSMT_sml = anInt <= 36 || sn.contains("40KMTU");
            } catch (Exception e) {
                e.printStackTrace();
                isSMT_sml = false;
            }

        } else if (sn.contains("MTL")) {// <= 20K

            try {
                int anInt = Integer.parseInt(sn.substring(2, 4));
                isSMT_sml = !(anInt > 20);
            } catch (Exception e) {
                e.printStackTrace();
                isSMT_sml = false;
            }

        } else if (sn.contains("MTS")) {// <= 36K
            try {
                int anInt = Integer.parseInt(sn.substring(2, 4));
                isSMT_sml = !(anInt > 36);
            } catch (Exception e) {
                e.printStackTrace();
                isSMT_sml = false;
            }
        } else if (sn.contains("MTT")) {
            // 检查 MTT 的型号是否为 40K 或 50K 或 60K
            try {
                int anInt = Integer.parseInt(sn.substring(2, 4));
                isSMT_sml = anInt == 40 || anInt == 50 || anInt == 60;
            } catch (Exception e) {
                e.printStackTrace();
                isSMT_sml = false;
            }
        } else if (sn.contains("PTL") || sn.contains("MTA") || sn.contains("MTV") || sn.contains("MTM")
                || sn.contains("MTC") || sn.contains("MTP") || sn.contains("MTW")
                || sn.contains("MTO") || sn.contains("PAL")) {
            isSMT_sml = true;
        } else {
            isSMT_sml = false;
        }
        return isSMT_sml;

    }


    /**
     * Accepts MTU only at power 80, MTS at 70 or 80, MTN at 50 or 60, and MTB, MTD or MTL at any
     * power. An MTL SN at power 20 is therefore true both here and in isSMTModel.
     */
    public static boolean isMTModel() {
        boolean isMT = false;
        String sn = MyApplication.getInstance().getInverterSN();

        if (sn.contains("MTU")) {// 80K
            try {
                int anInt = Integer.parseInt(sn.substring(2, 4));
                isMT = anInt == 80;
            } catch (Exception e) {
                e.printStackTrace();
                isMT = false;
            }

        } else if (sn.contains("MTS")) {// 70k | 80K
            try {
                int anInt = Integer.parseInt(sn.substring(2, 4));
                isMT = anInt == 70 || anInt == 80;
            } catch (Exception e) {
                e.printStackTrace();
                isMT = false;
            }
        } else if (sn.contains("MTN")) {//50k|60K
            try {
                int anInt = Integer.parseInt(sn.substring(2, 4));
                isMT = anInt == 50 || anInt == 60;
            } catch (Exception e) {
                e.printStackTrace();
                isMT = false;
            }
        } else if (sn.contains("MTB") || sn.contains("MTD")
                || sn.contains("MTL")) {
            isMT = true;
        }
        return isMT;

    }

    public static boolean isSMTModelAll() {
        boolean isSMT_sml = false;
        String sn = MyApplication.getInstance().getInverterSN();
        // A pure substring test with no power check. It holds for every SN that isSMTModel
        // accepts, and also for PSB SNs and for MTU, MTL, MTS or MTT SNs at any power.
        isSMT_sml = sn.contains("MTU") || sn.contains("MTL") || sn.contains("MTS") || sn.contains("MTT")
                || sn.contains("PTL") || sn.contains("MTA") || sn.contains("MTV") || sn.contains("MTM")
                || sn.contains("MTC") || sn.contains("MTP") || sn.contains("MTW")
                || sn.contains("MTO") || sn.contains("PAL") || sn.contains("PSB");
        return isSMT_sml;
    }


    public static boolean getDTFData() {
        String sn = MyApplication.getInstance().getInverterSN();
        int arm_version_code = MyApplication.getInstance().getArmVersionCode();


        // True only for DTF SNs with an ARM version code of 13 or more.
        return sn.contains("DTF") && arm_version_code >= 13;

    }

    public static boolean getPTBData() {
        String sn = MyApplication.getInstance().getInverterSN();
        int arm_version_code = MyApplication.getInstance().getArmVersionCode();
        int dsp_version_code = MyApplication.getInstance().getDspVersionCode();

        boolean equipment = sn.contains(GridDevice.PTB.toString()) || sn.contains(GridDevice.DTB.toString())
                || sn.contains(GridDevice.DTE.toString());

        // Needs a PTB, DTB or DTE SN, an ARM code of at least 13, and a DSP code of at least 12;
        // for example, ARM 13 with DSP 11 gives false.
        return equipment && arm_version_code >= 13 && dsp_version_code >= 12;

    }

    public static boolean isSDTG2() {


        String sn = MyApplication.getInstance().getInverterSN();


        boolean dta = sn.contains("DTA");
        boolean dtf = sn.contains("DTF");
        boolean dtt = sn.contains("DTT");
        boolean dts = sn.contains("DTS");
        boolean dtc = sn.contains("DTC");
        boolean dtb = sn.contains("DTB");
        boolean dte = sn.contains("DTE");
        boolean ptb = sn.contains("PTB");
        // True if any of the eight family codes appears anywhere in the SN.
        return dta || dtf || dtt || dts || dtc || dtb || dte || ptb;
    }

    public static boolean isSMTNew() {
        String sn = MyApplication.getInstance().getInverterSN();
        // The same code list as isSMTModelAll without MTA and PSB, again with no power check.
        boolean isSMTNew = sn.contains("MTU")
                || sn.contains("MTV")
                || sn.contains("MTS")
                || sn.contains("MTC")
                || sn.contains("MTL")
                || sn.contains("MTM")
                || sn.contains("MTP")
                || sn.contains("MTT")
                || sn.contains("MTW")
                || sn.contains("MTO")
                || sn.contains("PAL")
                || sn.contains("PTL");
        return isSMTNew;
    }

    public static boolean isGetDcSwitchFault() {
        String sn = MyApplication.getInstance().getInverterSN();
        int arm_version_code = MyApplication.getInstance().getArmVersionCode();
        // True for HTN SNs whose ARM version code is 7 or higher.
        return sn.contains("HTN") && arm_version_code >= 7;
    }

    public static boolean isAustria() {
        // Compares the MyApplication safety index with 30; isEurope also accepts 30.
        return MyApplication.getInstance().getSafetyCountryIndex() == 30;
    }

    /**
     * AES类型
     * 0=SN不含以下功率
     * 1=SN含5000/6000
     * 2=SN含7000/7600/8600/9600
     */
    public static int getAESType() {
        // Unlike the MyApplication-based checks above, this reads Constant.Inverter_sn. The
        // 5000/6000 test runs first, so an SN containing both 6000 and 7600 returns 1.
        if (Constant.Inverter_sn.contains("5000")
                || Constant.Inverter_sn.contains("6000")) {
            return 1;
        } else if (Constant.Inverter_sn.contains("7000")
                || Constant.Inverter_sn.contains("7600")
                || Constant.Inverter_sn.contains("8600")
                || Constant.Inverter_sn.contains("9600")) {
            return 2;
        } else {
            return 0;
        }
    }

    /**
     * HUB类型
     * 0=SN不含以下功率
     * 1=SN含5000/6000
     * 2=SN含7000/7600/8600/9600/11K4
     */
    public static int getHUBType() {
        // Matches getAESType, with 11K4 added to type 2; each text may appear anywhere in the SN.
        if (Constant.Inverter_sn.contains("5000")
                || Constant.Inverter_sn.contains("6000")) {
            return 1;
        } else if (Constant.Inverter_sn.contains("7000")
                || Constant.Inverter_sn.contains("7600")
                || Constant.Inverter_sn.contains("8600")
                || Constant.Inverter_sn.contains("9600")
                || Constant.Inverter_sn.contains("11K4")) {
            return 2;
        } else {
            return 0;
        }
    }

    /**
     * 105 平台机型
     *
     * @return
     */
    public static boolean is105PlatForm() {
        // Matches any of five codes in Constant.Inverter_sn; is105Platform is the variant that
        // reads MyApplication.
        return Constant.Inverter_sn.contains("ESU")
                || Constant.Inverter_sn.contains("EMU")
                || Constant.Inverter_sn.contains("ESA")
                || Constant.Inverter_sn.contains("BPS")
                || Constant.Inverter_sn.contains("BPU");
    }

    /**
     * 是否支持全新能效模式：SN：EMU 、ESU、BPS
     *
     * @return
     */
    public static boolean supportNewEcoMode() {

        // Three gates apply in order: an ARM version code of at least 14, a firmware string longer
        // than two characters, and a family-specific minimum on the number in its first two
        // characters.
        if (Constant.Inverter_arm_version_code < 14) {
            return false;
        }

        if (Constant.Inverter_fireware_version.length() > 2) {
            int firmWareVersion = 0;
            try {
                // Only the first two characters are parsed, as a decimal, and a non-numeric prefix
                // returns false.
                firmWareVersion = Integer.parseInt(Constant.Inverter_fireware_version.substring(0, 2));
            } catch (Exception e) {
                return false;
            }
            // Because && binds tighter than ||, each family is paired with its own minimum: EMU
            // needs 11, ESU needs 0x16 (22) and BPS needs 10. With firmware "12AB", an EMU SN
            // passes and an ESU SN does not.
            if (
                    Constant.Inverter_sn.contains("EMU") && firmWareVersion >= 11
                            ||
                            Constant.Inverter_sn.contains("ESU") && firmWareVersion >= 0x16
                            ||
                            Constant.Inverter_sn.contains("BPS") && firmWareVersion >= 10) {
                return true;
            }
        }
        return false;

    }

    /**
     * EHB、HSB对应的SDK类型
     * 0=SN不含以下功率
     * 1=SN含5000
     * 2=SN含8600/010K
     */
    public static int getEHBHSBType() {
        // 5000 is checked first; 8600 or 010K give 2, and anything else gives 0.
        if (Constant.Inverter_sn.contains("5000")) {
            return 1;
        } else if (Constant.Inverter_sn.contains("8600")
                || Constant.Inverter_sn.contains("010K")) {
            return 2;
        } else {
            return 0;
        }
    }

    /**
     * BHU或SPN，且CT类型为4
     *
     * @return
     */
    public static boolean isBHU2CTModel() {
        // Needs a BHU or SPN SN with Constant.BHU_CT_TYPE equal to 4.
        return ((Constant.Inverter_sn.contains("BHU") || Constant.Inverter_sn.contains("SPN"))
                && Constant.BHU_CT_TYPE == 4);
    }

    public static boolean isBHU2CTModelNew() {
        // An SPN SN with CT type 4 is true in isBHU2CTModel but false here.
        return (Constant.Inverter_sn.contains("BHU") && Constant.BHU_CT_TYPE == 4);
    }

    /**
     * 出口限功率机型判断
     *
     * @return
     */
    public static Boolean isExportLimitCode() {
        // Returns a boxed Boolean built from ten substring tests on Constant.Inverter_sn, so it is
        // never null.
        return Constant.Inverter_sn.contains("HSB")
                || Constant.Inverter_sn.contains("EHR")
                || Constant.Inverter_sn.contains("EHU")
                || Constant.Inverter_sn.contains("BHU")
                || Constant.Inverter_sn.contains("ETL")
                || Constant.Inverter_sn.contains("ETR")
                || Constant.Inverter_sn.contains("ETU")
                || Constant.Inverter_sn.contains("BTU")
                || Constant.Inverter_sn.contains("BPS")
                || Constant.Inverter_sn.contains("ESU");
    }

    public static boolean isOceaniaSafetyCode() {
        // Tests whether Constant.SaftyCountryIndex belongs to a fixed set of indices. The numbers
        // carry no order, so adding an index means adding another equality.
        return Constant.SaftyCountryIndex == 85 || Constant.SaftyCountryIndex == 86 || Constant.SaftyCountryIndex == 71
                || Constant.SaftyCountryIndex == 72 ||
                Constant.SaftyCountryIndex == 68 || Constant.SaftyCountryIndex == 70 || Constant.SaftyCountryIndex == 51
                || Constant.SaftyCountryIndex == 73 ||
                Constant.SaftyCountryIndex == 50 || Constant.SaftyCountryIndex == 9 || Constant.SaftyCountryIndex == 26
                || Constant.SaftyCountryIndex == 25
                || Constant.SaftyCountryIndex == 15 || Constant.SaftyCountryIndex == 63 || Constant.SaftyCountryIndex == 62
                || Constant.SaftyCountryIndex == 58
                || Constant.SaftyCountryIndex == 44;
    }

    public static String parseEto14(String ElecPrice) {
        // The price text changes only when isOceaniaSafetyCode passes and Constant.Inverter_sn
        // contains BPS. Its last character is then dropped and "14" appended, so "0.5" becomes
        // "0.14" and "7" becomes "14". An empty or null input is returned unchanged.
        boolean isBPSBPU = isOceaniaSafetyCode() && !TextUtils.isEmpty(Constant.Inverter_sn) && Constant.Inverter_sn.contains("BPS");
        if (isBPSBPU) {
            if (!TextUtils.isEmpty(ElecPrice) && ElecPrice.length() >= 1) {
                ElecPrice = ElecPrice.substring(0, ElecPrice.length() - 1) + "14";
            }
        }
        return ElecPrice;
    }

    /**
     * 根据缓存文件、SP或本地json中的SN列表判断该SN是否展示
     */
    public static boolean showViessMannBattery(Context mContext, String sn) {

        boolean bResult = false;
        // The text source falls back in order: the cached file, then the preference value, then
        // the bundled DeviceErpSn.json. Only the first non-empty source is parsed, so a cached
        // file that parses but lacks the SN never falls through to the later sources.
        String text = FileUtils.read(mContext, "device_erp_sn_local_file.txt");
        //判断SN
        DeviceErpSnBean deviceErpSnBean = null;

        if (TextUtils.isEmpty(text)) {
            text = (String) SPUtils.get(mContext, "device_erp_sn_sp_file", "");
            if (TextUtils.isEmpty(text)) {
                text = ReadJsonFileUtils.readLocalJsonFile(mContext, "DeviceErpSn.json");
            }
        }

        if (!TextUtils.isEmpty(text)) {
            try {
                Gson gson = new Gson();
                // The JSON must map to DeviceErpSnBean, with data.deviceSN holding a list of
                // strings. Malformed text, or a null entry in the list, throws inside the try, and
                // the result stays false.
                deviceErpSnBean = gson.fromJson(text, new TypeToken<DeviceErpSnBean>() {
                }.getType());
                if (deviceErpSnBean != null) {
                    DeviceErpSnBean.DataBean data = deviceErpSnBean.getData();
                    if (data != null) {
                        List<String> deviceSN = data.getDeviceSN();
                        if (deviceSN != null) {
                            boolean snSwitch = deviceSN.size() > 0;
                            if (snSwitch) {
                                for (String s : deviceSN) {
                                    // Each entry is compared with equals, so matching is exact and
                                    // case-sensitive. An empty list, or no equal entry, leaves the
                                    // result false.
                                    if (s.equals(sn)) {
                                        //包含VIESMANN 电池
                                        return true;
                                    }
                                }
                            }
                        }
                    }


                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        return bResult;
    }


    public static boolean isETPlus() {
        // A seven-code substring test on Constant.Inverter_sn. All seven codes also appear in
        // isExportLimitCode and isPvMaster205Or753.
        return Constant.Inverter_sn.contains("ETU")
                || Constant.Inverter_sn.contains("ETL")
                || Constant.Inverter_sn.contains("ETR")
                || Constant.Inverter_sn.contains("BTU")
                || Constant.Inverter_sn.contains("BHU")
                || Constant.Inverter_sn.contains("EHU")
                || Constant.Inverter_sn.contains("EHR");
    }

    public static boolean is745M() {
        // Reads the MyApplication SN and is true if any of the eleven listed codes appears.
        String sn = MyApplication.getInstance().getInverterSN();
        return sn.contains("MTA")
                || sn.contains("DSF") || sn.contains("PSE") || sn.contains("MSD") || sn.contains("PSD") ||
                sn.contains("MSF")
                || sn.contains("MSS") || sn.contains("PST") || sn.contains("DSG") || sn.contains("MSC") ||
                sn.contains("PSF");
    }

    public static boolean isEurope() {
        int safetyCountryIndex = MyApplication.getInstance().getSafetyCountryIndex();//欧洲区域

        // Uses the same index set as isPvMasterEurope plus 79, 80 and 94. It reads the
        // MyApplication singleton instead of Constant.SaftyCountryIndex, so the two checks can
        // differ when those sources are out of step.
        return safetyCountryIndex == 30 || safetyCountryIndex == 6 || safetyCountryIndex == 37 || safetyCountryIndex == 67
                || safetyCountryIndex == 69 ||
                safetyCountryIndex == 1 || safetyCountryIndex == 5 || safetyCountryIndex == 10 || safetyCountryIndex == 23 ||
                safetyCountryIndex == 24 ||
                safetyCountryIndex == 8 || safetyCountryIndex == 40 || safetyCountryIndex == 2 || safetyCountryIndex == 4 ||
                safetyCountryIndex == 20 ||
                safetyCountryIndex == 27 || safetyCountryIndex == 76 || safetyCountryIndex == 59 || safetyCountryIndex ==
                35 || safetyCountryIndex == 0 ||
                safetyCountryIndex == 21 || safetyCountryIndex == 13 || safetyCountryIndex == 75 || safetyCountryIndex ==
                7 || safetyCountryIndex == 57 ||
                safetyCountryIndex == 3 || safetyCountryIndex == 61 || safetyCountryIndex == 41 || safetyCountryIndex ==
                77 || safetyCountryIndex == 66
                || safetyCountryIndex == 78 || safetyCountryIndex == 79 || safetyCountryIndex == 80 || safetyCountryIndex
                == 94;
    }

    public static boolean isPvMode() {
        // True for EIJ, ETT, HUB or CUB SNs; all four codes are also in isPvmaster745NewPlatform.
        return Constant.Inverter_sn.contains("EIJ") || Constant.Inverter_sn.contains("ETT")
                || Constant.Inverter_sn.contains("HUB") || Constant.Inverter_sn.contains("CUB"); //光伏模式
    }

    public static boolean isEH() {
        // Needs an EHU or EHR SN and a Constant.Inverter_dsp_version_205 of at least 6.
        return (Constant.Inverter_sn.contains("EHU") || Constant.Inverter_sn.contains("EHR")) && Constant.Inverter_dsp_version_205 >= 6;
    }

    /**
     * MT系列机型
     *
     * @return
     */
    public static boolean isMT() {
        String sn = MyApplication.getInstance().getInverterSN();
        // A substring-only test with no power check, so it is broader than isMTModel: an MTU SN at
        // power 30 is true here but false there. It also accepts MTO, which isMTModel does not.
        boolean b = sn.contains("MTS")
                || sn.contains("MTN")
                || sn.contains("MTB")
                || sn.contains("MTU")
                || sn.contains("MTD")
                || sn.contains("MTL")
                || sn.contains("MTO");
        return b;
    }

    /**
     * 205/753 欧洲区域
     *
     * @return
     */
    public static boolean isPvMasterEurope() {

        // Reads Constant.SaftyCountryIndex; isEurope covers these indices and three more.
        return Constant.SaftyCountryIndex == 30 || Constant.SaftyCountryIndex == 6 || Constant.SaftyCountryIndex == 37 || Constant.SaftyCountryIndex == 67
                || Constant.SaftyCountryIndex == 69 ||
                Constant.SaftyCountryIndex == 1 || Constant.SaftyCountryIndex == 5 || Constant.SaftyCountryIndex == 10 || Constant.SaftyCountryIndex == 23 ||
                Constant.SaftyCountryIndex == 24 ||
                Constant.SaftyCountryIndex == 8 || Constant.SaftyCountryIndex == 40 || Constant.SaftyCountryIndex == 2 || Constant.SaftyCountryIndex == 4 ||
                Constant.SaftyCountryIndex == 20 ||
                Constant.SaftyCountryIndex == 27 || Constant.SaftyCountryIndex == 76 || Constant.SaftyCountryIndex == 59 || Constant.SaftyCountryIndex ==
                35 || Constant.SaftyCountryIndex == 0 ||
                Constant.SaftyCountryIndex == 21 || Constant.SaftyCountryIndex == 13 || Constant.SaftyCountryIndex == 75 || Constant.SaftyCountryIndex ==
                7 || Constant.SaftyCountryIndex == 57 ||
                Constant.SaftyCountryIndex == 3 || Constant.SaftyCountryIndex == 61 || Constant.SaftyCountryIndex == 41 || Constant.SaftyCountryIndex == 77
                || Constant.SaftyCountryIndex == 66 || Constant.SaftyCountryIndex == 78;

    }

    /**
     * @return true:205/753 机型 false:745及之前
     */
    public static boolean isPvMaster205Or753() {
        // Seventeen codes are tested against Constant.Inverter_sn, and true if any appears
        // anywhere.
        return Constant.Inverter_sn.contains("ETU") || Constant.Inverter_sn.contains("ETL") ||
                Constant.Inverter_sn.contains("ETR") || Constant.Inverter_sn.contains("BTU") ||
                Constant.Inverter_sn.contains("EHU") || Constant.Inverter_sn.contains("BHU") ||
                Constant.Inverter_sn.contains("AES") || Constant.Inverter_sn.contains("HHI") ||
                Constant.Inverter_sn.contains("ABP") || Constant.Inverter_sn.contains("EHB") ||
                Constant.Inverter_sn.contains("BTC") || Constant.Inverter_sn.contains("BTN") ||
                Constant.Inverter_sn.contains("ETC") || Constant.Inverter_sn.contains("HSB") ||
                Constant.Inverter_sn.contains("HUA") || Constant.Inverter_sn.contains("CUA") ||
                Constant.Inverter_sn.contains("EHR");
    }

    /***
     * PVmaster745 的新平台
     * @return
     */
    public static boolean isPvmaster745NewPlatform() {
        // None of these ten codes is in the isPvMaster205Or753 list. An SN containing codes from
        // both lists would still satisfy both checks.
        return Constant.Inverter_sn.contains("ESN") || Constant.Inverter_sn.contains("SPN") ||
                Constant.Inverter_sn.contains("EIJ") || Constant.Inverter_sn.contains("BTT") ||
                Constant.Inverter_sn.contains("HUB") || Constant.Inverter_sn.contains("CUB") ||
                Constant.Inverter_sn.contains("SPB") || Constant.Inverter_sn.contains("AEB") ||
                Constant.Inverter_sn.contains("ETT") || Constant.Inverter_sn.contains("EMN");
    }


    public static boolean isChargePile(BleDevice bleDevice) {
        // A missing device or a blank advertised name returns false before the name is searched
        // for HCA.
        if (bleDevice == null) return false;
        if (TextUtils.isEmpty(bleDevice.getName())) return false;

        return bleDevice.getName().contains("HCA");
    }

}
