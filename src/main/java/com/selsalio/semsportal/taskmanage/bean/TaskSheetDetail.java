package com.selsalio.semsportal.taskmanage.bean;

import java.util.List;

/**
 * Reply of SmartOperateMaintenance/GetIntelligenceOperationsTaskDetails: a task, its plant and its alarms.
 */
public class TaskSheetDetail {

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

    public static class DataBean {

        private String createTime;
        private String distributeName;
        private String distributePhone;
        private String powerStationName;
        private String address;
        private String ownerName;
        private String ownerPhone;
        private String remark;
        private String info;
        private String powerstation_id;
        private String latitude;
        private String longitude;
        private String cancel_reason;
        private int status;
        private List<WarningListBean> warningList;

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getDistributeName() {
            return distributeName;
        }

        public void setDistributeName(String distributeName) {
            this.distributeName = distributeName;
        }

        public String getDistributePhone() {
            return distributePhone;
        }

        public void setDistributePhone(String distributePhone) {
            this.distributePhone = distributePhone;
        }

        public String getPowerStationName() {
            return powerStationName;
        }

        public void setPowerStationName(String powerStationName) {
            this.powerStationName = powerStationName;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getOwnerName() {
            return ownerName;
        }

        public void setOwnerName(String ownerName) {
            this.ownerName = ownerName;
        }

        public String getOwnerPhone() {
            return ownerPhone;
        }

        public void setOwnerPhone(String ownerPhone) {
            this.ownerPhone = ownerPhone;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public String getInfo() {
            return info;
        }

        public void setInfo(String info) {
            this.info = info;
        }

        public String getPowerstation_id() {
            return powerstation_id;
        }

        public void setPowerstation_id(String powerstation_id) {
            this.powerstation_id = powerstation_id;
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

        public String getCancel_reason() {
            return cancel_reason;
        }

        public void setCancel_reason(String cancel_reason) {
            this.cancel_reason = cancel_reason;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public List<WarningListBean> getWarningList() {
            return warningList;
        }

        public void setWarningList(List<WarningListBean> warningList) {
            this.warningList = warningList;
        }

        public static class WarningListBean {

            private String deviceName;
            private String inverterSN;
            private List<DeviceListBean> deviceList;

            public String getDeviceName() {
                return deviceName;
            }

            public void setDeviceName(String deviceName) {
                this.deviceName = deviceName;
            }

            public String getInverterSN() {
                return inverterSN;
            }

            public void setInverterSN(String inverterSN) {
                this.inverterSN = inverterSN;
            }

            public List<DeviceListBean> getDeviceList() {
                return deviceList;
            }

            public void setDeviceList(List<DeviceListBean> deviceList) {
                this.deviceList = deviceList;
            }

            public static class DeviceListBean {

                private String errorId;
                private String errorStatus;
                private String errorTitleCn;
                private int processorStatus;

                public String getErrorId() {
                    return errorId;
                }

                public void setErrorId(String errorId) {
                    this.errorId = errorId;
                }

                public String getErrorStatus() {
                    return errorStatus;
                }

                public void setErrorStatus(String errorStatus) {
                    this.errorStatus = errorStatus;
                }

                public String getErrorTitleCn() {
                    return errorTitleCn;
                }

                public void setErrorTitleCn(String errorTitleCn) {
                    this.errorTitleCn = errorTitleCn;
                }

                public int getProcessorStatus() {
                    return processorStatus;
                }

                public void setProcessorStatus(int processorStatus) {
                    this.processorStatus = processorStatus;
                }
            }
        }
    }
}
