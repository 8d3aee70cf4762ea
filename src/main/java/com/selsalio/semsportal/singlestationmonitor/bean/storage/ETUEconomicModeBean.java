/*
 * Carries one economic-mode schedule entry (a mode name, a battery percentage, an on/off status, a
 * repeat-day text and a time text) and, being Serializable, can travel through Java serialization
 * as a whole object.
 */
package com.selsalio.semsportal.singlestationmonitor.bean.storage;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so the runtime derives one from the class shape, and adding or
 * renaming fields changes it.
 */
public class ETUEconomicModeBean implements Serializable {
    private String batteryModeName;
    private int batteryPercentage;
    private String repeatDay;
    private String time;
    boolean status;

    /**
     * Arguments come in the order name, percentage, status, repeatDay, time, which differs from
     * the field declaration order; swapping the two trailing String arguments still compiles.
     */
    public ETUEconomicModeBean(String batteryModeName, int batteryPercentage, boolean status, String repeatDay,String time) {
        this.batteryModeName = batteryModeName;
        this.batteryPercentage = batteryPercentage;
        this.status = status;
        this.repeatDay = repeatDay;
        this.time = time;
    }

    public boolean isStatus() {
        return status;
    }

    public int getBatteryPercentage() {
        return batteryPercentage;
    }

    public void setBatteryPercentage(int batteryPercentage) {
        this.batteryPercentage = batteryPercentage;
    }

    public String getRepeatDay() {
        return repeatDay;
    }

    public void setRepeatDay(String repeatDay) {
        this.repeatDay = repeatDay;
    }

    public boolean getStatus() {
        return status;
    }

    public void setStatus(boolean status) {
        this.status = status;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getBatteryModeName() {
        return batteryModeName;
    }

    public void setBatteryModeName(String batteryModeName) {
        this.batteryModeName = batteryModeName;
    }
}
