/*
 * Binds RealTimeMonitorFragment's view fields to views found under source and wires its four
 * period buttons to the fragment's onClick; reset later clears those same fields. inject must run
 * once the layout exists and before the fields are used, and reset pairs with it when the view is
 * torn down. Each lookup uses findRequiredView, which throws with the given description if the id
 * is absent, so a layout lacking any of these ids makes injection fail.
 */
package com.selsalio.semsportal.app.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.GridView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.selsalio.semsportal.R;

public class RealTimeMonitorFragment$$ViewInjector {
    public static void inject(ButterKnife.Finder finder, final RealTimeMonitorFragment target, Object source) {
        // Each cast assumes the view under that id has the cast type; a mismatch throws
        // ClassCastException at injection time.
        target.tvStationAdd = (TextView) finder.findRequiredView(source, R.id.tv_station_add, "field \'tvStationAdd\'");
        target.ownerInfo = (TextView) finder.findRequiredView(source, R.id.owner_info, "field \'ownerInfo\'");
        target.tvGridTime = (TextView) finder.findRequiredView(source, R.id.tv_grid_time, "field \'tvGridTime\'");
        target.tvStationCapacity = (TextView) finder.findRequiredView(source, R.id.tv_station_capacity, "field \'tvStationCapacity\'");
        target.tvStatus = (TextView) finder.findRequiredView(source, R.id.tv_status, "field \'tvStatus\'");
        target.gvStationKpi = (GridView) finder.findRequiredView(source, R.id.gv_station_kpi, "field \'gvStationKpi\'");
        target.gvWeather = (GridView) finder.findRequiredView(source, R.id.gv_weather, "field \'gvWeather\'");
        // The view local is reused for each button: it is stored in the field, then given a
        // listener that forwards the clicked view to target.onClick, which tells the buttons apart
        // by id.
        View view = finder.findRequiredView(source, R.id.btn_today, "field \'btnToday\' and method \'onClick\'");
        target.btnToday = (Button) view;
        // target is declared final so the anonymous listeners can capture it.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View clicked) {
                target.onClick(clicked);
            }
        });
        view = finder.findRequiredView(source, R.id.btn_day, "field \'btnDay\' and method \'onClick\'");
        target.btnDay = (Button) view;
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View clicked) {
                target.onClick(clicked);
            }
        });
        view = finder.findRequiredView(source, R.id.btn_month, "field \'btnMonth\' and method \'onClick\'");
        target.btnMonth = (Button) view;
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View clicked) {
                target.onClick(clicked);
            }
        });
        view = finder.findRequiredView(source, R.id.btn_year, "field \'btnYear\' and method \'onClick\'");
        target.btnYear = (Button) view;
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View clicked) {
                target.onClick(clicked);
            }
        });
    }

    /**
     * Sets every field that inject assigned back to null; the click listeners stay attached to the
     * views themselves.
     */
    public static void reset(RealTimeMonitorFragment target) {
        target.tvStationAdd = null;
        target.ownerInfo = null;
        target.tvGridTime = null;
        target.tvStationCapacity = null;
        target.tvStatus = null;
        target.gvStationKpi = null;
        target.gvWeather = null;
        target.btnToday = null;
        target.btnDay = null;
        target.btnMonth = null;
        target.btnYear = null;
    }
}
