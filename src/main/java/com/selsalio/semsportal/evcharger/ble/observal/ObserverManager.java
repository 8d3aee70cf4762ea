package com.selsalio.semsportal.evcharger.ble.observal;

import com.clj.fastble.data.BleDevice;

import java.util.ArrayList;
import java.util.List;

/**
 * The one subject that tells the registered screens a BLE device has disconnected.
 */
public class ObserverManager implements Observable {
    private static final ObserverManager instance = new ObserverManager();
    private final List<Observer> observers = new ArrayList<>();

    public static ObserverManager getInstance() {
        return instance;
    }

    @Override
    public synchronized void addObserver(Observer observer) {
        if (!observers.contains(observer)) {
            observers.add(observer);
        }
    }

    @Override
    public synchronized void deleteObserver(Observer observer) {
        observers.remove(observer);
    }

    @Override
    public void notifyObserver(BleDevice bleDevice) {
        List<Observer> current;
        synchronized (this) {
            current = new ArrayList<>(observers);
        }
        for (Observer observer : current) {
            observer.disConnected(bleDevice);
        }
    }
}
