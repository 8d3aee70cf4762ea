// Stand-in for the Highcharts Android class of the same name: keeps the options it is given so
// they can be read back; nothing is rendered.
package com.highsoft.highcharts.Common.HIChartsClasses;

public class HIPlotOptions {
    private HIArea area;

    public void setArea(HIArea area) {
        this.area = area;
    }

    public HIArea getArea() {
        return area;
    }

    private HIColumn column;

    public void setColumn(HIColumn column) {
        this.column = column;
    }

    public HIColumn getColumn() {
        return column;
    }

    private HISolidgauge solidgauge;

    public void setSolidgauge(HISolidgauge solidgauge) {
        this.solidgauge = solidgauge;
    }

    public HISolidgauge getSolidgauge() {
        return solidgauge;
    }
}
