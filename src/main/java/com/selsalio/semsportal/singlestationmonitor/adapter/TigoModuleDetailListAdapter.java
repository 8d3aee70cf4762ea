/*
 * Lists the modules for one serial number in a RecyclerView. Each row shows the label, voltage,
 * current and power of a TigoModuleBySnResponseBean.DataBean. It uses the same row layout as
 * TigoModuleListAdapter. The caller supplies the list through setTigoModuleDetailBeanList.
 * RecyclerView then reads the count and binds rows by position, alternating white and tinted
 * backgrounds.
 */
package com.selsalio.semsportal.singlestationmonitor.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.selsalio.semsportal.R;
import com.selsalio.semsportal.singlestationmonitor.bean.TigoModuleBySnResponseBean;
import com.selsalio.utils.UiUtils;

import java.util.List;

public class TigoModuleDetailListAdapter extends RecyclerView.Adapter<TigoModuleDetailListAdapter.TigoInverterItemHolder> {
    private static final String TAG = "TigoModuleDetailListAdapter";

    private Context mContext;
    /**
     * Package-private and null until set; getItemCount returns 0 while it is null, so
     * onBindViewHolder is not asked for rows.
     */
    List<TigoModuleBySnResponseBean.DataBean> tigoModuleDetailBeanList;


    public TigoModuleDetailListAdapter(Context mContext) {
        this.mContext = mContext;
    }

    /**
     * Replaces the reference only and calls no notify method, so the screen updates only after the
     * RecyclerView is told the data changed.
     */
    public void setTigoModuleDetailBeanList(List<TigoModuleBySnResponseBean.DataBean> tigoModuleDetailBeanList) {
        this.tigoModuleDetailBeanList = tigoModuleDetailBeanList;
    }

    @NonNull
    @Override
    public TigoInverterItemHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_tigo_module_list, parent, false);
        return new TigoInverterItemHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull TigoInverterItemHolder holder, int position) {
        if (tigoModuleDetailBeanList != null) {
            holder.tvModuleSn.setText(tigoModuleDetailBeanList.get(position).getLabel());
            holder.tvVoltage.setText(tigoModuleDetailBeanList.get(position).getVoltage());
            // The current column is filled from the bean's electricity field.
            holder.tvCurrent.setText(tigoModuleDetailBeanList.get(position).getElectricity());
            holder.tvPowerw.setText(tigoModuleDetailBeanList.get(position).getPower());
        }

        // Even positions are white and odd positions take the alarm-item colour. For example,
        // position 3 gives 3 % 2 == 1, so that row is tinted.
        if (position % 2 == 0) {
            holder.llModuleList.setBackgroundColor(UiUtils.getColor(R.color.white));
        } else {
            holder.llModuleList.setBackgroundColor(UiUtils.getColor(R.color.color_alarm_alarmitem));
        }
    }

    @Override
    public int getItemCount() {
        return tigoModuleDetailBeanList != null ? tigoModuleDetailBeanList.size() : 0;
    }

    /**
     * Caches the four text views and the row container so that binding needs no repeated
     * findViewById calls.
     */
    public class TigoInverterItemHolder extends RecyclerView.ViewHolder {

        private TextView tvModuleSn;
        private TextView tvVoltage;
        private TextView tvCurrent;
        private TextView tvPowerw;
        private LinearLayout llModuleList;

        public TigoInverterItemHolder(@NonNull View itemView) {
            super(itemView);
            tvModuleSn = itemView.findViewById(R.id.tv_module_sn);
            tvVoltage = itemView.findViewById(R.id.tv_voltage_v);
            tvCurrent = itemView.findViewById(R.id.tv_current_a);
            tvPowerw = itemView.findViewById(R.id.tv_power_w);

            llModuleList= itemView.findViewById(R.id.ll_module_list);
        }
    }
}
