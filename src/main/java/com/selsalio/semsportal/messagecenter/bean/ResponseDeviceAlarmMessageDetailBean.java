package com.selsalio.semsportal.messagecenter.bean;

/**
 * Reply of MessageCenter/GetWariningDetailByID: one alarm message. status 0 happening, 1 recovered.
 */
public class ResponseDeviceAlarmMessageDetailBean {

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

        private String pwId;
        private String pwName;
        private String ownerName;
        private String deviceName;
        private String sn;
        private String warning_name;
        private String reason;
        private String suggestion;
        private String happentime;
        private String recoverytime;
        private String date_format;
        private int status;

        public String getPwId() {
            return pwId;
        }

        public void setPwId(String pwId) {
            this.pwId = pwId;
        }

        public String getPwName() {
            return pwName;
        }

        public void setPwName(String pwName) {
            this.pwName = pwName;
        }

        public String getOwnerName() {
            return ownerName;
        }

        public void setOwnerName(String ownerName) {
            this.ownerName = ownerName;
        }

        public String getDeviceName() {
            return deviceName;
        }

        public void setDeviceName(String deviceName) {
            this.deviceName = deviceName;
        }

        public String getSn() {
            return sn;
        }

        public void setSn(String sn) {
            this.sn = sn;
        }

        public String getWarning_name() {
            return warning_name;
        }

        public void setWarning_name(String warning_name) {
            this.warning_name = warning_name;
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

        public String getHappentime() {
            return happentime;
        }

        public void setHappentime(String happentime) {
            this.happentime = happentime;
        }

        public String getRecoverytime() {
            return recoverytime;
        }

        public void setRecoverytime(String recoverytime) {
            this.recoverytime = recoverytime;
        }

        public String getDate_format() {
            return date_format;
        }

        public void setDate_format(String date_format) {
            this.date_format = date_format;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }
    }
}
