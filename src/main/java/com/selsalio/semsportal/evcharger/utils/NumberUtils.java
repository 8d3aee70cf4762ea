package com.selsalio.semsportal.evcharger.utils;

import java.text.DecimalFormat;
import java.util.Arrays;

/**
 * Byte and number conversions of the local device frames. Multi-byte values are big-endian.
 */
public class NumberUtils {

    /** Lower-case hex, two digits a byte, no separators. */
    public static String bytesToHexString(byte[] bytes) {
        if (bytes == null) {
            return "";
        }
        StringBuilder sb = new StringBuilder(bytes.length * 2);
        for (byte b : bytes) {
            sb.append(Character.forDigit(b >> 4 & 0xF, 16)).append(Character.forDigit(b & 0xF, 16));
        }
        return sb.toString();
    }

    public static byte[] hexStringToBytes(String hex) {
        if (hex == null || hex.isEmpty()) {
            return null;
        }
        byte[] bytes = new byte[hex.length() / 2];
        for (int i = 0; i < bytes.length; i++) {
            bytes[i] = (byte) Integer.parseInt(hex.substring(i * 2, i * 2 + 2), 16);
        }
        return bytes;
    }

    /** len bytes from start, or null when the array is shorter. */
    public static byte[] subArray(byte[] b, int start, int len) {
        if (b == null || start < 0 || len < 0 || b.length < start + len) {
            return null;
        }
        return Arrays.copyOfRange(b, start, start + len);
    }

    public static byte[] concatArray(byte[] first, byte[] second) {
        if (first == null || second == null) {
            return null;
        }
        byte[] all = Arrays.copyOf(first, first.length + second.length);
        System.arraycopy(second, 0, all, first.length, second.length);
        return all;
    }

    public static int byte2Int(byte b) {
        return b & 0xFF;
    }

    public static int byteToInt(byte b) {
        return b & 0xFF;
    }

    /** Two bytes, unsigned. */
    public static int bytes2Int2(byte[] b) {
        if (b == null || b.length != 2) {
            return 0;
        }
        return (b[0] & 0xFF) << 8 | (b[1] & 0xFF);
    }

    public static int bytes2Int2Unsigned(byte[] b) {
        return bytes2Int2(b);
    }

    public static int bytes2Int2V2(byte[] b) {
        return bytes2Int2(b);
    }

    public static int byte2ToInt(byte[] b) {
        return bytes2Int2(b);
    }

    /** Two bytes, signed. */
    public static int bytes2Int2_V2(byte[] b) {
        return (short) bytes2Int2(b);
    }

    public static byte[] int2Bytes(int a) {
        return new byte[]{(byte) (a >> 8), (byte) a};
    }

    public static byte[] intTo2Byte(int a) {
        return int2Bytes(a);
    }

    /** One byte. */
    public static byte[] intToByte(int a) {
        return new byte[]{(byte) a};
    }

    public static String getDecimalForamt(double value, String pattern) {
        return new DecimalFormat(pattern).format(value);
    }
}
