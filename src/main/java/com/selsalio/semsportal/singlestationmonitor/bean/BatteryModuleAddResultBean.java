/*
 * Holds the result of adding a battery module. The top-level object carries the status fields
 * (hasError, msg, code, language, function) and two nested holders: DataBean for the module
 * details and ComponentsBean for request metadata. There is no logic or checking, and each
 * accessor reads or writes exactly one field. Callers fill the outer object and its nested objects
 * separately, so data and components must be null-checked before reading through them.
 */
package com.selsalio.semsportal.singlestationmonitor.bean;

public class BatteryModuleAddResultBean {

    private DataBean data;
    private String language;
    private Object function;
    /**
     * Defaults to false when never set, so a result built without it reads as having no error.
     */
    private boolean hasError;
    private String msg;
    /**
     * Kept as a String here, so compare it with equals rather than ==. GatewayResultBean,
     * ChangSuccessBean and HomeKitDataBean hold their code as an int instead.
     */
    private String code;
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
     * Module details of the result. Every field starts at its Java default (false, null or 0)
     * until set.
     */
    public static class DataBean {

        /**
         * Exposed through isCanAdd() and setCanAdd(), so JavaBeans introspection sees the property
         * as canAdd, not isCanAdd.
         */
        private boolean isCanAdd;
        private String batterySN;
        private String moduleName;
        private String moduleSN;
        /**
         * Stored as an int, unlike the String moduelNum in BatteryScanAddBean.BatteryListBean, so
         * converting between the two needs parsing.
         */
        private int moduleNum;

        public boolean isCanAdd() {
            return isCanAdd;
        }

        public void setCanAdd(boolean canAdd) {
            isCanAdd = canAdd;
        }

        public String getBatterySN() {
            return batterySN;
        }

        public void setBatterySN(String batterySN) {
            this.batterySN = batterySN;
        }

        public String getModuleName() {
            return moduleName;
        }

        public void setModuleName(String moduleName) {
            this.moduleName = moduleName;
        }

        public String getModuleSN() {
            return moduleSN;
        }

        public void setModuleSN(String moduleSN) {
            this.moduleSN = moduleSN;
        }

        public int getModuleNum() {
            return moduleNum;
        }

        public void setModuleNum(int moduleNum) {
            this.moduleNum = moduleNum;
        }
    }

    /**
     * Request metadata sent alongside the result. langVer and timeSpan read as 0 when unset.
     */
    public static class ComponentsBean {

        private String para;
        private int langVer;
        private int timeSpan;
        private String api;
        /**
         * Typed as Object, so callers must check its runtime type before casting.
         * GatewayResultBean's ComponentsBean types the same-named field as String.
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
}
