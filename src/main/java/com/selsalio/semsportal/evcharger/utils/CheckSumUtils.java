/*
 * Computes and verifies a two-byte additive checksum: the bytes are summed and
 * NumberUtils.intTo2Byte turns the sum into two bytes. checkSum treats the last two bytes of a
 * frame as that checksum and compares them with the sum of every byte before them.
 */
package com.selsalio.semsportal.evcharger.utils;

/**
 * 校验和工具
 *
 */
public class CheckSumUtils {

    public static byte[] getCheckSum(byte[] data, int pos) {
        int totalSum = 0;
        // Every byte of data is summed, so the returned checksum covers the whole array.
        for (int i = 0; i < data.length; i++) {
            totalSum += NumberUtils.byte2Int(data[i]);
        }
        return NumberUtils.intTo2Byte(totalSum);
    }

    /**
     * 校验数据末尾2字节是否等于前面各字节之和
     *
     * @param data
     * @return
     */
    public static boolean checkSum(byte[] data) {
        if (data == null)
            throw new NullPointerException("checkSum() data is not null.");

        int curValue = 0;
        // Sums all but the final two bytes; an array shorter than two bytes throws
        // ArrayIndexOutOfBoundsException at the comparison below.
        for (int i = 0; i < (data.length - 2); i++) {
            curValue += NumberUtils.byte2Int(data[i]);
        }
        byte[] checkSum = NumberUtils.intTo2Byte(curValue);

        // Both checksum bytes must match, in order.
        if (checkSum[0] == data[data.length - 2] && checkSum[1] == data[data.length - 1])
            return true;
        else
            return false;
    }


    public static void main(String[] args) {
        byte[] data = new byte[]{
        };
        byte[] sumData = getCheckSum(data, data.length);
        String str_data = NumberUtils.bytesToHexString(sumData);
        String value = NumberUtils.bytesToHexString(new byte[]{});
        System.out.println(str_data);
        System.out.println(value);

        if (checkSum(new byte[]{
        })) {
            System.out.println("checksum is success");
        } else {
            System.out.println("checksum is fail");
        }
    }
}
