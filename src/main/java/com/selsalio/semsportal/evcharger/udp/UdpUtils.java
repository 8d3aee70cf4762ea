/*
 * Sends a request to a host and port, waits for one reply and, in most methods, checks a CRC-16
 * over it before returning a slice, the whole packet, or null on timeout, a listed status byte or
 * a checksum mismatch. Apart from the two WithClose methods and the BleAPIs-based pair, the
 * methods share one static socket. The private constructor opens that socket when getInstance
 * first loads the holder class, so getInstance must be called before them. Every static receive
 * lands in one static buffer.
 */
package com.selsalio.semsportal.evcharger.udp;

import android.util.Log;

import com.selsalio.semsportal.evcharger.ble.BleAPIs;
import com.selsalio.semsportal.evcharger.utils.ByteUtils;
import com.selsalio.semsportal.evcharger.utils.CRC16;
import com.selsalio.semsportal.evcharger.utils.NumberUtils;
import com.selsalio.utils.MyApplication;
import com.selsalio.utils.TLog;

import java.io.IOException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.util.Arrays;

public class UdpUtils {

    /**
     * A datagram longer than this is cut to 2048 bytes by DatagramPacket before any check runs.
     */
    private static final int BUFFER_SIZE = 2048;
    private static final String TAG ="UdpUtils";
    /**
     * Stays null until getInstance has loaded the holder, and becomes null again after close;
     * nothing in this class reopens it. After that, most static calls throw NullPointerException,
     * while sendFirmwareData catches it and returns null.
     */
    private static DatagramSocket mDatagramSocket;
    /**
     * Reused by every static receive. All static synchronized methods lock UdpUtils.class, so only
     * one fills it at a time. Bytes past the current packet length still hold earlier replies, and
     * getData() hands back this same array.
     */
    private static byte[] buffer = new byte[BUFFER_SIZE];
    /**
     * Used only by the instance receive, which therefore keeps at most 512 bytes of a datagram and
     * discards the rest.
     */
    private byte[] bytes = new byte[512];

    private UdpUtils() throws Exception {
        mDatagramSocket = new DatagramSocket();
    }

    /**
     * Touching UdpUtilsHolder here runs its static initializer exactly once, under the JVM's
     * class-initialization lock, and that is what opens the shared socket.
     */
    public static UdpUtils getInstance() {
        return UdpUtilsHolder.instance;
    }

