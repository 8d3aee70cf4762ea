/*
 * Static helpers for the charger byte protocol: packing ints and longs into byte arrays and back,
 * slicing and joining arrays, hex and bit-string conversion, and number-to-text formatting. No
 * state is shared, so each method works only on its arguments. Decoding runs slice-then-convert:
 * getIntValue cuts len bytes with subArray and hands them to bytes2Int2, and an out-of-range slice
 * becomes null there and ends as 0. getRealData uses subArray to drop a 5-byte header and a 2-byte
 * trailing checksum from a frame.
 */
package com.selsalio.semsportal.evcharger.utils;

import java.io.UnsupportedEncodingException;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.regex.Pattern;

/**
 * byte和字节工具类
 */
public class ArrayUtils {
    //将float格式化为保留2小数的String
    public static String converterFloat(float fValue) {
        // Pattern "0.00" always prints two decimals with the default locale's separator, so 2f
        // gives "2.00" and 3.14159f gives "3.14", but a comma locale gives "3,14".
        DecimalFormat fnum = new DecimalFormat("0.00");
        return fnum.format(fValue);
    }

    public static String numToHex8(int b) {
        // Pads to at least four lowercase hex digits: 255 gives "00ff", 70000 gives "11170", and a
        // negative value prints its 32-bit two's complement such as "ffffffff".
        return String.format("%04x", b);
    }

    public static String numToHex16(int b) {
        return String.format("", b);
    }

    public static String numToHex32(int b) {
        return String.format("", b);
    }

    /**
     * 将16进制的字符串解码成byte
     *
     * @param hex
     * @return
     */
    public static byte[] hexStringToBytes(String hex) {
        // Null or empty input returns null rather than an empty array, so callers must check.
        if (hex == null || hex.equals("")) {
            return null;
        }
        hex = hex.toUpperCase();
        // Integer division drops a trailing odd character: "ABC" yields the single byte 0xAB.
        int length = hex.length() / 2;
        char[] hexChars = hex.toCharArray();
        byte[] bytes = new byte[length];
        for (int i = 0; i < length; i++) {
            int pos = i * 2;
            // The first character becomes the high nibble and the second the low: "1F" gives 1 <<
            // 4 | 15 = 31. A character outside the table maps to -1, so a bad second character
            // turns the whole byte into 0xFF.
            bytes[i] = (byte) (charToByte(hexChars[pos]) << 4 | charToByte(hexChars[pos + 1]));
        }
        return bytes;
    }

    private static byte charToByte(char c) {
        return (byte) "0123456789ABCDEF".indexOf(c);
    }

