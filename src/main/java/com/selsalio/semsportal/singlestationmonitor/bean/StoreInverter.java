package com.selsalio.semsportal.singlestationmonitor.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Live values of one inverter (kv list) with its neighbours.
 */
public class StoreInverter implements Serializable {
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
        private String connected;
        private String sn;
        private String name;
        private String model;
        private String capacity;
        private String checkCode;
        private String status;
        private int master;
        private boolean isStored;
        private boolean is_hidden_remote_control;
        private boolean is_tigo;
        private List<ColsBean> cols;
        private DeviceBean prevDevice;
        private DeviceBean nextDevice;

        public String getConnected() {
            return connected;
        }

        public void setConnected(String connected) {
            this.connected = connected;
        }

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

        public String getModel() {
            return model;
        }

        public void setModel(String model) {
            this.model = model;
        }

        public String getCapacity() {
            return capacity;
        }

        public void setCapacity(String capacity) {
            this.capacity = capacity;
        }

        public String getCheckCode() {
            return checkCode;
        }

        public void setCheckCode(String checkCode) {
            this.checkCode = checkCode;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public int getMaster() {
            return master;
        }

        public void setMaster(int master) {
            this.master = master;
        }

        public boolean isIsStored() {
            return isStored;
        }

        public void setIsStored(boolean isStored) {
            this.isStored = isStored;
        }

        public boolean isIs_hidden_remote_control() {
            return is_hidden_remote_control;
        }

        public void setIs_hidden_remote_control(boolean is_hidden_remote_control) {
            this.is_hidden_remote_control = is_hidden_remote_control;
        }

        public boolean isIs_tigo() {
            return is_tigo;
        }

        public void setIs_tigo(boolean is_tigo) {
            this.is_tigo = is_tigo;
        }

        public List<ColsBean> getCols() {
            return cols;
        }

        public void setCols(List<ColsBean> cols) {
            this.cols = cols;
        }

        public DeviceBean getPrevDevice() {
            return prevDevice;
        }

        public void setPrevDevice(DeviceBean prevDevice) {
            this.prevDevice = prevDevice;
        }

        public DeviceBean getNextDevice() {
            return nextDevice;
        }

        public void setNextDevice(DeviceBean nextDevice) {
            this.nextDevice = nextDevice;
        }

        public static class ColsBean implements Serializable {
            private String key;
            private String value;
            private int faultMsgCode;
            private List<String> warning_codes;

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

            public int getFaultMsgCode() {
                return faultMsgCode;
            }

            public void setFaultMsgCode(int faultMsgCode) {
                this.faultMsgCode = faultMsgCode;
            }

            public List<String> getWarning_codes() {
                return warning_codes;
            }

            public void setWarning_codes(List<String> warning_codes) {
                this.warning_codes = warning_codes;
            }

        }

        public static class DeviceBean implements Serializable {
            private String sn;
            private boolean isStored;

            public String getSn() {
                return sn;
            }

            public void setSn(String sn) {
                this.sn = sn;
            }

            public boolean isIsStored() {
                return isStored;
            }

            public void setIsStored(boolean isStored) {
                this.isStored = isStored;
            }

        }

    }

}
