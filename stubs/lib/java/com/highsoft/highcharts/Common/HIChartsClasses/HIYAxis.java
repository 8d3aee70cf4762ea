// Stand-in for the Highcharts Android class of the same name: keeps the options it is given so
// they can be read back; nothing is rendered.
package com.highsoft.highcharts.Common.HIChartsClasses;

import java.util.ArrayList;

public class HIYAxis {
    private Boolean allowDecimals;

    public void setAllowDecimals(Boolean allowDecimals) {
        this.allowDecimals = allowDecimals;
    }

    public Boolean getAllowDecimals() {
        return allowDecimals;
    }

    private HITitle title;

    public void setTitle(HITitle title) {
        this.title = title;
    }

    public HITitle getTitle() {
        return title;
    }

    private Boolean opposite;

    public void setOpposite(Boolean opposite) {
        this.opposite = opposite;
    }

    public Boolean getOpposite() {
        return opposite;
    }

    private Number max;

    public void setMax(Number max) {
        this.max = max;
    }

    public Number getMax() {
        return max;
    }

    private Number min;

    public void setMin(Number min) {
        this.min = min;
    }

    public Number getMin() {
        return min;
    }

    private Number lineWidth;

    public void setLineWidth(Number lineWidth) {
        this.lineWidth = lineWidth;
    }

    public Number getLineWidth() {
        return lineWidth;
    }

    private ArrayList<Number> tickPositions;

    public void setTickPositions(ArrayList<Number> tickPositions) {
        this.tickPositions = tickPositions;
    }

    public ArrayList<Number> getTickPositions() {
        return tickPositions;
    }

    private Number tickAmount;

    public void setTickAmount(Number tickAmount) {
        this.tickAmount = tickAmount;
    }

    public Number getTickAmount() {
        return tickAmount;
    }

    private Number tickInterval;

    public void setTickInterval(Number tickInterval) {
        this.tickInterval = tickInterval;
    }

    public Number getTickInterval() {
        return tickInterval;
    }
}
