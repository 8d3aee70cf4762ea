/*
 * Stand-in for a solar inverter with its Wi-Fi module, reached by the app over UDP (the app's
 * Constant.TCP_SERVER_IP, port 8899). Not the device: a plain program on 127.0.0.1 that answers the
 * app's own frames from the state it keeps, so that a value the app writes reads back.
 *
 * Frames, told apart by their shape:
 * - Modbus RTU (evcharger.udp HybridUdpPackageUtils/UdpPackageUtils): [addr][03|04|06|10]...[CRC lo hi],
 *   CRC-16/MODBUS. Reads are answered AA 55 [addr][func][byte count][registers]..., writes AA 55 [echo
 *   of 06] or AA 55 [addr][10][reg][count], always with the CRC of everything after AA 55 appended low
 *   byte first; a bad register count gets exception 0x83. Registers are kept per slave address,
 *   start at 0 and keep what is written. The single byte 7F (device-type probe) is answered as a
 *   non-HT inverter.
 * - Legacy AA55 (evcharger.common.DataCollectUtil): AA 55 C0 7F [code hi][code lo][len][payload]
 *   [2-byte sum of all preceding bytes]. Answered with the two addresses swapped, code lo | 0x80 and
 *   the same sum: 0102 gets the identity block (firmware 0-4, model 5-14, maker 15-30, serial 31-46,
 *   parallel code 47, software 51-62, safety 63, ARM 64-75), 0106 the 83-byte running data, every
 *   other code is kept as a setting and acknowledged with the single byte 06.
 * - Everything else with a valid CRC-16/MODBUS over all but its last two bytes goes to the Wi-Fi
 *   module (see WifiModule): replies are [AA 55 cmd hi cmd lo][len hi lo][payload][CRC lo hi], CRC
 *   over everything before it.
 * - Local-inverter login (SelsalioAPIs): F7 03 7530 0010 reads the user and installer passwords
 *   (16 bytes each, ASCII), F7 03 7540 0024 the inverter information (serial number at byte 6,
 *   model at 22, DSP and ARM versions at 66 and 70); FA 03 03E8 is the module's network mode
 *   (4 Wi-Fi, 5 LAN). These registers are seeded at start and keep what is written.
 *
 * Also, on this machine: a search responder on UDP port 48899 (the app's Constant.UDP_PORT, asked
 * by ServerIPSearcher) answering any datagram with "ip,mac,name" of this inverter, and the
 * module's web server for the AP-link set-up (APLinkManager, http://Constant.TCP_SERVER_IP:
 * APLinkManager.webPort, basic authentication admin/admin): GET /scan lists the networks the module
 * sees, one SSID a line; POST /config with form fields ssid and key joins that network (200).
 *
 * Limit: the app's Wi-Fi module requests are blanked in the code (hidden data), so most arrive as
 * the CRC alone. Settings (IP mode, router name/password, AT+WAKEY) are recognised by their body;
 * an empty request cannot say which command it is, and WifiModule answers it from a pending-command
 * order (see there). Tests can set that order exactly with expectWifiCommands.
 */
package stubs.devices;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.BindException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.SocketException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Base64;
import java.util.HashMap;
import java.util.Map;

public final class InverterStandIn {

    public static final int DEFAULT_PORT = 8899;
    public static final int SEARCH_PORT = 48899;
    public static final String SERIAL = "95000SIM00000001";
    public static final String NAME = "Solar-WiFi000001";
    public static final String USER_PASSWORD = "1111";
    public static final String INSTALLER_PASSWORD = "2222";
    private static final String WEB_AUTH = "Basic " + Base64.getEncoder().encodeToString("admin:admin".getBytes(StandardCharsets.UTF_8));

    private final DatagramSocket socket;
    private final DatagramSocket search;
    private final HttpServer web;
    private final Thread thread;
    private final Thread searcher;
    private final Map<Integer, Integer> registers = new HashMap<>();
    private final Map<Integer, byte[]> legacySettings = new HashMap<>();
    private final byte[] identity = new byte[76];
    private final byte[] runningData = new byte[83];
    private final WifiModule wifi = new WifiModule();

