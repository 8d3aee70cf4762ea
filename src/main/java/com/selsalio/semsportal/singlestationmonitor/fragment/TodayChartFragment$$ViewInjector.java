/*
 * Binds the fragment's chart, gesture layout, date label, no-data image and text, and power label
 * to their views by id, and wires a click on the date label to the fragment's onClick. ButterKnife
 * calls inject when the fragment inflates its layout, and calls reset when the view is torn down.
 */
package com.selsalio.semsportal.singlestationmonitor.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.github.mikephil.charting.charts.LineChart;
import com.selsalio.semsportal.R;
import com.selsalio.view.GestureLayout;

public class TodayChartFragment$$ViewInjector {
    /**
     * Each lookup is required, so a missing id fails with the quoted field description.
     */
    public static void inject(ButterKnife.Finder finder, final TodayChartFragment target, Object source) {
        target.chartToday = (LineChart) finder.findRequiredView(source, R.id.chart_today, "field 'chartToday'");
        target.gesturelayout = (GestureLayout) finder.findRequiredView(source, R.id.gesturelayout, "field 'gesturelayout'");
        View view = finder.findRequiredView(source, R.id.tv_date, "field 'tvDate' and method 'onClick'");
        target.tvDate = (TextView) view;
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View p0) {
                target.onClick();
            }
        });
        target.ivNoReturn = (ImageView) finder.findRequiredView(source, R.id.iv_no_return, "field 'ivNoReturn'");
        target.tvNoReturn = (TextView) finder.findRequiredView(source, R.id.tv_no_return, "field 'tvNoReturn'");
        target.tvPower = (TextView) finder.findRequiredView(source, R.id.tv_power, "field 'tvPower'");
    }

    /**
     * Clears every bound field so the fragment holds no view references after reset.
     */
    public static void reset(TodayChartFragment target) {
        target.chartToday = null;
        target.gesturelayout = null;
        target.tvDate = null;
        target.ivNoReturn = null;
        target.tvNoReturn = null;
        target.tvPower = null;
    }
}
