// Stand-in for the Highcharts Android class of the same name: keeps the options it is given so
// they can be read back; nothing is rendered.
package com.highsoft.highcharts.Common.HIChartsClasses;

public class HILegend {
    private Boolean shadow;

    public void setShadow(Boolean shadow) {
        this.shadow = shadow;
    }

    public Boolean getShadow() {
        return shadow;
    }

    private Number symbolRadius;

    public void setSymbolRadius(Number symbolRadius) {
        this.symbolRadius = symbolRadius;
    }

    public Number getSymbolRadius() {
        return symbolRadius;
    }

    private Boolean squareSymbol;

    public void setSquareSymbol(Boolean squareSymbol) {
        this.squareSymbol = squareSymbol;
    }

    public Boolean getSquareSymbol() {
        return squareSymbol;
    }

    private String verticalAlign;

    public void setVerticalAlign(String verticalAlign) {
        this.verticalAlign = verticalAlign;
    }

    public String getVerticalAlign() {
        return verticalAlign;
    }

    private String align;

    public void setAlign(String align) {
        this.align = align;
    }

    public String getAlign() {
        return align;
    }
}
