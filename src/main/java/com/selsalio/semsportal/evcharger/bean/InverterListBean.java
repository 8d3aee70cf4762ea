/*
 * Holds one row of a device list, pairing the inverter fields also found in InverterBean with a
 * BleDevice from the FastBle library, a MAC string and an int type. It is a plain mutable record:
 * constructors fill chosen fields and setters the rest. Nothing ties bleDevice, mac and IP
 * together or checks them. Fields no constructor takes stay null, false or 0.
 */
package com.selsalio.semsportal.evcharger.bean;

import com.clj.fastble.data.BleDevice;

public class InverterListBean {


    /**
     * No constructor sets this; it stays null until setBleDevice is called.
     */
    private BleDevice bleDevice;
    private Long id;
    private boolean canConnect;
    private String inverterName;
    private String IP;
    private String pwd;
    /**
     * Shared by isOriginalPwd and getIsOriginalPwd for reads and by setOriginalPwd and
     * setIsOriginalPwd for writes, which are two names for one property.
     */
    private boolean isOriginalPwd;
    /**
     * Defaults to 0; only the eight-argument constructor or setType changes it, and this class
     * gives no meaning to its values.
     */
    private int type;
    private boolean isCurrentUser;
    /**
     * Set only through setMac; the class never derives it from bleDevice.
     */
    private String mac;

    public BleDevice getBleDevice() {
        return bleDevice;
    }

    public void setBleDevice(BleDevice bleDevice) {
        this.bleDevice = bleDevice;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public boolean isCurrentUser() {
        return isCurrentUser;
    }

    public void setCurrentUser(boolean currentUser) {
        isCurrentUser = currentUser;
    }

    public String getIP() {
        return IP;
    }

    public void setIP(String IP) {
        this.IP = IP;
    }

    public InverterListBean() {

    }

    public InverterListBean(boolean canConnect, String inverterName) {
        this.canConnect = canConnect;
        this.inverterName = inverterName;
    }

    public InverterListBean(boolean canConnect, String inverterName, String IP) {
        this.canConnect = canConnect;
        this.inverterName = inverterName;
        this.IP = IP;
    }

    public boolean isCanConnect() {
        return canConnect;
    }

    public void setCanConnect(boolean canConnect) {
        this.canConnect = canConnect;
    }

    public String getInverterName() {
        return inverterName;
    }

    public void setInverterName(String inverterName) {
        this.inverterName = inverterName;
    }

    /**
     * Leaves type at 0 and isCurrentUser false; isOriginalPwd comes before pwd here but after it
     * in the eight-argument form.
     */
    public InverterListBean(Long id, boolean canConnect, String inverterName, String IP, boolean isOriginalPwd, String pwd) {
        this.id = id;
        this.canConnect = canConnect;
        this.inverterName = inverterName;
        this.IP = IP;
        this.isOriginalPwd = isOriginalPwd;
        this.pwd = pwd;
    }

    public InverterListBean(Long id, boolean canConnect, String inverterName, String IP, String pwd, boolean isOriginalPwd, int type, boolean isCurrentUser) {
        this.id = id;
        this.canConnect = canConnect;
        this.inverterName = inverterName;
        this.IP = IP;
        this.pwd = pwd;
        this.isOriginalPwd = isOriginalPwd;
        this.type = type;
        this.isCurrentUser = isCurrentUser;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getPwd() {
        return pwd;
    }

    public void setPwd(String pwd) {
        this.pwd = pwd;
    }

    public boolean isOriginalPwd() {
        return isOriginalPwd;
    }

    public void setOriginalPwd(boolean originalPwd) {
        isOriginalPwd = originalPwd;
    }

    public boolean getIsOriginalPwd() {
        return isOriginalPwd;
    }

    public void setIsOriginalPwd(boolean originalPwd) {
        isOriginalPwd = originalPwd;
    }

    /**
     * Returns the same field as isCanConnect().
     */
    public boolean getCanConnect() {
        return this.canConnect;
    }

    public boolean getIsCurrentUser() {
        return this.isCurrentUser;
    }

    public void setIsCurrentUser(boolean isCurrentUser) {
        this.isCurrentUser = isCurrentUser;
    }

    public String getMac() {
        return mac;
    }

    public void setMac(String mac) {
        this.mac = mac;
    }
}
