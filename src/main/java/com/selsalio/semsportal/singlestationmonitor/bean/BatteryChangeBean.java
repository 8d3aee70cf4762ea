/*
 * Describes a battery change: the plant id, the current battery serial and name, the new serial
 * and name to apply, a note and a module count. Each field has a plain getter and setter with no
 * checks, and the class does not implement Serializable.
 */
package com.selsalio.semsportal.singlestationmonitor.bean;

public class BatteryChangeBean {

    /**
     * batteryName : test
     * newSn : GW
     * newName : battery
     * note : A
     * moduleNum : 2
     */

    private String pwid;
    /**
     * batterySn and batteryName identify the battery as it is now; newSn and newName hold the
     * replacement values.
     */
    private String batterySn;
    private String batteryName;
    private String newSn;
    private String newName;
    private String note;
    /**
     * Stays 0 unless set; the sample gives 2.
     */
    private int moduleNum;

    public String getBatterySn() {
        return batterySn;
    }

    public void setBatterySn(String batterySn) {
        this.batterySn = batterySn;
    }

    public String getBatteryName() {
        return batteryName;
    }

    public void setBatteryName(String batteryName) {
        this.batteryName = batteryName;
    }

    public String getNewSn() {
        return newSn;
    }

    public void setNewSn(String newSn) {
        this.newSn = newSn;
    }

    public String getNewName() {
        return newName;
    }

    public void setNewName(String newName) {
        this.newName = newName;
    }

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public String getPwid() {
        return pwid;
    }

    public void setPwid(String pwid) {
        this.pwid = pwid;
    }

    public int getModuleNum() {
        return moduleNum;
    }

    public void setModuleNum(int moduleNum) {
        this.moduleNum = moduleNum;
    }
}
