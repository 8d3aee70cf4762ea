// Stand-in for the Highcharts Android class of the same name: keeps the options it is given so
// they can be read back; nothing is rendered.
package com.highsoft.highcharts.Common.HIChartsClasses;

import com.highsoft.highcharts.Common.HIColor;
import java.util.ArrayList;

public class HISeries {
    private String name;

    public void setName(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    private ArrayList data;

    public void setData(ArrayList data) {
        this.data = data;
    }

    public ArrayList getData() {
        return data;
    }

    private HITooltip tooltip;

    public void setTooltip(HITooltip tooltip) {
        this.tooltip = tooltip;
    }

    public HITooltip getTooltip() {
        return tooltip;
    }

    private Number yAxis;

    public void setYAxis(Number yAxis) {
        this.yAxis = yAxis;
    }

    public Number getYAxis() {
        return yAxis;
    }

    private String type;

    public void setType(String type) {
        this.type = type;
    }

    public String getType() {
        return type;
    }

    private HIMarker marker;

    public void setMarker(HIMarker marker) {
        this.marker = marker;
    }

    public HIMarker getMarker() {
        return marker;
    }

    private Boolean allowPointSelect;

    public void setAllowPointSelect(Boolean allowPointSelect) {
        this.allowPointSelect = allowPointSelect;
    }

    public Boolean getAllowPointSelect() {
        return allowPointSelect;
    }

    private HIColor lineColor;

    public void setLineColor(HIColor lineColor) {
        this.lineColor = lineColor;
    }

    public HIColor getLineColor() {
        return lineColor;
    }

    private HIColor color;

    public void setColor(HIColor color) {
        this.color = color;
    }

    public HIColor getColor() {
        return color;
    }

    private Number pointPadding;

    public void setPointPadding(Number pointPadding) {
        this.pointPadding = pointPadding;
    }

    public Number getPointPadding() {
        return pointPadding;
    }

    private Number pointPlacement;

    public void setPointPlacement(Number pointPlacement) {
        this.pointPlacement = pointPlacement;
    }

    public Number getPointPlacement() {
        return pointPlacement;
    }

    private Boolean grouping;

    public void setGrouping(Boolean grouping) {
        this.grouping = grouping;
    }

    public Boolean getGrouping() {
        return grouping;
    }

    private HIColor fillColor;

    public void setFillColor(HIColor fillColor) {
        this.fillColor = fillColor;
    }

    public HIColor getFillColor() {
        return fillColor;
    }

    private Boolean shadow;

    public void setShadow(Boolean shadow) {
        this.shadow = shadow;
    }

    public Boolean getShadow() {
        return shadow;
    }

    private Number borderWidth;

    public void setBorderWidth(Number borderWidth) {
        this.borderWidth = borderWidth;
    }

    public Number getBorderWidth() {
        return borderWidth;
    }

    private Number borderRadius;

    public void setBorderRadius(Number borderRadius) {
        this.borderRadius = borderRadius;
    }

    public Number getBorderRadius() {
        return borderRadius;
    }

    private HIDataLabels dataLabels;

    public void setDataLabels(HIDataLabels dataLabels) {
        this.dataLabels = dataLabels;
    }

    public HIDataLabels getDataLabels() {
        return dataLabels;
    }

    private String linecap;

    public void setLinecap(String linecap) {
        this.linecap = linecap;
    }

    public String getLinecap() {
        return linecap;
    }

    private Boolean stickyTracking;

    public void setStickyTracking(Boolean stickyTracking) {
        this.stickyTracking = stickyTracking;
    }

    public Boolean getStickyTracking() {
        return stickyTracking;
    }

    private Boolean rounded;

    public void setRounded(Boolean rounded) {
        this.rounded = rounded;
    }

    public Boolean getRounded() {
        return rounded;
    }
}
