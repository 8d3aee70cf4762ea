package com.selsalio.semsportal.evcharger.common;

import android.content.Context;
import android.content.res.Resources;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;
import com.selsalio.semsportal.evcharger.fragment.RunningParamFragment;
import com.selsalio.semsportal.evcharger.utils.DataUtils;
import com.selsalio.semsportal.evcharger.utils.LanguageUtils;

public class DataCollectUtil {

    /**
     * Shared instance through which the static command methods build, send and parse packages.
     */
    private static DataCollectUtil dcUtil = new DataCollectUtil();
    private static Context context = null;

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

}
