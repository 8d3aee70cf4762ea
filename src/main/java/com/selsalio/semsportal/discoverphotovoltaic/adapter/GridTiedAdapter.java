package com.selsalio.semsportal.discoverphotovoltaic.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.selsalio.semsportal.R;
import com.selsalio.semsportal.discoverphotovoltaic.bean.InstructionBean;

import java.util.List;

/**
 * Cells of a manual grid: one per manual, showing its file name.
 */
public class GridTiedAdapter extends BaseAdapter {
    private final Context mContext;
    private final List<InstructionBean.DataBean.InstructionModelsBean> data;

    public GridTiedAdapter(Context context, List<InstructionBean.DataBean.InstructionModelsBean> data) {
        mContext = context;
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
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_manual_grid, parent, false);
        }
        ((TextView) convertView.findViewById(R.id.tv_manual_name)).setText(data.get(position).getFileName());
        return convertView;
    }
}
