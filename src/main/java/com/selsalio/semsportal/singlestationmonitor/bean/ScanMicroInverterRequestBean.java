package com.selsalio.semsportal.singlestationmonitor.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Request to detect the micro-inverters behind a plant's data loggers.
 */
public class ScanMicroInverterRequestBean implements Serializable {
    private String stationId;
    private List<String> dataLoggerSn;

    public String getStationId() {
        return stationId;
    }

    public void setStationId(String stationId) {
        this.stationId = stationId;
    }

    public List<String> getDataLoggerSn() {
        return dataLoggerSn;
    }

    public void setDataLoggerSn(List<String> dataLoggerSn) {
        this.dataLoggerSn = dataLoggerSn;
    }

}
