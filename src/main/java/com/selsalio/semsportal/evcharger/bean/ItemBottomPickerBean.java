/*
 * Holds one entry for a bottom picker list: a type code and display text, plus optional signal and
 * encryption ints. It has no no-arg constructor, so every instance starts with a type and a text.
 */
package com.selsalio.semsportal.evcharger.bean;

public class ItemBottomPickerBean {

    private int type;
    private String itemText;
    private int signalLevel; //信号强度等级
    private int encryptType;
    private int encryptAlgorithm;
    /**
     * A String, unlike the int signalLevel; no constructor sets it, so it stays null until
     * setSignalStrength is called.
     */
    private String signalStrength;

    /**
     * Leaves signalLevel, encryptType and encryptAlgorithm at 0, so a reader cannot tell an unset
     * value from a real 0.
     */
    public ItemBottomPickerBean(int type, String itemText) {
        this.type = type;
        this.itemText = itemText;
    }

    public ItemBottomPickerBean(int type, String itemText, int signalLevel, int encryptType, int encryptAlgorithm) {
        this.type = type;
        this.itemText = itemText;
        this.signalLevel = signalLevel;
        this.encryptType = encryptType;
        this.encryptAlgorithm = encryptAlgorithm;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getItemText() {
        return itemText;
    }

    public void setItemText(String itemText) {
        this.itemText = itemText;
    }

    public int getSignalLevel() {
        return signalLevel;
    }

    public void setSignalLevel(int signalLevel) {
        this.signalLevel = signalLevel;
    }

    public int getEncryptType() {
        return encryptType;
    }

    public void setEncryptType(int encryptType) {
        this.encryptType = encryptType;
    }

    public int getEncryptAlgorithm() {
        return encryptAlgorithm;
    }

    public void setEncryptAlgorithm(int encryptAlgorithm) {
        this.encryptAlgorithm = encryptAlgorithm;
    }

    public String getSignalStrength() {
        return signalStrength;
    }

    public void setSignalStrength(String signalStrength) {
        this.signalStrength = signalStrength;
    }
}
