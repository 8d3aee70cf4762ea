/*
 * Shows module rows from a TigoModuleResponseBean in a RecyclerView. Each row holds the module
 * label, voltage, current and power. It uses the same item layout and view ids as
 * TigoModuleDetailListAdapter, differing only in the bean type it reads. Data arrives through
 * setTigoModuleBeanList, and each bind fills the texts and sets an alternating background.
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
import com.selsalio.semsportal.singlestationmonitor.bean.TigoModuleResponseBean;
import com.selsalio.utils.UiUtils;

import java.util.List;

public class TigoModuleListAdapter extends RecyclerView.Adapter<TigoModuleListAdapter.TigoInverterItemHolder> {
    private static final String TAG = "TigoModuleListAdapter";

    private Context mContext;
    /**
     * While this list is null the adapter reports zero rows; it is not copied, so later changes to
     * the caller's list show up on the next bind.
     */
    List<TigoModuleResponseBean.DataBean> tigoModuleBeanList;


    public TigoModuleListAdapter(Context mContext) {
        this.mContext = mContext;
    }

    /**
     * No notify call is made, so the caller decides when the RecyclerView redraws.
     */
    public void setTigoModuleBeanList(List<TigoModuleResponseBean.DataBean> tigoModuleBeanList) {
        this.tigoModuleBeanList = tigoModuleBeanList;
    }

    @NonNull
    @Override
    public TigoInverterItemHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_tigo_module_list, parent, false);
        return new TigoInverterItemHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull TigoInverterItemHolder holder, int position) {
        if (tigoModuleBeanList != null) {
            holder.tvModuleSn.setText(tigoModuleBeanList.get(position).getLabel());
            holder.tvVoltage.setText(tigoModuleBeanList.get(position).getVoltage());
            // The current text view is filled from getElectricity.
            holder.tvCurrent.setText(tigoModuleBeanList.get(position).getElectricity());
            holder.tvPowerw.setText(tigoModuleBeanList.get(position).getPower());
        }

        // Zebra striping: position 0 is white, position 1 is tinted, and so on, reset on every
        // bind so recycled holders show the right colour.
        if (position % 2 == 0) {
            holder.llModuleList.setBackgroundColor(UiUtils.getColor(R.color.white));
        } else {
            holder.llModuleList.setBackgroundColor(UiUtils.getColor(R.color.color_alarm_alarmitem));
        }
    }

    @Override
    public int getItemCount() {
        return tigoModuleBeanList != null ? tigoModuleBeanList.size() : 0;
    }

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
