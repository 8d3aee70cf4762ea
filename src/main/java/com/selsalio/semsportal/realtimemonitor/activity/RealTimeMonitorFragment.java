/*
 * Real-time monitoring screen for one station. It inflates its layout, binds the widgets through
 * the generated injector, and gives the KPI grid its adapter. The four period buttons (today, day,
 * month, year) act as one exclusive group. A click records the chosen index in position and styles
 * that button as checked. initOthers then reads position to reset the other three to the unchecked
 * style. Bindings are cleared when the view is destroyed.
 */
package com.selsalio.semsportal.realtimemonitor.activity;

import android.graphics.Color;
import android.view.View;
import android.widget.Button;
import android.widget.GridView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.selsalio.semsportal.R;
import com.selsalio.semsportal.base.BaseFragment;
import com.selsalio.semsportal.singlestationmonitor.adapter.StationKpiAdapter;
import com.selsalio.utils.UiUtils;

//实时监控
public class RealTimeMonitorFragment extends BaseFragment {
    /**
     * Filled in by the generated injector by id. Each field is non-null only between inject and
     * reset.
     */
    @InjectView(R.id.tv_station_add) TextView tvStationAdd;
    @InjectView(R.id.owner_info) TextView ownerInfo;
    @InjectView(R.id.tv_grid_time) TextView tvGridTime;
    @InjectView(R.id.tv_station_capacity) TextView tvStationCapacity;
    @InjectView(R.id.tv_status) TextView tvStatus;
    @InjectView(R.id.gv_station_kpi) GridView gvStationKpi;
    @InjectView(R.id.gv_weather) GridView gvWeather;
    @InjectView(R.id.btn_today) Button btnToday;
    @InjectView(R.id.btn_day) Button btnDay;
    @InjectView(R.id.btn_month) Button btnMonth;
    @InjectView(R.id.btn_year) Button btnYear;

    /**
     * Index of the chosen period: 0 today, 1 day, 2 month, 3 year. It is only written in onClick,
     * and initOthers reads it to decide which buttons to grey.
     */
    private int position;

    @Override
    protected View initView() {
        View view = UiUtils.getView(R.layout.activity_realtime_monitor);
        // Until this inject runs the fields are null, so gvStationKpi and the buttons can only be
        // used after initView.
        ButterKnife.inject(this,view);
        return view;
    }
    @Override
    protected void initData() {
        // The adapter is built from the context alone, and no data is passed to it here.
        StationKpiAdapter adapter = new StationKpiAdapter(mContext);
        gvStationKpi.setAdapter(adapter);

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the bound fields once the view is gone, so the fragment keeps no references to the
        // old widgets.
        ButterKnife.reset(this);
    }
    @OnClick({R.id.btn_today,R.id.btn_day,R.id.btn_month,R.id.btn_year})
    public void onClick(View view){
        // Each case sets position before calling initOthers, because initOthers picks the buttons
        // to reset from that value.
        switch (view.getId()){
            case R.id.btn_today:
                position = 0;
                btnToday.setBackgroundResource(R.drawable.btn_checked);
                // Checked style: the btn_checked background with blue text, rgb(0,149,219).
                btnToday.setTextColor(Color.rgb(0, 149, 219));
                initOthers();
                break;
            case R.id.btn_day:
                position = 1;
                btnDay.setBackgroundResource(R.drawable.btn_checked);
                btnDay.setTextColor(Color.rgb(0, 149, 219));
                initOthers();
                break;
            case R.id.btn_month:
                position = 2;
                btnMonth.setBackgroundResource(R.drawable.btn_checked);
                btnMonth.setTextColor(Color.rgb(0, 149, 219));
                initOthers();
                break;
            case R.id.btn_year:
                position = 3;
                btnYear.setBackgroundResource(R.drawable.btn_checked);
                btnYear.setTextColor(Color.rgb(0, 149, 219));
                initOthers();
                break;
        }
    }

    /**
     * Greys every button except the one at position, using btn_unchecked and rgb(191,191,191). For
     * example, position 2 (month) resets today, day and year. A value outside 0 to 3 matches no
     * case and changes nothing.
     */
    private void initOthers() {
        switch (position){
            case 0:
                btnDay.setBackgroundResource(R.drawable.btn_unchecked);
                btnDay.setTextColor(Color.rgb(191, 191, 191));
                btnMonth.setBackgroundResource(R.drawable.btn_unchecked);
                btnMonth.setTextColor(Color.rgb(191, 191, 191));
                btnYear.setBackgroundResource(R.drawable.btn_unchecked);
                btnYear.setTextColor(Color.rgb(191, 191, 191));
                break;
            case 1:
                btnToday.setBackgroundResource(R.drawable.btn_unchecked);
                btnToday.setTextColor(Color.rgb(191, 191, 191));
                btnMonth.setBackgroundResource(R.drawable.btn_unchecked);
                btnMonth.setTextColor(Color.rgb(191, 191, 191));
                btnYear.setBackgroundResource(R.drawable.btn_unchecked);
                btnYear.setTextColor(Color.rgb(191, 191, 191));
                break;
            case 2:
                btnToday.setBackgroundResource(R.drawable.btn_unchecked);
                btnToday.setTextColor(Color.rgb(191, 191, 191));
                btnDay.setBackgroundResource(R.drawable.btn_unchecked);
                btnDay.setTextColor(Color.rgb(191, 191, 191));
                btnYear.setBackgroundResource(R.drawable.btn_unchecked);
                btnYear.setTextColor(Color.rgb(191, 191, 191));
                break;
            case 3:
                btnToday.setBackgroundResource(R.drawable.btn_unchecked);
                btnToday.setTextColor(Color.rgb(191, 191, 191));
                btnDay.setBackgroundResource(R.drawable.btn_unchecked);
                btnDay.setTextColor(Color.rgb(191, 191, 191));
                btnMonth.setBackgroundResource(R.drawable.btn_unchecked);
                btnMonth.setTextColor(Color.rgb(191, 191, 191));
                break;
        }
    }
}
