/*
 * Stores one country entry of name, icon string, int id and saftycode, and relies on the
 * JVM-computed serial version, so changing its fields stops older serialized copies from reading
 * back.
 */
package com.selsalio.semsportal.singlestationmonitor.bean;

import java.io.Serializable;

public class StorageSafetyCountryBean implements Serializable {

    private String countryicon;
    private int id;
    private String saftycode;

    public String getSaftycode() {
        return saftycode;
    }

    public void setSaftycode(String saftycode) {
        this.saftycode = saftycode;
    }

    public String getCountryname() {
        return countryname;
    }

    public void setCountryname(String countryname) {
        this.countryname = countryname;
    }

    public String getCountryicon() {
        return countryicon;
    }

    public void setCountryicon(String countryicon) {
        this.countryicon = countryicon;
    }

    /**
     * Declared after its accessors, which Java permits; the position does not change behaviour.
     */
    private String countryname;
}
