/*
 * Callbacks for a link process: start, stop, success and error, a separate start, success and
 * error trio for resets, a network-name list and scanned WiFiModuleItem entries.
 */
package com.selsalio.semsportal.singlestationmonitor.minterface.storage;

import com.selsalio.semsportal.singlestationmonitor.bean.storage.WiFiModuleItem;

import java.util.ArrayList;
import java.util.List;

public interface APLinkListener {
    void onStart();
    void onStop();
    void onSuccess();
    void onStartForReset();
    void onSuccessForReset();
    void onErrorForReset(String message);
    void onNetworkList(ArrayList<String> list);
    void onError(String message);
    void onScanDevice(List<WiFiModuleItem> list);
}
