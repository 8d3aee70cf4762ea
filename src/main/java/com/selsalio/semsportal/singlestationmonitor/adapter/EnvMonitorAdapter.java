/*
 * Shows environmental readings in a ListView, one row for each entry of the list given at
 * construction. Each row shows value and unit pairs for daily radiation dose, radiation intensity,
 * ambient temperature, component temperature and wind speed, plus the wind direction text. getView
 * reuses a ViewHolder kept in the view tag, whose views are bound by ButterKnife. The list
 * reference is final and there is no setter, so new data needs a new adapter.
 */
package com.selsalio.semsportal.singlestationmonitor.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.selsalio.semsportal.R;
import com.selsalio.semsportal.singlestationmonitor.bean.PWStationDetailBean;

import java.util.List;

public class EnvMonitorAdapter extends BaseAdapter {

    private final Context mContext;
    /**
     * Held by reference, so changes the caller makes to this list show up after
     * notifyDataSetChanged.
     */
    private final List<PWStationDetailBean.DataBean.EnvironmentalBean> environmental;

    public EnvMonitorAdapter(Context context, List<PWStationDetailBean.DataBean.EnvironmentalBean> environmental) {
        this.mContext = context;
        this.environmental = environmental;
    }

    @Override
    public int getCount() {
        // A null or empty list yields zero rows.
        return environmental == null || environmental.size() == 0 ? 0 : environmental.size();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            // Inflated without a parent, so the row root gets no layout parameters from the list.
            convertView = LayoutInflater.from(mContext).inflate(R.layout.adapter_env_monitor, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Every entry must have non-null objects for all five measurements, otherwise getData or
        // getUnit throws NullPointerException here, because nothing in getView catches it. getData
        // goes into the value view and getUnit into the matching Company view.
        holder.tvDailyRad.setText(environmental.get(position).getDailyRadiationDoseObject().getData());
        holder.tvDailyRadCompany.setText(environmental.get(position).getDailyRadiationDoseObject().getUnit());
        holder.tvRadInt.setText(environmental.get(position).getRadiationIntensityObject().getData());
        holder.tvRadIntCompany.setText(environmental.get(position).getRadiationIntensityObject().getUnit());
        holder.tvAmbTemp.setText(environmental.get(position).getAmbientTemperatureObject().getData());
        holder.tvAmbTempCompany.setText(environmental.get(position).getAmbientTemperatureObject().getUnit());
        holder.tvCompTemp.setText(environmental.get(position).getComponentTemperatureObject().getData());
        holder.tvCompTempCompany.setText(environmental.get(position).getComponentTemperatureObject().getUnit());
        holder.tvWindSpeed.setText(environmental.get(position).getWindSpeedObject().getData());
        holder.tvWindSpeedCompany.setText(environmental.get(position).getWindSpeedObject().getUnit());
        // Wind direction is a plain string with no separate unit view.
        holder.tvWindDirect.setText(environmental.get(position).getWindDirection());
        return convertView;
    }

    /**
     * ButterKnife.inject fills these eleven fields through
     * EnvMonitorAdapter$ViewHolder$$ViewInjector.
     */
    static class ViewHolder {
        @InjectView(R.id.tv_daily_rad)
        TextView tvDailyRad;
        @InjectView(R.id.tv_rad_int)
        TextView tvRadInt;
        @InjectView(R.id.tv_amb_temp)
        TextView tvAmbTemp;
        @InjectView(R.id.tv_comp_temp)
        TextView tvCompTemp;
        @InjectView(R.id.tv_wind_speed)
        TextView tvWindSpeed;
        @InjectView(R.id.tv_wind_direct)
        TextView tvWindDirect;
        @InjectView(R.id.tv_daily_rad_company)
        TextView tvDailyRadCompany;
        @InjectView(R.id.tv_rad_int_company)
        TextView tvRadIntCompany;
        @InjectView(R.id.tv_amb_temp_company)
        TextView tvAmbTempCompany;
        @InjectView(R.id.tv_comp_temp_company)
        TextView tvCompTempCompany;
        @InjectView(R.id.tv_wind_speed_company)
        TextView tvWindSpeedCompany;

        ViewHolder(View view) {
            ButterKnife.inject(this, view);
        }
    }

    /**
     * Items are not exposed, and every row reports id 0.
     */
    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }
}
