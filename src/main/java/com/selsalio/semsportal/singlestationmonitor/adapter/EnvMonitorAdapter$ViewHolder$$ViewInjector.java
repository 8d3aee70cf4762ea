/*
 * Wires the eleven text views of an environment-monitoring row holder to its layout. inject finds
 * each by id through the ButterKnife finder: one view each for daily radiation, radiation
 * intensity, ambient temperature, component temperature, wind speed and wind direction, plus five
 * "Company" views beside the first five. EnvMonitorAdapter fills the Company views with each
 * measurement's unit. reset sets all eleven fields back to null.
 */
package com.selsalio.semsportal.singlestationmonitor.adapter;

import android.widget.TextView;

import butterknife.ButterKnife;

import com.selsalio.semsportal.R;

public class EnvMonitorAdapter$ViewHolder$$ViewInjector {
  /**
   * If a layout has no view for one of these ids, findRequiredView fails and names the field
   * string given here.
   */
  public static void inject(ButterKnife.Finder finder, final EnvMonitorAdapter.ViewHolder target, Object source) {
    target.tvDailyRad = (TextView) finder.findRequiredView(source, R.id.tv_daily_rad, "field 'tvDailyRad'");
    target.tvRadInt = (TextView) finder.findRequiredView(source, R.id.tv_rad_int, "field 'tvRadInt'");
    target.tvAmbTemp = (TextView) finder.findRequiredView(source, R.id.tv_amb_temp, "field 'tvAmbTemp'");
    target.tvCompTemp = (TextView) finder.findRequiredView(source, R.id.tv_comp_temp, "field 'tvCompTemp'");
    target.tvWindSpeed = (TextView) finder.findRequiredView(source, R.id.tv_wind_speed, "field 'tvWindSpeed'");
    target.tvWindDirect = (TextView) finder.findRequiredView(source, R.id.tv_wind_direct, "field 'tvWindDirect'");
    target.tvDailyRadCompany = (TextView) finder.findRequiredView(source, R.id.tv_daily_rad_company, "field 'tvDailyRadCompany'");
    target.tvRadIntCompany = (TextView) finder.findRequiredView(source, R.id.tv_rad_int_company, "field 'tvRadIntCompany'");
    target.tvAmbTempCompany = (TextView) finder.findRequiredView(source, R.id.tv_amb_temp_company, "field 'tvAmbTempCompany'");
    target.tvCompTempCompany = (TextView) finder.findRequiredView(source, R.id.tv_comp_temp_company, "field 'tvCompTempCompany'");
    target.tvWindSpeedCompany = (TextView) finder.findRequiredView(source, R.id.tv_wind_speed_company, "field 'tvWindSpeedCompany'");
  }

  /**
   * Clears every view reference held by the holder, including the five unit views, so it no longer
   * points at the row's views.
   */
  public static void reset(EnvMonitorAdapter.ViewHolder target) {
    target.tvDailyRad = null;
    target.tvRadInt = null;
    target.tvAmbTemp = null;
    target.tvCompTemp = null;
    target.tvWindSpeed = null;
    target.tvWindDirect = null;
    target.tvDailyRadCompany = null;
    target.tvRadIntCompany = null;
    target.tvAmbTempCompany = null;
    target.tvCompTempCompany = null;
    target.tvWindSpeedCompany = null;
  }
}
