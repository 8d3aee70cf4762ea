package com.selsalio.semsportal.myhome.bean;

/**
 * The data of Account/GetUser that the report setting reads: 0 off, 1 daily, 2 weekly, 3 monthly.
 */
public class PushInfoBean {

    private int push_report_setting;

    public int getPush_report_setting() {
        return push_report_setting;
    }

    public void setPush_report_setting(int push_report_setting) {
        this.push_report_setting = push_report_setting;
    }
}
