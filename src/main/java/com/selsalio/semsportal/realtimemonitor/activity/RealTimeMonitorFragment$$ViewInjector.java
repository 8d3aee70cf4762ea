/*
 * Binds RealTimeMonitorFragment's widgets from a root view or activity, given as source, to the
 * fragment's fields. Each of the eleven views is looked up by id as required, so a layout missing
 * any of them fails at once with the quoted field description. The four period buttons also send
 * their clicks to the fragment's single onClick. reset undoes the binding by nulling every field.
 */
package com.selsalio.semsportal.realtimemonitor.activity;

import android.view.View;
import android.widget.Button;
import android.widget.GridView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.selsalio.semsportal.R;

public class RealTimeMonitorFragment$$ViewInjector {
  /**
   * Lookups run in a fixed order, and the first missing id stops the binding, leaving the fields
   * after it unset.
   */
  public static void inject(ButterKnife.Finder finder, final RealTimeMonitorFragment target, Object source) {
    View view;
    // The description string only labels the failure message when the view is absent.
    view = finder.findRequiredView(source, R.id.tv_station_add, "field 'tvStationAdd'");
    target.tvStationAdd = (TextView) view;
    view = finder.findRequiredView(source, R.id.owner_info, "field 'ownerInfo'");
    target.ownerInfo = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_grid_time, "field 'tvGridTime'");
    target.tvGridTime = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_station_capacity, "field 'tvStationCapacity'");
    target.tvStationCapacity = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_status, "field 'tvStatus'");
    target.tvStatus = (TextView) view;
    view = finder.findRequiredView(source, R.id.gv_station_kpi, "field 'gvStationKpi'");
    target.gvStationKpi = (GridView) view;
    view = finder.findRequiredView(source, R.id.gv_weather, "field 'gvWeather'");
    target.gvWeather = (GridView) view;
    // Each button is stored in its field and then given a listener that calls the shared
    // target.onClick with the clicked view, so the fragment tells the buttons apart by id.
    view = finder.findRequiredView(source, R.id.btn_today, "field 'btnToday' and method 'onClick'");
    target.btnToday = (Button) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          View clicked
        ) {
          target.onClick(clicked);
        }
      });
    view = finder.findRequiredView(source, R.id.btn_day, "field 'btnDay' and method 'onClick'");
    target.btnDay = (Button) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          View clicked
        ) {
          target.onClick(clicked);
        }
      });
    view = finder.findRequiredView(source, R.id.btn_month, "field 'btnMonth' and method 'onClick'");
    target.btnMonth = (Button) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          View clicked
        ) {
          target.onClick(clicked);
        }
      });
    view = finder.findRequiredView(source, R.id.btn_year, "field 'btnYear' and method 'onClick'");
    target.btnYear = (Button) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          View clicked
        ) {
          target.onClick(clicked);
        }
      });
  }

  /**
   * Nulls only the fields. The click listeners stay on the views, which belong to the discarded
   * layout.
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
