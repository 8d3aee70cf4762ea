/*
 * Shows one row per warning entry, with the device name and inverter serial and a nested list of
 * that device's alarms. getView reuses rows through GIViewHolder stored in the view tag. It builds
 * a fresh WarnListAdapter for the nested list on every bind, passing on the adapter's type and the
 * row index.
 */
package com.selsalio.semsportal.taskmanage.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.selsalio.semsportal.R;
import com.selsalio.semsportal.taskmanage.bean.TaskSheetDetail;

import java.util.List;

/**
 *        逆变器 厂家报警信息
 */
public class GaojingInfoAdapter extends BaseAdapter {
    private Activity mContext;
    private List<TaskSheetDetail.DataBean.WarningListBean > mList;
    private int type;

    public GaojingInfoAdapter(Context mContext, List<TaskSheetDetail.DataBean.WarningListBean > mList, int type) {
        // The cast throws ClassCastException unless the caller passes an Activity, so a plain
        // application context cannot be used here.
        this.mContext = (Activity) mContext;
        this.mList = mList;
        this.type = type;
    }
    @Override
    public int getCount() {
        // A null list counts as empty, so the list shows no rows; getItem and getView still assume
        // a list is present.
        return mList !=null ?mList.size() : 0;
    }

    @Override
    public Object getItem(int i) {
        return mList.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(final int i, View view, ViewGroup viewGroup) {
        GIViewHolder giViewHolder;
        // A recycled row already carries its holder in the tag, so only new rows are inflated and
        // looked up.
        if (view==null){
            view = LayoutInflater.from(mContext).inflate(R.layout.item_task_info,viewGroup,false);
            giViewHolder = new GIViewHolder(view);
            view.setTag(giViewHolder);
        }else {
            giViewHolder = (GIViewHolder) view.getTag();
        }
        giViewHolder.inverter_name.setText(mList.get(i).getDeviceName());
        giViewHolder.inverter_No.setText(mList.get(i).getInverterSN());
        // A new nested adapter is built per bind, so a recycled row never keeps the previous
        // device's alarms; the row index i goes along with type.
        warnListAdapter = new WarnListAdapter(mContext,mList.get(i).getDeviceList(),type,i);
        giViewHolder.list_task.setAdapter(warnListAdapter);
        warnListAdapter.notifyDataSetChanged();
        return view;
    }
    private WarnListAdapter warnListAdapter;
}
