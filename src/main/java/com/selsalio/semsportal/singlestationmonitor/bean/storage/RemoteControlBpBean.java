package com.selsalio.semsportal.singlestationmonitor.bean.storage;

import java.io.Serializable;

/**
 * Cloud settings of a BP storage inverter, posted as JSON by SelsalioAPIs.saveStorageRemoteControlDataBPEx and read back by GetConfigParamForRemoteV3.
 */
public class RemoteControlBpBean implements Serializable {
    private String inverterSN;
    private int batteryCapacity;
    private double chargeVoltage;
    private double chargeCurrent;
    private double dischargeVoltage;
    private double dischargeCurrent;
    private int dischargeDepth;
    private double floatVoltage;
    private double floatCurrent;
    private int floatTime;
    private double balanceChargeVoltage;
    private int balanceChargeTime;
    private int chargePowerLimit;
    private int dischargePowerLimit;
    private int gridPowerLimit;

    public String getInverterSN() {
        return inverterSN;
    }

    public void setInverterSN(String inverterSN) {
        this.inverterSN = inverterSN;
    }

    public int getBatteryCapacity() {
        return batteryCapacity;
    }

    public void setBatteryCapacity(int batteryCapacity) {
        this.batteryCapacity = batteryCapacity;
    }

    public double getChargeVoltage() {
        return chargeVoltage;
    }

    public void setChargeVoltage(double chargeVoltage) {
        this.chargeVoltage = chargeVoltage;
    }

    public double getChargeCurrent() {
        return chargeCurrent;
    }

    public void setChargeCurrent(double chargeCurrent) {
        this.chargeCurrent = chargeCurrent;
    }

    public double getDischargeVoltage() {
        return dischargeVoltage;
    }

    public void setDischargeVoltage(double dischargeVoltage) {
        this.dischargeVoltage = dischargeVoltage;
    }

    public double getDischargeCurrent() {
        return dischargeCurrent;
    }

    public void setDischargeCurrent(double dischargeCurrent) {
        this.dischargeCurrent = dischargeCurrent;
    }

    public int getDischargeDepth() {
        return dischargeDepth;
    }

    public void setDischargeDepth(int dischargeDepth) {
        this.dischargeDepth = dischargeDepth;
    }

    public double getFloatVoltage() {
        return floatVoltage;
    }

    public void setFloatVoltage(double floatVoltage) {
        this.floatVoltage = floatVoltage;
    }

    public double getFloatCurrent() {
        return floatCurrent;
    }

    public void setFloatCurrent(double floatCurrent) {
        this.floatCurrent = floatCurrent;
    }

    public int getFloatTime() {
        return floatTime;
    }

    public void setFloatTime(int floatTime) {
        this.floatTime = floatTime;
    }

    public double getBalanceChargeVoltage() {
        return balanceChargeVoltage;
    }

    public void setBalanceChargeVoltage(double balanceChargeVoltage) {
        this.balanceChargeVoltage = balanceChargeVoltage;
    }

    public int getBalanceChargeTime() {
        return balanceChargeTime;
    }

    public void setBalanceChargeTime(int balanceChargeTime) {
        this.balanceChargeTime = balanceChargeTime;
    }

    public int getChargePowerLimit() {
        return chargePowerLimit;
    }

    public void setChargePowerLimit(int chargePowerLimit) {
        this.chargePowerLimit = chargePowerLimit;
    }

    public int getDischargePowerLimit() {
        return dischargePowerLimit;
    }

    public void setDischargePowerLimit(int dischargePowerLimit) {
        this.dischargePowerLimit = dischargePowerLimit;
    }

    public int getGridPowerLimit() {
        return gridPowerLimit;
    }

    public void setGridPowerLimit(int gridPowerLimit) {
        this.gridPowerLimit = gridPowerLimit;
    }

}
