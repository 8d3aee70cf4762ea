/*
 * Holds an authorization list response: the same envelope as QueryAuthByIdBean, with data holding
 * a record count and a list of record entries. Each entry carries a title and a serial text, start
 * and end dates and a creation time as strings, a date_format, a third party, an id and an int
 * status. The count and the list are separate fields, so nothing here keeps them in step. The list
 * can also be null.
 */
package com.selsalio.semsportal.discoverphotovoltaic.bean;

import java.util.List;

public class QueryAuthListResultBean {


    private ComponentsBean components;
    private boolean hasError;
    /**
     * An int code, as in QueryAuthByIdBean, unlike the String code of the warranty envelopes.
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
     * Same shape as QueryAuthByIdBean.ComponentsBean, with para as an Object and msgSocketAdr as a
     * String.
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
     * record and records_data are set independently. A caller walking the entries should use the
     * list's own size and check it for null, rather than trusting record.
     */
    public static class DataBean {

        private int record;
        /**
         * Null when never set, so callers must check it before iterating or calling size.
         */
        private List<RecordsDataBean> records_data;

        public int getRecord() {
            return record;
        }

        public void setRecord(int record) {
            this.record = record;
        }

        public List<RecordsDataBean> getRecords_data() {
            return records_data;
        }

        public void setRecords_data(List<RecordsDataBean> records_data) {
            this.records_data = records_data;
        }

        /**
         * Differs from QueryAuthByIdBean.DataBean: it adds a title, a serial text and a creation
         * time, and has no agreement or sn field. One type therefore cannot stand in for the
         * other.
         */
        public static class RecordsDataBean {

            private String authmanage_authapp_title;
            private String authmanage_sn_text;
            private String auth_start_date;
            private String auth_end_date;
            /**
             * An int status with no constants here. It is 0 when unset, which may not be
             * distinguishable from a real value of 0.
             */
            private int status_of_auth;
            private String auth_id;
            /**
             * Kept as a string like the other dates. Sorting entries by it would compare text, not
             * time, unless it is parsed first.
             */
            private String auth_list_create_time;
            private String third_party;
            /**
             * Each entry carries its own format for its date strings. Nothing in this class
             * applies it.
             */
            private String date_format;

            public String getDate_format() {
                return date_format;
            }

            public void setDate_format(String date_format) {
                this.date_format = date_format;
            }

            public int getStatus_of_auth() {
                return status_of_auth;
            }

            public void setStatus_of_auth(int status_of_auth) {
                this.status_of_auth = status_of_auth;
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

            public String getAuthmanage_authapp_title() {
                return authmanage_authapp_title;
            }

            public void setAuthmanage_authapp_title(String authmanage_authapp_title) {
                this.authmanage_authapp_title = authmanage_authapp_title;
            }

            public String getAuthmanage_sn_text() {
                return authmanage_sn_text;
            }

            public void setAuthmanage_sn_text(String authmanage_sn_text) {
                this.authmanage_sn_text = authmanage_sn_text;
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

            public String getAuth_list_create_time() {
                return auth_list_create_time;
            }

            public void setAuth_list_create_time(String auth_list_create_time) {
                this.auth_list_create_time = auth_list_create_time;
            }
        }
    }
}
