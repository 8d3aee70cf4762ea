/*
 * Converts between byte arrays and text: uppercase hex encoding, fixed-length slicing with no
 * bounds checks, and decoding a hex string into UTF-8 text; the methods share no state.
 */
package com.selsalio.semsportal.evcharger.utils;

/**
 * byte和字节工具类
 */
public class ByteUtils {

    /**
     * 字节数组转十六进制字符串
     *
     * @param b
     * @return
     */
    public static String Bytes2HexString(byte[] b) {
        String ret = "";
        for (int i = 0; i < b.length; i++) {
            // Masking gives the unsigned value and single digits are zero-padded, so 10 gives "0A"
            // and -1 gives "FF".
            String hex = Integer.toHexString(b[i] & 0xFF).toUpperCase();
            if (hex.length() == 1) {
                hex = '0' + hex;
            }
            ret += hex.toUpperCase();
        }
        return ret;
    }

    /**
     * 从数组中获取值 start --end
     *
     * @param b      字节数组
     * @param offset 偏移量
     * @param end    长度
     * @return
     */
    public static byte[] subBytes(byte[] b, int offset, int end) {
        // end is a count, not an end index: subBytes(b, 2, 3) copies b[2] to b[4]; a range past
        // the array throws ArrayIndexOutOfBoundsException.
        byte[] buffer = new byte[end];
        for (int index = offset; index < (offset + end); index++) {
            buffer[index - offset] = b[index];
        }
        return buffer;
    }

    /**
     * 将16进制字符串解码为utf-8字符串
     *
     * @param bytes
     * @return
     */
    public static String toStringHex(String bytes) {

        // Each pair of characters becomes one byte and an odd trailing character is dropped; a
        // pair that fails to parse prints a stack trace and leaves that byte 0.
        byte[] baKeyword = new byte[bytes.length() / 2];
        for (int i = 0; i < baKeyword.length; i++) {
            try {
                baKeyword[i] = (byte) (0xff & Integer.parseInt(bytes.substring(i * 2, i * 2 + 2), 16));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        try {
            // "4869" decodes to "Hi"; if decoding threw, the hex input itself is returned.
            bytes = new String(baKeyword, "utf-8");
        } catch (Exception e1) {
            e1.printStackTrace();
        }
        return bytes;
    }

}
