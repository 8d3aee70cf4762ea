package com.selsalio.semsportal.evcharger.utils;

import com.selsalio.semsportal.evcharger.bean.InverterListBean;
import com.selsalio.semsportal.evcharger.common.Constant;

import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.SocketTimeoutException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * Finds the inverters' Wi-Fi modules on the local network: a search datagram goes to the UDP port
 * Constant.UDP_PORT of searchAddress, and each module answers with the text "ip,mac,name".
 * Replies are collected for SEARCH_TIME ms; each module is listed once, as a type 1 (Wi-Fi) row.
 */
public abstract class ServerIPSearcher extends Thread {
    public static String searchAddress = "255.255.255.255";
    public static final byte[] SEARCH_REQUEST = "SEARCH_INVERTER".getBytes(StandardCharsets.US_ASCII);
    private static final int SEARCH_TIME = 3000;

    public abstract void onSearchStart();

    public abstract void onSearchFinish(List<InverterListBean> devices);

    @Override
    public void run() {
        onSearchStart();
        List<InverterListBean> devices = new ArrayList<>();
        try (DatagramSocket socket = new DatagramSocket()) {
            socket.setBroadcast(true);
            socket.send(new DatagramPacket(SEARCH_REQUEST, SEARCH_REQUEST.length,
                    InetAddress.getByName(searchAddress), Constant.UDP_PORT));
            long end = System.currentTimeMillis() + SEARCH_TIME;
            byte[] buffer = new byte[512];
            while (!isInterrupted() && System.currentTimeMillis() < end) {
                socket.setSoTimeout((int) Math.max(1, end - System.currentTimeMillis()));
                DatagramPacket reply = new DatagramPacket(buffer, buffer.length);
                try {
                    socket.receive(reply);
                } catch (SocketTimeoutException e) {
                    break;
                }
                String[] fields = new String(buffer, 0, reply.getLength(), StandardCharsets.UTF_8).trim().split(",");
                if (fields.length < 3 || contains(devices, fields[1])) {
                    continue;
                }
                InverterListBean device = new InverterListBean();
                device.setType(1);
                device.setIP(fields[0]);
                device.setMac(fields[1]);
                device.setInverterName(fields[2]);
                devices.add(device);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        onSearchFinish(devices);
    }

    private static boolean contains(List<InverterListBean> devices, String mac) {
        for (InverterListBean device : devices) {
            if (mac.equals(device.getMac())) {
                return true;
            }
        }
        return false;
    }
}
