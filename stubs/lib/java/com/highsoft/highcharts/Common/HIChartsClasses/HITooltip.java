// Stand-in for the Highcharts Android class of the same name: keeps the options it is given so
// they can be read back; nothing is rendered.
package com.highsoft.highcharts.Common.HIChartsClasses;

import com.highsoft.highcharts.Common.HIColor;

public class HITooltip {
    private Boolean shared;

    public void setShared(Boolean shared) {
        this.shared = shared;
    }

    public Boolean getShared() {
        return shared;
    }

    private Number borderWidth;

    public void setBorderWidth(Number borderWidth) {
        this.borderWidth = borderWidth;
    }

    public Number getBorderWidth() {
        return borderWidth;
    }

    private Boolean shadow;

    public void setShadow(Boolean shadow) {
        this.shadow = shadow;
    }

    public Boolean getShadow() {
        return shadow;
    }

    private Boolean enabled;

    public void setEnabled(Boolean enabled) {
        this.enabled = enabled;
    }

    public Boolean getEnabled() {
        return enabled;
    }

    private String valueSuffix;

    public void setValueSuffix(String valueSuffix) {
        this.valueSuffix = valueSuffix;
    }

    public String getValueSuffix() {
        return valueSuffix;
    }

    private Number valueDecimals;

    public void setValueDecimals(Number valueDecimals) {
        this.valueDecimals = valueDecimals;
    }

    public Number getValueDecimals() {
        return valueDecimals;
    }

    private HIColor backgroundColor;

    public void setBackgroundColor(HIColor backgroundColor) {
        this.backgroundColor = backgroundColor;
    }

    public HIColor getBackgroundColor() {
        return backgroundColor;
    }
}
