package com.selsalio.utils;

import android.content.Context;

import com.github.mikephil.charting.charts.CombinedChart;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.CombinedData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.IndexAxisValueFormatter;

import java.util.ArrayList;
import java.util.List;

/**
 * Draws one bar series (income) and one line series (yield) over the same x labels.
 */
public class CombinedChartManager {

    private final Context context;
    private final CombinedChart combinedChart;

    public CombinedChartManager(Context context, CombinedChart combinedChart) {
        this.context = context;
        this.combinedChart = combinedChart;
    }

    /** highlightPerTap: a tap highlights a value (the expanded chart, which has a marker). */
    public void showCombinedChart(boolean highlightPerTap, List<String> xAxisValues, List<Float> barValues, List<Float> lineValues,
                                  String barName, String lineName, int barColor, int lineColor) {
        List<BarEntry> barEntries = new ArrayList<>();
        for (int i = 0; i < barValues.size(); i++) {
            barEntries.add(new BarEntry(i, barValues.get(i)));
        }
        BarDataSet barDataSet = new BarDataSet(barEntries, barName);
        barDataSet.setColor(barColor);
        List<Entry> lineEntries = new ArrayList<>();
        for (int i = 0; i < lineValues.size(); i++) {
            lineEntries.add(new Entry(i, lineValues.get(i)));
        }
        LineDataSet lineDataSet = new LineDataSet(lineEntries, lineName);
        lineDataSet.setColor(lineColor);
        CombinedData data = new CombinedData();
        data.setData(new BarData(barDataSet));
        data.setData(new LineData(lineDataSet));
        combinedChart.getXAxis().setValueFormatter(new IndexAxisValueFormatter(xAxisValues));
        combinedChart.setHighlightPerTapEnabled(highlightPerTap);
        combinedChart.setData(data);
        combinedChart.invalidate();
    }
}
