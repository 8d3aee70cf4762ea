package com.selsalio.wifi;

import com.selsalio.semsportal.evcharger.udp.UdpPackageUtils;

/**
 * Request frames of the Wi-Fi module's diagnosis commands (0x1001 to 0x1006), each followed by its
 * CRC-16/MODBUS, low byte first. The sub-command form adds the sub-command byte (e.g. server 1 or 2).
 */
public class WifiDiagnosisDataCollectUtil {

    public static byte[] buildWifiDiagnosisPackage(int code) {
        switch (code) {
            case 0x1001:
            case 0x1002:
            case 0x1003:
            case 0x1006:
                return UdpPackageUtils.getCrcUdpBytes(new byte[]{});
            default:
                return null;
        }
    }

    public static byte[] buildWifiDiagnosisPackage(int code, byte sub) {
        switch (code) {
            case 0x1004:
            case 0x1005:
                return UdpPackageUtils.getCrcUdpBytes(new byte[]{sub});
            default:
                return null;
        }
    }
}
