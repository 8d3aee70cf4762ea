// Stand-in for the Highcharts Android HIGradient: a linear gradient's direction (top to bottom
// unless given).
package com.highsoft.highcharts.Common;

public class HIGradient {
    public final float x1, y1, x2, y2;

    public HIGradient() {
        this(0, 0, 0, 1);
    }

    public HIGradient(float x1, float y1, float x2, float y2) {
        this.x1 = x1;
        this.y1 = y1;
        this.x2 = x2;
        this.y2 = y2;
    }
}
