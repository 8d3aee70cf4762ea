/*
 * Holds a fault message search response: an int code, a message and a list of DataBean rows
 * describing alarms by station, device and warning. Unlike AlarmListBean's rows, warning level,
 * attention, status and the add-task flag are ints, and there are an is_show boolean and extra
 * fields for brand, dealer type, warning code and current user id. Values pass through plain
 * getters and setters with no checks, so unset strings read as null and unset ints as 0.
 */
package com.selsalio.semsportal.alarmmanage.bean;

import java.util.List;

public class ResponseFaultMessageSearchBean {

    private int code;
    private String msg;
    /**
     * Null until setData runs, so callers iterating rows need a null check besides the empty case.
     */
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

    /**
     * Static nested row type, a separate class from AlarmListBean.DataBean despite the same name,
     * so rows of one cannot be passed where the other is expected.
     */
    public static class DataBean {

        private String devicesn;
        private String date_format;
        private String stationname;
        private String warningname;
        /**
         * An int here, so a level that was never set reads as 0, which cannot be told apart from a
         * real level 0.
         */
        private int warninglevel;
        /**
         * Also an int, so it cannot be compared with the String constants in AlarmListBean without
         * conversion, e.g. Integer.parseInt("1") == 1.
         */
        private int attention;
        /**
         * A boolean defaulting to false; its getter is named isIs_show because the bean pattern
         * prefixes "is" to the field name.
         */
        private boolean is_show;
        private String warningid;
        private String deviceName;
        private String recoverytime;
        private String date_format_ym;
        private String adcode;
        private String stationId;
        /**
         * Int flag that reads 0 both when set to 0 and when never set.
         */
        private int is_add_task;
        /**
         * Int status here versus a String status in AlarmListBean's rows, so code handling both
         * must convert.
         */
        private int status;
        private String current_user_id;
        private String brand;
        private String third_dealertype;
        /**
         * Kept apart from warningid and warningname; this class stores all three independently and
         * links none of them.
         */
        private String warning_code;
        private String happentime;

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

        public String getStationId() {
            return stationId;
        }

        public void setStationId(String stationId) {
            this.stationId = stationId;
        }

        public String getAdcode() {
            return adcode;
        }

        public void setAdcode(String adcode) {
            this.adcode = adcode;
        }

        public String getStationname() {
            return stationname;
        }

        public void setStationname(String stationname) {
            this.stationname = stationname;
        }

        public String getDevicesn() {
            return devicesn;
        }

        public void setDevicesn(String devicesn) {
            this.devicesn = devicesn;
        }

        public String getDeviceName() {
            return deviceName;
        }

        public void setDeviceName(String deviceName) {
            this.deviceName = deviceName;
        }

        public int getWarninglevel() {
            return warninglevel;
        }

        public void setWarninglevel(int warninglevel) {
            this.warninglevel = warninglevel;
        }

        public boolean isIs_show() {
            return is_show;
        }

        public void setIs_show(boolean is_show) {
            this.is_show = is_show;
        }

        public String getWarningid() {
            return warningid;
        }

        public void setWarningid(String warningid) {
            this.warningid = warningid;
        }

        public String getWarningname() {
            return warningname;
        }

        public void setWarningname(String warningname) {
            this.warningname = warningname;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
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

        public int getAttention() {
            return attention;
        }

        public void setAttention(int attention) {
            this.attention = attention;
        }

        public int getIs_add_task() {
            return is_add_task;
        }

        public void setIs_add_task(int is_add_task) {
            this.is_add_task = is_add_task;
        }

        public String getThird_dealertype() {
            return third_dealertype;
        }

        public void setThird_dealertype(String third_dealertype) {
            this.third_dealertype = third_dealertype;
        }

        public String getBrand() {
            return brand;
        }

        public void setBrand(String brand) {
            this.brand = brand;
        }

        public String getCurrent_user_id() {
            return current_user_id;
        }

        public void setCurrent_user_id(String current_user_id) {
            this.current_user_id = current_user_id;
        }

        public String getWarning_code() {
            return warning_code;
        }

        public void setWarning_code(String warning_code) {
            this.warning_code = warning_code;
        }
    }
}
