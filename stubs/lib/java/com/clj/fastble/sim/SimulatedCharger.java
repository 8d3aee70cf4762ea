// Stand-in for an EV charger (HCA series wallbox) reached over Bluetooth LE through the
// com.clj.fastble stand-in. Not the device: a plain simulation that answers the app's own
// ChargePileCmdUtils frames from the state it keeps, so that a value the app writes is the value
// it reads back.
//
// GATT table: service 0000e0ff-3c17-d293-8e48-14fe2e4da212 with ffe1 (write), ffe2 (notify) and
// fed4 (the Wi-Fi module's AT channel: write and notify).
//
// Frame written to ffe1: [17-byte name, or 16 x FF for 0B00][len][cmd hi][cmd lo = 00][payload]
// [sum of all preceding bytes & FF]. A frame for another name, of the wrong length or with a bad
// sum is ignored, like a device would. Reply notified on ffe2: [17-byte name][len][cmd hi][80]
// [payload][16-bit sum of all preceding bytes, high byte first].
//
// Commands: 0400 time sync, 0500/0600 start/stop, 0700 immediate charge (10 on / 11 off),
// 0800 status (33-byte region, little-endian fields), 0900 appointment, 0B00 serial, 0C00/0D00
// read user name/password, 0E00/0F00 change them, 1000 mode, 1100 firmware, 1200 exit aging,
// 1400/1500 write/read Wi-Fi settings, 1600 alarm records (10 a page), 1700 max power, 1800
// factory reset (payload 55). One-byte results: 1 = done, 0 = refused; start/stop answer 2 and
// two fault bytes while the charger is in fault. A 1000/1700 value of two bytes is read high byte
// first. AT channel: "AT+WSCANS" lists nearbyWifi as "n,ssid,WPA2PSK,signal" entries joined by
// "\n\r"; "AT+CONFIG=ssid,pwd[,ip,mask,gw,dns]" joins and answers "(MODE,ip,mask,gw,dns)".
package com.clj.fastble.sim;

