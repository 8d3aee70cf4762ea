// Stand-in for the Highcharts Android class of the same name: keeps the options it is given so
// they can be read back; nothing is rendered.
package com.highsoft.highcharts.Common.HIChartsClasses;

import com.highsoft.highcharts.Common.HIColor;

public class HIBackground {
    private String outerRadius;

    public void setOuterRadius(String outerRadius) {
        this.outerRadius = outerRadius;
    }

    public String getOuterRadius() {
        return outerRadius;
    }

    private String innerRadius;

    public void setInnerRadius(String innerRadius) {
        this.innerRadius = innerRadius;
    }

    public String getInnerRadius() {
        return innerRadius;
    }

    private Number borderWidth;

    public void setBorderWidth(Number borderWidth) {
        this.borderWidth = borderWidth;
    }

    public Number getBorderWidth() {
        return borderWidth;
    }

    private HIColor backgroundColor;

    public void setBackgroundColor(HIColor backgroundColor) {
        this.backgroundColor = backgroundColor;
    }

    public HIColor getBackgroundColor() {
        return backgroundColor;
    }
}
