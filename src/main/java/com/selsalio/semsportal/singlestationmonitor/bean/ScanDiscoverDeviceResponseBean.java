package com.selsalio.semsportal.singlestationmonitor.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Devices found on a plant's data logger.
 */
public class ScanDiscoverDeviceResponseBean implements Serializable {
    private int code;
    private String msg;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {
        private List<String> inverters;
        private List<String> meters;
        private List<String> environmentDevices;

        public List<String> getInverters() {
            return inverters;
        }

        public void setInverters(List<String> inverters) {
            this.inverters = inverters;
        }

        public List<String> getMeters() {
            return meters;
        }

        public void setMeters(List<String> meters) {
            this.meters = meters;
        }

        public List<String> getEnvironmentDevices() {
            return environmentDevices;
        }

        public void setEnvironmentDevices(List<String> environmentDevices) {
            this.environmentDevices = environmentDevices;
        }

    }

}
