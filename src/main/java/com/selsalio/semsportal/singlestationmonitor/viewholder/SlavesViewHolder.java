/*
 * Caches a slave device row's name, serial number and serial-number tip label. Each view is
 * resolved once in the constructor for a RecyclerView adapter to fill.
 */
package com.selsalio.semsportal.singlestationmonitor.viewholder;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.selsalio.semsportal.R;

public class SlavesViewHolder extends RecyclerView.ViewHolder {
    public TextView tvName;
    public TextView tvSn;
    public TextView tvSnTips;

    public SlavesViewHolder(@NonNull View itemView) {
        super(itemView);
        tvName = itemView.findViewById(R.id.tv_name);
        tvSn = itemView.findViewById(R.id.tv_sn);
        tvSnTips = itemView.findViewById(R.id.tv_sn_tips);
    }
}
