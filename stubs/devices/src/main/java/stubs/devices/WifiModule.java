/*
 * Stand-in for the inverter's Wi-Fi module (its UDP command channel, part of InverterStandIn).
 * Keeps the module's settings and answers by the command the app's code names for each request.
 *
 * Reply layout: [AA 55 cmd hi cmd lo][payload length, 2 bytes][payload][CRC-16/MODBUS lo hi].
 *   0x1037/0x1001 version text; 0x1023/0x1003 "DHCP|static,ip,mask,gw,dns"; 0x1022/0x1002/0x1006
 *   [len]router name [len]password (empty for 0x1022) [len]"WPA2PSK,AES" (name length 0 when not
 *   joined); 0x1027 [count] then [len]name [enc 0 open/1 WPA2PSK/2 WPAPSK][alg 3 AES][signal];
 *   0x1004 [1 connected / 0 not]; 0x1005 [client no][sent hi lo][received hi lo]; settings and
 *   reloads [01].
 *
 * Requests recognised by their body (what the blanking leaves): [len 2]"DHCP" or "static,..."
 * (0x1028, IP mode); [len 2][len]name[len]encryption[len]password (0x1029, join a router; a single
 * 00 byte means LAN); [len 2]"AT+WAKEY=WPA2PSK,AES,pwd\r\n" (65809, the module's own AP password);
 * one byte 01/02 (diagnosis 0x1004 server 1/2, then 0x1005).
 *
 * Limit, by design of the hidden data: a request with an empty or unknown body cannot say which
 * command it is. It is answered, in this order of rules:
 *  1. the next command given to expect(...) (tests state the exact order this way);
 *  2. after a setting, the reload the app always sends next (4146 / 65650);
 *  3. from the peer port 8898 (the app's UdpUnicast link, used by the diagnosis screen) the
 *     diagnosis chain 0x1001, 0x1006, 0x1002, 0x1003, 0x1003 (asked twice), again and again; the
 *     server questions 0x1004/1, 0x1004/2 (then 0x1005 for a sub 1 right after them) carry their
 *     sub byte and end the chain, and a new chain starts again with server 1;
 *  4. otherwise the set-up flow: version (4151), IP settings (0x1023), router status (0x1022), then
 *     network scans (0x1027) until a reload starts the flow again.
 * A request sent out of that order (e.g. a version check while the flow stands at the scan) gets
 * the answer of the command in turn.
 */
package stubs.devices;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayDeque;
import java.util.Deque;

public final class WifiModule {

    private static final int[] SETUP_FLOW = {0x1037, 0x1023, 0x1022, 0x1027};
    private static final int[] DIAGNOSIS = {0x1001, 0x1006, 0x1002, 0x1003, 0x1003};
    private static final int UNICAST_PORT = 8898;

    static final String[] NEARBY = {"Home-WiFi", "Garage-AP", "Neighbour-5G"};
    private static final int[] NEARBY_ENC = {1, 2, 0};
    private static final int[] NEARBY_SIGNAL = {86, 52, 23};

    private String version = "1.2.3";
    private String ipSetting = "DHCP";
    private String routerSsid = "";
    private String routerEncryption = "";
    private String routerPassword = "";
    private boolean lan;
    private String apPassword = "";
    private int reloads;
    private int received, sent;

    private final Deque<Integer> expected = new ArrayDeque<>();
    private boolean settingSinceReload;
    private int setupStep, diagnosisStep;
    private boolean afterServer2;

    // ---- state, for tests ----

    public synchronized String routerSsid() {
        return routerSsid;
    }

    public synchronized String routerPassword() {
        return routerPassword;
    }

    public synchronized String routerEncryption() {
        return routerEncryption;
    }

    /** "DHCP" or "static,ip,mask,gateway,dns" as last set. */
    public synchronized String ipSetting() {
        return ipSetting;
    }

    public synchronized boolean isLan() {
        return lan;
    }

    public synchronized String apPassword() {
        return apPassword;
    }

    public synchronized int reloads() {
        return reloads;
    }

    public synchronized void setVersion(String version) {
        this.version = version;
    }

    /** AP-link set-up (the module's web server): joins a network it sees; false for another. */
    synchronized boolean join(String ssid, String key) {
        for (int i = 0; i < NEARBY.length; i++) {
            if (NEARBY[i].equals(ssid)) {
                routerSsid = ssid;
                routerPassword = key;
                routerEncryption = NEARBY_ENC[i] == 0 ? "OPEN,NONE" : NEARBY_ENC[i] == 1 ? "WPA2PSK,AES" : "WPAPSK,AES";
                lan = false;
                reloads++;
                return true;
            }
        }
        return false;
    }

    synchronized void expect(int... commands) {
        for (int c : commands) {
            expected.add(c);
        }
    }

    // ---- requests ----

