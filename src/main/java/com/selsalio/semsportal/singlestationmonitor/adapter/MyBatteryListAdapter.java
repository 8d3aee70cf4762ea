package com.selsalio.semsportal.singlestationmonitor.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.selsalio.semsportal.R;
import com.selsalio.semsportal.singlestationmonitor.bean.BatteryAutoDetectResultBean;

import java.util.List;

/**
 * Batteries found by auto-detection, each with its name, serial number and tick.
 */
public class MyBatteryListAdapter extends BaseAdapter {
    private Context mContext;
    private List<BatteryAutoDetectResultBean.DataBean> list;

    public MyBatteryListAdapter(Context context, List<BatteryAutoDetectResultBean.DataBean> list) {
        this.mContext = context;
        this.list = list;
    }

    @Override
    public int getCount() {
        return list == null ? 0 : list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_my_battery_list, parent, false);
        }
        BatteryAutoDetectResultBean.DataBean bean = list.get(position);
        ((TextView) convertView.findViewById(R.id.tv_battery_name)).setText(bean.getBatteryName());
        ((TextView) convertView.findViewById(R.id.tv_battery_sn)).setText(bean.getBatterySN());
        ((ImageView) convertView.findViewById(R.id.iv_check)).setImageResource(bean.isChecked() ? R.drawable.list_check : R.drawable.list_nocheck);
        return convertView;
    }
}
