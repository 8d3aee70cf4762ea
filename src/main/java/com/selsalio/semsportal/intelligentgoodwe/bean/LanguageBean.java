package com.selsalio.semsportal.intelligentgoodwe.bean;

/**
 * One row of the language list: its shown name and whether it is the chosen one.
 */
public class LanguageBean {

    private String language;
    private boolean check;

    public String getLanguage() {
        return language;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }
}
