// Stand-in for the Highcharts Android HIColor: keeps the colour it is made from (rgba, hex, name
// or a linear gradient with its stops); getData() gives it back.
package com.highsoft.highcharts.Common;

import java.util.LinkedList;

public class HIColor {
    private final Object data;
    private final HIGradient gradient;
    private final LinkedList<HIStop> stops;

    private HIColor(Object data, HIGradient gradient, LinkedList<HIStop> stops) {
        this.data = data;
        this.gradient = gradient;
        this.stops = stops;
    }

    public static HIColor initWithRGBA(int red, int green, int blue, double alpha) {
        return new HIColor("rgba(" + red + ", " + green + ", " + blue + ", " + alpha + ")", null, null);
    }

    public static HIColor initWithHexValue(String hex) {
        return new HIColor("#" + hex, null, null);
    }

    public static HIColor initWithName(String name) {
        return new HIColor(name, null, null);
    }

    public static HIColor initWithLinearGradient(HIGradient gradient, LinkedList<HIStop> stops) {
        return new HIColor(null, gradient, stops);
    }

    public Object getData() {
        return data;
    }

    public HIGradient getGradient() {
        return gradient;
    }

    public LinkedList<HIStop> getStops() {
        return stops;
    }
}
