// Part of the com.clj.fastble stand-in (FastBle library, not served here): the settings of the
// simulated Bluetooth radio and of the one EV charger it can see. Tests and the lead may change
// these before a scan; SimulatedCharger.reset() makes the charger start again from them.
package com.clj.fastble.sim;

public final class SimSettings {

    private SimSettings() {
    }

    /** What BleManager.isSupportBle() and isBlueEnable() report. */
    public static boolean bleSupported = true;
    public static boolean bluetoothEnabled = true;

    /** Whether a scan finds the charger and a connect reaches it. */
    public static boolean chargerInRange = true;

    /**
     * Advertised name. The app reads it as a 17-byte frame prefix: characters 2-5 give the rated
     * power ("022K" = 22 kW, "7000" = 7 kW), "HCA" marks a charger, characters 13-16 are digits.
     */
    public static String chargerName = "1022KHCA000123456";
    public static String chargerMac = "C0:4E:30:12:34:56";
    public static int chargerRssi = -58;

    /** Login password and user name the charger starts with (and returns to on a factory reset). */
    public static String chargerPassword = "12345678";
    public static String chargerUserName = "admin";

    /** Firmware version digits; "1230" is shown by the app as V1.2.30. */
    public static String chargerFirmware = "1230";

    /** A vehicle is plugged in: the charger starts "ready" instead of "standby". */
    public static boolean vehiclePlugged = true;

    /** Power the PV modes can use, in 0.1 kW. */
    public static int pvPowerTenthKw = 42;

    /** Networks the charger's Wi-Fi module sees: name and signal 0-100. */
    public static String[] nearbyWifi = {"Home-WiFi", "Garage-AP"};
    public static int[] nearbyWifiSignal = {82, 47};

    /**
     * How long a scan runs, and how long the charger takes to answer a frame, in ms (0: on the next
     * turn of the main loop, after the write callback).
     */
    public static long scanMillis = 3000;
    public static long replyDelayMillis = 0;
}
