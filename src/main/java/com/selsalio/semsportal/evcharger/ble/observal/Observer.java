/*
 * Callback for code that must react when a BLE device link drops.
 */
package com.selsalio.semsportal.evcharger.ble.observal;

import com.clj.fastble.data.BleDevice;

public interface Observer {
    void disConnected(BleDevice bleDevice);// 两设备连接断开后，执行的操作
}
