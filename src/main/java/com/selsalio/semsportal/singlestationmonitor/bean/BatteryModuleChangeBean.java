/*
 * Carries the details of one battery module swap: the battery serial, the old and new module
 * serials and names, a pwid and a note. Each accessor reads or writes one field with no checks, so
 * any field left unset stays null.
 */
package com.selsalio.semsportal.singlestationmonitor.bean;

public class BatteryModuleChangeBean {
    /**
     * The field name is capitalised, so setBatterySn assigns it without this. The parameter name
     * differs from it in case, so there is no shadowing.
     */
    private String BatterySn;

    private String oldSn;
    private String oldName;
    private String newSn;
    private String newName;

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
    }

    /**
     * Declared after the note accessors above. Java field order does not affect which field those
     * methods use.
     */
    private String pwid;

    private String note;

    public String getBatterySn() {
        return BatterySn;
    }

    public void setBatterySn(String batterySn) {
        BatterySn = batterySn;
    }

    public String getOldSn() {
        return oldSn;
    }

    public void setOldSn(String oldSn) {
        this.oldSn = oldSn;
    }

    public String getOldName() {
        return oldName;
    }

    public void setOldName(String oldName) {
        this.oldName = oldName;
    }

    public String getNewSn() {
        return newSn;
    }

    public void setNewSn(String newSn) {
        this.newSn = newSn;
    }

    public String getNewName() {
        return newName;
    }

    public void setNewName(String newName) {
        this.newName = newName;
    }

    public String getPwid() {
        return pwid;
    }

    public void setPwid(String pwid) {
        this.pwid = pwid;
    }
}
