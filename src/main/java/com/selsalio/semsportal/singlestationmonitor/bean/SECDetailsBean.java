package com.selsalio.semsportal.singlestationmonitor.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Live data of a SEC device.
 */
public class SECDetailsBean implements Serializable {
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
        private String connected;
        private String checkCode;
        private List<MonitoringBean> monitoring;
        private String model;
        private String status;

        public String getConnected() {
            return connected;
        }

        public void setConnected(String connected) {
            this.connected = connected;
        }

        public String getCheckCode() {
            return checkCode;
        }

        public void setCheckCode(String checkCode) {
            this.checkCode = checkCode;
        }

        public List<MonitoringBean> getMonitoring() {
            return monitoring;
        }

        public void setMonitoring(List<MonitoringBean> monitoring) {
            this.monitoring = monitoring;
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

        public static class MonitoringBean implements Serializable {
            private String groupKey;
            private List<GroupValueBean> groupValue;

            public String getGroupKey() {
                return groupKey;
            }

            public void setGroupKey(String groupKey) {
                this.groupKey = groupKey;
            }

            public List<GroupValueBean> getGroupValue() {
                return groupValue;
            }

            public void setGroupValue(List<GroupValueBean> groupValue) {
                this.groupValue = groupValue;
            }

            public static class GroupValueBean implements Serializable {
                private String key;
                private String value;
                private String foreColor;

                public String getKey() {
                    return key;
                }

                public void setKey(String key) {
                    this.key = key;
                }

                public String getValue() {
                    return value;
                }

                public void setValue(String value) {
                    this.value = value;
                }

                public String getForeColor() {
                    return foreColor;
                }

                public void setForeColor(String foreColor) {
                    this.foreColor = foreColor;
                }

            }

        }

    }

}
