package com.selsalio.semsportal.evcharger.receiver;

import android.bluetooth.BluetoothAdapter;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.selsalio.semsportal.evcharger.eventmsg.BleStateChangeEvent;

import org.greenrobot.eventbus.EventBus;

/**
 * Turns Bluetooth on/off broadcasts into BleStateChangeEvents.
 */
public class BluetoothListenerReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        if (!BluetoothAdapter.ACTION_STATE_CHANGED.equals(intent.getAction())) {
            return;
        }
        int state = intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.ERROR);
        if (state == BluetoothAdapter.STATE_ON) {
            EventBus.getDefault().post(new BleStateChangeEvent(true));
        } else if (state == BluetoothAdapter.STATE_OFF) {
            EventBus.getDefault().post(new BleStateChangeEvent(false));
        }
    }
}
