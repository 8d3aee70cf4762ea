// Stand-in for the Highcharts Android class of the same name: keeps the options it is given so
// they can be read back; nothing is rendered.
package com.highsoft.highcharts.Common.HIChartsClasses;

import java.util.ArrayList;

public class HIPane {
    private Number startAngle;

    public void setStartAngle(Number startAngle) {
        this.startAngle = startAngle;
    }

    public Number getStartAngle() {
        return startAngle;
    }

    private Number endAngle;

    public void setEndAngle(Number endAngle) {
        this.endAngle = endAngle;
    }

    public Number getEndAngle() {
        return endAngle;
    }

    private ArrayList<HIBackground> background;

    public void setBackground(ArrayList<HIBackground> background) {
        this.background = background;
    }

    public ArrayList<HIBackground> getBackground() {
        return background;
    }
}
