/*
 * Carries a decoded alarm list response: an int result code, a message string and a list of
 * DataBean rows. Each DataBean row holds one alarm's station, device, warning and timing fields,
 * all as strings, plus an isExpand flag. The class only stores values through getters and setters
 * and does no checking, so every String field stays null and code stays 0 until something sets it.
 */
package com.selsalio.semsportal.alarmmanage.bean;

import java.util.List;

public class AlarmListBean {
    /**
     * The two attention flag values are Strings, "1" and "0", so they must be compared with equals
     * against DataBean's String attention field; == would compare references.
     */
    public static final String isAttention = "1";
    public static final String noAttention = "0";

    private String msg;
    private int code;
    /**
     * Null until setData is called, so callers reading rows need a null check as well as the
     * empty-list case.
     */
    private List<DataBean> data;

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Static nested so rows can be built without an enclosing AlarmListBean instance, which lets a
     * list of rows exist on its own.
     */
    public static class DataBean {

        private String devicesn;
        private String date_format;
        private String stationname;
        private String errorCode;
        private String warningname;
        private String adcode;
        private String status;
        private String warninglevel;
        /**
         * Kept as a String, matching the String type of the isAttention and noAttention constants
         * above.
         */
        private String attention;
        private String warningid;
        private String deviceName;
        private String recoverytime;
        /**
         * The only field with an explicit default, so every new row starts with isExpand false.
         * Its accessors isExpand() and setExpand() follow the boolean bean pattern for a property
         * named expand.
         */
        private boolean isExpand = false;

        /**
         * Stored as plain text with no parsing here, so its format is whatever was set;
         * recoverytime is handled the same way.
         */
        private String happentime;

        private String stationId;

        private String pre_id;

        private String date_format_ym;

        public String getDate_format() {
            return date_format;
        }

        public void setDate_format(String date_format) {
            this.date_format = date_format;
        }

        public String getDate_format_ym() {
            return date_format_ym;
        }

        public void setDate_format_ym(String date_format_ym) {
            this.date_format_ym = date_format_ym;
        }

        /**
         * Returns the flag only; nothing in this class changes it except setExpand.
         */
        public boolean isExpand() {
            return isExpand;
        }

        public void setExpand(boolean expand) {
            isExpand = expand;
        }

        public String getHappentime() {
            return happentime;
        }

        public void setHappentime(String happentime) {
            this.happentime = happentime;
        }

        public String getStationId() {
            return stationId;
        }

        public void setStationId(String stationId) {
            this.stationId = stationId;
        }

        public String getPre_id() {
            return pre_id;
        }

        public void setPre_id(String pre_id) {
            this.pre_id = pre_id;
        }

        public String getRecoverytime() {
            return recoverytime;
        }

        public void setRecoverytime(String recoverytime) {
            this.recoverytime = recoverytime;
        }

        public String getDevicesn() {
            return devicesn;
        }

        public void setDevicesn(String devicesn) {
            this.devicesn = devicesn;
        }

        public String getStationname() {
            return stationname;
        }

        public void setStationname(String stationname) {
            this.stationname = stationname;
        }

        public String getDeviceName() {
            return deviceName;
        }

        public void setDeviceName(String deviceName) {
            this.deviceName = deviceName;
        }

        public String getErrorCode() {
            return errorCode;
        }

        public void setErrorCode(String errorCode) {
            this.errorCode = errorCode;
        }

        public String getWarningid() {
            return warningid;
        }

        public void setWarningid(String warningid) {
            this.warningid = warningid;
        }

        public String getAdcode() {
            return adcode;
        }

        public void setAdcode(String adcode) {
            this.adcode = adcode;
        }

        public String getAttention() {
            return attention;
        }

        public void setAttention(String attention) {
            this.attention = attention;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getWarningname() {
            return warningname;
        }

        public void setWarningname(String warningname) {
            this.warningname = warningname;
        }

        public String getWarninglevel() {
            return warninglevel;
        }

        public void setWarninglevel(String warninglevel) {
            this.warninglevel = warninglevel;
        }
    }
}
