/*
 * Carries one inverter's remote settings twice: a current set and a Pre-suffixed copy of the same
 * six settings. Alongside them sit grid voltage and frequency bounds, a reconnect time and a
 * last-change stamp. Nothing in this class compares the two copies or checks ranges, so callers
 * decide what differs and what is valid.
 */
package com.selsalio.semsportal.app.bean;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so the JVM derives one from the class shape, and adding or
 * removing fields makes copies serialized earlier unreadable.
 */
public class RemoteControlBean implements Serializable {
    private String stationID;
    private String inverterSN;
    /**
     * The six settings from inverterStatus to saftyCountry mix int and double types, and each
     * setter stores its argument unchanged.
     */
    private int inverterStatus;
    private double reactivePower;
    private int activePowerLimit;
    private double powerFactor;
    private int isoLimit;
    private int saftyCountry;
    /**
     * The Pre fields mirror the six settings above one for one with the same types, and they are
     * filled only through their setters.
     */
    private int inverterStatusPre;
    private double reactivePowerPre;
    private int activePowerLimitPre;
    private double powerFactorPre;
    private int isoLimitPre;
    private int saftyCountryPre;

    /**
     * Starts true and changes only through setThisEqu. The getter and setter drop the "is" prefix
     * as bean naming does for booleans, so the property name is thisEqu.
     */
    private boolean isThisEqu=true;  //默认是相等的

    /**
     * Lower and upper bounds are separate fields; nothing here checks that a minimum is below its
     * maximum.
     */
    private double gvMin;
    private double gvMax;
    private double gfMin;
    private double gfMax;
    /**
     * Stored as a double with no unit or range enforced here.
     */
    private double reconTime;

    /**
     * Kept as text exactly as set; no date parsing or format check happens here.
     */
    private String lastModifyDate;

    public String getLastModifyDate() {
        return lastModifyDate;
    }

    public void setLastModifyDate(String lastModifyDate) {
        this.lastModifyDate = lastModifyDate;
    }


    public double getGvMin() {
        return gvMin;
    }

    public void setGvMin(double gvMin) {
        this.gvMin = gvMin;
    }

    public double getGvMax() {
        return gvMax;
    }

    public void setGvMax(double gvMax) {
        this.gvMax = gvMax;
    }

    public double getGfMin() {
        return gfMin;
    }

    public void setGfMin(double gfMin) {
        this.gfMin = gfMin;
    }

    public double getGfMax() {
        return gfMax;
    }

    public void setGfMax(double gfMax) {
        this.gfMax = gfMax;
    }

    public double getReconTime() {
        return reconTime;
    }

    public void setReconTime(double reconTime) {
        this.reconTime = reconTime;
    }

    public boolean isThisEqu() {
        return isThisEqu;
    }

    public void setThisEqu(boolean thisEqu) {
        isThisEqu = thisEqu;
    }

    public String getInverterSN() {
        return inverterSN;
    }

    public void setInverterSN(String inverterSN) {
        this.inverterSN = inverterSN;
    }

    public String getStationID() {
        return stationID;
    }

    public void setStationID(String stationID) {
        this.stationID = stationID;
    }

    public int getInverterStatus() {
        return inverterStatus;
    }

    public void setInverterStatus(int inverterStatus) {
        this.inverterStatus = inverterStatus;
    }

    public double getReactivePower() {
        return reactivePower;
    }

    public void setReactivePower(double reactivePower) {
        this.reactivePower = reactivePower;
    }

    public int getActivePowerLimit() {
        return activePowerLimit;
    }

    public void setActivePowerLimit(int activePowerLimit) {
        this.activePowerLimit = activePowerLimit;
    }

    public double getPowerFactor() {
        return powerFactor;
    }

    public void setPowerFactor(double powerFactor) {
        this.powerFactor = powerFactor;
    }

    public int getIsoLimit() {
        return isoLimit;
    }

    public void setIsoLimit(int isoLimit) {
        this.isoLimit = isoLimit;
    }

    public int getSaftyCountry() {
        return saftyCountry;
    }

    public void setSaftyCountry(int saftyCountry) {
        this.saftyCountry = saftyCountry;
    }

    public int getInverterStatusPre() {
        return inverterStatusPre;
    }

    public void setInverterStatusPre(int inverterStatusPre) {
        this.inverterStatusPre = inverterStatusPre;
    }

    public double getReactivePowerPre() {
        return reactivePowerPre;
    }

    public void setReactivePowerPre(double reactivePowerPre) {
        this.reactivePowerPre = reactivePowerPre;
    }

    public int getActivePowerLimitPre() {
        return activePowerLimitPre;
    }

    public void setActivePowerLimitPre(int activePowerLimitPre) {
        this.activePowerLimitPre = activePowerLimitPre;
    }

    public double getPowerFactorPre() {
        return powerFactorPre;
    }

    public void setPowerFactorPre(double powerFactorPre) {
        this.powerFactorPre = powerFactorPre;
    }

    public int getIsoLimitPre() {
        return isoLimitPre;
    }

    public void setIsoLimitPre(int isoLimitPre) {
        this.isoLimitPre = isoLimitPre;
    }

    public int getSaftyCountryPre() {
        return saftyCountryPre;
    }

    public void setSaftyCountryPre(int saftyCountryPre) {
        this.saftyCountryPre = saftyCountryPre;
    }
}
