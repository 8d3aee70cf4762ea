package com.selsalio.semsportal.evcharger.common;

import android.util.Log;

import com.selsalio.semsportal.evcharger.utils.CRC16;
import com.selsalio.semsportal.evcharger.utils.NumberUtils;

import java.io.IOException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.SocketException;
import java.util.Arrays;

/**
 * The UDP link to the inverter's Wi-Fi module: requests go from local port localPort (8898) to
 * port REMOTE_PORT of ip (Constant.TCP_SERVER_IP unless set); each waits for one reply datagram.
 * <ul>
 * <li>sendWithClose, sendForETUData(WithClose): the raw reply, checked by the caller.</li>
 * <li>sendForData, sendForSettingData(Special), sendForGetWifiData: frames of the form
 * [AA 55 addr addr][code hi lo][len][payload][2-byte sum of all bytes before it]; replies whose
 * sum does not match count as no reply.</li>
 * <li>sendForWifiData, sendWifiDiagnosisData: Wi-Fi module frames [4 header bytes][len hi lo]
 * [payload][CRC-16/MODBUS lo hi over all bytes before it]; the reply is returned without its CRC.</li>
 * </ul>
 * Every method returns null (or false) when no valid reply arrives within TIMEOUT ms.
 */
public class UdpUnicast {
    private static final String TAG = "UdpUnicast";
    public static final int REMOTE_PORT = 8899;
    private static final int TIMEOUT = 2000;
    private static final byte ACK = 0x06;

    private int localPort = 8898;
    /** Null until setIp: Constant.TCP_SERVER_IP as it stands at each request. */
    private String ip;
    private DatagramSocket socket;
    private final byte[] buffer = new byte[2048];

    public void setLocalPort(int localPort) {
        this.localPort = localPort;
    }

    public void setIp(String ip) {
        this.ip = ip;
    }

    /** Binds the local port; when it is taken, any free port is used. */
    public synchronized void open() {
        close();
        try {
            DatagramSocket s = new DatagramSocket(null);
            s.setReuseAddress(true);
            try {
                s.bind(new InetSocketAddress(localPort));
            } catch (SocketException e) {
                s.bind(new InetSocketAddress(0));
            }
            socket = s;
        } catch (SocketException e) {
            Log.e(TAG, "open: " + e);
        }
    }

    public synchronized void close() {
        if (socket != null) {
            socket.close();
            socket = null;
        }
    }

    /** One request, one reply datagram (or null). */
    private synchronized byte[] exchange(byte[] request, boolean closeAfter) {
        if (request == null) {
            return null;
        }
        try {
            if (socket == null || socket.isClosed()) {
                open();
            }
            if (socket == null) {
                return null;
            }
            socket.setSoTimeout(TIMEOUT);
            socket.send(new DatagramPacket(request, request.length, InetAddress.getByName(ip != null ? ip : Constant.TCP_SERVER_IP), REMOTE_PORT));
            DatagramPacket reply = new DatagramPacket(buffer, buffer.length);
            socket.receive(reply);
            return Arrays.copyOf(reply.getData(), reply.getLength());
        } catch (IOException e) {
            Log.e(TAG, "exchange: " + e);
            return null;
        } finally {
            if (closeAfter) {
                close();
            }
        }
    }

    public byte[] sendWithClose(byte[] data) {
        return exchange(data, true);
    }

    public byte[] sendForETUData(byte[] data) {
        return exchange(data, false);
    }

    public byte[] sendForETUDataWithClose(byte[] data) {
        return exchange(data, true);
    }

    /** The payload of a sum-checked reply. */
    public byte[] sendForData(byte[] data) {
        byte[] reply = checkedSumReply(exchange(data, false));
        return reply == null ? null : NumberUtils.subArray(reply, 7, reply[6] & 0xFF);
    }

    public byte[] sendForData(int address, byte[] data) {
        Log.d(TAG, "sendForData " + Integer.toHexString(address));
        return sendForData(data);
    }

    /** True when the setting is acknowledged: a sum-checked reply whose payload is 06. */
    public boolean sendForSettingData(int address, byte[] data) {
        byte[] payload = sendForData(address, data);
        return payload != null && payload.length == 1 && payload[0] == ACK;
    }

    /** True for any sum-checked reply: these settings answer with data instead of 06. */
    public boolean sendForSettingDataSpecial(int address, byte[] data) {
        return sendForData(address, data) != null;
    }

    /** The whole sum-checked reply, with up to three tries. */
    public byte[] sendForGetWifiData(byte[] data) {
        byte[] reply = null;
        for (int i = 0; i < 3 && reply == null; i++) {
            reply = checkedSumReply(exchange(data, false));
        }
        return reply;
    }

    public byte[] sendForWifiData(byte[] data) throws IOException {
        return checkedCrcReply(exchange(data, false));
    }

    public byte[] sendWifiDiagnosisData(byte[] data) {
        return checkedCrcReply(exchange(data, false));
    }

    private static byte[] checkedSumReply(byte[] reply) {
        if (reply == null || reply.length < 9 || reply.length != (reply[6] & 0xFF) + 9) {
            return null;
        }
        int sum = 0;
        for (int i = 0; i < reply.length - 2; i++) {
            sum += reply[i] & 0xFF;
        }
        return (sum & 0xFFFF) == NumberUtils.bytes2Int2(NumberUtils.subArray(reply, reply.length - 2, 2)) ? reply : null;
    }

    private static byte[] checkedCrcReply(byte[] reply) {
        if (reply == null || reply.length < 3) {
            return null;
        }
        byte[] body = Arrays.copyOf(reply, reply.length - 2);
        int crc = CRC16.calcCrc16(body);
        boolean ok = (reply[reply.length - 2] & 0xFF) == (crc & 0xFF) && (reply[reply.length - 1] & 0xFF) == (crc >> 8 & 0xFF);
        return ok ? body : null;
    }
}
