package com.selsalio.semsportal.evcharger.bean;

/**
 * Reply of Solargo/GetApnCountrys: {code, data: {apn_version}}.
 */
public class ApnBean {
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
        private int apn_version;

        public int getApn_version() {
            return apn_version;
        }

        public void setApn_version(int apn_version) {
            this.apn_version = apn_version;
        }

    }
}
