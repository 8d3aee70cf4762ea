package com.selsalio.semsportal.singlestationmonitor.adapter.storage;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.selsalio.semsportal.R;
import com.selsalio.semsportal.singlestationmonitor.bean.storage.FaultListBean;

import java.util.List;

/**
 * Faults of an inverter: message and time of each.
 */
public class FaultListAdapter extends BaseAdapter {
    private Context mContext;
    private List<FaultListBean.ResultBean> list;

    public FaultListAdapter(Context context, List<FaultListBean.ResultBean> list) {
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
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_storage_fault, parent, false);
        }
        ((TextView) convertView.findViewById(R.id.tv_fault_message)).setText(list.get(position).getErrorMessage());
        ((TextView) convertView.findViewById(R.id.tv_fault_time)).setText(list.get(position).getStrCreationDate());
        return convertView;
    }
}
