/*
 * Carries one message-centre setting as mutable fields: a key, count and type numbers, a condition
 * string, two ids, int switches for email, open, push and report options, and a list of chosen
 * plant ids. Every field except pushReport starts at its language default, null or 0; pushReport
 * starts at 1.
 */
package com.selsalio.semsportal.messagecenter.bean;

import java.util.List;

public class SaveMessageCenterSettingBean {

    private String key;
    private int count;
    private int type;
    private String condition;
    private String id;
    private String userId;
    /**
     * These switches are ints, not booleans, so any int is stored; nothing here limits them to 0
     * and 1.
     */
    private int isSendEmail;
    private int isOpen;
    private int isPush;
    private int pushType;
    private int pushWarning;
    private int pushReportType;
    /**
     * The only field with an initialiser: a new instance holds 1 here until setPushReport changes
     * it, so a caller that never sets it still carries 1.
     */
    private int pushReport = 1;
    /**
     * Set independently of selectPlantIdList; nothing here keeps the two consistent.
     */
    private int pushReportAllPlants;
    /**
     * Null until set. The getter returns the stored list itself, so edits made through it change
     * this bean.
     */
    private List<String> selectPlantIdList;

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getCondition() {
        return condition;
    }

    public void setCondition(String condition) {
        this.condition = condition;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public int getIsSendEmail() {
        return isSendEmail;
    }

    public void setIsSendEmail(int isSendEmail) {
        this.isSendEmail = isSendEmail;
    }

    public int getIsOpen() {
        return isOpen;
    }

    public void setIsOpen(int isOpen) {
        this.isOpen = isOpen;
    }

    public int getIsPush() {
        return isPush;
    }

    public void setIsPush(int isPush) {
        this.isPush = isPush;
    }

    public int getPushType() {
        return pushType;
    }

    public void setPushType(int pushType) {
        this.pushType = pushType;
    }

    public int getPushWarning() {
        return pushWarning;
    }

    public void setPushWarning(int pushWarning) {
        this.pushWarning = pushWarning;
    }

    public int getPushReportType() {
        return pushReportType;
    }

    public void setPushReportType(int pushReportType) {
        this.pushReportType = pushReportType;
    }

    public int getPushReport() {
        return pushReport;
    }

    public void setPushReport(int pushReport) {
        this.pushReport = pushReport;
    }

    public int getPushReportAllPlants() {
        return pushReportAllPlants;
    }

    public void setPushReportAllPlants(int pushReportAllPlants) {
        this.pushReportAllPlants = pushReportAllPlants;
    }

    public List<String> getSelectPlantIdList() {
        return selectPlantIdList;
    }

    public void setSelectPlantIdList(List<String> selectPlantIdList) {
        this.selectPlantIdList = selectPlantIdList;
    }
}
