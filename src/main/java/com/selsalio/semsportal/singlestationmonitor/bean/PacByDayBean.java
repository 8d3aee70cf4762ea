package com.selsalio.semsportal.singlestationmonitor.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Power curve of a plant for a day.
 */
public class PacByDayBean implements Serializable {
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
        private List<PacsBean> pacs;

        public List<PacsBean> getPacs() {
            return pacs;
        }

        public void setPacs(List<PacsBean> pacs) {
            this.pacs = pacs;
        }

        public static class PacsBean implements Serializable {
            private String date;
            private double pac;

            public String getDate() {
                return date;
            }

            public void setDate(String date) {
                this.date = date;
            }

            public double getPac() {
                return pac;
            }

            public void setPac(double pac) {
                this.pac = pac;
            }

        }

    }

}
