package com.selsalio.semsportal.evcharger.eventmsg;

/**
 * Posted when Bluetooth is switched on or off.
 */
public class BleStateChangeEvent {
    private final boolean on;

    public BleStateChangeEvent(boolean on) {
        this.on = on;
    }

    public boolean isOn() {
        return on;
    }
}
