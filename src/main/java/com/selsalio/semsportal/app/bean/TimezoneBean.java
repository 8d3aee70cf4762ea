package com.selsalio.semsportal.app.bean;

/**
 * Reply of v2/PlantManage/GetPlantTimezone: a point's time zone (hours), daylight offset, local time and whether to show the time tip.
 */
public class TimezoneBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private double timespan;
        private double dstOffset;
        private String hm;
        private boolean hasTips;

        public double getTimespan() {
            return timespan;
        }

        public void setTimespan(double timespan) {
            this.timespan = timespan;
        }

        public double getDstOffset() {
            return dstOffset;
        }

        public void setDstOffset(double dstOffset) {
            this.dstOffset = dstOffset;
        }

        public String getHm() {
            return hm;
        }

        public void setHm(String hm) {
            this.hm = hm;
        }

        public boolean isHasTips() {
            return hasTips;
        }

        public void setHasTips(boolean hasTips) {
            this.hasTips = hasTips;
        }
    }
}
