package com.selsalio.semsportal.taskmanage.bean;

import java.util.List;

/**
 * Reply of SmartOperateMaintenance/GetIntelligenceOperationsTaskList: a page of tasks and the total.
 */
public class TaskBillList {

    private int code;
    private String msg;
    private DataBeanX data;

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

    public DataBeanX getData() {
        return data;
    }

    public void setData(DataBeanX data) {
        this.data = data;
    }

    public static class DataBeanX {

        private int record;
        private List<DataBean> data;

        public int getRecord() {
            return record;
        }

        public void setRecord(int record) {
            this.record = record;
        }

        public List<DataBean> getData() {
            return data;
        }

        public void setData(List<DataBean> data) {
            this.data = data;
        }

        public static class DataBean {

            private String id;
            private String task_no;
            private String info;
            private String powerstations_name;
            private String error_info_cn;
            private String remark;
            private String update_time;
            private String powerstation_id;
            private int tasktype;
            private int status;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getTask_no() {
                return task_no;
            }

            public void setTask_no(String task_no) {
                this.task_no = task_no;
            }

            public String getInfo() {
                return info;
            }

            public void setInfo(String info) {
                this.info = info;
            }

            public String getPowerstations_name() {
                return powerstations_name;
            }

            public void setPowerstations_name(String powerstations_name) {
                this.powerstations_name = powerstations_name;
            }

            public String getError_info_cn() {
                return error_info_cn;
            }

            public void setError_info_cn(String error_info_cn) {
                this.error_info_cn = error_info_cn;
            }

            public String getRemark() {
                return remark;
            }

            public void setRemark(String remark) {
                this.remark = remark;
            }

            public String getUpdate_time() {
                return update_time;
            }

            public void setUpdate_time(String update_time) {
                this.update_time = update_time;
            }

            public String getPowerstation_id() {
                return powerstation_id;
            }

            public void setPowerstation_id(String powerstation_id) {
                this.powerstation_id = powerstation_id;
            }

            public int getTasktype() {
                return tasktype;
            }

            public void setTasktype(int tasktype) {
                this.tasktype = tasktype;
            }

            public int getStatus() {
                return status;
            }

            public void setStatus(int status) {
                this.status = status;
            }
        }
    }
}
