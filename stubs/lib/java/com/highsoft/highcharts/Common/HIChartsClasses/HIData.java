// Stand-in for the Highcharts Android class of the same name: keeps the options it is given so
// they can be read back; nothing is rendered.
package com.highsoft.highcharts.Common.HIChartsClasses;

import com.highsoft.highcharts.Common.HIColor;

public class HIData {
    private String radius;

    public void setRadius(String radius) {
        this.radius = radius;
    }

    public String getRadius() {
        return radius;
    }

    private String innerRadius;

    public void setInnerRadius(String innerRadius) {
        this.innerRadius = innerRadius;
    }

    public String getInnerRadius() {
        return innerRadius;
    }

    private Number y;

    public void setY(Number y) {
        this.y = y;
    }

    public Number getY() {
        return y;
    }

    private HIColor color;

    public void setColor(HIColor color) {
        this.color = color;
    }

    public HIColor getColor() {
        return color;
    }
}
