package com.selsalio.semsportal.singlestationmonitor.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Power curves of a storage plant for a day.
 */
public class LightStoragePowerBean implements Serializable {
    private String code;
    private String msg;
    private DataBean data;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {
        private List<PvBean> pv;
        private List<BatteryBean> battery;
        private List<LoadBean> load;
        private List<MeterBean> meter;
        private List<SocBean> soc;
        private List<String> xy;
        private List<String> viewFiled;
        private String yield;
        private String income;

        public List<PvBean> getPv() {
            return pv;
        }

        public void setPv(List<PvBean> pv) {
            this.pv = pv;
        }

        public List<BatteryBean> getBattery() {
            return battery;
        }

        public void setBattery(List<BatteryBean> battery) {
            this.battery = battery;
        }

        public List<LoadBean> getLoad() {
            return load;
        }

        public void setLoad(List<LoadBean> load) {
            this.load = load;
        }

        public List<MeterBean> getMeter() {
            return meter;
        }

        public void setMeter(List<MeterBean> meter) {
            this.meter = meter;
        }

        public List<SocBean> getSoc() {
            return soc;
        }

        public void setSoc(List<SocBean> soc) {
            this.soc = soc;
        }

        public List<String> getXy() {
            return xy;
        }

        public void setXy(List<String> xy) {
            this.xy = xy;
        }

        public List<String> getViewFiled() {
            return viewFiled;
        }

        public void setViewFiled(List<String> viewFiled) {
            this.viewFiled = viewFiled;
        }

        public String getYield() {
            return yield;
        }

        public void setYield(String yield) {
            this.yield = yield;
        }

        public String getIncome() {
            return income;
        }

        public void setIncome(String income) {
            this.income = income;
        }

        public static class BatteryBean implements Serializable {
            private double y;

            public double getY() {
                return y;
            }

            public void setY(double y) {
                this.y = y;
            }

        }

        public static class LoadBean implements Serializable {
            private double y;

            public double getY() {
                return y;
            }

            public void setY(double y) {
                this.y = y;
            }

        }

        public static class MeterBean implements Serializable {
            private double y;

            public double getY() {
                return y;
            }

            public void setY(double y) {
                this.y = y;
            }

        }

        public static class PvBean implements Serializable {
            private double y;

            public double getY() {
                return y;
            }

            public void setY(double y) {
                this.y = y;
            }

        }

        public static class SocBean implements Serializable {
            private double y;

            public double getY() {
                return y;
            }

            public void setY(double y) {
                this.y = y;
            }

        }

    }

}
