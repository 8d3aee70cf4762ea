package com.selsalio.semsportal.evcharger.common;
import android.util.Log;
import com.selsalio.semsportal.evcharger.udp.UdpPackageUtils;
import com.selsalio.semsportal.evcharger.utils.ArrayUtils;
import com.selsalio.semsportal.evcharger.utils.NumberUtils;
import java.io.UnsupportedEncodingException;

/**
 * 设备信息获取工具
 */
public class DataCollectUtil {

    private static DataCollectUtil dcUtil = new DataCollectUtil();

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
            case 0x10001:
                dataValue = getUdpBytes(data, new byte[]{});
                break;
            case 0x10008:
                dataValue = getUdpBytes(data, new byte[]{});
                break;
            case 0x10009:
                dataValue = getUdpBytes(data, new byte[]{});
                break;
            case 0x10010:
                dataValue = getUdpBytes(data, new byte[]{});
                break;
            case 0x10011:
                dataValue = getUdpBytes(data, new byte[]{});
                break;
            case 0x10013:
                dataValue = getUdpBytes(data, new byte[]{});
                break;
            case 0x10014:
                dataValue = getUdpBytes(data, new byte[]{});
                break;
            case 0x10015:
                dataValue = getUdpBytes(data, new byte[]{});
                break;
            case 0x10016:
                dataValue = getUdpBytes(data, new byte[]{});
                break;
            case 0x10017:
                dataValue = getUdpBytes(data, new byte[]{});
                break;
            case 0x10018:
                dataValue = getUdpBytes(data, new byte[]{});
                break;
            case 0x10019:
                dataValue = getUdpBytes(data, new byte[]{});
                break;
            case 0x10020:
                dataValue = getUdpBytes(data, new byte[]{});
                break;
            case 0x10024:
                dataValue = getUdpBytes(data, new byte[]{});
                break;
            case 0x10025:
                dataValue = getUdpBytes(data, new byte[]{});
                break;
            case 0x10028:
                dataValue = getUdpBytes(data, new byte[]{});
                break;
            case 0x10034:
                dataValue = getUdpBytes(data, new byte[]{});
                break;
            case 0x10035:
                dataValue = getUdpBytes(data, new byte[]{});
                break;
            case 0x10036:
                dataValue = getUdpBytes(data, new byte[]{});
                break;
            case 0x10037:
                dataValue = getUdpBytes(data, new byte[]{});
                break;
            case 0x10038:
                dataValue = getUdpBytes(data, new byte[]{});
                break;
            case 0x10039:
                getUdpBytes(data, new byte[]{});
                // 无 break，继续执行下一分支
            case 0x10040:
                dataValue = getUdpBytes(data, new byte[]{});
                break;
            case 0x10042:
                dataValue = getUdpBytes(data, new byte[]{});
                break;
            case 0x10043:
                dataValue = getUdpBytes(data, new byte[]{});
                break;
            case 0x10045:
                dataValue = getUdpBytes(data, new byte[]{});
                break;
            case 0x10050:
                dataValue = getUdpBytes(data, new byte[]{});
                break;
            case 0x10062:
                dataValue = getUdpBytes(data, new byte[]{});
                break;
            case 0x10063:
                dataValue = getUdpBytes(data, new byte[]{});
                break;
            case 0x10068:
                dataValue = getUdpBytes(data, new byte[]{});
                break;
            case 0x10075:
                dataValue = getUdpBytes(data, new byte[]{});
                break;
            case 0x10085:
                dataValue = getUdpBytes(data, new byte[]{});
                break;
            case 0x10089:
                dataValue = getUdpBytes(data, new byte[]{});
                break;
            case 0x10090:
                dataValue = getUdpBytes(data, new byte[]{});
                break;
            case 0x10094:
                dataValue = getUdpBytes(data, new byte[]{});
                break;
            case 0x10095:
                dataValue = getUdpBytes(data, new byte[]{});
                break;
            case 0x10098:
                dataValue = getUdpBytes(data, new byte[]{});
                break;
            case 0x10105:
                dataValue = getUdpBytes(data, UdpPackageUtils.getByteArrayByString(""));
                break;
            case 0x10108:
                dataValue = getUdpBytes(data, UdpPackageUtils.getByteArrayByString(""));
                break;
            case 0x10109:
                dataValue = getUdpBytes(data, UdpPackageUtils.getByteArrayByString(""));
                break;
            case 0x1010a:
                dataValue = getUdpBytes(data, UdpPackageUtils.getByteArrayByString(""));
                break;
            case 0x1010d:
                dataValue = getUdpBytes(data, UdpPackageUtils.getByteArrayByString(""));
                break;
            case 0x10113:
                dataValue = getUdpBytes(data, UdpPackageUtils.getByteArrayByString(""));
                break;
            case 0x10117:
                dataValue = getUdpBytes(data, UdpPackageUtils.getByteArrayByString(""));
                break;
            case 0x10118:
                dataValue = getUdpBytes(data, UdpPackageUtils.getByteArrayByString(""));
                break;
            case 0x10121:
                dataValue = getUdpBytes(data, UdpPackageUtils.getByteArrayByString(""));
                break;
            case 0x10122:
                dataValue = getUdpBytes(data, UdpPackageUtils.getByteArrayByString(""));
                break;
            case 0x10124:
                dataValue = getUdpBytes(data, UdpPackageUtils.getByteArrayByString(""));
                break;
            case 0x10125:
                dataValue = getUdpBytes(data, UdpPackageUtils.getByteArrayByString(""));
                break;
            case 0x10129:
                dataValue = getUdpBytes(data, UdpPackageUtils.getByteArrayByString(""));
                break;
            case 0x10130:
                dataValue = getUdpBytes(data, UdpPackageUtils.getByteArrayByString(""));
                break;
            case 0x10132:
                dataValue = getUdpBytes(data, UdpPackageUtils.getByteArrayByString(""));
                break;
        }
        return dataValue;
    }

    public static byte[] buildUpgradePackage(int pid, byte[] fileData, int version) {
        byte[] dataValue = null;
        switch (pid) {
            case 0x1010b:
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

            case 0x1010c:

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

}
