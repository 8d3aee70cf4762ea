/*
 * Holds one battery type's description and its storage settings as a mutable bean: identity and
 * display data, charge, discharge and float parameters, two list-index values and a battery count.
 * Every accessor reads or writes one field directly, with no validation, conversion or side
 * effect. A caller can therefore set fields in any order and gets back exactly what it stored.
 */
package com.selsalio.semsportal.singlestationmonitor.bean.storage;

/**
 * The electrical settings are kept as text, not numbers, and carry no unit. Nothing here parses or
 * range-checks them, so any string, empty or null, is accepted and returned unchanged. Until a
 * setter runs, the String fields read as null and the int fields as 0.
 */
public class BatteryModel {
    private int id;                 //电池类型ID
    private String name;            //电池名称
    private String icon;            //电池图片
    private String capacity;        //电池容量
    private int batterytype;         //电池类型
    private String chargeVoltage;     //充电电压
    private String chargeCurrent;     //充电电流
    private String disChargeVoltage; //放电电压
    private String disChargeCurrent;  //放电电流
    private String disChargeDepth;    //放电深度
    private String floatingVoltage;   //浮充电压
    private String floatingCurrent;   //浮充电流
    private String floatingTime;      //浮充转换时间
    private String averageVoltage;    //均充电压
    private String averageTime;       //均充转换时间
    /**
     * Two separate indices are kept: setting batterySetIndexValue never changes batteryShowIndex,
     * so code that wants them to agree must set both.
     */
    private int batterySetIndexValue;   //储能设置下拉项Index
    private int batteryShowIndex;       //当前显示储能设置的索引
    /**
     * A plain int with no lower bound: a negative count or 0 is stored as given, and 0 is also
     * what an unset model reports.
     */
    private int batteryCount;       //电池个数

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

    /**
     * The accessor spelling follows the field name batterytype with a lowercase t, unlike the
     * camel-case names around it, so name-based or reflective property lookups must use that exact
     * spelling.
     */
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
