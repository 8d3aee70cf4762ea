/*
 * Pairs an inverter serial number with a power value, both kept as strings, so any numeric parsing
 * of the power is left to callers.
 */
package com.selsalio.semsportal.app.bean;

public class TigoInverterBean {
    private String inverterSn;

    private String power;

    public String getInverterSn() {
        return inverterSn;
    }

    public void setInverterSn(String inverterSn) {
        this.inverterSn = inverterSn;
    }

    public String getPower() {
        return power;
    }

    public void setPower(String power) {
        this.power = power;
    }
}
