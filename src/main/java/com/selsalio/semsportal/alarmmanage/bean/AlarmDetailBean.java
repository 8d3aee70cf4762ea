package com.selsalio.semsportal.alarmmanage.bean;

/**
 * Reply of GetPowerStationWariningDetailInfo: the reason and suggestion of one alarm,
 * each a "|"-separated list.
 */
public class AlarmDetailBean {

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

        private String warningid;
        private String reason;
        private String suggestion;

        public String getWarningid() {
            return warningid;
        }

        public void setWarningid(String warningid) {
            this.warningid = warningid;
        }

        public String getReason() {
            return reason;
        }

        public void setReason(String reason) {
            this.reason = reason;
        }

        public String getSuggestion() {
            return suggestion;
        }

        public void setSuggestion(String suggestion) {
            this.suggestion = suggestion;
        }
    }
}
