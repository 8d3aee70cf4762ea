/*
 * Holds the result of a scan as a mutable envelope: language, an untyped function value, an error
 * flag, a message and a code, a nested ComponentsBean, and a list of DataBean entries. Each entry
 * carries name, sn, checkcode, scan_type and a data logger serial and name. Only getters and
 * setters exist, so nothing ties hasError to code or msg, and every value is returned exactly as
 * it was set.
 */
package com.selsalio.semsportal.singlestationmonitor.bean;

import java.util.List;

public class ScanMicroInverterResultBean {

    private String language;
    /**
     * Declared as Object, so the value keeps whatever runtime type it was given, and a caller must
     * check with instanceof before casting.
     */
    private Object function;
    private boolean hasError;
    private String msg;
    private int code;
    private ComponentsBean components;
    /**
     * Null until setData is called. getData returns this same list reference, so adding to or
     * removing from the returned list changes the bean's contents.
     */
    private List<DataBean> data;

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

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public ComponentsBean getComponents() {
        return components;
    }

    public void setComponents(ComponentsBean components) {
        this.components = components;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class ComponentsBean {

        private String para;
        private int langVer;
        /**
         * langVer and timeSpan are plain ints, 0 when unset, with no unit or range enforced here.
         */
        private int timeSpan;
        private String api;
        /**
         * Typed as Object, like function, so reading it needs a type check before any cast.
         */
        private Object msgSocketAdr;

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

    public static class DataBean {

        private String name;
        private String sn;
        private String checkcode;
        /**
         * Stored as a bare int; the class defines no named constants for its values and accepts
         * any int.
         */
        private int scan_type;
        /**
         * dataLogger_sn and dataLogger_name are independent strings; nothing checks that both are
         * set together.
         */
        private String dataLogger_sn;
        private String dataLogger_name;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getSn() {
            return sn;
        }

        public void setSn(String sn) {
            this.sn = sn;
        }

        public String getCheckcode() {
            return checkcode;
        }

        public void setCheckcode(String checkcode) {
            this.checkcode = checkcode;
        }

        public int getScan_type() {
            return scan_type;
        }

        public void setScan_type(int scan_type) {
            this.scan_type = scan_type;
        }

        public String getDataLogger_sn() {
            return dataLogger_sn;
        }

        public void setDataLogger_sn(String dataLogger_sn) {
            this.dataLogger_sn = dataLogger_sn;
        }

        public String getDataLogger_name() {
            return dataLogger_name;
        }

        public void setDataLogger_name(String dataLogger_name) {
            this.dataLogger_name = dataLogger_name;
        }
    }
}
