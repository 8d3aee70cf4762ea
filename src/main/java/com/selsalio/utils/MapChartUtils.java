/*
 * Configures charts from the MPAndroidChart library with fixed colours and fixed interaction
 * settings. showLineChart draws one filled, smoothed series with hour labels on the X axis and a
 * single localized legend entry. showPieChart colours four slices by online or offline state and
 * writes a two-line centre label built from a numeric string. Both methods only configure the
 * charts they are given and keep no state.
 */
package com.selsalio.utils;

import android.content.Context;
import android.graphics.Color;
import android.util.Log;

import androidx.core.content.ContextCompat;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.LegendEntry;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.selsalio.semsportal.R;

import java.util.ArrayList;
import java.util.List;

public class MapChartUtils {

    public static void showLineChart(Context context, LineChart lineChart, List<Entry> entryArrayList) {
        // The data set label is never shown, because setCustom later replaces the automatic
        // legend.
        LineDataSet lineDataSet = new LineDataSet(entryArrayList, "功率");
        LineData lineData = new LineData(lineDataSet);
        lineChart.getDescription().setEnabled(false);
        lineChart.setData(lineData);

        XAxis xAxis = lineChart.getXAxis();
        xAxis.setDrawGridLines(false);
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setGridColor(Color.rgb(221, 221, 221));

        YAxis axisLeft = lineChart.getAxisLeft();
        // Both Y axes start at 0, so negative values fall below the visible range.
        axisLeft.setAxisMinimum(0f);
        axisLeft.setDrawAxisLine(false);
        axisLeft.setGridColor(Color.rgb(221, 221, 221));
        axisLeft.setGridLineWidth(2f);
        axisLeft.setTextColor(Color.rgb(153, 153, 153));
        axisLeft.setAxisLineWidth(0f);
        YAxis axisRight = lineChart.getAxisRight();
        axisRight.setDrawAxisLine(false);
        axisRight.setEnabled(true);
        axisRight.setAxisMinimum(0);
        axisRight.setGridColor(Color.rgb(221, 221, 221));
        axisRight.setTextColor(Color.rgb(153, 153, 153));
        axisRight.setGridLineWidth(2f);
        axisRight.setAxisLineWidth(0f);

        Legend legend = lineChart.getLegend();
        legend.setVerticalAlignment(Legend.LegendVerticalAlignment.TOP);
        legend.setHorizontalAlignment(Legend.LegendHorizontalAlignment.RIGHT);
        ArrayList<LegendEntry> legendEntries = new ArrayList<>();
        LegendEntry legendEntry = new LegendEntry();
        legendEntry.formColor = Color.rgb(29, 137, 228);
        // The legend text comes from loadLanguageKey, so a missing translation shows the raw key
        // "power1".
        legendEntry.label = LanguageUtils.loadLanguageKey("power1");
        legendEntries.add(legendEntry);
        legend.setCustom(legendEntries);
        lineChart.setBackgroundColor(0xffffffff);
        lineChart.setNoDataText(LanguageUtils.loadLanguageKey("no_data"));
        lineChart.setDrawGridBackground(false);
        lineChart.setGridBackgroundColor(0xffffffff);
        lineChart.setDrawBorders(false);
        lineChart.setBorderColor(Color.GREEN);
        lineChart.setBorderWidth(1f);
        lineChart.setMaxVisibleValueCount(14);
        // Dragging, scaling, pinch zoom and double-tap zoom are all disabled, so the chart is
        // static. The friction coefficient below has no visible effect while dragging is off.
        lineChart.setDragEnabled(false);
        lineChart.setScaleEnabled(false);
        lineChart.setScaleXEnabled(false);
        lineChart.setScaleYEnabled(false);
        lineChart.setPinchZoom(false);
        lineChart.setDoubleTapToZoomEnabled(false);
        lineChart.setDragDecelerationFrictionCoef(0.9f);
        // With both touch-highlight options off, taps and drags do not highlight entries, and the
        // listener below does nothing except log.
        lineChart.setHighlightPerDragEnabled(false);//设置拖拽的时候击中最高点
        lineChart.setHighlightPerTapEnabled(false);//设置点击的时候击中最高点
        lineChart.setMaxHighlightDistance(500);
        lineDataSet.setHighlightEnabled(true);//是否显示一个最高点值的指示器
        lineDataSet.setDrawHighlightIndicators(true);//是否开启最高点的指定显示
        lineDataSet.setDrawHorizontalHighlightIndicator(false);//是否显示最高点的水平指示器
        lineDataSet.setDrawVerticalHighlightIndicator(false);//是否绘制最高点的垂直显示指示器
        lineDataSet.setHighLightColor(Color.BLACK);//设置最高亮的颜色一般跟最高点的点的颜色一致
        lineDataSet.setDrawFilled(true);
        lineDataSet.setColor(Color.rgb(18, 105, 249));
        // The fill gradient is loaded from a drawable resource, which is why this method needs a
        // Context.
        lineDataSet.setFillDrawable(ContextCompat.getDrawable(context, R.drawable.shape_gradient));
        lineDataSet.setDrawCircles(false);
        lineDataSet.setMode(LineDataSet.Mode.CUBIC_BEZIER);
        // Value text size 0 hides the value labels even though setMaxVisibleValueCount allows
        // them.
        lineDataSet.setValueTextSize(0f);
        // Highlights the entry at x = 1 in data set 0. Both indicator lines are disabled, so the
        // highlight has no drawn line.
        lineChart.highlightValue(1, 0);//设置当前entry为选中状态
        lineChart.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
            @Override
            public void onValueSelected(Entry e, Highlight h) {
                Log.e("TAG", "选中");
            }

            @Override
            public void onNothingSelected() {
                Log.e("TAG", "未选中");
            }
        });
        xAxis.setValueFormatter(new IAxisValueFormatter() {
            @Override
            public String getFormattedValue(float value, AxisBase axis) {
                // X values are divided by 360 per hour and rounded half up. For example, 900 gives
                // 2.5 + 0.5 = 3, so "3:00".
                int temValue = (int) (value / 60 / 6 + 0.5);
                // A tick that rounds to the same hour as the previous axis entry returns "", which
                // means each hour is shown only once.
                for (int k = 1; k < axis.mEntryCount; k++) {
                    // The label is blanked only when a tick at index 1 or later rounds to the same
                    // hour as the tick before it. With ticks 600 and 720, both round to 2, so 720
                    // returns "". Index 0 always gets a label.
                    if (axis.mEntries[k] == value && (int) (axis.mEntries[k - 1] / 60 / 6 + 0.5) == temValue) return "";
                }
                return temValue + ":00";
            }


        });
    }

    /**
     * Both branches add exactly four colours. This matters because colors.get(3) below needs a
     * fourth entry.
     */
    public static void showPieChart(PieChart pieChart, PieDataSet pieDataSet, String title, boolean isOffline) {
        List<Integer> colors = new ArrayList<>();
        if (isOffline) {//离线
            colors.add(Color.rgb(214, 215, 214));
            colors.add(Color.rgb(214, 215, 214));
            colors.add(Color.rgb(214, 215, 214));
            colors.add(Color.rgb(214, 215, 214));
        } else {//在线
            colors.add(Color.rgb(77, 180, 232));
            colors.add(Color.rgb(107, 185, 67));
            colors.add(Color.rgb(160, 160, 160));
            colors.add(Color.rgb(00, 204, 00));
        }
        pieDataSet.setColors(colors);
        // Value text colours follow the slice colours, but setValueTextSize(0) hides the values.
        pieDataSet.setValueTextColors(colors);
        pieDataSet.setSliceSpace(2f);
        PieData pieData = new PieData(pieDataSet);
        pieData.setValueTextSize(0);
        pieChart.getDescription().setEnabled(false);
        pieChart.getLegend().setEnabled(false);
        pieChart.setExtraLeftOffset(0);
        pieChart.setExtraRightOffset(5);
        pieChart.setExtraTopOffset(12);
        pieChart.setData(pieData);
        pieChart.setRotationEnabled(false);
        pieChart.setHighlightPerTapEnabled(false);
        pieChart.setDrawEntryLabels(true);
        pieChart.setUsePercentValues(false);
        pieChart.setDrawSliceText(false);
        // The title must parse as a double, or Double.valueOf throws NumberFormatException. It is
        // multiplied by 1000 and formatted, and the last two characters go in parentheses on a
        // second line. For example, "5.3kW" becomes "5.3" over "(kW)". A result shorter than two
        // characters throws StringIndexOutOfBoundsException.
        String allString = UnitUtils.getInteger(Double.valueOf(title) * 1000);
        title = allString.substring(0, allString.length() - 2) +
                "\n" +
                "(" + allString.substring(allString.length() - 2, allString.length()) + ")";
        pieChart.setCenterText(title);
        // The centre text is green when online and gray when offline, because it uses the fourth
        // colour.
        pieChart.setCenterTextColor(colors.get(3));
        pieChart.setCenterTextSize(10f);
        pieChart.setCenterTextRadiusPercent(100f);
        // The hole is 50% of the radius, and a 70% translucent white ring sits around it.
        pieChart.setHoleRadius(50f);
        pieChart.setTransparentCircleRadius(70f);
        pieChart.setTransparentCircleColor(Color.WHITE);
        pieChart.setTransparentCircleAlpha(50);
        pieChart.setMaxAngle(360f);
    }
}
