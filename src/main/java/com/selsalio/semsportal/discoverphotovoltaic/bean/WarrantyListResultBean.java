/*
 * Holds a warranty list response: an envelope with a String code, a language and an untyped
 * function field, as in GetWarrantyFreeResultBean. Its data carries an expiry flag, a key, a
 * record count, a date format and a list of serial entries. Each entry holds a serial number, two
 * end-date strings and its own date_format typed as Object. Nothing here compares or parses the
 * dates.
 */
package com.selsalio.semsportal.discoverphotovoltaic.bean;

import java.util.List;

public class WarrantyListResultBean {

    private ComponentsBean components;
    private boolean hasError;
    /**
     * A String code, as in GetWarrantyFreeResultBean, so it is compared as text and not as a
     * number.
     */
    private String code;
    private String msg;
    private DataBean data;
    /**
     * Typed as Object, so any content needs a cast or inspection by the caller.
     */
    private Object function;
    private String language;

    public String getLanguage() {
        return language;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public Object getFunction() {
        return function;
    }

    public void setFunction(Object function) {
        this.function = function;
    }

    public boolean isHasError() {
        return hasError;
    }

    public void setHasError(boolean hasError) {
        this.hasError = hasError;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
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
     * In this envelope para is a String and msgSocketAdr an Object, matching
     * GetWarrantyFreeResultBean.ComponentsBean.
     */
    public static class ComponentsBean {

        private String api;
        private int langVer;
        private Object msgSocketAdr;
        private String para;
        private int timeSpan;

        public String getPara() {
            return para;
        }

        public void setPara(String para) {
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

        public Object getMsgSocketAdr() {
            return msgSocketAdr;
        }

        public void setMsgSocketAdr(Object msgSocketAdr) {
            this.msgSocketAdr = msgSocketAdr;
        }
    }

    /**
     * Groups the list-level values with the serial entries. The count, the flag and the list are
     * all set independently.
     */
    public static class DataBean {

        /**
         * The boolean accessor keeps the whole field name after is, which gives isIs_expired. The
         * flag is false when unset.
         */
        private boolean is_expired;
        private String key;
        /**
         * An int count not tied to snList. Use the list's size, after a null check, when walking
         * entries.
         */
        private int records;
        /**
         * At list level this is a String, while each SnListBean has its own date_format typed as
         * Object. Reading the per-entry value therefore needs a cast or toString.
         */
        private String date_format;
        /**
         * Null when never set. A null check is needed before iterating.
         */
        private List<SnListBean> snList;

        public boolean isIs_expired() {
            return is_expired;
        }

        public void setIs_expired(boolean is_expired) {
            this.is_expired = is_expired;
        }

        public String getKey() {
            return key;
        }

        public void setKey(String key) {
            this.key = key;
        }

        public int getRecords() {
            return records;
        }

        public void setRecords(int records) {
            this.records = records;
        }

        public String getDate_format() {
            return date_format;
        }

        public void setDate_format(String date_format) {
            this.date_format = date_format;
        }

        public List<SnListBean> getSnList() {
            return snList;
        }

        public void setSnList(List<SnListBean> snList) {
            this.snList = snList;
        }

        /**
         * One serial entry. It only stores values and computes nothing from them.
         */
        public static class SnListBean {

            private String sn;
            /**
             * endDate and endDate2 are two independent strings. No relation between them is
             * defined or enforced here.
             */
            private String endDate;
            private String endDate2;
            /**
             * An Object, unlike the String date_format one level up. It may hold any structure, or
             * null.
             */
            private Object date_format;

            public String getSn() {
                return sn;
            }

            public void setSn(String sn) {
                this.sn = sn;
            }

            public String getEndDate() {
                return endDate;
            }

            public void setEndDate(String endDate) {
                this.endDate = endDate;
            }

            public String getEndDate2() {
                return endDate2;
            }

            public void setEndDate2(String endDate2) {
                this.endDate2 = endDate2;
            }

            public Object getDate_format() {
                return date_format;
            }

            public void setDate_format(Object date_format) {
                this.date_format = date_format;
            }
        }
    }
}
