package com.selsalio.semsportal.taskmanage.bean;

/**
 * Reply of SmartOperateMaintenance/SetDisposeFeedBack.
 */
public class SubmitAdvise {

    private int code;
    private String msg;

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
}
