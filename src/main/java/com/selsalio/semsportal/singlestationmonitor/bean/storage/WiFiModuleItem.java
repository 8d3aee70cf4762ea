package com.selsalio.semsportal.singlestationmonitor.bean.storage;

import java.io.Serializable;

/**
 * A Wi-Fi module found by a scan of the local network, handed to APLinkListener.onScanDevice.
 */
public class WiFiModuleItem implements Serializable {
}
