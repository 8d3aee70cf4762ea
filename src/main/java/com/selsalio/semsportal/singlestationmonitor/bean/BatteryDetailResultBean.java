package com.selsalio.semsportal.singlestationmonitor.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Battery detail response: the battery, its modules and its live readings.
 */
public class BatteryDetailResultBean implements Serializable {
    private int code;
    private String msg;
    private DataBean data;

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

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {
        private String sn;
        private String name;
        private String brand;
        private String model;
        private String status;
        private boolean isConnect;
        private String moduleNum;
        private String added;
        private List<MonitoringBean> monitoring;
        private List<AddBatteryListBean> addBatteryList;

        public String getSn() {
            return sn;
        }

        public void setSn(String sn) {
            this.sn = sn;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getBrand() {
            return brand;
        }

        public void setBrand(String brand) {
            this.brand = brand;
        }

        public String getModel() {
            return model;
        }

        public void setModel(String model) {
            this.model = model;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public boolean isIsConnect() {
            return isConnect;
        }

        public void setIsConnect(boolean isConnect) {
            this.isConnect = isConnect;
        }

        public String getModuleNum() {
            return moduleNum;
        }

        public void setModuleNum(String moduleNum) {
            this.moduleNum = moduleNum;
        }

        public String getAdded() {
            return added;
        }

        public void setAdded(String added) {
            this.added = added;
        }

        public List<MonitoringBean> getMonitoring() {
            return monitoring;
        }

        public void setMonitoring(List<MonitoringBean> monitoring) {
            this.monitoring = monitoring;
        }

        public List<AddBatteryListBean> getAddBatteryList() {
            return addBatteryList;
        }

        public void setAddBatteryList(List<AddBatteryListBean> addBatteryList) {
            this.addBatteryList = addBatteryList;
        }

        public static class AddBatteryListBean implements Serializable {
            private String sn;
            private String name;

            public String getSn() {
                return sn;
            }

            public void setSn(String sn) {
                this.sn = sn;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

        }

        public static class MonitoringBean implements Serializable {
            private String key;
            private List<ValueBean> value;

            public String getKey() {
                return key;
            }

            public void setKey(String key) {
                this.key = key;
            }

            public List<ValueBean> getValue() {
                return value;
            }

            public void setValue(List<ValueBean> value) {
                this.value = value;
            }

            public static class ValueBean implements Serializable {
                private String values;
                private boolean isTranslate;
                private String unit;

                public String getValues() {
                    return values;
                }

                public void setValues(String values) {
                    this.values = values;
                }

                public boolean isIsTranslate() {
                    return isTranslate;
                }

                public void setIsTranslate(boolean isTranslate) {
                    this.isTranslate = isTranslate;
                }

                public String getUnit() {
                    return unit;
                }

                public void setUnit(String unit) {
                    this.unit = unit;
                }

            }

        }

    }

}
