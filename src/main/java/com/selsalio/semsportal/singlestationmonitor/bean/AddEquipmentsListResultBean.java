/*
 * Holds the reply to adding devices. It carries the usual envelope of language, function, hasError
 * and msg, an int code, a ComponentsBean of request metadata, and a data list of strings, such as
 * ["BMS"] in the sample.
 */
package com.selsalio.semsportal.singlestationmonitor.bean;

import java.util.List;

/**
 * 添加设备时的返回参数
 */

public class AddEquipmentsListResultBean {

    /**
     * language : en
     * function : null
     * hasError : false
     * msg : success
     * code : 0
     * data : ["BMS"]
     */

    private String language;
    private Object function;
    private boolean hasError;
    private String msg;
    /**
     * An int here, unlike the String code in the other reply beans, so leading zeros such as those
     * in "000" are not kept, and a missing code reads as 0.
     */
    private int code;
    private ComponentsBean components;
    /**
     * Null when the reply has no data.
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

    public List<String> getData() {
        return data;
    }

    public void setData(List<String> data) {
        this.data = data;
    }

    /**
     * Has the same members as the ComponentsBean of the other reply beans but is a separate type,
     * so values must be copied field by field between them.
     */
    public static class ComponentsBean {
        /**
         * langVer : 0
         * timeSpan : 1542888511
         * msgSocketAdr : null
         */

        private int langVer;
        /**
         * The sample 1542888511 fits in an int.
         */
        private int timeSpan;
        private String api;
        private Object msgSocketAdr;
        private String para;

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
}
