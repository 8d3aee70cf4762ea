package com.selsalio.semsportal.evcharger.common;

import android.util.Log;
import com.selsalio.semsportal.evcharger.ble.BleAPIs;
import com.selsalio.semsportal.evcharger.utils.NumberUtils;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

public class DataCollectUtil {

    public static UdpUnicast udp = new UdpUnicast();
    private int sendByteDataCount = 0;
    private byte[] sendByteData;

    /**
     * Sends a request and returns the reply. Inverter type 1 uses UDP and every other type uses
     * BLE. A UDP reply may be null when nothing arrives.
     */
    public byte[] sendForDataWithClose(byte[] connect) throws Exception {
        // Cleared first so a failed send returns null rather than the previous call's reply.
        sendByteData = null;
        if (Constant.INVERTER_TYPE == 1) {
            Log.d("SEND主界面主副CPU切换====", toHexString1(connect));
            // Any pending one-shot flag skips the retry loop and makes a single send instead.
            if (!Constant.isSetBattery && !Constant.isSwitchSCI && !Constant.isReceRunning && !Constant.isReceSN && !Constant.isReceSetting) {
                // retry up to three times until a reply arrives
                while (sendByteDataCount < 3) {
                    if (!Constant.isManual) {
                        Log.d("一一SEND Data 0321==++", "IP：" + Constant.FIRST_TCP_SERVER_IP + toHexString1(connect));
                    } else {
                        Log.d("一一SEND Data 0321==++", "IP：" + Constant.TCP_SERVER_IP + toHexString1(connect));
                    }
                    sendByteData = udp.sendWithClose(connect);
                    if (sendByteData != null) {
                        Log.d("一一RECE Data 0321==++", toHexString1(sendByteData));
                        break;
                    } else {
                        Log.d("一一RECE Data 0321==++", toHexString1(sendByteData));
                        sendByteDataCount++;
                    }
                }
                // The counter is an instance field, so it is reset here for the next call to get
                // three fresh tries.
                sendByteDataCount = 0;
            } else {
                // These flags are cleared so a later call can take the retry path again.
                // isSetBattery is left as it is.
                Constant.isReceRunning = false;
                Constant.isReceSN = false;
                Constant.isReceSetting = false;
                Constant.isSwitchSCI = false;
                if (!Constant.isManual) {
                    Log.d("一一SEND Data 0321==++", "IP：" + Constant.FIRST_TCP_SERVER_IP + toHexString1(connect));
                } else {
                    Log.d("一一SEND Data 0321==++", "IP：" + Constant.TCP_SERVER_IP + toHexString1(connect));
                }
                sendByteData = udp.sendWithClose(connect);
                Log.d("一一RECE Data 0321==++", toHexString1(sendByteData));
            }
            return sendByteData;
        } else {
            return BleAPIs.sendForNotifyData(connect);
        }
    }

    /**
     * Emits one reply and then completes. Exceptions from building or sending the request go to
     * onError.
     */
    public static Observable readWifiListNew() {
        return Observable.create(new ObservableOnSubscribe<byte[]>() {
            @Override
            public void subscribe(ObservableEmitter<byte[]> e) throws Exception {
                try {
                    int address = 65843;
                    byte[] request = build105ReadingPackage(address);
                    NumberUtils.bytesToHexString(request);
                    byte[] bytes = udp.sendForGetWifiData(request);
                    e.onNext(bytes);
                } catch (Exception e1) {
                    e.onError(e1);
                }
                e.onComplete();
            }
        });
    }

    public static int byteToInt(byte b) {
        // The mask gives the unsigned value 0..255, so (byte)0xF0 gives 240, not -16.
        return b & 0xFF;
    }

    // Maps a data column index to its field name; unknown indexes give ""
    private String getColomnName(int columnIndex){
        String colName = "";
        switch (columnIndex){
            case 14:
                colName = "workMode";
                break;
            case 16:
            case 17:
                colName = "errorMessage";
                break;
            case 18:
            case 19:
                colName = "eTotal";
                break;
            case 20:
                colName = "hTotal";
                break;
            case 32:
                colName = "eDay";
                break;
            case 40:
                colName = "eLoadDay";
                break;
            case 41:
            case 42:
                colName = "eTotalLoad";
                break;
            default:
                break;
        }
        return colName;
    }

    private static void getETCHighPowerVersion() {
    }

    private static String getEffectiveRelayControlMode(int mode) {
        return null;
    }

    private static int linkbyteToInt(byte b) {
        return b & 0xFF;
    }

    /**
     * On ties the earlier argument wins. For ints one of the three checks always holds, so 0 is
     * never reached.
     */
    int min(int a, int b, int c) {
        if (a <= b && a <= c)
            return a;
        if (b <= a && b <= c)
            return b;
        if (c <= a && c <= b)
            return c;
        return 0;
    }

}
