/*
 * Holds one battery's settings as a plain mutable bean: charge, discharge, float and equalising
 * values plus vendor, protocol, count, display and SOC fields. Capacity, voltages, currents and
 * time limits are kept as text, while indexes, counts, SOC bounds and discharge depths are ints,
 * so callers parse and format at their own edge. Every setter stores its argument as given and
 * every getter returns the field as stored, with no checks, so nothing ties one field to another.
 * Unset String fields read as null and unset int fields read as 0.
 */
package com.selsalio.semsportal.evcharger.common;

public class BatteryAutoSetModel {
    /**
     * Plain int with no uniqueness check here; reads 0 when never set.
     */
    private int id;//索引
    private String name;//名称
    /**
     * Raw int with no range check; BatterySelect defines 0 and 1 as battery type constants, but
     * nothing here ties this field to them.
     */
    private int batterytype;//type
    /**
     * Kept as text like the other electrical fields below, so a value such as "100" must be parsed
     * by the caller before any arithmetic.
     */
    private String capacity;//容量
    private String chargeVoltage;//充电电压
    private String chargeCurrent;//充电电流
    private String disChargeVoltage;//放电截止电压
    private String disChargeCurrent;//放电电流
    private String floatingVoltage;//浮充电压
    private String floatingCurrent;//浮充截至电流
    private String floatingTime;//浮充时限
    private String averageTime;//均充时限
    private String averageVoltage;//均充电压

    /**
     * Text, unlike the int protocol and count fields below; BatteryModel has no vendor code at
     * all.
     */
    private String vendorCode;//电池厂家索引
    private int batteryProtocolCode;//电池协议名索引
    private int batteryCount;//电池数量
    private String icon;//图像索引
    private int batteryShowIndex;//UI展示索引
    /**
     * socStartValue and socStopValue are independent ints; nothing here keeps start below stop or
     * within 0 to 100.
     */
    private int socStartValue;//开始soc值
    private int socStopValue;//停止soc值
    /**
     * disChargeDepth and disChargeDepthOffline are separate ints that share one comment; setting
     * one never changes the other, and BatteryModel stores its discharge depth as text instead.
     */
    private int disChargeDepth;//放电深度
    private int disChargeDepthOffline;//放电深度
    /**
     * Text here but an int in BatteryModel, so copying between the two classes needs a conversion,
     * such as 3 to "3".
     */
    private String batterySetIndexValue;//电池厂家设置索引
    /**
     * No comment of its own; like vendorCode it is stored as given and stays null until set.
     */
    private String vendorName;

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public int getBatteryShowIndex() {
        return batteryShowIndex;
    }

    public void setBatteryShowIndex(int batteryShowIndex) {
        this.batteryShowIndex = batteryShowIndex;
    }

    public String getVendorName() {
        return vendorName;
    }

    public void setVendorName(String vendorName) {
        this.vendorName = vendorName;
    }

    public int getSocStartValue() {
        return socStartValue;
    }

    public void setSocStartValue(int socStartValue) {
        this.socStartValue = socStartValue;
    }

    public int getSocStopValue() {
        return socStopValue;
    }

    public void setSocStopValue(int socStopValue) {
        this.socStopValue = socStopValue;
    }

    public int getDisChargeDepth() {
        return disChargeDepth;
    }

    public void setDisChargeDepth(int disChargeDepth) {
        this.disChargeDepth = disChargeDepth;
    }

    public int getDisChargeDepthOffline() {
        return disChargeDepthOffline;
    }

    public void setDisChargeDepthOffline(int disChargeDepthOffline) {
        this.disChargeDepthOffline = disChargeDepthOffline;
    }

    public String getBatterySetIndexValue() {
        return batterySetIndexValue;
    }

    public void setBatterySetIndexValue(String batterySetIndexValue) {
        this.batterySetIndexValue = batterySetIndexValue;
    }

    public String getVendorCode() {
        return vendorCode;
    }

    public void setVendorCode(String vendorCode) {
        this.vendorCode = vendorCode;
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
