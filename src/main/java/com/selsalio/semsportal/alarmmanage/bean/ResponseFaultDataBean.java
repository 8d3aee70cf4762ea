package com.selsalio.semsportal.alarmmanage.bean;

/**
 * Reply of GetWarningStatistics: alarm counts by status.
 */
public class ResponseFaultDataBean {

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

    public static class DataBean {

        private int total;
        private int happened;
        private int recovery;

        public int getTotal() {
            return total;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        public int getHappened() {
            return happened;
        }

        public void setHappened(int happened) {
            this.happened = happened;
        }

        public int getRecovery() {
            return recovery;
        }

        public void setRecovery(int recovery) {
            this.recovery = recovery;
        }
    }
}
