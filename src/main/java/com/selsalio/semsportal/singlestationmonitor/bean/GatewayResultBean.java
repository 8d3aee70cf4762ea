/*
 * Holds a gateway query result: status fields, a ComponentsBean of request metadata, and data as a
 * list of strings. Its shape matches BatteryModuleAddResultBean except that code is an int and
 * data is a List<String>. Its ComponentsBean also differs, typing para as Object and msgSocketAdr
 * as String. Each accessor only reads or writes one field.
 */
package com.selsalio.semsportal.singlestationmonitor.bean;

import java.util.List;

public class GatewayResultBean {

    private String language;
    private Object function;
    private boolean hasError;
    /**
     * An int here, whereas BatteryModuleAddResultBean keeps code as a String, so the same check is
     * written differently for each.
     */
    private int code;
    private String msg;
    private ComponentsBean components;
    /**
     * getData returns the stored list itself, not a copy, so edits to it change this object. It is
     * null until set.
     */
    private List<String> data;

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

    public ComponentsBean getComponents() {
        return components;
    }

    public void setComponents(ComponentsBean components) {
        this.components = components;
    }

    public List<String> getData() {
        return data;
    }

    public void setData(List<String> data) {
        this.data = data;
    }

    /**
     * Request metadata. langVer and timeSpan read as 0 when unset.
     */
    public static class ComponentsBean {

        /**
         * Typed as Object, so callers must check its type before casting it.
         */
        private Object para;
        private int langVer;
        private int timeSpan;
        private String api;
        /**
         * A String here, where BatteryModuleAddResultBean's ComponentsBean uses Object.
         */
        private String msgSocketAdr;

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
}
