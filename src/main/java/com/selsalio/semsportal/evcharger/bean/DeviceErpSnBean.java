package com.selsalio.semsportal.evcharger.bean;

import java.util.List;

/**
 * The list of device serial numbers: {code, data: {deviceSN: [...]}}.
 */
public class DeviceErpSnBean {
    private String code;
    private DataBean data;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        private List<String> deviceSN;

        public List<String> getDeviceSN() {
            return deviceSN;
        }

        public void setDeviceSN(List<String> deviceSN) {
            this.deviceSN = deviceSN;
        }

    }
}
