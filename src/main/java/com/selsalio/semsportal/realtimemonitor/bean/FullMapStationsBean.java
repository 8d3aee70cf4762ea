package com.selsalio.semsportal.realtimemonitor.bean;

import java.util.List;

/**
 * Reply of PowerStationMonitor/QueryPowerStationMonitorForApp: one row per plant.
 */
public class FullMapStationsBean {

    private int code;
    private String msg;
    private List<DataBean> data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {

        private String powerstation_id;
        private String stationname;
        private String capacity;
        private String eday;
        private String eday_income;
        private String currency;
        private String pac_kw;
        private String to_hour;
        private String latitude;
        private String longitude;
        private String powerstation_type;
        private int status;
        private int powercontrol_status;
        private boolean is_stored;

        public String getPowerstation_id() {
            return powerstation_id;
        }

        public void setPowerstation_id(String powerstation_id) {
            this.powerstation_id = powerstation_id;
        }

        public String getStationname() {
            return stationname;
        }

        public void setStationname(String stationname) {
            this.stationname = stationname;
        }

        public String getCapacity() {
            return capacity;
        }

        public void setCapacity(String capacity) {
            this.capacity = capacity;
        }

        public String getEday() {
            return eday;
        }

        public void setEday(String eday) {
            this.eday = eday;
        }

        public String getEday_income() {
            return eday_income;
        }

        public void setEday_income(String eday_income) {
            this.eday_income = eday_income;
        }

        public String getCurrency() {
            return currency;
        }

        public void setCurrency(String currency) {
            this.currency = currency;
        }

        public String getPac_kw() {
            return pac_kw;
        }

        public void setPac_kw(String pac_kw) {
            this.pac_kw = pac_kw;
        }

        public String getTo_hour() {
            return to_hour;
        }

        public void setTo_hour(String to_hour) {
            this.to_hour = to_hour;
        }

        public String getLatitude() {
            return latitude;
        }

        public void setLatitude(String latitude) {
            this.latitude = latitude;
        }

        public String getLongitude() {
            return longitude;
        }

        public void setLongitude(String longitude) {
            this.longitude = longitude;
        }

        public String getPowerstation_type() {
            return powerstation_type;
        }

        public void setPowerstation_type(String powerstation_type) {
            this.powerstation_type = powerstation_type;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public int getPowercontrol_status() {
            return powercontrol_status;
        }

        public void setPowercontrol_status(int powercontrol_status) {
            this.powercontrol_status = powercontrol_status;
        }

        public boolean isIs_stored() {
            return is_stored;
        }

        public void setIs_stored(boolean is_stored) {
            this.is_stored = is_stored;
        }
    }
}
