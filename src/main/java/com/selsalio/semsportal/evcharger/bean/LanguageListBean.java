package com.selsalio.semsportal.evcharger.bean;

/**
 * One language of the language list: its code and the label shown for it.
 */
public class LanguageListBean {
    private String code;
    private String label;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }
}
