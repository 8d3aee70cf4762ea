/*
 * Pairs a numeric yield rate, a double reading 0.0 until set, with a currency string; both setters
 * store their argument unchecked.
 */
package com.selsalio.semsportal.app.bean;

public class YieldRateBean {
    private double yieldrate;
    private String currency;

    public double getYieldrate() {
        return yieldrate;
    }

    public void setYieldrate(double yieldrate) {
        this.yieldrate = yieldrate;
    }

    public String getCurrency() {
        return currency;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }
}
