package com.selsalio.semsportal.singlestationmonitor.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.selsalio.semsportal.R;
import com.selsalio.semsportal.singlestationmonitor.bean.BatteryDetailResultBean;

import java.util.List;

/**
 * Live readings of a battery, one row a group: the group's name over its values (ValueAdapter).
 */
public class BatteryListAdapter extends BaseAdapter {
    private Context mContext;
    private List<BatteryDetailResultBean.DataBean.MonitoringBean> data;

    public BatteryListAdapter(Context context, List<BatteryDetailResultBean.DataBean.MonitoringBean> data) {
        this.mContext = context;
        this.data = data;
    }

    @Override
    public int getCount() {
        return data == null ? 0 : data.size();
    }

    @Override
    public Object getItem(int position) {
        return data.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_battery_monitoring, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.sohsoc_prev.setText(data.get(position).getKey());
        holder.lvValue.setAdapter(new ValueAdapter(mContext, data.get(position).getValue()));
        return convertView;
    }
}
