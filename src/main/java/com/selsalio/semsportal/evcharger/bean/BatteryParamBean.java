/*
 * Holds one battery's parameters as a mutable record that callers fill through setters and read
 * back through getters. No method does more than store or return a field, so nothing here checks
 * ranges, parses values or keeps fields consistent with each other. Capacity, voltages, currents
 * and depths are kept as Strings while the codes and indexes are ints, so any arithmetic on the
 * electrical values needs a parse by the caller.
 */
package com.selsalio.semsportal.evcharger.bean;

public class BatteryParamBean {
    private String name;
    private String icon;
    /**
     * Stored as a String, unlike the int typeIndex and oldIndex, so comparing it with either of
     * those needs a conversion first.
     */
    private String index;
    private int protocolCode;
    private int typeIndex;//电池类型索引
    /**
     * An int here, while BatterysBean in EIJBatteryListBean keeps batteryType as a String, so
     * moving a value between the two needs a parse.
     */
    private int batteryType;
    private String capacity;
    private String chargeVoltage;
    private String chargeCurrent;
    /**
     * Spelled disCharge in this class but discharge in BatterysBean; code that copies fields
     * between the two has to map these names by hand.
     */
    private String disChargeVoltage;
    private String disChargeCurrent;
    private String onGridDod;
    private String offGridDod;
    /**
     * Exposed as isSelect() and setSelect(), so the bean property name is select, not isSelect; it
     * defaults to false.
     */
    private boolean isSelect;
    /**
     * Defaults to 0 until set; nothing here links it to index or typeIndex, so callers keep them
     * in step themselves.
     */
    private int oldIndex;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getIndex() {
        return index;
    }

    public void setIndex(String index) {
        this.index = index;
    }

    public int getProtocolCode() {
        return protocolCode;
    }

    public void setProtocolCode(int protocolCode) {
        this.protocolCode = protocolCode;
    }

    public int getTypeIndex() {
        return typeIndex;
    }

    public void setTypeIndex(int typeIndex) {
        this.typeIndex = typeIndex;
    }

    public int getBatteryType() {
        return batteryType;
    }

    public void setBatteryType(int batteryType) {
        this.batteryType = batteryType;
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

    public String getOnGridDod() {
        return onGridDod;
    }

    public void setOnGridDod(String onGridDod) {
        this.onGridDod = onGridDod;
    }

    public String getOffGridDod() {
        return offGridDod;
    }

    public void setOffGridDod(String offGridDod) {
        this.offGridDod = offGridDod;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    public int getOldIndex() {
        return oldIndex;
    }

    public void setOldIndex(int oldIndex) {
        this.oldIndex = oldIndex;
    }
}