    private static final class UdpUtilsHolder {
        private static UdpUtils instance;
        static {
            try {
                instance = new UdpUtils();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 设置接收超时时间
     */
    public static final void setTimeOut(int timedelay) throws Exception {
        // Value is in milliseconds, 0 meaning wait forever. The static send methods overwrite it
        // on each call, so it mainly governs the instance receive until one of them runs.
        mDatagramSocket.setSoTimeout(timedelay);
    }

    /**
     * 获取Socket
     */
    public final DatagramSocket getDatagramSocket() {
        return mDatagramSocket;
    }

    /**
     * 向指定地址和端口发送UDP数据包
     */
    public final synchronized void send(String udpAddress, int port, byte[] msg) throws IOException {
        // getByName may do a DNS lookup for a host name, so this can block before sending. The
        // lock here is the instance, not UdpUtils.class, so it does not exclude the static methods
        // using the same socket.
        DatagramPacket mSendPacket = new DatagramPacket(msg, msg.length, InetAddress.getByName(udpAddress), port);
        mDatagramSocket.send(mSendPacket);
    }

    /**
     * 接收一个UDP数据包并转为字符串，失败时返回空字符串
     */
    public final synchronized String receive(String udpAddress, int port) {
        //接收的数据报
        DatagramPacket mRecvPacket = new DatagramPacket(bytes, bytes.length);
        String recvMsg = null;
        try {
            // Waits as long as the shared socket's current timeout, which is whatever setTimeOut
            // or the last static method set. A timeout yields "" like any other error.
            mDatagramSocket.receive(mRecvPacket);
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
        // Decodes with the platform default charset and only getLength() bytes, so leftovers from
        // an earlier, longer packet in the array are ignored.
        recvMsg = new String(mRecvPacket.getData(), 0, mRecvPacket.getLength());
        return recvMsg;
    }

    /**
     * 关闭Socket
     */
    public final void close() {
        if (mDatagramSocket != null) {
            try {
                mDatagramSocket.close();
            } catch (Exception e) {
                e.printStackTrace();
            }
            mDatagramSocket = null;
        }
    }


    /**
     * 使用临时Socket发送数据并等待响应，CRC校验通过后返回数据段
     */
    public static final synchronized byte[] sendForDataWithClose(String udpAddress, int port, byte[] sendData) throws IOException {
        Log.e(TAG, "sendForData: " );
        DatagramPacket mSendPacket = new DatagramPacket(sendData, sendData.length, InetAddress.getByName(udpAddress), port);
        // A fresh socket on its own ephemeral port, so the reply comes back to it rather than to
        // the shared socket. It is closed after a failed send, after the receive, and on receive
        // failure.
        DatagramSocket mdDatagramSocket = new DatagramSocket();
        TLog.log(TAG,"sendForData()-sendData:" +NumberUtils.bytesToHexString(sendData));
        try {
            mdDatagramSocket.send(mSendPacket);
        } catch (IOException e) {
            mdDatagramSocket.close();
            throw e;
        }
        try {
            // Each call waits at least 500 ms before reading. An interrupt only cuts the wait
            // short and is logged; since sleep clears the interrupted status when it throws, the
            // caller's thread no longer shows as interrupted.
            Thread.sleep(500);
        } catch (InterruptedException interruptedexception) {
            TLog.error("thread sleep exception");
        }
        //接收的数据报
        DatagramPacket mRecvPacket = new DatagramPacket(buffer, BUFFER_SIZE);
        int timeout = 3000;    //设置接收数据最长时间为 3秒
        mdDatagramSocket.setSoTimeout(timeout);
        int length = 0;
        try {
            mdDatagramSocket.receive(mRecvPacket);
            length = mRecvPacket.getLength();
            if (!mdDatagramSocket.isClosed()) {
                mdDatagramSocket.close();
            }
            mdDatagramSocket.disconnect();
        } catch (Exception e) {
            e.printStackTrace();
            mdDatagramSocket.close();
            // Timeouts (3 s here, against 2 s for the shared-socket methods) and other receive
            // errors return null instead of throwing.
            return null;
        }

        byte[] bytes = mRecvPacket.getData();//读取服务器返回信息
        byte[] recv = new byte[length];
        System.arraycopy(bytes, 0, recv, 0, length);
        TLog.log(TAG,"sendForData()-recvData:" +NumberUtils.bytesToHexString(recv));
        // A reply whose fourth byte is 0x83, 0x86 or 0x90 yields null before any CRC check.
        if (bytes[3] == (byte) 0x83 || bytes[3] == (byte) 0x86 || bytes[3] == (byte) 0x90) {
            return null;
        } else {
            // The CRC covers bytes 2 to length-3, and the returned data runs from byte 5 up to the
            // CRC. For a 10-byte reply, bytes 2..7 are hashed and compared with bytes 8..9, and
            // bytes 5..7 are returned.
            byte[] crcStr = ByteUtils.subBytes(bytes, 2, length - 2 - 2);
            byte[] returnData = ByteUtils.subBytes(bytes, 5, length - 2 - 5);
            TLog.log(TAG,"sendForData()-crcStr:" +NumberUtils.bytesToHexString(crcStr));
            String hexCrcString = String.format("%04x", CRC16.calcCrc16(crcStr));
            TLog.log(TAG,"sendForData()-hexCrcStringReverse:" +hexCrcString);
            // %04x puts the high byte first, e.g. 0x1234 gives "1234". Swapping the halves to
            // "3412" means the reply must carry the CRC low byte first in its last two bytes.
            String hexCrcStringReverse = hexCrcString.substring(2, 4) + hexCrcString.substring(0, 2);
            if (hexCrcStringReverse.equals(NumberUtils.bytesToHexString(NumberUtils.subArray(bytes, length - 2, 2)))) {
                TLog.error("send: CRC校验成功");
                return returnData;
            } else {
                TLog.error("send: CRC校验失败");
                return null;
            }
        }
    }
    /**
     * Same framing, status-byte check and CRC check as sendForDataWithClose, but it uses the
     * shared socket with a 2 s timeout. That timeout stays set on the socket for later calls.
     */
    public static final synchronized byte[] sendForData(String udpAddress, int port, byte[] sendData) throws IOException {
        DatagramPacket mSendPacket = new DatagramPacket(sendData, sendData.length, InetAddress.getByName(udpAddress), port);
        TLog.log(TAG,"sendForData()-sendData:" +NumberUtils.bytesToHexString(sendData));
        mDatagramSocket.send(mSendPacket);
        try {
            Thread.sleep(500);//线程休眠500毫秒
        } catch (InterruptedException interruptedexception) {
            TLog.error("sendForData", "thread sleep exception");
        }
        //接收的数据报
        DatagramPacket mRecvPacket = new DatagramPacket(buffer, BUFFER_SIZE);
        int timeout = 2000;    //设置接收数据最长时间为 2秒
        mDatagramSocket.setSoTimeout(timeout);
        int length = 0;
        try {
            mDatagramSocket.receive(mRecvPacket);
            length = mRecvPacket.getLength();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }

        byte[] bytes = mRecvPacket.getData();//读取服务器返回信息
        byte[] recv = new byte[length];
        System.arraycopy(bytes, 0, recv, 0, length);
        TLog.log(TAG,"sendForData()-recvData:" +NumberUtils.bytesToHexString(recv));
        if (bytes[3] == (byte) 0x83 || bytes[3] == (byte) 0x86 || bytes[3] == (byte) 0x90) {
            return null;
        } else {
            byte[] crcStr = ByteUtils.subBytes(bytes, 2, length - 2 - 2);
            byte[] returnData = ByteUtils.subBytes(bytes, 5, length - 2 - 5);
            TLog.log(TAG,"sendForData()-crcStr:" +NumberUtils.bytesToHexString(crcStr));
            String hexCrcString = String.format("%04x", CRC16.calcCrc16(crcStr));
            TLog.log(TAG,"sendForData()-hexCrcStringReverse:" +hexCrcString);
            String hexCrcStringReverse = hexCrcString.substring(2, 4) + hexCrcString.substring(0, 2);
            if (hexCrcStringReverse.equals(NumberUtils.bytesToHexString(NumberUtils.subArray(bytes, length - 2, 2)))) {
                TLog.error(TAG, "send: CRC校验成功");
                return returnData;
            } else {
                TLog.error(TAG, "send: CRC校验失败");
                return null;
            }
        }
    }

    /**
     * Like sendForData but without the status-byte check. A request equal to the one built from
     * "7F" and JUDGMENT_DEVICE_TYPE gets the whole reply back instead of the slice from byte 5.
     */
    public static final synchronized byte[] sendForJudgmentDeviceTypeData(String udpAddress, int port, byte[] sendData) throws IOException {
        DatagramPacket mSendPacket = new DatagramPacket(sendData, sendData.length, InetAddress.getByName(udpAddress), port);
        TLog.log(TAG, "sendForData()-sendData:" + NumberUtils.bytesToHexString(sendData));
        mDatagramSocket.send(mSendPacket);
        try {
            Thread.sleep(500);//线程休眠500毫秒
        } catch (InterruptedException interruptedexception) {
            TLog.error("sendForData", "thread sleep exception");
        }
        //接收的数据报
        DatagramPacket mRecvPacket = new DatagramPacket(buffer, BUFFER_SIZE);
        int timeout = 2000;    //设置接收数据最长时间为 2秒
        mDatagramSocket.setSoTimeout(timeout);
        int length = 0;
        try {
            mDatagramSocket.receive(mRecvPacket);
            length = mRecvPacket.getLength();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }

        byte[] bytes = mRecvPacket.getData();//读取服务器返回信息
        byte[] recv = new byte[length];
        System.arraycopy(bytes, 0, recv, 0, length);
        TLog.log(TAG, "sendForData()-recvData:" + NumberUtils.bytesToHexString(recv));
        // recv is a copy of exactly length bytes, so the full reply returned here survives later
        // reuse of the shared buffer.
        byte[] returnData = recv;
        // The comparison package is rebuilt on each call and compared byte by byte, so only an
        // identical request takes the full-reply path. The CRC check below applies either way.
        if(!Arrays.equals(sendData,UdpPackageUtils.buildPackage("7F",UdpPackageUtils.JUDGMENT_DEVICE_TYPE))){
            returnData = ByteUtils.subBytes(bytes, 5, length - 2 - 5);
        }

        byte[] crcStr = ByteUtils.subBytes(bytes, 2, length - 2 - 2);
        TLog.log(TAG, "sendForData()-crcStr:" + NumberUtils.bytesToHexString(crcStr));
        String hexCrcString = String.format("%04x", CRC16.calcCrc16(crcStr));
        TLog.log(TAG, "sendForData()-hexCrcStringReverse:" + hexCrcString);
        String hexCrcStringReverse = hexCrcString.substring(2, 4) + hexCrcString.substring(0, 2);
        if (hexCrcStringReverse.equals(NumberUtils.bytesToHexString(NumberUtils.subArray(bytes, length - 2, 2)))) {
            TLog.error(TAG, "send: CRC校验成功");
            return returnData;
        } else {
            TLog.error(TAG, "send: CRC校验失败");
            return null;
        }
    }

    /**
     * 发送设置指令并等待响应，CRC校验通过后返回完整响应；演示模式下使用固定响应
     */
    public static final synchronized byte[] sendSetCmdForData(String udpAddress, int port, byte[] sendData) throws IOException {
        DatagramPacket mSendPacket = new DatagramPacket(sendData, sendData.length, InetAddress.getByName(udpAddress), port);
        // The request is sent even in demo mode; only the reply is replaced.
        mDatagramSocket.send(mSendPacket);
        TLog.error(TAG, "sendForData: " + NumberUtils.bytesToHexString(sendData));
        //接收的数据报
        DatagramPacket mRecvPacket = new DatagramPacket(buffer, BUFFER_SIZE);
        int timeout = 2000;    //设置接收数据最长时间为 2秒
        int length;
        byte[] bytes;
        String hexCrcStringReverse;
        mDatagramSocket.setSoTimeout(timeout);
        if (MyApplication.getInstance().isDemo()) {
             // Demo mode skips the receive and forces length to 10, so bytes 2..7 of this fixed
             // reply are hashed and compared with bytes 8..9 just as for a real 10-byte reply. The
             // whole decoded array is returned.
             bytes = NumberUtils.hexStringToBytes("aa557f109d79000374631409f8000100000000");
            length = 10;
            String hexCrcString = String.format("%04x", CRC16.calcCrc16(ByteUtils.subBytes(bytes, 2, length - 4)));
             hexCrcStringReverse = hexCrcString.substring(2, 4) + hexCrcString.substring(0, 2);

        } else {

            try {
                mDatagramSocket.receive(mRecvPacket);
                length = mRecvPacket.getLength();
            } catch (Exception e) {
                // Any receive failure, timeout included, returns null without logging.
                return null;
            }

            bytes = mRecvPacket.getData();//读取服务器返回信息

            byte[] recv = ByteUtils.subBytes(bytes, 2, length - 4);
            TLog.log(TAG, "receive: stc:" + NumberUtils.bytesToHexString(recv));
            String hexCrcString1 = String.format("%04x", CRC16.calcCrc16(recv));
            String hexCrcStringReverse1 = hexCrcString1.substring(2, 4) + hexCrcString1.substring(0, 2);
            hexCrcStringReverse = hexCrcStringReverse1;
        }

        if (hexCrcStringReverse.equals(NumberUtils.bytesToHexString(NumberUtils.subArray(bytes, length - 2, 2)))) {
            TLog.error(TAG, "send: CRC校验成功");
            // In live mode this is the 2048-byte shared buffer itself, not a copy of length bytes.
            // Callers must read it before the next static call overwrites it, and its length is
            // not the reply length.
            return bytes;
        } else {
            TLog.error(TAG, "send: CRC校验失败");
            return null;
        }
    }
    /**
     * 发送数据并等待响应，CRC校验通过后返回去掉校验位的响应
     */
    public static final synchronized byte[] sendForWifiData(String udpAddress, int port, byte[] sendData) throws IOException {
        DatagramPacket mSendPacket = new DatagramPacket(sendData, sendData.length, InetAddress.getByName(udpAddress), port);
        mDatagramSocket.send(mSendPacket);
        TLog.error(TAG, "sendForData: " + NumberUtils.bytesToHexString(sendData));
        //接收的数据报
        DatagramPacket mRecvPacket = new DatagramPacket(buffer, BUFFER_SIZE);
        int timeout = 2000;    //设置接收数据最长时间为 2秒
        int length;
        byte[] bytes;
        String hexCrcStringReverse;
        mDatagramSocket.setSoTimeout(timeout);

            try {
                mDatagramSocket.receive(mRecvPacket);
                length = mRecvPacket.getLength();
            } catch (Exception e) {
                return null;
            }

            bytes = mRecvPacket.getData();//读取服务器返回信息

            // Here the CRC covers from byte 0 up to the last two bytes, and that same slice is
            // returned. A 10-byte reply has bytes 0..7 hashed, compared with bytes 8..9, and
            // returned.
            byte[] recv = ByteUtils.subBytes(bytes, 0, length - 2);
            TLog.log(TAG, "receive: stc:" + NumberUtils.bytesToHexString(recv));
            String hexCrcString1 = String.format("%04x", CRC16.calcCrc16(recv));
            String hexCrcStringReverse1 = hexCrcString1.substring(2, 4) + hexCrcString1.substring(0, 2);
            hexCrcStringReverse = hexCrcStringReverse1;


        if (hexCrcStringReverse.equals(NumberUtils.bytesToHexString(NumberUtils.subArray(bytes, length - 2, 2)))) {
            TLog.error(TAG, "send: CRC校验成功");
            return recv;
        } else {
            TLog.error(TAG, "send: CRC校验失败");
            return null;
        }
    }


    /**
     * 发送固件数据并返回原始响应，失败时返回null
     */
    public static final synchronized byte[] sendFirmwareData(String udpAddress, int port, byte[] sendData) {
        byte[] bytes = null;
        int length = 0;
        try {
            DatagramPacket mSendPacket = new DatagramPacket(sendData, sendData.length, InetAddress.getByName(udpAddress), port);
            mDatagramSocket.send(mSendPacket);
            //接收的数据报
            DatagramPacket mRecvPacket = new DatagramPacket(buffer, BUFFER_SIZE);
            // The longest wait of the shared-socket methods; no status or CRC check follows, so
            // the caller gets the raw reply.
            int timeout = 5000;    //设置接收数据最长时间为 5秒
            mDatagramSocket.setSoTimeout(timeout);
            mDatagramSocket.receive(mRecvPacket);
            length = mRecvPacket.getLength();
            bytes = new byte[length];
            byte[] recvData = mRecvPacket.getData();//读取服务器返回信息
            // bytes is an exact-length copy, so later receives into the shared buffer do not
            // change it.
            System.arraycopy(recvData, 0, bytes, 0, mRecvPacket.getLength());
            String sendPackage = NumberUtils.bytesToHexString(sendData);
            String recvPackage = NumberUtils.bytesToHexString(bytes);
            TLog.log(TAG, "sendPackage1:" + sendPackage);
            TLog.log(TAG, "recvData1:" + recvPackage);
        } catch (Exception e) {
            // Any exception, such as a timeout, a bad host or a null shared socket, is printed
            // here. A failure before the copy leaves bytes null, so the caller sees null rather
            // than an exception.
            e.printStackTrace();
        }

        return bytes;
    }

    /**
     * Makes up to three attempts and returns the first non-null result, or null after three
     * failures. It holds no lock itself, so other synchronized calls can run between attempts.
     */
    public static byte[] sendForGetWifiData(byte[] data) {
        byte[] result =null;
       result =  sendForGetWifiDataOnce(data);
       if(result ==null){
           result =  sendForGetWifiDataOnce(data);
           if(result ==null){
               result =  sendForGetWifiDataOnce(data);
           }
       }
        return result;
    }

    public static synchronized byte[] sendForGetWifiDataOnce(byte[] data) {
        byte[] recvData = null;
        try {
            // The request goes through BleAPIs, not the UDP socket, and a null reply returns null
            // at once so the caller can retry.
            recvData = BleAPIs.sendForNotifyData(data);
            if (recvData == null) {
                return recvData;
            }
            // The last two bytes must equal the additive checksum of all bytes before them.
            // checkSum goes through intTo2Byte and back, so it is compared in the same two-byte
            // form as that trailer.
            int checkSum = getByteArrayCheckSum(recvData);
            int recv = NumberUtils.bytes2Int2(NumberUtils.subArray(recvData, recvData.length - 2, 2));
            int se = NumberUtils.bytes2Int2(NumberUtils.intTo2Byte(checkSum));
            if (se != recv) {
                return null;
            }
        }catch (Exception e){
            // Every exception, not only a timeout, ends here and yields null, whatever the log
            // text says.
            Log.d("Exception ***0321==++","Receive packet timeout!");
            Log.w("Receive time ===","Receive packet timeout!");
            return null;
        }
        return recvData;
    }

    /**
     * 获取byte数组的校验和（不含最后两个字节）
     */
    public static int getByteArrayCheckSum(byte[] value) {
        int validresult = 0;
        // Null and empty input return 0, and with one or two bytes the loop runs zero times and
        // also returns 0. Example: {0x01, 0x02, 0x03, 0x00, 0x06} gives 1+2+3 = 6, skipping the
        // last two bytes.
        if (value != null && value.length > 0) {
            int len = value.length;
            for (int i = 0; i < (len - 2); i++) {
                validresult += NumberUtils.byteToInt(value[i]);
            }
            return validresult;
        }
        return 0;
    }

    /**
     * 使用临时Socket发送设置指令，CRC校验通过后返回完整响应
     */
    public static final synchronized byte[] sendSetCmdForDataWithClose(String udpAddress, int port, byte[] sendData) throws IOException {
        DatagramPacket mSendPacket = new DatagramPacket(sendData, sendData.length, InetAddress.getByName(udpAddress), port);
        // Uses its own socket with the shortest timeout, 1.5 s, and no pause before reading. The
        // socket is closed right after the receive, whether it succeeds or fails.
        DatagramSocket datagramSocket = new DatagramSocket();
        try {
            datagramSocket.send(mSendPacket);
        } catch (IOException e) {
            datagramSocket.close();
            throw e;
        }
        Log.e(TAG, "sendForData: " + NumberUtils.bytesToHexString(sendData));
        //接收的数据报
        DatagramPacket mRecvPacket = new DatagramPacket(buffer, BUFFER_SIZE);
        int timeout = 1500;    //设置接收数据最长时间为 1.5秒
        datagramSocket.setSoTimeout(timeout);

        int length;
        try {
            datagramSocket.receive(mRecvPacket);
            length = mRecvPacket.getLength();
            datagramSocket.close();
        } catch (Exception e) {
            datagramSocket.close();
            return null;
        }

        byte[] bytes = mRecvPacket.getData();//读取服务器返回信息
        // Same CRC span as sendForData, bytes 2 to length-3, but with no status-byte check. The
        // whole shared buffer is returned, so the same reuse rule as sendSetCmdForData holds.
        byte[] recv = ByteUtils.subBytes(bytes, 2, length - 2 - 2);
        TLog.log(TAG, "receive: stc:" + NumberUtils.bytesToHexString(recv));
        String hexCrcString = String.format("%04x", CRC16.calcCrc16(recv));
        String hexCrcStringReverse = hexCrcString.substring(2, 4) + hexCrcString.substring(0, 2);
        if (hexCrcStringReverse.equals(NumberUtils.bytesToHexString(NumberUtils.subArray(bytes, length - 2, 2)))) {
            Log.e(TAG, "send: CRC校验成功");
            return bytes;
        } else {
            Log.e(TAG, "send: CRC校验失败");
            return null;
        }
    }
}
