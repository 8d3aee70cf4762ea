// Stand-in for com.clj.fastble.data.BleDevice (FastBle library, not served here):
// a peripheral seen by a scan, identified by its advertised name and MAC address.
package com.clj.fastble.data;

public class BleDevice {

    private final String name;
    private final String mac;
    private final int rssi;

    public BleDevice(String name, String mac, int rssi) {
        this.name = name;
        this.mac = mac;
        this.rssi = rssi;
    }

    public String getName() {
        return name;
    }

    public String getMac() {
        return mac;
    }

    public int getRssi() {
        return rssi;
    }

    /** Identifies the peripheral across scans. */
    public String getKey() {
        return name + mac;
    }
}
