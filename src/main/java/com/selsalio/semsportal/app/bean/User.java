package com.selsalio.semsportal.app.bean;

/**
 * Login request body: account, password and the agreement state.
 */
public class User {

    private String account;
    private String pwd;
    private int agreement_agreement;

    public String getAccount() {
        return account;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public String getPwd() {
        return pwd;
    }

    public void setPwd(String pwd) {
        this.pwd = pwd;
    }

    public int getAgreement_agreement() {
        return agreement_agreement;
    }

    public void setAgreement_agreement(int agreement_agreement) {
        this.agreement_agreement = agreement_agreement;
    }
}
