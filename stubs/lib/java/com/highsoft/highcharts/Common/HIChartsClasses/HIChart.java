// Stand-in for the Highcharts Android class of the same name: keeps the options it is given so
// they can be read back; nothing is rendered.
package com.highsoft.highcharts.Common.HIChartsClasses;

public class HIChart {
    private String zoomType;

    public void setZoomType(String zoomType) {
        this.zoomType = zoomType;
    }

    public String getZoomType() {
        return zoomType;
    }

    private String type;

    public void setType(String type) {
        this.type = type;
    }

    public String getType() {
        return type;
    }

    private Boolean alignTicks;

    public void setAlignTicks(Boolean alignTicks) {
        this.alignTicks = alignTicks;
    }

    public Boolean getAlignTicks() {
        return alignTicks;
    }
}
