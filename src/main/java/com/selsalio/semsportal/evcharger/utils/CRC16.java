package com.selsalio.semsportal.evcharger.utils;

/**
 * CRC-16/MODBUS (initial value 0xFFFF, reflected polynomial 0xA001) of the local device frames.
 * Frames carry the CRC low byte first.
 */
public class CRC16 {

    public static int calcCrc16(byte[] data) {
        int crc = 0xFFFF;
        if (data == null) {
            return crc;
        }
        for (byte b : data) {
            crc ^= b & 0xFF;
            for (int i = 0; i < 8; i++) {
                crc = (crc & 1) != 0 ? (crc >>> 1) ^ 0xA001 : crc >>> 1;
            }
        }
        return crc;
    }

    /**
     * A reply of the form [AA 55][body][CRC lo][CRC hi]: the CRC covers the body, from byte 2 up to
     * the two trailing CRC bytes.
     */
    public static boolean isCrcCheckPassed(byte[] bs) {
        if (bs == null || bs.length < 4) {
            return false;
        }
        int crc = calcCrc16(ArrayUtils.subArray(bs, 2, bs.length - 4));
        return (bs[bs.length - 2] & 0xFF) == (crc & 0xFF) && (bs[bs.length - 1] & 0xFF) == (crc >> 8 & 0xFF);
    }
}
