// Stand-in for com.clj.fastble.callback.BleWriteCallback (FastBle library, not served here).
// onWriteSuccess is called once per packet sent: current of total, with that packet's bytes.
package com.clj.fastble.callback;

import com.clj.fastble.exception.BleException;

public abstract class BleWriteCallback {

    public abstract void onWriteSuccess(int current, int total, byte[] justWrite);

    public abstract void onWriteFailure(BleException exception);
}
