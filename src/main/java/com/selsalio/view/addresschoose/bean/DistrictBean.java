package com.selsalio.view.addresschoose.bean;

/**
 * One choice of an address level (province, city, district or street).
 */
public class DistrictBean {

    private String name;
    private String code;
    private boolean isChoose;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public boolean isChoose() {
        return isChoose;
    }

    public void setChoose(boolean choose) {
        isChoose = choose;
    }
}
