// Stand-in for the Highcharts Android HIStop: one gradient stop (position and colour).
package com.highsoft.highcharts.Common;

public class HIStop {
    public final float position;
    public final HIColor color;

    public HIStop(float position, HIColor color) {
        this.position = position;
        this.color = color;
    }
}
