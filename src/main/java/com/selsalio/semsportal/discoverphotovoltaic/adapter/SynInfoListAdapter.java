package com.selsalio.semsportal.discoverphotovoltaic.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.selsalio.semsportal.R;
import com.selsalio.semsportal.discoverphotovoltaic.bean.TigoSystemInfoBean;

import java.util.List;

/**
 * Rows of the sync information: each third-party plant's id beside the accounts that will get
 * access to it, listed through OwnerListAdapter.
 */
public class SynInfoListAdapter extends BaseAdapter {
    private final Context mContext;
    private List<TigoSystemInfoBean.DataBean.PlantsBean> data;

    public SynInfoListAdapter(Context context) {
        mContext = context;
    }

    public void setData(List<TigoSystemInfoBean.DataBean.PlantsBean> data) {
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
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_syn_info, parent, false);
        }
        TigoSystemInfoBean.DataBean.PlantsBean plant = data.get(position);
        ((TextView) convertView.findViewById(R.id.tv_system_id)).setText(plant.getSystem_id());
        LinearLayout llAccounts = convertView.findViewById(R.id.ll_accounts);
        llAccounts.removeAllViews();
        OwnerListAdapter owners = new OwnerListAdapter(mContext, plant.getAccount());
        for (int i = 0; i < owners.getCount(); i++) {
            llAccounts.addView(owners.getView(i, null, llAccounts));
        }
        return convertView;
    }
}
