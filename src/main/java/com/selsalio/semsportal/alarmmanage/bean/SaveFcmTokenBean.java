/*
 * Holds four values for saving a client token: an int client type, the token string, a phone id
 * string and an int save type, exposed through plain getters and setters.
 */
package com.selsalio.semsportal.alarmmanage.bean;

public class SaveFcmTokenBean {

    /**
     * Fields start with a capital letter, so anything mapping fields by name sees ClientType
     * rather than clientType.
     */
    private int ClientType;
    private String ClientToken;
    private String PhoneUuid;
    private int SaveType;

    public int getClientType() {
        return ClientType;
    }

    public void setClientType(int ClientType) {
        this.ClientType = ClientType;
    }

    public String getClientToken() {
        return ClientToken;
    }

    public void setClientToken(String ClientToken) {
        this.ClientToken = ClientToken;
    }

    public String getPhoneUuid() {
        return PhoneUuid;
    }

    public void setPhoneUuid(String PhoneUuid) {
        this.PhoneUuid = PhoneUuid;
    }

    public int getSaveType() {
        return SaveType;
    }

    public void setSaveType(int SaveType) {
        this.SaveType = SaveType;
    }

}
