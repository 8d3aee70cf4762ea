package com.selsalio.semsportal.singlestationmonitor.bean;

import java.io.Serializable;
import java.util.List;

/**
 * SOC curve of one battery for a day.
 */
public class BatterySocBean implements Serializable {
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
        private List<ColumnBean> column1;

        public List<ColumnBean> getColumn1() {
            return column1;
        }

        public void setColumn1(List<ColumnBean> column1) {
            this.column1 = column1;
        }

        public static class ColumnBean implements Serializable {
            private String date;
            private double column;

            public String getDate() {
                return date;
            }

            public void setDate(String date) {
                this.date = date;
            }

            public double getColumn() {
                return column;
            }

            public void setColumn(double column) {
                this.column = column;
            }

        }

    }

}
