/*
 * Builds a command frame for the charging pile as hex text: the data bytes, a one-byte command
 * length, the operator text as given, the command bytes, and last a one-byte checksum over all of
 * that. UdpPackageUtils.getByteArrayByString turns the text into bytes twice, once to sum them and
 * once for the returned frame.
 */
package com.selsalio.semsportal.evcharger.utils;

import com.selsalio.semsportal.evcharger.common.DataCollectUtil;
import com.selsalio.semsportal.evcharger.udp.UdpPackageUtils;

/***
 * 发送命令给桩的数据过程
 **/
public class ChargePileCmdUtils {

    public static byte[] createChargePileCmd(byte[] data, byte[] command, String operator) {
        String cmdInitStr = "";
        cmdInitStr = cmdInitStr + NumberUtils.bytesToHexString(data);
        // The length is cut to its low byte, so a 300-byte command is recorded as 44.
        cmdInitStr = cmdInitStr + DataCollectUtil.toHexString1(int2Byte(command.length));
        cmdInitStr = cmdInitStr + operator;
        cmdInitStr = cmdInitStr + NumberUtils.bytesToHexString(command);
        //checksum 创建
        byte[] checkSumed = UdpPackageUtils.getByteArrayByString(cmdInitStr);
        cmdInitStr = cmdInitStr + DataCollectUtil.toHexString1(getCheckSum(checkSumed)) + "";
        return UdpPackageUtils.getByteArrayByString(cmdInitStr);
    }

    //校验
    private static byte getCheckSum(byte[] data) {
        int sum = 0;
        for (byte b : data) {
            sum = sum + DataCollectUtil.byteToInt(b);
        }
        // Only the low byte of the running sum is kept: bytes adding to 0x1A3 give 0xA3.
        return int2Byte(sum);
    }

    public static byte int2Byte(int i) {
        return (byte) (i & 0xFF);
    }
}