import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattService;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public class SimulatedCharger {

    public static final String SERVICE_UUID = "0000e0ff-3c17-d293-8e48-14fe2e4da212";
    public static final String WRITE_UUID = "0000ffe1-0000-1000-8000-00805f9b34fb";
    public static final String NOTIFY_UUID = "0000ffe2-0000-1000-8000-00805f9b34fb";
    public static final String AT_UUID = "0000fed4-0000-1000-8000-00805f9b34fb";

    public static final int STANDBY = 0, READY = 1, CHARGING = 3, FINISHED = 4, FAULT = 5;

    /** Where the charger's notifications go: BleManager delivers them to the app. */
    public interface Link {
        void notify(String characteristicUuid, byte[] value, long delayMillis);
    }

    private static SimulatedCharger instance;

    public static synchronized SimulatedCharger get() {
        if (instance == null) {
            instance = new SimulatedCharger();
        }
        return instance;
    }

    /** Forgets all state; the next get() starts again from SimSettings. */
    public static synchronized void reset() {
        instance = null;
    }

    private final String name = SimSettings.chargerName;
    private final byte[] nameBytes = name.getBytes(StandardCharsets.UTF_8);
    private final int ratedTenthKw;
    private final Map<String, byte[]> lastWritten = new HashMap<>();
    private int writes;

    private String password, userName;
    private int status, mode, maxPowerTenthKw, faultBits;
    private boolean immediate, aging = true; // aging: factory burn-in mode, left by 1200
    private int reserveType, reserveMinute, reserveHour, reserveSpan;
    private long totalEnergyTenthKwh, chargeStart, energyAtStop, minutesAtStop;
    private boolean dhcp = true, wifiConnected;
    private String ssid = "", wifiPassword = "";
    private byte[] ip = new byte[4], mask = new byte[4], gateway = new byte[4], dns = new byte[4];
    private final List<byte[]> alarms = new ArrayList<>();

    private SimulatedCharger() {
        int rated;
        try {
            String p = name.substring(1, 5);
            rated = p.endsWith("K") ? Integer.parseInt(p.substring(0, 3)) * 10 : Integer.parseInt(p) / 100;
        } catch (RuntimeException e) {
            rated = 70;
        }
        ratedTenthKw = rated;
        factoryState();
        // Alarm history: an overcurrent fault and its clearance. A record: century, year, month, day,
        // hour, minute, second, then four fault bytes (all zero: cleared).
        alarms.add(new byte[]{20, 26, 3, 14, 9, 41, 7, 0x04, 0, 0, 0});
        alarms.add(new byte[]{20, 26, 3, 14, 9, 52, 30, 0, 0, 0, 0});
    }

    private void factoryState() {
        password = SimSettings.chargerPassword;
        userName = SimSettings.chargerUserName;
        status = SimSettings.vehiclePlugged ? READY : STANDBY;
        mode = 0;
        maxPowerTenthKw = ratedTenthKw;
        immediate = false;
        reserveType = reserveMinute = reserveHour = reserveSpan = 0;
        dhcp = true;
        wifiConnected = false;
        ssid = wifiPassword = "";
        ip = new byte[4];
        mask = new byte[4];
        gateway = new byte[4];
        dns = new byte[4];
    }

    /** The GATT table the charger exposes. */
    public List<BluetoothGattService> services() {
        BluetoothGattService service = new BluetoothGattService(UUID.fromString(SERVICE_UUID),
                BluetoothGattService.SERVICE_TYPE_PRIMARY);
        service.addCharacteristic(new BluetoothGattCharacteristic(UUID.fromString(WRITE_UUID),
                BluetoothGattCharacteristic.PROPERTY_WRITE | BluetoothGattCharacteristic.PROPERTY_WRITE_NO_RESPONSE
                        | BluetoothGattCharacteristic.PROPERTY_READ, BluetoothGattCharacteristic.PERMISSION_WRITE));
        service.addCharacteristic(new BluetoothGattCharacteristic(UUID.fromString(NOTIFY_UUID),
                BluetoothGattCharacteristic.PROPERTY_NOTIFY, BluetoothGattCharacteristic.PERMISSION_READ));
        service.addCharacteristic(new BluetoothGattCharacteristic(UUID.fromString(AT_UUID),
                BluetoothGattCharacteristic.PROPERTY_WRITE | BluetoothGattCharacteristic.PROPERTY_NOTIFY,
                BluetoothGattCharacteristic.PERMISSION_WRITE));
        List<BluetoothGattService> list = new ArrayList<>();
        list.add(service);
        return list;
    }

    public String getName() {
        return name;
    }

    public synchronized byte[] read(String characteristicUuid) {
        byte[] v = lastWritten.get(characteristicUuid.toLowerCase());
        return v == null ? new byte[0] : v.clone();
    }

    /** Handles a value the app wrote to one of the charger's characteristics. */
    public synchronized void write(String characteristicUuid, byte[] value, Link link) {
        String uuid = characteristicUuid.toLowerCase();
        lastWritten.put(uuid, value.clone());
        writes++;
        if (uuid.equals(WRITE_UUID)) {
            byte[] reply = handleFrame(value);
            if (reply != null) {
                link.notify(NOTIFY_UUID, reply, SimSettings.replyDelayMillis);
            }
        } else if (uuid.equals(AT_UUID)) {
            handleAt(new String(value, StandardCharsets.UTF_8).trim(), link);
        }
    }

    // ---- state that tests and the lead may read back ----

    public synchronized int getStatus() {
        return status;
    }

    public synchronized boolean isCharging() {
        return status == CHARGING;
    }

    public synchronized int getMaxPowerTenthKw() {
        return maxPowerTenthKw;
    }

    public synchronized int getMode() {
        return mode;
    }

    public synchronized String getPassword() {
        return password;
    }

    public synchronized String getSsid() {
        return ssid;
    }

    /** "DHCP", or the static address the charger's Wi-Fi module was given. */
    public synchronized String getIpSetting() {
        return dhcp ? "DHCP" : dotted(ip) + "," + dotted(mask) + "," + dotted(gateway) + "," + dotted(dns);
    }

    /** Values written to the charger so far: unchanged for a while means the app has stopped sending. */
    public synchronized int getWrites() {
        return writes;
    }

    public synchronized String getWifiPassword() {
        return wifiPassword;
    }

    /** Puts the charger into (or out of) fault: start and stop then answer 2 with these bits. */
    public synchronized void setFault(int faultBits) {
        this.faultBits = faultBits;
        if (faultBits != 0) {
            stopCharging();
            status = FAULT;
        } else if (status == FAULT) {
            status = SimSettings.vehiclePlugged ? READY : STANDBY;
        }
    }

    // ---- charger frames ----

    private byte[] handleFrame(byte[] f) {
        int head;
        if (startsWith(f, nameBytes)) {
            head = nameBytes.length;
        } else if (f.length > 16 && startsWith(f, ff16())) {
            head = 16;
        } else {
            return null;
        }
        if (f.length < head + 4) {
            return null;
        }
        int len = f[head] & 0xFF;
        if (f.length != head + 4 + len || (sum(f, f.length - 1) & 0xFF) != (f[f.length - 1] & 0xFF)) {
            return null;
        }
        int cmd = f[head + 1] & 0xFF;
        byte[] p = Arrays.copyOfRange(f, head + 3, head + 3 + len);
        switch (cmd) {
            case 0x04: // time sync: [20, yy, MM, dd, HH, mm, ss, FF]
                return reply(cmd, new byte[]{(byte) (p.length == 8 && (p[2] & 0xFF) <= 12 ? 1 : 0)});
            case 0x05:
                return reply(cmd, startStopResult(startCharging()));
            case 0x06:
                return reply(cmd, startStopResult(stopCharging()));
            case 0x07:
                if (p.length != 1 || (p[0] != 0x10 && p[0] != 0x11)) {
                    return reply(cmd, new byte[]{0});
                }
                immediate = p[0] == 0x10;
                if (immediate) {
                    reserveType = reserveSpan = 0;
                }
                return reply(cmd, new byte[]{1});
            case 0x08:
                return reply(cmd, statusRegion());
            case 0x09:
                return reply(cmd, new byte[]{(byte) (setAppointment(p) ? 1 : 0)});
            case 0x0B:
                return reply(cmd, Arrays.copyOf(nameBytes, 16));
            case 0x0C:
                return reply(cmd, userName.getBytes(StandardCharsets.UTF_8));
            case 0x0D:
                return reply(cmd, password.getBytes(StandardCharsets.UTF_8));
            case 0x0E:
            case 0x0F:
                if (p.length == 0 || p.length > 32) {
                    return reply(cmd, new byte[]{0});
                }
                if (cmd == 0x0E) {
                    userName = new String(p, StandardCharsets.UTF_8);
                } else {
                    password = new String(p, StandardCharsets.UTF_8);
                }
                return reply(cmd, new byte[]{1});
            case 0x10: {
                int m = value(p);
                boolean ok = m >= 0 && m <= 2;
                if (ok) {
                    mode = m;
                }
                return reply(cmd, new byte[]{(byte) (ok ? 1 : 0)});
            }
            case 0x11: {
                byte[] v = SimSettings.chargerFirmware.getBytes(StandardCharsets.US_ASCII);
                byte[] r = new byte[v.length];
                for (int i = 0; i < v.length; i++) {
                    r[i] = v[v.length - 1 - i];
                }
                return reply(cmd, r);
            }
            case 0x12:
                aging = false;
                return reply(cmd, new byte[]{1});
            case 0x14:
                return reply(cmd, new byte[]{(byte) (setWifi(p) ? 1 : 0)});
            case 0x15:
                return reply(cmd, wifiRegion());
            case 0x16:
                return reply(cmd, alarmPage(p.length > 0 ? p[0] & 0xFF : 1));
            case 0x17: {
                int v = value(p);
                boolean ok = v >= 10 && v <= ratedTenthKw;
                if (ok) {
                    maxPowerTenthKw = v;
                }
                return reply(cmd, new byte[]{(byte) (ok ? 1 : 0)});
            }
            case 0x18:
                if (p.length != 1 || (p[0] & 0xFF) != 0x55) {
                    return reply(cmd, new byte[]{0});
                }
                stopCharging();
                factoryState();
                return reply(cmd, new byte[]{1});
            default:
                return null;
        }
    }

    private boolean startCharging() {
        if (status != READY && status != FINISHED) {
            return false;
        }
        status = CHARGING;
        chargeStart = System.currentTimeMillis();
        return true;
    }

    private boolean stopCharging() {
        if (status != CHARGING) {
            return false;
        }
        energyAtStop = sessionEnergy();
        minutesAtStop = sessionMinutes();
        totalEnergyTenthKwh += energyAtStop;
        status = FINISHED;
        return true;
    }

    private byte[] startStopResult(boolean done) {
        if (status == FAULT) {
            return new byte[]{2, (byte) (faultBits >> 8), (byte) faultBits};
        }
        return new byte[]{(byte) (done ? 1 : 0), 0, 0};
    }

    private int chargePowerTenthKw() {
        return mode == 0 ? maxPowerTenthKw : Math.min(maxPowerTenthKw, SimSettings.pvPowerTenthKw);
    }

    private long sessionEnergy() {
        if (status != CHARGING) {
            return energyAtStop;
        }
        return chargePowerTenthKw() * (System.currentTimeMillis() - chargeStart) / 3_600_000L;
    }

    private long sessionMinutes() {
        return status == CHARGING ? (System.currentTimeMillis() - chargeStart) / 60_000L : minutesAtStop;
    }

    private byte[] statusRegion() {
        byte[] r = new byte[33];
        r[1] = (byte) status;
        r[2] = (byte) (wifiConnected ? 0x03 : 0x00);
        r[3] = (byte) (immediate ? 1 : 0);
        putLe(r, 4, totalEnergyTenthKwh + sessionEnergy() * (status == CHARGING ? 1 : 0), 4);
        putLe(r, 8, sessionEnergy(), 2);
        putLe(r, 10, sessionMinutes(), 2);
        putLe(r, 16, reserveType, 2);
        r[18] = (byte) reserveMinute;
        r[19] = (byte) reserveHour;
        int power = status == CHARGING ? chargePowerTenthKw() : 0;
        // Three phases at 230 V above 7.4 kW, one phase below: current in 0.1 A.
        int volts = ratedTenthKw > 74 ? 690 : 230;
        putLe(r, 20, power * 1000L / volts, 2);
        putLe(r, 22, power * 10L, 2);
        putLe(r, 24, power * 10L, 2);
        putLe(r, 26, power, 2);
        r[28] = (byte) mode;
        putLe(r, 29, reserveSpan, 2);
        putLe(r, 31, maxPowerTenthKw, 2);
        return r;
    }

    private boolean setAppointment(byte[] p) {
        if (p.length < 3 || (p[0] & 0xFF) > 2 || (p[1] & 0xFF) > 59 || (p[2] & 0xFF) > 23) {
            return false;
        }
        int type = p[0] & 0xFF;
        int span = p.length >= 5 ? (p[3] & 0xFF) | (p[4] & 0xFF) << 8 : 0;
        if (type != 0 && (span == 0 || span > 12 * 60)) {
            return false;
        }
        reserveType = type;
        reserveMinute = p[1] & 0xFF;
        reserveHour = p[2] & 0xFF;
        reserveSpan = type == 0 ? 0 : span;
        if (type != 0) {
            immediate = false;
        }
        return true;
    }

    private boolean setWifi(byte[] p) {
        try {
            int i = 17;
            int sl = p[i] & 0xFF;
            String s = new String(p, i + 1, sl, StandardCharsets.UTF_8);
            int pl = p[i + 1 + sl] & 0xFF;
            String w = new String(p, i + 2 + sl, pl, StandardCharsets.UTF_8);
            if (s.isEmpty()) {
                return false;
            }
            dhcp = p[0] == 0;
            ip = Arrays.copyOfRange(p, 1, 5);
            mask = Arrays.copyOfRange(p, 5, 9);
            gateway = Arrays.copyOfRange(p, 9, 13);
            dns = Arrays.copyOfRange(p, 13, 17);
            ssid = s;
            wifiPassword = w;
            wifiConnected = isNearby(s);
            return true;
        } catch (RuntimeException e) {
            return false;
        }
    }

    private byte[] wifiRegion() {
        ByteArrayOutputStream o = new ByteArrayOutputStream();
        o.write(dhcp ? 0 : 1);
        o.write(ip, 0, 4);
        o.write(mask, 0, 4);
        o.write(gateway, 0, 4);
        o.write(dns, 0, 4);
        byte[] s = ssid.getBytes(StandardCharsets.UTF_8);
        byte[] w = wifiPassword.getBytes(StandardCharsets.UTF_8);
        o.write(s.length);
        o.write(s, 0, s.length);
        o.write(w.length);
        o.write(w, 0, w.length);
        return o.toByteArray();
    }

    private byte[] alarmPage(int page) {
        ByteArrayOutputStream o = new ByteArrayOutputStream();
        // Five bytes before the records: the record count (low byte first), then three reserved.
        o.write(alarms.size() & 0xFF);
        o.write(alarms.size() >> 8);
        o.write(new byte[3], 0, 3);
        for (int i = Math.max(page - 1, 0) * 10; i < Math.min(alarms.size(), Math.max(page, 1) * 10); i++) {
            o.write(alarms.get(i), 0, 11);
        }
        return o.toByteArray();
    }

    // ---- Wi-Fi module AT channel ----

    private void handleAt(String at, Link link) {
        if (at.equals("AT+WSCANS")) {
            StringBuilder b = new StringBuilder();
            for (int i = 0; i < SimSettings.nearbyWifi.length; i++) {
                b.append(i + 1).append(',').append(SimSettings.nearbyWifi[i]).append(",WPA2PSK,")
                        .append(SimSettings.nearbyWifiSignal[i]).append("\n\r");
            }
            link.notify(AT_UUID, b.toString().getBytes(StandardCharsets.UTF_8), 1500);
        } else if (at.startsWith("AT+CONFIG=")) {
            String[] a = at.substring("AT+CONFIG=".length()).split(",", -1);
            if ((a.length != 2 && a.length != 6) || !isNearby(a[0])) {
                link.notify(AT_UUID, "+ERR=CONNECT FAIL\r\n".getBytes(StandardCharsets.UTF_8), 2000);
                return;
            }
            ssid = a[0];
            wifiPassword = a[1].equals("none") ? "" : a[1];
            dhcp = a.length == 2;
            if (dhcp) {
                ip = new byte[]{(byte) 192, (byte) 168, 1, 57};
                mask = new byte[]{(byte) 255, (byte) 255, (byte) 255, 0};
                gateway = new byte[]{(byte) 192, (byte) 168, 1, 1};
                dns = gateway.clone();
            } else {
                ip = address(a[2]);
                mask = address(a[3]);
                gateway = address(a[4]);
                dns = address(a[5]);
            }
            wifiConnected = true;
            String text = "+ok=CONNECTED " + ssid + "\r\n(" + (dhcp ? "DHCP" : "STATIC") + "," + dotted(ip) + ","
                    + dotted(mask) + "," + dotted(gateway) + "," + dotted(dns) + ")\r\n";
            link.notify(AT_UUID, text.getBytes(StandardCharsets.UTF_8), 2000);
        } else {
            link.notify(AT_UUID, "+ERR=-1\r\n".getBytes(StandardCharsets.UTF_8), SimSettings.replyDelayMillis);
        }
    }

    private static boolean isNearby(String s) {
        for (String n : SimSettings.nearbyWifi) {
            if (n.equals(s)) {
                return true;
            }
        }
        return false;
    }

    private static byte[] address(String s) {
        String[] parts = s.trim().split("\\.");
        byte[] b = new byte[4];
        for (int i = 0; i < 4; i++) {
            b[i] = (byte) Integer.parseInt(parts[i]);
        }
        return b;
    }

    private static String dotted(byte[] b) {
        return (b[0] & 0xFF) + "." + (b[1] & 0xFF) + "." + (b[2] & 0xFF) + "." + (b[3] & 0xFF);
    }

    // ---- framing helpers ----

    private byte[] reply(int cmd, byte[] payload) {
        ByteArrayOutputStream o = new ByteArrayOutputStream();
        o.write(nameBytes, 0, nameBytes.length);
        o.write(payload.length);
        o.write(cmd);
        o.write(0x80);
        o.write(payload, 0, payload.length);
        byte[] b = o.toByteArray();
        int s = sum(b, b.length);
        o.write(s >> 8 & 0xFF);
        o.write(s & 0xFF);
        return o.toByteArray();
    }

    private static int value(byte[] p) {
        if (p.length == 1) {
            return p[0] & 0xFF;
        }
        return p.length == 2 ? (p[0] & 0xFF) << 8 | (p[1] & 0xFF) : -1;
    }

    private static void putLe(byte[] r, int at, long v, int n) {
        for (int i = 0; i < n; i++) {
            r[at + i] = (byte) (v >> (8 * i));
        }
    }

    private static int sum(byte[] b, int n) {
        int s = 0;
        for (int i = 0; i < n; i++) {
            s += b[i] & 0xFF;
        }
        return s;
    }

    private static byte[] ff16() {
        byte[] b = new byte[16];
        Arrays.fill(b, (byte) 0xFF);
        return b;
    }

    private static boolean startsWith(byte[] f, byte[] prefix) {
        if (f.length < prefix.length) {
            return false;
        }
        for (int i = 0; i < prefix.length; i++) {
            if (f[i] != prefix[i]) {
                return false;
            }
        }
        return true;
    }
}
