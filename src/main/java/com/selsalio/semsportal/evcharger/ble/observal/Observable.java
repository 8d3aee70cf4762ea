/*
 * Contract for a subject that keeps observers and tells them about a BLE device.
 */
package com.selsalio.semsportal.evcharger.ble.observal;

import com.clj.fastble.data.BleDevice;

public interface Observable {
    void addObserver(Observer observer);

    void deleteObserver(Observer observer);

    void notifyObserver(BleDevice bleDevice);// 更新观察者
}
