package com.selsalio.semsportal.app.bean;

/**
 * Reply of v2/Common/CheckClientIpIsVN: whether the client's address is in Vietnam.
 */
public class CheckClientIpBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private boolean is_vietnam;

        public boolean isIs_vietnam() {
            return is_vietnam;
        }

        public void setIs_vietnam(boolean is_vietnam) {
            this.is_vietnam = is_vietnam;
        }
    }
}
