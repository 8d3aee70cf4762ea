package com.selsalio.wifi.bean;

/**
 * Wraps a single network SSID, which WiFiAdapter shows as the text of each row. toString prints it
 * as WIFiItem{SSID='...'}.
 */
public class WIFiItem {

    private String SSID;

    public WIFiItem(String SSID) {
        this.SSID = SSID;
    }

    public String getSSID() {
        return SSID;
    }

    public void setSSID(String SSID) {
        this.SSID = SSID;
    }

    @Override
    public String toString() {
        return "WIFiItem{" +
                "SSID='" + SSID + '\'' +
                '}';
    }
}