    public static float valueOf(String arg0) {
        // A comma decimal separator becomes a dot, so "3,5" parses as 3.5; a null argument throws
        // here, outside the try.
        if (arg0.contains(",")) {
            arg0 = arg0.replace(",", ".");
        }
        float returnValue = 0f;
        try {
            // Unparsable text prints a stack trace and returns 0f, so a result of 0 does not show
            // whether parsing succeeded.
            returnValue = Float.valueOf(arg0);
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        return returnValue;
    }

    /**
     * 根据传进来的Double值格式化字符串０.00
     *
     * @param d
     * @return
     */
    public static String FormatDouble2(Double d) {
        try {
            // Locale.US fixes a dot decimal and comma grouping, and the two fraction settings
            // force exactly two places: 1234.5 gives "1,234.50". A null d makes format throw,
            // which the catch turns into "0.00".
            NumberFormat nf = NumberFormat.getNumberInstance(Locale.US);
            nf.setMaximumFractionDigits(2);
            nf.setMinimumFractionDigits(2);
            return nf.format(d);
        } catch (Exception e) {
        }
        return "0.00";
    }

    /**
     * 整形转字节
     *
     * @param val
     * @return
     */
    public static byte intToByte(int val) {
        // Only the low 8 bits survive: 300 gives 44, and 200 gives -56 as a signed byte.
        Integer temp = new Integer(val & 0xff);
        return temp.byteValue();
    }

    /**
     * 获取数据 b  start --end
     *
     * @param b
     * @param start
     * @param len
     * @return
     */
    public static int getIntValue(byte[] b, int start, int len) {
        // bytes2Int2 decodes only two-byte slices, so any len other than 2 returns 0, and a slice
        // past the end of b gives null from subArray, which also ends as 0.
        return ArrayUtils.bytes2Int2(ArrayUtils.subArray(b, start, len));
    }

    /**
     * 获取无符号数据 b  start --end
     *
     * @param b
     * @param start
     * @param len
     * @return
     */
    public static int getUnsignedIntValue(byte[] b, int start, int len) {
        return NumberUtils.bytes2Int2V2(ArrayUtils.subArray(b, start, len));
    }

    /**
     * 整形转成2个字节数组
     *
     * @param a
     * @return
     */
    public static byte[] int2BytesV2(int a) {
        // Only the low 16 bits are emitted, so -1 becomes 65535 and gives {0xFF, 0xFF}, while
        // 65536 gives {0x00, 0x00}.
        if (a < 0)
            a += 65536;

        byte[] b = new byte[2];
        b[0] = (byte) ((a >>> 8) & 0xff);
        b[1] = (byte) ((a >>> 0) & 0xff);

        return b;
    }

    /**
     * byte转整形
     *
     * @param b
     * @return
     */
    public static int bytes2Int2(byte[] b) {
        try {
            int int_result = 0;
            // Reads two bytes as an unsigned big-endian value in 0..65535: {0xFF, 0xFE} gives
            // 65534. Other lengths give 0, and a null array fails at b.length and is caught as 0.
            if (b.length == 2) {
                int int1 = (b[0] & 0xff) << 8;
                int int2 = b[1] & 0xff;
                int_result = int1 | int2;
            }
            return int_result;
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }
    }

    /**
     * byte转整形
     *
     * @param b
     * @return
     */
    public static int bytes2Int4(byte[] b) {
        // Four bytes big-endian into a signed int: {0x80, 0, 0, 0} gives Integer.MIN_VALUE; other
        // lengths give 0, and null throws since nothing is caught.
        return b.length == 4 ?
                (b[0] & 0xff) << 24 | (b[1] & 0xff) << 16 | (b[2] & 0xff) << 8 | b[3] & 0xff : 0;
    }


    /***
     *
     * 大端字节流转long
     */
    public static long bytes2Long4(byte[] b) {
        // Casting the first term to long keeps the top byte from sign-extending, and the other
        // masked terms are never negative, so four 0xFF bytes give 4294967295.
        return b.length == 4 ? (long) (b[0] & 0xff) << 24 | (b[1] & 0xff) << 16 | (b[2] & 0xff) << 8 | b[3] & 0xff : 0;
    }

    /**
     * @param value 格式化数值
     * @param param 格式化规则
     * @return
     */
    public static String getDecimalFormat(float value, String param) {
        DecimalFormat df = new DecimalFormat(param);
        return df.format(value);
    }

    /**
     * @param value 格式化数值
     * @param param 格式化规则
     * @return
     */
    public static String getDecimalFormat(double value, String param) {
        DecimalFormat df = new DecimalFormat(param);
        return df.format(value);
    }

    /**
     * 获取指定长度数据
     *
     * @param b
     * @param start
     * @param len
     * @return
     */
    public static byte[] subArray(byte[] b, int start, int len) {
        // Returns null for a null or empty array or when start + len runs past the end: length 10,
        // start 8, len 3 gives 11 > 10 and null. A negative start passes this check and makes
        // arraycopy throw.
        if (b == null || b.length == 0 || b.length < start + len) {
            return null;
        }
        byte[] newArry = new byte[len];
        System.arraycopy(b, start, newArry, 0, newArry.length);
        return newArry;
    }

    /**
     * @param value  需要格式化的值
     * @param format 格式
     * @return
     */
    public static String formatInt2String(int value, String format) {
        return String.format(format, value);
    }

    /**
     * byte合并
     *
     * @param byte_1
     * @param byte_2
     * @return
     */
    public static byte[] concatArray(byte[] byte_1, byte[] byte_2) {
        if (byte_1 == null || byte_2 == null) {
            return null;
        }
        // copyOf makes the full-length array holding byte_1 with a zero tail, which arraycopy then
        // fills: {1, 2} and {3} give {1, 2, 3}.
        byte[] byte_3 = Arrays.copyOf(byte_1, byte_1.length + byte_2.length);
        System.arraycopy(byte_2, 0, byte_3, byte_1.length, byte_2.length);
        return byte_3;
    }

    /**
     * @param bytes
     * @return
     */
    public static String bytesToHexString(byte[] bytes) {
        if (bytes == null)
            return "";
        /** 一个字节占两位 */
        StringBuilder sb = new StringBuilder(bytes.length * 2);
        for (byte b : bytes) {
            sb.append(String.format("", new Integer(b & 0xFF)));
        }

        return sb.toString();
    }

    /**
     * integer (int)--> byte[2] (byte array)
     *
     * @param a
     * @return： byte[2]
     */
    public static byte[] int2Bytes2(int a) {
        // Gives the same bytes as int2BytesV2 for every int, since adding 65536 there leaves the
        // low 16 bits unchanged.
        byte[] b = new byte[2];
        b[0] = (byte) ((a >>> 8) & 0xff);
        b[1] = (byte) ((a >>> 0) & 0xff);

        return b;
    }

    /**
     * integer (int)--> byte[4] (byte array)
     *
     * @param val
     * @return： byte[4]
     */
    public static byte[] int2Bytes4(int val) {
        byte[] buffer = new byte[4];
        // Unlike the other int packers this one is little-endian, low byte first: 0x12345678 gives
        // {0x78, 0x56, 0x34, 0x12}.
        for (int i = 0; i < buffer.length; i++) {
            Integer temp = new Integer(val & 0xff);
            buffer[i] = temp.byteValue();
            val = val >> 8;
        }
        return buffer;
    }

    /**
     * byte转2个字节
     *
     * @param b
     * @return
     */
    public static int bytes2Int2V2(byte[] b) {

        try {
            int int_result = 0;
            // Reads two bytes big-endian as a signed 16-bit value: from 32768 up the value wraps
            // negative, so {0xFF, 0xFE} gives 65534 - 65536 = -2.
            if (b.length == 2) {
                int int1 = (b[0] & 0xff) << 8;
                int int2 = int1 | (b[1] & 0xff);
                if (int2 >= 32768) {
                    int_result = int2 - 65536;

                } else {
                    int_result = int2;

                }
            }
            return int_result;
        } catch (Exception e) {
            e.printStackTrace();
            return 0;

        }
    }


    /**
     * 判断输入的是否是IP
     *
     * @param str
     * @return
     */
    public static boolean isIP(String str) {
        Pattern pattern = Pattern
                .compile("");
        return pattern.matcher(str).matches();
    }

    /**
     * 多个数组合并成一个数组
     *
     * @param values
     * @return
     */
    public static byte[] byteMergerAll(byte[]... values) {
        if (values == null)
            return null;
        try {
            int length_byte = 0;
            // Null elements add nothing to the total here, but the copy loop below reads their
            // length and throws, which the catch turns into a null result.
            for (int i = 0; i < values.length; i++) {
                if (values[i] != null)
                    length_byte += values[i].length;
            }

            byte[] all_byte = new byte[length_byte];
            int countLength = 0;
            for (int i = 0; i < values.length; i++) {
                byte[] b = values[i];
                // countLength is the write offset: {1, 2} then {3} are copied at offsets 0 and 2.
                System.arraycopy(b, 0, all_byte, countLength, b.length);
                countLength += b.length;
            }

            return all_byte;
        } catch (Exception e) {
            return null;
        }

    }

    /**
     * integer (int)--> byte[n] (byte array)
     *
     * @param val
     * @param length
     * @return： byte[n]
     */
    public static byte[] int2Bytes(int val, int length) {
        byte[] b = new byte[length];
        for (int i = 0; i < b.length; i++) {
            // Big-endian into length bytes, keeping the low 8 * length bits for lengths up to 4:
            // 0x0102 with length 3 gives {0x00, 0x01, 0x02}.
            b[b.length - i - 1] = (byte) ((val >> (i * 8)) & 0xff);

        }

        return b;
    }


    /**
     * 从byte数组中获取真实数据
     *
     * @param b
     * @return
     */
    public static byte[] getRealData(byte[] b) {
        if (b != null && b.length > 5) {
            // A frame is 5 header bytes, the payload and a 2-byte checksum, so a 12-byte frame
            // yields the 5 bytes at indexes 5 to 9.
            int realDataLength = b.length - 5 - 2;  //去掉前5位，最后2位checksum
            return subArray(b, 5, realDataLength);
        }
        return new byte[]{1, 2, 3, 4, 5,};
    }


    /***
     * 集合转换为byte数组
     *
     * @param bytes 确保bytes不为空
     */
    public static byte[] listToBytes(List<Byte> bytes) {
        // The list must not be null or hold a null element, since unboxing a null Byte throws.
        byte[] targets = new byte[bytes.size()];
        int i = 0;
        for (Byte b : bytes) {
            targets[i++] = b.byteValue();
        }
        return targets;
    }

    /***
     *
     * check sum 转换为hex比较
     */
    public static boolean checkSumEquals(byte[] data1, byte[] data2) {
        if (NumberUtils.bytesToHexString(data1).equals(NumberUtils.bytesToHexString(data2))) {
            return true;
        } else {
            return false;
        }
    }


    /***
     *  byte  数据转换为 bit  数组
     * @param bytes
     */
    public static int[] byteTobit(byte[] bytes) {
        int[] array = new int[bytes.length * 8];
        for (int i = 0; i < bytes.length; i++) {
            // Bits are stored low bit first within each byte: 0x05 gives 1, 0, 1, 0, 0, 0, 0, 0,
            // which arrayToString prints as "10100000".
            int temp = bytes[i];
            for (int j = 0; j < 8; j++) {
                int index = i * 8 + j;
                array[index] = (temp >> j & 1);
            }
        }
        return array;
    }

    /***
     * bit 数组转换为string
     * @param array bit数组
     * @return
     */
    public static String arrayToString(int[] array) {
        StringBuilder str = new StringBuilder();
        for (int v : array) {
            str.append(v);
        }
        return str.toString();
    }


    /**
     * long 转换为  byte数组
     *
     * @param longVar
     * @return
     */

    public static byte[] LongToBytes(long longVar) {
        byte[] bytes = new byte[8];
        for (int i = 0; i < bytes.length; i++) {
            int offset = (bytes.length - 1 - i) * 8;
            bytes[i] = (byte) ((longVar >> offset) & 0xFF);
        }
        return bytes;
    }

    /**
     * byte数组按utf-8转换为字符串
     *
     * @param bytes
     * @return
     */
    public static String bytesToAsciiString(byte[] bytes) {
        String result = "";
        if (bytes == null)
            return "";
        try {
            result = new String(bytes, "utf-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return result;
    }

    /** byte 转 8位bit字符串（高位在前） */
    public static String byteToBit(byte b) {
        // High bit first, so 0x05 gives "00000101", the reverse of the order byteTobit uses.
        return ""
                + ((b >> 7) & 0x1) + ((b >> 6) & 0x1)
                + ((b >> 5) & 0x1) + ((b >> 4) & 0x1)
                + ((b >> 3) & 0x1) + ((b >> 2) & 0x1)
                + ((b >> 1) & 0x1) + ((b >> 0) & 0x1);

    }

    public static int byte2Int(byte b){
        // Masking removes sign extension: (byte) -1 gives 255.
        return b & 0xFF;
    }

}
