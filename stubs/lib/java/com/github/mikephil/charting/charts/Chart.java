// Stand-in for the MPAndroidChart class of the same name: keeps what it is given so it can be
// read back; draws nothing.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.DataSet;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;

public abstract class Chart<T extends ChartData<?>> extends View {
    private T data;

    public Chart(Context context) {
        super(context);
    }

    public Chart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setData(T data) {
        this.data = data;
        invalidate();
    }

    public T getData() {
        return data;
    }

    private boolean highlightPerTapEnabled;

    public void setHighlightPerTapEnabled(boolean highlightPerTapEnabled) {
        this.highlightPerTapEnabled = highlightPerTapEnabled;
    }

    public boolean isHighlightPerTapEnabled() {
        return highlightPerTapEnabled;
    }

    private final Description description = new Description();
    private final Legend legend = new Legend();
    private Highlight highlighted;

    public Description getDescription() {
        return description;
    }

    public Legend getLegend() {
        return legend;
    }

    public void animateXY(int durationMillisX, int durationMillisY) {
        invalidate();
    }

    public Highlight getHighlighted() {
        return highlighted;
    }

    /** Marks the entry at x of the data set as selected and tells the value-selected listener. */
    public void highlightValue(float x, int dataSetIndex) {
        Object set = data == null ? null : data.getDataSetByIndex(dataSetIndex);
        Entry entry = null;
        if (set instanceof DataSet) {
            for (Object e : ((DataSet<?>) set).getValues()) {
                if (((Entry) e).getX() == x) {
                    entry = (Entry) e;
                }
            }
        }
        highlighted = entry == null ? null : new Highlight(x, entry.getY(), dataSetIndex);
        OnChartValueSelectedListener listener = getOnChartValueSelectedListener();
        if (listener != null) {
            if (entry == null) {
                listener.onNothingSelected();
            } else {
                listener.onValueSelected(entry, highlighted);
            }
        }
        invalidate();
    }

    private OnChartValueSelectedListener onChartValueSelectedListener;

    public void setOnChartValueSelectedListener(OnChartValueSelectedListener onChartValueSelectedListener) {
        this.onChartValueSelectedListener = onChartValueSelectedListener;
    }

    public OnChartValueSelectedListener getOnChartValueSelectedListener() {
        return onChartValueSelectedListener;
    }
}
