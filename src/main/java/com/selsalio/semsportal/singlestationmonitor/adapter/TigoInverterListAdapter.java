/*
 * Shows one row per inverter in a RecyclerView, each with its serial number and power, on
 * alternating white and tinted backgrounds. The caller sets the data list and an optional click
 * listener. RecyclerView then asks getItemCount for the row count and binds each visible row in
 * onBindViewHolder. A tap on a row reports the row view and its position back through
 * TigoInverterListOnItemClick.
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
import com.selsalio.semsportal.singlestationmonitor.bean.TigoInverterResponseBean;
import com.selsalio.utils.UiUtils;

import java.util.List;

public class TigoInverterListAdapter extends RecyclerView.Adapter<TigoInverterListAdapter.TigoInverterItemHolder> {
    private static final String TAG = "TigoInverterListAdapter";

    private Context mContext;
    /**
     * Null until setTigoInverterBeanList is called; while null the adapter reports zero rows.
     */
    List<TigoInverterResponseBean.DataBean> tigoInverterBeanList;

    private TigoInverterListOnItemClick onItemClickListener;

    public void setOnItemClickListener(TigoInverterListOnItemClick onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public TigoInverterListAdapter(Context mContext) {
        this.mContext = mContext;
    }

    /**
     * Only swaps the list reference and makes no notify call, so rows already on screen change
     * only once the RecyclerView is told the data changed.
     */
    public void setTigoInverterBeanList(List<TigoInverterResponseBean.DataBean> tigoInverterBeanList) {
        this.tigoInverterBeanList = tigoInverterBeanList;
    }

    @NonNull
    @Override
    public TigoInverterItemHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_tigo_inverter_list, parent, false);
        return new TigoInverterItemHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull TigoInverterItemHolder holder, int position) {
        if (tigoInverterBeanList != null) {
            holder.tvInverterSn.setText(tigoInverterBeanList.get(position).getInverterSN());
            holder.tvPower.setText(tigoInverterBeanList.get(position).getPower());
        }

        // The listener is looked up at click time, so one set after binding still receives clicks.
        // The position passed on is the one captured at bind time.
        holder.llInverterList.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(view, position);
                }
            }
        });

        // Stripes by position: rows 0, 2, 4 are white and rows 1, 3, 5 take the alarm-item colour,
        // recomputed on every bind so recycled holders never keep a stale colour.
        if (position % 2 == 0) {
            holder.llInverterList.setBackgroundColor(UiUtils.getColor(R.color.white));
        } else {
            holder.llInverterList.setBackgroundColor(UiUtils.getColor(R.color.color_alarm_alarmitem));
        }
    }

    @Override
    public int getItemCount() {
        return tigoInverterBeanList != null ? tigoInverterBeanList.size() : 0;
    }

    public class TigoInverterItemHolder extends RecyclerView.ViewHolder {

        private TextView tvInverterSn;
        private TextView tvPower;
        private LinearLayout llInverterList;

        public TigoInverterItemHolder(@NonNull View itemView) {
            super(itemView);
            tvInverterSn = itemView.findViewById(R.id.tv_inverter_sn);
            tvPower = itemView.findViewById(R.id.tv_power_w);
            llInverterList = itemView.findViewById(R.id.ll_inverter_list);
        }
    }

    public interface TigoInverterListOnItemClick {
        void onItemClick(View view, int position);
    }
}
