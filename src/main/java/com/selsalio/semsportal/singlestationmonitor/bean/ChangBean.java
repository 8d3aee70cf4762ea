/*
 * Records one equipment replacement: which item on which pw_id was swapped, the old and new names
 * and serials, when and by whom, plus a memo, an error parameter and a battery capacity. Every
 * accessor maps directly to one field with no validation. The class implements Serializable, and
 * every field is a String, int or double. All of these are serializable, so an instance can be
 * written out whole with Java serialization.
 */
package com.selsalio.semsportal.singlestationmonitor.bean;

import java.io.Serializable;

public class ChangBean implements Serializable {

    private String id;
    /**
     * Defaults to 0 when unset. ChangSuccessBean.DataBean also holds ch_no as an int.
     */
    private int ch_no;
    private String equipment_type;
    private String pw_id;
    private String it_checkcode;
    private String it_name_new;
    private String it_sn_new;
    private String it_name_old;
    private String it_sn_old;
    /**
     * A plain String; no date format is parsed or checked here.
     */
    private String change_date;
    private String change_userid;
    private String memo;
    private String param_err;
    /**
     * A double, so an unset value reads as 0.0 rather than null. Callers cannot tell an unset
     * capacity from a zero one.
     */
    private double battery_capacity;
    /**
     * Kept separate from change_userid. Both are plain Strings, and nothing here ties one to the
     * other.
     */
    private String current_user_id;

    public String getEquipment_type() {
        return equipment_type;
    }

    public void setEquipment_type(String equipment_type) {
        this.equipment_type = equipment_type;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getCh_no() {
        return ch_no;
    }

    public void setCh_no(int ch_no) {
        this.ch_no = ch_no;
    }

    public String getPw_id() {
        return pw_id;
    }

    public void setPw_id(String pw_id) {
        this.pw_id = pw_id;
    }

    public String getIt_checkcode() {
        return it_checkcode;
    }

    public void setIt_checkcode(String it_checkcode) {
        this.it_checkcode = it_checkcode;
    }

    public String getIt_name_new() {
        return it_name_new;
    }

    public void setIt_name_new(String it_name_new) {
        this.it_name_new = it_name_new;
    }

    public String getIt_sn_new() {
        return it_sn_new;
    }

    public void setIt_sn_new(String it_sn_new) {
        this.it_sn_new = it_sn_new;
    }

    public String getIt_name_old() {
        return it_name_old;
    }

    public void setIt_name_old(String it_name_old) {
        this.it_name_old = it_name_old;
    }

    public String getIt_sn_old() {
        return it_sn_old;
    }

    public void setIt_sn_old(String it_sn_old) {
        this.it_sn_old = it_sn_old;
    }

    public String getChange_date() {
        return change_date;
    }

    public void setChange_date(String change_date) {
        this.change_date = change_date;
    }

    public String getChange_userid() {
        return change_userid;
    }

    public void setChange_userid(String change_userid) {
        this.change_userid = change_userid;
    }

    public String getMemo() {
        return memo;
    }

    public void setMemo(String memo) {
        this.memo = memo;
    }

    public String getParam_err() {
        return param_err;
    }

    public void setParam_err(String param_err) {
        this.param_err = param_err;
    }

    public double getBattery_capacity() {
        return battery_capacity;
    }

    public void setBattery_capacity(double battery_capacity) {
        this.battery_capacity = battery_capacity;
    }

    public String getCurrent_user_id() {
        return current_user_id;
    }

    public void setCurrent_user_id(String current_user_id) {
        this.current_user_id = current_user_id;
    }
}
