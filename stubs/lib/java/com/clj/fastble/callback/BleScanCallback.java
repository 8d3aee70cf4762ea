// Stand-in for com.clj.fastble.callback.BleScanCallback (FastBle library, not served here).
// All methods are called on the main thread.
package com.clj.fastble.callback;

import com.clj.fastble.data.BleDevice;

import java.util.List;

public abstract class BleScanCallback {

    public abstract void onScanStarted(boolean success);

    /** Every advertisement seen, before onScanning. */
    public void onLeScan(BleDevice bleDevice) {
    }

    /** Each device the first time the scan sees it. */
    public abstract void onScanning(BleDevice bleDevice);

    public abstract void onScanFinished(List<BleDevice> scanResultList);
}
