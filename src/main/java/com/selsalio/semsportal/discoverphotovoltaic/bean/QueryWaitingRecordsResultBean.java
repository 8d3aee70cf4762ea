package com.selsalio.semsportal.discoverphotovoltaic.bean;

/**
 * Reply of RemoteAuth/QueryUnauthorizedRecords: the number of requests waiting for an answer.
 */
public class QueryWaitingRecordsResultBean {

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

        private int record;

        public int getRecord() {
            return record;
        }

        public void setRecord(int record) {
            this.record = record;
        }
    }
}
