/*
 * Holds a warranty type result with the same top-level status and components layout as the rule
 * result, but its data part carries two int codes and two boolean flags. Every accessor is a
 * direct read or write of one field with no checks, so ints default to 0 and booleans to false
 * until set.
 */
package com.selsalio.semsportal.discoverphotovoltaic.bean;

public class WarrantyTypeResultBean {

    private String msg;
    private String code;
    private DataBean data;
    private boolean hasError;
    private ComponentsBean components;
    /**
     * Untyped like msgSocketAdr below, so a reader must test the runtime type before casting.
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

    public static class DataBean {

        /**
         * The field keeps the "is" prefix, but its accessors are isExpired and setExpired, so by
         * JavaBeans naming the property is expired, not isExpired. The setter assigns without this
         * because the parameter name expired does not shadow the field.
         */
        private boolean isExpired;
        /**
         * activityType and type are stored as raw ints with no mapping or range check here; an
         * unset value reads 0, the same as an explicit 0.
         */
        private int activityType;
        private boolean hasEquipment;
        private int type;

        public int getActivityType() {
            return activityType;
        }

        public void setActivityType(int activityType) {
            this.activityType = activityType;
        }

        /**
         * Returns false both for an explicit false and for a bean whose setter never ran.
         */
        public boolean isExpired() {
            return isExpired;
        }

        public void setExpired(boolean expired) {
            isExpired = expired;
        }

        public boolean isHasEquipment() {
            return hasEquipment;
        }

        public void setHasEquipment(boolean hasEquipment) {
            this.hasEquipment = hasEquipment;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }
    }


}
