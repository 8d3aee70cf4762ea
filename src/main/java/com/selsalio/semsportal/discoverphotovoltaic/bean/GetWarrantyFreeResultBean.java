/*
 * Holds a response envelope made of an error flag, a string code, a message, a language, an
 * untyped function field, request components and a data part carrying one key. The class has only
 * private fields with plain getters and setters and no logic. Fields that are never set stay null,
 * false or 0.
 */
package com.selsalio.semsportal.discoverphotovoltaic.bean;

public class GetWarrantyFreeResultBean {

    private ComponentsBean components;
    private boolean hasError;
    /**
     * code is a String here, while QueryAuthByIdBean, QueryAuthListResultBean and
     * TigoAuthUrlResultBean use an int. Code checks therefore differ between these envelopes.
     */
    private String code;
    private String msg;
    private DataBean data;
    /**
     * Typed as Object, so a caller has to inspect or cast whatever it holds.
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
     * Request details. In this envelope msgSocketAdr is an Object and para a String, the reverse
     * of the Object para and String msgSocketAdr in the int-code envelopes.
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
     * Carries only a key, which stays null if the response has none.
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
