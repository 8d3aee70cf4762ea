/*
 * Holds the reply to a battery auto-detect query: the usual envelope with a String code, a
 * ComponentsBean of request metadata, and a list of DataBean entries, one per detected battery.
 * The bean and both nested types implement Serializable. Beside the battery's name, serials,
 * module count and type values, DataBean adds two client-side flags, a checked state and a mark.
 */
package com.selsalio.semsportal.singlestationmonitor.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Java serialization walks the whole object graph. Every object stored in function and in
 * ComponentsBean's msgSocketAdr, both typed Object, must therefore be Serializable at runtime, as
 * must the List held in data, or writing throws NotSerializableException.
 */
public class BatteryAutoDetectResultBean implements Serializable {


    /**
     * language : zh-CN
     * function : null
     * hasError : false
     * msg : 查询成功
     * code : 000
     */

    private String language;
    private Object function;
    private boolean hasError;
    private String msg;
    private String code;
    private ComponentsBean components;
    /**
     * One entry per battery found; null when the reply has no data.
     */
    private List<DataBean> data;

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

    public ComponentsBean getComponents() {
        return components;
    }

    public void setComponents(ComponentsBean components) {
        this.components = components;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Has the same members as the ComponentsBean in the other reply beans, but this one is
     * Serializable.
     */
    public static class ComponentsBean implements Serializable {
        /**
         * langVer : 0
         * timeSpan : 1581183369
         * msgSocketAdr : null
         */

        private int langVer;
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

    public static class DataBean implements Serializable {

        /**
         * Starts true, so every detected battery begins selected until setChecked(false) is
         * called. The accessors are isChecked() and setChecked, not setIsChecked.
         */
        private boolean isChecked = true;
        /**
         * batteryName : BMS
         */


        private String batteryName;
        private String batterySN;
        private String inverterSN;

        /**
         * Starts false.
         */
        private boolean mark;

        /**
         * A String here, unlike the int moduleNum in AddBatteryResultBean, so it must be parsed
         * before any arithmetic.
         */
        private String moduelNum;

        /**
         * battTypeIndex, batteryprotocol and batteryStrNum are ints that stay 0 when absent.
         */
        private int battTypeIndex;

        //电池协议
        private int batteryprotocol;
        //电池串数
        private int batteryStrNum;

        public boolean isChecked() {
            return isChecked;
        }

        public void setChecked(boolean checked) {
            isChecked = checked;
        }

        public String getBatteryName() {
            return batteryName;
        }

        public void setBatteryName(String batteryName) {
            this.batteryName = batteryName;
        }

        public String getBatterySN() {
            return batterySN;
        }

        public void setBatterySN(String batterySN) {
            this.batterySN = batterySN;
        }

        public String getInverterSN() {
            return inverterSN;
        }

        public void setInverterSN(String inverterSN) {
            this.inverterSN = inverterSN;
        }

        public boolean isMark() {
            return mark;
        }

        public void setMark(boolean mark) {
            this.mark = mark;
        }

        public String getModuelNum() {
            return moduelNum;
        }

        public void setModuelNum(String moduelNum) {
            this.moduelNum = moduelNum;
        }

        public int getBattTypeIndex() {
            return battTypeIndex;
        }

        public void setBattTypeIndex(int battTypeIndex) {
            this.battTypeIndex = battTypeIndex;
        }

        public int getBatteryprotocol() {
            return batteryprotocol;
        }

        public void setBatteryprotocol(int batteryprotocol) {
            this.batteryprotocol = batteryprotocol;
        }

        public int getBatteryStrNum() {
            return batteryStrNum;
        }

        public void setBatteryStrNum(int batteryStrNum) {
            this.batteryStrNum = batteryStrNum;
        }
    }
}
