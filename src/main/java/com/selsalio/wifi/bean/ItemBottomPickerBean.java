/*
 * Holds one wheel picker entry: its label and, for network entries, a signal level, an encryption
 * type and an encryption algorithm. BottomPickerAdapter reads type, itemText, signalLevel and
 * encryptType to draw each row.
 */
package com.selsalio.wifi.bean;

public class ItemBottomPickerBean {
    /*
    if type == 1 the signal icon is shown,
    otherwise it is hidden
     */
    private int type;
    private String itemText;
    /**
     * BottomPickerAdapter maps levels 0 to 3 to an icon.
     */
    private int signalLevel;
    /**
     * Zero selects the open icon set in BottomPickerAdapter, and any other value selects the
     * encrypted set.
     */
    private int encryptType;
    //Encryption algorithm
    private int encryptAlgorithm;


    public ItemBottomPickerBean(int type, String itemText, int signalLevel, int encryptType, int encryptAlgorithm) {
        this.type = type;
        this.itemText = itemText;
        this.signalLevel = signalLevel;
        this.encryptType = encryptType;
        this.encryptAlgorithm = encryptAlgorithm;
    }

    /**
     * Leaves signalLevel, encryptType and encryptAlgorithm at 0, so with type 1 this entry would
     * draw the level 0 open icon.
     */
    public ItemBottomPickerBean(int type, String itemText) {
        this.type = type;
        this.itemText = itemText;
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
}
