package com.selsalio.semsportal.realtimemonitor.bean;

/**
 * The data of PowerStationMonitor/GetPowerStationScaleForApp: plant counts and capacities by stage.
 */
public class PWScaleBean {

    private int inserted_powerstation;
    private int build_powerstation;
    private int plan_powerstation;
    private float inserted;
    private float build;
    private float plan;

    public int getInserted_powerstation() {
        return inserted_powerstation;
    }

    public void setInserted_powerstation(int inserted_powerstation) {
        this.inserted_powerstation = inserted_powerstation;
    }

    public int getBuild_powerstation() {
        return build_powerstation;
    }

    public void setBuild_powerstation(int build_powerstation) {
        this.build_powerstation = build_powerstation;
    }

    public int getPlan_powerstation() {
        return plan_powerstation;
    }

    public void setPlan_powerstation(int plan_powerstation) {
        this.plan_powerstation = plan_powerstation;
    }

    public float getInserted() {
        return inserted;
    }

    public void setInserted(float inserted) {
        this.inserted = inserted;
    }

    public float getBuild() {
        return build;
    }

    public void setBuild(float build) {
        this.build = build;
    }

    public float getPlan() {
        return plan;
    }

    public void setPlan(float plan) {
        this.plan = plan;
    }
}
