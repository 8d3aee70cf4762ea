// Stand-in for the MPAndroidChart class of the same name: keeps what it is given so it can be
// read back; draws nothing.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.PieData;

public class PieChart extends Chart<PieData> {
    public PieChart(Context context) {
        super(context);
    }

    public PieChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    private int extraLeftOffset;

    public void setExtraLeftOffset(int extraLeftOffset) {
        this.extraLeftOffset = extraLeftOffset;
    }

    public int getExtraLeftOffset() {
        return extraLeftOffset;
    }

    private int extraRightOffset;

    public void setExtraRightOffset(int extraRightOffset) {
        this.extraRightOffset = extraRightOffset;
    }

    public int getExtraRightOffset() {
        return extraRightOffset;
    }

    private int extraTopOffset;

    public void setExtraTopOffset(int extraTopOffset) {
        this.extraTopOffset = extraTopOffset;
    }

    public int getExtraTopOffset() {
        return extraTopOffset;
    }

    private boolean rotationEnabled;

    public void setRotationEnabled(boolean rotationEnabled) {
        this.rotationEnabled = rotationEnabled;
    }

    public boolean isRotationEnabled() {
        return rotationEnabled;
    }

    private boolean drawEntryLabels;

    public void setDrawEntryLabels(boolean drawEntryLabels) {
        this.drawEntryLabels = drawEntryLabels;
    }

    public boolean isDrawEntryLabels() {
        return drawEntryLabels;
    }

    private boolean usePercentValues;

    public void setUsePercentValues(boolean usePercentValues) {
        this.usePercentValues = usePercentValues;
    }

    public boolean isUsePercentValues() {
        return usePercentValues;
    }

    private boolean drawSliceText;

    public void setDrawSliceText(boolean drawSliceText) {
        this.drawSliceText = drawSliceText;
    }

    public boolean isDrawSliceText() {
        return drawSliceText;
    }

    private String centerText;

    public void setCenterText(String centerText) {
        this.centerText = centerText;
    }

    public String getCenterText() {
        return centerText;
    }

    private Integer centerTextColor;

    public void setCenterTextColor(Integer centerTextColor) {
        this.centerTextColor = centerTextColor;
    }

    public Integer getCenterTextColor() {
        return centerTextColor;
    }

    private float centerTextSize;

    public void setCenterTextSize(float centerTextSize) {
        this.centerTextSize = centerTextSize;
    }

    public float getCenterTextSize() {
        return centerTextSize;
    }

    private float centerTextRadiusPercent;

    public void setCenterTextRadiusPercent(float centerTextRadiusPercent) {
        this.centerTextRadiusPercent = centerTextRadiusPercent;
    }

    public float getCenterTextRadiusPercent() {
        return centerTextRadiusPercent;
    }

    private float holeRadius;

    public void setHoleRadius(float holeRadius) {
        this.holeRadius = holeRadius;
    }

    public float getHoleRadius() {
        return holeRadius;
    }

    private float transparentCircleRadius;

    public void setTransparentCircleRadius(float transparentCircleRadius) {
        this.transparentCircleRadius = transparentCircleRadius;
    }

    public float getTransparentCircleRadius() {
        return transparentCircleRadius;
    }

    private int transparentCircleColor;

    public void setTransparentCircleColor(int transparentCircleColor) {
        this.transparentCircleColor = transparentCircleColor;
    }

    public int getTransparentCircleColor() {
        return transparentCircleColor;
    }

    private int transparentCircleAlpha;

    public void setTransparentCircleAlpha(int transparentCircleAlpha) {
        this.transparentCircleAlpha = transparentCircleAlpha;
    }

    public int getTransparentCircleAlpha() {
        return transparentCircleAlpha;
    }

    private float maxAngle;

    public void setMaxAngle(float maxAngle) {
        this.maxAngle = maxAngle;
    }

    public float getMaxAngle() {
        return maxAngle;
    }
}
