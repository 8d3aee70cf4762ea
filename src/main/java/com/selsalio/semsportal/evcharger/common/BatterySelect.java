/*
 * Holds app-wide battery selection state in mutable statics, with type constants 0 and 1, and byte
 * helpers for packing ints.
 */
package com.selsalio.semsportal.evcharger.common;

import java.io.UnsupportedEncodingException;

public class BatterySelect {
    public final static int BatteryType_Lead_acid = 0;
    public final static int BatteryType_Lithium = 1;
    public static int BatteryType_Select = BatteryType_Lead_acid; // 0是铅酸电池，1是锂电池
    public static int ManfactureType_Select = 0;
    public static byte[] bBMSCmd;
    public static byte[] bBMSReplyPacket;
    public static byte[] bBatteryInformation;

    /**
     * Keeps only the low 8 bits: 300 is 0x12C, so the result is 0x2C, which is 44.
     */
    public static byte intToByte(int value) {
        int ival = value & 0xFF;
        Integer temp = new Integer(ival);
        return temp.byteValue();
    }

    /**
     * Packs the low 16 bits high byte first: 0x1234 gives {0x12, 0x34}; 70000 is 0x11170, so the
     * top bits drop and the result is {0x11, 0x70}.
     */
    public static byte[] intTo2Byte(int value) {
        byte[] bfour = new byte[2];
        int ival = value & 0xFF;
        Integer temp = new Integer(ival);
        bfour[1] = temp.byteValue();
        ival = value >> 8 & 0xFF;
        temp = new Integer(ival);
        bfour[0] = temp.byteValue();
        return bfour;
    }

    public static void GetCMD() throws UnsupportedEncodingException {
    }

    /**
     * Reads a byte as unsigned, so (byte)0xFF gives 255, not -1.
     */
    static int byteToInt(byte value) {
        return value & 0xFF;
    }
}
