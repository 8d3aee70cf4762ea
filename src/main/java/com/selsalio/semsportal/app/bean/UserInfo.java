package com.selsalio.semsportal.app.bean;

/**
 * The signed-in account (Account/GetUser data).
 */
public class UserInfo {

    private String id;
    private String user_name;
    private String display_name;
    private String email;
    private String phone;
    private String org_code;
    private String org_name;
    private String other_account;
    private int current_account_type;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getUser_name() {
        return user_name;
    }

    public void setUser_name(String user_name) {
        this.user_name = user_name;
    }

    public String getDisplay_name() {
        return display_name;
    }

    public void setDisplay_name(String display_name) {
        this.display_name = display_name;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getOrg_code() {
        return org_code;
    }

    public void setOrg_code(String org_code) {
        this.org_code = org_code;
    }

    public String getOrg_name() {
        return org_name;
    }

    public void setOrg_name(String org_name) {
        this.org_name = org_name;
    }

    public String getOther_account() {
        return other_account;
    }

    public void setOther_account(String other_account) {
        this.other_account = other_account;
    }

    public int getCurrent_account_type() {
        return current_account_type;
    }

    public void setCurrent_account_type(int current_account_type) {
        this.current_account_type = current_account_type;
    }
}
