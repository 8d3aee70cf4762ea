package com.selsalio.semsportal.singlestationmonitor.bean.storage;

/**
 * Cloud settings of an ES storage inverter, posted as JSON by
 * SelsalioAPIs.saveStorageRemoteControlDataESEx: the same values as a BP inverter's.
 */
public class RemoteControlEsBean extends RemoteControlBpBean {
}
