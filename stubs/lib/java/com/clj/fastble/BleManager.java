// Stand-in for com.clj.fastble.BleManager (FastBle library, not served here). No radio is used:
// the only peripheral is the simulated EV charger of com.clj.fastble.sim (name, MAC and range
// from SimSettings). Scan, connect, MTU, notify, write and read work against it, and every
// callback, including each notified reply, is delivered on the main thread.
//
// The BluetoothGatt handed to the app comes from BluetoothDevice.connectGatt. Android offers no
// public way to give a gatt discovered services, so under Robolectric the charger's GATT table is
// handed to the gatt's shadow (found by reflection, as the app build has no Robolectric); on a
// real phone the gatt lists no services and BleAPIs.initBle() fails.
package com.clj.fastble;

import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattService;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.clj.fastble.callback.BleGattCallback;
import com.clj.fastble.callback.BleMtuChangedCallback;
import com.clj.fastble.callback.BleNotifyCallback;
import com.clj.fastble.callback.BleReadCallback;
import com.clj.fastble.callback.BleScanCallback;
import com.clj.fastble.callback.BleWriteCallback;
import com.clj.fastble.data.BleDevice;
import com.clj.fastble.exception.BleException;
import com.clj.fastble.sim.SimSettings;
import com.clj.fastble.sim.SimulatedCharger;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class BleManager {

    private static final String TAG = "BleManager";
    private static final int DEFAULT_MTU = 23;
    private static final BleManager INSTANCE = new BleManager();

    private Context context;
    private boolean log;
    private int reConnectCount;
    private long reConnectInterval;
    private int operateTimeout = 5000;

    // The one connection the simulated radio keeps.
    private BleDevice connected;
    private BluetoothGatt gatt;
    private BleGattCallback gattCallback;
    private SimulatedCharger peer;
    private volatile int mtu = DEFAULT_MTU;
    private final Map<String, BleNotifyCallback> notifyCallbacks = new ConcurrentHashMap<>();

    public static BleManager getInstance() {
        return INSTANCE;
    }

    public void init(Application app) {
        context = app;
    }

    public BleManager enableLog(boolean enable) {
        log = enable;
        return this;
    }

    public BleManager setReConnectCount(int count, long intervalMillis) {
        reConnectCount = count;
        reConnectInterval = intervalMillis;
        return this;
    }

    public BleManager setOperateTimeout(int timeoutMillis) {
        operateTimeout = timeoutMillis;
        return this;
    }

    public boolean isSupportBle() {
        return SimSettings.bleSupported;
    }

    public boolean isBlueEnable() {
        return SimSettings.bleSupported && SimSettings.bluetoothEnabled;
    }

    public void scan(final BleScanCallback callback) {
        if (!isBlueEnable()) {
            post(() -> callback.onScanStarted(false), 0);
            return;
        }
        final List<BleDevice> found = new ArrayList<>();
        post(() -> callback.onScanStarted(true), 0);
        if (SimSettings.chargerInRange) {
            post(() -> {
                BleDevice device = new BleDevice(SimSettings.chargerName, SimSettings.chargerMac, SimSettings.chargerRssi);
                found.add(device);
                callback.onLeScan(device);
                callback.onScanning(device);
            }, Math.min(300, SimSettings.scanMillis / 2));
        }
        post(() -> callback.onScanFinished(found), SimSettings.scanMillis);
    }

    public void connect(final BleDevice device, final BleGattCallback callback) {
        callback.onStartConnect();
        post(() -> {
            if (!isBlueEnable()) {
                callback.onConnectFail(device, new BleException(BleException.ERROR_CODE_OTHER, "Bluetooth not enabled"));
                return;
            }
            if (!SimSettings.chargerInRange || device == null || !SimSettings.chargerMac.equalsIgnoreCase(device.getMac())) {
                callback.onConnectFail(device, new BleException(BleException.ERROR_CODE_TIMEOUT, "Timeout Exception Occurred!"));
                return;
            }
            SimulatedCharger charger = SimulatedCharger.get();
            BluetoothGatt g = openGatt(device.getMac(), charger.services());
            synchronized (this) {
                connected = device;
                gatt = g;
                gattCallback = callback;
                peer = charger;
                mtu = DEFAULT_MTU;
                notifyCallbacks.clear();
            }
            log("connected " + device.getName());
            callback.onConnectSuccess(device, g, BluetoothGatt.GATT_SUCCESS);
        }, 300);
    }

    public BluetoothGatt getBluetoothGatt(BleDevice device) {
        synchronized (this) {
            return isConnected(device) ? gatt : null;
        }
    }

    public void setMtu(BleDevice device, final int requiredMtu, final BleMtuChangedCallback callback) {
        final boolean ok = isConnected(device) && requiredMtu >= DEFAULT_MTU && requiredMtu <= 512;
        if (ok) {
            mtu = requiredMtu;
        }
        post(() -> {
            if (ok) {
                callback.onMtuChanged(requiredMtu);
            } else {
                callback.onSetMTUFailure(new BleException(BleException.ERROR_CODE_OTHER, "requiredMtu should be 23 to 512, on a connected device"));
            }
        }, 50);
    }

    public void notify(BleDevice device, String serviceUuid, String notifyUuid, final BleNotifyCallback callback) {
        final BluetoothGattCharacteristic c = characteristic(device, serviceUuid, notifyUuid);
        final boolean ok = c != null && (c.getProperties() & BluetoothGattCharacteristic.PROPERTY_NOTIFY) != 0;
        if (ok) {
            notifyCallbacks.put(notifyUuid.toLowerCase(), callback);
        }
        post(() -> {
            if (ok) {
                callback.onNotifySuccess();
            } else {
                callback.onNotifyFailure(new BleException(BleException.ERROR_CODE_OTHER, "this characteristic not support notify!"));
            }
        }, 0);
    }

    public boolean stopNotify(BleDevice device, String serviceUuid, String notifyUuid) {
        return notifyCallbacks.remove(notifyUuid.toLowerCase()) != null;
    }

    /** split: send in packets of 20 bytes, reporting each; the peer gets the whole value. */
    public void write(BleDevice device, String serviceUuid, String writeUuid, byte[] data, boolean split,
                      final BleWriteCallback callback) {
        BluetoothGattCharacteristic c = characteristic(device, serviceUuid, writeUuid);
        final SimulatedCharger target = peer;
        if (data == null || c == null || target == null
                || (c.getProperties() & (BluetoothGattCharacteristic.PROPERTY_WRITE
                | BluetoothGattCharacteristic.PROPERTY_WRITE_NO_RESPONSE)) == 0) {
            post(() -> callback.onWriteFailure(new BleException(BleException.ERROR_CODE_OTHER, "write failed")), 0);
            return;
        }
        final byte[] value = data.clone();
        int size = split ? 20 : Math.max(value.length, 1);
        final int total = Math.max(1, (value.length + size - 1) / size);
        for (int i = 0; i < total; i++) {
            final int current = i + 1;
            final byte[] packet = Arrays.copyOfRange(value, i * size, Math.min(value.length, (i + 1) * size));
            post(() -> callback.onWriteSuccess(current, total, packet), 0);
        }
        log("write " + writeUuid);
        target.write(writeUuid, value, this::deliver);
    }

    public void read(BleDevice device, String serviceUuid, String readUuid, final BleReadCallback callback) {
        BluetoothGattCharacteristic c = characteristic(device, serviceUuid, readUuid);
        final SimulatedCharger target = peer;
        if (c == null || target == null || (c.getProperties() & BluetoothGattCharacteristic.PROPERTY_READ) == 0) {
            post(() -> callback.onReadFailure(new BleException(BleException.ERROR_CODE_OTHER, "this characteristic not support read!")), 0);
            return;
        }
        final byte[] value = target.read(readUuid);
        post(() -> callback.onReadSuccess(value), 0);
    }

    public void disconnect(BleDevice device) {
        final BleGattCallback callback;
        final BluetoothGatt g;
        synchronized (this) {
            if (!isConnected(device)) {
                return;
            }
            callback = gattCallback;
            g = gatt;
            connected = null;
            gatt = null;
            gattCallback = null;
            peer = null;
            notifyCallbacks.clear();
        }
        post(() -> callback.onDisConnected(true, device, g, BluetoothGatt.GATT_SUCCESS), 0);
    }

    // Hands a value the charger notifies to the app, in packets of at most mtu - 3 bytes.
    private void deliver(String characteristicUuid, byte[] value, long delayMillis) {
        final BleNotifyCallback callback = notifyCallbacks.get(characteristicUuid);
        if (callback == null) {
            return;
        }
        int size = mtu - 3;
        for (int i = 0; i < value.length; i += size) {
            final byte[] packet = Arrays.copyOfRange(value, i, Math.min(value.length, i + size));
            post(() -> {
                if (notifyCallbacks.get(characteristicUuid) == callback) {
                    callback.onCharacteristicChanged(packet);
                }
            }, delayMillis);
        }
    }

    private synchronized boolean isConnected(BleDevice device) {
        return device != null && connected != null && connected.getKey().equals(device.getKey());
    }

    private BluetoothGattCharacteristic characteristic(BleDevice device, String serviceUuid, String uuid) {
        if (!isConnected(device) || serviceUuid == null || uuid == null) {
            return null;
        }
        for (BluetoothGattService s : peer == null ? new ArrayList<BluetoothGattService>() : peer.services()) {
            if (s.getUuid().toString().equalsIgnoreCase(serviceUuid)) {
                for (BluetoothGattCharacteristic c : s.getCharacteristics()) {
                    if (c.getUuid().toString().equalsIgnoreCase(uuid)) {
                        return c;
                    }
                }
            }
        }
        return null;
    }

    private BluetoothGatt openGatt(String mac, List<BluetoothGattService> services) {
        BluetoothGatt g;
        try {
            BluetoothDevice device = BluetoothAdapter.getDefaultAdapter().getRemoteDevice(mac);
            g = device.connectGatt(context, false, new BluetoothGattCallback() {
            });
        } catch (RuntimeException e) {
            Log.e(TAG, "no gatt for the simulated charger", e);
            return null;
        }
        try {
            Class<?> shadowApi = Class.forName("org.robolectric.shadow.api.Shadow");
            Object shadow = shadowApi.getMethod("extract", Object.class).invoke(null, g);
            Method add = shadow.getClass().getMethod("addDiscoverableService", BluetoothGattService.class);
            for (BluetoothGattService s : services) {
                add.invoke(shadow, s);
            }
            g.discoverServices();
        } catch (ReflectiveOperationException | RuntimeException e) {
            Log.e(TAG, "services of the simulated charger cannot be handed to the gatt here", e);
        }
        return g;
    }

    private void post(Runnable r, long delayMillis) {
        new Handler(Looper.getMainLooper()).postDelayed(r, delayMillis);
    }

    private void log(String msg) {
        if (log) {
            Log.d(TAG, msg);
        }
    }
}
