// Stand-in for the Highcharts Android class of the same name: keeps the options it is given so
// they can be read back; nothing is rendered.
package com.highsoft.highcharts.Common.HIChartsClasses;

import com.highsoft.highcharts.Common.HIColor;

public class HIMarker {
    private Boolean enabled;

    public void setEnabled(Boolean enabled) {
        this.enabled = enabled;
    }

    public Boolean getEnabled() {
        return enabled;
    }

    private HIColor fillColor;

    public void setFillColor(HIColor fillColor) {
        this.fillColor = fillColor;
    }

    public HIColor getFillColor() {
        return fillColor;
    }

    private HIColor lineColor;

    public void setLineColor(HIColor lineColor) {
        this.lineColor = lineColor;
    }

    public HIColor getLineColor() {
        return lineColor;
    }
}
