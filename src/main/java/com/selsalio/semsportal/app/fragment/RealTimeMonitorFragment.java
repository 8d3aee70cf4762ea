/*
 * Shows one station's real-time monitoring screen. initView inflates the layout and binds the
 * annotated views, initData attaches a StationKpiAdapter to the KPI grid, and onDestroyView
 * unbinds them. The four period buttons act as a single-choice group: onClick records the chosen
 * index in position and styles the clicked button as checked. initOthers then reads position to
 * style the other three as unchecked. The bound views are valid only between initView and
 * onDestroyView, and initData needs gvStationKpi already bound.
 */
package com.selsalio.semsportal.app.fragment;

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

/**
 * 单电站实时监控fragment
 */

public class RealTimeMonitorFragment extends BaseFragment {
    @InjectView(R.id.tv_station_add)
    TextView tvStationAdd;
    @InjectView(R.id.owner_info)
    TextView ownerInfo;
    @InjectView(R.id.tv_grid_time)
    TextView tvGridTime;
    @InjectView(R.id.tv_station_capacity)
    TextView tvStationCapacity;
    @InjectView(R.id.tv_status)
    TextView tvStatus;
    @InjectView(R.id.gv_station_kpi)
    GridView gvStationKpi;
    @InjectView(R.id.gv_weather)
    GridView gvWeather;
    @InjectView(R.id.btn_today)
    Button btnToday;
    @InjectView(R.id.btn_day)
    Button btnDay;
    @InjectView(R.id.btn_month)
    Button btnMonth;
    @InjectView(R.id.btn_year)
    Button btnYear;

    /**
     * Binding here fills the annotated fields; initData reads gvStationKpi, so calling it before
     * this binding would hit a null field.
     */
    @Override
    protected View initView() {
        View view = UiUtils.getView(R.layout.activity_realtime_monitor);
        ButterKnife.inject(this, view);

        return view;
    }

    @Override
    protected void initData() {
        // mContext comes from BaseFragment; a new adapter is created and attached each time
        // initData runs.
        StationKpiAdapter adapter = new StationKpiAdapter(mContext);
        gvStationKpi.setAdapter(adapter);
    }

    /**
     * Resetting after super nulls the view fields so the fragment keeps no references into the
     * destroyed view tree; any later use of them reads null.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.reset(this);
    }

    /**
     * Selected period: 0 today, 1 day, 2 month, 3 year. It starts at 0, the button the layout
     * styles as checked.
     */
    private int position;

    /**
     * Example: tapping btnMonth sets position to 2 and paints btnMonth checked with text rgb(0,
     * 149, 219). initOthers case 2 then paints today, day and year unchecked in rgb(191, 191,
     * 191). An id outside the four matches no case and changes nothing.
     */
    @OnClick({R.id.btn_today, R.id.btn_day, R.id.btn_month, R.id.btn_year})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_today:
                // position must be set before initOthers runs, because initOthers picks which
                // buttons to clear from it alone.
                position = 0;
                btnToday.setBackgroundResource(R.drawable.btn_checked);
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
     * Each case restyles exactly the three buttons other than the one position names and never
     * touches the selected one, so the checked look comes only from onClick. A position outside 0
     * to 3 matches no case and leaves every button as it was.
     */
    private void initOthers() {
        switch (position) {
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
