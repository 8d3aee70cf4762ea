/*
 * Mirrors the body sent for adding devices: a plant id, a battery capacity and a list of
 * SnDataBean entries, one per device. Field names use snake_case so that they match the JSON keys
 * of the sample below exactly as written.
 */
package com.selsalio.semsportal.singlestationmonitor.bean;

import java.util.List;

/**
 * 添加设备时的请求参数
 */

public class AddEquipmentsListRequestBean {

    /**
     * pw_id :
     * battery_capacity : 2400
     * sn_data : [{"name":"FMI","sn":"22222222","checkcode":"12344","scan_type":1,"dataLogger_sn":"A1234567","dataLogger_name":"SEMS"}]
     */

    private String pw_id;
    /**
     * Stays 0 unless set; the sample sends 2400.
     */
    private int battery_capacity;
    /**
     * Null until setSn_data is called; the sample holds one entry.
     */
    private List<SnDataBean> sn_data;

    public String getPw_id() {
        return pw_id;
    }

    public void setPw_id(String pw_id) {
        this.pw_id = pw_id;
    }

    public int getBattery_capacity() {
        return battery_capacity;
    }

    public void setBattery_capacity(int battery_capacity) {
        this.battery_capacity = battery_capacity;
    }

    public List<SnDataBean> getSn_data() {
        return sn_data;
    }

    public void setSn_data(List<SnDataBean> sn_data) {
        this.sn_data = sn_data;
    }

    /**
     * One device: its name, serial, check code and scan type, plus the serial and name of its data
     * logger.
     */
    public static class SnDataBean {
        /**
         * name : FMI
         * sn : 22222222
         * checkcode : 12344
         * scan_type : 1
         * dataLogger_sn : A1234567
         * dataLogger_name : SEMS
         */

        private String name;
        private String sn;
        private String checkcode;
        /**
         * An int code; the sample uses 1.
         */
        private int scan_type;
        private String dataLogger_sn;
        private String dataLogger_name;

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

        public String getCheckcode() {
            return checkcode;
        }

        public void setCheckcode(String checkcode) {
            this.checkcode = checkcode;
        }

        public int getScan_type() {
            return scan_type;
        }

        public void setScan_type(int scan_type) {
            this.scan_type = scan_type;
        }

        public String getDataLogger_sn() {
            return dataLogger_sn;
        }

        public void setDataLogger_sn(String dataLogger_sn) {
            this.dataLogger_sn = dataLogger_sn;
        }

        public String getDataLogger_name() {
            return dataLogger_name;
        }

        public void setDataLogger_name(String dataLogger_name) {
            this.dataLogger_name = dataLogger_name;
        }
    }
}
