/*
 * Holds one battery's settings as a mutable bean with no logic: capacity, charge, discharge, float
 * and equalising values as text, and protocol, count, vendor-setting and display indexes as ints.
 * It overlaps BatteryAutoSetModel but differs in types and members: discharge depth is text here,
 * the vendor-setting index is an int, and there are no vendor code, vendor name or SOC fields.
 * Setters store values unchecked, so unset text reads null and unset ints read 0.
 */
package com.selsalio.semsportal.evcharger.common;

public class BatteryModel {
    private int id;//索引
    private String name;//名称
    /**
     * Raw int with no range check against the type constants in BatterySelect.
     */
    private int batterytype;//type
    private String capacity;//容量
    private String chargeVoltage;//充电电压
    private String chargeCurrent;//充电电流
    private String disChargeVoltage;//放电截止电压
    private String disChargeCurrent;//放电电流
    /**
     * Text here, while BatteryAutoSetModel keeps discharge depth as an int, so a value moved
     * between them must be parsed or formatted.
     */
    private String disChargeDepth;//放电深度
    private String floatingVoltage;//浮充电压
    private String floatingCurrent;//浮充截至电流
    private String floatingTime;//浮充时限
    private String averageTime;//均充时限
    private String averageVoltage;//均充电压

    private int batteryProtocolCode;//电池协议名索引
    private int batteryCount;//电池数量
    /**
     * An int here but text in BatteryAutoSetModel; a value like 3 must become "3" when copied
     * across.
     */
    private int batterySetIndexValue;//电池厂家设置索引
    private int batteryShowIndex;//UI展示索引
    /**
     * No comment of its own; stored as given and null until set.
     */
    private String icon;

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public int getBatterySetIndexValue() {
        return batterySetIndexValue;
    }

    public void setBatterySetIndexValue(int batterySetIndexValue) {
        this.batterySetIndexValue = batterySetIndexValue;
    }

    public int getBatteryShowIndex() {
        return batteryShowIndex;
    }

    public void setBatteryShowIndex(int batteryShowIndex) {
        this.batteryShowIndex = batteryShowIndex;
    }

    public int getBatteryProtocolCode() {
        return batteryProtocolCode;
    }

    public void setBatteryProtocolCode(int batteryProtocolCode) {
        this.batteryProtocolCode = batteryProtocolCode;
    }

    public int getBatteryCount() {
        return batteryCount;
    }

    public void setBatteryCount(int batteryCount) {
        this.batteryCount = batteryCount;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getBatterytype() {
        return batterytype;
    }

    public void setBatterytype(int batterytype) {
        this.batterytype = batterytype;
    }

    public String getCapacity() {
        return capacity;
    }

    public void setCapacity(String capacity) {
        this.capacity = capacity;
    }

    public String getChargeVoltage() {
        return chargeVoltage;
    }

    public void setChargeVoltage(String chargeVoltage) {
        this.chargeVoltage = chargeVoltage;
    }

    public String getChargeCurrent() {
        return chargeCurrent;
    }

    public void setChargeCurrent(String chargeCurrent) {
        this.chargeCurrent = chargeCurrent;
    }

    public String getDisChargeVoltage() {
        return disChargeVoltage;
    }

    public void setDisChargeVoltage(String disChargeVoltage) {
        this.disChargeVoltage = disChargeVoltage;
    }

    public String getDisChargeCurrent() {
        return disChargeCurrent;
    }

    public void setDisChargeCurrent(String disChargeCurrent) {
        this.disChargeCurrent = disChargeCurrent;
    }

    public String getDisChargeDepth() {
        return disChargeDepth;
    }

    public void setDisChargeDepth(String disChargeDepth) {
        this.disChargeDepth = disChargeDepth;
    }

    public String getFloatingVoltage() {
        return floatingVoltage;
    }

    public void setFloatingVoltage(String floatingVoltage) {
        this.floatingVoltage = floatingVoltage;
    }

    public String getFloatingCurrent() {
        return floatingCurrent;
    }

    public void setFloatingCurrent(String floatingCurrent) {
        this.floatingCurrent = floatingCurrent;
    }

    public String getFloatingTime() {
        return floatingTime;
    }

    public void setFloatingTime(String floatingTime) {
        this.floatingTime = floatingTime;
    }

    public String getAverageVoltage() {
        return averageVoltage;
    }

    public void setAverageVoltage(String averageVoltage) {
        this.averageVoltage = averageVoltage;
    }

    public String getAverageTime() {
        return averageTime;
    }

    public void setAverageTime(String averageTime) {
        this.averageTime = averageTime;
    }
}
