package com.selsalio.semsportal.discoverphotovoltaic.bean;

import java.util.List;

/**
 * Reply of v1/Tigo/SyncTigoSystem: success and failure counts and one result per system.
 */
public class StationSynResultBean {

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

        private TotalBean total;
        private List<DetailBean> detail;

        public TotalBean getTotal() {
            return total;
        }

        public void setTotal(TotalBean total) {
            this.total = total;
        }

        public List<DetailBean> getDetail() {
            return detail;
        }

        public void setDetail(List<DetailBean> detail) {
            this.detail = detail;
        }

        public static class TotalBean {

            private String success;
            private String failed;

            public String getSuccess() {
                return success;
            }

            public void setSuccess(String success) {
                this.success = success;
            }

            public String getFailed() {
                return failed;
            }

            public void setFailed(String failed) {
                this.failed = failed;
            }
        }

        public static class DetailBean {

            private int result;
            private String system_id;
            private String message;

            public int getResult() {
                return result;
            }

            public void setResult(int result) {
                this.result = result;
            }

            public String getSystem_id() {
                return system_id;
            }

            public void setSystem_id(String system_id) {
                this.system_id = system_id;
            }

            public String getMessage() {
                return message;
            }

            public void setMessage(String message) {
                this.message = message;
            }
        }
    }
}