    private InverterStandIn(int port) throws IOException {
        socket = bind(port);
        try {
            search = bind(SEARCH_PORT);
            web = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        } catch (IOException e) {
            socket.close();
            throw e;
        }
        web.createContext("/", this::serveWeb);
        put(identity, 0, "04029");
        put(identity, 5, "SIM-5K-HYB");
        put(identity, 15, "STAND-IN");
        put(identity, 31, SERIAL);
        putText(0xF7, 0x7530, USER_PASSWORD, 8);
        putText(0xF7, 0x7538, INSTALLER_PASSWORD, 8);
        putText(0xF7, 0x7543, SERIAL, 8);
        putText(0xF7, 0x754B, "SIM-5K-HYB", 5);
        putRegister(0xF7, 0x7540 + 33, 12); // DSP version
        putRegister(0xF7, 0x7540 + 35, 15); // ARM version
        putRegister(0xFA, 0x03E8, 4); // network mode: Wi-Fi
        put(identity, 51, "V1.00.00.01");
        put(identity, 64, "V2.00.00.01");
        // Running data, 0.1 units, high byte first: PV1 350.0 V 5.2 A, PV2 342.0 V 4.9 A,
        // grid 230.1 V 15.0 A 3450 W.
        int[][] values = {{0, 3500}, {2, 52}, {5, 3420}, {7, 49}, {34, 2301}, {36, 150}, {38, 3450}};
        for (int[] v : values) {
            runningData[v[0]] = (byte) (v[1] >> 8);
            runningData[v[0] + 1] = (byte) v[1];
        }
        thread = new Thread(this::serve, "inverter-stand-in");
        thread.setDaemon(true);
        searcher = new Thread(this::serveSearch, "inverter-stand-in-search");
        searcher.setDaemon(true);
    }

    private static DatagramSocket bind(int port) throws SocketException {
        try {
            return new DatagramSocket(new InetSocketAddress(InetAddress.getLoopbackAddress(), port));
        } catch (BindException e) {
            throw new BindException("inverter stand-in: UDP port " + port + " on 127.0.0.1 is taken (" + e.getMessage() + ")");
        }
    }

    /**
     * Listens on 127.0.0.1:port (0 picks a free port), the search port 48899 and a free web port,
     * and answers until stop(). Fails with a BindException when a UDP port is taken.
     */
    public static InverterStandIn start(int port) throws IOException {
        InverterStandIn standIn = new InverterStandIn(port);
        standIn.thread.start();
        standIn.searcher.start();
        standIn.web.start();
        return standIn;
    }

    public static void main(String[] args) throws Exception {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : DEFAULT_PORT;
        InverterStandIn standIn = start(port);
        System.out.println("Inverter stand-in listening on 127.0.0.1:" + standIn.port() + ", web port " + standIn.webPort());
        standIn.thread.join();
    }

    public int port() {
        return socket.getLocalPort();
    }

    /** Port of the module's web server (set APLinkManager.webPort to it). */
    public int webPort() {
        return web.getAddress().getPort();
    }

