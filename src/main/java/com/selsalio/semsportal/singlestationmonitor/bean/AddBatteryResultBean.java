/*
 * Holds the reply to adding a battery, in the shape of the sample below. It has an envelope of
 * language, function, hasError, msg and code, a DataBean echoing the stored battery, and a
 * ComponentsBean of request metadata. Every member is a plain field with a getter and setter, and
 * nothing is checked or derived.
 */
package com.selsalio.semsportal.singlestationmonitor.bean;

public class AddBatteryResultBean {

    /**
     * language : en
     * function : null
     * hasError : false
     * msg : success
     * code : 000
     * data : {"pwId":"","batterySN":"BMS","batteryName":"bms","moduleNum":1}
     */

    private String language;
    /**
     * Typed Object because the sample only shows null, so any JSON value fits.
     */
    private Object function;
    /**
     * Stays false when the reply omits it.
     */
    private boolean hasError;
    private String msg;
    /**
     * A String, so a value such as "000" keeps its leading zeros; compare it as text, not as a
     * number.
     */
    private String code;
    private DataBean data;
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
     * The battery as the reply returns it; pwId may be an empty string, as in the sample.
     */
    public static class DataBean {
        /**
         * pwId :
         * batterySN : BMS
         * batteryName : bms
         * moduleNum : 1
         */

        private String pwId;
        private String batterySN;
        private String batteryName;
        /**
         * Stays 0 when absent; the sample gives 1.
         */
        private int moduleNum;

        public String getPwId() {
            return pwId;
        }

        public void setPwId(String pwId) {
            this.pwId = pwId;
        }

        public String getBatterySN() {
            return batterySN;
        }

        public void setBatterySN(String batterySN) {
            this.batterySN = batterySN;
        }

        public String getBatteryName() {
            return batteryName;
        }

        public void setBatteryName(String batteryName) {
            this.batteryName = batteryName;
        }

        public int getModuleNum() {
            return moduleNum;
        }

        public void setModuleNum(int moduleNum) {
            this.moduleNum = moduleNum;
        }
    }

    public static class ComponentsBean {
        /**
         * langVer : 0
         * timeSpan : 1551586856
         * msgSocketAdr : null
         */

        private int langVer;
        /**
         * An int holds values up to 2147483647, and the sample 1551586856 fits under that.
         */
        private int timeSpan;
        /**
         * api and para have no sample value and may stay null.
         */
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
