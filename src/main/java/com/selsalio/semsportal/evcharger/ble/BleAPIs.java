/*
 * Turns the asynchronous FastBle BleManager calls into blocking request and reply calls for a
 * single connected device, keeping all state in static fields. initBle finds the device's GATT
 * service and characteristics by UUID and passes them to init, which subscribes to notifications;
 * each notification packet is gathered into gBleResultData until BLE_PACKAGE_COUNT packets have
 * arrived. sendForNotifyData, sendForData and sendData hold BLE_SEND_LOCK, start writes or reads,
 * and poll volatile flags that the callbacks set, sleeping between checks, so they block the
 * calling thread. Sends use the characteristics stored by init, and disconnect stops
 * notifications, clears the flags and releases the GATT handle.
 */
package com.selsalio.semsportal.evcharger.ble;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattService;
import android.text.TextUtils;
import android.util.Log;

import com.clj.fastble.BleManager;
import com.clj.fastble.callback.BleNotifyCallback;
import com.clj.fastble.callback.BleReadCallback;
import com.clj.fastble.callback.BleWriteCallback;
import com.clj.fastble.data.BleDevice;
import com.clj.fastble.exception.BleException;
import com.selsalio.semsportal.evcharger.utils.ArrayUtils;
import com.selsalio.semsportal.evcharger.utils.ModelUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class BleAPIs {

    private static final String TAG = "BleAPIs";

    /**
     * Compared with each service UUID string in initBle; UUID.toString yields lowercase text, so
     * these constants must stay lowercase to match.
     */
    public static final String BLE_SERVICE_UUUID = "0000e0ff-3c17-d293-8e48-14fe2e4da212";
    /**
     * Characteristic UUIDs that initBle matches inside the selected service to fill
     * mNotifyCharacteristic and mWriteCharacteristic.
     */
    public static final String BLE_NOTIFY_UUUID = "0000ffe2-0000-1000-8000-00805f9b34fb";
    public static final String BLE_WRITE_UUUID = "0000ffe1-0000-1000-8000-00805f9b34fb";
    public static final String BLE_READ_UUUID = "write";

    public static BluetoothGattCharacteristic mNotifyCharacteristic;
    public static BluetoothGattCharacteristic mWriteCharacteristic;


    /**
     * Set only by initBle from BleManager; disconnectGatt and closeGatt act on it and do nothing
     * while it is null.
     */
    public static BluetoothGatt gatt;
    public static BluetoothGattService mService;
    public static void disconnectGatt(){
        if (gatt != null){
            gatt.disconnect();
        }
    }
    public static void closeGatt(){
        if (gatt != null){
            gatt.close();
        }
    }

    /**
     * Held by all three send methods, so only one request at a time uses the shared flags and the
     * reply buffer.
     */
    public static Object BLE_SEND_LOCK = new Object();

    /**
     * ble发送和读写接收结果状态
     */
    public static volatile boolean BLE_WRITE_SUCCESS = false;
    public static volatile boolean BLE_READ_SUCCESS = false;
    public static volatile boolean BLE_NOTIFY_SUCCESS = false;
    public static volatile int WRITE_FAILURE_COUNT =0;

    /**
     * ble 通知数据是否回调
     */
    public static volatile boolean BLE_GET_DATA_SUCCESS = false;
    /**
     * Shared reply buffer, filled by the notify callback or by reads in sendForData and cleared by
     * the senders and by their write-success callbacks.
     */
    public static volatile byte[] gBleResultData ;
    /**
     * 分包总数量
     */
    public static volatile int BLE_PACKAGE_COUNT = 1;
    /**
     * Counts the notifications received for the current reply; zero means the next notification
     * starts a new buffer instead of extending the old one.
     */
    public static volatile int BLE_CURRENT_PACKAGE_COUNT = 0;
    /**
     * 是否分包
     */
    public static boolean BLE_DIVIDE_PACKAGE = false;

    /**
     * Device used by every send and by initBle; disconnect sets it back to null.
     */
    public static BleDevice mBleDevice ;

    public static BluetoothGattCharacteristic mGetWifiListCharacteristic;

    public static BleDevice getmBleDevice() {
        return mBleDevice;
    }

    public static void setmBleDevice(BleDevice mBleDevice) {
        BleAPIs.mBleDevice = mBleDevice;
    }

    /**
     * Stores the device and characteristics, then subscribes to the notify characteristic;
     * BLE_NOTIFY_SUCCESS, set by the result, gates the write loops in sendForNotifyData and
     * sendData.
     */
    public static void init(BleDevice bleDevice , BluetoothGattCharacteristic notifyCharacteristic ,  BluetoothGattCharacteristic writeCharacteristic){
        mBleDevice = bleDevice;
        mNotifyCharacteristic = notifyCharacteristic;
        mWriteCharacteristic = writeCharacteristic;
        BleManager.getInstance().notify(
                bleDevice,
                notifyCharacteristic.getService().getUuid().toString(),
                notifyCharacteristic.getUuid().toString(),
                new BleNotifyCallback() {
                    @Override
                    public void onNotifySuccess() {
                        Log.e(TAG, "onNotifySuccess: " );
                        BLE_NOTIFY_SUCCESS = true;
                    }

                    @Override
                    public void onNotifyFailure(BleException exception) {
                        Log.e(TAG, "onNotifyFailure: " );
                        BLE_NOTIFY_SUCCESS = false;
                    }
                    @Override
                    public void onCharacteristicChanged(byte[] data) {
                        // The first packet replaces the buffer and later ones are combined with it
                        // through ArrayUtils.byteMergerAll, so order of arrival is the order of
                        // the bytes.
                        if (BLE_CURRENT_PACKAGE_COUNT == 0){
                            gBleResultData = data;
                        }else {
                            gBleResultData = ArrayUtils.byteMergerAll(gBleResultData ,data);
                        }
                        BLE_CURRENT_PACKAGE_COUNT++;
                        // With BLE_PACKAGE_COUNT at 3, packets A, B and C raise the count to 1, 2
                        // and 3, and only C sets the completion flag; at the default of 1 the
                        // first packet completes the reply.
                        if (BLE_CURRENT_PACKAGE_COUNT == BLE_PACKAGE_COUNT){
                            BLE_GET_DATA_SUCCESS = true;
                        }
                    }

                });
    }

    /**
     * Same as the three-argument init but also stores the wifi-list characteristic; notifications
     * are still subscribed only on notifyCharacteristic, with identical packet handling.
     */
    public static void init(BleDevice bleDevice , BluetoothGattCharacteristic notifyCharacteristic ,  BluetoothGattCharacteristic writeCharacteristic,  BluetoothGattCharacteristic getWifiListNotifyCharacteristic){
        mBleDevice = bleDevice;
        mNotifyCharacteristic = notifyCharacteristic;
        mWriteCharacteristic = writeCharacteristic;
        mGetWifiListCharacteristic = getWifiListNotifyCharacteristic;
        BleManager.getInstance().notify(
                bleDevice,
                notifyCharacteristic.getService().getUuid().toString(),
                notifyCharacteristic.getUuid().toString(),
                new BleNotifyCallback() {
                    @Override
                    public void onNotifySuccess() {
                        BLE_NOTIFY_SUCCESS = true;
                        Log.e(TAG, "onNotifySuccess: " );
                    }

                    @Override
                    public void onNotifyFailure(BleException exception) {
                        BLE_NOTIFY_SUCCESS = false;
                        Log.e(TAG, "onNotifyFailure: " );
                    }
                    @Override
                    public void onCharacteristicChanged(byte[] data) {
                        if (BLE_CURRENT_PACKAGE_COUNT == 0){
                            gBleResultData = data;
                        }else {
                            gBleResultData = ArrayUtils.byteMergerAll(gBleResultData ,data);
                        }
                        BLE_CURRENT_PACKAGE_COUNT++;
                        if (BLE_CURRENT_PACKAGE_COUNT == BLE_PACKAGE_COUNT){
                            BLE_GET_DATA_SUCCESS = true;
                        }
                    }


                });
    }



    /**
     * Writes a request and waits for the full notification reply. Each write attempt costs 500 ms,
     * and the reply wait adds up to 2 s.
     */
    public static byte[] sendForNotifyData(byte[] bytes){
        synchronized (BLE_SEND_LOCK){
            // Clears the buffer and flags so a reply from an earlier request cannot be returned
            // for this one.
            gBleResultData = null;
            BLE_WRITE_SUCCESS = false;
            WRITE_FAILURE_COUNT = 0;
            ArrayUtils.bytesToHexString(bytes);
            // Retries every 500 ms until a write succeeds or ten writes have failed. If notifications
            // are not enabled, no write is sent and the wait below starts at once.
            while (BLE_NOTIFY_SUCCESS && !BLE_WRITE_SUCCESS && WRITE_FAILURE_COUNT < 10){
                BleManager.getInstance().write(mBleDevice, mWriteCharacteristic.getService().getUuid().toString(), mWriteCharacteristic.getUuid().toString(),
                        bytes, splitSendData(mBleDevice), new BleWriteCallback() {
                            @Override
                            public void onWriteSuccess(int current, int total, byte[] justWrite) {
                                BLE_WRITE_SUCCESS = true;
                                // Clears the buffer again once the write is confirmed, so the wait
                                // below only accepts data stored after this point.
                                gBleResultData = null;
                            }
                            @Override
                            public void onWriteFailure(BleException exception) {
                                // Each failure is counted; the retry loop stops after ten. The count
                                // is reset at the start of each send.
                                WRITE_FAILURE_COUNT++;
                                BLE_WRITE_SUCCESS = false;
                            }
                        });
                try {
                    Thread.sleep(500);
                }catch (InterruptedException e){
                    e.printStackTrace();
                }
            }
            // Polls every 200 ms, up to ten times, about 2 s in all; on success it resets the
            // flags and package counters, restoring BLE_PACKAGE_COUNT to 1 for the next request.
            for (int i= 0 ; i < 10; i++){
                if (gBleResultData != null && BLE_GET_DATA_SUCCESS){ // 判断是否已收到全部分包数据
                    BLE_WRITE_SUCCESS = false;
                    BLE_GET_DATA_SUCCESS = false;
                    BLE_CURRENT_PACKAGE_COUNT = 0;
                    BLE_PACKAGE_COUNT = 1;
                    break;
                }
                try {
                    Thread.sleep(200);
                }catch (InterruptedException e){
                    e.printStackTrace();
                }
                // On the last pass the counters are reset even though the reply did not complete;
                // the method then returns whatever the buffer holds, which may be null or only
                // some packets.
                if (i == 9){
                    BLE_WRITE_SUCCESS = false;
                    BLE_GET_DATA_SUCCESS = false;
                    BLE_CURRENT_PACKAGE_COUNT = 0;
                    BLE_PACKAGE_COUNT = 1;
                }
            }
            ArrayUtils.bytesToHexString(gBleResultData);
            return gBleResultData;
        }
    }


    /**
     * Writes once, reads the reply back from the same characteristic, and waits briefly for the
     * notification flag; the result is whichever data last reached the buffer.
     */
    public static byte[] sendForData(byte[] bytes){
        synchronized (BLE_SEND_LOCK){
            gBleResultData = null;
            BLE_WRITE_SUCCESS = false;
            // This write is not repeated on failure, unlike in sendForNotifyData and sendData; the
            // 500 ms sleep gives the callback time to set BLE_WRITE_SUCCESS.
            BleManager.getInstance().write(mBleDevice, mWriteCharacteristic.getService().getUuid().toString(), mWriteCharacteristic.getUuid().toString(),
                    bytes, splitSendData(mBleDevice), new BleWriteCallback() {
                        @Override
                        public void onWriteSuccess(int current, int total, byte[] justWrite) {
                            BLE_WRITE_SUCCESS = true;
                        }
                        @Override
                        public void onWriteFailure(BleException exception) {
                            BLE_WRITE_SUCCESS = false;
                        }
                    });
            try {
                Thread.sleep(500);
            }catch (InterruptedException e){
                e.printStackTrace();
            }

            // If the write succeeded, this issues up to ten reads, 500 ms apart, about 5 s; if
            // not, the loop runs ten times with no read and no sleep.
            for (int i = 0; i < 10 ; i ++){
                if (BLE_WRITE_SUCCESS){
                    // Reads the service and characteristic UUIDs of mWriteCharacteristic, so the
                    // reply is read from the characteristic that was just written.
                    BleManager.getInstance().read(mBleDevice, mWriteCharacteristic.getService().getUuid().toString(), mWriteCharacteristic.getUuid().toString(),
                            new BleReadCallback() {
                                @Override
                                public void onReadSuccess(byte[] data) {
                                    // validateResult returns true for any input, so every
                                    // successful read replaces the buffer and the last one wins.
                                    if (validateResult(data)){
                                        BLE_READ_SUCCESS = true;
                                        gBleResultData = data;
                                    }
                                }
                                @Override
                                public void onReadFailure(BleException exception) {
                                    BLE_READ_SUCCESS = false;
                                }
                            });
                    try {
                        Thread.sleep(500);
                    }catch (InterruptedException e){
                        e.printStackTrace();
                    }
                }
            }

            // Waits up to 2 s for the notification completion flag, but the return value does not
            // depend on it, and BLE_PACKAGE_COUNT is not reset here.
            for (int i= 0 ; i < 10; i++){
                if (BLE_GET_DATA_SUCCESS){
                    BLE_READ_SUCCESS = false;
                    BLE_GET_DATA_SUCCESS = false;
                    BLE_CURRENT_PACKAGE_COUNT = 0;
                    break;
                }
                try {
                    Thread.sleep(200);
                }catch (InterruptedException e){
                    e.printStackTrace();
                }
            }

            // Returns the shared buffer, which this method clears at its start.
            return gBleResultData;
        }
    }


    /**
     * Write-only request. False means notifications were not enabled or ten writes failed.
     */
    public static boolean sendData(byte[] bytes){
        BLE_WRITE_SUCCESS = false;
        synchronized (BLE_SEND_LOCK){
            WRITE_FAILURE_COUNT = 0;
            ArrayUtils.bytesToHexString(bytes);
            // Same retry rule as sendForNotifyData but with 200 ms between attempts, so ten failed
            // writes take about 2 s.
            while (BLE_NOTIFY_SUCCESS && !BLE_WRITE_SUCCESS && WRITE_FAILURE_COUNT < 10){
                BleManager.getInstance().write(mBleDevice, mWriteCharacteristic.getService().getUuid().toString(), mWriteCharacteristic.getUuid().toString(),
                        bytes, splitSendData(mBleDevice), new BleWriteCallback() {
                            @Override
                            public void onWriteSuccess(int current, int total, byte[] justWrite) {
                                BLE_WRITE_SUCCESS = true;
                                gBleResultData = null;
                            }
                            @Override
                            public void onWriteFailure(BleException exception) {
                                WRITE_FAILURE_COUNT++;
                                BLE_WRITE_SUCCESS = false;
                            }
                        });
                try {
                    Thread.sleep(200);
                }catch (InterruptedException e){
                    e.printStackTrace();
                }
            }
            return BLE_WRITE_SUCCESS;
        }
    }

    /**
     * Parses a hex string two characters per byte; a null string throws, and a non-hex pair throws
     * NumberFormatException from Integer.parseInt.
     */
    public static byte[] getByteArrayByString(String frame_details){
        // With an odd length the last character is dropped: "ABC" has length 3, so 3 / 2 = 1 and
        // only "AB" is parsed.
        String temp[] = new String[frame_details.length()/2];
        for (int i = 0; i< frame_details.length()/2 ; i++){
            temp[i] = frame_details.substring(i*2,i*2+2);
        }
        List<String> list = new ArrayList(); Collections.addAll(list, temp);
        // Prints the hex pairs to standard output on every call.
        System.out.println(list);
        byte[] byteArray = new byte[list.size()];
        for (int j =0; j < list.size(); j++){
            // Parsing in base 16 and then casting maps "0A" to 10 and "FF" to 255, which becomes
            // (byte) -1.
            byte byteValue = (byte) Integer.parseInt(list.get(j),16);
            byteArray[j] = byteValue;
        }
        return byteArray;
    }

    /**
     * Builds a request from hex text and appends a sum of its bytes: "0102" gives bytes 1 and 2,
     * the sum 3 goes through ArrayUtils.int2Bytes2, and that result is appended by concatArray.
     */
    public static byte[] getAddSumRequestPackage(String request){
        byte[] bytes = getByteArrayByString(request);
        int num = 0;
        for (int i=0; i < bytes.length; i++){
            num = num + ArrayUtils.byte2Int(bytes[i]);
        }
        bytes = ArrayUtils.concatArray(bytes, ArrayUtils.int2Bytes2(num));
        return bytes;
    }

    public static boolean validateResult(byte[] result){
        return true;
    }

    /**
     * Finds the service and characteristics on the stored device and subscribes through init;
     * returns false when the GATT handle, the service, the device name or a needed characteristic
     * is missing.
     */
    public static boolean initBle(){
        BleDevice bleDevice = getmBleDevice();
        // A null result means BleManager holds no GATT handle for this device, so setup stops
        // before any service lookup.
        gatt = BleManager.getInstance().getBluetoothGatt(bleDevice);
        if (gatt == null){
            return false;
        }
        List<BluetoothGattService> bluetoothGattServices = gatt.getServices();
        mService = null;
        for (BluetoothGattService service: bluetoothGattServices) {
            if (service.getUuid().toString().equals(BLE_SERVICE_UUUID)){
                mService = service;
                break;
            }
        }
        if (mService == null){
            return false;
        }
        List<BluetoothGattCharacteristic> characteristics = mService.getCharacteristics();
        // Checks every characteristic with no break, so a later match overwrites an earlier one,
        // and the fields keep earlier values when no match is found.
        for (BluetoothGattCharacteristic characteristic: characteristics) {
            String uuuid = characteristic.getUuid().toString();
            if (uuuid.equals(BLE_NOTIFY_UUUID)){
                mNotifyCharacteristic = characteristic;
            }else if (uuuid.equals(BLE_WRITE_UUUID)){
                mWriteCharacteristic = characteristic;
            }else if (uuuid.equals(BLE_GET_WIFI_LIST_NOTIFY_UUUID)){
                mGetWifiListCharacteristic = characteristic;
            }
        }

        if (bleDevice == null){
            return false;
        }
        if (TextUtils.isEmpty(bleDevice.getName())){
            return false;
        }
        // Devices whose name contains "HCA" also need the wifi-list characteristic; other devices
        // need only notify and write, and a missing one returns false with no subscription.
        if (initChargePileBle()){
            if (mNotifyCharacteristic != null && mWriteCharacteristic != null && mGetWifiListCharacteristic != null){
                BleAPIs.init(getmBleDevice(), mNotifyCharacteristic, mWriteCharacteristic,mGetWifiListCharacteristic );
                return true;
            }else {
                return false;
            }
        }else {
            if (mNotifyCharacteristic != null && mWriteCharacteristic != null){
                BleAPIs.init(getmBleDevice(), mNotifyCharacteristic, mWriteCharacteristic );
                return true;
            }else {
                return false;
            }
        }
    }

    /**
     * Only called from initBle after the name was checked to be non-empty, so getName here is not
     * null.
     */
    private static boolean initChargePileBle(){
        return mBleDevice.getName().contains("HCA");
    }


    /**
     * The result is passed to BleManager.write as its split flag: a null device or empty name
     * gives true, a name containing "CCM-BLE" or a device ModelUtils.isChargePile accepts gives
     * false, and every other device gives true.
     */
    private static boolean splitSendData(BleDevice bleDevice){
        if (bleDevice == null){
            return true;
        }
        if (TextUtils.isEmpty(bleDevice.getName())){
            return true;
        }

        if (bleDevice.getName().contains("CCM-BLE")){
            return false;
        }else if (ModelUtils.isChargePile(bleDevice)){
            return false;
        }else {
            return true;
        }
    }

    /**
     * Wifi-list characteristic UUID matched in initBle; it is required only for devices that take
     * the four-argument init.
     */
    public static String BLE_GET_WIFI_LIST_NOTIFY_UUUID = "0000fed4-0000-1000-8000-00805f9b34fb";//获取wifi列表

    /**
     * Returns at once for a null device; otherwise it tears the link down in steps and leaves no
     * stored device behind.
     */
    public static void disconnect(BleDevice bleDevice){
        if (bleDevice == null){
            return;
        }
        BleManager.getInstance().disconnect(bleDevice);
        // Uses mNotifyCharacteristic, so init must have stored it before disconnect is called with
        // a device.
        BleManager.getInstance().stopNotify(
                bleDevice,
                mNotifyCharacteristic.getService().getUuid().toString(),
                mNotifyCharacteristic.getUuid().toString());
        BLE_WRITE_SUCCESS = false;
        BLE_READ_SUCCESS = false;
        BLE_NOTIFY_SUCCESS = false;
        BLE_GET_DATA_SUCCESS = false;
        // Waits 500 ms after the BleManager disconnect before disconnecting and closing the GATT
        // handle that initBle stored.
        try {
            Thread.sleep(500);
        }catch (InterruptedException e){
            e.printStackTrace();
        }
        disconnectGatt();
        closeGatt();
        setmBleDevice(null);
    }
}
