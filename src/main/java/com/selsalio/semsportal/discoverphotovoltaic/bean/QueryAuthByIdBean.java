/*
 * Holds a single authorization record response with an error flag, an int code, a message, request
 * components and one data object. The data object carries the record's id, serial number, third
 * party and agreement, its start and end dates as strings together with a date_format string, and
 * an int status. Nothing here parses or checks the dates. The class is only fields with getters
 * and setters.
 */
package com.selsalio.semsportal.discoverphotovoltaic.bean;

public class QueryAuthByIdBean {


    private ComponentsBean components;
    private boolean hasError;
    /**
     * An int here, unlike the String code in the warranty envelopes, so comparisons must use
     * numbers and not text.
     */
    private int code;
    private String msg;
    private DataBean data;

    public boolean isHasError() {
        return hasError;
    }

    public void setHasError(boolean hasError) {
        this.hasError = hasError;
    }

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

    public ComponentsBean getComponents() {
        return components;
    }

    public void setComponents(ComponentsBean components) {
        this.components = components;
    }

    /**
     * In this envelope para is an Object and msgSocketAdr a String.
     */
    public static class ComponentsBean {

        private String api;
        private int langVer;
        private String msgSocketAdr;
        private Object para;
        private int timeSpan;

        public Object getPara() {
            return para;
        }

        public void setPara(Object para) {
            this.para = para;
        }

        public int getLangVer() {
            return langVer;
        }

        public void setLangVer(int langVer) {
            this.langVer = langVer;
        }

        public int getTimeSpan() {
            return timeSpan;
        }

        public void setTimeSpan(int timeSpan) {
            this.timeSpan = timeSpan;
        }

        public String getApi() {
            return api;
        }

        public void setApi(String api) {
            this.api = api;
        }

        public String getMsgSocketAdr() {
            return msgSocketAdr;
        }

        public void setMsgSocketAdr(String msgSocketAdr) {
            this.msgSocketAdr = msgSocketAdr;
        }
    }

    /**
     * The underscored field names are kept as they stand in the accessors, for example getAuth_id
     * and getStatus_of_auth.
     */
    public static class DataBean {

        private String agreement;
        /**
         * Start and end dates are kept as the strings received. Ordering or comparing them needs
         * parsing with date_format.
         */
        private String auth_end_date;
        private String auth_id;
        private String auth_start_date;
        /**
         * Describes the format of the two date strings. This class does not apply it.
         */
        private String date_format;
        private String sn;
        /**
         * An int status with no constants defined here, so its meaning depends on the code that
         * reads it. It is 0 when unset.
         */
        private int status_of_auth;
        private String third_party;

        public String getDate_format() {
            return date_format;
        }

        public void setDate_format(String date_format) {
            this.date_format = date_format;
        }

        public String getAuth_id() {
            return auth_id;
        }

        public void setAuth_id(String auth_id) {
            this.auth_id = auth_id;
        }

        public String getThird_party() {
            return third_party;
        }

        public void setThird_party(String third_party) {
            this.third_party = third_party;
        }

        public String getSn() {
            return sn;
        }

        public void setSn(String sn) {
            this.sn = sn;
        }

        public String getAuth_start_date() {
            return auth_start_date;
        }

        public void setAuth_start_date(String auth_start_date) {
            this.auth_start_date = auth_start_date;
        }

        public String getAuth_end_date() {
            return auth_end_date;
        }

        public void setAuth_end_date(String auth_end_date) {
            this.auth_end_date = auth_end_date;
        }

        public int getStatus_of_auth() {
            return status_of_auth;
        }

        public void setStatus_of_auth(int status_of_auth) {
            this.status_of_auth = status_of_auth;
        }

        public String getAgreement() {
            return agreement;
        }

        public void setAgreement(String agreement) {
            this.agreement = agreement;
        }
    }
}
