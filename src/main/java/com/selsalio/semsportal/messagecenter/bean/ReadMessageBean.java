/*
 * Holds an envelope with the same status fields as the other beans, but its data payload is a
 * single int. A components block of the shared shape comes with it, and there is no logic beyond
 * fields and accessors.
 */
package com.selsalio.semsportal.messagecenter.bean;

public class ReadMessageBean {

    private String language;
    private Object function;
    /**
     * Defaults to false, as in the other envelopes.
     */
    private boolean hasError;
    private String msg;
    private String code;
    /**
     * Primitive int, so a bean that was never given data reports 0, and a caller cannot tell an
     * unset value from a real 0.
     */
    private int data;
    private ComponentsBean components;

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

    public int getData() {
        return data;
    }

    public void setData(int data) {
        this.data = data;
    }

    public ComponentsBean getComponents() {
        return components;
    }

    public void setComponents(ComponentsBean components) {
        this.components = components;
    }

    /**
     * A separate type from the components classes in the other two beans, despite having identical
     * fields.
     */
    public static class ComponentsBean {

        private String api;
        private int langVer;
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
    }
}
