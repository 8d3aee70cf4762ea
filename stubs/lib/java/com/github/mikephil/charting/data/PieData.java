// Stand-in for the MPAndroidChart class of the same name: keeps what it is given so it can be
// read back; draws nothing.
package com.github.mikephil.charting.data;

import java.util.List;

public class PieData extends ChartData<PieDataSet> {
    public PieData() {
    }

    public PieData(PieDataSet... dataSets) {
        super(dataSets);
    }

    public PieData(List<PieDataSet> dataSets) {
        super(dataSets);
    }

    private int valueTextSize;

    public void setValueTextSize(int valueTextSize) {
        this.valueTextSize = valueTextSize;
    }

    public int getValueTextSize() {
        return valueTextSize;
    }
}
