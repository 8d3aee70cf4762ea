/*
 * Holds a response whose data is a plain string rather than a nested object, next to the usual
 * error flag, int code, message and request components. Callers read that string through getData.
 * It stays null when never set.
 */
package com.selsalio.semsportal.discoverphotovoltaic.bean;

public class TigoAuthUrlResultBean {


    private ComponentsBean components;
    private boolean hasError;
    private int code;
    private String msg;
    /**
     * A String, unlike the nested DataBean of the other envelopes, so there are no fields to read
     * beneath it.
     */
    private String data;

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

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }

    public ComponentsBean getComponents() {
        return components;
    }

    public void setComponents(ComponentsBean components) {
        this.components = components;
    }

    /**
     * Same shape as the other int-code envelopes' components, with para as an Object and
     * msgSocketAdr as a String.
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
}
