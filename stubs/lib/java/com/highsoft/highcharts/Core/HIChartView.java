// Stand-in for the Highcharts Android HIChartView: keeps the options it is given (readable with
// getOptions) and draws nothing; reload() only redraws the empty view.
package com.highsoft.highcharts.Core;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.highsoft.highcharts.Common.HIChartsClasses.HIOptions;

public class HIChartView extends View {
    private HIOptions options;

    public HIChartView(Context context) {
        super(context);
    }

    public HIChartView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public HIOptions getOptions() {
        return options;
    }

    public void setOptions(HIOptions options) {
        this.options = options;
        invalidate();
    }

    public void reload() {
        invalidate();
    }
}
