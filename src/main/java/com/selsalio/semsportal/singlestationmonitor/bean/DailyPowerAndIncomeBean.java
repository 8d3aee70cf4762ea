package com.selsalio.semsportal.singlestationmonitor.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Daily generation and income of a plant or inverter, one entry a day.
 */
public class DailyPowerAndIncomeBean implements Serializable {
    private int code;
    private String msg;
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

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {
        private String d;
        private double p;
        private double i;

        public String getD() {
            return d;
        }

        public void setD(String d) {
            this.d = d;
        }

        public double getP() {
            return p;
        }

        public void setP(double p) {
            this.p = p;
        }

        public double getI() {
            return i;
        }

        public void setI(double i) {
            this.i = i;
        }

    }

}
