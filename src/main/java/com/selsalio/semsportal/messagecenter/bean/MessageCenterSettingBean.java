/*
 * Holds a message-center settings result as plain mutable getter/setter objects. It has the same
 * envelope fields as the listing bean (language, error flag, message, code, untyped function
 * value), plus a settings data section and a components section. The data section keeps its
 * options as ints, alongside a list of selected plant ids. Nothing here validates, links or
 * interprets any of them, so each value is whatever its setter last stored, or 0, false or null if
 * it was never set.
 */
package com.selsalio.semsportal.messagecenter.bean;

import java.util.List;

public class MessageCenterSettingBean {

    private String language;
    private Object function;
    private boolean hasError;
    private String msg;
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
     * Settings record. Every option is a primitive int, so an unset field reads 0, the same as an
     * explicit 0.
     */
    public static class DataBean {

        private String id;
        private String userId;
        /**
         * Although named like flags, these fields accept any int. Nothing limits them to 0 and 1,
         * or ties isPush to pushType or isSetPushWarning to pushWarning.
         */
        private int isSendEmail;
        private int isOpen;
        private int isPush;
        private int pushType;
        private int isSetPushWarning;
        private int pushWarning;
        private int pushReportType;
        private int pushReport;
        /**
         * Nothing here checks this value against selectPlantIdList, so an all-plants value and a
         * non-empty list can be stored together.
         */
        private int pushReportAllPlants;
        /**
         * Stored and returned by reference, so duplicates, null entries or later changes in the
         * caller's list carry through unchanged.
         */
        private List<String> selectPlantIdList;

        public int getIsSetPushWarning() {
            return isSetPushWarning;
        }

        public void setIsSetPushWarning(int isSetPushWarning) {
            this.isSetPushWarning = isSetPushWarning;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getUserId() {
            return userId;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public int getIsSendEmail() {
            return isSendEmail;
        }

        public void setIsSendEmail(int isSendEmail) {
            this.isSendEmail = isSendEmail;
        }

        public int getIsOpen() {
            return isOpen;
        }

        public void setIsOpen(int isOpen) {
            this.isOpen = isOpen;
        }

        public int getIsPush() {
            return isPush;
        }

        public void setIsPush(int isPush) {
            this.isPush = isPush;
        }

        public int getPushType() {
            return pushType;
        }

        public void setPushType(int pushType) {
            this.pushType = pushType;
        }

        public int getPushWarning() {
            return pushWarning;
        }

        public void setPushWarning(int pushWarning) {
            this.pushWarning = pushWarning;
        }

        public int getPushReportType() {
            return pushReportType;
        }

        public void setPushReportType(int pushReportType) {
            this.pushReportType = pushReportType;
        }

        public int getPushReport() {
            return pushReport;
        }

        public void setPushReport(int pushReport) {
            this.pushReport = pushReport;
        }

        public int getPushReportAllPlants() {
            return pushReportAllPlants;
        }

        public void setPushReportAllPlants(int pushReportAllPlants) {
            this.pushReportAllPlants = pushReportAllPlants;
        }

        public List<String> getSelectPlantIdList() {
            return selectPlantIdList;
        }

        public void setSelectPlantIdList(List<String> selectPlantIdList) {
            this.selectPlantIdList = selectPlantIdList;
        }
    }

    /**
     * Same four fields as the components blocks of the other envelopes, but its own nested type,
     * so values must be copied through setters to move between them.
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
