package com.selsalio.semsportal.discoverphotovoltaic.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.selsalio.semsportal.R;

/**
 * One row of item_logsitics_details_status: the date, the status line, the text and the status
 * dot.
 */
public class LogisticsViewHolder extends RecyclerView.ViewHolder {
    public TextView tvDate;
    public TextView tvStatus;
    public TextView tvContent;
    public ImageView ivStatus;

    public LogisticsViewHolder(View itemView) {
        super(itemView);
        tvDate = itemView.findViewById(R.id.tv_date);
        tvStatus = itemView.findViewById(R.id.tv_status);
        tvContent = itemView.findViewById(R.id.tv_content);
        ivStatus = itemView.findViewById(R.id.iv_status);
    }
}
