package com.selsalio.semsportal.evcharger.bean;

/**
 * Reply of Solargo/GetFlashFileCheckList: {code, data: {version}}.
 */
public class FlashBinFileBean {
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
        private int version;

        public int getVersion() {
            return version;
        }

        public void setVersion(int version) {
            this.version = version;
        }

    }
}
