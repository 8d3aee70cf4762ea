package com.selsalio.semsportal.evcharger.bean;

/**
 * Reply of Battery/GetApnCountrys: {code, data: {apnVersion}}.
 */
public class ApnBeanHybrid {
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
        private int apnVersion;

        public int getApnVersion() {
            return apnVersion;
        }

        public void setApnVersion(int apnVersion) {
            this.apnVersion = apnVersion;
        }

    }
}
