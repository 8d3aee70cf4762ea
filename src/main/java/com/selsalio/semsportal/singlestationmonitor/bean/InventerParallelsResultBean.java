package com.selsalio.semsportal.singlestationmonitor.bean;

import java.io.Serializable;
import java.util.List;

/**
 * A parallel system: its master and its slaves.
 */
public class InventerParallelsResultBean implements Serializable {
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
        private String parallel_name;
        private String parallel_code;
        private int slave_count;
        private List<SlavesBean> slaves;
        private String sn;

        public String getParallel_name() {
            return parallel_name;
        }

        public void setParallel_name(String parallel_name) {
            this.parallel_name = parallel_name;
        }

        public String getParallel_code() {
            return parallel_code;
        }

        public void setParallel_code(String parallel_code) {
            this.parallel_code = parallel_code;
        }

        public int getSlave_count() {
            return slave_count;
        }

        public void setSlave_count(int slave_count) {
            this.slave_count = slave_count;
        }

        public List<SlavesBean> getSlaves() {
            return slaves;
        }

        public void setSlaves(List<SlavesBean> slaves) {
            this.slaves = slaves;
        }

        public String getSn() {
            return sn;
        }

        public void setSn(String sn) {
            this.sn = sn;
        }

        public static class SlavesBean implements Serializable {
            private String name;
            private String sn;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getSn() {
                return sn;
            }

            public void setSn(String sn) {
                this.sn = sn;
            }

        }

    }

}
