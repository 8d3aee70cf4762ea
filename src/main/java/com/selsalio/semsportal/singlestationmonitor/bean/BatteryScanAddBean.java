/*
 * Groups a pwid with a list of batteries to add. Each BatteryListBean holds a name, battery and
 * inverter serials, a mark flag, a module count string, and int settings for type index, string
 * count and protocol. The outer class only holds the list reference: getBatteryList returns the
 * stored list itself and setBatteryList keeps the caller's list. Changes made through either
 * reference are therefore seen by both.
 */
package com.selsalio.semsportal.singlestationmonitor.bean;

import java.util.List;

public class BatteryScanAddBean {

    private String pwid;
    /**
     * Null until set, so code iterating it must handle that case.
     */
    private List<BatteryListBean> batteryList;

    public String getPwid() {
        return pwid;
    }

    public void setPwid(String pwid) {
        this.pwid = pwid;
    }

    public List<BatteryListBean> getBatteryList() {
        return batteryList;
    }

    public void setBatteryList(List<BatteryListBean> batteryList) {
        this.batteryList = batteryList;
    }

    /**
     * One battery entry. The ints default to 0 and mark defaults to false when not set, so an
     * unset entry cannot be told apart from one set to those values.
     */
    public static class BatteryListBean {

        private String batteryName;
        private String batterySN;
        private String inverterSN;
        private boolean mark;
        /**
         * Held as a String, unlike the int moduleNum in BatteryModuleAddResultBean.DataBean, so
         * any arithmetic on it needs parsing first.
         */
        private String moduelNum;
        private int battTypeIndex;
        /**
         * Declared here but its accessors come after those of batteryProtocol. Field order has no
         * effect on them.
         */
        private int batteryStrNum;
        private int batteryProtocol;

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

        public int getBatteryProtocol() {
            return batteryProtocol;
        }

        public void setBatteryProtocol(int batteryProtocol) {
            this.batteryProtocol = batteryProtocol;
        }

        public int getBatteryStrNum() {
            return batteryStrNum;
        }

        public void setBatteryStrNum(int batteryStrNum) {
            this.batteryStrNum = batteryStrNum;
        }
    }
}
