package com.selsalio.semsportal.alarmmanage.bean;

/**
 * Body of the old alarm list request (GetPowerStationWariningInfoByMultiConditionForMobile).
 * An empty stationid means all stations.
 */
public class RequestAlarmBean {

    private int page_size;
    private int page_index;
    private int status;
    private String warninglevel;
    private String stationid;

    public int getPage_size() {
        return page_size;
    }

    public void setPage_size(int page_size) {
        this.page_size = page_size;
    }

    public int getPage_index() {
        return page_index;
    }

    public void setPage_index(int page_index) {
        this.page_index = page_index;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getWarninglevel() {
        return warninglevel;
    }

    public void setWarninglevel(String warninglevel) {
        this.warninglevel = warninglevel;
    }

    public String getStationid() {
        return stationid;
    }

    public void setStationid(String stationid) {
        this.stationid = stationid;
    }
}
