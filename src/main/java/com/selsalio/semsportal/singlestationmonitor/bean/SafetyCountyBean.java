/*
 * Stores one selectable entry, made of a name, an int icon value and a selection flag, with no
 * logic beyond its getters and setters.
 */
package com.selsalio.semsportal.singlestationmonitor.bean;

import java.io.Serializable;

public class SafetyCountyBean implements Serializable {
    private String countyName;
    private int countyIcon;
    /**
     * The field is named isSelected, but its accessors name the JavaBeans property selected.
     */
    private boolean isSelected;

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public String getCountyName() {
        return countyName;
    }

    public void setCountyName(String countyName) {
        this.countyName = countyName;
    }

    public int getCountyIcon() {
        return countyIcon;
    }

    public void setCountyIcon(int countyIcon) {
        this.countyIcon = countyIcon;
    }
}
