/*
 * Holds one inverter entry with an id, name, IP, password and three flags as a mutable record,
 * offering several constructors for partial setup and duplicate accessor pairs for its flags. Any
 * field a constructor does not take keeps the Java default: null for id and the Strings, false for
 * the booleans.
 */
package com.selsalio.semsportal.evcharger.bean;

public class InverterBean {

    /**
     * Boxed Long, so it can be null, and the no-arg and name-only constructors leave it so;
     * unboxing it to long without a check throws NullPointerException.
     */
    private Long id;
    private boolean canConnect;
    private String inverterName;
    private String IP;
    private String pwd;
    /**
     * Read by both isOriginalPwd() and getIsOriginalPwd() and written by both setOriginalPwd and
     * setIsOriginalPwd, so either pair sees changes made through the other.
     */
    private boolean isOriginalPwd;
    private boolean isCurrentUser;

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

    public InverterBean() {

    }

    public InverterBean(boolean canConnect, String inverterName) {
        this.canConnect = canConnect;
        this.inverterName = inverterName;
    }

    public InverterBean(boolean canConnect, String inverterName, String IP) {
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
     * Takes isOriginalPwd before pwd and leaves isCurrentUser false, whereas the seven-argument
     * constructor takes pwd first; the types differ, so a swapped call fails to compile rather
     * than mixing the values.
     */
    public InverterBean(Long id, boolean canConnect, String inverterName, String IP, boolean isOriginalPwd, String pwd) {
        this.id = id;
        this.canConnect = canConnect;
        this.inverterName = inverterName;
        this.IP = IP;
        this.isOriginalPwd = isOriginalPwd;
        this.pwd = pwd;
    }

    public InverterBean(Long id, boolean canConnect, String inverterName, String IP, String pwd, boolean isOriginalPwd, boolean isCurrentUser) {
        this.id = id;
        this.canConnect = canConnect;
        this.inverterName = inverterName;
        this.IP = IP;
        this.pwd = pwd;
        this.isOriginalPwd = isOriginalPwd;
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

    /**
     * Same field as isCurrentUser(); setIsCurrentUser and setCurrentUser both write it.
     */
    public boolean getIsCurrentUser() {
        return this.isCurrentUser;
    }

    public void setIsCurrentUser(boolean isCurrentUser) {
        this.isCurrentUser = isCurrentUser;
    }
}
