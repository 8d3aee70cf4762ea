// Stand-in for the Highcharts Android class of the same name: keeps the options it is given so
// they can be read back; nothing is rendered.
package com.highsoft.highcharts.Common.HIChartsClasses;

import java.util.ArrayList;
import java.util.List;

public class HIOptions {
    private HIChart chart;

    public void setChart(HIChart chart) {
        this.chart = chart;
    }

    public HIChart getChart() {
        return chart;
    }

    private HITitle title;

    public void setTitle(HITitle title) {
        this.title = title;
    }

    public HITitle getTitle() {
        return title;
    }

    private HICredits credits;

    public void setCredits(HICredits credits) {
        this.credits = credits;
    }

    public HICredits getCredits() {
        return credits;
    }

    private ArrayList<HIYAxis> yAxis;

    public void setYAxis(ArrayList<HIYAxis> yAxis) {
        this.yAxis = yAxis;
    }

    public ArrayList<HIYAxis> getYAxis() {
        return yAxis;
    }

    private HIExporting exporting;

    public void setExporting(HIExporting exporting) {
        this.exporting = exporting;
    }

    public HIExporting getExporting() {
        return exporting;
    }

    private HILegend legend;

    public void setLegend(HILegend legend) {
        this.legend = legend;
    }

    public HILegend getLegend() {
        return legend;
    }

    private HITooltip tooltip;

    public void setTooltip(HITooltip tooltip) {
        this.tooltip = tooltip;
    }

    public HITooltip getTooltip() {
        return tooltip;
    }

    private HIPlotOptions plotOptions;

    public void setPlotOptions(HIPlotOptions plotOptions) {
        this.plotOptions = plotOptions;
    }

    public HIPlotOptions getPlotOptions() {
        return plotOptions;
    }

    private ArrayList<HIXAxis> xAxis;

    public void setXAxis(ArrayList<HIXAxis> xAxis) {
        this.xAxis = xAxis;
    }

    public ArrayList<HIXAxis> getXAxis() {
        return xAxis;
    }

    private List<HISeries> series;

    public void setSeries(List<HISeries> series) {
        this.series = series;
    }

    public List<HISeries> getSeries() {
        return series;
    }

    private HIPane pane;

    public void setPane(HIPane pane) {
        this.pane = pane;
    }

    public HIPane getPane() {
        return pane;
    }
}
