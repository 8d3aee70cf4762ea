package com.selsalio.semsportal.evcharger.common;

import android.util.Log;
import com.selsalio.semsportal.evcharger.bean.SafetyCountryListBean;
import com.selsalio.semsportal.evcharger.bean.SafetyCountryListNewBean;
import com.selsalio.semsportal.evcharger.ble.BleAPIs;
import com.selsalio.semsportal.evcharger.utils.ArrayUtils;
import com.selsalio.semsportal.evcharger.utils.ModelUtils;
import com.selsalio.semsportal.evcharger.utils.NumberUtils;
import com.selsalio.semsportal.evcharger.utils.StringUtil;
import java.util.HashMap;
import java.util.List;

/**
 * Static helpers that send a fixed read command through the shared udp instance. Each checks the
 * reply length and CRC, then decodes fixed offsets into static Constant fields shared by every
 * caller.
 */
public class DataCollectUtil {

    public static SafetyCountryListBean mSafetyCountryList;
    public static SafetyCountryListNewBean mSafetyCountryListNew;
    public static UdpUnicast udp = new UdpUnicast();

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
            long xx = ArrayUtils.bytes2Long4(ArrayUtils.subArray(tmp, 78, 4));
            if (ModelUtils.isPvmaster745NewPlatform() || Constant.Inverter_sn.contains("ETC") || Constant.Inverter_sn.contains("BTN") || Constant.ETU_firmware_version_arm > 0x10) {
                if (xx > 2147483648L)
                    xx = xx - 0x1_0000_0000L;
            } else if (xx > 32768) {
                xx = xx - 0xFFFF;
            }
            // Flag with a dead band: xx of -91 or lower gives 2, xx of 90 or higher gives 1, and
            // -90 through 89 gives 0.
            if (xx < -90) {
                Constant.REL_gridInOutFlag_int = 2;
            } else if (xx >= 90) {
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

}
