package com.selsalio.semsportal.singlestationmonitor.bean;

import java.io.Serializable;
import java.util.List;

/**
 * A page of Tigo inverters with the total power.
 */
public class TigoInverterResponseBean implements Serializable {
    private int code;
    private String msg;
    private String totelPower;
    private List<DataBean> data;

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

    public String getTotelPower() {
        return totelPower;
    }

    public void setTotelPower(String totelPower) {
        this.totelPower = totelPower;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {
        private String inverterSN;
        private String power;

        public String getInverterSN() {
            return inverterSN;
        }

        public void setInverterSN(String inverterSN) {
            this.inverterSN = inverterSN;
        }

        public String getPower() {
            return power;
        }

        public void setPower(String power) {
            this.power = power;
        }

    }

}
