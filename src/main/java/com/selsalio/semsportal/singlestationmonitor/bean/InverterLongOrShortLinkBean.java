package com.selsalio.semsportal.singlestationmonitor.bean;

import java.io.Serializable;

/**
 * Whether an inverter is reached over a long or a short link.
 */
public class InverterLongOrShortLinkBean implements Serializable {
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
        private String type;
        private int remoteControlPageType;

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public int getRemoteControlPageType() {
            return remoteControlPageType;
        }

        public void setRemoteControlPageType(int remoteControlPageType) {
            this.remoteControlPageType = remoteControlPageType;
        }

    }

}
