package com.selsalio.semsportal.discoverphotovoltaic.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.selsalio.semsportal.R;
import com.selsalio.semsportal.discoverphotovoltaic.bean.WarrantyListResultBean;
import com.selsalio.utils.LanguageUtils;

import java.util.List;

/**
 * Rows of the approved units: each unit's serial number over the warranty-information label
 * whose language key the warranty promotion gave.
 */
public class ApprovedUnitsAdapter extends BaseAdapter {
    private final Context mContext;
    private final String warrantyInfoKey;
    private List<WarrantyListResultBean.DataBean.SnListBean> data;

    public ApprovedUnitsAdapter(Context context, String warrantyInfoKey) {
        mContext = context;
        this.warrantyInfoKey = warrantyInfoKey;
    }

    public void setData(List<WarrantyListResultBean.DataBean.SnListBean> data) {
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
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_approved_unit, parent, false);
        }
        ((TextView) convertView.findViewById(R.id.tv_sn)).setText(data.get(position).getSn());
        ((TextView) convertView.findViewById(R.id.tv_warranty_info)).setText(LanguageUtils.loadLanguageKey(warrantyInfoKey));
        return convertView;
    }
}
