package com.selsalio.semsportal.evcharger.common;

import android.util.Log;
import com.selsalio.semsportal.evcharger.udp.UdpPackageUtils;
import com.selsalio.semsportal.evcharger.utils.ArrayUtils;
import com.selsalio.semsportal.evcharger.utils.CRC16;
import com.selsalio.semsportal.evcharger.utils.NumberUtils;
import java.io.UnsupportedEncodingException;

public class DataCollectUtil {
    public static UdpUnicast udp = new UdpUnicast();

    //数采的Data区信息，105
    public static byte[] build105ReadingPackage(int command) {
        byte[] receive_bytes = null;

        switch (command) {
            case 65609:
                receive_bytes = getReadRequestPackageWithChecksum(new byte[]{});
                break;
            case 65636:
                receive_bytes = getReadRequestPackageWithChecksum(new byte[]{});
                break;
            case 65655:
                receive_bytes = getReadRequestPackageWithChecksum(new byte[]{});
                break;
            case 65664:
                receive_bytes = getReadRequestPackageWithChecksum(new byte[]{});
                break;
            case 65667:
                receive_bytes = getReadRequestPackageWithChecksum(new byte[]{});
                break;
            case 65792:
                receive_bytes = getReadRequestPackageWithChecksum(new byte[]{});
                break;
            case 65808:
                receive_bytes = getReadRequestPackageWithChecksum(new byte[]{});
                break;
            case 65812:
                receive_bytes = getReadRequestPackageWithChecksum(new byte[]{});
                break;
            case 65824:
                receive_bytes = getReadRequestPackageWithChecksum(new byte[]{});
                break;
            case 65843:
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
            case 65538:
                receive_bytes = getUdpBytes(new byte[]{});
                break;
            case 65539:
                receive_bytes = getUdpBytes(new byte[]{});
                break;
            case 65540:
                receive_bytes = getUdpBytes(new byte[]{});
                break;
            case 65541:
                receive_bytes = getUdpBytes(new byte[]{});
                break;
            case 65542:
                receive_bytes = getUdpBytes(new byte[]{});
                break;
            case 65543:
                receive_bytes = getUdpBytes(new byte[]{});
                break;
            case 65554:
                receive_bytes = getUdpBytes(new byte[]{});
                break;
            case 65569:
                receive_bytes = getUdpBytes(new byte[]{});
                break;
            case 65570:
                receive_bytes = getUdpBytes(new byte[]{});
                break;
            case 65571:
                receive_bytes = getUdpBytes(new byte[]{});
                break;
            case 65574:
                receive_bytes = getUdpBytes(new byte[]{});
                break;
            case 65577:
                receive_bytes = getUdpBytes(new byte[]{});
                break;
            case 65584:
                receive_bytes = getUdpBytes(new byte[]{});
                break;
            case 65585:
                receive_bytes = getUdpBytes(new byte[]{});
                break;
            case 65586:
                receive_bytes = getUdpBytes(new byte[]{});
                break;
            case 65587:
                receive_bytes = getUdpBytes(new byte[]{});
                break;
            case 65601:
                receive_bytes = getUdpBytes(new byte[]{});
                break;
            case 65604:
                receive_bytes = getUdpBytes(new byte[]{});
                break;
            case 65606:
                receive_bytes = getUdpBytes(new byte[]{});
                break;
            case 65632:
                receive_bytes = getUdpBytes(new byte[]{});
                break;
            case 65633:
                receive_bytes = getUdpBytes(new byte[]{});
                break;
            case 65638:
                receive_bytes = getUdpBytes(new byte[]{});
                break;
            case 65639:
                receive_bytes = getUdpBytes(new byte[]{});
                break;
            case 65668:
                receive_bytes = getUdpBytes(new byte[]{});
                break;
            case 65670:
                receive_bytes = getUdpBytes(new byte[]{});
                break;
            case 65681:
                receive_bytes = getUdpBytes(new byte[]{});
                break;
            case 65686:
                receive_bytes = getUdpBytes(new byte[]{});
                break;
            case 65687:
                receive_bytes = getUdpBytes(new byte[]{});
                break;
            case 65689:
                receive_bytes = getUdpBytes(new byte[]{});
                break;
            case 65793:
                receive_bytes = getUdpBytes(new byte[]{});
                break;
            case 65794:
                receive_bytes = getUdpBytes(new byte[]{});
                break;
            case 65796:
                receive_bytes = getUdpBytes(UdpPackageUtils.getByteArrayByString(""));
                break;
            case 65798:
                receive_bytes = getUdpBytes(UdpPackageUtils.getByteArrayByString(""));
                break;
            case 65799:
                receive_bytes = getUdpBytes(UdpPackageUtils.getByteArrayByString(""));
                break;
            case 65808:
                receive_bytes = getUdpBytes(new byte[]{});
                break;
            case 65810:
                receive_bytes = getUdpBytes(UdpPackageUtils.getByteArrayByString(""));
                break;
            case 65817:
                receive_bytes = getUdpBytes(UdpPackageUtils.getByteArrayByString(""));
                break;
            case 65830:
                receive_bytes = getUdpBytes(UdpPackageUtils.getByteArrayByString(""));
                break;
            case 65831:
                receive_bytes = getUdpBytes(UdpPackageUtils.getByteArrayByString(""));
                break;
            case 65841:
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
            case 65608:
                receive_bytes = getBKUSettingPackage(new byte[]{}, dataArr);
                break;
            case 65617:
                receive_bytes = getBKUSettingPackage(new byte[]{}, dataArr);
                break;
            case 65618:
                receive_bytes = getBKUSettingPackage(new byte[]{}, dataArr);
                break;
            case 65619:
                receive_bytes = getBKUSettingPackage(new byte[]{}, dataArr);
                break;
            case 65620:
                receive_bytes = getBKUSettingPackage(new byte[]{}, dataArr);
                break;
            case 65621:
                receive_bytes = getBKUSettingPackage(new byte[]{}, dataArr);
                break;
            case 65622:
                receive_bytes = getBKUSettingPackage(new byte[]{}, dataArr);
                break;
            case 65623:
                receive_bytes = getBKUSettingPackage(new byte[]{}, dataArr);
                break;
            case 65624:
                receive_bytes = getBKUSettingPackage(new byte[]{}, dataArr);
                break;
            case 65625:
                receive_bytes = getBKUSettingPackage(new byte[]{}, dataArr);
                break;
            case 65637:
                receive_bytes = getBKUSettingPackage(new byte[]{}, dataArr);
                break;

            case 65649:
                receive_bytes = getUdpBytes(dataArr, new byte[]{});
                break;

            case 65654:
                receive_bytes = getBKUSettingPackage(new byte[]{}, dataArr);
                break;
            case 65656:
                receive_bytes = getBKUSettingPackage(new byte[]{}, dataArr);
                break;
            case 65665:
                receive_bytes = getBKUSettingPackage(new byte[]{}, dataArr);
                break;
            case 65666:
                receive_bytes = getBKUSettingPackage(new byte[]{}, dataArr);
                break;
            case 65671:
                receive_bytes = getBKUSettingPackage(new byte[]{}, dataArr);
                break;
            case 65672:
                receive_bytes = getBKUSettingPackage(new byte[]{}, dataArr);
                break;
            case 65682:
                receive_bytes = getBKUSettingPackage(new byte[]{}, dataArr);
                break;
            case 65683:
                receive_bytes = getBKUSettingPackage(new byte[]{}, dataArr);
                break;

            case 65806:
                // 此命令不带数据
                receive_bytes = getBKUSettingPackage(new byte[]{}, new byte[]{});
                break;

            case 65813: {
                byte[] temp = new byte[14];  //14个字节的0
                byte[] data = NumberUtils.concatArray(dataArr, temp);
                receive_bytes = getBKUSettingPackage(new byte[]{}, data);
            }
            break;

            case 65827:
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

        byte[] postData = buildETPackage(65539);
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

}