    public void stop() {
        socket.close();
        search.close();
        web.stop(0);
        try {
            thread.join(2000);
            searcher.join(2000); // its port is free once its receive has returned
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    // ---- state, for tests ----

    public synchronized int register(int slave, int reg) {
        return registers.getOrDefault(slave << 16 | reg, 0);
    }

    public synchronized void putRegister(int slave, int reg, int value) {
        registers.put(slave << 16 | reg, value & 0xFFFF);
    }

    /** Payload of the last legacy setting frame with this request code (e.g. 0x0302), or null. */
    public synchronized byte[] legacySetting(int code) {
        byte[] b = legacySettings.get(code);
        return b == null ? null : b.clone();
    }

    public WifiModule wifi() {
        return wifi;
    }

    /** Commands the next empty Wi-Fi module requests stand for, in order (e.g. 0x1023, 0x1022). */
    public void expectWifiCommands(int... commands) {
        wifi.expect(commands);
    }

    // ---- serving ----

    private void serve() {
        byte[] buffer = new byte[2048];
        while (!socket.isClosed()) {
            DatagramPacket packet = new DatagramPacket(buffer, buffer.length);
            try {
                socket.receive(packet);
                byte[] request = Arrays.copyOf(packet.getData(), packet.getLength());
                byte[] reply = answer(request, packet.getPort());
                if (reply != null) {
                    socket.send(new DatagramPacket(reply, reply.length, packet.getSocketAddress()));
                }
            } catch (IOException e) {
                if (!socket.isClosed()) {
                    System.err.println("inverter stand-in: " + e);
                }
            }
        }
    }

    private void serveSearch() {
        byte[] buffer = new byte[512];
        byte[] reply = ("127.0.0.1,C0:4E:30:00:00:01," + NAME).getBytes(StandardCharsets.UTF_8);
        while (!search.isClosed()) {
            DatagramPacket packet = new DatagramPacket(buffer, buffer.length);
            try {
                search.receive(packet);
                search.send(new DatagramPacket(reply, reply.length, packet.getSocketAddress()));
            } catch (IOException e) {
                if (!search.isClosed()) {
                    System.err.println("inverter stand-in search: " + e);
                }
            }
        }
    }

    private void serveWeb(HttpExchange ex) throws IOException {
        int status = 200;
        String body = "";
        if (!WEB_AUTH.equals(ex.getRequestHeaders().getFirst("Authorization"))) {
            status = 401;
            ex.getResponseHeaders().add("WWW-Authenticate", "Basic realm=\"module\"");
        } else if (ex.getRequestURI().getPath().equals("/scan") && ex.getRequestMethod().equals("GET")) {
            body = String.join("\n", WifiModule.NEARBY) + "\n";
        } else if (ex.getRequestURI().getPath().equals("/config") && ex.getRequestMethod().equals("POST")) {
            Map<String, String> form = new HashMap<>();
            for (String pair : new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8).split("&")) {
                String[] kv = pair.split("=", 2);
                form.put(URLDecoder.decode(kv[0], "UTF-8"), kv.length > 1 ? URLDecoder.decode(kv[1], "UTF-8") : "");
            }
            status = wifi.join(form.getOrDefault("ssid", ""), form.getOrDefault("key", "")) ? 200 : 400;
        } else {
            status = 404;
        }
        byte[] b = body.getBytes(StandardCharsets.UTF_8);
        ex.sendResponseHeaders(status, b.length == 0 ? -1 : b.length);
        try (OutputStream o = ex.getResponseBody()) {
            o.write(b);
        }
    }

    synchronized byte[] answer(byte[] f, int peerPort) {
        int n = f.length;
        if (n >= 9 && (f[0] & 0xFF) == 0xAA && (f[1] & 0xFF) == 0x55 && n == (f[6] & 0xFF) + 9
                && sum(f, n - 2) == ((f[n - 2] & 0xFF) << 8 | (f[n - 1] & 0xFF))) {
            return legacy(f);
        }
        if (n < 2 || crc(f, 0, n - 2) != ((f[n - 2] & 0xFF) | (f[n - 1] & 0xFF) << 8)) {
            return null;
        }
        if (n == 3 && (f[0] & 0xFF) == 0x7F) {
            return modbusReply(new byte[]{0x7F, 0x03, 0x00});
        }
        int func = f[1] & 0xFF;
        if (n >= 8 && f[0] != 0 && (((func == 3 || func == 4) && n == 8) || (func == 6 && n % 2 == 0)
                || (func == 0x10 && n >= 9 && n == 9 + (f[6] & 0xFF)))) {
            return modbus(f);
        }
        return wifi.answer(Arrays.copyOf(f, n - 2), peerPort);
    }

    private byte[] modbus(byte[] f) {
        int slave = f[0] & 0xFF;
        int func = f[1] & 0xFF;
        int reg = u16(f, 2);
        if (func == 3 || func == 4) {
            int count = u16(f, 4);
            if (count < 1 || count > 125) {
                return modbusReply(new byte[]{f[0], (byte) (func | 0x80), 0x03});
            }
            byte[] body = new byte[3 + count * 2];
            body[0] = f[0];
            body[1] = f[1];
            body[2] = (byte) (count * 2);
            for (int i = 0; i < count; i++) {
                int v = register(slave, reg + i);
                body[3 + 2 * i] = (byte) (v >> 8);
                body[4 + 2 * i] = (byte) v;
            }
            return modbusReply(body);
        }
        if (func == 6) {
            for (int i = 4; i + 1 < f.length - 2; i += 2) {
                putRegister(slave, reg + (i - 4) / 2, u16(f, i));
            }
            return modbusReply(Arrays.copyOf(f, f.length - 2));
        }
        int count = u16(f, 4);
        for (int i = 0; i < count && 7 + 2 * i + 1 < f.length - 2; i++) {
            putRegister(slave, reg + i, u16(f, 7 + 2 * i));
        }
        return modbusReply(Arrays.copyOf(f, 6));
    }

    private static byte[] modbusReply(byte[] body) {
        byte[] r = new byte[body.length + 4];
        r[0] = (byte) 0xAA;
        r[1] = 0x55;
        System.arraycopy(body, 0, r, 2, body.length);
        int c = crc(body, 0, body.length);
        r[r.length - 2] = (byte) c;
        r[r.length - 1] = (byte) (c >> 8);
        return r;
    }

    private byte[] legacy(byte[] f) {
        int code = (f[4] & 0xFF) << 8 | (f[5] & 0xFF);
        byte[] payload;
        if (code == 0x0102) {
            payload = identity;
        } else if (code == 0x0106) {
            payload = runningData;
        } else {
            legacySettings.put(code, Arrays.copyOfRange(f, 7, f.length - 2));
            payload = new byte[]{0x06};
        }
        byte[] r = new byte[payload.length + 9];
        r[0] = (byte) 0xAA;
        r[1] = 0x55;
        r[2] = f[3];
        r[3] = f[2];
        r[4] = f[4];
        r[5] = (byte) (f[5] | 0x80);
        r[6] = (byte) payload.length;
        System.arraycopy(payload, 0, r, 7, payload.length);
        int s = sum(r, r.length - 2);
        r[r.length - 2] = (byte) (s >> 8);
        r[r.length - 1] = (byte) s;
        return r;
    }

    // ---- helpers ----

    /** CRC-16/MODBUS: init FFFF, reflected polynomial A001. */
    static int crc(byte[] b, int from, int to) {
        int c = 0xFFFF;
        for (int i = from; i < to; i++) {
            c ^= b[i] & 0xFF;
            for (int k = 0; k < 8; k++) {
                c = (c & 1) != 0 ? (c >>> 1) ^ 0xA001 : c >>> 1;
            }
        }
        return c;
    }

    private static int sum(byte[] b, int n) {
        int s = 0;
        for (int i = 0; i < n; i++) {
            s += b[i] & 0xFF;
        }
        return s & 0xFFFF;
    }

    private static int u16(byte[] b, int i) {
        return (b[i] & 0xFF) << 8 | (b[i + 1] & 0xFF);
    }

    /** ASCII text, two characters a register, high byte first, zero-padded to count registers. */
    private void putText(int slave, int reg, String text, int count) {
        byte[] t = Arrays.copyOf(text.getBytes(StandardCharsets.US_ASCII), count * 2);
        for (int i = 0; i < count; i++) {
            putRegister(slave, reg + i, (t[2 * i] & 0xFF) << 8 | (t[2 * i + 1] & 0xFF));
        }
    }

    private static void put(byte[] target, int at, String text) {
        byte[] t = text.getBytes(StandardCharsets.US_ASCII);
        System.arraycopy(t, 0, target, at, t.length);
    }
}