    synchronized byte[] answer(byte[] body, int peerPort) {
        received++;
        byte[] reply = setting(body);
        if (reply == null) {
            int sub = body.length == 1 ? body[0] : 0;
            int command;
            if (!expected.isEmpty()) {
                command = expected.poll();
            } else if (sub == 1 || sub == 2) {
                // Server 1, server 2, then the counters (asked with sub 1 again).
                command = sub == 1 && afterServer2 ? 0x1005 : 0x1004;
                afterServer2 = sub == 2;
                diagnosisStep = 0;
            } else if (settingSinceReload) {
                command = 0x1032;
            } else if (peerPort == UNICAST_PORT) {
                command = DIAGNOSIS[diagnosisStep];
                if (diagnosisStep == 0) {
                    afterServer2 = false; // a new diagnosis run
                }
                diagnosisStep = (diagnosisStep + 1) % DIAGNOSIS.length;
            } else {
                command = SETUP_FLOW[setupStep];
                setupStep = Math.min(setupStep + 1, SETUP_FLOW.length - 1);
            }
            reply = read(command, sub == 0 ? 1 : sub);
        }
        sent++;
        return reply;
    }

    private byte[] setting(byte[] body) {
        String text = new String(body, StandardCharsets.UTF_8);
        int wakey = text.indexOf("AT+WAKEY=");
        if (wakey >= 0) {
            String[] parts = text.substring(wakey + 9).trim().split(",", 3);
            if (parts.length == 3) {
                apPassword = parts[2];
            }
            return done(0x1011);
        }
        if (body.length >= 2 && ((body[0] & 0xFF) << 8 | (body[1] & 0xFF)) == body.length - 2) {
            String value = text.substring(2);
            if (value.equals("DHCP") || (value.startsWith("static,") && value.split(",").length == 5)) {
                ipSetting = value;
                return done(0x1028);
            }
            String[] fields = new String[3];
            int i = 2;
            for (int k = 0; k < 3 && i < body.length; k++) {
                int len = body[i] & 0xFF;
                if (i + 1 + len > body.length) {
                    break;
                }
                fields[k] = new String(body, i + 1, len, StandardCharsets.UTF_8);
                i += 1 + len;
            }
            if (i == body.length && fields[2] != null) {
                routerSsid = fields[0];
                routerEncryption = fields[1];
                routerPassword = fields[2];
                lan = false;
                return done(0x1029);
            }
        }
        if (body.length == 1 && body[0] == 0) {
            lan = true;
            return done(0x1029);
        }
        return null;
    }

    private byte[] done(int command) {
        settingSinceReload = true;
        return frame(command, new byte[]{1});
    }

    private byte[] read(int command, int sub) {
        switch (command) {
            case 0x1037:
            case 0x1001:
                return frame(command, version.getBytes(StandardCharsets.US_ASCII));
            case 0x1023:
            case 0x1003:
                return frame(command, network().getBytes(StandardCharsets.US_ASCII));
            case 0x1022:
            case 0x1002:
            case 0x1006: {
                ByteArrayOutputStream o = new ByteArrayOutputStream();
                boolean show = command == 0x1006 ? !lan : joined();
                field(o, show ? routerSsid : "");
                field(o, show && command != 0x1022 ? routerPassword : "");
                field(o, show ? routerEncryption : "");
                return frame(command, o.toByteArray());
            }
            case 0x1027: {
                ByteArrayOutputStream o = new ByteArrayOutputStream();
                o.write(NEARBY.length);
                for (int i = 0; i < NEARBY.length; i++) {
                    field(o, NEARBY[i]);
                    o.write(NEARBY_ENC[i]);
                    o.write(NEARBY_ENC[i] == 0 ? 0 : 3);
                    o.write(NEARBY_SIGNAL[i]);
                }
                return frame(command, o.toByteArray());
            }
            case 0x1004:
                return frame(command, new byte[]{(byte) (joined() ? 1 : 0)});
            case 0x1005:
                return frame(command, new byte[]{(byte) sub, (byte) (sent >> 8), (byte) sent,
                        (byte) (received >> 8), (byte) received});
            default: // 0x1032 / 4146, 65650: reload the module with its settings
                reloads++;
                settingSinceReload = false;
                setupStep = 0;
                return frame(command, new byte[]{1});
        }
    }

    private boolean joined() {
        if (lan || routerSsid.isEmpty()) {
            return false;
        }
        for (String n : NEARBY) {
            if (n.equals(routerSsid)) {
                return true;
            }
        }
        return false;
    }

    private String network() {
        if (ipSetting.startsWith("static,")) {
            return ipSetting;
        }
        return joined() || lan ? "DHCP,192.168.1.66,255.255.255.0,192.168.1.1,192.168.1.1"
                : "DHCP,0.0.0.0,0.0.0.0,0.0.0.0,0.0.0.0";
    }

    private static void field(ByteArrayOutputStream o, String s) {
        byte[] b = s.getBytes(StandardCharsets.UTF_8);
        o.write(b.length);
        o.write(b, 0, b.length);
    }

    private static byte[] frame(int command, byte[] payload) {
        byte[] r = new byte[payload.length + 8];
        r[0] = (byte) 0xAA;
        r[1] = 0x55;
        r[2] = (byte) (command >> 8);
        r[3] = (byte) command;
        r[4] = (byte) (payload.length >> 8);
        r[5] = (byte) payload.length;
        System.arraycopy(payload, 0, r, 6, payload.length);
        int c = InverterStandIn.crc(r, 0, r.length - 2);
        r[r.length - 2] = (byte) c;
        r[r.length - 1] = (byte) (c >> 8);
        return r;
    }
}
