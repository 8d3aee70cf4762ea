/*
 * Holds a warranty rule result with three parts: a status (String code, message, error flag,
 * language and an untyped function value), a components part, and a data part with a single key
 * string. Like the other result beans it is a plain mutable holder: getters hand back whatever was
 * last set, and unset references read null.
 */
package com.selsalio.semsportal.discoverphotovoltaic.bean;

public class WarrantyRuleResultBean {

    private String msg;
    /**
     * The code is a String here, while the promotion result keeps an int code, so tests against it
     * need string equality and must handle null when the value was never set.
     */
    private String code;
    private DataBean data;
    private boolean hasError;
    private ComponentsBean components;
    /**
     * Typed as Object, so any value can be stored and a reader must check and cast it before use.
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

    public static class ComponentsBean {

        private Object msgSocketAdr;
        private String para;
        private int langVer;
        private int timeSpan;
        private String api;

        public Object getMsgSocketAdr() {
            return msgSocketAdr;
        }

        public void setMsgSocketAdr(Object msgSocketAdr) {
            this.msgSocketAdr = msgSocketAdr;
        }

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
    }

    /**
     * Carries just one string, read through getData().getKey(); both steps return null until data
     * and its key are set.
     */
    public static class DataBean {

        private String key;

        public String getKey() {
            return key;
        }

        public void setKey(String key) {
            this.key = key;
        }
    }
}
