package com.selsalio.semsportal.jpush.bean;

/**
 * The unread O&M task of a push message (kept under "tuisong"): type 0 is an alarm task.
 */
public class UnReadSheetBean {

    private int task_type;
    private String task_id;
    private String task_no;

    public int getTask_type() {
        return task_type;
    }

    public void setTask_type(int task_type) {
        this.task_type = task_type;
    }

    public String getTask_id() {
        return task_id;
    }

    public void setTask_id(String task_id) {
        this.task_id = task_id;
    }

    public String getTask_no() {
        return task_no;
    }

    public void setTask_no(String task_no) {
        this.task_no = task_no;
    }
}
