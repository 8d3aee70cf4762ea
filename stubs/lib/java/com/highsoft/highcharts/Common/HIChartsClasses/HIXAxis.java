// Stand-in for the Highcharts Android class of the same name: keeps the options it is given so
// they can be read back; nothing is rendered.
package com.highsoft.highcharts.Common.HIChartsClasses;

import java.util.ArrayList;

public class HIXAxis {
    private Number tickLength;

    public void setTickLength(Number tickLength) {
        this.tickLength = tickLength;
    }

    public Number getTickLength() {
        return tickLength;
    }

    private ArrayList<String> categories;

    public void setCategories(ArrayList<String> categories) {
        this.categories = categories;
    }

    public ArrayList<String> getCategories() {
        return categories;
    }

    private Number tickInterval;

    public void setTickInterval(Number tickInterval) {
        this.tickInterval = tickInterval;
    }

    public Number getTickInterval() {
        return tickInterval;
    }
}
